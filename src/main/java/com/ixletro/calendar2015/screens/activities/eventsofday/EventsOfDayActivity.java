/*
 * Shows the events for one date passed in the launching intent. It fills a header with the
 * formatted date and weekday, fetches the day's events from the calendar API into an
 * EventOfDayAdapter list, loads a banner and a native ad, and offers a button that opens the
 * calendar editor for a yearly all-day event. The intent extras are read first in onCreate because
 * the header, the fetch and the add-to-calendar handler all use the passed date and month. The
 * fetch runs once from onCreate and again from every onResume, including the first one after
 * creation.
 */
package com.ixletro.calendar2015.screens.activities.eventsofday;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.eventofday.EventOfDay;
import com.ixletro.calendar2015.models.eventofday.EventOfDayResponse;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsOfDayActivity extends BaseActivity {


    /**
     * Expected as "yyyy-MM-dd". It stays "" when the intent has no extras.
     */
    private String PASSED_SELECTED_DATE_STRING = "";
    private String PASSED_SELECTED_EVENT_NAME = "";
    /**
     * Stays 0 when there are no extras, and the intent default is also 0.
     */
    private int PASSED_SELECTED_MONTH ;
    private ImageView ivBackButton;
    private AdView mAdView;
    private AdLoader adLoader;
    /**
     * Set in onResume from the user's language script setting.
     */
    private boolean isMeiteiMayekSelected;

    private Typeface mFontyTypeBilipi;
    private Typeface mFontTypeMeiteiMayek;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_of_day);

        // Without extras the defaults stay in place. The header parse of "" then fails and is
        // caught, and the calendar handler's substring throws and is caught.
        if (getIntent().getExtras() != null) {
            PASSED_SELECTED_DATE_STRING = getIntent().getStringExtra("selecteddate");
            PASSED_SELECTED_EVENT_NAME = getIntent().getStringExtra("eventname");
            PASSED_SELECTED_MONTH = getIntent().getIntExtra("selectedmonth",0);
        }

        // Runs after the extras are read because it parses the passed date.
        setTopHeaderDateData();


        ImageView backIcon = (ImageView) findViewById(R.id.back_horosccope);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv = (TextView) findViewById(R.id.horoscopeDetailsTitle);
        tv.setText("Events on this day");

        // This looks up the same view as backIcon, so this listener replaces the earlier one. Both
        // only finish the activity.
        ivBackButton = findViewById(R.id.back_horosccope);

        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        mAdView = (AdView) findViewById(R.id.adViewZodiacDailyDetails);
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestBanner);

        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");


        // The layout manager is set here, before any fetch sets an adapter, so the list can lay
        // out as soon as data arrives.
        recyclerView = findViewById(R.id.events_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this)) ;


        initializeNativeAd();
        loadAppropriateData();

        setupAddToCalendar();

    }

    private void setupAddToCalendar() {
        findViewById(R.id.imageview_events_add_to_calendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Builds "dd MM yyyy" from the day of the passed yyyy-MM-dd date, the passed month
                // (already 1 to 12) and the current year.
                Calendar startTime = Calendar.getInstance();
                // substring(8) keeps the characters after "yyyy-MM-". A passed date ending in
                // "-05" with month 3 therefore parses "05 3 " plus the current year, and the year
                // of the passed date is not used. Numeric parsing accepts the single-digit month
                // against "MM".
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
                try {
                    String fullDateString = PASSED_SELECTED_DATE_STRING.substring(8) + " " + PASSED_SELECTED_MONTH + " " + Calendar.getInstance().get(Calendar.YEAR);
                    startTime.setTime(dateFormat.parse(fullDateString));
                } catch (ParseException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }


                Intent cal = new Intent(Intent.ACTION_EDIT);
                cal.setType("vnd.android.cursor.item/event");
                // beginTime and endTime are epoch milliseconds read by the calendar app that
                // handles the edit intent.
                cal.putExtra("beginTime", startTime.getTimeInMillis());
                cal.putExtra("allDay", true);

                // Repeat the event every year
                cal.putExtra("rrule", "FREQ=YEARLY");
                // The end is one hour after the start: 60 * 60 * 1000 = 3,600,000 ms.
                cal.putExtra("endTime", startTime.getTimeInMillis() + 60 * 60 * 1000);
                cal.putExtra("title", PASSED_SELECTED_EVENT_NAME);
                startActivity(cal);


            }
        });
    }



    private void setTopHeaderDateData() {
        TextView monthName = (TextView) findViewById(R.id.daily_events_header_month_name);
        TextView dayName = (TextView) findViewById(R.id.daily_events_header_day_name);
        // The formats have no locale, so the month abbreviation and weekday name follow the
        // device's default locale.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");

        // In an English locale, day 05 of month 03 shows as "05 Mar, " followed by the year, and
        // the weekday shows its full name.
        SimpleDateFormat monthParse = new SimpleDateFormat("dd MMM, yyyy");
        SimpleDateFormat weekParse = new SimpleDateFormat("EEEE");
        try {
            monthName.setText(monthParse.format(input.parse(PASSED_SELECTED_DATE_STRING)));
            dayName.setText(weekParse.format(input.parse(PASSED_SELECTED_DATE_STRING)));

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Requests one native ad with the unit id from resources. When it loads, the listener builds a
     * template style with a white background.
     */
    private void initializeNativeAd() {
        adLoader = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        ColorDrawable background = new ColorDrawable(getColor(R.color.white));

                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                    }
                }).build();


        // Load a native ad.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Shows the progress indicator, then sends an asynchronous Retrofit request for the passed
     * date. Retrofit on Android runs these callbacks on the main thread, so they can touch views
     * directly.
     */
    private void loadAppropriateData() {

        showProgressIndicator();

        CalendarApiInterface apiService = ManipuriAppApiClient.getClient().create(CalendarApiInterface.class);
        Call<EventOfDayResponse> call = apiService.getEventsOfTheDay(PASSED_SELECTED_DATE_STRING);
        call.enqueue(new Callback<EventOfDayResponse>() {
            @Override
            public void onResponse(Call<EventOfDayResponse> call, Response<EventOfDayResponse> response) {
                if (response.isSuccessful()) {
                    EventOfDayResponse eventResponse = response.body();
                    // Only a body with a non-empty list replaces the adapter. The thaban text
                    // comes from the first event. An empty result leaves the list as it was.
                    if (eventResponse != null && !eventResponse.getData().isEmpty()) {
                        ((TextView) (EventsOfDayActivity.this.findViewById(R.id.daily_events_meitei_thaban))).setText(eventResponse.getData().get(0).getMeitei_thaban());
                        EventOfDayAdapter adapter = new EventOfDayAdapter(EventsOfDayActivity.this, eventResponse.getData());
                        recyclerView.setAdapter(adapter);
                    }
                }
                // Runs for successful and unsuccessful HTTP responses alike, so the indicator is
                // always dismissed after a response.
                hideProgressIndicator();
            }

            @Override
            public void onFailure(Call<EventOfDayResponse> call, Throwable t) {
                Log.e("API_ERROR", "Failed to fetch events", t);
                hideProgressIndicator();
            }
        });

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Called when the user is about to return to the application.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mAdView != null) {
            mAdView.resume();
        }

        // The value "2" (ignoring case) selects Meitei Mayek. null or any other value clears the
        // flag.
        String languageScript = ApplicationUtils.getUserPreferedLanguageScriptSettings(EventsOfDayActivity.this);

        if (languageScript != null && (languageScript.equalsIgnoreCase("2"))) {
            isMeiteiMayekSelected = true;
        } else {
            isMeiteiMayekSelected = false;
        }
        // The data is fetched again on every resume, so returning to the screen refreshes the
        // list.
        loadAppropriateData();
    }

    /**
     * Called when this Activity is no longer visible.
     */
    @Override
    public void onPause() {

        // The banner is paused before super.onPause, matching resume after super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }

        super.onPause();
    }

    /**
     * Called before this Activity is destroyed.
     */
    @Override
    public void onDestroy() {

        // The banner is released before the activity's own teardown.
        if (mAdView != null) {
            mAdView.destroy();
        }

        super.onDestroy();
    }
}
