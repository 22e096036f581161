package com.ixletro.calendar2015.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Central manager for paywall trigger logic.
 * Singleton pattern implementation.
 * Manages local counters and persists them using SharedPreferences.
 */
public class PaywallManager {

    private static final String TAG = "PaywallManager";
    /**
     * Lazily created. It holds the application context so it does not retain an activity.
     */
    private static PaywallManager instance;
    private Context context;
    private SharedPreferences prefs;

    // SharedPreferences keys
    private static final String PREFS_NAME = "paywall_prefs";
    private static final String KEY_APP_LAUNCH_COUNT = "app_launch_count";
    private static final String KEY_HOROSCOPE_VIEW_COUNT = "horoscope_view_count";
    private static final String KEY_LAST_PAYWALL_SHOWN = "last_paywall_shown_timestamp";
    private static final String KEY_LAST_FESTIVAL_CHECK_DATE = "last_festival_check_date";

    private PaywallManager(Context context) {
        // The application context is kept because the singleton outlives any activity passed in.
        this.context = context.getApplicationContext();
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PaywallManager getInstance(Context context) {
        if (instance == null) {
            instance = new PaywallManager(context);
        }
        return instance;
    }

    /**
     * Main method to check if a paywall should be shown.
     * Respects premium status, frequency caps, and trigger conditions.
     */
    public boolean shouldShowPaywall() {
        // Don't show if user is already premium
        if (PremiumStatusManager.getInstance(context).isPremium()) {
            // Premium is checked first, so premium users never reach the cap or the counters.
            Log.d(TAG, "User is premium, not showing paywall");
            return false;
        }

        // Check frequency cap (7 days)
        if (!canShowPaywall()) {
            Log.d(TAG, "Paywall shown recently, frequency cap active");
            return false;
        }

        // Check various trigger conditions
        boolean shouldShow = shouldTriggerOnAppLaunch() ||
                shouldTriggerOnHoroscopeView() ||
                checkFestivalDate();
        // The || evaluation stops at the first true trigger, so later rules are skipped once one
        // fires.
        if (shouldShow) {
            Log.d(TAG, "Paywall trigger condition met");
        }
        return shouldShow;
    }

    /**
     * Increment app launch counter.
     */
    public void incrementAppLaunchCount() {
        int currentCount = prefs.getInt(KEY_APP_LAUNCH_COUNT, 0);
        int newCount = currentCount + 1;
        // apply() writes asynchronously. The in-memory value is updated at once for the next read.
        prefs.edit().putInt(KEY_APP_LAUNCH_COUNT, newCount).apply();
        Log.d(TAG, "App launch count incremented to: " + newCount);
    }

    /**
     * Increment horoscope view counter.
     */
    public void incrementHoroscopeViewCount() {
        int currentCount = prefs.getInt(KEY_HOROSCOPE_VIEW_COUNT, 0);
        int newCount = currentCount + 1;
        prefs.edit().putInt(KEY_HOROSCOPE_VIEW_COUNT, newCount).apply();
        Log.d(TAG, "Horoscope view count incremented to: " + newCount);
    }

    /**
     * Record that paywall was shown to the user.
     * Updates the timestamp for frequency capping.
     */
    public void markPaywallShown() {
        // Wall-clock time. Changing the device clock shifts the cap window.
        long currentTime = System.currentTimeMillis();
        prefs.edit().putLong(KEY_LAST_PAYWALL_SHOWN, currentTime).apply();
        Log.d(TAG, "Paywall shown timestamp recorded: " + currentTime);
    }

    /**
     * Called when an interstitial ad closes; only logs the event.
     */
    public void triggerOnInterstitialClose() {
        Log.d(TAG, "Interstitial ad closed - checking if paywall should be shown");
    }

    /**
     * Check if frequency cap allows showing paywall.
     * Respects the global frequency cap from PaywallConfig.
     */
    public boolean canShowPaywall() {
        // 0 is the "never shown" marker. It is also the state after resetCounters.
        long lastShownTime = prefs.getLong(KEY_LAST_PAYWALL_SHOWN, 0);

        // First time showing
        if (lastShownTime == 0) {
            return true;
        }

        // Check if 7 days have passed since last paywall
        long timeSinceLastPaywall = System.currentTimeMillis() - lastShownTime;
        // Example: shown 3 days ago gives 259,200,000 ms < 604,800,000, so the paywall is blocked.
        boolean canShow = timeSinceLastPaywall >= PaywallConfig.FREQUENCY_CAP_MS;

        Log.d(TAG, "Can show paywall: " + canShow + " (last shown: " + lastShownTime +
                ", time since: " + timeSinceLastPaywall + "ms, cap: " + PaywallConfig.FREQUENCY_CAP_MS + "ms)");

        return canShow;
    }

    /**
     * Trigger logic for app launch rule.
     * Triggers at the minimum and maximum launch counts, and with a
     * probability at the middle count.
     */
    private boolean shouldTriggerOnAppLaunch() {
        int launchCount = prefs.getInt(KEY_APP_LAUNCH_COUNT, 0);

        // Outside 3 to 5 the paywall never triggers. Counts past 5 stop triggering for good.
        if (launchCount < PaywallConfig.APP_LAUNCH_THRESHOLD_MIN ||
                launchCount > PaywallConfig.APP_LAUNCH_THRESHOLD_MAX) {
            return false;
        }

        // At minimum threshold (3) - always show
        if (launchCount == PaywallConfig.APP_LAUNCH_THRESHOLD_MIN) {
            logAppLaunchTrigger(launchCount);
            return true;
        }

        // At maximum threshold (5) - always show
        if (launchCount == PaywallConfig.APP_LAUNCH_THRESHOLD_MAX) {
            logAppLaunchTrigger(launchCount);
            return true;
        }

        // At middle threshold (4) - use probability
        if (launchCount == 4 && Math.random() > (1 - PaywallConfig.APP_LAUNCH_MIDDLE_TRIGGER_PROBABILITY)) {
            logAppLaunchTrigger(launchCount);
            return true;
        }

        return false;
    }

    private void logAppLaunchTrigger(int launchCount) {
        Log.d(TAG, "App launch trigger met - count: " + launchCount + " (min: " +
                PaywallConfig.APP_LAUNCH_THRESHOLD_MIN + ", max: " + PaywallConfig.APP_LAUNCH_THRESHOLD_MAX + ")");
    }

    /**
     * Trigger logic for horoscope view rule.
     * Triggers always at the minimum view count and with a probability
     * at the maximum view count.
     */
    private boolean shouldTriggerOnHoroscopeView() {
        int viewCount = prefs.getInt(KEY_HOROSCOPE_VIEW_COUNT, 0);

        if (viewCount < PaywallConfig.HOROSCOPE_VIEW_THRESHOLD_MIN ||
                viewCount > PaywallConfig.HOROSCOPE_VIEW_THRESHOLD_MAX) {
            return false;
        }

        boolean triggered;
        // At the maximum threshold (3rd view), use probability
        if (viewCount == PaywallConfig.HOROSCOPE_VIEW_THRESHOLD_MAX) {
            // > 0.7 passes about 30% of the time.
            triggered = Math.random() > (1 - PaywallConfig.HOROSCOPE_VIEW_MAX_TRIGGER_PROBABILITY);
        } else {
            // At minimum threshold (2nd view), always show
            triggered = viewCount == PaywallConfig.HOROSCOPE_VIEW_THRESHOLD_MIN;
        }

        if (triggered) {
            Log.d(TAG, "Horoscope view trigger met - count: " + viewCount + " (min: " +
                    PaywallConfig.HOROSCOPE_VIEW_THRESHOLD_MIN + ", max: " + PaywallConfig.HOROSCOPE_VIEW_THRESHOLD_MAX + ")");
        }
        return triggered;
    }

    /**
     * Trigger logic for festival/special date rule.
     * Stub implementation - always returns false.
     */
    public boolean checkFestivalDate() {
        // Respect configuration - only enable if constant is true
        if (!PaywallConfig.FESTIVAL_DATE_TRIGGER_ENABLED) {
            return false;
        }

        return false;
    }

    /**
     * Reset all counters.
     */
    public void resetCounters() {
        // Also clears the last-shown timestamp, so the frequency cap is lifted as well.
        prefs.edit()
                .remove(KEY_APP_LAUNCH_COUNT)
                .remove(KEY_HOROSCOPE_VIEW_COUNT)
                .remove(KEY_LAST_PAYWALL_SHOWN)
                .remove(KEY_LAST_FESTIVAL_CHECK_DATE)
                .apply();
        Log.d(TAG, "Paywall counters reset");
    }

    /**
     * Get current app launch count.
     */
    public int getAppLaunchCount() {
        return prefs.getInt(KEY_APP_LAUNCH_COUNT, 0);
    }

    /**
     * Get current horoscope view count.
     */
    public int getHoroscopeViewCount() {
        return prefs.getInt(KEY_HOROSCOPE_VIEW_COUNT, 0);
    }
}
