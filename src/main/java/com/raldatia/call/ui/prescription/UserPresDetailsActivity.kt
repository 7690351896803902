/*
 * Shows one prescription for the logged-in user. The prescription id comes from the launching
 * intent, and a bearer token is read from the first Users record in the default Realm. Both are
 * passed to PrescriptionViewModel.userPresView, and the activity observes the view model's
 * response LiveData. A successful body fills the medicines adapter and the doctor, patient and
 * prescription text views; any other response shows a toast. The Realm opened to read the user is
 * kept in a field and closed in onDestroy.
 */
package com.raldatia.call.ui.prescription

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.adapter.UserPrescriptionViewAdapter
import com.raldatia.call.databinding.ActivityUserPrescriptionDetailsBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

/**
 * Hilt injects into this activity through the generated Hilt_UserPresDetailsActivity base, which
 * is why that class is the superclass here.
 */
@AndroidEntryPoint
class UserPresDetailsActivity : Hilt_UserPresDetailsActivity() {
    private lateinit var binding: ActivityUserPrescriptionDetailsBinding;
    /**
     * Assigned only in checkUserIsLoggedIn and closed in onDestroy, so it stays open while the
     * Users object read from it is in use.
     */
    private lateinit var realm: Realm

    val TAG: String = "Prescription Details"
    /**
     * Filled from the "prescription_id" extra in onCreate; when the extras exist but lack that
     * key, the empty default is kept.
     */
    var prescription_id: String = ""
    lateinit var prescriptipAdater: UserPrescriptionViewAdapter
    lateinit var prescriptionViewModel: PrescriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserPrescriptionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root);
        handleToolBar()
        prescription_id = intent?.extras?.getString("prescription_id", "").toString()
        // The view model has to exist before handleSetRv runs, because that method calls it and
        // observes its response.
        prescriptionViewModel = ViewModelProvider(this)[PrescriptionViewModel::class.java]
        handleSetRv()

    }

    /**
     * Sets up the list first so the observer always has an adapter to fill, then starts the
     * request and shows the progress bar until the first response arrives.
     */
    fun handleSetRv() {
        prescriptipAdater = UserPrescriptionViewAdapter(this)
        binding.rvViewPrescription.apply {
            layoutManager = LinearLayoutManager(this@UserPresDetailsActivity)
            adapter = prescriptipAdater
        }

        var userData = checkUserIsLoggedIn()
        // Needs a stored Users record with a non-null token, because the !! operators throw
        // otherwise; a token abc becomes the header value "Bearer abc".
        var token = "Bearer " + userData!!.token!!
        prescriptionViewModel.userPresView(token, prescription_id)
        binding.quesProgressBar.visibility = View.VISIBLE
        // The observer is tied to this activity's lifecycle, so it receives updates only while the
        // activity is started. Every emission hides the progress bar, whether the request
        // succeeded or not.
        prescriptionViewModel._response_user_pres_view.observe(this) { response ->
            binding.quesProgressBar.visibility = View.GONE
             if (prescriptipAdater != null) {
                if (response.isSuccessful) {
                    // Replaces the adapter's rows with the returned meds, and notifyDataSetChanged
                    // redraws the whole list.
                    prescriptipAdater.setData(response.body()!!.meds)
                    prescriptipAdater.notifyDataSetChanged()
                    binding.tvDrName.setText(response.body()!!.doctor.full_name)
                    binding.tvDrDegree.setText(response.body()!!.doctor.line1)
                    binding.tvLine1.setText(response.body()!!.doctor.line2)
                    binding.tvLine2.setText(response.body()!!.doctor.line3)
                    binding.tvLine3.setText(response.body()!!.doctor.line4)
                    binding.tvCreatedDate.setText("Date:  " + response.body()!!.prescription.issued_on)
                    binding.tvPatientName.setText("Name: " + response.body()!!.patient.patient_name)
                    // For example, an age of 34 shows as "Age: 34 Years ".
                    binding.tvPatientAge.setText("Age: " + response.body()!!.patient.age + " Years ")
                    binding.tvPatientGender.setText(response.body()!!.patient.gender)

                    // The six optional sections below follow one rule: complaints, provisional
                    // diagnosis, confirmed diagnosis, on-exam notes, advice and tests. A value
                    // that is exactly "" hides both the label and the value view, while any other
                    // value, whitespace included, is shown as text.
                    if (response.body()!!.prescription.complaints == "") {
                        binding.tvComplaintsLabel.visibility = View.GONE
                        binding.tvComplaints.visibility = View.GONE
                    } else {
                        binding.tvComplaints.setText(response.body()!!.prescription.complaints)
                    }
                    if (response.body()!!.prescription.pd == "") {
                        binding.tvProvisionalDiagnosisLabel.visibility = View.GONE
                        binding.tvProvisionalDiagnosis.visibility = View.GONE

                    } else {
                        binding.tvProvisionalDiagnosis.setText(response.body()!!.prescription.pd)
                    }
                    if (response.body()!!.prescription.cd == "") {
                        binding.tvConfirmLabel.visibility = View.GONE
                        binding.tvConfirm.visibility = View.GONE
                    } else {
                        binding.tvConfirm.setText(response.body()!!.prescription.cd)
                    }
                    if (response.body()!!.prescription.on_exam == "") {
                        binding.tvComplaintDetailsLevel.visibility = View.GONE
                        binding.tvComplaintDetails.visibility = View.GONE
                    } else {
                        binding.tvComplaintDetails.setText(response.body()!!.prescription.on_exam)
                    }
                    if (response.body()!!.prescription.advice == "") {
                        binding.tvAdviceLabel.visibility = View.GONE
                        binding.tvAdvice.visibility = View.GONE
                    } else {
                        binding.tvAdvice.setText(response.body()!!.prescription.advice)
                    }
                    if (response.body()!!.prescription.tests == "") {
                        binding.tvTestLabel.visibility = View.GONE
                        binding.tvTest.visibility = View.GONE
                    } else {
                        binding.tvTest.setText(response.body()!!.prescription.tests)
                    }

                    binding.tvFollowUpDate.setText("Follow-Up Date: " + response.body()!!.prescription.follow_up_date)
                } else {
                    // For an unsuccessful response no views are filled; only this short toast
                    // appears.
                    Toast.makeText(this, "No list found", Toast.LENGTH_SHORT).show()
                }

            }


        }
    }

    private fun handleToolBar() {
        // The toolbar's navigation icon behaves like the system back button.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        // The isInitialized check covers an activity destroyed before checkUserIsLoggedIn ran, and
        // isClosed avoids closing the Realm twice.
        if (::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
        super.onDestroy()
    }

    private fun checkUserIsLoggedIn(): Users? {
        // findFirst returns the first Users row or null when there is none, so any stored user is
        // treated as the logged-in one.
        realm = Realm.getDefaultInstance()
        val users: Users? = realm.where(Users::class.java).findFirst()
        return users
    }
}
