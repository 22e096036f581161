/*
 * Collects a birth date, time and place, checks them, geocodes the place, and then gates the
 * gemstone report behind either a rewarded video or a payment sheet. A submit click runs
 * validateInputData, clears adsShown, hides the result panel and starts the geocode. A successful
 * geocode stores latitude and longitude and reveals the result panel. A report click either opens
 * GemsStoneDetailsActivity with the collected values straight away, when adsShown is already true,
 * or shows PaymentBottomSheetFragment. The rewarded ad is loaded in onCreate and dropped after it
 * is dismissed or fails to show.
 */
package com.ixletro.calendar2015.screens.activities.astrology.gemstone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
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
import com.ixletro.calendar2015.services.geocode.GeocodeHelper;

public class GemsStoneInputActivity extends BaseActivity implements PaymentActionListener {
    private TextView tvYear;
    private TextView tvMonth;
    private TextView tvDay;
    private TextView tvHour;
    private TextView tvMinutes;
    private TextView tvAddress;
    /**
     * Boxed and null until the first geocode success. getDataToSend unboxes them into putDouble,
     * so it must not run before that or it throws NullPointerException.
     */
    private Double latitude, longitude;
    /**
     * Set by the load callback started in onCreate and null if loading failed or has not finished.
     * No other line here loads an ad again, so once cleared it stays null for this activity
     * instance.
     */
    private RewardedAd rewardedAd;
    /**
     * Becomes true only after a rewarded ad has been dismissed, and each valid submit sets it back
     * to false.
     */
    private boolean adsShown = false;
    String TAG = GemsStoneInputActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_gem_stone);

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The completion listener is empty, so nothing waits for initialization; the ad load below
        // starts right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // init views
        tvDay = findViewById(R.id.gemstone_input_day_of_birth);
        tvMonth = findViewById(R.id.gemstone_input_month_of_birth);
        tvYear = findViewById(R.id.gemstone_input_year_of_birth);
        tvHour = findViewById(R.id.gemstone_input_hour);
        tvMinutes = findViewById(R.id.gemstone_input_minutes);
        tvAddress = findViewById(R.id.gemstone_input_address);

        //Rewarded Videos
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, and its callbacks only set or clear rewardedAd, which
        // onWatchAdsClicked checks later.
        RewardedAd.load(this, getResources().getString(R.string.ad_unit_id_rewarded_ads_my_lucky_stone), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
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
        // This only warns the user; the form stays usable and nothing is disabled.
        if(!NetworkUtils.isConnectedToInternet(this))
            showRedToastMessage("You need internet connection to view this page.");
    }

    /**
     * Must only run after validateInputData passed, since parseInt throws NumberFormatException on
     * empty or non-numeric text. Day, month and year are trimmed here as they are there.
     */
    private Bundle getDataToSend() {
        // These keys make up the extras handed to GemsStoneDetailsActivity, and the day goes under
        // "date".
        Bundle bundle = new Bundle();
        bundle.putInt("month", Integer.parseInt(tvMonth.getText().toString().trim()));
        bundle.putInt("date", Integer.parseInt(tvDay.getText().toString().trim()));
        bundle.putInt("year", Integer.parseInt(tvYear.getText().toString().trim()));
        // Hour and minutes are not trimmed, matching how validateInputData parses them, so text
        // that passed there parses the same way here.
        bundle.putInt("hour", Integer.parseInt(tvHour.getText().toString()));
        bundle.putInt("minutes", Integer.parseInt(tvMinutes.getText().toString()));
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);
        return bundle;
    }


    /**
     * Returns false and shows a toast on the first failing field. Non-numeric day, month or year
     * text reaches parseInt and throws rather than returning false.
     */
    private boolean validateInputData() {
        String tvDayStr = tvDay.getText().toString().trim();
        String tvMonthStr = tvMonth.getText().toString().trim();
        String tvYearStr = tvYear.getText().toString().trim();
        String tvHourStr = tvHour.getText().toString();
        String tvMinutesStr = tvMinutes.getText().toString();
        String tvAddressStr = tvAddress.getText().toString();

        // The checks after this run in order and stop at the first failure. For example, day "32"
        // with month "13" reports only the day.
        if (tvDayStr.isEmpty() || tvMonthStr.isEmpty() || tvYearStr.isEmpty() || tvHourStr.isEmpty() || tvMinutesStr.isEmpty() || tvAddressStr.isEmpty()) {
            showRedToastMessage("Please enter all the input in the above form.");
            return false;
        }
        if (Integer.parseInt(tvDayStr) < 1 || Integer.parseInt(tvDayStr) > 31) {
            showRedToastMessage("Day of birth must be between 1 and 31");
            return false;
        }
        if (Integer.parseInt(tvMonthStr) < 1 || Integer.parseInt(tvMonthStr) > 12) {
            showRedToastMessage("Month of birth must be between 1 and 12");
            return false;
        }
        // Any positive year passes, for example 5 or 30000.
        if (Integer.parseInt(tvYearStr) <= 0) {
            showRedToastMessage("Year of birth is not correct");
            return false;
        }
        // Hour and minutes are parsed inside this catch, so text such as "7a" in either field
        // returns false with one combined message.
        try {
            // Hour 24 and minutes 60 are accepted. Hour 0 is rejected with the 1–24 message.
            if (Integer.parseInt(tvHourStr) < 1 || Integer.parseInt(tvHourStr) > 24) {
                showRedToastMessage("Hour of birth must be between 1 and 24");
                return false;
            }
            if (Integer.parseInt(tvMinutesStr) < 0 || Integer.parseInt(tvMinutesStr) > 60) {
                showRedToastMessage("Minutes of birth is not correct");
                return false;
            }
        } catch (NumberFormatException e) {
            showRedToastMessage("Hour or minutes of birth is not correct");
            return false;
        }

        return true;
    }

    private void setupSubmitButton() {
        findViewById(R.id.gemstone_submit_button).setOnClickListener(v -> {
            // When validation fails the user sees two toasts: the specific one from
            // validateInputData, then the general one below.
            if (validateInputData()) {
                // Resetting the flag ties a watched ad to the previous input, so the next report
                // click goes through the payment sheet again.
                adsShown = false;
                // The old panel is hidden before the asynchronous geocode starts, so it stays
                // hidden until coordinates for this address arrive. Both geocode callbacks hide
                // the progress indicator.
                findViewById(R.id.gemstone_result_layout).setVisibility(View.GONE);
                showProgressIndicator();
                getGeocodeForAddress();
            } else {
                showRedToastMessage("Please recheck all form input properly");
            }
        });
    }

    private void setupReportClickButton() {
        findViewById(R.id.gemstoneReportResult1).setOnClickListener(v -> {
            // Once an ad has been dismissed for the current input, later report clicks skip the
            // sheet.
            if (adsShown) {
                showAppropriateResultScreen();
            } else {
                showPaymentBottomSheet();
            }
        });
    }

    /**
     * The result panel shows once the geocode succeeds; the coordinates go on to the details screen.
     */
    private void getGeocodeForAddress() {
        // This reads the same view as tvAddress, cast to EditText.
        EditText addressEditText = findViewById(R.id.gemstone_input_address);
        String location = addressEditText.getText().toString();
        if (location.isEmpty()) {
            showGoldToastMessage("Please enter the birth place name");
            return;
        }
        GeocodeHelper geocodeHelper = new GeocodeHelper();
        String apiKey = "YOUR_GEOCODING_API_KEY";

        // The callbacks only update state and views; moving to the details screen waits for a
        // report click.
        geocodeHelper.getCoordinates(location, apiKey, new GeocodeHelper.GeocodeCallback() {
            @Override
            public void onSuccess(double latitude, double longitude) {
                // Qualified with the activity name because the callback parameters shadow the
                // fields.
                GemsStoneInputActivity.this.latitude = latitude;
                GemsStoneInputActivity.this.longitude = longitude;

                showGoldToastMessage("Your report is generated as below");
                findViewById(R.id.gemstone_result_layout).setVisibility(View.VISIBLE);
                hideProgressIndicator();
            }

            @Override
            public void onFailure(String error) {
                // Earlier coordinates stay in the fields after a failure, but the result panel
                // remains hidden because the submit click hid it.
                showRedToastMessage("Is the internet Off? Or are you not from planet earth, could not find your birth place.");
                hideProgressIndicator();
            }
        });
    }

    private void showPaymentBottomSheet() {
        PaymentBottomSheetFragment paymentBottomSheetFragment = new PaymentBottomSheetFragment();
        // This activity implements PaymentActionListener, and onWatchAdsClicked and
        // onBuyCoffeeClicked are its handlers for that listener.
        paymentBottomSheetFragment.show(getSupportFragmentManager(), paymentBottomSheetFragment.getTag());
    }

    private void showAppropriateResultScreen() {
        Intent intent = new Intent(GemsStoneInputActivity.this, GemsStoneDetailsActivity.class);
        // getDataToSend reparses the current text fields. Date or time edited after the geocode
        // without resubmitting is sent together with the earlier coordinates.
        intent.putExtras(getDataToSend());
        startActivity(intent);
    }

    private void resetUi(){
        findViewById(R.id.gemstone_result_layout).setVisibility(View.GONE);
    }

    @Override
    public void onBuyCoffeeClicked() {
    }

    @Override
    public void onWatchAdsClicked() {
        // Premium users skip the ad and adsShown stays false, so each of their report clicks goes
        // through the sheet again.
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
                    // Clearing the reference stops a second show. Later clicks take the not-ready
                    // branch and open the report without an ad.
                    rewardedAd = null;
                    // The report opens on dismissal whether or not onUserEarnedReward fired.
                    showAppropriateResultScreen();
                    adsShown = true;

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    // Unlike dismissal, this path does not set adsShown, so the next report click
                    // shows the sheet again.
                    showAppropriateResultScreen();
                    rewardedAd = null;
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
            rewardedAd.show(GemsStoneInputActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    showGreenToastMessage("Hurray! You have earned reward to view the report.");
                }
            });
        } else {
            // With no loaded ad the report still opens, so a failed or slow load never blocks the
            // user.
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            showAppropriateResultScreen();
        }
    }

    @Override
    public void onPause() {
        // Runs whenever the activity pauses, including when the details screen starts. The panel
        // only returns after another successful submit.
        resetUi();
        super.onPause();
    }


}
