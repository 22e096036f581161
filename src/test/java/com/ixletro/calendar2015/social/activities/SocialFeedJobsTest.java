/*
 * Robolectric tests cover the social feed from a signed-in member's side: posting and refreshing,
 * liking and saving, commenting, premium stories, rejecting empty posts, reporting, paging and
 * sharing. Posts are seeded through SocialTestSupport, and the test clicks views or calls
 * listeners directly. It then checks the started intent, the icons, the shown texts or rows read
 * back from the server. Where work is asynchronous, a waitFor condition often reopens a screen or
 * repeats a query, so each try sees the server's current state and not a stale view. Tests that
 * recreate an activity keep its ActivityController and idle the main looper so that queued
 * fragment work runs before assertions.
 */
package com.ixletro.calendar2015.social.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.social.SocialTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import androidx.recyclerview.widget.RecyclerView;


@RunWith(RobolectricTestRunner.class)
public class SocialFeedJobsTest {

    @Before
    public void signIn() {
        SocialTestSupport.signIn(org.robolectric.RuntimeEnvironment.getApplication(), "ibemhal@example.org", "Ibemhal Devi");
    }

    /** Taps the top post of a list and returns the post id the detail screen is opened with. */
    private static String openTopPost(Activity screen, int listId, int cardViewId) {
        SocialTestSupport.topRow(screen, listId, cardViewId).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // Checking the target class makes a click that opens the wrong screen fail here, instead
        // of returning a missing post id.
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail.getStringExtra("post_id");
    }

    @Test
    public void aCreatedPostShowsAtTheTopOfTheFeedOnPullingItDownAndOnMyProfile() throws Exception {
        String first = SocialTestSupport.createTextPost("First light over Loktak");
        SocialFeedActivity feed = Robolectric.setupActivity(SocialFeedActivity.class);
        // The post created just before the feed opens must be the first post row.
        assertEquals(first, openTopPost(feed, R.id.recycler_social_feed, R.id.layout_like));

        // a post written meanwhile comes on top when the feed is pulled down
        String newest = SocialTestSupport.createTextPost("Lai Haraoba at our leikai tonight");
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener pull =
                org.robolectric.util.ReflectionHelpers.getField(feed.findViewById(R.id.swipe_refresh_social), "mListener");
        pull.onRefresh();
        // Each try clicks the top row again and consumes a newly started intent, so this passes
        // once a refresh has put the newest post first.
        SocialTestSupport.waitFor("the new post on top", () -> newest.equals(openTopPost(feed, R.id.recycler_social_feed, R.id.layout_like)));

        MyProfileActivity profile = Robolectric.setupActivity(MyProfileActivity.class);
        // On my profile only my own posts are listed, and their cards carry a delete button, which
        // serves as the row marker here.
        assertEquals(newest, openTopPost(profile, R.id.recycler_profile_content, R.id.btn_delete_post));
    }

