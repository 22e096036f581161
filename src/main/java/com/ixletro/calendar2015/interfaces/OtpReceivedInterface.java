/*
 * Listener that either receives a string passed as otp or is told that the wait for it timed out.
 */
package com.ixletro.calendar2015.interfaces;

public interface OtpReceivedInterface {

    void onOtpReceived(String otp);

    void onOtpTimeout();
}
