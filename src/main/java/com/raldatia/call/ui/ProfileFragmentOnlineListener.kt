/*
 * Mirrors a Firebase online flag on the profile: when online, the status label shows and the
 * last-online chip hides; otherwise the label hides and the fragment shows the last-online time.
 */
package com.raldatia.call.ui

import androidx.core.view.isVisible
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ProfileFragmentOnlineListener(
    private val profileFragment: ProfileFragment
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val value: Boolean? = snapshot.getValue(Boolean::class.java)
        // A missing value counts as offline.
        val isOnline = value ?: false

        profileFragment.binding.tvProfileOnlineStatus.isVisible = isOnline
        if (!isOnline) {
            profileFragment.showLastOnline()
        } else {
            profileFragment.binding.chipLastOnline.isVisible = false
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
