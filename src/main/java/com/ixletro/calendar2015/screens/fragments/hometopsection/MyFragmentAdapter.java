/*
 * Feeds a ViewPager2 the given fragments: position n returns the list's nth fragment, and the page
 * count is the list's size.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the home top carousel: the card fragments HomeTopSectionManager built, in its order.
 */
public class MyFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    /**
     * The list is kept as passed, not copied; changing it needs a matching notify call on this
     * adapter.
     */
    public MyFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
