/*
 * Handles the edit and delete taps on service rows of the profile screen. Edit navigates to the
 * service editor with the chosen service, but only while the profile fragment is still the current
 * destination. Delete asks for confirmation. On "Yes" it asks the view model to delete using the
 * token and the service id converted to Int, then observes the delete response on the fragment's
 * view lifecycle. A successful response with a body removes the service from the fragment's list
 * and updates the adapter. Any other response is left without handling.
 */
package com.raldatia.call.ui

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.adapter.ProfileServiceAdapter
import com.raldatia.call.models.profile.Service
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ServiceClickListener(private val fragment: ProfileFragment, private val token: String) : ProfileServiceAdapter.ServiceEventListener {
    override fun onEditClick(service: Service) {
        val action = ProfileFragmentDirections.actionProfileFragmentToServiceFragment(service)
        val d = fragment.findNavController().currentDestination
        if (d != null && d.id == R.id.profileFragment) {
            fragment.findNavController().navigate(action)
        }
    }

    override fun onDeleteClick(postion: Int, service: Service) {
        MaterialAlertDialogBuilder(fragment.requireContext()).setTitle("Confirm").setMessage("Do you want to Delete?").setNegativeButton("No") { _: DialogInterface?, _: Int ->
        }.setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
            fragment.viewModel.deleteUserService(token, service.service_id.toInt())
            fragment.viewModel.responseDeleteService.observe(fragment.viewLifecycleOwner) { response ->
                if (response.isSuccessful && response.body() != null) {
                    fragment.serviceList.remove(service)
                    fragment.binding.rvServices.adapter?.notifyItemRemoved(postion)
                    // After the removal, the row now at the deleted index is rebound with the
                    // adapter's new item count as its payload; removing index 0 of 3 rebinds the
                    // new first row with payload 2.
                    fragment.binding.rvServices.adapter?.notifyItemChanged(postion, fragment.binding.rvServices.adapter!!.itemCount)
                }
            }
        }.show()
    }
}
