/*
 * Shows a paged list of MCQ categories as tappable cards, with a progress row at the end while
 * more categories load. Callers replace the contents with newData, append with addData, and
 * bracket each page load with addLoadingView and removeLoadingView. All of these share the single
 * mcqCategories list, where a null entry becomes the progress view type. Tapping a card hands that
 * card's item to the EventListener.
 */
package com.raldatia.call.adapter.study

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvMcqCategoriesItemBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.models.study.MCQCategoriesListItem

class MCQCategoriesAdapter(private val listener: EventListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row, indexed by adapter position, so each change below is paired with
     * the matching notify call.
     */
    private val mcqCategories = mutableListOf<MCQCategoriesListItem?>()
    private val viewTypeLoading = 1
    /**
     * onCreateViewHolder compares against this value (0); any other type, in practice
     * viewTypeLoading (1), gets a progress row.
     */
    private var viewMCQCategoryItem = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewMCQCategoryItem) {
            val binding = LayoutRvMcqCategoriesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MCQCategoriesItemViewHolder(binding)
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
        // Loading rows carry no data, so only category holders are bound.
        if (viewHolder is MCQCategoriesItemViewHolder) {
            showMCQCategoriesItem(viewHolder, position)
        }
    }

    private fun showMCQCategoriesItem(holder: MCQCategoriesItemViewHolder, position: Int) {
        val item = mcqCategories[position]
        holder.binding.apply {
            // The entry is non-null here because getItemViewType gives this holder type only to
            // non-null entries.
            tvMcqCategoryItemName.text = item!!.name

            // The listener is replaced on every bind, so a recycled card reports the item now at
            // its position.
            cvMcqCategoryItem.setOnClickListener {
                listener.onCardClick(item)
            }
        }
    }

    override fun getItemCount() = mcqCategories.size

    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return when (mcqCategories[position]) {
            null -> viewTypeLoading
            else -> viewMCQCategoryItem
        }
    }

    /**
     * Replaces everything and redraws every row without diffing; any null in the passed list shows
     * as a loading row.
     */
    fun newData(mcqCategories: List<MCQCategoriesListItem?>) {
        this.mcqCategories.clear()
        this.mcqCategories.addAll(mcqCategories)
        notifyDataSetChanged()
    }

    fun addData(mcqCategories: List<MCQCategoriesListItem?>) {
        // Read before addAll so it is the first new position; for example, with 10 rows and 5 new
        // items, positions 10 to 14 are reported. New items land after any loading row still at
        // the end, so removeLoadingView needs to run first to keep the progress row last.
        val startIndex = itemCount
        this.mcqCategories.addAll(mcqCategories)
        notifyItemRangeInserted(startIndex, mcqCategories.size)
    }

    fun addLoadingView() {
        val startIndex = itemCount
        mcqCategories.add(null)
        notifyItemInserted(startIndex)
    }

    fun removeLoadingView() {
        // On an empty list this is -1, but the size check short-circuits before indexing; only a
        // trailing null is removed, otherwise nothing changes.
        val index = itemCount - 1
        if (mcqCategories.size <= 0 || mcqCategories[index] != null) {
            return
        }
        mcqCategories.removeAt(index)
        notifyItemRemoved(index)
    }

    inner class MCQCategoriesItemViewHolder(val binding: LayoutRvMcqCategoriesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onCardClick(mcqCategoriesListItem: MCQCategoriesListItem)
    }
}
