/*
 * Shows a fixed two-part key/value table held as two parallel in-memory lists, one in Bengali
 * script and one in Meitei Mayek. onCreate loads the two fonts, fills both lists once, starts the
 * banner ad and binds the Bengali list. onResume then reads the script preference and rebinds the
 * title, the explanation text and the RecyclerView to the matching list. The ad view's pause,
 * resume and destroy calls follow the activity's own lifecycle calls.
 */
package com.ixletro.calendar2015.screens.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ixletro.calendar.adapter.KeyValueRowAdapter;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.models.keyvalue.KeyValueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a two-part table in either Bengali or Meitei Mayek script, chosen from the user's script
 * setting each time the screen resumes.
 */
public class LaichaAphaFataActivity extends BaseActivity {
    /**
     * This is the same view whose click listener is set a line earlier. The listener set through
     * this field replaces that one, and both only finish the screen.
     */
    private ImageView ivBackButton;
    private AdView mAdView;
    /**
     * Holds whichever adapter loadAppropriateData built last. A new adapter replaces it on every
     * call, including every resume.
     */
    private KeyValueRowAdapter keyValueRowAdapter;
    private RecyclerView recyclerViewLaijao;
    /**
     * Both lists are filled once by initializeData and kept for the activity's life. They hold the
     * same 19 rows in the same order, only in different scripts.
     */
    private List<KeyValueModel> laijaoListBengali = new ArrayList<KeyValueModel>();
    private List<KeyValueModel> laijaoListMeiteiMayek = new ArrayList<KeyValueModel>();
    /**
     * Both fonts are loaded once from assets in onCreate and applied only to the title view. The
     * explanation view and the table rows get no typeface here.
     */
    private Typeface mFontyTypeBilipi, mFontTypeMeiteiMayek;
    /**
     * Stays false until the first onResume reads the preference. loadAppropriateData branches on
     * it.
     */
    private boolean isMeiteiMayekSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laijao_leiba);
        findViewById(R.id.back_horosccope).setOnClickListener(view -> finish());
        ivBackButton = findViewById(R.id.back_horosccope);
        recyclerViewLaijao = findViewById(R.id.recyclerViewLaijao);
        ivBackButton.setOnClickListener(view -> finish());
        // The initialization callback is empty, and the ad request below is sent right away
        // without waiting for initialization to finish.
        MobileAds.initialize(this, initializationStatus -> {
        });

        mAdView = findViewById(R.id.adViewZodiacDailyDetails);
        AdRequest adRequest = new AdRequest.Builder().build();

        // One default request is sent per activity creation. Resuming the screen does not load a
        // new ad.
        mAdView.loadAd(adRequest);
        // Font paths are relative to the app's assets folder.
        mFontyTypeBilipi = Typeface.createFromAsset(getAssets(), "fonts/BLIPI03.TTF");
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getAssets(), "fonts/EPAOMAYEK.TTF");
        // The lists must be filled once, before the first adapter is built. initializeData only
        // appends, so a second call would show every row twice.
        initializeData();
        // isMeiteiMayekSelected is still false here, so the Bengali table is bound first. onResume
        // always follows onCreate and rebinds using the saved preference.
        loadAppropriateData();

    }

    /**
     * Both lists use the same layout: a header row, the first table, an empty row as a spacer, a
     * title row, a second header row, then the second table. Row order is display order.
     */
    private void initializeData() {

        // Each row is a key then a value. This first row is the header of the first table, and the
        // same header row appears again before the second table.
        laijaoListBengali.add(new KeyValueModel("থাবান", "লাইজাও লৈফম"));
        laijaoListBengali.add(new KeyValueModel("১,১১,২১", "ঈমুং কারন,মৈ।\n(যুম শেম শাব তৌনদে।)"));
        laijaoListBengali.add(new KeyValueModel("২,১২,২২", "খুলক,থোঙজি ন,লাইরু। (থোঙ থোঙনাউ ফাৎনদে, অঙাং পুদুনা খুল্লকতা  চৎনদে।)"));
        laijaoListBengali.add(new KeyValueModel("৩,১৩,২৩", "কাঙখ,(কাঙখ দ যায় শিৎহৈদে ফমুং লেংহৈদে।) "));
        laijaoListBengali.add(new KeyValueModel("৪,১৪,২৪", "ফুঙ্গা,লাইরু ,থোংজিন(ফুঙ্গা তৌবা, ফুঙ্গা অপোকপা  থৌনিবা তৌনদে)"));
        laijaoListBengali.add(new KeyValueModel("৫,১৫,২৫", "যুম , ইংখোল, শুমাং (য়ুম শেম শাব , ইংখোল শুব মারু মরাঙ থাব তৌনদে।)"));
        laijaoListBengali.add(new KeyValueModel("৬,১৬,২৬", "লৈকুৎ লৈরাই, খুনদোল( যুম,  খুল হোঙনদে।ইয়ো়ং ফি  হৌনদে।)"));
        laijaoListBengali.add(new KeyValueModel("৭,১৭,২৭", "শিংগৈ,তুরেল,  ঈশিং( ঈশিংদ গী লাই লৌখৎ পা,ঈথোঙ ফাৎ পা তৌনদে অঙাং ঈশিং তাগনলি।)"));
        laijaoListBengali.add(new KeyValueModel("৮,১৮,২৮", "লম্বেল, লমজা ও, (লম্বি শেমন্দে নিংথৌনা শগোল   তোঙদুন চৎহৈ দে।)"));
        laijaoListBengali.add(new KeyValueModel("৯,১৯,২৯", "লবুক(লৌখোং  তৌনদে।  লৌরাং শুনদে)"));
        laijaoListBengali.add(new KeyValueModel("১০,২০,৩০", "লমখৈ, চীং  (পাম য়ান্নদে, শা তান্নদে চীং  মানদা চৎহৈদে)"));

        // The blank key and value render as a spacer row that separates the two tables.
        laijaoListBengali.add(new KeyValueModel("", ""));
        // A title row carries its text in the key only, with an empty value.
        laijaoListBengali.add(new KeyValueModel("লইজাও লৈব মাইকৈ।", ""));
        laijaoListBengali.add(new KeyValueModel("থাবান", "লাইজাও লৈফম"));
        // The second table has five rows, each key holding six comma-separated numbers.
        laijaoListBengali.add(new KeyValueModel("১,৬,১১,১৬,২১,২৬", "নোংপোক"));
        laijaoListBengali.add(new KeyValueModel("২,৭,১২,১৭,২২,২৭", "মখা"));
        laijaoListBengali.add(new KeyValueModel("৩,৮,১৩,১৮,২৩,২৮", "নোংচুপ"));
        laijaoListBengali.add(new KeyValueModel("৪,৯,১৪,১৯,২৪,২৯", "অয়াং"));
        laijaoListBengali.add(new KeyValueModel("৫,১০,১৫,২০,২৫,৩০", "থক খা"));

        // Mirrors the Bengali list row for row, so the same index points to the same place in the
        // table whichever script is chosen.
        laijaoListMeiteiMayek.add(new KeyValueModel("ꯊꯕꯥꯟ" , "ꯂꯥꯏꯆꯥ ꯑꯐ ꯐꯠꯇ"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯱,꯱꯱,꯲꯱" , "ꯏꯃꯨꯡ, ꯀꯔꯟ ꯃꯩ,(ꯌꯨꯝ ꯁꯦꯝ ꯁꯥꯕ ꯇꯧꯟꯗꯦ)"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯲,꯱꯲,꯲꯲" , "ꯈꯨꯜꯛ, ꯊꯣꯡꯖꯤ  ꯟ, ꯂꯥꯏꯔꯨ (ꯊꯣ ꯡ ꯊꯣꯡꯅꯥꯎ,ꯐꯥꯠꯟꯗꯦ, ꯑꯉꯥꯡ ꯄꯨꯗꯨꯅ ꯈꯨꯜꯛꯇ ꯆꯠꯅꯗꯦ)"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯳,꯱꯳,꯲꯳" , "ꯀꯥꯡꯈ(ꯀꯥꯡ ꯈꯗ ꯋꯥꯏ ꯁꯤ ꯠꯍꯩꯗꯦ, ꯐꯃꯨꯡ ꯂꯦꯡꯅꯗꯦ꯫)"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯴,꯱꯴,꯲꯴" , "ꯐꯨꯡꯒꯥ ꯂꯥꯢꯔꯨ,ꯊꯣꯡꯖꯤꯟ ( ꯐꯨꯡ ꯒꯥ ꯇꯧꯕ, ꯐꯨꯡꯒꯥ ꯑꯄꯣꯛꯄ ꯊꯧꯅꯤ ꯕꯥ ꯇꯧꯟꯗꯦ꯫)"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯵,꯱꯵,꯲꯵" , "ꯌꯨꯝ ,ꯏꯦꯡꯈꯣꯜ ꯁꯨꯃꯥꯥꯡ(ꯌꯨꯝ ꯁꯦꯝ ꯁꯥꯕ, ꯏꯡꯈꯣꯜ ꯁꯨꯕ, ꯃꯔꯨ ꯃꯔꯥꯡ  ꯊꯥꯕ ꯇꯧꯅꯗꯦ)"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯶,꯱꯶,꯲꯶" , "ꯂꯩꯀꯨꯠ ꯂꯩꯔꯥꯏ,ꯈꯨꯟꯗꯣꯜ(ꯌꯨꯝ,ꯈꯨꯜ ꯍꯣꯡꯅꯗꯦ, ꯏꯌꯣꯡ ꯐꯤ ꯍꯧꯅꯗꯦ)"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯷,꯱꯷,꯲꯷" , "ꯁꯤꯡꯒꯩ,ꯇꯨꯔꯦ  ꯂ, ꯏꯁꯤꯡ ( ꯏꯁꯤꯡꯗꯒꯤ ꯂꯥꯏ ꯂꯧꯈꯠꯄ ꯏꯊꯣꯡ  ꯐꯥꯠꯄꯥ ꯇꯧꯅꯗꯦ꯫ ꯑꯉꯥꯡ ꯏꯁꯤꯡ ꯇꯥꯒꯅꯂꯤ)"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯸,꯱꯸,꯲꯸" , "ꯂꯝꯕꯦꯜ,ꯂꯃꯖꯥꯎ(ꯂꯃꯕꯤ ꯁꯦꯃꯟꯗꯦ꯫ꯅꯤꯡꯊꯧꯅ ꯁꯒꯣꯜ ꯇꯣꯡꯗꯨꯅ  ꯆꯠꯅꯗꯦ)"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯹,꯱꯹,꯲꯹" , "ꯂꯕꯨꯛ (ꯂꯧꯈꯣꯡ  ꯇꯧꯟꯗꯦ꯫ꯂꯧꯔꯥꯡ ꯁꯨꯟꯗꯦ꯫"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯱꯰,꯲꯰,꯳꯰" , "ꯂꯃꯈꯩ, ꯆꯤꯡ  (ꯄꯥꯝ ꯌꯥꯟꯗꯦ,ꯁꯥ ꯇꯥꯟꯟꯗꯦ,ꯆꯤꯡ ꯃꯥꯟ ꯆꯠ ꯍꯩꯗꯦ꯫"));
        // The spacer row sits at index 11, the same index as in the Bengali list.
        laijaoListMeiteiMayek.add(new KeyValueModel("" , ""));
        laijaoListMeiteiMayek.add(new KeyValueModel("ꯂꯥꯏꯖꯥꯎ ꯂꯩꯕ ꯃꯥꯏꯀꯩ꯫", ""));
        laijaoListMeiteiMayek.add(new KeyValueModel("ꯊꯥꯕꯥꯟ", "ꯂꯥꯌꯖꯥꯎ ꯂꯩꯐꯝ"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯱,꯶,꯱꯱,꯱꯶,꯲꯱,꯲꯶" , "ꯅꯣꯡ "));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯲,꯷,꯱꯲,꯱꯷,꯲꯲,꯲꯷" , "ꯃꯈꯥ"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯳,꯸,꯱꯳,꯱꯸,꯲꯳,꯲꯸" , "ꯅꯣꯡꯆꯨꯞ"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯴,꯹,꯱꯴,꯱꯹,꯲꯴,꯲꯹" , "ꯑꯋꯥꯡ"));
        laijaoListMeiteiMayek.add(new KeyValueModel("꯵,꯱꯰,꯱꯵,꯲꯰,꯲꯵,꯳꯰ " , "ꯊꯛ ꯈꯥ"));

    }


    /**
     * Each call builds a fresh adapter over the chosen list, so switching script needs no clearing
     * of the old adapter's data.
     */
    private void loadAppropriateData() {

        // Only the title's typeface changes with the script; the explanation view gets new text
        // but keeps its font. setTextSize(16) is in scaled pixels.
        if (isMeiteiMayekSelected) {
            ((TextView) findViewById(R.id.laijaoTitle)).setTypeface(mFontTypeMeiteiMayek);
            ((TextView) findViewById(R.id.laijaoTitle)).setText("ꯆꯨꯝ ꯇꯥꯕꯒꯤ ꯐꯜ");
            ((TextView) findViewById(R.id.laijaoTitle)).setTextSize(16);
            // The adapter holds this list directly, so the list must not be changed while it is
            // bound.
            keyValueRowAdapter = new KeyValueRowAdapter(laijaoListMeiteiMayek);
            ((TextView) findViewById(R.id.laiJaoExplanationTv)).setText("ꯂꯩꯖꯥꯎ ꯂꯩꯕ ꯃꯥꯏꯀꯩꯗ,ꯁꯥ ꯁꯟꯅꯆꯤꯡꯕ ꯄꯨꯊꯣꯀ ꯄꯨꯁꯤꯅ ꯇꯧꯕꯥ ꯐꯠꯇꯦ꯫ꯂꯩꯖꯥꯑꯣꯅꯥ ꯊꯛ ꯈꯥꯗ ꯂꯩꯕ ꯊꯕꯥꯟꯗ ꯑꯋꯥꯡꯕ ꯀꯥꯕ, ꯄꯨꯈꯔ꯭ꯤ, ꯒꯨꯍꯥꯟꯆꯤꯡꯕꯥ ꯇꯧꯕ ꯐꯠꯇꯦ꯫");
        }else {
            ((TextView) findViewById(R.id.laijaoTitle)).setTypeface(mFontyTypeBilipi);
            ((TextView) findViewById(R.id.laijaoTitle)).setText("লাইজাও লৈবা মফমশিং");
            ((TextView) findViewById(R.id.laijaoTitle)).setTextSize(16);
            keyValueRowAdapter = new KeyValueRowAdapter(laijaoListBengali);
            ((TextView) findViewById(R.id.laiJaoExplanationTv)).setText("লাইজাও লৈইবা মাইকৈদ,শা যণনচীংবা জিব পুথোক পুশিন তৌবা ফৎতে।লাইজাওনা থক খাদ লৈব থবানদ অয়াংবা কাব, পুখ্রী গুহান্নচিংবা তৌবা ফত্তে।");
        }

        // The adapter is replaced here rather than updated, so this method can run on every resume
        // without rows building up.
        recyclerViewLaijao.setAdapter(keyValueRowAdapter);
        // A new LinearLayoutManager is attached on every call and replaces the previous one,
        // giving a vertical list.
        recyclerViewLaijao.setLayoutManager(new LinearLayoutManager(this));
        // setAdapter has already bound the new data. This call only asks for a full redraw.
        keyValueRowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        // The ad is paused before the base class pauses. mAdView is null-checked in case the
        // activity stops before onCreate assigns it.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        // The ad resumes only after the base class has resumed.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
       // The preference is read on every resume, so a script change made on another screen applies
       // when the user returns here.
       String  userPreferedLanguageScriptSettings = ApplicationUtils.getUserPreferedLanguageScriptSettings(this);

        // Script setting "2" selects Meitei Mayek
        if ((userPreferedLanguageScriptSettings != null) && userPreferedLanguageScriptSettings.equalsIgnoreCase("2")) {
            // Any value other than "2", including null, falls through to the Bengali script.
            isMeiteiMayekSelected = true;
        } else {
            isMeiteiMayekSelected = false;
        }
        // This rebinds the title, font, explanation text and list for the selected script.
        loadAppropriateData();
    }

    @Override
    public void onDestroy() {
        // The ad is released before the base class destroys the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
