/*
 * Shows the premium plan choice screen, starts a Google Play subscription purchase through
 * BillingManager and records the result locally through PremiumStatusManager. onCreate binds the
 * views, starts billing initialization (whose callback sets the cached ready flag and may run a
 * one-time restore), wires the click listeners, then preselects and highlights the user's stored
 * plan. A tap on Subscribe goes through handleSubscription, which checks the cancellation,
 * readiness and retry flags before proceedWithSubscription launches the purchase. Success saves
 * premium status and shows a dialog that returns RESULT_OK. The flags are shared by these methods,
 * onResume and callbacks posted to the main looper.
 */
package com.ixletro.calendar2015.premium;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.android.billingclient.api.Purchase;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.BaseActivity;

import java.util.Date;
import java.util.List;

/**
 * Premium Subscription Activity
 */
public class PremiumSubscriptionActivity extends BaseActivity {
    
    private static final String TAG = "PremiumSubscription";
    
    private ImageView btnClose;
    private CardView cardYearlyPlan;
    private CardView cardMonthlyPlan;
    private Button btnSubscribe;
    private Button btnMaybeLater;
    private TextView tvRestorePurchase;
    
    /**
     * These three plan fields are always assigned together: the plan string drives highlighting
     * and expiry, and the product id is what the purchase flow is launched with.
     */
    private String selectedPlan = "monthly"; // Default to monthly
    private int selectedPlanPrice = 29; // Monthly price in INR
    private String selectedProductId = "premium_monthly"; // Product ID for Google Play
    
    private BillingManager billingManager;
    /**
     * Cached readiness set by the initialize callback; handleSubscription and onResume re-sync it
     * with billingManager.isReady(), but the restore path trusts it as is.
     */
    private boolean isBillingReady = false;
    
    // Track if a retry is in progress to avoid multiple simultaneous retries
    private boolean isRetryingBilling = false;
    
    // Track if the last purchase was canceled so the next attempt reconnects first
    private boolean wasPurchaseCanceled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before listeners attach to them, and the stored plan
        // must be loaded before highlightSelectedPlan so the active plan is the one drawn as
        // selected.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_subscription);
        
