package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

/**
 * The Yoni koot of the ashtakoota report; same wire shape as Tara.
 */
public class Yoni extends Tara {
}
