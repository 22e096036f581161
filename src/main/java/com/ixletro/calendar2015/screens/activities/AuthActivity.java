/*
 * Runs the sign-in screen, offering email and password sign-in through BartonAuthService and
 * Google sign-in whose ID token is exchanged with the same service. onCreate reads optional
 * destination and post-ID extras, wires the views, and builds the Google client on a background
 * thread, dimming the Google button when no client results. A Google sign-in leaves through
 * startActivityForResult, returns in onActivityResult, is exchanged in handleGoogleSignInResult,
 * and then shows a consent bottom sheet whose either button saves a consent record, starts push
 * token registration and navigates on. Email sign-in skips the consent sheet and goes straight to
 * token registration and navigation. navigateToBartonHome picks the next screen from the two
 * extras, and a pending post ID takes priority.
 */
package com.ixletro.calendar2015.screens.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.SplashScreeen;
import com.ixletro.calendar2015.barton.models.BartonUser;
import com.ixletro.calendar2015.barton.services.BartonAuthService;
import com.ixletro.calendar2015.barton.services.SupabaseAuthServiceImpl;
import com.ixletro.calendar2015.barton.services.SupabaseClientV3;
import com.ixletro.calendar2015.common.components.LoadingIndicator;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.utils.ConsentStatusManager;
import com.ixletro.calendar2015.common.utils.FCMTokenManager;
import com.ixletro.calendar2015.components.PostSignInConsentBottomSheet;
import com.ixletro.calendar2015.models.UserConsentRecord;
import com.ixletro.calendar2015.social.activities.SocialFeedActivity;

import java.security.MessageDigest;

/**
 * Each instance holds the Google client, the view references and the two navigation extras, which
 * are read once in onCreate and used only when a sign-in succeeds.
 */
public class AuthActivity extends BaseActivity {
    private static final String TAG = "AuthActivity";
    /**
     * Request code passed to startActivityForResult in handleGoogleSignIn; onActivityResult
     * handles only results that carry this code.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;

    /**
     * Stays null when Play Services is unavailable, the web client ID is empty, or setup throws.
     * The Google button's listener and handleGoogleSignIn both test for null. It is assigned on
     * the background thread started in onCreate.
     */
    private GoogleSignInClient googleSignInClient;
    private TextView tvGoogleSignIn;
    private RelativeLayout rlBtnGoogleSignIn;
    private Button btnLogin;
    private TextView tvForgotPassword;
    private TextView tvSignUp;
    private EditText etEmail;
    private EditText etPassword;
    private CheckBox cbRememberMe;
    private CheckBox cbConsentTermsPrivacy;
    private TextView tvTermsLink;
    private TextView tvPrivacyLink;
    /**
     * Assigned a SupabaseAuthServiceImpl in onCreate. handleGoogleSignInResult casts it back to
     * that class, so assigning another BartonAuthService implementation would make the Google path
     * throw ClassCastException.
     */
    private BartonAuthService authService;
    /**
     * Shown and hidden only through showLoading, which checks it for null before each use.
     */
    private LoadingIndicator loadingIndicator;
    private ImageView ivPasswordToggle;

    // Navigation destination after successful login (null = default HomePage)
    public static final String EXTRA_DESTINATION = "destination";
    /**
     * These values are compared with EXTRA_DESTINATION in navigateToBartonHome. Any other value,
     * or no extra at all, falls through to the splash-screen default.
     */
    public static final String DESTINATION_SOCIAL_FEED = "social_feed";
    public static final String DESTINATION_BARTON_LIST = "barton_list";

