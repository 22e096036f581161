// Stand-in for Firebase Auth's PhoneAuthProvider (sign-in service not rebuilt here): no SMS leaves the machine; each code sent
// is kept in StandInSmsInbox, as the phone would receive it.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final String TAG = "PhoneAuthProvider";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id -> phone number and the code sent to it, until a sign-in uses it. */
    private static final Map<String, String[]> PENDING = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        String phone = options.phoneNumber;
        // Checked here against a plus and 8 to 15 digits, the first not zero; Firebase validates
        // the number on its server.
        if (phone == null || !phone.matches("\\+[1-9][0-9]{7,14}")) {
            main.post(() -> options.callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        synchronized (PENDING) {
            PENDING.put(verificationId, new String[] {phone, code});
        }
        StandInSmsInbox.receive(phone, code);
        Log.i(TAG, "Verification code for " + phone + ": " + code);
        // Only onCodeSent or onVerificationFailed is ever called; onVerificationCompleted, which
        // Firebase calls on instant or automatic verification, never is here.
        main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** The phone number the credential's code was sent to, or null if it does not match; a matched code is used up. */
    static String redeem(PhoneAuthCredential credential) {
        synchronized (PENDING) {
            String[] sent = PENDING.get(credential.verificationId);
            if (sent == null || !sent[1].equals(credential.smsCode)) {
                return null;
            }
            PENDING.remove(credential.verificationId);
            return sent[0];
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(com.google.firebase.FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
