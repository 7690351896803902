/*
 * Shows the signed-in user's call history as a paged list and turns taps on each row into profile,
 * message, prescription, report, log or call-back actions. onCreateView reads the first Realm
 * Users record and builds the bearer token from it. onViewCreated then builds the adapter, whose
 * listener callbacks route to the private helpers, attaches a scroll listener and requests page 1.
 * Each page result arrives through the CallHistoryViewModel LiveData observer, which appends rows,
 * advances pageNo and clears isLoading. The scroll listener asks for another page only while
 * isLoading is false, and showHideRecyclerView switches between shimmer, list and empty views for
 * page 1.
 */
package com.raldatia.call.ui.callhistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.DialingActivity
import com.raldatia.call.R
import com.raldatia.call.adapter.CallHistoryAdapter
import com.raldatia.call.databinding.FragmentCallHistoryBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.call.CallHistoryItem
import com.raldatia.call.models.prescription.PrescriptionModel
import com.raldatia.call.models.prescription.ReportType
import com.raldatia.call.models.profile.CallDTO
import com.raldatia.call.ui.MessageActivity
import com.raldatia.call.ui.prescription.CreatePrescriptionActivity
import com.raldatia.call.ui.report.ReportActivity
import com.raldatia.call.ui.userprescription.UserPrescriptionListActivity
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.CallHistoryViewModel
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.io.Serializable
import okhttp3.ResponseBody
import org.json.JSONObject

@AndroidEntryPoint
class CallHistoryFragment : Hilt_CallHistoryFragment() {
    /**
     * Tag passed to Crashlytics reporting together with the name of the failing method.
     */
    private val localClassName =
        CallHistoryFragment::class.java.simpleName

    /**
     * Set only between onCreateView and onDestroyView; binding throws a NullPointerException if it
     * is read outside that window.
     */
    private var _binding: FragmentCallHistoryBinding? = null

    private val binding get() = _binding!!

    /**
     * Next page to request, starting at 1; it is reset in onViewCreated and advanced only after a
     * non-empty successful page.
     */
    private var pageNo = 1L
    private lateinit var callHistoryViewModel: CallHistoryViewModel
    private lateinit var profileViewModel: ProfileShowViewModel
    private lateinit var callHistoryAdapter: CallHistoryAdapter
    /**
     * Holds "Bearer " plus the stored user's token, built once in onCreateView and passed to every
     * view model request.
     */
    private lateinit var token: String
    /**
     * Assigned in onViewCreated only when a context is available; createPrescription writes the
     * new prescription id to it.
     */
    lateinit var sharedPref: SharedPref

    /**
     * Opened in onCreateView and closed in onDestroyView; user is a managed object read from it,
     * so it belongs to the same view lifetime.
     */
    private lateinit var realm: Realm
    private var user: Users? = null


    /**
     * Starts true so scroll events before the first result cannot trigger paging; loadItems sets
     * it and the observer clears it.
     */
    private var isLoading = true
    private lateinit var prescriptionViewModel: PrescriptionViewModel

