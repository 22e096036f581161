/*
 * Shows one fixed screen of paired text rows in either of two scripts, with a banner ad and a
 * native ad request. onCreate inflates the layout, wires the back button, starts the Mobile Ads
 * SDK, requests the banner, loads the two asset fonts and renders the text once, then requests a
 * native ad. loadAppropriateData is the only renderer; it reads the isMeiteiMayekSelected flag and
 * the two Typeface fields, so the fonts must be loaded before it first runs. onResume re-reads the
 * script preference, sets the flag and renders again, so the screen shows the chosen script
 * whenever the activity returns to the foreground. The lifecycle overrides pause, resume and
 * destroy the banner in step with the activity.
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

/**
 * Holds no data model: every label is hard-coded in loadAppropriateData. The only state that
 * changes after creation is the script flag, which onResume sets.
 */
public class ChumTabagiFalActivity extends BaseActivity {
    /**
     * Defaults to false, so the render inside onCreate always uses the Bilipi branch. onResume
     * replaces that with the stored preference and renders again.
     */
    private boolean isMeiteiMayekSelected;
    /**
     * Both are created in onCreate before the first render. loadAppropriateData applies one of the
     * two to every label, depending on the script flag.
     */
    private Typeface mFontyTypeBilipi,mFontTypeMeiteiMayek;
    /**
     * Assigned in onCreate. The lifecycle methods check it for null before pausing, resuming or
     * destroying it.
     */
    private AdView mAdView;
    private ImageView ivBackButton;

    private TemplateView template;
    /**
     * Built and used in initializeNativeAd. The field keeps the loader referenced after that
     * method returns.
     */
    private AdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first, so BaseActivity behaviour applies before this screen
        // builds its views.
        super.onCreate(savedInstanceState);

        // This must come before any findViewById call. Otherwise the lookups below, and every cast
        // in loadAppropriateData, would get null and fail on the first method call.
        setContentView(R.layout.activity_chum_tabagi);

        // Tapping this image closes the activity with finish(), the same result as the system back
        // action handled in onBackPressed.
        ImageView backKhutle = (ImageView) findViewById(R.id.back_horosccope);
        backKhutle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Looks up the same view id as the lines above and keeps it in a field. Installing a new
        // click listener replaces the previous one on that view, and both listeners finish the
        // activity.
        ivBackButton = (ImageView) findViewById(R.id.back_horosccope);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The completion callback is empty, so nothing here waits for initialization. The banner
        // and native ad requests below are issued right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner view comes from the inflated layout. It is cast directly, so the layout must
        // declare this id as an AdView.
        mAdView = (AdView) findViewById(R.id.adViewZodiacDailyDetails);
        // A default request with no extra targeting options, built once and handed to the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Loading is asynchronous; this call returns before any ad is shown. No listener is
        // attached, so a failed load leaves the banner empty without notice here.
        mAdView.loadAd(adRequest);


        // Both fonts are read from the APK assets folder by relative path. The file names must
        // match the asset files exactly, including case.
        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");

        // At this point the script flag still holds its default of false, so this first pass
        // always renders in Bilipi. onResume runs after onCreate and renders again with the real
        // preference.
        loadAppropriateData();

