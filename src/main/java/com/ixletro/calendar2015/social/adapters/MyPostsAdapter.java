/*
 * Turns a list of SocialPost objects into item_my_post rows, each with an author header, either
 * text or a horizontal image carousel, location and festival tags, like and comment counts, and
 * like, comment, save, share, edit and delete actions. onCreateViewHolder inflates a row and
 * MyPostViewHolder looks up its views once. onBindViewHolder then hands the post at that position
 * to bind, which fills every view and wires each click to one of the seven listener fields. The
 * post list is held by reference and refilled in place by updatePosts, which then triggers a full
 * refresh. For posts with images, setupImageCarousel builds a snapping carousel with indicator
 * dots that follow scrolling, and getRelativeTime renders a post's age as a short label such as
 * "5m ago".
 */
package com.ixletro.calendar2015.social.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.social.models.SocialPost;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyPostsAdapter extends RecyclerView.Adapter<MyPostsAdapter.MyPostViewHolder> {

    /**
     * Used to inflate rows, to start Glide loads, to look up colours and to build the carousel's
     * layout manager and indicator dots.
     */
    private Context context;
    /**
     * Held by reference, not copied, so updatePosts clears and refills the very list passed to the
     * constructor.
     */
    private List<SocialPost> posts;
    /**
     * Each listener field stays null until its setter is called, and a click with no listener set
     * does nothing.
     */
    private OnPostClickListener onPostClickListener;
    private OnPostLikeListener onPostLikeListener;
    private OnPostCommentListener onPostCommentListener;
    private OnPostShareListener onPostShareListener;
    private OnPostSaveListener onPostSaveListener;
    private OnPostEditListener onPostEditListener;
    private OnPostDeleteListener onPostDeleteListener;

    /**
     * Each callback receives the SocialPost bound to the row that was clicked.
     */
    public interface OnPostClickListener {
        void onPostClick(SocialPost post);
    }

    public interface OnPostLikeListener {
        void onPostLike(SocialPost post);
    }

    public interface OnPostCommentListener {
        void onPostComment(SocialPost post);
    }

    public interface OnPostShareListener {
        void onPostShare(SocialPost post);
    }

    public interface OnPostSaveListener {
        void onPostSave(SocialPost post);
    }

    public interface OnPostEditListener {
        void onPostEdit(SocialPost post);
    }

    public interface OnPostDeleteListener {
        void onPostDelete(SocialPost post);
    }

    /**
     * Listeners are not taken here; they are attached through the setters and may be set before or
     * after rows are bound.
     */
    public MyPostsAdapter(Context context, List<SocialPost> posts) {
        this.context = context;
        this.posts = posts;
    }

    @NonNull
    @Override
    public MyPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_post, parent, false);
        return new MyPostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPostViewHolder holder, int position) {
        // position stays within 0..size-1 because getItemCount reports posts.size().
        SocialPost post = posts.get(position);
        holder.bind(post);
    }

    @Override
    public int getItemCount() {
        // The RecyclerView calls this often, so this line logs on every layout pass.
        Log.d("MyPostsAdapter", "getItemCount() returning " + posts.size());
        return posts.size();
    }

    /**
     * Replaces the contents in place rather than swapping the reference, then notifyDataSetChanged
     * rebinds every visible row without item animations; for example, 3 old posts and 5 new ones
     * leave posts.size() at 5.
     */
    public void updatePosts(List<SocialPost> newPosts) {
        Log.d("MyPostsAdapter", "updatePosts called with " + newPosts.size() + " posts");
        posts.clear();
        posts.addAll(newPosts);
        Log.d("MyPostsAdapter", "After update, posts.size() = " + posts.size());
        notifyDataSetChanged();
    }

    public void setOnPostClickListener(OnPostClickListener listener) {
        this.onPostClickListener = listener;
    }

    public void setOnPostLikeListener(OnPostLikeListener listener) {
        this.onPostLikeListener = listener;
    }

    public void setOnPostCommentListener(OnPostCommentListener listener) {
        this.onPostCommentListener = listener;
    }

    public void setOnPostShareListener(OnPostShareListener listener) {
        this.onPostShareListener = listener;
    }

    public void setOnPostSaveListener(OnPostSaveListener listener) {
        this.onPostSaveListener = listener;
    }

    public void setOnPostEditListener(OnPostEditListener listener) {
        this.onPostEditListener = listener;
    }

    public void setOnPostDeleteListener(OnPostDeleteListener listener) {
        this.onPostDeleteListener = listener;
    }

    /**
     * Inner rather than static so that bind and the click lambdas can read the adapter's context
     * and listener fields.
     */
    public class MyPostViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ivUserAvatar;
        private TextView tvUsername;
        private TextView tvPremiumBadge;
        private ImageView ivVerifiedBadge;
        private TextView tvPostTime;
        private ImageView ivPostMenu;
        private LinearLayout layoutEnhancedText;
        private TextView tvEnhancedText;
        private TextView tvPostContent;
        private androidx.recyclerview.widget.RecyclerView recyclerPostImages;
        private LinearLayout layoutCarouselIndicators;
        private LinearLayout layoutTags;
        private TextView tvLocationTag;
        private TextView tvCommunityTag;
        private TextView tvReactionSummary;
        private LinearLayout layoutLike;
        private ImageView ivLikeIcon;
        private TextView tvLikeText;
        private LinearLayout layoutComment;
        private ImageView ivCommentIcon;
        private TextView tvCommentText;
        private LinearLayout layoutSave;
        private ImageView ivSaveIcon;
        private TextView tvSaveText;
        private LinearLayout layoutShare;
        private ImageView ivShareIcon;
        private TextView tvShareText;
        private Button btnEditPost;
        private Button btnDeletePost;

        /**
         * Views are looked up once per row here, so bind only updates them while scrolling.
         */
        public MyPostViewHolder(@NonNull View itemView) {
            super(itemView);

            ivUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            tvUsername = itemView.findViewById(R.id.tv_username);
            tvPremiumBadge = itemView.findViewById(R.id.tv_premium_badge);
            ivVerifiedBadge = itemView.findViewById(R.id.iv_verified_badge);
            tvPostTime = itemView.findViewById(R.id.tv_post_time);
            ivPostMenu = itemView.findViewById(R.id.iv_post_menu);
            layoutEnhancedText = itemView.findViewById(R.id.layout_enhanced_text);
            tvEnhancedText = itemView.findViewById(R.id.tv_enhanced_text);
            tvPostContent = itemView.findViewById(R.id.tv_post_content);
            recyclerPostImages = itemView.findViewById(R.id.recycler_post_images);
            layoutCarouselIndicators = itemView.findViewById(R.id.layout_carousel_indicators);
            layoutTags = itemView.findViewById(R.id.layout_tags);
            tvLocationTag = itemView.findViewById(R.id.tv_location_tag);
            tvCommunityTag = itemView.findViewById(R.id.tv_community_tag);
            tvReactionSummary = itemView.findViewById(R.id.tv_reaction_summary);
            layoutLike = itemView.findViewById(R.id.layout_like);
            ivLikeIcon = itemView.findViewById(R.id.iv_like_icon);
            tvLikeText = itemView.findViewById(R.id.tv_like_text);
            layoutComment = itemView.findViewById(R.id.layout_comment);
            ivCommentIcon = itemView.findViewById(R.id.iv_comment_icon);
            tvCommentText = itemView.findViewById(R.id.tv_comment_text);
            layoutSave = itemView.findViewById(R.id.layout_save);
            ivSaveIcon = itemView.findViewById(R.id.iv_save_icon);
            tvSaveText = itemView.findViewById(R.id.tv_save_text);
            layoutShare = itemView.findViewById(R.id.layout_share);
            ivShareIcon = itemView.findViewById(R.id.iv_share_icon);
            tvShareText = itemView.findViewById(R.id.tv_share_text);
            btnEditPost = itemView.findViewById(R.id.btn_edit_post);
            btnDeletePost = itemView.findViewById(R.id.btn_delete_post);
        }

        /**
         * Holders are recycled, so bind sets each view's content or visibility in both branches of
         * every choice; a view left untouched would keep the previous post's state.
         */
        public void bind(SocialPost post) {
            Log.d("MyPostsAdapter", "Binding post: " + post.getPostId() + ", content: " + post.getContent());
            Log.d("MyPostsAdapter", "Post data - Username: " + post.getUsername() + ", ProfileImage: " + post.getUserProfileImage() + ", CreatedAt: " + post.getCreatedAt());

            // Set user info
            if (post.getUserProfileImage() != null && !post.getUserProfileImage().isEmpty()) {
                Log.d("MyPostsAdapter", "Loading user profile image: " + post.getUserProfileImage());
                // The default avatar serves both as the placeholder while loading and as the image
                // on failure.
                Glide.with(context)
                        .load(post.getUserProfileImage())
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                        .circleCrop()
                        .into(ivUserAvatar);
            } else {
                Log.d("MyPostsAdapter", "No profile image URL, using default avatar");
                // Setting the resource directly also replaces an avatar left over from a recycled
                // row.
                ivUserAvatar.setImageResource(R.drawable.ic_default_avatar);
            }

            if (post.getUsername() != null && !post.getUsername().isEmpty()) {
                Log.d("MyPostsAdapter", "Setting username: " + post.getUsername());
                tvUsername.setText(post.getUsername());
            } else {
                Log.d("MyPostsAdapter", "No username, using default 'User'");
                // A null or empty username falls back to the literal "User".
                tvUsername.setText("User");
            }

            if (post.isPremiumUser()) {
                tvPremiumBadge.setVisibility(View.VISIBLE);
            } else {
                tvPremiumBadge.setVisibility(View.GONE);
            }

            // Verification badge is always hidden
            ivVerifiedBadge.setVisibility(View.GONE);

            // Set post time
            tvPostTime.setText(getRelativeTime(post.getCreatedAt()));

            // Check if this is an enhanced text post
            if (post.isTextPostEnhanced()) {
                // For enhanced text posts both text views are hidden, so the body shows only the
                // images, or nothing when there are none.
                Log.d("MyPostsAdapter", "Processing enhanced text post - hasImages: " + post.hasImages() + ", imageCount: " + post.getImageCount());
                layoutEnhancedText.setVisibility(View.GONE);
                tvPostContent.setVisibility(View.GONE);

                // findViewById returns null when the layout lacks recycler_post_images, so both
                // branches guard against that before touching the carousel.
                if (post.hasImages() && recyclerPostImages != null) {
                    Log.d("MyPostsAdapter", "Enhanced text post has images, showing RecyclerView");
                    recyclerPostImages.setVisibility(View.VISIBLE);
                    recyclerPostImages.setBackgroundColor(context.getResources().getColor(R.color.iron_light));
                    setupImageCarousel(post);
                } else if (recyclerPostImages != null) {
                    Log.d("MyPostsAdapter", "Enhanced text post has no images, hiding RecyclerView");
                    recyclerPostImages.setVisibility(View.GONE);
                }
            } else {
                // Set content for regular posts
                if (post.getImageUrls() != null && !post.getImageUrls().isEmpty()) {
                    // A regular post with at least one image URL shows the carousel in place of
                    // its text, and the content text appears only when there are no images.
                    layoutEnhancedText.setVisibility(View.GONE);
                    tvPostContent.setVisibility(View.GONE);
                    recyclerPostImages.setVisibility(View.VISIBLE);
                    recyclerPostImages.setBackgroundColor(context.getResources().getColor(R.color.iron_light));
                    setupImageCarousel(post);
                } else {
                    layoutEnhancedText.setVisibility(View.GONE);
                    recyclerPostImages.setVisibility(View.GONE);
                    tvPostContent.setVisibility(View.VISIBLE);
                    tvPostContent.setText(post.getContent());
                }
            }

            // Set tags
            boolean hasLocation = post.getLocationTag() != null && !post.getLocationTag().isEmpty() && !post.getLocationTag().equalsIgnoreCase("null");
            // A tag counts as absent when it is null, empty or the literal string "null" in any
            // case; for example, a location of "NULL" hides the location tag.
            boolean hasEvent = post.getFestivalTag() != null && !post.getFestivalTag().isEmpty() && !post.getFestivalTag().equalsIgnoreCase("null");

            // The tag row is always shown, and missing tags use INVISIBLE rather than GONE, so
            // each tag keeps its space and the row height does not change.
            layoutTags.setVisibility(View.VISIBLE);

            if (hasLocation) {
                tvLocationTag.setText("📍 " + post.getLocationTag());
                tvLocationTag.setVisibility(View.VISIBLE);
            } else {
                tvLocationTag.setVisibility(View.INVISIBLE);
            }

            if (hasEvent) {
                tvCommunityTag.setText("🎉 " + post.getFestivalTag());
                tvCommunityTag.setVisibility(View.VISIBLE);
            } else {
                tvCommunityTag.setVisibility(View.INVISIBLE);
            }

            // Set reaction summary: "❤️ {like_count}"
            tvReactionSummary.setText("❤️ " + post.getLikeCount());

            // Set interaction counts
            tvCommentText.setText(post.getCommentCount() + " COMMENTS");

            // Update like icon based on like state
            if (post.isLikedByCurrentUser()) {
                // The like state picks both the drawable and its tint, and both are set in each
                // branch so a recycled row never keeps the other state's colour.
                ivLikeIcon.setImageResource(R.drawable.ic_heart_filled);
                ivLikeIcon.setColorFilter(context.getResources().getColor(R.color.red));
            } else {
                ivLikeIcon.setImageResource(R.drawable.ic_heart_outline);
                ivLikeIcon.setColorFilter(context.getResources().getColor(R.color.monsoon));
            }

            // Update save/star icon based on star state
            if (post.isStarredByCurrentUser()) {
                ivSaveIcon.setImageResource(R.drawable.ic_star_filled);
                ivSaveIcon.setColorFilter(context.getResources().getColor(R.color.yellow));
            } else {
                ivSaveIcon.setImageResource(R.drawable.ic_star_outline);
                ivSaveIcon.setColorFilter(context.getResources().getColor(R.color.monsoon));
            }

            // Set click listeners
            itemView.setOnClickListener(v -> {
                // Each lambda captures this bind's post and reads the listener field only when
                // clicked, so a listener set after binding still fires; rebinding replaces these
                // lambdas with ones for the new post.
                if (onPostClickListener != null) {
                    onPostClickListener.onPostClick(post);
                }
            });

            layoutLike.setOnClickListener(v -> {
                if (onPostLikeListener != null) {
                    onPostLikeListener.onPostLike(post);
                }
            });

            layoutComment.setOnClickListener(v -> {
                if (onPostCommentListener != null) {
                    onPostCommentListener.onPostComment(post);
                }
            });

            layoutSave.setOnClickListener(v -> {
                if (onPostSaveListener != null) {
                    onPostSaveListener.onPostSave(post);
                }
            });

            layoutShare.setOnClickListener(v -> {
                if (onPostShareListener != null) {
                    onPostShareListener.onPostShare(post);
                }
            });

            // Edit and Delete button listeners
            btnEditPost.setOnClickListener(v -> {
                // Edit and delete only forward the post to their listeners.
                if (onPostEditListener != null) {
                    onPostEditListener.onPostEdit(post);
                }
            });

            btnDeletePost.setOnClickListener(v -> {
                if (onPostDeleteListener != null) {
                    onPostDeleteListener.onPostDelete(post);
                }
            });
        }

        /**
         * Sets up the carousel for one post: a horizontal layout manager, one-page snapping, the
         * image adapter and indicator dots, plus scroll tracking when there are two or more
         * images.
         */
        private void setupImageCarousel(SocialPost post) {
            Log.d("MyPostsAdapter", "setupImageCarousel called for post with " + post.getImageCount() + " images");

            if (recyclerPostImages == null) {
                Log.d("MyPostsAdapter", "recyclerPostImages is null, returning");
                return;
            }

            // A new layout manager is made on each bind, and the scroll listener below keeps this
            // same instance to read the visible page.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerPostImages.setLayoutManager(layoutManager);

            // attachToRecyclerView throws IllegalStateException when an OnFlingListener is already
            // set, and a recycled row keeps the snap helper from its earlier bind, so one is
            // attached only the first time.
            if (recyclerPostImages.getOnFlingListener() == null) {
                androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerPostImages);
            }

            // Keeps the carousel out of nested scrolling with the outer list.
            recyclerPostImages.setNestedScrollingEnabled(false);
            recyclerPostImages.setClickable(true);
            recyclerPostImages.setFocusable(true);

            // A tap on any carousel image ignores which URL was tapped and opens the whole post
            // through onPostClickListener.
            ImageCarouselAdapter adapter = new ImageCarouselAdapter(context, post.getImageUrls(),
                    imageUrl -> {
                        if (onPostClickListener != null) {
                            onPostClickListener.onPostClick(post);
                        }
                    });
            recyclerPostImages.setAdapter(adapter);

            setupCarouselIndicators(post);

            // Posts with a single image have no dots, so they need no scroll tracking.
            if (post.getImageUrls() != null && post.getImageUrls().size() > 1) {
                recyclerPostImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Runs on every scroll step, so the highlighted dot changes during the
                        // swipe rather than after it.
                        updateCarouselIndicators(post, layoutManager);
                    }
                });
            }
        }

        /**
         * Draws one dot per image and highlights the first, because a new carousel starts at page
         * 0; for example, 3 images give 3 dots with dot 0 in main_color. A null list or one with 0
         * or 1 image hides the dot row.
         */
        private void setupCarouselIndicators(SocialPost post) {
            LinearLayout indicatorLayout = itemView.findViewById(R.id.layout_carousel_indicators);
            if (indicatorLayout != null && post.getImageUrls() != null && post.getImageUrls().size() > 1) {
                indicatorLayout.setVisibility(View.VISIBLE);
                // Removing the old dots first keeps a recycled row from adding to the previous
                // post's dots.
                indicatorLayout.removeAllViews();

                for (int i = 0; i < post.getImageUrls().size(); i++) {
                    View indicator = new View(context);
                    // LayoutParams sizes and margins are raw pixels, so the dots' physical size
                    // depends on screen density.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                    params.setMargins(8, 0, 8, 0);
                    indicator.setLayoutParams(params);

                    if (i == 0) {
                        indicator.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                    } else {
                        indicator.setBackgroundColor(context.getResources().getColor(R.color.iron_light));
                    }

                    indicatorLayout.addView(indicator);
                }
            } else if (indicatorLayout != null) {
                indicatorLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Highlights the dot whose index equals the first visible page, and
         * findFirstVisibleItemPosition counts partly visible pages. Example: when swiping from
         * page 0 to page 1, dot 0 stays lit until page 0 has left the view completely.
         */
        private void updateCarouselIndicators(SocialPost post, LinearLayoutManager layoutManager) {
            LinearLayout indicatorLayout = itemView.findViewById(R.id.layout_carousel_indicators);
            if (indicatorLayout != null && post.getImageUrls() != null && post.getImageUrls().size() > 1) {
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int totalItems = post.getImageUrls().size();

                // Loops over the dots that exist rather than over the image count, so it only
                // recolours the dots built by setupCarouselIndicators.
                for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                    View indicator = indicatorLayout.getChildAt(i);
                    // Highlight the current position
                    if (i == firstVisiblePosition) {
                        indicator.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                    } else {
                        indicator.setBackgroundColor(context.getResources().getColor(R.color.iron_light));
                    }
                }
                Log.d("MyPostsAdapter", "Updated indicators for position: " + firstVisiblePosition);
            }
        }
    }

    /**
     * Picks the largest unit whose threshold the elapsed time is below and truncates toward zero.
     * For example, 90 minutes (5,400,000 ms) gives "1h ago" and 20 days gives "2w ago". A null
     * date, a date less than a minute old and any future date (negative diff) all give "now".
     */
    private String getRelativeTime(java.util.Date date) {
        if (date == null) {
            return "now";
        }

        long now = System.currentTimeMillis();
        long diff = now - date.getTime();

        // The thresholds are int products that are compared against a long; the largest,
        // 7*24*60*60*1000 = 604,800,000, stays within int range.
        if (diff < 60 * 1000) {
            return "now";
        } else if (diff < 60 * 60 * 1000) {
            long minutes = diff / (60 * 1000);
            return minutes + "m ago";
        } else if (diff < 24 * 60 * 60 * 1000) {
            long hours = diff / (60 * 60 * 1000);
            return hours + "h ago";
        } else if (diff < 7 * 24 * 60 * 60 * 1000) {
            long days = diff / (24 * 60 * 60 * 1000);
            return days + "d ago";
        } else {
            long weeks = diff / (7 * 24 * 60 * 60 * 1000);
            return weeks + "w ago";
        }
    }
}
