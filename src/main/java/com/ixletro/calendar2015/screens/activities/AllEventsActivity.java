/*
 * Shows one year's list of holidays and observances, lets the user narrow that list by typing a
 * search term, and hands a tapped entry to the device's calendar editor as a yearly all-day event.
 * onCreate reads the current year and has the nested YearLists fill the activity's list in place.
 * Only then does it wrap that same list in a HolidayAdapter for the ListView. Typing and the
 * keyboard search action both send the search box's text to the adapter's filter, and the clear
 * icon empties the box, which refilters through the same text watcher. A banner ad is loaded in
 * onCreate and is paused, resumed and destroyed along with the activity.
 */
package com.ixletro.calendar2015.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixletro.calendar.adapter.HolidayAdapter;
import com.ixletro.calendar.data.HolidayData;
import com.ixletro.calendar2015.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds on BaseActivity, whose applySystemInsets is called on the root content view once the
 * layout is set. All other behavior lives in onCreate, the listener fields and the lifecycle
 * overrides below. The listener fields are assigned by field initializers when the instance is
 * constructed, so they exist before onCreate registers them with views.
 */
public class AllEventsActivity extends BaseActivity {

    /**
     * Created once in onCreate over mAllEventsDays. The text watcher, the search action and the
     * row callback all go through this field, so it has to be assigned before any of them does its
     * work. It has package visibility and is not final, so nothing outside onCreate is stopped
     * from replacing it.
     */
    HolidayAdapter adapter;
    /**
     * The one backing list for the screen. YearLists writes into it and HolidayAdapter is handed
     * it, and both receive this same reference, so rows added by a fill method are the rows the
     * adapter is built on. Each new activity instance starts with a fresh empty list, so an
     * activity recreated after rotation does not inherit rows from the old one.
     */
    List<HolidayData> mAllEventsDays = new ArrayList<HolidayData>();
    /**
     * Field initializers run in declaration order, so mAllEventsDays is already assigned when this
     * line runs and YearLists gets the real list. If this field were declared above
     * mAllEventsDays, YearLists would receive null and its first list call would throw a
     * NullPointerException.
     */
    private final YearLists yearLists = new YearLists(mAllEventsDays);
    /**
     * Looked up in onCreate only after setContentView has inflated the layout, because
     * findViewById returns nothing before that.
     */
    private ListView listViewHolidayList;
    /**
     * The filter always reads its query from this box rather than from the CharSequence the
     * watcher is given, so typing and the search action draw on the same source.
     */
    private EditText mInputSearchEditText;
    /**
     * Held in a field so onPause, onResume and onDestroy can reach the ad view. Each of them
     * checks it for null before use, because it is assigned only partway through onCreate.
     */
    private AdView mAdView;
    /**
     * Clear icon beside the search box. Its click handler only empties the box and leaves the
     * refiltering to the text watcher.
     */
    private ImageView ivClearSearchWord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first so that BaseActivity and the framework complete their
        // setup before this screen inflates views or looks any of them up.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_days_events);
        // android.R.id.content is the framework container that holds the inflated layout, so
        // insets are applied to the whole screen at once. The null check skips the call if that
        // view is not found.
        View mainContent = findViewById(android.R.id.content);
        if (mainContent != null) {
            applySystemInsets(mainContent);
        }
        ImageView backAllEvents = (ImageView) findViewById(R.id.back_all_events);
        // The back arrow calls finish(), which closes this screen and returns to the screen below
        // it without setting a result.
        backAllEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The year comes from the device clock in the default time zone and is read once per
        // onCreate. A screen left open across New Year keeps showing the old year's list until the
        // activity is created again.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Only exact matches select 2022, 2023, 2024 or 2025, and any other year, earlier or
        // later, falls through to the else branch. For example, a clock reading 2021 and one
        // reading 2030 both load the 2026 list.
        if(year == 2022) {
            // The 2022 fill appends without clearing first. Here that has no effect, because
            // mAllEventsDays is still empty at this point of onCreate.
            yearLists.initializeRestrictedHolidays2022();
        } else if (year == 2023) {
            yearLists.initializeRestrictedHolidays2023();
        } else if (year == 2024) {
            yearLists.initializeRestrictedHolidays2024();
        } else if (year == 2025) {
            yearLists.initializeRestrictedHolidays2025();
        } else {
            // Catch-all branch, taken for 2026 and for every year not matched above.
            yearLists.initializeRestrictedHolidays2026();
        }

        // The cast assumes the layout's adView element is an AdView. If it is a different view
        // class, the cast throws ClassCastException here.
        mAdView = (AdView) findViewById(R.id.adView);
        // Builds a default request with no extras added. loadAd fetches the ad asynchronously, so
        // onCreate continues without waiting for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInputSearchEditText = (EditText) findViewById(R.id.search_term);
        // The watcher is attached here, before the adapter is created further down. onTextChanged
        // wraps its filter call in a try, so a text change that arrived while adapter was still
        // null would be printed rather than crash the screen.
        mInputSearchEditText.addTextChangedListener(onTextChangeListener);
        // Handles the keyboard's action button in addition to live typing, so the user gets a
        // result whichever way they end their input.
        mInputSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs the filter and returns true, which tells the
                // framework the action was consumed. For done, next or any other action the method
                // returns false, and the framework's default handling runs instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        // Found by id after setContentView. The adapter is set on it only after the list has been
        // filled.
        listViewHolidayList = (ListView)findViewById(R.id.listAllEvents);
        ivClearSearchWord = (ImageView) findViewById(R.id.search_key_clear);
        // clearClickListener is a field that was initialized when the instance was constructed, so
        // a non-null listener is registered here.
        ivClearSearchWord.setOnClickListener(clearClickListener);

