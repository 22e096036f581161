/*
 * Holds two strings Gson reads from the JSON keys "direction" and "remedies"; the getters and
 * setters read and write the fields directly with no checks.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NakShool {

    /**
     * When the JSON lacks this key Gson leaves the field null, so callers of getDirection should
     * check for null.
     */
    @SerializedName("direction")
    @Expose
    private String direction;
    @SerializedName("remedies")
    @Expose
    private String remedies;

    /**
     * 
     * @return
     *     The direction
     */
    public String getDirection() {
        return direction;
    }

    /**
     * 
     * @param direction
     *     The direction
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * 
     * @return
     *     The remedies
     */
    public String getRemedies() {
        return remedies;
    }

    /**
     * 
     * @param remedies
     *     The remedies
     */
    public void setRemedies(String remedies) {
        this.remedies = remedies;
    }

}
