package com.ixletro.calendar2015.common.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;

/**
 * Custom info bottom sheet component with title, message, and button
 */
public class CustomInfoBottomSheet extends BottomSheetDialogFragment {
    
    private View bottomSheetView;
    private TextView tvTitle;
    private TextView tvMessage;
    private Button btnPositive;
    
    /**
     * Kept so values set before the view exists can be applied once it is created.
     */
    private String title;
    private String message;
    private String buttonText;
    private OnButtonClickListener onButtonClickListener;
    
    public interface OnButtonClickListener {
        void onPositiveClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system recreates (rotation, process restart) has lost its texts and listener,
        // which live only in fields, so it closes instead of showing the layout's defaults.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bottomSheetView = inflater.inflate(R.layout.dialog_custom_bottom_sheet, container, false);
        
        // Enable clip to outline for rounded corners to work
        if (bottomSheetView != null) {
            // The view must clip to its outline for the rounded background corners to hide the
            // content behind them.
            bottomSheetView.setClipToOutline(true);
        }
        
        initializeViews();
        
        // Apply any set values
        if (title != null) setTitle(title);
        if (message != null) setMessage(message);
        if (buttonText != null) setOkButton(buttonText);
        
        return bottomSheetView;
    }
    
    private void initializeViews() {
        tvTitle = bottomSheetView.findViewById(R.id.tv_dialog_title);
        tvMessage = bottomSheetView.findViewById(R.id.tv_dialog_message);
        btnPositive = bottomSheetView.findViewById(R.id.btn_dialog_positive);
        
        ImageView btnClose = bottomSheetView.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(v -> dismiss());
        
        // The listener runs first, and the sheet is dismissed whether or not a listener is set.
        btnPositive.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onPositiveClick();
            }
            dismiss();
        });
    }
    
    /**
     * Set the title text
     */
    public CustomInfoBottomSheet setTitle(String title) {
        this.title = title;
        // The text is applied only once the view is bound, and setting it also makes that view
        // visible.
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }
    
    /**
     * Set the message text
     */
    public CustomInfoBottomSheet setMessage(String message) {
        this.message = message;
        if (tvMessage != null) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }
        return this;
    }
    
    /**
     * Set the OK button text
     */
    public CustomInfoBottomSheet setOkButton(String buttonText) {
        this.buttonText = buttonText;
        if (btnPositive != null) {
            btnPositive.setText(buttonText);
            btnPositive.setVisibility(View.VISIBLE);
        }
        return this;
    }
    
    /**
     * Set the button click listener
     */
    public CustomInfoBottomSheet setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
        return this;
    }
    
    /**
     * Factory method to create photo post validation dialog
     */
    public static CustomInfoBottomSheet createPhotoPostValidationBottomSheet() {
        // These factories chain the setters before the sheet is shown, so the values are stored
        // and then applied in onCreateView.
        return new CustomInfoBottomSheet()
                .setTitle("Photo Required")
                .setMessage("Please add at least one photo to create a photo post.")
                .setOkButton("Add Photos");
    }
    
    /**
     * Factory method to create text post validation dialog
     */
    public static CustomInfoBottomSheet createTextPostValidationBottomSheet() {
        return new CustomInfoBottomSheet()
                .setTitle("Text Required")
                .setMessage("Please enter some text content to create a text post.")
                .setOkButton("Add Text");
    }
    
    /**
     * Factory method to create enhanced text post validation dialog
     */
    public static CustomInfoBottomSheet createEnhancedTextPostValidationBottomSheet() {
        return new CustomInfoBottomSheet()
                .setTitle("Enhanced Text Required")
                .setMessage("Please enter some text content to create an enhanced text post.")
                .setOkButton("Add Text");
    }
}
