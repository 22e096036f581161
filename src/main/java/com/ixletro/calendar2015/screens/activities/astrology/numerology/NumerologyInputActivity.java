/*
 * Reads a name and a day, month and year typed as text, and checks them in validateInputData. On
 * success it opens NumerologyTableActivity with the trimmed name and the three parsed numbers as
 * extras. While any check fails nothing is sent, and a red snackbar names the first problem
 * instead.
 */
package com.ixletro.calendar2015.screens.activities.astrology.numerology;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.BaseActivity;

/**
 * Collects a name and a birth date, then opens the numerology table for them.
 */
public class NumerologyInputActivity extends BaseActivity {
    private EditText etName, etDay, etMonth, etYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numerology_input);
        etName = findViewById(R.id.numerology_input_name);
        etDay = findViewById(R.id.numerology_input_day_of_birth);
        etMonth = findViewById(R.id.numerology_input_month_of_birth);
        etYear = findViewById(R.id.numerology_input_year_of_birth);
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        findViewById(R.id.numerology_submit_button).setOnClickListener(view -> {
            if (validateInputData()) {
                Intent intent = new Intent(this, NumerologyTableActivity.class);
                intent.putExtra("name", etName.getText().toString().trim());
                // This parses the same trimmed text that validateInputData has just range-checked.
                intent.putExtra("date", Integer.parseInt(etDay.getText().toString().trim()));
                intent.putExtra("month", Integer.parseInt(etMonth.getText().toString().trim()));
                intent.putExtra("year", Integer.parseInt(etYear.getText().toString().trim()));
                startActivity(intent);
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure: empty fields first, then the day,
     * then the month, then the year.
     */
    private boolean validateInputData() {
        String name = etName.getText().toString().trim();
        String day = etDay.getText().toString().trim();
        String month = etMonth.getText().toString().trim();
        String year = etYear.getText().toString().trim();
        if (name.isEmpty() || day.isEmpty() || month.isEmpty() || year.isEmpty()) {
            showRedToastMessage("Please enter all the input in the above form.");
            return false;
        }
        // The day is checked on its own, without looking at the month, so 31 passes for any month
        // while 0 or 32 fails.
        if (Integer.parseInt(day) < 1 || Integer.parseInt(day) > 31) {
            showRedToastMessage("Day of birth must be between 1 and 31");
            return false;
        }
        if (Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            showRedToastMessage("Month of birth must be between 1 and 12");
            return false;
        }
        // Any positive year passes, for example 1 or 2090, while 0 and negative years fail.
        if (Integer.parseInt(year) <= 0) {
            showRedToastMessage("Year of birth is not correct");
            return false;
        }
        return true;
    }
}
