/*
 * Sorts the device into one of four width buckets from the configuration's screenWidthDp, then
 * turns that bucket into pixel padding, pixel margins or a text-size multiplier. It also reports a
 * density bucket, orientation and display-cutout presence, and joins several of these into one
 * debug string. Each public method checks its arguments for null and catches exceptions, returning
 * a neutral default (MEDIUM, false, "unknown" or the input size) instead of failing. No state is
 * kept apart from the log tag, so calls can be made in any order.
 */
package com.ixletro.calendar2015.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public class ResponsiveLayoutHelper {
    private static final String TAG = "ResponsiveLayoutHelper";
    
    /**
     * Enum for screen sizes
     */
    public enum ScreenSize {
        SMALL,      // < 600dp
        MEDIUM,     // 600dp - 960dp
        LARGE,      // 960dp - 1200dp
        XLARGE      // >= 1200dp
    }
    
    /**
     * Get the current screen size category
     */
    public static ScreenSize getScreenSize(Context context) {
        // A null context gets MEDIUM, the same default as the exception path, so callers fall back
        // to middle-bucket sizing.
        if (context == null) return ScreenSize.MEDIUM;
        
        try {
            // screenWidthDp is the current usable width in dp, so rotating a device can move it to
            // another bucket; for example, 720 gives MEDIUM because 600 <= 720 < 960.
            int screenWidth = context.getResources().getConfiguration().screenWidthDp;
            
            if (screenWidth < 600) {
                return ScreenSize.SMALL;
            } else if (screenWidth < 960) {
                return ScreenSize.MEDIUM;
            } else if (screenWidth < 1200) {
                return ScreenSize.LARGE;
            } else {
                return ScreenSize.XLARGE;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error determining screen size", e);
            return ScreenSize.MEDIUM;
        }
    }
    
    /**
     * Check if the device is in landscape orientation
     */
    public static boolean isLandscape(Context context) {
        // A null context is reported as not landscape, which getDeviceInfo shows as Portrait.
        if (context == null) return false;
        
        try {
            // Any orientation other than landscape, including undefined, yields false.
            return context.getResources().getConfiguration().orientation == 
                   android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        } catch (Exception e) {
            Log.e(TAG, "Error checking orientation", e);
            return false;
        }
    }
    
    /**
     * Get the density category of the device
     */
    public static String getDensityCategory(Context context) {
        if (context == null) return "unknown";
        
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            double density = metrics.density;
            
            // Each threshold is an inclusive upper bound: a density of exactly 2.0 gives xhdpi,
            // while 2.625 passes the 2.0 check and stops at xxhdpi.
            if (density <= 0.75) {
                return "ldpi";
            } else if (density <= 1.0) {
                return "mdpi";
            } else if (density <= 1.5) {
                return "hdpi";
            } else if (density <= 2.0) {
                return "xhdpi";
            } else if (density <= 3.0) {
                return "xxhdpi";
            } else {
                return "xxxhdpi";
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting density category", e);
            return "unknown";
        }
    }
    
    /**
     * Apply responsive padding based on screen size
     */
    public static void applyResponsivePadding(View view, Context context) {
        if (view == null || context == null) return;
        
        try {
            ScreenSize screenSize = getScreenSize(context);
            int padding = getResponsivePadding(screenSize, context);
            // The value is already in pixels, and the same amount is applied to all four sides,
            // replacing any padding set earlier.
            view.setPadding(padding, padding, padding, padding);
            
            Log.d(TAG, "Applied responsive padding: " + padding + "dp for " + screenSize);
        } catch (Exception e) {
            Log.e(TAG, "Error applying responsive padding", e);
        }
    }
    
    /**
     * Get responsive padding based on screen size
     */
    private static int getResponsivePadding(ScreenSize screenSize, Context context) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            
            switch (screenSize) {
                case SMALL:
                    // The dp amount is multiplied by density and truncated by the cast; at density
                    // 2.625, 12 * 2.625 = 31.5 becomes 31 px.
                    return (int) (8 * density);
                case MEDIUM:
                    return (int) (12 * density);
                case LARGE:
                    return (int) (16 * density);
                case XLARGE:
                    return (int) (20 * density);
                // This branch runs only for a constant not listed above, and it matches MEDIUM.
                default:
                    return (int) (12 * density);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error calculating responsive padding", e);
            return (int) (12 * context.getResources().getDisplayMetrics().density);
        }
    }
    
    /**
     * Apply responsive margins based on screen size
     */
    public static void applyResponsiveMargins(View view, Context context) {
        if (view == null || context == null) return;
        
        try {
            ScreenSize screenSize = getScreenSize(context);
            int margin = getResponsiveMargin(screenSize, context);
            
            // If the layout params are not MarginLayoutParams, the cast throws, the catch block
            // logs the error, and the margins stay unchanged.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The params are null until the view has been given layout params, for example before
            // it is added to a parent; in that case nothing changes.
            if (params != null) {
                params.setMargins(margin, margin, margin, margin);
                // The params are edited in place, so passing them back through setLayoutParams is
                // what makes the view request a new layout with the new margins.
                view.setLayoutParams(params);
            }
            
            Log.d(TAG, "Applied responsive margins: " + margin + "dp for " + screenSize);
        } catch (Exception e) {
            Log.e(TAG, "Error applying responsive margins", e);
        }
    }
    
    /**
     * Get responsive margin based on screen size
     */
    private static int getResponsiveMargin(ScreenSize screenSize, Context context) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            
            switch (screenSize) {
                case SMALL:
                    // The margins use the same truncating dp-to-pixel conversion as the padding,
                    // but each bucket is 4 dp smaller than its padding.
                    return (int) (4 * density);
                case MEDIUM:
                    return (int) (8 * density);
                case LARGE:
                    return (int) (12 * density);
                case XLARGE:
                    return (int) (16 * density);
                default:
                    return (int) (8 * density);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error calculating responsive margin", e);
            return (int) (8 * context.getResources().getDisplayMetrics().density);
        }
    }
    
    /**
     * Get responsive text size based on screen size
     */
    public static float getResponsiveTextSize(Context context, float baseSize) {
        if (context == null) return baseSize;
        
        try {
            ScreenSize screenSize = getScreenSize(context);
            float multiplier = getTextSizeMultiplier(screenSize);
            // The unit of baseSize is kept as given; for example, 14 becomes 15.4 on LARGE and
            // 12.6 on SMALL.
            return baseSize * multiplier;
        } catch (Exception e) {
            Log.e(TAG, "Error calculating responsive text size", e);
            return baseSize;
        }
    }
    
    /**
     * Get text size multiplier based on screen size
     */
    private static float getTextSizeMultiplier(ScreenSize screenSize) {
        switch (screenSize) {
            case SMALL:
                return 0.9f;
            case MEDIUM:
                return 1.0f;
            case LARGE:
                return 1.1f;
            case XLARGE:
                return 1.2f;
            default:
                return 1.0f;
        }
    }
    
    /**
     * Check if device has notch
     */
    public static boolean hasNotch(Activity activity) {
        if (activity == null) return false;
        
        try {
            // The DisplayCutout API exists only from Android P, so older versions always report no
            // notch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Root insets are null until the decor view is attached to a window, so an early
                // call falls through to false.
                WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (insets != null) {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    // A cutout object with no bounding rectangles is treated as no notch.
                    return cutout != null && cutout.getBoundingRects().size() > 0;
                }
            }
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking for notch", e);
            return false;
        }
    }
    
    /**
     * Get device-specific information for debugging
     */
    public static String getDeviceInfo(Context context) {
        if (context == null) return "Unknown device";
        
        try {
            ScreenSize screenSize = getScreenSize(context);
            String density = getDensityCategory(context);
            String orientation = isLandscape(context) ? "Landscape" : "Portrait";
            
            // The enum is printed by its name, giving a string such as "Screen: MEDIUM, Density:
            // xxhdpi, Orientation: Portrait".
            return String.format("Screen: %s, Density: %s, Orientation: %s", 
                               screenSize, density, orientation);
        } catch (Exception e) {
            Log.e(TAG, "Error getting device info", e);
            return "Error getting device info";
        }
    }
}
