/*
 * Shows a bottom sheet with a heading and a description taken from its arguments: onCreateView
 * inflates the layout, looks up both text views and fills them only when an arguments bundle is
 * present.
 */
package com.ixletro.calendar2015.screens.activities.astrology.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.payment.PaymentActionListener;

public class InfoBottomSheetFragment extends BottomSheetDialogFragment {
    private PaymentActionListener paymentActionListener;
    private TextView tvHeadingText;
    private TextView tvDescriptionText;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view to its container
        // itself.
        View view = inflater.inflate(R.layout.fragment_info_bottom_sheet, container, false);
        // Find and assign views

        tvHeadingText = view.findViewById(R.id.info_bottom_sheet_dailog_header);
        tvDescriptionText = view.findViewById(R.id.info_bottom_sheet_dailog_details);


        // Get arguments from bundle
        Bundle args = getArguments();
        if (args != null) {

            // The caller must put a String under heading and a string resource id under
            // description; the id is resolved below against this fragment's context.
            String heading = args.getString("heading");
            int descriptionResId = args.getInt("description");

            String description = getContext().getResources().getString(descriptionResId);
            tvHeadingText.setText(heading);
            tvDescriptionText.setText(description);
        }

        return view;
    }

}
