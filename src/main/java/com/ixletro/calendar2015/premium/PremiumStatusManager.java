/*
 * Keeps the user's premium flag, subscription type, expiry (as a millisecond timestamp and as a
 * yyyy-MM-dd string) and sync times in one private SharedPreferences file, behind a process-wide
 * singleton. Status arrives by three routes: the setters, restoreFromPurchases, which derives type
 * and expiry from Play purchases, and syncPremiumStatusFromServer, which reads a user_profiles row
 * through SupabaseManager. The string-date setter converts to a timestamp and delegates to the
 * timestamp setter, which writes every field in one edit. isPremium compares the stored expiry
 * with the clock and clears the flag once it has passed, and every ad-gating method calls it, so
 * any ad check can downgrade the status.
 */
package com.ixletro.calendar2015.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.ixletro.calendar2015.common.services.SupabaseManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manages premium subscription status storage and retrieval
 */
public class PremiumStatusManager {
    
    private static final String TAG = "PremiumStatusManager";
    private static final String PREFS_NAME = "premium_prefs";
    private static final String KEY_IS_PREMIUM = "is_premium";
    private static final String KEY_SUBSCRIPTION_TYPE = "subscription_type";
    /**
     * Expiry is held twice: isPremium checks the timestamp first and uses this date string only
     * when the timestamp is 0.
     */
    private static final String KEY_EXPIRY_DATE = "premium_expiry_date";
    private static final String KEY_EXPIRY_TIMESTAMP = "premium_expiry_timestamp";
    private static final String KEY_LAST_SYNC = "last_premium_sync"; // Timestamp of last sync
    /**
     * Only the timestamp setter writes this; the single-argument setPremiumStatus updates the last
     * sync time but leaves it unchanged.
     */
    private static final String KEY_LAST_VERIFIED = "last_verified_timestamp";
    
    private static PremiumStatusManager instance;
    private SharedPreferences prefs;
    private Context context;
    
