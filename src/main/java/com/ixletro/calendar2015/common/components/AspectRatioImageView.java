package com.ixletro.calendar2015.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Custom ImageView that maintains a specific aspect ratio
 * Automatically calculates height from available width using the specified ratio
 */
public class AspectRatioImageView extends androidx.appcompat.widget.AppCompatImageView {
    
    /**
     * This is width divided by height. It stays at the default unless setAspectRatio is called.
     */
    private float aspectRatio = DEFAULT_ASPECT_RATIO;
    
    // Width divided by height
    private static final float DEFAULT_ASPECT_RATIO = 0.675f;
    
    public AspectRatioImageView(Context context) {
        super(context);
    }
    
    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    /**
     * The attribute is read but its value is not applied, so the ratio starts at the default.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.adjustViewBounds});
            // Always use the default aspect ratio from constant
            // aspectRatio is already set to DEFAULT_ASPECT_RATIO in field declaration
            typedArray.recycle();
        }
    }
    
    /**
     * Set aspect ratio programmatically
     * @param aspectRatio The aspect ratio (width/height)
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        int width = getMeasuredWidth();
        // Height comes from the measured width. For example, 400 px wide at 0.675 gives 592 px,
        // after truncation from 592.59.
        int height = (int) (width / aspectRatio);
        
        // This replaces the height chosen by super, so heightMeasureSpec has no effect on the
        // final size.
        setMeasuredDimension(width, height);
    }
}
