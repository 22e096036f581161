package com.ixletro.calendar2015.social.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.social.models.SocialPost;

/**
 * Asks why a post is reported (one reason and optional details) and hands the choice to its
 * screen, which is a ReportPostCallback; the sheet closes on either button. The post is kept in
 * the arguments, so a sheet the system recreates still shows it and still reports it.
 */
public class ReportPostBottomSheet extends BottomSheetDialogFragment {

    public interface ReportPostCallback {
        void onConfirmReport(String postId, String reason, String additionalDetails);
        void onCancelReport();
    }

    public static ReportPostBottomSheet newInstance(SocialPost post) {
        ReportPostBottomSheet sheet = new ReportPostBottomSheet();
        Bundle args = new Bundle();
        args.putString("post_id", post.getPostId());
        args.putString("post_content", post.getContent());
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_report_post, container, false);
        TextView preview = view.findViewById(R.id.tv_report_post_preview);
        RadioGroup reasons = view.findViewById(R.id.radio_group_report_reason);
        EditText details = view.findViewById(R.id.et_report_details);
        String postId = requireArguments().getString("post_id");
        preview.setText(requireArguments().getString("post_content"));
        ReportPostCallback callback = getActivity() instanceof ReportPostCallback
                ? (ReportPostCallback) getActivity() : null;
        view.findViewById(R.id.btn_confirm_report).setOnClickListener(v -> {
            if (callback != null && postId != null) {
                callback.onConfirmReport(postId, reasonOf(reasons.getCheckedRadioButtonId()),
                        details.getText().toString().trim());
            }
            dismiss();
        });
        view.findViewById(R.id.btn_cancel_report).setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelReport();
            }
            dismiss();
        });
        return view;
    }

    private static String reasonOf(int checkedId) {
        if (checkedId == R.id.radio_reason_spam) return "spam";
        if (checkedId == R.id.radio_reason_harassment) return "harassment";
        if (checkedId == R.id.radio_reason_false_info) return "false_information";
        if (checkedId == R.id.radio_reason_other) return "other";
        return "inappropriate_content";
    }
}
