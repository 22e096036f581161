/*
 * Shows the signed-in user's profile screen with two tabs: posts the user wrote and posts the user
 * saved. It also handles like, save, comment, share, edit and delete on those posts. onCreate and
 * onResume call loadData, which fetches both lists through the social feed service and the
 * Supabase manager. Each callback moves to the UI thread, rewrites myPosts or savedPosts, and
 * pushes a copy to an adapter only when its tab is the active one. Switching tabs flips
 * isMyPostsTab, restyles the tab labels and builds a fresh adapter over the cached list, fetching
 * it first if it is empty.
 */
package com.ixletro.calendar2015.social.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.components.LoadingIndicator;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.utils.SharePostManager;
import com.ixletro.calendar2015.components.DeleteConfirmBottomSheet;
import com.ixletro.calendar2015.social.adapters.MyPostsAdapter;
import com.ixletro.calendar2015.social.adapters.PostFeedAdapter;
import com.ixletro.calendar2015.social.models.SocialPost;
import com.ixletro.calendar2015.social.services.SocialFeedService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The shared lists and views are changed on the UI thread, and network results are moved there
 * through runOnUiThread before they touch either.
 */
public class MyProfileActivity extends BaseSocialActivity {
    private static final String TAG = "MyProfileActivity";
    
    // UI Components
    private Toolbar toolbar;
    private TextView tvWelcomeMessage;
    private TextView tabMyPosts, tabSavedPosts;
    private RecyclerView recyclerProfileContent;
    private LinearLayout layoutEmptyMyPosts, layoutEmptySavedPosts;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadingIndicator loadingIndicator;
    
    // Data
    private SupabaseManager supabaseManager;
    private SocialFeedService socialFeedService;
    private PostFeedAdapter postAdapter;
    /**
     * postAdapter serves the saved tab and myPostsAdapter serves the my-posts tab. Both stay null
     * until showPosts first builds them, which is why each update below checks for null.
     */
    private MyPostsAdapter myPostsAdapter;
    
    // Current user data
    private String currentUserId;
    /**
     * The profile id is the filter for both fetches, the user's posts and the saved_posts rows.
     * currentUserId is only logged and handed to the profile editor.
     */
    private String currentProfileId;
    
    // Lists for different tabs
    private List<SocialPost> myPosts = new ArrayList<>();
    /**
     * These are the cached results for each tab, kept across tab switches so a switch refetches
     * only when its list is empty. Adapters are given copies, so these lists are what the
     * callbacks and handlers edit.
     */
    private List<SocialPost> savedPosts = new ArrayList<>();
    /**
     * Decides which list a finished fetch pushes into an adapter and which empty layout
     * updateEmptyStates reveals. A fetch that finishes for the other tab only refreshes its cached
     * list.
     */
    private boolean isMyPostsTab = true; // Default to My Posts tab
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        
        Log.d(TAG, "onCreate started");
        
        // Initialize managers
        supabaseManager = SupabaseManager.getInstance(this);
        socialFeedService = new SocialFeedService(this);
        
        // Check authentication
        if (!supabaseManager.isAuthenticated()) {
            Toast.makeText(this, "Please sign in to view your profile", Toast.LENGTH_SHORT).show();
            finish();
            // The early return is needed because finish() does not stop onCreate. Without it,
            // views would be bound and fetches started with no session.
            return;
        }
        
        // Get current user info
        currentUserId = supabaseManager.getCurrentUserId();
        currentProfileId = supabaseManager.getCurrentUserProfileId();
        
        // Order matters: views must be bound before the toolbar, listeners and refresh layout are
        // configured, and before loadData, whose showLoading touches the recycler and empty
        // layouts.
        initializeViews();
        setupToolbar();
        setupClickListeners();
        setupSwipeRefresh();
        // On first creation myPosts is still empty, so showMyPostsTab below also shows the
        // indicator and issues one more my-posts request. It then attaches an adapter over the
        // empty list, which the fetch result is later pushed into.
        loadData();
        
