/*
 * Shows a list of Koot entries in a RecyclerView, one row per entry, each with its name,
 * description, a received/total points label and a status icon chosen from the points ratio.
 * onCreateViewHolder inflates koot_list_item, and the ViewHolder looks up its four views once, so
 * onBindViewHolder only has to fill them for the entry at the given position.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.Koot;

import java.util.List;

public class KootListAdapter extends RecyclerView.Adapter<KootListAdapter.ViewHolder> {

    /**
     * The list is kept as passed in, not copied, so changes to it show on the next bind, but
     * RecyclerView redraws only after a notify call on this adapter.
     */
    private final List<Koot> kootList;
    private Context context;
    public KootListAdapter(List<Koot> kootList, Context context) {
        this.kootList = kootList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.koot_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Koot koot = kootList.get(position);
        holder.kootNameTextView.setText(koot.getName());
        holder.descriptionTextView.setText(koot.getDescription());
        holder.pointsTextView.setText(koot.getReceivedPoints() + "/" + koot.getTotalPoints());
        // The icon check tests full marks first, then at least three quarters of the total, then
        // falls back to the third icon; with a total of 8, a received 6 meets 8 * 0.75 = 6.0 and
        // gets the second icon, while 5 gets the third.
        if (koot.getReceivedPoints() == koot.getTotalPoints()) {
            holder.statusImageView.setImageResource(R.drawable.aquarius);
        } else if (koot.getReceivedPoints() >= (koot.getTotalPoints() * 0.75)) {
            holder.statusImageView.setImageResource(R.drawable.cancer_color);
        } else {
            holder.statusImageView.setImageResource(R.drawable.leo);
        }
    }

    @Override
    public int getItemCount() {
        return kootList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView kootNameTextView;
        TextView descriptionTextView;
        TextView pointsTextView;
        ImageView statusImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            kootNameTextView = itemView.findViewById(R.id.kootName);
            descriptionTextView = itemView.findViewById(R.id.description);
            pointsTextView = itemView.findViewById(R.id.points);
            statusImageView = itemView.findViewById(R.id.statusImageView);
        }
    }
}
