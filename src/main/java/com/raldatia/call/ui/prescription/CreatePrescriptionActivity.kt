/*
 * Edits one prescription by loading it from the server, showing its medicines and clinical notes,
 * and letting the user add or delete medicines and save the notes. onCreate reads the prescription
 * id, the chosen drug and the note texts from the launching intent, then wires the listeners and
 * starts the first load. Adding a medicine sends the drug, taking-time pattern, meal-time text,
 * day count and quantity through createUpdatePrescription, and tapping a listed medicine deletes
 * it; both then rebuild the list with setRvForFullPrescriptionView. The sidebar save posts the
 * notes and follow-up date, then opens the details screen and finishes. Every server call builds a
 * bearer token from the first Users row in a Realm that is opened on first use and closed in
 * onDestroy.
 */
package com.raldatia.call.ui.prescription

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.adapter.MealTimeSearchViewAdapter
import com.raldatia.call.adapter.PrescriptionViewAdapter
import com.raldatia.call.adapter.TakingTimeSearchViewAdapter
import com.raldatia.call.databinding.ActivityCreatePrescriptionBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.prescription.CreatePrescriptionModel
import com.raldatia.call.models.prescription.MealTime
import com.raldatia.call.models.prescription.Med
import com.raldatia.call.models.prescription.TakingTime
import com.raldatia.call.models.prescription.addprescription.AddPrescriptionResponse
import com.raldatia.call.models.prescription.sidebar.SideBarModel
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import okhttp3.ResponseBody
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hilt injects this activity, but it still builds its own SharedPref and gets its view model from
 * ViewModelProvider in onCreate.
 */
@AndroidEntryPoint
class CreatePrescriptionActivity : Hilt_CreatePrescriptionActivity() {

    private lateinit var prescriptionViewAdapter: PrescriptionViewAdapter
    private lateinit var mealTimeAdapter: MealTimeSearchViewAdapter
    lateinit var medicineSearchViewAdapter: TakingTimeSearchViewAdapter
    private lateinit var binding: ActivityCreatePrescriptionBinding
    val TAG = "CreatePres"
    var drug_name: String? = null
    /**
     * onCreate replaces this with getString plus toString, so it is never null after onCreate. A
     * missing extra gives an empty string, and the null checks in save and
     * setRvForFullPrescriptionView still pass.
     */
    var prescription_id: String? = ""
    var patientId = ""
    var callId = ""
    /**
     * Filled from the drug_id extra, or an empty string when there is none. It is sent as the
     * first argument of CreatePrescriptionModel.
     */
    private var drugId: String? = "0"
    /**
     * takingTimeDropDown overwrites this initial value with the list item at index 4 before the
     * user can act.
     */
    var takingtime: String? = "0"
    /**
     * mealTimeDropDown overwrites this with the list item at index 1. showDialogForMeal can
     * replace it with a numeric id as text.
     */
    var meal_time: String? = "0"
    var date: String? = "0000-00-00"
    private var selectedPoUser: MealTime? = null
    private var poList: List<MealTime>? = null
    var weight: String? = null
    var type: String? = null

    /**
     * Starts at the current moment and is shared by the date picker and the sidebar save, so the
     * sidebar sends today's date unless a follow-up date was picked or loaded.
     */
    var cal = Calendar.getInstance()

    lateinit var sharedPref: SharedPref
    lateinit var prescriptionViewModel: PrescriptionViewModel

    private lateinit var realm: Realm
    /**
     * These six note texts keep what the intent supplied, or what was on screen when the medicine
     * search was opened. mapObject fills a field from the server only while its value here is
     * empty.
     */
    var complaints = ""
    var tests = ""
    var pd = ""
    var cd = ""
    var advice = ""
    var on_exam = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePrescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPref = SharedPref(this)

        // extras!! requires the launching intent to carry a bundle. Without one, onCreate throws
        // before any view is wired.
        prescription_id = intent.extras!!.getString("prescription_id", "").toString()
        patientId = intent.extras!!.getString("patientId", "0")
        callId = intent.extras!!.getString("callId", "0")

        handleToolBar()

