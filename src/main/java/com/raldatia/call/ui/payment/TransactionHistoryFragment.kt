/*
 * Shows a paged transaction history list. When the view is created, it reads the first stored user
 * from Realm to build a bearer token, then asks PaymentViewModel for page one. A LiveData observer
 * handles each response. Scrolling to the last fully visible row requests the next page, using the
 * link saved from the previous success. The scroll listener, loadTransactionHistories and the
 * observer share isLoading, currentPage and nextPage. Page one switches between the loader, the
 * list and the empty text, while later pages use a loading row inside the adapter.
 */
package com.raldatia.call.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.adapter.TransactionHistoryAdapter
import com.raldatia.call.databinding.FragmentTransactionHistoryBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.payment.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class TransactionHistoryFragment : Hilt_TransactionHistoryFragment() {

    private var _binding: FragmentTransactionHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the getter throws when _binding
     * is null.
     */
    private val binding get() = _binding!!
    lateinit var transactionHistoryAdapter: TransactionHistoryAdapter
    /**
     * Set by loadTransactionHistories and cleared by the observer, so only one request is pending
     * at a time.
     */
    private var isLoading = false
    /**
     * Counts handled responses starting at 1, and every response advances it, including empty ones
     * and errors.
     */
    private var currentPage = 1
    private var nextPage: String? = null
    private val paymentViewModel by viewModels<PaymentViewModel>()

    private var user: Users? = null
    private var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val realms = Realm.getDefaultInstance()
        // The object is copied out of Realm so the user and its token stay readable after the
        // instance is closed below.
        user = realms.where(Users::class.java).findFirst()?.let { realms.copyFromRealm(it) }
        token = "Bearer ${user?.token}"
        realms.close()

        _binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.tbTransactionHistory.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        transactionHistoryAdapter = TransactionHistoryAdapter()

        binding.rvTransactionHistory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter =transactionHistoryAdapter
        }

        binding.rvTransactionHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rvTransactionHistory.layoutManager as LinearLayoutManager?
                if (!isLoading && layoutManager != null && layoutManager.itemCount > 0) {
                    val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val totalItemCount = transactionHistoryAdapter.itemCount
                    // With 10 rows the threshold is 9, so the request fires once row index 9 is
                    // fully visible.
                    val visibleThreshold = totalItemCount - 1
                    // Reached the last item: load the next page if there is one
                    if (lastVisiblePosition >= visibleThreshold) {
                        // Null or blank means the last success carried no next link, or no success
                        // has arrived yet.
                        if (nextPage.isNullOrBlank()) {
                            Toast.makeText(
                                binding.rvTransactionHistory.context,
                                "No more data available",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            loadTransactionHistories()
                        }
                    }
                }
            }
        })

        // A list kept from an earlier view of this screen is replayed at start; it is skipped so
        // that only the answer to this load fills the new list.
        val stale = paymentViewModel.responseTransactionHistoryList.value
        loadTransactionHistories()

        // Responses are handled whenever the view is at least STARTED; LiveData delivers the latest
        // one on restart, so the isLoading reset below always runs.
        paymentViewModel.responseTransactionHistoryList.observe(viewLifecycleOwner) { response ->
            if (response === stale) return@observe

            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

                when (response) {
                    is Resource.Success -> {
                        if (!response.data?.data.isNullOrEmpty()) {
                            // This is a post-increment, so the first response sees 1 and takes the
                            // page-one branch, leaving currentPage at 2 for every later response.
                            if (currentPage++ == 1) {
                                showHideRecyclerView(pbVisible = false,rvVisible = true,noRecord = false)
                            } else {
                                // This removes the loading row that loadTransactionHistories added
                                // before the new rows are appended.
                                transactionHistoryAdapter.removeLoadingView()
                            }
                            transactionHistoryAdapter.addTransactionHistories(response.data?.data!!)
                        }else{
                            if(currentPage++ == 1){
                                showHideRecyclerView(pbVisible = false,rvVisible= false,noRecord = true)
                            }else{
                                transactionHistoryAdapter.removeLoadingView()
                            }
                        }
                        // The link is saved even when the page is empty, and a null link stops
                        // further paging requests.
                        nextPage = response.data?.links?.next

                    }

                    else -> {
                        Toast.makeText(
                            binding.rvTransactionHistory.context,
                            response.message ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                        // A failed first load shows the empty text, while a failed later page only
                        // drops its loading row.
                        if(currentPage++ == 1) {
                            showHideRecyclerView(pbVisible = false,rvVisible= false,noRecord = true)
                        }else{
                            transactionHistoryAdapter.removeLoadingView()
                        }
                    }
                }
                // Clearing the flag lets the scroll listener request again.
                isLoading = false
            }
        }

    }

    /**
     * Page one is fetched without a link and shows the full-screen loader. Later pages pass
     * nextPage and show a loading row at the end of the list instead.
     */
    fun loadTransactionHistories() {
        isLoading = true
        if (currentPage == 1) {
            paymentViewModel.getTransactionHistoryList(token)
            showHideRecyclerView(pbVisible = true,rvVisible = false,noRecord = false)
        } else {
            paymentViewModel.getTransactionHistoryList(token, nextPage)
            transactionHistoryAdapter.addLoadingView()
        }
    }

    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible:Boolean,noRecord:Boolean) {
        binding.llLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.rvTransactionHistory.visibility = if (rvVisible) View.VISIBLE else View.GONE
        // Exactly the chosen views become VISIBLE, and the others become GONE so they take no
        // space.
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed view tree.
        _binding = null
    }
}
