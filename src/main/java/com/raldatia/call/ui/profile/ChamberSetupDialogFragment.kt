/*
 * Shows a full-screen bottom-sheet form for a doctor's chamber (name, address, two fees, hours,
 * appointment number, patient cap and weekly days), either prefilled from a passed ChamberFormData
 * or started blank. Day chips and time pickers write straight into the shared chamberFormData,
 * while validateForm copies and checks the text fields when Save is pressed. save then calls the
 * view model's update or save, chosen by chamber_id, and observes the matching response LiveData.
 * On success it hands the form back through EventListener and dismisses. Touches on the host
 * window are blocked from the press until a response, a failed check or view destruction.
 */
package com.raldatia.call.ui.profile

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.raldatia.call.R
import com.raldatia.call.databinding.DialogFragmentChamberSetupBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.chamber.ChamberFormData
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.DoctorChamberViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class ChamberSetupDialogFragment() : Hilt_ChamberSetupDialogFragment() {
    // After a rotation or a restore the system makes the dialog again with no arguments. Its
    // listener belongs to the screen behind, which is made anew, so such a dialog closes.
    constructor(chamberFormData: ChamberFormData?, position: Int?, eventListener: EventListener) : this() {
        this.chamberFormData = chamberFormData
        this.position = position
        this.eventListener = eventListener
    }
    /**
     * The one form object that chips, pickers and validateForm all write into; the same instance
     * is sent to the view model and handed to the listener.
     */
    private var chamberFormData: ChamberFormData? = null
    /**
     * List position given back in onUpdate; a null value is reported as 0.
     */
    private var position: Int? = null
    /**
     * Set only by the secondary constructor; onCreate checks isInitialized to tell a normal launch
     * from a system re-creation.
     */
    lateinit var eventListener: EventListener
        private set

    companion object {
        const val TAG = "ChamberSetupDialogFragment"
    }

    private var _binding: DialogFragmentChamberSetupBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the response LiveData lives and dies with the dialog, not the
     * screen behind.
     */
    private val doctorChamberViewModel by viewModels<DoctorChamberViewModel>()

    private var user: Users? = null

    /**
     * Holds the full header value, built in onCreateView before any request can be sent.
     */
    private var token: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        if (!::eventListener.isInitialized) dismiss()


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // use closes the Realm on exit; copyFromRealm gives a detached copy that can still be read
        // after the close.
        Realm.getDefaultInstance().use { realm ->
            user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        // For a stored token "abc" this becomes "Bearer abc".
        token = "Bearer " + user?.token

        _binding = DialogFragmentChamberSetupBinding.inflate(inflater, container, false)
        // ADJUST_RESIZE shrinks the window above the keyboard so the lower fields can still be
        // reached while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onDestroyView() {
        // Clears the block even if the dialog closes mid-request, so the screen behind does not
        // stay untouchable.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        context?.let { context ->

            with(binding) {

                // An existing chamber is edited, otherwise a new form is started
                if ((chamberFormData?.chamber_id ?: 0L) > 0L) {
                    edit()
                } else {

                    // Replaces any passed form without an id, so later null-safe writes land on a
                    // real object.
                    chamberFormData = ChamberFormData()
                }



                tbChamberSetup.setNavigationOnClickListener { dismiss() }
                btnSave.setOnClickListener { save() }

                // Each chip adds or removes its three-letter code, and these are the same codes
                // edit() reads back. The ?. calls make a change do nothing when available_day is
                // null.
                chipSaturday.setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {

                        chamberFormData?.available_day?.add("Sat")

                    } else {
                        chamberFormData?.available_day?.remove("Sat")
                    }

                }

                chipSunday.setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {

                        chamberFormData?.available_day?.add("Sun")

                    } else {
                        chamberFormData?.available_day?.remove("Sun")
                    }

                }

                chipMonday.setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {

                        chamberFormData?.available_day?.add("Mon")

                    } else {
                        chamberFormData?.available_day?.remove("Mon")
                    }

                }

                chipTuesday.setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {

                        chamberFormData?.available_day?.add("Tue")

                    } else {
                        chamberFormData?.available_day?.remove("Tue")
                    }

                }

                chipWednesday.setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {

                        chamberFormData?.available_day?.add("Wed")

                    } else {
                        chamberFormData?.available_day?.remove("Wed")
                    }

                }

                chipThursday.setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {

                        chamberFormData?.available_day?.add("Thu")

                    } else {
                        chamberFormData?.available_day?.remove("Thu")
                    }

                }

                chipFriday.setOnCheckedChangeListener { buttonView, isChecked ->

                    if (isChecked) {

                        chamberFormData?.available_day?.add("Fri")

                    } else {
                        chamberFormData?.available_day?.remove("Fri")
                    }

                }


                // Both a click and gaining focus open the picker. Focus covers the first tap on an
                // unfocused field, and click covers taps once it already has focus. Hiding the
                // keyboard keeps soft input from covering the picker.
                etFromTime.setOnClickListener {

                    with(HelperUtils) { context?.hideKeyboard(etFromTime) }
                    showFromTimePickerDialog()

                }


                etFromTime.setOnFocusChangeListener { view, hasFocus ->

                    with(HelperUtils) { context?.hideKeyboard(etFromTime) }

                    if (hasFocus) showFromTimePickerDialog()

                }

                etToTime.setOnClickListener {

                    with(HelperUtils) { context?.hideKeyboard(etToTime) }
                    showToTimePickerDialog()

                }

                etToTime.setOnFocusChangeListener { view, hasFocus ->

                    with(HelperUtils) { context?.hideKeyboard(etToTime) }

                    if (hasFocus) showToTimePickerDialog()

                }


            }

        }
    }


    /**
     * Copies the stored string values into the fields so the user sees and can change the existing
     * chamber.
     */
    private fun edit() {

        with(binding) {

            chamberFormData?.let {

                etChamberName.setText(it.chamber_name)
                etChamberAddress.setText(it.chamber_address)
                etNewPatientFee.setText(it.new_patient_fee)
                etReturningPatientFee.setText(it.returning_patient_fee)
                etReturningPatientFee.setText(it.returning_patient_fee)
                etFromTime.setText(it.from_time)
                etToTime.setText(it.to_time)
                etAppointmentMobileNum.setText(it.appointment_mobile_num)
                etMaximumPatient.setText(it.maximum_patient)

                // A null list counts as no days, and codes other than the seven handled here are
                // ignored.
                for (day in it.available_day ?: emptyList()) {
                    when (day) {

                        "Sat" -> binding.chipSaturday.isChecked = true

                        "Sun" -> binding.chipSunday.isChecked = true

                        "Mon" -> binding.chipMonday.isChecked = true

                        "Tue" -> binding.chipTuesday.isChecked = true

                        "Wed" -> binding.chipWednesday.isChecked = true

                        "Thu" -> binding.chipThursday.isChecked = true

                        "Fri" -> binding.chipFriday.isChecked = true

                    }

                }

            }
        }

    }


    /**
     * Does nothing when chamberFormData is null.
     */
    private fun save() {

        chamberFormData?.let {

            with(binding) {

                // Touches are blocked while a request runs. Every path must clear this flag again:
                // the invalid-form branch, both observers and onDestroyView do.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                lpiChamberSetup.visibility = View.VISIBLE

                // Besides checking, validateForm writes the typed values into the form, so the
                // object sent below already carries them.
                if (validateForm()) {

                    // A positive id means the chamber exists on the server and is updated;
                    // otherwise a new one is created.
                    if (it.chamber_id > 0) {        // Update

                        doctorChamberViewModel.updateChamber(token, it.chamber_id, it)

                        // The observer is tied to the view lifecycle, so it stops getting results
                        // once the dialog's view is destroyed.
                        doctorChamberViewModel.responseUpdateChamber.observe(viewLifecycleOwner) { resource ->

                            when (resource) {

                                is Resource.Success -> {

                                    // The caller gets the same object that was sent, together with
                                    // its list position.
                                    eventListener.onUpdate(chamberFormData!!, position ?: 0)
                                    dismiss()

                                }

                                else -> {

                                    // The message falls back from the response body's message to
                                    // the resource's message and then to a fixed text.
                                    Toast.makeText(context, resource.data?.message ?: resource.message
                                    ?: "Something went wrong", Toast.LENGTH_SHORT).show()

                                }

                            }

                            // Runs after both success and failure, undoing the block set when Save
                            // was pressed.
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            lpiChamberSetup.visibility = View.GONE


                        }

                    } else {                        // Save

                        // New chambers carry no id, so the create call sends only the token and
                        // the form.
                        doctorChamberViewModel.saveChamber(token, it)

                        doctorChamberViewModel.responseSaveChamber.observe(viewLifecycleOwner) { resource ->

                            when (resource) {

                                is Resource.Success -> {

                                    // No position is passed for a new chamber; the caller decides
                                    // where to place it.
                                    eventListener.onSave(chamberFormData!!)
                                    dismiss()

                                }

                                else -> {

                                    Toast.makeText(context, resource.data?.message ?: resource.message
                                    ?: "Something went wrong", Toast.LENGTH_SHORT).show()

                                }

                            }

                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            lpiChamberSetup.visibility = View.GONE


                        }

                    }

                } else {

                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    lpiChamberSetup.visibility = View.GONE

                }

            }
        }

    }


    /**
     * Lets the opening screen receive the result: onSave for a newly created chamber, onUpdate
     * with the list position for an edited one.
     */
    interface EventListener {

        fun onSave(chamberFormData: ChamberFormData)

        fun onUpdate(chamberFormData: ChamberFormData, position: Int)

    }

    // The last invalid field in check order receives the focus
    private fun validateForm(): Boolean {

        // Every check runs even after one fails, so all field errors appear at once and cancel
        // records whether any failed.
        var cancel = false
        var returnableEditText: EditText? = null

        with(binding) {

            // Both the field text and the form value must be filled, since only the picker writes
            // from_time. On failure the form value is reset to "".
            if (etFromTime.text.toString().isBlank() || chamberFormData?.from_time == null || chamberFormData?.from_time.isNullOrBlank()) {

                tilFromTime.error = "Please select from time"
                chamberFormData?.from_time = ""
                returnableEditText = etFromTime
                cancel = true

            } else {

                tilFromTime.error = null

            }


            // Same rule as from time, applied to the to-time field and to_time.
            if (etToTime.text.toString().isBlank() || chamberFormData?.to_time == null || chamberFormData?.to_time.isNullOrBlank()) {

                tilToTime.error = "Please select to time"
                chamberFormData?.to_time = ""
                returnableEditText = etToTime
                cancel = true

            } else {

                tilToTime.error = null

            }


            // toIntOrNull: "12" stores "12" and "012" stores "12", while "", "abc" or a number
            // beyond Int range yields null, shows the error and stores "0".
            val maxPatient = etMaximumPatient.text.toString().toIntOrNull()
            if (maxPatient == null) {

                tilMaximumPatient.error = "Please enter max. patient"
                returnableEditText = etMaximumPatient
                chamberFormData?.maximum_patient = "0"
                cancel = true

            } else {

                chamberFormData?.maximum_patient = maxPatient.toString()
                tilMaximumPatient.error = null

            }

            // Any non-blank number is accepted as typed; no format is checked.
            if (etAppointmentMobileNum.text.toString().isBlank()) {

                tilAppointmentMobileNum.error = "Please enter appointment number"
                returnableEditText = etAppointmentMobileNum
                chamberFormData?.appointment_mobile_num = ""
                cancel = true

            } else if (etAppointmentMobileNum.text.toString().isNotEmpty()) {

                chamberFormData?.appointment_mobile_num = etAppointmentMobileNum.text.toString()
                tilAppointmentMobileNum.error = null

            }

            // Days have no text field, so failure shows as a red outline plus a Toast and does not
            // set the focus target.
            if (chamberFormData?.available_day == null || chamberFormData?.available_day!!.isEmpty()) {

                mvAvailableDays.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.red_500))
                Toast.makeText(context, "Please select weekly days", Toast.LENGTH_SHORT).show()
                cancel = true

            } else {

                // Resets the outline to gray after a previous failure has been corrected.
                mvAvailableDays.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.gray))

            }

            // "500" passes and is stored as "500", while "5.5" gives null because only whole
            // numbers parse.
            val newPatientFee = etNewPatientFee.text.toString().toIntOrNull()
            if (newPatientFee == null) {

                tilNewPatientFee.error = "Please enter valid fee"
                returnableEditText = etNewPatientFee
                chamberFormData?.new_patient_fee = "0"
                cancel = true

            } else {

                chamberFormData?.new_patient_fee = newPatientFee.toString()
                tilNewPatientFee.error = null

            }

            val returningPatientFee = etReturningPatientFee.text.toString().toIntOrNull()
            if (returningPatientFee == null) {

                tilReturningPatientFee.error = "Please enter valid fee"
                returnableEditText = etReturningPatientFee
                chamberFormData?.returning_patient_fee = "0"
                cancel = true

            } else {

                chamberFormData?.returning_patient_fee = returningPatientFee.toString()
                tilReturningPatientFee.error = null

            }


            // Address and name are stored exactly as typed, surrounding spaces included.
            if (etChamberAddress.text.toString().isBlank()) {

                chamberFormData?.chamber_address = ""
                tilChamberAddress.error = "Please enter chamber address"
                returnableEditText = etChamberAddress
                cancel = true

            } else {

                tilChamberAddress.error = null
                chamberFormData?.chamber_address = etChamberAddress.text.toString()

            }


            if (etChamberName.text.toString().isBlank()) {

                chamberFormData?.chamber_name = ""
                tilChamberName.error = "Please enter chamber name"
                returnableEditText = etChamberName
                cancel = true

            } else {

                tilChamberName.error = null
                chamberFormData?.chamber_name = etChamberName.text.toString()

            }


        }


        // Because from time is checked first, it takes focus only when no later check names a
        // field, and its focus listener then opens the picker.
        returnableEditText?.requestFocus()

        if (cancel) {

            return false

        }

        return true

    }


    private fun showFromTimePickerDialog() {

        binding.apply {

            // The picker opens at the current time of day, and the same Calendar object is reused
            // to format the chosen time.
            val mcurrentTime: Calendar = Calendar.getInstance()

            // p1 is the hour of day in 0–23 and p2 is the minute, both set on the Calendar before
            // formatting.
            val listener = TimePickerDialog.OnTimeSetListener { p0, p1, p2 ->
                mcurrentTime.set(Calendar.HOUR_OF_DAY, p1)
                mcurrentTime.set(Calendar.MINUTE, p2)
                chamberFormData?.let {
                    // HH gives hours 0–23, so midnight is stored as "00:00" and 1:05 PM as
                    // "13:05".
                    it.from_time = SimpleDateFormat("HH:mm").format(mcurrentTime.time)
                }
                // The field shows the same HH:mm string as the form, which keeps the two non-blank
                // checks in validateForm in agreement.
                etFromTime.setText(chamberFormData?.from_time)
            }

            // false shows a 12-hour picker, while the stored value uses 24-hour HH:mm.
            val timePickerDialog = TimePickerDialog(
                context,
                listener,
                mcurrentTime[Calendar.HOUR_OF_DAY],
                mcurrentTime[Calendar.MINUTE],
                false
            )

            // Each call builds and shows a new picker.
            timePickerDialog.run {

                show()
            }
        }
    }

    /**
     * Works like the from picker but writes to_time, so choosing 5:30 PM stores and shows "17:30".
     */
    private fun showToTimePickerDialog() {

        binding.apply {

            val mcurrentTime: Calendar = Calendar.getInstance()
            val listener = TimePickerDialog.OnTimeSetListener { p0, p1, p2 ->
                mcurrentTime.set(Calendar.HOUR_OF_DAY, p1)
                mcurrentTime.set(Calendar.MINUTE, p2)
                chamberFormData?.let {
                    it.to_time = SimpleDateFormat("HH:mm").format(mcurrentTime.time)
                }
                // Mirrors the stored value into the field so that validateForm sees both of them
                // filled.
                etToTime.setText(chamberFormData?.to_time)

            }

            // Also opens as a 12-hour picker starting at the current time.
            val timePickerDialog = TimePickerDialog(
                context,
                listener,
                mcurrentTime[Calendar.HOUR_OF_DAY],
                mcurrentTime[Calendar.MINUTE],
                false
            )

            timePickerDialog.run {

                show()
            }
        }

    }

}
