/*
 * Picks a greeting sentence from the device's current local hour and returns it; nothing is shown
 * on screen here.
 */
package com.ixletro.utils.greetings;

import android.content.Context;

import java.util.Calendar;

public class GreetingUtils {

    /*
    Pick The Greeting Message According to the Time
     */
    public static String showGreetingToast(Context activity){
        Calendar c = Calendar.getInstance();
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);
        String message = "";

        // Half-open hour ranges: 4–11 morning, 12–16 afternoon, 17–20 evening; any other hour,
        // such as 2 or 22, gets the night text.
        if (timeOfDay >= 4 && timeOfDay < 12) {
            message = "Wishing you a very Good Morning";
        } else if (timeOfDay >= 12 && timeOfDay < 17) {
            message = "Wishing you a very Good Afternoon";
        } else if (timeOfDay >= 17 && timeOfDay < 21) {
            message = "Wishing you a very Good Evening";
        } else {
            message = "Wishing you a very Good Night";
        }
        return message;
    }

}
