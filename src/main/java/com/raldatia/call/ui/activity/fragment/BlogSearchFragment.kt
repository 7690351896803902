/*
 * Shows paged blog search results for the query held in an activity-shared view model, and
 * navigates to the related-question screen when a result is tapped. A query change while the view
 * is resumed, or a resume with a non-blank query, starts page 1; scrolling to the bottom while not
 * loading requests the next page. Each request builds a bearer token from the user stored in
 * Realm, and the response observer either replaces the adapter's list for page 1 or appends after
 * removing the loading row. isLoading stays true from a request until its response arrives, which
 * blocks further page loads.
 */
package com.raldatia.call.ui.activity.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.AllSearchAdapter
import com.raldatia.call.databinding.FragmentBlogSearchBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.models.search.AllSearchResponse
import com.raldatia.call.models.search.SearchResult
import com.raldatia.call.viewModel.SearchViewModel
import com.raldatia.call.viewModel.TopSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class BlogSearchFragment : Hilt_BlogSearchFragment() {

    private lateinit var realm: Realm
    var users: Users? = null
    private lateinit var probahoAdapter: AllSearchAdapter
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentBlogSearchBinding? = null

    private lateinit var viewModel: SearchViewModel
    private val topSearchViewModel: TopSearchViewModel by activityViewModels()
    private lateinit var type: String
    private var pageNo: Int = 1
    /**
     * Starts true so scroll events before the first response cannot request page 2.
     */
    private var isLoading: Boolean = true
    private var searchText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentBlogSearchBinding.inflate(inflater, container, false)
        // A missing "type" argument becomes the text "null", since toString on null returns that
        // string.
        type = arguments?.getString("type").toString()
        handleRecycler()
        return binding.root
    }

    /**
     * Builds the navigation argument; only a null questionId maps to "0", the view count fills
     * both the fourth and fifth arguments, and the counts fall back to "0" only when their text is
     * blank.
     */
    fun SearchResult.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
        return RelatedQuesResponseItem(
            if(!ansCount.toString().isNullOrBlank()) ansCount.toString() else "0",
            description.toString(),
            if (questionId != null) questionId.toString() else "0",
            if(!questionViewCount.toString().isNullOrBlank()) questionViewCount.toString() else "0",
            if (!questionViewCount.toString().isNullOrBlank()) questionViewCount.toString() else "0",
            title.toString()
        )
    }

    private fun handleRecycler() {
        probahoAdapter = AllSearchAdapter(requireContext(), object : AllSearchAdapter.AllSearchEventListener{
            override fun onProfileItemClick(profileArg: ProfileArg) {
            }

            override fun onItemClick(searchResult: SearchResult?) {
                if (searchResult != null) {
                    findNavController().navigate(
                        R.id.relatedQuesFragment,
                        bundleOf("relatedQues" to searchResult.toRelatedQuesResponseItem())
                    )
                }
            }
        })
        binding.rvBlog.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = probahoAdapter
        }

        // Load the next page once the scroll view reaches its bottom while scrolling down
        binding.blogScroll.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
            if (v.getChildAt(v.childCount-1) != null){
                // Bottom test: with a 2000px child inside an 800px scroll view, this holds once
                // scrollY reaches 1200 and the user is scrolling down.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY){
                    if (!isLoading){
                        // loadItems sets pageNo again from its argument, so this increment only
                        // chooses which page is requested.
                        pageNo += 1
                        loadItems(pageNo)
                    }
                }
            }
        }

        topSearchViewModel.searchQueryText.observe(viewLifecycleOwner) {
            // Changes that arrive while the view is not resumed are ignored here and picked up by
            // onResume instead.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                Log.i("allsearchadapter" ,  "blog search searchQueryText.observe")
                searchText = it.toString()
                if (searchText.isNotBlank()) {
                    loadItems(1)
                }
            }
        }


        viewModel.response.observe(viewLifecycleOwner) {
            Log.i("allsearchadapter" ,  "blog viewModel.response ${probahoAdapter.quesShows.size}")

            if (it.isSuccessful && it.body() != null) {
                val data = it.body() as AllSearchResponse?

                val newData = data?.results!!
                val isEmpty = newData.isNullOrEmpty()

                // An empty page still reaches the branches below, which pass an empty list so the
                // adapter state stays consistent.
                if (isEmpty){
                    Toast.makeText(context, "No result found!!!", Toast.LENGTH_SHORT).show()
                }

                // pageNo is the page of the latest request, so it decides between replacing and
                // appending.
                if (pageNo == 1){
                    probahoAdapter.quesShows.clear()
                    probahoAdapter.setData(if (isEmpty) ArrayList() else newData)
                }
                else{
                    probahoAdapter.removeLoadingView()
                    probahoAdapter.newData(if (isEmpty) ArrayList() else newData)
                }
            } else {
                Toast.makeText(context, "No result found!!!", Toast.LENGTH_SHORT).show()
            }
            // Runs on both success and failure, so the spinner is hidden and paging is unblocked
            // either way.
            binding.allBlogQuesProgressBar.visibility = View.GONE
            isLoading = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-runs page 1 with the current shared query on every resume.
        searchText = topSearchViewModel.searchQueryText.value.toString()
        if (searchText.isNotBlank()){
            loadItems(1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun checkUserIsLoggedIn(): Users? {
        // The previous instance is closed only after the new one is open, and users is then read
        // from the new instance.
        val previous = if (::realm.isInitialized) realm else null
        realm = Realm.getDefaultInstance()
        previous?.close()
        // Returns the first stored Users, or null when none is stored.
        users = realm.where(Users::class.java).findFirst()
        return users
    }


    private fun loadItems(page: Int) {
        // Throws when no user is stored or the stored token is null.
        val users = checkUserIsLoggedIn()!!
        val token = "Bearer " + users.token!!
        isLoading = true
        pageNo = page
        // Page 1 shows the full progress bar; later pages add a loading row that the response
        // observer removes.
        if (page == 1) binding.allBlogQuesProgressBar.visibility = View.VISIBLE else probahoAdapter.addLoadingView()
        viewModel.allSearch(token, searchText, "blog", page)
    }
}
