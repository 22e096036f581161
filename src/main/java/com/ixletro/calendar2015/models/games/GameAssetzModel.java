/*
 * Gson fills the thumbnail address string from the JSON key "thumb" and getThumb returns it
 * unchanged, or null when the key is missing.
 */
package com.ixletro.calendar2015.models.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A game's pictures: the thumbnail the games grid shows. */
public class GameAssetzModel {

    @SerializedName("thumb")
    @Expose
    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
