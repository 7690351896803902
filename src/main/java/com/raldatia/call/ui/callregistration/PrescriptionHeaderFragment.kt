/*
 * Fragment screen that collects four prescription header lines, prefills them when a header
 * arrives through navigation arguments, checks that none is blank, and sends the header to
 * CallApplyViewModel with the stored user's token. Realm is opened in onCreateView to read the
 * first stored user and closed in onDestroyView, so the user object is only usable between those
 * two calls. Saving switches the progress button on and then observes the view model's response
 * LiveData. It ignores the value that was already there before the request, pops the back stack on
 * success and shows a toast with the message otherwise.
 */
package com.raldatia.call.ui.callregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

import com.raldatia.call.databinding.FragmentPrescriptionHeaderBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.call.PrescriptionHeader
import com.raldatia.call.ui.ProgressButton
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.CallApplyViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

/**
 * Add the prescription Header name for call
 */
@AndroidEntryPoint
class PrescriptionHeaderFragment : Hilt_PrescriptionHeaderFragment() {
    private var _binding: FragmentPrescriptionHeaderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView clears _binding and
     * any later access throws.
     */
    private val binding get() = _binding!!

    private lateinit var realm: Realm
    /**
     * First Users row in Realm, or null when none is stored; save dereferences it with !! to build
     * the token.
     */
    private var user: Users? = null
    private val prescriptionHeaderFragmentArgs: PrescriptionHeaderFragmentArgs by navArgs()

    private val callApplyViewModel: CallApplyViewModel by viewModels()

    /**
     * Empty for a new header and replaced by the navigation argument when editing; validateForm
     * and save both write the typed lines into this same object, which is what gets sent.
     */
    private var prescriptionHeader = PrescriptionHeader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        realm = Realm.getDefaultInstance()
        // Only the first Users record is read; any other records are ignored.
        user = realm.where(Users::class.java).findFirst()
        // Inflate the layout for this fragment
        _binding = FragmentPrescriptionHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields are prefilled only when a header was passed; otherwise every field, including the
        // doctor name, starts empty.
        prescriptionHeaderFragmentArgs.prescriptionHeader?.let {
            prescriptionHeader = it
            editPrescriptionHeader()
        }
        binding.pbSave.apply {
            mcvProgressButton.setOnClickListener {
                with(HelperUtils) { this@PrescriptionHeaderFragment.hideKeyboard() }
                save()
            }
        }
    }

    private fun editPrescriptionHeader() {
        binding.apply {
            // Shows full_name, falling back to username when full_name is null; this field is
            // display only and never goes into the header.
            etDoctorName.setText(user?.full_name ?: user?.username)
            etPrescriptionLine1.setText(prescriptionHeader.line1)
            etPrescriptionLine2.setText(prescriptionHeader.line2)
            etPrescriptionLine3.setText(prescriptionHeader.line3)
            etPrescriptionLine4.setText(prescriptionHeader.line4)
        }
    }

    private fun validateForm(): Boolean {
        var valid = true
        var focus: EditText? = null
        binding.apply {
            etPrescriptionLine4.text.toString().also {
                // isBlank also treats whitespace-only input as missing.
                if (it.isBlank()) {
                    prescriptionHeader.line4 = ""
                    tilPrescriptionLine4.error = "Line 4 is required"
                    focus = etPrescriptionLine4
                    valid = false
                } else {
                    tilPrescriptionLine4.error = null
                    prescriptionHeader.line4 = it
                }
            }
            etPrescriptionLine3.text.toString().also {
                if (it.isBlank()) {
                    prescriptionHeader.line3 = ""
                    tilPrescriptionLine3.error = "Line 3 is required"
                    focus = etPrescriptionLine3
                    valid = false
                } else {
                    tilPrescriptionLine3.error = null
                    prescriptionHeader.line3 = it
                }
            }
            etPrescriptionLine2.text.toString().also {
                if (it.isBlank()) {
                    prescriptionHeader.line2 = ""
                    tilPrescriptionLine2.error = "Line 2 is required"
                    focus = etPrescriptionLine2
                    valid = false
                } else {
                    tilPrescriptionLine2.error = null
                    prescriptionHeader.line2 = it
                }
            }
            etPrescriptionLine1.text.toString().also {
                if (it.isBlank()) {
                    prescriptionHeader.line1 = ""
                    tilPrescriptionLine1.error = "Line 1 is required"
                    focus = etPrescriptionLine1
                    valid = false
                } else {
                    tilPrescriptionLine1.error = null
                    prescriptionHeader.line1 = it
                }
            }
        }
        focus?.requestFocus()
        return valid
    }

    private fun save() {
        // When any line is blank, nothing is sent and the button keeps its normal state.
        if (!validateForm()) return
        val context = requireContext()
        val progressButton = ProgressButton(context, binding.pbSave.root, "Save")
        binding.apply {
            // These assignments store the same trimmed-free text that validateForm already copied
            // into the header.
            prescriptionHeader.line1 = etPrescriptionLine1.text.toString()
            prescriptionHeader.line2 = etPrescriptionLine2.text.toString()
            prescriptionHeader.line3 = etPrescriptionLine3.text.toString()
            prescriptionHeader.line4 = etPrescriptionLine4.text.toString()
        }
        val authorization = "Bearer ${user!!.token}"
        // Read before the request so the observer can tell the stale value, which LiveData
        // redelivers on subscribing, apart from the new response.
        val previousResponse = callApplyViewModel.responseSavePrescriptionHeader.value
        callApplyViewModel.savePrescriptionHeader(authorization, prescriptionHeader)
        progressButton.buttonActivated()
        // Dropping earlier observers stops repeated taps from stacking observers that would each
        // react to one response.
        callApplyViewModel.responseSavePrescriptionHeader.removeObservers(viewLifecycleOwner)
        callApplyViewModel.responseSavePrescriptionHeader.observe(viewLifecycleOwner) { response ->
            if (response === previousResponse) return@observe
            progressButton.buttonFinished()
            when (response) {
                is Resource.Success -> {
                    Toast.makeText(this@PrescriptionHeaderFragment.context, response.data!!.message.toString(), Toast.LENGTH_SHORT)
                        .show()
                    // On success the screen closes and returns to whatever is below it on the back
                    // stack.
                    findNavController().popBackStack()
                }
                else -> Toast.makeText(this@PrescriptionHeaderFragment.context, response.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Closed together with the view, so the user object read from this instance must not be
        // used after this point.
        realm.close()
    }
}
