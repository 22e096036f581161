package com.ixletro.calendar2015.models;

/**
 * Answer of the app backend's mc_share_user/fileUpload call (CalendarApiInterface). Only its type is used so far;
 * the screens that read it add the members they read.
 */
public class UploadObject {
}
