/*
 * Composes a new social post or edits an existing one, as either styled text or photos. Styled
 * text is drawn onto a hidden view at a fixed width, saved as a cache PNG, uploaded to the
 * social-post-images bucket, and stored as an image post whose record also carries the typed text
 * and its styling. Photo posts upload images through ImageUploadManager and then create or update
 * the record with the returned URLs. The styling fields, selectedImages and
 * currentImageUrlsForEdit are shared by editor listeners, the live preview and every submit path,
 * and onCreate binds views first and selects the text type before edit-mode pre-filling.
 */
package com.ixletro.calendar2015.social.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.common.components.CustomInfoBottomSheet;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.utils.NetworkErrorHandler;
import com.ixletro.calendar2015.social.adapters.ImagePreviewAdapter;
import com.ixletro.calendar2015.social.models.SocialPost;
import com.ixletro.calendar2015.social.services.SocialFeedService;
import com.ixletro.calendar2015.social.utils.ImageUploadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Input arrives as the "mode" string extra and, in edit mode, a parcelable "post" extra. A
 * successful create returns RESULT_OK with "post_created" set to true and the raw service response
 * under "new_post_json". A successful update returns RESULT_OK with no data. Leaving through the
 * toolbar arrow or the cancel button finishes without setResult, so the caller sees the default
 * cancelled result. showProgressIndicator, hideProgressIndicator, redirectToSignIn and
 * isTokenExpiredError are not declared in this class, so they are inherited from
 * BaseSocialActivity.
 */
public class CreatePostActivity extends BaseSocialActivity {
    private static final String TAG = "CreatePostActivity";
    
    // Mode constants
    private static final String MODE_CREATE = "create";
    /**
     * The mode is always tested as MODE_EDIT.equals(currentMode). Any value other than "edit"
     * therefore behaves as create mode everywhere the mode is checked, including a misspelled
     * extra.
     */
    private static final String MODE_EDIT = "edit";
    
    // Post type constants
    private static final int POST_TYPE_TEXT = 1;
    private static final int POST_TYPE_PHOTO = 2;
    /**
     * No card click selects this type. It only drives the story editor's visibility in
     * selectPostType, passes validatePostContent, and makes createNewPost show a coming-soon toast
     * instead of sending anything.
     */
    private static final int POST_TYPE_STORY = 3;
    
    // Views
    private Toolbar toolbar;
    /**
     * Only these two cards exist. selectPostType calls setSelected on each, so exactly one reports
     * the selected state and its drawable can show it.
     */
    private LinearLayout cardTextPost, cardPhotoPost;
    private FrameLayout frameContentArea;
    /**
     * Exactly one of these editor containers is visible at a time. The choice follows
     * currentPostType and is made in selectPostType.
     */
    private LinearLayout layoutTextEditor, layoutPhotoEditor, layoutStoryEditor;
    /**
     * Both rows are filled at runtime with swatch views and rebuilt from scratch after every
     * selection. Any children declared in the layout file are discarded by removeAllViews on the
     * first build.
     */
    private LinearLayout layoutColorPicker, layoutTextColorPicker;
    private RadioGroup radioGroupFontSize; // Font size selector
    private RadioButton radioSmall, radioMedium, radioLarge; // Font size options
    private TextInputEditText etTextContent, etPhotoCaption;
    /**
     * updateTextInputBackground paints this container with the chosen background colour, so the
     * text field shows the styled look while the user types.
     */
    private LinearLayout layoutTextInputPreview; // Text preview container
    private Button btnSelectPhotos;
    private RecyclerView recyclerPhotoPreview;
    private LinearLayout layoutTags;
    private TextInputEditText etLocationTag, etFestivalTag;
    private Button btnCancel, btnPost;

    /**
     * Holds the inflated feed-style card for text posts. showFeedStylePreview replaces its
     * children on every refresh, whether or not the container is currently visible.
     */
    private LinearLayout layoutPreview;
    /**
     * Read only at submit time. Its checked state is sent as the premium flag for new posts, both
     * styled-text and photo, but no update payload includes it.
     */
    private SwitchCompat switchPremiumPost;
    private TextView tvPreviewContent;
    private TextView tvPreviewLabel;
    
    // Styled text preview container
    private FrameLayout previewStyledTextContainer;
    /**
     * Part of a hidden container used only as the source of the uploaded image.
     * captureStyledTextAsBitmap makes it visible, measures it at 1080 pixels wide, draws it into a
     * bitmap and hides it again.
     */
    private TextView tvPreviewStyledText;
    
    // State
    private String currentMode = MODE_CREATE;
    /**
     * Stays null in create mode. In edit mode a null value makes setupEditMode show a toast and
     * close the screen, and makes updatePost refuse to send anything.
     */
    private SocialPost postToEdit = null;
    /**
     * Written only by selectPostType. onCreate selects the text type before anything reads the
     * value, so 0 never survives past onCreate and later checks against 0 only guard that early
     * window.
     */
    private int currentPostType = 0; // 0 = none selected
    
    // Service instances
    private SupabaseManager supabaseManager;
    private SocialFeedService socialFeedService;
    private ImageUploadManager imageUploadManager;
    /**
     * Guards only the plain createPost call in createNewPost. The styled-text and photo paths rely
     * on disabling btnPost instead. The flag is cleared in both callbacks of that call, on the UI
     * thread.
     */
    private boolean isPosting = false; // Prevent duplicate submissions
	
	    // Enhanced text post styling variables
	private String selectedBackgroundColor = "#6C5CE7"; // Default background color
	/**
	 * These styling values feed three consumers: the live previews, the bitmap capture in
	 * updatePreviewContainer and the JSON metadata. Changing one of them therefore changes both
	 * what the user sees and what is stored with the post.
	 */
	private String selectedTextColor = "#FFFFFF"; // Default white text
    /**
     * The switches in this class only recognise "small", "medium" and "large". The radio listener
     * writes only those three, but setupEnhancedTextEdit copies whatever string the edited post
     * holds.
     */
    private String selectedFontSize = "medium"; // Default font size
    /**
     * Used as a font resource name. updatePreviewContainer looks it up with getIdentifier, and a
     * name with no matching font resource leaves the current typeface in place.
     */
    private String selectedFontFamily = "be_vietnam"; // Default font family
    /**
     * Starts true and is set to false only by setupRegularTextEdit. New text posts therefore take
     * the styled-image path, and the flag also decides which input field validateTextPost reads.
     */
    private boolean isEnhancedTextMode = true; // Default to enhanced text mode
    
    // Multiple image support variables
    private RecyclerView recyclerViewImages;
    private ImagePreviewAdapter imagePreviewAdapter;
    /**
     * The adapter is built around this same list instance. The picker callbacks replace its
     * contents. In edit mode it also holds URIs parsed from existing http or https URLs, which the
     * removal callback tells apart from local images by their prefix.
     */
    private List<Uri> selectedImages;
    
    // Color options
    private String[] backgroundColors = {"#6C5CE7", "#FF6B6B", "#4ECDC4", "#45B7D1", "#96CEB4", "#FFEAA7", "#DDA0DD", "#98D8C8"};
    /**
     * The first entry of each colour array equals the default selected colour, so the first swatch
     * in both pickers starts with the selection border.
     */
    private String[] textColors = {"#FFFFFF", "#000000", "#6C5CE7"}; // White, Black, Purple
    
    // Store current image URLs for edit mode
    private List<String> currentImageUrlsForEdit = new ArrayList<>();
    
    /**
     * The mode is read before any setup step because setupToolbar and setupCommonElements choose
     * titles and button labels from it. The services are created before initializeImageUpload,
     * which hands selectedImages to the adapter. selectPostType(POST_TYPE_TEXT) runs before
     * setupEditMode. A photo post being edited therefore switches from text to photo, which runs
     * setupImageUpload, and the images loaded afterwards are not emptied by clearImages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        
        // Initialize mode and check for edit data
        currentMode = getIntent().getStringExtra("mode");
        // getStringExtra returns null when the extra is absent, so a launch without "mode" behaves
        // as create.
        if (currentMode == null) {
            currentMode = MODE_CREATE; // Default to create mode
        }
        
        // Only edit mode reads the parcelable. A missing "post" extra leaves postToEdit null, and
        // setupEditMode later reports this and finishes.
        if (MODE_EDIT.equals(currentMode)) {
            // Get post data for editing
            postToEdit = getIntent().getParcelableExtra("post");
        }
        
        // Initialize service instances
        supabaseManager = SupabaseManager.getInstance(this);
        socialFeedService = new SocialFeedService(this);
        imageUploadManager = new ImageUploadManager(this, supabaseManager);
        selectedImages = new ArrayList<>();
        
        // initializeViews must run first. Every later setup step dereferences the fields it
        // assigns, and setupEmojiSupport at its end needs etFestivalTag already bound.
        initializeViews();
        setupToolbar();
        setupLoadingIndicator();
        setupPostTypeSelection();
        setupTextEditor();
        setupPhotoEditor();
        setupCommonElements();
        // The click listener that actually opens the picker is not attached here but by
        // setupImageUpload when the photo type is selected. A View keeps a single click listener,
        // so that later call replaces the placeholder toast set in setupPhotoEditor.
        initializeImageUpload();
        
        // Initialize with Text post type
        selectPostType(POST_TYPE_TEXT);
        
			// Pre-fill data if in edit mode
			if (MODE_EDIT.equals(currentMode)) {
				setupEditMode();
			}
    }
    
    /**
     * recycler_photo_preview is bound here as recyclerPhotoPreview and bound again as
     * recyclerViewImages in initializeImageUpload. Both fields refer to the same view.
     */
    private void initializeViews() {
        // Toolbar
        toolbar = findViewById(R.id.toolbar_create_post);

        
        // Post type cards
        cardTextPost = findViewById(R.id.card_text_post);
        cardPhotoPost = findViewById(R.id.card_photo_post);
        
        // Content area
        frameContentArea = findViewById(R.id.frame_content_area);
        
        // Text editor views
        layoutTextEditor = findViewById(R.id.layout_text_editor);
        layoutPhotoEditor = findViewById(R.id.layout_photo_editor);
        layoutStoryEditor = findViewById(R.id.layout_story_editor);
        layoutColorPicker = findViewById(R.id.layout_color_picker);
        layoutTextColorPicker = findViewById(R.id.layout_text_color_picker);
        
        // Font size controls
        radioGroupFontSize = findViewById(R.id.radio_group_font_size);
        radioSmall = findViewById(R.id.radio_small);
        radioMedium = findViewById(R.id.radio_medium);
        radioLarge = findViewById(R.id.radio_large);
        
        // Text input preview container
        layoutTextInputPreview = findViewById(R.id.layout_text_input_preview);
        
        // Editor fields
        etTextContent = findViewById(R.id.et_text_content);
        btnSelectPhotos = findViewById(R.id.btn_select_photos);
        recyclerPhotoPreview = findViewById(R.id.recycler_photo_preview);
        etPhotoCaption = findViewById(R.id.et_photo_caption);
        
        // Tags
        layoutTags = findViewById(R.id.layout_tags);
        etLocationTag = findViewById(R.id.et_location_tag);
        etFestivalTag = findViewById(R.id.et_festival_tag);
        
        // Action buttons
        btnCancel = findViewById(R.id.btn_cancel);
        btnPost = findViewById(R.id.btn_post);
        
        // Preview section

        layoutPreview = findViewById(R.id.layout_preview);

        switchPremiumPost = findViewById(R.id.switch_premium_post);
        tvPreviewContent = findViewById(R.id.tv_preview_content);
        tvPreviewLabel = findViewById(R.id.tv_preview_label);
        
        // Styled text preview container
        previewStyledTextContainer = findViewById(R.id.preview_styled_text_container);
        tvPreviewStyledText = findViewById(R.id.tv_preview_styled_text);

        
        // Setup emoji support for festival tag input
        setupEmojiSupport();
    }
    
