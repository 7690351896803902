/*
 * Shows the options of one exam question as radio-style rows, reading both the answers and the
 * saved selectedOptionId from the question item it is given. Clicking an option writes its id back
 * onto that item, tells the listener, and redraws every row. This leaves only one option checked
 * and in bold.
 */
package com.raldatia.call.adapter.study

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvExamMcqOptionItemBinding
import com.raldatia.call.models.study.ExamMCQItem
import com.raldatia.call.models.study.ExamMCQOptionItem

class ExamMCQOptionAdapter(
    private val examMCQItem: ExamMCQItem,
    private val eventListener: EventListener
) :
    RecyclerView.Adapter<ExamMCQOptionAdapter.ExamMCQOptionViewHolder>() {

    inner class ExamMCQOptionViewHolder(val binding: LayoutRvExamMcqOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onOptionClick(examMCQOptionItem: ExamMCQOptionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamMCQOptionViewHolder {
        val binding =
            LayoutRvExamMcqOptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ExamMCQOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamMCQOptionViewHolder, position: Int) {
        val item = examMCQItem.answers[position]
        val binding = holder.binding
        binding.rbMcqOption.text = item.answer
        // Compares the ids by content. With no selection (null), every option is drawn unchecked
        // and in normal weight.
        if (examMCQItem.selectedOptionId != null && examMCQItem.selectedOptionId.contentEquals(item.id)) {
            binding.rbMcqOption.isChecked = true
            binding.rbMcqOption.setTypeface(null, Typeface.BOLD)
        } else {
            binding.rbMcqOption.isChecked = false
            binding.rbMcqOption.setTypeface(null, Typeface.NORMAL)
        }
        binding.rbMcqOption.setOnClickListener {
            // The choice is stored on the shared item first, so the redraw below and any later
            // bind of the question show it.
            examMCQItem.selectedOptionId = item.id
            eventListener.onOptionClick(item)
            // Every row is redrawn, so the option that was checked before is cleared without
            // tracking which one it was.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return examMCQItem.answers.size
    }

}
