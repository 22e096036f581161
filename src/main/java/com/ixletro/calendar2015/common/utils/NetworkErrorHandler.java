/*
 * Turns failed network calls into ErrorResult values that carry a category, a user-facing message,
 * the status code and two flags telling the caller whether a retry makes sense and whether the
 * user must sign in again. HTTP responses go through handleHttpError and thrown exceptions through
 * handleException; both log the input and build a fresh result, with no state shared between
 * calls. Raw error strings are classified by substring in isAuthenticationError and
 * isNoInternetError, which getUserFriendlyMessage checks first before its own pattern checks.
 * isNetworkAvailable checks connectivity, and navigateToAuth opens the sign-in activity.
 */
package com.ixletro.calendar2015.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.ixletro.calendar2015.screens.activities.AuthActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Centralized network error handler
 * Provides comprehensive error handling for network requests with user-friendly messages
 */
public class NetworkErrorHandler {
    private static final String TAG = "NetworkErrorHandler";

    /**
     * Error types for categorization
     */
    public enum ErrorType {
        /**
         * Produced both for an unresolvable host and for any other IOException in handleException.
         */
        NO_INTERNET,
        AUTHENTICATION_ERROR,
        SERVER_ERROR,
        CLIENT_ERROR,
        /**
         * Comes from a SocketTimeoutException and also from HTTP 504.
         */
        TIMEOUT,
        /**
         * Used for status codes below 400 and for exceptions that are not IOExceptions.
         */
        UNKNOWN
    }

    /**
     * Error result containing all information needed to handle the error
     */
    public static class ErrorResult {
        public ErrorType type;
        public String message;
        /**
         * The HTTP status, or 0 when the result was built from an exception.
         */
        public int statusCode;
        /**
         * True for 429, for all 5xx codes, for codes below 400 and for every exception-based
         * result.
         */
        public boolean shouldRetry;
        /**
         * Set only for 401 and for a 403 whose body does not mention row-level security or 42501.
         */
        public boolean requiresReauth;

        public ErrorResult(ErrorType type, String message, int statusCode, boolean shouldRetry, boolean requiresReauth) {
            this.type = type;
            this.message = message;
            this.statusCode = statusCode;
            this.shouldRetry = shouldRetry;
            this.requiresReauth = requiresReauth;
        }
    }

