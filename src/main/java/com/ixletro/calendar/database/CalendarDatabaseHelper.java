package com.ixletro.calendar.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.ixletro.calendar2015.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Owns the single calendar table, with one row per date, and the per-year list used to fill the
 * thaMaming column.
 */
public class CalendarDatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 7;

    // Database Name
    private static final String DATABASE_NAME = "calendar2015_database.db";

    // Table Names
    private static final String TABLE_CALENDAR = "calendar";

    // Column names - centralized for consistency
    private static final String KEY_ID = "id";
    private static final String KEY_MONTH_ID = "monthId";
    private static final String KEY_YEAR_ID = "yearId";
    private static final String KEY_DATE = "date";
    /**
     * Stored as a date key in dd/MM/yyyy text form, for example 05/03/2017. Because it is the
     * primary key, each date has at most one row.
     */
    private static final String KEY_THABAAN = "thabaan";
    private static final String KEY_THABAAN_MM = "thabaanMM";
    private static final String KEY_THA_MAMING = "thaMaming";
    private static final String KEY_FESTIVAL_NAME = "festivalName";
    private static final String KEY_FESTIVAL_DETAILS = "festivalDetails";
    private static final String KEY_LUNAR_PHASE = "lunarPhase";

    // Default value to indicate there is no festival for a date
    public static final String KEY_NO_FESTIVAL = "no_festival";

    // Lunar phase values
    private static final int KEY_LUNAR_PURNIMA = 1;
    /**
     * These phase codes start at 1. Rows that have no phase set keep the default of 0.
     */
    private static final int KEY_LUNAR_THASI = 2;
    private static final int KEY_LUNAR_AKADASHI = 3;
    private static final int KEY_LUNAR_AKADASHI_LOIBA = 4;

    // Table create statement
    private static final String CREATE_TABLE_CALENDAR =
            "CREATE TABLE " + TABLE_CALENDAR + " (" +
            KEY_ID + " INTEGER ," +
            KEY_MONTH_ID + " INTEGER  NOT NULL ," +
            KEY_YEAR_ID + " INTEGER  NOT NULL ," +
            KEY_DATE + "  DATE PRIMARY KEY  " +
            "DEFAULT CURRENT_DATE ," +
            KEY_FESTIVAL_NAME + " VARCHAR, " +
            KEY_FESTIVAL_DETAILS + " VARCHAR, " +
            KEY_THABAAN + " VARCHAR NOT NULL, " +
            KEY_THABAAN_MM + " VARCHAR NOT NULL, " +
            KEY_THA_MAMING + " VARCHAR NOT NULL, " +
            KEY_LUNAR_PHASE + "  INTEGER DEFAULT 0 )";

    // Tha maming values, looked up by month plus 12 for each year after 2015
    private final String[] ThaMamings = {"wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu", "Sijbu - kaeln",
            "kaeln - h~Za", "h~Za - h~EZn", "h~EZn", "h~EZn - Twan", "Twan - lazbn", "lazbn - Emra", "Emra - ihyae~O",
            "ihyae~O - Epah~nu", "Epah~nu - wakicz", "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu",
            "Sijbu - kaeln", "kaeln - h~Za", "h~Za - h~EZn", "h~EZn - Twan", "Twan - lazbn", "lazbn - Emra - ihyae~O",
            "ihyae~O - Epah~nu", "Epah~nu - wakicz", "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu",
            "Sijbu - kaeln", "kaeln - h~Za", "h~Za - h~EZn", "h~EZn - Twan", "Twan - lazbn", "lazbn - Emra",
            "Emra - ihyae~O", "ihyae~O - Epah~nu", "Epah~nu - wakicz", "wakicz - fah~ern", "fah~ern - lmta",
            "lmta - Sijbu", "Sijbu - kaeln", "kaeln - h~Za", "h~Za - h~Za", "h~EZn - h~EZn", "h~EZn - Twan",
            "Twan - lazbn", "lazbn - Emra", "Emra - ihyae~O", "ihyae~O - Epah~nu", "Epah~nu - wakicz",
            "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu", "Sijbu - kaeln", "kaeln - h~Za", "h~EZn - h~EZn",
            "h~EZn - Twan - lazbn", "lazbn - Emra", "Emra - ihyae~O", "ihyae~O - Epah~nu", "Epah~nu - wakicz",
            "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu", "Sijbu - kaeln", "kaeln - h~Za", "h~Za - h~EZn",
            "h~EZn - Twan", "Twan - lazbn", "lazbn - Emra", "Emra - Emra", "Emra - ihyae~O", " ihyae~O - Epah~nu",
            "Epah~nu - wakicz", "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu", "Sijbu - kaeln", "kaeln - h~Za",
            "h~Za - h~EZn", "h~EZn - Twan", "Twan - lazbn", "lazbn - Emra", "Emra - ihyae~O", " ihyae~O - Epah~nu",
            "Epah~nu - wakicz", "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu", "kaeln - h~Za", "h~Za - h~EZn",
            "h~EZn - Twan", "Twan - lazbn", "lazbn - Emra", "Emra - ihyae~O", " ihyae~O - Epah~nu", "Epah~nu - wakicz",
            "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu", "Sijbu - kaeln", "kaeln - h~Za", "h~Za - h~EZn",
            "h~EZn - Twan", "Twan - Twan", "Twan - lazbn", "lazbn- Emra", "Emra - ihyae~O ", "ihyae~O - Epah~nu",
            "Epah~nu - wakicz", "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu", "Sijbu - kaeln", "kaeln - h~Za",
            "h~Za - h~EZn", "h~EZn - Twan", "Twan - lazbn", "lazbn - Emra", "Emra - ihyae~O",
            " ihyae~O - Epah~nu -wakicz", "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu", "Sijbu - kaeln",
            "kaeln - h~Za", "h~Za - h~EZn", "h~EZn - Twan", "Twan - lazbn", "lazbn - Emra", "Emra - ihyae~O",
            " ihyae~O - Epah~nu", "Epah~nu - wakicz", "wakicz - fah~ern", "fah~ern - lmta", "lmta - Sijbu",
            "Sijbu - kaeln", "kaeln - h~Za", "h~Za - h~Za", "h~Za - h~EZn", "h~EZn - Twan", "Twan - lazbn",
            "lazbn - Emra", "Emra - ihyae~O", " ihyae~O - Epah~nu"};

    /**
     * Loaded once, when the helper is constructed, from the all_festivals_detail string resource.
     */
    String[] AllFestivalDetails;

    public CalendarDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        AllFestivalDetails = context.getResources().getStringArray(R.array.all_festivals_detail);
    }

    /**
     * Deletes every stored row. Call createAllTables afterwards before any further insert.
     */
    public void dropAllTables(){
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALENDAR);
        db.close();
    }

    /**
     * The CREATE statement has no IF NOT EXISTS clause, so the table must be absent when this
     * runs.
     */
    public void createAllTables(){
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(CREATE_TABLE_CALENDAR);
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_CALENDAR);
    }

    /**
     * Any version change discards all stored rows, and the months must then be initialized again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upon upgrade, drop older tables and recreate
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALENDAR);

        // Create tables again
        onCreate(db);
    }

    /**
     * Initializes a month in the calendar table by inserting all days of the month
     * with their thabaan values and default festival information.
     *
     * @param year The year (e.g., 2017)
     * @param month The month (0-11 for Calendar.MONTH)
     * @param thaBaans Array of thabaan values, one per day
     * @param thaBaansBurmese Array of thabaanMM values, one per day
     */
    public void initializedMonth(int year, int month, String[] thaBaans, String[] thaBaansBurmese){
        // Rows are not inserted inside a transaction. If an insert fails partway, the days already
        // written for the month stay in the table.
        SQLiteDatabase db = getWritableDatabase();

        // Set up date formatting
        Calendar c = Calendar.getInstance();
        // The day is pinned to 1 before the month maximum is read. Otherwise a current day such as
        // 31 could roll the calendar into the next month and give the wrong month length.
        c.set(year, month, 1);
        // This pattern must match the dates already stored, or CONFLICT_REPLACE would not find the
        // existing row for the same day.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        try {
            // Insert each day of the month
            for(int day = 1; day <= c.getActualMaximum(Calendar.DAY_OF_MONTH); day++){
                ContentValues values = new ContentValues();

                // Set basic date values
                values.put(KEY_YEAR_ID, year);
                // month is 0-based, as used by Calendar.MONTH.
                values.put(KEY_MONTH_ID, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                // Only the day changes inside the loop, so the year and month set above stay
                // fixed.
                values.put(KEY_DATE, df.format(c.getTime()));

                // Set thabaan information (adjusting day from 1-based to 0-based index)
                values.put(KEY_THABAAN, thaBaans[day - 1]);
                values.put(KEY_THABAAN_MM, thaBaansBurmese[day - 1]);

                // Default festival values
                values.put(KEY_FESTIVAL_NAME, KEY_NO_FESTIVAL);
                // Re-initializing a month resets any festival that was already stored for those
                // dates.
                values.put(KEY_FESTIVAL_DETAILS, KEY_NO_FESTIVAL);

                // Set Tha Maming based on month and year
                if(year == 2015) values.put(KEY_THA_MAMING, ThaMamings[month]);
                else if(year == 2016) values.put(KEY_THA_MAMING, ThaMamings[month + 12]);
                else if(year == 2017) values.put(KEY_THA_MAMING, ThaMamings[month + 24]);
                else if(year == 2018) values.put(KEY_THA_MAMING, ThaMamings[month + 36]);
                else if(year == 2019) values.put(KEY_THA_MAMING, ThaMamings[month + 48]);
                else if(year == 2020) values.put(KEY_THA_MAMING, ThaMamings[month + 60]);
                else if(year == 2021) values.put(KEY_THA_MAMING, ThaMamings[month + 72]);
                else if(year == 2022) values.put(KEY_THA_MAMING, ThaMamings[month + 84]);
                else if(year == 2023) values.put(KEY_THA_MAMING, ThaMamings[month + 96]);
                else if(year == 2024) values.put(KEY_THA_MAMING, ThaMamings[month + 108]);
                else if(year == 2025) values.put(KEY_THA_MAMING, ThaMamings[month + 120]);
                else if(year == 2026) values.put(KEY_THA_MAMING, ThaMamings[month + 132]);

                // Default lunar phase
                values.put(KEY_LUNAR_PHASE, 0);

                // Insert the row, replacing any existing entry for this date
                db.insertWithOnConflict(TABLE_CALENDAR, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (Exception e) {
            // The error is logged and the rest of the month is skipped. The finally block still
            // closes the database.
            Log.e("CalendarDB", "Error in initializedMonth for year=" + year + ", month=" + month, e);
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

}
