package com.ixletro.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.database.FirebaseDatabase;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.SplashScreeen;
import com.ixletro.calendar2015.ads.MediationConfigurationUtils;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.utils.WebViewUtils;
import com.ixletro.calendar2015.premium.BillingManager;
import com.ixletro.calendar2015.premium.PremiumStatusManager;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

/** Application class that initializes, loads and show ads when activities change states. */

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {


    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    private AppOpenAdManager appOpenAdManager;
    private Activity currentActivity;
    private boolean isFirstLaunch = true; // Track if this is the first launch

    private boolean isAdShownFromSplash = false; // Track if ad was already shown from SplashScreen
    private boolean isAdShowInProgress = false; // Track if ad show is in progress to prevent race conditions
    private static final String TAG = "MyApplication";

    // Cooldown tracking for App Open Ads - prevents showing ads too frequently
    private static long lastAdShowTime = 0;
    public static final String YOUR_DEVICE_ID = "156379868F73C2433571431E6950F998";

    private static final long AD_COOLDOWN_MS = 60 * 1000; // 60 seconds cooldown between App Open Ads

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set the singleton instance
        instance = this;

        Log.d(TAG, "MyApplication onCreate - Starting initialization");

        // Load Supabase configuration
        try {
            UnifiedSupabaseConfig.loadConfig(this);
            Log.d(TAG, "\u2705 Supabase config loaded: " + UnifiedSupabaseConfig.ENVIRONMENT);
        } catch (Exception e) {
            Log.e(TAG, "\u274c CRITICAL: Failed to load Supabase config", e);
        }

        // Initialize app open ad manager
        Log.d(TAG, "Initializing App Open Ads");
        appOpenAdManager = new AppOpenAdManager();

        // Register for activity lifecycle callbacks
        registerActivityLifecycleCallbacks(this);

        // Firebase only accepts persistence settings before the first database use, so this stays
        // early in onCreate.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        // Check if WebView is available before initializing MobileAds
        if (WebViewUtils.isWebViewAvailable(this)) {
            try {
                // Initialize MobileAds first
                MobileAds.initialize(this, initializationStatus -> {
                    Log.d(TAG, "MobileAds initialized, starting to load App Open Ad");
                    
                    // Log adapter status for debugging
                    MediationConfigurationUtils.logAdapterStatus(initializationStatus);
                    
                    // Configure test devices
                    setupTestDeviceConfiguration();
                    Log.d(TAG, "Test device configuration called (enabled for all builds)");
                    
                    // Initialize partner SDKs after main MobileAds SDK
                    MediationConfigurationUtils.initializePartnerSdks(MyApplication.this);
                    
                    // Initialize IronSource with the current activity
                    MediationConfigurationUtils.initializeIronSource(currentActivity);
                    
                    // Only load App Open Ad once AdMob is ready
                    appOpenAdManager.loadAd(MyApplication.this);
                });
            } catch (Exception e) {
                Log.w(TAG, "MobileAds initialization failed: " + e.getMessage(), e);
                Log.w(TAG, "App will continue without ads functionality");
                // Continue without ads if initialization fails
            }
        } else {
            Log.w(TAG, "WebView is not available - skipping MobileAds initialization");
            Log.w(TAG, "App will continue without ads functionality. This is normal on some emulators.");
            // App continues without ads if WebView is not available
        }

        // Observe process lifecycle (foreground/background)
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        
        // Refresh widgets when app starts
        refreshWidgets();
        
        // Restore premium status on app launch (for restore purchase functionality)
        // Note: This only works when app is installed via Play Store, not from USB/ADB
        try {
            Log.d(TAG, "Restoring premium status on app launch...");
            BillingManager billingManager = BillingManager.getInstance(this);
            billingManager.initialize(new BillingManager.BillingInitCallback() {
                @Override
                public void onInitialized(boolean success) {
                    if (success) {
                        Log.d(TAG, "Billing initialized, querying purchases for restore");
                        billingManager.queryPurchases(new BillingManager.QueryCallback() {
                            @Override
                            public void onPurchasesFound(List<Purchase> purchases) {
                                PremiumStatusManager manager = PremiumStatusManager.getInstance(MyApplication.this);
                                // Always call restoreFromPurchases, even with empty list
                                // This ensures premium status is cleared when user signs in with account without subscription
                                if (purchases != null && !purchases.isEmpty()) {
                                    Log.d(TAG, "Found " + purchases.size() + " purchase(s) for restore");
                                    manager.restoreFromPurchases(purchases);
                                } else {
                                    Log.d(TAG, "=== MYAPPLICATION: No purchases found for current Google account ===");
                                    Log.d(TAG, "Calling restoreFromPurchases with empty list to clear premium status");
                                    // Explicitly call restoreFromPurchases with empty list to clear premium status
                                    manager.restoreFromPurchases(purchases != null ? purchases : new java.util.ArrayList<>());
                                    // Verify the status was cleared
                                    boolean statusAfter = manager.isPremium();
                                    Log.d(TAG, "Verification - After restoreFromPurchases(empty), isPremium: " + statusAfter);
                                }
                            }
                            
                            @Override
                            public void onError(String message) {
                                // Billing unavailable - keep the existing premium status
                                Log.d(TAG, "Billing query failed (billing unavailable - likely USB install or not in Play Store). Preserving existing premium status. Error: " + message);
                            }
                        });
                    } else {
                        // Initialization failed - keep the existing premium status
                        Log.d(TAG, "Billing initialization failed (billing unavailable - likely USB install or not in Play Store). Preserving existing premium status. Premium status will be verified when billing is available.");
                    }
                }
            });
        } catch (SecurityException e) {
            Log.d(TAG, "Billing security check failed (billing unavailable - likely USB install or not in Play Store). Preserving existing premium status: " + e.getMessage());
        } catch (Exception e) {
            // Any other error - log but don't clear premium status
            Log.w(TAG, "Error restoring premium status (billing unavailable - likely USB install). Preserving existing premium status: " + e.getMessage());
        }
    }
    
    /**
     * Refresh calendar widgets when app starts
     */
    private void refreshWidgets() {
        try {
            android.appwidget.AppWidgetManager appWidgetManager = 
                android.appwidget.AppWidgetManager.getInstance(this);
            
            // Send broadcast to refresh all widgets
            android.content.Intent updateIntent = new android.content.Intent(
                this, com.ixletro.calendar2015.widget.CalendarAppWidget.class);
            updateIntent.setAction(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            
            // Get all widget IDs
            int[] widgetIds = appWidgetManager.getAppWidgetIds(
                new android.content.ComponentName(this, 
                    com.ixletro.calendar2015.widget.CalendarAppWidget.class));
            
            // The broadcast is sent only when at least one widget instance exists, so no update is
            // triggered without instances to update.
            if (widgetIds.length > 0) {
                updateIntent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
                sendBroadcast(updateIntent);
                Log.d(TAG, "Widget refresh broadcast sent for " + widgetIds.length + " widgets");
            } else {
                Log.d(TAG, "No widgets found to refresh");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error refreshing widgets", e);
        }
    }
    
    /**
     * Refresh FCM token when app resumes (if user is authenticated)
     * This ensures FCM token is always up-to-date for notifications
     */
    private void refreshFCMTokenIfNeeded() {
        try {
            com.ixletro.calendar2015.common.services.SupabaseManager supabaseManager = 
                com.ixletro.calendar2015.common.services.SupabaseManager.getInstance(this);
            
            // Only refresh if user is authenticated
            if (!supabaseManager.isAuthenticated()) {
                Log.d(TAG, "User not authenticated, skipping FCM token refresh");
                return;
            }
            
            // Get current FCM token from Firebase and register/update it
            com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        // A null or empty token is ignored, so nothing is sent to the backend in
                        // that case.
                        if (token != null && !token.isEmpty()) {
                            // Register/update token
                            com.ixletro.calendar2015.common.utils.FCMTokenManager tokenManager = 
                                new com.ixletro.calendar2015.common.utils.FCMTokenManager(this);
                            try {
                                String appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                                tokenManager.registerOrUpdateToken(token, appVersion, new com.ixletro.calendar2015.common.services.SupabaseManager.SupabaseCallback() {
                                    @Override
                                    public void onSuccess(String response) {
                                        Log.d(TAG, "\u2705 FCM token refreshed on app resume");
                                    }
                                    
                                    @Override
                                    public void onError(String error) {
                                        Log.w(TAG, "Failed to refresh FCM token on app resume: " + error);
                                    }
                                });
                            } catch (Exception e) {
                                Log.w(TAG, "Error refreshing FCM token: " + e.getMessage());
                            }
                        }
                    }
                });
        } catch (Exception e) {
            Log.w(TAG, "Error in FCM token refresh: " + e.getMessage());
        }
    }
    
    /**
     * Refresh JWT token proactively in background if needed
     * This ensures token is ready before user makes any API calls
     */
    private void refreshTokenProactivelyIfNeeded() {
        try {
            com.ixletro.calendar2015.common.services.SupabaseManager supabaseManager = 
                com.ixletro.calendar2015.common.services.SupabaseManager.getInstance(this);
            
            // Only refresh if user is authenticated
            if (!supabaseManager.isAuthenticated()) {
                Log.d(TAG, "User not authenticated, skipping proactive token refresh");
                return;
            }
            
            // Check if token is expired or expiring soon
            boolean isExpired = supabaseManager.isTokenExpired();
            
            // The refresh starts when the token has already expired or when isTokenExpiringSoon(5)
            // reports that it will expire soon. On failure, the log notes that a refresh will
            // happen on the next API call.
            if (isExpired || supabaseManager.isTokenExpiringSoon(5)) {
                Log.d(TAG, "Token expired or expiring soon - refreshing proactively in background");
                // Use ensureTokenValid which will refresh if needed
                supabaseManager.ensureTokenValid(new com.ixletro.calendar2015.common.services.SupabaseManager.SupabaseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d(TAG, "Proactive token refresh successful on app resume");
                    }
                    
                    @Override
                    public void onError(String error) {
                        Log.d(TAG, "Proactive token refresh failed (will refresh reactively on next API call): " + error);
                    }
                });
            } else {
                Log.d(TAG, "Token is valid, no refresh needed");
            }
        } catch (Exception e) {
            Log.w(TAG, "Error in proactive token refresh: " + e.getMessage());
        }
    }

    /**
     * Set up device ID for testing to receive real ads
     * This helps with load testing and ensures ads are delivered
     */
    private void setupTestDeviceConfiguration() {
        try {
            // Test device is configured for all builds
            java.util.List<String> testDeviceIds = new java.util.ArrayList<>();

            // Add your device ID
            testDeviceIds.add(YOUR_DEVICE_ID);

            // Configure test devices in AdMob
            MediationConfigurationUtils.configureTestDevices(testDeviceIds);

            Log.d(TAG, "=== ADMOB LOAD TESTING SETUP ===");
            Log.d(TAG, "Test device configuration set up with ID: " + YOUR_DEVICE_ID);
            Log.d(TAG, "You can now test with real ads on your device");
            Log.d(TAG, "App Open Ad ID: " + getResources().getString(R.string.ad_unit_id_open_app_id));
            Log.d(TAG, "=== END ADMOB SETUP ===");
        } catch (Exception e) {
            Log.e(TAG, "Error setting up test device configuration", e);
        }
    }

    /**
     * ShowAdCompleteListener interface is invoked when app open ad complete.
     */
    public interface OnShowAdCompleteListener {
        /**
         * Every show path has to call this exactly once, including failure and skip paths, because
         * callers use it to continue their own flow.
         */
        void onShowAdComplete();
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    public static class AppOpenAdManager {
        public static final String LOG_TAG = "AppOpenAdManager";
        /**
         * This is the longest time a deferred show request waits for a load before the caller is
         * released without an ad.
         */
        private static final long FIRST_OPEN_TIMEOUT_MS = 20_000; // 20 s - first open timeout
        /**
         * This is the longest time a visible ad may hold the flow before the watchdog releases the
         * listener.
         */
        private static final long AD_DISPLAY_TIMEOUT_MS = 30_000; // 30 s - ad display timeout

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;

        /** Max number of consecutive failed ad loading attempts */
        private static final int MAX_FAILED_ATTEMPTS = 3;

        /** Keep track of the number of failed ad loading attempts */
        private int failedLoadAttempts = 0;

        /** Track if we have an in-flight request waiting for an ad to load */
        private OnShowAdCompleteListener pendingShowListener = null;
        private WeakReference<android.app.Activity> pendingActivityRef = null; // Use WeakReference to prevent memory leaks
        private Runnable timeoutRunnable = null;

        /** Watchdog timer to prevent hangs during AdActivity display */
        private Runnable adDisplayTimeoutRunnable = null;

        /** Handler used to post work onto the main thread */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private long loadTime = 0;

        public AppOpenAdManager() {
            Log.d(LOG_TAG, "AppOpenAdManager created");
        }

        /** Request an ad */
        private void loadAd(Context context) {
            Log.d(LOG_TAG, "loadAd called - isLoadingAd: " + isLoadingAd + ", isAdAvailable: " + isAdAvailable() + ", failedAttempts: " + failedLoadAttempts);
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd) {
                Log.d(LOG_TAG, "Already loading ad, skipping duplicate request");
                return;
            }
            if (isAdAvailable()) {
                Log.d(LOG_TAG, "Ad already available, skipping load");
                return;
            }

            // Check if we've exceeded max failed attempts
            if (failedLoadAttempts >= MAX_FAILED_ATTEMPTS) {
                Log.d(LOG_TAG, "Max failed attempts reached, skipping load");
                return;
            }

            isLoadingAd = true;
            Log.d(LOG_TAG, "Starting to load App Open Ad");
            
            // Loading may throw if WebView is not available
            try {
                AdRequest request = new AdRequest.Builder().build();
                String adUnitId = context.getResources().getString(R.string.ad_unit_id_open_app_id);
                Log.d(LOG_TAG, "Using PRODUCTION app open ad unit ID (RELEASE build): " + adUnitId);
                AppOpenAd.load(
                        context,
                        adUnitId,
                        request,
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AppOpenAd ad) {
                                Log.d(LOG_TAG, "\u2705 onAdLoaded - Ad successfully loaded!");
                                appOpenAd = ad;
                                isLoadingAd = false;
                                failedLoadAttempts = 0;
                                loadTime = (new Date()).getTime();
                                Log.d(LOG_TAG, "Ad loaded at: " + new Date(loadTime) + ", will expire in 4 hours");

                                // If a show request is pending, show the ad immediately
                                if (pendingShowListener != null) {
                                    android.app.Activity activity = pendingActivityRef != null ? pendingActivityRef.get() : null;
                                    OnShowAdCompleteListener listener = pendingShowListener;
                                    // The pending state is copied into locals and cleared before
                                    // anything is posted, so the first-open timeout cannot fire
                                    // later and call the same listener a second time.
                                    clearPending();
                                    if (activity != null && isActivityValid(activity)) {
                                        Log.d(LOG_TAG, "\u2705 Showing ad immediately for pending request");
                                        android.app.Activity finalActivity = activity;
                                        OnShowAdCompleteListener finalListener = listener;
                                        // Showing is posted rather than called directly so it runs
                                        // on the main thread after this load callback has returned
                                        // and isLoadingAd is already false.
                                        mainHandler.post(() -> showAdIfAvailable(finalActivity, finalListener));
                                    } else {
                                        Log.w(LOG_TAG, "\u26a0\ufe0f Pending activity not valid, cannot show ad immediately");
                                        if (listener != null) {
                                            // When the waiting activity has gone, the caller is
                                            // still told the flow is complete so it is never left
                                            // waiting for an ad that will not be shown.
                                            mainHandler.post(listener::onShowAdComplete);
                                        }
                                    }
                                } else {
                                    Log.d(LOG_TAG, "\u2705 Ad loaded and ready - no pending request");
                                    // Try to show ad if we have a valid activity (e.g., after timeout)
                                    MyApplication myApp = MyApplication.getInstance();
                                    android.app.Activity currentActivity = myApp != null ? myApp.getCurrentActivity() : null;
                                    // With no pending request, a late ad is shown on whatever
                                    // activity is current, but only if no other ad is on screen.
                                    // Otherwise it stays cached until the next foreground.
                                    if (currentActivity != null && isActivityValid(currentActivity) && !isShowingAd) {
                                        Log.d(LOG_TAG, "\u2705 Attempting to show ad immediately (loaded after timeout)");
                                        android.app.Activity finalActivity = currentActivity;
                                        mainHandler.post(() -> showAdIfAvailable(finalActivity, new OnShowAdCompleteListener() {
                                            @Override
                                            public void onShowAdComplete() {
                                                Log.d(LOG_TAG, "Ad shown after loading (post-timeout)");
                                            }
                                        }));
                                    } else {
                                        Log.d(LOG_TAG, "\u26a0\ufe0f Cannot show ad immediately - currentActivity: " + (currentActivity != null ? currentActivity.getClass().getSimpleName() : "null") + ", isShowingAd: " + isShowingAd + ", will show on next foreground");
                                    }
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Log detailed error information for debugging
                                int errorCode = loadAdError.getCode();
                                String errorDomain = loadAdError.getDomain();
                                String errorMessage = loadAdError.getMessage();
                                com.google.android.gms.ads.AdError cause = loadAdError.getCause();
                                
                                Log.e(LOG_TAG, "\u274c onAdFailedToLoad - Error Code: " + errorCode + ", Domain: " + errorDomain);
                                Log.e(LOG_TAG, "   Error Message: " + errorMessage);
                                Log.e(LOG_TAG, "   Attempt: " + (failedLoadAttempts + 1) + "/" + MAX_FAILED_ATTEMPTS);
                                
                                if (cause != null) {
                                    Log.e(LOG_TAG, "   Cause: " + cause.getMessage());
                                }
                                
                                // Detailed error code explanations
                                switch (errorCode) {
                                    case com.google.android.gms.ads.AdRequest.ERROR_CODE_INTERNAL_ERROR:
                                        Log.e(LOG_TAG, "   Type: INTERNAL_ERROR - Something happened internally (e.g., invalid response from ad server)");
                                        break;
                                    case com.google.android.gms.ads.AdRequest.ERROR_CODE_INVALID_REQUEST:
                                        Log.e(LOG_TAG, "   Type: INVALID_REQUEST - Invalid ad request (e.g., invalid ad unit ID)");
                                        break;
                                    case com.google.android.gms.ads.AdRequest.ERROR_CODE_NETWORK_ERROR:
                                        Log.e(LOG_TAG, "   Type: NETWORK_ERROR - Network error occurred while loading ad");
                                        break;
                                    case com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL:
                                        Log.e(LOG_TAG, "   Type: NO_FILL - Ad request successful but no ad returned (no inventory)");
                                        break;
                                    default:
                                        Log.e(LOG_TAG, "   Type: UNKNOWN_ERROR");
                                        break;
                                }
                                
                                isLoadingAd = false;
                                // The counter only resets on a successful load. After three
                                // consecutive failures, loadAd returns early until the process
                                // restarts or resetAdState is called, and resetAdState does not
                                // reset this counter.
                                failedLoadAttempts++;

                                // If a show request is pending, clear it and let the app flow continue
                                if (pendingShowListener != null) {
                                    OnShowAdCompleteListener listener = pendingShowListener;
                                    clearPending();
                                    // The pending caller is released right away instead of waiting
                                    // out the 20 s first-open timeout, and retries below do not
                                    // revive that request.
                                    listener.onShowAdComplete();
                                }

                                // Retry loading ad if we haven't exceeded max attempts
                                if (failedLoadAttempts < MAX_FAILED_ATTEMPTS) {
                                    // The retries are 3 s apart, so with MAX_FAILED_ATTEMPTS = 3
                                    // there are at most two retries after the first failure, for
                                    // about 6 s of back-off in total.
                                    long retryDelay = 3000; // 3 seconds
                                    Log.d(LOG_TAG, "Retrying ad load after " + retryDelay + "ms (attempt " + (failedLoadAttempts + 1) + "/" + MAX_FAILED_ATTEMPTS + ")");
                                    mainHandler.postDelayed(
                                            () -> loadAd(context),
                                            retryDelay
                                    );
                                } else {
                                    Log.w(LOG_TAG, "\u26a0\ufe0f Max failed attempts (" + MAX_FAILED_ATTEMPTS + ") reached, stopping ad load attempts");
                                }
                            }
                        });
            } catch (Exception e) {
                Log.w(LOG_TAG, "Failed to load App Open Ad (WebView may not be available): " + e.getMessage(), e);
                isLoadingAd = false;
                // A synchronous throw counts toward MAX_FAILED_ATTEMPTS like an asynchronous
                // failure, but no retry is scheduled from here.
                failedLoadAttempts++;
                // Clear any pending show request
                if (pendingShowListener != null) {
                    android.app.Activity activity = pendingActivityRef != null ? pendingActivityRef.get() : null;
                    if (activity != null && isActivityValid(activity)) {
                        mainHandler.post(() -> {
                            pendingShowListener.onShowAdComplete();
                            clearPending();
                        });
                    } else {
                        clearPending();
                    }
                }
            }
        }

        /** Check whether the ad was loaded less than the given number of hours ago. */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // loadTime is 0 until the first successful load, so the difference is the whole epoch
            // time and the check returns false, which means no ad counts as available before one
            // has loaded.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            // Example: with numHours = 4 the limit is 3,600,000 × 4 = 14,400,000 ms. An ad loaded
            // 14,399,999 ms ago still counts as usable, and one loaded exactly 14,400,000 ms ago
            // does not.
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /** Check if ad exists and can be shown. */
        private boolean isAdAvailable() {
            // The cached ad is treated as stale after 4 hours, and both a stale ad and a missing
            // ad send callers into the load path.
            boolean available = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
            Log.d(LOG_TAG, "isAdAvailable: " + available + " (ad: " + (appOpenAd != null) + ", time valid: " + wasLoadTimeLessThanNHoursAgo(4) + ")");
            return available;
        }

        /**
         * Convenience wrapper for when no completion callback is needed.
         */
        private void showAdIfAvailable(@NonNull final android.app.Activity activity) {
            Log.d(LOG_TAG, "showAdIfAvailable called (no listener)");
            showAdIfAvailable(activity, new OnShowAdCompleteListener() {
                @Override
                public void onShowAdComplete() {
                    Log.d(LOG_TAG, "showAdIfAvailable completed (no listener)");
                }
            });
        }

        /**
         * Shows the ad if one isn't already showing; if ad isn't ready yet, the request is deferred
         * until the ad loads (or times out).
         *
         * @param activity                  current activity
         * @param onShowAdCompleteListener  the listener to be notified when ad show flow completes (must not be null)
         */
        private void showAdIfAvailable(
                @NonNull final android.app.Activity activity,
                @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            
            Log.d(LOG_TAG, "showAdIfAvailable called - isShowingAd: " + isShowingAd + ", isAdAvailable: " + isAdAvailable());
            
            // Use try-catch to handle cases where WebView might not be available
            try {
                // Every early exit still calls the listener, because callers such as the splash
                // flow wait for onShowAdComplete before moving on.
                if (isShowingAd) {
                    Log.d(LOG_TAG, "The app open ad is already showing. Skipping this request.");
                    onShowAdCompleteListener.onShowAdComplete();
                    return;
                }
                
                // Check if activity is still valid
                if (!isActivityValid(activity)) {
                    Log.d(LOG_TAG, "Activity not valid to show ad.");
                    onShowAdCompleteListener.onShowAdComplete();
                    return;
                }

            // If no ad is available, load one and wait for it.
                if (!isAdAvailable()) {
                    Log.d(LOG_TAG, "\u26a0\ufe0f The app open ad is not ready yet. Starting to load...");
                    Log.d(LOG_TAG, "   - appOpenAd: " + (appOpenAd != null ? "exists" : "null"));
                    Log.d(LOG_TAG, "   - loadTime: " + (loadTime > 0 ? new Date(loadTime).toString() : "never loaded"));
                    Log.d(LOG_TAG, "   - timeValid: " + wasLoadTimeLessThanNHoursAgo(4));
                    
                    // Kick off loading
                    loadAd(activity.getApplicationContext());

                    // Stash the listener and activity, then wait up to FIRST_OPEN_TIMEOUT_MS
                    clearPending();
                    pendingShowListener = onShowAdCompleteListener;
                    pendingActivityRef = new WeakReference<>(activity);

                    // Timeout that continues the app flow if the ad doesn't load in time
                    timeoutRunnable = () -> {
                        Log.w(LOG_TAG, "\u23f1\ufe0f Timeout reached (" + FIRST_OPEN_TIMEOUT_MS + "ms), continuing app flow without ad");
                        if (pendingShowListener != null) {
                            OnShowAdCompleteListener listener = pendingShowListener;
                            clearPending();
                            listener.onShowAdComplete();
                        }
                    };
                    // The caller waits at most FIRST_OPEN_TIMEOUT_MS (20 s). If the ad loads after
                    // that, onAdLoaded takes the no-pending path and may show it on the current
                    // activity instead.
                    mainHandler.postDelayed(timeoutRunnable, FIRST_OPEN_TIMEOUT_MS);
                    Log.d(LOG_TAG, "\u23f3 Waiting for ad to load (timeout: " + FIRST_OPEN_TIMEOUT_MS + "ms)");
                    return;
                }

            // The ad is available; shows it.
                Log.d(LOG_TAG, "Will show ad.");
                Log.d(LOG_TAG, "   Activity: " + activity.getClass().getSimpleName());
                Log.d(LOG_TAG, "   Listener: " + (onShowAdCompleteListener != null ? "not null" : "null"));
                
                // Capture listener in effectively final variable for callbacks
                final OnShowAdCompleteListener finalListener = onShowAdCompleteListener;
                
                // Safety check: ensure listener is not null
                if (finalListener == null) {
                    Log.e(LOG_TAG, "\u274c CRITICAL: onShowAdCompleteListener is NULL! Cannot show ad without listener.");
                    return;
                }
                
                Log.d(LOG_TAG, "   \u2705 finalListener captured: " + (finalListener != null ? "not null" : "null"));

            // Clear any pending ad display timeout from previous attempts
            clearAdDisplayTimeout();

            // Create a full screen callback to remove the ad reference when dismissed
            // This ensures that the app will be notified when the ad is dismissed.
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        /** Called when full screen content is dismissed. */
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent - User dismissed the ad");
                            Log.d(LOG_TAG, "   Activity: " + (activity != null ? activity.getClass().getSimpleName() : "null"));
                            
                            // Clear ad display timeout watchdog
                            clearAdDisplayTimeout();
                            
                            // Always clear references first
                            appOpenAd = null;
                            isShowingAd = false;

                            // Post callback to main thread
                            if (finalListener != null) {
                                Log.d(LOG_TAG, "\u2705 Posting onShowAdComplete callback to main thread");
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d(LOG_TAG, "\u2705 Executing onShowAdComplete callback on main thread");
                                        try {
                                            finalListener.onShowAdComplete();
                                            Log.d(LOG_TAG, "\u2705 onShowAdComplete callback executed successfully");
                                        } catch (Exception e) {
                                            Log.e(LOG_TAG, "\u274c Error in onShowAdComplete callback: " + e.getMessage(), e);
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                Log.w(LOG_TAG, "\u26a0\ufe0f finalListener is null, cannot call onShowAdComplete");
                            }

                            // Load a fresh ad for the next launch/foreground
                            if (activity != null) {
                                // A fresh load starts after every dismissal, because the shown
                                // AppOpenAd object is discarded and cannot be shown again.
                                loadAd(activity.getApplicationContext());
                            } else {
                                loadAd(activity.getApplicationContext());
                            }
                        }

                        /** Called when full screen content failed to show. */
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            
                            // Clear ad display timeout watchdog
                            clearAdDisplayTimeout();
                            
                            // Always clear references
                            appOpenAd = null;
                            isShowingAd = false;
                            // Post callback to main thread
                            if (finalListener != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        finalListener.onShowAdComplete();
                                    }
                                });
                            }
                            // A load is started again after a show failure so a later foreground
                            // has an ad ready.
                            loadAd(activity.getApplicationContext());
                        }

                        /** Called when an impression is recorded for an ad. */
                        @Override
                        public void onAdImpression() {
                            Log.d(LOG_TAG, "onAdImpression - Ad impression recorded");
                            // Don't clear timeout here - wait for actual dismissal
                        }

                        /** Called when ad is shown. */
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent - Ad is now visible to user");
                            // Start ad display timeout watchdog so the app flow continues if AdActivity hangs
                            startAdDisplayTimeout(activity, finalListener);
                        }

                    });
            // The flag is set before show() so that any re-entrant call made while the ad is
            // opening takes the "already showing" early exit.
            isShowingAd = true;
                Log.d(LOG_TAG, "Actually showing the ad");
                
                // Defensive error handling for the show() call
                try {
                    appOpenAd.show(activity);
                } catch (Exception showException) {
                    Log.e(LOG_TAG, "Error showing ad: " + showException.getMessage(), showException);
                    // Clear ad state and continue the app flow
                    clearAdDisplayTimeout();
                    isShowingAd = false;
                    appOpenAd = null;
                    if (finalListener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                finalListener.onShowAdComplete();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                Log.w(LOG_TAG, "Failed to show App Open Ad (WebView may not be available): " + e.getMessage(), e);
                isShowingAd = false;
                appOpenAd = null;
                onShowAdCompleteListener.onShowAdComplete();
            }
        }

        /** Reset ad state */
        public void resetAdState() {
            Log.d(LOG_TAG, "Resetting ad state");
            // This clears load and show flags, the cached ad, both timeouts and any pending
            // request. It does not reset failedLoadAttempts and does not call a pending listener,
            // so any waiting caller is dropped without notice.
            isShowingAd = false;
            isLoadingAd = false;
            clearAdDisplayTimeout();
            if (appOpenAd != null) {
                appOpenAd = null;
            }
            clearPending();
        }

        /** Internal: clear any pending show timeout/listener state. */
        private void clearPending() {
            // The timeout runnable is removed from the handler as well as nulled. Without that, a
            // stale timeout could fire later and release whichever request is pending at that
            // moment.
            if (timeoutRunnable != null) {
                mainHandler.removeCallbacks(timeoutRunnable);
                timeoutRunnable = null;
            }
            pendingShowListener = null;
            pendingActivityRef = null;
        }

        /**
         * Start ad display timeout watchdog for when AdActivity hangs.
         * After the timeout the ad state is cleared and the app flow continues.
         */
        private void startAdDisplayTimeout(@NonNull final android.app.Activity activity, 
                                          @NonNull final OnShowAdCompleteListener listener) {
            // Clear any existing timeout first
            clearAdDisplayTimeout();
            
            // When the watchdog fires, the ad state is reset and the listener is called, but the
            // ad screen itself is not closed. A dismissal that arrives later could call the same
            // listener a second time.
            adDisplayTimeoutRunnable = () -> {
                Log.w(LOG_TAG, "Ad display timeout reached - AdActivity may be hung, forcing app flow continuation");
                
                // Clear references and continue app flow to prevent infinite loading
                isShowingAd = false;
                appOpenAd = null;
                
                // Call the listener to continue app flow
                if (listener != null) {
                    listener.onShowAdComplete();
                }
                
                // The activity is not finished here
                try {
                    if (activity != null && !activity.isFinishing()) {
                        Log.d(LOG_TAG, "Ad display timeout - continuing app flow without finishing activity");
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Error handling ad display timeout", e);
                }
            };
            
            mainHandler.postDelayed(adDisplayTimeoutRunnable, AD_DISPLAY_TIMEOUT_MS);
            Log.d(LOG_TAG, "Ad display timeout watchdog started (" + AD_DISPLAY_TIMEOUT_MS + "ms)");
        }

        /**
         * Clear ad display timeout watchdog.
         */
        private void clearAdDisplayTimeout() {
            if (adDisplayTimeoutRunnable != null) {
                mainHandler.removeCallbacks(adDisplayTimeoutRunnable);
                adDisplayTimeoutRunnable = null;
                Log.d(LOG_TAG, "Ad display timeout watchdog cleared");
            }
        }

        /** Internal: check if activity is still valid to show ad. */
        private boolean isActivityValid(@Nullable android.app.Activity activity) {
            // An activity that is finishing or destroyed cannot host the full-screen ad, so both
            // states count as invalid.
            if (activity == null) return false;
            // Check if activity is finishing or destroyed
            if (activity.isFinishing()) return false;
            if (activity.isDestroyed()) return false;
            return true;
        }
    }

    /**
     * Called when the app process comes to the foreground.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        Log.d(TAG, "onStart called - App coming to foreground");
        
        // Refresh JWT token proactively in background if needed (ensures token is ready before user makes requests)
        refreshTokenProactivelyIfNeeded();
        
        // Refresh FCM token when app resumes (ensures token is up-to-date for notifications)
        refreshFCMTokenIfNeeded();
        
        // The flag is cleared on every foreground, so a flow that never completed (for example,
        // one abandoned in the background) cannot block ads forever.
        isAdShowInProgress = false; // Always reset flag when coming to foreground
        
        // Reset cooldown if it's a new day
        if (isNewDay()) {
            resetCooldownForNewDay();
            Log.d(TAG, "New day detected, cooldown reset");
        }
        
        // Show ad on app open (when user returns from background)
        boolean shouldShowAd = !isFirstLaunch && appOpenAdManager != null && !isAdShowInProgress;
        
        // Premium users don't get app open ads
        if (shouldShowAd) {
            PremiumStatusManager premiumManager = PremiumStatusManager.getInstance(this);
            if (!premiumManager.shouldShowAppOpenAds()) {
                shouldShowAd = false;
            }
        }
        
        // Check cooldown - only show if enough time has passed since last ad
        if (shouldShowAd && !canShowAppOpenAd()) {
            Log.d(TAG, "onStart: Skipping ad - cooldown period (" + (AD_COOLDOWN_MS / 1000) + "s) not elapsed");
            shouldShowAd = false;
        }
        
        if (shouldShowAd) {
            // Delay before showing ad to allow activity lifecycle to stabilize
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Double-check activity is still valid (may have changed during delay)
                if (currentActivity != null && 
                    !currentActivity.isFinishing() && 
                    !currentActivity.isDestroyed() &&
                    !isAdShowInProgress) { // Double-check flag hasn't been set by another callback
                    
                    Log.d(TAG, "onStart: Attempting to show App Open Ad (cooldown passed)");
                    // Set flag before showing ad to prevent duplicate calls
                    isAdShowInProgress = true;
                    appOpenAdManager.showAdIfAvailable(
                            currentActivity,
                            new OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    // Reset flag when ad completes (or fails)
                                    isAdShowInProgress = false;
                                    // Mark ad as shown to start cooldown
                                    markAdShown();
                                }
                            });
                } else {
                    Log.d(TAG, "onStart: Activity not valid or not set yet, skipping ad - currentActivity: " + 
                          (currentActivity != null ? currentActivity.getClass().getSimpleName() : "null") + 
                          ", isAdShowInProgress: " + isAdShowInProgress);
                }
            }, 800);
        } else {
            Log.d(TAG, "onStart: Skipping ad - firstLaunch: " + isFirstLaunch + 
                  ", appOpenAdManager: " + (appOpenAdManager != null) +
                  ", isAdShowInProgress: " + isAdShowInProgress);
        }
    }

    /**
     * ActivityLifecycleCallback interface methods
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // currentActivity is set on both start and resume so that the delayed foreground check
        // finds the activity that is actually visible.
        currentActivity = activity;
        Log.d(TAG, "onActivityStarted: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Update current activity when any activity resumes
        currentActivity = activity;
        Log.d(TAG, "onActivityResumed: " + activity.getClass().getSimpleName() + ", isFirstLaunch: " + isFirstLaunch);
        
        // Initialize IronSource with the resumed activity
        com.ixletro.calendar2015.ads.MediationConfigurationUtils.initializeIronSource(activity);
        
        // Handle first launch app open ad
        // NOTE: SplashScreen will handle showing ads on first launch, so we skip here to avoid duplicates
        // Only show ad here if SplashScreen didn't handle it (i.e., if activity is not SplashScreen)
        if (isFirstLaunch && appOpenAdManager != null && !isAdShownFromSplash && !isAdShowInProgress) {
            // Premium users don't get app open ads
            PremiumStatusManager premiumManager = PremiumStatusManager.getInstance(this);
            if (!premiumManager.shouldShowAppOpenAds()) {
                Log.d(TAG, "Premium user - skipping app open ad on first launch");
                isFirstLaunch = false; // Mark first launch as handled
                return; // Premium users don't see app open ads
            }
            
            // Check if this is SplashScreen - if so, let SplashScreen handle ads
            boolean isSplashScreen = activity instanceof SplashScreeen;
            
            // On the splash screen, isFirstLaunch stays true, and SplashScreeen is expected to
            // finish the first-launch flow; onStart will not show ads until then.
            if (isSplashScreen) {
                Log.d(TAG, "First launch detected on SplashScreen - SplashScreen will handle ad showing");
                // Don't set isFirstLaunch = false here - let SplashScreen handle it
            } else {
                // This is not SplashScreen - this shouldn't happen on first launch, but handle it as fallback
                Log.d(TAG, "First launch detected but not on SplashScreen - activity: " + activity.getClass().getSimpleName());
                
                // Reset cooldown so the first launch ad works even if cooldown was set before
                resetCooldownForNewDay();
                
                // Add delay for safety
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (!isAdShowInProgress && !activity.isFinishing() && !activity.isDestroyed()) {
                        isAdShowInProgress = true;
                        appOpenAdManager.showAdIfAvailable(
                                activity,
                                new OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        // Mark first launch as completed after ad is shown
                                        isFirstLaunch = false;
                                        isAdShowInProgress = false;
                                        // Mark ad as shown to start cooldown
                                        markAdShown();
                                        Log.d(TAG, "First launch ad flow completed, isFirstLaunch set to false");
                                    }
                                });
                    } else {
                        Log.d(TAG, "First launch ad skipped - isAdShowInProgress: " + isAdShowInProgress + ", activity valid: " + !activity.isFinishing());
                        isAdShowInProgress = false;
                    }
                }, 1000); // 1 second delay for safety
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "App going to background");
        // Do NOT shut down executors on stop; app may return to foreground soon.
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Explicitly avoid forced shutdown on app stop/background.
        Log.d(TAG, "App lifecycle onStop - NOT shutting down executors (app may return to foreground)");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Clean up Supabase resources when the process lifecycle is destroyed
        Log.d(TAG, "App process destroyed");
        SupabaseManager.shutdown();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clear current activity reference when that activity is destroyed
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /** Method available from activities to load app open ads. */
    public void loadAd(Activity activity) {
        if (appOpenAdManager == null) {
            appOpenAdManager = new AppOpenAdManager();
        }
        appOpenAdManager.loadAd(activity.getApplicationContext());
    }

    /** Method available from activities to show app open ads. */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        // The splash screen handles the first-launch ad, so the next screen's resume asks for no second one.
        isAdShownFromSplash = true;
        isFirstLaunch = false;
        if (appOpenAdManager == null) {
            appOpenAdManager = new AppOpenAdManager();
            // Try to load an ad in case the manager was just re-instantiated
            appOpenAdManager.loadAd(activity.getApplicationContext());
            // A newly created manager has no ad yet, so the caller is released at once while the
            // load runs in the background.
            onShowAdCompleteListener.onShowAdComplete();
        } else {
            appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
        }
    }

    /** Reset the app open ad state - useful for troubleshooting ad loading issues */
    public void resetAppOpenAdState() {
        if (appOpenAdManager != null) {
            appOpenAdManager.resetAdState();
        }
    }
    
    /** 
     * Check if App Open Ad can be shown based on cooldown period.
     * Prevents showing ads too frequently.
     */
    private boolean canShowAppOpenAd() {
        // Zero means no ad has been recorded since process start or since the last reset, so the
        // cooldown does not apply.
        if (lastAdShowTime == 0) {
            // First time - allow ad
            Log.d(TAG, "canShowAppOpenAd: First time - allowing ad");
            return true;
        }
        long timeSinceLastAd = System.currentTimeMillis() - lastAdShowTime;
        // Example: an ad was marked 60,000 ms ago. Because the comparison is strict, it is still
        // blocked, and 60,001 ms is the first value allowed.
        boolean canShow = timeSinceLastAd > AD_COOLDOWN_MS;
        Log.d(TAG, "canShowAppOpenAd: " + (timeSinceLastAd / 1000) + "s since last ad, cooldown=" + (AD_COOLDOWN_MS / 1000) + "s, canShow=" + canShow);
        return canShow;
    }

    /**
     * Check if it's a new day since last ad was shown.
     */
    private boolean isNewDay() {
        if (lastAdShowTime == 0) return true; // First ever run
        // If at least 24 hours passed since last ad, it's a new day
        return (System.currentTimeMillis() - lastAdShowTime) >= 24 * 60 * 60 * 1000;
    }

    /**
     * Mark that an ad was shown (update cooldown tracker).
     */
    private void markAdShown() {
        lastAdShowTime = System.currentTimeMillis();
        Log.d(TAG, "App Open Ad shown, cooldown started");
    }
    
    /**
     * Reset cooldown for new day - called on app start if it's a new day.
     * This allows ads to show on the first launch of a new day even if cooldown was set in the past.
     */
    private void resetCooldownForNewDay() {
        // The value 0 is the "never shown" marker that canShowAppOpenAd and isNewDay both check
        // for.
        lastAdShowTime = 0; // Reset cooldown for new day
        Log.d(TAG, "Cooldown reset for new day");
    }

    public Context getContext() {
        // Return the application context
        return getApplicationContext();
    }


}
