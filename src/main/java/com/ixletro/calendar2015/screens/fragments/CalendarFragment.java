/*
 * Drives the home calendar screen: it inflates one layout, shows a month grid whose
 * CalendarAdapter shares the fragment's CustomMonth object, and fills cards for the day's event, a
 * random daily horoscope, a health tip and a featured social post. The previous and next arrows
 * move the shared GregorianCalendar in place and reload that month's Manipuri rows from
 * CalendarDatabaseHelper. refreshCalendar then redraws the labels, tells the top carousel about
 * the month and requests barton data. Tapping a day replaces the selected date that the events
 * card passes on. Banner and native ads are skipped when PremiumStatusManager says so, retry with
 * capped exponential backoff and, for the banner, reload every 60 seconds on main-looper handlers
 * that the lifecycle methods stop, restart or clear.
 */
package com.ixletro.calendar2015.screens.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.ixletro.calendar.adapter.CalendarAdapter;
import com.ixletro.calendar.data.CustomMonth;
import com.ixletro.calendar.data.ManipuriMonth;
import com.ixletro.calendar.data.zodiacs.ZodiacSignsDataProvider;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.activities.MonthlyEventsActivity;
import com.ixletro.calendar2015.ads.NativeAdManager;
import com.ixletro.calendar2015.common.services.SupabaseManager;
import com.ixletro.calendar2015.components.DateInfoBottomSheet;
import com.ixletro.calendar2015.components.ExpandableHeightGridView;
import com.ixletro.calendar2015.components.QuickActionsView;
import com.ixletro.calendar2015.models.HoroscopeItem;
import com.ixletro.calendar2015.models.eventofday.EventOfDayResponse;
import com.ixletro.calendar2015.models.healthtip.HealthTipResponse;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.premium.PremiumSubscriptionActivity;
import com.ixletro.calendar2015.screens.activities.AuthActivity;
import com.ixletro.calendar2015.screens.activities.astrology.zodiacs.ZodiacSignsActivity;
import com.ixletro.calendar2015.screens.activities.blog.AllBlogsActivity;
import com.ixletro.calendar2015.screens.activities.eventsofday.EventsOfDayActivity;
import com.ixletro.calendar2015.screens.activities.healthtip.HealthTipActivity;
import com.ixletro.calendar2015.screens.activities.homesectiondetails.auspitime.AuspiciousTimeInputActivity;
import com.ixletro.calendar2015.screens.activities.news.NewsFeedsActivity;
import com.ixletro.calendar2015.screens.fragments.calendar.BartonCalendarDataManager;
import com.ixletro.calendar2015.screens.fragments.hometopsection.AutoScrollHandler;
import com.ixletro.calendar2015.screens.fragments.hometopsection.MyFragmentAdapter;
import com.ixletro.calendar2015.screens.fragments.hometopsection.PageNavigationHandler;
import com.ixletro.calendar2015.screens.fragments.hometopsection.manager.HomeTopSectionManager;
import com.ixletro.calendar2015.screens.fragments.hometopsection.manager.TatnabaMonthChangeListener;
import com.ixletro.calendar2015.services.CalendarApiInterface;
import com.ixletro.calendar2015.services.ManipuriAppApiClient;
import com.ixletro.calendar2015.social.activities.PostDetailActivity;
import com.ixletro.calendar2015.social.activities.SocialFeedActivity;
import com.ixletro.calendar2015.utils.FontSizeManager;
import com.ixletro.utils.ApplicationDateUtils;
import com.ixletro.utils.greetings.GreetingUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.ixletro.calendar2015.common.config.UnifiedSupabaseConfig;

public class CalendarFragment extends BaseFragment {
    private static final String TAG = CalendarFragment.class.getName();
    private Button collapseButton;
    private View rootViewLayout;
    private View eventsOfDayLayout;
    private View dailyHoroscopeLayout;
    private View healthTipLayout;
    private View topNewsLayout;
    private TextView tvOnThisDayTextView;

    /**
     * Read when the events card is tapped, not when the listener is set, so both the date extra
     * and the month number derived from it describe whichever date was stored last. It is empty
     * until onCreateView assigns today's string.
     */
    private String SELECTED_DATE_STRING = "";

    public static int width;
    public static int height;
    /**
     * Static, so this adapter, the month listener and the pager below are shared by every instance
     * of the fragment and replaced each time setupHomeAutoScrollSection or its callback runs.
     * triggerMonthChangeInTatnabaTopSection reads the listener and the pager, so
     * setupHomeAutoScrollSection must have run before it.
     */
    private static MyFragmentAdapter myFragmentAdapter;
    private static TatnabaMonthChangeListener tatnabaMonthChangeListener;
    private static ViewPager2 topSectionViewpager;
    /**
     * Built anew in each carousel callback from the pager and the page count, with a 10000 ms
     * interval, and started at once.
     */
    private AutoScrollHandler autoScrollHandler;
    /**
     * Shared by reference with CalendarAdapter. The month arrows change its GregorianCalendar in
     * place and swap its Manipuri rows, and the adapter reads them after refreshDays. The adapter
     * rebuilt in onResume uses this same object, so the month the user browsed to survives a
     * resume.
     */
    public CustomMonth monthDetails = new CustomMonth();
    /**
     * Reassigned in onResume to a new adapter over the same monthDetails, so the grid follows the
     * current Meitei Mayek setting. Code holding the old reference would no longer be driving the
     * grid.
     */
    public CalendarAdapter adapter;


    private LinearLayout rLayout;
    private ArrayList<String> date;
    private ArrayList<String> desc;
    /**
     * Cloned from the starting month in onCreateView, so the in-place month changes made by the
     * arrows do not reach it.
     */
    private GregorianCalendar itemmonth;// calendar instance for this month
    public ArrayList<String> items; // container to store calendar items which needs showing the event marker
    /**
     * The single banner AdView. A new load destroys the previous one first, and onDestroy destroys
     * it and sets it to null. onResume treats null as 'no banner yet' and starts a fresh load
     * instead of resuming.
     */
    AdView collapsibleAdView;
    TableLayout tableLayout;

    //Native Ad Manager
    private NativeAdManager nativeAdManager;
    /**
     * Located by id in the inflated layout. It is emptied and hidden before each new
     * NativeAdManager is set up, and shown only once an ad has loaded.
     */
    private FrameLayout nativeAdContainer;

    // Retry mechanism for native ads
    private Handler nativeAdRetryHandler;
    /**
     * Non-null while a native retry may still be pending. cancelNativeAdRetry removes it from the
     * handler and sets it back to null, so at most one retry is queued at a time.
     */
    private Runnable nativeAdRetryRunnable;
    /**
     * Number of native retries scheduled since the last reset. It is reset on a fresh
     * initialisation, on each successful load, and when onResume reloads an ad that has not
     * loaded.
     */
    private int nativeAdRetryCount = 0;
    private static final int MAX_NATIVE_AD_RETRIES = 5;
    /**
     * Native retry delay is min(5000 × 2^count, 60000), with count read before it is increased.
     * This gives 5000, 10000, 20000 and 40000 ms, then 60000 instead of 80000 for the fifth and
     * last retry.
     */
    private static final long INITIAL_NATIVE_AD_RETRY_DELAY_MS = 5000; // 5 seconds
    private static final long MAX_NATIVE_AD_RETRY_DELAY_MS = 60000; // 60 seconds

    // Retry mechanism for banner ads
    private Handler bannerAdRetryHandler;
    /**
     * Besides holding the pending retry, a non-null value tells loadBannerAdAfterInitialization
     * that the current load came from a scheduled retry. That method then keeps bannerAdRetryCount
     * instead of resetting it.
     */
    private Runnable bannerAdRetryRunnable;
    private int bannerAdRetryCount = 0;
    private static final int MAX_BANNER_AD_RETRIES = 5;
    /**
     * Banner retry delay is min(10000 × 2^count, 60000). This gives 10000, 20000 and 40000 ms,
     * then 60000 ms for both the fourth and fifth retries, where 80000 and 160000 are capped.
     */
    private static final long INITIAL_BANNER_AD_RETRY_DELAY_MS = 10000; // 10 seconds (longer than native ads)
    private static final long MAX_BANNER_AD_RETRY_DELAY_MS = 60000; // 60 seconds

    // Auto-refresh for banner ads
    private static final long BANNER_AD_REFRESH_INTERVAL_MS = 60000; // 60 seconds
    /**
     * Created lazily on the main looper, so each refresh runs on the UI thread, where the AdView
     * is used.
     */
    private Handler bannerAdRefreshHandler;
    /**
     * Reposts itself after each refresh. stopBannerAdRefresh removes the pending post and sets
     * this to null, so starting a refresh never leaves two chains running.
     */
    private Runnable bannerAdRefreshRunnable;

