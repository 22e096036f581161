// Stand-in for Google Mobile Ads' banner AdView (no ad service here): an empty view whose loads answer "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        StandInAdService.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(StandInAdService.noFill());
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * This only drops the listener, so a no-fill answer already posted finds none; the SDK's
     * destroy also tears down the banner.
     */
    public void destroy() {
        adListener = null;
    }
}
