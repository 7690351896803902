/*
 * Shows the signed-in user's courses as a list and opens a course when it is tapped. onViewCreated
 * opens Realm, reads the first stored Users row to build a bearer token, attaches the adapter and
 * asks CourseViewModel to load courses, then observes myCourses. Each emitted Resource goes to
 * handleMyCourses, which uses showHideRecyclerView to show exactly one of the progress bar, the
 * list or the empty-state view. The Realm instance opened in onViewCreated is closed in
 * onDestroyView, together with the binding.
 */
package com.raldatia.call.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.MyCoursesAdapter
import com.raldatia.call.databinding.FragmentMyCoursesBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.course.MyCoursesItem
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.course.CourseViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class MyCoursesFragment : Hilt_MyCoursesFragment() {

    private val localClassName = javaClass.simpleName
    private var _binding: FragmentMyCoursesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private val courseViewModel: CourseViewModel by viewModels()
    /**
     * Opened in onViewCreated; onDestroyView checks isInitialized, because the view can be
     * destroyed before this is assigned.
     */
    private lateinit var realm: Realm
    private var user: Users? = null
    private var token: String? = null
    private lateinit var myCoursesAdapter: MyCoursesAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyCoursesBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Requires at least one Users row in Realm; this runs before the try block, so a missing
        // row is not caught below.
        token = "Bearer ${user!!.token}"

        try {
            // With no context, the adapter is never built and no load is started, so the screen
            // keeps its layout defaults.
            context?.let {
                myCoursesAdapter = MyCoursesAdapter(
                    it, object : MyCoursesAdapter.MyCourseAdapterEventListener {
                        override fun onClick(myCoursesItem: MyCoursesItem) {
                            val bundle = bundleOf("myCourseArg" to myCoursesItem)
                            // Navigates only while this fragment is still the current destination,
                            // so a second quick tap after navigation has started does not try to
                            // navigate again from the new destination.
                            if (findNavController().currentDestination?.id == R.id.myCoursesFragment)
                                findNavController().navigate(
                                    R.id.viewMyCourseFragment,
                                    bundle
                                )
                        }
                    }
                )
                //show courses adapter in recycler view after api of course load by these views.
                binding.rvCourses.layoutManager = LinearLayoutManager(it)
                binding.rvCourses.adapter = myCoursesAdapter

                // load courses
                courseViewModel.loadMyCourses(token!!)
                // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and
                // never reach the nulled binding.
                courseViewModel.myCourses.observe(viewLifecycleOwner) {
                    handleMyCourses(it)
                }

            }
        } catch (e: Exception) {
            // Reached if any setup step above throws; the user sees a short toast and the
            // exception is reported with the class and method name.
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            HelperUtils.errorFirebaseCrashlytics(e, localClassName, "onViewCreated")
        }
    }

    /**
     * Always shows the progress bar first, then replaces it in the same call. Example: Success
     * with 3 items shows the list, Success with an empty list shows the no-record view, and any
     * Resource other than Success also shows the no-record view.
     */
    private fun handleMyCourses(response: Resource<List<MyCoursesItem>>) {
        // start progress bar
        showHideRecyclerView(
            isProgressBarVisible = true,
            isRvVisible = false,
            isNoRecordTextVisible = false
        )
        when (response) {
            is Resource.Success -> {
                // Throws if a Success carries null data.
                response.data!!.let {
                    if (it.isNotEmpty()) {

                        //load data in adapter
                        myCoursesAdapter.myCourses = it as MutableList<MyCoursesItem>
                        showHideRecyclerView(
                            isProgressBarVisible = false,
                            isRvVisible = true,
                            isNoRecordTextVisible = false
                        )
                        // Forces the RecyclerView to rebind every row, because the adapter's whole
                        // list was replaced above.
                        myCoursesAdapter.notifyDataSetChanged()
                    } else {
                        // when recycler view is empty
                        showHideRecyclerView(
                            isProgressBarVisible = false,
                            isRvVisible = false,
                            isNoRecordTextVisible = true
                        )
                    }
                }
            }
            else -> {
                showHideRecyclerView(
                    isProgressBarVisible = false,
                    isRvVisible = false,
                    isNoRecordTextVisible = true
                )
            }
        }
    }

    // to show and hide and progress bar, rv and no record text
    private fun showHideRecyclerView(
        isProgressBarVisible: Boolean,
        isRvVisible: Boolean,
        isNoRecordTextVisible: Boolean
    ) {
        // GONE also removes a view from layout, so the visible view takes the space the hidden
        // ones leave.
        binding.pbCourse.visibility =
            if (isProgressBarVisible) View.VISIBLE else View.GONE
        binding.rvCourses.visibility =
            if (isRvVisible) View.VISIBLE else View.GONE
        binding.rlRvNoRecord.visibility =
            if (isNoRecordTextVisible) View.VISIBLE else View.GONE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Closes Realm only if onViewCreated got as far as opening it.
        if (::realm.isInitialized) realm.close()
    }

}