    // Post ID for navigation to Post Detail after successful login
    public static final String EXTRA_POST_ID = "post_id";
    /**
     * Both fields are filled once from the launching intent in onCreate and stay null when the
     * extras are absent.
     */
    private String navigationDestination = null;
    private String pendingPostId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);

        // Check for navigation destination from intent
        if (getIntent() != null) {
            // hasExtra is checked first so that each field keeps its null default when the extra
            // is missing. navigateToBartonHome treats a null post ID and an empty one the same
            // way.
            if (getIntent().hasExtra(EXTRA_DESTINATION)) {
                navigationDestination = getIntent().getStringExtra(EXTRA_DESTINATION);
                Log.d(TAG, "Navigation destination: " + navigationDestination);
            }
            if (getIntent().hasExtra(EXTRA_POST_ID)) {
                pendingPostId = getIntent().getStringExtra(EXTRA_POST_ID);
                Log.d(TAG, "Pending post ID for navigation after sign-in: " + pendingPostId);
            }
        }

        // Apply system insets for edge-to-edge display
        View mainView = findViewById(android.R.id.content);
        if (mainView != null) {
            applySystemInsets(mainView);
        }

        // Initialize Barton authentication service
        authService = new SupabaseAuthServiceImpl(this);

        // The views must be found before setupClickListeners attaches to them, and the background
        // thread below touches rlBtnGoogleSignIn and tvGoogleSignIn. Both calls therefore run
        // before that thread starts.
        initializeViews();
        setupClickListeners();

        // Google client setup runs off the main thread, and the UI change is posted back with
        // runOnUiThread because views may only be touched on the main thread. During setup the
        // button stays enabled, and the click listener's null check covers a tap made before the
        // client exists.
        new Thread(() -> {
            try {
                configureGoogleSignIn();

                // Update UI on main thread
                runOnUiThread(() -> {
                    // A null client at this point means configureGoogleSignIn gave up. The button
                    // is then disabled, relabelled and drawn at half opacity.
                    if (googleSignInClient == null) {
                        rlBtnGoogleSignIn.setEnabled(false);
                        tvGoogleSignIn.setText("Google Sign-in (Not Available)");
                        rlBtnGoogleSignIn.setAlpha(0.5f);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Error configuring Google Sign-in in background", e);
            }
        }).start();
    }

    /**
     * Builds the Google client in three steps: a Play Services check, a web client ID check, then
     * options that request the email, an ID token and a server auth code for that same client ID.
     * Each failure leaves googleSignInClient null. The catch also shows a toast, which works from
     * the background thread because showToast posts to the main thread.
     */
    private void configureGoogleSignIn() {
        try {
            if (!isGooglePlayServicesAvailable()) {
                Log.w(TAG, "Google Play Services not available, skipping Google Sign-in configuration");
                googleSignInClient = null;
                return;
            }
            String webClientId = UnifiedSupabaseConfig.GOOGLE_WEB_CLIENT_ID;
            // An empty client ID returns without assigning the client, so it stays null and the
            // button gets disabled.
            if (webClientId == null || webClientId.isEmpty()) {
                Log.e(TAG, "❌ FATAL: Google Web Client ID not loaded from config!");
                runOnUiThread(() -> android.widget.Toast.makeText(this, "Configuration error. Please restart the app.", android.widget.Toast.LENGTH_LONG).show());
                return;
            }
            // Only the first 30 characters of the client ID are written to the log.
            Log.d(TAG, "Using Google Web Client ID: " + webClientId.substring(0, 30) + "...");
            // requestIdToken is what lets getIdToken return a token in handleGoogleSignInResult.
            // Without it, that method takes the missing-token branch and reveals the email form.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(webClientId)
                    .requestServerAuthCode(webClientId)
                    .build();
            googleSignInClient = GoogleSignIn.getClient(this, gso);
            Log.d(TAG, "Google Sign-in configured successfully");
        } catch (Exception e) {
            Log.e(TAG, "Error configuring Google Sign-in: " + e.getMessage(), e);
            googleSignInClient = null;
            showToast("Google Sign-in not available on this device");
        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other status code, such as a missing or
     * outdated Play Services install, counts as unavailable, and so does any exception thrown by
     * the check.
     */
    private boolean isGooglePlayServicesAvailable() {
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
            if (resultCode != ConnectionResult.SUCCESS) {
                Log.w(TAG, "Google Play Services not available: " + resultCode);
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Error checking Google Play Services: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Looks up the screen's views from activity_auth, where a missing id yields null.
     * setupClickListeners null-checks only the two legal links, so every other view looked up here
     * must exist in the layout.
     */
    private void initializeViews() {
        tvGoogleSignIn = findViewById(R.id.tv_sign_in_with_google);
        rlBtnGoogleSignIn = findViewById(R.id.rl_sign_in_with_google);
        btnLogin = findViewById(R.id.btn_login);
        tvForgotPassword = findViewById(R.id.tv_forgot_password);
        tvSignUp = findViewById(R.id.tv_sign_up);
        etEmail = findViewById(R.id.et_email);
        etPassword = findViewById(R.id.et_password);
        cbRememberMe = findViewById(R.id.cb_remember_me);
        cbConsentTermsPrivacy = findViewById(R.id.cb_consent_terms_privacy);
        tvTermsLink = findViewById(R.id.tv_terms_link);
        tvPrivacyLink = findViewById(R.id.tv_privacy_link);
        ivPasswordToggle = findViewById(R.id.iv_password_toggle);

        // Initialize loading indicator
        ViewGroup rootView = findViewById(android.R.id.content);
        loadingIndicator = new LoadingIndicator(this, rootView);
    }

    private void setupClickListeners() {

        // Tapping the Google button before the background setup finishes, or after it failed,
        // shows a toast that points to email sign-in instead of starting the flow.
        rlBtnGoogleSignIn.setOnClickListener(v -> {
            if (googleSignInClient != null) {
                handleGoogleSignIn();
            } else {
                showToast("Google Sign-in not available. Please use email sign-in instead.");
            }
        });

        btnLogin.setOnClickListener(v -> {
            handleEmailSignIn();
        });

        tvForgotPassword.setOnClickListener(v -> {
            handleForgotPassword();
        });

        tvSignUp.setOnClickListener(v -> {
            handleEmailSignIn();
        });

        ivPasswordToggle.setOnClickListener(v -> {
            togglePasswordVisibility();
        });

        // The two legal links are optional in the layout. Their listeners are attached only when
        // the views exist, and each one opens its page through openUrl.
        if (tvTermsLink != null) {
            tvTermsLink.setOnClickListener(v -> {
                openUrl("https://legal-pages.example/apps/mcapp/android/terms.html");
            });
        }

        if (tvPrivacyLink != null) {
            tvPrivacyLink.setOnClickListener(v -> {
                openUrl("https://legal-pages.example/apps/mcapp/android/privacy.html");
            });
        }
    }

    /**
     * Opens the page with an ACTION_VIEW intent. If startActivity throws, for example
     * ActivityNotFoundException when nothing on the device can handle the link, a toast is shown
     * and the screen stays open.
     */
    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (Exception e) {
            showToast("Error opening link");
        }
    }

    /**
     * Starts Google's account picker, and the outcome arrives in onActivityResult under
     * RC_GOOGLE_SIGN_IN. A null client and any exception from building or launching the intent
     * both fall back to revealing the email form.
     */
    private void handleGoogleSignIn() {
        try {
            if (googleSignInClient == null) {
                showToast("Google Sign-in not configured properly. Using email sign-in.");
                showEmailSignInForm();
                return;
            }

            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN);
        } catch (Exception e) {
            Log.e(TAG, "Error starting Google Sign-in: " + e.getMessage(), e);
            showToast("Google Sign-in failed to start. Please try email sign-in.");
            showEmailSignInForm();
        }
    }

    /**
     * Shows the post-sign-in consent dialog
     * GDPR Compliance: Informed Consent
     */
    private void showPostSignInConsentDialog(BartonUser user, GoogleSignInAccount googleAccount) {
        // Both buttons end the same way and in the same order: save a consent record, start push
        // token registration, then leave the screen. Only the consent flag differs. The sheet is
        // created only on the Google path, which is why saveConsentRecord records Google as the
        // sign-in method.
        PostSignInConsentBottomSheet bottomSheet =
                PostSignInConsentBottomSheet.newInstance(
                        new PostSignInConsentBottomSheet.ConsentCallback() {
                            @Override
                            public void onAgreeClicked() {
                                // GDPR Compliance: Save consent as true when user agrees
                                Log.d(TAG, "User agreed to terms - saving consent");
                                saveConsentRecord(user, googleAccount, true);
                                registerFCMTokenAfterSignIn();
                                navigateToBartonHome();
                            }

                            @Override
                            public void onRemindLaterClicked() {
                                // GDPR Compliance: Still save a consent record but mark as not agreed
                                Log.d(TAG, "User chose to remind later - saving consent status as false");
                                saveConsentRecord(user, googleAccount, false);
                                registerFCMTokenAfterSignIn();
                                navigateToBartonHome();
                            }
                        });

        // The tag names the sheet in the fragment manager. The sheet is shown on the main thread
        // because handleGoogleSignInResult posts this call with runOnUiThread.
        bottomSheet.show(getSupportFragmentManager(), "PostSignInConsentBottomSheet");
    }

    /**
     * Reads the two fields, trims both, and does not call the service if either one is empty. The
     * password is trimmed too, so leading and trailing spaces are not sent. On success it
     * registers the push token and navigates without the consent sheet used on the Google path. On
     * failure the service's message is shown and the user stays on the screen.
     */
    private void handleEmailSignIn() {
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        if (email.isEmpty() || password.isEmpty()) {
            showToast("Please enter both email and password");
            return;
        }

        // Attempt sign in
        authService.signIn(email, password, new BartonAuthService.AuthCallback<BartonUser>() {
            @Override
            public void onSuccess(BartonUser user) {
                // Both callbacks report through showToast, which posts to the main thread, so the
                // messages appear whichever thread the service calls back on.
                showToast("Sign in successful!");
                // Register FCM token after sign-in
                registerFCMTokenAfterSignIn();
                navigateToBartonHome();
            }

            @Override
            public void onError(String error) {
                showToast("Sign in failed: " + error);
            }
        });
    }

    /**
     * Decides by the exact input type value. Only CLASS_TEXT combined with VARIATION_PASSWORD (1 |
     * 128 = 129) counts as hidden; that case becomes plain text with the visible icon. Every other
     * value, including one that carries extra flags, is set to the hidden password type.
     */
    private void togglePasswordVisibility() {
        // Toggle password visibility
        if (etPassword.getInputType() == (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            etPassword.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            ivPasswordToggle.setImageResource(R.drawable.ic_visibility);
        } else {
            etPassword.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivPasswordToggle.setImageResource(R.drawable.ic_visibility_off);
        }

        // Move cursor to end
        etPassword.setSelection(etPassword.getText().length());
    }

    private void showEmailSignInDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Email Sign-in");

        final EditText emailInput = new EditText(this);
        emailInput.setHint("Email");
        emailInput.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        final EditText passwordInput = new EditText(this);
        passwordInput.setHint("Password");
        passwordInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);

        android.widget.LinearLayout layout = new android.widget.LinearLayout(this);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        layout.setPadding(50, 40, 50, 10);
        layout.addView(emailInput);
        layout.addView(passwordInput);

        builder.setView(layout);

        builder.setPositiveButton("Sign In", (dialog, which) -> {
            String email = emailInput.getText().toString().trim();
            String password = passwordInput.getText().toString().trim();

            if (!email.isEmpty() && !password.isEmpty()) {
                authService.signIn(email, password, new BartonAuthService.AuthCallback<BartonUser>() {
                    @Override
                    public void onSuccess(BartonUser user) {
                        showToast("Sign in successful!");
                        navigateToBartonHome();
                    }

                    @Override
                    public void onError(String error) {
                        showToast("Sign in failed: " + error);
                    }
                });
            } else {
                showToast("Please enter both email and password");
            }
        });

        builder.setNeutralButton("Sign Up", (dialog, which) -> {
            String email = emailInput.getText().toString().trim();
            String password = passwordInput.getText().toString().trim();

            if (!email.isEmpty() && !password.isEmpty()) {
                authService.signUp(email, password, "User", new BartonAuthService.AuthCallback<BartonUser>() {
                    @Override
                    public void onSuccess(BartonUser user) {
                        showToast("Sign up successful!");
                        // Register FCM token after sign-up
                        registerFCMTokenAfterSignIn();
                        navigateToBartonHome();
                    }

                    @Override
                    public void onError(String error) {
                        showToast("Sign up failed: " + error);
                    }
                });
            } else {
                showToast("Please enter both email and password");
            }
        });

        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    private void handleForgotPassword() {

        showToast("Password reset not available. Please use Google Sign-in.");
    }

    /**
     * Used only around the Google token exchange. True disables the Google button, the login
     * button and the forgot-password link and shows a progress label; false re-enables them and
     * restores the fixed Google label.
     */
    private void showLoading(boolean show) {
        // Disable/enable interactive elements
        rlBtnGoogleSignIn.setEnabled(!show);
        btnLogin.setEnabled(!show);
        tvForgotPassword.setEnabled(!show);

        if (show) {
            tvGoogleSignIn.setText("Signing In...");
            if (loadingIndicator != null) {
                loadingIndicator.show();
            }
        } else {
            tvGoogleSignIn.setText("Continue with Google");
            if (loadingIndicator != null) {
                loadingIndicator.hide();
            }
        }
    }

    /**
     * Save consent record to database and local storage
     * 
     * @param user Authenticated user
     * @param googleAccount Google sign-in account
     * @param consentGiven Whether user agreed to terms (true) or chose to remind later (false)
     */
    private void saveConsentRecord(BartonUser user, GoogleSignInAccount googleAccount, boolean consentGiven) {
        // Writes the choice to local storage first, then builds the database record and sends it
        // asynchronously. A failed upload is only logged, so the local status stays set even when
        // the database has no record.
        try {
            Log.d(TAG, "Saving GDPR consent record for user: " + user.getEmail() + 
                  ", consentGiven: " + consentGiven);
            
            // Save consent status to local storage immediately
            ConsentStatusManager.saveConsentStatus(this, consentGiven);

            // The record stores the user's profile ID and auth user ID separately. The language,
            // the sign-in method and both version labels are fixed strings, so publishing new
            // terms means changing them here.
            UserConsentRecord consentRecord = new UserConsentRecord();
            consentRecord.setUserId(user.getProfileId());
            consentRecord.setAuthUserId(user.getId());
            consentRecord.setEmail(user.getEmail());
            consentRecord.setConsentGiven(consentGiven);
            consentRecord.setTermsVersion("v1.3");
            consentRecord.setPrivacyVersion("v1.3");
            consentRecord.setSignInMethod("google");
            consentRecord.setConsentLanguage("en");

            // Create JSONObject for device_info
            try {
                // Each JSON part has its own try block, so a failure while building it leaves only
                // that field unset and the record is still sent.
                org.json.JSONObject deviceInfoJson = new org.json.JSONObject();
                deviceInfoJson.put("platform", "Android");
                deviceInfoJson.put("os_version", android.os.Build.VERSION.RELEASE);
                deviceInfoJson.put("app_version", getAppVersion());
                deviceInfoJson.put("device_model", android.os.Build.MODEL);
                deviceInfoJson.put("device_manufacturer", android.os.Build.MANUFACTURER);
                consentRecord.setDeviceInfo(deviceInfoJson);
            } catch (Exception e) {
                Log.e(TAG, "Error creating device info", e);
            }

            // Create JSONArray for consent_scope
            try {
                // The scope lists the same five areas whether or not consent was given.
                // consentGiven alone carries the user's choice.
                org.json.JSONArray scopeJson = new org.json.JSONArray();
                scopeJson.put("social_feed");
                scopeJson.put("barton_entries");
                scopeJson.put("profile_data");
                scopeJson.put("ads_personalization");
                scopeJson.put("data_analytics");
                consentRecord.setConsentScope(scopeJson);
            } catch (Exception e) {
                Log.e(TAG, "Error creating consent scope", e);
            }

            // A new client is created for each call. Its callback only logs, so nothing on screen
            // waits for the upload, and navigation goes ahead as soon as this method returns.
            SupabaseClientV3 supabaseClient = new SupabaseClientV3(this);
            supabaseClient.saveConsentRecord(consentRecord, new SupabaseClientV3.AuthCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    Log.d(TAG, "Consent record saved successfully to database (consentGiven: " + consentGiven + ")");
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, "Failed to save consent record to database: " + error);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Error saving consent record", e);
        }
    }

    /**
     * Returns this package's versionName, or the string unknown when the package lookup throws
     * NameNotFoundException. This value feeds both the consent device info and the token
     * registration.
     */
    private String getAppVersion() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }

    /**
     * Register FCM token after successful sign-in
     * Retries with delay if user is not yet authenticated in SupabaseManager
     */
    private void registerFCMTokenAfterSignIn() {
        // Needs SupabaseManager to report both an authenticated session and a profile ID.
        // Otherwise it posts itself again 2000 ms later and returns, and this repeats every 2
        // seconds until both are present.
        try {
            Log.d(TAG, "🔔 Starting FCM token registration after sign-in...");
            
            // The readiness check uses SupabaseManager's own state, not the user object just
            // returned by the sign-in callback.
            SupabaseManager supabaseManager = SupabaseManager.getInstance(this);
            
            // Check if user is authenticated (SupabaseManager - social feature)
            boolean isAuthenticated = supabaseManager.isAuthenticated();
            String profileId = supabaseManager.getCurrentUserProfileId();
            String authUserId = supabaseManager.getCurrentUserId();
            
            Log.d(TAG, "🔔 Authentication check:");
            Log.d(TAG, "   isAuthenticated: " + isAuthenticated);
            Log.d(TAG, "   user_profile_id: " + profileId);
            Log.d(TAG, "   auth_user_id: " + authUserId);
            
            if (!isAuthenticated || profileId == null) {
                Log.w(TAG, "⚠️ User not authenticated yet - delaying token registration");
                // Retry after a delay
                new Handler().postDelayed(() -> {
                    registerFCMTokenAfterSignIn();
                }, 2000); // 2 second delay
                return;
            }
            
            // Two registrations start one after the other without waiting for each other: first
            // any token FCMTokenManager stored earlier, then a freshly fetched one. Both are
            // asynchronous, so this code does not fix the order in which they reach the database.
            FCMTokenManager fcmTokenManager = new FCMTokenManager(this);
            
            // First, check for stored token from registration before sign-in completed
            fcmTokenManager.registerStoredToken(new com.ixletro.calendar2015.common.services.SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d(TAG, "✅ Stored FCM token registered successfully after sign-in");
                }

                @Override
                public void onError(String error) {
                    Log.d(TAG, "No stored token or error: " + error);
                }
            });

            // Now request fresh token from Firebase
            Log.d(TAG, "🔔 Requesting FCM token from Firebase...");
            // The listener handles three outcomes. A non-empty token is registered together with
            // the app version, a null or empty token is only logged, and a failed task logs the
            // exception's message and type.
            com.google.firebase.messaging.FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        if (token != null && !token.isEmpty()) {
                            Log.d(TAG, "✅ FCM token retrieved successfully");
                            // Only the first 20 characters go to the log. Math.min keeps substring
                            // in range for shorter tokens; a 12-character token, for example, is
                            // logged whole.
                            Log.d(TAG, "   Token (first 20 chars): " + token.substring(0, Math.min(20, token.length())) + "...");
                            Log.d(TAG, "   App version: " + getAppVersion());
                            Log.d(TAG, "   User ID: " + profileId);
                            
                            // Register/update token in database
                            Log.d(TAG, "🔔 Registering token to database...");
                            // profileId is the value captured by the readiness check above. A
                            // failure here is only logged, and unlike the not-authenticated case,
                            // no retry is scheduled.
                            fcmTokenManager.registerOrUpdateToken(token, getAppVersion(), new com.ixletro.calendar2015.common.services.SupabaseManager.SupabaseCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    Log.d(TAG, "✅✅✅ FCM token registered successfully to database after sign-in!");
                                    Log.d(TAG, "   Database response: " + response);
                                }

                                @Override
                                public void onError(String error) {
                                    Log.e(TAG, "❌❌❌ Failed to register FCM token after sign-in!");
                                    Log.e(TAG, "   Error: " + error);
                                    Log.e(TAG, "   User ID used: " + profileId);
                                    Log.e(TAG, "   Token length: " + (token != null ? token.length() : 0));
                                }
                            });
                        } else {
                            Log.w(TAG, "⚠️ FCM token is null or empty");
                        }
                    } else {
                        Exception exception = task.getException();
                        Log.e(TAG, "❌ Failed to get FCM token after sign-in!");
                        Log.e(TAG, "   Exception: " + (exception != null ? exception.getMessage() : "null"));
                        if (exception != null) {
                            Log.e(TAG, "   Exception type: " + exception.getClass().getName());
                        }
                    }
                });
                
        } catch (Exception e) {
            // Any exception, including one from SupabaseManager or FCMTokenManager setup, is
            // logged and swallowed. The navigation that every caller runs next therefore goes
            // ahead even when token registration fails.
            Log.e(TAG, "❌ Exception in registerFCMTokenAfterSignIn: " + e.getMessage(), e);
        }
    }

    /**
     * Chooses the next screen in priority order: a non-empty pending post ID, then the social feed
     * destination, then the listing destination, then the splash screen. For example, an intent
     * that carries both post_id and destination=social_feed opens the post, and the destination is
     * ignored.
     */
    private void navigateToBartonHome() {
        // PRIORITY 1: If pending post ID exists, navigate to Post Detail FIRST
        if (pendingPostId != null && !pendingPostId.isEmpty()) {
            android.util.Log.d(TAG, "Navigating to Post Detail after successful login, postId: " + pendingPostId);
            
            // Launch Home Page first for back navigation
            Intent intent = new Intent(this, com.ixletro.calendar2015.HomePage.class);
            // NEW_TASK with CLEAR_TASK starts HomePage as the root of a fresh task and removes
            // this screen and everything under it. The next startActivity lands on top of
            // HomePage, so pressing Back from there returns to HomePage.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            
            // Then launch Post Detail with the post ID
            Intent postIntent = new Intent(this, com.ixletro.calendar2015.social.activities.PostDetailActivity.class);
            // The literal key post_id equals EXTRA_POST_ID. back_to_feed is always sent as true on
            // this path.
            postIntent.putExtra("post_id", pendingPostId);
            postIntent.putExtra("back_to_feed", true);
            startActivity(postIntent);
            finish();
            // Returning here keeps the later branches from launching a second set of screens.
            return;
        }
        
        // PRIORITY 2: Social Feed destination
        if (DESTINATION_SOCIAL_FEED.equals(navigationDestination)) {
            android.util.Log.d(TAG, "Navigating to Social Feed after successful login");
            // Launch Home Page first for back navigation
            Intent intent = new Intent(this, com.ixletro.calendar2015.HomePage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            
            // Then launch Social Feed
            Intent socialIntent = new Intent(this, SocialFeedActivity.class);
            startActivity(socialIntent);
            finish();
            return;
        }
        
        // PRIORITY 3: Barton List destination
        if (DESTINATION_BARTON_LIST.equals(navigationDestination)) {
            android.util.Log.d(TAG, "Navigating to Barton List after successful login");
            // Launch Home Page first for back navigation
            Intent intent = new Intent(this, com.ixletro.calendar2015.HomePage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            
            // Then launch Barton List
            Intent bartonIntent = new Intent(this, BartonListingActivity.class);
            startActivity(bartonIntent);
            finish();
            return;
        }
        
        // DEFAULT: Navigate to Home Page via the splash screen
        android.util.Log.d(TAG, "Navigating to Home Page (default) after successful login");
        // The default goes through SplashScreeen rather than straight to HomePage, again as the
        // root of a cleared task. A destination value that matches neither constant also ends up
        // here.
        Intent intent = new Intent(this, SplashScreeen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are left to the superclass call above.
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                // getResult with ApiException.class rethrows a sign-in failure as an ApiException,
                // so its status code can choose the message below.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                GoogleSignInAccount result = task.getResult(ApiException.class);
                // A null account that arrives without an exception is reported the same way as a
                // cancellation.
                if (result != null) {
                    handleGoogleSignInResult(result);
                } else {
                    showToast("Google sign in cancelled or failed");
                }
            } catch (ApiException e) {

                Log.e(TAG, "Google sign in failed: " + e.getStatusCode(), e);
                
                String errorMessage;
                // The status code chooses the message. Only the developer-error and generic
                // canceled codes also reveal the email form; the user-cancelled code just reports
                // the cancellation. Unknown codes show the exception's own message.
                switch (e.getStatusCode()) {
                    case CommonStatusCodes.NETWORK_ERROR:
                        errorMessage = "Network error. Please check your internet connection.";
                        break;
                    case CommonStatusCodes.INTERNAL_ERROR:
                        errorMessage = "Internal error. Please try again.";
                        break;
                    case CommonStatusCodes.DEVELOPER_ERROR:
                        errorMessage = "Google Sign-in not properly configured. Please use email sign-in instead.";
                        // Show email sign-in form as fallback
                        showEmailSignInForm();
                        break;
                    case CommonStatusCodes.CANCELED:
                        errorMessage = "Google Sign-in failed. This may be due to configuration issues. Please use email sign-in instead.";
                        // Show email sign-in form as fallback
                        showEmailSignInForm();
                        break;
                    case GoogleSignInStatusCodes.SIGN_IN_CANCELLED:
                        errorMessage = "Sign in was cancelled";
                        break;

                    default:
                        errorMessage = "Google sign in failed: " + e.getMessage();
                        break;
                }
                showToast(errorMessage);
            } catch (Exception e) {
                Log.e(TAG, "Unexpected error during Google sign in: " + e.getMessage(), e);
                showToast("Unexpected error during sign in. Please try again.");
            }
        }
    }

    /**
     * Extracts the photo URL, which is null when the account has none, and the ID token that
     * configureGoogleSignIn requested. Without a token nothing is sent to the service, and the
     * email form is revealed.
     */
    private void handleGoogleSignInResult(GoogleSignInAccount account) {
        Log.d(TAG, "Google sign in successful: " + account.getEmail());
        Log.d(TAG, "Google account ID: " + account.getId());
        Log.d(TAG, "Google display name: " + account.getDisplayName());
        Log.d(TAG, "Google given name: " + account.getGivenName());
        Log.d(TAG, "Google family name: " + account.getFamilyName());
        
        String profilePictureUrl = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null;
        Log.d(TAG, "=== GOOGLE PROFILE PICTURE DEBUG ===");
        Log.d(TAG, "Google profile picture URL: " + profilePictureUrl);
        Log.d(TAG, "Photo URL object: " + account.getPhotoUrl());
        Log.d(TAG, "Photo URL is null: " + (account.getPhotoUrl() == null));
        if (account.getPhotoUrl() != null) {
            Log.d(TAG, "Photo URL toString: " + account.getPhotoUrl().toString());
        }

        // Get the ID token for Supabase authentication
        String idToken = account.getIdToken();
        Log.d(TAG, "ID token available: " + (idToken != null));
        if (idToken != null) {
            Log.d(TAG, "ID token length: " + idToken.length());
            // Math.min lets a token shorter than 50 characters be logged whole instead of making
            // substring throw.
            Log.d(TAG, "ID token preview: " + idToken.substring(0, Math.min(50, idToken.length())) + "...");
        }

        if (idToken != null) {

            // This call runs on the main thread, directly from onActivityResult. The matching
            // showLoading(false) calls are posted with runOnUiThread because the service's
            // callbacks may arrive on another thread.
            showLoading(true);

            // Sign in to Supabase with Google ID token, including profile picture URL
            ((com.ixletro.calendar2015.barton.services.SupabaseAuthServiceImpl) authService)
                    .signInWithGoogle(idToken, profilePictureUrl, new BartonAuthService.AuthCallback<BartonUser>() {
                        @Override
                        public void onSuccess(BartonUser user) {
                            Log.d(TAG, "Supabase Google sign in successful!");
                            Log.d(TAG, "User ID: " + user.getId());
                            Log.d(TAG, "User Email: " + user.getEmail());
                            Log.d(TAG, "User Name: " + user.getFullName());

                            // Get Google account info for consent dialog
                            String googleUserName = user.getFullName();
                            // The greeting name falls back in order: the service's full name, then
                            // Google's display name, then the Google email. For example, a user
                            // whose full name is empty and whose display name is null is greeted
                            // by email address.
                            if (googleUserName == null || googleUserName.isEmpty()) {
                                googleUserName = account.getDisplayName();
                                if (googleUserName == null || googleUserName.isEmpty()) {
                                    googleUserName = account.getEmail();
                                }
                            }

                            // These copies are effectively final locals, which the lambda below
                            // needs, because googleUserName is reassigned above.
                            String finalGoogleUserName = googleUserName;
                            GoogleSignInAccount finalGoogleAccount = account;
                            runOnUiThread(() -> {
                                showLoading(false);
                                showToast("Welcome, " + finalGoogleUserName + "!");
                                
                                // GDPR Compliance: Show consent dialog for all users
                                // Consent will be saved in showPostSignInConsentDialog callbacks
                                showPostSignInConsentDialog(user, finalGoogleAccount);
                            });
                        }

                        @Override
                        public void onError(String error) {
                            // On failure the loading state is cleared, the service's message is
                            // shown, and the email form is revealed so the user has another way to
                            // sign in.
                            Log.e(TAG, "Supabase Google sign in failed: " + error);
                            runOnUiThread(() -> {
                                showLoading(false);

                                showToast("Google sign in failed: " + error);

                                // Show email sign-in form as fallback
                                showEmailSignInForm();
                            });
                        }
                    });
        } else {
            // The account was picked but carries no token, so nothing is sent to the service.
            Log.e(TAG, "Failed to get Google ID token");
            showToast("Failed to get Google ID token");
            // Show email sign-in form as fallback
            showEmailSignInForm();
        }
    }

    /**
     * runOnUiThread runs the toast at once when already on the main thread and posts it otherwise,
     * so any caller can use this helper.
     */
    private void showToast(String message) {
        // Callers include the auth service's worker threads.
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Makes the email fields, login button, forgot-password link and sign-up link visible, but
     * only when both text fields were found. Any exception is logged instead of thrown, so this
     * fallback cannot break the error path that called it.
     */
    private void showEmailSignInForm() {
        try {
            // Show the email sign-in form elements
            if (etEmail != null && etPassword != null) {
                etEmail.setVisibility(View.VISIBLE);
                etPassword.setVisibility(View.VISIBLE);
                btnLogin.setVisibility(View.VISIBLE);
                tvForgotPassword.setVisibility(View.VISIBLE);
                tvSignUp.setVisibility(View.VISIBLE);

                Log.d(TAG, "Email sign-in form shown as fallback");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error showing email sign-in form: " + e.getMessage());
        }
    }

    private void logDebugInfo() {
        try {
            String packageName = getPackageName();
            Log.d(TAG, "Package name: " + packageName);

            PackageInfo info = getPackageManager().getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String sha1 = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d(TAG, "SHA-1 fingerprint: " + sha1);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting debug info: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Check if AuthActivity was launched from token expiry (with FLAG_ACTIVITY_CLEAR_TASK)
        // If so, navigate to Home Page instead of going back
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // Any launch whose intent carried CLEAR_TASK takes this path, whatever the reason for
            // the launch. Back then opens HomePage as the root of a new task instead of leaving
            // the app.
            android.util.Log.d(TAG, "Back pressed - navigating to HomePage (launched from token expiry)");
            Intent homeIntent = new Intent(this, com.ixletro.calendar2015.HomePage.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(homeIntent);
            finish();
        } else {
            // Normal back behavior - return to previous screen
            android.util.Log.d(TAG, "Back pressed - returning to previous screen");
            // Without that flag, default Back handling finishes this screen and returns to
            // whatever started it.
            super.onBackPressed();
        }
    }
}
