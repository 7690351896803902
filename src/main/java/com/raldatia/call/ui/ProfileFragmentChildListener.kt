/*
 * Keeps the fragment's appointment queue in step with Firebase Realtime Database child events. On
 * an added or changed child, it reads the string children a_s, p_n and s_n. It finds the first
 * appointment whose serial number and patient name match. It then replaces that entry with a fresh
 * AppointmentQueue built from a status derived from a_s, a_s parsed as a long, and the current
 * shared waiting time. The adapter is cleared and given the whole list again. Removed, moved and
 * cancelled events do nothing.
 */
package com.raldatia.call.ui

import android.widget.Toast
import com.raldatia.call.models.chamber.AppointmentQueue
import com.raldatia.call.util.HelperUtils
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import kotlin.jvm.internal.Ref

/**
 * The waiting time arrives as a mutable IntRef, so each event reads whatever value the holder has
 * set by then, not the value at construction.
 */
class ProfileFragmentChildListener(private val fragment: ProfileFragment, private val chamberWaitingTime: Ref.IntRef) : ChildEventListener {
    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
        try {
            val inProgressTime = snapshot.child("a_s").getValue(String::class.java)
            val patientName = snapshot.child("p_n").getValue(String::class.java)
            val sn = snapshot.child("s_n").getValue(String::class.java)

            // With no matching entry nothing changes; if several entries match, only the first is
            // replaced.
            val queue = fragment.appointments.firstOrNull { it.serial_number == sn && it.patient_name == patientName }

            queue?.let {
                val indexOfTheItem = fragment.appointments.indexOf(queue)
                // A missing a_s throws at the non-null assertion, and non-numeric text throws at
                // toLong; both land in the catch below, leaving the list untouched.
                val q = AppointmentQueue(it.doctor_schedule_id, it.patient_name, it.serial_number, fragment.getAppointmentStatus(inProgressTime!!), inProgressTime.toLong(), chamberWaitingTime.element.toString())

                // replace the item using index and update the adapter
                fragment.queueAdapter.clearData()
                fragment.appointments[indexOfTheItem] = q
                fragment.queueAdapter.setData(fragment.appointments)
            }
        } catch (e: Exception) {
            // Each failure shows a toast and is also reported through HelperUtils, tagged with the
            // callback name so added and changed failures can be told apart.
            Toast.makeText(fragment.context, "Something went wrong in FB", Toast.LENGTH_SHORT).show()
            HelperUtils.errorFirebaseCrashlytics(e, fragment.TAG, "initFirebase valueEventListener onChildAdded")
        }
    }

    /**
     * Same lookup and replacement as onChildAdded; only the label in the error report differs.
     */
    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        try {
            val inProgressTime = snapshot.child("a_s").getValue(String::class.java)
            val patientName = snapshot.child("p_n").getValue(String::class.java)
            val sn = snapshot.child("s_n").getValue(String::class.java)

            val queue = fragment.appointments.firstOrNull { it.serial_number == sn && it.patient_name == patientName }

            queue?.let {
                val indexOfTheItem = fragment.appointments.indexOf(queue)
                val q = AppointmentQueue(it.doctor_schedule_id, it.patient_name, it.serial_number, fragment.getAppointmentStatus(inProgressTime!!), inProgressTime.toLong(), chamberWaitingTime.element.toString())

                // replace the item using index and update the adapter
                fragment.queueAdapter.clearData()
                fragment.appointments[indexOfTheItem] = q
                fragment.queueAdapter.setData(fragment.appointments)
            }
        } catch (e: Exception) {
            Toast.makeText(fragment.context, "Something went wrong in FB", Toast.LENGTH_SHORT).show()
            HelperUtils.errorFirebaseCrashlytics(e, fragment.TAG, "initFirebase valueEventListener onChildChanged")
        }
    }

    override fun onChildRemoved(snapshot: DataSnapshot) {
    }

    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
    }

    override fun onCancelled(error: DatabaseError) {
    }

}
