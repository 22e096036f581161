/*
 * Receives a compatibility result from JSON: four component percentages, an overall match
 * percentage and a yes-or-no verdict. Gson fills the fields through their SerializedName keys. The
 * class stores the numbers as sent and does not compute, combine or range-check them, so the
 * overall value is not checked against the others.
 */
package com.ixletro.calendar2015.models.matchmaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchPercentageResponse {
    /**
     * Each percentage is a nullable Integer; a missing key leaves null, and unboxing that into int
     * arithmetic throws NullPointerException. A fractional JSON value such as 72.5 makes Gson
     * fail, since Integer parsing rejects it.
     */
    @SerializedName("ashtakoota_percentage")
    @Expose
    private Integer ashtakootaPercentage;
    @SerializedName("manglik_match_percentage")
    @Expose
    private Integer manglikMatchPercentage;
    @SerializedName("rajju_match_percentage")
    @Expose
    private Integer rajjuMatchPercentage;
    @SerializedName("vedha_match_percentage")
    @Expose
    private Integer vedhaMatchPercentage;
    @SerializedName("match_percentage")
    @Expose
    private Integer matchPercentage;
    /**
     * A Boolean, so it has three states: true, false, or null when the key is absent; testing with
     * Boolean.TRUE.equals avoids unboxing a null.
     */
    @SerializedName("is_match_good")
    @Expose
    private Boolean isMatchGood;

    /**
     * @return The ashtakootaPercentage
     */
    public Integer getAshtakootaPercentage() {
        return ashtakootaPercentage;
    }

    /**
     * @param ashtakootaPercentage The ashtakoota_percentage
     */
    public void setAshtakootaPercentage(Integer ashtakootaPercentage) {
        this.ashtakootaPercentage = ashtakootaPercentage;
    }

    /**
     * @return The manglikMatchPercentage
     */
    public Integer getManglikMatchPercentage() {
        return manglikMatchPercentage;
    }

    /**
     * @param manglikMatchPercentage The manglik_match_percentage
     */
    public void setManglikMatchPercentage(Integer manglikMatchPercentage) {
        this.manglikMatchPercentage = manglikMatchPercentage;
    }

    /**
     * @return The rajjuMatchPercentage
     */
    public Integer getRajjuMatchPercentage() {
        return rajjuMatchPercentage;
    }

    /**
     * @param rajjuMatchPercentage The rajju_match_percentage
     */
    public void setRajjuMatchPercentage(Integer rajjuMatchPercentage) {
        this.rajjuMatchPercentage = rajjuMatchPercentage;
    }

    /**
     * @return The vedhaMatchPercentage
     */
    public Integer getVedhaMatchPercentage() {
        return vedhaMatchPercentage;
    }

    /**
     * @param vedhaMatchPercentage The vedha_match_percentage
     */
    public void setVedhaMatchPercentage(Integer vedhaMatchPercentage) {
        this.vedhaMatchPercentage = vedhaMatchPercentage;
    }

    /**
     * @return The matchPercentage
     */
    public Integer getMatchPercentage() {
        return matchPercentage;
    }

    /**
     * @param matchPercentage The match_percentage
     */
    public void setMatchPercentage(Integer matchPercentage) {
        this.matchPercentage = matchPercentage;
    }

    /**
     * @return The isMatchGood
     */
    public Boolean getIsMatchGood() {
        return isMatchGood;
    }

    /**
     * @param isMatchGood The is_match_good
     */
    public void setIsMatchGood(Boolean isMatchGood) {
        this.isMatchGood = isMatchGood;
    }

}
