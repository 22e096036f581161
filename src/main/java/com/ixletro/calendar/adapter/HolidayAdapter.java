/*
 * Lists HolidayData rows (holiday name, date, day, and a thabaan text drawn in a bundled font) and
 * narrows them with a text filter. HolidayList keeps the full data and itemsModelListFiltered
 * holds what is shown. Both start as the same list, and getCount, getItem and getView read only
 * the shown one. The Filter builds a new list from HolidayList, and publishResults swaps it in and
 * asks the list view to redraw. Row taps go to the optional IHolidayAdapterListener with the item
 * at that shown position.
 */
package com.ixletro.calendar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixletro.calendar.data.HolidayData;
import com.ixletro.calendar2015.R;

import java.util.ArrayList;
import java.util.List;

public class HolidayAdapter extends BaseAdapter implements Filterable {

    private Typeface mFontBilipi;
    private LayoutInflater mInflater;
    private Typeface MeiteiMayek;
    private List<HolidayData> HolidayList;
    private List<HolidayData> itemsModelListFiltered;
    private IHolidayAdapterListener iHolidayAdapterListener;

    /**
     * Leaves iHolidayAdapterListener null, so row taps do nothing for adapters built with this
     * constructor.
     */
    public HolidayAdapter(Context context, List<HolidayData> holidayDataList) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.HolidayList = holidayDataList;
        this.itemsModelListFiltered = holidayDataList;
        // The font is loaded once per adapter and applied to every thabaan text in getView.
        this.mFontBilipi = Typeface.createFromAsset(context.getAssets(), "fonts/BLIPI03.TTF");
    }

    public HolidayAdapter(Context context, List<HolidayData> holidayDataList, IHolidayAdapterListener iHolidayAdapterListener) {
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.HolidayList = holidayDataList;
        this.itemsModelListFiltered = holidayDataList;
        this.iHolidayAdapterListener = iHolidayAdapterListener;
        this.mFontBilipi = Typeface.createFromAsset(context.getAssets(), "fonts/BLIPI03.TTF");
    }

    @Override
    public int getCount() {
        return itemsModelListFiltered.size();
    }

    @Override
    public Object getItem(int position) {
        return itemsModelListFiltered.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the shown list, so one holiday gets a different id once a
        // filter changes what is shown.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // A recycled row already carries the SparseArray tag of found children, so the
        // ViewHolder.get calls below skip findViewById for it.
        if (view == null) {
            view = this.mInflater.inflate(R.layout.list_holiday, parent, false);
        }
        TextView name = ViewHolder.get(view, R.id.name);
        name.setText(this.itemsModelListFiltered.get(position).getHoliday());
        TextView date = ViewHolder.get(view, R.id.text_date);
        date.setText(this.itemsModelListFiltered.get(position).getDate());
        TextView day = ViewHolder.get(view, R.id.text_day);
        day.setText(this.itemsModelListFiltered.get(position).getDay());
        TextView thabaan = ViewHolder.get(view, R.id.text_thabaan);
        thabaan.setText(this.itemsModelListFiltered.get(position).getThabaan());
        thabaan.setTypeface(mFontBilipi);
        // A new listener is set on every bind because a recycled row would otherwise keep the
        // listener, and the position, of the row it showed before. The item is looked up from
        // itemsModelListFiltered only when the tap happens.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (iHolidayAdapterListener != null)
                    iHolidayAdapterListener.selectedEvent(itemsModelListFiltered.get(position));
            }
        });

        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults filterResults = new FilterResults();
                // If there's nothing to filter on, return the original data
                if (charSequence == null || charSequence.length() == 0) {
                    // The empty query hands back the same list object as HolidayList, so the shown
                    // list and the full data are one list again.
                    filterResults.values = HolidayList;
                    filterResults.count = HolidayList.size();
                } else {
                    List<HolidayData> filteredList = new ArrayList<>();
                    // A query that matches nothing publishes the empty list
                    filterResults.values = filteredList;
                    // Matching is case-insensitive and by substring: the query "year" matches a
                    // holiday named "New Year".
                    String filterPattern = charSequence.toString().toLowerCase();

                    for (HolidayData itemsModel : HolidayList) {

                        // The else-if chain checks name, then day, then date, and stops at the
                        // first hit, so a row matching several fields is added once. count is set
                        // only after an add, so with no match it stays at its default of zero.
                        if (itemsModel.getHoliday().toLowerCase().contains(filterPattern)) {
                            filteredList.add(itemsModel);
                            filterResults.count = filteredList.size();
                            filterResults.values = filteredList;
                        } else if (itemsModel.getDay().toLowerCase().contains(filterPattern)) {
                            filteredList.add(itemsModel);
                            filterResults.count = filteredList.size();
                            filterResults.values = filteredList;
                        } else if (itemsModel.getDate().toLowerCase().contains(filterPattern)) {
                            filteredList.add(itemsModel);
                            filterResults.count = filteredList.size();
                            filterResults.values = filteredList;
                        }
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Only the reference is replaced, never the list contents, so HolidayList stays
                // whole and a later empty query can restore it.
                if (filterResults.values != null) {
                    itemsModelListFiltered = (List<HolidayData>) filterResults.values;
                }
                if (itemsModelListFiltered != null)
                    notifyDataSetChanged();
            }
        };
    }

    private static class ViewHolder {

        /**
         * Caches each child found by id in a SparseArray kept as the row's tag, so later lookups
         * on the same row skip findViewById. The cast expects the row's tag to be unset or set by
         * this method; any other tag type there throws ClassCastException.
         */
        @SuppressWarnings("unchecked")
        private static <T extends View> T get(View view, int id) {
            @SuppressWarnings("unchecked")
            SparseArray<T> viewHolder = (SparseArray<T>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<T>();
                view.setTag(viewHolder);
            }
            T childView = (T) viewHolder.get(id);
            if (childView == null) {
                childView = (T) view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return childView;
        }
    }

    /**
     * Implemented by callers that want the HolidayData of a tapped row.
     */
    public interface IHolidayAdapterListener {
        void selectedEvent(HolidayData holidayData);
    }
}
