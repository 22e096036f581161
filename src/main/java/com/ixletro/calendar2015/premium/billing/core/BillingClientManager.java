package com.ixletro.calendar2015.premium.billing.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ixletro.calendar2015.premium.billing.handlers.BillingErrorHandler;
import com.ixletro.calendar2015.premium.billing.models.BillingError;

import java.util.List;

/**
 * Manages Google Play Billing Client lifecycle with retry logic and connection state tracking.
 *
 * <p>Handles connection setup, automatic retries, and ensures BillingClient is properly
 * initialized before any billing operations.
 */
public class BillingClientManager implements PurchasesUpdatedListener {

    private static final String TAG = "BillingClientManager";
    private static final int MAX_RETRY_ATTEMPTS = 3;
    private static final long RETRY_DELAY_MS = 2000; // 2 seconds
    private static final long CONNECTION_TIMEOUT_MS = 10000L; // 10 seconds

    private static BillingClientManager instance;
    private BillingClient billingClient;
    private int reconnectAttempts = 0;
    private Runnable pendingRetryRunnable = null;
    private boolean isConnecting = false;
    private boolean isConnected = false;
    private long connectionStartTime = 0L; // Timestamp for stuck connection detection
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PurchaseUpdateListener purchaseUpdateListener;
    private ConnectionListener connectionListener;

    /**
     * Callback interface for BillingClient connection state changes.
     */
    public interface ConnectionListener {
        /**
         * Called when BillingClient is ready to use.
         */
        void onBillingClientReady();

        /**
         * Called when BillingClient connection fails.
         *
         * @param error Billing error type
         * @param message User-friendly error message
         */
        void onBillingClientError(BillingError error, String message);
    }

    /**
     * Callback interface for purchase updates from Google Play.
     */
    public interface PurchaseUpdateListener {
        void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
    }

    /**
     * The application context is kept rather than the caller's, so the singleton does not hold on
     * to an activity.
     */
    private BillingClientManager(Context context) {
        initializeBillingClient(context.getApplicationContext());
    }

    /**
     * Gets singleton instance of BillingClientManager.
     *
     * @param context Application context
     * @return BillingClientManager instance
     */
    public static synchronized BillingClientManager getInstance(Context context) {
        // Only the first caller's context is used; later contexts passed here are ignored.
        if (instance == null) {
            instance = new BillingClientManager(context);
        }
        return instance;
    }

