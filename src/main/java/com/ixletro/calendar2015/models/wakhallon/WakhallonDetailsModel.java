package com.ixletro.calendar2015.models.wakhallon;

/**
 * Element type of WakhallonDetailsResponse results. Nothing reads its members yet.
 */
public class WakhallonDetailsModel {
}
