/*
 * Shows a favourable-time report for the person whose name and birth date arrive as intent extras,
 * plus a grid of links to other astrology screens. onCreate reads the extras into fields and wires
 * the link grid; when online, it calls callAstroAPI, which sends those fields with a Basic
 * authorization header to the favourable-time endpoint. populateData writes the asynchronous
 * response into the title and description views, and the progress indicator shown before the call
 * is hidden in every callback branch. The flow matches FavPlaceReportActivity apart from the
 * endpoint, the link grid and the fixed header texts that class sets.
 */
package com.ixletro.calendar2015.screens.activities.astrology.favtime;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.favtime.FavTimePlaceRequest;
import com.ixletro.calendar2015.models.favtime.FavTimePlaceResponse;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.astrology.chahirashi.ChahiRashiActivity;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.PartnerMatchingInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.zodiacs.ZodiacSignsActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeInputActivity;
import com.ixletro.calendar2015.screens.activities.news.NewsFeedsActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavTimeReportActivity extends BaseActivity {
    /**
     * Set from the intent in onCreate and read by callAstroAPI for the request.
     */
    private String name;
    private int month;
    private int day;
    private int year;
    private int hour;
    private int minutes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favtime_report);

        // Without extras the fields keep Java defaults, a null name and zero date parts, and the
        // request is still sent; with extras, any missing date key falls back to month 1, day 1 or
        // year 2000.
        if(getIntent().getExtras() != null ){
            name = getIntent().getStringExtra("name");
            TextView nameTv = (TextView)  findViewById(R.id.favtimeplace_prediction_name_tv);
            nameTv.setText("Welcome! " +name);

            month = getIntent().getIntExtra("month",1);
            day= getIntent().getIntExtra("date",1);
            year = getIntent().getIntExtra("year",2000);
        }

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The links are wired before the connectivity check, so they work offline even though no
        // report request is made then.
        setupGridBottomLinkMarks();
        if(!NetworkUtils.isConnectedToInternet(this)){
            Toast.makeText(this, "You need internet connection to view this feed.", Toast.LENGTH_LONG).show();
        }else{
            callAstroAPI();
        }
    }


    /**
     * Builds the header as Basic followed by the Base64 of the user id, a colon and the secret,
     * the usual HTTP Basic scheme, then enqueues the request.
     */
    private void callAstroAPI() {
        // Encode the API credentials as Base64 for basic auth
        String apiKey = "YOUR_API_USER_ID";
        String apiSecretKey = "YOUR_API_SECRET_KEY";
        String credentials = apiKey + ":" + apiSecretKey;
        byte[] credentialsBytes = credentials.getBytes();
        // NO_WRAP keeps the encoded text on one line; a line break inside an HTTP header value is
        // not allowed.
        String base64Credentials = Base64.encodeToString(credentialsBytes, Base64.NO_WRAP);
        String authHeader = "Basic " + base64Credentials;

        // Shown before the call; each branch of the callback below hides it again.
        showProgressIndicator();

        // Create the request body
        FavTimePlaceRequest request = new FavTimePlaceRequest(this.day, this.month, this.year, this.name);

        CalendarApiInterface apiService = ManipuriAppApiClient.getAstroApiClient().create(CalendarApiInterface.class);
        // This endpoint is the only difference from the request FavPlaceReportActivity sends.
        Call<FavTimePlaceResponse> call = apiService.getFavourableTimeReport(authHeader, "en", request);

        // Retrofit on Android runs these callbacks on the main thread, so populateData may change
        // views.
        call.enqueue(new Callback<FavTimePlaceResponse>() {
            @Override
            public void onResponse(Call<FavTimePlaceResponse> call, Response<FavTimePlaceResponse> response) {
                // An error status or empty body is only logged, and the views keep their layout
                // text.
                if (response.isSuccessful() && response.body() != null) {
                    FavTimePlaceResponse apiResponse = response.body();
                    Gson gson = new Gson();
                    String jsonResponse = gson.toJson(apiResponse);
                    // The object is turned back into JSON only for this debug log.
                    Log.d("RetrofitResponse", "JSON Response: " + jsonResponse);

                    populateData(apiResponse);

                    hideProgressIndicator();
                } else {
                    Log.e("API Response", "Error: " + response.message());
                    hideProgressIndicator();
                }
            }

            @Override
            public void onFailure(Call<FavTimePlaceResponse> call, Throwable t) {
                // getMessage can be null, so it is joined into a non-null message for Log.e.
                Log.e("API Error", "Request failed: " + t.getMessage(), t);
                hideProgressIndicator();
            }
        });

    }

    private  void populateData(FavTimePlaceResponse apiResponse){
        TextView titleTV = findViewById(R.id.favtimeplace_report_title);
        titleTV.setText(apiResponse.getTitle());

        TextView descriptionTV = findViewById(R.id.favtimeplace_report_description);
        descriptionTV.setText(apiResponse.getDescription());
    }

    /*
     *
     * Create link marks in the bottom grid layout
     * */
    private void setupGridBottomLinkMarks(){


        // Each link starts its screen without extras; the numerology and lucky-number links both
        // open NumerologyInputActivity. The casts require these ids to be TextViews inside the
        // grid; otherwise findViewById returns null and the listener call throws.
        GridLayout gridLayout = (GridLayout) findViewById(R.id.gridLayoutBookMarks);

        ((TextView) gridLayout.findViewById(R.id.horoscopeTextView)).setOnClickListener(v -> {
            startActivity(new Intent(this, ZodiacSignsActivity.class));
        });

        ((TextView) gridLayout.findViewById(R.id.auspiciousTimeTextView)).setOnClickListener(v -> {
            startActivity(new Intent(this, AuspiciousTimeInputActivity.class));
        });

        ((TextView) gridLayout.findViewById(R.id.numerologyTextView)).setOnClickListener(v -> {
            startActivity(new Intent(this, NumerologyInputActivity.class));
        });

        ((TextView) gridLayout.findViewById(R.id.luckyNumberTextView)).setOnClickListener(v -> {
            startActivity(new Intent(this, NumerologyInputActivity.class));
        });

        ((TextView) gridLayout.findViewById(R.id.rashiFalTextView)).setOnClickListener(v -> {
            startActivity(new Intent(this, ChahiRashiActivity.class));
        });

        ((TextView) gridLayout.findViewById(R.id.matchMakingTextView)).setOnClickListener(v -> {
            startActivity(new Intent(this, PartnerMatchingInputActivity.class));
        });

        ((TextView) gridLayout.findViewById(R.id.poaFeedsTextView)).setOnClickListener(v -> {
            startActivity(new Intent(this, NewsFeedsActivity.class));
        });

    }


    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();

    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }



}
