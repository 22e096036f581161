package com.ixletro.calendar2015.models.advpanchang;

/**
 * Time of day at which a nakshatra ends; same wire shape as EndTime.
 */
public class EndTime__1 extends EndTime {
}
