/*
 * Collects a birth date, time and place, checks them, turns the place into coordinates, then
 * offers a result row that opens RisingPowerReportActivity. Submit builds the report Bundle from
 * the form and starts the geocode lookup, whose success callback adds the coordinates and reveals
 * the row. Tapping the row opens the payment sheet until an ad has been watched. onWatchAdsClicked
 * skips the ad for premium users, shows the preloaded rewarded ad, or opens the report at once
 * when none is loaded. The ad is loaded only in onCreate and is cleared after use.
 */
package com.ixletro.calendar2015.screens.activities.astrology.risingpower;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

public class RisingPowerInputActivity extends BaseActivity implements PaymentActionListener {


    private TextView tvDay;
    private TextView tvMonth;
    private TextView tvYear;
    private TextView tvHour;
    private TextView tvMinutes;
    private TextView tvAddress;
    /**
     * Last coordinates returned by a successful lookup; they stay 0.0 until the first one, and
     * they are copied into the Bundle at submit before the lookup overwrites them there.
     */
    private double latitude;
    private double longitude;
    /**
     * Set by the load callback and cleared after the ad is dismissed or fails to show; null means
     * onWatchAdsClicked opens the report without an ad.
     */
    private RewardedAd rewardedAd;
    /**
     * Built from the form at submit and completed with the lookup's coordinates; every route to
     * the report screen passes it as extras, so it must be set before the result row is tapped.
     */
    private Bundle reportData;

    /**
     * Reset to false on each submit, so a new report brings up the payment sheet again even if an
     * ad was watched for an earlier one.
     */
    private boolean adsShown = false;

    String TAG = RisingPowerInputActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the gemstone input layout and overwrites its title, header, description and icon
        // with this report's text.
        setContentView(R.layout.activity_input_gem_stone);

        TextView tvTitle = findViewById(R.id.gemstoneInputScreenTitle);
        tvTitle.setText("Rising power report");

        TextView tvWhatIsTitle = findViewById(R.id.gemstone_what_is_header);
        tvWhatIsTitle.setText("What is Ascendant report?");

        TextView tvWhatIsDescription = findViewById(R.id.gemstone_what_is_description);
        tvWhatIsDescription.setText("An Ascendant report provides insights based on a person's Ascendant sign (or rising sign), which is the zodiac sign that was rising on the eastern horizon at the time of their birth. ");

        ImageView tvWhatIsImage = findViewById(R.id.gemstone_what_is_icon);
        tvWhatIsImage.setImageDrawable(getResources().getDrawable(R.drawable.galaxy));


        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The completion listener is empty, and the ad load below is requested without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        tvDay = findViewById(R.id.gemstone_input_day_of_birth);
        tvMonth = findViewById(R.id.gemstone_input_month_of_birth);
        tvYear = findViewById(R.id.gemstone_input_year_of_birth);
        tvHour = findViewById(R.id.gemstone_input_hour);
        tvMinutes = findViewById(R.id.gemstone_input_minutes);
        tvAddress = findViewById(R.id.gemstone_input_address);

        // This is the only load request, so at most one rewarded ad is shown per activity
        // instance.
        reloadRewardedAds();


        setupSubmitButton();
        setupReportClickButton();

