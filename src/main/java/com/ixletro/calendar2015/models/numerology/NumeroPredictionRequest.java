/*
 * The constructor sets all eight fields and no setter exists, so a request is fixed once built. A
 * JSON serializer that reads fields by name turns these names directly into the body keys, so
 * renaming a field changes what the server receives.
 */
package com.ixletro.calendar2015.models.numerology;

/**
 * Birth data sent as the JSON body of the astrology calls; the field names are the wire keys.
 */
public class NumeroPredictionRequest {
    private int day;
    private int month;
    private int year;
    private int hour;
    private int min;
    private double lat;
    private double lon;
    /**
     * A double, so a fractional offset such as 5.5 can be sent.
     */
    private double tzone;

    public NumeroPredictionRequest(int day, int month, int year, int hour, int min, double lat, double lon, double tzone) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.hour = hour;
        this.min = min;
        this.lat = lat;
        this.lon = lon;
        this.tzone = tzone;
    }
}
