/*
 * Gson fills the English tag strings from the JSON key "en"; the list stays null when that key is
 * absent.
 */
package com.ixletro.calendar2015.models.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A game's tags by language ("en"). */
public class GameTagsModel {

    @SerializedName("en")
    @Expose
    private List<String> en;
}
