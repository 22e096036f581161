/*
 * Shows a partner matchmaking report for two people whose names, birth dates and coordinates
 * arrive as intent extras, and lets the user unlock a match percentage and open a detailed report.
 * onCreate copies the extras into fields, wires the click handlers and ad views, and, when the
 * device is online, calls callAstroAPI, whose asynchronous callback fills the title, description
 * and tags through populateData. Tapping the lock image reveals the time inputs; the calculate
 * trigger parses four hour and minute fields, stores them and requests the percentage, which
 * populatePercentageData shows in place of the lock. The details card forwards every stored field
 * through getDataToSend, so it opens only after a calculation has set timesEntered.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.matchmaking.MatchMakingRequest;
import com.ixletro.calendar2015.models.matchmaking.MatchPercentageResponse;
import com.ixletro.calendar2015.models.matchmaking.MatchingPercentageRequest;
import com.ixletro.calendar2015.models.matchmaking.PartnerReportResponse;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartnerReportActivity extends BaseActivity {
    private AdLoader adLoader;
    private TextView matchingPercentageTv;
    /**
     * Birth date of the first person, read from extras in onCreate with day 1, month 1 and year
     * 2000 when an extra is absent.
     */
    private int month, day, year;
    /**
     * The first person's birth hour and minute, set only when a percentage calculation parses the
     * input fields; until then both hold zero.
     */
    private int hour, mins;
    private int matchMonth, matchDate, matchYear;
    private int partnerHour, partnerMins;
    /**
     * Set to true only after all four time fields have been parsed, and nothing here sets it back
     * to false, so a later empty input leaves the details card enabled.
     */
    private boolean timesEntered;
    private String name, youGender, matchName, matchGender;
    private LinearLayout percentageCalcLayout;
    private ImageView percentageLockImage;
    /**
     * Coordinates for both people, read from extras with fixed fallback values and passed both to
     * the percentage request and to the details screen.
     */
    double latitude, longitude, partnerLatitude, partnerLongitude;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_report);
        // Without extras every field below keeps its Java default (null names, zero dates, 0.0
        // coordinates) and the welcome text is not set.
        if (getIntent().getExtras() != null) {
            name = getIntent().getStringExtra("name");
            matchName = getIntent().getStringExtra("match_name");
            TextView nameTV = findViewById(R.id.partner_report_name_tv);
            // A missing name extra yields null, which string concatenation prints as the text
            // "null".
            nameTV.setText("Welcome! " + name + " and " + matchName);

            day = getIntent().getIntExtra("you_date", 1);
            month = getIntent().getIntExtra("you_month", 1);
            year = getIntent().getIntExtra("you_year", 2000);
            // The genders do not come from the intent: the first person is always sent as male and
            // the match as female.
            youGender = "male";

            matchDate = getIntent().getIntExtra("match_date", 1);
            matchMonth = getIntent().getIntExtra("match_month", 1);
            matchYear = getIntent().getIntExtra("match_year", 2000);
            matchGender = "female";

            latitude = getIntent().getDoubleExtra("latitude", 22.4455);
            longitude = getIntent().getDoubleExtra("longitude", 99.6654);
            partnerLatitude = getIntent().getDoubleExtra("partner_latitude", 22.4455);
            partnerLongitude = getIntent().getDoubleExtra("partner_longitude", 99.6654);
        }

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The completion listener is empty, and the banner request below is made right away
        // without waiting for initialization to finish.
        MobileAds.initialize(PartnerReportActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adViewNumerology);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        this.percentageCalcLayout = this.findViewById(R.id.partner_matching_percentage_calc_layout);
        this.percentageLockImage = this.findViewById(R.id.partner_matching_percentage_lock_image);
        this.matchingPercentageTv = findViewById(R.id.partner_matching_percentage_tv);
        // The lock image only reveals the input layout; no request is made until the calculate
        // trigger is tapped.
        this.percentageLockImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                percentageCalcLayout.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.calculateTriggerTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAstroApiMatchingPercentage();
            }
        });

        initializeNativeAd();
        setupMoreDetailReport();

        // Offline, only a toast is shown and the report views keep their layout text, while the
        // percentage and details handlers stay wired.
        if (!NetworkUtils.isConnectedToInternet(this)) {
            showRedToastMessage("You need internet connection to view this.");
        } else {
            callAstroAPI();
        }
    }

    /**
     * Requests a native ad using the unit ID from the string resources; the loader is kept in
     * adLoader.
     */
    private void initializeNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck));

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        ColorDrawable colorDrawable = new ColorDrawable(getColor(R.color.white));
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(colorDrawable)
                                .build();
                    }
                });

        adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Posts both birth dates, the fixed genders and the first name to the partner report endpoint
     * with language "en". The progress indicator shown here is hidden on each of the three paths:
     * success, unsuccessful status and network failure.
     */
    private void callAstroAPI() {
        String auth = getAuthHeader();

        showProgressIndicator();

        MatchMakingRequest matchRequest = new MatchMakingRequest(this.day, this.month, this.year,
                youGender, matchDate, matchMonth, matchYear, matchGender, name);

        ManipuriAppApiClient.getAstroApiClient()
                .create(CalendarApiInterface.class)
                .getMatchPartnerReport(auth, "en", matchRequest)
                .enqueue(new Callback<PartnerReportResponse>() {
                    @Override
                    public void onResponse(Call<PartnerReportResponse> call, Response<PartnerReportResponse> response) {
                        // A successful status with an empty body is handled like an error status
                        // and shows the same retry toast.
                        if (response.isSuccessful() && response.body() != null) {
                            PartnerReportResponse reportResponse = response.body();

                            // Log JSON response
                            Log.d("RetrofitResponse", "JSON Response: " + new Gson().toJson(reportResponse));
                            // The indicator is hidden before the views are filled, so populateData
                            // runs with the progress UI already gone.
                            hideProgressIndicator();
                            populateData(reportResponse);
                        } else {
                            Log.e("API Response", "Error: " + response.message());
                            showRedToastMessage("Please recheck the date, time and retry again");
                            hideProgressIndicator();
                        }
                    }

                    @Override
                    public void onFailure(Call<PartnerReportResponse> call, Throwable t) {
                        showRedToastMessage("Please recheck the date, time and retry again");
                        // Log.e is given t.getMessage() through String.valueOf, as it can be null for some throwables.
                        Log.e("API Error", String.valueOf(t.getMessage()));
                        hideProgressIndicator();
                    }
                });
    }

    /**
     * The listener reads timesEntered at click time, so a calculation made after onCreate enables
     * the card without registering it again.
     */
    private void setupMoreDetailReport() {
        findViewById(R.id.partner_match_more_details_layout_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen opens only after a percentage calculation has stored all four
                // time fields; a stored value of zero, as for midnight or the top of an hour, is
                // accepted.
                if (timesEntered) {
                    Intent intent = new Intent(PartnerReportActivity.this, PartnerReportDetailsActivity.class);
                    intent.putExtras(getDataToSend());
                    startActivity(intent);
                } else {
                    showRedToastMessage("Please fill in the birth hours and minutes.");
                }
            }
        });
    }

    /**
     * Builds an HTTP Basic Authorization value from an ID and key joined by a colon; NO_WRAP keeps
     * Base64 from adding line breaks, which would corrupt the header.
     */
    private String getAuthHeader() {
        return "Basic " + Base64.encodeToString(("YOUR_USER_ID:YOUR_API_KEY").getBytes(), Base64.NO_WRAP);
    }

    private void callAstroApiMatchingPercentage() {

        String auth = getAuthHeader();
        EditText maleHour = findViewById(R.id.partner_matching_male_input_hour);
        EditText maleMins = findViewById(R.id.partner_matching_male_input_mins);
        EditText femaleHour = findViewById(R.id.partner_matching_female_input_hour);
        EditText femaleMins = findViewById(R.id.partner_matching_female_input_mins);

        // All four inputs must be non-empty; otherwise nothing is stored, no request is sent and a
        // toast asks for the times.
        if (!maleHour.getText().toString().isEmpty() && !maleMins.getText().toString().isEmpty() &&
                !femaleHour.getText().toString().isEmpty() && !femaleMins.getText().toString().isEmpty()) {

            // Integer.parseInt throws NumberFormatException for text that is not a whole number in
            // int range, and no bound such as 0 to 23 is applied, so an entry like 25 is stored
            // and sent as is.
            hour = Integer.parseInt(maleHour.getText().toString());
            mins = Integer.parseInt(maleMins.getText().toString());

            partnerHour = Integer.parseInt(femaleHour.getText().toString());
            partnerMins = Integer.parseInt(femaleMins.getText().toString());
            // The flag is set before the request goes out, so the details card unlocks even if the
            // percentage call later fails.
            timesEntered = true;

            // Each person contributes date, hour, minute, latitude and longitude in the same
            // order, and both get the same constant 5.50f.
            MatchingPercentageRequest request = new MatchingPercentageRequest(day, month, year, this.hour, this.mins, this.latitude, this.longitude, 5.50f,
                    matchDate, matchMonth, matchYear, partnerHour, partnerMins, partnerLatitude, partnerLongitude, 5.50f);


            ManipuriAppApiClient.getAstroApiClient()
                    .create(CalendarApiInterface.class)
                    .getMatchPercentagePartnerReport(auth, "en", request)
                    .enqueue(new Callback<MatchPercentageResponse>() {
                        @Override
                        public void onResponse(Call<MatchPercentageResponse> call, Response<MatchPercentageResponse> response) {
                            // Unlike callAstroAPI, neither an error status nor a failure shows a
                            // toast here; only a log entry is written and the lock image stays
                            // visible.
                            if (response.isSuccessful() && response.body() != null) {
                                MatchPercentageResponse reportResponse = response.body();

                                // Log JSON response
                                Log.d("RetrofitResponse", "JSON Response: " + new Gson().toJson(reportResponse));
                                // No progress indicator is shown or hidden for this request.
                                populatePercentageData(reportResponse);
                            } else {
                                Log.e("API Response", "Error: " + response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<MatchPercentageResponse> call, Throwable t) {
                            Log.e("API Error", String.valueOf(t.getMessage()));
                        }
                    });
        } else {
            showRedToastMessage("Please enter the time and minutes to calculate the percentage.");
        }
    }

    /**
     * Copies the response title, message and tags into three text views.
     */
    private void populateData(PartnerReportResponse response) {
        TextView title = findViewById(R.id.partner_report_title);
        title.setText(response.getTitle());

        TextView desc = findViewById(R.id.partner_report_description);
        desc.setText(response.getMsg());

        TextView tags = findViewById(R.id.partner_report_tags);
        tags.setText(response.getTags());
    }

    private void populatePercentageData(MatchPercentageResponse response) {
        // The lock image is looked up again by ID rather than through percentageLockImage; both
        // refer to the same view.
        findViewById(R.id.partner_matching_percentage_lock_image).setVisibility(View.GONE);
        matchingPercentageTv.setVisibility(View.VISIBLE);
        // The percentage is shown with a percent sign appended, so a returned value of 72 displays
        // as "72%".
        matchingPercentageTv.setText(response.getMatchPercentage() + "%");
    }

    /**
     * Uses the same keys onCreate reads, plus hour, mins, partner_hour and partner_mins for the
     * parsed times, which are zero unless a calculation has run.
     */
    private Bundle getDataToSend() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("you_month", this.month);
        bundle.putInt("you_date", this.day);
        bundle.putInt("you_year", this.year);

        bundle.putInt("hour", this.hour);
        bundle.putInt("mins", this.mins);
        bundle.putInt("partner_hour", this.partnerHour);
        bundle.putInt("partner_mins", this.partnerMins);

        bundle.putString("match_name", this.matchName);
        bundle.putInt("match_month", this.matchMonth);
        bundle.putInt("match_date", this.matchDate);
        bundle.putInt("match_year", this.matchYear);

        bundle.putDouble("latitude", this.latitude);
        bundle.putDouble("longitude", this.longitude);
        bundle.putDouble("partner_latitude", this.partnerLatitude);
        bundle.putDouble("partner_longitude", this.partnerLongitude);
        return bundle;
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The banner is paused before the superclass call so ad activity stops while the screen is
        // not in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            // The banner resumes only after the superclass has resumed the activity, mirroring the
            // pause order.
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            // The banner is destroyed before the activity is torn down, releasing its resources
            // while the view still exists.
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
