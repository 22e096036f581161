/*
 * Adds no members of its own; GemstoneResponse maps BENEFIC here.
 */
package com.ixletro.calendar2015.models.gemstone;

public class Benefic extends GemstoneBase {
}
