package com.ixletro.calendar2015.models.otp;

/**
 * Answer of the app backend's v1/user/otp/verification call (CalendarApiInterface). Only its type is used so far;
 * the screens that read it add the members they read.
 */
public class OTPResponse {
}
