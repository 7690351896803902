/*
 * Shows the answers of one chapter question as radio buttons, in either review or exam mode.
 * Outside exam mode, correct answers are checked and bold, and the others are plain and not
 * clickable. In exam mode, options report taps through onOptionClick until selectedOptionId is
 * set. After that, correct answers take main_color, the chosen wrong answer red_700, and the rest
 * text_color. The adapter only reads selectedOptionId on each bind and never sets it, so the
 * answered state shows only after the caller updates the question and the rows are bound again.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvQuestionByChapterOptionItemBinding
import com.raldatia.call.models.study.QuestionByChapter
import com.raldatia.call.models.study.QuestionByChapterOptionItem

class QuestionByChapterOptionAdapter(
    private val context: Context,
    private val questionByChapter: QuestionByChapter,
    private val examMode: Boolean?,
    private val eventListener: EventListener
) : RecyclerView.Adapter<QuestionByChapterOptionAdapter.QuestionByChapterOptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionByChapterOptionViewHolder {
        val binding = LayoutRvQuestionByChapterOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuestionByChapterOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionByChapterOptionViewHolder, position: Int) {
        val item = questionByChapter.answers[position]
        holder.binding.apply {
            rbMcqOption.text = item.answer

            // A null examMode is handled as review mode, the same as false.
            if (examMode != true) {
                if (item.is_correct == true) {
                    rbMcqOption.isChecked = true
                    rbMcqOption.setTypeface(null, Typeface.BOLD)
                } else {
                    rbMcqOption.setTypeface(null, Typeface.NORMAL)
                    rbMcqOption.isChecked = false
                    rbMcqOption.isClickable = false
                }
            } else {
                // Options stay clickable only until an answer has been selected
                if (questionByChapter.selectedOptionId.isNullOrBlank()) {
                    rbMcqOption.setOnClickListener {
                        eventListener.onOptionClick(item)
                    }
                } else {
                    // Once an answer is recorded, no option reacts to taps.
                    rbMcqOption.isClickable = false
                }

                // Once answered, correct answers are marked whatever was picked. For example, with
                // A correct and B picked, A is colored, checked and bold, B is red and bold but
                // unchecked, and the others stay plain.
                if (!questionByChapter.selectedOptionId.isNullOrBlank() && item.is_correct == true) {
                    rbMcqOption.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                    rbMcqOption.isChecked = true
                    rbMcqOption.setTypeface(null, Typeface.BOLD)
                } else if (!questionByChapter.selectedOptionId.isNullOrBlank() && questionByChapter.selectedOptionId.contentEquals(
                        item.id
                    ) && item.is_correct == false
                ) {
                    rbMcqOption.setTextColor(ContextCompat.getColor(context, R.color.red_700))
                    rbMcqOption.isChecked = false
                    rbMcqOption.setTypeface(null, Typeface.BOLD)
                } else {
                    // Color, check and typeface are all reset because a recycled row may still
                    // carry the highlight from another option.
                    rbMcqOption.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                    rbMcqOption.isChecked = false
                    rbMcqOption.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    override fun getItemCount() = questionByChapter.answers.size

    inner class QuestionByChapterOptionViewHolder(val binding: LayoutRvQuestionByChapterOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onOptionClick(questionByChapterOptionItem: QuestionByChapterOptionItem)
    }
}