    /**
     * Initializes the BillingClient instance.
     */
    private void initializeBillingClient(Context context) {
        Log.d(TAG, "Initializing BillingClient");

        // This client is built once and reused for every connection, including after endConnection
        // and forceReconnection.
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Starts connection to Google Play Billing Service.
     *
     * @param listener Callback for connection state
     */
    public void startConnection(ConnectionListener listener) {
        this.connectionListener = listener;

        // Already connected successfully - return immediately
        if (isConnected) {
            Log.d(TAG, "Already connected");
            notifyConnectionSuccess();
            return;
        }

        // Clear any pending retry runnable - we're starting fresh
        if (pendingRetryRunnable != null) {
            mainHandler.removeCallbacks(pendingRetryRunnable);
            pendingRetryRunnable = null;
            Log.d(TAG, "Cancelled pending retry attempt - starting fresh connection");
        }

        // Connection in progress - check if it's stuck/timed out
        if (isConnecting) {
            // Elapsed time counts from the latest attempt in connectWithRetry, not the first; each
            // retry restarts the ten second window.
            long elapsedTime = connectionStartTime > 0
                    ? System.currentTimeMillis() - connectionStartTime
                    : 0L;

            // Zero elapsed time while still connecting means no start time was recorded, so it is
            // treated like a timeout and the state is reset rather than waiting forever.
            if (elapsedTime > CONNECTION_TIMEOUT_MS || elapsedTime == 0L) {
                // Connection is stuck or invalid state - force reset
                Log.w(TAG, "Connection attempt stuck/invalid (elapsed: " + elapsedTime + "ms), resetting and starting fresh");
                isConnecting = false;
                reconnectAttempts = 0;
                connectionStartTime = 0L;
                // Fall through to start new connection
            } else {
                // Genuine in-progress connection - just register listener and wait
                Log.d(TAG, "Connection in progress (elapsed: " + elapsedTime + "ms), new listener will be notified when complete");
                return;
            }
        }

        // No active connection - start fresh connection attempt
        // Reset attempts for an explicit connection request
        reconnectAttempts = 0;
        Log.d(TAG, "Starting fresh connection attempt (explicit request)");
        connectWithRetry();
    }

    /**
     * Connects to billing service with retry logic.
     */
    private void connectWithRetry() {
        // The counter is checked before it is raised, so one request makes at most
        // MAX_RETRY_ATTEMPTS connection calls: attempts 1, 2 and 3, then this branch reports the
        // error.
        if (reconnectAttempts >= MAX_RETRY_ATTEMPTS) {
            Log.e(TAG, "Max retry attempts reached");
            notifyConnectionError(
                    BillingError.SERVICE_UNAVAILABLE,
                    "Unable to connect to Google Play Billing after 3 attempts"
            );
            // Resetting here lets a later startConnection begin again at attempt 1 instead of
            // failing at once.
            reconnectAttempts = 0; // Reset for next manual attempt
            connectionStartTime = 0L;
            return;
        }

        isConnecting = true;
        connectionStartTime = System.currentTimeMillis(); // Track connection start time
        reconnectAttempts++;
        Log.d(TAG, "Connecting to BillingClient (attempt " + reconnectAttempts + "/" + MAX_RETRY_ATTEMPTS + ")");

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                isConnecting = false;
                connectionStartTime = 0L; // Reset timestamp on success or failure

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isConnected = true;
                    reconnectAttempts = 0;
                    Log.d(TAG, "BillingClient connected successfully");
                    notifyConnectionSuccess();
                } else {
                    isConnected = false;
                    Log.e(TAG, "BillingClient connection failed: " + billingResult.getDebugMessage());

                    // Every failed attempt is retried; the third ends in the max-attempts error,
                    // the one error the listener gets for a request.
                    scheduleRetry();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                isConnected = false;
                isConnecting = false;
                connectionStartTime = 0L; // Reset timestamp
                Log.w(TAG, "BillingClient disconnected");

                // Try to reconnect
                scheduleRetry();
            }
        });
    }

    /**
     * Schedules a retry attempt with a delay that grows linearly with the attempt count.
     */
    private void scheduleRetry() {
        // Always cancel any existing pending retry before scheduling a new one
        if (pendingRetryRunnable != null) {
            mainHandler.removeCallbacks(pendingRetryRunnable);
        }

        // The delay grows with the attempts made so far: after attempt 1 it is 2000 ms, after
        // attempt 2 it is 4000 ms, after attempt 3 it is 6000 ms, and that last retry ends in the
        // max-attempts error. A disconnect after the count was reset (0 attempts) waits as after
        // attempt 1, rather than retrying at once in an endless loop on the main thread.
        long delayMs = RETRY_DELAY_MS * Math.max(1, reconnectAttempts);
        Log.d(TAG, "Scheduling retry in " + delayMs + "ms");

        // The stored reference is what removeCallbacks needs later; a new lambda would not match
        // the posted one.
        pendingRetryRunnable = this::connectWithRetry;
        mainHandler.postDelayed(pendingRetryRunnable, delayMs);
    }

    /**
     * Ends the BillingClient connection.
     */
    public void endConnection() {
        Log.d(TAG, "Ending BillingClient connection");

        // Cancel any pending retry
        if (pendingRetryRunnable != null) {
            mainHandler.removeCallbacks(pendingRetryRunnable);
            pendingRetryRunnable = null;
        }

        if (billingClient != null) {
            billingClient.endConnection();
            isConnected = false;
            isConnecting = false;
            connectionStartTime = 0L; // Reset timestamp
            reconnectAttempts = 0;
        }
    }

    /**
     * Forces a complete reset of all billing connection state.
     */
    public void forceReconnection() {
        Log.d(TAG, "Forcing billing reconnection - resetting all state");

        // Cancel any pending retry
        if (pendingRetryRunnable != null) {
            mainHandler.removeCallbacks(pendingRetryRunnable);
            pendingRetryRunnable = null;
        }

        // Reset all connection state
        isConnected = false;
        isConnecting = false;
        connectionStartTime = 0L;
        reconnectAttempts = 0;

        // End existing connection if any
        if (billingClient != null) {
            try {
                billingClient.endConnection();
            } catch (Exception e) {
                Log.w(TAG, "Error ending connection during force reconnect: " + e.getMessage());
            }
        }

        // No new connection is started here; the caller must call startConnection afterwards.
        Log.d(TAG, "Billing state reset - ready for fresh connection");
    }

    /**
     * Checks if BillingClient is ready to use.
     *
     * @return true if BillingClient is connected and ready
     */
    public boolean isReady() {
        // Both the local flag and the client's own state must agree, so a dropped connection not
        // yet reported by the listener still counts as not ready.
        return isConnected && billingClient != null && billingClient.isReady();
    }

    /**
     * Gets the BillingClient instance.
     *
     * @return BillingClient instance, or null if not connected
     */
    public BillingClient getBillingClient() {
        // Callers get null instead of a client that is not connected, so they must null-check
        // before any billing call.
        return isReady() ? billingClient : null;
    }

    /**
     * Sets the purchase update listener for handling purchase updates.
     *
     * @param listener PurchaseUpdateListener callback
     */
    public void setPurchaseUpdateListener(PurchaseUpdateListener listener) {
        this.purchaseUpdateListener = listener;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d(TAG, "onPurchasesUpdated: responseCode=" + billingResult.getResponseCode());

        // The listener is read when the update arrives; updates that come before one is set are
        // dropped.
        if (purchaseUpdateListener != null) {
            // Dispatch on main thread
            mainHandler.post(() -> purchaseUpdateListener.onPurchasesUpdated(billingResult, purchases));
        }
    }

    /**
     * Notifies connection listener of success on the main thread.
     */
    private void notifyConnectionSuccess() {
        if (connectionListener != null) {
            // Dispatch on main thread
            mainHandler.post(() -> connectionListener.onBillingClientReady());
        }
    }

    /**
     * Notifies connection listener of error on the main thread.
     */
    private void notifyConnectionError(BillingError error, String message) {
        if (connectionListener != null) {
            // The message passed in is not forwarded; the listener always gets the text built from
            // the error type.
            String userFriendlyMessage = BillingErrorHandler.getUserFriendlyMessage(error);
            // Dispatch on main thread
            mainHandler.post(() -> connectionListener.onBillingClientError(error, userFriendlyMessage));
        }
    }
}
