package com.ixletro.calendar2015.premium;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paywall rules: the second horoscope view or the third launch opens it, at most once in 7 days, never for premium. */
@RunWith(RobolectricTestRunner.class)
public class PaywallManagerTest {

    private final PaywallManager paywall = PaywallManager.getInstance(RuntimeEnvironment.getApplication());

    @Before
    @After
    public void reset() {
        paywall.resetCounters();
        PremiumStatusManager.getInstance(RuntimeEnvironment.getApplication()).clearPremiumStatus();
    }

    @Test
    public void secondHoroscopeViewOpensItOnceInSevenDays() {
        paywall.incrementHoroscopeViewCount();
        assertFalse(paywall.shouldShowPaywall());
        paywall.incrementHoroscopeViewCount();
        assertTrue(paywall.shouldShowPaywall());

        paywall.markPaywallShown();
        assertFalse(paywall.shouldShowPaywall());
    }

    @Test
    public void thirdLaunchOpensIt() {
        paywall.incrementAppLaunchCount();
        paywall.incrementAppLaunchCount();
        assertFalse(paywall.shouldShowPaywall());
        paywall.incrementAppLaunchCount();
        assertTrue(paywall.shouldShowPaywall());
        for (int i = 0; i < 3; i++) paywall.incrementAppLaunchCount();
        assertFalse(paywall.shouldShowPaywall()); // past the fifth launch
    }

    @Test
    public void premiumUsersNeverSeeIt() {
        paywall.incrementHoroscopeViewCount();
        paywall.incrementHoroscopeViewCount();
        PremiumStatusManager.getInstance(RuntimeEnvironment.getApplication())
                .setPremiumStatus(true, System.currentTimeMillis() + 60_000, "monthly");
        assertFalse(paywall.shouldShowPaywall());
    }
}
