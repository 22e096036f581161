/*
 * Shows headlines from an RSS feed whose URL is read from configuration under "news_rss_url", and
 * opens a tapped item's link with whatever app handles ACTION_VIEW. onCreate starts a
 * DownloadNewsFeeds task only when the device is online; the task reads the feed on a worker
 * thread into rssItems, then onPostExecute on the main thread wraps those items in a
 * CustomListAdapter, which the click listener later reads items back from. A collapsible bottom
 * banner is created in onCreate and paused, resumed and destroyed along with the activity, and
 * onDestroy also cancels a running download.
 */
package com.ixletro.calendar2015.screens.activities.news;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixletro.calendar.adapter.CustomListAdapter;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.BaseActivity;

import java.net.URL;
import java.util.List;

import nl.matshofman.saxrssreader.RssFeed;
import nl.matshofman.saxrssreader.RssItem;
import nl.matshofman.saxrssreader.RssReader;

import org.xml.sax.SAXException;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

public class NewsFeedsActivity extends BaseActivity {
    private ListView listView;
    private AdLoader adLoader;
    /**
     * Kept as a field so onDestroy can cancel a download that is still running.
     */
    DownloadNewsFeeds downloadNewsFeeds;
    private RssItem selectedRssItem;
    private CustomListAdapter adapter;
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute; stays null if the
     * feed read fails.
     */
    private List<RssItem> rssItems;
    private AdView collapsibleAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_feeds);
        this.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsFeedsActivity.this.finish();
            }
        });
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(NewsFeedsActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        listView = findViewById(R.id.listview_rss_feeds);
        listView.setOnItemClickListener(itemClickListener);
        loadCollapsibleBannerAd();
        // Offline, no task runs; the empty label is shown and a toast gives the reason.
        if (NetworkUtils.isConnectedToInternet(this) && rssItems == null) {
            downloadNewsFeeds = new DownloadNewsFeeds();
            // The string argument is ignored; doInBackground reads the feed URL from
            // configuration.
            downloadNewsFeeds.execute(new String[]{""});
        } else {
            findViewById(R.id.no_news_item_label).setVisibility(View.VISIBLE);
            showRedToastMessage("You need internet connection to view this.");
        }
    }

    private void loadCollapsibleBannerAd() {
        LinearLayout adContainerLayout = findViewById(R.id.collapsibleAdviewContainer);
        // Create a collapsible ad instance
        collapsibleAdView = new AdView(this);
        getAdSize();
        collapsibleAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id_all_news));
        // The banner size must be set before loadAd; it is taken from the current window width.
        collapsibleAdView.setAdSize(getAdSize());

        // Create the adaptive ad banner. It gets the information from the ad view and loads an optimal
        // ad based on that information
        Bundle extras = new Bundle();
        // The "collapsible" extra set to "bottom" asks AdMob for a collapsible banner anchored to
        // the bottom edge.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
        // Add the ad view to its container
        adContainerLayout.addView(collapsibleAdView);
        collapsibleAdView.loadAd(adRequest);
    }

    /**
     * The window width in pixels is divided by density to get dp; for example 1080 px at density
     * 2.625 gives 411.43, cast down to 411 dp, the width passed for the anchored adaptive size.
     */
    public AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int adWidth;
        WindowMetrics windowMetrics;
        // From API 30 the current window bounds are used, which in multi-window mode can be
        // narrower than the display; older versions fall back to the display width in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            adWidth = bounds.width();
        } else {
            adWidth = metrics.widthPixels;
        }
        // You can also pass your selected width here in dp
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(NewsFeedsActivity.this, (int) (adWidth / metrics.density));
    }

    private void initializeNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(NewsFeedsActivity.this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck));
        adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Show the ad.
                        ColorDrawable originalContext = new ColorDrawable(NewsFeedsActivity.this.getColor(R.color.white));
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(originalContext).build();
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Items click listener
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The try also covers showSelectedNewsItem, so a missing link or no app to open it is
            // caught and printed here instead of crashing.
            try {
                // The list position indexes the adapter directly, because the list shows exactly
                // the adapter's items.
                RssItem topWords = (RssItem) adapter.getItem(position);
                selectedRssItem = topWords;
                showSelectedNewsItem();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Open the selected news link
     */
    private void showSelectedNewsItem() {
        // Needs an installed app that handles the link; if none does, startActivity throws and the
        // click listener catches it.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(selectedRssItem.getLink())));
    }

    @Override
    public void onPause() {
        if (collapsibleAdView != null) {
            collapsibleAdView.pause();
        }
        // The banner is paused before super.onPause and resumed after super.onResume, mirroring
        // the activity's own lifecycle order.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (collapsibleAdView != null) {
            collapsibleAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (collapsibleAdView != null) {
            collapsibleAdView.destroy();
        }
        // Cancelling with interrupt stops a read in progress, and a cancelled AsyncTask skips
        // onPostExecute, so no adapter is set on a destroyed activity.
        if (downloadNewsFeeds != null && !downloadNewsFeeds.isCancelled()) {
            downloadNewsFeeds.cancel(true);
        }
        super.onDestroy();
    }

    // Read rss data
    class DownloadNewsFeeds extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background read; both branches of onPostExecute
            // hide it again.
            showProgressIndicator();
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                String readUrl = UnifiedSupabaseConfig.get("news_rss_url");
                URL url = new URL(readUrl);
                // RssReader fetches and parses the whole feed synchronously, which is why it runs
                // in doInBackground and not on the main thread.
                RssFeed feed = RssReader.read(url);
                rssItems = feed.getRssItems();
            } catch (Exception e) {
                // A worker thread: the failure is shown by onPostExecute, on the main thread.
                e.printStackTrace();
            }
            // The return value is not used; onPostExecute reads the items from the rssItems field
            // instead.
            return null;
        }

        protected void onProgressUpdate(String... progress) {
        }

        @Override
        protected void onPostExecute(String file_url) {
            try {
                // The progress indicator is hidden here on both success and failure; with no
                // items (the read failed) setAdapter throws and the failure toast shows.
                adapter = new CustomListAdapter(NewsFeedsActivity.this, rssItems);
                listView.setAdapter(adapter);
                hideProgressIndicator();
            } catch (Exception e) {
                e.printStackTrace();
                hideProgressIndicator();
                showRedToastMessage("Failed to get news! Please try after sometime!");
            }
        }
    }
}
