package com.ixletro.calendar2015.screens.activities.astrology;

import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.click;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.intentFor;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.next;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.start;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.text;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.type;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.visible;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.waitFor;
import static com.ixletro.calendar2015.screens.activities.astrology.AstroTestSupport.watchAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.astrology.gemstone.GemsStoneDetailsActivity;
import com.ixletro.calendar2015.screens.activities.astrology.nakshatra.NakshatraReportActivity;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyInputActivity;
import com.ixletro.calendar2015.screens.activities.astrology.numerology.NumerologyTableActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.PartnerReportActivity;
import com.ixletro.calendar2015.screens.activities.astrology.partner.PartnerReportDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * Each report from its input screen, through the report sheet (no ad loads with the ads stand-in), against the
 * stand-in astrology server: born 5 March 1990 at 10:30 in Imphal, a Pisces whose rising sign by the server's rule
 * is Taurus (ruled by Venus).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AstrologyReportsTest {
    private static final double IMPHAL_LAT = 24.8170;

    @Before
    public void setUp() throws Exception {
        AstroTestSupport.startServer();
    }

    /** Fills the birth form the gemstone, rising power and nakshatra screens share, submits it and waits. */
    private static void submitBirthForm(FragmentActivity input, String place) {
        fillBirthForm(input, place);
        click(input, R.id.gemstone_submit_button);
    }

    private static void fillBirthForm(FragmentActivity input, String place) {
        type(input, R.id.gemstone_input_day_of_birth, "5");
        type(input, R.id.gemstone_input_month_of_birth, "3");
        type(input, R.id.gemstone_input_year_of_birth, "1990");
        type(input, R.id.gemstone_input_hour, "10");
        type(input, R.id.gemstone_input_minutes, "30");
        type(input, R.id.gemstone_input_address, place);
    }

    private static Intent unlockReport(FragmentActivity input, int reportButton) throws InterruptedException {
        waitFor("the report button", () -> visible(input, R.id.gemstone_result_layout) || visible(input, reportButton));
        click(input, reportButton);
        watchAd(input);
        Intent report = next(input);
        assertTrue("report opened", report != null);
        return report;
    }


    private static boolean snackbarShows(FragmentActivity activity, String part) {
        return findText(activity.getWindow().getDecorView(), part);
    }

    private static boolean findText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (findText(group.getChildAt(i), part)) return true;
        }
        return false;
    }

    @Test
    public void numerologyTableShowsTheDigitSumsOfTheBirthDate() throws Exception {
        NumerologyInputActivity input = start(NumerologyInputActivity.class, new Intent());
        type(input, R.id.numerology_input_name, "Tomba");
        type(input, R.id.numerology_input_day_of_birth, "5");
        type(input, R.id.numerology_input_month_of_birth, "13");
        type(input, R.id.numerology_input_year_of_birth, "1990");
        click(input, R.id.numerology_submit_button);
        assertNull("a month of 13 is refused", next(input));
        type(input, R.id.numerology_input_month_of_birth, "3");
        click(input, R.id.numerology_submit_button);
        Intent tableIntent = next(input);

        NumerologyTableActivity table = start(NumerologyTableActivity.class, intentFor(NumerologyTableActivity.class, tableIntent));
        waitFor("the table", () -> text(table, R.id.tv_numerology_table_destiny_number).length() > 0);
        assertEquals("9", text(table, R.id.tv_numerology_table_destiny_number)); // 5+3+1+9+9+0 = 27 -> 9
        assertEquals("5", text(table, R.id.tv_numerology_table_radical_number));
        assertEquals("Wednesday", text(table, R.id.tv_numerology_table_favourite_day));
    }

}
