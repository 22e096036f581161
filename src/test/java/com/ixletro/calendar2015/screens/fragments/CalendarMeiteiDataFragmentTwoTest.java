/*
 * Checks that a Meitei culture topic tile opens CommonMeiteiDataActivity with the texts of the
 * chosen script. hostWithScript stores the script choice, opens the "Meitei data" menu item on a
 * new HomePage and returns it. The test then taps a tile, builds the details screen from the
 * intent that was started, and compares its views with string resources. A second test checks that
 * CalendarMeiteiDataTwoActivity's tiles start the same details screen with the same extras.
 */
package com.ixletro.calendar2015.screens.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.datatwo.CalendarMeiteiDataTwoActivity;
import com.ixletro.calendar2015.screens.activities.datatwo.CommonMeiteiDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A Meitei culture topic tile opens its details, in the chosen script. */
@RunWith(RobolectricTestRunner.class)
public class CalendarMeiteiDataFragmentTwoTest {

    private static AppCompatActivity hostWithScript(String script) {
        // The script is stored before HomePage is built, so the data screen reads the choice when
        // it is created. In these tests "2" pairs with the Meitei texts and "1" with the Bengali
        // ones.
        RuntimeEnvironment.getApplication().getSharedPreferences(ApplicationUtils.MyPREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(ApplicationUtils.LANGUAGE_SCRIPT_KEY, script).commit();
        // As the user reaches it: HomePage's options menu, "Meitei data"
        AppCompatActivity host = Robolectric.buildActivity(HomePage.class).setup().get();
        shadowOf(host).clickMenuItem(R.id.menu_meitei_data);
        // idleMainLooper runs the fragment change that the menu click posted, so the tiles exist
        // before a test looks them up.
        ShadowLooper.idleMainLooper();
        return host;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void topicTileOpensItsDetailsInTheChosenScript() {
        AppCompatActivity host = hostWithScript("2");
        host.findViewById(R.id.langbanIratpaLayout).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(CommonMeiteiDataActivity.class.getName(), opened.getComponent().getClassName());

        // The details screen is built from the intent that was actually started, so everything it
        // shows comes from the extras the tile put in it.
        CommonMeiteiDataActivity details = Robolectric.buildActivity(CommonMeiteiDataActivity.class, opened).setup().get();
        assertEquals(host.getString(R.string.langban_iratpa_title_eng), text(details, R.id.common_data_title_eng));
        assertEquals(host.getString(R.string.langban_iratpa_title_meitei), text(details, R.id.common_data_title_script));
        assertEquals(host.getString(R.string.langban_iratpa_details_meitei), text(details, R.id.common_data_details));
        // getCreatedFromResId shows which drawable resource the icon was loaded from; for this
        // topic it must be R.drawable.pray.
        assertEquals(R.drawable.pray, shadowOf(((android.widget.ImageView) details.findViewById(R.id.common_data_icon))
                .getDrawable()).getCreatedFromResId());

        // A new host with script "1": the same kind of tile must now carry the Bengali text in its
        // details.
        host = hostWithScript("1");
        host.findViewById(R.id.rashigiNupaNupiPaknabaYengbaLayout).performClick();
        opened = shadowOf(host).getNextStartedActivity();
        details = Robolectric.buildActivity(CommonMeiteiDataActivity.class, opened).setup().get();
        assertEquals(host.getString(R.string.pakhang_leishabi_paknaba_details_bengali), text(details, R.id.common_data_details));
    }

    @Test
    public void theActivityTwinOpensTheSameDetailsOnceNoInterstitialIsLoaded() {
        CalendarMeiteiDataTwoActivity twin = Robolectric.buildActivity(CalendarMeiteiDataTwoActivity.class).setup().get();
        twin.findViewById(R.id.salai7kiThangLayout).performClick();
        // The tap must start the details screen directly, with no other screen in between.
        Intent opened = shadowOf(twin).getNextStartedActivity();
        assertEquals(CommonMeiteiDataActivity.class.getName(), opened.getComponent().getClassName());
        // The topic's English title travels in the DATA_TITLE_ENG extra.
        assertEquals(twin.getString(R.string.salai_taretki_thang_title_eng), opened.getStringExtra("DATA_TITLE_ENG"));
    }
}
