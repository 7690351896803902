/*
 * Shows a paged list of MCQ categories fetched through StudyViewModel, and opens the MCQ list
 * screen for a tapped card. Each new view reads the stored user's token once, then setupRv wires
 * the adapter and an end-of-list scroll listener, requests page 1 and observes the responses.
 * Every request goes through loadItems, which sets isLoading. Every accepted response advances
 * currentPage, fills or extends the adapter, records the next-page link and clears isLoading.
 * currentPage, isLoading and nextPage are the state shared by the scroll listener, loadItems and
 * the observer.
 */
package com.raldatia.call.ui.study

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.adapter.study.MCQCategoriesAdapter
import com.raldatia.call.databinding.FragmentMCQCategoriesBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.study.MCQCategoriesListItem
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.StudyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class MCQCategoriesFragment : Hilt_MCQCategoriesFragment() {

    private var _binding: FragmentMCQCategoriesBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private var user: Users? = null
    private var token: String = ""
    val TAG: String = this::class.java.simpleName

    private val studyViewModel: StudyViewModel by viewModels()

    private lateinit var mcqCategoriesAdapter: MCQCategoriesAdapter
    /**
     * Holds the number of responses received for the current view plus one, so 1 means the next
     * response replaces the adapter contents instead of appending to them.
     */
    private var currentPage: Int = 1
    /**
     * Keeps the scroll listener from starting another request while one is pending; loadItems sets
     * it and only the observer clears it.
     */
    private var isLoading: Boolean = false
    /**
     * Link to the next page from the last successful response; an error response leaves it
     * unchanged.
     */
    private var nextPage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val realm = Realm.getDefaultInstance()
        // The record is copied out of Realm so the user can still be read after the instance is
        // closed on the next line.
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        token = "Bearer ${user?.token}"
        _binding = FragmentMCQCategoriesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset so a recreated view starts again from the first page, since the fragment instance
        // keeps its old counter.
        currentPage = 1
        context?.let { setupRv(it) }
    }

    private fun setupRv(context: Context) {
        mcqCategoriesAdapter = MCQCategoriesAdapter(object : MCQCategoriesAdapter.EventListener {
            override fun onCardClick(mcqCategoriesListItem: MCQCategoriesListItem) {
                val action = MCQCategoriesFragmentDirections.actionMcqCategoriesFragmentToMCQListFragment(mcqCategoriesListItem)
                findNavController().navigate(action)
            }
        })
        val layoutManager = LinearLayoutManager(context)
        binding.rvMcqCategories.apply {
            this.layoutManager = layoutManager
            adapter = mcqCategoriesAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (!isLoading && linearLayoutManager != null) {
                        // Load the next page once the last item is fully visible
                        if (mcqCategoriesAdapter.itemCount > 0 && linearLayoutManager.findLastCompletelyVisibleItemPosition() >= mcqCategoriesAdapter.itemCount - 1) {
                            // Example: page 1 arrives with a next link and currentPage is now 2,
                            // so reaching the bottom calls loadItems, which requests that link and
                            // adds a loading row.
                            if(nextPage.isNullOrBlank()){
                                Toast.makeText(context,"No more data available", Toast.LENGTH_SHORT).show()
                            }else{
                                loadItems()
                            }
                        }
                    }
                }
            })
        }
        // A recreated view is handed the last page it showed before; that one is skipped, so the
        // list restarts from the page 1 requested below.
        val stale = studyViewModel.responseMCQCategories.value
        loadItems()

        studyViewModel.responseMCQCategories.observe(viewLifecycleOwner) { res ->
            if (res !== stale && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (res) {
                    is Resource.Success -> {
                        if (!res.data?.data.isNullOrEmpty()) {
                            // The post-increment compares the old value, so the first response
                            // (currentPage 1) replaces the data and moves the counter to 2, while
                            // later responses remove the loading row and append.
                            if (currentPage++ == 1) { //+1
                                showHideRecyclerView(pbVisible = false, rvVisible = true, noRecord = false)
                                mcqCategoriesAdapter.newData(res.data?.data!!)
                            } else {
                                mcqCategoriesAdapter.removeLoadingView()
                                mcqCategoriesAdapter.addData(res.data?.data!!)
                            }
                        } else {
                            // An empty first page shows the no-records text; an empty later page
                            // only removes the loading row.
                            if (currentPage++ == 1) { //+1
                                showHideRecyclerView(pbVisible = false, rvVisible = false, noRecord = true)
                            } else {
                                mcqCategoriesAdapter.removeLoadingView()
                            }
                        }
                        nextPage = res.data?.links?.next //store next page link
                    }

                    else -> {
                        res.message.let {
                            Toast.makeText(context, it ?: "Something went wrong", Toast.LENGTH_SHORT).show()

                            // A failed first page also shows the no-records text, and the counter
                            // still advances, so the next response is treated as an added page.
                            if (currentPage++ == 1) { //+1
                                showHideRecyclerView(pbVisible = false, rvVisible = false, noRecord = true)
                            } else {
                                mcqCategoriesAdapter.removeLoadingView()
                            }
                        }
                    }
                }
                // Cleared only here, so the scroll listener stays blocked until a response passes
                // the checks above.
                isLoading = false
            }
        }
    }

    /**
     * Every call in this file makes exactly one of the loader, the list and the no-records text
     * visible.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.clLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.rvMcqCategories.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    private fun loadItems() {
        isLoading = true
        // Page 1 requests with a null link and shows the full-screen loader; any other page
        // requests the stored link and shows a loading row at the end of the list instead.
        when (currentPage) {
            1 -> {
                studyViewModel.getMCQCategories(token, null)
                showHideRecyclerView(pbVisible = true, rvVisible = false, noRecord = false)
            }

            else -> {
                if (!nextPage.isNullOrBlank()) {
                    studyViewModel.getMCQCategories(token, nextPage)
                    mcqCategoriesAdapter.addLoadingView()
                }else{
                    Toast.makeText(context, "No more data", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
