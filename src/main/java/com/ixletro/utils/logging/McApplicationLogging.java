/*
 * Sends Firebase Analytics select_content events for screen views and button taps. Every method
 * follows the same steps: fetch the FirebaseAnalytics instance for the given context into the
 * shared static field, build a Bundle with an item name and a content type, and log it under
 * Event.SELECT_CONTENT. Methods differ only in those two strings, which are fixed here except in
 * the two methods that take them as arguments.
 */
package com.ixletro.utils.logging;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class McApplicationLogging {

    /**
     * Reassigned on every call rather than set up once, so no initialization call is needed before
     * any logging method.
     */
    static FirebaseAnalytics mFirebaseAnalytics;

    public static void logEventListViewing(Context activity) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Events Bottom Tab");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "events fragment list");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Item name and content type come from the caller, letting each event's details view be
     * reported under its own name.
     */
    public static void logEventDetailsViewing(Context activity, String eventName, String contentType) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Builds exactly the same bundle as logEventDetailsViewing, so in analytics the two are told
     * apart only by the strings callers pass.
     */
    public static void logEventOnClick(Context activity, String eventName, String contentType) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }


    public static void logOnClickOfPublishEvent(Context activity) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Publish Event Button");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Publish Event");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Sign-in and verify taps each get their own fixed content type, unlike the two event-creation
     * taps below.
     */
    public static void logOnClickOfSignInButton(Context activity) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Click of Sign In Button");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Sign In Event");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public static void logOnClickOfVerifyButton(Context activity) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Click of Verify Button");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Verify Event");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Shares the content type "Create Event" with logOnClickOfSubmitNewEventButton, so those two
     * taps can be grouped by content type and split by item name.
     */
    public static void logOnClickOfCreateEvent(Context activity) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Click of Create Event Button");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Create Event");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public static void logOnClickOfSubmitNewEventButton(Context activity) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Click of Submit New Event Button");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Create Event");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * getInstance accepts any Context, so an application context works here just as an activity
     * does in the other methods.
     */
    public static void logOnClickOfReadMoreLink(Context applicationContext) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Read More Link Clicked");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "More Details Of Event");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
