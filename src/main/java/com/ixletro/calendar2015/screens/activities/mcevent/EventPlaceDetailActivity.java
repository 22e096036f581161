/*
 * Loads one event by the id passed in the intent and shows its text details, a banner, a
 * three-column image gallery and a read-more link, and lets the user call the organiser. onCreate
 * binds the views and starts getEventDetailsById, whose asynchronous response fills them through
 * populateData, populateBannerImage and populateGalleryImages. populateData also stores
 * organiserMobileNumber and readMoreLink in fields that the click handlers read later. Tapping the
 * organiser row goes through a CALL_PHONE permission check, and onRequestPermissionsResult places
 * the call once permission is granted.
 */
package com.ixletro.calendar2015.screens.activities.mcevent;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletro.calendar.adapter.eventplaces.CustomImageAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.eventplace.details.BannerModel;
import com.ixletro.calendar2015.models.eventplace.details.EventDetailsModel;
import com.ixletro.calendar2015.models.eventplace.details.EventDetailsResponse;
import com.ixletro.calendar2015.models.eventplace.details.GalleryImageModel;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;
import com.ixletro.utils.ApplicationDateUtils;
import com.ixletro.utils.logging.McApplicationLogging;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventPlaceDetailActivity extends BaseActivity {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult so
     * the result is tied to this call request.
     */
    private static final int REQUEST_PHONE_CALL = 9898;

    /**
     * Stays 0 when the intent carries no extras, and getInt also yields 0 for a missing key; that
     * 0 is then sent to the server as "0".
     */
    private int eventId;

    private ImageView bannerImageView;
    private TextView eventNameTextView;
    private TextView eventDateTextView;
    private TextView eventDayTimeTextView;
    private TextView eventAddressTextView;
    private TextView eventOrganisationTextView;
    private TextView eventOrganiserNameTextView;
    private TextView eventOrganiserPhoneTextView;
    private TextView eventDescriptionTextView;
    private TextView eventCancelledNoteTextView;
    private TextView tvEventGallery;
    private RelativeLayout readMoreRelLayout;

    private RecyclerView eventImagesRecyclerView;

    /**
     * Both are set only in populateData, so they stay null until a response arrives; callOrganiser
     * and readMoreClickListener check for null before acting.
     */
    private String organiserMobileNumber;
    private String readMoreLink;

    /**
     * Opens the tapped gallery image full screen, passing its file path, its numeric id converted
     * to a string and allowToDeletePhoto set to false.
     */
    private CustomImageAdapter.ICustomImageAdapterListener iCustomImageAdapterListener = new CustomImageAdapter.ICustomImageAdapterListener() {
        @Override
        public void onClickOfImage(GalleryImageModel imageModel) {
            Intent intent = new Intent(EventPlaceDetailActivity.this, EventPlaceFullScreenImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", imageModel.getFilePath());
            bundle.putString("fileId", Integer.toString(imageModel.getId()));
            bundle.putBoolean("allowToDeletePhoto", false);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_place_details);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            eventId = extras.getInt("eventId");
        }

        bannerImageView = findViewById(R.id.event_details_banner_imageView);
        eventNameTextView = findViewById(R.id.event_details_title_tv);
        eventDateTextView = findViewById(R.id.event_details_date_tv);
        eventDayTimeTextView = findViewById(R.id.event_details_day_time_tv);
        eventAddressTextView = findViewById(R.id.event_details_address_tv);
        eventOrganisationTextView = findViewById(R.id.event_details_organisation_tv);
        eventOrganiserNameTextView = findViewById(R.id.event_details_organiser_name_tv);
        eventOrganiserPhoneTextView = findViewById(R.id.event_details_organiser_phone_tv);
        eventDescriptionTextView = findViewById(R.id.event_details_about_description_tv);
        eventCancelledNoteTextView = findViewById(R.id.event_details_cancelled_note_tv);
        readMoreRelLayout = findViewById(R.id.event_details_read_more_layout);
        // readMoreClickListener is assigned by a field initializer, so although it is declared
        // below onCreate it already holds its value when this line runs.
        readMoreRelLayout.setOnClickListener(readMoreClickListener);

        tvEventGallery = findViewById(R.id.event_details_gallery_tv);
        eventImagesRecyclerView = findViewById(R.id.event_place_images_recyclerView);
        // Three images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        eventImagesRecyclerView.setLayoutManager(layoutManager);

        View organiserLayout = findViewById(R.id.events_details_organiser_layout);
        // The row is tappable before data loads; tapped that early, organiserMobileNumber is still
        // null and callOrganiser only logs the click.
        organiserLayout.setOnClickListener(v -> checkPhoneCallPermissionAndRequest());

        getEventDetailsById();
    }

    private View.OnClickListener readMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            McApplicationLogging.logOnClickOfReadMoreLink(EventPlaceDetailActivity.this);
            // The link is checked again on tap; a prefix of "http" also admits https links, and
            // anything else is ignored after the click has been logged.
            if (readMoreLink != null && !readMoreLink.isEmpty() && readMoreLink.startsWith("http")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(readMoreLink));
                startActivity(browserIntent);
            }
        }
    };

    private void getEventDetailsById() {
        CalendarApiInterface apiInterface = ManipuriAppApiClient.getClient().create(CalendarApiInterface.class);
        try {
            showProgressIndicator();
            apiInterface.getEventDetailsById(Integer.toString(eventId))
                    .enqueue(new Callback<EventDetailsResponse>() {
                        @Override
                        public void onResponse(Call<EventDetailsResponse> call, Response<EventDetailsResponse> response) {
                            // Only the first event in the list is shown; a missing body or empty
                            // event list leaves all views at their layout defaults and skips
                            // banner and gallery.
                            if (response.body() != null && response.body().getEvents() != null && response.body().getEvents().size() > 0) {
                                populateData(response.body().getEvents().get(0));
                                if (response.body().getBanner() != null && response.body().getBanner().size() > 0) {
                                    List<BannerModel> models = response.body().getBanner();
                                    // The last banner in the list is used: with three banners
                                    // index becomes 2, with one it stays 0.
                                    int index = 0;
                                    if (models.size() > 1) {
                                        index = models.size() - 1;
                                    }
                                    populateBannerImage(response.body().getBanner().get(index).getFilePath());
                                }
                                if (response.body().getGalleryImages() != null && response.body().getGalleryImages().size() > 0) {
                                    populateGalleryImages(response.body().getGalleryImages());
                                } else {
                                    // Only the gallery heading is hidden; the RecyclerView gets no
                                    // adapter and simply stays empty.
                                    tvEventGallery.setVisibility(View.GONE);
                                }
                            }
                            // Runs after both the filled and the empty-body case, so every
                            // response removes the indicator.
                            hideProgressIndicator();
                        }

                        @Override
                        public void onFailure(Call<EventDetailsResponse> call, Throwable t) {
                            // Network errors only hide the indicator; no message is shown and the
                            // views keep their defaults.
                            hideProgressIndicator();
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void populateData(EventDetailsModel eventDetailsModel) {
        eventNameTextView.setText(eventDetailsModel.getEventName());
        // Start and end are formatted separately and joined, giving text of the form "start To
        // end"; the day line below follows the same pattern.
        String date = ApplicationDateUtils.getDisplayDateFormat(eventDetailsModel.getEventDateTime()) + " To " + ApplicationDateUtils.getDisplayDateFormat(eventDetailsModel.getEventEndDateTime());
        eventDateTextView.setText(date);

        String day = ApplicationDateUtils.getDisplayDayFormat(eventDetailsModel.getEventDateTime()) + " To " + ApplicationDateUtils.getDisplayDayFormat(eventDetailsModel.getEventEndDateTime());
        eventDayTimeTextView.setText(day);

        eventAddressTextView.setText(eventDetailsModel.getEventAddress());
        eventOrganisationTextView.setText(eventDetailsModel.getEventOrganisation());
        eventOrganiserNameTextView.setText(eventDetailsModel.getEventOrganiserName());
        organiserMobileNumber = eventDetailsModel.getEventOrganiserNumber();

        eventDescriptionTextView.setText(eventDetailsModel.getEventDescription());

        // A validity value of 0 reveals the cancelled note; any other value leaves the note at its
        // layout visibility.
        if (eventDetailsModel.getEventValid() == 0) {
            eventCancelledNoteTextView.setVisibility(View.VISIBLE);
        }

        readMoreLink = eventDetailsModel.getEventAttachment();
        // Uses the same http test as readMoreClickListener, hiding the row when the attachment is
        // null, empty or not a web link.
        if (readMoreLink == null || readMoreLink.isEmpty() || !readMoreLink.startsWith("http")) {
            readMoreRelLayout.setVisibility(View.GONE);
        }
    }

    private void populateBannerImage(String imageUrl) {
        try {
            // Only URLs starting with "http" are loaded; otherwise the banner keeps what the
            // layout sets, and any exception from Glide setup is swallowed without logging.
            if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
                Glide.with(this).load(imageUrl).placeholder(R.drawable.bg_drawable_gradient_2).into(bannerImageView);
            }
        } catch (Exception ex) {
        }
    }

    private void populateGalleryImages(List<GalleryImageModel> galleryImages) {
        // A new adapter is built for each response and given the full image list before being
        // attached to the grid.
        CustomImageAdapter adapter = new CustomImageAdapter(iCustomImageAdapterListener);
        adapter.setValues(galleryImages);
        eventImagesRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void callOrganiser(String mobile) {
        McApplicationLogging.logEventOnClick(this, "Call Organiser Phone Clicked", "Call Organiser");
        // The click is logged before this check, so null or empty numbers are counted yet do
        // nothing; ACTION_CALL dials directly, which is why CALL_PHONE must be granted first.
        if (mobile != null && !mobile.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + mobile));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHONE_CALL:
                // An empty result array means the request was interrupted, and it is handled here
                // the same as a refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callOrganiser(organiserMobileNumber);
                } else {
                    showRedToastMessage("Please provide phone call permission to make the call!");
                }
                return;
        }
    }

    private void checkPhoneCallPermissionAndRequest() {
        // When permission is already held the call goes straight through; otherwise it waits for
        // onRequestPermissionsResult with REQUEST_PHONE_CALL.
        if (ContextCompat.checkSelfPermission(EventPlaceDetailActivity.this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(EventPlaceDetailActivity.this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_PHONE_CALL);
        } else {
            callOrganiser(organiserMobileNumber);
        }
    }
}
