/*
 * Serves fixed three-by-three string tables, one per month, for the years 2025 and 2026, each held
 * in two variants chosen by a per-instance script flag. A static initializer fills DATA_BY_YEAR
 * once per class load by calling every private month builder and pairing the Bengali and Meitei
 * builders of each month in a MonthData. The constructor reads the user's script setting through
 * ApplicationUtils and stores the result in isMeiteiMayekSelected, which both getDataForMonth
 * overloads consult on every lookup. The year-less overload picks the current year when it has a
 * table map and 2025 otherwise, then delegates to the year-and-month overload.
 */
package com.ixletro.calendar.data;

import android.content.Context;

import com.ixletro.calendar.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Instances differ only in isMeiteiMayekSelected and their own list; every table lives in static
 * storage and is shared by all instances.
 */
public class StaticDataProviderTatnabaThasiMaikei {
    /**
     * Per-instance list of TatnabaThasiMaikeiPOJO rows, starting empty.
     */
    private ArrayList<TatnabaThasiMaikeiPOJO> mTatnabaThasiMeikeiList;
    /**
     * Picks which of a MonthData's two tables getDataForMonth returns; it is fixed at
     * construction, so a later change of the script setting takes effect only through a new
     * instance.
     */
    private boolean isMeiteiMayekSelected;

    /**
     * Copies three strings into a new TatnabaThasiMaikeiPOJO through its setters, taking them in
     * the same positional order as the three columns of a table row.
     */
    private TatnabaThasiMaikeiPOJO createTatnabaThasiMaikeiObj(String month, String tatnaba, String thasiMaikei) {
        TatnabaThasiMaikeiPOJO tatnabaThasiMaikeiPOJO = new TatnabaThasiMaikeiPOJO();
        tatnabaThasiMaikeiPOJO.setMonth(month);
        tatnabaThasiMaikeiPOJO.setTatnaba(tatnaba);
        tatnabaThasiMaikeiPOJO.setThasiMaikei(thasiMaikei);
        return tatnabaThasiMaikeiPOJO;
    }

    /**
     * Outer key is the calendar year, inner key the lowercase English month name. Only
     * initializeData writes to this map, during class initialization, so every later lookup reads
     * a finished map.
     */
    private static final Map<Integer, Map<String, MonthData>> DATA_BY_YEAR = new HashMap<>();
    
    /**
     * Holds both script variants of one month's table by reference; the arrays come straight from
     * the builders and are handed out unchanged.
     */
    private static class MonthData {
        String[][] bengali;
        String[][] meitei;

        /**
         * Stores the arrays without copying, so this MonthData and every caller of getDataForMonth
         * share the same array objects.
         */
        MonthData(String[][] bengali, String[][] meitei) {
            this.bengali = bengali;
            this.meitei = meitei;
        }

        /**
         * Returns the stored array itself, not a copy; a caller that writes into the result
         * changes it for every provider instance, because DATA_BY_YEAR is static.
         */
        String[][] getData(boolean isMeiteiMayekSelected) {
            return isMeiteiMayekSelected ? meitei : bengali;
        }
    }

    static {
        // Static initializers run in textual order, so DATA_BY_YEAR must stay declared above this
        // block; if it came after, initializeData would run while the field is still null and the
        // first put would throw.
        initializeData();
    }

    /**
     * The context is used only to read the script preference; a null context skips that lookup and
     * leaves the Bengali tables selected.
     */
    public StaticDataProviderTatnabaThasiMaikei(Context context) {
        // Allocated before the null check so the early return below still leaves a non-null list.
        mTatnabaThasiMeikeiList = new ArrayList<>();

        if (context == null) {
            isMeiteiMayekSelected = false;
            return;
        }

        // Script setting "2" selects Meitei Mayek, anything else Bengali
        String languageSettings = ApplicationUtils.getUserPreferedLanguageScriptSettings(context);
        // The null check must come first because equalsIgnoreCase is called on the returned
        // setting. "2" has no case variants, so this is an exact match; values such as " 2" or
        // "02" select Bengali.
        if (languageSettings != null && languageSettings.equalsIgnoreCase("2")) {
            isMeiteiMayekSelected = true;
        } else {
            isMeiteiMayekSelected = false;
        }
    }

