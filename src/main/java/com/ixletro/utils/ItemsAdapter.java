package com.ixletro.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items: a subclass creates a row view for an item and binds an item to a
 * (possibly recycled) row view.
 */
public abstract class ItemsAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<T> itemsList = new ArrayList<>();

    public ItemsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItemsList(List<T> itemsList) {
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }

    protected abstract View createView(T item, int position, ViewGroup parent, LayoutInflater inflater);

    protected abstract void bindView(T item, int position, View view);

    @Override
    public int getCount() {
        return itemsList.size();
    }

    @Override
    public T getItem(int position) {
        return itemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        View view = convertView != null ? convertView : createView(item, position, parent, inflater);
        bindView(item, position, view);
        return view;
    }
}
