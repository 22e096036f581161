/*
 * Wraps the Google Mobile Ads native ad API so a screen can load one native ad and show it in a
 * layout. The constructor builds an AdLoader, loadAd sends a request, and the loader callbacks
 * either store the returned NativeAd and call the loaded listener or call the failed listener.
 * displayAd inflates a layout into a container, while displayInto fills a NativeAdView the caller
 * already inflated; both bind the ad through populateNativeAdView. The flags isAdLoaded,
 * hasBeenDisplayed and isDestroyed are shared by every method and gate what each one may do.
 * Listeners can only be set after construction, so a failure while building the loader reaches no
 * listener.
 */
package com.ixletro.calendar2015.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixletro.calendar2015.R;

/**
 * Manager class for Native Advertisement
 */
public class NativeAdManager {
    private static final String TAG = "NativeAdManager";
    
    private Context context;
    private String adUnitId;
    private NativeAd nativeAd;
    private AdLoader adLoader;
    private FrameLayout adContainer;
    private NativeAdView nativeAdView;
    /**
     * True only from a successful load callback until the next loadAd, load failure, displayInto
     * or destroy.
     */
    private boolean isAdLoaded = false;
    /**
     * Set by destroy and cleared only by refreshAd; the loader callbacks check it so late results
     * are dropped.
     */
    private boolean isDestroyed = false;
    /**
     * Set only by displayInto; once it is true, isAdLoaded() reports false until another ad
     * arrives or loadAd runs again.
     */
    private boolean hasBeenDisplayed = false;
    
    public boolean isDestroyed() {
        return isDestroyed;
    }
    
    // Listeners
    private OnAdLoadedListener onAdLoadedListener;
    private OnAdFailedListener onAdFailedListener;
    
    public interface OnAdLoadedListener {
        void onAdLoaded();
    }
    
    public interface OnAdFailedListener {
        void onAdFailed(String error);
    }
    
