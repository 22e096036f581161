/*
 * Robolectric tests that store a script choice in the app's shared preferences, open each static
 * table screen and check the script of every title and row. TABLES drives shownTexts, which
 * expands each entry into view id names, resolves them by name at run time and asserts that none
 * is empty. The tests then require Meitei Mayek code points for choice "2" and none for "1" or for
 * no stored choice. The Tatnaba home card and the Laicha Apha Fata list are checked separately.
 */
package com.ixletro.calendar2015.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ixletro.calendar.adapter.KeyValueRowAdapter;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.fragments.hometopsection.sections.TatnabaThasiSectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The static script tables: every row shows its text, in the script the user chose. */
@RunWith(RobolectricTestRunner.class)
public class ScriptTablesTest {

    /** Each screen with its title view and its numbered row views (prefix, count). */
    private static final Object[][] TABLES = {
            {ThasiMaikeiActivity.class, "thasi_maikei_title", "thasi_maikei_season_", 13, "thasi_maikei_day_", 12},
            {TatnabaNumitActivity.class, "tatnaba_numit_title", "tatnaba_season_", 13, "tatnaba_day_", 12},
            {KhoiSabaActivity.class, "khoi_saba_title", "khoi_safam_", 8, "khoi_sabagi_fal_", 8},
            {UcheckTongbaActivity.class, "ucheck_title", "ucheck_tongbagi_fal", 0},
            {ChumTabagiFalActivity.class, "chumtabagiTitle", "chumtaba_mafam_", 17, "chumtaba_fal_", 17},
            {HakchangChongbagiFalActivity.class, "chongba_title", "chongba_mafam_", 27, "chongbagi_fal_", 27},
            {MangiAfabaFalActivity.class, "mangigiTitle", "mang_", 9, "mangi_fal_", 9},
            {MangiFatabaFalActivity.class, "fatabaMangigiTitle", "fataba_mang_", 3},
            {PokpaNumitKiFalActivity.class, "pokpa_numit_title", "pokpa_numit_", 7, "pokpa_numitki_fal_", 7},
    };

    /**
     * commit() saves synchronously, so a screen built next reads the new value. Passing null
     * stores null, which SharedPreferences treats as removing the key, and this is how the
     * no-choice case is set up.
     */
    private static void chooseScript(String script) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(ApplicationUtils.MyPREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(ApplicationUtils.LANGUAGE_SCRIPT_KEY, script).commit();
    }

    /**
     * True if any code point lies in U+ABC0..U+ABFF, the Unicode Meetei Mayek block. One such
     * character is enough, and an empty text gives false.
     */
    private static boolean hasMeiteiMayek(CharSequence text) {
        return text.codePoints().anyMatch(c -> c >= 0xABC0 && c <= 0xABFF);
    }

    /** Texts of the title and of every row of one table, as the started screen shows them. */
    @SuppressWarnings("unchecked")
    private static List<CharSequence> shownTexts(Object[] table) {
        // The activity class comes from the untyped table row, hence the unchecked cast.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) table[0]).setup().get();
        // Runs anything the screen posted to the main looper during setup before its texts are
        // read.
        ShadowLooper.idleMainLooper();
        List<String> ids = new ArrayList<>();
        ids.add((String) table[1]);
        // After the title, entries come in (prefix, count) pairs. A count of 0 means the prefix is
        // itself one view id; otherwise the ids are prefix1 through prefixN. For example, "mang_"
        // with 9 yields mang_1 to mang_9, while "ucheck_tongbagi_fal" with 0 yields only that
        // name.
        for (int i = 2; i < table.length; i += 2) {
            int count = (Integer) table[i + 1];
            if (count == 0) ids.add((String) table[i]);
            for (int n = 1; n <= count; n++) ids.add(table[i] + String.valueOf(n));
        }
        List<CharSequence> texts = new ArrayList<>();
        for (String id : ids) {
            // getIdentifier returns 0 for an unknown name, and then no view is found.
            // view.getText() on the next line therefore throws for a misspelled entry instead of
            // reaching the empty-text message.
            int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            TextView view = activity.findViewById(resId);
            // The message names the activity class and the id, so a failing row can be found.
            assertTrue(table[0] + " " + id + " is empty", view.getText().length() > 0);
            texts.add(view.getText());
        }
        return texts;
    }

    @Test
    public void meiteiMayekChoiceShowsEveryTableInMeiteiMayek() {
        // The choice is stored once, before any screen in the loop is built.
        chooseScript("2");
        for (Object[] table : TABLES) {
            for (CharSequence text : shownTexts(table)) {
                assertTrue(table[0] + ": " + text, hasMeiteiMayek(text));
            }
        }
    }

    @Test
    public void bengaliChoiceAndNoChoiceShowEveryTableInBengali() {
        chooseScript("1");
        for (Object[] table : TABLES) {
            for (CharSequence text : shownTexts(table)) {
                assertFalse(table[0] + ": " + text, hasMeiteiMayek(text));
            }
        }
        // With no script stored yet, the Thasi Maikei screen opens in Bengali too
        chooseScript(null);
        // In the ids list, index 0 is the title, so index 1 is the first row,
        // thasi_maikei_season_1.
        assertFalse(hasMeiteiMayek(shownTexts(TABLES[0]).get(1)));
    }

    @Test
    public void theHomeTatnabaCardOpensTheTatnabaNumitTable() {
        // A bare AppCompatActivity hosts the card, so the intent the click starts can be read from
        // the host's shadow.
        androidx.appcompat.app.AppCompatActivity host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        TatnabaThasiSectionFragment card = new TatnabaThasiSectionFragment();
        // commitNow attaches the fragment synchronously, so getView() is not null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        card.getView().performClick();
        assertEquals(TatnabaNumitActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laichaAphaFataShowsBothTablesAndItsExplanationInTheChosenScript() {
        chooseScript("2");
        Activity activity = Robolectric.buildActivity(LaichaAphaFataActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerViewLaijao);
        // The adapter must hold 19 rows covering both tables.
        assertEquals(19, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        // A 20000-pixel-tall box lets the list lay out every row at once. As a result,
        // findViewHolderForAdapterPosition(7) finds a bound holder instead of null.
        rows.layout(0, 0, 1080, 20000);
        KeyValueRowAdapter.ViewHolder seventh = (KeyValueRowAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(7);
        // The key label of row 7 is compared exactly with the expected Meitei Mayek text.
        assertEquals("꯷,꯱꯷,꯲꯷", seventh.tvKeyLabel.getText().toString());
        assertTrue(hasMeiteiMayek(((TextView) activity.findViewById(R.id.laiJaoExplanationTv)).getText()));

        chooseScript("1");
        // A fresh activity is built after the choice changes, because the first one has already
        // drawn its texts.
        activity = Robolectric.buildActivity(LaichaAphaFataActivity.class).setup().get();
        CharSequence explanation = ((TextView) activity.findViewById(R.id.laiJaoExplanationTv)).getText();
        // U+0980..U+09FF is the Unicode Bengali block. The explanation must hold at least one such
        // code point and no Meitei Mayek one.
        assertTrue(explanation.codePoints().anyMatch(c -> c >= 0x0980 && c <= 0x09FF));
        assertFalse(hasMeiteiMayek(explanation));
    }
}
