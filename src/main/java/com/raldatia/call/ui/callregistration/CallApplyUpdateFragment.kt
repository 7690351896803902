/*
 * Edits an existing call application. A CallApplyInfo arrives in the "callApplyEdit" argument and
 * is copied into a mutable CallApplyUpdate, which then fills the form. Three single-choice dialogs
 * write member type, registration type and status straight into that update object. On save,
 * validateForm copies the typed number and fees into the same object and marks bad fields. Only
 * when every check passes is the update sent through the view model with the first stored Users
 * token; a success pops the back stack. Realm lives from onViewCreated to onDestroyView, and
 * editCallApply writes to views, so it must run after inflation.
 */
package com.raldatia.call.ui.callregistration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldatia.call.databinding.FragmentCallApplyUpdateBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.call.CallApplyInfo
import com.raldatia.call.models.call.CallApplyUpdate
import com.raldatia.call.ui.ProgressButton
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.CallApplyViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class CallApplyUpdateFragment: Hilt_CallApplyUpdateFragment() {

    private val callApplyViewModel: CallApplyViewModel by viewModels()
    private var _binding: FragmentCallApplyUpdateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! assertion.
     */
    private val binding get() = _binding!!
    private lateinit var realm: Realm
    /**
     * First Users row from Realm, or null if none is stored; save dereferences it with !!.
     */
    private var user: Users? = null
    private var isDoctor = false
    private var callApplyInfo = CallApplyInfo()
    /**
     * Working payload: seeded by editCallApply, changed by the dialogs and validateForm, and sent
     * by save.
     */
    private var callApplyUpdate = CallApplyUpdate()

    private val memberTypes = arrayOf("BMDC", "Other")
    /**
     * Index into memberTypes of the current choice; -1 means none, and the single-choice dialog
     * then opens with nothing checked.
     */
    var checkedMemberTypeItem = -1

    private val regTypes = arrayOf("Medical", "Dental")
    var checkedRegTypeItem = -1

    private val regStatuses = arrayOf("Permanent", "Temporary")
    var checkedRegStatusItem = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack "callApplyEdit", the !! throws; with no arguments the
            // empty default CallApplyInfo stays.
            callApplyInfo = it.getParcelable("callApplyEdit")!!
        }

    }

    private fun editCallApply() {
        // cpd is parsed from text, so "250" gives 250f and null or "abc" gives 0f; toString on a
        // null String yields the text "null".
        callApplyUpdate = CallApplyUpdate(
            id = callApplyInfo.id,
            cpd = callApplyInfo.cpd?.toFloatOrNull() ?: 0f,
            member_type = callApplyInfo.member_type.toString(),
            reg_number = callApplyInfo.reg_number.toString(),
            reg_type = callApplyInfo.reg_type.toString(),
            reg_status = callApplyInfo.reg_status.toString()
        )
        binding.apply {
            // Case-insensitive match, so "Doctor" or "DOCTOR" also sets isDoctor.
            isDoctor = callApplyInfo.profession.contentEquals("doctor", true)

            showDoctorFields()

            // indexOf returns -1 for a null or unlisted value such as "N/A", leaving the dialog
            // unchecked.
            checkedMemberTypeItem = memberTypes.indexOf(callApplyInfo.member_type)
            // Blank and "N/A" count as no value, so the field stays empty and validateForm later
            // rejects it for doctors.
            if (!callApplyInfo.member_type.isNullOrBlank() && callApplyInfo.member_type != "N/A") {
                etMemberType.setText(callApplyInfo?.member_type)
            }

            checkedRegTypeItem = regTypes.indexOf(callApplyInfo.reg_type)
            // Registration type uses "NID" rather than "N/A" as its unset marker.
            if (!callApplyInfo.reg_type.isNullOrBlank() && callApplyInfo.reg_type != "NID") {
                etRegType.setText(callApplyInfo.reg_type)
            }

            checkedRegStatusItem = regStatuses.indexOf(callApplyInfo.reg_status)
            if (!callApplyInfo.reg_status.isNullOrBlank() && callApplyInfo.reg_status != "N/A") {
                etRegStatus.setText(callApplyInfo.reg_status)
            }

            etRegNumber.setText(callApplyInfo.reg_number)
            etFees.setText(callApplyInfo.cpd.toString())

        }
    }
    private fun save() {
        val context = requireContext()
        // A new ProgressButton wraps the included save layout on every save attempt.
        val pb = ProgressButton(context, binding.pbSave.root, "Save")
        if (validateForm()) {
            binding.apply {
                val token = "Bearer ${user!!.token}"
                // The observer receives the current value as soon as it is registered, so the
                // value held before this request is kept to skip that stale result.
                val previous = callApplyViewModel.responseUpdateCallApplyInfo.value
                callApplyViewModel.updateCallApplyInfo(token, callApplyUpdate)
                pb.buttonActivated()

                // Drops observers from earlier saves, so one response does not fire several toasts
                // or pops.
                callApplyViewModel.responseUpdateCallApplyInfo.removeObservers(viewLifecycleOwner)
                callApplyViewModel.responseUpdateCallApplyInfo.observe(viewLifecycleOwner) { responseUpdateCallApplyInfo ->
                    if (responseUpdateCallApplyInfo === previous) return@observe
                    // Any new value ends the button's progress state before the outcome is shown.
                    pb.buttonFinished()
                    when(responseUpdateCallApplyInfo) {
                        is Resource.Success -> {
                            Toast.makeText(this@CallApplyUpdateFragment.context, responseUpdateCallApplyInfo.data!!.msg, Toast.LENGTH_SHORT).show()
                            findNavController().popBackStack()

                        }
                        else -> {
                            // Every Resource other than Success is shown through its message.
                            Toast.makeText(this@CallApplyUpdateFragment.context, responseUpdateCallApplyInfo.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCallApplyUpdateBinding.inflate(inflater, container, false)

        val window = requireActivity().window
        // Applies to the host activity's window, so the layout resizes instead of being covered by
        // the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    /**
     * For non-doctors the number field is relabelled "NID Number" and the three choice fields are
     * hidden; validateForm also skips those fields when isDoctor is false.
     */
    private fun showDoctorFields() {
        if(!isDoctor) {
            binding.tilRegNumber.hint = "NID Number"
        }
        else {
            binding.tilRegNumber.hint = "Registration Number"
        }
        binding.apply {
            tilRegType.visibility = if (isDoctor) View.VISIBLE else View.GONE
            tilRegStatus.visibility = if (isDoctor) View.VISIBLE else View.GONE
            tilMemberType.visibility = if (isDoctor) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opened once per view and closed in onDestroyView, so each open pairs with one close.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Runs after inflation because it writes into the bound views.
        editCallApply()
        binding.apply {

            etMemberType.setOnClickListener {
                hideKeyboard(this@CallApplyUpdateFragment)
                showRegisteredFromDialog()
            }
            etRegType.setOnClickListener {
                hideKeyboard(this@CallApplyUpdateFragment)
                showRegisteredTypeDialog()

            }
            etRegStatus.setOnClickListener {
                hideKeyboard(this@CallApplyUpdateFragment)
                showRegisteredStatusDialog()
            }
            pbSave.mcvProgressButton.setOnClickListener {
                hideKeyboard(this@CallApplyUpdateFragment)
                save()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the instance opened in onViewCreated; the next view opens a fresh one.
        realm.close()
        _binding = null
    }

    /**
     * Validates and also writes into callApplyUpdate: it stores cpd and reg_number and resets
     * unset choices to their markers. Every check runs even after a failure, so all errors appear
     * at once.
     */
    private fun validateForm(): Boolean {
        var isFormValid = true

        binding.apply {

            if (isDoctor) {
                // Valid only when the field shows text and the update holds a real value; "N/A" in
                // any case counts as unset.
                if (!etRegStatus.text.toString().isNullOrBlank() && !callApplyUpdate.reg_status.isNullOrBlank() && !callApplyUpdate.reg_status.contentEquals("N/A", true)) {
                    tilRegStatus.error = null
                } else {
                    isFormValid = false
                    tilRegStatus.error = "Please Select Registration Status"
                    callApplyUpdate.reg_status = "N/A"
                }
                if (!etRegType.text.toString().isNullOrBlank() && !callApplyUpdate.reg_type.isNullOrBlank() && !callApplyUpdate.reg_type.contentEquals("NID", true)) {
                    tilRegType.error = null
                } else {
                    isFormValid = false
                    tilRegType.error = "Please Enter Registration Type"
                    callApplyUpdate.reg_type = "NID"
                }

                if (!etMemberType.text.toString().isNullOrBlank() && !callApplyUpdate.member_type.isNullOrBlank() && !callApplyUpdate.member_type.contentEquals("N/A", true)) {
                    tilMemberType.error = null
                } else {
                    isFormValid = false
                    tilMemberType.error = "Please Select Member Type"
                    callApplyUpdate.member_type = "N/A"

                }
            }

            // Examples: "150" is stored as 150f; "99.5" or "abc" fails and resets cpd to 0f.
            etFees.text.toString().toFloatOrNull().let {
                if (it == null || it < 100) {
                    isFormValid = false
                    tilFees.error = "Fees should be minimum 100"
                    callApplyUpdate.cpd = 0f
                } else {
                    callApplyUpdate.cpd = it
                    tilFees.error = null
                }
            }

            // Required for everyone; whitespace-only input counts as blank, and accepted text is
            // stored untrimmed.
            etRegNumber.text.toString().let {
                if (it.isNullOrBlank()) {
                    isFormValid = false
                    callApplyUpdate.reg_number = ""
                    tilRegNumber.error = "Please enter registration number"
                } else {
                    tilRegNumber.error = null
                    callApplyUpdate.reg_number = it
                }
            }
        }
        return isFormValid
    }


    /**
     * Picking a row updates checkedMemberTypeItem at once, even if the user then cancels. Cancel
     * leaves the field and the update as they were, but the next open shows that row checked.
     */
    private fun showRegisteredFromDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select Member Type")
            .setNeutralButton("Cancel") { dialog, which ->
            }
            .setPositiveButton("Ok") { _, _ ->
                if (checkedMemberTypeItem in memberTypes.indices) {
                    // The indices check skips the -1 "no choice" state, so pressing Ok with
                    // nothing picked changes nothing.
                    callApplyUpdate.member_type = memberTypes[checkedMemberTypeItem]
                    binding.etMemberType.setText(callApplyUpdate.member_type)
                }
            }
            .setSingleChoiceItems(memberTypes, checkedMemberTypeItem) { _, which ->
                checkedMemberTypeItem = which
            }
            .show()
    }
    private fun showRegisteredStatusDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select Registration Status")
            .setNeutralButton("Cancel") { dialog, which ->
            }
            .setPositiveButton("Ok") { _, _ ->
                if (checkedRegStatusItem in regStatuses.indices) {
                    // Stores the exact array string, so validateForm sees a non-blank value that
                    // is not "N/A".
                    callApplyUpdate.reg_status = regStatuses[checkedRegStatusItem]
                    binding.etRegStatus.setText(callApplyUpdate.reg_status)
                }
            }
            .setSingleChoiceItems(regStatuses, checkedRegStatusItem) { _, which ->
                checkedRegStatusItem = which
            }
            .show()
    }

    private fun showRegisteredTypeDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Select Registration Type")
            .setNeutralButton("Cancel") { dialog, which ->
            }
            .setPositiveButton("Ok") { _, _ ->
                if (checkedRegTypeItem in regTypes.indices) {
                    // The chosen "Medical" or "Dental" replaces the "NID" marker that validateForm
                    // treats as unset.
                    callApplyUpdate.reg_type = regTypes[checkedRegTypeItem]
                    binding.etRegType.setText(callApplyUpdate.reg_type)
                }
            }
            .setSingleChoiceItems(regTypes, checkedRegTypeItem) { _, which ->
                checkedRegTypeItem = which
            }
            .show()
    }
    /**
     * Does nothing if the fragment has no view or is not attached to an activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.let { activity ->
                hideKeyboard(activity, view)
            }
        }
    }
    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests hiding without any hide-only-if condition.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showProgressbar(isProgress: Boolean) {
        // GONE removes the progress bar from layout rather than only hiding it.
        binding.progBar.visibility = if (isProgress) View.VISIBLE else View.GONE
    }
}
