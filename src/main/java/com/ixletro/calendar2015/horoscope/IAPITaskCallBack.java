/*
 * Callback pair through which an API task reports either a response string or an error string.
 */
package com.ixletro.calendar2015.horoscope;

public interface IAPITaskCallBack {

    void onSuccess(String response);

    void onFailure(String error);
}
