/*
 * Shows one user's profile screen for the user id passed in the launching intent under "user_id".
 * onCreate binds views and the toolbar, then asks the Supabase user_profiles table for that row.
 * On success it fills the header, fetches extended details through SupabaseClientV3 that may
 * rewrite the bio, and fetches the user's posts through SocialFeedService into the shared
 * userPosts list behind a PostFeedAdapter. Network callbacks that touch views or the adapter hop
 * back to the UI thread first. Like and save taps flip the post's flag at once, redraw the list
 * and send the change to the server, flipping it back if the call fails.
 */
package com.ixletro.calendar2015.social.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.services.SupabaseClientV3;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.social.adapters.PostFeedAdapter;
import com.ixletro.calendar2015.social.models.SocialPost;
import com.ixletro.calendar2015.social.models.SocialUser;
import com.ixletro.calendar2015.social.models.UserProfileDetails;
import com.ixletro.calendar2015.social.services.SocialFeedService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * User Profile Activity - Shows detailed user information and posts
 */
public class UserProfileActivity extends BaseSocialActivity {
    private static final String TAG = "UserProfileActivity";

    // UI Components
    private CircleImageView ivProfileAvatar;
    private TextView tvProfileUsername;
    private TextView tvProfileDisplayName;
    private TextView tvProfileBio;
    private TextView tvPremiumBadge;
    private Button btnFollow;
    private Button btnMessage;
    private TextView tvPostsCount;
    private TextView tvFollowersCount;
    private TextView tvFollowingCount;
    private TextView tvPostsSort;
    private RecyclerView recyclerUserPosts;

