/*
 * Mutable holder for one dated entry: a Date, English and thaban date strings, moon phase text, an
 * int lunar phase and an optional festival name. The full constructor and setFestival derive the
 * hasFestival flag from festival, but setHasFestival can overwrite it, so whichever of these calls
 * runs last decides the flag.
 */
package com.ixletro.calendar2015.models;

import java.util.Date;

/**
 * Data model class for events
 */
public class MonthlyEvent {

    private String eventId;
    private Date eventDate;
    private String thabanDate;
    private String thabanDateMM;
    private String englishDate;
    private String moonPhase;
    private String festival;
    private boolean hasFestival;
    private int lunarPhase;

    /**
     * Leaves every reference field null and lunarPhase at 0.
     */
    public MonthlyEvent(){
        this.hasFestival = false; // default to false
    }

    /**
     * This constructor never sets thabanDateMM, so it stays null until setThabanDateMM is called.
     */
    public MonthlyEvent(String eventId, Date eventDate, String englishDate, String thabanDate, String moonPhase,
                        String festival) {
        this.eventId = eventId;
        this.eventDate = eventDate;
        this.englishDate = englishDate;
        this.thabanDate = thabanDate;
        this.moonPhase = moonPhase;
        this.lunarPhase = 0;
        this.festival = festival;
        // A null or empty festival gives false, and any other string, even a single space, gives
        // true.
        this.hasFestival = festival != null && !festival.isEmpty();
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEnglishDate() {
        return englishDate;
    }

    public void setEnglishDate(String englishDate) {
        this.englishDate = englishDate;
    }

    public String getThabanDate() {
        return thabanDate;
    }

    public void setThabanDate(String thabanDate) {
        this.thabanDate = thabanDate;
    }

    public String getThabanDateMM() {
        return thabanDateMM;
    }

    public void setThabanDateMM(String thabanDateMM) {
        this.thabanDateMM = thabanDateMM;
    }

    public String getMoonPhase() {
        return moonPhase;
    }

    public void setMoonPhase(String moonPhase) {
        this.moonPhase = moonPhase;
    }

    public String getFestival() {
        return festival;
    }

    public void setFestival(String festival) {
        this.festival = festival;
        // Recomputes the flag from the new value, so calling setFestival("") after
        // setHasFestival(true) leaves the flag false.
        this.hasFestival = festival != null && !festival.isEmpty();
    }

    public boolean hasFestival() {
        return hasFestival;
    }

    public void setHasFestival(boolean hasFestival) {
        // Sets the flag without touching festival, so the flag can disagree with getFestival until
        // setFestival is called again.
        this.hasFestival = hasFestival;
    }

    public int getLunarPhase() {
        return lunarPhase;
    }

    public void setLunarPhase(int lunarPhase) {
        this.lunarPhase = lunarPhase;
    }


}
