/*
 * Shows one koot's details from a map passed in as a fragment argument: the description, each
 * partner's attribute with points, and the points received out of the total. newInstance stores
 * the map in the arguments, and onCreateView reads it back to fill four text views.
 */
package com.ixletro.calendar2015.screens.fragments.astrology;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixletro.calendar2015.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One koot tab of the partner report: what the koot measures, each partner's attribute and points,
 * and the points received out of its total.
 */
public class AshtakootaFragment extends Fragment {
    private static final String ARG_KOOT = "koot";

    public static AshtakootaFragment newInstance(Map<String, Object> kootData) {
        AshtakootaFragment fragment = new AshtakootaFragment();
        Bundle args = new Bundle();
        // Copied into a HashMap because a Bundle needs a Serializable value and the Map interface
        // isn't one; the map's values must be serializable too for the arguments to be saved.
        args.putSerializable(ARG_KOOT, (Serializable) new HashMap<>(kootData));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ashtakoota, container, false);
        // Values are printed as they are, so a missing key shows as null. For example,
        // received_points 18 and total_points 36 show as Points: 18/36.
        Map<?, ?> koot = (Map<?, ?>) requireArguments().getSerializable(ARG_KOOT);
        ((TextView) view.findViewById(R.id.koot_description)).setText(String.valueOf(koot.get("description")));
        ((TextView) view.findViewById(R.id.koot_male)).setText("Boy: " + koot.get("male_koot_attribute") + " (" + koot.get("male_point") + ")");
        ((TextView) view.findViewById(R.id.koot_female)).setText("Girl: " + koot.get("female_koot_attribute") + " (" + koot.get("female_point") + ")");
        ((TextView) view.findViewById(R.id.koot_points)).setText("Points: " + koot.get("received_points") + "/" + koot.get("total_points"));
        return view;
    }
}
