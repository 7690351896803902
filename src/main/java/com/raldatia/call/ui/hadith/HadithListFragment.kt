/*
 * Shows a paged list of hadith for one book chapter and requests each page from HadithViewModel
 * with a bearer token built from the first stored Realm Users record. onCreateView opens Realm and
 * reads the token, book id and chapter id; onViewCreated builds the adapter, wires scroll-driven
 * paging and observes hadithListByChapter, which appends each non-empty page and advances pageNo.
 * The isLoading flag gates the scroll trigger: loadItems sets it and the observer clears it after
 * any result. Tapping a row opens its detail, and tapping favorite asks the view model to mark it.
 * onDestroyView drops the binding and closes the Realm instance.
 */
package com.raldatia.call.ui.hadith

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.adapter.HadithListAdapter
import com.raldatia.call.databinding.FragmentHadithListBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.hadith.HadithListItem
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.hadith.HadithViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm

@AndroidEntryPoint
class HadithListFragment : Hilt_HadithListFragment() {

    private lateinit var token: String
    private lateinit var realm: Realm
    private lateinit var user: Users
    private val TAG = this.javaClass.simpleName
    private val args: HadithListFragmentArgs by navArgs()
    private lateinit var hadithViewModel: HadithViewModel

    /**
     * Next page to request. It starts at 1 and is increased only after a non-empty page arrives,
     * and page 1 means a fresh list with the shimmer and empty state instead of a loading row.
     */
    private var pageNo = 1L
    /**
     * Starts true so the scroll listener cannot request anything before the first result has been
     * observed.
     */
    private var isLoading = true
    private var chapterId = "0"
    private var bookId = "0"

    private var _binding: FragmentHadithListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws a NullPointerException if
     * it is read outside that window.
     */
    private val binding: FragmentHadithListBinding
        get() = _binding!!

