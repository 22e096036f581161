/*
 * Holds a heading and description taken from an answer; nothing here sets the fields, so they stay
 * null until a JSON parser fills them by name.
 */
package com.ixletro.calendar2015.models.favtime;

/**
 * Answer of numero_fav_time and numero_place_vastu.
 */
public class FavTimePlaceResponse {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
