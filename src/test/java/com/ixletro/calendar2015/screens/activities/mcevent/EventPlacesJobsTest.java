/*
 * Drives the event-places screens end to end under Robolectric against StandInServer, which the
 * HomePage, detail, OTP, my-account and create/edit activities call over HTTP. Each test taps real
 * views, pumps the main looper, and polls until network-driven UI changes appear. It then checks
 * the outcome both on screen and through direct calls to the same backend API. The helpers form a
 * chain: publish seeds an event over multipart HTTP, editScreen signs in as its organiser and
 * opens it for editing, and fetch and details read back what the server stored. Each test uses its
 * own organiser number and event name, so owner queries and the exactly-one-row lookups never
 * match another test's data.
 */
package com.ixletro.calendar2015.screens.activities.mcevent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.StandInSmsInbox;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.otp.OtpAuthenticationActivity;
import com.ixletro.utils.AppPreferenceUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;

/** Event places: the list and an event's details, phone sign-in, and an organiser's own events. */
@RunWith(RobolectricTestRunner.class)
public class EventPlacesJobsTest {
    /** A small PNG, as a picked photo (1x1, one pixel). */
    private static final byte[] PHOTO = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
    /**
     * Root of the backend endpoints that the helpers below append paths such as
     * events/getEventDetailsById to.
     */
    private static final String API = StandInServer.BASE_URL + "/api/";