    private PremiumStatusManager(Context context) {
        // Keeps the application context, because the singleton outlives whichever caller first
        // supplied a context.
        this.context = context.getApplicationContext();
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
    
    /**
     * Synchronized so concurrent first calls build a single instance; on later calls the context
     * argument is ignored.
     */
    public static synchronized PremiumStatusManager getInstance(Context context) {
        if (instance == null) {
            instance = new PremiumStatusManager(context);
        }
        return instance;
    }
    
    /**
     * Check if user has premium subscription (clears the stored status once it has expired)
     */
    public boolean isPremium() {
        boolean storedIsPremium = prefs.getBoolean(KEY_IS_PREMIUM, false);
        // A value of 0 means there is no timestamp expiry, which sends the check to the
        // date-string fallback below.
        long storedExpiryTimestamp = prefs.getLong(KEY_EXPIRY_TIMESTAMP, 0);
        
        Log.d(TAG, "isPremium() called - cached value: " + storedIsPremium + 
              ", expiryTimestamp: " + storedExpiryTimestamp);
        
        // Check if expired locally - use timestamp if available
        if (storedIsPremium && storedExpiryTimestamp > 0) {
            long currentTime = System.currentTimeMillis();
            
            // Uses >=, so the expiry instant itself already counts as expired: with an expiry of
            // 1000 and a current time of 1000, this returns false.
            if (currentTime >= storedExpiryTimestamp) {
                Log.d(TAG, "Premium subscription expired (timestamp check)");
                // Mark as expired locally
                setPremiumStatus(false);
                return false;
            }
        } else if (storedIsPremium) {
            // Fallback to date string check if no timestamp
            String expiryDate = prefs.getString(KEY_EXPIRY_DATE, "");
            if (!expiryDate.isEmpty()) {
                try {
                    // The parsed date is midnight at the start of that day in the default time
                    // zone, so the status expires as soon as the named day begins.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    Date expiry = sdf.parse(expiryDate);
                    Date now = new Date();
                    
                    if (expiry != null && now.after(expiry)) {
                        Log.d(TAG, "Premium subscription expired on: " + expiryDate);
                        setPremiumStatus(false);
                        return false;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error parsing expiry date: " + e.getMessage());
                }
            }
        }
        
        // Return the stored status
        Log.d(TAG, "isPremium check: " + storedIsPremium);
        return storedIsPremium;
    }
    
    /**
     * Set premium status
     */
    public void setPremiumStatus(boolean isPremium) {
        // When isPremium is true, the existing expiry and type are kept; only the flag and the
        // last sync time change.
        SharedPreferences.Editor editor = prefs.edit()
                .putBoolean(KEY_IS_PREMIUM, isPremium)
                .putLong(KEY_LAST_SYNC, System.currentTimeMillis());
        
        // Downgrading resets every expiry field, so no stale date can be read back later.
        if (!isPremium) {
            editor.putLong(KEY_EXPIRY_TIMESTAMP, 0);
            editor.putString(KEY_SUBSCRIPTION_TYPE, "free");
            editor.putString(KEY_EXPIRY_DATE, "");
        }
        
        editor.apply();
        Log.d(TAG, "Premium status updated locally: " + isPremium);
    }
    
    /**
     * Set premium status with expiry date
     */
    public void setPremiumStatus(boolean isPremium, String expiryDate, String subscriptionType) {
        // Convert date string to timestamp for accurate expiry checking
        long expiryTimestamp = 0;
        // expiryDate must be non-null when isPremium is true, because isEmpty is called on it.
        if (isPremium && !expiryDate.isEmpty()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date expiry = sdf.parse(expiryDate);
                if (expiry != null) {
                    // This is midnight at the start of that day, which matches the cutoff used by
                    // the fallback check in isPremium; a parse failure leaves 0 and so relies on
                    // the stored date string.
                    expiryTimestamp = expiry.getTime();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error parsing expiry date to timestamp: " + e.getMessage());
            }
        }
        
        // This write sets the timestamp first; when isPremium is false, the delegate also empties
        // the date string.
        setPremiumStatus(isPremium, expiryTimestamp, subscriptionType);
        
        // Also store the date string for display purposes
        if (isPremium) {
            // A second, separate edit, because the timestamp setter does not store the date string
            // when premium is true.
            prefs.edit().putString(KEY_EXPIRY_DATE, expiryDate).apply();
        }
    }
    
    /**
     * Set premium status with expiry timestamp (more accurate)
     */
    public void setPremiumStatus(boolean isPremium, long expiryTimestamp, String subscriptionType) {
        SharedPreferences.Editor editor = prefs.edit()
                .putBoolean(KEY_IS_PREMIUM, isPremium)
                .putLong(KEY_EXPIRY_TIMESTAMP, expiryTimestamp)
                .putString(KEY_SUBSCRIPTION_TYPE, subscriptionType)
                .putLong(KEY_LAST_SYNC, System.currentTimeMillis())
                .putLong(KEY_LAST_VERIFIED, System.currentTimeMillis());
        
        if (!isPremium) {
            editor.putString(KEY_EXPIRY_DATE, "");
        }
        
        editor.apply();
        
        // Verify the data was written
        boolean verifiedIsPremium = prefs.getBoolean(KEY_IS_PREMIUM, false);
        long verifiedExpiryTimestamp = prefs.getLong(KEY_EXPIRY_TIMESTAMP, 0);
        
        Log.d(TAG, "Premium status updated: " + isPremium + ", Expiry Timestamp: " + expiryTimestamp + ", Type: " + subscriptionType);
        Log.d(TAG, "Verification - After write, isPremium: " + verifiedIsPremium + 
              ", expiryTimestamp: " + verifiedExpiryTimestamp);
    }
    
    /**
     * Get subscription type
     */
    public String getSubscriptionType() {
        return prefs.getString(KEY_SUBSCRIPTION_TYPE, "free");
    }
    
    /**
     * Get expiry date (as string)
     */
    public String getExpiryDate() {
        return prefs.getString(KEY_EXPIRY_DATE, "");
    }
    
    /**
     * Get expiry timestamp (as long)
     */
    public long getExpiryTimestamp() {
        return prefs.getLong(KEY_EXPIRY_TIMESTAMP, 0);
    }
    
    /**
     * Get last verified timestamp
     */
    public long getLastVerifiedTimestamp() {
        return prefs.getLong(KEY_LAST_VERIFIED, 0);
    }
    
    /**
     * Restore premium status from Google Play Purchases
     */
    public void restoreFromPurchases(List<Purchase> purchases) {
        // A null or empty list means no active purchase, so any stored premium status is removed.
        if (purchases == null || purchases.isEmpty()) {
            Log.d(TAG, "=== RESTORE FROM PURCHASES: No purchases found for current Google account ===");
            // Calling isPremium() here can itself clear an expired status before the log line
            // prints.
            Log.d(TAG, "Current premium status BEFORE clear: isPremium=" + isPremium() + ", expiry=" + prefs.getLong(KEY_EXPIRY_TIMESTAMP, 0));
            // Clear any stale premium status when no active purchases found
            setPremiumStatus(false, 0, "free");
            Log.d(TAG, "Premium status AFTER clear: isPremium=" + prefs.getBoolean(KEY_IS_PREMIUM, false) + ", expiry=" + prefs.getLong(KEY_EXPIRY_TIMESTAMP, 0));
            Log.d(TAG, "=== PREMIUM STATUS CLEARED ===");
            return;
        }
        
        // Find active premium subscription
        for (Purchase purchase : purchases) {
            // The first purchase in the PURCHASED state wins; pending purchases are skipped, and
            // the method returns after the first match.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Only the first product id is examined; a purchase with no products yields "" and
                // lands in the unknown branch.
                String productId = purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0);
                
                // Determine subscription type
                String subType = "monthly";
                long expiryTimestamp;
                
                // Matching is by substring, so for example "premium_yearly" or "one_year" both
                // become yearly.
                if (productId.contains("yearly") || productId.contains("year")) {
                    subType = "yearly";
                    // Calculate expiry timestamp (1 year from now)
                    expiryTimestamp = System.currentTimeMillis() + (365L * 24 * 60 * 60 * 1000);
                } else if (productId.contains("monthly") || productId.contains("month")) {
                    subType = "monthly";
                    // Calculate expiry timestamp (30 days from now)
                    expiryTimestamp = System.currentTimeMillis() + (30L * 24 * 60 * 60 * 1000);
                } else {
                    // No expiry timestamp for unknown subscription types
                    expiryTimestamp = 0;
                }
                
                setPremiumStatus(true, expiryTimestamp, subType);
                Log.d(TAG, "Premium status restored from purchase: " + subType + 
                      ", expires: " + new Date(expiryTimestamp));
                return;
            }
        }
        
        // If we get here, there were purchases but none active
        Log.d(TAG, "No active purchases found for current Google account - clearing premium status");
        // There were purchases, but none was in the PURCHASED state.
        setPremiumStatus(false, 0, "free");
    }
    