    /**
     * The loader is built at once, so loadAd can be called right after construction. The context
     * is kept for layout inflation in displayAd.
     */
    public NativeAdManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        initializeAdLoader();
    }
    
    private void initializeAdLoader() {
        if (isDestroyed) return;
        
        try {
            adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // An ad that arrives after destroy is freed at once, so the manager never
                        // holds an ad nobody will release.
                        if (isDestroyed) {
                            ad.destroy();
                            return;
                        }
                        android.util.Log.d(TAG, "Native ad loaded successfully");
                        // Destroy previous ad if exists
                        if (nativeAd != null && nativeAd != ad) {
                            nativeAd.destroy();
                        }
                        nativeAd = ad;
                        isAdLoaded = true;
                        hasBeenDisplayed = false; // Reset for new ad
                        if (onAdLoadedListener != null) {
                            onAdLoadedListener.onAdLoaded();
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Failures after destroy are ignored so listeners are not called on a
                        // torn-down screen.
                        if (isDestroyed) return;
                        android.util.Log.e(TAG, "Native ad failed to load: " + adError.getMessage());
                        isAdLoaded = false;
                        hasBeenDisplayed = false;
                        if (onAdFailedListener != null) {
                            onAdFailedListener.onAdFailed(adError.getMessage());
                        }
                    }
                    
                    @Override
                    public void onAdClicked() {
                        android.util.Log.d(TAG, "Native ad clicked");
                    }
                    
                    @Override
                    public void onAdImpression() {
                        android.util.Log.d(TAG, "Native ad impression recorded");
                    }
                })
                .build();
        } catch (Exception e) {
            // Building the loader can throw, for example when WebView is missing. A null adLoader
            // then makes loadAd a logged no-op.
            android.util.Log.w(TAG, "Failed to initialize AdLoader (WebView may not be available): " + e.getMessage());
            adLoader = null;
            isAdLoaded = false;
            // During the constructor this listener is still null, so only a later call from
            // refreshAd can report here.
            if (onAdFailedListener != null) {
                onAdFailedListener.onAdFailed("WebView not available: " + e.getMessage());
            }
        }
    }
    
    public void setOnAdLoadedListener(OnAdLoadedListener listener) {
        this.onAdLoadedListener = listener;
    }
    
    public void setOnAdFailedListener(OnAdFailedListener listener) {
        this.onAdFailedListener = listener;
    }
    
    /**
     * Load native ad
     */
    public void loadAd() {
        // Covers both a destroyed manager and a loader that failed to build.
        if (isDestroyed || adLoader == null) {
            android.util.Log.w(TAG, "Cannot load ad - adLoader is null or manager is destroyed");
            return;
        }
        
        // Reset display state before a new load
        hasBeenDisplayed = false;
        // Clearing the flags before the request makes isAdLoaded() false while the request is in
        // flight, so an old ad is not shown as ready.
        isAdLoaded = false;
        
        try {
            android.util.Log.d(TAG, "Loading native ad...");
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        } catch (Exception e) {
            android.util.Log.w(TAG, "Failed to load native ad (WebView may not be available): " + e.getMessage());
            isAdLoaded = false;
            hasBeenDisplayed = false;
            if (onAdFailedListener != null) {
                onAdFailedListener.onAdFailed("WebView not available: " + e.getMessage());
            }
        }
    }
    
    /**
     * Display native ad in container
     */
    public void displayAd(FrameLayout container) {
        // Uses the app's default calendar native ad layout.
        displayAd(container, R.layout.native_ad_calendar);
    }
    
    /**
     * Display native ad in container with specific layout
     */
    public void displayAd(FrameLayout container, int layoutResId) {
        // Nothing is shown until the load callback has stored an ad and set isAdLoaded.
        if (isDestroyed || !isAdLoaded || nativeAd == null || container == null) {
            android.util.Log.w(TAG, "Cannot display ad - not loaded or container null");
            return;
        }
        
        // Kept so hideAd, showAd and destroy can reach the container later.
        this.adContainer = container;
        
        // Remove previous ad view if exists
        container.removeAllViews();
        
        // Inflate ad layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false so the view is added only once, by addView below. The layout's
        // root element must be a NativeAdView or this cast throws.
        nativeAdView = (NativeAdView) inflater.inflate(layoutResId, container, false);
        
        // Populate ad view with ad data
        populateNativeAdView(nativeAd, nativeAdView);
        
        // Add to container
        container.addView(nativeAdView);
        container.setVisibility(View.VISIBLE);
        
        android.util.Log.d(TAG, "Native ad displayed successfully");
    }
    
    /**
     * Populate native ad view with ad content
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set headline
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The headline view keeps its layout text and stays visible when the ad has no headline.
        if (adView.getHeadlineView() instanceof TextView && nativeAd.getHeadline() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        
        // Set body
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        if (adView.getBodyView() instanceof TextView && nativeAd.getBody() != null) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        } else if (adView.getBodyView() != null) {
            // The body is hidden when the ad has no body or the view is not a TextView.
            adView.getBodyView().setVisibility(View.GONE);
        }
        
        // Set call to action
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // Hides the button when the ad gives no call-to-action text, so an empty button is not
        // shown.
        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() != null) {
                if (adView.getCallToActionView() instanceof android.widget.Button) {
                    ((android.widget.Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                } else if (adView.getCallToActionView() instanceof TextView) {
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                adView.getCallToActionView().setVisibility(View.VISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.GONE);
            }
        }
        
        // Set icon
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // The icon is hidden when the ad has no icon or the view is not an ImageView.
        if (adView.getIconView() instanceof ImageView && nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        } else if (adView.getIconView() != null) {
            adView.getIconView().setVisibility(View.GONE);
        }
        
        // Set advertiser (may be null, so set default "Sponsored")
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // Fills a null advertiser with the "Sponsored" label here; empty strings are handled in
        // handleMissingContent.
        if (adView.getAdvertiserView() instanceof TextView) {
            String advertiser = nativeAd.getAdvertiser();
            ((TextView) adView.getAdvertiserView()).setText(
                advertiser != null ? advertiser : "Sponsored");
        }
        
        // Set star rating (may be null)
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        // Stars handled in handleMissingContent
        
        // Set price (may be null)
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        
        // Set store (may be null)
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        
        // Set media view
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
        // Media content is bound only when both the MediaView and the ad's media exist.
        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        
        // Show "Ad" attribution
        adView.findViewById(R.id.ad_attribution).setVisibility(View.VISIBLE);
        
        // Set native ad for click handling
        adView.setNativeAd(nativeAd);
        
        // Handle missing optional content
        handleMissingContent(adView, nativeAd);
    
    // Before this log, the ad_attribution view is looked up with no null check, so every layout
    // used must contain it. setNativeAd runs after all asset views are registered.
    android.util.Log.d(TAG, "Native ad view populated with ad data");
}
    /* Populate an existing NativeAdView (layout already inflated by the caller) */
