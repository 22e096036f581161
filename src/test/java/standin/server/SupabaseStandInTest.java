package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The stand-in Supabase rules that the app's jobs rest on, over HTTP as the app sends them (SupabaseManager
 * does not compile yet): the feed's order and paging, the Barton date-range and search filters, the
 * "already exists" answer to a second like, and 401 for a token the server did not issue.
 */
public class SupabaseStandInTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String token;
    private String profileId;
    private String authUserId;

    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        JSONObject session = new JSONObject(send("POST", "/auth/v1/token?grant_type=id_token",
                "{\"provider\":\"google\",\"id_token\":\"" + UUID.randomUUID() + "@example.com\"}", null).body());
        token = session.getString("access_token");
        authUserId = session.getJSONObject("user").getString("id");
        profileId = new JSONObject(send("POST", "/rest/v1/rpc/upsert_user_profile",
                "{\"p_auth_user_id\":\"" + authUserId + "\",\"p_full_name\":\"Tomba\"}", token).body()).getString("id");
    }

    private HttpResponse<String> send(String method, String path, String body, String bearer) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StandInServer.BASE_URL + path))
                .header("apikey", "anon").header("Content-Type", "application/json")
                .header("Prefer", "return=representation")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (bearer != null) b.header("Authorization", "Bearer " + bearer);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JSONArray get(String path) throws Exception {
        return new JSONArray(send("GET", path, null, token).body());
    }

    @Test
    public void feedPagesNewestFirstWithAuthorAndOwnLike() throws Exception {
        String[] ids = new String[3];
        for (int i = 0; i < 3; i++) {
            ids[i] = new JSONArray(send("POST", "/rest/v1/social_posts",
                    "{\"user_id\":\"" + profileId + "\",\"content\":\"post " + i + "\"}", token).body())
                    .getJSONObject(0).getString("id");
            Thread.sleep(2);
        }
        send("POST", "/rest/v1/social_reactions", "{\"user_id\":\"" + profileId + "\",\"target_id\":\"" + ids[1]
                + "\",\"target_type\":\"post\",\"reaction_type\":\"like\"}", token);

        JSONArray page = get("/rest/v1/social_posts?user_id=eq." + profileId + "&order=created_at.desc&offset=1&limit=1");
        assertEquals(1, page.length());
        assertEquals(ids[1], page.getJSONObject(0).getString("id"));

        JSONArray mine = new JSONArray(send("POST", "/rest/v1/rpc/get_user_posts_with_engagement",
                "{\"p_user_id\":\"" + profileId + "\",\"page_offset\":1,\"page_limit\":2,\"current_user_id\":\"" + profileId
                        + "\"}", token).body());
        assertEquals(2, mine.length());
        JSONObject liked = mine.getJSONObject(0);
        assertEquals(ids[1], liked.getString("id"));
        assertEquals("Tomba", liked.getString("full_name"));
        assertEquals(1, liked.getInt("like_count"));
        assertTrue(liked.getBoolean("is_liked_by_current_user"));
        assertEquals(ids[0], mine.getJSONObject(1).getString("id"));
    }

    @Test
    public void bartonDateRangeAndSearchFindOnlyOwnMatchingEntries() throws Exception {
        for (String[] e : new String[][]{{"Luhongba of Chaoba", "2026-03-01", "Keishampat"},
                {"Sorat feast", "2026-03-31", "Uripok"}, {"Wedding", "2026-04-01", "Sagolband"}}) {
            send("POST", "/rest/v1/barton_entries", "{\"user_id\":\"" + authUserId + "\",\"title\":\"" + e[0]
                    + "\",\"event_date\":\"" + e[1] + "\",\"event_address\":\"" + e[2] + "\"}", token);
        }
        JSONArray march = get("/rest/v1/barton_entries?event_date=gte.2026-03-01T00:00:00Z"
                + "&event_date=lte.2026-03-31T18:29:59Z&order=event_date.asc");
        assertEquals(2, march.length());
        assertEquals("Luhongba of Chaoba", march.getJSONObject(0).getString("title"));
        assertEquals("Sorat feast", march.getJSONObject(1).getString("title"));

        String q = URLEncoder.encode("of chaoba", "UTF-8");
        JSONArray found = get("/rest/v1/barton_entries?or=(title.ilike.*" + q + "*,event_address.ilike.*" + q
                + "*,remarks.ilike.*" + q + "*)&order=event_date.asc");
        assertEquals(1, found.length());

        assertEquals(0, new JSONArray(send("GET", "/rest/v1/barton_entries?order=event_date.asc", null, null).body()).length());
    }

    @Test
    public void secondLikeOfSamePostIsDuplicateAndUnknownTokenIs401() throws Exception {
        String post = new JSONArray(send("POST", "/rest/v1/social_posts",
                "{\"user_id\":\"" + profileId + "\",\"content\":\"x\"}", token).body()).getJSONObject(0).getString("id");
        String like = "{\"user_id\":\"" + profileId + "\",\"target_id\":\"" + post
                + "\",\"target_type\":\"post\",\"reaction_type\":\"like\"}";
        assertEquals(201, send("POST", "/rest/v1/social_reactions", like, token).statusCode());
        HttpResponse<String> again = send("POST", "/rest/v1/social_reactions", like, token);
        assertEquals(409, again.statusCode());
        assertEquals("23505", new JSONObject(again.body()).getString("code"));
        assertTrue(again.body().contains("duplicate"));

        String forged = token.substring(0, token.lastIndexOf('.') + 1) + "c2lnbmF0dXJl";
        assertEquals(401, send("GET", "/rest/v1/social_posts", null, forged).statusCode());
        assertEquals(401, send("GET", "/auth/v1/user", null, forged).statusCode());
        assertEquals(401, send("POST", "/auth/v1/token?grant_type=refresh_token", "{\"refresh_token\":\"nope\"}", null)
                .statusCode());
    }
}
