/*
 * Shows a screen with a title and eight numbered pairs of text views (the khoi_safam and
 * khoi_sabagi_fal rows), and fills each one in one of two scripts chosen by a stored user
 * preference. It also loads a banner ad and a white-styled native template ad. onCreate loads the
 * two asset fonts, then renders once while the script flag still holds its default of false.
 * onResume then reads the preference, sets the flag and renders again, so the screen always shows
 * the current setting. The pause, resume and destroy callbacks are passed on to the banner.
 */
package com.ixletro.calendar2015.screens.activities;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;

public class KhoiSabaActivity extends BaseActivity {
    /**
     * Defaults to false and is set only in onResume, so anything rendered before the first
     * onResume uses the Bilipi branch of loadAppropriateData.
     */
    private boolean isMeiteiMayekSelected;

    /**
     * Both typefaces are created in onCreate before the first call to loadAppropriateData, which
     * applies them to every text view.
     */
    private Typeface mFontTypeMeiteiMayek;
    private Typeface mFontyTypeBilipi;
    /**
     * Banner found in the layout; the lifecycle callbacks null-check it before use.
     */
    private AdView mAdView;
    /**
     * Built once in initializeNativeAd; loadNativeAd reuses it, so it must only run after
     * initializeNativeAd.
     */
    private AdLoader adLoader;
    /**
     * Set to true only inside the native-ad load callback, and nothing here sets it back to false.
     */
    private boolean adLoaded = false;
    /**
     * Null until the first native ad arrives; showNativeAd reads it only when adLoaded is true,
     * and both fields are set in the same callback.
     */
    TemplateView template;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_khoi_saba);
        // The back image closes this activity and returns to whatever screen started it.
        ImageView iv2bHomeScreen = findViewById(R.id.back_horosccope);
        iv2bHomeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The completion listener is empty, and the banner and native loads below do not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner requests an ad as soon as the screen is created, using a default request with
        // no targeting.
        mAdView =  findViewById(R.id.adViewZodiacDailyDetails);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Fonts come from the app's assets folder; createFromAsset throws if a file is missing,
        // which would stop onCreate.
        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(),"fonts/BLIPI03.TTF");
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(),"fonts/EPAOMAYEK.TTF");
        // The flag is still false at this point, so this first render always uses the Bilipi
        // texts; onResume repeats the render with the saved setting.
        loadAppropriateData();
        initializeNativeAd();

    }

    /**
     * Builds the native loader with its load callback, then sends the first request.
     */
    private void initializeNativeAd()
    {
        // The ad unit id is read from a string resource rather than written in code.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck));
        adLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativead) {
                        // Show the ad.
                        ColorDrawable Colour = new ColorDrawable(getColor(R.color.white));
                        // Gives the template a plain white main background taken from the app's
                        // color resources.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(Colour).build();
                        // The template view is looked up again on every load, so each new ad
                        // replaces the one shown before.
                        TemplateView templateView = findViewById(R.id.nativeTemplateView);
                        templateView.setStyles(styles);
                        templateView.setNativeAd(nativead);
                        // Marked loaded, so showNativeAd shows it instead of asking for another
                        template = templateView;
                        adLoaded = true;
                        // adLoaded was set just above, so this call takes the branch that makes
                        // the template visible.
                        showNativeAd();
                    }
                }).build();

        // This is the only place the loader is first asked for an ad; each ad it delivers runs the
        // callback above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Sends a fresh request through the existing loader; a delivered ad again goes through the
     * callback and showNativeAd.
     */
    private void loadNativeAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * If an ad is already loaded, makes the template visible; otherwise asks the loader for
     * another ad.
     */
    private void showNativeAd() {
        if (adLoaded) {
            template.setVisibility(View.VISIBLE);
        } else {
            loadNativeAd();
        }
    }


    /**
     * Sets the typeface, text size and text of the title and all sixteen row views for the
     * selected script; views are looked up again by id for each property. Meitei Mayek uses size
     * 18 and Unicode strings; Bilipi uses size 22 and plain ASCII strings that depend on the
     * Bilipi font for display. The Bilipi branch does not set the title size, so the title keeps
     * whatever size it already has.
     */
    private void loadAppropriateData() {
        // The flag comes from the most recent onResume; before that it is false.
        if(isMeiteiMayekSelected){
            ((TextView) findViewById(R.id.khoi_saba_title)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.khoi_saba_title)).setText("\uabcc\uabe8\uabdd \uabcf\uabea\uabc8\uabe3\uabdc\uabd7 \uabc8\uabe3\uabcf \uabc1\uabe5\uabd5\uabd2\uabe4 \uabd0\uabdc");
            ((TextView) findViewById(R.id.khoi_saba_title)).setTextSize(18);

            ((TextView) findViewById(R.id.khoi_safam_1)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_safam_2)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_safam_3)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.khoi_safam_4)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_safam_5)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_safam_6)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.khoi_safam_7)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_safam_8)).setTypeface(mFontTypeMeiteiMayek);

            ((TextView) findViewById(R.id.khoi_safam_1)).setTextSize(18);((TextView) findViewById(R.id.khoi_safam_2)).setTextSize(18);((TextView) findViewById(R.id.khoi_safam_3)).setTextSize(18);
            ((TextView) findViewById(R.id.khoi_safam_4)).setTextSize(18);((TextView) findViewById(R.id.khoi_safam_5)).setTextSize(18);((TextView) findViewById(R.id.khoi_safam_6)).setTextSize(18);
            ((TextView) findViewById(R.id.khoi_safam_7)).setTextSize(18);((TextView) findViewById(R.id.khoi_safam_8)).setTextSize(18);

            ((TextView) findViewById(R.id.khoi_safam_1)).setText("\uabc5\uabe3\uabe1\uabc4\uabe3\uabdb");((TextView) findViewById(R.id.khoi_safam_2)).setText("\uabc6\uabe4\uabe1\uabc8\uabe9\uabd7");
            ((TextView) findViewById(R.id.khoi_safam_3)).setText("\uabc3\uabe9\uabd4\uabdd\uabd7");((TextView) findViewById(R.id.khoi_safam_4)).setText("\uabc0\uabe7\uabd5\uabe8\uabd4\uabd7");
            ((TextView) findViewById(R.id.khoi_safam_5)).setText("\uabc8\uabe5\uabd7");((TextView) findViewById(R.id.khoi_safam_6)).setText("\uabd1\uabcb\uabe5\uabe1\uabd7");
            ((TextView) findViewById(R.id.khoi_safam_7)).setText("\uabc3\uabe3\uabcf\uabd4\uabe5\uabe1\uabc2\uabe5\uabcf\uabd6\uabe4");((TextView) findViewById(R.id.khoi_safam_8)).setText("\uabc5\uabe3\uabe1\uabc6\uabe8\uabde\uabc7");

            ((TextView) findViewById(R.id.khoi_sabagi_fal_1)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_sabagi_fal_2)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_sabagi_fal_3)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.khoi_sabagi_fal_4)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_sabagi_fal_5)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_sabagi_fal_6)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.khoi_sabagi_fal_7)).setTypeface(mFontTypeMeiteiMayek);((TextView) findViewById(R.id.khoi_sabagi_fal_8)).setTypeface(mFontTypeMeiteiMayek);

            ((TextView) findViewById(R.id.khoi_sabagi_fal_1)).setTextSize(18);((TextView) findViewById(R.id.khoi_sabagi_fal_2)).setTextSize(18);((TextView) findViewById(R.id.khoi_sabagi_fal_3)).setTextSize(18);
            ((TextView) findViewById(R.id.khoi_sabagi_fal_4)).setTextSize(18);((TextView) findViewById(R.id.khoi_sabagi_fal_5)).setTextSize(18);((TextView) findViewById(R.id.khoi_sabagi_fal_6)).setTextSize(18);
            ((TextView) findViewById(R.id.khoi_sabagi_fal_7)).setTextSize(18);((TextView) findViewById(R.id.khoi_sabagi_fal_8)).setTextSize(18);

            ((TextView) findViewById(R.id.khoi_sabagi_fal_1)).setText("\uabc1\uabd2\uabe3\uabdc \uabc1\uabe5\uabc3\uabe8 \uabc7\uabe3\uabe1\uabcf");((TextView) findViewById(R.id.khoi_sabagi_fal_2)).setText("\uabc3\uabc6\uabe5 \uabc1\uabe4\uabd5 \uabc5\uabea\uabcf");
            ((TextView) findViewById(R.id.khoi_sabagi_fal_3)).setText("\uabd1\uabc5\uabe5 \uabd1\uabcc\uabe6\uabdb \uabc5\uabea\uabcf");((TextView) findViewById(R.id.khoi_sabagi_fal_4)).setText("\uabc4\uabe8\uabdf\uabc1\uabe4");
            ((TextView) findViewById(R.id.khoi_sabagi_fal_5)).setText("\uabd1\uabc1\uabe4\uabd5 \uabc5\uabea\uabcf");((TextView) findViewById(R.id.khoi_sabagi_fal_6)).setText("\uabc2\uabe7 \uabd0\uabe9");
            ((TextView) findViewById(R.id.khoi_sabagi_fal_7)).setText("\uabd1\uabc5\uabe5 \uabd1\uabcc\uabe6\uabdb \uabd0\uabea\uabcf");((TextView) findViewById(R.id.khoi_sabagi_fal_8)).setText("\uabd0\uabdd\uabc5\uabe5\uabcf\uabd5 \uabd0\uabea\uabcf");

        }else {

            ((TextView) findViewById(R.id.khoi_saba_title)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.khoi_saba_title)).setText("yum h~ZeKaQda eKah~ SabgI fl");

            ((TextView) findViewById(R.id.khoi_safam_1)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_safam_2)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_safam_3)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_safam_4)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.khoi_safam_5)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_safam_6)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_safam_7)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_safam_8)).setTypeface(mFontyTypeBilipi);

            ((TextView) findViewById(R.id.khoi_safam_1)).setTextSize(22);((TextView) findViewById(R.id.khoi_safam_2)).setTextSize(22);((TextView) findViewById(R.id.khoi_safam_3)).setTextSize(22);((TextView) findViewById(R.id.khoi_safam_4)).setTextSize(22);
            ((TextView) findViewById(R.id.khoi_safam_5)).setTextSize(22);((TextView) findViewById(R.id.khoi_safam_6)).setTextSize(22);((TextView) findViewById(R.id.khoi_safam_7)).setTextSize(22);((TextView) findViewById(R.id.khoi_safam_8)).setTextSize(22);

            ((TextView) findViewById(R.id.khoi_safam_1)).setText("enazepak");((TextView) findViewById(R.id.khoi_safam_2)).setText("cIze~Kda");((TextView) findViewById(R.id.khoi_safam_3)).setText("e~mrmda");((TextView) findViewById(R.id.khoi_safam_4)).setText("ek;b{uda");
            ((TextView) findViewById(R.id.khoi_safam_5)).setText("Kada");((TextView) findViewById(R.id.khoi_safam_6)).setText("Awazda el;");((TextView) findViewById(R.id.khoi_safam_7)).setText("Emah~razlah~ij");((TextView) findViewById(R.id.khoi_safam_8)).setText("Enazcupta  fmXah");

            ((TextView) findViewById(R.id.khoi_sabagi_fal_1)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_sabagi_fal_2)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_sabagi_fal_3)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_sabagi_fal_4)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.khoi_sabagi_fal_5)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_sabagi_fal_6)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_sabagi_fal_7)).setTypeface(mFontyTypeBilipi);((TextView) findViewById(R.id.khoi_sabagi_fal_8)).setTypeface(mFontyTypeBilipi);

            ((TextView) findViewById(R.id.khoi_sabagi_fal_1)).setTextSize(22);((TextView) findViewById(R.id.khoi_sabagi_fal_2)).setTextSize(22);((TextView) findViewById(R.id.khoi_sabagi_fal_3)).setTextSize(22);((TextView) findViewById(R.id.khoi_sabagi_fal_4)).setTextSize(22);
            ((TextView) findViewById(R.id.khoi_sabagi_fal_5)).setTextSize(22);((TextView) findViewById(R.id.khoi_sabagi_fal_6)).setTextSize(22);((TextView) findViewById(R.id.khoi_sabagi_fal_7)).setTextSize(22);((TextView) findViewById(R.id.khoi_sabagi_fal_8)).setTextSize(22);

            ((TextView) findViewById(R.id.khoi_sabagi_fal_1)).setText("Segal Samu tazh~");((TextView) findViewById(R.id.khoi_sabagi_fal_2)).setText("mca iSba nzh~");((TextView) findViewById(R.id.khoi_sabagi_fal_3)).setText("Ana eyk nzh~");((TextView) findViewById(R.id.khoi_sabagi_fal_4)).setText("punis");
            ((TextView) findViewById(R.id.khoi_sabagi_fal_5)).setText("Aisb nzh~");((TextView) findViewById(R.id.khoi_sabagi_fal_6)).setText("el; ~ef");((TextView) findViewById(R.id.khoi_sabagi_fal_7)).setText("Ana Aeyk fzh~");
            ((TextView) findViewById(R.id.khoi_sabagi_fal_8)).setText("fmnah~b fzh~");

        }

    }

    /**
     * super.onBackPressed already finishes the activity by default, and finish is then called
     * explicitly as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        return;
    }

    /**
     * The banner is paused before the activity's own pause runs.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * The banner is resumed after the activity's own resume runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

        // Script setting "2" selects Meitei Mayek.
        String scriptSelected = ApplicationUtils.getUserPreferedLanguageScriptSettings(this);
        // Only the string "2", in any letter case, selects Meitei Mayek; null, an empty value or
        // any other value selects Bilipi. The preference is read on every resume, so a change made
        // on another screen takes effect when the user returns.
        if (scriptSelected != null && scriptSelected.equalsIgnoreCase("2")) {
            isMeiteiMayekSelected = true;
        } else {
            isMeiteiMayekSelected = false;
        }
        // Re-renders every text view with the flag just set, overwriting the fonts, sizes and
        // texts set earlier.
        loadAppropriateData();
    }
    /**
     * Releases the banner before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
