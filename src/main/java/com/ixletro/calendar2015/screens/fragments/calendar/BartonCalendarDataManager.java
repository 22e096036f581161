/*
 * Gives the home calendar the signed-in user's Barton entries in two shapes: a count per day for a
 * month, and the list for one day. Both public reads turn their input into midnight on the first
 * of the month and go through loadMonth. loadMonth serves the month from entriesByMonth, or asks
 * the database service for that month's date range and caches the answer. The user id comes from
 * shared preferences, and with none every read reports an error.
 */
package com.ixletro.calendar2015.screens.fragments.calendar;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.barton.services.BartonDatabaseService;
import com.ixletro.calendar2015.barton.services.SupabaseDatabaseServiceImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The signed-in user's Barton entries for the home calendar: per-day counts for a month's grid and the
 * entries of one day for the day sheet. Entries come from the barton_entries table through the Barton
 * database service; each month read is kept until clearCache(). Listeners are called on a worker thread.
 */
public class BartonCalendarDataManager {
    private static final String PREFS_NAME = "manipuri_calendar_prefs";

    public interface BartonDataListener {
        /** Counts keyed by yyyy-MM-dd. */
        void onBartonDataLoaded(Map<String, Integer> bartonData);

        void onBartonDataError(String errorMessage);
    }

    public interface BartonDateListener {
        void onBartonDateLoaded(List<BartonEntry> bartonEntries);

        void onBartonDateError(String error);
    }

    private final Context context;
    private final BartonDatabaseService databaseService;
    /**
     * Keyed by user id and yyyy-MM, so different users' months are never mixed; concurrent because
     * a service callback writes it while callers read it.
     */
    private final Map<String, List<BartonEntry>> entriesByMonth = new ConcurrentHashMap<>();

    public BartonCalendarDataManager(Context context) {
        // Only the application context is kept, so the manager does not hold on to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.databaseService = new SupabaseDatabaseServiceImpl(this.context);
    }

    public void loadBartonForMonth(GregorianCalendar month, BartonDataListener listener) {
        Calendar start = Calendar.getInstance();
        // clear() zeroes the time fields, so start is midnight on the first of the month in the
        // default time zone, the same instant getBartonForDate builds.
        start.clear();
        start.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        loadMonth(start, new BartonDatabaseService.DatabaseCallback<List<BartonEntry>>() {
            @Override
            public void onSuccess(List<BartonEntry> entries) {
                Map<String, Integer> counts = new HashMap<>();
                for (BartonEntry entry : entries) {
                    if (entry.getEventDate() != null) {
                        // Entries without a date are skipped and counting is by local day. Two
                        // entries on the 3rd and one on the 17th give those keys 2 and 1; days
                        // with no entries are absent, not 0.
                        String day = dayFormat().format(entry.getEventDate());
                        Integer count = counts.get(day);
                        counts.put(day, count == null ? 1 : count + 1);
                    }
                }
                listener.onBartonDataLoaded(counts);
            }

            @Override
            public void onError(String error) {
                listener.onBartonDataError(error);
            }
        });
    }

    /** The entries dated on date (yyyy-MM-dd). */
    public void getBartonForDate(String date, BartonDateListener listener) {
        Calendar start = Calendar.getInstance();
        try {
            // Parsing yields midnight of that day; setting the day to 1 below moves it to the
            // first of its month, which matches loadBartonForMonth's cache key and range.
            start.setTime(dayFormat().parse(date));
        } catch (ParseException e) {
            listener.onBartonDateError("Invalid date: " + date);
            return;
        }
        start.set(Calendar.DAY_OF_MONTH, 1);
        loadMonth(start, new BartonDatabaseService.DatabaseCallback<List<BartonEntry>>() {
            @Override
            public void onSuccess(List<BartonEntry> entries) {
                List<BartonEntry> onDate = new ArrayList<>();
                for (BartonEntry entry : entries) {
                    // Compares each entry's formatted local day with the given string, so the date
                    // must be given zero-padded as yyyy-MM-dd to match.
                    if (entry.getEventDate() != null && date.equals(dayFormat().format(entry.getEventDate()))) {
                        onDate.add(entry);
                    }
                }
                listener.onBartonDateLoaded(onDate);
            }

            @Override
            public void onError(String error) {
                listener.onBartonDateError(error);
            }
        });
    }

    /**
     * Needed after entries change, since a cached month is otherwise returned as it was first
     * read.
     */
    public void clearCache() {
        entriesByMonth.clear();
    }

    /** The month starting at start, from the cache or from the server; an error when nobody is signed in. */
    private void loadMonth(Calendar start, BartonDatabaseService.DatabaseCallback<List<BartonEntry>> callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String userId = prefs.getString("user_profile_id", null);
        // Checked before the cache, so with no user id every read fails, even for months already
        // cached.
        if (userId == null) {
            callback.onError("User not signed in");
            return;
        }
        String key = userId + "/" + new SimpleDateFormat("yyyy-MM", Locale.US).format(start.getTime());
        List<BartonEntry> cached = entriesByMonth.get(key);
        // A cache hit calls back at once on the caller's thread, not on a worker thread.
        if (cached != null) {
            callback.onSuccess(cached);
            return;
        }
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        // One month after start, less one second: from midnight on the 1st to 23:59:59 on the
        // month's last day.
        end.add(Calendar.SECOND, -1);
        Date startDate = start.getTime();
        databaseService.getBartonEntriesByDateRange(userId, startDate, end.getTime(),
                new BartonDatabaseService.DatabaseCallback<List<BartonEntry>>() {
                    @Override
                    public void onSuccess(List<BartonEntry> result) {
                        // A null result is cached as an empty list, so that month is not fetched
                        // again; errors are not cached, so the next read retries.
                        List<BartonEntry> entries = result == null ? new ArrayList<>() : result;
                        entriesByMonth.put(key, entries);
                        callback.onSuccess(entries);
                    }

                    @Override
                    public void onError(String error) {
                        callback.onError(error);
                    }
                });
    }

    /**
     * A new formatter on each call, since SimpleDateFormat is not thread-safe and callbacks may
     * run on different threads.
     */
    private static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
