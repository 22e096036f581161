/*
 * Shows today's horoscope for one sign, fetched over HTTP into six text sections, and routes to
 * the yesterday, tomorrow and monthly screens, with interstitial ads placed around leaving.
 * onCreate counts the view with PaywallManager and binds the views. It starts loading two
 * interstitials, one for the next-day button and one for exits, plus a banner when
 * PremiumStatusManager allows it, then reads the sign from the intent and calls getHoroscope if
 * online. The next-day path opens PreviousAndNextHoroscopeActivity once its ad is dismissed or
 * fails, or at once when no ad applies. The toolbar back icon and the device back button both go
 * through showBackInterstitialAd. Its static flag and counter are shared by every instance in the
 * process, so the first exit shows a back ad and later ones show it on every other exit.
 */
package com.ixletro.calendar2015.screens.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.ixletro.calendar2015.premium.PaywallManager;
import com.ixletro.calendar2015.premium.PremiumStatusManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nl.matshofman.saxrssreader.RssItem;

import org.json.JSONObject;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

public class DailyHoroscopeActivity extends BaseActivity {

    private static final String TAG = DailyHoroscopeActivity.class.getName();

    /**
     * Assigned only when banners are allowed, so for premium users the lifecycle methods' null
     * checks skip it.
     */
    private AdView mAdView;

    private ImageView imageView;
    private TextView zodiacNameTv;
    private TextView dayAndDateTv;

    private TextView mEmotionsDescWv;
    private TextView mHealthDescWV;
    private TextView mLuckDescWv;
    private TextView mPersonalLifeDescWv;
    private TextView mProfessionalDescWv;
    private TextView mTravelDescWv;

    /**
     * The next-day ad: filled by initializeInterstitialAd's callback, and cleared after it is
     * dismissed or fails to show, and on pause and destroy.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Replaced by a fresh load each time the previous back ad is dismissed or fails to show.
     */
    private InterstitialAd mBackInterstitialAd; // For back button press ads

    private ImageView ivBackButton;

    private List<RssItem> listZodiacDetailsFeed;
    /**
     * Set from ApplicationUtils.getZodiacName. It is passed as ZODIAC_NAME to the other screens
     * and also forms the last path segment of the request URL.
     */
    private String passedZodiacName;
    /**
     * Stays 0 when the intent has no extras.
     */
    private int zodiacId;

    private String mHoroscopeDetailsUrl;
    public String url;
    private TextView titleTv;
    private ProgressDialog pDialog;

    /**
     * apiKey and userId are joined as key:user and Base64-encoded into the Basic Authorization
     * header in getHoroscope.
     */
    private String apiKey = "API_KEY_PLACEHOLDER";

    private String userId = "USER_ID_PLACEHOLDER";
    private Button btnNextDay;

