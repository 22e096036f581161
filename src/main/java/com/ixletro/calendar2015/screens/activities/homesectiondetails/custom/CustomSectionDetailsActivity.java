/*
 * Shows one item passed in through intent extras (title, description, an image and an optional
 * read-more link) plus a grid of shortcuts to astrology and news screens. onCreate reads the
 * extras, registers a back handler, starts loading an interstitial ad, fills the views and wires
 * the grid. Back presses go through showInterstitialAds: when ads apply and one is loaded it is
 * shown, and its dismiss or show-failure callback calls navigateToNextScreen; otherwise
 * navigateToNextScreen runs at once. mInterstitialAd is shared by the load callback, the back path
 * and the full-screen callbacks, and is cleared after use so the same ad is not shown again.
 */
package com.ixletro.calendar2015.screens.activities.homesectiondetails.custom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.gridlayout.widget.GridLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.astrology.chahirashi.ChahiRashiActivity;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.PartnerMatchingInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.zodiacs.ZodiacSignsActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeDetailsActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeInputActivity;
import com.ixletro.calendar2015.screens.activities.news.NewsFeedsActivity;

public class CustomSectionDetailsActivity extends BaseActivity {

    private String TAG = AuspiciousTimeDetailsActivity.class.getName();
    private ImageView ivBackButton;
    /**
     * Null until the load callback succeeds, and null again after the ad is dismissed or fails to
     * show; showInterstitialAds treats null as "no ad" and closes the screen directly.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_custom_section_details);

        Bundle extras = getIntent().getExtras();
        // Empty strings are the defaults only when no extras arrive at all; when extras exist but
        // lack a key, getString yields null for it, and a null title makes populateDataInUI skip
        // filling the detail views.
        String title = "";
        String description = "";
        String imageUrl = "";
        String readMoreUrl = "";
        if (extras != null) {
            title = extras.getString("title");
            description = extras.getString("description");
            imageUrl = extras.getString("imageUrl");
            readMoreUrl = extras.getString("readMoreUrl");
        }
        TextView tvTitle = findViewById(R.id.horoscopeDetailsTitle);
        tvTitle.setText("Good to know... ");

        findViewById(R.id.back_horosccope).setOnClickListener(v -> finish());

        ivBackButton = findViewById(R.id.back_horosccope);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered before the ad loads, so a back press while loading finds mInterstitialAd null
        // and closes the screen without an ad.
        handleBackPressedOfActivity();
        initializeInterstitialAd();
        populateDataInUI(title, description, imageUrl, readMoreUrl);
        setupGridBottomLinkMarks();
    }

    private void handleBackPressedOfActivity() {
        // Because this callback is enabled and tied to the activity's lifecycle, the default back
        // handling no longer finishes the activity; each back press has to end in
        // navigateToNextScreen, either directly or through an ad callback.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showInterstitialAds();
            }
        });
    }

    private void initializeInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_Id_interstitial_custom_top_section), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Log.d(TAG, "Ad Loaded.");
                        mInterstitialAd = interstitialAd;
                        // The full-screen callback can be attached only once an ad object exists,
                        // which is why it is set from the load callback rather than in onCreate.
                        tieHandlerOnceAdsIsLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(TAG, "Ad Failed to Load.");
                        mInterstitialAd = null;
                    }
                });
    }

    private void tieHandlerOnceAdsIsLoaded() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                mInterstitialAd = null;
                // The user has already pressed back when the ad appears, so the pending exit is
                // completed here once the ad closes.
                navigateToNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
                // A show failure is handled like a dismissal so the back press still closes the
                // screen.
                navigateToNextScreen();
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });
    }

    private void showInterstitialAds() {
        // Premium status is checked first; when interstitials are turned off the screen closes
        // without looking at mInterstitialAd.
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            navigateToNextScreen();
            return;
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.show(CustomSectionDetailsActivity.this);
        } else {
            navigateToNextScreen();
        }
    }

    /**
     * Each shortcut opens its screen on top of this one without finishing it; the lucky number and
     * numerology entries both open NumerologyInputActivity.
     */
    private void setupGridBottomLinkMarks() {
        GridLayout menuGridLayout = findViewById(R.id.gridLayoutBookMarks);

        TextView horoscopeTextView = menuGridLayout.findViewById(R.id.horoscopeTextView);
        horoscopeTextView.setOnClickListener(view -> startActivity(new Intent(CustomSectionDetailsActivity.this, ZodiacSignsActivity.class)));

        TextView auspiciousTimeTextView = menuGridLayout.findViewById(R.id.auspiciousTimeTextView);
        auspiciousTimeTextView.setOnClickListener(view -> startActivity(new Intent(CustomSectionDetailsActivity.this, AuspiciousTimeInputActivity.class)));

        TextView numerologyTextView = menuGridLayout.findViewById(R.id.numerologyTextView);
        numerologyTextView.setOnClickListener(view -> startActivity(new Intent(CustomSectionDetailsActivity.this, NumerologyInputActivity.class)));

        TextView luckyNumberTextView = menuGridLayout.findViewById(R.id.luckyNumberTextView);
        luckyNumberTextView.setOnClickListener(view -> startActivity(new Intent(CustomSectionDetailsActivity.this, NumerologyInputActivity.class)));

        TextView rashiPhalTextView = menuGridLayout.findViewById(R.id.rashiFalTextView);
        rashiPhalTextView.setOnClickListener(view -> startActivity(new Intent(CustomSectionDetailsActivity.this, ChahiRashiActivity.class)));

        TextView matchmakingTextView = menuGridLayout.findViewById(R.id.matchMakingTextView);
        matchmakingTextView.setOnClickListener(view -> startActivity(new Intent(CustomSectionDetailsActivity.this, PartnerMatchingInputActivity.class)));

        TextView poaFeedsTextView = menuGridLayout.findViewById(R.id.poaFeedsTextView);
        poaFeedsTextView.setOnClickListener(view -> startActivity(new Intent(CustomSectionDetailsActivity.this, NewsFeedsActivity.class)));
    }

