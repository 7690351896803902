/*
 * Shows a paged list of questions fetched through getAllansQues on QuesShowViewModel, authorized
 * by a bearer token built from the first Users record in Realm. handleRecycler attaches the
 * adapter and a bottom-of-scroll listener that requests the next page. It also observes
 * _response_all_ans, which delivers each page as a list into which ShowAds markers are inserted
 * before it reaches the adapter. loadItems and the observer coordinate through pageNo and
 * isLoading, so only one page request is pending at a time. Resume, pause and destroy are
 * forwarded to any AdView among the adapter's quesShows.
 */
package com.raldatia.call.ui.prosnoprobaho

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.ProsnoProbahoAdapter
import com.raldatia.call.databinding.FragmentAnsweredQuestionBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.viewModel.QuesShowViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AnsweredQuestionFragment : Hilt_AnsweredQuestionFragment() {
    private lateinit var realm: Realm
    private var user: Users? = null
    private lateinit var token: String

    private lateinit var viewModel: QuesShowViewModel

    private var _binding: FragmentAnsweredQuestionBinding? = null
    private val binding get() = _binding!!

    private var probahoAdapter: ProsnoProbahoAdapter? = null
    private var pageNo = 1
    private var isLoading = true

    private val allQuestions: MutableList<Any>  = mutableListOf()
    
    /**
     * Creates a LARGE_BANNER AdView using the unit id from the related_top string resource and
     * starts loading an ad; the caller must add the returned view to a layout.
     */
    private fun addAdMobBannerAd(): AdView {
        // Create a new ad view.
        val adView = AdView(requireContext())
        adView.adSize = AdSize.LARGE_BANNER
        adView.adUnitId = resources.getString(R.string.related_top)

        adView.loadAd(AdRequest.Builder().build())

        return adView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the ViewModel survives view recreation.
        viewModel = ViewModelProvider(this).get(QuesShowViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Throws a NullPointerException if Realm holds no Users record.
        token = "Bearer ${user!!.token}"

        _binding = FragmentAnsweredQuestionBinding.inflate(inflater, container, false)
        handleRecycler()


        return binding.root
    }

    override fun onResume() {
        // Each AdView found among the adapter items is resumed here and paused or destroyed in the
        // matching callbacks.
        probahoAdapter?.quesShows?.forEach {
            if (it is AdView) it.resume()
        }
        super.onResume()
    }

    override fun onPause() {
        probahoAdapter?.quesShows?.forEach {
            if (it is AdView) it.pause()
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        allQuestions.clear()
    }

    override fun onDestroy() {
        probahoAdapter?.quesShows?.forEach {
            if (it is AdView) it.destroy()
        }
        super.onDestroy()
    }

    private fun handleRecycler() {
        // Starts paging over with a new adapter each time the view is created.
        pageNo = 1
        probahoAdapter = ProsnoProbahoAdapter(requireContext())

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = probahoAdapter
        }

        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // Fires when scrollY reaches the content height minus the viewport height while
                // scrolling down, for example scrollY 1800 with 3000 px of content in a 1200 px
                // viewport.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    // Blocks repeated bottom hits while a page is pending.
                    if (!isLoading) {
                        pageNo++
                        loadItems(pageNo)
                    }
                }
            }
        })

        loadItems(pageNo)

        viewModel._response_all_ans.observe(viewLifecycleOwner) { response ->
            allQuestions.clear()
            // The progress bar is hidden on every response, empty or not.
            binding.allQuesProgressBar.visibility = View.GONE
            // A null or empty list skips display, and isLoading stays true.
            if (!response.isNullOrEmpty()) {
                allQuestions.addAll(response)
                // Insert an ad placeholder after every 10 items
                var i = 10
                var adsCount = response.size
                while (i <= adsCount) {
                    allQuestions.add(i, "ShowAds")
                    i += 11
                    adsCount++
                }

                // Page 1 replaces the content, while later pages remove the footer loading row and
                // then append.
                if (pageNo == 1) probahoAdapter!!.setData(allQuestions) else {
                    probahoAdapter!!.removeLoadingView()
                    probahoAdapter!!.newData(allQuestions)
                }
                isLoading = false
            } else if (pageNo > 1) {
                probahoAdapter!!.removeLoadingView()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        realm.close()
    }

    /**
     * Page 1 uses the full-screen progress bar and later pages add a loading row that the observer
     * removes.
     */
    private fun loadItems(page: Int) {
        isLoading = true
        if (page == 1)
            binding.allQuesProgressBar.visibility = View.VISIBLE
        else
            probahoAdapter!!.addLoadingView()

        viewModel.getAllansQues(token, page)
    }

}
