/*
 * Shows a chamber's patient serials for today and the next three days and lets their status be
 * updated. onCreate inflates the binding and gets the view model; init then reads the chamber id
 * and the Realm-stored user to build the bearer token, wires the adapter and calls calender, which
 * labels four day buttons and loads today's serials. Each load or status update asks the view
 * model to fetch, then observes the matching LiveData and skips the value held before the call.
 * The shared serials list is replaced on each load and patched in place after an update. The Realm
 * opened to read the user is closed in onDestroy.
 */
package com.raldatia.call.ui.chamber

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.SerialAdapter
import com.raldatia.call.databinding.ActivityChamberSerialsBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.chamber.Serial
import com.raldatia.call.models.chamber.UpdateSerial
import com.raldatia.call.viewModel.DoctorChamberViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class ChamberSerialsActivity: Hilt_ChamberSerialsActivity() {

    private lateinit var binding : ActivityChamberSerialsBinding
    private lateinit var viewModel : DoctorChamberViewModel
    private lateinit var chamberId : String
    private lateinit var token: String
    private lateinit var realm: Realm
    private lateinit var users: Users
    private lateinit var serialAdapter: SerialAdapter
    /**
     * True for today and false once a later day is tapped; it is read whenever adapter data is
     * set, so an updated row keeps the mode of the day last chosen.
     */
    private var isEditable = true

    /**
     * Backing list given to the adapter: loadData replaces all of it and updateData swaps one
     * element.
     */
    private val serials = mutableListOf<Serial>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChamberSerialsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[DoctorChamberViewModel::class.java]

        init()
        handleToolBar()

    }

    private fun init(){
        val extras = intent.extras
        // With no extras or no such key, toString on null yields the text "null", which is then
        // sent as the chamber id.
        chamberId = extras?.get("chamberId").toString()
        // Needs a Users row in Realm with a token; the !! calls throw if either is missing.
        users = checkUserIsLoggedIn()!!
        token = "Bearer ${users.token!!}"

        val currentUserId = users.user_id

        serialAdapter = SerialAdapter(this, object : SerialAdapter.OnListener{
            override fun onUpdate(updateSerial: UpdateSerial) {
                onSerialStatusUpdate(updateSerial)
            }

            override fun onCreate() {
                Toast.makeText(this@ChamberSerialsActivity, "Coming Soon", Toast.LENGTH_SHORT).show()
            }

        })
        binding.rvChamberDetails.apply {
            layoutManager = LinearLayoutManager(this@ChamberSerialsActivity)
            adapter = serialAdapter
        }

        // Only stops the spinner; no data is reloaded here.
        binding.swipeRefreshLayoutRoot.setOnRefreshListener {
            binding.swipeRefreshLayoutRoot.isRefreshing = false
        }

        calender()
    }

    private fun calender(){
        val myDate = Date()
        // A date shown as "Mon, Jan 5" becomes two lines after the comma is replaced, "Mon" over "
        // Jan 5".
        val dateFormat1 = SimpleDateFormat("EEE, MMM d")
        // The yyyy-MM-dd text, such as 2024-01-05, is what fetchChamberSerials receives.
        val dateFormat2 = SimpleDateFormat("yyyy-MM-dd")

        val calendar = Calendar.getInstance() // creates calendar
        calendar.time = myDate // sets calendar time/date

        val currentDay = dateFormat2.format(calendar.time)

        binding.currentDayTv.text = dateFormat1.format(calendar.time).replace(",", "\n")
        binding.currentDayTv.setOnClickListener {
            isEditable = true

            // Because currentDayTv is given here, selectedDay takes the blue branch; the next
            // three calls take the gray branch, so today is blue and the rest are gray.
            selectedDay(binding.currentDayTv, binding.currentDayTv)
            selectedDay(binding.currentDayTv, binding.nextDayTv)
            selectedDay(binding.currentDayTv, binding.next1DayTv)
            selectedDay(binding.currentDayTv, binding.next2DayTv)

            loadData(currentDay)
        }

        // The one calendar is advanced cumulatively, so each day's Date is captured right after
        // its add and formatted inside that day's own click handler.
        calendar.add(Calendar.DATE, 1) // adds one day
        val myDate1 = calendar.time
        binding.nextDayTv.text = dateFormat1.format(calendar.time).replace(",", "\n")

        binding.nextDayTv.setOnClickListener {
            isEditable = false

            // Today's button is never passed as given here, so it keeps its earlier tint while the
            // tapped day turns yellow and the other two turn gray.
            selectedDay(binding.nextDayTv, binding.nextDayTv)
            selectedDay(binding.nextDayTv, binding.next1DayTv)
            selectedDay(binding.nextDayTv, binding.next2DayTv)

            loadData(dateFormat2.format(myDate1))
        }

        calendar.add(Calendar.DATE, 1) // adds one day
        val myDate2 = calendar.time
        binding.next1DayTv.text = dateFormat1.format(calendar.time).replace(",", "\n")

        binding.next1DayTv.setOnClickListener {
            isEditable = false

            selectedDay(binding.next1DayTv, binding.nextDayTv)
            selectedDay(binding.next1DayTv, binding.next1DayTv)
            selectedDay(binding.next1DayTv, binding.next2DayTv)

            loadData(dateFormat2.format(myDate2))
        }

        calendar.add(Calendar.DATE, 1) // adds one day
        val myDate3 = calendar.time
        binding.next2DayTv.text = dateFormat1.format(calendar.time).replace(",", "\n")

        binding.next2DayTv.setOnClickListener {
            isEditable = false

            selectedDay(binding.next2DayTv, binding.nextDayTv)
            selectedDay(binding.next2DayTv, binding.next1DayTv)
            selectedDay(binding.next2DayTv, binding.next2DayTv)

            loadData(dateFormat2.format(myDate3))
        }

        // First load uses today with isEditable still at its initial true.
        loadData(currentDay)

    }

    //date selection highlight
    private fun selectedDay(selected: TextView, given: TextView){
        // The first branch tests given, not selected; in the calls shown it is reached only from
        // today's handler, where both are currentDayTv.
        if (given == binding.currentDayTv){ //blue by default as it is current date
            selected.backgroundTintList = resources.getColorStateList(R.color.blue)
        } else if (selected == given){ // yellow for selected date
            given.backgroundTintList = resources.getColorStateList(R.color.yellow)
        } else{ //gray for other days
            given.backgroundTintList = resources.getColorStateList(R.color.gray)
            // Only gray days also have their drawable reset to the round button.
            given.background = ContextCompat.getDrawable(this, R.drawable.round_button)
        }

    }

    private fun onSerialStatusUpdate(updateSerial: UpdateSerial){
        // LiveData replays its last value to a new observer; keeping that value lets the observer
        // skip it and act only on the response to this call.
        val previousResponse = viewModel.response3.value
        viewModel.updateSerials(token, updateSerial)

        // Each call adds another observer, which removes itself only after a successful response
        // arrives while resumed.
        viewModel.response3.observe(this){ response ->
            if (response === previousResponse) return@observe
            // Responses that arrive while the activity is not resumed are ignored.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if(response.isSuccessful){
                    viewModel.response3.removeObservers(this)
                    Toast.makeText(this, "Updated Successfully", Toast.LENGTH_SHORT).show()
                    updateData(updateSerial)
                }

            }
        }
    }

    private fun updateData(updateSerial: UpdateSerial){
        // Matches the first serial with the same doctor_schedule_id; with no match nothing
        // changes.
        val previousData = serials.find { it.doctor_schedule_id == updateSerial.doctor_schedule_id }
        if (previousData != null){

            val index = serials.indexOf(previousData)
            // Copies every field of the old serial and changes only appointment_status.
            val currentData = Serial(previousData.doctor_schedule_id, previousData.doctor_chamber_id,
                            previousData.doctor_id, previousData.created_by, previousData.employee_id,
                            previousData.patient_name, previousData.patient_mobile, previousData.patient_age,
                            previousData.patient_gender, previousData.patient_id, previousData.patient_problem,
                            previousData.appointment_date, previousData.serial_number, updateSerial.appointment_status,
                            previousData.patient_status, previousData.fees, previousData.issued_prescription,
                            previousData.is_verified, previousData.created_at, previousData.updated_at
                            )
            // The adapter's copy is cleared before the list is patched and handed back with the
            // current isEditable.
            serialAdapter.clearData()
            serials.set(index, currentData)
            serialAdapter.setData(serials, isEditable)
            serialAdapter.notifyDataSetChanged()

        }
    }

    private fun loadData(updateDate: String){

        // Same stale-value skip as in onSerialStatusUpdate, here for the serial list.
        val previousResponse = viewModel.response2.value
        viewModel.fetchChamberSerials(token, chamberId, updateDate)

        viewModel.response2.observe(this){ response ->
            if (response === previousResponse) return@observe
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {

                if (response.isSuccessful){
                    viewModel.response2.removeObservers(this)
                    serialAdapter.clearData()
                    serials.clear()
                    // A successful response with a null body throws here.
                    serials.addAll(response.body()!!.serials)
                    serialAdapter.setData(serials, isEditable)
                    serialAdapter.notifyDataSetChanged()
                }
                // The spinner stops for failed responses as well, but only while resumed.
                binding.swipeRefreshLayoutRoot.isRefreshing = false
                showProgressBar(false)
            }
        }

    }

    private fun handleToolBar(){
        binding.toolbar.setNavigationOnClickListener {
            super.onBackPressed()
        }
    }
    private fun showProgressBar(flag: Boolean){
        if (flag){
            binding.progressBar.visibility = View.VISIBLE
        } else{
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun checkUserIsLoggedIn(): Users? {
        // The Realm is kept in a field so onDestroy can close it; the Users row it returns is tied
        // to this open instance.
        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }

    override fun onDestroy() {
        // The isInitialized check covers an activity destroyed before init opened Realm.
        if (::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
        super.onDestroy()
    }
}
