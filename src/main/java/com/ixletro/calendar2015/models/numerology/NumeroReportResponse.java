/*
 * Heading and report text filled from the JSON keys title and description; either stays null when
 * its key is absent.
 */
package com.ixletro.calendar2015.models.numerology;

/**
 * Answer of numero_report: a heading and the report text.
 */
public class NumeroReportResponse {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
