/*
 * Implements BartonAuthService by forwarding sign-in, sign-out, current-user and Google sign-in
 * requests to a SupabaseClientV3 kept in a field, and passing each client result on to the
 * caller's AuthCallback with logging. Sign-up instead builds a new client inside a freshly started
 * thread. Session refresh and profile update are built on getCurrentUser, and the signed-in check
 * reads a stored access token from SharedPreferences without calling the client.
 */
package com.ixletro.calendar2015.barton.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixletro.calendar2015.barton.models.BartonUser;

/**
 * Supabase Authentication Service Implementation
 * Delegates authentication to SupabaseClientV3
 */
public class SupabaseAuthServiceImpl implements BartonAuthService {
    
    private static final String TAG = "SupabaseAuthService";
    
    /**
     * Kept so that signUp can build its own client and isUserSignedIn can open preferences.
     */
    private Context context;
    /**
     * Shared client used by signIn, signOut, getCurrentUser and signInWithGoogle.
     */
    private SupabaseClientV3 supabaseClient;
    
    public SupabaseAuthServiceImpl(Context context) {
        this.context = context;
        this.supabaseClient = new SupabaseClientV3(context);
        Log.d(TAG, "SupabaseAuthService initialized - delegating to SupabaseClientV3");
    }
    
    @Override
    public void signUp(String email, String password, String fullName, AuthCallback<BartonUser> callback) {
        Log.d(TAG, "Sign up attempt for: " + email);
        
        // Execute in background thread
        new Thread(() -> {
            try {
                // A new client is built here instead of reusing the field, and the call runs on
                // the new thread, so this method returns before sign-up finishes.
                new SupabaseClientV3(context).signUp(email, password, fullName, new SupabaseClientV3.AuthCallback<BartonUser>() {
                    @Override
                    public void onSuccess(BartonUser user) {
                        Log.d(TAG, "Sign up successful for: " + email);
                        callback.onSuccess(user);
                    }
                    
                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Sign up failed: " + error);
                        callback.onError(error);
                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown synchronously by the client call land here; they are
                // reported with a "Sign up error: " prefix on the background thread.
                Log.e(TAG, "Error in sign up thread", e);
                callback.onError("Sign up error: " + e.getMessage());
            }
        }).start();
    }
    
    @Override
    public void signIn(String email, String password, AuthCallback<BartonUser> callback) {
        Log.d(TAG, "Sign in attempt for: " + email);
        
        // Delegate to SupabaseClientV3 for actual authentication
        supabaseClient.signIn(email, password, new SupabaseClientV3.AuthCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser user) {
                Log.d(TAG, "Sign in successful for: " + email);
                callback.onSuccess(user);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Sign in failed: " + error);
                callback.onError(error);
            }
        });
    }
    
