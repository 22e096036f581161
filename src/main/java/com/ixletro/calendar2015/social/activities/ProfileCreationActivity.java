/*
 * Lets a signed-in user edit their social profile. It fills a form from the backend, collects
 * edits through text fields, a spinner and two chip groups, and writes them back in two steps.
 * onCreate wires the views and listeners and shows a cached avatar at once.
 * loadExistingProfileData then fetches the basic profile, and on success loadProfileDetails
 * fetches expertise, location, skills and interests into the form. The chip listeners keep
 * selectedSkills and selectedInterests in step with the chips, and those lists are what gets
 * saved. Saving is a callback chain (an optional photo upload, then updateUserProfile, then
 * saveUserProfileDetails), and the screen closes only after the last step succeeds.
 */
package com.ixletro.calendar2015.social.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.services.SupabaseClientV3;
import com.ixletro.calendar2015.common.components.LoadingIndicator;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.social.config.SocialSupabaseConfig;
import com.ixletro.calendar2015.social.models.SocialUser;
import com.ixletro.calendar2015.social.models.UserProfileDetails;
import com.ixletro.calendar2015.social.utils.ImageUploadManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * ProfileCreationActivity for creating and editing user profile details.
 */
public class ProfileCreationActivity extends BaseSocialActivity {
    
    private static final String TAG = "ProfileCreationActivity";
    /**
     * Request code passed to startActivityForResult in openImagePicker; onActivityResult handles
     * only results that carry this code.
     */
    private static final int PICK_IMAGE_REQUEST = 1001;
    
    private CircleImageView ivProfilePicture;
    private TextView btnChangePhoto;
    private EditText etFullName, etUsername, etBio, etAddSkill, etLocation;
    private Spinner spinnerExpertise;
    private ChipGroup chipGroupSkills, chipGroupInterests;
    private Button btnSaveProfile, btnCancelProfile;
    /**
     * Set only after both save steps succeed, built from the saved form values just before the
     * screen closes.
     */
    private SocialUser currentUser;
    /**
     * Mirrors the skill chips. addSkillChip adds an entry with each chip and that chip's close
     * icon removes it. A copy of this list is sent as the skills on save.
     */
    private List<String> selectedSkills = new ArrayList<>();
    /**
     * Filled by the interest chips' check listeners and by populateProfileDetails. It can hold
     * loaded interests that have no matching chip, and those are still sent on save.
     */
    private List<String> selectedInterests = new ArrayList<>();
    /**
     * Created in onCreate after the views. onDestroy destroys it and sets it to null, which is why
     * every callback checks it for null before hiding it.
     */
    private LoadingIndicator loadingIndicator;
    /**
     * The photo picked on this visit; saveProfile uploads it and saves its address with the basic
     * profile.
     */
    private Uri selectedImageUri;

