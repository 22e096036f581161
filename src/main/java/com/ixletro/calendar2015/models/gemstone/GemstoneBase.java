/*
 * Adds camelCase getters that each call the matching underscore-named getter inherited from
 * Gemstone, so screens read tidy names while the wire names stay in Gemstone. It adds no state of
 * its own, so every value is whatever Gemstone holds, including null.
 */
package com.ixletro.calendar2015.models.gemstone;

/**
 * A suggested stone under the getter names the screens use; the wire fields are Gemstone's.
 */
public class GemstoneBase extends Gemstone {

    public String getSemiGem() {
        return getSemi_gem();
    }

    public String getWearFinger() {
        return getWear_finger();
    }

    public String getWeightCaret() {
        return getWeight_caret();
    }

    public String getWearMetal() {
        return getWear_metal();
    }

    public String getWearDay() {
        return getWear_day();
    }

    public String getGemDeity() {
        return getGem_deity();
    }
}
