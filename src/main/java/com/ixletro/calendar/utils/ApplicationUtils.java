/*
 * Provides static helpers. They map a sign index from 0 to 11 to a name or a drawable, read and
 * write values in one private SharedPreferences file, load bundled fonts, check connectivity,
 * format the current time, save a bitmap as a JPEG, and load tag-stripped HTML into a WebView. The
 * preference helpers catch every exception. Readers fall back to a fixed default when the context
 * is null or the read fails, and writers only print the failure. The class also holds constants
 * for a backend service and for news-site names and their URLs.
 */
package com.ixletro.calendar.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;

import com.ixletro.calendar2015.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ApplicationUtils {
    public static final String APPLICATION_TAG = "ManipurNews";
    /**
     * Name of the single preferences file that every reader and writer in this class opens with
     * MODE_PRIVATE.
     */
    public static final String MyPREFERENCES = "ManipurCalendarPrefs" ;
    public static final String NOTIFICATION_ENABLE_KEY = "EnableNotification";
    public static final String NOTIFICATION = "Notification";

    /**
     * Returns null for any position outside 0 to 11, and the context argument is not read. The
     * index order matches getZodiacIcon and the provider list.
     */
    public static String getZodiacName(Context context, int position){
        String zodiacName = null;
        switch (position){
            case 0:
                zodiacName = "Aries";
                break;
            case 1:
                zodiacName = "Taurus";
                break;
            case 2:
                zodiacName = "Gemini";
                break;
            case 3:
                zodiacName = "Cancer";
                break;
            case 4:
                zodiacName = "Leo";
                break;
            case 5:
                zodiacName = "Virgo";
                break;
            case 6:
                zodiacName = "Libra";
                break;
            case 7:
                zodiacName = "Scorpio";
                break;
            case 8:
                zodiacName = "Sagittarius";
                break;
            case 9:
                zodiacName = "Capricorn";
                break;
            case 10:
                zodiacName = "Aquarius";
                break;
            case 11:
                zodiacName = "Pisces";
                break;
        }
        return zodiacName;
    }

    /**
     * Notifications default to enabled. The method returns true when the context is null, when the
     * key is absent, or when the read throws.
     */
    public static boolean getUserPreferedNotificationSettings(Context context){
        if(context == null)
            return true;

        try{
            SharedPreferences sharedPrefs = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            return sharedPrefs.getBoolean(NOTIFICATION_ENABLE_KEY, true);
        } catch(Exception ex){
            return true;
        }
    }

    public static final String LANGUAGE_SCRIPT_KEY = "LANGUAGE_SCRIPT_KEY";
    public static final String PREFERENCE_LANGUAGE_SELECT_KEY = "PREFERENCE_LANGUAGE_SELECT_KEY";

    /**
     * Returns null when no script has been saved. isMeiteiMayekSelected compares the stored value
     * with "2".
     */
    public static String getUserPreferedLanguageScriptSettings(Context context){
        if(context == null)
            return null;

        try{
            SharedPreferences sharedPrefs = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            return sharedPrefs.getString(LANGUAGE_SCRIPT_KEY, null);
        } catch(Exception ex){
            return null;
        }
    }

    public static final String APP_COLOR_KEY = "APP_COLOR_KEY";

    /**
     * The colour choice is stored as a string. It defaults to "1" on a null context, a missing key
     * or a failed read.
     */
    public static String getUserPreferedColor(Context context){
        if(context == null)
            return "1";

        try{
            SharedPreferences sharedPrefs = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            return sharedPrefs.getString(APP_COLOR_KEY, "1");
        } catch(Exception ex){
            return "1";
        }
    }

    /**
     * Each font helper loads a file from the app's assets; the named file must exist under
     * assets/fonts or the call fails.
     */
    public static final Typeface getRobotoThinFontFace(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    public static final Typeface getRobotoRegularFontFace(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    public static final Typeface getRobotoLightFontFace(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    public static final Typeface getCentralSansBookFontFace(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/CentraleSans-Book.ttf");
    }

    /**
     * The Bold and Medium faces load .otf files, while the other faces load .ttf files, so each
     * extension must match the bundled asset.
     */
    public static final Typeface getCentralSansBoldFontFace(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/CentraleSans-Bold.otf");
    }

    public static final Typeface getCentralSansMediumFontFace(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/CentraleSans-Medium.otf");
    }

    /**
     * A network counts as available only when the active network reports both the INTERNET and the
     * VALIDATED capability. A connected network that has not passed validation gives false, and so
     * does a missing ConnectivityManager or no active network.
     */
    public static boolean isNetworkAvailable(Context context) {

        boolean isNetworkAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if(cm != null){
            Network network = cm.getActiveNetwork();
            if(network != null){
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                isNetworkAvailable = (capabilities != null
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            }
        }

        return isNetworkAvailable;
    }

    /**
     * Formats the current time with the default time zone and locale. It returns null only if
     * formatting throws.
     */
    public static String getTodaysDate(){
        String currrentDate = null;
        try {
            Date c = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            currrentDate = df.format(c);
        } catch(Exception ex){
            ex.printStackTrace();
        }
        return currrentDate;
    }

    /**
     * Writes the bitmap to the app's private files directory as the name plus ".jpg", at JPEG
     * quality 100, replacing any file with that name. The File is returned even when writing
     * failed, so its presence does not prove success.
     */
    public static File persistImage(Context context, Bitmap bitmap, String name) {
        File filesDir = context.getFilesDir();
        File imageFile = new File(filesDir, name + ".jpg");

        OutputStream os;
        try {
            os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    public static final String PREFERENCE_DEFAULT_BACKGROUND_KEY = "PREFERENCE_DEFAULT_BACKGROUND_KEY";

    /**
     * commit writes synchronously on the calling thread, and any failure is only printed.
     */
    public static void saveDefaultBackground(Context context, int selectedDefaultImageId){
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE).edit();
            editor.putInt(PREFERENCE_DEFAULT_BACKGROUND_KEY, selectedDefaultImageId);
            editor.commit();
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Returns the second token after splitting on single spaces; for example, "OTP 1234" gives
     * "1234". A string with no space throws ArrayIndexOutOfBoundsException.
     */
    public static String getOnlyOTPNumber(String otpString){
        return otpString.split(" ")[1];
    }

    /**
     * True only when the saved script value equals "2", ignoring case. With no saved value the
     * result is false.
     */
    public static boolean isMeiteiMayekSelected(Context context){
        String language = getUserPreferedLanguageScriptSettings(context);
        if(language != null){
            return language.equalsIgnoreCase("2");
        }
        return false;
    }

    /**
     * Returns 999 for positions outside 0 to 11, and the context argument is not read.
     */
    public static int getZodiacIcon(Context context, int position){
        int iconId = 999;
        switch (position){
            case 0:
                iconId = R.drawable.aries;
                break;
            case 1:
                iconId = R.drawable.taurus;
                break;
            case 2:
                iconId = R.drawable.gemini;
                break;
            case 3:
                iconId = R.drawable.cancer_color2;
                break;
            case 4:
                iconId = R.drawable.leo;
                break;
            case 5:
                iconId = R.drawable.virgo_color;
                break;
            case 6:
                iconId = R.drawable.libra_color;
                break;
            case 7:
                iconId = R.drawable.scorpio;
                break;
            case 8:
                iconId = R.drawable.sagittarius;
                break;
            case 9:
                iconId = R.drawable.capricorn;
                break;
            case 10:
                iconId = R.drawable.aquarius;
                break;
            case 11:
                iconId = R.drawable.pisces;
                break;
        }
        return iconId;
    }

    public static final String PREFERENCE_USER_ID_KEY = "PREFERENCE_USER_ID_KEY";

    /**
     * Stored as an int under PREFERENCE_USER_ID_KEY, which getUserId reads back.
     */
    public static void saveUserId(Context context, int userId){
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE).edit();
            editor.putInt(PREFERENCE_USER_ID_KEY, userId);
            editor.commit();
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * A result of 0 means either no id was saved or the read failed. A null context fails inside
     * the try, so it also gives 0.
     */
    public static int getUserId(Context context){
        int userId = 0;
        try{
            SharedPreferences sharedPrefs = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            userId = sharedPrefs.getInt(PREFERENCE_USER_ID_KEY, 0);
        } catch(Exception ex){
            ex.printStackTrace();
        }
        return userId;
    }

    public static final String SAVE_DEVICE_TOKEN_URL = "http://calendar-backend.example/manipurcalendar/services/manipurnews/saveDeviceId";

    public static final String GET_HEADLINES_URL = "http://calendar-backend.example/manipurcalendar/services/manipurnews/getHeadlines";
    public static final String HEADLINES_TYPE = "HeadlinesType";
    public static final String HEADLINES_TEXT = "HeadlinesTypeText";
    public static final String HEADLINES_IMAGE = "HeadlinesTypeImage";

    /**
     * News display names pair with URL constants by prefix, for example EPAO_NEWS with
     * EPAO_NEWS_URL. SHOW_ALL_NEWS has no URL of its own.
     */
    public static final String SELECTED_NEWS = "SelectedNews";
    public static final String EPAO_NEWS = "E-Pao";
    public static final String KANGLA_NEWS = "Kangla Online";
    public static final String SANGAI_NEWS = "The Sangai Express";
    public static final String POKNAPHAM_NEWS = "Poknapham";
    public static final String HUIYEN_NEWS = "Huiyen Lanpao";
    public static final String NAHAROLGI_THOUDANG_NEWS = "Naharolgi Thoudang";
    public static final String SANALEIBAK_NEWS = "Sanaleibak";
    public static final String IMPHAL_FREE_PRESS_NEWS = "Imphal Free Press";
    public static final String SHOW_ALL_NEWS = "Show All News Site";

    public static final String EPAO_NEWS_URL = "http://e-pao.org/subsite/mobile/index.php";
    public static final String KANGLA_NEWS_URL = "http://kanglaonline.com";
    public static final String SANGAI_NEWS_URL = "http://www.thesangaiexpress.com";
    public static final String POKNAPHAM_NEWS_URL = "http://www.poknapham.in";
    public static final String HUIYEN_NEWS_URL = "http://www.hueiyenlanpao.com";
    public static final String NAHAROLGI_THOUDANG_NEWS_URL = "http://naharolgithoudang.in";
    public static final String SANALEIBAK_NEWS_URL = "http://sanaleibak.in";
    public static final String IMPHAL_FREE_PRESS_NEWS_URL = "http://www.ifp.co.in";

    /**
     * Loads the given content, with its html tags stripped, as justified text into the webview
     * @param sWebView, (WebView) the webview controls where the formatted string is to be
     *                  set
     * @param sContent, (String) the formatted details that needs to be set in the webview
     *                  control
     */
    public static WebView getHtmlFormatedString(WebView sWebView, String sContent) {
        // load the full string inside the html body with justified alignment
        String htmlPageForString = "<html><body style=\"text-align:justify; " +
                "font-size:15px; color:#888888 \" > %s </body></Html>";

        // strip the html tags from the string to be shown
        String tagsRemovedHTMLText = Html.fromHtml(sContent).toString();
        // format the string
        sWebView.loadDataWithBaseURL(null, String.format(htmlPageForString, tagsRemovedHTMLText),
                "text/html", "utf-8", null);

        // loadDataWithBaseURL replaces any content the WebView already had, and the same WebView is returned.
        return sWebView;
    }

    public static void increaseTouchArea(View sMyView,int sTouchWidth) {
    }
}
