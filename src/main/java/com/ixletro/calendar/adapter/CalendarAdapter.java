/*
 * Supplies the cells of a month calendar grid in which each Gregorian date is paired with text
 * from a ManipuriMonth entry, a festival name, a lunar-phase icon and an optional Barton count.
 * The constructor chooses the typeface and phase labels, moves the CustomMonth calendar to the 1st
 * and calls refreshDays, which fills the static dayString with yyyy-MM-dd strings covering every
 * week the month touches. getView maps each position to a Mani_date entry through the firstDay
 * offset, styles the cell and wires clicks to ICalendarDayViewListener. Selection
 * (selectedDateString) and Barton counts (bartonCountByDate) are state that setters change before
 * calling notifyDataSetChanged, and getView reads them on the next bind.
 */
package com.ixletro.calendar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.ixletro.calendar.data.CustomMonth;
import com.ixletro.calendar.data.ManipuriMonth;
import com.ixletro.calendar2015.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public class CalendarAdapter extends BaseAdapter {

    /**
     * Static, so every instance shares this list and each new adapter or refreshDays call clears
     * and refills it; getCount, getItem and getView all index into it by grid position.
     */
    public static List<String> dayString;
    private View previousView;
    String eventName = "Event name";
    private ArrayList<String> items;

    /**
     * Keyed by the same yyyy-MM-dd strings held in dayString, so getView can look up a cell's
     * count with its own date string.
     */
    private Map<String, Integer> bartonCountByDate = new HashMap<>();

    // Interface for communicating with calendar view activity
    public interface ICalendarDayViewListener {
        /**
         * onClickOfDayView gets the cell's yyyy-MM-dd string plus the DateInfo fields;
         * onLongClickOfdayView gets the day number without leading zeros, the zero-based Calendar
         * month and the festival name or "Event name".
         */
        void onClickOfDayView(String grid_value, String month, String date, String festival, int thagiPhase, String scriptType);
        void onLongClickOfdayView(String grid_value, int currentMonth, String eventName);
    }

    String dateToBeSent = "";
    String monthToBeSent = "";
    int thagiPhaseToBeSent = 999;
    String festivalNameToBeSent = "";
    String scriptTypeToBeSent = "";

    private int lastWeekDay;
    /**
     * Calendar.DAY_OF_WEEK of the 1st (1 for Sunday to 7 for Saturday), so the 1st sits at
     * position firstDay - 1 and a cell's Mani_date index is position - (firstDay - 1).
     */
    public static int firstDay;
    private int maxWeeknumber;
    private int maxP;
    private int calMaxP;
    private int mnthlength;
    private DateFormat df;
    private String curentDateString;
    private String itemvalue;
    private CustomMonth customMonth;
    private GregorianCalendar selectedDate;
    private Context mContext;
    public GregorianCalendar pmonth;
    public GregorianCalendar pmonthmaxset;
    /**
     * One entry per day of the displayed month, index 0 being the 1st; refreshDays reads it again
     * from customMonth.
     */
    private ArrayList<ManipuriMonth> Mani_date;
    private String THASI;
    private String AKADASI;
    private String PURNIMA;
    private Typeface meiteiMayek;
    private Typeface typeface;
    /**
     * These view fields point at the cell most recently bound in getView; setCurrentDateStyle,
     * setSelectedDateStyle, setSmallerFontOfLunarEvent and setSelected act on whatever they hold
     * at the time.
     */
    private TextView dayView;
    private TextView dateMani;
    private TextView monthMani;
    private ImageView imgLunar;
    private RelativeLayout Rl_calendar;
    /**
     * yyyy-MM-dd string of the last clicked in-month cell, or null after clearSelection; getView
     * compares each cell's date against it.
     */
    private String selectedDateString;
    private ImageView ivMoonType;
    private TextView textFestival;
    private ICalendarDayViewListener iCalendarDayViewListener;
    /**
     * True selects the EPAOMAYEK font, the first set of phase labels and getThabaanMM; false
     * selects BLIPI03 and getThabaan.
     */
    private boolean meiteiMayekLa;

    public CalendarAdapter(Context context,
                           CustomMonth customMonth,
                           boolean mayekIsBlipi,
                           ICalendarDayViewListener iCalendarDayViewListener) {
        dayString = new ArrayList<String>();

        this.iCalendarDayViewListener = iCalendarDayViewListener;

        this.meiteiMayekLa = mayekIsBlipi;
        // The flag picks both the font asset and the three labels that getView shows in place of
        // the month text for lunar phases 1 to 4.
        if (mayekIsBlipi) {
            /* Meitei Mayek Fonts !!! */
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/EPAOMAYEK.TTF");
            PURNIMA = "\uabc4\uabe8\uabd4\uabc5\uabe4\uabc3\uabe5";
            THASI = "\uabca\uabe5\uabc1\uabe4";
            AKADASI = "\uabd1\uabe6\uabc0\uabe5\uabd7\uabc1\uabe4";
        } else {
            /* Bengali Fonts !!! */
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BLIPI03.TTF");
            PURNIMA = "puin`ma";
            THASI = "TiaS";
            AKADASI = "@kadSI";
        }

        // Changes the process-wide default locale, not just this adapter's; refreshDays sets it
        // again before laying out the grid.
        Locale.setDefault(Locale.US);
        this.customMonth = customMonth;
        this.Mani_date = customMonth.getMani_date();
        selectedDate = new GregorianCalendar();
        mContext = context;

        // Moves the caller's CustomMonth calendar to day 1 so that refreshDays reads the weekday
        // of the 1st as firstDay; the caller's object is changed too.
        this.customMonth.getGregorianMonth().set(GregorianCalendar.DAY_OF_MONTH, 1);
        this.items = new ArrayList<>();

        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Today in the same yyyy-MM-dd form as dayString, so getView can find today's cell with
        // equals.
        this.curentDateString = df.format(selectedDate.getTime());

        // dayString must be filled before the adapter's first getCount call, otherwise the grid
        // would show no cells.
        refreshDays();
    }

    /**
     * Pads each one-character entry with a leading zero ("7" becomes "07") inside the passed list
     * itself, then keeps that list; refreshDays later clears it.
     */
    public void setItems(ArrayList<String> items) {
        for (int i = 0; i != items.size(); i++) {
            if (items.get(i).length() == 1) {
                items.set(i, "0" + items.get(i));
            }
        }

        this.items = items;
    }

    @Override
    public int getCount() {
        return dayString.size();
    }

    @Override
    public Object getItem(int position) {
        return dayString.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;
        eventName = "Event name";

        try {
            // A recycled convertView is reused; grid_calendar is inflated only when there is none.
            if (view == null) {
                LayoutInflater inflater =
                        (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.grid_calendar, null);
            }

            // Background and moon icon are reset on every bind because a recycled view still
            // carries the styling of the position it showed before.
            view.setBackgroundResource(R.drawable.list_item_background);
            dayView = (TextView) view.findViewById(R.id.date);
            dateMani = (TextView) view.findViewById(R.id.date_mani);
            monthMani = (TextView) view.findViewById(R.id.month_mani);
            ivMoonType = (ImageView) view.findViewById(R.id.moon_type);
            ivMoonType.setVisibility(View.GONE);
            textFestival = (TextView) view.findViewById(R.id.festival);
            Rl_calendar = (RelativeLayout) view.findViewById(R.id.rl_grid_calendar);

            // Date as a String - extract from daysString ...
            String[] separatedTime = dayString.get(position).split("-");

            // Day of month without leading zeros
            String gridvalue = separatedTime[2].replaceFirst("^0*", "");

            // Leading cells show the previous month's last days at positions below firstDay - 1,
            // and their day numbers are always above 1; the gridvalue > 1 test keeps position
            // firstDay - 1 (the 1st) visible. March 2024: firstDay 6, positions 0 to 4 are 25 to
            // 29 February and are hidden.
            if ((Integer.parseInt(gridvalue) > 1) && (position < firstDay)) {
                dayView.setVisibility(View.GONE);
                dateMani.setVisibility(View.GONE);
                monthMani.setVisibility(View.GONE);
                textFestival.setVisibility(View.GONE);
            } else if (position >= firstDay - 1 + customMonth.getGregorianMonth().getActualMaximum(
                    Calendar.DAY_OF_MONTH)) {
                // Cells from firstDay - 1 + days-in-month onward belong to the next month; for
                // March 2024, 5 + 31 = 36, so positions 36 to 41 (1 to 6 April) are hidden.
                dayView.setVisibility(View.GONE);
                dateMani.setVisibility(View.GONE);
                monthMani.setVisibility(View.GONE);
                textFestival.setVisibility(View.GONE);
            } else {
                // Visibility and normal typeface are restored here because a recycled view may
                // have been hidden or bolded when it showed another position.
                dayView.setVisibility(View.VISIBLE);
                dateMani.setVisibility(View.VISIBLE);
                monthMani.setVisibility(View.VISIBLE);
                textFestival.setVisibility(View.VISIBLE);
                dateMani.setTypeface(null, Typeface.NORMAL);
                monthMani.setTypeface(null, Typeface.NORMAL);
            }

            // Same in-month range as above; for March 2024, position 5 reads Mani_date entry 0
            // (the 1st) and position 35 reads entry 30.
            if (position >= firstDay - 1
                    && position < (firstDay - 1 + customMonth.getGregorianMonth()
                    .getActualMaximum(Calendar.DAY_OF_MONTH))) {
                dateMani.setTypeface(typeface);
                monthMani.setTypeface(typeface);
                ManipuriMonth manipuriMonth = Mani_date.get((position - (firstDay - 1)));
                String manipuri_thabaan;
                if (meiteiMayekLa) {
                    manipuri_thabaan = manipuriMonth.getThabaanMM();
                } else {
                    manipuri_thabaan = manipuriMonth.getThabaan();
                }
                // The thabaan text is expected as two space-separated tokens: the first goes to
                // monthMani and the second to dateMani. With fewer tokens nextToken throws, and
                // the outer catch ends binding for this cell.
                StringTokenizer st = new StringTokenizer(manipuri_thabaan, " ");
                String month = st.nextToken();
                String date = st.nextToken();
                monthToBeSent = month;
                dateToBeSent = date;
                dateMani.setText(date);
                monthMani.setText(month);
                // To prevent string going out of the boundaries ...
                if (monthMani instanceof AppCompatTextView) {
                    // Sizes the month text between 10 sp and 22 sp (Meitei Mayek) or 24 sp, in 1
                    // sp steps, but only when the view is an AppCompatTextView.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            monthMani,
                            10,
                            meiteiMayekLa ? 22 : 24,
                            1,
                            TypedValue.COMPLEX_UNIT_SP
                    );
                }

                /*Calendar card populate event Start*/
                String festivalName = Mani_date.get((position - (firstDay - 1))).getFestivalName();
                Mani_date.get((position - (firstDay - 1))).getFestivalDetails();
                boolean festivalPresent;
                // matches with this plain pattern needs the whole name to equal no_festival;
                // INVISIBLE, unlike GONE, keeps the festival row's space in the cell.
                if (festivalName.matches("no_festival")) {
                    textFestival.setVisibility(View.INVISIBLE);
                    festivalPresent = false;
                    eventName = "Event name";
                } else {
                    textFestival.setText(festivalName);
                    festivalNameToBeSent = festivalName;
                    festivalPresent = true;
                    // Kept in the eventName field so the long-click listener below can capture
                    // this cell's festival.
                    eventName = festivalName;
                }
                /*Calendar card populate event End*/

                if (isDaysStringSunday(dayString.get(position)) || festivalPresent) {
                    dayView.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    dateMani.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.red));

                    //Lunar Phase Starts
                    thagiPhaseToBeSent = Mani_date.get((position - (firstDay - 1))).getLunarPhase();
                    switch (Mani_date.get((position - (firstDay - 1))).getLunarPhase()) {
                        case 1:
                            dayView.setVisibility(View.GONE);
                            ivMoonType.setImageResource(R.drawable.moon_purnima);
                            ivMoonType.setVisibility(View.VISIBLE);
                            monthMani.setText(PURNIMA);
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            monthMani.setTypeface(typeface, Typeface.BOLD);
                            setSmallerFontOfLunarEvent();
                            break;
                        case 2:
                            dayView.setVisibility(View.GONE);
                            ivMoonType.setImageResource(R.drawable.moon_thasi2);
                            ivMoonType.setVisibility(View.VISIBLE);
                            monthMani.setText(THASI);
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            monthMani.setTypeface(typeface, Typeface.BOLD);
                            setSmallerFontOfLunarEvent();
                            break;
                        case 3:
                            dayView.setVisibility(View.GONE);
                            ivMoonType.setImageResource(R.drawable.moon_akadasi_houba);
                            ivMoonType.setVisibility(View.VISIBLE);
                            monthMani.setText(AKADASI);
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            monthMani.setTypeface(typeface, Typeface.BOLD);
                            setSmallerFontOfLunarEvent();
                            break;
                        case 4:
                            dayView.setVisibility(View.GONE);
                            ivMoonType.setImageResource(R.drawable.moon_akadasi_loiba);
                            ivMoonType.setVisibility(View.VISIBLE);
                            monthMani.setText(AKADASI);
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            monthMani.setTypeface(typeface, Typeface.BOLD);
                            setSmallerFontOfLunarEvent();
                            break;
                        // Any other phase code leaves the month text and keeps the icon hidden.
                        default:
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            break;

                    }
                } else {
                    // Ordinary days use calendar_text, and their phase labels use lunar_text
                    // instead of red.
                    dayView.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_text));
                    dateMani.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_text));
                    monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_text));

                    //Lunar Phase Starts
                    thagiPhaseToBeSent = Mani_date.get((position - (firstDay - 1))).getLunarPhase();
                    switch (Mani_date.get((position - (firstDay - 1))).getLunarPhase()) {
                        case 1:
                            dayView.setVisibility(View.GONE);
                            ivMoonType.setImageResource(R.drawable.moon_purnima);
                            ivMoonType.setVisibility(View.VISIBLE);
                            monthMani.setText(PURNIMA);
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.lunar_text));
                            monthMani.setTypeface(typeface, Typeface.BOLD);
                            setSmallerFontOfLunarEvent();
                            break;
                        case 2:
                            dayView.setVisibility(View.GONE);
                            ivMoonType.setImageResource(R.drawable.moon_thasi2);
                            ivMoonType.setVisibility(View.VISIBLE);
                            monthMani.setText(THASI);
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.lunar_text));
                            monthMani.setTypeface(typeface, Typeface.BOLD);
                            setSmallerFontOfLunarEvent();
                            break;
                        case 3:
                            dayView.setVisibility(View.GONE);
                            ivMoonType.setImageResource(R.drawable.moon_akadasi_houba);
                            ivMoonType.setVisibility(View.VISIBLE);
                            monthMani.setText(AKADASI);
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.lunar_text));
                            monthMani.setTypeface(typeface, Typeface.BOLD);
                            setSmallerFontOfLunarEvent();
                            break;
                        case 4:
                            dayView.setVisibility(View.GONE);
                            ivMoonType.setImageResource(R.drawable.moon_akadasi_loiba);
                            ivMoonType.setVisibility(View.VISIBLE);
                            monthMani.setText(AKADASI);
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.lunar_text));
                            monthMani.setTypeface(typeface, Typeface.BOLD);
                            setSmallerFontOfLunarEvent();
                            break;
                        // Other phase codes keep the Manipuri month text in the ordinary text
                        // colour.
                        default:
                            monthMani.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_text));
                            break;
                    }
                }
                //Lunar Phase ends
            }

            // Set for every cell, including hidden ones and lunar-phase days whose number view was
            // set to GONE above.
            dayView.setText(gridvalue);

            String day = dayString.get(position);
            if (day.length() == 1) {
                day = "0" + day;
            }

            // Get month to be sent ...
            String mn = "" + (customMonth.getGregorianMonth().get(GregorianCalendar.MONTH) + 1);
            if (mn.length() == 1) {
                mn = "0" + mn;
            }

            // Only layouts that contain barton_for_the_day show a count; otherwise this step is
            // skipped.
            TextView bartonTextView = (TextView) view.findViewById(R.id.barton_for_the_day);
            if (bartonTextView != null) {
                // Determine the Barton count for this day
                String currentDateInGrid = dayString.get(position);
                // A count of 1 shows "Barton", 3 shows "Barton-3", and a missing, zero or negative
                // count hides the view.
                Integer bartonIndex = bartonCountByDate.get(currentDateInGrid);
                if (bartonIndex != null && bartonIndex > 0) {
                    if (bartonIndex == 1) {
                        bartonTextView.setText("Barton");
                    } else {
                        bartonTextView.setText(String.valueOf("Barton-" + bartonIndex));
                    }
                    bartonTextView.setVisibility(View.VISIBLE);
                } else {
                    bartonTextView.setVisibility(View.GONE);
                }
            }

            // Create variable isValidCell to represent whether this view is a
            // cell which gets a click event
            final boolean isValidCell;

            // Current date styling takes priority over selected date styling
            if (dayString.get(position).equals(this.curentDateString)) {
                // Today's style is checked first, so if today is also the selected date it keeps
                // the today look.
                setCurrentDateStyle(view);
                // All three branches compute the same range, firstDay - 1 <= position <= firstDay
                // - 2 + days-in-month; for March 2024 that is positions 5 to 35.
                isValidCell = ((position) >= firstDay - 1 && (position) <= (firstDay - 1 + customMonth.getGregorianMonth()
                        .getActualMaximum(Calendar.DAY_OF_MONTH)) - 1);
            } else if (dayString.get(position).equals(selectedDateString)) {
                setSelectedDateStyle(view);
                isValidCell = ((position) >= firstDay - 1 && (position) <= (firstDay - 1 + customMonth.getGregorianMonth()
                        .getActualMaximum(Calendar.DAY_OF_MONTH)) - 1);
            } else {
                // Plain background for every other cell removes any highlight left over on a
                // recycled view.
                view.setBackgroundResource(R.drawable.list_item_background);

                isValidCell = ((position) >= firstDay - 1 && (position) <= (firstDay - 1 + customMonth.getGregorianMonth()
                        .getActualMaximum(Calendar.DAY_OF_MONTH)) - 1);
            }
            // Only cells of the current month are clickable
            view.setClickable(isValidCell);
            view.setFocusable(isValidCell);

            // A new listener is set on each bind and replaces the one left by the view's previous
            // position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Avoid processing click events on invalid cells
                    if (!isValidCell) {
                        // setOnClickListener makes the view clickable again after
                        // setClickable(false), so out-of-month cells still get clicks and this
                        // check drops them.
                        return;
                    }

                    // Assign to global variable
                    selectedDateString = dayString.get(position).toString();

                    // DateInfo is built from the clicked position at click time, because the
                    // *ToBeSent fields hold whichever cell was bound last.
                    DateInfo dateInfo = extractDateInfo(position);
                    iCalendarDayViewListener.onClickOfDayView(
                            dayString.get(position).toString(),
                            dateInfo.month,
                            dateInfo.date,
                            dateInfo.festival,
                            dateInfo.thagiPhase,
                            dateInfo.scriptType
                    );

                    // Refresh UI for selection
                    notifyDataSetChanged();
                }
            });

            // Copied now because getView overwrites eventName for every later cell, and the
            // listener must report this cell's value.
            final String cellEventName = eventName;
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Passes the zero-based Calendar month and this cell's festival name (or
                    // "Event name" when it has none).
                    iCalendarDayViewListener.onLongClickOfdayView(
                            gridvalue,
                            customMonth.getGregorianMonth().get(GregorianCalendar.MONTH),
                            cellEventName);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        } catch (Exception e) {
            // Any failure while binding is only logged, and the partly bound view is still
            // returned.
            e.printStackTrace();
        }
        return view;
    }

    /**
     * setTextSize(float) takes sp: 16 for Meitei Mayek and 18 otherwise, smaller than the autosize
     * maximum used for ordinary month text.
     */
    private void setSmallerFontOfLunarEvent() {
        if (meiteiMayekLa) {
            monthMani.setTextSize(16);
        } else {
            monthMani.setTextSize(18);
        }
    }

    /**
     * Drops the highlight from the previously passed view, sets normal typefaces on the last bound
     * cell's text views, remembers the new view and rebinds the grid; the view comes back
     * unchanged.
     */
    public View setSelected(View view) {
        try {
            if (previousView != null) {
                previousView.setBackgroundResource(R.drawable.list_item_background);
            }

            // Reset typeface to normal for non-selected date
            dateMani.setTypeface(typeface, Typeface.NORMAL);
            monthMani.setTypeface(typeface, Typeface.NORMAL);

            previousView = view;

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Today's cell gets a holo_blue_bright background and bold text in all three text views; it
     * relies on getView having just looked up those views for this cell.
     */
    private void setCurrentDateStyle(View view) {
        try {
            view.setBackgroundColor(view.getContext().getResources().getColor(android.R.color.holo_blue_bright));
            dayView.setTypeface(null, Typeface.BOLD);
            dateMani.setTypeface(typeface, Typeface.BOLD);
            monthMani.setTypeface(typeface, Typeface.BOLD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selected cell gets the main_color_light background with normal-weight text, again on the
     * views getView just looked up.
     */
    private void setSelectedDateStyle(View view) {
        try {
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.main_color_light));
            dayView.setTypeface(null, Typeface.NORMAL);
            dateMani.setTypeface(typeface, Typeface.NORMAL);
            monthMani.setTypeface(typeface, Typeface.NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays out whole weeks starting at the first cell before the 1st. March 2024: 6 weeks make 42
     * cells, February has 29 days and firstDay is 6, so the cells run from 25 February to 6 April.
     */
    public void refreshDays() {
        try {
            items.clear();
            dayString.clear();

            Locale.setDefault(Locale.US);
            // Cloned so that getMaxP can move pmonth to the previous month without touching
            // customMonth.
            pmonth = (GregorianCalendar) customMonth.getGregorianMonth().clone();
            firstDay = customMonth.getGregorianMonth().get(GregorianCalendar.DAY_OF_WEEK);
            // Number of week rows the month spans under the calendar's week rules; times 7 gives
            // the cell count.
            maxWeeknumber = customMonth.getGregorianMonth().getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
            mnthlength = maxWeeknumber * 7;
            maxP = getMaxP();
            // Day of the previous month just before the first cell, so the grid starts at calMaxP
            // + 1: 29 - (6 - 1) = 24 gives 25 February.
            calMaxP = maxP - (firstDay - 1);

            pmonthmaxset = (GregorianCalendar) pmonth.clone();
            // pmonth already points at the previous month after getMaxP, so this clone starts the
            // grid in that month.
            pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
            // Read again so the Mani_date indices match the month just laid out.
            this.Mani_date = customMonth.getMani_date();
            for (int n = 0; n < mnthlength; n++) {
                itemvalue = df.format(pmonthmaxset.getTime());
                // Adding one DATE rolls over into the next month and year as needed, so the loop
                // simply walks consecutive days.
                pmonthmaxset.add(GregorianCalendar.DATE, 1);
                dayString.add(itemvalue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the length of the month before customMonth's month. January (getActualMinimum MONTH)
     * wraps to December of the previous year, and on an exception it returns 0. It leaves pmonth
     * pointing at that month for refreshDays.
     */
    private int getMaxP() {
        int maxP = 0;
        try {
            if (customMonth.getGregorianMonth().get(GregorianCalendar.MONTH) == customMonth.getGregorianMonth()
                    .getActualMinimum(GregorianCalendar.MONTH)) {
                pmonth.set((customMonth.getGregorianMonth().get(GregorianCalendar.YEAR) - 1),
                        customMonth.getGregorianMonth().getActualMaximum(GregorianCalendar.MONTH), 1);
            } else {
                pmonth.set(GregorianCalendar.MONTH, customMonth.getGregorianMonth().get(GregorianCalendar.MONTH) - 1);
            }
            maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return maxP;
    }

    /**
     * Parses a yyyy-MM-dd string and looks for "Sun" in Date.toString, which begins with the
     * English weekday abbreviation; text that cannot be parsed is logged and gives false.
     */
    private boolean isDaysStringSunday(String day) {
        String strDateToBeParsed = day;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        boolean isSunday = false;
        try {
            Date date = formatter.parse(strDateToBeParsed);
            isSunday = date.toString().contains("Sun");
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isSunday;
    }

    /**
     * Nulls the selection so that no cell matches selectedDateString on the next bind.
     */
    public void clearSelection() {
        selectedDateString = null;
        notifyDataSetChanged();
    }

    public String getSelectedDate() {
        return selectedDateString;
    }

    // Method to set barton data
    public void setBartonData(Map<String, Integer> bartonData) {
        // The map is copied, so later changes to the caller's map don't reach the grid; null
        // empties the current counts instead.
        if (bartonData != null) {
            this.bartonCountByDate = new HashMap<>(bartonData);
        } else {
            this.bartonCountByDate.clear();
        }
        notifyDataSetChanged();
    }

    // Method to clear barton data
    public void clearBartonData() {
        // Empties the counts in place and rebinds, hiding every Barton view.
        this.bartonCountByDate.clear();
        notifyDataSetChanged();
    }

    // Helper class to hold date info
    public static class DateInfo {
        /**
         * Plain holder that extractDateInfo returns and the click listener spreads into
         * onClickOfDayView's arguments.
         */
        public String month;
        public String date;
        public String festival;
        public int thagiPhase;
        public String scriptType;

        public DateInfo(String month, String date, String festival, int thagiPhase, String scriptType) {
            this.month = month;
            this.date = date;
            this.festival = festival;
            this.thagiPhase = thagiPhase;
            this.scriptType = scriptType;
        }
    }

    // Extract date information from the grid position
    private DateInfo extractDateInfo(int position) {
        try {
            // The index must fall within 0 to Mani_date.size() - 1; positions outside the month
            // skip to the "Unknown" result below.
            if (position - (firstDay - 1) >= 0 && position - (firstDay - 1) < Mani_date.size()) {
                ManipuriMonth manipuriMonth = Mani_date.get((position - (firstDay - 1)));

                String manipuri_thabaan;
                if (meiteiMayekLa) {
                    manipuri_thabaan = manipuriMonth.getThabaanMM();
                } else {
                    manipuri_thabaan = manipuriMonth.getThabaan();
                }

                String month = "";
                String date = "";

                // Unlike getView, missing thabaan text gives an empty month and date, and a single
                // token gives an empty date.
                if (manipuri_thabaan != null && !manipuri_thabaan.trim().isEmpty()) {
                    StringTokenizer st = new StringTokenizer(manipuri_thabaan, " ");
                    month = st.hasMoreTokens() ? st.nextToken() : "";
                    date = st.hasMoreTokens() ? st.nextToken() : "";
                }

                String festivalName = manipuriMonth.getFestivalName();
                // A null name or one equal to no_festival is reported as "No Festival".
                if (festivalName == null || festivalName.matches("no_festival")) {
                    festivalName = "No Festival";
                }

                int lunarPhase = manipuriMonth.getLunarPhase();
                // Tells the listener which script the month and date texts are in.
                String scriptType = meiteiMayekLa ? "Meitei Mayek" : "Bengali";

                return new DateInfo(month, date, festivalName, lunarPhase, scriptType);
            }
        } catch (Exception e) {
            // Any exception gives "Error" fields with phase 0.
            return new DateInfo("Error", "Error", "No Festival", 0, "Error");
        }

        // Return default values when the position is outside the month
        return new DateInfo("Unknown", "Unknown", "No Festival", 0, "Unknown");
    }
}
