package com.ixletro.calendar.database;

import static org.junit.Assert.assertEquals;

import com.ixletro.calendar.data.ManipuriMonth;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarDatabaseHelperTest {

    /** The calendar tables as the splash screen's first run builds them. */
    public static CalendarDatabaseHelper builtAsOnFirstRun(android.content.Context context) throws Exception {
        CalendarDatabaseHelper db = new CalendarDatabaseHelper(context);
        db.dropAllTables();
        db.createAllTables();
        db.initialization();
        db.initializeFestival();
        db.updateLunar();
        return db;
    }

    /** The day rows, the festival list and the lunar list meet on the date key: Yaoshang is Lamta's full moon. */
    @Test
    public void aKnownDateReadsBackItsManipuriDayFestivalAndLunarPhase() throws Exception {
        long t0 = System.currentTimeMillis();
        CalendarDatabaseHelper db = builtAsOnFirstRun(RuntimeEnvironment.getApplication());
        System.out.println("database built in " + (System.currentTimeMillis() - t0) + " ms");

        ManipuriMonth day = db.getTodayDetails("05/03/2015");
        assertEquals("lmta 15", day.getThabaan());
        assertEquals("Yaoshang", day.getFestivalName());
        assertEquals("Yaoshang", day.getFestivalDetails());
        assertEquals(1, day.getLunarPhase());

        ArrayList<ManipuriMonth> march = db.getMonthDetails(2, 2015);
        assertEquals(31, march.size());
        assertEquals("Sijbu 1", march.get(20).getThabaan());
        assertEquals("Sajibu Cheiraoba", march.get(20).getFestivalName());
        // the last festival of the list still gets its details (the array holds one item per festival)
        assertEquals("Christmas", db.getTodayDetails("25/12/2026").getFestivalDetails());
    }
}
