// Stand-in for Google Mobile Ads' AdapterStatus (no ad service here).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();
}
