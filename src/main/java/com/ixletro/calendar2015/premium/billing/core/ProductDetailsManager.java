/*
 * Turns lists of Play product IDs into the app's SubscriptionPlan models by querying Google Play
 * through the client held by BillingClientManager. Both public queries follow the same path: check
 * the shared connection, build one query entry per ID with a product type (subscriptions or
 * one-time), run the asynchronous query, then convert the returned details and report one
 * BillingResult to the listener. Conversion reads the price from the first subscription offer's
 * first pricing phase or from the one-time offer. It derives the plan type and featured flag from
 * substrings of the product ID. The connection must already be ready, because these methods
 * neither start it nor wait for it.
 */
package com.ixletro.calendar2015.premium.billing.core;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.ixletro.calendar2015.premium.billing.handlers.BillingErrorHandler;
import com.ixletro.calendar2015.premium.billing.models.BillingResult;
import com.ixletro.calendar2015.premium.billing.models.SubscriptionPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages subscription product details queries.
 *
 * <p>Queries Google Play for product information including pricing, titles, and descriptions.
 */
public class ProductDetailsManager {

    private static final String TAG = "ProductDetailsManager";

    /**
     * Shared manager that owns the connection. Each query asks it for the client at call time, so
     * this class keeps no connection state of its own.
     */
    private final BillingClientManager billingClientManager;

    /**
     * Callback interface for product details queries.
     */
    public interface ProductDetailsListener {
        /**
         * Called when product details query completes.
         *
         * @param result BillingResult containing product list or error
         */
        void onProductDetailsLoaded(BillingResult<List<SubscriptionPlan>> result);
    }

    /**
     * Constructs ProductDetailsManager with BillingClientManager dependency.
     *
     * @param billingClientManager BillingClientManager instance
     */
    public ProductDetailsManager(BillingClientManager billingClientManager) {
        this.billingClientManager = billingClientManager;
    }

