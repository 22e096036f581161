/*
 * Robolectric tests of the astrology report flows, each following the same pattern. A test fills
 * an input screen, submits it, taps a report button, passes the rewarded-ad step through watchAd,
 * takes the launched intent with next, then starts the report screen and waits for its
 * asynchronously loaded text. Expected values follow from the birth data in the class comment, for
 * example the rising sign Taurus and the stones and day tied to it. The test server is started
 * before each test. The premium test changes PremiumStatusManager's shared instance and resets it
 * in finally. findText searches any screen's view tree for text, such as snackbar messages.
 */
package com.ixletro.calendar2015.screens.activities.astrology;

import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.click;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.intentFor;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.next;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.start;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.text;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.type;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.visible;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.waitFor;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.watchAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.astrology.favtime.FavPlaceReportActivity;
import com.ixletro.calendar2015.screens.activities.astrology.favtime.FavTimeInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.favtime.FavTimeReportActivity;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import static org.robolectric.Shadows.shadowOf;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.astrology.gemstone.GemsStoneDetailsActivity;
import com.ixletro.calendar2015.screens.activities.astrology.gemstone.GemsStoneInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.nakshatra.NakshatraInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.nakshatra.NakshatraReportActivity;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyTableActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.PartnerMatchingInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.PartnerReportActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.PartnerReportDetailsActivity;
import com.ixletro.calendar2015.screens.activities.astrology.risingpower.RisingPowerInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.risingpower.RisingPowerReportActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeDetailsActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Each report from its input screen, through the report sheet (no ad loads with the ads stand-in), against the
 * stand-in astrology server: born 5 March 1990 at 10:30 in Imphal, a Pisces whose rising sign by the server's rule
 * is Taurus (ruled by Venus).
 */
@RunWith(RobolectricTestRunner.class)
public class AstrologyReportsTest {
    /**
     * The latitude the report intents are expected to carry for "Imphal"; comparisons use a 1e-6
     * tolerance because the value is a double passed through extras.
     */
    private static final double IMPHAL_LAT = 24.8170;

    @Before
    public void setUp() throws Exception {
        AstroTestSupport.startServer();
    }

    /** Fills the birth form the gemstone, rising power and nakshatra screens share, submits it and waits. */
    private static void submitBirthForm(FragmentActivity input, String place) {
        fillBirthForm(input, place);
        // The gemstone, rising power and nakshatra input screens share the gemstone_* view ids, so
        // one submit id serves all three.
        click(input, R.id.gemstone_submit_button);
    }

    /**
     * Every field holds a valid value (day 5, month 3, year 1990, 10:30), so the refusal test can
     * call this and then spoil one field at a time.
     */
    private static void fillBirthForm(FragmentActivity input, String place) {
        type(input, R.id.gemstone_input_day_of_birth, "5");
        type(input, R.id.gemstone_input_month_of_birth, "3");
        type(input, R.id.gemstone_input_year_of_birth, "1990");
        type(input, R.id.gemstone_input_hour, "10");
        type(input, R.id.gemstone_input_minutes, "30");
        type(input, R.id.gemstone_input_address, place);
    }

    /**
     * Waits until either the result layout or the report button is visible, then clicks and lets
     * watchAd handle the ad step. The submit must already have been clicked, because the look-up
     * triggered there reveals the button. assertTrue turns a missing launch into a clear failure
     * instead of a null intent further on.
     */
    private static Intent unlockReport(FragmentActivity input, int reportButton) throws InterruptedException {
        waitFor("the report button", () -> visible(input, R.id.gemstone_result_layout) || visible(input, reportButton));
        click(input, reportButton);
        watchAd(input);
        Intent report = next(input);
        assertTrue("report opened", report != null);
        return report;
    }