    /**
     * Builds one month map per year and registers it under that year. Each MonthData pairs the
     * Bengali and Meitei builders for the same month and year. The keys must stay lowercase, since
     * getDataForMonth lowercases its month argument before the lookup.
     */
    private static void initializeData() {
        // 2025 data map
        Map<String, MonthData> data2025 = new HashMap<>();
        // The builders run only here, so each table array is created once per class load; later
        // lookups never call them again.
        data2025.put("january", new MonthData(getJan2025Bengali(), getJan2025Meitei()));
        data2025.put("february", new MonthData(getFeb2025Bengali(), getFeb2025Meitei()));
        data2025.put("march", new MonthData(getMar2025Bengali(), getMar2025Meitei()));
        data2025.put("april", new MonthData(getApr2025Bengali(), getApr2025Meitei()));
        data2025.put("may", new MonthData(getMay2025Bengali(), getMay2025Meitei()));
        data2025.put("june", new MonthData(getJun2025Bengali(), getJun2025Meitei()));
        data2025.put("july", new MonthData(getJul2025Bengali(), getJul2025Meitei()));
        data2025.put("august", new MonthData(getAug2025Bengali(), getAug2025Meitei()));
        data2025.put("september", new MonthData(getSep2025Bengali(), getSep2025Meitei()));
        data2025.put("october", new MonthData(getOct2025Bengali(), getOct2025Meitei()));
        data2025.put("november", new MonthData(getNov2025Bengali(), getNov2025Meitei()));
        data2025.put("december", new MonthData(getDec2025Bengali(), getDec2025Meitei()));
        // The int year passed to getDataForMonth autoboxes to an equal Integer, so lookups match
        // this key.
        DATA_BY_YEAR.put(2025, data2025);

        // 2026 data map
        Map<String, MonthData> data2026 = new HashMap<>();
        // Uses the same twelve keys as the 2025 map, so a month name that is valid for one year is
        // valid for the other.
        data2026.put("january", new MonthData(getJan2026Bengali(), getJan2026Meitei()));
        data2026.put("february", new MonthData(getFeb2026Bengali(), getFeb2026Meitei()));
        data2026.put("march", new MonthData(getMar2026Bengali(), getMar2026Meitei()));
        data2026.put("april", new MonthData(getApr2026Bengali(), getApr2026Meitei()));
        data2026.put("may", new MonthData(getMay2026Bengali(), getMay2026Meitei()));
        data2026.put("june", new MonthData(getJun2026Bengali(), getJun2026Meitei()));
        data2026.put("july", new MonthData(getJul2026Bengali(), getJul2026Meitei()));
        data2026.put("august", new MonthData(getAug2026Bengali(), getAug2026Meitei()));
        data2026.put("september", new MonthData(getSep2026Bengali(), getSep2026Meitei()));
        data2026.put("october", new MonthData(getOct2026Bengali(), getOct2026Meitei()));
        data2026.put("november", new MonthData(getNov2026Bengali(), getNov2026Meitei()));
        data2026.put("december", new MonthData(getDec2026Bengali(), getDec2026Meitei()));
        // After this put, 2025 and 2026 are the only years in DATA_BY_YEAR, so
        // getDataForMonth(String) uses the current year only while it is one of them.
        DATA_BY_YEAR.put(2026, data2026);

        Map<String, MonthData> data2027 = new HashMap<>();
    }

