/*
 * Lets the user search for a medicine by name and, on picking one, reopens
 * CreatePrescriptionActivity with that drug's details. Prescription fields arrive as string extras
 * in the launching intent and are kept in fields so they can be sent back unchanged with the
 * chosen drug. Typing starts a delayed search through PrescriptionViewModel, and its observed
 * response fills the list adapter. The bearer token comes from the first Users record in the
 * default Realm. The Realm instance and the search coroutine scope are both released in onDestroy.
 */
package com.raldatia.call.ui.prescription

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.adapter.MedicineSearchViewAdapter
import com.raldatia.call.databinding.ActivityMedicineSearchBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.prescription.Drug
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MedicineSearchActivity : Hilt_MedicineSearchActivity() {
    lateinit var medicineSearchViewAdapter: MedicineSearchViewAdapter
    lateinit var prescriptionViewModel: PrescriptionViewModel
    private lateinit var binding: ActivityMedicineSearchBinding
    private val TAG = "MedicineSearchActivity"
    /**
     * These hold the in-progress prescription only so it can be passed on when a drug is picked;
     * this screen never changes them.
     */
    var complaints:String=""
    var tests:String=""
    var pd:String=""
    var cd:String=""
    var advice:String=""
    var on_exam:String=""
    var prescription_id:String=""

    private lateinit var realm: Realm
    /**
     * Runs on the main dispatcher; cancelled in onDestroy so a delayed search cannot fire after
     * the activity is gone.
     */
    private val searchScope = MainScope()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicineSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prescriptionViewModel = ViewModelProvider(this).get(PrescriptionViewModel::class.java)

        //bundle data
        complaints = intent.extras!!.getString("complaints","").toString()
        tests = intent.extras!!.getString("tests","").toString()
        pd = intent.extras!!.getString("pd","").toString()
        cd =  intent.extras!!.getString("cd","").toString()
        advice =  intent.extras!!.getString("advice","").toString()
        on_exam =  intent.extras!!.getString("on_exam","").toString()
        prescription_id =  intent.extras!!.getString("prescription_id","").toString()

        setupRecyclerView()
        handleJOb()
    }


    // Debounced medicine search: waits 1.5s after the last edit before querying
    private fun handleJOb() {
        // Both !! throw when no Users row exists or its token is null; the token is read once, so
        // every search on this screen uses the same header.
        val users = checkUserIsLoggedIn()!!
        val token = users.token!!
        val bearerToken = "Bearer " + token

        // Shared by every callback: each edit cancels the pending job, so only text left unchanged
        // for 1.5s is searched. Typing "par" then "para" within a second cancels the first job
        // during its delay, and only "para" is sent.
        var job: Job? = null
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                job?.cancel()
                job = searchScope.launch {
                    delay(1500L)
                    // Clearing the field sends no request, so the list keeps showing the last
                    // results.
                    if (s != null) {
                        if (s.toString().isNotEmpty()) {
                            prescriptionViewModel.getMdcnSearch(bearerToken, s.toString())
                        }
                    }

                }
            }

        })

        // Each response replaces the adapter's whole list with its drugs; the observer stops with
        // this activity's lifecycle.
        prescriptionViewModel._response_medicine_search.observe(this) {
            medicineSearchViewAdapter.differ.submitList(it.drugs)
        }


    }

    private fun setupRecyclerView() {
        medicineSearchViewAdapter = MedicineSearchViewAdapter(this,object : MedicineSearchViewAdapter.listener{
            override fun onCardClick(drug: Drug) {
                Toast.makeText(this@MedicineSearchActivity,"search click",Toast.LENGTH_SHORT).show()
                val bundle = Bundle()
                bundle.putString("drug_id",drug.drug_id.toString())
                bundle.putString("drug_name",drug.brand)
                bundle.putString("weight",drug.weight)
                bundle.putString("type",drug.type)
                // These keys match the ones read in onCreate, so the prescription fields
                // round-trip through this screen.
                bundle.putString("complaints",complaints)
                bundle.putString("tests",tests)
                bundle.putString("pd",pd)
                bundle.putString("cd",cd)
                bundle.putString("advice",advice)
                bundle.putString("on_exam",on_exam)
                bundle.putString("prescription_id",prescription_id)


                val intent = Intent(this@MedicineSearchActivity,CreatePrescriptionActivity::class.java)
                intent.putExtras(bundle)
                ContextCompat.startActivity(this@MedicineSearchActivity,intent,bundle)
                // Finishing drops the search screen, so Back from the new screen does not return
                // here.
                finish()
            }

        })
        binding.rvAsk.apply {
            adapter = medicineSearchViewAdapter
            layoutManager = LinearLayoutManager(this@MedicineSearchActivity)
        }
    }

    private fun hideProgressBar() {
        binding.paginationProgressBar.visibility = View.INVISIBLE

    }

    private fun showProgressBar() {
        binding.paginationProgressBar.visibility = View.VISIBLE

    }

    private fun checkUserIsLoggedIn(): Users? {
        // The instance is kept in a field so onDestroy can close it; the returned Users object is
        // read from this open instance.
        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }

    override fun onDestroy() {
        searchScope.cancel()
        // realm is assigned only in checkUserIsLoggedIn, so if onCreate fails before that, an
        // unguarded close would throw.
        if (::realm.isInitialized) {
            realm.close()
        }
        super.onDestroy()
    }
}
