/*
 * Collects a name and birth date, validates them and gates access to two reports: the
 * favourable-time report in FavTimeReportActivity and the favourable-place report in
 * FavPlaceReportActivity. Submitting shows a result panel after a three-second delay. Tapping a
 * report button validates again and records the choice in REPORT_TYPE; until a rewarded ad has
 * been watched, it opens the payment bottom sheet instead of the report. When onWatchAdsClicked
 * arrives through PaymentActionListener, premium users go straight to the report, others see the
 * rewarded ad loaded in onCreate, and the report opens from the ad callbacks. adsShown then lets
 * later taps open reports directly until the next submit.
 */
package com.ixletro.calendar2015.screens.activities.astrology.favtime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.payment.PaymentActionListener;
import com.ixletro.calendar2015.screens.activities.payment.PaymentBottomSheetFragment;

public class FavTimeInputActivity extends  BaseActivity  implements PaymentActionListener {
    private Button dobPicker;

    private String selectedDate = "iouoi";
    private AdView mAdView;

    /**
     * Loaded once in onCreate; it is null until loading succeeds, after a load failure and after
     * the ad has been dismissed or failed to show. While it is null, onWatchAdsClicked opens the
     * report without an ad.
     */
    private RewardedAd rewardedAd;


    /**
     * Set true only when a rewarded ad is dismissed and reset by the submit button; while it is
     * true, both report buttons open their report directly.
     */
    private boolean adsShown = false;
    /**
     * 1 selects the time report and 2 the place report; it is stored before the bottom sheet opens
     * because showAppropriateResultScreen reads it later from the ad callbacks.
     */
    private int REPORT_TYPE;
    TextView tvName,
    tvDay,
    tvMonth,
    tvYear;

    private AdLoader adLoader;


