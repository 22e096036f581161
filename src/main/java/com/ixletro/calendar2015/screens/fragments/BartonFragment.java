/*
 * Shows one of two states on a single layout by toggling visibility from what the auth service
 * reports. The signed-out state shows the welcome text, the feature list and the sign-in button;
 * the signed-in state shows the action cards. onCreateView builds the views and starts a
 * background thread that creates SupabaseAuthServiceImpl and then runs checkAuthStatus, and
 * onResume repeats the check whenever the service already exists. checkAuthStatus stores the
 * fetched user in currentUser and hands every visual change to the UI thread through updateUI or
 * showSignInScreen. The cards and the sign-in button start other activities, and handleSignOut
 * chains Google sign-out, service sign-out and FCM token deactivation.
 */
package com.ixletro.calendar2015.screens.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.models.BartonUser;
import com.ixletro.calendar2015.barton.services.BartonAuthService;
import com.ixletro.calendar2015.barton.services.SupabaseAuthServiceImpl;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.common.utils.FCMTokenManager;
import com.ixletro.calendar2015.screens.activities.AuthActivity;
import com.ixletro.calendar2015.screens.activities.BartonEntryActivity;
import com.ixletro.calendar2015.screens.activities.BartonListingActivity;

/**
 * BartonFragment - Barton screen with authentication
 * Shows login screen for unauthenticated users using layout content hide/show
 */
public class BartonFragment extends BaseFragment {

    private static final String TAG = "BartonFragment";

    // UI Components
    private CardView btnSignIn;
    /**
     * These three layouts and btnSignIn are the views whose visibility encodes auth state. Welcome
     * and features are visible with the sign-in button when signed out, and action buttons are
     * visible when signed in.
     */
    private LinearLayout layoutWelcomeContent;
    private LinearLayout layoutFeaturesContent;
    private RelativeLayout layoutActionButtons;

    // Bartons content
    private CardView cardViewBartons;
    /**
     * Each card gets a click listener only if it is found in the inflated layout; a missing card
     * is logged by setupClickListeners and left without a listener.
     */
    private CardView cardCreateBarton;


    // Services
    private BartonAuthService authService;
    /**
     * Written by the getCurrentUser success callback and reset to null on every error or missing
     * session; updateUI reads null as signed out.
     */
    private BartonUser currentUser;


    /**
     * No arguments are stored, so a recreated fragment rebuilds its state from the auth service
     * rather than from a Bundle.
     */
    public static BartonFragment newInstance() {
        BartonFragment fragment = new BartonFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clean up resources
        if (authService != null) {
            // Drops the service and cached user with the fragment; callbacks already in flight
            // still run, but they check getActivity before touching the UI.
            authService = null;
        }
        currentUser = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, the background thread in onCreateView may not have assigned
        // authService yet, so the else branch shows the sign-in screen. That thread's own
        // checkAuthStatus call then switches to the signed-in state if a session exists.
        Log.d(TAG, "onResume: Checking authentication status");

        // Check authentication status every time fragment becomes visible
        if (authService != null) {
            checkAuthStatus();
        } else {
            Log.w(TAG, "onResume: authService is null, showing sign in screen");
            showSignInScreen();
        }
    }

    @Override
    public void onDestroyView() {
        // View fields are nulled because the fragment instance can outlive its view; callbacks
        // landing after this would hit null layouts in updateUI.
        super.onDestroyView();
        // Clear view references
        btnSignIn = null;
        layoutWelcomeContent = null;
        layoutFeaturesContent = null;
        layoutActionButtons = null;
        cardViewBartons = null;
        cardCreateBarton = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_barton, container, false);

        // Initialize views
        initializeViews(view);
        // Must follow initializeViews, since it null-checks the fields that call assigns.
        setupClickListeners();


        // Initialize auth service asynchronously
        try {
            // The service is constructed off the main thread, and checkAuthStatus is then called
            // from that same background thread, posting its UI changes back with runOnUiThread.
            // Until construction finishes, authService stays null and onResume treats that as
            // signed out.
            if (getContext() != null) {
                // Initialize on a background thread
                new Thread(() -> {
                    try {
                        authService = new SupabaseAuthServiceImpl(getContext());

                        // Check auth status after initialization
                        checkAuthStatus();

                    } catch (Exception e) {
                        Log.e(TAG, "Error initializing auth service: " + e.getMessage());
                        // Show login screen if initialization fails
                        if (getActivity() != null) {
                            // If the fragment detached while the thread ran, getActivity is null
                            // and the failure is only logged.
                            getActivity().runOnUiThread(() -> showSignInScreen());
                        }
                    }
                }).start();
            } else {
                Log.w(TAG, "Context is null, showing sign in screen");
                // initializeViews has already run here, so showSignInScreen acts on the newly
                // inflated views.
                showSignInScreen();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in onCreateView: " + e.getMessage());
            // Covers exceptions from creating or starting the thread; the fallback is the
            // signed-out state.
            showSignInScreen();
        }

        return view;
    }

