/*
 * Shows the yearly horoscope for one zodiac sign, read from an RSS feed. onCreate binds the views,
 * loads a banner ad and reads the sign's ID and ZODIAC_NAME from the intent extras. If the device
 * is online, it starts DownloadHoroscope. That task shows a progress dialog, builds the yearly
 * feed URL from zodiacName and reads the feed off the main thread into listZodiacDetailsFeed. It
 * then writes the first item's title and description into the title view and the WebView. The
 * activity and the task share zodiacName, listZodiacDetailsFeed and pDialog.
 */
package com.ixletro.calendar2015.screens.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nl.matshofman.saxrssreader.RssFeed;
import nl.matshofman.saxrssreader.RssItem;
import nl.matshofman.saxrssreader.RssReader;

import org.xml.sax.SAXException;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

public class YearlyHoroscopeActivity extends BaseActivity{

	private WebView descriptionWv;
	private TextView dayAndDateTv, zodiacNameTv;
	
	/**
	 * Written by doInBackground and read in onPostExecute; it stays null when the feed could not
	 * be read.
	 */
	private List<RssItem> listZodiacDetailsFeed;
	
	private TextView titleTv;

	private ImageView imageView, ivBackButton;
	private String zodiacName;
	
	private String WEEKLY_URL = UnifiedSupabaseConfig.get("horoscope_rss_base_url") + "weekly-horoscope.asp?sign=Taurus&id=45";
	private String mHoroscopeDetailsUrl;
	
	/**
	 * Created and shown in onPreExecute and dismissed in onPostExecute on both its success and
	 * failure paths.
	 */
	private ProgressDialog pDialog;

	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yearly_horoscope);
		
		imageView = (ImageView) findViewById(R.id.yzodiacImage);
		zodiacNameTv = (TextView) findViewById(R.id.yzodiacName);
		dayAndDateTv = (TextView) findViewById(R.id.ydateAndDay);
		ivBackButton = (ImageView) findViewById(R.id.y_back_horosccope);
		ivBackButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();
			}
		});
		
		
        AdView adView = (AdView) findViewById(R.id.adViewZodiacYearlyDetails);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
		
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd, MMM yyyy",
				Locale.getDefault());

		String strDate;
		try {
			strDate = sdf.format(date);
			System.out.println(strDate);
		} catch (Exception e) {
			e.printStackTrace();
		}

		titleTv = (TextView) findViewById(R.id.yHosroscopeTitle);
		descriptionWv = (WebView) findViewById(R.id.yHoroscopeDescription);

		// Without extras, zodiacName stays null and string concatenation puts "null" into the feed
		// URL as the sign.
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			int id = extras.getInt("ID");
			zodiacName = extras.getString("ZODIAC_NAME");
			// The same id picks both the icon and the displayed sign name through the
			// ApplicationUtils helpers.
			imageView.setImageDrawable(getResources().getDrawable(
					ApplicationUtils.getZodiacIcon(this, id)));
			zodiacNameTv.setText(ApplicationUtils.getZodiacName(this, id));
		}
		
		getWindow().setNavigationBarColor(getResources().getColor(R.color.main_color));
		
		// The download is attempted only when a connection is reported; otherwise a toast is shown
		// and the views keep their layout defaults.
		if (NetworkUtils.isConnectedToInternet(this)) {
			new DownloadHoroscope().execute("");
		} else {
			Toast.makeText(this, "You need internet connection to view the Horoscope.", Toast.LENGTH_LONG).show();
		}
		
	}

		
	private String getWeeklyHoroscopeURL(String zodiacName) {
		// For zodiacName "Leo" this yields the configured base URL followed by
		// "yearly-horoscope.asp?sign=Leo&id=45"; the name is inserted without URL encoding.
		String url = UnifiedSupabaseConfig.get("horoscope_rss_base_url") + "yearly-horoscope.asp?sign="+zodiacName+"&id=45";
        // With no arguments, String.format treats the URL as a pattern, so it comes back unchanged
        // only while it holds no % signs.
        return String.format(url);
    }
	
	

	/**
	 * The String parameters and result are unused; doInBackground always returns null.
	 */
	class DownloadHoroscope extends AsyncTask<String, String, String> {

		String daysHoroscopeDetails = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			pDialog = new ProgressDialog(YearlyHoroscopeActivity.this, R.style.TransparentDialog);
			// Not cancelable, so the user cannot dismiss it before onPostExecute fills the views.
			pDialog.setCancelable(false);
			pDialog.show();
			
		}

		@Override
		protected String doInBackground(String... args) {

			try {

				// A malformed URL reaches the outer catch, which logs it and shows a toast; read
				// or parse errors are caught by the inner handlers and only printed.
				URL url = new URL(getWeeklyHoroscopeURL(zodiacName));
				try {
					RssFeed feed = RssReader.read(url);
					listZodiacDetailsFeed = feed.getRssItems();
					Log.e("Error: ", "");
				} catch (SAXException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				Log.e("Error: ", e.getMessage());
				// doInBackground runs off the main thread, so the toast is posted to the UI
				// thread.
				runOnUiThread(() -> Toast.makeText(YearlyHoroscopeActivity.this, "There seems to be some problem! Please try after some time.", Toast.LENGTH_LONG).show());
			}

			return null;
		}
		
		@Override
		protected void onProgressUpdate(String... progress) {
		}

		@Override
		protected void onPostExecute(String file_url) {
			try
			{
			if(pDialog!=null)
			{
				
					// Only the first feed item is shown; a null or empty list throws here and
					// falls to the catch below.
					titleTv.setText(listZodiacDetailsFeed.get(0).getTitle());
					descriptionWv = ApplicationUtils.getHtmlFormatedString(descriptionWv, listZodiacDetailsFeed.get(0).getDescription());
				
			pDialog.dismiss();
			}
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				// Dismisses the dialog on failure so the screen is not left blocked.
				if(pDialog!=null) pDialog.dismiss();
			}
		}

	}
	 
	 @Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
