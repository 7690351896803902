package com.raldatia.call.ui.activity

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener

/**
 * Presence of the signed-in user, driven by `.info/connected`. On each (re)connection it marks the
 * user online (`online/<id>`) and available for calls (`connections/<id>/available`), and asks the
 * server to undo both and to store the disconnect time in `lastConnected/<id>` once this client
 * goes away.
 */
class ConnectionListener(
    private val online: DatabaseReference,
    private val activity: ViewPagerActivity,
    private val available: DatabaseReference,
    private val lastConnected: DatabaseReference
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val connected = snapshot.getValue(Boolean::class.java) ?: false
        if (connected) {
            val myOnline = online.child(activity.user?.user_id.toString())
            // Registered before the values are written, so a drop in between still clears them.
            // A missing `available` means offline to callers, so it is removed, not set false.
            myOnline.onDisconnect().removeValue()
            available.onDisconnect().removeValue()
            lastConnected.onDisconnect().setValue(ServerValue.TIMESTAMP)
            myOnline.setValue(true)
            available.setValue(true)
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
