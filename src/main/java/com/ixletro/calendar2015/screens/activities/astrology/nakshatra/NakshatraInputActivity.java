/*
 * Collects a birth date, time and place, turns the place into coordinates, and then puts a
 * Nakshatra report behind a payment sheet or rewarded ad before starting NakshatraReportActivity.
 * A submit validates the fields, copies them into submittedInput and geocodes the address. Only a
 * successful geocode stores latitude and longitude and reveals the result section. Tapping the
 * result opens the payment sheet until adsShown is true; after that it opens the report directly.
 * The watch-ads path opens the report itself: at once for premium users, otherwise once the loaded
 * rewarded ad is dismissed or fails to show. Pausing hides the result section again.
 */
package com.ixletro.calendar2015.screens.activities.astrology.nakshatra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class NakshatraInputActivity extends BaseActivity implements PaymentActionListener {

    private TextView tvDay, tvMonth, tvYear, tvHour, tvMinutes, tvAddress;
    /**
     * Boxed and null until the first geocode success; getDataToSend unboxes them into the extras,
     * so the report must not be opened before onSuccess has run.
     */
    private Double latitude, longitude;
    /**
     * Gate for the report button: false sends taps to the payment sheet, true opens the report. It
     * is cleared on every submit, so each new set of birth data needs the ad or premium step
     * again.
     */
    private boolean adsShown = false;

    /** Day, month, year, hour and minutes as they were when the last valid submit was made. */
    private String[] submittedInput;

    /**
     * Set by the load callback in onCreate and cleared after one showing. Nothing here loads
     * another ad, so later watch-ads calls in the same activity take the not-ready branch.
     */
    private RewardedAd rewardedAd;

    String TAG = NakshatraInputActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_gem_stone);


        TextView title = findViewById(R.id.gemstoneInputScreenTitle);
        title.setText("What Star says about you");

        TextView whatIsHeader = findViewById(R.id.gemstone_what_is_header);
        whatIsHeader.setText("What is a general Nakshatra report?");

        TextView whatIsDescription = findViewById(R.id.gemstone_what_is_description);
        whatIsDescription.setText("A General Nakshatra Report provides an overview of the characteristics, traits, and influences associated with a particular Nakshatra (birth star). It explains the personality, strengths, challenges, and tendencies of individuals born under that Nakshatra.");

        ImageView whatIsIcon = findViewById(R.id.gemstone_what_is_icon);
        whatIsIcon.setImageDrawable(getResources().getDrawable(R.drawable.constellation));

        findViewById(R.id.back_button).setOnClickListener(view -> finish());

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

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so rewardedAd stays null until onAdLoaded runs; a watch-ads
        // tap before then opens the report without an ad.
        RewardedAd.load(this, getResources().getString(R.string.ad_unit_id_rewarded_ads_what_star_says), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {


                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });

        setupSubmitButton();
        setupReportClickButton();

        // The listeners are already wired when this runs, so being offline only shows a warning
        // and the form stays usable.
        if (!NetworkUtils.isConnectedToInternet(this)) {
            showRedToastMessage("You need internet connection to view this page.");
            return;
        }

    }

    /**
     * Builds the extras for the report screen. The keys must match those read by
     * NakshatraReportActivity ("date" holds the day). Integer.parseInt throws on empty or
     * non-numeric text, so this relies on validateInputData having passed for the submitted field
     * contents.
     */
    private Bundle getDataToSend() {
        Bundle bundle = new Bundle();
        // Indices follow the order submittedInput is built in: 0 day, 1 month, 2 year, 3 hour, 4
        // minutes.
        bundle.putInt("month", Integer.parseInt(submittedInput[1]));
        bundle.putInt("date", Integer.parseInt(submittedInput[0]));
        bundle.putInt("year", Integer.parseInt(submittedInput[2]));

        bundle.putInt("hour", Integer.parseInt(submittedInput[3]));
        bundle.putInt("minutes", Integer.parseInt(submittedInput[4]));
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);
        return bundle;
    }

    private boolean validateInputData() {

        String day = tvDay.getText().toString().trim();
        String month = tvMonth.getText().toString().trim();
        String year = tvYear.getText().toString().trim();
        // Unlike the date fields, hour and minutes are not trimmed here or in the snapshot. Below
        // they are checked only for being empty.
        String hour = tvHour.getText().toString();
        String minutes = tvMinutes.getText().toString();

        if (day.isEmpty() || month.isEmpty() || year.isEmpty() || hour.isEmpty() || minutes.isEmpty()) {
            showRedToastMessage("Please enter all the input in the above form.");
            return false;
        }

        // Example: day "0" or "32" fails here. Day "15", month "8", year "1990" passes all three
        // range checks.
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

        return true;
    }

    private void setupSubmitButton() {
        findViewById(R.id.gemstone_submit_button)
                .setOnClickListener(v -> {
                    if (!validateInputData()) {
                        // On failure two red toasts appear: the specific one from
                        // validateInputData, then this general one.
                        showRedToastMessage("Please recheck all form input data properly");
                        return;
                    }

                    // Snapshot of the fields at submit time. The report uses these values even if
                    // the fields are edited after the result section appears.
                    submittedInput = new String[]{
                            tvDay.getText().toString().trim(),
                            tvMonth.getText().toString().trim(),
                            tvYear.getText().toString().trim(),
                            tvHour.getText().toString(),
                            tvMinutes.getText().toString()};

                    adsShown = false;
                    // INVISIBLE keeps the section's space in the layout while the geocode runs;
                    // resetUi uses GONE instead.
                    findViewById(R.id.gemstone_result_layout).setVisibility(View.INVISIBLE);
                    showProgressIndicator();
                    getGeocodeForAddress();
                });
    }

    private void getGeocodeForAddress() {
        String address = tvAddress.getText().toString();
        // With an empty place the flow stops here, and the result section stays hidden from the
        // submit step.
        if (address.isEmpty()) {
            showGoldToastMessage("Please enter the birth place name");
            return;
        }
        GeocodeHelper geocodeHelper = new GeocodeHelper();
        // The callback reports either coordinates or an error string. Only onSuccess shows the
        // result section, so the report can only be reached after a place was resolved.
        geocodeHelper.getCoordinates(address, "YOUR_GEOCODING_API_KEY", new GeocodeHelper.GeocodeCallback() {
            @Override
            public void onSuccess(double lat, double lon) {
                // The coordinates go into the extras for the report screen.
                latitude = lat;
                longitude = lon;

                showGoldToastMessage("Your report is generated as below");
                findViewById(R.id.gemstone_result_layout).setVisibility(View.VISIBLE);
                hideProgressIndicator();

            }

            @Override
            public void onFailure(String error) {
                showRedToastMessage("Is the internet Off? Or are you not from planet earth, could not find your birth place.");
                hideProgressIndicator();
            }
        });
    }

    /**
     * Before the ad or premium step, a tap opens the payment sheet. After it, a tap opens the
     * report with the field values of the last submit.
     */
    private void setupReportClickButton() {
        findViewById(R.id.gemstoneReportResult1).setOnClickListener(v -> {
            // Once the ad or premium step has set adsShown, further taps reopen the report without
            // the payment sheet, until the next submit clears the flag.
            if (adsShown) {
                Intent intent = new Intent(this, NakshatraReportActivity.class);
                intent.putExtras(getDataToSend());
                startActivity(intent);
                return;
            }


            showPaymentBottomSheet();

        });
    }

    private void showPaymentBottomSheet() {
        PaymentBottomSheetFragment bottomSheetDialog =
                new PaymentBottomSheetFragment();
        // A fragment that has not been added has a null tag, so the sheet is shown with no tag.
        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
    }




    /**
     * Shared by every watch-ads outcome. It builds the same extras as the report button, from the
     * last submitted values and geocoded coordinates.
     */
    private void showAppropriateResultScreen() {
        Intent intent = new Intent(this, NakshatraReportActivity.class);
        intent.putExtras(getDataToSend());
        startActivity(intent);
    }

    /**
     * GONE removes the section from the layout. Only a new successful geocode makes it visible
     * again.
     */
    private void resetUi() {
        findViewById(R.id.gemstone_result_layout).setVisibility(View.GONE);
    }

    @Override
    public void onWatchAdsClicked() {

        // Check if user should see rewarded ads
        if (!PremiumStatusManager.getInstance(this).shouldShowRewardedAds()) {
            Log.d(TAG, "Premium user - skipping rewarded ad, showing result directly");
            showAppropriateResultScreen();
            adsShown = true;
            return;
        }

        // The ad callbacks must be attached before show() so that dismissal and failure are
        // handled.
        if (rewardedAd != null) {

            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            // A RewardedAd can be shown once, so the reference is dropped. The
                            // report opens on dismissal whether or not a reward was earned.
                            rewardedAd = null;
                            showAppropriateResultScreen();
                            adsShown = true;


                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");

                            // This path opens the report but leaves adsShown false, so the next
                            // tap on the result shows the payment sheet again.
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

            // The reward listener only logs; opening the report is driven by the content callbacks
            // above.
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                }
            });

        } else {
            // With no loaded ad the report opens at once and adsShown stays false.
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            showAppropriateResultScreen();
        }
    }

    @Override
    public void onBuyCoffeeClicked() {
    }



    @Override
    public void onPause() {
        // Runs each time the activity leaves the foreground, including when the report screen
        // starts. Coming back shows the result section hidden until the next successful submit.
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
