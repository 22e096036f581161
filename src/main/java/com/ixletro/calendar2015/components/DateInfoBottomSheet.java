/*
 * Shows details for one selected day in a bottom sheet: the date in English, month and date text
 * in a script-specific font, a moon phase label and icon, an optional festival row, and a summary
 * of Barton entries for that day. newInstance packs the inputs into arguments, and onCreate copies
 * them into fields and prepares a progress dialog. onCreateView then loads two asset fonts and a
 * BartonCalendarDataManager before initViews fills the layout. loadBartonForDate queries entries
 * through a listener and keeps the progress dialog up until it answers. Tapping the Barton row
 * opens BartonListingActivity filtered to the selected month and year.
 */
package com.ixletro.calendar2015.components;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.barton.models.BartonEntry;
import com.ixletro.calendar2015.screens.fragments.calendar.BartonCalendarDataManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateInfoBottomSheet extends BottomSheetDialogFragment {

    /**
     * Bundle keys written by newInstance and read back by onCreate; a key changed in one place
     * must change in the other.
     */
    private static final String ARG_DATE_STRING = "date_string";
    private static final String ARG_MONTH = "month";
    private static final String ARG_DATE = "date";
    private static final String ARG_FESTIVAL = "festival";
    private static final String ARG_LUNAR_PHASE = "lunar_phase";
    private static final String ARG_SCRIPT_TYPE = "script_type";

    /**
     * Parsed with the yyyy-MM-dd pattern by formatDate and navigateToBartonListing, and passed
     * unchanged to getBartonForDate.
     */
    private String selectedDateString;
    private String month;
    private String date;
    private String festival;
    /**
     * Code read by setThagiPhaseInfo: 1 to 4 map to named phases. Anything else, including the 0
     * that getInt returns for a missing key, shows the default label.
     */
    private int thagiPhase;
    private String scriptType;
    private Typeface mFontyTypeBilipi;
    private Typeface mFontTypeMeiteiMayek;
    private Typeface typeFaceToApplyForSelectedScript;
    /**
     * Stays null when onCreateView has no context; loadBartonForDate then hides the Barton row
     * instead of querying.
     */
    private BartonCalendarDataManager bartonCalendarDataManager;
    /**
     * Null if onCreate had no context, in which case the show and hide methods skip it. The
     * reference is dropped in onDestroy.
     */
    private android.app.ProgressDialog mProgressDialog;

    /**
     * Every input goes into the arguments Bundle, so the values come back when the framework
     * recreates the fragment. Phase is stored as an int, the rest as strings.
     */
    public static DateInfoBottomSheet newInstance(String dateString, String monthBengali,
                                                  String dateNumberBengali, String festival,
                                                  int thagiPhase, String scriptType) {
        DateInfoBottomSheet fragment = new DateInfoBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_DATE_STRING, dateString);
        args.putString(ARG_MONTH, monthBengali);
        args.putString(ARG_DATE, dateNumberBengali);
        args.putString(ARG_FESTIVAL, festival);
        args.putInt(ARG_LUNAR_PHASE, thagiPhase);
        args.putString(ARG_SCRIPT_TYPE, scriptType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        
        if (getContext() != null) {
            mProgressDialog = new android.app.ProgressDialog(getContext(), R.style.TransparentDialog);
            // Cancelable, so the back key can close the spinner before loading ends.
            mProgressDialog.setCancelable(true);
        }
        
        if (getArguments() != null) {
            selectedDateString = getArguments().getString(ARG_DATE_STRING);
            month = getArguments().getString(ARG_MONTH);
            date = getArguments().getString(ARG_DATE);
            festival = getArguments().getString(ARG_FESTIVAL);
            thagiPhase = getArguments().getInt(ARG_LUNAR_PHASE);
            scriptType = getArguments().getString(ARG_SCRIPT_TYPE);
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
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
                behavior.setHideable(false);
                behavior.setDraggable(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                
                int screenHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
                behavior.setPeekHeight(screenHeight);
                
                bottomSheet.setClipToOutline(true);
            }
        });
        
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_date_info, container, false);

        // Fonts are read from the app assets each time the view is created; createFromAsset throws
        // if a path is not found there.
        mFontyTypeBilipi = Typeface.createFromAsset(getContext().getAssets(), "fonts/BLIPI03.TTF");
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getContext().getAssets(), "fonts/EPAOMAYEK.TTF");
        
        if (getContext() != null) {
            bartonCalendarDataManager = new BartonCalendarDataManager(getContext());
        }

        initViews(view);
        return view;
    }

    private void initViews(View view) {
        TextView tvHeaderTitle = view.findViewById(R.id.tv_header_title);
        ImageView btnClose = view.findViewById(R.id.btn_close);
        TextView tvSelectedDateEnglish = view.findViewById(R.id.tv_selected_date_english);
        TextView tvMonth = view.findViewById(R.id.tv_month);
        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView tvThagiPhase = view.findViewById(R.id.tv_thagi_phase);
        ImageView ivThagiIcon = view.findViewById(R.id.iv_thagi_icon);
        TextView tvFestival = view.findViewById(R.id.tv_festival);
        LinearLayout linearLayoutFestival = view.findViewById(R.id.linearLayoutFestival);

        // Header (use English field)
        Log.d("DateInfoBottomSheet", "Selected date string: " + selectedDateString);
        
        // A null or empty string shows "Date unknown". A string that fails to parse is shown
        // unchanged, as returned by formatDate.
        if (selectedDateString != null && !selectedDateString.isEmpty()) {
            String englishDate = formatDate(selectedDateString);
            Log.d("DateInfoBottomSheet", "Formatted date: " + englishDate);
            tvSelectedDateEnglish.setText(englishDate);
        } else {
            Log.w("DateInfoBottomSheet", "Selected date string is null or empty");
            tvSelectedDateEnglish.setText("Date unknown");
        }

        // Case-insensitive check: "Bengali" in any casing selects mFontyTypeBilipi, and every
        // other value selects mFontTypeMeiteiMayek.
        if (scriptType.equalsIgnoreCase("Bengali")){
            typeFaceToApplyForSelectedScript = mFontyTypeBilipi;
        } else{
            typeFaceToApplyForSelectedScript = mFontTypeMeiteiMayek;
        }

        // Month and date views keep their layout text and font when the value is null or empty.
        if (month != null && !month.isEmpty()) {
            tvMonth.setText(month);
            tvMonth.setTypeface(typeFaceToApplyForSelectedScript);
        }

        if (date != null && !date.isEmpty()) {
            tvDate.setText(date);
            tvDate.setTypeface(typeFaceToApplyForSelectedScript);
        }

        setThagiPhaseInfo(tvThagiPhase, ivThagiIcon, thagiPhase);

        // The literal "No Festival" counts as empty, so the festival row is hidden for null, empty
        // or that text.
        if (festival != null && !festival.isEmpty() && !festival.equals("No Festival")) {
            linearLayoutFestival.setVisibility(View.VISIBLE);
            tvFestival.setText(festival);
        } else {
            linearLayoutFestival.setVisibility(View.GONE);
        }

        // Runs before the row's click listener is set. It can hide the Barton row at once when
        // there is no manager or no date.
        loadBartonForDate(view);

        LinearLayout linearLayoutBarton = view.findViewById(R.id.linearLayoutBarton);
        if (linearLayoutBarton != null) {
            // The tap opens the listing for the whole month of the selected date, not just that
            // day.
            linearLayoutBarton.setOnClickListener(v -> {
                navigateToBartonListing();
            });
        }

        btnClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void navigateToBartonListing() {
        // With no date the tap does nothing except log a warning.
        if (selectedDateString == null || selectedDateString.isEmpty()) {
            Log.w("DateInfoBottomSheet", "Cannot navigate to Barton Listing - no date selected");
            return;
        }

        try {
            // Parse the selected date string
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            // Same yyyy-MM-dd pattern as formatDate. Bad input throws ParseException, which the
            // catch below turns into a toast.
            java.util.Date date = sdf.parse(selectedDateString);

            if (date == null) {
                Log.w("DateInfoBottomSheet", "Could not parse date string: " + selectedDateString);
                return;
            }

            // Get month and year from the selected date (0-based for Calendar)
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH is 0-based, so a date string with month 03 sends 2 as FILTER_MONTH;
            // the receiving activity must read it the same way.
            int selectedMonth = calendar.get(Calendar.MONTH); // 0-based month
            int selectedYear = calendar.get(Calendar.YEAR);

            Log.d("DateInfoBottomSheet", "Navigating to Barton Listing with month: " + selectedMonth + ", year: " + selectedYear);

            // Create intent to navigate to Barton Listing with filters
            Intent intent = new Intent(getContext(), com.ixletro.calendar2015.screens.activities.BartonListingActivity.class);
            intent.putExtra("FILTER_MONTH", selectedMonth);
            intent.putExtra("FILTER_YEAR", selectedYear);

            // dismiss comes after startActivity, so if startActivity throws, the sheet stays open
            // and the catch shows the toast.
            startActivity(intent);
            dismiss(); // Close the BottomSheet after navigating

        } catch (Exception e) {
            // Any failure, from parsing or from starting the activity, is logged. A short toast
            // appears only if a context is still available.
            Log.e("DateInfoBottomSheet", "Error navigating to Barton Listing: " + e.getMessage(), e);
            if (getContext() != null) {
                android.widget.Toast.makeText(getContext(), "Error opening Barton list", android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadBartonForDate(View view) {
        // With no data manager (no context at view creation) or no date, the row is hidden and no
        // progress dialog is shown.
        if (bartonCalendarDataManager == null || selectedDateString == null || selectedDateString.isEmpty()) {
            LinearLayout linearLayoutBarton = view.findViewById(R.id.linearLayoutBarton);
            if (linearLayoutBarton != null) {
                linearLayoutBarton.setVisibility(View.GONE);
            }
            return;
        }

        TextView tvBarton = view.findViewById(R.id.tv_barton);
        LinearLayout linearLayoutBarton = view.findViewById(R.id.linearLayoutBarton);
        
        // Show progress indicator while the Barton entries load
        showProgressIndicator();
        
        // Both listener methods hide the progress dialog on every path, so the spinner is cleared
        // after a result or an error.
        bartonCalendarDataManager.getBartonForDate(selectedDateString, new BartonCalendarDataManager.BartonDateListener() {
            @Override
            public void onBartonDateLoaded(List<BartonEntry> bartonEntries) {
                // getActivity is null once the fragment is detached. The progress dialog is then
                // hidden directly and no views are touched.
                if (getActivity() != null && tvBarton != null && linearLayoutBarton != null) {
                    // runOnUiThread posts the view changes to the main thread, or runs them at
                    // once if already there.
                    getActivity().runOnUiThread(() -> {
                        // Hide progress indicator
                        hideProgressIndicator();
                        
                        // A null or empty list hides the row; otherwise it shows the summary built
                        // by formatBartonTitles.
                        if (bartonEntries != null && !bartonEntries.isEmpty()) {
                            linearLayoutBarton.setVisibility(View.VISIBLE);
                            String titles = formatBartonTitles(bartonEntries);
                            tvBarton.setText(titles);
                        } else {
                            linearLayoutBarton.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Ensure progress indicator is hidden even if UI components are null
                    hideProgressIndicator();
                }
            }

            @Override
            public void onBartonDateError(String error) {
                // The error is only logged at debug level; the rest of the sheet stays usable and
                // the Barton row is hidden.
                Log.d("DateInfoBottomSheet", "Barton loading failed (graceful degradation): " + error);
                if (getActivity() != null && linearLayoutBarton != null) {
                    getActivity().runOnUiThread(() -> {
                        // Hide progress indicator on error
                        hideProgressIndicator();
                        linearLayoutBarton.setVisibility(View.GONE);
                    });
                } else {
                    // Ensure progress indicator is hidden even if UI components are null
                    hideProgressIndicator();
                }
            }
        });
    }

    /**
     * Shows the progress indicator while Barton entries load.
     * Safe to call multiple times - will not show it twice.
     */
    protected void showProgressIndicator() {
        try {
            // The isShowing check stops a second call from showing it again. Any exception from
            // show is logged, not thrown.
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } catch (Exception e) {
            Log.w("DateInfoBottomSheet", "Error showing progress indicator: " + e.getMessage());
        }
    }

    /**
     * Hides the progress indicator when loading of Barton entries completes.
     * Safe to call multiple times - will not cause errors if indicator is not shown.
     */
    protected void hideProgressIndicator() {
        try {
            // Dismisses only while showing, so repeated calls from the listener and onDestroy do
            // nothing once it is closed.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.w("DateInfoBottomSheet", "Error hiding progress indicator: " + e.getMessage());
        }
    }

    private String formatBartonTitles(List<BartonEntry> entries) {
        if (entries == null || entries.isEmpty()) {
            return "";
        }

        // Only the first entry's title is used; a null or blank title becomes "Untitled Barton".
        String firstTitle = entries.get(0).getTitle();
        if (firstTitle == null || firstTitle.trim().isEmpty()) {
            firstTitle = "Untitled Barton";
        }

        if (entries.size() == 1) {
            return firstTitle;
        }

        // One entry gives just the title and two give "Title + 1 more Barton". Five give "Title +
        // 4 more Barton...", with the trailing dots only when there are two or more extras.
        int additionalCount = entries.size() - 1;
        if (additionalCount == 1) {
            return firstTitle + " + 1 more Barton";
        } else {
            return firstTitle + " + " + additionalCount + " more Barton...";
        }
    }

    private String formatDate(String dateString) {
        if (dateString == null || dateString.trim().isEmpty()) {
            return "Date unknown";
        }

        try {
            // Locale.ENGLISH keeps parsing independent of the device locale; the input is trimmed
            // first.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = inputFormat.parse(dateString.trim());

            if (date != null) {
                // The month is spelled out in English, so input with month 03 and day 05 yields
                // "05 March" followed by the four-digit year.
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                return outputFormat.format(date);
            }
        } catch (ParseException e) {
            Log.w("DateInfoBottomSheet", "Could not parse date: " + dateString + ", error: " + e.getMessage());
        }

        // Fallback: return original string
        Log.w("DateInfoBottomSheet", "Could not parse date: " + dateString);
        // Reached after a ParseException or a null parse result; the caller then shows the raw
        // string.
        return dateString;
    }

    private void setThagiPhaseInfo(TextView tvThagiPhase, ImageView ivThagiIcon, int phase) {
        // Cases 3 and 4 share the "Akadashi" label and differ only in icon. Any other value, such
        // as 0 from missing arguments, gets "Thagi khongchat" and the moon_phase icon.
        switch (phase) {
            case 1:
                tvThagiPhase.setText("Poornima");
                ivThagiIcon.setImageResource(R.drawable.moon_purnima);
                break;
            case 2:
                tvThagiPhase.setText("Thasi");
                ivThagiIcon.setImageResource(R.drawable.moon_thasi2);
                break;
            case 3:
                tvThagiPhase.setText("Akadashi");
                ivThagiIcon.setImageResource(R.drawable.moon_akadasi_houba);
                break;
            case 4:
                tvThagiPhase.setText("Akadashi");
                ivThagiIcon.setImageResource(R.drawable.moon_akadasi_loiba);
                break;
            default:
                tvThagiPhase.setText("Thagi khongchat");
                ivThagiIcon.setImageResource(R.drawable.moon_phase);
                break;
        }
    }
    
    @Override
    public int getTheme() {
        // Same style as the setStyle call in onCreate.
        return R.style.BottomSheetDialogTheme;
    }
    
    @Override
    public void onDestroy() {
        // A still-showing progress dialog is dismissed before the reference is dropped. A listener
        // that answers later finds the field null and skips it.
        super.onDestroy();
        // Clean up progress indicator
        hideProgressIndicator();
        if (mProgressDialog != null) {
            mProgressDialog = null;
        }
    }
}
