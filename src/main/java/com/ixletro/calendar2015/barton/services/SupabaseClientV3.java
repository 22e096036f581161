/*
 * Talks to a Supabase backend over plain HTTP with OkHttp. It signs a user in by exchanging a
 * Google id token, and keeps the resulting access and refresh tokens, user id, email and name in
 * one SharedPreferences file. It then makes sure a row exists in user_profiles, and reads and
 * writes barton entries, types, photos, profile details and consent records using those stored
 * tokens. Each public method queues its work on one background thread and answers through a
 * success or error callback, never by return value. Sign-in must come first, because almost every
 * other method reads the stored access token and fails when it is missing. A 401 on some writes,
 * or an expiring token before getCurrentUser, triggers a refresh that rewrites the stored tokens;
 * a failed refresh shows a session-expired sheet when the context is an activity.
 */
package com.ixletro.calendar2015.barton.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.ixletro.calendar2015.barton.config.SupabaseConfig;
import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.barton.models.BartonType;
import com.ixletro.calendar2015.barton.models.BartonUser;
import com.ixletro.calendar2015.common.components.SessionExpiredBottomSheet;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.utils.JWTUtils;
import com.ixletro.calendar2015.models.UserConsentRecord;
import com.ixletro.calendar2015.screens.activities.AuthActivity;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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
 * All work runs on the single executor thread, so tasks run one at a time in the order they were
 * queued. A task that queues another, as the sign-in chain and the retries do, only sees that task
 * run after it returns. Callbacks therefore arrive on that executor thread, or on an OkHttp
 * dispatcher thread for the calls sent with enqueue, and never on the main thread. Callers that
 * touch views must post back to the main thread themselves.
 */
public class SupabaseClientV3 {
    private static final String TAG = "SupabaseClientV3";
    /**
     * The same file name is also written as a literal in getUserProfile, so a change here has to
     * be made there too.
     */
    private static final String PREFS_NAME = "manipuri_calendar_prefs";
    
    // SharedPreferences keys
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_USER_NAME = "user_name";
    /**
     * Read before nearly every request as the bearer token. getUserProfile repeats this key as a
     * literal string instead of using the constant.
     */
    private static final String KEY_ACCESS_TOKEN = "supabase_access_token";
    /**
     * clearUserFromPrefs removes this entry through a literal string equal to this value, not
     * through the constant.
     */
    private static final String KEY_REFRESH_TOKEN = "supabase_refresh_token";
    
    /**
     * Kept for three uses: opening the preferences, showing the session-expired sheet (only when
     * it is a FragmentActivity), and getUserProfile, which reads preferences through it directly
     * instead of through prefs.
     */
    private final Context context;
    /**
     * Null when the client was built without a context. Every reader checks for that and then
     * behaves as if no token or user were stored.
     */
    private final SharedPreferences prefs;
    /**
     * Each client instance owns its own worker thread, so the one-at-a-time ordering holds only
     * among calls made on the same instance.
     */
    private final ExecutorService executor;
    
