/*
 * Shows the chapters of one academic book, chosen with its class through navigation arguments, and
 * limits which chapters can be opened by a stored subscription status. onCreate reads the first
 * stored user from Realm, builds a bearer token and asks the view model to load the book's
 * chapters, so the request starts before any view exists. onViewCreated builds the adapter and its
 * click listener, then observes the view model's chapter response to fill the list and switch
 * between the loader, the list and the empty text. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.raldatia.call.ui.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.adapter.study.AcademicBookChapterAdapter
import com.raldatia.call.databinding.FragmentBookChapterListBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.study.AcademicBook
import com.raldatia.call.models.study.Chapter
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.StudyViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class BookChapterListFragment : Hilt_BookChapterListFragment() {

    private var _binding: FragmentBookChapterListBinding? = null
    /**
     * Non-null accessor that throws outside the view's lifetime, so it must not be used before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val studyViewModel: StudyViewModel by viewModels()
    private lateinit var academicBookChapterAdapter: AcademicBookChapterAdapter
    private var sharedPref: SharedPref? = null
    private val args: BookChapterListFragmentArgs by navArgs()
    private var user: Users? = null
    private var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // copyFromRealm detaches the user so its fields stay readable after use closes the Realm
        // instance.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        token = "Bearer " + user?.token
        // Runs once per fragment instance rather than per view, so recreating the view after back
        // navigation does not start another request; the observer in onViewCreated receives
        // whatever response the view model holds.
        studyViewModel.getChaptersByBook(token, args.academicBook.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBookChapterListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvClassBook.text = "${args.academicClass.name} - ${args.academicBook.name}"

        context?.let { ctx ->
            val navController = findNavController()
            sharedPref = SharedPref(ctx)
            // Read once per view creation; the click handler treats zero or less as unsubscribed.
            val studySubscriptionStatus =
                sharedPref!!.getStudyPackageSubscriptionStatus()
            academicBookChapterAdapter =
                AcademicBookChapterAdapter(
                    studySubscriptionStatus,
                    ctx,
                    object : AcademicBookChapterAdapter.EventListener {
                        override fun onChapterClicked(chapter: Chapter, position: Int) {

                            // Without a subscription only the first chapter can be opened
                            if (studySubscriptionStatus <= 0 && position != 0) {
                                MaterialAlertDialogBuilder(ctx)
                                    .setTitle("Subscribe package")
                                    .setMessage("To continue reading you need to subscribe package. Do you want see our packages?")
                                    .setPositiveButton("Yes") { dialog, which ->
                                        navController.currentDestination?.let { navDestination ->
                                            if (navDestination.id == R.id.bookChapterListFragment) {
                                                findNavController().navigate(R.id.studyPackageListFragment)
                                            }
                                        }
                                        dialog.dismiss()
                                    }.setNegativeButton("Maybe Later") { dialog, which ->
                                        dialog.dismiss()
                                    }.show()

                            } else {
                                // The generated action carries the class, the book and the tapped
                                // chapter to the questions screen.
                                val action = BookChapterListFragmentDirections
                                    .actionBookChapterListFragmentToQuestionsByChapterFragment(
                                        args.academicClass,
                                        args.academicBook,
                                        chapter
                                    )
                                navController.currentDestination?.let { navDestination ->
                                    if (navDestination.id == R.id.bookChapterListFragment) {
                                        navController.navigate(action)
                                    }
                                }
                            }
                        }
                    })

            binding.rvChapterList.adapter = academicBookChapterAdapter
            // The loader stays visible until the first response reaches the observer.
            showHideRecyclerView(true, false, false)

            studyViewModel.responseChaptersByBook.observe(viewLifecycleOwner) { response ->
                val apiResponse: ApiResponse<*>? = response.data
                val academicBook = apiResponse?.data as AcademicBook?
                if (!academicBook?.chapters.isNullOrEmpty()) {
                    // setData is only called with a non-empty list, so an empty response leaves
                    // the adapter's earlier data in place while the list is hidden.
                    academicBookChapterAdapter.setData(academicBook?.chapters!!)
                }
                // Example: three chapters give loader gone, list shown and empty text hidden; null
                // or empty chapters show only the empty text.
                showHideRecyclerView(
                    false, !academicBook?.chapters.isNullOrEmpty(),
                    academicBook?.chapters.isNullOrEmpty()
                )
            }
        }
    }

    /**
     * Each flag maps to VISIBLE or GONE, so any combination of the three views can be shown.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.clLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.rvChapterList.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself stays on
        // the back stack.
        _binding = null
    }

}
