/*
 * Drives a form screen that either creates a new Barton entry or, when the launching intent
 * carries EDIT_MODE, updates an existing one using values passed in the intent extras. onCreate
 * first requires a signed-in user. It then wires the views, fetches the type list with a
 * five-second fallback to a fixed list, and in edit mode fills the form after a short delay. The
 * chosen images live in selectedImages, which the preview adapter, the remove callback, the edit
 * loader and both save paths read and change. Creating chains user lookup, profile lookup or
 * creation, sequential storage uploads, the entry insert and a batch photo save, each step started
 * from the previous callback. Updating writes the entry, then replaces its photo rows with the
 * kept URLs plus any new uploads; failures while writing the entry re-enable the save button,
 * while failures in the later photo steps leave the screen.
 */
package com.ixletro.calendar2015.screens.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.barton.models.BartonType;
import com.ixletro.calendar2015.barton.models.BartonUser;
import com.ixletro.calendar2015.barton.services.BartonAuthService;
import com.ixletro.calendar2015.barton.services.BartonDatabaseService;
import com.ixletro.calendar2015.barton.services.SupabaseAuthServiceImpl;
import com.ixletro.calendar2015.barton.services.SupabaseDatabaseServiceImpl;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.social.adapters.ImagePreviewAdapter;
import com.ixletro.calendar2015.social.utils.ImageUploadManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Barton Entry Activity - Create or update a Barton event
 * Allows users to enter Barton events with various details
 */
public class BartonEntryActivity extends BaseActivity {
    
    private static final String TAG = "BartonEntryActivity";
    
    // UI Components
    private EditText etBartonTitle;
    /**
     * Spinner positions line up with bartonTypes only when the adapter was built from the loaded
     * list. Under the fallback list the positions map to no ids at all.
     */
    private Spinner spinnerBartonType;
    private EditText etEventDate;
    private Button btnCamera, btnGallery;
    private RecyclerView recyclerBartonPhotoPreview;
    private EditText etEventAddress;
    private EditText etRemarks;
    private Button btnSaveBarton, btnCancel;
    /**
     * Every change to selectedImages is followed by updateImages with a fresh copy of the list, so
     * the preview always reflects the latest selection.
     */
    private ImagePreviewAdapter imagePreviewAdapter;
    
    // State
    private Calendar selectedDate;
    /**
     * Id of the chosen type. It is set by the spinner listener, auto-set to the first loaded type
     * in create mode, taken from the intent in edit mode or by the fallback, and validateForm
     * requires it to be non-empty before saving.
     */
    private String selectedBartonTypeId;
    /**
     * Holds both fresh camera or gallery picks and, in edit mode, stored photo URLs parsed into
     * URIs. uploadImagesAndUpdateEntry later tells the two kinds apart by an http prefix on the
     * string form.
     */
    private List<Uri> selectedImages = new ArrayList<>();
    /**
     * Collects storage URLs returned by the edit-mode upload loop. It is read back through
     * getUploadedImageUrls as a copy when the loop finishes.
     */
    private List<String> uploadedImageUrls = new ArrayList<>();
    
    // Services
    private BartonDatabaseService databaseService;
    private BartonAuthService authService;
    /**
     * Used here for permission checks and for opening the camera or picker; the create and update
     * save paths upload through SupabaseManager directly.
     */
    private ImageUploadManager imageUploadManager;
    
    // Barton types from database
    private List<BartonType> bartonTypes;
    
    // Loading indicator
    private com.ixletro.calendar2015.common.components.LoadingIndicator loadingIndicator;
    
    /**
     * Order matters here: the services are built before the sign-in check because the check uses
     * authService, and the views are wired before loadBartonTypes because its callbacks touch the
     * spinner and the loading indicator.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barton_entry);
        
        // Apply system insets to prevent content clipping
        View rootView = findViewById(android.R.id.content);
        // android.R.id.content is the frame that holds the inflated layout; if it is absent, inset
        // handling is simply skipped.
        if (rootView != null) {
            applySystemInsets(rootView);
        }
        
        // Initialize services
        databaseService = new SupabaseDatabaseServiceImpl(this);
        authService = new SupabaseAuthServiceImpl(this);
        // The manager is given the same SupabaseManager singleton that the upload loops later
        // fetch again with getInstance.
        imageUploadManager = new ImageUploadManager(this, SupabaseManager.getInstance(this));
        
        // Check authentication first
        if (!authService.isUserSignedIn()) {
            // User is not signed in, redirect to authentication
            Intent authIntent = new Intent(this, AuthActivity.class);
            startActivity(authIntent);
            finish();
            // finish followed by return stops onCreate before any view lookup, so for a signed-out
            // user none of the view fields are ever assigned and no listeners or loads start.
            return;
        }
        
        // Must run first, because setupClickListeners and loadBartonTypes dereference the view
        // fields it assigns.
        initializeViews();
        setupClickListeners();
        // Starts the asynchronous type fetch. Its result may arrive before or after the edit data
        // below is applied, and both orders are handled.
        loadBartonTypes();
        
        // Check if we're in edit mode
        boolean isEditMode = getIntent().getBooleanExtra("EDIT_MODE", false);
        // The 100 ms post runs loadEditData on the main thread after onCreate has returned. Every
        // later read of EDIT_MODE sees this same launch intent, so all modes agree.
        if (isEditMode) {
            // Load data with a slight delay to ensure UI is ready
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This can run before or after the type list arrives; either way the
                    // spinner ends on the entry's type.
                    loadEditData();
                }
            }, 100);
        }
    }
    
    /**
     * Initialize all views
     */
    private void initializeViews() {
        // Looks up every form view by id. Later methods dereference these fields directly, so a
        // missing id in the layout would fail at the first use.
        etBartonTitle = findViewById(R.id.et_barton_title);
        spinnerBartonType = findViewById(R.id.spinner_barton_type);
        etEventDate = findViewById(R.id.et_event_date);
        btnCamera = findViewById(R.id.btn_camera);
        btnGallery = findViewById(R.id.btn_gallery);
        recyclerBartonPhotoPreview = findViewById(R.id.recycler_barton_photo_preview);
        etEventAddress = findViewById(R.id.et_event_address);
        etRemarks = findViewById(R.id.et_remarks);
        btnSaveBarton = findViewById(R.id.btn_save_barton);
        btnCancel = findViewById(R.id.btn_cancel);
        
        // Defaults to the current date and time. The picker opens on this value, and the save
        // paths send it even if loadEditData never replaces it.
        selectedDate = Calendar.getInstance();
        
        // Setup image preview RecyclerView
        setupImagePreviewRecyclerView();
        
        // Initialize loading indicator
        loadingIndicator = new com.ixletro.calendar2015.common.components.LoadingIndicator(this, (android.view.ViewGroup) findViewById(android.R.id.content));
        
        // Check if we're in edit mode and update UI
        Intent intent = getIntent();
        // Edit mode only changes the heading here. The button label and the field values are set
        // later by loadEditData.
        boolean isEditMode = intent.getBooleanExtra("EDIT_MODE", false);
        if (isEditMode) {
            TextView titleTextView = findViewById(R.id.tv_barton_entry_title);
            // A heading view missing from the layout is skipped rather than failing.
            if (titleTextView != null) {
                titleTextView.setText("Update Barton Entry");
            }
        }

    }
    
