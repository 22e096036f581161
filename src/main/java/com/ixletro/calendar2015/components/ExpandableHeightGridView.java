package com.ixletro.calendar2015.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ixletro.calendar2015.utils.FontSizeManager;

/**
 * Custom GridView that doesn't scroll internally - heights itself to show all content
 * Now with adaptive spacing for different screen sizes
 */
public class ExpandableHeightGridView extends GridView {

    public ExpandableHeightGridView(Context context) {
        super(context);
        initializeGrid();
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeGrid();
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeGrid();
    }

    private void initializeGrid() {
        // Get adaptive spacing from FontSizeManager
        int spacing = FontSizeManager.getCalendarSpacing(getContext());
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
        // Set adaptive minimum height for proper calendar day cell sizing
        int minHeight = FontSizeManager.getCalendarCellMinHeight(getContext());
        setMinimumHeight(minHeight);

        // Transparent background
        setBackgroundColor(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dp part is cast to int separately, so rounding losses add up: at density 2.75, 6dp
        // becomes 16px, and 24+20+25+24+10dp become 66+55+68+66+27, giving 298px per cell instead
        // of 308.
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Cell height is the sum of fixed dp parts, each rounded to pixels separately
        int cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, displayMetrics)
                + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, displayMetrics)
                + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics)
                + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, displayMetrics)
                + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, displayMetrics)
                + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);

        int numItems = getCount();
        int numColumns = getNumColumns();
        // With 35 items in 7 columns this gives 5 rows; with 36 items it gives 6. If there are
        // zero items, numRows is 0 and spacing times -1 makes the height negative before the
        // padding is added.
        int numRows = (int) Math.ceil((double) numItems / numColumns);

        // Calculate required height with adaptive spacing
        int spacing = FontSizeManager.getCalendarSpacing(getContext());
        int totalHeight = (cellHeight * numRows) + (spacing * (numRows - 1));

        // Add bottom padding for dates
        int bottomPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
        totalHeight += bottomPadding;

        // The computed height is passed as EXACTLY, so the grid never scrolls internally and the
        // parent's height limit is ignored.
        int heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom);

        // Force the measured height
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // Writing the height into the layout params inside onMeasure triggers a fresh layout
            // request on every measure pass.
            params.height = totalHeight;
            setLayoutParams(params);
        }
    }
}
