package com.ixletro.calendar2015.models.advpanchang;

/**
 * The Yamghant kaal of the day; same wire shape (start, end) as AbhijitMuhurta.
 */
public class YamghantKaal extends AbhijitMuhurta {
}
