/*
 * Wraps the JSON "muhurat" array as a Gson-built List of Muhurat; the getter returns the stored
 * list itself, and a missing key leaves it null.
 */
package com.ixletro.calendar2015.models.auspicious;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("muhurat")
    @Expose
    private List<Muhurat> muhurat;

    /**
     * 
     * @return
     *     The muhurat
     */
    public List<Muhurat> getMuhurat() {
        return muhurat;
    }

    /**
     * 
     * @param muhurat
     *     The muhurat
     */
    public void setMuhurat(List<Muhurat> muhurat) {
        this.muhurat = muhurat;
    }

}
