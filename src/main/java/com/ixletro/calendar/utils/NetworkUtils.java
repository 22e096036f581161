/*
 * Answers whether the device has a network by passing the context straight to
 * ApplicationUtils.isNetworkAvailable.
 */
package com.ixletro.calendar.utils;

import android.content.Context;

public class NetworkUtils {

    public static boolean isConnectedToInternet(Context context) {
        return ApplicationUtils.isNetworkAvailable(context);
    }
}
