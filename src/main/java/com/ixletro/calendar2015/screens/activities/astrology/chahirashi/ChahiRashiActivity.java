/*
 * Builds a grid of the twelve zodiac icons from ApplicationUtils and opens YearlyHoroscopeActivity
 * for the tapped sign. The grid position is the single index that links the icon, the name and the
 * ID extra.
 */
package com.ixletro.calendar2015.screens.activities.astrology.chahirashi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.ixletro.calendar.adapter.RashiFalAdapter;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.BaseActivity;
import com.ixletro.calendar2015.screens.activities.YearlyHoroscopeActivity;

/**
 * "Chahigi Rashi Phal", the year's forecast of each rashi: a grid of the twelve signs; a tap opens
 * that sign's yearly horoscope.
 */
public class ChahiRashiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chahi_rashi);
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        // Index i from 0 to 11 is passed to getZodiacIcon, so array order is the grid order.
        Integer[] rashiImages = new Integer[12];
        for (int i = 0; i < rashiImages.length; i++) {
            rashiImages[i] = ApplicationUtils.getZodiacIcon(this, i);
        }
        GridView gridView = findViewById(R.id.gridview_chahi_rashi);
        gridView.setAdapter(new RashiFalAdapter(this, rashiImages));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, YearlyHoroscopeActivity.class);
            // The same position also picks the name below, so tapping the third cell sends ID 2
            // and getZodiacName(this, 2).
            intent.putExtra("ID", position);
            intent.putExtra("ZODIAC_NAME", ApplicationUtils.getZodiacName(this, position));
            startActivity(intent);
        });
    }
}
