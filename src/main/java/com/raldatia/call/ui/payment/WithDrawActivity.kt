/*
 * Shows the signed-in user's balance and a paged list of withdrawal requests, and submits a new
 * withdrawal amount. onCreate opens Realm and builds a bearer token from the first stored Users
 * row. It then asks PaymentViewModel for page one. A scroll listener requests further pages while
 * nextPage is non-blank, and one observer of responseWithDrawRequestList advances currentPage and
 * switches between the loader, the list and the empty view. isLoading is set by
 * loadWithDrawRequestList and cleared by that observer, so scrolling starts no new page request
 * while one is pending.
 */
package com.raldatia.call.ui.payment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.adapter.WithDrawRequestListAdapter
import com.raldatia.call.databinding.ActivityWithDrawBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.payment.WithDrawModel
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.UserShowViewModel
import com.raldatia.call.viewModel.payment.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class WithDrawActivity : Hilt_WithDrawActivity() {


    lateinit var userviewModel: UserShowViewModel


    private lateinit var binding: ActivityWithDrawBinding
    private lateinit var viewModel: PaymentViewModel
    private lateinit var sharedPref: SharedPref
    lateinit var withDrawRequestListAdapter: WithDrawRequestListAdapter
    private lateinit var realm: Realm
    private var user: Users? = null
    private var token = ""

    /**
     * Stays 1 until the first list response arrives. Every observed response then increments it,
     * so the page-one branches in loadWithDrawRequestList and the observer run for the first load
     * only.
     */
    private var currentPage = 1
    /**
     * Holds links.next from the latest successful response and is passed as is to
     * getWithDrawRequestList; null or blank means there is no further page.
     */
    private var nextPage: String? = null
    private var isLoading = false

    val TAG = "WithDrawActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithDrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer " + user?.token
        userviewModel = ViewModelProvider(this).get(UserShowViewModel::class.java)
        handleSharedPref()

        viewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        handleToolbar()
        ShowBalance()




        withDrawRequestListAdapter = WithDrawRequestListAdapter()
        binding.btnTransactionHistory.setOnClickListener {
            transactionHistory()
        }
        binding.rvWithdrawRequestList.apply {

            layoutManager = LinearLayoutManager(this@apply.context)
            adapter = withDrawRequestListAdapter

            // Loads the next page once the last item is fully visible
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = binding.rvWithdrawRequestList.layoutManager as LinearLayoutManager?
                    layoutManager?.let {
                        if (!isLoading && it.itemCount > 0) {
                            val lastVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
                            // Fires when the last fully visible row reaches the adapter's last
                            // index. For example, with 10 items, position 9 being fully visible
                            // triggers it.
                            if (lastVisibleItemPosition >= withDrawRequestListAdapter.itemCount - 1) {
                                Log.e(TAG, "onScrolled: itemcount" + withDrawRequestListAdapter.itemCount)
                                if (nextPage.isNullOrBlank()) {
                                    Toast.makeText(this@apply.context, "No more data available", Toast.LENGTH_SHORT).show()
                                } else {
                                    loadWithDrawRequestList()
                                }
                            }
                        }
                    }
                }
            })
        }

        // A list kept from before a recreation is replayed at start; it is skipped so that only
        // the answer to this load fills the new list.
        val stale = viewModel.responseWithDrawRequestList.value
        // stale is read before this call so that only the value present before the request is
        // skipped; the answer to this request is a different object and passes the reference
        // check.
        loadWithDrawRequestList()
        viewModel.responseWithDrawRequestList.observe(this) { resource ->
            if (resource === stale) return@observe
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe

            if (resource is Resource.Success) {
                if (!resource.data?.data.isNullOrEmpty()) {
                    // The comparison uses the value before the increment. The first response sees
                    // 1, shows the list and leaves currentPage at 2. Later responses see 2 or more
                    // and remove the footer row added by loadWithDrawRequestList.
                    if (currentPage++ == 1)
                        showHideRecyclerView(pbVisible = false, rvVisible = true, noRecord = false)
                    else
                        withDrawRequestListAdapter.removeLoadingView()
                    // The non-null assertion rests on the isNullOrEmpty check two lines up.
                    withDrawRequestListAdapter.addWithDrawRequests(resource.data?.data!!)
                } else {
                    if (currentPage++ == 1)
                        showHideRecyclerView(pbVisible = false, rvVisible = false, noRecord = true)
                    else
                        withDrawRequestListAdapter.removeLoadingView()
                }
                // Updated only on success; after an error the previous value is kept, so scrolling
                // can retry the same page.
                nextPage = resource.data?.links?.next
            } else {
                // Any Resource other than Success lands here and is shown as a toast, using a
                // fixed text when no message is set.
                Toast.makeText(
                    binding.rvWithdrawRequestList.context,
                    resource.message ?: "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
                // A failed first page shows the no-records view, the same as an empty one.
                if (currentPage++ == 1)
                    showHideRecyclerView(pbVisible = false, rvVisible = false, noRecord = true)
                else
                    withDrawRequestListAdapter.removeLoadingView()
            }
            // Lets the scroll listener request the next page again.
            isLoading = false
        }
    }



    /**
     * Page one hides the list behind the full loader. Later pages keep the list visible and append
     * a loading row, which the observer removes when the answer arrives.
     */
    internal fun loadWithDrawRequestList() {
        isLoading = true
        if (currentPage == 1) {
            Log.e(TAG, "loadWithDrawRequestList: firstpage "+currentPage)
            viewModel.getWithDrawRequestList(token)
            showHideRecyclerView(pbVisible = true, rvVisible = false, noRecord = false)
        } else {
            Log.e(TAG, "loadWithDrawRequestList: nextPage "+nextPage)
            viewModel.getWithDrawRequestList(token, nextPage)
            withDrawRequestListAdapter.addLoadingView()
        }
    }

    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.llLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.rvWithdrawRequestList.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }





    /**
     * Requires a stored Users row with a token, otherwise the non-null assertions throw. The token
     * comes from the first row, but user_id comes from the last row of findAll.
     */
    fun ShowBalance() {
        val users: Users = checkUserIsLoggedIn()!!
        val token = users.token!!
        var token2 = "Bearer " + token
        if (!::realm.isInitialized || realm.isClosed) realm = Realm.getDefaultInstance()
        var  user = realm.where(
            Users::class.java
        ).findAll().last()

        // copyFromRealm gives an unmanaged copy, detached from the Realm instance.
        val users2 = realm.copyFromRealm(user)
        if(users2 != null){
            var model = UserBalanceModel(""+users2.user_id)
            userviewModel.getBalance(token2,model)
            userviewModel.balanceResponse.observe(this,androidx.lifecycle.Observer {
                if (it.isSuccessful) {
                    // A missing body or balance shows as 0. A balance of 250 is shown as "250 TK".
                    binding.balace.setText("" + (it.body()?.balance ?: 0) + " TK")
                }

            })
        }




    }


        /**
         * Sends the trimmed amount text as a WithDrawModel, with no check made here on the amount.
         * Success shows the server's msg and closes the screen. Failure shows what
         * HelperUtils.handleApiError returns for the error body and the "msg" key.
         */
        fun handleRequest(view :View){
            var amount:String = binding.etAmount.text.toString().trim()
            val model =WithDrawModel(amount)
            val users: Users = checkUserIsLoggedIn()!!
            val token = users.token!!

            var token2 = "Bearer " + token
            viewModel.addwithdraw(token2,model)
            viewModel.withdraw_response.observe(this,androidx.lifecycle.Observer {
                if(it.isSuccessful){
                    Toast.makeText(this, it.body()!!.msg, Toast.LENGTH_SHORT).show()
                    finish()

                }else{
                    val error = HelperUtils.handleApiError(it.errorBody()!!,"msg", TAG, "handleRequest")
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                }
            })




        }


    /**
     * Reopens Realm if it was never opened or has been closed, then returns the first Users row or
     * null.
     */
    private fun checkUserIsLoggedIn(): Users? {
        if (!::realm.isInitialized || realm.isClosed) realm = Realm.getDefaultInstance()
        // Find the user
        return realm.where(Users::class.java).findFirst()
    }

    /**
     * This screen is finished after the start, so back from AddPaymentActivity does not return
     * here.
     */
    fun handleAddPaymentBtn(view : View){
        startActivity(Intent(this,AddPaymentActivity::class.java))
        finish()

    }

    fun transactionHistory() {
        Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show()
    }

    private fun handleSharedPref(){
        sharedPref = SharedPref(this)
        // With no saved account the balance gets a placeholder; the balance response from
        // ShowBalance can replace it later.
        if (sharedPref.getAccount() == ""){
            binding.balace.text = "00000TK"
        }else{
            binding.accountNo.text = sharedPref.getAccount()
            binding.btnAddMaymentPethod.text = "Update payment System"
        }
    }
    fun handleToolbar(){
        binding.toolbar.setNavigationOnClickListener {
            // Calls the superclass back handling directly.
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes only an open instance, since the helper methods may have reopened it after an
        // earlier close.
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }

}
