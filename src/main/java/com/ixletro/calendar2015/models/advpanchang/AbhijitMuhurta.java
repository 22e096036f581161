/*
 * Gson model of a start and end pair. GuliKaal, Rahukaal and YamghantKaal extend it unchanged, so
 * any change to its fields changes how all four are read.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Abhijit muhurta of the day: its start and end as "HH:mm:ss".
 */
public class AbhijitMuhurta {
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
