/*
 * Shows a gemstone suggestion report for a birth date, time and place passed in the launching
 * intent. onCreate reads those values into fields, wires the back button, starts the banner and
 * native ad loads, then queues one request to the astrology service. The request carries a Basic
 * authorization header and the birth data. On a successful response with a body, populateDataInUI
 * hands each of the three sections to populateTable, which appends labelled rows to its table.
 * Errors and failures are only logged, so the tables stay empty, and the banner view is paused,
 * resumed and destroyed along with the activity.
 */
package com.ixletro.calendar2015.screens.activities.astrology.gemstone;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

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
import com.ixletro.calendar2015.models.gemstone.Gemstone;
import com.ixletro.calendar2015.models.gemstone.GemstoneBase;
import com.ixletro.calendar2015.models.gemstone.GemstoneResponse;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GemsStoneActivity extends BaseActivity  {
    /**
     * Birth date and time sent in the request. They stay 0 when the intent has no extras at all;
     * the per-key defaults below apply only when extras exist but a key is missing.
     */
    private int month, day ,year,hour,minutes;
    /**
     * Fallback place, used both when there are no extras and as the default for each missing
     * coordinate key.
     */
    private double latitude = 19.132880, longitude = 72.344420;
    private AdView mAdView;
    private AdLoader adLoader;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gem_stone);
        // The day comes from the extra named "date". For example, extras holding only month=4
        // yield 1 April 2000 at 19:30.
        if(getIntent().getExtras() != null){
            month = getIntent().getIntExtra("month",1);
            day = getIntent().getIntExtra("date",1);
            year = getIntent().getIntExtra("year",2000);
            hour = getIntent().getIntExtra("hour",19);
            minutes = getIntent().getIntExtra("minutes",30);
            latitude = getIntent().getDoubleExtra("latitude", latitude);
            longitude = getIntent().getDoubleExtra("longitude", longitude);
        }
        findViewById(R.id.back_button).setOnClickListener(view -> finish());

        // The empty listener means nothing waits for initialization, so the banner and native
        // requests below are issued right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adViewNewsFeedsScreen);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        initializeNativeAd();
        // The request is queued before the connectivity check, so it is sent either way. The check
        // below only shows a notice, and an offline request ends in onFailure, which just logs.
        callAstroAPI();
        if(!NetworkUtils.isConnectedToInternet(this)){
            Toast.makeText(this, "You need internet connection to view this feed.", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Appends one row per label to the given table, with a bold label cell and an end-aligned
     * value cell. Rows are added and never cleared, so a second call on the same table repeats all
     * seven rows. A null section returns before any row is added, leaving the table as laid out.
     */
    private void populateTable(int tableId, GemstoneBase gemData) {
        TableLayout tableLayout = findViewById(tableId);
        if(gemData == null){
            return;
        }
        // Label and value pairs in display order. A null getter result is shown as an empty cell,
        // because TextView treats null text as empty.
        String[][] dataPairs = {
                {"Name", gemData.getName()},
                {"Semi-Gem", gemData.getSemiGem()},
                {"Wear Finger", gemData.getWearFinger()},
                {"Weight (Carat)", gemData.getWeightCaret()},
                {"Wear Metal", gemData.getWearMetal()},
                {"Wear Day", gemData.getWearDay()},
                {"Deity", gemData.getGemDeity()}
        };
        for (int i = 0; i < dataPairs.length; i++) {
            TableRow tableRow = new TableRow(this);
            TextView keyTextView = new TextView(this);
            keyTextView.setText(dataPairs[i][0]);
            // Padding is in pixels and text size in scaled pixels; the value cell below uses the
            // same values so both cells of a row match.
            keyTextView.setPadding(18, 18, 18, 18);
            keyTextView.setTextSize(16f);
            keyTextView.setTextColor(Color.BLACK);
            keyTextView.setTypeface(null, Typeface.BOLD);
            // Stripes alternate by row index: row 0 (Name) and row 2 (Wear Finger) use the first
            // row colour, and row 1 (Semi-Gem) uses the second.
            keyTextView.setBackgroundColor(i % 2 == 0 ? getColor(R.color.main_color_row_light1) : getColor(R.color.main_color_row_light2));

            TextView valueTextView = new TextView(this);
            valueTextView.setText(dataPairs[i][1]);
            valueTextView.setPadding(18, 18, 18, 18);
            valueTextView.setTextSize(16f);
            valueTextView.setTextColor(Color.BLACK);
            valueTextView.setBackgroundColor(i % 2 == 0 ? getColor(R.color.main_color_row_light1) : getColor(R.color.main_color_row_light2));
            valueTextView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);

            tableRow.addView(keyTextView);
            tableRow.addView(valueTextView);

            tableLayout.addView(tableRow);
        }
    }
    private GemstoneResponse getDummyResponse(){

        GemstoneResponse gemstoneResponse = new GemstoneResponse();

        // Create the data map
        Map<String, Gemstone> data = new HashMap<>();

        // Create LIFE Gemstone
        Gemstone lifeGemstone = new Gemstone();
        lifeGemstone.setName("Ruby");
        lifeGemstone.setSemi_gem("Red Garnet");
        lifeGemstone.setWear_finger("Ring");
        lifeGemstone.setWeight_caret("3 - 4.25");
        lifeGemstone.setWear_metal("Gold");
        lifeGemstone.setWear_day("Sunday");
        lifeGemstone.setGem_deity("Sun");
        data.put("LIFE", lifeGemstone);

        // Create BENEFIC Gemstone
        Gemstone beneficGemstone = new Gemstone();
        beneficGemstone.setName("Yellow Sapphire");
        beneficGemstone.setSemi_gem("Topaz");
        beneficGemstone.setWear_finger("Index");
        beneficGemstone.setWeight_caret("4 - 5.25");
        beneficGemstone.setWear_metal("Gold");
        beneficGemstone.setWear_day("Thursday");
        beneficGemstone.setGem_deity("Jupiter");
        data.put("BENEFIC", beneficGemstone);

        // Create LUCKY Gemstone
        Gemstone luckyGemstone = new Gemstone();
        luckyGemstone.setName("Red Coral");
        luckyGemstone.setSemi_gem("Red Agate");
        luckyGemstone.setWear_finger("Index");
        luckyGemstone.setWeight_caret("6 - 10.25");
        luckyGemstone.setWear_metal("Gold");
        luckyGemstone.setWear_day("Tuesday");
        luckyGemstone.setGem_deity("Mars");
        data.put("LUCKY", luckyGemstone);
        return gemstoneResponse;
    }

    private void callAstroAPI(){

        final String username = "YOUR_ASTRO_USER_ID";
        final String password = "YOUR_ASTRO_API_KEY";
        final String authStringEnc = username + ":" + password;
        // NO_WRAP keeps the encoded credentials on one line, because a line break inside a header
        // value would make the header invalid.
        String base64Encoded = Base64.encodeToString(authStringEnc.getBytes(), Base64.NO_WRAP);
        String basicAuthHeader = "Basic " + base64Encoded;
        // Arguments go in the order day, month, year, hour, minutes, latitude, longitude and the
        // fixed time zone. This follows the constructor's parameter order, not the order of the field
        // declarations.
        final NumeroPredictionRequest request = new NumeroPredictionRequest(
                day, month, year, hour, minutes, latitude, longitude, 5.5
        );


        CalendarApiInterface apiService =
                ManipuriAppApiClient.getAstroApiClient().create(CalendarApiInterface.class);

        Call<GemstoneResponse> call = apiService.getGemsSuggestionReport(basicAuthHeader, "en", request);

        call.enqueue(new Callback<GemstoneResponse>() {
            @Override
            public void onResponse(Call<GemstoneResponse> call, Response<GemstoneResponse> response) {
                // Only a 2xx status with a parsed body fills the tables. Any other status is
                // logged with its reason phrase and leaves them empty.
                if (response.isSuccessful() && response.body() != null) {
                    GemstoneResponse gemstoneResponse = response.body();
                    // Log as JSON
                    String jsonString = new Gson().toJson(gemstoneResponse);
                    Log.d("RetrofitResponse", "JSON Response: " + jsonString);
                    populateDataInUI(gemstoneResponse);

                } else {
                    Log.e("API Response", "Error: " + response.message());
                }
            }

            @Override
            public void onFailure(Call<GemstoneResponse> call, Throwable t) {
                // String.valueOf turns a null message into the text "null" instead of passing null
                // to the logger.
                Log.e("API Error", String.valueOf(t.getMessage()), t);
            }
        });
    }

    /**
     * Sections map to tables in a fixed order: life, benefic, lucky. A section missing from the
     * response leaves its table empty while the others still fill.
     */
    private void populateDataInUI(GemstoneResponse gemstoneResponse){
        populateTable(R.id.life_table,gemstoneResponse.getLife());
        populateTable(R.id.benefic_table,gemstoneResponse.getBenefic());
        populateTable(R.id.lucky_table,gemstoneResponse.getLucky());
    }

    /**
     * Requests one native ad using the unit id from the string resources; a loaded ad is handed to
     * the listener below.
     */
    private void initializeNativeAd(){
       adLoader = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativead) {
                        ColorDrawable previousColor = new ColorDrawable(getColor(R.color.white));
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(previousColor).build();
                    }
                })
                .build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, so it runs
        // only while the screen is active.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the activity tears down, releasing the ad view along with the
        // screen.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
