/*
 * Checks the screens reached from HomePage's options menu and from notifications. Settings must
 * write the script and notification choices to shared preferences and read them back when opened
 * again. Its links start view, mail and sign-in intents, and a signed-in user can sign out through
 * a confirmation sheet. The More Apps rows, the festival notification, the pushed news item and
 * the read-more web view are checked by the intents they start or the URL their WebView loads.
 * Most screens start through AstroTestSupport.start, and each check reads the next queued started
 * intent.
 */
package com.ixletro.calendar2015.screens.activities.tools;

import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.goOnline;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.components.LogoutConfirmBottomSheet;
import com.ixletro.calendar2015.social.SocialTestSupport;
import com.ixletro.calendar2015.screens.activities.AuthActivity;
import com.ixletro.calendar2015.screens.activities.MoreAppsActivity;
import com.ixletro.calendar2015.screens.activities.MyNotificationActivity;
import com.ixletro.calendar2015.screens.activities.NotificationDisplayer;
import com.ixletro.calendar2015.screens.activities.NotificationWebViewActivity;
import com.ixletro.calendar2015.screens.activities.SettingsActivity;
import com.ixletro.calendar2015.screens.activities.games.GamesMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens HomePage's options menu opens (settings, games, more apps) and the notification screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Test
    public void theOptionsMenuOpensSettingsGamesAndMoreApps() {
        // setup() runs create, start and resume, so the options menu exists before clickMenuItem
        // is used on it.
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.menu_settings);
        // Each menu click queues one started intent, and getNextStartedActivity removes it. Each
        // assertion therefore checks the intent from the click just before it.
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.menu_games);
        assertEquals(GamesMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.menu_more_apps);
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsSaveTheScriptAndTheNotificationChoiceAndOpenTheLinks() {
        // Settings read and write the preferences file named by ApplicationUtils.MyPREFERENCES.
        // Script "1" is stored first, so the Meitei radio starts unchecked and the tap must change
        // the stored value to "2".
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(ApplicationUtils.MyPREFERENCES, Context.MODE_PRIVATE);
        prefs.edit().putString("LANGUAGE_SCRIPT_KEY", "1").commit();
        SettingsActivity screen = start(SettingsActivity.class, new Intent());
        // Idling the main looper runs the work the screen posted while starting, so the views hold
        // the stored choices before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        RadioButton meitei = screen.findViewById(R.id.radio_meitei_script);
        assertFalse(meitei.isChecked());
        screen.findViewById(R.id.layout_meitei_script).performClick();
        assertEquals("2", prefs.getString("LANGUAGE_SCRIPT_KEY", null));

        Switch general = screen.findViewById(R.id.switch_general_notifications);
        // The general notifications switch starts checked here. One click must store "off", which
        // is read back through ApplicationUtils, not through the view.
        assertTrue(general.isChecked());
        general.performClick();
        assertFalse(ApplicationUtils.getUserPreferedNotificationSettings(screen));
        // the switch shows the stored choice when the screen opens again
        SettingsActivity again = start(SettingsActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((Switch) again.findViewById(R.id.switch_general_notifications)).isChecked());

        // The later link checks reuse the first screen; the second instance only proved that the
        // switch reads the stored choice.
        screen.findViewById(R.id.layout_privacy_policy).performClick();
        assertEquals("https://docs.example/android/privacy.html", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.layout_contact_support).performClick();
        // Contact support starts a chooser, so the mail intent itself is taken from its
        // EXTRA_INTENT extra.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@mail.example", mail.getDataString());
        // signed out: the button signs in
        assertEquals("Login", ((TextView) screen.findViewById(R.id.tv_logout_text)).getText().toString());
        screen.findViewById(R.id.layout_logout).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserSeesTheAccountAndSignsOut() {
        // SocialTestSupport.signIn stores a session before the screen starts, so the screen shows
        // the stored display name and the logout action applies.
        SocialTestSupport.signIn(RuntimeEnvironment.getApplication(), "tomba@example.com", "Tomba Singh");
        SettingsActivity screen = start(SettingsActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tomba Singh", ((TextView) screen.findViewById(R.id.tv_user_name)).getText().toString());
        screen.findViewById(R.id.layout_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logout does not sign out straight away. It shows a LogoutConfirmBottomSheet, found by
        // its tag, and only the sheet's confirm button signs out.
        LogoutConfirmBottomSheet sheet = (LogoutConfirmBottomSheet) screen.getSupportFragmentManager()
                .findFragmentByTag("LogoutConfirmBottomSheet");
        sheet.getDialog().findViewById(R.id.btn_confirm_logout).performClick();
        // Sign-out finishes asynchronously. The test waits until the screen is finishing, then
        // checks that user_id was removed from the "manipuri_calendar_prefs" file.
        SocialTestSupport.waitFor("signed out", screen::isFinishing);
        assertEquals(null, RuntimeEnvironment.getApplication().getSharedPreferences("manipuri_calendar_prefs",
                Context.MODE_PRIVATE).getString("user_id", null));
    }

    @Test
    public void moreAppsOpenTheAppsStorePages() {
        MoreAppsActivity screen = start(MoreAppsActivity.class, new Intent());
        screen.findViewById(R.id.bookTou_layout).performClick();
        // Only the package id part of each store link is checked, so the rest of the link's form
        // may change without breaking the test.
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().contains("id=com.am.mb.booktou"));
        screen.findViewById(R.id.mgtoday_layout).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().contains("id=mg.mb.am.com.manipurgas"));
    }

    @Test
    public void aFestivalNotificationShowsItsDayAndPage() {
        // A festival notification carries its day, month, name, detail and page URL as extras.
        // showWeb set to true makes the screen load the page.
        Intent intent = new Intent().putExtra("date", "14").putExtra("monthDetails", "Poinu")
                .putExtra("festival", "Ningol Chakouba").putExtra("festivalDetail", "Married daughters visit home")
                .putExtra("festivalUrl", "http://127.0.0.1:18080/blog/ningol/").putExtra("showWeb", true);
        MyNotificationActivity screen = start(MyNotificationActivity.class, intent);
        assertEquals("Ningol Chakouba", ((TextView) screen.findViewById(R.id.pop_text_festival)).getText().toString());
        assertEquals("Poinu", ((TextView) screen.findViewById(R.id.pop_month)).getText().toString());
        // Robolectric's WebView shadow records the last URL passed to load, so this shows which
        // page the screen asked for without fetching it.
        assertEquals("http://127.0.0.1:18080/blog/ningol/", shadowOf((WebView) screen.findViewById(R.id.webNotify)).getLastLoadedUrl());
    }

    @Test
    public void aPushedNewsItemsReadMoreOpensItsPage() {
        // goOnline runs first, so the screen sees a network reported as available when it starts.
        goOnline();
        Intent intent = new Intent().putExtra("title", "Sangai Festival opens").putExtra("message", "Imphal")
                .putExtra("source", "The Sangai Express").putExtra("readMoreLink", "http://127.0.0.1:18080/rss/news/sangai.html");
        NotificationDisplayer screen = start(NotificationDisplayer.class, intent);
        // A tap on read-more must start a view intent for the readMoreLink extra, exactly as
        // given.
        screen.findViewById(R.id.read_more_tv).performClick();
        assertEquals("http://127.0.0.1:18080/rss/news/sangai.html", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void aReadMoreLinkOpensInTheWebView() {
        goOnline();
        // The link is passed under the screen's own READ_MORE_LINK key, and the web view must load
        // it unchanged.
        Intent intent = new Intent().putExtra(NotificationWebViewActivity.READ_MORE_LINK, "http://127.0.0.1:18080/rss/news/lai-haraoba.html");
        NotificationWebViewActivity screen = start(NotificationWebViewActivity.class, intent);
        assertEquals("http://127.0.0.1:18080/rss/news/lai-haraoba.html",
                shadowOf((WebView) screen.findViewById(R.id.notification_webView1)).getLastLoadedUrl());
    }
}
