package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

/**
 * The Nadi koot of the ashtakoota report; same wire shape as Tara.
 */
public class Nadi extends Tara {
}