public void displayInto(NativeAdView nativeAdView) {
    // Same gate as displayAd, but the caller supplies the already inflated view.
    if (isDestroyed || !isAdLoaded || nativeAd == null || nativeAdView == null) {
        android.util.Log.w(TAG, "displayInto: not loaded or view null");
        return;
    }
    try {
        // populateNativeAdView binds the asset views and the ad to the NativeAdView
        populateNativeAdView(nativeAd, nativeAdView);
        // ensure visible
        nativeAdView.setVisibility(View.VISIBLE);
        hasBeenDisplayed = true;
        // These flags mark the ad as used: isAdLoaded() now reports false and displayAd refuses
        // it, so a new loadAd is needed before the next display.
        isAdLoaded = false;
        android.util.Log.d(TAG, "Native ad populated into existing view");
    } catch (Exception e) {
        // On failure only a log is written and the flags stay as they were, so the ad still counts
        // as ready.
        android.util.Log.e(TAG, "Failed to populate existing NativeAdView", e);
    }
}
    /**
     * Handle missing content in native ad view
     */
    private void handleMissingContent(NativeAdView adView, NativeAd nativeAd) {
        // Handle star rating
        if (adView.findViewById(R.id.ad_stars) != null) {
            // Stars are never filled in; the view is only hidden when the ad has no rating.
            if (nativeAd.getStarRating() == null) {
                adView.findViewById(R.id.ad_stars).setVisibility(View.GONE);
            }
        }
        
        // Handle price
        if (adView.findViewById(R.id.ad_price) != null) {
            // Price and store views keep their layout text when present and are hidden only for
            // null or empty values.
            if (nativeAd.getPrice() == null || nativeAd.getPrice().isEmpty()) {
                adView.findViewById(R.id.ad_price).setVisibility(View.GONE);
            }
        }
        
        // Handle store
        if (adView.findViewById(R.id.ad_store) != null) {
            if (nativeAd.getStore() == null || nativeAd.getStore().isEmpty()) {
                adView.findViewById(R.id.ad_store).setVisibility(View.GONE);
            }
        }
        
        // Ensure advertiser has default value
        if (adView.findViewById(R.id.ad_advertiser) != null) {
            // Assumes the layout's advertiser view is a TextView. It also covers the empty-string
            // case: an advertiser of "" gets text "" during binding and is replaced with
            // "Sponsored" here.
            TextView advertiserView = (TextView) adView.findViewById(R.id.ad_advertiser);
            if (nativeAd.getAdvertiser() == null || nativeAd.getAdvertiser().isEmpty()) {
                advertiserView.setText("Sponsored");
            }
        }
    }
    
    /**
     * Hide native ad
     */
    public void hideAd() {
        // Hides the container without freeing the ad, so showAd can reveal it again.
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }
    
    /**
     * Show native ad (only if loaded)
     */
    public void showAd() {
        // Works only after displayAd has recorded a container and an ad is still marked loaded.
        if (adContainer != null && isAdLoaded) {
            // If ad is loaded but not displayed yet, display it
            if (adContainer.getChildCount() == 0 && nativeAd != null) {
                android.util.Log.d(TAG, "Ad loaded but not displayed, displaying now...");
                displayAd(adContainer);
            } else {
                adContainer.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * Check if ad is loaded and ready to display
     */
    public boolean isAdLoaded() {
        // Ready means an ad is stored, was not cleared by a new request, and has not been used by
        // displayInto.
        return isAdLoaded && nativeAd != null && !hasBeenDisplayed;
    }
    
    /**
     * Destroy native ad manager
     */
    public void destroy() {
        android.util.Log.d(TAG, "Destroying NativeAdManager");
        // Set first so any loader callback that arrives during or after teardown discards its
        // result.
        isDestroyed = true;
        
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
        
        nativeAdView = null;
        // Dropping the loader makes loadAd refuse until refreshAd builds a new one.
        adLoader = null;
        isAdLoaded = false;
    }
    
    /**
     * Refresh ad (destroy old and load new)
     */
    public void refreshAd() {
        // A destroyed manager cannot be refreshed, so a screen that called destroy stays torn
        // down.
        if (isDestroyed) return;
        
        android.util.Log.d(TAG, "Refreshing native ad");
        // Frees the current ad and empties its container before a new request is made.
        destroy();
        // destroy() marks the manager destroyed; clear it so a new loader can be built
        isDestroyed = false;
        // Rebuilding the loader must come before loadAd, because destroy has set adLoader to null.
        initializeAdLoader();
        loadAd();
    }
}
