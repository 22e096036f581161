/*
 * Maps a calendar month to a fixed events-page address, or to an empty string when the month or
 * year has no page.
 */
package com.ixletro.utils;

import android.content.Context;

import com.ixletro.calendar.data.CustomMonth;

import java.util.Calendar;

public class ApplicationDataUtils {

    private Context context;

    /**
     * @param customMonth CustomMonth object which will be used to find the Event Page Urls(Festival)
     * @return Url of the Event Page of the specified month
     */
    public static String getEventsPageUrlForSelectedMonth(CustomMonth customMonth) {
        Calendar cal = customMonth.getGregorianMonth();
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12. October is stored as 9,
        // becomes 10 and picks the second case.
        int month = cal.get(Calendar.MONTH) + 1;
        String gregorianEvents = "";
        // The year comes from the current date through ApplicationDateUtils, not from the given
        // month.
        int year = ApplicationDateUtils.getCurrentYear();
        // Outside this one hard-coded year, and for months not among the four listed cases,
        // nothing matches and the empty string is returned.
        if (year == 2024) {
            switch (month) {
                case 9:
                    gregorianEvents = "https://calendar-site.example/blog/2024/09/06/events-in-september-2024";
                    break;
                case 10:
                    gregorianEvents = "https://calendar-site.example/blog/2024/09/17/festivals-of-october-2024";
                    break;
                case 11:
                    gregorianEvents = "https://calendar-site.example/blog/2024/09/17/festivals-of-november-2024";
                    break;
                case 12:
                    gregorianEvents = "https://calendar-site.example/blog/2024/09/17/festivals-of-december-2024";
                    break;
            }
        }
        return gregorianEvents;
    }
}
