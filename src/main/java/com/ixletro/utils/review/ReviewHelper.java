package com.ixletro.utils.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class ReviewHelper {

    // Method to track app launches and request review on the 3rd launch
    public static void checkIfUserOpenedApp3TimesAndRequestReview(Activity activity) {
        // The same preference file and key names are used in requestReviewOnlyOnce, so renaming
        // one needs the other.
        SharedPreferences prefs = activity.getSharedPreferences("MCalendarAppPrefs", Context.MODE_PRIVATE);
        int mcAppOpensCount = prefs.getInt("McAppOpens", 0);
        // The count goes up on every call, so it counts calls rather than distinct launches.
        mcAppOpensCount += 1;

        // Save the updated count of app launches
        prefs.edit().putInt("McAppOpens", mcAppOpensCount).apply();

        // On the 3rd launch, request a review
        if (mcAppOpensCount == 3) {
            requestReviewOnlyOnce(activity);  // Request the review
        }
    }

    // Method to request review only once after 3rd app launch
    private static void requestReviewOnlyOnce(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("MCalendarAppPrefs", Context.MODE_PRIVATE);
        // The prompt counter guards against a second prompt if McAppOpens is reset to 0 and
        // reaches 3 again.
        int reviewPromptCount = prefs.getInt("ReviewPromptCount", 0);

        // Check if review has already been prompted once
        if (reviewPromptCount < 1) {
            // Request the review after the 3rd app launch
            requestReview(activity);

            // Update the review prompt count to avoid prompting again
            prefs.edit().putInt("ReviewPromptCount", reviewPromptCount + 1).apply();
        }
    }

    // Method to handle the review prompt
    private static void requestReview(Activity activity) {
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> reviewRequest = reviewManager.requestReviewFlow();

        // Runs asynchronously; the activity may be finishing by the time the listener fires.
        reviewRequest.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // The flow has finished. The API does not indicate whether the user
                // reviewed or not, or even whether the review dialog was shown. Thus, no
                // matter the result, we shouldn't proceed with any assumption about whether
                // the user has reviewed.
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has ended. Proceeding with the next step or logging completion.
                    Log.d("Review", "Review flow completed.");
                });
            } else {
                // Log the detailed error message
                Log.e("Review", "Error requesting review flow: " + task.getException());
                // Fallback to manual review request (Google Play Store)
                try {
                    // The fallback opens the Play Store page in the browser or store app built
                    // from this app's package name.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(goToMarket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
