/*
 * Handles the edit and delete taps on work-experience rows of the profile screen. Edit navigates
 * to the work-experience editor with the chosen entry, and only does so while the current
 * destination is the profile fragment. Delete confirms through a dialog, then asks the view model
 * to delete by token and work id, and observes the resulting response on the fragment's view
 * lifecycle. When the response succeeds with a body, the entry is removed from the fragment's list
 * and the adapter is told about the removed row. A failed response is not handled.
 */
package com.raldatia.call.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.adapter.WorkingAdapter
import com.raldatia.call.models.profile.WorkExperience
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class WorkExperienceClickListener(private val fragment: ProfileFragment, private val token: String) : WorkingAdapter.WorkExperienceEditClickListener {
    override fun onEditClick(workExperience: WorkExperience) {
        val action = ProfileFragmentDirections.actionProfileFragmentToWorkExperienceFragment(workExperience)
        val d = fragment.findNavController().currentDestination
        if (d != null && d.id == R.id.profileFragment) {
            fragment.findNavController().navigate(action)
        }
    }

    override fun onDeleteClick(postion: Int, workExperience: WorkExperience) {
        MaterialAlertDialogBuilder(fragment.requireContext()).setTitle("Confirm").setMessage("Do you want to Delete?").setNegativeButton("No") { _: DialogInterface?, _: Int ->
        }.setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
            fragment.viewModel.deleteWorkExperience(token, workExperience.work_info_id)
            fragment.viewModel.responseDeleteWorkExperience.observe(fragment.viewLifecycleOwner) { response ->
                if (response.isSuccessful && response.body() != null) {
                    fragment.workList.remove(workExperience)
                    fragment.binding.workRV.adapter?.notifyItemRemoved(postion)
                    // The payload is the item count after removal, sent for the row that slid into
                    // the deleted position; deleting index 1 of 4 rebinds the former index-2 row
                    // with payload 3.
                    fragment.binding.workRV.adapter?.notifyItemChanged(postion, fragment.binding.workRV.adapter!!.itemCount)
                }
            }
        }.show()
    }
}