        drugId = intent.extras!!.getString("drug_id", "").toString()
        drug_name = intent.extras!!.getString("drug_name", "Write your medicine name").toString()
        weight = intent.extras!!.getString("weight", "0").toString()
        type = intent.extras!!.getString("type", "0").toString()
        complaints = intent.extras!!.getString("complaints", "").toString()
        tests = intent.extras!!.getString("tests", "").toString()
        pd = intent.extras!!.getString("pd", "").toString()
        cd = intent.extras!!.getString("cd", "").toString()
        advice = intent.extras!!.getString("advice", "").toString()
        on_exam = intent.extras!!.getString("on_exam", "").toString()

        save()

        prescriptionViewModel = ViewModelProvider(this).get(PrescriptionViewModel::class.java)

        binding.weightTv.text = weight
        binding.medicineTv.text = drug_name
        binding.tvMedicineType.text = type

        // This must follow the view model assignment, because it sends the load request at once.
        // Its LiveData observer is not called before the activity starts, so the intent's notes
        // set below are on screen before mapObject runs.
        setRvForFullPrescriptionView()

        // The order matters: mealTimeDropDown takes index 1, "After Meal", as its default.
        var mealTimeList = ArrayList<String>()
        mealTimeList.add("Before Meal")
        mealTimeList.add("After Meal")
        mealTimeList.add("30 Min Before meal")
        mealTimeList.add("2 Hour After Meal")
        mealTimeList.add("When Need")
        mealTimeList.add("Custom")
        mealTimeDropDown(mealTimeList)


        // The order matters: takingTimeDropDown takes index 4, "1+0+1", as its default.
        val takingTimeList = ArrayList<String>()
        takingTimeList.add("0+0+1")
        takingTimeList.add("0+1+0")
        takingTimeList.add("0+1+1")
        takingTimeList.add("1+0+0")
        takingTimeList.add("1+0+1")
        takingTimeList.add("1+1+0")
        takingTimeList.add("1+1+1")
        takingTimeList.add("1+1+1+1")
        takingTimeList.add("2+2+2")
        takingTimeList.add("When necessary")
        takingTimeList.add("Custom")
        takingTimeDropDown(takingTimeList)


        binding.etPatientCom.setText(complaints)
        binding.etTest.setText(tests)
        binding.etProvisionalDiagnosis.setText(pd)
        binding.etConfirm.setText(cd)
        binding.etAdvice.setText(advice)
        binding.etOnExamination.setText(on_exam)


        binding.medicineTv.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()

            // for back press medicine search page
            complaints = binding.etPatientCom.text.toString()
            // The bundle keys match the keys onCreate reads, so a screen that relaunches this
            // activity can hand the notes back unchanged.
            tests = binding.etTest.text.toString()
            pd = binding.etProvisionalDiagnosis.text.toString()
            cd = binding.etConfirm.text.toString()
            advice = binding.etAdvice.text.toString()
            on_exam = binding.etOnExamination.text.toString()

            bundle.putString("complaints", complaints)
            bundle.putString("tests", tests)
            bundle.putString("pd", pd)
            bundle.putString("cd", cd)
            bundle.putString("advice", advice)
            bundle.putString("on_exam", on_exam)


            bundle.putString("prescription_id", prescription_id!!)
            val intent = Intent(this, MedicineSearchActivity::class.java)
            intent.putExtras(bundle)

