/*
 * Declares string constants: keys for ids, zodiac names, descriptions, horoscope errors and detail
 * URLs, panchang and special-day text, and twelve horoscope subscription topic names, one for each
 * sign.
 */
package com.ixletro.calendar.utils;

public class AppConstants {
    /**
     * The value of each key from here down to SPECIALDESCRIPTION equals its own constant name, so
     * no two of these keys share a value.
     */
    public static final String ID = "ID";
    public static final String ZODIAC_NAME = "ZODIAC_NAME";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String TITLE = "TITLE";
    public static final String DAILY_HOROSCOPE_ERROR = "DAILY_HOROSCOPE_ERROR";
    public static final String HOROSCOPE_DETAILS_URL = "HOROSCOPE_DETAILS_URL";
    public static final String PANCHANG_DETAILS = "PANCHANG_DETAILS";
    public static final String PANCHANG_HEADER = "PANCHANG_HEADER";
    public static final String SPECIALTODAY = "SPECIALTODAY";
    public static final String SPECIALDESCRIPTION = "SPECIALDESCRIPTION";

    /**
     * Each topic value follows the pattern HOROSCOPE_<SIGN>_SUBS_TOPIC, using SUBS where the
     * constant names spell out SUBSCRIBE.
     */
    public static final String HOROSCOPE_ARIES_SUBSCRIBE_TOPIC = "HOROSCOPE_ARIES_SUBS_TOPIC";
    public static final String HOROSCOPE_TAURUS_SUBSCRIBE_TOPIC = "HOROSCOPE_TAURUS_SUBS_TOPIC";
    public static final String HOROSCOPE_GEMINI_SUBSCRIBE_TOPIC = "HOROSCOPE_GEMINI_SUBS_TOPIC";
    public static final String HOROSCOPE_CANCER_SUBSCRIBE_TOPIC = "HOROSCOPE_CANCER_SUBS_TOPIC";
    public static final String HOROSCOPE_LEO_SUBSCRIBE_TOPIC = "HOROSCOPE_LEO_SUBS_TOPIC";
    public static final String HOROSCOPE_VIRGO_SUBSCRIBE_TOPIC = "HOROSCOPE_VIRGO_SUBS_TOPIC";
    public static final String HOROSCOPE_LIBRA_SUBSCRIBE_TOPIC = "HOROSCOPE_LIBRA_SUBS_TOPIC";
    public static final String HOROSCOPE_SCORPIO_SUBSCRIBE_TOPIC = "HOROSCOPE_SCORPIO_SUBS_TOPIC";
    /**
     * The Sagittarius topic is reached only through this constant name; there is no
     * HOROSCOPE_SAGITTARIUS_SUBSCRIBE_TOPIC.
     */
    public static final String HOROSCOPE_VIRGO_SAGITTARIUS_TOPIC = "HOROSCOPE_SAGITTARIUS_SUBS_TOPIC";
    public static final String HOROSCOPE_CAPRICORN_SUBSCRIBE_TOPIC = "HOROSCOPE_CAPRICORN_SUBS_TOPIC";
    public static final String HOROSCOPE_AQUARIUS_SUBSCRIBE_TOPIC = "HOROSCOPE_AQUARIUS_SUBS_TOPIC";
    public static final String HOROSCOPE_PISCES_SUBSCRIBE_TOPIC = "HOROSCOPE_PISCES_SUBS_TOPIC";
}
