package com.ixletro.calendar2015.barton.config;

import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

/**
 * Supabase Configuration for Barton Feature
 * Now uses the unified Supabase configuration from UnifiedSupabaseConfig
 */
public class SupabaseConfig {

    // Unified Supabase Configuration
    public static final String SUPABASE_URL = UnifiedSupabaseConfig.SUPABASE_URL;
    /**
     * Both values are copied from UnifiedSupabaseConfig at class load, so Barton and the rest of
     * the app always point at the same project.
     */
    public static final String SUPABASE_ANON_KEY = UnifiedSupabaseConfig.SUPABASE_ANON_KEY;

    // Database Tables
    public static final String TABLE_BARTON_ENTRIES = "barton_entries";
    public static final String TABLE_BARTON_TYPES = "barton_types";
    public static final String TABLE_BARTON_SHARES = "barton_shares";
    public static final String TABLE_USER_PROFILES = "user_profiles";

    // Storage Buckets
    public static final String BUCKET_BARTON_PHOTOS = "barton-photos";
    public static final String BUCKET_PROFILE_PICTURES = "profile-pictures";

    // Notifications
    public static final int NOTIFICATION_DAYS_BEFORE_EVENT = 1; // Notify 1 day before event

    // File Upload Limits
    public static final long MAX_FILE_SIZE = 5 * 1024 * 1024; // 5MB max file size
    /**
     * The array is public and mutable, so any caller can change the shared list of accepted MIME
     * types.
     */
    public static final String[] ALLOWED_IMAGE_TYPES = {
            "image/jpeg",
            "image/png",
            "image/webp"
    };

}
