/*
 * Builds the settings screen and keeps it in step with two stored states: whether a user session
 * exists, meaning a non-empty user_id in the manipuri_calendar_prefs file, and the premium flag
 * held by PremiumStatusManager. onCreate inflates the layout, then posts one main-thread task that
 * finds the views, loads the script choice, creates the auth service, draws the account and
 * premium sections and wires listeners. onResume and the return from the premium screen redraw the
 * account and premium sections. The script choice and the general notification flag are written to
 * the ManipurCalendarPrefs file, while name, email and picture are read from the session file. One
 * row acts as login or logout: logout clears the Google sign-in client, signs out through the auth
 * service, deactivates this device's messaging token and closes the screen.
 */
package com.ixletro.calendar2015.screens.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.services.BartonAuthService;
import com.ixletro.calendar2015.barton.services.SupabaseAuthServiceImpl;
import com.ixletro.calendar2015.components.LogoutConfirmBottomSheet;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.premium.PremiumSubscriptionActivity;
import com.ixletro.calendar2015.social.activities.ProfileCreationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Settings screen: user account, language script, notifications,
 * premium subscription and legal links.
 */
public class SettingsActivity extends BaseActivity {
    
    /**
     * Handle to the ManipurCalendarPrefs file, set in onCreate before the deferred setup runs.
     * Script and general-notification writes go here. Session fields are read from the separately
     * named manipuri_calendar_prefs file instead.
     */
    private android.content.SharedPreferences sharedPreferences;
    
    // UI Elements
    private CardView cardUserAccountSection; // User Account section
    /**
     * Shown for signed-in users and for premium users without a session. Its background is
     * switched between the premium and light grey drawables by updateUserAccountBackground.
     */
    private LinearLayout layoutLoggedInUserAccount; // Logged-in user account container
    private CircleImageView ivProfilePicture;
    private ImageView ivEditProfile;
    private TextView tvUserName;
    private TextView tvUserEmail;
    
    /**
     * Visible only while PremiumStatusManager reports premium. For free users it is set to GONE.
     */
    private TextView tvSubscriptionMessage; // Subscription message
    private CardView cardLoginBenefits; // Login benefits (shown only when logged out)
    
    private RadioGroup radioGroupLanguageScript;
    private RadioButton radioMeiteiScript;
    private RadioButton radioBengaliScript;
    private LinearLayout layoutMeiteiScript;
    private LinearLayout layoutBengaliScript;
    /**
     * Swapped between the logout and login drawables together with tvLogoutButtonText, so the row
     * always matches the last drawn session state.
     */
    private ImageView ivLogoutButtonIcon;
    
    private Switch switchGeneralNotifications;
    private Switch switchHoroscope;
    private Switch switchSocialFeeds;
    
    private LinearLayout layoutContactSupport;
    private LinearLayout layoutPrivacyPolicy;
    private LinearLayout layoutTermsService;
    private LinearLayout layoutGdpr;
    private LinearLayout layoutCookiePolicy;
    private LinearLayout layoutLogout;
    /**
     * The label is drawn from the session state. The click handler on layoutLogout checks the
     * session again, so a stale label never decides the action.
     */
    private TextView tvLogoutButtonText; // Text view for logout/login label
    
    private TextView tvPremiumTitle;
    private TextView tvPremiumSubtitle;
    private TextView tvPremiumPrice;
    private TextView tvPremiumPeriod;
    private TextView tvPremiumSavings;
    private TextView tvPremiumStatus;
    private TextView tvPremiumButtonText;
    private TextView tvRestorePurchase;
    private TextView tvManageSubscription;
    /**
     * The subscribe listener is set in setupClickListeners. Whenever updatePremiumSubscriptionUI
     * finds the user premium, it replaces that listener with one that opens the store's
     * subscriptions page.
     */
    private LinearLayout btnTryPremium;
    
    // Services
    private BartonAuthService authService;
    