    /**
     * View models are scoped to the fragment, not its view, so their LiveData keeps the last
     * result across view recreation, which is why onViewCreated skips a replayed value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callHistoryViewModel =
            ViewModelProvider(this).get(CallHistoryViewModel::class.java)
        prescriptionViewModel =
            ViewModelProvider(this).get(PrescriptionViewModel::class.java)
        profileViewModel =
            ViewModelProvider(this).get(ProfileShowViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // One Realm instance is opened per view and closed in onDestroyView, keeping the open and
        // close calls paired.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()

        // Requires a stored Users record with a token; with no record, the non-null assertion
        // throws here.
        val accessToken = user!!.token
        token = "Bearer $accessToken"

        _binding = FragmentCallHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during setup is reported to Crashlytics instead of crashing, which can
        // leave the list without an adapter or observer.
        try {
            // A recreated view gets a new, empty adapter, so paging starts again from the first
            // page.
            pageNo = 1L

            // With no context attached, nothing below is set up and no request is made.
            context?.let { ctx ->
                sharedPref = SharedPref(ctx)
                // The adapter is given the current user's id so rows can tell which side of each
                // call the user was on.
                callHistoryAdapter = CallHistoryAdapter(
                    ctx,
                    user?.user_id!!,
                    object : CallHistoryAdapter.CallHistoryAdapterEventListener {
                        override fun onClickCreatePrescription(
                            patient_id: Long,
                            callId: Long,
                            createPrescription: Boolean
                        ) {
                            // The flag from the row decides between creating a prescription for
                            // this patient and call, or opening the current user's prescription
                            // list.
                            if (createPrescription) {
                                createPrescription(patient_id, callId)
                            } else {
                                gotoUserPrescription()
                            }

                        }

                        override fun onClickFiles(
                            callHistoryItem: CallHistoryItem,
                            reportType: ReportType
                        ) {
                            viewReports(callHistoryItem, reportType)
                        }

                        override fun onClickCallBack(callHistoryItem: CallHistoryItem) {
                            callBack(callHistoryItem)
                        }

                        override fun onClickProfileImage(callHistoryItem: CallHistoryItem) {
                            val objProfile = ProfileArg()

                            // Picks the other party: if caller_id parses to the current user's id,
                            // the callee is shown. For example, caller_id "15" with user_id 15
                            // gives the callee's name and id; any other case gives the caller's.
                            // dp_62 is the same in both branches.
                            val (username, userId, dp62) = when {
                                callHistoryItem.caller_id != null && user?.user_id != null &&
                                        callHistoryItem.caller_id.toString().toLongOrNull() == user?.user_id -> {
                                    Triple(
                                        callHistoryItem.callee_name.toString(),
                                        callHistoryItem.callee_id.toString(),
                                        callHistoryItem.dp_62.toString()
                                    )
                                }

                                else -> {
                                    Triple(
                                        callHistoryItem.caller_name.toString(),
                                        callHistoryItem.caller_id.toString(),
                                        callHistoryItem.dp_62.toString()
                                    )
                                }
                            }

                            objProfile.username = username
                            objProfile.user_id = userId
                            objProfile.dp_62 = dp62

                            // A navigation exception is printed and swallowed, so a failed
                            // navigate leaves the list on screen.
                            try {
                                val bundle = bundleOf("pro" to objProfile)
                                findNavController().navigate(
                                    R.id.profileFragment,
                                    bundle
                                )
                            } catch (e: Exception) {
                                println(e.message)
                            }
                        }

                        override fun onClickMessage(callHistoryItem: CallHistoryItem) {
                            val intent = Intent(ctx, MessageActivity::class.java)
                            // Uses the same side rule as the profile tap to pick whose
                            // conversation to open.
                            val userId = when {
                                callHistoryItem.caller_id != null && user?.user_id != null -> {
                                    if (callHistoryItem.caller_id.toString()
                                            .toLongOrNull() == user?.user_id
                                    ) {
                                        callHistoryItem.callee_id.toString()
                                    } else {
                                        callHistoryItem.caller_id.toString()
                                    }
                                }

                                else -> callHistoryItem.caller_id.toString()
                            }
                            intent.putExtra("userId", userId)
                            intent.putExtra("type", "sender")
                            startActivity(intent)
                        }

                        override fun onClickLogs(callHistoryItem: CallHistoryItem) {
                            // A null or non-numeric patient_id makes toLongOrNull return null, so
                            // the tap does nothing.
                            val parseLong = callHistoryItem.patient_id.toString().toLongOrNull()

                            if (parseLong != null) {
                                val action =
                                    CallHistoryFragmentDirections.actionCallHistoryFragmentToCallHistoryDetailsFragment(
                                        parseLong
                                    )
                                // Navigates only while this fragment is the current destination,
                                // because Navigation rejects an action that the current
                                // destination does not define, as after a quick second tap.
                                findNavController().currentDestination?.let {
                                    if (it.id == R.id.callHistoryFragment) {
                                        findNavController().navigate(action)
                                    }
                                }
                            }
                        }
                    })


                binding.rvCallHistory.apply {
                    layoutManager = LinearLayoutManager(ctx)
                    adapter = callHistoryAdapter
                }

                binding.rvCallHistory.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }

                    // Requests a page only when the row count is a multiple of 10 and the last row
                    // is fully visible. For example, 20 rows after two pages allows a request for
                    // page 3, while 17 rows means the last page was short, so no request is made.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (!isLoading && layoutManager != null) {
                            if (callHistoryAdapter.itemCount > 0) {
                                if (callHistoryAdapter.itemCount % 10 == 0) {
                                    // last item position in recycler view
                                    val position =
                                        layoutManager.findLastCompletelyVisibleItemPosition()

                                    // check position and adapter item count for load more items.
                                    if (position >= callHistoryAdapter.itemCount - 1) {
                                        loadItems(pageNo)
                                        isLoading = true
                                    }
                                }
                            }
                        }
                    }
                })

                // The last result from before the view was recreated is replayed to the new
                // observer as soon as it starts; it is skipped, since paging restarts from page 1.
                val previousResult = callHistoryViewModel.callHistories.value
                // previousResult is read before this request starts, so only the stale object is
                // filtered; the identity check means a fresh result is never mistaken for it.
                loadItems(pageNo)

                callHistoryViewModel.callHistories.observe(viewLifecycleOwner) { resource ->
                    if (resource === previousResult) return@observe
                    // A result is handled only while the view lifecycle is at least STARTED;
                    // otherwise isLoading is left unchanged.
                    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        when (resource) {
                            is Resource.Success -> {
                                // A Success must carry data; an empty call_list ends paging. On
                                // page 1 that shows the no-record view, and on later pages it only
                                // removes the loading row without advancing pageNo.
                                if (!resource.data!!.call_list.isNullOrEmpty()) {
                                    if (pageNo == 1L) {
                                        showHideRecyclerView(false, true, false)
                                    } else {
                                        // The loading row is removed before the count is read, so
                                        // the inserted range starts right after the real rows.
                                        callHistoryAdapter.removeLoadingView()
                                    }
                                    // The start index is taken before addAll; with 10 existing
                                    // rows and 10 new ones this notifies an insert at 10 with
                                    // count 10.
                                    val existingItemCount = callHistoryAdapter.itemCount
                                    callHistoryAdapter.callHistories.addAll(resource.data.call_list)
                                    callHistoryAdapter.notifyItemRangeInserted(
                                        existingItemCount,
                                        resource.data.call_list.size
                                    )

                                    // This is the only place the page advances, so a failed or
                                    // empty response asks for the same page next time.
                                    pageNo++

                                } else {
                                    if (pageNo == 1L) {
                                        showHideRecyclerView(false, false, true)
                                    } else {
                                        callHistoryAdapter.removeLoadingView()
                                    }
                                }
                            }

                            else -> {

                                // On an error, page 1 shows the no-record view, later pages drop
                                // the loading row, and the message is shown as a toast.
                                if (pageNo == 1L) {
                                    showHideRecyclerView(false, false, true)
                                } else {
                                    callHistoryAdapter.removeLoadingView()
                                }
                                Toast.makeText(ctx, resource.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Cleared after any handled result, success or error, so the scroll
                        // listener may request again.
                        isLoading = false
                    }
                }

            }
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, localClassName, "onViewCreated")
        }
    }

    /**
     * Reads the error body as JSON and uses messageKey's value when it is present and non-blank,
     * else the default text; finally shows the toast even when reading or parsing fails.
     */
    private fun handleAPIOtherResponse(baseResponse: ResponseBody, messageKey: String) {
        var errorMessage = "Something went wrong"
        try {
            // string() consumes the OkHttp body, so the body cannot be read again afterwards.
            val jsonObject = JSONObject(baseResponse.string())
            if (jsonObject.has(messageKey) && !jsonObject.getString(messageKey)
                    .isNullOrBlank()
            ) {
                errorMessage = jsonObject.getString(messageKey)
            }
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(e, localClassName, "handleAPIOtherResponse")
        } finally {
            Toast.makeText(
                context,
                errorMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Sends the create request, then observes its LiveData with the fragment as owner. The
     * observer is removed only after a successful response; after an error it stays registered.
     */
    private fun createPrescription(patient_id: Long, callId: Long) {
        val prescriptionModel = PrescriptionModel(patient_id, callId)
        prescriptionViewModel.createPrescription(token, prescriptionModel)
        prescriptionViewModel._response_create_prescription.observe(this) { response ->
            if (response.isSuccessful) {
                val b = Bundle()
                // A successful response must have a body; the prescription id is sent on as a
                // string and also saved in SharedPref.
                b.putString("prescription_id", response.body()!!.prescription_id.toString())
                b.putString("patientId", patient_id.toString())
                b.putString("callId", callId.toString())
                sharedPref.savePrescriptionId(response.body()!!.prescription_id.toString())

                prescriptionViewModel._response_create_prescription.removeObservers(this)

                val intent = Intent(context, CreatePrescriptionActivity::class.java)
                intent.putExtras(b)
                // The same bundle is passed both as extras and as the start options.
                ContextCompat.startActivity(requireContext(), intent, b)
            } else {
                Toast.makeText(
                    context,
                    HelperUtils.handleApiError(
                        response.errorBody()!!,
                        "msg",
                        localClassName,
                        "createPrescription"
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Opens the prescription list for the current user, passing the id as a string.
     */
    private fun gotoUserPrescription() {
        val b = Bundle()
        b.putString(
            "user_id",
            user?.user_id.toString()
        )

        val intent = Intent(context, UserPrescriptionListActivity::class.java)
        intent.putExtras(b)
        // The bundle goes in both as extras and as the activity options.
        startActivity(intent, b)
    }


    private fun viewReports(callHistoryItem: CallHistoryItem, reportType: ReportType) {
        val intent = Intent(
            requireActivity(),
            ReportActivity::class.java
        )

        // The other side's name shows: the callee's for PATIENT reports, the caller's for the others. The
        // expert id is the callee's either way, as the report API's doctor_id (and CallLogActivity) has it.
        if (reportType == ReportType.PATIENT) {
            intent.putExtra("expertName", callHistoryItem.callee_name)
            intent.putExtra("expertId", callHistoryItem.callee_id)
        } else {
            intent.putExtra("expertName", callHistoryItem.caller_name)
            intent.putExtra("expertId", callHistoryItem.callee_id)
        }

        intent.putExtra("patientId", callHistoryItem.patient_id)
        // The casts select the Serializable overload of putExtra for the call id and the report
        // type.
        intent.putExtra("callId", callHistoryItem.id as Serializable)
        intent.putExtra("type", reportType as Serializable)

        startActivity(intent)
    }

    /**
     * Both ids must be non-blank, otherwise it returns silently. Busy or on-call rows only show a
     * dialog; any other row starts DialingActivity with the roles set so the current user dials
     * out.
     */
    private fun callBack(callHistoryItem: CallHistoryItem) {
        try {

            if (callHistoryItem.caller_id.isNullOrBlank()) {
                return
            }

            if (callHistoryItem.callee_id.isNullOrBlank()) {
                return
            }

            // A call_state of "2" shows a fixed message in a dialog and places no call.
            if (callHistoryItem.call_state.equals("2", ignoreCase = true)) {
                val errorMessage =
                    "আমি এই মুহুর্তে খুবই ব্যস্ত আছি, ফ্রি হওয়া মাত্রই আপনাকে কল দিব"
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(errorMessage)
                    .setPositiveButton("Ok") { _, _ ->
                    }
                    .show()

            } else if (callHistoryItem.isOnCall == true) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Call Waiting")
                    .setMessage("${callHistoryItem.callee_name} is on call with another users. please call after some time")
                    .setPositiveButton("Ok") { _, _ ->
                    }
                    .show()
            } else {
                var caller_id: String? = null
                var caller_name: String? = null

                var callee_id: String? = null
                var callee_name: String? = null

                if (callHistoryItem.caller_id.isNullOrBlank() || callHistoryItem.callee_id.isNullOrBlank()) {
                    return
                }

                // the current user always dials out as the caller
                if (callHistoryItem.caller_id.toString()
                        .toLongOrNull() == user?.user_id
                ) {
                    caller_id = callHistoryItem.caller_id
                    caller_name = callHistoryItem.caller_name.toString()

                    callee_id = callHistoryItem.callee_id
                    callee_name = callHistoryItem.callee_name.toString()

                } else {
                    caller_id = callHistoryItem.callee_id
                    caller_name = callHistoryItem.callee_name.toString()

                    callee_id = callHistoryItem.caller_id
                    callee_name = callHistoryItem.caller_name.toString()
                }

                // toLong throws NumberFormatException for a non-numeric id, which the catch below
                // turns into a generic toast plus a Crashlytics report.
                val callDTO = CallDTO(
                    caller_id.toLong(),
                    caller_name,
                    callee_id.toLong(),
                    callee_name,
                    callHistoryItem.patient_id
                )
                val intent = Intent(activity, DialingActivity::class.java)
                intent.putExtra("callee_user", callDTO as Serializable)
                intent.putExtra("caller_id", caller_id)
                intent.putExtra("caller", caller_name)
                // Both picture extras carry the row's dp_62 value.
                intent.putExtra("profile_dp300", callHistoryItem.dp_62)
                intent.putExtra("profile_dp62", callHistoryItem.dp_62)
                // NO_HISTORY keeps DialingActivity off the back stack once the user leaves it.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                startActivity(intent)
            }

        } catch (e: Exception) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            HelperUtils.errorFirebaseCrashlytics(e, localClassName, "callBack")
        }
    }

    /**
     * Marks a request as in flight and shows page 1 as shimmer, or later pages as the adapter's
     * loading row; the result arrives later through the callHistories observer.
     */
    private fun loadItems(page: Long) {
        isLoading = true
        if (page == 1L) {
            showHideRecyclerView(true, false, false)
        } else {
            callHistoryAdapter.addLoadingView()
        }
        callHistoryViewModel.loadCallHistories(token, page)
    }

    /**
     * Each flag controls one view. The shimmer is started only when shown and stopped otherwise,
     * so a hidden container does not keep animating.
     */
    private fun showHideRecyclerView(
        pbVisible: Boolean,
        rvVisible: Boolean,
        noRecord: Boolean
    ) {
        binding.shmContainer.visibility = if (pbVisible) View.VISIBLE else View.GONE

        if (pbVisible) {
            binding.shmContainer.startShimmer()
        } else {
            binding.shmContainer.stopShimmer()
        }

        binding.rvCallHistory.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.rlRvNoRecord.visibility = if (noRecord) View.VISIBLE else View.GONE
    }


    /**
     * Stops the shimmer while paused; it starts again only on the next page-1 load.
     */
    override fun onPause() {
        binding.shmContainer.stopShimmer()
        super.onPause()
    }

    /**
     * Clears the binding and closes the Realm opened in onCreateView; user came from that Realm,
     * so it should not be read again until onCreateView re-queries it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        realm.close()
    }
}
