/*
 * Drives the home screen's community tab through one whole session in a Robolectric test. Signed
 * out, the tab must show the join card, hide the most-liked posts and send its sign-in button to
 * AuthActivity with a "social_feed" destination. After a sign-in and a post stored on
 * StandInServer through SocialTestSupport, the post's caption must appear in the grid. Clicking
 * the post must open PostDetailActivity with its id, and the start-posting button must open
 * SocialFeedActivity.
 */
package com.ixletro.calendar2015.screens.fragments.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.AuthActivity;
import com.ixletro.calendar2015.social.SocialTestSupport;
import com.ixletro.calendar2015.social.activities.PostDetailActivity;
import com.ixletro.calendar2015.social.activities.SocialFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LeikaigiWaFragmentTest {

    @Test
    public void theCommunityTabAsksToSignInThenShowsTheServersPostsAndOpensThem() throws Exception {
        StandInServer.start();
        // Cleared so the app's SupabaseManager is built for this test's Application rather than
        // one kept from an earlier test.
        SocialTestSupport.forgetSupabaseManager();
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).setup();
        HomePage home = controller.get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_leikai_wa);
        // The tab's views may not exist yet right after the selection, so the null check keeps the
        // condition from throwing while the looper is pumped.
        SocialTestSupport.waitFor("the join card", () -> home.findViewById(R.id.layout_sign_out_state) != null
                && home.findViewById(R.id.layout_sign_out_state).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.scroll_most_liked_posts).getVisibility());
        home.findViewById(R.id.btn_sign_in_cardview).performClick();
        // getNextStartedActivity takes intents off a queue, so each later check reads only what
        // was started after this one.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("social_feed", signIn.getStringExtra("destination"));

        SocialTestSupport.signIn(RuntimeEnvironment.getApplication(), "sanatombi@example.org", "Sanatombi Chanu");
        String postId = SocialTestSupport.insertPost("Kang chingba at the Jagannath temple", null);
        // The sign-in happens outside the UI; pausing and resuming the activity is what the test
        // uses to make the tab show the new session and fetch posts again.
        controller.pause().resume();
        GridView grid = home.findViewById(R.id.gridview_most_liked_posts);
        SocialTestSupport.waitFor("the post in the most liked grid",
                () -> SocialTestSupport.texts(grid, R.id.tv_post_caption_preview).contains("Kang chingba at the Jagannath temple"));
        assertEquals(View.GONE, home.findViewById(R.id.layout_sign_out_state).getVisibility());

        // This index equals the grid child index only while every laid-out cell shows exactly one
        // visible caption.
        int position = SocialTestSupport.texts(grid, R.id.tv_post_caption_preview).indexOf("Kang chingba at the Jagannath temple");
        grid.performItemClick(grid.getChildAt(position), position, position);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(postId, detail.getStringExtra("post_id"));

        // The assertion runs right after the click with no wait, so this button must start its
        // activity synchronously.
        home.findViewById(R.id.btn_start_posting).performClick();
        assertEquals(SocialFeedActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
