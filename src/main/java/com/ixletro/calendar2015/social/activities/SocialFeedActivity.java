package com.ixletro.calendar2015.social.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.models.BartonUser;
import com.ixletro.calendar2015.barton.services.BartonAuthService;
import com.ixletro.calendar2015.barton.services.SupabaseAuthServiceImpl;
import com.ixletro.calendar2015.barton.services.SupabaseClientV3;
import com.ixletro.calendar2015.common.components.LoadingIndicator;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.utils.ConsentStatusManager;
import com.ixletro.calendar2015.common.utils.NetworkErrorHandler;
import com.ixletro.calendar2015.common.utils.SharePostManager;
import com.ixletro.calendar2015.components.PostSignInConsentBottomSheet;
import com.ixletro.calendar2015.models.UserConsentRecord;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.AuthActivity;
import com.ixletro.calendar2015.social.adapters.PostFeedAdapter;
import com.ixletro.calendar2015.social.adapters.UnifiedSocialFeedAdapter;
import com.ixletro.calendar2015.social.components.ReportPostBottomSheet;
import com.ixletro.calendar2015.social.models.SocialPost;
import com.ixletro.calendar2015.social.services.SocialFeedService;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Social Feed Activity with Supabase integration
 *
 * Features:
 * - Supabase backend integration
 * - Pull-to-refresh functionality
 * - Infinite scroll pagination
 * - Proper authentication handling
 */
public class SocialFeedActivity extends BaseSocialActivity implements ReportPostBottomSheet.ReportPostCallback {

    private static final String TAG = "SocialFeedActivity";
    private static final int CREATE_POST_REQUEST = 1001;
    private static final int POSTS_PER_PAGE = 10;
    private static final int STORIES_PER_PAGE = 7; // Instagram-like story loading

    // UI Components
    private RecyclerView recyclerSocialFeed;
    private SwipeRefreshLayout swipeRefreshSocial;
    private FloatingActionButton fabCreatePost;
    private View layoutEmptyState;
    private LoadingIndicator loadingIndicator;
    private Handler loaderHandler = new Handler(Looper.getMainLooper());
    private Runnable loaderTimeoutRunnable;

    // Ads
    private InterstitialAd mInterstitialAd;

    // Adapters
    private UnifiedSocialFeedAdapter unifiedAdapter;

    // Services
    private SocialFeedService socialFeedService;
    private SupabaseManager supabaseManager;

    // Data
    private List<SocialPost> posts;
    private List<SocialPost> premiumPosts; // Premium posts for carousel

    // Pagination tracking
    private int currentPostPage = 0;
    private int currentPremiumPage = 0;
    private boolean isLoadingPosts = false;
    private boolean isLoadingPremium = false;
    private boolean hasMorePosts = true;
    private boolean hasMorePremium = true;

