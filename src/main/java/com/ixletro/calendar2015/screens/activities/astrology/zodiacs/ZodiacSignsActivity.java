/*
 * Shows the twelve zodiac signs in a three-column grid and opens a daily horoscope screen for the
 * tapped sign. onCreate sizes the grid cells from the screen metrics and builds the static sign
 * list, whose order matches grid positions. It then attaches the adapter and click listener and
 * adds a collapsible bottom banner for non-premium users. An interstitial ad is preloaded at
 * start; the back button and system back show it when it is loaded and allowed, and finish the
 * activity once it is dismissed or fails. Otherwise they finish at once.
 */
package com.ixletro.calendar2015.screens.activities.astrology.zodiacs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixletro.calendar.adapter.ZodiacAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.HoroscopeItem;
import com.ixletro.calendar2015.notification.FirebaseSubscriptionController;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.DailyHoroscopeActivity;
import com.ixletro.calendar2015.screens.fragments.ZodiacFragment;

import java.util.ArrayList;
import java.util.List;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

public class ZodiacSignsActivity extends BaseActivity {

    private Typeface mFontyTypeBilipi, mFontTypeMeiteiMayek;
    /**
     * Static, so every instance of this activity shares it; each onCreate replaces it with a fresh
     * list of twelve items, from index 0 (Aries) to 11 (Pisces).
     */
    private static List<HoroscopeItem> listOfHoroscope;
    /**
     * Index of the last tapped grid cell, which showNextScreen uses to pick the list entry.
     */
    private int zodiacPosition;
    private String TAG = ZodiacFragment.class.getName();
    private ZodiacAdapter zodiacAdapter;
    private ProgressDialog pDialog;
    /**
     * Cell height in pixels, computed in onCreate and handed to the adapter.
     */
    private int cellHeight;
    AdView collapsibleAdView;
    LinearLayout adContainer;
    private boolean isZodiacAdShown;
    /**
     * Preloaded interstitial for back navigation. It is null until a load succeeds, and becomes
     * null again after the ad is dismissed or fails to show, after a failed load, and on destroy.
     */
    private InterstitialAd mInterstitialAd;
    private boolean isMeiteiMayekSelected, adLoaded;
    private AdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zodiac_signs);
        
        // Hide action bar to remove black top space
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Ads SDK initialized
            }
        });
        
        // Initialize interstitial ad for back navigation
        initializeInterstitialAdForBack();
        
        // Set up header title and back button
        TextView headerTitle = findViewById(R.id.horoscopeDetailsTitle);
        if (headerTitle != null) {
            headerTitle.setText("Daily Horoscope");
        }
        
        // Setup back button
        ImageView backButton = findViewById(R.id.back_horosccope);
        // Routes through the same ad-then-finish path as the system back key.
        backButton.setOnClickListener(v -> showInterstitialAdAndFinish());
        
        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");

        // All grid setup runs inside one try. If any step throws, the stack trace is printed, the
        // indicator is hidden, and every later step (adapter, click listener, banner) is left
        // undone.
        showProgressIndicator();
        try {


            GridView gridview = findViewById(R.id.gridview);
            gridview.setNumColumns(3);
            
            // Calculate optimal cell height using system bar and top bar mathematics
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            
            // Get system bar heights using mathematical calculations
            int statusBarHeight = getStatusBarHeight();
            // The navigation and app bar heights are fixed dp estimates converted to pixels rather
            // than measured; at density 3.0 they come to 168 px and 150 px.
            int navigationBarHeight = (int)(56 * displayMetrics.density); // Standard navigation bar height
            int topBarHeight = (int)(50 * displayMetrics.density); // Standard app bar height
            
            // Calculate available height for grid content
            int availableHeight = screenHeight - navigationBarHeight - topBarHeight - statusBarHeight;
            
            // Calculate optimal cell dimensions
            int cellWidth = (screenWidth - 32) / 3;
            // Four rows fit the 12 signs as 3 by 4. Example: a 2340 px screen at density 3.0 with
            // a 72 px status bar leaves 2340 - 168 - 150 - 72 = 1950 px, so (1950 - 32) / 4 = 479
            // px after integer division. The width works the same way: a 1080 px screen gives
            // (1080 - 32) / 3 = 349 px.
            int cellHeight = (availableHeight - 32) / 4;
            
            // Set the calculated dimensions
            gridview.setColumnWidth(cellWidth);
            // STRETCH_COLUMN_WIDTH lets columns grow into leftover width, so cellWidth acts as a
            // base size; the 8 px spacings are raw pixels, not dp.
            gridview.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridview.setHorizontalSpacing(8); // Set horizontal spacing
            gridview.setVerticalSpacing(8);   // Set vertical spacing

            // The list is built before the adapter and click listener exist, so a tap finds all
            // twelve entries.
            initializeZodiacSigns();
            // The local cellHeight shadows the field; this copies the computed value into the
            // field.
            this.cellHeight = cellHeight; // Store the calculated height
            zodiacAdapter = new ZodiacAdapter(this, cellHeight);
            gridview.setAdapter(zodiacAdapter);

            gridview.setOnItemClickListener(itemClickListener);
            hideProgressIndicator();
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // Ads SDK initialized
                }
            });
            // The container must be looked up before loadCollapsibleBannerAd, which either hides
            // it for premium users or adds the banner view to it.
            adContainer = findViewById(R.id.collapsibleAdviewContainer);

            loadCollapsibleBannerAd();
        }catch (Exception e){
            e.printStackTrace();
            hideProgressIndicator();
        }
    }

    /**
     * Mathematical calculation for status bar height
     */
    private int getStatusBarHeight() {
        // Stays 0 when the platform defines no status_bar_height dimension, because getIdentifier
        // returns 0 for an unknown resource.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Premium users get the container hidden and no ad. Others get a new AdView with the horoscope
     * banner unit and an adaptive size, which is added to the container and loaded with the
     * collapsible extra.
     */
    private void loadCollapsibleBannerAd() {
        final Context context = this;
        // Check if user should see ads (premium users don't see ads)
        if (!PremiumStatusManager.getInstance(context).shouldShowBannerAds()) {
            // Hide ad container for premium users
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            Log.d(TAG, "Premium user - skipping banner ad");
            return;
        }
        
        collapsibleAdView = new AdView(context);
        collapsibleAdView.setAdUnitId(context.getString(R.string.ad_unit_id_all_horoscope));
        collapsibleAdView.setAdSize(getAdSize());

        // Create an extra parameter that aligns the bottom of the expanded ad to the
        // bottom of the bannerView.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        adContainer.addView(collapsibleAdView);
        collapsibleAdView.loadAd(adRequest);

    }

    /**
     * Computes an anchored adaptive banner size from the window width in dp. From API 30 the
     * current window bounds are used, so a split-screen or resized window is reflected; earlier
     * versions use the full display width. Example: 1080 px at density 2.75 gives 392 dp after
     * truncation.
     */
    public AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = displayMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            adWidthPixels = bounds.width();
        }

        int adWidth = (int) (adWidthPixels / displayMetrics.density);

        // Use getCurrentOrientationAnchoredAdaptiveBannerAdSize to get an ad that matches
        // the device's orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds the twelve entries in zodiac order. Taps are resolved by index into this list, so
     * each entry's position must match the grid cell that represents it. Each link is the
     * configured base URL with the path appended directly, with no separator inserted, and each
     * title is passed unchanged as the detail screen's title.
     */
    private void initializeZodiacSigns() {
        listOfHoroscope = new ArrayList<HoroscopeItem>();

        HoroscopeItem aries = new HoroscopeItem();
        aries.setTitle("Aries");
        aries.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/aries");
        listOfHoroscope.add(aries);

        HoroscopeItem taurus = new HoroscopeItem();
        taurus.setTitle("taurus");
        taurus.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/taurus");
        listOfHoroscope.add(taurus);

        HoroscopeItem gemini = new HoroscopeItem();
        gemini.setTitle("gemini");
        gemini.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/gemini");
        listOfHoroscope.add(gemini);

        HoroscopeItem cancer = new HoroscopeItem();
        cancer.setTitle("cancer");
        cancer.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/cancer");
        listOfHoroscope.add(cancer);

        HoroscopeItem leo = new HoroscopeItem();
        leo.setTitle("leo");
        leo.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/leo");
        listOfHoroscope.add(leo);

        HoroscopeItem virgo = new HoroscopeItem();
        virgo.setTitle("virgo");
        virgo.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/virgo");
        listOfHoroscope.add(virgo);

        HoroscopeItem libra = new HoroscopeItem();
        libra.setTitle("libra");
        libra.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/libra");
        listOfHoroscope.add(libra);

        HoroscopeItem scorpio = new HoroscopeItem();
        scorpio.setTitle("scorpio");
        scorpio.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/scorpio");
        listOfHoroscope.add(scorpio);

        HoroscopeItem sagittarius = new HoroscopeItem();
        sagittarius.setTitle("sagittarius");
        sagittarius.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/sagittarius");
        listOfHoroscope.add(sagittarius);

        HoroscopeItem capricorn = new HoroscopeItem();
        capricorn.setTitle("capricorn");
        capricorn.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/capricorn");
        listOfHoroscope.add(capricorn);

        HoroscopeItem aquarius = new HoroscopeItem();
        aquarius.setTitle("aquarius");
        aquarius.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/aquarius");
        listOfHoroscope.add(aquarius);

        HoroscopeItem pisces = new HoroscopeItem();
        pisces.setTitle("pisces");
        pisces.setLink(UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/pisces");
        listOfHoroscope.add(pisces);

    }


    /**
     * Records the tapped position and opens the detail screen; any exception, such as an index
     * outside 0 to 11, is logged instead of propagating.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {

                zodiacPosition = position;
                showNextScreen();
            }catch (Exception e){
                e.printStackTrace();
                Log.e(TAG, "Error handling zodiac sign click: " + e.getMessage(), e);
            }
        }
    };

    public void showInterstitialAd(){
        // Check if user should see interstitial ads (premium users don't see ads)
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            return;
        }
        
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Passes the index, title and link of the selected sign to the detail activity, and hands the
     * same index to the Firebase subscription controller before starting it.
     */
    private void showNextScreen(){
        Intent i = new Intent(this, DailyHoroscopeActivity.class);
        i.putExtra("ID", zodiacPosition);
        i.putExtra("TITLE", listOfHoroscope.get(zodiacPosition).getTitle());
        i.putExtra("HOROSCOPE_DETAILS_URL", listOfHoroscope.get(zodiacPosition).getLink());
        FirebaseSubscriptionController.subscribeToIndexOfZodiacSign(zodiacPosition);
        startActivity(i);
    }

    private void attachHandlerForAd() {


        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                mInterstitialAd = null;

                showNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                showNextScreen();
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
     * Loads the back-navigation interstitial asynchronously. On success the ad is stored and its
     * full-screen handlers are attached; on failure or exception the field stays null, and back
     * navigation then finishes without an ad.
     */
    private void initializeInterstitialAdForBack() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            String adUnitId = getString(R.string.ad_unit_Id_interstitial_horoscope_back);
            
            // Log which ad unit is used
            Log.d(TAG, "Using PRODUCTION interstitial ad unit (RELEASE build)");
            
            InterstitialAd.load(this, adUnitId,
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Log.d(TAG, "Interstitial ad loaded successfully for back navigation");
                            mInterstitialAd = interstitialAd;
                            // Handlers are attached as soon as the ad arrives, so showing it ends
                            // in finish through either the dismissed or the failed-to-show
                            // handler.
                            setupInterstitialAdCallbacksForBack();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.w(TAG, "Interstitial ad failed to load: " + loadAdError.getMessage() + 
                                    " (Code: " + loadAdError.getCode() + ")");
                            mInterstitialAd = null;
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "Error initializing interstitial ad for back navigation", e);
            mInterstitialAd = null;
        }
    }

    /**
     * The dismissed and failed-to-show handlers both clear the field, start loading a new ad and
     * finish the activity; the other handlers only log.
     */
    private void setupInterstitialAdCallbacksForBack() {
        if (mInterstitialAd == null) {
            return;
        }
        
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "Interstitial ad was clicked (back navigation)");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "Interstitial ad dismissed - finishing activity");
                mInterstitialAd = null;
                // Reload another ad for next time
                initializeInterstitialAdForBack();
                // Finish activity after ad is dismissed
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.e(TAG, "Interstitial ad failed to show: " + adError.getMessage());
                mInterstitialAd = null;
                // Reload another ad for next time
                initializeInterstitialAdForBack();
                // Finish activity even if ad fails to show
                finish();
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "Interstitial ad impression recorded (back navigation)");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "Interstitial ad showed fullscreen content (back navigation)");
            }
        });
    }

    /**
     * Shared by the back button and the system back key. Users excluded from interstitials, and
     * anyone pressing back before the ad has loaded, finish immediately; otherwise finish is
     * deferred to the ad's dismissal or failure handler.
     */
    private void showInterstitialAdAndFinish() {
        // Check if user should see interstitial ads (premium users don't see ads)
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            Log.d(TAG, "Premium user - skipping interstitial ad, finishing directly");
            finish();
            return;
        }
        
        if (mInterstitialAd != null) {
            Log.d(TAG, "Showing interstitial ad before finishing (back navigation)");
            mInterstitialAd.show(this);
        } else {
            Log.d(TAG, "Interstitial ad not loaded, finishing activity directly");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        showInterstitialAdAndFinish();
    }


    /**
     * Forwarded only when a banner exists, which is not the case for premium users or when
     * onCreate's setup threw before the banner step.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (collapsibleAdView != null) {
            collapsibleAdView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (collapsibleAdView != null) {
            collapsibleAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        // Hides any indicator still showing, destroys the banner and drops the interstitial
        // reference, so neither outlives the activity.
        super.onDestroy();
        hideProgressIndicator();
        if (collapsibleAdView != null) {
            collapsibleAdView.destroy();
            collapsibleAdView = null;
        }
        mInterstitialAd = null;
    }



}
