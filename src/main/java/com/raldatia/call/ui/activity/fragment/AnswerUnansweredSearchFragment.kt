/*
 * Shows paged search results for one result type in a list, reloading whenever the shared search
 * query changes and appending more pages as the user scrolls to the bottom. The query text comes
 * from an activity-scoped view model shared with other screens, while requests and responses go
 * through a view model scoped to this fragment. loadItems records the page and sets the loading
 * flag, the response observer fills or extends the adapter and clears the flag, and the scroll
 * listener asks for the next page only while that flag is false. Tapping a result converts it and
 * navigates to the related-question screen.
 */
package com.raldatia.call.ui.activity.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.AllSearchAdapter
import com.raldatia.call.databinding.FragmentAnswerUnansweredSearchBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.models.search.SearchResult
import com.raldatia.call.viewModel.SearchViewModel
import com.raldatia.call.viewModel.TopSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AnswerUnansweredSearchFragment : Hilt_AnswerUnansweredSearchFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so binding must not be read outside
     * that span.
     */
    private var _binding: FragmentAnswerUnansweredSearchBinding? = null
    private val binding get() = _binding!!
    /**
     * Opened by checkUserIsLoggedIn, reopened on each call and closed in onDestroy.
     */
    private lateinit var realm: Realm
    var users: Users? = null
    private lateinit var probahoAdapter: AllSearchAdapter
    private val topSearchViewModel: TopSearchViewModel by activityViewModels()
    private lateinit var viewModel: SearchViewModel
    /**
     * Last page requested; the response observer reads it to choose between replacing and
     * appending.
     */
    private var pageNo = 1
    /**
     * Starts true so the scroll listener cannot request a page before the first response arrives.
     */
    private var isLoading = true
    private var searchText = ""
    private lateinit var type: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnswerUnansweredSearchBinding.inflate(inflater, container, false)

        val arg = arguments
        // A missing argument becomes the text "null" through toString, and that text is sent as
        // the type with every search.
        type = arg?.getString("type").toString()

        handleRecycler()
        return binding.root
    }


    /**
     * Builds the item the related-question screen expects; a count whose text is blank becomes
     * "0", and the view count fills two of the fields.
     */
    fun SearchResult.toRelatedQuesResponseItem() = RelatedQuesResponseItem(
        this.ansCount.toString().takeIf { it.isNotBlank() } ?: "0",
        this.description.toString(),
        questionId?.toString() ?: "0",
        this.questionViewCount.toString().takeIf { it.isNotBlank() } ?: "0",
        this.questionViewCount.toString().takeIf { it.isNotBlank() } ?: "0",
        this.title.toString()
    )

    private fun handleRecycler() {
        probahoAdapter =
            AllSearchAdapter(requireContext(), object : AllSearchAdapter.AllSearchEventListener {
                override fun onItemClick(searchResult: SearchResult?) {
                    hideKeyboard(this@AnswerUnansweredSearchFragment)
                    searchResult?.let {
                        val arg = bundleOf("relatedQues" to it.toRelatedQuesResponseItem())
                        findNavController().navigate(R.id.relatedQuesFragment, arg)
                    }

                }

                override fun onProfileItemClick(profileArg: ProfileArg) {
                    TODO("Not yet implemented")
                }


            })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = probahoAdapter

        }
        // Reaching the bottom means scrollY is at least the content height minus the viewport
        // height, e.g. 3000 - 1200 = 1800, and the last move was downward.
        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    if (!isLoading) {
                        // Pre-increment passes the next page; the response observer steps pageNo
                        // back if that page fails.
                        loadItems(++pageNo)
                    }
                }
            }
        })

        topSearchViewModel.searchQueryText.observe(viewLifecycleOwner, {
            // Only the tab currently resumed reacts, so hidden tabs sharing the query do not
            // search too.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                Log.i("allsearchadapter", "answer unanswered searchQueryText.observe")
                searchText = it.toString()
                if (!searchText.isBlank()) {
                    loadItems(
                        1
                    )
                }
            }
        })


        viewModel.response.observe(viewLifecycleOwner, { response ->
            Log.i("allsearchadapter", "answer unanswer viewModel.response ${probahoAdapter.quesShows.size}")
            if (response.isSuccessful && response.body() != null) {
                // True when the result list is empty; the toast is then shown and an empty list
                // reaches the adapter.
                val havingData = response.body()?.results!!.isEmpty()
                if (havingData) {
                    Toast.makeText(
                        this.context, "No result found!!!", Toast.LENGTH_SHORT
                    ).show()
                }
                // Page 1 replaces the list; later pages first drop the footer spinner added by
                // loadItems, then append.
                if (pageNo == 1) {
                    probahoAdapter.quesShows.clear()
                    probahoAdapter.setData((if (havingData) arrayListOf() else response.body()?.results)!!)
                } else {
                    probahoAdapter.removeLoadingView()
                    probahoAdapter.newData((if (havingData) arrayListOf() else response.body()?.results)!!)
                }
            } else {
                // Stepping the page back lets the next scroll retry the same page instead of
                // skipping it.
                if (pageNo > 1) {
                    probahoAdapter.removeLoadingView()
                    pageNo--
                }
                Toast.makeText(
                    this.context, "No result found!!!", Toast.LENGTH_SHORT
                ).show()
            }
            binding.allQuesProgressBar.visibility = View.GONE
            // Clearing the flag re-enables paging from the scroll listener.
            isLoading = false

        })


    }


    override fun onResume() {
        super.onResume()
        // Picks up a query changed while this tab was not resumed, which the observer ignored.
        searchText = topSearchViewModel.searchQueryText.value.toString()
        if (!searchText.isBlank()) {
            loadItems(
                1
            )
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(this)
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::realm.isInitialized && !realm.isClosed) realm.close()
    }


    /**
     * Closes any earlier instance before opening a new one, so repeated calls keep at most one
     * open here, then returns the first stored Users row.
     */
    private fun checkUserIsLoggedIn(): Users? {
        if (::realm.isInitialized && !realm.isClosed) realm.close()
        realm = Realm.getDefaultInstance()
        users = realm.where(Users::class.java).findFirst()
        return users
    }


    private fun loadItems(page: Int) {
        // Needs a stored user with a token; the token is sent as a bearer header.
        val token = "Bearer ${checkUserIsLoggedIn()!!.token!!}"
        isLoading = true
        // Keep the current page in step so a new search replaces the list instead of appending
        pageNo = page
        if (page == 1) {
            binding.allQuesProgressBar.visibility = View.VISIBLE
        } else {
            probahoAdapter.addLoadingView()
            hideKeyboard(this)

        }
        viewModel.allSearch(
            token,
            this.searchText.toString(),
            type,
            page
        )
    }

    /**
     * Does nothing when the fragment has no view or is detached from its activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.let {
                hideKeyboard(it, view)
            }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 request no special hide behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


}