    /**
     * Once true, it stays true for the life of the process. Later back presses then fall to the
     * even/odd check on backAdShowCount.
     */
    private static boolean isBackAdShownFirstTime = false; // First back adv should show adv
    /**
     * Static, so the count carries over between instances; even means the next exit shows an ad,
     * odd means it skips.
     */
    private static int backAdShowCount = 0; // To implement 50% rule for subsequent back ads

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.daily_horoscope_activity);

        // Increment horoscope view count
        try {
            // A failure here is only logged, so the screen still opens.
            PaywallManager.getInstance(this).incrementHoroscopeViewCount();
        } catch (Exception e) {
            Log.w(TAG, "Error incrementing horoscope view count: " + e.getMessage());
        }

        TextView tvTitle = this.findViewById(R.id.horoscopeDetailsTitle);
        tvTitle.setText("Horoscope for today");
        // Created here but shown only when getHoroscope starts a request.
        this.pDialog = new ProgressDialog(this, R.style.TransparentDialog);

        btnNextDay = findViewById(R.id.btnNextDayHoroscope);
        // onClickListener is a field initializer, so it already holds its listener when onCreate
        // runs, even though it is declared further down.
        btnNextDay.setOnClickListener(onClickListener);
        findViewById(R.id.btnPreviousDayHosroscope).setOnClickListener(onClickListener);
        findViewById(R.id.btnMonthlyHoroscope).setOnClickListener(onClickListener);

        this.imageView = this.findViewById(R.id.zodiacImage);
        this.zodiacNameTv = this.findViewById(R.id.zodiacName);
        this.dayAndDateTv = this.findViewById(R.id.dateAndDay);

        this.ivBackButton = this.findViewById(R.id.back_horosccope);
        // The toolbar icon takes the same exit path as the device back button, so both presses
        // count toward the back-ad alternation.
        this.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.util.Log.d(TAG, "App back button clicked");
                showBackInterstitialAd();
            }
        });

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // AdMob initialized
            }
        });

        // Both loads start at once without waiting for the SDK init callback; each ad is used only
        // when the user taps next-day or leaves.
        initializeInterstitialAd();
        loadBackInterstitialAd(); // Pre-load back interstitial ad

        // Banners and interstitials are gated separately: shouldShowBannerAds here, and
        // shouldShowInterstitialAds at the moment an interstitial would be shown.
        if (PremiumStatusManager.getInstance(this).shouldShowBannerAds()) {
            this.mAdView = this.findViewById(R.id.adViewZodiacDailyDetailsDailyHoroscope);

            if (mAdView != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        } else {
            // Hide ad view for premium users
            View adView = this.findViewById(R.id.adViewZodiacDailyDetailsDailyHoroscope);
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
            android.util.Log.d(TAG, "Premium user - skipping banner ad");
        }

        Date date = new Date();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd, MMM yyyy", Locale.getDefault());
        String todayAsString = null;
        try {
            todayAsString = simpleDateFormat.format(date);
            System.out.println(todayAsString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The date_emoji string and a space come before the formatted date, whose pattern gives
        // day, short month name and four-digit year.
        dayAndDateTv.setText(getResources().getString(R.string.date_emoji) + " " + todayAsString);

        this.mHealthDescWV = this.findViewById(R.id.health_details);
        this.mEmotionsDescWv = this.findViewById(R.id.emotions_details);
        this.mPersonalLifeDescWv = this.findViewById(R.id.personal_life_details);
        this.mProfessionalDescWv = this.findViewById(R.id.profession_details);
        this.mTravelDescWv = this.findViewById(R.id.travel_details);
        this.mLuckDescWv = this.findViewById(R.id.luck_details);

         // Any exception from reading the extras, the resources or the request setup is printed,
         // and the screen keeps whatever it had already filled.
         try {
            Bundle bundle = this.getIntent().getExtras();
            if (null != bundle) {
                int id = bundle.getInt("ID");
                this.zodiacId = id;
                this.imageView.setImageDrawable(this.getResources().getDrawable(ApplicationUtils.getZodiacIcon(this, id)));
                this.zodiacNameTv.setText(ApplicationUtils.getZodiacName(this, id));
                this.passedZodiacName = ApplicationUtils.getZodiacName(this, id);
                this.mHoroscopeDetailsUrl = bundle.getString("HOROSCOPE_DETAILS_URL");
            }
            this.getWindow().setNavigationBarColor(getResources().getColor(R.color.main_color));

            // The fetch relies on passedZodiacName being set above. Offline, showRedToastMessage
            // is shown instead and the six sections keep their layout text.
            if (NetworkUtils.isConnectedToInternet(this)) {
                getHoroscope();
            } else {
                showRedToastMessage("You need internet connection to view this.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The previous-day button opens yesterday's page at once; the next-day one goes
            // through the interstitial.
            if (view.getId() == R.id.btnPreviousDayHosroscope) {
                Intent intent = new Intent(DailyHoroscopeActivity.this, PreviousAndNextHoroscopeActivity.class);
                intent.putExtra("ID", zodiacId);
                intent.putExtra("ZODIAC_NAME", passedZodiacName);
                intent.putExtra("ZODIAC_FOR_WHICH_DAY", "Yesterday");
                startActivity(intent);
            } else if (view.getId() == R.id.btnNextDayHoroscope) {
                showInterstitialAds();
            } else if (view.getId() == R.id.btnMonthlyHoroscope) {
                // The monthly screen gets ID and ZODIAC_NAME but no day extra.
                Intent intent = new Intent(DailyHoroscopeActivity.this, MonthlyHoroscopeActivity.class);
                intent.putExtra("ID", zodiacId);
                intent.putExtra("ZODIAC_NAME", passedZodiacName);
                startActivity(intent);
            }
        }
    };

    /**
     * Loads the next-day ad, and on success tieHandlerOnceAdsIsLoaded attaches the callback that
     * opens tomorrow's screen. This is called only from onCreate, so once the ad has been used,
     * later next-day taps go straight to showNextDayHoroscope.
     */
    private void initializeInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, this.getResources().getString(R.string.ad_unit_Id_interstitial_horoscope), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        android.util.Log.d(TAG, "Ad Loaded.");
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        tieHandlerOnceAdsIsLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        android.util.Log.d(TAG, "Ad Failed to Load.");
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Loads the exit ad from its own ad unit. Both end callbacks call this again, so a new exit ad
     * is requested after each one is shown or fails.
     */
    private void loadBackInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, this.getResources().getString(R.string.ad_unit_Id_interstitial_horoscope_back),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        android.util.Log.d(TAG, "Back Interstitial Ad Loaded.");
                        mBackInterstitialAd = interstitialAd;
                        setupBackInterstitialAdCallbacks();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        android.util.Log.d(TAG, "Back Interstitial Ad Failed to Load.");
                        mBackInterstitialAd = null;
                    }
                });
    }

    /**
     * Dismissal and show failure both clear the field, finish the activity and request the next
     * ad, so the exit goes ahead whether the ad closes normally or never appears.
     */
    private void setupBackInterstitialAdCallbacks() {
        if (mBackInterstitialAd != null) {
            mBackInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    android.util.Log.d(TAG, "Back Interstitial Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    android.util.Log.d(TAG, "Back Interstitial Ad dismissed fullscreen content.");
                    mBackInterstitialAd = null;
                    finish();
                    // Preload the next interstitial ad
                    loadBackInterstitialAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    android.util.Log.e(TAG, "Back Interstitial Ad failed to show fullscreen content.");
                    mBackInterstitialAd = null;
                    finish();
                    // Preload the next interstitial ad
                    loadBackInterstitialAd();
                }

                @Override
                public void onAdImpression() {
                    android.util.Log.d(TAG, "Back Interstitial Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    android.util.Log.d(TAG, "Back Interstitial Ad showed fullscreen content.");
                }
            });
        }
    }

    /**
     * Every path ends in finish(): at once, or when the back ad is dismissed or fails to show. The
     * first press in the process shows an ad if one is loaded. After that, e.g. count 1 skips and becomes 2, and
     * count 2 shows and becomes 3.
     */
    private void showBackInterstitialAd() {
        // Check if user should see interstitial ads
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            android.util.Log.d(TAG, "Premium user - skipping back interstitial ad, finishing directly");
            finish();
            return;
        }

        android.util.Log.d(TAG, "showBackInterstitialAd called - isBackAdShownFirstTime: " + isBackAdShownFirstTime
                + ", backAdShowCount: " + backAdShowCount);

        // Implement the 50% rule for back ads
        if (!isBackAdShownFirstTime) {
            // First time back - always show ad
            android.util.Log.d(TAG, "First time back - showing ad");
            // With no ad loaded yet, the flag stays false, so the next exit is treated as the
            // first again.
            if (mBackInterstitialAd != null) {
                android.util.Log.d(TAG, "Back ad is available, showing it");
                isBackAdShownFirstTime = true; // FIRST-TIME BACK - MUST SET THIS
                backAdShowCount++; // Increment count before showing first ad
                mBackInterstitialAd.show(this);
            } else {
                android.util.Log.d(TAG, "Back ad is null, finishing activity");
                finish();
            }
        } else {
            // Subsequent back presses - show ad 50% of time
            // Show ad on even counts (0, 2, 4, 6...), don't show on odd counts (1, 3, 5,
            // 7...)
            if (backAdShowCount % 2 == 0) {
                android.util.Log.d(TAG, "Back ad should show (50% rule)");
                // With no ad loaded on an even count, the count is left as is, so the next exit
                // still lands on even and tries again.
                if (mBackInterstitialAd != null) {
                    android.util.Log.d(TAG, "Back ad is available, showing it");
                    backAdShowCount++; // Increment count before showing ad
                    mBackInterstitialAd.show(this);
                } else {
                    android.util.Log.d(TAG, "Back ad is null, finishing activity");
                    finish();
                }
            } else {
                android.util.Log.d(TAG, "Back ad should not show (50% rule), finishing activity");
                // Incrementing on the skip path makes the next exit even; this is what makes show
                // and skip alternate.
                backAdShowCount++; // Increment count even when ad is not shown
                finish();
            }
        }
    }

    /**
     * Called only from the load callback, right after mInterstitialAd is set, so the field is
     * non-null here.
     */
    private void tieHandlerOnceAdsIsLoaded() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                android.util.Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                android.util.Log.d(TAG, "Ad dismissed fullscreen content.");
                // Cleared before tomorrow's screen opens so the used ad can't be shown again; the
                // failure callback does the same.
                mInterstitialAd = null;
                showNextDayHoroscope();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                android.util.Log.e(TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                showNextDayHoroscope();
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                android.util.Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                android.util.Log.d(TAG, "Ad showed fullscreen content.");
            }
        });
    }

    /**
     * Premium users, and taps that come before the ad has loaded or after it was used, go straight
     * to tomorrow's screen. Otherwise the screen opens from the ad's dismiss or fail callback.
     */
    private void showInterstitialAds() {
        // Check if user should see interstitial ads
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            showNextDayHoroscope();
            return;
        }

        if (mInterstitialAd != null) {
            mInterstitialAd.show(DailyHoroscopeActivity.this);
        } else {
            showNextDayHoroscope();
        }
    }

    /**
     * Both next-day paths end here with ZODIAC_FOR_WHICH_DAY set to Tomorrow, where the
     * previous-day button sets Yesterday.
     */
    private void showNextDayHoroscope() {
        Intent intent = new Intent(DailyHoroscopeActivity.this, PreviousAndNextHoroscopeActivity.class);
        intent.putExtra("ID", zodiacId);
        intent.putExtra("ZODIAC_NAME", passedZodiacName);
        intent.putExtra("ZODIAC_FOR_WHICH_DAY", "Tomorrow");
        startActivity(intent);
    }

    /**
     * Shows the progress dialog, then sends a POST with no body. The URL is the astro_api_base_url
     * config value followed by sun_sign_prediction/daily/ and the sign name. A new RequestQueue is
     * created on each call.
     */
    private void getHoroscope() {
        this.pDialog.show();
        RequestQueue queue = Volley.newRequestQueue(this);
        String url = UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/" + passedZodiacName;

        // Request a JSON response from the provided URL.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.d("Response", response.toString());
                            // Each section reads its own key from the nested prediction object:
                            // health, emotions, personal_life, profession, travel and luck.
                            mHealthDescWV
                                    .setText(response.getJSONObject("prediction").getString("health").toString());
                            mEmotionsDescWv
                                    .setText(response.getJSONObject("prediction").getString("emotions").toString());
                            mPersonalLifeDescWv
                                    .setText(
                                            response.getJSONObject("prediction").getString("personal_life").toString());
                            mProfessionalDescWv
                                    .setText(
                                            response.getJSONObject("prediction").getString("profession").toString());
                            mTravelDescWv
                                    .setText(
                                            response.getJSONObject("prediction").getString("travel").toString());
                            mLuckDescWv.setText(response.getJSONObject("prediction").getString("luck").toString());
                            // Reached only after all six keys have been read and set.
                            pDialog.cancel();
                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any network or HTTP error the dialog closes and the sections keep their
                // current text.
                pDialog.cancel();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                try {
                    // Basic auth is base64 of "key:user", on one line (a line break is not allowed
                    // in a header value).
                    String credential = Base64.encodeToString((apiKey + ":" + userId).getBytes(),
                            Base64.NO_WRAP);
                    // If encoding throws, the exception is printed and an empty map is returned,
                    // so the request goes out without an Authorization header.
                    headers.put("Authorization", "Basic " + credential);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        queue.add(jsonObjectRequest);

    }

    /**
     * Device back takes the toolbar icon's path, so the activity closes through
     * showBackInterstitialAd rather than super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        android.util.Log.d(TAG, "Device back button pressed");
        showBackInterstitialAd();
    }

    @Override
    public void onPause() {
        // Pause banner ads
        if (mAdView != null) {
            mAdView.pause();
        }
        // Release interstitial ads
        mInterstitialAd = null;
        // onResume reloads neither ad. After a pause, unless a load still in flight completes
        // later, this instance opens tomorrow's screen and exits without interstitials.
        mBackInterstitialAd = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume banner ads
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroy banner and release interstitial ads
        if (mAdView != null) {
            // The banner is destroyed before super.onDestroy; for premium users mAdView is null
            // and this is skipped.
            mAdView.destroy();
        }
        mInterstitialAd = null;
        mBackInterstitialAd = null;
        super.onDestroy();
    }

}
