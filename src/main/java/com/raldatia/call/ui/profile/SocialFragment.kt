/*
 * Fills the form from the profile argument, then on save sends the trimmed links through the
 * activity-scoped ProfileShowViewModel with the token of the first Realm Users row. The save
 * button stays disabled and a progress bar shows until the response LiveData delivers. A toast
 * then shows the result, and the screen pops only on success. The Realm instance opened in
 * onCreateView is closed in onDestroyView.
 */
package com.raldatia.call.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentSocialBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.SocialLinks
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.bumptech.glide.Glide
import io.realm.Realm

/**
 * Edits the Facebook and LinkedIn links of the user's own profile, which the profile screen passes
 * in the navigation arguments.
 */
class SocialFragment : Fragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this ViewModel
     * instance.
     */
    private val profileShowViewModel: ProfileShowViewModel by activityViewModels()
    private val args: SocialFragmentArgs by navArgs()
    private lateinit var binding: FragmentSocialBinding
    private lateinit var realm: Realm
    /**
     * A Realm-managed object, readable only while realm is open.
     */
    private var user: Users? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSocialBinding.inflate(inflater, container, false)
        realm = Realm.getDefaultInstance()
        // With no Users row, user stays null and save() puts the text "null" after "Bearer ".
        user = realm.where(Users::class.java).findFirst()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before close, since the managed object cannot be read once its Realm is closed.
        user = null
        realm.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val profile = args.profile
        binding.apply {
            // When profile is null the fields start empty, but saving still works.
            if (profile != null) {
                // Glide shows R.drawable.user if the image fails to load.
                Glide.with(civProfileImage)
                    .load(profile.dp_300)
                    .error(R.drawable.user)
                    .into(civProfileImage)
                mtvProfileName.text = profile.full_name
                etFbLink.setText(profile.fb)
                etLinkedinLink.setText(profile.linked_in)
            }
            mbSave.setOnClickListener {
                save()
            }
        }
    }

    private fun save() {
        // Text is trimmed, so "  fb.com/x " is sent as "fb.com/x", and an empty field is sent as
        // "".
        val socialLinks = SocialLinks(
            binding.etFbLink.text.toString().trim(),
            binding.etLinkedinLink.text.toString().trim()
        )
        profileShowViewModel.updateUserSocialLinks("Bearer ${user?.token}", socialLinks)
        // Disabled until the response arrives, so repeated taps cannot start overlapping requests.
        binding.mbSave.isEnabled = false
        binding.pbSocialLinks.visibility = View.VISIBLE

        // updateUserSocialLinks makes a new LiveData for each request, so it is observed after the
        // call.
        profileShowViewModel.responseUpdateUserSocialLinks.observe(viewLifecycleOwner) { response ->
            binding.pbSocialLinks.visibility = View.GONE
            binding.mbSave.isEnabled = true
            // Success needs a 2xx status and a body; on any other result the screen stays open and
            // the re-enabled button allows a retry.
            if (response.isSuccessful && response.body() != null) {
                Toast.makeText(context, response.body()!!.msg, Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            } else {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
