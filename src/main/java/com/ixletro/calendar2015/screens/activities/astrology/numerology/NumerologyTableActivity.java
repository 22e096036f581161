/*
 * Shows a numerology table for one person. onCreate reads the name, birth date and coordinates
 * from the launching Intent, starts banner and native ad loading, and, when online, calls the
 * astrology API once. Retrofit sends the request asynchronously, and its success callback hands
 * the parsed NumeroTableResponse to populateDataInUI. That method fills nine text views and only
 * then wires the cards to the shared click listener, and tapping a card opens an
 * InfoBottomSheetFragment with a heading and a string resource id. The banner AdView follows the
 * activity lifecycle through pause, resume and destroy.
 */
package com.ixletro.calendar2015.screens.activities.astrology.numerology;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.ixletro.calendar.utils.NetworkUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.numerology.NumeroPredictionRequest;
import com.ixletro.calendar2015.models.numerology.NumeroTableResponse;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.astrology.bottomsheet.InfoBottomSheetFragment;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NumerologyTableActivity extends BaseActivity {
    /**
     * Banner view, held so onPause, onResume and onDestroy can forward lifecycle calls to it.
     */
    private AdView mAdView;
    /**
     * Birth data taken from the Intent extras in onCreate and read later by callAstroAPI when it
     * builds the request body.
     */
    private String name;
    private int month;
    private int year;
    private int day;
    /**
     * Boxed Doubles, so they stay null when the activity starts without extras, while the int date
     * fields stay 0.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Replaced with a new instance on every card tap, so it only refers to the most recently shown
     * sheet.
     */
    private InfoBottomSheetFragment infoBottomSheetFragment;
    private AdLoader adLoader;


    /**
     * Shared by all nine cards and dispatches on the clicked view's id, pairing a heading with the
     * string resource that holds that card's explanation. Any other id falls through every branch
     * and does nothing.
     */
    private View.OnClickListener cardOnclickListener = view -> {
        if (view.getId() == R.id.card_expression_destiny) {
            showInBottomSheetScreen("Destiny Number", R.string.numerology_destiny_number);
        } else if (view.getId() == R.id.card_expression_numero_radical) {
            showInBottomSheetScreen("Radical Number", R.string.numerology_radical_number);
        } else if (view.getId() == R.id.card_expression_numero_friendly) {
            showInBottomSheetScreen("Friendly Number", R.string.numerology_friendly_number);
        } else if (view.getId() == R.id.card_expression_numero_name) {
            showInBottomSheetScreen("Numerology name", R.string.numerology_name);
        } else if (view.getId() == R.id.card_expression_numero_nuetral) {
            showInBottomSheetScreen("Neutral Number", R.string.numerology_neutral_number);
        } else if (view.getId() == R.id.card_expression_numero_evil) {
            showInBottomSheetScreen("Evil Number", R.string.numerology_evil_number);
        } else if (view.getId() == R.id.card_expression_numero_favourite_day) {
            showInBottomSheetScreen("Favourite Day", R.string.numerology_favourite_day);
        } else if (view.getId() == R.id.card_expression_numero_fav_stone) {
            showInBottomSheetScreen("Favourite Stone", R.string.numerology_favourite_stone);
        } else if (view.getId() == R.id.card_expression_numero_fav_color) {
            showInBottomSheetScreen("Favourite color", R.string.numerology_favourite_color);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numerology_table);

        // Without extras nothing here runs, the welcome text is left as laid out, and the request
        // later goes out with zero day, month and year.
        if (getIntent().getExtras() != null) {
            this.name = getIntent().getStringExtra("name");
            TextView tvName = findViewById(R.id.numero_prediction_name_tv);
            tvName.setText("Welcome! " + name);
            // Each getter falls back to its default only when that single key is absent; for
            // example, a missing "year" gives 2000.
            this.month = getIntent().getIntExtra("month", 1);
            this.day = getIntent().getIntExtra("date", 1);
            this.year = getIntent().getIntExtra("year", 2000);
            this.latitude = getIntent().getDoubleExtra("latitude", 24.821518);
            this.longitude = getIntent().getDoubleExtra("longitude", 93.883319);
        }
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        // The listener body is empty, and the banner load below is requested right away without
        // waiting for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adViewNumerology);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The native ad request is independent of the banner and of the API call.
        initializeNativeAd();

        // When offline, only a toast is shown: no request is made, no progress indicator appears,
        // and the cards stay without click listeners.
        if (!NetworkUtils.isConnectedToInternet(this)) {

            showRedToastMessage("You need internet connection to view this.");
        } else {
            callAstroAPI();

        }

    }


    private void initializeNativeAd() {
        // The native ad unit id comes from string resources, and the ad that loads is delivered to
        // onNativeAdLoaded below.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.ad_unit_id_native_ad_ucheck));
        adLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        ColorDrawable colorDrawable
                                = new ColorDrawable(getColor(R.color.white));
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();

                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void callAstroAPI() {
        String authKey = "YOUR_USER_ID";
        String key = "YOUR_API_KEY";
        String authString = authKey + ":" + key;
        // NO_WRAP keeps the Base64 text on one line so the header value carries no newline; for
        // example, "a:b" encodes to "YTpi", giving "Basic YTpi".
        String encodedAuthString = Base64.encodeToString(authString.getBytes(), Base64.NO_WRAP);
        String authHeader = "Basic " + encodedAuthString;


        // Every path through the callbacks below calls hideProgressIndicator, so the indicator is
        // cleared whichever way the call ends.
        showProgressIndicator();
        // The fields are used as read in onCreate, alongside fixed numeric arguments that are the
        // same for every request.
        NumeroPredictionRequest numeroPredictionRequest = new NumeroPredictionRequest(day, month, year, 8, 50, latitude, longitude, 5.5);
        CalendarApiInterface apiService =
                ManipuriAppApiClient.getAstroApiClient().create(CalendarApiInterface.class);

        Call<NumeroTableResponse> call = apiService.getNumerologyTable(authHeader, "en", numeroPredictionRequest);
        // enqueue returns at once. On Android, Retrofit delivers these callbacks on the main
        // thread, which lets populateDataInUI touch views directly.
        call.enqueue(new Callback<NumeroTableResponse>() {
            @Override
            public void onResponse(Call<NumeroTableResponse> call, Response<NumeroTableResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    NumeroTableResponse data = response.body();
                    Gson gson = new Gson();
                    // The body is serialized back to JSON only for the debug log and is not used
                    // otherwise.
                    String json = gson.toJson(data);
                    Log.d("RetrofitResponse", "JSON Response: " + json);

                    populateDataInUI(data);

                    hideProgressIndicator();
                } else {

                    Log.e("API Response", "Error: " + response.message());
                    hideProgressIndicator();
                }

            }

            @Override
            public void onFailure(Call<NumeroTableResponse> call, Throwable t) {
                // Handle failure
                Log.e("API Error", String.valueOf(t.getMessage()));
                hideProgressIndicator();
            }
        });
    }


    /**
     * Builds fourteen label/value rows in a fixed order. Numeric fields go through String.valueOf,
     * so a null number becomes the text "null" instead of throwing, while string fields are stored
     * as returned.
     */
    public String[][] convertToStringArray(NumeroTableResponse response) {
        // Create a new 2D String array with 14 rows and 2 columns
        String[][] dataArray = new String[14][2];

        // Populate the array with data from the numerology table response
        dataArray[0] = new String[]{"Name", response.getName()};
        dataArray[1] = new String[]{"Date", response.getDate()};
        dataArray[2] = new String[]{"Destiny Number", String.valueOf(response.getDestinyNumber())};
        dataArray[3] = new String[]{"Radical Number", String.valueOf(response.getRadicalNumber())};
        dataArray[4] = new String[]{"Name Number", String.valueOf(response.getNameNumber())};
        dataArray[5] = new String[]{"Evil Numbers", response.getEvilNum()};
        dataArray[6] = new String[]{"Favorite Color", response.getFavColor()};
        dataArray[7] = new String[]{"Favorite Day", response.getFavDay()};
        dataArray[8] = new String[]{"Favorite Metal", response.getFavMetal()};
        dataArray[9] = new String[]{"Favorite Stone", response.getFavStone()};
        dataArray[10] = new String[]{"Favorite Sub-Stone", response.getFavSubstone()};
        dataArray[11] = new String[]{"Friendly Numbers", response.getFriendlyNum()};
        dataArray[12] = new String[]{"Neutral Numbers", response.getNeutralNum()};
        dataArray[13] = new String[]{"Radical Ruler", response.getRadicalRuler()};

        return dataArray;
    }

    /**
     * Runs only after a successful response. The number getters are dereferenced with toString, so
     * a response missing one of those numbers would throw here before any listener is attached.
     */
    private void populateDataInUI(NumeroTableResponse numeroTableResponse) {
        TextView tvDestinyNumber = findViewById(R.id.tv_numerology_table_destiny_number);
        TextView tvRadicalNumber = findViewById(R.id.tv_numerology_table_radical_number);
        TextView tvFriendlyNumber = findViewById(R.id.tv_numerology_table_friendly_number);
        TextView tvNameNumber = findViewById(R.id.tv_numerology_table_name_number);
        TextView tvNeutralNumber = findViewById(R.id.tv_numerology_table_neutral_number);
        TextView tvEvilNumber = findViewById(R.id.tv_numerology_table_evil_number);
        TextView tvFavouriteDay = findViewById(R.id.tv_numerology_table_favourite_day);
        TextView tvFavouriteColor = findViewById(R.id.tv_numerology_table_favourite_color);
        TextView tvFavouriteStone = findViewById(R.id.tv_numerology_table_favourite_stone);


        tvDestinyNumber.setText(numeroTableResponse.getDestinyNumber().toString());
        tvRadicalNumber.setText(numeroTableResponse.getRadicalNumber().toString());
        tvFriendlyNumber.setText(numeroTableResponse.getFriendlyNum());
        tvNameNumber.setText(numeroTableResponse.getNameNumber().toString());
        tvNeutralNumber.setText(numeroTableResponse.getNeutralNum());
        tvEvilNumber.setText(numeroTableResponse.getEvilNum());
        tvFavouriteDay.setText(numeroTableResponse.getFavDay());
        tvFavouriteColor.setText(numeroTableResponse.getFavColor());
        tvFavouriteStone.setText(numeroTableResponse.getFavStone());

        // Listeners are attached only after data has arrived, so the cards cannot open
        // explanations while the table is still empty.
        findViewById(R.id.card_expression_destiny).setOnClickListener(cardOnclickListener);
        findViewById(R.id.card_expression_numero_radical).setOnClickListener(cardOnclickListener);
        findViewById(R.id.card_expression_numero_friendly).setOnClickListener(cardOnclickListener);
        findViewById(R.id.card_expression_numero_evil).setOnClickListener(cardOnclickListener);
        findViewById(R.id.card_expression_numero_fav_color).setOnClickListener(cardOnclickListener);
        findViewById(R.id.card_expression_numero_fav_stone).setOnClickListener(cardOnclickListener);
        findViewById(R.id.card_expression_numero_nuetral).setOnClickListener(cardOnclickListener);
        findViewById(R.id.card_expression_numero_favourite_day).setOnClickListener(cardOnclickListener);
        findViewById(R.id.card_expression_numero_name).setOnClickListener(cardOnclickListener);


    }


    /**
     * The description is passed as a resource id for the fragment to resolve, and the heading
     * doubles as the fragment manager tag.
     */
    private void showInBottomSheetScreen(String heading, int descripton) {
        infoBottomSheetFragment = new InfoBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("heading", heading);
        bundle.putInt("description", descripton);
        infoBottomSheetFragment.setArguments(bundle);
        infoBottomSheetFragment.show(getSupportFragmentManager(), heading);
    }


    @Override
    public void onPause() {
        // The ad is paused before super.onPause, and in onResume it is resumed after
        // super.onResume, so it only runs while the activity is in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // The AdView is destroyed before the activity is torn down, so it no longer holds on to
        // it; the null check covers teardown before the view was found.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