    // Debouncing for like button
    private Map<String, Long> lastLikeClickTime = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_feed);

        initializeViews();
        
        // Set up toolbar for back button support
        setupToolbar();

        socialFeedService = new SocialFeedService(this);
        supabaseManager = SupabaseManager.getInstance(this);

        // Check authentication
        if (!supabaseManager.isAuthenticated()) {
            startActivity(new Intent(this, AuthActivity.class));
            finish();
            return;
        }

        // Check GDPR consent status for logged-in users
        checkConsentStatus();

        setupRecyclerView();
        setupSwipeRefresh();
        setupFloatingActionButton();
        setupEmptyState();
        initializeInterstitialAdForBack();

        // Show full-screen loader only during first fetch
        showLoadingIndicator();
        refreshFeed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result of CREATE_POST_REQUEST is handled; the header entry point to the
        // creation screen starts it without a request code, so its result never arrives here.
        if (requestCode == CREATE_POST_REQUEST && resultCode == RESULT_OK) {
            boolean postCreated = false;
            if (data != null) {
                postCreated = data.getBooleanExtra("post_created", false);
            }

            if (postCreated) {
                debugLog(TAG, "Post created - using prepend strategy");

                try {
                    String returnedJson = data.getStringExtra("new_post_json");
                    String postId = null;

                    if (returnedJson != null && !returnedJson.trim().isEmpty()) {
                        SocialPost newPost = null;

                        // The creation screen may return either a JSON array or a single object;
                        // only the first element of an array is used.
                        if (returnedJson.trim().startsWith("[")) {
                            // PostgREST array response
                            JSONArray array = new JSONArray(returnedJson);
                            if (array.length() > 0) {
                                JSONObject obj = array.getJSONObject(0);
                                // optString with a null fallback returns null when "id" is
                                // missing, which the id check below relies on.
                                postId = obj.optString("id", null);
                                if (obj.has("content")) {
                                    // NOTE: Some deployments don't return joined user info in the insert response
                                    newPost = SocialPost.fromJson(obj);
                                }
                            }
                        } else {
                            // Single-object response
                            JSONObject obj = new JSONObject(returnedJson);
                            postId = obj.optString("id", null);
                            if (obj.has("content")) {
                                newPost = SocialPost.fromJson(obj);
                            }
                        }

                        // If we have a hydrated post (with user info), prepend it immediately
                        // Validate that it has user details before showing
                        if (newPost != null && newPost.getPostId() != null) {
                            // Only show if it has user info (prevents showing placeholder)
                            if (newPost.getUsername() != null && !newPost.getUsername().isEmpty() &&
                                newPost.getUserProfileImage() != null && !newPost.getUserProfileImage().isEmpty()) {
                                unifiedAdapter.addPostAtTop(newPost);
                                recyclerSocialFeed.smoothScrollToPosition(0);
                                Toast.makeText(this, "Post created successfully!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // Otherwise fetch the full enriched post (with user info) and then prepend
                        if (postId != null && !postId.isEmpty()) {
                            final String finalPostId = postId;
                            socialFeedService.getPostWithDetails(finalPostId, new SupabaseManager.SupabaseCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        JSONArray arr = new JSONArray(response);
                                        if (arr.length() > 0) {
                                            SocialPost hydrated = SocialPost.fromJson(arr.getJSONObject(0));
                                            // Hydration is shown only when parsing gives a post;
                                            // an exception or empty array falls through to the
                                            // fallback below.
                                            if (hydrated != null) {
                                                runOnUiThread(() -> {
                                                    unifiedAdapter.addPostAtTop(hydrated);
                                                    recyclerSocialFeed.smoothScrollToPosition(0);
                                                    Toast.makeText(SocialFeedActivity.this, "Post created successfully!", Toast.LENGTH_SHORT).show();
                                                });
                                                return;
                                            }
                                        }
                                    } catch (Exception ex) {
                                        // If hydration failed, DO NOT show partial post - fall through to refresh
                                    }

                                    // Fallback: refresh feed to show complete post with user info
                                    runOnUiThread(() -> loadMorePosts());
                                }

                                @Override
                                public void onError(String error) {
                                    // Fallback to refresh if network failed
                                    runOnUiThread(() -> loadMorePosts());
                                }
                            });
                            return;
                        }
                    }
                } catch (Exception ignored) {
                    Log.e(TAG, "Failed to process returned post data", ignored);
                }

                // Final fallback for unexpected responses
                loadMorePosts();
            }
        }
    }

    /**
     * Initialize view components
     */
    private void initializeViews() {
        recyclerSocialFeed = findViewById(R.id.recycler_social_feed);
        swipeRefreshSocial = findViewById(R.id.swipe_refresh_social);
        fabCreatePost = findViewById(R.id.fab_create_post);
        layoutEmptyState = findViewById(R.id.layout_empty_state);

        // Initialize unified loading indicator
        ViewGroup root = findViewById(android.R.id.content);
        loadingIndicator = new LoadingIndicator(this, root);
    }

    /**
     * Reads the stored profile picture URL; no image is set
     */
    private void loadUserProfileImageInToolbar() {
        getSharedPreferences("manipuri_calendar_prefs", MODE_PRIVATE).getString("profile_picture_url", null);
    }

    /**
     * Setup RecyclerView with adapter
     */
    private void setupRecyclerView() {
        posts = new ArrayList<>();
        premiumPosts = new ArrayList<>();

        // Get premium status from SupabaseManager
        boolean isPremiumUser = supabaseManager.isCurrentUserPremium();

        // Create unified adapter
        unifiedAdapter = new UnifiedSocialFeedAdapter(this, posts, premiumPosts, supabaseManager, isPremiumUser);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerSocialFeed.setLayoutManager(layoutManager);
        recyclerSocialFeed.setAdapter(unifiedAdapter);

        // Set performance optimizations
        recyclerSocialFeed.setHasFixedSize(true);
        recyclerSocialFeed.setItemViewCacheSize(20);

        // Set up unified adapter listeners
        unifiedAdapter.setOnPostClickListener(new PostFeedAdapter.OnPostClickListener() {
            @Override
            public void onPostClick(SocialPost post) {
                SocialFeedActivity.this.onPostClick(post);
            }

            @Override
            public void onUserClick(String userId) {
                debugLog(TAG, "User clicked: " + userId);
                // Navigate to user profile using UserProfileActivity
                android.content.Intent intent = new android.content.Intent(SocialFeedActivity.this, UserProfileActivity.class);
                intent.putExtra("user_id", userId);
                startActivity(intent);
            }
        });

        unifiedAdapter.setOnPostLikeListener(this::onPostLike);
        unifiedAdapter.setOnPostCommentListener(this::onPostComment);
        unifiedAdapter.setOnPostShareListener(this::onPostShare);
        unifiedAdapter.setOnPostSaveListener(this::onPostSave);
        unifiedAdapter.setOnPostOptionsListener(this::onPostOptions);

        // Set up header listeners
        unifiedAdapter.setOnHeaderClickListener(new UnifiedSocialFeedAdapter.OnHeaderClickListener() {
            @Override
            public void onUserProfileClick() {
                // Navigate to current user's profile (MyProfileActivity)
                android.content.Intent intent = new android.content.Intent(SocialFeedActivity.this, MyProfileActivity.class);
                startActivity(intent);
            }

            @Override
            public void onMessagesClick() {
                // Open post creation screen
                android.content.Intent intent = new android.content.Intent(SocialFeedActivity.this, CreatePostActivity.class);
                startActivity(intent);
            }
        });

        // Set up story click listener
        unifiedAdapter.setOnStoryClickListener(this::onStoryClick);

        // Set up pagination listeners
        unifiedAdapter.setOnLoadMorePostsListener(this::loadMorePosts);
        unifiedAdapter.setOnLoadMoreStoriesListener(this::loadMoreStories);

        // Attach scroll listener to detect when near end for automatic pagination
        recyclerSocialFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // This is the position one past the last visible child, computed from the
                    // first visible position plus the child count.
                    int lastVisibleItem = firstVisibleItem + visibleItemCount;

                    // Check for posts pagination
                    if (dy > 0 && !isLoadingPosts && hasMorePosts) {
                        // User is scrolling down and near the end of current posts
                        if (lastVisibleItem >= totalItemCount - 3) {
                            debugLog(TAG, "Triggering loadMorePosts() - near end of list");
                            loadMorePosts();
                        }
                    }

                    // Check for premium posts pagination
                    if (dy > 0 && !isLoadingPremium && hasMorePremium) {
                        // User is scrolling down and near the end
                        if (lastVisibleItem >= totalItemCount - 3) {
                            debugLog(TAG, "Triggering loadMoreStories() - near end of list");
                            loadMoreStories();
                        }
                    }
                }
            }
        });
    }

    /**
     * Handle story click - open premium post detail
     */
    private void onStoryClick(SocialPost post) {
        // Navigate to post detail
        Intent intent = new Intent(this, PostDetailActivity.class);
        intent.putExtra("post_id", post.getPostId());
        startActivity(intent);
    }

    /**
     * Setup SwipeRefreshLayout for pull-to-refresh
     */
    private void setupSwipeRefresh() {
        swipeRefreshSocial.setOnRefreshListener(() -> {
            // Check if already loading to prevent double refresh
            if (isLoadingPosts || isLoadingPremium) {
                debugLog(TAG, "Operation in progress, skipping refresh");
                swipeRefreshSocial.setRefreshing(false);
                return;
            }

            debugLog(TAG, "Manual refresh triggered");

            // Force a complete data refresh
            // Reset pagination and clear all data first
            refreshFeed();

            // Clear existing adapters to ensure fresh data
            posts.clear();
            premiumPosts.clear();
            unifiedAdapter.clearAll();

            // Force load fresh data for both sections
            loadMorePosts();
            loadMoreStories();
        });
    }

    /**
     * Setup FloatingActionButton for creating posts
     */
    private void setupFloatingActionButton() {
        fabCreatePost.setOnClickListener(v -> {
            Intent intent = new Intent(this, CreatePostActivity.class);
            startActivityForResult(intent, CREATE_POST_REQUEST);
        });
    }

    /**
     * Setup empty state view
     */
    private void setupEmptyState() {
        View createFirstPostButton = findViewById(R.id.btn_create_first_post);
        createFirstPostButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, CreatePostActivity.class);
            startActivityForResult(intent, CREATE_POST_REQUEST);
        });
    }

    /**
     * Load more posts for pagination
     * This method is called when user scrolls near the end of the RecyclerView
     */
    private void loadMorePosts() {
        loadMorePosts(null);
    }

    /**
     * Load more posts (posts) - preserves existing data
     */
    private void loadMorePosts(Runnable onComplete) {
        // Early exits still run onComplete so the counter in refreshFeed always reaches its total.
        if (isLoadingPosts || !hasMorePosts) {
            debugLog(TAG, "loadMorePosts() skipped - isLoadingPosts: " + isLoadingPosts + ", hasMorePosts: " + hasMorePosts);
            if (onComplete != null) onComplete.run();
            return;
        }

        // Check if user is authenticated
        if (!supabaseManager.isAuthenticated()) {
            Log.e(TAG, "loadMorePosts() failed - user not authenticated");
            Toast.makeText(this, "Please sign in to view posts", Toast.LENGTH_SHORT).show();
            if (onComplete != null) onComplete.run();
            return;
        }

        isLoadingPosts = true;
        debugLog(TAG, "Loading posts - page: " + currentPostPage);

        // Posts pass the page index itself, unlike stories which pass a row offset;
        // currentPostPage only advances after a non-empty page.
        socialFeedService.getPostsFeed(currentPostPage, POSTS_PER_PAGE, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                // Perform parsing in background thread
                new Thread(() -> {
                    try {
                        // A null or blank body is turned into an exception whose message
                        // getErrorMessage recognises by the text "Empty response".
                        if (response == null || response.trim().isEmpty()) {
                            throw new Exception("Empty response from server");
                        }

                        JSONArray postsArray = new JSONArray(response);
                        List<SocialPost> parsedPosts = new ArrayList<>();

                        for (int i = 0; i < postsArray.length(); i++) {
                            // A bad entry is logged and skipped so one malformed row does not drop
                            // the whole page.
                            try {
                                JSONObject postJson = postsArray.getJSONObject(i);
                                SocialPost post = SocialPost.fromJson(postJson);
                                if (post != null) {
                                    parsedPosts.add(post);
                                } else {
                                    Log.w(TAG, "Skipping null post at index " + i);
                                }
                            } catch (Exception e) {
                                Log.w(TAG, "Error parsing post at index " + i + ": " + e.getMessage());
                            }
                        }

                        // Update UI on main thread
                        runOnUiThread(() -> {
                            // An empty page is the only thing that ends pagination; a short but
                            // non-empty page still leaves hasMorePosts true, so one more request
                            // is made before the end is known.
                            if (parsedPosts.isEmpty()) {
                                hasMorePosts = false;
                                debugLog(TAG, "No more posts to load");
                            } else {
                                if (unifiedAdapter != null) unifiedAdapter.addPosts(parsedPosts);
                                synchronized (posts) {
                                    // Sync local list if needed or let adapter manage it
                                    // Note: Adapter manages its own list, but we keep this for compatibility if needed
                                }
                                // Advanced only on success with at least one post, so a failed or
                                // unparsable page is retried at the same index next time.
                                currentPostPage++;
                                debugLog(TAG, "Loaded " + parsedPosts.size() + " posts (page: " + currentPostPage + ")");
                            }
                            updateEmptyState();
                            swipeRefreshSocial.setRefreshing(false);
                            // The loading flag is cleared on every outcome of the UI-thread
                            // callback, otherwise scroll and refresh would stay blocked for good.
                            isLoadingPosts = false;
                            if (onComplete != null) onComplete.run();
                        });

                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing posts", e);
                        runOnUiThread(() -> {
                            String errorMsg = getErrorMessage(e);
                            Toast.makeText(SocialFeedActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                            swipeRefreshSocial.setRefreshing(false);
                            isLoadingPosts = false;
                            if (onComplete != null) onComplete.run();
                        });
                    }
                }).start();
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Failed to load posts: " + error);

                    // Check if it's an authentication error
                    if (isAuthenticationError(error)) {
                        supabaseManager.clearAuthData();
                        Toast.makeText(SocialFeedActivity.this, "Session expired. Please sign in again.", Toast.LENGTH_LONG).show();
                        redirectToSignIn();
                    } else {
                        String userFriendlyMessage = NetworkErrorHandler.getUserFriendlyMessage(error);
                        Toast.makeText(SocialFeedActivity.this, userFriendlyMessage, Toast.LENGTH_SHORT).show();
                    }

                    swipeRefreshSocial.setRefreshing(false);
                    isLoadingPosts = false;
                    if (onComplete != null) onComplete.run();
                });
            }
        });
    }

    /**
     * Load more stories (premium posts) - preserves existing data
     */
    private void loadMoreStories() {
        loadMoreStories(null);
    }

    /**
     * Load more stories (premium posts) - preserves existing data
     * Loads premium posts from database page by page
     */
    private void loadMoreStories(Runnable onComplete) {
        debugLog(TAG, "loadMoreStories() called - isLoadingPremium: " + isLoadingPremium + ", hasMorePremium: " + hasMorePremium);

        if (isLoadingPremium || !hasMorePremium) {
            debugLog(TAG, "loadMoreStories() skipped - early return");
            if (onComplete != null) onComplete.run();
            return;
        }

        // Check if user is authenticated
        if (!supabaseManager.isAuthenticated()) {
            debugLog(TAG, "loadMoreStories() skipped - not authenticated");
            if (onComplete != null) onComplete.run();
            return;
        }

        isLoadingPremium = true;
        debugLog(TAG, "Loading premium posts - page: " + currentPremiumPage);

        // Load premium posts from database - already filtered by DB
        // Use pagination with reasonable page size to avoid loading too many at once
        int offset = currentPremiumPage * STORIES_PER_PAGE;

        socialFeedService.getPremiumPostsFeed(offset, STORIES_PER_PAGE, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                // Perform parsing in background thread
                new Thread(() -> {
                    try {
                        if (response == null || response.trim().isEmpty()) {
                            throw new Exception("Empty response from server");
                        }

                        JSONArray postsArray = new JSONArray(response);
                        List<SocialPost> parsedPremiumPosts = new ArrayList<>();

                        debugLog(TAG, "📦 Premium posts response received: " + postsArray.length() + " posts (already filtered by DB)");

                        // Parse all premium posts from database (already filtered by DB query)
                        for (int i = 0; i < postsArray.length(); i++) {
                            try {
                                JSONObject postJson = postsArray.getJSONObject(i);
                                SocialPost post = SocialPost.fromJson(postJson);
                                if (post != null) {
                                    parsedPremiumPosts.add(post);
                                    // The log line calls getContent().substring, so a post with
                                    // null content throws here and is skipped by the catch below
                                    // as a parse error.
                                    debugLog(TAG, "✅ Premium post: " + post.getPostId() +
                                             " (isPremiumUser: " + post.isPremiumUser() +
                                             ", isPremiumPost: " + post.isPremiumPost() +
                                             ", content: " + post.getContent().substring(0, Math.min(20, post.getContent().length())) + ")");
                                } else {
                                    Log.w(TAG, "Skipping null premium post at index " + i);
                                }
                            } catch (Exception e) {
                                Log.w(TAG, "Error parsing premium post at index " + i + ": " + e.getMessage());
                            }
                        }

                        debugLog(TAG, "Loaded " + parsedPremiumPosts.size() + " premium posts from database");

                        // Update UI on main thread
                        runOnUiThread(() -> {
                            // An empty story page stops further story loads until refreshFeed sets
                            // hasMorePremium back to true.
                            if (parsedPremiumPosts.isEmpty()) {
                                hasMorePremium = false;
                                debugLog(TAG, "No more premium posts");
                            } else {
                                // Add to local list
                                synchronized (premiumPosts) {
                                    premiumPosts.addAll(parsedPremiumPosts);
                                }

                                // Update unified adapter
                                unifiedAdapter.updatePremiumPosts(premiumPosts);

                                currentPremiumPage++;
                                debugLog(TAG, "Loaded " + parsedPremiumPosts.size() + " premium posts (total: " + premiumPosts.size() + ")");
                            }
                            isLoadingPremium = false;
                            if (onComplete != null) onComplete.run();
                        });

                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing premium posts", e);
                        runOnUiThread(() -> {
                            isLoadingPremium = false;
                            if (onComplete != null) onComplete.run();
                        });
                    }
                }).start();
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Failed to load premium posts: " + error);

                    // Check if it's an authentication error
                    if (isAuthenticationError(error)) {
                        supabaseManager.clearAuthData();
                        Toast.makeText(SocialFeedActivity.this, "Session expired. Please sign in again.", Toast.LENGTH_LONG).show();
                        redirectToSignIn();
                    }

                    isLoadingPremium = false;
                    if (onComplete != null) onComplete.run();
                });
            }
        });
    }

    /**
     * Refresh the entire feed
     * Simplified loading lifecycle: show full-screen loader on fetch start,
     * hide on completion of both posts and premium posts, plus a timeout guard
     */
    private void refreshFeed() {
        // Reset pagination
        currentPostPage = 0;
        currentPremiumPage = 0;
        hasMorePosts = true;
        hasMorePremium = true;

        // Clear existing data
        synchronized (posts) {
            posts.clear();
        }
        synchronized (premiumPosts) {
            premiumPosts.clear();
        }

        // Track when both requests complete
        final AtomicInteger completedRequests = new AtomicInteger(0);
        // Both loads report through this counter, so the loader hides only after the second of the
        // two callbacks, whichever finishes first; each load path runs its onComplete exactly
        // once, including early returns.
        final int totalRequests = 2;

        // Runs on the main thread for completions from the UI-thread callbacks, but an early
        // return in either load (already loading, nothing more, signed out) also counts, so the
        // loader can hide before any network reply.
        Runnable hideIfDone = () -> {
            int completed = completedRequests.incrementAndGet();
            if (completed == totalRequests) {
                hideLoadingIndicator();
            }
        };

        // Load both posts and premium posts in parallel
        loadMorePosts(hideIfDone);
        loadMoreStories(hideIfDone);
    }

    /**
     * Update empty state visibility
     */
    private void updateEmptyState() {
        // Thread-safe check on posts list
        boolean isEmpty;
        synchronized (posts) {
            isEmpty = posts.isEmpty();
        }
        
        if (isEmpty) {
            layoutEmptyState.setVisibility(View.VISIBLE);
            recyclerSocialFeed.setVisibility(View.GONE);
        } else {
            layoutEmptyState.setVisibility(View.GONE);
            recyclerSocialFeed.setVisibility(View.VISIBLE);
        }
    }

    private void showLoadingIndicator() {
        if (loadingIndicator != null) loadingIndicator.show();
        scheduleLoaderTimeout();
    }

    private void hideLoadingIndicator() {
        if (loadingIndicator != null) loadingIndicator.hide();
        cancelLoaderTimeout();
    }

    private void scheduleLoaderTimeout() {
        // Cancels any earlier guard first, so at most one timeout is pending and a second show
        // does not leave an older timer running.
        cancelLoaderTimeout();
        loaderTimeoutRunnable = () -> {
            // If still showing after 8 seconds, hide loader to prevent stuck UI
            if (loadingIndicator != null) loadingIndicator.hide();
            if (swipeRefreshSocial != null) swipeRefreshSocial.setRefreshing(false);
            // Toast to indicate retry
            Toast.makeText(SocialFeedActivity.this, "Still loading. Please try again.", Toast.LENGTH_SHORT).show();
        };
        // Guard of 8000 ms: if both completions have not arrived by then, the loader and the
        // refresh spinner are hidden and a retry hint is shown; hideLoadingIndicator cancels this
        // before it fires.
        loaderHandler.postDelayed(loaderTimeoutRunnable, 8000L);
    }

    private void cancelLoaderTimeout() {
        if (loaderTimeoutRunnable != null) {
            // Clearing the field after removal keeps a later cancel from touching a runnable that
            // was already removed or has run.
            loaderHandler.removeCallbacks(loaderTimeoutRunnable);
            loaderTimeoutRunnable = null;
        }
    }

    // Event handlers
    private void onPostClick(SocialPost post) {
        // Open post details for viewing
        Intent intent = new Intent(this, PostDetailActivity.class);
        intent.putExtra("post_id", post.getPostId());
        startActivity(intent);
    }

    private void onPostSave(SocialPost post) {
        // Check authentication first
        if (!supabaseManager.isAuthenticated()) {
            Toast.makeText(this, "Please sign in to save posts", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Find post index for UI update
        int postIndex = posts.indexOf(post);
        if (postIndex == -1) {
            Log.e(TAG, "Post not found in list, cannot update UI");
            return;
        }
        
        // Get correct adapter position (accounts for headers)
        int adapterPosition;
        if (unifiedAdapter != null) {
            adapterPosition = unifiedAdapter.getAdapterPositionForContentIndex(postIndex);
        } else {
            // Fallback: if no adapter, assume 2 headers
            adapterPosition = postIndex + 2;
        }
        
        // Store original state for potential rollback
        final boolean originalSavedState = post.isStarredByCurrentUser();
        final boolean newSavedState = !originalSavedState;
        final int finalAdapterPosition = adapterPosition;
        
        // STEP 1: Optimistic UI update - immediately update UI for single post
        post.setStarredByCurrentUser(newSavedState);
        
        // Update UI immediately for better UX but minimize visual disturbance
        RecyclerView.ViewHolder holder = recyclerSocialFeed != null 
            ? recyclerSocialFeed.findViewHolderForAdapterPosition(adapterPosition)
            : null;
            
        if (holder instanceof UnifiedSocialFeedAdapter.PostViewHolder) {
            UnifiedSocialFeedAdapter.PostViewHolder postHolder = (UnifiedSocialFeedAdapter.PostViewHolder) holder;
            // Only update the save button directly, avoiding full post rebinding
            postHolder.updateSaveButtonOnly(post);
            debugLog(TAG, "Direct save button update at position " + adapterPosition + ", saved=" + newSavedState);
        } else {
            // Fallback to minimal rebind if holder not available
            unifiedAdapter.notifyItemChanged(adapterPosition);
            debugLog(TAG, "Optimistic UI update (full rebind) at position " + adapterPosition + ", saved=" + newSavedState);
        }
        
        // STEP 2: Perform backend operation
        if (originalSavedState) {
                // Currently saved, so remove save
        debugLog(TAG, "Removing save for post: " + post.getPostId());
        socialFeedService.unsavePost(post.getPostId(), new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    debugLog(TAG, "Post unsaved successfully - UI already updated");
                    // UI is already updated, no need to refresh
                });
            }

                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        // Rollback UI state
                        post.setStarredByCurrentUser(originalSavedState);
                        // Rollback on unsave failure restores the starred flag and rebinds the
                        // item at the click-time position.
                        unifiedAdapter.notifyItemChanged(finalAdapterPosition);
                        
                        if (isAuthenticationError(error)) {
                            supabaseManager.clearAuthData();
                            Toast.makeText(SocialFeedActivity.this, "Session expired. Please sign in again.", Toast.LENGTH_LONG).show();
                            redirectToSignIn();
                        } else {
                            String userFriendlyMessage = NetworkErrorHandler.getUserFriendlyMessage(error);
                            Toast.makeText(SocialFeedActivity.this, userFriendlyMessage, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "Failed to unsave post: " + error);
                        }
                    });
                }
            });
        } else {
            // Currently not saved, so save
            debugLog(TAG, "Adding save for post: " + post.getPostId());
            socialFeedService.savePost(post.getPostId(), new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    debugLog(TAG, "Post saved successfully - UI already updated");
                    // UI is already updated, no need to refresh
                });
            }

                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        // Check for duplicate (unique constraint violation)
                        if (error.contains("duplicate") || error.contains("unique") || error.contains("23505") || error.contains("Conflict")) {
                            // Treat as success - already saved
                            debugLog(TAG, "Post already saved - treating as success");
                            // Keep the UI state as saved
                        } else {
                            // Rollback UI state for other errors
                            post.setStarredByCurrentUser(originalSavedState);
                            unifiedAdapter.notifyItemChanged(finalAdapterPosition);

                            if (isAuthenticationError(error)) {
                                supabaseManager.clearAuthData();
                                Toast.makeText(SocialFeedActivity.this, "Session expired. Please sign in again.", Toast.LENGTH_LONG).show();
                                redirectToSignIn();
                            } else {
                                String userFriendlyMessage = NetworkErrorHandler.getUserFriendlyMessage(error);
                                Toast.makeText(SocialFeedActivity.this, userFriendlyMessage, Toast.LENGTH_SHORT).show();
                                Log.e(TAG, "Failed to save post: " + error);
                            }
                        }
                    });
                }
            });
        }
    }

    private void onPostLike(SocialPost post) {
        // Check authentication first
        if (!supabaseManager.isAuthenticated()) {
            Toast.makeText(this, "Please sign in to like posts", Toast.LENGTH_SHORT).show();
            return;
        }

        // Debounce to prevent rapid-fire clicks
        String postId = post.getPostId();
        long now = System.currentTimeMillis();
        // Debounce is per post id, so quick taps on different posts are not blocked; a tap within
        // 1000 ms of the last one on the same post is ignored.
        if (lastLikeClickTime.containsKey(postId)) {
            long timeSinceLastClick = now - lastLikeClickTime.get(postId);
            if (timeSinceLastClick < 1000) { // 1 second debounce
                debugLog(TAG, "Like click debounced for post: " + postId);
                return;
            }
        }
        // The time is recorded before the list lookup, so even a click on a post not found here
        // starts the debounce window.
        lastLikeClickTime.put(postId, now);

        // Find post index for UI update
        int postIndex = posts.indexOf(post);
        if (postIndex == -1) {
            Log.e(TAG, "Post not found in list, cannot update UI");
            return;
        }

        // Get correct adapter position (accounts for headers)
        int adapterPosition;
        if (unifiedAdapter != null) {
            // The adapter maps a content index to its own position to skip the header rows above
            // the posts.
            adapterPosition = unifiedAdapter.getAdapterPositionForContentIndex(postIndex);
        } else {
            // Fallback: if no adapter, assume 2 headers
            adapterPosition = postIndex + 2;
        }

        // Store original state for potential rollback
        final boolean originalLikedState = post.isLikedByCurrentUser();
        final int originalLikeCount = post.getLikeCount();
        final boolean newLikedState = !originalLikedState;
        // An unlike never takes the count below zero: a count of 0 stays 0, a count of 5 becomes
        // 4.
        final int newLikeCount = newLikedState ? originalLikeCount + 1 : Math.max(0, originalLikeCount - 1);

        // STEP 1: Optimistic UI update - immediately update UI for single post
        post.setLikedByCurrentUser(newLikedState);
        post.setLikeCount(newLikeCount);

        // Update UI immediately for better UX but minimize visual disturbance
        RecyclerView.ViewHolder holder = recyclerSocialFeed != null 
            ? recyclerSocialFeed.findViewHolderForAdapterPosition(adapterPosition)
            : null;
        
        // A visible holder is patched in place to avoid a full rebind; an off-screen item falls
        // back to notifyItemChanged.
        if (holder instanceof UnifiedSocialFeedAdapter.PostViewHolder) {
            UnifiedSocialFeedAdapter.PostViewHolder postHolder = (UnifiedSocialFeedAdapter.PostViewHolder) holder;
            // Only update the like button directly, avoiding full post rebinding
            postHolder.updateLikeButtonOnly(post);
            debugLog(TAG, "Direct like button update at position " + adapterPosition + ", liked=" + newLikedState);
        } else {
            // Fallback to minimal rebind if holder not available
            unifiedAdapter.notifyItemChanged(adapterPosition);
            debugLog(TAG, "Optimistic UI update (full rebind) at position " + adapterPosition + ", liked=" + newLikedState);
        }

        // STEP 2: Perform backend operation
        if (originalLikedState) {
                // Currently liked, so remove reaction
        debugLog(TAG, "Removing like for post: " + post.getPostId());
        socialFeedService.removeReaction(post.getPostId(), "post", "like", new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        debugLog(TAG, "Post unliked successfully - UI already updated");
                        // UI is already updated, no need to refresh
                    });
                }

                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        // Rollback UI state
                        post.setLikedByCurrentUser(originalLikedState);
                        post.setLikeCount(originalLikeCount);
                        // Rollback uses the position computed at click time; if items were added
                        // at the top meanwhile, the notified position may differ from where the
                        // post now is.
                        unifiedAdapter.notifyItemChanged(adapterPosition);
                        
                        if (isAuthenticationError(error)) {
                            supabaseManager.clearAuthData();
                            Toast.makeText(SocialFeedActivity.this, "Session expired. Please sign in again.", Toast.LENGTH_LONG).show();
                            redirectToSignIn();
                        } else {
                            String userFriendlyMessage = NetworkErrorHandler.getUserFriendlyMessage(error);
                            Toast.makeText(SocialFeedActivity.this, userFriendlyMessage, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "Failed to unlike post: " + error);
                        }
                    });
                }
            });
        } else {
            // Currently not liked, so add reaction
            debugLog(TAG, "Adding like for post: " + post.getPostId());
            socialFeedService.addReaction(post.getPostId(), "post", "like", new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        debugLog(TAG, "Post liked successfully - UI already updated");
                        // UI is already updated, no need to refresh
                    });
                }

                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        // Check for duplicate (unique constraint violation)
                        if (error.contains("duplicate") || error.contains("unique") || error.contains("23505") || error.contains("Conflict")) {
                            // Treat as success - already liked
                            debugLog(TAG, "Post already liked - treating as success");
                            // Keep the UI state as liked
                        } else {
                            // Rollback UI state for other errors
                            post.setLikedByCurrentUser(originalLikedState);
                            post.setLikeCount(originalLikeCount);
                            unifiedAdapter.notifyItemChanged(adapterPosition);
                            
                            if (isAuthenticationError(error)) {
                                supabaseManager.clearAuthData();
                                Toast.makeText(SocialFeedActivity.this, "Session expired. Please sign in again.", Toast.LENGTH_LONG).show();
                                redirectToSignIn();
                            } else {
                                String userFriendlyMessage = NetworkErrorHandler.getUserFriendlyMessage(error);
                                Toast.makeText(SocialFeedActivity.this, userFriendlyMessage, Toast.LENGTH_SHORT).show();
                                Log.e(TAG, "Failed to like post: " + error);
                            }
                        }
                    });
                }
            });
        }
    }

    private void onPostComment(SocialPost post) {
        Intent intent = new Intent(this, PostDetailActivity.class);
        intent.putExtra("post_id", post.getPostId());
        intent.putExtra("focus_comments", true);
        startActivity(intent);
    }

    private void onPostShare(SocialPost post) {
        SharePostManager.sharePost(this, post);
    }

    private void onPostOptions(SocialPost post) {
        debugLog(TAG, "Report user clicked for post: " + post.getPostId() + " by user: " + post.getUserId());
        showReportPostBottomSheet(post);
    }

    /**
     * Show the report post bottom sheet
     */
    private void showReportPostBottomSheet(SocialPost post) {
        ReportPostBottomSheet bottomSheet = ReportPostBottomSheet.newInstance(post);

        bottomSheet.show(getSupportFragmentManager(), "ReportPostBottomSheet");
    }

    @Override
    public void onConfirmReport(String postId, String reason, String additionalDetails) {
        submitPostReport(postId, reason, additionalDetails);
    }

    @Override
    public void onCancelReport() {
        debugLog(TAG, "User cancelled report");
    }

    /**
     * Submit the report to the backend
     */
    private void submitPostReport(String postId, String reason, String additionalDetails) {
        debugLog(TAG, "Submitting report for post: " + postId);

        SupabaseManager supabaseManager = SupabaseManager.getInstance(this);
        supabaseManager.reportPost(postId, null, additionalDetails, reason,
            new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        Toast.makeText(SocialFeedActivity.this,
                            "Report submitted successfully. Our team will review it.",
                            Toast.LENGTH_LONG).show();
                        debugLog(TAG, "Report submitted successfully: " + response);
                    });
                }

                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        Toast.makeText(SocialFeedActivity.this,
                            "Failed to submit report: " + error,
                            Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "Error submitting report: " + error);
                    });
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refresh premium status (in case user upgraded in another session)
        refreshPremiumStatus();
        refreshFeedAdsToggle();
        
        // Check if we need to reload posts
        debugLog(TAG, "onResume() called - posts.size(): " + posts.size() + ", premiumPosts.size(): " + premiumPosts.size());

        // Check GDPR consent status for logged-in users
        if (supabaseManager.isAuthenticated()) {
            checkConsentStatus();
        }

        // Always ensure posts are loaded when resuming
        // If posts are empty, load them
        if (posts.isEmpty()) {
            debugLog(TAG, "Loading posts because posts list is empty");
            loadMorePosts();
        }

        // Load premium posts if empty
        if (premiumPosts.isEmpty()) {
            debugLog(TAG, "Loading stories because premium posts list is empty");
            loadMoreStories();
        }
    }

    /**
     * Refresh premium status from database and refresh the adapter
     */
    private void refreshPremiumStatus() {
        try {
            String currentUserId = supabaseManager.getCurrentUserProfileId();
            if (currentUserId == null || currentUserId.isEmpty()) {
                return; // Not authenticated
            }

            // Check if user's premium status has changed
            String filter = SupabaseManager.addFilter("", "id", currentUserId);
            // Reads the profile row for this user; is_premium defaults to false when absent, and
            // any failure keeps the stored value.
            supabaseManager.selectSingle("user_profiles", filter, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject profile = new JSONObject(response);
                        boolean isPremium = profile.optBoolean("is_premium", false);

                        // Update stored status
                        supabaseManager.setCurrentUserPremium(isPremium);

                        // Refresh adapter
                        if (unifiedAdapter != null) {
                            runOnUiThread(() -> {
                                unifiedAdapter.notifyDataSetChanged();
                            });
                        }
                    } catch (Exception e) {
                        // Ignore parsing errors
                    }
                }

                @Override
                public void onError(String error) {
                    // Ignore errors - keep existing status
                }
            });
        } catch (Exception e) {
            // Ignore errors
        }
    }

    private void refreshFeedAdsToggle() {
        if (supabaseManager == null) {
            return;
        }

        supabaseManager.refreshFeedAdsToggle(new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                // Success and failure both apply the manager's current flag, so the adapter is
                // updated even when the refresh fails.
                boolean enabled = supabaseManager.areFeedAdsEnabled();
                if (unifiedAdapter != null) {
                    runOnUiThread(() -> unifiedAdapter.updateAdsEnabled(enabled));
                }
            }

            @Override
            public void onError(String error) {
                Log.w(TAG, "Failed to refresh feed ads toggle: " + error);
                boolean enabled = supabaseManager.areFeedAdsEnabled();
                if (unifiedAdapter != null) {
                    runOnUiThread(() -> unifiedAdapter.updateAdsEnabled(enabled));
                }
            }
        });
    }

    /**
     * Helper method to check authentication error
     */
    private boolean isAuthenticationError(String error) {
        // isTokenExpiredError is not defined in this class and comes from BaseSocialActivity.
        boolean isAuthError = NetworkErrorHandler.isAuthenticationError(error) ||
                isTokenExpiredError(error);

        // Exclude RLS policy violations from authentication errors
        if (isAuthError && (error.contains("row-level security") || error.contains("42501"))) {
            return false;
        }

        return isAuthError;
    }

    /**
     * Get user-friendly error message for different exception types
     */
    private String getErrorMessage(Exception e) {
        // JSONException is checked first, then specific network exceptions before the general
        // IOException, so the most specific message wins.
        if (e instanceof JSONException) {
            return "Invalid data format. Please try again.";
        } else if (e instanceof UnknownHostException) {
            return "No internet connection. Please check your network.";
        } else if (e instanceof SocketTimeoutException) {
            return "Request timed out. Please try again.";
        } else if (e instanceof IOException) {
            return "Network error. Please check your connection.";
        } else if (e.getMessage() != null && e.getMessage().contains("Empty response")) {
            return "No data received. Please try again.";
        } else {
            return "An error occurred. Please try again.";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // Clean up ad resources
        mInterstitialAd = null;
        
        // Clean up loading indicator
        if (loadingIndicator != null) {
            loadingIndicator.hide();
            loadingIndicator = null;
        }
        
        // Clear adapter listeners to prevent memory leaks
        if (unifiedAdapter != null) {
            // Listeners hold this activity through method references; clearing them breaks that
            // link once the screen is gone.
            unifiedAdapter.clearListeners();
            unifiedAdapter = null;
        }
        
        // Clean up data collections
        if (posts != null) {
            synchronized (posts) {
                posts.clear();
            }
        }
        if (premiumPosts != null) {
            synchronized (premiumPosts) {
                premiumPosts.clear();
            }
        }
        
        // Clear references
        socialFeedService = null;
        
        // Remove any pending handlers
        cancelLoaderTimeout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loadingIndicator != null) loadingIndicator.hide();
    }

    /**
     * No toolbar setup; the social feed uses full screen
     */
    private void setupToolbar() {
        // Social feed uses full screen - no toolbar spacing needed
    }

    // ========== GDPR Consent Methods ==========

    /**
     * Check consent status and show popup if needed for logged-in users
     */
    private void checkConsentStatus() {
        // Check if user has already given consent
        if (ConsentStatusManager.hasConsent(this)) {
            // User has consented, no need to show popup
            return;
        }

        // User hasn't consented, show popup
        SupabaseAuthServiceImpl authService = new SupabaseAuthServiceImpl(this);
        authService.getCurrentUser(new BartonAuthService.AuthCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser user) {
                // The auth service answers on its worker thread; the sheet is shown on the main thread.
                runOnUiThread(() -> showConsentDialog(user));
            }

            @Override
            public void onError(String error) {
                Log.w(TAG, "Could not get user for consent check: " + error);
            }
        });
    }

    /**
     * Show Post Sign-In Consent bottom sheet dialog
     */
    private void showConsentDialog(BartonUser user) {
        if (getSupportFragmentManager().findFragmentByTag("PostSignInConsentBottomSheet") != null) return;
        PostSignInConsentBottomSheet bottomSheet = PostSignInConsentBottomSheet.newInstance(new PostSignInConsentBottomSheet.ConsentCallback() {
            @Override
            public void onAgreeClicked() {
                // User agreed to terms - save consent and store consent status
                Log.d(TAG, "User agreed to terms in SocialFeedActivity - saving consent");
                saveConsentRecord(user, true);
            }

            @Override
            public void onRemindLaterClicked() {
                // User chose to remind later - save declined status
                Log.d(TAG, "User chose to remind later in SocialFeedActivity - saving consent status as false");
                saveConsentRecord(user, false);
            }
        });

        bottomSheet.showNow(getSupportFragmentManager(), "PostSignInConsentBottomSheet");
    }

    /**
     * Save GDPR consent record to Supabase
     * @param user The authenticated user
     * @param consentGiven Whether the user agreed to terms
     */
    private void saveConsentRecord(BartonUser user, boolean consentGiven) {
        try {
            Log.d(TAG, "Saving GDPR consent record for user: " + user.getEmail() + ", consentGiven: " + consentGiven);

            // Save consent status to SharedPreferences for local tracking
            ConsentStatusManager.saveConsentStatus(this, consentGiven);
            
            // Always save to database with consent_given status (true or false)

            UserConsentRecord consentRecord = new UserConsentRecord();
            // The record keeps both ids: the profile id as user id and the auth id separately.
            consentRecord.setUserId(user.getProfileId()); // Use profile id, not auth user id
            consentRecord.setAuthUserId(user.getId()); // Auth user id
            consentRecord.setEmail(user.getEmail());
            consentRecord.setConsentGiven(consentGiven); // Set consent status (true or false)

            // Set current versions
            consentRecord.setTermsVersion("v1.3");
            consentRecord.setPrivacyVersion("v1.3");
            consentRecord.setSignInMethod("google");
            consentRecord.setConsentLanguage("en");

            // Set device info
            try {
                JSONObject deviceInfo = new JSONObject();
                deviceInfo.put("platform", "Android");
                deviceInfo.put("os_version", Build.VERSION.RELEASE);
                deviceInfo.put("app_version", getAppVersion());
                deviceInfo.put("device_model", Build.MODEL);
                deviceInfo.put("device_manufacturer", Build.MANUFACTURER);
                consentRecord.setDeviceInfo(deviceInfo);
            } catch (Exception e) {
                Log.e(TAG, "Error creating device info", e);
            }

            // Set consent scope
            try {
                JSONArray scopeArray = new JSONArray();
                scopeArray.put("social_feed");
                scopeArray.put("barton_entries");
                scopeArray.put("profile_data");
                scopeArray.put("ads_personalization");
                scopeArray.put("data_analytics");
                consentRecord.setConsentScope(scopeArray);
            } catch (Exception e) {
                Log.e(TAG, "Error creating consent scope", e);
            }

            // Save to database
            SupabaseClientV3 supabaseClient = new SupabaseClientV3(this);
            supabaseClient.saveConsentRecord(consentRecord, new SupabaseClientV3.AuthCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    Log.d(TAG, "Consent record saved successfully to database (consentGiven: " + consentGiven + ")");
                    // Status already saved to SharedPreferences above
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, "Failed to save consent record to database: " + error);
                    // Status already saved to SharedPreferences above
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Error saving consent record", e);
        }
    }

    /**
     * Get app version name
     */
    private String getAppVersion() {
        try {
            android.content.pm.PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }

    // ========== Interstitial Ad for Back Navigation ==========

    /**
     * Initialize interstitial ad for back navigation using local resource ID
     */
    private void initializeInterstitialAdForBack() {
        try {
        AdRequest adRequest = new AdRequest.Builder().build();
            
            // Get interstitial ad unit ID from resources for back navigation
            String interstitialId = getString(R.string.ad_unit_Id_interstitial_news_feeds_epao);
            
            android.util.Log.d(TAG, "Using PRODUCTION interstitial ad unit (RELEASE build)");
            
            InterstitialAd.load(this, interstitialId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                android.util.Log.d(TAG, "Interstitial ad loaded successfully for back navigation");
                mInterstitialAd = interstitialAd;
                    setupInterstitialAdCallbacksForBack();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                android.util.Log.w(TAG, "Interstitial ad failed to load: " + loadAdError.getMessage() + " (Code: " + loadAdError.getCode() + ")");
                    mInterstitialAd = null;
                }
            });
        } catch (Exception e) {
            android.util.Log.e(TAG, "Error initializing interstitial ad for back navigation", e);
            mInterstitialAd = null;
            }
    }

    /**
     * Setup fullscreen content callback for interstitial ad shown on back navigation
     */
    private void setupInterstitialAdCallbacksForBack() {
        // Callbacks can only be attached once an ad has loaded.
        if (mInterstitialAd == null) return;

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                android.util.Log.d(TAG, "Interstitial ad was clicked (back navigation)");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                android.util.Log.d(TAG, "Interstitial ad dismissed - finishing activity");
                mInterstitialAd = null;
                // Reload ad for next time
                initializeInterstitialAdForBack();
                // Finish activity after ad is dismissed
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                android.util.Log.e(TAG, "Interstitial ad failed to show: " + adError.getMessage());
                mInterstitialAd = null;
                // Even if ad fails, finish the activity
                initializeInterstitialAdForBack();
                finish();
            }

            @Override
            public void onAdImpression() {
                android.util.Log.d(TAG, "Interstitial ad impression recorded (back navigation)");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                android.util.Log.d(TAG, "Interstitial ad showed fullscreen content (back navigation)");
            }
        });
    }

    /**
     * Show interstitial ad before finishing activity
     * Checks premium status before showing ads
     */
    private void showInterstitialAdAndFinish() {
        // Check if user is premium - don't show ads for premium users
        PremiumStatusManager premiumStatusManager = PremiumStatusManager.getInstance(this);
        // Users for whom the premium manager disallows interstitials leave at once without an ad.
        if (!premiumStatusManager.shouldShowInterstitialAds()) {
            Log.d(TAG, "Premium user - skipping interstitial ad, finishing directly");
            finish();
            return;
        }
        
        // If no ad is loaded the screen closes directly; otherwise closing waits for the ad's
        // dismiss or show-failure callback.
        if (mInterstitialAd != null) {
            android.util.Log.d(TAG, "Showing interstitial ad before finishing (back navigation)");
            mInterstitialAd.show(this);
        } else {
            android.util.Log.d(TAG, "Interstitial ad not loaded, finishing activity directly");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Intercept back press to show interstitial ad
        showInterstitialAdAndFinish();
    }

    /**
     * Logging helper with an empty body; messages passed here are never written.
     */
    private static void debugLog(String tag, String message) {
        // No-op
    }
}
