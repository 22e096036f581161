/*
 * Supplies ViewPager2 pages, one per month, starting from a given year and month and running for
 * totalMonths pages. Each page is a MonthlyEventsFragment built for the month and year computed
 * from its position, and every fragment receives the same database helper.
 */
package com.ixletro.calendar2015.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar2015.fragments.MonthlyEventsFragment;

public class MonthlyEventsPagerAdapter extends FragmentStateAdapter {
    
    private final int startYear;
    /**
     * Treated as 0-based (January is 0), since getMonthYearForPosition adds 1 only after taking
     * the remainder by 12.
     */
    private final int startMonth;
    private final int totalMonths;
    private final CalendarDatabaseHelper databaseHelper;
    
    public MonthlyEventsPagerAdapter(
            @NonNull FragmentActivity fragmentActivity,
            int startYear,
            int startMonth,
            int totalMonths,
            CalendarDatabaseHelper databaseHelper) {
        super(fragmentActivity);
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.totalMonths = totalMonths;
        this.databaseHelper = databaseHelper;
    }
    
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int[] monthYear = getMonthYearForPosition(position);
        return MonthlyEventsFragment.newInstance(monthYear[0], monthYear[1], databaseHelper);
    }
    
    @Override
    public int getItemCount() {
        return totalMonths;
    }
    
    /**
     * Convert position to month and year
     * @param position ViewPager position
     * @return array with [month, year] (month is 1-indexed)
     */
    public int[] getMonthYearForPosition(int position) {
        // Example: startYear 2024, startMonth 10, position 3 gives 13, so year 2024 + 1 = 2025 and
        // month 13 % 12 + 1 = 2, February 2025.
        int totalMonthsFromStart = startMonth + position;
        int year = startYear + (totalMonthsFromStart / 12);
        int month = (totalMonthsFromStart % 12) + 1; // Convert to 1-indexed
        return new int[]{month, year};
    }
}
