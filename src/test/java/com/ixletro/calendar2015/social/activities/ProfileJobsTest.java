/*
 * Robolectric tests drive the profile screens the way a member would: editing one's own profile,
 * opening another member's profile from the feed, and finding an old post on its author's profile
 * and in the saved tab. Each test signs in and seeds posts through SocialTestSupport, then clicks
 * views. It reads the intent each click started from the activity's shadow and builds the next
 * screen from that intent, so the extras travel as they would on a device. Stored results are
 * checked against the server through SupabaseManager.select. Every asynchronous result is awaited
 * with waitFor before it is asserted.
 */
package com.ixletro.calendar2015.social.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.social.SocialTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Shared by the sign-in calls and by the content resolver that serves the fake gallery photo.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anEditedProfileIsStoredAndShowsOnMyPosts() throws Exception {
        SocialTestSupport.signIn(app, "thoibi@example.org", "Thoibi Devi");
        SocialTestSupport.createTextPost("Kang chingba at Moirangkhom");
        MyProfileActivity mine = Robolectric.setupActivity(MyProfileActivity.class);
        mine.findViewById(R.id.card_profile).performClick();
        // Under Robolectric the click only records the intent, and the form is built from that
        // recorded intent so that it receives the same extras.
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(ProfileCreationActivity.class.getName(), edit.getComponent().getClassName());

        ProfileCreationActivity form = Robolectric.buildActivity(ProfileCreationActivity.class, edit).setup().get();
        EditText name = form.findViewById(R.id.et_full_name);
        // The form fills in asynchronously, so this waits for the stored name first; the empty
        // username and bio checks would pass trivially on a form that had not loaded yet.
        SocialTestSupport.waitFor("the stored name in the form", () -> "Thoibi Devi".equals(name.getText().toString()));
        assertEquals("", ((EditText) form.findViewById(R.id.et_username)).getText().toString());
        assertEquals("", ((EditText) form.findViewById(R.id.et_bio)).getText().toString());
        name.setText("Thoibi Leima");
        ((EditText) form.findViewById(R.id.et_username)).setText("thoibi_leima");
        ((EditText) form.findViewById(R.id.et_bio)).setText("Weaver from Wangkhei");
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        // Reading this URI yields four known bytes, which are compared later with the uploaded
        // picture to prove the chosen photo reached storage.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> new java.io.ByteArrayInputStream(new byte[] {1, 2, 3, 4}));
        form.findViewById(R.id.btn_change_photo).performClick();
        // Answers the picker that the click started with RESULT_OK and the photo URI, as if the
        // member had chosen it in the gallery.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        form.findViewById(R.id.btn_save_profile).performClick();
        // The form finishing is the only visible sign that the save completed.
        SocialTestSupport.waitFor("the profile to be saved", form::isFinishing);

        SupabaseManager supabase = SupabaseManager.getInstance(app);
        // This one-element array lets the anonymous callback hand back its result, and null means
        // no answer yet; onError stores an empty array so the wait ends, and getJSONObject(0) then
        // throws and fails the test.
        String[] rows = {null};
        supabase.select("user_profiles", "id=eq." + supabase.getCurrentUserProfileId(), new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String result) {
                rows[0] = result;
            }

            @Override
            public void onError(String error) {
                rows[0] = "[]";
            }
        });
        SocialTestSupport.waitFor("the profile row", () -> rows[0] != null);
        JSONObject row = new JSONArray(rows[0]).getJSONObject(0);
        assertEquals("Thoibi Leima", row.getString("full_name"));
        assertEquals("thoibi_leima", row.getString("username"));
        assertEquals("Weaver from Wangkhei", row.getString("bio"));
        // Downloads the picture from the stored URL and compares it byte for byte with what the
        // resolver served.
        try (java.io.InputStream in = new java.net.URL(row.getString("profile_picture_url")).openStream()) {
            assertArrayEquals(new byte[] {1, 2, 3, 4}, in.readAllBytes());
        }

        // A new activity reloads from the server, so the post must show the new username rather
        // than a cached one.
        MyProfileActivity again = Robolectric.setupActivity(MyProfileActivity.class);
        RecyclerView list = again.findViewById(R.id.recycler_profile_content);
        SocialTestSupport.waitFor("my post under the new name", () ->
                SocialTestSupport.texts(list, R.id.tv_username).contains("thoibi_leima"));
    }

    @Test
    public void anotherMembersNameInTheFeedOpensTheirProfileWithTheirPosts() throws Exception {
        SocialTestSupport.signIn(app, "ibetombi@example.org", "Ibetombi Chanu");
        String theirPost = SocialTestSupport.createTextPost("Fresh ngari from Sekmai market");
        SocialTestSupport.signIn(app, "naoba@example.org", "Naoba Meitei");

        SocialFeedActivity feed = Robolectric.setupActivity(SocialFeedActivity.class);
        RecyclerView list = feed.findViewById(R.id.recycler_social_feed);
        // Only post rows contain layout_like, so this ignores any other kinds of row in the feed
        // list.
        SocialTestSupport.waitFor("posts in the feed", () -> !SocialTestSupport.rowsWith(list, R.id.layout_like).isEmpty());
        View top = SocialTestSupport.rowsWith(list, R.id.layout_like).get(0);
        top.findViewById(R.id.tv_username).performClick();
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), open.getComponent().getClassName());

        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        TextView shownName = profile.findViewById(R.id.tv_profile_display_name);
        SocialTestSupport.waitFor("their name", () -> "Ibetombi Chanu".equals(shownName.getText().toString()));
        RecyclerView posts = profile.findViewById(R.id.recycler_user_posts);
        SocialTestSupport.waitFor("their post", () -> !SocialTestSupport.rowsWith(posts, R.id.layout_like).isEmpty());
        // The count is 1 because the other member authored exactly one post in this test.
        assertEquals("1", ((TextView) profile.findViewById(R.id.tv_posts_count)).getText().toString());
        SocialTestSupport.rowsWith(posts, R.id.layout_like).get(0).performClick();
        assertEquals(theirPost, shadowOf(profile).getNextStartedActivity().getStringExtra("post_id"));
    }

    @Test
    public void anOldPostBehindAHundredNewerOnesShowsOnItsAuthorsProfileAndInTheSavedTab() throws Exception {
        SocialTestSupport.signIn(app, "tomba@example.org", "Tomba Singh");
        // The explicit timestamp makes this post older than the hundred posts inserted below.
        String oldPost = SocialTestSupport.insertPost("Kwak Jatra at the palace", "2020-10-25T09:00:00+00:00");
        // Read before switching accounts, because getCurrentUserProfileId reports whoever is
        // signed in at the time.
        String author = SupabaseManager.getInstance(app).getCurrentUserProfileId();
        SocialTestSupport.signIn(app, "chaoba@example.org", "Chaoba Meitei");
        // A hundred newer posts from someone else push the old post out of the newest hundred, so
        // the profile has to query that author's posts and not filter a page of the feed.
        for (int i = 0; i < 100; i++) {
            SocialTestSupport.insertPost("Market prices, day " + i, null);
        }

        // Opened directly with the author's user_id extra, the same extra the feed's name click
        // would pass.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(app, UserProfileActivity.class).putExtra("user_id", author)).setup().get();
        View theirs = SocialTestSupport.topRow(profile, R.id.recycler_user_posts, R.id.layout_like);
        assertEquals("1", ((TextView) profile.findViewById(R.id.tv_posts_count)).getText().toString());
        theirs.findViewById(R.id.layout_save).performClick();
        // The save has to reach the server before the saved tab is loaded, otherwise the tab could
        // show nothing.
        SocialTestSupport.waitForAnswers(app);

        MyProfileActivity mine = Robolectric.setupActivity(MyProfileActivity.class);
        mine.findViewById(R.id.tab_saved_posts).performClick();
        // The saved tab's top row must be the old post, proving saved posts are found however far
        // back they sit.
        SocialTestSupport.topRow(mine, R.id.recycler_profile_content, R.id.layout_like).performClick();
        assertEquals(oldPost, shadowOf(mine).getNextStartedActivity().getStringExtra("post_id"));
    }
}
