/*
 * Shows one home-screen card for auspicious times. newInstance puts a Datum into the fragment
 * arguments, and onCreateView reads it back, inflates the card layout and passes the card image to
 * BaseFragment's loadPicture. A tap anywhere on the card opens AuspiciousTimeInputActivity. The
 * Datum is the only state the fragment receives, so create the fragment through newInstance.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection.sections;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.auspicious.AuspiciousProKeralaResponse;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeInputActivity;
import com.ixletro.calendar2015.screens.fragments.BaseFragment;
import com.ixletro.calendar2015.screens.fragments.hometopsection.model.Datum;

public class AuspiciousTimeFragment extends BaseFragment {

    private static final String TAG = AuspiciousTimeFragment.class.getCanonicalName();
    private Datum homeTopData;
    private AuspiciousProKeralaResponse auspiciousResponse;

    public AuspiciousTimeFragment() {

    }

    /**
     * Stores the Datum under "home_top_data" in the arguments bundle, which the framework keeps
     * when it re-creates the fragment. onCreateView reads the same key, so both strings must stay
     * equal.
     */
    public static AuspiciousTimeFragment newInstance(Datum homeTopData) {
        AuspiciousTimeFragment auspiciousTimeFragment = new AuspiciousTimeFragment();
        Bundle args = new Bundle();
        args.putSerializable("home_top_data", homeTopData);
        auspiciousTimeFragment.setArguments(args);
        return auspiciousTimeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            homeTopData = (Datum) getArguments().getSerializable("home_top_data");
        }
        View root = inflater.inflate(R.layout.fragment_section_auspicious_time, container, false);
        ImageView mainImage = (ImageView) root.findViewById(R.id.mainImage);
        // Needs the Datum from the arguments, because the image value is read from it with no
        // fallback.
        loadPicture(mainImage, homeTopData.getCardImage());
        setupOnClickToSection(root);
        return root;
    }

    private void setupOnClickToSection(View root) {
        // The listener is on the root view, so the whole card is the tap target. No Datum field
        // goes to the activity; it starts with an empty intent.
        root.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AuspiciousTimeInputActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
