/*
 * Holds an overall score read from JSON by Gson: the points possible, the points received and the
 * minimum_required value, each a double bound by @SerializedName. The accessors store and return
 * the values as given.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Total {

    @SerializedName("total_points")
    @Expose
    private double totalPoints;
    @SerializedName("received_points")
    @Expose
    private double receivedPoints;
    /**
     * Nothing here compares received points against this minimum; the field only carries the value
     * from the JSON.
     */
    @SerializedName("minimum_required")
    @Expose
    private double minimumRequired;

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

    public double getMinimumRequired() {
        return minimumRequired;
    }

    public void setMinimumRequired(double minimumRequired) {
        this.minimumRequired = minimumRequired;
    }

}
