package com.ixletro.calendar2015.models.advpanchang;

/**
 * Time of day at which a karan ends; same wire shape as EndTime.
 */
public class EndTime__3 extends EndTime {
}
