/*
 * Renders posts as item_premium_story tiles in list order, each with a center-cropped image and
 * the author's username. The tapped SocialPost goes to the listener given at construction. The
 * list is held by reference, so the owner must notify after changing it.
 */
package com.ixletro.calendar2015.social.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.social.models.SocialPost;

import java.util.List;

/**
 * The horizontal row of premium posts ("stories") at the top of the feed: first image (or the
 * author's picture) and the author's name; a tap opens the post.
 */
public class PremiumStoriesAdapter extends RecyclerView.Adapter<PremiumStoriesAdapter.StoryViewHolder> {

    public interface OnStoryClickListener {
        void onStoryClick(SocialPost post);
    }

    private final Context context;
    private final List<SocialPost> stories;
    /**
     * Fixed at construction and may be null, in which case taps do nothing.
     */
    private final OnStoryClickListener listener;

    public PremiumStoriesAdapter(Context context, List<SocialPost> stories, OnStoryClickListener listener) {
        this.context = context;
        this.stories = stories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_premium_story, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder holder, int position) {
        SocialPost post = stories.get(position);
        // A post with images shows its first URL. One without images shows the author's profile
        // picture instead; for example, a text-only post gets its author's picture as the tile. A
        // null or failing URL ends on placeholder_post_image, which serves as both placeholder and
        // error image.
        String image = post.hasImages() ? post.getImageUrls().get(0) : post.getUserProfileImage();
        Glide.with(context).load(image).placeholder(R.drawable.placeholder_post_image)
                .error(R.drawable.placeholder_post_image).centerCrop().into(holder.image);
        holder.username.setText(post.getUsername());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStoryClick(post);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    static class StoryViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView username;

        StoryViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_story_image);
            username = itemView.findViewById(R.id.tv_story_username);
        }
    }
}
