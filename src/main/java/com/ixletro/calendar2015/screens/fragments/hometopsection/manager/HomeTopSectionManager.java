/*
 * Builds the ordered list of card fragments for the home screen's top section and hands it to a
 * FetchHomeSectionListener. The Tatnaba card is always first, and the constructor starts loading
 * at once. When the device is offline, the config request fails or the response has no card list,
 * the listener gets that card alone. Otherwise each config entry whose card name matches one of
 * two types becomes a fragment added after it, in response order. Month changes that reach this
 * class through TatnabaMonthChangeListener are passed on to the Tatnaba card.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection.manager;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.screens.fragments.hometopsection.model.Datum;
import com.ixletro.calendar2015.screens.fragments.hometopsection.model.HomeTopSectionResponse;
import com.ixletro.calendar2015.screens.fragments.hometopsection.sections.PointToAppFeatureFragment;
import com.ixletro.calendar2015.screens.fragments.hometopsection.sections.TatnabaThasiSectionFragment;
import com.ixletro.calendar2015.screens.fragments.hometopsection.sections.WebTransitionFragment;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeTopSectionManager implements TatnabaMonthChangeListener {
    private TatnabaThasiSectionFragment tatnabaThasiSectionFragment;
    private List<Fragment> fragmentsList = new ArrayList<>();
    private Context mContext;
    /**
     * Gets the same list instance that this manager appends to, not a copy.
     */
    private FetchHomeSectionListener listener;

    public HomeTopSectionManager(Context context, FetchHomeSectionListener listener)
    {
        mContext = context;
        this.listener = listener;

        //create the tatnaba section, it is always the first card
        tatnabaThasiSectionFragment = new TatnabaThasiSectionFragment();

        //now pick the other cards from here
        loadAppropriateData();
    }
    /**
     * Each call adds the Tatnaba card to the same list again. When offline, the listener is called
     * synchronously, before the constructor returns; otherwise it is called later from the request
     * callback.
     */
    public void loadAppropriateData() {
        fragmentsList.add(tatnabaThasiSectionFragment);

        if(!NetworkUtils.isConnectedToInternet(mContext))
        {
            Log.d("HomeTOpManager", "Network is offline, assign tatnaba and return");
            listener.successGettingConfig(fragmentsList);
            return;
        }

        CalendarApiInterface apiService =
                ManipuriAppApiClient.getClient().create(CalendarApiInterface.class);

        Call<HomeTopSectionResponse> call = apiService.getHomeTopSectionConfig();
        call.enqueue(new Callback<HomeTopSectionResponse>() {
            @Override
            public void onResponse(Call<HomeTopSectionResponse> call, Response<HomeTopSectionResponse> response) {
                // On an unsuccessful response, a response with no card list or a network failure, the
                // listener gets the Tatnaba card alone.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    preprocessWhichScreenToShow(response.body());
                    Log.e("CONFIG FETCH", "SUCCESS");
                } else {
                    listener.successGettingConfig(fragmentsList);
                }
            }

            @Override
            public void onFailure(Call<HomeTopSectionResponse> call, Throwable t) {
                Log.e("API_ERROR", "Failed to fetch events", t);
                listener.successGettingConfig(fragmentsList);
            }
        });
    }

    /**
     * index counts the loop position, so getData().get(index) is the same entry as data. If
     * anything inside the try throws, the exception is printed and the listener is not called.
     */
    private void preprocessWhichScreenToShow(HomeTopSectionResponse homeTopSectionResponse)
    {
        try {
            int index = 0;
            // Card types other than the two matched below are skipped, and so are cards with no
            // card name.
            for(Datum data : homeTopSectionResponse.getData())
            {
                // Matching ignores case. A null card name matches neither constant, because
                // equalsIgnoreCase returns false for null.
                if("CardTypeTakeToInAppFeature".equalsIgnoreCase(data.getCardName()))
                {
                    PointToAppFeatureFragment pointToAppFeatureFragment = PointToAppFeatureFragment.newInstance(homeTopSectionResponse.getData().get(index));

                    fragmentsList.add(pointToAppFeatureFragment);
                }
                else if("CardTypeTakeToWebLink".equalsIgnoreCase(data.getCardName()))
                {
                    WebTransitionFragment webTransitionFragment = WebTransitionFragment.newInstance(homeTopSectionResponse.getData().get(index));
                    fragmentsList.add(webTransitionFragment);
                }
                index++;

            }
            listener.successGettingConfig(fragmentsList);
            Log.d("SENDING BACK CONFIG ", "IN LISTENER");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only the Tatnaba card follows month changes; the config-driven cards are left as they are.
     */
    @Override
    public void onChangeOfMonth(GregorianCalendar gc) {
        tatnabaThasiSectionFragment.updateData(gc);
    }

    /**
     * Receives the fragments in display order, with the Tatnaba card at index 0.
     */
    public interface FetchHomeSectionListener
    {
        public void successGettingConfig(List<Fragment> fragments);
    }

}
