/*
 * Shows a screen with two tiles, each opening a Play Store listing through an ACTION_VIEW intent,
 * and a back button that finishes the activity. Banner lifecycle hooks pause, resume and destroy
 * mAdView, but only when it is not null.
 */
package com.ixletro.calendar2015.screens.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.ixletro.calendar.adapter.MoreAppsAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.MoreAppsItem;

import java.util.List;

public class MoreAppsActivity extends BaseActivity {
    private ListView mListViewMoreApps;
    private MoreAppsAdapter moreAppsAdapter;
    /**
     * Static, so the list is shared by every instance of this activity.
     */
    private static List<MoreAppsItem> listOfApplication;
    private ProgressDialog pDialog;
    private ImageView ivBackMoreApps;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps_screen);
        View bookToulayout = findViewById(R.id.bookTou_layout);
        bookToulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app can handle the link, the ActivityNotFoundException is caught
                // and the tap does nothing.
                try {
                    Intent browse = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/"
                                    + "apps/details?id=com.am.mb.booktou&hl=en_IN&gl=US"));
                    startActivity(browse);
                } catch (ActivityNotFoundException anf) {

                }
            }
        });

        View ib = findViewById(R.id.backMoreApps);
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Same pattern as the first tile, with a different store listing.
        RelativeLayout mgToday = findViewById(R.id.mgtoday_layout);
        mgToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=mg.mb.am.com.manipurgas&hl=en_IN"));
                    startActivity(browse);
                } catch (ActivityNotFoundException anf) {

                }
            }
        });
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        }
    };

    /* @description: For Banner AD
     *
     * */
    @Override
    public void onPause() {
        // The null check lets these hooks run even when no banner view has been assigned.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /* @description: For Banner AD
     *
     * */
    @Override
    public void onResume() {
        super.onResume();
        // Resumed only after super.onResume, the reverse of the order used in onPause.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /* @description: For Banner AD
     *
     * */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
