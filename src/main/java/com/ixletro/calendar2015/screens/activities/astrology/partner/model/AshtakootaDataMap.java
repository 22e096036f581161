/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.ixletro.calendar2015.screens.activities.astrology.partner.model;

public class AshtakootaDataMap {
}