        // Only warns; the form stays usable, and the geocode lookup reports its own failure.
        if (!NetworkUtils.isConnectedToInternet(this)) {
            showRedToastMessage("You need internet connection to view this page.");
        }


    }

    private void reloadRewardedAds() {

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, getResources().getString(R.string.ad_unit_id_rewarded_ads_rising_power),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });

    }


    /**
     * Parses the form into a Bundle under the keys month, date, year, hour and minutes, plus the
     * current coordinate fields. Day, month and year are trimmed before parsing but hour and
     * minutes are not, the same way validateInputData reads them. It runs only after that
     * validation has passed.
     */
    private Bundle getDataToSend() {
        Bundle data = new Bundle();
        data.putInt("month", Integer.parseInt(tvMonth.getText().toString().trim()));
        data.putInt("date", Integer.parseInt(tvDay.getText().toString().trim()));
        data.putInt("year", Integer.parseInt(tvYear.getText().toString().trim()));
        data.putInt("hour", Integer.parseInt(tvHour.getText().toString()));
        data.putInt("minutes", Integer.parseInt(tvMinutes.getText().toString()));
        data.putDouble("latitude", latitude);
        data.putDouble("longitude", longitude);
        return data;
    }

    /**
     * Returns false and shows a toast at the first failing check: any empty field, then day 1 to
     * 31, month 1 to 12, year above 0, hour 1 to 24 and minutes 0 to 60, all bounds inclusive. For
     * example, hour 0 fails while hour 24 and minutes 60 pass. The address is only checked for
     * being non-empty; whether it can be found is left to the geocode lookup.
     */
    private boolean validateInputData() {
        String day = tvDay.getText().toString().trim();
        String month = tvMonth.getText().toString().trim();
        String year = tvYear.getText().toString().trim();
        String hour = tvHour.getText().toString();
        String minutes = tvMinutes.getText().toString();
        String address = tvAddress.getText().toString();
        if (day.isEmpty() || month.isEmpty() || year.isEmpty() || hour.isEmpty() || minutes.isEmpty() || address.isEmpty()) {
            showRedToastMessage("Please enter all the input in the above form.");
            return false;
        } else {
            if (Integer.parseInt(day) < 1 || Integer.parseInt(day) > 31) {
                showRedToastMessage("Day of birth must be between 1 and 31");
                return false;
            }
            if (Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
                showRedToastMessage("Month of birth must be between 1 and 12");
                return false;
            }
            if (Integer.parseInt(year) <= 0) {
                showRedToastMessage("Year of birth is not correct");
                return false;
            }
            if (Integer.parseInt(hour) < 1 || Integer.parseInt(hour) > 24) {
                showRedToastMessage("Hour of birth must be between 1 and 24");
                return false;
            }
            if (Integer.parseInt(minutes) < 0 || Integer.parseInt(minutes) > 60) {
                showRedToastMessage("Minutes of birth is not correct");
                return false;
            }
            return true;
        }
    }

    private void setupSubmitButton() {
        // A failed check shows two toasts: the specific one from validateInputData and then this
        // general one.
        findViewById(R.id.gemstone_submit_button).setOnClickListener(view -> {
            if (validateInputData()) {
                // The row is hidden until the new lookup succeeds, and reportData is replaced
                // before the lookup starts, so the success callback writes coordinates into the
                // new Bundle.
                adsShown = false;
                reportData = getDataToSend();
                findViewById(R.id.gemstone_result_layout).setVisibility(View.INVISIBLE);
                showProgressIndicator();
                getGeocodeForAddress();
            } else {
                showRedToastMessage("Please recheck all form entry properly");
            }
        });
    }


    /**
     * Resolves the typed place name with GeocodeHelper and handles the result in its callbacks. On
     * success, both the fields and reportData receive the coordinates and the result row appears.
     * On failure, the row stays hidden and reportData keeps the coordinates copied at submit.
     */
    private void getGeocodeForAddress() {
        String address = tvAddress.getText().toString();
        if (address.isEmpty()) {
            showGoldToastMessage("Please enter the birth place name");
            return;
        }
        GeocodeHelper geocodeHelper = new GeocodeHelper();
        geocodeHelper.getCoordinates(address, "YOUR_GEOCODING_API_KEY", new GeocodeHelper.GeocodeCallback() {
            @Override
            public void onSuccess(double latitude, double longitude) {
                RisingPowerInputActivity.this.latitude = latitude;
                RisingPowerInputActivity.this.longitude = longitude;
                reportData.putDouble("latitude", latitude);
                reportData.putDouble("longitude", longitude);
                showGoldToastMessage("Your report is generated as below");
                (findViewById(R.id.gemstone_result_layout)).setVisibility(View.VISIBLE);
                hideProgressIndicator();
            }

            @Override
            public void onFailure(String error) {
                showRedToastMessage("Is the internet Off? Or are you not from planet earth, could not find your birth place.");
                // Both outcomes hide the progress indicator shown at submit.
                hideProgressIndicator();
            }
        });
    }

    private void setupReportClickButton() {
        findViewById(R.id.gemstoneReportResult1).setOnClickListener(view -> {
            // Once adsShown is true, later taps go straight to the report with no payment sheet.
            if (adsShown) {
                showAppropriateResultScreen();
            } else {
                showPaymentBottomSheet();
            }
        });
    }

    /**
     * This activity implements PaymentActionListener; onWatchAdsClicked below is the only one of
     * its methods here that leads on to the report.
     */
    private void showPaymentBottomSheet() {
        PaymentBottomSheetFragment bottomSheetFragment = new PaymentBottomSheetFragment();
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    /**
     * Uses the form values captured at submit and the coordinates from that lookup.
     */
    private void showAppropriateResultScreen() {
        // Each route to the report passes the same Bundle, so the report shows the values of the
        // latest submit.
        Intent resultIntent = new Intent(RisingPowerInputActivity.this, RisingPowerReportActivity.class);
        resultIntent.putExtras(reportData);
        startActivity(resultIntent);
    }

    private void resetUi() {
        // Called from onPause, so leaving the screen, including for the report screen, hides the
        // result row until the next successful submit.
        findViewById(R.id.gemstone_result_layout).setVisibility(View.GONE);
    }

    @Override
    public void onWatchAdsClicked() {
        // Premium users skip the ad and reach the report directly; adsShown is not set here, so
        // each row tap for them still opens the payment sheet first.
        if (!PremiumStatusManager.getInstance(this).shouldShowRewardedAds()) {
            Log.d(TAG, "Premium user - skipping rewarded ad, showing result directly");
            showAppropriateResultScreen();
            return;
        }
        
        // A loaded ad is shown, and the report opens from its dismiss or failure callback; with no
        // ad loaded yet, or after the single ad has been used, the report opens at once.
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
                    // Since no new load is requested, later calls take the no-ad branch.
                    rewardedAd = null;
                    showAppropriateResultScreen();
                    // Set only after dismissal, so a failed show does not open the report
                    // shortcut.
                    adsShown = true;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    // The report still opens when the ad cannot be shown, but adsShown stays
                    // false.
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
            // The reward callback only logs; opening the report does not depend on it, only on the
            // ad being dismissed or failing to show.
            rewardedAd.show(RisingPowerInputActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    rewardItem.getAmount();
                    rewardItem.getType();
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

    @Override
    public void onPause() {
        resetUi();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
