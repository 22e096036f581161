/*
 * Static helpers that subscribe the current app instance to one Firebase Cloud Messaging topic per
 * zodiac sign, so that messages sent to that topic reach the device. Each sign has its own method
 * with a fixed topic name, and subscribeToIndexOfZodiacSign maps a zero-based index, from 0 for
 * Aries to 11 for Pisces, onto those methods. Nothing here unsubscribes, so calling it with 2 and
 * later with 5 leaves the device on both the Gemini and the Virgo topics.
 */
package com.ixletro.calendar2015.notification;

import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseSubscriptionController {

    /**
     * subscribeToTopic works asynchronously and returns a Task that these methods do not pass on,
     * so callers learn neither when a subscription completes nor whether it failed.
     */
    public static void subscribeToHoroscopeAries() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_ARIES_SUBS_TOPIC");

    }

    public static void subscribeToHoroscopeTaurus() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_TAURUS_SUBS_TOPIC");

    }

    public static void subscribeToHoroscopeGemini() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_GEMINI_SUBS_TOPIC");

    }

    public static void subscribeToHoroscopeCancer() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_CANCER_SUBS_TOPIC");

    }

    public static void subscribeToHoroscopeLEO() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_LEO_SUBS_TOPIC");

    }

    public static void subscribeToHoroscopeVirgo() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_VIRGO_SUBS_TOPIC");

    }

    public static void subscribeToHoroscopeLIBRA() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_LIBRA_SUBS_TOPIC");


    }

    public static void subscribeToHoroscopeScorpio() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_SCORPIO_SUBS_TOPIC");
    }

    public static void subscribeToHoroscopeSagittarius() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_SAGITTARIUS_SUBS_TOPIC");
    }

    public static void subscribeToHoroscopeCapricorn() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_CAPRICORN_SUBS_TOPIC");
    }


    public static void subscribeToHoroscopeAquarius() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_AQUARIUS_SUBS_TOPIC");
    }

    public static void subscribeToHoroscopePisces() {
        FirebaseMessaging.getInstance().subscribeToTopic("HOROSCOPE_PISCES_SUBS_TOPIC");
    }

    /**
     * Indices follow zodiac order from Aries to Pisces: 4 goes to the LEO topic, while -1 or 12
     * match no case and the call does nothing.
     */
    public static void subscribeToIndexOfZodiacSign(int indexOfZodiacSign) {
        switch (indexOfZodiacSign) {
            case 0:
                subscribeToHoroscopeAries();
                break;
            case 1:
                subscribeToHoroscopeTaurus();
                break;
            case 2:
                subscribeToHoroscopeGemini();
                break;
            case 3:
                subscribeToHoroscopeCancer();
                break;
            case 4:
                subscribeToHoroscopeLEO();
                break;
            case 5:
                subscribeToHoroscopeVirgo();
                break;
            case 6:
                subscribeToHoroscopeLIBRA();
                break;
            case 7:
                subscribeToHoroscopeScorpio();
                break;
            case 8:
                subscribeToHoroscopeSagittarius();
                break;
            case 9:
                subscribeToHoroscopeCapricorn();
                break;
            case 10:
                subscribeToHoroscopeAquarius();
                break;
            case 11:
                subscribeToHoroscopePisces();
                break;
        }
    }
}
