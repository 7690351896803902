/*
 * Shows the signed-in doctor's own chambers in a list. The first stored Users row in Realm
 * supplies the bearer token and user id, and loadData fetches the chambers through
 * DoctorChamberViewModel and observes its response LiveData. A successful response refills the
 * adapter, and the progress bar and swipe spinner stop after any fresh response that arrives while
 * the screen is resumed. A swipe refresh repeats the same fetch. The Realm instance opened during
 * the user lookup stays open until onDestroy.
 */
package com.raldatia.call.ui.chamber

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.adapter.ChamberAdapter
import com.raldatia.call.databinding.ActivityDoctorChamberBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.chamber.Chamber
import com.raldatia.call.viewModel.DoctorChamberViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class DoctorChamberActivity : Hilt_DoctorChamberActivity() {
    private lateinit var binding: ActivityDoctorChamberBinding
    private lateinit var viewModel: DoctorChamberViewModel
    private lateinit var chamberAdapter: ChamberAdapter
    private lateinit var users: Users
    private lateinit var realm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorChamberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shown before any fetch starts; only the observer in loadData hides it again.
        showProgressBar(true)

        viewModel = ViewModelProvider(this).get(DoctorChamberViewModel::class.java)

        handleToolBar()

        init()
    }

    private fun init() {
        users = checkUserIsLoggedIn()
        // The stored token is sent as a bearer value, and the !! throws if the stored user has no
        // token.
        val token = "Bearer ${users.token!!}"
        val doctorId = users.user_id

        // Own-chamber mode: editing only shows a toast pointing to the profile, and taking an
        // appointment does nothing here.
        chamberAdapter =
            ChamberAdapter(this, ownChamber = true, object : ChamberAdapter.EventListener {
                override fun onEditClicked(chamber: Chamber, position: Int) {
                    Toast.makeText(
                        this@DoctorChamberActivity,
                        "Please edit chamber from your profile",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onTakeAppointmentClicked(chamber: Chamber) {

                }
            })

        binding.rvChamberDetails.layoutManager = LinearLayoutManager(this)
        binding.rvChamberDetails.adapter = chamberAdapter
        // Each refresh reuses the token and id captured when init ran and registers a new observer
        // through loadData.
        binding.swipeRefreshLayoutRoot.setOnRefreshListener {
            loadData(
                token = token,
                doctorId = doctorId.toString(),
            )
        }

        loadData(
            token = token,
            doctorId = doctorId.toString(),
        )
    }

    private fun loadData(
        token: String,
        doctorId: String,
    ) {
        // LiveData hands its current value to a new observer at once, so without this snapshot a
        // refresh would redraw the old list and stop the spinners before the new request returns.
        val previous = viewModel.response.value
        viewModel.fetchDoctorChamberList(
            auth = token,
            userId = doctorId
        )
        // LiveData already skips delivery below STARTED; this check also ignores responses that
        // arrive while paused, and the value held before this fetch started.
        viewModel.response.observe(this) { response ->
            if (response !== previous && lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (response.isSuccessful) {
                    // After a success, all of this activity's observers are dropped so later
                    // emissions leave the list alone; after a failure the observer stays attached.
                    viewModel.response.removeObservers(this)
                    chamberAdapter.clearData()
                    // The list is replaced rather than appended to, and a successful response with
                    // no body would throw here.
                    chamberAdapter.setData(response.body()!!.chambers)
                }
                // Covers both a failed response, where body() is null, and a successful one with
                // no chambers.
                if (response.body()?.chambers.isNullOrEmpty()) {
                    binding.emptyList.visibility = View.VISIBLE
                }
                binding.swipeRefreshLayoutRoot.isRefreshing = false
                showProgressBar(false)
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

    private fun checkUserIsLoggedIn(): Users {
        realm = Realm.getDefaultInstance()
        // Uses the first stored Users row and throws if none exists; the Realm instance stays open
        // in the field until onDestroy.
        return realm.where(Users::class.java).findFirst()!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // realm is lateinit and is set only in checkUserIsLoggedIn, so this guard keeps onDestroy
        // from throwing if init never reached it.
        if (::realm.isInitialized) {
            realm.close()
        }
    }
}
