/*
 * Builds an exit dialog that also promotes one game or quiz fetched from the app's API.
 * showExitGameDialog inflates dialog_exit_layout, stores its image and text views in fields,
 * starts the asynchronous fetch and shows the dialog at once. When a successful response arrives,
 * the fetch fills those views and gameUrl. The play button passes the current gameUrl to the
 * callback and hides the dialog, while the other button only notifies the callback and leaves
 * closing the dialog to the caller.
 */
package com.ixletro.calendar2015.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.games.mcportal.GamZopModel;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExitDialogBox {

    private AlertDialog alertDialog;
    private AlertDialog.Builder dialogBuilder;
    private Context context;
    ImageView gameImageView;
    /**
     * Set only by a successful fetch, so it stays null until then; the play callback can receive
     * null if the button is pressed before the response arrives.
     */
    String gameUrl;
    TextView tvGameDescription, tvGameName;

    public ExitDialogBox(Context context) {
        this.context = context;
    }

    public void showExitGameDialog(String bannerText, final IExitDialogBoxInterface callback) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_exit_layout, null);

        gameImageView = view.findViewById(R.id.gameImageView);
        tvGameName=view.findViewById(R.id.textViewGameName);
        tvGameDescription = view.findViewById(R.id.textViewGameDescription);

        // The response callback reads the view fields when it runs, so if this method is called
        // again before an earlier fetch returns, that earlier response fills the newer dialog's
        // views.
        loadAppropriateData();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog alertDialogAndroid = builder.create();
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        alertDialogAndroid.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnPlay = (Button) view.findViewById(R.id.btnDialog);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.positiveBtnClick(gameUrl);
                alertDialogAndroid.hide();
            }
        });
        Button btnNo = (Button) view.findViewById(R.id.btnDialog2);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.negativeBtnClick();

            }
        });
        alertDialogAndroid.show();

    }

    /**
     * Loads only non-empty addresses that start with "http", which also covers https, and shows
     * the gamezop1 drawable while loading; any other value leaves the view unchanged, and any
     * exception is swallowed.
     */
    private void populateImage(String imageUrl, ImageView icon) {
        try {
            if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.startsWith("http")) {
                    Glide.with(this.context)
                            .load(imageUrl)
                            .placeholder(R.drawable.gamezop1)
                            .into(icon);
                }
            }
        } catch (Exception e) {
            // Ignore image population failure.
        }
    }

    private void loadAppropriateData() {
        CalendarApiInterface apiService = ManipuriAppApiClient.getClient()
                .create(CalendarApiInterface.class);
        apiService.getTheTopGameOrQuiz().enqueue(new Callback<GamZopModel>() {
            @Override
            public void onResponse(Call<GamZopModel> call, Response<GamZopModel> response) {
                // Needs both a success status and a body; otherwise the views keep what the layout
                // set and gameUrl stays null.
                if (response.isSuccessful() && response.body() != null) {
                    populateImage(response.body().getGameqImage(), gameImageView);
                    gameUrl = response.body().getGameqUrl();
                    tvGameName.setText(response.body().getGameqName());
                    tvGameDescription.setText(response.body().getGameqDescription());

                }
            }

            @Override
            public void onFailure(Call<GamZopModel> call, Throwable t) {
                Log.e("API_ERROR", "Failed to fetch events", t);

            }
        });

    }


    public interface IExitDialogBoxInterface {
        void positiveBtnClick(String gameUrl);

        void negativeBtnClick();
    }
}
