/*
 * Shows the details of one call from the call history as a list, and sends list actions either to
 * prescription creation or to a report screen. onCreate inflates the layout and builds both view
 * models, then reads call_id and user_id from the launching intent. It does this before building
 * the adapter and starting the details request, which both use those values. Both server requests
 * send the token of the first Users row in the default Realm as a Bearer header. That Realm
 * instance is opened on the first lookup and closed in onDestroy.
 */
package com.raldatia.call.ui.callhistory

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldatia.call.adapter.CallDetailsAdapter
import com.raldatia.call.databinding.ActivityCallHistoryDetailsBinding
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

import retrofit2.Response

@AndroidEntryPoint
class CallHistoryDetailsActivity : Hilt_CallHistoryDetailsActivity() {

    private lateinit var binding: ActivityCallHistoryDetailsBinding
    lateinit var viewModel: NotificationShowViewModel
    lateinit var callHistoryAdapter: CallDetailsAdapter
    val TAG = "CallDetils"
    var userId: String? = null
    lateinit var sharedPref: SharedPref
    lateinit var prescriptionViewModel: PrescriptionViewModel
    private lateinit var realm: Realm

    /**
     * Holds the call id from the extras, "0" when the key is absent; setUpRv sends it to the
     * details request as a string.
     */
    var s: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPref = SharedPref(this@CallHistoryDetailsActivity)

        viewModel = ViewModelProvider(this).get(NotificationShowViewModel::class.java)

        prescriptionViewModel = ViewModelProvider(this).get(PrescriptionViewModel::class.java)



        // Order matters: handleBundle fills userId and s, which setUpRv asserts non-null and sends
        // to the server.
        handleBundle()
        handleToolBar()
        setUpRv()

    }

    private fun handleBundle() {
        // Extras are a precondition: the !! throws if the intent carries none, while missing keys
        // only fall back to "0".
        val bundle = intent.extras!!
        s = bundle.getString("call_id", "0")
        userId = bundle.getString("user_id", "0")

        Log.d(TAG, "onCreate: "+s)
    }

    /**
     * Sends a create request for this patient and call, then waits for the shared response
     * LiveData. On success it saves the returned prescription_id and opens
     * CreatePrescriptionActivity with prescription_id, patientId and callId as string extras. On
     * failure it shows the HTTP message in a toast.
     */
    private fun createPrescription(patient_id: Long, callId: Long) {
        val prescriptionModel = PrescriptionModel(
            call_id = callId,
            patient_id = patient_id
        )
        val auth = "Bearer " + checkUserIsLoggedIn()!!.token!!
        prescriptionViewModel.createPrescription(auth, prescriptionModel)
        prescriptionViewModel._response_create_prescription.observe(this) { res ->
            if (res.isSuccessful) {
                val intent = Bundle()
                intent.putString("prescription_id", res.body()!!.prescription_id.toString())
                intent.putString("patientId", patient_id.toString())
                intent.putString("callId", callId.toString())
                Log.d(TAG, "onCardClick: ${res.body()!!.prescription_id}")
                sharedPref.savePrescriptionId(res.body()!!.prescription_id.toString())
                // Removes every observer this activity holds on the LiveData before navigating, so
                // a later click starts from a fresh observer.
                prescriptionViewModel._response_create_prescription.removeObservers(this)
                // The extras bundle is also passed as the start options
                ContextCompat.startActivity(this, Intent(this, CreatePrescriptionActivity::class.java).putExtras(intent), intent)


            } else {
                Toast.makeText(this, res.message(), Toast.LENGTH_SHORT).show()
            }

        }

    }

    /**
     * Patient mode: the report screen is labelled with the callee's name and gets the callee id as
     * expertId.
     */
    private fun upload(callHistoryOld: CallHistoryDetailsOld) {
        val intent = Intent(this, ReportActivity::class.java)
        intent.putExtra("expertName", callHistoryOld.callee_name)
        intent.putExtra("expertId", callHistoryOld.callee_id)
        intent.putExtra("patientId", callHistoryOld.patient_id)
        intent.putExtra("callId", callHistoryOld.call_id)
        intent.putExtra("type", ReportType.PATIENT)
        this.startActivity(intent)

    }

    /**
     * Expert mode: the label comes from caller_name, while expertId is still callee_id.
     */
    private fun view(callHistoryOld: CallHistoryDetailsOld) {
        val intent = Intent(this, ReportActivity::class.java)
        intent.putExtra("expertName", callHistoryOld.caller_name)
        intent.putExtra("expertId", callHistoryOld.callee_id)
        intent.putExtra("patientId", callHistoryOld.patient_id)
        intent.putExtra("callId", callHistoryOld.call_id)
        intent.putExtra("type", ReportType.EXPERT)
        this.startActivity(intent)

    }

    private fun setUpRv() {
        callHistoryAdapter = CallDetailsAdapter(this, userId!!, object : CallDetailsAdapter.Listener {
            override fun onPrescriptionClick(patient_id: Long, callId: Long) {
                createPrescription(patient_id, callId)
            }

            // Any ReportType other than PATIENT is routed to view.
            override fun report(callHistoryOld: CallHistoryDetailsOld, rtp: ReportType) {
                if (rtp == ReportType.PATIENT) {
                    upload(callHistoryOld)
                } else {
                    view(callHistoryOld)
                }



            }


        })

        binding.rvCallhistoryDetails.apply {
            layoutManager = LinearLayoutManager(this@CallHistoryDetailsActivity)
            adapter = callHistoryAdapter
        }


        val auth = "Bearer " + checkUserIsLoggedIn()!!.token!!
        viewModel.getCallHistoryDetails(auth, s.toString())
        // The spinner stays visible until the observer below receives a response.
        binding.allQuesProgressBar.visibility = View.VISIBLE

        viewModel.response_call_history_details.observe(this) {
            binding.allQuesProgressBar.visibility = View.GONE
            // Each response replaces the whole list; the body must be a CallHistoryDetailsResponse
            // with non-null histories, or the !! throws.
            callHistoryAdapter.setData(
                (it.body() as CallHistoryDetailsResponse?)?.histories!!
            )
            callHistoryAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Returns the first stored Users row, or null when the table is empty; callers assert both the
     * user and its token non-null.
     */
    private fun checkUserIsLoggedIn(): Users? {
        // The default Realm instance is fetched once and kept in the realm field.
        if (!::realm.isInitialized) {
            realm = Realm.getDefaultInstance()
        }

        return realm.where(Users::class.java)?.findFirst()
    }

    override fun onDestroy() {
        // Only closes Realm if a lookup opened it, and does so before the superclass teardown.
        if (::realm.isInitialized) {
            realm.close()
        }
        super.onDestroy()
    }

    private fun handleToolBar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                // The toolbar's navigation icon behaves like the system back action.
                onBackPressed()
            }
        }

    }

}
