/*
 * Fills a details screen from the launching intent's extras: the English title, an optional icon
 * resource, and the script title and details text. Every read has a default, so missing extras
 * leave empty text and the layout's own icon; the back button only finishes.
 */
package com.ixletro.calendar2015.screens.activities.datatwo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.BaseActivity;

/**
 * Details of one Meitei culture topic, opened from its tile in CalendarMeiteiDataFragmentTwo or
 * CalendarMeiteiDataTwoActivity: the English title, the topic's icon, and its title and details in
 * the script the tile was built for (Meitei Mayek or Bengali).
 */
public class CommonMeiteiDataActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_meitei_data);
        findViewById(R.id.common_data_back).setOnClickListener(v -> finish());

        // Falls back to an empty Bundle so the reads below still work when the intent carries no
        // extras.
        Bundle data = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ((TextView) findViewById(R.id.common_data_title_eng)).setText(data.getString("DATA_TITLE_ENG", ""));
        int iconResourceId = data.getInt("DATA_ICON_RESOURCE_ID", 0);
        // Zero is never a valid resource id, so it marks a missing icon and the layout's own image
        // is kept.
        if (iconResourceId != 0) {
            ((ImageView) findViewById(R.id.common_data_icon)).setImageResource(iconResourceId);
        }
        ((TextView) findViewById(R.id.common_data_title_script)).setText(data.getString("DATA_TITLE__MAYEK", ""));
        ((TextView) findViewById(R.id.common_data_details)).setText(data.getString("DATA_DETAILS_MAYEK", ""));
    }
}
