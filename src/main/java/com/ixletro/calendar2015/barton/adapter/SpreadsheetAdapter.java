/*
 * Shows barton entries as spreadsheet rows with alternating background colors: date, time, title,
 * type name, inviter, address, remarks, and an Upcoming or Past status. Type names come from a map
 * the caller supplies through setBartonTypeNames; until it arrives, each row shows the raw type
 * ID. A null entry list is replaced by an empty one, so counting and binding never see null. Row,
 * edit and share taps go to the optional listener with the entry bound to that row.
 */
package com.ixletro.calendar2015.barton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.models.BartonEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SpreadsheetAdapter extends RecyclerView.Adapter<SpreadsheetAdapter.SpreadsheetViewHolder> {
    private static final String TAG = "SpreadsheetAdapter";

    public interface OnSpreadsheetClickListener {
        void onEditClick(BartonEntry entry);
        void onShareClick(BartonEntry entry);
        void onRowClick(BartonEntry entry);
    }

    private List<BartonEntry> bartonEntries;
    private Context context;
    private OnSpreadsheetClickListener listener;
    /**
     * Starts empty, so every lookup before setBartonTypeNames falls back to the ID. The map is
     * replaced by reference, not copied.
     */
    private Map<String, String> bartonTypeNames = new HashMap<>();

    public SpreadsheetAdapter(Context context, List<BartonEntry> entries) {
        this.context = context;
        this.bartonEntries = entries != null ? entries : new ArrayList<>();
    }

    public void setOnSpreadsheetClickListener(OnSpreadsheetClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row so visible cells switch from IDs to names at once.
     */
    public void setBartonTypeNames(Map<String, String> typeNames) {
        this.bartonTypeNames = typeNames;
        notifyDataSetChanged();
    }

    public void updateData(List<BartonEntry> entries) {
        this.bartonEntries = entries != null ? entries : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SpreadsheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spreadsheet_row, parent, false);
        return new SpreadsheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpreadsheetViewHolder holder, int position) {
        BartonEntry entry = bartonEntries.get(position);

        // Handle alternating row colors
        if (position % 2 == 0) {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.main_color_row_light1));
        } else {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.main_color_row_light2));
        }

        // Set data to views
        if (entry.getEventDate() != null) {
            // The device locale sets the month name; in English, 14 March 2022 shows as "Mar 14,
            // 2022". A new formatter is created on every bind.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            holder.tvDate.setText(sdf.format(entry.getEventDate()));
        } else {
            holder.tvDate.setText("N/A");
        }

        if (entry.getEventTime() != null && !entry.getEventTime().isEmpty()) {
            holder.tvTime.setText(entry.getEventTime());
        } else {
            holder.tvTime.setText("N/A");
        }
        holder.tvTitle.setText(entry.getTitle() != null ? entry.getTitle() : "N/A");
        // The type name, or the raw type ID while the names are not loaded.
        String typeName = bartonTypeNames.get(entry.getBartonTypeId());
        // Falls back in order: the mapped name, then the raw type ID, then "N/A".
        holder.tvType.setText(typeName != null ? typeName : entry.getBartonTypeId() != null ? entry.getBartonTypeId() : "N/A");
        holder.tvInviter.setText(entry.getInviterName() != null ? entry.getInviterName() : "N/A");
        holder.tvAddress.setText(entry.getEventAddress() != null ? entry.getEventAddress() : "N/A");
        holder.tvRemarks.setText(entry.getRemarks() != null ? entry.getRemarks() : "N/A");

        // Set status
        boolean isUpcoming = isEventUpcoming(entry.getEventDate(), entry.getEventTime());
        if (isUpcoming) {
            holder.tvStatus.setText("Upcoming");
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.status_upcoming_bg));
        } else {
            holder.tvStatus.setText("Past");
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.status_past_bg));
        }

        // Set click listeners
        holder.rowLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRowClick(entry);
            }
        });

        holder.ivEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditClick(entry);
            }
        });

        holder.ivShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick(entry);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bartonEntries.size();
    }

    /**
     * eventTime is not parsed. The stored date, including any time part it carries, is compared
     * with the current instant. When an event time is set, an entry dated today also counts as
     * upcoming for the rest of today, even if it is stored at midnight.
     */
    private boolean isEventUpcoming(Date eventDate, String eventTime) {
        if (eventDate == null) return false;

        Date currentDate = new Date();
        // "Not before now" covers both the current instant and any later one. A null date returned
        // earlier as Past.
        if (!eventDate.before(currentDate)) return true;
        // With no event time, any date already in the past counts as Past.
        if (eventTime == null || eventTime.isEmpty()) return false;
        // The event has a time of day, so an entry dated today is not yet past
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        // Example at 15:00: an entry dated today at 00:00 with time "10:00" is not before midnight
        // today, so it shows Upcoming. The same entry with no time shows Past. An entry dated
        // yesterday shows Past either way.
        return !eventDate.before(startOfToday.getTime());
    }

    /**
     * Static, so it only holds view references and reaches no adapter state.
     */
    public static class SpreadsheetViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rowLayout;
        TextView tvDate, tvTime, tvTitle, tvType, tvInviter, tvAddress, tvRemarks, tvStatus;
        ImageView ivEdit, ivShare;

        public SpreadsheetViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the root of item_spreadsheet_row to be a LinearLayout, or holder
            // creation throws ClassCastException.
            rowLayout = (LinearLayout) itemView;
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvType = itemView.findViewById(R.id.tv_type);
            tvInviter = itemView.findViewById(R.id.tv_inviter);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvRemarks = itemView.findViewById(R.id.tv_remarks);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            ivShare = itemView.findViewById(R.id.iv_share);
        }
    }
}
