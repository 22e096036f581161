/*
 * Holds one flag that Gson reads from the status key; getStatus returns false when that key is
 * absent.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the RajjuDosha is present between the two charts.
 */
public class RajjuDosha {
    @SerializedName("status")
    @Expose
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
