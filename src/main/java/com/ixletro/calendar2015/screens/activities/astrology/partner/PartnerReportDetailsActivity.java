/*
 * Shows a partner compatibility report. onCreate reads both people's birth date, time and
 * coordinates from the launching intent, and when a network is available callAstroAPI posts them
 * to the astrology service with a Basic auth header. A successful response goes to
 * preprocessedDataAndSetToUI, which fills the summary text views and turns the eight koot sections
 * into string-keyed maps that feed a ViewPager2 adapter with tabs. setupTabLayoutForData must run
 * before any response arrives, because the response path uses the tabLayout and viewPager fields
 * it sets.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.ixletro.calendar.adapter.astrology.ViewPagerAstroAdapter;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.matchmaking.MatchingPercentageRequest;
import com.ixletro.calendar2015.models.matchmaking.PartnerReportResponse;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.adapter.KootListAdapter;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.AshtakootaDataResponse;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.Bhakut;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.Gan;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.Maitri;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.Nadi;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.Tara;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.Varna;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.Vashya;
import com.ixletro.calendar2015.screens.activities.astrology.partner.model.Yoni;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartnerReportDetailsActivity extends BaseActivity {
    private String name;
    private String matchName;
    private int day, month, year;
    private String youGender;
    private int matchDate, matchMonth, matchYear;
    private String matchGender;
    /**
     * Birth-place coordinates of each person; they go into the request unchanged, with no range
     * check in this class.
     */
    double latitude, longitude;
    double partnerLatitude,partnerLongitude;
    private int hour, mins;
    private int partnerHour, partnerMins;
    private RecyclerView kootRecyclerView;
    private TextView matchStatusTextView, totalPointsTextView, conclusionTextView;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private KootListAdapter adapter;
    /**
     * Built by convertApiResponseToMap on success and kept as a field because the tab-title
     * callback attached in preprocessedDataAndSetToUI reads it after that method returns; it stays
     * null until the first successful response.
     */
    private Map<String, Map<String, Object>> ashtakootaData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_report_details);

        // Fields are read only when the intent carries an extras bundle; without one every field
        // keeps its Java default (0 for the numbers, null for the strings), and those zeros are
        // what callAstroAPI sends. With a bundle, each missing key falls back to the default given
        // in its own call.
        if (getIntent().getExtras() != null) {
            name = getIntent().getStringExtra("name");
            matchName = getIntent().getStringExtra("match_name");
            day = getIntent().getIntExtra("you_date", 1);
            month = getIntent().getIntExtra("you_month", 1);
            year = getIntent().getIntExtra("you_year", 2000);
            // Both genders are fixed here whatever the intent holds, and neither gender field is
            // part of the request built in callAstroAPI.
            youGender = "male";
            matchDate = getIntent().getIntExtra("match_date", 1);
            matchMonth = getIntent().getIntExtra("match_month", 1);
            matchYear = getIntent().getIntExtra("match_year", 2000);
            matchGender = "female";
            latitude = getIntent().getDoubleExtra("latitude", 22.4455);
            longitude = getIntent().getDoubleExtra("longitude", 99.6654);
            partnerLatitude = getIntent().getDoubleExtra("partner_latitude", 22.4455);
            partnerLongitude = getIntent().getDoubleExtra("partner_longitude", 99.6654);
            hour = getIntent().getIntExtra("hour", 1);
            partnerHour = getIntent().getIntExtra("partner_hour", 1);
            mins = getIntent().getIntExtra("mins", 1);
            partnerMins = getIntent().getIntExtra("partner_mins", 1);
        }

        // Must come before callAstroAPI so that viewPager and tabLayout are non-null when the
        // response callback reaches preprocessedDataAndSetToUI.
        setupTabLayoutForData();

        findViewById(R.id.back_button).setOnClickListener(v -> {
            finish();
        });
        // The completion listener is empty, so nothing on this screen waits for ad initialization
        // before the request below starts.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // When offline only a toast is shown and no request is made, so the tabs and summary views
        // stay empty until the screen is opened again.
        if (!NetworkUtils.isConnectedToInternet(this))
            Toast.makeText(this, "You need internet connection to view this feed.", Toast.LENGTH_LONG).show();
        else
            callAstroAPI();
    }

    /**
     * Only looks up the two views; the adapter and tabs are attached later, once data exists.
     */
    private void setupTabLayoutForData() {

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

    }

    /**
     * Returns a fixed three-section map with the same inner keys the converter writes, minus
     * female_point and male_point; its outer keys mix case ("bhakut", "Gan", "maitri"), which
     * matters only for ordering because tab titles are capitalized anyway.
     */
    private Map<String, Map<String, Object>> loadAshtakootaData() {
        // Simulating data extraction
        Map<String, Map<String, Object>> ashtakootaData = new HashMap<>();

        // Bhakut Data
        Map<String, Object> bhakutData = new HashMap<>();
        bhakutData.put("description", "Constructive Ability / Constructivism / Society and Couple");
        bhakutData.put("female_koot_attribute", "Sagittarius");
        bhakutData.put("male_koot_attribute", "Taurus");
        bhakutData.put("received_points", 0.0);
        bhakutData.put("total_points", 7.0);
        ashtakootaData.put("bhakut", bhakutData);

        // Gan Data
        Map<String, Object> ganData = new HashMap<>();
        ganData.put("description", "Constructive Ability / Constructivism / Society and Couple");
        ganData.put("female_koot_attribute", "Sagittarius");
        ganData.put("male_koot_attribute", "Taurus");
        ganData.put("received_points", 0.0);
        ganData.put("total_points", 7.0);
        ashtakootaData.put("Gan", ganData);

        // Maitri Data
        Map<String, Object> maitriData = new HashMap<>();
        maitriData.put("description", "Constructive Ability / Constructivism / Society and Couple");
        maitriData.put("female_koot_attribute", "Sagittarius");
        maitriData.put("male_koot_attribute", "Taurus");
        maitriData.put("received_points", 0.0);
        maitriData.put("total_points", 7.0);
        ashtakootaData.put("maitri", maitriData);

        return ashtakootaData;
    }
    /**
     * Fills the same three views as setTopDataToUI, except that the status line shows the
     * conclusion's match report instead of the dosha flags; every getter in the chain must return
     * non-null or the call throws.
     */
    private void setupKootDataUI(AshtakootaDataResponse response) {
        matchStatusTextView = findViewById(R.id.matchStatusTextView);
        totalPointsTextView = findViewById(R.id.totalPointsTextView);
        conclusionTextView = findViewById(R.id.conclusionTextView);
        matchStatusTextView.setText(response.getConclusion().getMatchReport());
        totalPointsTextView.setText("Total Points: " + response.getAshtakoota().getTotal().getReceivedPoints() + "/" + response.getAshtakoota().getTotal().getTotalPoints());
        conclusionTextView.setText(response.getAshtakoota().getConclusion().getReport());
    }

    private void callAstroAPI() {
        // Builds the header on each call; nothing is cached between requests.
        String authHeader = getAuthHeader();

        // The argument order is first person then partner, each as day, month, year, hour,
        // minutes, latitude, longitude and the trailing float; swapping the groups would swap the
        // two charts.
        MatchingPercentageRequest request = new MatchingPercentageRequest(day, month, year, hour, mins, latitude, longitude, 5.5f, matchDate, matchMonth, matchYear,
                partnerHour, partnerMins, partnerLatitude, partnerLongitude, 5.5f);
        // The indicator is hidden on all three paths below (success, error response, transport
        // failure), so each new path must also hide it.
        showProgressIndicator();
        // Initialize Retrofit and make the API call
        CalendarApiInterface apiInterface = ManipuriAppApiClient.getAstroApiClient().create(CalendarApiInterface.class);

        // Requests the English report; Retrofit's enqueue runs the call off the main thread and on
        // Android delivers the callback on the main thread, which is why the callbacks can touch
        // views directly.
        Call<AshtakootaDataResponse> call = apiInterface.getMatchPercentagePartnerReportDetail(authHeader, "en", request);
        call.enqueue(new Callback<AshtakootaDataResponse>() {
            @Override
            public void onResponse(Call<AshtakootaDataResponse> call, Response<AshtakootaDataResponse> response) {
                // A 2xx status with an empty body is treated like a server error, so
                // preprocessedDataAndSetToUI never gets null.
                if (response.isSuccessful() && response.body() != null) {
                    // Handle success
                    AshtakootaDataResponse responseBody2 = response.body();
                    // Re-serializes the parsed body only for the debug log; the UI uses the parsed
                    // object, not this string.
                    String jsonResponse = new Gson().toJson(responseBody2);
                    Log.d("RetrofitResponse", "JSON Response: " + jsonResponse);
                    preprocessedDataAndSetToUI(responseBody2);
                    hideProgressIndicator();
                } else {
                    // Handle server error
                    Log.e("API Response", "Error: " + response.message());
                    // Any non-2xx status gets the same date-and-time message as a network failure,
                    // so the user can't tell the two apart from the toast.
                    showRedToastMessage("Please recheck the date, time and retry again");
                    hideProgressIndicator();
                }
            }

            @Override
            public void onFailure(Call<AshtakootaDataResponse> call, Throwable t) {
                // Handle failure
                Log.e("API Error", String.valueOf(t.getMessage()));
                showRedToastMessage("Please recheck the date, time and retry again");
                hideProgressIndicator();
            }
        });
    }

    /**
     * Copies each of the eight koot sections into its own map with seven fixed keys (description,
     * both attributes, both points, received and total points). Every section getter must return
     * non-null, or the first missing one throws a NullPointerException and no map is returned.
     */
    private Map<String, Map<String, Object>> convertApiResponseToMap(AshtakootaDataResponse ashtakootaDataResponse) {
        Map<String, Map<String, Object>> ashtakootaData = new HashMap<>();

        // Convert Bhakut
        Bhakut bhakut = ashtakootaDataResponse.getAshtakoota().getBhakut();
        Map<String, Object> bhakutData = new HashMap<>();
        bhakutData.put("description", bhakut.getDescription());
        bhakutData.put("female_koot_attribute", bhakut.getFemaleKootAttribute());
        bhakutData.put("female_point", bhakut.getFemalePoint());
        bhakutData.put("male_point", bhakut.getMalePoint());
        bhakutData.put("male_koot_attribute", bhakut.getMaleKootAttribute());
        bhakutData.put("received_points", bhakut.getReceivedPoints());
        bhakutData.put("total_points", bhakut.getTotalPoints());
        // This outer key is lowercase while the other seven are capitalized; the tab title code
        // upper-cases the first letter, so the tab still reads "Bhakut".
        ashtakootaData.put("bhakut", bhakutData);

        // Convert Gan
        Gan gan = ashtakootaDataResponse.getAshtakoota().getGan();
        Map<String, Object> ganData = new HashMap<>();
        ganData.put("description", gan.getDescription());
        ganData.put("female_koot_attribute", gan.getFemaleKootAttribute());
        ganData.put("female_point", gan.getFemalePoint());
        ganData.put("male_point", gan.getMalePoint());
        ganData.put("male_koot_attribute", gan.getMaleKootAttribute());
        ganData.put("received_points", gan.getReceivedPoints());
        ganData.put("total_points", gan.getTotalPoints());
        ashtakootaData.put("Gan", ganData);

        // Convert Maitri
        Maitri maitri = ashtakootaDataResponse.getAshtakoota().getMaitri();
        Map<String, Object> maitriData = new HashMap<>();
        maitriData.put("description", maitri.getDescription());
        maitriData.put("female_koot_attribute", maitri.getFemaleKootAttribute());
        maitriData.put("female_point", maitri.getFemalePoint());
        maitriData.put("male_point", maitri.getMalePoint());
        maitriData.put("male_koot_attribute", maitri.getMaleKootAttribute());
        maitriData.put("received_points", maitri.getReceivedPoints());
        maitriData.put("total_points", maitri.getTotalPoints());
        ashtakootaData.put("Maitri", maitriData);

        Nadi nadi = ashtakootaDataResponse.getAshtakoota().getNadi();
        Map<String, Object> nadiData = new HashMap<>();
        nadiData.put("description", nadi.getDescription());
        nadiData.put("female_koot_attribute", nadi.getFemaleKootAttribute());
        nadiData.put("female_point", nadi.getFemalePoint());
        nadiData.put("male_point", nadi.getMalePoint());
        nadiData.put("male_koot_attribute", nadi.getMaleKootAttribute());
        nadiData.put("received_points", nadi.getReceivedPoints());
        nadiData.put("total_points", nadi.getTotalPoints());
        ashtakootaData.put("Nadi", nadiData);

        Tara tara = ashtakootaDataResponse.getAshtakoota().getTara();
        Map<String, Object> taraData = new HashMap<>();
        taraData.put("description", tara.getDescription());
        taraData.put("female_koot_attribute", tara.getFemaleKootAttribute());
        taraData.put("female_point", tara.getFemalePoint());
        taraData.put("male_point", tara.getMalePoint());
        taraData.put("male_koot_attribute", tara.getMaleKootAttribute());
        taraData.put("received_points", tara.getReceivedPoints());
        taraData.put("total_points", tara.getTotalPoints());
        ashtakootaData.put("Tara", taraData);

        Vashya vashya = ashtakootaDataResponse.getAshtakoota().getVashya();
        Map<String, Object> vashyaData = new HashMap<>();
        vashyaData.put("description", vashya.getDescription());
        vashyaData.put("female_koot_attribute", vashya.getFemaleKootAttribute());
        vashyaData.put("female_point", vashya.getFemalePoint());
        vashyaData.put("male_point", vashya.getMalePoint());
        vashyaData.put("male_koot_attribute", vashya.getMaleKootAttribute());
        vashyaData.put("received_points", vashya.getReceivedPoints());
        vashyaData.put("total_points", vashya.getTotalPoints());
        ashtakootaData.put("Vashya", vashyaData);

        Varna varna = ashtakootaDataResponse.getAshtakoota().getVarna();
        Map<String, Object> varnaData = new HashMap<>();
        varnaData.put("description", varna.getDescription());
        varnaData.put("female_koot_attribute", varna.getFemaleKootAttribute());
        varnaData.put("female_point", varna.getFemalePoint());
        varnaData.put("male_point", varna.getMalePoint());
        varnaData.put("male_koot_attribute", varna.getMaleKootAttribute());
        varnaData.put("received_points", varna.getReceivedPoints());
        varnaData.put("total_points", varna.getTotalPoints());
        ashtakootaData.put("Varna", varnaData);

        Yoni yoni = ashtakootaDataResponse.getAshtakoota().getYoni();
        Map<String, Object> yoniData = new HashMap<>();
        yoniData.put("description", yoni.getDescription());
        yoniData.put("female_koot_attribute", yoni.getFemaleKootAttribute());
        yoniData.put("female_point", yoni.getFemalePoint());
        yoniData.put("male_point", yoni.getMalePoint());
        yoniData.put("male_koot_attribute", yoni.getMaleKootAttribute());
        yoniData.put("received_points", yoni.getReceivedPoints());
        yoniData.put("total_points", yoni.getTotalPoints());
        ashtakootaData.put("Yoni", yoniData);

        return ashtakootaData;
    }

    private void preprocessedDataAndSetToUI(AshtakootaDataResponse ashtakootaDataResponse) {
        // Stored in the field before the mediator is attached, because the tab-title callback
        // reads this field rather than a local copy.
        ashtakootaData = convertApiResponseToMap(ashtakootaDataResponse);
        // Summary views are filled first; if any getter there throws, the adapter and tabs are not
        // set up either.
        setTopDataToUI(ashtakootaDataResponse);
        // Set up the adapter for the ViewPager2
        ViewPagerAstroAdapter viewPagerAdapter = new ViewPagerAstroAdapter(this, ashtakootaData);
        // The adapter receives the same map instance the titles are read from, so both see the
        // same entries.
        viewPager.setAdapter(viewPagerAdapter);

        // Attach TabLayout to the ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Set tab titles based on the keys in the map
            String tabTitle = (String) ashtakootaData.keySet().toArray()[position];
            // Titles follow HashMap iteration order, not the order the keys were inserted. The
            // position indexes a fresh key array on each call, e.g. key "bhakut" becomes "Bhakut"
            // via "B" + "hakut". An empty key would make substring(0, 1) throw, so all keys must
            // be non-empty.
            tab.setText(tabTitle.substring(0, 1).toUpperCase() + tabTitle.substring(1)); // Capitalize
        }).attach();
    }

    private void setTopDataToUI(AshtakootaDataResponse ashtakootaDataResponse) {
        matchStatusTextView = findViewById(R.id.matchStatusTextView);
        totalPointsTextView = findViewById(R.id.totalPointsTextView);
        conclusionTextView = findViewById(R.id.conclusionTextView);
        // Both flags are appended to one string: both set gives "Rajju Dosha is seen\tVedha Dosha
        // is seen", only Vedha gives "\tVedha Dosha is seen" with a leading tab, and neither
        // leaves the status view empty.
        String textToSet = "";
        if (ashtakootaDataResponse.getRajjuDosha().getStatus()) {
            textToSet = textToSet + "Rajju Dosha is seen";
        }
        if (ashtakootaDataResponse.getVedhaDosha().getStatus()) {
            textToSet = textToSet + "\t" + "Vedha Dosha is seen";
        }
        matchStatusTextView.setText(textToSet);
        // Shows received over total using each value's string form; if received is 18 and total is
        // 36 the text reads "Total Points: 18/36", printed in whatever format those getter types
        // produce.
        totalPointsTextView.setText("Total Points: " + ashtakootaDataResponse.getAshtakoota().getTotal().getReceivedPoints() + "/" + ashtakootaDataResponse.getAshtakoota().getTotal().getTotalPoints());
        conclusionTextView.setText(ashtakootaDataResponse.getAshtakoota().getConclusion().getReport());
    }

    /**
     * Produces an HTTP Basic header: the "user:key" string is Base64-encoded and prefixed with
     * "Basic ". NO_WRAP keeps the encoder from inserting line breaks, which would otherwise split
     * the header value.
     */
    private String getAuthHeader() {
        String credentials = "YOUR_USER_ID:YOUR_API_KEY";
        // getBytes() uses the platform default charset, which on Android is UTF-8.
        String base64Credentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        return "Basic " + base64Credentials;
    }


    /**
     * Fills the title, description and tags views from a PartnerReportResponse; the three view ids
     * must exist in this activity's layout, or findViewById returns null and the cast call throws.
     */
    private void populateData(PartnerReportResponse reportResponse) {

        ((TextView) findViewById(R.id.partner_report_title)).setText(reportResponse.getTitle());
        ((TextView) findViewById(R.id.partner_report_description)).setText(reportResponse.getMsg());
        ((TextView) findViewById(R.id.partner_report_tags)).setText(reportResponse.getTags());

    }

}
