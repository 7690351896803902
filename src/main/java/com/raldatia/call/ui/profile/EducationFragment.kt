/*
 * Lets the user add a new education entry or edit an existing one by filling a single
 * EducationSave object from three server-backed autocomplete fields, a fixed point-type list, a
 * point field, start and end date pickers and a currently-studying checkbox. onViewCreated opens
 * Realm to read the stored user token, asks the activity-scoped ProfileShowViewModel for dropdown
 * data, wires the date pickers and prefills the form when a navigation argument carries a nonzero
 * education_info_id. On save the form is validated, the visible texts are copied into
 * educationSave, and the model goes to either the update or the add call depending on educationId.
 * A successful response shows the server message and navigates back. Dates live in two Calendar
 * fields and are mirrored into educationSave as day, zero-based month and year strings.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.raldatia.call.R
import com.raldatia.call.adapter.DegreesAutoCompleteAdapter
import com.raldatia.call.adapter.EducationalInstitutionAutoCompleteAdapter
import com.raldatia.call.adapter.SubjectsAutoCompleteAdapter
import com.raldatia.call.databinding.FragmentEducationBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.Degree
import com.raldatia.call.models.profile.Education
import com.raldatia.call.models.profile.EducationDropDownData
import com.raldatia.call.models.profile.EducationInstitution
import com.raldatia.call.models.profile.EducationSave
import com.raldatia.call.models.profile.Subject
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.realm.Realm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EducationFragment : Fragment() {

    private lateinit var binding: FragmentEducationBinding
    /**
     * Opened in onViewCreated and closed in onDestroyView, so it may only be used while the view
     * exists.
     */
    private lateinit var realm: Realm
    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * First Users row found in Realm; its token builds the Bearer header for every server call,
     * and the !! reads throw if no such row exists.
     */
    private var user: Users? = null

    /**
     * Zero means a new entry is being added; a nonzero id, taken from the navigation argument,
     * makes save() call the update endpoint instead of the add endpoint.
     */
    private var educationId = 0
    private val args: EducationFragmentArgs by navArgs()
    private val profileShowViewModel: ProfileShowViewModel by activityViewModels()

    var educationInstitutions: List<EducationInstitution> = mutableListOf()
    var subjects: List<Subject> = mutableListOf()
    var degrees: List<Degree> = mutableListOf()
    /**
     * Refilled with exactly CGPA and GPA each time dropdown data arrives; it is cleared first so
     * repeated responses do not duplicate the two entries.
     */
    var pointType: ArrayList<String> = arrayListOf()

    /**
     * Both start at the current time, so a picker opened before any choice or prefill shows
     * today's date.
     */
    private val calStartDate: Calendar = Calendar.getInstance()
    private val calEndDate: Calendar = Calendar.getInstance()
    private val myFormat = "dd-MM-yyyy"
    private val dateFormat = SimpleDateFormat(myFormat, Locale.forLanguageTag("BD"))
    /**
     * One request body shared by the date pickers, dropdown listeners, checkbox listener,
     * validation and save(); every handler writes into this same instance.
     */
    private val educationSave = EducationSave()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        realm.close()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEducationBinding.inflate(inflater, container, false)
        // Asks the activity window to resize when the soft keyboard opens; the setting applies to
        // the whole window, not only to this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()

        loadEducationDropDownData()

        handleStartDatePicker()
        handleEndDatePicker()

        // Edit mode only when an Education was passed and its id is not zero. editEducation runs
        // before the checkbox listener below is attached, so ticking the box during prefill does
        // not trigger the end-date reset.
        if(args.education != null && args.education!!.education_info_id != 0) {
            educationId = args.education!!.education_info_id
            editEducation(args.education!!)
        }

        // Ticking the box resets the end-date label and blanks the end fields; updateEndDateInView
        // does the reverse by unticking the box when an end date is picked. Unticking does nothing
        // here.
        binding.cbCurrentlyStudying.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                binding.tvEndDate.text = requireContext().getString(R.string.select_end_date)
                educationSave.education_end_day = ""
                educationSave.education_end_month = ""
                educationSave.education_end_year = ""
            }
        }

        binding.mbSave.setOnClickListener {
            hideKeyboard(this@EducationFragment)
            save()
        }
    }

    /**
     * Starts the dropdown request and, once a successful non-null body arrives, stores the three
     * lists, builds the fixed point-type list and attaches an adapter to each autocomplete field.
     * Failed or empty responses leave the fields without adapters.
     */
    private fun loadEducationDropDownData(){
        profileShowViewModel.educationDropDownData("Bearer ${user!!.token}")

        profileShowViewModel.responseEducationDropDownData.observe(viewLifecycleOwner){
            if (it.isSuccessful && it.body() != null){

                val data = it.body() as EducationDropDownData

                educationInstitutions = data.institutions
                subjects = data.subjects
                degrees = data.degrees

                pointType.clear()
                pointType.add("CGPA")
                pointType.add("GPA")

                dropDownEducationalInstitution()
                dropDownSubjects()
                dropDownDegrees()
                dropDownPointType()

                // Each field opens its list on a tap or when it gains focus, so the user can pick
                // without first typing a character.
                binding.actInstitutions.setOnClickListener { binding.actInstitutions.showDropDown() }
                binding.actInstitutions.setOnFocusChangeListener { _, b -> if (b) binding.actInstitutions.showDropDown() }

                binding.actSubjects.setOnClickListener { binding.actSubjects.showDropDown() }
                binding.actSubjects.setOnFocusChangeListener { _, b -> if (b) binding.actSubjects.showDropDown() }

                binding.actDegrees.setOnClickListener { binding.actDegrees.showDropDown() }
                binding.actDegrees.setOnFocusChangeListener { _, b -> if (b) binding.actDegrees.showDropDown() }

                binding.actPointType.setOnClickListener { binding.actPointType.showDropDown() }
                binding.actPointType.setOnFocusChangeListener { _, b -> if (b) binding.actPointType.showDropDown() }

            }
        }
    }

    /**
     * Writes each value into both the view and educationSave, because ValidateForm checks
     * educationSave.point_type and the date fields, not only the visible text.
     */
    private fun editEducation(education: Education) {

        binding.actInstitutions.setText(education.education_institution.education_institution)
        educationSave.education_institution = education.education_institution.education_institution

        binding.actSubjects.setText(education.subject.subject_name)
        educationSave.subject = education.subject.subject_name

        binding.actDegrees.setText(education.degree.degree_name)
        educationSave.degree = education.degree.degree_name

        binding.actPointType.setText(education.point_type)
        educationSave.point_type = education.point_type

        binding.etPoint.setText(education.point)

        // The server flag is the string "1" for true; any other value, including null, reads as
        // not currently studying.
        val currentlyStudying = education.currently_studying=="1"
        binding.cbCurrentlyStudying.isChecked = currentlyStudying

        if (!education.education_start_day.isNullOrBlank() && !education.education_start_month.isNullOrBlank() && !education.education_start_year.isNullOrBlank()) {
            // The stored month is passed straight to Calendar.set, which counts months from 0,
            // matching updateStartDateInView, which stores Calendar.MONTH. A stored month of 2
            // therefore shows as March.
            calStartDate.set(
                education.education_start_year.toInt(),
                education.education_start_month.toInt(),
                education.education_start_day.toInt()
            )
            updateStartDateInView()
        }

        // An end date is loaded only when not currently studying, so a ticked entry keeps the
        // default end label and blank end fields.
        if (!currentlyStudying){
            if (!education.education_end_day.isNullOrBlank() && !education.education_end_month.isNullOrBlank() && !education.education_end_year.isNullOrBlank()) {
                calEndDate.set(
                    education.education_end_year!!.toInt(),
                    education.education_end_month!!.toInt(),
                    education.education_end_day!!.toInt()
                )
                updateEndDateInView()
            }
        }
    }

    /**
     * Checks every rule without stopping at the first failure, so all field errors are shown
     * together; dates are reported by Toast because their views are plain text labels.
     */
    private fun ValidateForm(): Boolean {

        var valid = true

        if (binding.actInstitutions.text.toString().isBlank()) {
            binding.actInstitutions.error = "Select Institution"
            valid = false
        } else
            binding.actInstitutions.error = null

        if (binding.actSubjects.text.toString().isBlank()) {
            binding.actSubjects.error = "Select Subject"
            valid = false
        } else
            binding.actSubjects.error = null

        if (binding.actDegrees.text.toString().isBlank()) {
            binding.actDegrees.error = "Select Degree"
            valid = false
        } else
            binding.actDegrees.error = null

        // A point type counts only if one was chosen from the list or prefilled into educationSave
        // and the field still shows text; typing alone leaves educationSave.point_type blank and
        // fails here.
        if (educationSave.point_type.isBlank() || binding.actPointType.text.toString().isBlank()) {
            binding.actPointType.error = "Select Point Type"
            valid = false
        } else
            binding.actPointType.error = null

        if (binding.etPoint.text.toString().isBlank()) {
            binding.etPoint.error = "Enter Point"
            valid = false
        } else
            binding.etPoint.error = null

        if (educationSave.education_start_day.isBlank() || educationSave.education_start_month.isBlank() || educationSave.education_start_year.isBlank()) {
            Toast.makeText(context, "Please Set Start Date", Toast.LENGTH_SHORT).show()
            valid = false
        }

        if (!binding.cbCurrentlyStudying.isChecked){
            // The end date is required only while the box is unticked.
            if (educationSave.education_end_day.isBlank() || educationSave.education_end_month.isBlank() || educationSave.education_end_year.isBlank()) {
                Toast.makeText(context, "Please Set End Date or tick Currently working", Toast.LENGTH_SHORT).show()
                valid = false
            }
        }

        return valid
    }

    private fun save() {

        // Nothing is sent unless ValidateForm passes; invalid input just leaves the error markers
        // and Toasts.
        if (ValidateForm()){
            val token = "Bearer ${user!!.token}"

            educationSave.point = binding.etPoint.text.toString()
            // Ticked becomes "1" and unticked "0", the same encoding editEducation reads back.
            educationSave.currently_studying = if (binding.cbCurrentlyStudying.isChecked.toString()=="true") "1" else "0"

            // The current field text overwrites the value set by the list pick, so text typed
            // without choosing an item is sent as-is.
            educationSave.education_institution = binding.actInstitutions.text.toString()
            educationSave.subject = binding.actSubjects.text.toString()
            educationSave.degree = binding.actDegrees.text.toString()

            // The progress bar shows until the matching response arrives; on failure it is hidden
            // and the screen stays open.
            if (educationId != 0) {
                profileShowViewModel.updateUserEducation(token, educationId, educationSave)
                binding.pbEducation.visibility = View.VISIBLE

                profileShowViewModel.responseUpdateUserEducation.observe(viewLifecycleOwner){
                    binding.pbEducation.visibility = View.GONE
                    if (it.isSuccessful && it.body() != null){
                        Toast.makeText(context, it.body()?.msg, Toast.LENGTH_SHORT).show()
                        findNavController().navigateUp()
                    }
                }

            } else {
                profileShowViewModel.addUserEducation(token, educationSave)
                binding.pbEducation.visibility = View.VISIBLE

                profileShowViewModel.responseAddUserEducation.observe(viewLifecycleOwner){
                    binding.pbEducation.visibility = View.GONE
                    if (it.isSuccessful && it.body() != null){
                        Toast.makeText(context, it.body()?.msg.toString(), Toast.LENGTH_SHORT).show()
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    /**
     * The listener writes year, month and day into calStartDate and refreshes the label and
     * educationSave; the dialog reopens at the last chosen date.
     */
    private fun handleStartDatePicker() {
        val startDate =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calStartDate.set(Calendar.YEAR, year)
                calStartDate.set(Calendar.MONTH, monthOfYear)
                calStartDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateStartDateInView()
            }

        // Hides the keyboard first so it does not cover the date dialog.
        binding.tvStartDate.setOnClickListener {
            hideKeyboard(this@EducationFragment)
            DatePickerDialog(
                requireContext(),
                startDate,
                calStartDate.get(Calendar.YEAR),
                calStartDate.get(Calendar.MONTH),
                calStartDate.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    private fun handleEndDatePicker() {
        val endDate =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calEndDate.set(Calendar.YEAR, year)
                calEndDate.set(Calendar.MONTH, monthOfYear)
                calEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateEndDateInView()
            }

        // Same flow as the start picker, but using calEndDate and updateEndDateInView.
        binding.tvEndDate.setOnClickListener {
            hideKeyboard(this@EducationFragment)
            DatePickerDialog(
                requireContext(),
                endDate,
                calEndDate.get(Calendar.YEAR),
                calEndDate.get(Calendar.MONTH),
                calEndDate.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * With data, attaches the adapter and, on a pick, writes the chosen institution name into both
     * the field and educationSave; with an empty list, the adapter is removed so no stale
     * suggestions appear.
     */
    private fun dropDownEducationalInstitution() {
        if (educationInstitutions.isNotEmpty()) {
            val adapter = EducationalInstitutionAutoCompleteAdapter(
                requireContext(),
                R.layout.layout_drop_down_single_item,
                educationInstitutions
            )

            binding.actInstitutions.setAdapter(adapter)

            binding.actInstitutions.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                    hideKeyboard(this@EducationFragment)
                    val item = adapterView.adapter.getItem(position) as EducationInstitution?
                    binding.actInstitutions.setText(item?.education_institution)
                    educationSave.education_institution = item?.education_institution.toString()
                }
        } else
            binding.actInstitutions.setAdapter(null)
    }

    /**
     * Same pattern as dropDownEducationalInstitution, applied to subjects and
     * educationSave.subject.
     */
    private fun dropDownSubjects() {
        if (subjects.isNotEmpty()) {
            val adapter = SubjectsAutoCompleteAdapter(
                requireContext(),
                R.layout.layout_drop_down_single_item,
                subjects
            )

            binding.actSubjects.setAdapter(adapter)

            binding.actSubjects.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                    hideKeyboard(this@EducationFragment)
                    val item = adapterView.adapter.getItem(position) as Subject?
                    binding.actSubjects.setText(item?.subject_name)
                    educationSave.subject = item?.subject_name.toString()
                }
        } else
            binding.actSubjects.setAdapter(null)
    }

    /**
     * Same pattern as dropDownEducationalInstitution, applied to degrees and educationSave.degree.
     */
    private fun dropDownDegrees() {
        if (degrees.isNotEmpty()) {
            val adapter = DegreesAutoCompleteAdapter(
                requireContext(),
                R.layout.layout_drop_down_single_item,
                degrees
            )

            binding.actDegrees.setAdapter(adapter)

            binding.actDegrees.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                    hideKeyboard(this@EducationFragment)
                    val item = adapterView.adapter.getItem(position) as Degree?
                    binding.actDegrees.setText(item?.degree_name)
                    educationSave.degree = item?.degree_name.toString()
                }
        } else
            binding.actDegrees.setAdapter(null)
    }

    /**
     * Point types are plain strings, so a stock ArrayAdapter is used rather than a custom one.
     */
    private fun dropDownPointType() {
        if (pointType.isNotEmpty()) {
            val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_row, pointType)
            binding.actPointType.setAdapter(adapter)

            binding.actPointType.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                    hideKeyboard(this@EducationFragment)
                    // Setting educationSave.point_type here is what lets the point-type rule in
                    // ValidateForm pass.
                    educationSave.point_type = adapterView.getItemAtPosition(position).toString()
                    binding.actPointType.setText(educationSave.point_type)
                }
        } else {
            // With no types, both the stored value and the field are blanked so validation fails
            // until data arrives.
            educationSave.point_type = ""
            binding.actPointType.setText("")
        }
    }

    /**
     * The label uses dd-MM-yyyy while educationSave keeps separate parts; March 5 shows as 05-03
     * followed by the year, but the stored month is 2 because Calendar.MONTH starts at 0.
     */
    private fun updateStartDateInView() {
        val sdf = dateFormat
        binding.tvStartDate.text = sdf.format(calStartDate.time)
        educationSave.education_start_day = calStartDate[Calendar.DAY_OF_MONTH].toString()
        educationSave.education_start_month = calStartDate[Calendar.MONTH].toString()
        educationSave.education_start_year = calStartDate[Calendar.YEAR].toString()
    }

    private fun updateEndDateInView() {
        val sdf = dateFormat
        binding.tvEndDate.text = sdf.format(calEndDate.time)
        // Picking an end date unticks the box, the counterpart of the checkbox listener, which
        // clears the end date when ticked.
        binding.cbCurrentlyStudying.isChecked = false
        educationSave.education_end_day = calEndDate[Calendar.DAY_OF_MONTH].toString()
        educationSave.education_end_month = calEndDate[Calendar.MONTH].toString()
        educationSave.education_end_year = calEndDate[Calendar.YEAR].toString()
    }

    /**
     * Skips the call when the fragment has no view or is detached, since requireView and
     * requireActivity would throw in that case.
     */
    private fun hideKeyboard(fragment: Fragment) {
        if ((fragment.view != null) && (fragment.activity != null)) {
            hideKeyboard(
                fragment.requireActivity(),
                fragment.requireView()
            )
        }
    }

    /**
     * Hides the keyboard tied to the given view's window; flag 0 applies no extra conditions to
     * hiding it.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
