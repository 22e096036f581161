/*
 * Gives the community screens, on top of BaseActivity, a way back to sign-in.
 */
package com.ixletro.calendar2015.social.activities;

import com.ixletro.calendar2015.common.utils.NetworkErrorHandler;
import com.ixletro.calendar2015.screens.activities.BaseActivity;

/**
 * Base of the community screens: BaseActivity's progress and token-error checks, and the way back
 * to sign-in when the session can't be used.
 */
public class BaseSocialActivity extends BaseActivity {

    /**
     * Opens the sign-in screen and closes this one.
     */
    protected void redirectToSignIn() {
        // Runs on the UI thread so that network callbacks can call it; finishing afterwards takes
        // this screen off the back stack.
        runOnUiThread(() -> {
            NetworkErrorHandler.navigateToAuth(this);
            finish();
        });
    }
}
