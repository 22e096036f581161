/*
 * Gives every screen that extends it one progress dialog, three coloured snackbar helpers, a
 * system-bar padding helper and a redirect for an expired session. The dialog is built in
 * onCreate, so the helpers that use it only work after super.onCreate has run. Error text from a
 * subclass's network callback goes through isTokenExpiredError, and on true the subclass calls
 * handleTokenExpiry, which may be called from any thread because it moves to the UI thread itself.
 */
package com.ixletro.calendar2015.screens.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.Snackbar;
import com.ixletro.calendar2015.R;

/**
 * Base screen: the same progress dialog and coloured snackbars as BaseFragment, system-bar
 * insets, and the sign-in redirect when the session has expired.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * One dialog is created in onCreate and reused for every show and hide.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialog = new ProgressDialog(this, R.style.TransparentDialog);
        mProgressDialog.setCancelable(true);
    }

    protected void showProgressIndicator() {
        mProgressDialog.show();
    }

    protected void hideProgressIndicator() {
        // The isShowing guard lets hide be called more than once, for example from both a response
        // path and a failure path, without dismissing a dialog that is not shown.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void showRedToastMessage(String message) {
        showColouredSnackbar(message, R.color.red_light);
    }

    protected void showGreenToastMessage(String message) {
        showColouredSnackbar(message, R.color.green);
    }

    protected void showGoldToastMessage(String message) {
        showColouredSnackbar(message, R.color.yellow);
    }

    private void showColouredSnackbar(String message, int colorRes) {
        // The snackbar is anchored to the window's content root, so it works whatever layout the
        // subclass sets.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(getResources().getColor(colorRes));
        snackbar.show();
    }

    /**
     * Pads the view by the system bars so that content is not drawn under them.
     */
    protected void applySystemInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned unconsumed, so child views still receive them, and the
            // padding set above replaces any padding the view had.
            return windowInsets;
        });
    }

    /**
     * True when an error text tells that the session's token has expired, could not be refreshed
     * or was refused (HTTP 401).
     */
    protected boolean isTokenExpiredError(String error) {
        if (error == null) {
            return false;
        }
        String lower = error.toLowerCase();
        // This is a case-insensitive substring test: "HTTP 401 Unauthorized" and "JWT Expired"
        // give true, while "timeout" gives false.
        return lower.contains("expired") || lower.contains("jwt") || lower.contains("refresh")
                || lower.contains("401");
    }

    /**
     * The session can't be used any more: sends the user to sign in again and closes this screen.
     */
    protected void handleTokenExpiry(String error) {
        runOnUiThread(() -> {
            hideProgressIndicator();
            // AuthActivity by name, as NetworkErrorHandler.navigateToAuth starts it.
            startActivity(new Intent().setClassName(this, getPackageName() + ".screens.activities.AuthActivity")
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        });
    }
}
