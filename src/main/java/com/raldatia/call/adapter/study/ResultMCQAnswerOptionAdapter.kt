/*
 * Draws the answers of one graded question in three styles. The correct answer is checked, bold,
 * in the main color and the only one given a click handler. The user's chosen answer, when wrong,
 * is bold red and unchecked. Every other answer uses the normal text color. A click on the correct
 * answer is reported through the listener with no arguments, and the list adapter adds the
 * question to it.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvResultMcqOptionItemBinding
import com.raldatia.call.models.study.ExamMCQItem

class ResultMCQAnswerOptionAdapter (
    private val context: Context,
    private val examMCQItem: ExamMCQItem,
    private val eventListener: EventListener
) : RecyclerView.Adapter<ResultMCQAnswerOptionAdapter.ExamMCQOptionViewHolder>() {

    inner class ExamMCQOptionViewHolder(val binding: LayoutRvResultMcqOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onRightOptionClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamMCQOptionViewHolder {
        val binding = LayoutRvResultMcqOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExamMCQOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamMCQOptionViewHolder, position: Int) {
        val examMcqAnswer = examMCQItem.answers[position]
        holder.binding.apply {
            // Each branch sets the color, checked state and typeface, because a recycled holder
            // would otherwise keep the style of the last option it drew.
            rbMcqOption.text = examMcqAnswer.answer
            // is_correct is nullable; null counts as not correct and falls through to the else
            // branch.
            if (examMcqAnswer.is_correct == true) {
                rbMcqOption.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                rbMcqOption.isChecked = true
                rbMcqOption.setTypeface(null, Typeface.BOLD)
                rbMcqOption.setOnClickListener {
                    eventListener.onRightOptionClick()
                }
            } else {
                // A null or blank selectedOptionId means nothing was chosen, so no option turns
                // red. The is_correct == false test also leaves options with a null flag in the
                // plain style.
                if (examMCQItem.selectedOptionId?.isNotBlank() == true
                    && examMCQItem.selectedOptionId?.contentEquals(examMcqAnswer.id) == true
                    && examMcqAnswer.is_correct == false) {
                    rbMcqOption.setTextColor(ContextCompat.getColor(context, R.color.red_700))
                    rbMcqOption.setTypeface(null, Typeface.BOLD)
                    rbMcqOption.isChecked = false
                    rbMcqOption.isClickable = false
                } else {
                    rbMcqOption.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                    rbMcqOption.isChecked = false
                    rbMcqOption.setTypeface(null, Typeface.NORMAL)
                    rbMcqOption.isClickable = false
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return examMCQItem.answers.size
    }
}
