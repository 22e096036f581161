/*
 * Shows the same gemstone report as a three-page swipeable carousel, with the selected section's
 * details below it. onCreate reads the birth data from the intent, builds the carousel and, only
 * when online, requests the report while a progress indicator is shown. The response is kept in
 * mGemstoneResponse, the one piece of state the page callback and the loaders share; while it is
 * null, swipes load nothing. Once it arrives, the current page's section is shown, and each later
 * selection replaces the fragment in the bottom container. Carousel pages 0, 1 and 2 match the
 * life, benefic and lucky branches of loadFragmentAtPosition.
 */
package com.ixletro.calendar2015.screens.activities.astrology.gemstone;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.ixletro.calendar.adapter.astrology.TopCarouselAdapter;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.gemstone.GemstoneResponse;
import com.ixletro.calendar2015.models.gemstone.GemstoneTopItem;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.astrology.gemstone.fragment.GemstoneFragment;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GemsStoneDetailsActivity extends BaseActivity {
    /**
     * These stay 0 when the intent carries no extras; otherwise missing keys default to 1 January
     * 2000 at 19:30.
     */
    private int month, day ,year,hour,minutes;
    private double latitude = 19.132880, longitude = 72.344420;
    private ViewPager2 topCarousel;
    private TopCarouselAdapter adapter;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Null until a successful response with a body arrives. It gates onPageSelected, and the shown
     * code never clears it.
     */
    private GemstoneResponse mGemstoneResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gem_stone_details);
        if(getIntent().getExtras() != null){
            month = getIntent().getIntExtra("month",1);
            day = getIntent().getIntExtra("date",1);
            year = getIntent().getIntExtra("year",2000);
            hour = getIntent().getIntExtra("hour",19);
            minutes = getIntent().getIntExtra("minutes",30);
            latitude = getIntent().getDoubleExtra("latitude", latitude);
            longitude = getIntent().getDoubleExtra("longitude", longitude);
        }
        ((TextView)findViewById(R.id.horoscopeDetailsTitle)).setText("Gemstone match report");
        setupBackButton();
        topCarousel = findViewById(R.id.topCarousel);
        setupTopCarousel();
        // When offline, no request is made and the progress indicator is never shown, so the
        // carousel has no details below it.
        if(!NetworkUtils.isConnectedToInternet(this)){
            Toast.makeText(this, "You need internet connection to view this feed.", Toast.LENGTH_LONG).show();
        }else{
            callAstroAPI();
        }


    }
    private void setupBackButton(){
        findViewById(R.id.back_horosccope).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void setupTopCarousel() {

        List<GemstoneTopItem> items = new ArrayList<>();

        // List order fixes the page positions (0 life, 1 benefic, 2 luck), which
        // loadFragmentAtPosition relies on.
        items.add(new GemstoneTopItem("LIFE Gemstone\n(Swipe for Luck stone)", R.drawable.life_pic));
        items.add(new GemstoneTopItem("BENEFIC Gemstone", R.drawable.growthpic));
        items.add(new GemstoneTopItem("LUCK Gemstone", R.drawable.luck_pic));

        topCarousel.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Parallax background
                float offset = -position * (topCarousel.getWidth() * 0.8f) / 3f; // adjust 3f for stronger/weaker effect
                page.setTranslationX(offset);

                // Scale down pages away from the center
                float scale = Math.max(0.8f, 1f - Math.abs(position) * 0.2f);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });

         adapter = new TopCarouselAdapter(items, item -> {

        });
        topCarousel.setAdapter(adapter);
         pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Selections made before the response arrives load nothing. The page selected then is
                // filled later by loadDataInFirstCarousal.
                if(mGemstoneResponse !=null){
                    // Each selection builds a new fragment, so returning to a page re-creates its
                    // section from the stored response.
                    loadFragmentAtPosition(position);
                }
            }
        };
        // The callback is kept in a field so onDestroy can unregister this same instance.
        topCarousel.registerOnPageChangeCallback(pageChangeCallback);
    }

    private void callAstroAPI(){

        final String username = "YOUR_ASTRO_USER_ID";
        final String password = "YOUR_ASTRO_API_KEY";
        final String authStringEnc = username + ":" + password;
        String base64Encoded = Base64.encodeToString(authStringEnc.getBytes(), Base64.NO_WRAP);
        String basicAuthHeader = "Basic " + base64Encoded;
        // Shown before the request and hidden in all three outcomes: success, error status and
        // failure.
        showProgressIndicator();
        final NumeroPredictionRequest request = new NumeroPredictionRequest(
                day, month, year, hour, minutes, latitude, longitude, 5.5
        );


        CalendarApiInterface apiService =
                ManipuriAppApiClient.getAstroApiClient().create(CalendarApiInterface.class);

        Call<GemstoneResponse> call = apiService.getGemsSuggestionReport(basicAuthHeader, "en", request);

        call.enqueue(new Callback<GemstoneResponse>() {
            @Override
            public void onResponse(Call<GemstoneResponse> call, Response<GemstoneResponse> response) {
                // A non-2xx status or an empty body leaves mGemstoneResponse null, so later swipes
                // still load nothing.
                if (response.isSuccessful() && response.body() != null) {
                     mGemstoneResponse = response.body();
                    // Log as JSON
                    String jsonString = new Gson().toJson(mGemstoneResponse);
                    Log.d("RetrofitResponse", "JSON Response: " + jsonString);
                    loadDataInFirstCarousal();
                    hideProgressIndicator();

                } else {
                    Log.e("API Response", "Error: " + response.message());
                    hideProgressIndicator();
                }
            }

            @Override
            public void onFailure(Call<GemstoneResponse> call, Throwable t) {
                Log.e("API Error", String.valueOf(t.getMessage()));
                hideProgressIndicator();
            }
        });
    }
    /**
     * The selected page is loaded explicitly because its onPageSelected fired while
     * mGemstoneResponse was still null.
     */
    private void loadDataInFirstCarousal(){
        loadFragmentAtPosition(topCarousel.getCurrentItem());
        // Rebinds page 0 through the adapter even when another page is the current one.
        adapter.notifyItemChanged(0);
    }
    private void loadFragmentAtPosition(int position){
        // Any position other than 0 or 1 falls to the lucky section; for example, page 2 shows
        // getLucky().
        if(position == 0){
            loadFragment(GemstoneFragment.newInstance(mGemstoneResponse.getLife()));
        }else if(position == 1){
            loadFragment(GemstoneFragment.newInstance(mGemstoneResponse.getBenefic()));
        }else{
            loadFragment(GemstoneFragment.newInstance(mGemstoneResponse.getLucky()));
        }

    }
    private void loadFragment(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in the container, so only one section is shown at a
        // time. The response may arrive after the screen was stopped or destroyed: the commit then
        // loses no state worth keeping (a recreated screen asks again), and is dropped once destroyed.
        fragmentTransaction.replace(R.id.bottomContainer, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
    // The callback is registered once in onCreate, so it is released only when the activity goes away
    @Override
    protected void onDestroy() {
        topCarousel.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }
}