        // The list is already filled at this point, so the adapter starts with the whole year. If
        // the fill ran after this line, the adapter would have to be told that its data had
        // changed before the rows could show. The third argument is the row callback declared
        // below.
        adapter = new HolidayAdapter(AllEventsActivity.this, mAllEventsDays, iHolidayAdapterListener);
        // Setting the adapter is what makes the rows appear in the ListView.
        listViewHolidayList.setAdapter(adapter);

    }

    /**
     * Called only by the keyboard search action. It filters on the box's full current text, the
     * same query the watcher last sent, so pressing search repeats the latest filter instead of
     * narrowing the results any further.
     */
    private void performSearch(){
        // Filter.filter runs the matching on a worker thread and posts its results back on the
        // main thread, so the list updates shortly after this call returns rather than during it.
        // Which rows match a given query is decided inside HolidayAdapter.
        adapter.getFilter().filter(mInputSearchEditText.getText().toString());
    }

    /**
     * If the box held text, emptying it counts as a text change. onTextChanged then fires and
     * filters with an empty string, so this listener never calls the filter itself.
     */
    private final View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mInputSearchEditText.setText("");
        }
    };

    /**
     * Only onTextChanged does any work. The before and after callbacks are left empty but still
     * have to be present, because TextWatcher declares all three.
     */
    private final  TextWatcher onTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Runs once for each edit. Typing "diwali" one key at a time sends six filter requests,
        // one per letter. Filter drops requests that have not started yet when a newer one
        // arrives, so the list ends up matching the latest text.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try{
                // Reads the EditText instead of the s argument. By the time this callback runs the
                // box already holds the new content, so both give the same text.
                adapter.getFilter().filter(mInputSearchEditText.getText().toString());
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Callback handed to HolidayAdapter. When the adapter reports a chosen row, this turns the row
     * into a prefilled calendar event screen. Only the values returned by getDate and getHoliday
     * are read, so none of the row's other data reaches the intent.
     */
    private HolidayAdapter.IHolidayAdapterListener iHolidayAdapterListener = new HolidayAdapter.IHolidayAdapterListener() {
        @Override
        public void selectedEvent(HolidayData holidayData) {
            String date = holidayData.getDate();
            String event = holidayData.getHoliday();

            // Starts at the current instant. If parsing fails below, the calendar keeps this
            // value, so an event is still built, set at the moment of the tap.
            Calendar cal = Calendar.getInstance();
            // A new formatter is built on every call, so no formatter is shared between threads or
            // calls. Locale.ENGLISH makes the English month names in the data parse whatever the
            // device language is. When parsing, SimpleDateFormat accepts a full month name for MMM
            // and a one-digit day for dd, so "5 February 2022" parses to 5 February 2022.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            try {
                // setTime replaces the calendar's whole instant, time of day included, so a parsed
                // date lands at local midnight. Parsing starts at the beginning of the text. A day
                // range such as "14 - 16 April 2022" fails: dd reads 14 and the space matches, but
                // MMM then meets "-" and the parse throws.
                cal.setTime(simpleDateFormat.parse(date));
            } catch (ParseException e) {
                // The exception is only printed. Execution carries on with cal still at the
                // current instant, and the intent is sent anyway.
                e.printStackTrace();
            }

            // ACTION_EDIT with the calendar event item type asks the system for an app that edits
            // calendar events, with the extras below filled in. startActivity throws
            // ActivityNotFoundException if no installed app handles this action and type.
            Intent intent = new Intent(Intent.ACTION_EDIT);
            // setType is called with no data URI, so the MIME type alone decides which apps can
            // receive the intent.
            intent.setType("vnd.android.cursor.item/event");
            // The extra keys are the calendar provider's names for begin time, all-day, recurrence
            // rule, end time and title. For a row dated "1 January 2022", beginTime is the epoch
            // milliseconds of that date's local midnight. If parsing failed, it is the time of the
            // tap.
            intent.putExtra("beginTime", cal.getTimeInMillis());
            // Marks the event as all-day, so the calendar app shows it on its date rather than in
            // the one-hour slot set by the begin and end times.
            intent.putExtra("allDay", true);
            // An RFC 5545 recurrence rule. FREQ=YEARLY repeats the event every year on the same
            // calendar date, so a row from one year's list recurs on that date in every following
            // year, even for festivals whose date changes from year to year.
            intent.putExtra("rrule", "FREQ=YEARLY");
            // 60 * 60 * 1000 is 3,600,000 milliseconds, one hour. It is computed as an int and
            // widened to long when added to the long begin time, so it cannot overflow. If
            // beginTime is T, endTime is T + 3,600,000.
            intent.putExtra("endTime", cal.getTimeInMillis() + 60 * 60 * 1000);
            // The title is the text from getHoliday, passed on unchanged.
            intent.putExtra("title", event);
            // Started from this activity, which stays on the back stack below the calendar screen,
            // so leaving the calendar app returns the user to this list.
            startActivity(intent);
        }
    };

    /**
     * The year lists, 2022 to 2026. Each fills the list it was given; RestrictedHolidayFragment
     * reads its 2022, 2023 and 2025 restricted holidays through this class too.
     */
    public static class YearLists {
        /**
         * Final, so the reference cannot be swapped after construction. Every fill method writes
         * into the list that was passed in, and whoever passed that list sees the rows.
         */
        final List<HolidayData> mAllEventsDays;

        /**
         * Stores the given list without copying it. Passing null would make each fill method throw
         * a NullPointerException at its first list call.
         */
        public YearLists(List<HolidayData> list) {
            mAllEventsDays = list;
        }

    /**
     * Unlike the fills for 2023 to 2026, this one has no clear() call, so it appends to whatever
     * the list already holds. Calling it twice leaves each 2022 row in the list twice. In onCreate
     * it always runs on an empty list.
     */
    public void initializeRestrictedHolidays2022() {
        // Rows are appended in the order written, and ArrayList keeps insertion order. Nothing in
        // this class sorts the rows by date, so the order below is the order the list holds.
        mAllEventsDays.add(new HolidayData("New Years Day", "1 January 2022", "Saturday", "Epah~nu 17"));
        mAllEventsDays.add(new HolidayData("Gambhir Singh Nongdaba", "9 January 2022", "Sunday", "Epah~nu 26"));
        // Worked parse: "12 January 2022" gives day 12, month January and year 2022. The event
        // begins at local midnight that day and ends 3,600,000 ms later.
        mAllEventsDays.add(new HolidayData("National Youth Day", "12 January 2022", "Wednesday", "Epah~nu 29"));
        mAllEventsDays.add(new HolidayData("Lohri", "13 January 2022", "Thursday", "Epah~nu 29"));
        // Two rows dated 14 January 2022 follow each other. The list keeps both as separate
        // elements, and choosing either one builds its own calendar event with the same begin
        // time.
        mAllEventsDays.add(new HolidayData("Emoinu Eratpa ", "14 January 2022", "Friday", "wakicz 12"));
        mAllEventsDays.add(new HolidayData("Makar Sangkranti/Drivers Day/Pongal", "14 January 2022", "Friday", "wakicz 1"));
        mAllEventsDays.add(new HolidayData("Gan-Ngai", "15 January 2022", "Saturday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Army Day", "15 January 2022", "Saturday", "wakicz 2"));
        mAllEventsDays.add(new HolidayData("State Hood Day", "21 January 2022", "Friday", "wakicz 8"));
        mAllEventsDays.add(new HolidayData("Birth of Kabi Choaba", "23 January 2022", "Sunday", "wakicz 10"));
        mAllEventsDays.add(new HolidayData("Birth of Netaji", "23 January 2022", "Sunday", "wakicz 10"));
        mAllEventsDays.add(new HolidayData("Kwairakpa Irel Iratpa", "24 January 2022", "Monday", "wakicz 11"));
        mAllEventsDays.add(new HolidayData("National Tourism day", "25 January 2022", "Tuesday", "wakicz 12"));
        mAllEventsDays.add(new HolidayData("Birth of Rani Gaidinliu", "26 January 2022", "Wednesday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Republic day of India", "26 January 2022", "Wednesday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Death of Mahatama Gandhi", "30 January 2022", "Sunday", "wakicz 17"));
        // A one-digit day parses as well, since dd accepts "5" when parsing. This row would give 5
        // February 2022 at local midnight.
        mAllEventsDays.add(new HolidayData("Saraswati puja/ Vasant Panchami", "5 February 2022", "Saturday", "fah~ern 5"));
        mAllEventsDays.add(new HolidayData("Death of Lamabam Kamal - 1935", "6 February 2022", "Sunday", "wakicz 24"));
        mAllEventsDays.add(new HolidayData("Valentine Day", "14 February 2022", "Monday", "fah~ern 3"));
        mAllEventsDays.add(new HolidayData("Lui-Ngai-Ni", "15 February 2022", "Tuesday", "fah~ern 4"));
        mAllEventsDays.add(new HolidayData("Maga Snan", "16 February 2022", "Wednesday", "wakicz 15"));
        mAllEventsDays.add(new HolidayData("Death Anniversary Rani Gaidinglui", "17 February 2022", "Thursday", "fah~ern 6"));
        mAllEventsDays.add(new HolidayData("Birth of Sivaji", "19 February 2022", "Saturday", "fah~ern 7"));
        mAllEventsDays.add(new HolidayData("Players Day Manipur", "25 February 2022", "Friday", "fah~ern 13"));
        mAllEventsDays.add(new HolidayData("National Science Day", "28 February 2022", "Monday", "fah~ern 16"));
        mAllEventsDays.add(new HolidayData("Shivaratri", "1 March 2022", "Tuesday", "fah~ern 29"));
        mAllEventsDays.add(new HolidayData("Birth of Dr.Lamabam Kamal", "7 March 2022", "Monday", "fah~ern 24"));
        mAllEventsDays.add(new HolidayData("World Womens Day", "8 March 2022", "Tuesday", "fah~ern 25"));
        mAllEventsDays.add(new HolidayData("Birth of Ram Krishna Paramhans", "15 March 2022", "Tuesday", "lmta 2"));
        // The list is not sorted, so this row stays where it is written, after a row for 15 March.
        mAllEventsDays.add(new HolidayData("Saroi khangba / Marjing ching kaba", "12 March 2022", "Saturday", "lmta 7"));
        mAllEventsDays.add(new HolidayData("Yaoshang Doljatra", "18 March 2022", "Friday", "lmta 25"));
        mAllEventsDays.add(new HolidayData("Yaoshang second day", "19 March 2022", "Saturday", "lmta 25"));
        mAllEventsDays.add(new HolidayData("Yaoshang Halankar", "22 March 2022", "Tuesday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("World Metiorogical Day/World water day", "23 March 2022", "Thursday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("Cheiraoba/ Vaisakh", "2 April 2022", "Saturday", "Sijbu 1"));
        mAllEventsDays.add(new HolidayData("World Heath Day", "7 April 2022", "Thursday", "lmta 26"));
        mAllEventsDays.add(new HolidayData("Chingoi Baruni", "9 April 2022", "Friday", "lmta 28"));
        mAllEventsDays.add(new HolidayData("Ram Navami", "10 April 2022", "Sunday", "Sijbu 9"));
        mAllEventsDays.add(new HolidayData("Death of Maharaja Nar Singh - 1850", "11 April 2022", "Monday", "lmta 29"));
        mAllEventsDays.add(new HolidayData("Charak Puja Cheiraoba/Thanging Ching Kaba", "14 April 2022", "Thursday", "Sijbu 2"));
        mAllEventsDays.add(new HolidayData("Mahabir Jayanti", "14 April 2022", "Thursday", "Sijbu 13"));
        mAllEventsDays.add(new HolidayData("Good Friday", "15 April 2022", "Friday", "lmta 20"));
        mAllEventsDays.add(new HolidayData("Hanuman Jayanti", "16 April 2022", "Saturday", "Sijbu 15"));
        // The date text here is a range. Parsing stops at the dash and throws, so choosing this
        // row builds an event at the time of the tap instead of on 14 April.
        mAllEventsDays.add(new HolidayData("Bihag Bihu", "14 - 16 April 2022", "Thursday", "Sijbu 3"));
        mAllEventsDays.add(new HolidayData("Easter Sunday", "17 April 2022", "Sunday", "lmta 23"));
        mAllEventsDays.add(new HolidayData("World Haemophilia Day", "17 April 2022", "Sunday", "Sijbu 5"));
        mAllEventsDays.add(new HolidayData("World Heritage Day", "18 April 2022", "Monday", "Sijbu 6"));
        mAllEventsDays.add(new HolidayData("Kongba Leithong Fatpa", "19 April 2022", "Tuesday", "Sijbu 7"));
        mAllEventsDays.add(new HolidayData("Khongjom Day", "23 April 2022", "Saturday", "Sijbu 11"));
        mAllEventsDays.add(new HolidayData("Sinmeegi Numit / Labour's Day", "1 May 2022", "Sunday", "Sijbu 20"));
        // In a Java string literal \' and ' produce the same character, so this text is equal to
        // the unescaped "Brother's Day" used in the later years.
        mAllEventsDays.add(new HolidayData("Brother\'s Day", "2 May 2022", "Monday", "Sijbu 20"));
        mAllEventsDays.add(new HolidayData("Eid-ul-Fitarm (Idul Fitr)", "3 May 2022", "Tuesday", "kaeln 2"));
        mAllEventsDays.add(new HolidayData("Akshaya Tritiya/kalen Tritiya", "3 May 2022", "Tuesday", "kaeln 3"));
        mAllEventsDays.add(new HolidayData("International Red Cross Day", "8 May 2022", "Sunday", "Sijbu 27"));
        mAllEventsDays.add(new HolidayData("Malemgi Eemagi Numit/ World mothers day", "9 May 2022", "Monday", "Sijbu 28"));
        mAllEventsDays.add(new HolidayData("Sita Navaami", "10 May 2022", "Tuesday", "kaeln 9"));
        mAllEventsDays.add(new HolidayData("World Nurse\'s Day", "12 May 2022", "Thursday", "kaeln 1"));
        mAllEventsDays.add(new HolidayData("Budha Purnima", "16 May 2022", "Monday", "kaeln 15"));
        mAllEventsDays.add(new HolidayData("World Telecommunication Day ", "17 May 2022", "Tuesday", "kaeln 5"));
        mAllEventsDays.add(new HolidayData("Anti Tobacco Day - 1989", "31 May 2022", "Tuesday", "kaeln 21"));
        mAllEventsDays.add(new HolidayData("World Environment Day", "5 June 2022", "Sunday", "kaeln 26"));
        mAllEventsDays.add(new HolidayData("Ganga Pooja", "10 June 2022", "Friday", "kaeln 22"));
        mAllEventsDays.add(new HolidayData("Great Uprising Day", "18 June 2022", "Saturday", "inga 8"));
        mAllEventsDays.add(new HolidayData("Father\'s Day", "20 June 2022", "Monday", "inga 11"));
        mAllEventsDays.add(new HolidayData("Rath Yatra - Kang", "1 July 2022", "Friday", "inga 13,14"));
        mAllEventsDays.add(new HolidayData("Doctor\'s day (India)", "1 July 2022", "Friday", "inga 22"));
        mAllEventsDays.add(new HolidayData("Eid-ul-Adha", "10 July 2022", "Sunday", "ingen 11"));
        mAllEventsDays.add(new HolidayData("World Population Day", "11 July 2022", "Monday", "ingen 1"));
        mAllEventsDays.add(new HolidayData("Kang Chingba - Rathajatra", "12 July 2022", "Monday", "ingen 2"));
        mAllEventsDays.add(new HolidayData("Death of Naoriya Fulo", "16 July 2022", "Saturday", "ingen 6,7"));
        mAllEventsDays.add(new HolidayData("Guru Purinima", "13 July 2022", "Wednesday", "ingen 15"));
        mAllEventsDays.add(new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)", "28 July 2022", "Thursday", "ingen 20"));
        mAllEventsDays.add(new HolidayData("Shri Govindaji Julon Houba", "31 July 2022", "Sunday", "thawan 3"));
        mAllEventsDays.add(new HolidayData("Friendship Day", "1 August 2022", "Monday", "ingen 23"));
        mAllEventsDays.add(new HolidayData("Sister\'s Day", "1 August 2022", "Monday", "ingen 23"));
        mAllEventsDays.add(new HolidayData("Naga Panchami", "2 August 2022", "Tuesday", "ingen 20"));
        mAllEventsDays.add(new HolidayData("Julon Houba", "8 August 2022", "Monday", "thawan 11"));
        mAllEventsDays.add(new HolidayData("Muharram", "9 August 2022", "Tuesday", "thawan 12"));
        mAllEventsDays.add(new HolidayData("Raksha Bandhan", "11 August 2022", "Thursday", "thawan 15"));
        mAllEventsDays.add(new HolidayData("Julon Loiba", "12 August 2022", "Friday", "thawan 15"));
        mAllEventsDays.add(new HolidayData("Patriots Day", "13 August 2022", "Saturday", "thawan 5"));
        // Worked example: "15 August 2022" parses to local midnight on 15 August 2022. With
        // FREQ=YEARLY, the event then repeats every 15 August.
        mAllEventsDays.add(new HolidayData("Independance Day", "15 August 2022", "Monday", "thawan 7"));
        mAllEventsDays.add(new HolidayData("Janmasthami", "19 August 2022", "Friday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Nandutsab", "20 August 2022", "Saturday", "thawan 24"));
        mAllEventsDays.add(new HolidayData("Meiteilongi Numit", "20 August 2022", "Sunday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Onam", "30 August 2022", "Tuesday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Ganesh Chaturthi", "30 August 2022", "Tuesday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Ojashingi Numit", "5 September 2022", "Monday", "thawan 27"));
        mAllEventsDays.add(new HolidayData("Radha Januaryma / Radhasthami", "4 September 2022", "Sunday", "lazbn 8"));
        mAllEventsDays.add(new HolidayData("Engineers day India", "15 September 2022", "Thursday", "lazbn 9"));
        mAllEventsDays.add(new HolidayData("Vishwakarma Pooja/Pishatao Iratpa", "17 September 2022", "Saturday", "lazbn 11"));
        mAllEventsDays.add(new HolidayData("Tarpan Houba", "10 September 2022", "Saturday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Tarpan Loiba", "25 September 2022", "Sunday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Mera Chaourel Houba", "26 September 2022", "Monday", "Emra 1"));
        mAllEventsDays.add(new HolidayData("Death of Lamyanba Hijam Irabot - 1951", "26 September 2022", "Sunday", "lazbn 20"));
        mAllEventsDays.add(new HolidayData("Birth of Lamyanba Hijam Irabot - 1896", "30 September 2022", "Thursday", "lazbn 24"));
        mAllEventsDays.add(new HolidayData("Durga Pooja", "2 October 2022", "Sunday", "Emra 7"));
        mAllEventsDays.add(new HolidayData("Gandhi Jayanti", "2 October 2022", "Sunday", "lazbn 25"));
        mAllEventsDays.add(new HolidayData("Panthoibi Iratpa", "3 October 2022", "Monday", "Emra 7"));
        mAllEventsDays.add(new HolidayData("Hiyangthang Khurumba", "3 October 2022", "Monday", "Emra 8"));
        mAllEventsDays.add(new HolidayData("Malemgi Ojhagi Numit / World Teachers day", "5 October 2022", "Wednesday", "lazbn 29"));
        mAllEventsDays.add(new HolidayData("Indian Airforce day", "8 October 2022", "Saturday", "Emra 2"));
        mAllEventsDays.add(new HolidayData("Mera Hao Chongba", "9 October 2022", "Sunday", "Emra 15"));
        mAllEventsDays.add(new HolidayData("Death of Rajshri Bagyachandra", "9 October 2022", "Sunday", "Emra 3,4"));
        mAllEventsDays.add(new HolidayData("Indian Post Office day", "10 October 2022", "Monday", "Emra 5"));
        mAllEventsDays.add(new HolidayData("World Standards Day", "14 October 2022", "Friday", "Emra 9"));
        mAllEventsDays.add(new HolidayData("Radhakunda Snan", "17 October 2022", "Monday", "Emra 23"));
        mAllEventsDays.add(new HolidayData("Dhanteras", "23 October 2022", "Sunday", "Emra 26"));
        mAllEventsDays.add(new HolidayData("United Nations Day", "24 October 2022", "Monday", "Emra 19"));
        mAllEventsDays.add(new HolidayData("Deepawali / Diwali", "25 October 2022", "Tuesday", "Emra 29,30"));
        mAllEventsDays.add(new HolidayData("Govardhan puja", "26 October 2022", "Wednesday", "Heeyangei 1"));
        mAllEventsDays.add(new HolidayData("Bhai Dooj", "26 October 2022", "Saturday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Ningol Chakouba", "27 October 2022", "Thursday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Shaat Puja", "30 October 2022", "Sunday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Kut Festival", "1 November 2022", "Tuesday", "Emra 26"));
        mAllEventsDays.add(new HolidayData("Hari Uthan", "5 November 2022", "Saturday", "Heeyangei 12"));
        mAllEventsDays.add(new HolidayData("Angangi Numit / Children\'s Day", "14 November 2022", "Monday", "Heeyangei 10"));
        mAllEventsDays.add(new HolidayData("Mera Waphukpa", "8 November 2022", "Tuesday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("Chandra Grahan", "8 November 2022", "Tuesday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("Guru Nanak Jayanti", "8 November 2022", "Tuesday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("World Aids Day", "1 December 2022", "Thursday", "Heeyangei 27"));
        mAllEventsDays.add(new HolidayData("Malemgi Sanaroishingi Numit / World sports day", "3 December 2022", "Saturday", "Heeyangei 29"));
        mAllEventsDays.add(new HolidayData("Navy Day", "4 December 2022", "Sunday", "Heeyangei 30"));
        mAllEventsDays.add(new HolidayData("Human Rights Day", "10 December 2022", "Saturday", "Epah~nu 7"));
        mAllEventsDays.add(new HolidayData("Nupi Lal Numit", "12 December 2022", "Monday", "Epah~nu 9"));
        mAllEventsDays.add(new HolidayData("Energy Conservation Day", "14 December 2022", "Wednesday", "Epah~nu 11"));
        mAllEventsDays.add(new HolidayData("National Mathematics Day", "22 December 2022", "Thursday", "Epah~nu 18"));
        mAllEventsDays.add(new HolidayData("Loumishingi Numit/Farmers day", "23 December 2022", "Friday", "Epah~nu 19"));
        mAllEventsDays.add(new HolidayData("Christmas Eve", "24 December 2022", "Saturday", "Epah~nu 20"));
        mAllEventsDays.add(new HolidayData("Christmas", "25 December 2022", "Sunday", "Epah~nu 21"));
        // Last 2022 row. The list now holds every row above, in the order written, after any rows
        // it held before this method ran.
        mAllEventsDays.add(new HolidayData("Post Christmas", "26 December 2022", "Monday", "Epah~nu 22"));
    }

    /**
     * Clears first, so afterward the list holds only the 2023 rows, whatever it held before.
     * Calling it more than once ends with the same contents.
     */
    public void initializeRestrictedHolidays2023() {
        // clear() removes the elements but keeps the same list object, so every holder of this
        // reference, the adapter included, sees the new contents. An adapter that already drew
        // rows would need to be told the data changed before it redraws.
        mAllEventsDays.clear();
        mAllEventsDays.add(new HolidayData("New Years Day", "1 January 2023", "Sunday", "Epah~nu 17"));
        mAllEventsDays.add(new HolidayData("Emoinu Eratpa ", "3 January 2023", "Tuesday", "wakicz 12"));
        mAllEventsDays.add(new HolidayData("Gan-Ngai", "4 January 2023", "Saturday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Gambhir Singh Nongdaba", "9 January 2023", "Monday", "Epah~nu 26"));
        mAllEventsDays.add(new HolidayData("National Youth Day", "12 January 2023", "Thursday", "Epah~nu 29"));
        mAllEventsDays.add(new HolidayData("Lohri", "13 January 2023", "Friday", "Epah~nu 29"));
        mAllEventsDays.add(new HolidayData("Makar Sangkranti", "14 January 2023", "Saturday", "wakicz 1"));
        mAllEventsDays.add(new HolidayData("Army Day", "15 January 2023", "Sunday", "wakicz 2"));
        mAllEventsDays.add(new HolidayData("State Hood Day", "21 January 2023", "Saturday", "wakicz 8"));
        mAllEventsDays.add(new HolidayData("Birth of Kabi Choaba", "23 January 2023", "Monday", "wakicz 10"));
        mAllEventsDays.add(new HolidayData("Birth of Netaji", "23 January 2023", "Monday", "wakicz 10"));
        mAllEventsDays.add(new HolidayData("Kwairakpa Irel Iratpa", "24 January 2023", "Tuesday", "wakicz 11"));
        mAllEventsDays.add(new HolidayData("National Tourism day", "25 January 2023", "Wednesday", "wakicz 12"));
        mAllEventsDays.add(new HolidayData("Birth of Rani Gaidinliu", "26 January 2023", "Thursday", "wakicz 13"));
        // Three rows for 26 January 2023 sit next to each other. Each is a separate element, and
        // each produces its own event.
        mAllEventsDays.add(new HolidayData("Saraswati puja/ Vasant Panchami", "26 January 2023", "Thursday", "fah~ern 5"));
        mAllEventsDays.add(new HolidayData("Republic day of India", "26 January 2023", "Thursday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Death of Mahatama Gandhi", "30 January 2023", "Monday", "wakicz 17"));
        mAllEventsDays.add(new HolidayData("Death of Lamabam Kamal - 1935", "6 February 2023", "Monday", "wakicz 24"));
        mAllEventsDays.add(new HolidayData("Valentine Day", "14 February 2023", "Tuesday", "fah~ern 3"));
        mAllEventsDays.add(new HolidayData("Lui-Ngai-Ni", "15 February 2023", "Wednesday", "fah~ern 4"));
        mAllEventsDays.add(new HolidayData("Death Anniversary Rani Gaidinglui", "17 February 2023", "Friday", "fah~ern 6"));
        mAllEventsDays.add(new HolidayData("Maga Snan", "18 February 2023", "Sunday", "wakicz 15"));
        mAllEventsDays.add(new HolidayData("Shivaratri", "19 February 2023", "Sunday", "fah~ern 29"));
        mAllEventsDays.add(new HolidayData("Birth of Sivaji", "19 February 2023", "Sunday", "fah~ern 7"));
        mAllEventsDays.add(new HolidayData("Zomi Namni", "20 February 2023", "Monday", "fah~ern 7"));
        mAllEventsDays.add(new HolidayData("Players Day Manipur", "25 February 2023", "Saturday", "fah~ern 13"));
        mAllEventsDays.add(new HolidayData("Saroi khangba", "25 February 2023", "Saturday", "lmta 7"));
        mAllEventsDays.add(new HolidayData("National Science Day", "28 February 2023", "Tuesday", "fah~ern 16"));
        mAllEventsDays.add(new HolidayData("Birth of Dr.Lamabam Kamal", "7 March 2023", "Tuesday", "fah~ern 24"));
        mAllEventsDays.add(new HolidayData("Yaoshang Doljatra", "7 March 2023", "Tuesday", "lmta 25"));
        mAllEventsDays.add(new HolidayData("World Womens Day", "8 March 2023", "Wednesday", "fah~ern 25"));
        mAllEventsDays.add(new HolidayData("Yaoshang second day", "8 March 2023", "Wednesday", "lmta 25"));
        mAllEventsDays.add(new HolidayData("Yaoshang Halankar", "12 March 2023", "Sunday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("Birth of Ram Krishna Paramhans", "15 March 2023", "Wednesday", "lmta 2"));
        mAllEventsDays.add(new HolidayData("Chingoi Baruni", "19 March 2023", "Sunday", "lmta 28"));
        mAllEventsDays.add(new HolidayData("Cheiraoba/ Vaisakh", "22 March 2023", "Wednesday", "Sijbu 1"));
        mAllEventsDays.add(new HolidayData("World Metiorogical Day/World water day", "23 March 2023", "Thursday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("Kongba Leithong Phatpa", "28 March 2023", "Tuesday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("Ram Navami", "30 March 2023", "Thursday", "Sijbu 9"));
        mAllEventsDays.add(new HolidayData("Mahabir Jayanti", "4 April 2023", "Tuesday", "Sijbu 13"));
        mAllEventsDays.add(new HolidayData("Hanuman Jayanti", "6 April 2023", "Thursday", "Sijbu 15"));
        mAllEventsDays.add(new HolidayData("World Heath Day", "7 April 2023", "Saturday", "lmta 26"));
        mAllEventsDays.add(new HolidayData("Good Friday", "7 April 2023", "Friday", "lmta 20"));
        mAllEventsDays.add(new HolidayData("Easter Sunday", "9 April 2023", "Sunday", "lmta 23"));
        mAllEventsDays.add(new HolidayData("Death of Maharaja Nar Singh - 1850", "11 April 2023", "Tuesday", "lmta 29"));
        // Worked failure: in "13 - 19April 2023", dd reads 13 and the space matches, then MMM
        // meets "-". The parse throws, so the event gets the time of the tap.
        mAllEventsDays.add(new HolidayData("Bihag Bihu", "13 - 19April 2023", "Thursday", "Sijbu 3"));
        mAllEventsDays.add(new HolidayData("Cheiraoba", "14 April 2023", "Friday", "Sijbu 2"));
        mAllEventsDays.add(new HolidayData("World Haemophilia Day", "17 April 2023", "Monday", "Sijbu 5"));
        mAllEventsDays.add(new HolidayData("World Heritage Day", "18 April 2023", "Tuesday", "Sijbu 6"));
        mAllEventsDays.add(new HolidayData("Kongba Leithong Fatpa", "19 April 2023", "Wednesday", "Sijbu 7"));
        mAllEventsDays.add(new HolidayData("Eid-ul-Fitarm (Idul Fitr)", "22 April 2023", "Saturday", "kaeln 2"));
        mAllEventsDays.add(new HolidayData("Akshaya Tritiya/kalen Tritiya", "22 April 2023", "Saturday", "kaeln 3"));
        mAllEventsDays.add(new HolidayData("Khongjom Day", "23 April 2023", "Sunday", "Sijbu 11"));
        mAllEventsDays.add(new HolidayData("Sita Navaami", "29 April 2023", "Saturday", "kaeln 9"));
        mAllEventsDays.add(new HolidayData("Sinmeegi Numit / Labour's Day", "1 May 2023", "Monday", "Sijbu 20"));
        // The unescaped apostrophe here gives the same string as the escaped form in the 2022
        // list.
        mAllEventsDays.add(new HolidayData("Brother's Day", "2 May 2023", "Tuesday", "Sijbu 20"));
        mAllEventsDays.add(new HolidayData("Budha Purnima", "5 May 2023", "Friday", "kaeln 15"));
        mAllEventsDays.add(new HolidayData("International Red Cross Day", "8 May 2023", "Monday", "Sijbu 27"));
        mAllEventsDays.add(new HolidayData("Malemgi Eemagi Numit/ World mothers day", "9 May 2023", "Tuesday", "Sijbu 28"));
        mAllEventsDays.add(new HolidayData("World Nurse\'s Day", "12 May 2023", "Friday", "kaeln 1"));
        mAllEventsDays.add(new HolidayData("World Telecommunication Day ", "17 May 2023", "Wednesday", "kaeln 5"));
        mAllEventsDays.add(new HolidayData("Ganga Pooja", "30 May 2023", "Tuesday", "kaeln 22"));
        mAllEventsDays.add(new HolidayData("Anti Tobacco Day - 1989", "31 May 2023", "Wednesday", "kaeln 21"));
        mAllEventsDays.add(new HolidayData("World Environment Day", "5 June 2023", "Monday", "kaeln 26"));
        mAllEventsDays.add(new HolidayData("Great Uprising Day", "18 June 2023", "Sunday", "inga 8"));
        mAllEventsDays.add(new HolidayData("Rath Yatra - Kang", "20 June 2023", "Tuesady", "inga 13,14"));
        mAllEventsDays.add(new HolidayData("Father\'s Day", "20 June 2023", "Tuesday", "inga 11"));
        mAllEventsDays.add(new HolidayData("Eid-ul-Adha", "29 June 2023", "Thursday", "ingen 11"));
        mAllEventsDays.add(new HolidayData("Kanglen", "28 June 2023", "Wednesday", "inga 21"));
        mAllEventsDays.add(new HolidayData("Hari Sayan", "30 June 2023", "Friday", "inga 11"));
        mAllEventsDays.add(new HolidayData("Doctor\'s day (India)", "1 July 2023", "Saturday", "inga 22"));
        mAllEventsDays.add(new HolidayData("Guru Purinima", "3 July 2023", "Monday", "ingen 15"));
        mAllEventsDays.add(new HolidayData("World Population Day", "11 July 2023", "Tuesday", "ingen 1"));
        mAllEventsDays.add(new HolidayData("Death of Naoriya Fulo", "16 July 2023", "Sunday", "ingen 6,7"));
        mAllEventsDays.add(new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)", "28 July 2023", "Friday", "ingen 20"));
        mAllEventsDays.add(new HolidayData("Muharram", "29 July 2023", "Saturday", "thawan 12"));
        mAllEventsDays.add(new HolidayData("Friendship Day", "1 August 2023", "Tuesday", "ingen 23"));
        mAllEventsDays.add(new HolidayData("Sister\'s Day", "1 August 2023", "Tuesday", "ingen 23"));
        mAllEventsDays.add(new HolidayData("Patriots Day", "13 August 2023", "Sunday", "thawan 5"));
        mAllEventsDays.add(new HolidayData("Independance Day", "15 August 2023", "Tuesday", "thawan 7"));
        mAllEventsDays.add(new HolidayData("Meiteilongi Numit", "20 August 2023", "Monday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Naga Panchami", "21 August 2023", "Monday", "ingen 20"));
        mAllEventsDays.add(new HolidayData("Julon Houba", "27 August 2023", "Sunday", "thawan 11"));
        mAllEventsDays.add(new HolidayData("Raksha Bandhan", "30 August 2023", "Wednesday", "thawan 15"));
        mAllEventsDays.add(new HolidayData("Julon Loiba", "31 August 2023", "Thursday", "thawan 15"));
        mAllEventsDays.add(new HolidayData("Onam (end))", "31 August 2023", "Thursday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Ojashingi Numit", "5 September 2023", "Tuesday", "thawan 27"));
        mAllEventsDays.add(new HolidayData("Janmasthami", "7 September 2023", "Thursday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Nandutsab", "8 September 2023", "Friday", "thawan 24"));
        mAllEventsDays.add(new HolidayData("Akheri Chahar Shumba", "11 September 2023", "Monday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Engineers day India", "15 September 2023", "Friday", "lazbn 9"));
        mAllEventsDays.add(new HolidayData("Vishwakarma Pooja/Pishatao Iratpa", "17 September 2023", "Sunday", "lazbn 11"));
        mAllEventsDays.add(new HolidayData("Ganesh Chaturthi", "19 September 2023", "Tuesday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Radha Januaryma / Radhasthami", "23 September 2023", "Saturday", "lazbn 8"));
        mAllEventsDays.add(new HolidayData("Heikru Hidongba", "25 September 2023", "Monday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Mera Chaourel Houba", "26 September 2023", "Monday", "Emra 1"));
        mAllEventsDays.add(new HolidayData("Milad-un-Nabi", "28 September 2023", "Thursday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Birth of Lamyanba Hijam Irabot - 1896", "30 September 2023", "Thursday", "lazbn 24"));
        mAllEventsDays.add(new HolidayData("Tarpan Houba", "30 September 2023", "Saturday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Gandhi Jayanti", "2 October 2023", "Monday", "lazbn 25"));
        mAllEventsDays.add(new HolidayData("Malemgi Ojhagi Numit / World Teachers day", "5 October 2023", "Thursday", "lazbn 29"));
        mAllEventsDays.add(new HolidayData("Indian Airforce day", "8 October 2023", "Sunday", "Emra 2"));
        mAllEventsDays.add(new HolidayData("Death of Rajshri Bagyachandra", "9 October 2023", "Monday", "Emra 3,4"));
        mAllEventsDays.add(new HolidayData("Indian Post Office day", "10 October 2023", "Tuesday", "Emra 5"));
        mAllEventsDays.add(new HolidayData("World Standards Day", "14 October 2023", "Saturday", "Emra 9"));
        mAllEventsDays.add(new HolidayData("Tarpon Loiba ", "14 October 2023", "Saturday", "lazbn 25"));
        mAllEventsDays.add(new HolidayData("Mera Hao Chongba", "15 October 2023", "Sunday", "Emra 15"));
        mAllEventsDays.add(new HolidayData("Radhakunda Snan", "17 October 2023", "Monday", "Emra 23"));
        mAllEventsDays.add(new HolidayData("Durag Pooja", "21 October 2023", "Saturday", "Emra 7"));
        mAllEventsDays.add(new HolidayData("Durga Pooja", "21 October 2023", "Monday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Panthoibi Iratpa", "21 October 2023", "Monday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Hiyangthang Khurumba", "22 October 2023", "Sunday", "Emra 8"));
        mAllEventsDays.add(new HolidayData("Kwak Jatra ", "24 October 2023", "Tuesday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("United Nations Day", "24 October 2023", "Tuesday", "Emra 19"));
        mAllEventsDays.add(new HolidayData("Mera Houchongba ", "28 October 2023", "Saturday", "lazbn 25"));
        mAllEventsDays.add(new HolidayData("Mera Wayungba", "28 October 2023", "Saturday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Chaga Ngee ", "30 October 2023", "Monday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Puya Meithaba", "30 October 2023", "Monday", "Emra 17"));
        mAllEventsDays.add(new HolidayData("Kut Festival", "1 November 2023", "Wednesday", "Emra 26"));
        mAllEventsDays.add(new HolidayData("Hari Uthan", "5 November 2023", "Saturday", "Heeyangei 12"));
        mAllEventsDays.add(new HolidayData("Dhanteras", "10 November 2023", "Friday", "Emra 26"));
        mAllEventsDays.add(new HolidayData("Deepawali / Diwali", "13 November 2023", "Monday", "Emra 29,30"));
        mAllEventsDays.add(new HolidayData("Angangi Numit / Children\'s Day", "14 November 2023", "Tuesday", "Heeyangei 10"));
        mAllEventsDays.add(new HolidayData("Govardhan puja", "14 Novmeber 2023", "Tuesday", "Heeyangei 1"));
        mAllEventsDays.add(new HolidayData("Bhai Dooj", "14 Novmeber 2023", "Tuesday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Ningol Chakouba", "15 November 2023", "Wednesday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Shaat Puja", "18 November 2023", "Saturday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Gosta Ashtami", "20 November 2023", "Monday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Mera Waphukpa", "27 November 2023", "Monday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("Guru Nanak Jayanti", "27 November 2023", "Monday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("World Aids Day", "1 December 2023", "Friday", "Heeyangei 27"));
        mAllEventsDays.add(new HolidayData("Malemgi Sanaroishingi Numit / World sports day", "3 December 2023", "Sunday", "Heeyangei 29"));
        mAllEventsDays.add(new HolidayData("Navy Day", "4 December 2023", "Monday", "Heeyangei 30"));
        mAllEventsDays.add(new HolidayData("Human Rights Day", "10 December 2023", "Sunday", "Epah~nu 7"));
        mAllEventsDays.add(new HolidayData("Nupi Lal Numit", "12 December 2023", "Tuesday", "Epah~nu 9"));
        mAllEventsDays.add(new HolidayData("Energy Conservation Day", "14 December 2023", "Thursday", "Epah~nu 11"));
        mAllEventsDays.add(new HolidayData("National Mathematics Day", "22 December 2023", "Friday", "Epah~nu 18"));
        mAllEventsDays.add(new HolidayData("Loumishingi Numit/Farmers day", "23 December 2023", "Saturday", "Epah~nu 19"));
        mAllEventsDays.add(new HolidayData("Christmas Eve", "24 December 2023", "Sunday", "Epah~nu 20"));
        mAllEventsDays.add(new HolidayData("Christmas", "25 December 2023", "Monday", "Epah~nu 21"));
        // Last 2023 row. Because of the clear at the top, the list ends holding only this year's
        // rows.
        mAllEventsDays.add(new HolidayData("Post Christmas", "26 December 2023", "Tuesday", "Epah~nu 22"));
    }

        /**
         * Same shape as the 2023 fill: clear the list, then append the rows in the order written.
         * The rows are not in strict date order, and nothing sorts them.
         */
        public void initializeRestrictedHolidays2024() {
        // After this call the list is empty but is still the same object held by YearLists and by
        // any adapter.
        mAllEventsDays.clear();
        mAllEventsDays.add(new HolidayData("New Years Day", "1 January 2024", "Monday", "Epah~nu 17"));
        mAllEventsDays.add(new HolidayData("Gambhir Singh Nongdaba", "9 January 2024", "Tuesday", "Epah~nu 26"));
        mAllEventsDays.add(new HolidayData("National Youth Day", "12 January 2024", "Friday", "Epah~nu 29"));
        mAllEventsDays.add(new HolidayData("Lohri", "13 January 2024", "Saturday", "Epah~nu 29"));
        mAllEventsDays.add(new HolidayData("Makar Sangkranti", "15 January 2024", "Monday", "wakicz 1"));
        mAllEventsDays.add(new HolidayData("Army Day", "15 January 2024", "Monday", "wakicz 2"));
        mAllEventsDays.add(new HolidayData("State Hood Day", "21 January 2024", "Sunday", "wakicz 8"));
        mAllEventsDays.add(new HolidayData("Emoinu Eratpa ", "22 January 2024", "Monday", "wakicz 12"));
        mAllEventsDays.add(new HolidayData("Gan-Ngai", "23 January 2024", "Tuesday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Birth of Kabi Choaba", "23 January 2024", "Tuesday", "wakicz 10"));
        mAllEventsDays.add(new HolidayData("Birth of Netaji", "23 January 2024", "Tuesday", "wakicz 10"));
        mAllEventsDays.add(new HolidayData("Maga Snan", "25 January 2024", "Thursday", "wakicz 15"));
        mAllEventsDays.add(new HolidayData("National Tourism day", "25 January 2024", "Thursday", "wakicz 12"));
        mAllEventsDays.add(new HolidayData("Birth of Rani Gaidinliu", "26 January 2024", "Friday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Republic day of India", "26 January 2024", "Friday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Death of Mahatama Gandhi", "30 January 2024", "Tuesday", "wakicz 17"));
        mAllEventsDays.add(new HolidayData("Death of Lamabam Kamal - 1935", "6 February 2024", "Tuesday", "wakicz 24"));
        mAllEventsDays.add(new HolidayData("Valentine Day", "14 February 2024", "Wednesday", "fah~ern 3"));
        mAllEventsDays.add(new HolidayData("Saraswati puja/ Vasant Panchami", "14 February 2024", "Wednesday", "fah~ern 5"));
        mAllEventsDays.add(new HolidayData("Lui-Ngai-Ni", "15 February 2024", "Thursday", "fah~ern 4"));
        mAllEventsDays.add(new HolidayData("Death Anniversary Rani Gaidinglui", "17 February 2024", "Saturday", "fah~ern 6"));
        mAllEventsDays.add(new HolidayData("Birth of Sivaji", "19 February 2024", "Monday", "fah~ern 7"));
        mAllEventsDays.add(new HolidayData("Players Day Manipur", "25 February 2024", "Sunday", "fah~ern 13"));
        mAllEventsDays.add(new HolidayData("National Science Day", "28 February 2024", "Wednesday", "fah~ern 16"));
        mAllEventsDays.add(new HolidayData("Birth of Dr.Lamabam Kamal", "7 March 2024", "Thursday", "fah~ern 24"));
        mAllEventsDays.add(new HolidayData("World Womens Day", "8 March 2024", "Friday", "fah~ern 25"));
        mAllEventsDays.add(new HolidayData("Shivaratri", "9 March 2024", "Saturday", "fah~ern 29"));
        mAllEventsDays.add(new HolidayData("Birth of Ram Krishna Paramhans", "15 March 2024", "Friday", "lmta 2"));
        mAllEventsDays.add(new HolidayData("Saroi khangba Houba", "16 March 2024", "Saturday", "lmta 7"));
        mAllEventsDays.add(new HolidayData("Saroi khangba Loiba", "23 March 2024", "Saturday", "lmta 7"));
        mAllEventsDays.add(new HolidayData("World Metiorogical Day/World water day", "23 March 2024", "Saturday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("Yaoshang Doljatra", "25 March 2024", "Monday", "lmta 25"));
        mAllEventsDays.add(new HolidayData("Yaoshang second day", "26 March 2024", "Tuesday", "lmta 25"));
        mAllEventsDays.add(new HolidayData("Good Friday", "29 March 2024", "Friday", "lmta 20"));
        mAllEventsDays.add(new HolidayData("Yaoshang Halankar", "30 March 2024", "Tuesday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("Easter Sunday", "31 March 2024", "Sunday", "lmta 23"));
        mAllEventsDays.add(new HolidayData("World Heath Day", "7 April 2024", "Sunday", "lmta 26"));
        mAllEventsDays.add(new HolidayData("Chingoi Baruni", "7 April 2024", "Sunday", "lmta 28"));
        mAllEventsDays.add(new HolidayData("Death of Maharaja Nar Singh - 1850", "11 April 2024", "Thursday", "lmta 29"));
        mAllEventsDays.add(new HolidayData("Cheiraoba/ Vaisakh", "9 April 2024", "Tueday", "Sijbu 1"));
        mAllEventsDays.add(new HolidayData("Eid-ul-Fitarm (Idul Fitr)", "11 April 2024", "Thursday", "kaeln 2"));
        mAllEventsDays.add(new HolidayData("Cheiraoba (Gouriya)", "13 April 2024", "Saturday", "Sijbu 2"));
        mAllEventsDays.add(new HolidayData("Kongba Leithong Phatpa", "15 April 2024", "Monday", "lmta 9"));
        // A range date. Parsing reads 14 and the space, then fails at the dash, so choosing this
        // row uses the time of the tap.
        mAllEventsDays.add(new HolidayData("Bihag Bihu", "14 - 16 April 2024", "Sunday", "Sijbu 1"));
        mAllEventsDays.add(new HolidayData("World Haemophilia Day", "17 April 2024", "Wednesday", "Sijbu 5"));
        mAllEventsDays.add(new HolidayData("Ram Navami", "17 April 2024", "Wednesday", "Sijbu 9"));
        mAllEventsDays.add(new HolidayData("World Heritage Day", "18 April 2024", "Thursday", "Sijbu 6"));
        mAllEventsDays.add(new HolidayData("Mahabir Jayanti", "21 April 2024", "Sunday", "Sijbu 13"));
        mAllEventsDays.add(new HolidayData("Hanuman Jayanti", "23 April 2024", "Tueday", "Sijbu 15"));
        mAllEventsDays.add(new HolidayData("Khongjom Day", "23 April 2024", "Tuesday", "Sijbu 11"));
        mAllEventsDays.add(new HolidayData("Sinmeegi Numit / Labour's Day", "1 May 2024", "Wednesday", "Sijbu 20"));
        mAllEventsDays.add(new HolidayData("Brother's Day", "2 May 2024", "Thursday", "Sijbu 20"));
        mAllEventsDays.add(new HolidayData("Budha Purnima", "5 May 2024", "Sunday", "kaeln 15"));
        mAllEventsDays.add(new HolidayData("International Red Cross Day", "8 May 2024", "Wednesday", "Sijbu 27"));
        mAllEventsDays.add(new HolidayData("Malemgi Eemagi Numit/ World mothers day", "9 May 2024", "Thursday", "Sijbu 28"));
        mAllEventsDays.add(new HolidayData("Akshaya Tritiya/kalen Tritiya", "10 May 2024", "Friday", "kaeln 3"));
        mAllEventsDays.add(new HolidayData("World Nurse\'s Day", "12 May 2024", "Sunday", "kaeln 1"));
        mAllEventsDays.add(new HolidayData("Sita Navaami", "17 May 2024", "Friday", "kaeln 9"));
        mAllEventsDays.add(new HolidayData("World Telecommunication Day ", "17 May 2024", "Friday", "kaeln 5"));
        mAllEventsDays.add(new HolidayData("Anti Tobacco Day - 1989", "31 May 2024", "Friday", "kaeln 21"));
        mAllEventsDays.add(new HolidayData("World Environment Day", "5 June 2024", "Wednesday", "kaeln 26"));
        mAllEventsDays.add(new HolidayData("Ganga Pooja", "16 June 2024", "Sunday", "kaeln 22"));
        mAllEventsDays.add(new HolidayData("Eid-ul-Adha", "17 June 2024", "Monday", "ingen 11"));
        mAllEventsDays.add(new HolidayData("Great Uprising Day", "18 June 2024", "Tuesday", "inga 8"));
        mAllEventsDays.add(new HolidayData("Father\'s Day", "20 June 2024", "Thursday", "inga 11"));
        mAllEventsDays.add(new HolidayData("Doctor\'s day (India)", "1 July 2024", "Monday", "inga 22"));
        mAllEventsDays.add(new HolidayData("Rath Yatra - Kang", "8 July 2024", "Monday", "inga 13,14"));
        mAllEventsDays.add(new HolidayData("World Population Day", "11 July 2024", "Thursday", "ingen 1"));
        mAllEventsDays.add(new HolidayData("Death of Naoriya Fulo", "12 July 2024", "Friday", "ingen 6,7"));
        mAllEventsDays.add(new HolidayData("Kanglen", "16 July 2024", "Tuesday", "inga 21"));
        mAllEventsDays.add(new HolidayData("Muharram", "17 July 2024", "Wednesday", "thawan 12"));
        mAllEventsDays.add(new HolidayData("Hari Sayan", "18 July 2024", "Thursday", "inga 11"));
        mAllEventsDays.add(new HolidayData("Guru Purinima", "21 July 2024", "Sunday", "ingen 15"));
        mAllEventsDays.add(new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)", "28 July 2024", "Sunday", "ingen 20"));
        mAllEventsDays.add(new HolidayData("Friendship Day", "4 August 2024", "Sunday", "ingen 23"));
        mAllEventsDays.add(new HolidayData("Sister\'s Day", "4 August 2024", "Sunday", "ingen 23"));
        mAllEventsDays.add(new HolidayData("Naga Panchami", "9 August 2024", "Friday", "ingen 20"));
        mAllEventsDays.add(new HolidayData("Patriots Day", "13 August 2024", "Tuesday", "thawan 5"));
        mAllEventsDays.add(new HolidayData("Independance Day", "15 August 2024", "Thursday", "thawan 7"));
        mAllEventsDays.add(new HolidayData("Julon Houba", "16 August 2024", "Friday", "thawan 11"));
        mAllEventsDays.add(new HolidayData("Raksha Bandhan", "19 August 2024", "Wednesday", "thawan 15"));
        mAllEventsDays.add(new HolidayData("Julon Loiba", "19 August 2024", "Monday", "thawan 15"));
        mAllEventsDays.add(new HolidayData("Meiteilongi Numit", "20 August 2024", "Tuesday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Janmasthami", "26 August 2024", "Monday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Ojashingi Numit", "5 September 2024", "Thursday", "thawan 27"));
        // In "5 to 7 September 2024", dd reads 5 and the space matches, but MMM cannot read "to".
        // The parse throws, and the event is set at the current time.
        mAllEventsDays.add(new HolidayData("Onam ", "5 to 7 September 2024", "Thursday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Ganesh Chaturthi", "7 September 2024", "Saturday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Nandutsab", "8 September 2024", "Sunday", "thawan 24"));
        mAllEventsDays.add(new HolidayData("Akheri Chahar Shumba", "11 September 2024", "Wednesday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Radha Januaryma / Radhasthami", "11 September 2024", "Wednesday", "lazbn 8"));
        mAllEventsDays.add(new HolidayData("Heikru Hidongba", "14 September 2024", "Saturday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Milad-un-Nabi", "15 September 2024", "Sunday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Engineers day India", "15 September 2024", "Sunday", "lazbn 9"));
        mAllEventsDays.add(new HolidayData("Vishwakarma Pooja/Pishatao Iratpa", "16 September 2024", "Monday", "lazbn 11"));
        mAllEventsDays.add(new HolidayData("Tarpan Houba", "18 September 2024", "Wednesday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Birth of Lamyanba Hijam Irabot - 1896", "30 September 2024", "Monday", "lazbn 24"));
        mAllEventsDays.add(new HolidayData("Gandhi Jayanti", "2 October 2024", "Wednesday", "lazbn 25"));
        mAllEventsDays.add(new HolidayData("Tarpon Loiba ", "2 October 2024", "Wednesday", "lazbn 25"));
        mAllEventsDays.add(new HolidayData("Mera Chaourel Houba", "3 October 2024", "Thursday", "Emra 1"));
        mAllEventsDays.add(new HolidayData("Malemgi Ojhagi Numit / World Teachers day", "5 October 2024", "Saturday", "lazbn 29"));
        mAllEventsDays.add(new HolidayData("Indian Airforce day", "8 October 2024", "Tuesday", "Emra 2"));
        mAllEventsDays.add(new HolidayData("Death of Rajshri Bagyachandra", "9 October 2024", "Wednesday", "Emra 3,4"));
        mAllEventsDays.add(new HolidayData("Indian Post Office day", "10 October 2024", "Friday", "Emra 5"));
        mAllEventsDays.add(new HolidayData("Durga Pooja", "10 October 2024", "Thursday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Panthoibi Iratpa", "10 October 2024", "Thursday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Hiyangthang Khurumba", "11 October 2024", "Friday", "Emra 8"));
        mAllEventsDays.add(new HolidayData("Kwak Jatra ", "13 October 2024", "Sunday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("World Standards Day", "14 October 2024", "Monday", "Emra 9"));
        mAllEventsDays.add(new HolidayData("Mera Wayungba", "17 October 2024", "Thursday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Puya Meithaba", "19 October 2024", "Saturday", "Emra 17"));
        mAllEventsDays.add(new HolidayData("United Nations Day", "24 October 2024", "Thursday", "Emra 19"));
        mAllEventsDays.add(new HolidayData("Dhanteras", "29 October 2024", "Tuesday", "Emra 26"));
        mAllEventsDays.add(new HolidayData("Chaga Ngee ", "30 October 2024", "Wednesday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Deepawali / Diwali", "1 November 2024", "Friday", "Emra 29,30"));
        mAllEventsDays.add(new HolidayData("Govardhan puja", "2 Novmeber 2024", "Saturday", "Heeyangei 1"));
        mAllEventsDays.add(new HolidayData("Bhai Dooj", "3 Novmeber 2024", "Sunday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Ningol Chakouba", "3 November 2024", "Sunday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Hari Uthan", "13 November 2024", "Wednesday", "Heeyangei 12"));
        mAllEventsDays.add(new HolidayData("Angangi Numit / Children\'s Day", "14 November 2024", "Thursday", "Heeyangei 10"));
        mAllEventsDays.add(new HolidayData("Mera Waphukpa", "15 November 2024", "Friday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("Guru Nanak Jayanti", "15 November 2024", "Friday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("World Aids Day", "1 December 2024", "Sunday", "Heeyangei 27"));
        mAllEventsDays.add(new HolidayData("Malemgi Sanaroishingi Numit / World sports day", "3 December 2024", "Tuesday", "Heeyangei 29"));
        mAllEventsDays.add(new HolidayData("Navy Day", "4 December 2024", "Wednesday", "Heeyangei 30"));
        mAllEventsDays.add(new HolidayData("Human Rights Day", "10 December 2024", "Tuesday", "Epah~nu 7"));
        mAllEventsDays.add(new HolidayData("Nupi Lal Numit", "12 December 2024", "Thursday", "Epah~nu 9"));
        mAllEventsDays.add(new HolidayData("Energy Conservation Day", "14 December 2024", "Saturday", "Epah~nu 11"));
        mAllEventsDays.add(new HolidayData("National Mathematics Day", "22 December 2024", "Sunday", "Epah~nu 18"));
        mAllEventsDays.add(new HolidayData("Loumishingi Numit/Farmers day", "23 December 2024", "Monday", "Epah~nu 19"));
        mAllEventsDays.add(new HolidayData("Christmas Eve", "24 December 2024", "Tuesday", "Epah~nu 20"));
        mAllEventsDays.add(new HolidayData("Christmas", "25 December 2024", "Wednesday", "Epah~nu 21"));
        // Last 2024 row. The list holds only 2024 rows at this point.
        mAllEventsDays.add(new HolidayData("Post Christmas", "26 December 2024", "Thursday", "Epah~nu 22"));
    }

    /**
     * Clears and refills with the 2025 rows. As with the 2023 and 2024 fills, the result does not
     * depend on what the list held before.
     */
    public void initializeRestrictedHolidays2025() {
        mAllEventsDays.clear();
        mAllEventsDays.add(new HolidayData("New Years Day", "1 January 2025", "Wednesday", "Epah~nu 17"));
        mAllEventsDays.add(new HolidayData("Gambhir Singh Nongdaba", "9 January 2025", "Thursday", "Epah~nu 26"));
        mAllEventsDays.add(new HolidayData("Emoinu Eratpa ", "11 January 2025", "Saturday", "wakicz 12"));
        mAllEventsDays.add(new HolidayData("Gan-Ngai", "12 January 2025", "Sunday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("National Youth Day", "12 January 2025", "Sunday", "Epah~nu 29"));
        // Several rows dated 12 January 2025 are kept side by side. Each one builds an event with
        // the same begin time.
        mAllEventsDays.add(new HolidayData("Swami Veivekananda Birth", "12 January 2025", "Sunday", "Epah~nu 29"));
        mAllEventsDays.add(new HolidayData("Maga Snan", "13 January 2025", "Monday", "wakicz 15"));
        mAllEventsDays.add(new HolidayData("Lohri", "13 January 2025", "Monday", "Epah~nu 29"));
        mAllEventsDays.add(new HolidayData("Makar Sangkranti", "14 January 2025", "Tuesday", "wakicz 1"));
        mAllEventsDays.add(new HolidayData("Army Day", "15 January 2025", "Wednesday", "wakicz 2"));
        mAllEventsDays.add(new HolidayData("State Hood Day", "21 January 2025", "Tuesday", "wakicz 8"));
        mAllEventsDays.add(new HolidayData("Birth of Netaji", "23 January 2025", "Thursday", "wakicz 10"));
        mAllEventsDays.add(new HolidayData("National Tourism day", "25 January 2025", "Saturday", "wakicz 12"));
        mAllEventsDays.add(new HolidayData("Birth of Rani Gaidinliu", "26 January 2025", "Sunday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Republic day of India", "26 January 2025", "Sunday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Death of Mahatama Gandhi", "30 January 2025", "Thursday", "wakicz 17"));
        mAllEventsDays.add(new HolidayData("Saraswati puja/ Vasant Panchami", "3 February 2025", "Monday", "fah~ern 5"));
        mAllEventsDays.add(new HolidayData("Death of Lamabam Kamal - 1935", "6 February 2025", "Thursday", "wakicz 24"));
        mAllEventsDays.add(new HolidayData("Valentine Day", "14 February 2025", "Friday", "fah~ern 3"));
        mAllEventsDays.add(new HolidayData("Lui-Ngai-Ni", "15 February 2025", "Saturday", "fah~ern 4"));
        mAllEventsDays.add(new HolidayData("Death Anniversary Rani Gaidinglui", "17 February 2025", "Monday", "fah~ern 6"));
        mAllEventsDays.add(new HolidayData("Birth of Sivaji", "19 February 2025", "Wednesday", "fah~ern 7"));
        mAllEventsDays.add(new HolidayData("Players Day Manipur", "25 February 2025", "Tuesday", "fah~ern 13"));
        mAllEventsDays.add(new HolidayData("Shivaratri", "27 February 2025", "Thursday", "fah~ern 29"));
        mAllEventsDays.add(new HolidayData("National Science Day", "28 February 2025", "Friday", "fah~ern 16"));
        mAllEventsDays.add(new HolidayData("Saroi khangba Houba", "1 March 2025", "Saturday", "lmta 7"));
        mAllEventsDays.add(new HolidayData("Ramzan Houba", "2 March 2025", "Sunday", "lmta 7"));
        mAllEventsDays.add(new HolidayData("Govindaji Jhulon Houba", "7 March 2025", "Friday", "fah~ern 24"));
        mAllEventsDays.add(new HolidayData("Birth of Dr.Lamabam Kamal", "7 March 2025", "Friday", "fah~ern 24"));
        mAllEventsDays.add(new HolidayData("Saroi khangba Loiba", "8 March 2025", "Saturday", "lmta 7"));
        mAllEventsDays.add(new HolidayData("World Womens Day", "8 March 2025", "Saturday", "fah~ern 25"));
        mAllEventsDays.add(new HolidayData("Yaoshang Doljatra", "14 March 2025", "Friday", "lmta 25"));
        mAllEventsDays.add(new HolidayData("Birth of Ram Krishna Paramhans", "15 March 2025", "Saturday", "lmta 2"));
        mAllEventsDays.add(new HolidayData("Yaoshang Pichgari", "15 March 2025", "Saturday", "lmta 25"));
        mAllEventsDays.add(new HolidayData("Yaoshang Halankar", "19 March 2025", "Wednesday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("World Metiorogical Day/World water day", "23 March 2025", "Sunday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("Chingoi Baruni", "27 March 2025", "Thursday", "lmta 28"));
        mAllEventsDays.add(new HolidayData("Meitei Cheiraoba", "30 March 2025", "Sunday", "Sijbu 1"));
        mAllEventsDays.add(new HolidayData("Eid-ul-Fitarm (Idul Fitr)", "31 March 2025", "Monday", "kaeln 2"));
        mAllEventsDays.add(new HolidayData("Kongba Leithong Phatpa", "5 April 2025", "Saturday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("Ram Navami", "6 April 2025", "Sunday", "Sijbu 9"));
        mAllEventsDays.add(new HolidayData("World Health Day", "7 April 2025", "Monday", "lmta 26"));
        mAllEventsDays.add(new HolidayData("Mahabir Jayanti", "10 April 2025", "Thursday", "Sijbu 13"));
        mAllEventsDays.add(new HolidayData("Death of Maharaja Nar Singh - 1850", "11 April 2025", "Friday", "lmta 29"));
        mAllEventsDays.add(new HolidayData("Hanuman Jayanti", "13 April 2025", "Sunday", "Sijbu 15"));
        mAllEventsDays.add(new HolidayData("Cheiraoba (Gouriya)", "14 April 2025", "Monday", "Sijbu 2"));
        mAllEventsDays.add(new HolidayData("Bihag Bihu", "14 - 20 April 2025", "Monday", "Sijbu 1"));
        mAllEventsDays.add(new HolidayData("World Haemophilia Day", "17 April 2025", "Thursday", "Sijbu 5"));
        mAllEventsDays.add(new HolidayData("World Heritage Day", "18 April 2025", "Friday", "Sijbu 6"));
        mAllEventsDays.add(new HolidayData("Good Friday", "18 April 2025", "Friday", "lmta 20"));
        mAllEventsDays.add(new HolidayData("Easter Saturday", "19 April 2025", "Saturday", "lmta 23"));
        mAllEventsDays.add(new HolidayData("Easter Sunday", "20 April 2025", "Sunday", "lmta 23"));
        mAllEventsDays.add(new HolidayData("Khongjom Day", "23 April 2025", "Wednesday", "Sijbu 11"));
        mAllEventsDays.add(new HolidayData("Akshaya Tritiya/kalen Tritiya", "30 April 2025", "Wednesday", "kaeln 3"));
        mAllEventsDays.add(new HolidayData("Sinmeegi Numit / Labour's Day", "1 May 2025", "Thursday", "Sijbu 20"));
        mAllEventsDays.add(new HolidayData("Brother's Day", "2 May 2025", "Friday", "Sijbu 20"));
        mAllEventsDays.add(new HolidayData("Sita Navaami", "5 May 2025", "Monday", "kaeln 9"));
        mAllEventsDays.add(new HolidayData("International Red Cross Day", "8 May 2025", "Thursday", "Sijbu 27"));
        mAllEventsDays.add(new HolidayData("Malemgi Eemagi Numit/ World mothers day", "11 May 2025", "Sunday", "Sijbu 28"));
        mAllEventsDays.add(new HolidayData("World Nurse\'s Day", "12 May 2025", "Monday", "kaeln 1"));
        mAllEventsDays.add(new HolidayData("Budha Purnima", "12 May 2025", "Monday", "kaeln 15"));
        mAllEventsDays.add(new HolidayData("Pakhangba cheng hongba", "12 May 2025", "Monday", "kaeln 15"));
        mAllEventsDays.add(new HolidayData("World Telecommunication Day ", "17 May 2025", "Saturday", "kaeln 5"));
        mAllEventsDays.add(new HolidayData("Savitri Batra", "26 May 2025", "Monday", "kaeln 21"));
        mAllEventsDays.add(new HolidayData("Anti Tobacco Day - 1989", "31 May 2025", "Saturday", "kaeln 21"));
        mAllEventsDays.add(new HolidayData("World Environment Day", "5 June 2025", "Thursday", "kaeln 26"));
        mAllEventsDays.add(new HolidayData("Ganga Pooja", "5 June 2025", "Thursday", "kaeln 22"));
        // In "6-7 June 2025", dd reads 6, then the pattern needs a space but finds "-". The parse
        // throws, and the time of the tap is used.
        mAllEventsDays.add(new HolidayData("Eid-ul-Adha", "6-7 June 2025", "Friday", "ingen 11"));
        mAllEventsDays.add(new HolidayData("Sanamahi Cheng Hongba", "11 June 2025", "Wednesday", "inga 8"));
        mAllEventsDays.add(new HolidayData("Great Uprising Day", "18 June 2025", "Wednesday", "inga 8"));
        mAllEventsDays.add(new HolidayData("Father\'s Day", "15 June 2025", "Sunday", "inga 11"));
        mAllEventsDays.add(new HolidayData("Rath Yatra - Kang", "27 June 2025", "Friday", "inga 13,14"));
        mAllEventsDays.add(new HolidayData("Doctor\'s day (India)", "1 July 2025", "Tuesday", "inga 22"));
        mAllEventsDays.add(new HolidayData("Death of Naoriya Fulo", "1 July 2025", "Tuesday", "ingen 6,7"));
        mAllEventsDays.add(new HolidayData("Kanglen", "5 July 2025", "Saturday", "inga 21"));
        mAllEventsDays.add(new HolidayData("Muharram", "6 July 2025", "Sunday", "thawan 12"));
        mAllEventsDays.add(new HolidayData("Hari Sayan", "7 July 2025", "Monday", "inga 11"));
        mAllEventsDays.add(new HolidayData("Guru Purinima", "10 July 2025", "Thursday", "ingen 15"));
        mAllEventsDays.add(new HolidayData("World Population Day", "11 July 2025", "Friday", "ingen 1"));
        mAllEventsDays.add(new HolidayData("Govindaji Julon Houba", "27 July 2025", "Sunday", "thawan 11"));
        mAllEventsDays.add(new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)", "28 July 2025", "Monday", "ingen 20"));
        mAllEventsDays.add(new HolidayData("Naga Panchami", "29 July 2025", "Tuesday", "ingen 20"));
        mAllEventsDays.add(new HolidayData("Friendship Day", "3 August 2025", "Sunday", "ingen 23"));
        mAllEventsDays.add(new HolidayData("Sister\'s Day", "3 August 2025", "Sunday", "ingen 23"));
        mAllEventsDays.add(new HolidayData("Julon Houba", "5 August 2025", "Tuesday", "thawan 11"));
        mAllEventsDays.add(new HolidayData("Raksha Bandhan", "9 August 2025", "Saturday", "thawan 15"));
        mAllEventsDays.add(new HolidayData("Julon Loiba", "9 August 2025", "Saturday", "thawan 15"));
        mAllEventsDays.add(new HolidayData("Patriots Day", "13 August 2025", "Wednesday", "thawan 5"));
        mAllEventsDays.add(new HolidayData("Independance Day", "15 August 2025", "Friday", "thawan 7"));
        mAllEventsDays.add(new HolidayData("Janmasthami", "16 August 2025", "Saturday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Nandutsab", "17 August 2025", "Sunday", "thawan 24"));
        mAllEventsDays.add(new HolidayData("Akheri Chahar Shumba", "20 August 2025", "Wednesday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Meiteilongi Numit", "20 August 2025", "Wednesday", "thawan 13"));
        // In "26 Aug to 4 September 2025", the parse gets through "26 Aug " because MMM accepts
        // the short month name. Then yyyy needs digits and finds "to", so the parse throws.
        mAllEventsDays.add(new HolidayData("Onam ", "26 Aug to 4 September 2025", "Tuesday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Ganesh Chaturthi", "27 August 2025", "Wednesday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Chacklam Khongchat", "27 August 2025", "Wednesday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Haipou Jadonong Siba", "29 August 2025", "Friday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Radhasthami", "31 August 2025", "Sunday", "thawan 13"));
        mAllEventsDays.add(new HolidayData("Heikru Hidongba", "3 September 2025", "Wednesday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Ojashingi Numit", "5 September 2025", "Friday", "thawan 27"));
        mAllEventsDays.add(new HolidayData("Milad-un-Nabi", "5 September 2025", "Friday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Tarpan Houba", "8 September 2025", "Monday", "lazbn 16"));
        mAllEventsDays.add(new HolidayData("Engineers day India", "15 September 2025", "Monday", "lazbn 9"));
        mAllEventsDays.add(new HolidayData("Vishwakarma Pooja/Pishatao Iratpa", "17 September 2025", "Wednesday", "lazbn 11"));
        mAllEventsDays.add(new HolidayData("Tarpon Loiba ", "21 September 2025", "Sunday", "lazbn 25"));
        mAllEventsDays.add(new HolidayData("Mera Chaourel Houba", "22 September 2025", "Monday", "Emra 1"));
        mAllEventsDays.add(new HolidayData("Durga Pooja", "29 September 2025", "Monday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Panthoibi Iratpa", "29 September 2025", "Monday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Birth of Lamyanba Hijam Irabot - 1896", "30 September 2025", "Tueday", "lazbn 24"));
        mAllEventsDays.add(new HolidayData("BOR Numit", "30 September 2025", "Tueday", "lazbn 24"));
        mAllEventsDays.add(new HolidayData("Hiyangthang Khurumba", "30 September 2025", "Tuesday", "Emra 8"));
        mAllEventsDays.add(new HolidayData("Gandhi Jayanti", "2 October 2025", "Thursday", "lazbn 25"));
        mAllEventsDays.add(new HolidayData("Kwak Jatra ", "2 October 2025", "Thursday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Malemgi Ojhagi Numit / World Teachers day", "5 October 2025", "Sunday", "lazbn 29"));
        mAllEventsDays.add(new HolidayData("Mera Wayungba/ Mera Houchongba", "7 October 2025", "Tuesday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Indian Airforce day", "8 October 2025", "Wednesday", "Emra 2"));
        mAllEventsDays.add(new HolidayData("Puya Meithaba", "8 October 2025", "Wednesday", "Emra 17"));
        mAllEventsDays.add(new HolidayData("Indian Post Office day", "10 October 2025", "Friday", "Emra 5"));
        mAllEventsDays.add(new HolidayData("World Standards Day", "14 October 2025", "Tuesday", "Emra 9"));
        mAllEventsDays.add(new HolidayData("Dhanteras", "18 October 2025", "Saturday", "Emra 26"));
        mAllEventsDays.add(new HolidayData("Deepawali / Diwali", "21 October 2025", "Tuesday", "Emra 29,30"));
        mAllEventsDays.add(new HolidayData("Govardhan puja", "22 October 2025", "Wednesday", "Heeyangei 1"));
        mAllEventsDays.add(new HolidayData("Bhai Dooj", "23 October 2025", "Thursday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("Ningol Chakouba", "23 October 2025", "Thursday", "Heeyangei 2"));
        mAllEventsDays.add(new HolidayData("United Nations Day", "24 October 2025", "Friday", "Emra 19"));
        mAllEventsDays.add(new HolidayData("Shaat Puja ", "28 October 2025", "Tuesday", "Emra 10"));
        mAllEventsDays.add(new HolidayData("Hari Uthan", "2 November 2025", "Sunday", "Heeyangei 12"));
        mAllEventsDays.add(new HolidayData("Mera Waphukpa", "5 November 2025", "Wednesday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("Guru Nanak Jayanti", "5 November 2025", "Wednesday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("Angangi Numit / Children\'s Day", "14 November 2025", "Friday", "Heeyangei 10"));
        mAllEventsDays.add(new HolidayData("Ningthou Khunjaoba Nongaba", "16 November 2025", "Sunday", "Heeyangei 15"));
        mAllEventsDays.add(new HolidayData("World Aids Day", "1 December 2025", "Monday", "Heeyangei 27"));
        mAllEventsDays.add(new HolidayData("World day of Handicapped", "3 December 2025", "Wednesday", "Heeyangei 29"));
        mAllEventsDays.add(new HolidayData("Navy Day", "4 December 2025", "Thursday", "Heeyangei 30"));
        mAllEventsDays.add(new HolidayData("Human Rights Day", "10 December 2025", "Wednesday", "Epah~nu 7"));
        mAllEventsDays.add(new HolidayData("Nupi Lal Numit", "12 December 2025", "Friday", "Epah~nu 9"));
        mAllEventsDays.add(new HolidayData("Energy Conservation Day", "14 December 2025", "Sunday", "Epah~nu 11"));
        mAllEventsDays.add(new HolidayData("National Mathematics Day", "22 December 2025", "Monday", "Epah~nu 18"));
        mAllEventsDays.add(new HolidayData("Loumishingi Numit/Farmers day", "23 December 2025", "Tuesday", "Epah~nu 19"));
        mAllEventsDays.add(new HolidayData("Christmas Eve", "24 December 2025", "Wednesday", "Epah~nu 20"));
        mAllEventsDays.add(new HolidayData("Christmas", "25 December 2025", "Thursday", "Epah~nu 21"));
        // Last 2025 row. Only 2025 rows remain in the list.
        mAllEventsDays.add(new HolidayData("Post Christmas", "26 December 2025", "Friday", "Epah~nu 22"));
    }

    /**
     * Clears, then appends the 2026 rows. onCreate also reaches this method for every year other
     * than 2022 to 2025, so in those years this is the list the screen shows.
     */
    public void initializeRestrictedHolidays2026() {
        mAllEventsDays.clear();
        // Two rows dated 1 January 2026 follow each other. Both are kept, and each builds its own
        // event.
        mAllEventsDays.add(new HolidayData("New Years Day", "1 January 2026", "Thursday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Gan-Ngai", "1 January 2026", "Thursday", "wakicz 13"));
        mAllEventsDays.add(new HolidayData("Gambhir Singh Nongdaba", "9 January 2026", "Friday", "wakicz 21"));
        mAllEventsDays.add(new HolidayData("National Youth Day", "12 January 2026", "Monday", "wakicz 24"));
        mAllEventsDays.add(new HolidayData("Swami Veivekananda Birth", "12 January 2026", "Monday", "wakicz 24"));
        mAllEventsDays.add(new HolidayData("Lohri", "13 January 2026", "Tuesday", "wakicz 25"));
        mAllEventsDays.add(new HolidayData("Makar Sangkranti", "14 January 2026", "Wednesday", "wakicz 26"));
        mAllEventsDays.add(new HolidayData("Army Day", "15 January 2026", "Thursday", "wakicz 27"));
        mAllEventsDays.add(new HolidayData("Maga Snan", "18 January 2026", "Sunday", "wakicz 30"));
        mAllEventsDays.add(new HolidayData("State Hood Day", "21 January 2026", "Wednesday", "fah~ern 3"));
        mAllEventsDays.add(new HolidayData("Birth of Netaji", "23 January 2026", "Friday", "fah~ern 5"));
        mAllEventsDays.add(new HolidayData("Saraswati puja", "23 January 2026", "Friday", "fah~ern 5"));
        mAllEventsDays.add(new HolidayData("National Tourism day", "25 January 2026", "Sunday", "fah~ern 7"));
        mAllEventsDays.add(new HolidayData("Birth of Rani Gaidinliu", "26 January 2026", "Monday", "fah~ern 8"));
        mAllEventsDays.add(new HolidayData("Republic day of India", "26 January 2026", "Monday", "fah~ern 8"));
        mAllEventsDays.add(new HolidayData("Death of Mahatama Gandhi", "30 January 2026", "Friday", "fah~ern 12"));
        mAllEventsDays.add(new HolidayData("Death of Lamabam Kamal - 1935", "6 February 2026", "Friday", "fah~ern 20"));
        mAllEventsDays.add(new HolidayData("Valentine Day", "14 February 2026", "Saturday", "fah~ern 27"));
        mAllEventsDays.add(new HolidayData("Lui-Ngai-Ni", "15 February 2026", "Sunday", "fah~ern 28"));
        mAllEventsDays.add(new HolidayData("Shivaratri", "16 February 2026", "Monday", "fah~ern 29"));
        mAllEventsDays.add(new HolidayData("Death Anniversary Rani Gaidinglui", "17 February 2026", "Tuesday", "fah~ern 30"));
        mAllEventsDays.add(new HolidayData("Birth of Sivaji", "19 February 2026", "Thursday", "lmta 2"));
        // A range date. Parsing fails at the dash, so this row's event uses the time of the tap.
        mAllEventsDays.add(new HolidayData("Ramjaan Houba", "17 - 19 February 2026", "Thursday", "fah~ern 30"));
        mAllEventsDays.add(new HolidayData("Saroi khangba Houba", "21 February 2026", "Saturday", "lmta 4"));
        mAllEventsDays.add(new HolidayData("Players Day Manipur", "25 February 2026", "Wednesday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("National Science Day", "28 February 2026", "Saturday", "lmta 12"));
        mAllEventsDays.add(new HolidayData("Yaoshang Doljatra", "3 March 2026", "Tuesday", "lmta 15"));
        mAllEventsDays.add(new HolidayData("Yaoshang Pichgari", "4 March 2026", "Wednesday", "lmta 16"));
        mAllEventsDays.add(new HolidayData("Birth of Dr.Lamabam Kamal", "7 March 2026", "Saturday", "lmta 19"));
        mAllEventsDays.add(new HolidayData("World Womens Day", "8 March 2026", "Sunday", "no data"));
        mAllEventsDays.add(new HolidayData("Yaoshang Halankar", "8 March 2026", "Wednesday", "lmta 20"));
        mAllEventsDays.add(new HolidayData("Chingoi Baruni", "17 March 2026", "Tuesday", "lmta 28"));
        mAllEventsDays.add(new HolidayData("Meitei Cheiraoba", "19 March 2026", "Thursday", "lmta30/Sijbu 1"));
        mAllEventsDays.add(new HolidayData("Eid-ul-Fitarm (Idul Fitr)", "21 March 2026", "Saturday", "Sijbu 3"));
        mAllEventsDays.add(new HolidayData("Thangjing Kaba", "22 March 2026", "Sunday", "Sijbu 4"));
        mAllEventsDays.add(new HolidayData("World Metiorogical Day/World water day", "23 March 2026", "Monday", "lmta 9"));
        mAllEventsDays.add(new HolidayData("Kongba Leithong Phatpa", "25 March 2026", "Wednesday", "Sijbu 7"));
        mAllEventsDays.add(new HolidayData("Khuman Pokpa Khuramba", "2 April 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Basanta Raas", "2 April 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Good Friday", "3 April 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Easter Saturday", "4 April 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Easter Sunday", "5 April 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("World Health Day", "8 April 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Death of Maharaja Nar Singh - 1850", "11 April 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Heibokta singshatpa", "13 April 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("Gouriya Cheiraoba", "14 April 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("World Herosima Day", "17 April 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("World Heritage Day", "18 April 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Meitei Yening hunba Numit", "20 April 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("Khongjom Day", "23 April 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Narshing Pokpa", "30 April 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Sinmeegi Numit / Labour's Day", "1 May 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Brother's Day", "2 May 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Press Freedom Day", "3 May 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("International Red Cross Day", "8 May 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Malemgi Eemagi Numit/ World mothers day", "10 May 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Technology Day", "11 May 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("World Nurse's Day", "12 May 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Inga Ahanba Malmas Houba", "17 May 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Kangleipak Calendar Board Day", "20 May 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Pukhrambam Kajao Leikhidaba", "23 May 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Eid-ul-Adha", "27 May 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Charairongba Pokpa", "30 May 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Anti Tobacco Day", "31 May 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("World Environment Day", "5 June 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Eye Donation Day", "10 June 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Inga Ahanba (Malmas) Loire", "15 June 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("Great June Uprising Day", "18 June 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Father's Day", "21 June 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Muharram", "26 June 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Sanamahi Cheng Hongba", "30 June 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Doctor's day (India)", "1 July 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Akom Lup Day", "2 July 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Kang Chingba", "16 July 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Death of Naoriya Fulo", "19 July 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Kanglen", "24 July 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Harisayan, Ningol Palli", "26 July 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)", "28 July 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Guru Purinima", "29 July 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Global Friensdhip day", "30 July 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Friendship Day", "2 August 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Sister's Day", "2 August 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Hirosima Day", "6 August 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Kanglapao Day", "11 August 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Patriots Day", "13 August 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Manipur Ningtamba Numit", "14 August 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Independance Day", "15 August 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Jhulon Houba", "15 August 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Meiteilongi Numit", "20 August 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Loubuk Kumheidaba Numit", "21 August 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Hawker Association Day", "25 August 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Milad Ud Nabi", "26 August 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Chacklam Khongchat", "27 August 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Raksha Bandhan", "28 August 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Jhulon Loiba", "28 August 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Haipou Jadonaong Siba", "29 August 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Lainingthou Phulllo Pokpa", "3 September 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("National Blood Donation Day", "4 September 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Krishna Janma", "4 September 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Ojashingi Numit", "5 September 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Ningthou Kagemba Pokpa", "7 September 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("Langban Chara tamba houba", "12 September 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("RIMS Foundation Day", "14 September 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("AMJU Day", "16 September 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Vishwakarma Pooja/Pishatao Iratpa", "17 September 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Heikru Hidongba", "22 September 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Langban Apokpa Khuramba", "26 September 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Hindu Tarpan", "27 September 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("World Tourism Day", "27 September 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Birth of Lamyanba Hijam Irabot - 1896", "30 September 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Gandhi Jayanti", "2 October 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Animal Day", "4 October 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("World Teachers day", "5 October 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("Langban Iratpa Loiba", "10 October 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Mera Chaorel Houba", "11 October 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Bhaigyachandra Siba", "13 October 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Manipurna India da Tinba Numit", "15 October 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Durga Pooja/ Panthoibi Iratpa", "18 October 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Hiyangthang Lairembi Khuramba", "19 October 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("Kwak Tanba", "21 October 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("UN Day", "24 October 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Mera Hou Chaongba, Mera Wayungba", "26 October 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("Puya Mei Thaba", "27 October 2026", "Tuesday", "" ));
        // Worked example: "9 November 2026" parses to local midnight on that day. The event is
        // marked all-day and repeats yearly on 9 November.
        mAllEventsDays.add(new HolidayData("Diwali", "9 November 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("Gouvardhan Pooja", "10 November 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Ningol Chakouba", "11 November 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Angangi Numit / Children's Day", "14 November 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Thang - Ta Day", "15 November 2026", "Sunday", "" ));
        mAllEventsDays.add(new HolidayData("Sanaleipak News Day", "20 November 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Hari Uthan", "21 November 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Guru Nanak Day", "24 November 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Mera Waphukpa", "24 November 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("World Aids Day", "1 December 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Malemgi day of special challenged", "3 December 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Navy Day", "4 December 2026", "Friday", "" ));
        mAllEventsDays.add(new HolidayData("Ningthou Khunjaoba Siba", "5 December 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Nupi Lal Numit", "12 December 2026", "Saturday", "" ));
        mAllEventsDays.add(new HolidayData("Energy Conservation Day", "14 December 2026", "Monday", "" ));
        mAllEventsDays.add(new HolidayData("National Mathematics Day", "22 December 2026", "Tuesday", "" ));
        mAllEventsDays.add(new HolidayData("Loumishingi Numit/Farmers day", "23 December 2026", "Wednesday", "" ));
        mAllEventsDays.add(new HolidayData("Christmas Eve", "24 December 2026", "Thursday", "" ));
        mAllEventsDays.add(new HolidayData("Christmas", "25 December 2026", "Friday", "" ));
        // Last row appended. Because of the clear at the top, the list now holds only 2026 rows.
        mAllEventsDays.add(new HolidayData("Post Christmas", "26 December 2026", "Saturday", "" ));
    }
    }

    /**
     * The ad is paused before super.onPause, so its work stops while the activity is still fully
     * active. The null check covers a pause that comes when mAdView was never assigned.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Mirror of onPause: super runs first so the activity is active again, then the ad
        // resumes.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // destroy releases the ad view's resources. It runs before super.onDestroy, while the
        // activity still exists, and no further ad calls follow because this is the last lifecycle
        // step.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
