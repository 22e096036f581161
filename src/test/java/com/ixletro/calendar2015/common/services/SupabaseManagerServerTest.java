/*
 * Tests SupabaseManager against StandInServer as a new random user signed in before each test;
 * profileId is then written as user_id in every insert. call blocks until a callback answers and
 * returns either the body or "error: " with the message. post inserts a text post and returns the
 * new row's id. The three tests cover paging in newest-first order, the answer to a duplicate
 * save, and recovery from a forged access token.
 */
package com.ixletro.calendar2015.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixletro.calendar2015.social.SocialTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The stand-in Supabase project's rules that the community jobs rest on, through SupabaseManager: paging as
 * addRange writes it, the "already exists" answer to a second save of a post, and a refresh and retry after
 * a 401 for a token the server did not issue.
 */
@RunWith(RobolectricTestRunner.class)
public class SupabaseManagerServerTest {
    /**
     * SupabaseManager is a singleton, so every test reuses the same instance with the session set
     * up in signIn.
     */
    private SupabaseManager supabase;
    private String profileId;

    @Before
    public void signIn() {
        // A random address gives each test a new user, so posts from other tests never appear in
        // the queries.
        SocialTestSupport.signIn(RuntimeEnvironment.getApplication(), UUID.randomUUID() + "@example.org", "Tomba");
        supabase = SupabaseManager.getInstance(RuntimeEnvironment.getApplication());
        profileId = supabase.getCurrentUserProfileId();
    }

    /** Runs a call and returns its result, or "error: " and its message. */
    private static String call(Consumer<SupabaseManager.SupabaseCallback> request) throws InterruptedException {
        // A one-element array serves as the holder; countDown and await make the write visible to
        // the test thread.
        String[] out = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        request.accept(new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String result) {
                out[0] = result;
                done.countDown();
            }

            @Override
            public void onError(String error) {
                out[0] = "error: " + error;
                done.countDown();
            }
        });
        // Fails after 20 seconds, and out[0] stays null if no callback ever ran.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return out[0];
    }

    private String post(String content) throws Exception {
        JSONObject data = new JSONObject().put("user_id", profileId).put("content", content).put("post_type", "text");
        // insert answers with a JSON array of the written rows; the id is taken from the first
        // one.
        String id = new JSONArray(call(cb -> supabase.insert("social_posts", data, cb))).getJSONObject(0).getString("id");
        // The short pause keeps each post's created_at later than the one before, so ordering by
        // it is strict.
        Thread.sleep(2);
        return id;
    }

    @Test
    public void secondPageOfOwnPostsNewestFirst() throws Exception {
        String first = post("one");
        String second = post("two");
        post("three");
        String query = SupabaseManager.addFilter("", "user_id", profileId);
        // In newest-first order the posts are three, two, one. The range from 1 to 2 skips index 0
        // ("three") and returns two, then one.
        query = SupabaseManager.addRange(SupabaseManager.addOrderBy(query, "created_at", false), 1, 2);
        // The lambda needs an effectively final variable, and query is reassigned above, so page
        // holds a copy.
        String page = query;
        JSONArray rows = new JSONArray(call(cb -> supabase.select("social_posts", page, cb)));
        assertEquals(2, rows.length());
        assertEquals(second, rows.getJSONObject(0).getString("id"));
        assertEquals(first, rows.getJSONObject(1).getString("id"));
    }

    @Test
    public void savingThePostTwiceAnswersAlreadyExists() throws Exception {
        JSONObject save = new JSONObject().put("user_id", profileId).put("post_id", post("save me"));
        // The first save writes exactly one row.
        assertEquals(1, new JSONArray(call(cb -> supabase.insert("saved_posts", save, cb))).length());
        // The same user_id and post_id a second time produce the conflict answer, reported as this
        // error text.
        assertEquals("error: Conflict. This item may already exist.", call(cb -> supabase.insert("saved_posts", save, cb)));
    }

    @Test
    public void aTokenTheServerDidNotIssueIsRefreshedAndTheCallRetried() throws Exception {
        String token = supabase.getAccessToken();
        // Keeps the header and payload and replaces everything after the last dot. The token
        // therefore still reads as a valid, unexpired one on the device, but carries a signature
        // the server refuses.
        String forged = token.substring(0, token.lastIndexOf('.') + 1) + "c2lnbmF0dXJl";
        // The real refresh token and user id are kept, so a refresh is still possible after the
        // 401.
        supabase.saveAuthData(forged, supabase.getRefreshToken(), supabase.getCurrentUserId(), "x@example.org", "Tomba", null);
        // The read only succeeds if the 401 led to a refresh and the call was retried.
        String rows = call(cb -> supabase.select("barton_types", "name=eq.Sorat", cb));
        assertEquals("Sorat", new JSONArray(rows).getJSONObject(0).getString("name"));
        // A new access token was stored in place of the forged one.
        assertNotEquals(forged, supabase.getAccessToken());
    }
}
