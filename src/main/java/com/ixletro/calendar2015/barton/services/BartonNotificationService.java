/*
 * Declares the reminder and push-notification contract for Barton entries: reminders are
 * scheduled, cancelled or rescheduled per entry, in bulk for a target date, or cleared per user.
 * Every method returns void and reports asynchronously through a NotificationCallback typed by the
 * call.
 */
package com.ixletro.calendar2015.barton.services;

import com.ixletro.calendar2015.barton.models.BartonEntry;

import java.util.Date;
import java.util.List;

/**
 * Notification service interface for Barton feature
 * Handles scheduling and managing event reminders
 */
public interface BartonNotificationService {

    // Event Reminders
    void scheduleEventReminder(BartonEntry entry, NotificationCallback<Boolean> callback);
    /**
     * Cancelling needs only the entry id, while scheduling and rescheduling take the whole entry.
     */
    void cancelEventReminder(String entryId, NotificationCallback<Boolean> callback);
    /**
     * Takes the full entry, like scheduling.
     */
    void rescheduleEventReminder(BartonEntry entry, NotificationCallback<Boolean> callback);

    // Batch Operations
    void scheduleBulkReminders(Date targetDate, NotificationCallback<Integer> callback);
    /**
     * Scoped by user id rather than by entry.
     */
    void cancelAllReminders(String userId, NotificationCallback<Boolean> callback);

    // Push Notifications
    void sendPushNotification(String userId, String title, String message, NotificationCallback<Boolean> callback);
    /**
     * Sends one title and message to a list of users and reports an Integer, where the single-user
     * call reports a Boolean.
     */
    void sendBulkPushNotification(List<String> userIds, String title, String message, NotificationCallback<Integer> callback);

    // Notification Settings
    void updateNotificationSettings(String userId, boolean remindersEnabled, NotificationCallback<Boolean> callback);

    // Get Scheduled Notifications
    void getScheduledReminders(String userId, NotificationCallback<List<String>> callback);

    // Callback interface
    interface NotificationCallback<T> {
        /**
         * Receives the typed result of the call.
         */
        void onSuccess(T result);
        /**
         * Receives a message string on failure.
         */
        void onError(String error);
    }
}
