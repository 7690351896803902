/*
 * Passes the chamber setup dialog's results to the profile's chamber adapter, turning the form
 * data into a chamber first: a save adds one, an update replaces the one at the given position.
 */
package com.raldatia.call.ui

import com.raldatia.call.models.chamber.ChamberFormData
import com.raldatia.call.ui.profile.ChamberSetupDialogFragment

class ChamberSetupListener(
    private val profileFragment: ProfileFragment
) : ChamberSetupDialogFragment.EventListener {

    override fun onSave(chamberFormData: ChamberFormData) {
        // The conversion runs inside with(profileFragment), so toChamber has the fragment in
        // scope.
        profileFragment.getChamberAdapter().addSingleChamber(with(profileFragment) { chamberFormData.toChamber() })
    }

    override fun onUpdate(chamberFormData: ChamberFormData, position: Int) {
        profileFragment.getChamberAdapter().updateSingleChamber(
            with(profileFragment) { chamberFormData.toChamber() }, position
        )
    }
}
