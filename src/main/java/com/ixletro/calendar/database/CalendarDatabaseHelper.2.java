package com.ixletro.calendar.database;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper that owns the calendar database. The method shown here fills it with one pair of
 * day-label arrays per month, month by month.
 */
public class CalendarDatabaseHelper extends SQLiteOpenHelper {


    /**
     * Seeds every month from January 2015 through December 2025. Each initializedMonth call passes
     * a year, a month index from 0 to 11 that matches the month names in the comments, and two
     * parallel arrays of day labels. Calls run in calendar order. Running this twice issues every
     * call twice, so whether rows are duplicated depends on how initializedMonth writes them.
     */
    public void initialization() {
        // Starting value for the year counter. The 2015 through 2018 calls pass literal years and
        // ignore it. Each year++ still advances it, so by the first January call that passes year
        // it reads 2019. Every later block that passes year relies on this count, so removing or
        // adding a year++ shifts all of those months to the wrong year.
        int year = 2015;
        // Day labels per month, passed to initializedMonth in pairs
        String[] schedule0 = {
                "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3,4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12"};
        // Entries are one label per slot in the order initializedMonth consumes them. Repeated
        // labels and comma-joined labels such as "16" twice or "29,30" are part of the data, so
        // counts differ between arrays. Editing one entry shifts every later slot in that month.
        String[] schedule1 = {
                "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29,30",
                "lmta 1", "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 9", "lmta 10"};
        String[] schedule2 = {
                "lmta 11", "lmta 12", "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 25,26", "lmta 27", "lmta 28", "lmta 29", "lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3,4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 9", "Sijbu 10", "Sijbu 11"};
        String[] schedule3 = {
                "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28,29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12"};
        String[] schedule4 = {
                "kaeln 13", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22,23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13"};
        String[] schedule5 = {
                "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24,25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13"};
        String[] schedule6 = {
                "h~EZn 14", "h~EZn 15", "h~EZn 16,17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15"};
        String[] schedule7 = {
                "h~EZn 16", "h~EZn 17", "h~EZn 18,19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13,14", "Twan 15", "Twan 16", "Twan 17"};
        String[] schedule8 = {
                "Twan 18", "Twan 19", "Twan 20", "Twan 21,22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15,16", "lazbn 17", "lazbn 18"};
        String[] schedule9 = {
                "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30", "lazbn 30",
                "Emra 1", "Emra 2", "Emra 3", "Emra 4", "Emra 5", "Emra 6", "Emra 7", "Emra 8", "Emra 9", "Emra 10", "Emra 11,12", "Emra 13", "Emra 14", "Emra 15", "Emra 16", "Emra 17", "Emra 18", "Emra 19,20"};
        String[] schedule10 = {
                "Emra 21", "Emra 22", "Emra 23", "Emra 23", "Emra 24", "Emra 25", "Emra 26", "Emra 27", "Emra 28", "Emra 29", "Emra 30", "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14,15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20"};
        String[] schedule11 = {
                "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8,9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21"};
        String[] schedule12 = {
                "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22"};
        String[] schedule13 = {
                "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30", "wakicz 1",
                "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5,6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21"};
        String[] schedule14 = {
                "fah~ern 22", "fah~ern 23", "fah~ern 24", " fah~ern 25", "fah~ern 26", "fah~ern 27", " fah~ern 28", " fah~ern 29", " fah~ern 30/lmta 1",
                "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7", "lmta 8", "lmta 9", "lmta 10", "lmta 11", "lmta 12", " lmta 13", " lmta 14", " lmta 15", " lmta 16", " lmta 17", " lmta 18", " lmta 19", " lmta 20", " lmta 20", " lmta 21", " lmta 22"};
        String[] schedule15 = {
                " lmta 23", " lmta 24", " lmta 25", " lmta 26/27", " lmta 28", " lmta 29", " lmta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3,4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", " Sijbu 21", "Sijbu 22", "Sijbu 23"};
        String[] schedule16 = {
                "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29,30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23,24", "kaeln 25"};
        String[] schedule17 = {
                "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1,2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25,26"};
        String[] schedule18 = {
                "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 14,15", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27,28"};
        String[] schedule19 = {
                "h~EZn 29", "h~EZn 30", "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19,20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29"};
        String[] schedule20 = {
                "Twan 30", "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13,14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21,22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30"};
        String[] schedule21 = {
                "TaiS lazbn", "Emra 1", "Emra 2", "Emra 3", "Emra 4", "Emra 5", "Emra 6", "Emra 7", "Emra 8", "Emra 9", "Emra 10", "Emra 11", "Emra 12", "Emra 13", "Emra 14", "Emra 15", "Emra 16,17", "Emra 18", "Emra 19", "Emra 20", "Emra 21", "Emra 22", "Emra 23", "Emra 24", "Emra 25", "Emra 26", "Emra 27", "Emra 28", "Emra 29", "Emra 30", "ihyae~O 1"};
        String[] schedule22 = {
                "ihyae~O 2", "ihyae~O 3", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12,13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18,19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30", "Epah~nu 1"};
        String[] schedule23 = {
                "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14,15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30", "wakicz 1", "wakicz 2"};
        String[] schedule24 = {
                "wakciH 11", "wakciH 12", "wakciH 13", "wakciH 14", "wakciH 15", "wakciH 16", "wakciH 17", "wakciH 18", "wakciH 19", "wakciH 20", "wakciH 21", "wakciH 22", "wakciH 23", "wakciH 24", "wakciH 25", "wakciH 26", "wakciH 27", "wakciH 28", "wakciH 29", "wakciH 30",
                "faIren 1", "faIren 2", "faIren 3,4", "faIren 5", "faIren 6", "faIren 7", "faIren 8", "faIren 9", "faIren 10", "faIren 11", "faIren 12"};
        // Plain assignment, not a copy. schedule25 and schedule13 are the same array object, so a
        // change written through either name shows up under both.
        String[] schedule25 = schedule13;
        String[] schedule26 = {
                "faIren 13", "faIren 14", "faIren 15", "faIren 16", "faIren 16", "faIren 17", "faIren 18", "faIren 19", "faIren 20", "faIren 21", "faIren 22", "faIren 23", "faIren 24", "faIren 25", "faIren 26", "faIren 27", "faIren 28", "faIren 29,30",
                "laMta 1", "laMta 2", "laMta 3", "laMta 4", "laMta 5", "laMta 6", "laMta 7", "laMta 8", "laMta 9", "laMta 10"};
        // Same array object as schedule12. It is later passed as the first array for January 2016,
        // so both months share one instance.
        String[] schedule27 = schedule12;
        String[] schedule28 = {
                "laMta 11", "laMta 12", "laMta 13", "laMta 14", "laMta 15", "laMta 16", "laMta 17", "laMta 18", "laMta 18", "laMta 19", "laMta 20", "laMta 21", "laMta 22", "laMta 23", "laMta 24", "laMta 25,26", "laMta 27", "laMta 28", "laMta 29", "laMta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3,4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 9", "Sijbu 10", "Sijbu 11"};
        // Alias of schedule11. It is passed for December 2015, so that month shares storage with
        // schedule11.
        String[] schedule29 = schedule11;
        String[] schedule30 = {
                "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28,29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12"};
        // Alias of schedule10. It is used as the first array for November 2015.
        String[] schedule31 = schedule10;
        String[] schedule32 = {
                "kaeln 13", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22,23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13"};
        // Alias of schedule9. It is used as the first array for October 2015.
        String[] schedule33 = schedule9;
        String[] schedule34 = {
                "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24,25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13"};
        // Alias of schedule8. It is used as the first array for September 2015.
        String[] schedule35 = schedule8;
        String[] schedule36 = {
                "h~EZn 14", "h~EZn 15", "h~EZn 16,17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15"};
        // Alias of schedule7. It is used as the first array for August 2015.
        String[] schedule37 = schedule7;
        String[] schedule38 = {
                "h~EZn 16", "h~EZn 17", "h~EZn 18,19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13,14", "Twan 15", "Twan 16", "Twan 17"};
        String[] schedule39 = {
                "Twan 18", "Twan 19", "Twan 20", "Twan 21,22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15,16", "lazbn 17", "lazbn 18"};
        String[] schedule40 = {
                "lazbn 19", "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11,12", "emra 13", "emra 14", "emra 15", "emra 16", "emra 17", "emra 18", "emra 19,20"};
        String[] schedule41 = {
                "emra 21", "emra 22", "emra 23", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30", "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12", "ihyae~O 13", "ihyae~O 14,15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20"};
        String[] schedule42 = {
                "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8,9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21"};
        String[] schedule43 = {
                "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29",
                "wakciH 1", "wakciH 2", "wakciH 3", "wakciH 4", "wakciH 5", "wakciH 6", "wakciH 7", "wakciH 8", "wakciH 9", "wakciH 10", "wakciH 11", "wakciH 12", "wakciH 13", "wakciH 14", "wakciH 15", "wakciH 16", "wakciH 17", "wakciH 18", "wakciH 19", "wakciH 20", "wakciH 21", "wakciH 22"};
        String[] schedule44 = {
                "wakciH 23", "wakciH 24", "wakciH 25", "wakciH 26", "wakciH 27", "wakciH 28", "wakciH 29", "wakciH 30",
                "wakciH 1", "faIren 2", "faIren 3", "faIren 4", "faIren 5,6", "faIren 7", "faIren 8", "faIren 9", "faIren 10", "faIren 11", "faIren 12", "faIren 13", "faIren 14", "faIren 15", "faIren 16", "faIren 17", "faIren 18", "faIren 18", "faIren 19", "faIren 20", "faIren 21"};
        String[] schedule45 = {
                "faIren 22", "faIren 23", "faIren 24", " faIren 25", "faIren 26", "faIren 27", " faIren 28", " faIren 29", " faIren 30/laMta 1",
                "laMta 2", "laMta 3", "laMta 4", "laMta 5", "laMta 6", "laMta 7", "laMta 8", "laMta 9", "laMta 10", "laMta 11", "laMta 12", " laMta 13", " laMta 14", " laMta 15", " laMta 16", " laMta 17", " laMta 18", " laMta 19", " laMta 20", " laMta 20", " laMta 21", " laMta 22"};
        String[] schedule46 = {
                " laMta 23", " laMta 24", " laMta 25", " laMta 26/27", " laMta 28", " laMta 29", " laMta 30",
                "Sijbu 1", "Sijbu 2", "Sijbu 3,4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", " Sijbu 21", "Sijbu 22", "Sijbu 23"};
        String[] schedule47 = {
                "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29,30",
                "kaeln 1", "kaeln 2", "kaeln 3", "kaeln 4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23,24", "kaeln 25"};
        String[] schedule48 = {
                "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29", "kaeln 30",
                "h~Za 1,2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25,26"};
        String[] schedule49 = {
                "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 14,15", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27,28"};
        String[] schedule50 = {
                "h~EZn 29", "h~EZn 30", "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19,20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29"};
        String[] schedule51 = {
                "Twan 30", "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13,14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20", "lazbn 21,22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30"};
        String[] schedule52 = {
                "TaiS lazbn", "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16,17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30", "ihyae~O 1"};
        String[] schedule53 = {
                "ihyae~O 2", "ihyae~O 3", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11", "ihyae~O 12,13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18,19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30", "Epah~nu 1"};
        String[] schedule54 = {
                "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14,15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30", "wakciH 1", "wakciH 2"};
        String[] schedule55 = {
                "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10,11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4"};
        String[] schedule56 = {
                "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13", "fah~ern 14", "fah~ern 15,16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2"};
        String[] schedule57 = {
                "lmta 3", "lmta 4", "lmta 5", " lmta 6", "lmta 7,8", "lmta 9", " lmta 10", " lmta 11", " lmta 12", "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 25", "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 30",
                "Sijbu 1,2", "Sijbu 3", "Sijbu 4"};
        String[] schedule58 = {
                "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13", "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 24", "Sijbu 25,26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3,4", "kaeln 5"};
        String[] schedule59 = {
                "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14", "kaeln 15", "kaeln 16", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29,30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6"};
        String[] schedule60 = {
                "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 21", "h~Za 22", "h~Za 23,24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30/h~EZn 1",
                "h~EZn 2", "h~EZn 3", "h~EZn 4", "h~EZn 5", "h~EZn 6", "h~EZn 7"};
        String[] schedule61 = {
                "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 17", "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25,26", "h~EZn 27", "h~EZn 28", "h~EZn 29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8"};
        String[] schedule62 = {
                "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18", "Twan 19", "Twan 20", "Twan 21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27,28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 9"};
        String[] schedule63 = {
                "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19", "lazbn 20,21", "lazbn 22", "lazbn 23", "lazbn 24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10"};
        String[] schedule64 = {
                "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16", "emra 17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22,23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11"};
        String[] schedule65 = {
                "ihyae~O 12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16,17", "ihyae~O 18", "ihyae~O 19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11"};
        String[] schedule66 = {
                "Epah~nu 12,13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19,20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13"};
        String[] schedule67 = {
                "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10,11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4"};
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
        String[] schedule79 = {
                "wakicz 14", "wakicz 15,16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11,12", "fah~ern 13", "fah~ern 14", "fah~ern 15"};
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
        String[] schedule90 = {
                "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12,13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20,21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25"};
        String[] schedule91 = {
                "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16,17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26"};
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
        String[] schedule102 = {
                "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18,19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5"};
        String[] schedule103 = {
                "poIn 26", "poIn 27", "poIn 28", "poIn 29", "poIn 30", "poIn 30",
                "waQciH 1", "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16,17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25", "waQciH 26"};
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
        String[] schedule115 = {
                "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22,23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6"};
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
        String[] schedule127 = {
                "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22,23", "waQciH 24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29", "wakicz 30",
                "faIreN 1", "faIreN 2", "faIreN 2", "faIreN 3", "faIreN 4", "faIreN 5", "faIreN 6"};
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
        String[] schedule139 = {
                "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20,21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18"};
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
        String[] schedule151 = {
                "poInu 17", "poInu 18", "poInu 19", "poInu 20,21", "poInu 22", "poInu 23", "poInu 24", "poInu 25", "poInu 26", "poInu 27", "poInu 28", "poInu 29", "poInu 30",
                "waQciH 1", "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18"};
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
        String[] schedule163 = {
                "Epah~nu 28,29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23,24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29"};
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
        String[] schedule175 = {
                "poInu 28,29", "poInu 30",
                "waQciH 1", "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23,24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29"};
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
        String[] schedule187 = {
                "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29,30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10"};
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
        String[] schedule199 = {
                "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29,30",
                "faIreN 1", "faIreN 2", "faIreN 3", "faIreN 4", "faIreN 5", "faIreN 6", "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10"};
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
        String[] schedule211 = {
                "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3,4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 18", "wakicz 19", "wakicz 20"};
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
        String[] schedule223 = {
                "poInu 20", "poInu 21", "poInu 22", "poInu 23", "poInu 24", "poInu 25", "poInu 26", "poInu 27", "poInu 28", "poInu 29", "poInu 30",
                "waQciH 1", "waQciH 2", "waQciH 3,4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 18", "waQciH 19", "waQciH 20"};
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
        String[] schedule235 = {
                "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10", "wakicz 11", "wakicz 12", "wakicz 13,14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2"};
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
        String[] schedule244 = {
                "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16,17", "emra 18", "emra 19", "emra 20", "emra 21", "emra 22", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 9"};
        // Alias of schedule15. It is passed as the first array for April 2016, so that month
        // receives exactly schedule15's labels and length.
        String[] schedule245 = schedule15;
        String[] schedule246 = {
                "ihyae~O 10", "ihyae~O 11,12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18,19", "ihyae~O 20", "ihyae~O 21", "ihyae~O 22", "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10"};
        String[] schedule247 = {
                "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14,15", "Epah~nu 16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23", "Epah~nu 24", "Epah~nu 25", "Epah~nu 26", "Epah~nu 27", "Epah~nu 28", "Epah~nu 29", "Epah~nu 30", "Epah~nu 30",
                "wakicz 1", "wakicz 2", "wakicz 3", "wakicz 4", "wakicz 5", "wakicz 6", "wakicz 7", "wakicz 8", "wakicz 9", "wakicz 10,11", "wakicz 12"};
        String[] schedule248 = {
                "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10", "waQciH 11", "waQciH 12", "waQciH 13,14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29", "waQciH 30",
                "faIreN 1", "faIreN 2"};
        // Alias of schedule244. It is passed as the first array for October 2024, so that month
        // shares the array with schedule244.
        String[] schedule249 = schedule244;
        // Alias of schedule248. schedule267 below is in turn assigned from this name, so all three
        // names refer to one array object.
        String[] schedule250 = schedule248;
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
        String[] schedule261 = {
                "poInu 11", "poInu 12", "poInu 13", "poInu 14,15", "poInu 16", "poInu 17", "poInu 18", "poInu 19", "poInu 20", "poInu 21", "poInu 22", "poInu 23", "poInu 24", "poInu 25", "poInu 26", "poInu 27", "poInu 28", "poInu 29", "poInu 30", "poInu 30",
                "waQciH 1", "waQciH 2", "waQciH 3", "waQciH 4", "waQciH 5", "waQciH 6", "waQciH 7", "waQciH 8", "waQciH 9", "waQciH 10,11", "waQciH 12"};
        String[] schedule262 = {
                "wakicz 13", "wakicz 14", "wakicz 15", "wakicz 16", "wakicz 17", "wakicz 18", "wakicz 19", "wakicz 20", "wakicz 21", "wakicz 22", "wakicz 23", "wakicz 24", "wakicz 25", "wakicz 26", "wakicz 27", "wakicz 28", "wakicz 29", "wakicz 30",
                "fah~ern 1", "fah~ern 2", "fah~ern 3", "fah~ern 4", "fah~ern 5", "fah~ern 6", "fah~ern 7", "fah~ern 8", "fah~ern 9", "fah~ern 10", "fah~ern 11", "fah~ern 12", "fah~ern 13,14"};
        String[] schedule263 = {
                "fah~ern 15", "fah~ern 16", "fah~ern 17", "fah~ern 18", "fah~ern 19", "fah~ern 20", "fah~ern 21", "fah~ern 22", "fah~ern 23", "fah~ern 23", "fah~ern 24", "fah~ern 25", "fah~ern 26", "fah~ern 27", "fah~ern 28", "fah~ern 29", "fah~ern 30",
                "lmta 1", "lmta 2", "lmta 3", "lmta 4", "lmta 5", "lmta 6", "lmta 7,8", "lmta 9", "flmta 10", "lmta 11", "lmta 12"};
        String[] schedule264 = {
                "lmta 13", "lmta 14", "lmta 15", "lmta 16", "lmta 17", "lmta 18", "lmta 19", "lmta 20", "lmta 21", "lmta 22", "lmta 23", "lmta 24", "lmta 24", "lmta 25", "lmta 26", "lmta 27", "lmta 28", "lmta 29", "lmta 30/Sijbu 1", "Sijbu 2", "Sijbu 3", "Sijbu 4", "Sijbu 5", "Sijbu 6", "Sijbu 7", "Sijbu 8", "Sijbu 9", "Sijbu 10", "Sijbu 11", "Sijbu 12", "Sijbu 13"};
        String[] schedule265 = {
                "Sijbu 14", "Sijbu 15", "Sijbu 16", "Sijbu 17", "Sijbu 18", "Sijbu 19", "Sijbu 20", "Sijbu 21", "Sijbu 22", "Sijbu 23", "Sijbu 24", "Sijbu 25", "Sijbu 26", "Sijbu 27", "Sijbu 28", "Sijbu 29", "Sijbu 30",
                "kaeln 1", "kaeln 2", "kaeln 3,4", "kaeln 5", "kaeln 6", "kaeln 7", "kaeln 8", "kaeln 9", "kaeln 10", "kaeln 11", "kaeln 12", "kaeln 13", "kaeln 14"};
        String[] schedule266 = {
                "kaeln 15", "kaeln 16", "kaeln 17", "kaeln 18", "kaeln 18", "kaeln 19", "kaeln 20", "kaeln 21", "kaeln 22", "kaeln 23", "kaeln 24", "kaeln 25", "kaeln 26", "kaeln 27", "kaeln 28", "kaeln 29,30",
                "h~Za 1", "h~Za 2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7,8", "h~Za 9", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15"};
        // Third name for the schedule248 array. It is used as the second array for January 2024.
        String[] schedule267 = schedule250;
        String[] schedule268 = {
                "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 26", "h~Za 27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~Za 1,2", "h~Za 3", "h~Za 4", "h~Za 5", "h~Za 6", "h~Za 7", "h~Za 8", "h~Za 9", "h~Za 10", "h~Za 11", "h~Za 12", "h~Za 13", "h~Za 14", "h~Za 15", "h~Za 15"};
        // From here on, each odd-numbered name from 269 to 303 is assigned the even-numbered array
        // two places earlier. The 2025 block passes these aliases as first arrays, so each such
        // month reuses the previous even-numbered array rather than its own data.
        String[] schedule269 = schedule266;
        String[] schedule270 = {
                "h~Za 16", "h~Za 17", "h~Za 18", "h~Za 19", "h~Za 20", "h~Za 21", "h~Za 22", "h~Za 23", "h~Za 24", "h~Za 25", "h~Za 26,27", "h~Za 28", "h~Za 29", "h~Za 30",
                "h~EZn 1", "h~EZn 2", "h~EZn 3", "h~EZn 4,5", "h~EZn 6", "h~EZn 7", "h~EZn 8", "h~EZn 8", "h~EZn 9", "h~EZn 10", "h~EZn 11", "h~EZn 12", "h~EZn 13", "h~EZn 14", "h~EZn 15", "h~EZn 16", "h~EZn 17"};
        String[] schedule271 = schedule268;
        String[] schedule272 = {
                "h~EZn 18", "h~EZn 19", "h~EZn 20", "h~EZn 21", "h~EZn 22", "h~EZn 23", "h~EZn 24", "h~EZn 25", "h~EZn 26", "h~EZn 27", "h~EZn 28,29", "h~EZn 30",
                "Twan 1", "Twan 2", "Twan 3", "Twan 4", "Twan 5", "Twan 6", "Twan 7", "Twan 8", "Twan 9", "Twan 10", "Twan 11", "Twan 12", "Twan 12", "Twan 13", "Twan 14", "Twan 15", "Twan 16", "Twan 17", "Twan 18"};
        String[] schedule273 = schedule270;
        String[] schedule274 = {
                "Twan 19", "Twan 20,21", "Twan 22", "Twan 23", "Twan 24", "Twan 25", "Twan 26", "Twan 27", "Twan 28", "Twan 29", "Twan 30",
                "lazbn 1", "lazbn 2", "lazbn 3", "lazbn 4", "lazbn 5", "lazbn 6", "lazbn 7", "lazbn 8", "lazbn 9", "lazbn 10", "lazbn 11", "lazbn 12", "lazbn 13", "lazbn 14", "lazbn 15", "lazbn 16", "lazbn 17", "lazbn 18", "lazbn 19"};
        String[] schedule275 = schedule272;
        String[] schedule276 = {
                "lazbn 20", "lazbn 21", "lazbn 22", "lazbn 23,24", "lazbn 25", "lazbn 26", "lazbn 27", "lazbn 28", "lazbn 29", "lazbn 30",
                "emra 1", "emra 2", "emra 3", "emra 4", "emra 5", "emra 6", "emra 6", "emra 7", "emra 8", "emra 9", "emra 10", "emra 11", "emra 12", "emra 13", "emra 14", "emra 15", "emra 16,17", "emra 18", "emra 19", "emra 20", "emra 21"};
        String[] schedule277 = schedule274;
        String[] schedule278 = {
                "emra 22", "emra 23", "emra 24", "emra 25", "emra 26", "emra 27", "emra 28", "emra 29", "emra 30",
                "ihyae~O 1", "ihyae~O 2", "ihyae~O 3", "ihyae~O 4", "ihyae~O 5", "ihyae~O 6", "ihyae~O 7", "ihyae~O 8", "ihyae~O 8", "ihyae~O 9", "ihyae~O 10", "ihyae~O 11,12", "ihyae~O 13", "ihyae~O 14", "ihyae~O 15", "ihyae~O 16", "ihyae~O 17", "ihyae~O 18", "ihyae~O 19,20", "ihyae~O 21", "ihyae~O 22"};
        String[] schedule279 = schedule276;
        String[] schedule280 = {
                "ihyae~O 23", "ihyae~O 24", "ihyae~O 25", "ihyae~O 26", "ihyae~O 27", "ihyae~O 28", "ihyae~O 29", "ihyae~O 30", "ihyae~O 30",
                "Epah~nu 1", "Epah~nu 2", "Epah~nu 3", "Epah~nu 4", "Epah~nu 5", "Epah~nu 6", "Epah~nu 7", "Epah~nu 8", "Epah~nu 9", "Epah~nu 10", "Epah~nu 11", "Epah~nu 12", "Epah~nu 13", "Epah~nu 14", "Epah~nu 15,16", "Epah~nu 17", "Epah~nu 18", "Epah~nu 19", "Epah~nu 20", "Epah~nu 21", "Epah~nu 22", "Epah~nu 23"};
        String[] schedule281 = schedule278;
        String[] schedule282 = {
                "waQciH 13", "waQciH 14", "waQciH 15", "waQciH 16", "waQciH 17", "waQciH 18", "waQciH 19", "waQciH 20", "waQciH 21", "waQciH 22", "waQciH 23", "waQciH 24", "waQciH 25", "waQciH 26", "waQciH 27", "waQciH 28", "waQciH 29", "waQciH 30",
                "faIreN 1", "faIreN 2", "faIreN 3", "faIreN 4", "faIreN 5", "faIreN 6", "faIreN 7", "faIreN 8", "faIreN 9", "faIreN 10", "faIreN 11", "faIreN 12", "faIreN 13,14"};
        String[] schedule283 = schedule280;
        String[] schedule284 = {
                "faIreN 15", "faIreN 16", "faIreN 17", "faIreN 18", "faIreN 19", "faIreN 20", "faIreN 21", "faIreN 22", "faIreN 23", "faIreN 23", "faIreN 24", "faIreN 25", "faIreN 26", "faIreN 27", "faIreN 28", "faIreN 29", "faIreN 30",
                "lMta 1", "lMta 2", "lMta 3", "lMta 4", "lMta 5", "lMta 6", "lMta 7,8", "lMta 9", "lMta 10", "lMta 11", "lMta 12"};
        String[] schedule285 = schedule282;
        String[] schedule286 = {
                "lMta 13", "lMta 14", "lMta 15", "lMta 16", "lMta 17", "lMta 18", "lMta 19", "lMta 20", "lMta 21", "lMta 22", "lMta 23", "lMta 24", "lMta 24", "lMta 25", "lMta 26", "lMta 27", "lMta 28", "lMta 29", "lMta 30/sjibu 1", "sjibu 2", "sjibu 3", "sjibu 4", "sjibu 5", "sjibu 6", "sjibu 7", "sjibu 8", "sjibu 9", "sjibu 10", "sjibu 11", "sjibu 12", "sjibu 13"};
        String[] schedule287 = schedule284;
        String[] schedule288 = {
                "sjibu 14", "sjibu 15", "sjibu 16", "sjibu 17", "sjibu 18", "sjibu 19", "sjibu 20", "sjibu 21", "sjibu 22", "sjibu 23", "sjibu 24", "sjibu 25", "sjibu 26", "sjibu 27", "sjibu 28", "sjibu 29", "sjibu 30",
                "kaleN 1", "kaleN 2", "kaleN 3,4", "kaleN 5", "kaleN 6", "kaleN 7", "kaleN 8", "kaleN 9", "kaleN 10", "kaleN 11", "kaleN 12", "kaleN 13", "kaleN 14"};
        String[] schedule289 = schedule286;
        String[] schedule290 = {
                "kaleN 15", "kaleN 16", "kaleN 17", "kaleN 18", "kaleN 18", "kaleN 19", "kaleN 20", "kaleN 21", "kaleN 22", "kaleN 23", "kaleN 24", "kaleN 25", "kaleN 26", "kaleN 27", "kaleN 28", "kaleN 29,30",
                "IZa 1", "IZa 2", "IZa 3", "IZa 4", "IZa 5", "IZa 6", "IZa 7,8", "IZa 9", "IZa 9", "IZa 10", "IZa 11", "IZa 12", "IZa 13", "IZa 14", "IZa 15"};
        String[] schedule291 = schedule288;
        String[] schedule292 = {
                "IZa 16", "IZa 17", "IZa 18", "IZa 19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24", "IZa 25", "IZa 26", "IZa 27", "IZa 28", "IZa 29", "IZa 30",
                "IZa 1,2", "IZa 3", "IZa 4", "IZa 5", "IZa 6", "IZa 7", "IZa 8", "IZa 9", "IZa 10", "IZa 11", "IZa 12", "IZa 13", "IZa 14", "IZa 15", "IZa 15"};
        String[] schedule293 = schedule290;
        String[] schedule294 = {
                "IZa 16", "IZa 17", "IZa 18", "IZa 19", "IZa 20", "IZa 21", "IZa 22", "IZa 23", "IZa 24", "IZa 25", "IZa 26,27", "IZa 28", "IZa 29", "IZa 30",
                "IZeN 1", "IZeN 2", "IZeN 3", "IZeN 4,5", "IZeN 6", "IZeN 7", "IZeN 8", "IZeN 8", "IZeN 9", "IZeN 10", "IZeN 11", "IZeN 12", "IZeN 13", "IZeN 14", "IZeN 15", "IZeN 16", "IZeN 17"};
        String[] schedule295 = schedule292;
        String[] schedule296 = {
                "IZeN 18", "IZeN 19", "IZeN 20", "IZeN 21", "IZeN 22", "IZeN 23", "IZeN 24", "IZeN 25", "IZeN 26", "IZeN 27", "IZeN 28,29", "IZeN 30",
                "TwaN 1", "TwaN 2", "TwaN 3", "TwaN 4", "TwaN 5", "TwaN 6", "TwaN 7", "TwaN 8", "TwaN 9", "TwaN 10", "TwaN 11", "TwaN 12", "TwaN 12", "TwaN 13", "TwaN 14", "TwaN 15", "TwaN 16", "TwaN 17", "TwaN 18"};
        String[] schedule297 = schedule294;
        String[] schedule298 = {
                "TwaN 19", "TwaN 20,21", "TwaN 22", "TwaN 23", "TwaN 24", "TwaN 25", "TwaN 26", "TwaN 27", "TwaN 28", "TwaN 29", "TwaN 30",
                "laHbn 1", "laHbn 2", "laHbn 3", "laHbn 4", "laHbn 5", "laHbn 6", "laHbn 7", "laHbn 8", "laHbn 9", "laHbn 10", "laHbn 11", "laHbn 12", "laHbn 13", "laHbn 14", "laHbn 15", "laHbn 16", "laHbn 17", "laHbn 18", "laHbn 19"};
        String[] schedule299 = schedule296;
        String[] schedule300 = {
                "laHbn 20", "laHbn 21", "laHbn 22", "laHbn 23,24", "laHbn 25", "laHbn 26", "laHbn 27", "laHbn 28", "laHbn 29", "laHbn 30",
                "mera 1", "mera 2", "mera 3", "mera 4", "mera 5", "mera 6", "mera 6", "mera 7", "mera 8", "mera 9", "mera 10", "mera 11", "mera 12", "mera 13", "mera 14", "mera 15", "mera 16,17", "mera 18", "mera 19", "mera 20", "mera 21"};
        String[] schedule301 = schedule298;
        String[] schedule302 = {
                "mera 22", "mera 23", "mera 24", "mera 25", "mera 26", "mera 27", "mera 28", "mera 29", "mera 30",
                "hiyaHgO 1", "hiyaHgO 2", "hiyaHgO 3", "hiyaHgO 4", "hiyaHgO 5", "hiyaHgO 6", "hiyaHgO 7", "hiyaHgO 8", "hiyaHgO 8", "hiyaHgO 9", "hiyaHgO 10", "hiyaHgO 11,12", "hiyaHgO 13", "hiyaHgO 14", "hiyaHgO 15", "hiyaHgO 16", "hiyaHgO 17", "hiyaHgO 18", "hiyaHgO 19,20", "hiyaHgO 21", "hiyaHgO 22"};
        String[] schedule303 = schedule300;
        // Alias of schedule302. It is used as the second array for November 2025, while
        // schedule302 itself is reached through schedule301's chain only by name order. Changing
        // either changes both.
        String[] schedule304 = schedule302;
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
        // Advances the counter to 2016. The 2016 calls below still pass the literal year, so this
        // matters only for keeping the counter in step with later blocks.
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
        // Counter reaches 2017 and stays unused by the literal 2017 calls.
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
        // Counter reaches 2018. The 2018 block passes the same array as both arguments for every
        // month.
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
        // Counter becomes 2019, the first year whose calls read year. January to May pass year
        // while June to December pass 2019 literally, and both forms must agree.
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
        // Counter becomes 2020 to match the literal 2020 calls below. It also keeps the count
        // right for 2021, where calls switch back to year.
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
        // Counter becomes 2021. All remaining blocks pass year, so from here each year++ alone
        // decides which year the following twelve months land in.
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
        // Counter becomes 2022 for the next twelve calls.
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
        // Counter becomes 2023 for the next twelve calls.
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
        // Counter becomes 2024 for the next twelve calls.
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
        // Counter becomes 2025. Several first-array arguments in this block are aliases, so those
        // months share arrays with other names.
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
        // Counter becomes the last year seeded. Its first arrays are mostly the alias names
        // schedule269 to schedule283, and its second arrays are the alias names schedule285 to
        // schedule305.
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
}