    /**
     * Runs before every test, so each test's activities find the server listening when they make
     * their first request.
     */
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Polls a condition until it holds or fails the test after 15000 ms, which at 20 ms a pass is
     * roughly 750 passes; network replies arrive on other threads, so one idle pass is not enough.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs any callbacks that background responses have posted to the main
            // thread, so the condition sees their effect on the views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The assertion fails only once the deadline has passed, and its message names what
            // was awaited.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Sleeping gives background threads time to finish before the next idle pass.
            Thread.sleep(20);
        }
    }

    /**
     * Reads a view's current text, and fails with ClassCastException if the id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without simulated key events, so any text-change listeners still
     * fire.
     */
    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** The rows of a list whose view with this id shows the text. */
    private static List<View> rowsShowing(RecyclerView list, int id, String value) {
        // Measuring at the 1080 px width and up to 20000 px of height makes the RecyclerView bind
        // and lay out every row that fits; getChildAt only sees rows that have been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        // Rows whose view lacks this id are skipped, and an empty or unlaid list yields an empty
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView field = list.getChildAt(i).findViewById(id);
            if (field != null && field.getText().toString().equals(value)) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * Waits until the adapter is attached and exactly one row shows the name, so both a missing
     * event and a duplicate keep it waiting until it times out.
     */
    private static View rowOf(RecyclerView list, String eventName) throws InterruptedException {
        waitFor(eventName + " in the list", () -> list.getAdapter() != null
                && rowsShowing(list, R.id.event_place_row_event_name, eventName).size() == 1);
        // Measures again rather than reusing the row from the last poll, so the returned view
        // belongs to the current layout.
        return rowsShowing(list, R.id.event_place_row_event_name, eventName).get(0);
    }

    /** The events tab of the home page, as the user opens it. */
    private static HomePage eventsTab() {
        // setup() takes the activity through create, start and resume, which starts the screen's
        // own loading.
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        home.findViewById(R.id.nav_events).performClick();
        // The idle pass lets the tab switch and any posted work run before callers look up the
        // tab's views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Checks that the captured intent targets the expected activity before building it, so a wrong
     * navigation fails here and not inside the other screen; an intent with no component throws
     * NullPointerException.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the screen's image picker (request code as the screen asked) with a picked photo. */
    private static void pickPhoto(Activity screen, int pickerViewId, String name) {
        screen.findViewById(pickerViewId).performClick();
        // The screen must start a chooser for result; the captured request is reused below, so the
        // result carries the request code the screen chose.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // A distinct name per call gives each picked photo its own content URI, for example banner
        // and gallery picks get different URIs.
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + name);
        // Registering the stream lets the screen open this URI through its ContentResolver and
        // read the PHOTO bytes.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(PHOTO));
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** Picks a date and then a time in the dialogs the date field opens. */
    private static void pickDateTime(Activity screen, int fieldId, int year, int month, int day, int hour, int minute) {
        // The date field opens a DatePickerDialog, and confirming it opens a TimePickerDialog, so
        // the order of the steps below matters.
        screen.findViewById(fieldId).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 10 is displayed as the eleventh month.
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the date confirmation lets the screen show the time dialog, so
        // getLatestDialog returns it and not the old date dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An empty organiserName leaves that field blank, which the refusal test relies on to trigger
     * the organiser-name error.
     */
    private static void fillForm(Activity screen, String name, String organiserName) {
        type(screen, R.id.event_place_name_Input_Edit_Text, name);
        type(screen, R.id.event_place_description_Input_Edit_Text, "Ras Lila by the temple's dancers.");
        // Start and end fall on the same day, 18:30 to 22:00, and the tests later check these
        // values as formatted text and as stored server strings.
        pickDateTime(screen, R.id.event_place_start_date_Input_Edit_Text, 2027, 10, 5, 18, 30);
        pickDateTime(screen, R.id.event_place_end_date_Input_Edit_Text, 2027, 10, 5, 22, 0);
        type(screen, R.id.event_place_address_Input_Edit_Text, "Shree Govindajee Temple, Imphal");
        type(screen, R.id.event_place_organisation_Input_Edit_Text, "Govindajee Temple Board");
        type(screen, R.id.event_place_organiser_name_Input_Edit_Text, organiserName);
    }

    /** Publishes an event for the organiser straight to the backend, with a banner and two gallery images. */
    private static int publish(String organiser, String name) throws Exception {
        // Posts the same form fields the create screen sends; each test passes its own organiser
        // number, so that organiser's my-account list shows the event.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("event_name", name).addFormDataPart("event_description", "Thabal chongba all night.")
                .addFormDataPart("event_address", "Keishampat, Imphal").addFormDataPart("event_date_time", "2027-03-10 19:00:00")
                .addFormDataPart("event_end_date_time", "2027-03-11 01:00:00").addFormDataPart("event_image", "banner")
                .addFormDataPart("event_attachment", "No Info").addFormDataPart("event_organisation", "Keishampat Club")
                .addFormDataPart("event_organiser_name", "N. Sanatombi").addFormDataPart("event_organiser_number", organiser);
        // The same media type is used for every file part, and the PHOTO bytes serve as banner and
        // as both gallery images.
        MediaType type = MediaType.parse("multipart/form-data");
        // The part named image becomes the banner; the two images[] parts become the two gallery
        // entries that the deletion test expects.
        form.addFormDataPart("image", "banner.png", RequestBody.create(type, PHOTO));
        form.addFormDataPart("images[]", "hall.png", RequestBody.create(type, PHOTO));
        form.addFormDataPart("images[]", "stage.png", RequestBody.create(type, PHOTO));
        Request request = new Request.Builder().url(API + "events/storeEntireDataOfEvent").post(form.build()).build();
        // Try-with-resources closes the response and its connection; a non-JSON body or a missing
        // event_id throws and fails the test.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getInt("event_id");
        }
    }

    /**
     * A plain GET that returns the raw body; HttpURLConnection throws IOException on an error
     * status, so a missing file fails the test.
     */
    private static byte[] fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * The id travels as a query parameter on a POST with no body; the reply holds the events,
     * banner and gallery_images arrays that the tests read.
     */
    private static JSONObject details(int eventId) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(API + "events/getEventDetailsById?id=" + eventId).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static EventPlaceCreateNewActivity editScreen(String organiser, String name) throws Exception {
        // Saving the organiser as the signed-in user makes the my-account screen load that
        // organiser's events.
        AppPreferenceUtils.saveLoggedInUserId(RuntimeEnvironment.getApplication(), organiser);
        EventPlaceMyAccountActivity mine = Robolectric.buildActivity(EventPlaceMyAccountActivity.class).setup().get();
        // The row appears only after the screen's request returns, so rowOf waits for it before
        // clicking.
        rowOf(mine.findViewById(R.id.my_accounts_events_recyclerView), name).performClick();
        Intent edit = shadowOf(mine).getNextStartedActivity();
        // The editEvent extra is what switches the create screen into edit mode; without it the
        // screen would open empty.
        assertTrue(edit.getBooleanExtra("editEvent", false));
        EventPlaceCreateNewActivity screen = start(EventPlaceCreateNewActivity.class, edit);
        // The form fills in asynchronously, so callers only get the screen once the name field
        // shows the stored name.
        waitFor("the event in the form", () -> text(screen, R.id.event_place_name_Input_Edit_Text).equals(name));
        return screen;
    }

    @Test
    public void anEventFromTheListShowsItsDetailsGalleryLinkAndOrganiser() throws Exception {
        // Reads whatever events the server already holds; this test creates none of its own.
        HomePage home = eventsTab();
        RecyclerView list = home.findViewById(R.id.event_places_recyclerview);
        View row = rowOf(list, "Sangai Festival cultural evening");
        // The header count must equal the adapter's item count, whatever number of events the
        // server returns.
        assertEquals("Events (" + list.getAdapter().getItemCount() + ")", text(home, R.id.events_list_number_of_events_tv));
        assertEquals("Latest events fetched!", snackbarText(home));
        // The click only starts the detail activity; idling lets it run so the started intent can
        // be captured.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EventPlaceDetailActivity detail = start(EventPlaceDetailActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor("the details", () -> text(detail, R.id.event_details_title_tv).equals("Sangai Festival cultural evening"));
        // The date line joins start and end with To in day, short month, year and 12-hour form,
        // and the day line below gives each weekday in the same order.
        assertEquals("21 Nov, 2026 05:00 PM To 21 Nov, 2026 09:00 PM", text(detail, R.id.event_details_date_tv));
        assertEquals("Saturday To Saturday", text(detail, R.id.event_details_day_time_tv));
        assertEquals("Hapta Kangjeibung, Imphal East", text(detail, R.id.event_details_address_tv));
        assertEquals("Imphal Cultural Society", text(detail, R.id.event_details_organisation_tv));
        assertEquals("Th. Ibomcha Singh", text(detail, R.id.event_details_organiser_name_tv));
        // An event that is not cancelled keeps the cancelled note hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.event_details_cancelled_note_tv).getVisibility());

        RecyclerView gallery = detail.findViewById(R.id.event_place_images_recyclerView);
        // Measuring with zero specs is UNSPECIFIED, and the fixed layout size lets the first image
        // cell exist for the click below.
        gallery.measure(0, 0);
        gallery.layout(0, 0, 1080, 400);
        assertEquals(1, gallery.getAdapter().getItemCount());
        gallery.getChildAt(0).performClick();
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(EventPlaceFullScreenImageActivity.class.getName(), full.getComponent().getClassName());
        // The default of true means a missing extra would also fail, so the detail screen must
        // send false explicitly.
        assertFalse(full.getBooleanExtra("allowToDeletePhoto", true));
        byte[] image = fetch(full.getStringExtra("imageUrl"));
        // A PNG file's signature has the ASCII letters PNG at bytes 1 to 3, so this shows the URL
        // serves a real image.
        assertEquals("PNG", new String(image, 1, 3, StandardCharsets.US_ASCII));
        EventPlaceFullScreenImageActivity viewer = start(EventPlaceFullScreenImageActivity.class, full);
        // With deletion not allowed, the full-screen viewer hides its delete control.
        assertEquals(View.GONE, viewer.findViewById(R.id.fullScreenImageDeleteTv).getVisibility());

        detail.findViewById(R.id.event_details_read_more_layout).performClick();
        Intent readMore = shadowOf(detail).getNextStartedActivity();
        // Read more hands the event's page to any browser through an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, readMore.getAction());
        assertEquals("http://127.0.0.1:18080/media/pages/sangai-festival.html", readMore.getDataString());

        // Granting CALL_PHONE first lets the organiser click dial straight away with ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.events_details_organiser_layout).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+919800000001", call.getDataString());
    }

    @Test
    public void signingInByPhoneOpensMyEventsAndOnlyTheSentCodeIsTaken() throws Exception {
        HomePage home = eventsTab();
        // Before sign-in the profile icon is hidden, and the add-event text leads to phone
        // sign-in.
        assertEquals(View.GONE, home.findViewById(R.id.event_place_user_profile_iv).getVisibility());
        home.findViewById(R.id.addEventTextView).performClick();
        OtpAuthenticationActivity otp = start(OtpAuthenticationActivity.class, shadowOf(home).getNextStartedActivity());

        type(otp, R.id.editTextInputMobile, "919876500001"); // the last ten digits count, after +91
        otp.findViewById(R.id.buttonGetOTP).performClick();
        // The code layout becomes visible only after the send-code request completes, so the test
        // waits for it.
        waitFor("the code screen", () -> otp.findViewById(R.id.verifyOTPLayout).getVisibility() == View.VISIBLE);
        assertEquals("+919876500001", text(otp, R.id.textViewEnteredPhone));
        // Reads the code that was sent to this number, so the test does not need to know how codes
        // are generated.
        String code = StandInSmsInbox.lastCodeSentTo("+919876500001");

        // Swapping only the first digit guarantees a code that differs from the real one while
        // keeping its length, for example 123456 becomes 923456 and 912345 becomes 012345.
        String wrong = (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
        type(otp, R.id.editTextOTP, wrong);
        otp.findViewById(R.id.buttonVerify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A rejected code must keep the screen open and leave no signed-in user.
        assertFalse(otp.isFinishing());
        assertFalse(AppPreferenceUtils.isUserLoggedIn(otp));

        type(otp, R.id.editTextOTP, code);
        otp.findViewById(R.id.buttonVerify).performClick();
        // The right code finishes the OTP screen once verification returns, storing the full
        // number as the user id and opening the my-account screen.
        waitFor("the sign-in", otp::isFinishing);
        assertEquals("+919876500001", AppPreferenceUtils.getLoggedInUserId(otp));
        assertEquals(EventPlaceMyAccountActivity.class.getName(),
                shadowOf(otp).getNextStartedActivity().getComponent().getClassName());

        // A fresh HomePage reads the stored sign-in, so it shows the profile icon and hides the
        // add-event text.
        HomePage again = eventsTab();
        assertEquals(View.VISIBLE, again.findViewById(R.id.event_place_user_profile_iv).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.addEventTextView).getVisibility());
    }

    @Test
    public void aNewEventWithABannerShowsInMyEventsAndInTheList() throws Exception {
        String organiser = "+919876500002";
        // Signing in through the preference store skips the OTP flow.
        AppPreferenceUtils.saveLoggedInUserId(RuntimeEnvironment.getApplication(), organiser);
        EventPlaceMyAccountActivity mine = Robolectric.buildActivity(EventPlaceMyAccountActivity.class).setup().get();
        mine.findViewById(R.id.createNewEventTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventPlaceCreateNewActivity create = start(EventPlaceCreateNewActivity.class, shadowOf(mine).getNextStartedActivity());

        // The banner pick goes to the banner view and does not enter the gallery list, which is
        // why the count below is one after a single gallery pick.
        pickPhoto(create, R.id.create_new_event_banner_iv, "101");
        pickPhoto(create, R.id.add_gallery_photo_iv, "102");
        assertEquals(1, ((RecyclerView) create.findViewById(R.id.create_event_images_recyclerView)).getAdapter().getItemCount());
        fillForm(create, "Kang Chingba chariot pulling", "Y. Rajen Singh");
        // The form shows the full month name, and trim() allows for padding around the text; the
        // list row below uses a short month.
        assertEquals("05 November, 2027 06:30 PM", text(create, R.id.event_place_start_date_Input_Edit_Text).trim());
        create.findViewById(R.id.submit_new_event_button).performClick();
        // The create screen finishes only after the publish request returns, so waiting for it
        // also means the server has stored the event.
        waitFor("the event to be published", create::isFinishing);

        // A new my-account activity loads the list again from the server instead of reusing the
        // earlier screen.
        RecyclerView myList = Robolectric.buildActivity(EventPlaceMyAccountActivity.class).setup().get()
                .findViewById(R.id.my_accounts_events_recyclerView);
        assertEquals("05 Nov, 2027 06:30 PM",
                ((TextView) rowOf(myList, "Kang Chingba chariot pulling").findViewById(R.id.event_place_row_item_date)).getText().toString());

        rowOf(eventsTab().findViewById(R.id.event_places_recyclerview), "Kang Chingba chariot pulling");
        // The plus sign is encoded as %2B because a bare + in a query string decodes to a space;
        // this owner has only this event, so index 0 is it.
        JSONArray events = new JSONObject(new String(fetch(API + "events/getMyAccountsEvent?owner=%2B919876500002"),
                StandardCharsets.UTF_8)).getJSONArray("events");
        JSONObject stored = details(events.getJSONObject(0).getInt("id"));
        // The end time picked as 22:00 is stored in 24-hour form with seconds.
        assertEquals("2027-11-05 22:00:00", stored.getJSONArray("events").getJSONObject(0).getString("event_end_date_time"));
        // The stored banner must be byte-for-byte the picked PHOTO, so the upload was not
        // re-encoded.
        assertArrayEquals(PHOTO, fetch(stored.getJSONArray("banner").getJSONObject(0).getString("file_path")));
        assertEquals(1, stored.getJSONArray("gallery_images").length());
    }

    @Test
    public void anEditedEventShowsItsNewValues() throws Exception {
        int id = publish("+919876500003", "Yaoshang sports meet");
        EventPlaceCreateNewActivity edit = editScreen("+919876500003", "Yaoshang sports meet");
        // In edit mode the update and cancel buttons are shown instead of submit.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.update_cancel_button_layout).getVisibility());
        // The stored start value from publish is shown in the form's display format.
        assertEquals("10 Mar, 2027 07:00 PM", text(edit, R.id.event_place_start_date_Input_Edit_Text));

        type(edit, R.id.event_place_name_Input_Edit_Text, "Yaoshang sports meet (day two)");
        type(edit, R.id.event_place_address_Input_Edit_Text, "Keishampat ground, Imphal");
        edit.findViewById(R.id.update_event_button).performClick();
        // The edit screen finishes once the update request returns, so the details fetched next
        // reflect it.
        waitFor("the update", edit::isFinishing);

        // Opening the detail screen with only the int eventId extra skips the list and loads
        // straight from the server.
        EventPlaceDetailActivity detail = Robolectric.buildActivity(EventPlaceDetailActivity.class,
                new Intent().putExtra("eventId", id)).setup().get();
        waitFor("the details", () -> text(detail, R.id.event_details_title_tv).equals("Yaoshang sports meet (day two)"));
        assertEquals("Keishampat ground, Imphal", text(detail, R.id.event_details_address_tv));
        // The dates were not edited, so they must come through the update unchanged, with the end
        // on the following day.
        assertEquals("10 Mar, 2027 07:00 PM To 11 Mar, 2027 01:00 AM", text(detail, R.id.event_details_date_tv));
    }

    @Test
    public void aCancelledEventShowsTheCancelledNote() throws Exception {
        int id = publish("+919876500004", "Heikru Hidongba boat race");
        EventPlaceCreateNewActivity edit = editScreen("+919876500004", "Heikru Hidongba boat race");
        // A live event opens with the cancelled note hidden in the edit form.
        assertEquals(View.GONE, edit.findViewById(R.id.event_place_cancelled_note_tv).getVisibility());
        edit.findViewById(R.id.cancel_event_button).performClick();
        waitFor("the cancellation", edit::isFinishing);

        EventPlaceDetailActivity detail = Robolectric.buildActivity(EventPlaceDetailActivity.class,
                new Intent().putExtra("eventId", id)).setup().get();
        waitFor("the cancelled note", () -> detail.findViewById(R.id.event_details_cancelled_note_tv).getVisibility() == View.VISIBLE);
        // Reopening the edit screen after cancelling shows the note there too, so the cancelled
        // state is read back from the server.
        assertEquals(View.VISIBLE, editScreen("+919876500004", "Heikru Hidongba boat race")
                .findViewById(R.id.event_place_cancelled_note_tv).getVisibility());
    }

    @Test
    public void aGalleryImageDeletedFromTheFullScreenViewLeavesTheEvent() throws Exception {
        int id = publish("+919876500005", "Ningol Chakouba gathering");
        EventPlaceCreateNewActivity edit = editScreen("+919876500005", "Ningol Chakouba gathering");
        // publish sent two images[] parts, so the edit gallery must load both.
        RecyclerView gallery = edit.findViewById(R.id.create_event_images_recyclerView);
        gallery.measure(0, 0);
        gallery.layout(0, 0, 1080, 400);
        assertEquals(2, gallery.getAdapter().getItemCount());
        gallery.getChildAt(0).performClick();
        // The viewer is started for result, so its outcome comes back to the edit screen.
        ShadowActivity.IntentForResult opened = shadowOf(edit).getNextStartedActivityForResult();
        // The default of false means the edit screen must grant deletion explicitly.
        assertTrue(opened.intent.getBooleanExtra("allowToDeletePhoto", false));

        EventPlaceFullScreenImageActivity viewer = start(EventPlaceFullScreenImageActivity.class, opened.intent);
        viewer.findViewById(R.id.fullScreenImageDeleteTv).performClick();
        // The viewer finishes after its delete request returns, with RESULT_OK.
        waitFor("the deletion", viewer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        // The two activities are built separately, so the test hands the viewer's result to the
        // edit screen itself; the screen then reloads its gallery from the server.
        shadowOf(edit).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        waitFor("the gallery to reload", () -> gallery.getAdapter().getItemCount() == 1);

        JSONArray left = details(id).getJSONArray("gallery_images");
        assertEquals(1, left.length());
        // The remaining image must not be the one whose fileId was passed to the viewer.
        assertFalse(opened.intent.getStringExtra("fileId").equals(String.valueOf(left.getJSONObject(0).getInt("id"))));
    }

    @Test
    public void aNewEventIsRefusedWithoutABannerOrARequiredField() throws Exception {
        String organiser = "+919876500006";
        AppPreferenceUtils.saveLoggedInUserId(RuntimeEnvironment.getApplication(), organiser);
        // Built without the editEvent extra, so the screen is in create mode.
        EventPlaceCreateNewActivity create = Robolectric.buildActivity(EventPlaceCreateNewActivity.class).setup().get();
        fillForm(create, "Mera Hou Chongba", "");

        create.findViewById(R.id.submit_new_event_button).performClick();
        // The banner check comes first, before any field errors show.
        assertEquals("Please select banner photo.", snackbarText(create));

        pickPhoto(create, R.id.create_new_event_banner_iv, "201");
        pickPhoto(create, R.id.add_gallery_photo_iv, "202");
        create.findViewById(R.id.submit_new_event_button).performClick();
        // The idle pass lets the validation errors appear on the layouts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter organiser name",
                String.valueOf(((TextInputLayout) create.findViewById(R.id.event_place_organiser_name_Input_Layout)).getError()));
        assertFalse(create.isFinishing());
        // Only the missing field is marked; the filled name shows no error.
        assertNull(((TextInputLayout) create.findViewById(R.id.event_place_name_Input_Layout)).getError());
        // Zero events for this owner shows that nothing was sent to the server.
        assertEquals(0, new JSONObject(new String(fetch(API + "events/getMyAccountsEvent?owner=%2B919876500006"),
                StandardCharsets.UTF_8)).getJSONArray("events").length());
    }

    /**
     * Idles first so a pending snackbar is shown, then finds its text by the Material
     * snackbar_text id in the window's decor view.
     */
    private static String snackbarText(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Fails clearly when no snackbar is showing, instead of a NullPointerException.
        assertNotNull("no snackbar shown", text);
        return text.getText().toString();
    }
}
