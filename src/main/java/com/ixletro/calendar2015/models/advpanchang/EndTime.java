/*
 * Gson model of an hour, minute and second, extended unchanged by EndTime__1, EndTime__2 and
 * EndTime__3. The fields are boxed Integers that stay null when the JSON leaves a part out, so
 * callers must check them before unboxing.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Time of day at which a tithi ends.
 */
public class EndTime {
    @SerializedName("hour")
    @Expose
    private Integer hour;
    @SerializedName("minute")
    @Expose
    private Integer minute;
    @SerializedName("second")
    @Expose
    private Integer second;

    public Integer getHour() {
        return hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public Integer getSecond() {
        return second;
    }
}
