/*
 * Shows a paged list of blog questions with ad markers mixed in, and loads the next page when the
 * scroll view reaches its bottom. onCreateView reads the stored user's token from Realm, then
 * handleRecycler sets up the adapter, scroll listener and observer, and requests page 1. loadItems
 * sets isLoading before each request, and the observer clears it once data arrives. AdView items
 * in the adapter follow the fragment's resume, pause and destroy.
 */
package com.raldatia.call.ui.prosnoprobaho

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.HealthShowViewAdapter
import com.raldatia.call.databinding.FragmentAllQuesBlogBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ques.QuesResponseItem
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.viewModel.QuesShowViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AllQuesBlogFragment : Hilt_AllQuesBlogFragment() {

    private var _binding: FragmentAllQuesBlogBinding? = null
    private val binding get() = _binding!!
    private val TAG = "AllQuesBlogFragment"

    private lateinit var viewModel: QuesShowViewModel
    private lateinit var probahoAdapter: HealthShowViewAdapter
    private lateinit var realm: Realm
    private lateinit var user: Users
    private lateinit var token: String

    private var pageNo = 1
    private var isLoading = true

    private val allQuestions: MutableList<Any> = ArrayList()

    /**
     * Builds a large banner whose unit id comes from a string resource and starts loading it at
     * once; the caller must still add it to a layout.
     */
    private fun addAdMobBannerAd(): AdView {
        val adView = AdView(requireContext())
        adView.setAdSize(AdSize.LARGE_BANNER)
        adView.setAdUnitId(resources.getString(R.string.related_top))
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        return adView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(QuesShowViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        realm = Realm.getDefaultInstance()
        // findFirst() returns null when no Users row is stored, so the !! throws here.
        user = realm.where(Users::class.java).findFirst()!!
        token = "Bearer " + user.token
        _binding = FragmentAllQuesBlogBinding.inflate(inflater, container, false)
        handleRecycler()
        return binding.root
    }
    fun QuesResponseItem.toRelatedQuesResponseItem() = RelatedQuesResponseItem(
        ans_count,
        description,
        question_id,
        question_view_count,
        question_view_count,
        title,
    )

    private fun handleRecycler() {
        // The page number restarts at 1 for each new view, so the observer takes its setData
        // branch first.
        pageNo = 1
        probahoAdapter = HealthShowViewAdapter(
            requireContext(),
            object : HealthShowViewAdapter.ItemViewClickListener {
                // A null question throws at the !! and is only logged, like any navigation
                // failure.
                override fun onItemViewClick(currentQues: QuesResponseItem?) {
                    try {
                        val action = QuesHolderFragmentDirections
                            .actionQuesholderFragmentToRelatedQuesFragment(currentQues!!.toRelatedQuesResponseItem())
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        Log.i(TAG, e.message.toString())
                    }
                }
            }
        )
        binding.rvBlog.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBlog.adapter = probahoAdapter

        // i2 is the new and i4 the old vertical offset, so a page is requested only when scrolling
        // down and the offset reaches the last child's height minus the viewport's.
        binding.blogScroll.setOnScrollChangeListener { view: NestedScrollView, i: Int, i2: Int, i3: Int, i4: Int ->
            if (view.getChildAt(view.childCount - 1) != null &&
                i2 >= view.getChildAt(view.childCount - 1).measuredHeight - view.measuredHeight &&
                i2 > i4
            ) {
                // isLoading stays true until a non-empty page arrives, so repeated bottom events
                // don't skip page numbers; an empty page leaves it true and stops further
                // requests.
                if (!isLoading) {
                    pageNo++
                    loadItems(pageNo)
                }
            }
        }
        loadItems(pageNo)
        viewModel._response_blog.observe(viewLifecycleOwner, Observer {
            allQuestions.clear()
            binding.allBlogQuesProgressBar.visibility = View.GONE
            if (!it.isNullOrEmpty()) {
                allQuestions.addAll(it)
                // Insert an ad marker every 11 positions; the bound grows with each insert
                var i = 10
                // With 25 items, markers go in at 10 and 21 and size becomes 27, so i = 32 ends
                // the loop. The result is 10 questions, marker, 10 questions, marker, 5 questions.
                // With 9 items, no marker is added.
                var size = it.size
                while (i <= size) {
                    allQuestions.add(i, "ShowAds")
                    i += 11
                    size++
                }
                // allQuestions is cleared on every emission, so later pages give the adapter only
                // the newest page with its markers, after the loading row is removed.
                if (pageNo == 1)
                    probahoAdapter.setData(allQuestions)
                else {
                    probahoAdapter.removeLoadingView()
                    probahoAdapter.newData(allQuestions)
                }
                isLoading = false
            }
        })

    }

    override fun onResume() {
        if (::probahoAdapter.isInitialized)
            // ShowAds strings fail the as? cast and are skipped; only AdView items are resumed.
            probahoAdapter.quesShows.forEach {
                (it as? AdView)?.resume()
            }
        super.onResume()
    }

    override fun onPause() {
        if (::probahoAdapter.isInitialized)
            probahoAdapter.quesShows.forEach {
                (it as? AdView)?.pause()
            }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        allQuestions.clear()
    }

    override fun onDestroy() {
        if (::probahoAdapter.isInitialized)
            probahoAdapter.quesShows.forEach {
                (it as? AdView)?.destroy()
            }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        if (::realm.isInitialized && !realm.isClosed)
            realm.close()
    }

    private fun loadItems(page: Int) {
        // Page 1 shows the full progress bar and later pages show a loading row; the reply arrives
        // through the _response_blog observer.
        isLoading = true
        if (page == 1) {
            binding.allBlogQuesProgressBar.visibility = View.VISIBLE
        } else probahoAdapter.addLoadingView()

        viewModel.getAllBlogQues(token, page)

    }

}
