/*
 * Shows one zodiac sign's daily reading from the launching intent's extras, headed by today's
 * date, and shows a full-screen interstitial as soon as one loads. onCreate binds the views,
 * starts the Mobile Ads SDK and the interstitial load, then fills the header and the text and HTML
 * sections from the extras. The load callback stores the ad and calls showAdv at once, which shows
 * nothing to users for whom PremiumStatusManager turns interstitials off. The ad field is filled
 * only by the one load started in onCreate, so at most one interstitial is shown per screen.
 */
package com.ixletro.calendar2015.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.premium.PremiumStatusManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DailyHoroscope extends BaseActivity {
    private ImageView imageView;
    private TextView zodiacNameTv;
    private TextView dayAndDateTv;

    private TextView specialTodayTv;
    private WebView specialDescWV;

    private TextView titleTv;
    private WebView descriptionWv;

    /**
     * Set only by the load callback; it stays null before the callback fires or after a failed
     * load, and showAdv checks for that.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.daily_horoscope);
        TextView tvTitle = this.findViewById(this.getResources().getIdentifier("action_bar_title", "id", "android"));

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The load runs in the background, so its callback can show the ad over content that the
        // rest of onCreate has already filled.
        initializeInterstitialAd();

        AdView mAdView = this.findViewById(R.id.adViewZodiacDailyDetails);

        final ImageView ivBackButton = this.findViewById(R.id.back_horosccope);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.imageView = this.findViewById(R.id.zodiacImage);
        this.zodiacNameTv = this.findViewById(R.id.zodiacName);
        dayAndDateTv = this.findViewById(R.id.dateAndDay);
        Date date = new Date();

        // The pattern gives a two-digit day, a comma, the locale's short month name and a
        // four-digit year, which is then wrapped in parentheses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd, MMM yyyy", Locale.getDefault());
        String todayAsString = null;
        try {
            todayAsString = simpleDateFormat.format(date);
            System.out.println(todayAsString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dayAndDateTv.setText("(" + todayAsString + ")");

        this.specialTodayTv = this.findViewById(R.id.specialToday);
        this.specialDescWV = this.findViewById(R.id.specialDescription);

        this.titleTv = this.findViewById(R.id.title);
        this.descriptionWv = this.findViewById(R.id.description);

        // With no extras, the icon, name and every section keep what the layout gives them.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            // The one ID picks both the icon and the name through ApplicationUtils; getInt yields
            // 0 when the key is absent.
            int id = bundle.getInt("ID");
            this.imageView.setImageDrawable(this.getResources().getDrawable(ApplicationUtils.getZodiacIcon(this, id)));
            this.zodiacNameTv.setText(ApplicationUtils.getZodiacName(this, id));

            String specialToday = bundle.getString("SPECIALTODAY");
            // Only the special description is trimmed before it reaches its web view; DESCRIPTION
            // is passed on unchanged.
            String specialDescription = bundle.getString("SPECIALDESCRIPTION").trim();
            // getHtmlFormatedString receives the view and the text, and its return value replaces
            // the field.
            this.specialDescWV = ApplicationUtils.getHtmlFormatedString(specialDescWV, specialDescription);

            String title = bundle.getString("TITLE");
            String description = bundle.getString("DESCRIPTION");

            this.specialTodayTv.setText(specialToday);
            this.titleTv.setText(title);
            this.descriptionWv = ApplicationUtils.getHtmlFormatedString(this.descriptionWv, description);

        }

    }

    /**
     * Runs from the load callback, so it is reached at most once per successful load; a null ad or
     * a premium user means nothing is shown.
     */
    private void showAdv() {
        // Check if user should see interstitial ads
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            return;
        }

        if (mInterstitialAd != null) {

            mInterstitialAd.show(DailyHoroscope.this);

        }
    }

    private void initializeInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Uses the same ad unit string resource as the next-day interstitial in
        // DailyHoroscopeActivity.
        InterstitialAd.load(this, this.getString(R.string.ad_unit_Id_interstitial_horoscope), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        showAdv();

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

}
