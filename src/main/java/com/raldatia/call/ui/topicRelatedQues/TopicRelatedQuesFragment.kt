/*
 * Shows the questions of one topic, passed as a navigation argument, as a paged list with an
 * unanswered-only filter and a follow toggle. A view model shared with the activity sends the
 * requests and returns results through observed LiveData: loadItems asks for a page and the
 * observer in setupRv fills the adapter. currentPage, nextPage and isLoading are shared by the
 * click handlers, the scroll listener and that observer. loadItems sets isLoading, the observer
 * clears it and advances currentPage, and the scroll listener asks for more only while no request
 * is pending and a next link exists.
 */
package com.raldatia.call.ui.topicRelatedQues

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.adapter.TopicRelatedQuestionsAdapter
import com.raldatia.call.databinding.FragmentTopicRelatedQuesBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.topic.TopicListItem
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.QuesShowViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import org.json.JSONObject

@AndroidEntryPoint
class TopicRelatedQuesFragment : Hilt_TopicRelatedQuesFragment() {

    /**
     * Tag sent with exceptions reported to Crashlytics when the topic data of the first page
     * cannot be parsed.
     */
    val TAG = "TopicRelatedQues"
    private val topicRelatedQuesFragmentArgs: TopicRelatedQuesFragmentArgs by navArgs()
    private var _binding: FragmentTopicRelatedQuesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: QuesShowViewModel by activityViewModels()

    private var user: Users? = null
    private var token: String = ""
    /**
     * Next-page link from the last successful response; null or blank means there is no further
     * page.
     */
    private var nextPage: String? = null
    /**
     * Filter sent with first-page requests: empty for all questions, or "unanswered".
     */
    private var type: String = ""
    /**
     * True while a request is outstanding; set in loadItems and cleared by the list observer, so
     * the scroll listener cannot send a second request meanwhile.
     */
    private var isLoading = false
    /**
     * A value of 1 means the next list response is treated as a first page; the observer
     * increments it after every response, so later responses append.
     */
    private var currentPage: Int = 1
    /**
     * Holds the counts shown in the header; starts at zero and is replaced from the first page's
     * topic data or from the follow response.
     */
    private var topicListItem: TopicListItem = TopicListItem(0, "", 0, 0)

    private lateinit var topicRelatedQuestionsAdapter: TopicRelatedQuestionsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopicRelatedQuesBinding.inflate(inflater, container, false)

        // Takes the first stored user and copies it out of Realm, so it stays readable after use
        // closes the instance.
        user = Realm.getDefaultInstance().use { realm ->
            realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
        token = "Bearer ${user?.token}"

        topicListItem =
            TopicListItem(topicRelatedQuesFragmentArgs.topicListItemArg.id, topicRelatedQuesFragmentArgs.topicListItemArg.topic, 0, 0)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context ?: return

        binding.run {
            tvTitle.text = topicRelatedQuesFragmentArgs.topicListItemArg.topic

            tvUnanswered.setOnClickListener {
                // Toggles the filter and restarts at page one, so the next response replaces the
                // list instead of appending to it.
                type = if (type.contains("unanswered")) "" else "unanswered"
                currentPage = 1
                nextPage = null
                loadItems()
            }
            tvFollow.setOnClickListener {
                followTopic()
            }
        }

        currentPage = 1
        setupRv(requireContext())
    }

