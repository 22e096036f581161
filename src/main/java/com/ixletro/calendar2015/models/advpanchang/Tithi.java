/*
 * Groups a Details object, an EndTime object and a millisecond end value that Gson binds from
 * "details", "end_time" and "end_time_ms". The accessors are plain field reads and writes, and
 * setting one end-time form leaves the other unchanged.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tithi {

    @SerializedName("details")
    @Expose
    private Details details;
    @SerializedName("end_time")
    @Expose
    private EndTime endTime;
    /**
     * The value is boxed so an absent key shows as null rather than a misleading zero; check it
     * before unboxing to long.
     */
    @SerializedName("end_time_ms")
    @Expose
    private Long endTimeMs;

    /**
     * 
     * @return
     *     The details
     */
    public Details getDetails() {
        return details;
    }

    /**
     * 
     * @param details
     *     The details
     */
    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * 
     * @return
     *     The endTime
     */
    public EndTime getEndTime() {
        return endTime;
    }

    /**
     * 
     * @param endTime
     *     The end_time
     */
    public void setEndTime(EndTime endTime) {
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