    /**
     * Looks up the year map, then the month map, and returns the table for this instance's script.
     * Both misses return the same shape: an outer array of length 1 holding one empty row, so
     * result.length is 1 rather than 0 and a miss shows as result[0].length == 0. For example,
     * getDataForMonth(2024, "march") and getDataForMonth(2025, "marc") both give {{}}. A null
     * month throws NullPointerException at toLowerCase once the year is found.
     */
    public String[][] getDataForMonth(int year, String month) {
        Map<String, MonthData> yearData = DATA_BY_YEAR.get(year);
        if (yearData == null) {
            return new String[][]{new String[0]};
        }

        // toLowerCase uses the default locale, so "March" and "MARCH" both reach the "march" key.
        // Surrounding spaces are not trimmed, so " march" misses and yields the one-empty-row
        // result.
        MonthData monthData = yearData.get(month.toLowerCase());
        if (monthData == null) {
            return new String[][]{new String[0]};
        }

        // On a hit, every table built in this class has three rows, with the variant's shared
        // header row at index 0.
        return monthData.getData(isMeiteiMayekSelected);
    }

    /**
     * Takes the year from the device clock. For example, in 2026 it reads the 2026 tables, while
     * in 2024 or 2027 it reads the 2025 tables because neither year is a key.
     */
    public String[][] getDataForMonth(String month) {
        // Use the current year if data exists for it, otherwise fall back to 2025
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        final int defaultYear = DATA_BY_YEAR.containsKey(currentYear) ? currentYear : 2025;
        // The month goes through the same lowercase lookup, so a name absent from the chosen year
        // still yields the one-empty-row result.
        return getDataForMonth(defaultYear, month);
    }

