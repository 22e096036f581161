package com.ixletro.calendar2015;

import android.content.Context;
import android.content.Intent;

/**
 * Holds GCM constants; SENDER_ID and SERVER_URL are placeholder-style values that the shown code
 * does not use.
 */
public final class GCMCommonUtilities {

    // Google API project id registered to use GCM.
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    // Intent used to display a message in the screen.
    static final String DISPLAY_MESSAGE_ACTION = "com.google.android.gcm.demo.app.DISPLAY_MESSAGE";
    // Intent's extra that contains the message to be displayed.
    static final String EXTRA_MESSAGE = "message";

    /**
     * Builds the intent for displaying a message; the intent is not sent.
     *
     * @param context application's context.
     * @param message message to be displayed.
     */
    static void displayMessage(Context context, String message) {
        // The intent is built with the message attached but never broadcast or started, so calling
        // this has no visible effect.
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
    }
    // Server url (MUST include protocol).
    static final String SERVER_URL = "http://192.168.1.76:7000/GCM-DemoServer-Servlet";
    /**
     * Tag used on log messages.
     */
    static final String TAG = "GCMDemo";
}
