/*
 * Tests photo posts, editing and deleting through the community screens, then reads the
 * social_posts rows on the server directly. Each test starts signed in through the @Before method
 * and drives CreatePostActivity or MyProfileActivity with clicks. It then uses serverRows to read
 * back what was stored, so the assertions cover both the screen and the server. An intent started
 * by one screen is replayed into the next with Robolectric.buildActivity, since Robolectric opens
 * no activity by itself.
 */
package com.ixletro.calendar2015.social.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.social.SocialTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

/** Photo posts, editing and deleting a post, through the community screens. */
@RunWith(RobolectricTestRunner.class)
public class PostEditingJobsTest {
    /**
     * Image bytes that the photo test writes to a file and later compares, byte for byte, with
     * what the uploaded URL returns.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Before
    public void signIn() {
        // Every test begins signed in as this member; the delete test signs in again as another
        // member so its profile holds just its own two posts.
        SocialTestSupport.signIn(RuntimeEnvironment.getApplication(), "thoibi@example.org", "Thoibi Devi");
    }

    /** The rows of social_posts with this id, as the server holds them. */
    private static JSONArray serverRows(String postId) {
        // Sends one select and turns the callback's answer into a JSONArray. An error answer is
        // prefixed with "error ", so it is non-null and still ends the wait. It then fails JSON
        // parsing and surfaces as an AssertionError carrying the message.
        SupabaseManager supabase = SupabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // A one-element array, so the anonymous callback can hand its result back to this method.
        String[] answer = {null};
        supabase.select("social_posts", "id=eq." + postId, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onError(String error) {
                answer[0] = "error " + error;
            }
        });
        // Either callback sets answer[0], so the wait ends on success and on error alike.
        SocialTestSupport.waitFor("the server's answer", () -> answer[0] != null);
        try {
            return new JSONArray(answer[0]);
        } catch (org.json.JSONException e) {
            throw new AssertionError(answer[0], e);
        }
    }

    @Test
    public void aPhotoPostUploadsThePickedImageAndShowsInTheFeed() throws Exception {
        // The picked image must exist as a real file because it is handed to the screen as a file
        // URI, and its bytes are what get uploaded.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "loktak.png");
        Files.write(picked.toPath(), PNG);

        CreatePostActivity create = Robolectric.setupActivity(CreatePostActivity.class);
        create.findViewById(R.id.card_photo_post).performClick();
        create.findViewById(R.id.btn_select_photos).performClick();
        // The photo button launches an ACTION_GET_CONTENT picker; its result is fed back as if the
        // user had chosen the file.
        Intent picker = shadowOf(create).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ((EditText) create.findViewById(R.id.et_photo_caption)).setText("Sunrise at Loktak");
        SocialTestSupport.pressPost(create);

        String postId = SocialTestSupport.createdPostId(create);
        // The stored row's first image URL is fetched, so the test proves the server holds the
        // picked bytes and not merely a saved URL.
        JSONArray urls = serverRows(postId).getJSONObject(0).getJSONArray("image_urls");
        assertEquals(1, urls.length());
        try (InputStream in = new URL(urls.getString(0)).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }

        SocialFeedActivity feed = Robolectric.setupActivity(SocialFeedActivity.class);
        // topRow returns the top feed row holding a like view. A photo post must show its image
        // list, with the caption at the start of the content; startsWith allows for text shown
        // after it.
        View row = SocialTestSupport.topRow(feed, R.id.recycler_social_feed, R.id.layout_like);
        assertEquals(View.VISIBLE, row.findViewById(R.id.recycler_post_images).getVisibility());
        assertTrue(SocialTestSupport.texts(row, R.id.tv_post_content).get(0).startsWith("Sunrise at Loktak"));
    }

    /** Taps Edit on my newest post and returns the edit screen it opens. */
    private static CreatePostActivity editTopPost() {
        // Goes through the profile rather than building the edit screen directly, so the Edit
        // button's intent is what gets tested. The newest post is expected as the top row.
        MyProfileActivity profile = Robolectric.setupActivity(MyProfileActivity.class);
        SocialTestSupport.topRow(profile, R.id.recycler_profile_content, R.id.btn_edit_post).findViewById(R.id.btn_edit_post).performClick();
        Intent edit = shadowOf(profile).getNextStartedActivity();
        return Robolectric.buildActivity(CreatePostActivity.class, edit).setup().get();
    }

    @Test
    public void anEditedPostKeepsItsNewTextOnTheServer() throws Exception {
        String postId = SocialTestSupport.createTextPost("Yaoshang begins on Friday");
        // A text post also stores an image_urls entry; its first URL is kept to check that editing
        // the text replaces it.
        String oldImage = serverRows(postId).getJSONObject(0).getJSONArray("image_urls").getString(0);

        CreatePostActivity edit = editTopPost();
        EditText text = edit.findViewById(R.id.et_text_content);
        assertEquals("Yaoshang begins on Friday", text.getText().toString());
        text.setText("Yaoshang begins on Saturday");
        SocialTestSupport.pressPost(edit);

        JSONObject row = serverRows(postId).getJSONObject(0);
        // original_text_content must hold the edited text, and a different first image URL shows
        // the stored image was replaced along with it.
        assertEquals("Yaoshang begins on Saturday", row.getString("original_text_content"));
        assertFalse(oldImage.equals(row.getJSONArray("image_urls").getString(0)));
        // Opened again, the post holds the new text
        assertEquals("Yaoshang begins on Saturday",
                ((EditText) editTopPost().findViewById(R.id.et_text_content)).getText().toString());
    }

    @Test
    public void aDeletedPostLeavesMyProfileAndTheServer() throws Exception {
        // A separate member keeps the profile to the two posts made here, which the item count of
        // 2 below relies on.
        SocialTestSupport.signIn(RuntimeEnvironment.getApplication(), "memcha@example.org", "Memcha Chanu");
        String kept = SocialTestSupport.createTextPost("Kept: Cheiraoba wishes");
        String deleted = SocialTestSupport.createTextPost("Deleted: a typo-ridden post");

        MyProfileActivity profile = Robolectric.setupActivity(MyProfileActivity.class);
        RecyclerView list = profile.findViewById(R.id.recycler_profile_content);
        SocialTestSupport.waitFor("my two posts", () -> list.getAdapter().getItemCount() == 2);
        // The screen loads twice as it opens (onCreate and onResume); the row tapped is from the last load
        SocialTestSupport.waitForAnswers(profile);
        // Delete first asks for confirmation in a DialogFragment; idling the looper commits that
        // fragment so it can be found by its tag.
        SocialTestSupport.topRow(profile, R.id.recycler_profile_content, R.id.btn_delete_post).findViewById(R.id.btn_delete_post).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                profile.getSupportFragmentManager().findFragmentByTag("DeletePostConfirm");
        confirm.getDialog().findViewById(R.id.btn_confirm_delete).performClick();

        // The server is polled until no row with the deleted id remains. The other post must still
        // be there, so only the chosen post was removed.
        SocialTestSupport.waitFor("the post to leave the server", () -> serverRows(deleted).length() == 0);
        assertEquals(1, serverRows(kept).length());
        // The profile list must shrink from 2 rows to 1 once the removal reaches the screen.
        SocialTestSupport.waitFor("the post to leave my profile", () -> list.getAdapter().getItemCount() == 1);
    }
}