    // 2025 Bengali Data Methods
    private static String[][] getJan2025Bengali() {
        // Each builder returns a new 3x3 array. Row 0 is the header row repeated verbatim in every
        // Bengali builder, and rows 1 and 2 are the month's entries. Row 1 here holds the same
        // three strings as row 2 of getDec2025Bengali, so neighbouring months overlap by one row
        // and the chain wraps around the year.
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09f1\u09be\u0995\u099a\u09bf\u0982", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" },
                { "\u09ab\u09be\u0987\u09b0\u09c7\u09a8", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" }
        };
    }

    /**
     * Row 1 equals row 2 of January, and row 2 equals row 1 of March; this is the overlap that
     * links neighbouring monthly tables.
     */
    private static String[][] getFeb2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09ab\u09be\u0987\u09b0\u09c7\u09a8", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" },
                { "\u09b2\u09ae\u09a4\u09be", "\u09b6\u0997\u09cb\u09b2, \u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" }
        };
    }

    /**
     * Row 1 repeats February's last row, and row 2 is repeated as April's row 1.
     */
    private static String[][] getMar2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09b2\u09ae\u09a4\u09be", "\u09b6\u0997\u09cb\u09b2, \u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" },
                { "\u09b6\u09be\u099c\u09bf\u09ac\u09c1", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" }
        };
    }

    /**
     * Row 2's second and third columns are the same strings as in January's row 1; only the first
     * column differs.
     */
    private static String[][] getApr2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09b6\u09be\u099c\u09bf\u09ac\u09c1", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" },
                { "\u0995\u09b2\u09c7\u09a8", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" }
        };
    }

    /**
     * Row 1 repeats April's row 2, and row 2 is carried into June's row 1.
     */
    private static String[][] getMay2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u0995\u09b2\u09c7\u09a8", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" },
                { "\u0987\u0999\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" }
        };
    }

    /**
     * Row 2's first column reappears in July's row 1, but the July copy writes its second column
     * without the space after the comma, so the two rows are not equal as strings.
     */
    private static String[][] getJun2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u0987\u0999\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" },
                { "\u0987\u0999\u09c7\u09a8", "\u09b6\u0997\u09cb\u09b2, \u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" }
        };
    }

    /**
     * Row 1 matches June's row 2 by first column only (see the comma spacing noted there); row 2
     * is repeated exactly as August's row 1.
     */
    private static String[][] getJul2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u0987\u0999\u09c7\u09a8", "\u09b6\u0997\u09cb\u09b2,\u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" },
                { "\u09a5\u09f0\u09be\u09a8", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" }
        };
    }

    /**
     * Row 1 equals July's row 2. Row 2 opens September and shares its second and third columns
     * with January's row 1.
     */
    private static String[][] getAug2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09a5\u09f0\u09be\u09a8", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" },
                { "\u09b2\u09be\u0982\u09ac\u09a8", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" }
        };
    }

    /**
     * Row 1 repeats August's row 2, and row 2 moves on to row 1 of October.
     */
    private static String[][] getSep2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09b2\u09be\u0982\u09ac\u09a8", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" },
                { "\u09ae\u09c7\u09b0\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" }
        };
    }

    /**
     * Row 1 repeats September's row 2, and row 2 is the row that also opens November.
     */
    private static String[][] getOct2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09ae\u09c7\u09b0\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" },
                { "\u09b9\u09bf\u09df\u09be\u0982\u0997\u09c8", "\u09b6\u0997\u09cb\u09b2, \u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" }
        };
    }

    /**
     * Row 1 repeats October's row 2, and row 2 becomes December's row 1.
     */
    private static String[][] getNov2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09b9\u09bf\u09df\u09be\u0982\u0997\u09c8", "\u09b6\u0997\u09cb\u09b2, \u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" },
                { "\u09aa\u09cb\u0987\u09a8\u09c1", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" }
        };
    }

    /**
     * Row 2 is the same row as January's row 1, closing the twelve-month chain back to the start
     * of the year.
     */
    private static String[][] getDec2025Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09aa\u09cb\u0987\u09a8\u09c1", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" },
                { "\u09f1\u09be\u0995\u099a\u09bf\u0982", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" }
        };
    }

    // 2025 Meitei Mayek Data Methods
    private static String[][] getJan2025Meitei() {
        // Meitei counterpart of getJan2025Bengali with the same 3x3 shape. Row 0 is the header
        // repeated verbatim in every Meitei builder, and getData returns this array instead of the
        // Bengali one only when isMeiteiMayekSelected is true.
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabcb\uabe5\uabdb\uabc6\uabe4\uabe1", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" },
                { "\uabd0\uabe5\uabcf\uabd4\uabe6\uabdf", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" }
        };
    }

    /**
     * Row 1 is identical to January's row 2; in the 2025 Meitei tables every such month-to-month
     * overlap is an exact string match.
     */
    private static String[][] getFeb2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabd0\uabe5\uabcf\uabd4\uabe6\uabdf", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" },
                { "\uabc2\uabe5\uabdd\uabc7\uabe5", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" }
        };
    }

    /**
     * Row 1 repeats February's row 2, and row 2 is repeated as April's row 1.
     */
    private static String[][] getMar2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc2\uabe5\uabdd\uabc7\uabe5", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" },
                { "\uabc1\uabd6\uabe4\uabd5\uabe8", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" }
        };
    }

    /**
     * Row 2 shares its second and third columns with January's row 1 and differs only in the first
     * column.
     */
    private static String[][] getApr2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc1\uabd6\uabe4\uabd5\uabe8", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" },
                { "\uabc0\uabe5\uabc2\uabe6\uabdf", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" }
        };
    }

    /**
     * Row 1 repeats April's row 2, and row 2 is carried into June's row 1.
     */
    private static String[][] getMay2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc0\uabe5\uabc2\uabe6\uabdf", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" },
                { "\uabcf\uabc9\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" }
        };
    }

    /**
     * Row 1 repeats May's row 2, and row 2 opens July; unlike in the Bengali June table, both
     * copies match exactly.
     */
    private static String[][] getJun2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabcf\uabc9\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" },
                { "\uabcf\uabc9\uabe6\uabdf", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" }
        };
    }

    /**
     * Row 1 repeats June's row 2, and row 2 is carried into August's row 1.
     */
    private static String[][] getJul2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabcf\uabc9\uabe6\uabdf", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" },
                { "\uabca\uabcb\uabe5\uabdf", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" }
        };
    }

    /**
     * Row 1 repeats July's row 2, and row 2 shares its second and third columns with January's row
     * 1.
     */
    private static String[][] getAug2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabca\uabcb\uabe5\uabdf", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" },
                { "\uabc2\uabe5\uabe1\uabd5\uabdf", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" }
        };
    }

    /**
     * Row 1 repeats August's row 2, and row 2 reappears as October's row 1.
     */
    private static String[][] getSep2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc2\uabe5\uabe1\uabd5\uabdf", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" },
                { "\uabc3\uabe6\uabd4\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" }
        };
    }

    /**
     * Row 1 repeats September's row 2, and row 2 reappears as November's row 1.
     */
    private static String[][] getOct2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc3\uabe6\uabd4\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" },
                { "\uabcd\uabe4\uabcc\uabe5\uabe1\uabd2\uabe9", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" }
        };
    }

    /**
     * Row 1 repeats October's row 2, and row 2 reappears as December's row 1.
     */
    private static String[][] getNov2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabcd\uabe4\uabcc\uabe5\uabe1\uabd2\uabe9", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" },
                { "\uabc4\uabe3\uabcf\uabc5\uabe8", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" }
        };
    }

    /**
     * Row 2 equals January's row 1, so the twelve 2025 Meitei tables form a closed cycle of
     * overlapping rows.
     */
    private static String[][] getDec2025Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc4\uabe3\uabcf\uabc5\uabe8", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" },
                { "\uabcb\uabe5\uabdb\uabc6\uabe4\uabe1", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" }
        };
    }

    // 2026 Bengali Data Methods
    private static String[][] getJan2026Bengali() {
        // Holds the same strings as getJan2025Bengali, but each builder call creates a new array,
        // so editing one year's table never alters the other's.
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09f1\u09be\u0995\u099a\u09bf\u0982", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" },
                { "\u09ab\u09be\u0987\u09b0\u09c7\u09a8", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" }
        };
    }

    /**
     * Identical to getFeb2025Bengali; row 1 repeats January 2026's row 2.
     */
    private static String[][] getFeb2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09ab\u09be\u0987\u09b0\u09c7\u09a8", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" },
                { "\u09b2\u09ae\u09a4\u09be", "\u09b6\u0997\u09cb\u09b2, \u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" }
        };
    }

    /**
     * Identical to getMar2025Bengali.
     */
    private static String[][] getMar2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09b2\u09ae\u09a4\u09be", "\u09b6\u0997\u09cb\u09b2, \u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" },
                { "\u09b6\u09be\u099c\u09bf\u09ac\u09c1", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" }
        };
    }

    /**
     * Identical to getApr2025Bengali; row 2 is repeated as May 2026's row 1.
     */
    private static String[][] getApr2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09b6\u09be\u099c\u09bf\u09ac\u09c1", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" },
                { "\u0995\u09b2\u09c7\u09a8", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" }
        };
    }

    /**
     * Identical to getMay2025Bengali; the 2026 tables start to differ from the 2025 ones from June
     * on.
     */
    private static String[][] getMay2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u0995\u09b2\u09c7\u09a8", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" },
                { "\u0987\u0999\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" }
        };
    }

    /**
     * Row 1 repeats May 2026's row 2, and row 2 is repeated as July 2026's row 1.
     */
    private static String[][] getJun2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u0987\u0999\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" },
                { "\u0987\u0999\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" }
        };
    }

    /**
     * Row 1 repeats June 2026's row 2, and row 2 is repeated exactly as August 2026's row 1,
     * including the comma with no space after it.
     */
    private static String[][] getJul2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u0987\u0999\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" },
                { "\u0987\u0999\u09c7\u09a8", "\u09b6\u0997\u09cb\u09b2,\u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" }
        };
    }

    /**
     * Holds the same three rows as getJul2025Bengali; from August on, each 2026 Bengali table
     * matches the 2025 table of the previous month.
     */
    private static String[][] getAug2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u0987\u0999\u09c7\u09a8", "\u09b6\u0997\u09cb\u09b2,\u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" },
                { "\u09a5\u09f0\u09be\u09a8", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" }
        };
    }

    /**
     * Same rows as getAug2025Bengali; row 2 is carried into October 2026's row 1.
     */
    private static String[][] getSep2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09a5\u09f0\u09be\u09a8", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" },
                { "\u09b2\u09be\u0982\u09ac\u09a8", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" }
        };
    }

    /**
     * Same rows as getSep2025Bengali.
     */
    private static String[][] getOct2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09b2\u09be\u0982\u09ac\u09a8", "\u09df\u09c1\u09ae\u09b6\u0995\u09c8\u09b6\u09be,\u0987\u09b0\u09be\u0987", "\u0985\u09f1\u09be\u0982" },
                { "\u09ae\u09c7\u09b0\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" }
        };
    }

    /**
     * Same rows as getOct2025Bengali; row 2 opens December 2026.
     */
    private static String[][] getNov2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09ae\u09c7\u09b0\u09be", "\u09b2\u09c8\u09ac\u09be\u0995\u09aa\u09cb\u0995\u09aa\u09be", "\u09a8\u09cb\u0982\u099a\u09c1\u09aa" },
                { "\u09b9\u09bf\u09df\u09be\u0982\u0997\u09c8", "\u09b6\u0997\u09cb\u09b2, \u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" }
        };
    }

    /**
     * Same rows as getNov2025Bengali; row 1 repeats November 2026's row 2.
     */
    private static String[][] getDec2026Bengali() {
        return new String[][] {
                { "\u09a5\u09be \u09ae\u09bf\u0982", "\u09a4\u09ce\u09a8\u09ac\u09be \u09a8\u09c1\u09ae\u09bf\u09ce\u09b6\u09bf\u0982", "\u09a5\u09be\u09b8\u09bf \u09ae\u09be\u0987\u0995\u09c8 " },
                { "\u09b9\u09bf\u09df\u09be\u0982\u0997\u09c8", "\u09b6\u0997\u09cb\u09b2, \u09a5\u09be\u0982\u099c", "\u0995\u09cc\u09ac\u09cd\u09b0\u09c2" },
                { "\u09aa\u09cb\u0987\u09a8\u09c1", "\u09a8\u09cb\u0982\u09ae\u09be\u0987\u099c\u09bf\u0982, \u09a8\u09bf\u0982\u09a5\u09cc\u0995\u09be\u09ac\u09be", "\u099a\u09bf\u0982\u0996\u09c8" }
        };
    }

    // 2026 Meitei Mayek Data Methods
    private static String[][] getJan2026Meitei() {
        // Holds the same strings as getJan2025Meitei, in a new array per call like every builder
        // here.
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabcb\uabe5\uabdb\uabc6\uabe4\uabe1", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" },
                { "\uabd0\uabe5\uabcf\uabd4\uabe6\uabdf", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" }
        };
    }

    /**
     * Identical to getFeb2025Meitei.
     */
    private static String[][] getFeb2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabd0\uabe5\uabcf\uabd4\uabe6\uabdf", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" },
                { "\uabc2\uabe5\uabdd\uabc7\uabe5", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" }
        };
    }

    /**
     * Identical to getMar2025Meitei; row 2 reappears as April 2026's row 1.
     */
    private static String[][] getMar2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc2\uabe5\uabdd\uabc7\uabe5", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" },
                { "\uabc1\uabd6\uabe4\uabd5\uabe8", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" }
        };
    }

    /**
     * Identical to getApr2025Meitei.
     */
    private static String[][] getApr2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc1\uabd6\uabe4\uabd5\uabe8", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" },
                { "\uabc0\uabe5\uabc2\uabe6\uabdf", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" }
        };
    }

    /**
     * Identical to getMay2025Meitei; row 2 opens June 2026.
     */
    private static String[][] getMay2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc0\uabe5\uabc2\uabe6\uabdf", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" },
                { "\uabcf\uabc9\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" }
        };
    }

    /**
     * Row 1 repeats May 2026's row 2, and row 2 opens July 2026, following the same pattern as the
     * Bengali June 2026 table.
     */
    private static String[][] getJun2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabcf\uabc9\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" },
                { "\uabcf\uabc9\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" }
        };
    }

    /**
     * Row 1 repeats June 2026's row 2, and row 2 is repeated as August 2026's row 1.
     */
    private static String[][] getJul2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabcf\uabc9\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" },
                { "\uabcf\uabc9\uabe6\uabdf", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" }
        };
    }

    /**
     * Same rows as getJul2025Meitei, mirroring how the Bengali August 2026 table matches July
     * 2025.
     */
    private static String[][] getAug2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabcf\uabc9\uabe6\uabdf", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" },
                { "\uabca\uabcb\uabe5\uabdf", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" }
        };
    }

    /**
     * Same rows as getAug2025Meitei.
     */
    private static String[][] getSep2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabca\uabcb\uabe5\uabdf", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" },
                { "\uabc2\uabe5\uabe1\uabd5\uabdf", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" }
        };
    }

    /**
     * Same rows as getSep2025Meitei; row 2 reappears as November 2026's row 1.
     */
    private static String[][] getOct2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc2\uabe5\uabe1\uabd5\uabdf", "\uabcc\uabe8\uabdd\uabc1\uabc0\uabe9\uabc1\uabe5, \uabcf\uabd4\uabe5\uabcf", "\uabd1\uabcb\uabe5\uabe1" },
                { "\uabc3\uabe6\uabd4\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" }
        };
    }

    /**
     * Same rows as getOct2025Meitei.
     */
    private static String[][] getNov2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabc3\uabe6\uabd4\uabe5", "\uabc2\uabe9\uabc4\uabe5\uabdb\uabc4\uabe3\uabdb\uabc4", "\uabc5\uabe3\uabe1\uabc6\uabe8\uabc4" },
                { "\uabcd\uabe4\uabcc\uabe5\uabe1\uabd2\uabe9", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" }
        };
    }

    /**
     * Same rows as getNov2025Meitei; returned only when the instance's flag is true and the
     * requested or current year resolves to 2026.
     */
    private static String[][] getDec2026Meitei() {
        return new String[][] {
                { "\uabca\uabe5\uabd2\uabe4 \uabc3\uabc3\uabe4\uabe1", "\uabc7\uabed\uabe0\uabc5\uabd5 \uabc5\uabe8\uabc3\uabe4\uabe0 \uabc1\uabe4\uabe1", "\uabca\uabe5\uabc1\uabe4 \uabc3\uabe5\uabcf\uabc0\uabe9 " },
                { "\uabcd\uabe4\uabcc\uabe5\uabe1\uabd2\uabe9", "\uabc1\uabd2\uabe3\uabdc\uabc1\uabe6\uabdc, \uabca\uabe5\uabe1\uabd6", "\uabc0\uabe7\uabd5\uabd4\uabe8" },
                { "\uabc4\uabe3\uabcf\uabc5\uabe8", "\uabc5\uabe3\uabe1\uabc3\uabe5\uabcc\uabd6\uabe4\uabe1,\uabc5\uabe4\uabe1\uabca\uabe7", "\uabc6\uabe4\uabe1\uabc8\uabe9" }
        };
        
    }
    
}
