/*
 * Shows the chamber passed in as a navigation argument, collects patient details and submits an
 * appointment through the activity-scoped AppointmentViewModel. On setup, onViewCreated fills in
 * the chamber text, the gender list and the date picker, and formats today's date from cal. After
 * that, the save button drives a fixed chain: validation, a token read from Realm, the view-model
 * request, and an observer on responseSaveAppointment. The date picker and the submission share
 * state through cal and appointmentDateFormat. The window ignores touches from the moment a
 * request starts until a response arrives or an exception is caught.
 */
package com.raldatia.call.ui

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.adapter.ChamberAutoCompleteAdapter
import com.raldatia.call.databinding.FragmentTakeAppointmentBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.appointment.Chamber
import com.raldatia.call.models.appointment.TakeAppointmentFormData
import com.raldatia.call.viewModel.appointment.AppointmentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONObject

@AndroidEntryPoint
class TakeAppointmentFragment : Hilt_TakeAppointmentFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTakeAppointmentBinding
    /**
     * Reassigned and closed on every checkUserIsLoggedIn call, so between calls it holds a closed
     * instance.
     */
    private lateinit var realm: Realm
    private val TAG: String? = "TakeAppointmentFragment"
    /**
     * args.chamber supplies every chamber field shown and the chamber_id sent with the request.
     */
    private val args: TakeAppointmentFragmentArgs by navArgs()
    /**
     * Shared with other fragments of the same activity; a LiveData observer gets the current value
     * as soon as it becomes active, even if it was set by an earlier request.
     */
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()
    private var appointmentDate : Date? = null
    /**
     * Starts at the current date and time; the picker overwrites only year, month and day, and
     * updateDateInView formats it, so it is the one source of the submitted date.
     */
    private var cal: Calendar = Calendar.getInstance()

    var chamberId: Long = 0L
    /**
     * Empty until updateDateInView runs; ValidateForm treats "" as no date chosen.
     */
    private var appointmentDateFormat: String = ""
    /**
     * The dropdown's options; ValidateForm accepts the gender text only when it equals one of
     * these exactly.
     */
    var genders = arrayListOf<String>()
    var gender: String? = ""
    var chambers: List<Chamber> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTakeAppointmentBinding.inflate(inflater, container, false)
        // ADJUST_RESIZE shrinks the window when the keyboard opens instead of letting it cover the
        // lower fields.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exceptions here are only logged, so a failure in one step leaves every later step unrun;
        // for example, a throw in showChamberInfo leaves the gender list and date picker unset.
        try {
            binding.tbTakeAppointment.setNavigationOnClickListener {
                findNavController().navigateUp()
            }


            showChamberInfo()
            loadGenders()
            handleDatePicker()
            // Runs once before any pick so the field shows today and appointmentDateFormat is
            // filled; otherwise validation fails until a date is chosen.
            updateDateInView()


            // Clicklisteners
            binding.mbSave.setOnClickListener {
                saveAppointment()
            }

        } catch (e: Exception) {
            Log.i(TAG, e.toString())
        }
    }


    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide() // hide the toolbar of activity
    }

    /**
     * Restores the action bar that onResume hid; both calls throw if the host is not an
     * AppCompatActivity with a support action bar.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)!!.supportActionBar!!.show() // show the toolbar of activity
    }

    private fun showChamberInfo() {
        val chamber = args.chamber

        binding.tvChamberName.text = chamber.chamber_name
        binding.tvChamberAddress.text = "Address: ${chamber.chamber_address}"
        binding.tvAppointNumber.text = "Contact No: ${chamber.appointment_mobile_num}"
        binding.tvFeeDetails.text = "New: ${chamber.new_patient_fee}/-,  Old: ${chamber.returning_patient_fee}/-"
        // joinToString uses ", " by default, so ["Sat","Sun"] shows "Sat, Sun"; a null list gives
        // null text, which a TextView shows as empty.
        binding.tvAvailableDaysDesc.text = chamber.available_day?.joinToString { item -> item }
        binding.tvVisitingTimes.text = "${chamber.from_time} ~ ${chamber.to_time}"
        // A null online_appointment_fee is shown as 50, the same default saveAppointment uses for
        // the payment amount.
        binding.tvInfo.text = "To get an appointment, you need to pay ${chamber.online_appointment_fee ?: "50"} tk now and an additional ${chamber.new_patient_fee} tk (new patient) / ${chamber.returning_patient_fee} tk (return patient) to the chamber"

    }

    private fun saveAppointment() {
        hideKeyboard()
        if (ValidateForm()){
            try {
                // Blocks touches on the whole window while the request runs, so a second tap
                // cannot start another save; the observer or the catch below clears it.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val profileInfo = checkUserIsLoggedIn()
                // A missing Users row or token throws here, and the catch only logs and re-enables
                // touches, so nothing is sent.
                val userToken = profileInfo!!.token!!
                val authToken = "Bearer $userToken"
                val patientName = binding.etPatientName.text.toString()
                val patientMobile = binding.etMobile.text.toString()
                // Cannot fail here, because ValidateForm has already checked that this parses to a
                // nonzero Int.
                val patientAge = binding.etPatientAge.text.toString().toInt()
                val patientProblem = binding.etPatientProblem.text.toString()
                // Taken from the navigation argument, not from the chamberId field.
                val chamberId = args.chamber.chamber_id
                val patientGender = binding.tvGender.text.toString()
                val appointmentDate = appointmentDateFormat
                // Built before the request so the payment route can carry exactly the values that
                // were submitted.
                val takeAppointmentFormData = TakeAppointmentFormData(chamberId, appointmentDate, patientMobile, patientName, patientAge, patientGender, patientProblem)
                val amount = args.chamber.online_appointment_fee ?: "50"
                var appointAmount = 0.0
                if (amount != null){
                    // "120" becomes 120.0 and reaches payment as "120.0"; a non-numeric fee such
                    // as "abc" becomes 0.0.
                    appointAmount = amount.toDoubleOrNull() ?: 0.0
                }
                appointmentViewModel.saveAppointment(authToken,chamberId, appointmentDate, patientName, patientMobile, patientAge, patientGender, patientProblem)
                binding.lpiTakeAppointment.visibility = View.VISIBLE
                // A new observer is added on each save; it is bound to the view lifecycle and
                // removed when the view is destroyed.
                appointmentViewModel.responseSaveAppointment.observe(viewLifecycleOwner, Observer {response ->
                    binding.lpiTakeAppointment.visibility = View.GONE
                    if(response.isSuccessful && response.body() != null) {
                        binding.etPatientName.setText("")
                        binding.etMobile.setText("")
                        binding.etPatientAge.setText("")
                        binding.etPatientProblem.setText("")
                        // Resets the gender field to the placeholder, which ValidateForm rejects
                        // until a real option is picked again; genderDropDown then reattaches the
                        // full list.
                        binding.tvGender.setText(requireContext().getString(R.string.select_gender))
                        genderDropDown()
                        Toast.makeText(requireContext(), response.body()!!.message, Toast.LENGTH_SHORT).show()
                    }
                    else {
                        // Kept outside the try so the fallback can reuse the raw text, because an
                        // OkHttp response body can be read only once.
                        var errorText = ""
                        try {
                            errorText = response.errorBody()!!.string()
                            // Expects a JSON object with both "error" and "msg"; a non-JSON body
                            // or a missing key throws into the catch, which passes the raw text to
                            // handleError.
                            val jObj = JSONObject(errorText)
                            val error = jObj.getString("error")
                            val msg = jObj.getString("msg")
                            // Substring match, so any error value containing this token opens the
                            // payment dialog.
                            if (error.contains("insufficient_balance")) {
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle("Insufficient Balance")
                                    .setMessage(msg)
                                    .setNegativeButton("Cancel") { dialog, which ->
                                    }
                                    .setPositiveButton("PAY NOW") { dialog, which ->
                                        // Go to payment with the filled form data
                                        val action = TakeAppointmentFragmentDirections.actionTakeAppointmentFragmentToPaymentMethodFragment("", appointAmount.toString(), "take_appointment", "", null, null, null, takeAppointmentFormData)
                                        // Popping this fragment inclusively removes it from the
                                        // back stack, so going back from payment does not return
                                        // to the filled form.
                                        val options = NavOptions.Builder()
                                            .setPopUpTo(R.id.takeAppointmentFragment, true).build()
                                        findNavController().navigate(action, options)
                                    }
                                    .show()
                            } else if (error.contains("already_booked")) {
                                // The only button navigates up, leaving the form.
                                MaterialAlertDialogBuilder(requireContext())
                                    .setTitle("Already Booked")
                                    .setMessage(msg)
                                    .setPositiveButton("Got It") { dialog, which ->
                                        findNavController().navigateUp()
                                    }
                                    .show()
                            } else {
                                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                            }

                        } catch (e: Exception) {
                            // If we cannot convert error body to json object then we will handle it
                            handleError(ResponseBody.create(null, errorText))
                        }
                    }
                    // Runs after every response, successful or not, so touches come back even when
                    // a dialog is shown.
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                })

            } catch (e: Exception){
                Log.i(TAG, e.message.toString())
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    /**
     * Runs every check, even after one fails, so all field errors show at once. For example, a
     * blank name with everything else valid returns false and marks only the name.
     */
    private fun ValidateForm(): Boolean {
        var isFormOk = true
        
        if (binding.etPatientName.text.toString().isBlank()) {
            binding.tilPatientName.error = "Enter Patient Name"
            isFormOk = false
        } else {
            binding.tilPatientName.error = null   // Remove Error if correct
        }
        
        if(binding.etMobile.text.toString().isBlank()) {
            binding.tilMobile.error = "Enter Mobile Number"
            isFormOk = false
        } else {
            binding.tilMobile.error = null   // Remove Error if correct
        }

        // Rejects "", "abc" and "0"; any other integer passes, including a negative one such as
        // "-3".
        if (binding.etPatientAge.text.toString().toIntOrNull() == null || binding.etPatientAge.text.toString().toIntOrNull() == 0) {
            binding.tilPatientAge.error = "Enter Age"
            isFormOk = false
        } else {
            binding.tilPatientAge.error = null   // Remove Error if correct
        }

        if(args.chamber.chamber_id <= 0) {
            Toast.makeText(context, "Please select Chamber", Toast.LENGTH_SHORT).show()
            isFormOk = false
        }

        // Case-sensitive exact match, so "male" or the placeholder text fails.
        if(!genders.contains(binding.tvGender.text.toString())) {
            Toast.makeText(context, "Please select gender", Toast.LENGTH_SHORT).show()
            isFormOk = false
        }

        // A missing date returns false directly instead of setting isFormOk, so the other checks
        // still show their errors.
        if (appointmentDateFormat == ""){
            Toast.makeText(context, "Please Set Appointment Date", Toast.LENGTH_SHORT).show()
        } else {
            return isFormOk
        }
        return false
    }

    private fun loadGenders() {
        // Clearing first keeps repeated calls from duplicating "Male" and "Female".
        genders.clear()
        genders.add("Male")
        genders.add("Female")
        genderDropDown()
    }

    private fun loadChambers() {
        try {
            val profileId = args.profileId
            if (!profileId.toString().isBlank()){
                appointmentViewModel.getChambers(profileId.toString())
                appointmentViewModel.responseChambers.observe(viewLifecycleOwner) {
                    if (it != null) {
                        this.chambers = it.chambers
                        chamberDropDown()
                    }
                }
            }
        } catch (e: Exception) {
            Log.i(TAG, e.message.toString())
        }
    }


    private fun chamberDropDown() {
        if (chambers.isNotEmpty()){
            val chamberAutoCompleteAdapter = ChamberAutoCompleteAdapter(requireContext(), R.layout.dropdown_row, chambers)
            binding.tvChamber.setAdapter(chamberAutoCompleteAdapter)
            binding.tvChamber.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                hideKeyboard()
                val selectedChamber: Chamber? = parent.adapter.getItem(position) as Chamber?
                binding.tvChamber.setText(selectedChamber?.chamber_name)
                chamberId = selectedChamber?.chamber_id.toString().toLong()
            }
        } else {
            binding.tvChamber.setAdapter(null)
        }
    }


    private fun genderDropDown() {
        val genderAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_row, genders)
        binding.tvGender.setAdapter(genderAdapter)
        binding.tvGender.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            hideKeyboard()
            gender = parent.getItemAtPosition(position).toString()
        }
    }


    /**
     * Expects a JSON body with a "msg" key; any parse failure only prints a stack trace and shows
     * nothing.
     */
    private fun handleError(baseResponse: ResponseBody) {
        try {
            val jObj = JSONObject(baseResponse.string())
            val msg = jObj.getString("msg")

            // org.json's getString turns a JSON null into the text "null", so this skips a toast
            // with that word.
            if(msg != "null") {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The dialog opens on cal's current date; the listener writes the chosen day into cal and
     * refreshes the text and appointmentDateFormat.
     */
    private fun handleDatePicker() {
        val dateListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                appointmentDate = Date(year, monthOfYear, dayOfMonth)
                updateDateInView()
            }

        binding.tvAppointmentDate.setOnClickListener {
            hideKeyboard()
            DatePickerDialog(
                requireContext(), dateListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(
                    Calendar.DAY_OF_MONTH)).show()
        }
    }

    private fun updateDateInView() {
        val myFormat = "yyyy-MM-dd" // mention the format you need
        val sdf = SimpleDateFormat(myFormat, Locale.forLanguageTag("BD"))
        // Month index 2 and day 5 from the picker format as "-03-05" after the four-digit year.
        binding.tvAppointmentDate.text = sdf.format(cal.time)
        appointmentDateFormat = sdf.format(cal.time)
    }


    /**
     * Does nothing when the fragment has no view or no activity.
     */
    private fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so it only dismisses the keyboard from the window that
        // holds the view.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns a copy of the first stored Users row, or null when none exists. Each call opens a
     * default Realm instance, stores it in realm and closes it once the row is copied.
     */
    private fun checkUserIsLoggedIn(): Users? {
        realm = Realm.getDefaultInstance()
        // copyFromRealm returns a detached object, so its token stays readable after the close in
        // also.
        return realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }.also { realm.close() }
    }


}
