/*
 * Shows a paged list of questions inside a NestedScrollView, fetching each page through
 * QuesShowViewModel with a bearer token built from the first Users record stored in Realm.
 * handleRecycler sets up three things: the adapter with its click navigation, a scroll listener
 * that requests the next page at the bottom, and an observer that inserts ShowAds markers into
 * each response before passing it to the adapter. loadItems and that observer share pageNo and
 * isLoading. loadItems sets isLoading and shows a spinner or loading row, and only a successful
 * non-empty response clears it. Lifecycle callbacks forward resume, pause and destroy to any
 * AdView held in the adapter's quesShows.
 */
package com.raldatia.call.ui.prosnoprobaho

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.AllQuesShowViewAdapter
import com.raldatia.call.databinding.FragmentAllQuesBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.ques.QuesResponse
import com.raldatia.call.models.ques.QuesResponseItem
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.viewModel.QuesShowViewModel
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class AllQuesFragment : Hilt_AllQuesFragment() {

    /**
     * Opened in onCreateView and closed in onDestroyView, so it is usable only while the view
     * exists.
     */
    private lateinit var realm: Realm
    private var user: Users? = null
    /**
     * Rebuilt on each onCreateView as Bearer followed by the stored user's token, and sent with
     * every page request.
     */
    private lateinit var token: String

    private lateinit var viewModel: QuesShowViewModel

    private var _binding: FragmentAllQuesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private var probahoAdapter: AllQuesShowViewAdapter? = null
    private var pageNo = 1
    /**
     * Starts true and is set false only by a successful non-empty response, so an empty or failed
     * page leaves scroll paging stopped.
     */
    private var isLoading = true

    /**
     * Holds one page at a time: the latest response plus its ad markers, rebuilt on each response.
     */
    private val allQuestions: MutableList<Any> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment rather than its view, so the ViewModel outlives view recreation.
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

        _binding = FragmentAllQuesBinding.inflate(inflater, container, false)
        handleRecycler()


        binding.root.rootView.isFocusableInTouchMode = true
        this.view?.setOnKeyListener { v, keyCode, event ->
            println(keyCode)
            if (event != null) {
                // The event action is compared against the back key code value
                if (event.action == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener true
                }
            }
            false
        }

        return binding.root
    }

    override fun onResume() {
        // quesShows may hold AdView objects among the items; each is resumed here and paused or
        // destroyed in the matching callbacks.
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

    /**
     * Copies the clicked item's fields by position into the type the related-question screen
     * receives, so the argument order must follow that constructor.
     */
    fun QuesResponseItem.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
        return RelatedQuesResponseItem(
            ans_count,
            description,
            question_id,
            question_view_count,
            question_view_count,
            title
        )
    }

    private fun handleRecycler() {
        // Runs on every view creation with a new adapter, so paging restarts at page 1.
        allQuestions.clear()
        pageNo = 1
        probahoAdapter = AllQuesShowViewAdapter(requireContext(),
            object : AllQuesShowViewAdapter.EventListener {
                override fun onItemClick(quesResponseItem: QuesResponseItem) {
                    // Navigates with the converted item under the key relatedQues, while profile
                    // clicks pass their ProfileArg under pro.
                    val bundle = bundleOf("relatedQues" to quesResponseItem.toRelatedQuesResponseItem())
                    findNavController().navigate(R.id.relatedQuesFragment, bundle)
                }

                override fun onProfileItemClick(profileArg: ProfileArg) {
                    val bundle = bundleOf("pro" to profileArg)
                    findNavController().navigate(R.id.profileFragment, bundle)
                }
            })

        binding.rvAllQues.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = probahoAdapter
        }

        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // Fires once scrollY reaches the content height minus the viewport height while
                // scrolling down; with 3000 px of content and a 1200 px viewport, that is scrollY
                // 1800 or more.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    // Ignores further bottom hits until the pending page arrives, so only one
                    // request runs at a time.
                    if (!isLoading) {
                        pageNo++
                        loadItems(pageNo)
                    }
                }
            }
        })

        loadItems(pageNo)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel._response.observe(viewLifecycleOwner) { response ->
            binding.allQuesProgressBar.visibility = View.GONE
            if (response.isSuccessful && response.body() != null) {
                // An empty body counts as no result, so nothing is shown and isLoading stays true.
                val quesResponse = if (!response.body().isNullOrEmpty()) {
                    response.body() as QuesResponse
                } else {
                    null
                }

                if (quesResponse != null) {
                    allQuestions.clear()
                    allQuestions.addAll(quesResponse)
                    // Insert an ad placeholder after every 10 items
                    var i = 10
                    var adsCount = quesResponse.size
                    while (i <= adsCount) {
                        allQuestions.add(i, "ShowAds")
                        i += 11
                        adsCount++
                    }
                    // Page 1 replaces the adapter's content. Later pages first drop the footer
                    // loading row added by loadItems, then append.
                    if (pageNo == 1) probahoAdapter!!.setData(allQuestions) else {
                        probahoAdapter!!.removeLoadingView()
                        probahoAdapter!!.newData(allQuestions)
                    }
                    isLoading = false
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Pairs with Realm.getDefaultInstance in onCreateView.
        realm.close()
    }

    /**
     * Page 1 shows the full-screen progress bar and later pages a loading row in the list; the
     * observer hides the bar on every response.
     */
    private fun loadItems(page: Int) {
        isLoading = true
        if (page == 1)
            binding.allQuesProgressBar.visibility = View.VISIBLE
        else
            probahoAdapter!!.addLoadingView()

        viewModel.getAllQuesShow(token, page)
    }
}
