/*
 * Loads one properties file from the assets into a shared Properties object and copies five of its
 * keys into public static fields. get reads any other key from the same object.
 */
package com.ixletro.calendar2015.common.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, read from assets/app_config.properties: the Supabase project, the Google
 * web client id and every outside address the app calls. MyApplication calls loadConfig first in
 * onCreate; until then the fields are null.
 */
public class UnifiedSupabaseConfig {

    public static String SUPABASE_URL;
    public static String SUPABASE_ANON_KEY;
    public static String SUPABASE_STORAGE_BUCKET;
    public static String GOOGLE_WEB_CLIENT_ID;
    public static String ENVIRONMENT;

    /**
     * Filled only by loadConfig. A second load goes into the same object, so keys present in the
     * file are replaced while keys missing from it keep their old values.
     */
    private static final Properties settings = new Properties();

    public static void loadConfig(Context context) throws IOException {
        // try-with-resources closes the asset stream even when load throws. In that case the
        // exception leaves the static fields unchanged.
        try (InputStream in = context.getAssets().open("app_config.properties")) {
            settings.load(in);
        }
        SUPABASE_URL = get("supabase_url");
        SUPABASE_ANON_KEY = get("supabase_anon_key");
        SUPABASE_STORAGE_BUCKET = get("supabase_storage_bucket");
        GOOGLE_WEB_CLIENT_ID = get("google_web_client_id");
        ENVIRONMENT = get("environment");
    }

    /**
     * The value of a key of the settings file, or null when it is absent or not yet loaded.
     */
    public static String get(String key) {
        return settings.getProperty(key);
    }
}
