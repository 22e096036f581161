package com.ixletro.calendar2015.models.advpanchang;

/**
 * The Rahu kaal of the day; same wire shape (start, end) as AbhijitMuhurta.
 */
public class Rahukaal extends AbhijitMuhurta {
}
