package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

/**
 * The Gan koot of the ashtakoota report; same wire shape as Tara.
 */
public class Gan extends Tara {
}
