/*
 * Checks the tools tab's network-fed screens against the local server that startServer runs: the
 * news list, the blog list and the games list. Each test starts a screen, waits until its list has
 * an adapter, then checks the row count and a row's text. A tap must start an ACTION_VIEW intent
 * for the item's link, which openedLink reads. One test makes the news URL point at a path the
 * server does not serve, and expects the failure snackbar instead.
 */
package com.ixletro.calendar2015.screens.activities.tools;

import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.start;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.startServer;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;
import com.ixletro.calendar2015.screens.activities.blog.AllBlogsActivity;
import com.ixletro.calendar2015.screens.activities.games.GamesMainActivity;
import com.ixletro.calendar2015.screens.activities.news.NewsFeedsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Properties;

import standin.server.StandInServer;

/** The tools tab's screens fed by the stand-in server: news, blogs, games. */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {

    @Before
    public void online() throws Exception {
        // The server runs before every test because each screen fetches its list while starting.
        startServer();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // A RecyclerView creates no child rows until it is measured and laid out. A 1080x1920
        // layout gives the rows room, so getChildAt(position) is the row at that adapter position
        // as long as all rows fit, as the two-item lists here do.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static String openedLink(Activity screen) {
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // Every tap here must open the link in a viewer, so the action is checked before the link
        // is returned.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    @Test
    public void newsListsTheHeadlinesAndATapOpensTheItemsLink() throws Exception {
        NewsFeedsActivity screen = start(NewsFeedsActivity.class, new Intent());
        ListView list = screen.findViewById(R.id.listview_rss_feeds);
        // The headlines arrive after a background fetch. The adapter is set only when they arrive,
        // so waitFor polls for it instead of checking right away.
        waitFor("the headlines", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second headline; the id passed matches it.
        list.performItemClick(null, 1, 1);
        assertEquals("http://127.0.0.1:18080/rss/news/lai-haraoba.html", openedLink(screen));
    }

    @Test
    public void aFeedThatCannotBeReadShowsTheFailure() throws Exception {
        // the settings point at an address the server doesn't serve (loadConfig restores them)
        java.lang.reflect.Field settings = UnifiedSupabaseConfig.class.getDeclaredField("settings");
        settings.setAccessible(true);
        ((Properties) settings.get(null)).setProperty("news_rss_url", StandInServer.BASE_URL + "/rss/eprss.php?type=none");
        NewsFeedsActivity screen = start(NewsFeedsActivity.class, new Intent());
        // The failure is shown as a Material snackbar. Its snackbar_text view exists only once the
        // snackbar is shown, so waiting for the view is waiting for the failure.
        waitFor("the failure", () -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Failed to get news! Please try after sometime!",
                ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void blogsListThePostsNewestFirstAndATapOpensThePost() throws Exception {
        AllBlogsActivity screen = start(AllBlogsActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.blogs_recycler_view);
        waitFor("the posts", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Posts are newest first, so row 0 must be the newest post.
        assertEquals("Reading the Meitei Mayek numerals", rowText(list, 0, R.id.blog_title));
        list.getChildAt(0).performClick();
        assertEquals("http://127.0.0.1:18080/blog/2026/12/10/meitei-mayek-numerals/", openedLink(screen));
    }

    @Test
    public void gamesListThePublishersGamesAndATapOpensTheGame() throws Exception {
        GamesMainActivity screen = start(GamesMainActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.games_main_recyclerView);
        waitFor("the games", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second game. rowText reads its name and its rating exactly as formatted,
        // such as "4.1".
        assertEquals("Sagol Kangjei Run", rowText(list, 1, R.id.gameNameTv));
        assertEquals("4.1", rowText(list, 1, R.id.gameRatingTv));
        // The tap goes to the row's eventGalleryRowItemRelLayout view, not to the row itself.
        list.getChildAt(1).findViewById(R.id.eventGalleryRowItemRelLayout).performClick();
        assertEquals("http://127.0.0.1:18080/games/play/H1WmafkDcJl", openedLink(screen));
    }
}
