/*
 * Converts billing-library response codes and HTTP status codes into the app's BillingError
 * values, user-facing messages and error BillingResult objects. createErrorResult runs a code
 * through mapResponseCodeToError, then getUserFriendlyMessage, and writes getTechnicalMessage to
 * the log, so the raw debug text is logged but never put into the result. Every member is a
 * stateless static helper.
 */
package com.ixletro.calendar2015.premium.billing.handlers;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.ixletro.calendar2015.premium.billing.models.BillingError;
import com.ixletro.calendar2015.premium.billing.models.BillingResult;

/**
 * Centralized error handler for billing operations
 */
public class BillingErrorHandler {
    
    private static final String TAG = "BillingErrorHandler";
    
    /**
     * Maps Billing Client response codes to BillingError enum
     */
    public static BillingError mapResponseCodeToError(int responseCode) {
        // Any code without a case, OK included, becomes UNKNOWN; for example, a callback with OK
        // but an empty product list is reported as UNKNOWN.
        switch (responseCode) {
            case BillingClient.BillingResponseCode.USER_CANCELED:
                return BillingError.USER_CANCELED;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                return BillingError.SERVICE_UNAVAILABLE;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                return BillingError.BILLING_UNAVAILABLE;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                return BillingError.ITEM_UNAVAILABLE;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                return BillingError.DEVELOPER_ERROR;
            case BillingClient.BillingResponseCode.ERROR:
                return BillingError.ERROR;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                return BillingError.ITEM_ALREADY_OWNED;
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                return BillingError.ITEM_NOT_OWNED;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                return BillingError.SERVICE_DISCONNECTED;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                return BillingError.FEATURE_NOT_SUPPORTED;
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                return BillingError.SERVICE_TIMEOUT;
            case BillingClient.BillingResponseCode.NETWORK_ERROR:
                return BillingError.NETWORK_ERROR;
            default:
                return BillingError.UNKNOWN;
        }
    }
    
    /**
     * Gets a user-friendly error message for a BillingError
     */
    public static String getUserFriendlyMessage(BillingError error) {
        // Switching on a null enum throws NullPointerException, so error must not be null.
        switch (error) {
            case USER_CANCELED:
                return "Purchase canceled.";
            case SERVICE_UNAVAILABLE:
            case BILLING_UNAVAILABLE:
                // Two library errors share one message, so the two cases read the same to users.
                return "Google Play Store is not available. Please check your connection and try again.";
            case ITEM_UNAVAILABLE:
                return "This subscription is currently unavailable. Please try again later.";
            case DEVELOPER_ERROR:
                return "Configuration error. Please contact support.";
            case ERROR:
                return "An error occurred during purchase. Please try again.";
            case ITEM_ALREADY_OWNED:
                return "You already own this subscription. Please restore your purchase instead.";
            case ITEM_NOT_OWNED:
                return "You don't own this subscription.";
            case SERVICE_DISCONNECTED:
                return "Connection lost. Please try again.";
            case FEATURE_NOT_SUPPORTED:
                return "This feature is not supported on your device.";
            case SERVICE_TIMEOUT:
                return "Request timed out. Please check your internet connection and try again.";
            case NETWORK_ERROR:
            // NO_INTERNET is produced only by createNetworkError in this class, while
            // NETWORK_ERROR comes from response codes; both read the same to users.
            case NO_INTERNET:
                return "No internet connection. Please check your network and try again.";
            // The SERVER_ERROR values here come from createServerError, not from library response
            // codes.
            case SERVER_ERROR_404:
                return "Subscription not found (404). Please contact support.";
            case SERVER_ERROR_500:
                return "Server error (500). Please try again later.";
            case SERVER_ERROR_UNKNOWN:
                return "Server error. Please try again later.";
            case PAYMENT_FAILED:
                return "Payment failed. Please check your payment method and try again.";
            case ACKNOWLEDGEMENT_FAILED:
                return "Failed to confirm your purchase. Please contact support.";
            case PURCHASE_NOT_FOUND:
                return "Purchase not found. Please contact support.";
            case UNKNOWN:
            // Catches UNKNOWN and any enum constant without a case above.
            default:
                return "An unexpected error occurred. Please try again or contact support.";
        }
    }
    
    /**
     * Gets a technical error message for logging
     */
    public static String getTechnicalMessage(int responseCode, String debugMessage) {
        // The code is printed in decimal and a null debugMessage prints as "null", e.g. code 5
        // with "bad" gives "Billing error [code=5]: bad".
        return String.format("Billing error [code=%d]: %s", responseCode, debugMessage);
    }
    
    /**
     * Creates a BillingResult from a response code and debug message
     */
    public static <T> BillingResult<T> createErrorResult(int responseCode, String debugMessage) {
        // Worked path: the USER_CANCELED code maps to USER_CANCELED, then to "Purchase canceled.";
        // it is still logged at error level, and debugMessage appears only in the log.
        BillingError error = mapResponseCodeToError(responseCode);
        String message = getUserFriendlyMessage(error);
        Log.e(TAG, getTechnicalMessage(responseCode, debugMessage));
        return BillingResult.error(error, message);
    }
    
    /**
     * Creates a BillingResult for network errors
     */
    public static <T> BillingResult<T> createNetworkError() {
        Log.e(TAG, "Network error: No internet connection");
        return BillingResult.error(
            BillingError.NO_INTERNET,
            getUserFriendlyMessage(BillingError.NO_INTERNET)
        );
    }
    
    /**
     * Creates a BillingResult for server errors
     */
    public static <T> BillingResult<T> createServerError(int statusCode, String message) {
        BillingError error;
        // Only 404 and 500 get their own values; any other status, including 200, becomes
        // SERVER_ERROR_UNKNOWN.
        switch (statusCode) {
            case 404:
                error = BillingError.SERVER_ERROR_404;
                break;
            case 500:
                error = BillingError.SERVER_ERROR_500;
                break;
            default:
                error = BillingError.SERVER_ERROR_UNKNOWN;
                break;
        }
        // The message argument is only logged; the returned result carries the fixed user text for
        // the chosen error.
        Log.e(TAG, String.format("Server error [status=%d]: %s", statusCode, message));
        return BillingResult.error(error, getUserFriendlyMessage(error));
    }
    
    /**
     * Logs an error with appropriate severity
     */
    public static void logError(String tag, BillingError error, String message) {
        // Prefixes the enum constant name, e.g. NETWORK_ERROR with "x" logs "[NETWORK_ERROR] x"; a
        // null error throws NullPointerException.
        String logMessage = String.format("[%s] %s", error.name(), message);
        Log.e(tag, logMessage);
    }
}
