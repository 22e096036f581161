/*
 * Gson binds "details", "end_time" and "end_time_ms" into a Details__2 object, an EndTime__2
 * object and a Long. The accessors read and write these fields directly and never derive one
 * end-time form from the other.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Yog {

    @SerializedName("details")
    @Expose
    private Details__2 details;
    @SerializedName("end_time")
    @Expose
    private EndTime__2 endTime;
    /**
     * Null when the JSON omits the key or sends null, and setEndTimeMs also accepts null, so
     * callers must check before unboxing.
     */
    @SerializedName("end_time_ms")
    @Expose
    private Long endTimeMs;

    /**
     * 
     * @return
     *     The details
     */
    public Details__2 getDetails() {
        return details;
    }

    /**
     * 
     * @param details
     *     The details
     */
    public void setDetails(Details__2 details) {
        this.details = details;
    }

    /**
     * 
     * @return
     *     The endTime
     */
    public EndTime__2 getEndTime() {
        return endTime;
    }

    /**
     * 
     * @param endTime
     *     The end_time
     */
    public void setEndTime(EndTime__2 endTime) {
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
