/*
 * Shows a rising-sign (ascendant) report for a birth date, time and place that arrive as intent
 * extras. onCreate reads the extras, wires the back button, starts the ads SDK, and then either
 * loads a banner or hides its view depending on premium status. It next starts a native ad load
 * for non-premium users and, only when the device is online, calls the astrology API. The Retrofit
 * callback fills two text views from the response and hides the progress indicator on every
 * outcome. The banner reference is kept so the pause, resume and destroy callbacks can forward to
 * it.
 */
package com.ixletro.calendar2015.screens.activities.astrology.risingpower;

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
import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.models.risingpower.AscendantResponse;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RisingPowerReportActivity extends BaseActivity {

    private static final String TAG = RisingPowerReportActivity.class.getName();
    private String name;
    private int month, year, day, hour, minutes;
    /**
     * Fallback coordinates: getDoubleExtra below returns these current values when the location
     * keys are absent, and they stay as-is when there is no extras bundle at all.
     */
    private double latitude = 24.832176, longitude = 93.927979;
    private AdView mAdView;
    private AdLoader adLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risingpower_report);
        // With no extras bundle, the date and time fields stay 0 (the int default) rather than
        // taking the fallbacks below. With a bundle, each missing key gets its own fallback, so a
        // bundle holding only year=1990 yields 1 Jan 1990 at 07:30.
        if (getIntent().getExtras() != null) {
             month = getIntent().getIntExtra("month", 1);
             day = getIntent().getIntExtra("date", 1);
             year = getIntent().getIntExtra("year", 2000);
             hour=getIntent().getIntExtra("hour",7);
             minutes=getIntent().getIntExtra("minutes",30);
             latitude = getIntent().getDoubleExtra("latitude", latitude);
             longitude = getIntent().getDoubleExtra("longitude", longitude);
        }

        findViewById(R.id.back_button).setOnClickListener(v->{
            finish();
        });
        // The completion listener does nothing, so the ad requests below are issued without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Ads SDK initialized
            }
        });
        
        // Check if user should see ads (premium users don't see ads)
        if (PremiumStatusManager.getInstance(this).shouldShowBannerAds()) {
            // mAdView is assigned only on this branch, so for premium users it stays null and the
            // lifecycle methods skip it.
            mAdView = findViewById(R.id.adViewNumerology);
            if (mAdView != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        } else {
            // Hide ad container for premium users
            View adContainer = findViewById(R.id.adViewNumerology);
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            Log.d(TAG, "Premium user - skipping banner ad");
        }
        
        // Initialize Native Ad only for non-premium users
        initializeNativeAd();

        // When offline, only a toast is shown: no progress indicator is started and no request is
        // made, so the text views keep their layout content.
        if(!NetworkUtils.isConnectedToInternet(this)){
            showRedToastMessage("You need internet connection to view this.");
        } else {
            callAstroAPI();
        }
    }
    
    /**
     * Returns at once for premium users; otherwise builds a loader for the native ad unit, keeps
     * it in adLoader and starts a single request.
     */
    private void initializeNativeAd() {
        // Premium users don't see native ads
        if (PremiumStatusManager.getInstance(this).isPremium()) {
            Log.d(TAG, "Premium user - skipping native ad");
            return;
        }

        AdLoader.Builder nativeBuilder = null;
            nativeBuilder = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck));
            

            adLoader = nativeBuilder.forNativeAd(

                    new NativeAd.OnNativeAdLoadedListener() {

                        // OnNativeAdLoadedListener implementation.

                        @Override
                        public void onNativeAdLoaded(NativeAd unusedNativeAd) {
                            ColorDrawable black = new ColorDrawable(getColor(R.color.white));

                            NativeTemplateStyle styles =
                                    new NativeTemplateStyle.Builder()
                                            .withMainBackgroundColor(black)
                                            .build();
                        }
                    })
                    .build();


        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds a Basic authorization header from a user:key pair, posts the birth details to the
     * ascendant endpoint with language "en", and handles the result asynchronously. The timezone
     * offset is fixed and does not follow the passed latitude and longitude.
     */
    private void callAstroAPI() {

        // Encode credentials to Base64
        String credentials = "YOUR_USER_ID:YOUR_API_KEY";
        // NO_WRAP keeps the Base64 output on one line, since a line break inside an HTTP header
        // value would corrupt the header.
        String basicAuth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

        // Every callback branch below hides the indicator again, so each call shows and hides it
        // once.
        showProgressIndicator();

        // Request Body
        NumeroPredictionRequest requestBody = new NumeroPredictionRequest(
                day,                // day
                month,               // month
                year,             // year
                hour,               // hour
                minutes,               // min
                latitude,           // lat
                longitude,          // lon
                5.5                 // tzone (IST)
        );

        // Retrofit Call
        CalendarApiInterface apiService = ManipuriAppApiClient.getAstroApiClient().create(CalendarApiInterface.class);
        // On Android, Retrofit delivers these callbacks on the main thread, which is why they can
        // update views directly.
        apiService.getAscendantReport(basicAuth, "en", requestBody).enqueue(new Callback<AscendantResponse>() {
            @Override
            public void onResponse(Call<AscendantResponse> call, Response<AscendantResponse> response) {
                // A 2xx status with a parsed body fills the views; a non-2xx status or an empty
                // body only logs the HTTP message and leaves the views unchanged.
                if (response.isSuccessful() && response.body() != null) {
                    AscendantResponse ascendantResponse = response.body();
                    Log.d("RetrofitResponse", "JSON Response: " + new Gson().toJson(ascendantResponse));
                    populateData(ascendantResponse);
                    hideProgressIndicator();
                } else {
                    Log.e("API Response", "Error: " + response.message());
                    hideProgressIndicator();
                }
            }

            @Override
            public void onFailure(Call<AscendantResponse> call, Throwable t) {
                // getMessage can return null, so it is converted to a string before logging.
                Log.e("API Error", String.valueOf(t.getMessage()));
                hideProgressIndicator();
            }
        });
    }



    /**
     * Sets the title view to the ascendant name and the description view to the report text, both
     * read from the response's nested report object.
     */
    private void populateData(AscendantResponse mNumeroLoshu){
        ((TextView) findViewById(R.id.rising_power_report_title)).setText(mNumeroLoshu.getAscReport().getAscendant());
        ((TextView) findViewById(R.id.rising_power_report_description)).setText(mNumeroLoshu.getAscReport().getReport());



    }

    /**
     * The banner is paused before the superclass pause and, in onResume, resumed only after the
     * superclass resume.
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
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Releases the banner before teardown; the field is null for premium users, who never get
        // a banner.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
