/*
 * Shows a paged, endlessly scrolling list of unanswered questions, with an ad marker placed after
 * every ten questions. The view is built from a token read from the first Realm Users record, then
 * handleRecycler sets up the adapter and a scroll listener and requests page 1 through
 * QuesShowViewModel. Each LiveData result is put into allQuestions and then passed to the adapter.
 * The isLoading and pageNo fields connect loadItems, the scroll listener and the observer.
 * Lifecycle callbacks pause, resume and destroy any AdView items that the adapter holds.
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
import com.raldatia.call.databinding.FragmentUnAnswredQuesBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.viewModel.QuesShowViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class UnAnswredQuesFragment : Hilt_UnAnswredQuesFragment() {


    private lateinit var probahoAdapter: ProsnoProbahoAdapter
    private lateinit var viewModel: QuesShowViewModel
    /**
     * Starts true so the scroll listener cannot request a page before the first response has been
     * handled.
     */
    private var isLoading: Boolean = true
    private var pageNo = 1
    private lateinit var token: String
    private val allQuestions = mutableListOf<Any>()

    private lateinit var realm: Realm
    private var user: Users? = null

    private var _binding: FragmentUnAnswredQuesBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[QuesShowViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()
        // Requires a Users record in Realm, because user is force-unwrapped here.
        token = "Bearer ${user!!.token}"


        _binding = FragmentUnAnswredQuesBinding.inflate(inflater, container, false)

        handleRecycler()

        return binding.root
    }

    private fun addAdMobBannerAd(): AdView {
        val adView = AdView(requireContext())
        adView.adSize = AdSize.LARGE_BANNER
        adView.adUnitId = resources.getString(R.string.related_top)
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        return adView
    }

    override fun onResume() {
        // The adapter is created only in handleRecycler during onCreateView, so the guard covers
        // callbacks that can run before any view exists.
        if (::probahoAdapter.isInitialized) {
            for (ques in probahoAdapter.quesShows) {

                if (ques is AdView) {
                    ques.resume()
                }
            }
        }
        super.onResume()
    }

    override fun onPause() {
        if (::probahoAdapter.isInitialized) {
            for (ques in probahoAdapter.quesShows) {

                if (ques is AdView) {
                    ques.pause()
                }
            }
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Only the temporary list is emptied; the adapter keeps its own copy of the items.
        allQuestions.clear()
    }

    override fun onDestroy() {

        if (::probahoAdapter.isInitialized) {
            for (ques in probahoAdapter.quesShows) {

                if (ques is AdView) {
                    ques.destroy()
                }
            }
        }

        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Closes the Realm instance opened in onCreateView, so each view creation is paired with
        // one close.
        realm.close()
    }


    private fun handleRecycler() {
        pageNo = 1

        probahoAdapter =
            ProsnoProbahoAdapter(
                requireContext()
            )
        // setting the adapter of the recyclerview
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = probahoAdapter

        binding.scroll.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // The child's height minus the viewport height is the largest scroll offset, so
                // this is true only when a downward scroll reaches the bottom.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    //code to fetch more data for endless scrolling
                    if (!isLoading) {
                        pageNo++
                        loadItems(pageNo)
                    }
                }
            }
        }

        loadItems(pageNo)
        viewModel._response_all_unans
            .observe(viewLifecycleOwner) {
                // The list is rebuilt from each response, so on later pages it holds only the
                // newest page plus its markers.
                allQuestions.clear()
                binding.allQuesProgressBar.visibility =View.GONE
                it?.let {
                    if (it.isNotEmpty()) {
                        allQuestions.addAll(it)
                        // insert an ad marker after every 10 questions
                        var count = it.size
                        var i = 10
                        // count increases with each insert because the list grows. For 25 items,
                        // markers go at index 10 (count 26) and index 21 (count 27); i then
                        // becomes 32, which is past count, so there are 27 entries.
                        while (i <= count) {
                            allQuestions.add(i, "ShowAds")
                            i += 11
                            count += 1
                        }

                        if (pageNo == 1){
                            probahoAdapter.setData(allQuestions)
                        }else {
                            probahoAdapter.removeLoadingView()
                            probahoAdapter.newData(allQuestions)
                        }

                        // isLoading is reset only for a non-empty page. After an empty later page
                        // it stays true, and the scroll listener stops requesting more pages.
                        isLoading = false
                    } else if (pageNo > 1) {
                        probahoAdapter.removeLoadingView()
                    }
                }

            }

    }

    private fun loadItems(pageNo: Int) {
        isLoading = true
        if (pageNo == 1){
            binding.allQuesProgressBar.visibility = View.VISIBLE
        }else{
            // On later pages the adapter's loading row replaces the full-screen progress bar, and
            // the observer removes that row when the response arrives.
            probahoAdapter.addLoadingView()
        }
        viewModel.getallunansQues(token, pageNo)
    }
}
