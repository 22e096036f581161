/*
 * Shows a list of image URLs as item_post_image rows, loading each with Glide and overlaying a
 * "position/total" counter when there are several images. Taps on an image report that row's
 * position to an optional OnImageClickListener, which is set after construction.
 */
package com.ixletro.calendar2015.social.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;

import java.util.List;

/**
 * RecyclerView adapter for displaying carousel images in post view
 */
public class PostImageAdapter extends RecyclerView.Adapter<PostImageAdapter.ImageViewHolder> {

    /**
     * Held by reference and may be null, which getItemCount treats as no images.
     */
    private List<String> imageUrls;
    private OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public PostImageAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        android.util.Log.d("PostImageAdapter", "Constructor called with " + (imageUrls != null ? imageUrls.size() : 0) + " images");
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String imageUrl = imageUrls.get(position);

        android.util.Log.d("PostImageAdapter", "Loading image at position " + position + ": " + imageUrl);

        // Null or empty entries show the placeholder without starting a Glide request, and the
        // same drawable also covers loading and failed loads; fitCenter scales the whole image to
        // fit without cropping.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            android.util.Log.d("PostImageAdapter", "Loading image with Glide: " + imageUrl);
            Glide.with(holder.itemView.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder_post_image)
                    .error(R.drawable.placeholder_post_image)
                    .fitCenter()
                    .into(holder.ivPostImage);
        } else {
            android.util.Log.d("PostImageAdapter", "Image URL is null or empty, using placeholder");
            holder.ivPostImage.setImageResource(R.drawable.placeholder_post_image);
        }

        // Show image counter if multiple images
        if (imageUrls.size() > 1) {
            // The counter is 1-based: the third of five images reads "3/5".
            holder.tvImageCounter.setText((position + 1) + "/" + imageUrls.size());
            holder.tvImageCounter.setVisibility(View.VISIBLE);
        } else {
            holder.tvImageCounter.setVisibility(View.GONE);
        }

        // position is fixed when the row is bound, and the listener field is read only at tap
        // time, so taps do nothing while no listener is set.
        holder.ivPostImage.setOnClickListener(v -> {
            if (onImageClickListener != null) {
                onImageClickListener.onImageClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        int count = imageUrls != null ? imageUrls.size() : 0;
        android.util.Log.d("PostImageAdapter", "getItemCount() returning: " + count);
        return count;
    }

    /**
     * Static because the holder needs no state from the adapter.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPostImage;
        TextView tvImageCounter;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPostImage = itemView.findViewById(R.id.iv_post_image);
            tvImageCounter = itemView.findViewById(R.id.tv_image_counter);
        }
    }
}
