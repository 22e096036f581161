/*
 * Fills a fixed screen of text views in one of two script styles and shows a native ad beneath
 * them. onCreate sets the layout, starts the Mobile Ads SDK, wires the back icon to close the
 * screen, loads two fonts from assets into fields, renders once and starts a single ad load.
 * onResume reads the user's script preference through ApplicationUtils, stores it in
 * isMeiteiMayekSelected and renders again. The text shown therefore follows the current setting
 * each time the screen returns to the front. Rendering and ad loading touch separate views and
 * share no fields.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;

/**
 * The screen's state is the two loaded fonts, the script flag and the ad loader. Everything is
 * created on the main thread in onCreate and used by later lifecycle calls.
 */
public class ThasiMaikeiActivity extends BaseActivity
{
	private String LOG_TAG = "ThasiMaikeiActivity";
	/**
	 * Loaded once in onCreate and reused by every later render, so switching scripts never reloads
	 * a font file.
	 */
	private Typeface mFontyTypeBilipi;
	/**
	 * Second font, used only by the isMeiteiMayekSelected branch of loadAppropriateData.
	 */
	private Typeface mFontTypeMeiteiMayek;
	/**
	 * Defaults to false and is set only in onResume. A render that runs before onResume therefore
	 * takes the else branch.
	 */
	private boolean isMeiteiMayekSelected;
	
	/**
	 * Built and first used in initializeNativeAd. loadNativeAd reuses it, so it is null until
	 * initializeNativeAd has run.
	 */
	private AdLoader adLoader;
	/**
	 * Read only by showNativeAd. The ad callback uses its own local variable of the same name, not
	 * this field.
	 */
	TemplateView template;
	/**
	 * Starts false and is read only by showNativeAd to choose between showing the view and
	 * requesting a new ad.
	 */
	private boolean adLoaded = false;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The base activity setup runs before any view work here.
		super.onCreate(savedInstanceState);

