/*
 * Hosts the home bottom navigation bar and keeps landing_tab_container showing the selected tab.
 * Every selection, whether by touch or through navigateToPosition, goes through one listener. That
 * listener maps the menu item to a position with TAB_ITEM_IDS and calls showTab, which builds a
 * fresh fragment with createTab and replaces the current one in the child fragment manager.
 */
package com.ixletro.calendar2015.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixletro.calendar2015.R;
import com.ixletro.utils.logging.McApplicationLogging;

/**
 * The home page's bottom tabs. Each tab's fragment is a child of this fragment, so a tab can reach
 * the others through getParentFragment() and navigateToPosition (CalendarFragment's quick actions
 * do: position 3 is LeikaiWa, 4 is Eigi Barton).
 */
public class LandingFragment extends Fragment {

    /**
     * Each position equals the index of its menu item in TAB_ITEM_IDS and the case createTab
     * builds for it, so the two must stay in the same order.
     */
    public static final int TAB_CALENDAR = 0;
    public static final int TAB_EVENTS = 1;
    public static final int TAB_USEFUL = 2;
    public static final int TAB_LEIKAI_WA = 3;
    public static final int TAB_BARTON = 4;

    /** Menu item of each tab, by position */
    private static final int[] TAB_ITEM_IDS = {R.id.nav_calendar, R.id.nav_events, R.id.nav_useful,
            R.id.nav_leikai_wa, R.id.nav_barton};

    private BottomNavigationView bottomNavigation;

    /** The fragment of a bottom tab. */
    static Fragment createTab(int position) {
        // Any position outside 0 to 4 gives null, and showTab then empties the container instead
        // of replacing its fragment.
        switch (position) {
            case TAB_CALENDAR:
                return new CalendarFragment();
            case TAB_EVENTS:
                return new com.ixletro.calendar2015.screens.fragments.eventsplace.EventPlacesFragment();
            case TAB_USEFUL:
                return new com.ixletro.calendar2015.screens.fragments.misc.UnifiedUsefulFragment();
            case TAB_LEIKAI_WA:
                return new com.ixletro.calendar2015.screens.fragments.social.LeikaigiWaFragment();
            case TAB_BARTON:
                return BartonFragment.newInstance();
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landing, container, false);
        bottomNavigation = view.findViewById(R.id.bottom_navigation);
        // Returning true lets the bar mark the item selected; an item missing from TAB_ITEM_IDS
        // returns false and the selection stays as it was.
        bottomNavigation.setOnItemSelectedListener(item -> {
            for (int position = 0; position < TAB_ITEM_IDS.length; position++) {
                if (TAB_ITEM_IDS[position] == item.getItemId()) {
                    showTab(position);
                    return true;
                }
            }
            return false;
        });
        // Only a fresh start shows Calendar; after recreation the child fragment manager restores
        // the fragment that was showing, and replacing it here would discard that state.
        if (savedInstanceState == null) {
            showTab(TAB_CALENDAR);
        }
        return view;
    }

    /**
     * Selects the bottom tab at this position (0 Calendar, 1 Events, 2 Useful, 3 LeikaiWa,
     * 4 Eigi Barton) and shows its fragment.
     */
    public void navigateToPosition(int position) {
        // Out-of-range positions and calls made before onCreateView are ignored; selecting the
        // item runs the listener above, which shows the tab.
        if (bottomNavigation != null && position >= 0 && position < TAB_ITEM_IDS.length) {
            bottomNavigation.setSelectedItemId(TAB_ITEM_IDS[position]);
        }
    }

    private void showTab(int position) {
        // Only the Events tab is logged, and it is logged each time it is shown.
        if (position == TAB_EVENTS) {
            McApplicationLogging.logEventListViewing(requireContext());
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment tab = createTab(position);
        if (tab != null) {
            // commit() is asynchronous, so the new fragment is attached on a later main-thread
            // pass, not before showTab returns.
            fragmentManager.beginTransaction().replace(R.id.landing_tab_container, tab).commit();
        } else {
            Fragment current = fragmentManager.findFragmentById(R.id.landing_tab_container);
            if (current != null) {
                fragmentManager.beginTransaction().remove(current).commit();
            }
        }
    }
}
