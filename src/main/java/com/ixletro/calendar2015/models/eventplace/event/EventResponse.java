package com.ixletro.calendar2015.models.eventplace.event;

/**
 * Answer of the app backend's events/getAllEvents call (CalendarApiInterface). Only its type is used so far;
 * the screens that read it add the members they read.
 */
public class EventResponse {
}
