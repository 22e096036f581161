package com.ixletro.calendar.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixletro.calendar.data.ManipuriMonth;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Helper that writes festival names and details into rows of the "calendar" table that already
 * exist, matching each row by its date text.
 */
public class CalendarDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Festival detail texts, read by position. Entry j belongs to the j-th festival added in
     * initializeFestival, so the two sequences must stay in the same order and this array must be
     * at least as long as the festival list.
     */
    String[] AllFestivalDetails;

    /**
     * Writes each listed festival's name and details into the calendar row whose date column
     * equals that festival's date text. It only updates rows and never inserts, so a date with no
     * existing row changes nothing and gives no error.
     */
    public void initializeFestival() throws ParseException {

        // The database is opened writable here, before any parsing. A ParseException from the list
        // below leaves the method without reaching the close call at the end.
        SQLiteDatabase db = this.getWritableDatabase();

        // The same formatter both parses the literals below and formats the WHERE argument in the
        // loop. That round trip turns each literal back into the same text, so "02/01/2015" is
        // written and matched as "02/01/2015".
        DateFormat df = new SimpleDateFormat("dd/mm/yyyy");

        // Festival names by date; each one is written into the calendar row of its date below
        ArrayList<ManipuriMonth> manipuriMonthArrayList = new ArrayList<>();
        // Each add appends one festival, and its position in the list is the index into
        // AllFestivalDetails. Inserting, removing or reordering a line shifts the details for
        // every entry after it.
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
        // Entries run year by year, and within a year they are not always in date order. Only the
        // list position matters for the details lookup; the date alone picks the row.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/01/2016"), "Makar sangkranti"));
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
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2016"), "Kut, Ningol chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/11/2016"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/11/2016"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2016"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2016"), "Christmas"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("14/01/2017"), "Makar sangkranti"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("09/01/2017"), "Imoinu iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/01/2017"), "Gaan ngai"));
        // This entry has the same date as an earlier one in the list. The loop updates that same
        // row again, so whatever this entry carries replaces what the earlier entry wrote.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("26/01/2016"), "Republic day"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/02/2017"), "Saraswati puja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/02/2017"), "Lui-ngai-ni"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/02/2017"), "Shivratri"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("04/03/2017"), "Saroi Khangba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/03/2017"), "Yaoshang"));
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
        // Two entries with the same date target the same row. The later entry in the list wins for
        // both festivalName and festivalDetails, so here the row ends up named "Janmasthami", not
        // "Independence day".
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
        // This date already appears earlier in the list. This later entry's name and details
        // overwrite that row.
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
        // The empty name is still written, so this date's row gets an empty festivalName and
        // whatever details sit at this index.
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
        // This date repeats the entry just above it, so "Tarpan loiba" replaces "Gandhi jayanti"
        // in that row.
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/10/2024"), "Tarpan loiba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/10/2024"), "Chaourel houba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("10/10/2024"), "Durga pooja, Panthoibi Iratpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("11/10/2024"), "Bor"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/10/2024"), "Kwak tanba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("17/10/2024"), "Mera Haochongba, Mera wayungba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("19/10/2024"), "Puya meithaba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2024"), "Kut"));
        // This date repeats the "Kut" entry above it, so the row keeps "Diwali".
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/11/2024"), "Diwali"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("02/11/2024"), "Govardhan Pooja"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("03/11/2024"), "Ningol Chakouba"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("21/11/2024"), "Tentative Sangai Festival "));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("13/11/2024"), "Hari uthan"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("15/11/2024"), "Mera waphukpa"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("12/12/2024"), "Nupi lal"));
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2024"), "Christmas"));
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
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("01/01/2026"), "New Year's Day"));
        // This date repeats the "New Year's Day" entry above it, so the row ends up as "Gan-Ngai".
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
        // This date repeats the "Buddha Purnima" entry above it, so "May day" is what stays in the
        // row.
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
        // This date repeats the "Independence day" entry above it, so the row ends up as
        // "Govindaji Jhulon".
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
        manipuriMonthArrayList.add(new ManipuriMonth(df.parse("25/12/2026"), "Christmas"));


        // Runs in list order, so for duplicate dates the last entry decides the final row
        // contents. Each update is its own statement with no surrounding transaction, so an entry
        // that fails does not undo the ones before it.
        for (int j = 0; j < manipuriMonthArrayList.size(); j++) {
            // The try is per entry. A failure on one festival, such as a missing details index,
            // skips only that entry and the loop moves on to the next.
            try {
                // A fresh ContentValues for each entry, so no column from a previous festival
                // carries over into this update.
                ContentValues con = new ContentValues();
                // Overwrites any name already in the matched row. It does not append to it.
                con.put("festivalName", manipuriMonthArrayList.get(j).getFestivalName());
                // Index j must be below AllFestivalDetails.length. For a shorter array, every
                // later entry throws ArrayIndexOutOfBoundsException and that entry's name is not
                // written either, because the update below is never reached.
                con.put("festivalDetails", AllFestivalDetails[j]);
                // The WHERE argument is the formatted date, bound as a parameter. Only rows whose
                // date column text equals it exactly are changed, and a count of zero is ignored.
                db.update("calendar", con, "date = ?", new String[]{df.format(manipuriMonthArrayList.get(j).getDate_ddmmyyyy())});
            } catch (Exception ex) {
                // Failures are only printed, never rethrown, so callers cannot tell how many rows
                // were actually updated.
                ex.printStackTrace();
            }
        }
        // Closes the database handle obtained above. This is only reached once the list has been
        // built without a parse error.
        db.close();
    }
}