    // Helper method to create OkHttpClient with reasonable timeouts
    private OkHttpClient createHttpClient() {
        // Builds a new client on every call, with 15 s connect, 25 s read and 15 s write limits.
        // Several methods build their own client with 10, 15 and 10 seconds instead, and the
        // profile lookup uses OkHttp's default limits.
        return new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)  // Connection timeout
            .readTimeout(25, TimeUnit.SECONDS)     // Read timeout
            .writeTimeout(15, TimeUnit.SECONDS)    // Write timeout
            .build();
    }

    /**
     * A null context is accepted: the executor is still created, but prefs stays null. Token reads
     * then come back empty, so most calls end in their "not authenticated" error instead of
     * throwing.
     */
    public SupabaseClientV3(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
        
        // Handle null context gracefully
        if (context != null) {
            this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            Log.d(TAG, "Supabase client initialized with official libraries");
        } else {
            this.prefs = null;
            Log.w(TAG, "Supabase client initialized with null context - some features may not work");
        }
    }

    // Interface for authentication callbacks
    public interface AuthCallback<T> {
        /**
         * Most profile failures during sign-in still end here with the locally saved user, so a
         * success does not prove that the server-side profile row was written.
         */
        void onSuccess(T result);
        /**
         * Receives a readable message, usually a fixed prefix plus either the exception message or
         * the HTTP status text. The full response body normally goes only to the log.
         */
        void onError(String error);
    }

    // Interface for database callbacks
    public interface DatabaseCallback<T> {
        /**
         * Same shape as AuthCallback. The class uses it for most data reads and writes, although
         * delete, update and search of entries take an AuthCallback instead.
         */
        void onSuccess(T result);
        void onError(String error);
    }

    /**
     * Sign in with Google using Supabase OAuth
     */
    public void signInWithGoogle(String idToken, String profilePictureUrl, AuthCallback<BartonUser> callback) {
        // Exchanges the Google id token for a Supabase session with the id_token grant and saves
        // the session. It then hands off to checkAndHandleExistingUser, which is what finally
        // calls the callback. This lambda calls the callback itself only on an HTTP failure or an
        // exception.
        executor.execute(() -> {
            try {
                // A null idToken throws on this line, and the catch below turns that into onError
                // with the exception message.
                Log.d(TAG, "Google sign in attempt with token: " + idToken.substring(0, Math.min(20, idToken.length())) + "...");
                
                // Call Supabase OAuth endpoint directly
                String oauthUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/auth/v1/token?grant_type=id_token";
                
                // The body carries the provider name and the raw id token. Only the anon key goes
                // in the headers, because there is no session yet.
                JSONObject oauthData = new JSONObject();
                oauthData.put("provider", "google");
                oauthData.put("id_token", idToken);
                
                // Uses the shared 15/25/15 second limits from createHttpClient.
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), oauthData.toString());
                
                Request request = new Request.Builder()
                    .url(oauthUrl)
                    .post(body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("X-Client-Info", "supabase-android")
                    .build();
                
                // A blocking execute is allowed here because this code runs on the executor
                // thread, not the main thread.
                Response response = client.newCall(request).execute();
                // The body is read once into a string before the status is checked, so it is
                // available both for the parse and for the error log.
                String responseBody = response.body().string();
                Log.d(TAG, "Supabase OAuth response: " + response.code());
                
                if (response.isSuccessful()) {
                    JSONObject responseJson = new JSONObject(responseBody);
                    
                    BartonUser user = new BartonUser();
                    // The session reply is read in two shapes: a nested user object, or id, email
                    // and full_name at the top level. In both shapes, missing fields get
                    // placeholder values.
                    JSONObject userJson = responseJson.optJSONObject("user");
                    
                    if (userJson != null) {
                        // The fallback id is "user_" plus the millisecond clock; for example, a
                        // clock reading of 42 gives user_42.
                        user.setId(userJson.optString("id", "user_" + System.currentTimeMillis()));
                        user.setEmail(userJson.optString("email", "user@example.com"));
                        
                        // Handle user_metadata
                        JSONObject userMetadata = userJson.optJSONObject("user_metadata");
                        if (userMetadata != null) {
                            // The full name comes only from user_metadata. Without that object,
                            // the fixed placeholder name is used.
                            user.setFullName(userMetadata.optString("full_name", "Google User"));
                        } else {
                            user.setFullName("Google User");
                        }
                    } else {
                        // Fallback for direct structure
                        user.setId(responseJson.optString("user_id", "user_" + System.currentTimeMillis()));
                        user.setEmail(responseJson.optString("email", "user@example.com"));
                        user.setFullName(responseJson.optString("full_name", "Google User"));
                    }
                    
                    // The creation time is the moment of this sign-in, not a value taken from the
                    // server.
                    user.setCreatedAt(new Date());
                    
                    // Store the access token and refresh token for API calls
                    String accessToken = responseJson.optString("access_token");
                    // A missing refresh_token comes back from optString as an empty string and is
                    // stored as is. The log further down reports that case as NOT AVAILABLE.
                    String refreshToken = responseJson.optString("refresh_token");
                    String userId = user.getId();
                    
                    // Tokens and identity are written through one editor, so they land together.
                    // When prefs is null nothing is saved, yet the flow still goes on to the
                    // profile check.
                    if (accessToken != null && userId != null && prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(KEY_ACCESS_TOKEN, accessToken);
                        editor.putString(KEY_REFRESH_TOKEN, refreshToken);
                        editor.putString(KEY_USER_ID, userId);
                        editor.putString(KEY_USER_EMAIL, user.getEmail());
                        editor.putString(KEY_USER_NAME, user.getFullName());
                        
                        // Save profile picture URL to SharedPreferences
                        if (profilePictureUrl != null && !profilePictureUrl.isEmpty()) {
                            // Stored under a literal key that clearUserFromPrefs and
                            // clearAuthDataAndShowDialog also remove. saveUserToPrefs never writes
                            // this key, so it survives later profile saves.
                            editor.putString("profile_picture_url", profilePictureUrl);
                            Log.d(TAG, "Profile picture URL saved to SharedPreferences: " + profilePictureUrl);
                        } else {
                            Log.d(TAG, "No profile picture URL to save");
                        }
                        
                        // apply updates the in-memory map at once and writes to disk later. That
                        // is why the read-back just below already sees the new values.
                        editor.apply();
                        Log.d(TAG, "Access token, refresh token, and user data saved to preferences");
                        Log.d(TAG, "Access token length: " + accessToken.length());
                        Log.d(TAG, "Refresh token: " + (refreshToken != null && !refreshToken.isEmpty() ? "SAVED" : "NOT AVAILABLE"));
                        Log.d(TAG, "User ID: " + userId);
                        Log.d(TAG, "Access token preview: " + accessToken.substring(0, Math.min(20, accessToken.length())) + "...");
                        
                        // Verify the token was saved correctly
                        String savedToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                        // These reads only feed the verification logs; nothing branches on them.
                        String savedRefreshToken = prefs.getString(KEY_REFRESH_TOKEN, null);
                        String savedUserId = prefs.getString(KEY_USER_ID, null);
                        String savedProfilePicture = prefs.getString("profile_picture_url", null);
                        Log.d(TAG, "Verification - token saved: " + (savedToken != null ? "YES" : "NO"));
                        Log.d(TAG, "Verification - refresh token saved: " + (savedRefreshToken != null ? "YES" : "NO"));
                        Log.d(TAG, "Verification - user ID saved: " + (savedUserId != null ? "YES" : "NO"));
                        Log.d(TAG, "Verification - profile picture URL saved: " + (savedProfilePicture != null ? "YES" : "NO"));
                    } else {
                        Log.e(TAG, "Failed to save auth data - token: " + (accessToken != null ? "EXISTS" : "NULL") + 
                              ", userId: " + (userId != null ? "EXISTS" : "NULL") + 
                              ", prefs: " + (prefs != null ? "EXISTS" : "NULL"));
                    }
                    
                    Log.d(TAG, "Parsed user from Supabase OAuth: ID=" + user.getId() + ", Email=" + user.getEmail() + ", Name=" + user.getFullName());
                    
                    // Verify and set profile picture URL
                    Log.d(TAG, "=== PROFILE PICTURE URL DEBUG ===");
                    Log.d(TAG, "Profile picture URL received: " + profilePictureUrl);
                    Log.d(TAG, "Profile picture URL is null: " + (profilePictureUrl == null));
                    Log.d(TAG, "Profile picture URL is empty: " + (profilePictureUrl != null && profilePictureUrl.isEmpty()));
                    
                    // The picture URL must be on the user before the profile step runs. Both
                    // updateUserProfilePicture and the upsert RPC take it from the user object,
                    // not from preferences.
                    if (profilePictureUrl != null && !profilePictureUrl.isEmpty()) {
                        user.setProfilePictureUrl(profilePictureUrl);
                        Log.d(TAG, "Google profile picture URL set: " + profilePictureUrl);
                    } else {
                        Log.w(TAG, "No Google profile picture URL available");
                    }
                    
                    // From here the profile chain owns the callback. It runs on later executor
                    // tasks and ends with onSuccess in nearly every case, including when the
                    // server-side profile write fails.
                    Log.d(TAG, "Starting profile creation/check process for user: " + user.getEmail());
                    
                    // Check if user profile already exists
                    checkAndHandleExistingUser(user, callback);
                } else {
                    Log.e(TAG, "Supabase OAuth failed: " + response.code() + " - " + responseBody);
                    // response.message() is only the HTTP status text, so the detailed error body
                    // reaches the log but not the caller.
                    callback.onError("Google sign in failed: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error during Google sign in", e);
                callback.onError("Google sign in error: " + e.getMessage());
            }
        });
    }

    /**
     * Sign up a new user (local placeholder)
     */
    public void signUp(String email, String password, String fullName, AuthCallback<BartonUser> callback) {
        // Builds the user entirely on the device: no request is sent and no token is stored. Calls
        // that need an access token therefore still fail after this. The id is "user_" plus the
        // millisecond clock, so a clock of 1500 yields user_1500.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Sign up attempt for: " + email);
                
                // For now, create a simple user object
                BartonUser user = new BartonUser();
                user.setId("user_" + System.currentTimeMillis());
                user.setEmail(email);
                user.setFullName(fullName);
                user.setCreatedAt(new Date());
                
                // Save to preferences
                saveUserToPrefs(user);
                
                callback.onSuccess(user);
            } catch (Exception e) {
                Log.e(TAG, "Error during sign up", e);
                callback.onError("Sign up error: " + e.getMessage());
            }
        });
    }

    /**
     * Sign in with email and password (local placeholder)
     */
    public void signIn(String email, String password, AuthCallback<BartonUser> callback) {
        // Like signUp, nothing is checked against a server: the email is stored as given and the
        // name is fixed. Because the profile id is null, the save removes user_profile_id, and
        // getCurrentUserProfile will then fail with "User ID not found".
        executor.execute(() -> {
            try {
                Log.d(TAG, "Sign in attempt for: " + email);
                
                // For now, create a simple user object
                BartonUser user = new BartonUser();
                user.setId("user_" + System.currentTimeMillis());
                user.setEmail(email);
                user.setFullName("Test User");
                user.setCreatedAt(new Date());
                
                // Save to preferences
                saveUserToPrefs(user);
                
                callback.onSuccess(user);
            } catch (Exception e) {
                Log.e(TAG, "Error during sign in", e);
                callback.onError("Sign in error: " + e.getMessage());
            }
        });
    }

    /**
     * Sign out the current user
     */
    public void signOut(AuthCallback<Boolean> callback) {
        // Only local state is cleared; no request ends the session on the server. The callback
        // always gets true unless clearing throws.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Sign out attempt");
                
                // Clear user data from preferences
                clearUserFromPrefs();
                
                callback.onSuccess(true);
            } catch (Exception e) {
                Log.e(TAG, "Error during sign out", e);
                callback.onError("Sign out error: " + e.getMessage());
            }
        });
    }

    /**
     * Get the current authenticated user
     */
    public void getCurrentUser(AuthCallback<BartonUser> callback) {
        // Ensure token is valid before making API call
        ensureTokenValid(new AuthCallback<Boolean>() {
            // getCurrentUser first checks token freshness and refreshes when needed. It then reads
            // the cached user and asks /auth/v1/user to confirm the token. The callback gets the
            // server's id and email laid over the cached name. This handler runs on the caller's
            // thread when the token was fresh, or on the executor after a refresh; either way, the
            // real work is queued next.
            @Override
            public void onSuccess(Boolean tokenValid) {
                executor.execute(() -> {
                    try {
                        Log.d(TAG, "Getting current user from Supabase...");
                        
                        // Debug: Log all SharedPreferences keys
                        if (prefs != null) {
                            // A debug dump of the stored keys; it has no effect on the result.
                            java.util.Map<String, ?> allPrefs = prefs.getAll();
                            Log.d(TAG, "SharedPreferences keys: " + allPrefs.keySet());
                            Log.d(TAG, "supabase_access_token exists: " + prefs.contains(KEY_ACCESS_TOKEN));
                            Log.d(TAG, "user_id exists: " + prefs.contains(KEY_USER_ID));
                            Log.d(TAG, "user_email exists: " + prefs.contains(KEY_USER_EMAIL));
                        }
                        
                        // Get user data from SharedPreferences
                        BartonUser user = getUserFromPrefs();
                        // A cached user exists only when user_id is stored. Email and name fall
                        // back to empty strings.
                        if (user != null) {
                            Log.d(TAG, "Found user in preferences: " + user.getEmail() + " (ID: " + user.getId() + ")");
                            
                            // Verify we have an access token
                            String accessToken = null;
                            if (prefs != null) {
                                // The token is read again rather than taken from the check above,
                                // because a refresh may have replaced it in between.
                                accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                            }
                            // From here the result comes from verifyAuthenticationWithSupabase,
                            // which answers later on an OkHttp thread after this task has
                            // finished.
                            if (accessToken != null) {
                                Log.d(TAG, "Found access token, verifying with Supabase...");
                                
                                // Verify the authentication by calling Supabase auth endpoint
                                verifyAuthenticationWithSupabase(accessToken, user, callback);
                            } else {
                                Log.e(TAG, "No access token found in preferences");
                                Log.e(TAG, "This means the user needs to sign in again");
                                Log.e(TAG, "Available keys in SharedPreferences: " + (prefs != null ? prefs.getAll().keySet() : "prefs is null"));
                                callback.onError("No access token - please sign in again");
                            }
                        } else {
                            Log.e(TAG, "No user data found in preferences");
                            Log.e(TAG, "This means the user needs to sign in again");
                            callback.onError("No current user - please sign in");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error getting current user", e);
                        callback.onError("Error getting current user: " + e.getMessage());
                    }
                });
            }
            
            // A failed check or refresh ends here without touching preferences. When the refresh
            // request itself failed, refreshToken has already shown the session sheet.
            @Override
            public void onError(String error) {
                // Token check or refresh failed
                callback.onError(error);
            }
        });
    }

    /**
     * Verify authentication with Supabase
     */
    private void verifyAuthenticationWithSupabase(String accessToken, BartonUser localUser, AuthCallback<BartonUser> callback) {
        // Confirms the token with GET /auth/v1/user. The request is sent with enqueue, so the
        // callback fires on an OkHttp thread after this method returns. On success, the server's
        // id and email overwrite the cached ones on the same object, while the cached name stays.
        try {
            Log.d(TAG, "Verifying authentication with Supabase...");
            Log.d(TAG, "Access token preview: " + (accessToken != null ? accessToken.substring(0, Math.min(20, accessToken.length())) + "..." : "NULL"));
            Log.d(TAG, "Current user before verification: " + localUser.getEmail() + " (ID: " + localUser.getId() + ")");
            
            // Call Supabase auth endpoint to verify token
            String authUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/auth/v1/user";
            
            Log.d(TAG, "Calling Supabase auth URL: " + authUrl);
            
            // Built with its own 10/15/10 second limits rather than through createHttpClient.
            OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
            
            // This request takes its anon key from SupabaseConfig, while the sign-in and most data
            // calls use UnifiedSupabaseConfig.
            Request request = new Request.Builder()
                .url(authUrl)
                .get()
                .addHeader("Content-Type", "application/json")
                .addHeader("apikey", SupabaseConfig.SUPABASE_ANON_KEY)
                .addHeader("Authorization", "Bearer " + accessToken)
                .build();
            
            client.newCall(request).enqueue(new Callback() {
                // A transport failure only reports an error. Stored tokens are left in place, so a
                // later call can try again.
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "Network error verifying authentication with Supabase", e);
                    callback.onError("Network error: " + e.getMessage());
                }
                
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // Reading the body happens before the status check. A reply without a body
                        // throws here and lands in the catch below.
                        String responseBody = response.body().string();
                        Log.d(TAG, "Supabase auth verification response: " + response.code() + " - " + responseBody);
                        
                        if (response.isSuccessful()) {
                            JSONObject authResponse = new JSONObject(responseBody);
                            String authUserId = authResponse.optString("id");
                            String authEmail = authResponse.optString("email");
                            
                            Log.d(TAG, "Parsed from Supabase auth: userId=" + authUserId + ", email=" + authEmail);
                            
                            // optString returns an empty string for a missing id, so the emptiness
                            // check is what catches a reply without a usable user.
                            if (authUserId != null && !authUserId.isEmpty()) {
                                // Use the auth user data, not the local data
                                localUser.setId(authUserId);
                                localUser.setEmail(authEmail);
                                Log.d(TAG, "Authentication verified for user: " + authEmail + " (ID: " + authUserId + ")");
                                Log.d(TAG, "User object after verification: " + localUser.getEmail() + " (ID: " + localUser.getId() + ")");
                                callback.onSuccess(localUser);
                            } else {
                                Log.e(TAG, "Invalid user data from Supabase auth - userId is null or empty");
                                Log.e(TAG, "Full response: " + responseBody);
                                callback.onError("Invalid user data - please sign in again");
                            }
                        } else {
                            Log.e(TAG, "Authentication verification failed: " + response.code() + " - " + responseBody);
                            Log.e(TAG, "This means the access token is invalid or expired");
                            // Clear auth data and show re-login dialog
                            if (response.code() == 401 || response.code() == 403) {
                                // Only 401 and 403 wipe the stored session and raise the sheet.
                                // Other failures, such as server errors, keep the stored data; all
                                // of them still report onError.
                                clearAuthDataAndShowDialog();
                            }
                            callback.onError("Authentication failed - please sign in again");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error verifying authentication with Supabase", e);
                        callback.onError("Error verifying authentication: " + e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Error setting up authentication verification", e);
            callback.onError("Error setting up authentication: " + e.getMessage());
        }
    }
    
    /**
     * Check if user already exists and handle profile picture updates
     */
    private void checkAndHandleExistingUser(BartonUser user, AuthCallback<BartonUser> callback) {
        // Runs the profile lookup on a fresh executor task. Every success path of the lookup hands
        // back the same user object it was given, with profile id and full name filled in when a
        // row was found or created. When that user carries a picture URL, a PATCH of the picture
        // follows before the final callback.
        executor.execute(() -> {
            try {
                Log.d(TAG, "=== PROFILE CREATION DEBUG ===");
                Log.d(TAG, "Checking for existing user with email: " + user.getEmail());
                Log.d(TAG, "User ID (auth_user_id): " + user.getId());
                
                // Check whether a profile exists for this auth user
                checkUserProfileExistsWithRetry(user, new AuthCallback<BartonUser>() {
                    @Override
                    public void onSuccess(BartonUser existingUser) {
                        if (existingUser != null) {
                            Log.d(TAG, "=== EXISTING USER FOUND ===");
                            Log.d(TAG, "Existing user found, updating auth user ID and profile picture");
                            Log.d(TAG, "Profile ID: " + existingUser.getProfileId());
                            
                            // Update the existing user's auth user ID
                            existingUser.setId(user.getId());
                            
                            // Update profile picture if we have a new one
                            if (user.getProfilePictureUrl() != null && !user.getProfilePictureUrl().isEmpty()) {
                                Log.d(TAG, "Updating existing user's profile picture URL: " + user.getProfilePictureUrl());
                                // The picture chosen at this sign-in replaces whatever the profile
                                // object held.
                                existingUser.setProfilePictureUrl(user.getProfilePictureUrl());
                                // Update the user profile in Supabase
                                updateUserProfilePicture(existingUser, callback);
                            } else {
                                // Without a new picture, the user is saved as is. The lookup has
                                // already saved it once, so this save writes the same values
                                // again.
                                saveUserToPrefs(existingUser);
                                callback.onSuccess(existingUser);
                            }
                        } else {
                            Log.d(TAG, "=== NO EXISTING USER FOUND ===");
                            Log.d(TAG, "No existing user found, creating new profile");
                            // Create new user profile
                            createUserProfileInSupabase(user, callback);
                        }
                    }
                    
                    @Override
                    public void onError(String error) {
                        // The lookup reports an error only when a retry sleep is interrupted.
                        // Creation is then attempted anyway, starting from the RPC path.
                        Log.e(TAG, "Error checking existing user: " + error);
                        // If we can't check, create a new profile
                        createUserProfileInSupabase(user, callback);
                    }
                }, 0);
            } catch (Exception e) {
                Log.e(TAG, "Error in checkAndHandleExistingUser", e);
                callback.onError("Error handling existing user: " + e.getMessage());
            }
        });
    }
    
    /**
     * Update user profile picture in Supabase
     */
    private void updateUserProfilePicture(BartonUser user, AuthCallback<BartonUser> callback) {
        // PATCHes profile_picture_url on the user_profiles row whose auth_user_id equals the user
        // id. Every outcome saves the user locally and reports success: a missing token, an HTTP
        // error and an exception alike. Callers cannot tell from the callback whether the server
        // row changed.
        executor.execute(() -> {
            try {
                Log.d(TAG, "=== UPDATING PROFILE PICTURE ===");
                Log.d(TAG, "Updating profile picture for user: " + user.getEmail());
                Log.d(TAG, "New profile picture URL: " + user.getProfilePictureUrl());
                
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.w(TAG, "No access token found, cannot update profile picture");
                    saveUserToPrefs(user);
                    callback.onSuccess(user);
                    return;
                }
                
                String profilesUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/user_profiles";
                // The filter matches on auth_user_id, meaning the id from the sign-in reply, not
                // the profile row id.
                String filterParams = "?auth_user_id=eq." + user.getId();
                
                JSONObject updateData = new JSONObject();
                updateData.put("profile_picture_url", user.getProfilePictureUrl());
                
                Log.d(TAG, "Update URL: " + profilesUrl + filterParams);
                Log.d(TAG, "Update data: " + updateData.toString());
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), updateData.toString());
                
                Request request = new Request.Builder()
                    .url(profilesUrl + filterParams)
                    .patch(body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body().string();
                
                Log.d(TAG, "Profile picture update response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    Log.d(TAG, "Profile picture updated successfully");
                    saveUserToPrefs(user);
                    callback.onSuccess(user);
                } else {
                    Log.e(TAG, "Failed to update profile picture: " + responseBody);
                    // Still save the user data locally even if database update fails
                    saveUserToPrefs(user);
                    callback.onSuccess(user);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error updating profile picture", e);
                // Still save the user data locally even if database update fails
                saveUserToPrefs(user);
                callback.onSuccess(user);
            }
        });
    }
    
    /**
     * Create user profile in Supabase user_profiles table
     */
    private void createUserProfileInSupabase(BartonUser user, AuthCallback<BartonUser> callback) {
        // Ensures a profile row through the upsert_user_profile RPC. On success, it reads the
        // returned id into the user's profile id. Any non-2xx status falls through to
        // createUserProfileDirectly. An exception saves the user locally and still reports
        // success.
        executor.execute(() -> {
            try {
                Log.d(TAG, "=== CREATING USER PROFILE ===");
                Log.d(TAG, "Creating user profile in Supabase for: " + user.getEmail());
                Log.d(TAG, "Auth user ID: " + user.getId());
                
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                // Without a token, no request is made. The user is saved locally and returned,
                // keeping whatever profile id it already had.
                if (accessToken == null) {
                    Log.w(TAG, "No access token found, cannot create profile");
                    saveUserToPrefs(user);
                    callback.onSuccess(user);
                    return;
                }
                
                // Call the upsert_user_profile RPC function to ensure profile exists
                String rpcUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/upsert_user_profile";
                
                JSONObject rpcData = new JSONObject();
                // The auth user id from sign-in is the key the RPC works on; the RPC is given no
                // profile row id.
                rpcData.put("p_auth_user_id", user.getId());
                rpcData.put("p_email", user.getEmail());
                rpcData.put("p_auth_provider", "google");
                // org.json's put with a null value removes the key. So p_phone_number and
                // p_username are left out of the body rather than sent as JSON null, and the same
                // happens to a null picture URL below.
                rpcData.put("p_phone_number", null);
                rpcData.put("p_full_name", user.getFullName());
                rpcData.put("p_username", null);
                
                // Save profile picture URL to database
                String profilePictureUrl = user.getProfilePictureUrl();
                Log.d(TAG, "=== DATABASE SAVE DEBUG ===");
                Log.d(TAG, "Saving profile picture URL to database: " + profilePictureUrl);
                rpcData.put("p_profile_picture_url", profilePictureUrl);
                
                // An empty object is sent for the metadata parameter, so the key is always
                // present.
                rpcData.put("p_auth_metadata", new JSONObject());
                
                Log.d(TAG, "RPC URL: " + rpcUrl);
                Log.d(TAG, "RPC Parameters: " + rpcData.toString());
                Log.d(TAG, "Access Token Length: " + (accessToken != null ? accessToken.length() : "NULL"));
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), rpcData.toString());
                
                Request request = new Request.Builder()
                    .url(rpcUrl)
                    .post(body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body().string();
                
                Log.d(TAG, "Supabase upsert_user_profile response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    Log.d(TAG, "User profile created/ensured successfully");
                    Log.d(TAG, "Response body: " + responseBody);
                    
                    // Parse the response to get the profile ID
                    try {
                        // The RPC reply is read as a single JSON object. An array or a bare scalar
                        // throws JSONException, which leads to the lookup below.
                        JSONObject profileResponse = new JSONObject(responseBody);
                        String profileId = profileResponse.optString("id");
                        // An empty id is only logged. The user is still saved and returned, with
                        // its profile id left as it was.
                        if (profileId != null && !profileId.isEmpty()) {
                            user.setProfileId(profileId);
                            Log.d(TAG, "=== PROFILE CREATED SUCCESSFULLY ===");
                            Log.d(TAG, "Profile ID from RPC: " + profileId);
                        } else {
                            Log.e(TAG, "=== PROFILE CREATION FAILED - NO PROFILE ID ===");
                        }
                        
                        // Also update other fields from response
                        user.setFullName(profileResponse.optString("full_name", user.getFullName()));
                        
                        saveUserToPrefs(user);
                        callback.onSuccess(user);
                        return;
                    } catch (JSONException e) {
                        // After a parse failure, the row is looked up by auth_user_id instead,
                        // starting the retry count at zero. That lookup can in turn come back here
                        // when it finds nothing four times.
                        Log.e(TAG, "Error parsing profile response, will fetch manually", e);
                    }
                    
                    // Fallback: Fetch the profile manually to get the profile ID
                    checkUserProfileExistsWithRetry(user, callback, 0);
                } else {
                    // Every failing status leads to the same direct insert. The branches below
                    // differ only in their log text.
                    Log.e(TAG, "Failed to create user profile: " + response.code() + " - " + responseBody);
                    
                    // If RPC function doesn't exist or fails, try direct insert
                    if (response.code() == 404) {
                        Log.e(TAG, "RPC function 'upsert_user_profile' not found! Falling back to direct insert.");
                        createUserProfileDirectly(user, callback);
                    } else if (response.code() == 400) {
                        Log.e(TAG, "Bad request - check parameter names and types. Falling back to direct insert.");
                        createUserProfileDirectly(user, callback);
                    } else if (response.code() == 403) {
                        Log.e(TAG, "Permission denied - check authentication. Falling back to direct insert.");
                        createUserProfileDirectly(user, callback);
                    } else {
                        Log.e(TAG, "RPC call failed with code " + response.code() + ". Falling back to direct insert.");
                        createUserProfileDirectly(user, callback);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error creating user profile in Supabase", e);
                // Still save the user data locally
                saveUserToPrefs(user);
                callback.onSuccess(user);
            }
        });
    }
    
    /**
     * Check if user profile exists in Supabase with retry mechanism
     */
    private void checkUserProfileExistsWithRetry(BartonUser user, AuthCallback<BartonUser> callback, int retryCount) {
        // Looks up the profile row with a blocking call, so it has to run off the main thread;
        // every caller here is already on the executor. retryCount counts earlier attempts. An
        // empty result retries while the count is below 3 and then creates the profile. An HTTP
        // error or exception retries while it is below 2 and then saves locally and reports
        // success.
        try {
            Log.d(TAG, "Checking if user profile exists for: " + user.getEmail() + " (attempt " + (retryCount + 1) + ")");
            
            String accessToken = null;
            if (prefs != null) {
                accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
            }
            String profilesUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/user_profiles";
            // The filter string comes from SupabaseManager.addFilter, and is appended after a
            // question mark.
            String filterParams = SupabaseManager.addFilter("", "auth_user_id", user.getId());
            
            // Uses OkHttp's default timeouts, not the limits from createHttpClient.
            OkHttpClient client = new OkHttpClient();
            Request.Builder requestBuilder = new Request.Builder()
                .url(profilesUrl + "?" + filterParams)
                .get()
                .addHeader("Content-Type", "application/json")
                .addHeader("apikey", SupabaseConfig.SUPABASE_ANON_KEY);
            
            // Without a stored token, the request still goes out, carrying only the anon key.
            if (accessToken != null) {
                requestBuilder.addHeader("Authorization", "Bearer " + accessToken);
            }
            
            Request request = requestBuilder.build();
            
            Response response = client.newCall(request).execute();
            String responseBody = response.body().string();
            
            Log.d(TAG, "Supabase check user profile response: " + response.code() + " - " + responseBody);
            
            if (response.isSuccessful()) {
                JSONArray profiles = new JSONArray(responseBody);
                // Only the first matching row is used.
                if (profiles.length() > 0) {
                    Log.d(TAG, "User profile found in Supabase (created by trigger)");
                    // IMPORTANT: Preserve the auth_user_id from OAuth, only update profile_id
                    JSONObject profile = profiles.getJSONObject(0);
                    // The row's own id goes into profileId. The user's id stays the auth user id
                    // from sign-in, because later filters such as the picture PATCH rely on it.
                    String profileId = profile.optString("id");
                    if (profileId != null && !profileId.isEmpty()) {
                        user.setProfileId(profileId);
                        Log.d(TAG, "Updated user profile ID: " + profileId);
                    }
                    // full_name from the row replaces the current name, which is kept only when
                    // the field is absent.
                    user.setFullName(profile.optString("full_name", user.getFullName()));
                    Log.d(TAG, "User profile data: profile_id=" + profileId + 
                          ", auth_user_id=" + profile.optString("auth_user_id") + 
                          ", current_user_id=" + user.getId());
                    // Saving here writes user_profile_id, which getCurrentUserProfile later needs.
                    saveUserToPrefs(user);
                    callback.onSuccess(user);
                } else {
                    // Profile not found yet, but might be created by trigger
                    if (retryCount < 3) {
                        // Trace with a row that never appears: attempts with retryCount 0, 1, 2
                        // and 3 each find nothing, with one-second sleeps between them. The fourth
                        // empty result calls createNewUserProfile.
                        Log.d(TAG, "User profile not found yet, waiting for trigger... (retry " + (retryCount + 1) + ")");
                        // Wait a bit and check again (could be trigger is still processing)
                        executor.execute(() -> {
                            try {
                                // The sleep runs inside an executor task, and the executor has one
                                // thread, so every other queued call also waits out this second.
                                Thread.sleep(1000); // Wait 1 second
                                // The recursive call runs synchronously inside the same task, so
                                // the whole retry chain stays on the executor thread.
                                checkUserProfileExistsWithRetry(user, callback, retryCount + 1);
                            } catch (InterruptedException e) {
                                Log.e(TAG, "Retry interrupted", e);
                                callback.onError("Retry interrupted");
                            }
                        });
                    } else {
                        // Creation goes through createNewUserProfile with the same callback, so
                        // the caller's success handler still runs once the row is made or the
                        // attempt gives up.
                        Log.d(TAG, "Profile not created by trigger, trying manual creation");
                        // Trigger didn't create it, create manually
                        createNewUserProfile(user, callback);
                    }
                }
            } else {
                // HTTP errors get a lower limit. Failures at retryCount 0 and 1 retry; a failure
                // at 2 saves the user locally and reports success, possibly without a profile id.
                Log.e(TAG, "Failed to check user profile: " + response.code() + " - " + responseBody);
                // If check fails, retry a couple times
                if (retryCount < 2) {
                    executor.execute(() -> {
                        try {
                            Thread.sleep(1000);
                            checkUserProfileExistsWithRetry(user, callback, retryCount + 1);
                        } catch (InterruptedException e) {
                            Log.e(TAG, "Retry interrupted", e);
                            callback.onError("Retry interrupted");
                        }
                    });
                } else {
                    // If all checks fail, save locally
                    saveUserToPrefs(user);
                    callback.onSuccess(user);
                }
            }
        } catch (Exception e) {
            // An exception follows the same two-retry rule as an HTTP error; examples are a
            // network failure or a body that is not a JSON array. The count is shared with empty
            // results: an empty reply at 0 followed by failures at 1 and 2 ends in a local save.
            Log.e(TAG, "Error checking user profile existence", e);
            // If check fails, retry
            if (retryCount < 2) {
                executor.execute(() -> {
                    try {
                        Thread.sleep(1000);
                        checkUserProfileExistsWithRetry(user, callback, retryCount + 1);
                    } catch (InterruptedException ie) {
                        Log.e(TAG, "Retry interrupted", ie);
                        callback.onError("Retry interrupted");
                    }
                });
            } else {
                // If all checks fail, save locally
                saveUserToPrefs(user);
                callback.onSuccess(user);
            }
        }
    }
    
    /**
     * Create new user profile in Supabase using upsert RPC function
     */
    private void createNewUserProfile(BartonUser user, AuthCallback<BartonUser> callback) {
        // Forwards to createUserProfileInSupabase, which queues its own executor task. Creation
        // therefore starts only after the current lookup task has ended.
        Log.d(TAG, "Creating user profile using RPC function for: " + user.getEmail());
        
        // Use the RPC function to ensure profile exists
        createUserProfileInSupabase(user, callback);
    }
    
    /**
     * Get user ID from Supabase auth using the access token
     */
    private String getUserIdFromSupabaseAuth(String accessToken) {
        try {
            Log.d(TAG, "Getting user ID from Supabase auth");
            
            String authUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/auth/v1/user";
            
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                .url(authUrl)
                .get()
                .addHeader("Content-Type", "application/json")
                .addHeader("apikey", SupabaseConfig.SUPABASE_ANON_KEY)
                .addHeader("Authorization", "Bearer " + accessToken)
                .build();
            
            Response response = client.newCall(request).execute();
            String responseBody = response.body().string();
            
            Log.d(TAG, "Supabase auth user response: " + response.code() + " - " + responseBody);
            
            if (response.isSuccessful()) {
                JSONObject authResponse = new JSONObject(responseBody);
                String userId = authResponse.optString("id");
                Log.d(TAG, "Got user ID from Supabase auth: " + userId);
                return userId;
            } else {
                Log.e(TAG, "Failed to get user ID from Supabase auth: " + response.code() + " - " + responseBody);
                return null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting user ID from Supabase auth", e);
            return null;
        }
    }
    
    /**
     * Create user profile using upsert (insert or update)
     */
    private void createUserProfileWithUpsert(BartonUser user, AuthCallback<BartonUser> callback) {
        try {
            Log.d(TAG, "Trying upsert approach for user profile creation");
            
            String profilesUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/user_profiles?on_conflict=user_id";
            
            JSONObject userProfileData = new JSONObject();
            userProfileData.put("user_id", user.getId());
            userProfileData.put("email", user.getEmail());
            userProfileData.put("full_name", user.getFullName());
            userProfileData.put("created_at", new Date().toString());
            
            OkHttpClient httpClient = new OkHttpClient();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), userProfileData.toString());
            
            Request request = new Request.Builder()
                .url(profilesUrl)
                .post(body)
                .addHeader("Content-Type", "application/json")
                .addHeader("apikey", SupabaseConfig.SUPABASE_ANON_KEY)
                .addHeader("Prefer", "return=representation,resolution=merge-duplicates")
                .build();
            
            Response response = httpClient.newCall(request).execute();
            String responseBody = response.body().string();
            
            Log.d(TAG, "Supabase upsert user profile response: " + response.code() + " - " + responseBody);
            
            if (response.isSuccessful()) {
                // Try to parse the response and extract profile ID
                JSONArray profiles = new JSONArray(responseBody);
                if (profiles.length() > 0) {
                    JSONObject profile = profiles.getJSONObject(0);
                    String profileId = profile.optString("id");
                    if (profileId != null && !profileId.isEmpty()) {
                        user.setProfileId(profileId);
                        Log.d(TAG, "User profile upserted successfully with profile ID: " + profileId);
                    }
                }
                saveUserToPrefs(user);
                callback.onSuccess(user);
            } else {
                Log.e(TAG, "Supabase upsert user profile failed: " + response.code() + " - " + responseBody);
                // Save user data locally even if profile creation fails
                saveUserToPrefs(user);
                callback.onSuccess(user);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error upserting user profile in Supabase", e);
            // Save user data locally even if profile creation fails
            saveUserToPrefs(user);
            callback.onSuccess(user);
        }
    }
    
    /**
     * Create user profile in Supabase (public method)
     */
    public void createUserProfile(BartonUser user, AuthCallback<BartonUser> callback) {
        // Public entry point that queues a task which queues another, since
        // createUserProfileInSupabase schedules itself. The outer catch only sees failures in that
        // scheduling. Request failures are handled inside, and mostly end in onSuccess.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Creating user profile for: " + user.getEmail());
                
                // Create or ensure the profile via the RPC function
                createUserProfileInSupabase(user, callback);
                
            } catch (Exception e) {
                Log.e(TAG, "Error creating user profile", e);
                callback.onError("Error creating user profile: " + e.getMessage());
            }
        });
    }

    /**
     * Create a new barton entry in Supabase
     */
    public void createBartonEntry(BartonEntry entry, DatabaseCallback<BartonEntry> callback) {
        // Inserts one row into barton_entries with Prefer: return=representation. It copies the
        // returned id onto the same entry object before handing that object back.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Creating barton entry: " + entry.getTitle());
                
                // Debug SharedPreferences content
                if (prefs != null) {
                    // The extra check for a plain access_token key is only logged; the token
                    // actually used below comes from KEY_ACCESS_TOKEN.
                    java.util.Map<String, ?> allPrefs = prefs.getAll();
                    Log.d(TAG, "SharedPreferences keys: " + allPrefs.keySet());
                    Log.d(TAG, "supabase_access_token exists: " + prefs.contains(KEY_ACCESS_TOKEN));
                    Log.d(TAG, "access_token exists: " + prefs.contains("access_token"));
                } else {
                    Log.e(TAG, "SharedPreferences is NULL in createBartonEntry!");
                }
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                    Log.d(TAG, "Retrieved access token: " + (accessToken != null ? "EXISTS" : "NULL"));
                    if (accessToken != null) {
                        Log.d(TAG, "Access token length: " + accessToken.length());
                        Log.d(TAG, "Access token preview: " + accessToken.substring(0, Math.min(20, accessToken.length())) + "...");
                    }
                } else {
                    Log.e(TAG, "Cannot retrieve access token - SharedPreferences is null");
                }
                // Unlike the profile methods, a missing token ends this call with onError and
                // sends nothing.
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for creating barton entry");
                    Log.e(TAG, "This means the user needs to sign in again");
                    callback.onError("User not authenticated - please sign in again");
                    return;
                }
                
                // Call Supabase REST API directly
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/barton_entries";
                
                JSONObject entryData = new JSONObject();
                Log.d(TAG, "Creating barton entry with user_id: " + entry.getUserId());
                // user_id is taken from the entry as given; this method does not fill it in from
                // preferences.
                entryData.put("user_id", entry.getUserId());
                entryData.put("barton_type_id", entry.getBartonTypeId());
                entryData.put("title", entry.getTitle());
                entryData.put("inviter_name", entry.getInviterName());
                
                // Format date properly
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // event_date must be set: formatting a null Date throws, and the catch turns that
                // into onError. The pattern writes a four-digit year, two-digit month and
                // two-digit day in the device's time zone.
                entryData.put("event_date", dateFormat.format(entry.getEventDate()));
                
                // Each optional field is added only when set, so a null field is omitted from the
                // body rather than sent as JSON null.
                if (entry.getEventTime() != null) {
                    entryData.put("event_time", entry.getEventTime());
                }
                if (entry.getEventAddress() != null) {
                    entryData.put("event_address", entry.getEventAddress());
                }
                if (entry.getBartonPhotoUrl() != null) {
                    entryData.put("barton_photo_url", entry.getBartonPhotoUrl());
                }
                if (entry.getRemarks() != null) {
                    entryData.put("remarks", entry.getRemarks());
                }
                // is_public is always sent, since a primitive boolean has no unset state.
                entryData.put("is_public", entry.isPublic());
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), entryData.toString());
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .post(body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Prefer", "return=representation")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body().string();
                
                Log.d(TAG, "Supabase create barton entry response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    // Parse the created entry and set the ID
                    JSONArray createdEntries = new JSONArray(responseBody);
                    // With return=representation, the body is an array of the inserted rows, and
                    // only the first is read. An empty array still counts as success and gives the
                    // entry a local id: "entry_" plus the millisecond clock.
                    if (createdEntries.length() > 0) {
                        JSONObject createdEntry = createdEntries.getJSONObject(0);
                        entry.setId(createdEntry.optString("id"));
                        // created_at is read as a number. When the field is absent or not numeric,
                        // optLong returns the fallback, which is the current time.
                        entry.setCreatedAt(new Date(createdEntry.optLong("created_at", System.currentTimeMillis())));
                    } else {
                        // Fallback: generate a temporary ID
                        entry.setId("entry_" + System.currentTimeMillis());
                        entry.setCreatedAt(new Date());
                    }
                    Log.d(TAG, "Barton entry created successfully in Supabase: " + entry.getId());
                    callback.onSuccess(entry);
                } else {
                    Log.e(TAG, "Supabase create barton entry failed: " + response.code() + " - " + responseBody);
                    // Only the HTTP status text reaches the caller; the server's error body goes
                    // to the log.
                    callback.onError("Failed to create barton entry: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error creating barton entry", e);
                callback.onError("Error creating barton entry: " + e.getMessage());
            }
        });
    }

    /**
     * Get all barton types from Supabase
     */
    public void getBartonTypes(DatabaseCallback<List<BartonType>> callback) {
        // Checks the token on the executor, then sends the GET with enqueue. The result therefore
        // arrives on an OkHttp thread after this task has finished.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Getting barton types from Supabase");
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for getting barton types");
                    callback.onError("User not authenticated");
                    return;
                }
                
                // Call Supabase REST API directly
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/barton_types?order=name.asc";
                
                // Own client with 10/15/10 second limits.
                OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .get()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .build();
                
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "Network error getting barton types", e);
                        callback.onError("Network error: " + e.getMessage());
                    }
                    
                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String responseBody = response.body().string();
                            Log.d(TAG, "Supabase get barton types response: " + response.code() + " - " + responseBody);
                            
                            if (response.isSuccessful()) {
                                List<BartonType> bartonTypes = new ArrayList<>();
                                JSONArray typesArray = new JSONArray(responseBody);
                                
                                // Rows keep the order the server returned for order=name.asc. An
                                // empty array gives an empty list through onSuccess.
                                for (int i = 0; i < typesArray.length(); i++) {
                                    JSONObject typeObj = typesArray.getJSONObject(i);
                                    BartonType bartonType = new BartonType();
                                    bartonType.setId(typeObj.optString("id"));
                                    bartonType.setName(typeObj.optString("name"));
                                    bartonType.setDescription(typeObj.optString("description"));
                                    // A type without an is_active field counts as active.
                                    bartonType.setActive(typeObj.optBoolean("is_active", true));
                                    // created_at follows the numeric rule: an absent or
                                    // non-numeric value becomes the current time.
                                    bartonType.setCreatedAt(new Date(typeObj.optLong("created_at", System.currentTimeMillis())));
                                    bartonTypes.add(bartonType);
                                }
                                
                                Log.d(TAG, "Barton types retrieved from Supabase: " + bartonTypes.size());
                                callback.onSuccess(bartonTypes);
                            } else {
                                Log.e(TAG, "Supabase get barton types failed: " + response.code() + " - " + responseBody);
                                callback.onError("Failed to get barton types: " + response.message());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error parsing barton types response", e);
                            callback.onError("Error parsing barton types: " + e.getMessage());
                        }
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Error getting barton types", e);
                callback.onError("Error getting barton types: " + e.getMessage());
            }
        });
    }

    /**
     * Get barton entries for a user from Supabase
     */
    public void getBartonEntries(String userId, DatabaseCallback<List<BartonEntry>> callback) {
        // Fetches entries ordered by event_date ascending and maps each row to a BartonEntry. Like
        // getBartonTypes, it uses enqueue, so the callback runs on an OkHttp thread.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Getting barton entries for user: " + userId);
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for getting barton entries");
                    callback.onError("User not authenticated");
                    return;
                }
                
                // Call Supabase REST API directly (no user_id filter in the query)
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/barton_entries?order=event_date.asc";
                
                OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .get()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .build();
                
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "Network error getting barton entries", e);
                        callback.onError("Network error: " + e.getMessage());
                    }
                    
                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String responseBody = response.body().string();
                            Log.d(TAG, "Supabase get barton entries response: " + response.code() + " - " + responseBody);
                            
                            if (response.isSuccessful()) {
                                List<BartonEntry> entries = new ArrayList<>();
                                JSONArray entriesArray = new JSONArray(responseBody);
                                
                                for (int i = 0; i < entriesArray.length(); i++) {
                                    JSONObject entryObj = entriesArray.getJSONObject(i);
                                    BartonEntry entry = new BartonEntry();
                                    entry.setId(entryObj.optString("id"));
                                    entry.setUserId(entryObj.optString("user_id"));
                                    entry.setBartonTypeId(entryObj.optString("barton_type_id"));
                                    entry.setTitle(entryObj.optString("title"));
                                    // The isNull guard turns a JSON null into a Java null.
                                    // Otherwise org.json's optString would hand back the
                                    // four-letter text "null".
                                    entry.setInviterName(entryObj.isNull("inviter_name") ? null : entryObj.optString("inviter_name"));
                                    // Parse date using SimpleDateFormat
                                    if (entryObj.has("event_date")) {
                                        try {
                                            // An absent or malformed date leaves eventDate unset
                                            // and is only logged; the row is still added.
                                            String dateStr = entryObj.optString("event_date");
                                            if (dateStr != null && !dateStr.isEmpty()) {
                                                // Parsed in the device's default time zone, so the
                                                // resulting Date is local midnight of that day.
                                                java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
                                                entry.setEventDate(dateFormat.parse(dateStr));
                                            }
                                        } catch (Exception e) {
                                            Log.e(TAG, "Error parsing event_date in getBartonEntries", e);
                                        }
                                    }
                                    // Handle optional event_time
                                    if (entryObj.has("event_time")) {
                                        // event_time is touched only when the key is present;
                                        // otherwise the entry keeps its default.
                                        entry.setEventTime(entryObj.isNull("event_time") ? null : entryObj.optString("event_time"));
                                    }
                                    entry.setEventAddress(entryObj.isNull("event_address") ? null : entryObj.optString("event_address"));
                                    entry.setBartonPhotoUrl(entryObj.isNull("barton_photo_url") ? null : entryObj.optString("barton_photo_url"));
                                    entry.setRemarks(entryObj.isNull("remarks") ? null : entryObj.optString("remarks"));
                                    // is_public defaults to false when absent.
                                    entry.setPublic(entryObj.optBoolean("is_public", false));
                                    // created_at and updated_at follow the numeric rule: absent or
                                    // non-numeric values become the current time.
                                    entry.setCreatedAt(new Date(entryObj.optLong("created_at", System.currentTimeMillis())));
                                    entry.setUpdatedAt(new Date(entryObj.optLong("updated_at", System.currentTimeMillis())));
                                    entries.add(entry);
                                }
                                
                                Log.d(TAG, "Barton entries retrieved from Supabase: " + entries.size());
                                callback.onSuccess(entries);
                            } else {
                                Log.e(TAG, "Supabase get barton entries failed: " + response.code() + " - " + responseBody);
                                callback.onError("Failed to get barton entries: " + response.message());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error parsing barton entries response", e);
                            callback.onError("Error parsing barton entries: " + e.getMessage());
                        }
                    }
                });
                
            } catch (Exception e) {
                Log.e(TAG, "Error getting barton entries", e);
                callback.onError("Error getting barton entries: " + e.getMessage());
            }
        });
    }

    /**
     * Create user profile directly in the user_profiles table
     */
    private void createUserProfileDirectly(BartonUser user, AuthCallback<BartonUser> callback) {
        // Reached whenever the RPC answers with an error status. It POSTs a row keyed by
        // auth_user_id. Every outcome saves the user locally and reports success, including a
        // missing token. The id in the reply is only logged, so this path does not fill in the
        // user's profile id.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Creating user profile directly in user_profiles table");
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token, cannot create profile");
                    saveUserToPrefs(user);
                    callback.onSuccess(user);
                    return;
                }
                
                // Use direct REST API
                String profilesUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/user_profiles";
                
                JSONObject userProfileData = new JSONObject();
                userProfileData.put("auth_user_id", user.getId());
                userProfileData.put("email", user.getEmail());
                userProfileData.put("full_name", user.getFullName());
                userProfileData.put("auth_provider", "google");
                
                Log.d(TAG, "Direct INSERT - URL: " + profilesUrl);
                Log.d(TAG, "Direct INSERT - Data: " + userProfileData.toString());
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), userProfileData.toString());
                
                Request request = new Request.Builder()
                    .url(profilesUrl)
                    .post(body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Prefer", "return=representation")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body().string();
                
                Log.d(TAG, "Direct INSERT response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    Log.d(TAG, "User profile created directly");
                    // Try to extract profile ID for logging
                    try {
                        // With return=representation, the reply is an array of inserted rows. A
                        // parse problem here is only logged and does not change the outcome.
                        JSONArray responseArray = new JSONArray(responseBody);
                        if (responseArray.length() > 0) {
                            String profileId = responseArray.getJSONObject(0).optString("id");
                            if (profileId != null && !profileId.isEmpty()) {
                                Log.d(TAG, "Profile created with ID: " + profileId);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing direct insert response", e);
                    }
                    saveUserToPrefs(user);
                    callback.onSuccess(user);
                } else {
                    Log.e(TAG, "Direct INSERT failed: " + response.code() + " - " + responseBody);
                    // A 409 whose body mentions "duplicate" is taken to mean the row already
                    // exists. The other failure branch does the same thing, so both end in a local
                    // save and onSuccess.
                    if (response.code() == 409 && responseBody.contains("duplicate")) {
                        Log.d(TAG, "User profile already exists (duplicate), continuing");
                        saveUserToPrefs(user);
                        callback.onSuccess(user);
                    } else {
                        Log.w(TAG, "Profile creation failed but continuing anyway");
                        // Continue anyway - user can still use the app
                        saveUserToPrefs(user);
                        callback.onSuccess(user);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error in createUserProfileDirectly", e);
                // Continue anyway
                saveUserToPrefs(user);
                callback.onSuccess(user);
            }
        });
    }
    
    /**
     * Save user data to SharedPreferences
     */
    private void saveUserToPrefs(BartonUser user) {
        // Writes id, profile id, email and name. SharedPreferences treats putString with null as a
        // remove, so a null profile id deletes any stored user_profile_id rather than keeping the
        // old one. Tokens and the picture URL are left untouched.
        if (prefs == null) {
            Log.w(TAG, "Cannot save user to preferences - SharedPreferences is null");
            return;
        }
        
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_USER_ID, user.getId());  // Save auth_user_id here
        editor.putString("user_profile_id", user.getProfileId());  // Save profile_id separately
        editor.putString(KEY_USER_EMAIL, user.getEmail());
        editor.putString(KEY_USER_NAME, user.getFullName());
        editor.apply();
        
        Log.d(TAG, "User data saved to preferences - auth_user_id: " + user.getId() + ", profile_id: " + user.getProfileId());
        if (user.getProfileId() == null) {
            Log.w(TAG, "WARNING: profile_id is null! This will cause foreign key constraint violations.");
        }
    }

    /**
     * Clear user data from SharedPreferences
     */
    private void clearUserFromPrefs() {
        // Removes the session tokens, identity fields, profile id and picture URL in one apply.
        // The refresh token is named by a literal equal to KEY_REFRESH_TOKEN, so renaming that
        // constant means changing this line too.
        if (prefs == null) {
            Log.w(TAG, "Cannot clear user from preferences - SharedPreferences is null");
            return;
        }
        
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(KEY_ACCESS_TOKEN);
        editor.remove("supabase_refresh_token");
        editor.remove(KEY_USER_ID);
        editor.remove("user_profile_id");
        editor.remove(KEY_USER_EMAIL);
        editor.remove(KEY_USER_NAME);
        editor.remove("profile_picture_url"); // Clear profile picture URL on logout
        editor.apply();
        Log.d(TAG, "User data cleared from preferences including profile picture URL");
    }

    /**
     * Save or update user profile details (expertise, location, skills, interests)
     */
    public void saveUserProfileDetails(String preDefinedUserId, String expertise, String location, 
                                     List<String> skills, List<String> interests, AuthCallback<Boolean> callback) {
        // Builds the RPC body first and checks the token after. It then hands the request to
        // makeApiCallWithJwtRefresh, which queues yet another task to send it and, on a 401,
        // refreshes and resends.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Saving user profile details for user: " + preDefinedUserId);
                
                // Prepare the RPC call data
                JSONObject rpcData = new JSONObject();
                rpcData.put("p_user_id", preDefinedUserId);
                // Null text fields become empty strings, so the RPC always receives both
                // parameters.
                rpcData.put("p_expertise", expertise != null ? expertise : "");
                rpcData.put("p_location", location != null ? location : "");
                
                // Convert skills list to JSON array
                JSONArray skillsArray = new JSONArray();
                if (skills != null) {
                    // Items are trimmed and blanks dropped; for example [" a ", "", null, "b"]
                    // becomes ["a", "b"]. A null list sends an empty array.
                    for (String skill : skills) {
                        if (skill != null && !skill.trim().isEmpty()) {
                            skillsArray.put(skill.trim());
                        }
                    }
                }
                rpcData.put("p_skills", skillsArray);
                
                // Convert interests list to JSON array
                JSONArray interestsArray = new JSONArray();
                if (interests != null) {
                    for (String interest : interests) {
                        if (interest != null && !interest.trim().isEmpty()) {
                            interestsArray.put(interest.trim());
                        }
                    }
                }
                rpcData.put("p_interests", interestsArray);
                
                // Get access token
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                
                // The token check comes after the body is built, so a missing token still ends
                // with no request sent.
                if (accessToken == null) {
                    callback.onError("User not authenticated");
                    return;
                }
                
                // Call the RPC function
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/upsert_user_profile_details";
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), rpcData.toString());
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Prefer", "return=minimal")
                    .build();
                
                // The request already carries the current token. On a retry after refresh, the
                // Authorization header is replaced with the new one.
                makeApiCallWithJwtRefresh(request, callback, "profile details save");
                
            } catch (Exception e) {
                Log.e(TAG, "Error saving profile details", e);
                callback.onError("Error saving profile details: " + e.getMessage());
            }
        });
    }
    
    /**
     * Get user profile details (expertise, location, skills, interests)
     */
    public void getUserProfileDetails(String preDefinedUserId, AuthCallback<JSONObject> callback) {
        // Calls get_user_profile_details with POST, since RPC parameters travel in the body.
        // makeApiCallWithJwtRefreshForGet then turns the reply into a JSONObject.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Getting user profile details for user: " + preDefinedUserId);
                
                // Prepare the RPC call data
                JSONObject rpcData = new JSONObject();
                rpcData.put("p_user_id", preDefinedUserId);
                
                // Get access token
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                
                if (accessToken == null) {
                    callback.onError("User not authenticated");
                    return;
                }
                
                // Call the RPC function
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/get_user_profile_details";
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), rpcData.toString());
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                makeApiCallWithJwtRefreshForGet(request, callback, "profile details retrieval");
                
            } catch (Exception e) {
                Log.e(TAG, "Error getting profile details", e);
                callback.onError("Error getting profile details: " + e.getMessage());
            }
        });
    }
    
    /**
     * Handle API call with retry mechanism
     */
    private void handleApiCallWithRetry(Runnable apiCall, AuthCallback<Boolean> callback) {
        // Simple implementation - just execute the API call
        apiCall.run();
    }

    /**
     * Handle API call with JWT refresh functionality
     */
    private void makeApiCallWithJwtRefresh(Request request, AuthCallback<Boolean> callback, String operation) {
        // Sends the request on a new executor task and closes the response through
        // try-with-resources. A 2xx reports true without reading the body. A 401 asks refreshToken
        // for a new session and, on success, resends with the Authorization header swapped for the
        // new token. That resend goes back through this same method, so a further 401 starts the
        // cycle again. Any other status reports its code.
        executor.execute(() -> {
            try (Response response = createHttpClient().newCall(request).execute()) {
                if (response.isSuccessful()) {
                    Log.d(TAG, operation + " completed successfully");
                    callback.onSuccess(true);
                } else if (response.code() == 401) {
                    // JWT expired, attempt to refresh
                    Log.d(TAG, "JWT expired for " + operation + ", attempting to refresh token...");
                    refreshToken(new AuthCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean refreshResult) {
                            Log.d(TAG, "Token refreshed, retrying " + operation + "...");
                            // Retry the API call with the new token
                            String newToken = prefs != null ? prefs.getString(KEY_ACCESS_TOKEN, null) : null;
                            // If preferences are unavailable, the original request is resent
                            // unchanged.
                            Request retryRequest = newToken != null
                                ? request.newBuilder().header("Authorization", "Bearer " + newToken).build()
                                : request;
                            makeApiCallWithJwtRefresh(retryRequest, callback, operation);
                        }
                        
                        @Override
                        public void onError(String error) {
                            Log.e(TAG, "Failed to refresh token for " + operation + ": " + error);
                            callback.onError("Authentication failed: " + error);
                        }
                    });
                } else {
                    // The error body is read only for the log; the callback gets just the status
                    // code.
                    String errorMessage = response.body() != null ? response.body().string() : "Unknown error";
                    Log.e(TAG, "Failed " + operation + ": " + response.code() + " - " + errorMessage);
                    callback.onError("Failed " + operation + ": " + response.code());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error in " + operation, e);
                callback.onError("Error in " + operation + ": " + e.getMessage());
            }
        });
    }
    
    /**
     * Handle API call with JWT refresh functionality for GET requests (returns JSON response)
     */
    private void makeApiCallWithJwtRefreshForGet(Request request, AuthCallback<JSONObject> callback, String operation) {
        // Same refresh-and-resend cycle as makeApiCallWithJwtRefresh, but a 2xx body is parsed as
        // a JSON object and passed on.
        executor.execute(() -> {
            try (Response response = createHttpClient().newCall(request).execute()) {
                if (response.isSuccessful()) {
                    String responseBody = response.body() != null ? response.body().string() : "{}";
                    Log.d(TAG, operation + " completed successfully");
                    Log.d(TAG, "Response body: " + responseBody);
                    
                    // Blank text and the literal null both become an empty JSONObject. A reply
                    // that is a JSON array makes the JSONObject constructor throw, which ends in
                    // onError.
                    if (responseBody != null && !responseBody.trim().isEmpty() && !responseBody.equals("null")) {
                        JSONObject responseJson = new JSONObject(responseBody);
                        callback.onSuccess(responseJson);
                    } else {
                        // Empty response, create empty JSON object
                        Log.d(TAG, "Empty or null response, creating empty JSON object");
                        callback.onSuccess(new JSONObject());
                    }
                } else if (response.code() == 401) {
                    // JWT expired, attempt to refresh
                    Log.d(TAG, "JWT expired for " + operation + ", attempting to refresh token...");
                    refreshToken(new AuthCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean refreshResult) {
                            Log.d(TAG, "Token refreshed, retrying " + operation + "...");
                            // Retry the API call with the new token
                            String newToken = prefs != null ? prefs.getString(KEY_ACCESS_TOKEN, null) : null;
                            Request retryRequest = newToken != null
                                ? request.newBuilder().header("Authorization", "Bearer " + newToken).build()
                                : request;
                            makeApiCallWithJwtRefreshForGet(retryRequest, callback, operation);
                        }
                        
                        @Override
                        public void onError(String error) {
                            Log.e(TAG, "Failed to refresh token for " + operation + ": " + error);
                            callback.onError("Authentication failed: " + error);
                        }
                    });
                } else {
                    String errorMessage = response.body() != null ? response.body().string() : "Unknown error";
                    Log.e(TAG, "Failed " + operation + ": " + response.code() + " - " + errorMessage);
                    callback.onError("Failed " + operation + ": " + response.code());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error in " + operation, e);
                callback.onError("Error in " + operation + ": " + e.getMessage());
            }
        });
    }
    
    /**
     * Update user profile (name, bio, profile picture)
     */
    public void updateUserProfile(String userId, String fullName, String username, String bio, 
                                String profilePictureUrl, AuthCallback<Boolean> callback) {
        // PATCHes user_profiles where id equals the given userId, so the argument is the profile
        // row id, not the auth user id. Null name, username and bio are sent as empty strings and
        // overwrite the stored values. A null or empty picture URL leaves that column out.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Updating user profile for user: " + userId);
                
                // Get access token
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                
                if (accessToken == null) {
                    callback.onError("User not authenticated");
                    return;
                }
                
                // Prepare update data
                JSONObject updateData = new JSONObject();
                updateData.put("full_name", fullName != null ? fullName : "");
                updateData.put("username", username != null ? username : "");
                updateData.put("bio", bio != null ? bio : "");
                if (profilePictureUrl != null && !profilePictureUrl.isEmpty()) {
                    updateData.put("profile_picture_url", profilePictureUrl);
                }
                
                // Call direct REST API to update user_profiles table
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/user_profiles?id=eq." + userId;
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), updateData.toString());
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .patch(body)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Prefer", "return=minimal")
                    .build();
                
                // A 401 here leads to a token refresh and a resend inside
                // makeApiCallWithJwtRefresh.
                makeApiCallWithJwtRefresh(request, callback, "user profile update");
                
            } catch (Exception e) {
                Log.e(TAG, "Error updating user profile", e);
                callback.onError("Error updating user profile: " + e.getMessage());
            }
        });
    }
    
    /**
     * Get current user's profile from user_profiles table
     */
    public void getCurrentUserProfile(AuthCallback<JSONObject> callback) {
        // Reads the profile id that saveUserToPrefs stored under user_profile_id, then fetches
        // that row with a fixed column list. Without a stored profile id, it fails before any
        // request is made.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Getting current user profile from user_profiles table");
                
                // Get access token
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                
                if (accessToken == null) {
                    callback.onError("User not authenticated");
                    return;
                }
                
                // Get user ID from preferences
                String preDefinedUserId = prefs != null ? prefs.getString("user_profile_id", null) : null;
                // This key is present only after a save whose user had a profile id; a null
                // profile id removes it.
                if (preDefinedUserId == null) {
                    callback.onError("User ID not found");
                    return;
                }
                
                // Use direct REST API to get user profile
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/user_profiles?id=eq." + preDefinedUserId + "&select=id,username,full_name,profile_picture_url,bio,created_at";
                
                OkHttpClient client = createHttpClient();
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .get()
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                // try-with-resources closes the response on every path, including the error
                // branch.
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        // A missing body counts as an empty list, which ends in "User profile not
                        // found".
                        String responseBody = response.body() != null ? response.body().string() : "[]";
                        Log.d(TAG, "User profile retrieved successfully");
                        
                        JSONArray profiles = new JSONArray(responseBody);
                        if (profiles.length() > 0) {
                            JSONObject profile = profiles.getJSONObject(0);
                            callback.onSuccess(profile);
                        } else {
                            callback.onError("User profile not found");
                        }
                    } else {
                        String errorMessage = response.body() != null ? response.body().string() : "Unknown error";
                        Log.e(TAG, "Failed to get user profile: " + response.code() + " - " + errorMessage);
                        callback.onError("Failed to get user profile: " + response.code());
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error getting user profile", e);
                callback.onError("Error getting user profile: " + e.getMessage());
            }
        });
    }

    /**
     * Get user data from SharedPreferences
     */
    private BartonUser getUserFromPrefs() {
        // Rebuilds a user from the cached fields only. Profile id and picture URL are not
        // restored, and the creation time is set to now.
        if (prefs == null) {
            Log.w(TAG, "Cannot get user from preferences - SharedPreferences is null");
            return null;
        }
        
        String userId = prefs.getString(KEY_USER_ID, null);
        if (userId != null) {
            BartonUser user = new BartonUser();
            user.setId(userId);
            user.setEmail(prefs.getString(KEY_USER_EMAIL, ""));
            user.setFullName(prefs.getString(KEY_USER_NAME, ""));
            user.setCreatedAt(new Date());
            return user;
        }
        return null;
    }
    
    /**
     * Get user profile from Supabase by auth_user_id
     */
    public void getUserProfile(String authUserId, DatabaseCallback<BartonUser> callback) {
        // Looks up the profile by auth user id. It returns a BartonUser whose id is the profile
        // row id, so that id has a different meaning from the id of the user returned by sign-in.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Getting user profile for user ID: " + authUserId);
                
                // Get current JWT token
                String accessToken = context.getSharedPreferences("manipuri_calendar_prefs", Context.MODE_PRIVATE)
                        .getString("supabase_access_token", null);
                
                // The token is read through context rather than prefs, using literals equal to
                // PREFS_NAME and KEY_ACCESS_TOKEN. With a null context, that read throws and the
                // catch reports it through onError.
                if (accessToken == null) {
                    Log.e(TAG, "No access token found");
                    callback.onError("Not authenticated");
                    return;
                }
                
                // Build query to get user_profile by auth_user_id
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/user_profiles?auth_user_id=eq." + authUserId + "&select=*";
                
                Log.d(TAG, "Fetching user profile from: " + url);
                
                OkHttpClient client = createHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                        .addHeader("Authorization", "Bearer " + accessToken)
                        .get()
                        .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body().string();
                
                Log.d(TAG, "Get user profile response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    JSONArray profiles = new JSONArray(responseBody);
                    if (profiles.length() > 0) {
                        JSONObject profile = profiles.getJSONObject(0);
                        BartonUser user = new BartonUser();
                        // IMPORTANT: Store the profile ID (id field) not the auth_user_id
                        user.setId(profile.optString("id")); // user_profiles.id (profile_id)
                        user.setEmail(profile.optString("email"));
                        // The display name is taken from the username column, not full_name.
                        user.setFullName(profile.optString("username"));
                        // When the row has no picture field, optString gives an empty string, not
                        // null.
                        user.setProfilePictureUrl(profile.optString("profile_picture_url"));
                        
                        Log.d(TAG, "User profile found: " + user.getEmail() + " with profile_id: " + user.getId());
                        callback.onSuccess(user);
                    } else {
                        Log.w(TAG, "No user profile found for auth_user_id: " + authUserId);
                        callback.onError("User profile not found");
                    }
                } else {
                    Log.e(TAG, "Failed to get user profile: " + response.code() + " - " + responseBody);
                    // Unlike most methods, the error passed to the caller carries the raw response
                    // body.
                    callback.onError("Failed to get user profile: " + responseBody);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error getting user profile", e);
                callback.onError("Error getting user profile: " + e.getMessage());
            }
        });
    }

    /**
     * Save barton photo to Supabase barton_photos table
     */
    public void saveBartonPhoto(String entryId, String photoUrl, int displayOrder, AuthCallback<Boolean> callback) {
        // Inserts one barton_photos row linking the entry to a photo URL with its display order.
        // The returned representation is only logged.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Saving barton photo to Supabase for entry: " + entryId);
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for saving barton photo");
                    callback.onError("User not authenticated");
                    return;
                }
                
                // Call Supabase REST API directly
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/barton_photos";
                
                JSONObject photoData = new JSONObject();
                photoData.put("barton_entry_id", entryId);
                photoData.put("photo_url", photoUrl);
                photoData.put("display_order", displayOrder);
                
                Log.d(TAG, "Barton photo request body: " + photoData.toString());
                
                OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
                
                // The body's media type names UTF-8 explicitly, unlike the other requests.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), photoData.toString());
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .post(body)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Prefer", "return=representation")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body() != null ? response.body().string() : "";
                
                Log.d(TAG, "Supabase save barton photo response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    Log.d(TAG, "Barton photo saved successfully in Supabase");
                    callback.onSuccess(true);
                } else {
                    Log.e(TAG, "Supabase save barton photo failed: " + response.code() + " - " + responseBody);
                    callback.onError("Failed to save barton photo: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error saving barton photo", e);
                callback.onError("Error saving barton photo: " + e.getMessage());
            }
        });
    }
    
    /**
     * Get all photos for a barton entry from Supabase barton_photos table
     */
    public void getBartonPhotos(String entryId, DatabaseCallback<List<String>> callback) {
        // Reads the photos for one entry in ascending display_order and returns only their URLs.
        // Rows whose photo_url is absent or empty are skipped, so the list can be shorter than the
        // row count.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Getting barton photos from Supabase for entry: " + entryId);
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for getting barton photos");
                    callback.onError("User not authenticated");
                    return;
                }
                
                // Call Supabase REST API directly
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + 
                    "/rest/v1/barton_photos?barton_entry_id=eq." + entryId + "&order=display_order.asc";
                
                Log.d(TAG, "Fetching barton photos from URL: " + supabaseUrl);
                
                OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .get()
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body() != null ? response.body().string() : "";
                
                Log.d(TAG, "Supabase get barton photos response: " + response.code() + " - " + responseBody);
                
                // A missing body becomes an empty string, which the JSONArray constructor rejects;
                // that ends in onError rather than an empty list.
                if (response.isSuccessful()) {
                    JSONArray photosArray = new JSONArray(responseBody);
                    List<String> photoUrls = new ArrayList<>();
                    
                    for (int i = 0; i < photosArray.length(); i++) {
                        JSONObject photoObj = photosArray.getJSONObject(i);
                        String photoUrl = photoObj.optString("photo_url");
                        if (photoUrl != null && !photoUrl.isEmpty()) {
                            photoUrls.add(photoUrl);
                        }
                    }
                    
                    Log.d(TAG, "Retrieved " + photoUrls.size() + " photos for barton entry");
                    callback.onSuccess(photoUrls);
                } else {
                    Log.e(TAG, "Supabase get barton photos failed: " + response.code() + " - " + responseBody);
                    callback.onError("Failed to get barton photos: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error getting barton photos", e);
                callback.onError("Error getting barton photos: " + e.getMessage());
            }
        });
    }
    
    /**
     * Get first photo URL for thumbnail (RPC function)
     */
    public void getBartonThumbnail(String entryId, DatabaseCallback<String> callback) {
        // Calls get_barton_thumbnail and treats the raw reply text as the URL itself.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Getting barton thumbnail for entry: " + entryId);
                
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    callback.onError("User not authenticated");
                    return;
                }
                
                JSONObject rpcData = new JSONObject();
                rpcData.put("p_barton_entry_id", entryId);
                
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/get_barton_thumbnail";
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(
                    MediaType.parse("application/json"), 
                    rpcData.toString()
                );
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .post(body)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body() != null ? response.body().string() : "";
                
                Log.d(TAG, "get_barton_thumbnail response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    // Every double quote is stripped and the ends trimmed, so a reply of "abc"
                    // with its quotes becomes abc. The text null or an empty reply becomes a Java
                    // null, which still goes to onSuccess.
                    String thumbnailUrl = responseBody.replace("\"", "").trim();
                    if (thumbnailUrl.equals("null") || thumbnailUrl.isEmpty()) {
                        thumbnailUrl = null;
                    }
                    Log.d(TAG, "Thumbnail URL retrieved: " + thumbnailUrl);
                    callback.onSuccess(thumbnailUrl);
                } else {
                    callback.onError("Failed to get thumbnail: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error getting barton thumbnail", e);
                callback.onError("Error: " + e.getMessage());
            }
        });
    }
    
    /**
     * Save multiple photos in batch (RPC function)
     */
    public void saveBartonPhotosBatch(String entryId, List<String> photoUrls, String userId, DatabaseCallback<Integer> callback) {
        // Sends all URLs in one save_barton_photos_batch call and expects the reply to be a bare
        // integer count. A null list throws at the size in the log line and is reported through
        // onError.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Saving " + photoUrls.size() + " photos in batch for entry: " + entryId);
                
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    callback.onError("User not authenticated");
                    return;
                }
                
                // Convert List<String> to JSONArray
                JSONArray urlsArray = new JSONArray();
                for (String url : photoUrls) {
                    urlsArray.put(url);
                }
                
                JSONObject rpcData = new JSONObject();
                rpcData.put("p_barton_entry_id", entryId);
                rpcData.put("p_photo_urls", urlsArray);
                rpcData.put("p_user_id", userId);
                
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/save_barton_photos_batch";
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(
                    MediaType.parse("application/json"), 
                    rpcData.toString()
                );
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .post(body)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body() != null ? response.body().string() : "";
                
                Log.d(TAG, "save_barton_photos_batch response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    // The trimmed body must parse as an int; a reply of 3 followed by a newline
                    // gives 3. Any other text throws NumberFormatException and ends in onError,
                    // even though the server call succeeded.
                    int savedCount = Integer.parseInt(responseBody.trim());
                    Log.d(TAG, "Saved " + savedCount + " photos in batch");
                    callback.onSuccess(savedCount);
                } else {
                    callback.onError("Failed to save photos: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error saving photos in batch", e);
                callback.onError("Error: " + e.getMessage());
            }
        });
    }
    
    /**
     * Delete all photos for a barton entry (RPC function)
     */
    public void deleteAllBartonPhotos(String entryId, DatabaseCallback<Integer> callback) {
        // Calls delete_barton_photos for the entry and reports the number the server returns, read
        // the same way as the batch count.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Deleting all photos for entry: " + entryId);
                
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    callback.onError("User not authenticated");
                    return;
                }
                
                JSONObject rpcData = new JSONObject();
                rpcData.put("p_barton_entry_id", entryId);
                
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/delete_barton_photos";
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(
                    MediaType.parse("application/json"), 
                    rpcData.toString()
                );
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .post(body)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body() != null ? response.body().string() : "";
                
                Log.d(TAG, "delete_barton_photos response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    // An empty or non-numeric reply throws here, so a successful delete can still
                    // reach onError.
                    int deletedCount = Integer.parseInt(responseBody.trim());
                    Log.d(TAG, "Deleted " + deletedCount + " photos");
                    callback.onSuccess(deletedCount);
                } else {
                    callback.onError("Failed to delete photos: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error deleting photos", e);
                callback.onError("Error: " + e.getMessage());
            }
        });
    }
    
    /**
     * Migrate legacy photo to new barton_photos table (RPC function)
     */
    public void migrateLegacyBartonPhoto(String entryId, DatabaseCallback<Boolean> callback) {
        // Calls migrate_legacy_barton_photo for one entry and reads the reply as a boolean.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Migrating legacy photo for entry: " + entryId);
                
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    callback.onError("User not authenticated");
                    return;
                }
                
                JSONObject rpcData = new JSONObject();
                rpcData.put("p_barton_entry_id", entryId);
                
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/migrate_legacy_barton_photo";
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(
                    MediaType.parse("application/json"), 
                    rpcData.toString()
                );
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .post(body)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body() != null ? response.body().string() : "";
                
                Log.d(TAG, "migrate_legacy_barton_photo response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    // Boolean.parseBoolean is true only for "true" in any letter case. Any other
                    // text, including an empty body, gives false rather than an error.
                    boolean migrated = Boolean.parseBoolean(responseBody.trim());
                    Log.d(TAG, "Legacy photo migration result: " + migrated);
                    callback.onSuccess(migrated);
                } else {
                    callback.onError("Failed to migrate photo: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error migrating legacy photo", e);
                callback.onError("Error: " + e.getMessage());
            }
        });
    }

    /**
     * Get barton entries for a user within a specific date range
     */
    public void getBartonEntriesByDateRange(String userId, Date startDate, Date endDate, DatabaseCallback<List<BartonEntry>> callback) {
        // Fetches entries whose event_date lies between the two bounds and maps them like
        // getBartonEntries. This one runs synchronously on the executor thread and does not fill
        // in created_at or updated_at.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Getting barton entries by date range for user: " + userId);
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for getting barton entries");
                    callback.onError("User not authenticated");
                    return;
                }
                
                // event_date is a date column: the bounds are the local calendar days
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Both bounds are formatted in the device's time zone, so each Date maps to its
                // local calendar day. Passing the same Date as start and end returns only that
                // day's entries, because both filters are inclusive.
                String startDateStr = dateFormat.format(startDate);
                String endDateStr = dateFormat.format(endDate);
                
                // Call Supabase REST API directly (no user_id filter in the query)
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/barton_entries?event_date=gte." + startDateStr + "&event_date=lte." + endDateStr + "&order=event_date.asc";
                
                // The two event_date filters combine: gte for the start and lte for the end. A
                // null start or end throws while formatting, before this point, and ends in
                // onError.
                Log.d(TAG, "Fetching barton entries with date filter - URL: " + supabaseUrl);
                Log.d(TAG, "Date range: " + startDateStr + " to " + endDateStr);
                Log.d(TAG, "User ID for filter: " + userId);
                
                OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .get()
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body() != null ? response.body().string() : "";
                
                Log.d(TAG, "Supabase get barton entries by date range response: " + response.code() + " - " + responseBody);
                
                if (response.isSuccessful()) {
                    JSONArray entriesArray = new JSONArray(responseBody);
                    List<BartonEntry> entries = new ArrayList<>();
                    
                    // Create date formatter for parsing event_date (format: yyyy-MM-dd)
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    
                    // One formatter serves the whole loop. It is local to this task, so no other
                    // thread shares it.
                    for (int i = 0; i < entriesArray.length(); i++) {
                        JSONObject entryObj = entriesArray.getJSONObject(i);
                        BartonEntry entry = new BartonEntry();
                        entry.setId(entryObj.optString("id"));
                        entry.setUserId(entryObj.optString("user_id"));
                        entry.setBartonTypeId(entryObj.optString("barton_type_id"));
                        entry.setTitle(entryObj.optString("title"));
                        entry.setInviterName(entryObj.isNull("inviter_name") ? null : entryObj.optString("inviter_name"));
                        
                        // Parse event_date - it comes as a yyyy-MM-dd string, not timestamp
                        String dateStr = entryObj.optString("event_date");
                        Log.d(TAG, "Raw event_date from database: " + dateStr);
                        if (dateStr != null && !dateStr.isEmpty()) {
                            try {
                                Date eventDate = simpleDateFormat.parse(dateStr);
                                Log.d(TAG, "Parsed event_date: " + eventDate);
                                entry.setEventDate(eventDate);
                            } catch (Exception e) {
                                Log.e(TAG, "Error parsing event_date: " + dateStr, e);
                            }
                        }
                        
                        // isNull is also true for a missing key, so an absent event_time becomes
                        // null here as well.
                        entry.setEventTime(entryObj.isNull("event_time") ? null : entryObj.optString("event_time"));
                        entry.setEventAddress(entryObj.isNull("event_address") ? null : entryObj.optString("event_address"));
                        entry.setBartonPhotoUrl(entryObj.isNull("barton_photo_url") ? null : entryObj.optString("barton_photo_url"));
                        entry.setRemarks(entryObj.isNull("remarks") ? null : entryObj.optString("remarks"));
                        // is_public defaults to false when absent.
                        entry.setPublic(entryObj.optBoolean("is_public", false));
                        entries.add(entry);
                    }
                    
                    Log.d(TAG, "Barton entries retrieved from Supabase: " + entries.size());
                    callback.onSuccess(entries);
                } else {
                    Log.e(TAG, "Supabase get barton entries by date range failed: " + response.code() + " - " + responseBody);
                    callback.onError("Failed to get barton entries: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error getting barton entries by date range", e);
                callback.onError("Error getting barton entries: " + e.getMessage());
            }
        });
    }

    /**
     * Delete a barton entry from the database
     */
    public void deleteBartonEntry(String entryId, AuthCallback<Boolean> callback) {
        // Deletes the row whose id equals entryId. On a 401 it refreshes the token and calls
        // itself again; the retry reads the token from preferences afresh, so it picks up the new
        // one. Other failures report the HTTP status text.
        Log.d(TAG, "Deleting barton entry: " + entryId);
        
        executor.execute(() -> {
            try {
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/barton_entries?id=eq." + entryId;
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for deleting barton entry");
                    callback.onError("User not authenticated - please sign in again");
                    return;
                }
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .delete()
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                OkHttpClient client = createHttpClient();
                Response response = client.newCall(request).execute();
                
                String responseBody = response.body() != null ? response.body().string() : "";
                
                if (response.isSuccessful()) {
                    Log.d(TAG, "Barton entry deleted successfully from Supabase");
                    callback.onSuccess(true);
                } else if (response.code() == 401) {
                    Log.d(TAG, "JWT expired, attempting to refresh token...");
                    refreshToken(new AuthCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            Log.d(TAG, "Token refreshed, retrying barton entry deletion...");
                            // The retry goes through the public method, so it queues a fresh task
                            // and repeats the token read.
                            deleteBartonEntry(entryId, callback);
                        }
                        
                        @Override
                        public void onError(String error) {
                            Log.e(TAG, "Token refresh failed: " + error);
                            callback.onError("Session expired. Please sign in again.");
                        }
                    });
                } else {
                    Log.e(TAG, "Supabase delete barton entry failed: " + response.code() + " - " + responseBody);
                    callback.onError("Failed to delete barton entry: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error deleting barton entry", e);
                callback.onError("Error deleting barton entry: " + e.getMessage());
            }
        });
    }
    
    /**
     * Update a barton entry in the database
     */
    public void updateBartonEntry(BartonEntry entry, AuthCallback<BartonEntry> callback) {
        // PATCHes the entry row and returns a new BartonEntry built from the server's
        // representation. When the reply array is empty, it returns the input entry instead. A 401
        // triggers a refresh and then a full retry through this method.
        Log.d(TAG, "Updating barton entry: " + entry.getId());
        
        executor.execute(() -> {
            try {
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/barton_entries?id=eq." + entry.getId();
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for updating barton entry");
                    callback.onError("User not authenticated - please sign in again");
                    return;
                }
                
                // Create JSON payload with updated entry data
                JSONObject updateData = new JSONObject();
                updateData.put("title", entry.getTitle());
                updateData.put("barton_type_id", entry.getBartonTypeId());
                
                // Format date properly
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // event_date must be set; a null Date throws here and ends in onError.
                updateData.put("event_date", dateFormat.format(entry.getEventDate()));
                
                // put with a null value removes the key, so a null address or remarks is left out
                // of the PATCH and the stored value stays.
                updateData.put("event_address", entry.getEventAddress());
                updateData.put("remarks", entry.getRemarks());
                updateData.put("is_public", entry.isPublic());
                updateData.put("updated_at", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(new Date()));
                
                // The photo URL is sent only when it is non-empty, so this update never clears it.
                if (entry.getBartonPhotoUrl() != null && !entry.getBartonPhotoUrl().isEmpty()) {
                    updateData.put("barton_photo_url", entry.getBartonPhotoUrl());
                }
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), updateData.toString());
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .patch(body)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Prefer", "return=representation")
                    .build();
                
                Response response = client.newCall(request).execute();
                
                String responseBody = response.body() != null ? response.body().string() : "";
                
                if (response.isSuccessful()) {
                    Log.d(TAG, "Barton entry updated successfully from Supabase");
                    // Parse the updated entry from response
                    JSONArray responseArray = new JSONArray(responseBody);
                    // With return=representation the reply is an array of updated rows; only the
                    // first is read.
                    if (responseArray.length() > 0) {
                        JSONObject updatedEntryJson = responseArray.getJSONObject(0);
                        BartonEntry updatedEntry = new BartonEntry();
                        updatedEntry.setId(updatedEntryJson.optString("id"));
                        updatedEntry.setTitle(updatedEntryJson.optString("title"));
                        updatedEntry.setBartonTypeId(updatedEntryJson.optString("barton_type_id"));
                        updatedEntry.setEventAddress(updatedEntryJson.isNull("event_address") ? null : updatedEntryJson.optString("event_address"));
                        updatedEntry.setRemarks(updatedEntryJson.isNull("remarks") ? null : updatedEntryJson.optString("remarks"));
                        updatedEntry.setPublic(updatedEntryJson.optBoolean("is_public", false));
                        updatedEntry.setBartonPhotoUrl(updatedEntryJson.isNull("barton_photo_url") ? null : updatedEntryJson.optString("barton_photo_url"));
                        
                        // Parse event_date
                        try {
                            String eventDateStr = updatedEntryJson.optString("event_date");
                            if (eventDateStr != null && !eventDateStr.isEmpty()) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                updatedEntry.setEventDate(sdf.parse(eventDateStr));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error parsing event_date", e);
                        }
                        
                        callback.onSuccess(updatedEntry);
                    } else {
                        // An empty array means the server returned no updated row, yet the call
                        // still reports success with the entry that was passed in.
                        callback.onSuccess(entry); // Fallback
                    }
                } else if (response.code() == 401) {
                    Log.d(TAG, "JWT expired, attempting to refresh token...");
                    refreshToken(new AuthCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            Log.d(TAG, "Token refreshed, retrying barton entry update...");
                            updateBartonEntry(entry, callback);
                        }
                        
                        @Override
                        public void onError(String error) {
                            Log.e(TAG, "Token refresh failed: " + error);
                            callback.onError("Session expired. Please sign in again.");
                        }
                    });
                } else {
                    Log.e(TAG, "Supabase update barton entry failed: " + response.code() + " - " + responseBody);
                    callback.onError("Failed to update barton entry: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error updating barton entry", e);
                callback.onError("Error updating barton entry: " + e.getMessage());
            }
        });
    }
    
    /**
     * Update barton photo URL in database after successful upload
     */
    public void updateBartonPhotoUrl(String entryId, String photoUrl, AuthCallback<Boolean> callback) {
        // PATCHes only barton_photo_url on one entry. Without a Prefer header no row is returned,
        // and unlike the delete and update methods, a 401 is reported as a failure with no
        // refresh.
        Log.d(TAG, "Updating barton photo URL: " + entryId + " -> " + photoUrl);
        
        executor.execute(() -> {
            try {
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/barton_entries?id=eq." + entryId;
                
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for updating barton photo URL");
                    callback.onError("User not authenticated - please sign in again");
                    return;
                }
                
                JSONObject updateData = new JSONObject();
                updateData.put("barton_photo_url", photoUrl);
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), updateData.toString());
                
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .patch(body)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                Response response = client.newCall(request).execute();
                
                String responseBody = response.body() != null ? response.body().string() : "";
                
                if (response.isSuccessful()) {
                    Log.d(TAG, "Barton photo URL updated successfully from Supabase");
                    callback.onSuccess(true);
                } else {
                    Log.e(TAG, "Supabase update barton photo URL failed: " + response.code() + " - " + responseBody);
                    callback.onError("Failed to update barton photo URL: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error updating barton photo URL", e);
                callback.onError("Error updating barton photo URL: " + e.getMessage());
            }
        });
    }

    /**
     * Ensure token is valid before making API calls
     */
    public void ensureTokenValid(AuthCallback<Boolean> callback) {
        // Checks the stored access token on the calling thread and only moves to the executor when
        // a refresh is needed. The callback may therefore run on the caller's thread or on the
        // executor. A null callback is allowed.
        String accessToken = null;
        if (prefs != null) {
            accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
        }
        
        if (accessToken == null) {
            if (callback != null) {
                callback.onError("No access token available. Please sign in.");
            }
            return;
        }
        
        // Check if token is expired or expiring soon (within 5 minutes)
        boolean isTokenExpired = JWTUtils.isTokenExpired(accessToken);
        boolean isTokenExpiringSoon = JWTUtils.isTokenExpiringSoon(accessToken, 5);
        
        // An expired token and one within the lead window both take the same refresh path.
        if (isTokenExpired || isTokenExpiringSoon) {
            Log.d(TAG, "Token expired or expiring soon - refreshing proactively...");
            // A refresh failure is passed through unchanged. When the refresh request itself
            // failed, refreshToken has already shown the session sheet.
            refreshToken(new AuthCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean refreshed) {
                    Log.d(TAG, "Token refreshed proactively, ready for API calls");
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Proactive token refresh failed: " + error);
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
        } else {
            Log.d(TAG, "Token is valid (not expired, not expiring soon)");
            if (callback != null) {
                callback.onSuccess(true);
            }
        }
    }
    
    /**
     * Refresh JWT token
     */
    public void refreshToken(AuthCallback<Boolean> callback) {
        Log.d(TAG, "Refreshing JWT token...");
        
        // Trades the stored refresh token for a new session using the refresh_token grant, then
        // stores the returned tokens. Because it runs as an executor task, a refresh requested
        // from inside another task starts only after that task ends.
        executor.execute(() -> {
            try {
                String refreshToken = null;
                if (prefs != null) {
                    refreshToken = prefs.getString(KEY_REFRESH_TOKEN, null);
                }
                // A missing refresh token fails without sending a request and without showing the
                // session sheet.
                if (refreshToken == null) {
                    Log.e(TAG, "No refresh token available");
                    callback.onError("No refresh token available - please sign in again");
                    return;
                }
                
                // Prepare refresh request
                JSONObject refreshData = new JSONObject();
                refreshData.put("refresh_token", refreshToken);
                
                OkHttpClient client = createHttpClient();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), refreshData.toString());
                
                Request request = new Request.Builder()
                    .url(UnifiedSupabaseConfig.SUPABASE_URL + "/auth/v1/token?grant_type=refresh_token")
                    .post(body)
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body() != null ? response.body().string() : "";
                
                if (response.isSuccessful()) {
                    Log.d(TAG, "Token refreshed successfully");
                    JSONObject refreshResponse = new JSONObject(responseBody);
                    
                    String newAccessToken = refreshResponse.optString("access_token");
                    String newRefreshToken = refreshResponse.optString("refresh_token");
                    
                    // Both tokens from the reply overwrite the stored ones in one apply. Any call
                    // that reads KEY_ACCESS_TOKEN afterwards sees the new token at once.
                    if (newAccessToken != null && prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(KEY_ACCESS_TOKEN, newAccessToken);
                        if (newRefreshToken != null) {
                            editor.putString(KEY_REFRESH_TOKEN, newRefreshToken);
                        }
                        editor.apply();
                        Log.d(TAG, "New access token saved");
                        
                        callback.onSuccess(true);
                    } else {
                        callback.onError("Failed to get new access token");
                    }
                } else {
                    // Any non-2xx refresh shows the session sheet but keeps the stored tokens;
                    // only clearAuthDataAndShowDialog removes them.
                    Log.e(TAG, "Token refresh failed: " + response.code() + " - " + responseBody);
                    
                    // Show re-login dialog for any refresh failure
                    showReloginDialog("Session Expired", "Your session has expired and could not be renewed. Please sign in again to continue.");
                    
                    callback.onError("Token refresh failed: " + response.message());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error refreshing token", e);
                
                // Show re-login dialog for any exception during refresh
                showReloginDialog("Authentication Failed", "Your session has expired and could not be renewed. Please sign in again to continue.");
                
                callback.onError("Error refreshing token: " + e.getMessage());
            }
        });
    }
    
    /**
     * Show re-login dialog when refresh token fails
     */
    private void showReloginDialog(String title, String message) {
        // Callers run on background threads, so the sheet is posted to the main looper. It appears
        // only when the context given to the constructor is a FragmentActivity; with an
        // application context or null, nothing is shown.
        if (context != null) {
            // Show session expired bottom sheet on the main thread
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                try {
                    // Get the current activity from the context
                    if (context instanceof FragmentActivity) {
                        FragmentActivity activity = (FragmentActivity) context;
                        
                        // Show the bottom sheet
                        SessionExpiredBottomSheet bottomSheet = SessionExpiredBottomSheet.newInstance(
                            new SessionExpiredBottomSheet.SessionExpiredCallback() {
                                @Override
                                public void onSignInClick() {
                                    // Navigate to login screen
                                    Intent intent = new Intent(context, AuthActivity.class);
                                    // NEW_TASK lets the intent start even from a context that is
                                    // not an activity. CLEAR_TOP brings an existing AuthActivity
                                    // in the task forward by clearing the activities above it.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(intent);
                                    
                                    // Close the current activity
                                    if (context instanceof Activity) {
                                        ((Activity) context).finish();
                                    }
                                }
                            }
                        );
                        
                        // Showing a fragment after the activity has saved its state throws; the
                        // catch only logs that case.
                        bottomSheet.show(activity.getSupportFragmentManager(), "SessionExpiredBottomSheet");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error showing session expired bottom sheet", e);
                }
            });
        }
    }
    
    /**
     * Ensure valid token before API calls
     */
    public void ensureValidToken(AuthCallback<Boolean> callback) {
        // Only checks that some access token is stored. Unlike ensureTokenValid, it does not look
        // at expiry, and it calls back synchronously on the caller's thread.
        Log.d(TAG, "Ensuring valid token...");
        
        // Simple validation - if we have an access token, assume it's valid
        String accessToken = null;
        if (prefs != null) {
            accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
        }
        if (accessToken == null) {
            Log.e(TAG, "No access token available");
            callback.onError("No access token available - please sign in again");
            return;
        }
        
        callback.onSuccess(true);
    }
    
    /**
     * Search barton entries by title, address, or remarks
     */
    public void searchBartonEntries(String userId, String query, AuthCallback<List<BartonEntry>> callback) {
        // Searches title, address and remarks with case-insensitive ilike patterns joined by or,
        // and orders the results by event_date.
        Log.d(TAG, "Searching barton entries for user: " + userId + " with query: " + query);
        
        executor.execute(() -> {
            try {
                // Get access token for authentication
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    Log.e(TAG, "No access token available for searching barton entries");
                    callback.onError("User not authenticated");
                    return;
                }
                
                // URL encode the query for the search
                String encodedQuery = URLEncoder.encode(query, "UTF-8");
                
                // Call Supabase REST API with search query (OR-based search)
                String supabaseUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/barton_entries?or=(title.ilike.*" + encodedQuery + "*,event_address.ilike.*" + encodedQuery + "*,remarks.ilike.*" + encodedQuery + "*)&order=event_date.asc";
                
                // The query is URL-encoded before it goes into the pattern; for example, a b&c
                // becomes a+b%26c, so an ampersand cannot end the parameter early. A null query
                // throws during encoding and ends in onError.
                Log.d(TAG, "Searching barton entries from URL: " + supabaseUrl);
                
                OkHttpClient client = createHttpClient();
                Request request = new Request.Builder()
                    .url(supabaseUrl)
                    .get()
                    .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                    .addHeader("Authorization", "Bearer " + accessToken)
                    .addHeader("Content-Type", "application/json")
                    .build();
                
                Response response = client.newCall(request).execute();
                String responseBody = response.body() != null ? response.body().string() : "";
                
                if (response.isSuccessful()) {
                    Log.d(TAG, "Barton entries search successful from Supabase");
                    
                    // Parse the response
                    JSONArray entriesArray = new JSONArray(responseBody);
                    List<BartonEntry> entries = new ArrayList<>();
                    
                    // This formatter reads event_date only; created_at and updated_at below use
                    // their own pattern.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    
                    for (int i = 0; i < entriesArray.length(); i++) {
                        JSONObject entryJson = entriesArray.getJSONObject(i);
                        BartonEntry entry = new BartonEntry();
                        
                        entry.setId(entryJson.optString("id"));
                        entry.setUserId(entryJson.optString("user_id"));
                        entry.setBartonTypeId(entryJson.optString("barton_type_id"));
                        entry.setTitle(entryJson.optString("title"));
                        entry.setInviterName(entryJson.isNull("inviter_name") ? null : entryJson.optString("inviter_name"));
                        
                        // Parse event date
                        try {
                            String dateStr = entryJson.optString("event_date");
                            if (dateStr != null && !dateStr.isEmpty()) {
                                entry.setEventDate(dateFormat.parse(dateStr));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error parsing event_date", e);
                        }
                        
                        entry.setEventTime(entryJson.isNull("event_time") ? null : entryJson.optString("event_time"));
                        entry.setEventAddress(entryJson.isNull("event_address") ? null : entryJson.optString("event_address"));
                        entry.setBartonPhotoUrl(entryJson.isNull("barton_photo_url") ? null : entryJson.optString("barton_photo_url"));
                        entry.setRemarks(entryJson.isNull("remarks") ? null : entryJson.optString("remarks"));
                        entry.setPublic(entryJson.optBoolean("is_public", false));
                        
                        // Parse created/updated timestamps
                        try {
                            String createdAtStr = entryJson.optString("created_at");
                            if (createdAtStr != null && !createdAtStr.isEmpty()) {
                                // parse reads only the leading date and time, so fractional
                                // seconds or an offset after them are ignored and the value is
                                // taken in the device's time zone. A string that does not start in
                                // this form leaves createdAt unset.
                                entry.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(createdAtStr));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error parsing created_at", e);
                        }
                        
                        try {
                            String updatedAtStr = entryJson.optString("updated_at");
                            if (updatedAtStr != null && !updatedAtStr.isEmpty()) {
                                entry.setUpdatedAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(updatedAtStr));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error parsing updated_at", e);
                        }
                        
                        entries.add(entry);
                    }
                    
                    Log.d(TAG, "Parsed " + entries.size() + " barton entries from search results");
                    callback.onSuccess(entries);
                    
                } else {
                    Log.e(TAG, "Supabase search barton entries failed: " + response.code() + " - " + responseBody);
                    callback.onError("Failed to search barton entries: " + response.message());
                }
                
            } catch (Exception e) {
                Log.e(TAG, "Error searching barton entries", e);
                callback.onError("Error searching barton entries: " + e.getMessage());
            }
        });
    }

    /**
     * Save user consent record to Supabase
     */
    public void saveConsentRecord(UserConsentRecord record, AuthCallback<Boolean> callback) {
        // Sends the consent record to the save_user_consent RPC. Success reports true without
        // reading the reply.
        executor.execute(() -> {
            try {
                Log.d(TAG, "Saving consent record for user: " + record.getEmail());
                
                // Get access token
                String accessToken = null;
                if (prefs != null) {
                    accessToken = prefs.getString(KEY_ACCESS_TOKEN, null);
                }
                if (accessToken == null) {
                    callback.onError("No access token available");
                    return;
                }
                
                // Prepare RPC call data
                JSONObject rpcData = new JSONObject();
                rpcData.put("p_user_id", record.getUserId());
                rpcData.put("p_auth_user_id", record.getAuthUserId());
                rpcData.put("p_email", record.getEmail());
                rpcData.put("p_consent_given", record.isConsentGiven());
                rpcData.put("p_terms_version", record.getTermsVersion());
                rpcData.put("p_privacy_version", record.getPrivacyVersion());
                // JSONObject.NULL keeps the key present as JSON null, whereas put with a plain
                // null would drop it.
                rpcData.put("p_ip_address", record.getIpAddress() != null ? record.getIpAddress() : JSONObject.NULL);
                // Missing device info becomes an empty object and a missing scope an empty array,
                // so both keys are always sent.
                rpcData.put("p_device_info", record.getDeviceInfo() != null ? record.getDeviceInfo() : new JSONObject());
                rpcData.put("p_consent_scope", record.getConsentScope() != null ? record.getConsentScope() : new JSONArray());
                rpcData.put("p_sign_in_method", record.getSignInMethod());
                rpcData.put("p_consent_language", record.getConsentLanguage());
                
                // Call Supabase RPC function
                String url = UnifiedSupabaseConfig.SUPABASE_URL + "/rest/v1/rpc/save_user_consent";
                
                RequestBody body = RequestBody.create(
                    MediaType.parse("application/json"),
                    rpcData.toString()
                );
                
                Request request = new Request.Builder()
                        .url(url)
                        .post(body)
                        .addHeader("Authorization", "Bearer " + accessToken)
                        .addHeader("apikey", UnifiedSupabaseConfig.SUPABASE_ANON_KEY)
                        .addHeader("Content-Type", "application/json")
                        .build();
                
                OkHttpClient client = createHttpClient();
                
                // try-with-resources closes the response whichever branch runs.
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful()) {
                        Log.d(TAG, "Consent record saved successfully");
                        callback.onSuccess(true);
                    } else {
                        String errorBody = response.body() != null ? response.body().string() : "Unknown error";
                        Log.e(TAG, "Failed to save consent record: " + response.code() + " - " + errorBody);
                        callback.onError("Failed to save consent record: " + response.code());
                    }
                }
                
            } catch (Exception e) {
                Log.e(TAG, "Error saving consent record", e);
                callback.onError("Error saving consent record: " + e.getMessage());
            }
        });
    }
    
    /**
     * Clear auth data and show re-login dialog when tokens expire
     */
    private void clearAuthDataAndShowDialog() {
        // Clear all auth-related data
        if (prefs != null) {
            // Called from the OkHttp thread of the verification request after a 401 or 403. It
            // clears the same keys as clearUserFromPrefs and then posts the session sheet.
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(KEY_ACCESS_TOKEN);
            editor.remove(KEY_REFRESH_TOKEN);
            editor.remove(KEY_USER_ID);
            editor.remove(KEY_USER_EMAIL);
            editor.remove(KEY_USER_NAME);
            editor.remove("profile_picture_url");
            editor.remove("user_profile_id");
            editor.apply();
            Log.d(TAG, "Cleared auth data due to token expiry");
        }
        
        // Show re-login dialog
        showReloginDialog("Session Expired", "Your session has expired. Please sign in again to continue.");
    }
}
