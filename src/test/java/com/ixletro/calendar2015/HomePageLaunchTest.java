package com.ixletro.calendar2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.ixletro.calendar2015.premium.PaywallManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The main screen counts its launches for the paywall and asks before Back leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class HomePageLaunchTest {

    @After
    public void reset() {
        PaywallManager.getInstance(RuntimeEnvironment.getApplication()).resetCounters();
    }

    @Test
    public void thePaywallIsDueOnTheThirdLaunch() {
        PaywallManager paywall = PaywallManager.getInstance(RuntimeEnvironment.getApplication());
        paywall.resetCounters();
        for (int launch = 1; launch <= 3; launch++) {
            assertFalse(paywall.shouldShowPaywall());
            Robolectric.buildActivity(HomePage.class).setup().pause().stop().destroy();
        }
        assertEquals(3, paywall.getAppLaunchCount());
        assertTrue(paywall.shouldShowPaywall());
    }

    @Test
    public void backAsksBeforeLeavingAndExitFinishes() {
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).setup();
        HomePage home = controller.get();
        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("exit_app_confirm");
        assertFalse(home.isFinishing());

        sheet.getDialog().findViewById(R.id.btn_cancel_exit).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("exit_app_confirm");
        sheet.getDialog().findViewById(R.id.btn_confirm_exit).performClick();
        assertTrue(home.isFinishing());
    }
}
