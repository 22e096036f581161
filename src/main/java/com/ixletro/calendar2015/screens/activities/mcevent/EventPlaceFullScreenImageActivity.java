/*
 * Shows one event-place gallery image full screen from the URL passed in the launching intent and,
 * when the intent allows it, lets the user delete that image on the server by its file id.
 * onCreate reads the "imageUrl", "fileId" and "allowToDeletePhoto" extras before wiring the
 * buttons and loading the image, so both see them. A successful delete returns RESULT_OK with a
 * "refreshScreen" flag to the caller and closes the screen; any other outcome keeps the screen
 * open.
 */
package com.ixletro.calendar2015.screens.activities.mcevent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.eventplace.EventResponseModel;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventPlaceFullScreenImageActivity extends BaseActivity {

    private String urlString;
    private String fileId;
    private ImageView imageView;
    /**
     * False unless the intent carries true under "allowToDeletePhoto", including when there are no
     * extras at all; false hides the delete button.
     */
    boolean allowToDeletePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_place_fullscreen_image);
        if (getIntent().getExtras() != null) {
            urlString = getIntent().getExtras().getString("imageUrl");
            fileId = getIntent().getExtras().getString("fileId");
            allowToDeletePhoto = getIntent().getExtras().getBoolean("allowToDeletePhoto");
        }
        // Close the full screen image
        this.findViewById(R.id.close_sign_in_iv).setOnClickListener(v -> {
            finish();
        });
        // Delete the shown image
        this.findViewById(R.id.fullScreenImageDeleteTv).setOnClickListener(v -> {
            deleteThisImage();
        });
        // The delete listener above stays attached; hiding the view with GONE is what keeps a
        // disallowed delete from being tapped.
        if (!allowToDeletePhoto) {
            this.findViewById(R.id.fullScreenImageDeleteTv).setVisibility(View.GONE);
        }
        imageView = findViewById(R.id.event_full_screen_iv);
        populateGalleryImage(urlString, imageView);
    }

    private void populateGalleryImage(String imageUrl, ImageView eventImageIv) {
        try {
            // Only non-empty URLs starting with "http" (so "https" too) are loaded; anything else
            // leaves the view with no image and no placeholder.
            if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
                Glide.with(EventPlaceFullScreenImageActivity.this).load(imageUrl).placeholder(R.drawable.bg_drawable_gradient_2).into(eventImageIv);
            }
        } catch (Exception e) {

        }
    }

    private void deleteThisImage() {
        // Get retrofit call obhect
        CalendarApiInterface calendarApiService = ManipuriAppApiClient.getClient().create(CalendarApiInterface.class);
        try {
            showProgressIndicator();
            calendarApiService.deleteImageFromGallery(fileId).enqueue(new Callback<EventResponseModel>() {
                @Override
                public void onResponse(Call<EventResponseModel> call, Response<EventResponseModel> response) {
                    // The result is set only when the body reports a true status; an HTTP error
                    // gives a null body and, like a false status, only hides the progress, leaving
                    // the user on this screen.
                    if (response.body() != null && response.body().getStatus()) {
                        Intent intent = new Intent();
                        intent.putExtra("refreshScreen", true);
                        // The "refreshScreen" extra tells the caller that the image was removed.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    hideProgressIndicator();
                }

                @Override
                public void onFailure(Call<EventResponseModel> call, Throwable t) {
                    hideProgressIndicator();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
