package com.ixletro.calendar2015.premium;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.ixletro.calendar2015.premium.billing.core.BillingClientManager;
import com.ixletro.calendar2015.premium.billing.core.ProductDetailsManager;
import com.ixletro.calendar2015.premium.billing.core.PurchaseManager;
import com.ixletro.calendar2015.premium.billing.models.BillingError;
import com.ixletro.calendar2015.premium.billing.models.SubscriptionPlan;

import java.util.List;

/**
 * Main manager for Google Play Billing operations.
 * Central point for all billing functionality.
 * Singleton pattern implementation.
 */
public class BillingManager {

    /**
     * Log tag for all billing messages.
     */
    private static final String TAG = "BillingManager";
    /**
     * Created lazily by getInstance and kept for the process lifetime.
     */
    private static BillingManager instance;

    private final BillingClientManager billingClientManager;
    private final ProductDetailsManager productDetailsManager;
    private final PurchaseManager purchaseManager;

    // Product IDs
    public static final String PRODUCT_ID_PREMIUM_MONTHLY = "premium_monthly";
    public static final String PRODUCT_ID_PREMIUM_YEARLY = "premium_yearly";

    /**
     * Builds both managers around one shared BillingClientManager, so product queries and
     * purchases use the same connection.
     */
    private BillingManager(Context context) {
        Log.d(TAG, "Initializing BillingManager");
        this.billingClientManager = BillingClientManager.getInstance(context);
        this.productDetailsManager = new ProductDetailsManager(billingClientManager);
        this.purchaseManager = new PurchaseManager(billingClientManager);
    }

    /**
     * Get singleton instance of BillingManager.
     *
     * @param context The application context
     * @return BillingManager instance
     */
    public static synchronized BillingManager getInstance(Context context) {
        // Only the first caller's context is used. Later contexts are ignored.
        if (instance == null) {
            instance = new BillingManager(context);
        }
        return instance;
    }

    /**
     * Initialize the billing system.
     *
     * @param callback Initialization callback
     */
    public void initialize(BillingInitCallback callback) {
        Log.d(TAG, "Initializing Google Play Billing connection");

        // The callback receives true or false exactly as the connection listener reports ready or
        // error.
        billingClientManager.startConnection(new BillingClientManager.ConnectionListener() {
            @Override
            public void onBillingClientReady() {
                Log.d(TAG, "Billing client ready");
                callback.onInitialized(true);
            }

            @Override
            public void onBillingClientError(BillingError error, String message) {
                // Don't treat connection errors as fatal - just log them
                Log.d(TAG, "Billing client not available (expected during dev): " + message);
                // Connection failure is reported as false, not thrown. Callers must check the flag
                // before billing calls.
                callback.onInitialized(false); // Report as not initialized, but don't crash
            }
        });
    }

