/*
 * Builds the calendar table, opens MonthlyEventsActivity and jumps its pager to one month. It then
 * lays out that page's card list and compares the festival names shown with the ones
 * CalendarDatabaseHelper returns for the same month. Because the expected names come from the same
 * query, the test checks paging, headers, card count and order rather than the calendar data
 * itself.
 */
package com.ixletro.calendar2015.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixletro.calendar.data.ManipuriMonth;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar.database.CalendarDatabaseHelperTest;
import com.ixletro.calendar2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** "Thagi Thouramshing": the pager shows one month's festivals and moon days from the calendar table. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyEventsActivityTest {

    @Test
    public void aMonthsPageListsThatMonthsFestivalsFromTheCalendar() throws Exception {
        // The calendar table as the first run builds it
        CalendarDatabaseHelper db = CalendarDatabaseHelperTest.builtAsOnFirstRun(RuntimeEnvironment.getApplication());

        // setup() brings the activity to resumed, so the pager and its adapter already exist here.
        MonthlyEventsActivity activity = Robolectric.buildActivity(MonthlyEventsActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewpager_months);
        // There are 36 pages, one per month: starting at January 2024, the last page is December
        // 2026.
        assertEquals(36, pager.getAdapter().getItemCount());

        // January 2024 is index 0 and January 2025 is 12, so March 2025 is 14. Passing false
        // switches page at once, with no smooth scroll to wait for.
        pager.setCurrentItem(14, false); // March 2025 (the pager starts at January 2024)
        // Idling lets the page's fragment attach and the month and year labels update.
        ShadowLooper.idleMainLooper();
        assertEquals("March", ((TextView) activity.findViewById(R.id.tv_current_month)).getText().toString());
        assertEquals("2025", ((TextView) activity.findViewById(R.id.tv_year_label)).getText().toString());

        // "f14" is the tag FragmentStateAdapter gives the fragment for item 14 when item ids are
        // positions.
        View page = activity.getSupportFragmentManager().findFragmentByTag("f14").getView();
        assertEquals("March 2025", ((TextView) page.findViewById(R.id.tv_month_title)).getText().toString());
        RecyclerView cards = page.findViewById(R.id.recycler_monthly_events);
        // A manual layout with a very tall bound binds every card. Without it,
        // findViewHolderForAdapterPosition returns null for cards off screen.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 40000);

        List<String> expected = new ArrayList<>();
        // The month argument 2 is March, so months are counted from zero here.
        for (ManipuriMonth day : db.getMonthlyFestivals(2, 2025)) {
            // Days with no festival still get a card, but only named festivals are expected.
            if (day.getFestivalName() != null) expected.add(day.getFestivalName());
        }
        assertTrue(expected.contains("Yaoshang"));
        // There is one card for every row the query returns, whether or not that day has a
        // festival.
        assertEquals(db.getMonthlyFestivals(2, 2025).size(), cards.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            TextView festival = card.findViewById(R.id.tv_festival);
            assertTrue(((TextView) card.findViewById(R.id.tv_english_date)).getText().toString().endsWith("March 2025"));
            // Cards whose festival view is hidden are skipped, so shown can be compared with
            // expected in the same order.
            if (festival.getVisibility() == View.VISIBLE) shown.add(festival.getText().toString());
        }
        assertEquals(expected, shown);
    }
}
