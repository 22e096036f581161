/*
 * Shows the games from a games API in a three-column grid and opens a game's URL in a Custom Tab
 * when its image is tapped. onCreate sets the grid layout and the back button, then starts an
 * asynchronous fetch for a fixed user id. When a non-empty list arrives, the response handler
 * stores it and attaches a new GameMainAdapter that holds the shared click listener.
 */
package com.ixletro.calendar2015.screens.activities.games;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar.adapter.games.GameMainAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.games.GameModel;
import com.ixletro.calendar2015.models.games.GamePublisherModel;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.games.GamesApiInterface;
import com.ixletro.calendar2015.services.games.GamesAppApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamesMainActivity extends BaseActivity {

    private RecyclerView eventImagesRecyclerView;

    /**
     * Starts empty and is replaced by the fetched list on a non-empty response.
     */
    private List<GameModel> gameModelList = new ArrayList<>();

    /**
     * Created with the activity, so every adapter built in populateAllGames shares this one
     * listener.
     */
    private GameMainAdapter.ICustomGameAdapterListener iCustomGameAdapterListener = new GameMainAdapter.ICustomGameAdapterListener() {
        @Override
        public void onClickOfImage(GameModel gameModel) {
            String url = gameModel.getUrl();

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            CustomTabsIntent customTabsIntent = builder.build();

            // The activity is the launch context, so the tab opens on top of this screen.
            customTabsIntent.launchUrl(GamesMainActivity.this, Uri.parse(url));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_main);


        eventImagesRecyclerView = findViewById(R.id.games_main_recyclerView);
        // set a GridLayoutManager with 3 columns
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        eventImagesRecyclerView.setLayoutManager(manager);

        ImageView backIcon = (ImageView) findViewById(R.id.back_horosccope);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        getAllGamesDetails();
    }

    private void getAllGamesDetails() {
        GamesApiInterface apiService = GamesAppApiClient.getClient().create(GamesApiInterface.class);
        // The try covers only creating and enqueuing the call. Code inside the callbacks runs
        // later and is outside it.
        try {
            // The fixed id is sent as its decimal string, "6407".
            int userId = 6407;

            showProgressIndicator();
            Call<GamePublisherModel> call = apiService.getAllGames(Integer.toString(userId));
            call.enqueue(new Callback<GamePublisherModel>() {
                @Override
                public void onResponse(Call<GamePublisherModel> call, Response<GamePublisherModel> response) {

                    // The adapter is set only for a non-null, non-empty games list. Otherwise the
                    // grid stays empty and only the indicator is dismissed.
                    if ((response.body() != null) && (response.body().getGames() != null) && (response.body().getGames().size() > 0)) {
                        gameModelList = response.body().getGames();
                        populateAllGames(gameModelList);
                    }

                    // Runs for every response, including unsuccessful ones whose body is null.
                    hideProgressIndicator();

                }

                @Override
                public void onFailure(Call<GamePublisherModel> call, Throwable t) {
                    hideProgressIndicator();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter has the same name as the field and hides it. The list passed in is the one
     * just stored in the field.
     */
    private void populateAllGames(List<GameModel> gameModelList) {

        // set GameMainAdapter with the click listener and the list of games, for showing them in the RecyclerView
        GameMainAdapter adapter = new GameMainAdapter(iCustomGameAdapterListener);
        adapter.setValues(gameModelList);
        eventImagesRecyclerView.setAdapter(adapter);
        // Asks the adapter to redraw all items after setValues has filled it.
        adapter.notifyDataSetChanged();
    }


}
