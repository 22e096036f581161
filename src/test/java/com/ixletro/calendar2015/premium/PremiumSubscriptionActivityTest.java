/*
 * Drives the subscription screen under Robolectric, where no billing service ever answers. It
 * checks that both the subscribe button and the restore extra end in a toast, that premium stays
 * off and that the screen stays open. The premium flag is read through
 * PremiumStatusManager.getInstance, and it is cleared after every test.
 */
package com.ixletro.calendar2015.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixletro.calendar2015.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** The subscription screen: with no store reachable, buying and restoring say so and premium stays off. */
@RunWith(RobolectricTestRunner.class)
public class PremiumSubscriptionActivityTest {

    @After
    public void clearPremium() {
        // Clearing after each test keeps a premium flag set in one test from reaching the next,
        // because each test fetches PremiumStatusManager through getInstance.
        PremiumStatusManager.getInstance(RuntimeEnvironment.getApplication()).clearPremiumStatus();
    }

    @Test
    public void subscribingWithoutBillingSaysSoAndStaysUnpaid() {
        PremiumSubscriptionActivity activity = Robolectric.buildActivity(PremiumSubscriptionActivity.class).setup().get();
        // Runs the work that setup posted, so the screen has finished starting before any view is
        // clicked.
        ShadowLooper.idleMainLooper();

        // The yearly plan is picked before subscribing, so the subscribe click acts on a chosen
        // plan.
        activity.findViewById(R.id.card_yearly_plan).performClick();
        // Counting before the click means only the toasts raised by subscribing are compared: if
        // one toast was already shown, three are expected afterwards.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btn_subscribe).performClick();
        // Moves the looper clock 30 seconds, so delayed connection retries run before the
        // assertions.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);

        assertTrue(ShadowToast.getTextOfLatestToast(),
                ShadowToast.getTextOfLatestToast().contains("Google Play Billing service is not available"));
        // told once: "Connecting to Google Play Store...", then, after three attempts, not available
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(PremiumStatusManager.getInstance(activity).isPremium());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void settingsRestoreExtraRunsTheRestoreAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumSubscriptionActivity.class)
                .putExtra("restore_purchase", true);
        // The restore_purchase extra alone starts the restore during setup, with no click needed.
        PremiumSubscriptionActivity activity = Robolectric.buildActivity(PremiumSubscriptionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS); // three connection attempts

        assertEquals("Google Play Store is not ready. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumStatusManager.getInstance(activity).isPremium());
    }
}
