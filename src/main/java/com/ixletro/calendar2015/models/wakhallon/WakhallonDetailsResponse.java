/*
 * Gson-mapped envelope for a wakhallon details reply, holding a message, a numeric status code, a
 * detailed message and a list of WakhallonDetailsModel results. Each field is bound to its JSON
 * key through @SerializedName.
 */
package com.ixletro.calendar2015.models.wakhallon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class WakhallonDetailsResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed so that a missing "status_code" reads as null; unboxing it straight into an int would
     * then throw NullPointerException.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("detailed_msg")
    @Expose
    private String detailedMsg;
    @SerializedName("results")
    @Expose
    private List<WakhallonDetailsModel> results = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getDetailedMsg() {
        return detailedMsg;
    }

    public void setDetailedMsg(String detailedMsg) {
        this.detailedMsg = detailedMsg;
    }

    public List<WakhallonDetailsModel> getResults() {
        return results;
    }

    public void setResults(List<WakhallonDetailsModel> results) {
        this.results = results;
    }

}
