/*
 * Splash activity that shows today's date and a loading animation, then after a 1.5 s delay
 * decides where the user goes. A boolean preference under the key held in Initialized marks
 * one-time database setup; while it is unset, the setup runs on a background thread behind a
 * non-cancelable dialog and continues to navigation when done. Navigation opens a post when a deep
 * link supplied a post id, otherwise it runs the app-open ad flow and then opens language
 * selection or the home page, depending on whether a stored script setting was read.
 * isInitializing keeps setup from starting twice, and isFinishing/isDestroyed checks guard each
 * step that touches the UI.
 */
package com.ixletro.calendar2015;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixletro.application.GoogleMobileAdsConsentManager;
import com.ixletro.application.MyApplication;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.AuthActivity;
import com.ixletro.calendar2015.screens.activities.LanguageSelectionActivity;
import com.ixletro.calendar2015.social.activities.PostDetailActivity;
import com.ixletro.utils.ApplicationDateUtils;
import com.ixletro.utils.loading.LoadingHelper;
import com.nineoldandroids.animation.Animator;
import com.belnero.circularprogressdrawable.CircularProgressDrawable;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashScreeen extends Activity {
    private static final long COUNTER_TIME_MILLISECONDS = 5000;
    private static final String LOG_TAG = "SplashActivity";
    public static final String FESTIVAL_TEXT_COLOR = "FestTextColor";
    public static final String MAIN_COLOR = "MainColor";
    public static final String CALENDAR_TEXT_COLOR = "CalTextColor";
    public static final String NORMAL_TEXT_COLOR = "NormalTextColor";
    private String TAG = "SplashScreeen";
    CalendarDatabaseHelper databaseHelper;
    Animator currentAnimation;
    ImageView ivDrawable;
    CircularProgressDrawable drawable;
    Dialog progressDialog;
    private long secondsRemaining;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Filled by a background thread started in onCreate; navigateToHome opens language selection
     * when it is still null and the home page otherwise.
     */
    private String PREVIOUSLY_SELECTED_SCRIPT;

    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private final AtomicBoolean gatherConsentFinished = new AtomicBoolean(false);
    private boolean HOME_LOADED_BOOL;
    /**
     * True only while the first-time setup thread is running; it is cleared on success, on failure
     * and on the early exit in initializeDatabase.
     */
    private AtomicBoolean isInitializing = new AtomicBoolean(false);
    /**
     * Key of the setup-done flag; because the flag defaults to false, a different key string makes
     * every install run the full database setup again.
     */
    String Initialized = "initialized39";
    /**
     * Static, and assigned in onCreate before the delayed startMainAppLogic reads it.
     */
    public static SharedPreferences prefs;

    /**
     * Set by handleDeepLink; a non-empty value takes priority over the ad and home navigation.
     */
    private String pendingPostId = null; // For post deep link handling

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("ManipurCalendarPrefs", Context.MODE_PRIVATE);

        // Handle a deep link carried by the launching intent
        handleDeepLink(getIntent());

        setContentView(R.layout.splash_screen);
        setTodaysDate();
        TextView tv = (TextView) findViewById(R.id.splash_loading_calendar);
        LoadingHelper.startLoadingAnimation(tv);
        fetchUserSelectedScript();

        // Initialize app after a short delay to show splash screen
        Handler initHandler = new Handler();
        // Checks isFinishing so a splash closed during the delay does not start setup or navigate.
        initHandler.postDelayed(() -> {
            if (!isFinishing()) {
                startMainAppLogic();
            }
        }, 1500); // 1.5 second delay
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one; no navigation
        // starts here, so the id is used only if startMainAppLogic has not yet navigated.
        setIntent(intent);
        handleDeepLink(intent);
    }

    /**
     * Accepts two link forms and keeps whatever pendingPostId already held when neither yields an
     * id.
     */
    private void handleDeepLink(Intent intent) {
        if (intent == null)
            return;
        Uri data = intent.getData();
        if (data == null)
            return;

        Log.d(TAG, "Deep link received: " + data.toString());

        // App Links: https://<host>/post/<post_id>
        if ("https".equals(data.getScheme()) &&
                "calendar-app.example".equals(data.getHost()) &&
                data.getPath() != null &&
                data.getPath().startsWith("/post/")) {

            // For an https link with path "/post/abc123" the id is "abc123"; a bare "/post/" gives
            // an empty string, which skips the return and falls through.
            String postId = data.getPath().substring("/post/".length());
            if (postId != null && !postId.isEmpty()) {
                pendingPostId = postId;
                Log.d(TAG, "Post ID extracted from App Links: " + pendingPostId);
                return;
            }
        }

        // Custom URI scheme: manipuricalendar://post/<post_id>
        if ("manipuricalendar".equals(data.getScheme()) &&
                "post".equals(data.getHost())) {
            String path = data.getPath();
            if (path != null && path.startsWith("/")) {
                pendingPostId = path.substring(1); // Remove leading /
                Log.d(TAG, "Post ID extracted from custom scheme: " + pendingPostId);
            }
        }
    }

    private void setTodaysDate() {
        TextView tv = (TextView) findViewById(R.id.splash_todays_date);
        String d = ApplicationDateUtils.getSplashFormattedDate();
        tv.setText(d);
    }

    private void fetchUserSelectedScript() {
        Thread thread = new Thread(() -> {
            // The value is only read at navigation time, which comes at least 1.5 s after this
            // thread starts.
            PREVIOUSLY_SELECTED_SCRIPT = ApplicationUtils.getUserPreferedLanguageScriptSettings(this);
        });
        thread.start();
    }

    private void showProgressDialog() {
        // Don't show dialog if activity is finishing or destroyed
        if (isFinishing() || isDestroyed()) {
            return;
        }

        try {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.custom_dialog_progress);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Not cancelable, so the back button cannot close it while setup runs; if creation
            // throws, the error is only logged and setup still continues.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            android.util.Log.e("SplashScreen", "Error showing progress dialog", e);
        }
    }

    /**
     * Entry point after the splash delay, choosing between direct navigation and first-time setup
     * from the stored flag.
     */
    public void startMainAppLogic() {
        // Safety check: don't proceed if activity is finishing or destroyed
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Prevent multiple simultaneous initializations
        if (isInitializing.get()) {
            android.util.Log.d("SplashScreen", "Initialization already in progress, skipping duplicate call");
            return;
        }

        // Check if initialization is needed
        boolean isInitialized = prefs.getBoolean(Initialized, false);
        android.util.Log.d("SplashScreen", "Checking initialization status: " + isInitialized + " (key: " + Initialized
                + ")");

        if (isInitialized) {
            // Already initialized, navigate directly
            // Dismiss dialog only if it exists
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (pendingPostId != null && !pendingPostId.isEmpty()) {
                navigateToPost(pendingPostId);
            } else {
                showAppOpenAdAndNavigate();
            }
        } else {
            // Need to do first-time setup - mark as initializing
            if (!isInitializing.compareAndSet(false, true)) {
                android.util.Log.d("SplashScreen", "Initialization already started by another thread");
                return;
            }
            // Database initialization will handle navigation after completion
            initializeDatabase();
        }
    }

    /**
     * Show app open ad (if available) and then navigate to the appropriate activity.
     * This ensures ads run on SplashScreen before navigating to other activities.
     */
    private void showAppOpenAdAndNavigate() {
        Log.d(TAG, "Showing app open ad on SplashScreen before navigation");
        
        // Check if user is premium - skip ads for premium users
        if (!PremiumStatusManager.getInstance(this).shouldShowAppOpenAds()) {
            Log.d(TAG, "Premium user - skipping app open ad on SplashScreen");
            navigateToHome();
            return;
        }
        
        // Check if MyApplication instance is available
        MyApplication myApplication = MyApplication.getInstance();
        if (myApplication == null) {
            Log.w(TAG, "MyApplication instance is null, navigating without ad");
            navigateToHome();
            return;
        }
        
        // Show app open ad (if available) on SplashScreen
        myApplication.showAdIfAvailable(this, new MyApplication.OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
                // Navigate after ad completes (whether shown or not)
                Log.d(TAG, "✅ onShowAdComplete called - App open ad flow completed");
                Log.d(TAG, "   Activity state - isFinishing: " + isFinishing() + ", isDestroyed: " + isDestroyed());
                
                // Use runOnUiThread to ensure UI operations happen on main thread
                SplashScreeen.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "✅ Inside runOnUiThread - about to navigate");
                        
                        // Check if activity is still valid before navigating
                        if (!SplashScreeen.this.isFinishing() && !SplashScreeen.this.isDestroyed()) {
                            Log.d(TAG, "✅ Activity is valid, calling navigateToHome()");
                            navigateToHome();
                        } else {
                            Log.w(TAG, "❌ Activity is finishing/destroyed, cannot navigate");
                        }
                    }
                });
            }
        });
    }

    /**
     * Navigate to the appropriate activity after ad is shown (if any)
     */
    private void navigateToHome() {
        Log.d(TAG, "🔵 navigateToHome() called");
        
        // Double-check activity is still valid
        if (isFinishing() || isDestroyed()) {
            Log.w(TAG, "❌ Cannot navigate - activity is finishing or destroyed");
            return;
        }
        
        Log.d(TAG, "✅ Activity is valid, creating intent - PREVIOUSLY_SELECTED_SCRIPT: " + PREVIOUSLY_SELECTED_SCRIPT);
        
        try {
            if (PREVIOUSLY_SELECTED_SCRIPT == null) {
                Log.d(TAG, "   Navigating to LanguageSelectionActivity");
                Intent intent = new Intent(this, LanguageSelectionActivity.class);
                startActivity(intent);
                Log.d(TAG, "   ✅ startActivity() called for LanguageSelectionActivity");
                finish();
                Log.d(TAG, "   ✅ finish() called");
            } else {
                Log.d(TAG, "   Navigating to HomePage");
                Intent intent = new Intent(this, HomePage.class);
                startActivity(intent);
                Log.d(TAG, "   ✅ startActivity() called for HomePage");
                finish();
                Log.d(TAG, "   ✅ finish() called");
            }
        } catch (Exception e) {
            Log.e(TAG, "❌ Error navigating to home: " + e.getMessage(), e);
        }
    }

    /**
     * Signed-out users go to the sign-in screen carrying the post id; signed-in users open the
     * post directly, with a flag asking for a return to the feed.
     */
    private void navigateToPost(String postId) {
        Log.d(TAG, "Navigating to post from deep link: " + postId);
        try {
            // Check if user is authenticated
            if (!SupabaseManager.getInstance(this).isAuthenticated()) {
                Log.d(TAG, "User not authenticated, redirecting to sign in");
                // Not signed in → send to AuthActivity with the post id
                Intent signIn = new Intent(this, AuthActivity.class);
                signIn.putExtra("post_id", postId);
                startActivity(signIn);
                finish();
            } else {
                // Signed in → open post detail
                Intent postIntent = new Intent(this, PostDetailActivity.class);
                postIntent.putExtra("post_id", postId);
                postIntent.putExtra("back_to_feed", true);
                startActivity(postIntent);
                finish();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error navigating to post: " + e.getMessage(), e);
            // Fallback to home page
            startActivity(new Intent(this, HomePage.class));
            finish();
        }
    }

    /**
     * Runs the full table rebuild and data load off the main thread, then navigates on the UI
     * thread.
     */
    private void initializeDatabase() {
        // Final safety check
        if (isFinishing() || isDestroyed()) {
            // Clears the flag so a later startMainAppLogic call can retry the setup.
            isInitializing.set(false);
            return;
        }

        // Show progress dialog (with additional safety check)
        if (!isFinishing()) {
            showProgressDialog();
        }

        // Run database initialization in background thread
        Thread initThread = new Thread(() -> {
            try {
                android.util.Log.d("SplashScreen", "Starting database initialization...");

                // Initialize CalendarDatabaseHelper
                databaseHelper = new CalendarDatabaseHelper(getApplicationContext());

                runOnUiThread(() -> {
                    if (progressDialog != null) {
                        progressDialog.isShowing();
                    }
                });

                // Drop and recreate tables (synchronous)
                android.util.Log.d("SplashScreen", "Dropping and recreating tables...");
                // Because the done flag is written only after every step below succeeds, a run
                // that stops partway leaves it false and the next launch rebuilds all tables from
                // scratch.
                databaseHelper.dropAllTables();
                databaseHelper.createAllTables();

                runOnUiThread(() -> {
                    if (progressDialog != null) {
                        progressDialog.isShowing();
                    }
                });

                // Initialize calendar data (populate the tables)
                android.util.Log.d("SplashScreen", "Initializing calendar data...");
                databaseHelper.initialization();

                // Initialize festivals (after calendar data is ready)
                android.util.Log.d("SplashScreen", "Initializing festivals...");
                databaseHelper.initializeFestival();

                // Update lunar phases (after festivals are initialized)
                android.util.Log.d("SplashScreen", "Updating lunar phases...");
                databaseHelper.updateLunar();

                // Mark as initialized
                if (prefs != null) {
                    // Written asynchronously with apply; skipped only if prefs is null, in which
                    // case setup repeats on the next launch.
                    prefs.edit().putBoolean(Initialized, true).apply();
                    android.util.Log.d("SplashScreen", "Database initialization completed successfully!");
                }

                // Reset initialization flag
                isInitializing.set(false);

                // Dismiss dialog and navigate (on UI thread)
                runOnUiThread(() -> {
                    // If the splash closed during setup, navigation is skipped, but the flag is
                    // already saved, so the next launch navigates directly.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    if (progressDialog != null && progressDialog.isShowing()) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            android.util.Log.e("SplashScreen", "Error dismissing dialog", e);
                        }
                    }

                    // Navigate after initialization
                    if (pendingPostId != null && !pendingPostId.isEmpty()) {
                        navigateToPost(pendingPostId);
                    } else {
                        showAppOpenAdAndNavigate();
                    }
                });

            } catch (Exception e) {
                // Any exception in the steps above lands here, leaving the done flag unset so the
                // next start repeats the whole setup.
                android.util.Log.e("SplashScreen", "Database initialization failed!", e);
                e.printStackTrace();

                isInitializing.set(false);

                // Dismiss dialog and show error (on UI thread)
                runOnUiThread(() -> {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    if (progressDialog != null && progressDialog.isShowing()) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception ex) {
                            android.util.Log.e("SplashScreen", "Error dismissing dialog in error handler", ex);
                        }
                    }
                    // Show error to user
                    Toast.makeText(this, "Database initialization failed. Please restart the app.",
                            Toast.LENGTH_LONG).show();
                    // Finish the activity so user can restart the app
                    finish();
                });
            }
        });
        initThread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismiss progress dialog if it's showing when app goes to background
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clean up progress dialog to prevent memory leaks
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
