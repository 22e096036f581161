/*
 * Shows a list of image URLs as a full-screen, swipeable, zoomable pager with dot indicators, an
 * "n/total" counter and a title. The static launch methods copy the URLs, starting index and title
 * into intent extras, and onCreate reads them back. onCreate then builds a
 * ZoomableImageAdapter-backed ViewPager2 at that index and draws the indicators, counter and
 * title. Each page change updates the shared currentIndex, redraws the indicators and counter,
 * then animates any zoomed PhotoView back to minimum scale so zoom does not carry over between
 * pages.
 */
package com.ixletro.calendar2015.common.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.adapters.ZoomableImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image carousel activity for viewing images
 */
public class ImageCarouselActivity extends AppCompatActivity {
    
    private static final String TAG = "ImageCarouselActivity";
    
    // Intent extras keys
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    /**
     * These keys are written by launch and read by extractIntentData, so a caller building its own
     * intent must use the same keys.
     */
    public static final String EXTRA_CURRENT_INDEX = "current_index";
    public static final String EXTRA_TITLE = "title";
    
    // UI components
    private ViewPager2 viewPagerImages;
    private LinearLayout indicatorsLayout;
    private TextView tvImageCounter;
    private TextView tvTitle;
    private ImageView btnBack;
    private ImageView btnClose;
    
    // Data
    private List<String> imageUrls;
    /**
     * This is the zero-based page position shared by the page callback, the indicators and the
     * counter.
     */
    private int currentIndex = 0;
    /**
     * This default is overwritten by getStringExtra, which can return null, and updateTitle then
     * keeps the layout's own text.
     */
    private String title = "Images";
    
    // Adapter
    private ZoomableImageAdapter adapter;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeViews runs findViewById.
        setContentView(R.layout.activity_image_carousel);
        
        // Set fullscreen mode
        getWindow().getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
        
