/*
 * Shows a fixed screen with a title, seven labels and seven matching texts, plus a banner ad and a
 * back button. All texts are hard-coded. A single flag picks one of two string sets, and each set
 * has its own asset font and text size. onCreate sets the layout, starts the ad load, loads both
 * fonts and fills the views once while the flag is still false. onResume then reads the stored
 * script preference, sets the flag and fills the views again. The ad view follows the activity
 * lifecycle through pause, resume and destroy.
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

public class PokpaNumitKiFalActivity extends BaseActivity {

	/**
	 * Decides which string set loadAppropriateData writes. It is false by default, so the first
	 * fill in onCreate always uses the mFontyTypeBilipi strings. Only onResume sets it from the
	 * stored preference.
	 */
	private boolean isMeiteiMayekSelected;
	
	private TextView titleTv;
	private TextView dayAndDateTv;
	private TextView zodiacNameTv;
	
	private Typeface mFontyTypeBilipi;
	private Typeface mFontTypeMeiteiMayek;
	
	/**
	 * Banner ad bound in onCreate. onPause, onResume and onDestroy each check it for null before
	 * pausing, resuming or destroying it.
	 */
	private AdView mAdView;
	
	/**
	 * Order matters here. The layout must be set before any findViewById call, and both fonts must
	 * be created before loadAppropriateData applies them to the views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pokpagi_fal);

        // Starts the Mobile Ads SDK with a listener that does nothing. The ad request below is
        // sent straight away rather than after the completion callback.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        
		// If the layout has no view with this id, findViewById returns null and the loadAd call
		// below throws a NullPointerException.
		mAdView = (AdView)findViewById(R.id.adViewZodiacDailyDetails);
	    AdRequest adRequest = 
	    		(new AdRequest.Builder())
	            .build();
	    // Sends a default request with no extras. Loading is asynchronous, so the rest of onCreate
	    // runs while the ad is fetched.
	    mAdView.loadAd(adRequest);
		
	    // The back icon closes the screen with finish, the same end result as the system back key.
	    final ImageView backImageView = (ImageView) findViewById(R.id.back_horosccope);
        backImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			    finish();
			}
		});
        
        // Both fonts come from the app's assets folder, and createFromAsset throws if a file is
        // missing, which would stop the screen in onCreate. The two Typeface objects are built
        // once here and reused on every fill.
        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
		mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");

		// This first fill runs with isMeiteiMayekSelected still false, so the mFontyTypeBilipi
		// texts are shown. onResume, which follows right after onCreate, may replace them.
		loadAppropriateData();
	}
	
	//Based on user selected language setting, load the appropritae String values
	private void loadAppropriateData(){
		// True branch: the title, the seven pokpa_numit labels and the seven pokpa_numitki_fal
		// texts each get the mFontTypeMeiteiMayek font at 18 sp and a string of escaped Unicode
		// code points. The else branch sets the same fifteen views to mFontyTypeBilipi at 22 sp
		// with mostly ASCII strings drawn by that font. Label n pairs with text n by id number.
		// Both branches set font, size and text on all fifteen views, so a later fill fully
		// replaces an earlier one.
		if (isMeiteiMayekSelected){
			((TextView)findViewById(R.id.pokpa_numit_title)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numit_title)).setText("\uabc4\uabe3\uabdb\uabc4  \uabc5\uabe8\uabc3\uabe4\uabe0\uabc0\uabe4  \uabd0\uabdc");
			((TextView)findViewById(R.id.pokpa_numit_title)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numit_1)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numit_2)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numit_3)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numit_4)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numit_5)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numit_6)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numit_7)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numit_1)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numit_2)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numit_3)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numit_4)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numit_5)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numit_6)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numit_7)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numit_1)).setText("\uabc5\uabe1\uabe3\uabc3\uabe5\uabcf");
			((TextView)findViewById(R.id.pokpa_numit_2)).setText("\uabc5\uabe4\uabe1\uabca\uabe7");
			((TextView)findViewById(R.id.pokpa_numit_3)).setText("\uabc2\uabe9\uabc4\uabe5\uabdb");
			((TextView)findViewById(R.id.pokpa_numit_4)).setText("\uabcc\uabe8\uabc3\uabc1");
			((TextView)findViewById(R.id.pokpa_numit_5)).setText("\uabc1\uabd2\uabe3\uabdc");
			((TextView)findViewById(R.id.pokpa_numit_6)).setText("\uabcf\uabd4\uabe5\uabcf");
			((TextView)findViewById(R.id.pokpa_numit_7)).setText("\uabca\uabe5\uabe1\uabd6");
			
			
			((TextView)findViewById(R.id.pokpa_numitki_fal_1)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numitki_fal_2)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numitki_fal_3)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numitki_fal_4)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numitki_fal_5)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numitki_fal_6)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numitki_fal_7)).setTypeface(mFontTypeMeiteiMayek);
			((TextView)findViewById(R.id.pokpa_numitki_fal_1)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numitki_fal_2)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numitki_fal_3)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numitki_fal_4)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numitki_fal_5)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numitki_fal_6)).setTextSize(18);
			((TextView)findViewById(R.id.pokpa_numitki_fal_7)).setTextSize(18);
			
			((TextView)findViewById(R.id.pokpa_numitki_fal_1)).setText("\uabd5\uabe6\uabd4\uabe5 \uabca\uabe5\uabe1\uabd7\uabd5,\uabd1\uabe3\uabcf\uabd7\uabd5 \uabc9\uabe5\uabe1\uabd7\uabd5,\uabc3\uabe4\uabc5 \uabc5\uabdd\uabd5 \uabc9\uabc3\uabd7\uabd5 \uabd1\uabe3\uabcf\uabeb");
			((TextView)findViewById(R.id.pokpa_numitki_fal_2)).setText("\uabc2\uabe5\uabcf\uabc5 \uabc6\uabe6\uabc5\uabd7\uabd5,\uabc2\uabe4\uabdb\uabc5 \uabc9\uabe5\uabe1\uabd5,\uabc1\uabe5\uabce\uabd2\uabdf\uabd7\uabd5 \uabd1\uabe3\uabcf\uabeb");
			((TextView)findViewById(R.id.pokpa_numitki_fal_3)).setText("\uabcb\uabe5 \uabca\uabe8\uabde\uabc7\uabd5 ,\uabd1\uabc0\uabdf\uabd5 \uabc2\uabc3\uabc6\uabe0\uabc0\uabe4 \uabd1\uabe3\uabcf\uabeb \uabc5\uabe3\uabdf\uabd6\uabd5 ,\uabcf\uabc1\uabe3\uabd4\uabc5\uabe4\uabe1\uabd5,\uabcd\uabe9 \uabc1\uabe4\uabe1\uabd5 ,\uabc1\uabe5\uabd2\uabe9\uabd2\uabe4 \uabcc\uabe6\uabdb\uabc5\uabd5 ,\uabc3\uabe4\uabd2\uabe4 \uabd0\uabc5\uabe5\uabd5  \uabc7\uabe7\uabd5,\uabc3\uabc3\uabe9\uabd7 \uabc5\uabe8\uabe1\uabc9\uabe5\uabcf\uabeb");
			((TextView)findViewById(R.id.pokpa_numitki_fal_4)).setText("\uabc3\uabd5\uabe8\uabdb \uabc1\uabe6\uabe1\uabd7\uabd5,\uabd0\uabe0\uabc7\uabd5 \uabca\uabe7\uabc5\uabe5 \uabd0\uabd5\uabe5 ,\uabca\uabd5\uabdb\uabc7\uabd2\uabe4 \uabc2\uabe9\uabca\uabe3\uabdb\uabc7\uabd5,\uabc3\uabe4 \uabc0\uabe4\uabd7\uabd5 \uabd1\uabd7\uabe8\uabd5\uabe8 \uabc2\uabe5\uabcf\uabd5\uabe8\uabd7\uabe4 \uabc0\uabe4\uabd5 \uabc5\uabe8\uabc4\uabe4\uabc5 \uabc4\uabe5\uabdd\uabd5 ,\uabc4\uabe8\uabdf\uabc1\uabe4\uabd2\uabe4 \uabd1\uabcd\uabe5\uabdf\uabd5\uabd7 \uabcb\uabe5\uabd5 ,\uabd1\uabd4\uabe3\uabcf\uabd5\uabd7 \uabc5\uabe8\uabe1\uabc9\uabe5\uabcf\uabd5 \uabd1\uabe3\uabcf\uabeb");
			((TextView)findViewById(R.id.pokpa_numitki_fal_5)).setText("\uabc5\uabe4\uabe1\uabc9\uabe5\uabcf \uabc6\uabe5\uabce\uabd5 ,\uabd0\uabe0\uabc7\uabd5\uabd7 \uabca\uabe7\uabc5 \uabd0\uabd5\uabe5 ,\uabd1\uabc0\uabdf\uabd5 \uabc2\uabdd\uabc6\uabe0 \uabd1\uabe3\uabcf\uabd5,\uabc8\uabe3\uabe1\uabca\uabe5\uabe1 \uabc8\uabe8\uabd7\uabe4\uabe1 \uabc8\uabe8\uabd7\uabe3\uabe1 \uabca\uabe4\uabd5 \uabc5\uabea\uabd5,\uabc3\uabe4\uabc1\uabe4\uabe1\uabd2\uabe4 \uabc7\uabe6\uabe1\uabd5\uabe5\uabe1\uabd5 ,\uabc2\uabe5\uabcf\uabc5\uabe4\uabe1\uabd5,\uabcd\uabe9\uabd5 \uabc1\uabe4\uabe1\uabd5,\uabc4\uabe3\uabe1\uabd5 \uabc5\uabe5\uabde\uabc2 \uabc6\uabe5\uabce\uabd5 \uabd1\uabe3\uabcf\uabeb");
			((TextView)findViewById(R.id.pokpa_numitki_fal_6)).setText("\uabcf \uabc1\uabe6\uabe1\uabd5,\uabc5\uabe3\uabe1\uabc1\uabe5\uabd2\uabe8\uabdd \uabc2\uabdd\uabc6\uabe0 \uabd1\uabe3\uabcf\uabd5,\uabcc\uabe5\uabe1\uabd2\uabdf\uabd5 \uabc6\uabe4\uabdf\uabc7 \uabc4\uabe8\uabd2\uabdf\uabd5 ,\uabd1\uabc6\uabe7\uabd5\uabd7 \uabcd\uabe5\uabcf\uabd6\uabd7\uabd5 ,\uabc3\uabe4\uabd2\uabe4 \uabc0\uabe5\uabdf\uabc5\uabd5 \uabc7\uabe3\uabd5,\uabc2\uabe5\uabcf \uabc5\uabe4\uabe1\uabd5 ,\uabc9\uabe5\uabe1\uabd5\uabd7 \uabcd\uabe9\uabd5 \uabd1\uabe3\uabcf\uabeb");
			((TextView)findViewById(R.id.pokpa_numitki_fal_7)).setText("\uabcc\uabe3\uabdb\uabde \uabca\uabe5\uabdb\uabc4\uabd7 \uabcb\uabe5\uabd5,\uabc3\uabe9 \uabcf\uabc1\uabe4\uabe1\uabd7 \uabc2\uabe5\uabe1\uabd0\uabdd \uabc2\uabe9\uabd5,\uabd1\uabc0\uabdf\uabd5 \uabc2\uabdd\uabc6\uabe0 \uabca\uabe8\uabc5\uabe5 \uabc1\uabe5\uabce\uabd5, \uabca\uabe8\uabc5\uabe5 \uabcd\uabdf\uabca\uabd5 ,\uabc4\uabe8\uabdb\uabc6\uabe6\uabdc \uabc6\uabe5\uabce\uabd5 ,\uabc2\uabe4\uabdb\uabc7\uabd5 ,\uabc2\uabe5\uabcf\uabc5\uabe4\uabe1\uabd5,\uabc3\uabe4\uabc1\uabe4\uabe1\uabd2\uabe4 \uabc7\uabe6\uabe1\uabd5\uabe5\uabe1\uabd5 \uabd1\uabe3\uabcf\uabeb");
		} else {
			((TextView)findViewById(R.id.pokpa_numit_title)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numit_title)).setText("Epakpa nuim\\ik fl");
			((TextView)findViewById(R.id.pokpa_numit_title)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numit_1)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numit_2)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numit_3)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numit_4)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numit_5)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numit_6)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numit_7)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numit_1)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numit_2)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numit_3)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numit_4)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numit_5)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numit_6)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numit_7)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numit_1)).setText("Enazmah~ijz");
			((TextView)findViewById(R.id.pokpa_numit_2)).setText("inzeT;kaba");
			((TextView)findViewById(R.id.pokpa_numit_3)).setText("e~lpakepakpa");
			((TextView)findViewById(R.id.pokpa_numit_4)).setText("yumSe~kS");
			((TextView)findViewById(R.id.pokpa_numit_5)).setText("SegaleSn");
			((TextView)findViewById(R.id.pokpa_numit_6)).setText("h~rah~");
			((TextView)findViewById(R.id.pokpa_numit_7)).setText("Tazj");
			
			((TextView)findViewById(R.id.pokpa_numitki_fal_1)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numitki_fal_2)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numitki_fal_3)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numitki_fal_4)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numitki_fal_5)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numitki_fal_6)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numitki_fal_7)).setTypeface(mFontyTypeBilipi);
			((TextView)findViewById(R.id.pokpa_numitki_fal_1)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numitki_fal_2)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numitki_fal_3)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numitki_fal_4)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numitki_fal_5)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numitki_fal_6)).setTextSize(22);
			((TextView)findViewById(R.id.pokpa_numitki_fal_7)).setTextSize(22);
			
			((TextView)findViewById(R.id.pokpa_numitki_fal_1)).setText("ebra Tazdba, oh~dba ZaZdba, mIna nmba Zmdba oh~|");
			((TextView)findViewById(R.id.pokpa_numitki_fal_2)).setText("layna ecQdba, ilkXa ZaZba, SaR~gQdba oh~|");
			((TextView)findViewById(R.id.pokpa_numitki_fal_3)).setText("waTuptba, Aknba lmc\\kI oh~| ena\u2013ba, %SBrnIzba, e~hiSzba, Sae~ggI eykXba, mIgI fnba et;ba, me~mda nuzZah~|");
			((TextView)findViewById(R.id.pokpa_numitki_fal_4)).setText("mbuk eSzdba, fo_bda eT;nafba, Tbo_+gI e~leTa(Qdba, mIikdba, Adubu lah~buid ikba nupIna pamBa, puiQsgI Ahanbda waba, Aerah~bda nuzZah~ba oh~|");
			((TextView)findViewById(R.id.pokpa_numitki_fal_5)).setText("inZah~caobam fo_bda eT;na fba, Aknba lmc\\ oh~ba, eKaZTaz Kuidz KuedazTIba nzba, mIiSzgI etzbazba, lah~nIzba, e~hba iSzba, epaZba napn caR~ba oh~|");
			((TextView)findViewById(R.id.pokpa_numitki_fal_6)).setText("%eSzba, EnazSaGm lmc\\ oh~ba, yaOzba icnta pugnba, Aec;bda hayjdba, mIgI kaNnba Et;ba, lah~nIzba, ZaZbda e~hba oh~|");
			((TextView)findViewById(R.id.pokpa_numitki_fal_7)).setText("Eyak Takpda waba, e~m %iSzda lazfm e~lba, Aknba lmc\\, Tuna SaR~ba, Tuna hnTb, pUkecl caR~ba, lIo_+ba, lah~nIzba mIiSzgI Etzbazba oh~|");
		}
	}

	/**
	 * Lets the base class handle the back key first, then calls finish so this activity closes.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	/**
	 * Pauses the ad before the superclass pause, so ad activity stops while the screen is not in
	 * front.
	 */
	@Override
	public void onPause(){
		if (mAdView != null){
			mAdView.pause();
		}
		super.onPause();
	}
	
	/**
	 * Runs after onCreate and again each time the screen returns to the front. A script setting
	 * changed elsewhere is therefore picked up here, not only at creation.
	 */
	@Override
	public void onResume(){
		super.onResume();
		// Resumes the ad after super.onResume, the reverse of the order used in onPause.
		if (mAdView != null){
			mAdView.resume();
		}
		

		//Based on user selected language setting, load the appropritae String values
		String languageAndScriptSetting = ApplicationUtils.getUserPreferedLanguageScriptSettings(this);
		// Only a non-null setting equal to "2", ignoring case, sets the flag. Null, empty or any
		// other value leaves it false, which selects the mFontyTypeBilipi set.
		if (languageAndScriptSetting != null && languageAndScriptSetting.equalsIgnoreCase("2")){
			isMeiteiMayekSelected = true;
		} else {
			isMeiteiMayekSelected = false;
		}
		
		// Refills all fifteen views for the current flag. For example, a stored "2" replaces the
		// 22 sp texts drawn in onCreate with the 18 sp mFontTypeMeiteiMayek set. Any other value
		// writes the same 22 sp set again.
		loadAppropriateData();

	}
	
	/**
	 * Destroys the ad view before the superclass teardown, so it releases its resources while the
	 * activity is still alive.
	 */
	@Override
	public void onDestroy(){
		if (mAdView != null){
			mAdView.destroy();
		}
		super.onDestroy();
	}

}
