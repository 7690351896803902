/*
 * Shows the answers of one MCQItem as radio buttons, one row per entry in answers. Correct answers
 * are shown checked and in bold, and tapping one calls onRightAnswerClick; every other answer is
 * unchecked, plain and not clickable.
 */
package com.raldatia.call.adapter.study

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvMcqOptionItemBinding
import com.raldatia.call.models.study.MCQItem

class MCQOptionAdapter(private val mcqItem: MCQItem, private val eventListener: EventListener) :
    RecyclerView.Adapter<MCQOptionAdapter.MCQOptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MCQOptionViewHolder {
        val binding = LayoutRvMcqOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MCQOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MCQOptionViewHolder, position: Int) {
        // Positions map one-to-one onto the question's answers list, whose size is the item count.
        val item = mcqItem.answers[position]
        holder.binding.apply {
            rbMcqOption.text = item.answer

            // The flag is nullable, and null is treated the same as false.
            if (item.is_correct == true) {
                rbMcqOption.isChecked = true
                rbMcqOption.setTypeface(null, Typeface.BOLD)
                rbMcqOption.setOnClickListener {
                    eventListener.onRightAnswerClick()
                }
            } else {
                // Typeface and checked state are set in both branches because a recycled holder
                // may have shown a correct answer before.
                rbMcqOption.setTypeface(null, Typeface.NORMAL)
                rbMcqOption.isChecked = false
                rbMcqOption.isClickable = false
            }
        }
    }

    override fun getItemCount() = mcqItem.answers.size

    inner class MCQOptionViewHolder(val binding: LayoutRvMcqOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onRightAnswerClick()
    }
}
