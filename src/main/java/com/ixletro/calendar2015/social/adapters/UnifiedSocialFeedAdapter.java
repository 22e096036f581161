package com.ixletro.calendar2015.social.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.ads.NativeAdManager;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.social.models.SocialPost;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * A unified adapter that handles both the regular posts and premium stories as
 * a single scrollable list
 */
public class UnifiedSocialFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SocialPost> posts;
    private List<SocialPost> premiumPosts;
    private SupabaseManager supabaseManager;
    private boolean isPremiumUser;
    private boolean useCompactAds;
    private boolean adsEnabled;
    private NativeAdManager nativeAdManager;
    // Ad pool to prevent recycling issues - each sequence gets its own ad manager
    private List<NativeAdManager> adPool = new ArrayList<>();
    private int adPoolIndex = 0;
    // Ad unit ID for native ad in social feed
    private final String adUnitId;

    // Test mode: forces an ad at adapter position 6 when there are at least 4 posts
    private boolean enableFixedAdTest = false;

    // Cached ad positions to avoid recalculation on every bind
    private List<Integer> cachedAdPositions = null;
    private int cachedAdPositionsPostCount = -1;
    private int cachedAdPositionsInterval = -1;

    // Cached user profile image URL to avoid repeated SharedPreferences/database
    // calls
    private String cachedUserProfileImageUrl = null;
    private boolean profileImageLoaded = false;

    // View types for different content in the RecyclerView
    private static final int TYPE_SOCIAL_HEADER = 0;
    private static final int TYPE_PREMIUM_STORIES = 1;
    private static final int TYPE_POST = 2;
    private static final int TYPE_AD = 3;

    // Listeners
    private PostFeedAdapter.OnPostClickListener onPostClickListener;
    private PostFeedAdapter.OnPostLikeListener onPostLikeListener;
    private PostFeedAdapter.OnPostCommentListener onPostCommentListener;
    private PostFeedAdapter.OnPostShareListener onPostShareListener;
    private PostFeedAdapter.OnPostSaveListener onPostSaveListener;
    private PostFeedAdapter.OnPostOptionsListener onPostOptionsListener;
    private PremiumStoriesAdapter.OnStoryClickListener onStoryClickListener;
    private OnLoadMorePostsListener onLoadMorePostsListener;
    private OnLoadMoreStoriesListener onLoadMoreStoriesListener;
    private OnHeaderClickListener onHeaderClickListener;

    /**
     * Interface for loading more posts
     */
    public interface OnLoadMorePostsListener {
        void onLoadMorePosts();
    }

    /**
     * Interface for loading more premium stories
     */
    public interface OnLoadMoreStoriesListener {
        void onLoadMoreStories();
    }

    /**
     * Interface for header click events
     */
    public interface OnHeaderClickListener {
        void onMessagesClick();

        void onUserProfileClick();
    }

    /**
     * Constructor for UnifiedSocialFeedAdapter
     */
    public UnifiedSocialFeedAdapter(Context context, List<SocialPost> posts, List<SocialPost> premiumPosts,
            SupabaseManager supabaseManager, boolean isPremiumUser) {
        this.context = context;
        this.supabaseManager = supabaseManager;
        this.posts = posts;
        // This is a copy, so later changes to the caller's list do not reach the stories row. Only
        // updatePremiumPosts changes it. The posts list, by contrast, is shared with the caller.
        this.premiumPosts = new ArrayList<>(premiumPosts); // Create defensive copy to avoid shared reference issues
        this.isPremiumUser = isPremiumUser;
        this.useCompactAds = false; // Use full native ads layout

        // Initialize Mobile Ads SDK if not already initialized
        try {
            // Initialization failures are ignored. When ads are disabled, rows still come out as
            // TYPE_POST.
            MobileAds.initialize(context, initializationStatus -> {
            });
        } catch (Exception e) {
            // ignore
        }

        // Initialize the ad unit ID
        adUnitId = context.getString(R.string.ad_unit_id_native_ad_social_feed);

        // Check if ads are enabled via Supabase (enabled when no SupabaseManager is available)
        this.adsEnabled = (supabaseManager == null || supabaseManager.areFeedAdsEnabled());

        Log.d("UnifiedAdapter-ADS", "Adapter created - adsEnabled: " + adsEnabled + ", adUnitId: " + adUnitId);

        // Initialize ad pool only if ads are enabled
        if (adsEnabled) {
            Log.d("UnifiedAdapter-ADS", "Ads enabled, initializing ad pool...");
            initializeAdPool();
        } else {
            Log.w("UnifiedAdapter-ADS", "Ads are DISABLED - not initializing ad pool!");
        }
    }

    /**
     * Set the post click listener
     */
    public void setOnPostClickListener(PostFeedAdapter.OnPostClickListener listener) {
        this.onPostClickListener = listener;
    }

    /**
     * Set the post like listener
     */
    public void setOnPostLikeListener(PostFeedAdapter.OnPostLikeListener listener) {
        this.onPostLikeListener = listener;
    }

    /**
     * Set the post comment listener
     */
    public void setOnPostCommentListener(PostFeedAdapter.OnPostCommentListener listener) {
        this.onPostCommentListener = listener;
    }

    /**
     * Set the post share listener
     */
    public void setOnPostShareListener(PostFeedAdapter.OnPostShareListener listener) {
        this.onPostShareListener = listener;
    }

    /**
     * Set the post save listener
     */
    public void setOnPostSaveListener(PostFeedAdapter.OnPostSaveListener listener) {
        this.onPostSaveListener = listener;
    }

    /**
     * Set the post options listener
     */
    public void setOnPostOptionsListener(PostFeedAdapter.OnPostOptionsListener listener) {
        this.onPostOptionsListener = listener;
    }

    /**
     * Set the story click listener
     */
    public void setOnStoryClickListener(PremiumStoriesAdapter.OnStoryClickListener listener) {
        this.onStoryClickListener = listener;
    }

    /**
     * Set the load more posts listener
     */
    public void setOnLoadMorePostsListener(OnLoadMorePostsListener listener) {
        this.onLoadMorePostsListener = listener;
    }

    /**
     * Set the load more stories listener
     */
    public void setOnLoadMoreStoriesListener(OnLoadMoreStoriesListener listener) {
        this.onLoadMoreStoriesListener = listener;
    }

    /**
     * Set the header click listener
     */
    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.onHeaderClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SOCIAL_HEADER;
        } else if (position == 1) {
            return TYPE_PREMIUM_STORIES;
        } else {
            // The test ad at 6 is counted in getItemCount separately from computed ads. If
            // computed ads also fall at 6, the same row is counted twice.
            if (adsEnabled && enableFixedAdTest && posts.size() >= 4 && position == 6) {
                return TYPE_AD;
            }

            // Check if this should be a native ad position (only if ads are enabled)
            if (isAdPosition(position)) {
                return TYPE_AD;
            }
            // Regular post view
            return TYPE_POST;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == TYPE_SOCIAL_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.item_social_header, parent, false);
            return new SocialHeaderViewHolder(view);
        } else if (viewType == TYPE_PREMIUM_STORIES) {
            view = LayoutInflater.from(context).inflate(R.layout.item_premium_stories_header, parent, false);
            return new PremiumStoriesHeaderViewHolder(view);
        } else if (viewType == TYPE_AD) {
            // Always use full native ad layout
            view = LayoutInflater.from(context).inflate(R.layout.native_ad_feed, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_social_post, parent, false);
            return new PostViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_SOCIAL_HEADER) {
            // Bind social header with cached profile image data
            SocialHeaderViewHolder headerHolder = (SocialHeaderViewHolder) holder;
            // The header is bound before the URL is cached, so on the first bind it reads the URL
            // from SupabaseManager itself.
            headerHolder.bind(onHeaderClickListener, context, supabaseManager, cachedUserProfileImageUrl,
                    profileImageLoaded);

            // Cache the profile image URL if not already cached (one-time operation)
            if (!profileImageLoaded && supabaseManager != null) {
                String profileImageUrl = supabaseManager.getCurrentUserProfileImageUrl();
                if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                    cachedUserProfileImageUrl = profileImageUrl;
                    profileImageLoaded = true;
                }
            }
        } else if (holder.getItemViewType() == TYPE_PREMIUM_STORIES) {
            // Bind premium stories
            debugLog("UnifiedAdapter", "Binding premium stories at position " + position + " with " + premiumPosts.size() + " posts");
            ((PremiumStoriesHeaderViewHolder) holder).bind(
                    premiumPosts, onStoryClickListener, onLoadMoreStoriesListener);
        } else if (holder.getItemViewType() == TYPE_AD) {
            // Bind native ad - use ViewHolder-specific manager to avoid conflicts
            NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;

            // Bind() handles finding available ad manager and loading ads
            // Don't show ad immediately - wait for it to load properly (bind() will handle
            // display via callback)
            adViewHolder.bind(nativeAdManager);
        } else {
            // Calculate actual post index (account for header, premium stories, and ad
            // positions)
            int postIndex = position - 2; // Subtract social header and premium stories
            // Subtracting the ads before this row maps the adapter position back to a post index.
            // For example, position 7 with an ad at 6 gives 7 - 2 - 1 = 4.
            int contentIndex = postIndex - countAdsBeforeAdapterPosition(position);

            // Validate contentIndex bounds before accessing posts
            if (contentIndex >= 0 && contentIndex < posts.size()) {
                // Bind post
                ((PostViewHolder) holder).bind(posts.get(contentIndex));
            } else {
                Log.w("UnifiedAdapter-BIND", "Invalid contentIndex: " + contentIndex + " for position: " + position
                        + " (posts.size=" + posts.size() + ")");
            }

            // Check if we need to load more posts (if near the end)
            if (position >= posts.size() - 2 && onLoadMorePostsListener != null) {
                onLoadMorePostsListener.onLoadMorePosts();
            }
        }
    }

    @Override
    public int getItemCount() {
        int adCount = getAdCount();
        // Plus 2 for the social header and the premium stories rows, which are always at positions
        // 0 and 1 even when both lists are empty.
        int baseItemCount = posts.size() + 2 + adCount; // postovi + header + premium stories header + ads

        // Add 1 for the fixed test ad if enabled
        if (enableFixedAdTest && posts.size() >= 4) {
            baseItemCount += 1;
        }

        return baseItemCount;
    }

    /**
     * Add new posts to the list
     */
    public void addPosts(List<SocialPost> newPosts) {
        // Check for duplicates before adding
        Set<String> existingPostIds = new HashSet<>();
        for (SocialPost existingPost : posts) {
            if (existingPost.getPostId() != null) {
                existingPostIds.add(existingPost.getPostId());
            }
        }

        // Filter out duplicate posts
        List<SocialPost> uniquePosts = new ArrayList<>();
        for (SocialPost post : newPosts) {
            // Posts with a null id are always dropped. The set also catches duplicates within
            // newPosts itself.
            if (post.getPostId() != null && !existingPostIds.contains(post.getPostId())) {
                uniquePosts.add(post);
                existingPostIds.add(post.getPostId());
            } else {
                debugLog("UnifiedAdapter", "Skipping duplicate post: " + post.getPostId());
            }
        }

        if (uniquePosts.isEmpty()) {
            debugLog("UnifiedAdapter", "No new unique posts to add");
            return;
        }

        posts.addAll(uniquePosts);
        cachedAdPositions = null; // Invalidate cache
        cachedAdPositionsPostCount = -1;
        cachedAdPositionsInterval = -1;

        // Always use notifyDataSetChanged for simplicity and reliability
        // This ensures all positions (including ad positions) are properly updated
        notifyDataSetChanged();

        debugLog("UnifiedAdapter", "Added " + uniquePosts.size() + " unique posts (skipped " + 
              (newPosts.size() - uniquePosts.size()) + ") | totalPosts=" + posts.size() + ", adCount=" + getAdCount());
    }

    /**
     * Clear all posts
     */
    public void clearPosts() {
        int itemCount = posts.size();
        posts.clear();
        cachedAdPositions = null; // Invalidate cache
        cachedAdPositionsPostCount = -1;
        cachedAdPositionsInterval = -1;
        // This notifies only the post rows. Ad rows that disappear with the posts are not included
        // in the removed range.
        notifyItemRangeRemoved(2, itemCount); // +2 for header and premium stories
    }

    /**
     * Clear all posts and premium posts for fresh start
     */
    public void clearAll() {
        debugLog("UnifiedAdapter", "Clearing all data - posts and premium posts");
        posts.clear();
        premiumPosts.clear();
        cachedAdPositions = null; // Invalidate cache
        cachedAdPositionsPostCount = -1;
        cachedAdPositionsInterval = -1;
        notifyDataSetChanged();
    }

    /**
     * Insert a newly created post at the top of the feed for instant UI feedback.
     * This is intentionally lightweight: no full dataset reload.
     */
    public void addPostAtTop(SocialPost post) {
        if (post == null || post.getPostId() == null) return;

        // De-duplicate: if post already exists in local cache, remove old instance first.
        int existing = -1;
        for (int i = 0; i < posts.size(); i++) {
            SocialPost p = posts.get(i);
            // Posts are matched by id, so this replaces a copy of the new post that is already in
            // the list.
            if (p != null && post.getPostId().equals(p.getPostId())) {
                existing = i;
                break;
            }
        }
        if (existing >= 0) {
            posts.remove(existing);
            // The old post's adapter position is assumed to be index + 2, which ignores any ad
            // rows before it.
            notifyItemRemoved(existing + 2);
        }

        posts.add(0, post);
        cachedAdPositions = null; // Invalidate cache
        cachedAdPositionsPostCount = -1;
        cachedAdPositionsInterval = -1;
        // +2 for social header and premium stories (adapter positions 0 and 1)
        notifyItemInserted(2);
    }

    /**
     * Update premium posts list
     */
    public void updatePremiumPosts(List<SocialPost> newPremiumPosts) {
        debugLog("UnifiedAdapter", "Updating premium posts: " + newPremiumPosts.size() + " posts");
        debugLog("UnifiedAdapter", "Before update, premiumPosts size: " + premiumPosts.size());

        // Ensure we're working with a clean list
        this.premiumPosts.clear();
        this.premiumPosts.addAll(newPremiumPosts);

        debugLog("UnifiedAdapter", "After update, premiumPosts size: " + premiumPosts.size());

        notifyDataSetChanged();
    }

    /**
     * Clear all listeners to prevent memory leaks
     */
    public void clearListeners() {
        onPostClickListener = null;
        onPostLikeListener = null;
        onPostCommentListener = null;
        onPostShareListener = null;
        onPostSaveListener = null;
        onPostOptionsListener = null;
        onStoryClickListener = null;
        onLoadMorePostsListener = null;
        onLoadMoreStoriesListener = null;
        onHeaderClickListener = null;

        // The ad pool is released together with the listeners, and the adapter shows no ads until
        // initializeAdPool runs again.
        destroyAdManagers();
    }

    /**
     * Update ads enabled state and reinitialize ad pool if needed
     */
    public void updateAdsEnabled(boolean enabled) {
        // Return early on no change, so the pool is not rebuilt and the adapter is not refreshed
        // without need.
        if (this.adsEnabled == enabled)
            return;

        this.adsEnabled = enabled;
        cachedAdPositions = null; // Invalidate cached ad positions
        cachedAdPositionsPostCount = -1;
        cachedAdPositionsInterval = -1;
        if (enabled) {
            initializeAdPool();
        } else {
            destroyAdManagers();
        }
        notifyDataSetChanged();
    }

    /**
     * SocialHeaderViewHolder - ViewHolder for the social header that will scroll
     * with content
     */
    public static class SocialHeaderViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ivUserProfile;
        private ImageView ivMessages;

        public SocialHeaderViewHolder(View itemView) {
            super(itemView);
            ivUserProfile = itemView.findViewById(R.id.iv_user_profile);
            ivMessages = itemView.findViewById(R.id.iv_messages);
        }

        public void bind(OnHeaderClickListener listener, Context context, SupabaseManager supabaseManager,
                String cachedProfileImageUrl, boolean imageLoaded) {
            if (ivUserProfile != null && listener != null) {
                ivUserProfile.setOnClickListener(v -> listener.onUserProfileClick());
            }

            if (ivMessages != null && listener != null) {
                ivMessages.setOnClickListener(v -> listener.onMessagesClick());
            }

            // Load user profile image, preferring cached data
            loadUserProfileImage(context, supabaseManager, cachedProfileImageUrl, imageLoaded);
        }

        private void loadUserProfileImage(Context context, SupabaseManager supabaseManager,
                String cachedProfileImageUrl, boolean imageLoaded) {
            if (ivUserProfile == null || supabaseManager == null) {
                return;
            }

            // Use cached profile image URL if available
            if (cachedProfileImageUrl != null && imageLoaded) {
                debugLog("UnifiedSocialFeedAdapter", "Using cached profile image URL: " + cachedProfileImageUrl);
                Glide.with(context)
                        .load(cachedProfileImageUrl)
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                        .circleCrop()
                        .into(ivUserProfile);
                return;
            }

            // Try to get profile image URL from SharedPreferences (no network call)
            String profileImageUrl = supabaseManager.getCurrentUserProfileImageUrl();

            if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                // Load from cached URL
                debugLog("UnifiedSocialFeedAdapter", "Loading profile image from SharedPreferences: " + profileImageUrl);

                Glide.with(context)
                        .load(profileImageUrl)
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                        .circleCrop()
                        .into(ivUserProfile);
            } else {
                // Fallback: fetch from database if not in cache
                debugLog("UnifiedSocialFeedAdapter", "No profile image URL in SharedPreferences, fetching from database");
                fetchCurrentUserProfileFromDatabase(context, supabaseManager);
            }
        }

        private void fetchCurrentUserProfileFromDatabase(Context context, SupabaseManager supabaseManager) {
            String currentUserId = supabaseManager.getCurrentUserProfileId();
            // With no user id the default avatar is shown and no query is made.
            if (currentUserId == null || currentUserId.isEmpty()) {
                debugLog("UnifiedSocialFeedAdapter", "No current user ID found, using default avatar");
                ivUserProfile.setImageResource(R.drawable.ic_default_avatar);
                return;
            }

            // Fetch current user profile from database
            SupabaseManager.SupabaseCallback profileCallback = new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    // Answers arrive on a network thread; the views are set on the main thread.
                    ivUserProfile.post(() -> showProfileImage(response));
                }

                private void showProfileImage(String response) {
                    try {
                        JSONObject profileObj = new JSONObject(response);
                        // A missing field gives an empty string from optString, which falls
                        // through to the default avatar.
                        String profileImageUrl = profileObj.optString("profile_picture_url");

                        debugLog("UnifiedSocialFeedAdapter",
                                "Fetched profile image URL from database: " + profileImageUrl);

                        if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                            Glide.with(context)
                                    .load(profileImageUrl)
                                    .placeholder(R.drawable.ic_default_avatar)
                                    .error(R.drawable.ic_default_avatar)
                                    .circleCrop()
                                    .into(ivUserProfile);
                        } else {
                            debugLog("UnifiedSocialFeedAdapter", "No profile image URL in database, using default avatar");
                            ivUserProfile.setImageResource(R.drawable.ic_default_avatar);
                        }
                    } catch (Exception e) {
                        Log.e("UnifiedSocialFeedAdapter", "Error parsing profile data", e);
                        ivUserProfile.setImageResource(R.drawable.ic_default_avatar);
                    }
                }

                @Override
                public void onError(String error) {
                    Log.e("UnifiedSocialFeedAdapter", "Error fetching user profile: " + error);
                    ivUserProfile.post(() -> ivUserProfile.setImageResource(R.drawable.ic_default_avatar));
                }
            };

            // Get user profile from user_profiles table
            String filter = "id=eq." + currentUserId;
            supabaseManager.selectSingle("user_profiles", filter, profileCallback);
        }
    }

    /**
     * ViewHolder for premium stories header
     */
    class PremiumStoriesHeaderViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerPremiumStories;
        private PremiumStoriesAdapter storiesAdapter;
        private LinearLayoutManager layoutManager;

        public PremiumStoriesHeaderViewHolder(View itemView) {
            super(itemView);
            recyclerPremiumStories = itemView.findViewById(R.id.recycler_premium_stories);

            // Setup horizontal scrolling
            layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerPremiumStories.setLayoutManager(layoutManager);
        }

        public void bind(List<SocialPost> stories,
                PremiumStoriesAdapter.OnStoryClickListener clickListener,
                OnLoadMoreStoriesListener loadMoreListener) {

            debugLog("UnifiedAdapter", "Binding premium stories: " + stories.size() + " posts");

            // Calculate dynamic height based on screen width
            calculateDynamicHeight();

            // Check if we have any premium posts to display
            if (stories.isEmpty()) {
                Log.w("UnifiedAdapter", "WARNING: Binding with empty posts list!");
                debugLog("UnifiedAdapter", "No premium posts available from Supabase");
            } else {
                debugLog("UnifiedAdapter", "\u2705 Premium posts available: " + stories.size() + " posts");
                for (SocialPost story : stories) {
                    debugLog("UnifiedAdapter",
                          "  - Post: " + story.getPostId() + " (" +
                          story.getContent().substring(0, Math.min(20, story.getContent().length())) + ")");
                }
            }

            // Create a new adapter for stories
            storiesAdapter = new PremiumStoriesAdapter(context, stories, clickListener);
            recyclerPremiumStories.setAdapter(storiesAdapter);

            debugLog("UnifiedAdapter", "Adapter set, item count: " + storiesAdapter.getItemCount());

            // Always keep the stories list visible
            recyclerPremiumStories.setVisibility(View.VISIBLE);
            debugLog("UnifiedAdapter", "RecyclerView visibility set to VISIBLE");

            // Setup scroll listener for loading more stories
            recyclerPremiumStories.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Only horizontal scrolling toward the end (dx > 0) triggers loading, and only
                    // within two items of the end.
                    if (dx > 0 && loadMoreListener != null) {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                        // If we're near the end, load more stories
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 2) {
                            loadMoreListener.onLoadMoreStories();
                        }
                    }
                }
            });
        }

        /**
         * Calculate dynamic height for stories header based on screen width
         */
        private void calculateDynamicHeight() {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenWidthPx = displayMetrics.widthPixels;
            int screenHeightPx = displayMetrics.heightPixels;

            // Calculate dynamic height based on screen width
            int dynamicHeightDp;
            // The breakpoints are in raw pixels, not dp, so the same phone size can fall into
            // different buckets depending on its density.
            if (screenWidthPx < 600) {
                // Small phones
                dynamicHeightDp = 130;
            } else if (screenWidthPx < 720) {
                // Medium phones
                dynamicHeightDp = 140;
            } else if (screenWidthPx < 1000) {
                // Large phones
                dynamicHeightDp = 160;
            } else {
                // Tablets and larger
                dynamicHeightDp = 170;
            }

            // Convert dp to pixels
            int dynamicHeightPx = (int) (dynamicHeightDp * displayMetrics.density);

            // Apply the calculated height to RecyclerView
            ViewGroup.LayoutParams layoutParams = recyclerPremiumStories.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = dynamicHeightPx;
                recyclerPremiumStories.setLayoutParams(layoutParams);

                debugLog("UnifiedAdapter", "Dynamic height set: " + dynamicHeightPx + "dp for screen width: "
                      + screenWidthPx);
            }
        }
    }

    /**
     * ViewHolder for native ads - improved with proper lifecycle management
     */
    class NativeAdViewHolder extends RecyclerView.ViewHolder {
        private NativeAdView adView;
        private NativeAdManager currentAdManager; // Each ViewHolder manages its own ad manager
        private boolean listenersSetup = false; // Prevent duplicate listener setup
                                                 private boolean isCardHidden = false;

        NativeAdViewHolder(View itemView) {
            super(itemView);
            // The root of the native_ad_feed layout is cast to NativeAdView, so that layout's root
            // must be a NativeAdView.
            adView = (NativeAdView) itemView;

            // Touch listener never consumes events, so it doesn't interfere with layout
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The getHeight result is thrown away. Returning false lets every touch
                    // through to the views below.
                    if (!isCardHidden && itemView.getVisibility() != View.GONE) {
                        itemView.getHeight();
                    }
                    // Let events pass through to other views
                    return false;
                }
            });
        }

        public boolean isCardHidden() {
                                       return isCardHidden;
                                   }

        /**
         * Bind the native ad view - ViewHolder manages its own ad manager to avoid
         * conflicts
         */
        void bind(NativeAdManager initialAdManager) {
            if (!adsEnabled || adView == null) {
                hideCard();
                return;
            }

            // Get an ad manager from the pool (each ViewHolder gets its own manager)
            // This prevents recycling conflicts
            NativeAdManager adManager = getNextAdManager();

            if (adManager == null) {
                hideCard();
                Log.w("UnifiedAdapter-ADS", "No ad manager available in pool");
                return;
            }

            // Check if ViewHolder is being reused with a different ad manager
            // If so, reset the state
            if (currentAdManager != null && currentAdManager != adManager) {
                Log.d("UnifiedAdapter-ADS", "ViewHolder rebound to different ad manager, resetting state");
                listenersSetup = false;
            }

            // If this ViewHolder is already bound to this ad manager, just display it
            if (currentAdManager != null && currentAdManager == adManager && currentAdManager.isAdLoaded()) {
                Log.d("UnifiedAdapter-ADS", "ViewHolder already bound to loaded ad, displaying it");
                showCard();
                adView.setVisibility(View.VISIBLE);
                currentAdManager.displayInto(adView);
                return;
            }

            // Store the selected ad manager for this ViewHolder
            currentAdManager = adManager;

            // If ad is already loaded, display it immediately
            if (adManager.isAdLoaded()) {
                Log.d("UnifiedAdapter-ADS", "Ad is loaded, displaying immediately");
                showCard();
                adView.setVisibility(View.VISIBLE);
                adManager.displayInto(adView);

                // After displaying, reload the ad so it's ready again for next time
                // Delay it slightly to ensure display completes and prevent flickering
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Only reload if ViewHolder is still bound to this manager
                    if (adManager != null && !adManager.isDestroyed() && currentAdManager == adManager) {
                        Log.d("UnifiedAdapter-ADS", "Reloading ad after display...");
                        adManager.loadAd();
                    } else {
                        Log.d("UnifiedAdapter-ADS", "Skipping reload - ViewHolder rebound or manager destroyed");
                    }
                }, 500); // 500ms delay to prevent flickering
            } else {
                Log.d("UnifiedAdapter-ADS", "Ad not loaded yet, setting up listeners and loading...");

                // Hide card initially until ad loads
                hideCard();

                // Setup listeners only once per ViewHolder (prevent duplicate calls)
                if (!listenersSetup || currentAdManager != adManager) {
                    Log.d("UnifiedAdapter-ADS", "Setting up listeners for ad manager");
                    listenersSetup = true;

                    // Set callbacks for when ad loads
                    adManager.setOnAdLoadedListener(() -> {
                        Log.d("UnifiedAdapter-ADS", "Ad loaded callback triggered for ViewHolder");
                        // Check if view is still valid and ViewHolder is still bound to this manager
                        if (adView != null && itemView != null && currentAdManager == adManager) {
                            // Post to view to ensure we're on UI thread
                            adView.post(() -> {
                                // Double-check everything is still valid and ViewHolder is still bound
                                if (adManager != null && !adManager.isDestroyed() && adManager.isAdLoaded() &&
                                        currentAdManager == adManager) {
                                    Log.d("UnifiedAdapter-ADS", "Showing card and displaying ad");
                                    showCard();
                                    adView.setVisibility(View.VISIBLE);
                                    adManager.displayInto(adView);

                                    // Reload for next time with delay to prevent flickering
                                    // Only if ViewHolder is still bound to this manager
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                        if (adManager != null && !adManager.isDestroyed() &&
                                                currentAdManager == adManager) {
                                            Log.d("UnifiedAdapter-ADS", "Reloading ad after display from callback...");
                                            adManager.loadAd();
                                        } else {
                                            Log.d("UnifiedAdapter-ADS", "Skipping reload from callback - ViewHolder rebound or manager destroyed");
                                        }
                                    }, 500); // Delay reload to prevent flickering
                                } else {
                                    Log.w("UnifiedAdapter-ADS", "Ad no longer loaded or ViewHolder rebound when callback executed");
                                }
                            });
                        } else {
                            Log.w("UnifiedAdapter-ADS", "AdView/itemView is null or ViewHolder rebound in callback");
                        }
                    });

                    adManager.setOnAdFailedListener(error -> {
                        Log.w("UnifiedAdapter-ADS", "Ad failed to load: " + error);
                        // Only hide if ViewHolder is still bound to this manager
                        if (adView != null && itemView != null && currentAdManager == adManager) {
                            adView.post(() -> {
                                if (currentAdManager == adManager) {
                                    hideCard();
                                }
                            });
                        }
                    });
                } else {
                    Log.d("UnifiedAdapter-ADS", "Listeners already set up, skipping");
                }

                // Start loading the ad unless the manager was destroyed
                if (!adManager.isDestroyed()) {
                    Log.d("UnifiedAdapter-ADS", "Calling loadAd() on selected manager");
                    adManager.loadAd();
                } else {
                    Log.w("UnifiedAdapter-ADS", "Selected manager is destroyed, cannot load ad");
                }
            }
        }

        /**
         * Hide the card completely - both itemView and adView
         */
        private void hideCard() {
            // The flag is set first so the posted translation below runs only if showCard has not
            // been called in between.
            isCardHidden = true;
            // Hide the entire itemView
            itemView.setVisibility(View.GONE);
            itemView.setClickable(false);
            itemView.setFocusable(false);
            itemView.setFocusableInTouchMode(false);
            itemView.setEnabled(false);
            itemView.setAlpha(0f);
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            itemView.setWillNotDraw(true);
            // Set extreme negative values to completely prevent any layout interference
            itemView.post(() -> {
                if (isCardHidden) {
                    itemView.setTranslationY(-10000f);
                    itemView.setTranslationX(-10000f);
                    itemView.setElevation(-10000f);
                }
            });

            // Also hide the NativeAdView itself
            if (adView != null) {
                adView.setVisibility(View.GONE);
                adView.setClickable(false);
                adView.setFocusable(false);
                adView.setFocusableInTouchMode(false);
                adView.setEnabled(false);
                adView.setWillNotDraw(true);
                // Clear any touch listeners on the ad view
                adView.setOnTouchListener(null);
                adView.setOnClickListener(null);
                // Clear touch listeners on child views recursively
                clearChildrenTouchListeners(adView);
            }

            // Also collapse the layout to prevent it from taking up space
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params != null) {
                // A zero height collapses the row so that an ad with no fill leaves no gap in the
                // feed.
                params.height = 0;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setLayoutParams(params);
            }
        }

        /**
         * Recursively clear touch listeners from all child views
         */
        private void clearChildrenTouchListeners(View view) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    child.setOnTouchListener(null);
                    child.setOnClickListener(null);
                    child.setClickable(false);
                    child.setFocusable(false);
                    clearChildrenTouchListeners(child);
                }
            }
        }

        /**
         * Show the card when ad is loaded
         */
        private void showCard() {
            isCardHidden = false;
            // Restore the layout
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params != null) {
                // WRAP_CONTENT undoes the zero height from hideCard, and the translations set in
                // hideCard are reset just below.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setLayoutParams(params);
            }
            // Reset all previous hiding properties
            itemView.setTranslationY(0f);
            itemView.setTranslationX(0f);
            itemView.setElevation(0f); // Reset elevation (was used in hideCard)
            itemView.setVisibility(View.VISIBLE);
            itemView.setClickable(true);
            itemView.setFocusable(true);
            itemView.setFocusableInTouchMode(true);
            itemView.setEnabled(true);
            itemView.setAlpha(1f);
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            itemView.setWillNotDraw(false); // Re-enable drawing

            // Restore the NativeAdView itself
            if (adView != null) {
                // Child views that hideCard made non-clickable are not restored here.
                adView.setVisibility(View.VISIBLE);
                adView.setClickable(true);
                adView.setFocusable(true);
                adView.setFocusableInTouchMode(true);
                adView.setEnabled(true);
                adView.setWillNotDraw(false); // Re-enable drawing
                // Reset onTouchListener to null so default behavior works
                adView.setOnTouchListener(null);
            }
        }

    }

    /**
     * ViewHolder for post
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {
        private PostFeedAdapter.PostViewHolder postViewHolder;
        private PostFeedAdapter tempAdapter;

        public PostViewHolder(View itemView) {
            super(itemView);

            // Use the existing PostViewHolder from PostFeedAdapter
            // Create a temporary adapter to get access to its ViewHolder
            tempAdapter = new PostFeedAdapter(context, new ArrayList<>(),
                    onPostClickListener, onPostLikeListener, onPostCommentListener,
                    onPostShareListener, onPostSaveListener);

            // The delegated holder is created on the same itemView, so both holders manage one
            // view tree.
            postViewHolder = tempAdapter.new PostViewHolder(itemView);
        }

        public void bind(SocialPost post) {
            // Create a wrapper listener that calls the real listener
            PostFeedAdapter.OnPostLikeListener wrapperLikeListener = new PostFeedAdapter.OnPostLikeListener() {
                @Override
                public void onPostLike(SocialPost likedPost) {
                    debugLog("UnifiedAdapter-LIKE-WRAPPER", "Wrapped listener called for post: " + post.getPostId() +
                            " (received post: " + likedPost.getPostId() + ")");
                    if (onPostLikeListener != null) {
                        // Use the original post reference to ensure consistency
                        onPostLikeListener.onPostLike(post);
                    } else {
                        Log.e("UnifiedAdapter-LIKE-WRAPPER", "onPostLikeListener is NULL!");
                    }
                }
            };

            // Set the listeners on the temporary adapter using wrapper listeners
            tempAdapter.setOnPostClickListener(onPostClickListener);
            tempAdapter.setOnPostLikeListener(wrapperLikeListener);
            tempAdapter.setOnPostCommentListener(onPostCommentListener);
            tempAdapter.setOnPostShareListener(onPostShareListener);
            tempAdapter.setOnPostSaveListener(onPostSaveListener);
            tempAdapter.setOnPostOptionsListener(onPostOptionsListener);

            // Use the existing PostViewHolder's bind method
            postViewHolder.bind(post);

            // Force profile image and username reload after bind
            // This ensures they persist even after state changes (likes, saves, etc.)
            View userAvatar = itemView.findViewById(R.id.iv_user_avatar);
            View usernameView = itemView.findViewById(R.id.tv_username);

            // Force reload username text
            if (usernameView instanceof TextView) {
                ((TextView) usernameView).setText(post.getUsername());
                debugLog("UnifiedSocialFeedAdapter", "Re-set username to: " + post.getUsername());
            }

            // Force reload profile image
            if (userAvatar instanceof CircleImageView) {
                CircleImageView avatarView = (CircleImageView) userAvatar;
                String profileImageUrl = post.getUserProfileImage();
                if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                    debugLog("UnifiedSocialFeedAdapter", "Re-loading profile image: " + profileImageUrl);
                    Glide.with(context)
                            .load(profileImageUrl)
                            .placeholder(R.drawable.ic_default_avatar)
                            .error(R.drawable.ic_default_avatar)
                            .circleCrop()
                            .into(avatarView);
                }
            }

            // Set up clickable user profile elements (avatar and username)
            if (userAvatar != null) {
                userAvatar.setOnClickListener(v -> {
                    debugLog("UnifiedSocialFeedAdapter", "Avatar clicked for user: " + post.getUserId());
                    if (onPostClickListener != null) {
                        onPostClickListener.onUserClick(post.getUserId());
                    }
                });
            }

            if (usernameView != null) {
                usernameView.setOnClickListener(v -> {
                    debugLog("UnifiedSocialFeedAdapter", "Username clicked for user: " + post.getUserId());
                    if (onPostClickListener != null) {
                        onPostClickListener.onUserClick(post.getUserId());
                    }
                });
            }

            // Set item click listener
            itemView.setOnClickListener(v -> {
                if (onPostClickListener != null) {
                    onPostClickListener.onPostClick(post);
                }
            });

            // Set up action buttons - direkt implementacija
            // Like button - direkt implementacija sa dodatnim logovanjem
            View likeLayout = itemView.findViewById(R.id.layout_like);
            // The listener set here overrides whatever the inner holder put on the like layout, so
            // likes go straight to onPostLikeListener with the post bound here.
            if (likeLayout != null) {
                // Ukloni sve postojeće listener-e
                likeLayout.setOnClickListener(null);
                // Postavi novi listener
                likeLayout.setOnClickListener(v -> {
                    debugLog("UnifiedAdapter-LIKE-DIRECT", "Direct like click for post: " + post.getPostId() +
                             " (isLiked: " + post.isLikedByCurrentUser() + ", likeCount: " + post.getLikeCount() + ")");
                    if (onPostLikeListener != null) {
                        debugLog("UnifiedAdapter-LIKE-DIRECT", "Calling onPostLikeListener for post: " + post.getPostId());
                        onPostLikeListener.onPostLike(post);
                    } else {
                        Log.e("UnifiedAdapter-LIKE-DIRECT", "onPostLikeListener is NULL for post: " + post.getPostId());
                    }
                });
                // Osiguraj da je layout clickable
                likeLayout.setClickable(true);
                likeLayout.setFocusable(true);
                likeLayout.setEnabled(true);
                debugLog("UnifiedAdapter-LIKE-DIRECT", "Direct like listener set for post: " + post.getPostId());
            } else {
                Log.e("UnifiedAdapter-LIKE-DIRECT", "likeLayout not found for post: " + post.getPostId());
            }

            // Comment button - direkt implementacija
            View commentLayout = itemView.findViewById(R.id.layout_comment);
            if (commentLayout != null) {
                commentLayout.setOnClickListener(null);
                commentLayout.setOnClickListener(v -> {
                    if (onPostCommentListener != null) {
                        onPostCommentListener.onPostComment(post);
                    }
                });
            }

            // Save button - direkt implementacija
            View saveLayout = itemView.findViewById(R.id.layout_save);
            if (saveLayout != null) {
                saveLayout.setOnClickListener(null);
                saveLayout.setOnClickListener(v -> {
                    if (onPostSaveListener != null) {
                        onPostSaveListener.onPostSave(post);
                    }
                });
            }

            // Share button - direkt implementacija
            View shareLayout = itemView.findViewById(R.id.layout_share);
            if (shareLayout != null) {
                shareLayout.setOnClickListener(null);
                shareLayout.setOnClickListener(v -> {
                    if (onPostShareListener != null) {
                        onPostShareListener.onPostShare(post);
                    }
                });
            }
        }

        /**
         * Optimized method to update only like button state without reloading entire
         * post
         */
        public void updateLikeButtonOnly(SocialPost post) {
            ImageView likeIcon = (itemView != null) ? itemView.findViewById(R.id.iv_like_icon) : null;
            TextView tvReactionSummary = (itemView != null) ? itemView.findViewById(R.id.tv_reaction_summary) : null;

            // Update like button icon and color
            if (likeIcon != null) {
                if (post.isLikedByCurrentUser()) {
                    likeIcon.setImageResource(R.drawable.ic_heart_filled);
                    likeIcon.setColorFilter(itemView.getContext().getResources().getColor(R.color.red));
                } else {
                    likeIcon.setImageResource(R.drawable.ic_heart_outline);
                    likeIcon.setColorFilter(itemView.getContext().getResources().getColor(R.color.monsoon));
                }
            }

            // Update like count and summary
            if (tvReactionSummary != null) {
                int likeCount = post.getLikeCount();
                // A count of zero clears the summary instead of showing a zero.
                if (likeCount == 0) {
                    tvReactionSummary.setText("");
                } else {
                    // Show simple like count without repeating like button info
                    tvReactionSummary.setText("\u2764\ufe0f " + likeCount);
                }
            }
        }

        /**
         * Optimized method to update only save button state without reloading entire
         * post
         */
        public void updateSaveButtonOnly(SocialPost post) {
            ImageView saveIcon = (itemView != null) ? itemView.findViewById(R.id.iv_save_icon) : null;

            // Update save button icon and color
            if (saveIcon != null) {
                if (post.isStarredByCurrentUser()) {
                    saveIcon.setImageResource(R.drawable.ic_star_filled);
                    saveIcon.setColorFilter(itemView.getContext().getResources().getColor(R.color.primary_green));
                } else {
                    saveIcon.setImageResource(R.drawable.ic_star_outline);
                    saveIcon.setColorFilter(itemView.getContext().getResources().getColor(R.color.monsoon));
                }
            }
        }
    }

    // ==================== NATIVE AD METHODS ====================

    /**
     * Initialize ad pool - creates multiple ad managers to prevent recycling
     * conflicts
     */
    private void initializeAdPool() {
        // Destroy existing pool if any
        destroyAdManagers();

        if (!adsEnabled) {
            nativeAdManager = null;
            return;
        }

        // Create a pool of ad managers sized by the remote config
        // Calculate pool size without calling getAdCount() to avoid recursion
        int feedAdsPoolSize = 3; // Default fallback

        if (supabaseManager != null) {
            feedAdsPoolSize = supabaseManager.getFeedAdsPoolSize();
        }

        // Ensure a minimum pool size of 3
        if (feedAdsPoolSize < 1) {
            feedAdsPoolSize = 1;
        }
        if (feedAdsPoolSize < 3) {
            feedAdsPoolSize = 3;
        }
        int poolSize = feedAdsPoolSize; // Same as ads_pool_size - each ad position gets its own manager
        adPoolIndex = 0; // Reset index

        Log.d("UnifiedAdapter-ADS", "Initializing ad pool with size: " + poolSize);

        for (int i = 0; i < poolSize; i++) {
            NativeAdManager adManager = new NativeAdManager(context, adUnitId);
            adPool.add(adManager);

            final int index = i;
            final NativeAdManager managerRef = adManager; // Capture for retry
            // Set up logging listeners for every manager in the pool
            adManager.setOnAdLoadedListener(() -> {
                Log.d("UnifiedAdapter-ADS", "Ad manager #" + index + " loaded successfully");
            });

            // On failure the manager retries every 5 seconds indefinitely until it loads or is
            // destroyed. A NativeAdViewHolder may replace this listener with its own in bind.
            adManager.setOnAdFailedListener((error) -> {
                Log.w("UnifiedAdapter-ADS", "Ad manager #" + index + " failed to load: " + error);
                // Retry after 5 seconds
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (managerRef != null && !managerRef.isDestroyed()) {
                        Log.d("UnifiedAdapter-ADS", "Retrying ad load for manager #" + index);
                        managerRef.loadAd();
                    }
                }, 5000); // Retry after 5 seconds
            });

            // IMPORTANT: Load the ad immediately after creating the manager
            Log.d("UnifiedAdapter-ADS", "Created ad manager #" + i + " and loading ad...");
            // Loading right away means a manager may already be loaded by the time the first ad
            // row binds.
            adManager.loadAd();
        }

        // Keep reference to first manager for backward compatibility
        nativeAdManager = adPool.isEmpty() ? null : adPool.get(0);
        Log.d("UnifiedAdapter-ADS", "Ad pool initialized with " + adPool.size() + " managers");
    }

    /**
     * Destroy all ad managers in the pool
     */
    private void destroyAdManagers() {
        // Every manager is destroyed, and failures are swallowed so one bad manager does not stop
        // the rest from being released.
        if (adPool != null) {
            for (NativeAdManager adManager : adPool) {
                if (adManager != null) {
                    try {
                        adManager.destroy();
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
            adPool.clear();
        }

        // Clear main ad manager reference
        nativeAdManager = null;
        adPoolIndex = 0;
    }

    /**
     * Get the interval for showing native ads
     */
    private int getAdInterval() {
        if (!adsEnabled) {
            // MAX_VALUE is the "no ads" sentinel that computeAdPositions checks.
            return Integer.MAX_VALUE;
        }
        // Premium korisnici ne vide feed reklame
        PremiumStatusManager premiumManager = PremiumStatusManager.getInstance(context);
        // Premium users get no feed ads, whatever adsEnabled says.
        if (premiumManager != null && premiumManager.isPremium()) {
            return Integer.MAX_VALUE;
        }

        if (supabaseManager == null) {
            return 4;
        }
        return supabaseManager.getFeedAdsIntervalFree();
    }

    /**
     * Get the number of native ads to show in the feed
     */
    private int getAdCount() {
        if (!adsEnabled) {
            return 0;
        }

        List<Integer> adPositions = getCachedAdPositions();
        int adCount = adPositions.size();

        return adCount;
    }

    /**
     * Check if a position should show a native ad
     * Uses computeAdPositions() for consistent logic - SINGLE SOURCE OF TRUTH
     */
    private boolean isAdPosition(int position) {
        if (!adsEnabled) {
            return false;
        }

        // Positions 0 and 1 are social header and premium stories
        if (position < 2) {
            return false;
        }

        // Use cached/calculated ad positions - ensures perfect consistency
        List<Integer> adPositions = getCachedAdPositions();
        boolean isAd = adPositions.contains(position);

        // The check is done for every call, even though debugLog drops the message.
        if (position % 10 == 0 || isAd) { // Log every 10th position to avoid spam
        debugLog("UnifiedAdapter-ADS",
              "isAdPosition pos=" + position + " -> " + isAd);
        }

        return isAd;
    }

    /**
     * Count how many ad positions are before the given adapter position
     * Uses computeAdPositions() for consistent logic
     */
    private int countAdsBeforeAdapterPosition(int adapterPosition) {
        if (!adsEnabled) {
            return 0;
        }

        // Positions 0 and 1 are social header and premium stories, so no ads before
        // them
        if (adapterPosition < 2) {
            return 0;
        }

        // Count ads using cached positions
        int adCount = 0;
        List<Integer> adPositions = getCachedAdPositions();
        for (int adPos : adPositions) {
            if (adPos < adapterPosition) {
                adCount++;
            } else {
                break; // Optimization: stop early since positions are sorted
            }
        }

        return adCount;
    }

    /**
     * Count how many ad positions are before the given content/post index
     * Uses computeAdPositions() for consistent logic
     * 
     * Counts ads placed before the position the content item would take if there
     * were no ads
     */
    private int countAdsBeforeContentIndex(int contentIndex) {
        if (!adsEnabled) {
            return 0;
        }

        // This treats the index as if no ads existed, so it undercounts ads that the earlier ads
        // pushed below this estimate.
        int estimatedAdapterPos = contentIndex + 2; // Base calculation (as if no ads)
        int adsBefore = 0;

        // Count ads before the estimated position using cached positions
        List<Integer> adPositions = getCachedAdPositions();
        for (int adPos : adPositions) {
            if (adPos < estimatedAdapterPos) {
                adsBefore++;
            } else {
                break; // Optimization: stop early since positions are sorted
            }
        }

        return adsBefore;
    }

    /**
     * Update a specific like button to reflect current state
     */
    public void updateLikeButtonAtPosition(int adapterPosition, SocialPost post) {
        notifyItemChanged(adapterPosition, "like_update");
    }

    /**
     * Get adapter position for a content/post index
     * Uses cached ad positions to avoid recalculation
     *
     * 
     * This method finds the correct adapter position by:
     * 1. Using computeAdPositions() to get exact ad positions (SINGLE SOURCE OF
     * TRUTH)
     * 2. Walking through the adapter positions to find which one maps to this
     * contentIndex
     * 3. Fallback to calculation if needed
     */
    public int getAdapterPositionForContentIndex(int contentIndex) {
        // -1 signals an out-of-range index, and callers must check for it before notifying.
        if (contentIndex < 0 || contentIndex >= posts.size()) {
            Log.e("UnifiedAdapter-ADS", "Invalid contentIndex: " + contentIndex);
            return -1;
        }

        // Use cached ad positions - single source of truth, no mutation
        List<Integer> adPositions = getCachedAdPositions();
        int contentCount = 0; // How many actual content items we've encountered
        int adapterPos = 2; // Start after social header and premium stories

        // Walk through adapter positions to find which one maps to this contentIndex
        while (adapterPos < getItemCount()) {
            // Once the wanted index is reached, ad rows are skipped until the next post row. This
            // prevents returning an ad position for a post that sits right after an ad.
            if (contentCount == contentIndex) {
                if (adPositions.contains(adapterPos)) {
                    // This position is an ad, skip it
                    adapterPos++;
                    continue;
                }
                // This is the position for our contentIndex
                debugLog("UnifiedAdapter-ADS",
                     "getAdapterPositionForContentIndex: ci=" + contentIndex + " -> adapterPos=" + adapterPos);
                return adapterPos;
            }

            // Only increment contentCount if this isn't an ad position
            if (!adPositions.contains(adapterPos)) {
                contentCount++;
            }
            adapterPos++;
        }

        // Fallback: use counting method (should not happen if data is consistent)
        Log.w("UnifiedAdapter-ADS", "Could not find adapter position for contentIndex " + contentIndex
                + " by walking, using fallback calculation");
        // The fallback assumes no ads sit between estimated positions. It can be off by the number
        // of ads that shift posts past the estimate.
        int adsBefore = countAdsBeforeContentIndex(contentIndex);
        return contentIndex + 2 + adsBefore;
    }

    /**
     * Returns cached ad positions, recalculating only if posts size or interval changed.
     * This avoids recalculating on every bind call during scrolling.
     */
    private List<Integer> getCachedAdPositions() {
        int currentPostCount = posts.size();
        // The interval is read fresh each time, so a premium status change shows up on the next
        // lookup without touching the cache fields.
        int currentInterval = getAdInterval();

        // The cache is keyed only on post count and interval. Any change that keeps both the same
        // but moves posts must reset cachedAdPositions directly, as addPostAtTop does.
        if (cachedAdPositions != null
                && cachedAdPositionsPostCount == currentPostCount
                && cachedAdPositionsInterval == currentInterval) {
            return cachedAdPositions;
        }

        cachedAdPositions = computeAdPositions();
        cachedAdPositionsPostCount = currentPostCount;
        cachedAdPositionsInterval = currentInterval;

        debugLog("UnifiedAdapter-ADS", "Ad positions recalculated: " + cachedAdPositions
                + " (posts=" + currentPostCount + ", interval=" + currentInterval + ")");
        return cachedAdPositions;
    }

    /**
     * SINGLE SOURCE OF TRUTH for ad positions calculation
     * Used by both getItemViewType() and getAdapterPositionForContentIndex() to
     * ensure perfect consistency
     * 
     * Note: This method should be called via getCachedAdPositions() for performance
     */
    private List<Integer> computeAdPositions() {
        // The positions are produced in ascending order. countAdsBeforeAdapterPosition and
        // countAdsBeforeContentIndex rely on that for their early break.
        List<Integer> adPositions = new ArrayList<>();

        if (!adsEnabled) {
            return adPositions;
        }

        int rawFirstAdOffset = getFirstAdOffset(); // offset za prvu reklamu
        int adInterval = getAdInterval(); // koliko postova izmedju reklama
        int totalPosts = posts.size();

        // Ukoliko je interval neogranicen ili nema dovoljno postova,
        // nema reklama na posts delu
        boolean thresholdLow = totalPosts < rawFirstAdOffset;
        // getAdInterval returns Integer.MAX_VALUE to mean "no ads" (disabled or premium). The loop
        // must not run then, because i += MAX_VALUE would overflow.
        boolean noInterval = (adInterval == Integer.MAX_VALUE);

        if (!noInterval && !thresholdLow) {
            // First ad follows the post at index rawFirstAdOffset - 1, so with offset 4 it follows
            // the fourth post.
            int i = rawFirstAdOffset - 1; // start index u posts-u
            int adsCount = 0;
            // An ad is added after the last post too when (totalPosts - offset) is a multiple of
            // the interval. For example, 8 posts with offset 4 and interval 4 give ads at 6 and
            // 11, and 11 is the last row.
            while (i < totalPosts) {
                // Ad goes right after post i: +2 for the two header rows, +1 to land after the
                // post, plus one per earlier ad. With first offset 4 and interval 4, ads sit at
                // adapter positions 6, 11, 16 (post indices 3, 7, 11).
                int adapterPosForThisAd = i + 3 + adsCount; // reklama odmah posle posta i
                adPositions.add(adapterPosForThisAd);
                adsCount++;
                i += adInterval; // sledeca grupa ide posle adInterval postova
            }
        }

        return adPositions;
    }

    /**
     * Get the next ad manager from the pool (round-robin)
     * Each ViewHolder/adapter position gets its own ad manager to prevent conflicts
     */
    private NativeAdManager getNextAdManager() {
        if (!adsEnabled) {
            return null;
        }

        // The main manager is null whenever the pool is empty, so this also returns null. The
        // caller then hides the card.
        if (adPool == null || adPool.isEmpty()) {
            // Fallback to main manager
            return nativeAdManager;
        }

        int poolSize = adPool.size();

        // Use round-robin (циклическо) to cycle through ad managers
        // Each position gets a different ad manager to prevent conflicts
        int sequence = adPoolIndex % poolSize;

        debugLog("UnifiedAdapter-ADS",
                "getNextAdManager: poolSize=" + poolSize + ", startIndex=" + sequence + ", adPoolIndex="
                        + adPoolIndex);

        // Try to find an ad manager that's already loaded, starting from current
        // sequence
        for (int offset = 0; offset < poolSize; offset++) {
            int index = (sequence + offset) % poolSize;
            NativeAdManager manager = adPool.get(index);
            if (manager != null && manager.isAdLoaded()) {
                // Found a loaded ad manager, advance to next sequence for next call
                adPoolIndex = index + 1;
                debugLog("UnifiedAdapter-ADS", "Selected ad manager #" + index + " (loaded, poolSize=" + poolSize + ")");
                return manager;
            }
        }

        // If none loaded yet, use the current sequence manager anyway and specify that
        // it'll be loaded
        NativeAdManager manager = adPool.get(sequence);
        adPoolIndex++; // Move to next sequence ONLY after we've selected one
        debugLog("UnifiedAdapter-ADS",
                "Selected ad manager #" + sequence + " (not loaded yet, will load, poolSize=" + poolSize + ")");
        return manager;
    }

    private int getFirstAdOffset() {
        return 4;
    }

    // Debug logging is disabled
    private static void debugLog(String tag, String message) {
    }
}
