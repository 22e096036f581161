/*
 * Static helpers for Mobile Ads setup: applying test device IDs, logging each adapter's
 * initialization state, and two once-per-process flags for partner SDK and ironSource setup. The
 * flags are AtomicBooleans flipped with compareAndSet, so only the first call of each initialize
 * method gets past its check; neither method starts any SDK, both only log. The two getters report
 * whether the matching initialize method has been called.
 */
package com.ixletro.calendar2015.ads;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediationConfigurationUtils {

    private static final String TAG = "MediationConfig";
    /**
     * Static, so the flag lasts for the whole process and is never set back to false.
     */
    private static final AtomicBoolean partnerSdksInitialized = new AtomicBoolean(false);
    private static final AtomicBoolean ironSourceInitialized = new AtomicBoolean(false);

    private MediationConfigurationUtils() {
    }

    /**
     * Register Google test device IDs for mediation ad requests.
     */
    @MainThread
    public static void configureTestDevices(@NonNull List<String> testDeviceIds) {
        // Built from a fresh builder, so the applied configuration carries only these test device
        // IDs and the builder defaults.
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        MobileAds.setRequestConfiguration(configuration);
        Log.d(TAG, "Applied AdMob test device IDs: " + testDeviceIds);
    }

    /**
     * Marks partner SDK initialization as done once per process.
     */
    @MainThread
    public static void initializePartnerSdks(@NonNull Application application) {
        // compareAndSet succeeds only for the first caller; later or concurrent calls find true
        // and return at once.
        if (!partnerSdksInitialized.compareAndSet(false, true)) {
            return;
        }

        // Partner SDKs are initialized by their respective mediation adapters automatically.
        Log.d(TAG, "Mediation adapters will initialize partner SDKs automatically");
    }

    /**
     * Marks ironSource initialization as done once per process.
     */
    @MainThread
    public static void initializeIronSource(@NonNull Activity activity) {
        // Same once-only guard as for partner SDKs; the activity argument is not used.
        if (!ironSourceInitialized.compareAndSet(false, true)) {
            return;
        }

        // ironSource is initialized by its mediation adapter.
        Log.d(TAG, "ironSource will be initialized automatically by the mediation adapter");
    }

    /**
     * Logs the initialization state of each mediation adapter.
     */
    @MainThread
    public static void logAdapterStatus(@Nullable InitializationStatus status) {
        if (status == null) {
            Log.w(TAG, "InitializationStatus is null – cannot log adapter readiness");
            return;
        }

        // Logs one line per adapter name with its initialization state.
        Map<String, AdapterStatus> adapterStatusMap = status.getAdapterStatusMap();
        for (Map.Entry<String, AdapterStatus> entry : adapterStatusMap.entrySet()) {
            Log.d(TAG, "Adapter: " + entry.getKey() + " -> " + entry.getValue().getInitializationState());
        }
    }

    public static boolean arePartnerSdksInitialized() {
        return partnerSdksInitialized.get();
    }

    public static boolean isIronSourceInitialized() {
        return ironSourceInitialized.get();
    }
}
