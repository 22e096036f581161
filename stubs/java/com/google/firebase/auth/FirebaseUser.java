// Stand-in for Firebase Auth's FirebaseUser (sign-in service not rebuilt here): the user a phone sign-in made.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
