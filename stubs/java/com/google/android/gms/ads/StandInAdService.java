// Stand-in (not Google's code): the ad service of Google Mobile Ads, which is not rebuilt here; every request gets "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Delivers the stand-in's answers on the main looper, after the caller returns, as the SDK does. */
public final class StandInAdService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAdService() {
    }

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show.", MobileAds.ERROR_DOMAIN, null);
    }
}
