/*
 * Builds a tools screen of five grid sections. Each section is filled with fixed icon-and-title
 * cards through PaytmStyleCardAdapter and gets its own click listener, which maps a card's
 * position to an activity launch or to a web page opened in a Custom Tab. onCreateView runs the
 * five section builders in a fixed order and then starts Mobile Ads. Each builder posts a sizing
 * step that sets the grid's height to cover all its rows, measured from one card. Each listener
 * checks positions that must match the order in which its builder adds cards, so reordering cards
 * in a builder means changing the matching listener too.
 */
package com.ixletro.calendar2015.screens.fragments.misc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixletro.calendar.adapter.misc.PaytmStyleCardAdapter;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.misc.MiscGridItemModel;
import com.ixletro.calendar2015.screens.activities.PokpaNumitKiFalActivity;
import com.ixletro.calendar2015.screens.activities.astrology.chahirashi.ChahiRashiActivity;
import com.ixletro.calendar2015.screens.activities.astrology.favtime.FavTimeInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.gemstone.GemsStoneInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.nakshatra.NakshatraInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.PartnerMatchingInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.risingpower.RisingPowerInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.zodiacs.ZodiacSignsActivity;
import com.ixletro.calendar2015.screens.activities.blog.AllBlogsActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeInputActivity;
import com.ixletro.calendar2015.screens.activities.news.NewsFeedsActivity;
import com.ixletro.calendar2015.screens.fragments.BaseFragment;
import com.ixletro.calendar2015.screens.fragments.ZodiacFragment;

import java.util.ArrayList;
import java.util.List;

public class UnifiedUsefulFragment extends BaseFragment {

