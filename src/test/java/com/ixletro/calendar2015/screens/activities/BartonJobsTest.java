/*
 * Each test starts StandInServer and signs in a fresh user through SupabaseAuthServiceImpl. Where
 * a test needs records, it seeds them through SupabaseDatabaseServiceImpl. It then drives
 * HomePage, BartonEntryActivity or BartonListingActivity and checks both the views and the rows
 * read back from the server. Service callbacks arrive on other threads: waitFor alternates idling
 * the main looper with short sleeps until a condition holds, and call turns a callback API into a
 * blocking return. row lays out a RecyclerView by hand so that its view holders exist before their
 * text is read.
 */
package com.ixletro.calendar2015.screens.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.barton.models.BartonUser;
import com.ixletro.calendar2015.barton.services.BartonAuthService;
import com.ixletro.calendar2015.barton.services.BartonDatabaseService;
import com.ixletro.calendar2015.barton.services.SupabaseAuthServiceImpl;
import com.ixletro.calendar2015.barton.services.SupabaseDatabaseServiceImpl;
import com.ixletro.calendar2015.common.activities.ImageCarouselActivity;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * The Barton jobs against the stand-in server: create with a photo, search, month filter, edit,
 * delete, PDF export, and the form's refusals. Each test signs in as its own user through the
 * app's Google sign-in path, so row-level security keeps the users' records apart.
 */
@RunWith(RobolectricTestRunner.class)
public class BartonJobsTest {

    /**
     * Type ids given to seeded records: createEntry uses WEDDING for titles starting with
     * "Wedding" and SORAT for all others, and the edit test expects WEDDING to be kept.
     */
    private static final String SORAT = "550e8400-e29b-41d4-a716-446655440001";
    private static final String WEDDING = "550e8400-e29b-41d4-a716-446655440007";

