// Stand-in for the Firebase Realtime Database client (com.google.firebase.database.ServerValue): not
// served here. A write of TIMESTAMP stores the current time in milliseconds when it is applied.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
