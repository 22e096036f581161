package com.ixletro.calendar2015.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Static helpers that keep calendar text and cell sizes usable when the system font scale is very
 * small or very large.
 */
public class FontSizeManager {
    private static final float MIN_FONT_SCALE = 0.8f;
    private static final float MAX_FONT_SCALE = 1.5f;
    
    /**
     * Get limited font scale to prevent UI breakage
     */
    public static float getLimitedFontScale(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        float fontScale = configuration.fontScale;
        
        // Clamps into 0.8..1.5; a system scale of 2.0 comes back as 1.5 and 0.7 as 0.8.
        if (fontScale < MIN_FONT_SCALE) {
            return MIN_FONT_SCALE;
        } else if (fontScale > MAX_FONT_SCALE) {
            return MAX_FONT_SCALE;
        }
        
        return fontScale;
    }
    
    /**
     * Check if font scale exceeds maximum limit
     */
    public static boolean isFontScaleExceeded(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Checks the raw system scale, not the clamped one, so callers can tell when clamping took
        // effect.
        return configuration.fontScale > MAX_FONT_SCALE;
    }
    
    /**
     * Calculate text size with font scale limits to prevent UI breakage
     * This method is specifically designed for calendar views
     */
    public static float getCalendarTextSize(Context context, float baseTextSize) {
        float limitedFontScale = getLimitedFontScale(context);
        
        // For calendar views, we want to limit the font scale more aggressively
        // to prevent UI breakage while maintaining readability
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        
        // Calculate text size with density and font scale limits
        float calculatedSize = baseTextSize * limitedFontScale * Math.min(1.3f, density / 2.0f);
        
        // Ensure minimum size for readability
        return Math.max(calculatedSize, baseTextSize * 1.1f);
    }
    
    /**
     * Calculate minimum cell height for calendar based on screen height
     */
    public static int getCalendarCellMinHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Screen height in dp
        float screenHeight = metrics.heightPixels / metrics.density;
        
        // Base height adjusted for different screen sizes
        float baseHeight;
        // Thresholds are in dp; a 1920 px tall screen at density 3.0 is 640 dp and gets the 85 dp
        // cell.
        if (screenHeight < 600) {
            baseHeight = 75;
        } else if (screenHeight < 800) {
            baseHeight = 85;
        } else {
            baseHeight = 95;
        }
        
        // Adjust for density
        baseHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseHeight, metrics);
        
        return (int) baseHeight;
    }
    
    /**
     * Calculate spacing between calendar items with font scale
     */
    public static int getCalendarSpacing(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float baseSpacing = 2f; // Base spacing in dp
        // The scale is already clamped to 1.5, so this min never changes the value.
        float fontScale = Math.min(1.5f, getLimitedFontScale(context));
        
        float spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            baseSpacing * fontScale,
            metrics
        );
        
        // Truncation towards zero: 2 dp at scale 1.0 and density 2.75 is 5.5 px and returns 5.
        return (int) spacing;
    }
    
    /**
     * Get the message shown when the font scale has been limited
     */
    public static String getFontScaleLimitMessage() {
        return "Font size has been limited to 150% to maintain app usability. You can adjust this in your device's Accessibility settings.";
    }
    
    /**
     * Calculate adaptive height for calendar grid based on font scale and screen size
     */
    public static int getCalendarGridHeight(Context context, int rowCount) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int cellHeight = getCalendarCellMinHeight(context);
        int spacing = getCalendarSpacing(context);
        
        // Account for grid spacing and padding
        int totalHeight = (cellHeight * rowCount) + (spacing * (rowCount - 1)) + 20; // 20px padding
        
        return totalHeight;
    }
    
    /**
     * Get adaptive text size based on content length and available space
     */
    public static float getAdaptiveTextSize(Context context, float baseTextSize, String text, int availableWidth) {
        float fontSize = getCalendarTextSize(context, baseTextSize);
        
        // Measure text width with a default paint
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        float textWidth = paint.measureText(text);
        
        // If text is too wide, reduce font size
        if (textWidth > availableWidth) {
            // Scales down in proportion to the overflow, then lifts back to at least 80% of the
            // base size, so the text can still be wider than availableWidth.
            float scaleFactor = availableWidth / textWidth;
            fontSize = fontSize * scaleFactor;
            
            // Don't go below minimum readable size
            fontSize = Math.max(fontSize, baseTextSize * 0.8f);
        }
        
        return fontSize;
    }
}
