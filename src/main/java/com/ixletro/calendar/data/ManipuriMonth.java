/*
 * Holds one day's record: a date, a festival name and details, three text fields and an integer
 * lunar phase, all behind plain accessors. The three constructors build an empty record, a date
 * with a festival name, or a date with a lunar phase. Fields that a constructor does not set stay
 * null, or 0 for the integers.
 */
package com.ixletro.calendar.data;

import java.util.Date;

public class ManipuriMonth {

    int monthId;
    Date date_ddmmyyyy;
    String festivalName;
    String festivalDetails;
    String thabaan;
    String thabanMM;
    String thaMaming;
    int lunarPhase;

    /**
     * The explicit 0 matches the default value for an int field.
     */
    public ManipuriMonth(){
        lunarPhase = 0;
    }

    public ManipuriMonth(Date dateAndLunar, String festivalName){
        lunarPhase = 0;
        this.date_ddmmyyyy = dateAndLunar;
        this.festivalName = festivalName;
    }

    /**
     * Only the date and the phase are set here, so festivalName and festivalDetails stay null and
     * readers must allow for them.
     */
    public ManipuriMonth(Date day, int lunarPhase){
        this.date_ddmmyyyy = day;
        this.lunarPhase = lunarPhase;
    }

    public int getMonthId() {
        return monthId;
    }

    public void setMonthId(int monthId) {
        this.monthId = monthId;
    }

    public Date getDate_ddmmyyyy() {
        return date_ddmmyyyy;
    }

    public void setDate_ddmmyyyy(Date date_ddmmyyyy) {
        this.date_ddmmyyyy = date_ddmmyyyy;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public void setFestivalName(String festivalName) {
        this.festivalName = festivalName;
    }

    public String getThaMaming() {
        return thaMaming;
    }

    public void setThaMaming(String thaMaming) {
        this.thaMaming = thaMaming;
    }

    public String getThabaan() {
        return thabaan;
    }

    /**
     * The parameter name differs from the field name, but the value is stored in thabaan.
     */
    public void setThabaan(String thaname) {
        this.thabaan = thaname;
    }

    /**
     * This getter and its setter use the spelling thabaanMM, while the field they read and write
     * is thabanMM.
     */
    public String getThabaanMM() {
        return thabanMM;
    }

    public void setThabaanMM(String thabaanMM) {
        this.thabanMM = thabaanMM;
    }

    public int getLunarPhase() {
        return lunarPhase;
    }

    public void setLunarPhase(int lunarPhase) {
        this.lunarPhase = lunarPhase;
    }

    public String getFestivalDetails() {
        return festivalDetails;
    }

    public void setFestivalDetails(String festivalDetails) {
        this.festivalDetails = festivalDetails;
    }
}