    /**
     * Setup image preview RecyclerView
     */
    private void setupImagePreviewRecyclerView() {
        // The adapter starts with the live selectedImages list; later refreshes pass copies of it.
        imagePreviewAdapter = new ImagePreviewAdapter(selectedImages);
        // Horizontal, non-reversed layout so previews scroll sideways in selection order.
        recyclerBartonPhotoPreview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        
        // Add snap helper for page-by-page scrolling
        // Only attach if no OnFlingListener exists
        if (recyclerBartonPhotoPreview.getOnFlingListener() == null) {
            // PagerSnapHelper installs itself as the fling listener and throws if one is already
            // set, which is why the null check above must precede it.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerBartonPhotoPreview);
        }
        
        recyclerBartonPhotoPreview.setAdapter(imagePreviewAdapter);
        
        // Show initial image count
        updateImageCount();
        
        // Setup remove image callback
        imagePreviewAdapter.setOnRemoveImageClickListener((position, uri) -> {
            // Guards against a stale position. For example, position 3 arriving when only 2 images
            // remain is ignored, and the list stays unchanged.
            if (position >= 0 && position < selectedImages.size()) {
                // position is an int, so this calls remove by index rather than remove by object.
                selectedImages.remove(position);
                imagePreviewAdapter.updateImages(new ArrayList<>(selectedImages));
                updateImageCount();
            }
        });
    }
    
