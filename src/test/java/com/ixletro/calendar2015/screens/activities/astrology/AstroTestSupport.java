/*
 * Static helpers shared by the astrology and horoscope tests. startServer starts StandInServer and
 * makes the device report validated internet, so tests call it before building screens. The other
 * helpers start activities and type, click and read views; each one that changes the UI drains the
 * main looper afterwards so the next read sees the result. Because Robolectric never launches
 * started activities, next and intentFor let a test turn a started intent into the next screen.
 */
package com.ixletro.calendar2015.screens.activities.astrology;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixletro.calendar2015.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Starts the stand-in server and the app's settings, and drives screens as a user would. */
public final class AstroTestSupport {
    private AstroTestSupport() {
    }

    public static void startServer() throws Exception {
        StandInServer.start();
        goOnline();
    }

    /** The device is online: its active network offers validated internet. */
    public static void goOnline() {
        // Capabilities are set on the active network itself. Code that asks ConnectivityManager
        // for that network's capabilities then sees both INTERNET and VALIDATED.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Lets time pass on the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper's clock by 50 ms, so delayed posts and timeouts also
        // fire, then checks the condition and sleeps 20 ms of real time. After 15 seconds it fails
        // with the label.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // This final check gives a condition that turned true during the last sleep one more
        // chance.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity to resumed and visible. Idling then runs work posted during
        // those callbacks before the caller reads any views.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events or focus change. Any TextWatcher on the view
     * still sees the change.
     */
    public static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The next screen the activity started, or null. */
    public static Intent next(Activity activity) {
        // Each call removes the intent it returns from the shadow's queue, so consecutive calls
        // return successive starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps "watch ads" on the report sheet the input screen opened. */
    public static void watchAd(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The report sheet is taken to be the first fragment the activity's manager holds.
        // requireView throws if that fragment has no view.
        androidx.fragment.app.Fragment sheet = activity.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.watch_ads_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent intentFor(Class<?> type, Intent from) {
        // Only the extras are copied; the started intent's action, data and flags are not.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtras(from);
    }
}
