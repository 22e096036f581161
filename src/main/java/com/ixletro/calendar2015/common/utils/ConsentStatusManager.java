/*
 * Stores the user's consent answer as two boolean flags in a private shared-preferences file:
 * whether consent was given, and whether the question was ever settled. Saving an answer sets both
 * flags, marking sets only the checked flag, and clearing removes both so that both readers fall
 * back to false. Every method is static, catches any exception, and logs it instead of throwing;
 * on failure, reads return false and writes do nothing.
 */
package com.ixletro.calendar2015.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Manages consent status using SharedPreferences
 */
public class ConsentStatusManager {
    private static final String TAG = "ConsentStatusManager";
    /**
     * Both keys live in this one preferences file; clearConsentStatus removes only these two
     * entries, not the whole file.
     */
    private static final String PREFS_NAME = "manipuri_calendar_prefs";
    private static final String KEY_CONSENT_GIVEN = "user_consent_given";
    private static final String KEY_CONSENT_CHECKED = "user_consent_checked";

    /**
     * Check if user has given consent (synchronous)
     * @param context Application context
     * @return true if consent has been given, false otherwise
     */
    public static boolean hasConsent(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // A missing key reads as false, so a user who was never asked counts as not having
            // consented.
            return prefs.getBoolean(KEY_CONSENT_GIVEN, false);
        } catch (Exception e) {
            Log.e(TAG, "Error reading consent status from SharedPreferences", e);
            return false;
        }
    }

    /**
     * Check if consent status has been checked before
     * @param context Application context
     * @return true if consent has been checked at least once
     */
    public static boolean hasCheckedConsent(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            return prefs.getBoolean(KEY_CONSENT_CHECKED, false);
        } catch (Exception e) {
            Log.e(TAG, "Error reading consent checked flag", e);
            return false;
        }
    }

    /**
     * Save consent status to SharedPreferences
     * @param context Application context
     * @param consentGiven true if consent has been given
     */
    public static void saveConsentStatus(Context context, boolean consentGiven) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(KEY_CONSENT_GIVEN, consentGiven);
            // Any saved answer, including false, also sets the checked flag, which lets
            // hasCheckedConsent tell "declined" apart from "never asked".
            editor.putBoolean(KEY_CONSENT_CHECKED, true);
            // apply() writes to disk in the background, but later reads through SharedPreferences
            // in this process see the new values at once.
            editor.apply();
            Log.d(TAG, "Consent status saved to SharedPreferences: " + consentGiven);
        } catch (Exception e) {
            Log.e(TAG, "Error saving consent status to SharedPreferences", e);
        }
    }

    /**
     * Clear consent status
     * @param context Application context
     */
    public static void clearConsentStatus(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The keys are removed rather than set to false, so both readers return their false
            // defaults afterwards.
            editor.remove(KEY_CONSENT_GIVEN);
            editor.remove(KEY_CONSENT_CHECKED);
            editor.apply();
            Log.d(TAG, "Consent status cleared from SharedPreferences");
        } catch (Exception e) {
            Log.e(TAG, "Error clearing consent status", e);
        }
    }

    /**
     * Mark that consent status has been checked
     * @param context Application context
     */
    public static void markConsentChecked(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The consent value itself is left as it is; only the checked flag changes.
            editor.putBoolean(KEY_CONSENT_CHECKED, true);
            editor.apply();
            Log.d(TAG, "Consent checked flag set");
        } catch (Exception e) {
            Log.e(TAG, "Error marking consent as checked", e);
        }
    }
}
