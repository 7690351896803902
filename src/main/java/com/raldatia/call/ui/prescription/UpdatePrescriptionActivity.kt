/*
 * Lets the user edit one medicine entry of a prescription. The entry's current values arrive as
 * intent extras and fill four text fields. Typing in the taking-time or meal-time field loads a
 * list from the server that filters as the user types, and tapping a row fills that field. Both
 * lists come from the same prescriptionTime view-model call and LiveData, keyed by the
 * prescription id in SharedPref. save sends the edited fields with drug_id through
 * createUpdatePrescription and, on success, opens CreatePrescriptionActivity for the same
 * prescription. Every request carries the stored user's token as a Bearer header.
 */
package com.raldatia.call.ui.prescription

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldatia.call.adapter.MedicinePrescAdapter
import com.raldatia.call.adapter.PrescMealTimeAdapter
import com.raldatia.call.adapter.PrescTakeTimeAdapter
import com.raldatia.call.databinding.ActivityUpdatePrescriptionBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.prescription.CreatePrescriptionModel
import com.raldatia.call.models.prescription.MealTime
import com.raldatia.call.models.prescription.PrescriptionNewTimeModel
import com.raldatia.call.models.prescription.PrescrptionTimeResponse
import com.raldatia.call.models.prescription.TakingTime
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel
import com.raldatia.call.util.SharedPref

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

@AndroidEntryPoint
class UpdatePrescriptionActivity : Hilt_UpdatePrescriptionActivity() {
    private lateinit var binding: ActivityUpdatePrescriptionBinding
    private lateinit var medicineShowViewAdapter: MedicinePrescAdapter
    val TAG = "Update"
    /**
     * drug_id through drug_name are filled from the extras in handleBundle; a key absent from the
     * extras yields the string "Default".
     */
    var drug_id: String? = null
    var med_id: String? = null
    var w_meal: String? = null
    var taking_time: String? = null
    var take_for: String? = null
    var med_type: String? = null
    var drug_name: String? = null
    private lateinit var prescriptionViewModel: PrescriptionViewModel

    private lateinit var prescTakeTimeAdapter: PrescTakeTimeAdapter
    private lateinit var prescMealTimeAdapter: PrescMealTimeAdapter

