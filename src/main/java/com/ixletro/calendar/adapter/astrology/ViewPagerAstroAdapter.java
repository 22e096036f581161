/*
 * Builds one AshtakootaFragment page per entry of an outer map, handing that entry's inner map to
 * the fragment.
 */
package com.ixletro.calendar.adapter.astrology;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixletro.calendar2015.screens.fragments.astrology.AshtakootaFragment;

import java.util.Map;

public class ViewPagerAstroAdapter extends FragmentStateAdapter {

    private final Map<String, Map<String, Object>> data;

    public ViewPagerAstroAdapter(FragmentActivity fragmentActivity, Map<String, Map<String, Object>> data) {
        super(fragmentActivity);
        this.data = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position picks the key at that index in the key set's iteration order, so page order
        // follows the map implementation passed in; for example, position 2 gets the third key.
        String key = (String) data.keySet().toArray()[position];
        return AshtakootaFragment.newInstance(data.get(key));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