    /**
     * Both the action bar and the toolbar get the title. The navigation arrow calls finish without
     * setResult.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Set title based on mode
            if (MODE_EDIT.equals(currentMode)) {
                getSupportActionBar().setTitle("Edit Post");
                toolbar.setTitle("Edit Post");
            } else {
                getSupportActionBar().setTitle("Create Post");
                toolbar.setTitle("Create Post");
            }
        }
        
        toolbar.setNavigationOnClickListener(v -> finish());
    }
    
    private void setupPostTypeSelection() {
        cardTextPost.setOnClickListener(v -> selectPostType(POST_TYPE_TEXT));
        cardPhotoPost.setOnClickListener(v -> selectPostType(POST_TYPE_PHOTO));
    }
    
    /**
     * The preview is hidden only when switching from one real type to a different one, for example
     * from text to photo. It is not hidden on the first call from onCreate or when the current
     * card is tapped again. Choosing any type other than photo calls clearImages, so photos picked
     * before switching to text are dropped from selectedImages. The final refresh runs only while
     * the preview container is visible.
     */
    private void selectPostType(int postType) {
        // Hide preview when user switches to a different post type
        if (currentPostType != 0 && currentPostType != postType) {
            layoutPreview.setVisibility(View.GONE);
            tvPreviewLabel.setVisibility(View.GONE);
            btnCancel.setText("CANCEL");
        }
        
        currentPostType = postType;
        
        // Update card states
        cardTextPost.setSelected(postType == POST_TYPE_TEXT);
        cardPhotoPost.setSelected(postType == POST_TYPE_PHOTO);

        
        // Show appropriate editor
        layoutTextEditor.setVisibility(postType == POST_TYPE_TEXT ? View.VISIBLE : View.GONE);
        layoutPhotoEditor.setVisibility(postType == POST_TYPE_PHOTO ? View.VISIBLE : View.GONE);

        layoutStoryEditor.setVisibility(postType == POST_TYPE_STORY ? View.VISIBLE : View.GONE);
        

        // Setup images section for photo posts
        if (postType == POST_TYPE_PHOTO) {
            setupImageUpload();
        } else {
            clearImages(); // Hide images section for other post types
        }

        // Show tags for all post types
        layoutTags.setVisibility(View.VISIBLE);
        
        // Update preview if it's currently visible
        if (layoutPreview.getVisibility() == View.VISIBLE) {
            updatePreview();
        }
    }
    
    // Initialize image upload components
    private void initializeImageUpload() {
        // Initialize image preview RecyclerView
        recyclerViewImages = findViewById(R.id.recycler_photo_preview);
        // When the layout has no recycler, no adapter is created. Later code null-checks
        // imagePreviewAdapter, and the picker callbacks that use it are attached only by
        // setupImageUpload, which returns early in the same case.
        if (recyclerViewImages != null) {
            imagePreviewAdapter = new ImagePreviewAdapter(selectedImages);
            // Uses a horizontal layout so several image previews scroll side by side in a single
            // row.
            recyclerViewImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewImages.setAdapter(imagePreviewAdapter);
            
            // Set up image removal callback
            imagePreviewAdapter.setOnRemoveImageClickListener((position, uri) -> {
                Log.d(TAG, "Remove image clicked at position: " + position + ", URI: " + uri);
                
                // Check if this is an existing image from edit mode (URI converted to string)
                String uriString = uri != null ? uri.toString() : null;
                // URIs starting with http or https came from loadExistingImages in edit mode.
                // Their string is removed from currentImageUrlsForEdit by value, which drops the
                // URL from the update payload. Any other URI is a newly picked image and is also
                // removed from ImageUploadManager by position. Both branches bounds-check the
                // position before removing from selectedImages and give the adapter a fresh list.
                if (uriString != null && (uriString.startsWith("http://") || uriString.startsWith("https://"))) {
                    // This is an existing image URL from edit mode
                    Log.d(TAG, "Removing existing image: " + uriString);
                    currentImageUrlsForEdit.remove(uriString);
                    // Also remove from selectedImages list
                    if (position >= 0 && position < selectedImages.size()) {
                        selectedImages.remove(position);
                    }
                    // Update the adapter
                    imagePreviewAdapter.updateImages(new ArrayList<>(selectedImages));
                } else {
                    // This is a new local image
                    Log.d(TAG, "Removing local image at position: " + position);
                    imageUploadManager.removeImage(position);
                    if (position >= 0 && position < selectedImages.size()) {
                        selectedImages.remove(position);
                    }
                    imagePreviewAdapter.updateImages(new ArrayList<>(selectedImages));
                }
                
                Log.d(TAG, "After removal - selectedImages: " + selectedImages.size() + ", currentImageUrlsForEdit: " + currentImageUrlsForEdit.size());
            });
        }
    }
    
