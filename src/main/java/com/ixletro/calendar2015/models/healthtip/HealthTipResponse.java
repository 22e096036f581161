/*
 * Gson fills the wrapped tip from the JSON key "data"; getData returns null when the answer lacks
 * that key.
 */
package com.ixletro.calendar2015.models.healthtip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the backend's health-tips/top call: the current top health tip.
 */
public class HealthTipResponse {
    @Expose
    @SerializedName("data")
    private HealthTipData data;

    public HealthTipData getData() {
        return data;
    }
}
