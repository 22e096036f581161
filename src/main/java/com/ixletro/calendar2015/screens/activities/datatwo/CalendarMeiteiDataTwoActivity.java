/*
 * Shows a screen of fourteen tappable tiles, labels each one in the user's chosen script, and
 * opens a shared detail screen with a title, icon and text that depend on the tapped tile.
 * onCreate loads the fonts and banner ads and wires one shared click listener to every tile.
 * onResume reads the script preference into isMeiteiMayekSelected and relabels the tiles; the same
 * flag later picks which string resources go into the extras Bundle. A tap stores a ready Intent
 * in the intent field and then goes through showMeiteiDataTwoInterstitialAd. That method either
 * opens the Intent at once or shows an interstitial whose dismiss or failure callback opens it.
 * The interstitial reference is cleared after each showing, on pause and on destroy.
 */
package com.ixletro.calendar2015.screens.activities.datatwo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.BaseActivity;

/**
 * Its state lives in instance fields shared by the lifecycle callbacks, the click listener and the
 * ad callbacks, so any of these can see values set by the others.
 */
public class CalendarMeiteiDataTwoActivity extends BaseActivity {
    private boolean initialLayoutComplete = false;
    /**
     * Pending navigation target. The click listener sets it before any ad logic runs, and
     * showNextScreen reads it later, possibly from an ad callback after the ad closes. It stays
     * null until the first tile tap, and showNextScreen does nothing while it is null.
     */
    private Intent intent = null;
    /**
     * Set in onResume from the stored script preference. True picks the Meitei Mayek font and the
     * _meitei string resources; false picks the Bengali ones. The Bundle builders read it at tap
     * time, so a preference changed elsewhere takes effect once this screen resumes.
     */
    private boolean isMeiteiMayekSelected;
    private RelativeLayout laiJaoLayout;

    /**
     * Banner view found under R.id.adView in onCreate. onCreate also loads that same view id
     * through a local variable.
     */
    private AdView mAdView;
    private AdManagerAdView adView;

    /**
     * Typefaces built from asset fonts in onCreate and applied in loadAppropriateData. Android
     * always runs onCreate before onResume, so both are set before loadAppropriateData uses them.
     */
    private Typeface mFontyTypeBilipi, mFontTypeMeiteiMayek;
    /**
     * Log tag used by the interstitial callbacks; it is the fully qualified class name.
     */
    private String TAG=CalendarMeiteiDataTwoActivity.class.getName();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below. Otherwise those lookups
        // return null, and the following loadAd or setOnClickListener calls throw a
        // NullPointerException.
        setContentView(R.layout.calendar_meitei_data_fragment_two);

        // Banner ad
        final AdView adView = findViewById(R.id.adView);
        // A default request with no extra options. Loading is asynchronous and nothing in this
        // method waits for the banner to arrive.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Starts the Mobile Ads SDK. The completion listener is empty, so no step in this activity
        // waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The back arrow calls finish(), which removes this activity and returns to the screen
        // beneath it in the back stack.
        ImageView backButton =  findViewById(R.id.back_horosccope);
        backButton.setOnClickListener(v -> finish());

        // Looks up the same R.id.adView view as above and sends it another load request, this time
        // keeping the reference in the mAdView field.
        mAdView =  findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