    //Imphal Date
    private TextView ManiMonthName;
    private TextView MeiteiMonthName;
    private ArrayList<String> event;
    private TextView month_title;
    /**
     * Label for the month pair shown in MeiteiMonthName, read at index Calendar.MONTH + 12 × (year
     * − 2015) for years 2015 to 2026, so each year takes a block of twelve entries. For example, a
     * 2024 month with MONTH 2 reads index 2 + 108 = 110. The index is computed rather than looked
     * up, so entries must stay in this order. They are drawn with the MeiteiMayek typeface.
     */
    private String meiteiMonth[] = {"waQciH - faIreN", "faIreN - lMta", "lMta - sjibu", "sjibu - kaleN", "kaleN - IZa",
            "IZa - IZeN", "IZeN", "IZeN - TwaN", "TwaN - laHbn",
            "laHbn - mera", "mera - hiyaHgO", "hiyaHgO - poInu", "poInu - waQciH",
            "waQciH - faIreN", "faIreN - lMta", "lMta - sjibu", "sjibu - kaleN",
            "kaleN - IZa", "IZa - IZeN", "IZeN - TwaN", "TwaN - laHbn", "laHbn - mera - hiyaHgO",
            "hiyaHgO - poInu", "poInu - waQciH", "waQciH - faIreN", "faIreN - lMta",
            "lMta - sjibu", "sjibu - kaleN", "kaleN - IZa", "IZa - IZeN", "IZeN - TwaN",
            "TwaN - laHbn", "laHbn - mera", "mera - hiyaHgO", "hiyaHgO - poInu", "poInu - waQciH",
            "waQciH - faIreN", "faIreN - lMta", "lMta - sjibu", "sjibu - kaleN", "kaleN - IZa", "IZa - IZa", "IZeN - IZeN", "IZeN - TwaN", "TwaN - laHbn", "laHbn - mera", "mera - hiyaHgO", "hiyaHgO - poInu",
            "poInu - waQciH", "waQciH - faIreN", "faIreN - lMta", "lMta - sjibu", "sjibu - kaleN", "kaleN - IZa", "IZa - IZeN", "IZeN - TwaN - laHbn",
            "laHbn - mera", "mera - hiyaHgO", "hiyaHgO - poInu", "poInu - waQciH", "waQciH - faIreN", "faIreN - lMta",
            "lMta - sjibu", "sjibu - kaleN", "kaleN - IZa", "IZa - IZeN", "IZeN - TwaN ", "TwaN - laHbn", "laHbn - mera",
            "mera - mera", "mera - hiyaHgO ", "hiyaHgO - poInu", "poInu - waQciH", "waQciH - faIreN", "faIreN - lMta",
            "lMta - sjibu", "sjibu - kaleN", "kaleN - IZa", "IZa - IZeN", "IZeN - TwaN", "TwaN - laHbn", "laHbn- mera",
            "mera - hiyaHgO ", "hiyaHgO - poInu", "poInu - waQciH", "waQciH - faIreN", "faIreN - lMta",
            "lMta - sjibu", "kaleN - IZa", "IZa - IZeN", "IZeN - TwaN", "TwaN - laHbn", "laHbn- mera", "mera - hiyaHgO ",
            "hiyaHgO - poInu", "poInu - waQciH", "waQciH - faIreN", "faIreN - lMta", "lMta - sjibu", "sjibu - kaleN",
            "kaleN - IZa", "IZa - IZeN", "IZeN - TwaN", "TwaN - TwaN", "TwaN - laHbn", "laHbn- mera", "mera - hiyaHgO ",
            "hiyaHgO - poInu", "poInu - waQciH", "waQciH - faIreN", "faIreN - lMta", "lMta - sjibu", "sjibu - kaleN",
            "kaleN - IZa", "IZa - IZeN", "IZeN - TwaN", "TwaN - laHbn", "laHbn- mera", "mera - hiyaHgO ",
            "hiyaHgO - poInu - waQciH", "waQciH - faIreN", "faIreN - lMta",
            "lMta - sjibu", "sjibu - kaleN", "kaleN - IZa", "IZa - IZeN", "IZeN - TwaN", "TwaN - laHbn", "laHbn- mera",
            "mera - hiyaHgO ", "hiyaHgO - poInu", "poInu - waQciH", "waQciH - faIreN",
            "faIreN - lMta", "lMta - sjibu", "sjibu - kaleN", "kaleN - IZa", "IZa - IZa", "IZa-IZeN", "IZeN - TwaN", "TwaN - laHbn",
            "laHbn- mera", "mera - hiyaHgO ", "hiyaHgO - poInu"};
    /**
     * Created from an asset font in onCreateView and applied to MeiteiMonthName on every refresh.
     */
    private Typeface MeiteiMayek;
    private ImageView no_data_overlay;
    private TextView cal_pop_date;
    private TextView cal_pop_date_mani;
    private TextView cal_pop_month;
    private TextView cal_pop_festival;
    private TextView cal_pop_festival_detail;
    /**
     * Asset font applied to ManiMonthName together with each new month name.
     */
    private Typeface bilipi;
    private RelativeLayout ll_no_data_overlay;
    
    // Barton calendar data manager
    private BartonCalendarDataManager bartonCalendarDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole screen in a fixed order: card lookups, then the carousel, ads, featured
     * post and click handlers, then the month state, adapter and grid, and last the network cards
     * and the banner. The month labels and grid need monthDetails and its Manipuri rows set before
     * the adapter is built. loadBartonForCurrentMonth returns early unless both the barton manager
     * and the adapter already exist, which is why it follows them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        rootViewLayout = inflater.inflate(R.layout.calendar, container, false);
        tableLayout = rootViewLayout.findViewById(R.id.table_layout);
        tvOnThisDayTextView = rootViewLayout.findViewById(R.id.events_of_the_day_date);
        eventsOfDayLayout = rootViewLayout.findViewById(R.id.events_of_day_layout);
        dailyHoroscopeLayout = rootViewLayout.findViewById(R.id.daily_horoscope_layout);
        healthTipLayout = rootViewLayout.findViewById(R.id.daily_health_tip_layout);
        topNewsLayout = rootViewLayout.findViewById(R.id.top_news_layout);

        // Needs rootViewLayout, so it must follow the inflation. The carousel pages are filled
        // only when the callback passed to HomeTopSectionManager receives its page list.
        setupHomeAutoScrollSection();

        // Initialize Native Ad
        initializeNativeAd();
        
        // Load featured social post
        loadFeaturedSocialPost();

        // These handlers use the card views found just above. Only listeners are set here, so the
        // network callbacks can still hide the cards later.
        setupClickableEventsOfDayView(rootViewLayout);
        setupClickableHoroscopeOfTheDay();
        setupClickableHealthTipView(rootViewLayout);
        setupClickableTopNewsView(rootViewLayout);
        setupQuickActionsView(rootViewLayout);
        setupPremiumPromotionCard(rootViewLayout);
        
        // Check font scale for accessibility
        checkFontScaleAndShowWarning();

        // Today's date seeds both the events-card extras and the 'On this day' label. A tap on a
        // grid day replaces both.
        String todaysDateString = ApplicationDateUtils.getTodaysDateOnlyYYYYMMDD();
        SELECTED_DATE_STRING = todaysDateString;
        setOnThisDayWithDateLabel(todaysDateString);

        // Sets the default locale for the whole process, not only for this screen. Besides
        // affecting later default-locale formatting, it makes the Calendar.getInstance call below
        // return a GregorianCalendar, which the cast there requires.
        Locale.setDefault(Locale.US);
        MeiteiMayek = Typeface.createFromAsset(getContext().getAssets(), "fonts/EPAOMAYEK.TTF");
        month_title = rootViewLayout.findViewById(R.id.month_title);
        bilipi = Typeface.createFromAsset(getContext().getAssets(), "fonts/BLIPI03.TTF");
        rLayout = rootViewLayout.findViewById(R.id.text);
        ll_no_data_overlay = rootViewLayout.findViewById(R.id.ll_no_data_overlay);
        ManiMonthName = rootViewLayout.findViewById(R.id.ManiMonthName);
        MeiteiMonthName = rootViewLayout.findViewById(R.id.MeiteiMonthName);
        no_data_overlay = rootViewLayout.findViewById(R.id.no_data_overlay);
        cal_pop_date = rootViewLayout.findViewById(R.id.cal_pop_text_date);
        cal_pop_date_mani = rootViewLayout.findViewById(R.id.pop_text_date_mani);
        cal_pop_month = rootViewLayout.findViewById(R.id.pop_month);
        cal_pop_festival = rootViewLayout.findViewById(R.id.pop_text_festival);
        cal_pop_festival_detail = rootViewLayout.findViewById(R.id.pop_text_festival_detail);

        GregorianCalendar c = (GregorianCalendar) GregorianCalendar.getInstance();//Instantiate a GregorianCalendar with the Calendar.getInstance() method

