package com.ixletro.calendar2015.models.eventplace.image;

/**
 * Answer of the app backend's events/uploadImage call (CalendarApiInterface). Only its type is used so far;
 * the screens that read it add the members they read.
 */
public class ImageUploadResponse {
}
