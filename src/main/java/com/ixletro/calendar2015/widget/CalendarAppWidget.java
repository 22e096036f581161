/*
 * Renders the home-screen calendar widget. Each update builds fresh RemoteViews from the light
 * layout and writes today's formatted date. It then fills the month text, moon-phase label and
 * festival from the calendar table row for today, attaches a tap that opens HomePage, and pushes
 * the views to the widget id. A failed database read puts placeholder text into the same views,
 * while a failed update as a whole rebuilds the views with static fallback content. onEnabled
 * starts the periodic refresh and runs a first update; later updates arrive through onUpdate, from
 * the system or from the refresh broadcasts of WidgetUpdateService and WidgetUpdateWorker.
 */
package com.ixletro.calendar2015.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.RemoteViews;

import com.ixletro.calendar.data.ManipuriMonth;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Keeps no instance state besides TAG, so every callback works only from its arguments; the helper
 * for the calendar database is opened and closed inside each update.
 */
public class CalendarAppWidget extends AppWidgetProvider {

    private static final String TAG = "CalendarAppWidget";

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.d(TAG, "Widget enabled");
        // The first widget starts the refresh: WidgetUpdateService updates the widgets and queues
        // WidgetUpdateWorker, which refreshes them every 30 seconds from then on.
        try {
            // On newer Android versions startService throws IllegalStateException when a
            // background start is not allowed; catching it lets the first update below still run.
            context.startService(new Intent(context, WidgetUpdateService.class));
        } catch (IllegalStateException e) {
            Log.w(TAG, "Could not start the widget refresh", e);
        }
        // Trigger initial update when widget is added
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, CalendarAppWidget.class);
        // Returns the ids of every placed instance of this provider, or an empty array when none
        // is placed, in which case no update is made.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        if (appWidgetIds.length > 0) {
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate called for " + appWidgetIds.length + " widgets");

        // Update each widget
        for (int appWidgetId : appWidgetIds) {
            // Each id is handled on its own, so one widget that throws does not stop the rest of
            // the array from updating.
            try {
                updateWidget(context, appWidgetManager, appWidgetId);
            } catch (Exception e) {
                Log.e(TAG, "Error updating widget " + appWidgetId, e);
                // Try to update with fallback data if main update fails
                updateWidgetWithFallback(context, appWidgetManager, appWidgetId);
            }
        }
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Steps run in order (new views, date, database fields, click target) and updateAppWidget
        // is called last, so the widget only ever receives one complete set of views; anything
        // thrown before that sends this id to the fallback path instead.
        try {
            Log.d(TAG, "Updating widget " + appWidgetId);

            // Create RemoteViews
            RemoteViews remoteViews = createWidgetViews(context);

            // Get current calendar data
            Calendar calendar = Calendar.getInstance();

            // Update the date and day name
            String dateStr = getFormattedDate(calendar);
            remoteViews.setTextViewText(R.id.widget_date, dateStr);
            Log.d(TAG, "Set widget date: " + dateStr);

            // Fetch real data from database and update views
            updateCalendarDataFromDatabase(context, remoteViews, calendar);

            // Set click intent to open main app when widget is clicked
            try {
                Intent intent = new Intent(context, HomePage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Request code 0 with the same explicit intent gives every widget the same
                // PendingIntent, and FLAG_UPDATE_CURRENT refreshes it in place; FLAG_IMMUTABLE is
                // required when targeting Android 12 or later.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                remoteViews.setOnClickPendingIntent(android.R.id.background, pendingIntent);
            } catch (Exception e) {
                Log.w(TAG, "Could not set click intent", e);
            }

            // Update the widget
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            Log.d(TAG, "Widget " + appWidgetId + " updated successfully");

        } catch (Exception e) {
            Log.e(TAG, "Error updating widget " + appWidgetId, e);
            // If something went wrong, try with fallback data
            updateWidgetWithFallback(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Sets thaban_info, lunar_container and festival_container for the given day; any Exception
     * inside, from opening the database to reading the row, ends in setFallbackData, and the date
     * view and click target set by the caller are left untouched.
     */
    private void updateCalendarDataFromDatabase(Context context, RemoteViews remoteViews, Calendar calendar) {
        CalendarDatabaseHelper dbHelper = null;
        try {
            // The lookup key must match the text stored in the date column: zero-padded day, then
            // month, then four-digit year, so day 5 of month 3 becomes "05/03/" followed by the
            // year; Locale.US keeps the digits and layout independent of the device locale.
            String currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
            Log.d(TAG, "=== WIDGET DATABASE DEBUG ===");
            Log.d(TAG, "Current time: " + calendar.getTime());
            Log.d(TAG, "Formatted date for DB query: " + currentDate);

            // A new helper is made on every update and closed in the finally block below, which
            // also runs on the early returns.
            dbHelper = new CalendarDatabaseHelper(context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            if (db != null && db.isOpen()) {
                // Check if calendar table exists
                Cursor tableCheckCursor = db.rawQuery(
                        "SELECT name FROM sqlite_master WHERE type='table' AND name='calendar'", null);
                // moveToFirst is true only when sqlite_master holds a row for a table named
                // calendar, so an empty result means the table is absent.
                boolean tableExists = tableCheckCursor.moveToFirst();
                tableCheckCursor.close();

                Log.d(TAG, "Calendar table exists: " + tableExists);

                if (!tableExists) {
                    Log.e(TAG, "Calendar table does not exist!");
                    setFallbackData(remoteViews);
                    return;
                }

                // Check total records in table
                Cursor countCursor = db.rawQuery("SELECT COUNT(*) FROM calendar", null);
                // The count, the per-date count and the five-row sample only write to the log;
                // their results do not change what is shown, though an exception from any of them
                // sends the update to the fallback in the catch below.
                int totalRecords = 0;
                if (countCursor.moveToFirst()) {
                    totalRecords = countCursor.getInt(0);
                }
                countCursor.close();
                Log.d(TAG, "Total records in calendar table: " + totalRecords);

                // Check records for this specific date
                Cursor dateCheckCursor = db.rawQuery("SELECT COUNT(*) FROM calendar WHERE date = ?", new String[]{currentDate});
                int dateRecords = 0;
                if (dateCheckCursor.moveToFirst()) {
                    dateRecords = dateCheckCursor.getInt(0);
                }
                dateCheckCursor.close();
                Log.d(TAG, "Records found for today (" + currentDate + "): " + dateRecords);

                // Sample a few records to see what data exists
                Cursor sampleCursor = db.rawQuery("SELECT date, thabaan, thabaanMM, festivalName FROM calendar LIMIT 5", null);
                if (sampleCursor.moveToFirst()) {
                    Log.d(TAG, "Sample data from database:");
                    do {
                        Log.d(TAG, "  Date: " + sampleCursor.getString(0) +
                                ", Thabaan: " + sampleCursor.getString(1) +
                                ", ThabaanMM: " + sampleCursor.getString(2) +
                                ", Festival: " + sampleCursor.getString(3));
                    } while (sampleCursor.moveToNext());
                }
                sampleCursor.close();

                // Now try to get today's details
                ManipuriMonth todayDetails = dbHelper.getTodayDetails(currentDate);

                // A null result is treated as no data for today and only the placeholders are
                // shown.
                if (todayDetails != null) {
                    Log.d(TAG, "=== TODAY'S DATA FOUND ===");
                    Log.d(TAG, "Thabaan: " + todayDetails.getThabaan());
                    Log.d(TAG, "ThabaanMM: " + todayDetails.getThabaanMM());
                    Log.d(TAG, "Lunar Phase: " + todayDetails.getLunarPhase());
                    Log.d(TAG, "Festival: " + todayDetails.getFestivalName());

                    // Update thaban info using ACTUAL data from database
                    String thabaanText = todayDetails.getThabaan();
                    todayDetails.getThabaanMM();

                    // A null or empty month text falls back to the same placeholder that
                    // setFallbackData writes.
                    if (thabaanText != null && !thabaanText.isEmpty()) {
                        // Convert to a readable month name for display
                        String bengaliThabaan = getDisplayThabaanName(thabaanText);
                        // The stored text is passed through getDisplayThabaanName first, which
                        // swaps a recognised encoded month fragment for a readable name and keeps
                        // the day number.
                        remoteViews.setTextViewText(R.id.thaban_info, bengaliThabaan);
                        Log.d(TAG, "Set thaban (Bengali): " + bengaliThabaan);
                    } else {
                        remoteViews.setTextViewText(R.id.thaban_info, "Thaban Data Here");
                        Log.w(TAG, "Thaban text is null or empty");
                    }

                    // Update lunar phase container
                    int lunarPhase = todayDetails.getLunarPhase();
                    // Only codes 1, 2 and 3 show the moon container; any other value, including 0,
                    // hides it. Because the views are rebuilt for each update, both branches set
                    // visibility explicitly.
                    if (lunarPhase == 1 || lunarPhase == 2 || lunarPhase == 3) {
                        // Show lunar phase in the container
                        String lunarText = getLunarPhaseWithEmoji(lunarPhase);
                        remoteViews.setTextViewText(R.id.lunar_text, lunarText);
                        remoteViews.setViewVisibility(R.id.lunar_container, android.view.View.VISIBLE);
                        Log.d(TAG, "Set lunar phase: " + lunarText);
                    } else {
                        // Hide the lunar container if no special phase
                        remoteViews.setViewVisibility(R.id.lunar_container, android.view.View.GONE);
                        Log.d(TAG, "Hiding lunar phase - not Poornima, Tithi, or Akadashi");
                    }

                    // Update festival info - ONLY show when festival is present
                    String festivalName = todayDetails.getFestivalName();
                    // "no_festival" is treated the same as a missing name, so the festival
                    // container is visible only for a real, non-empty name.
                    if (festivalName != null && !festivalName.isEmpty() && !festivalName.equals("no_festival")) {
                        remoteViews.setTextViewText(R.id.festival_name, festivalName);
                        remoteViews.setViewVisibility(R.id.festival_container, android.view.View.VISIBLE);
                        Log.d(TAG, "Set festival: " + festivalName);
                    } else {
                        // Hide festival container when no festival
                        remoteViews.setViewVisibility(R.id.festival_container, android.view.View.GONE);
                        Log.w(TAG, "No festival - hiding festival section");
                    }

                } else {
                    Log.e(TAG, "=== NO DATA FOUND FOR TODAY ===");
                    Log.e(TAG, "getTodayDetails returned null for date: " + currentDate);
                    setFallbackData(remoteViews);
                }
            } else {
                Log.e(TAG, "Database is null or not open");
                setFallbackData(remoteViews);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error fetching data from database", e);
            setFallbackData(remoteViews);
        } finally {
            // Runs after the normal path, the early returns and the catch; an error from close is
            // only logged, so it cannot replace the views already set.
            if (dbHelper != null) {
                try {
                    dbHelper.close();
                } catch (Exception e) {
                    Log.w(TAG, "Error closing database", e);
                }
            }
        }
    }

    // Get display-friendly thaban name (convert from proprietary font)
    private String getDisplayThabaanName(String thabaanText) {
        // Extract month name from thaban text (remove numeric suffix)
        String monthName = "";

        // Check if there's a space in the text
        if (!thabaanText.contains(" ")) {
            // Try to find where numbers start and extract the name part
            int numberStartIndex = -1;
            // Finds the first digit in text without spaces; numberStartIndex stays -1 when there
            // is none.
            for (int i = 0; i < thabaanText.length(); i++) {
                if (Character.isDigit(thabaanText.charAt(i))) {
                    numberStartIndex = i;
                    break;
                }
            }

            // The name is the text before the first digit, or, when the text has a space, the text
            // before that space; e.g. "Twan22" has its first digit at index 4, giving "Twan", and
            // text without digits is used whole.
            if (numberStartIndex > 0) {
                monthName = thabaanText.substring(0, numberStartIndex);
            } else {
                // If we can't find numbers, use the whole string as the name
                monthName = thabaanText;
            }
        } else {
            // If there's a space, take everything up to the space as the name
            monthName = thabaanText.substring(0, thabaanText.indexOf(" "));
        }

        // Now map the cryptic month name to a readable name
        if (monthName.contains("Sijbu")) {
            // Checks run top to bottom and the first fragment contained in the name wins; a name
            // that matches none is shown exactly as extracted.
            monthName = "Sajibu";
        } else if(monthName.contains("kaeln")) {
            monthName = "Kalen";
        } else if(monthName.contains("h~Za")) {
            monthName = "Enga";
        } else if(monthName.contains("h~EZn")) {
            monthName = "Engen";
        } else if(monthName.contains("Twan")) {
            monthName = "Thawan";
        } else if(monthName.contains("lazbn")) {
            monthName = "Langban";
        } else if(monthName.contains("Emra")) {
            monthName = "Mera";
        } else if(monthName.contains("ihyae~O")) {
            monthName = "Hiyangei";
        } else if(monthName.contains("Epah~nu")) {
            monthName = "Poinu";
        } else if(monthName.contains("wakicz")) {
            monthName = "Wakching";
        } else if(monthName.contains("fah~ern")) {
            monthName = "Fairen";
        } else if(monthName.contains("lmta")) {
            monthName = "Lamta";
        }

        // Extract the numeric part (if any)
        String numericPart = "";
        // The number part is taken again from the full text: from the first digit onward, or from
        // the space onward, so the space is kept; "Twan 22" gives " 22", and text with neither
        // gives "".
        if (!thabaanText.contains(" ")) {
            for (int i = 0; i < thabaanText.length(); i++) {
                if (Character.isDigit(thabaanText.charAt(i))) {
                    numericPart = thabaanText.substring(i);
                    break;
                }
            }
        } else {
            numericPart = thabaanText.substring(thabaanText.indexOf(" "));
        }

        // Combine the mapped name with the numeric part
        String result = monthName + numericPart;
        // Traced: "Twan22" becomes "Thawan" + "22" = "Thawan22", and "Twan 22" becomes "Thawan" +
        // " 22" = "Thawan 22".
        Log.d(TAG, "Original: " + thabaanText + " → Display: " + result);

        return result;
    }

    /**
     * Set fallback/default data when database is unavailable
     */
    private void setFallbackData(RemoteViews remoteViews) {
        // Resets only the views filled from the database; the date text and click target already
        // set by the caller stay as they are.
        remoteViews.setTextViewText(R.id.thaban_info, "Thaban Data Here");
        remoteViews.setViewVisibility(R.id.lunar_container, android.view.View.GONE);
        remoteViews.setViewVisibility(R.id.festival_container, android.view.View.GONE);
    }

    private String getLunarPhaseWithEmoji(int lunarPhase) {
        // Codes 1, 2 and 3 each get their own named label; any other code gets the generic moon
        // label.
        switch (lunarPhase) {
            case 1:
                return "Poornima \uD83C\uDF15 ni";
            case 2:
                return "Thasi \uD83C\uDF1A ni";
            case 3:
                return "Akadashi \uD83C\uDF18ni";
            default:
                return "Moon Phase \uD83C\uDF19";
        }
    }

    private void updateWidgetWithFallback(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Builds new views rather than reusing the failed ones and skips the database, showing
        // fixed month text; its own errors are only logged, so if this also fails the widget keeps
        // whatever it last displayed.
        try {
            Log.d(TAG, "Updating widget " + appWidgetId + " with fallback");

            RemoteViews remoteViews = createWidgetViews(context);

            // Basic date info
            Calendar calendar = Calendar.getInstance();
            String dateStr = getFormattedDate(calendar);
            remoteViews.setTextViewText(R.id.widget_date, dateStr);

            // Static thaban info as fallback
            remoteViews.setTextViewText(R.id.thaban_info, "Twan 22");

            // Hide optional containers
            remoteViews.setViewVisibility(R.id.lunar_container, android.view.View.GONE);
            remoteViews.setViewVisibility(R.id.festival_container, android.view.View.GONE);

            // Set click intent
            try {
                Intent intent = new Intent(context, HomePage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Same request code and intent as the main path, so both paths reuse one shared
                // PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                remoteViews.setOnClickPendingIntent(android.R.id.background, pendingIntent);
            } catch (Exception e) {
                Log.w(TAG, "Could not set click intent in fallback", e);
            }

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            Log.d(TAG, "Widget " + appWidgetId + " updated with fallback");

        } catch (Exception e) {
            Log.e(TAG, "Error in fallback update for widget " + appWidgetId, e);
        }
    }

    private String getFormattedDate(Calendar calendar) {
        try {
            // Gives the full weekday name, a two-digit day, the short month name and the
            // four-digit year, always in English regardless of device locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.US);
            return dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            Log.e(TAG, "Error formatting date", e);
            // A placeholder is returned on failure so the caller always has text to set.
            return "Date";
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.d(TAG, "Widget disabled");
    }

    private RemoteViews createWidgetViews(Context context) {
        // Every update starts from this layout, so nothing from an earlier update carries over and
        // every view the widget shows must be set again each time.
        return new RemoteViews(context.getPackageName(), R.layout.calendar_app_widget_light);
    }

    private boolean isLightMode(Context context) {

        return true;
    }

}
