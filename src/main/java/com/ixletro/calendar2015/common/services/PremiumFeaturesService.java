/*
 * Wraps the shared SupabaseManager client for Super Stars, premium plans and user subscriptions.
 * Each public method first gets the signed-in user id where one is needed, then builds either a
 * filter string or a JSON parameter object. It issues one asynchronous select, insert or rpc call
 * and turns the reply into a call on its own typed callback. On every path this code controls,
 * exactly one of the callback's two methods is called. The only state is the client reference, and
 * no method depends on another having run first.
 */
package com.ixletro.calendar2015.common.services;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Premium Features Service
 * Handles Super Stars, Premium Plans, and User Subscriptions
 */
public class PremiumFeaturesService {
    private static final String TAG = "PremiumFeaturesService";

    /**
     * Obtained once in the constructor and never replaced; every request below goes through it,
     * and results arrive only through the anonymous SupabaseCallback instances each method
     * creates.
     */
    private final SupabaseManager supabase;

    public PremiumFeaturesService(Context context) {
        this.supabase = SupabaseManager.getInstance(context);
    }

    // ==================== CALLBACKS ====================

    public interface SuperStarCallback {
        /**
         * Receives the remaining_balance and stars_given values from the give_super_star reply,
         * each defaulting to 0 when the field is absent.
         */
        void onSuccess(int remainingBalance, int starsGiven);

        void onError(String error);
    }

    public interface SuperStarsBalanceCallback {
        /**
         * All four values come from the caller's user_profiles row, and any column missing from
         * that row arrives as 0.
         */
        void onSuccess(int balance, int monthlyLimit, int givenThisMonth, int receivedTotal);

        void onError(String error);
    }

    public interface SuperStarsTransactionsCallback {
        /**
         * Gets the reply text exactly as the select returned it; nothing is parsed before it is
         * handed over.
         */
        void onSuccess(String transactionsJson);

        void onError(String error);
    }

    public interface ContentStatsCallback {
        /**
         * Both values are 0 when the content has no stats row, so an empty result is still a
         * success.
         */
        void onSuccess(int totalStars, int uniqueGivers);

        void onError(String error);
    }

    public interface PremiumPlansCallback {
        /**
         * Gets the unparsed reply text of the active-plans query, already ordered by
         * display_order.
         */
        void onSuccess(String plansJson);

        void onError(String error);
    }

    public interface SubscriptionCallback {
        /**
         * Shared by the subscription lookup, which passes the select reply, and by subscribing,
         * which passes the insert reply, both unparsed.
         */
        void onSuccess(String subscriptionJson);

        void onError(String error);
    }

    // ==================== SUPER STARS ====================

