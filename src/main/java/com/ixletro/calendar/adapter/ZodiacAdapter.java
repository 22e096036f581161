/*
 * Fills a grid of twelve zodiac cells, one per position, with an icon from mThumbIds, a name from
 * the zodiac_array string resource and a two-line subtitle from mThumbLocalNames. All three arrays
 * are indexed by the same position, so their order must match. getView checks the position and the
 * name array, inflates or reuses a cell, and applies an optional fixed height. It sets text sizes
 * by screen density, and on any failure returns the recycled view or an empty View instead of
 * throwing.
 */
package com.ixletro.calendar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletro.calendar2015.R;

public class ZodiacAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * -1 means no fixed height; only values above 0 are written into each cell's layout params.
     */
    private int cellHeight = -1;

    // Array to hold zodiac names loaded from resources
    private String[] zodiacNames;

    /**
     * Icons run from Aries to Pisces; this array's length sets getCount and the valid position
     * range for the name and subtitle arrays.
     */
    public Integer[] mThumbIds = {
            R.drawable.aries,
            R.drawable.taurus,
            R.drawable.gemini,
            R.drawable.cancer_color2,
            R.drawable.leo,
            R.drawable.virgo_color,
            R.drawable.libra_color,
            R.drawable.scorpio,
            R.drawable.sagittarius,
            R.drawable.capricorn,
            R.drawable.aquarius,
            R.drawable.pisces
    };

    /**
     * Each entry is a name and a date range split by a newline, so the subtitle shows on two
     * lines.
     */
    public String[] mThumbLocalNames = {
            "Mesh \nMarch 21–April 19",
            "Vrishabh \nApril 20–May 20",
            "Mithun \nMay 21–June 20",
            "Karka \nJune 21–July 22",
            "Simha \nJuly 23–Aug 22",
            "Kanya \nAug 23–Sep 22",
            "Tula \nSep 23–Oct 22",
            "Vrishchika \nOct 23–Nov 21",
            "Dhanu \nNov 22–Dec 21",
            "Makara \nDec 22–Jan 19",
            "Kumbha \nJan 20–Feb 18",
            "Meena \nFeb 19–March 20"
    };

    public ZodiacAdapter(Context c) {
        mContext = c;
        // Load zodiac names from resources
        zodiacNames = c.getResources().getStringArray(R.array.zodiac_array);
    }

    /**
     * A minHeight of 0 or less leaves the cell height to the layout.
     */
    public ZodiacAdapter(Context c, int minHeight) {
        mContext = c;
        // Load zodiac names from resources
        zodiacNames = c.getResources().getStringArray(R.array.zodiac_array);
        this.cellHeight = minHeight;
    }

    public int getCount() {
        // Twelve, from the icon array.
        int count = mThumbIds.length;
        return count;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = convertView;

        try {
            // Validate position first
            if (position < 0 || position >= mThumbIds.length) {
                Log.e("ZodiacAdapter", "Invalid position: " + position + ", max: " + (mThumbIds.length - 1));
                // An out-of-range position returns the recycled view unchanged, or a blank View
                // when there is none.
                return convertView != null ? convertView : new View(mContext);
            }

            // Validate zodiacNames array
            if (zodiacNames == null || zodiacNames.length != mThumbIds.length) {
                Log.e("ZodiacAdapter", "zodiacNames array is null or wrong size! Initializing...");
                try {
                    // The array is reloaded once; if its length still differs from the 12 icons,
                    // the cell is left unbound like a bad position.
                    zodiacNames = mContext.getResources().getStringArray(R.array.zodiac_array);
                    if (zodiacNames == null || zodiacNames.length != mThumbIds.length) {
                        Log.e("ZodiacAdapter", "zodiacNames array still invalid! Length: " +
                                (zodiacNames != null ? zodiacNames.length : 0) +
                                ", expected: " + mThumbIds.length);
                        return convertView != null ? convertView : new View(mContext);
                    }
                } catch (Exception e) {
                    Log.e("ZodiacAdapter", "Failed to initialize zodiacNames array", e);
                    return convertView != null ? convertView : new View(mContext);
                }
            }

            // Inflate new view if convertView is null
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflating against the parent without attaching gives the view layout params from
                // that parent, which the height override below needs.
                grid = inflater.inflate(R.layout.grid_zodiac_item, parent, false);
                if (cellHeight > 0 && grid.getLayoutParams() != null) {
                    grid.getLayoutParams().height = cellHeight;
                }
            } else {
                grid = convertView;
                // The height is set again on reuse so every cell gets cellHeight whether it was
                // inflated or recycled.
                if (cellHeight > 0 && grid.getLayoutParams() != null) {
                    grid.getLayoutParams().height = cellHeight;
                }
            }

            // Set zodiac icon with ImageView null check
            ImageView imageView = grid.findViewById(R.id.zodiacIcon);
            if (imageView != null && position >= 0 && position < mThumbIds.length) {
                imageView.setImageResource(mThumbIds[position]);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setAdjustViewBounds(true);
            } else {
                Log.e("ZodiacAdapter", "Failed to set icon - ImageView null or invalid position: " + position);
            }

            // Set zodiac name with TextView null check
            TextView textView = grid.findViewById(R.id.zodiacName);
            if (textView != null && position >= 0 && position < zodiacNames.length) {
                textView.setText(zodiacNames[position]);

                // The setTextSize(int) values are in sp; for example, a density of 2.625 falls in
                // the 2.0 band, giving a 16 sp name here and a 13 sp subtitle below.
                float density = mContext.getResources().getDisplayMetrics().density;

                // Adjust text size based on device density
                if (density >= 3.0f) {
                    textView.setTextSize(18);
                } else if (density >= 2.0f) {
                    textView.setTextSize(16);
                } else if (density >= 1.5f) {
                    textView.setTextSize(15);
                } else {
                    textView.setTextSize(14);
                }
            } else {
                Log.e("ZodiacAdapter", "Failed to set name - TextView null or invalid position: " + position);
            }

            // Set zodiac subtitle from the fixed local names
            TextView textView2 = grid.findViewById(R.id.zodiacName2);
            if (textView2 != null && position >= 0 && position < mThumbLocalNames.length) {
                textView2.setText(mThumbLocalNames[position]);

                float density = mContext.getResources().getDisplayMetrics().density;

                // Adjust text size based on device density
                if (density >= 3.0f) {
                    textView2.setTextSize(15);
                } else if (density >= 2.0f) {
                    textView2.setTextSize(13);
                } else if (density >= 1.5f) {
                    textView2.setTextSize(12);
                } else {
                    textView2.setTextSize(11);
                }
            } else {
                Log.e("ZodiacAdapter", "Failed to set subtitle - TextView null or invalid position: " + position);
            }

            return grid;
        } catch (Exception e) {
            Log.e("ZodiacAdapter", "Error in getView at position " + position, e);
            e.printStackTrace();
            // Returns the cell as far as it was bound before the exception, so it may show only
            // part of its content.
            return grid != null ? grid : (convertView != null ? convertView : new View(mContext));
        }
    }
}
