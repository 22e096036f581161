/*
 * Gson model for the ashtakoota object of a match report. The JSON key named in each
 * @SerializedName fills the field beside it, and the getters only return those fields. A key
 * missing from the JSON leaves its field null, so callers must check each koot before using it.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The eight koots of a match, their total and the conclusion.
 */
public class Ashtakoota {
    @SerializedName("varna")
    @Expose
    private Varna varna;
    @SerializedName("vashya")
    @Expose
    private Vashya vashya;
    @SerializedName("tara")
    @Expose
    private Tara tara;
    @SerializedName("yoni")
    @Expose
    private Yoni yoni;
    @SerializedName("maitri")
    @Expose
    private Maitri maitri;
    @SerializedName("gan")
    @Expose
    private Gan gan;
    @SerializedName("bhakut")
    @Expose
    private Bhakut bhakut;
    @SerializedName("nadi")
    @Expose
    private Nadi nadi;
    @SerializedName("total")
    @Expose
    private Total total;
    /**
     * This is a different type from the top-level conclusion of AshtakootaDataResponse, which uses
     * Conclusion__1, although both are read from a key named conclusion.
     */
    @SerializedName("conclusion")
    @Expose
    private Conclusion conclusion;

    public Varna getVarna() {
        return varna;
    }

    public Vashya getVashya() {
        return vashya;
    }

    public Tara getTara() {
        return tara;
    }

    public Yoni getYoni() {
        return yoni;
    }

    public Maitri getMaitri() {
        return maitri;
    }

    public Gan getGan() {
        return gan;
    }

    public Bhakut getBhakut() {
        return bhakut;
    }

    public Nadi getNadi() {
        return nadi;
    }

    public Total getTotal() {
        return total;
    }

    public Conclusion getConclusion() {
        return conclusion;
    }
}
