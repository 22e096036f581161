/*
 * status is a primitive boolean, so a missing or null status in the JSON reads as false, the same
 * as a refused change.
 */
package com.ixletro.calendar2015.models.eventplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the backend's event-place write calls (store, update and cancel an event, delete a
 * gallery image): whether the change was made.
 */
public class EventResponseModel {
    @Expose
    @SerializedName("status")
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
