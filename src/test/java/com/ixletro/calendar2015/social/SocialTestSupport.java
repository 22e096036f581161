/*
 * Lets Robolectric tests drive the app's community code against StandInServer. Each step starts
 * through the app's own classes, then waitFor pumps the main looper until a callback result shows.
 * Results are kept in an AtomicReference or a one-element array, and errors are stored as Strings,
 * so any non-null value ends the wait. SupabaseManager's singleton is reached by reflection: one
 * helper clears it so it is rebuilt for the current test, and another reads its OkHttp dispatcher.
 * signIn must run before insertPost, which takes the user id from the current session.
 */
package com.ixletro.calendar2015.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.ixletro.calendar2015.barton.models.BartonUser;
import com.ixletro.calendar2015.barton.services.BartonAuthService;
import com.ixletro.calendar2015.barton.services.SupabaseAuthServiceImpl;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.social.activities.CreatePostActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** What the community tests share: waiting for the app's network threads, a Google sign-in, a stored post. */
public final class SocialTestSupport {
    private SocialTestSupport() {
    }

    /** Runs the main looper until the condition holds (the app answers on its own threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The 15-second limit is wall-clock time, because the answers come from real background
        // threads and not from Robolectric's paused clock.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Runs everything already posted to the main looper, so results that network threads
            // have handed to it are applied before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives the background threads time to make progress between
                // checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Checks one last time after the deadline, so a condition met during the final sleep still
        // passes; otherwise the failure names what was awaited.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * An unsigned JWT as Google's sign-in UI hands it over (the stand-in server reads its payload).
     */
    public static String googleIdToken(String email, String name) {
        // The sub claim is the email's hashCode, so the same email always yields the same subject.
        // The values are put in unescaped, so email and name must not contain quotes or
        // backslashes.
        String payload = "{\"sub\":\"" + email.hashCode() + "\",\"email\":\"" + email + "\",\"name\":\"" + name + "\"}";
        // JWT segments are URL-safe Base64 without padding.
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        // Produces the three dot-joined parts header.payload.signature, with a fixed signature
        // text.
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "."
                + b64.encodeToString(payload.getBytes()) + ".sig";
    }

    /** The texts of the views with this id under the root, in layout order. */
    public static java.util.List<String> texts(android.view.View root, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(android.view.View view, int id, java.util.List<String> out) {
        // Hidden TextViews are left out. The walk is depth-first with a parent before its
        // children, which gives the layout order.
        if (view.getId() == id && view instanceof android.widget.TextView
                && view.getVisibility() == android.view.View.VISIBLE) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    /** The list's rows that hold a post card (a view with the given id inside), top first. */
    public static java.util.List<android.view.View> rowsWith(androidx.recyclerview.widget.RecyclerView list, int id) {
        java.util.List<android.view.View> rows = new java.util.ArrayList<>();
        // Only the RecyclerView's attached children are checked, that is, the rows currently laid
        // out, in their child order.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * SupabaseManager is a process-wide singleton holding the first Application it saw; each test has its
     * own Application (and preferences), so the test starts it afresh.
     */
    public static void forgetSupabaseManager() {
        try {
            // The field is static, so set(null, null) clears the shared instance itself.
            java.lang.reflect.Field instance = com.ixletro.calendar2015.common.services.SupabaseManager.class
                    .getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Turns a missing field into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Waits until every call the app's Supabase client has sent is answered and its answer handled. */
    public static void waitForAnswers(Context context) {
        try {
            java.lang.reflect.Field client = SupabaseManager.class.getDeclaredField("httpClient");
            client.setAccessible(true);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(SupabaseManager.getInstance(context))).dispatcher();
            // Both counts at zero means no call is running or waiting in the client.
            waitFor("the server's answers", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
            // One more pass runs the handlers that the last finished calls posted to the main
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in through the app's own Google sign-in path (id token, Supabase session, profile). */
    public static BartonUser signIn(Context context, String email, String name) {
        StandInServer.start();
        forgetSupabaseManager();
        // Receives either the BartonUser or the error String from the callback, which may run on
        // another thread.
        AtomicReference<Object> result = new AtomicReference<>();
        new SupabaseAuthServiceImpl(context).signInWithGoogle(googleIdToken(email, name), null,
                new BartonAuthService.AuthCallback<BartonUser>() {
                    @Override
                    public void onSuccess(BartonUser user) {
                        result.set(user);
                    }

                    @Override
                    public void onError(String error) {
                        result.set(error);
                    }
                });
        waitFor("sign-in", () -> result.get() != null);
        // On failure the message includes the error text the callback delivered.
        assertTrue("sign-in failed: " + result.get(), result.get() instanceof BartonUser);
        return (BartonUser) result.get();
    }

    /** Stores a text post of the signed-in user on the server (createdAt null: now) and returns its id. */
    public static String insertPost(String content, String createdAt) throws Exception {
        SupabaseManager supabase = SupabaseManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // user_id is the current session's profile id, so a sign-in must come first.
        JSONObject row = new JSONObject().put("user_id", supabase.getCurrentUserProfileId())
                .put("content", content).put("post_type", "text");
        if (createdAt != null) row.put("created_at", createdAt);
        // A one-element array lets the anonymous callback write a value. An error is stored with
        // an "error " prefix so it still ends the wait.
        String[] done = {null};
        supabase.insert("social_posts", row, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String result) {
                done[0] = result;
            }

            @Override
            public void onError(String error) {
                done[0] = "error " + error;
            }
        });
        waitFor("the post", () -> done[0] != null);
        assertFalse(done[0], done[0].startsWith("error"));
        // The insert answer is read as a JSON array of stored rows, and the first row's id is
        // returned.
        return new JSONArray(done[0]).getJSONObject(0).getString("id");
    }

    /** Presses Post (or Update) on the create screen and waits for it to close with its result. */
    public static void pressPost(CreatePostActivity create) {
        create.findViewById(com.ixletro.calendar2015.R.id.btn_post).performClick();
        // isFinishing turns true once the screen has called finish, which it does after the save
        // is answered.
        waitFor("the post to be saved", create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
    }

    /** The id of the post the create screen saved (its result). */
    public static String createdPostId(CreatePostActivity create) throws Exception {
        // The new_post_json extra holds a JSON array, and the id comes from its first element.
        return new JSONArray(shadowOf(create).getResultIntent().getStringExtra("new_post_json")).getJSONObject(0).getString("id");
    }

    /** Writes a text post through the create screen, as a member would, and returns its id. */
    public static String createTextPost(String text) throws Exception {
        // setupActivity takes the screen through create, start and resume, so its views are ready
        // for input.
        CreatePostActivity create = org.robolectric.Robolectric.setupActivity(CreatePostActivity.class);
        ((android.widget.EditText) create.findViewById(com.ixletro.calendar2015.R.id.et_text_content)).setText(text);
        pressPost(create);
        return createdPostId(create);
    }

    /** The top row of a screen's list that holds a post card (a view with the given id), once one shows. */
    public static android.view.View topRow(Activity screen, int listId, int cardViewId) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
        // Posts load asynchronously, so this waits for the first card row. The list is read again
        // afterwards because its children may have changed during the wait.
        waitFor("posts in the list", () -> !rowsWith(list, cardViewId).isEmpty());
        return rowsWith(list, cardViewId).get(0);
    }
}
