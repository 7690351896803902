// Stand-in for the Firebase Realtime Database client (com.google.firebase.database): not served
// here, and it needs Google's servers. The "server" is an in-process tree held by this object, one
// per FirebaseApp (so per Application instance: nothing leaks from one Robolectric test into the
// next). Nodes are immutable: a leaf (String, Boolean, Long, Double) or a sorted map of children;
// every write builds a new root, and listeners whose node or children changed get snapshots of the
// new data, posted to the main Looper. ".info/connected" is a node kept true while online;
// goOffline runs the queued onDisconnect writes first, as the server does when a client drops.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the others. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };
    private static final List<String> INFO_CONNECTED = Arrays.asList(".info", "connected");

    private final FirebaseApp app;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private final List<Object[]> onDisconnectWrites = new ArrayList<>();
    private Object root;
    private boolean online = true;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        // .info/connected is a plain child of the same root as app data, so root listeners and
        // reads see it; the real client keeps .info apart and starts it false until connected.
        root = put(null, INFO_CONNECTED, 0, true);
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseDatabase(app);
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    public synchronized void goOffline() {
        if (!online) return;
        for (Object[] write : onDisconnectWrites) {
            @SuppressWarnings("unchecked") List<String> path = (List<String>) write[0];
            write(path, normalize(write[1]));
        }
        onDisconnectWrites.clear();
        online = false;
        write(INFO_CONNECTED, false);
    }

    public synchronized void goOnline() {
        if (online) return;
        online = true;
        write(INFO_CONNECTED, true);
    }

    // ---- used by DatabaseReference, OnDisconnect ----

    synchronized Object read(List<String> path) {
        return get(root, path);
    }

    synchronized void write(List<String> path, Object normalizedValue) {
        Object oldRoot = root;
        root = put(root, path, 0, normalizedValue);
        dispatch(oldRoot);
    }

    synchronized void update(List<String> path, Map<String, Object> children) {
        Object oldRoot = root;
        // Entries apply one by one in the map's iteration order, so overlapping paths are not
        // rejected as in the real client; the entry applied last wins, and listeners get one
        // dispatch for all.
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(DatabaseReference.split(entry.getKey()));
            root = put(root, childPath, 0, normalize(entry.getValue()));
        }
        dispatch(oldRoot);
    }

    synchronized void queueOnDisconnect(List<String> path, Object value) {
        onDisconnectWrites.add(new Object[]{path, value});
    }

    synchronized void cancelOnDisconnect(List<String> path) {
        onDisconnectWrites.removeIf(w -> isPrefix(path, (List<?>) w[0]));
    }

    synchronized void addValueListener(DatabaseReference ref, ValueEventListener listener, boolean once) {
        Registration r = new Registration(ref, listener, null);
        if (!once) registrations.add(r);
        DataSnapshot snapshot = new DataSnapshot(ref, get(root, ref.path));
        mainHandler.post(() -> {
            if (once || r.active) listener.onDataChange(snapshot);
        });
    }

    synchronized void addChildListener(DatabaseReference ref, ChildEventListener listener) {
        Registration r = new Registration(ref, null, listener);
        registrations.add(r);
        Object node = get(root, ref.path);
        if (node instanceof TreeMap) {
            TreeMap<String, Object> children = asMap(node);
            for (Map.Entry<String, Object> child : children.entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(ref.child(child.getKey()), child.getValue());
                String previous = children.lowerKey(child.getKey());
                mainHandler.post(() -> {
                    if (r.active) listener.onChildAdded(snapshot, previous);
                });
            }
        }
    }

    synchronized void removeListener(DatabaseReference ref, Object listener) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.ref.path.equals(ref.path) && (r.valueListener == listener || r.childListener == listener)) {
                r.active = false;
                registrations.remove(r);
            }
        }
    }

    // ---- tree ----

    private void dispatch(Object oldRoot) {
        for (Registration r : new ArrayList<>(registrations)) {
            Object before = get(oldRoot, r.ref.path);
            Object after = get(root, r.ref.path);
            if (Objects.equals(before, after)) continue;
            if (r.valueListener != null) {
                DataSnapshot snapshot = new DataSnapshot(r.ref, after);
                mainHandler.post(() -> {
                    if (r.active) r.valueListener.onDataChange(snapshot);
                });
                continue;
            }
            TreeMap<String, Object> oldChildren = asMap(before);
            TreeMap<String, Object> newChildren = asMap(after);
            for (Map.Entry<String, Object> old : oldChildren.entrySet()) {
                if (newChildren.containsKey(old.getKey())) continue;
                DataSnapshot snapshot = new DataSnapshot(r.ref.child(old.getKey()), old.getValue());
                mainHandler.post(() -> {
                    if (r.active) r.childListener.onChildRemoved(snapshot);
                });
            }
            for (Map.Entry<String, Object> now : newChildren.entrySet()) {
                Object old = oldChildren.get(now.getKey());
                if (Objects.equals(old, now.getValue())) continue;
                DataSnapshot snapshot = new DataSnapshot(r.ref.child(now.getKey()), now.getValue());
                String previous = newChildren.lowerKey(now.getKey());
                boolean added = old == null;
                mainHandler.post(() -> {
                    if (!r.active) return;
                    if (added) r.childListener.onChildAdded(snapshot, previous);
                    else r.childListener.onChildChanged(snapshot, previous);
                });
            }
        }
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof TreeMap)) return null;
            node = asMap(node).get(key);
        }
        return node;
    }

    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        TreeMap<String, Object> map = node instanceof TreeMap ? new TreeMap<>(asMap(node)) : new TreeMap<>(KEY_ORDER);
        Object child = put(map.get(path.get(index)), path, index + 1, value);
        if (child == null) map.remove(path.get(index));
        else map.put(path.get(index), child);
        return map.isEmpty() ? null : map;
    }

    /** Turns a value given to setValue into a node: numbers become Long or Double, maps and lists sorted maps. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0e15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Map && ((Map<?, ?>) value).size() == 1 && "timestamp".equals(((Map<?, ?>) value).get(".sv"))) {
            // ServerValue.TIMESTAMP becomes this device's clock at write time, not a server time.
            return System.currentTimeMillis();
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            // Keys of any type are turned into strings; the real client accepts only String map
            // keys.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), normalize(e.getValue()));
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) map.put(String.valueOf(i), normalize(list.get(i)));
        } else {
            // Other objects are refused; the real client would map a bean class through its fields
            // and getters.
            throw new DatabaseException("The stand-in stores only strings, booleans, numbers, maps and lists, not "
                    + value.getClass().getName());
        }
        map.values().removeIf(Objects::isNull);
        return map.isEmpty() ? null : map;
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> asMap(Object node) {
        return node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<>(KEY_ORDER);
    }

    private static boolean isPrefix(List<?> prefix, List<?> path) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static Integer asInt(String key) {
        try {
            Integer value = Integer.valueOf(key);
            return value.toString().equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        volatile boolean active = true;

        Registration(DatabaseReference ref, ValueEventListener valueListener, ChildEventListener childListener) {
            this.ref = ref;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }
}