    private fun followTopic() {

        viewModel.followTopic(token, topicRelatedQuesFragmentArgs.topicListItemArg.id)

        viewModel.responseFollowTopic.observe(viewLifecycleOwner, {
            if (it is Resource.Success) {
                binding.tvFollow.text = if (it.data?.data?.is_following == 0) "Follow" else "Following"
                // Keeps the known count when the response has none, and falls back to 0 if both
                // are missing.
                topicListItem.follow_count = it.data?.data?.followers_count ?: topicListItem.follow_count ?: 0
                binding.tvTotalQuestion.text = "${topicListItem.question_count} Questions · ${topicListItem.follow_count} Followers"
            } else {
                Toast.makeText(context, it.message ?: it.data?.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun setupRv(context: Context) {

        topicRelatedQuestionsAdapter = TopicRelatedQuestionsAdapter(context)

        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = topicRelatedQuestionsAdapter
            addOnScrollListener(scrollListener)
        }

        // The view model is shared with the activity, so a new view is handed the last response
        // of an earlier list (maybe another topic's); that one is ignored.
        val stale = viewModel.responseTopicRelatedQuestions.value
        loadItems()

        viewModel.responseTopicRelatedQuestions.observe(viewLifecycleOwner, { response ->
            val lifecycle: Lifecycle = viewLifecycleOwner.lifecycle
            // Reference comparison, so a new response is handled even if its content equals the
            // stale one; results that arrive while the view is below STARTED are skipped.
            if (response !== stale && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                if (response is Resource.Success) {
                    if (response.data?.data.isNullOrEmpty().not()) {
                        // Postfix increment: the old value is compared, then advanced. With
                        // currentPage 1 the data replaces the list and currentPage becomes 2; with
                        // 3 the page is appended and it becomes 4.
                        if (currentPage++ == 1) {
                            showHideRecyclerView(false, true, false)
                            topicRelatedQuestionsAdapter.newData(response.data!!.data!!)
                            // The first page carries the topic's counts in its extra data
                            val jsonObject = JSONObject(response.data.extraData as Map<*, *>)
                            if(jsonObject.has("topic")){
                                try {
                                    topicListItem = Gson().fromJson(jsonObject.get("topic").toString() , TopicListItem::class.java)
                                    binding.tvTotalQuestion.text = "${topicListItem.question_count} Questions · ${topicListItem.follow_count} Followers"
                                }catch (e:java.lang.Exception){
                                    HelperUtils.errorFirebaseCrashlytics(e,TAG,"setupRv viewModel.responseTopicRelatedQuestions.observe")
                                }

                            }
                        } else {
                            // Drops the footer added by loadItems before the new rows go in.
                            topicRelatedQuestionsAdapter.removeLoadingView()
                            topicRelatedQuestionsAdapter.addData(response.data!!.data!!)
                        }
                    } else {
                        if (currentPage++ == 1) {
                            showHideRecyclerView(false, false, true)
                        } else {
                            topicRelatedQuestionsAdapter.removeLoadingView()
                        }
                    }
                    // Set only on success; a failed request keeps the previous link.
                    nextPage = response.data?.links?.next
                } else {
                    Toast.makeText(context, response.message?: "Something went wrong", Toast.LENGTH_SHORT).show()
                    // A failed first page still moves currentPage past 1, so later loads go
                    // through nextPage.
                    if (currentPage++ == 1) {
                        showHideRecyclerView(false, false, true)
                    } else {
                        topicRelatedQuestionsAdapter.removeLoadingView()
                    }
                }
                // Cleared for every handled response, success or not, which lets scrolling request
                // again.
                isLoading = false
            }
        })
    }

    /**
     * Shows exactly the flagged views and removes the others from the layout with GONE.
     */
    private fun showHideRecyclerView(pbVisible: Boolean, rvVisible: Boolean, noRecord: Boolean) {
        binding.apply {
            llLoader.visibility = if (pbVisible) View.VISIBLE else View.GONE
            rv.visibility = if (rvVisible) View.VISIBLE else View.GONE
            tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
        }
    }

    private fun loadItems() {
        isLoading = true
        if (currentPage == 1) {
            // The first page is fetched by topic id and filter; later pages are fetched by the
            // stored link with an empty type.
            viewModel.getTopicRelatedQuestions(token, topicRelatedQuesFragmentArgs.topicListItemArg.id, null, type)
            showHideRecyclerView(true, false, false)
        } else {
            if (!nextPage.isNullOrBlank()) {
                viewModel.getTopicRelatedQuestions(token, null, nextPage, "")
                // Footer shown while the page loads; the observer removes it when the response
                // arrives.
                topicRelatedQuestionsAdapter.addLoadingView()
            } else
                Toast.makeText(context, "No more data", Toast.LENGTH_SHORT).show()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (!isLoading && layoutManager != null && topicRelatedQuestionsAdapter.itemCount > 0 && layoutManager.findLastCompletelyVisibleItemPosition() >= (topicRelatedQuestionsAdapter.itemCount - 1))
                if (nextPage.isNullOrBlank())
                    Toast.makeText(requireContext(), "No more data available", Toast.LENGTH_SHORT).show()
                else
                    loadItems()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        _binding = null
    }
}