    String TAG = FavTimeInputActivity.class.getName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_favtime);

        tvName = findViewById(R.id.favtime_input_name);
        tvDay = findViewById(R.id.favtime_input_day_of_birth);
        tvMonth = findViewById(R.id.favtime_input_month_of_birth);
        tvYear = findViewById(R.id.favtime_input_year_of_birth);


        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Initialize rewarded ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // Only one load happens per activity instance; once the ad is shown and cleared, later
        // calls to onWatchAdsClicked take the not-ready branch and open the report without an ad.
        RewardedAd.load(this, getResources().getString(R.string.ad_unit_id_rewarded_ads_fav_time_place),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });

        setupSubmitButton();

        setupReportClickButton();


        // The check only warns; the buttons set up above stay active while offline.
        if(!NetworkUtils.isConnectedToInternet(this)){
            showRedToastMessage("You need internet connection to view this feed.");
        }
    }

    /**
     * Returns true only when all four fields are filled and the three date fields parse as
     * in-range integers, showing a toast for the first check that fails. Day, month and year are
     * trimmed first, so " 7 " passes as 7. Text such as "7a", or a number too large for an int,
     * throws NumberFormatException and gets the valid-numbers message.
     */
    private boolean validateInputData() {
        String dobDay = tvDay.getText().toString().trim();
        String dobMonth = tvMonth.getText().toString().trim();
        String dobYear = tvYear.getText().toString().trim();
        String name = tvName.getText().toString();

        if (dobDay.isEmpty() || dobMonth.isEmpty() || dobYear.isEmpty() || name.isEmpty()) {
            // Fields are not valid
            showRedToastMessage("Please enter all the input in the above form.");
            return false;
        }

        try {
            // Each field is range-checked on its own, so day 31 with month 2 passes; the year only
            // has to be non-negative, so 0 passes.
            int day = Integer.parseInt(dobDay);
            int month = Integer.parseInt(dobMonth);
            int year = Integer.parseInt(dobYear);

            // Day of birth validation
            if (day < 1 || day > 31) {
                showRedToastMessage("Day of birth must be between 1 and 31");
                return false;
            }

            // Month of birth validation
            if (month < 1 || month > 12) {
                showRedToastMessage("Month of birth must be between 1 and 12");
                return false;
            }

            // Year of birth validation
            if (year < 0) {
                showRedToastMessage("Year of birth is not correct");
                return false;
            }

        } catch (NumberFormatException e) {
            showRedToastMessage("Please enter valid numbers");
            return false;
        }

        return true;
    }
    private void setupSubmitButton() {
        findViewById(R.id.submit_button_favtime).setOnClickListener(v -> {
                    if(validateInputData()){

                        // Clearing the flag means a new submission must go through the payment
                        // sheet again before reports open directly.
                        adsShown = false;
                        // Show a progress indicator which runs for 3 seconds
                        findViewById(R.id.favtime_result_layout).setVisibility(View.INVISIBLE); // Hide result layout initially
                        // The indicator stays up until the delayed runnable hides it; the
                        // no-argument Handler posts to this thread's looper, the main thread here,
                        // so the runnable may update views.
                        showProgressIndicator();

                        // Delay for 3 seconds before showing the result layout
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After 3 seconds, hide the progress indicator and show the result layout
                                showGoldToastMessage("Your report is generated as below");

                                findViewById(R.id.favtime_result_layout).setVisibility(View.VISIBLE); // Show result layout
                                hideProgressIndicator(); // Hide progress indicator
                            }
                        }, 3000); // 3000 milliseconds = 3 seconds
                    }
                }
        );
    }

    private void setupReportClickButton() {

        findViewById(R.id.favtimeReportResult1).setOnClickListener(v -> {
                    // Validation runs again because the fields may have changed since submit, and
                    // getDataToSend parses them with Integer.parseInt, which would throw on
                    // invalid text.
                    if(!validateInputData()) return;
                    REPORT_TYPE = 1;
                    // After an ad has been watched, the report opens at once with the current
                    // field values; otherwise REPORT_TYPE waits for the choice made in the bottom
                    // sheet.
                    if(adsShown){
                        Intent i = new Intent(this, FavTimeReportActivity.class);
                        i.putExtras(getDataToSend());
                        startActivity(i);
                    }else {
                        // Show bottom sheet first for user to choose payment option
                        showPaymentBottomSheet();
                    }

                }
        );

        findViewById(R.id.favtimeReportResult2).setOnClickListener(v -> {
                    if(!validateInputData()) return;
                    REPORT_TYPE = 2;
                    if(adsShown){
                        Intent i = new Intent(this, FavPlaceReportActivity.class);
                        i.putExtras(getDataToSend());
                        startActivity(i);
                    }else {
                        // Show bottom sheet first for user to choose payment option
                        showPaymentBottomSheet();
                    }

                }
        );


    }

    private void showPaymentBottomSheet() {
        PaymentBottomSheetFragment bottomSheet = new PaymentBottomSheetFragment();
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }

    /**
     * The keys name, month, date and year are the ones the report activities read, with the day
     * stored under date. Callers must have passed validateInputData first.
     */
    private Bundle getDataToSend() {
        Bundle extras = new Bundle();
        extras.putString("name", tvName.getText().toString());
        extras.putInt("month", Integer.parseInt(tvMonth.getText().toString().trim()));
        extras.putInt("date", Integer.parseInt(tvDay.getText().toString().trim()));
        extras.putInt("year",  Integer.parseInt(tvYear.getText().toString().trim()));
        return extras;
    }


    /**
     * The banner is paused before the superclass pause, resumed after the superclass resume and
     * destroyed before onDestroy; the null checks skip all three when no banner is set.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    private void showAnimation(){
    }


    private void clearTextFields() {
        // Clear text fields
        tvName.setText("");
        tvMonth.setText("");
        tvDay.setText("");
        tvYear.setText("");
    }


    /**
     * Any REPORT_TYPE other than 1 or 2, such as 0 before a report button was tapped, opens
     * nothing. FLAG_ACTIVITY_SINGLE_TOP reuses the report activity when it is already at the top
     * of the task instead of stacking a second copy.
     */
    private void showAppropriateResultScreen() {
        // Invoke the intent for result screen
        if(REPORT_TYPE == 1){
            Intent i = new Intent(this, FavTimeReportActivity.class);
            i.putExtras(getDataToSend());
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }else if(REPORT_TYPE == 2){
            Intent i = new Intent(this, FavPlaceReportActivity.class);
            i.putExtras(getDataToSend());
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }
    }

    private void resetRewardedAds(){
        rewardedAd = null;
    }

    /**
     * Premium users, as decided by PremiumStatusManager, get the report without an ad, and
     * adsShown stays false; when no ad is ready, the report also opens directly.
     */
    @Override
    public void onWatchAdsClicked() {
        // Only show ads if user is NOT premium (free users get ads, premium users get instant access)
        if (!PremiumStatusManager.getInstance(this).shouldShowRewardedAds()) {
            Log.d(TAG, "Premium user - skipping rewarded ad, showing result directly");
            showAppropriateResultScreen();
            return;
        }
        
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                    rewardedAd = null;
                    showAppropriateResultScreen();
                    // Set after the report starts, so when the user comes back both report buttons
                    // skip the bottom sheet until the next submit.
                    adsShown = true;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    // The report still opens when the ad cannot be shown, but adsShown stays
                    // false, so the next report tap shows the bottom sheet again.
                    rewardedAd = null;
                    showAppropriateResultScreen();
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
            // The report is opened from the dismiss callback above, not from this reward listener,
            // so it opens when the ad closes.
            rewardedAd.show(FavTimeInputActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            showAppropriateResultScreen();
        }
    }

    @Override
    public void onBuyCoffeeClicked() {
    }
}
