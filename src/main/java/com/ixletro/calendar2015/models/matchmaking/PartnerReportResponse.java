/*
 * Three strings filled from the JSON keys of the same names; tags arrives as one string, not a
 * list, and nothing here splits it.
 */
package com.ixletro.calendar2015.models.matchmaking;

/**
 * Answer of partner_report: a heading, the message and its tags.
 */
public class PartnerReportResponse {
    private String title;
    private String msg;
    private String tags;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getTags() {
        return tags;
    }
}
