/*
 * Checks the tools tab that HomePage shows under bottom navigation item nav_useful. Each card in
 * its three grids must start the screen its label names, or, for the quiz card, a view intent for
 * a web page. tap() produces the click the way the user would and returns the intent HomePage
 * started. screenOf() reduces that intent to the target class name.
 */
package com.ixletro.calendar2015.screens.activities.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.zodiacs.ZodiacSignsActivity;
import com.ixletro.calendar2015.screens.activities.blog.AllBlogsActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeInputActivity;
import com.ixletro.calendar2015.screens.activities.news.NewsFeedsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tools tab (bottom tab 2): each card grid opens the screen its label names. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    private static Intent tap(HomePage home, int gridId, int position) {
        GridView grid = home.findViewById(gridId);
        // The grid has not been laid out, so it has no child views. The item view is built from
        // the adapter and passed to performItemClick, with the position also used as the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return shadowOf(home).getNextStartedActivity();
    }

    private static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theToolsTabsCardsOpenTheirScreens() {
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_useful);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NewsFeedsActivity.class.getName(), screenOf(tap(home, R.id.gridview_general_tools, 0)));
        assertEquals(AllBlogsActivity.class.getName(), screenOf(tap(home, R.id.gridview_general_tools, 1)));
        // "Daily Numerology" and "Daily Horoscope Updates"
        assertEquals(NumerologyInputActivity.class.getName(), screenOf(tap(home, R.id.gridview_daily_predictions, 0)));
        assertEquals(ZodiacSignsActivity.class.getName(), screenOf(tap(home, R.id.gridview_daily_predictions, 1)));
        assertEquals(AuspiciousTimeInputActivity.class.getName(), screenOf(tap(home, R.id.gridview_daily_predictions, 2)));
        // Position 1 of the fun and entertainment grid opens no screen of the app; it starts an
        // ACTION_VIEW intent for a fixed web address.
        Intent quiz = tap(home, R.id.gridview_fun_entertainment, 1);
        assertEquals(Intent.ACTION_VIEW, quiz.getAction());
        assertEquals("https://6408.play.quizzop.com/", quiz.getDataString());
    }
}
