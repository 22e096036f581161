/*
 * Shows a list of bitmaps as image views of fixed size, each filled with a 500 by 300 scaled copy
 * of its bitmap. The count and the items are read from the list passed in, which is also handed to
 * ArrayAdapter.
 */
package com.ixletro.calendar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ImageAdapter extends ArrayAdapter<Bitmap> {
    private Context mContext;
    private ArrayList<Bitmap> bitmapArray = new ArrayList<Bitmap>();

    public ImageAdapter(Context context, ArrayList<Bitmap> bitmapArray) {
        super(context, 0, bitmapArray);
        this.mContext = context;
        this.bitmapArray = bitmapArray;
    }

    @Override
    public int getCount() {
        return bitmapArray.size();
    }

    @Override
    public Bitmap getItem(int position) {
        return bitmapArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView ImageView;
        // Only a new view gets the 500x300 layout params and FIT_XY scaling; a recycled view
        // already has them.
        if (convertView == null) {
            ImageView = new ImageView(mContext);
            ImageView.setLayoutParams(new LinearLayout.LayoutParams(500, 300));
            ImageView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        } else {
            ImageView = (ImageView) convertView;
        }
        // The source bitmap is scaled to 500 by 300 with filtering each time its row is shown.
        ImageView.setImageBitmap(Bitmap.createScaledBitmap(bitmapArray.get(position), 500, 300, true));
        return ImageView;
    }
}
