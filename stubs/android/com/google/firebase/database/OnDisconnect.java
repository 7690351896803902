// Stand-in for the Firebase Realtime Database client (com.google.firebase.database.OnDisconnect): not
// served here. Writes queued here run when the client goes offline (FirebaseDatabase.goOffline).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class OnDisconnect {
    private final DatabaseReference ref;

    OnDisconnect(DatabaseReference ref) {
        this.ref = ref;
    }

    public Task<Void> setValue(Object value) {
        ref.database.queueOnDisconnect(ref.path, value);
        return DatabaseReference.done();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> cancel() {
        ref.database.cancelOnDisconnect(ref.path);
        return DatabaseReference.done();
    }
}
