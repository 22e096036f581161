/*
 * Shows a zodiac sign's horoscope for the day before or after today, fetched from a remote
 * astrology API, alongside a banner ad and an interstitial ad. onCreate reads the sign and the day
 * from the intent extras and wires the views. It also starts both ad loads, picks the URL path
 * segment from the day, and calls getHoroscope when the device is online. getHoroscope posts a
 * Volley request with a Basic Authorization header and fills six text views from the reply's
 * "prediction" object. Leaving the screen goes through showInterstitialAds, which either finishes
 * at once or shows a loaded interstitial and finishes when it is dismissed.
 */
package com.ixletro.calendar2015.screens.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.premium.PremiumStatusManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

/**
 * This class is responsible for showing the detail horoscope of each zodiac
 *
 */
public class PreviousAndNextHoroscopeActivity extends BaseActivity {
    /**
     * Tag for the Log calls made from the ad callbacks and the click counter.
     */
    private static final String TAG = PreviousAndNextHoroscopeActivity.class.getCanonicalName();

    public String url;
    private ProgressDialog pDialog;
    private ImageView imageView, ivBackButton;
    private TextView zodiacNameTv, dayAndDateTv, titleTv;
    private String mHoroscopeDetailsUrl;
    /**
     * zodiacName comes straight from the intent and is the value placed in the request URL;
     * passedZodiacName is looked up from the position extra. pathBasedOnDay is set only for
     * Yesterday or Tomorrow and stays null for any other day value.
     */
    private String passedZodiacName, zodiacName, zodiacForWhichDay, pathBasedOnDay;

    /**
     * Credentials for the horoscope API
     */
    private String apiKey = "YOUR_API_USER_ID";
    /**
     * Joined as apiKey + ":" + userId and Base64-encoded into the Basic Authorization header built
     * in getHeaders.
     */
    private String userId = "YOUR_API_KEY";

    private AdView mAdView;
    private TextView mHealthDescWV, mEmotionsDescWv, mPersonalLifeDescWv, mProfessionalDescWv, mTravelDescWv, mLuckDescWv;

