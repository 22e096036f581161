/*
 * Tests PremiumStatusManager's singleton state. Purchases are built from JSON in the test and
 * handed to restoreFromPurchases, or the status is set directly. Screens built afterwards read
 * that status, which shows whether ads and the promotion card are hidden. clearPremium runs after
 * each test so the next one starts as a free user.
 */
package com.ixletro.calendar2015.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.activities.MonthlyEventsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Premium comes only from a purchase handed to restoreFromPurchases (here the test's own); it turns the ads off until it expires. */
@RunWith(RobolectricTestRunner.class)
public class PremiumStatusManagerTest {

    /**
     * A shared singleton, so the status carries over between tests unless cleared.
     */
    private final PremiumStatusManager premium = PremiumStatusManager.getInstance(RuntimeEnvironment.getApplication());

    /**
     * Purchase parses its product id and purchaseState from this JSON. The signature is never
     * checked here.
     */
    private static Purchase purchase(String productId, int state) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.test\",\"packageName\":\"com.ixletro.calendar2015\",\"productId\":\""
                + productId + "\",\"purchaseTime\":1,\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token\",\"acknowledged\":false}", "signature");
    }

    @After
    public void clearPremium() {
        premium.clearPremiumStatus();
    }

    @Test
    public void aRestoredPurchaseTurnsTheAdsOff() throws Exception {
        // A free user sees banner ads, so the change below comes from the restore.
        assertTrue(premium.shouldShowBannerAds());
        // The product id premium_yearly leads to the "yearly" type checked below.
        premium.restoreFromPurchases(Collections.singletonList(purchase("premium_yearly", 0)));

        assertTrue(premium.isPremium());
        assertEquals("yearly", premium.getSubscriptionType());
        assertFalse(premium.shouldShowInterstitialAds());
        assertFalse(premium.shouldShowAppOpenAds());
        assertFalse(premium.shouldShowRewardedAds());
        // Position 5 shows a native ad for free users (see the last test), so false here means
        // premium overrides it.
        assertFalse(premium.shouldShowNativeAd(5));
        // The activity is built after the status changed, so it reads the premium state when it is
        // created.
        MonthlyEventsActivity activity = Robolectric.buildActivity(MonthlyEventsActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.banner_adview_container).getVisibility());
        // the home tab turns its promotion card away
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        // Idling runs the home page's posted work, which hides the card.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.card_premium_promotion).getVisibility());
    }

    @Test
    public void anExpiredStatusReadsAsNotPremium() {
        // An expiry one second in the past makes the status read as free, even though the flag is
        // true.
        premium.setPremiumStatus(true, System.currentTimeMillis() - 1000, "monthly");
        assertFalse(premium.isPremium());
        assertTrue(premium.shouldShowInterstitialAds());
        assertEquals("free", premium.getSubscriptionType());

        // This overload takes the expiry as a date string, and a past date reads as not premium.
        premium.setPremiumStatus(true, "2020-01-01", "monthly"); // a server date in the past
        assertFalse(premium.isPremium());
    }

    @Test
    public void noPurchasedItemClearsPremium() throws Exception {
        premium.restoreFromPurchases(Collections.singletonList(purchase("premium_monthly", 0)));
        assertTrue(premium.isPremium());
        assertEquals("monthly", premium.getSubscriptionType());

        // A pending purchase alone does not grant premium, and it removes the premium restored
        // just before.
        premium.restoreFromPurchases(Collections.singletonList(purchase("premium_monthly", 4))); // pending
        assertFalse(premium.isPremium());

        premium.restoreFromPurchases(Collections.singletonList(purchase("premium_monthly", 0)));
        // An empty list clears premium that an earlier restore had granted.
        premium.restoreFromPurchases(Collections.emptyList());
        assertFalse(premium.isPremium());
    }

    @Test
    public void freeUsersGetANativeAdEveryFifthPosition() {
        // Positions 0 and 4 get no ad, and 5 and 10 do. So ads fall on every fifth position,
        // starting at 5 rather than 0.
        assertFalse(premium.shouldShowNativeAd(0));
        assertFalse(premium.shouldShowNativeAd(4));
        assertTrue(premium.shouldShowNativeAd(5));
        assertTrue(premium.shouldShowNativeAd(10));
    }
}
