package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

/**
 * The Maitri koot of the ashtakoota report; same wire shape as Tara.
 */
public class Maitri extends Tara {
}
