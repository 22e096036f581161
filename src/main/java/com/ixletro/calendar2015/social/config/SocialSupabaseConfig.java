/*
 * Holds compile-time constants for the social feature: the backend URL and key re-exported from
 * UnifiedSupabaseConfig, table, storage bucket and realtime channel names, size and length limits
 * split by free and premium tier, feature switches, and star reward amounts.
 */
package com.ixletro.calendar2015.social.config;

import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

/**
 * Configuration for Social Feature Supabase Integration
 * Uses the unified configuration - UnifiedSupabaseConfig
 */
public class SocialSupabaseConfig {
    
    // Use unified Supabase configuration
    public static final String SUPABASE_URL = UnifiedSupabaseConfig.SUPABASE_URL;  // ✅ Unified
    public static final String SUPABASE_ANON_KEY = UnifiedSupabaseConfig.SUPABASE_ANON_KEY;  // ✅ Unified
    public static final String TABLE_SOCIAL_USERS = "social_users";
    public static final String TABLE_SOCIAL_POSTS = "social_posts";
    public static final String TABLE_SOCIAL_COMMENTS = "social_comments";
    public static final String TABLE_SOCIAL_REACTIONS = "social_reactions";
    public static final String TABLE_SOCIAL_FOLLOWS = "social_follows";
    
    // Storage buckets
    public static final String BUCKET_SOCIAL_POST_IMAGES = "social-post-images";
    public static final String BUCKET_SOCIAL_PROFILE_PHOTOS = "social-profile-photos";
    public static final String BUCKET_SOCIAL_COVER_PHOTOS = "social-cover-photos";
    
    // Real-time channels
    public static final String REALTIME_CHANNEL_POSTS = "social_posts";
    /**
     * Each channel name is the same text as the TABLE_ constant for the same data, so a channel
     * and its table can be referred to by one string.
     */
    public static final String REALTIME_CHANNEL_COMMENTS = "social_comments";
    public static final String REALTIME_CHANNEL_REACTIONS = "social_reactions";
    
    // File size limits
    public static final long MAX_POST_IMAGE_SIZE = 10 * 1024 * 1024; // 10MB
    /**
     * Both size limits are computed in int arithmetic and then widened to long: 5 * 1024 * 1024 =
     * 5,242,880 bytes here, and 10,485,760 bytes for post images.
     */
    public static final long MAX_PROFILE_IMAGE_SIZE = 5 * 1024 * 1024; // 5MB
    
    // Content limits based on user type
    public static final int MAX_POST_CONTENT_FREE = 300;
    /**
     * Limits come in pairs, free value first and premium second; only the title limit has a single
     * value for every tier.
     */
    public static final int MAX_POST_CONTENT_PREMIUM = 800;
    public static final int MAX_POST_TITLE = 80;
    public static final int MAX_COMMENT_CONTENT_FREE = 150;
    public static final int MAX_COMMENT_CONTENT_PREMIUM = 500;
    public static final int MAX_POST_IMAGES_FREE = 2;
    public static final int MAX_POST_IMAGES_PREMIUM = 4;
    
    // Premium features
    public static final boolean ENABLE_PREMIUM_POSTS = true;
    public static final boolean ENABLE_VERIFIED_BADGES = true;
    public static final boolean ENABLE_ANALYTICS = true;
    
    // Star economy
    public static final boolean ENABLE_STAR_ECONOMY = true;
    public static final int FREE_STARS_PER_MONTH = 50;
    /**
     * Rewards are whole stars per threshold reached, for example 10 stars per 1000 views and 5
     * stars per 100 likes.
     */
    public static final int STARS_FOR_1000_VIEWS = 10;
    public static final int STARS_FOR_100_LIKES = 5;
    
    // Supported image formats
    public static final String[] ALLOWED_POST_IMAGE_TYPES = {
        "image/jpeg", "image/png", "image/webp", "image/gif"
    };
}
