/*
 * Bottom sheet fragment that asks the user to confirm or cancel a PDF export and passes the answer
 * to a PdfExportConfirmCallback, which does the export work. BottomSheetDialogTheme is applied in
 * onCreate and getTheme. The sheet is forced into the expanded state both when first shown and on
 * each onStart. Either button notifies the callback when one is present and then dismisses the
 * sheet.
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
 * PDF Export Confirmation BottomSheet
 * Asks the user to confirm or cancel the export
 */
public class PdfExportConfirmBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = "PdfExportConfirmBottomSheet";

    public interface PdfExportConfirmCallback {
        void onConfirmExport();
        void onCancelExport();
    }

    /**
     * Set through newInstance or setCallback and not saved in the arguments; after the framework
     * recreates the fragment it stays null until setCallback is called again, and the buttons then
     * only dismiss.
     */
    private PdfExportConfirmCallback callback;

    public static PdfExportConfirmBottomSheet newInstance(PdfExportConfirmCallback callback) {
        PdfExportConfirmBottomSheet fragment = new PdfExportConfirmBottomSheet();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matches the theme returned by getTheme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    /**
     * Expands the sheet again on every start, including after the app returns from the background.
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
        // The downcast holds because the superclass creates a BottomSheetDialog.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog =
                (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The behaviour settings wait for the show event because design_bottom_sheet is looked up
        // inside the shown dialog; if it is not found, nothing is changed.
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
                // Truncated to whole pixels: a 2340 px tall screen gives (int) 1638.0 = 1638 px.
                int peekHeight = (int) (screenHeight * 0.7);
                behavior.setPeekHeight(peekHeight);
                // Makes the content follow the outline of the sheet's background when drawing.
                bottomSheet.setClipToOutline(true);
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_pdf_export_confirm, container, false);
        initViews(view);
        return view;
    }

    /**
     * Both ids must exist in bottom_sheet_pdf_export_confirm, or the setOnClickListener calls
     * below fail on a null view.
     */
    private void initViews(View view) {
        Button btnCancelExport = view.findViewById(R.id.btn_cancel_export);
        Button btnConfirmExport = view.findViewById(R.id.btn_confirm_export);

        // Cancel export - dismiss dialog
        btnCancelExport.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelExport();
            }
            dismiss();
        });

        // Confirm export - notify the callback
        btnConfirmExport.setOnClickListener(v -> {
            // Called before dismiss, so this fragment is still attached when the callback starts
            // the export.
            if (callback != null) {
                callback.onConfirmExport();
            }
            dismiss();
        });
    }

    public void setCallback(PdfExportConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
