/*
 * Screen for creating a new event or editing one of the user's own events. The user fills a form,
 * picks a banner image and proof images, and sets start and end times through date-then-time
 * dialogs. The filled form and the picked files go to the server as one multipart request. Editing
 * is switched on by the "editEvent" extra: the screen then loads the event named by "eventId",
 * fills the form from it, and shows update and cancel buttons in place of submit. flagBannerImage,
 * selectedFilePaths and galleryFilePaths are set by the two pick handlers and read by
 * onActivityResult and both upload methods.
 */
package com.ixletro.calendar2015.screens.activities.mcevent;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixletro.calendar.adapter.eventplaces.CustomImageAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.eventplace.EventResponseModel;
import com.ixletro.calendar2015.models.eventplace.details.BannerModel;
import com.ixletro.calendar2015.models.eventplace.details.EventDetailsModel;
import com.ixletro.calendar2015.models.eventplace.details.EventDetailsResponse;
import com.ixletro.calendar2015.models.eventplace.details.GalleryImageModel;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;
import com.ixletro.utils.AppPreferenceUtils;
import com.ixletro.utils.ApplicationDateUtils;
import com.ixletro.utils.logging.McApplicationLogging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventPlaceCreateNewActivity extends BaseActivity {

    /**
     * Cache-file paths of the banner images picked in the latest banner pick; the list is cleared
     * before each banner pick, so a new pick replaces the old one, and each path is sent as an
     * "image" part.
     */
    private ArrayList<String> selectedFilePaths = new ArrayList<>();
    /**
     * Cache-file paths of proof images; the list only grows, one image per pick, and each path is
     * sent as an "images[]" part.
     */
    private ArrayList<String> galleryFilePaths = new ArrayList<>();
    private TextView screenTitleTextView;
    private RecyclerView eventImagesRecyclerView;
    /**
     * Set just before the picker opens and read in onActivityResult to decide whether the returned
     * images are banner or proof images; the request code is not used for this.
     */
    private boolean flagBannerImage;
    private ImageView mBannerImageView;
    private TextInputEditText eventNameInputEditText;
    private TextInputEditText eventDescInputEditText;
    private TextInputEditText startDateTimeInputEditText;
    private TextInputEditText endDateTimeInputEditText;
    private TextInputEditText eventAddressInputEditText;
    private TextInputEditText organisationInputEditText;
    private TextInputEditText organiserNameInputEditText;
    private TextInputEditText readMoreLinkInputEditText;

    private TextInputLayout eventNameInputLayout;
    private TextInputLayout eventDescInputLayout;
    private TextInputLayout startDateInputLayout;
    private TextInputLayout endDateInputLayout;
    private TextInputLayout addressInputLayout;
    private TextInputLayout organisationInputLayout;
    private TextInputLayout organiserNameInputLayout;
    private TextInputLayout readMoreLinkInputLayout;
    private Button buttonSubmitEvent;
    /**
     * True only when the launching intent carries "editEvent"; otherwise the screen stays in
     * create mode.
     */
    private boolean editEventFlag;
    /**
     * Built once per activity instance and shared by the create and update requests; the detail
     * and cancel requests build their own interface instead.
     */
    private CalendarApiInterface apiService = ManipuriAppApiClient.getClient().create(CalendarApiInterface.class);
    private CustomImageAdapter customImageAdapter;
    /**
     * Server id of the event being edited; Bundle.getInt gives 0 when the extra is absent.
     */
    private int eventId;
    private Button updateEventButton;
    private Button cancelEventButton;
    private LinearLayoutCompat updateCancelButtonLayout;
    private TextView cancelledEventNoteTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_place_create_new);
        // With no extras at all, eventId stays 0 and editEventFlag stays false, which means create
        // mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            eventId = bundle.getInt("eventId");
            editEventFlag = bundle.getBoolean("editEvent");
        }
        screenTitleTextView = findViewById(R.id.screenTitle);
        mBannerImageView = findViewById(R.id.create_new_event_banner_iv);
        cancelledEventNoteTv = findViewById(R.id.event_place_cancelled_note_tv);
        eventNameInputEditText = findViewById(R.id.event_place_name_Input_Edit_Text);
        eventDescInputEditText = findViewById(R.id.event_place_description_Input_Edit_Text);
        eventAddressInputEditText = findViewById(R.id.event_place_address_Input_Edit_Text);
        organisationInputEditText = findViewById(R.id.event_place_organisation_Input_Edit_Text);
        organiserNameInputEditText = findViewById(R.id.event_place_organiser_name_Input_Edit_Text);
        readMoreLinkInputEditText = findViewById(R.id.event_place_more_details_link_Input_Edit_Text);

        eventNameInputLayout = findViewById(R.id.event_place_name_Input_Layout);
        eventDescInputLayout = findViewById(R.id.event_place_description_Input_Layout);
        startDateInputLayout = findViewById(R.id.event_place_start_date_Input_Layout);
        endDateInputLayout = findViewById(R.id.event_place_end_date_Input_Layout);
        addressInputLayout = findViewById(R.id.event_place_address_Input_Layout);
        organisationInputLayout = findViewById(R.id.event_place_organisation_Input_Layout);
        organiserNameInputLayout = findViewById(R.id.event_place_organiser_name_Input_Layout);
        readMoreLinkInputLayout = findViewById(R.id.event_place_more_details_link_Input_Layout);

        buttonSubmitEvent = findViewById(R.id.submit_new_event_button);
        updateCancelButtonLayout = findViewById(R.id.update_cancel_button_layout);
        // Each banner tap starts over: the old banner paths are dropped and up to three new images
        // can be chosen, with the camera offered too.
        findViewById(R.id.create_new_event_banner_iv).setOnClickListener(view -> {
            flagBannerImage = true;
            selectedFilePaths.clear();
            pickImageFromGallery(3, 2, true);
        });
        findViewById(R.id.back_activity).setOnClickListener(view -> finish());
        startDateTimeInputEditText = findViewById(R.id.event_place_start_date_Input_Edit_Text);
        startDateTimeInputEditText.setOnClickListener(view -> startDateOfEvent());
        endDateTimeInputEditText = findViewById(R.id.event_place_end_date_Input_Edit_Text);
        endDateTimeInputEditText.setOnClickListener(view -> endDateOfEvent());
        // Proof images are picked one at a time without the camera, and each pick adds to the grid
        // and to galleryFilePaths.
        findViewById(R.id.add_gallery_photo_iv).setOnClickListener(view -> {
            flagBannerImage = false;
            pickImageFromGallery(1, 1, false);
        });
        eventImagesRecyclerView = findViewById(R.id.create_event_images_recyclerView);

        // Proof thumbnails are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        eventImagesRecyclerView.setLayoutManager(manager);

        buttonSubmitEvent.setOnClickListener(view -> {
            McApplicationLogging.logOnClickOfSubmitNewEventButton(EventPlaceCreateNewActivity.this);
            checkAllInputDataAndSubmit();
        });
        updateEventButton = findViewById(R.id.update_event_button);
        updateEventButton.setOnClickListener(updateOrCancelListener);

        cancelEventButton = findViewById(R.id.cancel_event_button);
        cancelEventButton.setOnClickListener(updateOrCancelListener);
        // In edit mode the detail request is sent here, and its reply later calls
        // populateGalleryImages, which uses the customImageAdapter assigned just below.
        if (editEventFlag) {
            screenTitleTextView.setText("Update my event");
            buttonSubmitEvent.setVisibility(View.GONE);
            updateCancelButtonLayout.setVisibility(View.VISIBLE);
            getEventDetailsById();
        }
        customImageAdapter = new CustomImageAdapter(iCustomImageAdapterListener);
    }

    /**
     * Checks run in a fixed order, banner, then proof image, then form fields, and only the first
     * failure is reported; the request is sent only when all three pass.
     */
    private void checkAllInputDataAndSubmit() {
        resetIfDataIsAvailable();
        if (!isBannerPhotoSelected()) {
            showRedToastMessage("Please select banner photo.");
            return;
        }
        if (!isEventProofPhotoSelected()) {
            showRedToastMessage("Please select proof document of event like invitation card or event place etc.");
            return;
        }
        if (validateData()) {
            createAEvent();
            return;
        }
        showRedToastMessage("Please filled in the required information in the form.");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private boolean validateData() {
        boolean successState = false;

        if (eventNameInputEditText.getText().toString().isEmpty()) {
            eventNameInputLayout.setError("Enter event name");
        } else if (eventDescInputEditText.getText().toString().isEmpty()) {
            eventDescInputLayout.setError("Enter event description");
        } else if (startDateTimeInputEditText.getText().toString().isEmpty()) {
            startDateInputLayout.setError("Enter event start date & time");
        } else if (endDateTimeInputEditText.getText().toString().isEmpty()) {
            endDateInputLayout.setError("Enter event End date & time");
        } else if (eventAddressInputEditText.getText().toString().isEmpty()) {
            addressInputLayout.setError("Enter address of the event");
        } else if (organisationInputEditText.getText().toString().isEmpty()) {
            organisationInputLayout.setError("Enter Organisation/committee/Club/School/Institute...");
        } else if (organiserNameInputEditText.getText().toString().isEmpty()) {
            organiserNameInputLayout.setError("Enter organiser name");
        } else if (!readMoreLinkInputEditText.getText().toString().isEmpty()) {
            if (!readMoreLinkInputEditText.getText().toString().startsWith("http") && !readMoreLinkInputEditText.getText().toString().startsWith("www")) {
                readMoreLinkInputLayout.setError("Please enter a valid URL");
            } else {
                successState = true;
            }
        } else {
            successState = true;
        }
        return successState;
    }


    /**
     * Clears the error on each field that now has text, so an error shown on an earlier submit
     * goes away once the user fills that field; errors on fields that are still empty are left for
     * validateData to set again.
     */
    private void resetIfDataIsAvailable() {
        if (!eventNameInputEditText.getText().toString().isEmpty()) {
            eventNameInputLayout.setErrorEnabled(false);
        }
        if (!eventDescInputEditText.getText().toString().isEmpty()) {
            eventDescInputLayout.setErrorEnabled(false);
        }
        if (!startDateTimeInputEditText.getText().toString().isEmpty()) {
            startDateInputLayout.setErrorEnabled(false);
        }
        if (!endDateTimeInputEditText.getText().toString().isEmpty()) {
            endDateInputLayout.setErrorEnabled(false);
        }
        if (!eventAddressInputEditText.getText().toString().isEmpty()) {
            addressInputLayout.setErrorEnabled(false);
        }
        if (!organisationInputEditText.getText().toString().isEmpty()) {
            organisationInputLayout.setErrorEnabled(false);
        }
        if (!organiserNameInputEditText.getText().toString().isEmpty()) {
            organiserNameInputLayout.setErrorEnabled(false);
        }
        if (!readMoreLinkInputEditText.getText().toString().isEmpty()) {
            readMoreLinkInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * A banner counts as chosen only if a local file was picked; a banner shown from the server in
     * edit mode does not count.
     */
    private boolean isBannerPhotoSelected() {
        return selectedFilePaths.size() > 0;
    }

    /**
     * Likewise, true only after at least one proof image was copied to the cache.
     */
    private boolean isEventProofPhotoSelected() {
        return galleryFilePaths.size() > 0;
    }

    /** Most images the pick in progress may add, and the photo file the camera writes when it is offered. */
    private int maxSelectionCount;
    private File cameraImageFile;

    /**
     * Opens the system image picker (several images at once when maxSelectionCount > 1), with the
     * camera offered beside it when allowCamera is set. The result comes back in onActivityResult
     * under requestCode.
     */
    private void pickImageFromGallery(int maxSelectionCount, int requestCode, boolean allowCamera) {
        // Kept in a field so that onActivityResult can cap how many items of a multi-select result
        // it takes.
        this.maxSelectionCount = maxSelectionCount;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectionCount > 1);
        Intent chooser = Intent.createChooser(pick, getString(R.string.event_places_choose_image));
        // Reset so that a photo file left from an earlier pick with the camera cannot be mistaken
        // for the result of this pick.
        cameraImageFile = null;
        if (allowCamera) {
            // The millisecond timestamp gives each camera shot its own file name in the app cache
            // folder.
            cameraImageFile = new File(getCacheDir(), "event_camera_" + System.currentTimeMillis() + ".jpg");
            // The camera app writes the full photo to this content URI, which is why it needs
            // write permission on it; getUriForFile throws if the cache folder is not shared by a
            // FileProvider registered under this authority.
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraImageFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        // Requests 1 and 2 are the only codes the result handler accepts.
        startActivityForResult(chooser, requestCode);
    }

    /**
     * Copies each picked image into the cache folder (the upload sends files) and keeps its path:
     * a banner pick goes to selectedFilePaths and shows in the banner view, a proof pick goes to
     * galleryFilePaths and is added to the image grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled or failed picks leave both path lists and the views as
        // they were.
        if ((requestCode != 1 && requestCode != 2) || resultCode != RESULT_OK) {
            return;
        }
        List<Uri> picked = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            // A multi-select result arrives as clip data; items beyond maxSelectionCount are
            // dropped, so a banner pick of five images keeps the first three.
            for (int i = 0; i < data.getClipData().getItemCount() && i < maxSelectionCount; i++) {
                picked.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            picked.add(data.getData());
        } else if (cameraImageFile != null && cameraImageFile.length() > 0) {
            picked.add(Uri.fromFile(cameraImageFile));
        }
        // An image whose copy fails is skipped, so the lists hold only files that exist in the
        // cache.
        for (Uri uri : picked) {
            File file = copyToCache(uri);
            if (file == null) {
                continue;
            }
            Bitmap bitmap = decodeThumbnail(file);
            // With several banner images, each one replaces the previous bitmap in the banner
            // view, so the last copied image is the one on screen while all paths are kept for
            // upload.
            if (flagBannerImage) {
                selectedFilePaths.add(file.getPath());
                mBannerImageView.setImageBitmap(bitmap);
            } else {
                galleryFilePaths.add(file.getPath());
                GalleryImageModel model = new GalleryImageModel();
                model.setBitmap(bitmap);
                // The adapter is attached on the first proof image in create mode; in edit mode
                // populateGalleryImages has usually attached it already.
                if (eventImagesRecyclerView.getAdapter() == null) {
                    eventImagesRecyclerView.setAdapter(customImageAdapter);
                }
                customImageAdapter.addItem(model);
            }
        }
    }

    private File copyToCache(Uri uri) {
        // The extension comes from the content's MIME type, for example "image/png" gives "png";
        // when the resolver gives no type or no extension is known for it, "jpg" is used.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        // nanoTime keeps names distinct when several images from one pick are copied in quick
        // succession.
        File file = new File(getCacheDir(), "event_" + System.nanoTime() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // The loop copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The image scaled down to about 1024 pixels on its longer side, for showing on this screen. */
    private Bitmap decodeThumbnail(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // The factory is the longer side divided by 1024 using integer division: 4000 by 3000
        // gives 3, which the decoder rounds down to the power of two 2, so the result is 2000 by
        // 1500; 800 by 600 gives 0, raised to 1, so the image is decoded at full size. An
        // unreadable file reports -1 sizes, so the factory is 1 and the second decode returns
        // null.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }


    //get start date from calendar
    private void startDateOfEvent() {
        // Each opening resets the start date to today, so the dialog does not show the date chosen
        // before.
        final Calendar c = Calendar.getInstance();
        // Use the current date as the default date in the dialog
        startYear = c.get(c.YEAR);
        startMonth = c.get(c.MONTH);
        startDay = c.get(c.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, onStartDateSetListener, startYear, startMonth, startDay);
        // The minimum is set one second in the past so that today itself can still be chosen while
        // earlier days are blocked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    private int startYear, startMonth, startDay;
    private int startHour, startMinute;
    /**
     * Choosing a date only stores it and opens the time dialog; the text field is written after
     * the time is set.
     */
    DatePickerDialog.OnDateSetListener onStartDateSetListener = (datePicker, year, month, day) -> {
        startYear = year;
        startMonth = month;
        startDay = day;
        // The time dialog opens at the last chosen start time, which is 00:00 until the user has
        // set one, in the device's 12 or 24 hour style.
        TimePickerDialog tpd = new TimePickerDialog(EventPlaceCreateNewActivity.this,
                this.onStartTimeSetListener, startHour, startMinute, DateFormat.is24HourFormat(EventPlaceCreateNewActivity.this));
        tpd.show();
    };
    TimePickerDialog.OnTimeSetListener onStartTimeSetListener = (timePicker, hour, minute) -> {
        startHour = hour;
        startMinute = minute;
        // The date dialog gives months from 0, so one is added before formatting. The two leading
        // spaces are part of the stored text and are read back from the field by the upload
        // methods.
        startDateTimeInputEditText.setText("  " + getFormattedDateString(startDay, startMonth + 1, startYear, startHour, startMinute));
    };

    /**
     * Builds a text like "5-3-y 2:5 PM" from the parts, parses it back with a fixed English
     * pattern, and formats it as "05 March, y 02:05 PM"; when parsing fails the method returns
     * null.
     */
    private String getFormattedDateString(int d, int m, int y, int h, int mi) {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.MINUTE, mi);
        String am_pm = "";
        if (c.get(Calendar.AM_PM) == Calendar.AM) {
            am_pm = "AM";
        } else if (c.get(Calendar.AM_PM) == Calendar.PM) {
            am_pm = "PM";
        }
        // Calendar.HOUR runs 0 to 11, so hour 0 is shown as 12: for h = 0 the text is "12:0 AM",
        // and for h = 14 it is "2:... PM".
        String strHrsToShow = (c.get(Calendar.HOUR) == 0) ? "12" : c.get(Calendar.HOUR) + "";
        // Minutes are not zero-padded here, for example 5 becomes "5", and the parse step below
        // turns it into "05".
        String time = String.format("%s:%s", strHrsToShow, c.get(Calendar.MINUTE) + " " + am_pm);
        String date = " " + Integer.toString(d) + "-" + m + "-" + y + " " + time;
        // Parsing uses an English locale so "AM" and "PM" are read the same on any device, while
        // the output pattern below uses the device's default locale for month names and markers.
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aaa", Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMMM, yyyy hh:mm aaa");
        String formattedDate = null;
        try {
            // Only the date, hour, minute and AM or PM come from the arguments, so seconds and the
            // time zone are the device's.
            formattedDate = targetFormat.format(originalFormat.parse(date));
        } catch (ParseException ex) {

        }
        return formattedDate;
    }

    /**
     * A tap on a grid image opens it full screen, with deletion allowed and the image's path and
     * id passed along as strings; the result comes back through someActivityResultLauncher.
     */
    private CustomImageAdapter.ICustomImageAdapterListener iCustomImageAdapterListener = new CustomImageAdapter.ICustomImageAdapterListener() {
        @Override
        public void onClickOfImage(GalleryImageModel model) {
            Intent intent = new Intent(EventPlaceCreateNewActivity.this, EventPlaceFullScreenImageActivity.class);
            Bundle bundle = new Bundle();
            // The adapter model's path and id are sent; for a freshly picked image the model only
            // has a bitmap set in onActivityResult.
            bundle.putString("imageUrl", model.getFilePath());
            bundle.putString("fileId", Integer.toString(model.getId()));
            bundle.putBoolean("allowToDeletePhoto", true);
            intent.putExtras(bundle);
            someActivityResultLauncher.launch(intent);
        }
    };
    /**
     * Opening end date calendaer view
     */
    private void endDateOfEvent() {
        final Calendar c = Calendar.getInstance();
        // Use the current date as the default date in the dialog
        endYear = c.get(c.YEAR);
        endMonth = c.get(c.MONTH);
        endDay = c.get(c.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, onEndDateSetListener, endYear, endMonth, endDay);
        // The end date has the same floor as the start date, today; it is not limited by the
        // chosen start.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();

    }

    private int endYear, endMonth, endDay;
    private int endHour, endMinute;
    /**
     * Stores the end date and then asks for the end time, which is written to the field only after
     * the time is set.
     */
    DatePickerDialog.OnDateSetListener onEndDateSetListener = (datePicker, year, month, day) -> {
        endYear = year;
        endMonth = month;
        endDay = day;
        TimePickerDialog tpd = new TimePickerDialog(EventPlaceCreateNewActivity.this,
                this.onEndTimeSetListener, startHour, startMinute, DateFormat.is24HourFormat(EventPlaceCreateNewActivity.this));
        tpd.show();
    };
    TimePickerDialog.OnTimeSetListener onEndTimeSetListener = (timePicker, hour, minute) -> {
        endHour = hour;
        endMinute = minute;
        // Same formatting as the start time, with the month moved from 0-based to 1-based.
        endDateTimeInputEditText.setText("  " + getFormattedDateString(endDay, endMonth + 1, endYear, endHour, endMinute));
    };

    /**
     * Registered while the activity object is being built, since registration must happen before
     * the activity is started.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Reload the event details after returning from the full screen image
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                        getEventDetailsById();
                    }
                }
            });

    /**
     * Sends the new event with its images to the server
     */
    private void createAEvent() {
        // The progress indicator is hidden in both callbacks below, whatever the outcome.
        showProgressIndicator();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("event_name", eventNameInputEditText.getText().toString());
        builder.addFormDataPart("event_description", eventDescInputEditText.getText().toString());
        builder.addFormDataPart("event_address", eventAddressInputEditText.getText().toString());
        builder.addFormDataPart("event_date_time", ApplicationDateUtils.getServerAcceptedFormatDate(startDateTimeInputEditText.getText().toString()));
        builder.addFormDataPart("event_end_date_time", ApplicationDateUtils.getServerAcceptedFormatDate(endDateTimeInputEditText.getText().toString()));
        // The banner field always carries the literal "banner"; the banner file itself travels in
        // the "image" parts.
        builder.addFormDataPart("event_image", "banner");
        // An empty link is sent as "No Info" and not as an empty value.
        builder.addFormDataPart("event_attachment", !readMoreLinkInputEditText.getText().toString().isEmpty() ? readMoreLinkInputEditText.getText().toString() : "No Info");
        builder.addFormDataPart("event_organisation", organisationInputEditText.getText().toString());
        builder.addFormDataPart("event_organiser_name", organiserNameInputEditText.getText().toString());
        // The logged-in user id from preferences is sent under the organiser number field.
        builder.addFormDataPart("event_organiser_number", AppPreferenceUtils.getLoggedInUserId(this));
        // One "image" part per banner file, at most three after one banner pick.
        for (int i = 0; i < selectedFilePaths.size(); i++) {
            File file = new File(selectedFilePaths.get(i));
            builder.addFormDataPart("image", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        // One "images[]" part per proof image, in the order they were picked.
        for (int i = 0; i < galleryFilePaths.size(); i++) {
            File file = new File(galleryFilePaths.get(i));
            builder.addFormDataPart("images[]", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        File file = new File("");
        MultipartBody requestBody = builder.build();

        // The call runs in the background; the screen stays open until the callback calls finish.
        Call<EventResponseModel> call = apiService.saveEntireEventData(requestBody);
        call.enqueue(new Callback<EventResponseModel>() {
            @Override
            public void onResponse(Call<EventResponseModel> call, Response<EventResponseModel> response) {
                // A successful HTTP reply closes the screen only when its status is true; with
                // status false the screen stays open and shows no message.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        showGreenToastMessage("Successfully created event!");
                        finish();
                    }
                } else {
                    showRedToastMessage("Failed, please try after sometime!");
                }
                hideProgressIndicator();
            }

            @Override
            public void onFailure(Call<EventResponseModel> call, Throwable t) {
                hideProgressIndicator();
            }
        });
    }

    /**
     * updating event details by event Id
     */
    private void updateEventById() {
        // Unlike submit, this path runs no banner, proof or form checks before sending.
        showProgressIndicator();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The event id tells the server which event to change; the other fields match the create
        // request.
        builder.addFormDataPart("event_id", Integer.toString(eventId));
        builder.addFormDataPart("event_name", eventNameInputEditText.getText().toString());
        builder.addFormDataPart("event_description", eventDescInputEditText.getText().toString());
        builder.addFormDataPart("event_address", eventAddressInputEditText.getText().toString());
        builder.addFormDataPart("event_date_time", ApplicationDateUtils.getServerAcceptedFormatDate(startDateTimeInputEditText.getText().toString()));
        builder.addFormDataPart("event_end_date_time", ApplicationDateUtils.getServerAcceptedFormatDate(endDateTimeInputEditText.getText().toString()));
        builder.addFormDataPart("event_image", "banner");
        builder.addFormDataPart("event_attachment", !readMoreLinkInputEditText.getText().toString().isEmpty() ? readMoreLinkInputEditText.getText().toString() : "No Info");
        builder.addFormDataPart("event_organisation", organisationInputEditText.getText().toString());
        builder.addFormDataPart("event_organiser_name", organiserNameInputEditText.getText().toString());
        builder.addFormDataPart("event_organiser_number", AppPreferenceUtils.getLoggedInUserId(this));
        // Only images picked during this visit are uploaded, since images loaded from the server
        // are shown but their paths are never added to these lists.
        for (int i = 0; i < selectedFilePaths.size(); i++) {
            File file = new File(selectedFilePaths.get(i));
            builder.addFormDataPart("image", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }

        for (int i = 0; i < galleryFilePaths.size(); i++) {
            File file = new File(galleryFilePaths.get(i));
            builder.addFormDataPart("images[]", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        File file = new File("");
        MultipartBody requestBody = builder.build();

        // The reply is handled the same way as the create reply, with a different success message.
        Call<EventResponseModel> call = apiService.updateEntireEventData(requestBody);
        call.enqueue(new Callback<EventResponseModel>() {
            @Override
            public void onResponse(Call<EventResponseModel> call, Response<EventResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        showGreenToastMessage("Successfully updated event!");
                        finish();
                    }

                } else {
                    showRedToastMessage("Failed, please try after sometime!");
                }
                hideProgressIndicator();

            }

            @Override
            public void onFailure(Call<EventResponseModel> call, Throwable t) {
                hideProgressIndicator();
            }
        });
    }

    /**
     * This method get invoked in case of edit event.
     * Algorithm:
     * 1) get event details by event id
     * 2) populate the data into the views
     */
    private void getEventDetailsById() {
        // The try block only covers building and queuing the call; errors inside the callbacks are
        // not caught here.
        CalendarApiInterface calendarApiInterface = ManipuriAppApiClient.getClient().create(CalendarApiInterface.class);
        try {
            showProgressIndicator();
            Call<EventDetailsResponse> getResponse = calendarApiInterface.getEventDetailsById(Integer.toString(eventId));
            getResponse.enqueue(new Callback<EventDetailsResponse>() {
                @Override
                public void onResponse(Call<EventDetailsResponse> call, Response<EventDetailsResponse> response) {
                    // Only the first event in the reply is shown; an empty or missing body leaves
                    // the form as it is and just hides the indicator.
                    if (response.body() != null && response.body().getEvents() != null && response.body().getEvents().size() > 0) {
                        if (response.body().getEvents() != null && response.body().getEvents().size() > 0) {
                            populateData(response.body().getEvents().get(0));

                            if (response.body().getBanner() != null && response.body().getBanner().size() > 0) {
                                List<BannerModel> list = response.body().getBanner();
                                // When several banners are returned, the last one in the list is
                                // shown: with three banners the index is 2, and with one it stays
                                // 0.
                                int index = 0;
                                if (list.size() > 1)
                                    index = list.size() - 1;
                                populateBannerImage(response.body().getBanner().get(index).getFilePath());
                            }
                            if (response.body().getGalleryImages() != null && response.body().getGalleryImages().size() > 0) {
                                populateGalleryImages(response.body().getGalleryImages());
                            }
                        }
                    }
                    // Called on every response, including ones without usable data, so the
                    // indicator does not stay on screen.
                    hideProgressIndicator();
                }

                @Override
                public void onFailure(Call<EventDetailsResponse> call, Throwable t) {
                    hideProgressIndicator();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills every form field from the server model; the dates are shown as returned by
     * ApplicationDateUtils.getDisplayDateFormat.
     */
    private void populateData(EventDetailsModel eventDetailsModel) {
        // An event-valid value of 0 marks the event as cancelled, and the note is shown; other
        // values leave the note as it was.
        if (eventDetailsModel.getEventValid() == 0) {
            cancelledEventNoteTv.setVisibility(View.VISIBLE);
        }
        eventNameInputEditText.setText(eventDetailsModel.getEventName());
        eventDescInputEditText.setText(eventDetailsModel.getEventDescription());
        startDateTimeInputEditText.setText(ApplicationDateUtils.getDisplayDateFormat(eventDetailsModel.getEventDateTime()));
        endDateTimeInputEditText.setText(ApplicationDateUtils.getDisplayDateFormat(eventDetailsModel.getEventEndDateTime()));
        eventAddressInputEditText.setText(eventDetailsModel.getEventAddress());
        organisationInputEditText.setText(eventDetailsModel.getEventOrganisation());
        organiserNameInputEditText.setText(eventDetailsModel.getEventOrganiserName());
        readMoreLinkInputEditText.setText(eventDetailsModel.getEventAttachment());
    }

    /**
     * Loads a server banner into the banner view; it does not add to selectedFilePaths.
     */
    private void populateBannerImage(String imagePath) {
        try {
            // Only paths starting with "http" are loaded; the placeholder shows while Glide
            // fetches the image, and any exception is ignored.
            if (!TextUtils.isEmpty(imagePath) && imagePath.startsWith("http")) {
                Glide.with(this).load(imagePath).placeholder(R.drawable.bg_drawable_gradient_2).into(mBannerImageView);
            }
        } catch (Exception e) {

        }
    }

    /**
     * The server list replaces the adapter's current items, and the adapter is attached again in
     * case no proof image had been picked yet.
     */
    private void populateGalleryImages(List<GalleryImageModel> imageModelList) {
        customImageAdapter.setValues(imageModelList);
        eventImagesRecyclerView.setAdapter(customImageAdapter);
    }

    /**
     * Asks the server to cancel the event with this id and closes the screen only when the reply
     * status is true; other replies and failures just hide the indicator.
     */
    private void cancelEventById() {
        CalendarApiInterface calendarApiInterface = ManipuriAppApiClient.getClient().create(CalendarApiInterface.class);
        try {
            showProgressIndicator();
            Call<EventResponseModel> getResponse = calendarApiInterface.cancelEvent(Integer.toString(eventId));
            getResponse.enqueue(new Callback<EventResponseModel>() {
                @Override
                public void onResponse(Call<EventResponseModel> call, Response<EventResponseModel> response) {
                    // The null check on the body covers error replies, which leave the screen open
                    // without a message.
                    if (response.body() != null && response.body().getStatus()) {
                        showGreenToastMessage("Event cancelled successfully!");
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

    /**
     * One listener serves both edit buttons and dispatches on the clicked view's id.
     */
    private final View.OnClickListener updateOrCancelListener = v -> {
        if (v.getId() == R.id.update_event_button) {
            updateEventById();
        } else if (v.getId() == R.id.cancel_event_button) {
            cancelEventById();
        }
    };
}
