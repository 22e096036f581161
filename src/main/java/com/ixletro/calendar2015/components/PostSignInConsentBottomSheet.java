/*
 * Bottom sheet fragment shown after sign-in that asks the user to accept the Terms and Privacy
 * Policy or be reminded later, and reports the choice to a ConsentCallback. Both choice buttons
 * log the click, call the callback if one is set and dismiss the sheet. The two link texts open
 * fixed web pages through ACTION_VIEW intents and leave the sheet open. The sheet shares its setup
 * with the other confirmation sheets: the same theme, expansion on show and on each onStart, and a
 * peek height of 70% of the screen.
 */
package com.ixletro.calendar2015.components;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;

/**
 * Consent Bottom Sheet asking the user to agree to the Terms and Privacy Policy
 */
public class PostSignInConsentBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = "PostSignInConsent";

    public interface ConsentCallback {
        void onAgreeClicked();
        void onRemindLaterClicked();
    }

    /**
     * Supplied only by newInstance, with no setter and no copy in the arguments, so after the
     * framework recreates the fragment it is null and both buttons only dismiss.
     */
    private ConsentCallback callback;

    public static PostSignInConsentBottomSheet newInstance(ConsentCallback callback) {
        PostSignInConsentBottomSheet fragment = new PostSignInConsentBottomSheet();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ensure the bottom sheet expands to full height
        Dialog dialog = getDialog();
        // Only a BottomSheetDialog has the design_bottom_sheet container this code expects; any
        // other dialog is left as it is.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
            View bottomSheetView = bottomSheet.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetView != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetView);
                // Set to expanded state immediately
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The downcast depends on the superclass returning a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            BottomSheetBehavior<View> behavior;

            // Get the bottom sheet view
            View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            // If the container is not found, none of the behaviour settings below are applied.
            if (bottomSheet != null) {
                behavior = BottomSheetBehavior.from(bottomSheet);

                // Force full height expansion
                behavior.setSkipCollapsed(true);
                behavior.setHideable(false);
                behavior.setDraggable(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // Set peek height to 70% of the screen
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                // On a 2000 px tall screen this is (int) 1400.0 = 1400 px.
                int peekHeight = (int) (screenHeight * 0.7);
                behavior.setPeekHeight(peekHeight);

                // Clip content to the outline
                bottomSheet.setClipToOutline(true);
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // All four ids looked up below must exist in this layout, because their listeners are set
        // without null checks.
        View view = inflater.inflate(R.layout.bottom_sheet_post_signin_consent, container, false);

        Button btnIAgree = view.findViewById(R.id.btn_i_agree);
        Button btnRemindMeLater = view.findViewById(R.id.btn_remind_me_later);
        TextView tvTermsLink = view.findViewById(R.id.tv_terms_link_consent);
        TextView tvPrivacyLink = view.findViewById(R.id.tv_privacy_link_consent);

        // I Agree button
        btnIAgree.setOnClickListener(v -> {
            Log.d(TAG, "User clicked 'I Agree'");
            if (callback != null) {
                callback.onAgreeClicked();
            }
            // Dismisses whether or not a callback is present, so the sheet always closes on this
            // button.
            dismiss();
        });

        // Remind Me Later button
        btnRemindMeLater.setOnClickListener(v -> {
            Log.d(TAG, "User clicked 'Remind Me Later'");
            if (callback != null) {
                callback.onRemindLaterClicked();
            }
            dismiss();
        });

        // Terms link
        tvTermsLink.setOnClickListener(v -> {
            // Starting the browser intent can throw, for example when no app can handle the link;
            // the error is only logged and the sheet stays open.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://calendar-app.example/android/terms.html"));
                startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, "Error opening terms link", e);
            }
        });

        // Privacy link
        tvPrivacyLink.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://calendar-app.example/android/privacy.html"));
                startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, "Error opening privacy link", e);
            }
        });

        return view;
    }

    /**
     * Returned to the framework so that the dialog built by the superclass uses the same theme
     * that onCreate sets.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
