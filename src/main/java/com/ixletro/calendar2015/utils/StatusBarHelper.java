package com.ixletro.calendar2015.utils;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;

/**
 * Helper class for status bar management and styling
 */
public class StatusBarHelper {
    private static final String TAG = "StatusBarHelper";
    
    /**
     * Fix common status bar issues that might cause visual glitches
     */
    public static void fixStatusBarIssues(Activity activity) {
        // A null activity or window returns early, leaving the status bar as it is.
        if (activity == null) {
            Log.w(TAG, "Activity is null, cannot fix status bar issues");
            return;
        }
        
        Window window = activity.getWindow();
        if (window == null) {
            Log.w(TAG, "Window is null, cannot fix status bar issues");
            return;
        }
        
        try {
            // Configure status bar only
            configureStatusBarOnly(window);
            
            Log.d(TAG, "Status bar issues fixed successfully with dark blue background");
            
        } catch (Exception e) {
            Log.e(TAG, "Error fixing status bar issues", e);
        }
    }
    
    /**
     * Configure status bar with the dark blue background
     */
    private static void configureStatusBarOnly(Window window) {
        try {
            // Dark blue status bar
            window.setStatusBarColor(Color.parseColor("#1976D2"));
            
            // Light icons on the dark background
            int flags = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        } catch (Exception e) {
            Log.e(TAG, "Error configuring status bar", e);
        }
    }
    
    /**
     * Get status bar height in pixels
     */
    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        
        int result = 0;
        try {
            // Reads the platform dimension by name; if it is not found the id is 0 and the height
            // stays 0.
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = activity.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting status bar height", e);
        }
        return result;
    }
}
