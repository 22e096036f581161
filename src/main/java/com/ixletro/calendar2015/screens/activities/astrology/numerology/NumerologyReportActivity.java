/*
 * Fills NumerologyResultActivity's hooks with the report call and with the report's title and
 * description, shown as received.
 */
package com.ixletro.calendar2015.screens.activities.astrology.numerology;

import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.models.numerology.NumeroReportResponse;
import com.ixletro.calendar2015.services.CalendarApiInterface;

import retrofit2.Call;

/** The numerology report for the first person of a partner form. */
public class NumerologyReportActivity extends NumerologyResultActivity<NumeroReportResponse> {

    @Override
    protected String heading() {
        return "Numerology report";
    }

    @Override
    protected Call<NumeroReportResponse> request(CalendarApiInterface api, String authHeader, NumeroPredictionRequest request) {
        // Takes the same arguments as the prediction screen's call: the fixed "en", the Basic auth
        // header and the request built from the extras.
        return api.getNumerologyReport(authHeader, "en", request);
    }

    @Override
    protected String title(NumeroReportResponse answer) {
        // Returned as is; a null title leaves the view empty.
        return answer.getTitle();
    }

    @Override
    protected String description(NumeroReportResponse answer) {
        return answer.getDescription();
    }
}
