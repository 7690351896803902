/*
 * Lists graded exam questions, each with a title numbered from 1 and a nested two-column grid of
 * its answers drawn by ResultMCQAnswerOptionAdapter. A tap on a question's correct option is
 * passed up, with the whole question, to the EventListener the caller supplies.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvResultMcqItemBinding
import com.raldatia.call.models.study.ExamMCQItem

class ResultMCQAnswerListAdapter (
    private val context: Context,
    private val listener: EventListener
) : RecyclerView.Adapter<ResultMCQAnswerListAdapter.ExamMCQItemViewHolder>() {

    /**
     * addData swaps in the caller's list and redraws every row, so despite its name it replaces
     * the contents rather than appending.
     */
    private var examMCQList: List<ExamMCQItem> = ArrayList()

    inner class ExamMCQItemViewHolder(val binding: LayoutRvResultMcqItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onRightOptionClick(examMCQItem: ExamMCQItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamMCQItemViewHolder {
        val binding = LayoutRvResultMcqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExamMCQItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamMCQItemViewHolder, position: Int) {
        val examMCQItem = examMCQList[position]
        holder.binding.apply {
            tvMcqTitle.text = (position + 1).toString() + ". " + examMCQItem.title
            rvMcqAnsList.layoutManager = GridLayoutManager(context, 2)
            // The per-option callback carries no data, so the question from this bind is captured
            // here and passed to the outer listener.
            rvMcqAnsList.adapter = ResultMCQAnswerOptionAdapter(context, examMCQItem, object : ResultMCQAnswerOptionAdapter.EventListener {
                override fun onRightOptionClick() {
                    listener.onRightOptionClick(examMCQItem)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return examMCQList.size
    }

    fun addData(mcqItems: List<ExamMCQItem>) {
        examMCQList = mcqItems
        notifyDataSetChanged()
    }
}