    @Test
    public void gemstoneReportShowsTheStonesOfTheBirthChart() throws Exception {
        GemsStoneInputActivity input = start(GemsStoneInputActivity.class, new Intent());
        submitBirthForm(input, "Imphal");
        Intent report = unlockReport(input, R.id.gemstoneReportResult1);
        assertEquals(GemsStoneDetailsActivity.class.getName(), report.getComponent().getClassName());
        // The matching latitude shows that the looked-up place, not only the typed name, was
        // passed to the details screen.
        assertEquals(IMPHAL_LAT, report.getDoubleExtra("latitude", 0), 1e-6);

        GemsStoneDetailsActivity details = start(GemsStoneDetailsActivity.class, intentFor(GemsStoneDetailsActivity.class, report));
        waitFor("the life stone", () -> details.findViewById(R.id.valueTextViewNameOfStone) != null
                && text(details, R.id.valueTextViewNameOfStone).length() > 0);
        // By the class comment's chart, Taurus is ruled by Venus, which is expected to give
        // Diamond and Friday.
        assertEquals("Diamond", text(details, R.id.valueTextViewNameOfStone));
        assertEquals("Friday", text(details, R.id.valueTextViewBestDay));

        // Swiping to the luck page shows the lord of the ninth sign from Taurus: Capricorn, Saturn's.
        ((ViewPager2) details.findViewById(R.id.topCarousel)).setCurrentItem(2, false);
        // Changing the page starts a new load, so the test waits for the luck stone rather than
        // reading the view at once.
        waitFor("the luck stone", () -> "Blue Sapphire".equals(text(details, R.id.valueTextViewNameOfStone)));

        // A page swiped to while the report loads shows when it arrives, also after leaving the screen meanwhile
        org.robolectric.android.controller.ActivityController<GemsStoneDetailsActivity> again = org.robolectric.Robolectric
                .buildActivity(GemsStoneDetailsActivity.class, intentFor(GemsStoneDetailsActivity.class, report)).create();
        ((ViewPager2) again.get().findViewById(R.id.topCarousel)).setCurrentItem(2, false);
        // Moves the activity to stopped while the report is still loading, so the result arrives
        // while the screen is not visible.
        again.start().stop();
        // Waits until the report fragment is attached to bottomContainer, which is expected to
        // happen even while the activity is stopped.
        waitFor("the report", () -> again.get().getSupportFragmentManager().findFragmentById(R.id.bottomContainer) != null);
        again.restart().resume();
        // Read without waiting after restart and resume, so this passes only if page 2, chosen
        // before the load finished, is already shown.
        assertEquals("Blue Sapphire", text(again.get(), R.id.valueTextViewNameOfStone));
    }

    @Test
    public void risingPowerReportNamesTheAscendant() throws Exception {
        RisingPowerInputActivity input = start(RisingPowerInputActivity.class, new Intent());
        submitBirthForm(input, "Imphal");
        Intent report = unlockReport(input, R.id.gemstoneReportResult1);
        assertEquals(RisingPowerReportActivity.class.getName(), report.getComponent().getClassName());

        RisingPowerReportActivity screen = start(RisingPowerReportActivity.class, intentFor(RisingPowerReportActivity.class, report));
        waitFor("the ascendant", () -> text(screen, R.id.rising_power_report_title).length() > 0);
        // Taurus is the rising sign the class comment gives for this birth.
        assertEquals("Taurus", text(screen, R.id.rising_power_report_title));
    }

    @Test
    public void nakshatraReportTellsOfTheBirthEntered() throws Exception {
        NakshatraInputActivity input = start(NakshatraInputActivity.class, new Intent());
        submitBirthForm(input, "Imphal");
        Intent report = unlockReport(input, R.id.gemstoneReportResult1);
        assertEquals(IMPHAL_LAT, report.getDoubleExtra("latitude", 0), 1e-6);

        NakshatraReportActivity screen = start(NakshatraReportActivity.class, intentFor(NakshatraReportActivity.class, report));
        waitFor("the report", () -> text(screen, R.id.physical_description).length() > 0);
        // The line contains the date as d-M-yyyy, the time 10:30 and the sun sign Pisces, so it
        // shows that both the date and the time entered reached the server.
        assertEquals("physical: born 5-3-1990 at 10:30 under the sun in Pisces.", text(screen, R.id.physical_description));
    }

