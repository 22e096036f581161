package com.ixletro.calendar2015.models.eventplace.appconfig;

/**
 * Answer of the app backend's config/allAppConfig call (CalendarApiInterface). Only its type is used so far;
 * the screens that read it add the members they read.
 */
public class AppConfigResponseModel {
}
