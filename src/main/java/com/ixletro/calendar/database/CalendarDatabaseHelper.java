/*
 * Builds and serves a one-table SQLite calendar in which each row is one day, keyed by its
 * dd/MM/yyyy text, and holds two day labels, a monthly thaMaming label, a festival name and
 * details, and a lunar phase number. Filling follows a fixed order. initialization inserts every
 * day of 2015 to 2026 through initializedMonth. initializeFestival and updateLunar then update
 * those existing rows by matching the date text, so they change nothing for a day that has no row
 * yet. The query methods read rows back by month and year, or by exact date text, into
 * ManipuriMonth objects or plain strings. Each method that opens the database closes it again
 * before returning on its normal path.
 */
package com.ixletro.calendar.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.ixletro.calendar.data.ManipuriMonth;
import com.ixletro.calendar2015.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Owns the single calendar table, with one row per date, and the per-year list used to fill the
 * thaMaming column.
 * <p>
 * Helper that owns the calendar database. The method shown here fills it with one pair of
 * day-label arrays per month, month by month.
 * <p>
 * Helper that writes festival names and details into rows of the "calendar" table that already
 * exist, matching each row by its date text.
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
    /**
     * Stores the zero-based month that initializedMonth receives, in Calendar.MONTH style, so a
     * March row holds 2. getMonthDetails, getMontlyFestivals and getMonthlyFestivals compare their
     * month argument with this value directly, so callers must pass the same zero-based number.
     */
    private static final String KEY_MONTH_ID = "monthId";
    /**
     * Stores the full four-digit year, e.g. 2017, exactly as passed to initializedMonth. Together
     * with the month it selects one month's rows in getMonthDetails and getMonthlyFestivals.
     */
    private static final String KEY_YEAR_ID = "yearId";
    /**
     * Primary key of the table. initializedMonth writes it as dd/MM/yyyy text, e.g. 05/03/2016 for
     * 5 March 2016. Every lookup or update by date compares with plain equality, so callers must
     * pass exactly that two-digit form; a value such as 5/3/2016 matches no row.
     */
    private static final String KEY_DATE = "date";
    /**
     * Filled for each day from the first label array given to initializedMonth. The column is NOT
     * NULL, so a day cannot be inserted without a label.
     */
    private static final String KEY_THABAAN = "thabaan";
    /**
     * Filled for each day from the second label array given to initializedMonth, at the same
     * position as the thabaan label: entry k of both arrays lands on day k + 1.
     */
    private static final String KEY_THABAAN_MM = "thabaanMM";
    /**
     * Holds one ThaMamings entry per month. Every day of a month gets the same text, which
     * initializedMonth picks by month and year.
     */
    private static final String KEY_THA_MAMING = "thaMaming";
    /**
     * Starts as KEY_NO_FESTIVAL on every inserted day. initializeFestival overwrites it on listed
     * dates, and getMonthlyFestivals treats any other value as a festival.
     */
    private static final String KEY_FESTIVAL_NAME = "festivalName";
    /**
     * Also starts as KEY_NO_FESTIVAL. initializeFestival fills it from AllFestivalDetails by list
     * position, not by festival name.
     */
    private static final String KEY_FESTIVAL_DETAILS = "festivalDetails";
    /**
     * Holds 0 after insertion. updateLunar writes 1 to 4 on listed dates, and getMonthlyFestivals
     * includes a row whenever this value is above 0.
     */
    private static final String KEY_LUNAR_PHASE = "lunarPhase";

    // Default value to indicate there is no festival for a date
    public static final String KEY_NO_FESTIVAL = "no_festival";

    // Lunar phase values
    private static final int KEY_LUNAR_PURNIMA = 1;
    /**
     * Same number that updateLunar writes as a bare 2. That list uses literals rather than this
     * constant, so changing the value here requires repeating the change there by hand.
     */
    private static final int KEY_LUNAR_THASI = 2;
    /**
     * Equals the literal 3 written by updateLunar, which is the value of its very first entry, for
     * 01/01/2015.
     */
    private static final int KEY_LUNAR_AKADASHI = 3;
    /**
     * Equals the literal 4 in updateLunar. That value first appears in the list on 23/11/2019;
     * every earlier date uses only 1, 2 or 3.
     */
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
     * <p>
     * Festival detail texts, read by position. Entry j belongs to the j-th festival added in
     * initializeFestival, so the two sequences must stay in the same order and this array must be
     * at least as long as the festival list.
     */
    String[] AllFestivalDetails;

    /**
     * The database file is not opened here. SQLiteOpenHelper opens it, and runs onCreate or
     * onUpgrade if needed, on the first getWritableDatabase or getReadableDatabase call made by
     * one of the methods below.
     */
    public CalendarDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Read once per helper so that initializeFestival can index it. The array must hold at
        // least as many items as initializeFestival's list, which has 608 entries; entries past
        // its end throw inside that loop's try, and those festivals are not written at all.
        AllFestivalDetails = context.getResources().getStringArray(R.array.all_festivals_detail);
    }

    /**
     * Removes the table and all its rows. onCreate runs only when the database file is first
     * created, so it does not run again after this. createAllTables must follow before any query
     * or insert.
     */
    public void dropAllTables(){
        SQLiteDatabase db = getWritableDatabase();
        // IF EXISTS lets this run without throwing on a database where the table is already gone.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALENDAR);
        // Closed straight away, because each later method opens its own handle.
        db.close();
    }

    /**
     * The CREATE TABLE statement has no IF NOT EXISTS, so calling this while the table still
     * exists throws SQLiteException to the caller. The expected order is dropAllTables, then this,
     * then initialization.
     */
    public void createAllTables(){
        SQLiteDatabase db = getWritableDatabase();
        // Creates an empty table. initialization must insert rows before initializeFestival or
        // updateLunar can change anything, because both only update existing rows.
        db.execSQL(CREATE_TABLE_CALENDAR);
        db.close();
    }

    /**
     * Runs only when the database file does not exist yet. The table it creates is empty.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Uses the same statement as createAllTables, so the schema has a single definition.
        db.execSQL(CREATE_TABLE_CALENDAR);
    }

    /**
     * Called when DATABASE_VERSION, now 7, is higher than the version stored in the file. It keeps
     * nothing: all calendar rows are lost, and the new table stays empty until initialization runs
     * again.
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
        // One writable handle serves every insert of the month. It is closed in the finally block,
        // even when an insert throws.
        SQLiteDatabase db = getWritableDatabase();

        // Set up date formatting
        Calendar c = Calendar.getInstance();
        // Month is zero-based, so (2016, 1, 1) means 1 February 2016. Day 1 is set first so that
        // getActualMaximum reports this month's length. The time of day keeps the current clock
        // value, which the date-only pattern below drops.
        c.set(year, month, 1);
        // Uppercase MM is the month field, so the text looks like 29/02/2016. This exact form
        // becomes the primary key, and every later lookup by date must reproduce it.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        // No transaction surrounds the loop. If an exception stops it at day 15, days 1 to 14 are
        // already stored and days 15 onward are missing.
        try {
            // Insert each day of the month
            for(int day = 1; day <= c.getActualMaximum(Calendar.DAY_OF_MONTH); day++){
                // Rows are written with CONFLICT_REPLACE on the date key. Running this again for a
                // month already in the table replaces each whole row, which resets festivalName,
                // festivalDetails and lunarPhase to their defaults, so initializeFestival and
                // updateLunar must then run again.
                ContentValues values = new ContentValues();

                // Set basic date values
                values.put(KEY_YEAR_ID, year);
                // Stored zero-based, as received; no +1 is applied.
                values.put(KEY_MONTH_ID, month);
                // Worked example: for February 2016 the loop limit is 29, so this sets days 1 to
                // 29 in turn and reads thaBaans[0] to thaBaans[28]. For April the loop stops at
                // day 30.
                c.set(Calendar.DAY_OF_MONTH, day);
                // Formats the date just set, e.g. 07/04/2017. This text becomes the row's primary
                // key.
                values.put(KEY_DATE, df.format(c.getTime()));

                // Set thabaan information (adjusting day from 1-based to 0-based index)
                values.put(KEY_THABAAN, thaBaans[day - 1]);
                // Both arrays are indexed by day − 1, so each needs at least as many entries as
                // the month has days. Extra entries are never read. A short array throws
                // ArrayIndexOutOfBoundsException, which is caught below and ends the month early.
                values.put(KEY_THABAAN_MM, thaBaansBurmese[day - 1]);

                // Default festival values
                values.put(KEY_FESTIVAL_NAME, KEY_NO_FESTIVAL);
                // The chain that follows reads ThaMamings[month + 12 × (year − 2015)]: March 2017
                // reads 2 + 24 = 26, and December 2026 reads 11 + 132 = 143. For any other year no
                // thaMaming value is put, and the NOT NULL column then makes the insert fail.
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
            // The exception is logged and not rethrown. initialization carries on with the next
            // month, and the caller gets no sign that this month is incomplete.
            Log.e("CalendarDB", "Error in initializedMonth for year=" + year + ", month=" + month, e);
            e.printStackTrace();
        } finally {
            // Runs whether the loop finished or failed, releasing the handle opened at the top.
            db.close();
        }
    }

    /**
     * Calls initializedMonth 144 times, twelve months for each year from 2015 to 2026, and each
     * call opens and closes the database. This must run before initializeFestival and updateLunar,
     * which only update existing rows. Running it again afterwards resets their columns through
     * the replace on insert.
     */
    public void initialization() {
        // Incremented once after each block of twelve calls. Some blocks pass this variable and
        // others a literal year, and the two agree at every point; for example, year is 2019 after
        // its fourth increment.
        int year = 2015;
        // Day labels per month, passed to initializedMonth in pairs
        String[] schedule0 = {
                "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3,4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12"};
        // Thabaan array for February 2015, a 28-day month. It holds exactly 28 entries, so entries
        // 0 to 27 fill days 1 to 28 and all of them are read.
        String[] schedule1 = {
                "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29,30",
                "lmta 1", "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 9", "lmta 10"};
        // Thabaan array for March 2015; entries 0 to 30 fill days 1 to 31. A label repeated on two
        // consecutive days is written twice as given, because initializedMonth copies by position
        // and never inspects the text.
        String[] schedule2 = {
                "lmta 11", "lmta 12", "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 25,26", "lmta 27", "lmta 28", "lmta 29", "lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3,4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 9", "Sijbu 10", "Sijbu 11"};
        // Thabaan array for April 2015. Only entries 0 to 29 are read for its 30 days; anything
        // after index 29 would be ignored.
        String[] schedule3 = {
                "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28,29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12"};
        // Thabaan array for May 2015; days 1 to 31 take entries 0 to 30 in order.
        String[] schedule4 = {
                "kaeln 13", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22,23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13"};
        // Thabaan array for June 2015; 30 entries are read, one per day.
        String[] schedule5 = {
                "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24,25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13"};
        // Thabaan array for July 2015; 31 entries are read. An entry that combines two numbers
        // with a comma is stored as that single string for one day.
        String[] schedule6 = {
                "h~EZn 14", "h~EZn 15", "h~EZn 16,17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15"};
        // Passed to initializedMonth only through the alias schedule37, as August 2015's thabaan
        // array. Editing this array therefore changes that month.
        String[] schedule7 = {
                "h~EZn 16", "h~EZn 17", "h~EZn 18,19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13,14", "Twan 15", "Twan 16", "Twan 17"};
        // Reached only through the alias schedule35, as the thabaan array for September 2015, a
        // 30-day month.
        String[] schedule8 = {
                "Twan 18", "Twan 19", "Twan 20", "Twan 21,22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15,16", "lazbn 17", "lazbn 18"};
        // Reached only through the alias schedule33, as the thabaan array for October 2015;
        // entries 0 to 30 are read.
        String[] schedule9 = {
                "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30", "lazbn 30",
                "Emra 1", "Emra 2", "Emra 3", "Emra 4", "Emra 5", "Emra 6", "Emra 7", "Emra 8", "Emra 9", "Emra 10", "Emra 11,12", "Emra 13", "Emra 14", "Emra 15", "Emra 16", "Emra 17", "Emra 18", "Emra 19,20"};
        // Reached only through the alias schedule31, as the thabaan array for November 2015;
        // entries 0 to 29 are read.
        String[] schedule10 = {
                "Emra 21", "Emra 22", "Emra 23", "Emra 23", "Emra 24", "Emra 25", "Emra 26", "Emra 27", "Emra 28", "Emra 29", "Emra 30", "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14,15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20"};
        // Reached only through the alias schedule29, which is passed as December 2015's thabaan
        // array; entries 0 to 30 fill days 1 to 31.
        String[] schedule11 = {
                "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8,9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21"};
        // Reached only through the alias schedule27, as January 2016's thabaan array.
        String[] schedule12 = {
                "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22"};
        // Reached only through schedule25, as the thabaan array for February 2016, a 29-day month.
        // It holds exactly 29 entries, so every one is read.
        String[] schedule13 = {
                "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30", "wakicz 1",
                "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5,6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21"};
        // Thabaan array for March 2016. Several labels start with a space and are stored with it,
        // since nothing between here and the insert trims text.
        String[] schedule14 = {
                "fah~ern 22", "fah~ern 23", "fah~ern 24", " fah~ern 25", "fah~ern 26", "fah~ern 27", " fah~ern 28", " fah~ern 29", " fah~ern 30/lmta 1",
                "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 9", "lmta 10", "lmta 11", "lmta 12", " lmta 13", " lmta 14", " lmta 15", " lmta 16", " lmta 17", " lmta 18", " lmta 19", " lmta 20", " lmta 20", " lmta 21", " lmta 22"};
        // Reached through schedule245, declared much further down, as April 2016's thabaan array;
        // 30 entries are read.
        String[] schedule15 = {
                " lmta 23", " lmta 24", " lmta 25", " lmta 26/27", " lmta 28", " lmta 29", " lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3,4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", " Sijbu 21", "Sijbu 22", "Sijbu 23"};
        // Thabaan array for May 2016; days 1 to 31 take entries 0 to 30.
        String[] schedule16 = {
                "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29,30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23,24", "kaeln 25"};
        // Thabaan array for June 2016, a 30-day month.
        String[] schedule17 = {
                "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1,2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25,26"};
        // Thabaan array for July 2016; 31 entries are read.
        String[] schedule18 = {
                "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 14,15", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27,28"};
        // Thabaan array for August 2016. A label repeated on two consecutive days is written
        // twice, once per day.
        String[] schedule19 = {
                "h~EZn 29", "h~EZn 30", "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19,20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29"};
        // Thabaan array for September 2016. Only entries 0 to 29 are read.
        String[] schedule20 = {
                "Twan 30", "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13,14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21,22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30"};
        // Thabaan array for October 2016; 31 entries are read.
        String[] schedule21 = {
                "TaiS lazbn", "Emra 1", "Emra 2", "Emra 3", "Emra 4", "Emra 5", "Emra 6", "Emra 7", "Emra 8", "Emra 9", "Emra 10", "Emra 11", "Emra 12", "Emra 13", "Emra 14", "Emra 15", "Emra 16,17", "Emra 18", "Emra 19", "Emra 20", "Emra 21", "Emra 22", "Emra 23", "Emra 24", "Emra 25", "Emra 26", "Emra 27", "Emra 28", "Emra 29", "Emra 30", "ihyae~O 1"};
        // Thabaan array for November 2016; 30 entries are read.
        String[] schedule22 = {
                "ihyae~O 2", "ihyae~O 3", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12,13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18,19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30", "Epah~nu 1"};
        // Thabaan array for December 2016; days 1 to 31 take entries 0 to 30.
        String[] schedule23 = {
                "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14,15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30", "wakicz 1", "wakicz 2"};
        // Second array for January 2015, paired with schedule0. Entry k of each goes to day k + 1,
        // schedule0's into thabaan and this one's into thabaanMM. Both hold 31 entries, one per
        // January day.
        String[] schedule24 = {
                "wakciH 11", "wakciH 12", "wakciH 13", "wakciH 14", "wakciH 15", "wakciH 16", "wakciH 17", "wakciH 18", "wakciH 19", "wakciH 20", "wakciH 21", "wakciH 22", "wakciH 23", "wakciH 24", "wakciH 25", "wakciH 26", "wakciH 27", "wakciH 28", "wakciH 29", "wakciH 30",
                "faIren 1", "faIren 2", "faIren 3,4", "faIren 5", "faIren 6", "faIren 7", "faIren 8", "faIren 9", "faIren 10", "faIren 11", "faIren 12"};
        // An alias, not a copy: schedule25 and schedule13 name the same array object, so a change
        // through either name shows through both. An alias must be declared after the array it
        // names, because a local variable cannot be read before its declaration.
        String[] schedule25 = schedule13;
        // ThabaanMM array for February 2015. It holds 28 entries, matching the month's 28 days and
        // the 28 entries of its partner schedule1.
        String[] schedule26 = {
                "faIren 13", "faIren 14", "faIren 15", "faIren 16", "faIren 16", "faIren 17", "faIren 18", "faIren 19", "faIren 20", "faIren 21", "faIren 22", "faIren 23", "faIren 24", "faIren 25", "faIren 26", "faIren 27", "faIren 28", "faIren 29,30",
                "laMta 1", "laMta 2", "laMta 3", "laMta 4", "laMta 5", "laMta 6", "laMta 7", "laMta 8", "laMta 9", "laMta 10"};
        // Same object as schedule12, and passed as January 2016's thabaan array.
        String[] schedule27 = schedule12;
        // ThabaanMM array for March 2015, paired by position with schedule2.
        String[] schedule28 = {
                "laMta 11", "laMta 12", "laMta 13", "laMta 14", "laMta 15", "laMta 16", "laMta 17", "laMta 18", "laMta 18", "laMta 19", "laMta 20", "laMta 21", "laMta 22", "laMta 23", "laMta 24", "laMta 25,26", "laMta 27", "laMta 28", "laMta 29", "laMta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3,4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 9", "Sijbu 10", "Sijbu 11"};
        // Same object as schedule11, used as December 2015's thabaan array.
        String[] schedule29 = schedule11;
        // ThabaanMM array for April 2015; entries 0 to 29 are read.
        String[] schedule30 = {
                "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28,29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12"};
        // Same object as schedule10, used as November 2015's thabaan array.
        String[] schedule31 = schedule10;
        // ThabaanMM array for May 2015, paired with schedule4.
        String[] schedule32 = {
                "kaeln 13", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22,23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13"};
        // Same object as schedule9, used as October 2015's thabaan array.
        String[] schedule33 = schedule9;
        // ThabaanMM array for June 2015, paired with schedule5.
        String[] schedule34 = {
                "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24,25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13"};
        // Same object as schedule8, used as September 2015's thabaan array.
        String[] schedule35 = schedule8;
        // ThabaanMM array for July 2015, paired with schedule6.
        String[] schedule36 = {
                "h~EZn 14", "h~EZn 15", "h~EZn 16,17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15"};
        // Same object as schedule7, used as August 2015's thabaan array.
        String[] schedule37 = schedule7;
        // ThabaanMM array for August 2015, paired with schedule37.
        String[] schedule38 = {
                "h~EZn 16", "h~EZn 17", "h~EZn 18,19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13,14", "Twan 15", "Twan 16", "Twan 17"};
        // ThabaanMM array for September 2015; entries 0 to 29 are read.
        String[] schedule39 = {
                "Twan 18", "Twan 19", "Twan 20", "Twan 21,22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15,16", "lazbn 17", "lazbn 18"};
        // ThabaanMM array for October 2015, paired with schedule33.
        String[] schedule40 = {
                "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11,12", "emra 13", "emra 14", "emra 15", "emra 16", "emra 17", "emra 18", "emra 19,20"};
        // ThabaanMM array for November 2015, paired with schedule31.
        String[] schedule41 = {
                "emra 21", "emra 22", "emra 23", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30", "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14,15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20"};
        // ThabaanMM array for December 2015, paired with schedule29.
        String[] schedule42 = {
                "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8,9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21"};
        // ThabaanMM array for January 2016. Its partner schedule27 is the same object as
        // schedule12.
        String[] schedule43 = {
                "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29",
                "wakciH 1", "wakciH 2", "wakciH 3", "wakciH 4", "wakciH 5", "wakciH 6", "wakciH 7", "wakciH 8", "wakciH 9", "wakciH 10", "wakciH 11", "wakciH 12", "wakciH 13", "wakciH 14", "wakciH 15", "wakciH 16", "wakciH 17", "wakciH 18", "wakciH 19", "wakciH 20", "wakciH 21", "wakciH 22"};
        // ThabaanMM array for February 2016. Like its partner schedule13, it holds 29 entries for
        // the leap-year month.
        String[] schedule44 = {
                "wakciH 23", "wakciH 24", "wakciH 25", "wakciH 26", "wakciH 27", "wakciH 28", "wakciH 29", "wakciH 30",
                "wakciH 1", "faIren 2", "faIren 3", "faIren 4", "faIren 5,6", "faIren 7", "faIren 8", "faIren 9", "faIren 10", "faIren 11", "faIren 12", "faIren 13", "faIren 14", "faIren 15", "faIren 16", "faIren 17", "faIren 18", "faIren 18", "faIren 19", "faIren 20", "faIren 21"};
        // ThabaanMM array for March 2016. Labels with a leading space keep it in the stored text.
        String[] schedule45 = {
                "faIren 22", "faIren 23", "faIren 24", " faIren 25", "faIren 26", "faIren 27", " faIren 28", " faIren 29", " faIren 30/laMta 1",
                "laMta 2", "laMta 3", "laMta 4", "laMta 5", "laMta 6", "laMta 7", "laMta 8", "laMta 9", "laMta 10", "laMta 11", "laMta 12", " laMta 13", " laMta 14", " laMta 15", " laMta 16", " laMta 17", " laMta 18", " laMta 19", " laMta 20", " laMta 20", " laMta 21", " laMta 22"};
        // ThabaanMM array for April 2016, paired with schedule245.
        String[] schedule46 = {
                " laMta 23", " laMta 24", " laMta 25", " laMta 26/27", " laMta 28", " laMta 29", " laMta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3,4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", " Sijbu 21", "Sijbu 22", "Sijbu 23"};
        // ThabaanMM array for May 2016, paired with schedule16.
        String[] schedule47 = {
                "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29,30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23,24", "kaeln 25"};
        // ThabaanMM array for June 2016; 30 entries are read.
        String[] schedule48 = {
                "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1,2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25,26"};
        // ThabaanMM array for July 2016, paired with schedule18.
        String[] schedule49 = {
                "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 14,15", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27,28"};
        // ThabaanMM array for August 2016, paired with schedule19.
        String[] schedule50 = {
                "h~EZn 29", "h~EZn 30", "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19,20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29"};
        // ThabaanMM array for September 2016, paired with schedule20.
        String[] schedule51 = {
                "Twan 30", "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13,14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21,22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30"};
        // ThabaanMM array for October 2016, paired with schedule21.
        String[] schedule52 = {
                "TaiS lazbn", "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16,17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30", "ihyae~O 1"};
        // ThabaanMM array for November 2016, paired with schedule22.
        String[] schedule53 = {
                "ihyae~O 2", "ihyae~O 3", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12,13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18,19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30", "Epah~nu 1"};
        // ThabaanMM array for December 2016, paired with schedule23.
        String[] schedule54 = {
                "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14,15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30", "wakciH 1", "wakciH 2"};
        // Thabaan array for January 2017, paired with schedule67.
        String[] schedule55 = {
                "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10,11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4"};
        // Thabaan array for February 2017. It holds exactly 28 entries, all of which are read.
        String[] schedule56 = {
                "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15,16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2"};
        // Thabaan array for March 2017, paired with schedule69.
        String[] schedule57 = {
                "lmta 3", "lmta 4", "lmta 5", " lmta 6", "lmta 7,8", "lmta 9", " lmta 10", " lmta 11", " lmta 12", "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 25", "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 30",
                "Sijbu 1,2", "Sijbu 3", "Sijbu 4"};
        // Thabaan array for April 2017; entries 0 to 29 are read.
        String[] schedule58 = {
                "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 24", "Sijbu 25,26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3,4", "kaeln 5"};
        // Thabaan array for May 2017, paired with schedule71.
        String[] schedule59 = {
                "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29,30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6"};
        // Thabaan array for June 2017. An entry with a slash is stored as one string for one day.
        String[] schedule60 = {
                "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 21", "h~Za 22", "h~Za 23,24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30/h~EZn 1",
                "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7"};
        // Thabaan array for July 2017, paired with schedule73.
        String[] schedule61 = {
                "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25,26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8"};
        // Thabaan array for August 2017, paired with schedule74.
        String[] schedule62 = {
                "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27,28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 9"};
        // Thabaan array for September 2017; entries 0 to 29 are read.
        String[] schedule63 = {
                "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20,21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10"};
        // Thabaan array for October 2017, paired with schedule76.
        String[] schedule64 = {
                "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16", "emra 17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22,23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11"};
        // Thabaan array for November 2017, paired with schedule77.
        String[] schedule65 = {
                "ihyae~O 12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16,17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11"};
        // Thabaan array for December 2017, paired with schedule78.
        String[] schedule66 = {
                "Epah~nu 12,13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19,20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13"};
        // ThabaanMM array for January 2017. It holds the same labels in the same order as
        // schedule55, but as a separate array object, so editing one does not change the other,
        // unlike the aliases above.
        String[] schedule67 = {
                "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10,11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4"};
        // ThabaanMM array for February 2017, 28 entries long like its partner schedule56.
        String[] schedule68 = {
                "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15,16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2"};
        String[] schedule69 = {
                "lmta 3", "lmta 4", "lmta 5", " lmta 6", "lmta 7,8", "lmta 9", " lmta 10", " lmta 11", " lmta 12", "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 25", "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 30",
                "Sijbu 1,2", "Sijbu 3", "Sijbu 4"};
        String[] schedule70 = {
                "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 24", "Sijbu 25,26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3,4", "kaeln 5"};
        String[] schedule71 = {
                "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29,30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6"};
        String[] schedule72 = {
                "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 21", "h~Za 22", "h~Za 23,24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30/h~EZn 1",
                "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7"};
        String[] schedule73 = {
                "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25,26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8"};
        String[] schedule74 = {
                "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27,28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 9"};
        String[] schedule75 = {
                "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20,21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10"};
        String[] schedule76 = {
                "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16", "emra 17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22,23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11"};
        String[] schedule77 = {
                "ihyae~O 12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16,17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11"};
        String[] schedule78 = {
                "Epah~nu 12,13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19,20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13"};
        // Passed as both arrays for January 2018, so that month's thabaan and thabaanMM columns
        // hold identical text. The same holds for every 2018 month through schedule90.
        String[] schedule79 = {
                "wakicz 14", "wakicz 15,16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11,12", "fah~ern 13", "fah~ern 14", "fah~ern 15"};
        // Used as both arrays for February 2018. It holds 15 + 13 = 28 entries, one per day.
        String[] schedule80 = {
                "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 9", "lmta 10", "lmta 11", "lmta 12", "lmta 13"};
        String[] schedule81 = {
                "lmta 14", "lmta 15,16", "lmta 17", " lmta 18", "lmta 19", "lmta 20", " lmta 21", " lmta 22", " lmta 23", "lmta 23", "lmta 24", "lmta 25", "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3", "Sijbu 4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9,10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15"};
        String[] schedule82 = {
                "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1,2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15"};
        String[] schedule83 = {
                "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4,5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17"};
        // Used as both arrays for June 2018; only entries 0 to 29 are read.
        String[] schedule84 = {
                "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29,30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7,8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17"};
        String[] schedule85 = {
                "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30/h~EZn 1",
                "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 17", "h~EZn 17", "h~EZn 18"};
        String[] schedule86 = {
                "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26,27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3,4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19", "Twan 20"};
        String[] schedule87 = {
                "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28,29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20"};
        String[] schedule88 = {
                "lazbn 21,22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16", "emra 17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22"};
        String[] schedule89 = {
                "emra 23", "emra 24,25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17,18", "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23"};
        // Used as both arrays for December 2018, the last month that reuses one array for both
        // columns.
        String[] schedule90 = {
                "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12,13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20,21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25"};
        // Thabaan array for January 2019, paired with schedule103.
        String[] schedule91 = {
                "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16,17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26"};
        // Thabaan array for February 2019. It holds 28 entries, each read once.
        String[] schedule92 = {
                "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12,13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20,21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 24"};
        String[] schedule93 = {
                "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                " lmta 1", " lmta 2", " lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 9", "lmta 10", "lmta 11", "lmta 12", "lmta 13", "lmta 14", "lmta 15,16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 25", "lmta 26"};
        String[] schedule94 = {
                "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3", "Sijbu 4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10,11", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26"};
        String[] schedule95 = {
                "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13,14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27"};
        String[] schedule96 = {
                "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5,6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 24", "h~Za 55", "h~Za 26", "h~Za 27"};
        String[] schedule97 = {
                "h~Za 28,29", "h~Za 30", "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7,8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29"};
        String[] schedule98 = {
                "h~EZn 30", "Twan 1,2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26,27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1"};
        String[] schedule99 = {
                "lazbn 2,3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28,29", "lazbn 30",
                "emra 1", "emra 2"};
        String[] schedule100 = {
                "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16", "emra 17", "emra 17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22", "emra 23,24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1,2", "ihyae~O 3", "ihyae~O 4"};
        String[] schedule101 = {
                "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26,27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4"};
        // Thabaan array for December 2019, paired with schedule114.
        String[] schedule102 = {
                "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18,19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5"};
        // ThabaanMM array for January 2019, paired with schedule91.
        String[] schedule103 = {
                "poIn 26", "poIn 27", "poIn 28", "poIn 29", "poIn 30", "poIn 30",
                "waQciH 1", "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16,17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25", "waQciH 26"};
        // ThabaanMM array for February 2019, 28 entries long like schedule92.
        String[] schedule104 = {
                "waQciH 27", "waQciH 28", "waQciH 29", "waQciH 30",
                "faIreN 1", "faIreN 2", "faIreN 2", "faIreN 3", "faIreN 4", "faIreN 5", "faIreN 6", "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10", "faIreN 11", "faIreN 12,13", "faIreN 14", "faIreN 15", "faIreN 16", "faIreN 17", "faIreN 18", "faIreN 19", "faIreN 20,21", "faIreN 22", "faIreN 23", "faIreN 24", "faIreN 24"};
        String[] schedule105 = {
                "faIreN 25", "faIreN 26", "faIreN 27", "faIreN 28", "faIreN 29", "faIreN 30",
                " lMta 1", " lMta 2", " lMta 3", "lMta 4", "lMta 5", "lMta 6", "lMta 7", "lMta 8", "lMta 9", "lMta 10", "lMta 11", "lMta 12", "lMta 13", "lMta 14", "lMta 15,16", "lMta 17", "lMta 18", "lMta 19", "lMta 20", "lMta 21", "lMta 22", "lMta 23", "lMta 24", "lMta 25", "lMta 26"};
        String[] schedule106 = {
                "lMta 26", "lMta 27", "lMta 28", "lMta 29", "lMta 30", "sjibu 1", "sjibu 2", "sjibu 3", "sjibu 4", "sjibu 5", "sjibu 6", "sjibu 7", "sjibu 8", "sjibu 9", "sjibu 10,11", "sjibu 12", "sjibu 13", "sjibu 14", "sjibu 15", "sjibu 16", "sjibu 17", "sjibu 18", "sjibu 19", "sjibu 20", "sjibu 21", "sjibu 22", "sjibu 23", "sjibu 24", "sjibu 25", "sjibu 26"};
        String[] schedule107 = {
                "sjibu 27", "sjibu 28", "sjibu 29", "sjibu 30",
                "kaleN 1", "kaleN 2", "kaleN 3", "kaleN 4", "kaleN 5", "kaleN 6", "kaleN 7", "kaleN 8", "kaleN 9", "kaleN 10", "kaleN 11", "kaleN 12", "kaleN 13,14", "kaleN 15", "kaleN 16", "kaleN 17", "kaleN 18", "kaleN 19", "kaleN 20", "kaleN 21", "kaleN 21", "kaleN 22", "kaleN 23", "kaleN 24", "kaleN 25", "kaleN 26", "kaleN 27"};
        String[] schedule108 = {
                "kaleN 28", "kaleN 29", "kaleN 30",
                "IZa 1", "IZa 2", "IZa 3", "IZa 4", "IZa 5,6", "IZa 7", "IZa 8", "IZa 9", "IZa 10", "IZa 11", "IZa 12", "IZa 13", "IZa 14", "IZa 15", "IZa 16", "IZa 17", "IZa 18", "IZa 19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24", "IZa 24", "IZa 55", "IZa 26", "IZa 27"};
        String[] schedule109 = {
                "IZa 28,29", "IZa 30", "IZeN 1", "IZeN 2", "IZeN 3", "IZeN 4", "IZeN 5", "IZeN 6", "IZeN 7,8", "IZeN 9", "IZeN 10", "IZeN 11", "IZeN 12", "IZeN 13", "IZeN 14", "IZeN 15", "IZeN 16", "IZeN 16", "IZeN 17", "IZeN 18", "IZeN 19", "IZeN 20", "IZeN 21", "IZeN 22", "IZeN 23", "IZeN 24", "IZeN 25", "IZeN 26", "IZeN 27", "IZeN 28", "IZeN 29"};
        String[] schedule110 = {
                "IZeN 30", "TwaN 1,2", "TwaN 3", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 7", "TwaN 8", "TwaN 9", "TwaN 10", "TwaN 11", "TwaN 12", "TwaN 13", "TwaN 14", "TwaN 15", "TwaN 16", "TwaN 17", "TwaN 18", "TwaN 19", "TwaN 20", "TwaN 20", "TwaN 21", "TwaN 22", "TwaN 23", "TwaN 24", "TwaN 25", "TwaN 26,27", "TwaN 28", "TwaN 29", "TwaN 30",
                "laHbn 1"};
        String[] schedule111 = {
                "laHbn 2,3", "laHbn 4", "laHbn 5", "laHbn 6", "laHbn 7", "laHbn 8", "laHbn 9", "laHbn 10", "laHbn 11", "laHbn 12", "laHbn 13", "laHbn 13", "laHbn 14", "laHbn 15", "laHbn 16", "laHbn 17", "laHbn 18", "laHbn 19", "laHbn 20", "laHbn 21", "laHbn 22", "laHbn 23", "laHbn 24", "laHbn 25", "laHbn 26", "laHbn 27", "laHbn 28,29", "laHbn 30",
                "mera 1", "mera 2"};
        String[] schedule112 = {
                "mera 3", "mera 4", "mera 5", "mera 6", "mera 7", "mera 8", "mera 9", "mera 10", "mera 11", "mera 12", "mera 13", "mera 14", "mera 15", "mera 16", "mera 17", "mera 17", "mera 18", "mera 19", "mera 20", "mera 21", "mera 22", "mera 23,24", "mera 25", "mera 26", "mera 27", "mera 28", "mera 29", "mera 30",
                "hiyaHgO 1,2", "hiyaHgO 3", "hiyaHgO 4"};
        String[] schedule113 = {
                "hiyaHgO 5", "hiyaHgO 6", "hiyaHgO 7", "hiyaHgO 8", "hiyaHgO 9", "hiyaHgO 9", "hiyaHgO 10", "hiyaHgO 11", "hiyaHgO 12", "hiyaHgO 13", "hiyaHgO 14", "hiyaHgO 15", "hiyaHgO 16", "hiyaHgO 17", "hiyaHgO 18", "hiyaHgO 19", "hiyaHgO 20", "hiyaHgO 21", "hiyaHgO 22", "hiyaHgO 23", "hiyaHgO 24", "hiyaHgO 25", "hiyaHgO 26,27", "hiyaHgO 28", "hiyaHgO 29", "hiyaHgO 30",
                "poIn 1", "poIn 2", "poIn 3", "poIn 4"};
        String[] schedule114 = {
                "poIn 5", "poIn 6", "poIn 7", "poIn 8", "poIn 9", "poIn 10", "poIn 10", "poIn 11", "poIn 12", "poIn 13", "poIn 14", "poIn 15", "poIn 16", "poIn 17", "poIn 18,19", "poIn 20", "poIn 21", "poIn 22", "poIn 23", "poIn 24", "poIn 25", "poIn 26", "poIn 27", "poIn 28", "poIn 29", "poIn 30",
                "waQciH 1", "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5"};
        // Thabaan array for January 2020, paired with schedule127.
        String[] schedule115 = {
                "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22,23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6"};
        // Thabaan array for February 2020, a 29-day month. It holds exactly 29 entries.
        String[] schedule116 = {
                "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 17,18", "fah~ern 19", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "flmta 2", "lmta 3", "lmta 4", "lmta 4", "lmta 5"};
        String[] schedule117 = {
                "lmta 6", "lmta 7", "lmta 8", "lmta 9", "lmta 10", "lmta 11", " lmta 12", "lmta 13,14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21,22", "lmta 23", "lmta 24", "lmta 25", "lmta 26", "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3", "Sijbu 4", "Sijbu 5", "Sijbu 6", "Sijbu 7"};
        String[] schedule118 = {
                "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15,16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7"};
        String[] schedule119 = {
                "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11,12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9"};
        String[] schedule120 = {
                "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13,14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6,7", "h~EZn 8", "h~EZn 9", "h~EZn 10"};
        String[] schedule121 = {
                "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 27", "h~EZn 28", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8,9", "Twan 10", "Twan 11", "Twan 12"};
        String[] schedule122 = {
                "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 21", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1,2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13"};
        String[] schedule123 = {
                "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3,4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14"};
        String[] schedule124 = {
                "emra 15", "emra 16", "emra 17", "emra 17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28,29", "emra 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15"};
        String[] schedule125 = {
                "emra 16", "emra 17", "emra 18", "emra 19", "emra 20", "emra 20", "emra 21", "emra 22", "emra 23,24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1,2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15"};
        String[] schedule126 = {
                "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27,28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16"};
        // ThabaanMM array for January 2020, paired with schedule115.
        String[] schedule127 = {
                "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22,23", "waQciH 24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29", "wakicz 30",
                "faIreN 1", "faIreN 2", "faIreN 2", "faIreN 3", "faIreN 4", "faIreN 5", "faIreN 6"};
        // ThabaanMM array for February 2020. Its 29 entries match the leap-year month and its
        // partner schedule116.
        String[] schedule128 = {
                "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10", "faIreN 11", "faIreN 12", "faIreN 13", "faIreN 14", "faIreN 15", "faIreN 16", "faIreN 17,18", "faIreN 19", "faIreN 20", "faIreN 21", "faIreN 22", "faIreN 23", "faIreN 24", "faIreN 25", "faIreN 26", "faIreN 27", "faIreN 28", "faIreN 29", "faIreN 30",
                "lMta 1", "lMta 2", "lMta 3", "lMta 4", "lMta 4", "lMta 5"};
        String[] schedule129 = {
                "lMta 6", "lMta 7", "lMta 8", "lMta 9", "lMta 10", "lMta 11", " lMta 12", "lMta 13,14", "lMta 15", "lMta 16", "lMta 17", "lMta 18", "lMta 19", "lMta 20", "lMta 21,22", "lMta 23", "lMta 24", "lMta 25", "lMta 26", "lMta 26", "lMta 27", "lMta 28", "lMta 29", "lmta 30",
                "sjibu 1", "sjibu 2", "sjibu 3", "sjibu 4", "sjibu 5", "sjibu 6", "sjibu 7"};
        String[] schedule130 = {
                "sjibu 8", "sjibu 9", "sjibu 10", "sjibu 11", "sjibu 12", "sjibu 13", "sjibu 14", "sjibu 15,16", "sjibu 17", "sjibu 18", "sjibu 19", "sjibu 20", "sjibu 21", "sjibu 22", "sjibu 23", "sjibu 24", "sjibu 25", "sjibu 26", "sjibu 27", "sjibu 28", "sjibu 29", "sjibu 29", "sjibu 30",
                "kaleN 1", "kaleN 2", "kaleN 3", "kaleN 4", "kaleN 5", "kaleN 6", "kaleN 7"};
        String[] schedule131 = {
                "kaleN 8", "kaleN 9", "kaleN 10", "kaleN 11,12", "kaleN 13", "kaleN 14", "kaleN 15", "kaleN 16", "kaleN 17", "kaleN 18", "kaleN 19", "kaleN 20", "kaleN 21", "kaleN 22", "kaleN 23", "kaleN 24", "kaleN 25", "kaleN 26", "kaleN 27", "kaleN 28", "kaleN 29", "kaleN 30",
                "IZa 1", "IZa 2", "IZa 3", "IZa 4", "IZa 5", "IZa 6", "IZa 7", "IZa 8", "IZa 9"};
        String[] schedule132 = {
                "IZa 10", "IZa 11", "IZa 12", "IZa 13,14", "IZa 15", "IZa 16", "IZa 17", "IZa 18", "IZa 19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24", "IZa 25", "IZa 25", "IZa 26", "IZa 27", "IZa 28", "IZa 29", "IZa 30",
                "IZeN 1", "IZeN 2", "IZeN 3", "IZeN 4", "IZeN 5", "IZeN 6,7", "IZeN 8", "IZeN 9", "IZeN 10"};
        String[] schedule133 = {
                "IZeN 11", "IZeN 12", "IZeN 13", "IZeN 14", "IZeN 15", "IZeN 16", "IZeN 27", "IZeN 28", "IZeN 19", "IZeN 20", "IZeN 21", "IZeN 22", "IZeN 23", "IZeN 24", "IZeN 25", "IZeN 26", "IZeN 27", "IZeN 28", "IZeN 29", "IZeN 30",
                "TwaN 1", "TwaN 2", "TwaN 3", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 7", "TwaN 8,9", "TwaN 10", "TwaN 11", "TwaN 12"};
        String[] schedule134 = {
                "TwaN 13", "TwaN 14", "TwaN 15", "TwaN 16", "TwaN 17", "TwaN 18", "TwaN 19", "TwaN 20", "TwaN 21", "TwaN 21", "TwaN 22", "TwaN 23", "TwaN 24", "TwaN 25", "TwaN 26", "TwaN 27", "TwaN 28", "TwaN 29", "TwaN 30",
                "laHbn 1,2", "laHbn 3", "laHbn 4", "laHbn 5", "laHbn 6", "laHbn 7", "laHbn 8", "laHbn 9", "laHbn 10", "laHbn 11", "laHbn 12", "laHbn 13"};
        String[] schedule135 = {
                "laHbn 14", "laHbn 15", "laHbn 16", "laHbn 17", "laHbn 18", "laHbn 19", "laHbn 20", "laHbn 21", "laHbn 22", "laHbn 23", "laHbn 24", "laHbn 25", "laHbn 26", "laHbn 27", "laHbn 28", "laHbn 29", "laHbn 30",
                "mera 1", "mera 2", "mera 3,4", "mera 5", "mera 6", "mera 7", "mera 8", "mera 9", "mera 10", "mera 11", "mera 12", "mera 13", "mera 14"};
        String[] schedule136 = {
                "mera 15", "mera 16", "mera 17", "mera 17", "mera 18", "mera 19", "mera 20", "mera 21", "mera 22", "mera 23", "mera 24", "mera 25", "mera 26", "mera 27", "mera 28,29", "mera 30",
                "mera 1", "mera 2", "mera 3", "mera 4", "mera 5", "mera 6", "mera 7", "mera 8", "mera 9", "mera 10", "mera 11", "mera 12", "mera 13", "mera 14", "mera 15"};
        String[] schedule137 = {
                "mera 16", "mera 17", "mera 18", "mera 19", "mera 20", "mera 20", "mera 21", "mera 22", "mera 23,24", "mera 25", "mera 26", "mera 27", "mera 28", "mera 29", "mera 30",
                "hiyaHgO 1,2", "hiyaHgO 3", "hiyaHgO 4", "hiyaHgO 5", "hiyaHgO 6", "hiyaHgO 7", "hiyaHgO 8", "hiyaHgO 9", "hiyaHgO 10", "hiyaHgO 11", "hiyaHgO 12", "hiyaHgO 12", "hiyaHgO 13", "hiyaHgO 14", "hiyaHgO 15"};
        String[] schedule138 = {
                "hiyaHgO 16", "hiyaHgO 17", "hiyaHgO 18", "hiyaHgO 19", "hiyaHgO 20", "hiyaHgO 21", "hiyaHgO 22", "hiyaHgO 23", "hiyaHgO 24", "hiyaHgO 25", "hiyaHgO 26", "hiyaHgO 27,28", "hiyaHgO 29", "hiyaHgO 30",
                "poInu 1", "poInu 2", "poInu 3", "poInu 4", "poInu 5", "poInu 6", "poInu 7", "poInu 8", "poInu 9", "poInu 10", "poInu 11", "poInu 12", "poInu 13", "poInu 13", "poInu 14", "poInu 15", "poInu 16"};
        // Thabaan array for January 2021, paired with schedule151.
        String[] schedule139 = {
                "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20,21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18"};
        // Thabaan array for February 2021. It holds 28 entries.
        String[] schedule140 = {
                "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25,26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16"};
        String[] schedule141 = {
                "fah~ern 17", "fah~ern 18,19", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 7", "lmta 8", "lmta 9", "lmta 10", "lmta 11", "lmta 12", "lmta 13,14", "lmta 15", "lmta 16", "lmta 17", "lmta 18"};
        String[] schedule142 = {
                "lmta 19", "lmta 20", "lmta 21,22", "lmta 23", "lmta 24", "lmta 25", "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 29", "lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3", "Sijbu 4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16,17", "Sijbu 18", "Sijbu 19"};
        String[] schedule143 = {
                "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11,12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18,19", "kaeln 20", "kaeln 21"};
        String[] schedule144 = {
                "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13,14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21"};
        String[] schedule145 = {
                "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6,7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16,17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 22"};
        String[] schedule146 = {
                "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9,10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 21", "Twan 22", "Twan 23", "Twan 24"};
        String[] schedule147 = {
                "Twan 25", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29", "Twan 30,1",
                "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24"};
        String[] schedule148 = {
                "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3,4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16", "emra 17", "emra 18", "emra 19", "emra 19", "emra 20", "emra 21", "emra 22", "emra 23", "emra 24", "emra 25"};
        String[] schedule149 = {
                "emra 26", "emra 27", "emra 28", "emra 29,30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8,9", "ihyae~O 10", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 22", "ihyae~O 23,24", "ihyae~O 25", "ihyae~O 26"};
        String[] schedule150 = {
                "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2,3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27"};
        // ThabaanMM array for January 2021, paired with schedule139.
        String[] schedule151 = {
                "poInu 17", "poInu 18", "poInu 19", "poInu 20,21", "poInu 22", "poInu 23", "poInu 24", "poInu 25", "poInu 26", "poInu 27", "poInu 28", "poInu 29", "poInu 30",
                "waQciH 1", "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18"};
        // ThabaanMM array for February 2021; 28 entries, one per day.
        String[] schedule152 = {
                "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25,26", "waQciH 27", "waQciH 28", "waQciH 29", "waQciH 30",
                "faIreN 1", "faIreN 2", "faIreN 3", "faIreN 4", "faIreN 5", "faIreN 6", "faIreN 6", "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10", "faIreN 11", "faIreN 12", "faIreN 13", "faIreN 14", "faIreN 15", "faIreN 16"};
        String[] schedule153 = {
                "faIreN 17", "faIreN 18,19", "faIreN 20", "faIreN 21", "faIreN 22", "faIreN 23", "faIreN 24", "faIreN 25", "faIreN 26", "faIreN 27", "faIreN 28", "faIreN 29", "faIreN 30",
                "lMta 1", "lMta 2", "lMta 3", "lMta 4", "lMta 5", "lMta 6", "lMta 7", "lMta 7", "lMta 8", "lMta 9", "lMta 10", "lMta 11", "lMta 12", "lMta 13,14", "lMta 15", "lMta 16", "lMta 17", "lMta 18"};
        String[] schedule154 = {
                "lMta 19", "lMta 20", "lMta 21,22", "lMta 23", "lMta 24", "lMta 25", "lMta 26", "lMta 27", "lMta 28", "lMta 29", "lMta 29", "lMta 30",
                "sjibu 1", "sjibu 2", "sjibu 3", "sjibu 4", "sjibu 5", "sjibu 6", "sjibu 7", "sjibu 8", "sjibu 9", "sjibu 10", "sjibu 11", "sjibu 12", "sjibu 13", "sjibu 14", "sjibu 15", "sjibu 16,17", "sjibu 18", "sjibu 19"};
        String[] schedule155 = {
                "sjibu 20", "sjibu 21", "sjibu 22", "sjibu 23", "sjibu 24", "sjibu 25", "sjibu 26", "sjibu 27", "sjibu 28", "sjibu 29", "sjibu 30",
                "kaleN 1", "kaleN 2", "kaleN 2", "kaleN 3", "kaleN 4", "kaleN 5", "kaleN 6", "kaleN 7", "kaleN 8", "kaleN 9", "kaleN 10", "kaleN 11,12", "kaleN 13", "kaleN 14", "kaleN 15", "kaleN 16", "kaleN 17", "kaleN 18,19", "kaleN 20", "kaleN 21"};
        String[] schedule156 = {
                "kaleN 22", "kaleN 23", "kaleN 24", "kaleN 25", "kaleN 26", "kaleN 26", "kaleN 27", "kaleN 28", "kaleN 29", "kaleN 30",
                "IZa 1", "IZa 2", "IZa 3", "IZa 4", "IZa 5", "IZa 6", "IZa 7", "IZa 8", "IZa 9", "IZa 10", "IZa 11", "IZa 12", "IZa 13,14", "IZa 15", "IZa 16", "IZa 17", "IZa 18", "IZa 19", "IZa 20", "IZa 21"};
        String[] schedule157 = {
                "IZa 22", "IZa 23", "IZa 24", "IZa 25", "IZa 26", "IZa 27", "IZa 28", "IZa 29", "IZa 29", "IZa 30",
                "IZeN 1", "IZeN 2", "IZeN 3", "IZeN 4", "IZeN 5", "IZeN 6,7", "IZeN 8", "IZeN 9", "IZeN 10", "IZeN 11", "IZeN 12", "IZeN 13", "IZeN 14", "IZeN 15", "IZeN 16,17", "IZeN 18", "IZeN 19", "IZeN 20", "IZeN 21", "IZeN 22", "IZeN 22"};
        String[] schedule158 = {
                "IZeN 23", "IZeN 24", "IZeN 25", "IZeN 26", "IZeN 27", "IZeN 28", "IZeN 29", "IZeN 30",
                "TwaN 1", "TwaN 2", "TwaN 3", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 7", "TwaN 8", "TwaN 9,10", "TwaN 11", "TwaN 12", "TwaN 13", "TwaN 14", "TwaN 15", "TwaN 16", "TwaN 17", "TwaN 18", "TwaN 19", "TwaN 20", "TwaN 21", "TwaN 22", "TwaN 23", "TwaN 24"};
        String[] schedule159 = {
                "TwaN 25", "TwaN 25", "TwaN 26", "TwaN 27", "TwaN 28", "TwaN 29", "TwaN 30,1",
                "laHbn 2", "laHbn 3", "laHbn 4", "laHbn 5", "laHbn 6", "laHbn 7", "laHbn 8", "laHbn 9", "laHbn 10", "laHbn 11", "laHbn 12", "laHbn 13", "laHbn 14", "laHbn 15", "laHbn 16", "laHbn 17", "laHbn 18", "laHbn 19", "laHbn 20", "laHbn 21", "laHbn 22", "laHbn 23", "laHbn 24"};
        String[] schedule160 = {
                "laHbn 25", "laHbn 26", "laHbn 27", "laHbn 28", "laHbn 29", "laHbn 30",
                "mera 1", "mera 2", "mera 3,4", "mera 5", "mera 6", "mera 7", "mera 8", "mera 9", "mera 10", "mera 11", "mera 12", "mera 13", "mera 14", "mera 15", "mera 16", "mera 17", "mera 18", "mera 19", "mera 19", "mera 20", "mera 21", "mera 22", "mera 23", "mera 24", "mera 25"};
        String[] schedule161 = {
                "mera 26", "mera 27", "mera 28", "mera 29,30",
                "hiyaHgO 1", "hiyaHgO 2", "hiyaHgO 3", "hiyaHgO 4", "hiyaHgO 5", "hiyaHgO 6", "hiyaHgO 7", "hiyaHgO 8,9", "hiyaHgO 10", "hiyaHgO 10", "hiyaHgO 11", "hiyaHgO 12", "hiyaHgO 13", "hiyaHgO 14", "hiyaHgO 15", "hiyaHgO 16", "hiyaHgO 17", "hiyaHgO 18", "hiyaHgO 19", "hiyaHgO 20", "hiyaHgO 21", "hiyaHgO 22", "hiyaHgO 22", "hiyaHgO 23,24", "hiyaHgO 25", "hiyaHgO 26"};
        String[] schedule162 = {
                "hiyaHgO 27", "hiyaHgO 28", "hiyaHgO 29", "hiyaHgO 30",
                "poInu 1", "poInu 2,3", "poInu 4", "poInu 5", "poInu 6", "poInu 7", "poInu 8", "poInu 9", "poInu 10", "poInu 11", "poInu 12", "poInu 13", "poInu 14", "poInu 14", "poInu 15", "poInu 16", "poInu 17", "poInu 18", "poInu 19", "poInu 20", "poInu 21", "poInu 22", "poInu 23", "poInu 24", "poInu 25", "poInu 26", "poInu 27"};
        // Thabaan array for January 2022, paired with schedule175.
        String[] schedule163 = {
                "Epah~nu 28,29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23,24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29"};
        // Thabaan array for February 2022. It holds 28 entries, starting with the one for day 1.
        String[] schedule164 = {
                "wakicz 30",
                "fah~ern 1", "fah~ern 2,3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27,28"};
        String[] schedule165 = {
                "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 8", "lmta 9", "lmta 10", "lmta 11", "lmta 12", "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19,20", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 25", "lmta 26", "lmta 27", "lmta 28", "lmta 29"};
        String[] schedule166 = {
                "lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3", "Sijbu 4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 11,12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22,23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30"};
        String[] schedule167 = {
                "kaeln 1", "kaeln 2", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16,17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1"};
        String[] schedule168 = {
                "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11,12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18,19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 29", "h~Za 30",
                "h~EZn 1"};
        String[] schedule169 = {
                "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13,14", "h~EZn 15", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3"};
        String[] schedule170 = {
                "Twan 4", "Twan 4", "Twan 5", "Twan 6", "Twan 7,8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15,16", "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 26", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4"};
        String[] schedule171 = {
                "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10,11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5"};
        String[] schedule172 = {
                "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13,14", "emra 15", "emra 16", "emra 17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 21", "emra 22", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5,6", "ihyae~O 7"};
        String[] schedule173 = {
                "ihyae~O 8", " ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29,30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7"};
        String[] schedule174 = {
                "Epah~nu 8", "Epah~nu 9,10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2,3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9"};
        // ThabaanMM array for January 2022, paired with schedule163.
        String[] schedule175 = {
                "poInu 28,29", "poInu 30",
                "waQciH 1", "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23,24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29"};
        // ThabaanMM array for February 2022, 28 entries long like schedule164.
        String[] schedule176 = {
                "waQciH 30",
                "faIreN 1", "faIreN 2,3", "faIreN 4", "faIreN 5", "faIreN 6", "faIreN 7", "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10", "faIreN 11", "faIreN 12", "faIreN 13", "faIreN 14", "faIreN 15", "faIreN 16", "faIreN 17", "faIreN 18", "faIreN 19", "faIreN 20", "faIreN 21", "faIreN 22", "faIreN 23", "faIreN 24", "faIreN 25", "faIreN 26", "faIreN 27,28"};
        String[] schedule177 = {
                "faIreN 29", "faIreN 30",
                "lMta 1", "lMta 2", "lMta 3", "lMta 4", "lMta 5", "lMta 6", "lMta 7", "lMta 8", "lMta 8", "lMta 9", "lMta 10", "lMta 11", "lMta 12", "lMta 13", "lMta 14", "lMta 15", "lMta 16", "lMta 17", "lMta 18", "lMta 19,20", "lMta 21", "lMta 22", "lMta 23", "lMta 24", "lMta 25", "lMta 26", "lMta 27", "lMta 28", "lMta 29"};
        String[] schedule178 = {
                "lMta 30",
                "sjibu 1", "sjibu 2", "sjibu 3", "sjibu 4", "sjibu 5", "sjibu 6", "sjibu 7", "sjibu 8", "sjibu 9", "sjibu 10", "sjibu 11", "sjibu 11,12", "sjibu 13", "sjibu 14", "sjibu 15", "sjibu 16", "sjibu 17", "sjibu 18", "sjibu 19", "sjibu 20", "sjibu 21", "sjibu 22,23", "sjibu 24", "sjibu 25", "sjibu 26", "sjibu 27", "sjibu 28", "sjibu 29", "sjibu 30"};
        String[] schedule179 = {
                "kaleN 1", "kaleN 2", "kaleN 2", "kaleN 3", "kaleN 4", "kaleN 5", "kaleN 6", "kaleN 7", "kaleN 8", "kaleN 9", "kaleN 10", "kaleN 11", "kaleN 12", "kaleN 13", "kaleN 14", "kaleN 15", "kaleN 16,17", "kaleN 18", "kaleN 19", "kaleN 20", "kaleN 21", "kaleN 22", "kaleN 23", "kaleN 24", "kaleN 25", "kaleN 26", "kaleN 27", "kaleN 28", "kaleN 29", "kaleN 30",
                "IZa 1"};
        String[] schedule180 = {
                "IZa 2", "IZa 3", "IZa 4", "IZa 5", "IZa 5", "IZa 6", "IZa 7", "IZa 8", "IZa 9", "IZa 10", "IZa 11,12", "IZa 13", "IZa 14", "IZa 15", "IZa 16", "IZa 17", "IZa 18,19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24", "IZa 25", "IZa 26", "IZa 27", "IZa 28", "IZa 29", "IZa 29", "IZa 30",
                "IZeN 1"};
        String[] schedule181 = {
                "IZeN 2", "IZeN 3", "IZeN 4", "IZeN 5", "IZeN 6", "IZeN 7", "IZeN 8", "IZeN 9", "IZeN 10", "IZeN 11", "IZeN 12", "IZeN 13,14", "IZeN 15", "IZeN 16", "IZeN 17", "IZeN 18", "IZeN 19", "IZeN 20", "IZeN 21", "IZeN 22", "IZeN 23", "IZeN 24", "IZeN 25", "IZeN 26", "IZeN 27", "IZeN 28", "IZeN 29", "IZeN 30",
                "TwaN 1", "TwaN 2", "TwaN 3"};
        String[] schedule182 = {
                "TwaN 4", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 7,8", "TwaN 9", "TwaN 10", "TwaN 11", "TwaN 12", "TwaN 13", "TwaN 14", "TwaN 15,16", "TwaN 17", "TwaN 18", "TwaN 19", "TwaN 20", "TwaN 21", "TwaN 22", "TwaN 23", "TwaN 24", "TwaN 25", "TwaN 26", "TwaN 26", "TwaN 27", "TwaN 28", "TwaN 29", "TwaN 30",
                "laHbn 1", "laHbn 2", "laHbn 3", "laHbn 4"};
        String[] schedule183 = {
                "laHbn 5", "laHbn 6", "laHbn 7", "laHbn 8", "laHbn 9", "laHbn 10,11", "laHbn 12", "laHbn 13", "laHbn 14", "laHbn 15", "laHbn 16", "laHbn 17", "laHbn 18", "laHbn 19", "laHbn 20", "laHbn 21", "laHbn 22", "laHbn 23", "laHbn 24", "laHbn 25", "laHbn 26", "laHbn 27", "laHbn 28", "laHbn 29", "laHbn 30",
                "mera 1", "mera 2", "mera 3", "mera 4", "mera 5"};
        String[] schedule184 = {
                "mera 6", "mera 7", "mera 8", "mera 9", "mera 10", "mera 11", "mera 12", "mera 13,14", "mera 15", "mera 16", "mera 17", "mera 18", "mera 19", "mera 20", "mera 21", "mera 21", "mera 22", "mera 23", "mera 24", "mera 25", "mera 26", "mera 27", "mera 28", "mera 29", "mera 30",
                "hiyaHgO 1", "hiyaHgO 2", "hiyaHgO 3", "hiyaHgO 4", "hiyaHgO 5,6", "hiyaHgO 7"};
        String[] schedule185 = {
                "hiyaHgO 8", " hiyaHgO 9", "hiyaHgO 10", "hiyaHgO 11", "hiyaHgO 12", "hiyaHgO 13", "hiyaHgO 14", "hiyaHgO 15", "hiyaHgO 16", "hiyaHgO 17", "hiyaHgO 18", "hiyaHgO 19", "hiyaHgO 20", "hiyaHgO 21", "hiyaHgO 22", "hiyaHgO 22", "hiyaHgO 23", "hiyaHgO 24", "hiyaHgO 25", "hiyaHgO 26", "hiyaHgO 27", "hiyaHgO 28", "hiyaHgO 29,30",
                "poInu 1", "poInu 2", "poInu 3", "poInu 4", "poInu 5", "poInu 6", "poInu 7"};
        String[] schedule186 = {
                "poInu 8", "poInu 9,10", "poInu 11", "poInu 12", "poInu 12", "poInu 13", "poInu 14", "poInu 15", "poInu 16", "poInu 17", "poInu 18", "poInu 19", "poInu 20", "poInu 21", "poInu 22", "poInu 23", "poInu 24", "poInu 25", "poInu 26", "poInu 27", "poInu 28", "poInu 29", "poInu 30",
                "waQciH 1", "waQciH 2,3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9"};
        // Thabaan array for January 2023, paired with schedule199.
        String[] schedule187 = {
                "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29,30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10"};
        // Thabaan array for February 2023. It holds 28 entries.
        String[] schedule188 = {
                "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24,25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2,3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 9"};
        String[] schedule189 = {
                "lmta 10", "lmta 10", "lmta 11", "lmta 12", "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 25", "lmta 26", "lmta 27,28", "lmta 29", "lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3", "Sijbu 4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10"};
        String[] schedule190 = {
                "Sijbu 11", "Sijbu 12", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21,22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10"};
        String[] schedule191 = {
                "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24,25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11"};
        String[] schedule192 = {
                "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16,17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12"};
        String[] schedule193 = {
                "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 17", "h~EZn 18,19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13,14"};
        String[] schedule194 = {
                "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 21,22", "Twan 23", "Twan 24", "Twan 25", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15,16"};
        // Thabaan array for September 2023. It is split over three source lines but is one array
        // of 14 + 1 + 15 = 30 entries, matching the month's 30 days.
        String[] schedule195 = {
                "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10,11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16"};
        String[] schedule196 = {
                "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13,14", "emra 15", "emra 16", "emra 17", "emra 18"};
        String[] schedule197 = {
                "emra 19", "emra 20", "emra 21", "emra 22", "emra 23", "emra 24", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6,7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18"};
        String[] schedule198 = {
                "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29,30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12,13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19"};
        // ThabaanMM array for January 2023, paired with schedule187.
        String[] schedule199 = {
                "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29,30",
                "faIreN 1", "faIreN 2", "faIreN 3", "faIreN 4", "faIreN 5", "faIreN 6", "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10"};
        // ThabaanMM array for February 2023; 28 entries.
        String[] schedule200 = {
                "faIreN 11", "faIreN 12", "faIreN 13", "faIreN 14", "faIreN 15", "faIreN 16", "faIreN 17", "faIreN 18", "faIreN 18", "faIreN 19", "faIreN 20", "faIreN 21", "faIreN 22", "faIreN 23", "faIreN 24,25", "faIreN 26", "faIreN 27", "faIreN 28", "faIreN 29", "faIreN 30",
                "lMta 1", "lMta 2,3", "lMta 4", "lMta 5", "lMta 6", "lMta 7", "lMta 8", "lMta 9"};
        String[] schedule201 = {
                "lMta 10", "lMta 10", "lMta 11", "lMta 12", "lMta 13", "lMta 14", "lMta 15", "lMta 16", "lMta 17", "lMta 18", "lMta 19", "lMta 20", "lMta 21", "lMta 22", "lMta 23", "lMta 24", "lMta 25", "lMta 26", "lMta 27,28", "lMta 29", "lMta 30",
                "sjibu 1", "sjibu 2", "sjibu 3", "sjibu 4", "sjibu 5", "sjibu 6", "sjibu 7", "sjibu 8", "sjibu 9", "sjibu 10"};
        String[] schedule202 = {
                "sjibu 11", "sjibu 12", "sjibu 12", "sjibu 13", "sjibu 14", "sjibu 15", "sjibu 16", "sjibu 17", "sjibu 18", "sjibu 19", "sjibu 20", "sjibu 21,22", "sjibu 23", "sjibu 24", "sjibu 25", "sjibu 26", "sjibu 27", "sjibu 28", "sjibu 29", "sjibu 30",
                "kaleN 1", "kaleN 2", "kaleN 3", "kaleN 4", "kaleN 5", "kaleN 6", "kaleN 7", "kaleN 8", "kaleN 9", "kaleN 10"};
        String[] schedule203 = {
                "kaleN 11", "kaleN 12", "kaleN 13", "kaleN 14", "kaleN 15", "kaleN 16", "kaleN 17", "kaleN 18", "kaleN 19", "kaleN 20", "kaleN 21", "kaleN 22", "kaleN 23", "kaleN 24,25", "kaleN 26", "kaleN 27", "kaleN 28", "kaleN 29", "kaleN 30",
                "IZa 1", "IZa 2", "IZa 3", "IZa 4", "IZa 5", "IZa 6", "IZa 6", "IZa 7", "IZa 8", "IZa 9", "IZa 10", "IZa 11"};
        String[] schedule204 = {
                "IZa 12", "IZa 13", "IZa 14", "IZa 15", "IZa 16,17", "IZa 18", "IZa 19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24", "IZa 25", "IZa 26", "IZa 27", "IZa 28", "IZa 29", "IZa 30",
                "IZeN 1", "IZeN 2", "IZeN 3", "IZeN 4", "IZeN 5", "IZeN 6", "IZeN 7", "IZeN 8", "IZeN 9", "IZeN 10", "IZeN 11", "IZeN 12"};
        String[] schedule205 = {
                "IZeN 13", "IZeN 14", "IZeN 15", "IZeN 16", "IZeN 17", "IZeN 18,19", "IZeN 20", "IZeN 21", "IZeN 22", "IZeN 23", "IZeN 24", "IZeN 25", "IZeN 26", "IZeN 27", "IZeN 28", "IZeN 29", "IZeN 30",
                "TwaN 1", "TwaN 2", "TwaN 3", "TwaN 3", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 7", "TwaN 8", "TwaN 9", "TwaN 10", "TwaN 11", "TwaN 12", "TwaN 13,14"};
        String[] schedule206 = {
                "TwaN 15", "TwaN 16", "TwaN 17", "TwaN 18", "TwaN 19", "TwaN 20", "TwaN 21,22", "TwaN 23", "TwaN 24", "TwaN 25", "TwaN 25", "TwaN 26", "TwaN 27", "TwaN 28", "TwaN 29", "TwaN 30",
                "TwaN 1", "TwaN 2", "TwaN 3", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 7", "TwaN 8", "TwaN 9", "TwaN 10", "TwaN 11", "TwaN 12", "TwaN 13", "TwaN 14", "TwaN 15,16"};
        // ThabaanMM array for September 2023. Like schedule195, it holds 30 entries over three
        // source lines.
        String[] schedule207 = {
                "TwaN 17", "TwaN 18", "TwaN 19", "TwaN 20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "Twan 30",
                "laHbn 1", "laHbn 2", "laHbn 3", "laHbn 4", "laHbn 5", "laHbn 6", "laHbn 7", "laHbn 8", "laHbn 9", "laHbn 10,11", "laHbn 12", "laHbn 13", "laHbn 14", "laHbn 15", "laHbn 16"};
        String[] schedule208 = {
                "laHbn 17", "laHbn 18", "laHbn 19", "laHbn 20", "laHbn 21", "laHbn 22", "laHbn 23", "laHbn 24", "laHbn 25", "laHbn 26", "laHbn 27", "laHbn 28", "laHbn 29", "laHbn 30",
                "mera 1", "mera 2", "mera 3", "mera 4", "mera 5", "mera 6", "mera 7", "mera 8", "mera 9", "mera 10", "mera 11", "mera 12", "mera 13,14", "mera 15", "mera 16", "mera 17", "mera 18"};
        String[] schedule209 = {
                "mera 19", "mera 20", "mera 21", "mera 22", "mera 23", "mera 24", "mera 24", "mera 25", "mera 26", "mera 27", "mera 28", "mera 29", "mera 30",
                "hiyaHgO 1", "hiyaHgO 2", "hiyaHgO 3", "hiyaHgO 4", "hiyaHgO 5", "hiyaHgO 6,7", "hiyaHgO 8", "hiyaHgO 9", "hiyaHgO 10", "hiyaHgO 11", "hiyaHgO 12", "hiyaHgO 13", "hiyaHgO 14", "hiyaHgO 15", "hiyaHgO 16", "hiyaHgO 17", "hiyaHgO 18"};
        String[] schedule210 = {
                "hiyaHgO 19", "hiyaHgO 20", "hiyaHgO 21", "hiyaHgO 22", "hiyaHgO 23", "hiyaHgO 24", "hiyaHgO 25", "hiyaHgO 26", "hiyaHgO 26", "hiyaHgO 27", "hiyaHgO 28", "hiyaHgO 29,30",
                "poInu 1", "poInu 2", "poInu 3", "poInu 4", "poInu 5", "poInu 6", "poInu 7", "poInu 8", "poInu 9", "poInu 10", "poInu 11", "poInu 12,13", "poInu 14", "poInu 15", "poInu 15", "poInu 16", "poInu 17", "poInu 18", "poInu 19"};
        // Thabaan array for January 2024, paired with schedule223.
        String[] schedule211 = {
                "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3,4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 18", "wakicz 19", "wakicz 20"};
        // Thabaan array for February 2024, a leap month. It holds 9 + 20 = 29 entries.
        String[] schedule212 = {
                "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29,30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20"};
        String[] schedule213 = {
                "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25,26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2,3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 9", "lmta 10", "lmta 11", "lmta 12", "lmta 13", "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21"};
        String[] schedule214 = {
                "lmta 22", "lmta 23", "lmta 24", "lmta 25", "lmta 26", "lmta 27", "lmta 28,29", "lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3", "Sijbu 4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21"};
        String[] schedule215 = {
                "Sijbu 22,23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1,2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23"};
        String[] schedule216 = {
                "kaeln 24", "kaeln 25,26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16,17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24"};
        String[] schedule217 = {
                "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29,30",
                "h~EZn 1", "h~EZn 2", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 17", "h~EZn 18,19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26"};
        String[] schedule218 = {
                "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13,14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 21,22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28"};
        String[] schedule219 = {
                "Twan 29", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15,16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28"};
        String[] schedule220 = {
                "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11,12", "emra 13", "emra 14", "emra 15", "emra 16", "emra 17", "emra 18,19", "emra 20", "emra 21", "emra 22", "emra 23", "emra 24", "emra 25", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29"};
        String[] schedule221 = {
                "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14,15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29"};
        String[] schedule222 = {
                "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9,10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1"};
        // ThabaanMM array for January 2024, paired with schedule211.
        String[] schedule223 = {
                "poInu 20", "poInu 21", "poInu 22", "poInu 23", "poInu 24", "poInu 25", "poInu 26", "poInu 27", "poInu 28", "poInu 29", "poInu 30",
                "waQciH 1", "waQciH 2", "waQciH 3,4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 18", "waQciH 19", "waQciH 20"};
        // ThabaanMM array for February 2024, also 29 entries long.
        String[] schedule224 = {
                "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29,30",
                "faIreN 1", "faIreN 2", "faIreN 3", "faIreN 4", "faIreN 5", "faIreN 6", "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10", "faIreN 11", "faIreN 12", "faIreN 13", "faIreN 14", "faIreN 15", "faIreN 16", "faIreN 17", "faIreN 18", "faIreN 19", "faIreN 20"};
        String[] schedule225 = {
                "faIreN 20", "faIreN 21", "faIreN 22", "faIreN 23", "faIreN 24", "faIreN 25,26", "faIreN 27", "faIreN 28", "faIreN 29", "faIreN 30",
                "lMta 1", "lMta 2,3", "lMta 4", "lMta 5", "lMta 6", "lMta 7", "lMta 8", "lMta 9", "lMta 10", "lMta 11", "lMta 12", "lMta 13", "lMta 13", "lMta 14", "lMta 15", "lMta 16", "lMta 17", "lMta 18", "lMta 19", "lMta 20", "lMta 21"};
        String[] schedule226 = {
                "lMta 22", "lMta 23", "lMta 24", "lMta 25", "lMta 26", "lMta 27", "lMta 28,29", "lMta 30",
                "sjibu 1", "sjibu 2", "sjibu 3", "sjibu 4", "sjibu 5", "sjibu 6", "sjibu 7", "sjibu 8", "sjibu 9", "sjibu 10", "sjibu 11", "sjibu 12", "sjibu 13", "sjibu 14", "sjibu 15", "sjibu 15", "sjibu 16", "sjibu 17", "sjibu 18", "sjibu 19", "sjibu 20", "sjibu 21"};
        String[] schedule227 = {
                "sjibu 22,23", "sjibu 24", "sjibu 25", "sjibu 26", "sjibu 27", "sjibu 28", "sjibu 29", "sjibu 30",
                "kaleN 1,2", "kaleN 3", "kaleN 4", "kaleN 5", "kaleN 6", "kaleN 7", "kaleN 8", "kaleN 8", "kaleN 9", "kaleN 10", "kaleN 11", "kaleN 12", "kaleN 13", "kaleN 14", "kaleN 15", "kaleN 16", "kaleN 17", "kaleN 18", "kaleN 19", "kaleN 20", "kaleN 21", "kaleN 22", "kaleN 23"};
        String[] schedule228 = {
                "kaleN 24", "kaleN 25,26", "kaleN 27", "kaleN 28", "kaleN 29", "kaleN 30", "IZa 1", "IZa 2", "IZa 3", "IZa 4", "IZa 5", "IZa 6", "IZa 7", "IZa 8", "IZa 9", "IZa 10", "IZa 10", "IZa 11", "IZa 12", "IZa 13", "IZa 14", "IZa 15", "IZa 16,17", "IZa 18", "IZa 19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24"};
        String[] schedule229 = {
                "IZa 25", "IZa 26", "IZa 27", "IZa 28", "IZa 29,30",
                "IZeN 1", "IZeN 2", "IZeN 2", "IZeN 3", "IZeN 4", "IZeN 5", "IZeN 6", "IZeN 7", "IZeN 8", "IZeN 9", "IZeN 10", "IZeN 11", "IZeN 12", "IZeN 13", "IZeN 14", "IZeN 15", "IZeN 16", "IZeN 17", "IZeN 18,19", "IZeN 20", "IZeN 21", "IZeN 22", "IZeN 23", "IZeN 24", "IZeN 25", "IZeN 26"};
        String[] schedule230 = {
                "IZeN 27", "IZeN 28", "IZeN 29", "IZeN 30",
                "TwaN 1", "TwaN 2", "TwaN 3", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 6", "TwaN 7", "TwaN 8", "TwaN 9", "TwaN 10", "TwaN 11", "TwaN 12", "TwaN 13,14", "TwaN 15", "TwaN 16", "TwaN 17", "TwaN 18", "TwaN 19", "TwaN 20", "TwaN 21,22", "TwaN 23", "TwaN 24", "TwaN 25", "TwaN 26", "TwaN 27", "TwaN 28"};
        String[] schedule231 = {
                "TwaN 29", "TwaN 29", "TwaN 30",
                "laHbn 1", "laHbn 2", "laHbn 3", "laHbn 4", "laHbn 5", "laHbn 6", "laHbn 7", "laHbn 8", "laHbn 9", "laHbn 10", "laHbn 11", "laHbn 12", "laHbn 13", "laHbn 14", "lazbn 15,16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28"};
        String[] schedule232 = {
                "lazbn 29", "lazbn 30",
                "mera 1", "mera 2", "mera 3", "mera 3", "mera 4", "mera 5", "mera 6", "mera 7", "mera 8", "mera 9", "mera 10", "mera 11,12", "mera 13", "mera 14", "mera 15", "mera 16", "mera 17", "mera 18,19", "mera 20", "mera 21", "mera 22", "mera 23", "mera 24", "mera 25", "mera 25", "mera 26", "mera 27", "mera 28", "mera 29"};
        String[] schedule233 = {
                "mera 30",
                "hiyaHgO 1", "hiyaHgO 2", "hiyaHgO 3", "hiyaHgO 4", "hiyaHgO 5", "hiyaHgO 6", "hiyaHgO 7", "hiyaHgO 8", "hiyaHgO 9", "hiyaHgO 10", "hiyaHgO 11", "hiyaHgO 12", "hiyaHgO 13", "hiyaHgO 14,15", "hiyaHgO 16", "hiyaHgO 17", "hiyaHgO 18", "hiyaHgO 19", "hiyaHgO 20", "hiyaHgO 21", "hiyaHgO 22", "hiyaHgO 23", "hiyaHgO 24", "hiyaHgO 25", "hiyaHgO 26", "hiyaHgO 27", "hiyaHgO 27", "hiyaHgO 28", "hiyaHgO 29"};
        String[] schedule234 = {
                "hiyaHgO 30",
                "poInu 1", "poInu 2", "poInu 3", "poInu 4", "poInu 5", "poInu 6", "poInu 7", "poInu 8", "poInu 9,10", "poInu 11", "poInu 12", "poInu 13", "poInu 14", "poInu 15", "poInu 16", "poInu 17", "poInu 18", "poInu 19", "poInu 20", "poInu 21", "poInu 22", "poInu 23", "poInu 24", "poInu 25", "poInu 26", "poInu 27", "poInu 28", "poInu 29", "poInu 30",
                "waQciH 1"};
        // Thabaan array for January 2025. Its partner is schedule267, which through two aliases is
        // the schedule248 array.
        String[] schedule235 = {
                "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13,14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2"};
        // Thabaan array for February 2025. It holds 28 entries, and the last entry, holding a
        // slash, fills day 28.
        String[] schedule236 = {
                "fah~ern 3", "fah~ern 4", "fah~ern 5,6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30/lmta 1"};
        String[] schedule237 = {
                "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 9", "lmta 10", "lmta 11", "lmta 12", "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 22", "lmta 23", "lmta 23", "lmta 24,25", "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 30",
                "Sijbu 1", "Sijbu 2"};
        String[] schedule238 = {
                "Sijbu 3,4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29,30",
                "kaeln 1", "kaeln 2", "kaeln 3"};
        String[] schedule239 = {
                "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23,24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1,2", "h~Za 3", "h~Za 4", "h~Za 5"};
        String[] schedule240 = {
                "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25,26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5"};
        String[] schedule241 = {
                "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27,28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7"};
        String[] schedule242 = {
                "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19,20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8"};
        String[] schedule243 = {
                "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22,23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8"};
        // Passed only through the alias schedule249, as October 2025's thabaan array.
        String[] schedule244 = {
                "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16,17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9"};
        // Same object as schedule15. Although declared among the 2025 arrays, it is passed as
        // April 2016's thabaan array.
        String[] schedule245 = schedule15;
        // Thabaan array for November 2025, paired with schedule260.
        String[] schedule246 = {
                "ihyae~O 10", "ihyae~O 11,12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18,19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10"};
        // Thabaan array for December 2025, paired with schedule261.
        String[] schedule247 = {
                "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14,15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10,11", "wakicz 12"};
        // Reached through schedule250 and then schedule267, as January 2025's thabaanMM array.
        String[] schedule248 = {
                "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13,14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29", "waQciH 30",
                "faIreN 1", "faIreN 2"};
        // Same object as schedule244, used as October 2025's thabaan array.
        String[] schedule249 = schedule244;
        // Same object as schedule248. It is never passed directly; schedule267 aliases it again.
        String[] schedule250 = schedule248;
        // ThabaanMM array for February 2025. Its 28 entries match schedule236 by position.
        String[] schedule251 = {
                "faIreN 3", "faIreN 4", "faIreN 5,6", "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10", "faIreN 11", "faIreN 12", "faIreN 13", "faIreN 14", "faIreN 15", "faIreN 16", "faIreN 17", "faIreN 18", "faIreN 19", "faIreN 20", "faIreN 21", "faIreN 21", "faIreN 22", "faIreN 23", "faIreN 24", "faIreN 25", "faIreN 26", "faIreN 27", "faIreN 28", "faIreN 29", "faIreN 30/lMta 1"};
        String[] schedule252 = {
                "lMta 2", "lMta 3", "lMta 4", "lMta 5", "lMta 6", "lMta 7", "lMta 8", "lMta 9", "lMta 10", "lMta 11", "lMta 12", "lMta 13", "lMta 14", "lMta 15", "lMta 16", "lMta 17", "lMta 18", "lMta 19", "lMta 20", "lMta 21", "lMta 22", "lMta 23", "lMta 23", "lMta 24,25", "lMta 26", "lMta 27", "lMta 28", "lMta 29", "lMta 30",
                "sjibu 1", "sjibu 2"};
        String[] schedule253 = {
                "sjibu 3,4", "sjibu 5", "sjibu 6", "sjibu 7", "sjibu 8", "sjibu 9", "sjibu 10", "sjibu 11", "sjibu 12", "sjibu 13", "sjibu 14", "sjibu 15", "sjibu 15", "sjibu 16", "sjibu 17", "sjibu 18", "sjibu 19", "sjibu 20", "sjibu 21", "sjibu 22", "sjibu 23", "sjibu 24", "sjibu 25", "sjibu 26", "sjibu 27", "sjibu 28", "sjibu 29,30",
                "kaleN 1", "kaleN 2", "kaleN 3"};
        String[] schedule254 = {
                "kaleN 4", "kaleN 5", "kaleN 6", "kaleN 7", "kaleN 8", "kaleN 9", "kaleN 10", "kaleN 11", "kaleN 12", "kaleN 13", "kaleN 14", "kaleN 15", "kaleN 16", "kaleN 17", "kaleN 18", "kaleN 19", "kaleN 19", "kaleN 20", "kaleN 21", "kaleN 22", "kaleN 23,24", "kaleN 25", "kaleN 26", "kaleN 27", "kaleN 28", "kaleN 29", "kaleN 30",
                "IZa 1,2", "IZa 3", "IZa 4", "IZa 5"};
        String[] schedule255 = {
                "IZa 6", "IZa 7", "IZa 8", "IZa 9", "IZa 10", "IZa 11", "IZa 11", "IZa 12", "IZa 13", "IZa 14", "IZa 15", "IZa 16", "IZa 17", "IZa 18", "IZa 19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24", "IZa 25,26", "IZa 27", "IZa 28", "IZa 29", "IZa 30",
                "IZeN 1", "IZeN 2", "IZeN 3", "IZeN 4", "IZeN 5"};
        String[] schedule256 = {
                "IZeN 6", "IZeN 7", "IZeN 8", "IZeN 9", "IZeN 10", "IZeN 11", "IZeN 12", "IZeN 13", "IZeN 14", "IZeN 15", "IZeN 16", "IZeN 17", "IZeN 18", "IZeN 19", "IZeN 20", "IZeN 21", "IZeN 22", "IZeN 23", "IZeN 24", "IZeN 25", "IZeN 26", "IZeN 27,28", "IZeN 29", "IZeN 30",
                "TwaN 1", "TwaN 2", "TwaN 3", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 7"};
        String[] schedule257 = {
                "TwaN 7", "TwaN 8", "TwaN 9", "TwaN 10", "TwaN 11", "TwaN 12", "TwaN 13", "TwaN 14", "TwaN 15", "TwaN 16", "TwaN 17", "TwaN 18", "TwaN 19,20", "TwaN 21", "TwaN 22", "TwaN 23", "TwaN 24", "TwaN 25", "TwaN 26", "TwaN 27", "TwaN 28", "TwaN 29", "TwaN 30",
                "laHbn 1", "laHbn 2", "laHbn 3", "laHbn 4", "laHbn 5", "laHbn 6", "laHbn 7", "laHbn 8"};
        String[] schedule258 = {
                "laHbn 9", "laHbn 10", "laHbn 11", "laHbn 12", "laHbn 13", "laHbn 14", "laHbn 15", "laHbn 16", "laHbn 17", "laHbn 18", "laHbn 19", "laHbn 20", "laHbn 21", "laHbn 22,23", "laHbn 24", "laHbn 25", "laHbn 26", "laHbn 27", "laHbn 28", "laHbn 29", "laHbn 30",
                "mera 1", "mera 2", "mera 3", "mera 3", "mera 4", "mera 5", "mera 6", "mera 7", "mera 8"};
        String[] schedule259 = {
                "mera 9", "mera 10", "mera 11", "mera 12", "mera 13", "mera 14", "mera 15", "mera 16,17", "mera 18", "mera 19", "mera 20", "mera 21", "mera 22", "mera 23", "mera 24", "mera 25", "mera 26", "mera 27", "mera 28", "mera 29", "mera 30",
                "hiyaHgO 1", "hiyaHgO 2", "hiyaHgO 3", "hiyaHgO 4", "hiyaHgO 5", "hiyaHgO 5", "hiyaHgO 6", "hiyaHgO 7", "hiyaHgO 8", "hiyaHgO 9"};
        String[] schedule260 = {
                "hiyaHgO 10", "hiyaHgO 11,12", "hiyaHgO 13", "hiyaHgO 14", "hiyaHgO 15", "hiyaHgO 16", "hiyaHgO 17", "hiyaHgO 18,19", "hiyaHgO 20", "hiyaHgO 21", "hiyaHgO 22", "hiyaHgO 23", "hiyaHgO 24", "hiyaHgO 25", "hiyaHgO 26", "hiyaHgO 27", "hiyaHgO 28", "hiyaHgO 28", "hiyaHgO 29", "hiyaHgO 30",
                "poInu 1", "poInu 2", "poInu 3", "poInu 4", "poInu 5", "poInu 6", "poInu 7", "poInu 8", "poInu 9", "poInu 10"};
        // ThabaanMM array for December 2025, paired with schedule247.
        String[] schedule261 = {
                "poInu 11", "poInu 12", "poInu 13", "poInu 14,15", "poInu 16", "poInu 17", "poInu 18", "poInu 19", "poInu 20", "poInu 21", "poInu 22", "poInu 23", "poInu 24", "poInu 25", "poInu 26", "poInu 27", "poInu 28", "poInu 29", "poInu 30", "poInu 30",
                "waQciH 1", "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10,11", "waQciH 12"};
        // Thabaan array for January 2026. Its partner schedule285 is the same object as
        // schedule282.
        String[] schedule262 = {
                "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13,14"};
        // Thabaan array for February 2026; 28 entries.
        String[] schedule263 = {
                "fah~ern 15", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7,8", "lmta 9", "flmta 10", "lmta 11", "lmta 12"};
        // Thabaan array for March 2026, paired through schedule289 with the schedule286 array.
        String[] schedule264 = {
                "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 24", "lmta 25", "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 30/Sijbu 1", "Sijbu 2", "Sijbu 3", "Sijbu 4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13"};
        // Thabaan array for April 2026, paired with schedule291, which is schedule288.
        String[] schedule265 = {
                "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3,4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14"};
        // Not passed directly; reached through schedule269 as May 2026's thabaan array.
        String[] schedule266 = {
                "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29,30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7,8", "h~Za 9", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15"};
        // Chain of aliases: schedule267 is schedule250, which is schedule248, so January 2025's
        // thabaanMM comes from that one array.
        String[] schedule267 = schedule250;
        // Reached through schedule271 as June 2026's thabaan array; 30 entries are read.
        String[] schedule268 = {
                "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~Za 1,2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 15"};
        // Same object as schedule266, used for May 2026.
        String[] schedule269 = schedule266;
        // Reached through schedule273 as July 2026's thabaan array.
        String[] schedule270 = {
                "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 26,27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4,5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 17"};
        // Same object as schedule268, used for June 2026.
        String[] schedule271 = schedule268;
        // Reached through schedule275 as August 2026's thabaan array.
        String[] schedule272 = {
                "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28,29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18"};
        String[] schedule273 = schedule270;
        // Reached through schedule277 as September 2026's thabaan array.
        String[] schedule274 = {
                "Twan 19", "Twan 20,21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19"};
        String[] schedule275 = schedule272;
        // Reached through schedule279 as October 2026's thabaan array.
        String[] schedule276 = {
                "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23,24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16,17", "emra 18", "emra 19", "emra 20", "emra 21"};
        String[] schedule277 = schedule274;
        // Reached through schedule281 as November 2026's thabaan array.
        String[] schedule278 = {
                "emra 22", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11,12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19,20", "ihyae~O 21", "ihyae~O 22"};
        String[] schedule279 = schedule276;
        // Reached through schedule283 as December 2026's thabaan array.
        String[] schedule280 = {
                "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15,16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23"};
        String[] schedule281 = schedule278;
        // Reached through schedule285 as January 2026's thabaanMM array.
        String[] schedule282 = {
                "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29", "waQciH 30",
                "faIreN 1", "faIreN 2", "faIreN 3", "faIreN 4", "faIreN 5", "faIreN 6", "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10", "faIreN 11", "faIreN 12", "faIreN 13,14"};
        String[] schedule283 = schedule280;
        // Reached through schedule287 as February 2026's thabaanMM array; 28 entries.
        String[] schedule284 = {
                "faIreN 15", "faIreN 16", "faIreN 17", "faIreN 18", "faIreN 19", "faIreN 20", "faIreN 21", "faIreN 22", "faIreN 23", "faIreN 23", "faIreN 24", "faIreN 25", "faIreN 26", "faIreN 27", "faIreN 28", "faIreN 29", "faIreN 30",
                "lMta 1", "lMta 2", "lMta 3", "lMta 4", "lMta 5", "lMta 6", "lMta 7,8", "lMta 9", "lMta 10", "lMta 11", "lMta 12"};
        String[] schedule285 = schedule282;
        // Reached through schedule289 as March 2026's thabaanMM array.
        String[] schedule286 = {
                "lMta 13", "lMta 14", "lMta 15", "lMta 16", "lMta 17", "lMta 18", "lMta 19", "lMta 20", "lMta 21", "lMta 22", "lMta 23", "lMta 24", "lMta 24", "lMta 25", "lMta 26", "lMta 27", "lMta 28", "lMta 29", "lMta 30/sjibu 1", "sjibu 2", "sjibu 3", "sjibu 4", "sjibu 5", "sjibu 6", "sjibu 7", "sjibu 8", "sjibu 9", "sjibu 10", "sjibu 11", "sjibu 12", "sjibu 13"};
        String[] schedule287 = schedule284;
        // Reached through schedule291 as April 2026's thabaanMM array.
        String[] schedule288 = {
                "sjibu 14", "sjibu 15", "sjibu 16", "sjibu 17", "sjibu 18", "sjibu 19", "sjibu 20", "sjibu 21", "sjibu 22", "sjibu 23", "sjibu 24", "sjibu 25", "sjibu 26", "sjibu 27", "sjibu 28", "sjibu 29", "sjibu 30",
                "kaleN 1", "kaleN 2", "kaleN 3,4", "kaleN 5", "kaleN 6", "kaleN 7", "kaleN 8", "kaleN 9", "kaleN 10", "kaleN 11", "kaleN 12", "kaleN 13", "kaleN 14"};
        String[] schedule289 = schedule286;
        // Reached through schedule293 as May 2026's thabaanMM array.
        String[] schedule290 = {
                "kaleN 15", "kaleN 16", "kaleN 17", "kaleN 18", "kaleN 18", "kaleN 19", "kaleN 20", "kaleN 21", "kaleN 22", "kaleN 23", "kaleN 24", "kaleN 25", "kaleN 26", "kaleN 27", "kaleN 28", "kaleN 29,30",
                "IZa 1", "IZa 2", "IZa 3", "IZa 4", "IZa 5", "IZa 6", "IZa 7,8", "IZa 9", "IZa 9", "IZa 10", "IZa 11", "IZa 12", "IZa 13", "IZa 14", "IZa 15"};
        String[] schedule291 = schedule288;
        // Reached through schedule295 as June 2026's thabaanMM array.
        String[] schedule292 = {
                "IZa 16", "IZa 17", "IZa 18", "IZa 19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24", "IZa 25", "IZa 26", "IZa 27", "IZa 28", "IZa 29", "IZa 30",
                "IZa 1,2", "IZa 3", "IZa 4", "IZa 5", "IZa 6", "IZa 7", "IZa 8", "IZa 9", "IZa 10", "IZa 11", "IZa 12", "IZa 13", "IZa 14", "IZa 15", "IZa 15"};
        String[] schedule293 = schedule290;
        // Reached through schedule297 as July 2026's thabaanMM array.
        String[] schedule294 = {
                "IZa 16", "IZa 17", "IZa 18", "IZa 19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24", "IZa 25", "IZa 26,27", "IZa 28", "IZa 29", "IZa 30",
                "IZeN 1", "IZeN 2", "IZeN 3", "IZeN 4,5", "IZeN 6", "IZeN 7", "IZeN 8", "IZeN 8", "IZeN 9", "IZeN 10", "IZeN 11", "IZeN 12", "IZeN 13", "IZeN 14", "IZeN 15", "IZeN 16", "IZeN 17"};
        String[] schedule295 = schedule292;
        // Reached through schedule299 as August 2026's thabaanMM array.
        String[] schedule296 = {
                "IZeN 18", "IZeN 19", "IZeN 20", "IZeN 21", "IZeN 22", "IZeN 23", "IZeN 24", "IZeN 25", "IZeN 26", "IZeN 27", "IZeN 28,29", "IZeN 30",
                "TwaN 1", "TwaN 2", "TwaN 3", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 7", "TwaN 8", "TwaN 9", "TwaN 10", "TwaN 11", "TwaN 12", "TwaN 12", "TwaN 13", "TwaN 14", "TwaN 15", "TwaN 16", "TwaN 17", "TwaN 18"};
        String[] schedule297 = schedule294;
        // Reached through schedule301 as September 2026's thabaanMM array.
        String[] schedule298 = {
                "TwaN 19", "TwaN 20,21", "TwaN 22", "TwaN 23", "TwaN 24", "TwaN 25", "TwaN 26", "TwaN 27", "TwaN 28", "TwaN 29", "TwaN 30",
                "laHbn 1", "laHbn 2", "laHbn 3", "laHbn 4", "laHbn 5", "laHbn 6", "laHbn 7", "laHbn 8", "laHbn 9", "laHbn 10", "laHbn 11", "laHbn 12", "laHbn 13", "laHbn 14", "laHbn 15", "laHbn 16", "laHbn 17", "laHbn 18", "laHbn 19"};
        String[] schedule299 = schedule296;
        // Reached through schedule303 as October 2026's thabaanMM array.
        String[] schedule300 = {
                "laHbn 20", "laHbn 21", "laHbn 22", "laHbn 23,24", "laHbn 25", "laHbn 26", "laHbn 27", "laHbn 28", "laHbn 29", "laHbn 30",
                "mera 1", "mera 2", "mera 3", "mera 4", "mera 5", "mera 6", "mera 6", "mera 7", "mera 8", "mera 9", "mera 10", "mera 11", "mera 12", "mera 13", "mera 14", "mera 15", "mera 16,17", "mera 18", "mera 19", "mera 20", "mera 21"};
        String[] schedule301 = schedule298;
        // Reached through schedule304 as November 2026's thabaanMM array.
        String[] schedule302 = {
                "mera 22", "mera 23", "mera 24", "mera 25", "mera 26", "mera 27", "mera 28", "mera 29", "mera 30",
                "hiyaHgO 1", "hiyaHgO 2", "hiyaHgO 3", "hiyaHgO 4", "hiyaHgO 5", "hiyaHgO 6", "hiyaHgO 7", "hiyaHgO 8", "hiyaHgO 8", "hiyaHgO 9", "hiyaHgO 10", "hiyaHgO 11,12", "hiyaHgO 13", "hiyaHgO 14", "hiyaHgO 15", "hiyaHgO 16", "hiyaHgO 17", "hiyaHgO 18", "hiyaHgO 19,20", "hiyaHgO 21", "hiyaHgO 22"};
        String[] schedule303 = schedule300;
        String[] schedule304 = schedule302;
        // ThabaanMM array for December 2026, passed directly with schedule283, which is
        // schedule280.
        String[] schedule305 = {
                "hiyaHgO 23", "hiyaHgO 24", "hiyaHgO 25", "hiyaHgO 26", "hiyaHgO 27", "hiyaHgO 28", "hiyaHgO 29", "hiyaHgO 30", "hiyaHgO 30",
                "poInu 1", "poInu 2", "poInu 3", "poInu 4", "poInu 5", "poInu 6", "poInu 7", "poInu 8", "poInu 9", "poInu 10", "poInu 11", "poInu 12", "poInu 13", "poInu 14", "poInu 15,16", "poInu 17", "poInu 18", "poInu 19", "poInu 20", "poInu 21", "poInu 22", "poInu 23"};
// January
        initializedMonth (2015, 0, schedule0, schedule24);
//        "February"
        initializedMonth (2015, 1, schedule1, schedule26);
//        "March"
        initializedMonth (2015, 2, schedule2, schedule28);
//        "April"
        initializedMonth (2015, 3, schedule3, schedule30);
//        "May"
        initializedMonth (2015, 4, schedule4, schedule32);
//        "June"
        initializedMonth (2015, 5, schedule5, schedule34);
//        "July"
        initializedMonth (2015, 6, schedule6, schedule36);
//        "August"
        initializedMonth (2015, 7, schedule37, schedule38);
//        "September"
        initializedMonth (2015, 8, schedule35, schedule39);
//        "October"
        initializedMonth (2015, 9, schedule33, schedule40);
//        "November"
        initializedMonth (2015, 10, schedule31, schedule41);
//        "December"
        initializedMonth (2015, 11, schedule29, schedule42);
        // year becomes 2016. The calls below pass the literal 2016, which equals it.
        year++;
// January
        initializedMonth (2016, 0, schedule27, schedule43);
//        "February"
        initializedMonth (2016, 1, schedule25, schedule44);
//        "March"
        initializedMonth (2016, 2, schedule14, schedule45);
//        "April"
        initializedMonth (2016, 3, schedule245, schedule46);
//        "May"
        initializedMonth (2016, 4, schedule16, schedule47);
//        "June"
        initializedMonth (2016, 5, schedule17, schedule48);
//        "July"
        initializedMonth (2016, 6, schedule18, schedule49);
//        "August"
        initializedMonth (2016, 7, schedule19, schedule50);
//        "September"
        initializedMonth (2016, 8, schedule20, schedule51);
//        "October"
        initializedMonth (2016, 9, schedule21, schedule52);
//        "November"
        initializedMonth (2016, 10, schedule22, schedule53);
//        "December"
        initializedMonth (2016, 11, schedule23, schedule54);
        // year becomes 2017, matching the literals in the next twelve calls.
        year++;
// January
        initializedMonth (2017, 0, schedule55, schedule67);
//        "February"
        initializedMonth (2017, 1, schedule56, schedule68);
//        "March"
        initializedMonth (2017, 2, schedule57, schedule69);
//        "April"
        initializedMonth (2017, 3, schedule58, schedule70);
//        "May"
        initializedMonth (2017, 4, schedule59, schedule71);
//        "June"
        initializedMonth (2017, 5, schedule60, schedule72);
//        "July"
        initializedMonth (2017, 6, schedule61, schedule73);
//        "August"
        initializedMonth (2017, 7, schedule62, schedule74);
//        "September"
        initializedMonth (2017, 8, schedule63, schedule75);
//        "October"
        initializedMonth (2017, 9, schedule64, schedule76);
//        "November"
        initializedMonth (2017, 10, schedule65, schedule77);
//        "December"
        initializedMonth (2017, 11, schedule66, schedule78);
        // year becomes 2018. Every call below passes one array twice.
        year++;
// January
        initializedMonth (2018, 0, schedule79, schedule79);
//        "February"
        initializedMonth (2018, 1, schedule80, schedule80);
//        "March"
        initializedMonth (2018, 2, schedule81, schedule81);
//        "April"
        initializedMonth (2018, 3, schedule82, schedule82);
//        "May"
        initializedMonth (2018, 4, schedule83, schedule83);
//        "June"
        initializedMonth (2018, 5, schedule84, schedule84);
//        "July"
        initializedMonth (2018, 6, schedule85, schedule85);
//        "August"
        initializedMonth (2018, 7, schedule86, schedule86);
//        "September"
        initializedMonth (2018, 8, schedule87, schedule87);
//        "October"
        initializedMonth (2018, 9, schedule88, schedule88);
//        "November"
        initializedMonth (2018, 10, schedule89, schedule89);
//        "December"
        initializedMonth (2018, 11, schedule90, schedule90);
        // year becomes 2019. January to May pass this variable and June to December pass the
        // literal 2019, so both forms write the same year.
        year++;
// January
        initializedMonth (year, 0, schedule91, schedule103);
//        "February"
        initializedMonth (year, 1, schedule92, schedule104);
//        "March"
        initializedMonth (year, 2, schedule93, schedule105);
//        "April"
        initializedMonth (year, 3, schedule94, schedule106);
//        "May"
        initializedMonth (year, 4, schedule95, schedule107);

        //        "June"
        initializedMonth (2019, 5, schedule96, schedule108);
//        "July"
        initializedMonth (2019, 6, schedule97, schedule109);
//        "August"
        initializedMonth (2019, 7, schedule98, schedule110);
//        "September"
        initializedMonth (2019, 8, schedule99, schedule111);
//        "October"
        initializedMonth (2019, 9, schedule100, schedule112);
//        "November"
        initializedMonth (2019, 10, schedule101, schedule113);
//        "December"
        initializedMonth (2019, 11, schedule102, schedule114);
        // year becomes 2020, a leap year, so the February call reads 29 entries.
        year++;
// January
        initializedMonth (2020, 0, schedule115, schedule127);
//        "February"
        initializedMonth (2020, 1, schedule116, schedule128);
//        "March"
        initializedMonth (2020, 2, schedule117, schedule129);
//        "April"
        initializedMonth (2020, 3, schedule118, schedule130);
//        "May"
        initializedMonth (2020, 4, schedule119, schedule131);
//        "June"
        initializedMonth (2020, 5, schedule120, schedule132);
//        "July"
        initializedMonth (2020, 6, schedule121, schedule133);
//        "August"
        initializedMonth (2020, 7, schedule122, schedule134);
//        "September"
        initializedMonth (2020, 8, schedule123, schedule135);
//        "October"
        initializedMonth (2020, 9, schedule124, schedule136);
//        "November"
        initializedMonth (2020, 10, schedule125, schedule137);
//        "December"
        initializedMonth (2020, 11, schedule126, schedule138);
        // year becomes 2021. From here on every call passes this variable, so it must rise once
        // per block; otherwise a block would write the previous year's dates again and replace
        // those rows.
        year++;
// January
        initializedMonth (year, 0, schedule139, schedule151);
//        "February"
        initializedMonth (year, 1, schedule140, schedule152);
//        "March"
        initializedMonth (year, 2, schedule141, schedule153);
//        "April"
        initializedMonth (year, 3, schedule142, schedule154);
//        "May"
        initializedMonth (year, 4, schedule143, schedule155);
//        "June"
        initializedMonth (year, 5, schedule144, schedule156);
//        "July"
        initializedMonth (year, 6, schedule145, schedule157);
//        "August"
        initializedMonth (year, 7, schedule146, schedule158);
//        "September"
        initializedMonth (year, 8, schedule147, schedule159);
//        "October"
        initializedMonth (year, 9, schedule148, schedule160);
//        "November"
        initializedMonth (year, 10, schedule149, schedule161);
//        "December"
        initializedMonth (year, 11, schedule150, schedule162);
        // year becomes 2022 for the next twelve calls.
        year++;
// January
        initializedMonth (year, 0, schedule163, schedule175);
//        "February"
        initializedMonth (year, 1, schedule164, schedule176);
//        "March"
        initializedMonth (year, 2, schedule165, schedule177);
//        "April"
        initializedMonth (year, 3, schedule166, schedule178);
//        "May"
        initializedMonth (year, 4, schedule167, schedule179);
//        "June"
        initializedMonth (year, 5, schedule168, schedule180);
//        "July"
        initializedMonth (year, 6, schedule169, schedule181);
//        "August"
        initializedMonth (year, 7, schedule170, schedule182);
//        "September"
        initializedMonth (year, 8, schedule171, schedule183);
//        "October"
        initializedMonth (year, 9, schedule172, schedule184);
//        "November"
        initializedMonth (year, 10, schedule173, schedule185);
//        "December"
        initializedMonth (year, 11, schedule174, schedule186);
        // year becomes 2023 for the next twelve calls.
        year++;
// January
        initializedMonth (year, 0, schedule187, schedule199);
//        "February"
        initializedMonth (year, 1, schedule188, schedule200);
//        "March"
        initializedMonth (year, 2, schedule189, schedule201);
//        "April"
        initializedMonth (year, 3, schedule190, schedule202);
//        "May"
        initializedMonth (year, 4, schedule191, schedule203);
//        "June"
        initializedMonth (year, 5, schedule192, schedule204);
//        "July"
        initializedMonth (year, 6, schedule193, schedule205);
//        "August"
        initializedMonth (year, 7, schedule194, schedule206);
//        "September"
        initializedMonth (year, 8, schedule195, schedule207);
//        "October"
        initializedMonth (year, 9, schedule196, schedule208);
//        "November"
        initializedMonth (year, 10, schedule197, schedule209);
//        "December"
        initializedMonth (year, 11, schedule198, schedule210);
        // year becomes 2024, a leap year.
        year++;
// January
        initializedMonth (year, 0, schedule211, schedule223);
//        "February"
        initializedMonth (year, 1, schedule212, schedule224);
//        "March"
        initializedMonth (year, 2, schedule213, schedule225);
//        "April"
        initializedMonth (year, 3, schedule214, schedule226);
//        "May"
        initializedMonth (year, 4, schedule215, schedule227);
//        "June"
        initializedMonth (year, 5, schedule216, schedule228);
//        "July"
        initializedMonth (year, 6, schedule217, schedule229);
//        "August"
        initializedMonth (year, 7, schedule218, schedule230);
//        "September"
        initializedMonth (year, 8, schedule219, schedule231);
//        "October"
        initializedMonth (year, 9, schedule220, schedule232);
//        "November"
        initializedMonth (year, 10, schedule221, schedule233);
//        "December"
        initializedMonth (year, 11, schedule222, schedule234);
        // year becomes 2025 for the next twelve calls.
        year++;

//        January
        initializedMonth (year, 0, schedule235, schedule267);
//        "February"
        initializedMonth (year, 1, schedule236, schedule251);
//        "March"
        initializedMonth (year, 2, schedule237, schedule252);
//        "April"
        initializedMonth (year, 3, schedule238, schedule253);
//        "May"
        initializedMonth (year, 4, schedule239, schedule254);
//        "June"
        initializedMonth (year, 5, schedule240, schedule255);
//        "July"
        initializedMonth (year, 6, schedule241, schedule256);
//        "August"
        initializedMonth (year, 7, schedule242, schedule257);
//        "September"
        initializedMonth (year, 8, schedule243, schedule258);
//        "October"
        initializedMonth (year, 9, schedule249, schedule259);
//        "November"
        initializedMonth (year, 10, schedule246, schedule260);
//        "December"
        initializedMonth (year, 11, schedule247, schedule261);
        // year becomes 2026, the last year the ThaMamings chain in initializedMonth covers.
        year++;
// January
        initializedMonth (year, 0, schedule262, schedule285);
//        "February"
        initializedMonth (year, 1, schedule263, schedule287);
//        "March"
        initializedMonth (year, 2, schedule264, schedule289);
//        "April"
        initializedMonth (year, 3, schedule265, schedule291);
//        "May"
        initializedMonth (year, 4, schedule269, schedule293);
//        "June"
        initializedMonth (year, 5, schedule271, schedule295);
//        "July"
        initializedMonth (year, 6, schedule273, schedule297);
//        "August"
        initializedMonth (year, 7, schedule275, schedule299);
//        "September"
        initializedMonth (year, 8, schedule277, schedule301);
//        "October"
        initializedMonth (year, 9, schedule279, schedule303);
//        "November"
        initializedMonth (year, 10, schedule281, schedule304);
//        "December"
        initializedMonth (year, 11, schedule283, schedule305);
    }

    /**
     * Builds an ordered list of (date, name) pairs, then updates the row for each pair's date with
     * the name and the details item at the same list index. Rows must already exist, so
     * initialization runs first. A malformed date literal throws ParseException out of this method
     * before any row is updated.
     */
    public void initializeFestival() throws ParseException {

        // Opened before the list is built; the loop at the end is its only user.
        SQLiteDatabase db = this.getWritableDatabase();

        // This one formatter both parses every literal below and formats the update keys, so each
        // key comes back as the literal's own two-digit text. For example, "02/01/2015" becomes
        // key 02/01/2015, the row initializedMonth wrote for 2 January 2015.
        DateFormat df = new SimpleDateFormat("dd/mm/yyyy");

        // Festival names by date; each one is written into the calendar row of its date below
        ArrayList<ManipuriMonth> manipuriMonthArrayList = new ArrayList<>();
        // Index 0 of the list, so its details come from AllFestivalDetails[0]. Each entry's index
        // is its position in this sequence, counted from here.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/01/2015"), "Imoinu iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/01/2015"), "Gaan ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2015"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2015"), "Statehood day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/01/2015"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2015"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2015"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/02/2015"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/02/2015"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/03/2015"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/03/2015"), "Halangkar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/03/2015"), "Baruni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/03/2015"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/03/2015"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/04/2015"), "Good friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2015"), "Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2015"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2015"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/05/2015"), "Buddha Purnima"));
        // A single entry can carry two festival names in one string. The table holds one name per
        // date, so names sharing a day are joined into one entry.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/07/2015"), "Kang, Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/07/2015"), "Purna Yatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/07/2015"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2015"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2015"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/08/2015"), "Jhulon houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/08/2015"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/09/2015"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/09/2015"), "Vishwakarma puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/09/2015"), "Radhasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/09/2015"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/09/2015"), "Eid ul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/09/2015"), "Tarpan houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2015"), "Irabot day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2015"), "Gandhi jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/10/2015"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/10/2015"), "Chaorel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("20/10/2015"), "Durga puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/10/2015"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/10/2015"), "Kwak jatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/10/2015"), "Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/10/2015"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2015"), "Kut"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/11/2015"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/11/2015"), "Gobardhan puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/11/2015"), "Ningol chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/11/2015"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/11/2015"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2015"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2015"), "Christmas"));
        // First 2016 entry, at index 49. Inserting or removing any entry above shifts every later
        // index and so changes which details text each festival receives.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/01/2016"), "Makar sangkranti"));
        // Two names joined in one string, written to the one row for 21/01/2016.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2016"), "Imoinu iratpa,Statehood day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/01/2016"), "Gaan ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2016"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/02/2016"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2016"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/03/2016"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/03/2016"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/03/2016"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/03/2016"), "Good friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/03/2016"), "Halangkar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/04/2016"), "Baruni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/04/2016"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/04/2016"), "Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/04/2016"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2016"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2016"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/05/2016"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("06/07/2016"), "Kang, Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/07/2016"), "Purna Yatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/07/2016"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2016"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/08/2016"), "Jhulon houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2016"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/08/2016"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/08/2016"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/09/2016"), "Radhasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/09/2016"), "Eid ul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/09/2016"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/09/2016"), "Vishwakarma puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/09/2016"), "Tarpan houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2016"), "Irabot day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/10/2016"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2016"), "Gandhi jayanti,Chaorel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/10/2016"), "Durga puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/10/2016"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/10/2016"), "Kwak jatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/10/2016"), "Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/10/2016"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/10/2016"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("31/10/2016"), "Gobardhan puja"));
        // Joined names again; the row for 01/11/2016 stores this whole string as its festivalName.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2016"), "Kut, Ningol chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/11/2016"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/11/2016"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2016"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2016"), "Christmas"));
        // First 2017 entry, at index 95.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2017"), "Makar sangkranti"));
        // Listed after a later date. Order does not matter for matching rows, but this entry still
        // takes the details item at its own position, index 96.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/01/2017"), "Imoinu iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/01/2017"), "Gaan ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2016"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/02/2017"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2017"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/02/2017"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/03/2017"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/03/2017"), "Yaoshang"));
        // Placed before the March 2017 entries. It still updates the 14/04/2017 row, with details
        // from index 104.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2017"), "Cheiraoba, Good friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/03/2017"), "Halangkar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/03/2017"), "Baruni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/04/2017"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2017"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2017"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/05/2017"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/06/2017"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/06/2017"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/07/2017"), "Purna Yatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/07/2017"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2017"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/08/2017"), "Jhulon houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2017"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/08/2017"), "Jhulon loiba"));
        // Shares 15/08/2017 with the Independence day entry above. Both update the same row and
        // this one runs later, so the row ends with Janmasthami and the details at index 119.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2017"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/08/2017"), "Radhasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/09/2017"), "Eid ul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/09/2017"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/09/2017"), "Vishwakarma puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("20/09/2017"), "Tarpan houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2017"), "Irabot day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/10/2017"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2017"), "Gandhi jayanti,Chaorel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/09/2017"), "Durga puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/09/2017"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/10/2017"), "Kwak jatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/10/2017"), "Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/10/2017"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/10/2017"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("20/10/2017"), "Gobardhan puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/10/2017"), "Ningol chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2017"), "Kut"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/11/2017"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/11/2017"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2017"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2017"), "Christmas"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/12/2017"), "Imoinu iratpa"));
        // First 2018 entry, at index 142.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2018"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2018"), "Statehood Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/01/2018"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2018"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/02/2018"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2018"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/02/2018"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/03/2018"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("06/03/2018"), "Halangkar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/03/2018"), "Baruni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/03/2018"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/03/2018"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/03/2018"), "Good Friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2018"), "Charak Puja Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2018"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/04/2018"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2018"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/06/2018"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/07/2018"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/07/2018"), "Purna Yatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/07/2018"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2018"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/08/2018"), "Shree Govindji Jhulon houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2018"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/08/2018"), "Eid ul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/08/2018"), "Jhulon Houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/08/2018"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/09/2018"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/09/2018"), "Radhasthami, Viswhakarma Puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("20/09/2018"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/09/2018"), "Tarpan houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2018"), "Irabot day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2018"), "Gandhi jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/10/2018"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/10/2018"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/10/2018"), "Durga puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/10/2018"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/10/2018"), "Kwak jatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/10/2018"), "Mera Haochpngba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/10/2018"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2018"), "Kut"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/11/2018"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/11/2018"), "Gobardhan puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/11/2018"), "Ningol chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("20/11/2018"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/11/2018"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2018"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2018"), "Christmas"));
        // First 2019 entry, at index 190.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2019"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/01/2019"), "Imoinu iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/01/2019"), "Gan-Ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2019"), "Statehood Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/02/2019"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2019"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/02/2019"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2019"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/03/2019"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/03/2019"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/03/2019"), "Halangkar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/04/2019"), "Baruni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("06/04/2019"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2019"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/04/2019"), "Good Friday"));
        // Same date as the Ram navmi entry two places above. The later update wins, so the
        // 14/04/2019 row keeps this name and its details.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2019"), "Charak Puja Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2019"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/05/2019"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2019"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/06/2019"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/07/2019"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/07/2019"), "Purna Yatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/07/2019"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2019"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/08/2019"), "Shree Govindji Jhulon houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2019"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/08/2019"), "Eid ul zuha"));
        // Repeats 11/08/2019 from three entries above. The row ends with the name and details of
        // this later entry.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/08/2019"), "Jhulon Houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2019"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/08/2019"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("06/09/2019"), "Radhasthami, Viswhakarma Puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/09/2019"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/09/2019"), "Tarpan houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2019"), "Irabot day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2019"), "Gandhi jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/09/2019"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/09/2019"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/10/2019"), "Durga puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("06/10/2019"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/10/2019"), "Kwak jatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/10/2019"), "Mera Haochpngba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/10/2019"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2019"), "Kut"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/10/2019"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/10/2019"), "Gobardhan puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/10/2019"), "Ningol chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/11/2019"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/11/2019"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2019"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2019"), "Christmas"));
        // First 2020 entry, at index 240.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/01/2020"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/01/2020"), "Imoinu iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/01/2020"), "Gan-Ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2020"), "Statehood Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/01/2020"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2020"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/02/2020"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2020"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/03/2020"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/03/2020"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/03/2020"), "Halangkar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/03/2020"), "Baruni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/03/2020"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/04/2020"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/04/2020"), "Good Friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/04/2020"), "Charak Puja Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2020"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/05/2020"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2020"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/05/2020"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/06/2020"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/06/2020"), "Kanglen Purna Yatra"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/07/2020"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2020"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/07/2020"), "Shree Govindji Jhulon"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2020"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/08/2020"), "Eid ul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/07/2020"), "Jhulon Houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/08/2020"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/08/2020"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/08/2020"), "Radhasthami, Viswhakarma Puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/08/2020"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/09/2020"), "Tarpan houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2020"), "Irabot day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2020"), "Gandhi jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/09/2020"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/10/2020"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/10/2020"), "Durga puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/10/2020"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/10/2020"), "Kwak tanba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("31/10/2020"), "Mera Haochpngba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/11/2020"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2020"), "Kut"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/11/2020"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/11/2020"), "Ningol Chakouba, Gobardhan puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/11/2020"), "Sangai Festival"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/11/2020"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/11/2020"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2020"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2020"), "Christmas"));
        // First 2021 entry, at index 290.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2021"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/01/2021"), "Emoinu iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2021"), "Gan-Ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2021"), "Statehood Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/02/2021"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2021"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/03/2021"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2021"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("20/03/2021"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/03/2021"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/04/2020"), "Good Fri, Halanakar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/04/2021"), "Baruni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/04/2021"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/04/2021"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/04/2021"), "Good Fri, Halanakar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2021"), "Charak Puja Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2021"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/05/2021"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2021"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/05/2021"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/07/2021"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/07/2021"), "Kanglen"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/07/2021"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2021"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/08/2021"), "Shree Govindji Jhulon"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2021"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/07/2021"), "Eidul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/08/2021"), "Jhulon Houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/08/2021"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/08/2021"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/09/2021"), "Radhasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/09/2021"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/09/2021"), "Tarpan houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2021"), "Irabot day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2021"), "Gandhi jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("06/10/2021"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/10/2021"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/10/2021"), "Durga puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/10/2021"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/10/2021"), "Kwak tanba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("20/10/2021"), "Mera Haochpngba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/10/2021"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2021"), "Kut"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/11/2021"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/11/2021"), "Govardhan Pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("06/11/2021"), "Ningol Chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/11/2021"), "Sangai Festival"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/11/2021"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/11/2021"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2021"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2021"), "Christmas"));
        // First 2022 entry, at index 341. It joins two names for 14/01/2022.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2022"), "Emoinu iratpa, Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/01/2022"), "Gan-Ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2022"), "Statehood Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/02/2022"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2022"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/03/2022"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2022"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/03/2022"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/03/2022"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/03/2022"), "Halanakar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/04/2022"), "Good Friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/03/2022"), "Baruni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/04/2022"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/04/2022"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2022"), "Charak Puja Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2022"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/05/2022"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2022"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/05/2022"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/07/2022"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/07/2021"), "Kanglen"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/07/2022"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2022"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("31/07/2022"), "Shree Govindji Jhulon"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2022"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/07/2022"), "Eidul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/08/2022"), "Jhulon Houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/08/2022"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/08/2022"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/09/2022"), "Radhasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("06/09/2022"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/09/2022"), "Tarpan houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2022"), "Irabot day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2022"), "Gandhi jayanti, Panthoibi Iratpa Durga puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/09/2022"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/09/2022"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/10/2022"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/10/2022"), "Kwak tanba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/10/2022"), "Mera Haochongba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/10/2022"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2022"), "Kut"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/10/2022"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/10/2022"), "Govardhan Pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/10/2022"), "Ningol Chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/11/2022"), "Sangai Festival"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/11/2022"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/11/2022"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2022"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2022"), "Christmas"));
        // First 2023 entry, at index 390.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/01/2023"), "Emoinu iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2023"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/01/2023"), "Gan-Ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2023"), "Statehood Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2023"), "Republic day, Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/02/2023"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2023"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/02/2023"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/03/2023"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/03/2023"), "Halanakar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/04/2023"), "Good Friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/03/2023"), "Baruni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/03/2023"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/03/2023"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2023"), "Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2023"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/05/2023"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2023"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/04/2023"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("20/06/2023"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/06/2023"), "Kanglen"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/06/2023"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2023"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("31/07/2023"), ""));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2023"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/06/2023"), "Eidul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/08/2023"), "Jhulon Houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("31/08/2023"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/09/2023"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/09/2023"), "Pisatao Iratpa/Viswakarma pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/09/2023"), "Radhasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/09/2023"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/09/2023"), "Langban chara"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2023"), "IrabotDay,TarpanHouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2023"), "Gandhi jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/10/2023"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/10/2023"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/10/2023"), "Durga pooja, Panthoibi Iratpa Durga puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/10/2023"), "Kwak tanba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/10/2023"), "Mera Haochongba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/10/2023"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2023"), "Kut"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/11/2023"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/11/2023"), "Govardhan Pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/11/2023"), "Ningol Chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/11/2023"), "Sangai Festival"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/11/2023"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/11/2023"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2023"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2023"), "Christmas"));
        // First 2024 entry, at index 440.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/01/2024"), "Emoinu iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/01/2024"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/01/2024"), "Gan-Ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2024"), "Statehood Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2024"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/03/2024"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/02/2024"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2024"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/03/2024"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/03/2024"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/03/2024"), "Pichagari"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/03/2024"), "Halanakar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/03/2024"), "Good Friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/04/2024"), "Baruni Kaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/04/2024"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/04/2024"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/04/2024"), "Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/04/2024"), "Mahavir Jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2024"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/05/2024"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2024"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/04/2024"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/07/2024"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/07/2024"), "Kanglen"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/07/2024"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2024"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/07/2024"), "Guru Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2024"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/06/2024"), "Eidul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/08/2024"), "Govindaji Jhulon"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/08/2024"), "Jhulon Houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/08/2024"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/08/2024"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/09/2024"), "Pisatao Iratpa/Viswakarma pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/09/2024"), "Radhasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/09/2024"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/09/2024"), "Langban chara"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2024"), "IrabotDay"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2024"), "Gandhi jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2024"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/10/2024"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/10/2024"), "Durga pooja, Panthoibi Iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/10/2024"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/10/2024"), "Kwak tanba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/10/2024"), "Mera Haochongba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/10/2024"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2024"), "Kut"));
        // Shares 01/11/2024 with Kut just above. This update runs second, so the row holds Diwali
        // and the details item at index 487.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2024"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/11/2024"), "Govardhan Pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/11/2024"), "Ningol Chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/11/2024"), "Tentative Sangai Festival "));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/11/2024"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/11/2024"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2024"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2024"), "Christmas"));
        // First 2025 entry, at index 495.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/01/2025"), "New Year's Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/01/2025"), "Emoinu iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2025"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/01/2025"), "Gan-Ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2025"), "Statehood Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2025"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/02/2025"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/02/2025"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2025"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/03/2025"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/03/2025"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/03/2025"), "Pichagari"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/03/2025"), "Halanakar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/04/2025"), "Good Friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/03/2025"), "Baruni Kaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/03/2025"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("06/04/2025"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2025"), "Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/04/2025"), "Mahavir Jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2025"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/05/2025"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2025"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("31/03/2025"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/06/2025"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/07/2025"), "Kanglen"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/07/2025"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2025"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/07/2025"), "Guru Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2025"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/06/2025"), "Eidul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/07/2025"), "Govindaji Jhulon"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/08/2025"), "Chacklam Khongchat"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/08/2025"), "Jhulon Houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/08/2025"), "Jhulon loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/08/2025"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/09/2025"), "Milad./Teacher."));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/09/2025"), "Pisatao Iratpa/Viswakarma pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("31/08/2025"), "Radhasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/09/2025"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/09/2025"), "Langban chara"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2025"), "IrabotDay / BOR Numit"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2025"), "Gandhi jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/09/2025"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/09/2025"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/09/2025"), "Durga pooja, Panthoibi Iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2025"), "Kwak tanba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("07/10/2025"), "Mera Haochongba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/10/2025"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/10/2025"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/10/2025"), "Govardhan Pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/10/2025"), "Ningol Chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/11/2025"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("05/11/2025"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2025"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2025"), "Christmas"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("31/12/2025"), "Emoinu iratpa"));
        // First 2026 entry, at index 551.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/01/2026"), "New Year's Day"));
        // Same date as the entry above; the 01/01/2026 row is written twice and keeps this one.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/01/2026"), "Gan-Ngai"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2026"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/01/2026"), "Statehood Day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/01/2026"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2026"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2026"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/02/2026"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/02/2026"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/03/2026"), "Yaoshang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/03/2026"), "Pechagari"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("08/03/2026"), "Halangkar"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/03/2026"), "Baruni Kaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/03/2026"), "Sajibu Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/03/2026"), "Eid ul fitr"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/03/2026"), "Ram navmi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("31/03/2026"), "Mahavir Jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/04/2026"), "Good Friday"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/04/2026"), "Cheiraoba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/04/2026"), "Khongjom day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2026"), "Buddha Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/05/2026"), "May day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/05/2026"), "Eidul zuha"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/06/2026"), "Ngamkhei Kanba Numit"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/06/2026"), "Muharram"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("16/07/2026"), "Kang"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/07/2026"), "Kanglen"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/07/2026"), "Hari shayan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("29/07/2026"), "Guru Purnima"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/08/2026"), "Patriot's day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2026"), "Independence day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/08/2026"), "Govindaji Jhulon"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/08/2026"), "Chacklam Khongchat"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("23/08/2026"), "Jhulon Houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/08/2026"), "Milad-Un-Nabi"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("28/08/2026"), "Jhulon Loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/09/2026"), "Janmasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/09/2026"), "Pisatao Iratpa/Viswakarma pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/09/2026"), "Radhasthami"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("22/09/2026"), "Haikru hidongba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/09/2026"), "Tarpon Houbaa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("30/09/2026"), "IrabotDay"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2026"), "Gandhi jayanti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/10/2026"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/10/2026"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("18/10/2026"), "Durga pooja, Panthoibi Iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/10/2026"), "BOR Numit"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/10/2026"), "Kwak tanba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/10/2026"), "Mera Haochongba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("27/10/2026"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/11/2026"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/11/2026"), "Govardhan Pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/11/2026"), "Ningol Chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/11/2026"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("24/11/2026"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2026"), "Nupi lal"));
        // Last entry, at index 607, so the list holds 608 festivals and AllFestivalDetails needs
        // at least 608 items for all of them to be written.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2026"), "Christmas"));


        // Walks the list in insertion order. Each iteration has its own try, so a failure on one
        // entry skips only that entry.
        for (int j = 0; j < manipuriMonthArrayList.size(); j++) {
            try {
                // Holds both values for a single row; it is rebuilt on each pass so that no value
                // carries over.
                ContentValues con = new ContentValues();
                // Column names are literals here, not the KEY_ constants, so renaming a column
                // requires editing this line as well.
                con.put("festivalName", manipuriMonthArrayList.get(j).getFestivalName());
                // Position-based pairing: entry j gets details item j. An index past the array's
                // end throws here, before the update, so that festival's name is not written
                // either.
                con.put("festivalDetails", AllFestivalDetails[j]);
                // Matches rows by date text. A date with no row changes zero rows and nothing
                // reports it. For a date listed twice, the second update overwrites the first.
                db.update("calendar", con, "date = ?", new String[]{df.format(manipuriMonthArrayList.get(j).getDate_ddmmyyyy())});
            } catch (Exception ex) {
                // Caught per entry, so the loop moves on to the next festival.
                ex.printStackTrace();
            }
        }
        // Closed only after every entry has been tried.
        db.close();
    }

    /**
     * Builds a list pairing dates with a phase number from 1 to 4, then writes each number into
     * the lunarPhase column of the matching row. Days not listed keep the 0 that initializedMonth
     * wrote.
     */
    public void updateLunar() throws ParseException {
        // The same pattern parses the dates below and formats the keys of the calendar rows
        DateFormat df = new SimpleDateFormat("dd/mm/yyyy");
        // Holds 593 entries once filled. Its order only decides which update runs last when a date
        // repeats.
        List<ManipuriMonth> list = new ArrayList<ManipuriMonth>();

        // The first value, 3, equals KEY_LUNAR_AKADASHI.
        list.add(new ManipuriMonth(df.parse("01/01/2015"), 3));
        // 1 equals KEY_LUNAR_PURNIMA.
        list.add(new ManipuriMonth(df.parse("05/01/2015"), 1));
        list.add(new ManipuriMonth(df.parse("16/01/2015"), 3));
        // 2 equals KEY_LUNAR_THASI.
        list.add(new ManipuriMonth(df.parse("20/01/2015"), 2));
        list.add(new ManipuriMonth(df.parse("30/01/2015"), 3));
        list.add(new ManipuriMonth(df.parse("03/02/2015"), 1));
        list.add(new ManipuriMonth(df.parse("15/02/2015"), 3));
        list.add(new ManipuriMonth(df.parse("18/02/2015"), 2));
        list.add(new ManipuriMonth(df.parse("01/03/2015"), 3));
        list.add(new ManipuriMonth(df.parse("05/03/2015"), 1));
        list.add(new ManipuriMonth(df.parse("16/03/2015"), 3));
        list.add(new ManipuriMonth(df.parse("20/03/2015"), 2));
        list.add(new ManipuriMonth(df.parse("31/03/2015"), 3));
        list.add(new ManipuriMonth(df.parse("04/04/2015"), 1));
        list.add(new ManipuriMonth(df.parse("15/04/2015"), 3));
        list.add(new ManipuriMonth(df.parse("18/04/2015"), 2));
        list.add(new ManipuriMonth(df.parse("29/04/2015"), 3));
        list.add(new ManipuriMonth(df.parse("04/05/2015"), 1));
        list.add(new ManipuriMonth(df.parse("14/05/2015"), 3));
        list.add(new ManipuriMonth(df.parse("18/05/2015"), 2));
        list.add(new ManipuriMonth(df.parse("29/05/2015"), 3));
        list.add(new ManipuriMonth(df.parse("02/06/2015"), 1));
        list.add(new ManipuriMonth(df.parse("12/06/2015"), 3));
        list.add(new ManipuriMonth(df.parse("16/06/2015"), 2));
        list.add(new ManipuriMonth(df.parse("28/06/2015"), 3));
        list.add(new ManipuriMonth(df.parse("02/07/2015"), 1));
        list.add(new ManipuriMonth(df.parse("12/07/2015"), 3));
        list.add(new ManipuriMonth(df.parse("16/07/2015"), 2));
        list.add(new ManipuriMonth(df.parse("27/07/2015"), 3));
        list.add(new ManipuriMonth(df.parse("31/07/2015"), 1));
        list.add(new ManipuriMonth(df.parse("10/08/2015"), 3));
        list.add(new ManipuriMonth(df.parse("14/08/2015"), 2));
        list.add(new ManipuriMonth(df.parse("26/08/2015"), 3));
        list.add(new ManipuriMonth(df.parse("29/08/2015"), 1));
        list.add(new ManipuriMonth(df.parse("08/09/2015"), 3));
        list.add(new ManipuriMonth(df.parse("13/09/2015"), 2));
        list.add(new ManipuriMonth(df.parse("24/09/2015"), 3));
        list.add(new ManipuriMonth(df.parse("28/09/2015"), 1));
        list.add(new ManipuriMonth(df.parse("08/10/2015"), 3));
        list.add(new ManipuriMonth(df.parse("13/10/2015"), 2));
        list.add(new ManipuriMonth(df.parse("24/10/2015"), 3));
        list.add(new ManipuriMonth(df.parse("27/10/2015"), 1));
        list.add(new ManipuriMonth(df.parse("07/11/2015"), 3));
        list.add(new ManipuriMonth(df.parse("11/11/2015"), 2));
        list.add(new ManipuriMonth(df.parse("22/11/2015"), 3));
        list.add(new ManipuriMonth(df.parse("25/11/2015"), 1));
        list.add(new ManipuriMonth(df.parse("07/12/2015"), 3));
        list.add(new ManipuriMonth(df.parse("11/12/2015"), 2));
        list.add(new ManipuriMonth(df.parse("21/12/2015"), 3));
        list.add(new ManipuriMonth(df.parse("25/12/2015"), 1));
        // First 2016 entry. Entries are grouped by year only for reading; the code does not depend
        // on it.
        list.add(new ManipuriMonth(df.parse("05/01/2016"), 3));
        list.add(new ManipuriMonth(df.parse("10/01/2016"), 2));
        list.add(new ManipuriMonth(df.parse("20/01/2016"), 3));
        list.add(new ManipuriMonth(df.parse("24/01/2016"), 1));
        list.add(new ManipuriMonth(df.parse("04/02/2016"), 3));
        list.add(new ManipuriMonth(df.parse("08/02/2016"), 2));
        list.add(new ManipuriMonth(df.parse("18/02/2016"), 3));
        list.add(new ManipuriMonth(df.parse("22/02/2016"), 1));
        list.add(new ManipuriMonth(df.parse("05/03/2016"), 3));
        list.add(new ManipuriMonth(df.parse("09/03/2016"), 2));
        list.add(new ManipuriMonth(df.parse("19/03/2016"), 3));
        list.add(new ManipuriMonth(df.parse("23/03/2016"), 1));
        list.add(new ManipuriMonth(df.parse("04/04/2016"), 3));
        list.add(new ManipuriMonth(df.parse("07/04/2016"), 2));
        list.add(new ManipuriMonth(df.parse("17/04/2016"), 3));
        list.add(new ManipuriMonth(df.parse("22/04/2016"), 1));
        list.add(new ManipuriMonth(df.parse("03/05/2016"), 3));
        list.add(new ManipuriMonth(df.parse("06/05/2016"), 2));
        list.add(new ManipuriMonth(df.parse("17/05/2016"), 3));
        list.add(new ManipuriMonth(df.parse("21/05/2016"), 1));
        list.add(new ManipuriMonth(df.parse("01/06/2016"), 3));
        list.add(new ManipuriMonth(df.parse("05/06/2016"), 2));
        list.add(new ManipuriMonth(df.parse("16/06/2016"), 3));
        list.add(new ManipuriMonth(df.parse("20/06/2016"), 1));
        list.add(new ManipuriMonth(df.parse("30/06/2016"), 3));
        list.add(new ManipuriMonth(df.parse("04/07/2016"), 2));
        list.add(new ManipuriMonth(df.parse("15/07/2016"), 3));
        list.add(new ManipuriMonth(df.parse("19/07/2016"), 1));
        list.add(new ManipuriMonth(df.parse("30/07/2016"), 3));
        list.add(new ManipuriMonth(df.parse("02/08/2016"), 2));
        list.add(new ManipuriMonth(df.parse("14/08/2016"), 3));
        list.add(new ManipuriMonth(df.parse("18/08/2016"), 1));
        list.add(new ManipuriMonth(df.parse("28/08/2016"), 3));
        list.add(new ManipuriMonth(df.parse("01/09/2016"), 2));
        list.add(new ManipuriMonth(df.parse("13/09/2016"), 3));
        list.add(new ManipuriMonth(df.parse("16/09/2016"), 1));
        list.add(new ManipuriMonth(df.parse("26/09/2016"), 3));
        list.add(new ManipuriMonth(df.parse("01/10/2016"), 2));
        list.add(new ManipuriMonth(df.parse("12/10/2016"), 3));
        list.add(new ManipuriMonth(df.parse("16/10/2016"), 1));
        list.add(new ManipuriMonth(df.parse("26/10/2016"), 3));
        list.add(new ManipuriMonth(df.parse("30/10/2016"), 2));
        list.add(new ManipuriMonth(df.parse("11/11/2016"), 3));
        list.add(new ManipuriMonth(df.parse("14/11/2016"), 1));
        list.add(new ManipuriMonth(df.parse("24/11/2016"), 3));
        list.add(new ManipuriMonth(df.parse("29/11/2016"), 2));
        list.add(new ManipuriMonth(df.parse("10/12/2016"), 3));
        list.add(new ManipuriMonth(df.parse("13/12/2016"), 1));
        list.add(new ManipuriMonth(df.parse("24/12/2016"), 3));
        list.add(new ManipuriMonth(df.parse("29/12/2016"), 2));
        // First 2017 entry.
        list.add(new ManipuriMonth(df.parse("08/01/2017"), 3));
        list.add(new ManipuriMonth(df.parse("12/01/2017"), 1));
        list.add(new ManipuriMonth(df.parse("23/01/2017"), 3));
        list.add(new ManipuriMonth(df.parse("27/01/2017"), 2));
        list.add(new ManipuriMonth(df.parse("07/02/2017"), 3));
        list.add(new ManipuriMonth(df.parse("11/02/2017"), 1));
        list.add(new ManipuriMonth(df.parse("22/02/2017"), 3));
        list.add(new ManipuriMonth(df.parse("26/02/2017"), 2));
        list.add(new ManipuriMonth(df.parse("08/03/2017"), 3));
        list.add(new ManipuriMonth(df.parse("12/03/2017"), 1));
        list.add(new ManipuriMonth(df.parse("24/03/2017"), 3));
        list.add(new ManipuriMonth(df.parse("28/03/2017"), 2));
        list.add(new ManipuriMonth(df.parse("07/04/2017"), 3));
        list.add(new ManipuriMonth(df.parse("11/04/2017"), 1));
        list.add(new ManipuriMonth(df.parse("22/04/2017"), 3));
        list.add(new ManipuriMonth(df.parse("26/04/2017"), 2));
        list.add(new ManipuriMonth(df.parse("06/05/2017"), 3));
        list.add(new ManipuriMonth(df.parse("10/05/2017"), 1));
        list.add(new ManipuriMonth(df.parse("22/05/2017"), 3));
        list.add(new ManipuriMonth(df.parse("25/05/2017"), 2));
        list.add(new ManipuriMonth(df.parse("05/06/2017"), 3));
        list.add(new ManipuriMonth(df.parse("09/06/2017"), 1));
        list.add(new ManipuriMonth(df.parse("20/06/2017"), 3));
        list.add(new ManipuriMonth(df.parse("24/06/2017"), 2));
        list.add(new ManipuriMonth(df.parse("04/07/2017"), 3));
        list.add(new ManipuriMonth(df.parse("09/07/2017"), 1));
        list.add(new ManipuriMonth(df.parse("19/07/2017"), 3));
        list.add(new ManipuriMonth(df.parse("23/07/2017"), 2));
        list.add(new ManipuriMonth(df.parse("03/08/2017"), 3));
        list.add(new ManipuriMonth(df.parse("07/08/2017"), 1));
        list.add(new ManipuriMonth(df.parse("18/08/2017"), 3));
        list.add(new ManipuriMonth(df.parse("21/08/2017"), 2));
        list.add(new ManipuriMonth(df.parse("02/09/2017"), 3));
        list.add(new ManipuriMonth(df.parse("06/09/2017"), 1));
        list.add(new ManipuriMonth(df.parse("16/09/2017"), 3));
        list.add(new ManipuriMonth(df.parse("20/09/2017"), 2));
        list.add(new ManipuriMonth(df.parse("01/10/2017"), 3));
        list.add(new ManipuriMonth(df.parse("05/10/2017"), 1));
        list.add(new ManipuriMonth(df.parse("15/10/2017"), 3));
        list.add(new ManipuriMonth(df.parse("19/10/2017"), 2));
        list.add(new ManipuriMonth(df.parse("31/10/2017"), 3));
        list.add(new ManipuriMonth(df.parse("04/11/2017"), 1));
        list.add(new ManipuriMonth(df.parse("14/11/2017"), 3));
        list.add(new ManipuriMonth(df.parse("18/11/2017"), 2));
        list.add(new ManipuriMonth(df.parse("30/11/2017"), 3));
        list.add(new ManipuriMonth(df.parse("03/12/2017"), 1));
        list.add(new ManipuriMonth(df.parse("13/12/2017"), 3));
        list.add(new ManipuriMonth(df.parse("18/12/2017"), 2));
        list.add(new ManipuriMonth(df.parse("29/12/2017"), 3));
        // First 2018 entry.
        list.add(new ManipuriMonth(df.parse("02/01/2018"), 1));
        list.add(new ManipuriMonth(df.parse("12/01/2018"), 3));
        list.add(new ManipuriMonth(df.parse("17/01/2018"), 2));
        list.add(new ManipuriMonth(df.parse("28/01/2018"), 3));
        list.add(new ManipuriMonth(df.parse("31/01/2018"), 1));
        list.add(new ManipuriMonth(df.parse("11/02/2018"), 3));
        list.add(new ManipuriMonth(df.parse("15/02/2018"), 2));
        list.add(new ManipuriMonth(df.parse("26/02/2018"), 3));
        list.add(new ManipuriMonth(df.parse("02/03/2018"), 1));
        list.add(new ManipuriMonth(df.parse("13/03/2018"), 3));
        list.add(new ManipuriMonth(df.parse("17/03/2018"), 2));
        list.add(new ManipuriMonth(df.parse("27/03/2018"), 3));
        list.add(new ManipuriMonth(df.parse("31/03/2018"), 1));
        list.add(new ManipuriMonth(df.parse("12/04/2018"), 3));
        list.add(new ManipuriMonth(df.parse("16/04/2018"), 2));
        list.add(new ManipuriMonth(df.parse("26/04/2018"), 3));
        list.add(new ManipuriMonth(df.parse("30/04/2018"), 1));
        list.add(new ManipuriMonth(df.parse("11/05/2018"), 3));
        list.add(new ManipuriMonth(df.parse("15/05/2018"), 2));
        list.add(new ManipuriMonth(df.parse("25/05/2018"), 3));
        list.add(new ManipuriMonth(df.parse("29/05/2018"), 1));
        list.add(new ManipuriMonth(df.parse("10/06/2018"), 3));
        list.add(new ManipuriMonth(df.parse("13/06/2018"), 2));
        list.add(new ManipuriMonth(df.parse("23/06/2018"), 3));
        list.add(new ManipuriMonth(df.parse("28/06/2018"), 1));
        list.add(new ManipuriMonth(df.parse("09/07/2018"), 3));
        list.add(new ManipuriMonth(df.parse("13/07/2018"), 2));
        list.add(new ManipuriMonth(df.parse("23/07/2018"), 3));
        list.add(new ManipuriMonth(df.parse("27/07/2018"), 1));
        list.add(new ManipuriMonth(df.parse("08/08/2018"), 3));
        list.add(new ManipuriMonth(df.parse("11/08/2018"), 2));
        list.add(new ManipuriMonth(df.parse("22/08/2018"), 3));
        list.add(new ManipuriMonth(df.parse("26/08/2018"), 1));
        list.add(new ManipuriMonth(df.parse("06/09/2018"), 3));
        list.add(new ManipuriMonth(df.parse("09/09/2018"), 2));
        list.add(new ManipuriMonth(df.parse("20/09/2018"), 3));
        list.add(new ManipuriMonth(df.parse("25/09/2018"), 1));
        list.add(new ManipuriMonth(df.parse("05/10/2018"), 3));
        list.add(new ManipuriMonth(df.parse("09/10/2018"), 2));
        list.add(new ManipuriMonth(df.parse("20/10/2018"), 3));
        list.add(new ManipuriMonth(df.parse("24/10/2018"), 1));
        list.add(new ManipuriMonth(df.parse("03/11/2018"), 3));
        list.add(new ManipuriMonth(df.parse("07/11/2018"), 2));
        list.add(new ManipuriMonth(df.parse("19/11/2018"), 3));
        list.add(new ManipuriMonth(df.parse("23/11/2018"), 1));
        list.add(new ManipuriMonth(df.parse("03/12/2018"), 3));
        list.add(new ManipuriMonth(df.parse("07/12/2018"), 2));
        list.add(new ManipuriMonth(df.parse("19/12/2018"), 3));
        list.add(new ManipuriMonth(df.parse("22/12/2018"), 1));
        // First 2019 entry.
        list.add(new ManipuriMonth(df.parse("01/01/2019"), 3));
        list.add(new ManipuriMonth(df.parse("06/01/2019"), 2));
        list.add(new ManipuriMonth(df.parse("17/01/2019"), 3));
        list.add(new ManipuriMonth(df.parse("31/01/2019"), 3));
        list.add(new ManipuriMonth(df.parse("04/02/2019"), 2));
        list.add(new ManipuriMonth(df.parse("16/02/2019"), 3));
        list.add(new ManipuriMonth(df.parse("19/02/2019"), 1));
        list.add(new ManipuriMonth(df.parse("02/03/2019"), 3));
        list.add(new ManipuriMonth(df.parse("06/03/2019"), 2));
        list.add(new ManipuriMonth(df.parse("17/03/2019"), 3));
        list.add(new ManipuriMonth(df.parse("31/03/2019"), 3));
        list.add(new ManipuriMonth(df.parse("01/04/2019"), 3));
        list.add(new ManipuriMonth(df.parse("05/04/2019"), 2));
        list.add(new ManipuriMonth(df.parse("15/04/2019"), 3));
        list.add(new ManipuriMonth(df.parse("30/04/2019"), 3));
        list.add(new ManipuriMonth(df.parse("12/05/2019"), 2));
        list.add(new ManipuriMonth(df.parse("15/05/2019"), 3));
        list.add(new ManipuriMonth(df.parse("18/05/2019"), 1));
        list.add(new ManipuriMonth(df.parse("30/05/2019"), 3));
        list.add(new ManipuriMonth(df.parse("03/06/2019"), 2));
        list.add(new ManipuriMonth(df.parse("13/06/2019"), 3));
        list.add(new ManipuriMonth(df.parse("17/06/2019"), 1));
        list.add(new ManipuriMonth(df.parse("29/06/2019"), 3));
        list.add(new ManipuriMonth(df.parse("02/07/2019"), 2));
        list.add(new ManipuriMonth(df.parse("12/07/2019"), 3));
        list.add(new ManipuriMonth(df.parse("16/07/2019"), 1));
        list.add(new ManipuriMonth(df.parse("28/07/2019"), 3));
        list.add(new ManipuriMonth(df.parse("01/08/2019"), 2));
        list.add(new ManipuriMonth(df.parse("11/08/2019"), 3));
        list.add(new ManipuriMonth(df.parse("15/08/2019"), 1));
        list.add(new ManipuriMonth(df.parse("27/08/2019"), 3));
        list.add(new ManipuriMonth(df.parse("30/08/2019"), 2));
        list.add(new ManipuriMonth(df.parse("09/09/2019"), 3));
        list.add(new ManipuriMonth(df.parse("14/09/2019"), 1));
        list.add(new ManipuriMonth(df.parse("25/09/2019"), 3));
        list.add(new ManipuriMonth(df.parse("28/09/2019"), 2));
        list.add(new ManipuriMonth(df.parse("09/10/2019"), 3));
        list.add(new ManipuriMonth(df.parse("13/10/2019"), 1));
        list.add(new ManipuriMonth(df.parse("24/10/2019"), 3));
        list.add(new ManipuriMonth(df.parse("28/10/2019"), 2));
        list.add(new ManipuriMonth(df.parse("08/11/2019"), 3));
        list.add(new ManipuriMonth(df.parse("12/11/2019"), 1));
        // The first 4 in the list, equal to KEY_LUNAR_AKADASHI_LOIBA. Every entry above uses 1, 2
        // or 3.
        list.add(new ManipuriMonth(df.parse("23/11/2019"), 4));
        list.add(new ManipuriMonth(df.parse("26/11/2019"), 2));
        list.add(new ManipuriMonth(df.parse("08/12/2019"), 3));
        list.add(new ManipuriMonth(df.parse("12/12/2019"), 1));
        list.add(new ManipuriMonth(df.parse("22/12/2019"), 4));
        list.add(new ManipuriMonth(df.parse("26/12/2019"), 2));
        // First 2020 entry.
        list.add(new ManipuriMonth(df.parse("06/01/2020"), 3));
        list.add(new ManipuriMonth(df.parse("10/01/2020"), 1));
        list.add(new ManipuriMonth(df.parse("20/01/2020"), 4));
        list.add(new ManipuriMonth(df.parse("24/01/2020"), 2));
        list.add(new ManipuriMonth(df.parse("05/02/2020"), 3));
        list.add(new ManipuriMonth(df.parse("09/02/2020"), 1));
        list.add(new ManipuriMonth(df.parse("19/02/2020"), 4));
        list.add(new ManipuriMonth(df.parse("23/02/2020"), 2));
        list.add(new ManipuriMonth(df.parse("06/03/2020"), 3));
        list.add(new ManipuriMonth(df.parse("09/03/2020"), 1));
        list.add(new ManipuriMonth(df.parse("20/03/2020"), 4));
        list.add(new ManipuriMonth(df.parse("24/03/2020"), 2));
        list.add(new ManipuriMonth(df.parse("04/04/2020"), 3));
        list.add(new ManipuriMonth(df.parse("08/04/2020"), 1));
        list.add(new ManipuriMonth(df.parse("18/04/2020"), 4));
        list.add(new ManipuriMonth(df.parse("23/04/2020"), 2));
        list.add(new ManipuriMonth(df.parse("04/05/2020"), 3));
        list.add(new ManipuriMonth(df.parse("07/05/2020"), 1));
        list.add(new ManipuriMonth(df.parse("18/05/2020"), 4));
        list.add(new ManipuriMonth(df.parse("22/05/2020"), 2));
        list.add(new ManipuriMonth(df.parse("02/06/2020"), 3));
        list.add(new ManipuriMonth(df.parse("05/06/2020"), 1));
        list.add(new ManipuriMonth(df.parse("17/06/2020"), 4));
        list.add(new ManipuriMonth(df.parse("21/06/2020"), 1));
        list.add(new ManipuriMonth(df.parse("01/07/2020"), 3));
        list.add(new ManipuriMonth(df.parse("05/07/2020"), 1));
        list.add(new ManipuriMonth(df.parse("16/07/2020"), 4));
        list.add(new ManipuriMonth(df.parse("20/07/2020"), 2));
        list.add(new ManipuriMonth(df.parse("30/07/2020"), 3));
        list.add(new ManipuriMonth(df.parse("03/08/2020"), 1));
        list.add(new ManipuriMonth(df.parse("15/08/2020"), 4));
        list.add(new ManipuriMonth(df.parse("19/08/2020"), 2));
        list.add(new ManipuriMonth(df.parse("29/08/2020"), 3));
        list.add(new ManipuriMonth(df.parse("02/09/2020"), 1));
        list.add(new ManipuriMonth(df.parse("13/09/2020"), 4));
        list.add(new ManipuriMonth(df.parse("17/09/2020"), 2));
        list.add(new ManipuriMonth(df.parse("27/09/2020"), 3));
        list.add(new ManipuriMonth(df.parse("01/10/2020"), 1));
        list.add(new ManipuriMonth(df.parse("13/10/2020"), 4));
        list.add(new ManipuriMonth(df.parse("16/10/2020"), 2));
        list.add(new ManipuriMonth(df.parse("27/10/2020"), 3));
        list.add(new ManipuriMonth(df.parse("31/10/2020"), 1));
        list.add(new ManipuriMonth(df.parse("11/11/2020"), 4));
        list.add(new ManipuriMonth(df.parse("15/11/2020"), 2));
        list.add(new ManipuriMonth(df.parse("25/11/2020"), 3));
        list.add(new ManipuriMonth(df.parse("30/11/2020"), 1));
        list.add(new ManipuriMonth(df.parse("11/12/2020"), 4));
        list.add(new ManipuriMonth(df.parse("14/12/2020"), 2));
        list.add(new ManipuriMonth(df.parse("25/12/2020"), 3));
        list.add(new ManipuriMonth(df.parse("30/12/2020"), 1));
        // First 2021 entry.
        list.add(new ManipuriMonth(df.parse("09/01/2021"), 3));
        list.add(new ManipuriMonth(df.parse("13/01/2021"), 2));
        list.add(new ManipuriMonth(df.parse("24/01/2021"), 4));
        list.add(new ManipuriMonth(df.parse("28/01/2021"), 1));
        list.add(new ManipuriMonth(df.parse("07/02/2021"), 3));
        list.add(new ManipuriMonth(df.parse("11/02/2021"), 2));
        list.add(new ManipuriMonth(df.parse("23/02/2021"), 4));
        list.add(new ManipuriMonth(df.parse("27/02/2021"), 1));
        list.add(new ManipuriMonth(df.parse("09/03/2021"), 3));
        list.add(new ManipuriMonth(df.parse("13/03/2021"), 2));
        list.add(new ManipuriMonth(df.parse("25/03/2021"), 4));
        list.add(new ManipuriMonth(df.parse("28/03/2021"), 1));
        list.add(new ManipuriMonth(df.parse("07/04/2021"), 3));
        list.add(new ManipuriMonth(df.parse("12/04/2021"), 2));
        list.add(new ManipuriMonth(df.parse("23/04/2021"), 4));
        list.add(new ManipuriMonth(df.parse("27/04/2021"), 1));
        list.add(new ManipuriMonth(df.parse("07/05/2021"), 3));
        list.add(new ManipuriMonth(df.parse("11/05/2021"), 2));
        list.add(new ManipuriMonth(df.parse("23/05/2021"), 4));
        list.add(new ManipuriMonth(df.parse("26/05/2021"), 1));
        list.add(new ManipuriMonth(df.parse("06/06/2021"), 3));
        list.add(new ManipuriMonth(df.parse("10/06/2021"), 2));
        list.add(new ManipuriMonth(df.parse("21/06/2021"), 4));
        list.add(new ManipuriMonth(df.parse("24/06/2021"), 1));
        list.add(new ManipuriMonth(df.parse("05/07/2021"), 3));
        list.add(new ManipuriMonth(df.parse("10/07/2021"), 2));
        list.add(new ManipuriMonth(df.parse("20/07/2021"), 4));
        list.add(new ManipuriMonth(df.parse("24/07/2021"), 1));
        list.add(new ManipuriMonth(df.parse("04/08/2021"), 3));
        // A one-digit day still parses. Formatting it back gives 08/08/2021, so it updates the
        // same row as a two-digit literal would.
        list.add(new ManipuriMonth(df.parse("8/08/2021"), 2));
        list.add(new ManipuriMonth(df.parse("18/08/2021"), 4));
        list.add(new ManipuriMonth(df.parse("22/08/2021"), 1));
        list.add(new ManipuriMonth(df.parse("03/09/2021"), 3));
        list.add(new ManipuriMonth(df.parse("07/09/2021"), 2));
        list.add(new ManipuriMonth(df.parse("17/09/2021"), 4));
        list.add(new ManipuriMonth(df.parse("21/09/2021"), 1));
        list.add(new ManipuriMonth(df.parse("02/10/2021"), 3));
        list.add(new ManipuriMonth(df.parse("06/10/2021"), 2));
        list.add(new ManipuriMonth(df.parse("16/10/2021"), 4));
        list.add(new ManipuriMonth(df.parse("20/10/2021"), 1));
        list.add(new ManipuriMonth(df.parse("01/11/2021"), 3));
        list.add(new ManipuriMonth(df.parse("04/11/2021"), 2));
        list.add(new ManipuriMonth(df.parse("15/11/2021"), 4));
        list.add(new ManipuriMonth(df.parse("19/11/2021"), 1));
        list.add(new ManipuriMonth(df.parse("30/11/2021"), 3));
        list.add(new ManipuriMonth(df.parse("04/12/2021"), 2));
        list.add(new ManipuriMonth(df.parse("14/12/2021"), 4));
        list.add(new ManipuriMonth(df.parse("19/12/2021"), 1));
        list.add(new ManipuriMonth(df.parse("30/12/2021"), 3));
        // First 2022 entry.
        list.add(new ManipuriMonth(df.parse("02/01/2022"), 2));
        list.add(new ManipuriMonth(df.parse("13/01/2022"), 3));
        list.add(new ManipuriMonth(df.parse("17/01/2022"), 1));
        list.add(new ManipuriMonth(df.parse("28/01/2022"), 4));
        list.add(new ManipuriMonth(df.parse("01/02/2022"), 2));
        list.add(new ManipuriMonth(df.parse("12/02/2022"), 3));
        list.add(new ManipuriMonth(df.parse("16/02/2022"), 1));
        list.add(new ManipuriMonth(df.parse("27/02/2022"), 4));
        list.add(new ManipuriMonth(df.parse("02/03/2022"), 2));
        list.add(new ManipuriMonth(df.parse("14/03/2022"), 3));
        list.add(new ManipuriMonth(df.parse("18/03/2022"), 1));
        list.add(new ManipuriMonth(df.parse("28/03/2022"), 4));
        list.add(new ManipuriMonth(df.parse("01/04/2022"), 2));
        list.add(new ManipuriMonth(df.parse("13/04/2022"), 3));
        list.add(new ManipuriMonth(df.parse("16/04/2022"), 1));
        list.add(new ManipuriMonth(df.parse("26/04/2022"), 4));
        list.add(new ManipuriMonth(df.parse("30/04/2022"), 2));
        list.add(new ManipuriMonth(df.parse("12/05/2022"), 3));
        list.add(new ManipuriMonth(df.parse("16/05/2022"), 1));
        list.add(new ManipuriMonth(df.parse("26/05/2022"), 4));
        list.add(new ManipuriMonth(df.parse("30/05/2022"), 2));
        list.add(new ManipuriMonth(df.parse("11/06/2022"), 3));
        list.add(new ManipuriMonth(df.parse("14/06/2022"), 1));
        list.add(new ManipuriMonth(df.parse("24/06/2022"), 4));
        list.add(new ManipuriMonth(df.parse("29/06/2022"), 2));
        list.add(new ManipuriMonth(df.parse("10/07/2022"), 3));
        list.add(new ManipuriMonth(df.parse("13/07/2022"), 1));
        list.add(new ManipuriMonth(df.parse("24/07/2022"), 4));
        list.add(new ManipuriMonth(df.parse("28/07/2022"), 2));
        list.add(new ManipuriMonth(df.parse("08/08/2022"), 3));
        list.add(new ManipuriMonth(df.parse("12/08/2022"), 1));
        list.add(new ManipuriMonth(df.parse("23/08/2022"), 4));
        list.add(new ManipuriMonth(df.parse("27/08/2022"), 2));
        list.add(new ManipuriMonth(df.parse("06/09/2022"), 3));
        list.add(new ManipuriMonth(df.parse("10/09/2022"), 1));
        list.add(new ManipuriMonth(df.parse("21/09/2022"), 4));
        list.add(new ManipuriMonth(df.parse("25/09/2022"), 2));
        list.add(new ManipuriMonth(df.parse("06/10/2022"), 3));
        list.add(new ManipuriMonth(df.parse("09/10/2022"), 1));
        list.add(new ManipuriMonth(df.parse("21/10/2022"), 4));
        list.add(new ManipuriMonth(df.parse("25/10/2022"), 2));
        list.add(new ManipuriMonth(df.parse("04/11/2022"), 3));
        list.add(new ManipuriMonth(df.parse("08/11/2022"), 1));
        list.add(new ManipuriMonth(df.parse("20/11/2022"), 4));
        list.add(new ManipuriMonth(df.parse("23/11/2022"), 2));
        list.add(new ManipuriMonth(df.parse("03/12/2022"), 3));
        list.add(new ManipuriMonth(df.parse("08/12/2022"), 1));
        list.add(new ManipuriMonth(df.parse("19/12/2022"), 4));
        list.add(new ManipuriMonth(df.parse("23/12/2022"), 2));
        // First 2023 entry.
        list.add(new ManipuriMonth(df.parse("02/01/2023"), 3));
        list.add(new ManipuriMonth(df.parse("06/01/2023"), 1));
        list.add(new ManipuriMonth(df.parse("18/01/2023"), 4));
        list.add(new ManipuriMonth(df.parse("21/01/2023"), 2));
        list.add(new ManipuriMonth(df.parse("01/02/2023"), 3));
        list.add(new ManipuriMonth(df.parse("05/02/2023"), 1));
        list.add(new ManipuriMonth(df.parse("16/02/2023"), 4));
        list.add(new ManipuriMonth(df.parse("20/02/2023"), 2));
        list.add(new ManipuriMonth(df.parse("03/03/2023"), 3));
        list.add(new ManipuriMonth(df.parse("07/03/2023"), 1));
        list.add(new ManipuriMonth(df.parse("18/03/2023"), 4));
        list.add(new ManipuriMonth(df.parse("21/03/2023"), 2));
        list.add(new ManipuriMonth(df.parse("01/04/2023"), 3));
        list.add(new ManipuriMonth(df.parse("06/04/2023"), 1));
        list.add(new ManipuriMonth(df.parse("16/04/2023"), 4));
        list.add(new ManipuriMonth(df.parse("20/04/2023"), 2));
        list.add(new ManipuriMonth(df.parse("01/05/2023"), 3));
        list.add(new ManipuriMonth(df.parse("05/05/2023"), 1));
        list.add(new ManipuriMonth(df.parse("15/05/2023"), 4));
        list.add(new ManipuriMonth(df.parse("19/05/2023"), 2));
        list.add(new ManipuriMonth(df.parse("31/05/2023"), 3));
        list.add(new ManipuriMonth(df.parse("04/06/2023"), 1));
        list.add(new ManipuriMonth(df.parse("14/06/2023"), 4));
        list.add(new ManipuriMonth(df.parse("18/06/2023"), 2));
        list.add(new ManipuriMonth(df.parse("29/06/2023"), 3));
        list.add(new ManipuriMonth(df.parse("03/07/2023"), 1));
        list.add(new ManipuriMonth(df.parse("13/07/2023"), 4));
        list.add(new ManipuriMonth(df.parse("17/07/2023"), 2));
        list.add(new ManipuriMonth(df.parse("29/07/2023"), 3));
        list.add(new ManipuriMonth(df.parse("01/08/2023"), 1));
        list.add(new ManipuriMonth(df.parse("12/08/2023"), 4));
        list.add(new ManipuriMonth(df.parse("16/08/2023"), 2));
        list.add(new ManipuriMonth(df.parse("27/08/2023"), 3));
        list.add(new ManipuriMonth(df.parse("31/08/2023"), 1));
        list.add(new ManipuriMonth(df.parse("10/09/2023"), 4));
        list.add(new ManipuriMonth(df.parse("15/09/2023"), 2));
        list.add(new ManipuriMonth(df.parse("25/09/2023"), 3));
        list.add(new ManipuriMonth(df.parse("29/09/2023"), 1));
        list.add(new ManipuriMonth(df.parse("10/10/2023"), 4));
        list.add(new ManipuriMonth(df.parse("14/10/2023"), 2));
        list.add(new ManipuriMonth(df.parse("25/10/2023"), 3));
        list.add(new ManipuriMonth(df.parse("28/10/2023"), 1));
        list.add(new ManipuriMonth(df.parse("09/11/2023"), 4));
        list.add(new ManipuriMonth(df.parse("13/11/2023"), 2));
        list.add(new ManipuriMonth(df.parse("23/11/2023"), 3));
        list.add(new ManipuriMonth(df.parse("27/11/2023"), 1));
        list.add(new ManipuriMonth(df.parse("09/12/2023"), 3));
        list.add(new ManipuriMonth(df.parse("12/12/2023"), 2));
        list.add(new ManipuriMonth(df.parse("23/12/2023"), 3));
        // A 4 on the day right after a 3. Each date gets its own value, and nothing checks the
        // sequence between neighbours.
        list.add(new ManipuriMonth(df.parse("24/12/2023"), 4));
        list.add(new ManipuriMonth(df.parse("27/12/2023"), 1));
        // First 2024 entry.
        list.add(new ManipuriMonth(df.parse("07/01/2024"), 3));
        list.add(new ManipuriMonth(df.parse("11/01/2024"), 2));
        list.add(new ManipuriMonth(df.parse("21/01/2024"), 4));
        list.add(new ManipuriMonth(df.parse("25/01/2024"), 1));
        list.add(new ManipuriMonth(df.parse("06/02/2024"), 3));
        list.add(new ManipuriMonth(df.parse("09/02/2024"), 2));
        list.add(new ManipuriMonth(df.parse("20/02/2024"), 4));
        list.add(new ManipuriMonth(df.parse("24/02/2024"), 1));
        list.add(new ManipuriMonth(df.parse("06/03/2024"), 3));
        list.add(new ManipuriMonth(df.parse("10/03/2024"), 2));
        list.add(new ManipuriMonth(df.parse("20/03/2024"), 4));
        list.add(new ManipuriMonth(df.parse("25/03/2024"), 1));
        list.add(new ManipuriMonth(df.parse("05/04/2024"), 3));
        list.add(new ManipuriMonth(df.parse("08/04/2024"), 2));
        list.add(new ManipuriMonth(df.parse("19/04/2024"), 4));
        list.add(new ManipuriMonth(df.parse("24/04/2024"), 1));
        list.add(new ManipuriMonth(df.parse("04/05/2024"), 3));
        list.add(new ManipuriMonth(df.parse("08/05/2024"), 2));
        list.add(new ManipuriMonth(df.parse("19/05/2024"), 4));
        list.add(new ManipuriMonth(df.parse("23/05/2024"), 1));
        list.add(new ManipuriMonth(df.parse("02/06/2024"), 3));
        list.add(new ManipuriMonth(df.parse("06/06/2024"), 2));
        list.add(new ManipuriMonth(df.parse("18/06/2024"), 4));
        list.add(new ManipuriMonth(df.parse("22/06/2024"), 1));
        list.add(new ManipuriMonth(df.parse("02/07/2024"), 3));
        list.add(new ManipuriMonth(df.parse("05/07/2024"), 2));
        list.add(new ManipuriMonth(df.parse("17/07/2024"), 4));
        list.add(new ManipuriMonth(df.parse("21/07/2024"), 1));
        list.add(new ManipuriMonth(df.parse("31/07/2024"), 3));
        list.add(new ManipuriMonth(df.parse("04/08/2024"), 2));
        list.add(new ManipuriMonth(df.parse("16/08/2024"), 4));
        list.add(new ManipuriMonth(df.parse("19/08/2024"), 1));
        list.add(new ManipuriMonth(df.parse("29/08/2024"), 3));
        list.add(new ManipuriMonth(df.parse("03/09/2024"), 2));
        list.add(new ManipuriMonth(df.parse("14/09/2024"), 4));
        list.add(new ManipuriMonth(df.parse("18/09/2024"), 1));
        list.add(new ManipuriMonth(df.parse("28/09/2024"), 3));
        list.add(new ManipuriMonth(df.parse("02/10/2024"), 2));
        list.add(new ManipuriMonth(df.parse("14/10/2024"), 4));
        list.add(new ManipuriMonth(df.parse("17/10/2024"), 1));
        list.add(new ManipuriMonth(df.parse("28/10/2024"), 3));
        list.add(new ManipuriMonth(df.parse("01/11/2024"), 2));
        list.add(new ManipuriMonth(df.parse("12/11/2024"), 4));
        list.add(new ManipuriMonth(df.parse("15/11/2024"), 1));
        list.add(new ManipuriMonth(df.parse("26/11/2024"), 3));
        list.add(new ManipuriMonth(df.parse("01/12/2024"), 2));
        list.add(new ManipuriMonth(df.parse("11/12/2024"), 4));
        list.add(new ManipuriMonth(df.parse("15/12/2024"), 1));
        list.add(new ManipuriMonth(df.parse("26/12/2024"), 3));
        list.add(new ManipuriMonth(df.parse("30/12/2024"), 2));
        // First 2025 entry.
        list.add(new ManipuriMonth(df.parse("10/01/2025"), 3));
        list.add(new ManipuriMonth(df.parse("13/01/2025"), 1));
        list.add(new ManipuriMonth(df.parse("25/01/2025"), 4));
        list.add(new ManipuriMonth(df.parse("29/01/2025"), 2));
        list.add(new ManipuriMonth(df.parse("08/02/2025"), 3));
        list.add(new ManipuriMonth(df.parse("12/02/2025"), 1));
        list.add(new ManipuriMonth(df.parse("24/02/2025"), 4));
        list.add(new ManipuriMonth(df.parse("28/02/2025"), 2));
        list.add(new ManipuriMonth(df.parse("10/03/2025"), 3));
        list.add(new ManipuriMonth(df.parse("14/03/2025"), 1));
        list.add(new ManipuriMonth(df.parse("25/03/2025"), 4));
        list.add(new ManipuriMonth(df.parse("29/03/2025"), 2));
        list.add(new ManipuriMonth(df.parse("08/04/2025"), 3));
        list.add(new ManipuriMonth(df.parse("13/04/2025"), 1));
        list.add(new ManipuriMonth(df.parse("24/04/2025"), 4));
        list.add(new ManipuriMonth(df.parse("27/04/2025"), 2));
        list.add(new ManipuriMonth(df.parse("08/05/2025"), 3));
        list.add(new ManipuriMonth(df.parse("12/05/2025"), 1));
        list.add(new ManipuriMonth(df.parse("23/05/2025"), 4));
        list.add(new ManipuriMonth(df.parse("27/05/2025"), 2));
        list.add(new ManipuriMonth(df.parse("07/06/2025"), 3));
        list.add(new ManipuriMonth(df.parse("11/06/2025"), 1));
        list.add(new ManipuriMonth(df.parse("21/06/2025"), 4));
        list.add(new ManipuriMonth(df.parse("25/06/2025"), 2));
        list.add(new ManipuriMonth(df.parse("06/07/2025"), 3));
        list.add(new ManipuriMonth(df.parse("10/07/2025"), 1));
        list.add(new ManipuriMonth(df.parse("21/07/2025"), 4));
        list.add(new ManipuriMonth(df.parse("24/07/2025"), 2));
        list.add(new ManipuriMonth(df.parse("05/08/2025"), 3));
        list.add(new ManipuriMonth(df.parse("09/08/2025"), 1));
        list.add(new ManipuriMonth(df.parse("19/08/2025"), 4));
        list.add(new ManipuriMonth(df.parse("23/08/2025"), 2));
        list.add(new ManipuriMonth(df.parse("03/09/2025"), 3));
        list.add(new ManipuriMonth(df.parse("07/09/2025"), 1));
        list.add(new ManipuriMonth(df.parse("17/09/2025"), 4));
        list.add(new ManipuriMonth(df.parse("21/09/2025"), 2));
        list.add(new ManipuriMonth(df.parse("03/10/2025"), 3));
        list.add(new ManipuriMonth(df.parse("07/10/2025"), 1));
        list.add(new ManipuriMonth(df.parse("17/10/2025"), 4));
        list.add(new ManipuriMonth(df.parse("21/10/2025"), 2));
        list.add(new ManipuriMonth(df.parse("02/11/2025"), 3));
        list.add(new ManipuriMonth(df.parse("05/11/2025"), 1));
        list.add(new ManipuriMonth(df.parse("15/11/2025"), 4));
        list.add(new ManipuriMonth(df.parse("20/11/2025"), 2));
        list.add(new ManipuriMonth(df.parse("01/12/2025"), 3));
        list.add(new ManipuriMonth(df.parse("04/12/2025"), 1));
        list.add(new ManipuriMonth(df.parse("15/12/2025"), 4));
        list.add(new ManipuriMonth(df.parse("20/12/2025"), 2));
        list.add(new ManipuriMonth(df.parse("30/12/2025"), 3));
        // First 2026 entry.
        list.add(new ManipuriMonth(df.parse("03/01/2026"), 1));
        list.add(new ManipuriMonth(df.parse("14/01/2026"), 3));
        list.add(new ManipuriMonth(df.parse("18/01/2026"), 2));
        list.add(new ManipuriMonth(df.parse("29/01/2026"), 4));
        list.add(new ManipuriMonth(df.parse("01/02/2026"), 1));
        list.add(new ManipuriMonth(df.parse("13/02/2026"), 3));
        list.add(new ManipuriMonth(df.parse("17/02/2026"), 2));
        list.add(new ManipuriMonth(df.parse("27/02/2026"), 4));
        list.add(new ManipuriMonth(df.parse("03/03/2026"), 1));
        list.add(new ManipuriMonth(df.parse("15/03/2026"), 3));
        list.add(new ManipuriMonth(df.parse("19/03/2026"), 2));
        list.add(new ManipuriMonth(df.parse("29/03/2026"), 4));
        list.add(new ManipuriMonth(df.parse("02/04/2026"), 1));
        list.add(new ManipuriMonth(df.parse("13/04/2026"), 3));
        list.add(new ManipuriMonth(df.parse("17/04/2026"), 2));
        list.add(new ManipuriMonth(df.parse("27/04/2026"), 4));
        list.add(new ManipuriMonth(df.parse("01/05/2026"), 1));
        list.add(new ManipuriMonth(df.parse("13/05/2026"), 3));
        list.add(new ManipuriMonth(df.parse("16/05/2026"), 2));
        list.add(new ManipuriMonth(df.parse("27/05/2026"), 4));
        list.add(new ManipuriMonth(df.parse("31/05/2026"), 1));
        list.add(new ManipuriMonth(df.parse("11/06/2026"), 3));
        list.add(new ManipuriMonth(df.parse("15/06/2026"), 2));
        list.add(new ManipuriMonth(df.parse("25/06/2026"), 4));
        list.add(new ManipuriMonth(df.parse("30/06/2026"), 1));
        list.add(new ManipuriMonth(df.parse("11/07/2026"), 3));
        list.add(new ManipuriMonth(df.parse("14/07/2026"), 2));
        list.add(new ManipuriMonth(df.parse("25/07/2026"), 4));
        list.add(new ManipuriMonth(df.parse("29/07/2026"), 1));
        list.add(new ManipuriMonth(df.parse("09/08/2026"), 3));
        list.add(new ManipuriMonth(df.parse("12/08/2026"), 2));
        list.add(new ManipuriMonth(df.parse("23/08/2026"), 4));
        list.add(new ManipuriMonth(df.parse("28/08/2026"), 1));
        list.add(new ManipuriMonth(df.parse("07/09/2026"), 3));
        list.add(new ManipuriMonth(df.parse("11/09/2026"), 2));
        list.add(new ManipuriMonth(df.parse("22/09/2026"), 4));
        list.add(new ManipuriMonth(df.parse("26/09/2026"), 1));
        list.add(new ManipuriMonth(df.parse("06/10/2026"), 3));
        list.add(new ManipuriMonth(df.parse("10/10/2026"), 2));
        list.add(new ManipuriMonth(df.parse("22/10/2026"), 4));
        list.add(new ManipuriMonth(df.parse("26/10/2026"), 1));
        list.add(new ManipuriMonth(df.parse("05/11/2026"), 3));
        list.add(new ManipuriMonth(df.parse("09/11/2026"), 2));
        list.add(new ManipuriMonth(df.parse("21/11/2026"), 4));
        list.add(new ManipuriMonth(df.parse("24/11/2026"), 1));
        list.add(new ManipuriMonth(df.parse("04/12/2026"), 3));
        list.add(new ManipuriMonth(df.parse("09/12/2026"), 2));
        list.add(new ManipuriMonth(df.parse("20/12/2026"), 4));
        // Last entry. No row exists after December 2026, so later dates could not match anything.
        list.add(new ManipuriMonth(df.parse("24/12/2026"), 1));

        // Opened only after the list is complete. A ParseException from a date literal therefore
        // leaves the database unopened and untouched.
        SQLiteDatabase db = getWritableDatabase();
        // One try covers the whole loop. An exception stops the remaining updates, and those
        // already done stay written.
        try {
            ContentValues values;

            // One update per entry, in list order.
            for (int i = 0; i < list.size(); i++) {
                values = new ContentValues();
                // Column name as a literal, matching KEY_LUNAR_PHASE by value.
                values.put("lunarPhase", list.get(i).getLunarPhase());
                // Same formatter as the parse, so the key is the literal's two-digit text. A date
                // without a row changes nothing.
                db.update("calendar", values, "date = ?", new String[]{df.format(list.get(i).getDate_ddmmyyyy())});
            }
        } catch (Exception e) {
            // Logged and dropped, so the caller cannot tell a partial run from a full one.
            e.printStackTrace();
        } finally {
            // Runs on success or failure.
            db.close();
        }

    }

    /**
     * Returns every row of the given zero-based month and year. Each object carries labels,
     * festival fields and lunar phase but no date. The list is empty when nothing matches or when
     * the query fails before the first row.
     */
    public ArrayList<ManipuriMonth> getMonthDetails(int monthId,int yearId){
        ArrayList<ManipuriMonth> manipuriMonthList = new ArrayList<>();
        // Both ints are concatenated into the SQL, e.g. month 2 and year 2017 give "monthId = 2
        // AND yearId = 2017". There is no ORDER BY, so the row order is whatever SQLite returns.
        String selectQuery = "SELECT  * FROM calendar where monthId = " + monthId+" AND yearId = "+yearId;

        // A readable handle, closed in finally.
        SQLiteDatabase db = this.getReadableDatabase();
        // A cursor over every column; the values are read by name below.
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        try {
            // False for an empty result, which leaves the list empty.
            if (cursor.moveToFirst()) {
                do {
                    // One fresh object per row.
                    ManipuriMonth manipuriMonth = new ManipuriMonth();
                    // Not filtered, so rows without a festival still show the text no_festival
                    // here; callers must compare against KEY_NO_FESTIVAL.
                    manipuriMonth.setFestivalName(cursor.getString(cursor.getColumnIndex("festivalName")));
                    manipuriMonth.setFestivalDetails(cursor.getString(cursor.getColumnIndex("festivalDetails")));
                    // 0 for any day that updateLunar did not list.
                    manipuriMonth.setLunarPhase(cursor.getInt(cursor.getColumnIndex("lunarPhase")));
                    manipuriMonth.setThabaan(cursor.getString(cursor.getColumnIndex("thabaan")));
                    manipuriMonth.setThabaanMM(cursor.getString(cursor.getColumnIndex("thabaanMM")));
                    // The same text for every day of the month.
                    manipuriMonth.setThaMaming(cursor.getString(cursor.getColumnIndex("thaMaming")));
                    // Added only after all six fields are set.
                    manipuriMonthList.add(manipuriMonth);
                } while (cursor.moveToNext());
            }
        }catch (Exception e){
            // A failure mid-loop returns the rows read so far.
            e.printStackTrace();
        }finally {
            // Closed before the cursor; both are released on every path.
            db.close();
            cursor.close();
        }
        // Never null; at worst an empty list.
        return manipuriMonthList;
    }

    /**
     * Returns one object per row with a non-null festivalName, with only the name set. Rows
     * inserted by initializedMonth hold no_festival rather than null, so they are returned too.
     */
    public ArrayList<ManipuriMonth> getForAllFestivals()
    {
        // Filled in cursor order.
        ArrayList<ManipuriMonth> manipuriMonthList = new ArrayList<ManipuriMonth>();
        SQLiteDatabase db = this.getReadableDatabase();
        // A fixed query with no parameters.
        Cursor mCursor = db.rawQuery("SELECT  * FROM calendar where festivalName IS NOT NULL", null);
        try {
            // False for an empty table, giving an empty list.
            if (mCursor.moveToFirst()) {
                do {
                    ManipuriMonth manipuriMonth = new ManipuriMonth();
                    // Unlike the other readers, this uses getColumnIndexOrThrow, which throws
                    // IllegalArgumentException if the column is absent; the catch below then
                    // returns what was read so far.
                    manipuriMonth.setFestivalName(mCursor.getString(mCursor.getColumnIndexOrThrow("festivalName")));
                    manipuriMonthList.add(manipuriMonth);

                } while (mCursor.moveToNext());
            }
            db.close();
        }catch (Exception e){
            // Errors are only logged, so the caller gets a partial list.
            e.printStackTrace();
        }finally {
            db.close();
            // The cursor is closed in finally on every path.
            mCursor.close();
        }
        return manipuriMonthList;
    }

    /**
     * Filters by zero-based month across every year, so month 0 returns January rows of 2015
     * through 2026 together. Only the name is set on each object.
     */
    public ArrayList<ManipuriMonth> getMontlyFestivals(int month)
    {
        ArrayList<ManipuriMonth> manipuriMonthList = new ArrayList<ManipuriMonth>();
        // The month is bound as a parameter rather than concatenated.
        String selectQuery = "SELECT  * FROM calendar where festivalName IS NOT NULL and monthId=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns the month into text. SQLite compares it with the INTEGER monthId
        // column after applying that column's numeric affinity, so 0 matches 0.
        Cursor mCursor = db.rawQuery(selectQuery, new String[]{String.valueOf(month)});
        if (mCursor.moveToFirst()) {
            do {
                ManipuriMonth manipuriMonth = new ManipuriMonth();
                manipuriMonth.setFestivalName(mCursor.getString(mCursor.getColumnIndexOrThrow("festivalName")));
                // Prints each name and date to standard output as rows are read.
                System.out.println(mCursor.getString(mCursor.getColumnIndexOrThrow("festivalName"))+"-----------########################-------------"+mCursor.getString(mCursor.getColumnIndexOrThrow("date")));
                manipuriMonthList.add(manipuriMonth);

            } while (mCursor.moveToNext());
        }
        // Closes the handle before returning the list.
        db.close();
        return manipuriMonthList;
    }

    /**
     * Returns only the days of one month that carry a festival or a lunar phase, in day order,
     * each with its date parsed back into a Date. An empty list means no such day or a failed
     * query.
     */
    public ArrayList<ManipuriMonth> getMonthlyFestivals(int month_id, int year_id) {
        ArrayList<ManipuriMonth> manipuriMonthList = new ArrayList<>();
        
        // A readable handle, closed in finally after the cursor.
        SQLiteDatabase db = this.getReadableDatabase();
        
        // Rows of the month that carry a festival or a lunar phase, ordered by date
        String query = "SELECT * FROM calendar" + 
                      " WHERE monthId = ? AND " +
                      "yearId = ? AND " +
                      "(festivalName != 'no_festival' OR " +
                      "lunarPhase > 0)" + 
                      " ORDER BY date";

        // Both values are bound as text, and SQLite's numeric affinity on monthId and yearId lets
        // "2" and "2023" match the stored integers. Example: a 02/01/2023 row with no festival but
        // phase 3 passes through lunarPhase > 0 alone.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(month_id), String.valueOf(year_id)});
        
        try {
            // False when no day in the month qualifies.
            if (cursor.moveToFirst()) {
                do {
                    // New object per row; its fields stay as constructed unless set below.
                    ManipuriMonth manipuriMonth = new ManipuriMonth();
                    
                    // Parse date from database
                    String dateStr = cursor.getString(cursor.getColumnIndex("date"));
                    // date is the primary key and normally present. The null check avoids parsing
                    // nothing.
                    if (dateStr != null) {
                        try {
                            // Uppercase MM matches the pattern initializedMonth wrote, so
                            // "07/03/2023" parses to 7 March 2023.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            // Gives the caller a real Date, which the other readers do not
                            // provide.
                            Date date = sdf.parse(dateStr);
                            manipuriMonth.setDate_ddmmyyyy(date);
                        } catch (ParseException e) {
                            // A bad date string is logged; the row is still added, without a date.
                            e.printStackTrace();
                        }
                    }
                    
                    // Handle festival data - check if it's not "no_festival"
                    String festivalName = cursor.getString(cursor.getColumnIndex("festivalName"));
                    // Festival fields are copied only for a real festival. A row included only for
                    // its lunar phase leaves both unset on the object.
                    if (festivalName != null && !festivalName.equals("no_festival")) {
                        // Example: 07/03/2023 has both a festival and phase 1, so it carries both.
                        manipuriMonth.setFestivalName(festivalName);
                        // Details are copied together with the name, never on their own.
                        manipuriMonth.setFestivalDetails(
                            cursor.getString(cursor.getColumnIndex("festivalDetails")));
                    }
                    
                    // Set Thabaan information
                    manipuriMonth.setThabaan(
                        cursor.getString(cursor.getColumnIndex("thabaan")));
                    // Labels are copied for every returned row, festival or not.
                    manipuriMonth.setThabaanMM(
                        cursor.getString(cursor.getColumnIndex("thabaanMM")));
                    // The same text for each day of the month.
                    manipuriMonth.setThaMaming(
                        cursor.getString(cursor.getColumnIndex("thaMaming")));
                    
                    // Set lunar phase
                    manipuriMonth.setLunarPhase(
                        cursor.getInt(cursor.getColumnIndex("lunarPhase")));
                    
                    // ORDER BY date sorts the text, and within one month and year only the leading
                    // dd differs, so 03/03/2023 comes before 12/03/2023.
                    manipuriMonthList.add(manipuriMonth);
                    
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Logged; the rows read so far are still returned.
            e.printStackTrace();
        } finally {
            // The cursor is released before the database handle.
            cursor.close();
            db.close();
        }
        
        // Never null.
        return manipuriMonthList;
    }

    /**
     * Looks up one day by its exact dd/MM/yyyy text, e.g. "05/03/2016". It returns null when no
     * row has that text or when any step throws; otherwise it returns an object with every column
     * except the date.
     */
    public ManipuriMonth getTodayDetails(String todayDate) {
        // Stays null unless a row is found.
        ManipuriMonth manipuriMonth = null;

        // The whole lookup sits in one try, so any failure yields null.
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            
            // date is the primary key, so at most one row can match.
            String query = "SELECT * FROM calendar" +
                          " WHERE date = ?";
                          
            // The argument is bound, not concatenated.
            Cursor cursor = db.rawQuery(query, new String[]{todayDate});

            // False when the date is outside the stored range or formatted differently.
            if (cursor.moveToFirst()) {
                // Created only when a row exists, which is how callers tell found from missing.
                manipuriMonth = new ManipuriMonth();
                
                // Map columns directly
                manipuriMonth.setFestivalName(
                    cursor.getString(cursor.getColumnIndex("festivalName")));
                manipuriMonth.setFestivalDetails(
                    cursor.getString(cursor.getColumnIndex("festivalDetails")));
                manipuriMonth.setLunarPhase(
                    cursor.getInt(cursor.getColumnIndex("lunarPhase")));
                manipuriMonth.setThabaan(
                    cursor.getString(cursor.getColumnIndex("thabaan")));
                manipuriMonth.setThabaanMM(
                    cursor.getString(cursor.getColumnIndex("thabaanMM")));
                manipuriMonth.setThaMaming(
                    cursor.getString(cursor.getColumnIndex("thaMaming")));
            }
            
            // Closed on the normal path before returning.
            cursor.close();
            db.close();
        } catch (Exception e) {
            // Logged; null is returned.
            e.printStackTrace();
        }
        
        return manipuriMonth;
    }

    /**
     * Returns the stored festival name for an exact dd/MM/yyyy date, or no_festival when no row
     * exists or the column is null. Callers can test one value for both cases.
     */
    public String getFestivalName(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Reads only the one column needed.
        Cursor cursor = db.rawQuery("SELECT festivalName FROM calendar WHERE date = ?", new String[]{date});

        // Default for a missing row; it equals KEY_NO_FESTIVAL by value.
        String festivalName = "no_festival";
        // At most one row can match because date is the primary key.
        if (cursor.moveToFirst()) {
            festivalName = cursor.getString(cursor.getColumnIndex("festivalName"));
        }

        cursor.close();
        db.close();
        // Maps a stored null to the same default as a missing row.
        return festivalName != null ? festivalName : "no_festival";
    }
    /**
     * Same shape as getFestivalName, for the details column. It returns no_festival when the row
     * is missing or the column is null.
     */
    public String getFestivalDetails(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Exact text match on the date key.
        Cursor cursor = db.rawQuery("SELECT festivalDetails FROM calendar WHERE date = ?", new String[]{date});

        // Default when no row matches.
        String detail = "no_festival";
        if (cursor.moveToFirst()) {
            detail = cursor.getString(cursor.getColumnIndex("festivalDetails"));
        }

        cursor.close();
        db.close();
        // A null column also becomes no_festival.
        return detail != null ? detail : "no_festival";
    }

    /**
     * Returns the thabaan label for an exact dd/MM/yyyy date, or an empty string when no row
     * matches.
     */
    public String getThabaan(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Reads only the thabaan column.
        Cursor cursor = db.rawQuery("SELECT thabaan FROM calendar WHERE date = ?", new String[]{date});

        // Empty default rather than null, so callers can display the result directly.
        String thabaan = "";
        if (cursor.moveToFirst()) {
            thabaan = cursor.getString(cursor.getColumnIndex("thabaan"));
        }
        cursor.close();
        db.close();
        // Guards against a null column, which the NOT NULL rule keeps out of rows written by
        // initializedMonth.
        return thabaan != null ? thabaan : "";
    }

    /**
     * Returns the thabaanMM label for an exact dd/MM/yyyy date, or an empty string when no row
     * matches.
     */
    public String getThabaanMM(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Same query shape as getThabaan, for the second label column.
        Cursor cursor = db.rawQuery("SELECT thabaanMM FROM calendar WHERE date = ?", new String[]{date});

        // Empty default for a missing row.
        String thabaanmm = "";
        if (cursor.moveToFirst()) {
            thabaanmm = cursor.getString(cursor.getColumnIndex("thabaanMM"));
        }
        cursor.close();
        db.close();
        // Never returns null.
        return thabaanmm != null ? thabaanmm : "";
    }
}