    /**
     * Queries subscription product details from Google Play.
     *
     * @param productIds List of product IDs to query
     * @param listener Callback for results
     */
    public void querySubscriptionProducts(List<String> productIds, ProductDetailsListener listener) {
        // getBillingClient already returns null unless the manager reports ready, so the isReady
        // check below tests the same condition a second time.
        BillingClient billingClient = billingClientManager.getBillingClient();

        if (billingClient == null || !billingClientManager.isReady()) {
            Log.e(TAG, "BillingClient not ready");
            // When not connected, the listener is called synchronously, before this method
            // returns, with a SERVICE_DISCONNECTED error. No query is sent and no retry is
            // scheduled.
            listener.onProductDetailsLoaded(
                    BillingErrorHandler.createErrorResult(
                            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                            "Billing service not connected"
                    )
            );
            return;
        }

        Log.d(TAG, "Querying subscription products: " + productIds);

        // Build product list
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // productIds and listener must be non-null because both are used directly. Each ID becomes
        // its own SUBS entry, so duplicate IDs are passed on as duplicate entries.
        for (String productId : productIds) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
            );
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // Query product details
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            // Each call that gets this far delivers exactly one of three outcomes to the listener:
            // converted plans, a success with an empty list, or an error carrying Play's response
            // code and debug message.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList != null && !productDetailsList.isEmpty()) {
                    Log.d(TAG, "Successfully loaded " + productDetailsList.size() + " products");
                    List<SubscriptionPlan> plans = convertToSubscriptionPlans(productDetailsList);
                    listener.onProductDetailsLoaded(BillingResult.success(plans));
                } else {
                    Log.w(TAG, "No products found");
                    // An OK response with null or empty details, for example when none of the IDs
                    // exist, is reported as success with an empty list, not as an error. Callers
                    // must test for an empty list themselves.
                    listener.onProductDetailsLoaded(BillingResult.success(new ArrayList<>()));
                }
            } else {
                Log.e(TAG, "Failed to load products: " + billingResult.getDebugMessage());
                listener.onProductDetailsLoaded(
                        BillingErrorHandler.createErrorResult(
                                billingResult.getResponseCode(),
                                billingResult.getDebugMessage()
                        )
                );
            }
        });
    }

    /**
     * Queries one-time purchase product details from Google Play.
     *
     * @param productIds List of product IDs to query
     * @param listener Callback for results
     */
    public void queryOneTimeProducts(List<String> productIds, ProductDetailsListener listener) {
        BillingClient billingClient = billingClientManager.getBillingClient();

        if (billingClient == null || !billingClientManager.isReady()) {
            Log.e(TAG, "BillingClient not ready");
            listener.onProductDetailsLoaded(
                    BillingErrorHandler.createErrorResult(
                            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                            "Billing service not connected"
                    )
            );
            return;
        }

        Log.d(TAG, "Querying one-time products: " + productIds);

        // Build product list for one-time products
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // Same flow as the subscription query, but with INAPP entries. The results are still
        // converted into SubscriptionPlan objects, with the plan type inferred from the ID, for
        // example "lifetime".
        for (String productId : productIds) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP) // INAPP for one-time
                            .build()
            );
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // Query product details
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (productDetailsList != null && !productDetailsList.isEmpty()) {
                    Log.d(TAG, "Successfully loaded " + productDetailsList.size() + " one-time products");
                    List<SubscriptionPlan> plans = convertToSubscriptionPlans(productDetailsList);
                    listener.onProductDetailsLoaded(BillingResult.success(plans));
                } else {
                    Log.w(TAG, "No one-time products found");
                    listener.onProductDetailsLoaded(BillingResult.success(new ArrayList<>()));
                }
            } else {
                Log.e(TAG, "Failed to load one-time products: " + billingResult.getDebugMessage());
                listener.onProductDetailsLoaded(
                        BillingErrorHandler.createErrorResult(
                                billingResult.getResponseCode(),
                                billingResult.getDebugMessage()
                        )
                );
            }
        });
    }

    /**
     * Converts Google Play ProductDetails to internal SubscriptionPlan model.
     *
     * @param productDetailsList List of ProductDetails from Google Play
     * @return List of SubscriptionPlan objects
     */
    private List<SubscriptionPlan> convertToSubscriptionPlans(List<ProductDetails> productDetailsList) {
        // The output keeps the order of productDetailsList, with one plan per details object.
        List<SubscriptionPlan> plans = new ArrayList<>();

        for (ProductDetails details : productDetailsList) {
            // The plan type is matched case-insensitively by inferPlanType, but the featured flag
            // below matches "yearly" or "elite" case-sensitively. For example, "Pro_Yearly" gets
            // type yearly but is not featured.
            String productId = details.getProductId();
            String title = details.getTitle();
            String description = details.getDescription();

            // Determine plan type from product ID
            String planType = inferPlanType(productId);

            // Mark yearly/elite as featured
            boolean isFeatured = productId.contains("yearly") || productId.contains("elite");

            // Get pricing from product details (handles both subscriptions and one-time purchases)
            String formattedPrice = "";
            // The plan keeps these defaults (empty price, 0 micros, empty currency) when a product
            // has neither a subscription offer with a pricing phase nor a one-time offer.
            long priceAmountMicros = 0L;
            String currencyCode = "";

            // Check if this is a subscription product (has offer details)
            if (details.getSubscriptionOfferDetails() != null && !details.getSubscriptionOfferDetails().isEmpty()) {
                // Only the first offer and, below, its first pricing phase are read. Any further
                // offers or phases in the lists are ignored.
                ProductDetails.SubscriptionOfferDetails offerDetails = 
                        details.getSubscriptionOfferDetails().get(0);
                if (offerDetails.getPricingPhases() != null && 
                    offerDetails.getPricingPhases().getPricingPhaseList() != null &&
                    !offerDetails.getPricingPhases().getPricingPhaseList().isEmpty()) {
                    ProductDetails.PricingPhase pricingPhase = 
                            offerDetails.getPricingPhases().getPricingPhaseList().get(0);
                    formattedPrice = pricingPhase.getFormattedPrice();
                    // Prices are in micros, millionths of the currency unit, so 4990000 micros is
                    // 4.99.
                    priceAmountMicros = pricingPhase.getPriceAmountMicros();
                    currencyCode = pricingPhase.getPriceCurrencyCode();
                }
            } else if (details.getOneTimePurchaseOfferDetails() != null) {
                // This is a one-time purchase product
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = 
                        details.getOneTimePurchaseOfferDetails();
                // Subscription offers take priority, so a product with a non-empty subscription
                // offer list never reaches this branch.
                formattedPrice = offerDetails.getFormattedPrice();
                priceAmountMicros = offerDetails.getPriceAmountMicros();
                currencyCode = offerDetails.getPriceCurrencyCode();
            }

            SubscriptionPlan plan = new SubscriptionPlan(
                    productId,
                    planType,
                    title,
                    description,
                    formattedPrice,
                    priceAmountMicros,
                    currencyCode,
                    isFeatured
            );

            plans.add(plan);
            Log.d(TAG, "Converted plan: " + plan.toString());
        }

        return plans;
    }

    /**
     * Infers plan type from product ID.
     */
    private String inferPlanType(String productId) {
        // Lowercasing makes every match below case-insensitive, so "Premium_YEARLY" gives
        // "yearly".
        String lowerProductId = productId.toLowerCase();
        // Checks run in order and the first match wins, so an ID containing both "year" and
        // "month", such as "month_to_year", becomes "yearly". Any ID containing "yearly" also
        // contains "year", so "year" alone decides this branch.
        if (lowerProductId.contains("yearly") || lowerProductId.contains("year")) {
            return "yearly";
        } else if (lowerProductId.contains("monthly") || lowerProductId.contains("month")) {
            return "monthly";
        } else if (lowerProductId.contains("lifetime")) {
            return "lifetime";
        }
        // IDs that match none of the substrings, such as "pro_weekly", get "unknown".
        return "unknown";
    }
}
