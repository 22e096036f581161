/*
 * Holds three strings for one entry: month, tatnaba and thasiMaikei, each in a private field with
 * a getter and a setter. Nothing is checked, so any value, null included, is stored as given.
 */
package com.ixletro.calendar.data;

public class TatnabaThasiMaikeiPOJO {

    private String month;
    private String tatnaba;
    private String thasiMaikei;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTatnaba() {
        return tatnaba;
    }

    public void setTatnaba(String tatnaba) {
        this.tatnaba = tatnaba;
    }

    public String getThasiMaikei() {
        return thasiMaikei;
    }

    public void setThasiMaikei(String thasiMaikei) {
        this.thasiMaikei = thasiMaikei;
    }

}
