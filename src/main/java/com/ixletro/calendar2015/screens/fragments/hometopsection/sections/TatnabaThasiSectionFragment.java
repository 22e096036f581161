/*
 * Builds a home-screen table of Tatnaba and Thasi Maikei entries for a month and opens
 * TatnabaNumitActivity when tapped. onCreateView inflates the layout, keeps the TableLayout and
 * fills it for the current month from a new GregorianCalendar. updateData lets the host refill the
 * same table for another calendar. Both paths go through addTatnabaThasimaikeiTableData, which
 * gets rows from StaticDataProviderTatnabaThasiMaikei and hands them to TableHelper.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection.sections;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.fragment.app.Fragment;

import com.ixletro.calendar.data.StaticDataProviderTatnabaThasiMaikei;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.components.TableHelper;
import com.ixletro.calendar2015.screens.activities.TatnabaNumitActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TatnabaThasiSectionFragment extends Fragment {
    /**
     * Set only in onCreateView, so call updateData only after the view exists. Before that, the
     * table passed to TableHelper is null.
     */
    private TableLayout tableLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.section_home_layout_tatnaba, container, false);

        // Get a reference to the TableLayout
        tableLayout = layout.findViewById(R.id.table_layout);

        GregorianCalendar calendar = new GregorianCalendar();
        // Call this method to add the table data
        addTatnabaThasimaikeiTableData(calendar);
        setupOnClickToSection(layout);
        return layout;
    }

    private void setupOnClickToSection(View root) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TatnabaNumitActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Turns the calendar into a year and an English long month name and asks the provider for that
     * month's rows as a 2-D string array. For example, Calendar.MONTH value 2 is zero-based and
     * gives "March". A new provider and a new TableHelper are made on each call.
     */
    private void addTatnabaThasimaikeiTableData(GregorianCalendar calendar) {

        // Make sure this fragment is still attached to the activity before accessing its resources
        Context context = getContext();
        if (context == null) {
            return;
        }

        int year = calendar.get(Calendar.YEAR);
        // Locale.ENGLISH keeps the month name independent of the device language, so the provider
        // lookup gets the same string on every device.
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        StaticDataProviderTatnabaThasiMaikei staticDataProviderTatnabaThasiMaikeiTatnaba = new StaticDataProviderTatnabaThasiMaikei(context);
        String[][] sampleData = staticDataProviderTatnabaThasiMaikeiTatnaba.getDataForMonth(year, month);
        TableHelper tableHelper = new TableHelper(context);
        tableHelper.populateTable(tableLayout, sampleData);
    }

    /**
     * Rebuilds the table for the given calendar. Like the first fill, it does nothing when the
     * fragment has no context.
     */
    public void updateData(GregorianCalendar calendar) {
        addTatnabaThasimaikeiTableData(calendar);
    }
}
