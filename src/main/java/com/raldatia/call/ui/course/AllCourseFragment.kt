/*
 * Shows a two-column grid of courses and opens a course's detail screen when one is tapped.
 * onViewCreated opens Realm, reads the first stored user to build a bearer token, sets up the
 * adapter, asks CourseViewModel to load courses and observes the result. Each result switches the
 * screen between a progress bar, the course list, and a no-record panel. The view binding and the
 * Realm instance are held from view creation until onDestroyView, which clears the binding and
 * closes Realm.
 */
package com.raldatia.call.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.AllCoursesAdapter
import com.raldatia.call.databinding.FragmentAllCourseBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.course.Course
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.course.CourseViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AllCourseFragment : Hilt_AllCourseFragment() {

    private var _binding: FragmentAllCourseBinding? = null
    /**
     * Throws if used while _binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var allCoursesAdapter: AllCoursesAdapter
    private val localClassName = javaClass.simpleName
    private lateinit var realm: Realm
    private var user: Users? = null
    private lateinit var token: String
    private val courseViewModel by viewModels<CourseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Needs a stored Users row: with none, user is null and the !! throws, and this line runs
        // before the try block below.
        token = "Bearer ${user!!.token}"

        try {
            // If the fragment has no context, none of the adapter, list or loading setup runs.
            context?.let { innerContext ->
                allCoursesAdapter =
                    AllCoursesAdapter(innerContext, object : AllCoursesAdapter.AllCourseAdapterEventListener {
                        override fun onClick(course: Course) {

                            val action =
                                AllCourseFragmentDirections.actionCourseFragmentToViewCourseFragment(
                                    course
                                )
                            // Navigates only while this fragment is still the current destination,
                            // so a tap that arrives after navigation has already moved elsewhere
                            // does nothing.
                            if (findNavController().currentDestination?.id == R.id.allCourseFragment) {
                                findNavController().navigate(action)
                            }
                        }
                    })
                binding.rvCourses.apply {
                    layoutManager = GridLayoutManager(innerContext, 2)
                    adapter = allCoursesAdapter
                }

                /* Load allCourses */
                courseViewModel.loadAllCourses(token)
                // Each emission first shows only the progress bar and then replaces it within the
                // same callback. Any result that is not Success shows the no-record panel and a
                // toast with its message.
                courseViewModel.allCourses().observe(viewLifecycleOwner) { resource ->
                    showHideRecyclerView(true, false, false)
                    when (resource) {
                        is Resource.Success -> {
                            // Replaces the adapter's whole list, which is why notifyDataSetChanged
                            // below redraws every item.
                            allCoursesAdapter.courses = resource.data as MutableList<Course>
                            showHideRecyclerView(false, true, false)
                            allCoursesAdapter.notifyDataSetChanged()
                        }

                        else -> {
                            showHideRecyclerView(false, false, true)
                            Toast.makeText(innerContext, resource.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        } catch (exp: Exception) {
            HelperUtils.errorFirebaseCrashlytics(exp, localClassName, "onViewCreated")
        }
    }

    /**
     * Every call passes exactly one true flag, so only one of the three views is visible at a
     * time.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.apply {
            pbCourse.visibility = if (pbVisible) View.VISIBLE else View.GONE
            rvCourses.visibility = if (rvVisible) View.VISIBLE else View.GONE
            rlRvNoRecord.visibility = if (noRecord) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView creates a new one.
        _binding = null
        realm.close()
    }

}
