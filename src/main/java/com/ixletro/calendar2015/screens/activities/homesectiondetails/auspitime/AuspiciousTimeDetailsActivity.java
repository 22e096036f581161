/*
 * Shows today's panchang timings for the coordinates passed in the intent. Each card opens an info
 * sheet, and an interstitial ad may appear when the user leaves. onCreate reads the "lat" and
 * "long" extras, routes both the back icon and the system back to showInterstitialAds, attaches
 * the card clicks, starts loading the interstitial, and calls the astrology API when the device
 * has a connection. The API call sends the current date, time and coordinates, and
 * populateDateInUI writes the reply into the text views. mInterstitialAd is the state shared by
 * the load callback, showInterstitialAds and the full-screen callbacks. Every exit path ends in
 * navigateToNextScreen, which finishes the activity.
 */
package com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.advpanchang.AdvPanchangReponse;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.astrology.bottomsheet.InfoBottomSheetFragment;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;
import com.ixletro.utils.ApplicationDateUtils;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuspiciousTimeDetailsActivity extends BaseActivity {


    /**
     * Uses the full class name as the log tag for the ad callbacks.
     */
    String TAG = AuspiciousTimeDetailsActivity.class.getName();
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show;
     * showInterstitialAds treats null as "no ad, leave now".
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Boxed values that stay null when the intent has no extras.
     */
    private Double latitude;
    private Double longitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auspicious_day_details);
        if (getIntent().getExtras() != null) {
            // Bundle.getDouble returns 0.0 for a missing key, so extras without "lat" or "long"
            // send 0.0 rather than null.
            latitude = getIntent().getExtras().getDouble("lat");
            longitude = getIntent().getExtras().getDouble("long");
        }
        TextView tvTitle = findViewById(R.id.horoscopeDetailsTitle);
        tvTitle.setText("Auspicious Time Dos and Don'ts");

        View backButton = findViewById(R.id.back_horosccope);
        // The back icon takes the same path as the system back, so both may show the ad before
        // finishing.
        backButton.setOnClickListener(v -> showInterstitialAds());
        // The callback is registered as enabled, so system back never finishes the activity
        // directly; it always goes through showInterstitialAds.
        handleBackPressedOfActivity();
        setupCardsClick();
        initializeInterstitialAd();
        // The listeners and the ad load are set up before this check, so without a connection the
        // cards still open and back still works; only the API call is skipped.
        if (!NetworkUtils.isConnectedToInternet(this)) {
            showRedToastMessage("You need internet connection to view this page.");
            return;
        }
        callAstroAPI();
    }

    private void handleBackPressedOfActivity() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button in the foreground here
                showInterstitialAds();
            }
        });
    }

    /**
     * Loads asynchronously. If the user leaves before it completes, mInterstitialAd is still null
     * and the activity finishes without an ad.
     */
    private void initializeInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getResources().getString(R.string.ad_unit_Id_interstitial_auspicious_time),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.d(TAG, "Ad Loaded.");
                        mInterstitialAd = interstitialAd;
                        // The content callback can only be attached once an ad object exists,
                        // which is why it is set from onAdLoaded.
                        tieHandlerOnceAdsIsLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "Ad Failed to Load.");
                        mInterstitialAd = null;
                    }
                });
    }

    private void tieHandlerOnceAdsIsLoaded() {
        mInterstitialAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d(TAG, "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the ad reference to null so you don't show the ad a second time.
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        mInterstitialAd = null;
                        // The activity stays open under the ad and finishes only after the ad is
                        // dismissed.
                        navigateToNextScreen();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when ad fails to show.
                        Log.e(TAG, "Ad failed to show fullscreen content.");
                        mInterstitialAd = null;
                        // A failure to show also finishes the activity, so the user is never left
                        // on the screen after pressing back.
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

    /**
     * There are three outcomes: users who should not see interstitials leave at once, users with a
     * loaded ad see it and leave when it closes, and everyone else leaves at once.
     */
    private void showInterstitialAds() {
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            navigateToNextScreen();
        } else {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {
                navigateToNextScreen();
            }
        }
    }

    private void callAstroAPI() {
        String userName = "YOUR_USER_ID"; // Replace with your actual username
        String apiKey = "YOUR_API_KEY"; // Replace with your actual API key
        // The user name and key are joined with a colon. Base64 with NO_WRAP then keeps line
        // breaks out of the header value, and getBytes uses the platform default charset.
        String credentials = userName + ":" + apiKey;

        // Base64 encode the credentials
        String encodedCredentials = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

        // Get the current date and time
        Calendar calendar = Calendar.getInstance();
        // The date and time fields come from Calendar.getInstance, which uses the device's default
        // time zone.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1; // Calendar months are zero-based
        int year = calendar.get(Calendar.YEAR);
        // HOUR_OF_DAY runs from 0 to 23, so 3:05 PM gives hours 15 and minutes 5.
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        // The indicator is shown just before the request is built, and each callback branch hides
        // it again.
        showProgressIndicator();
        NumeroPredictionRequest requestBody = new NumeroPredictionRequest(day, month, year, hours, minutes, latitude, longitude, 5.5);
        Call<AdvPanchangReponse> apiCall = ManipuriAppApiClient.getAstroApiClient()
                .create(CalendarApiInterface.class).getAdvancedPanchang(encodedCredentials, "en", requestBody);
        apiCall.enqueue(new Callback<AdvPanchangReponse>() {
            @Override
            public void onResponse(Call<AdvPanchangReponse> call, Response<AdvPanchangReponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AdvPanchangReponse response_body = response.body();
                    Gson gson = new Gson();
                    // The body is converted back to JSON only to write it to the debug log.
                    String jsonResponse = gson.toJson(response_body);
                    Log.d("RetrofitResponse", "JSON Response: " + jsonResponse);
                    // Views are filled before the indicator is hidden, so the content appears as
                    // the spinner goes away.
                    populateDateInUI(response_body);
                    hideProgressIndicator();
                } else {
                    // Handle unsuccessful response
                    Log.e("API Response", "Error: " + response.message());
                    hideProgressIndicator();
                }
            }

            @Override
            public void onFailure(Call<AdvPanchangReponse> call, Throwable t) {
                // getMessage() may return null; it is then logged as the text "null".
                Log.e("API Error", String.valueOf(t.getMessage()));
                hideProgressIndicator();
            }
        });
    }

    /**
     * Looks up every panchang view and fills it from the reply. Everything runs inside one try, so
     * an exception at any step, such as a missing nested section, stops the remaining assignments
     * and is printed, leaving the later views unchanged.
     */
    private void populateDateInUI(AdvPanchangReponse response_body) {
        try {
            TextView tvDayName = findViewById(R.id.tvPanchangDayName);
            TextView tvSunrise = findViewById(R.id.tvPanchangSunrise);
            TextView tvSunset = findViewById(R.id.tvPanchangSunset);
            TextView tvMoonrise = findViewById(R.id.tvPanchangMoonrise);
            TextView tvMoonset = findViewById(R.id.tvPanchangMoonset);

            TextView tvAbhijitTime = findViewById(R.id.tvPanchangAbhijitTime);
            TextView tvRahukaalTime = findViewById(R.id.tvPanchangRahukaalTime);
            TextView tvGulikaalTime = findViewById(R.id.tvPanchangGulikaalTime);
            TextView tvYamghatTime = findViewById(R.id.tvPanchangYamghatTime);

            TextView tvTithiName = findViewById(R.id.tvPanchangTithiName);
            TextView tvTithiDetails = findViewById(R.id.tvPanchangTithiDetails);
            TextView tvTithiEndTime = findViewById(R.id.tvPanchangTithiEndTime);

            TextView tvYogName = findViewById(R.id.tvPanchangYogName);
            TextView tvYogDetails = findViewById(R.id.tvPanchangYogDetails);
            TextView tvYogEndTime = findViewById(R.id.tvPanchangYogEndTime);

            TextView tvNakshatraName = findViewById(R.id.tvPanchangNakshatraName);
            TextView tvNakshatraDetails = findViewById(R.id.tvPanchangNakshatraSummary);
            TextView tvNakshatraEndTime = findViewById(R.id.tvPanchangNakshatraEndTime);

            TextView tvKaranName = findViewById(R.id.tvPanchangKaranName);
            TextView tvKaranDetails = findViewById(R.id.tvPanchangKaranDetails);
            TextView tvKaranEndTime = findViewById(R.id.tvPanchangKaranEndTime);

            // This prefix goes before every time range and end time below.
            String watchEmoji = getResources().getString(R.string.watch_emoji);

            tvDayName.setText(response_body.getDay());
            // Each sun or moon line reads as the icon, a space, the converted time, a newline,
            // then a label; if convertToAmPm returns "6:02 AM", the text is the icon followed by "
            // 6:02 AM", then "sunrise" on the next line.
            tvSunrise.setText(getResources().getString(R.string.sunrise_icon) + " " + ApplicationDateUtils.convertToAmPm(response_body.getSunrise()) + "\n" + "sunrise");
            tvSunset.setText(getResources().getString(R.string.sunset_icon) + " " + ApplicationDateUtils.convertToAmPm(response_body.getSunset()) + "\n" + "sunset");
            tvMoonrise.setText(getResources().getString(R.string.moonrise_icon) + " " + ApplicationDateUtils.convertToAmPm(response_body.getMoonrise()) + "\n" + "moonrise");
            tvMoonset.setText(getResources().getString(R.string.moonset_icon) + " " + ApplicationDateUtils.convertToAmPm(response_body.getMoonset()) + "\n" + "moonset");

            // Muhurta and kaal ranges are shown as start " to " end, with both ends converted
            // separately.
            tvAbhijitTime.setText(watchEmoji + ApplicationDateUtils.convertToAmPm(response_body.getAbhijitMuhurta().getStart()) + " to " + ApplicationDateUtils.convertToAmPm(response_body.getAbhijitMuhurta().getEnd()));
            tvRahukaalTime.setText(watchEmoji + ApplicationDateUtils.convertToAmPm(response_body.getRahukaal().getStart()) + " to " + ApplicationDateUtils.convertToAmPm(response_body.getRahukaal().getEnd()));
            tvGulikaalTime.setText(watchEmoji + ApplicationDateUtils.convertToAmPm(response_body.getGuliKaal().getStart()) + " to " + ApplicationDateUtils.convertToAmPm(response_body.getGuliKaal().getEnd()));
            tvYamghatTime.setText(watchEmoji + ApplicationDateUtils.convertToAmPm(response_body.getYamghantKaal().getStart()) + "  to " + ApplicationDateUtils.convertToAmPm(response_body.getYamghantKaal().getEnd()));

            tvTithiName.setText(response_body.getTithi().getDetails().getTithiName());
            tvTithiDetails.setText(response_body.getTithi().getDetails().getSummary());
            // The end time is built as hour:minute:second with no zero padding, so hour 14, minute
            // 5 and second 9 give "14:5:9" before conversion.
            tvTithiEndTime.setText("Ends at " + watchEmoji + ApplicationDateUtils.convertToAmPm(response_body.getTithi().getEndTime().getHour() + ":" + response_body.getTithi().getEndTime().getMinute() + ":" + response_body.getTithi().getEndTime().getSecond()));

            tvYogName.setText(response_body.getYog().getDetails().getYogName());
            // The special note and the meaning are stacked on two lines.
            tvYogDetails.setText(response_body.getYog().getDetails().getSpecial() + "\n" + response_body.getYog().getDetails().getMeaning());
            tvYogEndTime.setText("Ends at " + watchEmoji + ApplicationDateUtils.convertToAmPm(response_body.getYog().getEndTime().getHour() + ":" + response_body.getYog().getEndTime().getMinute() + ":" + response_body.getYog().getEndTime().getSecond()));

            tvNakshatraName.setText(response_body.getNakshatra().getDetails().getNakName());
            tvNakshatraDetails.setText(response_body.getNakshatra().getDetails().getSpecial() + "\n" + response_body.getNakshatra().getDetails().getSummary());
            tvNakshatraEndTime.setText("Ends at " + watchEmoji + ApplicationDateUtils.convertToAmPm(response_body.getNakshatra().getEndTime().getHour() + ":" + response_body.getNakshatra().getEndTime().getMinute() + ":" + response_body.getNakshatra().getEndTime().getSecond()));

            tvKaranName.setText(response_body.getKaran().getDetails().getKaranName());
            tvKaranDetails.setText(response_body.getKaran().getDetails().getSpecial());
            tvKaranEndTime.setText("Ends at " + watchEmoji + ApplicationDateUtils.convertToAmPm(response_body.getKaran().getEndTime().getHour() + ":" + response_body.getKaran().getEndTime().getMinute() + ":" + response_body.getKaran().getEndTime().getSecond()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each card opens the same kind of sheet, with its own heading and a string resource id for
     * the body text.
     */
    private void setupCardsClick() {
        findViewById(R.id.cardPanchangGoodTime).setOnClickListener(v -> showBottomSheetInfoScreen("Abhijit Muhurta Good Time", R.string.panchang_good_time));
        findViewById(R.id.cardPanchangRahukaaal).setOnClickListener(v -> showBottomSheetInfoScreen("RahuKaal ", R.string.panchang_rahukaal));
        findViewById(R.id.cardPanchangGulikaaal).setOnClickListener(v -> showBottomSheetInfoScreen("Gulikaal time", R.string.panchang_gulikaal));
        findViewById(R.id.cardPanchangYamghantKaal).setOnClickListener(v -> showBottomSheetInfoScreen("Yamghant Kaal", R.string.panchang_yamghant_kaal));
        findViewById(R.id.cardPanchangTithi).setOnClickListener(v -> showBottomSheetInfoScreen("Tithi guides actions and good moments", R.string.panchang_tithi));
        findViewById(R.id.cardPanchangYog).setOnClickListener(v -> showBottomSheetInfoScreen("Yog guides the energy", R.string.panchang_yog));
        findViewById(R.id.cardPanchangNakshatra).setOnClickListener(v -> showBottomSheetInfoScreen("Nakshatra sets the mood of your day", R.string.panchang_nakshatra));
        findViewById(R.id.cardPanchangKaran).setOnClickListener(v -> showBottomSheetInfoScreen("Karan - what to do what to avoid", R.string.panchang_karan));

    }

    /**
     * The second parameter carries the string resource id of whichever card was tapped, not only
     * the nakshatra text.
     */
    private void showBottomSheetInfoScreen(String s, int panchang_nakshatra) {
        InfoBottomSheetFragment bottomSheetDialog = new InfoBottomSheetFragment();

        // Pass data to the BottomSheetDialogFragment
        Bundle args = new Bundle();
        args.putString("heading", s);
        // The id, not the resolved text, is put under "description", so the fragment must read it
        // with getInt.
        args.putInt("description", panchang_nakshatra);
        bottomSheetDialog.setArguments(args);

        // Show the BottomSheetDialogFragment
        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
    }


    /**
     * Every exit path ends here, and it simply finishes the activity.
     */
    private void navigateToNextScreen() {
        finish();
    }

}
