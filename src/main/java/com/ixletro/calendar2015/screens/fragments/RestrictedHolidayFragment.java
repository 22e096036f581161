/*
 * Shows one year's restricted holidays as a month-sectioned list, with a year spinner for 2019 to
 * 2026, a button that opens AllEventsActivity, and a banner ad unless the user is premium. A
 * spinner selection drives the list: the matching initialize method refills the one shared
 * mRestrictedHoliday list, then populateData builds month sections from that year's header arrays
 * and sets a SimpleSectionedListAdapter wrapping a HolidayAdapter over the same list. The 2022,
 * 2023 and 2025 rows are written into that list by allEventsYears. Header positions count rows in
 * insertion order, so a year's rows and its header arrays must change together. Any loaded AdView
 * follows the fragment's pause, resume and destroy.
 */
package com.ixletro.calendar2015.screens.fragments;

import android.content.Intent;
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
import com.ixletro.calendar.adapter.HolidayAdapter;
import com.ixletro.calendar.data.HolidayData;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.AllEventsActivity;
import com.ixletro.utils.SimpleSectionedListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Spinner index p stands for year 2019 + p in five places that must agree: the years list in
 * onCreateView, the onItemSelected branches, the populateData branches, that year's pair of header
 * arrays, and the current-year setSelection mapping. For example, index 3 is the string "2022",
 * calls initializeRestrictedHolidays2022, then populateData(3), which reads mHeaderRHpositions2022
 * and mHeaderRHnames2022. Adding a year means extending all five in step, or the spinner will show
 * one year while the list is built from another year's data or headers.
 */
public class RestrictedHolidayFragment extends Fragment
{
	/**
	 * Assigned only in onCreateView's ad branch, so it stays null for premium users and before any
	 * view is built. onPause, onResume and onDestroy each test for null before forwarding to it,
	 * which is what lets the premium path skip ads without further checks.
	 */
	private AdView mAdView;
   /**
    * Set in onCreateView. populateData calls setAdapter on it; in the flow shown that is reached
    * only through the spinner listener, which is registered after this field is assigned, so
    * populateData never runs before it exists.
    */
   private ListView holidaylist;
   /**
    * Rebuilt from scratch on every populateData call and read only there, so after a call it holds
    * the month headers of the year just shown and nothing from earlier years.
    */
   private ArrayList<SimpleSectionedListAdapter.Section> sections;

