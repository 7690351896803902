/*
 * Lets the user create a new training entry or edit an existing one, chosen by whether a Training
 * arrives through the navigation arguments. The form's text fields and two date pickers feed a
 * shared AddTrainingData: the date parts are written whenever a date is shown, and the text fields
 * are copied in only when saving. Save validates the form, sends either an add or an update
 * request through the activity-scoped ProfileShowViewModel, and observes the matching LiveData. On
 * success it shows a toast and navigates up; on failure it shows the server's error message. The
 * Realm instance is opened in onViewCreated and closed in onDestroyView.
 */
package com.raldatia.call.ui.profile

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.raldatia.call.databinding.FragmentTrainingBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.AddTrainingData
import com.raldatia.call.models.profile.Training
import com.raldatia.call.models.profile.UpdateTrainingData
import com.raldatia.call.ui.ProgressButton
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.realm.Realm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONObject

class TrainingFragment : Fragment() {

    /**
     * Opened in onViewCreated and closed in onDestroyView, so it is only usable while the view
     * exists.
     */
    private lateinit var realm: Realm
    private var user: Users? = null
    private lateinit var binding: FragmentTrainingBinding
    private lateinit var bottomNavigationView: BottomNavigationView
    private val args: TrainingFragmentArgs by navArgs()
    private val profileShowViewModel: ProfileShowViewModel by activityViewModels()
    /**
     * Accumulates the request payload: the date parts come from the update*DateInView methods, and
     * the title, description and institution are set in save.
     */
    private val addTrainingData = AddTrainingData()
    /**
     * Stays 0 in add mode; a nonzero value, taken from the navigation argument, switches save to
     * the update request.
     */
    private var trainingId = 0
    private val calStartDate = Calendar.getInstance()
    private val calEndDate = Calendar.getInstance()
    private val myFormat = "dd-MM-yyyy"
    private val dateFormat = SimpleDateFormat(myFormat, Locale.forLanguageTag("BD"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the getDefaultInstance call in onViewCreated, so each view creation gets one
        // Realm instance and releases it.
        realm.close()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrainingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizes the window when the keyboard opens, so the lower form fields are not hidden
        // behind it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        realm = Realm.getDefaultInstance()
        // save reads the bearer token from this row with !!, so a stored Users record is required
        // before saving.
        user = realm.where(Users::class.java).findFirst()

        handleStartDatePicker()

        // A non-null training argument means edit mode: its id is kept and its values prefill the
        // form.
        args.training?.let {
            trainingId = it.training_id
            editTraining(it)

        }
        handleStartDatePicker()
        handleEndDatePicker()
        binding.pbSave.mcvProgressButton.setOnClickListener {
            save()
        }
    }

    private fun editTraining(training: Training) {
        binding.etTrainingTitle.setText(training.training_title)
        binding.etTrainingDescription.setText(training.training_description)
        binding.etTrainingInstitutionName.setText(training.training_institution)
        // The start date is applied only when all three parts are present; toInt throws if any
        // part is not numeric.
        if (
            !training.training_start_year.isBlank() &&
            !training.training_start_month.isBlank() &&
            !training.training_start_day.isBlank()
        ) {

            // Calendar.set takes a 0-based month, which matches the 0-based month that
            // updateStartDateInView stores, so a saved month round-trips unchanged.
            calStartDate.set(
                training.training_start_year.toInt(),
                training.training_start_month.toInt(),
                training.training_start_day.toInt()
            )
            updateStartDateInView()
        }
        // The end date parts are checked with isNullOrBlank because the end date is optional and
        // may be absent.
        if (
            !training.training_end_day.isNullOrBlank() &&
            !training.training_end_month.isNullOrBlank() &&
            !training.training_end_year.isNullOrBlank()
        ) {

            calEndDate.set(
                training.training_end_year.toInt(),
                training.training_end_month.toInt(),
                training.training_end_day.toInt()
            )
            updateEndDateInView()
        }

    }

    /**
     * Nothing is sent unless validateForm passes; the ProgressButton wraps the Save button so it
     * can show progress while the request runs.
     */
    private fun save() {
        val buttonSave = ProgressButton(requireContext(), binding.pbSave.root, "Save")
        if (
            validateForm()) {

            val token = "Bearer ${user!!.token}"

            addTrainingData.training_institution = binding.etTrainingInstitutionName.text.toString()
            addTrainingData.training_title = binding.etTrainingTitle.text.toString()
            addTrainingData.training_description = binding.etTrainingDescription.text.toString()
            // Update mode copies every field, including the end date parts, which may still be
            // null when no end date was picked.
            if (trainingId != 0) {
                val data = UpdateTrainingData(
                    trainingId,
                    addTrainingData.training_institution,
                    addTrainingData.training_title,
                    addTrainingData.training_description,
                    addTrainingData.training_start_day,
                    addTrainingData.training_start_month,
                    addTrainingData.training_start_year,
                    addTrainingData.training_end_day,
                    addTrainingData.training_end_month,
                    addTrainingData.training_end_year,
                )

                profileShowViewModel.updateUserTraining(token, data)
                buttonSave.buttonActivated()
                // The response observer is tied to the view lifecycle, so it stops receiving
                // results once the view is destroyed.
                profileShowViewModel.responseUpdateTraining.observe(viewLifecycleOwner) { response ->
                    buttonSave.buttonFinished()
                    if (response.isSuccessful && response.body() != null) {
                        Toast.makeText(context, response.body()!!.msg, Toast.LENGTH_SHORT).show()
                        findNavController().navigateUp()
                    } else {
                        // A failed response with no error body shows no message; the button is
                        // still restored by buttonFinished.
                        response.errorBody()?.let { handleError(it) }
                    }
                }
            } else {
                // Add mode sends the accumulated object as it is; the server response is handled
                // in the same way as in update mode.
                profileShowViewModel.addUserTraining(token, addTrainingData)
                buttonSave.buttonActivated()
                profileShowViewModel.responseAddTraining.observe(viewLifecycleOwner) { response ->
                    buttonSave.buttonFinished()
                    if (response.isSuccessful && response.body() != null) {
                        Toast.makeText(context, response.body()!!.msg, Toast.LENGTH_SHORT).show()
                        findNavController().navigateUp()
                    } else {
                        response.errorBody()?.let { handleError(it) }
                    }
                }
            }

        }
    }

    /**
     * Reads the error body as JSON and shows its "msg" field; parse errors and a missing key are
     * caught and only printed.
     */
    private fun handleError(baseResponse: ResponseBody) {
        try {
            val jObjError = JSONObject(baseResponse.string())
            val errorText = jObjError.getString("msg")
            // A msg equal to the text "null" is skipped, so no toast shows a literal "null".
            if (errorText != "null") {
                Toast.makeText(requireContext(), errorText, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every check runs, instead of stopping at the first failure, so all error labels are set or
     * cleared in a single pass.
     */
    private fun validateForm(): Boolean {
        var flag = true

        when {
            binding.etTrainingTitle.text.toString().isBlank() -> {

                binding.tilTrainingTitle.error = "Please Enter Training Title"
                flag = false
            }
            else -> {

                binding.tilTrainingTitle.error = null
            }
        }

        when {
            binding.etTrainingInstitutionName.text.toString().isBlank() -> {

                binding.tilTrainingInstitutionName.error =
                    "Please Enter Training Institution Name"
                flag = false
            }
            else -> {

                binding.tilTrainingInstitutionName.error = null
            }
        }

        when {
            binding.etTrainingDescription.text.toString().isBlank() -> {

                binding.tilTrainingDescription.error =
                    "Please Enter Training Description"
                flag = false
            }
            else -> {

                binding.tilTrainingDescription.error = null
            }
        }


        when {
            // The start date is validated through addTrainingData rather than the text field, so
            // it passes only after a date is picked or prefilled; no end date is required.
            addTrainingData.training_start_day.isNullOrBlank() ||
                    addTrainingData.training_start_month.isNullOrBlank() ||
                    addTrainingData.training_start_year.isNullOrBlank() -> {


                binding.tilStartDate.error =
                    "Please Set Start Date"
                flag = false
            }
            else -> {

                binding.tilStartDate.error = null
            }
        }

        return flag
    }

    private fun handleStartDatePicker() {
        // Writes the picked date into calStartDate, then reuses updateStartDateInView so the text
        // field and the payload stay in step.
        val startDate = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calStartDate.set(Calendar.YEAR, year)
            calStartDate.set(Calendar.MONTH, monthOfYear)
            calStartDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateStartDateInView()

        }
        // The dialog opens on the date currently held in calStartDate, which is today until a date
        // is picked or prefilled.
        binding.etStartDate.setOnClickListener {
            hideKeyboard(this)
            DatePickerDialog(
                requireContext(), startDate,
                calStartDate.get(Calendar.YEAR),
                calStartDate.get(Calendar.MONTH),
                calStartDate.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Mirrors the start-date handler but writes to calEndDate and the end-date fields.
     */
    private fun handleEndDatePicker() {
        val startDate = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calEndDate.set(Calendar.YEAR, year)
            calEndDate.set(Calendar.MONTH, monthOfYear)
            calEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateEndDateInView()

        }
        binding.etEndDate.setOnClickListener {
            hideKeyboard(this)
            DatePickerDialog(
                requireContext(), startDate,
                calEndDate.get(Calendar.YEAR),
                calEndDate.get(Calendar.MONTH),
                calEndDate.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }


    /**
     * Shows the date as dd-MM-yyyy and stores its parts as strings. For example, 15 March 2023 is
     * shown as "15-03-2023" and stored as day "15", month "2", year "2023".
     */
    private fun updateStartDateInView() {
        binding.etStartDate.setText(dateFormat.format(calStartDate.time))
        addTrainingData.training_start_day = calStartDate.get(Calendar.DAY_OF_MONTH).toString()
        // Calendar.MONTH is 0-based, so the stored month is one less than the displayed month.
        addTrainingData.training_start_month = calStartDate.get(Calendar.MONTH).toString()
        addTrainingData.training_start_year = calStartDate.get(Calendar.YEAR).toString()
    }

    private fun updateEndDateInView() {
        binding.etEndDate.setText(dateFormat.format(calEndDate.time))
        addTrainingData.training_end_day = calEndDate.get(Calendar.DAY_OF_MONTH).toString()
        addTrainingData.training_end_month = calEndDate.get(Calendar.MONTH).toString()
        addTrainingData.training_end_year = calEndDate.get(Calendar.YEAR).toString()
    }


    /**
     * Does nothing if the fragment has no view or is not attached to an activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { v ->
            fragment.activity?.let {
                hideKeyboard(
                    it,
                    v
                )
            }
        }
    }
    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding the keyboard uses the view's window token, which closes any keyboard left open
        // before the date dialog appears.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
