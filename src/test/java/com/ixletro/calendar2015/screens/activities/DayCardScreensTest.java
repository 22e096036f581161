/*
 * Robolectric tests that start StandInServer and load UnifiedSupabaseConfig, then open the
 * events-of-the-day and health-tip screens and check what the backend's replies put on them. Each
 * test polls with waitFor, which drains the main looper between short sleeps so that replies
 * posted from other threads reach the views. Only after that does it assert on text views, the
 * events list and the calendar intent the screen started.
 */
package com.ixletro.calendar2015.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;
import com.ixletro.calendar2015.screens.activities.eventsofday.EventsOfDayActivity;
import com.ixletro.calendar2015.screens.activities.healthtip.HealthTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** The screens the home tab's day cards open, fed by the app's backend. */
@RunWith(RobolectricTestRunner.class)
public class DayCardScreensTest {

    /**
     * Polls for up to 15 seconds of wall-clock time. Each round idles the main looper so queued
     * callbacks run, then sleeps 20 ms. A condition that is already true returns at once, and
     * passing the deadline fails the test with the given label.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Casts without a check, so the id must name a TextView on this activity or this line throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eventsOfTheDayListTheDaysEventsAndAddTheDayToTheCalendar() throws Exception {
        StandInServer.start();
        UnifiedSupabaseConfig.loadConfig(RuntimeEnvironment.getApplication()); // as MyApplication does
        // the extras as the home tab's "on this day" card sends them
        Intent intent = new Intent().putExtra("selecteddate", "2015-08-13").putExtra("selectedmonth", 8)
                .putExtra("eventname", "Enter event name here");
        // setup() takes the activity through create, start, resume and visible before the list is
        // looked up.
        EventsOfDayActivity screen = Robolectric.buildActivity(EventsOfDayActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.events_recycler_view);
        // A non-null adapter is the signal that the list was filled. The count of 1 below then
        // expects exactly one event for 13 August.
        waitFor("the day's events", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Thawan", text(screen, R.id.daily_events_meitei_thaban));
        // The list is measured and laid out in a 1080 by 1920 box so the RecyclerView binds its
        // first row; without this, getChildAt(0) is null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Patriots' Day", ((TextView) list.getChildAt(0).findViewById(R.id.event_title)).getText().toString());

        // The click must start an ACTION_EDIT intent whose beginTime extra, read as epoch millis,
        // falls on 13 August in the default time zone. Note that the selectedmonth extra 8 is
        // one-based, while Calendar.AUGUST is 7.
        screen.findViewById(R.id.imageview_events_add_to_calendar).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        Calendar begin = Calendar.getInstance();
        // A missing extra reads as 0, the epoch, which is never 13 August, so the day check fails.
        begin.setTimeInMillis(edit.getLongExtra("beginTime", 0));
        assertEquals(13, begin.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.AUGUST, begin.get(Calendar.MONTH));
    }

    @Test
    public void healthTipShowsTheNewestShownTip() throws Exception {
        StandInServer.start();
        UnifiedSupabaseConfig.loadConfig(RuntimeEnvironment.getApplication()); // as MyApplication does
        HealthTipActivity screen = Robolectric.buildActivity(HealthTipActivity.class).setup().get();
        // Any title text ends the wait; the exact tip and the start of its description are checked
        // next.
        waitFor("the tip", () -> text(screen, R.id.health_tip_title).length() > 0);
        assertEquals("Drink water through the day", text(screen, R.id.health_tip_title));
        assertTrue(text(screen, R.id.health_tip_description).startsWith("Sip water often"));
    }
}
