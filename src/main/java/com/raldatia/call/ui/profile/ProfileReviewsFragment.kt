/*
 * Shows a paged list of reviews for the profile passed in the navigation arguments and lets the
 * viewer rate that profile through a dialog. The locally stored user, read from Realm when the
 * view is built, supplies the bearer token and decides whether the rating controls are hidden on
 * one's own profile. The first page is requested directly and later pages are requested from the
 * scroll listener using the next-page URL. One LiveData observer handles every response: it
 * advances currentPage, switches between loader, list and empty views, and clears isLoading. A
 * saved rating is added to the top of the list locally, without reloading.
 */
package com.raldatia.call.ui.profile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.adapter.ProfileReviewsAdapter
import com.raldatia.call.databinding.FragmentProfileReviewsBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.GiveProfileReviewResponse
import com.raldatia.call.models.profile.ProfileReview
import com.raldatia.call.models.profile.ProfileReviewBody
import com.raldatia.call.models.profile.ReviewFrom
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.ProfileShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.util.Date

@AndroidEntryPoint
class ProfileReviewsFragment : Hilt_ProfileReviewsFragment() {

    private var _binding: FragmentProfileReviewsBinding? = null
    /**
     * Throws if used between onDestroyView and the next onCreateView, so it is only valid while
     * the view exists.
     */
    private val binding get() = _binding!!

    private val profileShowViewModel by viewModels<ProfileShowViewModel>()

    /**
     * Set by both loadReviews overloads and cleared only in the response observer, so the scroll
     * listener cannot start a second request while one is pending.
     */
    private var isLoading = false
    /**
     * Counts responses, not server page numbers: a value of 1 means the next response is the first
     * one, and the observer post-increments it on every response.
     */
    private var currentPage = 1
    /**
     * Holds the URL from the last successful response's links.next; null or blank means there are
     * no further pages.
     */
    private var nextPage: String? = null

    private val argProfile by navArgs<ProfileReviewsFragmentArgs>()

    private var token = ""
    private var user: Users? = null
    private lateinit var realm: Realm

    private var previousRating = 0f

    private lateinit var profileReviewsAdapter: ProfileReviewsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Realm stays open for the life of the view and is closed in onDestroyView. With no stored
        // user the token becomes "Bearer null".
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"
        _binding = FragmentProfileReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the profile belongs to the signed-in user, all rating and review-writing controls
        // are hidden.
        if(argProfile.argProfile.user_id.contentEquals(user?.user_id.toString())) {
            binding.tvWriteReview.visibility = View.GONE
            binding.tvReviewTitle.visibility = View.GONE
            binding.tvReviewSubtitle.visibility = View.GONE
            binding.ratingBarProfileReview.visibility = View.GONE
        }

        binding.tbProfileReview.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.tvReviewTitle.text = "Rate ${argProfile.argProfile.full_name}"

        binding.ratingBarProfileReview.setOnRatingBarChangeListener { _, rating, fromUser ->
            if(fromUser) showRatingDialog(rating)
        }

        binding.tvWriteReview.setOnClickListener {
            showRatingDialog(binding.ratingBarProfileReview.rating)
        }

