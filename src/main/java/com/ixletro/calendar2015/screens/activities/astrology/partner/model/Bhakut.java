package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

/**
 * The Bhakut koot of the ashtakoota report; same wire shape as Tara.
 */
public class Bhakut extends Tara {
}
