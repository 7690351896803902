// Stand-in for the Firebase Realtime Database client (com.google.firebase.database.DatabaseReference):
// not served here. A path into the in-process tree of FirebaseDatabase; see that file.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    // transient: app models that hold a reference (CallHistoryItem) go through Gson, which must not
    // reach into this stand-in's database (its Handler and Looper) on the JVM
    final transient FirebaseDatabase database;
    final transient List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(split(pathString));
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        // Applies at once to the in-process tree and returns a task that has already succeeded,
        // without waiting for any server acknowledgement.
        database.write(path, FirebaseDatabase.normalize(value));
        return done();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        database.update(path, update);
        return done();
    }

    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        source.setResult(new DataSnapshot(this, database.read(path)));
        return source.getTask();
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(this, listener);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).database == database
                && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        // Only the path; the real reference prints the full database URL.
        return "/" + String.join("/", path);
    }

    static Task<Void> done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    static List<String> split(String pathString) {
        List<String> keys = new ArrayList<>();
        // Empty segments are dropped and key characters are not checked, whereas the real client
        // rejects '.', '#', '$', '[' and ']'.
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return keys;
    }
}
