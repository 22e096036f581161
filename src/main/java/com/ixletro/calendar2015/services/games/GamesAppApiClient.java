/*
 * Builds the games Retrofit client on its first request and returns the same instance afterwards,
 * with Gson conversion.
 */
package com.ixletro.calendar2015.services.games;

import android.os.Handler;
import android.os.Looper;

import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit client of the games service, at the settings' games_api_base_url. */
public class GamesAppApiClient {

    private static Retrofit client;

    /**
     * synchronized so that concurrent first calls create only one client; the base URL is read
     * once, at that first call.
     */
    public static synchronized Retrofit getClient() {
        if (client == null) {
            client = new Retrofit.Builder()
                    .baseUrl(UnifiedSupabaseConfig.get("games_api_base_url"))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as Retrofit does by itself on Android only.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return client;
    }
}
