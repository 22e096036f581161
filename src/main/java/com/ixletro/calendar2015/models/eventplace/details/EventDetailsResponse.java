package com.ixletro.calendar2015.models.eventplace.details;

/**
 * Answer of the app backend's events/getEventDetailsById call (CalendarApiInterface). Only its type is used so far;
 * the screens that read it add the members they read.
 */
public class EventDetailsResponse {
}
