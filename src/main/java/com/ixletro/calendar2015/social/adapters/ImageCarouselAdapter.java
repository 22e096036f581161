/*
 * Lays out one post's image URLs as item_carousel_image cells, each center-cropped by Glide with a
 * placeholder shown while loading and on failure. A tap passes that cell's URL to the listener
 * fixed at construction. The URL list is kept by reference, and a null list counts as empty.
 */
package com.ixletro.calendar2015.social.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;

import java.util.List;

/**
 * The images of one post card, side by side in its carousel; a tap hands the image's URL on.
 */
public class ImageCarouselAdapter extends RecyclerView.Adapter<ImageCarouselAdapter.ImageViewHolder> {

    public interface OnImageClickListener {
        void onImageClick(String imageUrl);
    }

    private final Context context;
    private final List<String> imageUrls;
    /**
     * Given once in the constructor and may be null, in which case taps are ignored.
     */
    private final OnImageClickListener listener;

    public ImageCarouselAdapter(Context context, List<String> imageUrls, OnImageClickListener listener) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_carousel_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String url = imageUrls.get(position);
        Glide.with(context).load(url).placeholder(R.drawable.placeholder_post_image)
                .error(R.drawable.placeholder_post_image).centerCrop().into(holder.image);
        // The lambda captures the URL read at bind time, so a recycled cell reports the image it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(url);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so onBindViewHolder is never reached and never calls get
        // on null.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_carousel_image);
        }
    }
}
