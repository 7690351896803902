/*
 * Builds a home screen from several sections that each load on their own: online professionals
 * with timed auto-scrolling, video consultation professions, doctor specialties, a horizontally
 * paged topic list, and a vertically paged question feed with ad markers mixed in, plus shortcut
 * tiles that navigate elsewhere. onCreate reads the stored user from Realm to form the bearer
 * token sent with most view-model requests, so a stored user must exist before the view is built.
 * onViewCreated wires the click handlers. Each set-up method then installs an adapter, fires a
 * request on QuesShowViewModel and observes its LiveData to switch between a shimmer or progress
 * state, the list and an empty state. Paging state for topics and questions lives in fields shared
 * by the request methods, scroll listeners and observers; onViewCreated resets the question page
 * and onPause resets the topic page.
 */
package com.raldatia.call.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.adapter.HomeCoursesAdapter
import com.raldatia.call.adapter.HomeDoctorSpecialtyAdapter
import com.raldatia.call.adapter.HomeTopicAdapter
import com.raldatia.call.adapter.HomeUserShowAdapter
import com.raldatia.call.adapter.HomeVideoConsultantAdapter
import com.raldatia.call.adapter.QuesShowViewAdapter
import com.raldatia.call.databinding.FragmentQuesBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.course.Course
import com.raldatia.call.models.profesion.Profession
import com.raldatia.call.models.special.Speciality
import com.raldatia.call.models.study.StudySection
import com.raldatia.call.models.study.StudySubscriptionStatus
import com.raldatia.call.models.topic.TopicListItem
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.QuesShowViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class QuesFragment : Hilt_QuesFragment() {

    /**
     * Backing field set in onCreateView and cleared in onDestroyView; the auto-scroll runnable
     * checks this field directly because the binding getter throws once it is null.
     */
    private var _binding: FragmentQuesBinding? = null
    /**
     * Non-null view access, valid only between onCreateView and onDestroyView; outside that window
     * the !! throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Tag passed with errors sent to Crashlytics.
     */
    private val localClassName = this.javaClass.simpleName
    private val viewModel: QuesShowViewModel by viewModels()
    private lateinit var quesShowViewAdapter: QuesShowViewAdapter
    private lateinit var homeUserShowAdapter: HomeUserShowAdapter
    private lateinit var homeCoursesAdapter: HomeCoursesAdapter
    private lateinit var homeVideoConsultantAdapter: HomeVideoConsultantAdapter
    private lateinit var homeDoctorSpecialtyAdapter: HomeDoctorSpecialtyAdapter
    /**
     * Guards the question feed's scroll listener. Each request sets it to true, and only a
     * non-empty page sets it back to false. An empty or failed page therefore leaves it true, and
     * no further question pages are requested.
     */
    private var isLoading = true
    /**
     * Main-thread handler that runs the online-professional auto-scroll; autoScroll creates
     * runnableScroll, and onStop removes it from this handler.
     */
    val handlerScroll = Handler(Looper.getMainLooper())
    lateinit var runnableScroll: Runnable
    /**
     * Holds only the latest question page plus its "ShowAds" markers before they go to the
     * adapter; it is not a running total of all pages.
     */
    private val allQuestions = mutableListOf<Any>()
    private lateinit var realm: Realm
    private var user: Users? = null
    /**
     * "Bearer " plus the stored user's token, set once in onCreate and sent with the study, topic
     * and question requests.
     */
    private lateinit var token: String
    private val database = Firebase.database
    private var refOnlineStatus: DatabaseReference? = null
    private var valueEventListener: ChildEventListener? = null
    private lateinit var adRequest: AdRequest
    lateinit var homeTopicAdapter: HomeTopicAdapter
    private lateinit var sharedPref: SharedPref
    /**
     * Question page number, reset to 1 in onViewCreated. Page 1 uses the full progress bar and a
     * replacing setData; higher pages use a loading row and appended data.
     */
    var pageNo = 1
    /**
     * Next-page link from the last successful topic response; while it is null, the scroll
     * listener requests nothing more.
     */
    var nextTopicPage: String? = null
    /**
     * True while a topic request is in flight, so the scroll listener doesn't send a duplicate.
     */
    var isTopicLoading = false
    /**
     * Counts topic responses. A value of 1 means the next response is treated as the first page
     * (shimmer replaced by the list); higher values mean a loading row must be removed. Each
     * handled response post-increments it, and onPause sets it back to 1.
     */
    private var currentTopicPage: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Realm instance opened here is closed in onDestroy, so it lives as long as the
        // fragment, not just its view.
        realm = Realm.getDefaultInstance()
        // Takes the first stored Users row. The next line needs it to exist; otherwise user!!
        // throws and the fragment cannot be created.
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user!!.token}"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentQuesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local copy of the context property so the null check below smart-casts it.
        var context = context
        // Restarts question paging each time a view is created, since setUpRv builds a new, empty
        // adapter.
        pageNo = 1
        refOnlineStatus = database.getReference("online")
        if (context != null) {
            sharedPref = SharedPref(context)
        }

        // The request is sent first and the observer attached afterwards; LiveData hands its
        // latest value to a newly attached observer, so the result is not lost.
        viewModel.getStudySubscriptionStatus(token)
        // The loader covers the study area until a status is handled; it stays visible if the only
        // delivery happens while the view isn't resumed.
        binding.clStudyLoader.visibility = View.VISIBLE
        viewModel.responseStudySubscriptionStatus.observe(viewLifecycleOwner) {
            // Values delivered while the view is started but not resumed are dropped, including
            // the step that hides the loader.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.clStudyLoader.visibility = View.GONE
                // The Resource data is an ApiResponse wrapper, and the wrapper's data field holds
                // the StudySubscriptionStatus.
                val res = it.data as ApiResponse<*>?
                val studySubscriptionStatus = if (res?.data != null) {
                    res.data as StudySubscriptionStatus
                } else {
                    null
                }
                // The stored flag is 1 only when subscribed is exactly true. A missing status, a
                // null subscribed or false all store 0; for example, {subscribed: null} stores 0.
                if (studySubscriptionStatus != null) {
                    if (studySubscriptionStatus.subscribed == true) {
                        sharedPref.setStudyPackageSubscriptionStatus(1)
                    } else {
                        sharedPref.setStudyPackageSubscriptionStatus(0)
                    }
                } else {
                    sharedPref.setStudyPackageSubscriptionStatus(0)
                }
            }
        }

        binding.poramorshoCardViewId.setOnClickListener {
            // Navigates only while this fragment is still the current destination. After the first
            // navigate the destination changes, and an action id looked up from there may not
            // exist, so navigate would throw on a fast second tap.
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.action_quesFragment_to_askFragment)
            }
        }

        // The "show all" link and the courses tile below both open allCourseFragment.
        binding.tvShowAllCourses.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.allCourseFragment)
            }
        }

        binding.llCourses.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.allCourseFragment)
            }
        }

        binding.tvShowAllProfessions.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.action_quesFragment_to_poramorshoFragment)
            }
        }

        binding.tvShowAllDoctorSpecialties.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                // Passes a Profession built with "Doctor" as its fourth argument, empty strings
                // for the other text arguments and 0 for the number.
                findNavController().navigate(R.id.specialDoctorFragment,
                    bundleOf("profession" to Profession("", "", 0, "Doctor", "", "")))
            }
        }

        binding.tvShowAllQuestions.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.quesholderFragment)
            }
        }

        binding.medicne.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.action_quesFragment_to_medicineFragment)
            }
        }

        binding.rogsomuho.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.action_quesFragment_to_rogsomuhoFragment)
            }
        }

        // The appointment tile and the doctor-list tile both open specialtiesUserFragment with the
        // same "Doctor" profession and a null speciality.
        binding.llDoctorAppointment.setOnClickListener {
            try {
                val bundle = bundleOf(
                    "profession" to Profession("", "", 0, "Doctor", "", ""),
                    "speciality" to null
                )
                if (findNavController().currentDestination?.id == R.id.quesFragment) {
                    findNavController().navigate(R.id.specialtiesUserFragment, bundle)
                }
            } catch (e: Exception) {
                Log.e("TAG", "onClick: " + e.message)
            }
        }

        binding.llDoctorList.setOnClickListener {
            try {
                val bundle = bundleOf(
                    "profession" to Profession("", "", 0, "Doctor", "", ""),
                    "speciality" to null
                )
                if (findNavController().currentDestination?.id == R.id.quesFragment) {
                    findNavController().navigate(R.id.specialtiesUserFragment, bundle)
                }
            } catch (e: Exception) {
                Log.e("TAG", "onClick: " + e.message)
            }
        }

        binding.llHadiths.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.hadithBooksFragment)
            }
        }

        binding.llQuran.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.suraListFragment)
            }
        }

        binding.llSchoolStudy.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.academicClassesFragment)
            }
        }

        binding.llUniversityAdmission.setOnClickListener {
            try {
                // The two study tiles differ only in the StudySection passed: "1"/"Admission" here
                // and "2"/"Job" for job preparation.
                val bundle = bundleOf("studySection" to StudySection("1", "Admission"))
                if (findNavController().currentDestination?.id == R.id.quesFragment) {
                    findNavController().navigate(R.id.studyCategoryFragment, bundle)
                }
            } catch (e: Exception) {
                // Failures show a toast and go to Crashlytics through HelperUtils, tagged with the
                // tile name.
                Toast.makeText(this@QuesFragment.context, "Something went wrong", Toast.LENGTH_SHORT).show()
                HelperUtils.errorFirebaseCrashlytics(
                    e,
                    localClassName,
                    "onViewCreated llUniversityAdmission Click"
                )
            }
        }

        binding.llJobPreparation.setOnClickListener {
            try {
                val bundle = bundleOf("studySection" to StudySection("2", "Job"))
                if (findNavController().currentDestination?.id == R.id.quesFragment) {
                    findNavController().navigate(R.id.studyCategoryFragment, bundle)
                }
            } catch (e: Exception) {
                Toast.makeText(this@QuesFragment.context, "Something went wrong", Toast.LENGTH_SHORT).show()
                HelperUtils.errorFirebaseCrashlytics(
                    e,
                    localClassName,
                    "onViewCreated llJobPreparation Click"
                )
            }
        }

        binding.llExams.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.examListFragment)
            }
        }

        // The search fields act as buttons and open separate search screens instead of taking
        // input here.
        binding.etSearchSpecialist.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.action_quesFragment_to_specialUserSearchFragment)
            }
        }

        binding.etSearchQues.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                findNavController().navigate(R.id.searchQuestionFragment)
            }
        }

        // Shows the permission card when incoming-call notifications are off; onResume repeats the
        // check.
        checkNotificationStatus()

        // Opens the system app-details screen for this package, where notifications can be
        // switched back on.
        binding.cvPermission.setOnClickListener {
            activity?.let {
                val packageName = it.packageName
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package:" URI selects which app's details the settings screen shows.
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
        }

        // Each set-up call below installs its adapter, sends its request and attaches its
        // observer; the sections don't depend on each other, and their responses may arrive in any
        // order.
        setHomeUserRv()
        // Starts the consultant shimmer before its set-up runs; set-up sets the same state again.
        showHideVideoConsultantRecyclerView(true, false, false)
        setHomeInstantVideoConsultantRv()
        showHideDoctorSpecialtiesRecyclerView(true, false, false)
        setHomeDoctorSpecialtyRv()
        setUpRv()
        setTopicListAdapter()
    }

    /**
     * A visible card means notifications need attention; a hidden card means they are on.
     */
    private fun checkNotificationStatus() {
        val isEnable = isNotificationChannelEnabled()
        if (!isEnable) {
            binding.cvPermission.visibility = View.VISIBLE
        } else {
            binding.cvPermission.visibility = View.GONE
        }
    }

    /**
     * Returns true only when app notifications are enabled and, on Android O and later, the
     * "incoming_call" channel is absent or not set to IMPORTANCE_NONE. A missing context or
     * notifications switched off both give false. Example: notifications on with channel
     * importance NONE gives false; notifications on at API 25 gives true.
     */
    private fun isNotificationChannelEnabled(): Boolean {
        if (context != null) {
            val context = requireContext()
            val notificationManagerCompat: NotificationManagerCompat =
                NotificationManagerCompat.from(context)
            val areNotificationsEnabled: Boolean = notificationManagerCompat.areNotificationsEnabled()
            if (areNotificationsEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager: NotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val channel: NotificationChannel? =
                        notificationManager.getNotificationChannel("incoming_call")
                    // the channel may not exist
                    return if (channel != null) {
                        channel.importance != NotificationManager.IMPORTANCE_NONE
                    } else {
                        true
                    }
                } else
                    return true
            }
        }
        return false
    }

    private fun setTopicListAdapter() {
        val rvTopic: RecyclerView = binding.rvTopic
        // Tapping an item opens topicRelatedFragment with that item under "topicListItemArg".
        homeTopicAdapter =
            HomeTopicAdapter(object : HomeTopicAdapter.EventListener {
                override fun onItemClick(topicListItem: TopicListItem) {
                    val bundle: Bundle? = bundleOf("topicListItemArg" to topicListItem)
                    if (findNavController().currentDestination?.id == R.id.quesFragment) {
                        findNavController().navigate(R.id.topicRelatedFragment, bundle)
                    }
                }
            }
            )

        rvTopic.layoutManager = LinearLayoutManager(rvTopic.context, LinearLayoutManager.HORIZONTAL, false)
        rvTopic.adapter = homeTopicAdapter
        // loads the next topic page once the end of the list is reached
        rvTopic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = rvTopic.layoutManager as LinearLayoutManager
                // Loads the next page only when no request is in flight, a next link exists and
                // the last item is fully visible.
                if (!isTopicLoading && nextTopicPage != null &&
                    layoutManager.findLastCompletelyVisibleItemPosition() == homeTopicAdapter.itemCount - 1
                ) {
                    loadTopics()
                }
            }
        })

        // Loads the first page. currentTopicPage is 1 here, so loadTopics sends a null link and
        // shows the shimmer.
        loadTopics()

        viewModel.responseTopicList.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it is Resource.Success) {
                    if (!it.data?.data.isNullOrEmpty()) {
                        // Post-increment compares the old count and then raises it. The first
                        // response (count 1) swaps the shimmer for the list; later responses (2,
                        // 3, ...) remove the loading row that loadTopics added. Every branch
                        // raises the count exactly once per response.
                        if (currentTopicPage++ == 1) {
                            showHideTopicRecyclerView(false,true,false)
                        } else {
                            homeTopicAdapter.removeLoadingView()
                        }
                        homeTopicAdapter.addTopics(it.data?.data!!)
                    } else {
                        if (currentTopicPage++ == 1) {
                            showHideTopicRecyclerView(false,false,true)
                        } else {
                            homeTopicAdapter.removeLoadingView()
                        }
                    }
                    // A null next link ends topic paging for the scroll listener.
                    nextTopicPage = it.data?.links?.next
                } else {
                    // On error the next link stays unchanged, so after a failed later page,
                    // scrolling to the end again asks for the same link.
                    Toast.makeText(rvTopic.context, it.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()

                    if (currentTopicPage++ == 1) {
                        showHideTopicRecyclerView(false,false,true)
                    } else {
                        homeTopicAdapter.removeLoadingView()
                    }
                }
                // Cleared after every handled response so the scroll listener can request again.
                isTopicLoading = false
            }
        }
    }

    /**
     * Sets the in-flight flag, then asks for either the first page (null link, shimmer shown) or
     * the stored next link (loading row appended to the list).
     */
    fun loadTopics() {
        isTopicLoading = true
        if (currentTopicPage == 1) {
            viewModel.getTopicList(token, null)
            showHideTopicRecyclerView(true,false,false)
        } else {
            viewModel.getTopicList(token, nextTopicPage)
            homeTopicAdapter.addLoadingView()
        }
    }

    /**
     * Toggles the topic shimmer and the topic list; when both are hidden, the section shows
     * neither.
     */
    private fun showHideTopicRecyclerView(pbVisible : Boolean, rvVisible : Boolean, noRecord: Boolean) {
        binding.shmContainerTopic.visibility = if(pbVisible) View.VISIBLE else View.GONE
        binding.rvTopic.visibility = if(rvVisible) View.VISIBLE else View.GONE
    }

    private fun setHomeCoursesRv() {
        try {
            val context = context
            if (context != null) {
                homeCoursesAdapter = HomeCoursesAdapter(
                    context,
                    object : HomeCoursesAdapter.HomeCoursesAdapterEventListener {
                        override fun onClick(course: Course) {
                            val bundle = bundleOf("courseArg" to course)
                            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                                findNavController().navigate(
                                    R.id.viewCourseFragment,
                                    bundle
                                )
                            }
                        }
                    }
                )

                binding.rvHomeCourses.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvHomeCourses.adapter = homeCoursesAdapter

                showHideCoursesRecyclerView(true, false, false)
                viewModel.loadCourses(token)

                viewModel.allCourses().observe(viewLifecycleOwner) {
                    binding.pbHomeCourses.visibility = View.GONE
                    if (it is Resource.Success<*>) {
                        val isNoRecord = it.data.isNullOrEmpty()
                        homeCoursesAdapter.courses = it.data as MutableList<Course>
                        showHideCoursesRecyclerView(false, !isNoRecord, isNoRecord)
                    } else {
                        showHideCoursesRecyclerView(false, false, true)
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            showHideCoursesRecyclerView(false, false, true)
            HelperUtils.errorFirebaseCrashlytics(e, localClassName, "setHomeCoursesRv")
        }
    }

    private fun showHideCoursesRecyclerView(pbVisible : Boolean, rvVisible : Boolean, noRecord: Boolean) {
        binding.pbHomeCourses.visibility = if(pbVisible) View.VISIBLE else View.GONE
        binding.rvHomeCourses.visibility = if(rvVisible) View.VISIBLE else View.GONE
        binding.rlRvNoRecordCourses.visibility = if(noRecord) View.VISIBLE else View.GONE
    }

    /**
     * Builds the consultant list. Tapping an item opens specialtiesUserFragment with the tapped
     * profession and a null speciality; the load request is then sent and its result observed.
     */
    private fun setHomeInstantVideoConsultantRv() {
        try {
            val context = context
            if (context != null) {
                homeVideoConsultantAdapter = HomeVideoConsultantAdapter(
                    context,
                    object : HomeVideoConsultantAdapter.HomeInstantVideoConsultantAdapterEventListener {
                        override fun onClick(profession: Profession) {
                            val bundle = bundleOf(
                                "profession" to profession,
                                "speciality" to null
                            )
                            if (findNavController().currentDestination?.id == R.id.quesFragment) {
                                findNavController().navigate(
                                    R.id.specialtiesUserFragment,
                                    bundle
                                )
                            }
                        }
                    }
                )

                binding.rvHomeVideoConsultation.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvHomeVideoConsultation.adapter = homeVideoConsultantAdapter

                showHideVideoConsultantRecyclerView(true, false, false)
                // No token is passed to this request, unlike the topic and question requests.
                viewModel.loadVideoConsultant()

                // Unlike the study, topic and question observers, this one is not limited to the
                // resumed state, so updates apply whenever the view is at least started.
                viewModel.allVideoConsultant().observe(viewLifecycleOwner) {
                    if (it is Resource.Success<*>) {
                        // A success without data and any non-success both show the empty state and
                        // toast the message.
                        if (it.data != null) {
                            // Replaces the adapter's professions with the list from the response.
                            homeVideoConsultantAdapter.professions = it.data.professions as MutableList<Profession>
                            showHideVideoConsultantRecyclerView(false, true, false)
                        } else {
                            showHideVideoConsultantRecyclerView(false, false, true)
                            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        showHideVideoConsultantRecyclerView(false, false, true)
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            // Covers errors while the adapter and list are being wired. The observer body runs
            // later, outside this try.
            showHideVideoConsultantRecyclerView(false, false, true)
            HelperUtils.errorFirebaseCrashlytics(
                e,
                localClassName,
                "setHomeInstantVideoConsultantRv"
            )
        }
    }

    /**
     * Exactly one of three states is meant to show. The shimmer animation starts only when its
     * container is visible and stops when hidden, so a hidden container doesn't keep animating;
     * the list and the empty layout follow their own flags.
     */
    private fun showHideVideoConsultantRecyclerView(pbVisible : Boolean, rvVisible : Boolean, noRecord: Boolean) {
        binding.shmContainer.visibility = if(pbVisible) View.VISIBLE else View.GONE
        if (pbVisible) {
            binding.shmContainer.startShimmer()
        } else {
            binding.shmContainer.stopShimmer()
        }

        binding.rvHomeVideoConsultation.visibility = if(rvVisible) View.VISIBLE else View.GONE
        binding.rlRvNoRecordVideoConsultation.visibility = if(noRecord) View.VISIBLE else View.GONE
    }

    private fun setHomeDoctorSpecialtyRv() {
        try {
            val context = context
            if (context != null) {
                homeDoctorSpecialtyAdapter = HomeDoctorSpecialtyAdapter(
                    context,
                    object : HomeDoctorSpecialtyAdapter.HomeDoctorSpecialtyAdapterEventListener {
                        // Builds a Profession whose fourth argument is the specialty's profession
                        // text and passes the specialty object alongside it.
                        override fun onClick(speciality: Speciality) {
                            try {
                                val bundle = bundleOf(
                                    "profession" to Profession(
                                        "",
                                        "",
                                        0,
                                        speciality.profession.toString(),
                                        "",
                                        ""
                                    ), "speciality" to speciality
                                )
                                if (findNavController().currentDestination?.id == R.id.quesFragment) {
                                    findNavController().navigate(
                                        R.id.specialtiesUserFragment,
                                        bundle
                                    )
                                }
                            } catch (e: Exception) {
                                // Navigation errors are logged with the tapped specialty and
                                // otherwise ignored.
                                Log.e("TAG", "onClick: speciality $speciality")
                                Log.e("TAG", "onClick: " + e.message)
                            }
                        }
                    }
                )

                binding.rvHomeDoctorSpecialties.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvHomeDoctorSpecialties.adapter = homeDoctorSpecialtyAdapter

                showHideDoctorSpecialtiesRecyclerView(true, false, false)
                viewModel.loadDoctorSpecialties()

                // Same handling as the consultant observer: data replaces the list; otherwise the
                // empty state shows and the message is toasted.
                viewModel.allDoctorSpecialties().observe(viewLifecycleOwner) {
                    if (it is Resource.Success) {
                        if (it.data != null) {
                            homeDoctorSpecialtyAdapter.specialties = it.data.specialties as MutableList<Speciality>
                            showHideDoctorSpecialtiesRecyclerView(false, true, false)
                        } else {
                            showHideDoctorSpecialtiesRecyclerView(false, false, true)
                            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        showHideDoctorSpecialtiesRecyclerView(false, false, true)
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            showHideDoctorSpecialtiesRecyclerView(false, false, true)
            HelperUtils.errorFirebaseCrashlytics(e, localClassName, "setHomeDoctorSpecialtyRv")
        }
    }

    /**
     * Same three-state switch as the consultant section, with its own shimmer, list and empty
     * layout.
     */
    private fun showHideDoctorSpecialtiesRecyclerView(pbVisible : Boolean, rvVisible : Boolean, noRecord: Boolean) {
        binding.shmContainerDoctorSpecialties.visibility = if(pbVisible) View.VISIBLE else View.GONE
        if (pbVisible) {
            binding.shmContainerDoctorSpecialties.startShimmer()
        } else {
            binding.shmContainerDoctorSpecialties.stopShimmer()
        }

        binding.rvHomeDoctorSpecialties.visibility = if(rvVisible) View.VISIBLE else View.GONE
        binding.rlRvNoRecordDoctorSpecialties.visibility = if(noRecord) View.VISIBLE else View.GONE
    }


    private fun addAdMobBannerAd(): AdView {
        val adView = AdView(requireContext())
        adView.adSize = AdSize.LARGE_BANNER
        adView.adUnitId = resources.getString(R.string.related_top)
        adView.loadAd(adRequest)
        return adView
    }

    /**
     * Cycles the online-professional list. The first run comes after 1000 ms; each later run
     * scrolls to the next position and posts itself again 2800 ms later. After the last position
     * it jumps back to 0 and waits itemCount × 2800 ms. Example with 4 items: positions 0, 1, 2, 3
     * at 2.8 s steps, then 0 followed by an 11.2 s wait, then 1, 2, 3 again.
     */
    private fun autoScroll() {
        try {
            runnableScroll = object : Runnable {
                // Position of the next scroll, kept inside the runnable across runs.
                var count = 0
                override fun run() {
                    // Once the view is destroyed, the runnable returns without posting again,
                    // which ends the loop.
                    if (_binding != null) {
                        // An empty adapter also ends the loop, since nothing is posted again.
                        if (homeUserShowAdapter.itemCount > 0) {
                            if (count >= homeUserShowAdapter.itemCount) {
                                count = 0
                                binding.rvBisesoggo.smoothScrollToPosition(count++)
                                handlerScroll.postDelayed(this, homeUserShowAdapter.itemCount * 2800L)
                            } else {
                                if (count < homeUserShowAdapter.itemCount) {
                                    binding.rvBisesoggo.smoothScrollToPosition(count++)
                                    handlerScroll.postDelayed(this, 2800)
                                }
                            }
                        }
                    }
                }
            }
            handlerScroll.postDelayed(runnableScroll, 1000)
        } catch (e: Exception) {
            val className = this@QuesFragment.javaClass.simpleName
            Firebase.crashlytics.log("$className : autoScroll : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Stops the auto-scroll while the fragment isn't visible and drops the held question page.
     */
    override fun onStop() {
        super.onStop()
        if (this::runnableScroll.isInitialized) {
            handlerScroll.removeCallbacks(runnableScroll)
        }
        allQuestions.clear()
    }

    /**
     * Sets up the online-professional strip: a horizontal list with a custom smooth scroll, then
     * the home-user request and its observer.
     */
    private fun setHomeUserRv() {
        binding.progBar.visibility = View.VISIBLE
        homeUserShowAdapter = HomeUserShowAdapter(requireContext())
        binding.rvBisesoggo.layoutManager =
            object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
                // Overridden so the auto-scroll lines the target item up with the left edge
                // instead of just bringing it into view.
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State,
                    position: Int
                ) {
                    val linear = object : LinearSmoothScroller(requireContext()) {
                        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
                    }
                    linear.targetPosition = position
                    // isFocused reports whether the RecyclerView holds focus; while it does, the
                    // scroll is skipped.
                    if (!this.isFocused) {
                        startSmoothScroll(linear)
                    }
                }
            }
        binding.rvBisesoggo.adapter = homeUserShowAdapter

        viewModel.getHomeUser()
        viewModel.home_response.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.progBar.visibility = View.GONE
                // Needs a successful response with at least one user; otherwise the whole
                // online-professionals section is hidden.
                if (response.isSuccessful && response.body()?.users.isNullOrEmpty().not()) {
                    binding.rvBisesoggo.visibility = View.VISIBLE
                    homeUserShowAdapter.setData(if (response.body()?.users.isNullOrEmpty()) ArrayList() else response.body()!!.users)
                    // Redraws every row because the whole list was replaced.
                    homeUserShowAdapter.notifyDataSetChanged()
                    // Starts cycling only once data is present, because the runnable stops unless
                    // the adapter has items.
                    autoScroll()
                } else {
                    binding.clOnlineProfessionals.visibility = View.GONE
                }
            }
        }
    }



    /**
     * Question feed: a vertical list inside a NestedScrollView, paged by scroll position. Each
     * page response is mixed with ad markers and then either replaces the adapter data (page 1) or
     * is appended (later pages).
     */
    private fun setUpRv() {
        allQuestions.clear()

        quesShowViewAdapter = QuesShowViewAdapter(requireContext())
        binding.quesRecyclerViewId.layoutManager = LinearLayoutManager(requireContext())
        binding.quesRecyclerViewId.adapter = quesShowViewAdapter

        loadItems(pageNo)
        // Handles getAllQuesShow results. A response that isn't successful only hides the progress
        // bar.
        viewModel._response.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.quesProgressBar.visibility = View.GONE
                if (response.isSuccessful) {
                    val items = response.body()
                    if (!(items.isNullOrEmpty())) {
                        val currentSize = quesShowViewAdapter.quesShows.size
                        allQuestions.clear()
                        allQuestions.addAll(items)
                        // an ad slot after every ten questions
                        var i = 10
                        // size grows with each insert, so the bound stays accurate. With 25
                        // questions, markers land at 10 and 21, with ten questions before each; i
                        // then becomes 32, which exceeds 27, and the loop stops. With exactly 10
                        // questions, a single marker is appended at the end.
                        var size = allQuestions.size
                        while (i <= size) {
                            allQuestions.add(i, "ShowAds")
                            // Steps by 11: ten questions plus the marker just inserted.
                            i += 11
                            size++
                        }
                        if (pageNo == 1) {
                            // The first page replaces the adapter's data; later pages drop the
                            // loading row and append.
                            quesShowViewAdapter.setData(allQuestions)
                        } else {
                            quesShowViewAdapter.removeLoadingView()
                            quesShowViewAdapter.newData(allQuestions)
                        }
                        // Only a non-empty page reopens paging.
                        isLoading = false
                    } else if (pageNo > 1) {
                        // Past the last page: the loading row goes.
                        quesShowViewAdapter.removeLoadingView()
                    }
                }
            }
        }

        // Requests the next page when the scroll reaches the bottom while moving down and no
        // request is pending.
        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // The maximum scroll offset is content height minus viewport height. For example,
                // 3000 px of content in an 1800 px view gives 1200, so a scrollY of 1200 counts as
                // the bottom.
                val diff = v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight
                if (scrollY >= diff) {
                    if (scrollY > oldScrollY) {
                        // Pre-increment raises pageNo before the request uses it, so loadItems and
                        // the observer both see the new page.
                        if (isLoading.not()) loadItems(++pageNo)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-checks notifications, so returning from the settings screen hides the permission
        // card; the host activity is then told to refresh the balance and show its FAB.
        checkNotificationStatus()
        (activity as ViewPagerActivity?)?.updateBalance()
        (activity as ViewPagerActivity?)?.showQuestionHolderFAB()

        // The adapter is lateinit, so it is checked before use. Any AdView entries in its list are
        // resumed here, paused in onPause and destroyed in onDestroyView.
        if (this::quesShowViewAdapter.isInitialized) {
            for (itm in quesShowViewAdapter.quesShows) {
                if (itm is AdView) itm.resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Makes the next topic response count as a first page again.
        currentTopicPage = 1

        if (this::quesShowViewAdapter.isInitialized) {
            for (itm in quesShowViewAdapter.quesShows) {
                if (itm is AdView) itm.pause()
            }
        }
        (activity as ViewPagerActivity?)?.hideQuestionHolderFAB()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Realm instance opened in onCreate.
        realm.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::quesShowViewAdapter.isInitialized) {
            for (itm in quesShowViewAdapter.quesShows) {
                if (itm is AdView) itm.destroy()
            }

            // Empties the adapter's list so the entries it held are released along with the view.
            quesShowViewAdapter.quesShows.clear()
        }
        // Drops the binding so the destroyed view hierarchy isn't held; any later binding access
        // throws.
        _binding = null
    }

    /**
     * Marks a request as in flight and shows the full progress bar for the first page or a loading
     * row at the end of the list for later pages. It then asks the view model for the given page.
     */
    private fun loadItems(page: Int) {
        isLoading = true
        // Checks the pageNo field rather than page; callers pass pageNo, so the two agree.
        if (pageNo == 1) binding.quesProgressBar.visibility =
            View.VISIBLE else quesShowViewAdapter.addLoadingView()
        viewModel.getAllQuesShow(token, page)
    }

    private fun initFirebase() {
        valueEventListener = refOnlineStatus?.addChildEventListener(
            object : ChildEventListener {
                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                    val key = snapshot.key
                    val isOnline = snapshot.getValue(Boolean::class.java)

                    var dashboardShow =
                        homeUserShowAdapter.topicShows.firstOrNull { it?.user_id == key }
                    Log.d("RealmApp", "$key $isOnline")
                    if (dashboardShow != null) {
                        homeUserShowAdapter.topicShows[homeUserShowAdapter.topicShows.indexOf(
                            dashboardShow
                        )]?.online_status = isOnline ?: false
                        homeUserShowAdapter.notifyItemChanged(
                            homeUserShowAdapter.topicShows.indexOf(dashboardShow)
                        )
                    }
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                    val key = snapshot.key
                    val isOnline = snapshot.getValue(Boolean::class.java)
                    var dashboardShow =
                        homeUserShowAdapter.topicShows.firstOrNull { it?.user_id == key }
                    Log.d("RealmApp", "$key $isOnline")
                    if (dashboardShow != null) {
                        homeUserShowAdapter.topicShows[homeUserShowAdapter.topicShows.indexOf(
                            dashboardShow
                        )]?.online_status = isOnline ?: false
                        homeUserShowAdapter.notifyItemChanged(
                            homeUserShowAdapter.topicShows.indexOf(dashboardShow)
                        )
                    }

                }

                override fun onChildRemoved(snapshot: DataSnapshot) {

                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {

                }

                override fun onCancelled(error: DatabaseError) {

                }
            }
        )
    }

}
