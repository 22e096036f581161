/*
 * Lists MoreAppsItem entries as rows with a title, a description and an icon that Glide fetches
 * from the item's icon URL. The inflater is looked up from the activity on first use and then
 * kept. Rows are reused whenever the list passes back a convertView.
 */
package com.ixletro.calendar.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.MoreAppsItem;

import java.util.List;

public class MoreAppsAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<MoreAppsItem> moreAppsItems;

    public MoreAppsAdapter(Activity activity, List<MoreAppsItem> moreAppsItems) {
        this.activity = activity;
        this.moreAppsItems = moreAppsItems;
    }

    @Override
    public int getCount() {
        return moreAppsItems.size();
    }

    @Override
    public Object getItem(int location) {
        return moreAppsItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Fetched lazily on the first getView call and cached for every later call.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated with a null parent, so the root's layout_ attributes from the XML
        // are not applied.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.app_item_list_row, null);

        // findViewById runs on every call, including for recycled rows, since no holder is kept.
        TextView appTitle = (TextView) convertView.findViewById(R.id.app_title);
        TextView appDescription = (TextView) convertView.findViewById(R.id.app_description);
        ImageView appIcon = (ImageView) convertView.findViewById(R.id.app_icon);

        // getting app data for the row
        MoreAppsItem m = moreAppsItems.get(position);
        // trim() throws on a null title, so every item needs a non-null title.
        appTitle.setText(m.getTitle().trim());
        appDescription.setText(m.getDescription());
        // The launcher icon shows until the download finishes. Glide also cancels any earlier load
        // into the same ImageView, so a recycled row does not end up with the previous app's icon.
        Glide.with(parent.getContext()).load(m.getIconUrl()).placeholder(R.drawable.ic_launcher).into(appIcon);
        return convertView;
    }
}
