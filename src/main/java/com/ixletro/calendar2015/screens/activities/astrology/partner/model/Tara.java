/*
 * Holds one scored matching factor as Gson parses it from JSON: a description, a text attribute
 * for each partner, the points possible, the points received and a point value per partner.
 * @SerializedName binds each field to a snake_case key, and the getters and setters only read and
 * write those fields, without checks.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tara {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("male_koot_attribute")
    @Expose
    private String maleKootAttribute;
    @SerializedName("female_koot_attribute")
    @Expose
    private String femaleKootAttribute;
    /**
     * Points are doubles, so fractional values such as 1.5 in the JSON are kept; a missing key
     * leaves 0.0, and a missing text key leaves null.
     */
    @SerializedName("total_points")
    @Expose
    private double totalPoints;
    @SerializedName("received_points")
    @Expose
    private double receivedPoints;
    @SerializedName("male_point")
    @Expose
    private double malePoint;
    @SerializedName("female_point")
    @Expose
    private double femalePoint;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMaleKootAttribute() {
        return maleKootAttribute;
    }

    public void setMaleKootAttribute(String maleKootAttribute) {
        this.maleKootAttribute = maleKootAttribute;
    }

    public String getFemaleKootAttribute() {
        return femaleKootAttribute;
    }

    public void setFemaleKootAttribute(String femaleKootAttribute) {
        this.femaleKootAttribute = femaleKootAttribute;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
    }

    public double getReceivedPoints() {
        return receivedPoints;
    }

    public void setReceivedPoints(double receivedPoints) {
        this.receivedPoints = receivedPoints;
    }

    public double getMalePoint() {
        return malePoint;
    }

    public void setMalePoint(double malePoint) {
        this.malePoint = malePoint;
    }

    public double getFemalePoint() {
        return femalePoint;
    }

    public void setFemalePoint(double femalePoint) {
        this.femalePoint = femalePoint;
    }

}
