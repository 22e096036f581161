/*
 * Gson fills the English preview address string from the JSON key "en"; it stays null when that
 * key is absent.
 */
package com.ixletro.calendar2015.models.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A game's preview video address by language ("en"). */
public class GamePreviewModel {

    @SerializedName("en")
    @Expose
    private String en;
}