    // Data
    private SocialUser currentUser;
    /**
     * Profile owner's id, read from the "user_id" extra. onCreate finishes the activity when it is
     * missing, so the loading methods below start with a non-null id.
     */
    private String userId;
    /**
     * Created in setupPosts, which runs after loadUserProfile is called, so the post callbacks
     * test it for null before use.
     */
    private PostFeedAdapter postAdapter;
    /**
     * Backing list given to the adapter at construction. Post loads clear and refill it, then pass
     * the adapter a fresh copy rather than this list itself.
     */
    private List<SocialPost> userPosts;
    private boolean isFollowing = false;
    /**
     * Filled by loadUserProfileDetails and read by updateProfileDetailsUI; stays null when no
     * details arrive.
     */
    private UserProfileDetails profileDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);

        // Get user ID from intent
        userId = getIntent().getStringExtra("user_id");
        // A missing extra ends the screen here. The return keeps the view and network setup below
        // from running with a null id.
        if (userId == null) {
            Toast.makeText(this, "User not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Must exist before setupPosts, which hands this same list to the adapter.
        userPosts = new ArrayList<>();

        initializeViews();
        setupToolbar();
        // Order matters: views must be bound before any callback writes to them. setupPosts runs
        // only after loadUserProfile returns, so a profile response delivered before then would
        // find postAdapter still null when it loads posts.
        loadUserProfile();
        setupPosts();
    }

    private void initializeViews() {
        // Profile views
        ivProfileAvatar = findViewById(R.id.iv_profile_avatar);
        tvProfileUsername = findViewById(R.id.tv_profile_username);
        tvProfileDisplayName = findViewById(R.id.tv_profile_display_name);
        tvProfileBio = findViewById(R.id.tv_profile_bio);
        tvPremiumBadge = findViewById(R.id.tv_premium_badge);

        // Buttons - HIDDEN FOR READ-ONLY MODE
        btnFollow = findViewById(R.id.btn_follow);
        btnMessage = findViewById(R.id.btn_message);
        // Neither button gets a click listener anywhere in this class, so no follow or message
        // action is reachable from this screen.
        btnFollow.setVisibility(View.GONE);
        btnMessage.setVisibility(View.GONE);

        // Stats
        tvPostsCount = findViewById(R.id.tv_posts_count);
        tvFollowersCount = findViewById(R.id.tv_followers_count);
        tvFollowingCount = findViewById(R.id.tv_following_count);
        // Hide followers and following counts
        tvFollowersCount.setVisibility(View.GONE);
        tvFollowingCount.setVisibility(View.GONE);

        // Posts
        tvPostsSort = findViewById(R.id.tv_posts_sort);
        recyclerUserPosts = findViewById(R.id.recycler_user_posts);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_user_profile);
        setSupportActionBar(toolbar);
        // getSupportActionBar can be null, so the up arrow and title are set only when it exists.
        // The navigation listener is set on the toolbar itself either way and simply finishes this
        // activity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("User Profile Details");
        }
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Fetches the user_profiles row for userId and, once it parses, drives the rest of the screen:
     * displayUserProfile, then loadUserPosts. A missing session, no matching row, bad JSON or a
     * request error all show a toast and finish the activity, since the screen has nothing to show
     * without the user.
     */
    private void loadUserProfile() {
        SupabaseManager supabaseManager = SupabaseManager.getInstance(this);

        // Check authentication
        if (!supabaseManager.isAuthenticated()) {
            Toast.makeText(this, "Please sign in to view profiles", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Load user profile directly from user_profiles table
        String filters = SupabaseManager.addFilter("", "id", userId);

        // The filter starts from an empty string and adds one condition matching the id column to
        // userId.
        supabaseManager.select("user_profiles", filters, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // Only the first row is used. An empty array means no profile has this id,
                        // which is handled like a missing user.
                        if (jsonArray.length() > 0) {
                            org.json.JSONObject userJson = jsonArray.getJSONObject(0);
                            currentUser = SocialUser.fromJson(userJson);

                            Log.d(TAG, "User loaded from Supabase: " + currentUser.getUsername());

                            // Update UI with user information
                            displayUserProfile();

                            // Load posts separately
                            loadUserPosts();
                        } else {
                            Toast.makeText(UserProfileActivity.this, "User not found", Toast.LENGTH_SHORT)
                                    .show();
                            finish();
                        }
                    } catch (Exception e) {
                        // A parse failure also closes the screen, so displayUserProfile never runs
                        // with a half-read user.
                        Log.e(TAG, "Error parsing user data: " + e.getMessage());
                        Toast.makeText(UserProfileActivity.this, "Error loading user",
                                Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onError(String error) {
                // Wrapped in runOnUiThread because the toast and finish must run on the main
                // thread, whatever thread delivers the error.
                runOnUiThread(() -> {
                    Log.e(TAG, "Error loading user: " + error);
                    Toast.makeText(UserProfileActivity.this, "Error loading user: " + error,
                            Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        });
    }

    /**
     * Fills the header from currentUser, which must already be set. The bio set here is a first
     * pass that updateProfileDetailsUI may replace once extended details arrive.
     */
    private void displayUserProfile() {
        // Username shows nick name
        tvProfileUsername.setText("@" + currentUser.getUsername());

        // Display name shows full name
        tvProfileDisplayName.setText(currentUser.getDisplayName());

        // Bio shows profile info
        tvProfileBio.setText(currentUser.getBio() != null ? currentUser.getBio() : "No bio available");

        // Load profile image using Glide
        loadUserProfileImage();

        // Show premium badge if applicable
        if (currentUser.isPremium()) {
            tvPremiumBadge.setVisibility(View.VISIBLE);
            // Badge text is a fixed symbol prefix followed by the premium title. Non-premium users
            // get GONE, so the badge takes no layout space.
            tvPremiumBadge.setText("\ud83d\udc8e " + currentUser.getPremiumTitle());
        } else {
            tvPremiumBadge.setVisibility(View.GONE);
        }

        // Stats - Will be updated when posts load
        tvPostsCount.setText("0"); // Will update when posts are loaded

        // Load extended profile details (expertise, skills, etc.)
        loadUserProfileDetails();
    }

    /**
     * Load extended profile details
     */
    private void loadUserProfileDetails() {
        // Returns without a request when there is no id; the header shown so far stays as is.
        if (userId == null) {
            Log.w(TAG, "Cannot load profile details - userId is null");
            return;
        }

        // A new client is built for each call, and the result comes back through an AuthCallback
        // typed to JSONObject.
        SupabaseClientV3 supabaseClient = new SupabaseClientV3(this);
        supabaseClient.getUserProfileDetails(userId, new SupabaseClientV3.AuthCallback<org.json.JSONObject>() {
            @Override
            public void onSuccess(org.json.JSONObject response) {
                runOnUiThread(() -> {
                    try {
                        // A null object, or one with no keys, means the user has no details, and
                        // the bio from displayUserProfile is left unchanged.
                        if (response != null && response.length() > 0) {
                            profileDetails = UserProfileDetails.fromJson(response);
                            Log.d(TAG, "Profile details loaded: " + profileDetails.getExpertise());

                            // Update UI with profile details
                            updateProfileDetailsUI();
                        } else {
                            Log.d(TAG, "No profile details found for user");
                        }
                    } catch (Exception e) {
                        // A bad details object is only logged; the profile already shown stays
                        // unchanged.
                        Log.e(TAG, "Error parsing profile details", e);
                    }
                });
            }

            @Override
            public void onError(String error) {
                // Only logs, so it needs no UI-thread hop, and the screen keeps the plain bio.
                Log.e(TAG, "Error loading profile details: " + error);
            }
        });
    }

    /**
     * Update UI with profile details information
     */
    private void updateProfileDetailsUI() {
        // Rebuilds the bio from the base bio plus each non-blank section. Example: bio "Hello",
        // expertise "Design", no location, skills present gives "Hello", a blank line, "Expertise:
        // Design", a blank line, then "Skills: " with getSkillsAsString. Returns quietly if
        // details never loaded.
        if (profileDetails == null) {
            return;
        }

        // Build bio text with additional information
        StringBuilder bioBuilder = new StringBuilder();

        // Start with existing bio
        if (currentUser.getBio() != null && !currentUser.getBio().trim().isEmpty()) {
            bioBuilder.append(currentUser.getBio());
        }

        // Add expertise if available
        if (profileDetails.getExpertise() != null && !profileDetails.getExpertise().trim().isEmpty()) {
            // Separators are added only when something precedes them, so the text never starts
            // with blank lines. With no bio, expertise becomes the first line.
            if (bioBuilder.length() > 0) {
                bioBuilder.append("\n\n");
            }
            bioBuilder.append("Expertise: ").append(profileDetails.getExpertise());
        }

        // Add location if available
        if (profileDetails.getLocation() != null && !profileDetails.getLocation().trim().isEmpty()) {
            // Location uses a single newline, so it sits directly under the preceding line, after
            // a fixed symbol prefix.
            if (bioBuilder.length() > 0) {
                bioBuilder.append("\n");
            }
            bioBuilder.append("\ud83d\udccd ").append(profileDetails.getLocation());
        }

        // Add skills if available
        if (profileDetails.getSkills() != null && !profileDetails.getSkills().isEmpty()) {
            // Skills and interests are collections checked for emptiness rather than trimmed
            // strings, and are printed through their AsString helpers.
            if (bioBuilder.length() > 0) {
                bioBuilder.append("\n\n");
            }
            bioBuilder.append("Skills: ").append(profileDetails.getSkillsAsString());
        }

        // Add interests if available
        if (profileDetails.getInterests() != null && !profileDetails.getInterests().isEmpty()) {
            if (bioBuilder.length() > 0) {
                bioBuilder.append("\n\n");
            }
            bioBuilder.append("Interests: ").append(profileDetails.getInterestsAsString());
        }

        // Update bio text view
        String finalBio = bioBuilder.toString();
        // When every part is blank the builder stays empty and the text from displayUserProfile
        // remains, either the user's bio or "No bio available". A whitespace-only base bio is left
        // out of the builder but still shows if no section is added.
        if (!finalBio.trim().isEmpty()) {
            tvProfileBio.setText(finalBio);
        }

        Log.d(TAG, "Profile details UI updated");
    }

    /**
     * Loads the posts of userId into userPosts and the adapter and sets the post count. It is
     * called only after currentUser is set, which the logging below relies on.
     */
    private void loadUserPosts() {
        SupabaseManager supabaseManager = SupabaseManager.getInstance(this);
        SocialFeedService socialFeedService = new SocialFeedService(this);

        // Unlike loadUserProfile, a missing session here only shows a toast and keeps the screen
        // open with the profile already displayed.
        if (!supabaseManager.isAuthenticated()) {
            Toast.makeText(this, "Please sign in to view posts", Toast.LENGTH_SHORT).show();
            return;
        }

        // Fetch this user's posts (up to 100, newest first)
        socialFeedService.getUserPosts(userId, 0, 100, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // Cleared first so a reload replaces the list rather than appending to it.
                        userPosts.clear();

                        // Filter posts by userId and convert to SocialPost using fromJson()
                        for (int i = 0; i < jsonArray.length(); i++) {
                            org.json.JSONObject postJson = jsonArray.getJSONObject(i);
                            // Each row is parsed and kept only when its user id equals userId
                            // exactly. A row with no user id would throw at that comparison and
                            // land in the catch below, which empties the whole list.
                            SocialPost post = SocialPost.fromJson(postJson);

                            // Only add posts from the current user
                            if (post.getUserId().equals(userId)) {
                                userPosts.add(post);
                            }
                        }

                        Log.d(TAG, "Loaded " + userPosts.size() + " posts for user " + currentUser.getUsername());
                        // The count reflects posts kept after filtering, not rows returned: 12
                        // rows with 10 matching shows 10.
                        tvPostsCount.setText(String.valueOf(userPosts.size()));

                        if (!userPosts.isEmpty()) {
                            SocialPost firstPost = userPosts.get(0);
                            Log.d(TAG, "First post - Username: " + firstPost.getUsername() +
                                    ", UserId: " + firstPost.getUserId() +
                                    ", PostType: " + firstPost.getPostType() +
                                    ", IsEnhanced: " + firstPost.isTextPostEnhanced() +
                                    ", ProfileImage: " + firstPost.getUserProfileImage());
                        }

                        // Debug: log raw JSON of the first post
                        if (jsonArray.length() > 0) {
                            // Reads index 0 of the raw array, which may be a row the filter
                            // dropped, so it need not match firstPost.
                            org.json.JSONObject firstRaw = jsonArray.getJSONObject(0);
                            Log.d(TAG, "Raw JSON first post - username: " + firstRaw.optString("username") +
                                    ", user_profile_image: " + firstRaw.optString("user_profile_image") +
                                    ", user_id: " + firstRaw.optString("user_id"));
                        }

                        // Update PostFeedAdapter
                        if (postAdapter != null) {
                            // Pass a copy of the list
                            postAdapter.updatePosts(new ArrayList<>(userPosts));
                            Log.d(TAG, "Adapter updated with " + userPosts.size() + " posts");
                        } else {
                            Log.e(TAG, "PostAdapter is null!");
                        }

                    } catch (Exception e) {
                        // Any parse failure resets to an empty list and a zero count, so the
                        // screen never shows a half-built list.
                        Log.e(TAG, "Error parsing posts data: " + e.getMessage());
                        userPosts.clear();
                        tvPostsCount.setText("0");
                        if (postAdapter != null) {
                            postAdapter.updatePosts(new ArrayList<>(userPosts));
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {
                // The error path matches the catch above: empty list, count zero and adapter
                // cleared, all on the main thread.
                runOnUiThread(() -> {
                    Log.e(TAG, "Error loading user posts: " + error);
                    userPosts.clear();
                    tvPostsCount.setText("0");
                    if (postAdapter != null) {
                        postAdapter.updatePosts(new ArrayList<>(userPosts));
                    }
                });
            }
        });
    }

    /**
     * Builds the adapter over userPosts with five listeners and attaches it to the list. It loads
     * no data, so the list stays empty until loadUserPosts fills it.
     */
    private void setupPosts() {
        postAdapter = new PostFeedAdapter(
                this,
                userPosts,
                new PostFeedAdapter.OnPostClickListener() {
                    @Override
                    public void onPostClick(SocialPost post) {
                        Intent intent = new Intent(UserProfileActivity.this,
                                PostDetailActivity.class);
                        intent.putExtra("post_id", post.getPostId());
                        startActivity(intent);
                    }

                    @Override
                    public void onUserClick(String userId) {
                        // Tapping the author of a post does nothing when that user is the profile
                        // already shown, so the same profile is not stacked again. Other users
                        // open a new instance of this activity.
                        if (!userId.equals(UserProfileActivity.this.userId)) {
                            Intent intent = new Intent(UserProfileActivity.this,
                                    UserProfileActivity.class);
                            intent.putExtra("user_id", userId);
                            startActivity(intent);
                        }
                    }
                },
                new PostFeedAdapter.OnPostLikeListener() {
                    @Override
                    public void onPostLike(SocialPost post) {
                        handlePostLike(post);
                    }
                },
                new PostFeedAdapter.OnPostCommentListener() {
                    @Override
                    public void onPostComment(SocialPost post) {
                        // Open post detail to add comment
                        Intent intent = new Intent(UserProfileActivity.this,
                                PostDetailActivity.class);
                        intent.putExtra("post_id", post.getPostId());
                        // Same detail screen as a post tap, plus a flag asking it to focus on
                        // comments.
                        intent.putExtra("focus_comments", true);
                        startActivity(intent);
                    }
                },
                new PostFeedAdapter.OnPostShareListener() {
                    @Override
                    public void onPostShare(SocialPost post) {
                        Toast.makeText(UserProfileActivity.this,
                                "Share feature coming soon!",
                                Toast.LENGTH_SHORT).show();
                    }
                },
                new PostFeedAdapter.OnPostSaveListener() {
                    @Override
                    public void onPostSave(SocialPost post) {
                        handlePostSave(post);
                    }
                });

        // Setup RecyclerView
        recyclerUserPosts.setLayoutManager(new LinearLayoutManager(this));
        recyclerUserPosts.setAdapter(postAdapter);

        Log.d(TAG, "Adapter set on RecyclerView: " + (postAdapter != null));

        // Sort button - placeholder for now
        tvPostsSort.setOnClickListener(v -> {
            Toast.makeText(this, "Sort options coming soon!", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Load user profile image using Glide
     */
    private void loadUserProfileImage() {
        // A null or empty URL skips Glide and sets the default avatar directly. Otherwise Glide
        // shows that same drawable while loading and on failure, and crops the result to a circle.
        String profileImageUrl = currentUser.getProfileImageUrl();

        if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
            Log.d(TAG, "Loading user profile image: " + profileImageUrl);

            Glide.with(this)
                    .load(profileImageUrl)
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .circleCrop()
                    .into(ivProfileAvatar);
        } else {
            Log.d(TAG, "No profile image URL found, using default avatar");
            ivProfileAvatar.setImageResource(R.drawable.ic_default_avatar);
        }
    }

    /**
     * Handle post like - toggle like state
     */
    private void handlePostLike(SocialPost post) {
        // Optimistic toggle: the flag flips and the list redraws before the server answers, and an
        // error sets it back. Example: a post not yet liked becomes liked, addReaction is sent,
        // and on failure the flag is set to false again.
        if (post == null)
            return;

        // Toggle like state
        boolean currentlyLiked = post.isLikedByCurrentUser();
        post.setLikedByCurrentUser(!currentlyLiked);

        // Update UI immediately
        if (postAdapter != null) {
            // The whole list is redrawn because the post's position is not known here.
            postAdapter.notifyDataSetChanged();
        }

        // Update on server
        SocialFeedService socialFeedService = new SocialFeedService(this);
        // The branch uses the state before the flip. A liked post sends removeReaction and an
        // unliked one sends addReaction, both with target type "post" and kind "like".
        if (currentlyLiked) {
            // Remove like
            socialFeedService.removeReaction(post.getPostId(), "post", "like",
                    new SupabaseManager.SupabaseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Log.d(TAG, "Like removed successfully");
                        }

                        @Override
                        public void onError(String error) {
                            Log.e(TAG, "Error removing like: " + error);
                            // Revert UI on error
                            runOnUiThread(() -> {
                                // Error callbacks touch the adapter, so they run on the UI thread.
                                // Success callbacks only log and keep the flipped state.
                                post.setLikedByCurrentUser(true);
                                if (postAdapter != null) {
                                    postAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
        } else {
            // Add like
            socialFeedService.addReaction(post.getPostId(), "post", "like",
                    new SupabaseManager.SupabaseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Log.d(TAG, "Like added successfully");
                        }

                        @Override
                        public void onError(String error) {
                            Log.e(TAG, "Error adding like: " + error);
                            // Revert UI on error
                            runOnUiThread(() -> {
                                post.setLikedByCurrentUser(false);
                                if (postAdapter != null) {
                                    postAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Handle post save - toggle save state
     */
    private void handlePostSave(SocialPost post) {
        // Same optimistic pattern as handlePostLike on the starred flag: flip, redraw, call
        // unsavePost or savePost based on the old state, and restore the old state if the call
        // fails.
        if (post == null)
            return;

        // Toggle save state
        boolean currentlySaved = post.isStarredByCurrentUser();
        post.setStarredByCurrentUser(!currentlySaved);

        // Update UI immediately
        if (postAdapter != null) {
            postAdapter.notifyDataSetChanged();
        }

        // Update on server
        SocialFeedService socialFeedService = new SocialFeedService(this);
        if (currentlySaved) {
            // Unsave
            socialFeedService.unsavePost(post.getPostId(), new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(TAG, "Post unsaved successfully");
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error unsaving post: " + error);
                    // Revert UI on error
                    runOnUiThread(() -> {
                        // Sets starred back because the post was saved before the failed unsave.
                        post.setStarredByCurrentUser(true);
                        if (postAdapter != null) {
                            postAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            // Save
            socialFeedService.savePost(post.getPostId(), new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(TAG, "Post saved successfully");
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error saving post: " + error);
                    // Revert UI on error
                    runOnUiThread(() -> {
                        // Sets it back to unsaved because the failed call was the save.
                        post.setStarredByCurrentUser(false);
                        if (postAdapter != null) {
                            postAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }
}
