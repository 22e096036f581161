package com.ixletro.calendar2015.common.components;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixletro.calendar2015.R;

/**
 * Custom loading indicator with a centered, axis-rotating kanglasha image over a dimmed background
 */
public class AxisLoadingIndicator {
    
    /**
     * Converted with screen density. At density 2.0, 64 dp becomes 128 px.
     */
    private static final int DEFAULT_SIZE_DP = 64;
    private static final int DEFAULT_DURATION_MS = 800;
    
    // Rotation axis constants
    public static final int AXIS_Y = 0;  // Horizontal rotation (default)
    public static final int AXIS_X = 1;  // Vertical rotation
    
    private Context context;
    private ViewGroup parentView;
    private ImageView loadingImageView;
    private View dimmedBackground;
    private ObjectAnimator rotationAnimator;
    private boolean isShowing = false;
    private int rotationAxis = AXIS_Y; // Default to Y-axis rotation
    
    public AxisLoadingIndicator(Context context, ViewGroup parentView) {
        this(context, parentView, AXIS_Y); // Default to Y-axis
    }
    
    public AxisLoadingIndicator(Context context, ViewGroup parentView, int rotationAxis) {
        this.context = context;
        this.parentView = parentView;
        this.rotationAxis = rotationAxis;
        createLoadingView();
    }
    
    /**
     * Create and setup the loading view components
     */
    private void createLoadingView() {
        // Create dimmed background
        dimmedBackground = new View(context);
        // This is an ARGB value. Alpha 0x80 is 128 of 255, about 50%.
        dimmedBackground.setBackgroundColor(0x80000000); // Semi-transparent black (50% opacity)
        dimmedBackground.setVisibility(View.GONE);
        
        // Create loading image view
        loadingImageView = new ImageView(context);
        loadingImageView.setImageResource(R.drawable.kanglasha);
        loadingImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        
        // Set size and position (center)
        int sizeInPx = (int) (DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sizeInPx, sizeInPx);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingImageView.setLayoutParams(params);
        // Set initial visibility
        loadingImageView.setVisibility(View.GONE);
        
        // Setup rotation animation
        setupRotationAnimation();
        
        // Add views to parent
        if (parentView instanceof RelativeLayout) {
            // Add directly to RelativeLayout with full parent layout params
            RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            );
            dimmedBackground.setLayoutParams(bgParams);
            
            parentView.addView(dimmedBackground);
            parentView.addView(loadingImageView);
        } else {
            // For other ViewGroup types, wrap in RelativeLayout
            RelativeLayout wrapper = new RelativeLayout(context);
            // The wrapper takes the parent's own layout params and is then added inside that
            // parent.
            wrapper.setLayoutParams(parentView.getLayoutParams());
            
            // Move existing children to wrapper
            while (parentView.getChildCount() > 0) {
                // Children are taken from index 0 each time, so their order is kept inside the
                // wrapper.
                View child = parentView.getChildAt(0);
                parentView.removeViewAt(0);
                wrapper.addView(child);
            }
            
            // Add our views to wrapper with full parent layout params
            RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            );
            dimmedBackground.setLayoutParams(bgParams);
            
