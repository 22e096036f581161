/*
 * Gson-mapped envelope for a wakhallon list reply, holding a message, a numeric status code, a
 * detailed message and a list of WakhallonModel threads, each of which carries its own nested
 * comments.
 */
package com.ixletro.calendar2015.models.wakhallon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class WakhallonResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Integer, null if "status_code" is absent; compare it with equals or check for null
     * rather than unboxing it.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("detailed_msg")
    @Expose
    private String detailedMsg;
    @SerializedName("results")
    @Expose
    private List<WakhallonModel> results = null;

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

    public List<WakhallonModel> getResults() {
        return results;
    }

    public void setResults(List<WakhallonModel> results) {
        this.results = results;
    }

}
