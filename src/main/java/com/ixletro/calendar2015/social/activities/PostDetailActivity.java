/*
 * Shows one social post in full, from an id passed in the intent, and lists its comments; the
 * signed-in user can like, save, share and comment on it. onCreate reads the extras and wires
 * views and listeners, then loadPostDetails fetches the post. Only after that post parses does
 * displayPostDetails fill the views and loadComments fetch the comment list, so currentPost stays
 * null until then and the engagement handlers do nothing. Like and save flip local state and icons
 * at once, call the service, and restore the old state if the call fails. Back and up navigation
 * either just finish or, when the back_to_feed extra is set, reopen the feed activity with
 * clear-top.
 */
package com.ixletro.calendar2015.social.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.activities.ImageCarouselActivity;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.utils.SharePostManager;
import com.ixletro.calendar2015.social.adapters.CommentAdapter;
import com.ixletro.calendar2015.social.adapters.PostImageAdapter;
import com.ixletro.calendar2015.social.models.Comment;
import com.ixletro.calendar2015.social.models.SocialPost;
import com.ixletro.calendar2015.social.services.SocialFeedService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostDetailActivity extends BaseSocialActivity {
    private static final String TAG = "PostDetailActivity";
    
    private Toolbar toolbar;
    private CircleImageView ivDetailUserAvatar;
    private TextView tvDetailUsername;
    private TextView tvDetailPostTime;

    private LinearLayout layoutDetailEnhancedText;
    private TextView tvDetailEnhancedText;
    private TextView tvDetailTextContent;
    private RecyclerView recyclerDetailComments;
    private RecyclerView recyclerDetailPostImages;
    private TextInputEditText etDetailComment;
    private ImageView ivDetailSendComment;
    
    // Reaction views
    private TextView tvDetailReactionSummary;
    
    // Engagement views and icons
    private LinearLayout layoutDetailLike, layoutDetailComment, layoutDetailSave, layoutDetailShare;
    private ImageView ivDetailLikeIcon, ivDetailCommentIcon, ivDetailSaveIcon;
    private TextView tvDetailLikeText, tvDetailCommentText, tvDetailSaveText;
    
    // Tag views
    private TextView tvDetailLocationTag, tvDetailFestivalTag;
    
    private String postId;
    /**
     * Null until the fetched post parses. The like, save and share handlers return early while it
     * is null, but updateLikeUI, updateSaveUI and updateEngagementUI read it unchecked, so they
     * must only run after it is set.
     */
    private SocialPost currentPost;
    /**
     * Built once and handed to the CommentAdapter in setupComments. loadComments clears and
     * refills this same instance rather than assigning a new list, then calls
     * notifyDataSetChanged.
     */
    private List<Comment> comments = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private PostImageAdapter imageAdapter;
    /**
     * Read from the "focus_comments" extra. It is checked after every successful comment load,
     * including the reload that follows each added comment, so with it set every reload scrolls to
     * the newest entry.
     */
    private boolean focusComments = false; // Flag to scroll to the comments once they are loaded
    /**
     * Read from the "back_to_feed" extra. Both the toolbar navigation listener and onBackPressed
     * branch on it in the same way.
     */
    private boolean backToFeed = false; // Flag to navigate back to the social feed on back
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        
        // Get post ID and other flags from intent
        Intent intent = getIntent();
        postId = intent.getStringExtra("post_id");
        focusComments = intent.getBooleanExtra("focus_comments", false);
        backToFeed = intent.getBooleanExtra("back_to_feed", false);
        
        // Without a post id nothing can be fetched, so the activity shows a toast and finishes.
        // The return skips view setup and the network call that would otherwise run on a closing
        // screen.
        if (postId == null) {
            Toast.makeText(this, "Post not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        
        // The setup methods below dereference the view fields, so initializeViews has to run
        // first.
        initializeViews();
        setupToolbar();
        setupComments();
        setupEngagement();
        
        // Load post details
        loadPostDetails();
    }
    
    /**
     * Looks up each view once and caches it in its field. findViewById returns null for an id that
     * is not in activity_post_detail, and the later setters would then fail.
     */
    private void initializeViews() {
        // Post views
        ivDetailUserAvatar = findViewById(R.id.iv_detail_user_avatar);
        tvDetailUsername = findViewById(R.id.tv_detail_username);
        tvDetailPostTime = findViewById(R.id.tv_detail_post_time);

        layoutDetailEnhancedText = findViewById(R.id.layout_detail_enhanced_text);
        tvDetailEnhancedText = findViewById(R.id.tv_detail_enhanced_text);
        tvDetailTextContent = findViewById(R.id.tv_detail_text_content);
        recyclerDetailComments = findViewById(R.id.recycler_detail_comments);
        recyclerDetailPostImages = findViewById(R.id.recycler_detail_post_images);

        
        // Comment input views
        etDetailComment = findViewById(R.id.et_detail_comment);
        ivDetailSendComment = findViewById(R.id.iv_detail_send_comment);
        
        // Reaction views
        tvDetailReactionSummary = findViewById(R.id.tv_detail_reaction_summary);

        // Initialize engagement views
        layoutDetailLike = findViewById(R.id.layout_detail_like);
        layoutDetailComment = findViewById(R.id.layout_detail_comment);
        layoutDetailSave = findViewById(R.id.layout_detail_save);
        layoutDetailShare = findViewById(R.id.layout_detail_share);
        
        // Initialize engagement icons and text
        ivDetailLikeIcon = findViewById(R.id.iv_detail_like_icon);
        ivDetailCommentIcon = findViewById(R.id.iv_detail_comment_icon);
        ivDetailSaveIcon = findViewById(R.id.iv_detail_save_icon);
        tvDetailLikeText = findViewById(R.id.tv_detail_like_text);
        tvDetailCommentText = findViewById(R.id.tv_detail_comment_text);
        tvDetailSaveText = findViewById(R.id.tv_detail_save_text);
        
        // Initialize tag views
        tvDetailLocationTag = findViewById(R.id.tv_detail_location_tag);
        tvDetailFestivalTag = findViewById(R.id.tv_detail_festival_tag);

    }
    
    /**
     * Makes the layout's toolbar the action bar and shows an up arrow with a fixed title.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_post_detail);
        setSupportActionBar(toolbar);
        
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Post Details");
        }
        
        // The up arrow is handled by this listener rather than by the parent activity metadata,
        // and it repeats the onBackPressed branching on backToFeed.
        toolbar.setNavigationOnClickListener(v -> {
            // Check if we should navigate back to the main social feed
            if (backToFeed) {
                // Navigate back to the main social feed
                Intent intent = new Intent(this, com.ixletro.calendar2015.social.activities.SocialFeedActivity.class);
                // With CLEAR_TOP, if a SocialFeedActivity already exists in the task, the
                // activities above it are removed and that instance is brought forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                Log.d(TAG, "Toolbar back: Navigating to main social feed due to back_to_feed flag");
            } else {
                finish();
            }
        });

    }
    
    /**
     * Wires the comment list to a vertical LinearLayoutManager and routes avatar taps on comments
     * to the profile screen.
     */
    private void setupComments() {
        commentAdapter = new CommentAdapter(comments);
        recyclerDetailComments.setLayoutManager(new LinearLayoutManager(this));
        recyclerDetailComments.setAdapter(commentAdapter);
        
        commentAdapter.setOnCommentInteractionListener(new CommentAdapter.OnCommentInteractionListener() {
            @Override
            public void onAvatarClick(String userId) {
                navigateToUserProfile(userId);
            }
        });
        
        // Setup comment input
        ivDetailSendComment.setOnClickListener(v -> {
            // The text is trimmed, so whitespace-only input is ignored and sends nothing.
            String commentText = etDetailComment.getText().toString().trim();
            if (!commentText.isEmpty()) {
                addComment(commentText);
                // The field is cleared as soon as addComment is called, before the insert's result
                // is known.
                etDetailComment.setText("");
            }
        });
    }
    
    /**
     * Each handler first checks that the post has loaded before it does anything.
     */
    private void setupEngagement() {
        // Setup LIKE (toggle)
        layoutDetailLike.setOnClickListener(v -> onPostLike());
        
        // Setup SAVE (toggle)
        layoutDetailSave.setOnClickListener(v -> onPostSave());
        
        // Setup SHARE
        layoutDetailShare.setOnClickListener(v -> onPostShare());
    }
    
    /**
     * Optimistic toggle. For example, if isLiked is true, the flag becomes false and the icon
     * switches to the outline heart at once, then removeReaction is sent; on error the flag is set
     * back to true. Only the flag and the icon change here; the reaction summary keeps the count
     * from the loaded post.
     */
    private void onPostLike() {
        if (currentPost == null) return;
        
        // Check if currently liked
        boolean isLiked = currentPost.isLikedByCurrentUser();
        
        // Update UI immediately
        currentPost.setLikedByCurrentUser(!isLiked);
        updateLikeUI();
        
        // Call the actual API to persist the change
        SocialFeedService service = new SocialFeedService(this);
        if (isLiked) {
            // Remove the like
            service.removeReaction(currentPost.getPostId(), "post", "like", new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(TAG, "Like removed successfully");
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error removing like: " + error);
                    // Revert UI change if API call fails
                    runOnUiThread(() -> {
                        // The code restores the exact pre-tap value rather than toggling again, so
                        // a failed request leaves the flag as it was loaded.
                        currentPost.setLikedByCurrentUser(true);
                        updateLikeUI();
                    });
                }
            });
        } else {
            // Add the like
            service.addReaction(currentPost.getPostId(), "post", "like", new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(TAG, "Like added successfully");
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error adding like: " + error);
                    // Revert UI change if API call fails
                    runOnUiThread(() -> {
                        currentPost.setLikedByCurrentUser(false);
                        updateLikeUI();
                    });
                }
            });
        }
    }
    
    /**
     * Same optimistic pattern as onPostLike, but for the starred flag. It uses savePost or
     * unsavePost and restores the previous value when the request fails.
     */
    private void onPostSave() {
        if (currentPost == null) return;
        
        // Check if currently starred
        boolean isStarred = currentPost.isStarredByCurrentUser();
        
        // Update UI immediately
        currentPost.setStarredByCurrentUser(!isStarred);
        updateSaveUI();
        
        // Call the actual API to persist the change
        SocialFeedService service = new SocialFeedService(this);
        if (isStarred) {
            // Unsave the post
            service.unsavePost(currentPost.getPostId(), new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(TAG, "Post unsaved successfully");
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error unsaving post: " + error);
                    // Revert UI change if API call fails
                    runOnUiThread(() -> {
                        currentPost.setStarredByCurrentUser(true);
                        updateSaveUI();
                    });
                }
            });
        } else {
            // Save the post
            service.savePost(currentPost.getPostId(), new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(TAG, "Post saved successfully");
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error saving post: " + error);
                    // Revert UI change if API call fails
                    runOnUiThread(() -> {
                        currentPost.setStarredByCurrentUser(false);
                        updateSaveUI();
                    });
                }
            });
        }
    }
    
    /**
     * Sharing needs only the loaded post object; SharePostManager builds and starts the share
     * itself.
     */
    private void onPostShare() {
        if (currentPost == null) return;
        SharePostManager.sharePost(this, currentPost);
    }
    
    /**
     * Picks the icon, tint and label from the liked flag alone. It is called after each local
     * change and after each rollback, so the view always mirrors currentPost.
     */
    private void updateLikeUI() {
        if (currentPost.isLikedByCurrentUser()) {
            ivDetailLikeIcon.setImageResource(R.drawable.ic_heart_filled);
            ivDetailLikeIcon.setColorFilter(getResources().getColor(R.color.red));
            tvDetailLikeText.setText("LIKED");
        } else {
            ivDetailLikeIcon.setImageResource(R.drawable.ic_heart_outline);
            ivDetailLikeIcon.setColorFilter(getResources().getColor(R.color.monsoon));
            tvDetailLikeText.setText("LIKE");
        }
    }
    
    /**
     * Picks the icon, tint and label from the starred flag; the starred flag is what the UI labels
     * "save".
     */
    private void updateSaveUI() {
        if (currentPost.isStarredByCurrentUser()) {
            ivDetailSaveIcon.setImageResource(R.drawable.ic_star_filled);
            ivDetailSaveIcon.setColorFilter(getResources().getColor(R.color.green));
            tvDetailSaveText.setText("SAVED");
        } else {
            ivDetailSaveIcon.setImageResource(R.drawable.ic_star_outline);
            ivDetailSaveIcon.setColorFilter(getResources().getColor(R.color.monsoon));
            tvDetailSaveText.setText("SAVE");
        }
    }
    
    /**
     * Fetches the post and, on success, drives the rest of the screen setup. Every failure path
     * shows a toast and closes the activity.
     */
    private void loadPostDetails() {
        SupabaseManager supabase = SupabaseManager.getInstance(this);
        SocialFeedService feedService = new SocialFeedService(this);
        
        // Check authentication
        if (!supabase.isAuthenticated()) {
            Toast.makeText(this, "Please sign in to view posts", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        
        // Load post details
        Log.d(TAG, "Fetching post with ID: " + postId);
        feedService.getPostWithDetails(postId, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                // Both callbacks touch views and Toasts, so each hops to the UI thread first.
                runOnUiThread(() -> {
                    try {
                        Log.d(TAG, "Post response: " + response);
                        // The response is expected to be a JSON array of rows. Only the first row
                        // is used, and an empty array is treated as a post that does not exist.
                        JSONArray postsArray = new JSONArray(response);
                        
                        if (postsArray.length() > 0) {
                            JSONObject postData = postsArray.getJSONObject(0);
                            currentPost = SocialPost.fromJson(postData);
                            
                            Log.d(TAG, "Post loaded: " + currentPost.getContent());
                            Log.d(TAG, "Post username: " + currentPost.getUsername());
                            Log.d(TAG, "Post user_profile_image: " + currentPost.getUserProfileImage());
                            Log.d(TAG, "Post type: " + currentPost.getPostType());
                            Log.d(TAG, "Post has images: " + currentPost.hasImages());
                            Log.d(TAG, "Is enhanced text post: " + currentPost.isEnhancedTextPost());
                            
                            // Comments are requested only after the post has parsed, so a missing
                            // or malformed post never triggers a comment fetch.
                            displayPostDetails();
                            loadComments();
                            
                        } else {
                            Toast.makeText(PostDetailActivity.this, "Post not found", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing post data: " + e.getMessage(), e);
                        Toast.makeText(PostDetailActivity.this, "Error loading post", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Error loading post: " + error);
                    Toast.makeText(PostDetailActivity.this, "Error loading post: " + error, Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        });
    }
    
    /**
     * Fills header, avatar, engagement state, tags, image carousel and body text from currentPost.
     * It assumes currentPost is non-null.
     */
    private void displayPostDetails() {
        // User info
        tvDetailUsername.setText(currentPost.getUsername());
        tvDetailPostTime.setText(getRelativeTime(currentPost.getCreatedAt()));
        
        // Load user profile image
        loadUserProfileImage();
        
        // Update engagement UI based on current state
        updateEngagementUI();
        
        // Display tags
        displayTags();
        
        // Handle enhanced text display and image carousel (consistent with main feed)
        Log.d(TAG, "Checking post images - URLs: " + currentPost.getImageUrls());
        Log.d(TAG, "Image URLs null? " + (currentPost.getImageUrls() == null));
        Log.d(TAG, "Image URLs empty? " + (currentPost.getImageUrls() != null && currentPost.getImageUrls().isEmpty()));
        Log.d(TAG, "Is enhanced text post: " + currentPost.isTextPostEnhanced());
        
        // Handle image carousel - show if post has images
        if (currentPost.getImageUrls() != null && !currentPost.getImageUrls().isEmpty()) {
            Log.d(TAG, "Post has " + currentPost.getImageUrls().size() + " images, showing RecyclerView");
            Log.d(TAG, "Image URLs: " + currentPost.getImageUrls().toString());
            recyclerDetailPostImages.setVisibility(View.VISIBLE);
            
            // Set up image adapter
            imageAdapter = new PostImageAdapter(currentPost.getImageUrls());
            // A horizontal layout manager combined with the snap helper below makes the images
            // page one at a time.
            recyclerDetailPostImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            
            // Set up click listener to open full-screen carousel
            imageAdapter.setOnImageClickListener(position -> {
                Log.d(TAG, "Image clicked at position: " + position);
                openImageCarousel(position);
            });
            
            // Attach PagerSnapHelper to the RecyclerView for snapping behavior
            if (recyclerDetailPostImages.getOnFlingListener() == null) {
                new PagerSnapHelper().attachToRecyclerView(recyclerDetailPostImages);
            }
            
            recyclerDetailPostImages.setAdapter(imageAdapter);
            recyclerDetailPostImages.requestLayout();
            
            Log.d(TAG, "RecyclerView setup complete, adapter item count: " + imageAdapter.getItemCount());
        } else {
            Log.d(TAG, "Post has no images, hiding RecyclerView");
            recyclerDetailPostImages.setVisibility(View.GONE);
        }
        
        // Enhanced text display (for text-only posts when enhanced mode is enabled)
        Log.d(TAG, "Post isTextPostEnhanced: " + currentPost.isTextPostEnhanced());
        Log.d(TAG, "Post type: " + currentPost.getPostType());
        
        // layoutDetailEnhancedText is hidden in both branches. An enhanced text post therefore
        // shows no text views here at all, while other posts show their content in the plain text
        // view.
        if (currentPost.isTextPostEnhanced()) {
            // For text posts with enhanced mode enabled, hide text views for consistency with main feed
            layoutDetailEnhancedText.setVisibility(View.GONE);
            tvDetailTextContent.setVisibility(View.GONE);
            Log.d(TAG, "Enhanced text post will be shown as image for consistency with feed");
        } else {
            layoutDetailEnhancedText.setVisibility(View.GONE);
            
            // Show regular text content for non-enhanced posts
            tvDetailTextContent.setVisibility(View.VISIBLE);
            tvDetailTextContent.setText(currentPost.getContent());
        }

    }
    
    /**
     * Replaces the whole comment list with the server's current rows each time it is called; it is
     * called after the post loads and after each successful insert.
     */
    private void loadComments() {
        SocialFeedService feedService = new SocialFeedService(this);
        
        // Load comments with user information in a single query
        feedService.getCommentsWithUsers(postId, new SupabaseManager.SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    try {
                        Log.d(TAG, "Comments loaded with user info: " + response);
                        JSONArray commentsArray = new JSONArray(response);
                        // The list is cleared before parsing. If parsing fails partway, the catch
                        // block clears it again, so a partial list is never shown.
                        comments.clear();
                        
                        for (int i = 0; i < commentsArray.length(); i++) {
                            JSONObject commentData = commentsArray.getJSONObject(i);
                            
                            // Extract user information from the single query result
                            String commentUserId = commentData.optString("user_id", "");
                            String username = commentData.isNull("username") ? "User" : commentData.optString("username");
                            String profileImageUrl = commentData.optString("profile_picture_url", "");
                            String commentContent = commentData.optString("content", "");
                            String createdAt = commentData.optString("created_at", "");
                            
                            // Build Comment object with all user information
                            Comment comment = new Comment(
                                commentData.optString("id", ""),
                                commentUserId,
                                username,
                                commentContent,
                                formatCommentTime(createdAt),
                                profileImageUrl
                            );
                            
                            comments.add(comment);
                        }
                        
                        commentAdapter.notifyDataSetChanged();
                        Log.d(TAG, "Loaded " + comments.size() + " comments with user info in one query");
                        
                        // Scroll to the last comment if requested
                        if (comments.size() > 0 && focusComments) {
                            recyclerDetailComments.smoothScrollToPosition(comments.size() - 1);
                        }
                        
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing comments: " + e.getMessage());
                        e.printStackTrace();
                        comments.clear();
                        commentAdapter.notifyDataSetChanged();
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Error loading comments: " + error);
                    Toast.makeText(PostDetailActivity.this, "Error loading comments", Toast.LENGTH_SHORT).show();
                    
                    // Clear comments and notify adapter
                    comments.clear();
                    commentAdapter.notifyDataSetChanged();
                });
            }
        });
    }
    
    /**
     * Turns a server timestamp string into a relative label through getRelativeTime. Any parse
     * failure falls back to "Just now" rather than surfacing an error.
     */
    private String formatCommentTime(String createdAt) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            inputFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            // Only the first 19 characters ("yyyy-MM-ddTHH:mm:ss") are parsed, so fractional
            // seconds and any zone suffix are dropped. A value like "...T10:15:30.123+00:00" is
            // read as 10:15:30 UTC.
            Date date = inputFormat.parse(createdAt.substring(0, Math.min(19, createdAt.length())));
            return getRelativeTime(date);
        } catch (Exception e) {
            Log.e(TAG, "Error formatting comment time: " + e.getMessage());
            return "Just now";
        }
    }
    
    /**
     * Sends a new comment row for the current user, then reloads the list and bumps the local
     * comment count on success.
     */
    private void addComment(String content) {
        SupabaseManager supabase = SupabaseManager.getInstance(this);
        
        // Commenting requires a signed-in session; otherwise the user gets a toast and nothing is
        // sent.
        if (!supabase.isAuthenticated()) {
            Toast.makeText(this, "Please sign in to comment", Toast.LENGTH_SHORT).show();
            return;
        }
        
        String userId = supabase.getCurrentUserProfileId();
        
        try {
            JSONObject commentData = new JSONObject();
            commentData.put("post_id", postId);
            commentData.put("user_id", userId);
            commentData.put("content", content);
            
            // Add created_at timestamp
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            String timestamp = dateFormat.format(new Date());
            commentData.put("created_at", timestamp);
            
            Log.d(TAG, "Adding comment: " + commentData.toString());
            
            // Inserts the row into the social_comments table with post id, profile id, content and
            // timestamp.
            supabase.insert("social_comments", commentData, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        Log.d(TAG, "Comment added successfully: " + response);
                        Toast.makeText(PostDetailActivity.this, "Comment added", Toast.LENGTH_SHORT).show();
                        // The list is re-fetched from the server, while the count is simply
                        // incremented locally by one rather than read back from the server.
                        loadComments(); // Reload comments
                        
                        // Update comment count
                        if (currentPost != null) {
                            currentPost.setCommentCount(currentPost.getCommentCount() + 1);
                            updateEngagementUI();
                        }
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        Log.e(TAG, "Error adding comment: " + error);
                        Toast.makeText(PostDetailActivity.this, "Failed to add comment: " + error, Toast.LENGTH_SHORT).show();
                    });
                }
            });
            
        } catch (Exception e) {
            Log.e(TAG, "Error creating comment data: " + e.getMessage());
            Toast.makeText(this, "Error creating comment", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Uses Glide with the default avatar as both placeholder and error image. A null or empty URL
     * skips Glide and sets the default directly.
     */
    private void loadUserProfileImage() {
        String userProfileImage = currentPost.getUserProfileImage();
        
        if (userProfileImage != null && !userProfileImage.isEmpty()) {
            Log.d(TAG, "Loading user profile image in post details: " + userProfileImage);
            
            Glide.with(this)
                .load(userProfileImage)
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .circleCrop()
                .into(ivDetailUserAvatar);
        } else {
            Log.d(TAG, "No profile image URL found, using default avatar");
            ivDetailUserAvatar.setImageResource(R.drawable.ic_default_avatar);
        }
    }
    
    /**
     * Refreshes the reaction summary from the loaded like count, then both toggle buttons.
     * addComment also calls this after incrementing the comment count.
     */
    private void updateEngagementUI() {
        // Like count from post data
        int totalReactions = currentPost.getLikeCount();
        
        // Update reaction summary
        tvDetailReactionSummary.setText("\u2764\ufe0f " + totalReactions);
        
        // Update LIKE UI based on current state
        updateLikeUI();
        
        // Update SAVE UI based on current state
        updateSaveUI();
    }
    
    /**
     * A tag is shown only when it is non-null, non-empty and not the text "null" in any letter
     * case; otherwise its view is set to GONE.
     */
    private void displayTags() {
        // Display location tag if available
        String locationTag = currentPost.getLocationTag();
        if (locationTag != null && !locationTag.isEmpty() && !locationTag.equalsIgnoreCase("null")) {
            tvDetailLocationTag.setText("📍 " + locationTag);
            tvDetailLocationTag.setVisibility(View.VISIBLE);
            Log.d(TAG, "Location tag: " + locationTag);
        } else {
            tvDetailLocationTag.setVisibility(View.GONE);
        }
        
        // Display festival tag if available
        String festivalTag = currentPost.getFestivalTag();
        if (festivalTag != null && !festivalTag.isEmpty() && !festivalTag.equalsIgnoreCase("null")) {
            tvDetailFestivalTag.setText("🎉 " + festivalTag);
            tvDetailFestivalTag.setVisibility(View.VISIBLE);
            Log.d(TAG, "Festival tag: " + festivalTag);
        } else {
            tvDetailFestivalTag.setVisibility(View.GONE);
        }
    }

    /**
     * Buckets the age of a date by whole units. For example, 90 minutes gives 90 minutes (not
     * under 60) and 1 hour (under 24), so "1h ago"; 3 days gives "3d ago"; 7 or more days gives a
     * "MMM dd" date in the device locale.
     */
    private String getRelativeTime(Date postDate) {
        try {
            Date now = new Date();
            // A future date makes the difference negative, which falls under 1 minute and reads
            // "Just now". A null date throws here and is caught below as "Unknown time".
            long diffInMillis = now.getTime() - postDate.getTime();

            long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis);
            long diffInHours = TimeUnit.MILLISECONDS.toHours(diffInMillis);
            long diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMillis);

            if (diffInMinutes < 1) {
                return "Just now";
            } else if (diffInMinutes < 60) {
                return diffInMinutes + "m ago";
            } else if (diffInHours < 24) {
                return diffInHours + "h ago";
            } else if (diffInDays < 7) {
                return diffInDays + "d ago";
            } else {
                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
                return outputFormat.format(postDate);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error parsing timestamp: " + e.getMessage());
            return "Unknown time";
        }
    }
    
    /**
     * Opens the profile screen for a comment author, passing the id as the "user_id" extra.
     */
    private void navigateToUserProfile(String userId) {
        // Only navigate if we have a valid userId
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(this, "User profile not available", Toast.LENGTH_SHORT).show();
            return;
        }
        
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("user_id", userId);
        startActivity(intent);
        
        Log.d(TAG, "Navigating to user profile: " + userId);
    }
    
    /**
     * Opens the full-screen viewer at the tapped index over the same URL list the inline carousel
     * uses, titled with the poster's username.
     */
    private void openImageCarousel(int startPosition) {
        if (currentPost == null || currentPost.getImageUrls() == null || currentPost.getImageUrls().isEmpty()) {
            Log.e(TAG, "Cannot open image carousel - no images available");
            return;
        }
        
        String title = currentPost.getUsername() + "'s Post";
        ImageCarouselActivity.launch(this, currentPost.getImageUrls(), startPosition, title);
        Log.d(TAG, "Opened image carousel at position " + startPosition + " with " + currentPost.getImageUrls().size() + " images");
    }
    
    /**
     * Applies the same backToFeed rule as the toolbar listener. Without the flag, the default back
     * behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (backToFeed) {
            // Navigate back to the main social feed
            Intent intent = new Intent(this, com.ixletro.calendar2015.social.activities.SocialFeedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            Log.d(TAG, "Navigating back to main social feed due to back_to_feed flag");
        } else {
            super.onBackPressed();
        }
    }
}
