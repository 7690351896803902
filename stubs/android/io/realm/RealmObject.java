// Stand-in for Realm (io.realm.RealmObject): the real Realm needs Android native libraries. The base
// of the app's models. An object that findFirst/findAll or copyToRealmOrUpdate returned is the
// stored ("managed") one: changes to it are saved by the next commitTransaction.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        store.delete(this);
    }
}
