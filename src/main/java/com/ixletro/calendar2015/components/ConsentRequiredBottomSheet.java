/*
 * Shows a bottom sheet with a single OK button and reports the tap through ConsentRequiredCallback
 * before closing. newInstance stores the callback. onCreateDialog adds a show listener that sets
 * up the sheet behaviour. onStart expands the sheet each time the fragment starts, and
 * onCreateView wires the button.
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

public class ConsentRequiredBottomSheet extends BottomSheetDialogFragment {
    
    public interface ConsentRequiredCallback {
        void onOkClicked();
    }
    
    /**
     * Set only by newInstance and held in a plain field rather than the arguments Bundle. It may
     * be null, which the click handler allows for.
     */
    private ConsentRequiredCallback callback;
    
    public static ConsentRequiredBottomSheet newInstance(ConsentRequiredCallback callback) {
        ConsentRequiredBottomSheet fragment = new ConsentRequiredBottomSheet();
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
        
        // getDialog can be null or another Dialog type, so the instanceof check guards the cast.
        // The sheet is expanded on every start, not only on the first show.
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
                // With hiding disabled, dragging down cannot dismiss the sheet; it can still be
                // dragged between its peek height and the expanded state.
                behavior.setHideable(false);
                behavior.setDraggable(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                
                // Peek height is 70% of the display height in pixels, truncated by the int cast. A
                // 2000 px display gives 1400 px.
                int screenHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
                behavior.setPeekHeight(screenHeight);
                
                bottomSheet.setClipToOutline(true);
            }
        });
        
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_consent_required, container, false);
        
        Button btnOk = view.findViewById(R.id.btn_ok);
        
        // The callback runs before dismiss, so the caller acts while the fragment is still
        // attached. With no callback, OK only closes the sheet.
        btnOk.setOnClickListener(v -> {
            if (callback != null) {
                callback.onOkClicked();
            }
            dismiss();
        });
        
        return view;
    }
    
    /**
     * Returns the same style given to setStyle in onCreate, so the dialog built by the superclass
     * gets that theme either way.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
