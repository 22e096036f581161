/*
 * Wraps Supabase's REST, RPC, auth-token and Storage HTTP endpoints for the app, and keeps the
 * signed-in session and the feed-ad settings in one SharedPreferences file. A single instance,
 * built through getInstance, owns an OkHttp client, a cached thread pool that safeExecute rebuilds
 * after shutdown, and the preference store that every token getter reads. Authenticated table
 * calls all follow one path: select, insert, update, delete and rpc first run ensureTokenValid,
 * which refreshes the access token when it is expired or within five minutes of expiry. The
 * matching WithRetry method then builds a bearer request and passes the response to
 * handleResponseWithRetry, which on a first 401 refreshes once and replays the request with
 * isRetry set. Uploads, post reports and the public most-liked-post query build their own requests
 * and handle their own errors, and results reach callers as raw strings on whichever thread
 * finishes the work.
 */
package com.ixletro.calendar2015.common.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;
import com.ixletro.calendar2015.common.utils.JWTUtils;
import com.ixletro.calendar2015.common.utils.NetworkErrorHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SupabaseManager - HTTP API client for Supabase REST API
 * 
 * This class handles all HTTP requests to Supabase's REST and Storage APIs.
 */
public class SupabaseManager {
    private static final String TAG = "SupabaseManager";
    /**
     * Single shared instance, created lazily by getInstance; the static shutdown method reaches
     * the executor through it.
     */
    private static SupabaseManager instance;
    
    /**
     * Holds the application context rather than whatever context the first caller passed, so the
     * long-lived singleton does not keep an Activity alive. It is used for preferences, assets,
     * the content resolver and the network check.
     */
    private final Context context;
    /**
     * Private preference file holding the session tokens, user fields and feed-ad settings. Every
     * getter reads it directly, and apply updates the in-memory copy at once, so a write is
     * visible to the next read in the same process.
     */
    private final SharedPreferences prefs;
    /**
     * One OkHttp client shared by every request except reportPost, so connections are pooled and
     * the 15 s connect, 25 s read and 15 s write timeouts apply throughout.
     */
    private final OkHttpClient httpClient;
    /**
     * Not final because safeExecute swaps in a new cached pool whenever the current one has been
     * shut down or rejects a task.
     */
    private ExecutorService executor;
    /**
     * Set only after the asset file was read without an exception, so a failed load leaves it
     * false.
     */
    private boolean appConfigLoaded = false;
    /**
     * Volatile so that a shutdown flag raised on one thread is seen by safeExecute running on
     * another; safeExecute clears it again when it rebuilds the pool.
     */
    private volatile boolean isShutdown = false;
    