    private lateinit var realm: Realm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePrescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prescriptionViewModel =
            ViewModelProvider(this).get(PrescriptionViewModel::class.java)
        // handleBundle must run before retriveData, which copies the extras into the fields, and
        // the text watchers are added only after that, so filling the fields here does not fire
        // them or start any list request.
        handleBundle()
        retriveData()
        handlesearchForMedicine()
        handlesearchForMedicineTime()
        handlesearchForMealTime()
    }

    private fun handleBundle() {
        val bundle = intent.extras
        // The activity must be started with extras; with none, the !! throws before any field is
        // set.
        med_id = bundle!!.getString("med_id", "Default")
        drug_id = bundle!!.getString("drug_id", "Default")
        w_meal = bundle!!.getString("w_meal", "Default")
        taking_time = bundle!!.getString("taking_time", "Default")
        take_for = bundle!!.getString("take_for", "Default")
        med_type = bundle!!.getString("med_type", "Default")
        drug_name = bundle!!.getString("drug_name", "Default")
    }

    fun retriveData() {
        binding.medicineTv.setText(drug_name)
        binding.takeTimeTv.setText(taking_time)
        binding.takeFor.setText(take_for)
        binding.mealTimeTv.setText(w_meal)
    }

    private fun handlesearchForMedicine() {
        binding.medicineTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Shown on every edit and hidden again once the edit has been applied.
                binding.quesProgressBar.visibility = View.VISIBLE;
                // start is where the edit begins, so an edit from the third character on (start 2
                // or more) hides the bar again at once; edits in the first two characters leave it
                // visible until afterTextChanged.
                if (start > 1) {
                    binding.quesProgressBar.visibility = View.GONE;

                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.quesProgressBar.visibility = View.GONE
            }

        })
    }

    private fun handlesearchForMedicineTime() {
        binding.takeTimeTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Edits starting at position 0 or 1 rebuild the list and refetch, and later edits
                // only filter. For example, typing into an empty field gives start 0 and a fresh
                // fetch, while typing a third character gives start 2 and filters the loaded rows.
                if (start > 1 && ::prescTakeTimeAdapter.isInitialized) {
                    prescTakeTimeAdapter.filterData(s.toString())
                } else {
                    setRvForTimeView()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // If the adapter was missing, beforeTextChanged of the same edit has already
                // created it, so it is initialized here. For an edit at start 0 or 1, both
                // callbacks rebuild and refetch.
                if (start > 1) {
                    prescTakeTimeAdapter.filterData(s.toString())
                } else {
                    setRvForTimeView()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Filters by the whole field text once the edit is applied.
                prescTakeTimeAdapter.filterData(s.toString())
            }

        })
    }

    /**
     * Builds a fresh adapter and request on each call. Tapping a row writes its taking_time into
     * the field, which runs the field's watcher again.
     */
    fun setRvForTimeView() {
        prescTakeTimeAdapter =
            PrescTakeTimeAdapter(this, object : PrescTakeTimeAdapter.listener {
                override fun onCardClick(countryResponse: TakingTime) {
                    binding.takeTimeTv.setText(countryResponse.taking_time.toString())
                }

            })
        binding.takeTimerv.layoutManager = LinearLayoutManager(this)
        binding.takeTimerv.adapter = prescTakeTimeAdapter;
        // Both !! throw if no user is stored locally or the stored user has no token.
        val users = checkUserIsLoggedIn()!!
        val token = users.token!!
        var token_add = "Bearer $token"
        val prescriptionTimeRequest =
            PrescriptionNewTimeModel(
                SharedPref(this).gePrescriptionID().toString()
            )

        prescriptionViewModel.prescriptionTime(token_add, prescriptionTimeRequest)
        binding.quesProgressBar.visibility = View.VISIBLE
        // The meal list observes this same LiveData, so a response to either list's request
        // reaches both observers, and each takes only its own part of the body.
        prescriptionViewModel._response_prescription_time
            .observe(this) { response ->
                binding.quesProgressBar.visibility = View.GONE
                val countryResponse: PrescrptionTimeResponse? = response.body();
                if (countryResponse != null) {
                    val countryData = countryResponse.taking_times;
                    if (countryData != null) {
                        prescTakeTimeAdapter.setData(countryData)
                        // Replaces the med_id from the extras once the time list has loaded.
                        med_id = response.body()!!.med_id.toString();
                    }
                }
                // Runs even when the body or its taking_times is null; the adapter then keeps
                // whatever rows it already had.
                prescTakeTimeAdapter.notifyDataSetChanged();

            }
    }


    private fun handlesearchForMealTime() {
        binding.mealTimeTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Same start test as the taking-time field: an edit starting at position 0 or 1
                // rebuilds and refetches, and a later one filters.
                if (start > 1 && ::prescMealTimeAdapter.isInitialized) {
                    prescMealTimeAdapter.filterData(s.toString())
                } else {
                    setRvForMealView()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (start > 1) {
                    // beforeTextChanged of the same edit has already created the adapter if it was
                    // missing.
                    prescMealTimeAdapter.filterData(s.toString())
                } else {
                    setRvForMealView()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                prescMealTimeAdapter.filterData(s.toString())
            }

        })
    }

    /**
     * Mirrors setRvForTimeView, but uses the meal_times part of the response and does not touch
     * med_id.
     */
    fun setRvForMealView() {
        prescMealTimeAdapter =
            PrescMealTimeAdapter(this, object : PrescMealTimeAdapter.listener {
                override fun onCardClick(countryResponse: MealTime) {
                    binding.mealTimeTv.setText(countryResponse.meal_time.toString())
                }
            })
        binding.mealTimeRv.layoutManager = LinearLayoutManager(this)
        binding.mealTimeRv.adapter = prescMealTimeAdapter;
        val users = checkUserIsLoggedIn()!!
        val token = users.token!!
        var token_add = "Bearer $token"
        val prescriptionTimeRequest =
            PrescriptionNewTimeModel(SharedPref(this).gePrescriptionID().toString())

        prescriptionViewModel.prescriptionTime(token_add, prescriptionTimeRequest);
        binding.quesProgressBar.visibility = View.VISIBLE
        prescriptionViewModel._response_prescription_time
            .observe(this) { response ->
                binding.quesProgressBar.visibility = View.GONE

                val countryResponse: PrescrptionTimeResponse? = response.body();
                if (countryResponse != null) {
                    val countryData = countryResponse.meal_times;
                    if (countryData != null) {
                        prescMealTimeAdapter.setData(countryData)
                    }
                }
                prescMealTimeAdapter.notifyDataSetChanged();

            }
    }


    /**
     * Sends the field text as typed, for the prescription being written (its id kept in
     * SharedPref); the medicine is the one of drug_id in that prescription.
     */
    fun save(view: View) {
        // The fields are sent exactly as typed; nothing here checks them against the loaded lists.
        val takingTime = binding.takeTimeTv.text.toString()
        val takingFor = binding.takeFor.text.toString()
        val users = checkUserIsLoggedIn()!!
        var token = users.token!!
        var token_add = "Bearer $token"
        // Sent together with the prescription id, take_for, taking time, meal time and a final
        // empty string, in the order CreatePrescriptionModel's constructor takes them.
        var dId = drug_id.toString()
        var createPrescriptionRequest = CreatePrescriptionModel(
            "$dId",
            SharedPref(this).gePrescriptionID().toString(),
            takingFor,
            takingTime,
            binding.mealTimeTv.text.toString(),
            ""
        );
        // LiveData gives a new observer its current value at once, so the result of an earlier
        // save would be replayed. Capturing that value here lets the identity check below skip it,
        // so only the answer to this request shows a toast or navigates.
        val staleResponse = prescriptionViewModel._response_prescription_create_update.value
        // Drops the observers from earlier save taps, so each new response is handled once rather
        // than once per tap.
        prescriptionViewModel._response_prescription_create_update.removeObservers(this)
        prescriptionViewModel.createUpdatePrescription(token_add, createPrescriptionRequest);
        binding.quesProgressBar.visibility = View.VISIBLE
        prescriptionViewModel._response_prescription_create_update
            .observe(this) { response ->
                if (response === staleResponse) return@observe
                binding.quesProgressBar.visibility = View.GONE
                if (response.isSuccessful) {
                    Toast.makeText(this, response.message(), Toast.LENGTH_SHORT).show()
                    Log.d(TAG, "saveOnClick: " + response.message());
                    // On success, the prescription's activity reopens with the same prescription
                    // id that the request used.
                    var intent = Intent(this, CreatePrescriptionActivity::class.java);
                    intent.putExtra("prescription_id", SharedPref(this).gePrescriptionID())
                    this.startActivity(intent)
                } else {
                    Toast.makeText(this, response.message(), Toast.LENGTH_SHORT).show()
                }

            }

    }


    // Returns the first locally stored user, or null when none is stored.
    private fun checkUserIsLoggedIn(): Users? {
        // A fresh default Realm instance is opened and closed on every call. copyFromRealm returns
        // an unmanaged copy, so the returned user and its token stay readable after the close.
        realm = Realm.getDefaultInstance()
        val user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        return user

    }


}
