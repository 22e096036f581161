package com.ixletro.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar2015.screens.activities.AuthActivity;
import com.ixletro.calendar2015.screens.activities.LanguageSelectionActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/*
 * Its own sandbox (a different instrumentation setting): the SupabaseManager singleton that the deep-link path
 * creates keeps the first Application's preferences, and would otherwise carry into other test classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ixletro.calendar2015.common.services")
public class SplashScreeenTest {

    /** Runs the splash until it starts its next screen (the first run builds the database on its own thread). */
    static Intent runUntilNextScreen(SplashScreeen splash) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        for (int i = 0; i < 1200 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    static Intent launcherIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void firstRunBuildsTheDatabaseThenAsksForTheScript() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<SplashScreeen> controller =
                Robolectric.buildActivity(SplashScreeen.class, launcherIntent(app)).setup();
        SplashScreeen splash = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Intent next = runUntilNextScreen(splash);

        assertNotNull(next);
        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        SharedPreferences prefs = app.getSharedPreferences("ManipurCalendarPrefs", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("initialized39", false));
        assertEquals("Sajibu Cheiraoba", new CalendarDatabaseHelper(app).getTodayDetails("21/03/2015").getFestivalName());
    }

    @Test
    public void postLinkWhileSignedOutOpensSignInWithThePostId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ManipurCalendarPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("initialized39", true).putString("LANGUAGE_SCRIPT_KEY", "2").commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("manipuricalendar://post/abc-123"));
        link.setPackage(app.getPackageName());
        assertEquals(SplashScreeen.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        SplashScreeen splash = Robolectric.buildActivity(SplashScreeen.class, link).setup().get();
        Intent next = runUntilNextScreen(splash);

        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("abc-123", next.getStringExtra("post_id"));
    }
}
