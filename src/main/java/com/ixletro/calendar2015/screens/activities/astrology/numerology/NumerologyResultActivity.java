/*
 * Template for the numerology answer screens. onCreate sets the subclass's heading and builds one
 * NumeroPredictionRequest from the intent extras. When the device is online, it sends the
 * subclass's call with a Basic auth header. The answer comes back through a Retrofit callback that
 * hides the progress dialog, then either fills the title and description through the subclass's
 * hooks or shows a red snackbar. Each subclass only names its heading, its call and how to read
 * its answer type T.
 */
package com.ixletro.calendar2015.screens.activities.astrology.numerology;

import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A numerology answer for the first person of a partner form, from one astrology API call. Reads the partner
 * form's extras (name, you_date, you_month, you_year, latitude, longitude); each screen names its call and how
 * its answer fills the title and the description.
 */
abstract class NumerologyResultActivity<T> extends BaseActivity {

    protected abstract String heading();

    protected abstract Call<T> request(CalendarApiInterface api, String authHeader, NumeroPredictionRequest request);

    protected abstract String title(T answer);

    protected abstract String description(T answer);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numerology_report);
        ((TextView) findViewById(R.id.numerology_report_heading)).setText(heading());
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        // Each extra falls back to the default shown when it is absent. The other numeric
        // arguments are the same for every request.
        NumeroPredictionRequest request = new NumeroPredictionRequest(getIntent().getIntExtra("you_date", 1),
                getIntent().getIntExtra("you_month", 1), getIntent().getIntExtra("you_year", 2000), 8, 50,
                getIntent().getDoubleExtra("latitude", 24.821518), getIntent().getDoubleExtra("longitude", 93.883319), 5.5);
        // When offline, the screen keeps its heading but sends nothing and shows no progress
        // dialog. The user must leave and reopen the screen to try again.
        if (!NetworkUtils.isConnectedToInternet(this)) {
            showRedToastMessage("You need internet connection to view this.");
            return;
        }
        // NO_WRAP keeps the Base64 text on one line, because an HTTP header value cannot hold a
        // line break.
        String authHeader = "Basic " + Base64.encodeToString("YOUR_USER_ID:YOUR_API_KEY".getBytes(), Base64.NO_WRAP);
        showProgressIndicator();
        request(ManipuriAppApiClient.getAstroApiClient().create(CalendarApiInterface.class), authHeader, request)
                .enqueue(new Callback<T>() {
                    @Override
                    public void onResponse(Call<T> call, Response<T> response) {
                        hideProgressIndicator();
                        T body = response.body();
                        // An error status and a successful but empty body both lead to the same
                        // message.
                        if (response.isSuccessful() && body != null) {
                            ((TextView) findViewById(R.id.numerology_report_title)).setText(title(body));
                            ((TextView) findViewById(R.id.numerology_report_description)).setText(description(body));
                        } else {
                            showRedToastMessage("Please recheck the date and retry again");
                        }
                    }

                    @Override
                    public void onFailure(Call<T> call, Throwable t) {
                        hideProgressIndicator();
                        showRedToastMessage("Please recheck the date and retry again");
                    }
                });
    }
}
