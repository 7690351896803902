/*
 * Shows the logged-in user's call history as a list that loads more pages as it is scrolled.
 * onCreate inflates the layout and gets the view models, then setUpRv reads the stored user from
 * Realm to build a bearer token, attaches the adapter, requests page 1 and registers one observer
 * that passes each response to the adapter. A scroll listener raises tempPageNo and calls
 * parseContent, and that response reaches the adapter through the same observer. The Realm
 * instance opened by checkUserIsLoggedIn stays open until the next lookup or until onDestroy.
 */
package com.raldatia.call.ui.callhistory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raldatia.call.adapter.CallHistoryAdapterOld
import com.raldatia.call.databinding.ActivityCallhistoryBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.call.CallHistoryOld
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.NotificationShowViewModel
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class CallHistoryActivity : Hilt_CallHistoryActivity() {
    private var playingVideoId = 0
    private lateinit var binding: ActivityCallhistoryBinding
    private val TAG = "CallhistoryActivity"
    lateinit var callHistoryAdapterOld: CallHistoryAdapterOld
    private lateinit var realm: Realm
    var users: Users? = null
    lateinit var prescriptionViewModel: PrescriptionViewModel
    var yForScrollDetection = 0
    /**
     * Page currently requested. setUpRv loads page 1, and each scroll down to the last item adds
     * one.
     */
    var tempPageNo: Int = 1
    /**
     * Position of the last item when a page was last requested. It starts at 0, so a list holding
     * a single item never triggers a second page.
     */
    var tempPosition = 0
    var swipeRefreshLayoutRoot: SwipeRefreshLayout? = null
    lateinit var sharedPref: SharedPref
    lateinit var viewModel: NotificationShowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallhistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handlToolBar()
        sharedPref = SharedPref(this)
        viewModel =
            ViewModelProvider(this).get(NotificationShowViewModel::class.java)
        prescriptionViewModel =
            ViewModelProvider(this).get(PrescriptionViewModel::class.java)
        setUpRv()
    }

    private fun setUpRv() {
        // checkUserIsLoggedIn also sets users, which the adapter below reads, so this line must
        // run first.
        val bearertToken = "Bearer" + " " + checkUserIsLoggedIn()!!.token!!
        binding.swipeRefreshLayoutRoot.isRefreshing = false
        callHistoryAdapterOld = CallHistoryAdapterOld(this, users?.user_id.toString())
        binding.rvCallHoistory.apply {
            layoutManager = LinearLayoutManager(this@CallHistoryActivity)
            adapter = callHistoryAdapterOld
        }
        viewModel.getCallHistory(bearertToken, tempPageNo)
        binding.allQuesProgressBar.visibility = View.VISIBLE
        // This observer is registered once, so every getCallHistory response, whether page 1 or a
        // later page, passes through here and hides the progress bar. An empty histories list is
        // handed over as a new empty ArrayList.
        viewModel.response_call_historyOld.observe(this@CallHistoryActivity, Observer {
            binding.allQuesProgressBar.visibility = View.GONE
            val data = if (it.body()?.histories!!.isEmpty()) {
                ArrayList<CallHistoryOld>()
            } else {
                it.body()?.histories!!
            }
            callHistoryAdapterOld.setData(data)
            callHistoryAdapterOld.notifyDataSetChanged()
        })
        // Requests the next page when the list is scrolled down to its last item
        binding.rvCallHoistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                yForScrollDetection = dy
                // A page is requested only when the last item becomes visible at a new position, so
                // one drag requests at most one page and paging stops once no items are added.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val itemCount = layoutManager!!.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // Example: with 10 items, scrolling to position 9 while tempPosition is 0
                    // requests page 2 and records 9. Until the adapter holds more items, position
                    // 9 matches tempPosition and nothing more is requested.
                    if (lastVisibleItemPosition == itemCount - 1 && lastVisibleItemPosition != tempPosition) {
                        tempPageNo += 1
                        parseContent(tempPageNo)
                        tempPosition = lastVisibleItemPosition
                    }
                }
            }
        })
    }

    private fun parseContent(page: Int) {
        binding.swipeRefreshLayoutRoot.isRefreshing = false
        // The user is reloaded for each page, which opens a new Realm instance and closes the
        // previous one.
        users = checkUserIsLoggedIn()
        val bearertToken = "Bearer" + " " + users!!.token!!
        // setUpRv's observer adds the page to the list when it arrives.
        viewModel.getCallHistory(bearertToken, page)
    }

    private fun handlToolBar() {
        // The navigation icon leaves the screen through the default back handling.
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { super.onBackPressed() })
    }

    override fun onDestroy() {
        // realm is assigned only by checkUserIsLoggedIn, so it may be uninitialized here. The
        // guard skips it in that case and avoids closing an instance that is already closed.
        if (::realm.isInitialized && !realm.isClosed) realm.close()
        super.onDestroy()
    }

    private fun checkUserIsLoggedIn(): Users? {
        val previousRealm = if (::realm.isInitialized) realm else null
        // The new instance is opened before the old one is closed. The returned Users object
        // belongs to this new instance, which is left open after the method returns.
        realm = Realm.getDefaultInstance()
        users = realm.where(Users::class.java).findFirst()
        if (previousRealm != null && !previousRealm.isClosed) previousRealm.close()
        return users
    }

}
