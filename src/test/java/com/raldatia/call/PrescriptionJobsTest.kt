/*
 * Robolectric tests that drive the prescription and report screens as a logged-in doctor or
 * patient, then check both the rows in the backend store and what the screens show. Most tests
 * start from the call history: historyRow finds a call's row, and prescriptionOfCall or reports
 * taps one of its buttons and follows the activity it starts. chooseDrug makes a round trip
 * through the drug search and hands back a new writing screen, so callers replace their reference
 * with the one it returns. The backend store is read both to get ids, such as the prescription of
 * a call, and to check what the app saved.
 */
package com.raldatia.call

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.ui.callhistory.CallHistoryFragment
import com.raldatia.call.ui.prescription.CreatePrescriptionActivity
import com.raldatia.call.ui.prescription.MedicineSearchActivity
import com.raldatia.call.ui.prescription.UpdatePrescriptionActivity
import com.raldatia.call.ui.prescription.UserPresDetailsActivity
import com.raldatia.call.ui.report.ReportActivity
import com.raldatia.call.ui.userprescription.UserPrescriptionListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Writing a prescription after a call, editing a medicine, viewing prescriptions, a call's report images. */
class PrescriptionJobsTest : AppTest() {

    /** The shown TextViews' texts under [view]. */
    /**
     * The row of [callId] in the call history of [userId], opened from the drawer (the rows come newest first, ten a
     * page).
     */
    private fun historyRow(home: ViewPagerActivity, userId: String, callId: Long): View {
        // The drawer action is what opens CallHistoryFragment, and requireView on the fragment it
        // returns needs that fragment to have a view, so the list can be looked up straight away.
        val history = openHolding(home, CallHistoryFragment::class.java) {
            home.navigationView.menu.performIdentifierAction(R.id.menuCallHistoryNew, 0)
        }.requireView().findViewById<RecyclerView>(R.id.rv_call_history)
        // The store's calls are ordered the way the history lists them: the user's calls as caller
        // or callee, newest created_at first. The timestamps are fixed-width strings such as
        // "2024-03-01 10:00:00", so sorting them as text matches their time order. If the user has
        // calls created at 12:00, 11:00 and 10:00 and callId is the 10:00 one, position is 2. A
        // callId that is not among these calls gives -1, and no holder is ever found for it.
        val position = backend.store().table("calls")
            .filter { it.get("callee_id").asString == userId || it.get("caller_id").asString == userId }
            .sortedByDescending { it.get("created_at").asString }.indexOfFirst { it.get("id").asLong == callId }
        // The scroll sits inside the condition, so the row is brought into view just before its
        // holder is looked up.
        waitUntil("the row of call $callId") {
            // Clamping to the last loaded item keeps the scroll inside the rows the adapter has so
            // far. With 10 rows loaded and position 12, it scrolls to 9, which lets the next page
            // come in.
            history.scrollToPosition(minOf(position, history.adapter!!.itemCount - 1))
            history.findViewHolderForAdapterPosition(position) != null
        }
        // Read again after the wait, which only ends once this holder exists.
        return history.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The doctor writes the prescription of [callId] from its row's prescription button. */
    private fun prescriptionOfCall(home: ViewPagerActivity, callId: Long): CreatePrescriptionActivity {
        // "3" is the doctor's user id here, the one every caller logs in as, so the row is looked
        // up in her history.
        historyRow(home, "3", callId).findViewById<View>(R.id.ll_prescription).tap()
        return follow(home, CreatePrescriptionActivity::class.java)
    }

    /** From the writing screen through the drug search, picking the brand [brand] found by [typed]. */
    private fun chooseDrug(writing: CreatePrescriptionActivity, typed: String, brand: String): CreatePrescriptionActivity {
        // Tapping the medicine field opens the search screen instead of taking typed text.
        writing.findViewById<View>(R.id.medicine_tv).tap()
        val search = follow(writing, MedicineSearchActivity::class.java)
        search.findViewById<TextView>(R.id.etSearch).text = typed
        val results = search.findViewById<RecyclerView>(R.id.rvAsk)
        // The results are only tapped once the brand appears among them, because they are not
        // filled the moment the text is set.
        waitUntil("the suggestions") { shows(results, brand) }
        row(results, brand).tap()
        // Picking a result closes the search screen.
        assertTrue(search.isFinishing)
        // The pick comes back in a fresh CreatePrescriptionActivity. Callers must go on with this
        // instance, not the one they passed in.
        return follow(search, CreatePrescriptionActivity::class.java)
    }

    // ---- write a prescription after a call

    @Test
    fun doctorWritesAPrescriptionAfterACallAndSeesTheResult() {
        val home = logIn("nusrat@example.com", "nusrat123")
        val first = prescriptionOfCall(home, callId = 6)
        // The name field starts with "Rahim Uddin|" once the call's data has loaded.
        waitUntil("the patient") { first.findViewById<TextView>(R.id.name).text.startsWith("Rahim Uddin|") }
        // The prescription of call 6 already exists before any medicine is saved. Its id scopes
        // every later check on prescription_meds.
        val id = backend.store().find("prescriptions", "call_id", "6").get("prescription_id").asString

        // Seclo, one before breakfast for 14 days.
        var writing = chooseDrug(first, "secl", "Seclo")
        // Choosing Seclo fills in its name and, from the drug's data, its type.
        assertEquals("Seclo", writing.findViewById<TextView>(R.id.medicine_tv).text.toString())
        assertEquals("Capsule", writing.findViewById<TextView>(R.id.tvMedicineType).text.toString())
        pick(writing.findViewById(R.id.actv_take_time), "1+0+0")
        pick(writing.findViewById(R.id.actv_meal_time), "30 Min Before meal")
        writing.findViewById<TextView>(R.id.etTakeForTime).text = "14"
        writing.findViewById<TextView>(R.id.et_med_taking_qty).text = "1"
        writing.findViewById<View>(R.id.save_prescription).tap()
        var meds = writing.findViewById<RecyclerView>(R.id.rv_view_prescription)
        // A saved row reads as name, type and strength joined by bars, as in "Seclo| Capsule | 20
        // mg".
        waitUntil("Seclo in the prescription") { shows(meds, "Seclo| Capsule | 20 mg") }
        assertTrue(shows(meds, "14 Days"))
        // single() also checks that exactly one medicine row was stored for this prescription.
        val seclo = backend.store().where("prescription_meds", "prescription_id", id).single()
        // Seclo is drug 13 in the store, and the three fields hold the picked and typed values
        // unchanged.
        assertEquals("13", seclo.get("drug_id").asString)
        assertEquals("1+0+0", seclo.get("taking_time").asString)
        assertEquals("30 Min Before meal", seclo.get("w_meal").asString)
        assertEquals("14", seclo.get("take_for").asString)

        // Napa too, then taken off again.
        writing = chooseDrug(writing, "napa ext", "Napa Extend")
        writing.findViewById<TextView>(R.id.etTakeForTime).text = "3"
        writing.findViewById<View>(R.id.save_prescription).tap()
        meds = writing.findViewById(R.id.rv_view_prescription)
        waitUntil("Napa Extend in the prescription") { shows(meds, "Napa Extend") }
        // Adding Napa Extend makes a second row, so the prescription now has two.
        assertEquals(2, backend.store().where("prescription_meds", "prescription_id", id).size)
        row(meds, "Napa Extend").findViewById<View>(R.id.delete).tap()
        waitUntil("Napa Extend gone") { !shows(meds, "Napa Extend") && shows(meds, "Seclo") }
        // Deleting removes only Napa Extend's row; Seclo's row, drug 13, stays in the store.
        assertEquals(listOf("13"), backend.store().where("prescription_meds", "prescription_id", id).map { it.get("drug_id").asString })

        // The sidebar, with a follow-up date picked.
        writing.findViewById<TextView>(R.id.et_patient_com).text = "Heartburn after meals"
        writing.findViewById<TextView>(R.id.et_test).text = "Endoscopy"
        writing.findViewById<TextView>(R.id.etProvisionalDiagnosis).text = "GERD"
        writing.findViewById<TextView>(R.id.et_advice).text = "Small meals; no late dinner"
        writing.findViewById<TextView>(R.id.et_on_examination).text = "Epigastric tenderness"
        writing.findViewById<View>(R.id.follow_upDate).tap()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is zero-based, so (2030, 0, 20) is 20 January 2030, stored below as
        // "2030-01-20".
        picker.updateDate(2030, 0, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Runs the pending main-thread work so the picked date is written into the field before
        // the sidebar is saved.
        shadowOf(Looper.getMainLooper()).idle()
        writing.findViewById<View>(R.id.save_side_bar).tap()
        val view = follow(writing, UserPresDetailsActivity::class.java)
        val stored = backend.store().find("prescriptions", "prescription_id", id)
        assertEquals("Heartburn after meals", stored.get("complaints").asString)
        assertEquals("GERD", stored.get("pd").asString)
        // No confirmed diagnosis was typed, so cd is stored as an empty string.
        assertEquals("", stored.get("cd").asString)
        assertEquals("2030-01-20", stored.get("follow_up_date").asString)

        // The details screen fills in after it opens, so the doctor's name is used as the sign
        // that it has loaded.
        waitUntil("the prescription") { view.findViewById<TextView>(R.id.tvDrName).text == "Dr. Nusrat Jahan" }
        assertEquals("Heartburn after meals", view.findViewById<TextView>(R.id.tvComplaints).text.toString())
        assertEquals("Endoscopy", view.findViewById<TextView>(R.id.tvTest).text.toString())
        assertEquals("Follow-Up Date: 2030-01-20", view.findViewById<TextView>(R.id.tvFollowUpDate).text.toString())
        waitUntil("the medicine") { shows(view.findViewById(R.id.rv_view_prescription), "Seclo") }
    }

    @Test
    fun doctorSavesTheSidebarOfAPrescriptionWithAFollowUpDateWithoutPickingADateAndTheDateStays() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // Her call 1 with Rahim already has a prescription with a follow-up on 2024-03-15.
        val writing = prescriptionOfCall(home, callId = 1)
        // Waits for the stored follow-up date to appear in the field. Only then does the save
        // below include it, which is the case this test covers.
        waitUntil("the follow-up date") { writing.findViewById<TextView>(R.id.follow_upDate).text.toString() == "2024-03-15" }
        // She adds a test and saves the sidebar, leaving the date as it is.
        writing.findViewById<TextView>(R.id.et_test).text = "ECG"
        writing.findViewById<View>(R.id.save_side_bar).tap()
        val view = follow(writing, UserPresDetailsActivity::class.java)
        val stored = backend.store().find("prescriptions", "prescription_id", "1")
        assertEquals("ECG", stored.get("tests").asString)
        // The date was not picked again, yet it keeps its earlier value.
        assertEquals("2024-03-15", stored.get("follow_up_date").asString)
        waitUntil("the prescription") { view.findViewById<TextView>(R.id.tvDrName).text == "Dr. Nusrat Jahan" }
        assertEquals("Follow-Up Date: 2024-03-15", view.findViewById<TextView>(R.id.tvFollowUpDate).text.toString())
    }

    @Test
    fun aMedicineWithoutItsDaysOrADrugIsNotAdded() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // Call 9's prescription has no medicines, so the emptiness check at the end can only fail
        // if something was sent.
        var writing = prescriptionOfCall(home, callId = 9)
        val id = backend.store().find("prescriptions", "call_id", "9").get("prescription_id").asString
        // No drug chosen yet: the server refuses and says why.
        writing.findViewById<TextView>(R.id.etTakeForTime).text = "5"
        writing.findViewById<View>(R.id.save_prescription).tap()
        // The refusal comes back from the server as a toast, so the wait is on the toast's text.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Please choose a medicine." }
        // A drug but no days: the field says so and nothing is sent.
        writing = chooseDrug(writing, "ace", "Ace Syrup")
        writing.findViewById<View>(R.id.save_prescription).tap()
        // The days check happens on the screen: the error is set on the field itself.
        assertEquals("This field is required", writing.findViewById<TextView>(R.id.etTakeForTime).error)
        // The condition is true at once; it only gives any request started by the tap its turn
        // before the store is read.
        waitUntil("a moment for any request") { true }
        // No medicine row exists for this prescription, neither from the refused save nor from
        // this one.
        assertTrue(backend.store().where("prescription_meds", "prescription_id", id).isEmpty())
    }

