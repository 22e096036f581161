/*
 * Shows the signed-in user's Barton entries in two views that always hold the same data: a card
 * list and a table. Every load goes through loadEntries. It picks search, month range or the full
 * list from the search text and spinners, and it numbers each request so that a late answer to an
 * older request is dropped. The accepted result goes to showEntries, which refills the shared
 * entries list; PDF export reads that list, so the export covers exactly what is on screen.
 * onCreate checks sign-in before building any view, and onResume reloads after a return from the
 * entry screen.
 */
package com.ixletro.calendar2015.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.adapter.BartonAdapter;
import com.ixletro.calendar2015.barton.adapter.SpreadsheetAdapter;
import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.barton.models.BartonType;
import com.ixletro.calendar2015.barton.services.BartonAuthService;
import com.ixletro.calendar2015.barton.services.BartonDatabaseService;
import com.ixletro.calendar2015.barton.services.BartonPdfExportService;
import com.ixletro.calendar2015.barton.services.SupabaseAuthServiceImpl;
import com.ixletro.calendar2015.barton.services.SupabaseDatabaseServiceImpl;
import com.ixletro.calendar2015.components.DeleteConfirmBottomSheet;
import com.ixletro.calendar2015.components.PdfExportConfirmBottomSheet;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Barton Listing Activity - the signed-in user's Barton entries, as cards or as a table.
 * Search (title, address, remarks), month filter, photos, edit, delete and PDF export.
 * Extras FILTER_MONTH (0-based) and FILTER_YEAR open the list filtered to that month.
 */
public class BartonListingActivity extends BaseActivity {

    private static final String TAG = "BartonListingActivity";
    /**
     * Preferences file read for user_profile_id and user_name; these key names must match wherever
     * the values are written.
     */
    private static final String PREFS_NAME = "manipuri_calendar_prefs";
    // Year range of the date picker in BartonEntryActivity
    private static final int FIRST_YEAR = 2025;
    /**
     * The year spinner spans FIRST_YEAR to LAST_YEAR, widened to include filterYear; e.g.
     * filterYear 2023 gives 2023 through 2030.
     */
    private static final int LAST_YEAR = 2030;
    /**
     * Debounce wait for search typing: each keystroke restarts the 400 ms wait, so a query is sent
     * only after the user stops typing for that long.
     */
    private static final long SEARCH_DELAY_MS = 400;

    // UI Components
    private EditText etSearch;
    private Spinner spinnerMonth, spinnerYear;
    private RecyclerView recyclerCards, recyclerSpreadsheet;
    private View layoutSpreadsheet, progressBar;
    private TextView tvEmpty;
    private Button btnToggleView, btnExportPdf, btnAddBarton;
    private BartonAdapter bartonAdapter;
    private SpreadsheetAdapter spreadsheetAdapter;

    // Services
    private BartonDatabaseService databaseService;
    private BartonAuthService authService;

