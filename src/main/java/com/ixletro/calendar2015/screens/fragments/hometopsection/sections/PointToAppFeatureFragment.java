/*
 * Shows a generic home-screen card and, on tap, opens the app screen named by the Datum's screen
 * name. newInstance puts the Datum into the arguments, and onCreateView restores it, draws its
 * card image through BaseFragment's loadPicture on the shared auspicious-time card layout, and
 * attaches the click handler. The handler compares the screen name against a fixed set of strings
 * to pick an activity. Only the custom-screen case copies card fields into the intent. Names that
 * match nothing give no navigation. Any exception during the tap is caught and logged, so a bad
 * entry cannot end the tap with an uncaught exception.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection.sections;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.ChumTabagiFalActivity;
import com.ixletro.calendar2015.screens.activities.HakchangChongbagiFalActivity;
import com.ixletro.calendar2015.screens.activities.KhoiSabaActivity;
import com.ixletro.calendar2015.screens.activities.LaichaAphaFataActivity;
import com.ixletro.calendar2015.screens.activities.MangiAfabaFalActivity;
import com.ixletro.calendar2015.screens.activities.MangiFatabaFalActivity;
import com.ixletro.calendar2015.screens.activities.PokpaNumitKiFalActivity;
import com.ixletro.calendar2015.screens.activities.ThasiMaikeiActivity;
import com.ixletro.calendar2015.screens.activities.UcheckTongbaActivity;
import com.ixletro.calendar2015.screens.activities.astrology.chahirashi.ChahiRashiActivity;
import com.ixletro.calendar2015.screens.activities.astrology.favtime.FavTimeInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.gemstone.GemsStoneInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.nakshatra.NakshatraInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.PartnerMatchingInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.zodiacs.ZodiacSignsActivity;
import com.ixletro.calendar2015.screens.activities.blog.AllBlogsActivity;
import com.ixletro.calendar2015.screens.activities.healthtip.HealthTipActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeInputActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.custom.CustomSectionDetailsActivity;
import com.ixletro.calendar2015.screens.activities.news.NewsFeedsActivity;
import com.ixletro.calendar2015.screens.fragments.BaseFragment;
import com.ixletro.calendar2015.screens.fragments.hometopsection.model.Datum;
import com.ixletro.calendar2015.social.activities.MessagesActivity;

public class PointToAppFeatureFragment extends BaseFragment {
    private static final String TAG = PointToAppFeatureFragment.class.getCanonicalName();
    private Datum homeTopData;

    public PointToAppFeatureFragment() {
    }

    /**
     * Uses the same "home_top_data" key as the other card fragments, and onCreateView below reads
     * that key. The Datum must be Serializable to go into the bundle.
     */
    public static PointToAppFeatureFragment newInstance(Datum homeTopData) {
        PointToAppFeatureFragment pointToAppFeatureFragment = new PointToAppFeatureFragment();
        Bundle args = new Bundle();
        args.putSerializable("home_top_data", homeTopData);
        pointToAppFeatureFragment.setArguments(args);
        return pointToAppFeatureFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            homeTopData = (Datum) getArguments().getSerializable("home_top_data");
        }
        // Reuses the auspicious-time card layout, so this card depends on that layout keeping a
        // view with id mainImage.
        View root = inflater.inflate(R.layout.fragment_section_auspicious_time, container, false);
        ImageView mainImage = (ImageView) root.findViewById(R.id.mainImage);
        // homeTopData is read without a null check, so the arguments set by newInstance are
        // required before the view is built.
        loadPicture(mainImage, homeTopData.getCardImage());
        setupOnClickToSection(root);
        return root;
    }

    private void setupOnClickToSection(View root) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Everything that can throw is inside this try, including a null screen name
                // reaching equalsIgnoreCase and startActivity itself. A failure is logged and the
                // tap does nothing.
                try {
                    // Stays null unless a branch matches, and the null check before startActivity
                    // turns an unknown screen name into a silent no-op.
                    Intent intent = null;
                    Log.d(TAG, homeTopData.getScreenName());
                    // The branches are tested top to bottom and the first match wins. Matching
                    // ignores case, so "NEWS", "news" and "News" all open NewsFeedsActivity. The
                    // whole string must match: "news feed" matches nothing, because
                    // equalsIgnoreCase does not do partial matches. A new screen needs its own
                    // branch with the exact name the data sends.
                    if (homeTopData.getScreenName().equalsIgnoreCase("numerology input")) {
                        intent = new Intent(getContext(), NumerologyInputActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("gemstone input")) {
                        intent = new Intent(getContext(), GemsStoneInputActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("matching partner input")) {
                        intent = new Intent(getContext(), PartnerMatchingInputActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("Horoscope")) {
                        intent = new Intent(getContext(), ZodiacSignsActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("news")) {
                        intent = new Intent(getContext(), NewsFeedsActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("chahigi rashi fal")) {
                        intent = new Intent(getContext(), ChahiRashiActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("nakshatra")) {
                        intent = new Intent(getContext(), NakshatraInputActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("blogs")) {
                        intent = new Intent(getContext(), AllBlogsActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("chum taba")) {
                        intent = new Intent(getContext(), ChumTabagiFalActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("Hackchang chongba")) {
                        intent = new Intent(getContext(), HakchangChongbagiFalActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("Khoi saba")) {
                        intent = new Intent(getContext(), KhoiSabaActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("Mangi Afaba")) {
                        intent = new Intent(getContext(), MangiAfabaFalActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("mangi fataba")) {
                        intent = new Intent(getContext(), MangiFatabaFalActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("pokpa numitki fal")) {
                        intent = new Intent(getContext(), PokpaNumitKiFalActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("thasi maikei")) {
                        intent = new Intent(getContext(), ThasiMaikeiActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("ucheck tongba")) {
                        intent = new Intent(getContext(), UcheckTongbaActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("fav place time")) {
                        intent = new Intent(getContext(), FavTimeInputActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("health tip")) {
                        intent = new Intent(getContext(), HealthTipActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("chat room")) {
                        intent = new Intent(getContext(), MessagesActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("auspicious time")) {
                        // Two names lead to the same activity: both "auspicious time" and the next
                        // branch's "tatnaba" open AuspiciousTimeInputActivity.
                        intent = new Intent(getContext(), AuspiciousTimeInputActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("tatnaba")) {
                        intent = new Intent(getContext(), AuspiciousTimeInputActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("laicha leiba")) {
                        intent = new Intent(getContext(), LaichaAphaFataActivity.class);
                    } else if (homeTopData.getScreenName().equalsIgnoreCase("custom screen")) {
                        // Only this branch passes data along. It copies the card's title,
                        // description, image value and URL into extras named "title",
                        // "description", "imageUrl" and "readMoreUrl". The receiving activity has
                        // to read those exact keys.
                        intent = new Intent(getContext(), CustomSectionDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", homeTopData.getCardTitle());
                        bundle.putString("description", homeTopData.getCardDescription());
                        bundle.putString("imageUrl", homeTopData.getCardImage());
                        bundle.putString("readMoreUrl", homeTopData.getUrl());
                        // putExtras copies the bundle's entries into the intent's own extras, so
                        // the local bundle is not needed after this.
                        intent.putExtras(bundle);
                    }
                    if (null != intent) {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "Exception in pointoapp feature" + e.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
