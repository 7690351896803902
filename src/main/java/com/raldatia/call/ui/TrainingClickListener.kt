/*
 * Handles edit and delete taps on the profile's training items. Edit navigates to the training
 * screen. Delete asks for confirmation and then asks the view model to delete the item with the
 * token. On a successful response with a body, it removes the training from the fragment's list
 * and notifies the RecyclerView adapter.
 */
package com.raldatia.call.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.adapter.TrainingAdapter
import com.raldatia.call.models.profile.Training
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class TrainingClickListener(
    private val profileFragment: ProfileFragment,
    private val token: String
) :
    TrainingAdapter.TrainingItemClickListener {
    override fun onEditClick(training: Training) {
        val action =
            ProfileFragmentDirections
                .actionProfileFragmentToTrainingFragment(training)
        // Guarded like other profile navigations, so a repeated tap does not navigate from the
        // wrong screen.
        if (profileFragment.findNavController().currentDestination?.id == R.id.profileFragment) {
            profileFragment.findNavController().navigate(action)
        }
    }

    override fun onDeleteClick(position: Int, training: Training) {
        MaterialAlertDialogBuilder(profileFragment.requireContext())
            .setTitle("Confirm")
            .setMessage("Do you want to Delete?")
            .setNegativeButton("No") { _, _ ->
            }
            .setPositiveButton("Yes") { _, _ ->
                profileFragment.viewModel.deleteUserTraining(token, training.training_id)

                // The result arrives through LiveData tied to the view lifecycle, so it is handled
                // only while the fragment's view exists.
                profileFragment.viewModel.responseDeleteTraining.observe(
                    profileFragment.viewLifecycleOwner,
                    Observer { response ->
                        if (response.isSuccessful && response.body() != null) {
                            // The list is changed before the adapter is told, so the removal
                            // notice matches the data.
                            profileFragment.trainingList.remove(training)

                            profileFragment.binding.traRV.adapter?.notifyItemRemoved(position)
                            profileFragment.binding.traRV.adapter?.notifyItemChanged(
                                position,
                                profileFragment.binding.traRV.adapter!!.itemCount
                            )
                        }
                    })
            }.show()
    }
}
