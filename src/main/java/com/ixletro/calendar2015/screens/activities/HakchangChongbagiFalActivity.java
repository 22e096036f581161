/*
 * Fills a title and two numbered sets of 27 text views with fixed strings, drawing them in one of
 * two scripts picked from a stored preference, and shows a banner ad. onCreate inflates the
 * layout, wires the back icon, starts the ads SDK and requests an ad, loads both typefaces from
 * assets, and renders once. onResume re-reads the preference into isMeiteiMayekSelected and
 * renders again, so the screen always matches the setting after every return to the foreground.
 * loadAppropriateData reads that flag and the two typeface fields, which makes them the only state
 * shared between the lifecycle methods and the renderer. The ad view is paused, resumed and
 * destroyed in step with the activity.
 */
package com.ixletro.calendar2015.screens.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;

/**
 * Static reference screen with no input of its own: every string shown is a literal in this class,
 * and the only runtime decision is which script to use.
 */
public class HakchangChongbagiFalActivity extends BaseActivity {

    private TextView titleTv, dayAndDateTv, zodiacNameTv;
    /**
     * Typeface from fonts/BLIPI03.TTF, applied to every text view when isMeiteiMayekSelected is
     * false; it is set in onCreate before the first call to loadAppropriateData, which reads it.
     */
    private Typeface mFontyTypeBilipi;
    /**
     * Typeface from fonts/EPAOMAYEK.TTF, applied to every text view when isMeiteiMayekSelected is
     * true; like the other typeface it must be loaded before any render.
     */
    private Typeface   mFontTypeMeiteiMayek;
    /**
     * Script switch read by loadAppropriateData and written only in onResume. It starts as false,
     * so the render at the end of onCreate always takes the BLIPI03 branch. The onResume that the
     * Android lifecycle runs right after onCreate then sets the real value and redraws.
     */
    private boolean isMeiteiMayekSelected;
    /**
     * Banner ad bound in onCreate. The null checks in onPause, onResume and onDestroy guard the
     * lifecycle calls, while onCreate itself calls loadAd on it directly.
     */
    private AdView mAdView;