        // Only years 2015 to 2026 inclusive are kept, the same span the arrows and Meitei labels
        // cover. In any other year the grid opens on January 2022 instead.
        if (c.get(c.YEAR) == 2015
                || c.get(c.YEAR) == 2016
                || c.get(c.YEAR) == 2017
                || c.get(c.YEAR) == 2018
                || c.get(c.YEAR) == 2019
                || c.get(c.YEAR) == 2020
                || c.get(c.YEAR) == 2021
                || c.get(c.YEAR) == 2022
                || c.get(c.YEAR) == 2023
                || c.get(c.YEAR) == 2024
                || c.get(c.YEAR) == 2025
                || c.get(c.YEAR) == 2026) {
            // The current instant is kept as it is, so the calendar carries today's day of month
            // and time, not day 1.
            monthDetails.setGregorianMonth(c);
        } else {
            monthDetails.setGregorianMonth(new GregorianCalendar(2022, Calendar.JANUARY, 1));
        }
        // Loads the Manipuri rows for the month from the local database, passing the 0-based
        // Calendar.MONTH and the year. Later code reads row 0 for the month name and a per-day row
        // on grid clicks. With an empty result those reads throw, and the surrounding try blocks
        // catch the exception.
        monthDetails.setMani_date(new CalendarDatabaseHelper(getContext()).getMonthDetails(monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH), monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR)));
        itemmonth = (GregorianCalendar) monthDetails.getGregorianMonth().clone();
        
        // Initialize Barton calendar data manager
        bartonCalendarDataManager = new BartonCalendarDataManager(getContext());
        
        items = new ArrayList<>();
        boolean isMeiteiMayekSelected = ApplicationUtils.isMeiteiMayekSelected(getContext());
        // iCalendarDayViewListener is a final field set during construction, so it is already
        // non-null here even though it is declared at the end of the class.
        adapter = new CalendarAdapter(getContext(), monthDetails, isMeiteiMayekSelected, iCalendarDayViewListener);

        ExpandableHeightGridView gridview = (ExpandableHeightGridView) rootViewLayout.findViewById(R.id.gridview_calendar);
        gridview.setAdapter(adapter);
        gridview.requestLayout();
        
        // Load barton data for the current month
        loadBartonForCurrentMonth();

        // Header Gradient
        month_title.setText(DateFormat.format("MMMM yyyy", monthDetails.getGregorianMonth()));
        // The header gets a vertical gradient from y 0 to the text size in pixels. The three
        // colours are spaced evenly because the positions argument is null, and CLAMP repeats the
        // edge colours outside that band. The local height shadows the static field of the same
        // name.
        TextPaint paint = month_title.getPaint();
        float height = month_title.getTextSize();
        Shader textShader = new LinearGradient(0, 0, 0, height,
                new int[]{
                        getResources().getColor(R.color.bright_yellow),
                        getResources().getColor(R.color.red_light),
                        getResources().getColor(R.color.fav_dialog)
                }, null, Shader.TileMode.CLAMP);
        paint.setShader(textShader);

        // One try covers both labels. An empty Manipuri row list or an index outside the label
        // array throws, and the labels keep their earlier text.
        try {
            ManiMonthName.setText(monthDetails.getMani_date().get(0).getThaMaming());
            ManiMonthName.setTypeface(bilipi);

            MeiteiMonthName.setTypeface(MeiteiMayek);
            // Each year branch adds 12 × (year − 2015) to the 0-based month. A year outside 2015
            // to 2026 matches no branch and leaves MeiteiMonthName unchanged.
            if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2015) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH)]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2016) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 12]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2017) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 24]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2018) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 36]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2019) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 48]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2020) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 60]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2021) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 72]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2022) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 84]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2023) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 96]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2024) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 108]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2025) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 120]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2026) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 132]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView previous = rootViewLayout.findViewById(R.id.imagePrevious);
        // Tapping the overlay image hides both the image and its container. Nothing in this class
        // shows them again.
        no_data_overlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                no_data_overlay.setVisibility(View.GONE);
                ll_no_data_overlay.setVisibility(View.GONE);

            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // January 2015 is the lower bound. getActualMinimum(MONTH) is 0, so when both
                    // that month and that year match, the empty branch makes the tap do nothing.
                    if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) == monthDetails.getGregorianMonth().getActualMinimum(monthDetails.getGregorianMonth().MONTH) && monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2015) {

                    } else {
                        // setPreviousMonth must run first: it moves the shared calendar and
                        // replaces the Manipuri rows that refreshCalendar then reads.
                        setPreviousMonth();
                        refreshCalendar();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ImageView next = rootViewLayout.findViewById(R.id.imageNext);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    // December 2026 is the upper bound. getActualMaximum(MONTH) is 11, so a tap in
                    // that month and year is ignored.
                    if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) == monthDetails.getGregorianMonth().getActualMaximum(monthDetails.getGregorianMonth().MONTH) && monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2026) {

                    } else {
                        setNextMonth();
                        refreshCalendar();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                try {
                    // Clears any rows left by the previous tap before new ones can be added.
                    if (rLayout.getChildCount() > 0) {
                        rLayout.removeAllViews();
                    }
                    // desc is created fresh on each tap because the end of this handler sets it to
                    // null.
                    desc = new ArrayList<String>();
                    date = new ArrayList<String>();
                    ((CalendarAdapter) parent.getAdapter()).setSelected(view);
                    ManipuriMonth mani_date = new ManipuriMonth();
                    // The day index is position − (firstDay − 1). With adapter.firstDay at 4,
                    // position 3 gives index 0 and position 5 gives index 2. The two bounds checks
                    // short-circuit, so getMani_date().get(index) is only reached for an index
                    // from 0 up to the month's last day minus one.
                    if ((position - (adapter.firstDay - 1) >= 0) && (position - (adapter.firstDay - 1) < monthDetails.getGregorianMonth().getActualMaximum(monthDetails.getGregorianMonth().DAY_OF_MONTH)) && monthDetails.getMani_date().get(position - (adapter.firstDay - 1)).getFestivalName().matches("no_festival")) {


                    } else if ((position - (adapter.firstDay - 1) >= 0) && (position - (adapter.firstDay - 1) < monthDetails.getGregorianMonth().getActualMaximum(monthDetails.getGregorianMonth().DAY_OF_MONTH))) {

                    }
                    // Each entry in desc becomes one black 'Event:' row in rLayout. An empty list
                    // adds nothing.
                    if (desc.size() > 0) {
                        for (int i = 0; i < desc.size(); i++) {
                            TextView rowTextView = new TextView(getContext());
                            rowTextView.setText("Event:" + desc.get(i));
                            rowTextView.setTextColor(Color.BLACK);
                            rLayout.addView(rowTextView);
                        }

                    }
                    desc = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The network cards and the banner are requested last, after every view they touch has
        // been found.
        getHomePageUsefulInfo();
        loadAdaptableBannerAd();
        return rootViewLayout;
    }

    /**
     * Sets up one NativeAdManager for the native slot. Premium users get the slot hidden and no
     * manager. Otherwise the method drops any pending retry and the old manager, initialises
     * MobileAds, and empties and hides the container. It then creates a new manager, sets its load
     * and failure callbacks and calls loadAd. It runs from onCreateView, from onResume when the
     * manager is null or destroyed, and from a retry whose manager was destroyed. Failures are
     * logged and, where the container is known, leave it hidden.
     */
    private void initializeNativeAd() {
        try {
            // Check if user is premium - don't load ads for premium users
            PremiumStatusManager premiumStatimationManager = PremiumStatusManager.getInstance(getContext());
            if (premiumStatimationManager.isPremium()) {
                Log.d(TAG, "Premium user - skipping native ad initialization");
                // Hide ad container if it exists
                if (rootViewLayout != null) {
                    // This local variable shadows the field, so in the premium case the field is
                    // not assigned.
                    View nativeAdContainer = rootViewLayout.findViewById(R.id.native_ad_container);
                    if (nativeAdContainer != null) {
                        nativeAdContainer.setVisibility(View.GONE);
                    }
                }
                return;
            }
            
            Log.d(TAG, "Initializing native ad...");
            
            // Reset retry count
            nativeAdRetryCount = 0;
            // A pending retry is dropped before the manager is replaced, so an old retry cannot
            // call loadAd on a manager that is about to be destroyed.
            cancelNativeAdRetry();
            
            // Destroy any existing ad manager
            if (nativeAdManager != null) {
                Log.d(TAG, "Destroying existing ad manager");
                // The old manager is destroyed and cleared before the new one is built, so two
                // managers do not render into the same container.
                nativeAdManager.destroy();
                nativeAdManager = null;
            }
            
            // Get context - try multiple sources
            Context context = getContext();
            // getContext() returns null once the fragment is detached. The inflated root still
            // holds the context it was created with.
            if (context == null && rootViewLayout != null) {
                context = rootViewLayout.getContext();
            }
            
            if (context == null) {
                Log.e(TAG, "Context is null, cannot initialize native ad");
                return;
            }
            
            // Initialize MobileAds; on failure no ad is shown
            try {
                // The completion callback only logs. The ad load further down does not wait for
                // it, unlike the banner path, which loads inside its callback.
                MobileAds.initialize(context, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Log.d(TAG, "MobileAds initialized successfully");
                    }
                });
            } catch (Exception e) {
                // If initialisation throws, the method returns before finding the container, so no
                // manager is created and no retry is scheduled.
                Log.w(TAG, "MobileAds initialization failed (WebView may not be available): " + e.getMessage());
                return;
            }
            
            // Find the native ad container in the layout
            if (rootViewLayout != null) {
                // The field is assigned here, first from the inflated root and then from getView()
                // as a fallback, because the ad callbacks and onResume read the field.
                nativeAdContainer = rootViewLayout.findViewById(R.id.native_ad_container);
            }
            if (nativeAdContainer == null && getView() != null) {
                nativeAdContainer = getView().findViewById(R.id.native_ad_container);
            }
            if (nativeAdContainer == null) {
                Log.e(TAG, "Native ad container not found!");
                return;
            }
            
            Log.d(TAG, "Native ad container found: " + nativeAdContainer);
            
            // Clear any existing ads from container
            nativeAdContainer.removeAllViews();
            // Emptied and hidden so an earlier ad does not stay on screen while the new one loads.
            // onAdLoaded shows the container again.
            nativeAdContainer.setVisibility(View.GONE);
            
            // Get the native ad unit ID from resources
            String nativeAdUnitId = getString(R.string.ad_unit_id_native_ad_calendar);
            Log.d(TAG, "Using PRODUCTION native ad unit (RELEASE build): " + nativeAdUnitId);
            
            // Create the native ad manager; on failure no ad is shown
            try {
                // If the constructor throws, the manager stays null and the slot hidden. onResume
                // treats a null manager as needing initialisation, so it will try again.
                nativeAdManager = new NativeAdManager(context, nativeAdUnitId);
            } catch (Exception e) {
                Log.w(TAG, "Failed to create NativeAdManager (WebView may not be available): " + e.getMessage());
                nativeAdManager = null;
                if (nativeAdContainer != null) {
                    nativeAdContainer.setVisibility(View.GONE);
                }
                return;
            }
            
            // Set callbacks
            nativeAdManager.setOnAdLoadedListener(new NativeAdManager.OnAdLoadedListener() {
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "Native ad loaded successfully, displaying...");
                    // Reset retry count on successful load
                    nativeAdRetryCount = 0;
                    // A success resets the backoff, so a later failure starts again at the 5000 ms
                    // delay.
                    cancelNativeAdRetry();
                    // Only display if fragment is still attached and context is available
                    if (isAdded() && getContext() != null && 
                        nativeAdContainer != null && nativeAdManager != null &&
                        nativeAdManager.isAdLoaded()) {
                        // The callback can arrive after the fragment has left the screen, so the
                        // attachment and isAdLoaded checks above gate the display. If they fail,
                        // the ad stays loaded but unshown, and onResume places it in the empty
                        // container later.
                        try {
                            nativeAdContainer.setVisibility(View.VISIBLE);
                            nativeAdManager.displayAd(nativeAdContainer);
                            Log.d(TAG, "Native ad displayed successfully");
                        } catch (Exception e) {
                            Log.e(TAG, "Error displaying native ad", e);
                        }
                    } else {
                        Log.w(TAG, "Cannot display ad - fragment detached or container null");
                    }
                }
            });
            
            nativeAdManager.setOnAdFailedListener(new NativeAdManager.OnAdFailedListener() {
                @Override
                public void onAdFailed(String error) {
                    // The logged count is the number of retries already scheduled.
                    // scheduleNativeAdRetry increases it and stops once it reaches 5.
                    Log.w(TAG, "Native ad failed to load: " + error + " (Retry count: " + nativeAdRetryCount + ")");
                    if (nativeAdContainer != null) {
                        nativeAdContainer.setVisibility(View.GONE);
                    }
                    // Schedule retry with exponential backoff
                    scheduleNativeAdRetry();
                }
            });
            
            // Load the ad
            nativeAdManager.loadAd();
            // The request is asynchronous; its outcome arrives through the two listeners set
            // above.
            Log.d(TAG, "Native ad load requested");
            
        } catch (Exception e) {
            Log.e(TAG, "Error initializing native ad", e);
            // Hide ad container on error
            if (nativeAdContainer != null) {
                nativeAdContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When online, three requests start without waiting for each other. Each calls
     * showProgressIndicator and hides it again in its callbacks. When offline, the event,
     * horoscope and health-tip cards are hidden at once and no request is made. The top-news card
     * is not touched in either case.
     */
    private void getHomePageUsefulInfo() {
        if (isNetworkConnected()) {
            // The request uses the server format of today's date, kept separate from the
            // selected-date string used for the label and the card extras.
            String todayString = ApplicationDateUtils.getServerFormatTodaysDate();
            getEventsOnThisDay(todayString);
            getDailyRandomHoroscope();
            getTheTopHealthTip();
        } else {
            dailyHoroscopeLayout.setVisibility(View.GONE);
            eventsOfDayLayout.setVisibility(View.GONE);
            healthTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the top carousel. The lambda given to HomeTopSectionManager receives the page
     * fragments, then builds the pager adapter, starts auto-scroll every 10000 ms and connects the
     * left and right buttons, all sized by the page count. The manager is also kept as the static
     * month listener that refreshCalendar uses to report a new month.
     */
    @SuppressLint("NonConstantResourceId")
    private void setupHomeAutoScrollSection() {
        topSectionViewpager = rootViewLayout.findViewById(R.id.viewPager);
        TabLayout tabLayout = rootViewLayout.findViewById(R.id.tabLayout);
        View btnLeft = rootViewLayout.findViewById(R.id.btnLeft);
        View btnRight = rootViewLayout.findViewById(R.id.btnRight);

        tatnabaMonthChangeListener = new HomeTopSectionManager(getContext(), fragmentList -> {
            Log.d("successGettingConfig", "" + Integer.toString(fragmentList.size()));
            myFragmentAdapter = new MyFragmentAdapter(getActivity(), fragmentList);
            // The adapter and the auto-scroller are rebuilt from scratch each time this callback
            // fires, so a changed page list replaces both.
            topSectionViewpager.setAdapter(myFragmentAdapter);
            autoScrollHandler = new AutoScrollHandler(topSectionViewpager, fragmentList.size(), 10000);
            autoScrollHandler.start();
            topSectionViewpager.setOnClickListener(view -> {
                Log.d("ONCLICK for item ID", "" + view.getId());
            });

            PageNavigationHandler.setupNavigation(topSectionViewpager, btnLeft, btnRight, fragmentList.size());
        });
    }


    /**
     * Formats inputDate for display, then shows it both in a green toast and in the 'On this day'
     * label. It is called for today at start-up and again for each tapped day.
     */
    private void setOnThisDayWithDateLabel(String inputDate) {
        String todaysDate = ApplicationDateUtils.getStringFromDate(inputDate);
        showGreenToastMessage("Your selected : " + todaysDate);
        tvOnThisDayTextView.setText("On this day " + todaysDate);
    }

    /**
     * The card opens EventsOfDayActivity with the selected date string, its month number and a
     * default event name. The values are read at tap time, so a later day tap changes what is
     * sent.
     */
    private void setupClickableEventsOfDayView(View view) {
        eventsOfDayLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), EventsOfDayActivity.class);

            Bundle bundle = new Bundle();

            bundle.putString("selecteddate", SELECTED_DATE_STRING);
            bundle.putInt("selectedmonth", ApplicationDateUtils.getMonthAsIntFromDateString(SELECTED_DATE_STRING));
            bundle.putString("eventname", "Enter event name here");
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Loads adaptive banner ad with error handling and retry mechanism
     * Uses PRODUCTION ad units only (RELEASE build)
     */
    private void loadAdaptableBannerAd() {
        // Entry point for every banner load, both the first one and each retry. For non-premium
        // users with a context, a root and a container, it initialises MobileAds and builds the
        // banner in the completion callback. If initialize itself throws, the banner is built
        // immediately instead. Only the outer catch schedules a retry here; load failures are
        // retried from the AdView listener.
        try {
            // Check if user is premium - don't load ads for premium users
            PremiumStatusManager premiumStatimationManager = PremiumStatusManager.getInstance(getContext());
            // The banner uses shouldShowBannerAds as its premium gate, while the native path
            // checks isPremium.
            if (!premiumStatimationManager.shouldShowBannerAds()) {
                Log.d(TAG, "Premium user - skipping banner ad");
                // Hide the ad container
                if (rootViewLayout != null) {
                    LinearLayout bannerContainer = rootViewLayout.findViewById(R.id.adaptableBannerAdviewContainer);
                    if (bannerContainer != null) {
                        bannerContainer.setVisibility(View.GONE);
                    }
                }
                return; // Don't load banner ads for premium users
            }
            
            if (getContext() == null || rootViewLayout == null) {
                Log.w(TAG, "Cannot load banner ad - context or rootViewLayout is null");
                return;
            }
            
            // Find the banner ad container
            LinearLayout adViewContainer = rootViewLayout.findViewById(R.id.adaptableBannerAdviewContainer);
            if (adViewContainer == null) {
                Log.w(TAG, "Banner ad container not found");
                return;
            }
            
            // Initialize MobileAds, then load the banner
            try {
                // The banner is built inside the completion callback, so the AdView is created
                // only after the SDK reports that initialisation is complete.
                MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Log.d(TAG, "MobileAds initialized for banner ad");
                        loadBannerAdAfterInitialization(adViewContainer);
                    }
                });
            } catch (Exception e) {
                // A throwing initialize still leads to an immediate banner attempt.
                Log.w(TAG, "MobileAds already initialized or error: " + e.getMessage());
                // Proceed with loading anyway
                loadBannerAdAfterInitialization(adViewContainer);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading banner ad", e);
            // A throw before the AdView exists is retried with the same backoff as a failed load.
            scheduleBannerAdRetry();
        }
    }
    
    /**
     * Loads banner ad after MobileAds initialization
     * Uses PRODUCTION ad units only
     */
    private void loadBannerAdAfterInitialization(LinearLayout adViewContainer) {
        // Replaces any existing AdView with a new one sized for the current width, attaches it
        // hidden to the container and requests an ad. The listener decides what follows. A load
        // shows the container and starts the 60-second refresh; a failure hides it and schedules a
        // backed-off retry.
        try {
            if (getContext() == null || adViewContainer == null) {
                Log.w(TAG, "Cannot load banner ad - context or container is null");
                return;
            }
            
            // Only one AdView may live in the container, so the old one is destroyed before a new
            // one is built. If destroying fails, the error is logged and the reference is dropped
            // anyway.
            if (collapsibleAdView != null) {
                try {
                    collapsibleAdView.destroy();
                } catch (Exception e) {
                    Log.w(TAG, "Error destroying existing banner ad: " + e.getMessage());
                }
                collapsibleAdView = null;
            }
            
            // Stop any existing refresh timer
            stopBannerAdRefresh();
            
            // Reset retry count unless this load is a scheduled retry
            if (bannerAdRetryRunnable == null) {
                // When a retry fires, bannerAdRetryRunnable still holds it, so the count survives.
                // A first load, or one after onPause cancelled the retries, finds it null and
                // resets the count. For example, if the first load fails the count becomes 1. The
                // retry load keeps 1, and if that load also fails the next delay is 20000 ms.
                bannerAdRetryCount = 0;
            }
            // Called after the check above because it sets bannerAdRetryRunnable to null, and that
            // field is the flag the check reads.
            cancelBannerAdRetry();
            
            collapsibleAdView = new AdView(getContext());
            // getAdSize reads the display and the activity window, so the activity must be present
            // here.
            collapsibleAdView.setAdSize(getAdSize());
            // Get ad unit ID (PRODUCTION)
            String adUnitId = getContext().getResources().getString(R.string.ad_unit_id_main_calendar);
            Log.d(TAG, "Using PRODUCTION banner ad unit (RELEASE build)");
            collapsibleAdView.setAdUnitId(adUnitId);
            
            // Set ad listener for error handling and revenue tracking
            collapsibleAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "Banner ad loaded successfully");
                    // Reset retry count on success
                    bannerAdRetryCount = 0;
                    // A success clears the backoff, so the next failure starts again from 10000
                    // ms.
                    cancelBannerAdRetry();
                    // Show ad container only if fragment is still attached
                    if (adViewContainer != null && isAdded()) {
                        adViewContainer.setVisibility(View.VISIBLE);
                    }
                    
                    // Start auto-refresh
                    startBannerAdRefresh();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.w(TAG, "Banner ad failed to load: " + loadAdError.getMessage() + " (Code: " + loadAdError.getCode() + ")");
                    // Hide ad container on failure
                    if (adViewContainer != null) {
                        // The container is hidden so an empty slot takes no space. The retry below
                        // rebuilds the AdView from scratch.
                        adViewContainer.setVisibility(View.GONE);
                    }
                    // Schedule retry with exponential backoff
                    scheduleBannerAdRetry();
                }
                
                @Override
                public void onAdOpened() {
                    Log.d(TAG, "Banner ad opened");
                }
                
                @Override
                public void onAdClosed() {
                    Log.d(TAG, "Banner ad closed");
                }
                
                @Override
                public void onAdClicked() {
                    // Track ad click for revenue
                    Log.d(TAG, "Banner ad clicked - revenue event");
                }
                
                @Override
                public void onAdImpression() {
                    // Track ad impression for revenue
                    Log.d(TAG, "Banner ad impression recorded - revenue event");
                }
            });
            
            // Any earlier view is removed so the new AdView is the container's only child.
            adViewContainer.removeAllViews();
            adViewContainer.addView(collapsibleAdView);
            adViewContainer.setVisibility(View.GONE); // Hidden until ad loads
            AdRequest adRequest = new AdRequest.Builder().build();
            collapsibleAdView.loadAd(adRequest);
            Log.d(TAG, "Banner ad load requested");
        } catch (Exception e) {
            Log.e(TAG, "Error in loadBannerAdAfterInitialization", e);
            scheduleBannerAdRetry();
        }
    }
    
    /**
     * Starts periodic auto-refresh of banner ads every 60 seconds
     */
    private void startBannerAdRefresh() {
        // Starts a chain that reloads the same AdView every 60000 ms. onAdLoaded calls this method
        // after each load, including loads triggered by the refresh itself. Each refresh posts its
        // own next run, and the following onAdLoaded removes that post through the stop call below
        // and schedules a fresh one. This keeps a single pending refresh.
        if (getContext() == null || !isAdded() || isDetached()) {
            Log.w(TAG, "Cannot start banner ad refresh - fragment not attached");
            return;
        }
        
        // Stop any existing refresh timer
        stopBannerAdRefresh();
        
        if (bannerAdRefreshHandler == null) {
            bannerAdRefreshHandler = new Handler(Looper.getMainLooper());
        }
        
        bannerAdRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Check if fragment is still attached before refreshing
                if (getContext() != null && isAdded() && !isDetached() && collapsibleAdView != null) {
                    // Reloading the existing AdView keeps its listener, so the result of this
                    // refresh goes through the same onAdLoaded and onAdFailedToLoad paths.
                    try {
                        Log.d(TAG, "Auto-refreshing banner ad for maximum revenue");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        collapsibleAdView.loadAd(adRequest);
                        
                        // Schedule next refresh (recursive)
                        if (bannerAdRefreshHandler != null && bannerAdRefreshRunnable != null) {
                            // Check fragment is still attached before scheduling next refresh
                            if (isAdded()) {
                                // The same runnable object is posted again. After a failed refresh
                                // this post stays in place while the failure path schedules a
                                // retry.
                                bannerAdRefreshHandler.postDelayed(bannerAdRefreshRunnable, BANNER_AD_REFRESH_INTERVAL_MS);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error refreshing banner ad", e);
                    }
                } else {
                    // Fragment detached or ad view null - stop refresh
                    Log.w(TAG, "Skipping banner ad refresh - fragment detached or ad view null");
                }
            }
        };
        
        // The first refresh comes 60000 ms after the load that started the chain.
        bannerAdRefreshHandler.postDelayed(bannerAdRefreshRunnable, BANNER_AD_REFRESH_INTERVAL_MS);
        Log.d(TAG, "Banner ad auto-refresh started (60 second interval)");
    }
    
    /**
     * Stops periodic banner ad refresh
     */
    private void stopBannerAdRefresh() {
        // Both references must be non-null. When no chain is running this does nothing, so callers
        // may call it freely before starting a new chain.
        if (bannerAdRefreshHandler != null && bannerAdRefreshRunnable != null) {
            bannerAdRefreshHandler.removeCallbacks(bannerAdRefreshRunnable);
            bannerAdRefreshRunnable = null;
        }
    }

    /**
     * Schedules native ad retry with exponential backoff
     */
    private void scheduleNativeAdRetry() {
        // Stops at 5 scheduled retries. The count is checked before the attachment test, and a
        // detached fragment schedules nothing and leaves the count unchanged.
        if (nativeAdRetryCount >= MAX_NATIVE_AD_RETRIES) {
            Log.w(TAG, "Max native ad retries reached (" + MAX_NATIVE_AD_RETRIES + "), stopping retry");
            return;
        }
        
        if (!isAdded() || getContext() == null) {
            return;
        }
        
        // Calculate exponential backoff delay
        long delay = Math.min(
            INITIAL_NATIVE_AD_RETRY_DELAY_MS * (long) Math.pow(2, nativeAdRetryCount),
            MAX_NATIVE_AD_RETRY_DELAY_MS
        );
        
        // Incremented after the delay is computed, so the first retry waits 5000 ms and the fifth
        // waits 60000 ms.
        nativeAdRetryCount++;
        Log.d(TAG, "Scheduling native ad retry #" + nativeAdRetryCount + " in " + delay + "ms");
        
        // Cancel any existing retry
        cancelNativeAdRetry();
        
        // Created on the main looper, so the retry runs on the UI thread, where the ad views are
        // touched.
        if (nativeAdRetryHandler == null) {
            nativeAdRetryHandler = new Handler(Looper.getMainLooper());
        }
        
        nativeAdRetryRunnable = new Runnable() {
            @Override
            public void run() {
                if (isAdded() && getContext() != null) {
                    Log.d(TAG, "Retrying native ad load (attempt " + nativeAdRetryCount + "/" + MAX_NATIVE_AD_RETRIES + ")");
                    // A live manager just loads again with its existing callbacks. A destroyed or
                    // null one is rebuilt through initializeNativeAd, which also resets the count
                    // to 0.
                    if (nativeAdManager != null && !nativeAdManager.isDestroyed()) {
                        nativeAdManager.loadAd();
                    } else {
                        // Re-initialize if manager was destroyed
                        initializeNativeAd();
                    }
                } else {
                    Log.w(TAG, "Fragment detached, cancelling native ad retry");
                }
            }
        };
        
        nativeAdRetryHandler.postDelayed(nativeAdRetryRunnable, delay);
    }
    
    /**
     * Cancels any pending native ad retry
     */
    private void cancelNativeAdRetry() {
        // Setting the runnable to null after removing it marks that nothing is pending and lets a
        // later schedule create a new one.
        if (nativeAdRetryHandler != null && nativeAdRetryRunnable != null) {
            nativeAdRetryHandler.removeCallbacks(nativeAdRetryRunnable);
            nativeAdRetryRunnable = null;
        }
    }

    /**
     * Schedules banner ad retry with exponential backoff
     */
    private void scheduleBannerAdRetry() {
        // The count is reset when a fresh load is started and when a load succeeds. A scheduled
        // retry keeps the count, so once it reaches the limit, failures no longer schedule anything.
        if (bannerAdRetryCount >= MAX_BANNER_AD_RETRIES) {
            Log.w(TAG, "Max banner ad retries reached (" + MAX_BANNER_AD_RETRIES + "), giving up");
            return;
        }
        
        // Check if fragment is still attached before scheduling retry
        if (getContext() == null || !isAdded() || isDetached()) {
            Log.w(TAG, "Cannot retry banner ad - fragment not attached");
            return;
        }
        
        // Cancel any existing retry
        cancelBannerAdRetry();
        
        // Calculate exponential backoff delay
        long delay = Math.min(
            INITIAL_BANNER_AD_RETRY_DELAY_MS * (long) Math.pow(2, bannerAdRetryCount),
            MAX_BANNER_AD_RETRY_DELAY_MS
        );
        
        // As on the native path, the delay uses the count before this increment, so retries wait
        // 10000, 20000, 40000, 60000 and 60000 ms.
        bannerAdRetryCount++;
        Log.d(TAG, "Scheduling banner ad retry #" + bannerAdRetryCount + " after " + delay + "ms");
        
        if (bannerAdRetryHandler == null) {
            bannerAdRetryHandler = new Handler(Looper.getMainLooper());
        }
        
        bannerAdRetryRunnable = new Runnable() {
            @Override
            public void run() {
                // Check if fragment is still attached before retry
                if (getContext() != null && isAdded() && !isDetached()) {
                    Log.d(TAG, "Retrying banner ad load (attempt #" + bannerAdRetryCount + ")");
                    // The retry re-enters through loadAdaptableBannerAd, so the premium and
                    // container checks run again before a new AdView is made.
                    loadAdaptableBannerAd();
                } else {
                    Log.w(TAG, "Skipping banner ad retry - fragment detached");
                }
            }
        };
        
        bannerAdRetryHandler.postDelayed(bannerAdRetryRunnable, delay);
    }
    
    /**
     * Cancels any pending banner ad retry
     */
    private void cancelBannerAdRetry() {
        if (bannerAdRetryHandler != null && bannerAdRetryRunnable != null) {
            bannerAdRetryHandler.removeCallbacks(bannerAdRetryRunnable);
            bannerAdRetryRunnable = null;
        }
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, using the screen width
     * in dp. widthPixels / density turns pixels into dp, and the int cast drops the fraction: 1080
     * px at density 2.75 gives 392 dp. From API 30 the activity's current window bounds replace
     * the display width, which can be narrower in split-screen, so getActivity() must not be null
     * then.
     */
    public AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use the current window bounds on Android 11 and above
            widthPixels = getActivity().getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    /**
     * Navigate to the Horoscope section when user clicks on "Zodiac of The day"
     */
    private void setupClickableHoroscopeOfTheDay() {
        // Looks the card up again by the same id as the field assigned in onCreateView, so both
        // refer to the same view.
        View dailyHoroscopeLayout = rootViewLayout.findViewById(R.id.daily_horoscope_layout);
        dailyHoroscopeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ZodiacSignsActivity.class);
            startActivity(intent);
        });
    }

    private void setupClickableHealthTipView(View rootViewLayout) {
        // The listener goes on the field set in onCreateView, not on the parameter, so this must
        // run after that lookup.
        healthTipLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), HealthTipActivity.class);
            startActivity(intent);
        });
    }

    private void setupClickableTopNewsView(View rootViewLayout) {
        // As with the health-tip card, the listener goes on the field. This card stays visible
        // even offline, since getHomePageUsefulInfo does not hide it.
        topNewsLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), NewsFeedsActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Setup premium promotion card click listener
     */
    private void setupPremiumPromotionCard(View rootViewLayout) {
        // Premium users get the card hidden. Everyone else gets a tap target that opens
        // PremiumSubscriptionActivity. If the layout lacks the card, a warning is logged.
        try {
            CardView premiumCard = rootViewLayout.findViewById(R.id.card_premium_promotion);
            if (premiumCard != null) {
                // Hide card for premium users
                PremiumStatusManager premiumManager = PremiumStatusManager.getInstance(getContext());
                if (premiumManager.isPremium()) {
                    premiumCard.setVisibility(View.GONE);
                } else {
                    // Prefer the inner content layout as the click target, falling back to the card
                    LinearLayout premiumContent = rootViewLayout.findViewById(R.id.linear_premium_card_content);
                    // The inner content layout takes the click when the layout has it; otherwise
                    // the card itself does.
                    View clickableView = premiumContent != null ? premiumContent : premiumCard;
                    
                    clickableView.setOnClickListener(v -> {
                        try {
                            Intent intent = new Intent(getContext(), PremiumSubscriptionActivity.class);
                            startActivity(intent);
                        } catch (Exception e) {
                            Log.e(TAG, "Error opening premium subscription activity: " + e.getMessage());
                        }
                    });
                    
                    Log.d(TAG, "Premium promotion card click listener set up successfully");
                }
            } else {
                Log.w(TAG, "Premium promotion card not found in layout");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting up premium promotion card: " + e.getMessage(), e);
        }
    }

    /**
     * Setup the QuickActionsView for navigation to different sections
     */
    private void setupQuickActionsView(View rootViewLayout) {
        // Maps each quick action to a screen. Most actions start an activity or open a page in a
        // Custom Tab. onEigiBartonClick switches the parent to bottom tab 4, and
        // onLeikaigiPostsClick picks the social feed or tab 3 depending on sign-in state. Nothing
        // happens if the layout lacks the view. Most actions show a short 'Something went wrong'
        // toast on error.
        QuickActionsView quickActionsView = rootViewLayout.findViewById(R.id.quick_actions_view);
        if (quickActionsView != null) {
            quickActionsView.setOnQuickActionClickListener(new QuickActionsView.OnQuickActionClickListener() {
                @Override
                public void onThagiThouramshingClick() {
                    // Navigate to Thagi Thouramshing (Events/Calendar) activity
                    Intent intent = new Intent(getContext(), MonthlyEventsActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onEigiBartonClick() {
                    navigateToBottomTab(4);
                }

                @Override
                public void onLeikaigiPostsClick() {
                    // Check if user is signed in
                    try {
                        SupabaseManager supabaseManager = SupabaseManager.getInstance(getContext());
                        // A signed-in user goes straight to SocialFeedActivity. Otherwise, and
                        // also when the check throws, the parent switches to tab 3.
                        boolean isSignedIn = supabaseManager.isAuthenticated();
                        
                        Log.d(TAG, "Furupki Wa clicked - Signed in: " + isSignedIn);
                        
                        if (isSignedIn) {
                            // User is signed in - navigate directly to SocialFeedActivity
                            Log.d(TAG, "Navigating to SocialFeedActivity");
                            Intent intent = new Intent(getContext(), SocialFeedActivity.class);
                            startActivity(intent);
                        } else {
                            // User is not signed in - navigate to LeikaiWa Fragment (position 3)
                            Log.d(TAG, "Navigating to LeikaiWa Fragment (tab 3)");
                            navigateToBottomTab(3); // Position 3 = LeikaiWa Fragment
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error checking authentication: " + e.getMessage());
                        // On error, navigate to LeikaiWa Fragment
                        navigateToBottomTab(3);
                    }
                }

                @Override
                public void onBlogClick() {
                    try {
                        // Launch Blog activity
                        Intent intent = new Intent(getContext(), AllBlogsActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Sorry! Something went wrong.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onGamesClick() {
                    try {
                        // Launch Games using Gamezop URL
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent = builder.build();
                        // The page opens in a Custom Tab, so the user stays in the app's task; a
                        // launch failure falls into the toast below.
                        customTabsIntent.launchUrl(getContext(), Uri.parse("https://6407.play.gamezop.com/"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Sorry! Something went wrong.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onEntertainmentClick() {
                    try {
                        // Launch the entertainment videos page
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.launchUrl(getContext(), Uri.parse("https://www.app-site.example/blog/category/interesting-videos/"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Sorry! Something went wrong.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onPlaceholder1Click() {
                    try {
                        // Navigate to Horoscope/Zodiac Signs
                        Intent intent = new Intent(getContext(), ZodiacSignsActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Sorry! Something went wrong.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onPlaceholder2Click() {
                    try {
                        // Navigate to Auspicious Time input
                        Intent intent = new Intent(getContext(), AuspiciousTimeInputActivity.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Sorry! Something went wrong.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Navigate to a specific bottom navigation tab
     * @param position Position in bottom nav
     */
    private void navigateToBottomTab(int position) {
        // Only a LandingFragment parent can switch tabs. With any other parent, or none, the call
        // does nothing and shows no toast.
        try {
            if (getParentFragment() instanceof LandingFragment) {
                LandingFragment landingFragment = (LandingFragment) getParentFragment();
                landingFragment.navigateToPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Navigation failed", Toast.LENGTH_SHORT).show();
        }
    }

    protected void setNextMonth() {

        try {
            // December rolls into January of the next year with the day reset to 1: with MONTH 11
            // in year Y, the calendar becomes set(Y + 1, 0, 1). Any other month only raises MONTH
            // by one, keeping the day and time. Either way the Manipuri rows are reloaded for the
            // new 0-based month and year, and then barton data is requested.
            if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) == monthDetails.getGregorianMonth().getActualMaximum(monthDetails.getGregorianMonth().MONTH)) {
                monthDetails.getGregorianMonth().set((monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) + 1), monthDetails.getGregorianMonth().getActualMinimum(monthDetails.getGregorianMonth().MONTH), 1);
                monthDetails.setMani_date(new CalendarDatabaseHelper(getContext()).getMonthDetails(monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH), monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR)));
            } else {
                monthDetails.getGregorianMonth().set(monthDetails.getGregorianMonth().MONTH, monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 1);
                monthDetails.setMani_date(new CalendarDatabaseHelper(getContext()).getMonthDetails(monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH), monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR)));
            }
            // Load barton data for the new month
            loadBartonForCurrentMonth();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void setPreviousMonth() {

        try {
            // January rolls back to December of the previous year on day 1, set(Y − 1, 11, 1),
            // since getActualMaximum(MONTH) is 11. Other months lower MONTH by one. The rows and
            // barton data are then reloaded as in setNextMonth. The arrow handler blocks this at
            // January 2015.
            if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) == monthDetails.getGregorianMonth().getActualMinimum(monthDetails.getGregorianMonth().MONTH)) {
                monthDetails.getGregorianMonth().set((monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) - 1), monthDetails.getGregorianMonth().getActualMaximum(monthDetails.getGregorianMonth().MONTH), 1);
                monthDetails.setMani_date(new CalendarDatabaseHelper(getContext()).getMonthDetails(monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH), monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR)));
            } else {
                monthDetails.getGregorianMonth().set(monthDetails.getGregorianMonth().MONTH, monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) - 1);
                monthDetails.setMani_date(new CalendarDatabaseHelper(getContext()).getMonthDetails(monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH), monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR)));
            }
            // Load barton data for the new month
            loadBartonForCurrentMonth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Brings the grid and headers in line with monthDetails after a month change or a resume.
     * refreshDays runs before notifyDataSetChanged, so the grid redraws from the adapter's
     * refreshed state. Everything sits in one try, so an empty Manipuri row list stops at get(0).
     * The Meitei label, title, carousel update and barton load are then skipped.
     */
    public void refreshCalendar() {

        try {
            adapter.refreshDays();
            adapter.notifyDataSetChanged();
            ManiMonthName.setText(monthDetails.getMani_date().get(0).getThaMaming());
            ManiMonthName.setTypeface(bilipi);
            // Same offset rule as in onCreateView: 12 × (year − 2015) is added to the 0-based
            // month.
            if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2015) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH)]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2016) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 12]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2017) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 24]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2018) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 36]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2019) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 48]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2020) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 60]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2021) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 72]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2022) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 84]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2023) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 96]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2024) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 108]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2025) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 120]);
            } else if (monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().YEAR) == 2026) {
                MeiteiMonthName.setText(meiteiMonth[monthDetails.getGregorianMonth().get(monthDetails.getGregorianMonth().MONTH) + 132]);
            }
            MeiteiMonthName.setTypeface(MeiteiMayek);
            // The title uses the same 'MMMM yyyy' pattern as at start-up. The gradient shader set
            // in onCreateView stays on the paint, so it need not be set again.
            month_title.setText(DateFormat.format("MMMM yyyy", monthDetails.getGregorianMonth()));
            // Also perform auto scroll for tatnaba top section
            triggerMonthChangeInTatnabaTopSection(monthDetails.getGregorianMonth());
            // Load barton data for the refreshed month
            loadBartonForCurrentMonth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   

    /**
     * Uses the static listener and pager, so setupHomeAutoScrollSection must have run first. The
     * pager goes back to its first page after the listener hears of the new month.
     */
    private void triggerMonthChangeInTatnabaTopSection(GregorianCalendar gregorianCalendarMonth) {
        tatnabaMonthChangeListener.onChangeOfMonth(gregorianCalendarMonth);
        Log.d("Navigate month", "onchange of month called with tatnabaMonthChangeListern");
        topSectionViewpager.setCurrentItem(0);
    }

    /**
     * Shows a greeting message in a gradient snack bar
     */
    private void showSnackBarForTapEvent() {
        // GreetingUtils supplies the text and the BaseFragment helper shows it. This runs on every
        // resume and on every day tap.
        String message = GreetingUtils.showGreetingToast(getContext());
        showGradientSnackbar(message);
    }
    
    /**
     * Shows date info in bottom sheet
     */
    private void showDateInfoBottomSheet(String dateTxt, String moiramDate, String festivalTitle, String festivalDesc, int position, String moiramYear) {
        // Shows the tapped day in a DateInfoBottomSheet under the child fragment manager, with the
        // tag 'DateInfoBottomSheet'. Exceptions, such as showing the sheet after the state is
        // saved, are logged instead of thrown.
        try {
            if (getChildFragmentManager() != null) {
                DateInfoBottomSheet bottomSheet = DateInfoBottomSheet.newInstance(dateTxt, moiramDate, festivalTitle, festivalDesc, position, moiramYear);
                bottomSheet.show(getChildFragmentManager(), "DateInfoBottomSheet");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error showing bottom sheet", e);
        }
    }

    /**
     * Fetches the day's events through the Retrofit client and fills the card from the first entry
     * only. Retrofit on Android delivers both callbacks on the main thread, so the views are
     * touched directly. The card is shown only when the body's list is non-empty and its first
     * entry is not null. An empty list hides the card, and so does a transport failure.
     */
    private void getEventsOnThisDay(String selectedDate) {
        showProgressIndicator();
        ManipuriAppApiClient
                .getClient()
                .create(CalendarApiInterface.class)
                .getEventsOfTheDay(selectedDate)
                .enqueue(new Callback<EventOfDayResponse>() {
                    @Override
                    public void onResponse(Call<EventOfDayResponse> call, Response<EventOfDayResponse> response) {
                        if (response.isSuccessful()) {
                            EventOfDayResponse todaysEvents = response.body();

                            // The checks run left to right, so get(0) is only called on a
                            // non-empty list.
                            if (todaysEvents != null && todaysEvents.getData() != null && !todaysEvents.getData().isEmpty() && todaysEvents.getData().get(0) != null) {
                                eventsOfDayLayout.setVisibility(View.VISIBLE);
                                TextView eventName = rootViewLayout.findViewById(R.id.events_of_the_day_name);
                                TextView eventDescription = rootViewLayout.findViewById(R.id.events_of_the_day_description);
                                ImageView eventImage = rootViewLayout.findViewById(R.id.events_of_the_day_image);
                                eventName.setText(todaysEvents.getData().get(0).getEventName());
                                eventDescription.setText(todaysEvents.getData().get(0).getEventDesc());
                                // A missing image object passes null, and setImageToImageView then
                                // leaves the ImageView as it was.
                                setImageToImageView(todaysEvents.getData().get(0).getImage() != null ? todaysEvents.getData().get(0).getImage().getPathToImage() : null, eventImage);
                            } else {
                                rootViewLayout.findViewById(R.id.events_of_day_layout).setVisibility(View.GONE);
                            }
                        }
                        // A non-2xx response keeps the card's earlier visibility.
                        hideProgressIndicator();
                    }
                    @Override
                    public void onFailure(Call<EventOfDayResponse> call, Throwable t) {
                        Log.e("API_ERROR", "Failed to fetch events", t);
                        eventsOfDayLayout.setVisibility(View.GONE);
                        hideProgressIndicator();
                    }
                });
    }

    /**
     * Follows the same pattern as the events request, for a single health tip. A body with data
     * shows the card with its title, description and image. A null body or null data hides the
     * card, and a failure hides it and logs the error.
     */
    private void getTheTopHealthTip() {
        showProgressIndicator();
        ManipuriAppApiClient
                .getClient()
                .create(CalendarApiInterface.class)
                .getTheTopHealthTip()
                .enqueue(new Callback<HealthTipResponse>() {
                    @Override
                    public void onResponse(Call<HealthTipResponse> call, Response<HealthTipResponse> response) {
                        if (response.isSuccessful()) {
                            HealthTipResponse healthTipResponse = response.body();
                            // Only the presence of data is checked. If the image object inside it
                            // is null, no image path is passed on.
                            if (healthTipResponse != null && healthTipResponse.getData() != null) {
                                healthTipLayout.setVisibility(View.VISIBLE);
                                TextView healthTipName = rootViewLayout.findViewById(R.id.health_tip_home_name);
                                TextView healthTipDescription = rootViewLayout.findViewById(R.id.health_tip_home_desc);
                                ImageView healthTipImage = rootViewLayout.findViewById(R.id.health_tip_home_image);
                                healthTipName.setText(healthTipResponse.getData().getHealthTipTitle());
                                healthTipDescription.setText(healthTipResponse.getData().getHealthTipDesc());
                                setImageToImageView(healthTipResponse.getData().getImage() != null ? healthTipResponse.getData().getImage().getPathToImage() : null, healthTipImage);
                            } else {
                                healthTipLayout.setVisibility(View.GONE);
                            }
                        }
                        // The indicator is hidden after every response, successful or not.
                        hideProgressIndicator();
                    }
                    @Override
                    public void onFailure(Call<HealthTipResponse> call, Throwable t) {
                        Log.e("API_ERROR", "Failed to fetch data", t);
                        healthTipLayout.setVisibility(View.GONE);
                        hideProgressIndicator();
                    }
                });
    }

    /**
     * Joins the configured media base URL with the relative path and lets Glide load the result,
     * showing the same water-glass drawable while loading and on error. A null path returns
     * without touching the view, so the view keeps whatever it showed before.
     */
    private void setImageToImageView(String pathToImage, ImageView eventImage) {
        if (pathToImage != null) {
            try {
                String completePathToTheImage = UnifiedSupabaseConfig.get("media_base_url") + pathToImage;
                Glide.with(getContext())
                        .load(completePathToTheImage)
                        .placeholder(R.drawable.water_glass)
                        .error(R.drawable.water_glass)
                        .into(eventImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks a random zodiac sign, POSTs to the daily sun-sign endpoint for it through a new Volley
     * queue, and shows one randomly chosen field from the response's 'prediction' object. Volley
     * delivers responses on the main thread, so the views are set directly. A network error hides
     * the card; a parse error is only printed.
     */
    private void getDailyRandomHoroscope() {
        showProgressIndicator();
        ZodiacSignsDataProvider zodiacSignsDataProvider = new ZodiacSignsDataProvider();
        HoroscopeItem randomHoroscopeType = zodiacSignsDataProvider.getRandomHoroscopeForTheDay();

        RequestQueue queue = Volley.newRequestQueue(getContext());
        // The sign's title is the last path segment, so the card title and the request always name
        // the same sign.
        final String apiUrl = UnifiedSupabaseConfig.get("astro_api_base_url") + "sun_sign_prediction/daily/" + randomHoroscopeType.getTitle();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, apiUrl, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.d("Response", response.toString());
                    dailyHoroscopeLayout.setVisibility(View.VISIBLE);
                    TextView horoscopeTitleView = rootViewLayout.findViewById(R.id.daily_random_zodiac_name);
                    TextView horoscopeDetailView = rootViewLayout.findViewById(R.id.daily_random_zodiac_description);
                    horoscopeTitleView.setText("Zodiac name: " + randomHoroscopeType.getTitle());
                    // A second random choice picks which key of the 'prediction' object is shown.
                    // getString throws JSONException when that key is missing, and the catch below
                    // handles it.
                    String predictionType = new ZodiacSignsDataProvider().getRandomPredictionType();
                    String detailedPrediction = response.getJSONObject("prediction").getString(predictionType).toString();
                    horoscopeDetailView.setText(detailedPrediction);

                    ImageView horrorscopeImage = rootViewLayout.findViewById(R.id.horoscope_image);
                    // The drawable comes from the chosen sign, matching the title set above.
                    horrorscopeImage.setImageDrawable(getResources().getDrawable(randomHoroscopeType.getZodiacImageId()));
                    hideProgressIndicator();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dailyHoroscopeLayout.setVisibility(View.GONE);
                hideProgressIndicator();
            }
        }) {
            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Builds the Basic Authorization header that Volley attaches to this request, from
                // the colon-joined id and key. If encoding fails, the catch returns the map
                // without the header.
                HashMap<String, String> headers = new HashMap<String, String>();
                try {
                    final String apiBasicAuthString = "YOUR_ASTROLOGY_API_USER_ID:YOUR_ASTROLOGY_API_KEY";
                    // NO_WRAP keeps the encoded value on one line, as a header value must be.
                    String base64EncodedApiBasicAuthData = Base64.encodeToString(apiBasicAuthString.getBytes(), Base64.NO_WRAP);
                    headers.put("Authorization", "Basic " + base64EncodedApiBasicAuthData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headers;
            }

        };

        // Adding the request to the queue starts it. A queue is created on each call and not kept
        // in a field.
        queue.add(request);
    }

    /**
     * Pauses the banner, stops its refresh chain and drops any pending banner retry, so no banner
     * reload runs while the screen is paused. The native ad is only hidden. onResume restarts the
     * refresh if the banner container is visible, or loads a banner if none exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pause banner ad
        if (collapsibleAdView != null) {
            collapsibleAdView.pause();
        }
        
        // Stop banner ad auto-refresh when paused
        stopBannerAdRefresh();
        
        
        // Cancel banner ad retries (will resume when fragment is visible again)
        cancelBannerAdRetry();
        
        // Pause native ad
        if (nativeAdManager != null) {
            // The native ad is hidden rather than destroyed, so onResume can call showAd when the
            // container already holds it.
            nativeAdManager.hideAd();
        }
    }

    /**
     * Runs on every return to the screen. It shows the greeting, resumes or reloads the banner,
     * then reconciles the native ad, and last rebuilds the grid adapter so a changed Meitei Mayek
     * setting takes effect.
     */
    @Override
    public void onResume() {
        super.onResume();
        showSnackBarForTapEvent();
        
        // Check if fragment is still attached before resuming ads
        if (getView() == null || !isAdded()) {
            Log.w(TAG, "Fragment not attached in onResume, skipping banner ad resume");
            // Don't return - continue with native ad handling
        } else {
            // Resume banner ad
            if (collapsibleAdView != null) {
                try {
                    collapsibleAdView.resume();
                    
                    // Restart auto-refresh if banner is visible
                    if (rootViewLayout != null) {
                        LinearLayout bannerContainer = rootViewLayout.findViewById(R.id.adaptableBannerAdviewContainer);
                        // A visible container means a banner loaded earlier, so only then is the
                        // 60-second refresh restarted. A hidden container waits for its next
                        // successful load, which starts the refresh itself.
                        if (bannerContainer != null && bannerContainer.getVisibility() == View.VISIBLE) {
                            startBannerAdRefresh();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error resuming banner ad", e);
                }
            } else {
                // If banner ad not loaded, reload it
                getView().post(new Runnable() {
                    // Posting to the view queues the load on the UI thread instead of running it
                    // inside onResume. The isAdded check covers a detach before the post runs.
                    @Override
                    public void run() {
                        if (isAdded() && getContext() != null) {
                            loadAdaptableBannerAd();
                        }
                    }
                });
            }
        }
        
        // Resume/reload native ad if container exists
        if (getView() != null) {
            if (nativeAdContainer == null) {
                // The field may still be null if initialisation returned early, so it is looked up
                // again before the checks below.
                nativeAdContainer = getView().findViewById(R.id.native_ad_container);
            }
            
            // Three cases follow. A live manager without an ad reloads with a reset count, a live
            // manager with an ad is shown, and a null or destroyed manager is rebuilt.
            if (nativeAdManager != null && !nativeAdManager.isDestroyed()) {
                // Check if ad needs to be reloaded or resumed
                if (!nativeAdManager.isAdLoaded()) {
                    // Ad not loaded yet - reload
                    Log.d(TAG, "Ad not loaded, reloading...");
                    if (nativeAdContainer != null) {
                        nativeAdContainer.setVisibility(View.GONE);
                    }
                    // Reset retry count when manually reloading
                    nativeAdRetryCount = 0;
                    // Resetting the count gives this manual reload a fresh set of 5 retries if it
                    // fails.
                    nativeAdManager.loadAd();
                } else {
                    // Ad is loaded - ensure it's displayed
                    Log.d(TAG, "Ad loaded, displaying...");
                    if (nativeAdContainer != null && nativeAdManager.isAdLoaded()) {
                        try {
                            // An empty container means the ad was loaded but never placed, for
                            // example when onAdLoaded fired while the fragment was detached, so it
                            // is displayed now. Otherwise the existing view is shown again after
                            // onPause hid it.
                            if (nativeAdContainer.getChildCount() == 0) {
                                // Container is empty, display the ad
                                nativeAdContainer.setVisibility(View.VISIBLE);
                                nativeAdManager.displayAd(nativeAdContainer);
                                Log.d(TAG, "Native ad displayed in onResume");
                            } else {
                                // Container already has ad, just ensure it's visible
                                nativeAdContainer.setVisibility(View.VISIBLE);
                                nativeAdManager.showAd();
                                Log.d(TAG, "Native ad already displayed, showing container");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error displaying native ad in onResume", e);
                            // If display fails, try reloading the ad
                            nativeAdManager.loadAd();
                        }
                    }
                }
            } else {
                // Ad manager is null or destroyed - reinitialize
                Log.d(TAG, "Ad manager null or destroyed, reinitializing...");
                initializeNativeAd();
            }
        }
        
        // Recreate the adapter to apply the current display settings
        if (getContext() != null && adapter != null) {
            // The adapter is rebuilt over the same monthDetails, so the month the user browsed to
            // stays, while the Meitei Mayek preference is read afresh.
            boolean isMeiteiMayekSelected = ApplicationUtils.isMeiteiMayekSelected(getContext());
            adapter = new CalendarAdapter(getContext(), monthDetails, isMeiteiMayekSelected, iCalendarDayViewListener);
            if (getView() != null) {
                ExpandableHeightGridView gridview = getView().findViewById(R.id.gridview_calendar);
                
                if (gridview != null) {
                    gridview.setAdapter(adapter);
                    // refreshCalendar also sends the month to the carousel again and moves the
                    // carousel back to its first page.
                    refreshCalendar();
                    // Load barton data after refreshing calendar
                    loadBartonForCurrentMonth();
                }
            }
        }
    }

    /**
     * Tears down everything that holds handlers or SDK objects before calling super.onDestroy. It
     * stops the refresh chain, cancels banner and native retries, destroys both ad objects and
     * clears the barton cache. Afterwards loadBartonForCurrentMonth returns at once because the
     * manager is null.
     */
    @Override
    public void onDestroy() {
        // Stop banner ad auto-refresh
        stopBannerAdRefresh();
        
        // Cleanup of ads and cached data
        stopBannerAdRefresh();
        cancelBannerAdRetry();
        
        // Clean up banner ad with error handling
        if (collapsibleAdView != null) {
            try {
                collapsibleAdView.destroy();
            } catch (Exception e) {
                Log.w(TAG, "Error destroying banner ad: " + e.getMessage());
            }
            collapsibleAdView = null;
        }
        
        // Clean up native ads
        cancelNativeAdRetry();
        if (nativeAdManager != null) {
            nativeAdManager.destroy();
            nativeAdManager = null;
        }
        
        // Clean up barton data manager cache
        if (bartonCalendarDataManager != null) {
            bartonCalendarDataManager.clearCache();
            bartonCalendarDataManager = null;
        }
        
        super.onDestroy();
    }
    
    /**
     * Checks font scale setting and shows warning if too large
     */
    private void checkFontScaleAndShowWarning() {
        // Only warns: a long toast shows FontSizeManager's message when it reports the scale as
        // exceeded. Nothing else changes.
        if (FontSizeManager.isFontScaleExceeded(getContext())) {
            // Show a notification about font scale
            if (getActivity() != null) {
                android.widget.Toast.makeText(getContext(), 
                    FontSizeManager.getFontScaleLimitMessage(), 
                    android.widget.Toast.LENGTH_LONG).show();
            }
        }
    }
    
    /**
     * Loads the most liked public post and displays it as a featured post
     */
    private void loadFeaturedSocialPost() {
        // Asks SupabaseManager for the most-liked public post. A parsable response goes to
        // displayFeaturedPost, and an error hides the featured layout. Both paths reach the views
        // through runOnUiThread, so the views are touched on the UI thread whichever thread the
        // callback uses. A JSON parse error only logs and leaves the layout as it was.
        try {
            SupabaseManager supabaseManager = SupabaseManager.getInstance(getContext());
            
            // Get most liked public post
            supabaseManager.getMostLikedPublicPost(new SupabaseManager.SupabaseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject post = new JSONObject(response);
                        displayFeaturedPost(post);
                    } catch (JSONException e) {
                        Log.e(TAG, "Error parsing featured post", e);
                    }
                }
                
                @Override
                public void onError(String error) {
                    Log.d(TAG, "No featured post available: " + error);
                    // Hide the featured post layout if no post is available
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            View featuredLayout = rootViewLayout.findViewById(R.id.featured_social_post_layout);
                            if (featuredLayout != null) {
                                featuredLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Error loading featured post", e);
        }
    }
    
    /**
     * Displays a featured post
     */
    private void displayFeaturedPost(JSONObject post) {
        // Fills the featured card from the post JSON on the UI thread and shows the card only when
        // the post has an image. Text-only posts, and photo or mixed posts without image URLs,
        // hide it. Missing fields fall back to defaults, so a bare object yields an empty caption,
        // the 'text' type, 0 likes and a hidden card.
        if (getActivity() == null) return;
        
        getActivity().runOnUiThread(() -> {
            try {
                View featuredLayout = rootViewLayout.findViewById(R.id.featured_social_post_layout);
                if (featuredLayout == null) return;
                
                ImageView postImage = featuredLayout.findViewById(R.id.iv_post_image);
                ImageView userAvatar = featuredLayout.findViewById(R.id.iv_user_avatar);
                TextView timestamp = featuredLayout.findViewById(R.id.tv_timestamp);
                TextView username = featuredLayout.findViewById(R.id.tv_username);
                TextView caption = featuredLayout.findViewById(R.id.tv_caption);
                TextView likeCount = featuredLayout.findViewById(R.id.tv_like_count);
                
                // Extract post data
                String postId = post.optString("id");
                String content = post.optString("content", "");
                String postType = post.optString("post_type", "text");
                String createdAt = post.optString("created_at", "");
                int likes = post.optInt("like_count", 0);
                
                // Debug log to verify like count
                Log.d("FeaturedPost", "Post ID: " + postId);
                Log.d("FeaturedPost", "Like count from DB: " + likes);
                Log.d("FeaturedPost", "Raw post data: " + post.toString());
                
                // Get user profile data
                JSONObject userProfile = post.optJSONObject("user_profiles");
                String userName = "";
                String avatarUrl = "";
                if (userProfile != null) {
                    // The name is chosen in order: username if present and not JSON null,
                    // otherwise full_name, otherwise 'User'. A profile with a null username and a
                    // non-null full_name shows the full name. With no profile object at all, the
                    // name stays empty.
                    userName = !userProfile.isNull("username") ? userProfile.optString("username")
                            : userProfile.isNull("full_name") ? "User" : userProfile.optString("full_name");
                    avatarUrl = userProfile.optString("profile_picture_url", "");
                }
                
                // Get image URL
                String imageUrl = "";
                // Only 'photo' and 'mixed' posts supply an image, and only the first URL is used.
                if ("photo".equals(postType) || "mixed".equals(postType)) {
                    org.json.JSONArray imageUrls = post.optJSONArray("image_urls");
                    if (imageUrls != null && imageUrls.length() > 0) {
                        imageUrl = imageUrls.optString(0);
                    }
                }
                
                // Set data to views
                timestamp.setText(getRelativeTime(createdAt));
                username.setText(userName);
                caption.setText(content);
                likeCount.setText(String.valueOf(likes));
                
                // Load user avatar
                if (!avatarUrl.isEmpty()) {
                    // An empty avatar URL skips Glide and shows the default avatar; circleCrop
                    // makes a loaded picture round.
                    Glide.with(getContext())
                        .load(avatarUrl)
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                        .circleCrop()
                        .into(userAvatar);
                } else {
                    userAvatar.setImageResource(R.drawable.ic_default_avatar);
                }
                
                // Load post image if available
                if (!imageUrl.isEmpty()) {
                    Glide.with(getContext())
                        .load(imageUrl)
                        .placeholder(android.R.color.darker_gray)
                        .error(android.R.color.darker_gray)
                        .centerCrop()
                        .into(postImage);
                    
                    // Only show if we have an image
                    featuredLayout.setOnClickListener(v -> openPostDetails(postId));
                    // The click that opens the post by id is set only together with making the
                    // card visible.
                    featuredLayout.setVisibility(View.VISIBLE);
                } else {
                    // Hide if no image
                    featuredLayout.setVisibility(View.GONE);
                }
                
            } catch (Exception e) {
                Log.e(TAG, "Error displaying featured post", e);
            }
        });
    }
    
    /**
     * Opens the post details
     * If user is not authenticated, redirects to auth activity
     */
    private void openPostDetails(String postId) {
        // Unauthenticated users go to AuthActivity carrying the post id. Signed-in users open
        // PostDetailActivity with the id and back_to_feed set to true.
        try {
            SupabaseManager supabaseManager = SupabaseManager.getInstance(getContext());
            
            if (!supabaseManager.isAuthenticated()) {
                // User not logged in - redirect to auth with post ID
                Log.d(TAG, "User not authenticated, redirecting to AuthActivity with postId: " + postId);
                
                Intent authIntent = new Intent(getContext(), AuthActivity.class);
                authIntent.putExtra("post_id", postId);
                startActivity(authIntent);
            } else {
                // User is logged in - open post details directly
                Intent intent = new Intent(getContext(), PostDetailActivity.class);
                intent.putExtra("post_id", postId);
                intent.putExtra("back_to_feed", true);
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error opening post details", e);
        }
    }
    
    /**
     * Opens the social feed with a specific post highlighted
     */
    private void openSocialFeed(String highlightPostId) {
        try {
            Intent intent = new Intent(getContext(), SocialFeedActivity.class);
            // The highlight extra is added only for a non-null, non-empty id; otherwise the feed
            // opens without it.
            if (highlightPostId != null && !highlightPostId.isEmpty()) {
                intent.putExtra("highlight_post_id", highlightPostId);
            }
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Error opening social feed", e);
        }
    }
    
    /**
     * Converts timestamp to relative time string
     */
    private String getRelativeTime(String timestamp) {
        try {
            // Parses the timestamp as UTC with the pattern yyyy-MM-dd'T'HH:mm:ss. parse(String)
            // reads from the start and may ignore trailing text, so fractional seconds or a zone
            // suffix after the seconds are dropped, and the time is still taken as UTC.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.util.Date date = sdf.parse(timestamp);
            
            if (date == null) return "Recently";
            
            // Each step truncates, so the largest non-zero unit wins. 90 minutes gives minutes 90,
            // hours 1 and days 0, hence '1h ago'; 59 seconds gives 'Just now'. A future timestamp
            // gives a negative difference, which also ends in 'Just now'.
            long diffInMillis = System.currentTimeMillis() - date.getTime();
            long seconds = diffInMillis / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            
            if (days > 0) {
                return days + "d ago";
            } else if (hours > 0) {
                return hours + "h ago";
            } else if (minutes > 0) {
                return minutes + "m ago";
            } else {
                return "Just now";
            }
        } catch (Exception e) {
            // An empty or malformed timestamp throws ParseException and is shown as 'Recently'.
            return "Recently";
        }
    }
    
    /**
     * Loads barton data for the current month and updates the adapter
     * This method handles graceful degradation when barton data cannot be loaded
     */
    private void loadBartonForCurrentMonth() {
        // Does nothing before onCreateView has built both the manager and the adapter, and nothing
        // after onDestroy. Otherwise it requests the month held in monthDetails and hands the
        // result, on the UI thread, to whichever adapter the field holds when the callback runs.
        // An error clears barton data from the adapter instead of showing a message.
        if (bartonCalendarDataManager == null || adapter == null) {
            return;
        }
        
        bartonCalendarDataManager.loadBartonForMonth(
            monthDetails.getGregorianMonth(),
            new BartonCalendarDataManager.BartonDataListener() {
                @Override
                public void onBartonDataLoaded(Map<String, Integer> bartonData) {
                    // Update adapter with barton data on UI thread
                    if (getActivity() != null && adapter != null) {
                        getActivity().runOnUiThread(() -> {
                            adapter.setBartonData(bartonData);
                        });
                    }
                }
                
                @Override
                public void onBartonDataError(String errorMessage) {
                    // Log the error but don't show it to the user
                    Log.d(TAG, "Barton data loading failed (graceful degradation): " + errorMessage);
                    // Clear any barton data shown in the adapter
                    if (getActivity() != null && adapter != null) {
                        getActivity().runOnUiThread(() -> {
                            adapter.clearBartonData();
                        });
                    }
                }
            }
        );
    }

    /**
     * Final and set during construction, so it exists before onCreateView builds the adapter. The
     * same object is passed to every adapter, including the one rebuilt in onResume.
     */
    private final CalendarAdapter.ICalendarDayViewListener iCalendarDayViewListener = new CalendarAdapter.ICalendarDayViewListener() {
        @Override
        public void onClickOfDayView(String dateTxt, String moiramDate, String festivalTitle, String festivalDesc, int position, String moiramYear) {
            // The tapped date replaces today as the one passed to the events-of-day screen, and
            // the events card is fetched again for it, under that day's label.
            SELECTED_DATE_STRING = dateTxt;
            setOnThisDayWithDateLabel(dateTxt);
            getEventsOnThisDay(dateTxt);

            // The greeting snackbar and the bottom sheet follow the label and the request, and the
            // sheet receives the tapped values unchanged.
            showSnackBarForTapEvent();
            showDateInfoBottomSheet(dateTxt, moiramDate, festivalTitle, festivalDesc, position, moiramYear);

        }

        @Override
        public void onLongClickOfdayView(String dateTxt, int position, String moiramYear) {
            // Build the long-clicked date in the current year and open a yearly all-day event editor
            String longClickedDate = dateTxt + " " + (position + 1) + " " + (Calendar.getInstance().get(Calendar.YEAR));
            // dateTxt becomes the day and position + 1 the month number, in the current year,
            // parsed with 'dd MM yyyy'. For example, dateTxt '07' with position 2 gives '07 3'
            // plus the year, which is 7 March. The pattern's MM accepts the one-digit month. If
            // parsing fails, the calendar keeps the current time.
            Calendar calendar = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat stringDateFormat = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
            try {
                calendar.setTime(stringDateFormat.parse(longClickedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // ACTION_EDIT with the event MIME type asks a calendar app for a yearly all-day event
            // titled with moiramYear. The event begins at the parsed day and ends one hour
            // (3,600,000 ms) later.
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendar.getTimeInMillis());
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
            intent.putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY");
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendar.getTimeInMillis() + 60 * 60 * 1000);
            intent.putExtra(CalendarContract.Events.TITLE, moiramYear);
            startActivity(intent);
        }
    };
}
