/*
 * Wraps the shared SupabaseManager for two tables: per-device push token rows in user_push_tokens
 * and the user's rows in social_notifications. Most methods first read the signed-in auth user id
 * from the manager and stop with an error when it is missing. Each method then builds a filter
 * string or JSON body and makes a single insert, select, update or delete call, and the result
 * comes back through the caller's callback. Methods keyed by a row id act on that id alone, while
 * the others also scope by the current user id. The unread count is the one place that parses a
 * response here, turning the returned rows into a number.
 */
package com.ixletro.calendar2015.social.services;

import android.content.Context;
import android.util.Log;

import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.services.SupabaseManager.SupabaseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service for social notifications operations
 */
public class NotificationsService {
    private static final String TAG = "NotificationsService";
    /**
     * Obtained from SupabaseManager.getInstance in the constructor; every method reads the current
     * user from it and sends its request through it.
     */
    private final SupabaseManager supabase;

    public NotificationsService(Context context) {
        this.supabase = SupabaseManager.getInstance(context);
    }

    // ===== PUSH TOKENS =====

    /**
     * Register device push token
     */
    public void registerPushToken(String deviceToken, String appVersion, SupabaseCallback callback) {
        // Inserts a new row for the signed-in user with device_type fixed to android and is_active
        // set to true.
        try {
            String userId = supabase.getCurrentUserId();
            // Without an auth user id the callback gets an error and no request is sent.
            if (userId == null) {
                callback.onError("User not authenticated");
                return;
            }

            JSONObject data = new JSONObject();
            data.put("user_id", userId);
            data.put("device_token", deviceToken);
            data.put("device_type", "android");
            data.put("app_version", appVersion);
            data.put("is_active", true);

            supabase.insert("user_push_tokens", data, callback);

        } catch (JSONException e) {
            // A JSONException thrown by a put becomes onError, so the callback is still invoked.
            Log.e(TAG, "Error registering push token", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Update push token active status
     */
    public void updatePushTokenStatus(String deviceToken, boolean isActive, SupabaseCallback callback) {
        try {
            String userId = supabase.getCurrentUserId();
            if (userId == null) {
                callback.onError("User not authenticated");
                return;
            }

            // Filtering on both user_id and device_token limits the change to this user's row for
            // the given device.
            String filters = "";
            filters = SupabaseManager.addFilter(filters, "user_id", userId);
            filters = SupabaseManager.addFilter(filters, "device_token", deviceToken);

            JSONObject data = new JSONObject();
            data.put("is_active", isActive);

            supabase.update("user_push_tokens", filters, data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error updating push token status", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Delete device push token
     */
    public void deletePushToken(String deviceToken, SupabaseCallback callback) {
        String userId = supabase.getCurrentUserId();
        if (userId == null) {
            callback.onError("User not authenticated");
            return;
        }

        String filters = "";
        filters = SupabaseManager.addFilter(filters, "user_id", userId);
        filters = SupabaseManager.addFilter(filters, "device_token", deviceToken);

        // Removes the row outright, whereas updatePushTokenStatus with false keeps it and only
        // flips is_active.
        supabase.delete("user_push_tokens", filters, callback);
    }

    // ===== NOTIFICATIONS =====

    /**
     * Get user notifications
     */
    public void getNotifications(int page, int pageSize, SupabaseCallback callback) {
        String userId = supabase.getCurrentUserId();
        if (userId == null) {
            callback.onError("User not authenticated");
            return;
        }

        // Pages are zero-based, so page 2 with pageSize 20 gives offset 40 and the inclusive range
        // 40 to 59, newest first by created_at.
        int offset = page * pageSize;
        String filters = "";
        filters = SupabaseManager.addFilter(filters, "user_id", userId);
        filters = SupabaseManager.addOrderBy(filters, "created_at", false);
        filters = SupabaseManager.addRange(filters, offset, offset + pageSize - 1);

        supabase.select("social_notifications", filters, callback);
    }

    /**
     * Get unread notifications count
     */
    public void getUnreadNotificationsCount(UnreadCountCallback callback) {
        // This method never reports an error: a missing user, a failed request and an unparseable
        // response all yield 0.
        String userId = supabase.getCurrentUserId();
        if (userId == null) {
            callback.onResult(0);
            return;
        }

        String filters = "";
        filters = SupabaseManager.addFilter(filters, "user_id", userId);
        filters = SupabaseManager.addFilter(filters, "is_read", "false");

        supabase.select("social_notifications", filters, new SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The count is the length of the returned row array, so every unread row for
                    // the user is fetched to get it.
                    JSONArray array = new JSONArray(response);
                    callback.onResult(array.length());
                } catch (JSONException e) {
                    callback.onResult(0);
                }
            }

            @Override
            public void onError(String error) {
                callback.onResult(0);
            }
        });
    }

    /**
     * Mark notification as read
     */
    public void markNotificationAsRead(String notificationId, SupabaseCallback callback) {
        // The row is selected by id alone, so no signed-in user is looked up; read_at is the
        // device clock in epoch milliseconds.
        try {
            String filters = "";
            filters = SupabaseManager.addFilter(filters, "id", notificationId);

            JSONObject data = new JSONObject();
            data.put("is_read", true);
            data.put("read_at", System.currentTimeMillis());

            supabase.update("social_notifications", filters, data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error marking notification as read", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Mark all notifications as read
     */
    public void markAllNotificationsAsRead(SupabaseCallback callback) {
        try {
            String userId = supabase.getCurrentUserId();
            if (userId == null) {
                callback.onError("User not authenticated");
                return;
            }

            String filters = "";
            filters = SupabaseManager.addFilter(filters, "user_id", userId);
            // The is_read false filter restricts the change to unread rows, so rows already read
            // keep their earlier read_at.
            filters = SupabaseManager.addFilter(filters, "is_read", "false");

            JSONObject data = new JSONObject();
            data.put("is_read", true);
            data.put("read_at", System.currentTimeMillis());

            supabase.update("social_notifications", filters, data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error marking all notifications as read", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Delete notification
     */
    public void deleteNotification(String notificationId, SupabaseCallback callback) {
        // Selected by id alone, like markNotificationAsRead.
        String filters = "";
        filters = SupabaseManager.addFilter(filters, "id", notificationId);

        supabase.delete("social_notifications", filters, callback);
    }

    /**
     * Delete all notifications
     */
    public void deleteAllNotifications(SupabaseCallback callback) {
        String userId = supabase.getCurrentUserId();
        if (userId == null) {
            callback.onError("User not authenticated");
            return;
        }

        String filters = "";
        // Only user_id is filtered on, so read and unread rows alike are removed.
        filters = SupabaseManager.addFilter(filters, "user_id", userId);

        supabase.delete("social_notifications", filters, callback);
    }

    // ===== CALLBACKS =====

    public interface UnreadCountCallback { void onResult(int count); }
}
