package com.ixletro.calendar2015.otp;

/**
 * Type of OtpAuthenticationActivity's SMS receiver field. The screen declares the field only: it
 * never creates or registers a receiver (the typed code is read from the input field).
 */
public class SmsBroadcastReceiver {
}