        initializeViews();
        initializeBilling();
        setupListeners();
        checkCurrentSubscriptionAndHighlight();
        highlightSelectedPlan();
    }
    
    /**
     * Checks if user has an active subscription and selects the matching plan
     */
    private void checkCurrentSubscriptionAndHighlight() {
        // Only a premium user changes the default monthly selection, and a stored type other than
        // "yearly" or "monthly" leaves it unchanged; equals is called on the type, so it must be
        // non-null while premium.
        PremiumStatusManager premiumStatus = PremiumStatusManager.getInstance(this);
        
        if (premiumStatus.isPremium()) {
            String subscriptionType = premiumStatus.getSubscriptionType();
            
            if (subscriptionType.equals("yearly")) {
                selectedPlan = "yearly";
                selectedPlanPrice = 245;
                selectedProductId = "premium_yearly";
            } else if (subscriptionType.equals("monthly")) {
                selectedPlan = "monthly";
                selectedPlanPrice = 29;
                selectedProductId = "premium_monthly";
            }
        }
    }
    
    /**
     * Initializes Google Play Billing manager
     */
    private void initializeBilling() {
        Log.d(TAG, "Initializing Google Play Billing");
        
        billingManager = BillingManager.getInstance(this);
        // The callback sets the cached flag and runs the restore check, so a restore requested by
        // the intent waits until billing has reported success or failure.
        billingManager.initialize(ready -> {
            isBillingReady = ready;
            if (ready) {
                Log.d(TAG, "Billing initialized successfully");
            } else {
                Log.d(TAG, "Billing not available (expected in some environments)");
            }
            // SettingsActivity's "Restore purchase" opens this screen in restore mode (once)
            if (getIntent().getBooleanExtra("restore_purchase", false)) {
                getIntent().removeExtra("restore_purchase");
                handleRestorePurchase();
            }
        });
    }

    private void initializeViews() {
        // The close button, both cards and the subscribe button are used without null checks in
        // setupListeners and highlightSelectedPlan, so the layout must provide them; the two
        // optional views are guarded.
        btnClose = findViewById(R.id.btn_close);
        cardYearlyPlan = findViewById(R.id.card_yearly_plan);
        cardMonthlyPlan = findViewById(R.id.card_monthly_plan);
        btnSubscribe = findViewById(R.id.btn_subscribe);
        btnMaybeLater = findViewById(R.id.btn_maybe_later);
        tvRestorePurchase = findViewById(R.id.tv_restore_purchase);
        
        Log.d(TAG, "Premium subscription screen initialized");
    }

    private void setupListeners() {
        // Close button
        btnClose.setOnClickListener(v -> {
            Log.d(TAG, "Close button clicked");
            finish();
        });

        // Yearly plan card click
        cardYearlyPlan.setOnClickListener(v -> {
            selectedPlan = "yearly";
            selectedPlanPrice = 245;
            selectedProductId = "premium_yearly";
            highlightSelectedPlan();
            Log.d(TAG, "Yearly plan selected - ₹245/year - Product ID: " + selectedProductId);
            Toast.makeText(this, "Yearly plan selected - Best Value!", Toast.LENGTH_SHORT).show();
        });

        // Monthly plan card click
        cardMonthlyPlan.setOnClickListener(v -> {
            selectedPlan = "monthly";
            selectedPlanPrice = 29;
            selectedProductId = "premium_monthly";
            highlightSelectedPlan();
            Log.d(TAG, "Monthly plan selected - ₹29/month - Product ID: " + selectedProductId);
            Toast.makeText(this, "Monthly plan selected", Toast.LENGTH_SHORT).show();
        });

        // Continue button
        btnSubscribe.setOnClickListener(v -> {
            Log.d(TAG, "Continue button clicked - Plan: " + selectedPlan);
            handleSubscription();
        });

        // Maybe Later button
        if (btnMaybeLater != null) {
            btnMaybeLater.setOnClickListener(v -> {
                Log.d(TAG, "Maybe later button clicked");
                finish();
            });
        }

        // Restore Purchase
        if (tvRestorePurchase != null) {
            tvRestorePurchase.setOnClickListener(v -> {
                Log.d(TAG, "Restore purchase clicked");
                handleRestorePurchase();
            });
        }
    }

    /**
     * Highlights the selected subscription plan and shows a "Current Plan" badge if user is already subscribed to it
     */
    private void highlightSelectedPlan() {
        // The selected card gets elevation 12, scale 1.02 and the premium background, and the
        // other card is reset. Any selectedPlan value other than "monthly" takes the yearly
        // branch.
        PremiumStatusManager premiumStatus = PremiumStatusManager.getInstance(this);
        boolean isPremium = premiumStatus.isPremium();
        // activePlanType is compared only after isPremium is true; short-circuit evaluation keeps
        // equals from running on it for non-premium users.
        String activePlanType = premiumStatus.getSubscriptionType();
        
        if (selectedPlan.equals("monthly")) {
            // Highlight monthly plan
            cardMonthlyPlan.setCardElevation(12f);
            cardMonthlyPlan.setScaleX(1.02f);
            cardMonthlyPlan.setScaleY(1.02f);
            cardMonthlyPlan.setCardBackgroundColor(getResources().getColor(R.color.plan_premium_bg));
            
            TextView tvMonthlyTick = findViewById(R.id.tv_monthly_tick);
            if (tvMonthlyTick != null) {
                // Show "Current Plan" badge only if this is the active subscription
                if (isPremium && activePlanType.equals("monthly")) {
                    tvMonthlyTick.setVisibility(android.view.View.VISIBLE);
                    tvMonthlyTick.setText("✓ Current Plan");
                } else {
                    tvMonthlyTick.setVisibility(android.view.View.GONE);
                }
            }
            
            // Reset yearly plan to default
            cardYearlyPlan.setCardElevation(4f);
            cardYearlyPlan.setScaleX(1.0f);
            cardYearlyPlan.setScaleY(1.0f);
            cardYearlyPlan.setCardBackgroundColor(getResources().getColor(R.color.subscription_card_bg));
            
            TextView tvYearlyTick = findViewById(R.id.tv_yearly_tick);
            if (tvYearlyTick != null) {
                tvYearlyTick.setVisibility(android.view.View.GONE);
            }
        } else {
            // Highlight yearly plan
            cardYearlyPlan.setCardElevation(12f);
            cardYearlyPlan.setScaleX(1.02f);
            cardYearlyPlan.setScaleY(1.02f);
            cardYearlyPlan.setCardBackgroundColor(getResources().getColor(R.color.plan_premium_bg));
            
            TextView tvYearlyTick = findViewById(R.id.tv_yearly_tick);
            if (tvYearlyTick != null) {
                // Show "Current Plan" badge only if this is the active subscription
                if (isPremium && activePlanType.equals("yearly")) {
                    tvYearlyTick.setVisibility(android.view.View.VISIBLE);
                    tvYearlyTick.setText("✓ Current Plan");
                } else {
                    tvYearlyTick.setVisibility(android.view.View.GONE);
                }
            }
            
            // Reset monthly plan to default
            cardMonthlyPlan.setCardElevation(2f);
            cardMonthlyPlan.setScaleX(1.0f);
            cardMonthlyPlan.setScaleY(1.0f);
            cardMonthlyPlan.setCardBackgroundColor(getResources().getColor(R.color.subscription_card_bg));
            
            TextView tvMonthlyTick = findViewById(R.id.tv_monthly_tick);
            if (tvMonthlyTick != null) {
                tvMonthlyTick.setVisibility(android.view.View.GONE);
            }
        }
    }

    /**
     * Handles the subscription process using Google Play Billing
     */
    private void handleSubscription() {
        // After a purchase cancellation, force a reconnection before checking if billing is ready
        if (wasPurchaseCanceled) {
            Log.w(TAG, "Previous purchase was canceled - forcing reconnection before new attempt");
            wasPurchaseCanceled = false; // Reset the flag
            isBillingReady = false; // Reset cached state
            
            // Force reconnection and then proceed
            forceBillingReconnection();
            
            // Wait for reconnection and then retry the purchase
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                handleSubscription();
            }, 1500L);
            return;
        }
        
        // Check actual billing manager state, not just the cached flag
        boolean actuallyReady = billingManager != null && billingManager.isReady();
        
        // Update cached flag to match reality
        if (isBillingReady != actuallyReady) {
            Log.d(TAG, "Billing status mismatch - cached: " + isBillingReady + ", actual: " + actuallyReady);
            isBillingReady = actuallyReady;
        }
        
        if (!actuallyReady) {
            // Prevent multiple simultaneous retry attempts
            if (isRetryingBilling) {
                Log.d(TAG, "Billing retry already in progress, waiting...");
                Toast.makeText(this, "Connecting to Google Play Store, please wait...", Toast.LENGTH_SHORT).show();
                return;
            }
            
            isRetryingBilling = true;
            Log.w(TAG, "Billing not ready (actual status: " + actuallyReady + "), attempting to initialize with delay...");
            Toast.makeText(this, "Connecting to Google Play Store...", Toast.LENGTH_SHORT).show();
            
            // Retry billing initialization after a delay
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                billingManager.initialize(ready -> {
                    isRetryingBilling = false; // Reset retry flag
                    isBillingReady = ready; // Update cached state
                    
                    if (ready) {
                        Log.d(TAG, "Billing initialized successfully on retry");
                        // Proceed with subscription after successful re-initialization
                        proceedWithSubscription();
                    } else {
                        Log.e(TAG, "Billing initialization failed on retry");
                        Toast.makeText(this, 
                            "Google Play Billing service is not available right now. Please ensure you're signed in to Google Play and try again.", 
                            Toast.LENGTH_LONG).show();
                    }
                });
            }, 1000L);
            
            return;
        }
        
        // Billing is ready, proceed with subscription
        proceedWithSubscription();
    }
    
    /**
     * Proceeds with the actual subscription purchase flow.
     */
    private void proceedWithSubscription() {
        // Final safety check - ensure billing is still valid before launching flow
        if (billingManager == null || !billingManager.isReady()) {
            Log.e(TAG, "proceedWithSubscription: Billing not ready despite previous check - retrying initialization");
            isBillingReady = false; // Reset cached state
            handleSubscription(); // Retry the subscription flow
            return;
        }
        
        // Both purchase callbacks hide this indicator, so every path out of the flow clears it.
        showProgressIndicator();
        Log.d(TAG, "Initiating subscription - Plan: " + selectedPlan + ", Product ID: " + selectedProductId);
        
        // Launch the purchase flow; the result arrives through the callback
        billingManager.launchPurchaseFlow(this, selectedProductId, new BillingManager.PurchaseCallback() {
            @Override
            public void onPurchaseSuccess(String purchaseToken) {
                Log.d(TAG, "Purchase successful");
                hideProgressIndicator();
                
                // Reset cancellation flag on successful purchase
                wasPurchaseCanceled = false;
                
                // Status is saved before the dialog appears, so it is stored even if the dialog is
                // never dismissed.
                updatePremiumStatusInDatabase(purchaseToken);
                showSuccessDialog();
                
                Toast.makeText(PremiumSubscriptionActivity.this, 
                    "✓ Subscription successful!", 
                    Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPurchaseError(String errorMessage) {
                Log.e(TAG, "Purchase error: " + errorMessage);
                hideProgressIndicator();
                
                // Remember a user cancellation so the next attempt reconnects first
                if (errorMessage.toLowerCase().contains("cancel") || 
                    errorMessage.toLowerCase().contains("user canceled")) {
                    wasPurchaseCanceled = true;
                    Log.w(TAG, "Purchase canceled by user - will reconnect on next attempt");
                }
                
                Toast.makeText(PremiumSubscriptionActivity.this, 
                    errorMessage, 
                    Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Handles restoring previous purchases
     */
    private void handleRestorePurchase() {
        // Restore relies on the cached flag only, so it is refused until an initialize callback
        // has reported ready.
        if (!isBillingReady) {
            Log.e(TAG, "Billing not ready");
            Toast.makeText(this, "Google Play Store is not ready. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        
        showProgressIndicator();
        Log.d(TAG, "Restoring purchases...");
        
        Toast.makeText(this, "Checking for previous purchases...", Toast.LENGTH_SHORT).show();
        
        billingManager.queryPurchases(new BillingManager.QueryCallback() {
            @Override
            public void onPurchasesFound(List<Purchase> purchases) {
                hideProgressIndicator();
                
                // The first purchase in PURCHASED state wins; purchases in any other state, such
                // as pending, are skipped.
                if (!purchases.isEmpty()) {
                    Log.d(TAG, "Found " + purchases.size() + " previous purchase(s)");
                    
                    // Find active purchase
                    Purchase activePurchase = null;
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            activePurchase = purchase;
                            break;
                        }
                    }
                    
                    if (activePurchase != null) {
                        // Check which product was purchased
                        String productId = activePurchase.getProducts().isEmpty() ? "" : activePurchase.getProducts().get(0);
                        
                        // Any product id containing "year" maps to the yearly plan, for example
                        // "premium_yearly"; every other id maps to monthly.
                        if (productId.contains("yearly") || productId.contains("year")) {
                            selectedPlan = "yearly";
                            selectedPlanPrice = 245;
                            selectedProductId = "premium_yearly";
                        } else {
                            selectedPlan = "monthly";
                            selectedPlanPrice = 29;
                            selectedProductId = "premium_monthly";
                        }
                        
                        // The plan fields must be set before this call because expiry is computed
                        // from selectedPlan.
                        updatePremiumStatusInDatabase(activePurchase.getPurchaseToken());
                        highlightSelectedPlan(); // Update UI to show active plan
                        showSuccessDialog();
                        
                        Toast.makeText(PremiumSubscriptionActivity.this, 
                            "✓ Purchase restored successfully!", 
                            Toast.LENGTH_SHORT).show();
                    } else {
                        // Purchases found but none is in the purchased state
                        Log.d(TAG, "No active subscriptions found in purchases - clearing premium status");
                        // The list is handed to PremiumStatusManager even though none of its
                        // entries is in PURCHASED state.
                        PremiumStatusManager.getInstance(PremiumSubscriptionActivity.this)
                            .restoreFromPurchases(purchases);
                        Toast.makeText(PremiumSubscriptionActivity.this, 
                            "No active subscriptions found for this account", 
                            Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // No purchases found for current Google account
                    Log.d(TAG, "No previous purchases found for current Google account - clearing premium status");
                    // Clear premium status in case it was set incorrectly
                    PremiumStatusManager.getInstance(PremiumSubscriptionActivity.this)
                        .restoreFromPurchases(new java.util.ArrayList<>());
                    Toast.makeText(PremiumSubscriptionActivity.this, 
                        "No previous purchases found for this Google account. Premium status cleared.", 
                        Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String error) {
                hideProgressIndicator();
                Log.e(TAG, "Error restoring purchases: " + error);
                Toast.makeText(PremiumSubscriptionActivity.this, 
                    "Error restoring: " + error, 
                    Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showSuccessDialog() {
        // The dialog cannot be cancelled, so Continue is its only exit; btn_continue must exist in
        // the dialog layout because it is used without a null check.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscription_success);
        dialog.setCancelable(false);
        
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        Button btnContinue = dialog.findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(v -> {
            Log.d(TAG, "Success dialog - Continue clicked");
            dialog.dismiss();
            
            // Return success result to the caller
            setResult(RESULT_OK);
            finish();
            
            Toast.makeText(this, "🎉 Welcome to Premium!", Toast.LENGTH_LONG).show();
        });

        dialog.show();
        Log.d(TAG, "Success dialog displayed");
    }

    /**
     * Updates premium status in local storage after successful purchase
     */
    private void updatePremiumStatusInDatabase(String purchaseToken) {
        // Expiry is computed from the device clock at save time, not from the purchase. Trace:
        // yearly adds 365 × 86,400,000 = 31,536,000,000 ms and monthly adds 2,592,000,000 ms; the
        // L suffix keeps this in long arithmetic, since the yearly product exceeds the int range.
        // Any other plan string leaves the expiry at 0.
        Log.d(TAG, "Updating premium status after purchase - Plan: " + selectedPlan);
        
        // Calculate expiry date based on plan type
        long expiryDate = 0;
        
        if (selectedPlan.equals("yearly")) {
            // Set expiry to 365 days from now
            expiryDate = System.currentTimeMillis() + (365L * 24 * 60 * 60 * 1000);
        } else if (selectedPlan.equals("monthly")) {
            // Set expiry to 30 days from now
            expiryDate = System.currentTimeMillis() + (30L * 24 * 60 * 60 * 1000);
        }
        
        // Update PremiumStatusManager with the new premium status
        PremiumStatusManager premiumStatusManager = PremiumStatusManager.getInstance(this);
        premiumStatusManager.setPremiumStatus(
            true, 
            expiryDate, 
            selectedPlan
        );
        
        Log.d(TAG, "✅ Premium status saved locally - isPremium: true, type: " + selectedPlan + ", expires: " + new Date(expiryDate));
    }

    /**
     * Called when activity resumes - verifies billing state.
     */
    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so initialization may be requested again here
        // if billing has not reported ready yet.
        super.onResume();
        
        if (billingManager != null) {
            // Always reset retry flag on resume to prevent stuck state
            isRetryingBilling = false;
            
            // If purchase was canceled, mark billing as not ready so the next attempt reconnects
            if (wasPurchaseCanceled) {
                Log.w(TAG, "onResume: Purchase was canceled previously - will reconnect on next attempt");
                wasPurchaseCanceled = false;
                isBillingReady = false;
            }
            
            // Verify and update billing ready state based on actual billing manager state
            boolean actuallyReady = billingManager.isReady();
            // When the manager is not ready, initialization starts again and the initialize
            // callback updates the cached flag later; otherwise the flag is simply synced.
            if (!actuallyReady) {
                Log.d(TAG, "onResume: Billing not ready (activity may have been recreated), re-initializing...");
                initializeBilling();
            } else if (isBillingReady != actuallyReady) {
                // State mismatch detected - update cached flag
                Log.d(TAG, "onResume: Billing status changed - updating cached flag from " + isBillingReady + " to " + actuallyReady);
                isBillingReady = actuallyReady;
            } else {
                // Ensure the cached flag is always in sync with actual state
                isBillingReady = actuallyReady;
            }
        } else {
            // BillingManager is null, initialize it
            Log.d(TAG, "onResume: BillingManager is null (activity recreated), initializing...");
            initializeBilling();
        }
    }
    
    /**
     * Forces a complete billing reconnection by resetting all state and reconnecting.
     */
    private void forceBillingReconnection() {
        // The cached flags are cleared first so a tap during the reconnection sees billing as not
        // ready.
        Log.d(TAG, "Forcing billing reconnection to reset stale state");
        
        // Reset all cached state
        isBillingReady = false;
        isRetryingBilling = false;
        
        // Force disconnect and reconnect
        if (billingManager != null) {
            billingManager.forceReconnection();
        }
        
        // Wait a moment, then reconnect
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (billingManager != null) {
                Log.d(TAG, "Reconnecting billing after forced reset");
                initializeBilling();
            }
        }, 500L);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // The BillingManager singleton keeps its connection; only local state flags are reset
        isBillingReady = false;
        isRetryingBilling = false;
        wasPurchaseCanceled = false;
        
        Log.d(TAG, "Premium subscription screen destroyed (billing connection preserved)");
    }
}
