/*
 * Shows a list of GemstoneTopItem entries as a circular icon with a name and reports taps to
 * OnItemClickListener by position. onCreateViewHolder stores the parent's context, and
 * onBindViewHolder uses it to load each icon. RecyclerView creates a holder before binding it, so
 * the context is set by then.
 */
package com.ixletro.calendar.adapter.astrology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.gemstone.GemstoneTopItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TopCarouselAdapter extends RecyclerView.Adapter<TopCarouselAdapter.ViewHolder> {
    /**
     * Null until the first onCreateViewHolder, then replaced with the parent's context on each
     * holder creation.
     */
    private Context context;
    private List<GemstoneTopItem> zodiacList;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // Constructor
    public TopCarouselAdapter(List<GemstoneTopItem> zodiacList, OnItemClickListener clickListener) {
        // The list is kept as given, so the item count and contents follow any later change to it.
        this.zodiacList = zodiacList;
        this.onItemClickListener = clickListener;
    }

    // ViewHolder class
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView icon;
        TextView name;



        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.zodiacIcon);
            name = itemView.findViewById(R.id.zodiacName);
        }


    }

    // Inflate item layout
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_gemstone_top_corousal, parent, false);
        // Replaces the inflated params with match-parent in both directions so each item fills the
        // carousel.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)); // Set full height
        // Store context for later use
        context = parent.getContext();
        return new ViewHolder(view);
    }

    // Populate data into item view
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GemstoneTopItem zodiac = zodiacList.get(position);
        // getImageId is used as a drawable resource id.
        holder.icon.setImageDrawable(context.getDrawable(zodiac.getImageId()));
        holder.name.setText(zodiac.getName());
        // The position is captured at bind time and the listener is called directly, so a listener
        // must be supplied.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));
    }

    // Return total item count
    @Override
    public int getItemCount() {
        return zodiacList.size();
    }
}
