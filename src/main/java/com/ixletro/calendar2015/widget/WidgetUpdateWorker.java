/*
 * Continues the widget refresh cycle in the background. Each run broadcasts an update for all
 * placed CalendarAppWidget ids, then enqueues a new one-time run of itself 30 seconds later, so
 * the chain repeats as long as each run reaches that enqueue. No state is kept between runs, and
 * all work goes through the application context.
 */
package com.ixletro.calendar2015.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.time.Duration;

public class WidgetUpdateWorker extends Worker {

    private static final String TAG = "WidgetUpdateWorker";

    public WidgetUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Both helpers catch their own exceptions, so a failed broadcast or enqueue is only logged
        // and the run still returns success; retry is reported only when something outside them
        // throws.
        try {
            Log.d(TAG, "WidgetUpdateWorker started");

            // Update the widget
            updateWidget();

            // Schedule next update
            scheduleNextUpdate();

            Log.d(TAG, "WidgetUpdateWorker completed successfully");
            return Result.success();
        } catch (Exception e) {
            Log.e(TAG, "Error in WidgetUpdateWorker", e);
            return Result.retry();
        }
    }

    private void updateWidget() {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
            ComponentName widgetComponent = new ComponentName(getApplicationContext(), CalendarAppWidget.class);
            int[] widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent);

            // An empty id array sends no broadcast, but the next run is still enqueued.
            if (widgetIds.length > 0) {
                // Update all widgets
                Intent updateIntent = new Intent(getApplicationContext(), CalendarAppWidget.class);
                updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
                getApplicationContext().sendBroadcast(updateIntent);
                Log.d(TAG, "Widget update broadcast sent for " + widgetIds.length + " widgets");
            } else {
                Log.d(TAG, "No widgets found to update");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error updating widget", e);
        }
    }

    private void scheduleNextUpdate() {
        // The Duration overload needs API level 26 because it uses java.time; the tag lets every
        // run in the chain be found or cancelled together, while the lack of a unique name keeps
        // each enqueue independent.
        try {
            // Schedule the next update in 30 seconds using OneTimeWorkRequest
            OneTimeWorkRequest nextUpdate = new OneTimeWorkRequest.Builder(WidgetUpdateWorker.class)
                    .setInitialDelay(Duration.ofSeconds(30L))
                    .addTag("widget_update")
                    .build();

            WorkManager.getInstance(getApplicationContext()).enqueue(nextUpdate);

            Log.d(TAG, "Next update scheduled with WorkManager in 30 seconds");
        } catch (Exception e) {
            Log.e(TAG, "Error scheduling next update", e);
        }
    }
}
