/*
 * Gson reads the nested asc_report object into AscReport, whose ascendant and report fields match
 * their keys by name. getAscReport returns null when the key is missing, so check it before
 * reading its fields.
 */
package com.ixletro.calendar2015.models.risingpower;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of general_ascendant_report: the ascendant sign and its report.
 */
public class AscendantResponse {
    @SerializedName("asc_report")
    private AscReport ascReport;

    public AscReport getAscReport() {
        return ascReport;
    }

    public static class AscReport {
        private String ascendant;
        private String report;

        public String getAscendant() {
            return ascendant;
        }

        public String getReport() {
            return report;
        }
    }
}
