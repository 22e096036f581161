/*
 * Walks the app from its launcher intent through every activity it starts in turn, then reports on
 * the screen where that chain stops. start prepares the process in a fixed order: StandInServer
 * first, then the stored script choice, then the network, then the content providers, and only
 * then the first activity, so each screen finds all of these in place. Each built activity is
 * handed to nextStartedActivity, which runs the main looper until that activity starts another one
 * or gives up. The last activity built is the landing screen: printTexts walks its view tree, and
 * its decor view is drawn into a bitmap and written out as PNG.
 */
package com.ixletro.calendar2015;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import standin.server.StandInServer;

/**
 * The start command (README): runs the app under Robolectric from the manifest's launcher intent with the
 * stand-in server running, on a validated network and with the manifest's content providers created, lets the
 * splash and the first-run setup finish, follows the started activities, prints the texts of the screen it lands
 * on and saves a screenshot of it to target/start-screen.png.
 * -Dscript=2 (Meitei Mayek) or -Dscript=1 (Bengali) starts as if the script had been chosen in an earlier run.
 * Not part of the test suite (its name matches no test pattern): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before anything else, so providers and screens created later find the server
        // already answering.
        StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // The default is an empty string, so without -Dscript the preferences are left alone and
        // no script is stored.
        String script = System.getProperty("script", "");
        if (!script.isEmpty()) {
            // commit() writes synchronously, so the value is stored before any provider or
            // activity below is created.
            app.getSharedPreferences("ManipurCalendarPrefs", Context.MODE_PRIVATE).edit()
                    .putString("LANGUAGE_SCRIPT_KEY", script).commit();
        }

        AstroTestSupport.goOnline();
        // as a device does at process start: the manifest's content providers, highest initOrder first
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // Sorts by initOrder in descending order, so a provider with initOrder 100 is created
        // before one with 0. Arrays.sort is stable for object arrays, so providers with equal
        // initOrder keep their manifest order.
        Arrays.sort(providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
        for (ProviderInfo provider : providers) {
            // Each provider is created with its own ProviderInfo, so it gets the authority and
            // other details from its manifest entry.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }

        // This is the MAIN/LAUNCHER intent from the manifest.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Each pass builds the activity from the exact intent that was started, so its extras
        // reach it. The loop ends when a screen starts nothing within its wait, and screen is then
        // left holding the landing activity.
        while (intent != null) {
            System.out.println("START " + intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and making it visible
            // before the looper is run.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Only a SplashScreeen gets the long wait; every other screen gets the short one.
            intent = nextStartedActivity(screen, screen instanceof SplashScreeen);
        }

        System.out.println("SCREEN " + screen.getClass().getName() + " (" + screen.getTitle() + ")");
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        File png = new File("target/start-screen.png");
        // The bitmap has the decor view's size after setup, and ARGB_8888 keeps the alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT " + png.getAbsolutePath());
    }

    /**
     * Runs the main looper until the screen starts another one: the splash always moves on (after its background
     * database setup on the first run, up to 2 minutes); any other screen is the landing one if it starts nothing
     * within 3 seconds.
     */
    private static Intent nextStartedActivity(Activity screen, boolean movesOn) throws InterruptedException {
        // The deadline only matters when movesOn is true; otherwise the counter ends the loop.
        long deadline = System.currentTimeMillis() + 120_000;
        // For the splash the loop runs until 120,000 ms of wall time have passed. For any other
        // screen it runs 30 passes of 100 ms looper time, which is 3 seconds.
        for (int i = 0; movesOn ? System.currentTimeMillis() < deadline : i < 30; i++) {
            // Advances the main looper's clock by 100 ms, running any tasks posted to it that come
            // due, such as delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Taking the next started intent also removes it from the shadow's queue, so it is
            // returned only once.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives work on other threads time to move forward before the next
            // check.
            Thread.sleep(20);
        }
        // A null return tells start that this screen is the landing one.
        return null;
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Text from a TextView subclass, such as a Button, is printed
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT " + ((TextView) view).getText());
        }
        // Children are visited depth-first in child order, so the output follows the layout from
        // top to bottom.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
