/*
 * Adds no members of its own; GemstoneResponse maps LUCKY here.
 */
package com.ixletro.calendar2015.models.gemstone;

public class Lucky extends GemstoneBase {
}
