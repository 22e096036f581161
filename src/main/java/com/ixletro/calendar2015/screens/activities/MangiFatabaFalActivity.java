/*
 * Shows a title and three passages in one of two typefaces, with a banner ad and a native ad
 * template. onCreate loads both fonts and renders once. onResume then reads the user's script
 * preference and renders again, so the preference decides what the user sees each time the screen
 * comes back. The native ad is requested once from onCreate. Its load callback styles the template
 * view, sets adLoaded and calls showNativeAd to make it visible. The banner is paused, resumed and
 * destroyed along with the activity lifecycle.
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

public class MangiFatabaFalActivity extends BaseActivity {
    /**
     * Stays false until onResume reads the preference, so the first render in onCreate always
     * takes the non-Meitei Mayek branch.
     */
    private boolean isMeiteiMayekSelected;
    /**
     * Both typefaces are created in onCreate before the first call to loadAppropriateData, which
     * applies one of them to every text view.
     */
    private Typeface mFontyTypeBilipi, mFontTypeMeiteiMayek;
    private AdView mAdView;
    private AdLoader adLoader;
    private TemplateView template;
    /**
     * Set to true only inside the native ad load callback; showNativeAd reads it to choose between
     * showing the template and requesting again.
     */
    private boolean adLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mangi_fataba_fal);
        ImageView backToHoroscope = findViewById(R.id.back_horosccope);
        backToHoroscope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The completion callback is empty and the banner request below is made right away,
        // without waiting for initialization to finish.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adViewZodiacDailyDetails);
        AdRequest adBuilder = new AdRequest.Builder().build();
        mAdView.loadAd(adBuilder);
        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");
        // Renders with isMeiteiMayekSelected still at its default false; onResume re-renders once
        // the real preference is known.
        loadAppropriateData();
        initializeNativeAd();
    }

    private void initializeNativeAd() {
        // The loader is kept in a field so loadNativeAd can reuse it for later requests with the
        // same ad unit and callback.
        adLoader = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_mang_fataba))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // White background for the template, applied through NativeTemplateStyle
                        // before the ad is attached.
                        ColorDrawable colorDrawable
                                = new ColorDrawable(getColor(R.color.white));
                        // Apply the background style.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();

                        template = findViewById(R.id.nativeTemplateView);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // Must be set before showNativeAd so that it takes the branch that makes
                        // the template visible.
                        adLoaded = true;
                        showNativeAd();
                    }
                })
                .build();
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Depends on adLoader, which initializeNativeAd builds; calling this before then would
     * dereference a null loader.
     */
    private void loadNativeAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adLoader.loadAd(adRequest);
    }

    /**
     * In the shown code this is called only from the load callback, after adLoaded is set.
     */
    private void showNativeAd() {
        if (adLoaded) {
            template.setVisibility(View.VISIBLE);
        } else {
            loadNativeAd();
        }
    }

    /**
     * Looks up each view again and sets its typeface, size and text: size 18 in the Meitei Mayek
     * branch, 22 in the other.
     */
    private void loadAppropriateData() {
        if (isMeiteiMayekSelected) {
            ((TextView) findViewById(R.id.fatabaMangigiTitle)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.fatabaMangigiTitle)).setText("ꯐꯠꯇꯕ ꯃꯪꯒꯤ ꯐꯜ");
            ((TextView) findViewById(R.id.fatabaMangigiTitle)).setTextSize(18);

            ((TextView) findViewById(R.id.fataba_mang_1)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.fataba_mang_2)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.fataba_mang_3)).setTypeface(mFontTypeMeiteiMayek);

            ((TextView) findViewById(R.id.fataba_mang_1)).setTextSize(18);
            ((TextView) findViewById(R.id.fataba_mang_2)).setTextSize(18);
            ((TextView) findViewById(R.id.fataba_mang_3)).setTextSize(18);
            ((TextView) findViewById(R.id.fataba_mang_1)).setText("ꯖꯒꯣꯏ ꯏꯁꯩ,ꯐꯤ ꯌꯥꯎꯗꯕꯤ,ꯀꯨꯆꯨ ꯃꯨꯕꯤ ꯅꯨꯄꯤ ꯈꯨꯗꯣꯡꯊꯤ꯫");
            ((TextView) findViewById(R.id.fataba_mang_2)).setText("ꯑꯁꯤꯕ ꯑꯉꯥꯡ,ꯁꯔꯨ,ꯅꯥꯄꯤ,ꯌꯣꯡ,ꯒꯙꯥ,ꯁꯑꯣꯃ ,ꯀꯋꯥꯛ,ꯑꯅꯥꯕ ꯑꯄꯣꯛꯄ,ꯐꯤꯉꯥꯡ,ꯇꯤꯡꯈꯪ,ꯏꯁꯤꯡꯊꯣꯡ,(ꯂꯤꯡꯒ),ꯈꯦꯛꯅ ꯂꯥꯎꯅ ꯅꯣꯛꯄ,ꯅꯨꯡ "
                    + "ꯂꯦꯟꯒꯤ ꯅꯣꯡꯖꯨ ꯈꯨꯗꯣꯡꯊꯤꯕ ꯅꯪꯏ꯫");
            ((TextView) findViewById(R.id.fataba_mang_3)).setText("ꯍꯛꯆꯥꯡꯗ ꯊꯥꯎ ꯇꯩꯔꯒ ꯒꯙꯥꯗ,ꯎꯠꯇꯥ ꯅꯠꯇꯔꯒ ꯗꯣꯂꯥꯏꯗ ꯇꯣꯡꯗꯨꯅꯥ ꯈꯥ ꯃꯥꯏꯀꯩꯗ ꯆꯠꯄ ꯁꯤꯕ ꯅꯪꯏ꯫");
        } else {
            ((TextView) findViewById(R.id.fatabaMangigiTitle)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.fatabaMangigiTitle)).setText("fo_ba mZgI fl");
            ((TextView) findViewById(R.id.fatabaMangigiTitle)).setTextSize(22);

            ((TextView) findViewById(R.id.fataba_mang_1)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.fataba_mang_2)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.fataba_mang_3)).setTypeface(mFontyTypeBilipi);

            ((TextView) findViewById(R.id.fataba_mang_1)).setTextSize(22);
            ((TextView) findViewById(R.id.fataba_mang_2)).setTextSize(22);
            ((TextView) findViewById(R.id.fataba_mang_3)).setTextSize(22);

            ((TextView) findViewById(R.id.fataba_mang_1)).setText("jegay %e~S, if yaodbI, kucu mubI nupI \u2013 KuedazTI");
            ((TextView) findViewById(R.id.fataba_mang_2)).setText("AiSba AZaz, Sr_>, napI, eyaz, gdha, Som, kwak, Anaba AeSakpa, ifZaz, itzKz, %iSzeTaZ, eKkXa laR~na enakpa, nuz elngI enazju KuedazTIba nzh~|");
            ((TextView) findViewById(R.id.fataba_mang_3)).setText("hkcazda Tao e~tba, R~P~ta nYga edalah~da etazduna Ka maye~kda c\\pa iSba nzh~|");

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, and resumed in onResume only after
        // super.onResume.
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
        // Only a value equal to "2", ignoring case, selects Meitei Mayek; null or any other value
        // selects the other typeface.
        String scriptType = ApplicationUtils.getUserPreferedLanguageScriptSettings(this);
        if (scriptType != null && scriptType.equalsIgnoreCase("2")) {
            isMeiteiMayekSelected = true;
        } else {
            isMeiteiMayekSelected = false;
        }
        // Re-rendering on every resume means a script change made on another screen takes effect
        // when the user returns here.
        loadAppropriateData();
    }

    @Override
    public void onDestroy() {
        // The banner is released before super.onDestroy; the null check covers a failure in
        // onCreate before the view was found.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
