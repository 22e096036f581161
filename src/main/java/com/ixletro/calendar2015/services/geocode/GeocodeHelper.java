/*
 * Geocodes an address with a shared OkHttp client. It sends a request to the json path under the
 * configured base URL, with the address and key as query parameters, and reads lat and lng from
 * the first result's geometry.location. Every outcome is posted to the main looper, so callbacks
 * may touch views.
 */
package com.ixletro.calendar2015.services.geocode;

import android.os.Handler;
import android.os.Looper;

import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Looks up the coordinates of a place name at the geocoding service the settings name
 * (geocode_base_url) and answers on the main thread.
 */
public class GeocodeHelper {
    /**
     * One client for every instance, so all share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface GeocodeCallback {
        void onSuccess(double latitude, double longitude);

        void onFailure(String error);
    }

    public void getCoordinates(String address, String apiKey, GeocodeCallback callback) {
        // HttpUrl.get throws IllegalArgumentException at once, on the calling thread, if the
        // configured base URL isn't a valid http or https URL; the builder encodes the address and
        // key.
        HttpUrl url = HttpUrl.get(UnifiedSupabaseConfig.get("geocode_base_url")).newBuilder()
                .addPathSegment("json")
                .addQueryParameter("address", address)
                .addQueryParameter("key", apiKey)
                .build();
        // enqueue runs the callback on an OkHttp worker thread, hence the posts to mainHandler
        // below.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject body = new JSONObject(response.body().string());
                    JSONArray results = body.optJSONArray("results");
                    // A result is used only when status is OK and results has at least one
                    // element. Otherwise the status string is reported, or HTTP plus the code,
                    // such as HTTP 404, when the body has no status.
                    if (!"OK".equals(body.optString("status")) || results == null || results.length() == 0) {
                        String status = body.optString("status", "HTTP " + response.code());
                        mainHandler.post(() -> callback.onFailure(status));
                        return;
                    }
                    JSONObject location = results.getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
                    double lat = location.getDouble("lat");
                    double lng = location.getDouble("lng");
                    mainHandler.post(() -> callback.onSuccess(lat, lng));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onFailure(String.valueOf(e.getMessage())));
                } finally {
                    // Closes the response on every path, releasing its connection.
                    response.close();
                }
            }
        });
    }
}
