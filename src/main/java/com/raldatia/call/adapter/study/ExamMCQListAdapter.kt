/*
 * Shows the questions of an exam, numbering each row and filling it with a nested two-column grid
 * of options built by ExamMCQOptionAdapter. The first time a question object is bound, its answers
 * are shuffled once in place on the item, so the order stays the same when the row is rebound. A
 * click on an option is passed up with both the question and the chosen option.
 */
package com.raldatia.call.adapter.study

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvExamMcqItemBinding
import com.raldatia.call.models.study.ExamMCQItem
import com.raldatia.call.models.study.ExamMCQOptionItem
import java.util.Collections
import java.util.IdentityHashMap

class ExamMCQListAdapter(private val listener: EventListener) :
    RecyclerView.Adapter<ExamMCQListAdapter.ExamMCQItemViewHolder>() {
    private var examMCQList = listOf<ExamMCQItem>()
    /**
     * Membership is by object identity, not equals. Each question instance is therefore shuffled
     * once, even if two instances compare equal.
     */
    private val shuffledItems: MutableSet<ExamMCQItem> =
        Collections.newSetFromMap(IdentityHashMap<ExamMCQItem, Boolean>())

    inner class ExamMCQItemViewHolder(val binding: LayoutRvExamMcqItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onOptionClick(examMCQItem: ExamMCQItem, examMCQOptionItem: ExamMCQOptionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamMCQItemViewHolder {
        val binding =
            LayoutRvExamMcqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExamMCQItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamMCQItemViewHolder, position: Int) {
        val examMCQItem = examMCQList[position]
        val binding = holder.binding
        // The number comes from the position, so position 0 shows "1. " followed by the title.
        binding.tvMcqTitle.text = "${position + 1}. ${examMCQItem.title}"
        // Shuffle before the option adapter is built, because it reads answers from the item. The
        // order is stored on the item once and kept for every later bind of this row.
        if (shuffledItems.add(examMCQItem)) {
            examMCQItem.answers = examMCQItem.answers.shuffled()
        }
        with(binding.rvMcqAnsList) {
            // Each bind installs a new layout manager and a new option adapter. The option adapter
            // reads the item's answers and saved selection directly, so a recycled row shows the
            // right question.
            layoutManager = GridLayoutManager(context, 2)
            adapter = ExamMCQOptionAdapter(
                examMCQItem,
                object : ExamMCQOptionAdapter.EventListener {
                    override fun onOptionClick(examMCQOptionItem: ExamMCQOptionItem) {
                        listener.onOptionClick(examMCQItem, examMCQOptionItem)
                    }

                }
            )
        }

    }

    override fun getItemCount(): Int {
        return examMCQList.size
    }

    /**
     * Replaces the whole list with the list passed in, rather than appending to it.
     */
    fun addData(mcqItems: List<ExamMCQItem>) {
        val previousItemCount = itemCount
        examMCQList = mcqItems
        notifyItemRangeInserted(previousItemCount, itemCount)
    }
}
