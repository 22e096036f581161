/*
 * Lists the events fetched from the server and opens the detail screen when one is tapped, showing
 * an interstitial ad first for users who should see ads. onCreateView wires the header controls,
 * chooses between the add-event link and the profile image by login state, and starts the first
 * fetch. Tapping an event stores the destination Intent in a field, and showNextScreen later
 * starts it, either at once or after the ad closes or fails to show. An interstitial is loaded on
 * each resume and dropped on pause, on destroy, and after it is dismissed or fails to show.
 */
package com.ixletro.calendar2015.screens.fragments.eventsplace;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixletro.calendar.adapter.eventplaces.EventPlacesAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.eventplace.event.Event;
import com.ixletro.calendar2015.models.eventplace.event.EventResponse;
import com.ixletro.calendar2015.otp.OtpAuthenticationActivity;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.mcevent.EventPlaceDetailActivity;
import com.ixletro.calendar2015.screens.activities.mcevent.EventPlaceMyAccountActivity;
import com.ixletro.calendar2015.screens.fragments.BaseFragment;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;
import com.ixletro.utils.AppPreferenceUtils;
import com.ixletro.utils.logging.McApplicationLogging;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventPlacesFragment extends BaseFragment {
    /**
     * Starts empty and is replaced, not merged, by each response that carries an event list.
     */
    private List<Event> eventArrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private AdView mAdView;
    private TextView addNewEventTv;
    private ImageView profileImageView;
    private TextView tvNumberOfEvents;
    /**
     * Non-null only after a successful load in initializeInterstitialAd, and reset on pause,
     * destroy, dismissal or failure to show; while null, taps navigate straight to the detail
     * screen.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Filled by the adapter listener just before showInterstitialAd runs; showNextScreen starts
     * whatever this holds, so it must be set before any path reaches that call.
     */
    Intent intent;
    private String TAG = EventPlacesFragment.class.getName();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_places, container, false);
        tvNumberOfEvents = view.findViewById(R.id.events_list_number_of_events_tv);

        // Setup the click listener
        addNewEventTv = view.findViewById(R.id.addEventTextView);
        // Shown only to logged-out users (see setViewIfLoggedIn); opens the OTP sign-in screen.
        addNewEventTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OtpAuthenticationActivity.class);
                startActivity(intent);
            }
        });
        // The refresh icon and the event-count label below both run a new fetch, which replaces
        // the list and the adapter when events come back.
        view.findViewById(R.id.events_list_refresh_iv).setOnClickListener(v-> getAllEventsForMonth());

        view.findViewById(R.id.events_list_number_of_events_tv).setOnClickListener(v->getAllEventsForMonth());

        // Setup the click listener
        profileImageView = view.findViewById(R.id.event_place_user_profile_iv);
        // Shown only to logged-in users; logs the tap, then opens the account screen.
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                McApplicationLogging.logOnClickOfPublishEvent(getContext());
                Intent intent = new Intent(getContext(), EventPlaceMyAccountActivity.class);
                startActivity(intent);
            }
        });

        // Needs addNewEventTv and profileImageView assigned above. It runs again in onResume, so a
        // login completed on the OTP screen shows up on return.
        setViewIfLoggedIn();
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        recyclerView = view.findViewById(R.id.event_places_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        McApplicationLogging.logEventListViewing(getContext());
        // The RecyclerView already has its layout manager here; the adapter itself is attached
        // later, in the response callback.
        getAllEventsForMonth();
        return view;
    }

    /**
     * The reference stays null until onAdLoaded; a failed load leaves it null, so
     * showInterstitialAd falls back to direct navigation.
     */
    private void initializeInterstitialAd(){


        AdRequest adRequest = new AdRequest.Builder().build();
        String interstitialAdUnitId = getContext().getResources().getString(R.string.ad_unit_Id_interstitial_events);
        InterstitialAd.load(getContext(),interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Log.d(TAG, "Ad Loaded.");
                        mInterstitialAd = interstitialAd;
                        // The content callback ties dismissal and failure to show back to
                        // showNextScreen; without it the detail screen would not open after the
                        // ad.
                        attachHandlerForAd();

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(TAG, "Ad Failed to Load.");
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Handed to every adapter built in getAllEventsForMonth; the tapped id reaches the detail
     * screen under the key "eventId".
     */
    EventPlacesAdapter.IEventPlaceAdapterListener iEventPlaceAdapterListener= new EventPlacesAdapter.IEventPlaceAdapterListener()
    {
        @Override
        public void onClickOfEvent(int eventId) {

            // push the object to next screen
            McApplicationLogging.logEventDetailsViewing(getContext(), Integer.toString(eventId),"Event Details Viewing");
            intent = new Intent(getContext(), EventPlaceDetailActivity.class);
            Bundle b = new Bundle();
            b.putInt("eventId", eventId);
            intent.putExtras(b);
            // Navigation is left to showInterstitialAd, which decides whether an ad comes first.
            showInterstitialAd();
        }
    };

    private void showNextScreen()
    {
        startActivity(intent);
    }

    /**
     * Users whose premium status turns off interstitials go straight through. If getContext() is
     * null, that check is skipped and only the loaded-ad check applies. For example, a premium
     * user with an ad already loaded still goes directly to the detail screen.
     */
    private void showInterstitialAd()
    {
        if(getContext()!=null && !PremiumStatusManager.getInstance(getContext()).shouldShowInterstitialAds())
        {
            showNextScreen();
            return;
        }

        if (mInterstitialAd != null) {
            // Navigation then continues from the dismissal or failure callback set in
            // attachHandlerForAd.
            mInterstitialAd.show(getActivity());
        } else {
            showNextScreen();
        }
    }

    private void attachHandlerForAd()
    {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // The shown ad is not reused; later taps navigate directly until the next onResume
                // loads another.
                mInterstitialAd = null;
                showNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                // Same as dismissal: drop the ad and still open the detail screen, so a failed ad
                // never blocks navigation.
                mInterstitialAd = null;
                showNextScreen();
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });
    }

    /**
     * Exactly one of the two header views is visible: the add-event link when logged out, the
     * profile image when logged in.
     */
    private void setViewIfLoggedIn()
    {
        if(AppPreferenceUtils.isUserLoggedIn(getContext()))
        {
            addNewEventTv.setVisibility(View.GONE);
            profileImageView.setVisibility(View.VISIBLE);
        }
        else {
            addNewEventTv.setVisibility(View.VISIBLE);
            profileImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The progress indicator is shown before the request is queued, and the callback hides it on
     * every completion, whether the call succeeds, returns a null body or fails.
     */
    private void getAllEventsForMonth()
    {
        CalendarApiInterface apiService =
                ManipuriAppApiClient.getClient().create(CalendarApiInterface.class);
        try {
            showProgressIndicator();
            Call<EventResponse> call = apiService.getAllEventsForMonth();
            call.enqueue(new Callback<EventResponse>() {

                @Override
                public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                    if(response.body()!=null && response.body().getEvents()!=null)
                    {
                        eventArrayList = response.body().getEvents();
                        // With an empty list, the count label, the adapter and the list on screen
                        // keep their previous contents and no toast is shown, although the field
                        // now holds the empty list.
                        if(!eventArrayList.isEmpty()) {
                            // For example, 12 events give the label "Events (12)".
                            tvNumberOfEvents.setText("Events ("+eventArrayList.size()+")");
                            EventPlacesAdapter adapter = new EventPlacesAdapter(eventArrayList, iEventPlaceAdapterListener);
                            recyclerView.setAdapter(adapter);
                            showGreenToastMessage("Latest events fetched!");
                        }


                    }
                    hideProgressIndicator();
                }

                @Override
                public void onFailure(Call<EventResponse> call, Throwable t) {
                    hideProgressIndicator();
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onPause() {
        if(mAdView!=null) {
            mAdView.pause();
        }
        super.onPause();
        // Cleared after super.onPause; onResume loads a fresh ad.
        mInterstitialAd = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        setViewIfLoggedIn();
        if(mAdView!=null) {
            mAdView.resume();
        }
        initializeInterstitialAd();
    }

    @Override
    public void onDestroy() {
        if(mAdView!=null) {
            mAdView.destroy();
        }

        super.onDestroy();
        mInterstitialAd = null;
    }
}
