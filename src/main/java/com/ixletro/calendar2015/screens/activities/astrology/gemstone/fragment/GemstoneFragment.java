/*
 * Shows how to wear one gemstone and offers three info buttons that open a bottom sheet.
 * newInstance copies name, semi gem, finger, metal, carat weight and best day from a GemstoneBase
 * into the argument bundle as strings. onCreateView reads them back by the same keys into the
 * layout's text views. Each button passes a heading and a string resource id to
 * InfoBottomSheetFragment, shown through the child fragment manager.
 */
package com.ixletro.calendar2015.screens.activities.astrology.gemstone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.gemstone.GemstoneBase;
import com.ixletro.calendar2015.screens.activities.astrology.bottomsheet.InfoBottomSheetFragment;

public class GemstoneFragment extends Fragment {

    private static final String ARG_NAME = "name";
    private static final String ARG_SEMI = "semi";
    /**
     * Assigned in onCreateView before setupButtonClicksAboutInfo attaches listeners; calling that
     * method earlier would dereference null fields.
     */
    private TextView btnAboutLife, btnAboutBenefic, btnAboutLuck;

    public static GemstoneFragment newInstance(GemstoneBase gemstone) {
        GemstoneFragment fragment = new GemstoneFragment();
        Bundle args = new Bundle();
        // The literal "name" equals ARG_NAME, which onCreateView reads. The other literal keys
        // must match their reads there in the same way.
        args.putString("name", gemstone.getName());
        args.putString(ARG_SEMI, gemstone.getSemiGem());
        args.putString("finger", gemstone.getWearFinger());
        args.putString("metal", gemstone.getWearMetal());
        args.putString("carat", gemstone.getWeightCaret());
        args.putString("best_day", gemstone.getWearDay());
        // Arguments set here are restored when the framework recreates the fragment, which
        // constructor parameters would not be.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gemstone_luck, container, false);

        TextView tvName = view.findViewById(R.id.valueTextViewNameOfStone);
        TextView tvSemi = view.findViewById(R.id.valueTextViewSemi);
        TextView tvFinger = view.findViewById(R.id.valueTextViewFinger);
        TextView tvMetal = view.findViewById(R.id.valueTextViewMetal);
        TextView tvCarat = view.findViewById(R.id.valueTextViewCarat);
        TextView tvBestDay = view.findViewById(R.id.valueTextViewBestDay);

        btnAboutLife = view.findViewById(R.id.numerology_table_about_life_btn);
        btnAboutBenefic = view.findViewById(R.id.numerology_table_about_benefic_btn);
        btnAboutLuck = view.findViewById(R.id.numerology_table_about_luck_btn);

        // Without arguments, for example when the fragment is built without newInstance, the text
        // views keep their inflated content.
        if (getArguments() != null) {
            tvName.setText(getArguments().getString(ARG_NAME));
            tvSemi.setText(getArguments().getString(ARG_SEMI));
            tvFinger.setText(getArguments().getString("finger"));
            tvMetal.setText(getArguments().getString("metal"));
            tvCarat.setText(getArguments().getString("carat"));
            tvBestDay.setText(getArguments().getString("best_day"));
        }


        setupButtonClicksAboutInfo();
        return view;
    }

    private void setupButtonClicksAboutInfo() {
        btnAboutLife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetInfoScreen("About LIFE", R.string.gemstone_life);
            }
        });

        btnAboutBenefic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetInfoScreen("About BENEFIC", R.string.gemstone_benefic);
            }
        });

        btnAboutLuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetInfoScreen("About LUCK", R.string.gemstone_luck);
            }
        });
    }

    /**
     * description is a string resource id, not text. It goes under "description" and the heading
     * under "heading".
     */
    private void showBottomSheetInfoScreen(String heading, int description) {
        InfoBottomSheetFragment infoBottomSheetFragment = new InfoBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("heading", heading);
        bundle.putInt("description", description);
        infoBottomSheetFragment.setArguments(bundle);
        // getChildFragmentManager ties the sheet to this fragment's lifecycle rather than the
        // activity's.
        infoBottomSheetFragment.show(getChildFragmentManager(), infoBottomSheetFragment.getTag());
    }
}
