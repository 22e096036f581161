/*
 * Shows a bottom sheet with Cancel and Confirm buttons and passes the choice to
 * ExitAppConfirmCallback before closing. newInstance or setCallback stores the callback, and a
 * show listener sets up the sheet behaviour. onStart expands the sheet again each time, and
 * initViews wires the buttons.
 */
package com.ixletro.calendar2015.components;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;

public class ExitAppConfirmBottomSheet extends BottomSheetDialogFragment {
    
    private static final String TAG = "ExitAppConfirmBottomSheet";
    
    public interface ExitAppConfirmCallback {
        void onConfirmExit();
        void onCancelExit();
    }
    
    /**
     * Kept in a plain field, not in arguments. Null is allowed, and then the buttons only dismiss.
     */
    private ExitAppConfirmCallback callback;
    
    public static ExitAppConfirmBottomSheet newInstance(ExitAppConfirmCallback callback) {
        ExitAppConfirmBottomSheet fragment = new ExitAppConfirmBottomSheet();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        if (getDialog() instanceof BottomSheetDialog) {
            // The cast is guarded because getDialog can be null. The sheet is expanded on every
            // start.
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setSkipCollapsed(true);
                // Unlike the other sheets in this package, hiding is enabled here, so dragging the
                // sheet down can dismiss it. Because collapsed is skipped, the sheet goes straight
                // to hidden instead of stopping at the peek height.
                behavior.setHideable(true);
                behavior.setDraggable(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                
                // Peek height is 60% of the display height, truncated; a 2000 px display gives
                // 1200 px.
                int screenHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6); // 60% height for exit dialog
                behavior.setPeekHeight(screenHeight);
                
                bottomSheet.setClipToOutline(true);
            }
        });
        
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_exit_app_confirm, container, false);
        
        initViews(view);
        return view;
    }
    
    private void initViews(View view) {
        Button btnCancel = view.findViewById(R.id.btn_cancel_exit);
        Button btnConfirm = view.findViewById(R.id.btn_confirm_exit);
        
        // Callback first, then dismiss. Closing by drag, back key or outside touch calls neither
        // onCancelExit nor onConfirmExit.
        btnCancel.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelExit();
            }
            dismiss();
        });
        
        btnConfirm.setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirmExit();
            }
            dismiss();
        });
    }
    
    /**
     * The handlers read the field when tapped, so a callback set here applies from the next tap.
     */
    public void setCallback(ExitAppConfirmCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public int getTheme() {
        // Same style as the setStyle call in onCreate.
        return R.style.BottomSheetDialogTheme;
    }
}
