package com.ixletro.calendar2015.models.gemstone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Three gemstone blocks keyed by upper-case JSON names; any block missing from the payload is left
 * null, so callers must check each getter.
 */
public class GemstoneResponse {

    @SerializedName("LIFE")
    @Expose
    private Life life;
    @SerializedName("BENEFIC")
    @Expose
    private Benefic benefic;
    @SerializedName("LUCKY")
    @Expose
    private Lucky lucky;

    /**
     * @return The life
     */
    public Life getLife() {
        return life;
    }

    /**
     * @param life The LIFE
     */
    public void setLife(Life life) {
        this.life = life;
    }

    /**
     * @return The benefic
     */
    public Benefic getBenefic() {
        return benefic;
    }

    /**
     * @param benefic The BENEFIC
     */
    public void setBenefic(Benefic benefic) {
        this.benefic = benefic;
    }

    /**
     * @return The lucky
     */
    public Lucky getLucky() {
        return lucky;
    }

    /**
     * @param lucky The LUCKY
     */
    public void setLucky(Lucky lucky) {
        this.lucky = lucky;
    }
}