    /**
     * The activity becomes visible as soon as the layout is set. Account, premium and listener
     * state arrive one main-thread pass later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // If inflating throws, the catch shows a platform list-item layout instead, and the
        // deferred setup is never posted because its start comes after the failing call.
        try {
            setContentView(R.layout.activity_settings);
            
            // Apply system insets for edge-to-edge support
            View rootView = findViewById(android.R.id.content);
            // Gives the root content view the system bar insets through the base class helper, so
            // content is not drawn under the bars.
            if (rootView != null) {
                applySystemInsets(rootView);
            }
            
            // Initialize SharedPreferences
            sharedPreferences = getSharedPreferences("ManipurCalendarPrefs", Context.MODE_PRIVATE);
            
            // Defer view setup and state checks to a later UI-thread pass so the screen appears faster
            new Thread(() -> runOnUiThread(() -> {
                // The order matters. Views must be found before anything writes them. Radios are
                // set before their listeners exist, so loading the script fires no save and no
                // toast. The auth service must exist before the logout row can use it. Because the
                // background thread only posts this block, onResume can run before it while every
                // view field is still null; the null checks in the render methods absorb that.
                try {
                    // Initialize views
                    initViews();
                    
                    // Load current script selection
                    loadCurrentScriptSelection();
                    
                    // Initialize auth service
                    initAuthService();
                    
                    // Check authentication state
                    checkAuthenticationState();
                    
                    // Update premium subscription UI
                    updatePremiumSubscriptionUI();
                    
                    // Setup click listeners
                    setupClickListeners();
                } catch (Exception e) {
                    // Each step below catches its own exceptions, so this outer handler sees only
                    // failures that escape those handlers.
                    e.printStackTrace();
                }
            })).start();
            
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback - try to create simple activity
            setContentView(android.R.layout.activity_list_item);
        }
    }
    
    /**
     * Redraws the session and premium state each time the screen comes back, for example after
     * AuthActivity was opened on top. The script radios are not reloaded here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Refresh UI when returning to settings
        checkAuthenticationState();
        
        updatePremiumSubscriptionUI();
    }
    
    /**
     * Looks up every view by id. Any id absent from the inflated layout leaves its field null, and
     * every later use checks for that. The placeholder name and email set at the end stay in place
     * unless loadUserProfileData runs for a signed-in user.
     */
    private void initViews() {
        try {
            // User Account Section
            cardUserAccountSection = findViewById(R.id.card_user_account_section);
            layoutLoggedInUserAccount = findViewById(R.id.settings_logged_in_user_account_layout);
            cardLoginBenefits = findViewById(R.id.card_login_benefits);
            
            // Logged-in User Account Elements
            ivProfilePicture = findViewById(R.id.iv_profile_picture);
            tvUserName = findViewById(R.id.tv_user_name);
            tvUserEmail = findViewById(R.id.tv_user_email);
            tvSubscriptionMessage = findViewById(R.id.tv_subscription_message);
            ivEditProfile = findViewById(R.id.iv_edit_profile);
            
            
            // Language Script Elements
            radioGroupLanguageScript = findViewById(R.id.radio_group_language_script);
            radioMeiteiScript = findViewById(R.id.radio_meitei_script);
            radioBengaliScript = findViewById(R.id.radio_bengali_script);
            layoutMeiteiScript = findViewById(R.id.layout_meitei_script);
            layoutBengaliScript = findViewById(R.id.layout_bengali_script);
            
            // Notification Elements
            switchGeneralNotifications = findViewById(R.id.switch_general_notifications);
            switchHoroscope = findViewById(R.id.switch_horoscope);
            switchSocialFeeds = findViewById(R.id.switch_social_feeds);
            
            // Support & Legal Elements
            layoutContactSupport = findViewById(R.id.layout_contact_support);
            layoutPrivacyPolicy = findViewById(R.id.layout_privacy_policy);
            layoutTermsService = findViewById(R.id.layout_terms_service);
            layoutGdpr = findViewById(R.id.layout_gdpr);
            layoutCookiePolicy = findViewById(R.id.layout_cookie_policy);
            layoutLogout = findViewById(R.id.layout_logout);
            tvLogoutButtonText = findViewById(R.id.tv_logout_text);
            ivLogoutButtonIcon = findViewById(R.id.iv_logout_icon);
            
            // Premium Subscription Elements
            tvPremiumTitle = findViewById(R.id.tv_premium_title);
            tvPremiumSubtitle = findViewById(R.id.tv_premium_subtitle);
            tvPremiumPrice = findViewById(R.id.tv_premium_price);
            tvPremiumPeriod = findViewById(R.id.tv_premium_period);
            tvPremiumSavings = findViewById(R.id.tv_premium_savings);
            tvPremiumStatus = findViewById(R.id.tv_premium_status);
            tvPremiumButtonText = findViewById(R.id.tv_premium_button_text);
            tvRestorePurchase = findViewById(R.id.tv_restore_purchase);
            tvManageSubscription = findViewById(R.id.tv_manage_subscription);
            btnTryPremium = findViewById(R.id.btn_try_premium);
            
            // Set default content for user elements
            if (tvUserName != null) {
                tvUserName.setText("User Name");
            }
            if (tvUserEmail != null) {
                tvUserEmail.setText("user@example.com");
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * If construction throws, authService stays null. A later logout confirmation then only shows
     * "Authentication service not available" and does not sign out.
     */
    private void initAuthService() {
        try {
            authService = new SupabaseAuthServiceImpl(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Load current script selection (Meitei Mayek or Bengali)
     */
    private void loadCurrentScriptSelection() {
        // Runs before setupLanguageScriptListeners attaches listeners, so these setChecked calls
        // neither save the value back nor show a toast. Only the exact string "2" checks Meitei
        // Mayek; null, "1" or any other value such as "3" checks Bengali. Both radios are set
        // explicitly each time.
        try {
            String currentScript = ApplicationUtils.getUserPreferedLanguageScriptSettings(this);
            Log.d("SettingsActivity", "Loading current script selection: " + currentScript);
            
            // Update UI based on current selection
            // "2" = Meitei Mayek, "1" = Bengali, or other values
            if (currentScript != null && currentScript.equals("2")) {
                // Meitei Mayek is selected
                if (radioMeiteiScript != null) {
                    radioMeiteiScript.setChecked(true);
                }
                if (radioBengaliScript != null) {
                    radioBengaliScript.setChecked(false);
                }
                Log.d("SettingsActivity", "Meitei Mayek script loaded");
            } else {
                // Bengali is selected (default or "1" or any other value)
                if (radioMeiteiScript != null) {
                    radioMeiteiScript.setChecked(false);
                }
                if (radioBengaliScript != null) {
                    radioBengaliScript.setChecked(true);
                }
                Log.d("SettingsActivity", "Bengali script loaded");
            }
        } catch (Exception e) {
            Log.e("SettingsActivity", "Error loading current script selection", e);
        }
    }
    
    /**
     * Check authentication state and update UI accordingly
     */
    private void checkAuthenticationState() {
        // The session is read fresh from storage on every call, so a session created or cleared
        // while another screen was on top shows up on the next onResume.
        try {
            boolean isUserSignedIn = isUserSignedIn();
            
            Log.d("SettingsActivity", "User signed in: " + isUserSignedIn);
            
            if (isUserSignedIn) {
                showSignedInUI();
            } else {
                showSignedOutUI();
            }
        } catch (Exception e) {
            Log.e("SettingsActivity", "Error checking authentication state", e);
        }
    }
    
    private boolean isUserSignedIn() {
        // Session state lives in a different file from the one held in sharedPreferences. A
        // missing key and an empty string both count as signed out: "" gives false and "abc" gives
        // true.
        android.content.SharedPreferences prefs = getSharedPreferences("manipuri_calendar_prefs", Context.MODE_PRIVATE);
        String userId = prefs.getString("user_id", null);
        return userId != null && !userId.isEmpty();
    }
    
    /**
     * Show UI for signed-in user
     */
    private void showSignedInUI() {
        // Always show user account CardView
        if (cardUserAccountSection != null) {
            cardUserAccountSection.setVisibility(View.VISIBLE);
        }
        
        // Show user profile information (name, email, profile image)
        if (layoutLoggedInUserAccount != null) {
            // This layout shows the name, email and picture. Its background also reflects premium
            // status for signed-in users.
            layoutLoggedInUserAccount.setVisibility(View.VISIBLE);
            
            // Update background based on premium status
            updateUserAccountBackground();
        }
        
        // Hide login benefits
        if (cardLoginBenefits != null) {
            // The login benefits card is the signed-out counterpart, so exactly one of the two
            // account presentations is shown for a signed-in user.
            cardLoginBenefits.setVisibility(View.GONE);
        }
        
        // Update logout text to "Logout" and use logout icon
        if (tvLogoutButtonText != null) {
            // The same row serves login and logout. Only its label, icon and background change
            // here, while the click behaviour is decided at click time.
            tvLogoutButtonText.setText("Logout");
        }
        if (ivLogoutButtonIcon != null) {
            ivLogoutButtonIcon.setImageResource(R.drawable.ic_logout);
        }
        
        // Set logout button background
        if (layoutLogout != null) {
            layoutLogout.setBackgroundResource(R.drawable.bg_logout_button);
        }
        
        // Load user profile data
        loadUserProfileData();
        
        // Updated subscription message for signed-in users
        updateSubscriptionMessage();
        
        Log.d("SettingsActivity", "Showing signed-in UI");
    }
    
    /**
     * Update user account background based on premium status
     * Golden background for premium users, light grey for non-premium
     */
    private void updateUserAccountBackground() {
        // Called from showSignedInUI and from updatePremiumSubscriptionUI, so the background
        // follows a premium change even when the session did not change. It returns early while
        // the view is not yet found.
        if (layoutLoggedInUserAccount == null) {
            return;
        }
        
        try {
            PremiumStatusManager premiumManager = PremiumStatusManager.getInstance(this);
            boolean isPremium = premiumManager.isPremium();
            
            if (isPremium) {
                // Golden background for premium users
                layoutLoggedInUserAccount.setBackgroundResource(R.drawable.bg_premium_button);
                Log.d("SettingsActivity", "User account background set to premium (golden)");
            } else {
                // Light grey background for non-premium users
                layoutLoggedInUserAccount.setBackgroundResource(R.drawable.bg_user_account_light_grey);
                Log.d("SettingsActivity", "User account background set to light grey (non-premium)");
            }
        } catch (Exception e) {
            // Any failure reading premium status falls back to the non-premium light grey
            // background rather than leaving the previous one.
            Log.e("SettingsActivity", "Error updating user account background: " + e.getMessage());
            // Default to light grey on error
            layoutLoggedInUserAccount.setBackgroundResource(R.drawable.bg_user_account_light_grey);
        }
    }
    
    /**
     * Load and display user profile data from SharedPreferences
     */
    private void loadUserProfileData() {
        // Every field is rewritten on every call, and empty strings are treated like missing keys.
        // For example, a stored user_name of "" shows "User Name", and an empty email shows the
        // placeholder address.
        try {
            android.content.SharedPreferences prefs = getSharedPreferences("manipuri_calendar_prefs", Context.MODE_PRIVATE);
            
            // Load user name
            String userName = prefs.getString("user_name", null);
            if (userName != null && !userName.isEmpty()) {
                if (tvUserName != null) {
                    tvUserName.setText(userName);
                    Log.d("SettingsActivity", "User name loaded: " + userName);
                }
            } else {
                // Fallback if name is not available
                if (tvUserName != null) {
                    tvUserName.setText("User Name");
                }
            }
            
            // Load user email
            String userEmail = prefs.getString("user_email", null);
            if (userEmail != null && !userEmail.isEmpty()) {
                if (tvUserEmail != null) {
                    tvUserEmail.setText(userEmail);
                    Log.d("SettingsActivity", "User email loaded: " + userEmail);
                }
            } else {
                // Fallback if email is not available
                if (tvUserEmail != null) {
                    tvUserEmail.setText("user@example.com");
                }
            }
            
            // Load profile picture URL
            String profilePictureUrl = prefs.getString("profile_picture_url", null);
            Log.d("SettingsActivity", "Profile picture URL: " + profilePictureUrl);
            
            // Glide shows the default avatar while loading and again on failure, and crops the
            // image to a circle. Glide.with(this) ties the request to this activity's lifecycle,
            // so it stops when the screen is destroyed.
            if (profilePictureUrl != null && !profilePictureUrl.isEmpty() && ivProfilePicture != null) {
                // Load profile picture using Glide
                Log.d("SettingsActivity", "Loading profile picture with Glide: " + profilePictureUrl);
                
                // Use Glide to load the image with proper error handling
                Glide.with(this)
                    .load(profilePictureUrl)
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .circleCrop()
                    .into(ivProfilePicture);
                    
            } else if (ivProfilePicture != null) {
                // Use default avatar if no profile picture
                Log.d("SettingsActivity", "No profile picture URL, using default avatar");
                // A missing or empty URL sets the avatar directly, which clears any picture drawn
                // by an earlier call.
                ivProfilePicture.setImageResource(R.drawable.ic_default_avatar);
            }
            
        } catch (Exception e) {
            Log.e("SettingsActivity", "Error loading user profile data", e);
        }
    }
    
    
    /**
     * Show UI for signed-out user
     */
    private void showSignedOutUI() {
        // Check if user is premium (non-authenticated premium users)
        PremiumStatusManager premiumManager = PremiumStatusManager.getInstance(this);
        // Premium status decides how much of the account card a signed-out user sees. A premium
        // user keeps the card and its premium styling with identity details hidden. A free user
        // loses the card entirely.
        boolean isPremium = premiumManager.isPremium();
        
        if (isPremium) {
            // For premium non-logged-in users: show user account CardView but hide all user details
            if (cardUserAccountSection != null) {
                cardUserAccountSection.setVisibility(View.VISIBLE);
            }
            if (layoutLoggedInUserAccount != null) {
                layoutLoggedInUserAccount.setVisibility(View.VISIBLE);
                
                // Hide profile image and all user details (name, email) for non-authenticated premium users
                if (ivProfilePicture != null) {
                    ivProfilePicture.setVisibility(View.GONE);
                }
                if (tvUserName != null) {
                    tvUserName.setVisibility(View.GONE);
                }
                if (tvUserEmail != null) {
                    tvUserEmail.setVisibility(View.GONE);
                }
                // Hide edit button since there's no user
                if (ivEditProfile != null) {
                    ivEditProfile.setVisibility(View.GONE);
                }
            }
        } else {
            // For free non-logged-in users: hide entire user account CardView
            if (cardUserAccountSection != null) {
                cardUserAccountSection.setVisibility(View.GONE);
            }
            // Also hide the logged-in user account layout
            if (layoutLoggedInUserAccount != null) {
                layoutLoggedInUserAccount.setVisibility(View.GONE);
            }
        }
        
        // Show login benefits CardView for both free and premium non-logged-in users
        if (cardLoginBenefits != null) {
            // The benefits card is shown in both the premium and free branches, because neither
            // has a session.
            cardLoginBenefits.setVisibility(View.VISIBLE);
        }
        
        // Update logout text to "Login" and use login icon
        if (tvLogoutButtonText != null) {
            // The click handler on this row opens AuthActivity when no session exists, matching
            // this label.
            tvLogoutButtonText.setText("Login");
        }
        if (ivLogoutButtonIcon != null) {
            ivLogoutButtonIcon.setImageResource(R.drawable.ic_login);
        }
        
        // Set login button background
        if (layoutLogout != null) {
            layoutLogout.setBackgroundResource(R.drawable.bg_login_button);
        }
        
        // Update subscription message
        updateSubscriptionMessage();
        
        Log.d("SettingsActivity", "Showing signed-out UI, isPremium: " + isPremium);
    }
    
    
    /**
     * Update subscription message based on auth status and free/premium status
     */
    private void updateSubscriptionMessage() {
        // Reads premium and session state itself rather than taking them as arguments, so any
        // caller gets the same result. On error the message is hidden rather than left showing
        // stale text.
        try {
            PremiumStatusManager premiumManager = PremiumStatusManager.getInstance(this);
            boolean isPremium = premiumManager.isPremium();
            boolean isSignedIn = isUserSignedIn();
            
            if (tvSubscriptionMessage != null) {
                if (isPremium) {
                    // Non-authenticated premium users: "You are a premium user. Your plan is below."
                    // Authenticated premium users: "You are a premium user. Your plan is below."
                    if (isSignedIn) {
                        tvSubscriptionMessage.setText("You are a premium user. Your plan is below.");
                    } else {
                        tvSubscriptionMessage.setText("You are a premium user. Your plan is below.");
                    }
                    tvSubscriptionMessage.setVisibility(View.VISIBLE);
                } else {
                    // Free users - hide message as they have login benefits in different section
                    tvSubscriptionMessage.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Log.e("SettingsActivity", "Error updating subscription message", e);
            if (tvSubscriptionMessage != null) {
                tvSubscriptionMessage.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Attaches listeners once per deferred setup. Most handlers catch their own failures and show
     * a toast, so one failing action does not break the others.
     */
    private void setupClickListeners() {
        try {
            // Back button
            ImageView backButton = findViewById(R.id.back_button);
            if (backButton != null) {
                backButton.setOnClickListener(v -> finish());
            }
            
            // Edit profile button - navigate to ProfileCreationActivity
            if (ivEditProfile != null) {
                // Opens the profile screen on top of this one. When it closes, onResume reloads
                // the name, email and picture from the session file.
                ivEditProfile.setOnClickListener(v -> {
                    try {
                        Intent intent = new Intent(this, ProfileCreationActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Error opening profile screen", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            
            // Premium subscription button
            if (btnTryPremium != null) {
                // Request code 1001 is shared with restore purchase, and onActivityResult
                // refreshes the premium section for either launch.
                btnTryPremium.setOnClickListener(v -> {
                    Intent intent = new Intent(this, PremiumSubscriptionActivity.class);
                    startActivityForResult(intent, 1001);
                });
            }
            
            // Restore purchase button
            if (tvRestorePurchase != null) {
                tvRestorePurchase.setOnClickListener(v -> {
                    Intent intent = new Intent(this, PremiumSubscriptionActivity.class);
                    // The boolean extra is the only difference from the subscribe button's launch.
                    // Both return through request code 1001.
                    intent.putExtra("restore_purchase", true);
                    startActivityForResult(intent, 1001);
                });
            }
            
            // Manage subscription button
            if (tvManageSubscription != null) {
                tvManageSubscription.setOnClickListener(v -> {
                    try {
                        // Open Google Play Store subscription management
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The package name is appended so the store opens the subscriptions page
                        // for this app. If no app can handle the link, a long toast tells the user
                        // to manage the subscription from the store.
                        intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions?package=" + getPackageName()));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "Unable to open subscription management. Please manage from Google Play Store.", Toast.LENGTH_LONG).show();
                    }
                });
            }
            
            // Language Script Switchers
            setupLanguageScriptListeners();
            
            // Notification Toggles
            setupNotificationListeners();
            
            // Privacy & Legal Items
            setupPrivacyLegalListeners();
            
            // Contact Support
            if (layoutContactSupport != null) {
                layoutContactSupport.setOnClickListener(v -> {
                    try {
                        openEmailSupport();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Error opening email client", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            
            // Logout/Login
            if (layoutLogout != null) {
                // The decision is made from stored session state at click time, not from the label
                // drawn earlier. A confirmed logout goes through showLogoutConfirmation; with no
                // session, AuthActivity is opened.
                layoutLogout.setOnClickListener(v -> {
                    try {
                        // Check if user is signed in
                        if (isUserSignedIn()) {
                            // User is signed in - show logout confirmation
                            showLogoutConfirmation();
                        } else {
                            // User is not signed in - navigate to AuthActivity
                            navigateToAuth();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Each radio clears the other when checked. The cleared radio's listener then fires with
     * isChecked false and does nothing, so each choice produces one save and one toast. For
     * example, choosing Bengali while Meitei is checked unchecks Meitei and saves "1".
     */
    private void setupLanguageScriptListeners() {
        // Radio button listeners
        if (radioMeiteiScript != null) {
            radioMeiteiScript.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (radioBengaliScript != null) {
                        radioBengaliScript.setChecked(false);
                    }
                    saveScriptSelection("2"); // "2" = Meitei Mayek
                    Toast.makeText(this, "Meitei Mayek Script selected", Toast.LENGTH_SHORT).show();
                    Log.d("SettingsActivity", "Meitei Mayek selected, saved as '2'");
                }
            });
        }
        
        if (radioBengaliScript != null) {
            radioBengaliScript.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (radioMeiteiScript != null) {
                        radioMeiteiScript.setChecked(false);
                    }
                    saveScriptSelection("1"); // "1" = Bengali
                    Toast.makeText(this, "Bengali Script selected", Toast.LENGTH_SHORT).show();
                    Log.d("SettingsActivity", "Bengali selected, saved as '1'");
                }
            });
        }
        
        // Layout click listeners (to select radio button when clicking layout)
        if (layoutMeiteiScript != null) {
            layoutMeiteiScript.setOnClickListener(v -> {
                // The guard means tapping the row of the current choice saves nothing and shows no
                // toast.
                if (radioMeiteiScript != null && !radioMeiteiScript.isChecked()) {
                    radioMeiteiScript.setChecked(true);
                }
            });
        }
        
        if (layoutBengaliScript != null) {
            layoutBengaliScript.setOnClickListener(v -> {
                if (radioBengaliScript != null && !radioBengaliScript.isChecked()) {
                    radioBengaliScript.setChecked(true);
                }
            });
        }
    }
    
    /**
     * Save script selection to SharedPreferences
     * @param scriptValue "2" for Meitei Mayek, "1" for Bengali
     */
    private void saveScriptSelection(String scriptValue) {
        // Writes asynchronously with apply. If sharedPreferences is still null, nothing is saved
        // and no error is shown. The log label treats any value other than "2" as Bengali.
        try {
            if (sharedPreferences != null) {
                android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("LANGUAGE_SCRIPT_KEY", scriptValue);
                editor.apply();
                Log.d("SettingsActivity", "Script selection saved: " + scriptValue + 
                      " (" + (scriptValue.equals("2") ? "Meitei Mayek" : "Bengali") + ")");
            }
        } catch (Exception e) {
            Log.e("SettingsActivity", "Error saving script selection", e);
            e.printStackTrace();
        }
    }
    
    /**
     * The general switch is seeded from the stored setting before its listener is attached, so
     * drawing the initial state shows no toast and writes nothing.
     */
    private void setupNotificationListeners() {
        // General notifications switch
        if (switchGeneralNotifications != null) {
            // The general switch stands for the EnableNotification preference (ApplicationUtils).
            switchGeneralNotifications.setChecked(ApplicationUtils.getUserPreferedNotificationSettings(this));
            switchGeneralNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The read goes through ApplicationUtils, but the write goes straight into the
                // ManipurCalendarPrefs file under ApplicationUtils.NOTIFICATION_ENABLE_KEY with
                // apply.
                sharedPreferences.edit().putBoolean(ApplicationUtils.NOTIFICATION_ENABLE_KEY, isChecked).apply();
                String status = isChecked ? "ON" : "OFF";
                Toast.makeText(this, "General Notifications " + status, Toast.LENGTH_SHORT).show();
            });
        }
        
        // Horoscope notifications switch
        if (switchHoroscope != null) {
            // This listener, like the social feeds one, only shows a toast; nothing in this class
            // stores or reads the switch state.
            switchHoroscope.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String status = isChecked ? "ON" : "OFF";
                Toast.makeText(this, "Horoscope Notifications " + status, Toast.LENGTH_SHORT).show();
            });
        }
        
        // Social Feeds notifications switch
        if (switchSocialFeeds != null) {
            switchSocialFeeds.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String status = isChecked ? "ON" : "OFF";
                Toast.makeText(this, "Social Feeds Notifications " + status, Toast.LENGTH_SHORT).show();
            });
        }
    }
    
    private void setupPrivacyLegalListeners() {
        // Privacy Policy
        if (layoutPrivacyPolicy != null) {
            // Each legal row passes a title and a page address to openWebView, which opens the
            // page in an external viewer.
            layoutPrivacyPolicy.setOnClickListener(v -> {
                openWebView("Privacy Policy", "https://docs.example/android/privacy.html");
            });
        }
        
        // Terms of Service
        if (layoutTermsService != null) {
            layoutTermsService.setOnClickListener(v -> {
                openWebView("Terms of Service", "https://docs.example/android/terms.html");
            });
        }
        
        // GDPR
        if (layoutGdpr != null) {
            layoutGdpr.setOnClickListener(v -> {
                openWebView("GDPR Data Rights", "https://docs.example/android/gdpr.html");
            });
        }
        
        // Cookie Policy
        if (layoutCookiePolicy != null) {
            layoutCookiePolicy.setOnClickListener(v -> {
                openWebView("Cookie Policy", "https://docs.example/android/gdpr.html");
            });
        }
    }
    
    /**
     * ACTION_SENDTO with a mailto URI limits matches to email apps, and the subject is prefilled.
     * The chooser lets the user pick one when several are installed.
     */
    private void openEmailSupport() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:support@mail.example"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support Request - Manipuri Calendar App");
        
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email via..."));
        } catch (Exception e) {
            Toast.makeText(this, "No email client found", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Opens the address in whatever app handles ACTION_VIEW for it. The title is used only in the
     * error toast when no such app can be started.
     */
    private void openWebView(String title, String url) {
        try {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(webIntent);
        } catch (Exception e) {
            Toast.makeText(this, "Error opening " + title, Toast.LENGTH_SHORT).show();
        }
    }
    
    
    /**
     * Logout happens only through onConfirmLogout. Cancelling leaves the session and the screen
     * untouched.
     */
    private void showLogoutConfirmation() {
        LogoutConfirmBottomSheet bottomSheet = LogoutConfirmBottomSheet.newInstance(
            new LogoutConfirmBottomSheet.LogoutConfirmCallback() {
                @Override
                public void onConfirmLogout() {
                    handleLogout();
                }
                
                @Override
                public void onCancelLogout() {
                    // User cancelled logout, do nothing
                }
            }
        );
        bottomSheet.show(getSupportFragmentManager(), "LogoutConfirmBottomSheet");
    }
    
    /**
     * With no auth service, it returns before touching the Google client. Google client cleanup
     * starts before the auth sign-out and does not wait for it, so it goes ahead even if signOut
     * later reports an error.
     */
    private void handleLogout() {
        if (authService == null) {
            Toast.makeText(this, "Authentication service not available", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Clear Google Sign-In cached credentials
        clearGoogleSignInCache();
        
        // Callbacks may arrive off the main thread, so the toasts and finish are posted with
        // runOnUiThread. Token deactivation starts from onSuccess without being awaited, and the
        // screen closes whatever its outcome.
        authService.signOut(new BartonAuthService.AuthCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Deactivate FCM token for this device
                deactivateFCMTokenOnLogout();
                
                runOnUiThread(() -> {
                    Toast.makeText(SettingsActivity.this, "Signed out successfully", Toast.LENGTH_SHORT).show();
                    
                    // Navigate back to the home screen
                    navigateToHome();
                });
            }
            
            @Override
            public void onError(String error) {
                // On failure the screen stays open, the row keeps its Logout label, and the
                // service's error text is shown.
                runOnUiThread(() -> {
                    Toast.makeText(SettingsActivity.this, "Sign out failed: " + error, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }
    
    /**
     * Clear Google Sign-In cached credentials and force account selection on next sign-in
     */
    private void clearGoogleSignInCache() {
        // Builds a sign-in client that requests an ID token for the web client id and the email.
        // signOut and revokeAccess are chained so that revocation starts only after sign-out
        // completes, whatever its result. Both run asynchronously after this method returns.
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient = 
                    com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, gso);
            
            // Sign out and revoke access to clear cached credentials
            googleSignInClient.signOut()
                    .addOnCompleteListener(task -> {
                        googleSignInClient.revokeAccess()
                                .addOnCompleteListener(revokeTask -> {
                                    // Credentials cleared
                                });
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Deactivate FCM token for current device on logout
     */
    private void deactivateFCMTokenOnLogout() {
        // Fetches this device's messaging token asynchronously. An unsuccessful fetch or an empty
        // token skips deactivation without a message, and deactivation errors are only logged.
        try {
            com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            String token = task.getResult();
                            if (token != null && !token.isEmpty()) {
                                // Inside the lambda, this refers to the activity, which
                                // FCMTokenManager receives as its context.
                                com.ixletro.calendar2015.common.utils.FCMTokenManager fcmTokenManager = 
                                        new com.ixletro.calendar2015.common.utils.FCMTokenManager(this);
                                fcmTokenManager.deactivateToken(token, new com.ixletro.calendar2015.common.services.SupabaseManager.SupabaseCallback() {
                                    @Override
                                    public void onSuccess(String response) {
                                        android.util.Log.d("SettingsActivity", "\u2705 FCM token deactivated on logout");
                                    }

                                    @Override
                                    public void onError(String error) {
                                        android.util.Log.w("SettingsActivity", "Failed to deactivate FCM token: " + error);
                                        // Non-critical: logout still succeeded
                                    }
                                });
                            }
                        }
                    });
        } catch (Exception e) {
            android.util.Log.w("SettingsActivity", "Error deactivating FCM token: " + e.getMessage());
            // Non-critical: logout still succeeded
        }
    }
    
    /**
     * Navigate to main home screen after logout
     */
    private void navigateToHome() {
        // Close this settings activity and return to previous screen
        finish();
    }
    
    /**
     * Settings stays underneath, so leaving AuthActivity returns here and onResume redraws the
     * account section.
     */
    private void navigateToAuth() {
        Intent intent = new Intent(this, AuthActivity.class);
        startActivity(intent);
        // Don't finish SettingsActivity, just open AuthActivity on top
    }
    
    /**
     * Does nothing; script selection is handled in setupLanguageScriptListeners()
     */
    private void updateScriptSelection(boolean isMeiteiMayekSelected) {
    }
    
    /**
     * Update premium subscription UI based on current status
     */
    private void updatePremiumSubscriptionUI() {
        // The account background and message are refreshed first, so they match premium state even
        // if the view updates further down throw.
        try {
            PremiumStatusManager premiumManager = PremiumStatusManager.getInstance(this);
            boolean isPremium = premiumManager.isPremium();
            
            // Update user account background based on premium status
            // This ensures golden background for premium users and light grey for non-premium
            updateUserAccountBackground();
            
            // Also update subscription message
            updateSubscriptionMessage();
            
            // Type and expiry are read on every call, so a purchase or restore finished elsewhere
            // shows up on the next refresh.
            String subscriptionType = premiumManager.getSubscriptionType();
            long expiryTimestamp = premiumManager.getExpiryTimestamp();
            
            if (isPremium) {
                // Determine subscription type display
                String planName = "Premium";
                // Only "yearly" and "monthly" get a specific title. Any other value, such as
                // "weekly", keeps "Premium".
                if (subscriptionType.equals("yearly")) {
                    planName = "Premium Yearly";
                } else if (subscriptionType.equals("monthly")) {
                    planName = "Premium Monthly";
                }
                
                // Update premium UI title
                if (tvPremiumTitle != null) {
                    tvPremiumTitle.setText(planName);
                }
                
                // Update subtitle
                if (tvPremiumSubtitle != null) {
                    tvPremiumSubtitle.setText("Thank you for supporting the Manipuri Calendar");
                }
                
                // Update status text
                if (tvPremiumStatus != null) {
                    String statusText = "";
                    // A positive timestamp is treated as epoch milliseconds by Date and formatted
                    // in the device locale as a month abbreviation, a two-digit day and a
                    // four-digit year. Zero or a negative value falls back to the stored expiry
                    // string. If that is empty too, the status line is visible but blank.
                    if (expiryTimestamp > 0) {
                        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.getDefault());
                        java.util.Date expiryDate = new java.util.Date(expiryTimestamp);
                        statusText = "Valid until " + sdf.format(expiryDate);
                    } else {
                        String expiryDate = premiumManager.getExpiryDate();
                        if (!expiryDate.isEmpty()) {
                            statusText = "Valid until " + expiryDate;
                        }
                    }
                    tvPremiumStatus.setText(statusText);
                    tvPremiumStatus.setVisibility(View.VISIBLE);
                }
                
                // Update button text to "Manage Subscription"
                if (tvPremiumButtonText != null) {
                    tvPremiumButtonText.setText("Manage Subscription");
                }
                
                // Update button click to open Google Play subscription management
                if (btnTryPremium != null) {
                    // Replaces the subscribe listener set in setupClickListeners, so a premium
                    // user's main button opens the store's subscriptions page instead of the
                    // purchase screen.
                    btnTryPremium.setOnClickListener(v -> {
                        try {
                            // Open Google Play Store subscription management
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions?package=" + getPackageName()));
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(this, "Unable to open subscription management. Please manage from Google Play Store.", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                
                // Show "Manage Subscription" link
                if (tvManageSubscription != null) {
                    tvManageSubscription.setText("Manage or cancel subscription in Google Play Store");
                    tvManageSubscription.setVisibility(View.VISIBLE);
                }
                
                // Hide restore purchase for premium users
                if (tvRestorePurchase != null) {
                    // A premium user has nothing to restore, so the link is hidden. The free
                    // branch below does not change its visibility.
                    tvRestorePurchase.setVisibility(View.GONE);
                }
            } else {
                // Free user - restore defaults
                if (tvPremiumTitle != null) {
                    tvPremiumTitle.setText("Premium Subscription");
                }
                
                if (tvPremiumSubtitle != null) {
                    tvPremiumSubtitle.setText("Support the Manipuri Calendar");
                }
                
                // Restore price text
                if (tvPremiumPrice != null) {
                    // The free branch writes back the default price, period and savings texts. The
                    // premium branch leaves these three views as they were.
                    tvPremiumPrice.setText("\u20b929");
                }
                if (tvPremiumPeriod != null) {
                    tvPremiumPeriod.setText("/month");
                }
                if (tvPremiumSavings != null) {
                    tvPremiumSavings.setText("Ad-free experience \u2022 Cancel anytime");
                }
                
                // Hide status text for free users
                if (tvPremiumStatus != null) {
                    tvPremiumStatus.setVisibility(View.GONE);
                }
                
                // Reset button text to "Subscribe Now"
                if (tvPremiumButtonText != null) {
                    tvPremiumButtonText.setText("Subscribe Now");
                }
                
                // Hide manage subscription link for free users
                if (tvManageSubscription != null) {
                    tvManageSubscription.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Log.e("SettingsActivity", "Error updating premium UI: " + e.getMessage(), e);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // resultCode is not checked, so a cancelled purchase also triggers a refresh. The refresh
        // reads PremiumStatusManager again rather than using anything in data.
        if (requestCode == 1001) {
            // Reload premium status and update UI after subscription/restore
            updatePremiumSubscriptionUI();
        }
    }
    
    @Override
    public void onBackPressed() {
        // Finishes explicitly after the default back handling, so the screen closes even when
        // another back handler consumes the press.
        super.onBackPressed();
        finish();
    }
}
