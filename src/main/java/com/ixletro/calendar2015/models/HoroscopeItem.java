/*
 * A mutable holder for one sign. The title and link are strings set by the caller, and
 * zodiacImageId holds an Android resource id that stays 0 until it is set.
 */
package com.ixletro.calendar2015.models;

/**
 * One sun sign in a list of horoscopes: its name, the address of its prediction, and its icon.
 */
public class HoroscopeItem {
    private String title;
    private String link;
    private int zodiacImageId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getZodiacImageId() {
        return zodiacImageId;
    }

    public void setZodiacImageId(int zodiacImageId) {
        this.zodiacImageId = zodiacImageId;
    }
}
