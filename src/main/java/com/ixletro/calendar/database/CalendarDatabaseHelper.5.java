package com.ixletro.calendar.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixletro.calendar.data.ManipuriMonth;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CalendarDatabaseHelper extends SQLiteOpenHelper {

    public ArrayList<ManipuriMonth> getMonthDetails(int monthId,int yearId){
        ArrayList<ManipuriMonth> manipuriMonthList = new ArrayList<>();
        // monthId and yearId are ints, so the concatenated SQL can only hold digits and a sign.
        String selectQuery = "SELECT  * FROM calendar where monthId = " + monthId+" AND yearId = "+yearId;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        try {
            // moveToFirst returns false on an empty result, so no match yields an empty list,
            // never null.
            if (cursor.moveToFirst()) {
                do {
                    ManipuriMonth manipuriMonth = new ManipuriMonth();
                    manipuriMonth.setFestivalName(cursor.getString(cursor.getColumnIndex("festivalName")));
                    manipuriMonth.setFestivalDetails(cursor.getString(cursor.getColumnIndex("festivalDetails")));
                    manipuriMonth.setLunarPhase(cursor.getInt(cursor.getColumnIndex("lunarPhase")));
                    manipuriMonth.setThabaan(cursor.getString(cursor.getColumnIndex("thabaan")));
                    manipuriMonth.setThabaanMM(cursor.getString(cursor.getColumnIndex("thabaanMM")));
                    manipuriMonth.setThaMaming(cursor.getString(cursor.getColumnIndex("thaMaming")));
                    manipuriMonthList.add(manipuriMonth);
                } while (cursor.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            db.close();
            cursor.close();
        }
        return manipuriMonthList;
    }

    public ArrayList<ManipuriMonth> getForAllFestivals()
    {
        ArrayList<ManipuriMonth> manipuriMonthList = new ArrayList<ManipuriMonth>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Unlike getMonthlyFestivals, this filter keeps 'no_festival' rows, since it only excludes
        // SQL NULL.
        Cursor mCursor = db.rawQuery("SELECT  * FROM calendar where festivalName IS NOT NULL", null);
        try {
            if (mCursor.moveToFirst()) {
                do {
                    ManipuriMonth manipuriMonth = new ManipuriMonth();
                    manipuriMonth.setFestivalName(mCursor.getString(mCursor.getColumnIndexOrThrow("festivalName")));
                    manipuriMonthList.add(manipuriMonth);

                } while (mCursor.moveToNext());
            }
            // The database is closed here and again in finally, so the second close runs on every
            // successful pass.
            db.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            db.close();
            mCursor.close();
        }
        return manipuriMonthList;
    }

    /**
     * Same filter as getForAllFestivals limited to one month, across all years; the month is bound
     * as a string argument.
     */
    public ArrayList<ManipuriMonth> getMontlyFestivals(int month)
    {
        ArrayList<ManipuriMonth> manipuriMonthList = new ArrayList<ManipuriMonth>();
        String selectQuery = "SELECT  * FROM calendar where festivalName IS NOT NULL and monthId=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.rawQuery(selectQuery, new String[]{String.valueOf(month)});
        if (mCursor.moveToFirst()) {
            do {
                ManipuriMonth manipuriMonth = new ManipuriMonth();
                manipuriMonth.setFestivalName(mCursor.getString(mCursor.getColumnIndexOrThrow("festivalName")));
                // getColumnIndexOrThrow fails here if the table has no date column.
                System.out.println(mCursor.getString(mCursor.getColumnIndexOrThrow("festivalName"))+"-----------########################-------------"+mCursor.getString(mCursor.getColumnIndexOrThrow("date")));
                manipuriMonthList.add(manipuriMonth);

            } while (mCursor.moveToNext());
        }
        // The cursor is not closed in this method, and an exception from the loop skips
        // db.close().
        db.close();
        return manipuriMonthList;
    }

    public ArrayList<ManipuriMonth> getMonthlyFestivals(int month_id, int year_id) {
        ArrayList<ManipuriMonth> manipuriMonthList = new ArrayList<>();
        
        SQLiteDatabase db = this.getReadableDatabase();
        
        // Rows of the month that carry a festival or a lunar phase, ordered by date
        String query = "SELECT * FROM calendar" + 
                      " WHERE monthId = ? AND " +
                      "yearId = ? AND " +
                      "(festivalName != 'no_festival' OR " +
                      "lunarPhase > 0)" + 
                      " ORDER BY date";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(month_id), String.valueOf(year_id)});
        
        try {
            if (cursor.moveToFirst()) {
                do {
                    ManipuriMonth manipuriMonth = new ManipuriMonth();
                    
                    // Parse date from database
                    String dateStr = cursor.getString(cursor.getColumnIndex("date"));
                    if (dateStr != null) {
                        try {
                            // The pattern must match the stored text; a row that fails to parse is
                            // still added, just without a date.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            Date date = sdf.parse(dateStr);
                            manipuriMonth.setDate_ddmmyyyy(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    
                    // Handle festival data - check if it's not "no_festival"
                    String festivalName = cursor.getString(cursor.getColumnIndex("festivalName"));
                    // The null check guards the equals call; festival details are copied only with
                    // a real name, so "no_festival" rows leave both fields unset.
                    if (festivalName != null && !festivalName.equals("no_festival")) {
                        manipuriMonth.setFestivalName(festivalName);
                        manipuriMonth.setFestivalDetails(
                            cursor.getString(cursor.getColumnIndex("festivalDetails")));
                    }
                    
                    // Set Thabaan information
                    manipuriMonth.setThabaan(
                        cursor.getString(cursor.getColumnIndex("thabaan")));
                    manipuriMonth.setThabaanMM(
                        cursor.getString(cursor.getColumnIndex("thabaanMM")));
                    manipuriMonth.setThaMaming(
                        cursor.getString(cursor.getColumnIndex("thaMaming")));
                    
                    // Set lunar phase
                    manipuriMonth.setLunarPhase(
                        cursor.getInt(cursor.getColumnIndex("lunarPhase")));
                    
                    manipuriMonthList.add(manipuriMonth);
                    
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            db.close();
        }
        
        return manipuriMonthList;
    }

    /**
     * Returns null when no row has this date or when any step throws; with several matching rows
     * only the first is mapped.
     */
    public ManipuriMonth getTodayDetails(String todayDate) {
        ManipuriMonth manipuriMonth = null;

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            
            String query = "SELECT * FROM calendar" +
                          " WHERE date = ?";
                          
            Cursor cursor = db.rawQuery(query, new String[]{todayDate});

            if (cursor.moveToFirst()) {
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
            
            // These closes sit inside try, so an exception from the mapping skips them.
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return manipuriMonth;
    }

    public String getFestivalName(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT festivalName FROM calendar WHERE date = ?", new String[]{date});

        // "no_festival" is returned both when no row matches and when the column is NULL, so
        // callers cannot tell the two apart.
        String festivalName = "no_festival";
        if (cursor.moveToFirst()) {
            festivalName = cursor.getString(cursor.getColumnIndex("festivalName"));
        }

        cursor.close();
        db.close();
        return festivalName != null ? festivalName : "no_festival";
    }
    public String getFestivalDetails(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT festivalDetails FROM calendar WHERE date = ?", new String[]{date});

        // Reuses the "no_festival" marker as the default for details too.
        String detail = "no_festival";
        if (cursor.moveToFirst()) {
            detail = cursor.getString(cursor.getColumnIndex("festivalDetails"));
        }

        cursor.close();
        db.close();
        return detail != null ? detail : "no_festival";
    }

    /**
     * Returns "" when the date has no row or the value is NULL; getThabaanMM follows the same
     * rule.
     */
    public String getThabaan(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT thabaan FROM calendar WHERE date = ?", new String[]{date});

        String thabaan = "";
        if (cursor.moveToFirst()) {
            thabaan = cursor.getString(cursor.getColumnIndex("thabaan"));
        }
        cursor.close();
        db.close();
        return thabaan != null ? thabaan : "";
    }

    public String getThabaanMM(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT thabaanMM FROM calendar WHERE date = ?", new String[]{date});

        String thabaanmm = "";
        if (cursor.moveToFirst()) {
            thabaanmm = cursor.getString(cursor.getColumnIndex("thabaanMM"));
        }
        cursor.close();
        db.close();
        return thabaanmm != null ? thabaanmm : "";
    }

}
