/*
 * Shows festival entries as a list of image-and-title rows and sends taps on a row's image to the
 * IFestivalInfo callback. createView builds a row and stores a ViewHolder in its tag. bindView
 * reads that holder back, so it needs a view made by createView, and it also puts the current
 * Festivals item into the image's tag. onClick reads that tag, so each tap reports the item most
 * recently bound to that image.
 */
package com.ixletro.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.Festivals;
import com.ixletro.calendar2015.screens.fragments.IFestivalInfo;
import com.ixletro.utils.ItemsAdapter;
import com.ixletro.utils.Views;

import java.util.Arrays;

public class FestivalsAdapter extends ItemsAdapter<Festivals> implements View.OnClickListener {
    private IFestivalInfo iFestivalInfo;

    public FestivalsAdapter(Context context, IFestivalInfo iFestivalInfo) {
        super(context);
        this.iFestivalInfo = iFestivalInfo;
        // Arrays.asList gives a fixed-size list backed by the array, so this item list cannot be
        // grown or shrunk in place.
        setItemsList(Arrays.asList(Festivals.getAllPaintings(context.getResources())));
    }

    @Override
    protected
    View createView(Festivals item, int position, ViewGroup parent, LayoutInflater inflater) {
        ViewHolder holder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_festivals, parent, false);
        holder = new ViewHolder();
        holder.image = (ImageView) Views.find(view, R.id.list_item_image);
        // One adapter instance listens to every row's image, and the tag set in bindView tells the
        // rows apart.
        holder.image.setOnClickListener(this);
        holder.title = (TextView) Views.find(view, R.id.list_item_title);
        view.setTag(holder);
        return view;
    }

    @Override
    protected
    void bindView(Festivals item, int position, View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.image.setTag(item);
        holder.image.setBackgroundResource(item.getImageId());
        holder.title.setText(item.getTitle());
    }

    @Override
    public void onClick(View view) {
        iFestivalInfo.festivalDetails(view, (Festivals) view.getTag());
    }

    private static class ViewHolder {
        ImageView image;
        TextView title;
    }
}
