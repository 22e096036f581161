/*
 * Loads the URL passed under READ_MORE_LINK inside an in-app WebView with JavaScript, a wide
 * viewport and built-in zoom enabled. onCreate reads the extra, wires the back-to-app label, and
 * either starts the WebView or finishes with a toast when the network is unavailable or the
 * WebView lookup throws. The WebViewClient keeps one shared mProgressDialog: it is created while a
 * page is still loading resources, shown again on link navigation, and dismissed and cleared when
 * a page finishes. Back steps through the WebView history before leaving the activity.
 */
package com.ixletro.calendar2015.screens.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;

/**
 * Display of News Web View
 */
public class NotificationWebViewActivity extends Activity {

    private WebView mWebView;
    private String mReadMoreLinkURL;
    private ProgressDialog mProgressDialog;
    private TextView mWebview_screen_title_tv;
    private TextView mBack_to_app_tv;
    private AdView adViewDetails;
    /**
     * Intent extra key under which callers pass the URL to load.
     */
    public static final String READ_MORE_LINK = "READ_MORE_LINK";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mReadMoreLinkURL = extras.getString(READ_MORE_LINK);
        }
        setContentView(R.layout.activity_notification_web_view);
        adViewDetails = findViewById(R.id.adViewDetails);
        mBack_to_app_tv = findViewById(R.id.back_to_app_tv);
        mBack_to_app_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If the lookup or cast throws, the activity logs the error, shows a toast, finishes and
        // returns before anything touches the WebView.
        try {
            mWebView = (WebView) findViewById(R.id.notification_webView1);
        } catch (Exception e) {
            Log.e("NotificationWebViewActivity", "WebView not available: " + e.getMessage(), e);
            Toast.makeText(this, "WebView is not available. Please try again later.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        mWebview_screen_title_tv = (TextView) findViewById(R.id.notification_webview_screen_title_tv);
        mWebview_screen_title_tv.setTypeface(ApplicationUtils.getRobotoThinFontFace(this));

        boolean networkAvail = ApplicationUtils.isNetworkAvailable(this);
        if (networkAvail) {
            startWebView(mReadMoreLinkURL);
        } else {
            Toast.makeText(this, "Please try after some time, network problem !", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void startWebView(String url) {

        // Guards the load so that a missing WebView only logs instead of throwing.
        if (mWebView == null) {
            Log.e("NotificationWebViewActivity", "WebView is null, cannot load URL");
            return;
        }

        mWebView.setWebViewClient(new WebViewClient() {

            // Every followed link loads in this same WebView, so it never hands off to another
            // app; returning true tells the WebView that this method handled the navigation.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (mProgressDialog != null) {
                    mProgressDialog.show();
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // The dialog is created lazily on the first resource loaded while a page is still
                // loading, and again after each page finish clears it.
                if (mProgressDialog == null && view.getProgress() < 100) {
                    mProgressDialog = new ProgressDialog(NotificationWebViewActivity.this,
                            R.style.TransparentDialog);
                    mProgressDialog.show();

                }
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    // When no dialog exists, this call throws, and the catch below takes it.
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        // Clearing the field lets onLoadResource create a fresh dialog for the
                        // next page.
                        mProgressDialog = null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(true);

        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Re-shows an existing but hidden dialog, which stays up until the earlier page finishes
        // loading.
        if (mProgressDialog != null) {
            if (!mProgressDialog.isShowing())
                mProgressDialog.show();
        }
        // Back walks the WebView history first and closes the activity only when no earlier page
        // remains.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
