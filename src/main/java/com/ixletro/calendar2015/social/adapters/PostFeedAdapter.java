/*
 * Drives a vertical social feed in a RecyclerView: it turns a list of SocialPost objects into post
 * rows and inserts one divider row before the first non-premium post. The adapter keeps the
 * divider's adapter position in dividerPosition and maps each adapter position back to a list
 * index, so getItemCount, getItemViewType and onBindViewHolder must agree on that mapping. Each
 * row is bound by PostViewHolder.bind, which fills the header, caption, image carousel, tags and
 * counters. It also wires clicks to the listener fields, which are read only when a click happens.
 * updatePosts must recompute the divider before notifying, since every position lookup depends on
 * it.
 */
package com.ixletro.calendar2015.social.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.social.models.SocialPost;

import java.util.Date;
import java.util.List;

/**
 * Row positions are offset by one after the divider. With posts [premium, premium, regular,
 * regular], dividerPosition is 2 and there are 5 rows: rows 0 and 1 show posts 0 and 1, row 2 is
 * the divider, and rows 3 and 4 show posts 2 and 3.
 */
public class PostFeedAdapter extends RecyclerView.Adapter<PostFeedAdapter.PostViewHolder> {

    /**
     * The list reference is held directly, not copied. It must be non-null whenever RecyclerView
     * queries the adapter, because getItemCount reads its size without a null check.
     */
    private List<SocialPost> posts;
    /**
     * Used for layout inflation, resources, colors, Glide requests and the popup menu.
     */
    private Context context;
    /**
     * Every listener field below may be null, and each click handler checks for null before
     * calling it. Click lambdas read these fields at click time, so a setter call takes effect on
     * rows that are already bound.
     */
    private OnPostClickListener onPostClickListener;
    private OnPostLikeListener onPostLikeListener;
    private OnPostCommentListener onPostCommentListener;
    private OnPostShareListener onPostShareListener;
    private OnPostSaveListener onPostSaveListener;
    /**
     * Not set by the constructor, so it stays null until setOnPostOptionsListener is called. Until
     * then the report menu item is consumed but does nothing.
     */
    private OnPostOptionsListener onPostOptionsListener;

    // Track divider position
    private int dividerPosition = -1;

    // View types
    private static final int VIEW_TYPE_REGULAR_POST = 0;
    /**
     * Enhanced and regular posts inflate the same layout, but separate view type values keep their
     * holders in separate recycle pools.
     */
    private static final int VIEW_TYPE_ENHANCED_POST = 1;
    /**
     * Holders of this type are never bound. Their layout may lack the post view ids, so their
     * PostViewHolder fields can be null.
     */
    private static final int VIEW_TYPE_DIVIDER = 2;

    // Debug logging method (no-op)
    private static void debugLog(String tag, String message) {
        // Debug logs disabled
    }

    /**
     * Computes the divider position immediately so that the first getItemCount call already
     * includes the divider row.
     */
    public PostFeedAdapter(Context context, List<SocialPost> posts,
                          OnPostClickListener onPostClickListener,
                          OnPostLikeListener onPostLikeListener,
                          OnPostCommentListener onPostCommentListener,
                          OnPostShareListener onPostShareListener,
                          OnPostSaveListener onPostSaveListener) {
        this.context = context;
        this.posts = posts;
        this.onPostClickListener = onPostClickListener;
        this.onPostLikeListener = onPostLikeListener;
        this.onPostCommentListener = onPostCommentListener;
        this.onPostShareListener = onPostShareListener;
        this.onPostSaveListener = onPostSaveListener;
        calculateDividerPosition();
    }

    // Calculate where to show the divider
    private void calculateDividerPosition() {
        // The value is reset first, so a list that has no non-premium post leaves no divider
        // behind from an earlier list.
        dividerPosition = -1;

        // A null or empty list gives no divider. getItemCount still needs a non-null list, though.
        if (posts == null || posts.isEmpty()) {
            return;
        }

        // Find first non-premium post
        for (int i = 0; i < posts.size(); i++) {
            SocialPost post = posts.get(i);
            // The scan stops at the first post that is not premium. If post 0 is not premium, the
            // divider sits at the very top, above every post.
            if (!post.isPremiumPost()) {
                dividerPosition = i;
                return;  // Stop here - divider goes BEFORE the first regular post
            }
        }

        // If all posts are premium, no divider needed
    }

