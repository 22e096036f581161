/*
 * Adds nothing to AxisLoadingIndicator: the constructor passes the activity and the parent view
 * straight up, so all behaviour comes from the superclass.
 */
package com.ixletro.calendar2015.common.components;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The screens' overlay spinner: AxisLoadingIndicator (dimmed background, rotating logo) laid over
 * the given parent of an activity.
 */
public class LoadingIndicator extends AxisLoadingIndicator {

    public LoadingIndicator(Activity activity, ViewGroup parentView) {
        super(activity, parentView);
    }
}
