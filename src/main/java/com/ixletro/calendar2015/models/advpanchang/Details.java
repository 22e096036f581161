/*
 * Gson model with the number, name, special note, summary and deity fields of a tithi. Each
 * SerializedName sets the JSON key, and an absent key leaves its field null.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {
    /**
     * A boxed Integer, so a missing tithi_number reads as null rather than 0; check it before
     * unboxing.
     */
    @SerializedName("tithi_number")
    @Expose
    private Integer tithiNumber;
    @SerializedName("tithi_name")
    @Expose
    private String tithiName;
    @SerializedName("special")
    @Expose
    private String special;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("deity")
    @Expose
    private String deity;

    /**
     * Accessors pass stored values through unchanged, with no validation or defaults.
     */
    public Integer getTithiNumber() {
        return tithiNumber;
    }

    public void setTithiNumber(Integer tithiNumber) {
        this.tithiNumber = tithiNumber;
    }

    public String getTithiName() {
        return tithiName;
    }

    public void setTithiName(String tithiName) {
        this.tithiName = tithiName;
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

    public String getDeity() {
        return deity;
    }

    public void setDeity(String deity) {
        this.deity = deity;
    }
}