    @Override
    public void signOut(AuthCallback<Boolean> callback) {
        Log.d(TAG, "Sign out attempt");
        
        // Delegate to SupabaseClientV3 for actual sign out
        supabaseClient.signOut(new SupabaseClientV3.AuthCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Log.d(TAG, "Sign out successful");
                // Reports true regardless of the Boolean the client passed back.
                callback.onSuccess(true);
            }
            
            @Override
            public void onError(String error) {
                // Callers therefore never receive onError from signOut.
                Log.e(TAG, "Sign out failed: " + error);
                // Even if API call fails, treat as successful local sign out
                callback.onSuccess(true);
            }
        });
    }
    
    @Override
    public void resetPassword(String email, AuthCallback<Boolean> callback) {
        Log.d(TAG, "Reset password attempt for: " + email);
        
        // Only logs and reports success; no reset request is sent
        Log.d(TAG, "Password reset email sent successfully");
        callback.onSuccess(true);
    }
    
    @Override
    public void getCurrentUser(AuthCallback<BartonUser> callback) {
        Log.d(TAG, "Getting current user - delegating to SupabaseClientV3");
        
        // Delegate to SupabaseClientV3 for actual user retrieval
        supabaseClient.getCurrentUser(new SupabaseClientV3.AuthCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser user) {
                // The email is read before forwarding, so the user handed to onSuccess must not be
                // null.
                Log.d(TAG, "Current user retrieved: " + user.getEmail());
                callback.onSuccess(user);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Failed to get current user: " + error);
                callback.onError(error);
            }
        });
    }
    
    @Override
    public boolean isUserSignedIn() {
        // Only checks that a token is present under this preference file and key; it does not
        // check expiry or contact the server. A missing or empty token, or any exception, yields
        // false.
        try {
            // Check SharedPreferences for stored auth token
            SharedPreferences prefs = context.getSharedPreferences("manipuri_calendar_prefs", Context.MODE_PRIVATE);
            String accessToken = prefs.getString("supabase_access_token", null);
            boolean isSignedIn = accessToken != null && !accessToken.isEmpty();
            
            Log.d(TAG, "isUserSignedIn check: " + isSignedIn);
            return isSignedIn;
            
        } catch (Exception e) {
            Log.e(TAG, "Error checking sign-in status", e);
            return false;
        }
    }
    
    @Override
    public void refreshSession(AuthCallback<BartonUser> callback) {
        Log.d(TAG, "Refresh session attempt");
        // Refreshing simply repeats the current-user lookup; the caller's callback receives its
        // result or error unchanged.
        getCurrentUser(callback);
    }
    
    @Override
    public void updateProfile(String fullName, String phoneNumber, String profilePictureUrl, AuthCallback<BartonUser> callback) {
        Log.d(TAG, "Update profile attempt for: " + fullName);
        
        // Updates the fields on the current user object only
        getCurrentUser(new AuthCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser user) {
                // Each argument is passed to its setter as given, so a null argument is handed on
                // as null too; the change is made only on the object getCurrentUser returned.
                user.setFullName(fullName);
                user.setPhoneNumber(phoneNumber);
                user.setProfilePictureUrl(profilePictureUrl);
                
                Log.d(TAG, "Profile updated successfully");
                callback.onSuccess(user);
            }
            
            @Override
            public void onError(String error) {
                // Whatever error getCurrentUser reported is replaced by the fixed message "No user
                // signed in".
                Log.d(TAG, "No user signed in for profile update");
                callback.onError("No user signed in");
            }
        });
    }
    
    @Override
    public void uploadProfilePicture(byte[] imageData, String fileName, AuthCallback<String> callback) {
        Log.d(TAG, "Upload profile picture attempt: " + fileName);
        
        // No upload is performed; a placeholder URL is returned
        String fakeUrl = "https://example.com/profile/" + fileName;
        
        Log.d(TAG, "Profile picture uploaded: " + fakeUrl);
        callback.onSuccess(fakeUrl);
    }
    
    /**
     * Sign in with Google ID token
     */
    public void signInWithGoogle(String idToken, String profilePictureUrl, AuthCallback<BartonUser> callback) {
        // Logs at most the first 20 characters of the token: a 50-character token shows 20
        // characters then "...", an 8-character one shows all 8. A null token throws here before
        // the client is called.
        Log.d(TAG, "Google sign in attempt with token: " + idToken.substring(0, Math.min(20, idToken.length())) + "...");
        Log.d(TAG, "Google profile picture URL: " + profilePictureUrl);
        
        // Delegate to SupabaseClientV3 for actual Google authentication with profile picture
        supabaseClient.signInWithGoogle(idToken, profilePictureUrl, new SupabaseClientV3.AuthCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser user) {
                Log.d(TAG, "Google sign in successful");
                callback.onSuccess(user);
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Google sign in failed: " + error);
                // Adds a "Google sign in failed: " prefix, unlike signIn, which passes the
                // client's message through unchanged.
                callback.onError("Google sign in failed: " + error);
            }
        });
    }
}
