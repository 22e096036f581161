/*
 * Keeps this device's row in the user_push_tokens table in step with its push token.
 * registerOrUpdateToken validates the token, chooses a user id and builds the full row, and
 * updateExistingToken then looks the row up by user and token to route to updateToken or
 * insertToken. An insert error that looks like a uniqueness conflict falls back to updateToken.
 * Successful writes, and tokens set aside while signed out, are recorded in a private preferences
 * file, which registerStoredToken replays after sign-in. deactivateToken marks the row inactive
 * and clears the local record whether or not the server call succeeds.
 */
package com.ixletro.calendar2015.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixletro.calendar2015.common.services.SupabaseManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * FCM Token Manager
 * Handles FCM token registration and updates to Supabase database
 * Prefers the user_profiles ID and falls back to the auth user ID
 */
public class FCMTokenManager {
    private static final String TAG = "FCMTokenManager";
    /**
     * This file holds one token and app-version pair: either the pair from the last successful
     * server write, or a token saved while no user was signed in.
     */
    private static final String PREFS_NAME = "fcm_token_prefs";
    private static final String KEY_LAST_REGISTERED_TOKEN = "last_registered_token";
    private static final String KEY_LAST_REGISTERED_APP_VERSION = "last_registered_app_version";

    private final Context context;
    private final SupabaseManager supabaseManager;

    public FCMTokenManager(Context context) {
        // The application context is kept instead of the caller's context and is used for every
        // preferences access below.
        this.context = context.getApplicationContext();
        this.supabaseManager = SupabaseManager.getInstance(this.context);
    }

    /**
     * Register or update FCM token in Supabase
     * 
     * @param deviceToken FCM device token
     * @param appVersion App version
     * @param callback Callback for success/error
     */
    public void registerOrUpdateToken(String deviceToken, String appVersion, SupabaseManager.SupabaseCallback callback) {
        // An empty token is rejected before the authentication check, so nothing is stored locally
        // for it.
        if (deviceToken == null || deviceToken.isEmpty()) {
            if (callback != null) {
                callback.onError("Device token is null or empty");
            }
            return;
        }

        // Check authentication first
        if (!supabaseManager.isAuthenticated()) {
            Log.w(TAG, "❌ User not authenticated - token will be registered after sign-in");
            Log.w(TAG, "   Access token: " + (supabaseManager.getAccessToken() != null ? "exists" : "null"));
            Log.w(TAG, "   User ID: " + supabaseManager.getCurrentUserId());
            // Store token locally for later registration after authentication
            saveTokenLocally(deviceToken, appVersion);
            // The token is saved under the last-registered keys even though no server write
            // happened, which is what registerStoredToken reads after sign-in.
            if (callback != null) {
                callback.onError("User not authenticated");
            }
            return;
        }

        // Prefer the profile ID (user_profiles.id), fall back to the auth user ID
        String currentUserId = supabaseManager.getCurrentUserProfileId();
        if (currentUserId == null) {
            currentUserId = supabaseManager.getCurrentUserId();
            Log.d(TAG, "Using auth_user_id (fallback) instead of profile_id: " + currentUserId);
        } else {
            Log.d(TAG, "Using user_profiles.id for token registration: " + currentUserId);
        }
        
        // Validate userId before using it
        if (currentUserId == null) {
            Log.e(TAG, "❌ User ID is null - cannot register token");
            Log.e(TAG, "   Auth user ID: " + supabaseManager.getCurrentUserId());
            Log.e(TAG, "   Profile ID: " + supabaseManager.getCurrentUserProfileId());
            if (callback != null) {
                callback.onError("User ID is null");
            }
            return;
        }

        String lastRegisteredToken = getLastRegisteredToken();
        String lastRegisteredAppVersion = getLastRegisteredAppVersion();
        // This comparison only logs; the server write below runs anyway, so repeating the call
        // still refreshes is_active and updated_at.
        if (deviceToken.equals(lastRegisteredToken) && appVersion.equals(lastRegisteredAppVersion)) {
            Log.d(TAG, "Token and app version unchanged - verifying in database anyway");
        }

        try {
            Log.d(TAG, "📝 Preparing token registration data:");
            Log.d(TAG, "   user_id: " + currentUserId);
            // Only the first 20 characters are logged, and Math.min keeps substring in range for
            // short tokens; for example, a 12-character token is logged in full.
            Log.d(TAG, "   device_token: " + deviceToken.substring(0, Math.min(20, deviceToken.length())) + "...");
            Log.d(TAG, "   app_version: " + appVersion);

            // The pattern yields an ISO-8601 UTC timestamp with milliseconds and a trailing Z. A
            // new formatter is built per call because SimpleDateFormat instances are not
            // thread-safe.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            // This full row is what an insert sends, while the update path sends only app_version,
            // is_active and updated_at.
            JSONObject tokenData = new JSONObject();
            tokenData.put("user_id", currentUserId);
            tokenData.put("device_token", deviceToken);
            tokenData.put("device_type", "android");
            tokenData.put("app_version", appVersion);
            tokenData.put("is_active", true);
            tokenData.put("updated_at", utcFormat.format(new Date()));

            Log.d(TAG, "🚀 Attempting to register/update token in database...");
            
            // Check if token already exists, if so update it, otherwise insert
            updateExistingToken(currentUserId, deviceToken, tokenData, appVersion, callback);
        } catch (JSONException e) {
            Log.e(TAG, "Error preparing token data: " + e.getMessage(), e);
            if (callback != null) {
                callback.onError("Error preparing token data: " + e.getMessage());
            }
        }
    }

