/*
 * Stores login state and ad-interval settings in one private SharedPreferences file and reads them
 * back. Each method opens the same named file, so a user id written by saveLoggedInUserId is what
 * isUserLoggedIn and getLoggedInUserId see, and logout clears it. Writes go through apply, which
 * updates memory at once and saves to disk in the background. Every method catches and prints
 * exceptions rather than throwing, so callers get a default value on failure.
 */
package com.ixletro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixletro.calendar2015.models.eventplace.appconfig.AppConfigModel;

public class AppPreferenceUtils {

    public static final String MC_APPLICATION_PREFERENCE = "MC_APPLICATION_PREFERENCE";
    public static final String MC_PREFERENCE_USER_ID = "MC_PREFERENCE_USER_ID";

    public static final String MC_APP_BANNER_ADS_INTERVAL_KEY = "MC_APP_BANNER_ADS_INTERVAL";
    public static final String MC_APP_INTERSTITIAL_ADS_INTERVAL_KEY = "MC_APP_INTERSTITIAL_ADS_INTERVAL";
    public static final String MC_APP_OPEN_ADS_INTERVAL_KEY = "MC_APP_OPEN_ADS_INTERVAL";
    public static final String MC_NOTIFICATION_ENABLE_KEY = "MC_NOTIFICATION_ENABLE_KEY";

    public static final String MC_PREFERENCE_SUPPORT_NUMBER = "MC_PREFERENCE_SUPPORT_NUMBER";
    public static final String MC_PREFERENCE_SUPPORT_EMAIL = "MC_PREFERENCE_SUPPORT_EMAIL";


    /**
     * Treats any non-empty stored id as logged in. A missing key reads as the empty default and
     * gives false, as does any caught exception.
     */
    public static boolean isUserLoggedIn(Context context) {
        boolean result = false;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences userSharedPreference = context.getSharedPreferences(MC_APPLICATION_PREFERENCE, 0);
        try {
            String userId = userSharedPreference.getString(MC_PREFERENCE_USER_ID, "");
            result = !userId.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void logout(Context context) {
        try {
            SharedPreferences keyValues = context.getSharedPreferences(MC_APPLICATION_PREFERENCE, 0);
            SharedPreferences.Editor keyValuesEditor = keyValues.edit();
            // Only the user id is removed, so the ad intervals stay and a later getAppConfig still
            // returns them.
            keyValuesEditor.remove(MC_PREFERENCE_USER_ID);
            keyValuesEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveLoggedInUserId(Context context, String userId) {
        try {
            SharedPreferences keyValues = context.getSharedPreferences(MC_APPLICATION_PREFERENCE, 0);
            SharedPreferences.Editor keyValuesEditor = keyValues.edit();
            keyValuesEditor.putString(MC_PREFERENCE_USER_ID, userId);
            keyValuesEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the empty string when no id was saved. Null comes back only if reading fails and the
     * exception is caught.
     */
    public static String getLoggedInUserId(Context context) {
        String userId = null;
        try {
            SharedPreferences userSharedPreference = context.getSharedPreferences(MC_APPLICATION_PREFERENCE, 0);
            userId = userSharedPreference.getString(MC_PREFERENCE_USER_ID, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userId;
    }

    /**
     * Writes the three intervals as strings in one edit, so they land together when apply runs. A
     * null model throws inside the try, and nothing is written.
     */
    public static void saveAppConfig(Context context, AppConfigModel appconfigModel) {
        try {
            SharedPreferences keyValues = context.getSharedPreferences(MC_APPLICATION_PREFERENCE, 0);
            SharedPreferences.Editor keyValuesEditor = keyValues.edit();
            keyValuesEditor.putString(MC_APP_OPEN_ADS_INTERVAL_KEY, appconfigModel.getOpenAppAdsInterval());
            keyValuesEditor.putString(MC_APP_BANNER_ADS_INTERVAL_KEY, appconfigModel.getBannerAdsInterval());
            keyValuesEditor.putString(MC_APP_INTERSTITIAL_ADS_INTERVAL_KEY, appconfigModel.getInterstitialAdsInterval());
            keyValuesEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns a model, never null. Keys that were never saved come back as empty strings.
     */
    public static AppConfigModel getAppConfig(Context context) {
        AppConfigModel appconfigModel = new AppConfigModel();
        try {
            SharedPreferences sp = context.getSharedPreferences(MC_APPLICATION_PREFERENCE, 0);
            appconfigModel.setOpenAppAdsInterval(sp.getString(MC_APP_OPEN_ADS_INTERVAL_KEY, ""));
            appconfigModel.setBannerAdsInterval(sp.getString(MC_APP_BANNER_ADS_INTERVAL_KEY, ""));
            appconfigModel.setInterstitialAdsInterval(sp.getString(MC_APP_INTERSTITIAL_ADS_INTERVAL_KEY, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appconfigModel;
    }
}
