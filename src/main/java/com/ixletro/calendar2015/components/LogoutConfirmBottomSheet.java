/*
 * Bottom sheet fragment that asks the user to confirm or cancel logging out and reports the choice
 * to a LogoutConfirmCallback. The sheet uses BottomSheetDialogTheme, and both onCreateDialog's
 * show listener and onStart push it to the expanded state. Each button calls the matching callback
 * method, if one is set, and then dismisses the sheet; the logout itself is left to the callback.
 */
package com.ixletro.calendar2015.components;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;

/**
 * Logout Confirmation BottomSheet
 * Asks the user to confirm or cancel logging out
 */
public class LogoutConfirmBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = "LogoutConfirmBottomSheet";

    public interface LogoutConfirmCallback {
        void onConfirmLogout();
        void onCancelLogout();
    }

    /**
     * Held only in this field and not in the fragment arguments, so an instance the framework
     * recreates starts with a null callback; the null checks in the click handlers then just
     * dismiss.
     */
    private LogoutConfirmCallback callback;

    public static LogoutConfirmBottomSheet newInstance(LogoutConfirmCallback callback) {
        LogoutConfirmBottomSheet fragment = new LogoutConfirmBottomSheet();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the same theme that getTheme returns, so the dialog created by the superclass
        // uses it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    /**
     * Runs on every start, so the sheet is expanded again when the screen comes back, not only
     * when it is first shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet =
                    (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
            View bottomSheetView = bottomSheet.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetView != null) {
                com.google.android.material.bottomsheet.BottomSheetBehavior<View> behavior =
                        BottomSheetBehavior.from(bottomSheetView);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog =
                (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Configured once the dialog is shown, when Material's design_bottom_sheet container can
        // be found; if it is missing, nothing is changed.
        dialog.setOnShowListener(dialogInterface -> {
            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog =
                    (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
            com.google.android.material.bottomsheet.BottomSheetBehavior<View> behavior;

            View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setSkipCollapsed(true);
                behavior.setHideable(false);
                behavior.setDraggable(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                // The peek height is 70% of the screen height in pixels, truncated; on a 2400 px
                // tall screen that is 1680 px.
                int peekHeight = (int) (screenHeight * 0.7);
                behavior.setPeekHeight(peekHeight);
                // Clips the content to the outline of the sheet's background while drawing.
                bottomSheet.setClipToOutline(true);
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_logout_confirm, container, false);
        initViews(view);
        return view;
    }

    /**
     * Both handlers call the callback first and then dismiss, so the sheet closes even when no
     * callback was set.
     */
    private void initViews(View view) {
        Button btnCancelLogout = view.findViewById(R.id.btn_cancel_logout);
        Button btnConfirmLogout = view.findViewById(R.id.btn_confirm_logout);

        // Cancel logout - dismiss dialog
        btnCancelLogout.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelLogout();
            }
            dismiss();
        });

        // Confirm logout - trigger logout
        btnConfirmLogout.setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirmLogout();
            }
            dismiss();
        });
    }

    public void setCallback(LogoutConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
