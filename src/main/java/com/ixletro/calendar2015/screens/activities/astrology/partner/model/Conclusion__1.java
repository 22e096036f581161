/*
 * Holds the match report text that Gson reads from the JSON key match_report.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Conclusion__1 {

    /**
     * The field stays null when the key is absent from the JSON.
     */
    @SerializedName("match_report")
    @Expose
    private String matchReport;

    public String getMatchReport() {
        return matchReport;
    }

    public void setMatchReport(String matchReport) {
        this.matchReport = matchReport;
    }

}