    /**
     * Setup click listeners for all UI elements
     */
    private void setupClickListeners() {
        // The date field opens a picker rather than relying on typed text, so the date always
        // passes through selectedDate.
        etEventDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        
        // The camera and gallery buttons share one flow: register a callback with
        // checkPermissions, then open the source. Returned URIs are appended, so repeated picks
        // accumulate rather than replace earlier ones.
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if permissions are granted, if not, request them
                imageUploadManager.checkPermissions(new ImageUploadManager.ImageUploadCallback() {
                    @Override
                    public void onImagesSelected(List<Uri> imageUris) {
                        // Add selected images to the list
                        selectedImages.addAll(imageUris);
                        // Update the adapter
                        imagePreviewAdapter.updateImages(new ArrayList<>(selectedImages));
                        updateImageCount();
                    }
                    
                    @Override
                    public void onImageUploaded(String imageUrl) {}
                    
                    @Override
                    public void onUploadComplete(List<String> imageUrls) {}
                    
                    @Override
                    public void onError(String error) {
                        // Errors from permissions or capture only show a toast; the current
                        // selection is kept as is.
                        showToast("Error: " + error);
                    }
                    
                    @Override
                    public void onUploadProgress(int current, int total) {}
                });
                
                // Open camera
                imageUploadManager.openCamera();
            }
        });
        
        // Same flow as the camera button, except it opens the image picker. The returned list is
        // appended whole to selectedImages.
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if permissions are granted, if not, request them
                imageUploadManager.checkPermissions(new ImageUploadManager.ImageUploadCallback() {
                    @Override
                    public void onImagesSelected(List<Uri> imageUris) {
                        // Add selected images to the list
                        selectedImages.addAll(imageUris);
                        // Update the adapter
                        imagePreviewAdapter.updateImages(new ArrayList<>(selectedImages));
                        updateImageCount();
                    }
                    
                    @Override
                    public void onImageUploaded(String imageUrl) {}
                    
                    @Override
                    public void onUploadComplete(List<String> imageUrls) {}
                    
                    @Override
                    public void onError(String error) {
                        showToast("Error: " + error);
                    }
                    
                    @Override
                    public void onUploadProgress(int current, int total) {}
                });
                
                // Open image picker
                imageUploadManager.openImagePicker();
            }
        });
        
        // All validation, mode choice and the async save chain start from saveBarton.
        btnSaveBarton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBarton();
            }
        });
        
        // Closes the screen without saving or confirming, so typed text and selected images are
        // dropped.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        // Maps a spinner position back to a loaded type id. Android also calls this after a new
        // adapter is laid out, reporting the current position, so the id follows whatever
        // setSelection left in place.
        spinnerBartonType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size check guards against a mismatch between the adapter and bartonTypes;
                // for example, with 4 loaded types, position 4 or higher is ignored.
                if (bartonTypes != null && position < bartonTypes.size()) {
                    BartonType selectedType = bartonTypes.get(position);
                    selectedBartonTypeId = selectedType.getId();
                    Log.d(TAG, "Selected barton type: " + selectedType.getName() + " (ID: " + selectedBartonTypeId + ")");
                }
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }
    
    /**
     * Load barton types from database, falling back to built-in types on error or timeout
     */
    private void loadBartonTypes() {
        // Two paths race here: the database callback and a 5000 ms timer. If the database answers
        // after the timer has fired, the loaded list replaces the fallback adapter. If the
        // database call fails, bartonTypes stays null, so the timer still fires later and builds
        // the fallback a second time.
        Log.d(TAG, "Loading barton types...");
        
        // Show loading indicator
        showLoadingIndicator();
        
        // Set up a timeout handler to ensure we always have dropdown options
        android.os.Handler timeoutHandler = new android.os.Handler();
        // Handler with no arguments binds to this thread's looper, here the main thread, so the
        // lambda already runs on the UI thread, and runOnUiThread executes its block at once.
        timeoutHandler.postDelayed(() -> {
            // bartonTypes stays null under the fallback, so the spinner listener never overwrites
            // the kept id with another item's id.
            if (bartonTypes == null) {
                Log.w(TAG, "Barton types loading timeout, using fallback");
                runOnUiThread(() -> {
                    hideLoadingIndicator();
                    setupBartonTypesFallback();
                });
            }
        }, 5000); // 5 second timeout
        
        // Both branches switch to the UI thread before touching views or bartonTypes, whatever
        // thread the service calls back on.
        databaseService.getBartonTypes(new BartonDatabaseService.DatabaseCallback<List<BartonType>>() {
            @Override
            public void onSuccess(List<BartonType> types) {
                runOnUiThread(() -> {
                    // Hide loading indicator
                    hideLoadingIndicator();
                    
                    // Must be set before the adapter is built: the spinner listener, fired once
                    // the new adapter is laid out, reads it to map positions to ids, and the timer
                    // checks it to skip the fallback.
                    bartonTypes = types;
                    setupBartonTypesDropdown(types);
                    Log.d(TAG, "Barton types loaded: " + types.size());
                });
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    // Hide loading indicator
                    hideLoadingIndicator();
                    
                    Log.e(TAG, "Error loading barton types: " + error);
                    // The user sees an error toast, but the fallback below still lets the form be
                    // displayed.
                    showToast("Error loading barton types");
                    
                    // Fallback to hardcoded types
                    setupBartonTypesFallback();
                });
            }
        });
    }
    
    /**
     * Setup barton types dropdown with database data
     */
    private void setupBartonTypesDropdown(List<BartonType> types) {
        // Builds the names in the same order as types, so spinner position i always stands for
        // types.get(i).
        if (spinnerBartonType == null) {
            Log.e(TAG, "Spinner is null, cannot setup dropdown");
            return;
        }
        
        String[] typeNames = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            typeNames[i] = types.get(i).getName();
        }
        
        // Both overrides add the same leading icon and 12 px padding, once for the closed spinner
        // and once for each dropdown row. The icon appears only when the framework layout's root
        // view is a TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
            android.R.layout.simple_spinner_item, typeNames) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_report, 0, 0, 0);
                    textView.setCompoundDrawablePadding(12);
                }
                return view;
            }
            
            @Override
            public View getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_report, 0, 0, 0);
                    textView.setCompoundDrawablePadding(12);
                }
                return view;
            }
        };
        // Dropdown rows use the framework's dropdown item layout, while the closed spinner keeps
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        // Clear existing adapter and set new one
        spinnerBartonType.setAdapter(null);
        // Setting null first drops the earlier adapter, such as the fallback one, before the new
        // one is installed.
        spinnerBartonType.setAdapter(adapter);
        
        // Set selection based on mode
        Intent intent = getIntent();
        boolean isEditMode = intent.getBooleanExtra("EDIT_MODE", false);
        
        // If loadEditData has not run yet, selectedBartonTypeId is still null, so create-mode
        // auto-selection runs instead. loadEditData later moves the spinner itself once it knows
        // the id.
        if (isEditMode && selectedBartonTypeId != null) {
            // Edit mode: find and select the barton type that matches edit data
            for (int i = 0; i < types.size(); i++) {
                // Each loaded type must carry a non-null id, because equals is called on the
                // type's id rather than on selectedBartonTypeId.
                if (types.get(i).getId().equals(selectedBartonTypeId)) {
                    spinnerBartonType.setSelection(i);
                    Log.d(TAG, "Edit mode: selected barton type: " + types.get(i).getName() + " (ID: " + selectedBartonTypeId + ")");
                    // Stops at the first matching position, so if two types shared an id the
                    // earlier one is selected.
                    break;
                }
            }
        } else {
            // Create mode: auto-select first barton type
            if (types.size() > 0) {
                // A fresh adapter already shows position 0, so no setSelection is needed. The id
                // is assigned directly so validation passes even before the listener fires; for
                // example, types [A with id a1, B with id b2] give a1.
                selectedBartonTypeId = types.get(0).getId();
                Log.d(TAG, "Create mode: auto-selected first barton type: " + types.get(0).getName() + " (ID: " + selectedBartonTypeId + ")");
            }
        }
    }
    
    /**
     * Fallback barton types setup with auto-selection
     */
    private void setupBartonTypesFallback() {
        if (spinnerBartonType == null) {
            Log.e(TAG, "Spinner is null, cannot setup fallback dropdown");
            return;
        }
        
        // These display names carry no ids, so choosing one in the spinner never sets
        // selectedBartonTypeId.
        String[] fallbackTypes = {"Luhongba", "Sorat", "Chakumba", "Chakouba", "Ushop Din", "Firoi", "Churakoron"};
        
        // Same icon and padding decoration as the loaded-list adapter, applied to both the closed
        // view and the dropdown rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
            android.R.layout.simple_spinner_item, fallbackTypes) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_report, 0, 0, 0);
                    textView.setCompoundDrawablePadding(12);
                }
                return view;
            }
            
            @Override
            public View getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_report, 0, 0, 0);
                    textView.setCompoundDrawablePadding(12);
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        // Clear existing adapter and set new one
        spinnerBartonType.setAdapter(null);
        // Replaces any previous adapter, so the fallback list can also override an earlier
        // fallback built by the timer.
        spinnerBartonType.setAdapter(adapter);
        
        // Keep the entry's own type id in edit mode; create mode has none to keep
        selectedBartonTypeId = getIntent().getStringExtra("BARTON_TYPE_ID");
        // In create mode the extra is absent, so the id becomes null here and validateForm blocks
        // saving until a loaded list replaces this adapter.
        Log.d(TAG, "Using fallback barton types, kept type id: " + selectedBartonTypeId);
    }
    
    /**
     * Show date picker for barton events
     */
    private void showDatePicker() {
        // The dialog opens on selectedDate, so in edit mode it starts on the loaded date. Picking
        // a day changes year, month and day only; the hour and minute already held in selectedDate
        // stay unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
            R.style.AppTheme_DatePickerDialog,
            (view, year, month, dayOfMonth) -> {
                // DatePicker months are zero-based, the same as Calendar.MONTH, so no adjustment
                // is needed.
                selectedDate.set(year, month, dayOfMonth);
                // Shows day, short month and year, for example 05 Mar followed by the year in an
                // English locale; updateDateDisplay uses a variant with a comma before the year.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                etEventDate.setText(sdf.format(selectedDate.getTime()));
                Log.d(TAG, "Date selected: " + sdf.format(selectedDate.getTime()));
            },
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        );
        
        // Set minimum date to prevent selecting dates before 2025
        Calendar minDate = Calendar.getInstance();
        // Month 0 is January. The other Calendar fields keep the present time of day, so the limit
        // is 1 January 2025 at the current clock time, not midnight.
        minDate.set(2025, 0, 1);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        
        // Set maximum date to prevent selecting dates after 2030
        Calendar maxDate = Calendar.getInstance();
        // Month 11 is December, giving 31 December 2030 at the current time of day.
        maxDate.set(2030, 11, 31);
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        
        // Set title
        datePickerDialog.setTitle("Select Barton Event Date");
        
        // Dialog buttons exist only once the dialog is shown, so the coloring happens in the show
        // listener rather than before show.
        datePickerDialog.setOnShowListener(dialog -> {
            // Set color for the dialog buttons to match the app theme
            try {
                // Any exception from the color lookup or the button calls is caught below, and the
                // buttons keep their default colors.
                datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.colorPrimary));
                datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.secondary_text_color));
            } catch (Exception e) {
                // If color setting fails, just use default colors
                Log.d(TAG, "Could not set button colors: " + e.getMessage());
            }
        });
        
        // Show the dialog
        datePickerDialog.show();
    }
    
    /**
     * Save barton event (create or update depending on mode)
     */
    private void saveBarton() {
        // Check if we're in edit mode
        Intent intent = getIntent();
        // Validation runs before any UI lock, so an invalid form leaves the button enabled and no
        // loading indicator shown.
        boolean isEditMode = intent.getBooleanExtra("EDIT_MODE", false);
        
        Log.d(TAG, "Starting barton " + (isEditMode ? "update" : "save") + " process...");
        
        if (!validateForm()) {
            return; // Don't proceed if validation fails
        }
        
        // UI feedback for loading
        runOnUiThread(() -> {
            // saveBarton runs from a click on the main thread, so this block runs immediately. The
            // button stays disabled until a failure path re-enables it or the screen closes.
            btnSaveBarton.setEnabled(false);
            showLoadingIndicator();
        });
        
        // Update mode goes straight to the entry write. Create mode first needs the signed-in user
        // and that user's profile.
        if (isEditMode) {
            // Edit mode: update existing barton entry
            updateBartonEntry();
        } else {
            // Create mode: create new barton entry
            authService.getCurrentUser(new BartonAuthService.AuthCallback<BartonUser>() {
                @Override
                public void onSuccess(BartonUser user) {
                    // The auth user's id is passed on as the key for the profile lookup; the entry
                    // owner is set later from the profile.
                    Log.d(TAG, "Got current user: " + user.getEmail() + " (ID: " + user.getId() + ")");
                    
                    // Ensure user profile exists before creating barton entry
                    ensureUserProfileExistsAndCreateEntry(user);
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error getting current user: " + error);
                    
                    // Check if it's a token expired error
                    if (isTokenExpiredError(error)) {
                        // handleTokenExpiry is inherited. This class does not reset the button or
                        // the indicator on this branch itself.
                        handleTokenExpiry(error);
                    } else {
                        // Any other auth failure restores the form so the user can try again.
                        runOnUiThread(() -> {
                            showToast("Error: User not authenticated. Please sign in again.");
                            btnSaveBarton.setEnabled(true);
                            hideLoadingIndicator();
                        });
                    }
                }
            });
        }
    }
    
    /**
     * Update existing barton entry
     */
    private void updateBartonEntry() {
        // Update mode skips the profile steps of create mode. It writes the form over the entry
        // named by BARTON_ENTRY_ID and then handles photos.
        Log.d(TAG, "Updating barton entry...");
        
        // Get the barton entry ID from intent
        Intent intent = getIntent();
        String bartonEntryId = intent.getStringExtra("BARTON_ENTRY_ID");
        
        // Without an id there is nothing to update, so the form is restored and no database call
        // is made.
        if (bartonEntryId == null) {
            Log.e(TAG, "Barton ID not found in intent");
            runOnUiThread(() -> {
                showToast("Error: Barton ID not found");
                btnSaveBarton.setEnabled(true);
                hideLoadingIndicator();
            });
            return;
        }
        
        // Create updated barton entry object
        BartonEntry updatedEntry = createBartonEntryFromForm();
        // The id from the intent is set after building from the form, because
        // createBartonEntryFromForm does not set it.
        updatedEntry.setId(bartonEntryId);
        
        // Update barton entry
        databaseService.updateBartonEntry(updatedEntry, new BartonDatabaseService.DatabaseCallback<BartonEntry>() {
            @Override
            public void onSuccess(BartonEntry updatedBartonEntry) {
                // The photo step below runs only after the entry row update has succeeded.
                Log.d(TAG, "Barton entry updated successfully with ID: " + updatedBartonEntry.getId());
                
                // Handle images for update mode
                if (selectedImages.size() > 0) {
                    // Upload new images if any were added
                    uploadImagesAndUpdateEntry(updatedBartonEntry.getId());
                } else {
                    runOnUiThread(() -> {
                        hideLoadingIndicator();
                        showToast("Barton entry updated successfully!");
                        navigateToBartonList();
                    });
                }
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error updating barton entry: " + error);
                runOnUiThread(() -> {
                    showToast("Error updating barton entry: " + error);
                    btnSaveBarton.setEnabled(true);
                    hideLoadingIndicator();
                });
            }
        });
    }
    
    /**
     * Upload images and update barton entry (for edit mode)
     */
    private void uploadImagesAndUpdateEntry(String bartonEntryId) {
        // Splits selectedImages by string prefix: anything starting with http counts as an already
        // stored photo, and everything else as a new local image. For example, two loaded photo
        // URLs plus one camera pick give two kept URLs and one upload.
        Log.d(TAG, "Uploading images for updated barton entry: " + bartonEntryId);
        
        // Separate existing URLs from new local images
        List<Uri> newImagesToUpload = new ArrayList<>();
        List<String> existingImageUrls = new ArrayList<>();
        
        for (Uri imageUri : selectedImages) {
            String uriString = imageUri.toString();
            // The prefix test also matches https URLs.
            if (uriString.startsWith("http")) {
                // This is an existing URL, keep it
                existingImageUrls.add(uriString);
                Log.d(TAG, "Existing image URL: " + uriString);
            } else {
                // This is a new local image, need to upload
                newImagesToUpload.add(imageUri);
                Log.d(TAG, "New local image: " + uriString);
            }
        }
        
        // Check if user added new images or removed existing ones
        if (newImagesToUpload.isEmpty()) {
            // No new images, just update with existing URLs
            Log.d(TAG, "No new images to upload. Updating database with " + existingImageUrls.size() + " existing images");
            
            // With only kept URLs, the photo rows are still replaced so that removals made in the
            // preview take effect.
            if (!existingImageUrls.isEmpty()) {
                // Delete old photos and save all current images
                deleteAndSaveImages(bartonEntryId, existingImageUrls);
            } else {
                // User removed all images, just clear from database
                Log.d(TAG, "User deleted all images, removing from database");
                // Reached when every loaded photo was removed and nothing new was added. The entry
                // row is already written, so both outcomes report an update and return to the
                // listing.
                databaseService.deleteAllBartonPhotos(bartonEntryId, new BartonDatabaseService.DatabaseCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        Log.d(TAG, "Deleted all " + result + " photos");
                        runOnUiThread(() -> {
                            hideLoadingIndicator();
                            showToast("Barton entry updated (all images removed)!");
                            navigateToBartonList();
                        });
                    }
                    
                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Error deleting photos: " + error);
                        runOnUiThread(() -> {
                            hideLoadingIndicator();
                            showToast("Barton entry updated!");
                            navigateToBartonList();
                        });
                    }
                });
            }
            // Returns so the upload loop below does not start when there is nothing new to upload.
            return;
        }
        
        // Upload new images and then update database
        Log.d(TAG, "Uploading " + newImagesToUpload.size() + " new images");
        // Starts the sequential loop at index 0. The kept URLs pass through unchanged and are
        // joined with the uploads at the end.
        uploadNewImagesRecursively(bartonEntryId, newImagesToUpload, existingImageUrls, 0);
    }
    
    /**
     * Upload new images and combine with existing URLs
     */
    private void uploadNewImagesRecursively(String bartonEntryId, List<Uri> newImagesToUpload, 
                                           List<String> existingImageUrls, int index) {
        // Each call handles one index and starts the next from the upload callback, so uploads run
        // one at a time in list order and this final block runs once, after the last callback. A
        // failed upload is skipped, so two successes out of three leave two new URLs.
        if (index >= newImagesToUpload.size()) {
            // All new images uploaded, combine with existing and update database
            List<String> allImageUrls = new ArrayList<>();
            allImageUrls.addAll(existingImageUrls);
            // Kept URLs come first and uploaded ones after, so old photos are saved before new
            // ones. The uploaded URLs are read from the uploadedImageUrls field, not a local list.
            allImageUrls.addAll(getUploadedImageUrls());
            
            Log.d(TAG, "All images processed. Total: " + allImageUrls.size() + 
                  " (existing: " + existingImageUrls.size() + ", new: " + newImagesToUpload.size() + ")");
            
            // Delete old photos and save all current images (replacement pattern)
            Log.d(TAG, "Deleting old photos and saving " + allImageUrls.size() + " new photos");
            
            // Can be empty only when every upload failed and no stored photo was kept. In that
            // case no delete or save runs and a success message is shown.
            if (!allImageUrls.isEmpty()) {
                // Step 1: Delete all old photos from database
                databaseService.deleteAllBartonPhotos(bartonEntryId, new BartonDatabaseService.DatabaseCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer deletedCount) {
                        Log.d(TAG, "Deleted " + deletedCount + " old photos, now saving new ones");
                        
                        // Step 2: Save all current photos
                        authService.getCurrentUser(new BartonAuthService.AuthCallback<BartonUser>() {
                            // As in saveBartonPhotos, the photo rows are stamped with the current
                            // auth user's id, which is fetched again here.
                            @Override
                            public void onSuccess(BartonUser user) {
                                databaseService.saveBartonPhotosBatch(bartonEntryId, allImageUrls, user.getId(), new BartonDatabaseService.DatabaseCallback<Integer>() {
                                    @Override
                                    public void onSuccess(Integer savedCount) {
                                        Log.d(TAG, "Batch save successful! Saved " + savedCount + " photos");
                                        runOnUiThread(() -> {
                                            hideLoadingIndicator();
                                            showToast("Barton entry updated with " + savedCount + " photo(s)!");
                                            // Returning to the listing happens only after both the
                                            // delete and the batch save succeed.
                                            navigateToBartonList();
                                        });
                                    }
                                    
                                    @Override
                                    public void onError(String error) {
                                        Log.e(TAG, "Batch save failed: " + error);
                                        runOnUiThread(() -> {
                                            hideLoadingIndicator();
                                            showToast("Error saving photos: " + error);
                                            // The entry row already exists, so a photo failure
                                            // closes the screen with finish rather than letting
                                            // the user save again.
                                            finish();
                                        });
                                    }
                                });
                            }
                            
                            @Override
                            public void onError(String error) {
                                Log.e(TAG, "Error getting user: " + error);
                                runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    showToast("Error: " + error);
                                    finish();
                                });
                            }
                        });
                    }
                    
                    @Override
                    public void onError(String error) {
                        // On this delete-failure path, every outcome ends with finish, unlike the
                        // success branch above, which returns to the listing.
                        Log.e(TAG, "Error deleting old photos: " + error);
                        // Try to save anyway
                        authService.getCurrentUser(new BartonAuthService.AuthCallback<BartonUser>() {
                            @Override
                            public void onSuccess(BartonUser user) {
                                databaseService.saveBartonPhotosBatch(bartonEntryId, allImageUrls, user.getId(), new BartonDatabaseService.DatabaseCallback<Integer>() {
                                    @Override
                                    public void onSuccess(Integer count) {
                                        runOnUiThread(() -> {
                                            hideLoadingIndicator();
                                            showToast("Barton entry updated!");
                                            finish();
                                        });
                                    }
                                    
                                    @Override
                                    public void onError(String error) {
                                        runOnUiThread(() -> {
                                            hideLoadingIndicator();
                                            showToast("Error: " + error);
                                            finish();
                                        });
                                    }
                                });
                            }
                            
                            @Override
                            public void onError(String error) {
                                runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    // Without a user nothing is saved, and the screen closes
                                    // without a message.
                                    finish();
                                });
                            }
                        });
                    }
                });
            } else {
                // No images at all
                runOnUiThread(() -> {
                    // Nothing was uploaded or kept, so only the entry fields changed.
                    hideLoadingIndicator();
                    showToast("Barton entry updated successfully!");
                    navigateToBartonList();
                });
            }
            return;
        }
        
        // Upload current image
        Uri currentImageUri = newImagesToUpload.get(index);
        // index plus one gives a one-based count for the log; index 0 of 3 logs 1/3.
        Log.d(TAG, "Uploading new image " + (index + 1) + "/" + newImagesToUpload.size());
        
        // Each step uploads exactly currentImageUri, under the same storage path as create mode.
        String fileName = "barton_" + System.currentTimeMillis() + "_" + index + ".jpg";
        // The name joins the current millis and the index, for example barton_<millis>_2.jpg for
        // the third image, so two uploads in the same millisecond still get distinct names.
        SupabaseManager.getInstance(this).uploadImageToStorage(currentImageUri, "barton-images/" + fileName,
            new SupabaseManager.UploadCallback() {
                @Override
                public void onSuccess(String imageUrl) {
                    Log.d(TAG, "New image " + (index + 1) + " uploaded successfully: " + imageUrl);
                    // Stored in the field so the final step can read it back through
                    // getUploadedImageUrls.
                    addUploadedImageUrl(imageUrl);
                    
                    // Upload next new image
                    uploadNewImagesRecursively(bartonEntryId, newImagesToUpload, existingImageUrls, index + 1);
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Failed to upload new image " + (index + 1) + ": " + error);
                    // Continue with next image even if one fails
                    uploadNewImagesRecursively(bartonEntryId, newImagesToUpload, existingImageUrls, index + 1);
                }
            });
    }
    
    /**
     * Recursively upload images one by one (for create mode)
     */
    private void uploadImagesRecursively(List<String> imageUrls, int index, Runnable onComplete) {
        // Walks selectedImages by index. Each step calls imageUploadManager.uploadImages with a
        // temp_ name and waits for onImageUploaded or onError before moving on; returned URLs are
        // appended to imageUrls, failures are skipped, and onComplete runs once the index passes
        // the end.
        if (index >= selectedImages.size()) {
            // All images uploaded, call completion callback
            onComplete.run();
            return;
        }
        
        Uri currentImageUri = selectedImages.get(index);
        Log.d(TAG, "Uploading image " + (index + 1) + "/" + selectedImages.size());
        
        // Upload the current image
        imageUploadManager.uploadImages("temp_" + System.currentTimeMillis(), 
            new ImageUploadManager.ImageUploadCallback() {
                @Override
                public void onImageUploaded(String imageUrl) {
                    Log.d(TAG, "Image " + (index + 1) + " uploaded successfully: " + imageUrl);
                    // Appended in callback order, which matches index order because each step
                    // waits for the previous callback.
                    imageUrls.add(imageUrl);
                    
                    // Upload next image
                    uploadImagesRecursively(imageUrls, index + 1, onComplete);
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Failed to upload image " + (index + 1) + ": " + error);
                    // Continue with next image even if one fails
                    uploadImagesRecursively(imageUrls, index + 1, onComplete);
                }
                
                @Override
                public void onImagesSelected(List<Uri> imageUris) {}
                
                @Override
                public void onUploadComplete(List<String> imageUrls) {}
                
                @Override
                public void onUploadProgress(int current, int total) {}
            });
    }
    
    /**
     * Create barton entry object from form data
     */
    private BartonEntry createBartonEntryFromForm() {
        // Called only by the update path. Unlike the create path, it sets no user id, photo URLs,
        // inviter or time, so those keep whatever BartonEntry holds by default.
        BartonEntry barton = new BartonEntry();
        barton.setTitle(etBartonTitle.getText().toString().trim());
        // Under the fallback list this is the id kept from the intent.
        barton.setBartonTypeId(selectedBartonTypeId);
        // getTime gives a Date with the picked day and the time of day the Calendar already held.
        barton.setEventDate(selectedDate.getTime());
        barton.setEventAddress(etEventAddress.getText().toString().trim());
        barton.setRemarks(etRemarks.getText().toString().trim());
        // Update mode keeps the entry private, as create mode does in
        // continueSavingBartonEntry, so editing an entry does not change its visibility.
        barton.setPublic(false);
        return barton;
    }
    
    /**
     * Ensure user profile exists before creating barton entry
     */
    private void ensureUserProfileExistsAndCreateEntry(BartonUser authUser) {
        // Any getUserProfile error, not only a missing row, is treated as no profile and leads to
        // profile creation.
        Log.d(TAG, "Ensuring user profile exists for auth_user_id: " + authUser.getId());
        
        // Try to get existing user profile by auth_user_id
        databaseService.getUserProfile(authUser.getId(), new BartonDatabaseService.DatabaseCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser existingUser) {
                // existingUser is the profile record, and its id becomes the entry's owner id in
                // continueSavingBartonEntry.
                Log.d(TAG, "User profile exists with profile_id: " + existingUser.getId());
                Log.d(TAG, "Profile has username: " + existingUser.getFullName());
                
                // Profile exists, proceed with creating barton entry
                createBartonEntryWithUser(existingUser);
            }
            
            @Override
            public void onError(String error) {
                Log.w(TAG, "User profile not found, creating profile first: " + error);
                
                // Profile doesn't exist, create it first
                createUserProfileThenBartonEntry(authUser);
            }
        });
    }
    
    /**
     * Create user profile first, then create barton entry
     */
    private void createUserProfileThenBartonEntry(BartonUser authUser) {
        // After a successful create, the profile is fetched again by auth id. That fetched object,
        // not createdProfile, is passed on, so the entry uses the id the lookup returns.
        Log.d(TAG, "Creating user profile for: " + authUser.getEmail());
        
        databaseService.createUserProfile(authUser, new BartonDatabaseService.DatabaseCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser createdProfile) {
                Log.d(TAG, "User profile created successfully with profile_id: " + createdProfile.getId());
                
                // Now fetch the created profile to ensure we have the correct profile_id
                databaseService.getUserProfile(authUser.getId(), new BartonDatabaseService.DatabaseCallback<BartonUser>() {
                    @Override
                    public void onSuccess(BartonUser fetchedProfile) {
                        Log.d(TAG, "Fetched newly created profile, now creating barton entry");
                        createBartonEntryWithUser(fetchedProfile);
                    }
                    
                    @Override
                    public void onError(String fetchError) {
                        // The profile may exist even when this fetch fails, yet the save stops
                        // here and the user can retry.
                        Log.e(TAG, "Failed to fetch newly created profile: " + fetchError);
                        runOnUiThread(() -> {
                            hideLoadingIndicator();
                            btnSaveBarton.setEnabled(true);
                            showToast("Error: Failed to verify user profile. Please try again.");
                        });
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                // No entry is written when profile creation fails; the button is re-enabled for a
                // retry.
                Log.e(TAG, "Failed to create user profile: " + error);
                runOnUiThread(() -> {
                    hideLoadingIndicator();
                    btnSaveBarton.setEnabled(true);
                    showToast("Error: Failed to create user profile. Please try again.");
                });
            }
        });
    }
    
    /**
     * Create barton entry with verified user (profile exists)
     */
    private void createBartonEntryWithUser(BartonUser user) {
            // Create barton entry object
            BartonEntry barton = new BartonEntry();
            // Reads the form at call time, after the async user and profile steps, so edits made
            // while waiting are included.
            barton.setTitle(etBartonTitle.getText().toString().trim());
            // Must be non-empty at this point, because validateForm rejected the save otherwise.
            barton.setBartonTypeId(selectedBartonTypeId);
            
            Log.d(TAG, "Using barton type ID: " + selectedBartonTypeId);
            barton.setEventDate(selectedDate.getTime());
            // Null inviter and time are set again in continueSavingBartonEntry, so both places
            // agree.
            barton.setInviterName(null); // Removed inviter field
            barton.setEventTime(null); // Removed time field
            barton.setEventAddress(etEventAddress.getText().toString().trim());
            barton.setRemarks(etRemarks.getText().toString().trim());
        
        // Upload images to Supabase Storage and get public URLs
        if (!selectedImages.isEmpty()) {
            Log.d(TAG, "Uploading " + selectedImages.size() + " image(s) to Supabase Storage...");
            // Uploads stop at the first failure here, unlike the update loop, and the whole save
            // is abandoned with the button re-enabled; the entry row is never written.
            uploadImagesToSupabaseStorage(selectedImages, new ImageUploadCallback() {
                @Override
                public void onSuccess(List<String> imageUrls) {
                    Log.d(TAG, "All " + imageUrls.size() + " images uploaded successfully!");
                    // imageUrls is non-empty here, because selectedImages was non-empty and every
                    // upload had to succeed; element 0 is the first image in selection order.
                    barton.setBartonPhotoUrl(imageUrls.get(0)); // Keep first image as primary
                    // This full list is what continueSavingBartonEntry hands to the batch photo
                    // save once the entry has an id.
                    barton.setAllImageUrls(imageUrls); // Store all image URLs for later use
                    continueSavingBartonEntry(barton, user);
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Failed to upload images: " + error);
                    runOnUiThread(() -> {
                        hideLoadingIndicator();
                        btnSaveBarton.setEnabled(true);
                        showToast("Error: Failed to upload images. Please try again.");
                    });
                }
            });
        } else {
            barton.setBartonPhotoUrl(null);
            Log.d(TAG, "No images selected for barton entry");
            continueSavingBartonEntry(barton, user);
        }
    }
    
    /**
     * Validate form inputs
     */
    private boolean validateForm() {
        // Checks every field instead of returning at the first failure, so all errors appear at
        // once. A form with no title and no image sets the title error and shows both the image
        // toast and the summary toast.
        boolean isValid = true;
        
        // Trimming means a title of only spaces counts as empty.
        if (etBartonTitle.getText().toString().trim().isEmpty()) {
            etBartonTitle.setError("Barton title is required");
            isValid = false;
        }
        
        // This is empty only when no type list loaded, or a loaded list was empty. The fallback
        // supplies no placeholder id, only the entry's own id in edit mode.
        if (selectedBartonTypeId == null || selectedBartonTypeId.isEmpty()) {
            showToast("Please select a barton type");
            isValid = false;
        }
        
        // Only checks that the field has text. The saved date comes from selectedDate, which
        // always holds a value.
        if (etEventDate.getText().toString().trim().isEmpty()) {
            etEventDate.setError("Event date is required");
            isValid = false;
        }
        
        
        // Validate image requirement (mandatory)
        if (selectedImages == null || selectedImages.isEmpty()) {
            // Images are mandatory in both modes; in edit mode the loaded stored photos count
            // toward this rule.
            showToast("Please add at least one image for the barton entry");
            isValid = false;
        }
        
        // Show summary error message
        if (!isValid) {
            // Shown whenever any check failed, in addition to the specific toasts above.
            showToast("Please fill in all required fields and add at least one image");
        }
        
        return isValid;
    }
    
    /**
     * Continue saving barton entry after getting user
     */
    private void continueSavingBartonEntry(BartonEntry barton, BartonUser user) {
        // Set other fields
        barton.setEventDate(selectedDate.getTime());
        // Date, address and remarks are read from the form again, overwriting what
        // createBartonEntryWithUser set, so the values present at the moment of saving win.
        barton.setInviterName(null); // Removed inviter field
        barton.setEventTime(null); // Removed time field
        barton.setEventAddress(etEventAddress.getText().toString().trim());
        barton.setRemarks(etRemarks.getText().toString().trim());
        // user is the profile from getUserProfile, so the entry's owner is the profile id, while
        // photo rows later use the auth user's id.
        barton.setUserId(user.getId()); // Set user ID for barton entry
        // Create mode always stores the entry as private; the update path does the same in
        // createBartonEntryFromForm.
        barton.setPublic(false); // Make it private for the user
        
        Log.d(TAG, "Saving barton entry: " + barton.getTitle() + " for user_profiles.id: " + user.getId());
        Log.d(TAG, "User email: " + user.getEmail() + ", User full name: " + user.getFullName());
        
        // Update UI to show loading
        runOnUiThread(() -> {
            // Posted through runOnUiThread because this method can be reached from a service
            // callback thread after the uploads.
            btnSaveBarton.setEnabled(false);
            btnSaveBarton.setText("Saving...");
        });
        
        // Save to database
        databaseService.createBartonEntry(barton, new BartonDatabaseService.DatabaseCallback<BartonEntry>() {
            @Override
            public void onSuccess(BartonEntry savedBarton) {
                Log.d(TAG, "Barton entry saved successfully with ID: " + savedBarton.getId());
                
                // Save all uploaded photos using batch method
                if (barton.getAllImageUrls() != null && !barton.getAllImageUrls().isEmpty()) {
                    // Photo rows are written against savedBarton's id, the one the database
                    // returned, while the URL list comes from the local barton object.
                    Log.d(TAG, "Saving " + barton.getAllImageUrls().size() + " photos using batch save");
                    saveBartonPhotos(savedBarton.getId(), barton.getAllImageUrls());
                } else {
                    runOnUiThread(() -> {
                        // Hide loading indicator
                        hideLoadingIndicator();

                        // Reached only when the entry carries no image URLs, so there are no photo
                        // rows to write.
                        showToast("Barton entry saved successfully!");
                        navigateToBartonList();
                    });
                }
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error saving barton entry: " + error);
                runOnUiThread(() -> {
                    // Hide loading indicator
                    hideLoadingIndicator();
                    
                    // The entry insert failed, so the form is restored for another attempt; any
                    // uploaded files stay in storage.
                    btnSaveBarton.setEnabled(true);
                    showToast("Error saving barton entry: " + error);
                });
            }
        });
    }
    
    /**
     * Show loading indicator
     */
    private void showLoadingIndicator() {
        // Null until initializeViews creates the indicator; calls made before that are ignored.
        if (loadingIndicator != null) {
            loadingIndicator.show();
        }
    }
    
    /**
     * Hide loading indicator
     */
    private void hideLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.hide();
        }
    }
    
    /**
     * Log the current image count
     */
    private void updateImageCount() {
        // Only logs the count; no view is changed here.
        int count = selectedImages.size();
        Log.d(TAG, "Image count updated: " + count);
        
        if (count > 0) {
            Log.d(TAG, "Selected " + count + " image(s) for barton entry");
        }
    }
    
    /**
     * Load existing data for edit mode
     */
    private void loadEditData() {
        // Reads the entry's values from intent extras rather than the database, so the form shows
        // whatever the launching screen passed in.
        Log.d(TAG, "Loading edit data for barton entry");
        
        // Get the barton ID from intent
        Intent intent = getIntent();
        String bartonEntryId = intent.getStringExtra("BARTON_ENTRY_ID");
        String bartonTitle = intent.getStringExtra("BARTON_TITLE");
        String bartonTypeId = intent.getStringExtra("BARTON_TYPE_ID");
        // EVENT_DATE defaults to 0 when absent; 0 or any negative value is treated below as having
        // no date.
        long eventDateMillis = intent.getLongExtra("EVENT_DATE", 0);
        String eventAddress = intent.getStringExtra("EVENT_ADDRESS");
        String remarks = intent.getStringExtra("REMARKS");
        String barton_photo_url = intent.getStringExtra("BARTON_PHOTO_URL");
        
        // Auto-migrate legacy photo to barton_photos table if needed
        if (bartonEntryId != null && barton_photo_url != null && !barton_photo_url.isEmpty()) {
            Log.d(TAG, "Auto-migrating legacy photo for entry: " + bartonEntryId);
            // Migration runs in the background and its result is only logged. The photo load below
            // does not wait for it, and loadEditImages falls back to the legacy URL when the photo
            // list comes back empty.
            databaseService.migrateLegacyBartonPhoto(bartonEntryId, new BartonDatabaseService.DatabaseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        Log.d(TAG, "Legacy photo auto-migrated successfully");
                    } else {
                        Log.d(TAG, "Photo already migrated or no migration needed");
                    }
                }
                
                @Override
                public void onError(String error) {
                    Log.w(TAG, "Auto-migration failed (non-critical): " + error);
                }
            });
        }
        
        // Set form fields
        if (bartonTitle != null) {
            // A null extra leaves its field as it is, while an empty string clears it.
            etBartonTitle.setText(bartonTitle);
        }
        if (eventAddress != null) {
            etEventAddress.setText(eventAddress);
        }
        if (remarks != null) {
            etRemarks.setText(remarks);
        }
        
        
        // Load event date with debugging
        if (eventDateMillis > 0) {
            Log.d(TAG, "Loading edit date: " + eventDateMillis + " (" + new Date(eventDateMillis) + ")");
            // A fresh Calendar replaces the one the date picker reads, so the picker will open on
            // the loaded date and the save paths will send it.
            selectedDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(eventDateMillis);
            Log.d(TAG, "Selected date set to: " + selectedDate.getTime());
            
            // Update date display after setting selectedDate
            updateDateDisplay();
        } else {
            Log.d(TAG, "No event date provided (eventDateMillis = " + eventDateMillis + ")");
        }
        
        // Set barton type
        if (bartonTypeId != null) {
            // Assigned before the loop so that a type list arriving later selects it in
            // setupBartonTypesDropdown.
            selectedBartonTypeId = bartonTypeId;
            // If the type list arrived first, the spinner still shows its first type: move it
            for (int i = 0; bartonTypes != null && i < bartonTypes.size(); i++) {
                // There is no break, so if two types shared an id the last match would be
                // selected.
                if (bartonTypeId.equals(bartonTypes.get(i).getId())) {
                    spinnerBartonType.setSelection(i);
                }
            }
        }
        
        // Load photos if available
        if (barton_photo_url != null && !barton_photo_url.isEmpty()) {
            // Photos load only when the legacy URL extra is non-empty; otherwise selectedImages
            // stays as it was.
            loadEditImages(barton_photo_url);
        }
        
        // Update save button text
        btnSaveBarton.setText("UPDATE");
    }
    
    /**
     * Load existing images for edit mode
     */
    private void loadEditImages(String barton_photo_url) {
        // Prefers the rows returned by getBartonPhotos. The legacy URL is used only when that list
        // is empty, when the call fails, or when there is no entry id.
        Log.d(TAG, "Loading edit images from URL: " + barton_photo_url);
        
        // Get the barton entry ID from intent
        Intent intent = getIntent();
        String bartonEntryId = intent.getStringExtra("BARTON_ENTRY_ID");
        
        if (bartonEntryId != null) {
            // Load all photos from barton_photos table
            databaseService.getBartonPhotos(bartonEntryId, new BartonDatabaseService.DatabaseCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> photoUrls) {
                    Log.d(TAG, "Loaded " + photoUrls.size() + " photos from barton_photos table");
                    
                    // Clear existing images
                    selectedImages.clear();
                    
                    // Convert URLs to URIs
                    if (photoUrls != null && !photoUrls.isEmpty()) {
                        // Each URL becomes a Uri so stored photos sit in selectedImages beside
                        // later local picks; their http prefix later marks them as already stored.
                        for (String photoUrl : photoUrls) {
                            try {
                                Uri imageUri = Uri.parse(photoUrl);
                                selectedImages.add(imageUri);
                                Log.d(TAG, "Added photo from barton_photos: " + photoUrl);
                            } catch (Exception e) {
                                Log.e(TAG, "Error parsing photo URL: " + photoUrl, e);
                            }
                        }
                    } else {
                        // Fallback: if no photos in barton_photos, try legacy barton_photo_url
                        if (barton_photo_url != null && !barton_photo_url.isEmpty()) {
                            try {
                                Uri imageUri = Uri.parse(barton_photo_url);
                                selectedImages.add(imageUri);
                                Log.d(TAG, "Added legacy photo URL as fallback: " + barton_photo_url);
                            } catch (Exception e) {
                                Log.e(TAG, "Error parsing legacy photo URL: " + barton_photo_url, e);
                            }
                        }
                    }
                    
                    // Update the adapter on UI thread
                    runOnUiThread(() -> {
                        // selectedImages is filled before the post, so the copy taken here
                        // includes every parsed URL.
                        if (imagePreviewAdapter != null) {
                            imagePreviewAdapter.updateImages(new ArrayList<>(selectedImages));
                            updateImageCount();
                            Log.d(TAG, "Image preview updated with " + selectedImages.size() + " images");
                        }
                    });
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Error loading barton photos: " + error);
                    
                    // Fallback to legacy barton_photo_url
                    try {
                        // The error fallback replaces any current images with the single legacy
                        // URL.
                        Uri imageUri = Uri.parse(barton_photo_url);
                        selectedImages.clear();
                        selectedImages.add(imageUri);
                        
                        runOnUiThread(() -> {
                            if (imagePreviewAdapter != null) {
                                imagePreviewAdapter.updateImages(new ArrayList<>(selectedImages));
                                updateImageCount();
                            }
                        });
                    } catch (Exception e) {
                        Log.e(TAG, "Error loading fallback image", e);
                    }
                }
            });
        } else {
            // Fallback to legacy method if we don't have the entry ID
            try {
                // Without an entry id, the legacy URL alone becomes the selection.
                Uri imageUri = Uri.parse(barton_photo_url);
                selectedImages.clear();
                selectedImages.add(imageUri);
                
                // Update the adapter on UI thread
                runOnUiThread(() -> {
                    if (imagePreviewAdapter != null) {
                        imagePreviewAdapter.updateImages(new ArrayList<>(selectedImages));
                        updateImageCount();
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Error loading edit images", e);
            }
        }
    }
    
    /**
     * Delete old photos and save current images (for edit mode)
     * Replacement pattern: delete all old → save all new
     */
    private void deleteAndSaveImages(String bartonEntryId, List<String> imageUrls) {
        // Replaces the entry's photo rows with exactly imageUrls: delete all rows, fetch the auth
        // user, then batch save. Unlike the other success paths it ends with finish, returning to
        // whatever screen is below this one rather than relaunching the listing.
        Log.d(TAG, "Deleting old photos and saving " + imageUrls.size() + " current images");
        
        // Step 1: Delete all old photos from database
        databaseService.deleteAllBartonPhotos(bartonEntryId, new BartonDatabaseService.DatabaseCallback<Integer>() {
            @Override
            public void onSuccess(Integer deletedCount) {
                Log.d(TAG, "Deleted " + deletedCount + " old photos, now saving " + imageUrls.size() + " current images");
                
                // Step 2: Save all current photos
                authService.getCurrentUser(new BartonAuthService.AuthCallback<BartonUser>() {
                    @Override
                    public void onSuccess(BartonUser user) {
                        // The rows are stamped with the auth user's id, matching the other batch
                        // saves in this class.
                        databaseService.saveBartonPhotosBatch(bartonEntryId, imageUrls, user.getId(), new BartonDatabaseService.DatabaseCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer savedCount) {
                                Log.d(TAG, "Batch save successful! Saved " + savedCount + " photos");
                                runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    showToast("Barton entry updated with " + savedCount + " photo(s)!");
                                    finish();
                                });
                            }
                            
                            @Override
                            public void onError(String error) {
                                Log.e(TAG, "Batch save failed: " + error);
                                runOnUiThread(() -> {
                                    hideLoadingIndicator();
                                    showToast("Error saving photos: " + error);
                                    finish();
                                });
                            }
                        });
                    }
                    
                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Error getting user: " + error);
                        runOnUiThread(() -> {
                            hideLoadingIndicator();
                            showToast("Error: " + error);
                            finish();
                        });
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                // A delete failure stops here without attempting the save, unlike the
                // delete-failure branch in uploadNewImagesRecursively.
                Log.e(TAG, "Error deleting old photos: " + error);
                runOnUiThread(() -> {
                    hideLoadingIndicator();
                    showToast("Error updating photos: " + error);
                    finish();
                });
            }
        });
    }
    
    /**
     * Save barton photos using batch method
     */
    private void saveBartonPhotos(String bartonEntryId, List<String> allImageUrls) {
        // This is the create-mode photo step. The batch is stamped with the current auth user's
        // id, fetched again here, while the entry itself was saved with the profile id.
        Log.d(TAG, "Saving " + allImageUrls.size() + " photos using batch save for entry: " + bartonEntryId);
        
        // Get current user
        authService.getCurrentUser(new BartonAuthService.AuthCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser user) {
                // Use batch save method
                databaseService.saveBartonPhotosBatch(bartonEntryId, allImageUrls, user.getId(), new BartonDatabaseService.DatabaseCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer savedCount) {
                        Log.d(TAG, "Batch save successful! Saved " + savedCount + " photos");
                        runOnUiThread(() -> {
                            // Hide loading indicator
                            hideLoadingIndicator();
                            
                            showToast("Barton entry with " + savedCount + " photo(s) saved successfully!");
                            // Success returns to the listing, which closes this screen as well.
                            navigateToBartonList();
                        });
                    }
                    
                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Batch save failed: " + error);
                        runOnUiThread(() -> {
                            hideLoadingIndicator();
                            showToast("Error saving photos: " + error);
                            // The entry row already exists, so a photo failure closes the screen
                            // instead of letting the user save again.
                            finish();
                        });
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error getting user for batch save: " + error);
                runOnUiThread(() -> {
                    hideLoadingIndicator();
                    showToast("Error: " + error);
                    finish();
                });
            }
        });
    }
    
    /**
     * Show toast message
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Navigate back to barton listing
     */
    private void navigateToBartonList() {
        // If a listing is already in the task, CLEAR_TOP clears everything above it, including
        // this screen; the finish below closes this screen when there is no listing to clear back
        // to.
        Intent intent = new Intent(this, BartonListingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
    
    /**
     * Update date display field
     */
    private void updateDateDisplay() {
        // Called from loadEditData after selectedDate is replaced. It writes the field only when
        // both the Calendar and the view exist.
        Log.d(TAG, "updateDateDisplay called - selectedDate: " + (selectedDate != null ? selectedDate.getTime() : "null") + 
              ", etEventDate: " + (etEventDate != null ? "not null" : "null"));
        
        if (selectedDate != null && etEventDate != null) {
            // Produces day, short month, a comma, then the year, for example 05 Mar, then the year
            // in an English locale; the picker's own format has no comma.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
            String formattedDate = sdf.format(selectedDate.getTime());
            Log.d(TAG, "Setting date field to: " + formattedDate);
            etEventDate.setText(formattedDate);
        } else {
            Log.d(TAG, "Cannot update date display - selectedDate: " + 
                  (selectedDate != null ? "not null" : "null") + ", " +
                  "etEventDate: " + (etEventDate != null ? "not null" : "null"));
        }
    }
    
    /**
     * Add uploaded image URL to the list
     */
    private void addUploadedImageUrl(String imageUrl) {
        // Appends in callback order, which matches upload order because the loop waits for each
        // callback.
        uploadedImageUrls.add(imageUrl);
    }
    
    /**
     * Get all uploaded image URLs
     */
    private List<String> getUploadedImageUrls() {
        // Returns a copy, so callers can add to the result without touching the field.
        return new ArrayList<>(uploadedImageUrls);
    }
    
    /**
     * Update barton_photo_url in the database for a specific barton entry
     */
    private void updateBartonPhotoUrl(String bartonEntryId, String photoUrl) {
        // The database call's result is only logged; no UI changes follow.
        Log.d(TAG, "Updating barton_photo_url for entry " + bartonEntryId + " with: " + photoUrl);
        
        databaseService.updateBartonPhotoUrl(bartonEntryId, photoUrl, new BartonDatabaseService.DatabaseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                Log.d(TAG, "Barton photo URL updated successfully");
            }
            
            @Override
            public void onError(String error) {
                Log.e(TAG, "Error updating barton photo URL: " + error);
            }
        });
    }
    
    /**
     * Upload images to Supabase Storage and return public URLs
     */
    private void uploadImagesToSupabaseStorage(List<Uri> imageUris, ImageUploadCallback callback) {
        // Rejects null or empty input through onError before starting. Otherwise the uploads run
        // one at a time into uploadedUrls, which the callback receives on success.
        List<String> uploadedUrls = new ArrayList<>();
        SupabaseManager supabaseManager = SupabaseManager.getInstance(this);
        
        if (imageUris == null || imageUris.isEmpty()) {
            callback.onError("No images to upload");
            return;
        }
        
        // Upload images one by one
        uploadImageRecursively(imageUris, 0, uploadedUrls, supabaseManager, callback);
    }
    
    /**
     * Upload images recursively to Supabase Storage
     */
    private void uploadImageRecursively(List<Uri> imageUris, int index, List<String> uploadedUrls, 
                                       SupabaseManager supabaseManager, ImageUploadCallback callback) {
        // Stops at the first failure and then never calls onSuccess, so either all URLs come back
        // in input order or only the error does. With 3 images where the second fails, image 1
        // uploads, image 2 reports onError, and image 3 is never attempted.
        if (index >= imageUris.size()) {
            // All images uploaded
            callback.onSuccess(uploadedUrls);
            return;
        }
        
        Uri imageUri = imageUris.get(index);
        // The index keeps names distinct when two uploads share a millisecond, for example
        // barton_<millis>_0.jpg and barton_<millis>_1.jpg.
        String fileName = "barton_" + System.currentTimeMillis() + "_" + index + ".jpg";
        
        Log.d(TAG, "Uploading image " + (index + 1) + "/" + imageUris.size() + ": " + fileName);
        
        supabaseManager.uploadImageToStorage(imageUri, "barton-images/" + fileName, 
            new SupabaseManager.UploadCallback() {
                @Override
                public void onSuccess(String uploadedUrl) {
                    Log.d(TAG, "Image " + (index + 1) + " uploaded successfully: " + uploadedUrl);
                    uploadedUrls.add(uploadedUrl);
                    // The next upload starts only from this success callback, which keeps the
                    // uploads strictly sequential.
                    uploadImageRecursively(imageUris, index + 1, uploadedUrls, supabaseManager, callback);
                }
                
                @Override
                public void onError(String error) {
                    Log.e(TAG, "Failed to upload image " + (index + 1) + ": " + error);
                    callback.onError("Failed to upload image: " + error);
                }
            });
    }
    
    /**
     * Callback interface for image upload
     */
    private interface ImageUploadCallback {
        /**
         * Private to this activity and separate from ImageUploadManager.ImageUploadCallback: it
         * reports either one final list of URLs or one error.
         */
        void onSuccess(List<String> imageUrls);
        void onError(String error);
    }
}
