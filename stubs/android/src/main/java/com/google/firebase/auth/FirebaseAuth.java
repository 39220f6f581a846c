package com.google.firebase.auth;

/**
 * Stands in for com.google.firebase.auth.FirebaseAuth. The app only obtains the instance; the
 * session lives in the event server's cookie, not in Firebase Auth.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