    /**
     * Update existing token or insert new one
     * Checks if token exists first to avoid duplicates
     */
    private void updateExistingToken(String userId, String deviceToken, JSONObject data, String appVersion, SupabaseManager.SupabaseCallback callback) {
        // Check if token exists
        String filter = SupabaseManager.addFilter("", "user_id", userId);
        // The match needs both user_id and device_token, so the same token stored under a
        // different user id counts as absent and goes to insert.
        filter = SupabaseManager.addFilter(filter, "device_token", deviceToken);

        // Final copies that the anonymous callback below reads when the select reply arrives.
        final JSONObject finalData = data;
        final String finalDeviceToken = deviceToken;
        final String finalAppVersion = appVersion;
        final String finalUserId = userId;
        supabaseManager.select("user_push_tokens", filter, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    // Any matching row routes to update; the row's contents are not examined.
                    if (array.length() > 0) {
                        // Token exists, update it
                        Log.d(TAG, "Token exists - updating in database");
                        FCMTokenManager.this.updateToken(finalUserId, finalDeviceToken, finalData, finalAppVersion, callback);
                    } else {
                        // Token doesn't exist, insert new one
                        Log.d(TAG, "Token doesn't exist - inserting new token");
                        FCMTokenManager.this.insertToken(finalData, finalAppVersion, callback);
                    }
                } catch (JSONException e) {
                    // Failing to parse the check reply falls back to insert, and if the row does
                    // exist, insertToken's conflict handling routes back to updateToken.
                    Log.e(TAG, "Error parsing token check response: " + e.getMessage());
                    // Try to insert anyway
                    FCMTokenManager.this.insertToken(finalData, finalAppVersion, callback);
                }
            }

