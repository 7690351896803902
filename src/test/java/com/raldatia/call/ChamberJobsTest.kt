/*
 * Drives the app under Robolectric through a doctor's work with her chambers and a patient's
 * booking at one, checking both the screens and the rows left in the test backend's store. Each
 * test signs in with logIn, moves on by tapping views or firing menu items, and waits with
 * waitUntil, which polls a condition until it holds, before it asserts on view text, toasts,
 * dialogs and store rows. openProfile and its two callers bring up a profile with the backend's
 * replies held until that screen resumes; setupDialog and appointmentForm then wait for the forms
 * it opens. Counts are read from the store before acting, so the expected results hold whatever
 * the seed holds: for example, the new serial number is the chamber's earlier serial count plus
 * one.
 */
package com.raldatia.call

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.raldatia.call.ui.ProfileFragment
import com.raldatia.call.ui.TakeAppointmentFragment
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.ui.chamber.ChamberSerialsActivity
import com.raldatia.call.ui.chamber.DoctorChamberActivity
import com.raldatia.call.ui.chamber.QueueActivity
import com.raldatia.call.ui.profile.ChamberSetupDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** A doctor's chambers and serials, adding and editing a chamber, booking an appointment, the live queue. */
class ChamberJobsTest : AppTest() {

    /**
     * Formats the current date as yyyy-MM-dd, the form the booking screen shows and the store
     * keeps in appointment_date, so a booking made now compares equal to today().
     */
    private fun today(): String = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /** Waits for the profile screen shown by [tap] to resume, with the backend's replies held until then, and to load. */
    private fun openProfile(home: ViewPagerActivity, tap: () -> Unit): ProfileFragment {
        val profile = openHolding(home, ProfileFragment::class.java, tap)
        // Loaded means the response is in and the progress bar is gone; waiting on only one of
        // these could let assertions read a half-filled screen.
        waitUntil("the profile to load") { profile.getRes() != null && profile.binding.progBar.visibility == View.GONE }
        return profile
    }

    /**
     * Signs in and opens the user's own profile by tapping the drawer header.
     */
    private fun ownProfile(email: String, password: String): Pair<ViewPagerActivity, ProfileFragment> {
        val home = logIn(email, password)
        return home to openProfile(home) { tapDrawerHeader(home) }
    }

    /** Signs in and opens Dr. Nusrat's profile from the home carousel. */
    private fun nusratsProfile(email: String, password: String): Pair<ViewPagerActivity, ProfileFragment> {
        val home = logIn(email, password)
        val root = home.findViewById<View>(R.id.nav_host_fragment)
        // Depth first, it skips any view that is not VISIBLE together with all of its children,
        // and returns the first TextView whose text equals the name exactly, so a hidden carousel
        // page with the same name is passed over.
        fun find(v: View): View? = if (v.visibility != View.VISIBLE) null
            else if (v is TextView && v.text.toString() == "Dr. Nusrat Jahan") v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        waitUntil("Dr. Nusrat in the home carousel") { find(root) != null }
        // The matched TextView may have no listener of its own, so the loop climbs through its
        // parents to the nearest view that takes clicks, the card that opens the profile.
        var clickable: View = find(root)!!
        while (!clickable.hasOnClickListeners()) clickable = clickable.parent as View
        return home to openProfile(home) { clickable.tap() }
    }

    // ---- a doctor's chambers and their serials

    @Test
    fun doctorOpensHerChambersFromTheDrawerAndChangesASerialsStatusToday() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // The list screen takes its reply only once resumed: the stand-in holds it until then.
        val chambers = holdingReplies {
            // Fires the drawer's chamber menu item as if it were tapped, without opening the
            // drawer.
            home.navigationView.menu.performIdentifierAction(R.id.menuChamber, 0)
            follow(home, DoctorChamberActivity::class.java)
        }
        // The chamber list and the serials list below share the id rvChamberDetails, each looked
        // up in its own activity.
        val list = chambers.findViewById<RecyclerView>(R.id.rvChamberDetails)
        waitUntil("her chamber") { shows(list, "Green Life Heart Centre") }
        assertTrue(shows(list, "Address: 32 Green Road, Dhaka"))
        assertTrue(shows(list, "17:00 ~ 21:00"))