    // ---- edit a prescribed medicine

    @Test
    fun doctorChangesAPrescribedMedicinesTimesAndDays() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // Her call 1 with Rahim already has a prescription with Napa and Seclo.
        val writing = prescriptionOfCall(home, callId = 1)
        val meds = writing.findViewById<RecyclerView>(R.id.rv_view_prescription)
        waitUntil("the medicines") { shows(meds, "Napa| Tablet") && shows(meds, "Seclo") }
        // Tapping a saved medicine row opens the edit screen for that medicine.
        row(meds, "Napa| Tablet").tap()
        val edit = follow(writing, UpdatePrescriptionActivity::class.java)
        assertEquals("Napa", edit.findViewById<TextView>(R.id.medicine_tv).text.toString())
        // The edit screen starts with Napa's stored values: 1+0+1, 5 days, After Meal.
        assertEquals("1+0+1", edit.findViewById<TextView>(R.id.take_time_tv).text.toString())
        assertEquals("5", edit.findViewById<TextView>(R.id.take_for).text.toString())
        assertEquals("After Meal", edit.findViewById<TextView>(R.id.meal_time_tv).text.toString())

        // The taking times to choose from come with the first edit; she picks "1+1+1".
        edit.findViewById<TextView>(R.id.take_time_tv).text = ""
        val times = edit.findViewById<RecyclerView>(R.id.take_timerv)
        waitUntil("the taking times") { shows(times, "1+1+1") }
        row(times, "1+1+1").tap()
        edit.findViewById<TextView>(R.id.meal_time_tv).text = "Before Meal"
        edit.findViewById<TextView>(R.id.take_for).text = "7"
        edit.findViewById<View>(R.id.save_prescription).tap()