		// Must come before every findViewById below. Without it those lookups return null and the
		// casts and calls fail.
		setContentView(R.layout.thasi_maikei_activity);

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this.getApplicationContext(), new OnInitializationCompleteListener() {
			// An empty completion callback. Nothing here waits for initialization, so
			// initializeNativeAd at the end of onCreate sends its request without awaiting this
			// callback.
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});

		// The cast assumes back_horosccope is an ImageView in thasi_maikei_activity. The click
		// listener only needs a View.
		final ImageView bckIcon = (ImageView) findViewById(R.id.back_horosccope);
		bckIcon.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Closes this screen and returns to whatever started it, the same as the system
				// back action.
				finish();
			}
		});
		//	Load both the fonts
		mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
		// Both fonts load before the first render because each branch of loadAppropriateData hands
		// a font to setTypeface.
		mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");

		// This first call runs with isMeiteiMayekSelected still false, so it always fills the else
		// branch. onResume, which follows onCreate, renders again with the stored preference.
		loadAppropriateData();
		// Started after setContentView because the load callback looks up
		// nativeTemplateViewThasiMaikei in this layout.
		initializeNativeAd();
	}


	/**
	 * Rewrites the title, thirteen season views and twelve day views on every call, looking each
	 * view up again each time. Each call overwrites the previous font, size and text, so it can be
	 * repeated from onCreate and each onResume. Nothing carries over from the other branch.
	 */
	private void loadAppropriateData()
	{
		// The true branch uses sizes 18 for the title and 14 for the rest. The else branch uses 22
		// and 16. In both branches season_13 gets its size in a separate call after its text, not
		// in the size run for seasons one to twelve.
		if(isMeiteiMayekSelected)
		{
			((TextView)findViewById(R.id.thasi_maikei_title)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_title)).setText("\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 \uabca\uabe3\uabdb\uabc4");
			((TextView)findViewById(R.id.thasi_maikei_title)).setTextSize(18.0f);

			((TextView)findViewById(R.id.thasi_maikei_season_1)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_2)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_3)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_4)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_5)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_6)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_7)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_8)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_9)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_10)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_11)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_12)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_season_13)).setTypeface(mFontTypeMeiteiMayek);

			((TextView)findViewById(R.id.thasi_maikei_season_1)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_2)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_3)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_4)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_5)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_6)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_7)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_8)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_9)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_10)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_11)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_12)).setTextSize(14.0f);

			((TextView)findViewById(R.id.thasi_maikei_season_1)).setText("\uabcb\uabe5\uabdb \uabc6\uabe4\uabe1");
			((TextView)findViewById(R.id.thasi_maikei_season_2)).setText("\uabd0\uabe5 \uabe2\uabd4\uabe6\uabdf");
			((TextView)findViewById(R.id.thasi_maikei_season_3)).setText("\uabc2\uabe5\uabdd\uabc7\uabe5");
			((TextView)findViewById(R.id.thasi_maikei_season_4)).setText("\uabc1\uabe5\uabd6\uabe4\uabd5\uabe8");
			((TextView)findViewById(R.id.thasi_maikei_season_5)).setText("\uabc0\uabe5\uabc2\uabe6\uabdf");
			((TextView)findViewById(R.id.thasi_maikei_season_6)).setText("\uabcf\uabea\uabc9\uabe5");
			((TextView)findViewById(R.id.thasi_maikei_season_7)).setText("\uabcf\uabea \uabc9\uabe6 \uabdf");
			((TextView)findViewById(R.id.thasi_maikei_season_8)).setText("\uabca\uabe5 \uabcb\uabe5\uabdf");
			((TextView)findViewById(R.id.thasi_maikei_season_9)).setText("\uabc2\uabe5\uabe1 \uabd5\uabdf");
			((TextView)findViewById(R.id.thasi_maikei_season_10)).setText("\uabc3\uabe6 \uabd4\uabe5");
			((TextView)findViewById(R.id.thasi_maikei_season_11)).setText("\uabcd\uabe4\uabcc\uabe5 \uabe1\uabd2\uabe9");
			((TextView)findViewById(R.id.thasi_maikei_season_12)).setText("\uabc4\uabe3\uabcc\uabc5\uabe8");
			((TextView)findViewById(R.id.thasi_maikei_season_13)).setText("\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 \uabca\uabe3\uabdb\uabc4\uabd7 \uabc1\uabe5-\uabc1\uabdf \uabc4\uabe8\uabca\uabe3\uabdb-\uabc4\uabe8\uabc1\uabe4\uabdf \uabc7\uabe7\uabd5,\uabc6\uabe0\uabca\uabe3\uabdb \uabc6\uabe0\uabc1\uabe4\uabdf \uabc7\uabe7\uabd5 \uabd0\uabe0\uabc7\uabe6\uabeb");
			((TextView)findViewById(R.id.thasi_maikei_season_13)).setTextSize(14.0f);

			((TextView)findViewById(R.id.thasi_maikei_day_1)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_2)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_3)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_4)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_5)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_6)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_7)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_8)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_9)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_10)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_11)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.thasi_maikei_day_12)).setTypeface(mFontTypeMeiteiMayek);

			((TextView)findViewById(R.id.thasi_maikei_day_1)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_2)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_3)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_4)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_5)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_6)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_7)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_8)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_9)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_10)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_11)).setTextSize(14.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_12)).setTextSize(14.0f);

			((TextView)findViewById(R.id.thasi_maikei_day_1)).setText("\uabd1\uabcb\uabe5 \uabe1");
			((TextView)findViewById(R.id.thasi_maikei_day_2)).setText("\uabc5\uabe3\uabe1\uabc6\uabe8\uabde");
			((TextView)findViewById(R.id.thasi_maikei_day_3)).setText("\uabc0\uabe7\uabd5\uabd4\uabe8");
			((TextView)findViewById(R.id.thasi_maikei_day_4)).setText("\uabc6\uabe4\uabe1\uabc8\uabe9");
			((TextView)findViewById(R.id.thasi_maikei_day_5)).setText("\uabd1\uabcb\uabe5\uabe1");
			((TextView)findViewById(R.id.thasi_maikei_day_6)).setText("\uabc5\uabe3\uabe1 \uabc6\uabe8\uabe8\uabde");
			((TextView)findViewById(R.id.thasi_maikei_day_7)).setText("\uabc0\uabe7\uabd5\uabd4\uabe8");
			((TextView)findViewById(R.id.thasi_maikei_day_8)).setText("\uabc6\uabe4\uabe1\uabc8\uabe9");
			((TextView)findViewById(R.id.thasi_maikei_day_9)).setText("\uabd1\uabcb\uabe5 \uabe1");
			((TextView)findViewById(R.id.thasi_maikei_day_10)).setText("\uabc5\uabe3\uabe1 \uabc6\uabe8\uabc4");
			((TextView)findViewById(R.id.thasi_maikei_day_11)).setText("\uabc0\uabe7 \uabd5\uabd4\uabe8");
			((TextView)findViewById(R.id.thasi_maikei_day_12)).setText("\uabc6\uabe4\uabe1\uabc8\uabe9");
		}
		else
		{
			((TextView)findViewById(R.id.thasi_maikei_title)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_title)).setText("TaiS maye~k eTakpa");
			((TextView)findViewById(R.id.thasi_maikei_title)).setTextSize(22.0f);

			((TextView)findViewById(R.id.thasi_maikei_season_1)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_2)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_3)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_4)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_5)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_6)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_7)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_8)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_9)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_10)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_11)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_12)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_season_13)).setTypeface(mFontyTypeBilipi);

			((TextView)findViewById(R.id.thasi_maikei_season_1)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_2)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_3)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_4)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_5)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_6)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_7)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_8)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_9)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_10)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_11)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_season_12)).setTextSize(16.0f);

			((TextView)findViewById(R.id.thasi_maikei_season_1)).setText("\u09f1\u09be\u0995\u099a\u09bf\u0982");
			((TextView)findViewById(R.id.thasi_maikei_season_2)).setText("\u09ab\u09be\u0987\u09b0\u09c7\u09a8");
			((TextView)findViewById(R.id.thasi_maikei_season_3)).setText("\u09b2\u09ae\u09a4\u09be");
			((TextView)findViewById(R.id.thasi_maikei_season_4)).setText("\u09b6\u09be\u099c\u09bf\u09ac\u09c1");
			((TextView)findViewById(R.id.thasi_maikei_season_5)).setText("\u0995\u09be\u09b2\u09c7\u09a8");
			((TextView)findViewById(R.id.thasi_maikei_season_6)).setText("\u0987\u0982\u0999\u09be");
			((TextView)findViewById(R.id.thasi_maikei_season_7)).setText("\u0987\u0982\u0999\u09c7\u09a8");
			((TextView)findViewById(R.id.thasi_maikei_season_8)).setText("\u09a5\u09be\u0993\u09df\u09be\u09a8");
			((TextView)findViewById(R.id.thasi_maikei_season_9)).setText("\u09b2\u09be\u0982\u09ac\u09a8");
			((TextView)findViewById(R.id.thasi_maikei_season_10)).setText("\u09ae\u09c7\u09b0\u09be");
			((TextView)findViewById(R.id.thasi_maikei_season_11)).setText("\u09b9\u09bf\u09df\u09be\u0982\u0997\u09c8");
			((TextView)findViewById(R.id.thasi_maikei_season_12)).setText("\u09aa\u09cb\u0987\u09a8\u09c1");
			((TextView)findViewById(R.id.thasi_maikei_season_13)).setText("TaiS maye~k eTakpda Sa-Fn pueTak-puiSn et;ba, ceTak c\\iSn et;ba feo_|");
			((TextView)findViewById(R.id.thasi_maikei_season_13)).setTextSize(16.0f);

			((TextView)findViewById(R.id.thasi_maikei_day_1)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_2)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_3)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_4)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_5)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_6)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_7)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_8)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_9)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_10)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_11)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.thasi_maikei_day_12)).setTypeface(mFontyTypeBilipi);

			((TextView)findViewById(R.id.thasi_maikei_day_1)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_2)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_3)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_4)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_5)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_6)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_7)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_8)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_9)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_10)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_11)).setTextSize(16.0f);
			((TextView)findViewById(R.id.thasi_maikei_day_12)).setTextSize(16.0f);

			((TextView)findViewById(R.id.thasi_maikei_day_1)).setText("\u0985\u09f1\u09be\u0982");
			((TextView)findViewById(R.id.thasi_maikei_day_2)).setText("\u09a8\u09cb\u0982\u099a\u09c1\u09aa");
			((TextView)findViewById(R.id.thasi_maikei_day_3)).setText("\u0995\u09cc\u09ac\u09cd\u09b0\u09c1");
			((TextView)findViewById(R.id.thasi_maikei_day_4)).setText("\u099a\u09c0\u0982\u0996\u09c8");
			((TextView)findViewById(R.id.thasi_maikei_day_5)).setText("\u0985\u09f1\u09be\u0982");
			((TextView)findViewById(R.id.thasi_maikei_day_6)).setText("\u09a8\u09cb\u0982\u099a\u09c1\u09aa");
			((TextView)findViewById(R.id.thasi_maikei_day_7)).setText("\u0995\u09cc\u09ac\u09cd\u09b0\u09c1");
			((TextView)findViewById(R.id.thasi_maikei_day_8)).setText("\u099a\u09bf\u0982\u0996\u09c8");
			((TextView)findViewById(R.id.thasi_maikei_day_9)).setText("\u0985\u09f1\u09be\u0982");
			((TextView)findViewById(R.id.thasi_maikei_day_10)).setText("\u09a8\u09cb\u0982\u099a\u09c1\u09aa");
			((TextView)findViewById(R.id.thasi_maikei_day_11)).setText("\u0995\u09cc\u09ac\u09cd\u09b0\u09c1");
			((TextView)findViewById(R.id.thasi_maikei_day_12)).setText("\u099a\u09c0\u0982\u0996\u09c8");
		}
	}

	/**
	 * Builds one AdLoader for the string resource's ad unit, attaches the loaded-ad callback and
	 * sends one request right away. On success the callback styles and fills the template view. No
	 * AdListener is attached, so a failed load runs no code here and the template stays as the
	 * layout defines it.
	 */
	private void initializeNativeAd() {
		// The ad unit id comes from resources, so each build can point it at a different unit
		// without code changes.
		AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_thasi_maikai));
		// Kept in the field so loadNativeAd can send more requests through the same loader and
		// callback.
		adLoader = builder.forNativeAd(
				new NativeAd.OnNativeAdLoadedListener() {
					// Runs once per successful load, on the main thread, which is what lets it
					// touch views directly.
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {

						// Show the ad.
						ColorDrawable colorDrawable
								= new ColorDrawable(getColor(R.color.white));
						// The style gives the template a white main background from the app's
						// color resources. getColor(int) on a Context needs API level 23 or
						// higher.
						NativeTemplateStyle styles = new
								NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
						// Looked up at callback time, not stored, so each loaded ad goes into
						// whatever view currently has that id.
						TemplateView template = findViewById(R.id.nativeTemplateViewThasiMaikei);
						template.setStyles(styles);
						// Binding the ad is the step that displays it. Before this the template
						// holds no ad content.
						template.setNativeAd(nativeAd);
					}
				}).build();

		// A default request with no extra targeting. The result arrives later in onNativeAdLoaded.
		adLoader.loadAd(new AdRequest.Builder().build());
	}


	/**
	 * Sends one more default request through the existing loader. It requires initializeNativeAd
	 * to have run first, otherwise adLoader is null and the call throws.
	 */
	private void loadNativeAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		// Each request goes to the same onNativeAdLoaded callback, so a new ad replaces the one in
		// the template view.
		adLoader.loadAd(adRequest);
	}

	/**
	 * Chooses by adLoaded. When it is true the template field's view is made visible. When it is
	 * false a new load is requested and the view's visibility is left unchanged.
	 */
	private void showNativeAd() {
		if (adLoaded) {
			template.setVisibility(View.VISIBLE);
		} else {
			// Makes no change to adLoaded. The request's result only reaches the loaded-ad
			// callback.
			loadNativeAd();
		}
	}


	/**
	 * Runs the default back handling, then finishes explicitly.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Finishing here ends the activity even if the base handling did not.
		finish();
	}

	/**
	 * Only delegates to the base class. No ad or font state is paused or released here.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
	}
	
	/**
	 * Runs after onCreate and on every return to the screen. A script change made elsewhere takes
	 * effect here without restarting the activity.
	 */
	@Override
	public void onResume()
	{
		// The base class's resume work runs before the preference is read and the views are
		// rewritten.
		super.onResume();

		// "2" selects the Meitei Mayek script
		if("2".equalsIgnoreCase(ApplicationUtils.getUserPreferedLanguageScriptSettings(this)))
		{
			// The comparison ignores case and is a constant-first equals, so a null preference
			// value lands in the else branch instead of throwing.
			isMeiteiMayekSelected = true;
		}
		else
		{
			// Any other value, including null or an empty string, selects the else-branch font and
			// strings.
			isMeiteiMayekSelected = false;
		}
		
		// Re-renders every time, even when the flag is unchanged. The repeat only sets the same
		// fonts, sizes and text again.
		loadAppropriateData();
	}
	
	/**
	 * Only delegates. The loader and any bound ad are left to the base class and the library.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

}
