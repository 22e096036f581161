/*
 * Starts Play purchases, lists owned purchases and acknowledges them through the billing client
 * held by a shared BillingClientManager, then turns each library result into app callbacks. The
 * constructor registers this instance as the manager's purchase-update listener, so flow results
 * return through onPurchasesUpdated. A purchase runs in three steps: a launch method checks
 * readiness, queryProductForPurchase loads product details asynchronously, and launchBillingFlow
 * builds the flow parameters and opens the purchase screen. Flow errors and outcomes go to the one
 * PurchaseListener and are dropped while it is null. queryPurchases and acknowledgePurchase report
 * instead to a listener passed on each call.
 */
package com.ixletro.calendar2015.premium.billing.core;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.ixletro.calendar2015.premium.billing.handlers.BillingErrorHandler;
import com.ixletro.calendar2015.premium.billing.models.BillingError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles purchase flows for subscriptions and one-time products
 */
public class PurchaseManager implements BillingClientManager.PurchaseUpdateListener {
    
    private static final String TAG = "PurchaseManager";
    
    private final BillingClientManager billingClientManager;
    /**
     * Single receiver for flow events; it stays null until setPurchaseListener is called, and a
     * new call replaces the old listener.
     */
    private PurchaseListener purchaseListener;
    
    public PurchaseManager(BillingClientManager billingClientManager) {
        this.billingClientManager = billingClientManager;
        // Registering here is what routes completed or cancelled flows back into
        // onPurchasesUpdated; without it a launched flow would never report a result.
        billingClientManager.setPurchaseUpdateListener(this);
    }
    
    /**
     * Sets the purchase listener
     * 
     * @param listener Listener to receive purchase callbacks
     */
    public void setPurchaseListener(PurchaseListener listener) {
        this.purchaseListener = listener;
    }
    
    /**
     * Launches a subscription purchase flow
     * 
     * @param activity Activity to launch the flow from
     * @param subscriptionId Product ID of the subscription
     * @param offerToken Offer token for the subscription, or null to use the first offer
     */
    public void launchSubscriptionPurchaseFlow(Activity activity, String subscriptionId, String offerToken) {
        // A null client or one that is not ready fails at once with SERVICE_DISCONNECTED through
        // the purchase listener, and no product query is sent.
        if (billingClientManager.getBillingClient() == null || !billingClientManager.isReady()) {
            Log.e(TAG, "BillingClient not ready");
            notifyPurchaseError(BillingError.SERVICE_DISCONNECTED, "Billing service not connected");
            return;
        }
        
        Log.d(TAG, "Launching purchase flow for subscription: " + subscriptionId);
        // The offer token passes through unchanged; null means launchBillingFlow later picks the
        // first offer listed for the product.
        queryProductForPurchase(activity, subscriptionId, BillingClient.ProductType.SUBS, offerToken);
    }
    
    /**
     * Launches a one-time purchase flow
     * 
     * @param activity Activity to launch the flow from
     * @param productId Product ID to purchase
     */
    public void launchOneTimePurchaseFlow(Activity activity, String productId) {
        if (billingClientManager.getBillingClient() == null || !billingClientManager.isReady()) {
            Log.e(TAG, "BillingClient not ready");
            notifyPurchaseError(BillingError.SERVICE_DISCONNECTED, "Billing service not connected");
            return;
        }
        
        Log.d(TAG, "Launching purchase flow for one-time product: " + productId);
        // One-time products pass a null token, which launchBillingFlow ignores outside the SUBS
        // branch.
        queryProductForPurchase(activity, productId, BillingClient.ProductType.INAPP, null);
    }
    