    /**
     * Check if ads should be shown based on premium status
     */
    public boolean shouldShowInterstitialAds() {
        return !isPremium();
    }
    
    public boolean shouldShowNativeAd(int position) {
        // Shows at positions 5, 10, 15 and so on; position 0 is excluded even though 0 % 5 is 0.
        return !isPremium() && position > 0 && position % 5 == 0;
    }
    
    public boolean shouldShowBannerAds() {
        return !isPremium();
    }
    
    public boolean shouldShowAppOpenAds() {
        return !isPremium();
    }
    
    public boolean shouldShowRewardedAds() {
        return !isPremium();
    }
    
    /**
     * Sync premium status from Supabase server
     */
    public void syncPremiumStatusFromServer(SyncCallback callback) {
        SupabaseManager supabaseManager = SupabaseManager.getInstance(context);
        
        // Every failure path reports false, so a caller cannot tell a non-premium user from a
        // failed sync.
        if (!supabaseManager.isAuthenticated()) {
            Log.d(TAG, "User not authenticated, skipping premium sync");
            if (callback != null) callback.onComplete(false);
            return;
        }
        
        String userId = supabaseManager.getCurrentUserProfileId();
        Log.d(TAG, "Syncing premium status from server for user: " + userId);
        
        // Requests the user_profiles rows whose id equals the current profile id.
        supabaseManager.select(
            "user_profiles",
            "id=eq." + userId,
            new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        // The response is expected to be a JSON array of rows; only the first row
                        // is used.
                        JSONArray array = new JSONArray(response);
                        
                        if (array.length() > 0) {
                            JSONObject user = array.getJSONObject(0);
                            boolean isPremium = user.optBoolean("is_premium", false);
                            // premium_end_date is expected in yyyy-MM-dd form; a missing field
                            // gives "", which leaves the timestamp at 0.
                            String expiryDate = user.optString("premium_end_date", "");
                            String subType = user.optString("premium_type", "free");
                            
                            // The server values overwrite whatever was stored locally, including a
                            // status restored from Play purchases.
                            setPremiumStatus(isPremium, expiryDate, subType);
                            Log.d(TAG, "Premium status synced from server - isPremium: " + isPremium + ", type: " + subType);
                            
                            if (callback != null) callback.onComplete(isPremium);
                        } else {
                            Log.d(TAG, "No user profile found");
                            if (callback != null) callback.onComplete(false);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing premium status: " + e.getMessage());
                        if (callback != null) callback.onComplete(false);
                    }
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error syncing premium status: " + error);
                    if (callback != null) callback.onComplete(false);
                }
            }
        );
    }
    
    /**
     * Clear premium status
     */
    public void clearPremiumStatus() {
        // Removes every key in premium_prefs, so the getters fall back to "free", "" and 0, and
        // isPremium returns false.
        prefs.edit().clear().apply();
        Log.d(TAG, "Premium status cleared");
    }
    
    /**
     * Callback interface for premium sync
     */
    public interface SyncCallback {
        /**
         * Receives the synced premium flag, or false on any failure.
         */
        void onComplete(boolean isPremium);
    }
}
