/*
 * The fields are set only by the constructor and read by nothing in this class. month is stored as
 * given, with no check of its range.
 */
package com.ixletro.calendar2015.models.favtime;

/**
 * Name and birth date sent as the JSON body of numero_fav_time and numero_place_vastu.
 */
public class FavTimePlaceRequest {
    private int day;
    private int month;
    private int year;
    private String name;

    public FavTimePlaceRequest(int day, int month, int year, String name) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.name = name;
    }
}
