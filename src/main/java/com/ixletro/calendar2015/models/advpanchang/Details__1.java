/*
 * Gson model for nakshatra details with a number, name, ruler, deity, special note and summary,
 * each read from the JSON key in its SerializedName. It differs from Details by its ruler field
 * and its nak_-prefixed keys, so the two classes cannot stand in for each other.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details__1 {
    /**
     * Boxed, so an absent nak_number stays null instead of becoming 0.
     */
    @SerializedName("nak_number")
    @Expose
    private Integer nakNumber;
    @SerializedName("nak_name")
    @Expose
    private String nakName;
    @SerializedName("ruler")
    @Expose
    private String ruler;
    @SerializedName("deity")
    @Expose
    private String deity;
    @SerializedName("special")
    @Expose
    private String special;
    @SerializedName("summary")
    @Expose
    private String summary;

    /**
     * Plain pass-through accessors; nothing is parsed or checked.
     */
    public Integer getNakNumber() {
        return nakNumber;
    }

    public void setNakNumber(Integer nakNumber) {
        this.nakNumber = nakNumber;
    }

    public String getNakName() {
        return nakName;
    }

    public void setNakName(String nakName) {
        this.nakName = nakName;
    }

    public String getRuler() {
        return ruler;
    }

    public void setRuler(String ruler) {
        this.ruler = ruler;
    }

    public String getDeity() {
        return deity;
    }

    public void setDeity(String deity) {
        this.deity = deity;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
