// Stand-in for the Firebase Realtime Database client (com.google.firebase.database.DataSnapshot): not
// served here. An immutable node of the in-process tree at the time of the event.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), FirebaseDatabase.get(node, DatabaseReference.split(path)));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> child : FirebaseDatabase.asMap(node).entrySet()) {
            children.add(new DataSnapshot(ref.child(child.getKey()), child.getValue()));
        }
        return children;
    }

    /** A String, Boolean, Long, Double, a Map of children, or null. */
    public Object getValue() {
        // Children always come back as a Map here, even with keys 0, 1, 2; the real client returns
        // a List for array-like keys.
        return plain(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        Object value = getValue();
        if (value == null) return null;
        Class<?> type = boxed(valueType);
        if (type.isInstance(value)) return (T) value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Long.class) return (T) (Long) number.longValue();
            // Narrowing is a plain Java cast, so a Long beyond int range wraps instead of throwing
            // as the real mapper does.
            if (type == Integer.class) return (T) (Integer) number.intValue();
            if (type == Double.class) return (T) (Double) number.doubleValue();
            if (type == Float.class) return (T) (Float) number.floatValue();
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + valueType.getName());
    }

    private static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> child : FirebaseDatabase.asMap(node).entrySet()) {
            map.put(child.getKey(), plain(child.getValue()));
        }
        return map;
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == int.class) return Integer.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        return type;
    }
}
