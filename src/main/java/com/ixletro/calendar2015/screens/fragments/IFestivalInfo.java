/*
 * Callback for a tap on a festival item, given the tapped view and its Festivals record.
 */
package com.ixletro.calendar2015.screens.fragments;

import android.view.View;

import com.ixletro.calendar2015.models.Festivals;

/**
 * Receives a tap on a festival painting (FestivalsAdapter).
 */
public interface IFestivalInfo {
    void festivalDetails(View view, Festivals festival);
}
