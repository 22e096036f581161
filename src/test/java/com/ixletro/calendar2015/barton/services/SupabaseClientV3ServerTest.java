/*
 * Saves Barton entries for two users through SupabaseClientV3 against StandInServer, then reads
 * them back by date range and by search after the second user has signed in. await turns a client
 * call into a blocking result, failing the test on timeout or on any error. The entry owned by the
 * other user and one of the current user's entries share a title, so a search that ignored
 * ownership would return two rows.
 */
package com.ixletro.calendar2015.barton.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.social.SocialTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The stand-in Supabase filters that the Barton list rests on, through SupabaseClientV3: a month as a date range
 * (both end days included), a search of two words (sent form-encoded), and only the signed-in user's own
 * records (the app sends no user filter; row-level security keeps others' records out).
 */
@RunWith(RobolectricTestRunner.class)
public class SupabaseClientV3ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Noon of a day of 2026 (local time). */
    private static Date day(int month, int dayOfMonth) {
        // clear() removes every field taken from the current time, including seconds and
        // milliseconds, so two calls for the same day give equal Dates.
        Calendar c = Calendar.getInstance();
        c.clear();
        // Noon is 12 hours from either midnight, so a time-zone shift of under 12 hours keeps the
        // same calendar day.
        c.set(2026, month, dayOfMonth, 12, 0);
        return c.getTime();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Consumer<SupabaseClientV3.DatabaseCallback<T>> call) throws InterruptedException {
        // The callback may run on another thread; the latch makes the stored value visible to the
        // waiting test thread.
        AtomicReference<Object> out = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.accept(new SupabaseClientV3.DatabaseCallback<T>() {
            @Override
            public void onSuccess(T result) {
                out.set(result);
                done.countDown();
            }

            @Override
            public void onError(String error) {
                // An error is stored as a prefixed String so the check below can tell it from a
                // result. This means T must never itself be String.
                out.set("error: " + error);
                done.countDown();
            }
        });
        // Fails after 20 seconds instead of hanging when no callback arrives.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // On an error the assertion message is the stored error text.
        assertTrue(String.valueOf(out.get()), !(out.get() instanceof String));
        return (T) out.get();
    }

    private static void create(SupabaseClientV3 client, String userId, String title, Date date) throws InterruptedException {
        BartonEntry entry = new BartonEntry();
        entry.setUserId(userId);
        entry.setTitle(title);
        entry.setEventDate(date);
        // The type witness fixes T, which the lambda alone cannot infer. Only a successful save
        // matters, so the result is discarded.
        SupabaseClientV3ServerTest.<BartonEntry>await(cb -> client.createBartonEntry(entry, cb));
    }

    private static List<String> titles(List<BartonEntry> entries) {
        List<String> titles = new ArrayList<>();
        for (BartonEntry e : entries) titles.add(e.getTitle());
        return titles;
    }

    @Test
    public void marchRangeAndSearchFindOnlyOwnMatchingRecords() throws Exception {
        SupabaseClientV3 client = new SupabaseClientV3(context);
        String other = SocialTestSupport.signIn(context, UUID.randomUUID() + "@example.org", "Chaoba").getId();
        // The other user's entry lies inside the March range and matches the search below, so it
        // tests ownership twice.
        create(client, other, "Luhongba of Chaoba", day(Calendar.MARCH, 10));
        String me = SocialTestSupport.signIn(context, UUID.randomUUID() + "@example.org", "Tomba").getId();
        // March 31 and March 1 sit on the two ends of the range, and April 1 falls just after it.
        create(client, me, "Sorat feast", day(Calendar.MARCH, 31));
        create(client, me, "Luhongba of Chaoba", day(Calendar.MARCH, 1));
        create(client, me, "Wedding", day(Calendar.APRIL, 1));

        List<BartonEntry> march = await(cb ->
                client.getBartonEntriesByDateRange(me, day(Calendar.MARCH, 1), day(Calendar.MARCH, 31), cb));
        // The results come in ascending date order: March 1 before March 31. Both April 1 and the
        // other user's March 10 entry are left out.
        assertEquals(List.of("Luhongba of Chaoba", "Sorat feast"), titles(march));

        // searchBartonEntries takes an AuthCallback, so this adapter forwards to await's
        // DatabaseCallback. The lowercase query still matches "Luhongba of Chaoba", so the search
        // ignores case.
        List<BartonEntry> found = await(cb -> client.searchBartonEntries(me, "of chaoba",
                new SupabaseClientV3.AuthCallback<List<BartonEntry>>() {
                    @Override
                    public void onSuccess(List<BartonEntry> result) {
                        cb.onSuccess(result);
                    }

                    @Override
                    public void onError(String error) {
                        cb.onError(error);
                    }
                }));
        // Only one row comes back, although two entries carry the same title.
        assertEquals(1, found.size());
        // Dividing epoch milliseconds by 86,400,000 gives a day number, so the check compares only
        // the day of the stored date and ignores its time.
        assertEquals(day(Calendar.MARCH, 1).getTime() / 86400000L, found.get(0).getEventDate().getTime() / 86400000L);
    }
}
