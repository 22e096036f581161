/*
 * Shows a bottom sheet with a title and Cancel and Confirm buttons, reports the choice through
 * DeleteConfirmCallback, and then closes. newInstance stores the callback in a field and the title
 * in the arguments, and setCallback can replace the callback later. onCreateDialog sets up the
 * sheet behaviour on first show, onStart expands it again, and initViews binds the title and both
 * buttons.
 */
package com.ixletro.calendar2015.components;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;

/**
 * Delete confirmation bottom sheet
 */
public class DeleteConfirmBottomSheet extends BottomSheetDialogFragment {
    
    private static final String TAG = "DeleteConfirmBottomSheet";
    /**
     * Key under which newInstance stores the title and initViews reads it back.
     */
    private static final String ARG_BARTON_TITLE = "barton_title";
    
    public interface DeleteConfirmCallback {
        void onConfirmDelete();
        void onCancelDelete();
    }
    
    /**
     * Kept outside the arguments Bundle. Null is allowed, and then both buttons only close the
     * sheet.
     */
    private DeleteConfirmCallback callback;
    
    /**
     * A null title is stored as is; initViews later shows it as an empty string.
     */
    public static DeleteConfirmBottomSheet newInstance(String bartonTitle, DeleteConfirmCallback callback) {
        DeleteConfirmBottomSheet fragment = new DeleteConfirmBottomSheet();
        fragment.callback = callback;
        
        Bundle args = new Bundle();
        args.putString(ARG_BARTON_TITLE, bartonTitle);
        fragment.setArguments(args);
        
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
        
        // The cast is guarded because getDialog can be null; the sheet is expanded on every start.
        if (getDialog() instanceof BottomSheetDialog) {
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
                // With hiding disabled, a downward drag cannot dismiss this sheet.
                behavior.setHideable(false);
                behavior.setDraggable(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                
                // 70% of the display height in pixels, truncated; a 1920 px display gives 1344 px.
                int screenHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
                behavior.setPeekHeight(screenHeight);
                
                bottomSheet.setClipToOutline(true);
            }
        });
        
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_delete_confirm, container, false);
        
        initViews(view);
        return view;
    }
    
    private void initViews(View view) {
        Button btnCancel = view.findViewById(R.id.btn_cancel_delete);
        Button btnConfirm = view.findViewById(R.id.btn_confirm_delete);
        TextView tvBartonTitle = view.findViewById(R.id.tv_barton_title);
        
        // Set barton title if provided
        Bundle args = getArguments();
        if (args != null) {
            // getString with a default returns "" for a missing key or a null value, so the view
            // is cleared rather than keeping its layout text. The null check allows a layout
            // without that view.
            String bartonTitle = args.getString(ARG_BARTON_TITLE, "");
            if (tvBartonTitle != null) {
                tvBartonTitle.setText(bartonTitle);
            }
        }
        
        // Each handler calls its callback method first, then dismisses. Closing by back key or
        // outside touch calls neither method.
        btnCancel.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelDelete();
            }
            dismiss();
        });
        
        btnConfirm.setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirmDelete();
            }
            dismiss();
        });
    }
    
    /**
     * The click handlers read the field when tapped, so a callback set here applies from the next
     * tap.
     */
    public void setCallback(DeleteConfirmCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public int getTheme() {
        // Same style as the setStyle call in onCreate.
        return R.style.BottomSheetDialogTheme;
    }
}