        row(list, "Green Life Heart Centre").tap()
        val serials = follow(chambers, ChamberSerialsActivity::class.java)
        val rows = serials.findViewById<RecyclerView>(R.id.rvChamberDetails)
        waitUntil("today's serials") { shows(rows, "Jamal Mia") && shows(rows, "Salma Khatun") }
        val jamal = row(rows, "Jamal Mia")
        // A serial for today starts as Serialized and keeps its status layout enabled; the
        // later-day test checks the opposite.
        assertEquals("Serialized", jamal.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertTrue(jamal.findViewById<View>(R.id.tvStatusLayout).isEnabled)

        // She picks Running for Jamal.
        pick(jamal.findViewById(R.id.tvStatus), "Running")
        waitUntil("the update") { ShadowToast.getTextOfLatestToast() == "Updated Successfully" }
        // Picking Running stores appointment_status "3" on the row with schedule id 101, while the
        // row then shows the lowercase label "running".
        assertEquals("3", backend.store().find("chamber_serials", "doctor_schedule_id", 101).get("appointment_status").asString)
        waitUntil("Jamal's new status") { row(rows, "Jamal Mia").findViewById<TextView>(R.id.tvStatus).text.toString() == "running" }

        // Tomorrow: a day chip of its own; nobody has booked yet.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // The chip reads weekday, line break, a space, then month and day in the default locale;
        // for a Tuesday the 5th of March it gives "Tue\n Mar 5".
        assertEquals(SimpleDateFormat("EEE\n MMM d").format(tomorrow.time), serials.findViewById<TextView>(R.id.nextDayTv).text.toString())
        serials.findViewById<View>(R.id.nextDayTv).tap()
        // The list drops to 0 items because no seeded serial has tomorrow's date.
        waitUntil("tomorrow's empty list") { rows.adapter!!.itemCount == 0 }
    }

