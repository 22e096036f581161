/*
 * Shows one zodiac sign's monthly horoscope, read from an RSS feed. onCreate fills the sign's icon
 * and name from the "ID" and "ZODIAC_NAME" extras and loads a banner. If the device is online it
 * starts DownloadHoroscope; if not, it shows a toast. The task shows a non-cancelable dialog and
 * reads the feed on a background thread into listZodiacDetailsFeed. onPostExecute then puts the
 * first item's title and description into the views.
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

public class MonthlyHoroscopeActivity extends BaseActivity {

    private ProgressDialog pDialog;
    private ImageView imageView;
    private TextView zodiacNameTv,titleTv,dayAndDateTv;
    private WebView descriptionWv;
    private String mHoroscopeDetailsUrl;
    private ImageView ivBackButton;
    private List<RssItem> listZodiacDetailsFeed;
    private String WEEKLY_URL = UnifiedSupabaseConfig.get("horoscope_rss_base_url") + "weekly-horoscope.asp?sign=Taurus&id=45";
    /**
     * Set from the "ZODIAC_NAME" extra and used as the sign parameter of the feed URL.
     */
    private String zodiacName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.montly_horoscope);
        imageView = findViewById(R.id.mzodiacImage);
        zodiacNameTv = findViewById(R.id.mzodiacName);
        dayAndDateTv = findViewById(R.id.mdateAndDay);
        ivBackButton = findViewById(R.id.m_back_horosccope);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        AdView mAdView = findViewById(R.id.adViewZodiacMonthlyDetails);
        mAdView.loadAd(new AdRequest.Builder().build());

        Date date=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("dd, MMM yyyy",Locale.getDefault());
        try {
            String formattedDate=sdf.format(date);
            System.out.println(formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        titleTv = findViewById(R.id.mHosroscopeTitle);
        descriptionWv = findViewById(R.id.mHoroscopeDescription);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when "ID" is absent; without any extras zodiacName stays null and
            // is joined into the URL as the text "null".
            int zodiacId = extras.getInt("ID");
            zodiacName = extras.getString("ZODIAC_NAME");
            imageView.setImageDrawable(getResources().getDrawable(ApplicationUtils.getZodiacIcon(this,zodiacId)));
            zodiacNameTv.setText(ApplicationUtils.getZodiacName(this,zodiacId));
        }
        getWindow().setNavigationBarColor(getResources().getColor(R.color.main_color));
        // The download is started only when connected, so the dialog never appears offline.
        if (NetworkUtils.isConnectedToInternet(this)) {
            DownloadHoroscope download = new DownloadHoroscope();
            download.execute("");
        } else {
            Toast.makeText(this,"You need internet connection to view the Horoscope.",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Joins the base URL with the sign, so "Taurus" gives the base followed by
     * "monthly-horoscope.asp?sign=Taurus&id=45". String.format with no arguments returns the text
     * unchanged unless it contains '%', which it would read as a format specifier.
     */
    private String getWeeklyHoroscopeURL(String signName) {
        String query = String.format(UnifiedSupabaseConfig.get("horoscope_rss_base_url") + "monthly-horoscope.asp?sign="
                + signName + "&id=45");
        return query;
    }

    class DownloadHoroscope extends AsyncTask<String, String, String> {
        String daysHoroscopeDetails = "";

        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread and stored in the activity field so that onPostExecute can
            // dismiss it.
            pDialog = new ProgressDialog(MonthlyHoroscopeActivity.this,R.style.TransparentDialog);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        protected String doInBackground(String... args) {
            try {
                // A malformed URL goes to the outer catch, which logs it and posts the toast
                // through runOnUiThread, because this method runs off the main thread.
                java.net.URL url = new java.net.URL(getWeeklyHoroscopeURL(zodiacName));
                try {
                    // Feed read errors are only printed here, which leaves listZodiacDetailsFeed
                    // null; onPostExecute then fails on it and its catch dismisses the dialog.
                    RssFeed feed = RssReader.read(url);
                    // Written on the background thread and read in onPostExecute on the UI thread,
                    // once the task has finished.
                    listZodiacDetailsFeed = feed.getRssItems();
                    Log.e("Error: ", "");
                } catch (SAXException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                runOnUiThread(() -> Toast.makeText(MonthlyHoroscopeActivity.this,"There seems to be some problem! Please try after some time.",Toast.LENGTH_LONG).show());
            }
            // The result is not used, because onPostExecute reads the shared list field instead.
            return null;
        }

        protected void onProgressUpdate(String... values) {
        }

        /**
         * Any failure here, such as an empty or missing list, is caught and the non-cancelable
         * dialog is dismissed there too.
         */
        @Override
        protected void onPostExecute(String file_url) {
            try {
                if (pDialog != null) {
                    // Only the first feed item is shown.
                    titleTv.setText(listZodiacDetailsFeed.get(0).getTitle());
                    // The WebView that the helper returns is stored back in the field.
                    descriptionWv=ApplicationUtils.getHtmlFormatedString(descriptionWv,listZodiacDetailsFeed.get(0).getDescription());
                    pDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (pDialog != null) pDialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
