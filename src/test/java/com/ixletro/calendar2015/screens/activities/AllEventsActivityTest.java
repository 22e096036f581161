/*
 * Opens the all-events screen, types into its search field and checks the filtered rows, a row's
 * date and the calendar-edit intent that a tap sends. It also checks that clearing the search
 * brings back the full list. The filter answers off the main thread, so awaitCount polls the
 * adapter while idling the main looper.
 */
package com.ixletro.calendar2015.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixletro.calendar2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** The year's event list: search narrows it, a tap hands the event to the calendar app. */
@RunWith(RobolectricTestRunner.class)
public class AllEventsActivityTest {

    /** The filter answers from a worker thread; wait until the list shows the expected count. */
    private static void awaitCount(ListView list, int expected) throws InterruptedException {
        // Polls at most 200 times, 10 ms apart, which is about two seconds. Each round idles the
        // main looper so that filter results posted back to it reach the adapter.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != expected; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Asserting after the loop reports the last count seen when the expected count never
        // arrived.
        assertEquals(expected, list.getAdapter().getCount());
    }

    @Test
    public void searchNarrowsTheYearsEventsAndATapOpensTheCalendarEditor() throws Exception {
        int now = Calendar.getInstance().get(Calendar.YEAR);
        // Dates are expected in the current year only for 2022 to 2025; any other current year
        // expects 2026, so a run in 2027 checks "25 December 2026".
        int year = now >= 2022 && now <= 2025 ? now : 2026;
        AllEventsActivity activity = Robolectric.buildActivity(AllEventsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listAllEvents);
        int all = list.getAdapter().getCount();
        // More than 100 rows shows the whole year was loaded before any filtering.
        assertTrue(all > 100);

        EditText search = activity.findViewById(R.id.search_term);
        search.setText("christmas");
        // The lowercase "christmas" still matches "Christmas", so the search ignores case; three
        // rows match, and Christmas itself is at position 1.
        awaitCount(list, 3);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Christmas", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("25 December " + year, ((TextView) row.findViewById(R.id.text_date)).getText().toString());

        row.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, editor.getAction());
        assertEquals("vnd.android.cursor.item/event", editor.getType());
        assertEquals("Christmas", editor.getStringExtra("title"));
        // beginTime must be local midnight of 25 December of that year, in epoch milliseconds.
        assertEquals(new GregorianCalendar(year, Calendar.DECEMBER, 25).getTimeInMillis(), editor.getLongExtra("beginTime", 0));
        // The rule asks the calendar to repeat the event every year.
        assertEquals("FREQ=YEARLY", editor.getStringExtra("rrule"));

        // A word no event holds leaves the list empty; clearing the search brings every event back
        search.setText("no such event");
        awaitCount(list, 0);
        // Only the clear key is used to empty the search, so the test checks that this key resets
        // the filter.
        activity.findViewById(R.id.search_key_clear).performClick();
        awaitCount(list, all);
    }
}
