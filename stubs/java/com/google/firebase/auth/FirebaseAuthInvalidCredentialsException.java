// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (sign-in service not rebuilt here).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    /**
     * No error code is taken or kept, unlike Firebase's, whose getErrorCode names the failure.
     */
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
