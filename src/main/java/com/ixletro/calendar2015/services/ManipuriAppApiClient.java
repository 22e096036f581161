/*
 * Keeps two lazily built Retrofit instances, one per base URL from the settings. Each is created
 * on its first request and then shared, and both use Gson.
 */
package com.ixletro.calendar2015.services;

import android.os.Handler;
import android.os.Looper;

import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the app's backend and the astrology API; base URLs come from the settings
 * file (keys api_base_url and astro_api_base_url).
 */
public class ManipuriAppApiClient {

    private static Retrofit client;
    private static Retrofit astroApiClient;

    /**
     * synchronized so that concurrent first calls build only one client; the base URL is read only
     * then, so later settings changes are not seen.
     */
    public static synchronized Retrofit getClient() {
        if (client == null) {
            client = build(UnifiedSupabaseConfig.get("api_base_url"));
        }
        return client;
    }

    public static synchronized Retrofit getAstroApiClient() {
        if (astroApiClient == null) {
            astroApiClient = build(UnifiedSupabaseConfig.get("astro_api_base_url"));
        }
        return astroApiClient;
    }

    /**
     * Retrofit requires the base URL to end with a slash and throws otherwise.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks on the main thread, as Retrofit does by itself on Android only.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
