// Stand-in for Firebase Realtime Database: the app only switches its offline persistence on; nothing is stored here.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private boolean persistenceEnabled;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public synchronized void setPersistenceEnabled(boolean enabled) {
        // Only stores the flag, in any call order; the Firebase SDK instead throws a
        // DatabaseException if this is called after the database is first used.
        persistenceEnabled = enabled;
    }
}
