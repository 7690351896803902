/*
 * Shows a withdrawal screen: it reads the stored user from Realm to build bearer tokens, shows the
 * balance and saved account, sends new withdrawal requests, and lists past requests page by page.
 * Paging runs on currentPage, nextPage and isLoading: loadWithDrawRequestList asks
 * PaymentViewModel for a page, the LiveData observer adds the rows, advances currentPage and
 * stores the next link, and the scroll listener loads again at the bottom. A successful new
 * request is added to the list locally instead of reloading it. The Realm opened in onCreateView
 * is closed in onDestroyView, and the helpers reopen it if it is closed.
 */
package com.raldatia.call.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.adapter.WithDrawRequestListAdapter
import com.raldatia.call.databinding.FragmentWithDrawBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.payment.WithDrawModel
import com.raldatia.call.models.payment.WithDrawRequestListItem
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.UserShowViewModel
import com.raldatia.call.viewModel.payment.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class WithDrawFragment : Hilt_WithDrawFragment (){
    private val TAG = "WithDrawFragment"

    private var _binding: FragmentWithDrawBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
  private  lateinit var sharedPref: SharedPref
    /**
     * Filled in onCreateView from the first stored Users row and used for list requests;
     * showBalance and handleRequest build their own header.
     */
    private var token = ""
    private var user: Users? = null
    private lateinit var realm: Realm
    private val userviewModel: UserShowViewModel by viewModels()
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * A value of 1 means the next load is the first page. The observer post-increments it for
     * every handled result, so after the first page arrives it is 2 and later loads use nextPage.
     */
    private var currentPage = 1 // Track the current page
    /**
     * Null or blank means no further page, so the scroll listener shows a toast instead of
     * loading.
     */
    private var nextPage: String? = null // To store the next page URL
    /**
     * Set by loadWithDrawRequestList and cleared by the observer, so scrolling cannot start a
     * second request while one is pending.
     */
    private var isLoading = false // To track if data is loading
    private lateinit var withDrawRequestListAdapter: WithDrawRequestListAdapter




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This instance belongs to the current view and is closed in onDestroyView.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        token = "Bearer ${user?.token}"
        _binding = FragmentWithDrawBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSharedPref()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnRequest.setOnClickListener {
            handleRequest()
        }

        binding.btnAddMaymentPethod.setOnClickListener {
            val action = WithDrawFragmentDirections.actionWithDrawFragmentToAddPaymentFragment()
            // Navigates only while this fragment is the current destination, so a second quick tap
            // after navigation has started does nothing.
            findNavController().currentDestination?.let {
                if (it.id == R.id.withDrawFragment) {
                    findNavController().navigate(action)
                }
            }
        }


        showBalance()

        withDrawRequestListAdapter = WithDrawRequestListAdapter()
        binding.btnTransactionHistory.setOnClickListener {
           transactionHistory()
        }

        // Setup RecyclerView
        binding.rvWithdrawRequestList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = withDrawRequestListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    val layoutManager = binding.rvWithdrawRequestList.layoutManager as LinearLayoutManager?
                    if (!isLoading && layoutManager != null && layoutManager.itemCount > 0) {
                        // Loads more only when the last item is fully shown; with 10 items, index
                        // 9 gives 9 >= 9 and triggers a load.
                        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                        if (lastVisibleItem >= withDrawRequestListAdapter.itemCount - 1) {
                            if (nextPage.isNullOrBlank()) {
                                Toast.makeText(context, "No more data available", Toast.LENGTH_SHORT).show()
                            } else {
                                loadWithDrawRequestList() // Load more items if nextPage is valid
                            }
                        }
                    }
                }
            })
        }

        // Initial load
        currentPage = 1
        // Reset so that a recreated view starts again from page 1 without an old next link, even
        // when the fragment instance itself was kept.
        nextPage = null
        // The last list of an earlier view of this screen is replayed at start; it is skipped so
        // that only the answer to this reload fills the new list.
        val stale = viewModel.responseWithDrawRequestList.value
        // Called before observe, so the stale value is captured before this request can replace
        // it.
        loadWithDrawRequestList()

        viewModel.responseWithDrawRequestList.observe(viewLifecycleOwner) { result ->
            if (result === stale) return@observe
            // Results that arrive while the view is below STARTED are not handled.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (result) {
                    is Resource.Success -> {
                        val response = result.data
                        if (response?.data.isNullOrEmpty()) {
                            // The old value is compared and then raised: the first result sees 1
                            // and shows the no-data text, and currentPage becomes 2.
                            if (currentPage++ == 1) {
                                showHideRecyclerView(pbVisible = false, rvVisible = false, isNoData = true)
                            } else {
                                // An empty later page removes only the loading row and keeps the
                                // rows already shown.
                                withDrawRequestListAdapter.removeLoadingView()
                            }
                        } else {
                            if (currentPage++ == 1) {
                                showHideRecyclerView(pbVisible = false, rvVisible = true, isNoData = false)
                            } else {
                                withDrawRequestListAdapter.removeLoadingView()
                            }
                            // The !! holds because the empty check above has ruled out null data.
                            withDrawRequestListAdapter.addWithDrawRequests(response?.data!!)
                        }
                        // Taken from each successful response; a null link on the last page ends
                        // paging.
                        nextPage = response?.links?.next
                    }
                    else -> {
                        // Any non-success result shows its message; it still advances currentPage
                        // but leaves nextPage unchanged.
                        Toast.makeText(binding.rvWithdrawRequestList.context, result.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                       if (currentPage++ == 1) {
                           showHideRecyclerView(pbVisible = false, rvVisible = false, isNoData = true)
                       } else {
                           withDrawRequestListAdapter.removeLoadingView()
                       }
                    }
                }
                isLoading = false
            }
        }
    }

    /**
     * The first page is requested without a URL behind a full-screen loader; later pages pass
     * nextPage and show a loading row inside the adapter.
     */
    private fun loadWithDrawRequestList() {
        isLoading = true
        if (currentPage == 1) {
            viewModel.getWithDrawRequestList(token)
            showHideRecyclerView(pbVisible = true, rvVisible = false, isNoData = false)
        } else {
            viewModel.getWithDrawRequestList(token, nextPage)
            withDrawRequestListAdapter.addLoadingView()
        }
    }

   /**
    * The three flags map one to one onto the loader, the list and the no-records text.
    */
   private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, isNoData: Boolean) {
        binding.apply {
            llLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
            rvWithdrawRequestList.visibility = if (rvVisible) View.VISIBLE else View.GONE
            tvNoRecords.visibility = if (isNoData) View.VISIBLE else View.GONE
        }
    }


    /**show balance*/
    fun showBalance() {
        // The !! calls throw if no Users row is stored or its token is null.
        val bearer = "Bearer " + checkUserIsLoggedIn()!!.token!!

        if (realm.isClosed) realm = Realm.getDefaultInstance()
        // Uses the last stored Users row, whereas checkUserIsLoggedIn uses the first;
        // copyFromRealm gives a detached copy.
        val userFromDb = realm.copyFromRealm(realm.where(Users::class.java).findAll().last())

        if (userFromDb != null) {
            val user = UserBalanceModel(
                user_id = userFromDb.user_id.toString()
            )

            userviewModel.getBalance(bearer, user)
            // Bound to the view lifecycle, so it is removed with the view; showBalance runs once
            // per view from onViewCreated.
            userviewModel.balanceResponse.observe(viewLifecycleOwner) {
                // The balance shows as "N TK", with 0 when the body or its balance is null.
                if (it.isSuccessful) {
                    // Update the balance in binding
                    binding.balace.text = "${it.body()?.balance ?: 0} TK"

                }
            }
        }
    }


    fun handleRequest(){
        // The trimmed text is sent as is, with no local check of the amount.
        val strValue: String = binding.etAmount.text.toString().trim()
        var reqeust = WithDrawModel(withdraw_amount = strValue)

        val beraer = "Bearer " + checkUserIsLoggedIn()!!.token!!
        // Captured when the request is sent and used only for the local row; the pattern has a
        // 24-hour hour followed by an AM/PM marker.
        val dateTime =
            SimpleDateFormat("yyyy-MM-dd HH:mm a", Locale.forLanguageTag("BD")).format(
                Calendar.getInstance().time
            )

        viewModel.addwithdraw(beraer, reqeust).run {}
        // A new observer is registered on each call, bound to the view lifecycle.
        viewModel.withdraw_response.observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                Toast.makeText(
                    context,
                    it.body()!!.msg,
                    Toast.LENGTH_SHORT
                ).show()

                // Built from the entered amount and send time so the request shows at once without
                // fetching the list again.
                val queueModel = WithDrawRequestListItem(
                    id = "0",
                    amount = strValue,
                    user_id = user?.user_id.toString(),
                    status = "Pending",
                    date = dateTime
                )

                withDrawRequestListAdapter.addRecentWithDrawRequest(queueModel)
                // Shows the list in case it was hidden by the no-data state.
                showHideRecyclerView(pbVisible = false, rvVisible = true, isNoData = false)
                binding.etAmount.setText("")
            } else {
                // HelperUtils reads the "msg" field of the error body for the toast text.
                val errorMsg = HelperUtils.handleApiError(it.errorBody()!!, "msg", TAG, "handleRequest")
                Toast.makeText(
                    context,
                    errorMsg,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    /**
     * Returns null when no Users row is stored. It reopens the realm field if it was closed.
     */
    private fun checkUserIsLoggedIn(): Users? {
        if (realm.isClosed) realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }


    private fun transactionHistory() {

        findNavController().currentDestination?.let {
            if (it.id == R.id.withDrawFragment) {
                findNavController().navigate(R.id.transactionHistoryFragment)
            }
        }
    }

    //shared pref section
    private fun handleSharedPref(){
    sharedPref = SharedPref(requireContext())
    // An empty string means no saved account; then the button label stays as is and the balance
    // gets a placeholder, which showBalance overwrites when its response succeeds, since it runs
    // after this.
    if (sharedPref.getAccount() != "") {
        binding.accountNo.text = sharedPref.getAccount()
        binding.btnAddMaymentPethod.text = "Update payment System"
    } else {
        binding.balace.text = "00000TK"
    }




    }
    override fun onStart() {
        super.onStart()
        // Hide ActionBar while this screen is started
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        // Show ActionBar again on stop
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared first so later callbacks cannot touch views of the destroyed layout.
        _binding = null
        // Matches the getDefaultInstance in onCreateView; the helpers reopen the field if they run
        // after this.
        realm.close()
    }
}
