/*
 * Stores the user's first choice of script and opens the home page. Each button passes its fixed
 * value to selectScript, which writes it under ApplicationUtils.LANGUAGE_SCRIPT_KEY in the shared
 * preferences file and then replaces this screen with HomePage.
 */
package com.ixletro.calendar2015.screens.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;

/**
 * First-run choice of the script for Meitei dates: Meitei Mayek or Bengali. The choice is stored
 * the way SettingsActivity stores it ("2" Meitei Mayek, "1" Bengali), then the home page opens.
 */
public class LanguageSelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        findViewById(R.id.btn_meitei_mayek_script).setOnClickListener(v -> selectScript("2"));
        findViewById(R.id.btn_bengali_script).setOnClickListener(v -> selectScript("1"));
    }

    private void selectScript(String scriptValue) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // screens started next already read the new value.
        getSharedPreferences(ApplicationUtils.MyPREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(ApplicationUtils.LANGUAGE_SCRIPT_KEY, scriptValue).apply();
        startActivity(new Intent(this, HomePage.class));
        finish();
    }
}
