/*
 * Gson model for the Hindu month of a panchang response. It gives the month in two forms named
 * amanta and purnimanta, each as a name and an id, plus an adhik flag.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HinduMaah {

    /**
     * The integer ids are boxed, so absent keys read as null rather than 0.
     */
    @SerializedName("amanta_id")
    @Expose
    private Integer amantaId;
    @SerializedName("purnimanta_id")
    @Expose
    private Integer purnimantaId;
    /**
     * Boolean, not boolean, so a missing adhik_status is null, and an unboxing test such as if
     * (getAdhikStatus()) then throws NullPointerException.
     */
    @SerializedName("adhik_status")
    @Expose
    private Boolean adhikStatus;
    @SerializedName("purnimanta")
    @Expose
    private String purnimanta;
    @SerializedName("amanta")
    @Expose
    private String amanta;

    public Boolean getAdhikStatus() {
        return adhikStatus;
    }

    public void setAdhikStatus(Boolean adhikStatus) {
        this.adhikStatus = adhikStatus;
    }

    public String getPurnimanta() {
        return purnimanta;
    }

    public void setPurnimanta(String purnimanta) {
        this.purnimanta = purnimanta;
    }

    public String getAmanta() {
        return amanta;
    }

    public void setAmanta(String amanta) {
        this.amanta = amanta;
    }

    public Integer getAmantaId() {
        return amantaId;
    }

    public void setAmantaId(Integer amantaId) {
        this.amantaId = amantaId;
    }

    public Integer getPurnimantaId() {
        return purnimantaId;
    }

    public void setPurnimantaId(Integer purnimantaId) {
        this.purnimantaId = purnimantaId;
    }

}