    /**
     * Check if network is available
     * @param context Application context
     * @return true if network is available, false otherwise
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context is reported as offline rather than throwing.
        if (context == null) {
            return false;
        }

        try {
            // If the service lookup yields null, the method skips this block and returns false.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // No active network, or one that exists but is not connected, both count as
                // unavailable.
                return activeNetwork != null && activeNetwork.isConnected();
            }
        } catch (Exception e) {
            // Any failure while querying connectivity is logged and treated as offline.
            Log.e(TAG, "Error checking network availability", e);
        }

        return false;
    }

    /**
     * Handle HTTP error based on status code and error body
     * @param statusCode HTTP status code
     * @param errorBody Error response body (may contain JSON error details)
     * @return ErrorResult with categorized error information
     */
    public static ErrorResult handleHttpError(int statusCode, String errorBody) {
        // The body is logged as-is; a null body prints as "null".
        Log.e(TAG, "HTTP Error: " + statusCode + " - " + errorBody);

        // Specific codes are matched first; the default branch buckets the rest by range.
        switch (statusCode) {
            case 400:
                return new ErrorResult(
                    ErrorType.CLIENT_ERROR,
                    "Invalid request. Please check your input.",
                    statusCode,
                    false,
                    false
                );

            case 401:
                // Authentication error - requires re-auth
                return new ErrorResult(
                    ErrorType.AUTHENTICATION_ERROR,
                    "Session expired. Please sign in again.",
                    statusCode,
                    false,
                    true
                );

            case 403:
                // Forbidden - check if it's RLS or authentication related
                if (errorBody != null && 
                    (errorBody.contains("row-level security") || 
                     errorBody.contains("42501"))) {
                    // RLS error - not authentication, but permission issue
                    String tableName = extractTableNameFromRLSError(errorBody);
                    // Example: a 403 body containing for table "events" yields "Permission denied
                    // for events. Please contact support."
                    String message = tableName != null 
                        ? "Permission denied for " + tableName + ". Please contact support."
                        : "You don't have permission to perform this action.";
                    return new ErrorResult(
                        ErrorType.CLIENT_ERROR,
                        message,
                        statusCode,
                        false,
                        false
                    );
                } else {
                    // Generic forbidden - might be auth related
                    return new ErrorResult(
                        ErrorType.AUTHENTICATION_ERROR,
                        "Access denied. Please sign in with proper credentials.",
                        statusCode,
                        false,
                        true
                    );
                }

            case 404:
                return new ErrorResult(
                    ErrorType.CLIENT_ERROR,
                    "Resource not found.",
                    statusCode,
                    false,
                    false
                );

            case 409:
                return new ErrorResult(
                    ErrorType.CLIENT_ERROR,
                    "Conflict. This item may already exist.",
                    statusCode,
                    false,
                    false
                );

            // 429 is the only 4xx result with shouldRetry set, since waiting may let the same
            // request succeed.
            case 429:
                return new ErrorResult(
                    ErrorType.CLIENT_ERROR,
                    "Too many requests. Please try again later.",
                    statusCode,
                    true,
                    false
                );

            case 500:
                return new ErrorResult(
                    ErrorType.SERVER_ERROR,
                    "Server error. Please try again later.",
                    statusCode,
                    true,
                    false
                );

            case 502:
            case 503:
                return new ErrorResult(
                    ErrorType.SERVER_ERROR,
                    "Service temporarily unavailable. Please try again.",
                    statusCode,
                    true,
                    false
                );

            // 504 is classed as TIMEOUT, not SERVER_ERROR, so callers can show connection advice.
            case 504:
                return new ErrorResult(
                    ErrorType.TIMEOUT,
                    "Request timeout. Please check your connection and try again.",
                    statusCode,
                    true,
                    false
                );

            default:
                // Example: 501 has no case, so it lands here as "Server error (501). Please try
                // again later." with retry on.
                if (statusCode >= 500) {
                    return new ErrorResult(
                        ErrorType.SERVER_ERROR,
                        "Server error (" + statusCode + "). Please try again later.",
                        statusCode,
                        true,
                        false
                    );
                } else if (statusCode >= 400) {
                    // Example: 410 becomes "Request error (410). Please try again." with retry
                    // off.
                    return new ErrorResult(
                        ErrorType.CLIENT_ERROR,
                        "Request error (" + statusCode + "). Please try again.",
                        statusCode,
                        false,
                        false
                    );
                } else {
                    // Every code below 400, including 0, 2xx and 3xx, ends here as UNKNOWN with
                    // retry on.
                    return new ErrorResult(
                        ErrorType.UNKNOWN,
                        "Unexpected error (" + statusCode + ").",
                        statusCode,
                        true,
                        false
                    );
                }
        }
    }

    /**
     * Handle exception (network errors, etc.)
     * @param exception The exception that occurred
     * @return ErrorResult with categorized error information
     */
    public static ErrorResult handleException(Exception exception) {
        // The exception must not be null; getClass() on null would throw before any check.
        Log.e(TAG, "Exception: " + exception.getClass().getSimpleName() + " - " + exception.getMessage());

        // UnknownHostException and SocketTimeoutException both extend IOException, so these two
        // checks must stay ahead of the IOException check or they would get the generic network
        // message.
        if (exception instanceof UnknownHostException) {
            return new ErrorResult(
                ErrorType.NO_INTERNET,
                "No internet connection. Please check your network and try again.",
                0,
                true,
                false
            );
        }

        if (exception instanceof SocketTimeoutException) {
            return new ErrorResult(
                ErrorType.TIMEOUT,
                "Connection timeout. Please check your network and try again.",
                0,
                true,
                false
            );
        }

        if (exception instanceof IOException) {
            return new ErrorResult(
                ErrorType.NO_INTERNET,
                "Network error. Please check your connection and try again.",
                0,
                true,
                false
            );
        }

        // Generic exception
        return new ErrorResult(
            ErrorType.UNKNOWN,
            "An error occurred: " + exception.getMessage(),
            0,
            true,
            false
        );
    }