    @Test
    public void birthFormRefusesEmptyAndOutOfRangeFieldsAndUnknownPlaces() throws Exception {
        GemsStoneInputActivity input = start(GemsStoneInputActivity.class, new Intent());
        click(input, R.id.gemstone_submit_button);
        assertRefused(input);

        fillBirthForm(input, "Imphal");
        type(input, R.id.gemstone_input_month_of_birth, "13");
        click(input, R.id.gemstone_submit_button);
        assertRefused(input);
        type(input, R.id.gemstone_input_month_of_birth, "3");
        type(input, R.id.gemstone_input_hour, "0");
        click(input, R.id.gemstone_submit_button);
        assertRefused(input);

        type(input, R.id.gemstone_input_hour, "10");
        type(input, R.id.gemstone_input_address, "Atlantis");
        click(input, R.id.gemstone_submit_button);
        // An unknown place passes the local checks and fails only after the look-up, so the
        // snackbar appears asynchronously and must be waited for; the result layout stays hidden.
        waitFor("the place to be refused", () -> snackbarShows(input, "could not find your birth place"));
        assertFalse(visible(input, R.id.gemstone_result_layout));
    }

    /** The form was refused: no look-up started (no progress shown) and the screen asks to recheck it. */
    private static void assertRefused(FragmentActivity input) {
        // This holds only while no dialog has been shown in this test, so every refused case must
        // come before any valid submission.
        assertNull(ShadowDialog.getLatestDialog());
        // Checked right after the click, with no wait, so the refusal must be shown synchronously.
        assertTrue(snackbarShows(input, "Please recheck all form input properly"));
    }

    private static boolean snackbarShows(FragmentActivity activity, String part) {
        // Searches the whole decor view, because the snackbar's text sits somewhere in the
        // window's view tree.
        return findText(activity.getWindow().getDecorView(), part);
    }

