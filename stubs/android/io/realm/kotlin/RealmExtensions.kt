// Stand-in for Realm's Kotlin extensions (io.realm.kotlin.where): the real Realm needs Android
// native libraries.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)