    /**
     * Caches every view that the auth state or the click handlers touch. It must run before
     * setupClickListeners and before any status callback reaches updateUI or showSignInScreen.
     */
    private void initializeViews(View view) {
        // Initialize views
        btnSignIn = view.findViewById(R.id.btn_sign_in);

        // Auth-related views
        layoutWelcomeContent = view.findViewById(R.id.layout_welcome_content);
        layoutFeaturesContent = view.findViewById(R.id.layout_features_content);
        layoutActionButtons = view.findViewById(R.id.layout_action_buttons);


        // Initialize bartons views
        cardViewBartons = view.findViewById(R.id.card_view_bartons);
        cardCreateBarton = view.findViewById(R.id.card_create_barton);

    }

    private void setupClickListeners() {
        // Click listener for View Bartons list card
        if (cardViewBartons != null) {
            cardViewBartons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "View Barton List card clicked");
                    navigateToBartonListing();
                }
            });
        } else {
            // A missing card is only logged, so the rest of the screen still works.
            Log.e(TAG, "cardViewBartons is null!");
        }

        // Click listener for Create Barton card
        if (cardCreateBarton != null) {
            cardCreateBarton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Create Barton card clicked");
                    navigateToBartonEntry();
                }
            });
            
        } else {
            Log.e(TAG, "cardCreateBarton is null!");
        }

        // Click listener for Sign In button
        if (btnSignIn != null) {
            // The sign-in button has no else branch, so a missing button is neither logged nor
            // wired.
            btnSignIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Sign In button clicked");
                    navigateToSignIn();
                }
            });
        }
    }

    /**
     * Works in two steps: isUserSignedIn is a quick session test, and only when it passes is
     * getCurrentUser asked for the user. Each outcome ends on the UI thread in updateUI or
     * showSignInScreen. Each hop first checks that the activity exists and is not finishing, so a
     * callback arriving after the screen closes does nothing.
     */
    private void checkAuthStatus() {
        try {
            if (authService != null && authService.isUserSignedIn()) {
                // User has an auth session - get current user
                authService.getCurrentUser(new BartonAuthService.AuthCallback<BartonUser>() {
                    @Override
                    public void onSuccess(BartonUser result) {
                        // Assigned on the callback's thread before the UI hop, so the queued
                        // updateUI sees the new value.
                        currentUser = result;
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().runOnUiThread(() -> {
                                // updateUI dereferences the layout fields without null checks. If
                                // the view was destroyed before this runnable ran, those fields
                                // are null, and the exception is caught and logged here.
                                try {
                                    updateUI();
                                } catch (Exception e) {
                                    Log.e(TAG, "Error updating UI: " + e.getMessage());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // An error fetching the user is treated the same as having no session.
                        Log.e(TAG, "Error getting current user: " + error);
                        // Treat the user as signed out
                        currentUser = null;
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().runOnUiThread(() -> {
                                try {
                                    showSignInScreen();
                                } catch (Exception e) {
                                    Log.e(TAG, "Error showing sign in screen: " + e.getMessage());
                                }
                            });
                        }
                    }
                });
            } else {
                // No auth session - show sign in screen
                currentUser = null;
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().runOnUiThread(() -> showSignInScreen());
                }
            }
        } catch (Exception e) {
            // Any exception thrown by isUserSignedIn or getCurrentUser lands here and ends in the
            // same signed-out state as a missing session.
            Log.e(TAG, "Error checking auth status: " + e.getMessage());
            currentUser = null;

            // Always show login screen on error
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(() -> {
                    showSignInScreen();
                });
            }
        }
    }

    /**
     * When signed in, hides welcome, features and the sign-in button and shows the action buttons;
     * a null user falls through to showSignInScreen. These two methods are the only places that
     * set the four visibilities, so they must stay mirror images when views are added.
     */
    private void updateUI() {
        // Show action buttons screen
        if (currentUser != null) {
            Log.d(TAG, "updateUI: User is signed in, showing action buttons");


            // Hide welcome content and features content
            layoutWelcomeContent.setVisibility(View.GONE);
            layoutFeaturesContent.setVisibility(View.GONE);

            // Show action buttons
            layoutActionButtons.setVisibility(View.VISIBLE);

            // Hide sign in button
            btnSignIn.setVisibility(View.GONE);


        } else {
            Log.d(TAG, "updateUI: User is null, showing sign in screen");
            showSignInScreen();
        }
    }

    /**
     * Does nothing once the view is gone; the layout fields are null after onDestroyView.
     */
    private void showSignInScreen() {
        Log.d(TAG, "showSignInScreen: Showing sign in screen");
        if (layoutWelcomeContent == null) {
            return;
        }

        // Show welcome content and features content
        layoutWelcomeContent.setVisibility(View.VISIBLE);
        layoutFeaturesContent.setVisibility(View.VISIBLE);

        // Hide action buttons
        layoutActionButtons.setVisibility(View.GONE);

        // Show sign in button
        btnSignIn.setVisibility(View.VISIBLE);
    }

    /**
     * Any exception from building the intent or starting the activity is caught, logged and shown
     * as a short toast, so a failed launch does not escape the click handler.
     */
    private void navigateToBartonListing() {
        try {
            Log.d(TAG, "Starting navigation to Barton Listing screen");
            startActivity(new Intent(getActivity(), BartonListingActivity.class));
            Log.d(TAG, "Successfully navigated to Barton Listing screen");
        } catch (Exception e) {
            Log.e(TAG, "Error navigating to Barton Listing: " + e.getMessage());
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Error opening Barton list: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same catch-and-toast pattern as navigateToBartonListing, targeting BartonEntryActivity.
     */
    private void navigateToBartonEntry() {
        try {
            Log.d(TAG, "Starting navigation to Barton Entry screen");
            startActivity(new Intent(getActivity(), BartonEntryActivity.class));
            Log.d(TAG, "Successfully navigated to Barton Entry screen");
        } catch (Exception e) {
            Log.e(TAG, "Error navigating to Barton Entry: " + e.getMessage());
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Error opening Barton entry: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void navigateToSignIn() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        // The destination is passed as a plain string extra. When the user comes back, onResume
        // re-runs the status check and redraws this screen.
        intent.putExtra("destination", "barton_list");
        startActivity(intent);
        Log.d(TAG, "Navigate to Sign In screen with destination: Barton List");
    }

    /**
     * Handle sign out process
     */
    private void handleSignOut() {
        // Requires authService to be non-null, and it is only assigned by the background thread
        // started in onCreateView. Google sign-out and revocation start first but are not awaited,
        // so the service sign-out proceeds whatever their outcome.
        Log.d(TAG, "Starting sign out process");

        // Clear Google Sign-In cache first
        clearGoogleSignInCache();

        // On success, token deactivation is started before the UI hop, so it runs even if the
        // activity is already gone.
        authService.signOut(new BartonAuthService.AuthCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Deactivate FCM token on logout
                deactivateFCMTokenOnLogout();

                // Show sign in screen
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        Toast.makeText(getContext(), "Signed out successfully", Toast.LENGTH_SHORT).show();
                        // Immediately show sign-in screen
                        showSignInScreen();
                    });
                }
            }

            @Override
            public void onError(String error) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // A failed sign-out leaves the screen in its current state; only a toast
                        // reports the error.
                        Toast.makeText(getContext(), "Sign out failed: " + error, Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });
    }

    /**
     * Deactivate FCM token on user logout
     */
    private void deactivateFCMTokenOnLogout() {
        try {
            // Captured once so the asynchronous token callback keeps a context even if the
            // fragment detaches before getToken completes.
            Context context = getContext();
            if (context == null) {
                return;
            }

            // Get current token and deactivate it
            FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> {
                    // A failed token fetch or a null or empty token is skipped silently;
                    // deactivation is best effort, and its result is only logged.
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        if (token != null && !token.isEmpty()) {
                            FCMTokenManager tokenManager = new FCMTokenManager(context);
                            tokenManager.deactivateToken(token, new SupabaseManager.SupabaseCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    Log.d(TAG, "✅ FCM token deactivated on logout");
                                }

                                @Override
                                public void onError(String error) {
                                    Log.w(TAG, "Failed to deactivate FCM token: " + error);
                                }
                            });
                        }
                    }
                });
        } catch (Exception e) {
            Log.w(TAG, "Error deactivating FCM token: " + e.getMessage());
        }
    }

    /**
     * Sign out of Google and revoke access to clear the cached account
     */
    private void clearGoogleSignInCache() {
        try {
            Log.d(TAG, "Clearing Google Sign-In cache");
            // The client is built with the default_web_client_id id-token request and the email
            // scope. Without a context, nothing is cleared and no error is raised.
            if (getContext() != null) {
                // Configure sign-in options
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getContext().getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build();

                // Sign out from Google and clear cached account
                GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(getContext(), gso);
                // signOut and revokeAccess are started back to back without waiting on each other,
                // and each listener only logs its own outcome.
                googleSignInClient.signOut().addOnCompleteListener(task -> {
                    Log.d(TAG, "Google Sign-In cache cleared: " + (task.isSuccessful() ? "SUCCESS" : "FAILED"));
                    if (!task.isSuccessful() && task.getException() != null) {
                        Log.e(TAG, "Error clearing Google Sign-In cache", task.getException());
                    }
                });

                // Revoke access
                googleSignInClient.revokeAccess().addOnCompleteListener(task -> {
                    Log.d(TAG, "Google Sign-In access revoked: " + (task.isSuccessful() ? "SUCCESS" : "FAILED"));
                    if (!task.isSuccessful() && task.getException() != null) {
                        Log.e(TAG, "Error revoking Google Sign-In access", task.getException());
                    }
                });
            }
        } catch (Exception e) {
            // Failures while building the options or the client are logged, and handleSignOut
            // continues either way.
            Log.e(TAG, "Error clearing Google Sign-In cache", e);
        }
    }
}
