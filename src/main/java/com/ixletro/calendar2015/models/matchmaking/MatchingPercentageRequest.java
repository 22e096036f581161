/*
 * Carries two parallel sets of birth data, one under the m_ prefix and one under f_, each with
 * day, month, year, hour, minute, latitude, longitude and tzone. The constructor fills all sixteen
 * fields at once, and the getters and setters read or replace single values without checks. The
 * class has no Gson annotations, so a field-based serializer would use the underscore field names
 * as keys.
 */
package com.ixletro.calendar2015.models.matchmaking;

public class MatchingPercentageRequest {

    private int m_day;
    private int m_month;
    private int m_year;
    private int m_hour;
    private int m_min;
    /**
     * Coordinates and tzone are doubles, so fractional values such as 5.5 or 28.61 are kept as
     * passed, with no range limit applied.
     */
    private double m_lat;
    private double m_lon;
    private double m_tzone;

    private int f_day;
    private int f_month;
    private int f_year;
    private int f_hour;
    private int f_min;
    private double f_lat;
    private double f_lon;
    private double f_tzone;

    /**
     * Takes sixteen positional parameters: all eight m_ values first, then the f_ values in the
     * same order. Both groups share the shape of five ints followed by three doubles. Passing one
     * person's values in the other's slots, or swapping hour and minute, compiles without error.
     */
    public MatchingPercentageRequest(int m_day, int m_month, int m_year, int m_hour, int m_min, double m_lat, double m_lon, double m_tzone, int f_day, int f_month, int f_year, int f_hour, int f_min, double f_lat, double f_lon, double f_tzone) {
        this.m_day = m_day;
        this.m_month = m_month;
        this.m_year = m_year;
        this.m_hour = m_hour;
        this.m_min = m_min;
        this.m_lat = m_lat;
        this.m_lon = m_lon;
        this.m_tzone = m_tzone;
        this.f_day = f_day;
        this.f_month = f_month;
        this.f_year = f_year;
        this.f_hour = f_hour;
        this.f_min = f_min;
        this.f_lat = f_lat;
        this.f_lon = f_lon;
        this.f_tzone = f_tzone;
    }

    /**
     * Getter names drop the underscore, giving bean property names such as MDay, while the fields
     * keep names such as m_day.
     */
    public int getMDay() {
        return m_day;
    }

    public void setMDay(int m_day) {
        this.m_day = m_day;
    }

    public int getMMonth() {
        return m_month;
    }

    public void setMMonth(int m_month) {
        this.m_month = m_month;
    }

    public int getMYear() {
        return m_year;
    }

    public void setMYear(int m_year) {
        this.m_year = m_year;
    }

    public int getMHour() {
        return m_hour;
    }

    public void setMHour(int m_hour) {
        this.m_hour = m_hour;
    }

    public int getMMin() {
        return m_min;
    }

    public void setMMin(int m_min) {
        this.m_min = m_min;
    }

    public double getMLat() {
        return m_lat;
    }

    public void setMLat(double m_lat) {
        this.m_lat = m_lat;
    }

    public double getMLon() {
        return m_lon;
    }

    public void setMLon(double m_lon) {
        this.m_lon = m_lon;
    }

    public double getMTzone() {
        return m_tzone;
    }

    public void setMTzone(double m_tzone) {
        this.m_tzone = m_tzone;
    }

    public int getFDay() {
        return f_day;
    }

    public void setFDay(int f_day) {
        this.f_day = f_day;
    }

    public int getFMonth() {
        return f_month;
    }

    public void setFMonth(int f_month) {
        this.f_month = f_month;
    }

    public int getFYear() {
        return f_year;
    }

    public void setFYear(int f_year) {
        this.f_year = f_year;
    }

    public int getFHour() {
        return f_hour;
    }

    public void setFHour(int f_hour) {
        this.f_hour = f_hour;
    }

    public int getFMin() {
        return f_min;
    }

    public void setFMin(int f_min) {
        this.f_min = f_min;
    }

    public double getFLat() {
        return f_lat;
    }

    public void setFLat(double f_lat) {
        this.f_lat = f_lat;
    }

    public double getFLon() {
        return f_lon;
    }

    public void setFLon(double f_lon) {
        this.f_lon = f_lon;
    }

    public double getFTzone() {
        return f_tzone;
    }

    public void setFTzone(double f_tzone) {
        this.f_tzone = f_tzone;
    }
}
