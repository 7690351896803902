/*
 * Handles the edit and delete taps on education rows of the profile screen. Edit builds a
 * navigation action carrying the chosen item and only navigates while the current destination is
 * still the profile fragment; any other destination, for example after an earlier tap has already
 * moved away, skips the call. Delete first asks for confirmation. On "Yes" it asks the view model
 * to delete by token and record id, then observes the delete response on the fragment's view
 * lifecycle. On success it drops the item from the fragment's list and updates the adapter;
 * otherwise it hands the error body to the fragment.
 */
package com.raldatia.call.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.adapter.EducationAdapter
import com.raldatia.call.models.profile.Education
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class EducationClickListener(private val fragment: ProfileFragment, private val token: String) : EducationAdapter.EducationItemClickListener {
    override fun onEditClick(education: Education) {
        val action = ProfileFragmentDirections.actionProfileFragmentToEducationFragment(education)
        val d = fragment.findNavController().currentDestination
        if (d != null && d.id == R.id.profileFragment) {
            fragment.findNavController().navigate(action)
        }
    }

    override fun onDeleteClick(position: Int, education: Education) {
        MaterialAlertDialogBuilder(fragment.requireContext()).setTitle("Confirm").setMessage("Do you want to Delete?").setNegativeButton("No") { _: DialogInterface?, _: Int ->
        }.setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
            fragment.viewModel.deleteUserEducation(token, education.education_info_id)
            fragment.viewModel.responseDeleteUserEducation.observe(fragment.viewLifecycleOwner) { response ->
                if (response.isSuccessful && response.body() != null) {
                    fragment.educationList.remove(education)
                    fragment.binding.eduRV.adapter?.notifyItemRemoved(position)
                    // The item count is passed as the change payload for the row that now sits at
                    // the removed index: deleting index 2 of 5 leaves 4 items, so the old index-3
                    // row is rebound with payload 4.
                    fragment.binding.eduRV.adapter?.notifyItemChanged(position, fragment.binding.eduRV.adapter!!.itemCount)
                } else response.errorBody()?.let { fragment.handleAPIError(it) }
            }
        }.show()
    }
}
