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
import com.ixletro.calendar.adapter.HolidayAdapter;
import com.ixletro.calendar.data.HolidayData;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.utils.SimpleSectionedListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RestrictedHolidayFragment extends Fragment
{
	private AdView mAdView;
   private ListView holidaylist;
   private ArrayList<SimpleSectionedListAdapter.Section> sections;

	ArrayList<HolidayData> mRestrictedHoliday = new ArrayList<HolidayData>();
    /**
     * Each positions array pairs index by index with the names array after it, so both must keep
     * the same length. A position is the list index where that month's header goes, so values must
     * rise and fit inside that year's holiday list. In 2020, February at 14 means items 0 to 13
     * fall under January.
     */
    private final Integer[] mHeaderRHpositions2019 = { 0, 2, 4, 6, 9, 11, 12, 13, 17,19 };
	/**
	 * This year lists only ten months, so its positions array also has ten entries. Months without
	 * an entry get no header.
	 */
	private final String[] mHeaderRHnames2019 = { "January", "February", "March", "April", "May", "July", "August", "September", "October", "December" };
	private final Integer[] mHeaderRHpositions2020 = { 0, 14, 23, 31, 41, 49, 56, 64, 76, 83, 93, 101 };
	private final String[] mHeaderRHnames2020 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	private final Integer[] mHeaderRHpositions2021 = { 0, 15, 24, 33, 48, 60, 67, 79, 89, 98, 115, 125 };
	private final String[] mHeaderRHnames2021 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	private final Integer[] mHeaderRHpositions2022 = { 0, 16, 25, 34, 49, 60, 64, 73, 87, 96, 114, 120 };
	private final String[] mHeaderRHnames2022 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	private final Integer[] mHeaderRHpositions2023 = { 0, 17, 28, 39, 54, 63, 70, 76, 86, 99, 118, 130 };
	private final String[] mHeaderRHnames2023 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	private final Integer[] mHeaderRHpositions2024 = { 0, 16, 24, 36, 50, 60, 65, 74, 84, 96, 113, 122 };
	private final String[] mHeaderRHnames2024 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	private final Integer[] mHeaderRHpositions2025 = { 0, 16, 25, 38, 54, 65, 72, 82, 98, 111, 126, 131 };
	private final String[] mHeaderRHnames2025 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
	private final Integer[] mHeaderRHpositions2026 = { 0, 16, 26, 38, 51, 64, 71, 80, 96, 110, 123, 132 };
	private final String[] mHeaderRHnames2026 = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };

	/**
	 * The constructor fills mRestrictedHoliday before any view exists. The spinner then reloads it
	 * once a year is selected.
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
		View rootView = inflater.inflate(R.layout.holiday_restricted, container, false);
		holidaylist = (ListView) rootView.findViewById(R.id.list2);
		//get your spinner from the layout.
		Spinner restrictedHoliday = (Spinner) rootView.findViewById(R.id.spinner_holiday2);
		
		//create an array of items to be populated inside the spinner
		List<String> years = new ArrayList<String>();
		// The order of this list is the spinner position used by onItemSelected and setSelection
		// below. Adding or reordering a year means changing all three mappings together.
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
		restrictedHoliday.setAdapter(adapter);
		
		
		//Spinner onItemselected Listener section.
		restrictedHoliday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			
			// The spinner position picks both the loader and the matching header arrays. Both must
			// refer to the same year, or the headers land at the wrong rows.
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id)
			{
				
				// The holiday list is reloaded before populateData so the new HolidayAdapter wraps
				// the selected year's data.
				if(position==0)
				{
					initializeRestrictedHolidays();
					populateData(0);
				}
				else if(position==1)
				{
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
					initializeRestrictedHolidays2022();
					populateData(3);
				}
				else if(position==4)
				{
					initializeRestrictedHolidays2023();
					populateData(4);
				}
				else if(position==5)
				{
					initializeRestrictedHolidays2024();
					populateData(5);
				}
				else if(position==6)
				{
					initializeRestrictedHolidays2025();
					populateData(6);
				}
				else 
				{
					// Position 7 and any position not matched above load 2026.
					initializeRestrictedHolidays2026();
					populateData(7);
				}
				
				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) 
			{
			}
		});
		// The listener is registered above first, so the selection made here also fills the list
		// through onItemSelected.
		int year = Calendar.getInstance().get(Calendar.YEAR);
		if(year==2020)
		{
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
			// Any year not matched above, including 2019 and years after 2026, selects the last
			// entry, 2026.
			restrictedHoliday.setSelection(7);
		}
		
		// Only show ads for non-premium users
		if (PremiumStatusManager.getInstance(getContext()).shouldShowBannerAds()) {
			mAdView = rootView.findViewById(R.id.adViewhRestricted);
			if (mAdView != null) {
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
			}
		} else {
			// Hide ad container for premium users
			View adContainer = rootView.findViewById(R.id.adViewhRestricted);
			if (adContainer != null) {
				adContainer.setVisibility(View.GONE);
			}
			Log.d("RestrictedHolidayFragment", "Premium user - skipping banner ad");
		}
		
		
		return rootView;
	}
	
	/**
	 * This rebuilds the list adapter from mRestrictedHoliday and the header arrays for the year at
	 * this spinner position. Valid positions are 0 to 7. Any other value leaves the current
	 * adapter in place. Every branch is identical except for the arrays it reads.
	 */
	private void populateData(int position)
	{
		if(position==0)
		{
			// The sections field is replaced, not cleared, so headers from the previous year are
			// never mixed in.
			sections = new  ArrayList<SimpleSectionedListAdapter.Section>();
	        // A new HolidayAdapter is created on every call, over whatever mRestrictedHoliday
	        // currently holds.
	        HolidayAdapter holidayadapter= new HolidayAdapter(this.getContext(), mRestrictedHoliday);
	        for(int i =0; i<mHeaderRHpositions2019.length; i++)
				sections.add(new SimpleSectionedListAdapter.Section(mHeaderRHpositions2019[i], mHeaderRHnames2019[i]));
	        SimpleSectionedListAdapter mSectionadapter = new SimpleSectionedListAdapter(this.getContext(), holidayadapter, R.layout.list_holiday_header, R.id.header);
				// Add the sections to the adapter
				SimpleSectionedListAdapter.Section[] dummy = new SimpleSectionedListAdapter.Section[sections.size()];
				// The array is sized to sections.size(), so toArray fills this one instead of
				// allocating another.
				mSectionadapter.setSections(sections.toArray(dummy));

				// Set the adapter to the listView
				holidaylist.setAdapter(mSectionadapter);
		}
		else if(position==1)
		{
			// The sections field is replaced, not cleared, so headers from the previous year are
			// never mixed in.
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
			// The sections field is replaced, not cleared, so headers from the previous year are
			// never mixed in.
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
			// The sections field is replaced, not cleared, so headers from the previous year are
			// never mixed in.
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
			// The sections field is replaced, not cleared, so headers from the previous year are
			// never mixed in.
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
			// The sections field is replaced, not cleared, so headers from the previous year are
			// never mixed in.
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
			// The sections field is replaced, not cleared, so headers from the previous year are
			// never mixed in.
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
			// The sections field is replaced, not cleared, so headers from the previous year are
			// never mixed in.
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
	
	
	
}
