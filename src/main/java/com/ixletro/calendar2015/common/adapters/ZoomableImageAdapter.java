package com.ixletro.calendar2015.common.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixletro.calendar2015.R;

import java.util.List;

/**
 * Adapter for ViewPager2 to handle zoomable images using PhotoView
 */
public class ZoomableImageAdapter extends RecyclerView.Adapter<ZoomableImageAdapter.ZoomableImageViewHolder> {
    
    private static final String TAG = "ZoomableImageAdapter";
    private final Context context;
    /**
     * Holds the caller's list instance as given. It is used directly, not copied.
     */
    private List<String> imageUrls;
    
    public ZoomableImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }
    
    @NonNull
    @Override
    public ZoomableImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zoomable_image, parent, false);
        return new ZoomableImageViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ZoomableImageViewHolder holder, int position) {
        String imageUrl = imageUrls.get(position);
        holder.bind(imageUrl);
    }
    
    @Override
    public int getItemCount() {
        // A null list is treated as zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }
    
    /**
     * ViewHolder for zoomable images
     */
    class ZoomableImageViewHolder extends RecyclerView.ViewHolder {
        private PhotoView photoView;
        private ProgressBar progressLoading;
        private View layoutError;
        private CustomTarget<Drawable> currentTarget;
        
        public ZoomableImageViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.zoomable_image_view);
            progressLoading = itemView.findViewById(R.id.progress_loading);
            layoutError = itemView.findViewById(R.id.layout_error);
            
            setupPhotoView();
        }
        
        /**
         * 1x together with FIT_CENTER means the whole image fits the view. Double-tap steps
         * between the three levels.
         */
        private void setupPhotoView() {
            // Set zoom levels from PhotoView library
            photoView.setMaximumScale(6.0f);    // Maximum zoom 6x
            photoView.setMediumScale(3.0f);     // Medium zoom 3x
            photoView.setMinimumScale(1.0f);    // Minimum zoom 1x (fit to screen)
            
            // Set scale type
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            
            // PhotoView handles double-tap automatically with these settings
        }
        
        /**
         * Load image from URL
         */
        public void bind(String imageUrl) {
            // Cancel any earlier load still running for this recycled holder
            if (currentTarget != null) {
                Glide.with(context).clear(currentTarget);
                currentTarget = null;
            }
            
            // Check for null or empty URL
            if (imageUrl == null || imageUrl.isEmpty()) {
                // A null or empty URL goes straight to the error state, and no load is started.
                showError();
                return;
            }
            
            showLoading();
            
            // CRITICAL: Reset PhotoView zoom state before loading new image
            photoView.setScale(1.0f, true); // Reset to minimum scale with animation
            
            // Use Glide to load image into PhotoView
            // Configure Glide to not upscale smaller images
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL); // Use original size to prevent upscaling
            
            // The spinner is hidden in onResourceReady, which switches to showImage, or in
            // onLoadFailed, which switches to showError.
            currentTarget = requestBuilder.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    photoView.setImageDrawable(resource);
                    showImage();
                }
                
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    photoView.setImageDrawable(errorDrawable);
                    showError();
                }
                
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        
        /**
         * Show loading state
         */
        private void showLoading() {
            // The PhotoView stays visible while loading so Glide's placeholder is shown.
            if (progressLoading != null) {
                progressLoading.setVisibility(View.VISIBLE);
            }
            if (layoutError != null) {
                layoutError.setVisibility(View.GONE);
            }
            if (photoView != null) {
                photoView.setVisibility(View.VISIBLE);
            }
        }
        
        /**
         * Show image state
         */
        private void showImage() {
            if (progressLoading != null) {
                progressLoading.setVisibility(View.GONE);
            }
            if (layoutError != null) {
                layoutError.setVisibility(View.GONE);
            }
            if (photoView != null) {
                photoView.setVisibility(View.VISIBLE);
            }
        }
        
        /**
         * Show error state
         */
        private void showError() {
            if (progressLoading != null) {
                progressLoading.setVisibility(View.GONE);
            }
            if (layoutError != null) {
                layoutError.setVisibility(View.VISIBLE);
            }
            if (photoView != null) {
                photoView.setVisibility(View.GONE);
            }
        }
    }
}
