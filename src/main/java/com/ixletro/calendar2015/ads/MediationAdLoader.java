/*
 * Loads Google Mobile Ads banner, interstitial, rewarded and native ads, using one Activity as the
 * context for every request. Banner and native ads are placed into a caller's FrameLayout,
 * replacing what it held, while interstitial and rewarded ads are handed back through
 * AdLoadCallback, which receives null when loading fails. Logging listeners and full-screen
 * callbacks attached to each ad write load, open, show and dismiss events under one log tag. Every
 * loading method is marked for main-thread use.
 */
package com.ixletro.calendar2015.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class MediationAdLoader {

    private static final String TAG = "MediationAdLoader";

    /**
     * Used as the context for every request and, in loadNative, to check whether the screen has
     * been destroyed before a late ad is shown.
     */
    private final Activity activity;

    public MediationAdLoader(@NonNull Activity activity) {
        this.activity = activity;
    }

    @MainThread
    public void loadBanner(@NonNull FrameLayout container,
                           @NonNull String adUnitId,
                           @NonNull AdSize adSize) {
        // Clearing first means repeated calls leave only the newest banner in the container.
        container.removeAllViews();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        adView.setAdListener(new LoggingAdListener("Banner"));
        container.addView(adView);
        // The request is made after the view is attached, so the banner is already in the layout
        // when it loads.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @MainThread
    public void loadInterstitial(@NonNull String adUnitId,
                                 @NonNull AdLoadCallback<InterstitialAd> callback) {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, adUnitId, request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The logging callback is attached before the ad reaches the caller, so
                        // even the first show is logged.
                        ad.setFullScreenContentCallback(new LoggingFullScreenCallback("Interstitial"));
                        callback.onLoaded(ad);
                        Log.d(TAG, "Interstitial ad loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.w(TAG, "Failed to load interstitial: " + loadAdError);
                        // Failure is reported as a null ad, so the callback must null-check before
                        // showing anything.
                        callback.onLoaded(null);
                    }
                });
    }

    @MainThread
    public void loadRewarded(@NonNull String adUnitId,
                             @NonNull AdLoadCallback<RewardedAd> callback) {
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(activity, adUnitId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                ad.setFullScreenContentCallback(new LoggingFullScreenCallback("Rewarded"));
                callback.onLoaded(ad);
                Log.d(TAG, "Rewarded ad loaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.w(TAG, "Failed to load rewarded ad: " + loadAdError);
                // As with interstitials, a failed load reaches the callback as null.
                callback.onLoaded(null);
            }
        });
    }

    @MainThread
    public void loadNative(@NonNull String adUnitId,
                           @LayoutRes int layoutResId,
                           @NonNull FrameLayout container,
                           @NonNull NativeAdViewBinder binder) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    // An ad that arrives after the activity is destroyed is released and never
                    // inflated.
                    if (activity.isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    // The layout's root must be a NativeAdView or this cast throws; the container
                    // is passed only to supply layout params.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(activity)
                            .inflate(layoutResId, container, false);
                    // The view is filled before it replaces the container's contents, so it
                    // appears already populated.
                    binder.bind(nativeAd, adView);
                    container.removeAllViews();
                    container.addView(adView);
                    Log.d(TAG, "Native ad loaded");
                })
                .withAdListener(new LoggingAdListener("Native"))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Receives the loaded ad, or null when loading failed.
     */
    public interface AdLoadCallback<T> {
        void onLoaded(@Nullable T ad);
    }

    /**
     * Fills the inflated NativeAdView with the native ad's assets.
     */
    public interface NativeAdViewBinder {
        void bind(@NonNull NativeAd nativeAd, @NonNull NativeAdView adView);
    }

    /**
     * Shared by banner and native loads; it only logs, and the label tells the formats apart.
     */
    private static final class LoggingAdListener extends AdListener {
        private final String label;

        private LoggingAdListener(String label) {
            this.label = label;
        }

        @Override
        public void onAdLoaded() {
            Log.d(TAG, label + " ad loaded");
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            Log.w(TAG, label + " ad failed: " + loadAdError);
        }

        @Override
        public void onAdOpened() {
            Log.d(TAG, label + " ad opened");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, label + " ad closed");
        }
    }

    /**
     * Attached to interstitial and rewarded ads; it only logs show, failure and dismiss events.
     */
    private static final class LoggingFullScreenCallback extends FullScreenContentCallback {
        private final String label;

        private LoggingFullScreenCallback(String label) {
            this.label = label;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            Log.w(TAG, label + " ad failed to show: " + adError);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.d(TAG, label + " ad showed full screen content");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            Log.d(TAG, label + " ad dismissed");
        }
    }
}
