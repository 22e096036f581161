/*
 * Pairs one Gregorian month with a list of ManipuriMonth entries through plain getters and
 * setters. Both setters store the reference they are given, so the caller and this object share
 * the same list.
 */
package com.ixletro.calendar.data;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class CustomMonth {

    GregorianCalendar gregorianMonth;
    ArrayList<ManipuriMonth> mani_date;

    public GregorianCalendar getGregorianMonth() {
        return gregorianMonth;
    }

    public void setGregorianMonth(GregorianCalendar gregorianMonth) {
        this.gregorianMonth = gregorianMonth;
    }

    public ArrayList<ManipuriMonth> getMani_date() {
        return mani_date;
    }

    public void setMani_date(ArrayList<ManipuriMonth> mani_date) {
        this.mani_date = mani_date;
    }
}
