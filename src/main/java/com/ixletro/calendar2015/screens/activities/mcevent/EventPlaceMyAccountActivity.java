/*
 * Lists the logged-in user's own events and leads to creating or editing one. Each onResume
 * refetches the events by the stored user id and swaps in a new adapter, so changes made on the
 * create/edit screen show on return. The create-new button goes through showInterstitialAd: for
 * users who should see ads, a preloaded interstitial is shown first and the create screen opens
 * once it is dismissed or fails to show; otherwise the create screen opens at once. Tapping a
 * listed event opens the same create screen in edit mode. Logout clears the stored login, signs
 * out of Firebase and closes.
 */
package com.ixletro.calendar2015.screens.activities.mcevent;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.ixletro.calendar.adapter.eventplaces.EventPlacesAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.eventplace.event.Event;
import com.ixletro.calendar2015.models.eventplace.event.EventResponse;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;
import com.ixletro.utils.AppPreferenceUtils;
import com.ixletro.utils.logging.McApplicationLogging;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventPlaceMyAccountActivity extends BaseActivity {

    private RecyclerView eventImagesRecyclerView;
    /**
     * Replaced, not modified, by each successful fetch; the adapter is built on the server's list.
     */
    private List<Event> eventArrayList = new ArrayList<>();
    private String TAG = EventPlaceMyAccountActivity.class.getName();
    /**
     * Null until a load succeeds, and again after pause, destroy, dismissal or a failure to show;
     * showInterstitialAd treats null as "no ad to show".
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_place_myaccount);
        this.findViewById(R.id.back_activity).setOnClickListener(v -> {
            finish();
        });
        this.findViewById(R.id.logoutMyAccountIv).setOnClickListener(v -> {
            // Both the app's stored login and the Firebase session are cleared before closing,
            // since the list here belongs to the signed-out user.
            AppPreferenceUtils.logout(EventPlaceMyAccountActivity.this);
            FirebaseAuth.getInstance().signOut();
            this.finish();
        });
        this.findViewById(R.id.createNewEventTv).setOnClickListener(v -> {
            showInterstitialAd();
        });
        eventImagesRecyclerView = findViewById(R.id.my_accounts_events_recyclerView);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        eventImagesRecyclerView.setLayoutManager(layoutManager);
        // The ad is requested once per activity instance and arrives asynchronously, so a create
        // tap before it loads goes straight to the create screen.
        initializeInterstitialAd();
    }

    private void initializeInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.ad_unit_Id_interstitial_horoscope), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Log.d(TAG, "Ad Loaded.");
                        mInterstitialAd = interstitialAd;
                        // The content callback is attached as soon as the ad loads, so it is
                        // always in place before show() and dismissal or a show failure can
                        // continue to the create screen.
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
     * Show interstitial ad
     */
    public void showInterstitialAd() {
        // Premium users get no interstitial, as on the events list.
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            showNextScreen();
            return;
        }
        // Eligible users with no loaded ad go straight on instead of waiting for one.
        if (mInterstitialAd != null) {
            // This does not open the create screen itself; the dismissal and failure callbacks set
            // in attachHandlerForAd call showNextScreen after the ad.
            mInterstitialAd.show(EventPlaceMyAccountActivity.this);
        } else {
            showNextScreen();
        }
    }

    private void showNextScreen() {
        // Every path to the create screen, with or without an ad, passes here, so each
        // create-event click is logged once.
        McApplicationLogging.logOnClickOfCreateEvent(EventPlaceMyAccountActivity.this);
        startActivity(new Intent(EventPlaceMyAccountActivity.this, EventPlaceCreateNewActivity.class));
    }

    /**
     * Sets the ad callback
     */
    private void attachHandlerForAd() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                mInterstitialAd = null;
                // The create screen opens only after the ad closes, so the user continues where
                // the tap was headed.
                showNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                // Don't forget to set the ad reference to null so you
                // don't show the ad a second time.
                mInterstitialAd = null;
                // A failed show still opens the create screen, so the user's tap is not lost.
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

    private void getMyAccountsEventsForMonth() {
        // Get retrofit call obhect
        CalendarApiInterface calendarApiService = ManipuriAppApiClient.getClient().create(CalendarApiInterface.class);
        try {
            showProgressIndicator();
            // Results are limited to the account whose id is stored in preferences; a new request
            // is made on every call.
            calendarApiService.getAllEventsForMyAccount(AppPreferenceUtils.getLoggedInUserId(this)).enqueue(new Callback<EventResponse>() {
                @Override
                public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
                    if (response.body() != null && response.body().getEvents() != null) {
                        eventArrayList = response.body().getEvents();
                        // A missing list leaves the previous adapter, if any, in place; an empty
                        // list replaces it so deleted events are no longer shown.
                        // specify an adapter
                        EventPlacesAdapter mAdapter = new EventPlacesAdapter(eventArrayList, iEventPlaceAdapterListener);
                        eventImagesRecyclerView.setAdapter(mAdapter);
                    }
                    // The progress is hidden for every response, including HTTP errors with a null
                    // body, which leave the current list as it was.
                    hideProgressIndicator();
                }

                @Override
                public void onFailure(Call<EventResponse> call, Throwable t) {
                    // A network failure keeps whatever list is already shown.
                    hideProgressIndicator();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start right after onCreate and on every return, so events created or
        // edited on the other screen appear without a manual refresh.
        getMyAccountsEventsForMonth();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInterstitialAd = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the loaded ad whenever the screen leaves the foreground; nothing reloads it until
        // onCreate runs again, so later create taps skip the ad.
        mInterstitialAd = null;
    }

    /**
     * Adapter listener
     */
    private EventPlacesAdapter.IEventPlaceAdapterListener iEventPlaceAdapterListener = eventId -> {
        // Edit mode reuses the create screen; "editEvent" set to true and "eventId" carry the
        // tapped event's id to it.
        Intent intent = new Intent(EventPlaceMyAccountActivity.this, EventPlaceCreateNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("editEvent", true);
        bundle.putInt("eventId", eventId);
        intent.putExtras(bundle);
        startActivity(intent);
    };
}