    private lateinit var hadithListAdapter: HadithListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment through ViewModelProvider(this), not to the view, so the same
        // instance serves every view this fragment creates.
        hadithViewModel = ViewModelProvider(this)[HadithViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        realm = Realm.getDefaultInstance()
        // The !! throws if no Users record is stored; the token built from it goes with every list
        // and favorite request.
        user = realm.where(Users::class.java).findFirst()!!
        token = "Bearer " + user.token
        bookId = args.hadithBookId
        chapterId = args.hadithChapterId

        _binding = FragmentHadithListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Reset so that a recreated view reloads from the first page, since loadItems(1)
            // clears the adapter list.
            pageNo = 1
            context?.let { ctx ->

                hadithListAdapter =
                    HadithListAdapter(ctx, object : HadithListAdapter.HadithListAdapterEventListener {
                        override fun onClickHadith(hadithListItem: HadithListItem) {
                            val id = hadithListItem.id
                            id?.let {
                                val action =
                                    HadithListFragmentDirections.actionHadithListFragmentToHadithFragment(
                                        it
                                    )
                                // Navigates only while this fragment is the current destination,
                                // so a second fast tap after navigation has started does not run
                                // an action that the new destination does not define.
                                if (findNavController().currentDestination?.id == R.id.hadithListFragment) {
                                    findNavController().navigate(action)
                                }
                            }
                        }

                        override fun onClickFavorite(hadithListItem: HadithListItem, position: Int) {
                            // The result comes back through the LiveData returned by
                            // hadithFavoriteResponse, observed for the lifetime of the view.
                            hadithViewModel.hadithFavorite(token, hadithListItem.id.toString())
                            val data = hadithViewModel.hadithFavoriteResponse()
                            data.observe(viewLifecycleOwner) { resource ->
                                resource?.let { it ->
                                    when (it) {
                                        is Resource.Success -> {
                                            if (it.data != null) {
                                                val message = it.data.message
                                                if (!message.isNullOrBlank()) {
                                                    // A success with a non-blank message marks the
                                                    // tapped row as favourite and redraws only that row;
                                                    // return@observe then skips the toast below.
                                                    hadithListAdapter.hadithList[position]?.let { data ->
                                                        data.favourite = true
                                                    }
                                                    hadithListAdapter.notifyItemChanged(
                                                        position
                                                    )
                                                    return@observe
                                                }
                                            }
                                            // Reached when a success has null data or a blank
                                            // message; the resource message is shown instead.
                                            Toast.makeText(
                                                ctx,
                                                it.message.toString(),
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }

                                        else -> {
                                            Toast.makeText(
                                                ctx,
                                                it.message.toString(),
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }
                                    }
                                }
                            }
                        }

                    })
                binding.rvHadithList.apply {
                    layoutManager = LinearLayoutManager(ctx)
                    adapter = hadithListAdapter

                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Paging trigger: no request is made while one is still in flight, or
                            // before a layout manager exists.
                            val layoutManager =  recyclerView.layoutManager as LinearLayoutManager?
                            if (!isLoading && layoutManager != null) {
                                if (hadithListAdapter.itemCount > 0) {
                                    // Only a full page of 10 means more items may follow
                                    if (hadithListAdapter.itemCount % 10 == 0) {
                                        val lastVisiblePosition =
                                            layoutManager.findLastCompletelyVisibleItemPosition()

                                        // Example: with 20 items, reaching position 19 calls
                                        // loadItems for page 3, because pageNo was already raised
                                        // twice. With 25 items the check above fails, so no
                                        // further request is made.
                                        if (lastVisiblePosition >= (hadithListAdapter.itemCount - 1)) {
                                            loadItems(pageNo)
                                            isLoading = true
                                        }
                                    }
                                }
                            }
                        }
                    })

                }

                loadItems(pageNo)
                // One observer serves both the first page and appended pages, and pageNo tells
                // them apart.
                hadithViewModel.hadithListByChapter.observe(viewLifecycleOwner) { resource ->
                    resource?.let { it ->
                        when (it) {
                            is Resource.Success -> {
                                // Assumes that a Success always carries a non-null response body.
                                val data = it.data!!.data
                                if (!data.isNullOrEmpty()) {
                                    if (pageNo == 1L) {
                                        showHideRecyclerView(
                                            pbind = false,
                                            rvind = true,
                                            tvind = false
                                        )
                                    } else {
                                        hadithListAdapter.removeLoadingView()
                                    }
                                    // New rows are inserted after the existing ones. For example,
                                    // with 10 rows present and the loading row removed, 10 new
                                    // items fill positions 10 to 19, and pageNo moves from 2 to 3.
                                    val position = hadithListAdapter.itemCount
                                    hadithListAdapter.hadithList.addAll(data)
                                    hadithListAdapter.notifyItemRangeInserted(position, data.size)
                                    pageNo++
                                } else {

                                    // An empty first page shows the no-record view. An empty later
                                    // page only removes the loading row and leaves pageNo
                                    // unchanged.
                                    if (pageNo == 1L) {
                                        showHideRecyclerView(
                                            pbind = false,
                                            rvind = false,
                                            tvind = true
                                        )
                                    } else {
                                        hadithListAdapter.removeLoadingView()
                                    }
                                }
                            }

                            else -> {
                                // A failed first page also shows the no-record view, while a
                                // failed later page keeps the rows already loaded.
                                if (pageNo == 1L) {
                                    showHideRecyclerView(
                                        pbind = false,
                                        rvind = false,
                                        tvind = true
                                    )
                                } else {
                                    hadithListAdapter.removeLoadingView()
                                }
                                Toast.makeText(ctx, it.message, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                        // Cleared after every outcome, so scrolling can request again.
                        isLoading = false

                    }
                }

            }
        } catch (e: Exception) {
            // Setup failures are reported with this fragment's tag and the method name.
            HelperUtils.errorFirebaseCrashlytics(e, TAG, "onViewCreated")
        }
    }

    /**
     * Page 1 clears the list and shows only the shimmer. Later pages append a loading row, which
     * the observer removes once the result arrives in hadithListByChapter.
     */
    private fun loadItems(pageNo: Long){
        isLoading = true
        if (pageNo == 1L) {
            hadithListAdapter.hadithList.clear()
            hadithListAdapter.notifyDataSetChanged()
            showHideRecyclerView(pbind = true, rvind = false, tvind = false)
        } else {
            hadithListAdapter.addLoadingView()
        }

        hadithViewModel.loadHadithListByChapter(token, bookId, chapterId, pageNo)

    }

    /**
     * Each call here passes exactly one true flag, and the shimmer animates only while its
     * container is visible.
     */
    private fun showHideRecyclerView(pbind: Boolean, rvind: Boolean, tvind: Boolean) {
        binding.shmContainer.visibility = if (pbind) View.VISIBLE else View.GONE
        if (pbind) {
            binding.shmContainer.startShimmer()
        } else {
            binding.shmContainer.stopShimmer()
        }
        binding.rvHadithList.visibility = if (rvind) View.VISIBLE else View.GONE
        binding.rlRvNoRecord.visibility = if (tvind) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        // Stops the shimmer animation while the fragment is paused.
        binding.shmContainer.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy.
        _binding = null
        // Pairs with the Realm.getDefaultInstance call in onCreateView, so each created view opens
        // and closes one instance.
        realm.close()
    }
}
