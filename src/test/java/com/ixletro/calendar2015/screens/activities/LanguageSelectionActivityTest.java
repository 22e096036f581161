/*
 * Checks the first-run script choice. Tapping the Meitei Mayek button must store "2" under
 * LANGUAGE_SCRIPT_KEY in ManipurCalendarPrefs and start HomePage, which opens on the calendar tab
 * of a five-item bottom bar. LandingFragment.navigateToPosition is then driven directly to show
 * which tab each position selects.
 */
package com.ixletro.calendar2015.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.fragments.LandingFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {

    @Test
    public void choosingAScriptStoresItAndLandsOnHomePageWithTheCalendarTab() {
        LanguageSelectionActivity activity = Robolectric.setupActivity(LanguageSelectionActivity.class);
        // performClick runs the listener synchronously, so the stored preference and the started
        // intent can be read right after.
        activity.findViewById(R.id.btn_meitei_mayek_script).performClick();

        assertEquals("2", activity.getSharedPreferences("ManipurCalendarPrefs", Context.MODE_PRIVATE)
                .getString("LANGUAGE_SCRIPT_KEY", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), next.getComponent().getClassName());

        // The started intent is passed on, so HomePage sees the same extras the selection screen
        // put on it.
        HomePage home = Robolectric.buildActivity(HomePage.class, next).setup().get();
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
        assertEquals(R.id.nav_calendar, tabs.getSelectedItemId());

        // CalendarFragment's quick actions move to tab 3 (LeikaiWa) and 4 (Eigi Barton) this way
        LandingFragment landing = (LandingFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        landing.navigateToPosition(3);
        assertEquals(R.id.nav_leikai_wa, tabs.getSelectedItemId());
        landing.navigateToPosition(4);
        assertEquals(R.id.nav_barton, tabs.getSelectedItemId());
        // Position 1 selects the events tab, so the mapping covers more than the two quick-action
        // targets.
        landing.navigateToPosition(1);
        assertEquals(R.id.nav_events, tabs.getSelectedItemId());
    }
}
