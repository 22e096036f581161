/*
 * Shows the public holidays of one year at a time, grouped under month headers, with a spinner of
 * years from 2019 to 2026 choosing the year. The fragment can also show a banner ad, depending on
 * premium status. Selecting a spinner position first refills the shared mPublicHoliday list
 * through the matching initializer. Then populateData wraps that list in a HolidayAdapter inside a
 * SimpleSectionedListAdapter, whose month headers come from the parallel position and name arrays
 * for the same year. The order is required because every header position counts entries in the
 * exact order the initializer added them. When the view is built, the spinner is set to the
 * current calendar year, and any year outside 2020 to 2025 lands on the last entry, 2026.
 */
package com.ixletro.calendar2015.screens.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixletro.calendar.adapter.HolidayAdapter;
import com.ixletro.calendar.data.HolidayData;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.utils.SimpleSectionedListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A fragment that keeps the holiday rows for the selected year in one mutable list and rebuilds
 * the list adapter on every selection. Besides that list, it holds only the view references needed
 * to swap adapters and to drive the banner ad's pause, resume and destroy calls.
 */
public class PublicHolidayFragment extends Fragment {

    /**
     * Found in onCreateView before the spinner listener is attached. populateData replaces its
     * adapter on every selection, so this must be set before any selection reaches the listener.
     */
    private ListView holidaylist;
    /**
     * One list reused for every year: each initializer clears it and refills it in place. The
     * HolidayAdapter built in populateData is handed this same reference, so the list's contents
     * at that moment are what the new adapter is built from.
     */
    private ArrayList<HolidayData> mPublicHoliday = new ArrayList<HolidayData>();
    /**
     * Rebuilt from scratch on every populateData call and only read within that call, where it is
     * converted to an array for the sectioned adapter.
     */
    private ArrayList<SimpleSectionedListAdapter.Section> sections;
    /**
     * Assigned only when banner ads should show. It stays null for premium users or when the
     * layout has no ad view, and the null checks in onPause, onResume and onDestroy then skip all
     * ad calls.
     */
    private AdView mAdView;

    /**
     * Android recreates fragments through their public no-argument constructor, so this must stay
     * public and take no parameters.
     */
    public PublicHolidayFragment() {
    }

