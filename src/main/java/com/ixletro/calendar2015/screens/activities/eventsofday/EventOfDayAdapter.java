/*
 * Shows one day's events as RecyclerView rows. Each bind fills the title, description and a fixed
 * "Read more on web..." button, then loads the event image with Glide from a configured media base
 * URL joined to the event's path. A tap on the button opens the event's URL in a Custom Tab. The
 * adapter keeps the list reference it is given and reads it by position for each bind and for the
 * item count.
 */
package com.ixletro.calendar2015.screens.activities.eventsofday;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.eventofday.EventOfDay;

import java.util.List;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

public class EventOfDayAdapter extends RecyclerView.Adapter<EventOfDayAdapter.EventViewHolder> {
    private final Context context;
    private final List<EventOfDay> events;

    /**
     * The context is used to inflate rows, as Glide's load scope and to launch the Custom Tab.
     */
    public EventOfDayAdapter(Context context, List<EventOfDay> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Attaching
        // it here would add it twice.
        View view = LayoutInflater.from(context).inflate(R.layout.row_even_of_day, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this index stays within the
        // list.
        EventOfDay event = events.get(position);
        holder.eventTitle.setText(event.getEventName());
        holder.eventDescription.setText(event.getEventDesc());
        holder.eventLink.setText("Read more on web...");
        // An event without an image passes a null path, which leaves the view untouched.
        setImageToImageView(holder.eventImage,
                event.getImage() != null ? event.getImage().getPathToImage() : null);


        // A new listener is set on every bind and replaces the one from the row's earlier item, so
        // a recycled row opens the URL of the event bound now.
        holder.eventLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Any exception from reading the URL, parsing it or launching the tab is printed
                // and the tap does nothing else.
                try {

                    String eventUrlLink = event.getEventUrlLink();

                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                    CustomTabsIntent customTabsIntent = builder.build();

                    customTabsIntent.launchUrl(context, Uri.parse(eventUrlLink));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });


    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Looks up the four views once per row, so binding does not repeat findViewById.
     */
    static class EventViewHolder extends RecyclerView.ViewHolder {
        ImageView eventImage;
        TextView eventTitle;
        TextView eventDescription;
        Button eventLink;

        public EventViewHolder(View itemView) {
            super(itemView);
            eventImage = itemView.findViewById(R.id.event_image);
            eventTitle = itemView.findViewById(R.id.event_title);
            eventDescription = itemView.findViewById(R.id.event_description);
            eventLink = itemView.findViewById(R.id.event_link);
        }
    }


    private void setImageToImageView(final ImageView cardImage, final String pathToImage) {
        if (pathToImage != null) {
            try {
                // The base URL and the path are joined with no separator. For example, base "B/"
                // and path "img.png" load "B/img.png", so the slash must come from one of them.
                String newPath = UnifiedSupabaseConfig.get("media_base_url") + pathToImage;
                // The same water_glass drawable shows while loading and when the load fails.
                Glide.with(context)
                        .load(newPath)
                        .placeholder(R.drawable.water_glass)
                        .error(R.drawable.water_glass)
                        .into(cardImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