    /**
     * Give Super Stars to content
     * 
     * @param receiverId Content creator's user ID
     * @param contentId  Content ID
     * @param contentType Content type
     * @param starsAmount Number of stars to give
     * @param callback Success/error callback with remaining balance and stars given
     */
    public void giveSuperStar(String receiverId, String contentId, String contentType, int starsAmount, SuperStarCallback callback) {
        try {
            // The giver is always the signed-in user, never a parameter; when no user id is
            // available the method reports an error and sends no request.
            String giverId = supabase.getCurrentUserId();
            if (giverId == null) {
                callback.onError("User not authenticated");
                return;
            }

            // These keys become the named arguments of the give_super_star call, and starsAmount
            // is passed through with no range check here, so zero or negative values reach the
            // call unchanged.
            JSONObject params = new JSONObject();
            params.put("giver_id", giverId);
            params.put("receiver_id", receiverId);
            params.put("target_content_id", contentId);
            params.put("target_content_type", contentType);
            params.put("stars_amount", starsAmount);

            supabase.rpc("give_super_star", params, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        
                        // Check for success flag
                        boolean success = json.optBoolean("success", false);
                        if (success) {
                            int remainingBalance = json.optInt("remaining_balance", 0);
                            int starsGiven = json.optInt("stars_given", 0);
                            callback.onSuccess(remainingBalance, starsGiven);
                        } else {
                            // The error text supplied in the reply is preferred, and the generic
                            // message is used only when the reply has none.
                            String error = json.optString("error", "Failed to give super star");
                            callback.onError(error);
                        }
                    } catch (JSONException e) {
                        // A reply that is not a JSON object, such as an array or plain text, ends
                        // up here and is reported through onError.
                        Log.e(TAG, "Error parsing give_super_star response", e);
                        callback.onError("Error parsing response: " + e.getMessage());
                    }
                }

                @Override
                public void onError(String error) {
                    callback.onError(error);
                }
            });

        } catch (JSONException e) {
            // Reached only while building the parameters, so in that case the rpc is never sent.
            Log.e(TAG, "Error giving super star", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Get user's Super Stars balance
     */
    public void getSuperStarsBalance(SuperStarsBalanceCallback callback) {
        String userId = supabase.getCurrentUserId();
        if (userId == null) {
            callback.onError("User not authenticated");
            return;
        }

        // The query selects the caller's own profile row by id, and the limit of 1 keeps only the
        // first match.
        String filter = SupabaseManager.addFilter("", "id", userId);
        filter = SupabaseManager.addLimit(filter, 1);

        supabase.select("user_profiles", filter, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    // An empty array means no profile row exists for this id, which is treated as
                    // an error; the content stats lookup below treats an empty result as zeros
                    // instead.
                    if (array.length() > 0) {
                        JSONObject profile = array.getJSONObject(0);
                        
                        // Get super stars fields
                        int balance = profile.optInt("super_stars_balance", 0);
                        int monthlyLimit = profile.optInt("super_stars_monthly_limit", 0);
                        int givenThisMonth = profile.optInt("super_stars_given_this_month", 0);
                        int receivedTotal = profile.optInt("super_stars_received_total", 0);
                        
                        callback.onSuccess(balance, monthlyLimit, givenThisMonth, receivedTotal);
                    } else {
                        callback.onError("User profile not found");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Error parsing super stars balance", e);
                    callback.onError("Error parsing response: " + e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Get Super Stars transaction history
     */
    public void getSuperStarsTransactions(int limit, SuperStarsTransactionsCallback callback) {
        String userId = supabase.getCurrentUserId();
        if (userId == null) {
            callback.onError("User not authenticated");
            return;
        }

        // The chain selects this user's rows with the newest created_at first and at most limit
        // rows; the limit is not checked here.
        String filter = SupabaseManager.addFilter("", "user_id", userId);
        filter = SupabaseManager.addOrderBy(filter, "created_at", false);
        filter = SupabaseManager.addLimit(filter, limit);

        supabase.select("super_stars_transactions", filter, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                // The reply is not inspected, so an empty history still reaches onSuccess.
                callback.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Get Super Stars statistics for a content
     */
    public void getContentSuperStarsStats(String contentId, ContentStatsCallback callback) {
        // No user check is made here, and only the content id narrows the query.
        String filter = SupabaseManager.addFilter("", "content_id", contentId);

        supabase.select("super_stars_content_stats", filter, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() > 0) {
                        // Only the first row is read if several match.
                        JSONObject stats = array.getJSONObject(0);
                        int totalStars = stats.optInt("total_stars", 0);
                        int uniqueGivers = stats.optInt("unique_givers", 0);
                        callback.onSuccess(totalStars, uniqueGivers);
                    } else {
                        // No stats found, return zeros
                        callback.onSuccess(0, 0);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Error parsing content stats", e);
                    callback.onError("Error parsing response: " + e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    // ==================== PREMIUM PLANS ====================

    /**
     * Get all active premium plans
     */
    public void getPremiumPlans(PremiumPlansCallback callback) {
        // Selects active plans only, sorted ascending by display_order, and is_active is compared
        // against the string "true".
        String filter = SupabaseManager.addFilter("", "is_active", "true");
        filter = SupabaseManager.addOrderBy(filter, "display_order", true);

        supabase.select("premium_plans", filter, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Get user's active subscription
     */
    public void getUserSubscription(SubscriptionCallback callback) {
        String userId = supabase.getCurrentUserId();
        if (userId == null) {
            callback.onError("User not authenticated");
            return;
        }

        // The filter selects this user's rows with status active, sorted newest start_date first
        // and limited to one row, so if several active rows exist only the most recently started
        // one is returned.
        String filter = SupabaseManager.addFilter("", "user_id", userId);
        filter = SupabaseManager.addFilter(filter, "subscription_status", "active");
        filter = SupabaseManager.addOrderBy(filter, "start_date", false);
        filter = SupabaseManager.addLimit(filter, 1);

        supabase.select("user_subscriptions", filter, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                // The reply is not inspected, so a user with no active subscription still reaches
                // onSuccess.
                callback.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Subscribe to a premium plan
     * 
     * @param planId Premium plan ID
     * @param billingCycle Billing cycle
     * @param callback Success/error callback
     */
    public void subscribeToPremiumPlan(String planId, String billingCycle, SubscriptionCallback callback) {
        try {
            String userId = supabase.getCurrentUserId();
            if (userId == null) {
                callback.onError("User not authenticated");
                return;
            }

            // The row is written with status active immediately, and this method does not look up
            // an existing subscription before inserting.
            JSONObject subscription = new JSONObject();
            subscription.put("user_id", userId);
            subscription.put("plan_id", planId);
            subscription.put("billing_cycle", billingCycle);
            subscription.put("subscription_status", "active");

            supabase.insert("user_subscriptions", subscription, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    callback.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    callback.onError(error);
                }
            });

        } catch (JSONException e) {
            // Reached only while building the row, so nothing is inserted in that case.
            Log.e(TAG, "Error subscribing to premium plan", e);
            callback.onError("Error: " + e.getMessage());
        }
    }
}
