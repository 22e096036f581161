/*
 * Blinks a TextView as a loading indicator on the main thread, controlled by one static flag:
 * start sets it and begins a self-reposting toggle, and stop clears it so the next tick leaves the
 * text visible and ends.
 */
package com.ixletro.utils.loading;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class LoadingHelper {
    private static boolean isLoading = true;

    public static void toggleLoadingText(TextView loadingIndicator) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked on each tick, so stopping takes effect within about 300 ms and the final
                // state is always visible.
                if (isLoading) {
                    // Toggle text visibility
                    if (loadingIndicator.getVisibility() == View.VISIBLE) {
                        loadingIndicator.setVisibility(View.INVISIBLE);
                    } else {
                        loadingIndicator.setVisibility(View.VISIBLE);
                    }
                    // Repeat every 300ms
                    handler.postDelayed(this, 300L);
                } else {
                    // Ensure text is visible when not loading
                    loadingIndicator.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void stopLoadingAnimation() {
        isLoading = false;
    }

    public static void startLoadingAnimation(TextView loadingIndicator) {
        isLoading = true;
        toggleLoadingText(loadingIndicator);
    }
}
