/*
 * Collects birth details and birthplace for a user and a partner, turns both places into
 * coordinates, and opens a partner report once access is granted. A submit click validates the
 * form, then geocodes the user's address and, only after that succeeds, the partner's address; the
 * result layout is shown after the second lookup. A report click checks the form again and either
 * opens the report or shows a payment sheet, whose watch-ads callback plays a rewarded ad loaded
 * in onCreate before opening the screen chosen by REPORT_TYPE. The coordinate fields, rewardedAd
 * and adsShown are the state these callbacks share.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyPredictionActivity;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyReportActivity;
import com.ixletro.calendar2015.screens.activities.payment.PaymentActionListener;
import com.ixletro.calendar2015.screens.activities.payment.PaymentBottomSheetFragment;
import com.ixletro.calendar2015.services.geocode.GeocodeHelper;

public class PartnerMatchingInputActivity extends BaseActivity implements PaymentActionListener {

    TextView tvName, tvDay, tvMonth, tvYear, tvAddress, tvPartnerName, tvPartnerDay, tvPartnerMonth, tvPartnerYear, tvPartnerAddress;
    /**
     * Selects the screen that showAppropriateResultScreen opens: 1, 2 or 3; any other value,
     * including the default 0, opens nothing.
     */
    private int REPORT_TYPE;
    private AdView mAdView;
    private AdLoader adLoader;

    private Button dobPicker;
    /**
     * Stay 0.0 until the geocode callbacks write them, and getDataToSend copies whatever they hold
     * at the time it is called.
     */
    private double latitude, longitude, partnerLatitude, partnerLongitude;

    /**
     * Null until the load in onCreate succeeds, and set back to null after the ad is dismissed or
     * fails to show; no reload follows in this activity.
     */
    private RewardedAd rewardedAd;
    private String selectedDate = "iouoi";
    /**
     * Becomes true only after a rewarded ad is dismissed; from then on report clicks open the
     * report without the payment sheet for the rest of this activity's life.
     */
    private boolean adsShown = false;
    String TAG = PartnerMatchingInputActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_partner_matching);

        tvName = findViewById(R.id.match_input_name);
        tvDay =  findViewById(R.id.match_input_day_of_birth);
        tvMonth = findViewById(R.id.match_input_month_of_birth);
        tvYear = findViewById(R.id.match_input_year_of_birth);
        tvAddress = findViewById(R.id.match_input_male_address);

        tvPartnerName = findViewById(R.id.match_female_input_name);
        tvPartnerDay =  findViewById(R.id.match_female_day_of_birth);
        tvPartnerMonth = findViewById(R.id.match_female_month_of_birth);
        tvPartnerYear = findViewById(R.id.match_female_year_of_birth);
        tvPartnerAddress = findViewById(R.id.match_input_female_address);


        View backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(view -> {
            finish();
        });



        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so a watch-ads click that arrives before onAdLoaded finds
        // rewardedAd null and opens the result directly.
        RewardedAd.load(this, getResources().getString(R.string.ad_unit_id_rewarded_ads_match_making),
                adRequest, new RewardedAdLoadCallback() {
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

        // Only warns; setup above has already run and nothing is blocked while offline.
        if (!NetworkUtils.isConnectedToInternet(this)){
            showRedToastMessage("You need internet connection to view this feed.");
        }
    }

    ///////////////////////////////////////// Private Functions ////////////////////////////////////

    private boolean validateInputData(){

        // Only the user's date fields are trimmed; the partner fields are read as typed.
        String day = tvDay.getText().toString().trim();
        String month = tvMonth.getText().toString().trim();
        String year = tvYear.getText().toString().trim();

        String partnerDay = tvPartnerDay.getText().toString();
        String partnerMonth = tvPartnerMonth.getText().toString();
        String partnerYear = tvPartnerYear.getText().toString();

        String maleAddress = tvAddress.getText().toString();
        String femaleAddress = tvPartnerAddress.getText().toString();

        // Any blank field stops validation with one toast; the partner name check appears twice,
        // which changes nothing.
        if (day.isEmpty() || month.isEmpty() || year.isEmpty() ||
                tvName.getText().toString().isEmpty() || tvPartnerName.getText().toString().isEmpty() ||
                tvPartnerDay.getText().toString().isEmpty() || tvPartnerMonth.getText().toString().isEmpty() ||
                tvPartnerYear.getText().toString().isEmpty() || tvPartnerName.getText().toString().isEmpty() ||
                maleAddress.isEmpty() || femaleAddress.isEmpty()){
            showRedToastMessage("Please enter all the input in the above form.");

            return false;
        }

        int intDay, intMonth, intYear;

        // A non-numeric value in any of the six date fields lands in the catch below, so the
        // caller gets false with a single toast.
        try {
            intDay = Integer.parseInt(day);
            intMonth = Integer.parseInt(month);
            intYear = Integer.parseInt(year);

            partnerDay = tvPartnerDay.getText().toString();
            partnerMonth = tvPartnerMonth.getText().toString();
            partnerYear = tvPartnerYear.getText().toString();

            int intPartnerDay, intPartnerMonth, intPartnerYear;

            intPartnerDay = Integer.parseInt(partnerDay);
            intPartnerMonth = Integer.parseInt(partnerMonth);
            intPartnerYear = Integer.parseInt(partnerYear);

            // The user's date is checked before the partner's, so only the first failing date
            // produces a toast.
            if (!isValidDate(intDay, intMonth, intYear)) {
                return false;
            }

            if (!isValidDate(intPartnerDay, intPartnerMonth, intPartnerYear)) {
                return false;
            }

            return true;

        }catch (NumberFormatException e){
            showRedToastMessage("Please enter valid numbers");
        }

        return false;
    }

    /**
     * Range checks run day, then month, then year and stop at the first failure. For example,
     * 31/13/1990 passes the day check, fails the month check, shows the month message and returns
     * false. The day bound is 31 for every month, so the month length is not checked.
     */
    private boolean isValidDate(int intDay, int intMonth, int intYear) {
        // Validate day of birth
        if (intDay < 1 || intDay > 31) {
            showRedToastMessage("Day of birth must be between 1 and 31");
            return false;
        }

        // Validate month of birth
        if (intMonth < 1 || intMonth > 12) {
            showRedToastMessage("Month of birth must be between 1 and 12");
            return false;
        }

        // Validate year of birth
        if (intYear < 0 || intYear > 2025) {
            showRedToastMessage("Year of birth must be a positive number and not beyond 2025");
            return false;
        }
        return true;
    }

    private void setupSubmitButton(){
        View submitButton = findViewById(R.id.submit_button_partner_match);
        submitButton.setOnClickListener(view -> {
            // The result layout is hidden and the progress indicator shown before the first
            // lookup, so an older result cannot stay visible while the new addresses resolve.
            if (validateInputData()){
                findViewById(R.id.partner_matching_result_layout).setVisibility(View.INVISIBLE);
                showProgressIndicator();
                getGeocodeForAddress();
            }
        });
    }

    /**
     * Starts the first of two chained lookups; the partner lookup is started only from this
     * lookup's success callback, so the two never run at the same time.
     */
    private void getGeocodeForAddress(){
        String address = tvAddress.getText().toString();

        // Returns before any network call; validateInputData has already rejected an empty
        // address, so this path is reached only if the method is called some other way.
        if (address.isEmpty()){
            showGoldToastMessage("Please enter the birth place name");
            return;
        }

        // Create an instance of GeocodeHelper and call getCoordinates
        GeocodeHelper geocodeHelper = new GeocodeHelper();
        geocodeHelper.getCoordinates(address, "YOUR_GEOCODING_API_KEY", new GeocodeHelper.GeocodeCallback() {
            @Override
            public void onSuccess(double latitude, double longitude) {
                PartnerMatchingInputActivity.this.latitude = latitude;
                PartnerMatchingInputActivity.this.longitude = longitude;
                // The result layout stays hidden until the partner address resolves as well, so
                // the report cannot be opened while the partner coordinates are still unset.
                findViewById(R.id.partner_matching_result_layout).setVisibility(View.INVISIBLE);
                // The indicator is hidden here even though the partner lookup starts on the next
                // line.
                hideProgressIndicator();
                getGeocodeForPartnerAddress();

            }

            @Override
            public void onFailure(String errorMessage) {
                // On failure the chain stops here: the partner address is not looked up and the
                // result layout stays hidden.
                showRedToastMessage("Something went wrong! Is the address correct? Please recheck and generate again.");
                hideProgressIndicator();
            }
        });
    }

    /**
     * Runs only after the user's coordinates are stored, so reaching the success callback means
     * all four coordinate fields are set.
     */
    private void getGeocodeForPartnerAddress(){
        String address = tvPartnerAddress.getText().toString();

        // Create an instance of GeocodeHelper and call getCoordinates
        GeocodeHelper geocodeHelper = new GeocodeHelper();
        geocodeHelper.getCoordinates(address, "YOUR_GEOCODING_API_KEY", new GeocodeHelper.GeocodeCallback() {
            @Override
            public void onSuccess(double latitude, double longitude) {
                PartnerMatchingInputActivity.this.partnerLatitude = latitude;
                PartnerMatchingInputActivity.this.partnerLongitude = longitude;
                showGoldToastMessage("Your report is available below.");
                // Revealing the result layout is the last step of a successful submit; coordinates
                // from an earlier successful submit stay in the fields until the next success
                // overwrites them.
                findViewById(R.id.partner_matching_result_layout).setVisibility(View.VISIBLE);
                hideProgressIndicator();
            }

            @Override
            public void onFailure(String errorMessage) {
                showRedToastMessage("Something went wrong! Is the address correct? Please recheck and generate again.");
                hideProgressIndicator();
            }
        });
    }

    private void setupReportClickButton(){
        View partnerMatchReportResult1 = findViewById(R.id.partnerMatchReportResult1);
        partnerMatchReportResult1.setOnClickListener(view -> {
            // Validation runs again because the fields may have changed since the submit click;
            // getDataToSend parses them without its own error handling.
            if (!validateInputData()){
                return;
            }
            REPORT_TYPE = 1;

            // Once adsShown is true the report opens straight away; until then every click goes
            // through the payment sheet.
            if (adsShown){
                Intent intent = new Intent(this, PartnerReportActivity.class);
                intent.putExtras(getDataToSend());
                startActivity(intent);
            }else {
                showPaymentBottomSheet();
            }
        });
    }

    /**
     * A new fragment is created on each call.
     */
    private void showPaymentBottomSheet(){
        PaymentBottomSheetFragment bottomSheetFragment = new PaymentBottomSheetFragment();
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    /**
     * Packs both people's details and coordinates for the report screens. The "_date" keys carry
     * the day of month; for example a day field of " 7 " is trimmed and stored as 7 under
     * "you_date". Parsing assumes validateInputData has just returned true, otherwise
     * Integer.parseInt throws.
     */
    private Bundle getDataToSend(){
        Bundle bundle = new Bundle();
        bundle.putString("name", tvName.getText().toString());
        bundle.putInt("you_month", Integer.parseInt(tvMonth.getText().toString().trim()));
        bundle.putInt("you_date", Integer.parseInt(tvDay.getText().toString().trim()));
        bundle.putInt("you_year", Integer.parseInt(tvYear.getText().toString().trim()));

        bundle.putString("match_name", tvPartnerName.getText().toString());
        bundle.putInt("match_month", Integer.parseInt(tvPartnerMonth.getText().toString()));
        bundle.putInt("match_date", Integer.parseInt(tvPartnerDay.getText().toString()));
        bundle.putInt("match_year", Integer.parseInt(tvPartnerYear.getText().toString()));

        // Coordinates are copied as they stand, so they are 0.0 if no lookup has succeeded yet.
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);

        bundle.putDouble("partner_latitude", partnerLatitude);
        bundle.putDouble("partner_longitude", partnerLongitude);

        return bundle;
    }


    ///////////////////////////////////////// Override Methods for Lifecycle ///////////////////////


    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // mAdView is null-checked in each lifecycle method because the field may never be
        // assigned; the ad is paused before the superclass call and resumed after it.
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


    /**
     * Clears only the user's name and date fields; the address and all partner fields keep their
     * text.
     */
    private void clearTextFields(){
        tvName.setText("");
        tvMonth.setText("");
        tvDay.setText("");
        tvYear.setText("");

    }

    /**
     * Each branch sends the same bundle from getDataToSend; only the target activity differs.
     */
    private void showAppropriateResultScreen(){
        if (REPORT_TYPE == 1){
            Intent intent = new Intent(this, PartnerReportActivity.class);
            intent.putExtras(getDataToSend());
            startActivity(intent);
        }
        else if (REPORT_TYPE == 2){
            Intent intent = new Intent(this, NumerologyPredictionActivity.class);
            intent.putExtras(getDataToSend());
            startActivity(intent);
        }
        else if (REPORT_TYPE == 3){
            Intent intent = new Intent(this, NumerologyReportActivity.class);
            intent.putExtras(getDataToSend());
            startActivity(intent);
        }
    }

    /**
     * If PremiumStatusManager reports that rewarded ads should not be shown, the result opens at
     * once and adsShown stays false, so the next report click shows the payment sheet again.
     */
    @Override
    public void onWatchAdsClicked() {
        // Check if user should see ads (free users only)
        if (!PremiumStatusManager.getInstance(this).shouldShowRewardedAds()) {
            Log.d(TAG, "Premium user - skipping rewarded ad, showing result directly");
            showAppropriateResultScreen();
            return;
        }

        // The callback must be attached before show() so that dismissal and show failure both lead
        // to the result screen.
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
                    // Clearing the reference prevents the same ad from being shown twice; a later
                    // watch-ads click then takes the not-ready branch.
                    rewardedAd = null;
                    showAppropriateResultScreen();
                    // Set after the result screen is started, so it affects only later report
                    // clicks.
                    adsShown = true;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    // A failed show still opens the result but leaves adsShown false, so the next
                    // report click shows the payment sheet again.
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

            // The reward amount and type are read but not used; the result screen is opened from
            // the dismissal callback and does not depend on the reward.
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                }
            });
        } else {
            // Ad not ready, show the result screen directly
            Log.d(TAG, "The rewarded ad wasn't ready yet.");

            // A missing ad does not block the user: the result opens directly and adsShown stays
            // false.
            showAppropriateResultScreen();
        }
    }

    @Override
    public void onBuyCoffeeClicked() {

    }
}
