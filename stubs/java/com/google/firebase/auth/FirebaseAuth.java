// Stand-in for Firebase Auth (a sign-in service, not rebuilt here): phone sign-in against the codes that PhoneAuthProvider sent.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Resolves at once in memory; unlike Firebase, the signed-in user is not kept across app
     * restarts.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String phoneNumber = credential instanceof PhoneAuthCredential
                ? PhoneAuthProvider.redeem((PhoneAuthCredential) credential) : null;
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The SMS verification code used to create the phone auth credential is invalid."));
        }
        FirebaseUser user = new FirebaseUser(phoneNumber);
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.<AuthResult>forResult(() -> user);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
