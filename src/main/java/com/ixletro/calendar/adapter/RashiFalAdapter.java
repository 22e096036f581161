/*
 * Fills a grid of twelve cells. Each cell shows, through Glide, the drawable whose resource id
 * sits at the same index of the array given to the constructor. Cells are inflated from list_rashi
 * or reused from convertView. Any failure while building a cell is printed rather than thrown.
 */
package com.ixletro.calendar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;

import java.util.ArrayList;

public class RashiFalAdapter extends BaseAdapter {

    Context mContext;
    private LayoutInflater mInflater;
    private Integer[] mRashiImageInfo;
    private ArrayList<ImageView> RashiDetailsList;
    private Typeface mFontyTypeBilipi;
    private Typeface mFontTypeMeiteiMayek;

    public RashiFalAdapter(Context context, Integer[] rashiData) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mRashiImageInfo = rashiData;
        this.mFontyTypeBilipi = Typeface.createFromAsset(context.getAssets(), "fonts/BLIPI03.TTF");
        this.mFontTypeMeiteiMayek = Typeface.createFromAsset(context.getAssets(), "fonts/EPAOMAYEK.TTF");
    }

    @Override
    public int getCount() {
        // The count is fixed at twelve regardless of the array's length, so rashiData must hold at
        // least twelve ids. An index past its end throws inside getView's try and is caught there,
        // so that cell gets no new image.
        return 12;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must work from the position itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // If inflation fails, grid stays null and getView returns null.
        View grid = null;
        try {
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the root's layout_ attributes from the XML are
                // not applied.
                grid = mInflater.inflate(R.layout.list_rashi, null);
            } else {
                grid = (View) convertView;
            }

            ImageView RashiInfo = (ImageView) grid.findViewById(R.id.rashiInfo);
            // fitCenter scales the image to fit inside the view while keeping its aspect ratio;
            // the launcher icon shows until loading ends.
            Glide.with(mContext).load(mRashiImageInfo[position]).fitCenter()
                    .placeholder(R.drawable.ic_launcher)
                    .into(RashiInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return grid;
    }
}