    /**
     * Only delegates to the base class; nothing is read from savedInstanceState, and all list and
     * spinner setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view in three stages: the year spinner and its selection listener, the initial
     * selection from the current year, and the banner ad or its hiding. The listener is attached
     * before setSelection, so the initial selection is reported to it and fills the list. Returns
     * the inflated root for the fragment to host.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself; attaching it here as well would add it twice.
        View rootView = inflater.inflate(
                R.layout.holiday, container, false);
        holidaylist = (ListView) rootView.findViewById(R.id.list);


        // The spinner's item order is the contract for everything below. Index 0 is 2019 through
        // index 7 for 2026, and the listener, onNothingSelected, the setSelection chain and
        // populateData all branch on these indexes.
        Spinner holiday = (Spinner) rootView.findViewById(R.id.spinner_holiday);
        // Spinner Drop down elements
        List<String> listHoliday = new ArrayList<String>();
        // Adding a year means appending a label here and extending every position chain in this
        // class, plus a new initializer and a matching pair of header arrays. Otherwise the new
        // index falls through to the final else branches and shows 2026 data.
        listHoliday.add("2019");
        listHoliday.add("2020");
        listHoliday.add("2021");
        listHoliday.add("2022");
        listHoliday.add("2023");
        listHoliday.add("2024");
        listHoliday.add("2025");
        listHoliday.add("2026");

        // Creating adapter for spinner
        ArrayAdapter<String> holidaydataAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, listHoliday);

        // Drop down layout style - list view with radio button
        holidaydataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        holiday.setAdapter(holidaydataAdapter);
        // Each selection runs two steps in fixed order: refill mPublicHoliday for the chosen year,
        // then rebuild the adapters from it. Reversing them would build the adapter over the
        // previous year's rows while applying the new year's header positions.
        holiday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Maps the spinner position straight to one initializer: 0 is 2019, 1 is 2020 and so
            // on up to 6 for 2025. Any other position, which here can only be 7, runs the 2026
            // initializer. The same position is then passed unchanged to populateData, which picks
            // the header arrays by the same numbering.
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position,
                                       long id) {
                // On selecting a spinner item
                if (position == 0) {
                    // holiday 2019
                    initializePublicHolidays();
                } else if (position == 1) {
                    // holiday 2020
                    initializePublicHolidays2020();
                } else if (position == 2) {
                    // holiday 2021
                    initializePublicHolidays2021();
                } else if (position == 3) {
                    //holiday 2022
                    initializePublicHolidays2022();
                } else if (position == 4) {
                    //holiday 2023
                    initializePublicHolidays2023();
                } else if (position == 5) {
                    //holiday 2024
                    initializePublicHolidays2024();
                } else if (position == 6) {
                    //holiday 2025
                    initializePublicHolidays2025();
                } else {
                    //holiday 2026
                    initializePublicHolidays2026();
                }
                // Must run after the initializer above because the header positions for this year
                // assume the list has just been rebuilt in that year's insertion order. For
                // example, position 0 after initializePublicHolidays gives 29 rows, with the
                // February header at index 5.
                populateData(position);
            }

            // Falls back to the current calendar year and passes populateData the index that year
            // has in the spinner list. Years 2020 to 2025 map to indexes 1 to 6. Any other year,
            // including 2019 and anything from 2026 on, takes the last branch and shows 2026. The
            // 2019 initializer is not reachable from here.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Calendar.getInstance uses the device's default time zone and locale, so the year
                // reflects the device clock. Near midnight on New Year's Eve, two devices in
                // different zones can therefore pick different years.
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                if (currentYear == 2020) {
                    initializePublicHolidays2020();
                    populateData(1);
                } else if (currentYear == 2021) {
                    // holiday 2021
                    initializePublicHolidays2021();
                    populateData(2);
                } else if (currentYear == 2022) {
                    // holiday 2022
                    initializePublicHolidays2022();
                    populateData(3);
                } else if (currentYear == 2023) {
                    // holiday 2023
                    initializePublicHolidays2023();
                    populateData(4);
                } else if (currentYear == 2024) {
                    // holiday 2024
                    initializePublicHolidays2024();
                    populateData(5);
                } else if (currentYear == 2025) {
                    // holiday 2025
                    initializePublicHolidays2025();
                    populateData(6);
                } else {
                    // holiday 2026
                    initializePublicHolidays2026();
                    populateData(7);
                }
            }
        });

        // Chooses the starting spinner entry from the device's current year. For example, a device
        // clock in 2024 selects index 5, whose label is "2024", and the listener then runs
        // initializePublicHolidays2024 followed by populateData(5). A clock in 2019, or in any
        // year after 2025, selects index 7, so the 2026 list is shown.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        if (currentYear == 2020) {
            holiday.setSelection(1);
        } else if (currentYear == 2021) {
            holiday.setSelection(2);
        } else if (currentYear == 2022) {
            holiday.setSelection(3);
        } else if (currentYear == 2023) {
            holiday.setSelection(4);
        } else if (currentYear == 2024) {
            holiday.setSelection(5);
        } else if (currentYear == 2025) {
            holiday.setSelection(6);
        } else {
            // Index 7 is the last label, "2026", and is also the fallback for every year not
            // matched above.
            holiday.setSelection(7);
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            // The completion callback is empty, and the ad request below is issued straight away
            // rather than from inside this callback, so ad loading does not wait for
            // initialization to report completion.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Initialization complete. Ready to load ads.
            }
        });

        // Only non-premium users get the banner ad
        if (PremiumStatusManager.getInstance(getContext()).shouldShowBannerAds()) {
            // findViewById returns null when the inflated layout has no view with this id. The
            // guard below keeps the fragment working without an ad slot, and mAdView stays null in
            // that case.
            mAdView = rootView.findViewById(R.id.adViewPublicHoliday);
            if (mAdView != null) {
                // A default request with no extras; loadAd then fetches and shows a banner in the
                // view found above.
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        } else {
            // Hide ad view for premium users
            View adContainer = rootView.findViewById(R.id.adViewPublicHoliday);
            // For premium users the view is hidden with GONE, which also removes its layout space,
            // rather than INVISIBLE. mAdView is never assigned on this path.
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            // Logged under the fragment's name as a debug-level message.
            Log.d("PublicHolidayFragment", "Premium user - skipping banner ad");
        }

        // This same root view is the one whose ListView, spinner and ad view were looked up above.
        return rootView;
    }

    /**
     * Wraps the already filled mPublicHoliday list in a HolidayAdapter and a
     * SimpleSectionedListAdapter, taking the month header positions and titles from the arrays for
     * the year at this spinner index. All branches run the same steps and differ only in which
     * pair of header arrays they read. Each call creates fresh adapters and a fresh sections list,
     * so no header state carries over from a previously shown year.
     */
    private void populateData(int position) {
        // 2019 trace: the initializer adds five January rows (indexes 0 to 4), so February starts
        // at 5, March at 6 and April at 7. Four April rows bring May to 11, one May row brings
        // June to 12, and two June rows bring August to 14, matching the first entries of
        // mHeaderPHpositions2019.
        if (position == 0) {
            sections = new ArrayList<SimpleSectionedListAdapter.Section>();
            HolidayAdapter baseAdapter = new HolidayAdapter(getContext(), mPublicHoliday);
            // Pairs positions[i] with names[i], so the two arrays for a year must have the same
            // length and the same month order. Because the loop bound is the positions array,
            // extra names are ignored, while a shorter names array would throw
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < mHeaderPHpositions2019.length; i++) {
                sections.add(new SimpleSectionedListAdapter.Section(mHeaderPHpositions2019[i], mHeaderPHnames2019[i]));
            }

            // The base adapter supplies the holiday rows, and the wrapper adds header rows using
            // the list_holiday_header layout, with the title written into its view with id header.
            SimpleSectionedListAdapter sectionedListAdapter = new SimpleSectionedListAdapter(getContext(), baseAdapter, R.layout.list_holiday_header, R.id.header);
            // Because this array is sized exactly to the list, toArray fills it and returns this
            // same array rather than allocating a new one.
            SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
            sectionedListAdapter.setSections(sections.toArray(dummy));
            // Setting a new adapter replaces the one for the previously shown year, so the list
            // always reflects the latest selection.
            holidaylist.setAdapter(sectionedListAdapter);
        } else if (position == 1) {
            // 2020 trace: five January rows put February at 5. One February row puts March at 6.
            // Two March rows (Yaoshang, Sajibu) put April at 8. Three April rows put May at 11,
            // two May rows put June at 13, and one June row puts August at 14.
            sections = new ArrayList<SimpleSectionedListAdapter.Section>();
            HolidayAdapter baseAdapter = new HolidayAdapter(getContext(), mPublicHoliday);
            for (int i = 0; i < mHeaderPHpositions2020.length; i++) {
                sections.add(new SimpleSectionedListAdapter.Section(mHeaderPHpositions2020[i], mHeaderPHnames2020[i]));
            }

            SimpleSectionedListAdapter sectionedListAdapter = new SimpleSectionedListAdapter(getContext(), baseAdapter, R.layout.list_holiday_header, R.id.header);
            SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
            sectionedListAdapter.setSections(sections.toArray(dummy));
            holidaylist.setAdapter(sectionedListAdapter);
        } else if (position == 2) {
            // 2021 trace: only four January rows, because Gan-Ngai and Republic Day are separate
            // rows on the same date, so February starts at 4. One row each in February and March
            // gives April at 6. Four April rows give May at 10, two May rows give June at 12, and
            // one June row gives July at 13.
            sections = new ArrayList<SimpleSectionedListAdapter.Section>();
            HolidayAdapter baseAdapter = new HolidayAdapter(getContext(), mPublicHoliday);
            for (int i = 0; i < mHeaderPHpositions2021.length; i++) {
                sections.add(new SimpleSectionedListAdapter.Section(mHeaderPHpositions2021[i], mHeaderPHnames2021[i]));
            }

            SimpleSectionedListAdapter sectionedListAdapter = new SimpleSectionedListAdapter(getContext(), baseAdapter, R.layout.list_holiday_header, R.id.header);
            SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
            sectionedListAdapter.setSections(sections.toArray(dummy));
            holidaylist.setAdapter(sectionedListAdapter);
        } else if (position == 3) {
            // 2022 trace: four January rows put February at 4 and March at 5. March has two rows,
            // so April starts at 7. Five April rows give May at 12, two May rows give June at 14,
            // one June row gives July at 15, and two July rows give August at 17.
            sections = new ArrayList<SimpleSectionedListAdapter.Section>();
            HolidayAdapter baseAdapter = new HolidayAdapter(getContext(), mPublicHoliday);
            for (int i = 0; i < mHeaderPHpositions2022.length; i++) {
                sections.add(new SimpleSectionedListAdapter.Section(mHeaderPHpositions2022[i], mHeaderPHnames2022[i]));
            }

            SimpleSectionedListAdapter sectionedListAdapter = new SimpleSectionedListAdapter(getContext(), baseAdapter, R.layout.list_holiday_header, R.id.header);
            SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
            sectionedListAdapter.setSections(sections.toArray(dummy));
            holidaylist.setAdapter(sectionedListAdapter);
        } else if (position == 4) {
            // 2023 has eleven headers with no July entry, because no 2023 row is added between the
            // June and August ones. Six January rows put February at 6, and March follows at 7.
            // Three March rows give April at 10, four April rows give May at 14, and one May row
            // gives June at 15.
            sections = new ArrayList<SimpleSectionedListAdapter.Section>();
            HolidayAdapter baseAdapter = new HolidayAdapter(getContext(), mPublicHoliday);
            for (int i = 0; i < mHeaderPHpositions2023.length; i++) {
                sections.add(new SimpleSectionedListAdapter.Section(mHeaderPHpositions2023[i], mHeaderPHnames2023[i]));
            }

            SimpleSectionedListAdapter sectionedListAdapter = new SimpleSectionedListAdapter(getContext(), baseAdapter, R.layout.list_holiday_header, R.id.header);
            SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
            sectionedListAdapter.setSections(sections.toArray(dummy));
            holidaylist.setAdapter(sectionedListAdapter);
        } else if (position == 5) {
            // 2024 trace: six January rows put February at 6 and March at 7. March holds four
            // rows, including Good Friday, so April starts at 11. Four April rows give May at 15,
            // one May row gives June at 16, two June rows give July at 18, and one July row gives
            // August at 19.
            sections = new ArrayList<SimpleSectionedListAdapter.Section>();
            HolidayAdapter baseAdapter = new HolidayAdapter(getContext(), mPublicHoliday);
            for (int i = 0; i < mHeaderPHpositions2024.length; i++) {
                sections.add(new SimpleSectionedListAdapter.Section(mHeaderPHpositions2024[i], mHeaderPHnames2024[i]));
            }

            SimpleSectionedListAdapter sectionedListAdapter = new SimpleSectionedListAdapter(getContext(), baseAdapter, R.layout.list_holiday_header, R.id.header);
            SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
            sectionedListAdapter.setSections(sections.toArray(dummy));
            holidaylist.setAdapter(sectionedListAdapter);
        } else if (position == 6) {
            // 2025 rows come from createHoliday, 51 in all. Five January and three February rows
            // put March at 8. Seven March rows put April at 15, and five April rows put May at 20.
            // The December header at 48 covers the last three rows, indexes 48 to 50.
            sections = new ArrayList<SimpleSectionedListAdapter.Section>();
            HolidayAdapter baseAdapter = new HolidayAdapter(getContext(), mPublicHoliday);
            for (int i = 0; i < mHeaderPHpositions2025.length; i++) {
                sections.add(new SimpleSectionedListAdapter.Section(mHeaderPHpositions2025[i], mHeaderPHnames2025[i]));
            }

            SimpleSectionedListAdapter sectionedListAdapter = new SimpleSectionedListAdapter(getContext(), baseAdapter, R.layout.list_holiday_header, R.id.header);
            SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
            sectionedListAdapter.setSections(sections.toArray(dummy));
            holidaylist.setAdapter(sectionedListAdapter);
        } else {
            // Reached for position 7 and for any other value not matched above; in the shown code
            // only 0 to 7 are ever passed. The 2026 list has 55 rows, and the December header at
            // 53 covers its last two.
            sections = new ArrayList<SimpleSectionedListAdapter.Section>();
            HolidayAdapter baseAdapter = new HolidayAdapter(getContext(), mPublicHoliday);
            for (int i = 0; i < mHeaderPHpositions2026.length; i++) {
                sections.add(new SimpleSectionedListAdapter.Section(mHeaderPHpositions2026[i], mHeaderPHnames2026[i]));
            }

            SimpleSectionedListAdapter sectionedListAdapter = new SimpleSectionedListAdapter(getContext(), baseAdapter, R.layout.list_holiday_header, R.id.header);
            SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
            sectionedListAdapter.setSections(sections.toArray(dummy));
            holidaylist.setAdapter(sectionedListAdapter);
        }
    }

    // Each position is the list index of the first holiday under that month header
    private Integer[] mHeaderPHpositions2019 = {
            0,  //Jan
            5,  //Feb
            6,  //Mar
            7,  //Apr
            11, //May
            12, //Jun
            14, //Aug
            18, //Sep
            20, //Oct
            25, //Nov
            27  //Dec
    };

    /**
     * Titles for mHeaderPHpositions2019, index for index. It has eleven names with no July, so the
     * name at index 6, "August", pairs with position 14.
     */
    private String[] mHeaderPHnames2019 = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * Derived from the insertion order in initializePublicHolidays2020. For example, September at
     * 18 follows the four August rows at 14 to 17 (Idu'l Zuha, Janma Asthami, Patriot's Day,
     * Independence Day), and October at 19 follows the single September row.
     */
    private Integer[] mHeaderPHpositions2020 = {
            0,  //Jan
            5,  //Feb
            6,  //Mar
            8,  //Apr
            11, //May
            13, //Jun
            14, //Aug
            18, //Sep
            19, //Oct
            23, //Nov
            27  //Dec
    };

    /**
     * Eleven titles in the same order as mHeaderPHpositions2020, with no July, matching its eleven
     * positions.
     */
    private String[] mHeaderPHnames2020 = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * Twelve positions for 2021, including July at 13 for the Kang and Idu'l Zuha rows. The
     * October header at 19 leads five rows (19 to 23), so November starts at 24.
     */
    private Integer[] mHeaderPHpositions2021 = {
            0,  //Jan
            4,  //Feb
            5,  //Mar
            6,  //Apr
            10, //May
            12, //June
            13, //July
            15, //Aug
            18, //Sep
            19, //Oct
            24, //Nov
            28  //Dec
    };

    /**
     * Twelve titles pairing one to one with mHeaderPHpositions2021; this is the first year whose
     * arrays include July.
     */
    private String[] mHeaderPHnames2021 = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * 2022 positions: October at 22 covers six rows (Ghandhi Jayanti through Ningol Chakouba,
     * indexes 22 to 27), so November starts at 28. Two November rows (Kut, Hari Uthan) put
     * December at 30, and 2022 has 32 rows in all.
     */
    private Integer[] mHeaderPHpositions2022 = {
            0,  //Jan
            4,  //Feb
            5,  //Mar
            7,  //Apr
            12, //May
            14, //June
            15, //July
            17, //Aug
            20, //Sep
            22, //Oct
            28, //Nov
            30  //Dec
    };

    /**
     * Twelve titles aligned with mHeaderPHpositions2022 by index.
     */
    private String[] mHeaderPHnames2022 = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * Eleven positions for 2023, skipping July. September at 20 leads four rows (Janma Asthami,
     * Mera Chaoren Houba, Milad-un-Nabi, Jananeta Irawat Birth Day), so October is at 24. Three
     * October rows put November at 27, and three November rows put December at 30.
     */
    private Integer[] mHeaderPHpositions2023 = {
            0,   //Jan
            6,   //Feb
            7,   //Mar
            10,  //Apr
            14,  //May
            15,  //June
            18,  //Aug
            20,  //Sep
            24,  //Oct
            27,  //Nov
            30   //Dec
    };

    /**
     * Eleven titles without July, matching the eleven entries of mHeaderPHpositions2023.
     */
    private String[] mHeaderPHnames2023 = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * 2024 positions: September at 22 leads two rows, so October is at 24. Four October rows put
     * November at 28. Three November rows (two on 1 November, then Ningol Chakouba) put December
     * at 31, leaving indexes 31 and 32 for the last two rows.
     */
    private Integer[] mHeaderPHpositions2024 = {
            0,   //Jan
            6,   //Feb
            7,   //Mar
            11,  //Apr
            15,  //May
            16,  //June
            18,  //July
            19,  //Aug
            22,  //Sep
            24,  //Oct
            28,  //Nov
            31   //Dec
    };

    /**
     * Twelve titles aligned with mHeaderPHpositions2024 by index.
     */
    private String[] mHeaderPHnames2024 = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * 2025 positions continue the trace: two May rows put June at 22, and two June rows put July
     * at 24. Three July rows give August at 27. Six August rows give September at 33, six
     * September rows give October at 39, and seven October rows give November at 46.
     */
    private Integer[] mHeaderPHpositions2025 = {
            0,  //Jan
            5,  //Feb
            8,  //Mar
            15, //Apr
            20, //May
            22, //June
            24, //July
            27, //Aug
            33, //Sep
            39, //Oct
            46, //Nov
            48  //Dec
    };

    /**
     * Twelve titles aligned with mHeaderPHpositions2025 by index.
     */
    private String[] mHeaderPHnames2025 = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * 2026 positions: March at 8 leads eight rows (indexes 8 to 15), so April starts at 16. August
     * at 28 leads six rows, putting September at 34. September also has six rows, putting October
     * at 40, and October has eight rows, putting November at 48. Five November rows put December
     * at 53.
     */
    private Integer[] mHeaderPHpositions2026 = {
            0,  //Jan
            5,  //Feb
            8,  //Mar
            16, //Apr
            19, //May
            22, //June
            24, //July
            28, //Aug
            34, //Sep
            40, //Oct
            48, //Nov
            53  //Dec
    };

    /**
     * Twelve titles aligned with mHeaderPHpositions2026 by index.
     */
    private String[] mHeaderPHnames2026 = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * Parses the day/month/year strings passed to createHoliday. SimpleDateFormat is lenient
     * unless told otherwise, so an out-of-range day rolls over instead of failing; "32/01/2025"
     * would parse as 1 February 2025. Only text that fails to match the pattern throws
     * ParseException.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    /**
     * Formats the parsed date with a two-digit day and the English short month name, so
     * "03/02/2025" is displayed as "03 Feb 2025". Parsing and formatting both use the default time
     * zone, so the parsed midnight maps back to the same calendar day.
     */
    SimpleDateFormat displayFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    /**
     * Full English weekday name computed from the parsed date. For example, "03/02/2025" gives
     * "Monday". Locale.ENGLISH keeps both this and the month names in English whatever the device
     * language is.
     */
    SimpleDateFormat dayFormatter = new SimpleDateFormat("EEEE", Locale.ENGLISH);

    /**
     * Fills the list for spinner position 0 (2019) with literal strings: a date text, a weekday, a
     * holiday name and a Thabaan value for each row. Nothing is parsed or computed, so the weekday
     * text is only as right as the literal beside it. The list order is the insertion order below,
     * which mHeaderPHpositions2019 counts: 29 rows, the last at index 28.
     */
    private void initializePublicHolidays() {
        // Clearing first means reselecting a year replaces its rows instead of appending a second
        // copy after the first.
        mPublicHoliday.clear();
        // Local names start at item2 and are used only within this method; the row's index in the
        // list comes from the order of the add calls, not from the name.
        HolidayData item2 = new HolidayData();
        item2.setDate("1 January 2019");
        item2.setDay("Tuesday");
        item2.setHoliday("New Year's Day");
        item2.setThabaan("Epah~nu 26");
        mPublicHoliday.add(item2);

        HolidayData item3 = new HolidayData();
        item3.setDate("9 January 2019");
        item3.setDay("Wednesday");
        item3.setHoliday("Maharaja Gambhir Singh's Death Anniversary");
        item3.setThabaan("wakicz 3");
        mPublicHoliday.add(item3);

        HolidayData item4 = new HolidayData();
        item4.setDate("18 January 2019");
        item4.setDay("Friday");
        item4.setHoliday("Imoinu Eratpa");
        item4.setThabaan("wakicz 12");
        mPublicHoliday.add(item4);

        HolidayData item5 = new HolidayData();
        item5.setDate("19 January 2019");
        item5.setDay("Saturday");
        item5.setHoliday("Gan-Ngai");
        item5.setThabaan("wakicz 13");
        mPublicHoliday.add(item5);

        HolidayData item6 = new HolidayData();
        item6.setDate("26 January 2019");
        item6.setDay("Saturday");
        item6.setHoliday("Republic Day");
        item6.setThabaan("fah~ern 9");
        mPublicHoliday.add(item6);

        HolidayData item7 = new HolidayData();
        item7.setDate("15 Feb 2019");
        item7.setDay("Thursday");
        item7.setHoliday("Lui Ngai Ni");
        item7.setThabaan("fah~ern 10");
        mPublicHoliday.add(item7);

        HolidayData item8 = new HolidayData();
        item8.setDate("21 Mar 2019");
        // One row covers two days: the day and Thabaan fields each hold two values in one string.
        // It therefore takes a single list index, which is why the April header for 2019 sits at
        // 7, one past this row.
        item8.setDay("Thursday, Friday");
        item8.setHoliday("Yaoshang (Dolljatra)");
        item8.setThabaan("lmta 15, 16");
        mPublicHoliday.add(item8);

        HolidayData item9 = new HolidayData();
        item9.setDate("6 April 2019");
        item9.setDay("Saturday");
        item9.setHoliday("Sajibu Nongmapanba Cheiraoba");
        item9.setThabaan("Sijbu 1");
        mPublicHoliday.add(item9);

        HolidayData item10 = new HolidayData();
        item10.setDate("14 April 2019");
        item10.setDay("Sunday");
        item10.setHoliday("Cheiraoba");
        item10.setThabaan("Sijbu 9");
        mPublicHoliday.add(item10);

        HolidayData item11 = new HolidayData();
        item11.setDate("19 April 2019");
        item11.setDay("Friday");
        item11.setHoliday("Good Friday");
        item11.setThabaan("Sijbu 15");
        mPublicHoliday.add(item11);

        HolidayData item12 = new HolidayData();
        item12.setDate("23 April 2019");
        item12.setDay("Tuesday");
        item12.setHoliday("Khongjom Day");
        item12.setThabaan("Sijbu 19");
        mPublicHoliday.add(item12);

        HolidayData item13 = new HolidayData();
        item13.setDate("1 May 2019");
        item13.setDay("Wednesday");
        item13.setHoliday("May Day");
        item13.setThabaan("Sijbu 27");
        mPublicHoliday.add(item13);

        HolidayData item14 = new HolidayData();
        item14.setDate("5 June 2019");
        item14.setDay("Wednesday");
        item14.setHoliday("Idul Fitr");
        item14.setThabaan("h~Za 2");
        mPublicHoliday.add(item14);

        HolidayData item15 = new HolidayData();
        item15.setDate("18 June 2019");
        item15.setDay("Tuesday");
        item15.setHoliday("Meeyamgi Ehou");
        item15.setThabaan("h~Za 27");
        mPublicHoliday.add(item15);

        HolidayData item16 = new HolidayData();
        item16.setDate("12 August 2019");
        item16.setDay("Monday");
        item16.setHoliday("Idu'l Zuha");
        item16.setThabaan("Twan 12");
        mPublicHoliday.add(item16);

        HolidayData item17 = new HolidayData();
        item17.setDate("13 August 2019");
        item17.setDay("Tuesday");
        item17.setHoliday("Patriot's Day");
        item17.setThabaan("Twan 13");
        mPublicHoliday.add(item17);

        HolidayData item18 = new HolidayData();
        item18.setDate("15 August 2019");
        item18.setDay("Thursday");
        item18.setHoliday("Independence Day");
        item18.setThabaan("Twan 15");
        mPublicHoliday.add(item18);

        HolidayData item19 = new HolidayData();
        item19.setDate("24 August 2019");
        item19.setDay("Saturday");
        item19.setHoliday("Janma Asthami");
        item19.setThabaan("Twan 23");
        mPublicHoliday.add(item19);

        HolidayData item20 = new HolidayData();
        // The September header for 2019 points at index 18, this row, the first added after the
        // four August rows at 14 to 17.
        item20.setDate("29 September 2019");
        item20.setDay("Sunday");
        item20.setHoliday("Mera Chaoren Houba");
        item20.setThabaan("Emra 1");
        mPublicHoliday.add(item20);


        HolidayData item21 = new HolidayData();
        item21.setDate("30 September 2019");
        item21.setDay("Monday");
        item21.setHoliday("Jananeta Irawat Birth Day");
        item21.setThabaan("Emra 2");
        mPublicHoliday.add(item21);

        HolidayData item22 = new HolidayData();
        item22.setDate("2 October 2019");
        item22.setDay("Wednesday");
        item22.setHoliday("Ghandhi Jayanti");
        item22.setThabaan("Emra 4");
        mPublicHoliday.add(item22);

        HolidayData item23 = new HolidayData();
        item23.setDate("5 October 2019");
        item23.setDay("Saturday");
        item23.setHoliday("Durga Puja");
        item23.setThabaan("Emra 7");
        mPublicHoliday.add(item23);

        HolidayData item24 = new HolidayData();
        item24.setDate("13 October 2019");
        item24.setDay("Sunday");
        item24.setHoliday("Mera Houchongba");
        item24.setThabaan("Emra 15");
        mPublicHoliday.add(item24);

        HolidayData item25 = new HolidayData();
        item25.setDate("28 October 2019");
        item25.setDay("Monday");
        item25.setHoliday("Diwali");
        item25.setThabaan("Emra 30");
        mPublicHoliday.add(item25);

        HolidayData item26 = new HolidayData();
        item26.setDate("29 October 2019");
        item26.setDay("Friday");
        item26.setHoliday("Ningol Chakouba");
        item26.setThabaan("ihyae~O 1,2");
        mPublicHoliday.add(item26);

        HolidayData item27 = new HolidayData();
        item27.setDate("1 Nov 2019");
        item27.setDay("Friday");
        item27.setHoliday("Kut");
        item27.setThabaan("ihyae~O 5");
        mPublicHoliday.add(item27);

        HolidayData item28 = new HolidayData();
        item28.setDate("9 Nov 2019");
        item28.setDay("Saturday");
        item28.setHoliday("Milad-Un-Nabi");
        item28.setThabaan("ihyae~O 12");
        mPublicHoliday.add(item28);

        HolidayData item29 = new HolidayData();
        item29.setDate("12 Dec 2019");
        item29.setDay("Thursday");
        item29.setHoliday("Nupi Lal");
        item29.setThabaan("Epah~nu 15");
        mPublicHoliday.add(item29);

        HolidayData item30 = new HolidayData();
        item30.setDate("25 Dec 2019");
        item30.setDay("Wednesday");
        item30.setHoliday("Christmas");
        item30.setThabaan("Epah~nu 29");
        mPublicHoliday.add(item30);
    }


    /**
     * Fills the list for spinner position 1 (2020) with literal date, weekday, holiday name and
     * Thabaan strings, 29 rows in all. Rows appear in the order added, and mHeaderPHpositions2020
     * relies on that order. Date texts mix full and short month names, such as "15 February 2020"
     * and "1 Nov 2020", because each is stored exactly as written.
     */
    private void initializePublicHolidays2020() {
        // Emptied first so the 2020 rows replace whatever year was shown before rather than being
        // appended to it.
        mPublicHoliday.clear();
        HolidayData item2 = new HolidayData();
        item2.setDate("1 January 2020");
        item2.setDay("Wednesday");
        item2.setHoliday("New Year's Day");
        item2.setThabaan("wakicz 6");
        mPublicHoliday.add(item2);

        HolidayData item3 = new HolidayData();
        item3.setDate("7 January 2020");
        item3.setDay("Tuesday");
        item3.setHoliday("Imoinu Eratpa");
        item3.setThabaan("wakicz 12");
        mPublicHoliday.add(item3);

        HolidayData item4 = new HolidayData();
        item4.setDate("8 January 2020");
        item4.setDay("Wednesday");
        item4.setHoliday("Gan-Ngai");
        item4.setThabaan("wakicz 13");
        mPublicHoliday.add(item4);

        HolidayData item5 = new HolidayData();
        item5.setDate("9 January 2020");
        item5.setDay("Thursday");
        item5.setHoliday("Maharaja Gambhir Singh's Death Anniversary");
        item5.setThabaan("wakicz 14");
        mPublicHoliday.add(item5);

        HolidayData item6 = new HolidayData();
        item6.setDate("26 January 2020");
        item6.setDay("Sunday");
        item6.setHoliday("Republic Day");
        item6.setThabaan("fah~ern 2");
        mPublicHoliday.add(item6);

        HolidayData item7 = new HolidayData();
        item7.setDate("15 February 2020");
        item7.setDay("Saturday");
        item7.setHoliday("Lui Ngai Ni");
        item7.setThabaan("fah~ern 22");
        mPublicHoliday.add(item7);

        HolidayData item8 = new HolidayData();
        item8.setDate("9 Mar 2020");
        item8.setDay("Monday");
        item8.setHoliday("Yaoshang (Dolljatra)");
        item8.setThabaan("lmta 15");
        mPublicHoliday.add(item8);

        HolidayData item9 = new HolidayData();
        item9.setDate("25 March 2020");
        item9.setDay("Wednesday");
        item9.setHoliday("Sajibu Nongmapanba Cheiraoba");
        item9.setThabaan("Sijbu 1");
        mPublicHoliday.add(item9);

        HolidayData item10 = new HolidayData();
        item10.setDate("10 April 2020");
        item10.setDay("Friday");
        item10.setHoliday("Good Friday");
        item10.setThabaan("Sijbu 18");
        mPublicHoliday.add(item10);

        HolidayData item11 = new HolidayData();
        item11.setDate("13 April 2020");
        item11.setDay("Monday");
        item11.setHoliday("Cheiraoba");
        item11.setThabaan("Sijbu 21");
        mPublicHoliday.add(item11);

        HolidayData item12 = new HolidayData();
        item12.setDate("23 April 2020");
        item12.setDay("Thursday");
        item12.setHoliday("Khongjom Day");
        item12.setThabaan("Sijbu 30");
        mPublicHoliday.add(item12);

        HolidayData item13 = new HolidayData();
        item13.setDate("1 May 2020");
        item13.setDay("Friday");
        item13.setHoliday("May Day");
        item13.setThabaan("kaeln 8");
        mPublicHoliday.add(item13);

        HolidayData item14 = new HolidayData();
        item14.setDate("25 May 2020");
        item14.setDay("Monday");
        item14.setHoliday("Idul Fitr");
        item14.setThabaan("h~Za 3");
        mPublicHoliday.add(item14);

        HolidayData item15 = new HolidayData();
        item15.setDate("18 June 2020");
        item15.setDay("Thursday");
        item15.setHoliday("Meeyamgi Ehou");
        item15.setThabaan("h~Za 27");
        mPublicHoliday.add(item15);

        HolidayData item16 = new HolidayData();
        item16.setDate("1 August 2020");
        item16.setDay("Saturday");
        item16.setHoliday("Idu'l Zuha");
        item16.setThabaan("Twan 13");
        mPublicHoliday.add(item16);

        HolidayData item17 = new HolidayData();
        item17.setDate("12 August 2020");
        item17.setDay("Wednesday");
        item17.setHoliday("Janma Asthami");
        item17.setThabaan("Twan 23");
        mPublicHoliday.add(item17);

        HolidayData item18 = new HolidayData();
        item18.setDate("13 August 2020");
        item18.setDay("Thursday");
        item18.setHoliday("Patriot's Day");
        item18.setThabaan("Twan 28");
        mPublicHoliday.add(item18);

        HolidayData item19 = new HolidayData();
        item19.setDate("15 August 2020");
        item19.setDay("Saturday");
        item19.setHoliday("Independence Day");
        item19.setThabaan("Twan 26");
        mPublicHoliday.add(item19);

        HolidayData item20 = new HolidayData();
        item20.setDate("30 September 2020");
        item20.setDay("Wednesday");
        item20.setHoliday("Jananeta Irawat Birth Day");
        item20.setThabaan("Emra 14");
        mPublicHoliday.add(item20);

        HolidayData item21 = new HolidayData();
        item21.setDate("2 October 2020");
        item21.setDay("Friday");
        item21.setHoliday("Ghandhi Jayanti");
        item21.setThabaan("Emra 16");
        mPublicHoliday.add(item21);

        HolidayData item22 = new HolidayData();
        item22.setDate("17 October 2020");
        item22.setDay("Saturday");
        item22.setHoliday("Mera Chaoren Houba");
        item22.setThabaan("Emra 1");
        mPublicHoliday.add(item22);

        HolidayData item23 = new HolidayData();
        item23.setDate("23 October 2020");
        item23.setDay("Friday");
        item23.setHoliday("Durga Puja");
        item23.setThabaan("Emra 7");
        mPublicHoliday.add(item23);

        HolidayData item24 = new HolidayData();
        item24.setDate("31 October 2020");
        item24.setDay("Saturday");
        item24.setHoliday("Mera Houchongba");
        item24.setThabaan("Emra 15");
        mPublicHoliday.add(item24);

        HolidayData item25 = new HolidayData();
        // The November header for 2020 points at index 23, this row, after the four October rows
        // at 19 to 22.
        item25.setDate("1 Nov 2020");
        item25.setDay("Sunday");
        item25.setHoliday("Kut");
        item25.setThabaan("Emra 16");
        mPublicHoliday.add(item25);

        HolidayData item26 = new HolidayData();
        item26.setDate("15 Nov 2020");
        item26.setDay("Sunday");
        item26.setHoliday("Diwali");
        item26.setThabaan("Emra 30");
        mPublicHoliday.add(item26);

        HolidayData item27 = new HolidayData();
        item27.setDate("16 Nov 2020");
        item27.setDay("Monday");
        item27.setHoliday("Ningol Chakouba");
        item27.setThabaan("ihyae~O 1,2");
        mPublicHoliday.add(item27);

        HolidayData item28 = new HolidayData();
        item28.setDate("26 Nov 2020");
        item28.setDay("Thursday");
        item28.setHoliday("Hari Uthan");
        item28.setThabaan("ihyae~O 12");
        mPublicHoliday.add(item28);

        HolidayData item29 = new HolidayData();
        item29.setDate("12 Dec 2020");
        item29.setDay("Saturday");
        item29.setHoliday("Nupi Lal");
        item29.setThabaan("ihyae~O 27,28");
        mPublicHoliday.add(item29);

        HolidayData item30 = new HolidayData();
        item30.setDate("25 Dec 2020");
        item30.setDay("Friday");
        item30.setHoliday("Christmas");
        item30.setThabaan("Epah~nu 11");
        mPublicHoliday.add(item30);
    }

    /**
     * Fills the list for spinner position 2 (2021), 30 rows. The list shows rows in the order they
     * are added, not sorted by date; mHeaderPHpositions2021 counts that order, so moving a row to
     * another month also means adjusting every later position.
     */
    private void initializePublicHolidays2021() {
        // Same reset as the other initializers; the HolidayAdapter built afterwards in
        // populateData receives this list after refilling.
        mPublicHoliday.clear();
        HolidayData item2 = new HolidayData();
        item2.setDate("1 January 2021");
        item2.setDay("Friday");
        item2.setHoliday("New Year's Day");
        item2.setThabaan("Epah~nu 17");
        mPublicHoliday.add(item2);

        HolidayData item3 = new HolidayData();
        item3.setDate("25 January 2021");
        item3.setDay("Monday");
        item3.setHoliday("Imoinu Eratpa");
        item3.setThabaan("wakicz 12");
        mPublicHoliday.add(item3);

        HolidayData item4 = new HolidayData();
        item4.setDate("26 January 2021");
        item4.setDay("Tuesday");
        item4.setHoliday("Gan-Ngai");
        item4.setThabaan("wakicz 13");
        mPublicHoliday.add(item4);

        // This row has the same date as the Gan-Ngai row just above. Each add still takes its own
        // index, so both count toward the January rows (indexes 0 to 3).
        HolidayData item5 = new HolidayData();
        item5.setDate("26 January 2021");
        item5.setDay("Tuesday");
        item5.setHoliday("Republic Day");
        item5.setThabaan("wakicz 13");
        mPublicHoliday.add(item5);

        HolidayData item6 = new HolidayData();
        item6.setDate("15 February 2021");
        item6.setDay("Monday");
        item6.setHoliday("Lui Ngai Ni");
        item6.setThabaan("fah~ern 4");
        mPublicHoliday.add(item6);

        HolidayData item7 = new HolidayData();
        item7.setDate("29 March 2021");
        item7.setDay("Monday");
        item7.setHoliday("Yaoshang second day");
        item7.setThabaan("lmta 16");
        mPublicHoliday.add(item7);

        HolidayData item8 = new HolidayData();
        item8.setDate("2 April 2021");
        item8.setDay("Friday");
        item8.setHoliday("Good Friday");
        item8.setThabaan("lmta 20");
        mPublicHoliday.add(item8);


        HolidayData item9 = new HolidayData();
        item9.setDate("13 April 2021");
        item9.setDay("Tuesday");
        item9.setHoliday("Sajibu Nongmapanba Cheiraoba");
        item9.setThabaan("Sijbu 1");
        mPublicHoliday.add(item9);

        HolidayData item10 = new HolidayData();
        item10.setDate("14 April 2021");
        item10.setDay("Wednesday");
        item10.setHoliday("Cheiraoba");
        item10.setThabaan("Sijbu 2");
        mPublicHoliday.add(item10);

        HolidayData item11 = new HolidayData();
        item11.setDate("23 April 2021");
        item11.setDay("Friday");
        item11.setHoliday("Khongjom Day");
        item11.setThabaan("Sijbu 11");
        mPublicHoliday.add(item11);

        HolidayData item12 = new HolidayData();
        item12.setDate("1 May 2021");
        item12.setDay("Saturday");
        item12.setHoliday("May Day");
        item12.setThabaan("Sijbu 20");
        mPublicHoliday.add(item12);

        HolidayData item13 = new HolidayData();
        item13.setDate("14 May 2021");
        item13.setDay("Friday");
        item13.setHoliday("Idul Fitr");
        item13.setThabaan("kaeln 3");
        mPublicHoliday.add(item13);

        HolidayData item14 = new HolidayData();
        item14.setDate("18 June 2021");
        item14.setDay("Friday");
        item14.setHoliday("Meeyamgi Ehou");
        item14.setThabaan("h~Za 8");
        mPublicHoliday.add(item14);

        HolidayData item15 = new HolidayData();
        // This date text is stored without a year, exactly as written. Because 2021 rows are
        // literals, nothing here parses it, and it still counts as the first July row at index 13.
        item15.setDate("12 July");
        item15.setDay("Monday");
        item15.setHoliday("Kang (Rathajatra)");
        item15.setThabaan("h~EZn 2");
        mPublicHoliday.add(item15);

        HolidayData item16 = new HolidayData();
        item16.setDate("21 July 2021");
        item16.setDay("Wednesday");
        item16.setHoliday("Idu'l Zuha");
        item16.setThabaan("h~EZn 12");
        mPublicHoliday.add(item16);

        HolidayData item17 = new HolidayData();
        item17.setDate("13 August 2021");
        item17.setDay("Friday");
        item17.setHoliday("Patriot's Day");
        item17.setThabaan("Twan 5");
        mPublicHoliday.add(item17);

        HolidayData item18 = new HolidayData();
        item18.setDate("30 August 2021");
        item18.setDay("Monday");
        item18.setHoliday("Janma Asthami");
        item18.setThabaan("Twan 23");
        mPublicHoliday.add(item18);

        HolidayData item19 = new HolidayData();
        item19.setDate("15 August 2021");
        item19.setDay("Sunday");
        item19.setHoliday("Independence Day");
        item19.setThabaan("Twan 7");
        mPublicHoliday.add(item19);

        HolidayData item20 = new HolidayData();
        item20.setDate("30 September 2021");
        item20.setDay("Thursday");
        item20.setHoliday("Jananeta Irawat Birth Day");
        item20.setThabaan("lazbn 24");
        mPublicHoliday.add(item20);

        HolidayData item21 = new HolidayData();
        item21.setDate("2 October 2021");
        item21.setDay("Saturday");
        item21.setHoliday("Ghandhi Jayanti");
        item21.setThabaan("lazbn 26");
        mPublicHoliday.add(item21);

        HolidayData item22 = new HolidayData();
        item22.setDate("7 October 2021");
        item22.setDay("Thursday");
        item22.setHoliday("Mera Chaoren Houba");
        item22.setThabaan("Emra 1");
        mPublicHoliday.add(item22);

        HolidayData item23 = new HolidayData();
        item23.setDate("13 October 2021");
        item23.setDay("Wednesday");
        item23.setHoliday("Durga Puja");
        item23.setThabaan("Emra 8");
        mPublicHoliday.add(item23);

        HolidayData item24 = new HolidayData();
        item24.setDate("19 October 2021");
        item24.setDay("Tuesday");
        item24.setHoliday("Milad-un-Nabi");
        item24.setThabaan("Emra 14");
        mPublicHoliday.add(item24);

        HolidayData item25 = new HolidayData();
        item25.setDate("20 October 2021");
        item25.setDay("Wednesday");
        item25.setHoliday("Mera Houchongba");
        item25.setThabaan("Emra 15");
        mPublicHoliday.add(item25);

        HolidayData item26 = new HolidayData();
        item26.setDate("1 Nov 2021");
        item26.setDay("Monday");
        item26.setHoliday("Kut");
        item26.setThabaan("Emra 26");
        mPublicHoliday.add(item26);

        HolidayData item27 = new HolidayData();
        item27.setDate("4 Nov 2021");
        item27.setDay("Thursday");
        item27.setHoliday("Diwali");
        item27.setThabaan("Emra 30");
        mPublicHoliday.add(item27);

        HolidayData item28 = new HolidayData();
        item28.setDate("6 Nov 2021");
        item28.setDay("Saturday");
        item28.setHoliday("Ningol Chakouba");
        item28.setThabaan("ihyae~O 2");
        mPublicHoliday.add(item28);

        HolidayData item29 = new HolidayData();
        item29.setDate("16 Nov 2021");
        item29.setDay("Tuesday");
        item29.setHoliday("Hari Uthan");
        item29.setThabaan("ihyae~O 12");
        mPublicHoliday.add(item29);

        HolidayData item30 = new HolidayData();
        item30.setDate("12 Dec 2021");
        item30.setDay("Sunday");
        item30.setHoliday("Nupi Lal");
        item30.setThabaan("Epah~nu 9");
        mPublicHoliday.add(item30);

        HolidayData item31 = new HolidayData();
        item31.setDate("25 Dec 2021");
        item31.setDay("Saturday");
        item31.setHoliday("Christmas");
        item31.setThabaan("Epah~nu 21");
        mPublicHoliday.add(item31);
    }

    /**
     * Fills the list for spinner position 3 (2022), 32 rows. Each row keeps the date and weekday
     * strings as written; some days are zero-padded, like "02 April 2022", and others are not,
     * because no formatter normalizes these literals.
     */
    private void initializePublicHolidays2022() {
        // Cleared before refilling so populateData sees only 2022 rows.
        mPublicHoliday.clear();
        HolidayData item2 = new HolidayData();
        item2.setDate("1 January 2022");
        item2.setDay("Saturday");
        item2.setHoliday("New Year's Day");
        item2.setThabaan("Epah~nu 17");
        mPublicHoliday.add(item2);

        HolidayData item3 = new HolidayData();
        item3.setDate("14 January 2022");
        item3.setDay("Friday");
        item3.setHoliday("Imoinu Eratpa");
        item3.setThabaan("wakicz 12");
        mPublicHoliday.add(item3);

        HolidayData item4 = new HolidayData();
        item4.setDate("15 January 2022");
        item4.setDay("Saturday");
        item4.setHoliday("Gan-Ngai");
        item4.setThabaan("wakicz 13");
        mPublicHoliday.add(item4);

        HolidayData item5 = new HolidayData();
        item5.setDate("26 January 2022");
        item5.setDay("Wednesday");
        item5.setHoliday("Republic Day");
        item5.setThabaan("wakicz 13");
        mPublicHoliday.add(item5);

        HolidayData item6 = new HolidayData();
        item6.setDate("15 February 2022");
        item6.setDay("Tuesday");
        item6.setHoliday("Lui Ngai Ni");
        item6.setThabaan("fah~ern 4");
        mPublicHoliday.add(item6);

        HolidayData item7 = new HolidayData();
        item7.setDate("18 March 2022");
        item7.setDay("Friday");
        item7.setHoliday("Yaoshang Dolljatra");
        item7.setThabaan("lmta 16");
        mPublicHoliday.add(item7);

        HolidayData item8 = new HolidayData();
        item8.setDate("19 March 2022");
        item8.setDay("Saturday");
        item8.setHoliday("Yaoshang second day");
        item8.setThabaan("lmta 16");
        mPublicHoliday.add(item8);


        // The first April row for 2022 sits at index 7, the April header position, ahead of Sajibu
        // Nongmapanba Cheiraoba at 8.
        HolidayData item9 = new HolidayData();
        item9.setDate("1 April 2022");
        item9.setDay("Friday");
        item9.setHoliday("Annual Accounts Closing - Bank Holiday");
        item9.setThabaan("");
        mPublicHoliday.add(item9);

        HolidayData item10 = new HolidayData();
        item10.setDate("02 April 2022");
        item10.setDay("Saturday");
        item10.setHoliday("Sajibu Nongmapanba Cheiraoba");
        item10.setThabaan("Sijbu 1");
        mPublicHoliday.add(item10);

        HolidayData item11 = new HolidayData();
        item11.setDate("14 April 2022");
        item11.setDay("Thursday");
        item11.setHoliday("Cheiraoba");
        item11.setThabaan("Sijbu 2");
        mPublicHoliday.add(item11);

        HolidayData item12 = new HolidayData();
        item12.setDate("15 April 2022");
        item12.setDay("Friday");
        item12.setHoliday("Good Friday");
        item12.setThabaan("lmta 20");
        mPublicHoliday.add(item12);

        HolidayData item13 = new HolidayData();
        item13.setDate("23 April 2022");
        item13.setDay("Saturday");
        item13.setHoliday("Khongjom Day");
        item13.setThabaan("Sijbu 11");
        mPublicHoliday.add(item13);

        HolidayData item14 = new HolidayData();
        item14.setDate("1 May 2022");
        item14.setDay("Sunday");
        item14.setHoliday("May Day");
        item14.setThabaan("Sijbu 20");
        mPublicHoliday.add(item14);

        HolidayData item15 = new HolidayData();
        item15.setDate("03 May 2022");
        item15.setDay("Tuesday");
        item15.setHoliday("Idul Fitr");
        item15.setThabaan("kaeln 3");
        mPublicHoliday.add(item15);

        HolidayData item16 = new HolidayData();
        item16.setDate("18 June 2022");
        item16.setDay("Saturday");
        item16.setHoliday("Meeyamgi Ehou");
        item16.setThabaan("h~Za 8");
        mPublicHoliday.add(item16);

        HolidayData item17 = new HolidayData();
        item17.setDate("1 July");
        item17.setDay("Friday");
        item17.setHoliday("Kang (Rathajatra)");
        item17.setThabaan("h~EZn 2");
        mPublicHoliday.add(item17);

        HolidayData item18 = new HolidayData();
        item18.setDate("10 July 2022");
        item18.setDay("Sunday");
        item18.setHoliday("Idu'l Zuha");
        item18.setThabaan("h~EZn 12");
        mPublicHoliday.add(item18);

        HolidayData item19 = new HolidayData();
        item19.setDate("13 August 2022");
        item19.setDay("Saturday");
        item19.setHoliday("Patriot's Day");
        item19.setThabaan("Twan 5");
        mPublicHoliday.add(item19);

        HolidayData item20 = new HolidayData();
        item20.setDate("15 August 2022");
        item20.setDay("Monday");
        item20.setHoliday("Independence Day");
        item20.setThabaan("Twan 7");
        mPublicHoliday.add(item20);

        HolidayData item21 = new HolidayData();
        item21.setDate("19 August 2022");
        item21.setDay("Friday");
        item21.setHoliday("Janma Asthami");
        item21.setThabaan("Twan 23");
        mPublicHoliday.add(item21);

        HolidayData item22 = new HolidayData();
        item22.setDate("26 September 2022");
        item22.setDay("Monday");
        item22.setHoliday("Mera Chaoren Houba");
        item22.setThabaan("Emra 1");
        mPublicHoliday.add(item22);

        HolidayData item23 = new HolidayData();
        item23.setDate("30 September 2022");
        item23.setDay("Friday");
        item23.setHoliday("Jananeta Irawat Birth Day");
        item23.setThabaan("lazbn 24");
        mPublicHoliday.add(item23);

        HolidayData item24 = new HolidayData();
        item24.setDate("2 October 2022");
        item24.setDay("Sunday");
        item24.setHoliday("Ghandhi Jayanti");
        item24.setThabaan("lazbn 26");
        mPublicHoliday.add(item24);

        HolidayData item25 = new HolidayData();
        // Two rows share 2 October 2022, and two more share 9 October. Each is a separate list
        // row, which is how October reaches six rows and pushes November to 28.
        item25.setDate("2 October 2022");
        item25.setDay("Sunday");
        item25.setHoliday("Durga Puja");
        item25.setThabaan("Emra 8");
        mPublicHoliday.add(item25);

        HolidayData item26 = new HolidayData();
        item26.setDate("9 October 2022");
        item26.setDay("Sunday");
        item26.setHoliday("Mera Houchongba");
        item26.setThabaan("Emra 15");
        mPublicHoliday.add(item26);

        HolidayData item27 = new HolidayData();
        item27.setDate("9 October 2022");
        item27.setDay("Sunday");
        item27.setHoliday("Milad-un-Nabi");
        item27.setThabaan("Emra 14");
        mPublicHoliday.add(item27);

        HolidayData item28 = new HolidayData();
        item28.setDate("25 October 2022");
        item28.setDay("Tuesday");
        item28.setHoliday("Diwali");
        item28.setThabaan("Emra 30");
        mPublicHoliday.add(item28);

        HolidayData item29 = new HolidayData();
        item29.setDate("27 October 2022");
        item29.setDay("Thursday");
        item29.setHoliday("Ningol Chakouba");
        item29.setThabaan("ihyae~O 2");
        mPublicHoliday.add(item29);

        HolidayData item30 = new HolidayData();
        item30.setDate("1 November 2022");
        item30.setDay("Tuesday");
        item30.setHoliday("Kut");
        item30.setThabaan("Emra 26");
        mPublicHoliday.add(item30);

        HolidayData item31 = new HolidayData();
        item31.setDate("03 November 2022");
        item31.setDay("Wednesday");
        item31.setHoliday("Hari Uthan");
        item31.setThabaan("ihyae~O 12");
        mPublicHoliday.add(item31);

        HolidayData item32 = new HolidayData();
        item32.setDate("12 December 2022");
        item32.setDay("Monday");
        item32.setHoliday("Nupi Lal");
        item32.setThabaan("Epah~nu 9");
        mPublicHoliday.add(item32);

        HolidayData item33 = new HolidayData();
        item33.setDate("25 December 2022");
        item33.setDay("Sunday");
        item33.setHoliday("Christmas");
        item33.setThabaan("Epah~nu 21");
        mPublicHoliday.add(item33);
    }

    /**
     * Fills the list for spinner position 4 (2023), 31 rows. No row falls in July, which is why
     * the 2023 header arrays have eleven entries. Any July row added later would need a new
     * position and name pair inserted between June and August, with every later position increased
     * by one.
     */
    private void initializePublicHolidays2023() {
        // Cleared so that the 2023 rows alone back the new adapter.
        mPublicHoliday.clear();
        HolidayData item2 = new HolidayData();
        item2.setDate("1 January 2023");
        item2.setDay("Sunday");
        item2.setHoliday("New Year's Day");
        item2.setThabaan("");
        mPublicHoliday.add(item2);

        HolidayData item3 = new HolidayData();
        item3.setDate("3 January 2023");
        item3.setDay("Tuesday");
        item3.setHoliday("Imoinu Eratpa");
        item3.setThabaan("");
        mPublicHoliday.add(item3);

        HolidayData item4 = new HolidayData();
        item4.setDate("4 January 2023");
        item4.setDay("Wednesday");
        item4.setHoliday("Gan-Ngai");
        item4.setThabaan("wakicz 13");
        mPublicHoliday.add(item4);

        HolidayData item5 = new HolidayData();
        item5.setDate("14 January 2023");
        item5.setDay("Saturday");
        item5.setHoliday("Makar Sankranti");
        item5.setThabaan("wakicz 13");
        mPublicHoliday.add(item5);

        HolidayData item6 = new HolidayData();
        item6.setDate("21 January 2023");
        item6.setDay("Saturday");
        item6.setHoliday("Statehood Day");
        item6.setThabaan("");
        mPublicHoliday.add(item6);

        HolidayData item7 = new HolidayData();
        item7.setDate("26 January 2023");
        item7.setDay("Thursday");
        item7.setHoliday("Republic Day");
        item7.setThabaan("");
        mPublicHoliday.add(item7);

        HolidayData item8 = new HolidayData();
        item8.setDate("15 February 2023");
        item8.setDay("Wednesday");
        item8.setHoliday("Lui Ngai Ni");
        item8.setThabaan("fah~ern 4");
        mPublicHoliday.add(item8);

        HolidayData item9 = new HolidayData();
        item9.setDate("7 March 2023");
        item9.setDay("Tuesday");
        item9.setHoliday("Yaoshang Dolljatra");
        item9.setThabaan("lmta 16");
        mPublicHoliday.add(item9);

        // A second March row after Yaoshang Dolljatra; with Sajibu Nongmapanba Cheiraoba
        // following, March spans indexes 7 to 9 and April starts at 10.
        HolidayData item10 = new HolidayData();
        item10.setDate("12 March 2023");
        item10.setDay("Sunday");
        item10.setHoliday("Halankar");
        item10.setThabaan("lmta 16");
        mPublicHoliday.add(item10);

        HolidayData item11 = new HolidayData();
        item11.setDate("22 March 2023");
        item11.setDay("Wednesday");
        item11.setHoliday("Sajibu Nongmapanba Cheiraoba");
        item11.setThabaan("Sijbu 1");
        mPublicHoliday.add(item11);

        HolidayData item12 = new HolidayData();
        item12.setDate("7 April 2023");
        item12.setDay("Friday");
        item12.setHoliday("Good Friday");
        item12.setThabaan("");
        mPublicHoliday.add(item12);

        HolidayData item13 = new HolidayData();
        item13.setDate("14 April 2023");
        item13.setDay("Friday");
        item13.setHoliday("Cheiraoba");
        item13.setThabaan("Sijbu 2");
        mPublicHoliday.add(item13);

        HolidayData item14 = new HolidayData();
        item14.setDate("22 April 2023");
        item14.setDay("Saturday");
        item14.setHoliday("Idul Fitr");
        item14.setThabaan("kaeln 3");
        mPublicHoliday.add(item14);

        HolidayData item15 = new HolidayData();
        item15.setDate("23 April 2023");
        item15.setDay("Sunday");
        item15.setHoliday("Khongjom Day");
        item15.setThabaan("Sijbu 11");
        mPublicHoliday.add(item15);

        HolidayData item16 = new HolidayData();
        item16.setDate("1 May 2023");
        item16.setDay("Monday");
        item16.setHoliday("May Day");
        item16.setThabaan("Sijbu 20");
        mPublicHoliday.add(item16);

        HolidayData item17 = new HolidayData();
        item17.setDate("18 June 2023");
        item17.setDay("Sunday");
        item17.setHoliday("Meeyamgi Ehou");
        item17.setThabaan("h~Za 8");
        mPublicHoliday.add(item17);

        HolidayData item18 = new HolidayData();
        item18.setDate("20 June 2023");
        item18.setDay("Friday");
        item18.setHoliday("Kang (Rathajatra)");
        item18.setThabaan("h~EZn 2");
        mPublicHoliday.add(item18);

        HolidayData item19 = new HolidayData();
        item19.setDate("29 June 2023");
        item19.setDay("Thursday");
        item19.setHoliday("Idu'l Zuha");
        item19.setThabaan("h~EZn 12");
        mPublicHoliday.add(item19);

        HolidayData item20 = new HolidayData();
        item20.setDate("13 August 2023");
        item20.setDay("Sunday");
        item20.setHoliday("Patriot's Day");
        item20.setThabaan("Twan 5");
        mPublicHoliday.add(item20);

        HolidayData item21 = new HolidayData();
        item21.setDate("15 August 2023");
        item21.setDay("Tuesday");
        item21.setHoliday("Independence Day");
        item21.setThabaan("Twan 7");
        mPublicHoliday.add(item21);

        HolidayData item22 = new HolidayData();
        item22.setDate("7 September 2023");
        item22.setDay("Thursday");
        item22.setHoliday("Janma Asthami");
        item22.setThabaan("Twan 23");
        mPublicHoliday.add(item22);

        HolidayData item23 = new HolidayData();
        item23.setDate("26 September 2023");
        item23.setDay("Monday");
        item23.setHoliday("Mera Chaoren Houba");
        item23.setThabaan("Emra 1");
        mPublicHoliday.add(item23);

        HolidayData item24 = new HolidayData();
        item24.setDate("28 September 2023");
        item24.setDay("Thursday");
        item24.setHoliday("Milad-un-Nabi");
        item24.setThabaan("Emra 14");
        mPublicHoliday.add(item24);

        HolidayData item25 = new HolidayData();
        item25.setDate("30 September 2023");
        item25.setDay("Saturday");
        item25.setHoliday("Jananeta Irawat Birth Day");
        item25.setThabaan("lazbn 24");
        mPublicHoliday.add(item25);

        HolidayData item26 = new HolidayData();
        item26.setDate("2 October 2023");
        item26.setDay("Monday");
        item26.setHoliday("Ghandhi Jayanti");
        item26.setThabaan("lazbn 26");
        mPublicHoliday.add(item26);

        HolidayData item27 = new HolidayData();
        item27.setDate("21 October 2023");
        item27.setDay("saturday");
        item27.setHoliday("Durga Puja");
        item27.setThabaan("Emra 8");
        mPublicHoliday.add(item27);

        HolidayData item28 = new HolidayData();
        item28.setDate("28 October 2023");
        item28.setDay("Saturday");
        item28.setHoliday("Mera Houchongba");
        item28.setThabaan("Emra 15");
        mPublicHoliday.add(item28);

        HolidayData item29 = new HolidayData();
        item29.setDate("1 November 2023");
        item29.setDay("Wednesday");
        item29.setHoliday("Kut");
        item29.setThabaan("Emra 26");
        mPublicHoliday.add(item29);

        HolidayData item30 = new HolidayData();
        item30.setDate("13 November 2023");
        item30.setDay("Monday");
        item30.setHoliday("Diwali");
        item30.setThabaan("Emra 30");
        mPublicHoliday.add(item30);

        HolidayData item31 = new HolidayData();
        item31.setDate("15 November 2023");
        item31.setDay("Wednesday");
        item31.setHoliday("Ningol Chakouba");
        item31.setThabaan("ihyae~O 2");
        mPublicHoliday.add(item31);

        HolidayData item32 = new HolidayData();
        item32.setDate("12 December 2023");
        item32.setDay("Tuesday");
        item32.setHoliday("Nupi Lal");
        item32.setThabaan("Epah~nu 9");
        mPublicHoliday.add(item32);

        HolidayData item33 = new HolidayData();
        item33.setDate("25 December 2023");
        item33.setDay("Sunday");
        item33.setHoliday("Christmas");
        item33.setThabaan("Epah~nu 21");
        mPublicHoliday.add(item33);
    }

    /**
     * Fills the list for spinner position 5 (2024), 33 rows, written as literal strings like the
     * years before it. These rows are listed in insertion order; for example, Makar Sankranti on
     * 15 January is added before Statehood Day on 21 January. mHeaderPHpositions2024 counts rows
     * in this order.
     */
    private void initializePublicHolidays2024() {
        // Cleared before refilling so switching back to 2024 does not double the list.
        mPublicHoliday.clear();
        HolidayData item2 = new HolidayData();
        item2.setDate("1 January 2024");
        item2.setDay("Monday");
        item2.setHoliday("New Year's Day");
        item2.setThabaan("");
        mPublicHoliday.add(item2);

        HolidayData item3 = new HolidayData();
        item3.setDate("15 January 2024");
        item3.setDay("Monday");
        item3.setHoliday("Makar Sankranti");
        item3.setThabaan("wakicz 13");
        mPublicHoliday.add(item3);

        HolidayData item4 = new HolidayData();
        item4.setDate("21 January 2024");
        item4.setDay("Sunday");
        item4.setHoliday("Statehood Day");
        item4.setThabaan("");
        mPublicHoliday.add(item4);

        HolidayData item5 = new HolidayData();
        item5.setDate("22 January 2024");
        item5.setDay("Monday");
        item5.setHoliday("Imoinu Eratpa");
        item5.setThabaan("");
        mPublicHoliday.add(item5);

        HolidayData item6 = new HolidayData();
        item6.setDate("23 January 2024");
        item6.setDay("Tuesday");
        item6.setHoliday("Gan-Ngai");
        item6.setThabaan("wakicz 13");
        mPublicHoliday.add(item6);

        HolidayData item7 = new HolidayData();
        item7.setDate("26 January 2024");
        item7.setDay("Friday");
        item7.setHoliday("Republic Day");
        item7.setThabaan("");
        mPublicHoliday.add(item7);

        HolidayData item8 = new HolidayData();
        item8.setDate("15 February 2024");
        item8.setDay("Thursday");
        item8.setHoliday("Lui Ngai Ni");
        item8.setThabaan("fah~ern 4");
        mPublicHoliday.add(item8);

        HolidayData item9 = new HolidayData();
        item9.setDate("9 March 2024");
        item9.setDay("Tuesday");
        item9.setHoliday("Maha Shivratri");
        item9.setThabaan("Sijbu 1");
        mPublicHoliday.add(item9);

        HolidayData item10 = new HolidayData();
        item10.setDate("25 March 2024");
        item10.setDay("Monday");
        item10.setHoliday("Yaoshang Dolljatra");
        item10.setThabaan("lmta 16");
        mPublicHoliday.add(item10);

        HolidayData item11 = new HolidayData();
        item11.setDate("26 March 2024");
        item11.setDay("Tuesday");
        item11.setHoliday("Pichakari");
        item11.setThabaan("lmta 16");
        mPublicHoliday.add(item11);

        HolidayData item12 = new HolidayData();
        item12.setDate("29 March 2024");
        item12.setDay("Friday");
        item12.setHoliday("Good Friday");
        item12.setThabaan("");
        mPublicHoliday.add(item12);

        HolidayData item13 = new HolidayData();
        item13.setDate("09 April 2024");
        item13.setDay("Tuesday");
        item13.setHoliday("Cheiraoba");
        item13.setThabaan("Sijbu 2");
        mPublicHoliday.add(item13);

        HolidayData item14 = new HolidayData();
        item14.setDate("11 April 2024");
        item14.setDay("Wednesday");
        item14.setHoliday("Idul Fitr");
        item14.setThabaan("Shajibu 2");
        mPublicHoliday.add(item14);

        HolidayData item15 = new HolidayData();
        item15.setDate("13 April 2024");
        item15.setDay("Saturday");
        item15.setHoliday("Cheiraoba - Gouriya");
        item15.setThabaan("Sijbu 2");
        mPublicHoliday.add(item15);

        HolidayData item16 = new HolidayData();
        item16.setDate("23 April 2024");
        item16.setDay("Tuesday");
        item16.setHoliday("Khongjom Day");
        item16.setThabaan("Sijbu 11");
        mPublicHoliday.add(item16);

        HolidayData item17 = new HolidayData();
        item17.setDate("1 May 2024");
        item17.setDay("Wednesday");
        item17.setHoliday("May Day");
        item17.setThabaan("Sijbu 20");
        mPublicHoliday.add(item17);

        HolidayData item18 = new HolidayData();
        item18.setDate("17 June 2024");
        item18.setDay("Monday");
        item18.setHoliday("Idu'l Zuha");
        item18.setThabaan("h~EZn 12");
        mPublicHoliday.add(item18);

        HolidayData item19 = new HolidayData();
        item19.setDate("18 June 2024");
        item19.setDay("Tuesday");
        item19.setHoliday("Meeyamgi Ehou");
        item19.setThabaan("h~Za 8");
        mPublicHoliday.add(item19);

        HolidayData item20 = new HolidayData();
        item20.setDate("8 July 2024");
        item20.setDay("Monday");
        item20.setHoliday("Kang (Rathajatra)");
        item20.setThabaan("h~EZn 2");
        mPublicHoliday.add(item20);

        HolidayData item21 = new HolidayData();
        item21.setDate("13 August 2024");
        item21.setDay("Tuesday");
        item21.setHoliday("Patriot's Day");
        item21.setThabaan("Twan 5");
        mPublicHoliday.add(item21);

        HolidayData item22 = new HolidayData();
        item22.setDate("15 August 2024");
        item22.setDay("Thursday");
        item22.setHoliday("Independence Day");
        item22.setThabaan("Twan 7");
        mPublicHoliday.add(item22);

        HolidayData item23 = new HolidayData();
        item23.setDate("26 August 2024");
        item23.setDay("Monday");
        item23.setHoliday("Janmasthami");
        item23.setThabaan("Twan 7");
        mPublicHoliday.add(item23);

        HolidayData item24 = new HolidayData();
        item24.setDate("16 September 2024");
        item24.setDay("Monday");
        item24.setHoliday("Milad-un-Nabi");
        item24.setThabaan("Emra 14");
        mPublicHoliday.add(item24);

        HolidayData item25 = new HolidayData();
        item25.setDate("30 September 2024");
        item25.setDay("Monday");
        item25.setHoliday("Jananeta Irawat Birth Day");
        item25.setThabaan("lazbn 24");
        mPublicHoliday.add(item25);

        HolidayData item26 = new HolidayData();
        item26.setDate("2 October 2024");
        item26.setDay("Wednesday");
        item26.setHoliday("Ghandhi Jayanti");
        item26.setThabaan("lazbn 26");
        mPublicHoliday.add(item26);

        HolidayData item27 = new HolidayData();
        item27.setDate("3 October 2024");
        item27.setDay("Thursday");
        item27.setHoliday("Mera Chaoren Houba");
        item27.setThabaan("Emra 1");
        mPublicHoliday.add(item27);

        HolidayData item28 = new HolidayData();
        item28.setDate("10 October 2024");
        item28.setDay("Thursday");
        item28.setHoliday("Durga Puja");
        item28.setThabaan("Emra 8");
        mPublicHoliday.add(item28);

        HolidayData item29 = new HolidayData();
        item29.setDate("17 October 2024");
        item29.setDay("Thursday");
        item29.setHoliday("Mera Houchongba");
        item29.setThabaan("Emra 15");
        mPublicHoliday.add(item29);

        HolidayData item30 = new HolidayData();
        // Two rows share 1 November 2024, and both count as November rows at indexes 28 and 29,
        // ahead of Ningol Chakouba at 30.
        item30.setDate("1 November 2024");
        item30.setDay("Friday");
        item30.setHoliday("unknown");
        item30.setThabaan("Emra 26");
        mPublicHoliday.add(item30);

        HolidayData item31 = new HolidayData();
        item31.setDate("1 November 2024");
        item31.setDay("Friday");
        item31.setHoliday("Diwali");
        item31.setThabaan("Emra 30");
        mPublicHoliday.add(item31);

        HolidayData item32 = new HolidayData();
        item32.setDate("3 November 2024");
        item32.setDay("Sunday");
        item32.setHoliday("Ningol Chakouba");
        item32.setThabaan("ihyae~O 2");
        mPublicHoliday.add(item32);

        HolidayData item33 = new HolidayData();
        item33.setDate("12 December 2024");
        item33.setDay("Thursday");
        item33.setHoliday("Nupi Lal");
        item33.setThabaan("Epah~nu 9");
        mPublicHoliday.add(item33);

        HolidayData item34 = new HolidayData();
        item34.setDate("25 December 2024");
        item34.setDay("Wednesday");
        item34.setHoliday("Christmas");
        item34.setThabaan("Epah~nu 21");
        mPublicHoliday.add(item34);
    }

    // Helper method to create a holiday entry
    private HolidayData createHoliday(String dateStr, String holidayName) throws ParseException {
        // Builds one row from a day/month/year string, deriving the displayed date and weekday
        // from the parsed Date so the two always agree. For example, "11/01/2025" becomes "11 Jan
        // 2025" with day "Saturday". Text that does not match the pattern throws ParseException,
        // which propagates to the caller unhandled here.
        Date date = formatter.parse(dateStr);
        HolidayData item = new HolidayData();
        item.setDate(displayFormatter.format(date));
        item.setDay(dayFormatter.format(date));
        item.setHoliday(holidayName);
        // Rows built by this helper get a fixed empty Thabaan value rather than the per-row
        // Thabaan strings written out in the 2019 to 2024 initializers.
        item.setThabaan("");
        return item;
    }

    /**
     * Fills the list for spinner position 6 (2025) with 51 rows built by createHoliday, so each
     * weekday is computed from its date instead of typed in. Rows are still listed in call order,
     * and mHeaderPHpositions2025 depends on that order: for example, the December rows are the
     * last three added, at indexes 48 to 50.
     */
    private void initializePublicHolidays2025() {
        mPublicHoliday.clear();
        // One try block covers every row. If any date string fails to parse, the rows already
        // added stay, the rest are skipped, and the method still returns normally, so the listener
        // goes on to call populateData.
        try {

            HolidayData item1 = createHoliday("11/01/2025", "Emoinu Iratpa");
            mPublicHoliday.add(item1);

            HolidayData item2 = createHoliday("12/01/2025", "Gan-Ngai");
            mPublicHoliday.add(item2);

            HolidayData item3 = createHoliday("14/01/2025", "Makar Sankranti");
            mPublicHoliday.add(item3);

            HolidayData item4 = createHoliday("21/01/2025", "Statehood Day");
            mPublicHoliday.add(item4);

            HolidayData item5 = createHoliday("26/01/2025", "Republic Day");
            mPublicHoliday.add(item5);

            HolidayData item6 = createHoliday("03/02/2025", "Saraswati Puja");
            mPublicHoliday.add(item6);

            HolidayData item7 = createHoliday("15/02/2025", "Lui-Ngai-Ni");
            mPublicHoliday.add(item7);

            HolidayData item8 = createHoliday("27/02/2025", "Shivratri");
            mPublicHoliday.add(item8);

            HolidayData item9 = createHoliday("01/03/2025", "Saroi Khangba");
            mPublicHoliday.add(item9);

            HolidayData item10 = createHoliday("14/03/2025", "Yaoshang");
            mPublicHoliday.add(item10);

            HolidayData item11 = createHoliday("15/03/2025", "Pichagari");
            mPublicHoliday.add(item11);

            HolidayData item12 = createHoliday("19/03/2025", "Halanakar");
            mPublicHoliday.add(item12);

            HolidayData item13 = createHoliday("27/03/2025", "Baruni Kaba");
            mPublicHoliday.add(item13);

            HolidayData item14 = createHoliday("30/03/2025", "Sajibu Cheiraoba");
            mPublicHoliday.add(item14);

            HolidayData item15 = createHoliday("31/03/2025", "Eid ul Fitr");
            mPublicHoliday.add(item15);

            HolidayData item16 = createHoliday("06/04/2025", "Ram Navmi");
            mPublicHoliday.add(item16);

            HolidayData item17 = createHoliday("10/04/2025", "Mahavir Jayanti");
            mPublicHoliday.add(item17);

            HolidayData item18 = createHoliday("14/04/2025", "Cheiraoba");
            mPublicHoliday.add(item18);

            HolidayData item19 = createHoliday("18/04/2025", "Good Friday");
            mPublicHoliday.add(item19);

            HolidayData item20 = createHoliday("23/04/2025", "Khongjom Day");
            mPublicHoliday.add(item20);

            HolidayData item21 = createHoliday("01/05/2025", "May Day");
            mPublicHoliday.add(item21);

            HolidayData item22 = createHoliday("12/05/2025", "Buddha Purnima");
            mPublicHoliday.add(item22);

            HolidayData item23 = createHoliday("07/06/2025", "Eid-ul-Zuha");
            mPublicHoliday.add(item23);

            HolidayData item24 = createHoliday("27/06/2025", "Kang");
            mPublicHoliday.add(item24);

            HolidayData item25 = createHoliday("05/07/2025", "Kanglen");
            mPublicHoliday.add(item25);

            HolidayData item26 = createHoliday("07/07/2025", "Hari Shayan");
            mPublicHoliday.add(item26);

            HolidayData item27 = createHoliday("10/07/2025", "Guru Purnima");
            mPublicHoliday.add(item27);

            HolidayData item28 = createHoliday("05/08/2025", "Jhulon Houba");
            mPublicHoliday.add(item28);

            HolidayData item29 = createHoliday("09/08/2025", "Jhulon Loiba");
            mPublicHoliday.add(item29);

            HolidayData item30 = createHoliday("13/08/2025", "Patriot's Day");
            mPublicHoliday.add(item30);

            HolidayData item31 = createHoliday("15/08/2025", "Independence Day");
            mPublicHoliday.add(item31);

            HolidayData item32 = createHoliday("16/08/2025", "Janmasthami");
            mPublicHoliday.add(item32);

            HolidayData item33 = createHoliday("31/08/2025", "Radhasthami");
            mPublicHoliday.add(item33);

            HolidayData item34 = createHoliday("03/09/2025", "Haikru Hidongba");
            mPublicHoliday.add(item34);

            HolidayData item35 = createHoliday("08/09/2025", "Langban Chara");
            mPublicHoliday.add(item35);

            HolidayData item36 = createHoliday("21/09/2025", "Tarpan Loiba");
            mPublicHoliday.add(item36);

            HolidayData item37 = createHoliday("22/09/2025", "Chaourel Houba");
            mPublicHoliday.add(item37);

            HolidayData item38 = createHoliday("29/09/2025", "Durga Puja, Panthoibi Iratpa");
            mPublicHoliday.add(item38);

            HolidayData item39 = createHoliday("30/09/2025", "Irabot Day / BOR Numit");
            mPublicHoliday.add(item39);

            HolidayData item40 = createHoliday("02/10/2025", "Gandhi Jayanti");
            mPublicHoliday.add(item40);

            HolidayData item41 = createHoliday("02/10/2025", "Kwak Tanba");
            // Shares 2 October with the Gandhi Jayanti row above; both are separate rows, counted
            // as indexes 39 and 40 under the October header.
            mPublicHoliday.add(item41);

            HolidayData item42 = createHoliday("07/10/2025", "Mera Haochongba, Mera Wayungba");
            mPublicHoliday.add(item42);

            HolidayData item43 = createHoliday("08/10/2025", "Puya Meithaba");
            mPublicHoliday.add(item43);

            HolidayData item44 = createHoliday("21/10/2025", "Diwali");
            mPublicHoliday.add(item44);

            HolidayData item45 = createHoliday("22/10/2025", "Govardhan Pooja");
            mPublicHoliday.add(item45);

            HolidayData item46 = createHoliday("23/10/2025", "Ningol Chakouba");
            mPublicHoliday.add(item46);

            HolidayData item47 = createHoliday("02/11/2025", "Hari Uthan");
            mPublicHoliday.add(item47);

            HolidayData item48 = createHoliday("05/11/2025", "Mera Waphukpa");
            mPublicHoliday.add(item48);

            HolidayData item49 = createHoliday("12/12/2025", "Nupi Lal");
            mPublicHoliday.add(item49);

            HolidayData item50 = createHoliday("25/12/2025", "Christmas");
            mPublicHoliday.add(item50);

            HolidayData item51 = createHoliday("31/12/2025", "Emoinu Iratpa");
            mPublicHoliday.add(item51);

        } catch (ParseException e) {
            // Prints the stack trace to standard error; no message is shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * Fills the list for spinner position 7 (2026) with 55 rows built by createHoliday, each added
     * directly in call order. That order defines the indexes mHeaderPHpositions2026 relies on,
     * such as August rows 28 to 33 and December rows 53 and 54. A ParseException at any call stops
     * the remaining adds in the same way as in the 2025 initializer.
     */
    private void initializePublicHolidays2026() {
        // Cleared so the 2026 list replaces the previous year's rows; this is also the list shown
        // for any fallback year outside 2020 to 2025.
        mPublicHoliday.clear();

        try {
            mPublicHoliday.add(createHoliday("01/01/2026", "Gan-Ngai"));
            mPublicHoliday.add(createHoliday("14/01/2026", "Makar Sankranti"));
            mPublicHoliday.add(createHoliday("21/01/2026", "Statehood Day"));
            mPublicHoliday.add(createHoliday("23/01/2026", "Saraswati Puja"));
            mPublicHoliday.add(createHoliday("26/01/2026", "Republic Day"));
            mPublicHoliday.add(createHoliday("15/02/2026", "Lui-Ngai-Ni"));
            mPublicHoliday.add(createHoliday("16/02/2026", "Shivratri"));
            mPublicHoliday.add(createHoliday("21/02/2026", "Saroi Khangba"));
            mPublicHoliday.add(createHoliday("03/03/2026", "Yaoshang"));
            mPublicHoliday.add(createHoliday("04/03/2026", "Pechkari"));
            mPublicHoliday.add(createHoliday("08/03/2026", "Halangkar"));
            mPublicHoliday.add(createHoliday("17/03/2026", "Baruni Kaba"));
            mPublicHoliday.add(createHoliday("19/03/2026", "Sajibu Cheiraoba"));
            mPublicHoliday.add(createHoliday("21/03/2026", "Eid ul Fitr"));
            mPublicHoliday.add(createHoliday("27/03/2026", "Ram Navmi"));
            mPublicHoliday.add(createHoliday("31/03/2026", "Mahavir Jayanti"));
            mPublicHoliday.add(createHoliday("03/04/2026", "Good Friday"));
            mPublicHoliday.add(createHoliday("14/04/2026", "Cheiraoba"));
            mPublicHoliday.add(createHoliday("23/04/2026", "Khongjom Day"));
            mPublicHoliday.add(createHoliday("01/05/2026", "May Day"));
            // A second row dated 1 May, after May Day; both count as May rows at indexes 19 and
            // 20.
            mPublicHoliday.add(createHoliday("01/05/2026", "Buddha Purnima"));
            mPublicHoliday.add(createHoliday("27/05/2026", "Eid-ul-Zuha"));
            mPublicHoliday.add(createHoliday("18/06/2026", "Ngamkhei Kanba Numit"));
            mPublicHoliday.add(createHoliday("26/06/2026", "Muharram"));
            mPublicHoliday.add(createHoliday("16/07/2026", "Kang Chingba"));
            mPublicHoliday.add(createHoliday("24/07/2026", "Kanglen"));
            mPublicHoliday.add(createHoliday("26/07/2026", "Hari Shayan"));
            mPublicHoliday.add(createHoliday("29/07/2026", "Guru Purnima"));
            mPublicHoliday.add(createHoliday("13/08/2026", "Patriot's Day"));
            mPublicHoliday.add(createHoliday("15/08/2026", "Sree Govindaji Jhulon Houba"));
            // Shares 15 August with the row above, so August reaches six rows (indexes 28 to 33)
            // and September starts at 34.
            mPublicHoliday.add(createHoliday("15/08/2026", "Independence Day"));
            mPublicHoliday.add(createHoliday("23/08/2026", "Jhulon Houba"));
            mPublicHoliday.add(createHoliday("26/08/2026", "Milad-Un-Nabi"));
            mPublicHoliday.add(createHoliday("28/08/2026", "Jhulon Loiba"));
            mPublicHoliday.add(createHoliday("04/09/2026", "Janmasthami"));
            mPublicHoliday.add(createHoliday("17/09/2026", "Pisatao Iratpa Numit/Viswakarma"));
            mPublicHoliday.add(createHoliday("19/09/2026", "Radhasthami"));
            mPublicHoliday.add(createHoliday("22/09/2026", "Heikru Hidongba"));
            mPublicHoliday.add(createHoliday("27/09/2026", "Tarpon Houba"));
            mPublicHoliday.add(createHoliday("30/09/2026", "Irabot Day"));
            mPublicHoliday.add(createHoliday("02/10/2026", "Gandhi Jayanti"));
            mPublicHoliday.add(createHoliday("10/10/2026", "Tarpan Loiba"));
            mPublicHoliday.add(createHoliday("11/10/2026", "Mera Chaourel Houba"));
            mPublicHoliday.add(createHoliday("18/10/2026", "Durga Puja, Panthoibi Iratpa"));
            mPublicHoliday.add(createHoliday("19/10/2026", "BOR Numit"));
            mPublicHoliday.add(createHoliday("21/10/2026", "Kwak Tanba"));
            mPublicHoliday.add(createHoliday("26/10/2026", "Mera Haochongba, Mera Wayungba"));
            mPublicHoliday.add(createHoliday("27/10/2026", "Puya Meithaba"));
            mPublicHoliday.add(createHoliday("09/11/2026", "Diwali"));
            mPublicHoliday.add(createHoliday("10/11/2026", "Govardhan Pooja"));
            mPublicHoliday.add(createHoliday("11/11/2026", "Ningol Chakouba"));
            mPublicHoliday.add(createHoliday("21/11/2026", "Hari Uthan"));
            mPublicHoliday.add(createHoliday("24/11/2026", "Mera Waphukpa"));
            mPublicHoliday.add(createHoliday("12/12/2026", "Nupi Lal"));
            mPublicHoliday.add(createHoliday("25/12/2026", "Christmas"));


        } catch (ParseException e) {
            // Same handling as the 2025 initializer: the trace is printed and the list keeps
            // whatever rows were added before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Pauses the banner before the base class's pause runs. mAdView is null for premium users or
     * when no ad view was found, and then nothing ad-related happens.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after the base class has resumed, mirroring the order used in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Destroys the banner before the fragment itself is torn down. This runs when the fragment is
     * destroyed, not when only its view is destroyed, so the ad view from the most recent
     * onCreateView is the one released.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