    /**
     * Check if error message indicates authentication issue
     * @param errorMessage Error message to check
     * @return true if it indicates authentication issue
     */
    public static boolean isAuthenticationError(String errorMessage) {
        // A null message is never an authentication error.
        if (errorMessage == null) {
            return false;
        }

        // Lowercasing makes every check below case-insensitive.
        String lowerMessage = errorMessage.toLowerCase();
        // Any single substring match is enough. Example: "HTTP 401 Unauthorized" contains "401"
        // and returns true.
        return lowerMessage.contains("session expired") ||
               lowerMessage.contains("no refresh token") ||
               lowerMessage.contains("refresh token") ||
               lowerMessage.contains("not authenticated") ||
               lowerMessage.contains("jwt expired") ||
               lowerMessage.contains("please sign in") ||
               lowerMessage.contains("401") ||
               lowerMessage.contains("403");
    }

    /**
     * Check if error message indicates no internet
     * @param errorMessage Error message to check
     * @return true if it indicates no internet
     */
    public static boolean isNoInternetError(String errorMessage) {
        if (errorMessage == null) {
            return false;
        }

        String lowerMessage = errorMessage.toLowerCase();
        // "connection" matches widely. Example: handleException's "Connection timeout..." message
        // returns true here.
        return lowerMessage.contains("no internet") ||
               lowerMessage.contains("network error") ||
               lowerMessage.contains("connection") ||
               lowerMessage.contains("unable to resolve host") ||
               lowerMessage.contains("failed to connect");
    }

    /**
     * Navigate user to auth screen
     * @param context Application context
     */
    public static void navigateToAuth(Context context) {
        // A null context makes this a no-op.
        if (context == null) {
            return;
        }

        try {
            Intent intent = new Intent(context, AuthActivity.class);
            // NEW_TASK lets a non-Activity context start the activity; CLEAR_TOP finishes any
            // activities above an existing AuthActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the activity is only logged, and the user stays where they are.
            Log.e(TAG, "Error navigating to auth", e);
        }
    }

    /**
     * Get user-friendly error message from error response
     * @param errorMessage Raw error message
     * @return User-friendly error message
     */
    public static String getUserFriendlyMessage(String errorMessage) {
        // Null and empty input both get the generic fallback text.
        if (errorMessage == null || errorMessage.isEmpty()) {
            return "An error occurred. Please try again.";
        }

        // Check for common patterns
        if (isAuthenticationError(errorMessage)) {
            // Authentication is checked first, so "401 connection refused" gives the session
            // message, not the offline one.
            return "Session expired. Please sign in again.";
        }

        if (isNoInternetError(errorMessage)) {
            return "No internet connection. Please check your network.";
        }

        // Unlike the two helpers above, this check and those after it are case-sensitive.
        if (errorMessage.contains("row-level security") || errorMessage.contains("42501")) {
            return "You don't have permission to perform this action.";
        }

        // A plain substring test, so any text with these digits anywhere, such as an id, also gets
        // the server message.
        if (errorMessage.contains("500") || errorMessage.contains("502") || errorMessage.contains("503")) {
            return "Server is temporarily unavailable. Please try again later.";
        }

        if (errorMessage.contains("404")) {
            return "Resource not found.";
        }

        // Reached only if nothing earlier matched; "Connection timeout" has already returned the
        // no-internet text.
        if (errorMessage.contains("timeout")) {
            return "Request timeout. Please try again.";
        }

        // Return original message, truncated to 100 characters if longer
        if (errorMessage.length() > 100) {
            // Example: a 150-character message becomes its first 100 characters plus "...", 103
            // characters in total.
            return errorMessage.substring(0, 100) + "...";
        }

        return errorMessage;
    }

    /**
     * Extract table name from RLS error message
     * @param errorBody Error response body
     * @return Table name if found, null otherwise
     */
    private static String extractTableNameFromRLSError(String errorBody) {
        if (errorBody == null) {
            return null;
        }

        try {
            // Look for pattern: for table "TableName"
            int index = errorBody.indexOf("table \"");
            if (index != -1) {
                // Skips the seven characters of the table-quote marker so start points at the
                // first character of the name.
                int start = index + 7; // Length of "table \""
                // The closing quote is searched from start; without one, the method returns null.
                int end = errorBody.indexOf("\"", start);
                if (end != -1) {
                    // Example: ...for table "events" returns events.
                    return errorBody.substring(start, end);
                }
            }
        } catch (Exception e) {
            // Any failure here is logged, and the method returns null so the caller uses the
            // generic permission message.
            Log.e(TAG, "Error extracting table name from RLS error", e);
        }

        return null;
    }
}
