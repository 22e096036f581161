/*
 * Runs AuthActivity's Google sign-in end to end against StandInServer. A push token is handed to
 * MyFirebaseMessagingService first, the account result is fed straight into onActivityResult, and
 * the consent sheet is accepted. The test then checks the session saved in preferences, the two
 * screens started and the token stored on the server under the new profile id. Server calls and
 * sign-in answer asynchronously, so every check that depends on them goes through
 * SocialTestSupport.waitFor.
 */
package com.ixletro.calendar2015.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.notification.MyFirebaseMessagingService;
import com.ixletro.calendar2015.social.SocialTestSupport;
import com.ixletro.calendar2015.social.activities.SocialFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    /** The intent Google's sign-in UI returns: the signed-in account (with its id token) under its key. */
    private static Intent googleResult(String email, String name) {
        // The account id is "g-" plus the email's hashCode, so the same email always yields the
        // same id. The id token comes from SocialTestSupport, and the time argument is one hour
        // ahead in seconds (now / 1000 + 3600).
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-" + email.hashCode(),
                SocialTestSupport.googleIdToken(email, name), email, name, name, null, null,
                System.currentTimeMillis() / 1000 + 3600, "obfuscated", new HashSet<Scope>());
        // The account travels under the "googleSignInAccount" extra of the result intent.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    @Test
    public void googleSignInStoresTheProfileAndLandsOnTheAskedDestination() {
        // The server starts before forgetSupabaseManager runs and before any screen is built.
        StandInServer.start();
        SocialTestSupport.forgetSupabaseManager();
        // Play services issues the push token (its getToken needs Play's instance-ID service, not here):
        // handed to the app's messaging service before sign-in, it waits for the sign-in to be registered.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-of-tomba");
        // The destination extra asks for the social feed once sign-in is done; the explicit class
        // name ties the intent to the app's package.
        Intent start = new Intent().putExtra(AuthActivity.EXTRA_DESTINATION, AuthActivity.DESTINATION_SOCIAL_FEED);
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class,
                start.setClassName("com.ixletro.calendar2015", AuthActivity.class.getName())).setup().get();

        // The account picker belongs to Play services: its answer is handed to the screen as the
        // result of the sign-in request (request code 9001).
        activity.onActivityResult(9001, Activity.RESULT_OK, googleResult("tomba@example.org", "Tomba Singh"));

        // The consent sheet shows only after the asynchronous sign-in returns, so the test waits
        // for its fragment tag.
        SocialTestSupport.waitFor("the consent sheet",
                () -> activity.getSupportFragmentManager().findFragmentByTag("PostSignInConsentBottomSheet") != null);
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("PostSignInConsentBottomSheet");
        // Agreeing is the step that completes sign-in; the preference checks below depend on it.
        sheet.getView().findViewById(R.id.btn_i_agree).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("manipuri_calendar_prefs", Context.MODE_PRIVATE);
        // The session lives in "manipuri_calendar_prefs" as an access token, a profile id and an
        // email.
        assertNotNull(prefs.getString("supabase_access_token", null));
        assertNotNull(prefs.getString("user_profile_id", null));
        assertEquals("tomba@example.org", prefs.getString("user_email", null));

        // The screen finishing marks the end of its navigation.
        SocialTestSupport.waitFor("navigation", activity::isFinishing);
        // HomePage first (for Back), then the feed on top of it
        assertEquals(SocialFeedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity hands out the latest start first, so this second call yields the
        // earlier start, HomePage.
        assertEquals(HomePage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The push token reaches the server's registry under the new profile
        String[] rows = {null};
        // The token may reach the server after navigation, so the query is repeated until a
        // matching row appears. rows is a one-element array so that the anonymous callback can
        // hand its result to the lambda.
        SocialTestSupport.waitFor("the push token on the server", () -> {
            SupabaseManager.getInstance(activity).select("user_push_tokens", "device_token=eq.fcm-token-of-tomba",
                    new SupabaseManager.SupabaseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // onError stores nothing, so a failed query only makes the wait go
                            // round again until it times out.
                            rows[0] = result;
                        }

                        @Override
                        public void onError(String error) {
                        }
                    });
            // The row must carry the stored profile id as its user_id, matched as the JSON
            // fragment "user_id":"<id>".
            return rows[0] != null && rows[0].contains("\"user_id\":\"" + prefs.getString("user_profile_id", null) + "\"");
        });
    }
}
