/*
 * Shows an exit-confirmation dialog fragment built from dialog_fragment_exit, with two text
 * buttons that share one click listener. The yes button closes the dialog and finishes the host
 * activity, while the no button only closes the dialog.
 */
package com.ixletro.calendar2015.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixletro.calendar2015.R;

public class ExitCustomAdDialog extends DialogFragment {
    FrameLayout frameLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_fragment_exit, container);
        TextView btnExit = rootView.findViewById(R.id.btnYesExit);
        TextView btnNo = rootView.findViewById(R.id.btnNoExit);

        btnExit.setOnClickListener(onClickListener);
        btnNo.setOnClickListener(onClickListener);
        frameLayout = rootView.findViewById(R.id.fl_adplaceholder_exit_dialog);


        return rootView;

    }


    /**
     * Branches on the clicked view's id, so both buttons can share this one listener; a view with
     * any other id does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnYesExit) {
                // Dismisses first, then finishes the activity that hosts this fragment, so
                // pressing yes closes that screen too.
                dismiss();
                getActivity().finish();
            } else if (id == R.id.btnNoExit) {
                dismiss();
            }
        }

    };


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
