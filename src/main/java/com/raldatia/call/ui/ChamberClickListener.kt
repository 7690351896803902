/*
 * Handles taps on the profile's chamber items: edit opens the setup dialog, and booking navigates
 * to the appointment screen with the doctor id and chamber.
 */
package com.raldatia.call.ui

import android.util.Log
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.adapter.ChamberAdapter
import com.raldatia.call.models.chamber.Chamber

class ChamberClickListener(
    private val profileFragment: ProfileFragment
) : ChamberAdapter.EventListener {
    override fun onEditClicked(chamber: Chamber, position: Int) {
        // Only chambers with a positive id can be edited; any other id, such as 0, shows a reload
        // message instead.
        if (chamber.chamber_id > 0) {
            profileFragment.showChamberSetupDialog(chamber, position)
        } else
            Toast.makeText(
                profileFragment.context,
                "Please reload the page to update this chamber",
                Toast.LENGTH_SHORT
            )
                .show()
    }

    override fun onTakeAppointmentClicked(chamber: Chamber) {
        try {
            // Falls back to "0" as the doctor id when the profile response or its user_id is
            // missing.
            val doctorId: String = profileFragment.getRes()?.profile?.user_id ?: "0"

            val action =
                ProfileFragmentDirections
                    .actionProfileFragmentToTakeAppointmentFragment(
                        doctorId,
                        chamber
                    )
            // Checking the current destination keeps a fast second tap from navigating again from
            // a screen that has no such action.
            if (profileFragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                profileFragment.findNavController().navigate(action)
            }
        } catch (e: Exception) {
            Log.e(profileFragment.TAG, "onTakeAppointmentClicked: $chamber")
            Log.e(profileFragment.TAG, "onTakeAppointmentClicked: ${e.message}")
        }
    }
}
