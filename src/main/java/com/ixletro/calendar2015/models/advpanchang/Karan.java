/*
 * Gson model for the karan part of a panchang response. It holds a Details__3 object, an end time
 * object and the end_time_ms value as a Long.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Karan{
    @SerializedName("details")
    @Expose
    private Details__3 details;
    @SerializedName("end_time")
    @Expose
    private EndTime__3 endTime;
    /**
     * A Long, so an absent end_time_ms reads as null rather than 0.
     */
    @SerializedName("end_time_ms")
    @Expose
    private Long endTimeMs;

    public Details__3 getDetails() {
        return details;
    }

    public void setDetails(Details__3 details) {
        this.details = details;
    }

    public EndTime__3 getEndTime() {
        return endTime;
    }

    public void setEndTime(EndTime__3 endTime) {
        this.endTime = endTime;
    }

    public Long getEndTimeMs() {
        return endTimeMs;
    }

    public void setEndTimeMs(Long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }
}