    /**
     * Picks the row type from the divider position and, for post rows, from the post's enhanced
     * flag.
     */
    @Override
    public int getItemViewType(int position) {
        // Check if this position should be the divider
        if (dividerPosition >= 0 && position == dividerPosition) {
            // Checked before any list access, because the divider row has no post of its own.
            return VIEW_TYPE_DIVIDER;
        }

        // Adjust position for posts when there's a divider
        int postIndex = position;
        // Rows after the divider are shifted back by one to reach their list index. Rows before it
        // map one to one.
        if (dividerPosition >= 0 && position > dividerPosition) {
            postIndex = position - 1;  // Account for divider
        }

        // For any row that is not the divider, postIndex stays within 0 to posts.size() - 1,
        // because the count is the post count plus at most one.
        SocialPost post = posts.get(postIndex);
        if (post.isTextPostEnhanced()) {
            return VIEW_TYPE_ENHANCED_POST;
        }
        return VIEW_TYPE_REGULAR_POST;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // The view type comes from getItemViewType, so a divider holder is only ever created for
        // the divider row.
        if (viewType == VIEW_TYPE_DIVIDER) {
            // Inflate divider layout
            view = LayoutInflater.from(context).inflate(R.layout.item_feed_posts_divider, parent, false);
        } else if (viewType == VIEW_TYPE_ENHANCED_POST) {
            // Enhanced posts use the same layout as regular posts
            view = LayoutInflater.from(context).inflate(R.layout.item_social_post, parent, false);
        } else {
            // Regular post layout
            view = LayoutInflater.from(context).inflate(R.layout.item_social_post, parent, false);
        }

        return new PostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        // Arguments to debugLog are still built on every call, even though the method body does
        // nothing.
        debugLog("PostFeedAdapter", "onBindViewHolder called for position " + position);

        // Skip binding if this is the divider position
        if (dividerPosition >= 0 && position == dividerPosition) {
            // The divider holder keeps its inflated layout as-is, because there is nothing to bind
            // to it.
            debugLog("PostFeedAdapter", "Position " + position + " is divider, returning");
            return;  // Don't bind data to divider
        }

        // Adjust position for posts when there's a divider
        int postIndex = position;
        // The same index shift as in getItemViewType. The two must stay identical, or rows would
        // show the wrong post.
        if (dividerPosition >= 0 && position > dividerPosition) {
            postIndex = position - 1;  // Account for divider
        }

        SocialPost post = posts.get(postIndex);
        debugLog("PostFeedAdapter", "Binding post at position " + postIndex + " to holder");
        holder.bind(post);
    }

    @Override
    public int getItemCount() {
        // Return posts count plus divider (if present)
        int count = posts.size();
        // One extra row when a divider exists. For 4 posts with dividerPosition 2, the count is 5.
        if (dividerPosition >= 0) {
            count += 1;  // Add 1 for divider
        }
        debugLog("PostFeedAdapter", "getItemCount called, returning " + count + " (posts: " + posts.size() + ")");
        // Guarded so that the debug message does not read posts.get(0) on an empty list.
        if (posts.size() > 0) {
            debugLog("PostFeedAdapter", "First post username: " + posts.get(0).getUsername());
        }
        return count;
    }

    /**
     * Replacing a listener needs no rebind, because the click lambdas read the field when they
     * fire.
     */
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

    /**
     * The only way to enable the report-user action in the options popup.
     */
    public void setOnPostOptionsListener(OnPostOptionsListener listener) {
        this.onPostOptionsListener = listener;
    }