    /**
     * Runs once per activity instance. The order matters: views must exist before lookups, and the
     * typefaces must be loaded before loadAppropriateData applies them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity's setup runs before this screen inflates its own layout.
        super.onCreate(savedInstanceState);
        // The layout must define every id used here and in loadAppropriateData, including
        // chongba_title, chongba_mafam_1 to 27 and chongbagi_fal_1 to 27. A missing id makes
        // findViewById return null, and the following call then throws NullPointerException.
        setContentView(R.layout.activity_hakchang_chongba);

        // The view with this id must actually be an ImageView, or the cast throws
        // ClassCastException during onCreate.
        ImageView iconLeft = (ImageView) findViewById(R.id.back_horosccope);
        // Tapping the icon closes this screen directly, without going through onBackPressed.
        iconLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this activity, so the user returns to whatever activity started
                // it.
                finish();
            }
        });

        // Starts the Mobile Ads SDK. The completion callback is empty, so nothing here waits for
        // initialization before the ad request below is made.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Intentionally does nothing with the status; no code in this class branches on
            // whether initialization succeeded.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Uses the generic findViewById, so no cast is needed. If the layout lacks this id,
        // mAdView is null and loadAd below throws before the fonts are loaded.
        mAdView = findViewById(R.id.adViewZodiacDailyDetails);
        // A default request with no extra targeting or parameters.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously; the rest of onCreate continues at once, and the text
        // renders whether or not an ad ever arrives.
        mAdView.loadAd(adRequest);

        // Typeface.createFromAsset throws a RuntimeException if the asset path is not found, which
        // would abort onCreate.
        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
        // Both typefaces are loaded up front, whatever the current preference, so that onResume
        // can switch scripts without touching assets again.
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");

        // First render, done with the default false flag; onResume redraws with the stored
        // preference immediately afterward.
        loadAppropriateData();

    }

    /**
     * Redraws the whole screen for the current isMeiteiMayekSelected value. Each branch sets the
     * typeface, text size and text on the title, on chongba_mafam_1 to 27 and on chongbagi_fal_1
     * to 27, so the two branches write exactly the same views. Because every write fully replaces
     * the last one, calling the method again after the flag flips leaves no trace of the other
     * script. A row added to one branch but not the other would keep its stale font and text after
     * a switch. It calls findViewById for every property it sets and keeps no view references. It
     * is safe to call repeatedly, which onResume does each time.
     */
    private void loadAppropriateData() {

        if (isMeiteiMayekSelected) {
            ((TextView) findViewById(R.id.chongba_title)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_title)).setText("\uabcd\uabdb\uabc6\uabe5\uabe1 \uabc6\uabe3\uabe1\uabd5\uabd2\uabe4 \uabd0\uabdc");
            ((TextView) findViewById(R.id.chongba_title)).setTextSize(18);

            ((TextView) findViewById(R.id.chongba_mafam_1)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_2)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_3)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_4)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_5)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_6)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_7)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_8)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_9)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_10)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_11)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_12)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_13)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_14)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_15)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_16)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_17)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_18)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_19)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_20)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_21)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_22)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_23)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_24)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_25)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_26)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongba_mafam_27)).setTypeface(mFontTypeMeiteiMayek);

            ((TextView) findViewById(R.id.chongba_mafam_1)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_2)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_3)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_4)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_5)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_6)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_7)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_8)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_9)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_10)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_11)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_12)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_13)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_14)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_15)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_16)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_17)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_18)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_19)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_20)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_21)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_22)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_23)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_24)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_25)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_26)).setTextSize(18);
            ((TextView) findViewById(R.id.chongba_mafam_27)).setTextSize(18);

            ((TextView) findViewById(R.id.chongba_mafam_1)).setText("\uabc5\uabe8\uabc4\uabe5\uabd2\uabe4 \uabcc\uabe6\uabe0,\uabc5\uabe8\uabc4\uabe4\uabd2\uabe4 \uabd1\uabe3\uabcf \uabc6\uabe3\uabe1\uabd5");
            ((TextView) findViewById(R.id.chongba_mafam_2)).setText("\uabc0\uabe3\uabdb\uabc7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_3)).setText("\uabc2\uabe5\uabcf\uabd5\uabdb\uabc7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_4)).setText("\uabc4\uabe4\uabc1\uabe8\uabdd\uabd7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_5)).setText("\uabc3\uabe4\uabe0 \uabcc\uabe6\uabe0\uabc7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_6)).setText("\uabc3\uabe4\uabe0\uabc8\uabe5 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_7)).setText("\uabc3\uabe4\uabe0 \uabd1\uabe3\uabcf\uabd7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_8)).setText("\uabc3\uabe4\uabe0\uabcc\uabe5\uabcf \uabc6\uabe3\uabe1\uabd5");
            ((TextView) findViewById(R.id.chongba_mafam_9)).setText("\uabc5\uabe5\uabc7\uabe3\uabdf \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_10)).setText("\uabc5\uabe5\uabc7\uabe3\uabdf \uabcc\uabe6\uabe0\uabc7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_11)).setText("\uabc5\uabe5\uabc7\uabe3\uabdf \uabd1\uabe3\uabcf\uabd7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_12)).setText("\uabc6\uabe4\uabdf\uabd5\uabe5\uabdf\uabd7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_13)).setText("\uabc2\uabe9 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_14)).setText("\uabc9\uabe7\uabd7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_15)).setText("\uabc8\uabe7\uabd4\uabe4 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_16)).setText("\uabca\uabd5\uabe5\uabdb \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_17)).setText("\uabc5\uabea\uabd2\uabc2 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_18)).setText("\uabc8\uabe3\uabc3\uabd7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_19)).setText("\uabc4\uabe5\uabc3\uabd5\uabe3\uabdd \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_20)).setText("\uabc4\uabe8\uabdb\uabc7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_21)).setText("\uabcc\uabe6\uabe0\uabca\uabea\uabd5 \uabc8\uabe8\uabc7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_22)).setText("\uabd1\uabe3\uabcf\uabca\uabea\uabd5 \uabc8\uabe8\uabe0 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_23)).setText("\uabc8\uabe8\uabdb\uabce \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_24)).setText("\uabd0\uabe9\uabd5\uabe3\uabdd \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_25)).setText("\uabc8\uabe3\uabe1 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_26)).setText("\uabc8\uabe3\uabcf\uabd7\uabe7 \uabc6\uabe3\uabe1\uabc2\uabd2");
            ((TextView) findViewById(R.id.chongba_mafam_27)).setText("\uabd1\uabc3\uabe5\uabe1\uabd5\uabd2\uabe4 \uabca\uabe3\uabe1 \uabc6\uabe3\uabe1\uabc2\uabd5\uabd7\uabe4");

            ((TextView) findViewById(R.id.chongbagi_fal_1)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_2)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_3)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_4)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_5)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_6)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_7)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_8)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_9)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_10)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_11)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_12)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_13)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_14)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_15)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_16)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_17)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_18)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_19)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_20)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_21)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_22)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_23)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_24)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_25)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_26)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.chongbagi_fal_27)).setTypeface(mFontTypeMeiteiMayek);

            ((TextView) findViewById(R.id.chongbagi_fal_1)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_2)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_3)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_4)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_5)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_6)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_7)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_8)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_9)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_10)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_11)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_12)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_13)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_14)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_15)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_16)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_17)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_18)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_19)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_20)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_21)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_22)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_23)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_24)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_25)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_26)).setTextSize(18);
            ((TextView) findViewById(R.id.chongbagi_fal_27)).setTextSize(18);

            ((TextView) findViewById(R.id.chongbagi_fal_1)).setText(" \uabd0\uabe9");
            ((TextView) findViewById(R.id.chongbagi_fal_2)).setText("\uabcf\uabc0\uabe5\uabcf \uabc8\uabe8\uabc3\uabc5\uabe9");
            ((TextView) findViewById(R.id.chongbagi_fal_3)).setText("\uabd1\uabd0\uabd5\uabe5 \uabd0\uabdc \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_4)).setText("\uabc5\uabe8\uabe1\uabc1\uabe4\uabd5 \uabce\uabc5\uabc5\uabe9");
            ((TextView) findViewById(R.id.chongbagi_fal_5)).setText("\uabc1\uabe6\uabdc,\uabc3\uabd4\uabe8\uabde \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_6)).setText("\uabd1\uabcb\uabe5 \uabd1\uabc5\uabe5 \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_7)).setText("\uabc2\uabdf \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_8)).setText("\uabd1\uabc1\uabe4\uabd5 \uabc5\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_9)).setText("\uabc1\uabe3\uabdb \uabc4\uabdf\uabd5 \uabc5\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_10)).setText("\uabcd\uabdb\uabc6\uabe5\uabe1 \uabc5\uabe5\uabd5 \uabc5\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_11)).setText("\uabd1\uabc1\uabe4\uabd5 \uabc4\uabe5\uabce \uabc7\uabe5\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_12)).setText("\uabd1\uabc5\uabe5\uabd5 \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_13)).setText("\uabc4\uabe3\uabe0 \uabc6\uabe9 \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_14)).setText("\uabc3\uabe4 \uabc8\uabe0\uabc5\uabe9,\uabc2\uabdf \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_15)).setText("\uabd1\uabd4\uabe8\uabc3 \uabc2\uabe5\uabcf\uabcd\uabe7 \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_16)).setText("\uabcd\uabdb\uabc6\uabe5\uabe1 \uabc4\uabe8\uabc3\uabdf\uabc3\uabdb \uabc5\uabe5\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_17)).setText("\uabc3\uabe5\uabcf\uabca\uabe4\uabd5 \uabc5\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_18)).setText("\uabc2\uabdf \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_19)).setText("\uabc3\uabd4\uabe8\uabde\uabc5 \uabc5\uabe8\uabe1\uabc1\uabe4");
            ((TextView) findViewById(R.id.chongbagi_fal_20)).setText("\uabc2\uabe5\uabcf\uabd5\uabdb \uabd0\uabe5\uabd5 \uabd1\uabc3\uabc1\uabe8\uabe1 \uabc3\uabc6\uabe5 \uabd0\uabea\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_21)).setText("\uabc4\uabe5\uabe1\uabd2\uabdf \uabc0\uabdf\uabc8\uabe0\uabc2\uabe4");
            ((TextView) findViewById(R.id.chongbagi_fal_22)).setText("\uabc3\uabe4 \uabc8\uabe0\uabc5\uabe9");
            ((TextView) findViewById(R.id.chongbagi_fal_23)).setText("\uabcc\uabe6\uabdb\uabdf\uabd5\uabd2 \uabc6\uabe5\uabc5\uabc5\uabe9");
            ((TextView) findViewById(R.id.chongbagi_fal_24)).setText("\uabd0\uabe0\uabc7\uabd5 \uabc4\uabe5\uabce \uabc7\uabe5\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_25)).setText("\uabc4\uabe8\uabdb\uabcc\uabe6\uabdb\uabc7\uabe8\uabc5 \uabc5\uabe5\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_26)).setText("\uabd0\uabe0\uabc7\uabd5 \uabc3\uabea \uabc3 \uabea\uabcf,\uabc2\uabe9\uabd0\uabdd \uabcd\uabe3\uabe1\uabcf");
            ((TextView) findViewById(R.id.chongbagi_fal_27)).setText("\uabc3\uabe4 \uabc8\uabe0\uabc5\uabe9,\uabc2\uabe5\uabde\uabc5 \uabc6\uabe0\uabc2\uabe4");

        } else {
            ((TextView) findViewById(R.id.chongba_title)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_title)).setText("hkcaz ecazbgI fl");
            ((TextView) findViewById(R.id.chongba_title)).setTextSize(22);

            ((TextView) findViewById(R.id.chongba_mafam_1)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_2)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_3)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_4)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_5)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_6)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_7)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_8)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_9)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_10)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_11)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_12)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_13)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_14)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_15)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_16)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_17)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_18)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_19)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_20)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_21)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_22)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_23)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_24)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_25)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_26)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongba_mafam_27)).setTypeface(mFontyTypeBilipi);

            ((TextView) findViewById(R.id.chongba_mafam_1)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_2)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_3)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_4)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_5)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_6)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_7)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_8)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_9)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_10)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_11)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_12)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_13)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_14)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_15)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_16)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_17)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_18)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_19)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_20)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_21)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_22)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_23)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_24)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_25)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_26)).setTextSize(22);
            ((TextView) findViewById(R.id.chongba_mafam_27)).setTextSize(22);

            ((TextView) findViewById(R.id.chongba_mafam_1)).setText("nupagI ey\\ nupIgI oh~ ecazba");
            ((TextView) findViewById(R.id.chongba_mafam_2)).setText("ekao__+a ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_3)).setText("lah~bo_+a ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_4)).setText("ip#mda ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_5)).setText("mI\\ eyo_a ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_6)).setText("mI\\Ka ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_7)).setText("mI\\ oh~da ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_8)).setText("mI\\yay ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_9)).setText("naetan ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_10)).setText("naetan ey\\ta ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_11)).setText("naetan oh~da ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_12)).setText("cInbaQda ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_13)).setText("e~l ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_14)).setText("eZ;da ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_15)).setText("ey\\ elzban ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_16)).setText("eK;ir ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_17)).setText("Tbak ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_18)).setText("nOl ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_19)).setText("EKamda ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_20)).setText("paEmBam ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_21)).setText("puo_+a ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_22)).setText("ey\\Tzba Ku\\ ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_23)).setText("oh~Tzba Ku\\ ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_24)).setText("KukR~ ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_25)).setText("E~febam ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_26)).setText("eKaZ ecazlga");
            ((TextView) findViewById(R.id.chongba_mafam_27)).setText("AmazbgI eTaZ Ecazlbid");

            ((TextView) findViewById(R.id.chongbagi_fal_1)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_2)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_3)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_4)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_5)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_6)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_7)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_8)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_9)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_10)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_11)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_12)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_13)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_14)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_15)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_16)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_17)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_18)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_19)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_20)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_21)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_22)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_23)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_24)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_25)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_26)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.chongbagi_fal_27)).setTypeface(mFontyTypeBilipi);

            ((TextView) findViewById(R.id.chongbagi_fal_1)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_2)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_3)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_4)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_5)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_6)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_7)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_8)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_9)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_10)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_11)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_12)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_13)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_14)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_15)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_16)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_17)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_18)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_19)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_20)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_21)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_22)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_23)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_24)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_25)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_26)).setTextSize(22);
            ((TextView) findViewById(R.id.chongbagi_fal_27)).setTextSize(22);

            ((TextView) findViewById(R.id.chongbagi_fal_1)).setText("e~f");
            ((TextView) findViewById(R.id.chongbagi_fal_2)).setText("h~kay Kue~mX");
            ((TextView) findViewById(R.id.chongbagi_fal_3)).setText("Afba fl fziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_4)).setText("nuziSba R~e~N");
            ((TextView) findViewById(R.id.chongbagi_fal_5)).setText("eSn, mr_>p fziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_6)).setText("lAwa Ana fziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_7)).setText("ln fziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_8)).setText("AiSba nziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_9)).setText("eSak pnba nziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_10)).setText("hkcaz naba nziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_11)).setText("AiSba paR~ tah~");
            ((TextView) findViewById(R.id.chongbagi_fal_12)).setText("Anaba fziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_13)).setText("epa\\ e~c fziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_14)).setText("mI K\\e~n, ln fziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_15)).setText("sna fziZ");
            ((TextView) findViewById(R.id.chongbagi_fal_16)).setText("Ar>m lah~eh; fzh~");
            ((TextView) findViewById(R.id.chongbagi_fal_17)).setText("hkcaz pumXmk nah~");
            ((TextView) findViewById(R.id.chongbagi_fal_18)).setText("mayiTba nzh~");
            ((TextView) findViewById(R.id.chongbagi_fal_19)).setText("mn fzh~");
            ((TextView) findViewById(R.id.chongbagi_fal_20)).setText("mr>pXa nuziS");
            ((TextView) findViewById(R.id.chongbagi_fal_21)).setText("lah~bk fba Amsuz mca fzh~");
            ((TextView) findViewById(R.id.chongbagi_fal_22)).setText("paOl knK\\il");
            ((TextView) findViewById(R.id.chongbagi_fal_23)).setText("mI K\\e~n");
            ((TextView) findViewById(R.id.chongbagi_fal_24)).setText("eykXbga cane~n");
            ((TextView) findViewById(R.id.chongbagi_fal_25)).setText("fo_ba paR~ tah~");
            ((TextView) findViewById(R.id.chongbagi_fal_26)).setText("fo_ba mZ mZh~, e~lfm ehazh~");
            ((TextView) findViewById(R.id.chongbagi_fal_27)).setText("mI K\\e~n, lapna c\\il");
        }
    }

    /**
     * Back press first runs the superclass handling, which may be overridden in BaseActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends this activity whatever the superclass handling did, so back always leaves this
        // screen.
        finish();
    }

    /**
     * Pauses ad activity while the screen is not in the foreground.
     */
    @Override
    public void onPause() {
        // Skips the ad call if no ad view was bound.
        if (mAdView != null) {
            mAdView.pause();
        }
        // The ad is paused before the superclass pause runs, which is the reverse of the order
        // used in onResume.
        super.onPause();
    }

    /**
     * Runs after onCreate and on every return to this screen. That is where the script preference
     * takes effect, so a change made elsewhere in the app shows up on return without recreating
     * the activity.
     */
    @Override
    public void onResume() {
        // The superclass resumes first, and the ad resumes after it.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // The stored script setting, read fresh on each resume through ApplicationUtils. Its
        // possible values are decided by that helper.
        String typePref = ApplicationUtils.getUserPreferedLanguageScriptSettings(HakchangChongbagiFalActivity.this);
        // Only the string "2" selects the EPAOMAYEK branch: "2" gives true, while null, an empty
        // string or any other value such as "1" gives false. The null check comes first, so a
        // missing setting cannot throw here.
        if (typePref != null && typePref.equalsIgnoreCase("2")) {
            // Makes the next loadAppropriateData call use the EPAOMAYEK typeface, size 18 and the
            // escaped strings.
            isMeiteiMayekSelected = true;
        } else {
            // Every value other than "2", including a missing setting, falls back to the BLIPI03
            // branch.
            isMeiteiMayekSelected = false;
        }
        // Redraws all 55 text views on each resume, even if the preference is unchanged; the
        // method writes the same values, so a repeat is harmless.
        loadAppropriateData();
    }

    /**
     * Releases the ad view when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            // After destroy the ad view must not be used again; this instance ends here, so no
            // later lifecycle call reaches it.
            mAdView.destroy();
        }
        // The ad is released before the superclass teardown runs.
        super.onDestroy();
    }
}
