/*
 * A plain holder for one holiday row, filled either through the four-argument constructor or
 * through the empty one and its setters. Nothing is checked or converted, so a null passed in
 * comes back out of the matching getter.
 */
package com.ixletro.calendar.data;

/**
 * One holiday or event row: its name, date text, weekday text and Manipuri date (thabaan, shown in
 * the Bilipi font). All four are display strings, stored as given.
 */
public class HolidayData {

    /**
     * These fields are package-private, so classes in com.ixletro.calendar.data can read and write
     * them without the setters.
     */
    String holiday;
    String date;
    String day;
    String thabaan;

    public HolidayData() {
    }

    public HolidayData(String holiday, String date, String day, String thabaan) {
        this.holiday = holiday;
        this.date = date;
        this.day = day;
        this.thabaan = thabaan;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getThabaan() {
        return thabaan;
    }

    public void setThabaan(String thabaan) {
        this.thabaan = thabaan;
    }
}