        // Both fonts are read from the APK's assets/fonts folder. Typeface.createFromAsset throws
        // when the named asset is missing, so these paths must match the bundled files exactly.
        // After the fonts load, every tile layout gets the same onClickListener instance.
        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");
        //row 1
        ((RelativeLayout)findViewById(R.id.nupinaMapamChatheidbaThabanLayout)).setOnClickListener(onClickListener);
        ((RelativeLayout)findViewById(R.id.langbanIratpaLayout)).setOnClickListener(onClickListener);
        ((RelativeLayout)findViewById(R.id.apokpaKhurumbagiFalLayout)).setOnClickListener(onClickListener);
        //row 2
        ((RelativeLayout)findViewById(R.id.khongsanbagiAfaFatabaYengbaLayout)).setOnClickListener(onClickListener);
        ((RelativeLayout)findViewById(R.id.luhongbaFatabaThabanLayout)).setOnClickListener(onClickListener);
        ((RelativeLayout)findViewById(R.id.yumdaLinChangbaThokhinabaLayout)).setOnClickListener(onClickListener);
        //row 3
        ((RelativeLayout)findViewById(R.id.thabandaLaiLeifamLayout)).setOnClickListener(onClickListener);
        ((RelativeLayout)findViewById(R.id.ureptambapukhrileibaktouheidabathabanLayout)).setOnClickListener(onClickListener);
        ((RelativeLayout)findViewById(R.id.salai7kiThangLayout)).setOnClickListener(onClickListener);
        //row4
        ((RelativeLayout)findViewById(R.id.naokalFiEmagiFanekEyelLeigiKanabaLayout)).setOnClickListener(onClickListener);
        ((RelativeLayout)findViewById(R.id.sajibuCheiraobaUshinShinbaKonthongdaChakThaabaLayout)).setOnClickListener(onClickListener);
        ((RelativeLayout)findViewById(R.id.nungnaUshinShinbaLayout)).setOnClickListener(onClickListener);
        //row 5
        ((RelativeLayout)findViewById(R.id.chahigiLakpaChatkhiba2023Layout)).setOnClickListener(onClickListener);
        ((RelativeLayout)findViewById(R.id.rashigiNupaNupiPaknabaYengbaLayout)).setOnClickListener(onClickListener);
    }

    /**
     * One listener instance serves all fourteen tiles and tells them apart by view id. Each branch
     * builds an explicit Intent to CommonMeiteiDataActivity and attaches the Bundle from that
     * tile's getter, so tiles differ only in which getter supplies the extras.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Only the fourteen layouts registered in onCreate use this listener, so each click
            // matches exactly one branch below before the ad step runs.
            int id = v.getId();
            if (id == R.id.nupinaMapamChatheidbaThabanLayout) {
                // Example: tapping nupinaMapamChatheidbaThabanLayout gives an Intent carrying
                // DATA_TITLE_ENG, DATA_ICON_RESOURCE_ID set to R.drawable.women, and the title and
                // details strings for the current script.
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                // The extras are built at tap time, so they reflect the script chosen at the last
                // onResume, not the one chosen when the Intent is started.
                intent.putExtras(getNupiMapamChatheidabaData());
            } else if (id == R.id.langbanIratpaLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getLangbanIratpaData());
            } else if (id == R.id.apokpaKhurumbagiFalLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getApokpaKhoirumbaData());
            } else if (id == R.id.khongsanbagiAfaFatabaYengbaLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getKhongsanbagiData());
            } else if (id == R.id.luhongbaFatabaThabanLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getLuhongbaFabaFatabaData());
            } else if (id == R.id.yumdaLinChangbaThokhinabaLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getYumdaLinChangbagiData());
            } else if (id == R.id.thabandaLaiLeifamLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getThabandaLaiLeibaData());
            } else if (id == R.id.ureptambapukhrileibaktouheidabathabanLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                // This tile uses the new_year icon, as does the Sajibu Cheiraoba tile below; only
                // the strings in the two Bundles differ.
                intent.putExtras(getUrepTambaData());
            } else if (id == R.id.salai7kiThangLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getSalai7Data());
            } else if (id == R.id.naokalFiEmagiFanekEyelLeigiKanabaLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getNaokalFiFanekData());
            } else if (id == R.id.sajibuCheiraobaUshinShinbaKonthongdaChakThaabaLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getSajibuCheiroubaData());
            } else if (id == R.id.nungnaUshinShinbaLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getNungnaUshinShinbaData());
            } else if (id == R.id.chahigiLakpaChatkhiba2023Layout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getChahigiLakpaChatpaData());
            } else if (id == R.id.rashigiNupaNupiPaknabaYengbaLayout) {
                intent = new Intent(CalendarMeiteiDataTwoActivity.this, CommonMeiteiDataActivity.class);
                intent.putExtras(getNupaNupiRashiPaknabaData());
            }
            // The next screen is opened once the ad is done (or right away without an ad)
            showMeiteiDataTwoInterstitialAd();
        }
    };
    /**
     * Holds the loaded interstitial between load and show. Null means no ad is ready, and
     * showMeiteiDataTwoInterstitialAd then goes straight to the next screen.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Requests an interstitial for the ad unit id stored in string resources. The result arrives
     * later in the callback below, so an ad is not available immediately after this method
     * returns.
     */
    private void initializeInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The activity is passed as the context, and the ad unit id is resolved from resources
        // each time a load starts.
        InterstitialAd.load(this,getResources().getString(
                        R.string.ad_unit_Id_interstitial_common_meitei_data),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Callbacks are attached as soon as the ad arrives, so both closing the ad
                        // and failing to show it lead to showNextScreen.
                        attachHandlerForAd();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Resetting on failure means a later tap skips the ad and opens the screen
                        // directly, instead of calling show on an object from an earlier load.
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Dereferences mInterstitialAd directly, so it may only run while the field is non-null.
     * onAdLoaded meets this by assigning the field first.
     */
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
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // An interstitial object is meant to be shown once, so the reference is dropped.
                // Until another load assigns a new one, later taps go straight to showNextScreen.
                mInterstitialAd = null;
                // Navigation resumes here: the Intent stored by the click listener before the ad
                // appeared is started now.
                showNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                // A failed show is handled like a dismissal, so the user still reaches the tapped
                // tile's screen.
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
     * Decides whether an interstitial appears between the tap and the next screen. The Intent must
     * already be in the intent field when this is called, because every path ends in
     * showNextScreen, either directly or from an ad callback.
     */
    public void showMeiteiDataTwoInterstitialAd() {
        // Check if ads should be shown
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            // When PremiumStatusManager reports that interstitials should not be shown, the detail
            // screen opens at once. The return keeps the ad branch from running as well.
            showNextScreen();
            return;
        }
        
        // When no ad is loaded the screen opens immediately. This covers an ad that was never
        // loaded, failed to load, was already shown, or was cleared by onPause or onDestroy.
        if (mInterstitialAd != null) {
            // show only starts the ad. startActivity is deferred to onAdDismissedFullScreenContent
            // or onAdFailedToShowFullScreenContent, so this branch does not call showNextScreen.
            mInterstitialAd.show(CalendarMeiteiDataTwoActivity.this);
        }else
            showNextScreen();
    }

    /**
     * Starts whatever Intent the last tap stored. The field is left set afterwards, so each call
     * reuses the most recent Intent.
     */
    private void showNextScreen() {
        // Guards the case where this runs before any tile has been tapped; nothing is started
        // then.
        if (intent!=null){
            startActivity(intent);
        }
    }

    /**
     * Load the appropriate data(Meitei Mayek/bengali) depending on the user preferences(script selected).
     */
    private void loadAppropriateData() {
        // Each branch sets the typeface, size and text of the same fourteen TextViews, so resuming
        // after a script change fully replaces the old labels. Meitei Mayek labels use 18sp,
        // except two tiles at 17sp; Bengali labels all use 16sp.
        if (isMeiteiMayekSelected) {
            // The Meitei Mayek labels are written as Unicode escapes and rely on
            // mFontTypeMeiteiMayek to render.
            TextView nupinaMapamChatheidbaThabanTextView = (TextView)findViewById(R.id.nupinaMapamChatheidbaThabanTextView);
            nupinaMapamChatheidbaThabanTextView.setTypeface(mFontTypeMeiteiMayek);
            // setTextSize with a single float is measured in scaled pixels, so the user's
            // font-size setting still enlarges these labels.
            nupinaMapamChatheidbaThabanTextView.setTextSize(18);
            nupinaMapamChatheidbaThabanTextView.setText("\uABC5\uABE8\uABC4\uABE4\uABC5\uABE5 \uABC3\uABC4\uABE5\uABDD \uABC6\uABEA\uABCD\uABE9\uABD7\uABD5 \uABCA\uABD5\uABE5\uABDF");

            TextView langbanIratpaTextView = (TextView)findViewById(R.id.langbanIratpaTextView);
            langbanIratpaTextView.setTypeface(mFontTypeMeiteiMayek);
            langbanIratpaTextView.setTextSize(18);
            langbanIratpaTextView.setText("\uABC2\uABE5\uABE1\uABD5\uABED\uABC5 \uABCF\uABD4\uABE5\uABE0\uABC4\uABE5 (\uABC6\uABE5\uABD4\uABE5 \uABC7\uABC3\uABD5 \uABCD\uABE9\uABC1\uABE3\uABCF \uABCF\uABC4\uABE5\uABDF \uABCA\uABD5\uABE5)");

            TextView apokpaKhurumbagiFalTextView = (TextView)findViewById(R.id.apokpaKhurumbagiFalTextView);
            apokpaKhurumbagiFalTextView.setTypeface(mFontTypeMeiteiMayek);
            apokpaKhurumbagiFalTextView.setTextSize(17);
            apokpaKhurumbagiFalTextView.setText("\uABD1\uABC4\uABE3\uABDB\uABC4 \uABC8\uABE8\uABD4\uABE8\uABDD\uABD5\uABD2\uABE4 \uABD0\uABDC");

            TextView khongsanbagiAfaFatabaYengbaTextView = (TextView)findViewById(R.id.khongsanbagiAfaFatabaYengbaTextView);
            khongsanbagiAfaFatabaYengbaTextView.setTypeface(mFontTypeMeiteiMayek);
            khongsanbagiAfaFatabaYengbaTextView.setTextSize(17);
            khongsanbagiAfaFatabaYengbaTextView.setText("\uABC8\uABE3\uABE1\uABC1\uABE5\uABC5\uABD5\uABD2\uABE4 \uABD1\uABD0 \uABD0\uABE0\uABC7 \uABCC\uABE6\uABE1\uABD5");

            TextView luhongbaFatabaThabanTextView = (TextView)findViewById(R.id.luhongbaFatabaThabanTextView);
            luhongbaFatabaThabanTextView.setTypeface(mFontTypeMeiteiMayek);
            luhongbaFatabaThabanTextView.setTextSize(18);
            luhongbaFatabaThabanTextView.setText("\uABC2\uABE8\uABCD\uABE3\uABE1\uABD5 \uABD0\uABE0\uABC7\uABD5 \uABCA\uABD5\uABE5\uABDF, \uABC5\uABE8\uABC3\uABE4\uABE0\uABC0\uABE4 \uABC3\uABE9 \uABC6\uABE5\uABDB\uABC4 \uABCA\uABCB\uABE5\uABDF\uABC3\uABE4\uABC6\uABE5\uABDB");

            TextView yumdaLinChangbaThokhinabaTextView = (TextView)findViewById(R.id.yumdaLinChangbaThokhinabaTextView);
            // In this entry the size is set before the typeface. The order makes no difference,
            // because both are applied to the view before it is drawn.
            yumdaLinChangbaThokhinabaTextView.setTextSize(18);
            yumdaLinChangbaThokhinabaTextView.setTypeface(mFontTypeMeiteiMayek);
            yumdaLinChangbaThokhinabaTextView.setText("\uABCC\uABE8\uABDD\uABD7 \uABC2\uABE4\uABDF \uABC6\uABE1\uABD5\uABE5 \uABCA\uABE3\uABC8\uABE4\uABDF\uABD5");


            TextView thabandaLaiLeifamTextView = (TextView)findViewById(R.id.thabandaLaiLeifamTextView);
            thabandaLaiLeifamTextView.setTextSize(18);
            thabandaLaiLeifamTextView.setTypeface(mFontTypeMeiteiMayek);
            thabandaLaiLeifamTextView.setText("\uABCA\uABE5\uABD5\uABE5\uABDF\uABD7 \uABC2\uABE5\uABCF \uABC2\uABE9\uABD0\uABDD");

            TextView ureptambapukhrileibaktouheidabathabanTextView = (TextView)findViewById(R.id.ureptambapukhrileibaktouheidabathabanTextView);
            ureptambapukhrileibaktouheidabathabanTextView.setTypeface(mFontTypeMeiteiMayek);
            ureptambapukhrileibaktouheidabathabanTextView.setTextSize(18);
            ureptambapukhrileibaktouheidabathabanTextView.setText("\uABCE\uABD4\uABE6\uABDE \uABC7\uABDD\uABD5 \uABC4\uABE8\uABC8\uABD4\uABE4 \uABC2\uABE9\uABC4\uABE5\uABDB \uABC7\uABE7\uABCD\uABE9\uABD7\uABD5\uABE5 \uABC5\uABE8\uABC3\uABE4\uABE0");

            TextView salai7kiThangTextView = (TextView)findViewById(R.id.salai7kiThangTextView);
            salai7kiThangTextView.setTypeface(mFontTypeMeiteiMayek);
            salai7kiThangTextView.setTextSize(18);
            salai7kiThangTextView.setText("\uABC1\uABC2\uABE5\uABCF \uABF7 \uABC0\uABE4 \uABCA\uABE1\uABE5");

            TextView naokalFiEmagiFanekEyelLeigiKanabaTextView = (TextView)findViewById(R.id.naokalFiEmagiFanekEyelLeigiKanabaTextView);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setTypeface(mFontTypeMeiteiMayek);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setTextSize(18);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setText("\uABC5\uABE5\uABC0\uABDC \uABD0\uABE4 ,\uABCF\uABC3\uABE5\uABD2\uABE4 \uABD0\uABE5\uABC5\uABE6\uABDB \uABD1\uABC3\uABD7\uABE4 , \uABE2\uABCC\uABE6\uABDC \uABC2\uABE9\uABD2\uABE4 \uABC0\uABE5\uABDF\uABC5\uABD5");

            TextView sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView = (TextView)findViewById(R.id.sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setTypeface(mFontTypeMeiteiMayek);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setTextSize(18);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setText("\uABC1\uABE5\uABD6\uABE4\uABD5\uABE8 \uABC6\uABE9\uABD4\uABE5\uABD1\uABE3\uABD5\uABE5,\uABCE\uABC1\uABE4\uABC5 \uABC1\uABE4\uABDF\uABD5,\uABC0\uABE3\uABDF\uABCA\uABE3\uABE1\uABD7 \uABC6\uABE5\uABDB \uABCA\uABE5\uABD5");

            TextView nungnaUshinShinbaTextView = (TextView)findViewById(R.id.nungnaUshinShinbaTextView);
            nungnaUshinShinbaTextView.setTypeface(mFontTypeMeiteiMayek);
            nungnaUshinShinbaTextView.setTextSize(18);
            nungnaUshinShinbaTextView.setText("\uABC5\uABE8\uABE1\uABC5\uABE5 \uABCE\uABC1\uABE4\uABC5 \uABC1\uABE4\uABDF\uABD5\uABE5");

            TextView chahigiLakpaChatkhiba2023TextView = (TextView)findViewById(R.id.chahigiLakpaChatkhiba2023TextView);
            chahigiLakpaChatkhiba2023TextView.setTypeface(mFontTypeMeiteiMayek);
            chahigiLakpaChatkhiba2023TextView.setTextSize(18);
            chahigiLakpaChatkhiba2023TextView.setText("\uABC6\uABCD\uABE4\uABD2\uABE4 \uABC2\uABC5 \uABCA\uABE8\uABDD \uABC2\uABE5\uABC0\uABC4\uABE5 \uABC6\uABE0\uABC8\uABE4\uABD5");

            TextView rashigiNupaNupiPaknabaYengbaTextView = (TextView)findViewById(R.id.rashigiNupaNupiPaknabaYengbaTextView);
            rashigiNupaNupiPaknabaYengbaTextView.setTypeface(mFontTypeMeiteiMayek);
            rashigiNupaNupiPaknabaYengbaTextView.setTextSize(18);
            rashigiNupaNupiPaknabaYengbaTextView.setText("\uABC4\uABE5\uABC8\uABEA \uABC2\uABE9\uABC1\uABE5\uABD5\uABE4 \uABC4\uABDB\uABC5\uABD5\uABE5 \uABCC\uABE6\uABE1\uABD5\uABE5");
        } else {
            // Bengali-script branch. Most labels here use mFontyTypeBilipi, and their text is
            // written either as literal characters or as Unicode escapes.
            TextView nupinaMapamChatheidbaThabanTextView = (TextView)findViewById(R.id.nupinaMapamChatheidbaThabanTextView);
            nupinaMapamChatheidbaThabanTextView.setTypeface(mFontyTypeBilipi);
            // 16sp is used for every label in this branch, compared with 17–18sp in the Meitei
            // Mayek branch.
            nupinaMapamChatheidbaThabanTextView.setTextSize(16);
            nupinaMapamChatheidbaThabanTextView.setText("নুপীনা মপাম চতহৈদবা থবান");

            TextView langbanIratpaTextView = (TextView)findViewById(R.id.langbanIratpaTextView);
            langbanIratpaTextView.setTypeface(mFontyTypeBilipi);
            langbanIratpaTextView.setTextSize(16);
            langbanIratpaTextView.setText("\u09b2\u0982\u09ac\u09a8 \u0988\u09b0\u09be\u09ce\u09aa\u09be (\u099a\u09b0\u09be \u09a4\u09ae\u09cd\u09ac\u09be \u09b9\u09c8\u09b6\u09cb\u09df \u0988\u09aa\u09be\u09a8 \u09a5\u09be\u09ac\u09be)");

            TextView apokpaKhurumbagiFalTextView = (TextView)findViewById(R.id.apokpaKhurumbagiFalTextView);
            apokpaKhurumbagiFalTextView.setTypeface(mFontTypeMeiteiMayek);
            apokpaKhurumbagiFalTextView.setTextSize(16);
            apokpaKhurumbagiFalTextView.setText("অপোকপা খুরুম্বা গী ফল");

            TextView khongsanbagiAfaFatabaYengbaTextView = (TextView)findViewById(R.id.khongsanbagiAfaFatabaYengbaTextView);
            khongsanbagiAfaFatabaYengbaTextView.setTypeface(mFontTypeMeiteiMayek);
            khongsanbagiAfaFatabaYengbaTextView.setTextSize(16);
            khongsanbagiAfaFatabaYengbaTextView.setText("\u0996\u09cb\u0982\u09b6\u09be\u09a8\u09ac\u0997\u09c0 \u0985\u09ab \u09ab\u09a4\u09cd\u09a4 \u09af\u09bc\u09c7\u0982\u09ac\u09be");

            TextView luhongbaFatabaThabanTextView = (TextView)findViewById(R.id.luhongbaFatabaThabanTextView);
            luhongbaFatabaThabanTextView.setTypeface(mFontyTypeBilipi);
            luhongbaFatabaThabanTextView.setTextSize(16);
            luhongbaFatabaThabanTextView.setText("\u09b2\u09c1\u09b9\u09cb\u0982\u09ac\u09be \u09ab\u09ce\u09a4\u09ac\u09be \u09a5\u09ac\u09be\u09a8, \u09a8\u09c1\u09ae\u09bf\u09ce\u0995\u09c0 \u09ae\u09c8 \u099a\u09be\u0995\u09aa\u09be \u09a5\u09ac\u09be\u09a8\u09ae\u09c0\u099a\u09be\u0995");

            TextView yumdaLinChangbaThokhinabaTextView = (TextView)findViewById(R.id.yumdaLinChangbaThokhinabaTextView);
            yumdaLinChangbaThokhinabaTextView.setTypeface(mFontyTypeBilipi);
            yumdaLinChangbaThokhinabaTextView.setTextSize(16);
            yumdaLinChangbaThokhinabaTextView.setText("য়ুমদা লিন চংবা থোকখিনবা");


            TextView thabandaLaiLeifamTextView = (TextView)findViewById(R.id.thabandaLaiLeifamTextView);
            thabandaLaiLeifamTextView.setTypeface(mFontyTypeBilipi);
            thabandaLaiLeifamTextView.setTextSize(16);
            thabandaLaiLeifamTextView.setText("থবানদা লাই লৈফম");

            TextView ureptambapukhrileibaktouheidabathabanTextView = (TextView)findViewById(R.id.ureptambapukhrileibaktouheidabathabanTextView);
            ureptambapukhrileibaktouheidabathabanTextView.setTypeface(mFontyTypeBilipi);
            ureptambapukhrileibaktouheidabathabanTextView.setTextSize(16);
            ureptambapukhrileibaktouheidabathabanTextView.setText("উরেপ তম্বা,পুখ্রী লৈবাক তৌহৈদবা থাবান");

            TextView salai7kiThangTextView = (TextView)findViewById(R.id.salai7kiThangTextView);
            salai7kiThangTextView.setTypeface(mFontyTypeBilipi);
            salai7kiThangTextView.setTextSize(16);
            salai7kiThangTextView.setText("শালাই ৭ কি থাং");

            TextView naokalFiEmagiFanekEyelLeigiKanabaTextView = (TextView)findViewById(R.id.naokalFiEmagiFanekEyelLeigiKanabaTextView);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setTypeface(mFontyTypeBilipi);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setTextSize(16);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setText("নাওকল ফি ,ইমাগী ফানেক, ইয়েল লৈগী কান্নবা");

            TextView sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView = (TextView)findViewById(R.id.sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setTypeface(mFontyTypeBilipi);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setTextSize(16);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setText("শজিবু চৈরাওবা, উশিন শিনবা ,কোন্থোংদা চাক থাবা");

            TextView nungnaUshinShinbaTextView = (TextView)findViewById(R.id.nungnaUshinShinbaTextView);
            nungnaUshinShinbaTextView.setTypeface(mFontyTypeBilipi);
            nungnaUshinShinbaTextView.setTextSize(16);
            nungnaUshinShinbaTextView.setText("নুংনা উশিন শিনবা");

            TextView chahigiLakpaChatkhiba2023TextView = (TextView)findViewById(R.id.chahigiLakpaChatkhiba2023TextView);
            chahigiLakpaChatkhiba2023TextView.setTypeface(mFontyTypeBilipi);
            chahigiLakpaChatkhiba2023TextView.setTextSize(16);
            chahigiLakpaChatkhiba2023TextView.setText("\u099a\u09b9\u09bf\u0997\u09c0 \u09b2\u09be\u0995\u09aa\u09be \u099a\u09ce\u0996\u09bf\u09ac\u09be 2025 \u0987\u0982");

            TextView rashigiNupaNupiPaknabaYengbaTextView = (TextView)findViewById(R.id.rashigiNupaNupiPaknabaYengbaTextView);
            rashigiNupaNupiPaknabaYengbaTextView.setTypeface(mFontyTypeBilipi);
            rashigiNupaNupiPaknabaYengbaTextView.setTextSize(16);
            rashigiNupaNupiPaknabaYengbaTextView.setText("রাশিদা নুপা নুপী পাক্নবা য়েংবা");
        }
    }

    /**
     * Every getter from here on has the same shape. DATA_TITLE_ENG and DATA_ICON_RESOURCE_ID do
     * not depend on the script, while DATA_TITLE__MAYEK and DATA_DETAILS_MAYEK come from the
     * _meitei or _bengali resource pair chosen by isMeiteiMayekSelected at call time.
     */
    private Bundle getNupiMapamChatheidabaData() {
        Bundle dataNupiMapamChatheidaba = new Bundle();
        // The key strings, including the double underscore in DATA_TITLE__MAYEK, are what the
        // opened screen receives. Renaming a key here changes which key carries the value.
        dataNupiMapamChatheidaba.putString("DATA_TITLE_ENG", getString(R.string.nupina_mapam_chatheidba_thaban_title_eng));
        // Stores the drawable's resource id as an int rather than the image itself; the id only
        // has meaning inside this app's resources.
        dataNupiMapamChatheidaba.putInt("DATA_ICON_RESOURCE_ID", R.drawable.women);
        // Both script-dependent keys are written in either branch, so the Bundle always holds all
        // four entries.
        if (isMeiteiMayekSelected) {
            dataNupiMapamChatheidaba.putString("DATA_TITLE__MAYEK", getString(R.string.nupina_mapam_chatheidba_thaban_title_meitei));
            dataNupiMapamChatheidaba.putString("DATA_DETAILS_MAYEK", getString(R.string.nupina_mapam_chatheidba_thaban_details_meitei));
        } else {
            dataNupiMapamChatheidaba.putString("DATA_TITLE__MAYEK", getString(R.string.nupina_mapam_chatheidba_thaban_title_bengali));
            dataNupiMapamChatheidaba.putString("DATA_DETAILS_MAYEK", getString(R.string.nupina_mapam_chatheidba_thaban_details_bengali));
        }
        
        return dataNupiMapamChatheidaba;
    }

    /**
     * Same four-key layout, with the pray icon and the langban_iratpa resources.
     */
    private Bundle getLangbanIratpaData() {
        Bundle dataLangbanIratpa = new Bundle();
        dataLangbanIratpa.putString("DATA_TITLE_ENG", getString(R.string.langban_iratpa_title_eng));
        dataLangbanIratpa.putInt("DATA_ICON_RESOURCE_ID", R.drawable.pray);

        if (isMeiteiMayekSelected) {
            dataLangbanIratpa.putString("DATA_TITLE__MAYEK", getString(R.string.langban_iratpa_title_meitei));
            dataLangbanIratpa.putString("DATA_DETAILS_MAYEK", getString(R.string.langban_iratpa_details_meitei));
        } else {
            dataLangbanIratpa.putString("DATA_TITLE__MAYEK", getString(R.string.langban_iratpa_title_bengali));
            dataLangbanIratpa.putString("DATA_DETAILS_MAYEK", getString(R.string.langban_iratpa_details_bengali));
        }
        
        return dataLangbanIratpa;
    }

    /**
     * Same layout, with the fruits icon and the apokpa_khurumba resources.
     */
    private Bundle getApokpaKhoirumbaData() {
        Bundle dataApokpaKhoirumba = new Bundle();
        dataApokpaKhoirumba.putString("DATA_TITLE_ENG", getString(R.string.apokpa_khurumba_title_eng));
        dataApokpaKhoirumba.putInt("DATA_ICON_RESOURCE_ID", R.drawable.fruits);

        if (isMeiteiMayekSelected) {
            dataApokpaKhoirumba.putString("DATA_TITLE__MAYEK", getString(R.string.apokpa_khurumba_title_meitei));
            dataApokpaKhoirumba.putString("DATA_DETAILS_MAYEK", getString(R.string.apokpa_khurumba_details_meitei));
        } else {
            dataApokpaKhoirumba.putString("DATA_TITLE__MAYEK", getString(R.string.apokpa_khurumba_title_bengali));
            dataApokpaKhoirumba.putString("DATA_DETAILS_MAYEK", getString(R.string.apokpa_khurumba_details_bengali));
        }
        
        return dataApokpaKhoirumba;
    }

    /**
     * Same layout, with the marriage icon and the luhongba_fataba_thaban resources.
     */
    private Bundle getLuhongbaFabaFatabaData() {
        Bundle dataLuhongbaFabaFataba = new Bundle();
        dataLuhongbaFabaFataba.putString("DATA_TITLE_ENG", getString(R.string.luhongba_fataba_thaban_title_eng));
        dataLuhongbaFabaFataba.putInt("DATA_ICON_RESOURCE_ID", R.drawable.marriage);

        if (isMeiteiMayekSelected) {
            dataLuhongbaFabaFataba.putString("DATA_TITLE__MAYEK", getString(R.string.luhongba_fataba_thaban_title_meitei));
            dataLuhongbaFabaFataba.putString("DATA_DETAILS_MAYEK", getString(R.string.luhongba_fataba_thaban_details_meitei));
        } else {
            dataLuhongbaFabaFataba.putString("DATA_TITLE__MAYEK", getString(R.string.luhongba_fataba_thaban_title_bengali));
            dataLuhongbaFabaFataba.putString("DATA_DETAILS_MAYEK", getString(R.string.luhongba_fataba_thaban_details_bengali));
        }
        
        return dataLuhongbaFabaFataba;
    }

    /**
     * Same layout, with the journey icon and the khongsanbagi_afa_fataba resources.
     */
    private Bundle getKhongsanbagiData() {
        Bundle dataKhongsanbagi = new Bundle();
        dataKhongsanbagi.putString("DATA_TITLE_ENG", getString(R.string.khongsanbagi_afa_fataba_title_eng));
        dataKhongsanbagi.putInt("DATA_ICON_RESOURCE_ID", R.drawable.journey);

        if (isMeiteiMayekSelected) {
            dataKhongsanbagi.putString("DATA_TITLE__MAYEK", getString(R.string.khongsanbagi_afa_fataba_title_meitei));
            dataKhongsanbagi.putString("DATA_DETAILS_MAYEK", getString(R.string.khongsanbagi_afa_fataba_details_meitei));
        } else {
            dataKhongsanbagi.putString("DATA_TITLE__MAYEK", getString(R.string.khongsanbagi_afa_fataba_title_bengali));
            dataKhongsanbagi.putString("DATA_DETAILS_MAYEK", getString(R.string.khongsanbagi_afa_fataba_details_bengali));
        }
        
        return dataKhongsanbagi;
    }

    /**
     * Same layout, with the snake icon and the yumda_lin_changba resources.
     */
    private Bundle getYumdaLinChangbagiData() {
        Bundle dataYumdaLinChangbagi = new Bundle();
        dataYumdaLinChangbagi.putString("DATA_TITLE_ENG", getString(R.string.yumda_lin_changba_title_eng));
        dataYumdaLinChangbagi.putInt("DATA_ICON_RESOURCE_ID", R.drawable.snake);

        if (isMeiteiMayekSelected) {
            dataYumdaLinChangbagi.putString("DATA_TITLE__MAYEK", getString(R.string.yumda_lin_changba_title_meitei));
            dataYumdaLinChangbagi.putString("DATA_DETAILS_MAYEK", getString(R.string.yumda_lin_changba_details_meitei));
        } else {
            dataYumdaLinChangbagi.putString("DATA_TITLE__MAYEK", getString(R.string.yumda_lin_changba_title_bengali));
            dataYumdaLinChangbagi.putString("DATA_DETAILS_MAYEK", getString(R.string.yumda_lin_changba_details_bengali));
        }
        
        return dataYumdaLinChangbagi;
    }

    /**
     * Same layout, with the god icon. The details resources here are named
     * thaban_lai_leiphamdetails_*, with no underscore before details, so renaming them means
     * updating both script variants.
     */
    private Bundle getThabandaLaiLeibaData() {
        Bundle dataThabandaLeibaData = new Bundle();
        dataThabandaLeibaData.putString("DATA_TITLE_ENG", getString(R.string.thaban_lai_leipham_title_eng));
        dataThabandaLeibaData.putInt("DATA_ICON_RESOURCE_ID", R.drawable.god);

        if (isMeiteiMayekSelected) {
            dataThabandaLeibaData.putString("DATA_TITLE__MAYEK", getString(R.string.thaban_lai_leipham_title_meitei));
            dataThabandaLeibaData.putString("DATA_DETAILS_MAYEK", getString(R.string.thaban_lai_leiphamdetails_meitei));
        }else {
            dataThabandaLeibaData.putString("DATA_TITLE__MAYEK", getString(R.string.thaban_lai_leipham_title_bengali));
            dataThabandaLeibaData.putString("DATA_DETAILS_MAYEK", getString(R.string.thaban_lai_leiphamdetails_bengali));
        }
        
        return dataThabandaLeibaData;
    }

    /**
     * Same layout, with the new_year icon. The script-dependent resources use the
     * urep_tamba_leipham_* names, while the English title uses urep_tamba_title_eng.
     */
    private Bundle getUrepTambaData() {
        Bundle dataUrepTamba = new Bundle();
        dataUrepTamba.putString("DATA_TITLE_ENG", getString(R.string.urep_tamba_title_eng));
        dataUrepTamba.putInt("DATA_ICON_RESOURCE_ID", R.drawable.new_year);

        if (isMeiteiMayekSelected) {
            dataUrepTamba.putString("DATA_TITLE__MAYEK", getString(R.string.urep_tamba_leipham_title_meitei));
            dataUrepTamba.putString("DATA_DETAILS_MAYEK", getString(R.string.urep_tamba_leiphamdetails_meitei));
        }else {
            dataUrepTamba.putString("DATA_TITLE__MAYEK", getString(R.string.urep_tamba_leipham_title_bengali));
            dataUrepTamba.putString("DATA_DETAILS_MAYEK", getString(R.string.urep_tamba_leiphamdetails_bengali));
        }
        
        return dataUrepTamba;
    }

    /**
     * Same layout, with the katana icon and the salai_taretki_thang resources.
     */
    private Bundle getSalai7Data() {
        Bundle dataSalai7 = new Bundle();
        dataSalai7.putString("DATA_TITLE_ENG", getString(R.string.salai_taretki_thang_title_eng));
        dataSalai7.putInt("DATA_ICON_RESOURCE_ID", R.drawable.katana);

        if (isMeiteiMayekSelected) {
            dataSalai7.putString("DATA_TITLE__MAYEK", getString(R.string.salai_taretki_thang_title_meitei));
            dataSalai7.putString("DATA_DETAILS_MAYEK", getString(R.string.salai_taretki_thang_details_meitei));
        }else {
            dataSalai7.putString("DATA_TITLE__MAYEK", getString(R.string.salai_taretki_thang_title_bengali));
            dataSalai7.putString("DATA_DETAILS_MAYEK", getString(R.string.salai_taretki_thang_details_bengali));
        }
        
        return dataSalai7;
    }

    /**
     * Same layout, with the pillow icon and the naokal_fi_fanek resources.
     */
    private Bundle getNaokalFiFanekData() {
        Bundle dataNaokalFiFanek = new Bundle();
        dataNaokalFiFanek.putString("DATA_TITLE_ENG", getString(R.string.naokal_fi_fanek_title_eng));
        dataNaokalFiFanek.putInt("DATA_ICON_RESOURCE_ID", R.drawable.pillow);

        if (isMeiteiMayekSelected) {
            dataNaokalFiFanek.putString("DATA_TITLE__MAYEK", getString(R.string.naokal_fi_fanek_title_meitei));
            dataNaokalFiFanek.putString("DATA_DETAILS_MAYEK", getString(R.string.naokal_fi_fanek_details_meitei));
        }else {
            dataNaokalFiFanek.putString("DATA_TITLE__MAYEK", getString(R.string.naokal_fi_fanek_title_bengali));
            dataNaokalFiFanek.putString("DATA_DETAILS_MAYEK", getString(R.string.naokal_fi_fanek_details_bengali));
        }
        
        return dataNaokalFiFanek;
    }

    /**
     * Same layout, with the new_year icon, shared with the Urep Tamba tile, and the
     * sajibu_cheiraoba_ushin_shinba resources.
     */
    private Bundle getSajibuCheiroubaData() {
        Bundle dataSajibuCheiroubaData = new Bundle();
        dataSajibuCheiroubaData.putString("DATA_TITLE_ENG", getString(R.string.sajibu_cheiraoba_ushin_shinba_title_eng));
        dataSajibuCheiroubaData.putInt("DATA_ICON_RESOURCE_ID", R.drawable.new_year);

        if (isMeiteiMayekSelected) {
            dataSajibuCheiroubaData.putString("DATA_TITLE__MAYEK", getString(R.string.sajibu_cheiraoba_ushin_shinba_title_meitei));
            dataSajibuCheiroubaData.putString("DATA_DETAILS_MAYEK", getString(R.string.sajibu_cheiraoba_ushin_shinba_details_meitei));
        }else {
            dataSajibuCheiroubaData.putString("DATA_TITLE__MAYEK", getString(R.string.sajibu_cheiraoba_ushin_shinba_title_bengali));
            dataSajibuCheiroubaData.putString("DATA_DETAILS_MAYEK", getString(R.string.sajibu_cheiraoba_ushin_shinba_details_bengali));
        }
        
        return dataSajibuCheiroubaData;
    }

    /**
     * Same layout, with the rock icon and the nungna_ushin_shinba resources.
     */
    private Bundle getNungnaUshinShinbaData() {
        Bundle dataNungnaUshinShinba = new Bundle();
        dataNungnaUshinShinba.putString("DATA_TITLE_ENG", getString(R.string.nungna_ushin_shinba_title_eng));
        dataNungnaUshinShinba.putInt("DATA_ICON_RESOURCE_ID", R.drawable.rock);

        if (isMeiteiMayekSelected) {
            dataNungnaUshinShinba.putString("DATA_TITLE__MAYEK", getString(R.string.nungna_ushin_shinba_title_meitei));
            dataNungnaUshinShinba.putString("DATA_DETAILS_MAYEK", getString(R.string.nungna_ushin_shinba_details_meitei));
        }else {
            dataNungnaUshinShinba.putString("DATA_TITLE__MAYEK", getString(R.string.nungna_ushin_shinba_title_bengali));
            dataNungnaUshinShinba.putString("DATA_DETAILS_MAYEK", getString(R.string.nungna_ushin_shinba_details_bengali));
        }
        
        return dataNungnaUshinShinba;
    }

    /**
     * Same layout, with the calculator icon and the chahigi_lakpa_chatpa resources.
     */
    private Bundle getChahigiLakpaChatpaData() {
        Bundle dataChahigiLakpaChatpaData = new Bundle();
        dataChahigiLakpaChatpaData.putString("DATA_TITLE_ENG", getString(R.string.chahigi_lakpa_chatpa_title_eng));
        dataChahigiLakpaChatpaData.putInt("DATA_ICON_RESOURCE_ID", R.drawable.calculator);

        if (isMeiteiMayekSelected) {
            dataChahigiLakpaChatpaData.putString("DATA_TITLE__MAYEK", getString(R.string.chahigi_lakpa_chatpa_title_meitei));
            dataChahigiLakpaChatpaData.putString("DATA_DETAILS_MAYEK", getString(R.string.chahigi_lakpa_chatpa_details_meitei));
        }else {
            dataChahigiLakpaChatpaData.putString("DATA_TITLE__MAYEK", getString(R.string.chahigi_lakpa_chatpa_title_bengali));
            dataChahigiLakpaChatpaData.putString("DATA_DETAILS_MAYEK", getString(R.string.chahigi_lakpa_chatpa_details_bengali));
        }
        
        return dataChahigiLakpaChatpaData;
    }

    /**
     * Same layout, with the couple icon. The strings come from the pakhang_leishabi_paknaba_*
     * resources; the tapped view's id, not the method name, decides which Bundle a tap gets.
     */
    private Bundle getNupaNupiRashiPaknabaData() {
        Bundle dataNupaNupiRashi = new Bundle();
        dataNupaNupiRashi.putString("DATA_TITLE_ENG", getString(R.string.pakhang_leishabi_paknaba_title_eng));
        dataNupaNupiRashi.putInt("DATA_ICON_RESOURCE_ID", R.drawable.couple);

        if (isMeiteiMayekSelected) {
            dataNupaNupiRashi.putString("DATA_TITLE__MAYEK", getString(R.string.pakhang_leishabi_paknaba_title_meitei));
            dataNupaNupiRashi.putString("DATA_DETAILS_MAYEK", getString(R.string.pakhang_leishabi_paknaba_details_meitei));
        }else {
            dataNupaNupiRashi.putString("DATA_TITLE__MAYEK", getString(R.string.pakhang_leishabi_paknaba_title_bengali));
            dataNupaNupiRashi.putString("DATA_DETAILS_MAYEK", getString(R.string.pakhang_leishabi_paknaba_details_bengali));
        }
        
        return dataNupaNupiRashi;
    }

    /**
     * Drops any loaded interstitial when the screen leaves the foreground. After returning, taps
     * open the detail screen directly until a new load assigns mInterstitialAd.
     */
    @Override
    public void onPause() {
        super.onPause();
        mInterstitialAd = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Returning from a settings screen therefore
        // relabels the tiles in the newly chosen script.
        String cur_val = ApplicationUtils.getUserPreferedLanguageScriptSettings(this);
        // "2" selects the Meitei Mayek script
        if (cur_val != null && cur_val.equalsIgnoreCase("2")) {
            // Example: a stored value of "2" sets true. A value of "1", any other string, or a
            // null preference sets false and selects the Bengali labels and resources.
            isMeiteiMayekSelected = true;
        } else {
            isMeiteiMayekSelected = false;
        }
        // The flag is set before relabelling, so loadAppropriateData and every later Bundle getter
        // see the same script choice.
        loadAppropriateData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad reference at teardown. The ad's callbacks reach this activity through
        // that object, so dropping it lets both be collected together.
        mInterstitialAd = null;
    }

}
