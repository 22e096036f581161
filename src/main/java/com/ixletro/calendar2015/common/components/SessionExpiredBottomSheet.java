/*
 * Built through newInstance, which stores the callback on the fragment. onCreateView inflates the
 * sheet and wires both buttons; the sign-in button calls the callback before dismissing.
 */
package com.ixletro.calendar2015.common.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;

/**
 * Tells that the session has ended and offers to sign in again; the callback runs on "Sign in",
 * and the sheet closes on either button.
 */
public class SessionExpiredBottomSheet extends BottomSheetDialogFragment {

    public interface SessionExpiredCallback {
        void onSignInClick();
    }

    /**
     * The callback is kept only in this field, not in the arguments bundle. A sheet recreated by
     * the fragment manager therefore has a null callback, and its sign-in button only closes the
     * sheet.
     */
    private SessionExpiredCallback callback;

    public static SessionExpiredBottomSheet newInstance(SessionExpiredCallback callback) {
        SessionExpiredBottomSheet fragment = new SessionExpiredBottomSheet();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public int getTheme() {
        // The style returned here is applied to the dialog the sheet creates.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_session_expired, container, false);
        view.findViewById(R.id.btn_session_sign_in).setOnClickListener(v -> {
            if (callback != null) {
                callback.onSignInClick();
            }
            dismiss();
        });
        view.findViewById(R.id.btn_session_later).setOnClickListener(v -> dismiss());
        return view;
    }
}
