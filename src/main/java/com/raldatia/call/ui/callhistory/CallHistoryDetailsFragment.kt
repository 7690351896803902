/*
 * Shows a paged list of call history details for one patient, fetched through CallHistoryViewModel
 * with a bearer token built from the first Users record stored in Realm. onCreateView opens Realm
 * and reads the token. onViewCreated sets up the RecyclerView, requests page 1 and observes the
 * view model's LiveData, appending each page to the adapter. loadItems, the scroll listener and
 * the observer share pageNo and isLoading: loadItems sets isLoading before a request, the observer
 * clears it after any response, and pageNo advances only when a non-empty page arrives. The Realm
 * instance opened in onCreateView is closed in onDestroyView.
 */
package com.raldatia.call.ui.callhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.adapter.CallHistoryDetailsAdapter
import com.raldatia.call.databinding.FragmentCallHistoryDetailsBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.CallHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import okhttp3.ResponseBody
import org.json.JSONObject

@AndroidEntryPoint
class CallHistoryDetailsFragment : Hilt_CallHistoryDetailsFragment() {

    private var _binding: FragmentCallHistoryDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    // Local
    private lateinit var callHistoryViewModel: CallHistoryViewModel
    private val localClassName = javaClass.simpleName
    private lateinit var callHistoryDetailsAdapter: CallHistoryDetailsAdapter
    private val args: CallHistoryDetailsFragmentArgs by navArgs()
    /**
     * Next page to request, starting at 1; the observer increments it only after a non-empty page
     * is appended, so it always names a page not yet received.
     */
    private var pageNo = 1L
    /**
     * Starts true so the scroll listener cannot request a page before the first response has been
     * handled.
     */
    private var isLoading = true
    private lateinit var token: String
    private lateinit var realm: Realm
    private var user: Users? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callHistoryViewModel = ViewModelProvider(this)[CallHistoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        realm = Realm.getDefaultInstance()
        // Throws if Realm holds no Users row; nothing here catches it.
        user = realm.where(Users::class.java).findFirst()!!
        token = "Bearer ${user!!.token}"
        // Inflate the layout for this fragment
        _binding = FragmentCallHistoryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Reset because a new adapter is created below, so paging starts again from the first
            // page for each new view.
            pageNo = 1

            val activity = context

            activity?.let {

                callHistoryDetailsAdapter = CallHistoryDetailsAdapter()

                binding.rvCallHistory.apply {

                    layoutManager = LinearLayoutManager(it)
                    adapter = callHistoryDetailsAdapter
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {

                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int,
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                        }

                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int,
                        ) {
                            super.onScrolled(recyclerView, dx, dy)

                            val layoutManager =
                                recyclerView.layoutManager as LinearLayoutManager?

                            // Load the next page once a full page is shown and the last item is reached
                            if (!isLoading && layoutManager != null && callHistoryDetailsAdapter.itemCount > 0) {
                                // Treats the list as possibly having more only when the count is a
                                // multiple of 10; for example, 20 items allows a request, but 17
                                // means the last page was short and nothing more is requested.
                                if (callHistoryDetailsAdapter.itemCount % 10 == 0) {
                                    if (layoutManager.findLastCompletelyVisibleItemPosition() >= callHistoryDetailsAdapter.itemCount - 1) {
                                        loadItems(pageNo)
                                        isLoading = true
                                    }
                                }
                            }
                        }
                    })
                }

                loadItems(pageNo)

                // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
                // Each response comes back here, whether it is a success or a failure.
                callHistoryViewModel.callHistoryDetails.observe(viewLifecycleOwner) { response ->

                    if (response is Resource.Success) {
                        response.data!!.let { callHistoryDetailsResponse ->

                            if (!callHistoryDetailsResponse.call_list.isNullOrEmpty()) {
                                // The first page replaces the shimmer with the list; later pages
                                // drop the loading row that loadItems appended.
                                if (pageNo == 1L) {
                                    showHideRecyclerView(isLoading = false, isShow = true, noRecord = false)
                                } else {
                                    callHistoryDetailsAdapter.removeLoadingView()
                                }
                                // Read after the loading row is removed so the insert starts at
                                // the real end; for example, with 10 items and 10 new ones, the
                                // range is positions 10 to 19.
                                val sizeBeforeLoadMore =
                                    callHistoryDetailsAdapter.itemCount
                                callHistoryDetailsAdapter.callHistoryDetails.addAll(
                                    callHistoryDetailsResponse.call_list!!
                                )
                                callHistoryDetailsAdapter.notifyItemRangeInserted(
                                    sizeBeforeLoadMore,
                                    callHistoryDetailsResponse.call_list!!.size,
                                )
                                pageNo++
                            } else {
                                // An empty first page shows the no-record view. An empty later
                                // page only removes the loading row and leaves pageNo unchanged.
                                if (pageNo == 1L) {
                                    showHideRecyclerView(isLoading = false, isShow = false, noRecord = true)
                                } else {
                                    callHistoryDetailsAdapter.removeLoadingView()
                                }
                            }
                        }
                    } else {
                        // Failure
                        if (pageNo == 1L) {
                            showHideRecyclerView(isLoading = false, isShow = false, noRecord = true)
                        } else {
                            callHistoryDetailsAdapter.removeLoadingView()
                        }
                        Toast.makeText(it, response.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                    // Cleared after every response so the scroll listener can ask for the next
                    // page.
                    isLoading = false
                }
            }
        } catch (e: Exception) {
            // Any exception while setting up the view is only reported through HelperUtils, and
            // the screen stays as it was.
            HelperUtils.errorFirebaseCrashlytics(
                ex = e,
                className = localClassName,
                functionName = "onViewCreated",
            )
        }
    }

    /**
     * Parses the error body as JSON and shows the string under responseKey if it is present and
     * not blank, otherwise a generic message. The body is read with string(), which consumes it. A
     * parse failure is reported, and the toast still shows the default message.
     */
    private fun handleAPIOtherResponse(errorBody: ResponseBody, responseKey: String) {
        var errorMessage = "Something went wrong"

        try {
            val jObjError = JSONObject(errorBody.string())

            if (jObjError.has(responseKey)) {
                errorMessage =
                    when (jObjError.getString(responseKey).isNullOrBlank()) {
                        true -> "Something went wrong"
                        else -> jObjError.getString(responseKey)
                    }
            }
        } catch (e: Exception) {
            HelperUtils.errorFirebaseCrashlytics(
                ex = e,
                className = localClassName,
                functionName = "handleAPIOtherResponse",
            )
        }
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * The parameter shadows the pageNo field, so this loads exactly the page the caller passes.
     */
    private fun loadItems(pageNo: Long) {
        isLoading = true

        // The first page shows the full shimmer placeholder; later pages append a loading row to
        // the adapter instead.
        if (pageNo == 1L) {
            showHideRecyclerView(isLoading = true, isShow = false, noRecord = false)
        } else {
            callHistoryDetailsAdapter.addLoadingView()
        }

        callHistoryViewModel.loadCallHistoryDetails(
            auth = token,
            patientId = args.patientId,
            pageNo = pageNo,
        )
    }

    /**
     * The three flags independently set the visibility of the shimmer, the list and the
     * empty-state view. The shimmer animation runs only while it is visible.
     */
    private fun showHideRecyclerView(isLoading: Boolean, isShow: Boolean, noRecord: Boolean) {
        binding.apply {
            shmContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) {
                shmContainer.startShimmer()
            } else {
                shmContainer.stopShimmer()
            }
            rvCallHistory.visibility = if (isShow) View.VISIBLE else View.GONE
            rlRvNoRecord.visibility = if (noRecord) View.VISIBLE else View.GONE
        }
    }

    override fun onPause() {
        // Stops the shimmer animation while paused; nothing here restarts it on resume.
        binding.shmContainer.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Closes the instance opened in onCreateView. Each new view opens a fresh instance, so
        // every open is matched by one close.
        realm.close()
    }
}
