/*
 * Shows one health tip fetched from the app's backend, with a collapsible banner ad. onCreate
 * hides the action bar, sets a fixed title, wires the back icon to finish, and starts the Mobile
 * Ads SDK. It then builds the banner and enqueues the Retrofit request, in that order. The request
 * callback stores the body in healthTipResponse and passes it to populateDataInUI, which fills the
 * title, description and image, and sets up a read-more button that opens the tip's link in a
 * Custom Tab. The banner AdView is kept in a field so the pause, resume and destroy callbacks can
 * forward to it.
 */
package com.ixletro.calendar2015.screens.activities.healthtip;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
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
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.healthtip.HealthTipResponse;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

public class HealthTipActivity extends BaseActivity {

    /**
     * Holds the body of the last successful response; a 2xx reply with no body leaves it null,
     * which populateDataInUI tolerates.
     */
    private HealthTipResponse healthTipResponse;
    private ImageView ivBackButton;
    /**
     * Null until loadCollapsibleBannerAd creates it, so each lifecycle method below checks it for
     * null before forwarding.
     */
    AdView collapsibleAdView;
    /**
     * Assigned by initializeNativeAd when it builds and starts its loader.
     */
    private AdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_health_tip);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        TextView tvTitle = findViewById(R.id.horoscopeDetailsTitle);
        tvTitle.setText("Health tip of the day");

        ImageView backButton = findViewById(R.id.back_horosccope);
        // A view holds a single click listener, so the one set a few lines below on the same id
        // replaces this one; both only call finish.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ivBackButton = findViewById(R.id.back_horosccope);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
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

        // The banner load and the data request are independent and run at the same time; neither
        // waits for the SDK initialization callback.
        loadCollapsibleBannerAd();
        loadAppropriateData();
    }

    private void loadCollapsibleBannerAd() {
        LinearLayout adViewContainer = findViewById(R.id.collapsibleAdviewContainer);
        // Create an ad request with a collapsible banner request extra, anchored at the bottom.
        collapsibleAdView = new AdView(this);
        collapsibleAdView.setAdUnitId(getString(R.string.ad_unit_id_banner_healthtip));
        // The size must be set before loadAd; getAdSize derives it from the current window width.
        collapsibleAdView.setAdSize(getAdSize());

        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest
                .Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        // The view is added to the container before the request is sent, so it can lay out as soon
        // as an ad arrives.
        adViewContainer.addView(collapsibleAdView);
        collapsibleAdView.loadAd(adRequest);

    }

    /**
     * Converts the window width from pixels to dp and asks for an anchored adaptive banner of that
     * width in the current orientation. For example, widthPixels 1080 at density 2.75 gives 392.7,
     * which becomes a 392 dp request.
     */
    public AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;

        int adWidthPixels = displayMetrics.widthPixels;

        // On API 30 and above, the current window bounds replace the display width, so a
        // split-screen window gets a banner sized to its own width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            adWidthPixels = bounds.width();
        }

        // The cast truncates toward zero rather than rounding.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a loader for the native ad unit; on each loaded ad, the listener creates a template
     * style with a white main background.
     */
    private void initializeNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck));
        adLoader =
                builder
                        .forNativeAd(
                                new NativeAd.OnNativeAdLoadedListener() {
                                    // OnLoadedListener implementation.
                                    @Override
                                    public void onNativeAdLoaded(NativeAd nativeAd) {
                                        ColorDrawable background = new ColorDrawable(getColor(R.color.white));
                                        NativeTemplateStyle styles =
                                                new
                                                        NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                                    }
                                })
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the progress indicator, then enqueues the request; Retrofit on Android runs both
     * callbacks on the main thread, so they can touch views directly.
     */
    private void loadAppropriateData() {
        showProgressIndicator();
        final Call<HealthTipResponse> resopnse = ManipuriAppApiClient.getClient()
                .create(CalendarApiInterface.class).getTheTopHealthTip();
        resopnse.enqueue(new Callback<HealthTipResponse>() {
            @Override
            public void onResponse(Call<HealthTipResponse> call, Response<HealthTipResponse> response) {
                if (response.isSuccessful()) {
                    healthTipResponse = response.body();
                    populateDataInUI(healthTipResponse);
                    hideProgressIndicator();
                } else {
                    // A non-2xx reply only hides the indicator, leaving the layout's default texts
                    // in place and showing no message.
                    hideProgressIndicator();
                }
            }

            @Override
            public void onFailure(Call<HealthTipResponse> call, Throwable t) {
                Log.e("API_ERROR", "Failed to fetch events", t);
                // A network or parsing failure ends the same way as an error reply: the indicator
                // is hidden and the screen stays unfilled.
                hideProgressIndicator();
            }
        });
    }

    private void populateDataInUI(HealthTipResponse healthTipResponse) {
        // The response and its data are null-checked; a tip without an image skips the picture.
        if (healthTipResponse != null && healthTipResponse.getData() != null) {
            TextView tvTitltHealthTip = findViewById(R.id.health_tip_title);
            tvTitltHealthTip.setText(healthTipResponse.getData().getHealthTipTitle());

            TextView tvDescription = findViewById(R.id.health_tip_description);
            tvDescription.setText(healthTipResponse.getData().getHealthTipDesc());

            final Button btReadMore = findViewById(R.id.health_tip_read_more);
            // The link is read now, but it is checked only when the button is tapped, so the
            // button stays visible until a tap finds the link empty.
            String readMoreUrl = healthTipResponse.getData().getHealthTipUrlLink();

            ImageView ivHealthTip = findViewById(R.id.health_tip_image);
            if (healthTipResponse.getData().getImage() != null) {
                loadPicture(ivHealthTip, healthTipResponse.getData().getImage().getPathToImage());
            }
            btReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // With an empty link, the first tap hides the button instead of opening
                        // anything.
                        if (!readMoreUrl.isEmpty()) {
                            CustomTabsIntent builder = new CustomTabsIntent.Builder().build();
                            // Opens the link in a Custom Tab, using this activity as the context
                            // to launch from.
                            builder.launchUrl(HealthTipActivity.this, Uri.parse(readMoreUrl));
                        } else {
                            btReadMore.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });
        }
    }

    private void loadPicture(ImageView myImageView, String url) {
        try {
            // Plain concatenation with no separator added: a base of "B/" and a path of
            // "tips/a.jpg" give "B/tips/a.jpg".
            String fullImageURL = UnifiedSupabaseConfig.get("media_base_url") + url;
            // Rounds the corners with a 20-pixel radius, and shows the placeholder drawable if the
            // load fails.
            Glide.with(this).load(fullImageURL).apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .error(R.drawable.image_placeholder).into(myImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public void onPause() {
        if (collapsibleAdView != null) {
            // The ad is paused before super.onPause, and in onResume it is resumed after
            // super.onResume, so it runs only while the activity is in the foreground.
            collapsibleAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (collapsibleAdView != null) {
            collapsibleAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (collapsibleAdView != null) {
            // The AdView is destroyed before the activity is torn down, which releases its
            // resources.
            collapsibleAdView.destroy();
        }
        super.onDestroy();
    }
}
