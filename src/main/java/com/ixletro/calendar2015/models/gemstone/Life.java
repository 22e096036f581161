/*
 * Adds no members of its own; GemstoneResponse maps LIFE here.
 */
package com.ixletro.calendar2015.models.gemstone;

public class Life extends GemstoneBase {
}
