package com.google.firebase;

import android.content.Context;

/**
 * Stands in for com.google.firebase.FirebaseApp (firebase-common). The app only calls
 * initializeApp(Context) and ignores the result; the stand-in clients need no set-up.
 */
public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
