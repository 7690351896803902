/*
 * Lists the stored user's academic classes and navigates onward with a class and book when a book
 * is tapped. onCreate reads the first Users record from Realm, builds a bearer token and asks
 * StudyViewModel to fetch the classes. onViewCreated sets up the adapter and observes
 * responseAcademicClasses, passing non-empty results to the adapter. showHideRecyclerView switches
 * between the loader, the list and the empty message.
 */
package com.raldatia.call.ui.study

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.study.AcademicClassAdapter
import com.raldatia.call.databinding.FragmentAcademicClassesBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.study.AcademicBook
import com.raldatia.call.models.study.AcademicClass
import com.raldatia.call.viewModel.StudyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AcademicClassesFragment : Hilt_AcademicClassesFragment() {
    private val studyViewModel: StudyViewModel by viewModels()

    private var user: Users? = null
    private var token: String = ""

    private lateinit var academicClassAdapter: AcademicClassAdapter

    private var _binding: FragmentAcademicClassesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // copyFromRealm detaches the record so it stays readable after use closes the Realm; with
        // no stored user, user stays null.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        token = "Bearer " + user?.token
        // The fetch starts here, before any view exists, and onCreate does not run again when only
        // the view is recreated.
        studyViewModel.getAcademicClasses(token)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAcademicClassesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            context?.let { context ->
                academicClassAdapter = AcademicClassAdapter(context,
                    object : AcademicClassAdapter.EventListener {
                        override fun onBookClicked(
                            academicClass: AcademicClass,
                            academicBook: AcademicBook
                        ) {
                            try {
                                // The generated action carries both the class and the book as
                                // navigation arguments.
                                val action =
                                    AcademicClassesFragmentDirections.actionAcademicClassesFragmentToBookChapterListFragment(
                                        academicClass,
                                        academicBook
                                    )
                                // make sure we are in the right place.
                                if (findNavController().currentDestination
                                        ?.id == R.id.academicClassesFragment
                                ) {
                                    // After the first tap has navigated, a second quick tap finds
                                    // another current destination and is ignored instead of trying
                                    // an action that the new destination does not define.
                                    findNavController().navigate(action)
                                }
                            } catch (e: Exception) {
                                // Any failure while building or navigating is logged with the
                                // tapped items rather than crashing.
                                Log.e(
                                    "TAG",
                                    "onBookClicked: $academicBook $academicClass "
                                )
                                Log.e("TAG", "onBookClicked: $e")
                            }
                        }
                    })

                rvAcademicClasses.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = academicClassAdapter
                }

                // Only the loader shows until the first response arrives.
                showHideRecyclerView(true, false, false)

                // Using viewLifecycleOwner ties the observer to the view, so updates stop once the
                // view is destroyed.
                studyViewModel.responseAcademicClasses.observe(viewLifecycleOwner, Observer {
                    // True for both a null payload and an empty list, so either case shows
                    // tvNoRecords.
                    val noRecord = it.data?.data == null || it.data?.data!!.isEmpty()
                    if (!noRecord) {
                        academicClassAdapter.addData(it.data!!.data!!)
                    }
                    // For example, three classes give (false, true, false), which hides the loader
                    // and shows the list.
                    showHideRecyclerView(false, !noRecord, noRecord)
                })
            }
        }
    }

    /**
     * Each flag maps on its own to VISIBLE or GONE, so callers choose which views appear.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.run {
            clLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
            rvAcademicClasses.visibility = if (rvVisible) View.VISIBLE else View.GONE
            tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy, which the fragment would otherwise keep
        // referencing.
        _binding = null
    }
}
