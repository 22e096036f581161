/*
 * Gson model for the details object nested in Karan, holding a karan number, name, special note
 * and deity. Each field is filled from the JSON key in its SerializedName or left null.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details__3 {
    /**
     * A boxed Integer, so a response without karan_number leaves null here, and unboxing that
     * value throws.
     */
    @SerializedName("karan_number")
    @Expose
    private Integer karanNumber;
    @SerializedName("karan_name")
    @Expose
    private String karanName;
    @SerializedName("special")
    @Expose
    private String special;
    @SerializedName("deity")
    @Expose
    private String deity;

    public Integer getKaranNumber() {
        return karanNumber;
    }

    public void setKaranNumber(Integer karanNumber) {
        this.karanNumber = karanNumber;
    }

    public String getKaranName() {
        return karanName;
    }

    public void setKaranName(String karanName) {
        this.karanName = karanName;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getDeity() {
        return deity;
    }

    public void setDeity(String deity) {
        this.deity = deity;
    }
}
