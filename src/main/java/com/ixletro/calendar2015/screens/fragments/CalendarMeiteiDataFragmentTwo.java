/*
 * Shows a menu of fourteen tappable rows, labels each row in one of two scripts chosen from a
 * stored user preference, and opens CommonMeiteiDataActivity with the tapped row's content.
 * onCreateView inflates the layout, starts a banner ad load, loads two typefaces from assets and
 * attaches one shared click listener to every row. onResume then reads the preference into
 * isMeiteiMayekSelected and calls loadAppropriateData to restyle the labels, which depends on
 * onCreateView having already set rootView and both typefaces. On a tap, the listener calls a
 * per-row builder whose Bundle uses the same flag to choose between two sets of title and details
 * strings.
 */
package com.ixletro.calendar2015.screens.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixletro.calendar.utils.ApplicationUtils;
import com.ixletro.calendar2015.R;
import com.ixletro.calendar2015.screens.activities.datatwo.CommonMeiteiDataActivity;

/**
 * The fragment holds no constructor arguments, so the platform can recreate it through the public
 * no-argument constructor. All per-screen state is rebuilt in onCreateView and onResume.
 */
public class CalendarMeiteiDataFragmentTwo extends Fragment {

    /**
     * Holds the inflated layout so loadAppropriateData can look the label views up again later. It
     * is null until onCreateView runs, so loadAppropriateData must not be called before that.
     */
    private View rootView;
    /**
     * Holds the script choice for both the row labels and the Bundles sent on a tap. It starts
     * false, so the _bengali strings and the 16sp styling apply until onResume first reads the
     * preference. It is re-read on every resume.
     */
    private boolean isMeiteiMayekSelected;

    /**
     * Holds the typeface loaded from fonts/BLIPI03.TTF. Most labels use it when the flag is false.
     * It stays null until onCreateView loads it.
     */
    private Typeface mFontyTypeBilipi;
    /**
     * Holds the typeface loaded from fonts/EPAOMAYEK.TTF. Every label uses it when the flag is
     * true, and two labels use it when the flag is false.
     */
    private Typeface mFontTypeMeiteiMayek;

    /**
     * Must stay public and take no arguments so the framework can re-instantiate the fragment, for
     * example after a configuration change.
     */
    public CalendarMeiteiDataFragmentTwo() {
        // Required empty public constructor
    }


