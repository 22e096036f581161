/*
 * Read-only holder for a numerology prediction's text, lucky color, lucky number and date, all as
 * strings; with no setters, its private fields are filled reflectively, for example by JSON
 * parsing.
 */
package com.ixletro.calendar2015.models.numerology;

public class NumeroPredictionResponse {
    private String prediction;

    private String lucky_color;
    private String lucky_number;
    private String prediction_date;

    public String getPrediction() {
        return prediction;
    }

    public String getLuckyColor() {
        return lucky_color;
    }

    public String getLuckyNumber() {
        return lucky_number;
    }

    public String getPredictionDate() {
        return prediction_date;
    }
}
