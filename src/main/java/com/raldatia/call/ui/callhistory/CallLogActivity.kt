/*
 * Shows the logged-in user's call history one page at a time, appending each page to a
 * CallLogAdapter inside a NestedScrollView. The user comes from Realm, and both the adapter and
 * loadItems dereference it with !!, so onCreate reads it before setUpRv. A single observer of
 * response_call_logs uses pageNo to decide whether a response replaces the list, is appended to
 * it, or rolls back a failed page. isLoading stops the scroll listener from asking for another
 * page while a request is still pending. Adapter clicks either create a prescription and then open
 * CreatePrescriptionActivity, or open ReportActivity in patient or expert mode.
 */
package com.raldatia.call.ui.callhistory

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.adapter.CallLogAdapter
import com.raldatia.call.databinding.ActivityCallLogBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.call.CallHistoryDetailsOld
import com.raldatia.call.models.call.CallHistoryDetailsResponse
import com.raldatia.call.models.prescription.PrescriptionModel
import com.raldatia.call.models.prescription.ReportType
import com.raldatia.call.ui.prescription.CreatePrescriptionActivity
import com.raldatia.call.ui.report.ReportActivity
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.NotificationShowViewModel
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class CallLogActivity : Hilt_CallLogActivity() {
    val TAG: String = "CallLogActivity"

    lateinit var binding: ActivityCallLogBinding
    private lateinit var realm: Realm
    var users: Users? = null
    lateinit var sharedPref: SharedPref
    lateinit var viewModel: NotificationShowViewModel
    lateinit var prescriptionViewModel: PrescriptionViewModel
    lateinit var callLogAdapter: CallLogAdapter
    /**
     * Zero-based index of the last requested page; it goes up before each scroll load and back
     * down when that page fails.
     */
    private var pageNo = 0
    /**
     * Starts true so that scrolling before the first response cannot trigger a request for page 1.
     */
    private var isLoading = true
    var s: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPref = SharedPref(this)
        viewModel = ViewModelProvider(this)[NotificationShowViewModel::class.java]
        prescriptionViewModel = ViewModelProvider(this)[PrescriptionViewModel::class.java]
        // Opens Realm on first use and stores the first Users record, which later steps need to
        // build the bearer token.
        users = checkUserIsLoggedIn()
        handleToolBar()
        setUpRv()
    }

    /**
     * Requests a prescription and observes the result; the observer is removed only after a
     * success, so each success starts CreatePrescriptionActivity once for this call.
     */
    private fun createPrescription(patient_id: Long, callId: Long) {
        val model = PrescriptionModel(patient_id, callId)
        val s = "Bearer " + users!!.token!!
        prescriptionViewModel.createPrescription(s, model)
        prescriptionViewModel._response_create_prescription.observe(this@CallLogActivity)
        { response ->
            if (response.isSuccessful) {
                val bundle = Bundle()
                bundle.putString(
                    "prescription_id",
                    response.body()!!.prescription_id.toString()
                )
                bundle.putString("patientId", patient_id.toString())
                bundle.putString("callId", callId.toString())
                Log.d(TAG, "onCardClick: " + response.body()!!.prescription_id)
                // The new prescription id is saved in SharedPref as well as passed in the bundle.
                sharedPref.savePrescriptionId(response.body()!!.prescription_id.toString())
                prescriptionViewModel._response_create_prescription
                    .removeObservers(this@CallLogActivity)
                val intent = Intent(this, CreatePrescriptionActivity::class.java)
                intent.putExtras(bundle)
                ContextCompat.startActivity(this, intent, bundle)

            } else {
                Toast.makeText(this, response.message(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Patient mode: passes the callee's name and id as the expert.
     */
    private fun upload(callHistoryOld: CallHistoryDetailsOld) {
        val intent = Intent(this, ReportActivity::class.java)
        intent.putExtra("expertName", callHistoryOld.callee_name)
        intent.putExtra("expertId", callHistoryOld.callee_id)
        intent.putExtra("patientId", callHistoryOld.patient_id)
        intent.putExtra("callId",  callHistoryOld.call_id)
        intent.putExtra("type", ReportType.PATIENT)
        startActivity(intent)
    }

    /**
     * Expert mode: passes caller_name as expertName but callee_id as expertId.
     */
    private fun view(callHistoryOld: CallHistoryDetailsOld) {
        val intent = Intent(this, ReportActivity::class.java)
        intent.putExtra("expertName", callHistoryOld.caller_name)
        intent.putExtra("expertId", callHistoryOld.callee_id)
        intent.putExtra("patientId", callHistoryOld.patient_id)
        intent.putExtra("callId",  callHistoryOld.call_id)
        intent.putExtra("type", ReportType.EXPERT)
        startActivity(intent)
    }

    private fun setUpRv() {
        // A missing user_id is passed to the adapter as 0L.
        callLogAdapter = CallLogAdapter(this, users!!.user_id ?: 0L,
            object : CallLogAdapter.Listener {
                override fun onPrescriptionClick(patient_id: Long, callId: Long) {
                    createPrescription(patient_id, callId)
                }

                // Any ReportType other than PATIENT is routed to view.
                override fun report(callHistoryOld: CallHistoryDetailsOld, rtp: ReportType) {
                    if (rtp == ReportType.PATIENT)
                        upload(callHistoryOld)
                    else view(callHistoryOld)
                }

            })

        binding.rvCallhistoryDetails.apply {
            layoutManager = LinearLayoutManager(this@CallLogActivity)
            adapter = callLogAdapter
        }
        // Load the next page once the user scrolls down to the bottom
        binding.nsvCallLogs.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, _, scrollY, _, oldScrollY ->
            if (
                nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null &&
                scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight &&
                scrollY >= oldScrollY && !isLoading
            ) {
                // Pre-increment, so the first scroll load asks for page 1. The check requires the
                // scroll to reach the bottom, e.g. content 3000 px and viewport 1000 px means
                // scrollY must be at least 2000, moving downward, with no load pending.
                loadItems(++pageNo)
            }
        })
        // Reads the user from Realm again and reassigns users; the !! calls throw if there is no
        // stored user or token.
        checkUserIsLoggedIn()!!.token!!
        // The first page is requested before the observer below is attached.
        loadItems(pageNo)

        binding.allQuesProgressBar.visibility = View.VISIBLE
        viewModel.response_call_logs.observe(this) { response ->
            if(response.isSuccessful && response.body() != null && !(response.body()!! as CallHistoryDetailsResponse).histories.isEmpty()) {
                binding.allQuesProgressBar.visibility = View.GONE
                // Page 0 replaces the adapter's data; later pages first remove the loading row and
                // then append.
                if (pageNo == 0) callLogAdapter.setData(response.body()!!.histories)
                else {
                    callLogAdapter.removeLoadingView()
                    callLogAdapter.newData(response.body()!!.histories)
                }
                // Taken after the new rows are added, so it is the index of the first new row.
                val positionStart = callLogAdapter.notificationShow.size - response.body()!!.histories.size
                // Example: with 20 rows shown and 10 arriving, size becomes 30, so 10 rows are
                // inserted starting at index 20.
                callLogAdapter.notifyItemRangeInserted(positionStart, response.body()!!.histories.size)
                isLoading = false
            } else if((pageNo == 0) && (response.body() == null || (response.body()!! as CallHistoryDetailsResponse).histories.isEmpty())){
                binding.allQuesProgressBar.visibility = View.GONE
                binding.rlRvNoRecord.visibility = View.VISIBLE
                Toast.makeText(this, "No Logs found", Toast.LENGTH_SHORT).show()
                callLogAdapter.setData(ArrayList())
            } else if (pageNo != 0) {
                callLogAdapter.removeLoadingView()
                if (!response.isSuccessful || response.body() == null) {
                    // After a failed later page, pageNo is rolled back so that the next scroll
                    // asks for the same page again.
                    pageNo--
                    isLoading = false
                }
            }
        }
    }
    /**
     * Marks a load as in progress, shows the progress bar for page 0 or a loading row for later
     * pages, then asks the view model for the page.
     */
    private fun loadItems(page : Int){
        isLoading = true
        val s = "Bearer "+users!!.token!!
        if(page == 0)
            binding.allQuesProgressBar.visibility = View.VISIBLE
        else callLogAdapter.addLoadingView()

        viewModel.getCallLogs(s, page)
    }


    private fun handleToolBar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun checkUserIsLoggedIn(): Users? {
        // Realm is opened at most once per activity and is closed in onDestroy.
        if (!::realm.isInitialized) realm = Realm.getDefaultInstance()
        // findFirst returns null when no user is stored.
        users = realm.where(Users::class.java).findFirst()
        return users
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }

    /**
     * Records this screen's name as the back-stack entry before finishing.
     */
    override fun onBackPressed() {
        sharedPref.setBackStack("CallLogActivity")
        finish()
    }
}
