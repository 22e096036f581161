// Stand-in for Google's AdMob mediation adapter class (no ad service here): only its class literal is used.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