        // The order matters: views must exist before setupViewPager uses the pager, and extras
        // must be read before the adapter needs imageUrls. updateUI runs last so it sees the
        // clamped index.
        initializeViews();
        extractIntentData();
        setupViewPager();
        setupClickListeners();
        // This still runs after setupViewPager finishes on an empty list, leaving no indicators
        // and a counter of "0/0".
        updateUI();
    }
    
    /**
     * Initialize UI components
     */
    private void initializeViews() {
        viewPagerImages = findViewById(R.id.viewpager_images);
        indicatorsLayout = findViewById(R.id.indicators_layout);
        tvImageCounter = findViewById(R.id.tv_image_counter);
        tvTitle = findViewById(R.id.tv_title);
        btnBack = findViewById(R.id.btn_back);
        btnClose = findViewById(R.id.btn_close);
    }
    
    /**
     * Extract data from intent
     */
    private void extractIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            imageUrls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS);
            // A missing extra gives index 0.
            currentIndex = intent.getIntExtra(EXTRA_CURRENT_INDEX, 0);
            title = intent.getStringExtra(EXTRA_TITLE);
            
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
            }
            
            // Ensure currentIndex is valid
            if (currentIndex >= imageUrls.size()) {
                currentIndex = 0;
            }
        }
    }
    
    /**
     * Setup ViewPager with adapter
     */
    private void setupViewPager() {
        // With nothing to show, the activity closes and the adapter is never created, but onCreate
        // goes on to its remaining steps.
        if (imageUrls.isEmpty()) {
            finish();
            return;
        }
        
        adapter = new ZoomableImageAdapter(this, imageUrls);
        viewPagerImages.setAdapter(adapter);
        // Passing false jumps straight to the page without a scroll animation. The callback is
        // registered afterwards, so this initial position is drawn by updateUI rather than by
        // onPageSelected.
        viewPagerImages.setCurrentItem(currentIndex, false);
        
        // Allow ViewPager2 to work normally
        setupPhotoViewPager2Conflict();
        
        // Page change callback
        viewPagerImages.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The index is stored before the redraws because updateIndicators and
                // updateCounter read the field, not the argument.
                currentIndex = position;
                updateIndicators();
                updateCounter();
                
                // Reset zoom of previous PhotoView to prevent zoom carrying over
                resetCurrentPhotoViewZoom();
            }
        });
    }
    
    /**
     * Reset zoom of currently visible PhotoView to prevent zoom carrying over between pages
     */
    private void resetCurrentPhotoViewZoom() {
        // Posting defers the reset until after the pending layout pass, so the newly selected
        // page's views are attached. The loop covers every attached child, including neighbouring
        // pages the pager keeps, not only the visible one.
        viewPagerImages.post(() -> {
            try {
                // Find the RecyclerView inside ViewPager2
                RecyclerView recyclerView = (RecyclerView) viewPagerImages.getChildAt(0);
                // This relies on the pager's first child being its internal RecyclerView. A failed
                // cast or lookup ends in the catch below, which only logs.
                if (recyclerView != null) {
                    // Reset zoom for all visible ViewHolders
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        View child = recyclerView.getChildAt(i);
                        if (child != null) {
                            // Find PhotoView in the child layout
                            com.github.chrisbanes.photoview.PhotoView photoView = 
                                child.findViewById(R.id.zoomable_image_view);
                            // Only views zoomed past their minimum scale are animated back, so
                            // views already at rest are left untouched.
                            if (photoView != null && photoView.getScale() > photoView.getMinimumScale()) {
                                photoView.setScale(photoView.getMinimumScale(), true);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "Error resetting PhotoView zoom: " + e.getMessage());
            }
        });
    }
    
    /**
     * Setup click listeners
     */
    private void setupClickListeners() {
        // Back button
        btnBack.setOnClickListener(v -> onBackPressed());
        
        // Close button
        btnClose.setOnClickListener(v -> finish());
    }
    
    /**
     * Update UI components
     */
    private void updateUI() {
        updateIndicators();
        updateCounter();
        updateTitle();
    }
    
    /**
     * Update title display
     */
    private void updateTitle() {
        // A null or empty title leaves whatever text the layout already shows.
        if (tvTitle != null && title != null && !title.isEmpty()) {
            tvTitle.setText(title);
        }
    }
    
    /**
     * Update page indicators
     */
    private void updateIndicators() {
        // All dots are rebuilt on every call, one view per URL, so the old dots must be removed
        // first to avoid duplicates.
        indicatorsLayout.removeAllViews();
        
        for (int i = 0; i < imageUrls.size(); i++) {
            // The selected dot is white at full alpha, while the others use the inactive color at
            // half alpha.
            View indicator = createIndicator(i == currentIndex);
            indicatorsLayout.addView(indicator);
        }
    }
    
    /**
     * Create indicator view
     */
    private View createIndicator(boolean isSelected) {
        View indicator = new View(this);
        
        // Set indicator size and margin
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.indicator_size),
                getResources().getDimensionPixelSize(R.dimen.indicator_size)
        );
        // These margins are raw pixels, not density-scaled like the dot size.
        params.setMargins(8, 0, 8, 0);
        indicator.setLayoutParams(params);
        
        // Set background
        indicator.setBackgroundColor(getResources().getColor(
                isSelected ? R.color.white : R.color.indicator_inactive));
        
        // Set alpha
        indicator.setAlpha(isSelected ? 1.0f : 0.5f);
        
        return indicator;
    }
    
    /**
     * Update image counter
     */
    private void updateCounter() {
        if (imageUrls.size() > 0) {
            // The counter is one-based: currentIndex 2 with 5 URLs shows "3/5".
            String counterText = String.format("%d/%d", currentIndex + 1, imageUrls.size());
            tvImageCounter.setText(counterText);
        } else {
            // This branch is reached only for an empty list.
            tvImageCounter.setText("0/0");
        }
    }
    
    /**
     * Static method to launch ImageCarouselActivity
     */
    public static void launch(Context context, List<String> imageUrls, int currentIndex, String title) {
        Intent intent = new Intent(context, ImageCarouselActivity.class);
        // The list is copied into a new ArrayList because putStringArrayListExtra accepts only
        // ArrayList.
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, new ArrayList<>(imageUrls));
        intent.putExtra(EXTRA_CURRENT_INDEX, currentIndex);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }
    
    /**
     * Static method to launch ImageCarouselActivity with single image
     */
    public static void launch(Context context, String imageUrl, String title) {
        // A single image is wrapped in a one-element list that opens at index 0.
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        launch(context, imageUrls, 0, title);
    }
    
    private void setupPhotoViewPager2Conflict() {
        // Don't disable ViewPager2 - let it handle scrolling naturally
        // PhotoView will handle its own gestures and only consume them when needed
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
