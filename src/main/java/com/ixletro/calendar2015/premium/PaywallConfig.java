package com.ixletro.calendar2015.premium;

/**
 * Configuration constants for paywall triggers.
 * Holds the tunable thresholds, probabilities and timers.
 */
public class PaywallConfig {

    // --- App Launch Rule ---
    public static final int APP_LAUNCH_THRESHOLD_MIN = 3;   // Minimum: Show after 3 launches
    /**
     * Launch counts 3 to 5 are the only ones that can trigger.
     */
    public static final int APP_LAUNCH_THRESHOLD_MAX = 5;   // Maximum: Show by 5 launches
    /**
     * Applied only at launch count 4.
     */
    public static final double APP_LAUNCH_MIDDLE_TRIGGER_PROBABILITY = 0.5; // 50% chance at middle threshold

    // --- Horoscope View Rule ---
    public static final int HOROSCOPE_VIEW_THRESHOLD_MIN = 2;   // Minimum view count
    public static final int HOROSCOPE_VIEW_THRESHOLD_MAX = 3;   // Maximum view count
    /**
     * Applied at the third view. The second view always triggers.
     */
    public static final double HOROSCOPE_VIEW_MAX_TRIGGER_PROBABILITY = 0.3; // 30% chance at maximum view count

    // --- Interstitial Ad Close Timing ---
    public static final long INTERSTITIAL_CLOSE_PAYWALL_DELAY_MS = 1000L; // 1 second delay after ad close
    public static final boolean INTERSTITIAL_CLOSE_TRIGGER_ENABLED = true;

    // --- Festivals or Special Dates Rule ---
    public static final boolean FESTIVAL_DATE_TRIGGER_ENABLED = false; // Disabled

    // --- Frequency Cap Rules (Global) ---
    public static final long FREQUENCY_CAP_MS = 7 * 24 * 60 * 60 * 1000L; // 7 days in milliseconds
    /**
     * Must stay equal to FREQUENCY_CAP_MS expressed in days. Only the ms value is used for the
     * check.
     */
    public static final int FREQUENCY_CAP_DAYS = 7; // Human-readable version

    // --- Delay Settings ---
    public static final long APP_LAUNCH_PAYWALL_DELAY_MS = 2000L; // 2 seconds

    /**
     * No instances. All members are static constants.
     */
    private PaywallConfig() {
        // Utility class - prevent instantiation
    }
}
