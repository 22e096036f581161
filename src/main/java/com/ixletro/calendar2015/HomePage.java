/*
 * Hosts every screen in one container, home_container. onCreate puts LandingFragment there on a
 * fresh start, and each menu pick either starts an activity or replaces the container's fragment
 * and records a back-stack entry. Back pops those entries first, so a menu screen returns to the
 * tabs. Only when the stack is empty does Back show the exit sheet, whose confirm finishes the
 * activity. The static lookups menuActivity and createMenuFragment map a menu id to its target,
 * and onOptionsItemSelected tries the activity lookup first.
 */
package com.ixletro.calendar2015;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixletro.calendar2015.components.ExitAppConfirmBottomSheet;
import com.ixletro.calendar2015.premium.PaywallManager;
import com.ixletro.calendar2015.screens.activities.MoreAppsActivity;
import com.ixletro.calendar2015.screens.activities.SettingsActivity;
import com.ixletro.calendar2015.screens.activities.games.GamesMainActivity;
import com.ixletro.calendar2015.screens.fragments.LandingFragment;
import com.ixletro.utils.review.ReviewHelper;

/**
 * The main screen: LandingFragment with the bottom tabs (the calendar tab first). The options
 * menu opens the screens that are not tabs (public holidays, restricted holidays, Meitei data)
 * over the tabs; Back returns to them. Settings, games and more apps open as their own activities.
 */
public class HomePage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // This block runs only on a fresh start. After recreation the fragment manager restores
        // the landing fragment by itself, and running the launch counters again would count the
        // same launch twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, new LandingFragment()).commit();
            // A launch of the main screen: the paywall's launch rule and the two rating prompts count it
            PaywallManager.getInstance(this).incrementAppLaunchCount();
            ReviewHelper.checkIfUserOpenedApp3TimesAndRequestReview(this);
            AppRater.app_launched(this);
        }
        // Back on the tabs asks before leaving the app
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Menu screens are added with addToBackStack, so Back undoes that replace first.
                // The exit sheet appears only once the landing fragment is the only screen left.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                    return;
                }
                ExitAppConfirmBottomSheet.newInstance(new ExitAppConfirmBottomSheet.ExitAppConfirmCallback() {
                    @Override
                    public void onConfirmExit() {
                        finish();
                    }

                    // Cancelling does nothing here, so the activity stays open.
                    @Override
                    public void onCancelExit() {
                    }
                }).show(getSupportFragmentManager(), "exit_app_confirm");
            }
        });
    }

    /** The fragment of an options-menu item, or null. */
    static Fragment createMenuFragment(int itemId) {
        // Each call returns a new fragment, so picking the same menu item twice puts two entries
        // on the back stack.
        if (itemId == R.id.menu_public_holidays) {
            return new com.ixletro.calendar2015.screens.fragments.PublicHolidayFragment();
        } else if (itemId == R.id.menu_restricted_holidays) {
            return new com.ixletro.calendar2015.screens.fragments.RestrictedHolidayFragment();
        } else if (itemId == R.id.menu_meitei_data) {
            return new com.ixletro.calendar2015.screens.fragments.CalendarMeiteiDataFragmentTwo();
        }
        return null;
    }

    /** The activity of an options-menu item that opens a screen of its own, or null. */
    static Class<?> menuActivity(int itemId) {
        if (itemId == R.id.menu_settings) {
            return SettingsActivity.class;
        } else if (itemId == R.id.menu_games) {
            return GamesMainActivity.class;
        } else if (itemId == R.id.menu_more_apps) {
            return MoreAppsActivity.class;
        }
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_page_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Activity items are checked before fragment items. An id found in neither lookup goes to
        // the superclass's handling.
        Class<?> screen = menuActivity(item.getItemId());
        if (screen != null) {
            startActivity(new Intent(this, screen));
            return true;
        }
        Fragment fragment = createMenuFragment(item.getItemId());
        if (fragment != null) {
            // replace swaps out the current fragment, and addToBackStack records the swap so that
            // Back can reverse it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, fragment).addToBackStack(null).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
