/*
 * Serves two cases with one type. Server images arrive through Gson with an id and filePath, while
 * a picked image has only its bitmap set, leaving id at 0 and filePath null. The bitmap field is
 * transient, so Gson neither reads nor writes it.
 */
package com.ixletro.calendar2015.models.eventplace.details;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gallery (proof) image of an event: from the server, its id and the address it is served
 * from; for an image just picked on the device, its bitmap.
 */
public class GalleryImageModel {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("file_path")
    private String filePath;
    /** Set only for a picked image that is not uploaded yet; never read from the server's answer. */
    private transient Bitmap bitmap;

    public int getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
