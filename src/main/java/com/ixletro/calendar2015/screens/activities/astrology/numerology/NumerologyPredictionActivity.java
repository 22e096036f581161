/*
 * Fills in the base screen's four hooks: its heading, the daily prediction call, and how the
 * answer fills the title and description views.
 */
package com.ixletro.calendar2015.screens.activities.astrology.numerology;

import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionResponse;
import com.ixletro.calendar2015.services.CalendarApiInterface;

import retrofit2.Call;

/** Today's numerology prediction for the first person of a partner form. */
public class NumerologyPredictionActivity extends NumerologyResultActivity<NumeroPredictionResponse> {

    @Override
    protected String heading() {
        return "Today's numerology";
    }

    @Override
    protected Call<NumeroPredictionResponse> request(CalendarApiInterface api, String authHeader, NumeroPredictionRequest request) {
        // The "en" argument is sent with every call. The auth header and the request come from
        // NumerologyResultActivity.
        return api.getDailyPrediction(authHeader, "en", request);
    }

    @Override
    protected String title(NumeroPredictionResponse answer) {
        // Built by string concatenation, so a missing field shows as the text null, for example
        // "Lucky number 5, lucky colour null".
        return "Lucky number " + answer.getLuckyNumber() + ", lucky colour " + answer.getLuckyColor();
    }

    @Override
    protected String description(NumeroPredictionResponse answer) {
        return answer.getPrediction();
    }
}
