package com.google.firebase.database;

/** Stands in for com.google.firebase.database.DatabaseError: the app only names the type. */
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
