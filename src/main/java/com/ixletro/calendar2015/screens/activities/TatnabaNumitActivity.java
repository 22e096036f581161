/*
 * Shows one screen of fixed text: a title, thirteen season labels and twelve day labels, drawn in
 * one of two scripts chosen by a stored user preference, with a native ad placed in a template
 * view. On creation the layout is set, the ad loader is built and fires its first request, and
 * both typefaces are read from assets, all before any text is filled in. The screen's text is
 * filled in from onCreate and again from onResume, because onResume is where the preference is
 * read into isMeiteiMayekSelected, which picks the branch in loadAppropriateData. The ad view
 * field is only used by the lifecycle methods, and each use checks it for null first.
 */
package com.ixletro.calendar2015.screens.activities;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;

/**
 * Builds on BaseActivity for the shared activity behaviour. Every label is looked up by resource
 * id each time it is changed, so the layout set in onCreate must contain all of those ids before
 * any text method runs.
 */
public class TatnabaNumitActivity extends BaseActivity {

    /**
     * Written only in onResume and read only by loadAppropriateData. It starts as false, so the
     * text filled in from onCreate always takes the non-Meitei branch until onResume has read the
     * stored preference.
     */
    private boolean isMeiteiMayekSelected;
    /**
     * Loaded once in onCreate and reused for every label in the non-Meitei branch, so it must be
     * assigned before loadAppropriateData first runs.
     */
    private Typeface mFontyTypeBilipi;
    /**
     * Loaded once in onCreate next to the other typeface and used for every label when the Meitei
     * Mayek branch is taken.
     */
    private Typeface mFontTypeMeiteiMayek;
    private String LOG_TAG = "ThasiMaikeiActivity";
    private TextView titleTv;
    private TextView dayAndDateTv;
    private TextView zodiacNameTv;
    /**
     * Built once in initializeNativeAd. Each later loadNativeAd call reuses it, and every ad it
     * delivers goes to the listener registered at build time.
     */
    private AdLoader adLoader;
    /**
     * Decides whether showNativeAd and hideNativeAd change the template's visibility or, for
     * showNativeAd, send a fresh ad request instead.
     */
    private boolean adLoaded = false;
    /**
     * Read only by showNativeAd and hideNativeAd, and only after adLoaded is true. The load
     * listener looks its template up by id on its own and does not use this field.
     */
    TemplateView template;
    /**
     * Paused, resumed and destroyed in step with the activity lifecycle. Each of those calls is
     * skipped when the field is null.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must run its own setup before the layout and views are touched.
        super.onCreate(savedInstanceState);
        // Sets the layout first, because each findViewById below, including the one in the ad
        // listener, resolves against this layout.
        setContentView(R.layout.tatnaba_numit_activity);
        // Starts the Mobile Ads SDK before the first ad request is built and sent from
        // initializeNativeAd.
        MobileAds.initialize(this);

        // Builds the loader and sends the first request at once, so the ad can arrive while the
        // typefaces and text are still being set up.
        initializeNativeAd();
        // Both typefaces must exist before loadAppropriateData runs, since both of its branches
        // pass them straight to setTypeface.
        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");

        // The back control closes this screen directly, with the same result as the system back
        // handling in onBackPressed.
        findViewById(R.id.back_horosccope).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Fills the labels straight after creation. Because isMeiteiMayekSelected is still false
        // here, this pass always uses the non-Meitei text, and onResume repaints it once the
        // preference is known.
        loadAppropriateData();

    }

    /**
     * Builds the loader with the native ad unit id taken from string resources and registers the
     * listener that displays each loaded ad. It ends by calling loadNativeAd, which needs adLoader
     * to be assigned already, so the build has to come first.
     */
    private void initializeNativeAd() {
        adLoader =
                new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_tatnaba))
                        .forNativeAd(
                                new NativeAd.OnNativeAdLoadedListener() {
                                    // Runs each time a request succeeds. It gives the ad a white
                                    // main background through a template style and places it in
                                    // the layout's native template view.
                                    @Override
                                    public void onNativeAdLoaded(NativeAd nativeAd) {
                                        // Show the native ad.

                                        ColorDrawable drawable2 =
                                                new ColorDrawable(getColor(R.color.white));
                                        // Only the main background colour is set, so every other
                                        // part of the template keeps the style the library gives
                                        // it by default.
                                        NativeTemplateStyle blueStyles =
                                                new NativeTemplateStyle.Builder().withMainBackgroundColor(drawable2)
                                                        .build();

                                        // Looks the template up by id on every load instead of
                                        // keeping it, so each newly loaded ad replaces the one
                                        // shown before in the same view.
                                        TemplateView template2 = findViewById(R.id.nativeTemplateView);
                                        template2.setStyles(blueStyles);
                                        // The style is applied before the ad is attached, so the
                                        // ad first appears with the white background already in
                                        // place.
                                        template2.setNativeAd(nativeAd);
                                    }
                                })
                        .build();

        loadNativeAd();
    }

    /**
     * Sends one new request with default targeting through the shared loader. A successful result
     * arrives in the listener set up in initializeNativeAd.
     */
    private void loadNativeAd() {
        AdRequest adRequest =
                new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Shows the stored template when an ad is marked as loaded. Otherwise it requests another ad
     * and leaves visibility as it is.
     */
    private void showNativeAd() {
        if (adLoaded) {
            template.setVisibility(View.VISIBLE);
        } else {
            loadNativeAd();
        }
    }

    /**
     * Hides the stored template, removing it from layout, only when an ad is marked as loaded.
     * Otherwise the call does nothing.
     */
    private void hideNativeAd() {
        if (adLoaded) {
            template.setVisibility(View.GONE);
        }
    }

    /**
     * Paints every label for the current script: the title, season labels 1 to 13 and day labels 1
     * to 12. Both branches set the typeface, the size in sp and the text of every one of these
     * views. Because views keep their state between onResume calls, this is what stops a change of
     * preference from leaving an old font or size on any label.
     */
    private void loadAppropriateData() {
        // True only when onResume read the stored preference as "2". A null preference or any
        // other value takes the else branch.
        if (isMeiteiMayekSelected) {
            ((TextView) findViewById(R.id.tatnaba_numit_title)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.tatnaba_numit_title)).setText("\uabc7\uabe0\uabdf\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0\uabc1\uabe4\uabe1");
            ((TextView) findViewById(R.id.tatnaba_numit_title)).setTextSize(18);

            // Typefaces and sizes are applied before the texts, and season 13 gets 18 sp while
            // seasons 1 to 12 get 16 sp, matching the title size in this branch.
            setFontsAndSizeForSeasonNameMeiteiMayek();
            ((TextView) findViewById(R.id.tatnaba_season_1)).setText("\uabcb\uabe5\uabdb\uabc6\uabe4\uabe1");
            ((TextView) findViewById(R.id.tatnaba_season_2)).setText("\uabd0\uabe5\uabcf\uabd4\uabe6\uabdf");
            ((TextView) findViewById(R.id.tatnaba_season_3)).setText("\uabc2\uabdd\uabc7\uabe5");
            ((TextView) findViewById(R.id.tatnaba_season_4)).setText("\uabc1\uabd6\uabe4\uabd5\uabe8");
            ((TextView) findViewById(R.id.tatnaba_season_5)).setText("\uabc0\uabe5\uabc2\uabe6\uabdf");
            ((TextView) findViewById(R.id.tatnaba_season_6)).setText("\uabcf\uabc9\uabe5");
            ((TextView) findViewById(R.id.tatnaba_season_7)).setText("\uabcf \uabc9\uabe6\uabdf");
            ((TextView) findViewById(R.id.tatnaba_season_8)).setText("\uabca\uabcb\uabe5\uabdc");
            ((TextView) findViewById(R.id.tatnaba_season_9)).setText("\uabc2\uabe5\uabe1 \uabd5 \uabdf");
            ((TextView) findViewById(R.id.tatnaba_season_10)).setText("\uabc3\uabe6\uabd4\uabe5");
            ((TextView) findViewById(R.id.tatnaba_season_11)).setText("\uabcd\uabe4\uabcc\uabe5 \uabe1 \uabd2\uabe9");
            ((TextView) findViewById(R.id.tatnaba_season_12)).setText("\uabc4\uabe3\uabcf\uabc5\uabe8\uabe5");
            ((TextView) findViewById(R.id.tatnaba_season_13)).setText("\uabc7\uabe0\uabdf\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0\uabc7\uabe5 \uabd1\uabd0\uabe5\uabd5 \uabca\uabd5\uabdb \uabc7\uabe7\uabd5 \uabd0\uabe0\uabc7\uabe6\uabeb");

            // All twelve day labels get the Meitei typeface at 16 sp before their texts are set.
            setFontsAndSizeForTatnabaNumitMeiteiMayek();
            ((TextView) findViewById(R.id.tatnaba_day_1)).setText("\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf");
            ((TextView) findViewById(R.id.tatnaba_day_2)).setText("\uabc2\uabe9\uabd5\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4");
            ((TextView) findViewById(R.id.tatnaba_day_3)).setText("\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6\uabe5");
            ((TextView) findViewById(R.id.tatnaba_day_4)).setText("\uabc5\uabe3\uabe1\uabc3 \uabd6\uabe4\uabe1, \uabc5\uabe4\uabe1 \uabca\uabe7 \uabc0\uabe5\uabd5\uabe5");
            ((TextView) findViewById(R.id.tatnaba_day_5)).setText("\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf");
            ((TextView) findViewById(R.id.tatnaba_day_6)).setText("\uabc2\uabe9\uabd5\uabe5\uabc0\uabc4\uabe3\uabdb\uabc4");
            ((TextView) findViewById(R.id.tatnaba_day_7)).setText("\uabc1\uabd2\uabe3\uabc2\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1 \uabd6\uabe5");
            ((TextView) findViewById(R.id.tatnaba_day_8)).setText("\uabc5\uabe3\uabe1 \uabc3\uabe5 \uabcf \uabd6\uabe4\uabe1, \uabea \uabc5\uabe4\uabe1\uabca\uabe7  \uabc0\uabe5 \uabd5\uabe5");
            ((TextView) findViewById(R.id.tatnaba_day_9)).setText("\uabcc\uabe8\uabc3\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf");
            ((TextView) findViewById(R.id.tatnaba_day_10)).setText("\uabc2\uabe9\uabe5 \uabd5\uabe5 \uabdb\uabc4\uabe3 \uabdb \uabc4\uabe5");
            ((TextView) findViewById(R.id.tatnaba_day_11)).setText("\uabc1\uabe5\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6");
            ((TextView) findViewById(R.id.tatnaba_day_12)).setText("\uabc5\uabe3\uabe1\uabc3\uabe5\uabcf\uabd6\uabe4\uabe1, \uabc5\uabe4\uabe1\uabca\uabe7 \uabc0\uabe5\uabd5\uabe5");


        } else {
            ((TextView) findViewById(R.id.tatnaba_numit_title)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.tatnaba_numit_title)).setTextSize(22);
            ((TextView) findViewById(R.id.tatnaba_numit_title)).setText("t\\nba nuim\\iSz");

            // Sets the Bilipi typeface on all thirteen season labels, including the last one whose
            // ASCII text is set below.
            setFontsForSeasonNameLabelsBengaliMayek();
            // In this branch season 13 is sized at 22 sp, the same as the title, while seasons 1
            // to 12 stay at 16 sp.
            setTextSizeForSeasonNameLabelsBengaliMayek();
            ((TextView) findViewById(R.id.tatnaba_season_1)).setText("\u09f1\u09be\u0995\u099a\u09c0\u0982");
            ((TextView) findViewById(R.id.tatnaba_season_2)).setText("\u09ab\u09be\u0987\u09b0\u09c7\u09a8 ");
            ((TextView) findViewById(R.id.tatnaba_season_3)).setText("\u09b2\u09ae\u09a4\u09be");
            ((TextView) findViewById(R.id.tatnaba_season_4)).setText("\u09b6\u09be\u099c\u09bf\u09ac\u09c1");
            ((TextView) findViewById(R.id.tatnaba_season_5)).setText("\u0995\u09be\u09b2\u09c7\u09a8");
            ((TextView) findViewById(R.id.tatnaba_season_6)).setText("\u0987\u0999\u09be");
            ((TextView) findViewById(R.id.tatnaba_season_7)).setText("\u0987\u0999\u09c7\u09a8");
            ((TextView) findViewById(R.id.tatnaba_season_8)).setText("\u09a5\u09be\u09f1\u09be\u09a8");
            ((TextView) findViewById(R.id.tatnaba_season_9)).setText("\u09b2\u09be\u0982\u09ac\u09a8");
            ((TextView) findViewById(R.id.tatnaba_season_10)).setText("\u09ae\u09c7\u09b0\u09be");
            ((TextView) findViewById(R.id.tatnaba_season_11)).setText("\u09b9\u09bf\u09df\u09be\u0982\u0997\u09c8");
            ((TextView) findViewById(R.id.tatnaba_season_12)).setText("\u09aa\u09cb\u0987\u09a8\u09c1");
            ((TextView) findViewById(R.id.tatnaba_season_13)).setText("t\\nba nuimo_a Afba Tbk et;ba feo_");

            // Day labels are given the Bilipi typeface here, and the call after it sets their
            // size.
            setFontsToTatnabaNumitNamesBengaliMayek();
            // This sets 16 sp on all day labels whatever its name says, so the non-Meitei branch
            // sizes its day labels to the same value as the Meitei branch.
            setFontSizeToTatnabaNumitMeiteiMayek();
            ((TextView) findViewById(R.id.tatnaba_day_1)).setText("\u09df\u09c1\u09b6\u0995\u09c8\u09b6,\u0987\u09b0\u09be\u0987");
            ((TextView) findViewById(R.id.tatnaba_day_2)).setText("\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be");
            ((TextView) findViewById(R.id.tatnaba_day_3)).setText("\u09b6\u0997\u09cb\u09b2\u09b6\u09c7\u09b2,\u09a5\u09be\u0982\u099c");
            ((TextView) findViewById(R.id.tatnaba_day_4)).setText("\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982,\u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be");
            ((TextView) findViewById(R.id.tatnaba_day_5)).setText("\u09df\u09c1\u09ae\u09b6\u09be\u0995\u09c8\u09b6,\u0987\u09b0\u09be\u0987 ");
            ((TextView) findViewById(R.id.tatnaba_day_6)).setText("\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be ");
            ((TextView) findViewById(R.id.tatnaba_day_7)).setText("\u09b6\u09be\u0997\u09cb\u09b2\u09b6\u09c7\u09b2,\u09a5\u09be\u0982\u099c ");
            ((TextView) findViewById(R.id.tatnaba_day_8)).setText("\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982,\u09a8\u09c0\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be");
            ((TextView) findViewById(R.id.tatnaba_day_9)).setText("\u09df\u09c1\u09ae\u09b6\u09be\u0995\u09c8\u09b6,\u0987\u09b0\u09be\u0987 ");
            ((TextView) findViewById(R.id.tatnaba_day_10)).setText("\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be");
            ((TextView) findViewById(R.id.tatnaba_day_11)).setText("\u09b6\u09be\u0997\u09cb\u09b2\u09b6\u09c7\u09b2,\u09a5\u09be\u0982\u099c");
            ((TextView) findViewById(R.id.tatnaba_day_12)).setText("\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982,\u09a8\u09c0\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be");
        }

    }

    /**
     * Applies the Meitei typeface and size to all thirteen season labels in one pass. Labels 1 to
     * 12 get 16 sp and label 13 gets 18 sp.
     */
    private void setFontsAndSizeForSeasonNameMeiteiMayek() {
        ((TextView) findViewById(R.id.tatnaba_season_1)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_2)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_3)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_4)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_5)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_6)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_7)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_8)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_9)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_10)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_11)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_12)).setTypeface(mFontTypeMeiteiMayek);

        ((TextView) findViewById(R.id.tatnaba_season_1)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_2)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_3)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_4)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_5)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_6)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_7)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_8)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_9)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_10)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_11)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_12)).setTextSize(16);

        ((TextView) findViewById(R.id.tatnaba_season_13)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_season_13)).setTextSize(18);
    }

    /**
     * Applies the Meitei typeface and a size of 16 sp to day labels 1 to 12.
     */
    private void setFontsAndSizeForTatnabaNumitMeiteiMayek() {
        ((TextView) findViewById(R.id.tatnaba_day_1)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_2)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_3)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_4)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_5)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_6)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_7)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_8)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_9)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_10)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_11)).setTypeface(mFontTypeMeiteiMayek);
        ((TextView) findViewById(R.id.tatnaba_day_12)).setTypeface(mFontTypeMeiteiMayek);

        ((TextView) findViewById(R.id.tatnaba_day_1)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_2)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_3)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_4)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_5)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_6)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_7)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_8)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_9)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_10)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_11)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_12)).setTextSize(16);
    }


    /**
     * Sets the Bilipi typeface on season labels 1 to 13. Sizes are set apart from this, in
     * setTextSizeForSeasonNameLabelsBengaliMayek.
     */
    private void setFontsForSeasonNameLabelsBengaliMayek(){
        ((TextView) findViewById(R.id.tatnaba_season_1)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_2)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_3)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_4)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_5)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_6)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_7)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_8)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_9)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_10)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_11)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_12)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_season_13)).setTypeface(mFontyTypeBilipi);
    }

    /**
     * Sets season labels 1 to 12 to 16 sp and label 13 to 22 sp. It must be called alongside the
     * font setter so that no size left from the Meitei branch remains.
     */
    private void setTextSizeForSeasonNameLabelsBengaliMayek(){
        ((TextView) findViewById(R.id.tatnaba_season_1)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_2)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_3)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_4)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_5)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_6)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_7)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_8)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_9)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_10)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_11)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_12)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_season_13)).setTextSize(22);
    }

    /**
     * Sets the Bilipi typeface on day labels 1 to 12 and leaves their size to
     * setFontSizeToTatnabaNumitMeiteiMayek.
     */
    private void setFontsToTatnabaNumitNamesBengaliMayek(){
        ((TextView) findViewById(R.id.tatnaba_day_1)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_2)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_3)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_4)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_5)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_6)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_7)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_8)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_9)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_10)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_11)).setTypeface(mFontyTypeBilipi);
        ((TextView) findViewById(R.id.tatnaba_day_12)).setTypeface(mFontyTypeBilipi);
    }

    /**
     * Sets day labels 1 to 12 to 16 sp and changes no typeface. It is called from the non-Meitei
     * branch, which relies on it to reset the size.
     */
    private void setFontSizeToTatnabaNumitMeiteiMayek() {
        ((TextView) findViewById(R.id.tatnaba_day_1)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_2)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_3)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_4)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_5)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_6)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_7)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_8)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_9)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_10)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_11)).setTextSize(16);
        ((TextView) findViewById(R.id.tatnaba_day_12)).setTextSize(16);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and finish then makes sure this screen closes.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        // Pauses the ad view before the base class pauses, but only when one exists.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // The base class resumes first, then the ad view if there is one, then the script
        // preference is read again so that a change made on another screen shows up here.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // The preference is read on every resume, not once in onCreate, so the labels follow the
        // setting each time the user comes back.
        String selectedLanguage =
                ApplicationUtils.getUserPreferedLanguageScriptSettings(this);

        // "2" selects the Meitei Mayek script
        if (selectedLanguage != null && selectedLanguage.equalsIgnoreCase("2")) {
            isMeiteiMayekSelected = true;
        } else {
            isMeiteiMayekSelected = false;
        }
        // Repaints every label with the script chosen just above. On first launch this replaces
        // the non-Meitei text painted in onCreate whenever the preference is "2".
        loadAppropriateData();
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Releases the ad view, if there is one, before the base class tears the activity down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
