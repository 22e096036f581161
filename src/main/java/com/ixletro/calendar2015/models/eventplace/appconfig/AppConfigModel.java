/*
 * A plain holder with a getter and setter for each interval. Nothing here parses the strings, so a
 * caller that needs a number must convert it and handle a null or non-numeric value.
 */
package com.ixletro.calendar2015.models.eventplace.appconfig;

/**
 * The ad intervals that AppPreferenceUtils saves and reads back (kept as the strings stored).
 */
public class AppConfigModel {
    private String openAppAdsInterval;
    private String bannerAdsInterval;
    private String interstitialAdsInterval;

    public String getOpenAppAdsInterval() {
        return openAppAdsInterval;
    }

    public void setOpenAppAdsInterval(String openAppAdsInterval) {
        this.openAppAdsInterval = openAppAdsInterval;
    }

    public String getBannerAdsInterval() {
        return bannerAdsInterval;
    }

    public void setBannerAdsInterval(String bannerAdsInterval) {
        this.bannerAdsInterval = bannerAdsInterval;
    }

    public String getInterstitialAdsInterval() {
        return interstitialAdsInterval;
    }

    public void setInterstitialAdsInterval(String interstitialAdsInterval) {
        this.interstitialAdsInterval = interstitialAdsInterval;
    }
}