        // Initialize with My Posts tab active and ensure posts are shown
        Log.d(TAG, "About to call showMyPostsTab");
        showMyPostsTab(); // Default to My Posts tab
        Log.d(TAG, "onCreate completed");
    }
    
    private void initializeViews() {
        toolbar = findViewById(R.id.toolbar_my_profile);
        tvWelcomeMessage = findViewById(R.id.tv_welcome_message);
        tabMyPosts = findViewById(R.id.tab_my_posts);
        tabSavedPosts = findViewById(R.id.tab_saved_posts);
        recyclerProfileContent = findViewById(R.id.recycler_profile_content);
        layoutEmptyMyPosts = findViewById(R.id.layout_empty_my_posts);
        layoutEmptySavedPosts = findViewById(R.id.layout_empty_saved_posts);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        
        // Initialize loading indicator
        ViewGroup rootView = findViewById(android.R.id.content);
        // The indicator is attached to the window's content root so it covers the whole layout.
        // showLoading, hideLoading and the indicator-only helpers skip their work while it is
        // null.
        loadingIndicator = new LoadingIndicator(this, rootView);
    }
    
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Profile");
        }
        // Up navigation simply closes this screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }
    
    private void setupClickListeners() {
        // Profile card click listener
        findViewById(R.id.card_profile).setOnClickListener(v -> {
            // Open profile creation/edit activity
            Intent intent = new Intent(this, ProfileCreationActivity.class);
            // The editor gets the auth user id, not the profile id that the queries use.
            intent.putExtra("userId", currentUserId);
            startActivity(intent);
        });
        
        // Tab click listeners
        tabMyPosts.setOnClickListener(v -> showMyPostsTab());
        tabSavedPosts.setOnClickListener(v -> showSavedPostsTab());
    }
    
    private void setupSwipeRefresh() {
        // A pull reloads only the active tab and passes isRefreshing, so the chosen loader turns
        // the swipe spinner off when its request ends.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            Log.d(TAG, "Pull to refresh triggered");
            refreshCurrentTab();
        });
        
        // Set refresh indicator color
        swipeRefreshLayout.setColorSchemeResources(
            R.color.main_color,
            R.color.primary_green,
            R.color.monsoon
        );
    }
    
    private void refreshCurrentTab() {
        if (isMyPostsTab) {
            loadMyPosts(true);
        } else {
            loadSavedPosts(true);
        }
    }
    
    /**
     * Called from onCreate and from every onResume. It hides the list and both empty layouts
     * behind the indicator, then fires two independent requests that may finish in either order.
     */
    private void loadData() {
        Log.d(TAG, "Loading data for user: " + currentUserId);
        
        // Show loading indicator
        showLoading();
        
        // Load both tabs data
        loadMyPosts();
        loadSavedPosts();
    }
    
    /**
     * Unlike showLoadingIndicator, this also hides the recycler and both empty layouts.
     * hideLoading brings back only the recycler, so updateEmptyStates is what reveals an empty
     * layout again.
     */
    private void showLoading() {
        if (loadingIndicator != null) {
            loadingIndicator.show();
            recyclerProfileContent.setVisibility(View.GONE);
            layoutEmptyMyPosts.setVisibility(View.GONE);
            layoutEmptySavedPosts.setVisibility(View.GONE);
        }
    }
    
    private void hideLoading() {
        if (loadingIndicator != null) {
            loadingIndicator.hide();
            recyclerProfileContent.setVisibility(View.VISIBLE);
        }
    }
    
    private void loadMyPosts() {
        loadMyPosts(false);
    }
    
    /**
     * Rebuilds myPosts from the service response. isRefreshing is true only for swipe refresh, and
     * then every outcome below also stops the swipe spinner.
     */
    private void loadMyPosts(boolean isRefreshing) {
        Log.d(TAG, "Loading my posts directly for profile: " + currentProfileId);
        
        // The response is parsed as a JSON array of post objects. Anything else throws inside the
        // try and lands in the catch, which empties the list.
        socialFeedService.getUserPosts(currentProfileId, 0, 100, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    try {
                        Log.d(TAG, "User posts response received: " + response);
                        JSONArray posts = new JSONArray(response);
                        Log.d(TAG, "Parsed " + posts.length() + " posts for user");
                        
                        // Cleared before parsing so a reload replaces the list rather than
                        // appending to it. If one element fails in fromJson, the catch clears the
                        // list again so a partial list is never kept.
                        myPosts.clear();
                        
                        // Parse posts from response
                        for (int i = 0; i < posts.length(); i++) {
                            SocialPost post = SocialPost.fromJson(posts.getJSONObject(i));
                            myPosts.add(post);
                            Log.d(TAG, "Added post " + i + " to myPosts");
                        }
                        
                        Log.d(TAG, "Loaded " + myPosts.size() + " my posts");
                        
                        // While the saved tab is active the new list is only cached, and it
                        // reaches the screen when showMyPostsTab next builds an adapter.
                        // updateEmptyStates still runs when the adapter is null.
                        if (isMyPostsTab) {
                            if (myPostsAdapter != null) {
                                myPostsAdapter.updatePosts(new ArrayList<>(myPosts));
                            }
                            updateEmptyStates();
                        }
                        
                        // Hide loading indicator
                        hideLoadingIndicator();
                        
                        if (isRefreshing) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing my posts: " + e.getMessage());
                        e.printStackTrace();
                        // Set empty state on error
                        myPosts.clear();
                        if (isMyPostsTab && myPostsAdapter != null) {
                            myPostsAdapter.updatePosts(new ArrayList<>(myPosts));
                            updateEmptyStates();
                        }
                        hideLoadingIndicator();
                        if (isRefreshing) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Error loading my posts: " + error);
                    // On a request failure myPosts keeps what it held before. The parse-error path
                    // above empties it instead.
                    Toast.makeText(MyProfileActivity.this, "Failed to load posts", Toast.LENGTH_SHORT).show();
                    hideLoadingIndicator();
                    if (isRefreshing) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        });
    }
    
    private void loadSavedPosts() {
        loadSavedPosts(false);
    }
    
    /**
     * Two-stage load: read the saved_posts rows filtered by the profile id, collect their post_id
     * values, then fetch each post's details in loadSavedPostsDetails.
     */
    private void loadSavedPosts(boolean isRefreshing) {
        // Load saved posts from saved_posts table and fetch the actual post details
        String query = SupabaseManager.addFilter("", "user_id", currentProfileId);
        
        supabaseManager.select("saved_posts", query, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    try {
                        JSONArray savedPostRefs = new JSONArray(response);
                        List<String> postIds = new ArrayList<>();
                        
                        // Collect saved post IDs
                        for (int i = 0; i < savedPostRefs.length(); i++) {
                            JSONObject savedPost = savedPostRefs.getJSONObject(i);
                            // optString does not throw when the field is missing, so every row
                            // adds one entry to postIds.
                            String postId = savedPost.optString("post_id");
                            postIds.add(postId);
                        }
                        
                        Log.d(TAG, "Found " + postIds.size() + " saved post IDs");
                        
                        // With no saved ids nothing is fetched and the saved tab goes
                        // straight to its empty state.
                        if (!postIds.isEmpty()) {
                            // Load actual post details for saved posts
                            loadSavedPostsDetails(postIds, isRefreshing);
                        } else {
                            savedPosts.clear();
                            if (!isMyPostsTab && postAdapter != null) {
                                postAdapter.updatePosts(new ArrayList<>(savedPosts));
                                updateEmptyStates();
                            }
                            // This uses hideLoading rather than hideLoadingIndicator, so the
                            // recycler is also set visible after updateEmptyStates has run.
                            hideLoading();
                            if (isRefreshing) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                        
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing saved posts: " + e.getMessage());
                        savedPosts.clear();
                        if (!isMyPostsTab && postAdapter != null) {
                            postAdapter.updatePosts(new ArrayList<>(savedPosts));
                            updateEmptyStates();
                        }
                        // On these error paths the overlay is hidden only for a normal load. A
                        // swipe refresh only stops its spinner.
                        if (isRefreshing) {
                            swipeRefreshLayout.setRefreshing(false);
                        } else {
                            hideLoading();
                        }
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Error loading saved posts: " + error);
                    savedPosts.clear();
                    if (!isMyPostsTab && postAdapter != null) {
                        postAdapter.updatePosts(new ArrayList<>(savedPosts));
                        updateEmptyStates();
                    }
                    if (isRefreshing) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        hideLoading();
                    }
                });
            }
        });
    }
    
    /**
     * Builds the saved tab from each saved post fetched by its id with its engagement data. The
     * callback below gets them together, in the order of postIds, once every answer is in.
     */
    private void loadSavedPostsDetails(List<String> postIds, boolean isRefreshing) {
        Log.d(TAG, "Loading saved posts details using comprehensive RPC for " + postIds.size() + " post IDs");
        
        // Final stage shared by the per-id fetches. It parses the merged array, keeps only rows
        // whose id is among the saved ids and publishes them to savedPosts. It is invoked from
        // whichever thread delivers the last answer, so each body moves to the UI thread.
        SupabaseManager.SupabaseCallback savedPostsCallback = new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    try {
                        JSONArray posts = new JSONArray(response);
                        savedPosts.clear();
                        
                        // Filter posts that are in our saved list
                        for (int i = 0; i < posts.length(); i++) {
                            JSONObject postJson = posts.getJSONObject(i);
                            String postId = postJson.optString("id");
                            
                            // Rows whose id is not in postIds are dropped. For example, saved ids
                            // [a, b] with fetched rows a and c keep only a.
                            if (postIds.contains(postId)) {
                                SocialPost post = SocialPost.fromJson(postJson);
                                // Every post kept here came from the saved_posts rows, so the
                                // saved flag is forced on whatever the server reported.
                                post.setStarredByCurrentUser(true); // All posts in saved list are saved
                                savedPosts.add(post);
                            }
                        }
                        
                        Log.d(TAG, "Loaded " + savedPosts.size() + " saved posts with engagement data");
                        
                        // While the my-posts tab is active the saved list is only cached for the
                        // next switch.
                        if (!isMyPostsTab) {
                            if (postAdapter != null) {
                                postAdapter.updatePosts(new ArrayList<>(savedPosts));
                            }
                            updateEmptyStates();
                        }
                        
                        hideLoadingIndicator();
                        
                        if (isRefreshing) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing saved posts details: " + e.getMessage());
                        savedPosts.clear();
                        if (!isMyPostsTab && postAdapter != null) {
                            postAdapter.updatePosts(new ArrayList<>(savedPosts));
                            updateEmptyStates();
                        }
                        hideLoadingIndicator();
                        if (isRefreshing) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Error loading saved posts details: " + error);
                    savedPosts.clear();
                    if (!isMyPostsTab && postAdapter != null) {
                        postAdapter.updatePosts(new ArrayList<>(savedPosts));
                        updateEmptyStates();
                    }
                    hideLoadingIndicator();
                    if (isRefreshing) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        };
        // Fetch each saved post by its id
        JSONArray[] answers = new JSONArray[postIds.size()];
        // answers has one slot per saved id, so results keep the order of postIds however the
        // requests complete, and the array doubles as the lock. The countdown lives in a
        // one-element array because the anonymous callbacks can only capture effectively final
        // locals. It starts at the number of ids.
        int[] pending = {postIds.size()};
        for (int n = 0; n < postIds.size(); n++) {
            // index fixes which slot this request fills, since n keeps changing as the loop
            // continues.
            final int index = n;
            socialFeedService.getPostWithDetails(postIds.get(n), new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    // Filled only by the answer that completes the count; earlier answers return
                    // before it is used.
                    JSONArray posts = new JSONArray();
                    // Slot writes, the countdown and the merge all happen under one lock, because
                    // answers can arrive on different threads.
                    synchronized (answers) {
                        try {
                            answers[index] = new JSONArray(response);
                        } catch (Exception e) {
                            // A response that is not a JSON array reports an error and returns
                            // before counting down. For that batch pending stays above 0, so the
                            // merged success call is not made.
                            savedPostsCallback.onError("Error parsing saved post: " + e.getMessage());
                            return;
                        }
                        // Worked case with 3 ids: the first two answers leave pending at 2 and
                        // then 1 and return; the third brings it to 0 and falls through to the
                        // merge.
                        if (--pending[0] > 0) {
                            return;
                        }
                        // Each decrement follows a successful parse, so every slot is filled by
                        // now. The rows of each answer are appended in postIds order into one
                        // array.
                        for (JSONArray answer : answers) {
                            for (int i = 0; i < answer.length(); i++) {
                                posts.put(answer.opt(i));
                            }
                        }
                    }
                    // Reached only by the answer that completed the count, after the lock has been
                    // released.
                    savedPostsCallback.onSuccess(posts.toString());
                }

                @Override
                public void onError(String error) {
                    // Each failing request forwards its own error, so the final stage's error
                    // branch runs once per failure.
                    savedPostsCallback.onError(error);
                }
            });
        }
    }
    
    /**
     * The flag is set before showPosts so that it builds the my-posts adapter. An empty cache
     * triggers a fetch while the empty list is attached, and the fetch callback later pushes its
     * results into that adapter.
     */
    private void showMyPostsTab() {
        Log.d(TAG, "showMyPostsTab called - myPosts.size(): " + myPosts.size());
        isMyPostsTab = true;
        updateTabAppearance();
        
        // Show loading if no posts cached
        if (myPosts.isEmpty()) {
            showLoadingIndicator();
            loadMyPosts();
        }
        
        showPosts(myPosts);
    }
    
    /**
     * Mirror of showMyPostsTab for saved posts. Here loadSavedPosts needs the saved_posts read
     * plus one detail request per saved id before postAdapter receives anything.
     */
    private void showSavedPostsTab() {
        isMyPostsTab = false;
        updateTabAppearance();
        
        // Show loading if no posts cached
        if (savedPosts.isEmpty()) {
            showLoadingIndicator();
            loadSavedPosts();
        }
        
        showPosts(savedPosts);
    }
    
    /**
     * Styles the active tab with the light main colour and bold black text, and the other tab with
     * a white background and normal jumbo-coloured text.
     */
    private void updateTabAppearance() {
        if (isMyPostsTab) {
            // My Posts tab active
            tabMyPosts.setBackgroundColor(getResources().getColor(R.color.main_color_light));
            tabMyPosts.setTextColor(getResources().getColor(R.color.black));
            tabMyPosts.setTypeface(null, Typeface.BOLD);
            
            tabSavedPosts.setBackgroundColor(getResources().getColor(R.color.white));
            tabSavedPosts.setTextColor(getResources().getColor(R.color.jumbo));
            tabSavedPosts.setTypeface(null, Typeface.NORMAL);
        } else {
            // Saved Posts tab active
            tabSavedPosts.setBackgroundColor(getResources().getColor(R.color.main_color_light));
            tabSavedPosts.setTextColor(getResources().getColor(R.color.black));
            tabSavedPosts.setTypeface(null, Typeface.BOLD);
            
            tabMyPosts.setBackgroundColor(getResources().getColor(R.color.white));
            tabMyPosts.setTextColor(getResources().getColor(R.color.jumbo));
            tabMyPosts.setTypeface(null, Typeface.NORMAL);
        }
    }
    
    /**
     * Builds a brand-new adapter and layout manager on each call, wired to the shared interaction
     * handlers. My posts also get edit and delete; saved posts get author clicks and an options
     * handler instead.
     */
    private void showPosts(List<SocialPost> posts) {
        Log.d(TAG, "showPosts - isMyPostsTab: " + isMyPostsTab + ", posts.size(): " + posts.size());
        
        if (isMyPostsTab) {
            Log.d(TAG, "Creating MyPostsAdapter with " + posts.size() + " posts");
            // The adapter is given a copy of the list, so later changes to myPosts reach it only
            // through updatePosts or another showPosts call. The SocialPost objects inside are the
            // same ones, which is why the like and save handlers can edit a post and just call
            // notifyDataSetChanged.
            myPostsAdapter = new MyPostsAdapter(this, new ArrayList<>(posts));
            
            myPostsAdapter.setOnPostClickListener(post -> {
                // Navigate to PostDetailActivity
                Intent intent = new Intent(this, PostDetailActivity.class);
                intent.putExtra("post_id", post.getPostId());
                startActivity(intent);
            });
            
            myPostsAdapter.setOnPostLikeListener(this::onPostLike);
            myPostsAdapter.setOnPostCommentListener(this::onPostComment);
            myPostsAdapter.setOnPostShareListener(this::onPostShare);
            myPostsAdapter.setOnPostSaveListener(this::onPostSave);
            myPostsAdapter.setOnPostEditListener(this::onPostEdit);
            myPostsAdapter.setOnPostDeleteListener(this::onPostDelete);
            
            recyclerProfileContent.setLayoutManager(new LinearLayoutManager(this));
            recyclerProfileContent.setAdapter(myPostsAdapter);
            updateEmptyStates();
        } else {
            Log.d(TAG, "Creating PostFeedAdapter with " + posts.size() + " posts");
            postAdapter = new PostFeedAdapter(this, new ArrayList<>(posts), null, null, null, null, null);
            postAdapter.setOnPostClickListener(new PostFeedAdapter.OnPostClickListener() {
                @Override
                public void onPostClick(SocialPost post) {
                    // Navigate to PostDetailActivity for saved posts
                    Intent intent = new Intent(MyProfileActivity.this, PostDetailActivity.class);
                    intent.putExtra("post_id", post.getPostId());
                    startActivity(intent);
                }
                
                @Override
                public void onUserClick(String userId) {
                    // Navigate to UserProfileActivity
                    Intent intent = new Intent(MyProfileActivity.this, UserProfileActivity.class);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                }
            });
            postAdapter.setOnPostLikeListener(this::onPostLike);
            postAdapter.setOnPostCommentListener(this::onPostComment);
            postAdapter.setOnPostShareListener(this::onPostShare);
            postAdapter.setOnPostSaveListener(this::onPostSave);
            postAdapter.setOnPostOptionsListener(this::onPostOptions); // This will handle "Report User"
            
            recyclerProfileContent.setLayoutManager(new LinearLayoutManager(this));
            recyclerProfileContent.setAdapter(postAdapter);
            updateEmptyStates();
        }
    }
    
    private void updateEmptyStates() {
        // Reads the cached list for the active tab, not the adapter's copy, so callers update that
        // list before calling this.
        List<SocialPost> currentPosts = isMyPostsTab ? myPosts : savedPosts;
        Log.d(TAG, "updateEmptyStates - isMyPostsTab: " + isMyPostsTab + ", currentPosts.size(): " + currentPosts.size());
        
        if (currentPosts.isEmpty()) {
            // Show empty state
            Log.d(TAG, "Showing empty state");
            recyclerProfileContent.setVisibility(View.GONE);
            
            if (isMyPostsTab) {
                layoutEmptyMyPosts.setVisibility(View.VISIBLE);
                layoutEmptySavedPosts.setVisibility(View.GONE);
            } else {
                layoutEmptyMyPosts.setVisibility(View.GONE);
                layoutEmptySavedPosts.setVisibility(View.VISIBLE);
            }
        } else {
            // Show posts
            Log.d(TAG, "Showing posts - setting RecyclerView visible");
            recyclerProfileContent.setVisibility(View.VISIBLE);
            layoutEmptyMyPosts.setVisibility(View.GONE);
            layoutEmptySavedPosts.setVisibility(View.GONE);
        }
    }
    
    /**
     * Overlay-only counterpart of showLoading; the recycler and empty layouts keep their current
     * visibility.
     */
    private void showLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.show();
        }
    }
    
    private void hideLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.hide();
        }
    }
    
    // Post interaction methods
    private void onPostLike(SocialPost post) {
        // Branches on the post's cached liked flag. The flag and count change only after the
        // server confirms, and the edited object is the one in the adapter's list, so a redraw
        // shows the change.
        if (post.isLikedByCurrentUser()) {
            // Unlike the post
            socialFeedService.removeReaction(post.getPostId(), "post", "like", new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        post.setLikedByCurrentUser(false);
                        // Clamped at zero: a cached count of 5 becomes 4, while 0 stays 0 instead
                        // of going negative.
                        post.setLikeCount(Math.max(0, post.getLikeCount() - 1));
                        
                        // Update both adapters to reflect the change
                        if (myPostsAdapter != null) {
                            myPostsAdapter.notifyDataSetChanged();
                        }
                        if (postAdapter != null) {
                            postAdapter.notifyDataSetChanged();
                        }
                        
                        Toast.makeText(MyProfileActivity.this, "Post unliked!", Toast.LENGTH_SHORT).show();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        Toast.makeText(MyProfileActivity.this, "Failed to unlike: " + error, Toast.LENGTH_SHORT).show();
                    });
                }
            });
        } else {
            // Like the post
            socialFeedService.addReaction(post.getPostId(), "post", "like", new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        post.setLikedByCurrentUser(true);
                        post.setLikeCount(post.getLikeCount() + 1);
                        
                        // Update both adapters to reflect the change
                        if (myPostsAdapter != null) {
                            myPostsAdapter.notifyDataSetChanged();
                        }
                        if (postAdapter != null) {
                            postAdapter.notifyDataSetChanged();
                        }
                        
                        Toast.makeText(MyProfileActivity.this, "Post liked!", Toast.LENGTH_SHORT).show();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        // Error text containing "duplicate" or "unique" is treated as an existing
                        // like and gets its own message.
                        if (error.contains("duplicate") || error.contains("unique")) {
                            Toast.makeText(MyProfileActivity.this, "You already liked this post", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyProfileActivity.this, "Failed to like: " + error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }
    
    /**
     * The extra focus_comments is sent as true alongside the post id.
     */
    private void onPostComment(SocialPost post) {
        // Navigate to PostDetailActivity focused on comments
        Intent intent = new Intent(this, PostDetailActivity.class);
        intent.putExtra("post_id", post.getPostId());
        intent.putExtra("focus_comments", true);
        startActivity(intent);
    }
    
    private void onPostShare(SocialPost post) {
        // Use the SharePostManager to handle sharing
        SharePostManager.sharePost(this, post);
    }
    
    private void onPostSave(SocialPost post) {
        // Branches on the cached saved flag. savedPosts is updated locally after success, so the
        // saved tab changes without a refetch.
        if (post.isStarredByCurrentUser()) {
            // Unsave the post
            socialFeedService.unsavePost(post.getPostId(), new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        // Removal from savedPosts relies on SocialPost equality. The saved adapter
                        // then gets a fresh copy, while the my-posts adapter only redraws to
                        // reflect the flag.
                        post.setStarredByCurrentUser(false);
                        
                        // Remove from saved posts list
                        savedPosts.remove(post);
                        
                        // Update both adapters
                        if (myPostsAdapter != null) {
                            myPostsAdapter.notifyDataSetChanged();
                        }
                        if (postAdapter != null) {
                            postAdapter.updatePosts(new ArrayList<>(savedPosts));
                        }
                        
                        // Update empty states
                        updateEmptyStates();
                        
                        Toast.makeText(MyProfileActivity.this, "Post unsaved!", Toast.LENGTH_SHORT).show();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        Toast.makeText(MyProfileActivity.this, "Failed to unsave: " + error, Toast.LENGTH_SHORT).show();
                    });
                }
            });
        } else {
            // Save the post
            socialFeedService.savePost(post.getPostId(), new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        post.setStarredByCurrentUser(true);
                        
                        // Add to saved posts list
                        if (!savedPosts.contains(post)) {
                            // The contains check keeps the same post from entering savedPosts
                            // twice. postAdapter is only redrawn below, so its own copy gains this
                            // post when a later updatePosts or showPosts hands the list over.
                            savedPosts.add(post);
                        }
                        
                        // Update both adapters
                        if (myPostsAdapter != null) {
                            myPostsAdapter.notifyDataSetChanged();
                        }
                        if (postAdapter != null) {
                            postAdapter.notifyDataSetChanged();
                        }
                        
                        Toast.makeText(MyProfileActivity.this, "Post saved!", Toast.LENGTH_SHORT).show();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        if (error.contains("duplicate") || error.contains("unique")) {
                            Toast.makeText(MyProfileActivity.this, "Post already saved", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyProfileActivity.this, "Failed to save: " + error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }
    
    // Methods for MyPostsAdapter specific functions
    private void onPostEdit(SocialPost post) {
        // Navigate to CreatePostActivity in edit mode
        Intent intent = new Intent(this, CreatePostActivity.class);
        intent.putExtra("mode", "edit");
        // The whole post object is put in the intent, which requires SocialPost to be Parcelable
        // or Serializable for a putExtra overload to accept it.
        intent.putExtra("post", post);
        startActivity(intent);
    }
    
    private void onPostDelete(SocialPost post) {
        // Show confirmation dialog
        String postPreview = post.getContent();
        // The preview is cut to 50 characters plus an ellipsis: an 80-character post shows its
        // first 50 characters followed by "...", 53 in all. Null or empty content falls back to
        // "This post".
        if (postPreview != null && postPreview.length() > 50) {
            postPreview = postPreview.substring(0, 50) + "...";
        }
        
        DeleteConfirmBottomSheet deleteDialog = DeleteConfirmBottomSheet.newInstance(
            postPreview != null && !postPreview.isEmpty() ? postPreview : "This post",
            new DeleteConfirmBottomSheet.DeleteConfirmCallback() {
                @Override
                public void onConfirmDelete() {
                    // Delete post from database
                    String deleteQuery = SupabaseManager.addFilter("", "id", post.getPostId());
                    // Deletes the social_posts row matching this post's id; the local list changes
                    // only after the server reports success.
                    supabaseManager.delete("social_posts", deleteQuery, new SupabaseManager.SupabaseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            runOnUiThread(() -> {
                                // Remove from my posts
                                myPosts.remove(post);
                                
                                // Update adapter
                                if (myPostsAdapter != null) {
                                    // Only myPosts is updated here; savedPosts keeps its own
                                    // entries until the saved list is next loaded.
                                    myPostsAdapter.updatePosts(new ArrayList<>(myPosts));
                                }
                                
                                // Update empty states
                                updateEmptyStates();
                                
                                Toast.makeText(MyProfileActivity.this, "Post deleted!", Toast.LENGTH_SHORT).show();
                            });
                        }
                        
                        @Override
                        public void onError(String error) {
                            runOnUiThread(() -> {
                                Toast.makeText(MyProfileActivity.this, "Failed to delete post: " + error, Toast.LENGTH_SHORT).show();
                            });
                        }
                    });
                }
                
                @Override
                public void onCancelDelete() {
                    // User cancelled, do nothing
                }
            }
        );
        
        deleteDialog.show(getSupportFragmentManager(), "DeletePostConfirm");
    }
    
    /**
     * Only shows a toast and logs the post and author ids; no request is made.
     */
    private void onPostOptions(SocialPost post) {
        // Handle "Report User" for saved posts
        Toast.makeText(this, "Report User clicked for post by " + post.getUsername(), Toast.LENGTH_SHORT).show();
        
        Log.d(TAG, "Report user for post: " + post.getPostId() + " by user: " + post.getUserId());
    }
    
    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so a fresh launch fetches each list again here.
        // Returning from the editor or detail screens reloads both lists and rebuilds the active
        // tab's adapter.
        super.onResume();
        // Refresh data when returning to activity
        loadData();
        
        // Refresh current tab to show updated states
        if (isMyPostsTab) {
            // The rebuild happens at once with the cached list. The callbacks started by loadData
            // then push their results into the new adapter.
            showMyPostsTab();
        } else {
            showSavedPostsTab();
        }
    }
}
