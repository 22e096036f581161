/*
 * Stand-in for the news, games and blog services the app reads, with data in news_games.json beside it:
 * GET /rss/eprss.php?type=headlines (the news headlines as RSS 2.0; the settings' news_rss_url),
 * GET /games/games?id=<publisher> (that publisher's games: {publisherName, games[]}; an unknown id has none),
 * GET /blog/wp-json/wp/v2/posts (the blog's posts, newest first, in the WordPress REST form the app reads).
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewsGamesHandler implements HttpHandler {
    private final JSONObject data;

    public NewsGamesHandler() {
        try {
            data = new JSONObject(Http.resource("news_games.json"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stand-in news/games: news_games.json not readable", e);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!ex.getRequestMethod().equals("GET")) {
                Http.sendOrgJson(ex, 405, new JSONObject().put("message", "GET only").toString());
            } else if (path.equals("/rss/eprss.php") && "headlines".equals(Http.param(ex, "type"))) {
                headlines(ex);
            } else if (path.equals("/games/games")) {
                JSONObject publisher = data.getJSONObject("publishers").optJSONObject(String.valueOf(Http.param(ex, "id")));
                if (publisher == null) publisher = new JSONObject().put("games", new JSONArray());
                Http.sendOrgJson(ex, 200, publisher.toString());
            } else if (path.equals("/blog/wp-json/wp/v2/posts")) {
                blogPosts(ex);
            } else {
                Http.sendOrgJson(ex, 404, new JSONObject().put("message", "not found: " + path).toString());
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void headlines(HttpExchange ex) throws IOException, JSONException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel>"
                + "<title>Headlines</title><link>" + StandInServer.BASE_URL + "/rss/</link><description>News headlines</description>");
        JSONArray items = data.getJSONArray("headlines");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            xml.append("<item><title>").append(escape(item.getString("title"))).append("</title><link>")
                    .append(escape(item.getString("link"))).append("</link><description>")
                    .append(escape(item.getString("description"))).append("</description><pubDate>")
                    .append(escape(item.getString("pubDate"))).append("</pubDate></item>");
        }
        Http.sendText(ex, 200, "application/rss+xml; charset=utf-8", xml.append("</channel></rss>").toString());
    }

    private void blogPosts(HttpExchange ex) throws IOException, JSONException {
        // Every post goes out in one answer and any query parameter is ignored, whereas the
        // WordPress REST API pages posts (per_page, ten by default) and gives the totals in the
        // X-WP-Total and X-WP-TotalPages headers.
        JSONArray posts = data.getJSONArray("blog_posts");
        List<JSONObject> sorted = new ArrayList<>();
        for (int i = 0; i < posts.length(); i++) sorted.add(posts.getJSONObject(i));
        sorted.sort((a, b) -> b.optString("date").compareTo(a.optString("date")));
        Http.sendOrgJson(ex, 200, new JSONArray(sorted).toString());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
