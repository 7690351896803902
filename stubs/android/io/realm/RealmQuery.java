// Stand-in for Realm (io.realm.RealmQuery): the real Realm needs Android native libraries. A query
// over all stored objects of one model, in the order they were first stored.
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm.Store store;
    private final Class<E> type;

    RealmQuery(Realm.Store store, Class<E> type) {
        this.store = store;
        this.type = type;
    }

    public E findFirst() {
        List<E> all = store.all(type);
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store.all(type));
    }
}
