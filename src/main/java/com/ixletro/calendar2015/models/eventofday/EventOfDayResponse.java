/*
 * Gson reads the data array into a list. The list is null if the answer has no data key, so
 * callers must check it before iterating.
 */
package com.ixletro.calendar2015.models.eventofday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the backend's daily-events/fordate call: the events of the date asked for.
 */
public class EventOfDayResponse {
    @Expose
    @SerializedName("data")
    private List<EventOfDay> data;

    public List<EventOfDay> getData() {
        return data;
    }
}
