// Part of the Firebase Auth stand-in (not in the SDK): the SMS codes the stand-in "sent", as the phone would show them.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public final class StandInSmsInbox {
    private static final Map<String, String> LAST_CODE = new HashMap<>();

    private StandInSmsInbox() {
    }

    static synchronized void receive(String phoneNumber, String code) {
        LAST_CODE.put(phoneNumber, code);
    }

    /** The last code sent to the number, or null if none was. */
    public static synchronized String lastCodeSentTo(String phoneNumber) {
        return LAST_CODE.get(phoneNumber);
    }
}
