/*
 * Shows a swipeable pager of monthly event pages from January 2024 through December 2026. It opens
 * on today's month, moved into that range if needed, under a header naming the current, previous
 * and next month. onCreate wires the views, works out the page count and start position, builds
 * the pager adapter with a database helper, then starts both ad types. The banner ad loads after
 * the Mobile Ads SDK initializes, appears only once loaded, reloads every 60 seconds while
 * visible, and retries 30 seconds after a failure, unless the premium status manager turns banners
 * off. Leaving through the back arrow or the back key first shows a preloaded interstitial when
 * one is ready and allowed, and finishes when that ad is dismissed or fails to show.
 */
package com.ixletro.calendar2015.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixletro.calendar.database.CalendarDatabaseHelper;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.adapters.MonthlyEventsPagerAdapter;
import com.ixletro.calendar2015.premium.PaywallManager;
import com.ixletro.calendar2015.premium.PremiumStatusManager;
import com.ixletro.calendar2015.premium.PremiumSubscriptionActivity;

import java.util.Calendar;

/**
 * Positions are zero-based page indexes counted from January 2024, twelve per year, so position p
 * means year 2024 + p / 12 and month p % 12; every conversion below uses that mapping.
 */
public class MonthlyEventsActivity extends AppCompatActivity {

    private static final String TAG = "MonthlyEventsActivity";

    /**
     * The range is inclusive at both ends, and months use Calendar's zero-based values (JANUARY is
     * 0, DECEMBER is 11), giving (2026 - 2024 + 1) * 12 = 36 pages.
     */
    private static final int START_YEAR = 2024;
    private static final int START_MONTH_INDEX = Calendar.JANUARY;
    private static final int END_YEAR = 2026;
    private static final int END_MONTH_INDEX = Calendar.DECEMBER;

    private ImageView ivBack;
    private ImageView ivSwipeLeft;
    private ImageView ivSwipeRight;
    private TextView tvPrevMonth;
    private TextView tvCurrentMonth;
    private TextView tvNextMonth;
    private TextView tvSwipeHint;
    private TextView tvYearLabel;
    private ViewPager2 viewPagerMonths;
    private LinearLayout layoutMonthIndicators;

    private MonthlyEventsPagerAdapter pagerAdapter;
    private CalendarDatabaseHelper databaseHelper;

    /**
     * Month is zero-based as returned by Calendar.MONTH, and both values are already clamped into
     * the supported range by setupData.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * Pager index of the clamped current month, used once for the initial jump without animation.
     */
    private int initialPosition;
    private int totalMonths;

    // Track if user has interacted with swipe feature
    private boolean hasUserInteracted = false;

    // Banner Ad components
    private AdView bannerAdView;

    // Auto-refresh for banner ads
    private Handler bannerAdRefreshHandler;
    private Runnable bannerAdRefreshRunnable;
    private static final long BANNER_AD_REFRESH_INTERVAL_MS = 60000L; // 60 seconds

