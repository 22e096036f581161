/*
 * Gson fills the single file_path field. It is null when the key is missing, and nothing here
 * joins it to a base address.
 */
package com.ixletro.calendar2015.models.eventplace.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one banner image of an event: the address it is served from.
 */
public class BannerModel {
    @Expose
    @SerializedName("file_path")
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
