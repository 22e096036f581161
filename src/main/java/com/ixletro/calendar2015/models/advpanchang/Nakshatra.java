/*
 * Bundles a details object, an end-time object and an end time in milliseconds, which Gson binds
 * from the keys "details", "end_time" and "end_time_ms". Gson fills the fields by reflection
 * without calling the setters. Nothing here keeps the two end-time forms in step.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nakshatra {

    @SerializedName("details")
    @Expose
    private Details__1 details;
    @SerializedName("end_time")
    @Expose
    private EndTime__1 endTime;
    /**
     * A boxed Long stays null when the key is missing, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("end_time_ms")
    @Expose
    private Long endTimeMs;

    /**
     * 
     * @return
     *     The details
     */
    public Details__1 getDetails() {
        return details;
    }

    /**
     * 
     * @param details
     *     The details
     */
    public void setDetails(Details__1 details) {
        this.details = details;
    }

    /**
     * 
     * @return
     *     The endTime
     */
    public EndTime__1 getEndTime() {
        return endTime;
    }

    /**
     * 
     * @param endTime
     *     The end_time
     */
    public void setEndTime(EndTime__1 endTime) {
        this.endTime = endTime;
    }

    /**
     * 
     * @return
     *     The endTimeMs
     */
    public Long getEndTimeMs() {
        return endTimeMs;
    }

    /**
     * 
     * @param endTimeMs
     *     The end_time_ms
     */
    public void setEndTimeMs(Long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

}
