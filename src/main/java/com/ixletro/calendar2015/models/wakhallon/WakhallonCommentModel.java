/*
 * A comment's text and its posted-on value, both plain strings filled by Gson from the keys
 * postedOn and comment; the date text is not parsed here.
 */
package com.ixletro.calendar2015.models.wakhallon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment of a thread (WakhallonModel comments), as WakhallonCommentsAdapter shows it.
 */
public class WakhallonCommentModel {
    @SerializedName("postedOn")
    @Expose
    private String postedOn;
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getPostedOn() {
        return postedOn;
    }

    public String getComment() {
        return comment;
    }
}
