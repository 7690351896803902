/*
 * Shows a chamber's appointment queue and keeps each row's status live from Firebase Realtime
 * Database. loadData reads the user id from the intent extras and the token from the first Realm
 * Users row, then requests the queue through the view model's response4. A successful response
 * fills the shared appointments list, sets chamberId and only then calls initFirebase, which
 * listens on ChamberSerials/<chamberId>. Each added or changed child is matched to a row by serial
 * number and patient name, and that row is replaced with the new status. onDestroy detaches the
 * listener from the same path, clears the adapter and closes Realm.
 */
package com.raldatia.call.ui.chamber

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.adapter.QueueAdapter
import com.raldatia.call.databinding.ActivityQueueBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.chamber.AppointmentQueue
import com.raldatia.call.viewModel.DoctorChamberViewModel
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class QueueActivity : Hilt_QueueActivity() {
    private lateinit var binding: ActivityQueueBinding
    private lateinit var users: Users
    private lateinit var realm: Realm

    private lateinit var viewModel: DoctorChamberViewModel
    private lateinit var queueAdapter: QueueAdapter
    private lateinit var userId: String
    private lateinit var chamberId: String
    private lateinit var token: String
    private val database = Firebase.database

    private var ref: DatabaseReference? = null
    private var receiverRef: DatabaseReference? = null
    /**
     * Holds the listener that addChildEventListener returns, so onDestroy can remove the same
     * object later.
     */
    private var valueEventListener: ChildEventListener? = null
    /**
     * The single list that both the REST response and the Firebase callbacks write into; the
     * adapter is refilled from it after each change.
     */
    private val appointments: MutableList<AppointmentQueue> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQueueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleToolBar()
        viewModel = ViewModelProvider(this).get(DoctorChamberViewModel::class.java)
        ref = database.getReference("ChamberSerials")

        showProgressBar(true)

        loadData()
    }

    override fun onDestroy() {
        // A listener has to be removed from the same path it was added on, which is
        // ChamberSerials/<chamberId>.
        valueEventListener?.let { ref?.child(chamberId)?.removeEventListener(it) }
        valueEventListener = null
        // Stops the rows' countdown timers, which would otherwise tick on for up to a day.
        queueAdapter.clearData()
        realm.close()
        super.onDestroy()
    }

    fun loadData() {
        // If the extra is missing, toString on null yields the text "null", and that text is sent
        // as the user id.
        userId = intent?.extras?.get("userId").toString()
        users = checkUserIsLoggedIn()
        token = "Bearer ${users.token!!}"

        queueAdapter = QueueAdapter(this)

        binding.rvChamberDetails.layoutManager = LinearLayoutManager(this)
        binding.rvChamberDetails.adapter = queueAdapter

        viewModel.appointmentQueueList(
            auth = token,
            userId = userId
        )
        viewModel.response4.observe(this) { response ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (response.isSuccessful) {
                    viewModel.response.removeObservers(this)

                    queueAdapter.clearData()
                    // The rows are appended to the shared list; the adapter's clearData does not
                    // empty it.
                    appointments.addAll(response.body()!!.serials)
                    queueAdapter.setData(appointments)

                    // The chamber id comes from the response, not the intent, and a null value
                    // becomes the text "null" in the Firebase path.
                    chamberId = response.body()?.chamber_id.toString()

                    // Attached only after the rows exist, so the first child events have something
                    // to match.
                    initFirebase()
                }
                showProgressBar(false)
            }
        }
    }

    private fun initFirebase() {
        valueEventListener = ref?.child(chamberId)?.addChildEventListener(object :
            ChildEventListener {
            // Firebase calls this once for each child already under the path when the listener
            // attaches, so the live statuses replace the ones from the REST response on the first
            // load.
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                val status = snapshot.child("a_s").getValue(String::class.java)
                val patientName = snapshot.child("p_n").getValue(String::class.java)
                val serialNumber = snapshot.child("s_n").getValue(String::class.java)

                // Both fields must match. For example, a child with s_n "4" and p_n "Ann" updates
                // only the row with serial "4" for Ann; a child that matches no row is ignored.
                val tempAppointment =
                    appointments.firstOrNull { it.serial_number == serialNumber && it.patient_name == patientName }

                if (tempAppointment != null) {
                    val indexToUpdate = appointments.indexOf(tempAppointment)
                    // Builds a new row that keeps the schedule, name, serial and waiting time. An
                    // a_s of "3" gives "Running" and visit_status 3; a missing a_s throws at !!,
                    // and a non-numeric one throws in toLong.
                    val appointment = AppointmentQueue(
                        doctor_schedule_id = tempAppointment.doctor_schedule_id,
                        patient_name = tempAppointment.patient_name,
                        serial_number = tempAppointment.serial_number,
                        appointment_status = getAppointmentStatus(status!!),
                        visit_status = status.toLong(),
                        waiting_time = tempAppointment.waiting_time
                    )

                    // The adapter is cleared, the row is replaced at the same index, and then the
                    // adapter is refilled and redrawn in full.
                    queueAdapter.clearData()
                    appointments[indexToUpdate] = appointment
                    queueAdapter.setData(appointments)
                    queueAdapter.notifyDataSetChanged()
                }
            }

            // Applies the same matching and replacement as onChildAdded whenever an existing child
            // is edited.
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                val status = snapshot.child("a_s").getValue(String::class.java)
                val patientName = snapshot.child("p_n").getValue(String::class.java)
                val serialNumber = snapshot.child("s_n").getValue(String::class.java)

                val tempAppointment =
                    appointments.firstOrNull { it.serial_number == serialNumber && it.patient_name == patientName }

                if (tempAppointment != null) {
                    val indexToUpdate = appointments.indexOf(tempAppointment)
                    val appointment = AppointmentQueue(
                        doctor_schedule_id = tempAppointment.doctor_schedule_id,
                        patient_name = tempAppointment.patient_name,
                        serial_number = tempAppointment.serial_number,
                        appointment_status = getAppointmentStatus(status!!),
                        visit_status = status.toLong(),
                        waiting_time = tempAppointment.waiting_time
                    )

                    queueAdapter.clearData()
                    appointments[indexToUpdate] = appointment
                    queueAdapter.setData(appointments)
                    queueAdapter.notifyDataSetChanged()
                }
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                TODO("Not yet implemented")
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                TODO("Not yet implemented")
            }

            override fun onCancelled(error: DatabaseError) {
                TODO("Not yet implemented")
            }
        })
    }

    /**
     * Maps a_s codes to labels: "3" is Running, "1" is Seen and "0" is Serialized. Any other code,
     * such as "2", shows as Absent.
     */
    private fun getAppointmentStatus(currentStatus: String): String {
        return when (currentStatus) {
            "3" -> {
                "Running"
            }
            "1" -> {
                "Seen"
            }
            "0" -> {
                "Serialized"
            }
            else -> {
                "Absent"
            }
        }
    }

    /*
    * Toolbar
    * */
    private fun handleToolBar() {
        binding.toolbar.setNavigationOnClickListener {
            super.onBackPressed()
        }
    }

    private fun showProgressBar(isVisible: Boolean) {
        if (isVisible) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Uses the first stored Users row and throws if none exists; the Realm instance stays open in
     * the field until onDestroy closes it.
     */
    private fun checkUserIsLoggedIn(): Users {
        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()!!
    }
}
