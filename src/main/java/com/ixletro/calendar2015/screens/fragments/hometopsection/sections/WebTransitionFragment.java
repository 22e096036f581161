/*
 * Shows a home-screen card that opens a web page. newInstance puts a Datum into the arguments, and
 * onCreateView reads it back, draws its card image on the shared auspicious-time card layout
 * through BaseFragment's loadPicture, and attaches a click handler. On tap, the handler opens the
 * Datum's URL in a Chrome Custom Tab.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection.sections;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.fragments.BaseFragment;
import com.ixletro.calendar2015.screens.fragments.hometopsection.model.Datum;

public class WebTransitionFragment extends BaseFragment {
    private static final String TAG = WebTransitionFragment.class.getCanonicalName();
    private Datum homeTopData;

    public WebTransitionFragment() {

    }

    public static WebTransitionFragment newInstance(Datum homeTopData) {
        WebTransitionFragment webTransitionFragment = new WebTransitionFragment();
        Bundle args = new Bundle();
        args.putSerializable("home_top_data", homeTopData);
        webTransitionFragment.setArguments(args);
        return webTransitionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // newInstance sets the arguments that hold the Datum. homeTopData is used below with no
        // null check, so that Datum is required.
        if (getArguments() != null) {
            homeTopData = (Datum) getArguments().getSerializable("home_top_data");
        }
        View root = inflater.inflate(R.layout.fragment_section_auspicious_time, container, false);
        ImageView mainImage = (ImageView) root.findViewById(R.id.mainImage);
        loadPicture(mainImage, homeTopData.getCardImage());
        setupOnClickToSection(root);
        return root;
    }

    private void setupOnClickToSection(View root) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a Custom Tab with default settings on each tap. Nothing about the tab is
                // configured or kept between taps.
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                // The URL string is parsed as it stands, so the Datum has to hold a full address,
                // scheme included, for the tab to load it.
                customTabsIntent.launchUrl(getContext(), Uri.parse(homeTopData.getUrl()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