        val again = follow(edit, CreatePrescriptionActivity::class.java)
        // Napa in prescription 1 is med_id 1.
        val napa = backend.store().find("prescription_meds", "med_id", 1)
        assertEquals("1+1+1", napa.get("taking_time").asString)
        assertEquals("7", napa.get("take_for").asString)
        assertEquals("Before Meal", napa.get("w_meal").asString)
        // Still two rows: the edit changes Napa's row in place and adds none.
        assertEquals(2, backend.store().where("prescription_meds", "prescription_id", "1").size)
        val list = again.findViewById<RecyclerView>(R.id.rv_view_prescription)
        // Both texts must show on the same child row, so Napa next to another medicine's 7-day row
        // does not count.
        waitUntil("the changed medicine") {
            (0 until list.childCount).map { list.getChildAt(it) }.any { shows(it, "Napa| Tablet") && shows(it, "7 Days") }
        }
    }

    @Test
    fun doctorTypesAtTheEndOfAPrescribedMedicinesTimeAndTheChangeSaves() {
        val home = logIn("nusrat@example.com", "nusrat123")
        val writing = prescriptionOfCall(home, callId = 1)
        val meds = writing.findViewById<RecyclerView>(R.id.rv_view_prescription)
        waitUntil("the medicines") { shows(meds, "Napa| Tablet") }
        row(meds, "Napa| Tablet").tap()
        val edit = follow(writing, UpdatePrescriptionActivity::class.java)

        // Napa four times a day: she types "+1" after the "1+0+1" shown; the taking times to choose from still come.
        edit.findViewById<TextView>(R.id.take_time_tv).append("+1")
        // Appending to "1+0+1" gives "1+0+1+1", which has four doses; the field takes it as typed.
        assertEquals("1+0+1+1", edit.findViewById<TextView>(R.id.take_time_tv).text.toString())
        val times = edit.findViewById<RecyclerView>(R.id.take_timerv)
        waitUntil("the taking times") { shows(times, "1+1+1") }
        edit.findViewById<View>(R.id.save_prescription).tap()

        val again = follow(edit, CreatePrescriptionActivity::class.java)
        // The typed value is saved without change, even though it is none of the offered times.
        assertEquals("1+0+1+1", backend.store().find("prescription_meds", "med_id", 1).get("taking_time").asString)
        waitUntil("the changed medicine") { shows(again.findViewById<RecyclerView>(R.id.rv_view_prescription), "1+0+1+1") }
    }

    // ---- a patient's prescriptions, and one of them

    private fun prescriptionList(email: String, password: String): UserPrescriptionListActivity {
        val home = logIn(email, password)
        // The prescription list opens from this drawer item.
        home.navigationView.menu.performIdentifierAction(R.id.menuPrescription, 0)
        return follow(home, UserPrescriptionListActivity::class.java)
    }

    @Test
    fun patientListsHisPrescriptionsFromTheDrawerAndOpensOne() {
        val list = prescriptionList("rahim@example.com", "rahim123")
        val rows = list.findViewById<RecyclerView>(R.id.rvPresList)
        val mine = backend.store().where("prescriptions", "user_id", "1")
        // The count must match Rahim's rows in the store (user 1) before the content is checked,
        // so a half-loaded list is not taken for the full one.
        waitUntil("his prescriptions") { rows.adapter!!.itemCount == mine.size && shows(rows, "Dr. Nusrat Jahan") }
        assertTrue(shows(rows, "2024-03-01 10:00:00"))
        row(rows, "Dr. Nusrat Jahan").tap()
        // The started intent is read instead of followed, so its extras can be checked: the tapped
        // row is prescription 1.
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(UserPresDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("1", opened.getStringExtra("prescription_id"))
    }

    @Test
    fun aUserWithoutPrescriptionsSeesAnEmptyList() {
        val list = prescriptionList("karima@example.com", "karima123")
        // The progress view going away marks the end of loading. Only after that does an empty
        // adapter mean the list is truly empty.
        waitUntil("the list to load") { list.findViewById<View>(R.id.progressLayout).visibility == View.GONE }
        assertEquals(0, list.findViewById<RecyclerView>(R.id.rvPresList).adapter!!.itemCount)
    }

    @Test
    fun patientViewsAPrescriptionWithItsEmptySectionsHidden() {
        val list = prescriptionList("rahim@example.com", "rahim123")
        val rows = list.findViewById<RecyclerView>(R.id.rvPresList)
        waitUntil("his prescriptions") { shows(rows, "Dr. Nusrat Jahan") }
        row(rows, "Dr. Nusrat Jahan").tap()
        val view = follow(list, UserPresDetailsActivity::class.java)
        waitUntil("the prescription") { view.findViewById<TextView>(R.id.tvDrName).text == "Dr. Nusrat Jahan" }
        assertEquals("Name: Rahim Uddin", view.findViewById<TextView>(R.id.tvPatientName).text.toString())
        assertEquals("Date:  2024-03-01", view.findViewById<TextView>(R.id.tvCreatedDate).text.toString())
        assertEquals("Chest pain on exertion for two weeks", view.findViewById<TextView>(R.id.tvComplaints).text.toString())
        assertEquals("Stable angina", view.findViewById<TextView>(R.id.tvProvisionalDiagnosis).text.toString())
        assertEquals("Walk 30 minutes daily; avoid fried food", view.findViewById<TextView>(R.id.tvAdvice).text.toString())
        // No tests, confirmed diagnosis or examination were written: those sections don't show.
        for (hidden in listOf(R.id.tvTest, R.id.tvTestLabel, R.id.tvConfirm, R.id.tvConfirmLabel, R.id.tvComplaintDetails, R.id.tvComplaintDetailsLevel)) {
            // The view's resource name is the message, so a failure names the section that was
            // still shown.
            assertEquals(view.resources.getResourceEntryName(hidden), View.GONE, view.findViewById<View>(hidden).visibility)
        }
        val meds = view.findViewById<RecyclerView>(R.id.rv_view_prescription)
        // Here a medicine reads as one line of name, type and strength, not the bar-joined form of
        // the writing screen.
        waitUntil("the medicines") { shows(meds, "Napa Tablet 500 mg") && shows(meds, "Seclo Capsule 20 mg") }
        assertTrue(shows(meds, "14 Days"))
    }

    // ---- a call's report images

    /** The report screen that the files button of [callId]'s row in the call history of [userId] opens. */
    private fun reports(home: ViewPagerActivity, userId: String, callId: Long): ReportActivity {
        historyRow(home, userId, callId).findViewById<View>(R.id.ll_files).tap()
        return follow(home, ReportActivity::class.java)
    }

    @Test
    fun patientSeesTheDoctorsImagesOfACallAndUploadsHisOwn() {
        val home = logIn("rahim@example.com", "rahim123")
        // "1" is Rahim's user id, so the row comes from his history.
        val report = reports(home, "1", callId = 1)
        // The name shown is the other side of the call, the doctor.
        assertEquals("Dr. Nusrat Jahan", report.findViewById<TextView>(R.id.whom_to_send_name).text.toString())
        val own = report.findViewById<RecyclerView>(R.id.rv)
        val doctors = report.findViewById<RecyclerView>(R.id.rv2)
        // Call 1 starts with one image from each side.
        waitUntil("the doctor's image and his own") { doctors.adapter!!.itemCount == 1 && own.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, doctors.visibility)
        assertEquals(View.GONE, report.findViewById<View>(R.id.user_image_not_found).visibility)

        // He allows reading his pictures and picks one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        report.findViewById<View>(R.id.img_picker).tap()
        // The picker is an ACTION_OPEN_DOCUMENT request whose result the test gives back itself.
        val picker = shadowOf(report).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val picture = Uri.parse("content://media/external/images/media/42")
        // A real 8×8 PNG, so the image read from the picked uri has bytes that decode.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Lets the app's content resolver read these bytes from the picked uri.
        shadowOf(report.contentResolver).registerInputStream(picture, ByteArrayInputStream(png))
        // Hands the picked uri to the report screen as if the document picker had returned it.
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))

        waitUntil("the upload") { ShadowToast.getTextOfLatestToast() == "Uploaded Successfully" }
        val uploaded = backend.store().table("report_images").last()
        // The new row records the patient as uploader, the doctor (3) as the other side, and call
        // 1.
        assertEquals("patient", uploaded.get("uploaded_by").asString)
        assertEquals("3", uploaded.get("doctor_id").asString)
        assertEquals(1L, uploaded.get("call_id").asLong)
        assertTrue(uploaded.get("size").asInt > 0)
        // His own list grows from 1 to 2. The call now has 3 images in the store: the doctor's,
        // his first, and this one.
        assertEquals(2, own.adapter!!.itemCount)
        assertEquals(3, backend.store().where("report_images", "call_id", 1).size)
    }

    @Test
    fun theDoctorSeesThePatientsImagesAsTheOtherSideAndACallWithoutImagesShowsNone() {
        val home = logIn("nusrat@example.com", "nusrat123")
        // The doctor (3) opens the same call 1; the labels name the patient as the other side.
        val report = reports(home, "3", callId = 1)
        assertEquals("From :", report.findViewById<TextView>(R.id.etp_person).text.toString())
        assertEquals("Patient Uploaded Files:", report.findViewById<TextView>(R.id.other_user_type).text.toString())
        waitUntil("both sides") {
            report.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 1 && report.findViewById<RecyclerView>(R.id.rv2).adapter!!.itemCount == 1
        }
        // The patient's image is shown, so the "not found" view for the other side is hidden.
        assertEquals(View.GONE, report.findViewById<View>(R.id.other_user_image_not_found).visibility)

        // Call 2 has no images on either side, so the doctor's list is hidden and both "not found"
        // views show.
        val none = reports(home, "3", callId = 2)
        waitUntil("the empty call") { none.findViewById<View>(R.id.rv2).visibility == View.GONE }
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.user_image_not_found).visibility)
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.other_user_image_not_found).visibility)
    }
}