    @Test
    fun serialsOfALaterDayCannotBeChanged() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // Same yyyy-MM-dd pattern as appointment_date, so the added row matches when tomorrow's
        // chip is chosen.
        val tomorrow = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time)
        // A patient booked for tomorrow through the app's booking.
        backend.store().table("chamber_serials").add(com.google.gson.JsonParser.parseString(
            """{"doctor_schedule_id": 150, "chamber_id": "1", "patient_name": "Rina Begum", "serial_number": "1",
               "appointment_status": "0", "appointment_date": "$tomorrow"}""").asJsonObject)
        // The list screen takes its reply only once resumed: the stand-in holds it until then.
        val chambers = holdingReplies {
            home.navigationView.menu.performIdentifierAction(R.id.menuChamber, 0)
            follow(home, DoctorChamberActivity::class.java)
        }
        val list = chambers.findViewById<RecyclerView>(R.id.rvChamberDetails)
        waitUntil("her chamber") { shows(list, "Green Life Heart Centre") }
        row(list, "Green Life Heart Centre").tap()
        val serials = follow(chambers, ChamberSerialsActivity::class.java)
        val rows = serials.findViewById<RecyclerView>(R.id.rvChamberDetails)
        waitUntil("today's serials") { shows(rows, "Jamal Mia") }
        // The serials screen opens on today, so tomorrow's booking is not listed yet.
        assertFalse(shows(rows, "Rina Begum"))

        serials.findViewById<View>(R.id.nextDayTv).tap()
        waitUntil("tomorrow's serial") { shows(rows, "Rina Begum") && !shows(rows, "Jamal Mia") }
        // A serial on a later day has its status layout disabled, so no status can be picked for
        // it.
        assertFalse(row(rows, "Rina Begum").findViewById<View>(R.id.tvStatusLayout).isEnabled)
    }

    // ---- add or edit a chamber from the profile

    private fun pickTime(field: View, hour: Int, minute: Int) {
        // Tapping the field opens a TimePickerDialog; updateTime sets it before confirming, and
        // idling the main looper lets the time listener fill the field, so 9 and 30 become
        // "09:30".
        field.tap()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun setupDialog(profile: ProfileFragment): ChamberSetupDialogFragment {
        // The form is a child fragment of the profile; requireView throws until its view exists,
        // so the wait also demands a view and not only the fragment.
        waitUntil("the chamber form") {
            profile.childFragmentManager.fragments.any { it is ChamberSetupDialogFragment && it.view != null }
        }
        return profile.childFragmentManager.fragments.first { it is ChamberSetupDialogFragment } as ChamberSetupDialogFragment
    }

    @Test
    fun doctorAddsAChamberWithTimesAndDaysThenEditsHerChamber() {
        // Declared var because the rotation below replaces both the activity and the profile.
        var (home, profile) = ownProfile("nusrat@example.com", "nusrat123")
        // Taken before the add, so the check for one more row holds whatever size the seed has.
        val chambersBefore = backend.store().table("chambers").size
        waitUntil("her chamber") { shows(profile.binding.rvChambers, "Green Life Heart Centre") }
        profile.binding.ivAddChamber.tap()
        // The form reports to the profile behind it, which a turn makes anew, so it closes and the profile stays.
        setupDialog(profile)
        // turn returns the recreated activity; the profile must then be found again through it.
        home = turn(home)
        waitUntil("her profile again") { current(home) is ProfileFragment && current(home)!!.view != null }
        // The earlier profile belongs to the destroyed activity, so every later lookup goes
        // through this one.
        profile = current(home) as ProfileFragment
        waitUntil("her chamber") { shows(profile.binding.rvChambers, "Green Life Heart Centre") }
        assertTrue(profile.childFragmentManager.fragments.none { it is ChamberSetupDialogFragment })
        profile.binding.ivAddChamber.tap()
        var form = setupDialog(profile).requireView()
        form.findViewById<TextView>(R.id.et_chamber_name).text = "Popular Diagnostic"
        form.findViewById<TextView>(R.id.et_chamber_address).text = "House 16, Road 2, Dhanmondi"
        form.findViewById<TextView>(R.id.et_new_patient_fee).text = "1000"
        form.findViewById<TextView>(R.id.et_returning_patient_fee).text = "600"
        form.findViewById<TextView>(R.id.et_appointment_mobile_num).text = "01711000044"
        form.findViewById<TextView>(R.id.et_maximum_patient).text = "15"
        pickTime(form.findViewById(R.id.et_from_time), 9, 30)
        pickTime(form.findViewById(R.id.et_to_time), 13, 0)
        assertEquals("09:30", form.findViewById<TextView>(R.id.et_from_time).text.toString())
        // The two tapped day chips are later read back from the stored row as Sat and Mon.
        form.findViewById<View>(R.id.chip_saturday).tap()
        form.findViewById<View>(R.id.chip_monday).tap()
        form.findViewById<View>(R.id.btn_save).tap()

        waitUntil("the new chamber stored") { backend.store().table("chambers").size == chambersBefore + 1 }
        // The add appends, so the last row is the new chamber; user_id "3" is the signed-in
        // doctor, the same user whose balance the course tests read as user 3.
        val added = backend.store().table("chambers").last()
        assertEquals("3", added.get("user_id").asString)
        assertEquals("Popular Diagnostic", added.get("chamber_name").asString)
        assertEquals("09:30", added.get("from_time").asString)
        assertEquals("13:00", added.get("to_time").asString)
        assertEquals(listOf("Sat", "Mon"), added.getAsJsonArray("available_day").map { it.asString })
        assertEquals("1000", added.get("new_patient_fee").asString)
        waitUntil("the new row") { shows(profile.binding.rvChambers, "Popular Diagnostic") }

        // Her first chamber: the form comes filled; she changes its name and fee.
        row(profile.binding.rvChambers, "Green Life Heart Centre").findViewById<View>(R.id.tv_edit).tap()
        // The add form may still be attached when the edit is tapped, so this waits until no form
        // holding the added chamber's name is left, and setupDialog can only return the edit form.
        waitUntil("the first form to close") { profile.childFragmentManager.fragments.none { it is ChamberSetupDialogFragment && it.view != null && it.requireView().findViewById<TextView>(R.id.et_chamber_name).text.toString() == "Popular Diagnostic" } }
        form = setupDialog(profile).requireView()
        assertEquals("Green Life Heart Centre", form.findViewById<TextView>(R.id.et_chamber_name).text.toString())
        assertEquals("17:00", form.findViewById<TextView>(R.id.et_from_time).text.toString())
        // The edit form fills its day chips from the stored days Sun, Tue and Thu, which stay
        // unchanged at 194 because only the name and the fee are edited.
        assertTrue((form.findViewById<View>(R.id.chip_tuesday) as com.google.android.material.chip.Chip).isChecked)
        form.findViewById<TextView>(R.id.et_chamber_name).text = "Green Life Heart Clinic"
        form.findViewById<TextView>(R.id.et_new_patient_fee).text = "900"
        form.findViewById<View>(R.id.btn_save).tap()
        waitUntil("the change stored") { backend.store().find("chambers", "chamber_id", 1).get("chamber_name").asString == "Green Life Heart Clinic" }
        assertEquals("900", backend.store().find("chambers", "chamber_id", 1).get("new_patient_fee").asString)
        assertEquals(listOf("Sun", "Tue", "Thu"), backend.store().find("chambers", "chamber_id", 1).getAsJsonArray("available_day").map { it.asString })
        waitUntil("the changed row") { shows(profile.binding.rvChambers, "Green Life Heart Clinic") }
    }

    @Test
    fun aChamberWithoutItsFieldsOrDaysIsNotSaved() {
        val (_, profile) = ownProfile("nusrat@example.com", "nusrat123")
        val chambersBefore = backend.store().table("chambers").size
        profile.binding.ivAddChamber.tap()
        val dialog = setupDialog(profile)
        val form = dialog.requireView()
        // Nothing filled in: every field says what it needs.
        form.findViewById<View>(R.id.btn_save).tap()
        assertEquals("Please enter chamber name", form.findViewById<TextInputLayout>(R.id.til_chamber_name).error)
        assertEquals("Please enter chamber address", form.findViewById<TextInputLayout>(R.id.til_chamber_address).error)
        assertEquals("Please enter valid fee", form.findViewById<TextInputLayout>(R.id.til_new_patient_fee).error)
        assertEquals("Please enter appointment number", form.findViewById<TextInputLayout>(R.id.til_appointment_mobile_num).error)
        assertEquals("Please enter max. patient", form.findViewById<TextInputLayout>(R.id.til_maximum_patient).error)
        assertEquals("Please select from time", form.findViewById<TextInputLayout>(R.id.til_from_time).error)
        assertEquals("Please select to time", form.findViewById<TextInputLayout>(R.id.til_to_time).error)
        // A time picker left as the latest dialog is dismissed, so it does not sit over the form
        // during the next steps.
        ShadowDialog.getLatestDialog()?.takeIf { it is TimePickerDialog }?.dismiss()

        // All typed and timed, a fee that is no whole number, and no weekday.
        form.findViewById<TextView>(R.id.et_chamber_name).text = "Popular Diagnostic"
        form.findViewById<TextView>(R.id.et_chamber_address).text = "Dhanmondi"
        // 10.5 is not a whole number, so the fee error stays at 227 while the other fields pass.
        form.findViewById<TextView>(R.id.et_new_patient_fee).text = "10.5"
        form.findViewById<TextView>(R.id.et_returning_patient_fee).text = "600"
        form.findViewById<TextView>(R.id.et_appointment_mobile_num).text = "01711000044"
        form.findViewById<TextView>(R.id.et_maximum_patient).text = "15"
        pickTime(form.findViewById(R.id.et_from_time), 9, 0)
        pickTime(form.findViewById(R.id.et_to_time), 12, 0)
        form.findViewById<View>(R.id.btn_save).tap()
        assertEquals("Please select weekly days", ShadowToast.getTextOfLatestToast())
        assertEquals("Please enter valid fee", form.findViewById<TextInputLayout>(R.id.til_new_patient_fee).error)
        // Filling the name clears its earlier error.
        assertNull(form.findViewById<TextInputLayout>(R.id.til_chamber_name).error)
        // A condition that is true at once still gives the looper a turn, so a request sent by
        // mistake would have reached the store before the count below.
        waitUntil("a moment for any request") { true }
        assertEquals(chambersBefore, backend.store().table("chambers").size)
        // The form stays added after the refused save, so what has been typed is kept.
        assertTrue(dialog.isAdded)
    }

    // ---- book an appointment at a chamber from a doctor's profile

    private fun appointmentForm(home: ViewPagerActivity, profile: ProfileFragment): TakeAppointmentFragment {
        waitUntil("her chamber") { shows(profile.binding.rvChambers, "Green Life Heart Centre") }
        row(profile.binding.rvChambers, "Green Life Heart Centre").findViewById<View>(R.id.ll_take_appointment).tap()
        // The booking form counts as ready only once its view lifecycle is RESUMED, not as soon as
        // it becomes the current destination.
        waitUntil("the booking form") {
            (current(home) as? TakeAppointmentFragment)?.let { it.view != null && it.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED } == true
        }
        return current(home) as TakeAppointmentFragment
    }

    private fun fillAppointment(form: View, name: String, mobile: String, age: String, gender: String) {
        form.findViewById<TextView>(R.id.et_patient_name).text = name
        form.findViewById<TextView>(R.id.et_mobile).text = mobile
        form.findViewById<TextView>(R.id.et_patient_age).text = age
        // Passing false sets the gender without filtering, so no suggestion dropdown opens over
        // the form.
        form.findViewById<AutoCompleteTextView>(R.id.tv_gender).setText(gender, false)
        form.findViewById<TextView>(R.id.et_patient_problem).text = "Chest pain on climbing stairs"
    }

    @Test
    fun patientBooksAnAppointmentPaidFromTheBalanceThenTheSameBookingIsRefused() {
        val (home, profile) = nusratsProfile("rahim@example.com", "rahim123")
        val form = appointmentForm(home, profile).requireView()
        assertEquals("Green Life Heart Centre", form.findViewById<TextView>(R.id.tv_chamber_name).text.toString())
        assertEquals(today(), form.findViewById<TextView>(R.id.tv_appointment_date).text.toString())
        // The booking fee shown here is 50 tk, the sum taken from the balance below.
        assertTrue(form.findViewById<TextView>(R.id.tv_info).text.startsWith("To get an appointment, you need to pay 50 tk now"))
        // Counted per chamber id "1", since the serial number the toast shows counts that
        // chamber's serials.
        val serialsBefore = backend.store().where("chamber_serials", "chamber_id", "1").size

        fillAppointment(form, "Rahim Uddin", "01811000001", "42", "Male")
        form.findViewById<View>(R.id.mb_save).tap()
        // E.g. two serials already booked at the chamber give serial 3.
        val serial = serialsBefore + 1
        waitUntil("the booking") { ShadowToast.getTextOfLatestToast() == "Your serial is $serial on ${today()}." }
        val booked = backend.store().find("chamber_serials", "patient_mobile", "01811000001")
        assertEquals("Rahim Uddin", booked.get("patient_name").asString)
        assertEquals("42", booked.get("patient_age").asString)
        assertEquals("Male", booked.get("patient_gender").asString)
        assertEquals(today(), booked.get("appointment_date").asString)
        // The patient's 250 less the 50 tk fee leaves 200.
        assertEquals("200", backend.store().find("users", "user_id", 1).get("balance").asString)
        // The form is emptied for another booking.
        assertEquals("", form.findViewById<TextView>(R.id.et_patient_name).text.toString())

        // The same patient again on the same day.
        fillAppointment(form, "Rahim Uddin", "01811000001", "42", "Male")
        form.findViewById<View>(R.id.mb_save).tap()
        waitUntil("the refusal") { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains("Already Booked"))
        // The refusal adds no serial and leaves the balance at 200, so nothing is charged a second
        // time.
        assertEquals(serialsBefore + 1, backend.store().where("chamber_serials", "chamber_id", "1").size)
        assertEquals("200", backend.store().find("users", "user_id", 1).get("balance").asString)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitUntil("back on the profile") { current(home) is ProfileFragment }
    }

    @Test
    fun aPatientWithTooLittleBalanceIsSentToPayAndAnIncompleteFormIsNotSent() {
        val (home, profile) = nusratsProfile("karima@example.com", "karima123")
        val form = appointmentForm(home, profile).requireView()
        val serialsBefore = backend.store().table("chamber_serials").size
        // No name, no mobile, age 0, no gender.
        form.findViewById<TextView>(R.id.et_patient_age).text = "0"
        form.findViewById<View>(R.id.mb_save).tap()
        assertEquals("Enter Patient Name", form.findViewById<TextInputLayout>(R.id.til_patient_name).error)
        assertEquals("Enter Mobile Number", form.findViewById<TextInputLayout>(R.id.til_mobile).error)
        assertEquals("Enter Age", form.findViewById<TextInputLayout>(R.id.til_patient_age).error)
        // Gender has no field error; a missing gender is reported by a toast.
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast())

        fillAppointment(form, "Karima Akter", "01911000002", "35", "Female")
        form.findViewById<View>(R.id.mb_save).tap()
        // This patient's balance is below the 50 tk fee, so the form answers with a notice instead
        // of a booking.
        waitUntil("the balance notice") { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains("Insufficient Balance"))
        assertEquals(serialsBefore, backend.store().table("chamber_serials").size)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Confirming the notice goes to the payment screen, whose arguments carry the purpose and
        // the fee as the string "50.0".
        waitUntil("the payment screen") { nav(home).currentDestination?.id == R.id.paymentMethodFragment }
        val args = nav(home).currentBackStackEntry!!.arguments!!
        assertEquals("take_appointment", args.getString("paymentFor"))
        assertEquals("50.0", args.getString("fees"))
    }

    // ---- the live queue

    @Test
    fun patientOpensTheLiveQueueFromADoctorsProfile() {
        // Gives the first serial a 300 second waiting time before the profile loads, so the queue
        // counts from that value.
        backend.store().find("chamber_serials", "doctor_schedule_id", 101).addProperty("waiting_time", "300")
        val (_, profile) = nusratsProfile("rahim@example.com", "rahim123")
        // The live queue card is shown on the doctor's profile when another user views it.
        assertEquals(View.VISIBLE, profile.binding.mcvLiveAppointmentQueue.visibility)
        profile.binding.mcvLiveAppointmentQueue.tap()
        val queue = follow(profile.requireActivity(), QueueActivity::class.java)
        val rows = queue.findViewById<RecyclerView>(R.id.rv_chamber_details)
        // If the queue never fills, the failure reports the row count, the texts and the
        // activity's lifecycle state.
        try {
            waitUntil("the queue of her chamber") { shows(rows, "Jamal Mia") && shows(rows, "Salma Khatun") }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}: ${rows.adapter?.itemCount} rows, ${texts(rows)}, ${queue.lifecycle.currentState}")
        }
        // Jamal's wait counts down, then up once it has run out; each goes on from there when the list is drawn again.
        fun waitShown() = Regex("(\\d+)m (\\d+)s").find(row(rows, "Jamal Mia").findViewById<TextView>(R.id.tvWaitingTime).text)!!
            .destructured.let { (m, s) -> m.toInt() * 60 + s.toInt() }
        // Rebinds every row and waits for layout, to check that a rebind carries on the running
        // count rather than starting it again.
        fun redraw() {
            rows.adapter!!.notifyDataSetChanged()
            waitUntil("the list drawn again") { !rows.isLayoutRequested }
        }
        // Advances the main looper by 60 seconds, so about 300 - 60 = 240 seconds are left; the
        // range allows for time the loading took.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        val left = waitShown()
        assertTrue("$left s left", left in 230..241)
        redraw()
        assertTrue("${waitShown()} s left", waitShown() <= left)
        // Another 300 seconds uses up the remaining 240 or so, then counts up about 60 past 300,
        // hence roughly 360 seconds waited.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(300))
        val waited = waitShown()
        assertTrue("$waited s waited", waited in 355..365)
        redraw()
        assertTrue("${waitShown()} s waited", waitShown() >= waited)
        // Writing the second serial into the realtime database with status "3", the value stored
        // for Running earlier, makes its row show Running without any reload.
        Firebase.database.getReference("ChamberSerials/1/s2").setValue(mapOf("a_s" to "3", "p_n" to "Salma Khatun", "s_n" to "2"))
        waitUntil("Salma's serial to run") { shows(row(rows, "Salma Khatun"), "Running") }
    }
}
