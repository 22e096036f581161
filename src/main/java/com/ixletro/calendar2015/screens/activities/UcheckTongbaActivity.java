/*
 * Renders a fixed title and body text in one of two bundled fonts, chosen from the user's script
 * preference, beneath a banner ad and a native template ad. onCreate inflates the layout, starts
 * the banner request, loads both typefaces from assets and then fills the text, so the typefaces
 * exist before any fill. onResume rereads the preference into isMeiteiMayekSelected and fills the
 * text again, so the shown script follows the setting each time the screen comes back. The native
 * ad is requested once through adLoader, and its callback styles the template and reveals it
 * through showNativeAd.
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
 * 
 * Shows the Ucheck Tongba text in the user's preferred script.
 * 
 */
public class UcheckTongbaActivity extends BaseActivity {


	/**
	 * Banner ad whose pause, resume and destroy calls are tied to the matching lifecycle callbacks
	 * below, each guarded by a null check.
	 */
	private AdView mAdView;
	private TemplateView template;
	/**
	 * Set only by the native-ad callback; showNativeAd reads it to choose between revealing the
	 * template and requesting another ad.
	 */
	private boolean adLoaded = false;
	/**
	 * Defaults to false, so the fill run from onCreate takes the Bilipi font branch; onResume sets
	 * it from the saved preference before filling again.
	 */
	private boolean isMeiteiMayekSelected;
	private Typeface mFontTypeMeiteiMayek, mFontyTypeBilipi;
	/**
	 * Kept as a field so loadNativeAd can send a new request with the same listener that
	 * initializeNativeAd attached.
	 */
	private AdLoader adLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ucheck_tongba);


		// Insets go to the framework content root, and the null check skips them if that view is
		// absent.
		View containerView = findViewById(android.R.id.content);
		if (containerView != null) {
			applySystemInsets(containerView);
		}
		// The completion listener is empty, so nothing waits for initialization and the banner
		// request below goes out at once.
		MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		
		mAdView = (AdView) findViewById(R.id.adViewZodiacDailyDetails);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		ImageView backButton = (ImageView) findViewById(R.id.back_horosccope);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Both typefaces must be created before loadAppropriateData runs, otherwise setTypeface
		// would receive null.
		this.mFontyTypeBilipi = Typeface.createFromAsset(this.getAssets(),
				"fonts/BLIPI03.TTF");
		this.mFontTypeMeiteiMayek = Typeface.createFromAsset(this.getAssets(),
				"fonts/EPAOMAYEK.TTF");
		loadAppropriateData();

		//load the native ad
		initializeNativeAd();

	}

	private void initializeNativeAd() {
		 // The ad unit id comes from string resources, and the builder binds it to a listener that
		 // fills the template when an ad loads.
		 adLoader = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck))
				.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						ColorDrawable dr = new ColorDrawable(getColor(R.color.white));
						NativeTemplateStyle styles = new
								NativeTemplateStyle.Builder().withMainBackgroundColor(dr).build();
						// The template view is looked up only when an ad arrives, so template
						// stays null until the first load succeeds.
						template = findViewById(R.id.nativeTemplateView);
						template.setStyles(styles);
						template.setNativeAd(nativeAd);
						// adLoaded is set before showNativeAd so that call takes the visible
						// branch instead of requesting again.
						adLoaded = true;
						showNativeAd();
					}
				}).build();
        adLoader.loadAd(new AdRequest.Builder().build());
	}

	private void loadNativeAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		adLoader.loadAd(adRequest);
	}

	private void showNativeAd() {
		// With no loaded ad, another request goes out, and a later success comes back into this
		// method through the listener.
		if (adLoaded) {
			template.setVisibility(View.VISIBLE);
		} else {
			loadNativeAd();
		}
	}



	/**
	 * Each branch sets typeface, text and size on both the title and the body together, so a
	 * script switch never leaves one view in the other font. The Meitei Mayek branch uses size 14
	 * for both views; the other branch uses 22 for the title and 16 for the body.
	 */
	private void loadAppropriateData() {
		if (isMeiteiMayekSelected) {
			((TextView) findViewById(R.id.ucheck_title))
					.setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.ucheck_title))
					.setText("\uabcc\uabe8\uabdd\uabd7 \uabce\uabc6\uabe6\uabdb \uabc7\uabe3\uabe1\uabd5");
			((TextView) findViewById(R.id.ucheck_title)).setTextSize(14);
			((TextView) findViewById(R.id.ucheck_tongbagi_fal))
					.setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.ucheck_tongbagi_fal))
					.setText("\uabc2\uabdd\uabc8\uabe8\uabc5\uabe8, \uabc2\uabe5\uabe1\uabd6\uabe5, \uabce\uabd4\uabe3\uabdb, \uabdd\uabc0\uabe8, \uabce\uabc3\uabe5\uabcf\uabd5\uabe4, \uabc8\uabe8\uabc5\uabe8\uabc8\uabd4\uabea, \uabc0\uabc0\uabcc\uabe6\uabdf \uabd1\uabc9\uabe7\uabd5\uabe5, \uabc2\uabe5\uabc3\uabcc\uabe6\uabdf \uabcc\uabe8\uabdd\uabd7 \uabc7\uabe3\uabe1\uabd5 \uabc4\uabe5\uabe1\uabd2\uabc5\uabd7\uabe6\uabeb\uabc5\uabcd\uabe9\uabd4\uabe3\uabdc\uabc5\uabe5 \uabc1\uabe6\uabe1\uabd7\uabe3\uabdb\uabc0\uabc5\uabe4\uabeb\uabc6\uabe6\uabe1, \uabcf\uabc1\uabe4\uabe1,\uabcd\uabe9 \uabc2\uabe9 \uabc0\uabca\uabe3\uabdb\uabc0\uabc5\uabe4\uabeb\uabc3\uabe9\uabd4\uabdd\uabc2\uabe3\uabdd\uabd7\uabd2\uabe4 \uabc4\uabe5\uabcf\uabd4\uabdb\uabc4 \uabc3\uabe9 \uabc6\uabe6\uabc0\uabc1\uabe4\uabdf \uabc2\uabe8\uabeb\uabc3\uabc8\uabe5\uabd4\uabe3\uabdd\uabd7 \uabd2\uabe4 \uabd1\uabcb\uabe5 \uabd1\uabc5\uabe5 \uabca\uabe6\uabe1\uabc5\uabd2\uabc5\uabe4\uabeb\uabc3\uabe3\uabcf\uabd4\uabe5\uabe1\uabc2\uabe3\uabdd\uabd7\uabd2\uabe4\uabc5\uabe5 \uabdd\uabc6\uabe5\uabdb \uabc3\uabd4\uabe5\uabdc \uabc4\uabe4\uabeb\uabc5\uabe3\uabe1\uabc6\uabe8\uabde\uabc2\uabe3\uabdd\uabd7 \uabd2\uabe4\uabc5\uabe5 \uabd1\uabe9\uabd2\uabe4 \uabd1\uabe3\uabcf\uabd5\uabe5 \uabc3\uabe4 \uabcd\uabe6\uabdf\uabd2\uabe0\uabc6\uabe9\uabeb\uabc0\uabe7\uabd5\uabd4\uabe8\uabd7 \uabd2\uabe4\uabc5\uabe5  \uabd1\uabc9\uabdd \uabd1\uabca\uabe7\uabc5 \uabc6\uabe5\uabdf\uabd2\uabc5\uabe4\uabeb\n");
			((TextView) findViewById(R.id.ucheck_tongbagi_fal)).setTextSize(14);

		} else {
			((TextView) findViewById(R.id.ucheck_title))
					.setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.ucheck_title)).setText("yumda R~eck etazba");
			((TextView) findViewById(R.id.ucheck_title)).setTextSize(22);
			((TextView) findViewById(R.id.ucheck_tongbagi_fal))
					.setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.ucheck_tongbagi_fal))
					.setText("\u09b2\u09ae\u0996\u09c1\u09a8\u09c1,\u09b2\u09be\u0982\u099c\u09be, \u0989\u09b0\u09cb\u0995,\u09ae\u0995\u09c1, \u0989\u09ae\u09be\u0987\u09ac\u09bf, \u0996\u09c1\u09a8\u09c1\u0996\u09b0\u0982, \u0995\u09be\u0995\u09df\u09c7\u09a8 \u0985\u0999\u09cc\u09ac\u09be,\u09b2\u09be\u09ae\u09df\u09c7\u09a8 \u09af\u09bc\u09c1\u09ae\u09a6\u09be \u09a4\u09cb\u0982\u09ac\u09be \u09aa\u09be\u0982\u0997\u09a8\u09a6\u09c7\u0964 \u09a8\u09b9\u09c8\u09b0\u09cb\u09b2\u09a8\u09be \u09b6\u09c7\u0982\u09a6\u09cb\u0995\u09cd\u0995\u09a8\u09bf\u0964 \u099a\u09c7\u0982, \u0988\u09b6\u09bf\u0982,\u09b9\u09c8,\u09b2\u09c8 \u0995\u09ce\u0995\u09a8\u09bf\u0964\u09ae\u09c8\u09b0\u09ae\u09b2\u09cb\u09ae\u09a6\u0997\u09be \u09aa\u09be\u09df\u09b0\u0995\u09cd\u09b2\u0997\u09be \u09ae\u09c8 \u099a\u09c7\u0995\u09b6\u09bf\u09a8\u09b2\u09c1 \u0964\u09ae\u0996\u09be\u09b0\u09cb\u09ae\u09a6\u0997\u09c0 \u0985\u09f1\u09be \u0985\u09a8\u09be \u09a5\u09c7\u0982\u09a8\u09be\u0997\u09a8\u09b2\u09bf\u0964\u09ae\u09cb\u0987\u09b0\u09be\u0982\u09b2\u09cb\u09ae\u09a6\u0997\u09c0\u09a8\u09be \u09ae\u099a\u09be\u0995 \u09ae\u09b0\u09b2 \u09aa\u09c0\u0964 \u09a8\u09cb\u0982\u099a\u09c1\u09aa\u09a4\u0997\u09c0\u09a8\u09be \u0990\u0997\u09c0 \u0993\u0987\u09ac\u09be \u09ae\u09c0 \u09b9\u09c7\u09a8\u0997\u09ce\u099a\u09c8\u0964 \u0995\u09cc\u09ac\u09cd\u09b0\u09c1\u09a6\u0997\u09c0\u09a8\u09be \u0985\u0999\u09ae \u0985\u09a5\u09cc\u09a8\u09be \u099a\u09be\u09a8\u09ac\u09c0\u0964");
			((TextView) findViewById(R.id.ucheck_tongbagi_fal)).setTextSize(16);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause and resumed after super.onResume below,
		// matching the lifecycle order.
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
		
		String selectedFont = ApplicationUtils
				.getUserPreferedLanguageScriptSettings(this);
		// Only the value "2", compared ignoring case, selects the Meitei Mayek branch; null or any
		// other value falls back to the Bilipi branch.
		if (selectedFont != null && selectedFont.equalsIgnoreCase("2")) {
			isMeiteiMayekSelected = true;
		} else {
			isMeiteiMayekSelected = false;
		}
		// Filling again here makes a preference changed on another screen appear when the user
		// returns.
		loadAppropriateData();

	}

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			// The banner is destroyed before super.onDestroy, while the activity is still alive.
			mAdView.destroy();
		}
		super.onDestroy();
	}
}