	/**
	 * One list object serves every year: each initialize method, or allEventsYears, replaces its
	 * contents in place, and populateData hands this same object to a new HolidayAdapter. Nothing
	 * in this class sorts it, so rows appear in the order they are added. It must stay declared
	 * above allEventsYears: Java runs field initializers in text order, so this list already
	 * exists when it is passed to YearLists; moved below, YearLists would receive null.
	 */
	ArrayList<HolidayData> mRestrictedHoliday = new ArrayList<HolidayData>();
	/** The 2022, 2023 and 2025 lists are the ones AllEventsActivity shows; they fill mRestrictedHoliday. */
	private final AllEventsActivity.YearLists allEventsYears = new AllEventsActivity.YearLists(mRestrictedHoliday);
    /**
     * Each year has a positions array and a names array used as pairs. populateData loops over the
     * positions length and reads the name at the same index, so both arrays of a year need equal
     * length; a shorter names array would throw ArrayIndexOutOfBoundsException. Each position is
     * the index of the first row of that month in the list built for the year. For 2019, index 2
     * is "10 Feb 2019", the first February row, and index 4 is "5 Mar 2019", the first March row.
     */
    private final Integer[] mHeaderRHpositions2019 = { 0, 2, 4, 6, 9, 11, 12, 13, 17,19 };
	/**
	 * The 2019 data has no June or November rows, so those months get no header and only ten names
	 * appear. Rows 9 and 10 are both May, row 11 ("22 July 2019") is the first July row, which is
	 * why 11 sits between 9 and 12 in the positions above.
	 */
	private final String[] mHeaderRHnames2019 = { "January", "February", "March", "April", "May", "July", "August", "September", "October", "December" };
	/**
	 * For 2020 the first fourteen rows, indexes 0 to 13, are January, so February starts at 14;
	 * nine February rows then put March at 23. The December header at 101 points at "World Aids
	 * Day", the 102nd of the 109 rows built for 2020.
	 */
	private final Integer[] mHeaderRHpositions2020 = { 0, 14, 23, 31, 41, 49, 56, 64, 76, 83, 93, 101 };
	private final String[] mHeaderRHnames2020 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	/**
	 * For 2021 January has fifteen rows, three of them on 26 January, so February starts at 15;
	 * nine February and nine March rows put March at 24 and April at 33. The December header at
	 * 125 points at "World Aids Day" in a list of 138 rows.
	 */
	private final Integer[] mHeaderRHpositions2021 = { 0, 15, 24, 33, 48, 60, 67, 79, 89, 98, 115, 125 };
	private final String[] mHeaderRHnames2021 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	/**
	 * These 2022 values count rows that allEventsYears adds for 2022, so any change to that list
	 * means recounting here; for example the first February row must sit at index 16 and the first
	 * December row at 120.
	 */
	private final Integer[] mHeaderRHpositions2022 = { 0, 16, 25, 34, 49, 60, 64, 73, 87, 96, 114, 120 };
	private final String[] mHeaderRHnames2022 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	/**
	 * The 2023 values likewise count rows added by allEventsYears; its December header at 130 must
	 * point at the first December row of that list, and every month before it must start exactly
	 * where its position says.
	 */
	private final Integer[] mHeaderRHpositions2023 = { 0, 17, 28, 39, 54, 63, 70, 76, 86, 99, 118, 130 };
	private final String[] mHeaderRHnames2023 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	/**
	 * For 2024 sixteen January rows, indexes 0 to 15, put February at 16. April's section runs
	 * from 36 to 49 and includes "9 April 2024" after "11 April 2024", which does not matter
	 * because headers count positions, not dates. The December header at 122 is near the end of
	 * 133 rows.
	 */
	private final Integer[] mHeaderRHpositions2024 = { 0, 16, 24, 36, 50, 60, 65, 74, 84, 96, 113, 122 };
	private final String[] mHeaderRHnames2024 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	/**
	 * The 2025 values count rows added by allEventsYears for 2025; the last header, December at
	 * 131, requires at least 132 rows in that list and its first December row at exactly that
	 * index.
	 */
	private final Integer[] mHeaderRHpositions2025 = { 0, 16, 25, 39, 54, 65, 72, 82, 98, 111, 126, 131 };
	private final String[] mHeaderRHnames2025 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	/**
	 * For 2026 sixteen January rows put February at 16, and ten February rows put March at 26,
	 * which is "3 March 2026". The December header at 132 points at "World Aids Day", with 143
	 * rows in total.
	 */
	private final Integer[] mHeaderRHpositions2026 = { 0, 16, 26, 37, 51, 64, 71, 80, 96, 110, 123, 132 };
	private final String[] mHeaderRHnames2026 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };

	/**
	 * The fragment framework re-creates fragments through a public no-argument constructor, so
	 * this one must stay. It runs after every field initializer, so mRestrictedHoliday and
	 * allEventsYears already exist when the 2019 rows are added. Those rows are data only: nothing
	 * is displayed until populateData runs from the spinner listener.
	 */
	public RestrictedHolidayFragment()
	{
		// Load the 2019 restricted holidays by default
		initializeRestrictedHolidays();
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself; with false, inflate returns the inflated layout root rather than the
		// container, which is what onCreateView must return.
		View rootView = inflater.inflate(R.layout.holiday_restricted, container, false);
		holidaylist = (ListView) rootView.findViewById(R.id.list2);
		//get your spinner from the layout.
		Spinner restrictedHoliday = (Spinner) rootView.findViewById(R.id.spinner_holiday2);
		// The same lists, searchable, with a tap adding the day to the device calendar
		rootView.findViewById(R.id.search_all_events).setOnClickListener(v -> startActivity(new Intent(getContext(), AllEventsActivity.class)));
		
		//create an array of items to be populated inside the spinner
		List<String> years = new ArrayList<String>();
		// The order of these eight strings defines spinner positions 0 to 7, so position i is the
		// year 2019 + i; the listener branches and the setSelection mapping below both depend on
		// it.
		years.add("2019");
		years.add("2020");
		years.add("2021");
		years.add("2022");
		years.add("2023");
		years.add("2024");
		years.add("2025");
		years.add("2026");
		
		
		//create an adapter to describe how the items are displayed
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.getContext(), android.R.layout.simple_spinner_item, years);
		
		
		//set the spinners adapter to the previously created one.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The adapter is set before the listener and before setSelection, so the selection made
		// further down refers to one of these eight items.
		restrictedHoliday.setAdapter(adapter);
		
		
		//Spinner onItemselected Listener section.
		restrictedHoliday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			
			// Receives the chosen spinner position, including the one set in code further down.
			// Each branch first refills mRestrictedHoliday for that year and then calls
			// populateData with the same index; this order matters because populateData reads the
			// list together with that year's header positions, and reversed it would pair the new
			// headers with the previous year's rows.
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id)
			{
				
				// Position 0 reloads 2019 even though the constructor already did, because
				// returning to 2019 from another year finds the list holding that other year's
				// rows.
				if(position==0)
				{
					initializeRestrictedHolidays();
					populateData(0);
				}
				else if(position==1)
				{
					// 2020 is rebuilt here from its own method, which clears the list before
					// adding its 109 rows.
					initializeRestrictedHolidays2020();
					populateData(1);
				}
				else if(position==2)
				{
					initializeRestrictedHolidays2021();
					populateData(2);
				}
				else if(position==3)
				{
					// 2022 goes through the wrapper that clears the list before delegating to
					// allEventsYears.
					initializeRestrictedHolidays2022();
					populateData(3);
				}
				else if(position==4)
				{
					// 2023 rows come from allEventsYears, which writes into the same
					// mRestrictedHoliday that populateData(4) reads next.
					initializeRestrictedHolidays2023();
					populateData(4);
				}
				else if(position==5)
				{
					// 2024 is built from this class's own method, which clears the list before
					// adding its 133 rows.
					initializeRestrictedHolidays2024();
					populateData(5);
				}
				else if(position==6)
				{
					// 2025 rows come from allEventsYears, which writes into the same list
					// populateData(6) reads next.
					initializeRestrictedHolidays2025();
					populateData(6);
				}
				else 
				{
					// The final else takes position 7, the last of the eight items, and shows 2026
					// with populateData(7).
					initializeRestrictedHolidays2026();
					populateData(7);
				}
				
				
			}
			
			// Nothing is cleared when the selection is lost; the list keeps whatever adapter it
			// last received.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) 
			{
			}
		});
		// Calendar.getInstance() reads the current date in the default time zone, and YEAR gives
		// its calendar year. A device date in 2024 selects position 5, "2024". Any year outside
		// 2020 to 2025 reaches the final else and selects position 7, so both 2019 and 2027 open
		// on "2026".
		int year = Calendar.getInstance().get(Calendar.YEAR);
		if(year==2020)
		{
			// The spinner reports this selection to the listener registered above, and that
			// callback is what first fills the list; onCreateView itself never calls populateData.
			restrictedHoliday.setSelection(1);
		}
		else if(year==2021)
		{
			restrictedHoliday.setSelection(2);
		}
		else if(year==2022)
		{
			restrictedHoliday.setSelection(3);
		}
		else if(year==2023)
		{
			restrictedHoliday.setSelection(4);
		}
		else if(year==2024)
		{
			restrictedHoliday.setSelection(5);
		}
		else if(year==2025)
		{
			restrictedHoliday.setSelection(6);
		}
		else
		{
			restrictedHoliday.setSelection(7);
		}
		
		// Only show ads for non-premium users
		if (PremiumStatusManager.getInstance(getContext()).shouldShowBannerAds()) {
			// The premium check runs each time the view is built, so a change in status applies at
			// the next onCreateView. The AdView is kept in the field so the lifecycle methods can
			// reach it, and the null check covers a layout without this id.
			mAdView = rootView.findViewById(R.id.adViewhRestricted);
			if (mAdView != null) {
				// A default AdRequest with no extra options; loadAd returns at once and the ad
				// arrives asynchronously into the view.
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
			}
		} else {
			// Hide ad container for premium users
			View adContainer = rootView.findViewById(R.id.adViewhRestricted);
			// Same view id as the ad branch. GONE rather than INVISIBLE makes the container take
			// no layout space; mAdView is not assigned on this branch, so the lifecycle methods
			// skip it.
			if (adContainer != null) {
				adContainer.setVisibility(View.GONE);
			}
			// Debug log only; it does not affect what is shown.
			Log.d("RestrictedHolidayFragment", "Premium user - skipping banner ad");
		}
		
		
		// At this point the list has no adapter yet; the spinner callback supplies one.
		return rootView;
	}
	
	/**
	 * Builds the sectioned adapter for the year at spinner index position from the current
	 * contents of mRestrictedHoliday. Precondition: that year's initialize method has just run, so
	 * the header positions line up with the rows. A position outside 0 to 7 matches no branch and
	 * leaves the list as it was. Every branch performs the same steps: new sections list,
	 * HolidayAdapter over the shared list, one Section per header pair, a
	 * SimpleSectionedListAdapter with the header layout, then setAdapter.
	 */
	private void populateData(int position)
	{
		if(position==0)
		{
			// A fresh sections list each time, so headers of a previously shown year never carry
			// over.
			sections = new  ArrayList<SimpleSectionedListAdapter.Section>();
	        // Receives the shared list that the initialize method has just filled; it supplies the
	        // holiday rows, and the sectioned adapter built below places headers among them.
	        HolidayAdapter holidayadapter= new HolidayAdapter(this.getContext(), mRestrictedHoliday);
	        // For 2019, i = 1 gives Section(2, "February"), so the February header appears before
	        // row 2, "10 Feb 2019"; i = 5 gives Section(11, "July") before "22 July 2019".
	        for(int i =0; i<mHeaderRHpositions2019.length; i++)
				sections.add(new SimpleSectionedListAdapter.Section(mHeaderRHpositions2019[i], mHeaderRHnames2019[i]));
	        // Each header row uses the list_holiday_header layout, with the month name placed in
	        // the view whose id is header.
	        SimpleSectionedListAdapter mSectionadapter = new SimpleSectionedListAdapter(this.getContext(), holidayadapter, R.layout.list_holiday_header, R.id.header);
				// Add the sections to the adapter
				SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
				// The array is presized to sections.size(), so toArray fills and returns this same
				// array instead of allocating a new one.
				mSectionadapter.setSections(sections.toArray(dummy));

				// Set the adapter to the listView
				holidaylist.setAdapter(mSectionadapter);
		}
		else if(position==1)
		{
			// For 2020 the loop yields twelve sections, from Section(0, "January") to Section(101,
			// "December").
			sections = new  ArrayList<SimpleSectionedListAdapter.Section>();
	        HolidayAdapter holidayadapter= new HolidayAdapter(this.getContext(), mRestrictedHoliday);
	        for(int i =0; i<mHeaderRHpositions2020.length; i++)
				sections.add(new SimpleSectionedListAdapter.Section(mHeaderRHpositions2020[i], mHeaderRHnames2020[i]));
	        SimpleSectionedListAdapter mSectionadapter = new SimpleSectionedListAdapter(this.getContext(), holidayadapter, R.layout.list_holiday_header, R.id.header);
				// Add the sections to the adapter
				SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
				mSectionadapter.setSections(sections.toArray(dummy));

				// Set the adapter to the listView
				holidaylist.setAdapter(mSectionadapter);
		}
		else if(position==2)
		{
			// For 2021 the loop yields twelve sections, with Section(15, "February") after the
			// fifteen January rows and Section(125, "December") last.
			sections = new  ArrayList<SimpleSectionedListAdapter.Section>();
	        HolidayAdapter holidayadapter= new HolidayAdapter(this.getContext(), mRestrictedHoliday);
	        for(int i =0; i<mHeaderRHpositions2021.length; i++)
				sections.add(new SimpleSectionedListAdapter.Section(mHeaderRHpositions2021[i], mHeaderRHnames2021[i]));
	        SimpleSectionedListAdapter mSectionadapter = new SimpleSectionedListAdapter(this.getContext(), holidayadapter, R.layout.list_holiday_header, R.id.header);
				// Add the sections to the adapter
				SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
				mSectionadapter.setSections(sections.toArray(dummy));

				// Set the adapter to the listView
				holidaylist.setAdapter(mSectionadapter);
		}
		else if(position==3)
		{
			// For 2022 the headers only line up if the list now holds the rows allEventsYears
			// added for that year.
			sections = new  ArrayList<SimpleSectionedListAdapter.Section>();
	        HolidayAdapter holidayadapter= new HolidayAdapter(this.getContext(), mRestrictedHoliday);
	        for(int i =0; i<mHeaderRHpositions2022.length; i++)
				sections.add(new SimpleSectionedListAdapter.Section(mHeaderRHpositions2022[i], mHeaderRHnames2022[i]));
	        SimpleSectionedListAdapter mSectionadapter = new SimpleSectionedListAdapter(this.getContext(), holidayadapter, R.layout.list_holiday_header, R.id.header);
				// Add the sections to the adapter
				SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
				mSectionadapter.setSections(sections.toArray(dummy));

				// Set the adapter to the listView
				holidaylist.setAdapter(mSectionadapter);
		}
		else if(position==4)
		{
			// For 2023 the same holds: the positions assume the rows allEventsYears just wrote
			// into the list.
			sections = new  ArrayList<SimpleSectionedListAdapter.Section>();
	        HolidayAdapter holidayadapter= new HolidayAdapter(this.getContext(), mRestrictedHoliday);
	        for(int i =0; i<mHeaderRHpositions2023.length; i++)
				sections.add(new SimpleSectionedListAdapter.Section(mHeaderRHpositions2023[i], mHeaderRHnames2023[i]));
	        SimpleSectionedListAdapter mSectionadapter = new SimpleSectionedListAdapter(this.getContext(), holidayadapter, R.layout.list_holiday_header, R.id.header);
				// Add the sections to the adapter
				SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
				mSectionadapter.setSections(sections.toArray(dummy));

				// Set the adapter to the listView
				holidaylist.setAdapter(mSectionadapter);
		}
		else if(position==5)
		{
			// For 2024 the loop yields twelve sections, from Section(0, "January") to Section(122,
			// "December"), over 133 rows.
			sections = new  ArrayList<SimpleSectionedListAdapter.Section>();
	        HolidayAdapter holidayadapter= new HolidayAdapter(this.getContext(), mRestrictedHoliday);
	        for(int i =0; i<mHeaderRHpositions2024.length; i++)
				sections.add(new SimpleSectionedListAdapter.Section(mHeaderRHpositions2024[i], mHeaderRHnames2024[i]));
	        SimpleSectionedListAdapter mSectionadapter = new SimpleSectionedListAdapter(this.getContext(), holidayadapter, R.layout.list_holiday_header, R.id.header);
				// Add the sections to the adapter
				SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
				mSectionadapter.setSections(sections.toArray(dummy));

				// Set the adapter to the listView
				holidaylist.setAdapter(mSectionadapter);
		}
		else if(position==6)
		{
			// For 2025 the positions again assume the rows written by allEventsYears for that
			// year.
			sections = new  ArrayList<SimpleSectionedListAdapter.Section>();
	        HolidayAdapter holidayadapter= new HolidayAdapter(this.getContext(), mRestrictedHoliday);
	        for(int i =0; i<mHeaderRHpositions2025.length; i++)
				sections.add(new SimpleSectionedListAdapter.Section(mHeaderRHpositions2025[i], mHeaderRHnames2025[i]));
	        SimpleSectionedListAdapter mSectionadapter = new SimpleSectionedListAdapter(this.getContext(), holidayadapter, R.layout.list_holiday_header, R.id.header);
				// Add the sections to the adapter
				SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
				mSectionadapter.setSections(sections.toArray(dummy));

				// Set the adapter to the listView
				holidaylist.setAdapter(mSectionadapter);
		}
		else if(position==7)
		{
			// For 2026 the loop yields twelve sections, from Section(0, "January") to Section(132,
			// "December"), over 143 rows.
			sections = new  ArrayList<SimpleSectionedListAdapter.Section>();
	        HolidayAdapter holidayadapter= new HolidayAdapter(this.getContext(), mRestrictedHoliday);
	        for(int i =0; i<mHeaderRHpositions2026.length; i++)
				sections.add(new SimpleSectionedListAdapter.Section(mHeaderRHpositions2026[i], mHeaderRHnames2026[i]));
	        SimpleSectionedListAdapter mSectionadapter = new SimpleSectionedListAdapter(this.getContext(), holidayadapter, R.layout.list_holiday_header, R.id.header);
				// Add the sections to the adapter
				SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
				mSectionadapter.setSections(sections.toArray(dummy));

				// Set the adapter to the listView
				holidaylist.setAdapter(mSectionadapter);
		}
	}

    /**
     * Fills the list with 22 rows for 2019, built with the no-argument constructor and setters, in
     * date order. Called from the constructor and from spinner position 0. mHeaderRHpositions2019
     * counts these rows, so adding or removing one shifts the header of every later month.
     */
    public void initializeRestrictedHolidays() {
        // The list holds whichever year was shown last; without this clear the 2019 rows would be
        // appended after that year's rows and the header positions would point at the wrong ones.
        mRestrictedHoliday.clear();
        // 1
        HolidayData restrictedHoliday = new HolidayData();
        // Dates are display text in mixed spellings ("14 January 2019", "10 Feb 2019", "28 Sept
        // 2019"); nothing in this fragment parses them.
        restrictedHoliday.setDate("14 January 2019");
        restrictedHoliday.setDay("Monday");
        restrictedHoliday.setHoliday("Sankranti");
        restrictedHoliday.setThabaan("wakicz 8");
        mRestrictedHoliday.add(restrictedHoliday);

        // 2
        restrictedHoliday = new HolidayData();
        // Each row needs the fresh object created just above: add stores the reference, so setting
        // fields on the previous instance would change a row already in the list.
        restrictedHoliday.setDate("23 January 2019");
        restrictedHoliday.setDay("Wednesday");
        restrictedHoliday.setHoliday("Netaji Subashchandra Bose Birth Day");
        restrictedHoliday.setThabaan("wakicz 18");
        mRestrictedHoliday.add(restrictedHoliday);

        // 3
        restrictedHoliday = new HolidayData();
        // Index 2, the first February row, which is where the second 2019 header sits.
        restrictedHoliday.setDate("10 Feb 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Sarswati Puja");
        restrictedHoliday.setThabaan("fah~ern 5");
        mRestrictedHoliday.add(restrictedHoliday);

        // 4
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("25 Feb 2019");
        restrictedHoliday.setDay("Monday");
        restrictedHoliday.setHoliday("Player's Day");
        restrictedHoliday.setThabaan("fah~ern 22");
        mRestrictedHoliday.add(restrictedHoliday);

        // 5
        restrictedHoliday = new HolidayData();
        // Index 4, the first March row; with two February rows before it, that gives position 4.
        restrictedHoliday.setDate("5 Mar 2019");
        restrictedHoliday.setDay("Tuesday");
        restrictedHoliday.setHoliday("Shiva Ratri");
        restrictedHoliday.setThabaan("fah~ern 19");
        mRestrictedHoliday.add(restrictedHoliday);

        // 6
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("25 Mar 2019");
        restrictedHoliday.setDay("Monday");
        restrictedHoliday.setHoliday("Bijoy Govinda Halankar");
        restrictedHoliday.setThabaan("lmta 20");
        mRestrictedHoliday.add(restrictedHoliday);

        // 7
        restrictedHoliday = new HolidayData();
        // Index 6, the first April row; rows 6 to 8 form April.
        restrictedHoliday.setDate("3 April 2019");
        restrictedHoliday.setDay("Wednesday");
        restrictedHoliday.setHoliday("Baruni");
        restrictedHoliday.setThabaan("lmta 28");
        mRestrictedHoliday.add(restrictedHoliday);

        // 8
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("17 April 2019");
        restrictedHoliday.setDay("Wednesday");
        restrictedHoliday.setHoliday("Mahavir Jayanti");
        restrictedHoliday.setThabaan("Sijbu 13");
        mRestrictedHoliday.add(restrictedHoliday);

        // 9
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("20 April 2019");
        restrictedHoliday.setDay("Saturday");
        restrictedHoliday.setHoliday("Sab-e-Barat");
        restrictedHoliday.setThabaan("Sijbu 16");
        mRestrictedHoliday.add(restrictedHoliday);

        // 10
        restrictedHoliday = new HolidayData();
        // Index 9, the first May row; May holds rows 9 and 10.
        restrictedHoliday.setDate("12 May 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Budha Jayanti / Jalakeli");
        restrictedHoliday.setThabaan("kaeln 8");
        mRestrictedHoliday.add(restrictedHoliday);

        // 11
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("31 May 2019");
        restrictedHoliday.setDay("Friday");
        restrictedHoliday.setHoliday("Sab-e-Qadr");
        restrictedHoliday.setThabaan("kaeln 27");
        mRestrictedHoliday.add(restrictedHoliday);

        // 12
        restrictedHoliday = new HolidayData();
        // Index 11 and the first row after May, which is why the 2019 names skip June and go to
        // July.
        restrictedHoliday.setDate("22 July 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Kanglen");
        restrictedHoliday.setThabaan("h~EZn 10");
        mRestrictedHoliday.add(restrictedHoliday);

        // 13
        restrictedHoliday = new HolidayData();
        // Index 12, the single August row, so September starts directly after at 13.
        restrictedHoliday.setDate("31 Aug 2019");
        restrictedHoliday.setDay("Saturday");
        restrictedHoliday.setHoliday("Muharram");
        restrictedHoliday.setThabaan("lazbn 1");
        mRestrictedHoliday.add(restrictedHoliday);

        // 14
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("6 Sep 2019");
        restrictedHoliday.setDay("Friday");
        restrictedHoliday.setHoliday("Radha Ashtami");
        restrictedHoliday.setThabaan("lazbn 8");
        mRestrictedHoliday.add(restrictedHoliday);

        // 15
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("9 Sep 2019");
        restrictedHoliday.setDay("Monday");
        restrictedHoliday.setHoliday("Heikru Hidongba");
        restrictedHoliday.setThabaan("lazbn 11");
        mRestrictedHoliday.add(restrictedHoliday);

        // 16
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("15 Sep 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Tarpon Houba");
        restrictedHoliday.setThabaan("lazbn 16");
        mRestrictedHoliday.add(restrictedHoliday);

        // 17
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("28 Sept 2019");
        restrictedHoliday.setDay("Saturday");
        restrictedHoliday.setHoliday("Tarpon Loiba");
        restrictedHoliday.setThabaan("lazbn 30");
        mRestrictedHoliday.add(restrictedHoliday);

        // 18
        restrictedHoliday = new HolidayData();
        // Index 17, the first October row, after four September rows at indexes 13 to 16.
        restrictedHoliday.setDate("8 Oct 2019");
        restrictedHoliday.setDay("Tuesday");
        restrictedHoliday.setHoliday("Kwak Jatra");
        restrictedHoliday.setThabaan("Emra 10");
        mRestrictedHoliday.add(restrictedHoliday);

        // 19
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("13 Oct 2019");
        restrictedHoliday.setDay("Sunday");
        restrictedHoliday.setHoliday("Mera Wayungba");
        restrictedHoliday.setThabaan("Emra 15");
        mRestrictedHoliday.add(restrictedHoliday);

        // 20
        restrictedHoliday = new HolidayData();
        // Index 19, the first December row; no November row exists, so October is followed
        // directly by December.
        restrictedHoliday.setDate("24 Dec 2019");
        restrictedHoliday.setDay("Tuesday");
        restrictedHoliday.setHoliday("Christmas Eve");
        restrictedHoliday.setThabaan("Epah~nu 28");
        mRestrictedHoliday.add(restrictedHoliday);

        // 21
        restrictedHoliday = new HolidayData();
        restrictedHoliday.setDate("26 Dec 2019");
        restrictedHoliday.setDay("Thursday");
        restrictedHoliday.setHoliday("Post Christmas");
        restrictedHoliday.setThabaan("Epah~nu 30");
        mRestrictedHoliday.add(restrictedHoliday);

        // 22
        restrictedHoliday = new HolidayData();
        // Index 21, the last of the 22 rows; December covers rows 19 to 21.
        restrictedHoliday.setDate("31 Dec 2019");
        restrictedHoliday.setDay("Tuesday");
        restrictedHoliday.setHoliday("New Year's Eve");
        restrictedHoliday.setThabaan("wakicz 5");
        mRestrictedHoliday.add(restrictedHoliday);

    }

    /**
     * Fills the list with 109 rows for 2020 through the four-argument constructor. The values are
     * passed as holiday name, date text, weekday, then a fourth string, which is empty in every
     * 2020 row. The header positions count these rows in exactly this order.
     */
    public void initializeRestrictedHolidays2020() {
        // Clearing first matters here for the same reason as in the 2019 method: the list still
        // holds the previously shown year.
        mRestrictedHoliday.clear();

        // Index 0, so the January header sits at position 0.
        mRestrictedHoliday.add(new HolidayData("New Years Day", "1 January 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Kwairakpa Erel Eratpa", "5 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Emoinu Eratpa", "7 January 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Gan Ngai", "8 January 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Gambhir Singh Nongdaba", "9 January 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Magh Snan", "10 January 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("National Youth Day", "12 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("31st Drivers Day (Manipur)", "14 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Swami Vevekananda Birthday", "19 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("48th State Hood Day", "21 January 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Netaji Birthday", "23 January 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Republic Day, Rani Gaidinlui BirthDay", "26 January 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Sri Ganesh Pooja", "29 January 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Swaraswati Pooja", "30 January 2020", "Thursday", ""));
        // Index 14, the first February row, which is the second value in mHeaderRHpositions2020.
        mRestrictedHoliday.add(new HolidayData("Sri Nityainanda Januarym", "7 Feb 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Mad Snan Loiba", "9 Feb 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Valentines Day", "14 Feb 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Lui Ngai Ni", "15 Feb 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Rani Gaidinglui Nongaba", "17 Feb 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Shivratri", "22 Feb 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Sri Ramkrishna Paramhans , Players Day Manipur", "25 Feb 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("National Science Day", "28 Feb 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Saroi Khangba", "29 Feb 2020", "Saturday", ""));
        // Index 23, the first March row, after nine February rows at 14 to 22.
        mRestrictedHoliday.add(new HolidayData("World Womens Day", "8 March 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Yaoshang", "9 March 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Pichkari", "10 March 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Govind Holi Kaba", "11 March 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Halankar", "14 March 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Meitei Cheiraoba", "25 March 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Thangjing Ching Kaba", "29 March 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Sribashanti Pooja", "31 March 2020", "Tuesday", ""));
        // Index 31, the first April row.
        mRestrictedHoliday.add(new HolidayData("Ram Navmi", "2 April 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Mahavir Jayanthi", "6 April 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Narshing Nongaba", "7 April 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Bsanta Ras", "8 April 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Good Friday", "10 April 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Cheirouba Gourya", "13 April 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Sakabda 1942 Houba", "14 April 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Khongjom Day", "23 April 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Ramjan Tha Houba", "25 April 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Akshaya Thirthiya", "26 April 2020", "Sunday", ""));
        // Index 41, the first May row.
        mRestrictedHoliday.add(new HolidayData("Sinmeegi Numit", "1 May 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Buddh Poornima", "7 May 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("International Red Cross Day", "8 May 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Mlemgi Eemagi Numit", "10 May 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("World Nurse Day", "12 May 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("State Day", "14 May 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Idul Fitr", "25 May 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Charairongba Pokpa", "27 May 2020", "Wednesday", ""));
        // Index 49, the first June row.
        mRestrictedHoliday.add(new HolidayData("Ganga Pooja", "1 June 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("World Environment Day", "5 June 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Great Uprising Day", "18 June 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Surja Grahan", "21 June 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Rath Yatra - Kang", "23 June 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Laininghal Fulo Nonggaba", "27 June 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Kanglen", "30 June 2020", "Tuesday", ""));
        // Index 56, the first July row, after seven June rows.
        mRestrictedHoliday.add(new HolidayData("Doctors Day", "1 July 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Hari Sayan", "2 July 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Guru Poornima", "5 July 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Naga Panchami", "10 July 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("World population Day", "11 July 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Srigovinda Julon", "23 July 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("World Hapatities Day", "28 July 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Julon Houba", "30 July 2020", "Thursday", ""));
        // Index 64, the first August row.
        mRestrictedHoliday.add(new HolidayData("Idul Juha", "1 August 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Julon Loiba", "3 August 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Julkon Houba", "9 August 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Lainingthou Fulo Pokpa", "11 August 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Sri Krishna Januarym", "12 August 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Athoubasingi Numit", "13 August 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Manipur Ningtamba Numit", "14 August 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Independance Day", "15 August 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Meiteilongi Numit", "20 August 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Ganesh Chaturti", "22 August 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Radha Astmi", "26 August 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Chaklam khongchat", "27 August 2020", "Thursday", ""));
        // Index 76, the first September row, after twelve August rows.
        mRestrictedHoliday.add(new HolidayData("Langban Apokpa Kuramba- Tarpon", "2 September 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Tarpon Houba", "3 September 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Ojagi Numit", "5 September 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Sri Viswakarma Pooja", "16 September 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Malmas Houba", "18 September 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Worl Tourism Day", "27 September 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Irabat day", "30 September 2020", "Wednesday", ""));
        // Index 83, the first October row.
        mRestrictedHoliday.add(new HolidayData("Gandhi Jayanti", "2 October 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Malemgi Ojhagi Numit", "5 October 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Malmas Loiba", "16 October 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Mera Chouren Houba", "17 October 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Ningthou Bhagyachandra Nongaba", "19 October 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Durga Pooja", "23 October 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Hiyangthang Lairembi Khuramba", "24 October 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Kwak Tanba", "26 October 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Milad Ud Nabi", "30 October 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Mera Haochongba", "31 October 2020", "Saturday", ""));
        // Index 93, the first November row; its text is shown as given.
        mRestrictedHoliday.add(new HolidayData("unkown", "2 November 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Angangi Numit", "14 November 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Deepawali", "15 November 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Govardhan Pooja", "16 November 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Sangai Festival", "21 November 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Konung San Senba", "22 November 2020", "Sunday", ""));
        mRestrictedHoliday.add(new HolidayData("Hari Uthan", "26 November 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Mera Waphukpa", "30 November 2020", "Monday", ""));
        // Index 101, the first December row; the remaining eight rows, through index 108, make up
        // December.
        mRestrictedHoliday.add(new HolidayData("World Aids Day", "1 December 2020", "Tuesday", ""));
        mRestrictedHoliday.add(new HolidayData("Nupi Lal Numit", "12 December 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Soorja Grahan", "14 December 2020", "Monday", ""));
        mRestrictedHoliday.add(new HolidayData("Loumishingi Numit", "23 December 2020", "Wednesday", ""));
        mRestrictedHoliday.add(new HolidayData("Christmas Eve", "24 December 2020", "Thursday", ""));
        mRestrictedHoliday.add(new HolidayData("Christmas", "25 December 2020", "Friday", ""));
        mRestrictedHoliday.add(new HolidayData("Post Christmas", "26 December 2020", "Saturday", ""));
        mRestrictedHoliday.add(new HolidayData("Tikendrajit Birthday", "29 December 2020", "Tuesday", ""));

    }

    /**
     * Fills the list with 138 rows for 2021, each carrying a fourth string. Rows sharing a date
     * stay separate, unmerged entries, for example three rows on 26 January at indexes 10 to 12,
     * and each one counts toward the header positions.
     */
    public void initializeRestrictedHolidays2021(){
        mRestrictedHoliday.clear();
        // Index 0; January runs through index 14.
        mRestrictedHoliday.add(new HolidayData("New Years Day","1 January 2021","Friday","Epah~nu 17"));
        mRestrictedHoliday.add(new HolidayData("Gambhir Singh Nongdaba","9 January 2021","Saturday","Epah~nu 26"));

        mRestrictedHoliday.add(new HolidayData("National Youth Day","12 January 2021","Tuesday","Epah~nu 29"));
        mRestrictedHoliday.add(new HolidayData("Makar Sangkranti/Drivers Day","14 January 2021","Thursday","wakicz 1"));

        mRestrictedHoliday.add(new HolidayData("Army Day","15 January 2021","Friday","wakicz 2"));
        mRestrictedHoliday.add(new HolidayData("State Hood Day","21 January 2021","Thursday","wakicz 8"));

        mRestrictedHoliday.add(new HolidayData("Birth of Kabi Choaba","23 January 2021","Saturday","wakicz 10"));
        mRestrictedHoliday.add(new HolidayData("Birth of Netaji","23 January 2021","Saturday","wakicz 10"));

        mRestrictedHoliday.add(new HolidayData("Kwairakpa Irel Iratpa","24 January 2021","Sunday","wakicz 11"));
        mRestrictedHoliday.add(new HolidayData("Emoinu Eratpa / National Tourism day","25 January 2021","Monday","wakicz 12"));

        // Indexes 10, 11 and 12 all fall on 26 January; removing one would move every later header
        // by one.
        mRestrictedHoliday.add(new HolidayData("Birth of Rani Gaidinliu","26 January 2021","Tuesday","wakicz 13"));
        mRestrictedHoliday.add(new HolidayData("Gan-Ngai","26 January 2021","Tuesday","wakicz 13"));
        mRestrictedHoliday.add(new HolidayData("Repblic day of India","26 January 2021","Tuesday","wakicz 13"));

        mRestrictedHoliday.add(new HolidayData("Maga Snan","28 January 2021","Thursday","wakicz 15"));
        mRestrictedHoliday.add(new HolidayData("Death of Mahatama Gandhi","30 January 2021","Saturday","wakicz 17"));

        // Index 15, the first February row.
        mRestrictedHoliday.add(new HolidayData("Death of Lamabam Kamal - 1935","6 February 2021","Saturday","wakicz 24"));
        mRestrictedHoliday.add(new HolidayData("Valentine Day","14 February 2021","Sunday","fah~ern 3"));

        mRestrictedHoliday.add(new HolidayData("Lui-Ngai-Ni","15 February 2021","Monday","fah~ern 4"));
        mRestrictedHoliday.add(new HolidayData("Saraswati puja/Homage to ibudhou pakhangba","16 February 2021","Tuesday","fah~ern 5"));
        mRestrictedHoliday.add(new HolidayData("Death Anniversary Rani Gaidinglui","17 February 2021","Wednesday","fah~ern 6"));

        mRestrictedHoliday.add(new HolidayData("Birth of Sivaji","19 February 2021","Friday","fah~ern 7"));
        mRestrictedHoliday.add(new HolidayData("Players Day Manipur","25 February 2021","Thursday","fah~ern 13"));

        mRestrictedHoliday.add(new HolidayData("Magha Snan Loiba/ Homage to Ibudhou Wangbren","27 February 2021","Saturday","fah~ern 15"));
        mRestrictedHoliday.add(new HolidayData("National Science Day","28 February 2021","Sunday","fah~ern 16"));

        // Index 24, the first March row, after nine February rows.
        mRestrictedHoliday.add(new HolidayData("Birth of Dr.Lamabam Kamal","7 March 2021","Sunday","fah~ern 24"));
        mRestrictedHoliday.add(new HolidayData("World Womens Day","8 March 2021","Monday","fah~ern 25"));

        mRestrictedHoliday.add(new HolidayData("Shivaratri","12 March 2021","Friday","fah~ern 29"));
        mRestrictedHoliday.add(new HolidayData("Birth of Ram Krishna Paramhans","15 March 2021","Monday","lmta 2"));

        mRestrictedHoliday.add(new HolidayData("Saroi khangba / Marjing ching kaba","20 March 2021","Saturday","lmta 7"));
        mRestrictedHoliday.add(new HolidayData("Govind Holi Houba","22 March 2021","Monday","lmta 8"));
        mRestrictedHoliday.add(new HolidayData("World Metiorogical Day/World water day","23 March 2021","Tuesday","lmta 9"));

        mRestrictedHoliday.add(new HolidayData("Yaoshang Mei Thaba","28 March 2021","Sunday","lmta 25"));
        mRestrictedHoliday.add(new HolidayData("Pechkari","29 March 2021","Monday","lmta 26"));
        // Index 33, the first April row, after nine March rows.
        mRestrictedHoliday.add(new HolidayData("Vijayagovinda Halankar/Good Friday","2 April 2021","Friday","lmta 20"));
        mRestrictedHoliday.add(new HolidayData("Easter Sunday","4 April 2021","Sunday","lmta 23"));
        mRestrictedHoliday.add(new HolidayData("World Heath Day","7 April 2021","Wednesday","lmta 26"));
        mRestrictedHoliday.add(new HolidayData("Chingoi Baruni","9 April 2021","Friday","lmta 28"));
        mRestrictedHoliday.add(new HolidayData("Death of Maharaja Nar Singh - 1850","11 April 2021","Sunday","lmta 29"));
        mRestrictedHoliday.add(new HolidayData("Cheiraoba","13 April 2021","Tuesday","Sijbu 1"));
        mRestrictedHoliday.add(new HolidayData("Charak Puja/Thanging Ching Kaba","14 April 2021","Wednesday","Sijbu 2"));
        mRestrictedHoliday.add(new HolidayData("Silhenba/Bihag Bihu","15 April 2021","Thursday","Sijbu 3"));
        mRestrictedHoliday.add(new HolidayData("World Haemophilia Day","17 April 2021","SAturday","Sijbu 5"));
        mRestrictedHoliday.add(new HolidayData("World Heritage Day","18 April 2021","Sunday","Sijbu 6"));
        mRestrictedHoliday.add(new HolidayData("Kongba Leithong Fatpa","19 April 2021","Monday","Sijbu 7"));
        mRestrictedHoliday.add(new HolidayData("Ram Navami","21 April 2021","Wednesday","Sijbu 9"));
        mRestrictedHoliday.add(new HolidayData("Khongjom Day","23 April 2021","Friday","Sijbu 11"));
        mRestrictedHoliday.add(new HolidayData("Mahabir Jayanti","25 April 2021","Sunday","Sijbu 13"));
        mRestrictedHoliday.add(new HolidayData("Basanta Ras/Homage to Ibudhou Koubru","27 April 2021","Tuesday","Sijbu 15"));
        // Index 48, the first May row, after fifteen April rows.
        mRestrictedHoliday.add(new HolidayData("Sinmeegi Numit","1 May 2021","Saturday","Sijbu 20"));
        mRestrictedHoliday.add(new HolidayData("International Red Cross Day","8 May 2021","Saturday","Sijbu 27"));
        mRestrictedHoliday.add(new HolidayData("Mlemgi Eemagi Numit","9 May 2021","Sunday","Sijbu 28"));
        mRestrictedHoliday.add(new HolidayData("World Nurse's Day","12 May 2021","Wednesday","kaeln 1"));
        mRestrictedHoliday.add(new HolidayData("Eid-ul-Fitar","13 May 2021","Thursday","kaeln 2"));
        mRestrictedHoliday.add(new HolidayData("Akshar Tritiya/kalen Tritiya","15 May 2021","Saturday","kaeln 3"));
        mRestrictedHoliday.add(new HolidayData("World Telecommunication Day ","17 May 2021","Monday","kaeln 5"));
        mRestrictedHoliday.add(new HolidayData("Sita Navaami","21 May 2021","Friday","kaeln 9"));

        mRestrictedHoliday.add(new HolidayData("Shri Shri Nri Singh Brata","25 May 2021","Tuesday","kaeln 14"));
        mRestrictedHoliday.add(new HolidayData("Pakhangba Chenghouba","26 May 2021","Wednesday","kaeln 15"));
        mRestrictedHoliday.add(new HolidayData("Budha Purnima","26 May 2021","Wednesday","kaeln 15"));

        mRestrictedHoliday.add(new HolidayData("Anti Tobacco Day - 1989","31 May 2021","Monday","kaeln 21"));
        // Index 60, the first June row; May holds twelve rows, 48 to 59.
        mRestrictedHoliday.add(new HolidayData("Ganga Pooja","1 June 2021","Tuesday","kaeln 22"));
        mRestrictedHoliday.add(new HolidayData("World Environment Day","5 June 2021","Saturday","kaeln 26"));
        mRestrictedHoliday.add(new HolidayData("Great Uprising Day","18 June 2021","Friday","inga 8"));
        mRestrictedHoliday.add(new HolidayData("Surja Grahan","21 June 2021","Monday","inga 11"));
        mRestrictedHoliday.add(new HolidayData("Rath Yatra - Kang","23 June 2021","Wednesday","inga 13,14"));
        mRestrictedHoliday.add(new HolidayData("Laininghal Fulo Nonggaba","27 June 2021","Sunday","inga 18"));
        mRestrictedHoliday.add(new HolidayData("Kanglen","30 June 2021","Wednesday","inga 21"));
        // Index 67, the first July row, after seven June rows.
        mRestrictedHoliday.add(new HolidayData("Doctor's day (India)","1 July 2021","Thursday","inga 22"));
        mRestrictedHoliday.add(new HolidayData("World Population Day","11 July 2021","Sunday","ingen 1"));
        mRestrictedHoliday.add(new HolidayData("Kang Chingba - Rathajatra","12 July 2021","Monday","ingen 2"));
        mRestrictedHoliday.add(new HolidayData("Death of Naoriya Fulo","16 July 2021","Friday","ingen 6,7"));
        mRestrictedHoliday.add(new HolidayData("Lakhsmi Keithel Kaba","18 July 2021","Sunday","ingen 9"));
        mRestrictedHoliday.add(new HolidayData("Kanglen","19 July 2021","Monday","ingen 10"));
        mRestrictedHoliday.add(new HolidayData("Eid-ul-Adha","20 July 2021","Tuesday","ingen 11"));
        mRestrictedHoliday.add(new HolidayData("Ningol Pali","21 July 2021","Wednesday","ingen 12"));
        mRestrictedHoliday.add(new HolidayData("Guru Purinima","24 July 2021","Saturday","ingen 15"));
        mRestrictedHoliday.add(new HolidayData("Homage to Ibudhou Thanging","24 July 2021","Saturday","ingen 15"));
        mRestrictedHoliday.add(new HolidayData("Naga Panchami","28 July 2021","Wednesday","ingen 20"));
        mRestrictedHoliday.add(new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)","28 July 2021","Wednesday","ingen 20"));
        // Index 79, the first August row.
        mRestrictedHoliday.add(new HolidayData("Friendship Day","1 August 2021","Sunday","ingen 23"));
        mRestrictedHoliday.add(new HolidayData("Shri Govindaji Julon Houba","11 August 2021","Wednesday","thawan 3"));
        mRestrictedHoliday.add(new HolidayData("Patriots Day","13 August 2021","Friday","thawan 5"));
        mRestrictedHoliday.add(new HolidayData("Independance Day","15 August 2021","Sunday","thawan 7"));
        mRestrictedHoliday.add(new HolidayData("Julon Houba","18 August 2021","Wednesday","thawan 11"));
        mRestrictedHoliday.add(new HolidayData("Muharram","19 August 2021","Thursday","thawan 12"));
        mRestrictedHoliday.add(new HolidayData("Meiteilongi Numit","20 August 2021","Friday","thawan 13"));
        mRestrictedHoliday.add(new HolidayData("Julon Loiba","22 August 2021","Sunday","thawan 15"));
        mRestrictedHoliday.add(new HolidayData("Naga Panchami","27 August 2021","Friday","thawan 20"));
        mRestrictedHoliday.add(new HolidayData("Nandutsab","31 August 2021","Tuesday","thawan 24"));
        // Index 89, the first September row.
        mRestrictedHoliday.add(new HolidayData("Ojashingi Numit","5 September 2021","Saturday","thawan 27"));
        mRestrictedHoliday.add(new HolidayData("Radha Januaryma","14 September 2021","Tuesday","lazbn 8"));
        mRestrictedHoliday.add(new HolidayData("Engineers day India","15 September 2021","Wednesday","lazbn 9"));
        mRestrictedHoliday.add(new HolidayData("Heikhru Hidongba/Bishwakarma Pooja/Pishatao Iratpa","17 September 2021","Friday","lazbn 11"));
        mRestrictedHoliday.add(new HolidayData("Bamon Januaryma Brata","18 September 2021","Saturday","lazbn 12"));
        mRestrictedHoliday.add(new HolidayData("Langban Apokpa Khurumba","21 September 2021","Tuesday","lazbn 15"));
        mRestrictedHoliday.add(new HolidayData("Tarpan Houba","22 September 2021","Wednesday","lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Death of Lamyanba Hijam Irabot - 1951","26 September 2021","Sunday","lazbn 20"));
        mRestrictedHoliday.add(new HolidayData("Birth of Lamyanba Hijam Irabot - 1896","30 September 2021","Thursday","lazbn 24"));
        // Index 98, the first October row.
        mRestrictedHoliday.add(new HolidayData("Gandhi Jayanti","2 October 2021","Friday","lazbn 25"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Ojhagi Numit","5 October 2021","Tuesday","lazbn 29"));
        mRestrictedHoliday.add(new HolidayData("Tarpan Loiba","6 October 2021","Wednesday","lazbn 30"));
        mRestrictedHoliday.add(new HolidayData("Mera Chaourel Houba","7 October 2021","Thursday","Emra 1"));
        mRestrictedHoliday.add(new HolidayData("Indian Airforce day","8 October 2021","Friday","Emra 2"));
        mRestrictedHoliday.add(new HolidayData("Death of Rajshri Bagyachandra","9 October 2021","Saturday","Emra 3,4"));
        mRestrictedHoliday.add(new HolidayData("Indian Post Office day","10 October 2021","Sunday","Emra 5"));
        mRestrictedHoliday.add(new HolidayData("Duragana Heikhagok Makhongda pothaba","11 October 2021","Monday","Emra 6"));
        mRestrictedHoliday.add(new HolidayData("Panthoibi Iratpa","12 October 2021","Tuesday","Emra 7"));
        mRestrictedHoliday.add(new HolidayData("Durag Pooja","12 October 2021","Tuesday","Emra 7"));
        mRestrictedHoliday.add(new HolidayData("Hiyangthang Bor","13 October 2021","Wednesday","Emra 8"));
        mRestrictedHoliday.add(new HolidayData("World Standards Day","14 October 2021","Thursday","Emra 9"));
        mRestrictedHoliday.add(new HolidayData("Kwak Tanba","15 October 2021","Friday","Emra 10"));
        mRestrictedHoliday.add(new HolidayData("Mera Hao Chongba/Mera Wayungba","20 October 2021","Wednesday","Emra 15"));
        mRestrictedHoliday.add(new HolidayData("Puya Meithaba","22 October 2021","Friday","Emra 17"));
        mRestrictedHoliday.add(new HolidayData("United Nations Day","24 October 2021","Sunday","Emra 19"));
        mRestrictedHoliday.add(new HolidayData("Radhakunda Snan","29 October 2021","Friday","Emra 23"));
        // Index 115, the first November row, after seventeen October rows.
        mRestrictedHoliday.add(new HolidayData("unkown","1 November 2021","Monday","Emra 26"));
        mRestrictedHoliday.add(new HolidayData("Deepawali","4 November 2021","Thursday","Emra 29,30"));
        mRestrictedHoliday.add(new HolidayData("Govardhan puja","5 November 2021","Friday","Heeyangei 1"));
        mRestrictedHoliday.add(new HolidayData("Ningol Chakouba","6 November 2021","Saturday","Heeyangei 2"));
        mRestrictedHoliday.add(new HolidayData("Chhat puja","10 November 2021","Wednesday","Heeyangei 6"));
        mRestrictedHoliday.add(new HolidayData("Angangi Numit","14 November 2021","Sunday","Heeyangei 10"));
        mRestrictedHoliday.add(new HolidayData("Hari Uthan","16 November 2021","Tuesday","Heeyangei 12"));
        mRestrictedHoliday.add(new HolidayData("Mera Waphukpa","19 November 2021","Friday","Heeyangei 15"));
        mRestrictedHoliday.add(new HolidayData("Sangai Festival","21 November 2021","Sunday","Hiyangei 17"));
        mRestrictedHoliday.add(new HolidayData("Mera Waphukpa","30 November 2021","Tuesday","Heeyangei 26"));
        // Index 125, the first December row; December runs to index 137, the last of 138 rows.
        mRestrictedHoliday.add(new HolidayData("World Aids Day","1 December 2021","Wednesday","Heeyangei 27"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Sanaroishingi Numit","3 December 2021","Friday","Heeyangei 29"));
        mRestrictedHoliday.add(new HolidayData("Navy Day","4 December 2021","Saturday","Heeyangei 30"));
        mRestrictedHoliday.add(new HolidayData("Human Rights Day","10 December 2021","Friday","Epah~nu 7"));
        mRestrictedHoliday.add(new HolidayData("Nupi Lal Numit","12 December 2021","Sunday","Epah~nu 9"));
        mRestrictedHoliday.add(new HolidayData("Energy Conservation Day","14 December 2021","Tuesday","Epah~nu 11"));
        mRestrictedHoliday.add(new HolidayData("Shri Raseswari Pala","15 December 2021","Wednesday","Epah~nu 12"));
        mRestrictedHoliday.add(new HolidayData("National Mathematics Day","22 December 2021","Wednesday","Epah~nu 18"));
        mRestrictedHoliday.add(new HolidayData("Loumishingi Numit","23 December 2021","Thursday","Epah~nu 19"));
        mRestrictedHoliday.add(new HolidayData("Christmas Eve","24 December 2021","Friday","Epah~nu 20"));
        mRestrictedHoliday.add(new HolidayData("Christmas","25 December 2021","Saturday","Epah~nu 21"));
        mRestrictedHoliday.add(new HolidayData("Post Christmas","26 December 2021","Sunday","Epah~nu 22"));
        mRestrictedHoliday.add(new HolidayData("Tikendrajit Birthday","29 December 2021","Wednesday","Epah~nu 25"));
    }

    /**
     * Because allEventsYears was built with mRestrictedHoliday, the rows it adds land in the list
     * that populateData(3) reads next.
     */
    public void initializeRestrictedHolidays2022() {
        // The 2022 list appends, so the previous year is cleared here
        mRestrictedHoliday.clear();
        allEventsYears.initializeRestrictedHolidays2022();
    }

    public void initializeRestrictedHolidays2023() {
        // Delegates with no clear() of its own; the list then holds whatever
        // allEventsYears.initializeRestrictedHolidays2023 leaves in it, and populateData(4) reads
        // that.
        allEventsYears.initializeRestrictedHolidays2023();
    }

    public void initializeRestrictedHolidays2025() {
        // Delegates in the same way, without a clear() here; populateData(6) reads the list as
        // allEventsYears leaves it.
        allEventsYears.initializeRestrictedHolidays2025();
    }

    /**
     * Fills the list with 133 rows for 2024. Within a month the rows follow insertion order rather
     * than date, and some date texts are ranges such as "14 - 16 April 2024"; since headers count
     * positions and this fragment does not parse dates, both display as given.
     */
    public void initializeRestrictedHolidays2024() {
        // Cleared first so the 2024 rows start at index 0, where the January header sits.
        mRestrictedHoliday.clear();
        mRestrictedHoliday.add(new HolidayData("New Years Day", "1 January 2024", "Monday", "Epah~nu 17"));
        mRestrictedHoliday.add(new HolidayData("Gambhir Singh Nongdaba", "9 January 2024", "Tuesday", "Epah~nu 26"));
        mRestrictedHoliday.add(new HolidayData("National Youth Day", "12 January 2024", "Friday", "Epah~nu 29"));
        mRestrictedHoliday.add(new HolidayData("Lohri", "13 January 2024", "Saturday", "Epah~nu 29"));
        mRestrictedHoliday.add(new HolidayData("Makar Sangkranti", "15 January 2024", "Monday", "wakicz 1"));
        mRestrictedHoliday.add(new HolidayData("Army Day", "15 January 2024", "Monday", "wakicz 2"));
        mRestrictedHoliday.add(new HolidayData("State Hood Day", "21 January 2024", "Sunday", "wakicz 8"));
        mRestrictedHoliday.add(new HolidayData("Emoinu Eratpa ", "22 January 2024", "Monday", "wakicz 12"));
        mRestrictedHoliday.add(new HolidayData("Gan-Ngai", "23 January 2024", "Tuesday", "wakicz 13"));
        mRestrictedHoliday.add(new HolidayData("Birth of Kabi Choaba", "23 January 2024", "Tuesday", "wakicz 10"));
        mRestrictedHoliday.add(new HolidayData("Birth of Netaji", "23 January 2024", "Tuesday", "wakicz 10"));
        mRestrictedHoliday.add(new HolidayData("Maga Snan", "25 January 2024", "Thursday", "wakicz 15"));
        mRestrictedHoliday.add(new HolidayData("National Tourism day", "25 January 2024", "Thursday", "wakicz 12"));
        mRestrictedHoliday.add(new HolidayData("Birth of Rani Gaidinliu", "26 January 2024", "Friday", "wakicz 13"));
        mRestrictedHoliday.add(new HolidayData("Republic day of India", "26 January 2024", "Friday", "wakicz 13"));
        mRestrictedHoliday.add(new HolidayData("Death of Mahatama Gandhi", "30 January 2024", "Tuesday", "wakicz 17"));
        // Index 16, the first February row, after sixteen January rows.
        mRestrictedHoliday.add(new HolidayData("Death of Lamabam Kamal - 1935", "6 February 2024", "Tuesday", "wakicz 24"));
        mRestrictedHoliday.add(new HolidayData("Valentine Day", "14 February 2024", "Wednesday", "fah~ern 3"));
        mRestrictedHoliday.add(new HolidayData("Saraswati puja/ Vasant Panchami", "14 February 2024", "Wednesday", "fah~ern 5"));
        mRestrictedHoliday.add(new HolidayData("Lui-Ngai-Ni", "15 February 2024", "Thursday", "fah~ern 4"));
        mRestrictedHoliday.add(new HolidayData("Death Anniversary Rani Gaidinglui", "17 February 2024", "Saturday", "fah~ern 6"));
        mRestrictedHoliday.add(new HolidayData("Birth of Sivaji", "19 February 2024", "Monday", "fah~ern 7"));
        mRestrictedHoliday.add(new HolidayData("Players Day Manipur", "25 February 2024", "Sunday", "fah~ern 13"));
        mRestrictedHoliday.add(new HolidayData("National Science Day", "28 February 2024", "Wednesday", "fah~ern 16"));
        // Index 24, the first March row.
        mRestrictedHoliday.add(new HolidayData("Birth of Dr.Lamabam Kamal", "7 March 2024", "Thursday", "fah~ern 24"));
        mRestrictedHoliday.add(new HolidayData("World Womens Day", "8 March 2024", "Friday", "fah~ern 25"));
        mRestrictedHoliday.add(new HolidayData("Shivaratri", "9 March 2024", "Saturday", "fah~ern 29"));
        mRestrictedHoliday.add(new HolidayData("Birth of Ram Krishna Paramhans", "15 March 2024", "Friday", "lmta 2"));
        mRestrictedHoliday.add(new HolidayData("Saroi khangba Houba", "16 March 2024", "Saturday", "lmta 7"));
        mRestrictedHoliday.add(new HolidayData("Saroi khangba Loiba", "23 March 2024", "Saturday", "lmta 7"));
        mRestrictedHoliday.add(new HolidayData("World Metiorogical Day/World water day", "23 March 2024", "Saturday", "lmta 9"));
        mRestrictedHoliday.add(new HolidayData("Yaoshang Doljatra", "25 March 2024", "Monday", "lmta 25"));
        mRestrictedHoliday.add(new HolidayData("Yaoshang second day", "26 March 2024", "Tuesday", "lmta 25"));
        mRestrictedHoliday.add(new HolidayData("Good Friday", "29 March 2024", "Friday", "lmta 20"));
        mRestrictedHoliday.add(new HolidayData("Yaoshang Halankar", "30 March 2024", "Tuesday", "lmta 9"));
        mRestrictedHoliday.add(new HolidayData("Easter Sunday", "31 March 2024", "Sunday", "lmta 23"));
        // Index 36, the first April row.
        mRestrictedHoliday.add(new HolidayData("World Heath Day", "7 April 2024", "Sunday", "lmta 26"));
        mRestrictedHoliday.add(new HolidayData("Chingoi Baruni", "7 April 2024", "Sunday", "lmta 28"));
        mRestrictedHoliday.add(new HolidayData("Death of Maharaja Nar Singh - 1850", "11 April 2024", "Thursday", "lmta 29"));
        // Index 39: dated before the row above it but still inside April's section, which spans 36
        // to 49.
        mRestrictedHoliday.add(new HolidayData("Cheiraoba/ Vaisakh", "9 April 2024", "Tueday", "Sijbu 1"));
        mRestrictedHoliday.add(new HolidayData("Eid-ul-Fitarm (Idul Fitr)", "11 April 2024", "Thursday", "kaeln 2"));
        mRestrictedHoliday.add(new HolidayData("Cheiraoba (Gouriya)", "13 April 2024", "Saturday", "Sijbu 2"));
        mRestrictedHoliday.add(new HolidayData("Kongba Leithong Phatpa", "15 April 2024", "Monday", "lmta 9"));
        mRestrictedHoliday.add(new HolidayData("Bihag Bihu", "14 - 16 April 2024", "Sunday", "Sijbu 1"));
        mRestrictedHoliday.add(new HolidayData("World Haemophilia Day", "17 April 2024", "Wednesday", "Sijbu 5"));
        mRestrictedHoliday.add(new HolidayData("Ram Navami", "17 April 2024", "Wednesday", "Sijbu 9"));
        mRestrictedHoliday.add(new HolidayData("World Heritage Day", "18 April 2024", "Thursday", "Sijbu 6"));
        mRestrictedHoliday.add(new HolidayData("Mahabir Jayanti", "21 April 2024", "Sunday", "Sijbu 13"));
        mRestrictedHoliday.add(new HolidayData("Hanuman Jayanti", "23 April 2024", "Tueday", "Sijbu 15"));
        mRestrictedHoliday.add(new HolidayData("Khongjom Day", "23 April 2024", "Tuesday", "Sijbu 11"));
        // Index 50, the first May row, after fourteen April rows.
        mRestrictedHoliday.add(new HolidayData("Sinmeegi Numit / Labour's Day", "1 May 2024", "Wednesday", "Sijbu 20"));
        mRestrictedHoliday.add(new HolidayData("Brother's Day", "2 May 2024", "Thursday", "Sijbu 20"));
        mRestrictedHoliday.add(new HolidayData("Budha Purnima", "5 May 2024", "Sunday", "kaeln 15"));
        mRestrictedHoliday.add(new HolidayData("International Red Cross Day", "8 May 2024", "Wednesday", "Sijbu 27"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Eemagi Numit/ World mothers day", "9 May 2024", "Thursday", "Sijbu 28"));
        mRestrictedHoliday.add(new HolidayData("Akshaya Tritiya/kalen Tritiya", "10 May 2024", "Friday", "kaeln 3"));
        mRestrictedHoliday.add(new HolidayData("World Nurse's Day", "12 May 2024", "Sunday", "kaeln 1"));
        mRestrictedHoliday.add(new HolidayData("Sita Navaami", "17 May 2024", "Friday", "kaeln 9"));
        mRestrictedHoliday.add(new HolidayData("World Telecommunication Day ", "17 May 2024", "Friday", "kaeln 5"));
        mRestrictedHoliday.add(new HolidayData("Anti Tobacco Day - 1989", "31 May 2024", "Friday", "kaeln 21"));
        // Index 60, the first June row.
        mRestrictedHoliday.add(new HolidayData("World Environment Day", "5 June 2024", "Wednesday", "kaeln 26"));
        mRestrictedHoliday.add(new HolidayData("Ganga Pooja", "16 June 2024", "Sunday", "kaeln 22"));
        mRestrictedHoliday.add(new HolidayData("Eid-ul-Adha", "17 June 2024", "Monday", "ingen 11"));
        mRestrictedHoliday.add(new HolidayData("Great Uprising Day", "18 June 2024", "Tuesday", "inga 8"));
        mRestrictedHoliday.add(new HolidayData("Father's Day", "20 June 2024", "Thursday", "inga 11"));
        // Index 65, the first July row, after five June rows.
        mRestrictedHoliday.add(new HolidayData("Doctor's day (India)", "1 July 2024", "Monday", "inga 22"));
        mRestrictedHoliday.add(new HolidayData("Rath Yatra - Kang", "8 July 2024", "Monday", "inga 13,14"));
        mRestrictedHoliday.add(new HolidayData("World Population Day", "11 July 2024", "Thursday", "ingen 1"));
        mRestrictedHoliday.add(new HolidayData("Death of Naoriya Fulo", "12 July 2024", "Friday", "ingen 6,7"));
        mRestrictedHoliday.add(new HolidayData("Kanglen", "16 July 2024", "Tuesday", "inga 21"));
        mRestrictedHoliday.add(new HolidayData("Muharram", "17 July 2024", "Wednesday", "thawan 12"));
        mRestrictedHoliday.add(new HolidayData("Hari Sayan", "18 July 2024", "Thursday", "inga 11"));
        mRestrictedHoliday.add(new HolidayData("Guru Purinima", "21 July 2024", "Sunday", "ingen 15"));
        mRestrictedHoliday.add(new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)", "28 July 2024", "Sunday", "ingen 20"));
        // Index 74, the first August row.
        mRestrictedHoliday.add(new HolidayData("Friendship Day", "4 August 2024", "Sunday", "ingen 23"));
        mRestrictedHoliday.add(new HolidayData("Sister's Day", "4 August 2024", "Sunday", "ingen 23"));
        mRestrictedHoliday.add(new HolidayData("Naga Panchami", "9 August 2024", "Friday", "ingen 20"));
        mRestrictedHoliday.add(new HolidayData("Patriots Day", "13 August 2024", "Tuesday", "thawan 5"));
        mRestrictedHoliday.add(new HolidayData("Independance Day", "15 August 2024", "Thursday", "thawan 7"));
        mRestrictedHoliday.add(new HolidayData("Julon Houba", "16 August 2024", "Friday", "thawan 11"));
        mRestrictedHoliday.add(new HolidayData("Raksha Bandhan", "19 August 2024", "Wednesday", "thawan 15"));
        mRestrictedHoliday.add(new HolidayData("Julon Loiba", "19 August 2024", "Monday", "thawan 15"));
        mRestrictedHoliday.add(new HolidayData("Meiteilongi Numit", "20 August 2024", "Tuesday", "thawan 13"));
        mRestrictedHoliday.add(new HolidayData("Janmasthami", "26 August 2024", "Monday", "thawan 13"));
        // Index 84, the first September row; the next row's range text is still one row.
        mRestrictedHoliday.add(new HolidayData("Ojashingi Numit", "5 September 2024", "Thursday", "thawan 27"));
        mRestrictedHoliday.add(new HolidayData("Onam ", "5 to 7 September 2024", "Thursday", "thawan 13"));
        mRestrictedHoliday.add(new HolidayData("Ganesh Chaturthi", "7 September 2024", "Saturday", "thawan 13"));
        mRestrictedHoliday.add(new HolidayData("Nandutsab", "8 September 2024", "Sunday", "thawan 24"));
        mRestrictedHoliday.add(new HolidayData("Akheri Chahar Shumba", "11 September 2024", "Wednesday", "lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Radha Januaryma / Radhasthami", "11 September 2024", "Wednesday", "lazbn 8"));
        mRestrictedHoliday.add(new HolidayData("Heikru Hidongba", "14 September 2024", "Saturday", "lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Milad-un-Nabi", "15 September 2024", "Sunday", "lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Engineers day India", "15 September 2024", "Sunday", "lazbn 9"));
        mRestrictedHoliday.add(new HolidayData("Vishwakarma Pooja/Pishatao Iratpa", "16 September 2024", "Monday", "lazbn 11"));
        mRestrictedHoliday.add(new HolidayData("Tarpan Houba", "18 September 2024", "Wednesday", "lazbn 16"));
        mRestrictedHoliday.add(new HolidayData("Birth of Lamyanba Hijam Irabot - 1896", "30 September 2024", "Monday", "lazbn 24"));
        // Index 96, the first October row.
        mRestrictedHoliday.add(new HolidayData("Gandhi Jayanti", "2 October 2024", "Wednesday", "lazbn 25"));
        mRestrictedHoliday.add(new HolidayData("Tarpon Loiba ", "2 October 2024", "Wednesday", "lazbn 25"));
        mRestrictedHoliday.add(new HolidayData("Mera Chaourel Houba", "3 October 2024", "Thursday", "Emra 1"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Ojhagi Numit / World Teachers day", "5 October 2024", "Saturday", "lazbn 29"));
        mRestrictedHoliday.add(new HolidayData("Indian Airforce day", "8 October 2024", "Tuesday", "Emra 2"));
        mRestrictedHoliday.add(new HolidayData("Death of Rajshri Bagyachandra", "9 October 2024", "Wednesday", "Emra 3,4"));
        mRestrictedHoliday.add(new HolidayData("Indian Post Office day", "10 October 2024", "Friday", "Emra 5"));
        mRestrictedHoliday.add(new HolidayData("Durga Pooja", "10 October 2024", "Thursday", "Emra 10"));
        mRestrictedHoliday.add(new HolidayData("Panthoibi Iratpa", "10 October 2024", "Thursday", "Emra 10"));
        mRestrictedHoliday.add(new HolidayData("Hiyangthang Khurumba", "11 October 2024", "Friday", "Emra 8"));
        mRestrictedHoliday.add(new HolidayData("Kwak Jatra ", "13 October 2024", "Sunday", "Emra 10"));
        mRestrictedHoliday.add(new HolidayData("World Standards Day", "14 October 2024", "Monday", "Emra 9"));
        mRestrictedHoliday.add(new HolidayData("Mera Wayungba", "17 October 2024", "Thursday", "Emra 10"));
        mRestrictedHoliday.add(new HolidayData("Puya Meithaba", "19 October 2024", "Saturday", "Emra 17"));
        mRestrictedHoliday.add(new HolidayData("United Nations Day", "24 October 2024", "Thursday", "Emra 19"));
        mRestrictedHoliday.add(new HolidayData("Dhanteras", "29 October 2024", "Tuesday", "Emra 26"));
        mRestrictedHoliday.add(new HolidayData("Chaga Ngee ", "30 October 2024", "Wednesday", "Emra 10"));
        // Index 113, the first November row, after seventeen October rows.
        mRestrictedHoliday.add(new HolidayData("Unknown", "1 November 2024", "Friday", "Emra 26"));
        mRestrictedHoliday.add(new HolidayData("Deepawali / Diwali", "1 November 2024", "Friday", "Emra 29,30"));
        mRestrictedHoliday.add(new HolidayData("Govardhan puja", "2 Novmeber 2024", "Saturday", "Heeyangei 1"));
        mRestrictedHoliday.add(new HolidayData("Bhai Dooj", "3 Novmeber 2024", "Sunday", "Heeyangei 2"));
        mRestrictedHoliday.add(new HolidayData("Ningol Chakouba", "3 November 2024", "Sunday", "Heeyangei 2"));
        mRestrictedHoliday.add(new HolidayData("Hari Uthan", "13 November 2024", "Wednesday", "Heeyangei 12"));
        mRestrictedHoliday.add(new HolidayData("Angangi Numit / Children's Day", "14 November 2024", "Thursday", "Heeyangei 10"));
        mRestrictedHoliday.add(new HolidayData("Mera Waphukpa", "15 November 2024", "Friday", "Heeyangei 15"));
        mRestrictedHoliday.add(new HolidayData("Guru Nanak Jayanti", "15 November 2024", "Friday", "Heeyangei 15"));
        // Index 122, the first December row; December runs to index 132, the last of 133 rows.
        mRestrictedHoliday.add(new HolidayData("World Aids Day", "1 December 2024", "Sunday", "Heeyangei 27"));
        mRestrictedHoliday.add(new HolidayData("Malemgi Sanaroishingi Numit / World sports day", "3 December 2024", "Tuesday", "Heeyangei 29"));
        mRestrictedHoliday.add(new HolidayData("Navy Day", "4 December 2024", "Wednesday", "Heeyangei 30"));
        mRestrictedHoliday.add(new HolidayData("Human Rights Day", "10 December 2024", "Tuesday", "Epah~nu 7"));
        mRestrictedHoliday.add(new HolidayData("Nupi Lal Numit", "12 December 2024", "Thursday", "Epah~nu 9"));
        mRestrictedHoliday.add(new HolidayData("Energy Conservation Day", "14 December 2024", "Saturday", "Epah~nu 11"));
        mRestrictedHoliday.add(new HolidayData("National Mathematics Day", "22 December 2024", "Sunday", "Epah~nu 18"));
        mRestrictedHoliday.add(new HolidayData("Loumishingi Numit/Farmers day", "23 December 2024", "Monday", "Epah~nu 19"));
        mRestrictedHoliday.add(new HolidayData("Christmas Eve", "24 December 2024", "Tuesday", "Epah~nu 20"));
        mRestrictedHoliday.add(new HolidayData("Christmas", "25 December 2024", "Wednesday", "Epah~nu 21"));
        mRestrictedHoliday.add(new HolidayData("Post Christmas", "26 December 2024", "Thursday", "Epah~nu 22"));
    }

    /**
     * Fills the list with 143 rows for 2026, each added in its own call. The header positions
     * count these rows in order, so the sixteen January rows put February at 16.
     */
    public void initializeRestrictedHolidays2026() {
        //Clear the previous data if any
        mRestrictedHoliday.clear();

        //Adding data to the array list item one by one

        mRestrictedHoliday.add(
            new HolidayData("New Years Day","1 January 2026","Thursday","wakicz 13")
        );

        // Index 1; the New Year row before it is index 0.
        mRestrictedHoliday.add(
            new HolidayData("Gan-Ngai","1 January 2026","Thursday","wakicz 13")
        );

        mRestrictedHoliday.add(
            new HolidayData("Gambhir Singh Nongdaba","9 January 2026","Friday","wakicz 21")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Youth Day","12 January 2026","Monday","wakicz 24")
        );

        mRestrictedHoliday.add(
            new HolidayData("Swami Veivekananda Birth","12 January 2026","Monday","wakicz 24")
        );

        mRestrictedHoliday.add(
            new HolidayData("Lohri","13 January 2026","Tuesday","wakicz 25")
        );

        mRestrictedHoliday.add(
            new HolidayData("Makar Sangkranti","14 January 2026","Wednesday","wakicz 26")
        );

        mRestrictedHoliday.add(
            new HolidayData("Army Day","15 January 2026","Thursday","wakicz 27")
        );

        mRestrictedHoliday.add(
            new HolidayData("Maga Snan","18 January 2026","Sunday","wakicz 30")
        );

        mRestrictedHoliday.add(
            new HolidayData("State Hood Day","21 January 2026","Wednesday","fah~ern 3")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Netaji", "23 January 2026", "Friday", "fah~ern 5")
        );

        mRestrictedHoliday.add(
            new HolidayData("Saraswati puja", "23 January 2026", "Friday", "fah~ern 5")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Tourism day", "25 January 2026","Sunday", "fah~ern 7")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Rani Gaidinliu", "26 January 2026", "Monday", "fah~ern 8")
        );

        mRestrictedHoliday.add(
            new HolidayData("Republic day of India", "26 January 2026", "Monday", "fah~ern 8")
        );

        mRestrictedHoliday.add(
            new HolidayData("Death of Mahatama Gandhi", "30 January 2026", "Friday", "fah~ern 12")
        );

        // Index 16, the first February row.
        mRestrictedHoliday.add(
            new HolidayData("Death of Lamabam Kamal - 1935", "6 February 2026", "Friday", "fah~ern 20")
        );

        mRestrictedHoliday.add(
            new HolidayData("Valentine Day", "14 February 2026", "Saturday", "fah~ern 27")
        );

        mRestrictedHoliday.add(
            new HolidayData("Lui-Ngai-Ni", "15 February 2026", "Sunday", "fah~ern 28")
        );

        mRestrictedHoliday.add(
            new HolidayData("Shivaratri", "16 February 2026", "Monday", "fah~ern 29")
        );

        mRestrictedHoliday.add(
            new HolidayData("Death Anniversary Rani Gaidinglui", "17 February 2026", "Tuesday", "fah~ern 30")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Sivaji", "19 February 2026", "Thursday", "lmta 2")
        );

        // Index 22; its range text still counts as a single February row.
        mRestrictedHoliday.add(
            new HolidayData("Ramjaan Houba", "17 - 19 February 2026", "Thursday", "fah~ern 30")
        );

        mRestrictedHoliday.add(
            new HolidayData("Saroi khangba Houba", "21 February 2026", "Saturday", "lmta 4")
        );

        mRestrictedHoliday.add(
            new HolidayData("Players Day Manipur", "25 February 2026", "Wednesday", "lmta 9")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Science Day", "28 February 2026", "Saturday", "lmta 12")
        );

        // Index 26, the first March row, after ten February rows.
        mRestrictedHoliday.add(
            new HolidayData("Yaoshang Doljatra", "3 March 2026", "Tuesday", "lmta 15")
        );

        mRestrictedHoliday.add(
            new HolidayData("Yaoshang Pichgari", "4 March 2026", "Wednesday", "lmta 16")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Dr.Lamabam Kamal", "7 March 2026", "Saturday", "lmta 19")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Womens Day", "8 March 2026", "Sunday", "no data")
        );

        mRestrictedHoliday.add(
            new HolidayData("Yaoshang Halankar", "8 March 2026", "Wednesday", "lmta 20")
        );

        mRestrictedHoliday.add(
            new HolidayData("Chingoi Baruni", "17 March 2026", "Tuesday", "lmta 28")
        );

        mRestrictedHoliday.add(
            new HolidayData("Meitei Cheiraoba", "19 March 2026", "Thursday", "lmta30/Sijbu 1")
        );

        mRestrictedHoliday.add(
            new HolidayData("Eid-ul-Fitarm (Idul Fitr)", "21 March 2026", "Saturday", "Sijbu 3")
        );

        mRestrictedHoliday.add(
            new HolidayData("Thangjing Kaba", "22 March 2026", "Sunday", "Sijbu 4")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Metiorogical Day/World water day", "23 March 2026", "Monday", "lmta 9")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kongba Leithong Phatpa", "25 March 2026", "Wednesday", "Sijbu 7")
        );

        // Index 37, the first April row, after eleven March rows.
        mRestrictedHoliday.add(
            new HolidayData("Khuman Pokpa Khuramba", "2 April 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Basanta Raas", "2 April 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Good Friday", "3 April 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Easter Saturday", "4 April 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Easter Sunday", "5 April 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Health Day", "8 April 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Death of Maharaja Nar Singh - 1850", "11 April 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Heibokta singshatpa", "13 April 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Gouriya Cheiraoba", "14 April 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Herosima Day", "17 April 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Heritage Day", "18 April 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Meitei Yening hunba Numit", "20 April 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Khongjom Day", "23 April 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Narshing Pokpa", "30 April 2026", "Thursday", "")
        );

        // Index 51, the first May row, after fourteen April rows.
        mRestrictedHoliday.add(
            new HolidayData("Sinmeegi Numit / Labour's Day", "1 May 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Brother's Day", "2 May 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Press Freedom Day", "3 May 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("International Red Cross Day", "8 May 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Malemgi Eemagi Numit/ World mothers day", "10 May 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Technology Day", "11 May 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Nurse's Day", "12 May 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Inga Ahanba Malmas Houba", "17 May 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kangleipak Calendar Board Day", "20 May 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Pukhrambam Kajao Leikhidaba", "23 May 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Eid-ul-Adha", "27 May 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Charairongba Pokpa", "30 May 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Anti Tobacco Day", "31 May 2026", "Sunday", "")
        );

        // Index 64, the first June row, after thirteen May rows.
        mRestrictedHoliday.add(
            new HolidayData("World Environment Day", "5 June 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Eye Donation Day", "10 June 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Inga Ahanba (Malmas) Loire", "15 June 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Great June Uprising Day", "18 June 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Father's Day", "21 June 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Muharram", "26 June 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Sanamahi Cheng Hongba", "30 June 2026", "Tuesday", "")
        );

        // Index 71, the first July row, after seven June rows.
        mRestrictedHoliday.add(
            new HolidayData("Doctor's day (India)", "1 July 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Akom Lup Day", "2 July 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kang Chingba", "16 July 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Death of Naoriya Fulo", "19 July 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kanglen", "24 July 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Harisayan, Ningol Palli", "26 July 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Mahakabi Hijam Anganghal (1892)", "28 July 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Guru Purinima", "29 July 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Global Friensdhip day", "30 July 2026", "Thursday", "")
        );

        // Index 80, the first August row.
        mRestrictedHoliday.add(
            new HolidayData("Friendship Day", "2 August 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Sister's Day", "2 August 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hirosima Day", "6 August 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kanglapao Day", "11 August 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Patriots Day", "13 August 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Manipur Ningtamba Numit", "14 August 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Independance Day", "15 August 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Jhulon Houba", "15 August 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Meiteilongi Numit", "20 August 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Loubuk Kumheidaba Numit", "21 August 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hawker Association Day", "25 August 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Milad Ud Nabi", "26 August 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Chacklam Khongchat", "27 August 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Raksha Bandhan", "28 August 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Jhulon Loiba", "28 August 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Haipou Jadonaong Siba", "29 August 2026", "Saturday", "")
        );

        // Index 96, the first September row, after sixteen August rows.
        mRestrictedHoliday.add(
            new HolidayData("Lainingthou Phulllo Pokpa", "3 September 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Blood Donation Day", "4 September 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Krishna Janma", "4 September 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Ojashingi Numit", "5 September 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Ningthou Kagemba Pokpa", "7 September 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Langban Chara tamba houba", "12 September 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("RIMS Foundation Day", "14 September 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("AMJU Day", "16 September 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Vishwakarma Pooja/Pishatao Iratpa", "17 September 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Heikru Hidongba", "22 September 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Langban Apokpa Khuramba", "26 September 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hindu Tarpan", "27 September 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Tourism Day", "27 September 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Birth of Lamyanba Hijam Irabot - 1896", "30 September 2026", "Wednesday", "")
        );

        // Index 110, the first October row, after fourteen September rows.
        mRestrictedHoliday.add(
            new HolidayData("Gandhi Jayanti", "2 October 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Animal Day", "4 October 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("World Teachers day", "5 October 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Langban Iratpa Loiba", "10 October 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Mera Chaorel Houba", "11 October 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Bhaigyachandra Siba", "13 October 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Manipurna India da Tinba Numit", "15 October 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Durga Pooja/ Panthoibi Iratpa", "18 October 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hiyangthang Lairembi Khuramba", "19 October 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Kwak Tanba", "21 October 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("UN Day", "24 October 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Mera Hou Chaongba, Mera Wayungba", "26 October 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Puya Mei Thaba", "27 October 2026", "Tuesday", "")
        );

        // Index 123, the first November row, after thirteen October rows.
        mRestrictedHoliday.add(
            new HolidayData("Diwali", "9 November 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Gouvardhan Pooja", "10 November 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Ningol Chakouba", "11 November 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Angangi Numit / Children's Day", "14 November 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Thang - Ta Day", "15 November 2026", "Sunday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Sanaleipak News Day", "20 November 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Hari Uthan", "21 November 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Guru Nanak Day", "24 November 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Mera Waphukpa", "24 November 2026", "Tuesday", "")
        );

        // Index 132, the first December row.
        mRestrictedHoliday.add(
            new HolidayData("World Aids Day", "1 December 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Malemgi day of special challenged", "3 December 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Navy Day", "4 December 2026", "Friday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Ningthou Khunjaoba Siba", "5 December 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Nupi Lal Numit", "12 December 2026", "Saturday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Energy Conservation Day", "14 December 2026", "Monday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("National Mathematics Day", "22 December 2026", "Tuesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Loumishingi Numit/Farmers day", "23 December 2026", "Wednesday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Christmas Eve", "24 December 2026", "Thursday", "")
        );

        mRestrictedHoliday.add(
            new HolidayData("Christmas", "25 December 2026", "Friday", "")
        );

        // Index 142, the last row; the list ends at 143 rows, and December covers indexes 132 to
        // 142.
        mRestrictedHoliday.add(
            new HolidayData("Post Christmas", "26 December 2026", "Saturday", "")
        );

    }

    /**
     * Pauses the ad before the fragment itself pauses. The null check covers premium users and any
     * case where no view was built.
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
        // The fragment resumes first, then the ad; the reverse order of onPause.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Releases the AdView before the fragment is destroyed. The field still refers to the
     * destroyed view afterwards, so nothing else here should use it once this has run.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