    /**
     * Depth-first search: returns true at the first TextView whose text contains the substring
     * (case-sensitive), and false for other leaf views and empty groups.
     */
    private static boolean findText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (findText(group.getChildAt(i), part)) return true;
        }
        return false;
    }

    @Test
    public void partnerMatchingCarriesBothBirthTimesToTheKootDetails() throws Exception {
        PartnerMatchingInputActivity input = start(PartnerMatchingInputActivity.class, new Intent());
        type(input, R.id.match_input_name, "Tomba");
        type(input, R.id.match_input_day_of_birth, "5");
        type(input, R.id.match_input_month_of_birth, "3");
        type(input, R.id.match_input_year_of_birth, "1990");
        type(input, R.id.match_input_male_address, "Imphal");
        type(input, R.id.match_female_input_name, "Tombi");
        type(input, R.id.match_female_day_of_birth, "10");
        type(input, R.id.match_female_month_of_birth, "8");
        type(input, R.id.match_female_year_of_birth, "1992");
        type(input, R.id.match_input_female_address, "Thoubal");
        click(input, R.id.submit_button_partner_match);
        waitFor("the report button", () -> visible(input, R.id.partner_matching_result_layout));
        click(input, R.id.partnerMatchReportResult1);
        watchAd(input);
        Intent reportIntent = next(input);
        assertEquals(PartnerReportActivity.class.getName(), reportIntent.getComponent().getClassName());

        PartnerReportActivity report = start(PartnerReportActivity.class, intentFor(PartnerReportActivity.class, reportIntent));
        waitFor("the partner report", () -> text(report, R.id.partner_report_title).length() > 0);
        // Born 5 March and 10 August, the pair is Pisces and Leo.
        assertEquals("Pisces and Leo", text(report, R.id.partner_report_title));
        // Birth times are entered on the report screen, not the input screen, and then travel on
        // as extras.
        type(report, R.id.partner_matching_male_input_hour, "10");
        type(report, R.id.partner_matching_male_input_mins, "30");
        type(report, R.id.partner_matching_female_input_hour, "7");
        type(report, R.id.partner_matching_female_input_mins, "45");
        click(report, R.id.calculateTriggerTv);
        // Koot points 1+1+1.5+2+1+3+0+4 = 13.5 of 36: 38 %.
        waitFor("the percentage", () -> "38%".equals(text(report, R.id.partner_matching_percentage_tv)));
        click(report, R.id.partner_match_more_details_layout_card);
        Intent detailsIntent = next(report);
        // All four times are non-zero, so the default of 0 makes any missing extra fail.
        assertEquals(10, detailsIntent.getIntExtra("hour", 0));
        assertEquals(30, detailsIntent.getIntExtra("mins", 0));
        assertEquals(7, detailsIntent.getIntExtra("partner_hour", 0));
        assertEquals(45, detailsIntent.getIntExtra("partner_mins", 0));

        PartnerReportDetailsActivity details = start(PartnerReportDetailsActivity.class, intentFor(PartnerReportDetailsActivity.class, detailsIntent));
        waitFor("the koot details", () -> text(details, R.id.totalPointsTextView).length() > 0);
        // The total and the maximum are printed as floating-point numbers, so 36 shows as 36.0.
        assertEquals("Total Points: 13.5/36.0", text(details, R.id.totalPointsTextView));
        TabLayout tabs = details.findViewById(R.id.tab_layout);
        // One tab for each of the eight koots whose points are summed above.
        assertEquals(8, tabs.getTabCount());
        // The Gan tab is found by its label, not a fixed index; if no tab is named Gan the pager
        // stays put and the wait below times out.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Gan".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                ((ViewPager2) details.findViewById(R.id.view_pager)).setCurrentItem(i, false);
            }
        }
        waitFor("the gan tab", () -> findText(details.getWindow().getDecorView(), "gan of Pisces and Leo"));
    }

    @Test
    public void numerologyTableShowsTheDigitSumsOfTheBirthDate() throws Exception {
        NumerologyInputActivity input = start(NumerologyInputActivity.class, new Intent());
        type(input, R.id.numerology_input_name, "Tomba");
        type(input, R.id.numerology_input_day_of_birth, "5");
        type(input, R.id.numerology_input_month_of_birth, "13");
        type(input, R.id.numerology_input_year_of_birth, "1990");
        click(input, R.id.numerology_submit_button);
        // next returns null here because the refused month launched nothing.
        assertNull("a month of 13 is refused", next(input));
        type(input, R.id.numerology_input_month_of_birth, "3");
        click(input, R.id.numerology_submit_button);
        Intent tableIntent = next(input);

        NumerologyTableActivity table = start(NumerologyTableActivity.class, intentFor(NumerologyTableActivity.class, tableIntent));
        waitFor("the table", () -> text(table, R.id.tv_numerology_table_destiny_number).length() > 0);
        assertEquals("9", text(table, R.id.tv_numerology_table_destiny_number)); // 5+3+1+9+9+0 = 27 -> 9
        // The radical number comes from the day of birth alone: 5.
        assertEquals("5", text(table, R.id.tv_numerology_table_radical_number));
        // Wednesday for radical number 5 matches the Mercury rule checked in the favourable-time
        // test.
        assertEquals("Wednesday", text(table, R.id.tv_numerology_table_favourite_day));
    }

    @Test
    public void auspiciousTimeShowsTodaysPanchangForThePlace() throws Exception {
        AuspiciousTimeInputActivity input = start(AuspiciousTimeInputActivity.class, new Intent());
        type(input, R.id.auspicious_input_address, "Imphal");
        click(input, R.id.auspicious_time_submit_button);
        // The place look-up finishes asynchronously; peekNextStartedActivity only looks without
        // consuming, so next on the following line still gets the intent.
        waitFor("the details screen", () -> org.robolectric.Shadows.shadowOf(input).peekNextStartedActivity() != null);
        Intent detailsIntent = next(input);
        assertEquals(IMPHAL_LAT, detailsIntent.getDoubleExtra("lat", 0), 1e-6);

        AuspiciousTimeDetailsActivity details = start(AuspiciousTimeDetailsActivity.class, intentFor(AuspiciousTimeDetailsActivity.class, detailsIntent));
        waitFor("the panchang", () -> text(details, R.id.tvPanchangDayName).length() > 0);
        // The panchang is for today, so the expected name is the current weekday in English.
        assertEquals(LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), text(details, R.id.tvPanchangDayName));
        // Only the 12-hour AM marker is checked, because the sunrise time itself depends on
        // today's date.
        assertTrue(text(details, R.id.tvPanchangSunrise).contains("AM"));
    }

    @Test
    public void favourableTimeAndPlaceFollowTheRadicalNumber() throws Exception {
        FavTimeInputActivity input = start(FavTimeInputActivity.class, new Intent());
        type(input, R.id.favtime_input_name, "Tomba");
        type(input, R.id.favtime_input_day_of_birth, "23");
        type(input, R.id.favtime_input_month_of_birth, "3");
        type(input, R.id.favtime_input_year_of_birth, "1990");
        click(input, R.id.submit_button_favtime);
        // Advances the main looper's clock by three seconds, so delayed work posted by the submit
        // runs before the report button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(input, R.id.favtimeReportResult1);
        watchAd(input);
        Intent timeIntent = next(input);
        FavTimeReportActivity time = start(FavTimeReportActivity.class, intentFor(FavTimeReportActivity.class, timeIntent));
        waitFor("the time report", () -> text(time, R.id.favtimeplace_report_title).length() > 0);
        assertEquals("Favourable time for Tomba", text(time, R.id.favtimeplace_report_title));
        // 23 -> 2 + 3 = 5, ruled by Mercury.
        assertTrue(text(time, R.id.favtimeplace_report_description).startsWith("Radical number 5 (Mercury): your favourable day is Wednesday"));

        // The second report opens from the same input screen and submission, and the ad step must
        // be passed again for it.
        click(input, R.id.favtimeReportResult2);
        watchAd(input);
        FavPlaceReportActivity place = start(FavPlaceReportActivity.class, intentFor(FavPlaceReportActivity.class, next(input)));
        waitFor("the place report", () -> text(place, R.id.favtimeplace_report_description).length() > 0);
        assertTrue(text(place, R.id.favtimeplace_report_description).contains("face the North"));
    }

    /** A rewarded ad that is ready to show (a test's own stand-in for a filled ad). */
    private static final class ReadyAd extends RewardedAd {
        /**
         * Stored so show can report dismissal; the screen must set it before calling show, or show
         * fails with a NullPointerException.
         */
        FullScreenContentCallback callback;
        int shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(android.app.Activity activity, OnUserEarnedRewardListener listener) {
            // Counts each call and reports dismissal straight away without calling the reward
            // listener, so a report opening after this shows that the screen proceeds on dismissal
            // alone.
            shown++;
            callback.onAdDismissedFullScreenContent();
        }
    }

    /**
     * Writes the ready ad into the screen's private "rewardedAd" field by reflection, so the
     * screen acts as if an ad had loaded; renaming that field makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private static ReadyAd offerAd(NakshatraInputActivity input) throws Exception {
        ReadyAd ad = new ReadyAd();
        Field field = NakshatraInputActivity.class.getDeclaredField("rewardedAd");
        field.setAccessible(true);
        field.set(input, ad);
        return ad;
    }

    @Test
    public void premiumUsersSkipTheRewardedAdThatOthersWatch() throws Exception {
        NakshatraInputActivity free = start(NakshatraInputActivity.class, new Intent());
        ReadyAd freeAd = offerAd(free);
        submitBirthForm(free, "Imphal");
        unlockReport(free, R.id.gemstoneReportResult1);
        // The free user saw the ad exactly once before the report opened.
        assertEquals(1, freeAd.shown);

        PremiumStatusManager premium = PremiumStatusManager.getInstance(RuntimeEnvironment.getApplication());
        // Marks the shared manager as premium from a single purchase record of product
        // "premium_monthly".
        premium.restoreFromPurchases(Collections.singletonList(
                new Purchase("{\"productId\":\"premium_monthly\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "")));
        try {
            NakshatraInputActivity paid = start(NakshatraInputActivity.class, new Intent());
            ReadyAd paidAd = offerAd(paid);
            submitBirthForm(paid, "Imphal");
            Intent report = unlockReport(paid, R.id.gemstoneReportResult1);
            assertEquals(NakshatraReportActivity.class.getName(), report.getComponent().getClassName());
            // The premium user's report opened while the ready ad was never shown.
            assertEquals(0, paidAd.shown);
        } finally {
            // getInstance hands back a shared instance, so its premium state would leak into later
            // tests unless it is cleared here.
            premium.restoreFromPurchases(Collections.emptyList());
        }
    }
}
