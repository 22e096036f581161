/*
 * Shows gallery images in a RecyclerView, one row each, using a model's in-memory bitmap when it
 * has one and otherwise loading its file path with Glide. The caller supplies a listener at
 * construction and fills the list through setValues or addItem. Each bind sets the row's click to
 * report the model bound to it. The Context used for Glide is taken from the parent in
 * onCreateViewHolder, which RecyclerView runs before any bind.
 */
package com.ixletro.calendar.adapter.eventplaces;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.eventplace.details.GalleryImageModel;

import java.util.ArrayList;
import java.util.List;

public class CustomImageAdapter extends RecyclerView.Adapter<CustomImageAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so getItemCount and addItem work before setValues is called.
     */
    private List<GalleryImageModel> mValues = new ArrayList<>();

    private ICustomImageAdapterListener imageAdapterListener;

    public interface ICustomImageAdapterListener {
        void onClickOfImage(GalleryImageModel galleryImageModel);
    }

    public CustomImageAdapter(ICustomImageAdapterListener imageAdapterListener) {
        this.imageAdapterListener = imageAdapterListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addItem calls append to that
     * same list; no change notification is sent here.
     */
    public void setValues(List<GalleryImageModel> values) {
        this.mValues = values;
    }

    public void addItem(GalleryImageModel values) {
        this.mValues.add(values);
        notifyDataSetChanged();
    }

    @Override
    public CustomImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout_event_image, parent, false);
        context = parent.getContext();
        return new CustomImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomImageAdapter.ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.imageRowItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads holder.mItem when the tap happens, so a recycled holder reports whichever
                // model was bound to it last.
                imageAdapterListener.onClickOfImage(holder.mItem);
            }
        });
        try {
            // Cancelling any Glide request still pending on the recycled view stops an earlier
            // row's download from landing over the bitmap set below.
            Glide.with(context).clear(holder.eventImageView);
            holder.eventImageView.setImageDrawable(null);
            if (mValues.get(position).getBitmap() != null) {
                holder.eventImageView.setImageBitmap(mValues.get(position).getBitmap());
            } else {
                populateGalleryImage(mValues.get(position).getFilePath(), holder.eventImageView);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void populateGalleryImage(String bannerImage, ImageView imageView) {
        try {
            // Only paths starting with "http" are loaded. Local or empty paths leave the view
            // empty.
            if (!TextUtils.isEmpty(bannerImage) && bannerImage.startsWith("http")) {
                Glide.with(context)
                        .load(bannerImage)
                        .placeholder(R.drawable.bg_drawable_gradient_2)
                        .into(imageView);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public GalleryImageModel mItem;
        public RelativeLayout imageRowItemLayout;
        public ImageView eventImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageRowItemLayout = (RelativeLayout) itemView.findViewById(R.id.eventGalleryRowItemRelLayout);
            eventImageView = (ImageView) itemView.findViewById(R.id.imageOfEventDetails);

        }
    }
}
