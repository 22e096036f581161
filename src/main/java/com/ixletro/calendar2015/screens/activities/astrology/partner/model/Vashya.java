package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

/**
 * The Vashya koot of the ashtakoota report; same wire shape as Tara.
 */
public class Vashya extends Tara {
}
