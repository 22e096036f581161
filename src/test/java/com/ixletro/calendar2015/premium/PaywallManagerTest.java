/*
 * Tests PaywallManager's rules through singletons that all tests share. reset runs both before and
 * after each test to clear the counters and premium status, so the result never depends on test
 * order. The interstitial test builds MonthlyEventsActivity, puts a ClosedAtOnce ad into its
 * private field and reruns its callback setup. Pressing the back arrow then goes through the ad's
 * dismissal, and whatever screen gets started is returned.
 */
package com.ixletro.calendar2015.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.activities.MonthlyEventsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;


/** Paywall rules: the second horoscope view or the third launch opens it, at most once in 7 days, never for premium. */
@RunWith(RobolectricTestRunner.class)
public class PaywallManagerTest {

    /**
     * getInstance returns one shared instance, so its counters outlive each test; that is why
     * reset exists.
     */
    private final PaywallManager paywall = PaywallManager.getInstance(RuntimeEnvironment.getApplication());

    /**
     * One method carries both annotations, so it runs before and after every test.
     */
    @Before
    @After
    public void reset() {
        paywall.resetCounters();
        PremiumStatusManager.getInstance(RuntimeEnvironment.getApplication()).clearPremiumStatus();
    }

    @Test
    public void thirdLaunchOpensIt() {
        paywall.incrementAppLaunchCount();
        paywall.incrementAppLaunchCount();
        assertFalse(paywall.shouldShowPaywall());
        // Two launches do not open the paywall; the third does.
        paywall.incrementAppLaunchCount();
        assertTrue(paywall.shouldShowPaywall());
        // Three more launches make six.
        for (int i = 0; i < 3; i++) paywall.incrementAppLaunchCount();
        assertFalse(paywall.shouldShowPaywall()); // past the fifth launch
    }

    @Test
    public void premiumUsersNeverSeeIt() {
        // Two horoscope views would open the paywall on their own; premium that expires a minute
        // from now overrides them.
        paywall.incrementHoroscopeViewCount();
        paywall.incrementHoroscopeViewCount();
        PremiumStatusManager.getInstance(RuntimeEnvironment.getApplication())
                .setPremiumStatus(true, System.currentTimeMillis() + 60_000, "monthly");
        assertFalse(paywall.shouldShowPaywall());
    }

    /** An interstitial that the user closes as soon as it shows (the ad stand-in itself never fills). */
    private static class ClosedAtOnce extends InterstitialAd {
        /**
         * Holds the callback the activity sets, so show can call it.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Calls the dismissal at once, inside show, so the activity's after-ad path runs
            // during the click itself.
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** Leaves the monthly festivals screen by its back arrow through a loaded interstitial; the screen started after it. */
    private static Intent leaveMonthlyEventsThroughAnInterstitial() {
        MonthlyEventsActivity screen = Robolectric.buildActivity(MonthlyEventsActivity.class).setup().get();
        // Idling first lets the ad load answer with no fill before the field is replaced.
        ShadowLooper.idleMainLooper(); // the stand-in's "no fill"
        // The field name must match the activity's private field; ReflectionHelpers throws if it
        // does not exist.
        ReflectionHelpers.setField(screen, "mInterstitialAd", new ClosedAtOnce());
        // Setting the field alone would leave the new ad without the activity's callback, so show
        // would have nothing to call.
        ReflectionHelpers.callInstanceMethod(screen, "setupInterstitialAdCallbacks"); // as onAdLoaded does
        screen.findViewById(R.id.iv_back).performClick();
        // Idles one second of looper time, so work posted with a delay after the dismissal also
        // runs.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The return is null when nothing was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void afterTwoHoroscopesTheClosedInterstitialOpensThePaywallOnceInSevenDays() {
        paywall.incrementHoroscopeViewCount();
        paywall.incrementHoroscopeViewCount();
        // After two views, leaving through the ad opens PremiumSubscriptionActivity.
        assertEquals(PremiumSubscriptionActivity.class.getName(),
                leaveMonthlyEventsThroughAnInterstitial().getComponent().getClassName());
        // A third view keeps the count high enough, yet no paywall is started, because one was
        // already shown within 7 days.
        paywall.incrementHoroscopeViewCount();
        assertNull(leaveMonthlyEventsThroughAnInterstitial());
    }
}