    private InterstitialAd mInterstitialAd;
    /**
     * Static, so one count is shared by every instance of this activity in the process and keeps
     * growing across screens opened one after another.
     */
    private static int click = 0;
    /**
     * Divisor for the click count: with 3, exits 3, 6, 9 and so on are the ones that may show an
     * interstitial.
     */
    private int no_of_clicks_to_allow_before_ads = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previous_and_next_horoscope_activity);
        // Both extras are read with no null check, so the launching intent must carry extras, and
        // ZODIAC_FOR_WHICH_DAY must be present because it is dereferenced on the next lines.
        zodiacName = getIntent().getExtras().getString("ZODIAC_NAME");
        zodiacForWhichDay = getIntent().getExtras().getString("ZODIAC_FOR_WHICH_DAY");
        TextView headingTitleTV = (TextView) findViewById(R.id.horoscopeDetailsTitle);
        headingTitleTV.setText("Horoscope for " + zodiacForWhichDay.toLowerCase());
        pDialog = new ProgressDialog(this, R.style.TransparentDialog);
        imageView = (ImageView) findViewById(R.id.zodiacImage);
        zodiacNameTv = (TextView) findViewById(R.id.zodiacName);
        dayAndDateTv = (TextView) findViewById(R.id.dateAndDay);
        ivBackButton = (ImageView) findViewById(R.id.back_horosccope);

        /**
         * Back button listener
         */
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

            }
        });


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(PreviousAndNextHoroscopeActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Initialize interstitial Ads
        initializeInterstitialAd();

        /**
         * Back button listener
         */
        findViewById(R.id.back_horosccope).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showInterstitialAds();
            }
        });



        mAdView = (AdView) findViewById(R.id.adViewZodiacDailyDetailsDailyHoroscope);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Compared ignoring case, so "TOMORROW" also maps to "next". The resulting path is
        // .../daily/next/<zodiacName>.
        if (zodiacForWhichDay.equalsIgnoreCase("Yesterday")) {
            dayAndDateTv.setText(": Yesterday's Horoscope");
            pathBasedOnDay = "previous";
        } else if (zodiacForWhichDay.equalsIgnoreCase("Tomorrow")) {
            dayAndDateTv.setText(getResources().getString(R.string.date_emoji) + " Tomorrow's horoscope");
            pathBasedOnDay = "next";
        }

        mHealthDescWV = (TextView) findViewById(R.id.health_details);
        mEmotionsDescWv = (TextView) findViewById(R.id.emotions_details);
        mPersonalLifeDescWv = (TextView) findViewById(R.id.personal_life_details);
        mProfessionalDescWv = (TextView) findViewById(R.id.profession_details);
        mTravelDescWv = (TextView) findViewById(R.id.travel_details);
        mLuckDescWv = (TextView) findViewById(R.id.luck_details);

        // An exception while setting the icon, the name or the bar colour is printed, and
        // getHoroscope is then not reached.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Bundle.getInt returns 0 when the ID key is absent, so a missing ID shows the
                // sign at position 0.
                int zodiacPosition = bundle.getInt("ID");
                imageView.setImageDrawable(getResources().getDrawable(ApplicationUtils.getZodiacIcon(this, zodiacPosition)));
                zodiacNameTv.setText(ApplicationUtils.getZodiacName(this, zodiacPosition));
                passedZodiacName = ApplicationUtils.getZodiacName(this, zodiacPosition);
                mHoroscopeDetailsUrl = bundle.getString("HOROSCOPE_DETAILS_URL");
            }

            getWindow().setNavigationBarColor(getResources().getColor(R.color.main_color));
            // When offline only a toast appears, and the progress dialog is never shown.
            if (NetworkUtils.isConnectedToInternet(this)) {
                getHoroscope();
            } else {
                showRedToastMessage("You need internet connection to view the Daily Horoscope.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initializeInterstitialAd() {
        //Initialize interstitial ads
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_Id_interstitial_horoscope), interstitialAdRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Log.d("CommonMeiteiAds", "Ad Loaded.");
                        // Kept for showInterstitialAds, which shows it only when it is non-null.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("CommonMeiteiAds", "Ad Failed to Load.");
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Must run only while mInterstitialAd is non-null. showInterstitialAds calls it right after
     * show, inside its own null check.
     */
    private void tieHandlerOnceAdsIsLoaded() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // When an ad is shown, dismissal is what closes the screen. The used ad is dropped
                // and a fresh load is started before finish.
                mInterstitialAd = null;
                //Load Ads again to prepare for next available ads
                initializeInterstitialAd();
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                // The activity stays open here. With the reference cleared, the next back press
                // finishes directly.
                mInterstitialAd = null;
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });

    }

    /**
     * Premium users skip the counter and finish at once. For others, click 1 gives 1 % 3 = 1 and
     * finishes, while click 3 gives 0 and shows the ad if one is loaded. If no ad is loaded at
     * click 3, the screen finishes, and the next chance comes at click 6.
     */
    private void showInterstitialAds(){

        if (!PremiumStatusManager.getInstance(PreviousAndNextHoroscopeActivity.this).shouldShowInterstitialAds()) {
            finish();
        } else {
            click++;
            Log.d(TAG, "No of click is" + click);
            if (mInterstitialAd != null && (click % no_of_clicks_to_allow_before_ads) == 0) {
                //Show ad
                mInterstitialAd.show(PreviousAndNextHoroscopeActivity.this);

                //Initialize handlers associated with interstitial ads
                tieHandlerOnceAdsIsLoaded();

            } else {
                finish();
            }
        }

    }


    /**
     * To get daily horoscope
     * Making json object request
     */
    private void getHoroscope() {
        // Shown before the request and cancelled by either the success path or the error listener.
        pDialog.show();
        // A new Volley queue is created for each call rather than shared.
        RequestQueue queue = Volley.newRequestQueue(this);
        // With zodiacName aries and the day Tomorrow, this yields the configured base URL followed
        // by sun_sign_prediction/daily/next/aries.
        String url = new StringBuilder(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily").append("/")
                .append(pathBasedOnDay)
                .append("/")
                .append(zodiacName).toString();
        // POST with no body; the reply must be a JSON object.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d("Response", response.toString());
                            // Each line reads the "prediction" object again. getString throws
                            // JSONException on a missing key, which jumps to the catch and leaves
                            // the remaining views unset.
                            mHealthDescWV.setText(response.getJSONObject("prediction").getString("health").toString());
                            mEmotionsDescWv.setText(response.getJSONObject("prediction").getString("emotions").toString());
                            mPersonalLifeDescWv.setText(response.getJSONObject("prediction").getString("personal_life").toString());
                            mProfessionalDescWv.setText(response.getJSONObject("prediction").getString("profession").toString());
                            mTravelDescWv.setText(response.getJSONObject("prediction").getString("travel").toString());
                            mLuckDescWv.setText(response.getJSONObject("prediction").getString("luck").toString());
                            pDialog.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error, only the dialog is closed and the text views keep
                // their layout contents.
                pDialog.cancel();
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders()
                    throws AuthFailureError {
                // Volley calls this when the request is sent, so the header is rebuilt from the
                // current field values each time.
                HashMap<String, String> headers = new HashMap<String, String>();
                try {
                    // NO_WRAP keeps the encoded credentials free of line breaks, which a header
                    // value cannot contain. getBytes uses the platform default charset.
                    headers.put(
                            "Authorization",
                            "Basic "
                                    + Base64.encodeToString(
                                    (apiKey + ":" + userId)
                                            .getBytes(), Base64.NO_WRAP));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        // Adding request to request queue
        queue.add(jsObjRequest);
    }


    /**
     * Back button listener
     */
    @Override
    public void onBackPressed() {
        // Goes through the same ad gate as the back image instead of finishing directly.
        showInterstitialAds();

    }

    @Override
    public void onPause() {
        // Null-checked because the lifecycle can run even if onCreate threw before the banner was
        // found.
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

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // The banner is destroyed and a still-showing dialog is dismissed before the window goes
        // away, which avoids Android's leaked-window error.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
}
