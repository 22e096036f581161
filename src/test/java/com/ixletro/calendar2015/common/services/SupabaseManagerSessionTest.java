/*
 * Signs in one fixed user before each test, then places a forged access token directly in the
 * preferences, so the next request is refused. select makes one request and blocks until it gets
 * either a body or an error wrapped in an Exception. The two tests cover both outcomes: a
 * successful refresh and retry, and a refused refresh that ends the session.
 */
package com.ixletro.calendar2015.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixletro.calendar2015.social.SocialTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The session rules every community request rests on: a refused token is refreshed once, and a dead session ends. */
@RunWith(RobolectricTestRunner.class)
public class SupabaseManagerSessionTest {
    private SupabaseManager supabase;
    /**
     * Edited directly to place tokens without going through the manager's own save methods.
     */
    private SharedPreferences prefs;

    @Before
    public void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        SocialTestSupport.signIn(context, "leima@example.org", "Leima");
        supabase = SupabaseManager.getInstance(context);
        prefs = context.getSharedPreferences("manipuri_calendar_prefs", Context.MODE_PRIVATE);
    }

    /** A token the server did not sign, still unexpired by its own claims: the server answers 401. */
    private void forgeAccessToken() {
        // The expiry is in seconds and an hour ahead; for example, now at 1,000,000 s gives an exp
        // of 1,003,600. Any local expiry check therefore lets the request go out.
        long exp = System.currentTimeMillis() / 1000 + 3600;
        // JWT parts use URL-safe Base64 without padding.
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        prefs.edit().putString("supabase_access_token", b64.encodeToString("{\"alg\":\"HS256\"}".getBytes()) + "."
                + b64.encodeToString(("{\"sub\":\"x\",\"exp\":" + exp + "}").getBytes()) + ".forged").commit();
    }

    private Object select() {
        // Stays null until a callback runs. A String marks success and an Exception marks an
        // error, so the tests can tell the two apart.
        AtomicReference<Object> result = new AtomicReference<>();
        supabase.select("social_posts", "limit=1", new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String body) {
                result.set(body);
            }

            @Override
            public void onError(String error) {
                result.set(new Exception(error));
            }
        });
        // Polls until either callback has stored something.
        SocialTestSupport.waitFor("the answer", () -> result.get() != null);
        return result.get();
    }

    @Test
    public void aRefusedTokenIsRefreshedAndTheRequestRetried() {
        forgeAccessToken();
        // The forged token is read back through the manager so it can be compared after the
        // request.
        String forged = supabase.getAccessToken();

        Object answer = select();

        // On failure, the message shows what came back instead.
        assertTrue("expected rows, got " + answer, answer instanceof String);
        assertNotEquals(forged, supabase.getAccessToken());
        assertTrue(supabase.isAuthenticated());
    }

    @Test
    public void whenTheRefreshIsRefusedTooTheSessionEnds() {
        forgeAccessToken();
        // Replacing the refresh token with one the server does not know makes the refresh fail as
        // well.
        prefs.edit().putString("supabase_refresh_token", "unknown").commit();

        Object answer = select();

        assertTrue(answer instanceof Exception);
        assertEquals("Session expired. Please sign in again.", ((Exception) answer).getMessage());
        // A refused refresh also leaves the manager signed out.
        assertFalse(supabase.isAuthenticated());
    }
}
