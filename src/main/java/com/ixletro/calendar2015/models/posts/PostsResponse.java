/*
 * Gson-mapped envelope for a posts reply, holding a messages text, a status code, a detailed
 * message and a list of PostsModel results. Each field is bound to its JSON key by @SerializedName
 * and marked @Expose, so it is kept even by a Gson that handles only exposed fields.
 */
package com.ixletro.calendar2015.models.posts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class PostsResponse {

    @SerializedName("messages")
    @Expose
    private String messages;
    /**
     * Kept as a String, unlike the Integer status codes of the wakhallon responses, so checks must
     * compare text such as "200".
     */
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("detailed_msg")
    @Expose
    private String detailedMsg;
    /**
     * Stays null when the reply has no "results" key or sends null there, so callers must
     * null-check before iterating.
     */
    @SerializedName("results")
    @Expose
    private List<PostsModel> results = null;

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getDetailedMsg() {
        return detailedMsg;
    }

    public void setDetailedMsg(String detailedMsg) {
        this.detailedMsg = detailedMsg;
    }

    public List<PostsModel> getResults() {
        return results;
    }

    public void setResults(List<PostsModel> results) {
        this.results = results;
    }

}
