/*
 * Compound view that inflates component_image_carousel into itself and shows one drawable at a
 * time from a list of resource ids, starting with four built-in images. The chevron cards move
 * currentIndex left or right and wrap around at the ends. Every change goes through
 * updateCarousel, which sets the image and rebuilds the row of dots so that the dot at
 * currentIndex is the active one. Callers can replace the list or jump to an index, but an empty
 * list or an out-of-range index is refused.
 */
package com.ixletro.calendar2015.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.ixletro.calendar2015.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom carousel view for displaying featured images with navigation
 */
public class ImageCarouselView extends LinearLayout {

    private static final String TAG = "ImageCarouselView";

    private ImageView ivCarouselImage;
    private CardView btnChevronLeft;
    private CardView btnChevronRight;
    private LinearLayout layoutDotIndicators;

    /**
     * Never empty: init adds four ids and setImages only accepts a non-empty list, which keeps the
     * modulo in the navigation methods from dividing by zero.
     */
    private List<Integer> imageResources;
    private List<View> dotViews;
    private int currentIndex = 0;

    public ImageCarouselView(Context context) {
        super(context);
        init(context);
    }

    public ImageCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The views and both lists must exist before the default images are added and before
     * updateCarousel uses them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.component_image_carousel, this, true);

        // Initialize views
        ivCarouselImage = findViewById(R.id.iv_carousel_image);
        btnChevronLeft = findViewById(R.id.btn_chevron_left);
        btnChevronRight = findViewById(R.id.btn_chevron_right);
        layoutDotIndicators = findViewById(R.id.layout_dot_indicators);

        // Initialize data
        imageResources = new ArrayList<>();
        dotViews = new ArrayList<>();

        // Set up default images from drawable resources
        setupDefaultImages();

        // Set up click listeners
        setupClickListeners();

        // Initialize the first image
        updateCarousel();
    }

    private void setupDefaultImages() {

        imageResources.add(R.drawable.barton_feature_1);
        imageResources.add(R.drawable.barton_feature_2);
        imageResources.add(R.drawable.barton_feature_3);
        imageResources.add(R.drawable.barton_feature_4);

    }

    private void setupClickListeners() {
        btnChevronLeft.setOnClickListener(v -> navigateLeft());
        btnChevronRight.setOnClickListener(v -> navigateRight());
    }

    private void navigateLeft() {
        // Adding the size before the modulo keeps the result non-negative; with four images, index
        // 0 becomes (0 - 1 + 4) % 4 = 3, the last image.
        currentIndex = (currentIndex - 1 + imageResources.size()) % imageResources.size();
        updateCarousel();
    }

    private void navigateRight() {
        // Wraps past the end: with four images, index 3 becomes 4 % 4 = 0.
        currentIndex = (currentIndex + 1) % imageResources.size();
        updateCarousel();
    }

    private void updateCarousel() {
        // Update image
        if (!imageResources.isEmpty()) {
            ivCarouselImage.setImageResource(imageResources.get(currentIndex));
        }

        // Update dot indicators
        updateDotIndicators();
    }

    /**
     * Rebuilds every dot on each update instead of toggling one, so the number of dots follows the
     * current list size; dotViews mirrors the children added here.
     */
    private void updateDotIndicators() {
        // Remove existing dots
        layoutDotIndicators.removeAllViews();
        dotViews.clear();

        // Create new dots based on number of images
        for (int i = 0; i < imageResources.size(); i++) {
            View dot = createDot(i == currentIndex);
            layoutDotIndicators.addView(dot);
            dotViews.add(dot);
        }
    }

    private View createDot(boolean active) {
        // Create a simple view programmatically
        View dot = new View(getContext());

        // Set layout parameters (8dp width, 8dp height)
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dpToPx(8),
                dpToPx(8)
        );
        // Each dot is an 8dp square with 4dp on each side; at density 2.75 that is
        // Math.round(22.0) = 22 px wide, with 11 px margins.
        params.setMargins(dpToPx(4), 0, dpToPx(4), 0);
        dot.setLayoutParams(params);

        // Set background for the active or inactive state
        if (active) {
            dot.setBackgroundResource(R.drawable.bg_dot_active);
        } else {
            dot.setBackgroundResource(R.drawable.bg_dot_inactive);
        }

        return dot;
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Public method to set custom images
     * @param imageResources List of drawable resource IDs
     */
    public void setImages(List<Integer> imageResources) {
        if (imageResources != null && !imageResources.isEmpty()) {
            // Copies the list so that later changes to the caller's list do not affect the
            // carousel, and restarts at the first image; a null or empty list is ignored and the
            // current images stay.
            this.imageResources = new ArrayList<>(imageResources);
            this.currentIndex = 0;
            updateCarousel();
        }
    }

    /**
     * Get the current image index
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Set the current image index
     */
    public void setCurrentIndex(int index) {
        // An index outside 0 to size - 1 is ignored without an error.
        if (index >= 0 && index < imageResources.size()) {
            this.currentIndex = index;
            updateCarousel();
        }
    }
}