    /**
     * Queries product details and then launches purchase flow
     */
    private void queryProductForPurchase(Activity activity, String productId, String productType, String offerToken) {
        BillingClient billingClient = billingClientManager.getBillingClient();
        // Only null is checked here, not readiness; the public launch methods have already checked
        // both.
        if (billingClient == null) {
            notifyPurchaseError(BillingError.SERVICE_DISCONNECTED, "Billing service not connected");
            return;
        }
        
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build();
        
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
            .setProductList(Collections.singletonList(product))
            .build();
        
        // The callback runs later, off this call, and only the first entry is used because exactly
        // one product was requested.
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            // An OK response with a null or empty list still fails: mapResponseCodeToError has no
            // case for OK, so the listener receives BillingError.UNKNOWN.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && 
                productDetailsList != null && !productDetailsList.isEmpty()) {
                
                ProductDetails productDetails = productDetailsList.get(0);
                Log.d(TAG, "Product details loaded, launching flow");
                launchBillingFlow(activity, productDetails, productType, offerToken);
            } else {
                Log.e(TAG, "Failed to load product details: " + billingResult.getDebugMessage());
                notifyPurchaseError(
                    BillingErrorHandler.mapResponseCodeToError(billingResult.getResponseCode()),
                    billingResult.getDebugMessage()
                );
            }
        });
    }
    
    /**
     * Launches the billing flow with product details
     */
    private void launchBillingFlow(Activity activity, ProductDetails productDetails, String productType, String offerToken) {
        BillingClient billingClient = billingClientManager.getBillingClient();
        // The client is fetched again because this runs inside the async details callback, after
        // the earlier lookup.
        if (billingClient == null) {
            notifyPurchaseError(BillingError.SERVICE_DISCONNECTED, "Billing service not connected");
            return;
        }
        
        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        
        // Only the exact SUBS type takes this branch; any other type string is built as a one-time
        // product without an offer token.
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            // For subscriptions, we need an offer token
            if (productDetails.getSubscriptionOfferDetails() == null || 
                productDetails.getSubscriptionOfferDetails().isEmpty()) {
                Log.e(TAG, "No subscription offer details available");
                notifyPurchaseError(BillingError.ITEM_UNAVAILABLE, "Subscription offer not available");
                return;
            }
            
            // Use provided offerToken or get from product details
            String tokenToUse = offerToken;
            // A caller-supplied token is used as given and not matched against the listed offers;
            // only a null token falls back to the first offer.
            if (tokenToUse == null) {
                tokenToUse = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            }
            
            BillingFlowParams.ProductDetailsParams productDetailsParams = 
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(tokenToUse)
                    .build();
            
            flowParamsBuilder.setProductDetailsParamsList(Collections.singletonList(productDetailsParams));
        } else {
            // For one-time products
            BillingFlowParams.ProductDetailsParams productDetailsParams = 
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build();
            
            flowParamsBuilder.setProductDetailsParamsList(Collections.singletonList(productDetailsParams));
        }
        
        // This result only says whether the purchase screen opened; the outcome of the purchase
        // itself arrives later in onPurchasesUpdated.
        BillingResult launchResult = billingClient.launchBillingFlow(activity, flowParamsBuilder.build());
        
        if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Failed to launch billing flow: " + launchResult.getDebugMessage());
            notifyPurchaseError(
                BillingErrorHandler.mapResponseCodeToError(launchResult.getResponseCode()),
                launchResult.getDebugMessage()
            );
        } else {
            Log.d(TAG, "Billing flow launched successfully");
        }
    }
    
    /**
     * Queries existing purchases
     * 
     * @param listener Callback for purchase query results
     */
    public void queryPurchases(PurchaseQueryListener listener) {
        // Errors here go to the listener passed in, not to purchaseListener, and that listener is
        // called without a null check.
        BillingClient billingClient = billingClientManager.getBillingClient();
        if (billingClient == null || !billingClientManager.isReady()) {
            Log.e(TAG, "BillingClient not ready");
            listener.onPurchasesQueried(
                BillingErrorHandler.createErrorResult(
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                    "Billing service not connected"
                )
            );
            return;
        }
        
        Log.d(TAG, "Querying existing purchases");
        
        // Subscriptions are queried first and in-app products only inside the success callback, so
        // the two queries run one after the other, never in parallel.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            (billingResult, purchases) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Copied into a new ArrayList so the in-app results can be appended to it in
                    // the nested callback.
                    List<Purchase> allPurchases = new ArrayList<>(purchases);
                    
                    // Also query in-app purchases
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                        (inAppResult, inAppPurchases) -> {
                            // If the in-app query fails, the subscriptions already found are
                            // discarded and only the error is reported.
                            if (inAppResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                allPurchases.addAll(inAppPurchases);
                                Log.d(TAG, "Successfully queried " + allPurchases.size() + " purchases");
                                listener.onPurchasesQueried(
                                    com.ixletro.calendar2015.premium.billing.models.BillingResult.success(allPurchases)
                                );
                            } else {
                                Log.e(TAG, "Failed to query in-app purchases: " + inAppResult.getDebugMessage());
                                listener.onPurchasesQueried(
                                    BillingErrorHandler.createErrorResult(
                                        inAppResult.getResponseCode(),
                                        inAppResult.getDebugMessage()
                                    )
                                );
                            }
                        }
                    );
                } else {
                    Log.e(TAG, "Failed to query subscriptions: " + billingResult.getDebugMessage());
                    listener.onPurchasesQueried(
                        BillingErrorHandler.createErrorResult(
                            billingResult.getResponseCode(),
                            billingResult.getDebugMessage()
                        )
                    );
                }
            }
        );
    }
    
    /**
     * Acknowledges a purchase
     * 
     * @param purchase Purchase to acknowledge
     * @param listener Callback for acknowledgement result
     */
    public void acknowledgePurchase(Purchase purchase, AcknowledgeListener listener) {
        BillingClient billingClient = billingClientManager.getBillingClient();
        if (billingClient == null || !billingClientManager.isReady()) {
            Log.e(TAG, "BillingClient not ready");
            listener.onPurchaseAcknowledged(
                BillingErrorHandler.createErrorResult(
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                    "Billing service not connected"
                )
            );
            return;
        }
        
        // An already-acknowledged purchase reports success at once without calling the library, so
        // calling this twice is harmless.
        if (purchase.isAcknowledged()) {
            Log.d(TAG, "Purchase already acknowledged");
            listener.onPurchaseAcknowledged(
                com.ixletro.calendar2015.premium.billing.models.BillingResult.success(null, "Already acknowledged")
            );
            return;
        }
        
        Log.d(TAG, "Acknowledging purchase: " + purchase.getOrderId());
        
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build();
        
        // Acknowledgement is keyed by the purchase token; the order id is used only in the log
        // line above.
        billingClient.acknowledgePurchase(params, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "Purchase acknowledged successfully");
                listener.onPurchaseAcknowledged(
                    com.ixletro.calendar2015.premium.billing.models.BillingResult.success(null, "Purchase acknowledged")
                );
            } else {
                Log.e(TAG, "Failed to acknowledge purchase: " + billingResult.getDebugMessage());
                listener.onPurchaseAcknowledged(
                    BillingErrorHandler.createErrorResult(
                        billingResult.getResponseCode(),
                        billingResult.getDebugMessage()
                    )
                );
            }
        });
    }
    
    /**
     * Handles purchase updates from the billing library
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // OK with a null list is not treated as success: it falls to the last branch, and OK maps
        // to BillingError.UNKNOWN.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d(TAG, "Purchase successful, " + purchases.size() + " items");
            for (Purchase purchase : purchases) {
                // Each purchase in the batch gets its own callback; states other than PURCHASED
                // and PENDING are skipped without any notice, and nothing here acknowledges the
                // purchase.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    notifyPurchaseSuccess(purchase);
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Log.d(TAG, "Purchase pending: " + purchase.getOrderId());
                    notifyPurchasePending(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancellation is reported through the error callback as USER_CANCELED rather than
            // through a separate callback.
            Log.d(TAG, "User canceled purchase");
            notifyPurchaseError(
                BillingError.USER_CANCELED,
                "User canceled"
            );
        } else {
            Log.e(TAG, "Purchase failed: " + billingResult.getDebugMessage());
            notifyPurchaseError(
                BillingErrorHandler.mapResponseCodeToError(billingResult.getResponseCode()),
                billingResult.getDebugMessage()
            );
        }
    }
    
    private void notifyPurchaseSuccess(Purchase purchase) {
        if (purchaseListener != null) {
            purchaseListener.onPurchaseSuccess(purchase);
        }
    }
    
    private void notifyPurchasePending(Purchase purchase) {
        if (purchaseListener != null) {
            purchaseListener.onPurchasePending(purchase);
        }
    }
    
    /**
     * The debugMessage parameter is not forwarded; the listener's second argument is the
     * user-facing text looked up from the error.
     */
    private void notifyPurchaseError(BillingError error, String debugMessage) {
        if (purchaseListener != null) {
            String userMessage = BillingErrorHandler.getUserFriendlyMessage(error);
            purchaseListener.onPurchaseError(error, userMessage);
        }
    }
    
    /**
     * Listener interface for purchase events
     */
    public interface PurchaseListener {
        /**
         * Called once for each PURCHASED item in an OK update from the library.
         */
        void onPurchaseSuccess(Purchase purchase);
        void onPurchasePending(Purchase purchase);
        /**
         * The second argument receives the text from getUserFriendlyMessage, not the library's
         * debug message.
         */
        void onPurchaseError(BillingError error, String debugMessage);
    }
    
    /**
     * Listener interface for purchase query results
     */
    public interface PurchaseQueryListener {
        /**
         * On success the list holds subscriptions first, then in-app purchases.
         */
        void onPurchasesQueried(com.ixletro.calendar2015.premium.billing.models.BillingResult<List<Purchase>> result);
    }
    
    /**
     * Listener interface for purchase acknowledgement
     */
    public interface AcknowledgeListener {
        /**
         * Success results carry null data plus a status message, either "Already acknowledged" or
         * "Purchase acknowledged".
         */
        void onPurchaseAcknowledged(com.ixletro.calendar2015.premium.billing.models.BillingResult<Void> result);
    }
}