    // Interstitial Ad components
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_events);

        // Order matters: setupViewPager needs totalMonths and databaseHelper from setupData, and
        // the no-argument updateMonthDisplay reads the pager's current item, which only holds
        // initialPosition after setupViewPager.
        initViews();
        setupData();
        setupViewPager();
        setupClickListeners();
        updateMonthDisplay();
        setupSwipeIndicators();

        // Initialize ads
        initializeBannerAd();
        initializeInterstitialAd();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        ivSwipeLeft = findViewById(R.id.iv_swipe_left);
        ivSwipeRight = findViewById(R.id.iv_swipe_right);
        tvPrevMonth = findViewById(R.id.tv_prev_month);
        tvCurrentMonth = findViewById(R.id.tv_current_month);
        tvNextMonth = findViewById(R.id.tv_next_month);
        tvSwipeHint = findViewById(R.id.tv_swipe_hint);
        tvYearLabel = findViewById(R.id.tv_year_label);
        viewPagerMonths = findViewById(R.id.viewpager_months);
        layoutMonthIndicators = findViewById(R.id.layout_month_indicators);

        Log.d(TAG, "initViews called");
        // The swipe hint is looked up defensively; every later use of it checks for null, while
        // the other views are used without checks.
        if (tvSwipeHint != null) {
            Log.d(TAG, "Swipe hint found: " + tvSwipeHint.getText().toString());
        } else {
            Log.e(TAG, "Swipe hint not found!");
        }
    }

    /**
     * Today's date is clamped before the position is derived, so a device date in 2023 opens on
     * January 2024 and one in 2027 opens on December 2026.
     */
    private void setupData() {
        // Get current month and year
        Calendar currentCalendar = Calendar.getInstance();
        int requestedYear = currentCalendar.get(Calendar.YEAR);
        int requestedMonth = currentCalendar.get(Calendar.MONTH);

        int[] adjusted = clampToSupportedRange(requestedYear, requestedMonth);
        currentYear = adjusted[0];
        currentMonth = adjusted[1];

        // With the range fixed at 2024 to 2026 this is 36, so valid positions run from 0 to 35.
        totalMonths = calculateTotalMonthSpan();
        initialPosition = getPositionFor(currentYear, currentMonth);

        // Initialize database helper
        databaseHelper = new CalendarDatabaseHelper(this);
    }

    /**
     * The adapter receives the first year, the zero-based first month and the page count rather
     * than a list of months, plus the database helper created in setupData.
     */
    private void setupViewPager() {
        // Create adapter spanning the supported month range
        pagerAdapter = new MonthlyEventsPagerAdapter(
            this,
            START_YEAR,
            START_MONTH_INDEX,
            totalMonths,
            databaseHelper
        );

        viewPagerMonths.setAdapter(pagerAdapter);

        // Set current month as initial position
        viewPagerMonths.setCurrentItem(initialPosition, false);

        // Setup page change listener to update navigation
        viewPagerMonths.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateMonthDisplay(position);

                // Hide swipe hint after first interaction
                if (!hasUserInteracted) {
                    // The flag makes the fade run only on the first page change after creation.
                    hasUserInteracted = true;
                    hideSwipeHint();
                }
            }
        });
    }

    private void setupClickListeners() {
        // The on-screen back arrow takes the same exit path as the system back key, so both may
        // show an interstitial before finishing.
        ivBack.setOnClickListener(v -> {
            showInterstitialAdAndFinish();
        });
    }

    private void setupSwipeIndicators() {
        // Show swipe hint initially
        if (tvSwipeHint != null) {
            // The hint is forced visible and fully opaque because hideSwipeHint only acts on a
            // VISIBLE view.
            tvSwipeHint.setVisibility(View.VISIBLE);
            tvSwipeHint.setAlpha(1f);
            Log.d(TAG, "Swipe hint initialized and made visible");
        } else {
            Log.e(TAG, "Swipe hint TextView is null!");
        }

        // Animate swipe arrows
        animateSwipeArrows();
    }

    /**
     * One Animation instance runs on both arrows so they pulse together. After a 1000 ms delay it
     * scales each arrow to 120% about its centre over 800 ms. A repeat count of 2 in REVERSE mode
     * plays it three times: grow, shrink, grow.
     */
    private void animateSwipeArrows() {
        // Simple scale animation for swipe arrows
        Animation scaleAnimation = new ScaleAnimation(
            1.0f, 1.2f, 1.0f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(2);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setStartOffset(1000);

        ivSwipeLeft.startAnimation(scaleAnimation);
        ivSwipeRight.startAnimation(scaleAnimation);
    }

    private void hideSwipeHint() {
        // The visibility check stops an already hidden hint from being faded again; the view
        // becomes GONE only when the 2000 ms fade ends, so it keeps its layout space until then.
        if (tvSwipeHint != null && tvSwipeHint.getVisibility() == View.VISIBLE) {
            tvSwipeHint.animate()
                .alpha(0f)
                .setDuration(2000)
                .withEndAction(() -> tvSwipeHint.setVisibility(View.GONE));
        }
    }

    /**
     * Used from onCreate, where no page selection has fired yet, to fill the header from the
     * pager's current item.
     */
    private void updateMonthDisplay() {
        int position = viewPagerMonths.getCurrentItem();
        updateMonthDisplay(position);
    }

    /**
     * For position 16 this shows May as the current month with 2025 as the year, April on the left
     * and June on the right, both labels at 0.5 opacity and both arrows at 0.7.
     */
    private void updateMonthDisplay(int position) {
        MonthYear currentMonthYear = getMonthYearForPosition(position);
        // The first and last pages have no neighbour on one side; the else branches below then
        // repeat the current month's name and dim that label and arrow to 0.2.
        MonthYear prevMonthYear = position > 0 ? getMonthYearForPosition(position - 1) : null;
        MonthYear nextMonthYear = position < totalMonths - 1 ? getMonthYearForPosition(position + 1) : null;

        // Update center month
        tvCurrentMonth.setText(getMonthName(currentMonthYear.getMonthOneBased()));

        // Update year label
        if (tvYearLabel != null) {
            tvYearLabel.setText(String.valueOf(currentMonthYear.year));
        }

        // Update previous month
        if (prevMonthYear != null) {
            tvPrevMonth.setText(getMonthNameShort(prevMonthYear.getMonthOneBased()));
            tvPrevMonth.setAlpha(0.5f);
            ivSwipeLeft.setAlpha(0.7f);
        } else {
            tvPrevMonth.setText(getMonthNameShort(currentMonthYear.getMonthOneBased()));
            tvPrevMonth.setAlpha(0.2f);
            ivSwipeLeft.setAlpha(0.2f);
        }

        // Update next month
        if (nextMonthYear != null) {
            tvNextMonth.setText(getMonthNameShort(nextMonthYear.getMonthOneBased()));
            tvNextMonth.setAlpha(0.5f);
            ivSwipeRight.setAlpha(0.7f);
        } else {
            tvNextMonth.setText(getMonthNameShort(currentMonthYear.getMonthOneBased()));
            tvNextMonth.setAlpha(0.2f);
            ivSwipeRight.setAlpha(0.2f);
        }
    }

    private String getMonthName(int monthNumber) {
        String[] months = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        };
        // monthNumber is one-based, 1 to 12; any other value falls outside the array and throws
        // ArrayIndexOutOfBoundsException. Callers pass getMonthOneBased, which stays in range
        // because positions are clamped first.
        return months[monthNumber - 1];
    }

    private String getMonthNameShort(int monthNumber) {
        return getMonthName(monthNumber);
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the interstitial path instead of the default behaviour, so
        // super.onBackPressed is never called.
        showInterstitialAdAndFinish();
    }

    /**
     * Returns {year, zero-based month}: a date before January 2024 becomes {2024, 0}, a date after
     * December 2026 becomes {2026, 11}, and anything in between, such as {2025, 6} for July 2025,
     * is returned unchanged.
     */
    private int[] clampToSupportedRange(int year, int month) {
        if (year < START_YEAR || (year == START_YEAR && month < START_MONTH_INDEX)) {
            return new int[]{START_YEAR, START_MONTH_INDEX};
        }
        if (year > END_YEAR || (year == END_YEAR && month > END_MONTH_INDEX)) {
            return new int[]{END_YEAR, END_MONTH_INDEX};
        }
        return new int[]{year, month};
    }

    /**
     * Index is (year - 2024) * 12 + month after clamping the year into range, and the month only
     * in the two boundary years; (2025, 4) gives 12 + 4 = 16.
     */
    private int getPositionFor(int year, int month) {
        int clampedYear = Math.max(START_YEAR, Math.min(year, END_YEAR));
        int clampedMonth = month;
        if (clampedYear == START_YEAR && clampedMonth < START_MONTH_INDEX) {
            clampedMonth = START_MONTH_INDEX;
        } else if (clampedYear == END_YEAR && clampedMonth > END_MONTH_INDEX) {
            clampedMonth = END_MONTH_INDEX;
        }
        return (clampedYear - START_YEAR) * 12 + clampedMonth;
    }

    /**
     * Inverse of getPositionFor: the position is first clamped to 0 through totalMonths - 1.
     * Position 16 becomes year 2024 + 16 / 12 = 2025 and month 16 % 12 = 4, which is May, while 40
     * is clamped to 35, December 2026.
     */
    private MonthYear getMonthYearForPosition(int position) {
        int safePosition = Math.max(0, Math.min(position, totalMonths - 1));
        int year = START_YEAR + (safePosition / 12);
        int month = safePosition % 12;
        return new MonthYear(year, month);
    }

    /**
     * Holds a year with a zero-based month in Calendar's numbering; getMonthOneBased converts it
     * for getMonthName, which expects 1 to 12.
     */
    private static final class MonthYear {
        final int year;
        final int monthZeroBased;

        MonthYear(int year, int monthZeroBased) {
            this.year = year;
            this.monthZeroBased = monthZeroBased;
        }

        int getMonthOneBased() {
            return monthZeroBased + 1;
        }
    }

    /**
     * Counts whole years only, so it relies on the range starting in January and ending in
     * December, as the constants above do.
     */
    private int calculateTotalMonthSpan() {
        return ((END_YEAR - START_YEAR + 1) * 12);
    }

    /**
     * Initialize Banner Ad Configuration
     */
    private void initializeBannerAd() {
        // SDK initialization is asynchronous: loadBannerAd runs from its completion callback, and
        // an exception while starting it is only logged, so the calendar still works without ads.
        try {
            // Initialize MobileAds SDK
            MobileAds.initialize(this, initializationStatus -> {
                Log.d(TAG, "MobileAds initialized for banner ad");
                loadBannerAd();
            });
        } catch (Exception e) {
            Log.e(TAG, "Error initializing MobileAds", e);
        }
    }

    /**
     * Load Banner Ad
     */
    private void loadBannerAd() {
        try {
            // When banners are turned off, the container is hidden and no AdView is created,
            // leaving bannerAdView null; onResume then calls this method on every resume and
            // repeats the check.
            if (!PremiumStatusManager.getInstance(this).shouldShowBannerAds()) {
                Log.d(TAG, "Premium user - skipping banner ad");
                // Hide ad container
                LinearLayout adContainer = findViewById(R.id.banner_adview_container);
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
                return;
            }

            LinearLayout adContainer = findViewById(R.id.banner_adview_container);
            if (adContainer == null) {
                Log.w(TAG, "Banner ad container not found");
                return;
            }

            // Properly destroy existing AdView to prevent memory leaks
            if (bannerAdView != null) {
                bannerAdView.destroy();
                bannerAdView = null;
            }

            // Stop any existing auto-refresh
            stopBannerAdRefresh();

            // A fresh AdView is built on each call and sized from the current window width, so a
            // reload after a width change gets the new size.
            bannerAdView = new AdView(this);
            AdSize adSize = getAdSize();
            bannerAdView.setAdSize(adSize);

            String adUnitId  = getString(R.string.ad_unit_id_main_calendar); // Production
            Log.d(TAG, "Using PRODUCTION banner ad unit (RELEASE build)");

            bannerAdView.setAdUnitId(adUnitId);

            bannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Every successful load, including those triggered by the refresh timer or a
                    // retry, shows the container and restarts the 60 second timer from now.
                    Log.d(TAG, "Banner ad loaded successfully");
                    if (adContainer != null) {
                        adContainer.setVisibility(View.VISIBLE);
                    }
                    // Resume auto-refresh
                    startBannerAdRefresh();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.w(TAG, "Banner ad failed to load: " + loadAdError.getMessage() +
                          " (Code: " + loadAdError.getCode() + ")");
                    // A failure hides the container, which also makes onResume skip restarting the
                    // timer, and schedules one retry 30 seconds later.
                    if (adContainer != null) {
                        adContainer.setVisibility(View.GONE);
                    }
                    // Retry loading after a delay
                    retryBannerAdLoad();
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
                    Log.d(TAG, "Banner ad clicked - revenue event");
                }

                @Override
                public void onAdImpression() {
                    Log.d(TAG, "Banner ad impression recorded - revenue event");
                }
            });

            // Clearing the container first keeps exactly one AdView in it across repeated calls;
            // it stays GONE until onAdLoaded shows it, so no empty ad space appears.
            adContainer.removeAllViews();
            adContainer.addView(bannerAdView);
            adContainer.setVisibility(View.GONE);

            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);

            Log.d(TAG, "Banner ad load requested");

        } catch (Exception e) {
            Log.e(TAG, "Error loading banner ad", e);
        }
    }

    /**
     * Get optimal adaptive banner ad size
     */
    private AdSize getAdSize() {
        // Get the ad size based on the current orientation
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Starts from the display width in pixels; on API 30 and later the current window's bounds
        // are used instead, which differ in split-screen or windowed modes.
        int adWidthPixels = displayMetrics.widthPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }

        float density = displayMetrics.density;
        // The adaptive size takes a width in dp, so pixels are divided by density and truncated;
        // 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks a banner height suited to that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Start automatic banner ad refresh
     */
    private void startBannerAdRefresh() {
        // Stop any existing refresh first to avoid multiple handlers
        stopBannerAdRefresh();

        if (bannerAdRefreshHandler == null) {
            // One main-looper handler is created on first use and reused, so stopBannerAdRefresh
            // removes callbacks from the same queue they were posted to.
            bannerAdRefreshHandler = new Handler(Looper.getMainLooper());
        }

        // The runnable reloads the banner and reposts itself every 60 seconds. Before reposting it
        // checks the bannerAdRefreshRunnable field, so once stopBannerAdRefresh has nulled it, a
        // run already in progress schedules no further one.
        bannerAdRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                if (bannerAdView != null && !isFinishing()) {
                    Log.d(TAG, "Auto-refreshing banner ad for maximum revenue");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAdView.loadAd(adRequest);

                    // Schedule next refresh
                    if (bannerAdRefreshHandler != null && bannerAdRefreshRunnable != null && !isFinishing()) {
                        bannerAdRefreshHandler.postDelayed(bannerAdRefreshRunnable, BANNER_AD_REFRESH_INTERVAL_MS);
                    }
                }
            }
        };

        bannerAdRefreshHandler.postDelayed(bannerAdRefreshRunnable, BANNER_AD_REFRESH_INTERVAL_MS);
        Log.d(TAG, "Banner ad auto-refresh started (" + (BANNER_AD_REFRESH_INTERVAL_MS / 1000) + " second interval)");
    }

    /**
     * Stop automatic banner ad refresh
     */
    private void stopBannerAdRefresh() {
        // Nulling the runnable after removing it makes a second stop do nothing; before any start
        // there is no handler and the call also does nothing.
        if (bannerAdRefreshHandler != null && bannerAdRefreshRunnable != null) {
            bannerAdRefreshHandler.removeCallbacks(bannerAdRefreshRunnable);
            bannerAdRefreshRunnable = null;
        }
    }

    /**
     * Retry loading banner ad after a delay
     */
    private void retryBannerAdLoad() {
        // Only allow retry if activity is still valid
        if (isFinishing()) {
            return;
        }

        // The retry reuses the existing AdView rather than building a new one. onDestroy nulls
        // bannerAdView, so a retry that fires after destruction does nothing.
        Handler retryHandler = new Handler(Looper.getMainLooper());
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bannerAdView != null && !isFinishing()) {
                    Log.d(TAG, "Retrying banner ad load");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAdView.loadAd(adRequest);
                }
            }
        }, 30000); // Retry after 30 seconds
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the AdView and stopping the timer keep ads from reloading while the activity is
        // not in the foreground.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        // Stop auto-refresh when activity is paused
        stopBannerAdRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
            // Resume auto-refresh only when the banner is shown
            LinearLayout container = findViewById(R.id.banner_adview_container);
            // The container is VISIBLE only after a successful load, so the timer restarts only
            // for a banner that is actually showing.
            if (container != null && container.getVisibility() == View.VISIBLE) {
                startBannerAdRefresh();
            }
        } else {
            // If banner wasn't loaded yet or was destroyed, try loading again
            loadBannerAd();
        }
    }

    @Override
    protected void onDestroy() {
        // Stop auto-refresh
        stopBannerAdRefresh();

        // Properly destroy banner ad to prevent memory leaks
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        super.onDestroy();
    }

    /**
     * Initialize Interstitial Ad Configuration
     */
    private void initializeInterstitialAd() {
        // Loading is asynchronous: mInterstitialAd is set only in onAdLoaded, so a back press
        // before then finishes without an ad.
        try {
            // Create a new ad request
            AdRequest adRequest = new AdRequest.Builder().build();

            String adUnitId = getString(R.string.ad_unit_Id_interstitial_events); // Production
            Log.d(TAG, "Using PRODUCTION interstitial ad unit (RELEASE build)");

            InterstitialAd.load(this, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.d(TAG, "Interstitial ad loaded successfully");
                        // Callbacks are attached right after loading because they decide what
                        // happens when the ad closes, which is finishing the activity.
                        mInterstitialAd = interstitialAd;

                        // Set up callbacks for the interstitial ad
                        setupInterstitialAdCallbacks();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.w(TAG, "Interstitial ad failed to load: " + loadAdError.getMessage() +
                              " (Code: " + loadAdError.getCode() + ")");
                        // No retry is scheduled here; the next attempt happens only when a shown
                        // interstitial is dismissed or fails to show.
                        mInterstitialAd = null;
                    }
                });

        } catch (Exception e) {
            Log.e(TAG, "Error initializing interstitial ad", e);
            mInterstitialAd = null;
        }
    }

    /**
     * Setup callbacks for the interstitial ad
     */
    private void setupInterstitialAdCallbacks() {
        if (mInterstitialAd == null) return;

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "Interstitial ad was clicked");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The order here is: clear the used ad, record the close with the paywall manager,
                // schedule a paywall check, request another interstitial, then finish.
                Log.d(TAG, "Interstitial ad dismissed - finishing activity");
                // Reset the ad and finish the activity
                mInterstitialAd = null;

                // PAYWALL TRIGGER: Check paywall after interstitial closes
                try {
                    PaywallManager paywallManager = PaywallManager.getInstance(MonthlyEventsActivity.this);
                    // The close is recorded before shouldShowPaywall is consulted, so this close
                    // can count toward the paywall condition.
                    paywallManager.triggerOnInterstitialClose();

                    // The check runs one second later on a handler bound to the calling thread's
                    // looper, after finish below has already been called. The paywall is marked
                    // shown only after the subscription screen is started.
                    new Handler().postDelayed(() -> {
                        if (paywallManager.shouldShowPaywall()) {
                            Log.d(TAG, "Paywall trigger met after interstitial close");
                            Intent intent = new Intent(MonthlyEventsActivity.this, PremiumSubscriptionActivity.class);
                            startActivity(intent);
                            paywallManager.markPaywallShown();
                        }
                    }, 1000); // 1 second delay after interstitial closes

                } catch (Exception e) {
                    // A failure in the paywall path is only logged, so the activity still
                    // finishes.
                    Log.w(TAG, "Error checking paywall: " + e.getMessage());
                }

                // Preload next interstitial
                initializeInterstitialAd();

                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show still preloads and finishes, so a request to leave is never
                // blocked by the ad.
                Log.e(TAG, "Interstitial ad failed to show: " + adError.getMessage());
                mInterstitialAd = null;

                // Preload next interstitial immediately
                initializeInterstitialAd();

                finish();
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "Interstitial ad impression recorded");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "Interstitial ad showed fullscreen content");
            }
        });
    }

    /**
     * Show interstitial ad and finish activity, or finish immediately if ad not ready
     */
    private void showInterstitialAdAndFinish() {
        // Premium users - skip interstitial ad
        if (!PremiumStatusManager.getInstance(this).shouldShowInterstitialAds()) {
            Log.d(TAG, "Premium user - skipping interstitial ad, finishing directly");
            finish();
            return;
        }

        // mInterstitialAd is non-null only between a successful load and its use, since both
        // dismissal and a failed show reset it to null.
        if (mInterstitialAd != null) {
            Log.d(TAG, "Showing interstitial ad before finishing");
            mInterstitialAd.show(MonthlyEventsActivity.this);
            // The activity will finish when the ad is dismissed via setupInterstitialAdCallbacks()
        } else {
            Log.d(TAG, "Interstitial ad not loaded, finishing activity directly");
            finish();
        }
    }
}
