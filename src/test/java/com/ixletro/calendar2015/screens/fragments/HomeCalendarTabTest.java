/*
 * Tests the calendar tab as HomePage shows it. Each test resets the SupabaseManager singleton,
 * starts the local server, rebuilds the calendar table as on first run and stores script "1".
 * openHome finds the CalendarFragment among LandingFragment's child fragments and keeps the
 * HomePage in home. showMonth presses the arrows to reach a month, and cell lays out the grid to
 * return a day's view. newMember and post create users, Bartons, posts and reactions on the server
 * over java.net.http before the app starts. page and tapAndGetStarted switch carousel pages and
 * capture the intent a tap starts; both need openHome to have run first.
 */
package com.ixletro.calendar2015.screens.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixletro.calendar.adapter.CalendarAdapter;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar.database.CalendarDatabaseHelperTest;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.components.DateInfoBottomSheet;
import com.ixletro.calendar2015.screens.activities.BartonListingActivity;
import com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport;
import com.ixletro.calendar2015.screens.activities.astrology.zodiacs.ZodiacSignsActivity;
import com.ixletro.calendar2015.screens.activities.eventsofday.EventsOfDayActivity;
import com.ixletro.calendar2015.screens.activities.healthtip.HealthTipActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.custom.CustomSectionDetailsActivity;
import com.ixletro.calendar2015.screens.activities.news.NewsFeedsActivity;
import com.ixletro.calendar2015.screens.fragments.hometopsection.sections.PointToAppFeatureFragment;
import com.ixletro.calendar2015.screens.fragments.hometopsection.sections.TatnabaThasiSectionFragment;
import com.ixletro.calendar2015.screens.fragments.hometopsection.sections.WebTransitionFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * The home calendar tab as HomePage shows it: the month grid from the calendar table, its bounds,
 * the day sheet, the carousel of the backend's cards and the cards of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCalendarTabTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        // each test is a fresh start of the app: no singleton from an earlier test's app
        ReflectionHelpers.setStaticField(SupabaseManager.class, "instance", null);
        AstroTestSupport.startServer(); // and online, as a device on a validated network
        // Tests use the Robolectric application as their context, for preferences and the database
        // helper.
        context = RuntimeEnvironment.getApplication();
        // builtAsOnFirstRun fills the calendar table as a first launch would, so the grid and
        // month names read known rows.
        CalendarDatabaseHelperTest.builtAsOnFirstRun(context);
        // Script "1" is the default for every test; the month grid test switches to "2" partway
        // through.
        chooseScript("1");
    }

    private void chooseScript(String script) {
        context.getSharedPreferences(ApplicationUtils.MyPREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(ApplicationUtils.LANGUAGE_SCRIPT_KEY, script).commit();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Waits up to 15 seconds. Each round idles the main looper, so callbacks posted from
        // background work are delivered, then sleeps 20 ms to let worker threads run. On timeout
        // it fails with the name of what it was waiting for.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Set by openHome; page and tapAndGetStarted read it, so they fail if openHome has not run.
     */
    private HomePage home;

    private CalendarFragment openHome() throws InterruptedException {
        home = Robolectric.buildActivity(HomePage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The calendar tab is a child fragment of LandingFragment, not a top-level fragment of
        // HomePage, so the search looks one level down.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LandingFragment) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    if (tab instanceof CalendarFragment) return (CalendarFragment) tab;
                }
            }
        }
        throw new AssertionError("the calendar tab is not shown");
    }

    private static String title(CalendarFragment tab) {
        return ((TextView) tab.getView().findViewById(R.id.month_title)).getText().toString();
    }

    /** Presses the month arrows until the grid shows the month (e.g. "March 2015"). */
    private static void showMonth(CalendarFragment tab, int year, int month0) {
        // Builds the title to look for, such as "March 2015", with Locale.US so the month name
        // matches the tab's English title.
        String wanted = new SimpleDateFormat("MMMM yyyy", Locale.US).format(new GregorianCalendar(year, month0, 1).getTime());
        // At most 200 presses, more than the 144 months from January 2015 to December 2026. An
        // arrow that stops moving therefore ends the loop, and the assertion below fails.
        for (int i = 0; i < 200 && !title(tab).equals(wanted); i++) {
            GregorianCalendar shown = tab.monthDetails.getGregorianMonth();
            // Months are compared as year*12+month. April 2015 gives 2015*12+3 = 24183, and March
            // 2015 gives 24182, so a grid showing April goes back.
            boolean back = shown.get(Calendar.YEAR) * 12 + shown.get(Calendar.MONTH) > year * 12 + month0;
            tab.getView().findViewById(back ? R.id.imagePrevious : R.id.imageNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(wanted, title(tab));
    }

    /** The grid's cell of a day (yyyy-MM-dd), as the grid shows it. */
    private static View cell(CalendarFragment tab, String day) {
        GridView grid = tab.getView().findViewById(R.id.gridview_calendar);
        // CalendarAdapter.dayString lists the grid's days as yyyy-MM-dd strings in adapter order,
        // so the index is the day's adapter position.
        int position = CalendarAdapter.dayString.indexOf(day);
        assertTrue(day + " is in the grid", position >= 0);
        // The grid has no children until it is measured and laid out. An exact 1080 width and an
        // unspecified height let every row fit, and the child index is the position minus the
        // first visible position.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        assertNotNull(cell);
        return cell;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void monthGridShowsMeiteiDaysFestivalsAndMoonDaysInTheChosenScript() throws Exception {
        CalendarFragment tab = openHome();
        showMonth(tab, 2015, Calendar.MARCH);

        View cheiraoba = cell(tab, "2015-03-21");
        // 21 March 2015 keeps its Gregorian number and shows Meitei month Sijbu, day 1, with the
        // festival name. Festival days use the red date colour.
        assertEquals("21", text(cheiraoba, R.id.date));
        assertEquals("Sijbu", text(cheiraoba, R.id.month_mani));
        assertEquals("1", text(cheiraoba, R.id.date_mani));
        assertEquals("Sajibu Cheiraoba", text(cheiraoba, R.id.festival));
        assertEquals(context.getColor(R.color.red), ((TextView) cheiraoba.findViewById(R.id.date)).getCurrentTextColor());

        // 5 March 2015 is Lamta's full moon (Yaoshang): the moon replaces the day number
        View yaoshang = cell(tab, "2015-03-05");
        assertEquals(View.GONE, yaoshang.findViewById(R.id.date).getVisibility());
        assertEquals(View.VISIBLE, yaoshang.findViewById(R.id.moon_type).getVisibility());
        assertEquals("puin`ma", text(yaoshang, R.id.month_mani));
        assertEquals("15", text(yaoshang, R.id.date_mani));
        assertEquals("Yaoshang", text(yaoshang, R.id.festival));

        // an ordinary day keeps its number and shows no festival
        View ordinary = cell(tab, "2015-03-10");
        // An ordinary day's festival view is INVISIBLE, not GONE, so the cells keep their layout,
        // and its date keeps the normal calendar text colour.
        assertEquals(View.INVISIBLE, ordinary.findViewById(R.id.festival).getVisibility());
        assertEquals(context.getColor(R.color.calendar_text), ((TextView) ordinary.findViewById(R.id.date)).getCurrentTextColor());

        // the month names: Bengali-script Tha-Maming of the month's first day, Meitei months from the table
        assertEquals(new CalendarDatabaseHelper(context).getMonthDetails(Calendar.MARCH, 2015).get(0).getThaMaming(),
                text(tab.getView(), R.id.ManiMonthName));
        assertEquals("lMta - sjibu", text(tab.getView(), R.id.MeiteiMonthName));

        // Meitei Mayek chosen: the grid shows the Meitei day text when the tab comes back
        chooseScript("2");
        // Pausing and resuming the tab makes it read the script again, as when the user comes back
        // to it.
        tab.onPause();
        tab.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 20 of March's rows is 21 March, counting from 0. The Meitei Mayek day text holds
        // the month and the day separated by a space, which the two cell views show separately.
        String[] mm = new CalendarDatabaseHelper(context).getMonthDetails(Calendar.MARCH, 2015).get(20).getThabaanMM().split(" ");
        View mayek = cell(tab, "2015-03-21");
        assertEquals(mm[0], text(mayek, R.id.month_mani));
        assertEquals(mm[1], text(mayek, R.id.date_mani));
    }

    @Test
    public void monthArrowsStopAtJanuary2015AndDecember2026() throws Exception {
        CalendarFragment tab = openHome();
        showMonth(tab, 2015, Calendar.JANUARY);
        // At January 2015 the previous arrow does nothing, and at December 2026 the next arrow
        // does nothing. The title stays the same after the extra press.
        tab.getView().findViewById(R.id.imagePrevious).performClick();
        assertEquals("January 2015", title(tab));
        showMonth(tab, 2026, Calendar.DECEMBER);
        tab.getView().findViewById(R.id.imageNext).performClick();
        assertEquals("December 2026", title(tab));
        // the grid follows the month: 25 December 2026 is Christmas
        assertEquals("Christmas", text(cell(tab, "2026-12-25"), R.id.festival));
    }

    /** A new member at the stand-in Supabase: its access token, auth user id and profile id. */
    private static String[] newMember(HttpClient http) throws Exception {
        // Each call signs in with a random address, so every call creates a different user. The
        // access token from that session is then used to create a profile whose id is returned.
        JSONObject session = new JSONObject(post(http, "/auth/v1/token?grant_type=id_token",
                "{\"provider\":\"google\",\"id_token\":\"" + UUID.randomUUID() + "@example.com\"}", null));
        String token = session.getString("access_token");
        String authUserId = session.getJSONObject("user").getString("id");
        String profileId = new JSONObject(post(http, "/rest/v1/rpc/upsert_user_profile",
                "{\"p_auth_user_id\":\"" + authUserId + "\",\"p_full_name\":\"Tomba\"}", token)).getString("id");
        return new String[]{token, authUserId, profileId};
    }

    /** Signs a user in at the stand-in Supabase as the app stores it, and records a Barton on 5 March 2015. */
    private void signInWithBartonOnYaoshang() throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        String[] member = newMember(http);
        String token = member[0];
        String authUserId = member[1];
        String profileId = member[2];
        // Two entries on the same day: the grid must mark the day "Barton-2", and the day sheet
        // must show the first title plus "1 more".
        for (String title : new String[]{"Chaorei's wedding", "Thoibi's shradh"}) {
            new JSONArray(post(http, "/rest/v1/barton_entries", "{\"user_id\":\"" + profileId + "\",\"title\":\"" + title
                    + "\",\"event_date\":\"2015-03-05\"}", token));
        }
        // The token and ids are stored under the keys the app reads from
        // "manipuri_calendar_prefs", so HomePage starts signed in. This must run before openHome.
        context.getSharedPreferences("manipuri_calendar_prefs", Context.MODE_PRIVATE).edit()
                .putString("supabase_access_token", token).putString("user_id", authUserId)
                .putString("user_profile_id", profileId).commit();
    }

    /**
     * Sends a JSON POST with the apikey header. "Prefer: return=representation" asks the server to
     * return the created rows, which callers parse as a JSON array. The Authorization header is
     * added only when a bearer token is given.
     */
    private static String post(HttpClient http, String path, String body, String bearer) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StandInServer.BASE_URL + path))
                .header("apikey", "standin-anon-key").header("Content-Type", "application/json")
                .header("Prefer", "return=representation").POST(HttpRequest.BodyPublishers.ofString(body));
        if (bearer != null) b.header("Authorization", "Bearer " + bearer);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    public void tappingAFestivalDayOpensItsSheetWithTheDaysBartons() throws Exception {
        signInWithBartonOnYaoshang();
        CalendarFragment tab = openHome();
        showMonth(tab, 2015, Calendar.MARCH);
        // The Barton mark appears after a background fetch, so each poll lays the grid out again
        // and reads the cell anew.
        waitFor("the Barton mark", () -> "Barton-2".equals(text(cell(tab, "2015-03-05"), R.id.barton_for_the_day)));

        cell(tab, "2015-03-05").performClick();
        // The sheet is added to the tab's child fragment manager. The test waits until both the
        // fragment and its view exist before reading them.
        waitFor("the day sheet", () -> tab.getChildFragmentManager().findFragmentByTag("DateInfoBottomSheet") != null
                && tab.getChildFragmentManager().findFragmentByTag("DateInfoBottomSheet").getView() != null);
        DateInfoBottomSheet sheet = (DateInfoBottomSheet) tab.getChildFragmentManager().findFragmentByTag("DateInfoBottomSheet");
        View v = sheet.getView();
        assertEquals("05 March 2015", text(v, R.id.tv_selected_date_english));
        assertEquals("lmta", text(v, R.id.tv_month));
        assertEquals("15", text(v, R.id.tv_date));
        assertEquals("Poornima", text(v, R.id.tv_thagi_phase));
        assertEquals("Yaoshang", text(v, R.id.tv_festival));
        waitFor("the Barton row", () -> v.findViewById(R.id.linearLayoutBarton).getVisibility() == View.VISIBLE);
        // The Barton row becomes visible only after the day's Bartons load, so the test waits
        // before reading its text.
        assertEquals("Chaorei's wedding + 1 more Barton", text(v, R.id.tv_barton));

        v.findViewById(R.id.linearLayoutBarton).performClick();
        Intent listing = shadowOf(home).getNextStartedActivity();
        assertEquals(BartonListingActivity.class.getName(), listing.getComponent().getClassName());
        // The listing opens filtered to the month and year of the tapped day; FILTER_MONTH is
        // 0-based like Calendar.MARCH.
        assertEquals(Calendar.MARCH, listing.getIntExtra("FILTER_MONTH", -1));
        assertEquals(2015, listing.getIntExtra("FILTER_YEAR", -1));
    }

    @Test
    public void longPressOnADaySendsAYearlyEventToTheCalendarEditor() throws Exception {
        CalendarFragment tab = openHome();
        showMonth(tab, 2015, Calendar.MARCH);
        // Earlier starts are cleared, so the next started activity is the one from the long press.
        shadowOf(home).clearNextStartedActivities();
        cell(tab, "2015-03-21").performLongClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals("vnd.android.cursor.item/event", edit.getType());
        assertEquals("Sajibu Cheiraoba", edit.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("FREQ=YEARLY", edit.getStringExtra(CalendarContract.Events.RRULE));
        Calendar begin = Calendar.getInstance();
        // The begin time is read in the default time zone, and only the day and month are checked.
        begin.setTimeInMillis(edit.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(21, begin.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MARCH, begin.get(Calendar.MONTH));
    }

    @Test
    public void carouselShowsTheTatnabaCardThenTheServersCardsWithTheirPicturesAndScreens() throws Exception {
        // The test fetches the same card list the app loads, so the expected page count and each
        // card's values come from the server's response.
        JSONArray cards = new JSONObject(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(StandInServer.BASE_URL
                + "/api/cards")).build(), HttpResponse.BodyHandlers.ofString()).body()).getJSONArray("data");
        CalendarFragment tab = openHome();
        ViewPager2 pager = tab.getView().findViewById(R.id.viewPager);
        waitFor("the carousel", () -> pager.getAdapter() != null);
        // The Tatnaba card always sits at page 0, ahead of the server's cards, so server card i is
        // page i+1.
        assertEquals(1 + cards.length(), pager.getAdapter().getItemCount());
        assertEquals(TatnabaThasiSectionFragment.class, page(pager, 0).getClass());

        // the first server card's picture comes from the server, not the error placeholder
        ImageView picture = page(pager, 1).getView().findViewById(R.id.mainImage);
        waitFor("the card's picture", () -> picture.getDrawable() != null);
        // The loaded picture must be a BitmapDrawable; the test takes this to tell the server's
        // picture apart from the error placeholder.
        assertTrue("the server's picture, not the error placeholder", picture.getDrawable() instanceof BitmapDrawable);

        // each in-app card opens a screen of the app; the custom one with the card's texts, a web link its address
        for (int i = 0; i < cards.length(); i++) {
            JSONObject card = cards.getJSONObject(i);
            Fragment page = page(pager, i + 1);
            Intent started = tapAndGetStarted(page.getView());
            // Web link cards use WebTransitionFragment and open the card's url in a viewer. All
            // other cards use PointToAppFeatureFragment and start a screen of the app.
            if (card.getString("card_name").equals("CardTypeTakeToWebLink")) {
                assertEquals(WebTransitionFragment.class, page.getClass());
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(card.getString("url"), started.getDataString());
                continue;
            }
            assertEquals(PointToAppFeatureFragment.class, page.getClass());
            assertNotNull(card.getString("screen_name"), started);
            // resolveActivity must find an activity for the intent, so each screen_name maps to an
            // activity the app declares.
            assertNotNull(card.getString("screen_name"), home.getPackageManager().resolveActivity(started, 0));
            // Only the "custom screen" card is checked for its extras: its title goes in "title"
            // and its url goes in "readMoreUrl".
            if (card.getString("screen_name").equals("custom screen")) {
                assertEquals(CustomSectionDetailsActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(card.getString("card_title"), started.getStringExtra("title"));
                assertEquals(card.getString("url"), started.getStringExtra("readMoreUrl"));
            }
        }
    }

    private Fragment page(ViewPager2 pager, int position) {
        // The page changes without a smooth scroll, and the looper is idled, so the page's
        // fragment is created before it is looked up.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's fragment adapter tags each page "f" followed by its item id, which is how
        // the page fragment is found in HomePage's fragment manager.
        return home.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(position));
    }

    private Intent tapAndGetStarted(View view) {
        // Earlier starts are cleared, so the result is the intent from this click, or null if the
        // click started nothing.
        shadowOf(home).clearNextStartedActivities();
        view.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void cardsOfTheDayShowTheServersDataAndOpenTheirScreens() throws Exception {
        CalendarFragment tab = openHome();
        View root = tab.getView();

        // health tip: the newest tip shown
        waitFor("the health tip", () -> root.findViewById(R.id.daily_health_tip_layout).getVisibility() == View.VISIBLE);
        assertEquals("Drink water through the day", text(root, R.id.health_tip_home_name));
        Intent tip = tapAndGetStarted(root.findViewById(R.id.daily_health_tip_layout));
        assertEquals(HealthTipActivity.class.getName(), tip.getComponent().getClassName());

        // zodiac of the day: the astrology API's prediction for the drawn sign
        waitFor("the zodiac card", () -> root.findViewById(R.id.daily_horoscope_layout).getVisibility() == View.VISIBLE);
        // Removes the "Zodiac name: " label to get the sign, which the description must mention,
        // ignoring case.
        String sign = text(root, R.id.daily_random_zodiac_name).replace("Zodiac name: ", "");
        assertTrue(text(root, R.id.daily_random_zodiac_description).toLowerCase(Locale.US).contains(sign.toLowerCase(Locale.US)));
        assertEquals(ZodiacSignsActivity.class.getName(),
                tapAndGetStarted(root.findViewById(R.id.daily_horoscope_layout)).getComponent().getClassName());

        assertEquals(NewsFeedsActivity.class.getName(),
                tapAndGetStarted(root.findViewById(R.id.top_news_layout)).getComponent().getClassName());

        // on this day: a tapped day's events, then the events screen for that day
        showMonth(tab, 2015, Calendar.AUGUST);
        // Tapping a grid day also refreshes the on-this-day card; 13 August 2015 must show
        // "Patriots' Day".
        cell(tab, "2015-08-13").performClick();
        waitFor("the events of 13 August", () -> root.findViewById(R.id.events_of_day_layout).getVisibility() == View.VISIBLE
                && "Patriots' Day".equals(text(root, R.id.events_of_the_day_name)));
        Intent events = tapAndGetStarted(root.findViewById(R.id.events_of_day_layout));
        assertEquals(EventsOfDayActivity.class.getName(), events.getComponent().getClassName());
        assertEquals("2015-08-13", events.getStringExtra("selecteddate"));
        // selectedmonth counts from 1: August is 8, while Calendar.AUGUST is 7.
        assertEquals(8, events.getIntExtra("selectedmonth", 0));

        Activity screen = Robolectric.buildActivity(EventsOfDayActivity.class, events).setup().get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.events_recycler_view);
        waitFor("the events list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Built from the card's intent, the events screen lists one event and shows the Meitei
        // month of that day.
        assertEquals("Thawan", text(screen.getWindow().getDecorView(), R.id.daily_events_meitei_thaban));

        // an event the server holds without a picture still shows, on the card and in the list
        showMonth(tab, 2015, Calendar.APRIL);
        cell(tab, "2015-04-23").performClick();
        waitFor("the events of 23 April", () -> "Khongjom Day".equals(text(root, R.id.events_of_the_day_name)));
        Activity april = Robolectric.buildActivity(EventsOfDayActivity.class,
                tapAndGetStarted(root.findViewById(R.id.events_of_day_layout))).setup().get();
        androidx.recyclerview.widget.RecyclerView aprilList = april.findViewById(R.id.events_recycler_view);
        waitFor("the April list", () -> aprilList.getAdapter() != null && aprilList.getAdapter().getItemCount() == 1);
        // The April list must be laid out before getChildAt can return its first row.
        aprilList.measure(0, 0);
        aprilList.layout(0, 0, 1080, 1920);
        assertEquals("Khongjom Day", text(aprilList.getChildAt(0), R.id.event_title));
    }

    @Test
    public void featuredPostPremiumCardAndQuickActionsOpenTheirScreens() throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        String[] member = newMember(http);
        String token = member[0];
        String profileId = member[2];
        String postId = new JSONArray(post(http, "/rest/v1/social_posts", "{\"user_id\":\"" + profileId
                + "\",\"content\":\"Lai Haraoba at Moirang\",\"post_type\":\"photo\""
                + ",\"image_urls\":[\"http://127.0.0.1:18080/media/posts/haraoba.png\"]}", token)).getJSONObject(0).getString("id");
        // the server counts likes from reactions: one more than the most liked post so far (other tests' posts)
        int most = new JSONArray(http.send(HttpRequest.newBuilder(URI.create(StandInServer.BASE_URL
                + "/rest/v1/social_posts?select=like_count&order=like_count.desc&limit=1")).header("apikey", "standin-anon-key").build(),
                HttpResponse.BodyHandlers.ofString()).body()).getJSONObject(0).getInt("like_count");
        // The loop runs most+1 times, each time with a new random user id, so every reaction
        // counts. With most = 3 it posts 4 reactions, and the card must show "4", more likes than
        // any other post.
        for (int i = 0; i <= most; i++) {
            post(http, "/rest/v1/social_reactions", "{\"user_id\":\"" + UUID.randomUUID() + "\",\"target_id\":\"" + postId + "\"}", token);
        }

        CalendarFragment tab = openHome();
        View root = tab.getView();
        waitFor("the featured post", () -> root.findViewById(R.id.featured_social_post_layout).getVisibility() == View.VISIBLE);
        assertEquals("Lai Haraoba at Moirang", text(root, R.id.tv_caption));
        assertEquals("Tomba", text(root, R.id.tv_username)); // no username: the full name
        assertEquals(String.valueOf(most + 1), text(root, R.id.tv_like_count));
        // signed out: sign-in first, carrying the post
        Intent signIn = tapAndGetStarted(root.findViewById(R.id.featured_social_post_layout));
        assertEquals(com.ixletro.calendar2015.screens.activities.AuthActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in intent carries the post's id in "post_id", so the post can follow the user
        // through sign-in.
        assertEquals(postId, signIn.getStringExtra("post_id"));

        // The premium card, the Thagi Thouramshing card and the first placeholder card each start
        // their own screen.
        assertEquals(com.ixletro.calendar2015.premium.PremiumSubscriptionActivity.class.getName(),
                tapAndGetStarted(root.findViewById(R.id.linear_premium_card_content)).getComponent().getClassName());
        assertEquals(com.ixletro.calendar2015.activities.MonthlyEventsActivity.class.getName(),
                tapAndGetStarted(root.findViewById(R.id.card_thagi_thouramshing)).getComponent().getClassName());
        assertEquals(ZodiacSignsActivity.class.getName(),
                tapAndGetStarted(root.findViewById(R.id.card_placeholder_1)).getComponent().getClassName());

        // Eigi Barton switches the bottom tab
        root.findViewById(R.id.card_eigi_barton).performClick();
        // The tab switch is posted, so the looper runs before the selected bottom item is checked.
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.material.bottomnavigation.BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.nav_barton, nav.getSelectedItemId());
    }
}