    /**
     * The order matters: initializeViews must run first because every setup method reads the
     * fields it assigns. The loading indicator must exist before loadExistingProfileData, which
     * shows it. A failure in any step, including the exception initializeViews throws for missing
     * views, lands in the catch below, which closes the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_profile_creation);

            initializeViews();
            setupToolbar();
            setupBackButton();
            setupExpertiseDropdown();
            setupInterestChips();
            setupClickListeners();

            // Initialize loading indicator
            loadingIndicator = new LoadingIndicator(this, (ViewGroup) findViewById(android.R.id.content));

            // Load avatar immediately from SharedPreferences
            loadAvatarFromSharedPreferences();

            // Load existing profile data if available
            loadExistingProfileData();
            
        } catch (Exception e) {
            Log.e(TAG, "Error in onCreate", e);
            Toast.makeText(this, "Error loading profile creation screen", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    
    /**
     * Looks up every form view by id and throws if any required view is missing. The cancel button
     * is not required, and setupClickListeners attaches its listener only when it exists.
     */
    private void initializeViews() {
        try {
            // UI Components
            ivProfilePicture = findViewById(R.id.iv_profile_details_picture);
            Log.d(TAG, "ivProfilePicture initialized: " + (ivProfilePicture != null));
            if (ivProfilePicture != null) {
                Log.d(TAG, "ivProfilePicture ID: " + ivProfilePicture.getId());
            }
            btnChangePhoto = findViewById(R.id.btn_change_photo);
            etFullName = findViewById(R.id.et_full_name);
            etUsername = findViewById(R.id.et_username);
            etBio = findViewById(R.id.et_bio);
            spinnerExpertise = findViewById(R.id.spinner_expertise);
            chipGroupSkills = findViewById(R.id.chip_group_skills);
            etAddSkill = findViewById(R.id.et_add_skill);
            etLocation = findViewById(R.id.et_location);
            chipGroupInterests = findViewById(R.id.chip_group_interests);
            btnSaveProfile = findViewById(R.id.btn_save_profile);
            btnCancelProfile = findViewById(R.id.btn_cancel_profile);
            
            // Check if critical views are initialized
            if (ivProfilePicture == null || btnChangePhoto == null || etFullName == null || 
                etUsername == null || etBio == null || spinnerExpertise == null || 
                chipGroupSkills == null || etAddSkill == null || etLocation == null || 
                chipGroupInterests == null || btnSaveProfile == null) {
                throw new RuntimeException("Critical views not found in layout");
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error initializing views", e);
            // Rethrown so that onCreate's catch closes the screen instead of running with null
            // fields.
            throw e;
        }
    }
    
    private void setupToolbar() {
    }
    
    /**
     * The back arrow closes the screen without saving. The view is optional, so nothing is
     * attached when the layout lacks it.
     */
    private void setupBackButton() {
        ImageView backButton = findViewById(R.id.back_profile_creation);
        if (backButton != null) {
            backButton.setOnClickListener(v -> finish());
        }
    }
    
    /**
     * The spinner positions follow the order of expertiseOptions. populateProfileDetails selects
     * an entry by matching its text, not by a fixed index.
     */
    private void setupExpertiseDropdown() {
        // The adapter is backed by expertiseOptions. As an instance field initializer, that array
        // is already set when onCreate runs, even though it is declared at the end of the class.
        try {
            if (spinnerExpertise != null) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, 
                    android.R.layout.simple_spinner_item, expertiseOptions);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerExpertise.setAdapter(adapter);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting up expertise dropdown", e);
        }
    }
    
    /**
     * Builds one checkable chip per entry of interestOptions, in array order. These listeners also
     * fire on programmatic setChecked calls, which clearAllInterestSelections and
     * checkInterestChips rely on.
     */
    private void setupInterestChips() {
        try {
            if (chipGroupInterests != null) {
                for (String interest : interestOptions) {
                    Chip chip = new Chip(this);
                    chip.setText(interest);
                    chip.setCheckable(true);
                    chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // Checking adds the chip's text only when it is absent, so repeated checks
                        // leave a single copy; unchecking removes it.
                        if (isChecked) {
                            if (!selectedInterests.contains(interest)) {
                                selectedInterests.add(interest);
                            }
                        } else {
                            selectedInterests.remove(interest);
                        }
                    });
                    chipGroupInterests.addView(chip);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting up interest chips", e);
        }
    }
    