    /**
     * Builds the HTTP client and the thread pool, then copies any feed-ad values found in the
     * bundled properties file into preferences. Those asset values therefore replace the stored
     * ones each time the singleton is first created in a process.
     */
    private SupabaseManager(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("manipuri_calendar_prefs", Context.MODE_PRIVATE);
        
        // Initialize HTTP client with timeouts
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(25, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        
        // A cached pool creates threads on demand and reuses idle ones, so several blocking tasks
        // such as refreshAccessToken or reportPost can run at once without queueing behind each
        // other.
        this.executor = Executors.newCachedThreadPool();
        
        Log.d(TAG, "SupabaseManager initialized");
        
        // Load app config from assets
        loadAppConfigFromAssets();
    }
    
    /**
     * Synchronized so that two threads racing on the first call cannot build two instances. Only
     * the first caller's context is used; later contexts are ignored.
     */
    public static synchronized SupabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new SupabaseManager(context);
        }
        return instance;
    }
    
    // ==================== Auth Data Management ====================
    
    public String getAccessToken() {
        // Returns null when no session is stored, and every authenticated path treats null as
        // signed out. Expiry is not checked here.
        return prefs.getString("supabase_access_token", null);
    }
    
    /**
     * Read by refreshAccessToken. A null value ends the refresh with an error that
     * ensureTokenValid treats as a reason to clear the session.
     */
    public String getRefreshToken() {
        return prefs.getString("supabase_refresh_token", null);
    }
    
    /**
     * Get current authenticated user ID
     */
    public String getCurrentUserId() {
        // Together with the access token, this decides isAuthenticated. saveAuthData writes it and
        // clearAuthData removes it.
        return prefs.getString("user_id", null);
    }
    
    /**
     * Get current authenticated user profile ID (social_posts.user_id references user_profiles.id)
     */
    public String getCurrentUserProfileId() {
        // Removed by clearAuthData but not written by saveAuthData. reportPost refuses to run
        // while it is null, and otherwise sends it as the reporter's id.
        return prefs.getString("user_profile_id", null);
    }
    
    /**
     * Get current authenticated user profile picture URL
     */
    public String getCurrentUserProfileImageUrl() {
        // saveUserProfileData writes this only when it is given a non-null URL, so passing null
        // keeps the previous picture.
        return prefs.getString("profile_picture_url", null);
    }
    
    /**
     * Get current authenticated user's name
     */
    public String getCurrentUserName() {
        return prefs.getString("user_name", null);
    }
    
    /**
     * Check if current user has premium subscription
     */
    public boolean isCurrentUserPremium() {
        // Defaults to false when nothing is stored, for example right after clearAuthData removed
        // the key.
        return prefs.getBoolean("is_premium", false);
    }
    
    /**
     * Set current user premium status
     */
    public void setCurrentUserPremium(boolean isPremium) {
        // apply writes to disk in the background but updates the in-memory value at once, so an
        // immediate isCurrentUserPremium call already sees the new status.
        prefs.edit().putBoolean("is_premium", isPremium).apply();
    }

    // ==================== Ads Config Management ====================

    public boolean isFeedAdsCompactEnabled() {
        // Defaults to false until the asset file or setFeedAdsCompactEnabled stores a value.
        return prefs.getBoolean("feed_ads_compact", false);
    }

    public void setFeedAdsCompactEnabled(boolean enabled) {
        prefs.edit().putBoolean("feed_ads_compact", enabled).apply();
    }

    public int getFeedAdsPoolSize() {
        // Clamped on read as well as on write, so a stored value outside 1..5 comes back inside
        // it: 0 returns 1 and 9 returns 5. With nothing stored the result is 3.
        int size = prefs.getInt("feed_ads_pool_size", 3);
        if (size < 1) size = 1;
        if (size > 5) size = 5;
        return size;
    }

    public void setFeedAdsPoolSize(int size) {
        // Out-of-range input is stored clamped: setFeedAdsPoolSize(7) saves 5 and
        // setFeedAdsPoolSize(-2) saves 1.
        if (size < 1) size = 1;
        if (size > 5) size = 5;
        prefs.edit().putInt("feed_ads_pool_size", size).apply();
    }

    public boolean areFeedAdsEnabled() {
        // Defaults to true, so ads show until the asset file or refreshFeedAdsToggle turns them
        // off. clearAuthData leaves this key and the other feed-ad keys in place.
        return prefs.getBoolean("feed_ads_enabled", true);
    }

    public void setFeedAdsEnabled(boolean enabled) {
        prefs.edit().putBoolean("feed_ads_enabled", enabled).apply();
    }

    public int getFeedAdsIntervalFree() {
        // The free-tier interval defaults to 4 and is clamped to 1..20 on read.
        int interval = prefs.getInt("feed_ads_interval_free", 4);
        if (interval < 1) interval = 1;
        if (interval > 20) interval = 20;
        return interval;
    }

    public int getFeedAdsIntervalPremium() {
        // The premium interval defaults to 10 and is clamped to the wider range 1..50, so values
        // up to 50 survive here while the free interval stops at 20.
        int interval = prefs.getInt("feed_ads_interval_premium", 10);
        if (interval < 1) interval = 1;
        if (interval > 50) interval = 50;
        return interval;
    }

    public void setFeedAdsIntervals(int freeInterval, int premiumInterval) {
        // Each value is clamped on its own and both are written in one edit, so
        // setFeedAdsIntervals(0, 80) stores 1 and 50.
        int safeFree = Math.max(1, Math.min(20, freeInterval));
        int safePremium = Math.max(1, Math.min(50, premiumInterval));
        prefs.edit()
            .putInt("feed_ads_interval_free", safeFree)
            .putInt("feed_ads_interval_premium", safePremium)
            .apply();
    }
    
    /**
     * Load app configuration from assets/app_config.properties
     */
    private void loadAppConfigFromAssets() {
        // After a successful load the flag stops a second call from rereading the file; the
        // constructor is the only caller.
        if (appConfigLoaded) return;
        
        try {
            Properties props = new Properties();
            // open throws when the asset is absent. That lands in the outer catch and leaves every
            // preference as it was.
            InputStream is = context.getAssets().open("app_config.properties");
            props.load(is);
            is.close();
            
            // Load feed_ads_pool_size if present
            String poolSizeStr = props.getProperty("feed_ads_pool_size");
            // Blank or missing values are skipped, and the inner catch drops a non-numeric one
            // without stopping the remaining keys. A number passes through setFeedAdsPoolSize, so
            // 8 is stored as 5.
            if (poolSizeStr != null && !poolSizeStr.trim().isEmpty()) {
                try {
                    int size = Integer.parseInt(poolSizeStr.trim());
                    setFeedAdsPoolSize(size);
                } catch (NumberFormatException e) {
                    // Ignore invalid values
                }
            }
            
            // Load feed_ads_compact if present
            String compactStr = props.getProperty("feed_ads_compact");
            if (compactStr != null && !compactStr.trim().isEmpty()) {
                // Boolean.parseBoolean returns true only for "true" in any letter case, so any
                // other non-blank text, such as "yes", stores false.
                boolean compact = Boolean.parseBoolean(compactStr.trim());
                setFeedAdsCompactEnabled(compact);
            }

            String freeIntervalStr = props.getProperty("feed_ads_interval_free");
            String premiumIntervalStr = props.getProperty("feed_ads_interval_premium");
            // Runs when either interval key has a value. A missing key is filled from the current
            // stored value so that setFeedAdsIntervals can write both together: free=6 with no
            // premium key keeps the premium interval at its stored value, or at the default 10.
            if ((freeIntervalStr != null && !freeIntervalStr.trim().isEmpty()) ||
                (premiumIntervalStr != null && !premiumIntervalStr.trim().isEmpty())) {
                try {
                    int freeInterval = freeIntervalStr != null ? Integer.parseInt(freeIntervalStr.trim()) : getFeedAdsIntervalFree();
                    int premiumInterval = premiumIntervalStr != null ? Integer.parseInt(premiumIntervalStr.trim()) : getFeedAdsIntervalPremium();
                    // If either text fails to parse, the exception skips this call and neither
                    // interval changes.
                    setFeedAdsIntervals(freeInterval, premiumInterval);
                } catch (NumberFormatException e) {
                    // Ignore invalid values
                }
            }

            String adsEnabledStr = props.getProperty("feed_ads_enabled");
            if (adsEnabledStr != null && !adsEnabledStr.trim().isEmpty()) {
                // Uses the same true-only parsing as the compact flag. refreshFeedAdsToggle can
                // later overwrite this with the server's flag.
                boolean adsEnabled = Boolean.parseBoolean(adsEnabledStr.trim());
                setFeedAdsEnabled(adsEnabled);
            }
            
            appConfigLoaded = true;
            Log.d(TAG, "App config loaded from assets");
        } catch (Exception e) {
            // Config file doesn't exist or failed to load - use defaults
            Log.d(TAG, "No app_config.properties found or failed to load: " + e.getMessage());
        }
    }

    /**
     * Result carrier for the REST, auth and storage calls. onSuccess receives the raw response
     * body or a short status text, and onError receives a message for display or logging.
     */
    public interface SupabaseCallback {
        void onSuccess(String result);
        void onError(String error);
    }

    /**
     * Reads the feed_ads_enabled row from app_feature_flags through the authenticated select path,
     * stores its is_enabled value locally, and reports it as the text "true" or "false". The
     * callback may be null.
     */
    public void refreshFeedAdsToggle(SupabaseCallback callback) {
        // Starting from an empty query, this builds the single filter
        // flag_key=eq.feed_ads_enabled.
        String query = addFilter("", "flag_key", "feed_ads_enabled");
        select("app_feature_flags", query, new SupabaseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray arr = new JSONArray(result);
                    // A missing row, or a row without is_enabled, counts as enabled, so an absent
                    // flag does not hide ads.
                    boolean enabled = true;
                    if (arr.length() > 0) {
                        JSONObject first = arr.getJSONObject(0);
                        enabled = first.optBoolean("is_enabled", true);
                    }
                    // Stored before the callback runs, so later areFeedAdsEnabled calls reflect
                    // the server's value even if the caller ignores the result.
                    setFeedAdsEnabled(enabled);
                    if (callback != null) callback.onSuccess(Boolean.toString(enabled));
                } catch (JSONException e) {
                    Log.e(TAG, "Failed to parse feed ads toggle", e);
                    if (callback != null) callback.onError("Error parsing feed ads toggle");
                }
            }

            @Override
            public void onError(String error) {
                Log.w(TAG, "Feed ads toggle fetch failed: " + error);
                // A failed fetch leaves the stored flag unchanged.
                if (callback != null) callback.onError(error);
            }
        });
    }
    
    // Safe method to execute tasks with executor recreation if needed
    private void safeExecute(Runnable task) {
        // Recreate executor if shutdown or in terminal state (handles app resume)
        if (executor == null || isShutdown || executor.isShutdown() || executor.isTerminated()) {
            // The pool is rebuilt when it is null, flagged by shutdown(), or already shut down or
            // terminated, so tasks submitted after shutdown still run instead of being rejected.
            Log.d(TAG, "Executor was shut down, reinitializing for app resume");
            isShutdown = false;
            executor = Executors.newCachedThreadPool();
        }
        
        try {
            // A cached pool accepts tasks until it is shut down, so a rejection here comes from a
            // pool that was shut down after the check above.
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            Log.w(TAG, "Task rejected - executor shutting down: " + e.getMessage());
            // Try to recreate executor and retry once
            try {
                // Retries once on a fresh pool. If that also throws, the failure is only logged
                // and the task does not run, so its callback is not called.
                isShutdown = false;
                executor = Executors.newCachedThreadPool();
                executor.execute(task);
            } catch (Exception e2) {
                Log.e(TAG, "Failed to reinitialize executor: " + e2.getMessage());
            }
        }
    }
    
    // Shutdown executor to prevent memory leaks
    public static void shutdown() {
        // Does nothing when there is no instance, no pool, or shutdown has already run. The flag
        // is raised first so that safeExecute builds a new pool for any later task.
        if (instance != null && instance.executor != null && !instance.isShutdown) {
            instance.isShutdown = true;
            instance.executor.shutdown();
            try {
                // Waits up to two seconds for running tasks, then interrupts whatever is left with
                // shutdownNow.
                if (!instance.executor.awaitTermination(2, TimeUnit.SECONDS)) {
                    instance.executor.shutdownNow();
                }
                Log.d(TAG, "SupabaseManager executor shutdown completed");
            } catch (InterruptedException e) {
                instance.executor.shutdownNow();
                // Restores the interrupt status that the thrown InterruptedException cleared, so
                // the calling thread can still see that it was interrupted.
                Thread.currentThread().interrupt();
                Log.w(TAG, "SupabaseManager executor shutdown interrupted");
            }
        }
    }
    
    // ==================== Public Data ====================
    
    /**
     * Get most-liked public post (lightweight query without user auth)
     */
    public void getMostLikedPublicPost(SupabaseCallback callback) {
        // Public posts are fetched without authentication, so no token check is made here
        
        safeExecute(() -> {
            // Only the request building runs on the pool thread. enqueue hands the call to
            // OkHttp's dispatcher, whose thread later runs onResponse or onFailure.
            try {
                // Query public posts - fetch only the most liked one
                // Joins user_profiles for the owner's info and image
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/social_posts";
                // Sorts by like_count descending and keeps one row. The owner's profile is
                // embedded through the social_posts_user_id_fkey relation, so the post JSON
                // carries id, username, full_name and profile_picture_url under user_profiles.
                String query = "?select=*,user_profiles!social_posts_user_id_fkey(id,username,full_name,profile_picture_url)&order=like_count.desc&limit=1";
                
                // Sends only the apikey header. This call does not check or refresh the session,
                // and it skips the network-availability check that the authenticated methods make.
                Request.Builder requestBuilder = new Request.Builder()
                        .url(url + query)
                        .get()
                        .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                        .addHeader("Content-Type", "application/json");
                // No Authorization header - public request
                
                Request request = requestBuilder.build();
                
                Log.d(TAG, "Fetching most-liked public post (no auth)");
                
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A missing body is read as an empty string, which then fails JSON parsing
                        // and is reported as a parse error.
                        String responseBody = (response.body() != null) ? response.body().string() : "";
                        if (response.isSuccessful()) {
                            try {
                                JSONArray posts = new JSONArray(responseBody);
                                // An empty array means no rows matched and is reported through
                                // onError rather than as a success without a post. The callback is
                                // used without a null check, so it must not be null.
                                if (posts.length() > 0) {
                                    // Return the most-liked post
                                    callback.onSuccess(posts.getJSONObject(0).toString());
                                } else {
                                    Log.d(TAG, "No public posts available");
                                    callback.onError("No public posts available");
                                }
                            } catch (JSONException e) {
                                Log.e(TAG, "Error parsing public post response", e);
                                callback.onError("Error parsing response");
                            }
                        } else {
                            Log.e(TAG, "Failed to fetch public post: " + response.code() + " - " + responseBody);
                            // Only the status code reaches the caller; the body goes to the log.
                            callback.onError("Failed to fetch public post: " + response.code());
                        }
                    }
                    
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "Network error fetching public post", e);
                        callback.onError("Network error: " + e.getMessage());
                    }
                });
                
            } catch (Exception e) {
                // Catches failures while the request is being built; errors after enqueue arrive
                // through the callbacks above.
                Log.e(TAG, "Error in getMostLikedPublicPost", e);
                callback.onError("Error: " + e.getMessage());
            }
        });
    }
    
    /**
     * Check if user is authenticated
     * Requires an access token and a user ID; the profile ID is only logged
     * Returns true even if the token is expired (it is refreshed before requests)
     */
    public boolean isAuthenticated() {
        // All three stored ids are read, but only the access token and the user id decide the
        // result; the profile id is only logged.
        String accessToken = getAccessToken();
        String userId = getCurrentUserId();
        String profileId = getCurrentUserProfileId();
        
        // User is authenticated if we have token AND user ID
        // Profile ID is not required
        boolean authenticated = (accessToken != null && userId != null);
        
        // Log expired tokens but don't prevent authentication
        if (authenticated && accessToken != null && JWTUtils.isTokenExpired(accessToken)) {
            Log.d(TAG, "Token exists but is expired - will refresh proactively");
        }
        
        // Debug logging to help diagnose authentication issues
        Log.d(TAG, "Authentication check:");
        // Logs the token's length instead of the token itself, while the user and profile ids are
        // logged in full.
        Log.d(TAG, "  Access token: " + (accessToken != null ? "EXISTS (" + accessToken.length() + " chars)" : "NULL"));
        Log.d(TAG, "  User ID: " + (userId != null ? userId : "NULL"));
        Log.d(TAG, "  Profile ID: " + (profileId != null ? profileId : "NULL"));
        Log.d(TAG, "  Result: " + (authenticated ? "AUTHENTICATED" : "NOT AUTHENTICATED"));
        
        return authenticated;
    }
    
    /**
     * Check if current access token is expired
     */
    public boolean isTokenExpired() {
        // A missing token counts as expired; otherwise JWTUtils decides from the token itself.
        String accessToken = getAccessToken();
        if (accessToken == null) {
            return true;
        }
        return JWTUtils.isTokenExpired(accessToken);
    }
    
    /**
     * Check if current access token expires soon (within minutes)
     */
    public boolean isTokenExpiringSoon(int minutes) {
        // A missing token returns false here, the opposite default from isTokenExpired, so a
        // missing token is not reported as expiring.
        String accessToken = getAccessToken();
        if (accessToken == null) {
            return false;
        }
        return JWTUtils.isTokenExpiringSoon(accessToken, minutes);
    }
    
    /**
     * Proactively refresh access token if it's expired or expiring soon
     * This should be called before making API requests to avoid 401 errors
     * @param callback Callback to handle success or error
     */
    public void ensureTokenValid(SupabaseCallback callback) {
        // Has three outcomes. No stored token fails at once. A token that is expired, or within
        // five minutes of expiry, is refreshed first. Any other token succeeds immediately on the
        // calling thread with no network call.
        String accessToken = getAccessToken();
        if (accessToken == null) {
            if (callback != null) {
                callback.onError("No access token available. Please sign in.");
            }
            return;
        }
        
        boolean expired = JWTUtils.isTokenExpired(accessToken);
        // The five-minute margin refreshes tokens that would otherwise expire while a request is
        // still in flight.
        boolean expiringSoon = JWTUtils.isTokenExpiringSoon(accessToken, 5); // Refresh if expiring in 5 minutes
        
        if (expired || expiringSoon) {
            Log.d(TAG, "Token expired or expiring soon - refreshing proactively...");
            refreshAccessToken(new SupabaseCallback() {
                @Override
                public void onSuccess(String result) {
                    Log.d(TAG, "Token refreshed proactively, ready for API calls");
                    if (callback != null) {
                        callback.onSuccess("Token refreshed");
                    }
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Proactive token refresh failed: " + error);
                    // Matches the texts refreshAccessToken produces for a missing refresh token
                    // ("No refresh token available...") and for a 401 from the token endpoint
                    // ("Session expired..."). Parse, network and other status failures keep the
                    // stored session, so a later call can try again.
                    if (error.contains("Session expired") || error.contains("refresh token")) {
                        clearAuthData();
                    }
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
        } else {
            // Token is valid, proceed with API call
            Log.d(TAG, "Token is valid (not expired, not expiring soon)");
            // Runs synchronously, so with a valid token the wrapped request starts on the caller's
            // thread.
            if (callback != null) {
                callback.onSuccess("Token is valid");
            }
        }
    }
    
    /**
     * Save authentication data from sign-in response
     */
    public void saveAuthData(String accessToken, String refreshToken, String userId, String email, String name, String username) {
        // Overwrites the stored session in one edit. SharedPreferences.Editor treats putString
        // with null like remove, so passing null for a token, id, email or name deletes that key.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("supabase_access_token", accessToken);
        editor.putString("supabase_refresh_token", refreshToken);
        editor.putString("user_id", userId);
        editor.putString("user_email", email);
        editor.putString("user_name", name);
        // A null username keeps any earlier username instead of removing it.
        if (username != null) {
            editor.putString("username", username);
        }
        // apply updates memory at once, so a request made straight after sign-in already sees the
        // new token.
        editor.apply();
        
        Log.d(TAG, "Auth data saved for user: " + email);
    }
    
    /**
     * Save user profile data
     */
    public void saveUserProfileData(boolean isPremium, String premiumType, int starsBalance, String profilePictureUrl) {
        // Overwrites the premium flag, plan type and star balance together; a null premiumType
        // removes that key.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_premium", isPremium);
        editor.putString("premium_type", premiumType);
        editor.putInt("super_stars_balance", starsBalance);
        // A null URL leaves the earlier picture in place.
        if (profilePictureUrl != null) {
            editor.putString("profile_picture_url", profilePictureUrl);
        }
        editor.apply();
        Log.d(TAG, "User profile data saved");
    }
    
    /**
     * Clear user authentication data
     */
    public void clearAuthData() {
        // Removes every key that saveAuthData and saveUserProfileData write, plus user_profile_id.
        // The feed-ad settings survive sign-out.
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("supabase_access_token");
        editor.remove("supabase_refresh_token");
        editor.remove("user_id");
        editor.remove("user_profile_id");
        editor.remove("user_email");
        editor.remove("user_name");
        editor.remove("username");
        editor.remove("is_premium");
        editor.remove("premium_type");
        editor.remove("super_stars_balance");
        editor.remove("profile_picture_url");
        editor.apply();
        Log.d(TAG, "Auth data cleared");
    }
    
    // ==================== JWT Token Refresh ====================
    
    /**
     * Refresh access token using refresh token
     * Called automatically when token expires (401 error)
     */
    public void refreshAccessToken(SupabaseCallback callback) {
        // Runs on the pool and blocks that thread on execute, so the callback fires on the pool
        // thread after the token endpoint answers.
        safeExecute(() -> {
            try {
                String refreshToken = getRefreshToken();
                // Without a refresh token no request is made. The message contains "refresh
                // token", which makes ensureTokenValid clear the session.
                if (refreshToken == null) {
                    Log.e(TAG, "No refresh token available");
                    callback.onError("No refresh token available. Please sign in again.");
                    return;
                }
                
                // Supabase refresh token endpoint
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/auth/v1/token?grant_type=refresh_token";
                
                // The body carries only the refresh token; the grant_type query parameter selects
                // the refresh grant.
                JSONObject data = new JSONObject();
                data.put("refresh_token", refreshToken);
                
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json"),
                        data.toString()
                );
                
                Request request = new Request.Builder()
                        .url(url)
                        .post(body)
                        .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                        .addHeader("Content-Type", "application/json")
                        .build();
                
                Log.d(TAG, "Attempting to refresh access token...");
                
                // The synchronous execute blocks only this pool thread; callers of
                // refreshAccessToken return at once.
                Response response = httpClient.newCall(request).execute();
                String responseBody = (response.body() != null) ? response.body().string() : "";
                
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonResponse = new JSONObject(responseBody);
                        String newAccessToken = jsonResponse.getString("access_token");
                        // If the response has no refresh_token, the current one is kept, so the
                        // stored pair still holds a refresh token after the update.
                        String newRefreshToken = jsonResponse.optString("refresh_token", refreshToken);
                        
                        // Update stored tokens
                        SharedPreferences.Editor editor = prefs.edit();
                        // Both tokens go into one edit, so readers never see a new access token
                        // paired with the old refresh token in between.
                        editor.putString("supabase_access_token", newAccessToken);
                        editor.putString("supabase_refresh_token", newRefreshToken);
                        editor.apply();
                        
                        Log.d(TAG, "Access token refreshed successfully");
                        callback.onSuccess("Token refreshed");
                    } catch (JSONException e) {
                        Log.e(TAG, "Error parsing token refresh response", e);
                        callback.onError("Error parsing token refresh response: " + e.getMessage());
                    }
                } else {
                    Log.e(TAG, "Token refresh failed: " + response.code() + " - " + responseBody);
                    
                    // If refresh token is also invalid, clear auth data
                    if (response.code() == 401) {
                        // A 401 from the token endpoint means the refresh token itself was
                        // refused, so the session is wiped before the error is reported. Other
                        // status codes keep the session.
                        clearAuthData();
                        callback.onError("Session expired. Please sign in again.");
                    } else {
                        callback.onError("Token refresh failed: " + response.code());
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error refreshing token", e);
                // Covers network failures and errors while building the JSON. The message starts
                // with "Error refreshing token", which ensureTokenValid does not treat as a reason
                // to clear the session.
                callback.onError("Error refreshing token: " + e.getMessage());
            }
        });
    }
    
    // ==================== REST API Methods ====================
    
    /**
     * GET - Select/Read data from a table
     * @param table Table name (e.g., "social_posts")
     * @param queryParams PostgREST query parameters
     * @param callback Callback for result
     */
    public void select(String table, String queryParams, SupabaseCallback callback) {
        // Ensure token is valid before making the request
        ensureTokenValid(new SupabaseCallback() {
            // Reached only after ensureTokenValid succeeded. isRetry starts as false, so one 401
            // can still trigger a refresh and a replay.
            @Override
            public void onSuccess(String result) {
                // Token is valid, proceed with request
                selectWithRetry(table, queryParams, callback, false);
            }
            
            @Override
            public void onError(String error) {
                // Token refresh failed
                if (callback != null) {
                    // A null callback is accepted here, but the WithRetry methods call theirs
                    // without checking, so a usable request path needs a non-null callback.
                    callback.onError(error);
                }
            }
        });
    }
    
    /**
     * Serves both the first attempt and the replay after a refresh. The replay calls it again with
     * isRetry set to true, which stops handleResponseWithRetry from refreshing a second time, so
     * there are at most two attempts.
     */
    private void selectWithRetry(String table, String queryParams, SupabaseCallback callback, boolean isRetry) {
        // Check network availability
        if (!com.ixletro.calendar2015.common.utils.NetworkErrorHandler.isNetworkAvailable(context)) {
            // Checked before any pool thread is used, so this error reaches the callback on the
            // calling thread.
            callback.onError("No internet connection. Please check your network and try again.");
            return;
        }
        
        safeExecute(() -> {
            try {
                // Read inside the task rather than captured earlier, so a replay after a refresh
                // sends the new token.
                String accessToken = getAccessToken();
                if (accessToken == null) {
                    callback.onError("User not authenticated. Please sign in.");
                    return;
                }
                
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/" + table;
                // queryParams is appended after a question mark exactly as given, without
                // encoding; null or empty sends the bare table URL. For example, table
                // social_posts with order=created_at.desc becomes
                // .../rest/v1/social_posts?order=created_at.desc.
                if (queryParams != null && !queryParams.isEmpty()) {
                    url += "?" + queryParams;
                }
                
                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                        .addHeader("Authorization", "Bearer " + accessToken)
                        .addHeader("Content-Type", "application/json")
                        .build();
                
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The lambda is the replay. handleResponseWithRetry runs it after a
                        // successful refresh, with isRetry set to true.
                        handleResponseWithRetry(response, callback, () -> {
                            selectWithRetry(table, queryParams, callback, true);
                        }, isRetry);
                    }
                    
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "Network error in SELECT: " + table, e);
                        // NetworkErrorHandler turns transport failures, such as timeouts, into a
                        // message; they are reported, not retried.
                        com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                            com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                        callback.onError(errorResult.message);
                    }
                });
                
            } catch (Exception e) {
                Log.e(TAG, "Error in SELECT: " + table, e);
                com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                    com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                callback.onError(errorResult.message);
            }
        });
    }
    
    /**
     * GET - Select single row
     */
    public void selectSingle(String table, String queryParams, SupabaseCallback callback) {
        // Runs a normal select and returns the first element of the array. It does not add
        // limit=1, so the server still returns every matching row and the rest are discarded here.
        select(table, queryParams, new SupabaseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray array = new JSONArray(result);
                    // An empty array becomes the error "No data found", which reaches the caller
                    // through the same onError as request failures.
                    if (array.length() > 0) {
                        callback.onSuccess(array.getJSONObject(0).toString());
                    } else {
                        callback.onError("No data found");
                    }
                } catch (JSONException e) {
                    callback.onError("Error parsing response: " + e.getMessage());
                }
            }
            
            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }
    
    /**
     * POST - Insert new data
     * @param table Table name
     * @param data JSON object with data to insert
     * @param callback Callback for result
     */
    public void insert(String table, JSONObject data, SupabaseCallback callback) {
        // Ensure token is valid before making the request
        ensureTokenValid(new SupabaseCallback() {
            // Uses the same gating as select: only a usable token starts insertWithRetry, and a
            // failed proactive refresh ends the call with the refresh error.
            @Override
            public void onSuccess(String result) {
                // Token is valid, proceed with request
                insertWithRetry(table, data, callback, false);
            }
            
            @Override
            public void onError(String error) {
                // Token refresh failed
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }
    
    /**
     * Follows the same flow as selectWithRetry, with the JSON object sent as a POST body; a replay
     * sends the same object again.
     */
    private void insertWithRetry(String table, JSONObject data, SupabaseCallback callback, boolean isRetry) {
        // Check network availability
        if (!com.ixletro.calendar2015.common.utils.NetworkErrorHandler.isNetworkAvailable(context)) {
            callback.onError("No internet connection. Please check your network and try again.");
            return;
        }
        
        safeExecute(() -> {
            try {
                String accessToken = getAccessToken();
                if (accessToken == null) {
                    callback.onError("User not authenticated. Please sign in.");
                    return;
                }
                
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/" + table;
                
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json"),
                        data.toString()
                );
                
                // return=representation asks PostgREST to put the inserted rows in the response
                // body, which becomes the success string.
                Request request = new Request.Builder()
                        .url(url)
                        .post(body)
                        .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                        .addHeader("Authorization", "Bearer " + accessToken)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Prefer", "return=representation") // Return inserted data
                        .build();
                
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // On a first 401 the replay posts the same data again once the token has
                        // been refreshed.
                        handleResponseWithRetry(response, callback, () -> {
                            insertWithRetry(table, data, callback, true);
                        }, isRetry);
                    }
                    
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "Network error in INSERT: " + table, e);
                        com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                            com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                        callback.onError(errorResult.message);
                    }
                });
                
            } catch (Exception e) {
                Log.e(TAG, "Error in INSERT: " + table, e);
                com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                    com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                callback.onError(errorResult.message);
            }
        });
    }
    
    /**
     * PATCH - Update data
     * @param table Table name
     * @param filters PostgREST filter query (e.g., "id=eq.123")
     * @param data JSON object with data to update
     * @param callback Callback for result
     */
    public void update(String table, String filters, JSONObject data, SupabaseCallback callback) {
        // Ensure token is valid before making the request
        ensureTokenValid(new SupabaseCallback() {
            // Update is gated the same way: a failed proactive refresh reports its error and no
            // PATCH is sent.
            @Override
            public void onSuccess(String result) {
                // Token is valid, proceed with request
                updateWithRetry(table, filters, data, callback, false);
            }
            
            @Override
            public void onError(String error) {
                // Token refresh failed
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }
    
    /**
     * Sends a PATCH with the JSON body to the rows chosen by filters, following the same
     * refresh-once flow as selectWithRetry.
     */
    private void updateWithRetry(String table, String filters, JSONObject data, SupabaseCallback callback, boolean isRetry) {
        // Check network availability
        if (!com.ixletro.calendar2015.common.utils.NetworkErrorHandler.isNetworkAvailable(context)) {
            callback.onError("No internet connection. Please check your network and try again.");
            return;
        }
        
        safeExecute(() -> {
            try {
                String accessToken = getAccessToken();
                if (accessToken == null) {
                    callback.onError("User not authenticated. Please sign in.");
                    return;
                }
                
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/" + table;
                // filters is appended unencoded: id=eq.123 gives .../rest/v1/<table>?id=eq.123. A
                // null or empty value adds no filter at all.
                if (filters != null && !filters.isEmpty()) {
                    url += "?" + filters;
                }
                
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json"),
                        data.toString()
                );
                
                Request request = new Request.Builder()
                        .url(url)
                        .patch(body)
                        .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                        .addHeader("Authorization", "Bearer " + accessToken)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Prefer", "return=representation")
                        .build();
                
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The replay reuses the same filters and data objects, so changes a caller
                        // makes to data after the call can show up in the retried request.
                        handleResponseWithRetry(response, callback, () -> {
                            updateWithRetry(table, filters, data, callback, true);
                        }, isRetry);
                    }
                    
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "Network error in UPDATE: " + table, e);
                        com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                            com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                        callback.onError(errorResult.message);
                    }
                });
                
            } catch (Exception e) {
                Log.e(TAG, "Error in UPDATE: " + table, e);
                com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                    com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                callback.onError(errorResult.message);
            }
        });
    }
    
    /**
     * DELETE - Delete data
     * @param table Table name
     * @param filters PostgREST filter query (e.g., "id=eq.123")
     * @param callback Callback for result
     */
    public void delete(String table, String filters, SupabaseCallback callback) {
        // Ensure token is valid before making the request
        ensureTokenValid(new SupabaseCallback() {
            // Delete is gated like the other table calls, so an expired session that cannot be
            // refreshed stops before any DELETE is sent.
            @Override
            public void onSuccess(String result) {
                // Token is valid, proceed with request
                deleteWithRetry(table, filters, callback, false);
            }
            
            @Override
            public void onError(String error) {
                // Token refresh failed
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }
    
    /**
     * Sends a DELETE for the rows chosen by filters, with the same network check, bearer header
     * and single refresh-and-replay as the other WithRetry methods.
     */
    private void deleteWithRetry(String table, String filters, SupabaseCallback callback, boolean isRetry) {
        // Check network availability
        if (!com.ixletro.calendar2015.common.utils.NetworkErrorHandler.isNetworkAvailable(context)) {
            callback.onError("No internet connection. Please check your network and try again.");
            return;
        }
        
        safeExecute(() -> {
            try {
                String accessToken = getAccessToken();
                if (accessToken == null) {
                    callback.onError("User not authenticated. Please sign in.");
                    return;
                }
                
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/" + table;
                // As in update, the filter string goes into the URL as given; with no filter, the
                // request names only the table.
                if (filters != null && !filters.isEmpty()) {
                    url += "?" + filters;
                }
                
                Request request = new Request.Builder()
                        .url(url)
                        .delete()
                        .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                        .addHeader("Authorization", "Bearer " + accessToken)
                        .addHeader("Content-Type", "application/json")
                        .build();
                
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        handleResponseWithRetry(response, callback, () -> {
                            // On a first 401 the replay deletes with the same filters after the
                            // token has been refreshed.
                            deleteWithRetry(table, filters, callback, true);
                        }, isRetry);
                    }
                    
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "Network error in DELETE: " + table, e);
                        com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                            com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                        callback.onError(errorResult.message);
                    }
                });
                
            } catch (Exception e) {
                Log.e(TAG, "Error in DELETE: " + table, e);
                com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                    com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                callback.onError(errorResult.message);
            }
        });
    }
    
    /**
     * Call Supabase RPC function
     * @param functionName Name of the PostgreSQL function
     * @param params JSON object with function parameters
     * @param callback Callback for result
     */
    public void rpc(String functionName, JSONObject params, SupabaseCallback callback) {
        // Ensure token is valid before making the request
        ensureTokenValid(new SupabaseCallback() {
            // RPC calls are gated the same way before rpcWithRetry runs.
            @Override
            public void onSuccess(String result) {
                // Token is valid, proceed with request
                rpcWithRetry(functionName, params, callback, false);
            }
            
            @Override
            public void onError(String error) {
                // Token refresh failed
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }
    
    /**
     * Posts params to /rest/v1/rpc/<functionName> with the same refresh-once flow. The function's
     * return value arrives as the raw response body.
     */
    private void rpcWithRetry(String functionName, JSONObject params, SupabaseCallback callback, boolean isRetry) {
        // Check network availability
        if (!com.ixletro.calendar2015.common.utils.NetworkErrorHandler.isNetworkAvailable(context)) {
            callback.onError("No internet connection. Please check your network and try again.");
            return;
        }
        
        safeExecute(() -> {
            try {
                String accessToken = getAccessToken();
                if (accessToken == null) {
                    callback.onError("User not authenticated. Please sign in.");
                    return;
                }
                
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/" + functionName;
                
                // A null params object is sent as the empty JSON object {}, so a function without
                // arguments can be called with null.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json"),
                        params != null ? params.toString() : "{}"
                );
                
                Request request = new Request.Builder()
                        .url(url)
                        .post(body)
                        .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                        .addHeader("Authorization", "Bearer " + accessToken)
                        .addHeader("Content-Type", "application/json")
                        .build();
                
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        handleResponseWithRetry(response, callback, () -> {
                            // The replay sends the same function name and parameter object once
                            // more with isRetry set to true.
                            rpcWithRetry(functionName, params, callback, true);
                        }, isRetry);
                    }
                    
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "Network error in RPC: " + functionName, e);
                        com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                            com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                        callback.onError(errorResult.message);
                    }
                });
                
            } catch (Exception e) {
                Log.e(TAG, "Error in RPC: " + functionName, e);
                com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                    com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
                callback.onError(errorResult.message);
            }
        });
    }
    
    private void handleResponse(Response response, SupabaseCallback callback) {
        try {
            String responseBody = (response.body() != null) ? response.body().string() : "";
            Log.d(TAG, "Response: " + response.code() + " - " + responseBody);
            
            if (response.isSuccessful()) {
                callback.onSuccess(responseBody);
            } else {
                callback.onError("Request failed: " + response.code() + " - " + responseBody);
            }
        } catch (IOException e) {
            Log.e(TAG, "Error reading response", e);
            callback.onError("Error reading response: " + e.getMessage());
        }
    }
    
    /**
     * Handle response with automatic token refresh on 401
     * @param response HTTP response
     * @param callback Callback for result
     * @param retryAction Action to retry after refresh
     * @param isRetry Whether this is already a retry attempt
     */
    private void handleResponseWithRetry(Response response, SupabaseCallback callback, 
                                        Runnable retryAction, boolean isRetry) {
        // Makes the central decision for the table and RPC calls: a success passes the body
        // through, a first 401 refreshes and replays, and everything else goes through
        // NetworkErrorHandler.
        try {
            // string() reads the whole body into memory and can be read only once, so the text is
            // kept in responseBody for both the log and the callback.
            String responseBody = (response.body() != null) ? response.body().string() : "";
            int statusCode = response.code();
            // Logs the full body at debug level, including any row data it returns.
            Log.d(TAG, "Response: " + statusCode + " - " + responseBody);
            
            if (response.isSuccessful()) {
                callback.onSuccess(responseBody);
            } else if (statusCode == 401 && !isRetry) {
                // Token expired - try to refresh and retry
                Log.w(TAG, "JWT expired (401), attempting to refresh token...");
                // Reached only when isRetry is false. A 401 on the replay falls to the else branch
                // and is reported instead of refreshing again.
                refreshAccessToken(new SupabaseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d(TAG, "Token refreshed, retrying original request...");
                        // The replay runs on the thread that finished the refresh and skips
                        // ensureTokenValid, going straight back to the WithRetry method.
                        retryAction.run();
                    }
                    
                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Token refresh failed: " + error);
                        // Any refresh failure here clears the session, network errors included,
                        // unlike ensureTokenValid, which clears it only for the refresh-token and
                        // session-expired messages.
                        clearAuthData(); // Clear invalid auth data
                        callback.onError("Session expired. Please sign in again.");
                    }
                });
            } else {
                // Use centralized error handling
                com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                    com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleHttpError(statusCode, responseBody);
                
                // If re-auth is needed, clear auth data
                if (errorResult.requiresReauth) {
                    // NetworkErrorHandler decides requiresReauth from the status and the body;
                    // when it is set, the stored session is wiped before the error is reported.
                    clearAuthData();
                }
                
                callback.onError(errorResult.message);
            }
        } catch (IOException e) {
            Log.e(TAG, "Error reading response", e);
            com.ixletro.calendar2015.common.utils.NetworkErrorHandler.ErrorResult errorResult = 
                com.ixletro.calendar2015.common.utils.NetworkErrorHandler.handleException(e);
            callback.onError(errorResult.message);
        }
    }
    
    // ==================== Helper Methods ====================
    
    /**
     * Build PostgREST query string
     * Helper for building complex queries
     */
    public static String buildQuery() {
        return "";
    }
    
    /**
     * Add equality filter to query
     */
    public static String addFilter(String query, String column, String value) {
        // Appends column=eq.value, joining with & when the query already has content.
        // addFilter("", "id", "123") gives id=eq.123, and adding user_id with u1 to that gives
        // id=eq.123&user_id=eq.u1. Neither part is URL-encoded.
        String filter = column + "=eq." + value;
        return query.isEmpty() ? filter : query + "&" + filter;
    }
    
    /**
     * Add order to query
     */
    public static String addOrderBy(String query, String column, boolean ascending) {
        // addOrderBy(q, "created_at", false) adds order=created_at.desc. Calling it twice appends
        // a second order parameter instead of replacing the first.
        String order = "order=" + column + "." + (ascending ? "asc" : "desc");
        return query.isEmpty() ? order : query + "&" + order;
    }
    
    /**
     * Add limit to query
     */
    public static String addLimit(String query, int limit) {
        // addLimit("", 20) gives limit=20; a non-empty query gets &limit=20 appended.
        String limitParam = "limit=" + limit;
        return query.isEmpty() ? limitParam : query + "&" + limitParam;
    }
    
    /**
     * Add range/pagination to query
     */
    public static String addRange(String query, int start, int end) {
        // Turns an inclusive index range into offset and limit: start 20 and end 29 give
        // offset=20&limit=10, and start equal to end gives limit=1. Combined with addLimit, the
        // query would carry two limit parameters.
        String range = "offset=" + start + "&limit=" + (end - start + 1);
        return query.isEmpty() ? range : query + "&" + range;
    }
    
    /**
     * Upload a file to Supabase Storage
     * @param bucket Storage bucket name
     * @param fileName File name in storage
     * @param fileData File data as byte array
     * @param callback Callback with public URL or error
     */
    public void uploadFile(String bucket, String fileName, byte[] fileData, SupabaseCallback callback) {
        // Ensure token is valid before making the request
        ensureTokenValid(new SupabaseCallback() {
            // Runs after the proactive token check. isRetry starts as false, which allows one
            // refresh on a token-related 401 or 403.
            @Override
            public void onSuccess(String result) {
                // Token is valid, proceed with upload
                uploadFileWithRetry(bucket, fileName, fileData, callback, false);
            }
            
            @Override
            public void onError(String error) {
                // Token refresh failed
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }
    
    /**
     * Unlike the table methods, this does not use safeExecute or the network check; it builds the
     * request on the current thread and enqueues it to OkHttp.
     */
    private void uploadFileWithRetry(String bucket, String fileName, byte[] fileData, SupabaseCallback callback, boolean isRetry) {
        // isAuthenticated needs both a token and a user id, so a session without a stored user id
        // fails here even when its token is valid.
        if (!isAuthenticated()) {
            callback.onError("User not authenticated");
            return;
        }
        
        String accessToken = getAccessToken();
        if (accessToken == null) {
            callback.onError("No access token available");
            return;
        }
        
        // bucket and fileName are joined into the object path without encoding, so a fileName
        // containing slashes, such as u1/a.jpg, becomes a nested path inside the bucket.
        String url = UnifiedSupabaseConfig.SUPABASE_URL + "/storage/v1/object/" + bucket + "/" + fileName;
        
        RequestBody requestBody = RequestBody.create(
            MediaType.parse("application/octet-stream"),
            fileData
        );
        
        // Sends the raw bytes as application/octet-stream with only the bearer header; no apikey
        // header is added on this path.
        Request request = new Request.Builder()
            .url(url)
            .post(requestBody)
            .addHeader("Authorization", "Bearer " + accessToken)
            .addHeader("Content-Type", "application/octet-stream")
            .build();
        
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "Storage upload failed", e);
                callback.onError("Upload failed: " + e.getMessage());
            }
            
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseBody = (response.body() != null) ? response.body().string() : "";
                    
                    if (response.isSuccessful()) {
                        // The returned URL is built locally from the bucket and the name, not read
                        // from the response. Bucket avatars and file u1/a.jpg give SUPABASE_URL +
                        // /storage/v1/object/public/avatars/u1/a.jpg.
                        String publicUrl = UnifiedSupabaseConfig.SUPABASE_URL + 
                            "/storage/v1/object/public/" + bucket + "/" + fileName;
                        Log.d(TAG, "File uploaded successfully: " + publicUrl);
                        callback.onSuccess(publicUrl);
                    } else if (response.code() == 401 || response.code() == 403) {
                        // Handle token expiry during storage upload with one automatic retry
                        if (!isRetry && (responseBody.contains("exp") || responseBody.contains("Unauthorized") || 
                                       responseBody.contains("token") || responseBody.contains("JWT"))) {
                            // Both 401 and 403 can lead to a refresh, but only when the body
                            // contains exp, Unauthorized, token or JWT. Any other 401 or 403, or
                            // one on the replay, is reported as it is.
                            Log.w(TAG, "Storage upload failed due to token expiry (" + response.code() + "), attempting refresh...");
                            refreshAccessToken(new SupabaseCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    Log.d(TAG, "Token refreshed, retrying file upload...");
                                    // The replay reuses the same byte array with isRetry set to
                                    // true, so at most two uploads are attempted.
                                    uploadFileWithRetry(bucket, fileName, fileData, callback, true);
                                }
                                
                                @Override
                                public void onError(String error) {
                                    Log.e(TAG, "Token refresh failed during upload: " + error);
                                    // A failed refresh clears the session and reports it as
                                    // expired, the same way handleResponseWithRetry does.
                                    clearAuthData();
                                    callback.onError("Session expired. Please sign in again.");
                                }
                            });
                        } else {
                            // responseBody was already read above, so this substitutes Unknown
                            // error only when the replay got no body at all.
                            String errorBody = (isRetry && response.body() == null) ? "Unknown error" : responseBody;
                            Log.e(TAG, "Storage upload failed: " + response.code() + " - " + errorBody);
                            callback.onError("Upload failed: " + response.code() + " - " + errorBody);
                        }
                    } else {
                        // For any other status, a missing body is reported as Unknown error.
                        String errorBody = (response.body() != null) ? responseBody : "Unknown error";
                        Log.e(TAG, "Storage upload failed: " + response.code() + " - " + errorBody);
                        callback.onError("Upload failed: " + response.code() + " - " + errorBody);
                    }
                } finally {
                    // Closing in finally releases the connection on every branch, including the
                    // one that starts a refresh.
                    response.close();
                }
            }
        });
    }
    
    /**
     * Get Supabase URL for image loading
     */
    public String getSupabaseUrl() {
        return UnifiedSupabaseConfig.SUPABASE_URL;
    }

    /**
     * Report a post for review via the report_post RPC
     * 
     * @param postId Post UUID (social_posts.id)
     * @param postOwnerId Post owner's user ID
     * @param postContent Post content (not sent)
     * @param reportReason Reason for reporting
     * @param callback Success/error callback
     */
    public void reportPost(String postId, String postOwnerId, String postContent, String reportReason,
                          SupabaseCallback callback) {
        // Public entry point. The first attempt runs with isRetry set to false, so one refresh on
        // a 401 or 403 is allowed.
        reportPost(postId, postOwnerId, postContent, reportReason, callback, false);
    }

    private void reportPost(String postId, String postOwnerId, String postContent, String reportReason,
                          SupabaseCallback callback, boolean isRetry) {
        String currentUserProfileId = getCurrentUserProfileId();
        
        // Needs the stored profile id rather than the user id, since the profile id is sent as
        // p_reported_by_user_id. The check runs on the calling thread, so this error returns
        // before any work is scheduled.
        if (currentUserProfileId == null) {
            callback.onError("Authentication required to report posts");
            return;
        }
        
        // Does not go through ensureTokenValid, so an expired token is noticed only when the
        // server answers 401 or 403.
        safeExecute(() -> {
            try {
                // postOwnerId is only logged; postContent carries the details the reporter typed.
                Log.d(TAG, "Reporting post: " + postId + " by user: " + postOwnerId);
                
                // Call report_post RPC
                org.json.JSONObject rpcParams = new org.json.JSONObject();
                rpcParams.put("p_post_id", postId); // UUID from social_posts.id
                rpcParams.put("p_reported_by_user_id", currentUserProfileId);
                // A null reason defaults to inappropriate_content, and a null or empty postContent
                // is replaced by a fixed note, so the reason and details parameters are never
                // null.
                rpcParams.put("p_report_reason", reportReason != null ? reportReason : "inappropriate_content");
                rpcParams.put("p_additional_details", postContent != null && !postContent.isEmpty() ? postContent : "Reported via mobile app");
                
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/report_post";
                
                // Builds a separate OkHttp client for this request with the same timeouts as the
                // shared one; it has its own connection pool.
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                    .connectTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                    .readTimeout(25, java.util.concurrent.TimeUnit.SECONDS)
                    .writeTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                    .build();
                
                okhttp3.RequestBody body = okhttp3.RequestBody.create(
                    okhttp3.MediaType.parse("application/json"),
                    rpcParams.toString()
                );
                
                okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + getAccessToken())
                    .addHeader("Prefer", "return=representation")
                    .build();
                
                // try-with-resources closes the response on every branch, and execute blocks the
                // pool thread until the server answers.
                try (okhttp3.Response response = client.newCall(request).execute()) {
                    String responseBody = response.body() != null ? response.body().string() : "";

                    if (response.isSuccessful()) {
                        Log.d(TAG, "Post reported successfully: " + responseBody);
                        callback.onSuccess(responseBody);
                    } else if (!isRetry && (response.code() == 401 || response.code() == 403)) {
                        // Handle token expiry with automatic retry
                        Log.w(TAG, "Token expired during report, attempting refresh...");
                        // Both 401 and 403 trigger one refresh and a replay through the private
                        // overload with isRetry set to true. The replay runs reportPost again from
                        // the start, including the profile-id check.
                        refreshAccessToken(new SupabaseCallback() {
                            @Override
                            public void onSuccess(String result) {
                                Log.d(TAG, "Token refreshed, retrying report...");
                                reportPost(postId, postOwnerId, postContent, reportReason, callback, true);
                            }

                            @Override
                            public void onError(String error) {
                                Log.e(TAG, "Token refresh failed: " + error);
                                // Unlike handleResponseWithRetry, a failed refresh here leaves the
                                // stored session in place and reports a different message.
                                callback.onError("Authentication failed - please sign in again");
                            }
                        });
                    } else {
                        Log.e(TAG, "Failed to report post: " + response.code() + " - " + responseBody);
                        // Only the status code reaches the caller; the response body goes to the
                        // log.
                        callback.onError("Failed to report post: " + response.code());
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error reporting post", e);
                // Every exception, including errors while building the JSON, is reported with the
                // Network error prefix.
                callback.onError("Network error: " + e.getMessage());
            }
        });
    }
    
    /**
     * Upload image to Supabase Storage
     * @param imageUri URI of the image to upload
     * @param fileName File name in storage
     * @param callback Callback with public URL or error
     */
    public void uploadImageToStorage(android.net.Uri imageUri, String fileName, UploadCallback callback) {
        // Reads the image and uploads it in one pool task, blocking that thread on execute. This
        // path has no proactive refresh, no network check and no 401 retry.
        safeExecute(() -> {
            try {
                android.content.ContentResolver resolver = context.getContentResolver();
                // openInputStream can return null for some providers; that is reported as a read
                // failure before any network work starts.
                java.io.InputStream inputStream = resolver.openInputStream(imageUri);
                
                if (inputStream == null) {
                    callback.onError("Failed to read image file");
                    return;
                }
                
                // Loads the whole image into memory first, so the request body has a known length;
                // the stream is closed right after.
                byte[] imageBytes = readAllBytes(inputStream);
                inputStream.close();
                
                // Upload to Supabase Storage
                String accessToken = getAccessToken();
                // The token is checked only after the image has been read, so a signed-out call
                // still reads the file before failing.
                if (accessToken == null) {
                    callback.onError("No access token available");
                    return;
                }
                
                // Uses the bucket fixed in UnifiedSupabaseConfig rather than one the caller
                // chooses, with fileName joined in unencoded.
                String uploadUrl = UnifiedSupabaseConfig.SUPABASE_URL + 
                    "/storage/v1/object/" + 
                    UnifiedSupabaseConfig.SUPABASE_STORAGE_BUCKET + 
                    "/" + fileName;
                
                // Labels the body image/jpeg whatever the source format is.
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(
                    okhttp3.MediaType.parse("image/jpeg"),
                    imageBytes
                );
                
                okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(uploadUrl)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .post(requestBody)
                    .build();
                
                // Blocks this pool thread until Storage answers. On success the public URL is
                // built locally, as in uploadFileWithRetry.
                okhttp3.Response response = httpClient.newCall(request).execute();
                
                if (response.isSuccessful()) {
                    String publicUrl = UnifiedSupabaseConfig.SUPABASE_URL + 
                        "/storage/v1/object/public/" + 
                        UnifiedSupabaseConfig.SUPABASE_STORAGE_BUCKET + 
                        "/" + fileName;
                    callback.onSuccess(publicUrl);
                } else {
                    // The error text includes the response body, or Unknown error when there is
                    // none.
                    String errorBody = response.body() != null ? response.body().string() : "Unknown error";
                    Log.e(TAG, "Upload failed: " + response.code() + " - " + errorBody);
                    callback.onError("Upload failed: " + errorBody);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error uploading image", e);
                callback.onError("Error uploading image: " + e.getMessage());
            }
        });
    }
    
    /**
     * Helper method to read all bytes from an InputStream
     */
    private byte[] readAllBytes(java.io.InputStream inputStream) throws java.io.IOException {
        // Copies the stream into a growing in-memory buffer in chunks of up to 1024 bytes until
        // read returns -1. Each write uses the count that read actually returned, so a 2500-byte
        // stream can arrive as 1024, 1024 and 452 bytes. The caller closes the stream.
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int read;
        while ((read = inputStream.read(chunk, 0, 1024)) != -1) {
            buffer.write(chunk, 0, read);
        }
        buffer.flush();
        return buffer.toByteArray();
    }
    
    /**
     * Callback interface for image upload
     */
    public interface UploadCallback {
        /**
         * Has the same shape as SupabaseCallback and is used by uploadImageToStorage; onSuccess
         * receives the public URL of the uploaded image.
         */
        void onSuccess(String url);
        void onError(String error);
    }
}
