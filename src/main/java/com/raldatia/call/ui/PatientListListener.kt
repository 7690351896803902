/*
 * Handles the patient list dialog's buttons: call and add-patient show toasts, and close dismisses
 * the dialog.
 */
package com.raldatia.call.ui

import android.widget.Toast
import com.raldatia.call.ui.pateint.PatientListDialogFragment
import kotlin.jvm.internal.Ref

class PatientListListener(
    private val profileFragment: ProfileFragment,
    private val patientListDialogFragment: Ref.ObjectRef<PatientListDialogFragment>
) : PatientListDialogFragment.EventListener {

    override fun onCallClick() {
        Toast.makeText(profileFragment.context, "On call click", Toast.LENGTH_SHORT).show()
    }

    override fun onCloseClick() {
        // The reference is read at click time, so it may be set after construction; while it is
        // null, close does nothing.
        patientListDialogFragment.element?.dismiss()
    }

    override fun onAddNewPatientClick() {
        Toast.makeText(profileFragment.context, "onAddNewPatientClick", Toast.LENGTH_SHORT).show()
    }
}
