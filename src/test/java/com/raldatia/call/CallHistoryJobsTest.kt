/*
 * Drives the app under Robolectric through its call screens: call history, a patient's call logs,
 * the older call log, the call application and prescription header, picking a patient before a
 * paid call, and call-back requests. Each test signs in as a seeded user and opens a screen from
 * the drawer or by a tap. It waits until data from the backend test store is shown, then checks
 * row texts, started intents or navigation arguments against that same store. Some tests change
 * the store or the Firebase database first, to steer which branch the screen takes. Started
 * activities are read from the hosting activity's shadow queue in the order they were started. So
 * each tap's intent is taken with nextStartedActivity before the next tap, or a later assertion
 * would read an earlier intent.
 */
package com.raldatia.call

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.raldatia.call.models.prescription.ReportType
import com.raldatia.call.models.profile.CallDTO
import com.raldatia.call.ui.MessageActivity
import com.raldatia.call.ui.ProfileFragmentArgs
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.ui.callhistory.CallHistoryDetailsFragment
import com.raldatia.call.ui.callhistory.CallHistoryDetailsFragmentArgs
import com.raldatia.call.ui.callhistory.CallHistoryFragment
import com.raldatia.call.ui.callhistory.CallLogActivity
import com.raldatia.call.ui.callregistration.CallApplyFragment
import com.raldatia.call.ui.callregistration.CallApplyInfoFragment
import com.raldatia.call.ui.callregistration.CallApplyUpdateFragment
import com.raldatia.call.ui.callregistration.PrescriptionHeaderFragment
import com.raldatia.call.ui.ProfileFragment
import com.raldatia.call.ui.pateint.CreatePatientFragment
import com.raldatia.call.ui.pateint.PatientShowFragment
import com.raldatia.call.ui.profile.CallBackRequestsListFragment
import com.raldatia.call.ui.prescription.CreatePrescriptionActivity
import com.raldatia.call.ui.report.ReportActivity
import com.raldatia.call.ui.userprescription.UserPrescriptionListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Call history and a patient's call logs, the older call log and history, one's call
 * application and prescription header, picking the patient before a paid call, and call-back requests.
 */
class CallHistoryJobsTest : AppTest() {

    /** The row view at [position] of [list], laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // Rows off screen have no view holder, so findViewHolderForAdapterPosition would return
        // null for, say, position 9 of a 10-row list unless the list is scrolled there first.
        list.scrollToPosition(position)
        // Layout happens after the scroll request rather than inside it, so the holder is waited
        // for instead of read at once.
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        // The !! relies on the wait above having seen this holder bound.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * findViewById returns a platform type, so an id missing from the row fails with an exception
     * rather than yielding an empty string.
     */
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Keeps the calls table rows where the user is caller or callee, comparing as strings because
     * the ids are read as strings such as "1". For example, callsOf(1) keeps a row with caller_id
     * "1" and callee_id "3". Its size is the total that the lists are checked against.
     */
    private fun callsOf(userId: Int) = backend.store().table("calls")
        .filter { it.get("caller_id").asString == "$userId" || it.get("callee_id").asString == "$userId" }

    /**
     * Returns the activity and the list only once the list is visible and holds at least one row,
     * so callers can read the first page right away.
     */
    private fun openCallHistory(email: String, password: String): Pair<ViewPagerActivity, RecyclerView> {
        val home = logIn(email, password)
        val history = openHolding(home, CallHistoryFragment::class.java) { tapDrawer(home, R.id.menuCallHistoryNew) }
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_call_history)
        // The elvis covers the window before the adapter is set.
        waitUntil("the call history") { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
        return home to list
    }

    // ---- call history

