/*
 * Shows one user's profile, identified by the ProfileArg navigation argument, and lets the
 * logged-in user follow, call, chat with or gift that user; on the user's own profile it also
 * offers editing, a picture change and a call-availability switch. onCreateView starts follower
 * loading and builds the Firebase references. onViewCreated reads the stored Users row from Realm,
 * requests balance and profile, and the profile observer then fills every list, label and click
 * handler before starting the paged timeline through setUpRv and loadItems. loadData loads the
 * appointment queue separately and, once a chamber id arrives, attaches a Firebase child listener
 * to that chamber's serials. onDestroyView removes the Firebase listeners before it clears the
 * binding.
 */
package com.raldatia.call.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.raldatia.call.R
import com.raldatia.call.adapter.ChamberAdapter
import com.raldatia.call.adapter.EducationAdapter
import com.raldatia.call.adapter.ProfileServiceAdapter
import com.raldatia.call.adapter.ProfileTimelineAdapter
import com.raldatia.call.adapter.QueueAdapter
import com.raldatia.call.adapter.TrainingAdapter
import com.raldatia.call.adapter.WorkingAdapter
import com.raldatia.call.databinding.FragmentProfileBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.chamber.AppointmentQueue
import com.raldatia.call.models.chamber.Chamber
import com.raldatia.call.models.chamber.ChamberFormData
import com.raldatia.call.models.followers.FollowModel
import com.raldatia.call.models.patient.PatientResponseItem
import com.raldatia.call.models.profile.Education
import com.raldatia.call.models.profile.LanguageXList
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.Service
import com.raldatia.call.models.profile.SkillXList
import com.raldatia.call.models.profile.Training
import com.raldatia.call.models.profile.WorkExperience
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.ui.pateint.PatientListDialogFragment
import com.raldatia.call.ui.chamber.QueueActivity
import com.raldatia.call.ui.profile.ChamberSetupDialogFragment
import com.raldatia.call.ui.profile.ProfileMenuBottomSheetDialogFragment
import com.raldatia.call.util.Resource
import com.raldatia.call.util.TimeUtils
import com.raldatia.call.viewModel.DoctorChamberViewModel
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.raldatia.call.viewModel.UserShowViewModel
import com.bumptech.glide.Glide
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Most screen state lives in fields, not in the view. The lists, res, pageNo and the Firebase
 * listener references outlive a destroyed view, so onViewCreated and the observers clear or
 * overwrite them instead of assuming they start empty. Listener objects are built with the
 * fragment itself, which makes binding, showLastOnline, getAppointmentStatus and the get/set
 * accessors visible outside the class.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    val TAG = "ProfileFragment"

    private var _binding: FragmentProfileBinding? = null

    /**
     * Scoped to this fragment in onCreate, so its LiveData values survive view recreation, and
     * every observer registered on it is tied to the current viewLifecycleOwner.
     */
    lateinit var viewModel: ProfileShowViewModel
    lateinit var viewModel2: UserShowViewModel
    lateinit var profileTimelineAdapter: ProfileTimelineAdapter
    /**
     * Valid only between onCreateView and onDestroyView; the !! makes any use outside that window
     * throw instead of returning null.
     */
    internal val binding get() = _binding!!
    /**
     * Assigned from navArgs in onCreate and again in onViewCreated and setUpRv, so it always holds
     * the same argument the screen was opened with.
     */
    private lateinit var proArg: ProfileArg
    private val args: ProfileFragmentArgs by navArgs()

    /**
     * Body of the latest successful profile response; null until the first one arrives, which is
     * why the click handlers read it through ?. or !! when they run.
     */
    private var res: ProfileResponse? = null
    /**
     * These four lists are handed to their adapters by reference, so the profile observer clears
     * and refills them in place rather than replacing them.
     */
    var workList: MutableList<WorkExperience> = mutableListOf()
    var educationList: MutableList<Education> = mutableListOf()
    var trainingList: MutableList<Training> = mutableListOf()
    var serviceList: MutableList<Service> = mutableListOf()
    private var use: Users? = null
    /**
     * User id of the profile being shown, taken from proArg; loadData copies it into userId for
     * the queue request and the Chambers lookup.
     */
    private var x: String = ""
    /**
     * Set only in the queue observer, just before initFirebase. Every read elsewhere is guarded by
     * valueEventListener being non-null, which can only be true after that assignment, so the
     * lateinit is never read uninitialised.
     */
    private lateinit var chamberId: String
    private lateinit var userId: String
    /**
     * Bearer string built in loadData, which runs inside onViewCreated before any observer can
     * fire; changeCallState depends on it already being set.
     */
    private lateinit var token: String
    /**
     * Average rating parsed from the profile, or 0 when it is missing or not a number.
     */
    private var previousRating: Float = 0f
    /**
     * Shared with the host activity through activityViewModels, so other screens of the same
     * activity see the same queue data.
     */
    private val queueViewModel: DoctorChamberViewModel by activityViewModels()
    private lateinit var chamberAdapter: ChamberAdapter
    /**
     * Timeline paging state: pageNo is the last requested page. isLoading is true from a request
     * until a non-empty page is applied, and it blocks the scroll listener from asking for more.
     */
    private var pageNo = 1
    private var isLoading = true
    private var llLoader: LinearLayoutCompat? = null
    /**
     * Call-request state last accepted by the server; changeCallState compares against it to skip
     * a request when nothing changed.
     */
    private var callStateStatus: Boolean = false

    /**
     * Balance from the latest successful balance response, stored as a Double.
     */
    private var updatedBalance: Double = 0.0

    lateinit var queueAdapter: QueueAdapter
    private lateinit var realm: Realm

    /**
     * Firebase references and their listeners are kept as fields so onDestroyView can detach
     * exactly the listeners this view attached.
     */
    private var refOnlineStatus: DatabaseReference? = null
    private var refConnection: DatabaseReference? = null
    private var lastConnectedRef: DatabaseReference? = null
    private var onlineEventListener: ValueEventListener? = null
    private var connectionEventListener: ValueEventListener? = null
    private var valueEventListener: ChildEventListener? = null
    private var ref: DatabaseReference? = null
    private var refChambers: DatabaseReference? = null
    /**
     * Current appointment serials; it is cleared and refilled whenever a non-empty queue arrives,
     * then passed to queueAdapter.
     */
    var appointments: MutableList<AppointmentQueue> = mutableListOf()
    /**
     * Staging list for one timeline page plus its ad markers; it is rebuilt on each page response
     * before being handed to the adapter.
     */
    private val profileTimelineFAQ = mutableListOf<Any>()
    private val database = Firebase.database

    /**
     * The argument and the ViewModel are set up here because onCreateView already needs proArg for
     * getFollower and handleFollowButton.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proArg = args.pro
        viewModel = ViewModelProvider(this)[ProfileShowViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        // These use the binding inflated just above, so they must come after the inflate call.
        getFollower()
        handleFollowButton()
        // ChamberSerials and Chambers are shared roots; the three per-user paths below are built
        // from the viewed profile's user_id.
        ref = database.getReference("ChamberSerials")
        refChambers = database.getReference("Chambers")
        refOnlineStatus = database.getReference("online/${args.pro.user_id}")
        lastConnectedRef = database.getReference("lastConnected/${args.pro.user_id}")
        refConnection = database.getReference("connections/${args.pro.user_id}/available")

        with(binding) {
            // The progress bar stays visible until the profile response, success or failure, hides
            // it.
            progBar.visibility = View.VISIBLE
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

        }
        return binding.root
    }

    @SuppressLint("SimpleDateFormat")
    internal fun showLastOnline() {
        try {
            // Capturing the binding now means the later callbacks write into this instance instead
            // of reading _binding, which would throw once the view has been destroyed.
            val binding = binding
            lastConnectedRef?.get()?.addOnSuccessListener {

                val lastTime = it.getValue(Long::class.java)
                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")

                if (lastTime != null && lastTime > 0) {

                    val lastConnectedTimeAgo = TimeUtils.getTimeAgo(lastTime)
                    // older than a day: show the date instead of "x days ago"
                    val finalTime =
                        if (lastConnectedTimeAgo?.contains("days", true) == true)
                            // DateFormat.format accepts a Number as epoch milliseconds, so the
                            // stored Long is formatted as a day-month-year date; any text without
                            // "days" is shown unchanged.
                            simpleDateFormat.format(lastTime) else lastConnectedTimeAgo
                    binding.chipLastOnline.text = "last online: $finalTime"
                    binding.chipLastOnline.isVisible = true

                } else {
                    binding.chipLastOnline.isVisible = false
                }
            }?.addOnFailureListener {
                binding.chipLastOnline.isVisible = false
            }

        } catch (e: Exception) {
            Firebase.crashlytics.log("${javaClass.simpleName} : userOnlineStatus : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Ad views inside the timeline are paused and resumed with the fragment; the isInitialized
     * check covers the time before setUpRv has created the adapter.
     */
    override fun onResume() {
        if (this::profileTimelineAdapter.isInitialized) {
            for (item in profileTimelineAdapter.profileTimeline) {
                if (item is AdView) item.resume()
            }
        }
        super.onResume()
    }

    override fun onPause() {
        if (this::profileTimelineAdapter.isInitialized) {
            for (item in profileTimelineAdapter.profileTimeline) {
                if (item is AdView) item.pause()
            }
        }
        super.onPause()
    }

    /**
     * Only the staging list is emptied; setUpRv and the timeline observer rebuild it from the next
     * response.
     */
    override fun onStop() {
        super.onStop()
        profileTimelineFAQ.clear()
    }

    /**
     * Ad views found in the adapter's list are destroyed once, when the fragment itself is
     * destroyed rather than just its view.
     */
    override fun onDestroy() {
        if (this::profileTimelineAdapter.isInitialized) {
            for (item in profileTimelineAdapter.profileTimeline) {
                if (item is AdView) item.destroy()
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These listeners write into the binding, so they are removed before the binding is
        // cleared.
        if (onlineEventListener != null) refOnlineStatus?.removeEventListener(onlineEventListener!!)
        if (connectionEventListener != null) refConnection?.removeEventListener(connectionEventListener!!)
        // chamberId is read only when a child listener exists, and one exists only after chamberId
        // has been assigned.
        if (valueEventListener != null) ref?.child(chamberId)?.removeEventListener(valueEventListener!!)
        // Cleared so a later view does not try to remove this listener a second time.
        valueEventListener = null
        // Stops the queue rows' countdown timers, which would otherwise tick on for up to a day.
        if (this::queueAdapter.isInitialized) queueAdapter.clearData()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // llLoader is looked up by id in the inflated layout.
        llLoader = binding.root.findViewById(R.id.ll_loader)

        // The fields outlive the previous view, so stale entries are dropped before the new
        // adapters are built.
        workList.clear()
        educationList.clear()
        trainingList.clear()
        serviceList.clear()

        proArg = args.pro
        x = proArg.user_id

        binding.progBar.visibility = View.VISIBLE

        // findAll().last() needs at least one stored Users row. The detached copy in use can still
        // be read after this Realm instance changes.
        realm = Realm.getDefaultInstance()
        val users = realm.where(Users::class.java).findAll().last()
        if (users != null)
            use = realm.copyFromRealm(users)

        // The bearer token comes from the first stored Users row and the balance user id from the
        // last; with a single stored row both are the same user.
        val user = checkUserIsLoggedIn()
        val bearerToken = "Bearer ${user!!.token!!}"
        val modelBalance = UserBalanceModel(use!!.user_id.toString())
        viewModel2 = ViewModelProvider(this)[UserShowViewModel::class.java]
        viewModel2.getBalance(bearerToken, modelBalance)

        // Like the other observers here, updates are applied only while the view is RESUMED, so a
        // value delivered earlier in the lifecycle is ignored.
        viewModel2.balanceResponse.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.isSuccessful) {
                    Log.d(TAG, "ShowBalance: ${it.body()!!.balance}")
                    updatedBalance = it.body()!!.balance.toDouble()
                }
            }
        }

        // Requests the viewed profile, not the logged-in one; x is that profile's user id.
        viewModel.getProfileShow(bearerToken, x)
        viewModel.response.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

                if (response.isSuccessful) {

                    res = response.body()
                    // With no call_request in the body the state defaults to true. Since the value
                    // passed equals callStateStatus, changeCallState only sets the switch and
                    // sends no request.
                    callStateStatus = res?.profile?.call_request ?: true
                    changeCallState(callStateStatus)

                    val workList1: List<WorkExperience>? = res?.work_experience
                    val educationList1: List<Education>? = res?.educations
                    val trainingList1: List<Training>? = res?.trainings
                    val serviceList1: List<Service>? = res?.services

                    workList.clear()
                    educationList.clear()
                    trainingList.clear()
                    serviceList.clear()

                    if (workList1 != null)

                        for (n1 in workList1) {
                            workList.add(n1)
                        }

                    if (educationList1 != null)

                        for (n2 in educationList1) {
                            educationList.add(n2)
                        }

                    if (trainingList1 != null)

                        for (n3 in trainingList1) {
                            trainingList.add(n3)
                        }

                    if (serviceList1 != null)

                        for (n4 in serviceList1) {
                            serviceList.add(n4)
                        }

                    for (i in workList1!!.indices) {
                        Log.d("work", workList1[i].work_start_day)
                    }

                    // Skill and language names are joined with ", ", so skills A and B show as "A,
                    // B", and an empty list shows an empty label.
                    val skillList: MutableList<String> = mutableListOf()
                    for (item in res?.skills!!) {
                        skillList.add(item.skill.skill_name)
                    }
                    val langList: MutableList<String> = mutableListOf()
                    for (i in res!!.languages) {
                        langList.add(i.language.language_name)
                    }

                    binding.profileSkill.text = skillList.joinToString(", ")
                    binding.profileLang.text = langList.joinToString(", ")


                    // Each adapter gets its own click listener built with this fragment and the
                    // bearer token, and each list gets a plain vertical layout.
                    binding.workRV.adapter = WorkingAdapter(requireContext(),
                        workList,
                        WorkExperienceClickListener(this, bearerToken))

                    binding.workRV.layoutManager = LinearLayoutManager(context)
                    binding.workRV.setHasFixedSize(false)

                    binding.eduRV.adapter =
                        EducationAdapter(educationList, EducationClickListener(this, bearerToken))

                    binding.eduRV.layoutManager = LinearLayoutManager(context)
                    binding.eduRV.setHasFixedSize(false)

                    binding.rvServices.adapter =
                        ProfileServiceAdapter(serviceList, ServiceClickListener(this, bearerToken))

                    binding.rvServices.layoutManager = LinearLayoutManager(context)
                    binding.rvServices.setHasFixedSize(false)

                    binding.traRV.adapter =
                        TrainingAdapter(trainingList, TrainingClickListener(this, bearerToken))

                    binding.traRV.layoutManager = LinearLayoutManager(context)
                    binding.traRV.setHasFixedSize(false)

                    // The second argument is true only when the shown profile's user_id equals the
                    // logged-in user's id as text, that is, on the user's own profile.
                    chamberAdapter =
                        ChamberAdapter(requireContext(),
                            res?.profile?.user_id == use?.user_id.toString(),
                            ChamberClickListener(this))

                    binding.rvChambers.adapter = chamberAdapter
                    binding.rvChambers.layoutManager = LinearLayoutManager(context)
                    binding.rvChambers.setHasFixedSize(false)
                    // Chambers go straight from the response body to the adapter without being
                    // stored in a field.
                    response.body()?.let {
                        chamberAdapter.setData(it.chambers)
                    }

                    // With no arguments the dialog opens for a new chamber: null form data and
                    // position 0.
                    binding.ivAddChamber.setOnClickListener {
                        showChamberSetupDialog()
                    }

                    // Glide loads the 300-pixel picture over the small one that populate shows
                    // first, falling back to the user drawable on error.
                    Glide
                        .with(binding.profilePp)
                        .load(res?.profile?.dp_300)
                        .error(R.drawable.user)
                        .into(binding.profilePp)
                    binding.profileName.text = res?.profile?.full_name

                    // The fee template's "100" is replaced by the integer part of call_cpd:
                    // "250.00" splits at the dot to "250", and "300" with no dot stays "300". A
                    // null or blank fee shows "N/A".
                    if (res?.profile?.call_cpd.isNullOrBlank()) {
                        binding.tvTaka.text = "N/A"
                    } else {
                        binding.tvTaka.text = requireContext().getString(R.string.taka_with_symbol)
                            .replace("100", res?.profile?.call_cpd?.split(".")?.get(0) ?: "N/A")
                    }

                    // Both attach value listeners and store them in the fields that onDestroyView
                    // detaches.
                    userOnlineStatus()
                    userOnCallStatus()

                    // Call button visibility depends only on call_state "1"; the own-profile block
                    // below runs later and overrides it.
                    binding.llCall.visibility =
                        if ((res?.profile?.call_state) == "1") View.VISIBLE else View.GONE

                    if (res?.profile?.call_state == "1") {
                        if (res?.profile?.user_id != use?.user_id.toString()) {
                            // The zoom animation is applied only when the profile belongs to
                            // someone else.
                            val callAnim = AnimationUtils.loadAnimation(
                                context,
                                R.anim.zoom_in_out_profile_call_button
                            )

                            binding.llCall.animation = callAnim
                        }
                    }

                    binding.llChat.visibility =
                        if ((res?.profile?.chat_permit) == "1") View.VISIBLE else View.GONE

                    // appointment is compared as the number 1, unlike the "1" strings used for
                    // call and chat.
                    binding.mcvLiveAppointmentQueue.visibility =
                        if (res?.profile?.appointment == 1)  View.VISIBLE else View.GONE
                    binding.mcvLiveAppointmentQueue.setOnClickListener {
                        startActivity(Intent(requireContext(), QueueActivity::class.java)
                            .putExtra("userId", res?.profile?.user_id))
                    }

                    binding.profileFbIdLink.visibility =
                        if (res?.profile?.fb.isNullOrBlank()) View.GONE else View.VISIBLE

                    binding.profileLinkIdLink.visibility =
                        if (res?.profile?.linked_in.isNullOrBlank()) View.GONE else View.VISIBLE

                    // Always hidden on this screen, whatever the profile says.
                    binding.llTakeAppointment.visibility = View.GONE

                    binding.tvCallBackRequest.setOnClickListener {
                        // Each navigation is guarded by the current destination. Generated actions
                        // start from profileFragment, so a second tap after the controller has
                        // already moved on is ignored instead of failing.
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            findNavController().navigate(R.id.callHistoryFragment)
                        }
                    }

                    binding.ivEditAbout.setOnClickListener {
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            val action =

                                ProfileFragmentDirections.actionProfileFragmentToAboutFragment(res?.profile!!)
                            findNavController().navigate(action)
                        }
                    }

                    binding.ivAddEducation.setOnClickListener {
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            val action =
                                ProfileFragmentDirections.actionProfileFragmentToEducationFragment(null)
                            findNavController().navigate(action)
                        }
                    }

                    binding.ivAddWorkExperience.setOnClickListener {
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            val action =
                                ProfileFragmentDirections.actionProfileFragmentToWorkExperienceFragment(
                                    null
                                )
                            findNavController().navigate(action)
                        }
                    }

                    binding.ivAddService.setOnClickListener {
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            val action =
                                ProfileFragmentDirections.actionProfileFragmentToServiceFragment(
                                    null
                                )
                            findNavController().navigate(action)
                        }
                    }

                    binding.ivAddTraining.setOnClickListener {
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            val action =
                                ProfileFragmentDirections.actionProfileFragmentToTrainingFragment(
                                    null
                                )
                            findNavController().navigate(action)
                        }
                    }

                    binding.ivEditSkill.setOnClickListener {
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            // Collects the inner skill objects from res.skills into SkillXList,
                            // the type the skill screen takes as its argument.
                            val skillArray = SkillXList()
                            val skillListNew = res?.skills
                            for (i in skillListNew!!) {
                                skillArray.add(i.skill)
                            }
                            val action =
                                ProfileFragmentDirections.actionProfileFragmentToSkillFragment(
                                    res?.profile!!,
                                    skillArray
                                )
                            findNavController().navigate(action)
                        }
                    }

                    binding.ivEditLanguage.setOnClickListener {
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            // Collects the inner language objects in the same way as the skills.
                            val languageArray = LanguageXList()
                            val languageListNew = res?.languages
                            for (i in languageListNew!!) {
                                languageArray.add(i.language)
                            }
                            val action =
                                ProfileFragmentDirections.actionProfileFragmentToLanguageFragment(
                                    res?.profile!!,
                                    languageArray
                                )
                            findNavController().navigate(action)
                        }
                    }

                    binding.ivEditContact.setOnClickListener {
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            val action =
                                ProfileFragmentDirections.actionProfileFragmentToSocialFragment(res?.profile!!)
                            findNavController().navigate(action)
                        }
                    }


                    binding.profileFbIdLink.setOnClickListener {
                        // If no app can open the URL, startActivity throws; the catch shows a
                        // toast and reports the exception to Crashlytics.
                        try {
                            val url = res?.profile?.fb.toString()
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(url)
                            startActivity(i)
                        } catch (e: Exception) {
                            Toast.makeText(context, "Sorry! URL is not valid", Toast.LENGTH_SHORT)
                                .show()
                            Firebase.crashlytics.log("${javaClass.simpleName} : profileFbIdLink : ${e.message}")
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }

                    binding.profileLinkIdLink.setOnClickListener {
                        // The LinkedIn chip only shows its stored text in a toast and does not
                        // open it.
                        Toast.makeText(context, res?.profile?.linked_in.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }

                    // Passes both sides of the call, the viewed doctor as callee and the stored
                    // user as caller, in a bundle to the patient screen. This navigation has no
                    // current-destination guard.
                    binding.llCall.setOnClickListener {
                        if (use != null) {
                            val bundle = Bundle()
                            bundle.putString("doctor_id", proArg.user_id)
                            bundle.putString("doctor_name", proArg.username)
                            bundle.putString(
                                "callee_specialities",
                                res?.profile?.call_profession_specialty
                            )
                            bundle.putString("callee_id", res?.profile?.user_id)
                            bundle.putString("callee_name", res?.profile?.full_name)
                            bundle.putString("callee_cpd", res?.profile?.call_cpd.toString())
                            bundle.putString("caller_id", use!!.user_id.toString())
                            bundle.putString("caller_name", use!!.full_name)
                            bundle.putString("profile_dp300", res!!.profile.dp_300)
                            bundle.putString("profile_dp62", res!!.profile.dp_62)
                            findNavController().navigate(R.id.patientshowFragment, bundle)


                        }


                    }

                    binding.llGift.setOnClickListener {
                        if (findNavController().currentDestination?.id == R.id.profileFragment) {
                            val action =
                            ProfileFragmentDirections.actionProfileFragmentToGiftFragment(null, res?.profile!!)
                                findNavController().navigate(action)
                        }
                    }

                    binding.llMore.setOnClickListener {
                        // The bottom sheet receives the whole profile response and is shown on the
                        // activity's fragment manager.
                        if ((activity != null) && (res != null)) {
                            ProfileMenuBottomSheetDialogFragment(res!!).show(
                                requireActivity().supportFragmentManager,
                                "dialog"
                            )
                        }

                    }

                    // Each toggle goes through changeCallState, which checks the switch again and
                    // sends a request only when the new value differs from callStateStatus.
                    binding.scCallState.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            changeCallState(true)
                        } else {
                            changeCallState(false)
                        }
                    }

                    // On the user's own profile this runs after the earlier visibility settings,
                    // so it shows every edit control, hides chat, gift, call and follow, and shows
                    // the call-state card only when call_state is "1".
                    if (res?.profile?.user_id == use?.user_id.toString()) {
                        binding.ivEditImage.visibility = View.VISIBLE
                        binding.ivAddWorkExperience.visibility = View.VISIBLE
                        binding.ivAddChamber.visibility = View.VISIBLE
                        binding.ivAddService.visibility = View.VISIBLE
                        binding.ivAddEducation.visibility = View.VISIBLE
                        binding.ivAddTraining.visibility = View.VISIBLE
                        binding.ivEditSkill.visibility = View.VISIBLE
                        binding.ivEditLanguage.visibility = View.VISIBLE
                        binding.ivEditAbout.visibility = View.VISIBLE
                        binding.ivEditContact.visibility = View.VISIBLE
                        binding.llChat.visibility = View.GONE
                        binding.llGift.visibility = View.GONE
                        binding.llCall.visibility = View.GONE
                        binding.llFollow.visibility = View.GONE
                        binding.cvCallState.visibility =
                            if ((res?.profile?.call_state) == "1") View.VISIBLE else View.GONE
                    }
                    // The picker asks for a square crop and hands its intent to launcher, whose
                    // result goes to onImagePicked.
                    binding.ivEditImage.setOnClickListener {
                        ImagePicker.with(requireActivity())
                            .crop()
                            .cropSquare()
                            .provider(ImageProvider.BOTH)
                            .createIntentFromDialog { launcher.launch(it) }
                    }

                    binding.llChat.setOnClickListener {
                        // The chat screen gets the viewed user's id with type "sender".
                        val intent = Intent(context, MessageActivity::class.java)
                        intent.putExtra("userId", res?.profile?.user_id)
                        intent.putExtra("type", "sender")
                        startActivity(intent)
                    }
                    response.body()!!.educations.toString()
                    // The visible handle is "profile.example/" followed by the username; an empty
                    // about text shows "No data added".
                    binding.tvProfileSurname.text = "profile.example/" + response.body()?.profile?.username
                    if (response.body()?.profile?.about.isNullOrEmpty()) {
                        binding.tvProfileAbout.text = "No data added"
                    } else {
                        binding.tvProfileAbout.text = response.body()?.profile?.about.toString()
                    }

                    // The timeline is set up here because it needs res, which has just been
                    // assigned.
                    setUpRv()
                    binding.tvRatingCount.text =
                        "${response.body()?.profile?.reviews_count ?: 0} " + "reviews"
                    // "#.#" keeps at most one decimal and drops a trailing zero: "4.67" shows as
                    // 4.7, "4.0" as 4, and a missing rating as 0.
                    binding.tvRating.text = DecimalFormat("#.#").format(
                        "${response.body()?.profile?.average_rating ?: 0.0}".toDouble()
                    )
                    previousRating =
                        response.body()?.profile?.average_rating?.toFloatOrNull()
                            ?: 0.0F
                    binding.tvCallProfessionSpecialty.text =
                        (res?.profile?.call_profession_specialty)
                    // Specialty and registration number are hidden when blank rather than shown
                    // empty.
                    binding.tvCallProfessionSpecialty.isVisible =
                        !res?.profile?.call_profession_specialty.isNullOrBlank()
                    binding.tvRegistrationNo.text = (res?.profile?.doctor_registration_no)
                    binding.tvRegistrationNo.isVisible = !res?.profile?.doctor_registration_no.isNullOrBlank()
                    binding.tvViewsCount.text =
                        "${res?.profile?.view_count ?: 0}" + " views"
                    binding.tvIncomingCallsCount.text =
                        "${res?.profile?.incoming_calls ?: 0}"

                    // Reads the profile from the same response captured by this observer call, not
                    // from res.
                    binding.clReview.setOnClickListener {
                        if (response.body()?.profile != null) {
                            if (findNavController().currentDestination?.id == R.id.profileFragment) {
                                val action =
                                    ProfileFragmentDirections.actionProfileFragmentToProfileReviewsFragment(
                                        response.body()!!.profile
                                    )
                                findNavController().navigate(action)
                            }
                        }
                    }

                    binding.progBar.visibility = View.GONE
                } else {
                    // On a failed response only the progress bar is hidden and the server's
                    // message is shown in a toast; the lists and labels keep their earlier
                    // content.
                    binding.progBar.visibility = View.GONE

                    Toast.makeText(
                        requireContext(),
                        response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
        // loadData starts the queue request independently of the profile. populate fills name and
        // picture from the navigation argument until the profile response replaces them.
        loadData()
        populate()
    }

    /**
     * A null chamber opens an empty form; passing one along with its position converts it to form
     * data for editing.
     */
    fun showChamberSetupDialog(chamber: Chamber? = null, position: Int? = 0) {
        ChamberSetupDialogFragment(
            chamber?.toChamberFormData(),
            position,
            ChamberSetupListener(this)
        ).show(childFragmentManager, "ChamberSetupDialogFragment")
    }

    /**
     * The ObjectRef lets the listener refer to the dialog it is passed into. The dialog cannot be
     * cancelled, so it closes only through the listener's close click.
     */
    private fun showPatientListDialog(patientList: List<PatientResponseItem>) {

        val patientListDialogFragment = Ref.ObjectRef<PatientListDialogFragment>()
        patientListDialogFragment.element =
            PatientListDialogFragment(patientList, PatientListListener(this, patientListDialogFragment))
        patientListDialogFragment.element.isCancelable = false
        patientListDialogFragment.element.show(childFragmentManager, "PatientListDialogFragment")

    }

    /**
     * Turns each field into text for the form, and a null available_day into an empty list.
     */
    private fun Chamber.toChamberFormData() = ChamberFormData(
        chamber_id = chamber_id,
        chamber_name = chamber_name.toString(),
        chamber_address = chamber_address.toString(),
        new_patient_fee = new_patient_fee.toString(),
        returning_patient_fee = returning_patient_fee.toString(),
        appointment_mobile_num = appointment_mobile_num.toString(),
        available_day = (available_day ?: mutableListOf()) as MutableList<String>,
        from_time = from_time.toString(),
        to_time = to_time.toString(),
        maximum_patient = maximum_patient.toString(),
    )

    /**
     * Reverses the form conversion. user_id and the fields the form does not hold are set to empty
     * strings.
     */
    fun ChamberFormData.toChamber(): Chamber = Chamber(
        chamber_id = chamber_id,
        user_id = "",
        chamber_name = chamber_name,
        chamber_address = chamber_address,
        new_patient_fee = new_patient_fee,
        returning_patient_fee = returning_patient_fee,
        appointment_mobile_num = appointment_mobile_num,
        available_day = available_day,
        from_time = from_time,
        to_time = to_time,
        maximum_patient = maximum_patient,
        message = "",
        status = "",
        updated_at = "",
        created_at = "",
        webcallstatus = ""
    )

    /**
     * Always sets the switch first. The early return means a request is sent only when status
     * differs from the last server-accepted state, and callStateStatus changes only after a
     * successful, non-empty response; any other response goes to handleAPIError.
     */
    private fun changeCallState(status: Boolean) {
        binding.scCallState.isChecked = status
        if (status == callStateStatus) return

        viewModel.changeUserCallState(token, status)
        viewModel.responseChangeCallState.observe(viewLifecycleOwner) {
            if (it.isSuccessful && it.body() != null) {
                callStateStatus = status
            } else {
                handleAPIError(it.errorBody()!!)
            }
        }
    }

    /**
     * Expects a JSON body with an "error" key. An error text of "null" shows no toast, and a body
     * that is not JSON or lacks the key throws, which is caught and only printed.
     */
    fun handleAPIError(baseResponse: ResponseBody) {
        try {
            val errorJson = JSONObject(baseResponse.string())
            val errorMsg = errorJson.getString("error")
            if (errorMsg != "null")
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the viewed user's id to fetch the follower count and whether the logged-in user
     * follows them. The progress bar is hidden only by a successful response delivered while
     * RESUMED.
     */
    private fun getFollower() {

        val user = checkUserIsLoggedIn()
        val bearerToken = "Bearer ${user!!.token!!}"

        val followModel = FollowModel(proArg.user_id)
        binding.profileProgressBar.visibility = View.VISIBLE
        viewModel.getFollower(bearerToken, followModel)
        viewModel.followResponse.observe(viewLifecycleOwner) {
            if (it.isSuccessful && it.body() != null &&
                viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                Log.d(TAG, "called  ")
                binding.profileProgressBar.visibility = View.GONE
                binding.tvFollowersCount.text =
                    it.body()!!.followers.toString()
                handleFollowBtnState(it.body()?.is_following)
            }
        }
    }

    /**
     * Each tap posts the follow request for the viewed user. A Success result updates the count,
     * defaulting to 0, and the button state, and any other result shows its message in a toast.
     */
    private fun handleFollowButton() {
        val user = checkUserIsLoggedIn()
        val bearerToken = "Bearer ${user!!.token!!}"
        binding.llFollow.setOnClickListener {
            viewModel.postFollower(
                bearerToken,
                proArg.user_id
            )
            binding.profileProgressBar.visibility = View.VISIBLE
            viewModel.activefollowResponse.observe(viewLifecycleOwner) {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding.profileProgressBar.visibility = View.GONE

                    if (it is Resource.Success) {
                        binding.tvFollowersCount.text = "${
                            it.data?.data?.followers_count ?: 0
                        }"
                        handleFollowBtnState(it.data?.data?.is_following)
                    } else {
                        Toast.makeText(
                            context,
                            it.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * Only exactly 1 counts as following; null, 0 or any other value shows the plain "Follow"
     * state. The progress bar ends hidden in both branches.
     */
    private fun handleFollowBtnState(isFollowing: Int?) {

        binding.profileProgressBar.visibility = View.VISIBLE
        if (isFollowing != null && isFollowing == 1) {

            binding.profileProgressBar.visibility = View.GONE

            binding.tvFollow.text = "Followed"
            binding.ivFollow.setImageResource(R.drawable.ic_verified_contact)

        } else {

            binding.ivFollow.setImageResource(R.drawable.ic_baseline_person_follow)
            binding.profileProgressBar.visibility = View.GONE

            binding.tvFollow.text = "Follow"

        }
    }

    /**
     * Uses only the navigation argument, so name and small picture appear before any network
     * response.
     */
    private fun populate() {
        with(binding) {
            profileName.text = proArg.username
            profilePp.load(proArg.dp_62)
        }
    }

    /**
     * Replaces the realm field with a fresh default instance and returns the first stored Users
     * row, or null when none is stored.
     */
    private fun checkUserIsLoggedIn(): Users? {
        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }

    /**
     * Only RESULT_OK is handled. The picked image is decoded, recompressed as JPEG at quality 75
     * and uploaded as the multipart part "image" with the URI path as its file name. On success
     * the local URI is shown at once, without waiting to download the new picture.
     */
    private fun onImagePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {

            val uri: Uri = result.data?.data!!

            val takeBitmapImage = requireActivity().contentResolver.openInputStream(
                uri
            )?.use { BitmapFactory.decodeStream(it) }

            // compress to JPEG at quality 75
            val baos = ByteArrayOutputStream()
            takeBitmapImage!!.compress(
                Bitmap.CompressFormat.JPEG,
                75,
                baos
            )

            val Imagein = baos.toByteArray()

            // multipart request body holding the image bytes
            val requestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(), Imagein
            )

            profileImage = MultipartBody.Part.createFormData(
                "image",
                uri.path, requestBody
            )

            val users = checkUserIsLoggedIn()
            val token = users!!.token!!
            val bearerToken = "Bearer $token"

            viewModel.changeProfilePicture(bearerToken, profileImage)

            // A successful, non-empty response shows the local file and the server's msg; other
            // responses change nothing on screen.
            viewModel.responseChangeProfileImage.observe(viewLifecycleOwner) {
                if (it.isSuccessful && it.body() != null) {
                    binding.profilePp.setImageURI(uri)
                    Toast.makeText(context, it.body()!!.msg, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Needs res. With a profile it builds the timeline adapter, wires infinite scrolling and
     * requests page 1. Without one it keeps the timeline progress bar visible and hides the list.
     */
    private fun setUpRv() {
        profileTimelineFAQ.clear()
        if (res != null) {

            binding.rvProfileFAQ.removeAllViews()
            proArg = args.pro
            x = proArg.user_id
            // the profile response is passed on to the nested adapter
            profileTimelineAdapter =
                ProfileTimelineAdapter(requireContext(), res!!)
            with(binding.rvProfileFAQ) {
                layoutManager = LinearLayoutManager(context)
                adapter = profileTimelineAdapter
            }
            binding.rvProfileFAQ.setHasFixedSize(false)
            // Loads the next page when the content's last child is scrolled to its bottom, while
            // scrolling down and not already loading. With a 3000-pixel child and a 1200-pixel
            // viewport this triggers at scrollY 1800 or more.
            binding.nsvProfile.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    if ((scrollY >= v.getChildAt(v.childCount - 1)
                            .measuredHeight - v.measuredHeight) &&
                        scrollY > oldScrollY &&
                        !isLoading
                    ) {
                        loadItems(++pageNo)
                    }
                }
            })

            binding.profileTimelineProgressBar.visibility = View.VISIBLE
            pageNo = 1
            loadItems(pageNo)
            // Each response rebuilds the staging list from the page's timeline items only, then
            // passes it to setData for page 1 or newData for later pages.
            viewModel.responseTimeline.observe(viewLifecycleOwner) { profileTimeline ->

                profileTimelineFAQ.clear()

                binding.profileTimelineProgressBar.visibility = View.GONE
                if (profileTimeline is Resource.Success) {
                    if (profileTimeline.data?.timeline.isNullOrEmpty().not()) {
                        // Taken before the new page is added, so the insert notification starts
                        // where the existing rows end.
                        val startCount =
                            profileTimelineAdapter.profileTimeline.size
                        profileTimelineFAQ.addAll(profileTimeline.data!!.timeline)

                        // insert an ad marker after every 10 timeline items
                        var nativeAdCountInList = profileTimeline.data.timeline.size
                        // With 25 items: a marker goes in at 10 (size 26), then i becomes 21 and
                        // the count 26, so another goes in at 21 (size 27). Then i is 32, which
                        // exceeds 27, and the loop stops. That gives 10 items, marker, 10 items,
                        // marker, 5 items. With exactly 10 items the marker is appended at the
                        // end, and with 9 none is added.
                        var i = 10
                        while (i <= nativeAdCountInList) {
                            profileTimelineFAQ.add(i, "ShowAds")
                            i += 11
                            nativeAdCountInList++
                        }

                        if (pageNo == 1) {
                            profileTimelineAdapter.setData(profileTimelineFAQ)
                        } else {
                            profileTimelineAdapter.removeLoadingView()
                            profileTimelineAdapter.newData(profileTimelineFAQ)
                        }
                        profileTimelineAdapter.notifyItemRangeInserted(
                            startCount,
                            profileTimelineFAQ.size
                        )
                        // isLoading is reset only here. After an empty page or an error it stays
                        // true, so scrolling requests no further pages.
                        isLoading = false
                    }
                    // An empty page removes the loading row, which marks the end of the timeline.
                    if (profileTimeline.data?.timeline.isNullOrEmpty()
                    ) {
                        profileTimelineAdapter.removeLoadingView()
                    }
                } else {
                    Toast.makeText(
                        context,
                        profileTimeline.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    profileTimelineAdapter.removeLoadingView()
                }
            }
        } else {
            binding.profileTimelineProgressBar.visibility = View.VISIBLE
            binding.rvProfileFAQ.visibility = View.GONE
        }
    }

    /**
     * Page 1 shows the full progress bar, and later pages add a loading row to the list. The
     * request itself uses the pageNo field; both callers pass pageNo, so the two match.
     */
    private fun loadItems(page: Int) {
        isLoading = true
        if (page == 1) binding.profileTimelineProgressBar.visibility =
            View.VISIBLE
        else profileTimelineAdapter.addLoadingView()
        viewModel.getProfileTimeline(res!!.profile.user_id, pageNo)
    }

    /**
     * Runs in onViewCreated after use has been set and sets userId and token, which initFirebase
     * and changeCallState read later. The queue list is built empty and filled only by the
     * observer below.
     */
    private fun loadData() {
        userId = x
        token = "Bearer ${use?.token!!}"
        queueAdapter = QueueAdapter(requireContext())
        binding.rvChamberDetails.run {
            layoutManager = LinearLayoutManager(context)
            adapter = queueAdapter
        }
        with(queueViewModel) {
            appointmentQueueList(token, userId)

            response4.observe(viewLifecycleOwner) {
                // lifecycle here is the fragment's own. An empty or missing serial list leaves the
                // queue, the chamber id and the Firebase listener unchanged.
                if (lifecycle.currentState == Lifecycle.State.RESUMED && it.isSuccessful && it.body() != null) {
                    if (!it.body()!!.serials.isNullOrEmpty()) {
                        viewModel.response.removeObservers(this@ProfileFragment)
                        queueAdapter.clearData()
                        appointments.clear()
                        appointments.addAll(it.body()!!.serials)
                        queueAdapter.setData(appointments)
                        // The old listener is removed using the old chamberId before it is
                        // overwritten; otherwise it would stay attached to the previous chamber's
                        // serials.
                        if (valueEventListener != null) ref?.child(chamberId)?.removeEventListener(valueEventListener!!)
                        chamberId = it.body()?.chamber_id.toString()
                        initFirebase()
                    }
                }
            }
        }

    }

    /**
     * The child listener receives the IntRef before the w_t read completes. It holds 0 until the
     * read succeeds, then the parsed value, which the listener sees through the shared reference.
     */
    @SuppressLint("SetTextI18n")
    private fun initFirebase() {
        val ref1 = Ref.IntRef()

        this.refChambers?.child(userId)?.child("w_t")
            ?.get()?.addOnSuccessListener {
                ref1.element = Integer.parseInt(it.value.toString())
            }

        // Listens to the serials under the current chamber id; the returned listener is kept so it
        // can be removed when the chamber changes or the view is destroyed.
        valueEventListener = ref?.child(chamberId)?.addChildEventListener(
            ProfileFragmentChildListener(this, ref1)
        )
    }

    /**
     * Each call stores the newly attached listener, and that reference is what onDestroyView
     * removes. Exceptions thrown while attaching are logged to Crashlytics.
     */
    private fun userOnlineStatus() {
        try {
            onlineEventListener = refOnlineStatus?.addValueEventListener(
                ProfileFragmentOnlineListener(this)
            )
        } catch (e: Exception) {
            Firebase.crashlytics.log("${javaClass.simpleName} : userOnlineStatus : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun userOnCallStatus() {
        try {
            connectionEventListener = refConnection?.addValueEventListener(
                ProfileFragmentCallListener(this)
            )
        } catch (e: Exception) {
            Firebase.crashlytics.log("${javaClass.simpleName} : userOnCallStatus : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Maps status codes to labels: "0" Serialized, "1" Seen, "3" Running. Any other text, "2"
     * included, becomes "Absent".
     */
    internal fun getAppointmentStatus(id: String): String {
        return when (id) {
            "1" -> "Seen"
            "3" -> "Running"
            "0" -> "Serialized"
            else -> "Absent"
        }
    }

    /**
     * These accessors let code outside the class that holds the fragment read and replace the
     * profile response, the viewed user id and the chamber adapter.
     */
    fun getRes(): ProfileResponse? {
        return res
    }

    fun setRes(res: ProfileResponse?) {
        this.res = res
    }

    fun getX(): String {
        return x
    }

    fun setX(x: String) {
        this.x = x
    }

    fun getChamberAdapter(): ChamberAdapter {
        return chamberAdapter
    }

    fun setChamberAdapter(chamberAdapter: ChamberAdapter) {
        this.chamberAdapter = chamberAdapter
    }

    /**
     * Set by onImagePicked just before the upload that sends it.
     */
    lateinit var profileImage: MultipartBody.Part

    /**
     * Registered as a field initializer, which happens while the fragment is being created; a
     * result launcher must be registered before the fragment reaches STARTED.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onImagePicked(result)

        }
}
