/*
 * Receives the newly selected month as a GregorianCalendar when it changes.
 */
package com.ixletro.calendar2015.screens.fragments.hometopsection.manager;

import java.util.GregorianCalendar;

public interface TatnabaMonthChangeListener {
    void onChangeOfMonth(GregorianCalendar gc);
}
