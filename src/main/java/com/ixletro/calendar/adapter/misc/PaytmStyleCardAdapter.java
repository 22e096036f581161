/*
 * Feeds a grid from a list of MiscGridItemModel. The grid reads its size from getCount and then
 * calls getView for each position. getView inflates row_misc_grid_item only when no recycled view
 * is passed in, then fills the image and title from the item at that position.
 */
package com.ixletro.calendar.adapter.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.misc.MiscGridItemModel;

import java.util.List;

/** The cards of a tools-tab grid (UnifiedUsefulFragment): a picture above its label. */
public class PaytmStyleCardAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The list is kept exactly as passed, so later changes the caller makes to it show up through
     * getCount and getView.
     */
    private final List<MiscGridItemModel> items;

    public PaytmStyleCardAdapter(Context context, List<MiscGridItemModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item keeps its id only while the list order stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view already has the row layout, so inflating happens only for the first
            // views the grid needs.
            convertView = LayoutInflater.from(context).inflate(R.layout.row_misc_grid_item, parent, false);
        }
        MiscGridItemModel item = items.get(position);
        ((ImageView) convertView.findViewById(R.id.misc_item_image)).setImageResource(item.getImageResId());
        ((TextView) convertView.findViewById(R.id.misc_item_title)).setText(item.getTitle());
        return convertView;
    }
}
