package com.ixletro.calendar2015.models.advpanchang;

/**
 * The Gulika kaal of the day; same wire shape (start, end) as AbhijitMuhurta.
 */
public class GuliKaal extends AbhijitMuhurta {
}
