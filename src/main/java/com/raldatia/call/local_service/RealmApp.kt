/*
 * Prepares Realm at app start; init must run before setDefaultConfiguration, and both before any
 * default Realm opens.
 */
package com.raldatia.call.local_service

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

import io.realm.Realm
import io.realm.RealmConfiguration

@HiltAndroidApp
class RealmApp : Hilt_RealmApp() {

    private val dbName  = "b_call_db"
    override fun onCreate() {
        super.onCreate()

        Realm.init(this)

        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .name(dbName)
                .schemaVersion(2)
                .deleteRealmIfMigrationNeeded()
                .build()
        )
    }
}
