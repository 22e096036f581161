/*
 * Bundles the inputs for a matchmaking query: a birth day, month, year and gender for the you_
 * side, and the same plus a name for the match_ side. Values are set together through the
 * constructor and may be changed one at a time by the setters. Nothing checks ranges, so any int
 * passes as a day or month.
 */
package com.ixletro.calendar2015.models.matchmaking;

public class MatchMakingRequest {
    /**
     * Fields keep underscore names while accessors use camel case; a field-based serializer such
     * as Gson would emit keys like you_date, not youDate.
     */
    private int you_date ;
    private int you_month;
    private int you_year;
    private String you_gender;
    private int match_date;
    private int match_month;
    private int match_year;
    private String match_gender;
    private String match_name;

    /**
     * Arguments take the you_ group first, then the match_ group, in field order; the date
     * parameters are all int, so swapping day and month compiles and passes silently.
     */
    public MatchMakingRequest(int you_date, int you_month, int you_year, String you_gender, int match_date, int match_month, int match_year, String match_gender, String match_name) {
        this.you_date = you_date;
        this.you_month = you_month;
        this.you_year = you_year;
        this.you_gender = you_gender;
        this.match_date = match_date;
        this.match_month = match_month;
        this.match_year = match_year;
        this.match_gender = match_gender;
        this.match_name = match_name;
    }

    public int getYouDate() {
        return you_date;
    }

    public void setYouDate(int you_date) {
        this.you_date = you_date;
    }

    public int getYouMonth() {
        return you_month;
    }

    public void setYouMonth(int you_month) {
        this.you_month = you_month;
    }

    public int getYouYear() {
        return you_year;
    }

    public void setYouYear(int you_year) {
        this.you_year = you_year;
    }

    public String getYouGender() {
        return you_gender;
    }

    public void setYouGender(String you_gender) {
        this.you_gender = you_gender;
    }

    public int getMatchDate() {
        return match_date;
    }

    public void setMatchDate(int match_date) {
        this.match_date = match_date;
    }

    public int getMatchMonth() {
        return match_month;
    }

    public void setMatchMonth(int match_month) {
        this.match_month = match_month;
    }

    public int getMatchYear() {
        return match_year;
    }

    public void setMatchYear(int match_year) {
        this.match_year = match_year;
    }

    public String getMatchGender() {
        return match_gender;
    }

    public void setMatchGender(String match_gender) {
        this.match_gender = match_gender;
    }

    public String getMatchName() {
        return match_name;
    }

    public void setMatchName(String match_name) {
        this.match_name = match_name;
    }
}
