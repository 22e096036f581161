/*
 * Runs one refresh pass for the calendar widgets and keeps the refresh going. Each start command
 * broadcasts an update for all placed CalendarAppWidget ids, then queues a WidgetUpdateWorker 30
 * seconds out, which carries the cycle on. If queuing the work throws, an alarm restarts this
 * service after UPDATE_INTERVAL instead, so onStartCommand runs again and repeats both steps. The
 * service cannot be bound, and its only state is the cached alarm PendingIntent.
 */
package com.ixletro.calendar2015.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class WidgetUpdateService extends Service {

    private static final String TAG = "WidgetUpdateService";
    /**
     * Used only by the AlarmManager path; the WorkManager delay is written separately as 30
     * seconds, so changing the interval means changing both.
     */
    private static final long UPDATE_INTERVAL = 30 * 1000; // 30 seconds
    /**
     * Created on the first alarm scheduling and reused for later alarms made by this service
     * instance.
     */
    private PendingIntent updateIntent;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only through start
        // commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Scheduling runs on both the normal and the error path, so a throwing update does not end
        // the refresh cycle.
        try {
            updateWidget();
            scheduleNextUpdateWithWorkManager(); // Use WorkManager instead of AlarmManager
            return START_STICKY; // Service will be restarted if killed
        } catch (Exception e) {
            Log.e(TAG, "Error in onStartCommand", e);
            scheduleNextUpdateWithWorkManager();
            return START_STICKY;
        }
    }

    private void updateWidget() {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            ComponentName widgetComponent = new ComponentName(this, CalendarAppWidget.class);
            int[] widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent);

            // With no placed widgets nothing is broadcast, but the next run is still scheduled by
            // the caller.
            if (widgetIds.length > 0) {
                // Update all widgets
                Intent updateIntent = new Intent(this, CalendarAppWidget.class);
                // This local Intent shadows the updateIntent field, which is not touched here.
                updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
                // The explicit ACTION_APPWIDGET_UPDATE broadcast carrying the id array is passed
                // by AppWidgetProvider to CalendarAppWidget.onUpdate with those ids.
                sendBroadcast(updateIntent);
                Log.d(TAG, "Widget update broadcast sent for " + widgetIds.length + " widgets");
            } else {
                Log.d(TAG, "No widgets found to update");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error updating widget", e);
        }
    }

    /**
     * Schedule the next update using WorkManager
     */
    private void scheduleNextUpdateWithWorkManager() {
        try {
            // Create a one-time work request; the worker schedules the following one
            OneTimeWorkRequest updateWork = new OneTimeWorkRequest.Builder(WidgetUpdateWorker.class)
                    .setInitialDelay(30L, TimeUnit.SECONDS)
                    .build();

            // The request has no unique name, so every call enqueues an independent request, even
            // when an earlier one is still waiting.
            WorkManager.getInstance(this).enqueue(updateWork);

            Log.d(TAG, "Next widget update scheduled with WorkManager in 30 seconds");
        } catch (Exception e) {
            Log.e(TAG, "Error scheduling next update with WorkManager", e);
            // Fallback to AlarmManager
            scheduleNextUpdateWithAlarmManager();
        }
    }

    /**
     * Fallback method using AlarmManager
     */
    private void scheduleNextUpdateWithAlarmManager() {
        try {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            Intent intent = new Intent(this, WidgetUpdateService.class);
            // The PendingIntent starts this service, so when the alarm fires onStartCommand runs
            // again and repeats the update and scheduling.
            if (updateIntent == null) {
                updateIntent = PendingIntent.getService(
                        this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

            try {
                // ELAPSED_REALTIME counts from boot and does not wake the device, so an alarm that
                // comes due during sleep is delivered at the next wake; without exact-alarm
                // permission this call throws SecurityException.
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + UPDATE_INTERVAL,
                        updateIntent
                );
                Log.d(TAG, "Next widget update scheduled with setExactAndAllowWhileIdle");
            } catch (SecurityException e) {
                // The inexact set may be delayed or batched by the system, so the next refresh can
                // come later than UPDATE_INTERVAL.
                Log.w(TAG, "Exact alarm permission not granted, using inexact alarm", e);
                // Use inexact alarm as fallback
                alarmManager.set(
                        AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + UPDATE_INTERVAL,
                        updateIntent
                );
                Log.d(TAG, "Next widget update scheduled with inexact alarm");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error scheduling next update with AlarmManager", e);
        }
    }

    @Override
    public void onDestroy() {
        // Queued work and pending alarms are not cancelled here, so the refresh cycle outlives the
        // service instance.
        super.onDestroy();
        Log.d(TAG, "WidgetUpdateService destroyed");
    }
}
