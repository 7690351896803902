/*
 * Presents a form for adding a new work-experience entry or editing one passed in through
 * navigation arguments, and submits it through the activity-scoped ProfileShowViewModel. Date
 * pickers write into two Calendar fields. Each pick is copied as day, month and year strings into
 * both request models at once, so the two stay in step whichever one is sent. A non-zero
 * workInfoId makes Save send the edit request instead of the add request, after validation passes.
 * The bearer token comes from the first Users row in the default Realm, whose instance stays open
 * until onDestroy.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentWorkExperienceBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.AddWorkExperienceModel
import com.raldatia.call.models.profile.SaveWorkExperienceModel
import com.raldatia.call.models.profile.WorkExperience
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WorkExperienceFragment : Fragment() {
    private var bottomNavigationView: BottomNavigationView?=null
    private lateinit var binding: FragmentWorkExperienceBinding
    private val args:WorkExperienceFragmentArgs by navArgs()
    private lateinit var realm: Realm
    /**
     * Zero means add mode. It is set from the navigation argument in onViewCreated and read by
     * save() to choose between the edit and add requests.
     */
    private var workInfoId: Int = 0

    /**
     * Holds the picked start date; it starts at the current time, so the picker opens on today
     * when no date was loaded.
     */
    private var calStartDate = Calendar.getInstance()
    private var calEndDate = Calendar.getInstance()
    private val myFormat = "dd-MM-yyyy"

    /**
     * Used for display only, e.g. 5 March 2021 shows as "05-03-2021"; the models get the separate
     * Calendar fields instead.
     */
    private val dateFormat = SimpleDateFormat(myFormat, Locale.forLanguageTag("BD"))
    private val profileShowViewModel: ProfileShowViewModel by activityViewModels()

    /**
     * Every date change fills both the edit and add models, so either can be submitted without
     * copying; ValidateForm reads the end date from this one alone.
     */
    private var saveWorkExperienceModel = SaveWorkExperienceModel()
    private var addWorkExperienceModel = AddWorkExperienceModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentWorkExperienceBinding.inflate(inflater,container,false)
        // Asks the activity window to resize, rather than pan, when the soft keyboard appears.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefill runs before the checkbox listener is attached below, so setting isChecked there
        // does not clear the loaded end date.
        if (args.workExperience != null) {
            val workExperience: WorkExperience = args.workExperience!!
            workInfoId = workExperience.work_info_id
            editWorkExperience(workExperience)

        }

        handleStartDatePicker()
        handleEndDatePicker()
        // Only checking has an effect: it resets the end date label and nulls the end fields in
        // both models. Unchecking leaves them empty until a new end date is picked.
        binding.cbCurrentlyWorking.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvEndDate.text = requireContext().getString(R.string.select_end_date)
                saveWorkExperienceModel.work_end_day = null
                saveWorkExperienceModel.work_end_month = null
                saveWorkExperienceModel.work_end_year = null
                addWorkExperienceModel.work_end_day = null
                addWorkExperienceModel.work_end_month = null
                addWorkExperienceModel.work_end_year = null

            }

        }

        binding.mbSave.setOnClickListener {
            save()

        }

    }

    private fun editWorkExperience(workExperience: WorkExperience) {
        binding.etWorkInfoId.setText(workExperience.work_info_id.toString())
        binding.etWorkDescription.setText(workExperience.work_description ?: "")
        binding.etWorkInstitutionName.setText(workExperience.work_institution ?: "")
        binding.etWorkTitle.setText(workExperience.work_title ?: "")
        // The current-job flag is the string "1"; any other value, including null, counts as not
        // current.
        val isCurrentlyWorking = workExperience.currently_working == "1"
        binding.cbCurrentlyWorking.isChecked = isCurrentlyWorking
        val isDayNull = workExperience.work_start_day.isNullOrBlank()
        val isMonthNull = workExperience.work_start_month.isNullOrBlank()
        val isYearNull = workExperience.work_start_year.isNullOrBlank()

        // The start date is restored only when all three parts are non-blank. The stored month is
        // already zero-based, as written by updateStartDateInView, so it goes straight into
        // Calendar.set, e.g. "2" restores March.
        if (isDayNull.not() && isMonthNull.not() && isYearNull.not()) {
            calStartDate.set(
                workExperience.work_start_year.toInt(),
                workExperience.work_start_month.toInt(),
                workExperience.work_start_day.toInt()
            )
            // Also refills the start fields of both models, which are otherwise empty in edit
            // mode.
            updateStartDateInView()
        }

        // The end date is skipped for a current job, leaving the model end fields null as
        // ValidateForm expects.
        if (isCurrentlyWorking.not()) {
            val isEndDayNull = workExperience.work_end_day.isNullOrBlank()
            val isEndMonthNull = workExperience.work_end_month.isNullOrBlank()
            val isEndYearNull = workExperience.work_end_year.isNullOrBlank()

            if (isEndDayNull.not() && isEndMonthNull.not() && isEndYearNull.not()) {
                calEndDate.set(
                    workExperience.work_end_year.toInt(),
                    args.workExperience?.work_end_month!!.toInt(),
                    args.workExperience?.work_end_day!!.toInt()
                )
                // This also sets the checkbox to false, matching the branch it is in.
                updateEndDateInView()
            }
        }
    }

    /**
     * Validates, then sends the edit or add request and observes the matching LiveData. The form
     * closes only under the success conditions below; otherwise the progress bar hides and the
     * form stays open.
     */
    private fun save() {
        hideKeyboard(this)
        if (ValidateForm()) {
            // The !! calls require a stored Users row with a token; the token is sent with a
            // "Bearer " prefix.
            val profileId = checkUserIsLoggedIn()!!.token!!
            val token = "Bearer $profileId"
            val binding = this.binding

            // A non-zero id came from an existing entry, which is updated in place; zero creates a
            // new entry.
            if (workInfoId != 0) {

                // The id is read back from etWorkInfoId, which editWorkExperience filled from the
                // same entry.
                saveWorkExperienceModel.work_info_id = binding.etWorkInfoId.text.toString().toLong()
                saveWorkExperienceModel.work_institution = binding.etWorkInstitutionName.text.toString()
                saveWorkExperienceModel.work_title = binding.etWorkTitle.text.toString()
                saveWorkExperienceModel.work_description = binding.etWorkDescription.text.toString()
                // The checkbox state is sent as "1" or "0", the same encoding editWorkExperience
                // reads from currently_working.
                val currentlyWorking =
                    if (binding.cbCurrentlyWorking.isChecked.toString() == "true") "1" else "0"
                saveWorkExperienceModel.currently_working = currentlyWorking

                profileShowViewModel.saveWorkExperience(token, saveWorkExperienceModel)
                // Shown after the request starts and hidden by the first response the observer
                // receives.
                binding.pbWorkExperience.visibility = View.VISIBLE
                profileShowViewModel.responseSaveWorKExperience.observe(viewLifecycleOwner) { response ->
                    binding.pbWorkExperience.visibility = View.GONE
                    if (response.isSuccessful && response != null) {
                        // The edit request counts as successful only when the body is 1; any other
                        // body keeps the user on the form with no message.
                        if (response.body() != null && response.body() == 1) {
                            Toast.makeText(context, "Successfully Saved", Toast.LENGTH_SHORT).show()
                            findNavController().navigateUp()
                        }
                    }
                }

            }
            else{

                addWorkExperienceModel.work_institution = binding.etWorkInstitutionName.text.toString()
                addWorkExperienceModel.work_title = binding.etWorkTitle.text.toString()
                addWorkExperienceModel.work_description = binding.etWorkDescription.text.toString()
                val currentlyWorking =
                    if (binding.cbCurrentlyWorking.isChecked.toString() == "true") "1" else "0"
                addWorkExperienceModel.currently_working = currentlyWorking
                profileShowViewModel.addWorkExperience(token, addWorkExperienceModel)
                binding.pbWorkExperience.visibility = View.VISIBLE
                profileShowViewModel.responseAddWorKExperience.observe(viewLifecycleOwner) { response ->
                    binding.pbWorkExperience.visibility = View.GONE
                    if (response.isSuccessful && response.body() != null) {
                        // Shows the server's msg, or fallback text when it is blank, and leaves
                        // the form for any successful response that has a body.
                        Toast.makeText(context, if (response.body()!!.msg.isNullOrBlank())"Something went wrong" else response.body()!!.msg, Toast.LENGTH_SHORT).show()
                        findNavController().navigateUp()
                    }
                }
            }

        }
    }


    /**
     * Checks every field rather than stopping at the first failure, so all error markers appear
     * together. It returns true only if none failed.
     */
    private fun ValidateForm(): Boolean {
        val binding = this.binding
        var newChk = true
        if (binding.etWorkInstitutionName.text.toString().isBlank()) {
            binding.etWorkInstitutionName.error = "Enter Work Information"
            newChk = false
        } else binding.etWorkInstitutionName.error = null

        if (binding.etWorkTitle.text.toString().isBlank()) {
            binding.etWorkTitle.error = "Enter Work Title/Post"
            newChk = false
        } else binding.etWorkTitle.error = null

        if (binding.etWorkDescription.text.toString().isBlank()) {
            binding.etWorkDescription.error = "Enter Work Description"
            newChk = false
        }
        else binding.etWorkDescription.error = null

        // When the job is not current, an end date is required. Checking only
        // saveWorkExperienceModel is enough because updateEndDateInView and the checkbox listener
        // always change both models together.
        if (binding.cbCurrentlyWorking.isChecked.not()) {
            if (saveWorkExperienceModel.work_end_day == null || saveWorkExperienceModel.work_end_month == null || saveWorkExperienceModel.work_end_year == null) {
                Toast.makeText(context, "Please Set End Date or tick Currently working", Toast.LENGTH_SHORT).show()
                newChk = false

            }
        }

        return newChk
    }


    /**
     * Closes any Realm instance this fragment opened earlier before opening a new one, so at most
     * one stays open. Returns the first Users row, or null if there is none.
     */
    private fun checkUserIsLoggedIn(): Users? {
        if (::realm.isInitialized && !realm.isClosed) realm.close()
        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }

    /**
     * Example: picking 5 March 2021 stores day "5", month "2" and year "2021", since
     * Calendar.MONTH counts from zero.
     */
    private fun updateStartDateInView() {
        binding.tvStartDate.text = dateFormat.format(calStartDate.time)
        saveWorkExperienceModel.work_start_day = calStartDate.get(Calendar.DAY_OF_MONTH).toString()
        saveWorkExperienceModel.work_start_month = calStartDate.get(Calendar.MONTH).toString()
        saveWorkExperienceModel.work_start_year = calStartDate.get(Calendar.YEAR).toString()
        addWorkExperienceModel.work_start_day = calStartDate.get(Calendar.DAY_OF_MONTH).toString()
        addWorkExperienceModel.work_start_month = calStartDate.get(Calendar.MONTH).toString()
        addWorkExperienceModel.work_start_year = calStartDate.get(Calendar.YEAR).toString()
    }

    private fun updateEndDateInView() {
        binding.tvEndDate.text = dateFormat.format(calEndDate.time)
        // Picking an end date means the job has ended, so the currently-working box is cleared;
        // its listener does nothing on uncheck.
        binding.cbCurrentlyWorking.isChecked = false
        saveWorkExperienceModel.work_end_day = calEndDate.get(Calendar.DAY_OF_MONTH).toString()
        saveWorkExperienceModel.work_end_month = calEndDate.get(Calendar.MONTH).toString()
        saveWorkExperienceModel.work_end_year = calEndDate.get(Calendar.YEAR).toString()
        addWorkExperienceModel.work_end_day = calEndDate.get(Calendar.DAY_OF_MONTH).toString()
        addWorkExperienceModel.work_end_month = calEndDate.get(Calendar.MONTH).toString()
        addWorkExperienceModel.work_end_year = calEndDate.get(Calendar.YEAR).toString()
    }


    /**
     * The listener is built once and reused by every dialog opened from the start date label.
     */
    private fun handleStartDatePicker() {
        val dateStartSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calStartDate.set(Calendar.YEAR, year)
                calStartDate.set(Calendar.MONTH, monthOfYear)
                calStartDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateStartDateInView()
            }
        // The dialog opens on the date already in calStartDate, so reopening the picker shows the
        // last choice.
        binding.tvStartDate.setOnClickListener {
            hideKeyboard(this)
            DatePickerDialog(
                requireContext(),
                dateStartSetListener,
                calStartDate.get(Calendar.YEAR),
                calStartDate.get(Calendar.MONTH),
                calStartDate.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Mirrors handleStartDatePicker for calEndDate, ending in updateEndDateInView.
     */
    private fun handleEndDatePicker() {
        val dateEndSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calEndDate.set(Calendar.YEAR, year)
                calEndDate.set(Calendar.MONTH, monthOfYear)
                calEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateEndDateInView()
            }
        binding.tvEndDate.setOnClickListener {
            hideKeyboard(this)
            DatePickerDialog(
                requireContext(),
                dateEndSetListener,
                calEndDate.get(Calendar.YEAR),
                calEndDate.get(Calendar.MONTH),
                calEndDate.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }


    private fun hideKeyboard(fragment: Fragment) {
        // Does nothing when the fragment has no view or is not attached to an activity.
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
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token tells the input method which window's keyboard to close.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The action bar is hidden while this screen is in front and shown again in onStop.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Realm instance opened by checkUserIsLoggedIn, if save ever ran.
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }




}
