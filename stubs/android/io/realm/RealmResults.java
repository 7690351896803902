// Stand-in for Realm (io.realm.RealmResults): the real Realm needs Android native libraries. The
// stored objects that matched a query, at the time of the query.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E last() {
        if (objects.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return objects.get(objects.size() - 1);
    }
}
