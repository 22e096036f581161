/*
 * Shows RssItem objects in list_row views as a trimmed title, the first 10 characters of the
 * publication date, and at most 150 description characters followed by "...". The list given to
 * the constructor is kept as given, and getCount and getView read it directly.
 */
package com.ixletro.calendar.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixletro.calendar2015.R;

import java.util.List;

import nl.matshofman.saxrssreader.RssItem;

public class CustomListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<RssItem> rssItems;

    public CustomListAdapter(Activity activity, List<RssItem> events) {
        this.activity = activity;
        this.rssItems = events;
    }

    @Override
    public int getCount() {

        return rssItems.size();
    }

    @Override
    public Object getItem(int location) {
        return rssItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just the list positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched from the activity on the first getView and reused afterwards.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row is reused; list_row is inflated only when none is passed in.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_row, null);

        TextView rss_title = (TextView) convertView.findViewById(R.id.rss_title);
        TextView rss_date = (TextView) convertView.findViewById(R.id.rss_date);
        TextView rss_des = (TextView) convertView.findViewById(R.id.rss_description);

        RssItem item = rssItems.get(position);

        rss_title.setText(item.getTitle().trim());
        // Takes the first 10 characters of the date's string form; a null date shows as empty.
        rss_date.setText(item.getPubDate() == null ? "" : (String.valueOf(item.getPubDate()).substring(0, 10)));

        String substring = item.getDescription() == null ? "" : item.getDescription();

        // Math.min keeps substring inside the text: 200 characters give the first 150 plus "...",
        // 40 give all 40 plus "...", and "..." is added even when nothing was cut.
        rss_des.setText(substring.substring(0, Math.min(substring.length(), 150)) + "...");
        return convertView;
    }

}
