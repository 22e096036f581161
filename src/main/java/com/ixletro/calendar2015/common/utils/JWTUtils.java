package com.ixletro.calendar2015.common.utils;

import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for handling JWT tokens
 * Provides basic JWT decoding and expiration checking without full JWT library dependency
 */
public class JWTUtils {
    private static final String TAG = "JWTUtils";

    /**
     * Decode JWT payload (without signature verification - for client-side expiration checking only)
     * @param token JWT token string
     * @return JSONObject containing the payload claims, or null if decoding fails
     */
    public static JSONObject decodeJWTPayload(String token) {
        // Null and empty tokens are rejected up front, so callers only ever see null for "no
        // usable payload", never an exception.
        if (token == null || token.isEmpty()) {
            Log.w(TAG, "JWT token is null or empty");
            return null;
        }

        try {
            // JWT format: header.payload.signature
            String[] parts = token.split("\\.");
            // A JWT has exactly three dot-separated sections; a token with two or four sections is
            // treated as undecodable rather than guessed at.
            if (parts.length != 3) {
                Log.w(TAG, "Invalid JWT format - expected 3 parts, got " + parts.length);
                return null;
            }

            // Decode payload (second part)
            String payload = parts[1];
            
            byte[] decodedBytes;
            try {
                // JWT segments use URL-safe Base64 with padding stripped, so this flag set is
                // tried first; the plain URL_SAFE decode below is only a second attempt.
                decodedBytes = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_PADDING);
            } catch (IllegalArgumentException e) {
                // Retry with plain URL_SAFE if decoding without padding fails
                decodedBytes = Base64.decode(payload, Base64.URL_SAFE);
            }
            
            // Claims are read as UTF-8 JSON. Any decoding or parse failure falls through to the
            // catch below and yields null.
            String payloadJson = new String(decodedBytes, "UTF-8");
            return new JSONObject(payloadJson);
        } catch (Exception e) {
            Log.w(TAG, "Error decoding JWT payload: " + e.getMessage());
            return null;
        }
    }

    /**
     * Get the expiration time from a JWT token (client-side check only, no signature verification)
     * @param token JWT token string
     * @return expiration timestamp in seconds since epoch, or -1 if not found
     */
    public static long getTokenExpiration(String token) {
        // The signature is never checked here, so the expiry returned is only a hint for
        // client-side scheduling and must not be used for trust decisions.
        JSONObject payload = decodeJWTPayload(token);
        if (payload == null) {
            return -1;
        }

        try {
            // A missing "exp" claim and an unreadable one both map to -1, so callers cannot tell
            // them apart.
            if (payload.has("exp")) {
                return payload.getLong("exp");
            }
            Log.w(TAG, "JWT payload does not contain 'exp' claim");
            return -1;
        } catch (JSONException e) {
            Log.w(TAG, "Error reading 'exp' from JWT payload: " + e.getMessage());
            return -1;
        }
    }

    /**
     * Check if a JWT token is expired (client-side check only)
     * Returns false if expiration cannot be determined to allow requests to proceed
     * (reactive refresh on 401/403 will handle expired tokens)
     * 
     * @param token JWT token string
     * @return true if token is expired, false if valid or if expiration cannot be determined (allows reactive refresh)
     */
    public static boolean isTokenExpired(String token) {
        long expiration = getTokenExpiration(token);
        // Zero or negative expiry, including the -1 sentinel, counts as "unknown". Returning false
        // keeps requests going and leaves expired tokens to the 401/403 handling.
        if (expiration <= 0) {
            // If we can't determine expiration, assume token is valid
            // This allows requests to proceed and token will be refreshed reactively on 401/403
            Log.d(TAG, "Cannot determine token expiration, assuming valid (will refresh reactively if needed)");
            return false;
        }

        long currentTime = System.currentTimeMillis() / 1000; // Convert to seconds
        // "exp" is in whole seconds. The token counts as expired at the exact second it names, for
        // example exp=1000 and now=1000 gives true.
        boolean expired = currentTime >= expiration;

        if (expired) {
            Log.d(TAG, "Token is expired (exp: " + expiration + ", now: " + currentTime + ")");
        }

        return expired;
    }

    /**
     * Check if a JWT token will expire soon (within the specified minutes)
     * @param token JWT token string
     * @param minutesBeforeExpiry number of minutes before expiry to consider "soon"
     * @return true if token expires within the specified time, false otherwise or if expiration cannot be determined
     */
    public static boolean isTokenExpiringSoon(String token, int minutesBeforeExpiry) {
        long expiration = getTokenExpiration(token);
        if (expiration <= 0) {
            return false;
        }

        long currentTime = System.currentTimeMillis() / 1000; // Convert to seconds
        long timeUntilExpiry = expiration - currentTime;
        // Minutes are widened to long before multiplying. With the default of 5 the window is 300
        // seconds.
        long minutesUntilExpiry = minutesBeforeExpiry * 60L;

        // An already expired token has a negative time left, so it also counts as "expiring soon".
        // The log below skips it because timeUntilExpiry > 0 fails.
        boolean expiringSoon = timeUntilExpiry <= minutesUntilExpiry;

        if (expiringSoon && timeUntilExpiry > 0) {
            Log.d(TAG, "Token expires soon (in " + (timeUntilExpiry / 60) + " minutes)");
        }

        return expiringSoon;
    }

    /**
     * Check if a JWT token will expire soon (within 5 minutes by default)
     * @param token JWT token string
     * @return true if token expires within 5 minutes, false otherwise or if expiration cannot be determined
     */
    public static boolean isTokenExpiringSoon(String token) {
        return isTokenExpiringSoon(token, 5);
    }

    /**
     * Get time until token expiry in seconds
     * @param token JWT token string
     * @return seconds until expiry, or -1 if expiration cannot be determined
     */
    public static long getTimeUntilExpiry(String token) {
        long expiration = getTokenExpiration(token);
        if (expiration <= 0) {
            return -1;
        }

        long currentTime = System.currentTimeMillis() / 1000; // Convert to seconds
        // The result is clamped to 0, so an expired token reports 0 and not a negative value. -1
        // is kept only for "unknown".
        return Math.max(0, expiration - currentTime);
    }
}
