package com.google.firebase.database;

/**
 * Stands in for com.google.firebase.database.FirebaseDatabase: the tree lives on the stand-in
 * event server (stubs/server), at the address in the system property "event.server"
 * (default http://127.0.0.1:8080), under /rtdb/.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    static String server() {
        return System.getProperty("event.server", "http://127.0.0.1:8080").replaceAll("/+$", "");
    }
}