    private void populateDataInUI(String title, String description, String imageUrl, String readMoreUrl) {
        // The title serves as the presence check for all content: with a null title none of the
        // four views is filled and they keep their layout defaults.
        if (title != null) {
            TextView tvTitle = findViewById(R.id.custom_home_section_details_title);
            TextView tvDescription = findViewById(R.id.custom_home_section_details_desc);
            Button buttonReadMore = findViewById(R.id.custom_home_section_details_read_more);
            ImageView ivHolder = findViewById(R.id.custom_home_section_details_image);

            tvTitle.setText(title);
            tvDescription.setText(description);

            loadPicture(ivHolder, imageUrl);

            // No link, an empty one or the placeholder value hides the button (case ignored).
            if (readMoreUrl == null || readMoreUrl.isEmpty() || readMoreUrl.equalsIgnoreCase("https://dummy.com/")) {
                buttonReadMore.setVisibility(View.GONE);
            } else {
                buttonReadMore.setOnClickListener(v -> {
                    try {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        // Exceptions from building or launching the custom tab are only printed,
                        // so a failed launch leaves the user on this screen without a message.
                        customTabsIntent.launchUrl(CustomSectionDetailsActivity.this, Uri.parse(readMoreUrl));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Corners are rounded with a radius of 20 pixels, and a load that fails shows
     * image_placeholder instead; exceptions thrown while setting up the request are printed rather
     * than crashing the screen.
     */
    private void loadPicture(ImageView ivHolder, String imageUrl) {
        try {
            Glide.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .error(R.drawable.image_placeholder)
                    .into(ivHolder);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void navigateToNextScreen() {
        // The single exit point of the back flow, reached from the premium check, the missing-ad
        // case and both ad callbacks; it only finishes, returning to the previous screen.
        finish();
    }
}
