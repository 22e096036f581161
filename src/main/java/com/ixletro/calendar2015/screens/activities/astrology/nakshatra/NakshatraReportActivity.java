/*
 * Shows a general Nakshatra report for the birth data passed in the intent extras. onCreate reads
 * the extras, starts a banner and a native ad load, and, if online, calls the astrology API with
 * Basic authentication. The response's physical, character, education, family and health lists
 * fill five text views. The banner is paused, resumed and destroyed along with the activity.
 */
package com.ixletro.calendar2015.screens.activities.astrology.nakshatra;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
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
import com.ixletro.calendar2015.models.nakshatra.NakshatraResponse;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NakshatraReportActivity extends BaseActivity {


    private int month;
    /**
     * Coordinate defaults used when the intent carries no coordinates.
     */
    private double latitude = 24.832176, longitude = 93.927979;
    private int day;
    private int year;
    private int hour;
    private int minutes;
    private String name;


    private AdView mAdView;

    private AdLoader adLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nakshatra_report);

        // With no extras at all, the int fields keep Java's default 0 and only the coordinate
        // defaults apply. The per-key defaults below are used only when extras exist but a key is
        // missing.
        if (getIntent().getExtras() != null) {
            month = getIntent().getIntExtra("month", 1);
            // The day arrives under the "date" key, matching the input screen's extras.
            day = getIntent().getIntExtra("date", 1);
            year = getIntent().getIntExtra("year", 2000);

            hour = getIntent().getIntExtra("hour", 7);
            minutes = getIntent().getIntExtra("minutes", 30);
            latitude = getIntent().getDoubleExtra("latitude", latitude);
            longitude = getIntent().getDoubleExtra("longitude", longitude);

        }

        findViewById(R.id.back_button).setOnClickListener(view -> finish());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adViewNumerology);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);


        initializeNativeAd();

        // The ads are already requested by this point; going offline only skips the report
        // request.
        if (!NetworkUtils.isConnectedToInternet(this)) {
            showRedToastMessage("You need internet connection to view this.");
            return;
        }

        callAstroAPI();

    }

    private void initializeNativeAd() {
        adLoader = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck))
                .forNativeAd(ad -> {
                    ColorDrawable background = new ColorDrawable(getColor(R.color.white));
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void callAstroAPI() {

        String username = "YOUR_ASTRO_API_USER_ID";
        String apiKey = "YOUR_ASTRO_API_KEY";


        // Basic authentication is "user:key" in Base64. Example: "u:k" encodes to "dTpr", giving
        // the header "Basic dTpr".
        String credentials = username + ":" + apiKey;
        // NO_WRAP keeps the encoded value on one line; a line break inside a header value would
        // corrupt the header.
        String encodedCredentials = Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        String authHeader = "Basic " + encodedCredentials;


        // Every branch of the callback below hides this indicator again, whether the call
        // succeeds, returns an error or fails.
        showProgressIndicator();

        // The birthplace's coordinates, with a +5.5 hour offset.
        double birthPlaceLatitude = latitude;
        double birthPlaceLongitude = longitude;
        double timezone = 5.5;
        // Create the request body
        NumeroPredictionRequest request = new NumeroPredictionRequest(day, month, year, hour, minutes, birthPlaceLatitude, birthPlaceLongitude, timezone);


        CalendarApiInterface apiService = ManipuriAppApiClient.getAstroApiClient().create(CalendarApiInterface.class);
        String language = "en";  // Example language

        // Make the API call
        Call<NakshatraResponse> call = apiService.getGeneralNakshatraReport(authHeader, language, request);
        // enqueue runs the request off the main thread. Retrofit on Android delivers these
        // callbacks on the main thread, which populateData needs because it touches views.
        call.enqueue(new Callback<NakshatraResponse>() {
            @Override
            public void onResponse(Call<NakshatraResponse> call, Response<NakshatraResponse> response) {
                // A non-2xx status or an empty body is only logged; the text views keep whatever
                // the layout holds.
                if (response.isSuccessful() && response.body() != null) {
                    // Handle successful response
                    NakshatraResponse apiResponse = response.body();


                    // The response is serialized back to JSON only for the debug log.
                    String json = new Gson().toJson(apiResponse);
                    Log.d("RetrofitResponse", "JSON Response: " + json);


                    populateData(apiResponse);

                    hideProgressIndicator();

                } else {
                    Log.e("API Response", "Error: " + response.message());
                    hideProgressIndicator();
                }
            }

            @Override
            public void onFailure(Call<NakshatraResponse> call, Throwable t) {
                // Handle failure
                Log.e("API Error", String.valueOf(t.getMessage()), t);
                hideProgressIndicator();
            }
        });
    }

    /**
     * Shows the first entry of each list. An empty list would make get(0) throw, and a null list
     * would throw as well. The health text goes into health_description.
     */
    private void populateData(NakshatraResponse apiResponse){
        TextView physical = findViewById(R.id.physical_description);
        physical.setText(apiResponse.getPhysical().get(0));

        TextView character= findViewById(R.id.character_description);
        character.setText(apiResponse.getCharacter().get(0));

        TextView education = findViewById(R.id.education_description);
        education.setText(apiResponse.getEducation().get(0));

        TextView family = findViewById(R.id.family_description);
        family.setText(apiResponse.getFamily().get(0));

        TextView career = findViewById(R.id.health_description);
        career.setText(apiResponse.getHealth().get(0) );

    }



    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }



}
