/*
 * Gson fills the five fields from their annotated keys, and the class offers only getters. The
 * dates stay as text for callers to parse.
 */
package com.ixletro.calendar2015.models.eventplace.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one event in the event-places lists. Dates are "yyyy-MM-dd HH:mm:ss"; the image
 * is the address of the event's banner.
 */
public class Event {
    /**
     * A primitive int, so a missing id key reads as 0, not null.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("event_name")
    private String eventName;
    /**
     * Text in the pattern given in the class comment; it is not parsed here.
     */
    @Expose
    @SerializedName("event_date_time")
    private String eventDateTime;
    @Expose
    @SerializedName("event_address")
    private String eventAddress;
    @Expose
    @SerializedName("event_image")
    private String eventImage;

    public int getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public String getEventImage() {
        return eventImage;
    }
}
