package com.ixletro.calendar2015.barton.services;

import com.ixletro.calendar2015.barton.models.BartonUser;

/**
 * Authentication service interface for Barton feature
 * Handles user registration, login, logout, and profile management via Supabase Auth
 */
public interface BartonAuthService {

    // Registration & Login
    void signUp(String email, String password, String fullName, AuthCallback<BartonUser> callback);
    void signIn(String email, String password, AuthCallback<BartonUser> callback);
    void signOut(AuthCallback<Boolean> callback);
    void resetPassword(String email, AuthCallback<Boolean> callback);

    // User Management
    void getCurrentUser(AuthCallback<BartonUser> callback);
    boolean isUserSignedIn();
    void refreshSession(AuthCallback<BartonUser> callback);

    // Profile Management
    void updateProfile(String fullName, String phoneNumber, String profilePictureUrl, AuthCallback<BartonUser> callback);
    /**
     * Returns the URL of the stored picture on success, not the file name passed in.
     */
    void uploadProfilePicture(byte[] imageData, String fileName, AuthCallback<String> callback);

    // Callback interface
    interface AuthCallback<T> {
        void onSuccess(T result);
        void onError(String error);
    }
}
