// Stand-in for the Firebase Realtime Database client (com.google.firebase.database.DatabaseError): not
// served here. The in-process tree has no rules or network, so it never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;
    private final String details;

    DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }
}
