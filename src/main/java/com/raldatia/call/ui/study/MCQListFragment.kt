/*
 * Shows a paged list of MCQ items for the category passed in the navigation arguments, fetched
 * through StudyViewModel and shown by MCQListAdapter. onCreateView builds a bearer token from the
 * first stored Users record, then setupRv wires the adapter, a scroll listener and an observer on
 * responseMCQList. loadItems and the observer share currentPage, nextPage and isLoading: loadItems
 * sets isLoading and sends a first-page or next-link request, and the observer applies the result,
 * advances currentPage and clears isLoading. The binding exists only between onCreateView and
 * onDestroyView.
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.adapter.study.MCQListAdapter
import com.raldatia.call.databinding.FragmentMCQListBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.common.pagination.ApiPaginationResponse
import com.raldatia.call.models.study.MCQItem
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.StudyViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class MCQListFragment : Hilt_MCQListFragment() {

    val TAG = javaClass.simpleName
    private var _binding: FragmentMCQListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val studyViewModel by viewModels<StudyViewModel>()
    private val mcqListFragmentArgs: MCQListFragmentArgs by navArgs()
    private lateinit var mcqListAdapter: MCQListAdapter
    private var isLoading = false
    private var token = ""
    private var user: Users? = null
    /**
     * Replaced in onCreateView by the id of the category argument before any request is made.
     */
    private var mcqCategoryId = "1"
    /**
     * Next-page link from the latest successful response; null or blank means there are no further
     * pages to load.
     */
    private var nextPage: String? = null
    /**
     * Page that the next response belongs to; while it is 1, a response replaces the whole list
     * instead of appending.
     */
    private var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // copyFromRealm detaches the record so it stays readable after use closes the Realm; with
        // no stored user, user is null and the token text ends in null.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        token = "Bearer ${user?.token}"
        mcqCategoryId = mcqListFragmentArgs.argMCQCategory.id
        _binding = FragmentMCQListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so a recreated view starts again from the first page.
        currentPage = 1
        val context = this.context
        binding.tvTitle.text = mcqListFragmentArgs.argMCQCategory.name
        if (context != null) {
            setupRv(context)
        }
    }

    private fun setupRv(context: Context) {
        mcqListAdapter =
            MCQListAdapter(context, object : MCQListAdapter.EventListener{
                override fun onInfoClick(mcqItem: MCQItem) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(mcqItem.title)
                        .setMessage(mcqItem.description)
                        .setPositiveButton("Got it") { dialog, which ->
                            //Do nothing
                        }
                        .show()
                }
            })
        val layoutManager = LinearLayoutManager(context)
        binding.rvMcqList.layoutManager = layoutManager
        binding.rvMcqList.adapter = mcqListAdapter
        binding.rvMcqList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (isLoading || layoutManager == null) return
                // Fires once the last row is fully visible, e.g. with 20 items, last completely
                // visible position 19 >= 19 triggers a load.
                if (mcqListAdapter.itemCount > 0 && layoutManager.findLastCompletelyVisibleItemPosition() >= mcqListAdapter.itemCount - 1) {
                    if (nextPage.isNullOrBlank()) Toast.makeText(
                        context,
                        "No more data available",
                        Toast.LENGTH_SHORT
                    ).show()
                    else loadItems()
                }
            }
        })
        // A recreated view is handed the last page it showed before; that one is skipped, so the
        // list restarts from the page 1 requested below.
        val stale = studyViewModel.responseMCQList.value
        loadItems()
        studyViewModel.responseMCQList.observe(viewLifecycleOwner) { response ->
            if (response !== stale && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                when (response) {
                    is Resource.Success -> {
                        val apiPaginationResponse: ApiPaginationResponse<MCQItem>? = response.data
                        if (apiPaginationResponse?.data.isNullOrEmpty()) {
                            // The post-increment compares the old value and then advances it, so a
                            // first response with no items shows the no-records view and leaves
                            // currentPage at 2; a later empty page only removes the loading
                            // footer.
                            if (currentPage++ == 1) {
                                showHideRecyclerView(false, false, true)
                            } else {
                                mcqListAdapter.removeLoadingView()
                            }

                        } else {
                            // First page replaces the adapter contents; later pages drop the
                            // footer row added in loadItems and then append.
                            if (currentPage++ == 1) {
                                showHideRecyclerView(false, true, false)
                                mcqListAdapter.newData(apiPaginationResponse?.data!!)
                            } else {
                                mcqListAdapter.removeLoadingView()
                                mcqListAdapter.addData(apiPaginationResponse?.data!!)
                            }
                        }
                        // Saved after each success, so a response without a next link stops
                        // further paging.
                        nextPage = apiPaginationResponse?.links?.next
                    }
                    else -> {
                        Toast.makeText(
                            context,
                            response.message ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                        // currentPage advances on failure as well, so a later loadItems after a
                        // failed first load goes to the next-link branch.
                        if (currentPage++ == 1) {
                            showHideRecyclerView(false, false, true)
                        } else {
                            mcqListAdapter.removeLoadingView()
                        }

                    }
                }
                // Clears the guard so the scroll listener can request again.
                isLoading = false
            }
        }
    }

    /**
     * Sets exactly one combination of loader, list and no-records visibility per call.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.clLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.rvMcqList.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
    }

    /**
     * Page 1 requests by category id with no link and shows the full-screen loader; later pages
     * request by the nextPage link alone and add a footer loading row that the observer removes.
     */
    private fun loadItems() {
        isLoading = true
        if (currentPage == 1) {
            studyViewModel.getMCQList(token, mcqCategoryId, null)
            showHideRecyclerView(true, false, false)
        } else {
            if (nextPage.isNullOrBlank()) Toast.makeText(context, "No more data", Toast.LENGTH_SHORT)
                .show()
            else {
                studyViewModel.getMCQList(token, null, nextPage)
                mcqListAdapter.addLoadingView()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
