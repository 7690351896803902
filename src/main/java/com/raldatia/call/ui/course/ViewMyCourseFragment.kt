/*
 * Shows one enrolled course: it reads the stored user from Realm to build a bearer token, then
 * asks CourseViewModel for the course's full details and, once those succeed, for its content
 * list. onCreateView sets up the binding, token and navigation argument, and onViewCreated wires
 * the toolbar, the lesson listener and the RecyclerView before it starts loading. A successful
 * detail result fills the thumbnail, instructor and description views, then requests the contents,
 * whose result decides which of the progress bar, list and empty-state view is shown. Tapping a
 * lesson opens either a YouTube player activity or a WebView activity, depending on the lesson
 * URL.
 */
package com.raldatia.call.ui.course

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.CourseContentAdapter
import com.raldatia.call.databinding.FragmentViewMyCourseBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.course.CourseContentsItem
import com.raldatia.call.models.course.CourseFullInfo
import com.raldatia.call.models.course.Lesson
import com.raldatia.call.models.course.MyCoursesItem
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.course.CourseViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class ViewMyCourseFragment : Hilt_ViewMyCourseFragment() {
    /**
     * Used as the class tag when getCourseContents reports a caught exception to Crashlytics.
     */
    private val localClassName = javaClass.simpleName

    private var _binding: FragmentViewMyCourseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set in the first and
     * cleared in the second; reading it outside that window throws.
     */
    private val binding get() = _binding!!


    private val viewMyCourseFragmentArgs: ViewMyCourseFragmentArgs by navArgs()

    private val courseViewModel: CourseViewModel by viewModels()
    /**
     * Set from each successful detail response and read only while that response fills the header
     * views.
     */
    private var courseFullInfo: CourseFullInfo? = null
    private lateinit var courseContentAdapter: CourseContentAdapter


    // Database Code
    private lateinit var realm: Realm
    private var user: Users? = null
    /**
     * The stored user token behind the HTTP "Bearer " scheme prefix, passed to every
     * CourseViewModel request.
     */
    private lateinit var token: String

    /**
     * Holds the same course as viewMyCourseFragmentArgs.myCourseArg; getCourseContents reads its
     * id, while loadCourseFullInfo reads the argument directly.
     */
    private lateinit var argsMyCourse: MyCoursesItem


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentViewMyCourseBinding.inflate(inflater, container, false)

        // The Realm instance stays open for the view's lifetime and is closed in onDestroyView.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        if (user == null) realm.close()
        // The token is built here, before onViewCreated runs, so that loadCourseFullInfo already
        // has it.
        token = "Bearer " + user!!.token

        argsMyCourse = viewMyCourseFragmentArgs.myCourseArg

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { ctx ->
            binding.tbViewMyCourseTitle.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // The full-screen loader stays visible until the first successful detail response
            // hides it.
            binding.rlLoaderViewMyCourse.visibility = View.VISIBLE

            val buttonFromButtomAnimation =
                AnimationUtils.loadAnimation(ctx, R.anim.button_shake)


            val courseContentEventListener: CourseContentAdapter.CourseContentAdapterEventListener =
                object :
                    CourseContentAdapter.CourseContentAdapterEventListener {
                    override fun onContentsItemsLessonClick(
                        courseContentsItem: CourseContentsItem,
                        lesson: Lesson
                    ) {
                        val url = lesson.url
                        if (url != null && url.contains("youtube", true)) {
                            val i = Intent(
                                ctx,
                                ViewCourseContentLessonYoutubeVideoActivity::class.java
                            )
                            // Both activities receive the lesson under the same "lesson" extra
                            // key, so Lesson must be a type an Intent extra can carry.
                            i.putExtra("lesson", lesson)
                            startActivity(i)
                        } else {
                            val i = Intent(ctx, ViewCourseContentLessonWebViewActivity::class.java)
                            i.putExtra("lesson", lesson)
                            startActivity(i)
                        }
                    }

                    override fun onContentsItemClick(courseContentsItem: CourseContentsItem) {
                    }

                }


            // The adapter is created before loadCourseFullInfo runs, because getCourseContents
            // later assigns its items and calls notifyDataSetChanged on it.
            courseContentAdapter = CourseContentAdapter(
                ctx,
                courseContentEventListener
            )
            binding.rvMyCourseContents.apply {
                layoutManager = LinearLayoutManager(ctx)
                adapter = courseContentAdapter
            }

        // Loading starts only when a context is available, inside the same let block as the
        // adapter setup.
        loadCourseFullInfo()
        }
    }

    private fun showDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Notice")
        builder.setMessage("This feature is only available in website. Please visit www.courses-portal.example")
        builder.setPositiveButton("Got It") { dialog, _ -> dialog.cancel() }
        builder.show()
    }


    private fun loadCourseFullInfo() {
        binding.apply {
            courseViewModel.loadCourseFullInfo(
                token,
                viewMyCourseFragmentArgs.myCourseArg.id
            )
            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
            // and never touches a cleared binding.
            courseViewModel.courseFullInfo.observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is Resource.Success -> {
                        rlLoaderViewMyCourse.visibility = View.GONE
                        courseFullInfo = response.data
                        Glide.with(requireContext())
                            .load(courseFullInfo?.thumbnail)
                            .centerCrop()
                            .error(R.drawable.noimage_found)
                            .into(ivViewMyCourseThumbnail)
                        Glide.with(requireContext()).load(courseFullInfo?.instructor?.image)
                            .fitCenter().error(R.drawable.user).into(ivInstructorImage)
                        tvMyCourseTitle.text = courseFullInfo?.title
                        tvInstructorName.text = courseFullInfo?.instructor?.name
                        tvInstructorTitle.text = courseFullInfo?.instructor?.title
                        tvInstructorAbout.text = courseFullInfo?.instructor?.description
                        // Toggles the instructor text between 3 lines and unlimited lines. For
                        // example, at 3 lines a tap sets Int.MAX_VALUE and shows read_less, and
                        // the next tap restores 3 lines and read_more. Int.MAX_VALUE serves as the
                        // "expanded" marker.
                        tvMyCourseInstructorAboutShowHide.setOnClickListener { v: View ->
                            if (tvInstructorAbout.maxLines == Int.MAX_VALUE) {
                                tvInstructorAbout.maxLines = 3
                                (v as TextView).text = resources.getString(R.string.read_more)
                            } else {
                                tvInstructorAbout.maxLines = Int.MAX_VALUE
                                (v as TextView).text = resources.getString(R.string.read_less)
                            }
                        }
                        tvMyCourseDescriptionDetail.text = courseFullInfo?.description
                        // Works the same way as the instructor toggle, but collapses the course
                        // description to 2 lines.
                        tvMyCourseDescriptionDetailShowHide.setOnClickListener { v: View ->
                            if (tvMyCourseDescriptionDetail.maxLines == Int.MAX_VALUE) {
                                tvMyCourseDescriptionDetail.maxLines = 2
                                (v as TextView).text = resources.getString(R.string.read_more)
                            } else {
                                tvMyCourseDescriptionDetail.maxLines = Int.MAX_VALUE
                                (v as TextView).text = resources.getString(R.string.read_less)
                            }
                        }

                        // The contents request starts only after the details load successfully, so
                        // a failed detail response shows a toast and no list is requested.
                        getCourseContents()
                    }
                    else -> {
                        // Any state other than Success lands here and shows its message as a
                        // toast, and the loader stays visible.
                        Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }


    private fun getCourseContents() {
        try {
            // Shows only the progress bar while the contents request is pending.
            showHideRecyclerView(true, rvVisible = false, noRecord = false)
            courseViewModel.loadCourseContents(token, argsMyCourse.id)
            courseViewModel.courseContents.observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is Resource.Success -> {
                        // An empty or null list is treated the same as having no records, so the
                        // empty-state view is shown instead of the list.
                        if (response.data != null && !response.data.isEmpty()) {
                            response.data.let { courseContentAdapter.courseContentItems = it }
                            showHideRecyclerView(false, rvVisible = true, noRecord = false)
                            courseContentAdapter.notifyDataSetChanged()
                        } else {
                            showHideRecyclerView(false, rvVisible = false, noRecord = true)
                        }
                    }
                    else -> {
                        // On any non-Success state the list is hidden and the empty-state view is
                        // shown, together with the message.
                        showHideRecyclerView(false, rvVisible = false, noRecord = true)
                        Toast.makeText(
                            context,
                            response.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, localClassName, "getCourseContents")
        }
    }

    /**
     * Each flag sets its view to VISIBLE or GONE on its own. For example, (false, true, false)
     * shows the list and hides both the progress bar and the empty-state view.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        if (pbVisible) {
            binding.pbMyCourseContents.visibility = View.VISIBLE
        } else {
            binding.pbMyCourseContents.visibility = View.GONE
        }
        if (rvVisible) {
            binding.rvMyCourseContents.visibility = View.VISIBLE
        } else {
            binding.rvMyCourseContents.visibility = View.GONE
        }
        if (noRecord) {
            binding.rlRvNoRecord.visibility = View.VISIBLE
        } else {
            binding.rlRvNoRecord.visibility = View.GONE
        }
    }

    /**
     * The action bar is hidden while this screen is in the foreground, because the layout provides
     * its own toolbar with an up button.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    /**
     * Brings back the action bar hidden in onResume before other screens take over.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment itself may
        // live on.
        _binding = null
        // The isInitialized check covers the case where onCreateView never assigned realm, and the
        // isClosed check avoids closing the instance twice.
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }
}
