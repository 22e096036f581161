/*
 * Inflates the misc layout and starts the Google Mobile Ads SDK with an empty completion callback.
 * The interstitial field is cleared on pause and when the view is destroyed, so a later call to
 * showInterstitialAd does nothing until a new ad is assigned.
 */
package com.ixletro.calendar2015.screens.fragments.misc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixletro.calendar.adapter.ZodiacAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.HoroscopeItem;
import com.ixletro.calendar2015.screens.fragments.BaseFragment;
import com.ixletro.calendar2015.screens.fragments.ZodiacFragment;

import java.util.List;

public class CalendarMiscFragment extends BaseFragment {

    private String TAG = ZodiacFragment.class.getName();

    private ProgressDialog pDialog;
    private static List<HoroscopeItem> listOfHoroscope;

    private ZodiacAdapter zodiacAdapter;

    private AdView mAdView;

    private boolean isZodiacAdShown;

    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_misc, container, false);
        // The try covers only the SDK start-up, so if it throws, the stack trace is printed and
        // the inflated view is still returned.
        try {
            // Initialize the Google Mobile Ads SDK
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the ad only while one is held; after onPause or onDestroyView this is a no-op.
     */
    public void showInterstitialAd(){
        if(mInterstitialAd!=null){
            mInterstitialAd.show(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag means a recreated view starts with no ad marked as shown.
        isZodiacAdShown = false;
        mInterstitialAd = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mInterstitialAd = null;//when our fragment is paused, we drop the ad
    }





}
