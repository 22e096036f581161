/*
 * Binds a list of MonthlyEvent records to card views in a RecyclerView, one card per event.
 * onCreateViewHolder inflates the card layout, EventViewHolder caches its child views, and
 * onBindViewHolder fills them with the English date, weekday name, Thaban date, moon phase and an
 * optional festival. The two typefaces loaded in the constructor are shared by every binding,
 * while the script preference is read again on each bind, so a rebind follows its current value.
 * updateEvents swaps in a new list and redraws every item.
 */
package com.ixletro.calendar2015.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.MonthlyEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonthlyEventAdapter extends RecyclerView.Adapter<MonthlyEventAdapter.EventViewHolder> {
    
    /**
     * May be null; getItemCount then reports zero items, so no bind reads from it.
     */
    private List<MonthlyEvent> events;
    private Context context;
    /**
     * Both typefaces are built from assets once per adapter and reused on every bind.
     */
    private Typeface bengaliTypeface;
    private Typeface meiteiMayekTypeface;
    
    public MonthlyEventAdapter(Context context, List<MonthlyEvent> events) {
        this.context = context;
        this.events = events;
        
        // Load custom fonts
        bengaliTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BLIPI03.TTF");
        meiteiMayekTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/EPAOMAYEK.TTF");
    }
    
    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the card gets its layout params, but attachToRoot is false
        // because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_monthly_event_card, parent, false);
        return new EventViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        MonthlyEvent event = events.get(position);
        
        // Set English date
        holder.tvEnglishDate.setText(event.getEnglishDate());
        
        // Set English day name
        String dayName = getDayNameFromDate(event.getEventDate());
        holder.tvEnglishDayName.setText(dayName);
        
        // Set Thaban date based on selected script
        String thabanDate;
        // Bengali is the default and is replaced only when Meetei Mayek text is actually used.
        Typeface thabanTypeface = bengaliTypeface;
        // The script check runs on every bind, and the typeface follows the script of the text
        // actually shown.
        if (ApplicationUtils.isMeiteiMayekSelected(context)) {
            // Use Meetei Mayek date if available, otherwise use Bengali date
            thabanDate = event.getThabanDateMM();
            thabanTypeface = meiteiMayekTypeface;
            // Example: with Meetei Mayek selected and getThabanDateMM returning null or "", the
            // Bengali date is shown and the typeface switches back to Bengali, so text and glyphs
            // always match.
            if (thabanDate == null || thabanDate.isEmpty()) {
                thabanDate = event.getThabanDate();
                thabanTypeface = bengaliTypeface;
            }
        } else {
            // Use Bengali date
            thabanDate = event.getThabanDate();

        }
        
        // A null date is shown as an empty string.
        holder.tvThabanDate.setText(thabanDate != null ? thabanDate : "");
        // The typeface is set on every bind because a recycled holder keeps whatever typeface its
        // last event used.
        holder.tvThabanDate.setTypeface(thabanTypeface);
        
        // Set moon phase - only show Tharamei assets
        setMoonPhaseInfo(holder.tvMoonPhase, holder.ivMoonPhase, event.getLunarPhase());
        
        // Show festival if available
        if (event.hasFestival()) {
            holder.tvFestival.setText(event.getFestival());
            holder.tvFestival.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the row's space; the branch is needed because a recycled holder may
            // still be showing a previous event's festival.
            holder.tvFestival.setVisibility(View.GONE);
        }
    }
    
    /**
     * Formats the full English weekday name, such as "Monday", in the device's default time zone;
     * a null date gives "".
     */
    private String getDayNameFromDate(Date date) {
        if (date == null) return "";
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        return dayFormat.format(date);
    }
    
    /**
     * Maps phase codes 1 to 4 to a label and drawable; cases 3 and 4 share the "Akadashi" label
     * but use different images. Any other code blanks the label and makes the image INVISIBLE
     * rather than GONE, so it keeps its space and the card layout does not shift.
     */
    private void setMoonPhaseInfo(TextView tvMoonPhase, ImageView ivMoonPhase, int lunarPhase) {
        // Only show Tharamei assets: Poornima, Thasi, Akadashi (houba, loiba)
        // Recycled views may have been hidden by the default case
        ivMoonPhase.setVisibility(View.VISIBLE);
        switch (lunarPhase) {
            case 1: //Poornima
                tvMoonPhase.setText("Poornima");
                ivMoonPhase.setImageResource(R.drawable.moon_purnima);
                break;
            case 2: // Thasi
                tvMoonPhase.setText("Thasi");
                ivMoonPhase.setImageResource(R.drawable.moon_thasi2);
                break;
            case 3: //Akadashi (houba)
                tvMoonPhase.setText("Akadashi");
                ivMoonPhase.setImageResource(R.drawable.moon_akadasi_houba);
                break;
            case 4: // Akadashi (loiba)
                tvMoonPhase.setText("Akadashi");
                ivMoonPhase.setImageResource(R.drawable.moon_akadasi_loiba);
                break;

            default:
                // Hide moon phase for other types
                tvMoonPhase.setText("");
                // The image is reset to a generic drawable before hiding, so a recycled view does
                // not keep the previous phase's picture.
                ivMoonPhase.setImageResource(R.drawable.moon_phase);
                ivMoonPhase.setVisibility(View.INVISIBLE);
                break;
        }
    }
    
    @Override
    public int getItemCount() {
        return events != null ? events.size() : 0;
    }
    
    /**
     * Stores the given list reference as is and redraws all items, without per-item change
     * animations.
     */
    public void updateEvents(List<MonthlyEvent> newEvents) {
        this.events = newEvents;
        notifyDataSetChanged();
    }
    
    /**
     * Looks up the card's child views once per holder so binds do not repeat findViewById.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        private TextView tvEnglishDate;
        private TextView tvEnglishDayName;
        private TextView tvThabanDate;

        private TextView tvMoonPhase;
        private TextView tvFestival;
        private ImageView ivMoonPhase;
        
        public EventViewHolder(View itemView) {
            super(itemView);
            tvEnglishDate = itemView.findViewById(R.id.tv_english_date);
            tvEnglishDayName = itemView.findViewById(R.id.tv_english_day_name);
            tvThabanDate = itemView.findViewById(R.id.tv_thaban_date);

            tvMoonPhase = itemView.findViewById(R.id.tv_moon_phase);
            tvFestival = itemView.findViewById(R.id.tv_festival);
            ivMoonPhase = itemView.findViewById(R.id.iv_moon_phase);
        }
    }
}
