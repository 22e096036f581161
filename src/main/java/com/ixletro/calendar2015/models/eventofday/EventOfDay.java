/*
 * Gson fills the five fields from the JSON names in the annotations, and the class exposes them
 * only through getters. A key missing from the answer leaves its field null.
 */
package com.ixletro.calendar2015.models.eventofday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixletro.calendar2015.models.common.CommonImageModel;

/**
 * Gson model of one event of a day, as the backend's daily-events/fordate call lists them.
 */
public class EventOfDay {
    @Expose
    @SerializedName("event_name")
    private String eventName;
    @Expose
    @SerializedName("event_desc")
    private String eventDesc;
    @Expose
    @SerializedName("event_url_link")
    private String eventUrlLink;
    /**
     * The getter name follows the field, underscore included.
     */
    @Expose
    @SerializedName("meitei_thaban")
    private String meitei_thaban;
    /**
     * A nested object, so the image path is reached through getImage().getPathToImage(). It is
     * null when the event has no image key.
     */
    @Expose
    @SerializedName("image")
    private CommonImageModel image;

    public String getEventName() {
        return eventName;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public String getEventUrlLink() {
        return eventUrlLink;
    }

    public String getMeitei_thaban() {
        return meitei_thaban;
    }

    public CommonImageModel getImage() {
        return image;
    }
}
