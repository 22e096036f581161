/*
 * Collects a place name, turns it into latitude and longitude through GeocodeHelper, and passes
 * those coordinates to AuspiciousTimeDetailsActivity. The submit button drives the flow:
 * validateInputData runs first, then getGeocodeForAddress, whose success callback stores the
 * coordinates in fields before calling gotoNextScreen. The progress indicator is shown before the
 * lookup and hidden in both callbacks. A missing connection at start only produces a warning
 * toast, and the form stays usable.
 */
package com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.geocode.GeocodeHelper;

public class AuspiciousTimeInputActivity extends BaseActivity {

    String TAG = AuspiciousTimeInputActivity.class.getName();

    private TextView tvAddress;
    /**
     * Boxed and null until the geocode success callback fills them; gotoNextScreen unboxes them
     * into the bundle, so it must run only after that assignment.
     */
    private Double latitude, longitude;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auspicious_time_input);

        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        tvAddress = findViewById(R.id.auspicious_input_address);
        setupSubmitButton();

        // Only warns; nothing is disabled, so a lookup can still be attempted offline and would
        // then end in onFailure.
        if (!NetworkUtils.isConnectedToInternet(this)) {
            showRedToastMessage("You need internet connection to view this page.");
        }
    }

    /**
     * The text is trimmed before the check, so whitespace-only input such as "   " also counts as
     * empty.
     */
    private boolean validateInputData() {
        if (tvAddress.getText().toString().trim().isEmpty()) {

            showRedToastMessage("Please enter all the input in the above form.");
            return false;
        }
        return true;
    }

    private void setupSubmitButton() {
        findViewById(R.id.auspicious_time_submit_button).setOnClickListener(v -> {
            // On invalid input two red toasts appear in turn: first the one from
            // validateInputData, then this one.
            if (validateInputData()) {
                showProgressIndicator();
                getGeocodeForAddress();
            } else {
                showRedToastMessage("Please recheck all form input data properly");
            }
        });
    }

    private void getGeocodeForAddress() {
        String inputAddress = tvAddress.getText().toString();

        if (inputAddress.isEmpty()) {
            showGoldToastMessage("Please enter the birth place name");
            return;
        }

        GeocodeHelper geocodeHelper = new GeocodeHelper();

        // We will be getting latitude and longitude from input address here
        geocodeHelper.getCoordinates(inputAddress, "YOUR_GOOGLE_API_KEY", new GeocodeHelper.GeocodeCallback() {
            @Override
            public void onSuccess(double lat, double lng) {
                // The coordinates are stored before navigating because gotoNextScreen reads them
                // from these fields rather than from parameters.
                latitude = lat;
                longitude = lng;
                showGoldToastMessage("Your location data is fetched successfully");

                // gotoNextScreen calls finish, but finish does not stop this method, so the
                // indicator is still hidden afterwards.
                gotoNextScreen();
                hideProgressIndicator();
            }

            @Override
            public void onFailure(String error) {
                showRedToastMessage("Is the internet Off? Or are you not from planet earth, could not find your birth place.");
                hideProgressIndicator();
            }
        });
    }

    private void gotoNextScreen() {
        Intent intent = new Intent(AuspiciousTimeInputActivity.this, AuspiciousTimeDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The receiving screen gets the coordinates under the keys "lat" and "long"; finish then
        // removes this form from the back stack, so pressing back there does not return here.
        bundle.putDouble("lat", latitude);
        bundle.putDouble("long", longitude);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
