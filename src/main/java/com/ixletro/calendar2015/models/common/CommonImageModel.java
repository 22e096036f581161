/*
 * Carries one relative image path, either read from path_to_image by Gson or set directly. A full
 * address exists only after a caller joins it to the storage base.
 */
package com.ixletro.calendar2015.models.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an image the backend stores: the path is relative to the media storage base, which
 * the screens put in front of it.
 */
public class CommonImageModel {
    @Expose
    @SerializedName("path_to_image")
    private String pathToImage;

    public String getPathToImage() {
        return pathToImage;
    }

    public void setPathToImage(String pathToImage) {
        this.pathToImage = pathToImage;
    }
}
