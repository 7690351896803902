/*
 * Reflects a Firebase on-call flag on the profile. While the user is busy and the online label is
 * showing, the call status icon is visible and pulses. Each update cancels the previous pulse
 * before deciding again, so no more than one animation is kept. The online label's visibility is
 * read only when this flag changes.
 */
package com.raldatia.call.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.core.view.isVisible
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ProfileFragmentCallListener(
    private val profileFragment: ProfileFragment
) : ValueEventListener {
    /**
     * The running pulse, kept so the next update can cancel it; null when no pulse is running.
     */
    private var pulse: AnimatorSet? = null

    override fun onDataChange(snapshot: DataSnapshot) {
        val value: Boolean? = snapshot.getValue(Boolean::class.java)
        // A missing value counts as "on call", so the busy flag stays false
        val isBusy = !(value ?: true)
        // Cancelling first means an update that clears the busy state stops the old infinite
        // animation.
        pulse?.cancel()
        pulse = null
        // The pulse starts only when busy and the online label is showing. Each such update replaces
        // the previous AnimatorSet on the same view.
        if (isBusy && profileFragment.binding.tvProfileOnlineStatus.isVisible) {
            val alpha: ObjectAnimator =
                ObjectAnimator.ofFloat(
                    profileFragment.binding.ivCallStatus,
                    "alpha",
                    0.5f
                ).apply {
                    repeatMode = ObjectAnimator.REVERSE
                    repeatCount = ObjectAnimator.INFINITE
                }
            val scaleX: ObjectAnimator =
                ObjectAnimator.ofFloat(profileFragment.binding.ivCallStatus, "scaleX", 0.85f)
                    .apply {
                        repeatMode = ObjectAnimator.REVERSE
                        repeatCount = ObjectAnimator.INFINITE
                    }
            val scaleY: ObjectAnimator =
                ObjectAnimator.ofFloat(profileFragment.binding.ivCallStatus, "scaleY", 0.85f)
                    .apply {
                        repeatMode = ObjectAnimator.REVERSE
                        repeatCount = ObjectAnimator.INFINITE
                    }

            // The three animators run together, each half-cycle lasting 1000 ms toward 0.5 alpha
            // and 0.85 scale and then back, repeating forever.
            pulse = AnimatorSet().apply {
                playTogether(alpha, scaleX, scaleY)
                duration = 1000
                start()
            }
        }
        profileFragment.binding.ivCallStatus.isVisible =
            isBusy && profileFragment.binding.tvProfileOnlineStatus.isVisible
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