            wrapper.addView(dimmedBackground);
            wrapper.addView(loadingImageView);
            // After this the parent's only child is the wrapper, which holds the old children plus
            // the overlay.
            parentView.addView(wrapper);
        }
    }
    
    /**
     * Setup rotation animation based on the specified axis
     */
    private void setupRotationAnimation() {
        // Create rotation animation based on axis
        String propertyName = (rotationAxis == AXIS_Y) ? "rotationY" : "rotationX";
        // Each cycle swings 0 to 90 to 0 degrees. At 90 the image is edge-on, so it looks like a
        // flip.
        rotationAnimator = ObjectAnimator.ofFloat(loadingImageView, propertyName, 0f, 90f, 0f);
        rotationAnimator.setDuration(DEFAULT_DURATION_MS);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }
    
    /**
     * Show the loading indicator with animation
     */
    public void show() {
        // The isShowing guard makes repeated show calls no-ops, so the animator is never started
        // twice.
        if (loadingImageView == null || dimmedBackground == null || isShowing) return;
        
        
        // Show dimmed background
        dimmedBackground.setVisibility(View.VISIBLE);
        
        // Show image
        loadingImageView.setVisibility(View.VISIBLE);
        
        // Start rotation animation
        if (rotationAnimator != null && !rotationAnimator.isRunning()) {
            rotationAnimator.start();
        }
        
        isShowing = true;
    }
    
    /**
     * Hide the loading indicator
     */
    public void hide() {
        if (loadingImageView == null || dimmedBackground == null || !isShowing) return;
        
        // Hide dimmed background
        dimmedBackground.setVisibility(View.GONE);
        
        // Hide image
        loadingImageView.setVisibility(View.GONE);
        
        // Stop rotation animation
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            // Cancel leaves the view at its mid-cycle angle, so the angle is reset to face front.
            rotationAnimator.cancel();
            // Reset rotation to initial state based on axis
            if (rotationAxis == AXIS_Y) {
                loadingImageView.setRotationY(0f);
            } else {
                loadingImageView.setRotationX(0f);
            }
        }
        
        isShowing = false;
    }
    
    /**
     * Check if loading indicator is currently showing
     */
    public boolean isShowing() {
        return isShowing;
    }
    
    /**
     * Toggle loading indicator visibility
     */
    public void toggle() {
        if (isShowing) {
            hide();
        } else {
            show();
        }
    }
    
    /**
     * Show with custom message
     * Note: This implementation ignores the message as it's just an indicator
     */
    public void show(String message) {
        show();
    }
    
    /**
     * Set custom size for the loading indicator
     * @param sizeDp Size in density pixels
     */
    public void setSize(int sizeDp) {
        if (loadingImageView != null) {
            int sizeInPx = (int) (sizeDp * context.getResources().getDisplayMetrics().density);
            // The cast relies on the RelativeLayout params set in createLoadingView still being in
            // place.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loadingImageView.getLayoutParams();
            params.width = sizeInPx;
            params.height = sizeInPx;
            loadingImageView.setLayoutParams(params);
        }
    }
    
    /**
     * Set rotation axis
     * @param axis AXIS_Y for horizontal rotation, AXIS_X for vertical rotation
     */
    public void setRotationAxis(int axis) {
        // The same axis does nothing. Otherwise the animator is rebuilt, because an ObjectAnimator
        // is bound to a single property name.
        if (rotationAxis != axis) {
            rotationAxis = axis;
            
            // Stop current animation if running
            if (rotationAnimator != null && rotationAnimator.isRunning()) {
                rotationAnimator.cancel();
            }
            
            // Reset rotation
            if (loadingImageView != null) {
                // Both axes are zeroed because the previous axis is no longer known at this point.
                loadingImageView.setRotationY(0f);
                loadingImageView.setRotationX(0f);
            }
            
            // Setup new animation
            setupRotationAnimation();
            
            // Restart if was showing
            if (isShowing && rotationAnimator != null) {
                rotationAnimator.start();
            }
        }
    }
    
    /**
     * Set rotation duration
     * @param durationMs Duration in milliseconds
     */
    public void setDuration(int durationMs) {
        if (rotationAnimator != null) {
            // A running animation restarts from 0 degrees with the new duration.
            boolean wasRunning = rotationAnimator.isRunning();
            if (wasRunning) {
                rotationAnimator.cancel();
            }
            rotationAnimator.setDuration(durationMs);
            if (wasRunning) {
                rotationAnimator.start();
            }
        }
    }
    
    /**
     * Cleanup and release resources
     */
    public void destroy() {
        if (rotationAnimator != null) {
            if (rotationAnimator.isRunning()) {
                rotationAnimator.cancel();
            }
            // Cleared so a later show or hide skips the animator.
            rotationAnimator = null;
        }
        
        if (parentView != null) {
            if (loadingImageView != null) {
                ((ViewGroup) loadingImageView.getParent()).removeView(loadingImageView);
                loadingImageView = null;
            }
            if (dimmedBackground != null) {
                ((ViewGroup) dimmedBackground.getParent()).removeView(dimmedBackground);
                dimmedBackground = null;
            }
        }
    }
}
