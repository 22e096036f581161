/*
 * Stand-in for the app's own backend (ManipuriAppApiClient.getClient, under /api/): answers from the data it
 * holds in backend.json beside it. Endpoints: GET cards (the home top cards), POST daily-events/fordate?date=
 * (the events whose day and month match the date asked for), GET health-tips/top (the newest tip shown).
 * Other areas add their /api/ endpoints here.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class BackendHandler implements HttpHandler {
    private final JSONObject data;

    public BackendHandler() {
        try {
            data = new JSONObject(Http.resource("backend.json"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stand-in backend: backend.json not readable", e);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            answer(ex);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void answer(HttpExchange ex) throws IOException, JSONException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        String method = ex.getRequestMethod();
        if (method.equals("GET") && path.equals("cards")) {
            Http.sendOrgJson(ex, 200, new JSONObject().put("data", data.getJSONArray("cards")).toString());
        } else if (method.equals("POST") && path.equals("daily-events/fordate")) {
            eventsOfDay(ex, Http.param(ex, "date"));
        } else if (method.equals("GET") && path.equals("health-tips/top")) {
            topHealthTip(ex);
        } else {
            Http.sendOrgJson(ex, 404, new JSONObject().put("message", "not found: " + method + " " + path).toString());
        }
    }

    /** The events held for the day and month of date (yyyy-MM-dd); an empty list for other days. */
    private void eventsOfDay(HttpExchange ex, String date) throws IOException, JSONException {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            Http.sendOrgJson(ex, 422, new JSONObject().put("message", "date must be yyyy-MM-dd").toString());
            return;
        }
        String monthDay = date.substring(5);
        JSONArray events = data.getJSONArray("daily_events");
        JSONArray found = new JSONArray();
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            if (event.getString("month_day").equals(monthDay)) found.put(event);
        }
        Http.sendOrgJson(ex, 200, new JSONObject().put("data", found).toString());
    }

    /** The shown tip (health_tip_show_hide 1) with the latest health_tip_date_time; data null when none is shown. */
    private void topHealthTip(HttpExchange ex) throws IOException, JSONException {
        JSONArray tips = data.getJSONArray("health_tips");
        JSONObject top = null;
        for (int i = 0; i < tips.length(); i++) {
            JSONObject tip = tips.getJSONObject(i);
            if (tip.optInt("health_tip_show_hide") != 1) continue;
            if (top == null || tip.getString("health_tip_date_time").compareTo(top.getString("health_tip_date_time")) > 0) {
                top = tip;
            }
        }
        Http.sendOrgJson(ex, 200, new JSONObject().put("data", top == null ? JSONObject.NULL : top).toString());
    }
}