    @Test
    fun callHistoryListsOnesCallsAndEachRowActionOpensItsScreen() {
        // The first page holds at most 10 calls, so the expected count is user 1's calls capped at
        // 10: 12 calls give 10, and 4 calls give 4.
        val (home, list) = openCallHistory("rahim@example.com", "rahim123")
        // Rahim's calls, newest first: the latest is his own call with Dr. Nusrat.
        assertEquals(callsOf(1).size.coerceAtMost(10), list.adapter!!.itemCount)
        // Row 0 is the newest call, which the later extras identify as call 12.
        val first = row(list, 0)
        assertEquals("Patient : Rahim Uddin", first.text(R.id.tv_user_name))
        assertEquals("Age: 34 | Wt: 70 | Sex: Male", first.text(R.id.tv_user_info))
        assertEquals("Outgoing call", first.text(R.id.tv_msg))
        assertEquals("Duration : 04:30", first.text(R.id.tv_duration))
        assertEquals("Paid 500 TK", first.text(R.id.tv_charge_msg))
        assertEquals("2024-05-13 12:05:00", first.text(R.id.tv_time))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_call_back).visibility)

        // Call back: the dialing screen, with Rahim calling Dr. Nusrat about the same patient.
        first.findViewById<View>(R.id.iv_call_back).tap()
        // nextStartedActivity removes the intent from the shadow's queue, so the next tap's intent
        // is the one read next.
        var started = shadowOf(home).nextStartedActivity
        assertEquals(DialingActivity::class.java.name, started.component!!.className)
        // The expected CallDTO is compared by equals with the deserialized extra. Per the comment
        // above, the trailing "1" is the patient the call was about.
        assertEquals(CallDTO(1, "Rahim Uddin", 3, "Dr. Nusrat Jahan", "1"), started.getSerializableExtra("callee_user"))
        assertEquals("1", started.getStringExtra("caller_id"))
        assertEquals("Rahim Uddin", started.getStringExtra("caller"))
        // Only the NO_HISTORY bit is masked out, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, started.flags and Intent.FLAG_ACTIVITY_NO_HISTORY)

        // Message: a chat with Dr. Nusrat.
        first.findViewById<View>(R.id.ll_message).tap()
        started = shadowOf(home).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, started.component!!.className)
        // The chat opens on the other party, user 3, not on the signed-in user.
        assertEquals("3", started.getStringExtra("userId"))
        assertEquals("sender", started.getStringExtra("type"))

        // Files: the reports of this call, Rahim's side (the patient's).
        first.findViewById<View>(R.id.ll_files).tap()
        started = shadowOf(home).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, started.component!!.className)
        assertEquals("Dr. Nusrat Jahan", started.getStringExtra("expertName"))
        assertEquals("3", started.getStringExtra("expertId"))
        assertEquals("1", started.getStringExtra("patientId"))
        // The extra is a boxed Long here, so it is compared with 12L; an Int 12 would not be
        // equal.
        assertEquals(12L, started.getSerializableExtra("callId"))
        // PATIENT because the signed-in user is the patient side of the call; the doctor's call
        // log below expects EXPERT.
        assertEquals(ReportType.PATIENT, started.getSerializableExtra("type"))

        // Prescription: Rahim didn't write it, so his prescriptions open.
        first.findViewById<View>(R.id.ll_prescription).tap()
        started = shadowOf(home).nextStartedActivity
        assertEquals(UserPrescriptionListActivity::class.java.name, started.component!!.className)
        // The list opened is the signed-in user's own, user 1.
        assertEquals("1", started.getStringExtra("user_id"))

        // The avatar: Dr. Nusrat's profile, once her picture has come.
        waitUntil("the avatar") { first.findViewById<View>(R.id.iv_user).width > 0 }
        first.findViewById<View>(R.id.iv_user).tap()
        waitUntil("the profile") { nav(home).currentDestination?.id == R.id.profileFragment }
        // The profile's target is read from the back stack entry's arguments, which confirms that
        // it was opened for user 3.
        assertEquals("3", ProfileFragmentArgs.fromBundle(nav(home).getBackStackEntry(R.id.profileFragment).arguments!!).pro!!.user_id)
    }

    @Test
    fun theDoctorWritesTheCallsPrescriptionFromTheHistoryAndPagesToTheLastCall() {
        // The doctor is user 3 in the store, so her expected totals come from callsOf(3).
        val (home, list) = openCallHistory("nusrat@example.com", "nusrat123")
        // Exactly one page of 10. The later wait shows she has more calls than that.
        assertEquals(10, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals("Incoming call", first.text(R.id.tv_msg))
        assertEquals("Earned 500 TK", first.text(R.id.tv_charge_msg))
        // Rahim takes no calls, so the doctor can't call him back from here.
        assertEquals(View.GONE, first.findViewById<View>(R.id.iv_call_back).visibility)

        // The prescription screen starts only after a store row for call 12 exists (see the
        // assertion below), so the test waits on it. peekNextStartedActivity is used because it
        // leaves the intent in the queue.
        first.findViewById<View>(R.id.ll_prescription).tap()
        waitUntil("the prescription screen") {
            shadowOf(home).peekNextStartedActivity()?.component?.className == CreatePrescriptionActivity::class.java.name
        }
        val started = shadowOf(home).nextStartedActivity
        // The prescription is looked up by call_id, so the id carried by the intent must match the
        // row created for this call.
        val stored = backend.store().find("prescriptions", "call_id", 12)
        assertNotNull(stored)
        assertEquals(stored.get("prescription_id").asString, started.getStringExtra("prescription_id"))
        assertEquals("1", started.getStringExtra("patientId"))
        assertEquals("12", started.getStringExtra("callId"))
        // The same id is also kept in shared preferences, read back through the method as it is
        // named.
        assertEquals(stored.get("prescription_id").asString, home.sharedPref.gePrescriptionID())

        // Scrolled to the end, the last page comes; past it, nothing more is asked.
        row(list, 9)
        // The list grows to the full count of her calls, and the test does not check for any later
        // page.
        waitUntil("the second page") { list.adapter!!.itemCount == callsOf(3).size }
        // The last row after paging is read by its adapter position, size minus one.
        assertEquals("Patient : Rahim Uddin", row(list, callsOf(3).size - 1).text(R.id.tv_user_name))
    }

    @Test
    fun callingBackWaitsWhileTheDoctorIsOnAnotherCallOrBusy() {
        // Dr. Nusrat's app marks her unavailable: she is on another call.
        Firebase.database.getReference("connections/3/available").setValue(false)
        val (home, list) = openCallHistory("rahim@example.com", "rahim123")
        val first = row(list, 0)
        // Tapping before the flag reaches the adapter would dial instead of showing the dialog.
        waitUntil("the on-call state") {
            (list.adapter as com.raldatia.call.adapter.CallHistoryAdapter).callHistories[0]?.isOnCall == true
        }
        // The call-back icon is tapped on the same row that the adapter flag was read from.
        first.findViewById<View>(R.id.iv_call_back).tap()
        // The cast assumes the latest dialog is an appcompat AlertDialog; any other kind fails
        // here.
        var dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Dr. Nusrat Jahan is on call with another users. please call after some time",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A null next activity means the tap started nothing.
        assertEquals(null, shadowOf(home).nextStartedActivity)
        dialog.dismiss()

        // She has set herself busy: the history shows her busy message instead of dialing.
        backend.store().find("users", "user_id", 3).addProperty("call_permit_status", "2")
        // Going home first means the drawer tap below opens the history again rather than staying
        // on the screen already shown.
        tapDrawer(home, R.id.drawerMenuHome)
        waitUntil("home") { nav(home).currentDestination?.id == R.id.quesFragment }
        val again = openHolding(home, CallHistoryFragment::class.java) { tapDrawer(home, R.id.menuCallHistoryNew) }
            .requireView().findViewById<RecyclerView>(R.id.rv_call_history)
        waitUntil("the call history") { (again.adapter?.itemCount ?: 0) > 0 }
        // The row is taken from the new list, since the old list's views belong to the screen that
        // was left.
        row(again, 0).findViewById<View>(R.id.iv_call_back).tap()
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("আমি এই মুহুর্তে খুবই ব্যস্ত আছি, ফ্রি হওয়া মাত্রই আপনাকে কল দিব",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No activity is started; the busy message replaces dialing.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    // ---- a patient's call logs

    @Test
    fun aPatientsCallLogsOpenFromTheHistoryRow() {
        // The logs are reached from a row of the call history, not from the drawer.
        val (home, list) = openCallHistory("rahim@example.com", "rahim123")
        // openHolding returns the details fragment shown after the row's logs button is tapped.
        val details = openHolding(home, CallHistoryDetailsFragment::class.java) {
            row(list, 0).findViewById<View>(R.id.ll_logs).tap()
        }
        // The patient id argument is a Long taken from row 0's call, whose patient is 1.
        assertEquals(1L, CallHistoryDetailsFragmentArgs.fromBundle(details.requireArguments()).patientId)
        val logs = details.requireView().findViewById<RecyclerView>(R.id.rv_call_history)
        // The expected rows are user 1's calls filtered down to those whose patient_id is "1".
        val expected = callsOf(1).filter { it.get("patient_id").asString == "1" }
        // The wait checks both visibility and the exact count, so the first-row assertions below
        // read a finished list.
        waitUntil("the patient's calls") { logs.visibility == View.VISIBLE && logs.adapter?.itemCount == expected.size }
        assertEquals("2024-05-13 12:05:00", row(logs, 0).text(R.id.tv_time))
        assertEquals("Outgoing call", row(logs, 0).text(R.id.tv_msg))
    }

    // ---- the older call log (the drawer's "call history"); the oldest history is left to the fuller screen

    private fun openCallLog(email: String, password: String): Pair<CallLogActivity, RecyclerView> {
        // The older log is a separate activity, so follow picks up the started activity instead of
        // a fragment.
        val home = logIn(email, password)
        tapDrawer(home, R.id.menuCallHistory)
        val log = follow(home, CallLogActivity::class.java)
        val list = log.findViewById<RecyclerView>(R.id.rv_callhistoryDetails)
        // Both rows and a hidden progress bar are required, so the count is read after loading
        // ends.
        waitUntil("the call log") { (list.adapter?.itemCount ?: 0) > 0 && log.findViewById<View>(R.id.allQuesProgressBar).visibility == View.GONE }
        return log to list
    }

    @Test
    fun theCallLogListsOnesCallsAndAPatientUploadsReportsFromIt() {
        val (log, list) = openCallLog("rahim@example.com", "rahim123")
        // Unlike the history screen, the count is compared with the full number of user 1's calls,
        // not capped at 10.
        assertEquals(callsOf(1).size, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals("Received", first.text(R.id.status))
        assertEquals("Call from Rahim Uddin", first.text(R.id.callFrom))
        assertEquals("Rahim Uddin | Age: 34", first.text(R.id.info))
        assertEquals("04:30", first.text(R.id.duration))
        // The missed call offers no upload.
        val missed = row(list, 5)
        assertEquals("MissedCall", missed.text(R.id.statusT))
        assertEquals(View.GONE, missed.findViewById<View>(R.id.btnUpload).visibility)

        // Row 0 is fetched again, because scrolling to row 5 may have recycled the view read
        // earlier.
        row(list, 0).findViewById<View>(R.id.btnUpload).tap()
        val started = shadowOf(log).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, started.component!!.className)
        assertEquals("Dr. Nusrat Jahan", started.getStringExtra("expertName"))
        // This screen passes ids as Long extras, read with getLongExtra; a missing extra would
        // give the default 0.
        assertEquals(3L, started.getLongExtra("expertId", 0))
        assertEquals(1L, started.getLongExtra("patientId", 0))
        assertEquals(12L, started.getLongExtra("callId", 0))
        assertEquals(ReportType.PATIENT, started.getSerializableExtra("type"))
    }

    @Test
    fun theDoctorsCallLogWritesAPrescriptionViewsReportsAndLoadsTheNextPage() {
        // Call 7's patient is set to "0" before loading, so that one of the doctor's rows has no
        // patient.
        backend.store().find("calls", "id", 7).addProperty("patient_id", "0")
        val (log, list) = openCallLog("nusrat@example.com", "nusrat123")
        // The first page only.
        assertEquals(10, list.adapter!!.itemCount)
        val first = row(list, 0)
        // A call with a patient shows the patient layout and hides the plain one.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.patient).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.normal).visibility)
        // A received call with no patient, bound to the row that showed the missed call above it, names its own caller.
        row(list, 4)
        val reused = list.findViewHolderForAdapterPosition(4)!!
        (list.adapter as com.raldatia.call.adapter.CallLogAdapter).onBindViewHolder(reused, 5)
        assertEquals("Received", reused.itemView.text(R.id.statusT))
        assertEquals("Call from Rahim Uddin", reused.itemView.text(R.id.callFromT))

        // Tapped from the doctor's side, reports open with the EXPERT type.
        first.findViewById<View>(R.id.btnReport).tap()
        var started = shadowOf(log).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, started.component!!.className)
        assertEquals(ReportType.EXPERT, started.getSerializableExtra("type"))
        assertEquals(12L, started.getLongExtra("callId", 0))

        // As in the history screen, the store row for call 12 comes before the activity, hence the
        // peek wait.
        first.findViewById<View>(R.id.btnPrescription).tap()
        waitUntil("the prescription screen") {
            shadowOf(log).peekNextStartedActivity()?.component?.className == CreatePrescriptionActivity::class.java.name
        }
        started = shadowOf(log).nextStartedActivity
        assertEquals(backend.store().find("prescriptions", "call_id", 12).get("prescription_id").asString,
            started.getStringExtra("prescription_id"))
        assertEquals("12", started.getStringExtra("callId"))

        // At the bottom, the next page is added below.
        val scroll = log.findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv_call_logs)
        // The list sits inside a NestedScrollView, so paging here follows the outer scroll;
        // scrolling by the list's height reaches its bottom.
        scroll.scrollTo(0, list.height)
        // The next page is added below the first, bringing the count to all of the doctor's calls.
        waitUntil("the next page") { list.adapter!!.itemCount == callsOf(3).size }
    }

    // ---- one's call application

    private fun openCallApplication(home: ViewPagerActivity) =
        openHolding(home, CallApplyInfoFragment::class.java) { tapDrawer(home, R.id.menuCallApply) }.requireView()

    /** The application screen acts on its reply once resumed, and with none stored it opens the form. */
    private fun openApplicationForm(home: ViewPagerActivity): View {
        // The form is reached through the info screen, which moves on to it when no application is
        // stored.
        openCallApplication(home)
        // The form's view is awaited as well as the fragment, since the fragment can be current
        // before its view exists.
        waitUntil("the application form") { current(home) is CallApplyFragment && current(home)!!.view != null }
        val form = current(home)!!.requireView()
        // The country is filled in after the form opens, so later checks (such as no country
        // error) rely on this wait.
        waitUntil("the country") { form.text(R.id.et_country) == "Bangladesh" }
        return form
    }

    @Test
    fun viewAndUpdateOnesCallApplication() {
        // User 3 already has an accepted application.
        val home = logIn("nusrat@example.com", "nusrat123")
        var info = openCallApplication(home)
        // Values are shown with a leading ": ", so the expected strings include it.
        waitUntil("the application") { info.text(R.id.tv_profession_value) == ": Doctor" }
        assertEquals(": 500", info.text(R.id.tv_cpd_value))
        assertEquals(": BMDC", info.text(R.id.tv_member_type_value))
        assertEquals(": A-12345", info.text(R.id.tv_registered_number_value))
        assertEquals(": Medical", info.text(R.id.tv_registered_type_value))
        assertEquals(": Permanent", info.text(R.id.tv_registration_status_value))
        assertEquals(": Accepted", info.text(R.id.tv_call_status_value))
        assertEquals(": Verified", info.text(R.id.tv_verify_status_value))
        assertEquals("MBBS, FCPS (Cardiology)", info.text(R.id.tv_line2))

        // Edit: the form comes filled in; a new fee and registration number are saved.
        val update = openHolding(home, CallApplyUpdateFragment::class.java) {
            info.findViewById<View>(R.id.iv_edit_call_apply_info).tap()
        }.requireView()
        // The edit form comes filled with the stored fee and member type.
        assertEquals("500", update.text(R.id.et_fees))
        assertEquals("BMDC", update.text(R.id.et_member_type))
        update.findViewById<TextView>(R.id.et_fees).text = "700"
        update.findViewById<TextView>(R.id.et_reg_number).text = "A-54321"
        // pb_save is the control that saves.
        update.findViewById<View>(R.id.pb_save).tap()
        // Saving goes through the backend, so the test waits on the store rather than the screen.
        waitUntil("the change to be stored") { backend.store().find("call_applications", "user_id", 3).get("cpd").asString == "700" }
        assertEquals("A-54321", backend.store().find("call_applications", "user_id", 3).get("reg_number").asString)
        // The fee is also copied onto the users row.
        assertEquals(700, backend.store().find("users", "user_id", 3).get("cpd").asInt)
        // No tap is passed, so this relies on the save having already returned to the info screen.
        info = openHolding(home, CallApplyInfoFragment::class.java).requireView()
        waitUntil("the new fee") { info.text(R.id.tv_cpd_value) == ": 700" }
        assertEquals(": A-54321", info.text(R.id.tv_registered_number_value))
    }

    @Test
    fun anUpdateWithAFeeUnder100OrNoRegistrationNumberIsRefused() {
        val home = logIn("nusrat@example.com", "nusrat123")
        val info = openCallApplication(home)
        waitUntil("the application") { info.text(R.id.tv_profession_value) == ": Doctor" }
        val update = openHolding(home, CallApplyUpdateFragment::class.java) {
            info.findViewById<View>(R.id.iv_edit_call_apply_info).tap()
        }.requireView()
        // 50 is below the minimum fee of 100.
        update.findViewById<TextView>(R.id.et_fees).text = "50"
        update.findViewById<TextView>(R.id.et_reg_number).text = ""
        update.findViewById<View>(R.id.pb_save).tap()
        // Returns null when a field shows no error.
        fun error(id: Int) = update.findViewById<com.google.android.material.textfield.TextInputLayout>(id).error?.toString()
        assertEquals("Fees should be minimum 100", error(R.id.til_fees))
        assertEquals("Please enter registration number", error(R.id.til_reg_number))
        // A refused save stays on the update screen.
        assertEquals(R.id.callApplyUpdateFragment, nav(home).currentDestination?.id)
        // The stored fee is still the old "500".
        assertEquals("500", backend.store().find("call_applications", "user_id", 3).get("cpd").asString)
    }

    /** Picks [index] of the latest single-choice dialog and confirms. */
    private fun choose(index: Int) {
        // Assumes the latest dialog is an appcompat AlertDialog with a list.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Selects the row at the index in the dialog's single-choice list.
        shadowOf(dialog.listView).performItemClick(index)
        // The choice takes effect only once the positive button confirms it.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        // Idling the main looper runs the click handlers before the test reads the field.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Taps [field] until its list dialog opens (the list comes by its own request). */
    private fun openList(field: View) {
        // The resource entry name of the field goes into the wait's message, so a failure names
        // the field.
        waitUntil("the list behind ${field.resources.getResourceEntryName(field.id)}") {
            // The dialog shown before the tap is remembered, so an older dialog is not taken for
            // the new list.
            val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            // The tap is repeated because the list comes by its own request, and an early tap may
            // show nothing.
            field.tap()
            org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing }
        }
    }

    @Test
    fun applyToTakeCallsWithTheProfessionAndPlaceFromTheirLists() {
        // User 1 has no stored application.
        val home = logIn("rahim@example.com", "rahim123")
        // Rahim hasn't applied: the application form opens, with Bangladesh chosen already.
        val form = openApplicationForm(home)
        // Description, fee and phone are required, as the refusal test below shows.
        form.findViewById<TextView>(R.id.et_application_description).text = "I am a nurse and can advise on home care."
        form.findViewById<TextView>(R.id.et_fees).text = "300"
        form.findViewById<TextView>(R.id.et_phone).text = "01711000001"
        // The list of professions is filled from the reply the form waits for behind its progress bar.
        waitUntil("the professions") { form.findViewById<View>(R.id.progBar).visibility == View.GONE }
        openList(form.findViewById(R.id.et_profession))
        // Picking Doctor reveals the member type, registration type and status fields.
        pickInDialog("Doctor")
        // A doctor gives the member type, registration type and status.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.til_member_type).visibility)
        // A first speciality, then changed for another: only the last choice is kept (the stored ids below).
        openList(form.findViewById(R.id.et_sub_profession))
        pickInDialog("Cardiology")
        // btn_submit closes the speciality dialog with the choice made.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).tap()
        assertEquals("Cardiology", form.text(R.id.et_sub_profession))
        openList(form.findViewById(R.id.et_sub_profession))
        // The second pick replaces the first; only its id, 4, is stored.
        pickInDialog("Pediatrics")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).tap()
        assertEquals("Pediatrics", form.text(R.id.et_sub_profession))
        // Index 0 of member type is stored as "BMDC".
        form.findViewById<View>(R.id.et_member_type).tap(); choose(0)
        // Index 0 of registration type is stored as "Medical".
        form.findViewById<View>(R.id.et_reg_type).tap(); choose(0)
        // Index 1 of registration status is stored as "Temporary".
        form.findViewById<View>(R.id.et_reg_status).tap(); choose(1)
        form.findViewById<TextView>(R.id.et_reg_number).text = "N-777"
        // The state is picked before the city.
        openList(form.findViewById(R.id.et_state))
        pickInDialog("Dhaka")
        openList(form.findViewById(R.id.et_city))
        pickInDialog("Gazipur")
        form.findViewById<View>(R.id.pb_save).tap()

        // The application is saved by a request, so its row is awaited.
        waitUntil("the application to be stored") { backend.store().find("call_applications", "user_id", 1) != null }
        val stored = backend.store().find("call_applications", "user_id", 1)
        // "1" is the Doctor profession's id.
        assertEquals("1", stored.get("profession_id").asString)
        // sub_profession_ids is stored as a JSON array, so toString gives "[4]": Pediatrics only.
        assertEquals("[4]", stored.get("sub_profession_ids").toString())
        assertEquals("300", stored.get("cpd").asString)
        assertEquals("BMDC", stored.get("member_type").asString)
        assertEquals("Medical", stored.get("reg_type").asString)
        assertEquals("Temporary", stored.get("reg_status").asString)
        assertEquals("N-777", stored.get("reg_number").asString)
        // Bangladesh, Dhaka and Gazipur are stored as ids 1, 1 and 2.
        assertEquals(listOf("1", "1", "2"), listOf("country_id", "state_id", "city_id").map { stored.get(it).asString })
        // A new application has call_status "0", shown below as Not Accepted.
        assertEquals("0", stored.get("call_status").asString)
        waitUntil("the form to close") { current(home) !is CallApplyFragment }
        // The toast is read after the form closes.
        assertEquals("Your application has been submitted", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Back on one's application, now waiting to be accepted.
        waitUntil("the application") { (current(home) as? CallApplyInfoFragment)?.view?.text(R.id.tv_profession_value) == ": Doctor" }
        val info = current(home)!!.requireView()
        assertEquals(": 300", info.text(R.id.tv_cpd_value))
        // Not Accepted follows from the stored call_status "0".
        assertEquals(": Not Accepted", info.text(R.id.tv_call_status_value))
        assertEquals(": Not Verified", info.text(R.id.tv_verify_status_value))
        assertEquals(R.id.callApplyInfoFragment, nav(home).currentDestination?.id)
    }

    @Test
    fun theApplicationFormRefusesMissingFieldsAndAFeeUnder100() {
        val home = logIn("rahim@example.com", "rahim123")
        val form = openApplicationForm(home)
        // 99 is one below the minimum fee of 100.
        form.findViewById<TextView>(R.id.et_fees).text = "99"
        form.findViewById<View>(R.id.pb_save).tap()
        fun error(id: Int) = form.findViewById<com.google.android.material.textfield.TextInputLayout>(id).error?.toString()
        assertEquals("Please Enter Application Description", error(R.id.til_application_description))
        assertEquals("Fees should be minimum 100", error(R.id.til_fees))
        assertEquals("Please enter your phone", error(R.id.til_phone))
        assertEquals("Please Select Profession", error(R.id.til_profession))
        assertEquals("Please Enter Registration number", error(R.id.til_reg_number))
        // Country has no error because Bangladesh is filled in when the form opens.
        assertEquals(null, error(R.id.til_country))
        assertEquals("Please Select State", error(R.id.til_state))
        assertEquals("Please Select City", error(R.id.til_city))
        // A doctor must also give the registration details.
        waitUntil("the professions") { form.findViewById<View>(R.id.progBar).visibility == View.GONE }
        openList(form.findViewById(R.id.et_profession))
        pickInDialog("Doctor")
        // After Doctor is picked, saving also checks the three registration fields.
        form.findViewById<View>(R.id.pb_save).tap()
        assertEquals("Please Select Member Type", error(R.id.til_member_type))
        assertEquals("Please Enter Registration Type", error(R.id.til_reg_type))
        assertEquals("Please Select Registration Status", error(R.id.til_reg_status))
        // No application row was created by either refused save.
        assertEquals(null, backend.store().find("call_applications", "user_id", 1))
    }

    // ---- the prescription header

    @Test
    fun thePrescriptionHeaderIsEditedAndSavedWithAllFourLines() {
        val home = logIn("nusrat@example.com", "nusrat123")
        var info = openCallApplication(home)
        // The header's first line is awaited before editing, so the edit form opens with the
        // stored lines.
        waitUntil("the application") { info.text(R.id.tv_line1) == "Dr. Nusrat Jahan" }
        val header = openHolding(home, PrescriptionHeaderFragment::class.java) {
            info.findViewById<View>(R.id.iv_edit_prescription_header).tap()
        }.requireView()
        assertEquals("Dr. Nusrat Jahan", header.text(R.id.et_doctor_name))
        assertEquals("Consultant, Green Life Heart Centre", header.text(R.id.et_prescription_line3))

        // Every line is needed.
        header.findViewById<TextView>(R.id.et_prescription_line4).text = ""
        header.findViewById<View>(R.id.pb_save).tap()
        assertEquals("Line 4 is required",
            header.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_prescription_line4).error.toString())
        assertEquals("BMDC Reg. A-12345", backend.store().find("prescription_headers", "user_id", 3).get("line4").asString)

        header.findViewById<TextView>(R.id.et_prescription_line3).text = "Consultant, City Heart Hospital"
        header.findViewById<TextView>(R.id.et_prescription_line4).text = "BMDC Reg. A-12345, Chamber: Dhanmondi"
        header.findViewById<View>(R.id.pb_save).tap()
        // The new lines are saved by a request, so the store is waited on.
        waitUntil("the header to be stored") {
            backend.store().find("prescription_headers", "user_id", 3).get("line3").asString == "Consultant, City Heart Hospital"
        }
        assertEquals("BMDC Reg. A-12345, Chamber: Dhanmondi", backend.store().find("prescription_headers", "user_id", 3).get("line4").asString)
        info = openHolding(home, CallApplyInfoFragment::class.java).requireView()
        waitUntil("the new header") { info.text(R.id.tv_line3) == "Consultant, City Heart Hospital" }
    }

    // ---- pick or create the patient before a paid call

    /** Signs in and opens Dr. Nusrat's profile from the home carousel, then her call button's patient screen. */
    private fun patientsForACallToNusrat(email: String, password: String): Pair<ViewPagerActivity, PatientShowFragment> {
        val home = logIn(email, password)
        // The search starts at the nav host, so only the current screen's views are scanned.
        val root = home.findViewById<View>(R.id.nav_host_fragment)
        // The carousel fills in later, so a shown TextView with the doctor's name is waited for.
        waitUntil("Dr. Nusrat in the home carousel") { root.tree().any { it.isShown && it is TextView && it.text.toString() == "Dr. Nusrat Jahan" } }
        var tap: View = root.tree().first { it.isShown && it is TextView && it.text.toString() == "Dr. Nusrat Jahan" }
        // Climbs the parents until a view with a click listener is found, since the name label
        // itself need not be clickable.
        while (!tap.hasOnClickListeners()) tap = tap.parent as View
        val profile = openHolding(home, ProfileFragment::class.java) { tap.tap() }
        // Both the profile data and a visible call button are needed before tapping.
        waitUntil("the profile") { profile.getRes() != null && profile.binding.llCall.visibility == View.VISIBLE }
        // Tapping the call button opens the patient screen, which is returned with the activity.
        return home to openHolding(home, PatientShowFragment::class.java) { profile.binding.llCall.tap() }
    }

    private fun patientRows(patients: PatientShowFragment): RecyclerView {
        val list = patients.requireView().findViewById<RecyclerView>(R.id.rvPatientList)
        // Waits for at least one patient row.
        waitUntil("the patients") { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun aCallThatIsNotFreeGoesToThePaymentScreenForThePatientPicked() {
        val (home, patients) = patientsForACallToNusrat("rahim@example.com", "rahim123")
        val list = patientRows(patients)
        // One row per patient stored for user 1.
        assertEquals(backend.store().where("patients", "user_id", 1).size, list.adapter!!.itemCount)
        // Row 1 is patient 2, as the payment arguments below show.
        val second = row(list, 1)
        assertEquals("Amina Begum", second.text(R.id.name))
        assertEquals("Female | Age: 61 year", second.text(R.id.weight))

        // With no call today, the call needs payment.
        second.findViewById<View>(R.id.ll_call).tap()
        waitUntil("the payment screen") { nav(home).currentDestination?.id == R.id.paymentMethodFragment }
        val args = com.raldatia.call.ui.payment.PaymentMethodFragmentArgs.fromBundle(
            nav(home).getBackStackEntry(R.id.paymentMethodFragment).arguments!!)
        // The payment arguments carry the callee, fee, purpose and the patient of the tapped row.
        assertEquals("3", args.calleeId)
        assertEquals("500", args.fees)
        assertEquals("send_call_request", args.paymentFor)
        assertEquals("2", args.patientId)
        assertEquals("Dr. Nusrat Jahan", args.paymentToName)
    }

    @Test
    fun aFreeFollowUpCallSendsACallBackRequestAndOpensTheCallHistory() {
        // Rahim talked to Dr. Nusrat about himself today.
        backend.store().table("calls").add(com.google.gson.JsonParser.parseString(
            """{"id": 100, "caller_id": "1", "callee_id": "3", "patient_id": "1", "missed": "0", "duration": "03:00",
               "call_charge": "500", "refund": "0", "room_name": "room-100", "created_at": "${now()}"}""").asJsonObject)
        // The call seeded above, dated by now(), makes this follow-up free; the payment test has
        // no such call and goes to payment instead.
        val (home, patients) = patientsForACallToNusrat("rahim@example.com", "rahim123")
        // Row 0 is patient 1, the patient of the seeded call.
        row(patientRows(patients), 0).findViewById<View>(R.id.ll_call).tap()
        waitUntil("the free call dialog") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.call_btn) != null
        }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("Dr. Nusrat Jahan", dialog.findViewById<TextView>(R.id.profile_name).text.toString())
        assertEquals("500", dialog.findViewById<TextView>(R.id.fee).text.toString())
        // The free call dialog opens over the patient screen without navigating.
        assertEquals(R.id.patientshowFragment, nav(home).currentDestination?.id)

        // Counted before the tap, so exactly one new request can be checked.
        val before = backend.store().table("call_back_requests").size
        dialog.findViewById<View>(R.id.call_btn).tap()
        waitUntil("the call history") { nav(home).currentDestination?.id == R.id.callHistoryFragment }
        // One request per tap on the free call button.
        assertEquals(before + 1, backend.store().table("call_back_requests").size)
        val request = backend.store().table("call_back_requests").last()
        assertEquals(listOf("1", "3", "1"), listOf("caller_id", "callee_id", "patient_id").map { request.get(it).asString })
    }

    /**
     * Matches the created_at format of the store, such as "2024-05-13 12:05:00", using the default
     * time zone.
     */
    private fun now() = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())

    @Test
    fun aCallerWithNoPatientsCreatesOneFirst() {
        // User 5 has no patients, so the new patient form opens in place of the list.
        val (home, _) = patientsForACallToNusrat("tanvir@example.com", "tanvir123")
        // The form's view is awaited, not only the fragment.
        waitUntil("the new patient form") { current(home) is CreatePatientFragment && current(home)!!.view != null }
        val form = current(home)!!.requireView()

        // Name, mobile, an age of at least 1 and the gender are needed.
        form.findViewById<TextView>(R.id.age).text = "0"
        // An age of 0 is below the minimum of 1.
        form.findViewById<View>(R.id.save).tap()
        fun error(id: Int) = form.findViewById<com.google.android.material.textfield.TextInputLayout>(id).error?.toString()
        assertEquals("Please enter valid age", error(R.id.ageinput))
        assertEquals("Please enter your phone", error(R.id.mobileInputLayout))
        assertEquals("Please Enter your name", error(R.id.nameInputLayout))
        assertEquals("Please select gender", error(R.id.gender))

        form.findViewById<TextView>(R.id.etName).text = "Nasima Ahmed"
        form.findViewById<TextView>(R.id.etMobile).text = "01711000055"
        form.findViewById<TextView>(R.id.age).text = "52"
        // Index 1 of gender is stored as "Female".
        form.findViewById<View>(R.id.et_gender).tap(); choose(1)
        form.findViewById<View>(R.id.save).tap()
        waitUntil("the patient to be stored") { backend.store().where("patients", "user_id", 5).isNotEmpty() }
        // single() also checks that the save added exactly one patient.
        val stored = backend.store().where("patients", "user_id", 5).single()
        assertEquals(listOf("Nasima Ahmed", "52", "Female", "01711000055"), listOf("name", "age", "gender", "mobile").map { stored.get(it).asString })

        // After saving, the patient list shows the new patient first.
        val patients = openHolding(home, PatientShowFragment::class.java)
        assertEquals("Nasima Ahmed", row(patientRows(patients), 0).text(R.id.name))
    }

    // ---- call-back requests for a doctor

    private fun openCallBackRequests(email: String, password: String): Pair<ViewPagerActivity, View> {
        val home = logIn(email, password)
        val requests = openHolding(home, CallBackRequestsListFragment::class.java) { tapDrawer(home, R.id.menuCallRequest) }.requireView()
        // The wait is on the progress bar rather than on rows, since the list can be empty, as the
        // next test shows.
        waitUntil("the requests") { requests.findViewById<View>(R.id.quesProgressBar).visibility == View.GONE }
        return home to requests
    }

    @Test
    fun aDoctorCallsBackAPatientWhoAskedForIt() {
        val (home, requests) = openCallBackRequests("nusrat@example.com", "nusrat123")
        val list = requests.findViewById<RecyclerView>(R.id.rv_call_back_request_list)
        // Only pending requests sent to user 3 are listed.
        val pending = backend.store().where("call_back_requests", "callee_id", 3).filter { it.get("status").asString == "pending" }
        assertEquals(pending.size, list.adapter!!.itemCount)
        // Row 0 is the newest request, patient 2.
        val newest = row(list, 0)
        assertEquals("Amina Begum", newest.text(R.id.name))
        assertEquals("2024-05-15 20:10:00", newest.text(R.id.datetime))

        newest.findViewById<View>(R.id.iv_call_back_request).tap()
        // The check against the store comes before the dialing screen starts, hence the peek wait.
        waitUntil("the dialing screen") {
            shadowOf(home).peekNextStartedActivity()?.component?.className == DialingActivity::class.java.name
        }
        val started = shadowOf(home).nextStartedActivity
        // The doctor is now the caller (3), and the call is about patient 2.
        assertEquals(CallDTO(3, "Dr. Nusrat Jahan", 1, "Rahim Uddin", "2"), started.getSerializableExtra("callee_user"))
        assertEquals("3", started.getStringExtra("caller_id"))
        assertEquals("Dr. Nusrat Jahan", started.getStringExtra("caller"))
    }

    @Test
    fun aRequestAlreadyAnsweredCantBeCalledBackAndNoRequestsShowTheEmptyView() {
        val (home, requests) = openCallBackRequests("nusrat@example.com", "nusrat123")
        val list = requests.findViewById<RecyclerView>(R.id.rv_call_back_request_list)
        // The request is marked done after the list loaded, so the row still shows it. The check
        // on tap therefore refuses it.
        backend.store().find("call_back_requests", "id", 2).addProperty("status", "done")
        row(list, 0).findViewById<View>(R.id.iv_call_back_request).tap()
        waitUntil("the refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "No call back request from this user." }
        // The refused tap starts no activity.
        assertEquals(null, shadowOf(home).nextStartedActivity)

        // With every request answered, the list shows its empty view.
        backend.store().table("call_back_requests").forEach { it.addProperty("status", "done") }
        // Leaving for home lets the requests screen open again and reload from the changed store.
        tapDrawer(home, R.id.drawerMenuHome)
        waitUntil("home") { nav(home).currentDestination?.id == R.id.quesFragment }
        val none = openHolding(home, CallBackRequestsListFragment::class.java) { tapDrawer(home, R.id.menuCallRequest) }.requireView()
        // The empty case is still awaited through the progress bar.
        waitUntil("the empty list") { none.findViewById<View>(R.id.quesProgressBar).visibility == View.GONE }
        // With no pending requests the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.rl_rv_no_record).visibility)
        assertEquals(View.GONE, none.findViewById<View>(R.id.rv_call_back_request_list).visibility)
    }
}
