/*
 * Shows one of two states, chosen by whether SupabaseManager reports a signed-in session: a
 * sign-in prompt whose card opens AuthActivity, or a scrollable grid of most-liked posts. The
 * check runs in onCreateView once the views are bound, and again in every onResume, so coming back
 * from sign-in switches the screen without recreating it. Loading posts is asynchronous. The RPC
 * callback moves to the UI thread, parses the JSON array into SocialPostModel items, and then
 * either binds a SocialPostAdapter whose item clicks open PostDetailActivity or falls back to the
 * empty-posts layout. The view fields bound in onCreateView and the isUserLoggedIn flag are shared
 * by all of these steps.
 */
package com.ixletro.calendar2015.screens.fragments.social;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import com.ixletro.calendar.adapter.social.SocialPostAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.models.social.SocialPostModel;
import com.ixletro.calendar2015.screens.activities.AuthActivity;
import com.ixletro.calendar2015.screens.fragments.BaseFragment;
import com.ixletro.calendar2015.social.activities.PostDetailActivity;
import com.ixletro.calendar2015.social.activities.SocialFeedActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeikaigiWaFragment extends BaseFragment {

    /**
     * Holds the fully qualified class name from getName, and every Log call in this fragment uses
     * it.
     */
    private String TAG = LeikaigiWaFragment.class.getName();

    // UI Components
    private LinearLayout layoutSignOutState;
    /**
     * Wraps the posts grid and the empty layout. Its visibility is always set opposite to
     * layoutSignOutState, so only one of the two states is on screen.
     */
    private ScrollView scrollMostLikedPosts;
    private GridView mostLikedPostsGrid;
    private LinearLayout mostLikedLayout; // Wrapper for most liked posts
    private LinearLayout layoutEmptyPosts;
    private CardView startCardView;
    private Button btnStartPosting;

    // Authentication state
    private boolean isUserLoggedIn = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_leikaigi_wa, container, false);

        // Binding, the first auth check and listener setup share one try block. An exception at
        // any step skips the remaining steps, but the inflated view is still returned.
        try {
            // Initialize UI components
            layoutSignOutState = view.findViewById(R.id.layout_sign_out_state);
            scrollMostLikedPosts = view.findViewById(R.id.scroll_most_liked_posts);
            mostLikedPostsGrid = view.findViewById(R.id.gridview_most_liked_posts);
            mostLikedLayout = view.findViewById(R.id.layout_most_liked_posts); // Wrapper layout
            layoutEmptyPosts = view.findViewById(R.id.layout_empty_posts);
            startCardView = view.findViewById(R.id.btn_sign_in_cardview);
            btnStartPosting = view.findViewById(R.id.btn_start_posting);

            // Check authentication status and show appropriate view
            checkAuthenticationStatus();

            // Set up click listeners
            startCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigate to authentication screen
                    Intent intent = new Intent(getContext(), AuthActivity.class);
                    // AuthActivity receives the destination extra with the value social_feed.
                    intent.putExtra("destination", "social_feed");
                    startActivity(intent);
                }
            });

            // Opens SocialFeedActivity with no extras. The button is only on screen in whichever
            // layout contains it.
            btnStartPosting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigate to social feed screen
                    Intent intent = new Intent(getContext(), SocialFeedActivity.class);
                    startActivity(intent);
                }
            });

        } catch (Exception e) {
            e.printStackTrace(); // Log layout initialization error
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, including the first display after onCreateView, so
        // the visible state follows sign-in or sign-out done elsewhere.
        Log.d(TAG, "onResume: Checking authentication status");
        // Re-check authentication status when returning to the fragment
        checkAuthenticationStatus();
    }

    /**
     * Check if user is authenticated and show appropriate view
     */
    private void checkAuthenticationStatus() {
        try {
            SupabaseManager supabaseManager = SupabaseManager.getInstance(getContext());
            // The previous value is kept only for the log line, so a transition such as false to
            // true shows up in logcat.
            boolean wasLoggedIn = isUserLoggedIn;
            isUserLoggedIn = supabaseManager.isAuthenticated();
            
            Log.d(TAG, "checkAuthenticationStatus - wasLoggedIn: " + wasLoggedIn + ", isUserLoggedIn: " + isUserLoggedIn);
            
            if (isUserLoggedIn) {
                // User is authenticated - show scrollable most liked posts
                Log.d(TAG, "User is authenticated - showing most liked posts");
                showMostLikedPosts();
            } else {
                // User is not authenticated - show sign-out state (welcome + image + Join Today button)
                Log.d(TAG, "User is not authenticated - showing login prompt (Join Today button)");
                showLoginPrompt();
            }
        } catch (Exception e) {
            // Any failure, including one from getInstance or isAuthenticated, is treated as signed
            // out.
            Log.e(TAG, "Error checking authentication status: " + e.getMessage());
            // Default to showing login prompt if we can't determine auth status
            showLoginPrompt();
        }
    }

    /**
     * Show sign-out state: Welcome text + Image + "Join Today" button
     */
    private void showLoginPrompt() {
        Log.d(TAG, "showLoginPrompt: Showing sign-out state (Welcome + Image + Join Today button)");
        // The null checks matter because this also runs from the catch path and from onResume when
        // view binding may have failed.
        if (layoutSignOutState != null) {
            layoutSignOutState.setVisibility(View.VISIBLE);
        }
        if (scrollMostLikedPosts != null) {
            scrollMostLikedPosts.setVisibility(View.GONE); // Hide the scrollable posts section
        }
    }

    /**
     * Show scrollable most liked posts section
     */
    private void showMostLikedPosts() {
        Log.d(TAG, "showMostLikedPosts: Showing scrollable most liked posts section");
        if (layoutSignOutState != null) {
            layoutSignOutState.setVisibility(View.GONE); // Hide the sign-out state
        }
        if (scrollMostLikedPosts != null) {
            scrollMostLikedPosts.setVisibility(View.VISIBLE); // Show the scrollable posts section
        }
        
        // Load most liked posts data
        loadMostLikedPosts();
    }

    /**
     * Load most liked posts from Supabase RPC
     */
    private void loadMostLikedPosts() {
        // If the grid was never bound, nothing is fetched, and the posts section stays visible but
        // empty.
        if (mostLikedPostsGrid == null) return;

        // The manager is fetched again rather than passed in, so a session that ended after the
        // caller's check is still caught below.
        SupabaseManager supabaseManager = SupabaseManager.getInstance(getContext());
        
        // Ensure user is still authenticated before making RPC call
        if (!supabaseManager.isAuthenticated()) {
            // If the session reports as unauthenticated at this point, the prompt replaces the
            // posts section before any RPC is sent.
            showLoginPrompt();
            return;
        }
        
        try {
            // Create RPC parameters for get_most_liked_posts_with_engagement
            JSONObject params = new JSONObject();
            // Offset 0 with limit 7 asks for only the first page of seven posts. Nothing here
            // requests later pages.
            params.put("page_offset", 0);
            params.put("page_limit", 7);
            // The current user's profile id is sent as current_user_id with the RPC parameters.
            params.put("current_user_id", supabaseManager.getCurrentUserProfileId());

            Log.d(TAG, "Calling get_most_liked_posts_with_engagement for most liked posts (ordered by like_count DESC)");

            // Call Supabase RPC function
            supabaseManager.rpc("get_most_liked_posts_with_engagement", params, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    // The callback can arrive after the fragment is detached. getActivity is then
                    // null and the result is silently dropped.
                    if (getActivity() != null) {
                        // UI updates must run on the main thread, and the callback thread is not
                        // guaranteed to be that thread.
                        getActivity().runOnUiThread(() -> {
                            try {
                                // Parse response - it should be an array directly
                                JSONArray postsArray = new JSONArray(response);
                                List<SocialPostModel> posts = new ArrayList<>();

                                // Every array element becomes one model in server order. A
                                // non-object element throws and sends the whole load to the empty
                                // state.
                                for (int i = 0; i < postsArray.length(); i++) {
                                    JSONObject postObj = postsArray.getJSONObject(i);

                                    // Missing keys take the fallbacks given here: an empty id,
                                    // user_id "user" and content "Post content".
                                    String postId = postObj.optString("id", "");
                                    String userId = postObj.optString("user_id", "user");
                                    String content = postObj.optString("content", "Post content");
                                    // A missing like_count, or one that cannot be read as a
                                    // number, becomes 0.
                                    int likeCount = postObj.optInt("like_count", 0);
                                    // isNull is true for both a missing key and a JSON null, so
                                    // either case shows "User".
                                    String username = postObj.isNull("username") ? "User" : postObj.optString("username");
                                    String profileImage = postObj.optString("user_profile_image", "");

                                    // Use the first entry of the image_urls array, if any
                                    String imageUrl = "";

                                    // Only the first URL of image_urls is kept. A value that is
                                    // not an array throws inside this inner try and leaves
                                    // imageUrl empty, so one bad field does not discard the post.
                                    if (postObj.has("image_urls") && !postObj.isNull("image_urls")) {
                                        try {
                                            JSONArray imageUrlsArray = postObj.getJSONArray("image_urls");
                                            if (imageUrlsArray.length() > 0) {
                                                // Get the first image from the array
                                                imageUrl = imageUrlsArray.getString(0);
                                            }
                                        } catch (Exception arrayException) {
                                            Log.e(TAG, "Error parsing image_urls: " + arrayException.getMessage());
                                            imageUrl = "";
                                        }
                                    }

                                    Log.d(TAG, "Post " + i + " - ID: " + postId + ", Content: " + content + 
                                          ", ImageURL: " + imageUrl + ", Creator: " + username + ", Likes: " + likeCount);

                                    // The last argument is a drawable resource id, passed to the
                                    // model alongside the image URL.
                                    posts.add(new SocialPostModel(
                                            postId, userId, username, content, likeCount,
                                            imageUrl, profileImage, R.drawable.placeholder_post_image));
                                }

                                // Update UI
                                if (posts.isEmpty()) {
                                    // An empty array from the server takes the same path as a
                                    // failed load.
                                    showEmptyPosts();
                                    Log.d(TAG, "No posts found - showing empty state");
                                } else {
                                    // The grid is shown again explicitly because an earlier
                                    // showEmptyPosts call may have hidden it.
                                    mostLikedPostsGrid.setVisibility(View.VISIBLE);
                                    layoutEmptyPosts.setVisibility(View.GONE);
                                    
                                    // Create and set adapter
                                    SocialPostAdapter adapter = new SocialPostAdapter(getContext(), posts);
                                    // Each load builds a new adapter and replaces the previous
                                    // one, so every resume rebuilds the grid.
                                    mostLikedPostsGrid.setAdapter(adapter);
                                    
                                    // Set up item click listener
                                    mostLikedPostsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // position indexes the same posts list the adapter was
                                            // built from, so clicked item and model line up.
                                            SocialPostModel clickedPost = posts.get(position);
                                            
                                            // Navigate to PostDetailActivity
                                            Intent intent = new Intent(getContext(), PostDetailActivity.class);
                                            // Passes the clicked post's id along with two boolean
                                            // flags, from_most_liked and back_to_feed, both true.
                                            intent.putExtra("post_id", clickedPost.getPostId());
                                            intent.putExtra("from_most_liked", true);
                                            intent.putExtra("back_to_feed", true); // For most liked posts, go back to main feed
                                            startActivity(intent);
                                            
                                            Log.d(TAG, "Navigating to post details for post: " + clickedPost.getPostId());
                                        }
                                    });
                                    
                                    Log.d(TAG, "Loaded " + posts.size() + " posts from database");
                                }

                            } catch (Exception e) {
                                // Any parse error, including a missing postId field type mismatch,
                                // hides the grid and shows the empty state.
                                Log.e(TAG, "Error parsing posts: " + e.getMessage());
                                // Show the empty state if parsing fails
                                showEmptyPosts();
                            }
                        });
                    }
                }

                @Override
                public void onError(String error) {
                    // Uses the same detached-fragment guard as onSuccess, so an error after detach
                    // is dropped too.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            Log.e(TAG, "Failed to load posts: " + error);
                            // Show the empty state if API fails
                            showEmptyPosts();
                        });
                    }
                }
            });

        } catch (JSONException e) {
            // If the parameters cannot be built, no RPC is sent and the empty state is shown
            // instead.
            Log.e(TAG, "Error creating RPC parameters: " + e.getMessage());
            showEmptyPosts();
        }
    }

    /**
     * Hide the grid and show the empty state, when there are no posts or loading or parsing them fails
     */
    private void showEmptyPosts() {
        // Called from the RPC callbacks, from parse failures and when building the parameters
        // fails. It hides the grid and shows the empty layout.
        mostLikedPostsGrid.setVisibility(View.GONE);
        if (layoutEmptyPosts != null) {
            layoutEmptyPosts.setVisibility(View.VISIBLE);
        }
    }

}
