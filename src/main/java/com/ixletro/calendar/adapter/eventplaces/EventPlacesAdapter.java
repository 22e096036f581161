/*
 * Lists events in a RecyclerView, one row per Event with a banner image, a formatted date, a name
 * and an address. The list is fixed at construction and held by reference, so the rows reflect
 * later changes only when the owner notifies the adapter. Binding loads the banner through Glide
 * with the Context captured in onCreateViewHolder. A row tap passes only the event's id to the
 * listener given at construction.
 */
package com.ixletro.calendar.adapter.eventplaces;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.eventplace.event.Event;
import com.ixletro.utils.ApplicationDateUtils;

import java.util.List;

public class EventPlacesAdapter extends RecyclerView.Adapter<EventPlacesAdapter.ViewHolder> {

    private Context context;

    /**
     * This is the caller's list, not a copy, and the adapter has no methods of its own that change
     * it.
     */
    private final List<Event> mValues;

    IEventPlaceAdapterListener iEventPlaceAdapterListener;

    public interface IEventPlaceAdapterListener {
        void onClickOfEvent(int eventId);
    }

    public EventPlacesAdapter(List<Event> items, IEventPlaceAdapterListener iEventPlaceAdapterListener) {
        mValues = items;
        this.iEventPlaceAdapterListener = iEventPlaceAdapterListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_event, parent, false);
        // Stored for populateBannerImage, which runs during bind, after a holder has been created.
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.eventsRowItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from holder.mItem when the tap happens, so it matches the event
                // bound to that holder at that moment.
                iEventPlaceAdapterListener.onClickOfEvent(holder.mItem.getId());
            }
        });
        try {
            // The image request starts before the text fields are set, so an exception while
            // setting the text still leaves the image load started.
            populateBannerImage(mValues.get(position).getEventImage(), holder.eventImageView);
            // Empty fields are cleared, so a recycled row does not keep text from an earlier
            // event.
            if (!TextUtils.isEmpty(mValues.get(position).getEventDateTime())) {
                // ApplicationDateUtils converts the raw date string for display; a null or empty
                // string skips the conversion and shows nothing.
                holder.eventDateTime.setText(ApplicationDateUtils.getDisplayDateFormat(mValues.get(position).getEventDateTime()));
            } else {
                holder.eventDateTime.setText("");
            }
            if (!TextUtils.isEmpty(mValues.get(position).getEventName())) {
                holder.eventName.setText(mValues.get(position).getEventName());
            } else {
                holder.eventName.setText("");
            }
            if (!TextUtils.isEmpty(mValues.get(position).getEventAddress())) {
                holder.eventAddress.setText(mValues.get(position).getEventAddress());
            } else {
                holder.eventAddress.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void populateBannerImage(String bannerImage, ImageView imageView) {
        try {
            // Only values beginning with "http" go to Glide, with the event drawable as
            // placeholder; any other value starts no load, so the view keeps its current drawable.
            if (!TextUtils.isEmpty(bannerImage) && bannerImage.startsWith("http")) {
                Glide.with(context)
                        .load(bannerImage)
                        .placeholder(R.drawable.event).into(imageView);
            }
        }catch (Exception ex){

        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public Event mItem;
        public RelativeLayout eventsRowItemLayout;
        public ImageView eventImageView;
        public TextView eventDateTime;
        public TextView eventName;
        public TextView eventAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            eventsRowItemLayout = (RelativeLayout) itemView.findViewById(R.id.row_item_event_places);
            eventImageView = (ImageView) itemView.findViewById(R.id.row_event_imageView);
            eventDateTime = (TextView) itemView.findViewById(R.id.event_place_row_item_date);
            eventName = (TextView) itemView.findViewById(R.id.event_place_row_event_name);
            eventAddress = (TextView) itemView.findViewById(R.id.event_place_row_event_address);
        }
    }
}
