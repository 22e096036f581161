/*
 * Shows a screen with a title and nine pairs of text rows, in one of two scripts, with a banner ad
 * and a native ad below. onCreate inflates the layout, wires the back button and starts the banner
 * request. It then loads both asset typefaces, fills the text and starts the native ad request.
 * onResume reads the saved script preference into isMeiteiMayekSelected and calls
 * loadAppropriateData again, so the text always matches the current setting when the screen comes
 * to the front. The fonts must be created before any call to loadAppropriateData, because that
 * method only applies them.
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

public class MangiAfabaFalActivity extends BaseActivity{


	/**
	 * Banner ad found in onCreate; the lifecycle methods pause, resume and destroy it, each behind
	 * a null check.
	 */
	private AdView mAdView;
	/**
	 * The two typefaces are created once in onCreate and reused every time loadAppropriateData
	 * runs, so switching scripts does not reload the font assets.
	 */
	private Typeface mFontTypeMeiteiMayek;
	private Typeface mFontyTypeBilipi;
	/**
	 * Picks the branch in loadAppropriateData. It is still false during onCreate, so the first
	 * fill there always uses the BLIPI03 font. onResume then sets it from the saved preference and
	 * fills the text again.
	 */
	private boolean isMeiteiMayekSelected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mangi_afaba_fal);
		// The back arrow closes this activity the same way the system back button does.
		ImageView backImgView = (ImageView) findViewById(R.id.back_horosccope);
		backImgView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});


		// The banner request goes out right after MobileAds.initialize without waiting for its
		// empty completion callback.
		mAdView = (AdView) findViewById(R.id.adViewZodiacDailyDetails);
		AdRequest adViewRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adViewRequest);

		// Both typefaces come from files under the assets folder. They must exist before
		// loadAppropriateData below, which sets them on every text view.
		mFontyTypeBilipi = Typeface.createFromAsset(getAssets(),
				"fonts/BLIPI03.TTF");

		mFontTypeMeiteiMayek= Typeface.createFromAsset(getAssets(),
				"fonts/EPAOMAYEK.TTF");
		// The flag is still false here, so this fill uses the BLIPI03 branch. onResume runs next
		// and fills the text again for the saved setting.
		loadAppropriateData();

		initializeNativeAd();
	}

	/**
	 * Built once in initializeNativeAd; loadNativeAd reuses it, so it must not be called before
	 * that.
	 */
	private AdLoader adLoader;

	/**
	 * Looked up only inside the load callback, so it stays null until a native ad has arrived.
	 */
	private TemplateView template;

	/**
	 * Set true only in the load callback, just before showNativeAd, so showNativeAd sees true on
	 * that path.
	 */
	private boolean adLoaded = false;

	private void initializeNativeAd() {
		// The ad unit id comes from a string resource. The listener styles the template, attaches
		// the ad, marks it loaded and shows it.
		adLoader = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_mang_fataba))
				.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						// getColor(int) on Context needs API level 23 or later.
						ColorDrawable colorDrawable
								= new ColorDrawable(getColor(R.color.white));
						NativeTemplateStyle styles = new
								NativeTemplateStyle.Builder().withMainBackgroundColor
								(colorDrawable).build();
						// The template view is fetched here rather than in onCreate. The ad is
						// attached to it, then made visible by showNativeAd.
						template = findViewById(R.id.nativeTemplateView);
						template.setStyles(styles);
						template.setNativeAd(nativeAd);
						adLoaded = true;
						showNativeAd();

					}
				})
				.build();

		// One request per screen creation; a failed load leaves the template as the layout defines
		// it, since no failure listener is set.
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Sends a fresh request through the existing adLoader, so any result goes to the same listener
	 * and template.
	 */
	private void loadNativeAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		adLoader.loadAd(adRequest);
	}

	/**
	 * Makes the template visible once an ad is attached; without one it asks for another ad
	 * instead.
	 */
	private void showNativeAd(){
		if (adLoaded){
			template.setVisibility(View.VISIBLE);
		}else{
			loadNativeAd();
		}
	}








	/**
	 * Writes the title and the eighteen row texts in one of two scripts, choosing the typeface,
	 * size and strings together so they always match.
	 */
	private void loadAppropriateData(){

		// True means Meitei Mayek Unicode text at size 18, with the title set to 18 as well. False
		// means strings drawn with the BLIPI03 font at size 22 for the rows; that branch leaves
		// the title's size as the layout or an earlier call set it. Each row is looked up again by
		// id for every call. The same mang and mangi_fal ids are filled in both branches, so a
		// switch replaces all texts.
		if (isMeiteiMayekSelected) {

			((TextView) findViewById(R.id.mangigiTitle)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mangigiTitle)).setText("\uabc3\uabea\uabd2\uabe4 \uabd1\uabd0\uabd5\uabe5 \uabd0\uabdc");

			((TextView) findViewById(R.id.mangigiTitle)).setTextSize(18);

			((TextView) findViewById(R.id.mang_1)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mang_2)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mang_3)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mang_4)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mang_5)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mang_6)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mang_7)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mang_8)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mang_9)).setTypeface(mFontTypeMeiteiMayek);

			((TextView) findViewById(R.id.mang_1)).setTextSize(18);
			((TextView) findViewById(R.id.mang_2)).setTextSize(18);
			((TextView) findViewById(R.id.mang_3)).setTextSize(18);
			((TextView) findViewById(R.id.mang_4)).setTextSize(18);
			((TextView) findViewById(R.id.mang_5)).setTextSize(18);
			((TextView) findViewById(R.id.mang_6)).setTextSize(18);
			((TextView) findViewById(R.id.mang_7)).setTextSize(18);
			((TextView) findViewById(R.id.mang_8)).setTextSize(18);
			((TextView) findViewById(R.id.mang_9)).setTextSize(18);

			((TextView) findViewById(R.id.mang_1))
					.setText("\uabc1\uabd2\uabe3\uabdc,\uabc1\uabe5\uabc3\uabe8,\uabc5\uabe4\uabe1\uabca\uabe7,\uabc1\uabc5\uabe5,\uabcd\uabe9 \uabc2\uabe9, \uabc2\uabe9\uabc1\uabe5\uabd5\uabe4,\uabc9\uabe5,\uabc2\uabe8\uabcd\uabe3\uabe1\uabd5,\uabc3\uabdf\uabd7\uabe4\uabd4,\uabd1\uabe3\uabdb\uabc7\uabd5\uabe4,\uabc1\uabe1\uabd2\uabe3\uabdd \uabc1\uabe5 \uabce\uabd5\uabd7\uabe4");
			((TextView) findViewById(R.id.mang_2))
					.setText("\uabc3\uabe5\uabc5\uabe4,\uabc3\uabe3\uabcf\uabd5\uabe8\uabe1,\uabc6\uabe6\uabe1,\uabcd\uabe4,\uabcf,\uabd1\uabc6\uabe5-\uabd1\uabca\uabdb,\uabd1\uabc3\uabe5\uabe1\uabd5\uabd2\uabe5 \uabc2\uabe3\uabcf\uabdf\uabc5\uabe5 \uabd0\uabdd\uabd5\uabe4 \uabc6\uabe0\uabc4 \uabce\uabd5\uabd7\uabe4");
			((TextView) findViewById(R.id.mang_3))
					.setText("\uabc1\uabd2\uabe3\uabdc \uabc4\uabd4\uabe6\uabe1 \uabc4\uabd4\uabe6\uabe1,\uabcc\uabe6\uabdf\uabd5\uabe4 \uabc4\uabd4\uabe6\uabe1 \uabce\uabd5\uabd7\uabe4");
			((TextView) findViewById(R.id.mang_4))
					.setText("\uabc0\uabe5\uabdb\uabd0\uabe9,\uabc2\uabe4\uabdf\uabc5\uabe5 \uabc6\uabe4\uabdb\uabc4 \uabce\uabd5\uabd7\uabe4");
			((TextView) findViewById(R.id.mang_5))
					.setText("\uabc2\uabe5\uabcf\uabd2\uabe4 \uabc3\uabe8\uabd4\uabc7\uabe4,\uabc1\uabe4\uabd5 \uabc2\uabe4\uabe1\uabd2 \uabce\uabd5\uabd7\uabe4");
			((TextView) findViewById(R.id.mang_6))
					.setText("\uabd5\uabd4\uabea\uabe1 \uabd5\uabd4\uabea\uabe1 \uabcd\uabe7\uabd5 \uabc3\uabe9 \uabce\uabd5\uabd7\uabe4");
			((TextView) findViewById(R.id.mang_7))
					.setText("\uabc1\uabdf,\uabc1\uabc3\uabe8,\uabd5\uabd4\uabe5\uabc3\uabdf \uabc2\uabe5\uabcf, \uabd1\uabc9\uabe7\uabd5 \uabc4\uabe3\uabe0 \uabce\uabd5\uabd7\uabe4");
			((TextView) findViewById(R.id.mang_8))
					.setText("\uabc7\uabe4\uabd4\uabca,\uabc0\uabe3\uabc5\uabe8\uabe1 ,\uabc3\uabc5\uabe4 \uabc3\uabe8\uabdb\uabc7\uabe5 \uabce\uabd5\uabd7\uabe4");
			((TextView) findViewById(R.id.mang_9))
					.setText("\uabc4\uabe8\uabc8\uabd4\uabe4,\uabc7\uabe8\uabd4\uabe6\uabdc,\uabc1\uabc3\uabe8\uabd7\uabd4,\uabce\uabdf\uabc5\uabe5 \uabc0\uabe8\uabde\uabc4\uabe5 \uabc6\uabe4\uabe1 \uabce\uabd5\uabd7\uabe4");

			((TextView) findViewById(R.id.mangi_fal_1)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mangi_fal_2)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mangi_fal_3)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mangi_fal_4)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mangi_fal_5)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mangi_fal_6)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mangi_fal_7)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mangi_fal_8)).setTypeface(mFontTypeMeiteiMayek);
			((TextView) findViewById(R.id.mangi_fal_9)).setTypeface(mFontTypeMeiteiMayek);

			((TextView) findViewById(R.id.mangi_fal_1)).setTextSize(18);
			((TextView) findViewById(R.id.mangi_fal_2)).setTextSize(18);
			((TextView) findViewById(R.id.mangi_fal_3)).setTextSize(18);
			((TextView) findViewById(R.id.mangi_fal_4)).setTextSize(18);
			((TextView) findViewById(R.id.mangi_fal_5)).setTextSize(18);
			((TextView) findViewById(R.id.mangi_fal_6)).setTextSize(18);
			((TextView) findViewById(R.id.mangi_fal_7)).setTextSize(18);
			((TextView) findViewById(R.id.mangi_fal_8)).setTextSize(18);
			((TextView) findViewById(R.id.mangi_fal_9)).setTextSize(18);

			((TextView) findViewById(R.id.mangi_fal_1)).setText("\uabc2\uabdf \uabca\uabe8\uabdd \uabd0\uabea\uabcf");
			((TextView) findViewById(R.id.mangi_fal_2)).setText("\uabc3\uabe4\uabe1\uabc6\uabe0 \uabd0\uabea\uabcf");
			((TextView) findViewById(R.id.mangi_fal_3)).setText("\uabc2\uabe8\uabcd\uabe3\uabe1\uabcf");
			((TextView) findViewById(R.id.mangi_fal_4)).setText("\uabc2\uabdf \uabca\uabe8\uabdd \uabd0\uabea\uabcf");
			((TextView) findViewById(R.id.mangi_fal_5)).setText("\uabd6\uabe3\uabcf \uabd1\uabe3\uabcf");
			((TextView) findViewById(R.id.mangi_fal_6)).setText("\uabc2\uabe7\uabc1\uabe4\uabe1 \uabd0\uabea\uabcf");
			((TextView) findViewById(R.id.mangi_fal_7)).setText("\uabc3\uabea\uabd2\uabdc \uabd1\uabe3\uabcf");
			((TextView) findViewById(R.id.mangi_fal_8)).setText("\uabc7\uabe4\uabd4\uabca \uabc6\uabe0\uabc2\uabe4");
			((TextView) findViewById(R.id.mangi_fal_9)).setText("\uabc2\uabc3\uabd5\uabe4 \uabd0\uabea\uabcf");
		}else{
			((TextView) findViewById(R.id.mangigiTitle)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mangigiTitle)).setText("mZgI Afba fl");

			((TextView) findViewById(R.id.mang_1)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mang_2)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mang_3)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mang_4)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mang_5)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mang_6)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mang_7)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mang_8)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mang_9)).setTypeface(mFontyTypeBilipi);

			((TextView) findViewById(R.id.mang_1)).setTextSize(22);
			((TextView) findViewById(R.id.mang_2)).setTextSize(22);
			((TextView) findViewById(R.id.mang_3)).setTextSize(22);
			((TextView) findViewById(R.id.mang_4)).setTextSize(22);
			((TextView) findViewById(R.id.mang_5)).setTextSize(22);
			((TextView) findViewById(R.id.mang_6)).setTextSize(22);
			((TextView) findViewById(R.id.mang_7)).setTextSize(22);
			((TextView) findViewById(R.id.mang_8)).setTextSize(22);
			((TextView) findViewById(R.id.mang_9)).setTextSize(22);

			((TextView) findViewById(R.id.mang_1))
					.setText("Segal, Samu, inzeT;, sna, e~h e~l, e~lSabI, Za, luehazba, miQdr, oo_+bI, SeOam, Sa R~bid");
			((TextView) findViewById(R.id.mang_2))
					.setText("Min, ema%buz, ecZ, ih, %, Aca-ATk, Amazbga elaynna fmBI c\\pa R~bid");
			((TextView) findViewById(R.id.mang_3))
					.setText("Segal perz perz, eynbI perz R~bid");
			((TextView) findViewById(R.id.mang_4))
					.setText("kakE~f, ilNa cIkpa R~bid");
			((TextView) findViewById(R.id.mang_5))
					.setText("lah~gI muio_`, iSba, ilO R~bid");
			((TextView) findViewById(R.id.mang_6))
					.setText("b_{Z b{Z eh;ba e~m R~bid");
			((TextView) findViewById(R.id.mang_7))
					.setText("Fn, Samu b{aMn, lah~, AeZ;ba epa\\ R~bid");
			((TextView) findViewById(R.id.mang_8))
					.setText("tIT`, ekanuz, min muo_a R~bid");
			((TextView) findViewById(R.id.mang_9))
					.setText("puK{I, tuerl, smud{, R~Na kUppa cIz R~bid");

			((TextView) findViewById(R.id.mangi_fal_1)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mangi_fal_2)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mangi_fal_3)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mangi_fal_4)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mangi_fal_5)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mangi_fal_6)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mangi_fal_7)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mangi_fal_8)).setTypeface(mFontyTypeBilipi);
			((TextView) findViewById(R.id.mangi_fal_9)).setTypeface(mFontyTypeBilipi);

			((TextView) findViewById(R.id.mangi_fal_1)).setTextSize(22);
			((TextView) findViewById(R.id.mangi_fal_2)).setTextSize(22);
			((TextView) findViewById(R.id.mangi_fal_3)).setTextSize(22);
			((TextView) findViewById(R.id.mangi_fal_4)).setTextSize(22);
			((TextView) findViewById(R.id.mangi_fal_5)).setTextSize(22);
			((TextView) findViewById(R.id.mangi_fal_6)).setTextSize(22);
			((TextView) findViewById(R.id.mangi_fal_7)).setTextSize(22);
			((TextView) findViewById(R.id.mangi_fal_8)).setTextSize(22);
			((TextView) findViewById(R.id.mangi_fal_9)).setTextSize(22);

			((TextView) findViewById(R.id.mangi_fal_1)).setText("ln Tum fzh~");
			((TextView) findViewById(R.id.mangi_fal_2)).setText("imzc\\ fzh~");
			((TextView) findViewById(R.id.mangi_fal_3)).setText("luehazh~");
			((TextView) findViewById(R.id.mangi_fal_4)).setText("ln Tum fzh~");
			((TextView) findViewById(R.id.mangi_fal_5)).setText("jy oh~");
			((TextView) findViewById(R.id.mangi_fal_6)).setText("el;iSz fzh~");
			((TextView) findViewById(R.id.mangi_fal_7)).setText("mOl oh~");
			((TextView) findViewById(R.id.mangi_fal_8)).setText("tIT` c\\il");
			((TextView) findViewById(R.id.mangi_fal_9)).setText("lmbI fzh~");

		}
	}
	
	/**
	 * The default back handling already finishes the activity; the finish call after it ends the
	 * same screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	/** Called when leaving the activity */
	@Override
	public void onPause() {
	  // The banner is paused before super.onPause(), so it stops work while the activity is still
	  // fully set up.
	  if (mAdView != null) {
	    mAdView.pause();
	  }
	  super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
	  super.onResume();
	  // The banner resumes after super.onResume(), the reverse of the order used in onPause.
	  if (mAdView != null) {
	    mAdView.resume();
	  }

		// The setting is read on every resume, so a change made on another screen shows up on
		// return without recreating this one.
		String langScriptSettings = ApplicationUtils.getUserPreferedLanguageScriptSettings(this);
		// Only the value "2", with any case, selects Meitei Mayek; null, empty or any other value
		// falls back to the BLIPI03 text.
		if (langScriptSettings != null && langScriptSettings.equalsIgnoreCase("2")) {
			isMeiteiMayekSelected = true;
		} else {
			isMeiteiMayekSelected = false;
		}
	  // Fills every text again even if the setting did not change; the second call during start-up
	  // replaces what onCreate wrote.
	  loadAppropriateData();
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
	  // The banner is destroyed before super.onDestroy() so it releases its resources while the
	  // activity still exists.
	  if (mAdView != null) {
	    mAdView.destroy();
	  }
	  super.onDestroy();
	}

}
