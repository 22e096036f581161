/*
 * Gson model for one day's panchang response. It holds string times and names at the top level,
 * two Integer year counts, and nested objects for the parts that carry their own details. Each
 * field's SerializedName gives the exact JSON key Gson matches, so renaming a Java field is
 * harmless, but changing a key string stops that value from being read. The getters and setters
 * only pass values through; nothing is computed or checked, and any key missing from the JSON
 * leaves its field null.
 */
package com.ixletro.calendar2015.models.advpanchang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvPanchangReponse {
    /**
     * Expose takes effect only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. Every field here carries it, so such a Gson still
     * reads and writes all of them.
     */
    @SerializedName("day")
    @Expose
    private String day;
    /**
     * Sunrise, sunset, moonrise and moonset stay as the strings the JSON holds; nothing here
     * parses them into a time type.
     */
    @SerializedName("sunrise")
    @Expose
    private String sunrise;
    @SerializedName("sunset")
    @Expose
    private String sunset;
    @SerializedName("moonrise")
    @Expose
    private String moonrise;
    @SerializedName("moonset")
    @Expose
    private String moonset;
    @SerializedName("vedic_sunrise")
    @Expose
    private String vedicSunrise;
    @SerializedName("vedic_sunset")
    @Expose
    private String vedicSunset;
    /**
     * Tithi, Nakshatra, Yog, Karan and HinduMaah map nested JSON objects to their own model
     * classes. An absent key leaves the field null, so callers must check it before reaching into
     * it.
     */
    @SerializedName("tithi")
    @Expose
    private Tithi tithi;
    @SerializedName("nakshatra")
    @Expose
    private Nakshatra nakshatra;
    @SerializedName("yog")
    @Expose
    private Yog yog;
    @SerializedName("karan")
    @Expose
    private Karan karan;
    @SerializedName("hindu_maah")
    @Expose
    private HinduMaah hinduMaah;
    @SerializedName("paksha")
    @Expose
    private String paksha;
    @SerializedName("ritu")
    @Expose
    private String ritu;
    @SerializedName("sun_sign")
    @Expose
    private String sunSign;
    @SerializedName("moon_sign")
    @Expose
    private String moonSign;
    @SerializedName("ayana")
    @Expose
    private String ayana;
    @SerializedName("panchang_yog")
    @Expose
    private String panchangYog;
    /**
     * These are Integer rather than int, so a missing or JSON null year count is null instead of
     * 0, and unboxing it without a check throws NullPointerException.
     */
    @SerializedName("vikram_samvat")
    @Expose
    private Integer vikramSamvat;
    @SerializedName("shaka_samvat")
    @Expose
    private Integer shakaSamvat;
    /**
     * The key is vkram_samvat_name exactly as written, and the Java field mirrors that spelling;
     * the key must match the JSON being parsed letter for letter.
     */
    @SerializedName("vkram_samvat_name")
    @Expose
    private String vkramSamvatName;
    @SerializedName("shaka_samvat_name")
    @Expose
    private String shakaSamvatName;
    @SerializedName("disha_shool")
    @Expose
    private String dishaShool;
    @SerializedName("disha_shool_remedies")
    @Expose
    private String dishaShoolRemedies;
    /**
     * NakShool, AbhijitMuhurta, Rahukaal, GuliKaal and YamghantKaal are further nested objects,
     * and they follow the same null rule as the other model fields.
     */
    @SerializedName("nak_shool")
    @Expose
    private NakShool nakShool;
    @SerializedName("moon_nivas")
    @Expose
    private String moonNivas;
    @SerializedName("abhijit_muhurta")
    @Expose
    private AbhijitMuhurta abhijitMuhurta;
    @SerializedName("rahukaal")
    @Expose
    private Rahukaal rahukaal;
    /**
     * Unlike the snake_case keys around it, this key is camelCase guliKaal. Gson matches keys
     * case-sensitively, so a guli_kaal key in the JSON would leave this field null.
     */
    @SerializedName("guliKaal")
    @Expose
    private GuliKaal guliKaal;
    @SerializedName("yamghant_kaal")
    @Expose
    private YamghantKaal yamghantKaal;

    /**
     * Accessors return the stored references directly, so any change made to a returned nested
     * object is seen through this response as well.
     */
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getMoonrise() {
        return moonrise;
    }

    public void setMoonrise(String moonrise) {
        this.moonrise = moonrise;
    }

    public String getMoonset() {
        return moonset;
    }

    public void setMoonset(String moonset) {
        this.moonset = moonset;
    }

    public String getVedicSunrise() {
        return vedicSunrise;
    }

    public void setVedicSunrise(String vedicSunrise) {
        this.vedicSunrise = vedicSunrise;
    }

    public String getVedicSunset() {
        return vedicSunset;
    }

    public void setVedicSunset(String vedicSunset) {
        this.vedicSunset = vedicSunset;
    }

    public Tithi getTithi() {
        return tithi;
    }

    public void setTithi(Tithi tithi) {
        this.tithi = tithi;
    }

    public Nakshatra getNakshatra() {
        return nakshatra;
    }

    public void setNakshatra(Nakshatra nakshatra) {
        this.nakshatra = nakshatra;
    }

    public Yog getYog() {
        return yog;
    }

    public void setYog(Yog yog) {
        this.yog = yog;
    }

    public Karan getKaran() {
        return karan;
    }

    public void setKaran(Karan karan) {
        this.karan = karan;
    }

    public HinduMaah getHinduMaah() {
        return hinduMaah;
    }

    public void setHinduMaah(HinduMaah hinduMaah) {
        this.hinduMaah = hinduMaah;
    }

    public String getPaksha() {
        return paksha;
    }

    public void setPaksha(String paksha) {
        this.paksha = paksha;
    }

    public String getRitu() {
        return ritu;
    }

    public void setRitu(String ritu) {
        this.ritu = ritu;
    }

    public String getSunSign() {
        return sunSign;
    }

    public void setSunSign(String sunSign) {
        this.sunSign = sunSign;
    }

    public String getMoonSign() {
        return moonSign;
    }

    public void setMoonSign(String moonSign) {
        this.moonSign = moonSign;
    }

    public String getAyana() {
        return ayana;
    }

    public void setAyana(String ayana) {
        this.ayana = ayana;
    }

    public String getPanchangYog() {
        return panchangYog;
    }

    public void setPanchangYog(String panchangYog) {
        this.panchangYog = panchangYog;
    }

    public Integer getVikramSamvat() {
        return vikramSamvat;
    }

    public void setVikramSamvat(Integer vikramSamvat) {
        this.vikramSamvat = vikramSamvat;
    }

    public Integer getShakaSamvat() {
        return shakaSamvat;
    }

    public void setShakaSamvat(Integer shakaSamvat) {
        this.shakaSamvat = shakaSamvat;
    }

    public String getVkramSamvatName() {
        return vkramSamvatName;
    }

    public void setVkramSamvatName(String vkramSamvatName) {
        this.vkramSamvatName = vkramSamvatName;
    }

    public String getShakaSamvatName() {
        return shakaSamvatName;
    }

    public void setShakaSamvatName(String shakaSamvatName) {
        this.shakaSamvatName = shakaSamvatName;
    }

    public String getDishaShool() {
        return dishaShool;
    }

    public void setDishaShool(String dishaShool) {
        this.dishaShool = dishaShool;
    }

    public String getDishaShoolRemedies() {
        return dishaShoolRemedies;
    }

    public void setDishaShoolRemedies(String dishaShoolRemedies) {
        this.dishaShoolRemedies = dishaShoolRemedies;
    }

    public NakShool getNakShool() {
        return nakShool;
    }

    public void setNakShool(NakShool nakShool) {
        this.nakShool = nakShool;
    }

    public String getMoonNivas() {
        return moonNivas;
    }

    public void setMoonNivas(String moonNivas) {
        this.moonNivas = moonNivas;
    }

    public AbhijitMuhurta getAbhijitMuhurta() {
        return abhijitMuhurta;
    }

    public void setAbhijitMuhurta(AbhijitMuhurta abhijitMuhurta) {
        this.abhijitMuhurta = abhijitMuhurta;
    }

    public Rahukaal getRahukaal() {
        return rahukaal;
    }

    public void setRahukaal(Rahukaal rahukaal) {
        this.rahukaal = rahukaal;
    }

    public GuliKaal getGuliKaal() {
        return guliKaal;
    }

    public void setGuliKaal(GuliKaal guliKaal) {
        this.guliKaal = guliKaal;
    }

    public YamghantKaal getYamghantKaal() {
        return yamghantKaal;
    }

    public void setYamghantKaal(YamghantKaal yamghantKaal) {
        this.yamghantKaal = yamghantKaal;
    }

}
