/*
 * Gson fills the English name from the JSON key "en", and getEn returns it unchanged, or null when
 * the key is absent.
 */
package com.ixletro.calendar2015.models.games;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A game's name by language ("en"). */
public class GameNameModel {

    @SerializedName("en")
    @Expose
    private String en;

    public String getEn() {
        return en;
    }
}
