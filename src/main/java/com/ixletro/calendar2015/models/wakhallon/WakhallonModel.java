/*
 * Gson-mapped record of one wakhallon thread, holding its id, title, body, file name, background
 * image, posting and expiry times, vote and point counters, creator id, the didUsercomment and
 * myReaction strings, and a nested list of WakhallonCommentModel comments. Every field is bound to
 * a JSON key spelled exactly like the field, and setters allow values to be changed after parsing.
 */
package com.ixletro.calendar2015.models.wakhallon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class WakhallonModel {

    /**
     * Ids and counters are boxed Integers, so any key missing from the JSON leaves null here
     * rather than 0; check for null before unboxing.
     */
    @SerializedName("threadId")
    @Expose
    private Integer threadId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("filename")
    @Expose
    private String filename;
    /**
     * postedOn and expiresOn stay raw strings, and no date parsing happens here, so their format
     * is whatever the server sends.
     */
    @SerializedName("postedOn")
    @Expose
    private String postedOn;
    @SerializedName("backgroundImage")
    @Expose
    private String backgroundImage;
    @SerializedName("expiresOn")
    @Expose
    private String expiresOn;
    @SerializedName("totalUpvotes")
    @Expose
    private Integer totalUpvotes;
    /**
     * Key spellings are case-sensitive and must match the server exactly, for example "downVotes"
     * beside "totalUpvotes"; a mismatch does not fail parsing but leaves the field null.
     */
    @SerializedName("downVotes")
    @Expose
    private Integer downVotes;
    @SerializedName("mayolPoints")
    @Expose
    private Integer mayolPoints;
    @SerializedName("creatorUserId")
    @Expose
    private Integer creatorUserId;
    /**
     * Held as a String rather than a Boolean, so the server's text for "didUsercomment" is kept as
     * sent and must be compared as text.
     */
    @SerializedName("didUsercomment")
    @Expose
    private String didUsercomment;
    @SerializedName("myReaction")
    @Expose
    private String myReaction;
    /**
     * Comments are parsed in the same pass. The list stays null when "comments" is absent, and the
     * getter hands out the live list, so changing it changes this model.
     */
    @SerializedName("comments")
    @Expose
    private List<WakhallonCommentModel> comments = null;

    public Integer getThreadId() {
        return threadId;
    }

    public void setThreadId(Integer threadId) {
        this.threadId = threadId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getExpiresOn() {
        return expiresOn;
    }

    public void setExpiresOn(String expiresOn) {
        this.expiresOn = expiresOn;
    }

    public Integer getTotalUpvotes() {
        return totalUpvotes;
    }

    public void setTotalUpvotes(Integer totalUpvotes) {
        this.totalUpvotes = totalUpvotes;
    }

    public Integer getDownVotes() {
        return downVotes;
    }

    public void setDownVotes(Integer downVotes) {
        this.downVotes = downVotes;
    }

    public Integer getMayolPoints() {
        return mayolPoints;
    }

    public void setMayolPoints(Integer mayolPoints) {
        this.mayolPoints = mayolPoints;
    }

    public Integer getCreatorUserId() {
        return creatorUserId;
    }

    public void setCreatorUserId(Integer creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    public String getDidUsercomment() {
        return didUsercomment;
    }

    public void setDidUsercomment(String didUsercomment) {
        this.didUsercomment = didUsercomment;
    }

    public String getMyReaction() {
        return myReaction;
    }

    public void setMyReaction(String myReaction) {
        this.myReaction = myReaction;
    }

    public List<WakhallonCommentModel> getComments() {
        return comments;
    }

    public void setComments(List<WakhallonCommentModel> comments) {
        this.comments = comments;
    }

}
