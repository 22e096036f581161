/*
 * Gson maps each snake_case JSON key to a camelCase field through @SerializedName, so a field can
 * be renamed freely, but changing an annotation string changes which key is read. The three
 * numbers are boxed Integer, so a missing key leaves null instead of 0. The favourites and the
 * evil, friendly and neutral values arrive as strings and are passed on without parsing.
 */
package com.ixletro.calendar2015.models.numerology;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of numero_table: the numbers and favourites of a name and a birth date.
 */
public class NumeroTableResponse {
    @SerializedName("name")
    private String name;
    @SerializedName("date")
    private String date;
    /**
     * Integer rather than int: unboxing the null left by a missing key into an int would throw
     * NullPointerException.
     */
    @SerializedName("destiny_number")
    private Integer destinyNumber;
    @SerializedName("radical_number")
    private Integer radicalNumber;
    @SerializedName("name_number")
    private Integer nameNumber;
    /**
     * Kept as a String and returned exactly as the server sent it.
     */
    @SerializedName("evil_num")
    private String evilNum;
    @SerializedName("fav_color")
    private String favColor;
    @SerializedName("fav_day")
    private String favDay;
    @SerializedName("fav_metal")
    private String favMetal;
    @SerializedName("fav_stone")
    private String favStone;
    @SerializedName("fav_substone")
    private String favSubstone;
    @SerializedName("friendly_num")
    private String friendlyNum;
    @SerializedName("neutral_num")
    private String neutralNum;
    @SerializedName("radical_ruler")
    private String radicalRuler;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public Integer getDestinyNumber() {
        return destinyNumber;
    }

    public Integer getRadicalNumber() {
        return radicalNumber;
    }

    public Integer getNameNumber() {
        return nameNumber;
    }

    public String getEvilNum() {
        return evilNum;
    }

    public String getFavColor() {
        return favColor;
    }

    public String getFavDay() {
        return favDay;
    }

    public String getFavMetal() {
        return favMetal;
    }

    public String getFavStone() {
        return favStone;
    }

    public String getFavSubstone() {
        return favSubstone;
    }

    public String getFriendlyNum() {
        return friendlyNum;
    }

    public String getNeutralNum() {
        return neutralNum;
    }

    public String getRadicalRuler() {
        return radicalRuler;
    }
}