    private String TAG = ZodiacFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unified_useful, container, false);
        // All builders and the ads start-up share one try, so an exception in an earlier builder
        // skips every later section and the SDK start, though the view is still returned.
        try {
            initializeGeneralTools(view);
            initializeAstrologyTools(view);
            initializeFunAndEntertainment(view);
            initializeDailyPredictions(view);
            initializePokpaNumitAndChahigiRashi(view);

            // Initialize the Google Mobile Ads SDK
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    /**
     * General tools section: two cards, where position 0 opens the news feed and position 1 opens
     * the blog list via dailyNewsUpdatesClickListener.
     */
    private void initializeGeneralTools(View view) {
        final GridView gridView = (GridView) view.findViewById(R.id.gridview_general_tools);
        List<MiscGridItemModel> itemModels = new ArrayList<>();
        MiscGridItemModel itemModel1 = new MiscGridItemModel(R.drawable.misc_news, "Daily Pao Feeds");
        itemModels.add(itemModel1);
        MiscGridItemModel itemModel2 = new MiscGridItemModel(R.drawable.blog, "Punna Khangminasi");
        itemModels.add(itemModel2);

        gridView.setAdapter(new PaytmStyleCardAdapter(getContext(), itemModels));
        gridView.setOnItemClickListener(dailyNewsUpdatesClickListener);
        final List<MiscGridItemModel> items = itemModels;
        // Deferred with post so the sizing runs from the view's message queue after onCreateView
        // returns, not while the view is still being built.
        gridView.post(new Runnable() {
            @Override
            public void run() {
                // With 2 items and 4 columns, ceil(2 / 4) gives a single row.
                setGridViewHeight(gridView, 4, items.size()); // 4 columns per row
            }
        });
    }

    /**
     * Astrology section: five cards whose order must match positions 0 to 4 in
     * astrologyToolsClickListener.
     */
    private void initializeAstrologyTools(View view) {
        final GridView gridView = (GridView) view.findViewById(R.id.gridview_astrology_tools);

        List<MiscGridItemModel> itemModels = new ArrayList<>();
        MiscGridItemModel itemModel1 = new MiscGridItemModel(R.drawable.constellation, "What Star Tells You");
        itemModels.add(itemModel1);
        MiscGridItemModel itemModel2 = new MiscGridItemModel(R.drawable.couple2, "Match Making Partner");
        itemModels.add(itemModel2);
        MiscGridItemModel itemModel3 = new MiscGridItemModel(R.drawable.diamond, "My Lucky Stone Match");
        itemModels.add(itemModel3);
        MiscGridItemModel itemModel4 = new MiscGridItemModel(R.drawable.numerology, "Favourable Time & Place");
        itemModels.add(itemModel4);
        MiscGridItemModel itemModel5 = new MiscGridItemModel(R.drawable.galaxy, "Rising Power Report");
        itemModels.add(itemModel5);

        PaytmStyleCardAdapter adapter = new PaytmStyleCardAdapter(getContext(), itemModels);
        gridView.setAdapter(adapter);
        final List<MiscGridItemModel> items = itemModels;
        gridView.post(new Runnable() {
            @Override
            public void run() {
                // Five items over 4 columns give ceil(1.25) = 2 rows, the second holding one card.
                setGridViewHeight(gridView, 4, items.size()); // 4 columns per row
            }
        });
        gridView.setOnItemClickListener(astrologyToolsClickListener);
    }

    /**
     * Fun section: three cards, each opened as a web page in a Custom Tab rather than as an app
     * activity.
     */
    private void initializeFunAndEntertainment(View view) {
        final GridView gridView = (GridView) view.findViewById(R.id.gridview_fun_entertainment);

        List<MiscGridItemModel> itemModels = new ArrayList<>();
        MiscGridItemModel itemModel1 = new MiscGridItemModel(R.drawable.games_icon, "100 of Games");
        itemModels.add(itemModel1);
        MiscGridItemModel itemModel2 = new MiscGridItemModel(R.drawable.misc_quiz, "Quizes to Teasers");
        itemModels.add(itemModel2);
        MiscGridItemModel itemModel3 = new MiscGridItemModel(R.drawable.movies, "Entertainment Videos");
        itemModels.add(itemModel3);

        PaytmStyleCardAdapter adapter = new PaytmStyleCardAdapter(getContext(), itemModels);
        gridView.setAdapter(adapter);
        final List<MiscGridItemModel> items = itemModels;
        gridView.post(new Runnable() {
            @Override
            public void run() {
                setGridViewHeight(gridView, 4, items.size()); // 4 columns per row
            }
        });
        gridView.setOnItemClickListener(funAndEntertainmentClickListener);
    }

    /**
     * Daily predictions section: three cards; the one added third sits at position 2 and opens the
     * auspicious time input in dailyPredictionsClickListener.
     */
    private void initializeDailyPredictions(View view) {
        final GridView gridView = (GridView) view.findViewById(R.id.gridview_daily_predictions);

        List<MiscGridItemModel> itemModels = new ArrayList<>();
        MiscGridItemModel itemModel1 = new MiscGridItemModel(R.drawable.numerology3, "Daily Numerology");
        itemModels.add(itemModel1);
        MiscGridItemModel itemModel2 = new MiscGridItemModel(R.drawable.astrology4, "Daily Horoscope Updates");
        itemModels.add(itemModel2);
        MiscGridItemModel itemModel4 = new MiscGridItemModel(R.drawable.lamp, "Today's Auspicious Time");
        itemModels.add(itemModel4);

        PaytmStyleCardAdapter adapter = new PaytmStyleCardAdapter(getContext(), itemModels);
        gridView.setAdapter(adapter);
        final List<MiscGridItemModel> items = itemModels;
        gridView.post(new Runnable() {
            @Override
            public void run() {
                setGridViewHeight(gridView, 4, items.size()); // 4 columns per row
            }
        });
        gridView.setOnItemClickListener(dailyPredictionsClickListener);
    }
    /**
     * Two cards, mapped to PokpaNumitKiFalActivity at position 0 and ChahiRashiActivity at
     * position 1.
     */
    private void initializePokpaNumitAndChahigiRashi(View view) {
        final GridView gridView = (GridView) view.findViewById(R.id.gridview_pokpanumit_chahigirashi);

        List<MiscGridItemModel> itemModels = new ArrayList<>();
        MiscGridItemModel itemModel1 = new MiscGridItemModel(R.drawable.numerology3, "Pokpa Numitki Fal");
        itemModels.add(itemModel1);
        MiscGridItemModel itemModel2 = new MiscGridItemModel(R.drawable.astrology2, "Chahigi Rashi Phal");
        itemModels.add(itemModel2);

        PaytmStyleCardAdapter adapter = new PaytmStyleCardAdapter(getContext(), itemModels);
        gridView.setAdapter(adapter);
        final List<MiscGridItemModel> items = itemModels;
        gridView.post(new Runnable() {
            @Override
            public void run() {
                setGridViewHeight(gridView, 4, items.size()); // 4 columns per row
            }
        });
        gridView.setOnItemClickListener(pokpaNumitChagiRashiClickListener);
    }

    /**
     * Gives the grid a fixed pixel height that fits every row. It takes one measured card as the
     * height of all cards, adds the spacing between rows and the grid's own vertical padding, and
     * adds a fixed 16 dp margin.
     */
    private void setGridViewHeight(GridView gridView, int columns, int itemCount) {
        PaytmStyleCardAdapter adapter = (PaytmStyleCardAdapter) gridView.getAdapter();
        // With no adapter yet, the height is left unchanged; the cast expects the adapter set by
        // the builders.
        if (adapter == null) return;

        // Rows round up so a partly filled last row still counts, e.g. 3 items / 4 columns gives 1
        // row and 5 / 4 gives 2.
        int rows = (int) Math.ceil((double) itemCount / columns);
        // Card width is the full display width minus the grid's side padding and the gaps between
        // columns, split across columns. For example, 1080 px with 16 px padding each side and 8
        // px spacing gives (1080 - 32 - 24) / 4 = 256. This assumes the grid spans the whole
        // screen width.
        int itemWidth = (getResources().getDisplayMetrics().widthPixels -
                (gridView.getPaddingLeft() + gridView.getPaddingRight()) -
                gridView.getHorizontalSpacing() * (columns - 1)) / columns;
        // Builds a fresh view for the first card, with no view to recycle, only to measure it;
        // every section adds at least one card, so position 0 exists.
        View childView = adapter.getView(0, null, gridView);
        // The width is fixed exactly to the computed card width, and the height is unconstrained
        // so the card reports its natural height at that width.
        childView.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int itemHeight = childView.getMeasuredHeight();
        // Example: cards 300 px high over 2 rows, 8 px row spacing, 16 px top and bottom padding,
        // density 3 gives 600 + 8 + 32 + 48 = 688 px.
        int totalHeight = (itemHeight * rows) + (gridView.getVerticalSpacing() * (rows - 1)) + (gridView.getPaddingTop() + gridView.getPaddingBottom()) + (int) (16 * getResources().getDisplayMetrics().density); // Add extra padding

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Writes into the grid's existing layout params, and requestLayout makes the new height
        // take effect.
        params.height = totalHeight;
        gridView.requestLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any position other than 0 or 1 falls through every branch and does nothing.
     */
    private AdapterView.OnItemClickListener dailyNewsUpdatesClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (position==0) {
                    Intent intent = new Intent(getContext(), NewsFeedsActivity.class);
                    startActivity(intent);
                }else if (position==1) {
                    Intent intent = new Intent(getContext(), AllBlogsActivity.class);
                    startActivity(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
                showRedToastMessage("Sorry ! Something went wrong. Please try again after some time.");
            }
        }
    };

    /**
     * Positions 0 to 4 follow the order of cards in initializeAstrologyTools: star reading,
     * partner matching, gemstone, favourable time and rising power inputs.
     */
    private AdapterView.OnItemClickListener astrologyToolsClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (position==0) {
                    Intent intent = new Intent(getContext(), NakshatraInputActivity.class);
                    startActivity(intent);
                }else if (position==1) {
                    Intent intent = new Intent(getContext(), PartnerMatchingInputActivity.class);
                    startActivity(intent);
                }else if (position==2) {
                    Intent intent = new Intent(getContext(), GemsStoneInputActivity.class);
                    startActivity(intent);
                }else if (position==3) {
                    Intent intent = new Intent(getContext(), FavTimeInputActivity.class);
                    startActivity(intent);
                }else if (position==4) {
                    Intent intent = new Intent(getContext(), RisingPowerInputActivity.class);
                    startActivity(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
                showRedToastMessage("Sorry ! Something went wrong. Please try again after some time.");
            }
        }
    };

    /**
     * Each tap builds a new Custom Tabs intent with default settings and opens a fixed address for
     * the tapped card.
     */
    private AdapterView.OnItemClickListener funAndEntertainmentClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (position==0) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(getContext(), Uri.parse("https://6407.play.gamezop.com/"));
                }else if (position==1) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(getContext(), Uri.parse("https://6408.play.quizzop.com/"));
                }else if (position==2) {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(getContext(), Uri.parse("https://calendar-site.example/blog/category/interesting-videos/"));
                }
            }catch (Exception e){
                e.printStackTrace();
                showRedToastMessage("Sorry ! Something went wrong. Please try again after some time.");
            }
        }
    };

    /**
     * Positions 0 to 2 open the numerology input, the zodiac signs list and the auspicious time
     * input, in the order the cards are added.
     */
    private AdapterView.OnItemClickListener dailyPredictionsClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (position==0) {
                    Intent intent = new Intent(getContext(), NumerologyInputActivity.class);
                    startActivity(intent);
                }else if (position==1) {
                    Intent intent = new Intent(getContext(), ZodiacSignsActivity.class);
                    startActivity(intent);
                }else if (position==2) {
                    Intent intent = new Intent(getContext(), AuspiciousTimeInputActivity.class);
                    startActivity(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
                showRedToastMessage("Sorry ! Something went wrong. Please try again after some time.");
            }
        }
    };

    /**
     * Only positions 0 and 1 exist in this section's grid; each starts its activity with no
     * extras.
     */
    private AdapterView.OnItemClickListener pokpaNumitChagiRashiClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (position==0) {
                    Intent intent = new Intent(getContext(), PokpaNumitKiFalActivity.class);
                    startActivity(intent);
                }else if (position==1) {
                    Intent intent = new Intent(getContext(), ChahiRashiActivity.class);
                    startActivity(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
                showRedToastMessage("Sorry ! Something went wrong. Please try again after some time.");
            }
        }
    };

}
