/*
 * Shows health questions a page at a time in a RecyclerView inside a NestedScrollView. The first
 * page loads when the view is created, and each later page loads when the user scrolls to the
 * bottom. Results come from the activity-scoped MedicineViewModel's LiveData. The pageNo field
 * decides whether a response replaces the list or is appended to it. The isLoading flag stops a
 * new request until the pending one answers.
 */
package com.raldatia.call.ui.rogsomuho

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.adapter.HealthShowViewAdapter
import com.raldatia.call.databinding.FragmentRogSomuhoBinding
import com.raldatia.call.models.ques.QuesResponseItem
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.viewModel.medicine.MedicineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RogSomuhoFragment : Hilt_RogSomuhoFragment() {
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentRogSomuhoBinding? = null
    private lateinit var healthContent: HealthShowViewAdapter
    private var pageNo = 0
    var progress = 0
    val TAG: String = "RogSomuhoFragment"

    val totalTime: Long = 10000
    /**
     * Starts true so scroll events before the first response cannot request a page.
     */
    private var isLoading: Boolean = true

    private val viewModel: MedicineViewModel by activityViewModels()
    private var topic = "Health app"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentRogSomuhoBinding.inflate(inflater, container, false)
        val view = binding.root

        handleRecycler()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no destroyed views while on the back stack.
        _binding = null
    }

    /**
     * Builds the navigation argument for the related-question screen from a tapped list item.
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
        // Reset because this runs on each onCreateView, so returning to the fragment starts again
        // from page 0.
        pageNo = 0
        val data = object : HealthShowViewAdapter.ItemViewClickListener {
            override fun onItemViewClick(currentQues: QuesResponseItem?) {
                try {
                    val action =
                        RogSomuhoFragmentDirections.actionRogsomuhoFragmentToRelatedQuesFragment(
                            currentQues!!.toRelatedQuesResponseItem()
                        )

                    findNavController().navigate(action)

                } catch (e: java.lang.Exception) {
                    // A null item or a failed navigation is only logged and never crashes the
                    // list.
                    Log.i(TAG, e.message.toString())
                }
            }
        }

        healthContent = HealthShowViewAdapter(requireContext(), data)
        binding.rvrog.layoutManager = LinearLayoutManager(requireContext())
        binding.rvrog.adapter = healthContent

        // Load the next page when scrolled down to the bottom of the content
        binding.scroll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {

                // The bottom is reached when scrollY covers the content height minus the viewport
                // while scrolling down. For example, with 3000px of content and an 800px viewport,
                // a load fires at scrollY 2200 or more.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    if (!isLoading) {
                        // Pre-increment, so the page number is advanced before it is requested and
                        // stored for the observer.
                        loadItems(++pageNo)
                    }
                }

            }
        }
        loadItems(pageNo)

        viewModel._health_response.observe(viewLifecycleOwner, Observer { listQuesShows ->
            if (pageNo == 0) {
                binding.quesProgressBar.visibility = View.GONE
                healthContent.setData(listQuesShows)
                healthContent.notifyDataSetChanged()
            } else {
                healthContent.removeLoadingView()
                healthContent.newData(listQuesShows)
                healthContent.notifyDataSetChanged()
            }
            // Reopens the scroll trigger only after the data has been applied.
            isLoading = false
        })
    }

    private fun loadItems(pageNo: Int) {
        isLoading = true
        // The first page shows the progress bar, and later pages show a loading row at the end of
        // the list.
        if (pageNo == 0) {
            binding.quesProgressBar.visibility = View.VISIBLE
        } else {
            healthContent.addLoadingView()
        }
        viewModel.getHealthContent(pageNo)

    }
}