    /**
     * Only calls the base class. Views, fonts and listeners are all set up in onCreateView, and
     * the script flag is set in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs before onResume in the fragment lifecycle and sets up everything onResume relies on:
     * rootView, both typefaces and the row listeners. It sets no label text itself;
     * loadAppropriateData writes the labels once onResume has read the preference.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.calendar_meitei_data_fragment_two, container, false);

        // The layout must contain an AdView with this id, otherwise findViewById returns null and
        // the loadAd call below throws NullPointerException.
        AdView adView = rootView.findViewById(R.id.adView);
        // Builds a default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so this call returns at once and nothing later in this method
        // waits for or depends on the ad result.
        adView.loadAd(adRequest);

        // Initialization runs in the background and the completion callback below is empty, so the
        // rest of view creation goes ahead without waiting for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            // Left empty on purpose: no part of this fragment reacts to the initialization status.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // createFromAsset throws a RuntimeException if the path is not found under the app's
        // assets folder, which would abort view creation. Both fonts are loaded again each time
        // the view is created.
        mFontyTypeBilipi = Typeface.createFromAsset(getContext().getAssets(), "fonts/BLIPI03.TTF");
        // Both typefaces are read only by loadAppropriateData, so their loading must stay here or
        // in another step that runs before onResume.
        mFontTypeMeiteiMayek = Typeface.createFromAsset(getContext().getAssets(), "fonts/EPAOMAYEK.TTF");

        // Each row id must exist in this layout. If one is missing, findViewById returns null and
        // the setOnClickListener call on the next line throws.
        RelativeLayout nupinaMapamChatheidbaThabanLayout = (RelativeLayout) rootView.findViewById(R.id.nupinaMapamChatheidbaThabanLayout);
        // All fourteen rows share one listener that tells them apart by view id. Adding a row
        // means binding it here and adding a matching branch to onClickListener, or the tap does
        // nothing.
        nupinaMapamChatheidbaThabanLayout.setOnClickListener(onClickListener);

        // The extra parentheses around the id do not change anything; the lookup works the same as
        // for the other rows.
        RelativeLayout langbanIratpaLayout = (RelativeLayout) rootView.findViewById((R.id.langbanIratpaLayout));
        langbanIratpaLayout.setOnClickListener(onClickListener);

        RelativeLayout apokpaKhurumbagiFalLayout = (RelativeLayout)rootView.findViewById((R.id.apokpaKhurumbagiFalLayout));
        apokpaKhurumbagiFalLayout.setOnClickListener(onClickListener);

        RelativeLayout khongsanbagiAfaFatabaYengbaLayout = (RelativeLayout)rootView.findViewById((R.id.khongsanbagiAfaFatabaYengbaLayout));
        khongsanbagiAfaFatabaYengbaLayout.setOnClickListener(onClickListener);

        // The order of bindings here is not significant, because the listener picks its branch by
        // id, not by position.
        RelativeLayout luhongbaFatabaThabanLayout = (RelativeLayout) rootView.findViewById(R.id.luhongbaFatabaThabanLayout);
        luhongbaFatabaThabanLayout.setOnClickListener(onClickListener);

        RelativeLayout yumdaLinChangbaThokhinabaLayout = (RelativeLayout) rootView.findViewById(R.id.yumdaLinChangbaThokhinabaLayout);
        yumdaLinChangbaThokhinabaLayout.setOnClickListener(onClickListener);

        RelativeLayout thabandaLaiLeifamLayout = (RelativeLayout) rootView.findViewById(R.id.thabandaLaiLeifamLayout);
        thabandaLaiLeifamLayout.setOnClickListener(onClickListener);

        // Resource ids are generated from the layout, so this name must match the layout's id
        // exactly, including case.
        RelativeLayout ureptambapukhrileibaktouheidabathabanLayout = (RelativeLayout) rootView.findViewById(R.id.ureptambapukhrileibaktouheidabathabanLayout);
        ureptambapukhrileibaktouheidabathabanLayout.setOnClickListener(onClickListener);

        RelativeLayout salai7kiThangLayout = (RelativeLayout) rootView.findViewById(R.id.salai7kiThangLayout);
        salai7kiThangLayout.setOnClickListener(onClickListener);

        RelativeLayout naokalFiEmagiFanekEyelLeigiKanabaLayout = (RelativeLayout) rootView.findViewById(R.id.naokalFiEmagiFanekEyelLeigiKanabaLayout);
        naokalFiEmagiFanekEyelLeigiKanabaLayout.setOnClickListener(onClickListener);

        RelativeLayout sajibuCheiraobaUshinShinbaKonthongdaChakThaabaLayout = (RelativeLayout) rootView.findViewById(R.id.sajibuCheiraobaUshinShinbaKonthongdaChakThaabaLayout);
        sajibuCheiraobaUshinShinbaKonthongdaChakThaabaLayout.setOnClickListener(onClickListener);

        RelativeLayout nungnaUshinShinbaLayout = (RelativeLayout) rootView.findViewById(R.id.nungnaUshinShinbaLayout);
        nungnaUshinShinbaLayout.setOnClickListener(onClickListener);

        // The row is bound like the others; the listener maps it to getChahigiLakpaChatpaData.
        RelativeLayout chahigiLakpaChatkhiba2023Layout = (RelativeLayout) rootView.findViewById(R.id.chahigiLakpaChatkhiba2023Layout);
        chahigiLakpaChatkhiba2023Layout.setOnClickListener(onClickListener);

        // This is the last of the fourteen rows, and its id is also the final branch in the
        // listener.
        RelativeLayout rashigiNupaNupiPaknabaYengbaLayout = (RelativeLayout) rootView.findViewById(R.id.rashigiNupaNupiPaknabaYengbaLayout);
        rashigiNupaNupiPaknabaYengbaLayout.setOnClickListener(onClickListener);

        // The returned view is the same object cached in rootView, which loadAppropriateData
        // searches on every resume.
        return rootView;
    }


    /**
     * An instance field initializer runs during construction, before onCreateView, so the listener
     * already exists when the rows are bound to it. It refers to the enclosing fragment for
     * getContext, the builders and startActivity.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Stays null when the tapped view's id matches no branch, and the null check at the
            // end turns that case into a no-op.
            Intent intent = null;
            // Holds the id of the row that was tapped. Each branch below maps exactly one row id
            // to one Bundle builder.
            int id = v.getId();
            // Every branch targets the same activity and differs only in the Bundle. Each Bundle
            // holds the same four keys: the English title, the icon resource id, and the
            // flag-dependent title and details.
            if (id == R.id.nupinaMapamChatheidbaThabanLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                // The builder reads isMeiteiMayekSelected at tap time. onResume sets the flag
                // right before redrawing the labels, so the Bundle's strings follow the same
                // script choice as the labels on screen.
                intent.putExtras(getNupiMapamChatheidabaData());
            } else if (id == R.id.langbanIratpaLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                intent.putExtras(getLangbanIratpaData());
            } else if (id == R.id.apokpaKhurumbagiFalLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                // The builder name differs slightly from the row id. The match between them is
                // made only by this branch, not by any naming rule.
                intent.putExtras(getApokpaKhoirumbaData());
            } else if (id == R.id.khongsanbagiAfaFatabaYengbaLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                intent.putExtras(getKhongsanbagiData());
            } else if (id == R.id.luhongbaFatabaThabanLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                // This row is served by getLuhongbaFabaFatabaData, whose resources are the
                // luhongba_fataba_thaban_* strings.
                intent.putExtras(getLuhongbaFabaFatabaData());
            } else if (id == R.id.yumdaLinChangbaThokhinabaLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                intent.putExtras(getYumdaLinChangbagiData());
            } else if (id == R.id.thabandaLaiLeifamLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                intent.putExtras(getThabandaLaiLeibaData());
            } else if (id == R.id.ureptambapukhrileibaktouheidabathabanLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                // getUrepTambaData and getSajibuCheiroubaData both put R.drawable.new_year as the
                // icon, so these two rows open with the same image.
                intent.putExtras(getUrepTambaData());
            } else if (id == R.id.salai7kiThangLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                intent.putExtras(getSalai7Data());
            } else if (id == R.id.naokalFiEmagiFanekEyelLeigiKanabaLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                intent.putExtras(getNaokalFiFanekData());
            } else if (id == R.id.sajibuCheiraobaUshinShinbaKonthongdaChakThaabaLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                intent.putExtras(getSajibuCheiroubaData());
            } else if (id == R.id.nungnaUshinShinbaLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                intent.putExtras(getNungnaUshinShinbaData());
            } else if (id == R.id.chahigiLakpaChatkhiba2023Layout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                // The branch condition uses the row id chahigiLakpaChatkhiba2023Layout, and the
                // builder is getChahigiLakpaChatpaData.
                intent.putExtras(getChahigiLakpaChatpaData());
            } else if (id == R.id.rashigiNupaNupiPaknabaYengbaLayout) {
                intent = new Intent(getContext(), CommonMeiteiDataActivity.class);
                // This is the final branch. An id bound in onCreateView without a branch here
                // falls through with intent still null.
                intent.putExtras(getNupaNupiRashiPaknabaData());
            }
            // Catches any view that reaches this listener without a matching branch, so no
            // activity is started with an empty Intent.
            if (intent != null) {
                // Starts the activity from the fragment, so the fragment must still be attached.
                // Taps only arrive while its view is on screen, which meets that condition.
                startActivity(intent);
            }
        }
    };

    /**
     * Restyles the fourteen row labels in place by looking each TextView up again in rootView. It
     * relies on onCreateView having set rootView and both typefaces. Because it runs again on
     * every resume, a preference that changed while the fragment was paused is shown when the user
     * returns.
     */
    private void loadAppropriateData() {
        // In the true branch, every label gets the EPAOMAYEK typeface and 18sp, except two rows at
        // 17sp. setTextSize(float) is measured in scaled pixels, so the user's font-size setting
        // also applies.
        if(isMeiteiMayekSelected) {
            TextView nupinaMapamChatheidbaThabanTextView = (TextView) rootView.findViewById(R.id.nupinaMapamChatheidbaThabanTextView);
            nupinaMapamChatheidbaThabanTextView.setTypeface(mFontTypeMeiteiMayek);
            // The label text is hard-coded as Unicode escapes instead of being read from string
            // resources. Editing a label means editing this literal and its counterpart in the
            // else branch.
            nupinaMapamChatheidbaThabanTextView.setTextSize(18.0F);  nupinaMapamChatheidbaThabanTextView.setText("\uabc5\uabe8\uabc4\uabe4\uabc5\uabe5 \uabc3\uabc4\uabe5\uabdd \uabc6\uabea\uabcd\uabe9\uabd7\uabd5 \uabca\uabd5\uabe5\uabdf");


            // Each label is styled with three separate calls. Leaving one out in one branch would
            // carry over the other branch's value from an earlier resume, because the views are
            // reused.
            TextView langbanIratpaTextView = (TextView) rootView.findViewById(R.id.langbanIratpaTextView);
            langbanIratpaTextView.setTypeface(mFontTypeMeiteiMayek);
            langbanIratpaTextView.setTextSize(18.0F);    langbanIratpaTextView.setText("\uabc2\uabe5\uabe1\uabd5\uabed\uabc5 \uabcf\uabd4\uabe5\uabe0\uabc4\uabe5 (\uabc6\uabe5\uabd4\uabe5 \uabc7\uabc3\uabd5 \uabcd\uabe9\uabc1\uabe3\uabcf \uabcf\uabc4\uabe5\uabdf \uabca\uabd5\uabe5)");

            TextView apokpaKhurumbagiFalTextView = (TextView) rootView.findViewById(R.id.apokpaKhurumbagiFalTextView);
            apokpaKhurumbagiFalTextView.setTypeface(mFontTypeMeiteiMayek);
            // This is one of the two 17sp rows in this branch. The title this row sends on a tap
            // comes from string resources, not from this literal.
            apokpaKhurumbagiFalTextView.setTextSize(17.0F); apokpaKhurumbagiFalTextView.setText("\uabd1\uabc4\uabe3\uabdb\uabc4 \uabc8\uabe8\uabd4\uabe8\uabdd\uabd5\uabd2\uabe4 \uabd0\uabdc");

            TextView khongsanbagiAfaFatabaYengbaTextView = (TextView) rootView.findViewById(R.id.khongsanbagiAfaFatabaYengbaTextView);
            khongsanbagiAfaFatabaYengbaTextView.setTypeface(mFontTypeMeiteiMayek);
            // This is the second 17sp row; every other label in this branch uses 18sp.
            khongsanbagiAfaFatabaYengbaTextView.setTextSize(17.0F);    khongsanbagiAfaFatabaYengbaTextView.setText("\uabc8\uabe3\uabe1\uabc1\uabe5\uabc5\uabd5\uabd2\uabe4 \uabd1\uabd0 \uabd0\uabe0\uabc7 \uabcc\uabe6\uabe1\uabd5");

            TextView luhongbaFatabaThabanTextView = (TextView) rootView.findViewById(R.id.luhongbaFatabaThabanTextView);
            luhongbaFatabaThabanTextView.setTypeface(mFontTypeMeiteiMayek);
            luhongbaFatabaThabanTextView.setTextSize(18.0F); luhongbaFatabaThabanTextView.setText("\uabc2\uabe8\uabcd\uabe3\uabe1\uabd5 \uabd0\uabe0\uabc7\uabd5 \uabca\uabd5\uabe5\uabdf, \uabc5\uabe8\uabc3\uabe4\uabe0\uabc0\uabe4 \uabc3\uabe9 \uabc6\uabe5\uabdb\uabc4 \uabca\uabcb\uabe5\uabdf\uabc3\uabe4\uabc6\uabe5\uabdb");

            TextView yumdaLinChangbaThokhinabaTextView = (TextView) rootView.findViewById(R.id.yumdaLinChangbaThokhinabaTextView);
            // Here the size is set before the typeface, while other rows set it after. The order
            // has no effect, since both calls only restyle this one view.
            yumdaLinChangbaThokhinabaTextView.setTextSize(18.0F);    yumdaLinChangbaThokhinabaTextView.setTypeface(mFontTypeMeiteiMayek);
            yumdaLinChangbaThokhinabaTextView.setText("\uabcc\uabe8\uabdd\uabd7 \uabc2\uabe4\uabdf \uabc6\uabe1\uabd5\uabe5 \uabca\uabe3\uabc8\uabe4\uabdf\uabd5");

            TextView thabandaLaiLeifamTextView = (TextView) rootView.findViewById(R.id.thabandaLaiLeifamTextView);
            thabandaLaiLeifamTextView.setTextSize(18.0F); thabandaLaiLeifamTextView.setTypeface(mFontTypeMeiteiMayek);
            thabandaLaiLeifamTextView.setText("\uabca\uabe5\uabd5\uabe5\uabdf\uabd7 \uabc2\uabe5\uabcf \uabc2\uabe9\uabd0\uabdd");

            TextView ureptambapukhrileibaktouheidabathabanTextView = (TextView) rootView.findViewById(R.id.ureptambapukhrileibaktouheidabathabanTextView);
            ureptambapukhrileibaktouheidabathabanTextView.setTypeface(mFontTypeMeiteiMayek);  ureptambapukhrileibaktouheidabathabanTextView.setTextSize(18.0F);
            ureptambapukhrileibaktouheidabathabanTextView.setText("\uabce\uabd4\uabe6\uabde \uabc7\uabdd\uabd5 \uabc4\uabe8\uabc8\uabd4\uabe4 \uabc2\uabe9\uabc4\uabe5\uabdb \uabc7\uabe7\uabcd\uabe9\uabd7\uabd5\uabe5 \uabc5\uabe8\uabc3\uabe4\uabe0");

            // Clicks are handled on the enclosing RelativeLayout, not on this TextView, so the
            // label only needs its look and text.
            TextView salai7kiThangTextView = (TextView) rootView.findViewById(R.id.salai7kiThangTextView);
            salai7kiThangTextView.setTypeface(mFontTypeMeiteiMayek); salai7kiThangTextView.setTextSize(18.0F);
            salai7kiThangTextView.setText("\uabc1\uabc2\uabe5\uabcf \uabf7 \uabc0\uabe4 \uabca\uabe1\uabe5");

            TextView naokalFiEmagiFanekEyelLeigiKanabaTextView = (TextView) rootView.findViewById(R.id.naokalFiEmagiFanekEyelLeigiKanabaTextView);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setTypeface(mFontTypeMeiteiMayek);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setTextSize(18.0F);
            // The literal contains commas with spaces around them in its own layout. setText shows
            // the string exactly as written, with no trimming or reformatting.
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setText("\uabc5\uabe5\uabc0\uabdc \uabd0\uabe4 ,\uabcf\uabc3\uabe5\uabd2\uabe4 \uabd0\uabe5\uabc5\uabe6\uabdb \uabd1\uabc3\uabd7\uabe4 , \uabe2\uabcc\uabe6\uabdc \uabc2\uabe9\uabd2\uabe4 \uabc0\uabe5\uabdf\uabc5\uabd5");

            TextView sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView = (TextView) rootView.findViewById(R.id.sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setTypeface(mFontTypeMeiteiMayek);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setTextSize(18.0F);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setText("\uabc1\uabe5\uabd6\uabe4\uabd5\uabe8 \uabc6\uabe9\uabd4\uabe5\uabd1\uabe3\uabd5\uabe5,\uabce\uabc1\uabe4\uabc5 \uabc1\uabe4\uabdf\uabd5,\uabc0\uabe3\uabdf\uabca\uabe3\uabe1\uabd7 \uabc6\uabe5\uabdb \uabca\uabe5\uabd5");

            TextView nungnaUshinShinbaTextView = (TextView) rootView.findViewById(R.id.nungnaUshinShinbaTextView);
            nungnaUshinShinbaTextView.setTypeface(mFontTypeMeiteiMayek); nungnaUshinShinbaTextView.setTextSize(18.0F);
            nungnaUshinShinbaTextView.setText("\uabc5\uabe8\uabe1\uabc5\uabe5 \uabce\uabc1\uabe4\uabc5 \uabc1\uabe4\uabdf\uabd5\uabe5");

            // The view id keeps its own name regardless of what text is set on it here.
            TextView chahigiLakpaChatkhiba2023TextView = (TextView) rootView.findViewById(R.id.chahigiLakpaChatkhiba2023TextView);
            chahigiLakpaChatkhiba2023TextView.setTypeface(mFontTypeMeiteiMayek); chahigiLakpaChatkhiba2023TextView.setTextSize(18.0F);
            chahigiLakpaChatkhiba2023TextView.setText("\uabc6\uabcd\uabe4\uabd2\uabe4 \uabc2\uabc5 \uabca\uabe8\uabdd \uabc2\uabe5\uabc0\uabc4\uabe5 \uabc6\uabe0\uabc8\uabe4\uabd5");

            TextView rashigiNupaNupiPaknabaYengbaTextView = (TextView) rootView.findViewById(R.id.rashigiNupaNupiPaknabaYengbaTextView);
            rashigiNupaNupiPaknabaYengbaTextView.setTypeface(mFontTypeMeiteiMayek); rashigiNupaNupiPaknabaYengbaTextView.setTextSize(18.0F);
            rashigiNupaNupiPaknabaYengbaTextView.setText("\uabc4\uabe5\uabc8\uabea \uabc2\uabe9\uabc1\uabe5\uabd5\uabe4 \uabc4\uabdb\uabc5\uabd5\uabe5 \uabcc\uabe6\uabe1\uabd5\uabe5");
        }else {
            // The same fourteen views are looked up again by id, so both branches must keep
            // covering the same set of ids.
            TextView nupinaMapamChatheidbaThabanTextView = (TextView) rootView.findViewById(R.id.nupinaMapamChatheidbaThabanTextView);
            nupinaMapamChatheidbaThabanTextView.setTypeface(mFontyTypeBilipi);
            nupinaMapamChatheidbaThabanTextView.setTextSize(16.0F);  nupinaMapamChatheidbaThabanTextView.setText("\u09a8\u09c1\u09aa\u09c0\u09a8\u09be \u09ae\u09aa\u09be\u09ae \u099a\u09a4\u09b9\u09c8\u09a6\u09ac\u09be \u09a5\u09ac\u09be\u09a8");


            TextView langbanIratpaTextView = (TextView) rootView.findViewById(R.id.langbanIratpaTextView);
            langbanIratpaTextView.setTypeface(mFontyTypeBilipi);
            langbanIratpaTextView.setTextSize(16.0F);    langbanIratpaTextView.setText("\u09b2\u0982\u09ac\u09a8 \u0988\u09b0\u09be\u09ce\u09aa\u09be (\u099a\u09b0\u09be \u09a4\u09ae\u09cd\u09ac\u09be \u09b9\u09c8\u09b6\u09cb\u09df \u0988\u09aa\u09be\u09a8 \u09a5\u09be\u09ac\u09be)");

            TextView apokpaKhurumbagiFalTextView = (TextView) rootView.findViewById(R.id.apokpaKhurumbagiFalTextView);
            // This row and the next keep the EPAOMAYEK typeface in this branch too, while their
            // text and size change to this branch's values.
            apokpaKhurumbagiFalTextView.setTypeface(mFontTypeMeiteiMayek);
            apokpaKhurumbagiFalTextView.setTextSize(16.0F); apokpaKhurumbagiFalTextView.setText("\u0985\u09aa\u09cb\u0995\u09aa\u09be \u0996\u09c1\u09b0\u09c1\u09ae\u09cd\u09ac\u09be \u0997\u09c0 \u09ab\u09b2");

            TextView khongsanbagiAfaFatabaYengbaTextView = (TextView) rootView.findViewById(R.id.khongsanbagiAfaFatabaYengbaTextView);
            khongsanbagiAfaFatabaYengbaTextView.setTypeface(mFontTypeMeiteiMayek);
            khongsanbagiAfaFatabaYengbaTextView.setTextSize(16.0F);    khongsanbagiAfaFatabaYengbaTextView.setText("\u0996\u09cb\u0982\u09b6\u09be\u09a8\u09ac\u0997\u09c0 \u0985\u09ab \u09ab\u09a4\u09cd\u09a4 \u09af\u09bc\u09c7\u0982\u09ac\u09be");

            TextView luhongbaFatabaThabanTextView = (TextView) rootView.findViewById(R.id.luhongbaFatabaThabanTextView);
            // From this row on, the branch switches back to the BLIPI03 typeface.
            luhongbaFatabaThabanTextView.setTypeface(mFontyTypeBilipi);
            luhongbaFatabaThabanTextView.setTextSize(16.0F); luhongbaFatabaThabanTextView.setText("\u09b2\u09c1\u09b9\u09cb\u0982\u09ac\u09be \u09ab\u09ce\u09a4\u09ac\u09be \u09a5\u09ac\u09be\u09a8, \u09a8\u09c1\u09ae\u09bf\u09ce\u0995\u09c0 \u09ae\u09c8 \u099a\u09be\u0995\u09aa\u09be \u09a5\u09ac\u09be\u09a8\u09ae\u09c0\u099a\u09be\u0995");

            TextView yumdaLinChangbaThokhinabaTextView = (TextView) rootView.findViewById(R.id.yumdaLinChangbaThokhinabaTextView);
            yumdaLinChangbaThokhinabaTextView.setTypeface(mFontyTypeBilipi);
            yumdaLinChangbaThokhinabaTextView.setTextSize(16.0F);    yumdaLinChangbaThokhinabaTextView.setText("\u09af\u09bc\u09c1\u09ae\u09a6\u09be \u09b2\u09bf\u09a8 \u099a\u0982\u09ac\u09be \u09a5\u09cb\u0995\u0996\u09bf\u09a8\u09ac\u09be");

            TextView thabandaLaiLeifamTextView = (TextView) rootView.findViewById(R.id.thabandaLaiLeifamTextView);
            thabandaLaiLeifamTextView.setTypeface(mFontyTypeBilipi);
            thabandaLaiLeifamTextView.setTextSize(16.0F);    thabandaLaiLeifamTextView.setText("\u09a5\u09ac\u09be\u09a8\u09a6\u09be \u09b2\u09be\u0987 \u09b2\u09c8\u09ab\u09ae");

            TextView ureptambapukhrileibaktouheidabathabanTextView = (TextView) rootView.findViewById(R.id.ureptambapukhrileibaktouheidabathabanTextView);
            ureptambapukhrileibaktouheidabathabanTextView.setTypeface(mFontyTypeBilipi);
            ureptambapukhrileibaktouheidabathabanTextView.setTextSize(16.0F);    ureptambapukhrileibaktouheidabathabanTextView.setText("\u0989\u09b0\u09c7\u09aa \u09a4\u09ae\u09cd\u09ac\u09be,\u09aa\u09c1\u0996\u09cd\u09b0\u09c0 \u09b2\u09c8\u09ac\u09be\u0995 \u09a4\u09cc\u09b9\u09c8\u09a6\u09ac\u09be \u09a5\u09be\u09ac\u09be\u09a8");

            TextView salai7kiThangTextView = (TextView) rootView.findViewById(R.id.salai7kiThangTextView);
            salai7kiThangTextView.setTypeface(mFontyTypeBilipi);
            // The literal mixes escaped characters with spaces exactly as written. Any change must
            // keep the Java escape syntax valid.
            salai7kiThangTextView.setTextSize(16.0F);    salai7kiThangTextView.setText("\u09b6\u09be\u09b2\u09be\u0987 \u09ed \u0995\u09bf \u09a5\u09be\u0982");

            TextView naokalFiEmagiFanekEyelLeigiKanabaTextView = (TextView) rootView.findViewById(R.id.naokalFiEmagiFanekEyelLeigiKanabaTextView);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setTypeface(mFontyTypeBilipi);
            naokalFiEmagiFanekEyelLeigiKanabaTextView.setTextSize(16.0F);    naokalFiEmagiFanekEyelLeigiKanabaTextView.setText("\u09a8\u09be\u0993\u0995\u09b2 \u09ab\u09bf ,\u0987\u09ae\u09be\u0997\u09c0 \u09ab\u09be\u09a8\u09c7\u0995, \u0987\u09df\u09c7\u09b2 \u09b2\u09c8\u0997\u09c0 \u0995\u09be\u09a8\u09cd\u09a8\u09ac\u09be");

            TextView sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView = (TextView) rootView.findViewById(R.id.sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setTypeface(mFontyTypeBilipi);
            sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setTextSize(16.0F);    sajibuCheiraobaUshinShinbaKonthongdaChakThaabaTextView.setText("\u09b6\u099c\u09bf\u09ac\u09c1 \u099a\u09c8\u09b0\u09be\u0993\u09ac\u09be, \u0989\u09b6\u09bf\u09a8 \u09b6\u09bf\u09a8\u09ac\u09be ,\u0995\u09cb\u09a8\u09cd\u09a5\u09cb\u0982\u09a6\u09be \u099a\u09be\u0995 \u09a5\u09be\u09ac\u09be");

            TextView nungnaUshinShinbaTextView = (TextView) rootView.findViewById(R.id.nungnaUshinShinbaTextView);
            nungnaUshinShinbaTextView.setTypeface(mFontyTypeBilipi);
            nungnaUshinShinbaTextView.setTextSize(16.0F);    nungnaUshinShinbaTextView.setText("\u09a8\u09c1\u0982\u09a8\u09be \u0989\u09b6\u09bf\u09a8 \u09b6\u09bf\u09a8\u09ac\u09be");

            TextView chahigiLakpaChatkhiba2023TextView = (TextView) rootView.findViewById(R.id.chahigiLakpaChatkhiba2023TextView);
            chahigiLakpaChatkhiba2023TextView.setTypeface(mFontyTypeBilipi);
            // The literal includes plain ASCII digits next to escaped characters, and setText
            // shows them unchanged.
            chahigiLakpaChatkhiba2023TextView.setTextSize(16.0F);    chahigiLakpaChatkhiba2023TextView.setText("\u099a\u09b9\u09bf\u0997\u09c0 \u09b2\u09be\u0995\u09aa\u09be \u099a\u09ce\u0996\u09bf\u09ac\u09be 2025 \u0987\u0982");

            TextView rashigiNupaNupiPaknabaYengbaTextView = (TextView) rootView.findViewById(R.id.rashigiNupaNupiPaknabaYengbaTextView);
            rashigiNupaNupiPaknabaYengbaTextView.setTypeface(mFontyTypeBilipi);
            // This is the last label. It has the same id as the last one in the true branch, so
            // both branches style the same fourteen views.
            rashigiNupaNupiPaknabaYengbaTextView.setTextSize(16.0F);    rashigiNupaNupiPaknabaYengbaTextView.setText("\u09b0\u09be\u09b6\u09bf\u09a6\u09be \u09a8\u09c1\u09aa\u09be \u09a8\u09c1\u09aa\u09c0 \u09aa\u09be\u0995\u09cd\u09a8\u09ac\u09be \u09af\u09bc\u09c7\u0982\u09ac\u09be");
        }

    }

    /**
     * Builds the extras for the first row. DATA_TITLE_ENG and DATA_ICON_RESOURCE_ID are the same
     * for both scripts; only the two MAYEK keys switch between the _meitei and _bengali string
     * resources.
     */
    private Bundle getNupiMapamChatheidabaData() {
        Bundle data = new Bundle();
        // getString resolves through the attached context and throws IllegalStateException if the
        // fragment is detached. It is reached only from a tap, while the fragment is attached.
        data.putString("DATA_TITLE_ENG", getString(R.string.nupina_mapam_chatheidba_thaban_title_eng));
        // The icon is passed as an int drawable resource id, so the receiver must resolve it
        // against this app's resources.
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.women);

        if (isMeiteiMayekSelected) {
            // The key is spelled with two underscores. The receiving activity must read exactly
            // this string, otherwise Bundle.getString gives null.
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.nupina_mapam_chatheidba_thaban_title_meitei));
            // Despite the key name, this value carries the details text for whichever script the
            // flag selects.
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.nupina_mapam_chatheidba_thaban_details_meitei));
        } else {
            // The else case also covers a missing or unrecognized preference, because onResume
            // sets the flag to false for anything other than "2".
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.nupina_mapam_chatheidba_thaban_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.nupina_mapam_chatheidba_thaban_details_bengali));
        }

        // A new Bundle is built on every tap, so repeated taps never share or accumulate extras.
        return data;
    }

    /**
     * Uses the same four-key layout as the other builders, with R.drawable.pray and the
     * langban_iratpa_* strings.
     */
    private Bundle getLangbanIratpaData() {
        Bundle data = new Bundle();

        data.putString("DATA_TITLE_ENG", getString(R.string.langban_iratpa_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.pray);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.langban_iratpa_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.langban_iratpa_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.langban_iratpa_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.langban_iratpa_details_bengali));
        }

        return data;
    }

    /**
     * Serves the apokpaKhurumbagiFalLayout row, using the apokpa_khurumba_* strings and
     * R.drawable.fruits.
     */
    private Bundle getApokpaKhoirumbaData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.apokpa_khurumba_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.fruits);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.apokpa_khurumba_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.apokpa_khurumba_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.apokpa_khurumba_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.apokpa_khurumba_details_bengali));
        }

        return data;
    }

    /**
     * Serves the luhongbaFatabaThabanLayout row. The English title id and the two script pairs all
     * share the luhongba_fataba_thaban_ prefix.
     */
    private Bundle getLuhongbaFabaFatabaData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.luhongba_fataba_thaban_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.marriage);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.luhongba_fataba_thaban_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.luhongba_fataba_thaban_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.luhongba_fataba_thaban_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.luhongba_fataba_thaban_details_bengali));
        }

        return data;
    }

    /**
     * Serves the khongsanbagiAfaFatabaYengbaLayout row. This builder appears after
     * getLuhongbaFabaFatabaData here, but the listener checks its row first; the order of methods
     * has no effect.
     */
    private Bundle getKhongsanbagiData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.khongsanbagi_afa_fataba_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.journey);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.khongsanbagi_afa_fataba_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.khongsanbagi_afa_fataba_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.khongsanbagi_afa_fataba_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.khongsanbagi_afa_fataba_details_bengali));
        }

        return data;
    }

    /**
     * Serves the yumdaLinChangbaThokhinabaLayout row, using R.drawable.snake and the
     * yumda_lin_changba_* strings.
     */
    private Bundle getYumdaLinChangbagiData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.yumda_lin_changba_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.snake);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.yumda_lin_changba_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.yumda_lin_changba_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK",  getString(R.string.yumda_lin_changba_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.yumda_lin_changba_details_bengali));
        }

        return data;
    }

    /**
     * Resource names must be copied exactly. The details ids here have no underscore before
     * "details", unlike the title ids in the same builder.
     */
    private Bundle getThabandaLaiLeibaData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.thaban_lai_leipham_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.god);

        if (isMeiteiMayekSelected) {
            // Only this pair changes with the flag; the English title and icon above stay the same
            // for both scripts.
            data.putString("DATA_TITLE__MAYEK", getString(R.string.thaban_lai_leipham_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.thaban_lai_leiphamdetails_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.thaban_lai_leipham_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.thaban_lai_leiphamdetails_bengali));
        }

        return data;
    }


    /**
     * The English title comes from urep_tamba_title_eng, while the script-dependent pair uses the
     * urep_tamba_leipham_ prefix. All of these are separate resources that must each exist.
     */
    private Bundle getUrepTambaData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.urep_tamba_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.new_year);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.urep_tamba_leipham_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.urep_tamba_leiphamdetails_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.urep_tamba_leipham_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.urep_tamba_leiphamdetails_bengali));
        }

        return data;
    }

    /**
     * Serves the salai7kiThangLayout row, using R.drawable.katana and the salai_taretki_thang_*
     * strings.
     */
    private Bundle getSalai7Data() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.salai_taretki_thang_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.katana);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.salai_taretki_thang_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.salai_taretki_thang_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.salai_taretki_thang_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.salai_taretki_thang_details_bengali));
        }

        return data;
    }

    /**
     * Serves the naokalFiEmagiFanekEyelLeigiKanabaLayout row, using R.drawable.pillow and the
     * naokal_fi_fanek_* strings.
     */
    private Bundle getNaokalFiFanekData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.naokal_fi_fanek_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.pillow);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.naokal_fi_fanek_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.naokal_fi_fanek_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.naokal_fi_fanek_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.naokal_fi_fanek_details_bengali));
        }

        return data;
    }

    /**
     * Serves the sajibuCheiraobaUshinShinbaKonthongdaChakThaabaLayout row. It shares
     * R.drawable.new_year with getUrepTambaData, so changing that drawable affects both rows.
     */
    private Bundle getSajibuCheiroubaData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.sajibu_cheiraoba_ushin_shinba_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.new_year);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.sajibu_cheiraoba_ushin_shinba_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.sajibu_cheiraoba_ushin_shinba_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.sajibu_cheiraoba_ushin_shinba_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.sajibu_cheiraoba_ushin_shinba_details_bengali));
        }

        return data;
    }

    /**
     * Serves the nungnaUshinShinbaLayout row, using R.drawable.rock and the nungna_ushin_shinba_*
     * strings.
     */
    private Bundle getNungnaUshinShinbaData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.nungna_ushin_shinba_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.rock);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.nungna_ushin_shinba_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.nungna_ushin_shinba_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.nungna_ushin_shinba_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.nungna_ushin_shinba_details_bengali));
        }

        return data;
    }

    /**
     * Serves the chahigiLakpaChatkhiba2023Layout row, using R.drawable.calculator and the
     * chahigi_lakpa_chatpa_* strings.
     */
    private Bundle getChahigiLakpaChatpaData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.chahigi_lakpa_chatpa_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.calculator);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.chahigi_lakpa_chatpa_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.chahigi_lakpa_chatpa_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.chahigi_lakpa_chatpa_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.chahigi_lakpa_chatpa_details_bengali));
        }

        return data;
    }

    /**
     * Serves the rashigiNupaNupiPaknabaYengbaLayout row, although all of its strings come from the
     * pakhang_leishabi_paknaba_* resources.
     */
    private Bundle getNupaNupiRashiPaknabaData() {
        Bundle data = new Bundle();
        data.putString("DATA_TITLE_ENG", getString(R.string.pakhang_leishabi_paknaba_title_eng));
        data.putInt("DATA_ICON_RESOURCE_ID", R.drawable.couple);

        if (isMeiteiMayekSelected) {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.pakhang_leishabi_paknaba_title_meitei));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.pakhang_leishabi_paknaba_details_meitei));
        } else {
            data.putString("DATA_TITLE__MAYEK", getString(R.string.pakhang_leishabi_paknaba_title_bengali));
            data.putString("DATA_DETAILS_MAYEK", getString(R.string.pakhang_leishabi_paknaba_details_bengali));
        }

        return data;
    }

    /**
     * Only calls the base class; no ad, font or flag state changes on pause.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Sets the script flag and redraws the labels each time the fragment resumes, including the
     * first time after onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();

        // getContext() returns null when the fragment is not attached. In that case the flag and
        // the labels stay as they were.
        if (getContext() != null) {
            // The preference is read fresh on every resume instead of being cached, so the flag
            // always follows the stored setting.
            String language = ApplicationUtils.getUserPreferedLanguageScriptSettings(getContext());
            // "2" selects the Meitei Mayek script
            if (language != null && language.equalsIgnoreCase("2")) {
                // For example, a stored value of "2" sets the flag to true, so the labels get the
                // EPAOMAYEK typeface at 18 or 17sp and taps send the _meitei strings.
                isMeiteiMayekSelected = true;
            } else {
                // For example, "1", any other string or null sets the flag to false, which gives
                // 16sp labels, mostly in BLIPI03, and taps send the _bengali strings.
                isMeiteiMayekSelected = false;
            }

            // Must run after the flag is set, because loadAppropriateData reads it. rootView is
            // already set here, since onCreateView runs before onResume.
            loadAppropriateData();
        }

    }

    /**
     * Only calls the base class; the fragment adds no teardown of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
