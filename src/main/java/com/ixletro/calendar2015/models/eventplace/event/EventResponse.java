/*
 * One model serves both list calls. events is null when the answer lacks the key, so check it
 * before iterating.
 */
package com.ixletro.calendar2015.models.eventplace.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the backend's events/getAllEvents and events/getMyAccountsEvent calls: the listed events.
 */
public class EventResponse {
    @Expose
    @SerializedName("events")
    private List<Event> events;

    public List<Event> getEvents() {
        return events;
    }
}