    // Setup image upload RecyclerView and buttons
    private void setupImageUpload() {
        // Runs each time the photo card is selected. Both click listeners are reattached every
        // time with new callback objects. In each listener checkPermissions receives the callback
        // before openImagePicker or openCamera is called.
        if (recyclerViewImages == null) {
            return;
        }
        
        // Show the image preview section
        recyclerViewImages.setVisibility(View.VISIBLE);
        
        // Setup select photos button
        Button btnSelectPhotos = findViewById(R.id.btn_select_photos);
        View btnTakePhoto = findViewById(R.id.btn_take_photo);
        
        if (btnSelectPhotos != null) {
            btnSelectPhotos.setOnClickListener(v -> {
                imageUploadManager.checkPermissions(new ImageUploadManager.ImageUploadCallback() {
                    @Override
                    public void onImagesSelected(List<Uri> images) {
                        // Replaces the selection instead of appending to it, so a second pick
                        // discards the first. In edit mode it also removes the parsed
                        // existing-image URIs from the preview, while currentImageUrlsForEdit
                        // keeps those URLs.
                        selectedImages.clear();
                        selectedImages.addAll(images);
                        imagePreviewAdapter.updateImages(selectedImages);
                    }
                    
                    @Override
                    public void onImageUploaded(String imageUrl) {
                        Log.d(TAG, "Image uploaded: " + imageUrl);
                    }
                    
                    @Override
                    public void onUploadProgress(int uploaded, int total) {
                        Log.d(TAG, "Upload progress: " + uploaded + "/" + total);
                    }
                    
                    @Override
                    public void onUploadComplete(List<String> imageUrls) {
                        Log.d(TAG, "All images uploaded: " + imageUrls);
                    }
                    
                    @Override
                    public void onError(String error) {
                        Toast.makeText(CreatePostActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
                imageUploadManager.openImagePicker();
            });
        }
        
        if (btnTakePhoto != null) {
            btnTakePhoto.setOnClickListener(v -> {
                imageUploadManager.checkPermissions(new ImageUploadManager.ImageUploadCallback() {
                    @Override
                    public void onImagesSelected(List<Uri> images) {
                        selectedImages.clear();
                        selectedImages.addAll(images);
                        imagePreviewAdapter.updateImages(selectedImages);
                    }
                    
                    @Override
                    public void onImageUploaded(String imageUrl) {
                        Log.d(TAG, "Image uploaded: " + imageUrl);
                    }
                    
                    @Override
                    public void onUploadProgress(int uploaded, int total) {
                        Log.d(TAG, "Upload progress: " + uploaded + "/" + total);
                    }
                    
                    @Override
                    public void onUploadComplete(List<String> imageUrls) {
                        Log.d(TAG, "All images uploaded: " + imageUrls);
                    }
                    
                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Image upload error: " + error);
                        Toast.makeText(CreatePostActivity.this, "Error: " + error, Toast.LENGTH_SHORT).show();
                    }
                });
                imageUploadManager.openCamera();
            });
        }
    }
    
    // Clear images and hide RecyclerView
    private void clearImages() {
        // Both the adapter and the recycler are absent when the layout lacks
        // recycler_photo_preview, so each step is null-checked.
        if (selectedImages != null) {
            selectedImages.clear();
        }
        if (imagePreviewAdapter != null) {
            imagePreviewAdapter.updateImages(selectedImages);
        }
        if (recyclerViewImages != null) {
            recyclerViewImages.setVisibility(View.GONE);
        }
    }
    
    /**
     * radioMedium is checked before the change listener is attached, so the default selection does
     * not trigger an update. Later checks, whether from the user or from setupEnhancedTextEdit,
     * store the size, resize the input and refresh the preview. Every edit of the text field also
     * refreshes the preview.
     */
    private void setupTextEditor() {
        setupColorPicker();
        setupTextColorPicker();
        // Set default selection for font size
        radioMedium.setChecked(true);
        
        // Setup font size change listener
        radioGroupFontSize.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_small) {
                selectedFontSize = "small";
                updateTextInputFontSize();
                updatePreview();
            } else if (checkedId == R.id.radio_medium) {
                selectedFontSize = "medium";
                updateTextInputFontSize();
                updatePreview();
            } else if (checkedId == R.id.radio_large) {
                selectedFontSize = "large";
                updateTextInputFontSize();
                updatePreview();
            }
        });
        
        // Setup text input listener for real-time preview
        etTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                updatePreview();
            }
        });
    }
    
    // Setup text color picker
    private void setupTextColorPicker() {
        // The whole row is rebuilt on every selection, and that is how the border moves: a click
        // stores the colour and calls this method again, so only the swatch equal to
        // selectedTextColor gets the stroke. getDimension returns pixels as a float, and the int
        // cast truncates it; for example 40.5 becomes 40.
        layoutTextColorPicker.removeAllViews();

        // Swatch size and margin
        int colorSize = (int) getResources().getDimension(R.dimen.create_post_color_swatch_size);
        int colorMargin = (int) getResources().getDimension(R.dimen.create_post_color_swatch_margin);

        for (String colorHex : textColors) {
            View colorView = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(colorSize, colorSize);
            params.setMargins(colorMargin, 0, colorMargin, 0);
            colorView.setLayoutParams(params);
            
            // Set color with special handling for white color on white background
            try {
                // White is the only colour with special handling. When unselected it uses the
                // bg_text_color_white drawable resource. When selected it gets a white rounded
                // drawable with radius 12 instead of 24, plus the same 8 pixel stroke. Stroke
                // widths and radii here are raw pixels and are not scaled by density.
                if (colorHex.equals("#FFFFFF")) {
                    // For white color, use a visible drawable on white background
                    if (colorHex.equals(selectedTextColor)) {
                        // If selected, use white background with blue border
                        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
                        drawable.setColor(android.graphics.Color.parseColor(colorHex));
                        drawable.setCornerRadius(12f);
                        drawable.setStroke(8, android.graphics.Color.parseColor("#2196F3")); // 8px blue border for selected
                        colorView.setBackground(drawable);
                    } else {
                        // Use white background drawable for unselected white
                        colorView.setBackgroundResource(R.drawable.bg_text_color_white);
                    }
                } else {
                    // Rounded swatch drawable
                    android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
                    drawable.setColor(android.graphics.Color.parseColor(colorHex));
                    drawable.setCornerRadius(24f);
                    
                    // Add border if selected
                    if (colorHex.equals(selectedTextColor)) {
                        drawable.setStroke(8, android.graphics.Color.parseColor("#2196F3")); // 8px blue border for selected
                    }
                    colorView.setBackground(drawable);
                }
            } catch (Exception e) {
                // Color.parseColor throws IllegalArgumentException for a malformed hex string.
                // This fallback still produces a clickable swatch that carries the original
                // string.
                colorView.setBackgroundResource(R.drawable.bg_text_color_white);
            }
            
            // Set click listener to update selected text color
            colorView.setOnClickListener(v -> {
                // The row is rebuilt first so the border moves, then the input and the preview
                // take the new colour. The lambda captures colorHex from its own loop iteration,
                // so every rebuilt swatch keeps its own value.
                selectedTextColor = colorHex;
                // Update all color selections (borders)
                setupTextColorPicker();
                // Update text input colors
                updateTextInputTextColor();
                // Update save preview
                updatePreview();
            });
            
            layoutTextColorPicker.addView(colorView);
        }
    }
    
    // Setup background color picker
    private void setupColorPicker() {
        // Uses the same rebuild-on-click scheme as the text colour row. Every entry uses a 24
        // pixel radius. A parse failure falls back to the default purple drawable rather than to a
        // resource.
        layoutColorPicker.removeAllViews();

        // Swatch size and margin
        int colorSize = (int) getResources().getDimension(R.dimen.create_post_color_swatch_size);
        int colorMargin = (int) getResources().getDimension(R.dimen.create_post_color_swatch_margin);

        for (String colorHex : backgroundColors) {
            View colorView = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(colorSize, colorSize);
            params.setMargins(colorMargin, 0, colorMargin, 0);
            colorView.setLayoutParams(params);
            
            // Set color from hex - create custom drawable for rounded corners
            try {
                // Rounded swatch drawable
                android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
                drawable.setColor(android.graphics.Color.parseColor(colorHex));
                drawable.setCornerRadius(24f);
                
                // Add border if selected
                if (colorHex.equals(selectedBackgroundColor)) {
                    drawable.setStroke(8, android.graphics.Color.parseColor("#2196F3")); // 8px blue border for selected
                }
                
                colorView.setBackground(drawable);
            } catch (Exception e) {
                // Set default purple if invalid
                android.graphics.drawable.GradientDrawable defaultDrawable = new android.graphics.drawable.GradientDrawable();
                defaultDrawable.setColor(android.graphics.Color.parseColor("#6C5CE7"));
                defaultDrawable.setCornerRadius(24f);
                colorView.setBackground(defaultDrawable);
            }
            
            // Set click listener to update selected color
            colorView.setOnClickListener(v -> {
                // Besides rebuilding the row, a click recolours layoutTextInputPreview, the
                // container around the input, rather than the text field itself.
                selectedBackgroundColor = colorHex;
                // Update all color selections (borders)
                setupColorPicker();
                // Update text input preview
                updateTextInputBackground();
                // Update save preview
                updatePreview();
            });
            
            layoutColorPicker.addView(colorView);
        }
    }
    
    /**
     * The toast listener set here lasts only until the photo type is first selected. At that point
     * setupImageUpload attaches a new listener to the same button and replaces this one. Caption
     * edits refresh the preview, which for photo posts rebuilds the summary text.
     */
    private void setupPhotoEditor() {
        // Photo picker placeholder
        btnSelectPhotos.setOnClickListener(v -> {
            Toast.makeText(this, "Photo selection coming soon!", Toast.LENGTH_SHORT).show();
        });
        
        // Setup caption text listener
        etPhotoCaption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                updatePreview();
            }
        });
    }
    
    /**
     * The post button always goes through createPost, which picks create or update from
     * currentMode. The cancel button finishes without setting a result. Edits to either tag field
     * refresh the preview, so both tags appear in the feed-style card and in the photo summary.
     */
    private void setupCommonElements() {
			// Update button text based on mode
			if (MODE_EDIT.equals(currentMode)) {
				btnPost.setText("Update");
			} else {
				btnPost.setText("Post");
			}
        btnCancel.setOnClickListener(v -> finish());
        btnPost.setOnClickListener(v -> createPost());
        

        
        // Setup location tag text listener
        etLocationTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                updatePreview();
            }
        });
        
        // Setup festival tag text listener
        etFestivalTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                updatePreview();
            }
        });
    }
    
    // Update text input background visually
    private void updateTextInputBackground() {
        // Paints the container with a flat colour. A value that parseColor rejects, which can come
        // from an edited post's stored colour, falls back to the default purple.
        if (layoutTextInputPreview != null) {
            try {
                int color = android.graphics.Color.parseColor(selectedBackgroundColor);
                layoutTextInputPreview.setBackgroundColor(color);
            } catch (Exception e) {
                layoutTextInputPreview.setBackgroundColor(android.graphics.Color.parseColor("#6C5CE7"));
            }
        }
    }
    
    // Update text input text color visually
    private void updateTextInputTextColor() {
        // A stored text colour that parseColor rejects makes the input text white, matching the
        // default selection.
        if (etTextContent != null) {
            try {
                int color = android.graphics.Color.parseColor(selectedTextColor);
                etTextContent.setTextColor(color);
            } catch (Exception e) {
                etTextContent.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
            }
        }
    }
    
    // Update text input font size visually
    private void updateTextInputFontSize() {
        // The single-argument setTextSize reads the number as scaled pixels, so these sizes follow
        // the user's font scale. A value other than small, medium or large matches no case and
        // leaves the size unchanged. The uploaded image uses dimension resources instead, applied
        // in updatePreviewContainer.
        if (etTextContent != null) {
            switch (selectedFontSize) {
                case "small":
                    etTextContent.setTextSize(20f); // 20sp for small
                    break;
                case "medium":
                    etTextContent.setTextSize(24f); // 24sp for medium
                    break;
                case "large":
                    etTextContent.setTextSize(28f); // 28sp for large
                    break;
            }
        }
    }
    
    /**
     * Called from every text watcher, the font-size listener and each swatch click. Text posts get
     * a freshly inflated feed-style card, and photo or story posts get a plain summary string. For
     * a photo post with two images, caption "Hi" and location "Park", the summary reads "Post
     * Type: Photo Post", "Photos: 2 selected", "Caption: Hi" and "Location: Park" on four lines.
     */
    private void updatePreview() {
        if (currentPostType == 0) {
            return; // No post type selected
        }
        
        if (currentPostType == POST_TYPE_TEXT) {
            showFeedStylePreview();
        } else {
            // For photo/story posts, show regular text preview
            StringBuilder preview = new StringBuilder("Post Type: ");
            
            switch (currentPostType) {
                case POST_TYPE_PHOTO:
                    preview.append("Photo Post\n");
                    preview.append("Photos: ").append(selectedImages.size()).append(" selected\n"); // Show selected images count
                    String caption = etPhotoCaption.getText().toString();
                    preview.append("Caption: ").append(caption);
                    break;
                case POST_TYPE_STORY:
                    preview.append("Story Post\n");
                    preview.append("Story editor coming soon!");
                    break;
            }
            
            // Add location tag
            String location = etLocationTag.getText().toString();
            // Tags are checked here without trimming, so a tag of only spaces still adds a
            // Location line. showFeedStylePreview trims first and hides the chip in that case.
            if (!location.isEmpty()) {
                preview.append("\nLocation: ").append(location);
            }
            
            // Add festival tag
            String festival = etFestivalTag.getText().toString();
            if (!festival.isEmpty()) {
                preview.append("\nFestival: ").append(festival);
            }
            
            tvPreviewContent.setText(preview.toString());
        }
    }
    
    /**
     * Show feed-style preview of the styled text post
     */
    private void showFeedStylePreview() {
        // Inflating with a null parent means layout parameters on the item's root are not resolved
        // against a parent before it is added. A new card is built on every refresh and replaces
        // the previous one.
        View feedPreview = getLayoutInflater().inflate(R.layout.item_feed_preview, null);
        
        // Get preview text view and container
        TextView tvStyledText = feedPreview.findViewById(R.id.tv_preview_text_content);
        LinearLayout layoutPreviewTextContainer = feedPreview.findViewById(R.id.layout_preview_text_container);
        
        // Get tag preview elements
        TextView tvLocationTag = feedPreview.findViewById(R.id.tv_preview_location_tag);
        TextView tvFestivalTag = feedPreview.findViewById(R.id.tv_preview_festival_tag);
        
        // Setup content with live preview
        String content = etTextContent.getText().toString();
        // An empty field shows placeholder text, which is styled with the same size and colours as
        // real content so the look can be judged before typing.
        if (content.isEmpty()) {
            tvStyledText.setText("Your text will appear here...");
        } else {
            tvStyledText.setText(content);
        }
        
        // Apply font size
        switch (selectedFontSize) {
            case "small":
                tvStyledText.setTextSize(20f); // 20sp for small
                break;
            case "medium":
                tvStyledText.setTextSize(24f); // 24sp for medium
                break;
            case "large":
                tvStyledText.setTextSize(28f); // 28sp for large
                break;
        }
        
        // Apply background color
        try {
            layoutPreviewTextContainer.setBackgroundColor(android.graphics.Color.parseColor(selectedBackgroundColor));
        } catch (Exception e) {
            layoutPreviewTextContainer.setBackgroundColor(android.graphics.Color.parseColor("#6C5CE7"));
        }
        
        // Apply selected text color
        try {
            tvStyledText.setTextColor(android.graphics.Color.parseColor(selectedTextColor));
        } catch (Exception e) {
            tvStyledText.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        }
        
        // Show tags in preview if they have content
        String locationTag = etLocationTag.getText().toString().trim();
        // Trimmed before the emptiness check, so "  " hides the chip. Each visible chip gets a
        // fixed symbol prefix followed by a space.
        String festivalTag = etFestivalTag.getText().toString().trim();
        
        if (!locationTag.isEmpty()) {
            tvLocationTag.setText("\ud83d\udccd " + locationTag);
            tvLocationTag.setVisibility(View.VISIBLE);
        } else {
            tvLocationTag.setVisibility(View.GONE);
        }
        
        if (!festivalTag.isEmpty()) {
            tvFestivalTag.setText("\ud83c\udf89 " + festivalTag);
            tvFestivalTag.setVisibility(View.VISIBLE);
        } else {
            tvFestivalTag.setVisibility(View.GONE);
        }
        
        // Show preview layout
        layoutPreview.removeAllViews();

        // Removing all views first keeps exactly one card in the container. Visibility is not
        // changed here, so the card only shows once the container itself is visible.
        layoutPreview.addView(feedPreview);
    }
    
    /**
     * Flips the preview container and its label together, so they are always shown or hidden as a
     * pair.
     */
    private void togglePreview() {
        if (layoutPreview.getVisibility() == View.VISIBLE) {
            layoutPreview.setVisibility(View.GONE);
            tvPreviewLabel.setVisibility(View.GONE);
            btnCancel.setText("CANCEL");
        } else {
            // Show preview
            layoutPreview.setVisibility(View.VISIBLE);
            tvPreviewLabel.setVisibility(View.VISIBLE);
            btnCancel.setText("CANCEL");
        }
    }
    
    /**
     * Setup edit mode by pre-filling form fields with existing post data
     */
		private void setupEditMode() {
			// Called from onCreate after the views are bound and the text type is selected. The
			// enhanced flag is checked first, so a styled text post, which also carries an image
			// URL, opens in the text editor rather than the photo editor. A post with images but
			// no enhanced flag opens in the photo editor, and anything else opens the plain text
			// editor.
			if (postToEdit == null) {
				Toast.makeText(this, "Error: No post to edit", Toast.LENGTH_SHORT).show();
				// finish does not stop the current method. Without the return, the code below
				// would dereference the null post.
				finish();
				return;
			}
			
			Log.d(TAG, "Setting up edit mode for post: " + postToEdit.getPostId());
			
			if (postToEdit.isEnhancedTextPost()) {
            // Enhanced text post - set up text editor
            setupEnhancedTextEdit();
				} else if (postToEdit.hasImages()) {
            // Photo post - set up photo editor
            setupPhotoPostEdit();
        } else {
            // Regular text post - still set up text editor
				setupRegularTextEdit();
			}
		}
    
    /**
     * Setup enhanced text post for editing
     */
    private void setupEnhancedTextEdit() {
        // The text is restored from original_text_content because
        // createEnhancedTextPostWithMetadata writes the image URL into content. Null styling
        // fields fall back to the same defaults the fields start with. Setting the text fires its
        // watcher, so one preview is drawn before the styling below is restored. Checking a
        // different radio button fires the font-size listener, which refreshes the input size and
        // the preview again.
        Log.d(TAG, "Setting up enhanced text post edit");
        
        // Switch to text post type
        selectPostType(POST_TYPE_TEXT);
        isEnhancedTextMode = true;
        
        // Pre-fill text content
        if (etTextContent != null && postToEdit.getOriginalTextContent() != null) {
            etTextContent.setText(postToEdit.getOriginalTextContent());
        }
        
        // Pre-fill styling options
        selectedBackgroundColor = postToEdit.getBackgroundColor() != null ? 
            postToEdit.getBackgroundColor() : "#6C5CE7";
        selectedTextColor = postToEdit.getTextColor() != null ? 
            postToEdit.getTextColor() : "#FFFFFF";
        selectedFontSize = postToEdit.getFontSize() != null ? 
            postToEdit.getFontSize() : "medium";
        selectedFontFamily = postToEdit.getFontFamily() != null ? 
            postToEdit.getFontFamily() : "be_vietnam";
        
        // Update UI to reflect pre-filled values
        updateTextInputBackground();
        updateTextInputTextColor();
        updateTextInputFontSize();
        
        // Update font size radio buttons
        switch (selectedFontSize) {
            // An unrecognised stored size checks the medium button. Medium is already checked by
            // setupTextEditor, so no listener fires and selectedFontSize keeps the stored string.
            // updatePreviewContainer then renders it at the medium dimension through its default
            // case.
            case "small":
                radioSmall.setChecked(true);
                break;
            case "large":
                radioLarge.setChecked(true);
                break;
            case "medium":
            default:
                radioMedium.setChecked(true);
                break;
        }
        
        // Update color pickers to show selection
        setupColorPicker();
        // Rebuilding both rows moves the selection border to the restored colours. A restored
        // colour that is not in the palette leaves no swatch bordered.
        setupTextColorPicker();
        
        // Pre-fill tags
        if (etLocationTag != null && postToEdit.getLocationTag() != null) {
            etLocationTag.setText(postToEdit.getLocationTag());
        }
        if (etFestivalTag != null && postToEdit.getFestivalTag() != null) {
            etFestivalTag.setText(postToEdit.getFestivalTag());
        }
        
        Log.d(TAG, "Pre-filled enhanced text - BG: " + selectedBackgroundColor + 
              ", TextColor: " + selectedTextColor + ", Size: " + selectedFontSize);
    }
    
    /**
     * Setup regular text post for editing
     */
    private void setupRegularTextEdit() {
        // Switch to text post type
        selectPostType(POST_TYPE_TEXT);
        // This is the only place the flag becomes false. The update path does not read it; it
        // chooses between enhanced and regular updates from postToEdit. The styling fields keep
        // their defaults here.
        isEnhancedTextMode = false;
        
        // Pre-fill text content
        if (etTextContent != null && postToEdit.getContent() != null) {
            etTextContent.setText(postToEdit.getContent());
        }
        
        // Pre-fill tags
        if (etLocationTag != null && postToEdit.getLocationTag() != null) {
            etLocationTag.setText(postToEdit.getLocationTag());
        }
        if (etFestivalTag != null && postToEdit.getFestivalTag() != null) {
            etFestivalTag.setText(postToEdit.getFestivalTag());
        }
    }
    
    /**
     * Setup photo post for editing
     */
    private void setupPhotoPostEdit() {
        // Switch to photo post type
        selectPostType(POST_TYPE_PHOTO);
        
        // Pre-fill caption
        if (etPhotoCaption != null && postToEdit.getContent() != null) {
            // Photo posts keep their caption in content. selectPostType(POST_TYPE_PHOTO) has
            // already run, so the recycler is visible and the picker listeners are attached before
            // loadExistingImages fills the list.
            etPhotoCaption.setText(postToEdit.getContent());
        }
        
        // Pre-fill tags
        if (etLocationTag != null && postToEdit.getLocationTag() != null) {
            etLocationTag.setText(postToEdit.getLocationTag());
        }
        if (etFestivalTag != null && postToEdit.getFestivalTag() != null) {
            etFestivalTag.setText(postToEdit.getFestivalTag());
        }
        
        // Load existing images for editing
        loadExistingImages();
    }
    
    /**
     * Load existing images from edit post and display them in the preview list
     */
    private void loadExistingImages() {
        // Fills two parallel lists from the post's URLs. selectedImages gets a Uri per URL for the
        // adapter, and currentImageUrlsForEdit gets the original string, which is what an update
        // sends back. If parsing throws, that URL is added to neither list. With three URLs, both
        // lists end with three entries in the same order.
        if (postToEdit.getImageUrls() != null && !postToEdit.getImageUrls().isEmpty()) {
            Log.d(TAG, "Loading " + postToEdit.getImageUrls().size() + " existing images for editing");
            
            // Clear current selections and add existing images
            selectedImages.clear();
            
            // Convert existing image URLs to URIs for display
            for (String imageUrl : postToEdit.getImageUrls()) {
                try {
                    Uri uri = Uri.parse(imageUrl);
                    selectedImages.add(uri);
                    // Also store in currentImageUrlsForEdit
                    currentImageUrlsForEdit.add(imageUrl);
                    Log.d(TAG, "Added existing image URI: " + uri.toString());
                } catch (Exception e) {
                    Log.e(TAG, "Error parsing image URL: " + imageUrl, e);
                }
            }
            
            // Update the adapter to show existing images
            if (imagePreviewAdapter != null) {
                imagePreviewAdapter.updateImages(selectedImages);
            }
            
            // Show the RecyclerView since we have existing images
            if (recyclerViewImages != null) {
                recyclerViewImages.setVisibility(View.VISIBLE);
            }
            
            Log.d(TAG, "Loaded " + selectedImages.size() + " existing images for editing");
        } else {
            Log.d(TAG, "No existing images to load");
        }
    }
    
    /**
     * Capture styled text as bitmap for enhanced text posts
     */
    private android.graphics.Bitmap captureStyledTextAsBitmap() {
        // Styling is reapplied first so the capture matches the current selections. The width is
        // forced to exactly 1080 pixels and the height is left unspecified, so the bitmap is as
        // tall as the content needs. A measured height of 600 gives a 1080 by 600 ARGB_8888 bitmap
        // of 1080 × 600 × 4 = 2,592,000 bytes. createBitmap throws for a zero height, and the
        // catch turns that into null after hiding the view.
        try {
            // Update preview container with current styling
            updatePreviewContainer();
            
            // Make preview visible temporarily for capture
            previewStyledTextContainer.setVisibility(View.VISIBLE);
            
            // Fixes the output width independently of the screen. Text wraps within it, so longer
            // text produces a taller image.
            int targetWidth = 1080;
            
            // Measure and layout the preview container
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);                           
            previewStyledTextContainer.measure(widthMeasureSpec, heightMeasureSpec);
            previewStyledTextContainer.layout(0, 0, 
                previewStyledTextContainer.getMeasuredWidth(), 
                previewStyledTextContainer.getMeasuredHeight());
            
            // Create bitmap with measured dimensions
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                previewStyledTextContainer.getMeasuredWidth(),
                previewStyledTextContainer.getMeasuredHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
            
            // Capture view to bitmap
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            // draw renders the container and its children into the canvas backed by the bitmap.
            // The container is then set to GONE so it does not appear on screen.
            previewStyledTextContainer.draw(canvas);
            
            // Hide preview again
            previewStyledTextContainer.setVisibility(View.GONE);
            
            Log.d(TAG, "Bitmap captured: " + bitmap.getWidth() + "x" + bitmap.getHeight());
            return bitmap;
            
        } catch (Exception e) {
            Log.e(TAG, "Error capturing bitmap", e);
            previewStyledTextContainer.setVisibility(View.GONE);
            return null;
        }
    }
    
    /**
     * Update preview container with current styling
     */
    private void updatePreviewContainer() {
        // The text is trimmed here, unlike in the feed-style preview. Sizes come from dimension
        // resources and are applied in raw pixels with COMPLEX_UNIT_PX, so the system font scale
        // does not change the captured image. For colours only IllegalArgumentException is caught,
        // which is what parseColor throws for bad input.
        String content = etTextContent.getText().toString().trim();
        tvPreviewStyledText.setText(content);
        
        // Apply background color
        try {
            int backgroundColor = android.graphics.Color.parseColor(selectedBackgroundColor);
            previewStyledTextContainer.setBackgroundColor(backgroundColor);
        } catch (IllegalArgumentException e) {
            previewStyledTextContainer.setBackgroundColor(
                android.graphics.Color.parseColor("#6C5CE7")
            );
        }
        
        // Apply text color using user selection
        try {
            int textColor = android.graphics.Color.parseColor(selectedTextColor);
            tvPreviewStyledText.setTextColor(textColor);
        } catch (IllegalArgumentException e) {
            tvPreviewStyledText.setTextColor(android.graphics.Color.WHITE);
        }
        
        // Apply font size from dimension resources
        switch (selectedFontSize) {
            case "small":
                tvPreviewStyledText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 
                    getResources().getDimension(R.dimen.social_post_text_small));
                break;
            case "large":
                tvPreviewStyledText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 
                    getResources().getDimension(R.dimen.social_post_text_large));
                break;
            default: // medium
                tvPreviewStyledText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 
                    getResources().getDimension(R.dimen.social_post_text_medium));
                break;
        }
        
        // Apply font family using user selection
        try {
            // Try to get font from resources
            int fontResId = getResources().getIdentifier(selectedFontFamily, "font", getPackageName());
            // getIdentifier returns 0 when no font resource has that name, so an unknown family
            // leaves the current typeface. Any exception while loading the font is caught below
            // and only logged as a warning, so the capture still proceeds.
            if (fontResId != 0) {
                android.graphics.Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(this, fontResId);
                tvPreviewStyledText.setTypeface(typeface);
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not set font family: " + e.getMessage());
        }
    }
    
    /**
     * Save bitmap to temporary file for upload
     */
    private File saveBitmapToFile(android.graphics.Bitmap bitmap)  {
        // Create directory for styled posts
        File cacheDir = new File(getCacheDir(), "styled_text_posts");
        // Files go under the app cache directory in styled_text_posts and are named with the
        // current time in milliseconds. PNG is lossless, so the quality argument of 100 does not
        // change the output. If the directory cannot be created, opening the stream throws
        // FileNotFoundException, an IOException, and null is returned. try-with-resources closes
        // the stream before the caller reads the file back.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        
        // Create file
        File imageFile = new File(cacheDir, "styled_text_" + System.currentTimeMillis() + ".png");
        
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
            Log.d(TAG, "Bitmap saved to: " + imageFile.getAbsolutePath());
            return imageFile;
        } catch (IOException e) {
            Log.e(TAG, "Error saving bitmap", e);
            return null;
        }
    }
    
    /**
     * Reset post button to normal state
     */
    private void resetPostButton() {
        // Restores the mode's label, "Update" or "Post", the same choice setupCommonElements
        // makes. It touches neither the loading indicator nor isPosting.
        btnPost.setEnabled(true);
        if (MODE_EDIT.equals(currentMode)) {
            btnPost.setText("Update");
        } else {
            btnPost.setText("Post");
        }
    }
    
    /**
     * Main POST button handler - routes to create or update based on mode
     */
    private void createPost() {
        // Common validations for both modes
        if (currentPostType == 0) {
            Toast.makeText(this, "Please select a post type", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Authentication is checked before the mode split, so both create and update require
        // isAuthenticated. Edit mode skips validatePostContent and relies on the checks inside
        // updatePost, which report problems with toasts rather than bottom sheets.
        if (!supabaseManager.isAuthenticated()) {
            Toast.makeText(this, "Please sign in to create posts", Toast.LENGTH_SHORT).show();
            return;
        }
        
        if (MODE_EDIT.equals(currentMode)) {
            updatePost();
        } else {
            // Validation for create mode
            if (!validatePostContent()) {
                return;
            }
            createNewPost();
        }
    }
    
    /**
     * Validate post content based on post type
     */
    private boolean validatePostContent() {
        // Story and unknown types pass validation. createNewPost then handles story with a toast.
        switch (currentPostType) {
            case POST_TYPE_TEXT:
                return validateTextPost();
            case POST_TYPE_PHOTO:
                return validatePhotoPost();
            case POST_TYPE_STORY:
                return true;
            default:
                return true;
        }
    }
    
    /**
     * Validate photo post content
     */
    private boolean validatePhotoPost() {
        // Check if any photos are selected
        if (selectedImages == null || selectedImages.isEmpty()) {
            showPhotoPostValidationDialog();
            return false;
        }
        
        return true;
    }
    
    /**
     * Validate text post content (enhanced and regular)
     */
    private boolean validateTextPost() {
        String content;
        
        // In non-enhanced mode the check reads the photo caption field, not the text field, and
        // the matching bottom sheet focuses that caption. In enhanced mode, input of only spaces
        // trims to empty and shows the enhanced-text sheet.
        if (isEnhancedTextMode && etTextContent != null) {
            content = etTextContent.getText().toString().trim();
        } else if (etPhotoCaption != null) {
            content = etPhotoCaption.getText().toString().trim();
        } else {
            content = "";
        }
        
        if (content.isEmpty()) {
            if (isEnhancedTextMode) {
                showEnhancedTextPostValidationDialog();
            } else {
                showTextPostValidationDialog();
            }
            return false;
        }
        
        return true;
    }
    
    /**
     * Show photo post validation bottom sheet
     */
    private void showPhotoPostValidationDialog() {
        CustomInfoBottomSheet bottomSheet = CustomInfoBottomSheet.createPhotoPostValidationBottomSheet();
        bottomSheet.setOnButtonClickListener(new CustomInfoBottomSheet.OnButtonClickListener() {
            @Override
            public void onPositiveClick() {
                // Switch to photo mode and open photo selection
                selectPostType(POST_TYPE_PHOTO);
                // performClick runs after selectPostType(POST_TYPE_PHOTO). setupImageUpload has
                // therefore already replaced the placeholder listener, and the click reaches the
                // image picker.
                if (btnSelectPhotos != null) {
                    btnSelectPhotos.performClick();
                }
            }
        });
        bottomSheet.show(getSupportFragmentManager(), "photo_validation");
    }
    
    /**
     * Show text post validation bottom sheet
     */
    private void showTextPostValidationDialog() {
        CustomInfoBottomSheet bottomSheet = CustomInfoBottomSheet.createTextPostValidationBottomSheet();
        bottomSheet.setOnButtonClickListener(new CustomInfoBottomSheet.OnButtonClickListener() {
            @Override
            public void onPositiveClick() {
                // Focus on text input
                if (etPhotoCaption != null) {
                    etPhotoCaption.requestFocus();
                }
            }
        });
        bottomSheet.show(getSupportFragmentManager(), "text_validation");
    }
    
    /**
     * Show enhanced text post validation bottom sheet
     */
    private void showEnhancedTextPostValidationDialog() {
        CustomInfoBottomSheet bottomSheet = CustomInfoBottomSheet.createEnhancedTextPostValidationBottomSheet();
        bottomSheet.setOnButtonClickListener(new CustomInfoBottomSheet.OnButtonClickListener() {
            @Override
            public void onPositiveClick() {
                // Focus on text input
                if (etTextContent != null) {
                    etTextContent.requestFocus();
                }
            }
        });
        bottomSheet.show(getSupportFragmentManager(), "enhanced_text_validation");
    }
    
    /**
     * Create new post
     */
    private void createNewPost() {
        // The tags are trimmed once here and passed to every branch. Empty tags later become null
        // or are left out. Each branch either returns into an asynchronous path or falls through
        // to the plain createPost call below.
        String content = "";
        String postType = "";
        String locationTag = etLocationTag.getText().toString().trim();
        String festivalTag = etFestivalTag.getText().toString().trim();
        
        // Get content based on post type
        switch (currentPostType) {
            case POST_TYPE_TEXT:
                content = etTextContent.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(this, "Please enter some text", Toast.LENGTH_SHORT).show();
                    return;
                }
                postType = "text";
                
                // Check if this should be an enhanced text post
                if (isEnhancedTextMode) {
                    // isEnhancedTextMode is true throughout create mode, since only
                    // setupRegularTextEdit clears it. The text is rendered as an image, and the
                    // method returns before the plain call below.
                    createEnhancedTextPost(content, locationTag, festivalTag);
                    return;
                }
                break;
                
            case POST_TYPE_PHOTO:
                String caption = etPhotoCaption.getText().toString().trim();
                if (caption.isEmpty()) {
                    Toast.makeText(this, "Please add a caption", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // Only the emptiness of selectedImages is checked here. uploadImages takes no
                // list, so the uploaded files come from ImageUploadManager's own selection.
                // "mixed" is passed on as the feeling argument, and the method returns because
                // posting finishes in the upload callbacks.
                if (selectedImages.isEmpty()) {
                    Toast.makeText(this, "Please select at least one photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // Upload images to Supabase Storage and get public URLs
                uploadImagesAndCreatePost(caption, "mixed", locationTag, festivalTag);
                return;
                
            case POST_TYPE_STORY:
                Toast.makeText(this, "Story posts coming soon!", Toast.LENGTH_SHORT).show();
                return;
        }
        
        // Check if premium toggle is enabled
        boolean isPremium = switchPremiumPost != null && switchPremiumPost.isChecked();
        
        // Create post using SocialFeedService - with duplicate prevention
        if (isPosting) {
            // The check comes after validation but before the button is disabled. A second tap
            // arriving while the request is pending is ignored here.
            Log.d(TAG, "createNewPost skipped - already posting");
            return;
        }
        isPosting = true;
        btnPost.setEnabled(false);
        btnPost.setText("Posting...");
        
        socialFeedService.createPost(
            content,
            postType,
            locationTag.isEmpty() ? null : locationTag,
            festivalTag.isEmpty() ? null : festivalTag,
            isPremium,
            new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    // Service callbacks may arrive off the main thread, so every view change and
                    // finish is posted with runOnUiThread.
                    runOnUiThread(() -> {
                        isPosting = false;
                        Log.d(TAG, "Post created successfully: " + response);
                        Toast.makeText(CreatePostActivity.this, "Post created successfully!", Toast.LENGTH_SHORT).show();
                        // Return created post JSON to the caller
                        Intent result = new Intent()
                                .putExtra("post_created", true)
                                .putExtra("new_post_json", response);
                        // setResult must come before finish for the caller to receive the data.
                        // The JSON extra is the raw response string from the service.
                        setResult(RESULT_OK, result);
                        finish();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        isPosting = false;
                        Log.e(TAG, "Failed to create post: " + error);
                        // isAuthenticationError rejects messages that mention row-level security
                        // or 42501 even when they otherwise match an auth failure. Such errors
                        // show the plain failure toast and keep the stored session. On an
                        // authentication error, resetPostButton still runs after the redirect, so
                        // the button is usable if the screen remains.
                        if (isAuthenticationError(error)) {
                            // Clear auth data and redirect to sign in
                            supabaseManager.clearAuthData();
                            Toast.makeText(CreatePostActivity.this, "Session expired. Please sign in again.", Toast.LENGTH_LONG).show();
                            redirectToSignIn();
                        } else {
                            Toast.makeText(CreatePostActivity.this, "Failed to create post: " + error, Toast.LENGTH_LONG).show();
                        }
                        resetPostButton();
                    });
                }
            }
        );
    }
    
    /**
     * Create enhanced text post with styling metadata
     */
    private void createEnhancedTextPost(String content, String locationTag, String festivalTag) {
        // Follows four steps: capture, save, upload, then create the record. Capture and save run
        // synchronously on the calling thread, and a failure in either shows a toast, resets the
        // button and returns. On success the flow continues asynchronously in the callbacks of
        // uploadBitmapToStorage.
        Log.d(TAG, "Creating enhanced text post");
        
        // Show progress indicator
        showProgressIndicator();
        
        // Disable post button and show loading
        btnPost.setEnabled(false);
        btnPost.setText("Creating...");
        
        // Step 1: Capture styled text as bitmap
        android.graphics.Bitmap bitmap = captureStyledTextAsBitmap();
        if (bitmap == null) {
            Toast.makeText(this, "Failed to create styled post", Toast.LENGTH_SHORT).show();
            resetPostButton();
            return;
        }
        
        // Step 2: Save bitmap to temporary file
        File imageFile = saveBitmapToFile(bitmap);
        if (imageFile == null) {
            Toast.makeText(this, "Failed to save styled post", Toast.LENGTH_SHORT).show();
            resetPostButton();
            return;
        }
        
        // Step 3: Upload image to Supabase storage
        uploadBitmapToStorage(imageFile, content, locationTag, festivalTag);
    }
    
    /**
     * Upload bitmap to Supabase storage
     */
    private void uploadBitmapToStorage(File imageFile, String content, String locationTag, String festivalTag) {
        // The whole file is read into an array sized from File.length cast to int. The upload name
        // gets a fresh timestamp, so it can differ from the local cache file name. The local file
        // is deleted in both callbacks and in the read-failure catch, and FileNotFoundException,
        // being an IOException, also lands there.
        try {
            // Read bitmap as bytes
            java.io.FileInputStream fis = new java.io.FileInputStream(imageFile);
            byte[] imageBytes = new byte[(int) imageFile.length()];
            fis.read(imageBytes);
            fis.close();
            
            // Generate unique filename
            String fileName = "styled_text_" + System.currentTimeMillis() + ".png";
            
            // Upload to Supabase storage
            supabaseManager.uploadFile(
                "social-post-images", // bucket name
                fileName,
                imageBytes,
                new SupabaseManager.SupabaseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Extract image URL from response
                        String imageUrl = extractImageUrl(response, fileName);
                        Log.d(TAG, "Enhanced text image uploaded: " + imageUrl);
                        
                        // Step 4: Create post with metadata
                        List<String> imageUrls = Collections.singletonList(imageUrl);
                        // The local file is deleted only after the create request has been
                        // started. createEnhancedTextPostWithMetadata works from the uploaded URL,
                        // not from the file.
                        createEnhancedTextPostWithMetadata(content, imageUrls, locationTag, festivalTag);
                        
                        // Clean up temporary file
                        imageFile.delete();
                    }
                    
                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Failed to upload enhanced text image: " + error);
                        runOnUiThread(() -> {
                            Toast.makeText(CreatePostActivity.this, "Failed to upload: " + error, Toast.LENGTH_SHORT).show();
                            resetPostButton();
                        });
                        imageFile.delete();
                    }
                }
            );
            
        } catch (IOException e) {
            Log.e(TAG, "Error reading bitmap file", e);
            Toast.makeText(this, "Failed to read image file", Toast.LENGTH_SHORT).show();
            resetPostButton();
            imageFile.delete();
        }
    }
    
    /**
     * Create enhanced text post with metadata
     */
    private void createEnhancedTextPostWithMetadata(String content, List<String> imageUrls, String locationTag, String festivalTag) {
        // The stored record is an image post: content and the single image_urls entry both hold
        // the uploaded URL, while the typed text and styling go into separate fields for
        // setupEnhancedTextEdit. Empty tags are left out rather than sent as null. For text "Hi"
        // with default styling, original_text_content is "Hi", background_color "#6C5CE7",
        // text_color "#FFFFFF", font_size "medium" and font_family "be_vietnam".
        try {
            // Build JSON payload with enhanced text metadata
            JSONObject postData = new JSONObject();
            // The list comes from Collections.singletonList, so it always has exactly one element
            // and get(0) returns the uploaded URL.
            postData.put("content", imageUrls.get(0)); // Use image URL as main content
            postData.put("post_type", "image");
            postData.put("image_urls", new org.json.JSONArray(imageUrls));
            
            // Add enhanced text metadata
            postData.put("is_enhanced_text_post", true);
            postData.put("original_text_content", content);
            postData.put("background_color", selectedBackgroundColor);
            postData.put("text_color", selectedTextColor);
            postData.put("font_size", selectedFontSize);
            postData.put("font_family", selectedFontFamily);
            postData.put("is_premium_post", switchPremiumPost != null && switchPremiumPost.isChecked());
            
            if (!locationTag.isEmpty()) {
                postData.put("location_tag", locationTag);
            }
            if (!festivalTag.isEmpty()) {
                postData.put("festival_tag", festivalTag);
            }
            
            socialFeedService.createPostWithJson(postData, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    // Both callbacks hide the loading indicator that createEnhancedTextPost
                    // showed. Only the error path restores the button, because success closes the
                    // screen.
                    runOnUiThread(() -> {
                        // Hide progress indicator
                        hideProgressIndicator();
                        
                        Toast.makeText(CreatePostActivity.this, "Enhanced text post created!", Toast.LENGTH_SHORT).show();
                        
                        // Return created post JSON to the caller
                        Intent result = new Intent()
                                .putExtra("post_created", true)
                                .putExtra("new_post_json", response);
                        setResult(RESULT_OK, result);
                        finish();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        // Hide progress indicator
                        hideProgressIndicator();
                        
                        Toast.makeText(CreatePostActivity.this, "Failed to create post: " + error, Toast.LENGTH_SHORT).show();
                        resetPostButton();
                    });
                }
            });
            
        } catch (JSONException e) {
            Log.e(TAG, "Error creating enhanced text post JSON", e);
            Toast.makeText(this, "Error creating post", Toast.LENGTH_SHORT).show();
            resetPostButton();
        }
	}
	
	/**
	 * Update existing post - handles different post types
	 */
	private void updatePost() {
		// Branches on the current editor type rather than on the stored post. Text is then split
		// again by postToEdit.isEnhancedTextPost. A story or any other type falls to default and
		// sends nothing. Empty text or an empty caption stops with a toast before any request is
		// made.
		if (postToEdit == null) {
			Toast.makeText(this, "Error: No post to update", Toast.LENGTH_SHORT).show();
			return;
		}
		
        String locationTag = etLocationTag.getText().toString().trim();
        String festivalTag = etFestivalTag.getText().toString().trim();
        
		switch (currentPostType) {
			case POST_TYPE_TEXT:
				String content = etTextContent.getText().toString().trim();
				if (content.isEmpty()) {
					Toast.makeText(this, "Please enter some text", Toast.LENGTH_SHORT).show();
					return;
				}
                
                // Check if this is an enhanced text post to update
                if (postToEdit.isEnhancedTextPost()) {
                    updateEnhancedTextPost(content, locationTag, festivalTag);
                } else {
                    updateRegularTextPost(content, locationTag, festivalTag);
                }
                break;
                
            case POST_TYPE_PHOTO:
                String caption = etPhotoCaption.getText().toString().trim();
                if (caption.isEmpty()) {
                    Toast.makeText(this, "Please add a caption", Toast.LENGTH_SHORT).show();
                    return;
                }
                updatePhotoPost(caption, locationTag, festivalTag);
                break;
                
            default:
                break;
        }
    }
    
    /**
     * Update enhanced text post - regenerates image with new text and styling
     */
    private void updateEnhancedTextPost(String content, String locationTag, String festivalTag) {
        // Mirrors createEnhancedTextPost step by step but re-renders the image from the current
        // text and styling. Any styling change made during editing therefore produces a new image
        // rather than altering the old one.
        Log.d(TAG, "Updating enhanced text post");
        
        // Show progress indicator
        showProgressIndicator();
        
        // Disable post button and show loading
        btnPost.setEnabled(false);
        btnPost.setText("Updating...");
        
        // Step 1: Capture new styled text as bitmap
        android.graphics.Bitmap bitmap = captureStyledTextAsBitmap();
        if (bitmap == null) {
            Toast.makeText(this, "Failed to create styled post", Toast.LENGTH_SHORT).show();
            resetPostButton();
            return;
        }
        
        // Step 2: Save bitmap to temporary file
        File imageFile = saveBitmapToFile(bitmap);
        if (imageFile == null) {
            Toast.makeText(this, "Failed to save styled post", Toast.LENGTH_SHORT).show();
            resetPostButton();
            return;
        }
        
        // Step 3: Upload new image to Supabase storage
        uploadBitmapForUpdate(imageFile, content, locationTag, festivalTag);
    }
    
    /**
     * Upload new bitmap for enhanced text post update
     */
    private void uploadBitmapForUpdate(File imageFile, String content, String locationTag, String festivalTag) {
        // Reading and naming work as in uploadBitmapToStorage. The new image gets a new
        // timestamped name, so the record is pointed at a new object instead of overwriting the
        // earlier one.
        try {
            // Read new bitmap as bytes
            java.io.FileInputStream fis = new java.io.FileInputStream(imageFile);
            byte[] imageBytes = new byte[(int) imageFile.length()];
            fis.read(imageBytes);
            fis.close();
            
            // Generate unique filename for updated image
            String fileName = "styled_text_" + System.currentTimeMillis() + ".png";
            
            // Upload new image to Supabase storage
            supabaseManager.uploadFile(
                "social-post-images", // bucket name
                fileName,
                imageBytes,
                new SupabaseManager.SupabaseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Extract new image URL from response
                        String newImageUrl = extractImageUrl(response, fileName);
                        Log.d(TAG, "New enhanced text image uploaded: " + newImageUrl);
                        
                        // Step 4: Update post with new image and metadata
                        List<String> imageUrls = Collections.singletonList(newImageUrl);
                        updatePostInDatabase(content, imageUrls, locationTag, festivalTag);
                        
                        // Clean up temporary file
                        imageFile.delete();
                    }
                    
                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "Failed to upload new enhanced text image: " + error);
                        runOnUiThread(() -> {
                            Toast.makeText(CreatePostActivity.this, "Failed to upload: " + error, Toast.LENGTH_SHORT).show();
                            resetPostButton();
                        });
                        imageFile.delete();
                    }
                }
            );
            
        } catch (IOException e) {
            Log.e(TAG, "Error reading bitmap file", e);
            Toast.makeText(this, "Failed to read image file", Toast.LENGTH_SHORT).show();
            resetPostButton();
            imageFile.delete();
        }
    }
    
    /**
     * Update post in database with new content and metadata
     */
    private void updatePostInDatabase(String content, List<String> imageUrls, String locationTag, String festivalTag) {
        // content and original_text_content both carry the typed text, and image_urls holds only
        // the newly uploaded image. is_enhanced_text_post is sent as true again, so the post still
        // opens in the styled editor next time.
        try {
            // Build update JSON (preserving enhanced_text_post flag)
            JSONObject updateData = new JSONObject();
            updateData.put("content", content);
            updateData.put("image_urls", new org.json.JSONArray(imageUrls));
            
            // Keep enhanced text metadata
            updateData.put("is_enhanced_text_post", true);
            updateData.put("original_text_content", content);
            updateData.put("background_color", selectedBackgroundColor);
            updateData.put("text_color", selectedTextColor);
            updateData.put("font_size", selectedFontSize);
            updateData.put("font_family", selectedFontFamily);

            // Empty tags are sent as JSON null, so a tag cleared during editing is cleared in the
            // stored post as well.
            updateData.put("location_tag", locationTag.isEmpty() ? JSONObject.NULL : locationTag);
            updateData.put("festival_tag", festivalTag.isEmpty() ? JSONObject.NULL : festivalTag);
            
			// postToEdit.getPostId identifies the record to change. Only the fields put into
			// updateData are sent, so the premium flag and post type are not included.
			socialFeedService.updatePost(postToEdit.getPostId(), updateData, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        // Hide progress indicator
                        hideProgressIndicator();
                        
                        Toast.makeText(CreatePostActivity.this, "Post updated successfully!", Toast.LENGTH_SHORT).show();
						// The caller gets RESULT_OK without "new_post_json", unlike on the create
						// paths.
						setResult(RESULT_OK);
                        finish();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        Toast.makeText(CreatePostActivity.this, "Failed to update post: " + error, Toast.LENGTH_SHORT).show();
                        resetPostButton();
                    });
                }
            });
            
        } catch (JSONException e) {
            Log.e(TAG, "Error creating update JSON", e);
            Toast.makeText(this, "Error updating post", Toast.LENGTH_SHORT).show();
            resetPostButton();
        }
	}

	
	/**
     * Update regular text post (non-enhanced)
     */
    private void updateRegularTextPost(String content, String locationTag, String festivalTag) {
        // Sends only content and the two tags, with empty tags as JSON null so they are cleared.
        // This path shows no loading indicator and never disables the button, so neither callback
        // has to restore them.
        try {
            JSONObject updateData = new JSONObject();
            updateData.put("content", content);
            updateData.put("location_tag", locationTag.isEmpty() ? JSONObject.NULL : locationTag);
            updateData.put("festival_tag", festivalTag.isEmpty() ? JSONObject.NULL : festivalTag);
            
			socialFeedService.updatePost(postToEdit.getPostId(), updateData, new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        Toast.makeText(CreatePostActivity.this, "Post updated successfully!", Toast.LENGTH_SHORT).show();
						setResult(RESULT_OK);
                        finish();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        Toast.makeText(CreatePostActivity.this, "Failed to update post: " + error, Toast.LENGTH_SHORT).show();
                    });
                }
            });
            
        } catch (JSONException e) {
            Log.e(TAG, "Error updating text post", e);
        }
    }
    
    /**
     * Update photo post - handles both existing and new images
     */
    private void updatePhotoPost(String caption, String locationTag, String festivalTag) {
        // Picks one of two update routes by looking for any non-web URI in selectedImages.
        // Existing images were parsed from http or https URLs, so their scheme starts with "http".
        // A picked image such as a content URI has the scheme "content" and sets hasLocalImages. A
        // URI without a scheme is skipped by this check.
        Log.d(TAG, "updatePhotoPost - selectedImages: " + selectedImages.size() + 
              ", currentImageUrlsForEdit: " + currentImageUrlsForEdit.size());
        
        // Check if we have new local images that need uploading
        boolean hasLocalImages = false;
        for (Uri uri : selectedImages) {
            if (uri != null) {
                String scheme = uri.getScheme();
                if (scheme != null && !scheme.startsWith("http")) {
                    hasLocalImages = true;
                    break;
                }
            }
        }
        
        Log.d(TAG, "hasLocalImages: " + hasLocalImages);
        
        if (hasLocalImages) {
            // We have new images to upload
            Log.d(TAG, "Uploading new images and combining with existing");
            uploadImagesAndUpdatePost(caption, locationTag, festivalTag);
        } else {
            // Only existing images, update directly
            try {
                // With no local images, the payload uses currentImageUrlsForEdit directly, and
                // that list already reflects removals made through the adapter. validatePhotoPost
                // does not run in edit mode, so removing every image sends an empty image_urls
                // array.
                Log.d(TAG, "Updating with existing images only: " + currentImageUrlsForEdit);
                JSONObject updateData = new JSONObject();
                updateData.put("content", caption);
                updateData.put("image_urls", new org.json.JSONArray(currentImageUrlsForEdit));
                updateData.put("location_tag", locationTag.isEmpty() ? JSONObject.NULL : locationTag);
                updateData.put("festival_tag", festivalTag.isEmpty() ? JSONObject.NULL : festivalTag);
                
                socialFeedService.updatePost(postToEdit.getPostId(), updateData, new SupabaseManager.SupabaseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        runOnUiThread(() -> {
                            Toast.makeText(CreatePostActivity.this, "Post updated successfully!", Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        });
                    }
                    
                    @Override
                    public void onError(String error) {
                        runOnUiThread(() -> {
                            Toast.makeText(CreatePostActivity.this, "Failed to update post: " + error, Toast.LENGTH_SHORT).show();
                            resetPostButton();
                        });
                    }
                });
            } catch (JSONException e) {
                Log.e(TAG, "Error building update JSON", e);
                resetPostButton();
            }
        }
    }
    
    /**
     * Upload new images and combine with existing images for update
     */
    private void uploadImagesAndUpdatePost(String caption, String locationTag, String festivalTag) {
        // Show loading state
        showProgressIndicator();
        
        // The prefix is "post_" plus the current milliseconds, used for this batch of uploads.
        // Progress rewrites the button label; for example, after two of three uploads it reads
        // "Uploading 2/3...".
        btnPost.setEnabled(false);
        btnPost.setText("Uploading...");
        
        // Generate unique prefix for images
        String uniquePrefix = "post_" + System.currentTimeMillis();
        
        // Upload new images to Supabase Storage
        imageUploadManager.uploadImages(uniquePrefix, new ImageUploadManager.ImageUploadCallback() {
            @Override
            public void onImageUploaded(String imageUrl) {
                Log.d(TAG, "Image uploaded: " + imageUrl);
            }
            
            @Override
            public void onUploadProgress(int uploaded, int total) {
                runOnUiThread(() -> {
                    btnPost.setText("Uploading " + uploaded + "/" + total + "...");
                });
            }
            
            @Override
            public void onUploadComplete(List<String> newImageUrls) {
                Log.d(TAG, "All images uploaded: " + newImageUrls);
                try {
                    JSONObject updateData = new JSONObject();
                    updateData.put("content", caption);
                    
                    // Combine existing and new image URLs
                    List<String> allImageUrls = new ArrayList<>(currentImageUrlsForEdit);
                    allImageUrls.addAll(newImageUrls);
                    
                    updateData.put("image_urls", new org.json.JSONArray(allImageUrls));
                    updateData.put("location_tag", locationTag.isEmpty() ? JSONObject.NULL : locationTag);
                    updateData.put("festival_tag", festivalTag.isEmpty() ? JSONObject.NULL : festivalTag);
                    
                    socialFeedService.updatePost(postToEdit.getPostId(), updateData, new SupabaseManager.SupabaseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            runOnUiThread(() -> {
                                Toast.makeText(CreatePostActivity.this, "Post updated successfully!", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                finish();
                            });
                        }
                        
                        @Override
                        public void onError(String error) {
                            runOnUiThread(() -> {
                                Toast.makeText(CreatePostActivity.this, "Failed to update post: " + error, Toast.LENGTH_SHORT).show();
                                resetPostButton();
                            });
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, "Error creating update JSON", e);
                    resetPostButton();
                }
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Toast.makeText(CreatePostActivity.this, "Failed to upload images: " + error, Toast.LENGTH_SHORT).show();
                    resetPostButton();
                });
            }
            
            @Override
            public void onImagesSelected(List<android.net.Uri> imageUris) {
                // Not used during upload
            }
        });
    }
    
    // Upload images to Supabase Storage and create post with image URLs
    private void uploadImagesAndCreatePost(String caption, String feeling, String locationTag, String festivalTag) {
        // Show loading state
        showProgressIndicator();
        
        // Follows the same upload flow as the update variant and passes the resulting URL list to
        // createPostWithImages. On upload failure the button is restored directly with the label
        // "POST" rather than through resetPostButton.
        btnPost.setEnabled(false);
        btnPost.setText("Uploading...");
        
        // Generate unique prefix for images
        String uniquePrefix = "post_" + System.currentTimeMillis();
        
        // Upload images to Supabase Storage
        imageUploadManager.uploadImages(uniquePrefix, new ImageUploadManager.ImageUploadCallback() {
            @Override
            public void onImageUploaded(String imageUrl) {
                Log.d(TAG, "Image uploaded: " + imageUrl);
            }
            
            @Override
            public void onUploadProgress(int uploaded, int total) {
                runOnUiThread(() -> {
                    btnPost.setText("Uploading " + uploaded + "/" + total + "...");
                });
            }
            
            @Override
            public void onUploadComplete(List<String> imageUrls) {
                // createPostWithImages is called directly on the callback's thread. Its own
                // service callbacks post their UI work to the main thread.
                Log.d(TAG, "All images uploaded: " + imageUrls);
                // Create post with uploaded image URLs
                createPostWithImages(caption, feeling, locationTag, festivalTag, imageUrls);
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    // Hide progress indicator
                    hideProgressIndicator();
                    
                    btnPost.setEnabled(true);
                    btnPost.setText("POST");
                    Toast.makeText(CreatePostActivity.this, "Failed to upload images: " + error, Toast.LENGTH_LONG).show();
                });
            }
            
            @Override
            public void onImagesSelected(List<android.net.Uri> imageUris) {
                // Not used during upload
            }
        });
    }
    
    // Create post with uploaded image URLs
    private void createPostWithImages(String caption, String feeling, String locationTag, String festivalTag, List<String> imageUrls) {
        // The URL list is turned into an array for the service call, and empty tags become null.
        // The premium switch is read here, after the uploads finish, so toggling it during the
        // upload still counts.
        String[] imageUrlArray = imageUrls.toArray(new String[0]);
        
        // Check if premium toggle is enabled
        boolean isPremium = switchPremiumPost != null && switchPremiumPost.isChecked();
        
        socialFeedService.createPostWithImages(
            caption,
            feeling,
            locationTag.isEmpty() ? null : locationTag,
            festivalTag.isEmpty() ? null : festivalTag,
            imageUrlArray,
            isPremium,
            new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    runOnUiThread(() -> {
                        // Hide progress indicator
                        hideProgressIndicator();
                        
                        Log.d(TAG, "Photo post created successfully: " + response);
                        Toast.makeText(CreatePostActivity.this, "Post created successfully!", Toast.LENGTH_SHORT).show();
                        // Return created post JSON to the caller
                        Intent result = new Intent()
                                .putExtra("post_created", true)
                                .putExtra("new_post_json", response);
                        setResult(RESULT_OK, result);
                        finish();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        // Hide progress indicator
                        hideProgressIndicator();
                        
                        btnPost.setEnabled(true);
                        btnPost.setText("POST");
                        Toast.makeText(CreatePostActivity.this, "Failed to create post: " + error, Toast.LENGTH_LONG).show();
                    });
                }
            }
        );
    }
    
    /**
     * Clear all form elements and reset to default state
     */
    private void clearForm() {
        // Clear text inputs
        etTextContent.setText("");
        // Each setText in this method fires that field's text watcher, so the preview refreshes as
        // the fields empty. The styling selections, the chosen post type and
        // currentImageUrlsForEdit are left as they are.
        etPhotoCaption.setText("");
        etLocationTag.setText("");
        etFestivalTag.setText("");
        
        // Clear selected photos
        selectedImages.clear();
        if (imagePreviewAdapter != null) {
            imagePreviewAdapter.updateImages(selectedImages);
        }
    }
    
    /**
     * Setup festival tag input for emoji typing
     */
    private void setupEmojiSupport() {
        // Multi-line text with sentence capitalization
        etFestivalTag.setInputType(InputType.TYPE_CLASS_TEXT | 
                                   InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | 
                                   InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        
        // Re-apply the input type when the field gains focus
        etFestivalTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // The input type is set again each time the field gains focus. Text class, sentence
            // capitalisation and multi-line therefore stay in force even if another part of the
            // code changed the type while the field was unfocused.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etFestivalTag.setInputType(InputType.TYPE_CLASS_TEXT | 
                                               InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | 
                                               InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
            }
        });
        
        // Show keyboard when user taps the field
        etFestivalTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap requests focus, then asks the input method to show the keyboard with
                // SHOW_IMPLICIT, a request the system may decline. imm is null-checked because
                // getSystemService can return null.
                etFestivalTag.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etFestivalTag, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }
    
    /**
     * Check if error response indicates authentication failure vs RLS policy failure
     */
    private boolean isAuthenticationError(String error) {
        // Use centralized error handler
        return (NetworkErrorHandler.isAuthenticationError(error) || isTokenExpiredError(error)) &&
               !error.contains("row-level security") && 
               !error.contains("42501");
    }
    
    /**
     * Extract image URL from Supabase upload response
     */
    private String extractImageUrl(String response, String fileName) {
        // Has three outcomes. A response starting with "http" is taken as the URL. Otherwise the
        // public object URL is built from the project URL, the social-post-images bucket path and
        // fileName. With no project URL the raw response is returned. For fileName
        // "styled_text_123.png" and a non-URL response, the result ends with
        // "/storage/v1/object/public/social-post-images/styled_text_123.png".
        try {
            // If response contains a full URL, use it directly
            if (response != null && response.startsWith("http")) {
                return response;
            }
            
            // Otherwise, construct URL from bucket and filename using project URL
            String supabaseUrl = supabaseManager.getSupabaseUrl();
            if (supabaseUrl != null) {
                return supabaseUrl + "/storage/v1/object/public/social-post-images/" + fileName;
            }
            
            // Fallback to response
            return response;
        } catch (Exception e) {
            Log.e(TAG, "Error extracting image URL", e);
            return response;
        }
    }
    
	/**
	 * Loading state is shown via showProgressIndicator() and hidden via hideProgressIndicator()
	 */
	private void setupLoadingIndicator() {
	}
	

}
