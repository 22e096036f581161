package com.ixletro.calendar2015.screens.activities.astrology.numerology;

import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionResponse;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Today's numerology prediction for the first person of a partner form. Reads the partner form's extras (name, you_date, you_month, you_year, latitude, longitude).
 */
public class NumerologyPredictionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numerology_report);
        ((TextView) findViewById(R.id.numerology_report_heading)).setText("Today's numerology");
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        NumeroPredictionRequest request = new NumeroPredictionRequest(getIntent().getIntExtra("you_date", 1),
                getIntent().getIntExtra("you_month", 1), getIntent().getIntExtra("you_year", 2000), 8, 50,
                getIntent().getDoubleExtra("latitude", 24.821518), getIntent().getDoubleExtra("longitude", 93.883319), 5.5);
        if (!NetworkUtils.isConnectedToInternet(this)) {
            showRedToastMessage("You need internet connection to view this.");
            return;
        }
        String authHeader = "Basic " + Base64.encodeToString("YOUR_USER_ID:YOUR_API_KEY".getBytes(), Base64.NO_WRAP);
        showProgressIndicator();
        ManipuriAppApiClient.getAstroApiClient().create(CalendarApiInterface.class)
                .getDailyPrediction(authHeader, "en", request).enqueue(new Callback<NumeroPredictionResponse>() {
                    @Override
                    public void onResponse(Call<NumeroPredictionResponse> call, Response<NumeroPredictionResponse> response) {
                        hideProgressIndicator();
                        NumeroPredictionResponse body = response.body();
                        if (response.isSuccessful() && body != null) {
                            ((TextView) findViewById(R.id.numerology_report_title)).setText("Lucky number " + body.getLuckyNumber() + ", lucky colour " + body.getLuckyColor());
                            ((TextView) findViewById(R.id.numerology_report_description)).setText(body.getPrediction());
                        } else {
                            showRedToastMessage("Please recheck the date and retry again");
                        }
                    }

                    @Override
                    public void onFailure(Call<NumeroPredictionResponse> call, Throwable t) {
                        hideProgressIndicator();
                        showRedToastMessage("Please recheck the date and retry again");
                    }
                });
    }
}
