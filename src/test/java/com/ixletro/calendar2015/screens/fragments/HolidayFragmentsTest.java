/*
 * Checks the public and restricted holiday lists opened from HomePage's menu for every year in the
 * year spinner. rowsPerYear selects each year in turn and builds every row through the adapter. It
 * tracks the current month header and requires each date row to fall under that header, according
 * to monthOf, and to name the selected year if it names any year. The counts it returns let the
 * tests fix the number of years and the row totals of chosen years. The restricted test also
 * checks that the search button opens AllEventsActivity.
 */
package com.ixletro.calendar2015.screens.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.AllEventsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/** Each year's public and restricted holidays stand under the header of their own month. */
@RunWith(RobolectricTestRunner.class)
public class HolidayFragmentsTest {

    /**
     * Month names in calendar order; monthOf matches only their first three letters.
     */
    private static final String[] MONTHS = {"january", "february", "march", "april", "may", "june", "july",
            "august", "september", "october", "november", "december"};

    /** The month a row's date text names first ("26 Aug to 4 September" counts as August). */
    private static String monthOf(String date) {
        // Lower-casing with Locale.ENGLISH keeps the match independent of the device locale.
        String lower = date.toLowerCase(Locale.ENGLISH);
        // at starts at Integer.MAX_VALUE, so the first month found always wins until an earlier
        // one appears.
        int best = -1, at = Integer.MAX_VALUE;
        for (int m = 0; m < 12; m++) {
            // The month whose abbreviation occurs earliest wins. In "26 Aug to 4 September", "aug"
            // is at index 3 and "sep" at index 12, so the result is "august". Text that names no
            // month gives "".
            int i = lower.indexOf(MONTHS[m].substring(0, 3));
            if (i >= 0 && i < at) { at = i; best = m; }
        }
        return best < 0 ? "" : MONTHS[best];
    }

    /** Opens the HomePage menu item, as the user does, and returns the page. */
    private static HomePage open(int menuItem) {
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        shadowOf(home).clickMenuItem(menuItem);
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Selects each year in turn and returns how many holiday rows it listed; checks each row's header. */
    private static int[] rowsPerYear(AppCompatActivity host, int spinnerId, int listId) {
        Spinner years = host.findViewById(spinnerId);
        ListView list = host.findViewById(listId);
        int[] counts = new int[years.getCount()];
        for (int year = 0; year < years.getCount(); year++) {
            // After each selection the looper is idled, so the adapter holds that year's rows
            // before they are read.
            years.setSelection(year);
            ShadowLooper.idleMainLooper();
            String header = null;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // The list is not laid out, so each row view is built through the adapter's
                // getView.
                View row = list.getAdapter().getView(i, null, list);
                // A header row sets the month that the following date rows must match. A date row
                // before any header is compared with null and fails.
                if (row.getId() == R.id.header) {
                    header = ((TextView) row).getText().toString().toLowerCase(Locale.ENGLISH);
                    continue;
                }
                String date = ((TextView) row.findViewById(R.id.text_date)).getText().toString();
                String label = years.getItemAtPosition(year) + " row " + i + " \"" + date + "\"";
                assertEquals(label, header, monthOf(date));
                // The date must contain the selected year's label, or contain no four-digit number
                // at all. A date with no year passes, and a date naming another year fails.
                assertTrue(label, date.contains((String) years.getItemAtPosition(year)) || !date.matches(".*\\d{4}.*"));
                counts[year]++;
            }
            // Every year must list at least one holiday row; headers are not counted.
            assertTrue(years.getItemAtPosition(year) + " lists nothing", counts[year] > 0);
        }
        return counts;
    }

    @Test
    public void publicHolidaysOfEveryYearStandUnderTheirMonth() {
        int[] counts = rowsPerYear(open(R.id.menu_public_holidays), R.id.spinner_holiday, R.id.list);
        // The spinner offers eight years, and the first of them lists 29 public holiday rows.
        assertEquals(8, counts.length);
        assertEquals(29, counts[0]);
    }

    @Test
    public void restrictedHolidaysOfEveryYearStandUnderTheirMonth() {
        HomePage home = open(R.id.menu_restricted_holidays);
        int[] counts = rowsPerYear(home, R.id.spinner_holiday2, R.id.list2);
        // 2022, 2023 and 2025 are the years the restricted list reads from the all-events lists
        assertEquals(131, counts[3]);
        assertEquals(141, counts[4]);
        assertEquals(142, counts[6]);
        // The same lists, searchable, open from there
        home.findViewById(R.id.search_all_events).performClick();
        assertEquals(AllEventsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
