package com.ixletro.calendar2015;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * CommonUtil class contains all the common method which is used across the application
 */
public class CommonUtils {


    /**
     * This method is used to verify whether network available or not
     *
     * @param context
     * @return boolean
     */
    public boolean checkInternetConnection(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null active network info means no default network; the info is fetched three times, so
        // each check reads the current state.
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }

}