    private Application app;
    /**
     * Captured when the instance is built, before any test changes the default; JUnit builds a new
     * instance for each test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // Started before any service or screen is created, so everything in the test talks to it.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication(); // MyApplication, which loads the settings
    }

    @After
    public void restoreZone() {
        // Puts back the default zone, so the Asia/Kolkata setting of the month-filter test does
        // not reach other tests.
        TimeZone.setDefault(zone);
    }

    @Test
    public void theBartonTabSendsASignedOutUserToSignInAndASignedInUserToTheListOrANewRecord() {
        // The controller is kept so the test can pause and resume HomePage after signing in.
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).setup();
        HomePage home = controller.get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_barton);
        // The sign-in button may not exist until the tab's content is added, so it is null-checked
        // before its visibility is read.
        waitFor("the sign-in card", () -> home.findViewById(R.id.btn_sign_in) != null
                && home.findViewById(R.id.btn_sign_in).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.layout_action_buttons).getVisibility());
        home.findViewById(R.id.btn_sign_in).performClick();
        Intent signInIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), signInIntent.getComponent().getClassName());
        // The sign-in screen is told to open the Barton list afterwards.
        assertEquals("barton_list", signInIntent.getStringExtra("destination"));

        signIn();
        // Sign-in happened outside the screen, so pausing and resuming is what makes HomePage
        // re-read the session and switch cards.
        controller.pause().resume();
        waitFor("the Barton cards", () -> home.findViewById(R.id.layout_action_buttons).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.btn_sign_in).getVisibility());
        home.findViewById(R.id.card_view_bartons).performClick();
        assertEquals(BartonListingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.card_create_barton).performClick();
        assertEquals(BartonEntryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecordCreatedWithAPhotoShowsInTheListWithItsPhotoStored() throws Exception {
        signIn();
        ActivityController<BartonEntryActivity> controller = Robolectric.buildActivity(BartonEntryActivity.class).setup();
        BartonEntryActivity form = controller.get();
        Spinner types = form.findViewById(R.id.spinner_barton_type);
        // The eleven types load from the server asynchronously, so selecting one must wait for the
        // adapter to fill.
        waitFor("barton types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 11);
        // Position 8 depends on the types being listed by name; the next assert confirms it is
        // Sorat.
        types.setSelection(8); // by name: ..., Luhongba, Other, Sorat, ...
        idle();
        assertEquals("Sorat", types.getSelectedItem());

        ((EditText) form.findViewById(R.id.et_barton_title)).setText("Sorat of Tomba");
        // The month is 0-based, so 2 is March; the card later shows "14 MAR, 2026".
        pickDate(form, 2026, 2, 14);
        ((EditText) form.findViewById(R.id.et_event_address)).setText("Wangkhei, Imphal");
        ((EditText) form.findViewById(R.id.et_remarks)).setText("Evening");
        byte[] photo = "a photo of the invitation card".getBytes("UTF-8");
        byte[] back = "its back".getBytes("UTF-8");
        pickPhoto(form, photo);
        // Each pick appends to the preview instead of replacing it, so two picks leave two items.
        pickPhoto(form, back); // a second pick adds one more photo
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.recycler_barton_photo_preview)).getAdapter().getItemCount());

        form.findViewById(R.id.btn_save_barton).performClick();
        ShadowActivity shadow = shadowOf(form);
        // Saving runs on the server before the list opens. peek leaves the intent in place, and
        // getNextStartedActivity then takes it.
        waitFor("the list to open", () -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(BartonListingActivity.class.getName(), next.getComponent().getClassName());

        // The list is built from the very intent the form sent.
        BartonListingActivity list = Robolectric.buildActivity(BartonListingActivity.class, next).setup().get();
        RecyclerView cards = list.findViewById(R.id.recycler_barton_cards);
        // A row is null until laid out and its type text arrives with the data, so the wait checks
        // the count, the row and the bound type.
        waitFor("the card", () -> cards.getAdapter().getItemCount() == 1 && row(cards, 0) != null
                && "Sorat".contentEquals(((TextView) row(cards, 0).findViewById(R.id.tv_barton_type)).getText()));
        View card = row(cards, 0);
        assertEquals("Sorat of Tomba", text(card, R.id.tv_inviter_name));
        assertEquals("14 MAR, 2026", text(card, R.id.tv_barton_event_date));
        assertEquals("Wangkhei, Imphal", text(card, R.id.tv_event_address));

        // the table view: the type by name, and no time or inviter (the form has no such fields)
        list.findViewById(R.id.btn_toggle_view).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_spreadsheet).getVisibility());
        // The table view is a separate RecyclerView, whose first row is laid out the same way.
        View tableRow = row(list.findViewById(R.id.recycler_spreadsheet), 0);
        assertEquals("Sorat of Tomba", text(tableRow, R.id.tv_title));
        assertEquals("Sorat", text(tableRow, R.id.tv_type));
        assertEquals("N/A", text(tableRow, R.id.tv_time));
        assertEquals("N/A", text(tableRow, R.id.tv_inviter));

        // A fresh user owns only this one record, so index 0 is the record just saved.
        BartonEntry saved = entries().get(0);
        List<String> photos = call(cb -> new SupabaseDatabaseServiceImpl(app).getBartonPhotos(saved.getId(), cb));
        assertEquals(2, photos.size());
        // The first stored photo doubles as the record's main photo URL.
        assertEquals(photos.get(0), saved.getBartonPhotoUrl());
        // Each stored URL is downloaded and compared with the bytes picked, in pick order.
        assertArrayEquals(photo, download(photos.get(0)));
        assertArrayEquals(back, download(photos.get(1)));

        // the card's photo opens the full-screen gallery with the stored photos
        list.findViewById(R.id.btn_toggle_view).performClick();
        // The second toggle went back to the cards, so the thumbnail tapped here belongs to the
        // card view.
        row(cards, 0).findViewById(R.id.iv_barton_thumbnail).performClick();
        waitFor("the gallery", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent gallery = shadowOf(list).getNextStartedActivity();
        assertEquals(ImageCarouselActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(photos, gallery.getStringArrayListExtra(ImageCarouselActivity.EXTRA_IMAGE_URLS));
        Activity photoScreen = Robolectric.buildActivity(ImageCarouselActivity.class, gallery).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The counter reads "1/2": the gallery opens on the first of the two photos.
        assertEquals("1/2", text(photoScreen.findViewById(android.R.id.content), R.id.tv_image_counter));
    }

    @Test
    public void searchFindsTitleAddressAndRemarksAndAnEmptySearchShowsAll() {
        signIn();
        // "Chaoba" is in this title and in the next record's remarks, so searching for it must
        // return both records; "Kakching" appears only in the third record's address.
        createEntry("Wedding of Chaoba", "2026-03-14", "Wangkhei", "Morning");
        createEntry("Chakumba", "2026-03-20", "Sagolband", "Bring a gift for Chaoba");
        createEntry("Sorat", "2026-04-02", "Kakching", "");
        BartonListingActivity list = Robolectric.setupActivity(BartonListingActivity.class);
        RecyclerView cards = list.findViewById(R.id.recycler_barton_cards);
        waitFor("all entries", () -> cards.getAdapter().getItemCount() == 3);

        EditText search = list.findViewById(R.id.et_search_barton);
        search.setText("chaoba");
        // Moves the looper clock 500 ms, so search work posted with a delay runs before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The expected order is the list's own order; one record matched by title and one by
        // remarks.
        waitFor("the search", () -> titles(cards).equals(List.of("Wedding of Chaoba", "Chakumba")));

        search.setText("KAKCHING");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("the address search", () -> titles(cards).equals(List.of("Sorat")));

        // An empty search must show all three records again.
        search.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("all entries again", () -> cards.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theMonthFilterFromTheCalendarKeepsToThatMonthsLocalDays() {
        // In India (UTC+5:30) local midnight of the 1st is still the last day of the month before in UTC
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        signIn();
        // The dates sit on month edges: in +5:30, local midnight of 2026-03-01 is 2026-02-28 18:30
        // UTC, so grouping by UTC day would put it in February.
        createEntry("Last of February", "2026-02-28", "", "");
        createEntry("First of March", "2026-03-01", "", "");
        createEntry("Last of March", "2026-03-31", "", "");
        createEntry("First of April", "2026-04-01", "", "");

        // DateInfoBottomSheet opens the list this way (0-based month)
        Intent intent = new Intent(app, BartonListingActivity.class).putExtra("FILTER_MONTH", 2).putExtra("FILTER_YEAR", 2026);
        // Extras FILTER_MONTH 2 and FILTER_YEAR 2026 ask for March 2026.
        BartonListingActivity list = Robolectric.buildActivity(BartonListingActivity.class, intent).setup().get();
        RecyclerView cards = list.findViewById(R.id.recycler_barton_cards);
        Spinner month = list.findViewById(R.id.spinner_filter_month);
        // The spinner is preselected from the extra before any record loads.
        assertEquals("March", month.getSelectedItem());
        waitFor("March", () -> titles(cards).equals(List.of("First of March", "Last of March")));

        // Position 4 is April and March is at position 3, so months start at position 1, after the
        // all-months entry at 0.
        month.setSelection(4);
        waitFor("April", () -> titles(cards).equals(List.of("First of April")));
        // Position 0 lifts the filter, so all four records show.
        month.setSelection(0);
        waitFor("all months", () -> cards.getAdapter().getItemCount() == 4);
    }

    @Test
    public void editingARecordFromTheListSavesTheChangesKeepsItsTypeAndAddsAPhoto() throws Exception {
        signIn();
        // The created entry is kept so its original photo URL can be compared after the edit.
        BartonEntry entry = createEntry("Wedding of Chaoba", "2026-03-14", "Wangkhei", "Morning");
        // The controller is kept so the list can be resumed after the form closes.
        ActivityController<BartonListingActivity> listController = Robolectric.buildActivity(BartonListingActivity.class).setup();
        BartonListingActivity list = listController.get();
        RecyclerView cards = list.findViewById(R.id.recycler_barton_cards);
        waitFor("the card", () -> cards.getAdapter().getItemCount() == 1 && row(cards, 0) != null);

        row(cards, 0).findViewById(R.id.btn_edit_barton).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(BartonEntryActivity.class.getName(), edit.getComponent().getClassName());
        // The edit button opens the same form with EDIT_MODE set.
        assertTrue(edit.getBooleanExtra("EDIT_MODE", false));

        BartonEntryActivity form = Robolectric.buildActivity(BartonEntryActivity.class, edit).setup().get();
        Spinner types = form.findViewById(R.id.spinner_barton_type);
        waitFor("barton types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 11);
        // Gives the form 200 ms of looper time to fill its fields once the types have loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        EditText title = form.findViewById(R.id.et_barton_title);
        assertEquals("Wedding of Chaoba", title.getText().toString());
        // The form shows "14 Mar, 2026", a different casing from the card's "14 MAR, 2026".
        assertEquals("14 Mar, 2026", ((EditText) form.findViewById(R.id.et_event_date)).getText().toString());
        // The stored WEDDING id is shown as the type's name.
        assertEquals("Wedding", types.getSelectedItem());

        RecyclerView preview = form.findViewById(R.id.recycler_barton_photo_preview);
        // The stored photo loads into the preview asynchronously, so the wait comes before a new
        // photo is added.
        waitFor("the stored photo", () -> preview.getAdapter().getItemCount() == 1);
        title.setText("Wedding of Chaoba and Thoibi");
        ((EditText) form.findViewById(R.id.et_remarks)).setText("Evening, 5 pm");
        byte[] added = "a second photo".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        pickPhoto(form, added);
        form.findViewById(R.id.btn_save_barton).performClick();
        // A successful update finishes the form.
        waitFor("the update", form::isFinishing);

        // Pausing and resuming the list makes it reload its records from the server.
        listController.pause().resume();
        waitFor("the new title", () -> titles(cards).equals(List.of("Wedding of Chaoba and Thoibi")));
        BartonEntry saved = entries().get(0);
        assertEquals("Evening, 5 pm", saved.getRemarks());
        assertEquals(WEDDING, saved.getBartonTypeId());
        // Editing must leave the record private, along with keeping its type id.
        assertFalse(saved.isPublic());
        List<String> photos = call(cb -> new SupabaseDatabaseServiceImpl(app).getBartonPhotos(entry.getId(), cb));
        assertEquals(2, photos.size());
        // The original photo stays first and the added one follows it.
        assertEquals(entry.getBartonPhotoUrl(), photos.get(0));
        assertArrayEquals(added, download(photos.get(1)));
    }

    @Test
    public void deletingARecordAsksFirstThenRemovesIt() {
        signIn();
        createEntry("Chakumba", "2026-03-20", "Sagolband", "");
        BartonListingActivity list = Robolectric.setupActivity(BartonListingActivity.class);
        RecyclerView cards = list.findViewById(R.id.recycler_barton_cards);
        waitFor("the card", () -> cards.getAdapter().getItemCount() == 1 && row(cards, 0) != null);

        row(cards, 0).findViewById(R.id.btn_delete_barton).performClick();
        // Idling lets the bottom sheet's fragment commit before it is looked up by its tag.
        idle();
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("DeleteConfirmBottomSheet");
        assertEquals("Chakumba", ((TextView) sheet.getDialog().findViewById(R.id.tv_barton_title)).getText().toString());
        // Nothing is removed before this confirm click.
        sheet.getDialog().findViewById(R.id.btn_confirm_delete).performClick();

        waitFor("the empty list", () -> cards.getAdapter().getItemCount() == 0);
        // The empty-state text appears once the last card is gone.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty_bartons).getVisibility());
        // The record is gone from the server too, not only from the screen.
        assertTrue(entries().isEmpty());
    }

    @Test
    public void thePdfExportHoldsARowForEachRecordShown() throws Exception {
        // The export writes under getExternalFilesDir, so external storage is reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        signIn();
        createEntry("Wedding of Chaoba", "2026-03-14", "Wangkhei", "Morning");
        createEntry("Sorat", "2026-04-02", "Kakching", "");
        BartonListingActivity list = Robolectric.setupActivity(BartonListingActivity.class);
        RecyclerView cards = list.findViewById(R.id.recycler_barton_cards);
        waitFor("the cards", () -> cards.getAdapter().getItemCount() == 2);

        list.findViewById(R.id.btn_export_pdf).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("PdfExportConfirmBottomSheet");
        sheet.getDialog().findViewById(R.id.btn_confirm_export).performClick();
        // Idling runs the export that the confirm click started.
        idle();

        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser and hands over the file as a content URI, not
        // as a file path.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());

        // The user is fresh, so exactly one PDF is expected in Documents/ManipuriCalendar.
        File[] pdfs = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ManipuriCalendar").listFiles();
        assertEquals(1, pdfs.length);
        String text;
        try (PDDocument pdf = PDDocument.load(pdfs[0])) {
            text = new PDFTextStripper().getText(pdf);
        }
        // Each row reads "number | dd-MMM-yyyy | title | address | remarks". The second record's
        // empty remarks leave its row ending after "Kakching |".
        assertTrue(text, text.contains("1 | 14-Mar-2026 | Wedding of Chaoba | Wangkhei | Morning"));
        assertTrue(text, text.contains("2 | 02-Apr-2026 | Sorat | Kakching |"));
    }

    @Test
    public void aRecordWithoutATitleOrWithoutAPhotoIsRefused() throws Exception {
        signIn();
        BartonEntryActivity form = Robolectric.setupActivity(BartonEntryActivity.class);
        Spinner types = form.findViewById(R.id.spinner_barton_type);
        waitFor("barton types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 11);
        pickDate(form, 2026, 2, 14);
        // The bytes are not an image; the form is only expected to count one picked file.
        pickPhoto(form, new byte[] {1, 2, 3});

        // a photo but no title
        form.findViewById(R.id.btn_save_barton).performClick();
        // A missing title sets an error on the field itself and also raises the shared toast.
        assertEquals("Barton title is required", ((EditText) form.findViewById(R.id.et_barton_title)).getError().toString());
        assertEquals("Please fill in all required fields and add at least one image", ShadowToast.getTextOfLatestToast());

        // a title but no photo (the preview's remove button takes it out again)
        ((EditText) form.findViewById(R.id.et_barton_title)).setText("Sorat of Tomba");
        RecyclerView preview = form.findViewById(R.id.recycler_barton_photo_preview);
        assertEquals(1, preview.getAdapter().getItemCount());
        // The preview item has no id known to the test, so its remove control is found as its
        // first clickable view.
        removeFirstPreviewPhoto(preview);
        assertEquals(0, preview.getAdapter().getItemCount());
        // Resetting makes the next latest toast come from the second save and not be left over
        // from the first.
        ShadowToast.reset();
        form.findViewById(R.id.btn_save_barton).performClick();
        assertEquals("Please fill in all required fields and add at least one image", ShadowToast.getTextOfLatestToast());

        // After a refusal the save button is still enabled, the form stays open and the server
        // holds no record.
        assertTrue(form.findViewById(R.id.btn_save_barton).isEnabled());
        assertFalse(form.isFinishing());
        assertTrue(entries().isEmpty());
    }

    // ---- helpers ----

    private void signIn() {
        // A random email gives each test its own user.
        String email = "barton-" + UUID.randomUUID() + "@example.com";
        // Holds either the user or the error string; both are non-null, so the wait ends on
        // success and on failure alike.
        AtomicReference<Object> result = new AtomicReference<>();
        new SupabaseAuthServiceImpl(app).signInWithGoogle(email, null, new BartonAuthService.AuthCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser user) {
                result.set(user);
            }

            @Override
            public void onError(String error) {
                result.set(error);
            }
        });
        waitFor("sign-in", () -> result.get() != null);
        // On failure the assert message is the error string.
        assertTrue(String.valueOf(result.get()), result.get() instanceof BartonUser);
        // The stored profile id becomes the user id of records made by createEntry.
        assertNotNull(app.getSharedPreferences("manipuri_calendar_prefs", 0).getString("user_profile_id", null));
    }

    /** A record with one stored photo, made through the app's own database service. */
    private BartonEntry createEntry(String title, String date, String address, String remarks) {
        BartonEntry entry = new BartonEntry();
        entry.setTitle(title);
        entry.setBartonTypeId(title.startsWith("Wedding") ? WEDDING : SORAT);
        try {
            // SimpleDateFormat parses in the default zone, so the date is local midnight; the
            // month-filter test sets Asia/Kolkata before calling this.
            entry.setEventDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        entry.setEventAddress(address);
        entry.setRemarks(remarks);
        entry.setUserId(app.getSharedPreferences("manipuri_calendar_prefs", 0).getString("user_profile_id", null));
        // Only the URL is saved, with a random file name; no bytes are uploaded for it.
        String photoUrl = UnifiedSupabaseConfig.SUPABASE_URL + "/storage/v1/object/public/barton-photos/barton-images/"
                + UUID.randomUUID() + ".jpg";
        entry.setBartonPhotoUrl(photoUrl);
        SupabaseDatabaseServiceImpl service = new SupabaseDatabaseServiceImpl(app);
        // The record is created first because its id is needed to attach the photo row.
        BartonEntry created = call(cb -> service.createBartonEntry(entry, cb));
        // The typed lambda parameter fixes T as Integer for this call.
        call((BartonDatabaseService.DatabaseCallback<Integer> cb) ->
                service.saveBartonPhotosBatch(created.getId(), List.of(photoUrl), entry.getUserId(), cb));
        return created;
    }

    private static byte[] download(String url) throws Exception {
        // Reads the stored object over HTTP from the URL the service returned.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private List<BartonEntry> entries() {
        // Tests treat the result as holding only the records this test made.
        return call(cb -> new SupabaseDatabaseServiceImpl(app).getBartonEntries(null, cb));
    }

    /**
     * Lets each service call be written as a lambda that receives the callback built in call.
     */
    private interface Call<T> {
        void run(BartonDatabaseService.DatabaseCallback<T> callback);
    }

    private <T> T call(Call<T> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        call.run(new BartonDatabaseService.DatabaseCallback<T>() {
            @Override
            public void onSuccess(T value) {
                // Wrapping in a one-element array tells a null success value apart from no answer
                // yet and from an error string.
                result.set(new Object[] {value});
            }

            @Override
            public void onError(String error) {
                result.set(error);
            }
        });
        waitFor("the server", () -> result.get() != null);
        // Anything that is not the array is an error message, which fails the test.
        if (!(result.get() instanceof Object[])) {
            fail(String.valueOf(result.get()));
        }
        @SuppressWarnings("unchecked")
        T value = (T) ((Object[]) result.get())[0];
        return value;
    }

    private void pickDate(BartonEntryActivity form, int year, int month, int day) {
        // Clicking the date field opens the DatePickerDialog read next.
        form.findViewById(R.id.et_event_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month here is 0-based, as in DatePicker.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The gallery pick as the system picker returns it. */
    private void pickPhoto(BartonEntryActivity form, byte[] bytes) throws Exception {
        // A cache file with a random name, handed back as a file URI the way a gallery pick would
        // return it.
        File file = new File(app.getCacheDir(), "invitation-" + UUID.randomUUID() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        form.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity shadow = shadowOf(form);
        // The gallery button starts an activity for result, and the same intent is answered with
        // RESULT_OK and the file.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Clearing keeps this picker intent from being taken by later getNextStartedActivity calls
        // in the test.
        shadow.clearNextStartedActivities();
        idle();
    }

    private void removeFirstPreviewPhoto(RecyclerView preview) {
        View item = row(preview, 0);
        // Takes the first view in the item that has a click listener.
        View remove = findClickable(item);
        assertNotNull("no remove button in the photo preview", remove);
        remove.performClick();
        idle();
    }

    /**
     * Searches depth first and checks children before their parent, so a clickable child wins over
     * a clickable container; returns null if nothing is clickable.
     */
    private static View findClickable(View view) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findClickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    private static View row(RecyclerView list, int position) {
        // With no window, holders exist only after a measure and layout, here at an exact 1080 by
        // 1920. A position outside that area yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static List<String> titles(RecyclerView cards) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View card = row(cards, i);
            // A row that is not laid out adds null, so the comparison fails and waitFor tries
            // again.
            titles.add(card == null ? null : text(card, R.id.tv_inviter_name));
        }
        return titles;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the services answer on their own threads. */
    private static void waitFor(String what, BooleanSupplier condition) {
        // Fails after 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling before the check lets callbacks posted to the main looper run first.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The short sleep gives the service threads time to answer between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
