/*
 * Holds the single report string that Gson fills from the ashtakoota's conclusion object; it is
 * null if the key is missing.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "report" text that concludes the ashtakoota.
 */
public class Conclusion {
    @SerializedName("report")
    @Expose
    private String report;

    public String getReport() {
        return report;
    }
}