        binding.ratingBarProfileReview.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_DOWN) {
                // Captured at touch start so the check after the touch can tell whether the tap
                // changed the rating.
                previousRating = binding.ratingBarProfileReview.rating
            }
            // The 100 ms delay lets the RatingBar apply the tap before its rating is read. If the
            // rating changed, the change listener has already opened the dialog, so this path only
            // handles an unchanged rating.
            if(event.action == MotionEvent.ACTION_UP) {
                // Tapping the current rating again doesn't fire the change listener, so open the dialog here
                Handler(Looper.getMainLooper()).postDelayed({
                    // Returns if the view was destroyed during the delay.
                    val currentRating = _binding?.ratingBarProfileReview?.rating ?: return@postDelayed
                    if(previousRating == currentRating) {
                        showRatingDialog(currentRating)
                    }
                }, 100)
            }
            // Returning false lets the RatingBar still process the touch and update its rating.
            return@setOnTouchListener false
        }

        profileReviewsAdapter = ProfileReviewsAdapter(object : ProfileReviewsAdapter.EventListener {
            override fun onMenuItemClick(profileReview: ProfileReview, position: Int, ivImage: ImageView) {
                showProfileReviewPopupMenu(profileReview, position, ivImage)
            }
        })

        binding.rvProfileReview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = profileReviewsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if(!isLoading && layoutManager != null) {
                        if(profileReviewsAdapter.itemCount > 0) {
                            // Fires once the last adapter item is fully visible. With isLoading
                            // false and a next URL, it requests the next page, and that request
                            // adds a footer loading row.
                            if(layoutManager.findLastCompletelyVisibleItemPosition() >= (profileReviewsAdapter.itemCount - 1)) {
                                if (nextPage == null || nextPage!!.isBlank()) {
                                    Toast.makeText(context, "No more reviews available", Toast.LENGTH_SHORT).show()
                                } else {
                                    loadReviews(nextPage!!)
                                }
                            }
                        }
                    }
                }
            })
        }

        // The first page request shows the full-screen loader. The observer below is registered
        // afterwards and receives the result.
        loadReviews()

        profileShowViewModel.responseUserReviews.observe(viewLifecycleOwner) { response ->
            if(response is Resource.Success<*>) {
                if(response.data?.data.isNullOrEmpty()) {
                    // Example: on the first response currentPage is 1, so the empty state is shown
                    // and the counter becomes 2. On any later response the footer loading row is
                    // removed instead.
                    if(currentPage++ == 1) {
                        showHideRecyclerView(pb = false, rv = false, noRecord = true)
                    } else {
                        profileReviewsAdapter.removeLoadingView()
                    }
                } else {
                    if(currentPage++ == 1) {
                        showHideRecyclerView(pb = false, rv = true, noRecord = false)
                    } else {
                        profileReviewsAdapter.removeLoadingView()
                    }
                    profileReviewsAdapter.addProfileReviews(response.data!!.data)
                }
                // This is updated only on success, so after an error the previous next URL is kept
                // and scrolling can retry it.
                nextPage = response.data?.links?.next
            } else {
                // Any response that is not Resource.Success is treated as a failure.
                Toast.makeText(context, response.message ?: "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
                if(currentPage++ == 1) {
                    showHideRecyclerView(pb = false, rv = false, noRecord = true)
                } else {
                    profileReviewsAdapter.removeLoadingView()
                }
            }
            isLoading = false
        }
    }

    private fun showProfileReviewPopupMenu(profileReview: ProfileReview, position: Int, ivImage: ImageView) {
        // Both menu choices only show a toast, and no request is sent.
        val popup = PopupMenu(context, ivImage)
        popup.inflate(R.menu.menu_profile_review)
        popup.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.item_flag_inappropriate -> {
                    Toast.makeText(context, "Flagged as Inappropriate", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(context, "Flagged as Spam", Toast.LENGTH_SHORT).show()
                }
            }
            // Returning true marks the click as consumed.
            return@setOnMenuItemClickListener true
        }
        popup.show()
    }

    private fun showRatingDialog(rating: Float) {
        // If the fragment is detached, activity is null and no dialog is shown.
        activity?.let {
            ProfileRatingDialogFragment(rating, argProfile.argProfile, object : ProfileRatingDialogFragment.EventListener {
                override fun onSaved(
                    success: Boolean,
                    profileReviewBody: ProfileReviewBody,
                    giveProfileReviewResponse: GiveProfileReviewResponse?
                ) {
                    if(success) {
                        // The new review is built from the submitted body and the local user. The
                        // id falls back to 0 when the response id is missing or not numeric, and
                        // the date uses Date.toString formatting rather than the server format.
                        profileReviewsAdapter.profileReviews.add(0, ProfileReview(
                            date = Date().toString(),
                            id = giveProfileReviewResponse?.review_id?.toIntOrNull() ?: 0,
                            rating = profileReviewBody.rating.toString(),
                            review = profileReviewBody.review,
                            review_from = ReviewFrom(
                                user?.dp_62.toString(),
                                user?.user_id?.toInt() ?: 0,
                                user?.full_name
                            ),
                            user_id = user?.user_id?.toInt() ?: 0
                        ))
                        profileReviewsAdapter.notifyItemInserted(0)
                        binding.rvProfileReview.smoothScrollToPosition(0)
                        // This makes the list visible even when the empty state was showing
                        // because there were no reviews before.
                        showHideRecyclerView(pb = false, rv = true, noRecord = false)
                    }
                }
            }).show(it.supportFragmentManager, "dialog")
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so that delayed callbacks see a null _binding and stop.
        _binding = null
        realm.close()
    }

    private fun showHideRecyclerView(pb: Boolean, rv: Boolean, noRecord: Boolean) {
        binding.llLoader.visibility = if(pb) View.VISIBLE else View.GONE
        binding.rvProfileReview.visibility = if(rv) View.VISIBLE else View.GONE
        binding.rlRvNoRecord.visibility = if(noRecord) View.VISIBLE else View.GONE
    }

    private fun loadReviews() {
        isLoading = true
        // The full-screen loader is only for the first request. Later pages use the adapter's
        // footer loading row instead.
        showHideRecyclerView(pb = true, rv = false, noRecord = false)
        profileShowViewModel.getUserReviews(token, argProfile.argProfile.user_id)
    }

    private fun loadReviews(page: String) {
        isLoading = true
        // Here the page argument is the complete next-page URL, not a page number.
        profileShowViewModel.getUserReviewsUrl(token, page)
        profileReviewsAdapter.addLoadingView()
    }

}