    /**
     * Launch purchase flow for a subscription.
     *
     * @param activity  The activity to launch the flow from
     * @param productId The product ID to purchase
     * @param callback  Purchase callback
     */
    public void launchPurchaseFlow(Activity activity, String productId, PurchaseCallback callback) {
        Log.d(TAG, "Launching purchase flow for: " + productId);

        // Replaces any earlier listener, so only the most recent launch's callback receives
        // purchase results.
        purchaseManager.setPurchaseListener(new PurchaseManager.PurchaseListener() {
            @Override
            public void onPurchaseSuccess(Purchase purchase) {
                Log.d(TAG, "Purchase successful: " + purchase.getOrderId());
                // Play refunds a purchase that is not acknowledged in time
                acknowledgePurchase(purchase, new AcknowledgeCallback() {
                    @Override
                    public void onAcknowledged() {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
                callback.onPurchaseSuccess(purchase.getPurchaseToken());
            }

            @Override
            public void onPurchasePending(Purchase purchase) {
                Log.d(TAG, "Purchase pending: " + purchase.getOrderId());
                // A pending payment goes through the error callback with an explanatory message,
                // not the success callback.
                callback.onPurchaseError("Payment is pending. We'll notify you when it's complete.");
            }

            @Override
            public void onPurchaseError(BillingError error, String message) {
                Log.e(TAG, "Purchase error: " + message);
                callback.onPurchaseError(message);
            }
        });

        // Launch subscription purchase flow (no specific offer token)
        purchaseManager.launchSubscriptionPurchaseFlow(activity, productId, null);
    }

    /**
     * Query and retrieve existing purchases.
     *
     * @param callback Query callback
     */
    public void queryPurchases(QueryCallback callback) {
        Log.d(TAG, "Querying existing purchases");

        purchaseManager.queryPurchases(result -> {
            // Success with null data is treated as an error. The fallback message is used when
            // none is supplied.
            if (result.isSuccess() && result.getData() != null) {
                java.util.List<Purchase> purchases = result.getData();
                Log.d(TAG, "Found " + purchases.size() + " purchases");
                callback.onPurchasesFound(purchases);
            } else {
                String message = result.getMessage() != null ? result.getMessage() : "Failed to query purchases";
                Log.e(TAG, "Query purchases error: " + message);
                callback.onError(message);
            }
        });
    }

    /**
     * Query product details from Google Play.
     *
     * @param productIds List of product IDs to query
     * @param callback   Query callback
     */
    public void queryProducts(java.util.List<String> productIds, ProductQueryCallback callback) {
        Log.d(TAG, "Querying products: " + productIds);

        // Returned plans are passed through as SubscriptionPlan objects from
        // ProductDetailsManager.
        productDetailsManager.querySubscriptionProducts(productIds, result -> {
            if (result.isSuccess() && result.getData() != null) {
                java.util.List<SubscriptionPlan> products = result.getData();
                Log.d(TAG, "Loaded " + products.size() + " products");
                callback.onProductsLoaded(products);
            } else {
                String message = result.getMessage() != null ? result.getMessage() : "Failed to load products";
                Log.e(TAG, "Query products error: " + message);
                callback.onError(message);
            }
        });
    }

    /**
     * Acknowledge a purchase.
     *
     * @param purchase Purchase to acknowledge
     * @param callback Acknowledgment callback
     */
    public void acknowledgePurchase(Purchase purchase, AcknowledgeCallback callback) {
        Log.d(TAG, "Acknowledging purchase: " + purchase.getOrderId());

        // Only success or failure is reported. The fallback message covers a null error message.
        purchaseManager.acknowledgePurchase(purchase, result -> {
            if (result.isSuccess()) {
                Log.d(TAG, "Purchase acknowledged successfully");
                callback.onAcknowledged();
            } else {
                String message = result.getMessage() != null ? result.getMessage() : "Failed to acknowledge";
                Log.e(TAG, "Acknowledge error: " + message);
                callback.onError(message);
            }
        });
    }

    /**
     * Disconnect from Google Play billing.
     */
    public void disconnect() {
        Log.d(TAG, "Disconnecting billing client");
        // Ends the shared connection used by every caller of this singleton.
        billingClientManager.endConnection();
    }

    /**
     * Force reconnection to Google Play billing.
     */
    public void forceReconnection() {
        Log.d(TAG, "Forcing billing reconnection");
        // Delegates reconnection to BillingClientManager.
        billingClientManager.forceReconnection();
    }

    /**
     * Check if billing system is ready for use.
     *
     * @return true if ready, false otherwise
     */
    public boolean isReady() {
        return billingClientManager.isReady();
    }

    // Callback interfaces
    public interface BillingInitCallback {
        void onInitialized(boolean success);
    }

    public interface PurchaseCallback {
        void onPurchaseSuccess(String purchaseToken);

        void onPurchaseError(String error);
    }

    public interface QueryCallback {
        void onPurchasesFound(java.util.List<Purchase> purchases);

        void onError(String error);
    }

    public interface ProductQueryCallback {
        void onProductsLoaded(java.util.List<SubscriptionPlan> products);

        void onError(String error);
    }

    public interface AcknowledgeCallback {
        void onAcknowledged();

        void onError(String error);
    }
}