    private static int iconOf(View row, int id) {
        // Gives the drawable resource that the icon's current image was created from, which can be
        // compared with the heart and star resource ids.
        return shadowOf(((android.widget.ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View topPostRow(Activity feed) {
        return SocialTestSupport.topRow(feed, R.id.recycler_social_feed, R.id.layout_like);
    }

    @Test
    public void likeAndSaveToggleAndStayInTheFeedAndMySavedTab() throws Exception {
        String postId = SocialTestSupport.createTextPost("Ningol Chakouba greetings");
        SocialFeedActivity feed = Robolectric.setupActivity(SocialFeedActivity.class);
        View row = topPostRow(feed);
        assertEquals(R.drawable.ic_heart_outline, iconOf(row, R.id.iv_like_icon));
        row.findViewById(R.id.layout_like).performClick();
        row.findViewById(R.id.layout_save).performClick();
        // Checked right after the taps without waiting, so the icons must change locally at once.
        assertEquals(R.drawable.ic_heart_filled, iconOf(row, R.id.iv_like_icon));
        assertEquals(R.drawable.ic_star_filled, iconOf(row, R.id.iv_save_icon));

        // The server keeps both: a feed opened afterwards shows them
        SocialFeedActivity[] again = {null};
        SocialTestSupport.waitFor("the like and save to be stored", () -> {
            // Each try opens a new feed, so the filled icons must come from stored data and not
            // from the tapped row.
            again[0] = Robolectric.setupActivity(SocialFeedActivity.class);
            View fresh = topPostRow(again[0]);
            return iconOf(fresh, R.id.iv_like_icon) == R.drawable.ic_heart_filled
                    && iconOf(fresh, R.id.iv_save_icon) == R.drawable.ic_star_filled;
        });

        // My profile's saved tab lists it
        MyProfileActivity profile = Robolectric.setupActivity(MyProfileActivity.class);
        profile.findViewById(R.id.tab_saved_posts).performClick();
        assertEquals(postId, openTopPost(profile, R.id.recycler_profile_content, R.id.layout_like));

        // A second tap takes each back, for good
        View fresh = topPostRow(again[0]);
        fresh.findViewById(R.id.layout_like).performClick();
        fresh.findViewById(R.id.layout_save).performClick();
        SocialTestSupport.waitFor("the like and save to be removed", () -> {
            // A feed built after the undo must show both outlines again, proving the removal was
            // stored too.
            View third = topPostRow(Robolectric.setupActivity(SocialFeedActivity.class));
            return iconOf(third, R.id.iv_like_icon) == R.drawable.ic_heart_outline
                    && iconOf(third, R.id.iv_save_icon) == R.drawable.ic_star_outline;
        });
        MyProfileActivity emptied = Robolectric.setupActivity(MyProfileActivity.class);
        emptied.findViewById(R.id.tab_saved_posts).performClick();
        // The empty layout becoming visible shows the unsave emptied the saved list.
        SocialTestSupport.waitFor("the saved tab to be empty",
                () -> emptied.findViewById(R.id.layout_empty_saved_posts).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCommentShowsUnderItsPostAndAnEmptyOneIsNotSent() throws Exception {
        String postId = SocialTestSupport.createTextPost("Who is going to the Heikru Hidongba?");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PostDetailActivity.class)
                .putExtra("post_id", postId);
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, open).setup().get();
        android.widget.EditText field = detail.findViewById(R.id.et_detail_comment);
        // The post time being filled is taken as the sign that the post finished loading.
        SocialTestSupport.waitFor("the post to show", () -> ((android.widget.TextView)
                detail.findViewById(R.id.tv_detail_post_time)).length() > 0);

        field.setText("   ");
        detail.findViewById(R.id.iv_detail_send_comment).performClick();
        // Whitespace only is not sent: the field keeps its text rather than being cleared as after
        // a send.
        assertEquals("   ", field.getText().toString());

        field.setText("We are, from Thangmeiband!");
        detail.findViewById(R.id.iv_detail_send_comment).performClick();
        SocialTestSupport.waitFor("the comment under the post", () -> SocialTestSupport.texts(
                detail.findViewById(R.id.recycler_detail_comments), R.id.tv_comment_content)
                .contains("We are, from Thangmeiband!"));
        // Exactly one comment shows that the blank attempt created none.
        assertEquals(1, SocialTestSupport.texts(detail.findViewById(R.id.recycler_detail_comments),
                R.id.tv_comment_content).size());
    }

    @Test
    public void aPremiumPostLeadsTheStoriesAndOpensItsDetail() throws Exception {
        CreatePostActivity create = Robolectric.setupActivity(CreatePostActivity.class);
        ((android.widget.EditText) create.findViewById(R.id.et_text_content)).setText("Kang tournament draw for members");
        ((android.widget.CompoundButton) create.findViewById(R.id.switch_premium_post)).setChecked(true);
        SocialTestSupport.pressPost(create);
        String postId = SocialTestSupport.createdPostId(create);

        SocialFeedActivity feed = Robolectric.setupActivity(SocialFeedActivity.class);
        RecyclerView list = feed.findViewById(R.id.recycler_social_feed);
        RecyclerView[] stories = {null};
        // The stories list lives inside the feed's RecyclerView and may not exist until the feed
        // binds it, so it is looked up afresh on each try.
        SocialTestSupport.waitFor("the stories", () -> (stories[0] = list.findViewById(R.id.recycler_premium_stories)) != null
                && stories[0].getChildCount() > 0);
        stories[0].getChildAt(0).performClick();
        Intent detail = shadowOf(feed).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(postId, detail.getStringExtra("post_id"));
    }

    @Test
    public void anEmptyPostIsRefused() {
        org.robolectric.android.controller.ActivityController<CreatePostActivity> screen =
                Robolectric.buildActivity(CreatePostActivity.class).setup();
        CreatePostActivity create = screen.get();
        ((android.widget.EditText) create.findViewById(R.id.et_text_content)).setText("  ");
        create.findViewById(R.id.btn_post).performClick();
        // Idling runs the posted work, such as showing the validation sheet, before the
        // assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(create.isFinishing());
        assertTrue(create.findViewById(R.id.btn_post).isEnabled());
        // A blank post keeps the screen open with the post button enabled and shows the validation
        // sheet under this tag.
        assertTrue(create.getSupportFragmentManager().findFragmentByTag("enhanced_text_validation") != null);

        // Recreated by the system, the sheet closes instead of showing without its texts
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After recreation and an idle, no validation sheet remains.
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("enhanced_text_validation") == null);
    }

    @Test
    public void aReportReachesTheServerWithTheChosenReasonAndTypedDetails() throws Exception {
        String postId = SocialTestSupport.createTextPost("Buy cheap followers here");
        org.robolectric.android.controller.ActivityController<SocialFeedActivity> screen =
                Robolectric.buildActivity(SocialFeedActivity.class).setup();
        topPostRow(screen.get()).findViewById(R.id.iv_more_options).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The menu's own listener is called with the report item, as a tap on that entry would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_report_user));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The preview is captured before recreation so it can be compared with the sheet restored
        // afterwards.
        String preview = SocialTestSupport.texts(screen.get().getSupportFragmentManager()
                .findFragmentByTag("ReportPostBottomSheet").getView(), R.id.tv_report_post_preview).get(0);
        // The system recreates the screen while the sheet is open (a rotation): the sheet keeps its post
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SocialFeedActivity feed = screen.get();
        // The old activity is destroyed by recreate, so the sheet is looked up again on the new
        // one.
        androidx.fragment.app.Fragment sheet = feed.getSupportFragmentManager().findFragmentByTag("ReportPostBottomSheet");
        assertFalse(preview.isEmpty());
        assertEquals(preview, SocialTestSupport.texts(sheet.getView(), R.id.tv_report_post_preview).get(0));
        ((android.widget.RadioButton) sheet.getView().findViewById(R.id.radio_reason_spam)).setChecked(true);
        ((android.widget.EditText) sheet.getView().findViewById(R.id.et_report_details)).setText("Links in every post");
        sheet.getView().findViewById(R.id.btn_confirm_report).performClick();

        com.ixletro.calendar2015.common.services.SupabaseManager supabase =
                com.ixletro.calendar2015.common.services.SupabaseManager.getInstance(feed);
        String[] rows = {null};
        SocialTestSupport.waitFor("the report on the server", () -> {
            // Each try sends a new query; onError leaves rows null, so the wait just goes on.
            supabase.select("post_reports", "post_id=eq." + postId,
                    new com.ixletro.calendar2015.common.services.SupabaseManager.SupabaseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            rows[0] = result;
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
            // The rows are matched as raw JSON text, so both the chosen reason and the typed
            // details must appear exactly as stored.
            return rows[0] != null && rows[0].contains("\"report_reason\":\"spam\"")
                    && rows[0].contains("\"additional_details\":\"Links in every post\"");
        });
    }

    @Test
    public void scrollingToTheEndOfTheFeedLoadsTheNextPage() throws Exception {
        // The explicit early timestamp makes this the last post, while the ten inserted after it
        // fill the start of the feed.
        SocialTestSupport.insertPost("The oldest post of all", "2020-01-01T00:00:00Z");
        for (int i = 0; i < 10; i++) {
            SocialTestSupport.insertPost("Newer post " + i, null);
        }
        SocialFeedActivity feed = Robolectric.setupActivity(SocialFeedActivity.class);
        RecyclerView list = feed.findViewById(R.id.recycler_social_feed);
        // The first page is in place once the newest inserted post shows.
        SocialTestSupport.waitFor("the first page", () -> SocialTestSupport.texts(list, R.id.tv_post_content).contains("Newer post 9"));

        SocialTestSupport.waitFor("the oldest post, on a later page", () -> {
            // Each try scrolls down by 4000 pixels, so it reaches the end and asks for the next
            // page until the oldest post appears.
            list.scrollBy(0, 4000);
            return SocialTestSupport.texts(list, R.id.tv_post_content).contains("The oldest post of all");
        });
    }

    @Test
    public void theFeedAsksForConsentWhenNoneIsStored() {
        SocialFeedActivity feed = Robolectric.setupActivity(SocialFeedActivity.class);
        // No consent was stored for this member, so the feed is expected to open the consent sheet
        // on its own.
        SocialTestSupport.waitFor("the consent sheet", () ->
                feed.getSupportFragmentManager().findFragmentByTag("PostSignInConsentBottomSheet") != null);
    }

    @Test
    public void sharingAPostHandsItsPictureToOtherAppsThroughTheFileProvider() throws Exception {
        SocialTestSupport.createTextPost("Sana Lamok sunrise");
        SocialFeedActivity feed = Robolectric.setupActivity(SocialFeedActivity.class);
        topPostRow(feed).findViewById(R.id.layout_share).performClick();

        Intent[] chooser = {null};
        // Sharing starts asynchronously, so the test waits for the started intent.
        SocialTestSupport.waitFor("the share sheet", () -> (chooser[0] = shadowOf(feed).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the actual SEND intent in EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is handed over as a URI from the app's file provider, named with the
        // share_post_ prefix.
        assertEquals("com.ixletro.calendar2015.fileprovider", picture.getAuthority());
        assertTrue(picture.getLastPathSegment().startsWith("share_post_"));
    }
}
