// Stand-in for Google Mobile Ads' RewardedAd (no ad service here): every load answers "no fill".
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAdService;

public abstract class RewardedAd {
    /**
     * Context, ad unit id and request go unused here; the SDK sends them with its ad request.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        StandInAdService.post(() -> callback.onAdFailedToLoad(StandInAdService.noFill()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
