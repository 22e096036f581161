package com.ixletro.calendar2015.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixletro.calendar.data.ManipuriMonth;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar2015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * "Thagi Thouramshing": the month pager, set up as MonthlyEventsActivity sets it (January 2024 on,
 * 36 months), shows a month's festivals and moon days from the calendar table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MonthlyEventsPagerAdapterTest {

    @Test
    public void aMonthsPageListsThatMonthsFestivalsFromTheCalendar() throws Exception {
        // The calendar table as the first run builds it
        CalendarDatabaseHelper db = new CalendarDatabaseHelper(RuntimeEnvironment.getApplication());
        db.dropAllTables();
        db.createAllTables();
        db.initialization();
        db.initializeFestival();
        db.updateLunar();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setContentView(R.layout.activity_monthly_events);
        ViewPager2 pager = host.findViewById(R.id.viewpager_months);
        pager.setAdapter(new MonthlyEventsPagerAdapter(host, 2024, Calendar.JANUARY, 36, db));
        pager.setCurrentItem(14, false); // March 2025
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();

        View page = host.getSupportFragmentManager().findFragmentByTag("f14").getView();
        assertEquals("March 2025", ((TextView) page.findViewById(R.id.tv_month_title)).getText().toString());
        RecyclerView cards = page.findViewById(R.id.recycler_monthly_events);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 40000);

        List<String> expected = new ArrayList<>();
        for (ManipuriMonth day : db.getMonthlyFestivals(2, 2025)) {
            if (day.getFestivalName() != null) expected.add(day.getFestivalName());
        }
        assertTrue(expected.contains("Yaoshang"));
        assertEquals(db.getMonthlyFestivals(2, 2025).size(), cards.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            assertTrue(((TextView) card.findViewById(R.id.tv_english_date)).getText().toString().endsWith("March 2025"));
            TextView festival = card.findViewById(R.id.tv_festival);
            if (festival.getVisibility() == View.VISIBLE) shown.add(festival.getText().toString());
        }
        assertEquals(expected, shown);
    }
}
