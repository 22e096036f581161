/*
 * Carries one gemstone's details as plain strings, with underscore field names and matching
 * accessors. It has no Gson annotations, so a default Gson maps JSON keys equal to the field
 * names, while a Gson built to require Expose would skip every field.
 */
package com.ixletro.calendar2015.models.gemstone;

public class Gemstone {

    private String name;
    private String gem_key;
    private String semi_gem;
    private String wear_finger;
    /**
     * Held as a String like the others, so a weight arrives unparsed and any numeric handling
     * falls to the caller.
     */
    private String weight_caret;
    private String wear_metal;
    private String wear_day;
    private String gem_deity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGem_key() {
        return gem_key;
    }

    public void setGem_key(String gem_key) {
        this.gem_key = gem_key;
    }

    public String getSemi_gem() {
        return semi_gem;
    }

    public void setSemi_gem(String semi_gem) {
        this.semi_gem = semi_gem;
    }

    public String getWear_finger() {
        return wear_finger;
    }

    public void setWear_finger(String wear_finger) {
        this.wear_finger = wear_finger;
    }

    public String getWeight_caret() {
        return weight_caret;
    }

    public void setWeight_caret(String weight_caret) {
        this.weight_caret = weight_caret;
    }

    public String getWear_metal() {
        return wear_metal;
    }

    public void setWear_metal(String wear_metal) {
        this.wear_metal = wear_metal;
    }

    public String getWear_day() {
        return wear_day;
    }

    public void setWear_day(String wear_day) {
        this.wear_day = wear_day;
    }

    public String getGem_deity() {
        return gem_deity;
    }

    public void setGem_deity(String gem_deity) {
        this.gem_deity = gem_deity;
    }
}
