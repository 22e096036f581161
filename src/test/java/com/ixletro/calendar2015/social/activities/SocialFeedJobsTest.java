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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialFeedJobsTest {

    @Before
    public void signIn() {
        SocialTestSupport.signIn(org.robolectric.RuntimeEnvironment.getApplication(), "ibemhal@example.org", "Ibemhal Devi");
    }

    /** Writes a text post through the create screen and returns the screen's result. */
    private static Intent createTextPost(String text) {
        CreatePostActivity create = Robolectric.setupActivity(CreatePostActivity.class);
        ((android.widget.EditText) create.findViewById(R.id.et_text_content)).setText(text);
        create.findViewById(R.id.btn_post).performClick();
        SocialTestSupport.waitFor("the post to be saved", create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        return shadowOf(create).getResultIntent();
    }

    private static String idOf(Intent createResult) throws Exception {
        return new org.json.JSONArray(createResult.getStringExtra("new_post_json")).getJSONObject(0).getString("id");
    }

    /** Taps the top post of a list and returns the post id the detail screen is opened with. */
    private static String openTopPost(Activity screen, int listId, int cardViewId) {
        RecyclerView list = screen.findViewById(listId);
        SocialTestSupport.waitFor("posts in the list", () -> !SocialTestSupport.rowsWith(list, cardViewId).isEmpty());
        SocialTestSupport.rowsWith(list, cardViewId).get(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail.getStringExtra("post_id");
    }

    @Test
    public void aCreatedPostShowsAtTheTopOfTheFeedAndOnMyProfile() throws Exception {
        createTextPost("First light over Loktak");
        String newest = idOf(createTextPost("Lai Haraoba at our leikai tonight"));

        SocialFeedActivity feed = Robolectric.setupActivity(SocialFeedActivity.class);
        assertEquals(newest, openTopPost(feed, R.id.recycler_social_feed, R.id.layout_like));

        MyProfileActivity profile = Robolectric.setupActivity(MyProfileActivity.class);
        assertEquals(newest, openTopPost(profile, R.id.recycler_profile_content, R.id.btn_delete_post));
    }
}
