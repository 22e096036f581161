/*
 * Shows the festival events stored for one month and year in a scrolling list, or an empty-state
 * layout when there are none. newInstance puts month and year in the arguments bundle, which
 * onCreate reads back, and hands over the database helper directly. onCreateView then binds the
 * views and title, builds the adapter and loads the events. Each database row is converted into a
 * MonthlyEvent with a formatted date, Thabaan dates, moon phase and festival name. The list or the
 * empty state is then shown, depending on whether any event survived conversion.
 */
package com.ixletro.calendar2015.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar.data.ManipuriMonth;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.adapters.MonthlyEventAdapter;
import com.ixletro.calendar2015.models.MonthlyEvent;

import java.util.ArrayList;
import java.util.List;

public class MonthlyEventsFragment extends Fragment {
    
    private static final String ARG_MONTH = "month";
    private static final String ARG_YEAR = "year";
    private static final String ARG_DATABASE_HELPER = "database_helper";

    private int month;
    private int year;
    private RecyclerView recyclerMonthlyEvents;
    private TextView tvMonthTitle;
    private LinearLayout layoutEmptyState;
    private MonthlyEventAdapter adapter;
    private List<MonthlyEvent> events;
    private CalendarDatabaseHelper databaseHelper;

    public static MonthlyEventsFragment newInstance(int month, int year, CalendarDatabaseHelper databaseHelper) {
        MonthlyEventsFragment fragment = new MonthlyEventsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MONTH, month);
        args.putInt(ARG_YEAR, year);
        // The helper is held in a field, not the arguments bundle; onCreate makes one for a
        // fragment the system recreates.
        fragment.databaseHelper = databaseHelper;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, month and year keep their default of 0; month must arrive as 1 to 12,
        // because getMonthName relies on that range.
        if (getArguments() != null) {
            month = getArguments().getInt(ARG_MONTH);
            year = getArguments().getInt(ARG_YEAR);
        }
        if (databaseHelper == null) {
            // requireContext works here because onCreate runs only once the fragment is attached.
            databaseHelper = new CalendarDatabaseHelper(requireContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monthly_events, container, false);
        
        // The order matters: loadEvents calls adapter.updateEvents, so setupRecyclerView must
        // create the adapter first. At that moment the events field is still null, and the loaded
        // list reaches the adapter only through updateEvents.
        initViews(view);
        setupRecyclerView();
        loadEvents();
        
        return view;
    }

    private void initViews(View view) {
        tvMonthTitle = view.findViewById(R.id.tv_month_title);
        recyclerMonthlyEvents = view.findViewById(R.id.recycler_monthly_events);
        layoutEmptyState = view.findViewById(R.id.layout_empty_state);
        
        // Set month title
        String monthName = getMonthName(month);
        tvMonthTitle.setText(monthName + " " + year);
    }

    private void setupRecyclerView() {
        adapter = new MonthlyEventAdapter(getContext(), events);
        recyclerMonthlyEvents.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerMonthlyEvents.setAdapter(adapter);
    }

    private void loadEvents() {
        // Load events from database for the specific month
        events = loadEventsFromDatabase();
        
        // An empty list, including one returned after a database error, hides the RecyclerView and
        // shows the empty-state layout instead.
        if (events != null && !events.isEmpty()) {
            adapter.updateEvents(events);
            recyclerMonthlyEvents.setVisibility(View.VISIBLE);
            layoutEmptyState.setVisibility(View.GONE);
        } else {
            recyclerMonthlyEvents.setVisibility(View.GONE);
            layoutEmptyState.setVisibility(View.VISIBLE);
        }
    }

    private List<MonthlyEvent> loadEventsFromDatabase() {
        List<MonthlyEvent> result = new ArrayList<>();
        
        if (databaseHelper == null) {
            Log.e("MonthlyEventsFragment", "Database helper is null!");
            return result;
        }
        
        try {
            // Calendar months are 1-indexed (1-12), but database uses 0-indexed (0-11)
            int calendarDbMonth = month - 1;
            Log.d("MonthlyEventsFragment", "Loading events for month: " + month + 
                  " (db: " + calendarDbMonth + "), year: " + year);
            
            // Get festivals for the specific month (using 0-indexed month)
            List<ManipuriMonth> festivals = databaseHelper.getMonthlyFestivals(calendarDbMonth, year);
            Log.d("MonthlyEventsFragment", "Found " + festivals.size() + " events from database");
            
            // Rows whose conversion returns null, such as rows without a date, are dropped rather
            // than shown.
            for (ManipuriMonth festival : festivals) {
                MonthlyEvent event = convertToMonthlyEvent(festival);
                if (event != null) {
                    result.add(event);
                    Log.d("MonthlyEventsFragment", "Added event: " + event.getFestival() + 
                          " on " + event.getEnglishDate());
                }
            }
            
            Log.d("MonthlyEventsFragment", "Converted to " + result.size() + " MonthlyEvents");
        } catch (Exception e) {
            // An exception partway through the loop keeps the events added so far, so the caller
            // may get a partial list rather than an empty one.
            Log.e("MonthlyEventsFragment", "Error loading events from database", e);
        }
        
        return result;
    }
    
    private MonthlyEvent convertToMonthlyEvent(ManipuriMonth manipuriMonth) {
        // A null row or a null date gives null, which the caller skips.
        if (manipuriMonth == null || manipuriMonth.getDate_ddmmyyyy() == null) {
            return null;
        }
        
        MonthlyEvent event = new MonthlyEvent();
        
        // Set event date
        java.util.Date eventDate = manipuriMonth.getDate_ddmmyyyy();
        event.setEventDate(eventDate);
        
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(eventDate);
        
        // Set English date
        java.text.SimpleDateFormat sdf = 
            new java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale.getDefault());
        // The date text follows the device's default locale, so month names follow the device
        // language, and a single-digit day such as 5 is zero-padded to 05.
        event.setEnglishDate(sdf.format(eventDate));
        
        // Set Manipuri Thabaan date (English)
        String thabaan = manipuriMonth.getThabaan();
        // A null or empty Thabaan value leaves the setter uncalled, so the event keeps whatever
        // default MonthlyEvent gives it. The same holds for the Meetei Mayek text and the festival
        // name below.
        if (thabaan != null && !thabaan.isEmpty()) {
            event.setThabanDate(thabaan);
        }
        
        // Set Manipuri Thabaan date (Meetei Mayek)
        String thabaanMM = manipuriMonth.getThabaanMM();
        if (thabaanMM != null && !thabaanMM.isEmpty()) {
            event.setThabanDateMM(thabaanMM);
        }
        
        // Set moon phase
        int lunarPhase = manipuriMonth.getLunarPhase();
        event.setLunarPhase(lunarPhase);
        // The raw phase number is kept alongside its name; phases outside 1 to 4 get an empty
        // name.
        event.setMoonPhase(getMoonPhaseName(lunarPhase));
        
        // Set festival
        String festivalName = manipuriMonth.getFestivalName();
        if (festivalName != null && !festivalName.isEmpty()) {
            event.setFestival(festivalName);
        }
        
        return event;
    }
    
    private String getMoonPhaseName(int phase) {
        switch (phase) {
            case 1: return "Purnima (Full Moon)";
            case 2: return "Thasi (New Moon)";
            case 3: return "Akadashi";
            case 4: return "Akadashi Loiba";
            default: return "";
        }
    }

    private String getMonthName(int month) {
        String[] monthNames = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        };
        // Expects month 1 to 12: month 1 reads index 0, January, and any other value throws
        // ArrayIndexOutOfBoundsException.
        return monthNames[month - 1];
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
