/*
 * Wraps the shared SupabaseManager for the social feed: posts, comments, reactions, saved posts,
 * follows and user profiles. Each method works out which id stands for the signed-in user and
 * builds a filter string, a JSON row or a JSON parameter object. It then makes a single insert,
 * select, selectSingle, update, delete or rpc call with the caller's callback. Two identities are
 * in play: posts, comments, reactions and saved posts are keyed by the profile id, with some
 * methods falling back to the auth user id, while follows use the auth user id only. Several reads
 * go through RPC functions that take a current_user_id, sent as JSON null when no profile id is
 * known. isFollowing is the one method that parses a response itself.
 */
package com.ixletro.calendar2015.social.services;

import android.content.Context;
import android.util.Log;

import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.services.SupabaseManager.SupabaseCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service for social feed operations
 */
public class SocialFeedService {
    private static final String TAG = "SocialFeedService";
    /**
     * Obtained from SupabaseManager.getInstance in the constructor; it supplies both the profile
     * id and the auth user id and carries every request.
     */
    private final SupabaseManager supabase;

    public SocialFeedService(Context context) {
        this.supabase = SupabaseManager.getInstance(context);
    }

    // ===== POSTS =====

    /**
     * Increment share count for a post
     * This uses a Supabase RPC function to increment the count
     */
    public void incrementShareCount(String postId, SupabaseCallback callback) {
        // The count is changed by the server-side function increment_post_share_count; the client
        // sends only post_id and never reads or writes the count.
        try {
            JSONObject params = new JSONObject();
            params.put("post_id", postId);

            supabase.rpc("increment_post_share_count", params, callback);
        } catch (JSONException e) {
            Log.e(TAG, "Error incrementing share count", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Create a new post, owned by the current profile id
     */
    public void createPost(String content, String postType, String locationTag,
            String festivalTag, boolean isPremiumPost, SupabaseCallback callback) {
        try {
            // The profile id is tried first, then the auth user id, and the error is raised only
            // when both are null. Whichever id is found goes into user_id, so a post may carry an
            // auth id when no profile id is known.
            String userId = supabase.getCurrentUserProfileId();
            if (userId == null) {
                // Fallback to auth user_id if there is no profile id
                userId = supabase.getCurrentUserId();
                if (userId == null) {
                    callback.onError("User not authenticated");
                    return;
                }
            }

            JSONObject data = new JSONObject();
            data.put("user_id", userId);
            data.put("content", content);
            data.put("post_type", postType);
            // Null tags are left out of the row rather than sent as JSON null.
            if (locationTag != null)
                data.put("location_tag", locationTag);
            if (festivalTag != null)
                data.put("festival_tag", festivalTag);
            data.put("is_premium_post", isPremiumPost);

            // The insert result, or the failure, reaches the caller through the same callback it
            // passed in.
            supabase.insert("social_posts", data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error creating post", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Create a new post with image URLs, owned by the current profile id
     */
    public void createPostWithImages(String content, String postType, String locationTag,
            String festivalTag, String[] imageUrls, boolean isPremiumPost,
            SupabaseCallback callback) {
        try {
            String userId = supabase.getCurrentUserProfileId();
            if (userId == null) {
                // Fallback to auth user_id if there is no profile id
                userId = supabase.getCurrentUserId();
                if (userId == null) {
                    callback.onError("User not authenticated");
                    return;
                }
            }

            JSONObject data = new JSONObject();
            data.put("user_id", userId);
            data.put("content", content);
            data.put("post_type", postType);
            if (locationTag != null)
                data.put("location_tag", locationTag);
            if (festivalTag != null)
                data.put("festival_tag", festivalTag);
            data.put("is_premium_post", isPremiumPost);

            // A null or empty array leaves image_urls out of the row; otherwise the URLs are
            // copied into a JSON array in their given order.
            if (imageUrls != null && imageUrls.length > 0) {
                JSONArray imageUrlsArray = new JSONArray();
                for (String url : imageUrls) {
                    imageUrlsArray.put(url);
                }
                data.put("image_urls", imageUrlsArray);
            }

            supabase.insert("social_posts", data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error creating post with images", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Create a new post with JSON data, owned by the current profile id
     */
    public void createPostWithJson(org.json.JSONObject postData, SupabaseCallback callback) {
        try {
            // Uses the same id lookup as createPost, but the id is applied only when the caller's
            // object has no user_id key.
            String userId = supabase.getCurrentUserProfileId();
            if (userId == null) {
                // Fallback to auth user_id if there is no profile id
                userId = supabase.getCurrentUserId();
                if (userId == null) {
                    callback.onError("User not authenticated");
                    return;
                }
            }

            // Ensure user_id is set if not already present
            if (!postData.has("user_id")) {
                // This puts into the caller's own JSONObject, so the object passed in carries
                // user_id afterwards; a user_id already present is kept as is.
                postData.put("user_id", userId);
            }

            Log.d(TAG, "Creating post with JSON: " + postData.toString());
            supabase.insert("social_posts", postData, callback);

        } catch (org.json.JSONException e) {
            Log.e(TAG, "Error creating post with JSON", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Get posts feed using RPC for engagement data
     */
    public void getPostsFeed(int page, int pageSize, SupabaseCallback callback) {
        // Zero-based paging: page 1 with pageSize 10 gives offset 10, sent as page_offset 10 and
        // page_limit 10 to the RPC, or as the inclusive range 10 to 19 on the plain select.
        int offset = page * pageSize;
        String userId = supabase.getCurrentUserProfileId();

        Log.d(TAG, "=== LIKE STATUS RPC DEBUG ===");
        Log.d(TAG, "getCurrentUserProfileId: " + userId);
        Log.d(TAG, "getCurrentUserId (auth): " + supabase.getCurrentUserId());

        // Only the RPC path receives the viewer's id. Without a profile id, a plain select of
        // social_posts, newest first, is used, and its rows come from that table alone.
        if (userId != null) {
            // Use RPC function with engagement data when a profile id is known
            try {
                JSONObject params = new JSONObject();
                params.put("page_offset", offset);
                params.put("page_limit", pageSize);
                params.put("current_user_id", userId);

                Log.d(TAG, "Calling get_posts_with_engagement with current_user_id: " + userId);
                supabase.rpc("get_posts_with_engagement", params, callback);
            } catch (JSONException e) {
                // If building the parameters fails, the same plain select runs instead of an error
                // being reported, so the caller still gets posts.
                Log.e(TAG, "Error creating RPC parameters", e);
                // Fallback to regular query on error
                String filters = SupabaseManager.addOrderBy("", "created_at", false);
                filters = SupabaseManager.addRange(filters, offset, offset + pageSize - 1);
                supabase.select("social_posts", filters, callback);
            }
        } else {
            // Fallback to regular query without a profile id
            String filters = SupabaseManager.addOrderBy("", "created_at", false);
            filters = SupabaseManager.addRange(filters, offset, offset + pageSize - 1);
            supabase.select("social_posts", filters, callback);
        }
    }

    /**
     * Get premium posts feed using RPC for engagement data
     */
    public void getPremiumPostsFeed(int offset, int limit, SupabaseCallback callback) {
        // Takes a raw offset and limit rather than a page number. Both branches call the same RPC
        // and differ only in current_user_id, which is the profile id or JSON null. A parameter
        // error goes to onError here, with no plain-select fallback.
        String userId = supabase.getCurrentUserProfileId();

        Log.d(TAG, "=== PREMIUM POSTS DEBUG ===");
        Log.d(TAG, "getCurrentUserProfileId: " + userId);

        if (userId != null) {
            // Use RPC function with engagement data when a profile id is known
            try {
                JSONObject params = new JSONObject();
                params.put("page_offset", offset);
                params.put("page_limit", limit);
                params.put("current_user_id", userId);

                Log.d(TAG, "Calling get_premium_posts_with_engagement with user_id: " + userId);
                supabase.rpc("get_premium_posts_with_engagement", params, callback);
            } catch (JSONException e) {
                Log.e(TAG, "Error creating RPC parameters for premium posts", e);
                callback.onError("Error: " + e.getMessage());
            }
        } else {
            // Without a profile id, call RPC with NULL user_id
            try {
                JSONObject params = new JSONObject();
                params.put("page_offset", offset);
                params.put("page_limit", limit);
                // JSONObject.NULL is used because org.json drops a key put with a Java null, so
                // the parameter is sent explicitly as null instead.
                params.put("current_user_id", JSONObject.NULL);

                Log.d(TAG, "Calling get_premium_posts_with_engagement without user_id");
                supabase.rpc("get_premium_posts_with_engagement", params, callback);
            } catch (JSONException e) {
                Log.e(TAG, "Error creating RPC parameters for premium posts", e);
                callback.onError("Error: " + e.getMessage());
            }
        }
    }

    /**
     * Get posts by specific user using RPC for engagement data
     * @param targetUserId The user whose posts to fetch
     * @param page Page number (0-based)
     * @param pageSize Number of posts per page
     * @param callback Callback with result
     */
    public void getUserPosts(String targetUserId, int page, int pageSize, SupabaseCallback callback) {
        // targetUserId names the author being listed, while the viewer's profile id goes
        // separately in current_user_id; offset uses the same page times pageSize rule as
        // getPostsFeed.
        int offset = page * pageSize;
        String currentUserId = supabase.getCurrentUserProfileId();

        Log.d(TAG, "=== GET USER POSTS DEBUG ===");
        Log.d(TAG, "Target user ID: " + targetUserId);
        Log.d(TAG, "Current user (viewer) profile ID: " + currentUserId);

        try {
            JSONObject params = new JSONObject();
            // The author parameter is p_user_id and the viewer is current_user_id; swapping them
            // would list the viewer's own posts.
            params.put("p_user_id", targetUserId);
            params.put("page_offset", offset);
            params.put("page_limit", pageSize);
            if (currentUserId != null) {
                params.put("current_user_id", currentUserId);
            } else {
                params.put("current_user_id", JSONObject.NULL);
            }

            Log.d(TAG, "Calling get_user_posts_with_engagement RPC");
            supabase.rpc("get_user_posts_with_engagement", params, callback);
        } catch (JSONException e) {
            Log.e(TAG, "Error creating RPC parameters for getUserPosts", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Get a single post
     */
    public void getPost(String postId, SupabaseCallback callback) {
        String filters = "";
        filters = SupabaseManager.addFilter(filters, "id", postId);

        // A plain row read through selectSingle, without the viewer-specific data that
        // getPostWithDetails asks the get_post_by_id RPC for.
        supabase.selectSingle("social_posts", filters, callback);
    }

    /**
     * Get a single post with full details from RPC (includes engagement data)
     */
    public void getPostWithDetails(String postId, SupabaseCallback callback) {
        String userId = supabase.getCurrentUserProfileId();

        Log.d(TAG, "=== GET POST DETAILS DEBUG ===");
        Log.d(TAG, "Post ID: " + postId);
        Log.d(TAG, "getCurrentUserProfileId: " + userId);

        try {
            // Use the get_post_by_id RPC function
            JSONObject params = new JSONObject();
            // This RPC names its post parameter post_id_param, unlike the p_ prefixed names used
            // by the other RPCs.
            params.put("post_id_param", postId);
            if (userId != null) {
                params.put("current_user_id", userId);
            } else {
                params.put("current_user_id", JSONObject.NULL);
            }

            Log.d(TAG, "Calling get_post_by_id for post: " + postId + " with user_id: " + userId);
            supabase.rpc("get_post_by_id", params, callback);
        } catch (JSONException e) {
            Log.e(TAG, "Error creating RPC parameters for get_post_by_id", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Update a post
     */
    public void updatePost(String postId, String content, SupabaseCallback callback) {
        // Only content changes, and the row is selected by id alone.
        try {
            String filters = "";
            filters = SupabaseManager.addFilter(filters, "id", postId);

            JSONObject data = new JSONObject();
            data.put("content", content);

            supabase.update("social_posts", filters, data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error updating post", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Update post with full JSON data
     */
    public void updatePost(String postId, JSONObject postData, SupabaseCallback callback) {
        // The caller's object is sent as the whole update body. Catching Exception rather than
        // JSONException also turns a null postData, which fails on toString, into onError.
        try {
            String filters = "";
            filters = SupabaseManager.addFilter(filters, "id", postId);

            Log.d(TAG, "Updating post " + postId + " with JSON: " + postData.toString());
            supabase.update("social_posts", filters, postData, callback);

        } catch (Exception e) {
            Log.e(TAG, "Error updating post with JSON", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Delete a post
     */
    public void deletePost(String postId, SupabaseCallback callback) {
        String filters = "";
        filters = SupabaseManager.addFilter(filters, "id", postId);

        // Only the post row itself is deleted here; no comments, reactions or saved rows are
        // touched by this method.
        supabase.delete("social_posts", filters, callback);
    }

    // ===== COMMENTS =====

    /**
     * Create a comment
     */
    public void createComment(String postId, String content, String parentCommentId, SupabaseCallback callback) {
        try {
            // Comments require a profile id; unlike createPost there is no fallback to the auth
            // user id.
            String userId = supabase.getCurrentUserProfileId();
            if (userId == null) {
                callback.onError("User not authenticated");
                return;
            }

            JSONObject data = new JSONObject();
            data.put("post_id", postId);
            data.put("user_id", userId);
            data.put("content", content);
            // A null parentCommentId leaves the key out; otherwise parent_comment_id links the new
            // comment to that comment.
            if (parentCommentId != null) {
                data.put("parent_comment_id", parentCommentId);
            }

            supabase.insert("social_comments", data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error creating comment", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Get comments for a post
     */
    public void getPostComments(String postId, SupabaseCallback callback) {
        String filters = "";
        filters = SupabaseManager.addFilter(filters, "post_id", postId);
        // Ascending created_at puts the oldest comments first, the reverse of the feeds'
        // newest-first order.
        filters = SupabaseManager.addOrderBy(filters, "created_at", true);

        supabase.select("social_comments", filters, callback);
    }

    /**
     * Get comments with user info (using RPC)
     */
    public void getCommentsWithUsers(String postId, SupabaseCallback callback) {
        try {
            JSONObject params = new JSONObject();
            // The RPC gets the post id as p_post_id; catching Exception sends any failure while
            // preparing it to onError with its own message prefix.
            params.put("p_post_id", postId);
            
            supabase.rpc("get_post_comments_with_users", params, callback);
        } catch (Exception e) {
            Log.e(TAG, "Error calling getCommentsWithUsers RPC", e);
            callback.onError("Error preparing comments request: " + e.getMessage());
        }
    }

    /**
     * Delete a comment
     */
    public void deleteComment(String commentId, SupabaseCallback callback) {
        String filters = "";
        filters = SupabaseManager.addFilter(filters, "id", commentId);

        supabase.delete("social_comments", filters, callback);
    }

    // ===== REACTIONS =====

    /**
     * Add reaction to a post or comment, by the current profile id
     */
    public void addReaction(String targetId, String targetType, String reactionType, SupabaseCallback callback) {
        try {
            // Same profile-then-auth lookup as createPost, except that the fallback is logged.
            String userId = supabase.getCurrentUserProfileId();
            
            if (userId == null) {
                // Fallback: try the auth user_id if there is no profile id
                Log.e(TAG, "getCurrentUserProfileId() returned null, trying getCurrentUserId() as fallback");
                userId = supabase.getCurrentUserId();
                
                if (userId == null) {
                    callback.onError("User not authenticated");
                    return;
                }
                Log.w(TAG, "Using auth_user_id as fallback: " + userId);
            }

            JSONObject data = new JSONObject();
            // One row per user, target, target type and reaction type; target_type tells whether
            // targetId refers to a post or a comment.
            data.put("user_id", userId);
            data.put("target_id", targetId);
            data.put("target_type", targetType);
            data.put("reaction_type", reactionType);

            supabase.insert("social_reactions", data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error adding reaction", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Remove reaction from a post or comment
     */
    public void removeReaction(String targetId, String targetType, String reactionType, SupabaseCallback callback) {
        // Must resolve the same id that addReaction stored, or the user_id filter will not match
        // and nothing is deleted.
        String userId = supabase.getCurrentUserProfileId();
        
        if (userId == null) {
            // Fallback: try the auth user_id if there is no profile id
            Log.e(TAG, "getCurrentUserProfileId() returned null, trying getCurrentUserId() as fallback");
            userId = supabase.getCurrentUserId();
            
            if (userId == null) {
                callback.onError("User not authenticated");
                return;
            }
            Log.w(TAG, "Using auth_user_id as fallback: " + userId);
        }

        // All four columns are matched, so only this user's reaction of that type on that target
        // is removed, and other reactions on the same target stay.
        String filters = "";
        filters = SupabaseManager.addFilter(filters, "user_id", userId);
        filters = SupabaseManager.addFilter(filters, "target_id", targetId);
        filters = SupabaseManager.addFilter(filters, "target_type", targetType);
        filters = SupabaseManager.addFilter(filters, "reaction_type", reactionType);

        supabase.delete("social_reactions", filters, callback);
    }

    /**
     * Get reactions for a post or comment
     */
    public void getReactions(String targetId, String targetType, SupabaseCallback callback) {
        // Returns reactions from all users on the target, of every reaction type.
        String filters = "";
        filters = SupabaseManager.addFilter(filters, "target_id", targetId);
        filters = SupabaseManager.addFilter(filters, "target_type", targetType);

        supabase.select("social_reactions", filters, callback);
    }

    /**
     * Get reactions for multiple posts in a single query
     */
    public void getReactionsForPosts(List<String> postIds, SupabaseCallback callback) {
        // An empty list is answered at once with an empty JSON array and no request, so the
        // in-list below is never built empty.
        if (postIds.isEmpty()) {
            callback.onSuccess("[]");
            return;
        }

        String filters = "";
        // The in-list is written out by hand with the ids joined by commas, so ids a and b give
        // target_id=in.(a,b). addFilter then appends to this string, keeping only likes on posts.
        filters = "target_id=in.(" + String.join(",", postIds) + ")";
        filters = SupabaseManager.addFilter(filters, "target_type", "post");
        filters = SupabaseManager.addFilter(filters, "reaction_type", "like");

        supabase.select("social_reactions", filters, callback);
    }

    // ===== SAVED POSTS =====

    /**
     * Save a post
     */
    public void savePost(String postId, SupabaseCallback callback) {
        try {
            String userId = supabase.getCurrentUserProfileId();
            // Requires a profile id with no auth id fallback; unsavePost and getSavedPosts do the
            // same, so all three agree on user_id.
            if (userId == null) {
                callback.onError("User not authenticated");
                return;
            }

            JSONObject data = new JSONObject();
            data.put("user_id", userId);
            data.put("post_id", postId);

            supabase.insert("saved_posts", data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error saving post", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Unsave a post
     */
    public void unsavePost(String postId, SupabaseCallback callback) {
        String userId = supabase.getCurrentUserProfileId();
        if (userId == null) {
            callback.onError("User not authenticated");
            return;
        }

        String filters = "";
        filters = SupabaseManager.addFilter(filters, "user_id", userId);
        // Matching both user_id and post_id removes only this user's save of the post.
        filters = SupabaseManager.addFilter(filters, "post_id", postId);

        supabase.delete("saved_posts", filters, callback);
    }

    // ===== FOLLOWS =====

    /**
     * Follow a user
     */
    public void followUser(String followingId, SupabaseCallback callback) {
        try {
            // Follows use the auth user id, not the profile id used for posts; unfollowUser and
            // isFollowing look it up the same way, so they match the rows written here.
            String followerId = supabase.getCurrentUserId();
            if (followerId == null) {
                callback.onError("User not authenticated");
                return;
            }

            JSONObject data = new JSONObject();
            data.put("follower_id", followerId);
            data.put("following_id", followingId);

            supabase.insert("social_follows", data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error following user", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    /**
     * Unfollow a user
     */
    public void unfollowUser(String followingId, SupabaseCallback callback) {
        String followerId = supabase.getCurrentUserId();
        if (followerId == null) {
            callback.onError("User not authenticated");
            return;
        }

        String filters = "";
        filters = SupabaseManager.addFilter(filters, "follower_id", followerId);
        filters = SupabaseManager.addFilter(filters, "following_id", followingId);

        supabase.delete("social_follows", filters, callback);
    }

    /**
     * Get followers
     */
    public void getFollowers(String userId, SupabaseCallback callback) {
        String filters = "";
        // Filtering following_id on userId lists who follows userId; getFollowing filters the
        // other column.
        filters = SupabaseManager.addFilter(filters, "following_id", userId);

        supabase.select("social_follows", filters, callback);
    }

    /**
     * Get following
     */
    public void getFollowing(String userId, SupabaseCallback callback) {
        String filters = "";
        filters = SupabaseManager.addFilter(filters, "follower_id", userId);

        supabase.select("social_follows", filters, callback);
    }

    /**
     * Check if following a user
     */
    public void isFollowing(String userId, IsFollowingCallback callback) {
        // A missing user and every failure give false, so callers cannot tell an error apart from
        // not following.
        String currentUserId = supabase.getCurrentUserId();
        if (currentUserId == null) {
            callback.onResult(false);
            return;
        }

        String filters = "";
        filters = SupabaseManager.addFilter(filters, "follower_id", currentUserId);
        filters = SupabaseManager.addFilter(filters, "following_id", userId);

        supabase.select("social_follows", filters, new SupabaseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    // True when at least one matching row comes back, so duplicate follow rows
                    // still give true.
                    callback.onResult(array.length() > 0);
                } catch (Exception e) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(String error) {
                callback.onResult(false);
            }
        });
    }

    // ===== SAVED POSTS =====

    /**
     * Get saved posts
     */
    public void getSavedPosts(SupabaseCallback callback) {
        String userId = supabase.getCurrentUserProfileId();
        if (userId == null) {
            callback.onError("User not authenticated");
            return;
        }

        String filters = "";
        filters = SupabaseManager.addFilter(filters, "user_id", userId);
        // Newest saves first, by the created_at of the saved_posts row.
        filters = SupabaseManager.addOrderBy(filters, "created_at", false);

        supabase.select("saved_posts", filters, callback);
    }

    // ===== USER PROFILE =====

    /**
     * Get user profile
     */
    public void getUserProfile(String userId, SupabaseCallback callback) {
        String filters = "";
        // Matches the id column of user_profiles, the same column that updateUserProfile filters
        // on.
        filters = SupabaseManager.addFilter(filters, "id", userId);

        supabase.selectSingle("user_profiles", filters, callback);
    }

    /**
     * Update user profile
     */
    public void updateUserProfile(String bio, String username, SupabaseCallback callback) {
        try {
            // The profile row is matched by the profile id against the id column; the auth user
            // id is used only when no profile id is known.
            String userId = supabase.getCurrentUserProfileId();
            if (userId == null)
                userId = supabase.getCurrentUserId();
            if (userId == null) {
                callback.onError("User not authenticated");
                return;
            }

            String filters = "";
            filters = SupabaseManager.addFilter(filters, "id", userId);

            JSONObject data = new JSONObject();
            // Null arguments are left out so only the given fields change; with both null, an
            // empty object is sent as the update body.
            if (bio != null)
                data.put("bio", bio);
            if (username != null)
                data.put("username", username);

            supabase.update("user_profiles", filters, data, callback);

        } catch (JSONException e) {
            Log.e(TAG, "Error updating user profile", e);
            callback.onError("Error: " + e.getMessage());
        }
    }

    // ===== CALLBACKS =====

    public interface IsFollowingCallback {
        /**
         * Called once per isFollowing call, with false for a missing user, a request error and a
         * parse failure.
         */
        void onResult(boolean isFollowing);
    }
}
