package com.ixletro.calendar2015.models.eventplace;

/**
 * Answer of the app backend's the event-places write calls call (CalendarApiInterface). Only its type is used so far;
 * the screens that read it add the members they read.
 */
public class EventResponseModel {
}
