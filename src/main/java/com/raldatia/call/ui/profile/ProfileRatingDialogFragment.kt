/*
 * Shows a dialog where the user rates and reviews a profile, starting from a star rating given by
 * the caller. One request body is filled in stages: the user id when the view is made, the rating
 * from the bar, and the review text at submit time. The bearer token comes from the first user
 * stored in Realm. The Realm instance opened in onCreateView is closed in onDestroyView. Submit
 * checks the review, sends the body through the view model and watches the response; on a Success
 * response it calls the listener and closes.
 */
package com.raldatia.call.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.raldatia.call.R
import com.raldatia.call.databinding.DialogFragmentProfileRatingBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.GiveProfileReviewResponse
import com.raldatia.call.models.profile.Profile
import com.raldatia.call.models.profile.ProfileReviewBody
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.ProfileShowViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

@AndroidEntryPoint
class ProfileRatingDialogFragment() : Hilt_ProfileRatingDialogFragment() {
    // After a rotation or a restore the system makes the dialog again with no arguments. Its
    // listener belongs to the screen behind, which is made anew, so such a dialog closes.
    constructor(rating: Float, profile: Profile, listener: EventListener) : this() {
        this.rating = rating
        this.profile = profile
        this.listener = listener
    }
    private var rating: Float = 0f
    /**
     * The constructor sets profile, rating and listener together, and listener's setter is
     * private, so a set listener means profile is set too.
     */
    private lateinit var profile: Profile
    lateinit var listener: EventListener
        private set
    private var _binding: DialogFragmentProfileRatingBinding? = null
    private val binding get() = _binding!!
    /**
     * If no user is stored, user is null and the string template gives "Bearer null".
     */
    private var token: String = ""
    private lateinit var realm: Realm
    private var user: Users? = null

    /**
     * This same object is later passed to the listener, so it holds whatever rating and review
     * were sent.
     */
    private var profileReviewBody: ProfileReviewBody =
        ProfileReviewBody()

    private val profileShowViewModel by viewModels<ProfileShowViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This checks only the listener, which stands in for all three constructor values.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"

        profileReviewBody.user_id = profile.user_id
        _binding = DialogFragmentProfileRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        realm.close()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // Every case-sensitive "user" in the string becomes the profile's full name. For
            // example, "Review user" becomes "Review " followed by the name.
            tvRatingInfo.text = resources.getString(R.string.please_give_review_for_user).replace(
                "user",
                profile.full_name,
                false
            )

            btnNotNow.setOnClickListener { this@ProfileRatingDialogFragment.dismiss() }

            ratingBar.rating = rating

            // Seeding the body here means a submit that never touches the bar still sends the
            // caller's rating.
            profileReviewBody.rating = rating

            // The change listener is attached after the bar's value is set, so that set does not
            // reach it.
            ratingBar.setOnRatingBarChangeListener { ratingBar, rating, b ->

                if (b) {
                    profileReviewBody.rating = rating
                }
            }

            btnSubmit.setOnClickListener {
                save()
            }
        }
    }


    /**
     * Returns true only for non-blank review text. Otherwise it shows an error on the input layout
     * and moves focus to the review field.
     */
    private fun checkInputFields(): Boolean {
        var is_successful = false
        with(binding) {
            var field: EditText? = null
            profileReviewBody.review = etReview.text.toString()
            if (profileReviewBody.review.isNullOrBlank()) {
                field = etReview
                tilReview.error = "Review field is required"
                // Text made only of whitespace is stored as an empty string, not as the spaces
                // typed.
                profileReviewBody.review = ""
            } else {
                tilReview.error = null
                is_successful = true
            }

            field?.requestFocus()

        }

        return is_successful
    }


    private fun save() {
        with(binding) {
            if (checkInputFields()) {
                profileShowViewModel.giveProfileReview(token, profileReviewBody)
                // The button stays disabled and the progress indicator shows until the observer
                // below gets a response.
                btnSubmit.isEnabled = false
                lpiRating.visibility = View.VISIBLE
                profileShowViewModel.responseGiveProfileReview.observe(viewLifecycleOwner) {
                    // Responses are handled whenever the view is at least started.
                    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        lpiRating.visibility = View.GONE
                        btnSubmit.isEnabled = true
                        when (it) {
                            is Resource.Success -> {

                                // Success depends on the reply message containing "success" in any
                                // letter case. A message such as "Review Successfully saved"
                                // counts; any other message reports false with no response.
                                if (it.data!!.msg?.contains("success", true) == true) {
                                    listener.onSaved(
                                        true,
                                        profileReviewBody,
                                        it.data as GiveProfileReviewResponse
                                    )
                                } else {
                                    listener.onSaved(false, profileReviewBody, null)
                                }

                                // The server message is shown even when it did not count as
                                // success. The dialog closes on any Success response.
                                Toast.makeText(
                                    context,
                                    (it.data as GiveProfileReviewResponse).msg
                                        ?: "Something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()
                                dismiss()

                            }

                            else -> {
                                // On a non-Success result the dialog stays open with the button
                                // enabled again, so the user can retry.
                                Toast.makeText(
                                    context,
                                    it.message ?: "Something went wrong",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The callback gets the success flag, the body that was sent, and the response only when
     * success is true.
     */
    interface EventListener {
        fun onSaved(
            success: Boolean,
            profileReviewBody: ProfileReviewBody,
            giveProfileReviewResponse: GiveProfileReviewResponse?
        )
    }

}
