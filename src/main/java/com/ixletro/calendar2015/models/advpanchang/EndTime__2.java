package com.ixletro.calendar2015.models.advpanchang;

/**
 * Time of day at which a yog ends; same wire shape as EndTime.
 */
public class EndTime__2 extends EndTime {
}