            @Override
            public void onError(String error) {
                // A failed lookup also falls back to insert, relying on the same conflict
                // handling.
                Log.w(TAG, "Error checking existing token: " + error + " - attempting insert");
                // Try to insert anyway
                FCMTokenManager.this.insertToken(finalData, finalAppVersion, callback);
            }
        });
    }

    /**
     * Insert new FCM token into Supabase
     */
    private void insertToken(JSONObject data, String appVersion, SupabaseManager.SupabaseCallback callback) {
        final String appVer = appVersion;
        final JSONObject tokenData = data;
        // The insert sends the full row, including user_id and device_token, which the conflict
        // fallback below reads back out.
        supabaseManager.insert("user_push_tokens", data, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "✅✅✅ FCM token inserted successfully into database!");
                Log.d(TAG, "   Response: " + response);
                try {
                    // The token is read from the row because this method is not given it as a
                    // separate argument.
                    String deviceToken = tokenData.getString("device_token");
                    FCMTokenManager.this.saveTokenLocally(deviceToken, appVer);
                } catch (JSONException e) {
                    Log.w(TAG, "Error saving token locally: " + e.getMessage());
                }
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "Failed to insert FCM token: " + error);
                // If insert fails because the token exists, try update
                if (error.toLowerCase().contains("duplicate") || 
                    error.toLowerCase().contains("unique") ||
                    error.toLowerCase().contains("conflict") ||
                    error.contains("already exists")) {
                    // Reached when the error text contains "duplicate", "unique" or "conflict" in
                    // any case, or "already exists" exactly as written; for example, "Duplicate
                    // key" matches after lower-casing and retries the same row as an update.
                    Log.d(TAG, "Token already exists (conflict) - attempting update instead");
                    try {
                        String userId = tokenData.getString("user_id");
                        String deviceToken = tokenData.getString("device_token");
                        FCMTokenManager.this.updateToken(userId, deviceToken, tokenData, appVer, callback);
                    } catch (JSONException e) {
                        Log.w(TAG, "Error parsing data for update: " + e.getMessage());
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            }
        });
    }

    /**
     * Update existing FCM token in Supabase
     */
    private void updateToken(String userId, String deviceToken, JSONObject data, String appVersion, SupabaseManager.SupabaseCallback callback) {
        final String appVer = appVersion;
        final String token = deviceToken;
        // The filter targets the same user and token pair that the existence check used.
        String filter = SupabaseManager.addFilter("", "user_id", userId);
        filter = SupabaseManager.addFilter(filter, "device_token", deviceToken);

        // Update only relevant fields
        final JSONObject updateData = new JSONObject();
        try {
            updateData.put("app_version", appVersion);
            updateData.put("is_active", true);
            // Instant.toString also gives a UTC ISO-8601 string ending in Z.
            updateData.put("updated_at", new Date().toInstant().toString());
        } catch (JSONException e) {
            Log.e(TAG, "Error preparing update data: " + e.getMessage());
            if (callback != null) {
                callback.onError("Error preparing update data: " + e.getMessage());
            }
            return;
        }

        final JSONObject finalUpdateData = updateData;
        supabaseManager.update("user_push_tokens", filter, finalUpdateData, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "✅✅✅ FCM token updated successfully in database!");
                Log.d(TAG, "   Response: " + response);
                // The local record is written only after the server accepts the update, using the
                // token captured from this method's own argument.
                FCMTokenManager.this.saveTokenLocally(token, appVer);
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "Failed to update FCM token: " + error);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Deactivate FCM token
     */
    public void deactivateToken(String deviceToken, SupabaseManager.SupabaseCallback callback) {
        if (deviceToken == null || deviceToken.isEmpty()) {
            if (callback != null) {
                callback.onError("Device token is null or empty");
            }
            return;
        }

        // Uses the same id order as registration, profile id first and then auth id, so the filter
        // finds the row registration wrote.
        final String currentUserId = supabaseManager.getCurrentUserProfileId() != null
                ? supabaseManager.getCurrentUserProfileId() : supabaseManager.getCurrentUserId();
        if (currentUserId == null) {
            Log.w(TAG, "User ID is null - cannot deactivate token");
            if (callback != null) {
                callback.onError("User ID is null");
            }
            return;
        }

        String filter = SupabaseManager.addFilter("", "user_id", currentUserId);
        filter = SupabaseManager.addFilter(filter, "device_token", deviceToken);

        // The row is kept and only flagged inactive, with updated_at in the same format the insert
        // path uses.
        final JSONObject data = new JSONObject();
        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            data.put("is_active", false);
            data.put("updated_at", utcFormat.format(new Date()));
        } catch (JSONException e) {
            Log.e(TAG, "Error preparing deactivate data: " + e.getMessage());
            if (callback != null) {
                callback.onError("Error preparing deactivate data: " + e.getMessage());
            }
            return;
        }

        supabaseManager.update("user_push_tokens", filter, data, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "✅ FCM token deactivated successfully");
                // Clearing the local record means registerStoredToken has nothing to replay
                // afterwards.
                clearTokenLocally();
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(String error) {
                Log.w(TAG, "Failed to deactivate FCM token: " + error);
                // Still clear local token even if deactivation fails
                clearTokenLocally();
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Register stored token after user authenticates
     * Should be called after successful sign-in when previous token exists but wasn't registered
     */
    public void registerStoredToken(SupabaseManager.SupabaseCallback callback) {
        // Reads whatever pair was last saved, whether a successfully written token or one set
        // aside while signed out; the version comes back as an empty string if none was saved.
        String storedToken = getLastRegisteredToken();
        String storedAppVersion = getLastRegisteredAppVersion();
        
        if (storedToken == null || storedToken.isEmpty()) {
            Log.d(TAG, "No stored token found");
            if (callback != null) {
                callback.onError("No stored token found");
            }
            return;
        }

        Log.d(TAG, "Registering stored token after authentication");
        // This goes through the full registration path, so if the user is still not signed in, the
        // token is saved again and the same error is reported.
        registerOrUpdateToken(storedToken, storedAppVersion, callback);
    }

    // ==================== LOCAL TOKEN STORAGE ====================

    private void saveTokenLocally(String deviceToken, String appVersion) {
        // Overwrites the previous pair and is used both after successful writes and for tokens set
        // aside while signed out.
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY_LAST_REGISTERED_TOKEN, deviceToken);
            editor.putString(KEY_LAST_REGISTERED_APP_VERSION, appVersion);
            editor.apply();
            Log.d(TAG, "Token saved locally for later registration");
        } catch (Exception e) {
            Log.w(TAG, "Error saving token locally: " + e.getMessage());
        }
    }

    private String getLastRegisteredToken() {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // Null is the default so that callers treat a missing key as having no token.
            return prefs.getString(KEY_LAST_REGISTERED_TOKEN, null);
        } catch (Exception e) {
            Log.w(TAG, "Error getting last registered token: " + e.getMessage());
            return null;
        }
    }

    private String getLastRegisteredAppVersion() {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // Defaults to an empty string rather than null, which registerOrUpdateToken passes to
            // equals and registerStoredToken passes on as the app version.
            return prefs.getString(KEY_LAST_REGISTERED_APP_VERSION, "");
        } catch (Exception e) {
            Log.w(TAG, "Error getting last registered app version: " + e.getMessage());
            return "";
        }
    }

    /**
     * Removes both keys together so that a token is never left without its version, or the
     * reverse.
     */
    private void clearTokenLocally() {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(KEY_LAST_REGISTERED_TOKEN);
            editor.remove(KEY_LAST_REGISTERED_APP_VERSION);
            editor.apply();
            Log.d(TAG, "Locally stored token cleared");
        } catch (Exception e) {
            Log.w(TAG, "Error clearing token locally: " + e.getMessage());
        }
    }
}
