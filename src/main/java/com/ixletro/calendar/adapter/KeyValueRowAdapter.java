/*
 * Shows KeyValueModel pairs as rows of key and value text with alternating background colours. The
 * list given to the constructor is kept by reference, so changes to it appear once the caller
 * notifies the adapter. The Context used for colours is captured when a holder is created, so
 * binding relies on onCreateViewHolder having run first.
 */
package com.ixletro.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.keyvalue.KeyValueModel;

import java.util.List;

public class KeyValueRowAdapter extends RecyclerView.Adapter<KeyValueRowAdapter.ViewHolder> {

    private final List<KeyValueModel> mValues;
    private Context context;

    public KeyValueRowAdapter(List<KeyValueModel> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_key_value, parent, false);
        // Each new holder overwrites context with its parent's, and onBindViewHolder then uses it
        // to read colours.
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // Context.getColor needs API level 23. Any exception while binding is printed, and the
        // parts of the row not yet set keep what they showed before.
        try {
            // Even positions get light1 and odd positions get light2, so rows 0, 2 and 4 share one
            // shade. Both branches set a colour, so a recycled row never keeps the other shade.
            if (position % 2 == 0)
                holder.llRowItemKeyValue.setBackgroundColor(context.getColor(R.color.main_color_row_light1));
            else
                holder.llRowItemKeyValue.setBackgroundColor(context.getColor(R.color.main_color_row_light2));
            holder.tvKeyLabel.setText(mValues.get(position).getKey());
            holder.tvKeyLabel.setTextSize(15f);

            holder.tvValueLabel.setText(mValues.get(position).getValue());
            holder.tvValueLabel.setTextSize(15f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public KeyValueModel mItem;
        public LinearLayout llRowItemKeyValue;
        public TextView tvKeyLabel;
        public TextView tvValueLabel;

        public ViewHolder(View view) {
            super(view);
            llRowItemKeyValue = view.findViewById(R.id.ll_row_item_key_value);
            tvKeyLabel = view.findViewById(R.id.tv_key_label);
            tvValueLabel = view.findViewById(R.id.tv_value_label);
        }

        @Override
        public String toString() {
            return super.toString() + "KeyModel";
        }
    }
}
