/*
 * Shows a paged list of MCQ questions, each numbered by its position and holding a two-column grid
 * of its answers drawn by MCQOptionAdapter. Paging works as in the category list: newData replaces
 * the rows, addData appends them, and addLoadingView with removeLoadingView adds and drops a
 * trailing null that getItemViewType turns into a progress row. A tap on the correct option inside
 * a nested grid reaches this adapter's listener as onInfoClick with the whole question.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvMcqItemBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.models.study.MCQItem

class MCQListAdapter(private val context: Context, private val listener: EventListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every row by adapter position; each mutation is followed by its matching notify call.
     */
    private val mcqList = mutableListOf<MCQItem?>()
    private val viewTypeLoading = 1
    /**
     * Any view type other than this 0 is inflated as a progress row.
     */
    private var viewMCQ = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewMCQ) {
            val binding = LayoutRvMcqItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MCQItemViewHolder(binding)
        } else {
            val binding = ProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MCQItemViewHolder) {
            showMCQItem(viewHolder, position)
        }
    }

    private fun showMCQItem(holder: MCQItemViewHolder, position: Int) {
        // Non-null here because only non-null entries get the question view type.
        val mcqItem = mcqList[position]
        holder.binding.apply {
            // Numbering comes from the adapter position, so position 0 shows as "1. " followed by
            // the title.
            tvMcqTitle.text = (position+1).toString() + ". " +mcqItem!!.title
            rvMcqAnsList.apply {
                // A fresh layout manager and option adapter are attached on every bind, so a
                // recycled holder shows the options of its current question.
                layoutManager = GridLayoutManager(context, 2)
                adapter = MCQOptionAdapter(mcqItem, object : MCQOptionAdapter.EventListener {
                    override fun onRightAnswerClick() {
                        // Forwards the outer question, not the tapped option, to the host.
                        listener.onInfoClick(mcqItem)
                    }
                })
            }
        }
    }

    override fun getItemCount() = mcqList.size

    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return when (mcqList[position]) {
            null -> viewTypeLoading
            else -> viewMCQ
        }
    }

    fun newData(mcqItems: List<MCQItem?>) {
        mcqList.clear()
        mcqList.addAll(mcqItems)
        notifyDataSetChanged()
    }

    fun addData(mcqItems: List<MCQItem?>) {
        // Taken before addAll as the first inserted position; for example, 8 rows plus 4 new items
        // reports positions 8 to 11.
        val startIndex = itemCount
        mcqList.addAll(mcqItems)
        notifyItemRangeInserted(startIndex, mcqItems.size)
    }

    fun addLoadingView() {
        val startIndex = itemCount
        mcqList.add(null)
        notifyItemInserted(startIndex)
    }

    fun removeLoadingView() {
        // Is -1 on an empty list, but the size check returns before indexing; only a trailing null
        // loading row is removed.
        val index = itemCount - 1
        if (mcqList.size <= 0 || mcqList[index] != null) {
            return
        }
        mcqList.removeAt(index)
        notifyItemRemoved(index)
    }

    inner class MCQItemViewHolder(val binding: LayoutRvMcqItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onInfoClick(mcqItem: MCQItem)
    }
}