    /**
     * newPosts must be non-null, because its size is read for the debug message before the
     * assignment.
     */
    public void updatePosts(List<SocialPost> newPosts) {
        debugLog("PostFeedAdapter", "updatePosts called with " + newPosts.size() + " posts");
        this.posts = newPosts;
        debugLog("PostFeedAdapter", "Posts list updated, now has " + this.posts.size() + " posts");
        // This must run before notifyDataSetChanged. RecyclerView re-queries the count and the
        // view types right away, and a stale divider index would shift rows or index past the end
        // of the list.
        calculateDividerPosition();  // Recalculate divider position
        notifyDataSetChanged();
        debugLog("PostFeedAdapter", "notifyDataSetChanged called");
    }

    // Show options menu (3 dots)
    private void showOptionsMenu(View anchor, SocialPost post) {
        // A new popup is built for each tap, anchored to the tapped three-dots view, and the post
        // is captured for the menu callback.
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.post_options_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the item as handled even when no options listener is set.
                // Any other item returns false and is left to the default handling.
                if (item.getItemId() == R.id.action_report_user) {
                    if (onPostOptionsListener != null) {
                        onPostOptionsListener.onReportUser(post);
                    }
                    return true;
                }
                return false;
            }
        });

        popupMenu.show();
    }

    // Truncates the caption to two lines followed by "Read more..."
    private String formatCaptionWithReadMore(TextView textView, String fullText) {
        // A null or empty caption yields an empty string, so the caller shows nothing and adds no
        // link.
        if (fullText == null || fullText.isEmpty()) return "";

        // Get available width (account for padding)
        TextPaint paint = textView.getPaint();
        // The width is the measured view width minus horizontal padding. Before the first layout
        // pass this is zero or negative.
        int availableWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

        // If view isn't measured yet, use screen width
        if (availableWidth <= 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The fallback uses the screen width minus 24 dp. For example, 1080 px at density 3
            // gives 1080 - 72 = 1008 px.
            availableWidth = metrics.widthPixels - (int)(24 * metrics.density); // 12dp padding each side
        }

        // Create StaticLayout to measure
        StaticLayout staticLayout = new StaticLayout(fullText, paint, availableWidth,
            Layout.Alignment.ALIGN_NORMAL, 1f, textView.getLineSpacingExtra() / textView.getTextSize(), false);

        // Check if text exceeds 2 lines
        if (staticLayout.getLineCount() <= 2) {
            // Captions that fit in one or two lines at this width are returned unchanged, with no
            // suffix.
            return fullText;
        }

        // Find where to cut off (we want approximately 1-2 lines of text + "Read more...")
        String readMoreText = " Read more...";
        // This width is computed but not used by the checks below.
        int readMoreWidth = (int) paint.measureText(readMoreText);

        // Get the text for 2 lines
        int line1End = staticLayout.getLineEnd(1);  // End of the second line (0-indexed)
        // getLineEnd(1) is the character offset just past the second laid-out line, so the first
        // two lines are kept as the starting cut.
        String visibleText = fullText.substring(0, Math.min(line1End, fullText.length()));

        // Fine-tune: remove characters until we're sure "Read more..." fits
        while ((int)paint.measureText(visibleText + readMoreText) > availableWidth * 2 && visibleText.length() > 0) {
            // Characters are dropped one at a time until the kept text plus the suffix, measured
            // as one run, fits within twice the available width. The length check stops the loop
            // at an empty string.
            visibleText = visibleText.substring(0, visibleText.length() - 1);
        }

        // Make sure we don't cut in the middle of a word
        visibleText = visibleText.trim();
        int lastSpace = visibleText.lastIndexOf(' ');
        // The cut moves back to the last space only if that space is within the last 10
        // characters. For a 50-character string with its last space at index 45, 45 > 40, so the
        // text ends before that word. A space at index 30 would be ignored, and the word stays
        // cut.
        if (lastSpace > 0 && lastSpace > visibleText.length() - 10) {
            visibleText = visibleText.substring(0, lastSpace);
        }

        return visibleText + readMoreText;
    }

    private void makeReadMoreClickable(TextView textView, String fullText, SocialPost post) {
        String readMorePart = "Read more...";
        // The span starts at the first occurrence of the suffix and runs to the end of the text.
        // If the suffix is not present, the view keeps its plain text.
        int readMoreStart = fullText.indexOf(readMorePart);

        if (readMoreStart < 0) return;

        SpannableString spannableString = new SpannableString(fullText);

        // Make "Read more..." look like a link
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
            context.getResources().getColor(R.color.colorPrimary));
        // The color span paints from the suffix start to the end of the string.
        spannableString.setSpan(colorSpan, readMoreStart, fullText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Make it clickable
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Navigate to post detail
                if (onPostClickListener != null) {
                    onPostClickListener.onPostClick(post);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.colorPrimary));
            }
        };

        // The clickable span covers the same range as the color span. Its updateDrawState removes
        // the underline and sets the primary color so that the link style matches.
        spannableString.setSpan(clickableSpan, readMoreStart, fullText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // LinkMovementMethod is needed for the TextView to send taps to ClickableSpan. A
        // transparent highlight avoids a colored flash on tap.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);  // Remove the highlight on click
    }

    // ViewHolder class
    class PostViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivUserAvatar;
        private TextView tvUsername;
        private TextView tvPremiumBadge;
        private ImageView ivVerifiedBadge;
        private TextView tvPostTime;
        private ImageView ivMoreOptions;
        private TextView tvPostContent;
        private RecyclerView recyclerPostImages;
        private LinearLayout layoutTags;
        private TextView tvLocationTag;
        private TextView tvFestivalTag;
        private LinearLayout layoutLike;
        private ImageView ivLikeIcon;
        private TextView tvReactionSummary;
        private LinearLayout layoutComment;
        private ImageView ivCommentIcon;
        private TextView tvCommentText;
        private LinearLayout layoutSave;
        private ImageView ivSaveIcon;
        private LinearLayout layoutShare;
        private ImageView ivShareIcon;
        private RecyclerView.OnScrollListener carouselScrollListener;

        /**
         * Looks up every view once. Ids absent from the inflated layout, as in the divider layout,
         * leave their fields null.
         */
        public PostViewHolder(@NonNull View itemView) {
            super(itemView);

            ivUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            tvUsername = itemView.findViewById(R.id.tv_username);
            tvPremiumBadge = itemView.findViewById(R.id.tv_premium_badge);
            ivVerifiedBadge = itemView.findViewById(R.id.iv_verified_badge);
            tvPostTime = itemView.findViewById(R.id.tv_post_time);
            ivMoreOptions = itemView.findViewById(R.id.iv_more_options);
            tvPostContent = itemView.findViewById(R.id.tv_post_content);
            recyclerPostImages = itemView.findViewById(R.id.recycler_post_images);
            layoutTags = itemView.findViewById(R.id.layout_tags);
            tvLocationTag = itemView.findViewById(R.id.tv_location_tag);
            tvFestivalTag = itemView.findViewById(R.id.tv_festival_tag);
            layoutLike = itemView.findViewById(R.id.layout_like);
            ivLikeIcon = itemView.findViewById(R.id.iv_like_icon);
            tvReactionSummary = itemView.findViewById(R.id.tv_reaction_summary);
            layoutComment = itemView.findViewById(R.id.layout_comment);
            ivCommentIcon = itemView.findViewById(R.id.iv_comment_icon);
            tvCommentText = itemView.findViewById(R.id.tv_comment_text);
            layoutSave = itemView.findViewById(R.id.layout_save);
            ivSaveIcon = itemView.findViewById(R.id.iv_save_icon);
            layoutShare = itemView.findViewById(R.id.layout_share);
            ivShareIcon = itemView.findViewById(R.id.iv_share_icon);

            // Note: Post click, like, comment, share listeners are set in bind() method
        }

        /**
         * Runs on every rebind of a recycled holder. Every visibility, text and listener that may
         * differ between posts is set again here, so no state carries over from the previous post.
         */
        public void bind(SocialPost post) {
            // Set username
            if (tvUsername != null) {
                tvUsername.setText(post.getUsername());
            } else {
                // A missing username view is logged rather than thrown, and binding continues.
                Log.e("PostFeedAdapter", "tvUsername is NULL! Cannot set username");
            }

            // The timestamp is rendered relative to the current clock and is only refreshed when
            // the row is bound again.
            if (tvPostTime != null) {
                // Set time with actual time ago
                tvPostTime.setText(getRelativeTime(post.getCreatedAt()));
            }

            // Load user avatar with Glide
            if (ivUserAvatar != null) {
                String avatarUrl = post.getUserProfileImage();
                if (avatarUrl != null && !avatarUrl.isEmpty()) {
                    Glide.with(context)
                            .load(avatarUrl)
                            .placeholder(R.drawable.ic_default_avatar)
                            .error(R.drawable.ic_default_avatar)
                            .circleCrop()
                            .thumbnail(0.1f) // Load a 10% sized thumbnail first for blur-up effect
                            .skipMemoryCache(false) // Use memory cache
                            .into(ivUserAvatar);
                } else {
                    // Clearing cancels any Glide load still pending on this recycled view, so an
                    // earlier post's avatar cannot arrive later and replace the default image.
                    Glide.with(context).clear(ivUserAvatar);
                    ivUserAvatar.setImageResource(R.drawable.ic_default_avatar);
                }
            }

            // Click on user image to view profile
            if (ivUserAvatar != null) {
                ivUserAvatar.setOnClickListener(v -> {
                    if (onPostClickListener != null) {
                        onPostClickListener.onUserClick(post.getUserId());
                    }
                });
            }

            // Click on username to view profile
            if (tvUsername != null) {
                tvUsername.setOnClickListener(v -> {
                    if (onPostClickListener != null) {
                        onPostClickListener.onUserClick(post.getUserId());
                    }
                });
            }

            // Click on 3 dots for options (report user, etc.)
            if (ivMoreOptions != null) {
                ivMoreOptions.setOnClickListener(v -> {
                    showOptionsMenu(v, post);
                });
            }

            // Handle premium badge
            if (tvPremiumBadge != null) {
                // The badge is hidden with GONE for non-premium authors, so it takes no space in
                // the header row.
                if (post.isPremiumUser()) {
                    tvPremiumBadge.setVisibility(View.VISIBLE);
                    tvPremiumBadge.setText("\ud83d\udc51");
                } else {
                    tvPremiumBadge.setVisibility(View.GONE);
                }
            }

            // Handle enhanced text posts (text-only with enhancement flag)
            if (post.isTextPostEnhanced()) {
                // Update username
                if (tvUsername != null) {
                    tvUsername.setText(post.getUsername());
                }

                // Load profile image in header
                if (ivUserAvatar != null) {
                    String avatarUrl = post.getUserProfileImage();
                    if (avatarUrl != null && !avatarUrl.isEmpty()) {
                        Glide.with(context)
                                .load(avatarUrl)
                                .placeholder(R.drawable.ic_default_avatar)
                                .error(R.drawable.ic_default_avatar)
                                .circleCrop()
                                .thumbnail(0.1f) // Load a 10% sized thumbnail first for blur-up effect
                                .skipMemoryCache(false) // Use memory cache
                                .into(ivUserAvatar);
                    }
                }

                // Hide regular caption TextView
                if (tvPostContent != null) {
                    // Enhanced posts show no caption. The regular branch sets the caption back to
                    // VISIBLE when a recycled holder is reused for a regular post.
                    tvPostContent.setVisibility(View.GONE);
                }

                // Hide enhanced text container
                TextView tvEnhancedText = (TextView) itemView.findViewById(R.id.tv_enhanced_text_content);
                // These two views are looked up on each bind rather than cached, and they may not
                // exist in the layout, hence the null checks.
                LinearLayout layoutEnhancedTextContainer = (LinearLayout) itemView.findViewById(R.id.layout_enhanced_text_container);
                if (tvEnhancedText != null) {
                    tvEnhancedText.setVisibility(View.GONE);
                }
                if (layoutEnhancedTextContainer != null) {
                    layoutEnhancedTextContainer.setVisibility(View.GONE);
                }

                // Show image if available
                if (post.hasImages() && recyclerPostImages != null) {
                    // Images for enhanced posts use the same carousel setup as regular posts.
                    recyclerPostImages.setVisibility(View.VISIBLE);
                    // Light background behind images
                    recyclerPostImages.setBackgroundColor(context.getResources().getColor(R.color.iron_light));
                    setupImageCarousel(post);
                } else if (recyclerPostImages != null) {
                    recyclerPostImages.setVisibility(View.GONE);
                }
            } else {
                // Regular post display
                String caption = post.getContent();
                // The tag marks which post this view currently shows. The deferred runnable below
                // compares against it.
                tvPostContent.setTag(post);
                if (caption != null && !caption.isEmpty()) {
                    tvPostContent.setText(caption);
                    tvPostContent.setVisibility(View.VISIBLE);
    
                    // Use post to get measurements after text is laid out
                    tvPostContent.post(() -> {
                        // post() runs after layout, so the view has a real width to measure. By
                        // then the holder may have been recycled for another post, and the tag
                        // check drops the stale update instead of writing this caption into
                        // another row.
                        if (tvPostContent.getTag() != post) return;
                        String displayText = formatCaptionWithReadMore(tvPostContent, caption);
                        tvPostContent.setText(displayText);
    
                        // If text was truncated, add click handler to "Read more..."
                        if (displayText.contains("Read more...")) {
                            makeReadMoreClickable(tvPostContent, displayText, post);
                        }
                    });
                } else {
                    // An empty caption still leaves the view VISIBLE, with no text.
                    tvPostContent.setText("");
                    tvPostContent.setVisibility(View.VISIBLE);
                }
    
                // Setup images gallery
                if (post.hasImages() && recyclerPostImages != null) {
                    recyclerPostImages.setVisibility(View.VISIBLE);
                    // Light background behind images
                    recyclerPostImages.setBackgroundColor(context.getResources().getColor(R.color.iron_light));
                    setupImageCarousel(post);
                } else if (recyclerPostImages != null) {
                    recyclerPostImages.setVisibility(View.GONE);
                }
            }

            // Always show tags container, but set visibility of individual tags
            boolean hasLocationTag = post.getLocationTag() != null &&
                                   !post.getLocationTag().isEmpty() &&
                                   !post.getLocationTag().equalsIgnoreCase("null");
            // Tags stored as the literal text "null" in any letter case are treated as absent, the
            // same as null or empty.
            boolean hasFestivalTag = post.getFestivalTag() != null &&
                                   !post.getFestivalTag().isEmpty() &&
                                   !post.getFestivalTag().equalsIgnoreCase("null");

            // Always show the layout_tags container to reserve space
            layoutTags.setVisibility(View.VISIBLE);

            // Show/hide individual tags using INVISIBLE to maintain spacing
            if (hasLocationTag) {
                tvLocationTag.setText("\ud83d\udccd " + post.getLocationTag());
                tvLocationTag.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the tag's space, so rows with and without tags keep the same
                // height.
                tvLocationTag.setVisibility(View.INVISIBLE);
            }

            if (hasFestivalTag) {
                tvFestivalTag.setText("\ud83c\udf89 " + post.getFestivalTag());
                tvFestivalTag.setVisibility(View.VISIBLE);
            } else {
                tvFestivalTag.setVisibility(View.INVISIBLE);
            }

            // Update like icon
            if (post.isLikedByCurrentUser()) {
                // The heart icon and its tint follow the current user's like state, and both are
                // reset on every bind.
                ivLikeIcon.setImageResource(R.drawable.ic_heart_filled);
                ivLikeIcon.setColorFilter(context.getResources().getColor(R.color.red));
            } else {
                ivLikeIcon.setImageResource(R.drawable.ic_heart_outline);
                ivLikeIcon.setColorFilter(context.getResources().getColor(R.color.monsoon));
            }

            // Update star/save icon
            if (post.isStarredByCurrentUser()) {
                ivSaveIcon.setImageResource(R.drawable.ic_star_filled);
                ivSaveIcon.setColorFilter(context.getResources().getColor(R.color.primary_green));
            } else {
                ivSaveIcon.setImageResource(R.drawable.ic_star_outline);
                ivSaveIcon.setColorFilter(context.getResources().getColor(R.color.monsoon));
            }

            // Update comment text
            if (tvCommentText != null) {
                int commentCount = post.getCommentCount();
                // Counts read 0 as "COMMENT", 1 as "1 COMMENT", and 5 as "5 COMMENTS".
                if (commentCount == 0) {
                    tvCommentText.setText("COMMENT");
                } else if (commentCount == 1) {
                    tvCommentText.setText("1 COMMENT");
                } else {
                    tvCommentText.setText(commentCount + " COMMENTS");
                }
            }

            // Update reaction summary
            if (tvReactionSummary != null) {
                int likeCount = post.getLikeCount();
                // A zero count clears the summary text. Any count above zero shows the prefix
                // followed by the number.
                if (likeCount == 0) {
                    tvReactionSummary.setText("");
                } else if (likeCount == 1) {
                    tvReactionSummary.setText("\u2764\ufe0f 1");
                } else {
                    tvReactionSummary.setText("\u2764\ufe0f " + likeCount);
                }
            }

            // Set click listeners for the bound post
            itemView.setOnClickListener(v -> {
                // A tap on the row opens the post. Child views with their own click listeners,
                // such as the avatar or the action buttons, consume their taps first.
                if (onPostClickListener != null) {
                    onPostClickListener.onPostClick(post);
                }
            });

            // Each action area passes the bound post to its own listener. The listeners are
            // replaced on every bind, so a recycled row always reports its current post.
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
        }

        // Setup image carousel
        private void setupImageCarousel(SocialPost post) {
            debugLog("PostFeedAdapter", "setupImageCarousel called for post with " + post.getImageCount() + " images");

            if (recyclerPostImages == null) {
                debugLog("PostFeedAdapter", "recyclerPostImages is null, returning");
                return;
            }

            // A new horizontal layout manager is created on each bind. The scroll listener below
            // captures this instance to read the visible page.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerPostImages.setLayoutManager(layoutManager);

            // Add PagerSnapHelper for swipe behavior (only once per RecyclerView)
            if (recyclerPostImages.getOnFlingListener() == null) {
                // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener,
                // so the helper is attached only the first time this holder sets up a carousel.
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerPostImages);
            }

            recyclerPostImages.setNestedScrollingEnabled(false);
            recyclerPostImages.setClickable(true);
            recyclerPostImages.setFocusable(true);

            // Use ImageCarouselAdapter even for single images
            ImageCarouselAdapter carouselAdapter = new ImageCarouselAdapter(context, post.getImageUrls(),
                v -> {
                    // Image click opens the post
                    if (onPostClickListener != null) {
                        onPostClickListener.onPostClick(post);
                    }
                });

            // A new adapter replaces the old one, so the carousel starts at the first image. This
            // matches the indicators, which start with the first dot active.
            recyclerPostImages.setAdapter(carouselAdapter);

            // Setup indicators for carousel
            setupCarouselIndicators(post);

            // Add scroll listener for carousel indicators
            if (carouselScrollListener != null) {
                // The previous post's listener is removed first. Otherwise listeners would pile up
                // across rebinds and update dots for posts that are no longer shown.
                recyclerPostImages.removeOnScrollListener(carouselScrollListener);
                carouselScrollListener = null;
            }
            // Only carousels with two or more images get a scroll listener. Single-image posts
            // have no dots to update.
            if (post.getImageUrls() != null && post.getImageUrls().size() > 1) {
                carouselScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Runs on every scroll step, so the active dot changes as soon as a
                        // different image becomes the first visible one.
                        updateCarouselIndicators(post, layoutManager);
                    }
                };
                recyclerPostImages.addOnScrollListener(carouselScrollListener);
            }
        }

        // Setup carousel indicators (dots)
        private void setupCarouselIndicators(SocialPost post) {
            LinearLayout indicatorsContainer = itemView.findViewById(R.id.layout_carousel_indicators);
            // With no container, no image list, or one image, the dots are hidden and the method
            // stops.
            if (indicatorsContainer == null || post.getImageUrls() == null || post.getImageUrls().size() <= 1) {
                if (indicatorsContainer != null) {
                    indicatorsContainer.setVisibility(View.GONE);
                }
                return;
            }

            indicatorsContainer.setVisibility(View.VISIBLE);
            indicatorsContainer.removeAllViews();

            int imageCount = post.getImageUrls().size();

            for (int i = 0; i < imageCount; i++) {
                View dot = new View(context);
                // The dot size and margins are given in raw pixels, so dots look smaller on denser
                // screens.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                params.setMargins(8, 0, 8, 0);
                dot.setLayoutParams(params);

                // First dot is active
                if (i == 0) {
                    // The first dot starts active, matching the carousel's starting position at
                    // image 0.
                    dot.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                } else {
                    dot.setBackgroundColor(context.getResources().getColor(R.color.iron_light));
                }

                indicatorsContainer.addView(dot);
            }
        }

        // Update carousel indicators based on scroll position
        private void updateCarouselIndicators(SocialPost post, LinearLayoutManager layoutManager) {
            LinearLayout indicatorsContainer = itemView.findViewById(R.id.layout_carousel_indicators);
            if (indicatorsContainer == null || post.getImageUrls() == null || post.getImageUrls().size() <= 1) {
                return;
            }

            // Use firstVisibleItemPosition from the layout manager directly
            int currentPosition = layoutManager.findFirstVisibleItemPosition();
            int imageCount = post.getImageUrls().size();

            for (int i = 0; i < indicatorsContainer.getChildCount(); i++) {
                View dot = indicatorsContainer.getChildAt(i);
                // Child index i matches image index i, because setupCarouselIndicators added one
                // dot per image in order.
                if (i == currentPosition) {
                    dot.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                } else {
                    dot.setBackgroundColor(context.getResources().getColor(R.color.iron_light));
                }
            }

            debugLog("PostFeedAdapter", "Updated indicators for position: " + currentPosition);
        }

        private String getRelativeTime(Date date) {
            // A missing timestamp shows as "now".
            if (date == null) return "now";

            // A timestamp in the future gives a negative difference, which falls into the
            // under-one-minute case and also shows "now".
            long timeDiff = System.currentTimeMillis() - date.getTime();

            if (timeDiff < 60000) { // Less than 1 minute
                return "now";
            } else if (timeDiff < 3600000) { // Less than 1 hour
                // Integer division rounds down. For example, 5,400,000 ms falls in the hour band
                // and shows "1h ago", and 59 minutes 59 seconds shows "59m ago".
                long minutes = timeDiff / 60000;
                return minutes + "m ago";
            } else if (timeDiff < 86400000) { // Less than 1 day
                long hours = timeDiff / 3600000;
                return hours + "h ago";
            } else {
                long days = timeDiff / 86400000;
                return days + "d ago";
            }
        }
    }

    // Interface for post clicks
    public interface OnPostClickListener {
        /**
         * onPostClick receives the whole post. onUserClick receives only the author's id, taken
         * from the post's getUserId.
         */
        void onPostClick(SocialPost post);
        void onUserClick(String userId);
    }

    // Interface for like clicks
    public interface OnPostLikeListener {
        void onPostLike(SocialPost post);
    }

    // Interface for comment clicks
    public interface OnPostCommentListener {
        void onPostComment(SocialPost post);
    }

    // Interface for share clicks
    public interface OnPostShareListener {
        void onPostShare(SocialPost post);
    }

    // Interface for save/bookmark clicks
    public interface OnPostSaveListener {
        void onPostSave(SocialPost post);
    }

    // Interface for options menu actions
    public interface OnPostOptionsListener {
        /**
         * Called only from the options popup's report-user item, with the post whose menu was
         * opened.
         */
        void onReportUser(SocialPost post);
    }
}