        // Called after the text is set, so the native ad request never delays the first render.
        initializeNativeAd();
    }


    /**
     * Builds an AdLoader for a single native-ad format using the unit id stored in string
     * resources, then starts one request. The listener runs later, on the SDK's callback, when an
     * ad arrives.
     */
    private void initializeNativeAd() {
        AdLoader.Builder builder;
        // The ad unit id is read from resources, so it can be changed without editing this code.
        builder = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck));
        adLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // OnNativeAdLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // Context.getColor(int) needs API level 23 or higher. On lower versions
                        // this call would need the compat helper instead.
                        ColorDrawable colBack = new ColorDrawable(getColor(R.color.white));

                        // Each loaded ad creates a fresh style object. Only the main background
                        // colour is set; the other template fields keep their library defaults.
                        new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(colBack)
                                .build();
                    }


                }).build();

        // Issues one request. The listener above fires once for each native ad the SDK delivers
        // for that request.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Sets typeface, text size and text on the title and on two parallel series of 17 labels,
     * mafam_1 to mafam_17 and fal_1 to fal_17, where row n of one series sits beside row n of the
     * other. Both branches write every one of these 35 views, so switching script fully overwrites
     * the previous render. When adding a row, change both branches and the layout together. Each
     * lookup repeats findViewById, which is cheap enough here but runs 105 times for each render.
     */
    private void loadAppropriateData() {
        // The Meitei Mayek branch uses the EPAOMAYEK typeface at 18 sp. The Bilipi branch uses the
        // BLIPI03 typeface at 22 sp. The strings in each branch are written for their own font's
        // glyph mapping, so a string must never be moved to the other branch.
        if(isMeiteiMayekSelected){
            ((TextView)findViewById(R.id.chumtabagiTitle)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtabagiTitle)).setText("\uabc6\uabe8\uabdd \uabc7\uabe5\uabd5\uabd2\uabe4 \uabd0\uabdc");
            ((TextView)findViewById(R.id.chumtabagiTitle)).setTextSize(18);



            ((TextView)findViewById(R.id.chumtaba_mafam_1)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_2)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_3)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_4)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_5)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_6)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_7)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_8)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_9)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_10)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_11)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_12)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_13)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_14)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_15)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_16)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_mafam_17)).setTypeface(mFontTypeMeiteiMayek);


            ((TextView)findViewById(R.id.chumtaba_mafam_1)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_2)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_3)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_4)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_5)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_6)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_7)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_8)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_9)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_10)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_11)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_12)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_13)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_14)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_15)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_16)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_mafam_17)).setTextSize(18);




            ((TextView)findViewById(R.id.chumtaba_mafam_1)).setText("\uabc0\uabe3\uabdb\uabc7  \uabc7\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_2)).setText("\uabc9\uabe5\uabdb\uabc7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_3)).setText("\uabc3\uabe4\uabe0\uabc7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_4)).setText("\uabc5\uabe5\uabc7\uabe3\uabc5\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_5)).setText("\uabc6\uabe4\uabc5\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_6)).setText("\uabc8\uabe7\uabd4\uabe4\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_7)).setText("\uabc5\uabea\uabd2\uabdf\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_8)).setText("\uabc4\uabe5\uabc3\uabd5\uabe3\uabc3\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_9)).setText("\uabc8\uabe3\uabc3\uabc8\uabe5\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_10)).setText("\uabc2\uabdf \uabd0\uabea\uabcf___\uabc4\uabe5\uabc3\uabd5\uabe3\uabdd\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_11)).setText("\uabca\uabd5\uabe5\uabdb\uabc7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_12)).setText("\uabc8\uabcb\uabe5\uabe1\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_13)).setText("\uabd1\uabc3\uabe5\uabe1\uabca\uabe3\uabe1\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_14)).setText("\uabd0\uabe9\uabd5\uabe5\uabdb\uabc7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_15)).setText("\uabc4\uabe8\uabdb\uabc7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_16)).setText("\uabc8\uabe8\uabdb\uabce\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");
            ((TextView)findViewById(R.id.chumtaba_mafam_17)).setText("\uabc5\uabe4\uabe1\uabd7\uabe8\uabd7 \uabc7\uabe5\uabd5\uabd7\uabe4");


            ((TextView)findViewById(R.id.chumtaba_fal_1)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_2)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_3)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_4)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_5)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_6)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_7)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_8)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_9)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_10)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_11)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_12)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_13)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_14)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_15)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_16)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView)findViewById(R.id.chumtaba_fal_17)).setTypeface(mFontTypeMeiteiMayek);

            ((TextView)findViewById(R.id.chumtaba_fal_1)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_2)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_3)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_4)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_5)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_6)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_7)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_8)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_9)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_10)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_11)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_12)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_13)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_14)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_15)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_16)).setTextSize(18);
            ((TextView)findViewById(R.id.chumtaba_fal_17)).setTextSize(18);


            ((TextView)findViewById(R.id.chumtaba_fal_1)).setText("\uabc2\uabdf \uabca\uabe8\uabdd \uabcd\uabe6\uabdf\uabd2\uabe0\uabc2\uabe4");
            ((TextView)findViewById(R.id.chumtaba_fal_2)).setText("\uabc2\uabe9\uabc7\uabe6\uabe1 \uabd0\uabea\uabcf");
            ((TextView)findViewById(R.id.chumtaba_fal_3)).setText("\uabc3\uabd4\uabe8\uabde \uabc7\uabe4\uabdf\uabc5\uabe9");
            ((TextView)findViewById(R.id.chumtaba_fal_4)).setText("\uabc3\uabc5\uabdd \uabc5\uabe8\uabe1\uabc1\uabe4\uabd5 \uabd0\uabea\uabcf");
            ((TextView)findViewById(R.id.chumtaba_fal_5)).setText("\uabd1\uabca\uabe8\uabdd\uabd5 \uabc4\uabe3\uabe0 \uabc6\uabe5\uabcf");
            ((TextView)findViewById(R.id.chumtaba_fal_6)).setText("\uabc2\uabe5\uabcf\uabd5\uabdb \uabd0\uabe5\uabd5 \uabd1\uabe3\uabcf");
            ((TextView)findViewById(R.id.chumtaba_fal_7)).setText("\uabc3\uabe5\uabcf\uabca\uabe4");
            ((TextView)findViewById(R.id.chumtaba_fal_8)).setText("\uabc3\uabd4\uabe8\uabde \uabc5\uabe8\uabe1\uabc1\uabe4\uabc5\uabe9");
            ((TextView)findViewById(R.id.chumtaba_fal_9)).setText("\uabc3\uabea \uabd0\uabe0\uabc7\uabd5 \uabc3\uabea\uabcf");
            ((TextView)findViewById(R.id.chumtaba_fal_10)).setText("\uabc2\uabdf \uabc3\uabe5\uabe1\uabcf");
            ((TextView)findViewById(R.id.chumtaba_fal_11)).setText("\uabc3\uabe4 \uabc8\uabe0\uabc5\uabe9");
            ((TextView)findViewById(R.id.chumtaba_fal_12)).setText("\uabd0\uabe4\uabd6\uabe6\uabe0 \uabd0\uabea\uabcf");
            ((TextView)findViewById(R.id.chumtaba_fal_13)).setText("\uabc1\uabe4\uabd5 \uabc5\uabea\uabcf \uabc3\uabe4 \uabc8\uabe0\uabc5\uabe9");
            ((TextView)findViewById(R.id.chumtaba_fal_14)).setText("\uabc1\uabe5\uabd7\uabe3\uabe1 \uabd0\uabea\uabcf");
            ((TextView)findViewById(R.id.chumtaba_fal_15)).setText("\uabc3\uabc6\uabe5 \uabd0\uabea\uabcf,\uabc2\uabe5\uabcf\uabd5\uabdb \uabd0\uabe9");
            ((TextView)findViewById(R.id.chumtaba_fal_16)).setText("\uabcc\uabe6\uabdb\uabc5\uabd5\uabd2\uabe5 \uabc6\uabe5\uabc5\uabc5\uabe9");
            ((TextView)findViewById(R.id.chumtaba_fal_17)).setText("\uabc0\uabe3\uabdb\uabc7 \uabca\uabe5\uabe1\uabc5 \uabc1\uabe3\uabdb\uabcf");
        }
        else{
            ((TextView)findViewById(R.id.chumtabagiTitle)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtabagiTitle)).setText("cum tabgI fl");
            ((TextView)findViewById(R.id.chumtabagiTitle)).setTextSize(22);


            ((TextView)findViewById(R.id.chumtaba_mafam_1)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_2)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_3)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_4)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_5)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_6)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_7)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_8)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_9)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_10)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_11)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_12)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_13)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_14)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_15)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_16)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_mafam_17)).setTypeface(mFontyTypeBilipi);


            ((TextView)findViewById(R.id.chumtaba_mafam_1)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_2)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_3)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_4)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_5)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_6)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_7)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_8)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_9)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_10)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_11)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_12)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_13)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_14)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_15)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_16)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_mafam_17)).setTextSize(22);



            ((TextView)findViewById(R.id.chumtaba_mafam_1)).setText("ekao_+a tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_2)).setText("Zo__+a tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_3)).setText("mI\\ta tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_4)).setText("naetaQda tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_5)).setText("cIQda tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_6)).setText("eK;irda tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_7)).setText("nOQda tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_8)).setText("pamebamda tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_9)).setText("eKamda tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_10)).setText("Tbao_+a tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_11)).setText("nOQda tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_12)).setText("KBaZda tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_13)).setText("AmazeTaZda tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_14)).setText("E~fbao__+a tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_15)).setText("pUo_+a tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_16)).setText("KUkR~da tabid");
            ((TextView)findViewById(R.id.chumtaba_mafam_17)).setText("nIzduda tabid");

            ((TextView)findViewById(R.id.chumtaba_fal_1)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_2)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_3)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_4)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_5)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_6)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_7)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_8)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_9)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_10)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_11)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_12)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_13)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_14)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_15)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_16)).setTypeface(mFontyTypeBilipi);
            ((TextView)findViewById(R.id.chumtaba_fal_17)).setTypeface(mFontyTypeBilipi);

            ((TextView)findViewById(R.id.chumtaba_fal_1)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_2)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_3)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_4)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_5)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_6)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_7)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_8)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_9)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_10)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_11)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_12)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_13)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_14)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_15)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_16)).setTextSize(22);
            ((TextView)findViewById(R.id.chumtaba_fal_17)).setTextSize(22);

            ((TextView)findViewById(R.id.chumtaba_fal_1)).setText("ln Tum ehng\\il");
            ((TextView)findViewById(R.id.chumtaba_fal_2)).setText("e~letz fzh~");
            ((TextView)findViewById(R.id.chumtaba_fal_3)).setText("mr>p ite~N");
            ((TextView)findViewById(R.id.chumtaba_fal_4)).setText("mnm nuziSba fzh~");
            ((TextView)findViewById(R.id.chumtaba_fal_5)).setText("ATumBa epa\\ cay");
            ((TextView)findViewById(R.id.chumtaba_fal_6)).setText("lah~bk fba oh~");
            ((TextView)findViewById(R.id.chumtaba_fal_7)).setText("mayTI");
            ((TextView)findViewById(R.id.chumtaba_fal_8)).setText("mr>p nuziSe~n");
            ((TextView)findViewById(R.id.chumtaba_fal_9)).setText("mn fzh~");
            ((TextView)findViewById(R.id.chumtaba_fal_10)).setText("mI K\\e~n");
            ((TextView)findViewById(R.id.chumtaba_fal_11)).setText("e~lbak fzh~");
            ((TextView)findViewById(R.id.chumtaba_fal_12)).setText("ifej\\ fzh~");
            ((TextView)findViewById(R.id.chumtaba_fal_13)).setText("iSba nzh~, mI K\\E~n, Arappa c\\il");
            ((TextView)findViewById(R.id.chumtaba_fal_14)).setText("Saedaz fzh~");
            ((TextView)findViewById(R.id.chumtaba_fal_15)).setText("mca fzh~, lah~bk e~f");
            ((TextView)findViewById(R.id.chumtaba_fal_16)).setText("eykXbga cae~N");
            ((TextView)findViewById(R.id.chumtaba_fal_17)).setText("ekao_+a TaZna eSakh~");


        }
    }



    /**
     * The superclass already finishes the activity for a plain back press. The extra finish() call
     * ends it explicitly as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    /**
     * The banner is paused before the superclass pause, so ad refresh and animation stop while the
     * activity is still in a valid state.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Runs after onCreate and on every return to the foreground. It is the point where the stored
     * script choice takes effect.
     */
    @Override
    public void onResume() {
        // The superclass resume runs first, so the banner resumes and the text re-renders only
        // once the activity is resumed.
        super.onResume();

        if (mAdView != null) {
            mAdView.resume();
        }

        // The preference is read fresh on each resume, so a script change made on another screen
        // shows here as soon as the user comes back.
        String lang = ApplicationUtils.getUserPreferedLanguageScriptSettings(ChumTabagiFalActivity.this);
        // Only a stored value equal to "2" (case ignored) selects Meitei Mayek. A null value, or
        // any other value, falls to the Bilipi branch.
        if (null != lang && lang.equalsIgnoreCase("2")) {
            isMeiteiMayekSelected = true;
        } else {
            isMeiteiMayekSelected = false;
        }
        // Re-renders all 35 labels with the flag just set. If the preference did not change, this
        // rewrites the same values.
        loadAppropriateData();
    }

    /**
     * Destroying the banner before the superclass teardown releases its resources while the view
     * still exists. The null check covers the case where onCreate never reached the assignment.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
