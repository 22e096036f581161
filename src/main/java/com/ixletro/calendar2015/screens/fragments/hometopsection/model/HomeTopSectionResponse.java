/*
 * Wraps the card list under the JSON key data; getData returns null when that key is absent.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the backend's cards call: the home top cards in the order they are shown.
 */
public class HomeTopSectionResponse {
    @Expose
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
