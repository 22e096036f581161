/*
 * Gson model for yog details holding a number, name, special note and meaning, each bound to the
 * JSON key named in its SerializedName. Missing keys leave their fields null.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details__2 {

    /**
     * yog_number is an Integer, so its absence shows as null, not 0.
     */
    @SerializedName("yog_number")
    @Expose
    private Integer yogNumber;
    @SerializedName("yog_name")
    @Expose
    private String yogName;
    @SerializedName("special")
    @Expose
    private String special;
    /**
     * This class reads meaning where the other details models read summary.
     */
    @SerializedName("meaning")
    @Expose
    private String meaning;

    public Integer getYogNumber() {
        return yogNumber;
    }

    public void setYogNumber(Integer yogNumber) {
        this.yogNumber = yogNumber;
    }

    public String getYogName() {
        return yogName;
    }

    public void setYogName(String yogName) {
        this.yogName = yogName;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

}
