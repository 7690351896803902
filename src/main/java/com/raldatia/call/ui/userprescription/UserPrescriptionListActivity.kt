/*
 * Builds the screen from view binding, reads the stored user's token from Realm, asks
 * PrescriptionViewModel for the list and fills the adapter when its LiveData answers. The progress
 * layout is shown from the request until the first response arrives, whatever its outcome. Realm
 * is opened by checkUserIsLoggedIn during onCreate and closed in onDestroy.
 */
package com.raldatia.call.ui.userprescription

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.adapter.UserPrescriptionListAdapter
import com.raldatia.call.databinding.ActivityUserPrescriptionListBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

/**
 * Lists the prescriptions of the user passed in the "user_id" extra. A row opens
 * UserPresDetailsActivity through UserPrescriptionListAdapter.
 */
@AndroidEntryPoint
class UserPrescriptionListActivity : Hilt_UserPrescriptionListActivity() {
    private lateinit var binding: ActivityUserPrescriptionListBinding
    private lateinit var realm: Realm
    private lateinit var userPrescriptionListAdapter: UserPrescriptionListAdapter
    /**
     * viewModels() takes getDefaultViewModelProviderFactory, which
     * Hilt_UserPrescriptionListActivity overrides, so the view model comes from Hilt's factory and
     * is created on first access, here the userPresList call.
     */
    private val prescriptionViewModel: PrescriptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserPrescriptionListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        userPrescriptionListAdapter = UserPrescriptionListAdapter(this)
        binding.rvPresList.apply {
            layoutManager = LinearLayoutManager(this@UserPrescriptionListActivity)
            adapter = userPrescriptionListAdapter
        }

        // A missing "user_id" extra gives an empty id; with no extras at all, the null from the
        // safe calls is turned into the text "null" by toString.
        val userId = intent?.extras?.getString("user_id", "").toString()
        // With no stored user the token part is null, so the header reads "Bearer null".
        val token = "Bearer " + checkUserIsLoggedIn()?.token
        binding.progressLayout.root.visibility = View.VISIBLE
        prescriptionViewModel.userPresList(token, userId)
        // Observing after the request still gets the answer, because LiveData hands its latest
        // value to an observer once the activity is started.
        prescriptionViewModel._response_user_pres_list.observe(this) { response ->
            binding.progressLayout.root.visibility = View.GONE
            // An unsuccessful status and a successful response with an empty body both end in the
            // toast.
            if (response.isSuccessful && response.body() != null) {
                userPrescriptionListAdapter.setData(response.body()!!)
                userPrescriptionListAdapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this, "No list found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The first stored Users row is the logged-in user, or null when none is stored.
     */
    private fun checkUserIsLoggedIn(): Users? {
        // Assigning realm here is what lets onDestroy's isInitialized check close it; the returned
        // Users object stays readable only while this instance is open.
        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }

    override fun onDestroy() {
        if (::realm.isInitialized) realm.close()
        super.onDestroy()
    }
}
