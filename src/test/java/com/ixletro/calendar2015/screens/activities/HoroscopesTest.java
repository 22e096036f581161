/*
 * Robolectric tests that tap a sign in a grid and follow the launched intents to the daily,
 * previous-day, next-day, monthly and yearly horoscope screens. Each test checks that the tapped
 * sign's name and the right date reach those screens. Every step uses the same pattern: start a
 * screen, click, take the intent it launched with next, start the target from that intent, and
 * waitFor text that loads in the background. The last test shows that a missing feed address ends
 * in a toast and a closed progress dialog.
 */
package com.ixletro.calendar2015.screens.activities;

import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.click;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.intentFor;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.next;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.start;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.text;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.google.firebase.FirebaseApp;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;
import com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport;
import com.ixletro.calendar2015.screens.activities.astrology.chahirashi.ChahiRashiActivity;
import com.ixletro.calendar2015.screens.activities.astrology.zodiacs.ZodiacSignsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The sun-sign horoscopes against the stand-in astrology API and horoscope feeds. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopesTest {

    @Before
    public void setUp() throws Exception {
        // Both the astrology API and the horoscope feeds these screens read come from the server
        // AstroTestSupport starts, and @Before runs this again ahead of each test.
        AstroTestSupport.startServer();
        // What the manifest's FirebaseInitProvider does at start-up: a tap subscribes to the sign's topic.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Builds the item view through the grid's own adapter and calls performItemClick, so the
     * grid's item-click listener runs as it would on a real tap (the id argument simply repeats
     * the position); returns what next reports the activity launched.
     */
    private static Intent tapSign(Activity activity, int gridId, int position) {
        GridView grid = activity.findViewById(gridId);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return next(activity);
    }

    /**
     * Day without a leading zero, the full English month name and a four-digit year, matching how
     * the expected prediction lines embed the date; Locale.ENGLISH keeps the month name the same
     * whatever the JVM's default locale is.
     */
    private static String day(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH));
    }

    /**
     * The previous, next and monthly buttons are all clicked on today's screen, never on
     * yesterday's or tomorrow's, so each next(today) returns the intent from the click just made.
     */
    @Test
    public void todaysYesterdaysTomorrowsAndThisMonthsHoroscopeAreForTheSignTapped() throws Exception {
        ZodiacSignsActivity signs = start(ZodiacSignsActivity.class, new Intent());
        Intent todayIntent = tapSign(signs, R.id.gridview, 4);
        // The grid position travels as the "ID" extra; the default of -1 makes a missing extra
        // fail the assertion rather than pass as 0.
        assertEquals(4, todayIntent.getIntExtra("ID", -1));

        DailyHoroscopeActivity today = start(DailyHoroscopeActivity.class, intentFor(DailyHoroscopeActivity.class, todayIntent));
        assertEquals("Leo", text(today, R.id.zodiacName));
        // The prediction loads asynchronously, so the test polls until the field is non-empty
        // before it compares exact text.
        waitFor("today's prediction", () -> text(today, R.id.health_details).length() > 0);
        assertEquals("Leo, health on " + day(LocalDate.now()) + ": a fire sign's day; go steadily.", text(today, R.id.health_details));

        click(today, R.id.btnPreviousDayHosroscope);
        PreviousAndNextHoroscopeActivity yesterday = start(PreviousAndNextHoroscopeActivity.class,
                intentFor(PreviousAndNextHoroscopeActivity.class, next(today)));
        assertEquals("Leo", text(yesterday, R.id.zodiacName));
        waitFor("yesterday's prediction", () -> text(yesterday, R.id.luck_details).length() > 0);
        // The expected date is LocalDate.now().minusDays(1), which checks that the previous-day
        // screen requested yesterday and not today.
        assertEquals("Leo, luck on " + day(LocalDate.now().minusDays(1)) + ": a fire sign's day; go steadily.", text(yesterday, R.id.luck_details));

        click(today, R.id.btnNextDayHoroscope);
        PreviousAndNextHoroscopeActivity tomorrow = start(PreviousAndNextHoroscopeActivity.class,
                intentFor(PreviousAndNextHoroscopeActivity.class, next(today)));
        // Yesterday and tomorrow use the same activity class; only tomorrow's title is checked to
        // confirm the mode the intent selected.
        assertEquals("Horoscope for tomorrow", text(tomorrow, R.id.horoscopeDetailsTitle));
        assertEquals("Leo", text(tomorrow, R.id.zodiacName));
        waitFor("tomorrow's prediction", () -> text(tomorrow, R.id.travel_details).length() > 0);
        assertEquals("Leo, travel on " + day(LocalDate.now().plusDays(1)) + ": a fire sign's day; go steadily.", text(tomorrow, R.id.travel_details));

        click(today, R.id.btnMonthlyHoroscope);
        Intent monthIntent = next(today);
        // Unlike the other screens, the monthly intent is started as it is, so its target class is
        // asserted first.
        assertEquals(MonthlyHoroscopeActivity.class.getName(), monthIntent.getComponent().getClassName());
        MonthlyHoroscopeActivity month = start(MonthlyHoroscopeActivity.class, monthIntent);
        assertEquals("Leo", text(month, R.id.mzodiacName));
        waitFor("the month's feed", () -> text(month, R.id.mHosroscopeTitle).length() > 0);
        assertEquals("Leo Monthly Horoscope " + LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)),
                text(month, R.id.mHosroscopeTitle));
    }

    @Test
    public void theYearsRashiPhalOpensTheYearlyHoroscopeOfTheSignTapped() throws Exception {
        ChahiRashiActivity rashis = start(ChahiRashiActivity.class, new Intent());
        Intent yearlyIntent = tapSign(rashis, R.id.gridview_chahi_rashi, 2);

        // Grid position 2 of the rashi grid is expected to open Gemini, and the yearly title must
        // carry the current year.
        YearlyHoroscopeActivity yearly = start(YearlyHoroscopeActivity.class, intentFor(YearlyHoroscopeActivity.class, yearlyIntent));
        assertEquals("Gemini", text(yearly, R.id.yzodiacName));
        waitFor("the yearly feed", () -> text(yearly, R.id.yHosroscopeTitle).length() > 0);
        assertEquals("Gemini Yearly Horoscope " + LocalDate.now().getYear(), text(yearly, R.id.yHosroscopeTitle));
    }

    @Test
    public void aMonthlyHoroscopeWithoutAFeedAddressSaysSoAndFreesTheScreen() throws Exception {
        // The config keeps its values in a private static Properties object, read here by
        // reflection; removing the feed key leaves the monthly screen with no address for this
        // test alone.
        java.util.Properties settings = ReflectionHelpers.getStaticField(UnifiedSupabaseConfig.class, "settings");
        String address = (String) settings.remove("horoscope_rss_base_url");
        try {
            start(MonthlyHoroscopeActivity.class,
                    new Intent().putExtra("ID", 4).putExtra("ZODIAC_NAME", "Leo"));
            waitFor("the failure to be told", () -> "There seems to be some problem! Please try after some time."
                    .equals(ShadowToast.getTextOfLatestToast()));
            // ShadowDialog.getLatestDialog returns the last dialog shown, the progress dialog
            // here; it must be dismissed after the failure, not left on screen.
            waitFor("the progress to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The Properties object is static and shared, so the key is restored in finally;
            // otherwise later tests would run without a feed address.
            settings.setProperty("horoscope_rss_base_url", address);
        }
    }
}
