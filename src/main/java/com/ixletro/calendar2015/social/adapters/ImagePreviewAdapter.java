/*
 * Shows picked image URIs as item_image_preview thumbnails, each with a remove control. The
 * adapter copies incoming URIs into its own list, both at construction and through updateImages,
 * and a null list leaves it empty. Tapping remove does not change the list here; it only tells the
 * listener which position and URI were tapped. A changed list comes back only through
 * updateImages.
 */
package com.ixletro.calendar2015.social.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the photos picked for a post or record, each with a remove button.
 */
public class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewAdapter.PreviewViewHolder> {

    public interface OnRemoveImageClickListener {
        void onRemoveImage(int position, Uri uri);
    }

    private final List<Uri> images = new ArrayList<>();
    private OnRemoveImageClickListener onRemoveImageClickListener;

    public ImagePreviewAdapter(List<Uri> images) {
        if (images != null) {
            this.images.addAll(images);
        }
    }

    /**
     * Clears before copying so the result is exactly newImages, with null meaning none, then
     * redraws every row.
     */
    public void updateImages(List<Uri> newImages) {
        images.clear();
        if (newImages != null) {
            images.addAll(newImages);
        }
        notifyDataSetChanged();
    }

    public void setOnRemoveImageClickListener(OnRemoveImageClickListener listener) {
        this.onRemoveImageClickListener = listener;
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_preview, parent, false);
        return new PreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        Uri uri = images.get(position);
        Glide.with(holder.itemView.getContext()).load(uri).placeholder(R.drawable.image_placeholder)
                .centerCrop().into(holder.image);
        holder.remove.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, because after removals
            // or moves a bound position can point at a different image. NO_POSITION, returned when
            // the holder is no longer tied to a row, suppresses the callback.
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION && onRemoveImageClickListener != null) {
                onRemoveImageClickListener.onRemoveImage(current, images.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class PreviewViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View remove;

        PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_preview_image);
            remove = itemView.findViewById(R.id.btn_remove_image);
        }
    }
}
