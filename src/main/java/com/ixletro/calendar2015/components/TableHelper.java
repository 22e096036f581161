/*
 * Fills a TableLayout with three-column text rows built from a two-dimensional string array,
 * replacing any rows it held before. The helper keeps only the Context it needs to create views.
 * Each populateTable call builds fresh TableRow and TextView objects for every usable row, styles
 * the first one as a header in black and leaves the rest in the monsoon colour.
 */
package com.ixletro.calendar2015.components;

import android.content.Context;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixletro.calendar2015.R;

public class TableHelper {
    private final Context context;

    public TableHelper(Context context) {
        this.context = context;
    }

    public void populateTable(TableLayout tableLayout, String[][] data) {
        // Clearing first makes repeated calls replace the table instead of appending to it.
        tableLayout.removeAllViews();

        // Flips only on rows that pass the length check, so if the first array entry is skipped,
        // the next usable row still gets the black header colour.
        boolean isFirstRow = true;
        for (String[] rowData : data) {
            // A month without a table comes as one empty row, which shows nothing.
            if (rowData.length < 3) {
                continue;
            }
            TableRow tableRow = new TableRow(context);
            tableRow.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT
            ));

            int textColor = context.getResources().getColor(R.color.monsoon);
            if (isFirstRow) {
                textColor = context.getResources().getColor(android.R.color.black);
                isFirstRow = false;
            }

            TextView textView0 = new TextView(context);
            textView0.setText(rowData[0]);
            textView0.setPadding(8, 8, 8, 8);
            textView0.setTextColor(textColor);
            textView0.setTextSize(16);
            textView0.setGravity(Gravity.CENTER);
            // A width of 0 with weight 1 on each of the three cells splits the row into equal
            // columns whatever the text lengths. setTextSize takes scaled pixels here, while
            // setPadding takes raw pixels.
            textView0.setLayoutParams(new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,
                    1f
            ));

            TextView textView1 = new TextView(context);
            textView1.setText(rowData[1]);
            textView1.setPadding(8, 8, 8, 8);
            textView1.setTextColor(textColor);
            textView1.setTextSize(16);
            textView1.setGravity(Gravity.CENTER);
            textView1.setLayoutParams(new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,
                    1f
            ));

            TextView textView2 = new TextView(context);
            // Only indexes 0 to 2 are shown; extra entries in a longer row are ignored.
            textView2.setText(rowData[2]);
            textView2.setPadding(8, 8, 8, 8);
            textView2.setTextColor(textColor);
            textView2.setTextSize(16);
            textView2.setGravity(Gravity.CENTER);
            textView2.setLayoutParams(new TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT,
                    1f
            ));

            tableRow.addView(textView0);
            tableRow.addView(textView1);
            tableRow.addView(textView2);

            tableLayout.addView(tableRow);
        }
    }
}
