/*
 * Builds a randomly generated list of MonthlyEvent objects for a given month and year.
 * getEventsForMonth picks a count of five or six and calls createRandomEvent for each, which draws
 * the day, moon phase and optional festival from Math.random. Nothing is seeded or cached, so each
 * call returns different events.
 */
package com.ixletro.calendar2015.services;

import com.ixletro.calendar2015.models.MonthlyEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MockMonthlyEventService {

    /**
     * A phase is picked uniformly from index 0 to 7 of this array.
     */
    private static final String[] MOON_PHASES = {
        "New Moon",
        "Waxing Crescent", 
        "First Quarter",
        "Waxing Gibbous",
        "Full Moon",
        "Waning Gibbous",
        "Last Quarter",
        "Waning Crescent"
    };

    private static final String[] FESTIVALS = {
        "🎉 Manipuri New Year",
        "🏮 Yaoshang Festival",
        "🎭 Lai Haraoba",
        "🌸 Ningol Chakouba",
        "🎪 Cheiraoba",
        "🕯️ Kang Festival",
        "🎊 Kut Festival",
        "🌸 Heikru Hidongba",
        "🎵 Sangai Festival",
        "🎪 Chumpha Festival",
        "🌸 Khongjom Day",
        "🎭 Manipuri Dance Festival"
    };

    /**
     * month is 1-based, where 1 means January. A month outside 1 to 12 makes getMonthName throw
     * ArrayIndexOutOfBoundsException.
     */
    public static List<MonthlyEvent> getEventsForMonth(int month, int year) {
        List<MonthlyEvent> events = new ArrayList<>();
        
        // Generate 5-6 events for the month
        int eventCount = 5 + (int)(Math.random() * 2); // 5 or 6 events
        
        // Math.random()*2 lies in [0,2), and the int cast gives 0 or 1, so there are 5 or 6
        // events.
        for (int i = 0; i < eventCount; i++) {
            // Days are drawn independently, so two events can fall on the same date.
            MonthlyEvent event = createRandomEvent(month, year, i + 1);
            events.add(event);
        }
        
        return events;
    }

    private static MonthlyEvent createRandomEvent(int month, int year, int eventIndex) {
        // Generate random day of month (1-28 for safety)
        int day = 1 + (int)(Math.random() * 28);
        
        // Calendar months are 0-based, hence month - 1. Days 1 to 28 exist in every month, and the
        // date keeps the current time of day.
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);
        Date eventDate = cal.getTime();
        
        // Create formatted date string
        String monthName = getMonthName(month);
        // For example, day 5 and month 3 give "5 March " followed by the year.
        String formattedDate = day + " " + monthName + " " + year;
        
        // Create Manipuri date (simplified)
        String manipuriDate = "Thaban " + (day + (int)(Math.random() * 10)) + ", " + year;
        
        // Random moon phase
        String moonPhase = MOON_PHASES[(int)(Math.random() * MOON_PHASES.length)];
        
        // Random festival (not always present)
        String festival = null;
        // festival stays null when no festival is drawn, so anything reading MonthlyEvent must
        // handle null.
        if (Math.random() < 0.6) { // 60% chance of having a festival
            festival = FESTIVALS[(int)(Math.random() * FESTIVALS.length)];
        }
        
        // The id is built from month, year and the 1-based index, for example event_3_<year>_2 for
        // the second event in March.
        return new MonthlyEvent(
            "event_" + month + "_" + year + "_" + eventIndex,
            eventDate,
            formattedDate,
            manipuriDate,
            moonPhase,
            festival
        );
    }

    private static String getMonthName(int month) {
        String[] months = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        };
        // Converts the 1-based month to an array index, so 12 maps to December.
        return months[month - 1];
    }

}