            startActivity(intent)

        })

        handleSideBar()
        handleDatePicker()
    }

    /**
     * The list must hold at least five items, because index 4 becomes the default. Passing false
     * to setText keeps the dropdown from filtering its items to that default. Only picking an item
     * changes takingtime; text typed into the field is not read by save.
     */
    private fun takingTimeDropDown(takingTime: ArrayList<String>) {
        val adapter = ArrayAdapter(this, R.layout.dropdown_row, takingTime)
        binding.actvTakeTime.setAdapter(adapter)
        takingtime = takingTime[4]
        binding.actvTakeTime.setText(takingtime, false)
        binding.actvTakeTime.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                // Get the selected option
                takingtime = parent.getItemAtPosition(position).toString()
            }
    }

    /**
     * The list must hold at least two items. As with the taking-time dropdown, takingtime-style
     * rules apply here: only a picked item updates meal_time.
     */
    private fun mealTimeDropDown(mealTime: ArrayList<String>) {
        val adapter = ArrayAdapter(this, R.layout.dropdown_row, mealTime)
        binding.actvMealTime.setAdapter(adapter)

        // Set default value
        meal_time = mealTime[1]
        binding.actvMealTime.setText(meal_time, false)
        // Set an item selected listener to handle selection
        binding.actvMealTime.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                // Get the selected option
                meal_time = parent.getItemAtPosition(position).toString()
            }
    }

    private fun handleToolBar() {
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }

    /**
     * The save runs only when SharedPref holds a prescription id. That id, not prescription_id,
     * goes into SideBarModel, while prescription_id is used for the navigation afterwards. The
     * token line throws if no Users row is stored.
     */
    private fun handleSideBar() {
        binding.saveSideBar.setOnClickListener(View.OnClickListener {
            if (sharedPref.gePrescriptionID() != null) {
                val token = "Bearer " + checkUserIsLoggedIn()!!.token!!

                val complaints = binding.etPatientCom.text.toString()
                val tests = binding.etTest.text.toString()
                val pd = binding.etProvisionalDiagnosis.text.toString()
                val cd = binding.etConfirm.text.toString()
                val advice = binding.etAdvice.text.toString()
                val on_exam = binding.etOnExamination.text.toString()

                // The date is read back from the followUpDate field, and formatted from cal only
                // when that field is empty.
                val followUpText = binding.followUpDate.text.toString()
                // yyyy-MM-dd pads to four-digit year and two-digit month and day. Month 0 in cal
                // is written as 01, and day 5 as 05.
                val parsedDate = if (followUpText.isNotBlank()) followUpText else SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.forLanguageTag("BD")
                ).format(cal.time)
                val sideBarModel = SideBarModel(
                    advice,
                    cd,
                    complaints,
                    on_exam,
                    pd,
                    sharedPref.gePrescriptionID().toString(),
                    tests,
                    parsedDate,
                )

                // The request is sent before the observer is attached. The response still reaches
                // this observer, because the activity is started while the user can click.
                prescriptionViewModel.getSideBar(token, sideBarModel)
                binding.quesProgressBar.visibility = View.VISIBLE
                prescriptionViewModel._response_side_bar.observe(this) { response ->
                    binding.quesProgressBar.visibility = View.GONE
                    // On success, the notes are reset to the server's copy before navigating. That
                    // way the form shows the saved text for the moment before finish.
                    if (response.isSuccessful) {
                        binding.etPatientCom.setText(response.body()!!.data.complaints)
                        binding.etTest.setText(response.body()!!.data.tests)
                        binding.etProvisionalDiagnosis.setText(response.body()!!.data.pd)
                        binding.etConfirm.setText(response.body()!!.data.cd)
                        binding.etAdvice.setText(response.body()!!.data.advice)
                        binding.etOnExamination.setText(response.body()!!.data.on_exam)
                        Toast.makeText(this, response.body()!!.msg, Toast.LENGTH_SHORT)
                            .show()

                        val intent = Intent(this, UserPresDetailsActivity::class.java)
                        // CLEAR_TOP removes any activities above an existing
                        // UserPresDetailsActivity in the task. finish then also drops this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("prescription_id", prescription_id)
                        startActivity(intent)
                        finish()

                    } else {
                        handleError(response.errorBody()!!)
                    }
                }
            }
        })
    }

    /**
     * Builds a title-less dialog that cannot be cancelled and lists meal times fetched from the
     * server. A pick stores the meal_time_id as text in meal_time, replacing the dropdown label,
     * and closes the dialog.
     */
    private fun showDialogForMeal() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_meal_time_search)
        val recyclerView = dialog.findViewById<View>(R.id.rvAsk) as RecyclerView

        mealTimeAdapter =
            MealTimeSearchViewAdapter(this, object : MealTimeSearchViewAdapter.listener {
                override fun onCardClick(drug: MealTime) {
                    Toast.makeText(this@CreatePrescriptionActivity, "search click", Toast.LENGTH_SHORT)
                        .show()
                    meal_time = drug.meal_time_id.toString()
                    dialog.dismiss()
                }
            })
        dialog.dismiss()

        recyclerView.adapter = mealTimeAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        val token = "Bearer " + checkUserIsLoggedIn()!!.token!!
        prescriptionViewModel.getMealTimeSearch(token)

        // Each response replaces the list through the adapter's differ. notifyDataSetChanged then
        // redraws every row.
        prescriptionViewModel._response_mealtime_search.observe(this) { response ->
            mealTimeAdapter.differ.submitList(response.meal_times)
            mealTimeAdapter.notifyDataSetChanged()

        }

        dialog.show()
    }

    /**
     * Builds the same kind of dialog for taking times. A pick stores the item's taking_time string
     * in takingtime and closes the dialog.
     */
    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_taking_time_search)
        val recyclerView = dialog.findViewById<View>(R.id.rvAsk) as RecyclerView

        medicineSearchViewAdapter =
            TakingTimeSearchViewAdapter(this, object : TakingTimeSearchViewAdapter.listener {
                override fun onCardClick(drug: TakingTime) {
                    Toast.makeText(this@CreatePrescriptionActivity, "search click", Toast.LENGTH_SHORT)
                        .show()
                    takingtime = drug.taking_time
                    dialog.dismiss()
                }
            })
        dialog.dismiss()

        recyclerView.adapter = medicineSearchViewAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        val token = "Bearer " + checkUserIsLoggedIn()!!.token!!
        prescriptionViewModel.getTakingTimeSearch(token)

        prescriptionViewModel._response_takintime_search.observe(this) { response ->
            medicineSearchViewAdapter.differ.submitList(response.taking_times)
            medicineSearchViewAdapter.notifyDataSetChanged()

        }
        dialog.show()
    }

    /**
     * Creates a fresh adapter on every call, so each reload starts with an empty list until the
     * view response arrives. save and the delete handler both call this again to show the updated
     * medicines.
     */
    private fun setRvForFullPrescriptionView() {
        prescriptionViewAdapter =
            PrescriptionViewAdapter(this, object : PrescriptionViewAdapter.listener {
                override fun onCardClick(med: Med) {
                    if (sharedPref.gePrescriptionID() != null) {
                        val token = "Bearer " + checkUserIsLoggedIn()!!.token!!
                        // The medicine is deleted by its med_id. On success, the whole
                        // prescription is reloaded rather than just the row being removed.
                        prescriptionViewModel.deletePrescription(token, med.med_id.toString())

                        binding.quesProgressBar.visibility = View.VISIBLE
                        prescriptionViewModel._response_prescription_delete
                            .observe(this@CreatePrescriptionActivity) { response ->
                                binding.quesProgressBar.visibility = View.GONE
                                if (response.isSuccessful) {
                                    Toast.makeText(
                                        this@CreatePrescriptionActivity,
                                        response.body()!!.msg,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    setRvForFullPrescriptionView()

                                } else {
                                    handleError(response.errorBody()!!)

                                }
                            }

                    }
                }
            })

        // Create a full data view for prescription by hit api with prescription_id
        binding.rvViewPrescription.apply {
            layoutManager = LinearLayoutManager(this@CreatePrescriptionActivity)
            adapter = prescriptionViewAdapter
        }
        if (prescription_id != null) {
            val token = "Bearer " + checkUserIsLoggedIn()!!.token!!
            prescriptionViewModel.prescriptionView(token, prescription_id!!)
            binding.quesProgressBar.visibility = View.VISIBLE
            prescriptionViewModel._response_view_prescrption
                .observe(this@CreatePrescriptionActivity, Observer { response ->
                    binding.quesProgressBar.visibility = View.GONE
                    if (response.isSuccessful && response.body() != null) {
                        // The header joins name, gender and age with a bar, for example
                        // "<name>|Female|42 Years".
                        binding.name.setText(
                            response.body()!!.patient.patient_name + "|" + response.body()!!.patient.gender + "|" + response.body()!!.patient.age + " Years"
                        )
                        binding.date.setText(response.body()!!.prescription.issued_on)
                        // The notes and follow-up date are filled before the medicines are handed
                        // to the adapter.
                        mapObject(response.body())
                        prescriptionViewAdapter.setData(response.body()!!.meds)
                        prescriptionViewAdapter.notifyDataSetChanged()
                    } else {
                        handleError(response.errorBody()!!)
                    }
                })
        }

    }

    /**
     * Each note field is filled from the server only when the cached value is empty. Text carried
     * in through the intent or from the medicine search therefore wins over the stored copy. The
     * follow-up date is checked against the field's current text instead, so a date already picked
     * or loaded is kept.
     */
    private fun mapObject(body: AddPrescriptionResponse?) {
        if (complaints == "") {
            binding.etPatientCom.setText(body?.prescription?.complaints)
        }
        if (tests == "") {
            binding.etTest.setText(body!!.prescription.tests)
        }
        if (pd == "") {
            binding.etProvisionalDiagnosis.setText(body!!.prescription.pd)
        }
        if (cd == "") {
            binding.etConfirm.setText(body!!.prescription.cd)
        }
        if (advice == "") {
            binding.etAdvice.setText(body!!.prescription.advice)
        }
        if (on_exam == "") {
            binding.etOnExamination.setText(body!!.prescription.on_exam)
        }
        if (binding.followUpDate.text.isNullOrEmpty()) {
            binding.followUpDate.setText(body!!.prescription.follow_up_date)
        }


    }


    /**
     * Days are required and quantity is not, so an empty quantity is sent as an empty string.
     * Taking time and meal time are the current dropdown or dialog values.
     */
    fun save() {
        binding.savePrescription.setOnClickListener {
            if (prescription_id != null) {
                val token = "Bearer " + checkUserIsLoggedIn()!!.token!!
                val qty = binding.etMedTakingQty.text.toString()
                val takingfor_day = binding.etTakeForTime.text.toString()
                // isBlank treats a field holding only spaces as empty, so it also gets the
                // required error.
                if(takingfor_day.isBlank()){
                    binding.etTakeForTime.error="This field is required"
                }else{
                    binding.etTakeForTime.error = null
                    val createPrescription =
                        CreatePrescriptionModel(drugId!!, prescription_id!!, takingfor_day, takingtime!!, meal_time!!, qty)
                    // This captures the value the LiveData already holds. Observing LiveData
                    // delivers its current value at once, and that old response must not be taken
                    // as the reply to this request.
                    val previousResponse = prescriptionViewModel._response_prescription_create_update.value
                    prescriptionViewModel.createUpdatePrescription(token, createPrescription)

                    binding.quesProgressBar.visibility = View.VISIBLE
                    // Removing this activity's earlier observers first means repeated clicks leave
                    // one observer on this LiveData, not one per click.
                    prescriptionViewModel._response_prescription_create_update
                        .removeObservers(this@CreatePrescriptionActivity)
                    prescriptionViewModel._response_prescription_create_update
                        .observe(this@CreatePrescriptionActivity) { response ->
                            if (response === previousResponse) return@observe
                            binding.quesProgressBar.visibility = View.GONE
                            if (response.isSuccessful) {
                                // After a successful save, the medicine entry fields are cleared
                                // and the list is reloaded. drugId, takingtime and meal_time keep
                                // their values.
                                binding.medicineTv.text=""
                                binding.etTakeForTime.setText("")
                                binding.etMedTakingQty.setText("")
                                binding.tvMedicineType.text=""
                                binding.weightTv.text=""
                                setRvForFullPrescriptionView()
                            } else {
                                handleError(response.errorBody()!!)
                            }
                        }
                }
            }
        }
    }


    /**
     * Reads the error body once as a string and expects a JSON object with a msg field. A missing
     * field or a body that is not JSON is caught and only printed.
     */
    fun handleError(baseResponse: ResponseBody) {
        try {
            val jObjError = JSONObject(baseResponse.string())
            val error = jObjError.getString("msg")
            // org.json returns the text "null" for a JSON null value. In that case no toast is
            // shown.
            if ("null" != error)
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * The picker opens on cal's current date and writes the chosen date back into cal. Both use
     * zero-based months, so the month passes through unchanged.
     */
    private fun handleDatePicker() {
        val dataPicker = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            // Display Selected date in textbox
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateInView()
        }
        binding.followUpDate.setOnClickListener {
            DatePickerDialog(
                this,
                dataPicker,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            ).show()

        }
    }

    /**
     * This writes the same yyyy-MM-dd form that handleSideBar reads back from followUpDate.
     */
    private fun updateDateInView() {
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat, Locale.forLanguageTag("BD"))
        binding.followUpDate.setText(sdf.format(cal.time))
    }

    /**
     * Opens the default Realm on first use and keeps it for later calls. It returns the first
     * stored Users row, or null when there is none; every caller applies !! to the result and its
     * token.
     */
    private fun checkUserIsLoggedIn(): Users? {
        if (!::realm.isInitialized) {
            realm = Realm.getDefaultInstance()
        }
        return realm.where(Users::class.java).findFirst()
    }

    /**
     * Realm is closed only if some call opened it, since a screen left before any request never
     * initializes it.
     */
    override fun onDestroy() {
        if (::realm.isInitialized) {
            realm.close()
        }
        super.onDestroy()
    }


}
