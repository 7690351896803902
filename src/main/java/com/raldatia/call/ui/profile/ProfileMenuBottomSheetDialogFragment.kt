/*
 * Shows a bottom-sheet menu for one profile, which is passed in through the fragment arguments,
 * with actions to report, share or block it. When the view is created, the first stored user is
 * read from Realm to get a bearer token and to hide report and block on the user's own profile.
 * Blocking asks for confirmation, sends the request through the view model, then watches its
 * LiveData result to show a toast and close the sheet.
 */
package com.raldatia.call.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.raldatia.call.databinding.FragmentProfileMenuBottomSheetDialogBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class ProfileMenuBottomSheetDialogFragment() : Hilt_ProfileMenuBottomSheetDialogFragment() {
    // The profile goes in the arguments, so the system can make the sheet again after a rotation.
    constructor(userProfile: ProfileResponse) : this() {
        arguments = bundleOf("userProfile" to userProfile)
    }
    /**
     * The profile is read from the arguments on each access, and the !! throws if the sheet was
     * built without the profile constructor.
     */
    private val userProfile: ProfileResponse get() = requireArguments().getParcelable("userProfile")!!

    private var _binding: FragmentProfileMenuBottomSheetDialogBinding? = null
    /**
     * This binding is only valid between onCreateView and onDestroyView, when _binding is set back
     * to null.
     */
    private val binding get() = _binding!!
    /**
     * Opened in onCreateView and closed in onDestroyView, so each view lifetime has exactly one
     * open instance.
     */
    private lateinit var realm: Realm
    private var user: Users? = null
    private var token = ""
    private val profileShowViewModel by viewModels<ProfileShowViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Throws if Realm holds no Users row; the token gets the "Bearer " prefix for the block
        // request.
        token = "Bearer ${user!!.token}"
        _binding = FragmentProfileMenuBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    interface EventListener {
        fun onProfileBlock(profileResponse: ProfileResponse)
        fun onProfileReport(profileResponse: ProfileResponse)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
           tvName.text=userProfile.profile.full_name
            // Report and block are hidden on the user's own profile
            tvReportProfile.isVisible = userProfile.profile.user_id.toLongOrNull() != user?.user_id
           tvBlock.isVisible = userProfile.profile.user_id.toLongOrNull() != user?.user_id

            // The report dialog is shown on the activity's fragment manager, so it stays open
            // after this sheet is dismissed.
            tvReportProfile.setOnClickListener {
                showProfileReportDialog()
                dismiss()
            }

            tvShareProfile.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT,    "https://www.share-site.example/"+userProfile.profile?.username)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent,   "https://www.share-site.example/q/"+userProfile.profile?.username+"  Share to" )
                startActivity(shareIntent)
                dismiss()
            }
            tvBlock.setOnClickListener{
                // Choosing No only closes the alert, and the sheet stays open.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Confirm")
                    .setMessage("Do you want to Block?")
                    .setNegativeButton("No"
                    ) { dialog, which ->
                    }
                    .setPositiveButton("Yes"
                    ) { dialog, which ->
                        profileShowViewModel.profileBlock(token,userProfile.profile.user_id)

                        // The observer is added after the request starts and is tied to the view
                        // lifecycle. Any result other than Success, including one with no message,
                        // also shows a toast and dismisses the sheet.
                        profileShowViewModel.responseBlockProfile.observe(viewLifecycleOwner) { resource ->
                            if (resource is Resource.Success) {
                                Toast.makeText(context, resource.data?.message.toString(), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, resource.message.toString(), Toast.LENGTH_SHORT).show()
                            }
                            dismiss()
                        }
                    }
                    .show()
            }
            }
    }

    private fun showProfileReportDialog() {
        // If the fragment is no longer attached to an activity, no report dialog is shown.
        activity?.let {
            ProfileReportDialogFragment(userProfile)
                .show(it.supportFragmentManager, "dialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The binding is cleared before Realm is closed, so no view can read through a closed
        // instance.
        realm.close()
    }
}