    // State
    private final List<BartonEntry> entries = new ArrayList<>();
    /**
     * Strings shown by the year spinner; a spinner position is an index into this list and is
     * parsed back to an int on selection.
     */
    private final List<String> years = new ArrayList<>();
    private int filterMonth = -1; // 0-based; -1 shows every month
    /**
     * Used together with filterMonth; it defaults to the current year and has no effect on loading
     * while all months are selected.
     */
    private int filterYear;
    private boolean showingTable = false;
    // Only the answer to the latest request is shown
    private int loadRequest = 0;
    /**
     * Main-thread handler that runs the debounced load; removing searchRunnable from it cancels a
     * pending load.
     */
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so that removeCallbacks can find and cancel the exact post
     * made earlier.
     */
    private final Runnable searchRunnable = this::loadEntries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barton_listing);

        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            applySystemInsets(rootView);
        }

        databaseService = new SupabaseDatabaseServiceImpl(this);
        authService = new SupabaseAuthServiceImpl(this);

        // Without a user, the screen hands off to AuthActivity with destination barton_list and
        // finishes. The return skips view setup, which leaves bartonAdapter null, so onResume does
        // not load.
        if (!authService.isUserSignedIn()) {
            Intent authIntent = new Intent(this, AuthActivity.class);
            authIntent.putExtra("destination", "barton_list");
            startActivity(authIntent);
            finish();
            return;
        }

        // A missing FILTER_MONTH gives -1, meaning all months; a missing FILTER_YEAR falls back to
        // the current year.
        filterMonth = getIntent().getIntExtra("FILTER_MONTH", -1);
        filterYear = getIntent().getIntExtra("FILTER_YEAR", Calendar.getInstance().get(Calendar.YEAR));

        // Order matters: setupFilters uses the spinners found by initializeViews, and
        // loadBartonTypes needs spreadsheetAdapter to exist.
        initializeViews();
        setupFilters();
        setupClickListeners();
        loadBartonTypes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so an entry saved or edited in BartonEntryActivity shows
        if (bartonAdapter != null) {
            // bartonAdapter is null only when onCreate returned early for sign-in, so no load runs
            // in that case.
            loadEntries();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending debounced load, so loadEntries does not run after the activity is
        // gone.
        searchHandler.removeCallbacks(searchRunnable);
        super.onDestroy();
    }

    private void initializeViews() {
        etSearch = findViewById(R.id.et_search_barton);
        spinnerMonth = findViewById(R.id.spinner_filter_month);
        spinnerYear = findViewById(R.id.spinner_filter_year);
        recyclerCards = findViewById(R.id.recycler_barton_cards);
        recyclerSpreadsheet = findViewById(R.id.recycler_spreadsheet);
        layoutSpreadsheet = findViewById(R.id.layout_spreadsheet);
        progressBar = findViewById(R.id.progress_bartons);
        tvEmpty = findViewById(R.id.tv_empty_bartons);
        btnToggleView = findViewById(R.id.btn_toggle_view);
        btnExportPdf = findViewById(R.id.btn_export_pdf);
        btnAddBarton = findViewById(R.id.btn_add_barton);

        // Both adapters start empty; showEntries fills them after each accepted load.
        bartonAdapter = new BartonAdapter(this, new ArrayList<>());
        // A tap on a card and its edit action both open the entry screen in edit mode; delete
        // first asks for confirmation.
        bartonAdapter.setOnBartonClickListener(new BartonAdapter.OnBartonClickListener() {
            @Override
            public void onBartonClick(BartonEntry entry) {
                openEditScreen(entry);
            }

            @Override
            public void onEditBarton(BartonEntry entry) {
                openEditScreen(entry);
            }

            @Override
            public void onDeleteBarton(BartonEntry entry) {
                confirmDelete(entry);
            }
        });
        recyclerCards.setLayoutManager(new LinearLayoutManager(this));
        recyclerCards.setAdapter(bartonAdapter);

        spreadsheetAdapter = new SpreadsheetAdapter(this, new ArrayList<>());
        // The table also offers share; a row tap edits, just like the edit button.
        spreadsheetAdapter.setOnSpreadsheetClickListener(new SpreadsheetAdapter.OnSpreadsheetClickListener() {
            @Override
            public void onEditClick(BartonEntry entry) {
                openEditScreen(entry);
            }

            @Override
            public void onShareClick(BartonEntry entry) {
                shareEntry(entry);
            }

            @Override
            public void onRowClick(BartonEntry entry) {
                openEditScreen(entry);
            }
        });
        recyclerSpreadsheet.setLayoutManager(new LinearLayoutManager(this));
        recyclerSpreadsheet.setAdapter(spreadsheetAdapter);
    }

    /**
     * Month spinner: "All months" then January..December; year spinner: the date picker's years
     * (and the year asked for, if outside them).
     */
    private void setupFilters() {
        ArrayAdapter<CharSequence> monthAdapter = ArrayAdapter.createFromResource(this,
                R.array.barton_filter_months, android.R.layout.simple_spinner_item);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMonth.setAdapter(monthAdapter);
        // Position 0 is "All months", so month index m sits at position m+1 and filterMonth -1
        // selects position 0; false turns off the animation.
        spinnerMonth.setSelection(filterMonth + 1, false);

        // Inclusive at both ends; e.g. filterYear 2032 gives 2025 through 2032, so the requested
        // year is always in the list.
        for (int year = Math.min(FIRST_YEAR, filterYear); year <= Math.max(LAST_YEAR, filterYear); year++) {
            years.add(String.valueOf(year));
        }
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, years);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYear.setAdapter(yearAdapter);
        // filterYear is always in years because of the loop above, so indexOf does not return -1
        // here.
        spinnerYear.setSelection(years.indexOf(String.valueOf(filterYear)), false);

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its first selection too; only a change reloads
                if (position - 1 != filterMonth) {
                    // Converts a position to a 0-based month: position 3 is March, stored as 2,
                    // and position 0 gives -1 for all months.
                    filterMonth = position - 1;
                    loadEntries();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int year = Integer.parseInt(years.get(position));
                // With all months selected, no load uses the year, so it is only stored until a
                // month is chosen.
                if (year != filterYear) {
                    filterYear = year;
                    if (filterMonth >= 0) {
                        loadEntries();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void setupClickListeners() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Waits for a pause in typing before asking the server
                searchHandler.removeCallbacks(searchRunnable);
                // Schedules the load on the main thread; the removal just before this line ensures
                // only the latest keystroke's post survives.
                searchHandler.postDelayed(searchRunnable, SEARCH_DELAY_MS);
            }
        });
        // The keyboard's search action loads at once; loadEntries also cancels the pending
        // debounce, so the same query is not sent twice.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadEntries();
                return true;
            }
            return false;
        });

        // Switches views without reloading, since both adapters already hold the same entries; the
        // label names the view the button will switch to.
        btnToggleView.setOnClickListener(v -> {
            showingTable = !showingTable;
            recyclerCards.setVisibility(showingTable ? View.GONE : View.VISIBLE);
            layoutSpreadsheet.setVisibility(showingTable ? View.VISIBLE : View.GONE);
            btnToggleView.setText(showingTable ? "Cards" : "Table");
        });

        btnExportPdf.setOnClickListener(v -> confirmPdfExport());

        // Opens the entry screen with no EDIT_MODE extra, so it creates a new entry; onResume
        // reloads the list on return.
        btnAddBarton.setOnClickListener(v -> startActivity(new Intent(this, BartonEntryActivity.class)));
    }

    /**
     * Type names for the table's Type column.
     */
    private void loadBartonTypes() {
        databaseService.getBartonTypes(new BartonDatabaseService.DatabaseCallback<List<BartonType>>() {
            @Override
            public void onSuccess(List<BartonType> types) {
                // Maps type id to name for the table; a duplicate id keeps the last name seen.
                Map<String, String> names = new HashMap<>();
                for (BartonType type : types) {
                    names.put(type.getId(), type.getName());
                }
                // The adapter is updated on the UI thread, as in every callback here, because the
                // service's calling thread is not assumed.
                runOnUiThread(() -> spreadsheetAdapter.setBartonTypeNames(names));
            }

            @Override
            public void onError(String error) {
                // Failure is only logged; entries still load without the type names.
                Log.e(TAG, "Error loading barton types: " + error);
            }
        });
    }

    /**
     * Loads the entries for the search text if there is one (kept to the chosen month), else for
     * the chosen month, else all of them.
     */
    private void loadEntries() {
        // Cancels a queued debounced call, so a direct call from the search key, a spinner or
        // onResume is not followed by a duplicate load.
        searchHandler.removeCallbacks(searchRunnable);
        // Each call takes a new number; e.g. with requests 3 and 4 in flight, the answer to 3
        // arrives with loadRequest already 4 and is ignored.
        final int request = ++loadRequest;
        // Trimmed, so text of only spaces counts as empty and the load goes by month or returns
        // all entries.
        final String query = etSearch.getText().toString().trim();
        // The profile id may be missing and is then passed on as null.
        String userId = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString("user_profile_id", null);
        progressBar.setVisibility(View.VISIBLE);

        BartonDatabaseService.DatabaseCallback<List<BartonEntry>> callback =
                new BartonDatabaseService.DatabaseCallback<List<BartonEntry>>() {
            @Override
            public void onSuccess(List<BartonEntry> result) {
                runOnUiThread(() -> {
                    // Drops stale answers and answers that arrive after finish; the progress bar
                    // stays until the newer request ends.
                    if (request == loadRequest && !isFinishing()) {
                        // The search call takes no dates, so the month filter is applied here;
                        // month and full loads come back already scoped.
                        showEntries(query.isEmpty() ? result : keepFilterMonth(result));
                    }
                });
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "Error loading barton entries: " + error);
                runOnUiThread(() -> {
                    if (request != loadRequest || isFinishing()) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    // An expired session goes to handleTokenExpiry instead of showing an error
                    // toast.
                    if (isTokenExpiredError(error)) {
                        handleTokenExpiry(error);
                    } else {
                        showToast("Could not load Barton entries: " + error);
                    }
                });
            }
        };

        // Search text takes precedence over the month filter for the server call.
        if (!query.isEmpty()) {
            databaseService.searchBartonEntries(userId, query, callback);
        } else if (filterMonth >= 0) {
            // Covers the whole month: start is the 1st at 00:00:00, and end is one month later
            // minus one second; e.g. filterMonth 1 in 2025 gives Feb 1 00:00:00 to Feb 28
            // 23:59:59.
            Calendar start = Calendar.getInstance();
            // Without clear(), start would keep the current time of day and milliseconds, and the
            // range would miss the month's first hours.
            start.clear();
            start.set(filterYear, filterMonth, 1);
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.MONTH, 1);
            end.add(Calendar.SECOND, -1);
            databaseService.getBartonEntriesByDateRange(userId, start.getTime(), end.getTime(), callback);
        } else {
            databaseService.getBartonEntries(userId, callback);
        }
    }

    /**
     * Keeps only entries whose event date falls in filterMonth of filterYear, judged in the
     * device's default time zone, and drops entries with no date. When all months are selected,
     * the list is returned untouched.
     */
    private List<BartonEntry> keepFilterMonth(List<BartonEntry> result) {
        if (filterMonth < 0) {
            return result;
        }
        List<BartonEntry> inMonth = new ArrayList<>();
        // One Calendar is reused for every entry; setTime overwrites it each time.
        Calendar calendar = Calendar.getInstance();
        for (BartonEntry entry : result) {
            if (entry.getEventDate() == null) {
                continue;
            }
            calendar.setTime(entry.getEventDate());
            if (calendar.get(Calendar.MONTH) == filterMonth && calendar.get(Calendar.YEAR) == filterYear) {
                inMonth.add(entry);
            }
        }
        return inMonth;
    }

    private void showEntries(List<BartonEntry> result) {
        progressBar.setVisibility(View.GONE);
        // Replaced, not appended, so entries always matches the last accepted load.
        entries.clear();
        entries.addAll(result);
        // Each adapter keeps the list it is given, so each gets its own copy
        bartonAdapter.updateData(new ArrayList<>(entries));
        spreadsheetAdapter.updateData(new ArrayList<>(entries));
        // The empty message shows whenever the accepted result has no entries, including a search
        // with no match.
        tvEmpty.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes the entry's fields as extras so the entry screen can fill its form; BARTON_ENTRY_ID
     * identifies the row to update.
     */
    private void openEditScreen(BartonEntry entry) {
        Intent intent = new Intent(this, BartonEntryActivity.class);
        intent.putExtra("EDIT_MODE", true);
        intent.putExtra("BARTON_ENTRY_ID", entry.getId());
        intent.putExtra("BARTON_TITLE", entry.getTitle());
        intent.putExtra("BARTON_TYPE_ID", entry.getBartonTypeId());
        // EVENT_DATE is sent as epoch milliseconds and left out entirely when the date is null, so
        // the receiver must handle its absence.
        if (entry.getEventDate() != null) {
            intent.putExtra("EVENT_DATE", entry.getEventDate().getTime());
        }
        intent.putExtra("EVENT_ADDRESS", entry.getEventAddress());
        intent.putExtra("REMARKS", entry.getRemarks());
        intent.putExtra("BARTON_PHOTO_URL", entry.getBartonPhotoUrl());
        startActivity(intent);
    }

    /**
     * Deletion runs only after the bottom sheet confirms; cancel does nothing.
     */
    private void confirmDelete(BartonEntry entry) {
        DeleteConfirmBottomSheet.newInstance(entry.getTitle(), new DeleteConfirmBottomSheet.DeleteConfirmCallback() {
            @Override
            public void onConfirmDelete() {
                deleteEntry(entry);
            }

            @Override
            public void onCancelDelete() {}
        }).show(getSupportFragmentManager(), "DeleteConfirmBottomSheet");
    }

    private void deleteEntry(BartonEntry entry) {
        // On success the list reloads from the server instead of removing the card locally, which
        // keeps entries and both views in step.
        databaseService.deleteBartonEntry(entry.getId(), new BartonDatabaseService.DatabaseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                runOnUiThread(() -> {
                    showToast("Barton entry deleted");
                    loadEntries();
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> showToast("Could not delete Barton entry: " + error));
            }
        });
    }

    private void confirmPdfExport() {
        PdfExportConfirmBottomSheet.newInstance(new PdfExportConfirmBottomSheet.PdfExportConfirmCallback() {
            @Override
            public void onConfirmExport() {
                exportPdf();
            }

            @Override
            public void onCancelExport() {}
        }).show(getSupportFragmentManager(), "PdfExportConfirmBottomSheet");
    }

    /**
     * Exports the entries shown (after search and filter) and offers the PDF to share.
     */
    private void exportPdf() {
        // user_name may be missing and is then passed on as null.
        String userName = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString("user_name", null);
        // Exports a copy of entries, so a reload while the export runs cannot change the list
        // being written.
        BartonPdfExportService.exportToPdf(this, new ArrayList<>(entries), userName,
                new BartonPdfExportService.PdfExportCallback() {
            @Override
            public void onSuccess(File pdfFile, Intent shareIntent) {
                showToast("PDF saved: " + pdfFile.getName());
                startActivity(Intent.createChooser(shareIntent, "Share Barton PDF"));
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }

    /**
     * Builds plain text with the title (or "Barton" when null), then the date, address and
     * remarks, each on its own line and each skipped when null or empty. E.g. title Meeting on 5
     * Mar 2025 with no address or remarks gives two lines: "Meeting" and "05 Mar 2025".
     */
    private void shareEntry(BartonEntry entry) {
        StringBuilder text = new StringBuilder(entry.getTitle() != null ? entry.getTitle() : "Barton");
        if (entry.getEventDate() != null) {
            // Locale.ENGLISH keeps the month names in English whatever the device language.
            text.append("\n").append(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(entry.getEventDate()));
        }
        if (!TextUtils.isEmpty(entry.getEventAddress())) {
            text.append("\n").append(entry.getEventAddress());
        }
        if (!TextUtils.isEmpty(entry.getRemarks())) {
            text.append("\n").append(entry.getRemarks());
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        startActivity(Intent.createChooser(send, "Share Barton"));
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
