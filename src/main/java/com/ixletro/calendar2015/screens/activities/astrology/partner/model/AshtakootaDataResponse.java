/*
 * Top-level Gson model of the match report. Its four nested objects are filled by key, and each is
 * null when its key is absent.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of match_making_detailed_report: the ashtakoota, the doshas and the match conclusion.
 */
public class AshtakootaDataResponse {
    @SerializedName("ashtakoota")
    @Expose
    private Ashtakoota ashtakoota;
    @SerializedName("rajju_dosha")
    @Expose
    private RajjuDosha rajjuDosha;
    @SerializedName("vedha_dosha")
    @Expose
    private VedhaDosha vedhaDosha;
    /**
     * Uses the same key name as Ashtakoota's conclusion but maps to Conclusion__1, since the two
     * keys sit at different levels of the JSON.
     */
    @SerializedName("conclusion")
    @Expose
    private Conclusion__1 conclusion;

    public Ashtakoota getAshtakoota() {
        return ashtakoota;
    }

    public RajjuDosha getRajjuDosha() {
        return rajjuDosha;
    }

    public VedhaDosha getVedhaDosha() {
        return vedhaDosha;
    }

    public Conclusion__1 getConclusion() {
        return conclusion;
    }
}