    /**
     * Connects the photo, save and cancel buttons and the skill field. The editor action listener
     * returns true to consume the keyboard action, so any action key on the skill field adds the
     * typed skill and the keyboard's default handling for that action does not run.
     */
    private void setupClickListeners() {
        try {
            if (btnChangePhoto != null) {
                btnChangePhoto.setOnClickListener(v -> openImagePicker());
            }
            
            if (btnSaveProfile != null) {
                btnSaveProfile.setOnClickListener(v -> saveProfile());
            }
            
            if (btnCancelProfile != null) {
                btnCancelProfile.setOnClickListener(v -> finish());
            }
            
            if (etAddSkill != null) {
                etAddSkill.setOnEditorActionListener((v, actionId, event) -> {
                    addSkill();
                    return true;
                });
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error setting up click listeners", e);
        }
    }
    
    /**
     * Load avatar from SharedPreferences for immediate display
     */
    private void loadAvatarFromSharedPreferences() {
        // Shows the avatar address cached in shared preferences before the network load finishes.
        // loadBasicProfileData later reloads the picture from the database value when there is
        // one. An empty or absent key falls back to the default drawable.
        try {
            Log.d(TAG, "loadAvatarFromSharedPreferences called");
            if (ivProfilePicture == null) {
                Log.d(TAG, "ivProfilePicture is null, cannot load avatar");
                return;
            }
            
            // The same preferences file is read by loadBasicProfileData, loadProfileDetails and
            // saveProfile.
            SharedPreferences prefs = getSharedPreferences("manipuri_calendar_prefs", MODE_PRIVATE);
            String profilePictureUrl = prefs.getString("profile_picture_url", "");
            
            Log.d(TAG, "Profile picture URL from SharedPreferences (immediate): " + profilePictureUrl);
            
            if (!profilePictureUrl.isEmpty()) {
                // Load with Glide for immediate display
                Log.d(TAG, "Loading profile picture immediately with Glide: " + profilePictureUrl);
                // Glide shows the default avatar while loading and again if the load fails, so an
                // unreachable cached address still leaves a picture in place.
                Glide.with(this)
                    .load(profilePictureUrl)
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(ivProfilePicture);
            } else {
                Log.d(TAG, "No profile picture URL in SharedPreferences, using default");
                ivProfilePicture.setImageResource(R.drawable.ic_default_avatar);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading avatar from SharedPreferences", e);
        }
    }
    
    /**
     * Shows the loading indicator and requests the basic profile. On success the indicator stays
     * up through the detail request that follows. It is hidden at the end of that chain or on any
     * failure.
     */
    private void loadExistingProfileData() {
        // Show loading indicator
        if (loadingIndicator != null) {
            loadingIndicator.show("Loading profile data...");
        }
        
        SupabaseClientV3 authClient = new SupabaseClientV3(this);
        authClient.getCurrentUserProfile(new SupabaseClientV3.AuthCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject userProfile) {
                // The result is applied through runOnUiThread so that views are touched only on
                // the main thread. loadBasicProfileData catches its own errors, so the catch below
                // sees only failures from starting the detail load.
                runOnUiThread(() -> {
                    try {
                        // Load basic profile data
                        loadBasicProfileData(userProfile);
                        
                        // Load detailed profile data
                        loadProfileDetails(authClient);
                        
                    } catch (Exception e) {
                        Log.e(TAG, "Error loading basic profile data", e);
                        // Hide loading indicator
                        if (loadingIndicator != null) {
                            loadingIndicator.hide();
                        }
                        // Close instead of showing a form that could overwrite the real profile
                        Toast.makeText(ProfileCreationActivity.this, "Error loading profile", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Error loading basic profile: " + error);
                    // Hide loading indicator
                    if (loadingIndicator != null) {
                        loadingIndicator.hide();
                    }
                    // Close instead of showing a form that could overwrite the real profile
                    Toast.makeText(ProfileCreationActivity.this, "Error loading profile", Toast.LENGTH_LONG).show();
                    finish();
                });
            }
        });
    }
    
    /**
     * Load basic profile data from user profile
     */
    private void loadBasicProfileData(JSONObject userProfile) {
        // Fills name, username and bio, then picks the picture. isNull is checked first because it
        // is true for both a missing key and a JSON null. org.json's optString turns a JSON null
        // into the text null rather than an empty string.
        try {
            Log.d(TAG, "loadBasicProfileData called with userProfile: " + userProfile.toString());
            
            if (etFullName != null) {
                String fullName = userProfile.isNull("full_name") ? "" : userProfile.optString("full_name");
                etFullName.setText(fullName);
                Log.d(TAG, "Full name loaded: " + fullName);
            }
            if (etUsername != null) {
                String username = userProfile.isNull("username") ? "" : userProfile.optString("username");
                etUsername.setText(username);
                Log.d(TAG, "Username loaded: " + username);
            }
            if (etBio != null) {
                String bio = userProfile.isNull("bio") ? "" : userProfile.optString("bio");
                etBio.setText(bio);
                Log.d(TAG, "Bio loaded: " + bio);
            }
            
            // Load profile picture URL with fallback to SharedPreferences
            String profilePictureUrl = userProfile.isNull("profile_picture_url") ? "" : userProfile.optString("profile_picture_url");
            // The picture address is tried in this order: database value, then the cached profile
            // picture address, then the cached Google picture address, then the default drawable.
            // For example, a database null with only the Google address cached loads the Google
            // picture.
            Log.d(TAG, "Profile picture URL from database: " + profilePictureUrl);
            
            if (profilePictureUrl.isEmpty()) {
                // Fallback to SharedPreferences
                SharedPreferences prefs = getSharedPreferences("manipuri_calendar_prefs", MODE_PRIVATE);
                profilePictureUrl = prefs.getString("profile_picture_url", "");
                Log.d(TAG, "Profile picture URL from SharedPreferences: " + profilePictureUrl);
                
                // If still empty, try Google profile picture
                if (profilePictureUrl.isEmpty()) {
                    profilePictureUrl = prefs.getString("google_profile_picture_url", "");
                    Log.d(TAG, "Google profile picture URL: " + profilePictureUrl);
                }
            }
            
            Log.d(TAG, "ivProfilePicture is null: " + (ivProfilePicture == null));
            if (ivProfilePicture != null) {
                Log.d(TAG, "ivProfilePicture ID: " + ivProfilePicture.getId());
            }
            if (!profilePictureUrl.isEmpty() && ivProfilePicture != null) {
                // Load with Glide
                Log.d(TAG, "Loading profile picture with Glide: " + profilePictureUrl);
                Glide.with(this)
                    .load(profilePictureUrl)
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .into(ivProfilePicture);
            } else {
                Log.d(TAG, "No profile picture URL found, using default avatar");
                // Set default avatar if no URL found
                if (ivProfilePicture != null) {
                    ivProfilePicture.setImageResource(R.drawable.ic_default_avatar);
                }
            }
            
            Log.d(TAG, "Basic profile data loaded successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error loading basic profile data", e);
        }
    }
    
    /**
     * Load detailed profile data from user_profile_details
     */
    private void loadProfileDetails(SupabaseClientV3 authClient) {
        // Needs the profile id stored in shared preferences. Without it the details are skipped,
        // the indicator is hidden and the form keeps only the basic fields.
        SharedPreferences prefs = getSharedPreferences("manipuri_calendar_prefs", MODE_PRIVATE);
        String userId = prefs.getString("user_profile_id", null);
        
        if (userId == null) {
            Log.w(TAG, "Cannot load profile details - user ID not found");
            if (loadingIndicator != null) {
                loadingIndicator.hide();
            }
            return;
        }
        
        authClient.getUserProfileDetails(userId, new SupabaseClientV3.AuthCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                runOnUiThread(() -> {
                    try {
                        // A null or empty JSON object counts as no saved details. The form then
                        // keeps its defaults: first spinner entry, empty location, no skills and
                        // no interests checked.
                        if (response != null && response.length() > 0) {
                            UserProfileDetails profileDetails = UserProfileDetails.fromJson(response);
                            populateProfileDetails(profileDetails);
                            Log.d(TAG, "Profile details loaded successfully");
                        } else {
                            Log.d(TAG, "No profile details found, using defaults");
                        }
                        
                        // Hide loading indicator
                        if (loadingIndicator != null) {
                            loadingIndicator.hide();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing profile details", e);
                    }
                });
            }
            
            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Error loading profile details: " + error);
                    // Hide loading indicator
                    if (loadingIndicator != null) {
                        loadingIndicator.hide();
                    }
                });
            }
        });
    }
    
    /**
     * Populate the UI with loaded profile details
     */
    private void populateProfileDetails(UserProfileDetails profileDetails) {
        try {
            // Expertise
            if (spinnerExpertise != null && profileDetails.getExpertise() != null && 
                !profileDetails.getExpertise().isEmpty()) {
                // Expertise is matched by exact, case-sensitive text. A stored value that is not
                // in expertiseOptions leaves the spinner on its current entry, and a later save
                // sends that entry.
                for (int i = 0; i < expertiseOptions.length; i++) {
                    if (expertiseOptions[i].equals(profileDetails.getExpertise())) {
                        spinnerExpertise.setSelection(i);
                        break;
                    }
                }
            }
            
            // Location
            if (etLocation != null && profileDetails.getLocation() != null) {
                // A non-null location replaces the field text; null leaves the field unchanged.
                etLocation.setText(profileDetails.getLocation());
            }
            
            // Skills - Clear existing chips and add new ones
            clearAllSkillChips();
            // Skills are rebuilt from scratch so that a second load does not double the chips.
            // Blank and null entries are dropped and the rest are trimmed; for example, [" Yoga ",
            // "", null] yields one chip, Yoga.
            if (profileDetails.getSkills() != null && !profileDetails.getSkills().isEmpty()) {
                for (String skill : profileDetails.getSkills()) {
                    if (skill != null && !skill.trim().isEmpty()) {
                        addSkillChip(skill.trim());
                    }
                }
            }
            
            // Interests - Clear existing selections and setup new ones
            clearAllInterestSelections();
            // The list is filled before the chips are checked. Entries with no matching chip stay
            // in selectedInterests and are saved again: loaded [Music, Gardening] checks only the
            // Music chip, yet both are sent.
            if (profileDetails.getInterests() != null && !profileDetails.getInterests().isEmpty()) {
                for (String interest : profileDetails.getInterests()) {
                    if (interest != null && !interest.trim().isEmpty()) {
                        selectedInterests.add(interest.trim());
                    }
                }
                // Update the interest chips to show selected ones
                checkInterestChips();
            }
            
            Log.d(TAG, "Profile details populated successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error populating profile details", e);
        }
    }
    
    /**
     * Starts the system picker for any image type. The chosen image comes back through
     * onActivityResult under PICK_IMAGE_REQUEST.
     */
    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only a successful pick that carries data is handled; a cancelled pick leaves the preview
        // and selectedImageUri as they were. The picture is only previewed here, and saveProfile
        // does the upload.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                // Update profile picture preview
                ivProfilePicture.setImageURI(imageUri);
                // A later pick replaces this value, so only the last chosen photo is uploaded.
                selectedImageUri = imageUri;
                
                Toast.makeText(this, "Profile picture updated!", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the indicator to null after destroying it makes callbacks that arrive after the
        // screen is gone skip it.
        if (loadingIndicator != null) {
            loadingIndicator.destroy();
            loadingIndicator = null;
        }
    }
    
    /**
     * Runs from the skill field's editor action. Input is trimmed, and it is ignored when empty or
     * already listed; in that case the text stays in the field. For example, typing " Art " when
     * Art is listed changes nothing. The comparison is case-sensitive, so art and Art are two
     * skills.
     */
    private void addSkill() {
        String skill = etAddSkill.getText().toString().trim();
        if (!skill.isEmpty() && !selectedSkills.contains(skill)) {
            addSkillChip(skill);
            etAddSkill.setText("");
        }
    }
    
    /**
     * Clear all skill chips from the UI and clear the skills list
     */
    private void clearAllSkillChips() {
        // Removing the chip views and clearing the list together keeps selectedSkills matching
        // what is shown.
        try {
            if (chipGroupSkills != null) {
                chipGroupSkills.removeAllViews();
            }
            selectedSkills.clear();
        } catch (Exception e) {
            Log.e(TAG, "Error clearing skill chips", e);
        }
    }
    
    /**
     * Add a skill chip to the UI and update the skills list
     */
    private void addSkillChip(String skill) {
        // Adds the entry as given, with no duplicate check of its own. addSkill checks
        // selectedSkills before calling, while populateProfileDetails clears first and then adds
        // what the server returned.
        try {
            if (skill == null || skill.trim().isEmpty() || chipGroupSkills == null) {
                return;
            }
            
            selectedSkills.add(skill);
            
            // Create chip programmatically
            Chip chip = new Chip(this);
            chip.setText(skill);
            chip.setCloseIconVisible(true);
            // The close icon removes both the chip and the list entry. List.remove drops the first
            // equal string, which matters only if the same text was added twice.
            chip.setOnCloseIconClickListener(v -> {
                chipGroupSkills.removeView(chip);
                selectedSkills.remove(skill);
            });
            chipGroupSkills.addView(chip);
        } catch (Exception e) {
            Log.e(TAG, "Error adding skill chip", e);
        }
    }
    
    /**
     * Clear all interest selections from the UI and clear the interests list
     */
    private void clearAllInterestSelections() {
        try {
            // The list is cleared before unchecking, so the listeners' removals find nothing left.
            // Every child is cast to Chip, which holds because setupInterestChips adds only Chips
            // to this group.
            selectedInterests.clear();
            
            // Uncheck all interest chips
            if (chipGroupInterests != null) {
                for (int i = 0; i < chipGroupInterests.getChildCount(); i++) {
                    Chip chip = (Chip) chipGroupInterests.getChildAt(i);
                    chip.setChecked(false);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error clearing interest selections", e);
        }
    }
    
    /**
     * Check interest chips that are in the selectedInterests list
     */
    private void checkInterestChips() {
        // setChecked(true) also fires each chip's listener, which adds that text to
        // selectedInterests only if it is not already there.
        try {
            // Matching uses the exact chip text, so a loaded value that differs in case stays
            // unchecked but remains in the list.
            if (chipGroupInterests != null) {
                for (int i = 0; i < chipGroupInterests.getChildCount(); i++) {
                    Chip chip = (Chip) chipGroupInterests.getChildAt(i);
                    String interestText = chip.getText().toString();
                    if (selectedInterests.contains(interestText)) {
                        chip.setChecked(true);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking interest chips", e);
        }
    }
    
    /**
     * Validates, then copies the form into final locals and list copies before any network call,
     * so later edits on screen do not change what this save sends. If any step fails, the
     * indicator is hidden and the error is shown while the screen stays open.
     */
    private void saveProfile() {
        if (!validateInput()) {
            return;
        }
        
        // Show loading indicator
        if (loadingIndicator != null) {
            loadingIndicator.show("Saving profile...");
        }
        
        // Get current user ID from SharedPreferences
        SharedPreferences prefs = getSharedPreferences("manipuri_calendar_prefs", MODE_PRIVATE);
        // Both save steps are keyed by this id; without it nothing is sent.
        String currentUserId = prefs.getString("user_profile_id", null);
        
        if (currentUserId == null) {
            if (loadingIndicator != null) {
                loadingIndicator.hide();
            }
            Toast.makeText(this, "Error: User not authenticated", Toast.LENGTH_LONG).show();
            return;
        }
        
        SupabaseClientV3 authClient = new SupabaseClientV3(this);
        
        // Get form data
        String fullName = etFullName.getText().toString().trim();
        String username = etUsername.getText().toString().trim();
        String bio = etBio.getText().toString().trim();
        // validateInput has already rejected a null selection, so getSelectedItem returns a value
        // here.
        String expertise = spinnerExpertise.getSelectedItem().toString().trim();
        String location = etLocation.getText().toString().trim();
        ArrayList<String> skillsList = new ArrayList<>(selectedSkills);
        ArrayList<String> interestsList = new ArrayList<>(selectedInterests);
        
        // First, save basic profile data
        SupabaseClientV3.AuthCallback<Boolean> basicProfileCallback =
            new SupabaseClientV3.AuthCallback<Boolean>() {
                // This callback touches no views itself, so it does not switch threads;
                // saveProfileDetails's own callbacks move to the main thread.
                @Override
                public void onSuccess(Boolean success) {
                    Log.d(TAG, "Basic profile saved successfully");
                    
                    // Now save detailed profile data
                    saveProfileDetails(authClient, currentUserId, expertise, location, skillsList, interestsList);
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        Log.e(TAG, "Error saving basic profile: " + error);
                        if (loadingIndicator != null) {
                            loadingIndicator.hide();
                        }
                        Toast.makeText(ProfileCreationActivity.this, "Error saving profile: " + error, Toast.LENGTH_LONG).show();
                    });
                }
            };
        // Without a newly picked photo, no upload happens and the basic profile is updated with
        // null as the picture address.
        if (selectedImageUri == null) {
            authClient.updateUserProfile(currentUserId, fullName, username, bio, null, basicProfileCallback);
            return;
        }
        // A newly picked photo is uploaded first, and its address is saved with the basic profile
        try {
            byte[] photo = ImageUploadManager.readBytes(getContentResolver(), selectedImageUri);
            // The object name joins the user id and the current time in milliseconds; for example,
            // id abc at 12345 ms gives abc_12345.jpg, so repeated uploads by one user get
            // different names.
            SupabaseManager.getInstance(this).uploadFile(SocialSupabaseConfig.BUCKET_SOCIAL_PROFILE_PHOTOS,
                currentUserId + "_" + System.currentTimeMillis() + ".jpg", photo, new SupabaseManager.SupabaseCallback() {
                    @Override
                    public void onSuccess(String photoUrl) {
                        // The address the upload callback returns becomes the picture address of
                        // the basic update.
                        authClient.updateUserProfile(currentUserId, fullName, username, bio, photoUrl, basicProfileCallback);
                    }

                    @Override
                    public void onError(String error) {
                        // Upload errors go through the basic profile's error path, so the user
                        // sees the same indicator hiding and message.
                        basicProfileCallback.onError(error);
                    }
                });
        } catch (Exception e) {
            // Covers failures reading the picked image's bytes before any upload starts. The
            // prefix keeps this message distinct from server errors.
            basicProfileCallback.onError("Cannot read the photo: " + e.getMessage());
        }
    }
    
    /**
     * Save detailed profile data to user_profile_details
     */
    private void saveProfileDetails(SupabaseClientV3 authClient, String userId, String expertise, 
                                  String location, ArrayList<String> skills, ArrayList<String> interests) {
        // Second save step, run only after the basic update succeeded. On success it builds
        // currentUser from the current field values and closes the screen. On error the screen
        // stays open with the form intact, and a retry repeats both steps.
        authClient.saveUserProfileDetails(
            userId,
            expertise,
            location,
            skills,
            interests,
            new SupabaseClientV3.AuthCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean success) {
                    runOnUiThread(() -> {
                        Log.d(TAG, "Profile details saved successfully");
                        
                        // Create SocialUser object for UI update
                        currentUser = new SocialUser(
                            userId, // ID
                            etUsername.getText().toString().trim(), // Username
                            etFullName.getText().toString().trim(), // Full name
                            "https://example.com/profile.jpg", // Profile picture URL
                            true, // Is astro guru
                            "\ud83d\udc8e", // Astro guru badge
                            expertise // Expertise area
                        );
                        
                        // Set additional fields
                        currentUser.setBio(etBio.getText().toString().trim());
                        currentUser.setLocation(location);
                        currentUser.setSkills(skills);
                        currentUser.setInterests(interests);
                        
                        Toast.makeText(ProfileCreationActivity.this, "Profile saved successfully!", Toast.LENGTH_SHORT).show();
                        
                        // Hide loading indicator
                        if (loadingIndicator != null) {
                            loadingIndicator.hide();
                        }
                        
                        finish();
                    });
                }
                
                @Override
                public void onError(String error) {
                    runOnUiThread(() -> {
                        Log.e(TAG, "Error saving profile details: " + error);
                        if (loadingIndicator != null) {
                            loadingIndicator.hide();
                        }
                        Toast.makeText(ProfileCreationActivity.this, "Error saving profile details: " + error, Toast.LENGTH_LONG).show();
                    });
                }
            }
        );
    }
    
    /**
     * Validates first so that the preview never shows a form that saveProfile would reject.
     */
    private void previewProfile() {
        if (validateInput()) {
            showProfilePreviewDialog();
        }
    }
    
    private void showProfilePreviewDialog() {
        // Create dialog with custom layout
        Dialog dialog = new Dialog(this);
        // Inflated without a parent, so the dialog's own window supplies the layout parameters.
        // The transparent window background below lets the layout's own background set the
        // dialog's look.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_profile_preview, null);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        
        // Initialize dialog views
        CircleImageView dialogProfilePicture = dialogView.findViewById(R.id.iv_preview_profile_picture);
        TextView dialogUsername = dialogView.findViewById(R.id.tv_preview_username);
        TextView dialogFullName = dialogView.findViewById(R.id.tv_preview_full_name);
        TextView dialogBio = dialogView.findViewById(R.id.tv_preview_bio);
        TextView dialogExpertise = dialogView.findViewById(R.id.tv_preview_expertise);
        TextView dialogLocation = dialogView.findViewById(R.id.tv_preview_location);
        ChipGroup dialogSkillsGroup = dialogView.findViewById(R.id.chip_group_preview_skills);
        Button dialogEditButton = dialogView.findViewById(R.id.btn_edit_profile);
        Button dialogSaveButton = dialogView.findViewById(R.id.btn_save_final);
        ImageView dialogCloseButton = dialogView.findViewById(R.id.iv_close_preview);
        
        // Set dialog content
        dialogUsername.setText("@" + etUsername.getText().toString().trim());
        dialogFullName.setText(etFullName.getText().toString().trim());
        dialogBio.setText(etBio.getText().toString().trim());
        dialogExpertise.setText(spinnerExpertise.getSelectedItem().toString().trim());
        dialogLocation.setText(etLocation.getText().toString().trim());
        
        // Add skills to dialog
        dialogSkillsGroup.removeAllViews();
        // Skill chips are rebuilt from selectedSkills each time the dialog opens. Interests are
        // not shown in the preview.
        for (String skill : selectedSkills) {
            Chip chip = new Chip(this);
            chip.setText(skill);
            chip.setChipBackgroundColorResource(R.color.main_color_light);
            chip.setTextColor(getResources().getColor(R.color.main_color));
            dialogSkillsGroup.addView(chip);
        }
        
        // Set click listeners
        dialogEditButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        
        // Saving from the preview dismisses the dialog first and then runs saveProfile, which
        // validates again before sending.
        dialogSaveButton.setOnClickListener(v -> {
            dialog.dismiss();
            saveProfile();
        });
        
        dialogCloseButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        
        // Show dialog
        dialog.show();
    }
    
    /**
     * All checks run even after one fails, so every problem is marked at once. Username length is
     * counted after trimming: " ab " becomes ab, two characters, and is rejected.
     */
    private boolean validateInput() {
        try {
            boolean isValid = true;
            
            if (etFullName != null && etFullName.getText().toString().trim().isEmpty()) {
                etFullName.setError("Full name is required");
                isValid = false;
            }
            
            if (etUsername != null) {
                if (etUsername.getText().toString().trim().isEmpty()) {
                    etUsername.setError("Username is required");
                    isValid = false;
                } else if (etUsername.getText().toString().trim().length() < 3) {
                    etUsername.setError("Username must be at least 3 characters");
                    isValid = false;
                }
            }
            
            // A spinner with no selection or a blank entry fails with a toast rather than a field
            // error, because a Spinner has no error text of its own.
            if (spinnerExpertise != null && (spinnerExpertise.getSelectedItem() == null || 
                spinnerExpertise.getSelectedItem().toString().trim().isEmpty())) {
                Toast.makeText(this, "Please select your expertise", Toast.LENGTH_SHORT).show();
                isValid = false;
            }
            
            return isValid;
        } catch (Exception e) {
            Log.e(TAG, "Error validating input", e);
            return false;
        }
    }
    
    // Data arrays
    private String[] expertiseOptions = {
        "Astro Guru", "Festival Contributor", "Community Leader", "Chef",
        "Tour Guide", "Wedding Planner", "Craft Artist", "Teacher",
        "Artist", "Musician", "Dancer", "Writer", "Photographer", "Other"
    };
    
    /**
     * Chip labels in display order. The label text itself is what selectedInterests stores and
     * what loaded interests are matched against.
     */
    private String[] interestOptions = {
        "Astrology", "Festivals", "Cooking", "Dance", "Music",
        "Art", "Photography", "Travel", "Culture", "History", "Language", "Sports"
    };
}
