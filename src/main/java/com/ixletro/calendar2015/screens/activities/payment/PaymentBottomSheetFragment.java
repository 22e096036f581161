/*
 * Bottom-sheet dialog that offers payment choices. A tap on its watch-ads button is forwarded to
 * the host, and then the sheet closes. onAttach requires the host context to implement
 * PaymentActionListener. Because onAttach runs before onCreateView, the listener is already set
 * when the button is wired.
 */
package com.ixletro.calendar2015.screens.activities.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;

public class PaymentBottomSheetFragment extends BottomSheetDialogFragment {

    private PaymentActionListener paymentActionListener;

    private Button watchAdsButton;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_payment_bottom_sheet,
                container,
                false
        );



        watchAdsButton = view.findViewById(R.id.watch_ads_button);


        watchAdsButton.setOnClickListener(v -> {
            if (paymentActionListener != null) {
                paymentActionListener.onWatchAdsClicked();
            }
            // dismiss runs even when no listener is set, so the sheet always closes after a tap.
            dismiss();
        });

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            paymentActionListener = (PaymentActionListener) context;
        } catch (ClassCastException e) {
            // Rethrows with the context's description, so a host that lacks the interface fails at
            // attach time rather than on the first click.
            throw new ClassCastException(
                    context.toString() + " must implement PaymentActionListener"
            );
        }
    }

}
