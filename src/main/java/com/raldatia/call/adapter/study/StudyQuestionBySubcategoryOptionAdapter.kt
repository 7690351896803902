/*
 * Renders the answer options of one question as radio-button cells, and sets each cell's checked
 * state, typeface, colour and clickability from the options' is_correct flags and, in exam mode,
 * from the question's selectedOptionId. Outside exam mode, the correct option is shown checked and
 * bold and no click handler is attached. In exam mode, options accept clicks only while no answer
 * has been picked. A click is passed to EventListener, and in this document the parent adapter
 * then stores the selection and rebinds, which runs the colouring branch.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvQuestionBySubcategoryOptionBinding
import com.raldatia.call.models.study.StudyQuestionBySubcategory
import com.raldatia.call.models.study.StudyQuestionBySubcategoryOption

class StudyQuestionBySubcategoryOptionAdapter(
    private val context: Context,
    private val questionBySubcategory: StudyQuestionBySubcategory,
    private val examMode: Boolean?,
    private val eventListener: EventListener
) : RecyclerView.Adapter<StudyQuestionBySubcategoryOptionAdapter.StudyQuestionBySubCategoryOptionViewHolder>() {
    inner class StudyQuestionBySubCategoryOptionViewHolder(val binding: LayoutRvQuestionBySubcategoryOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudyQuestionBySubCategoryOptionViewHolder {
        val binding = LayoutRvQuestionBySubcategoryOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StudyQuestionBySubCategoryOptionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: StudyQuestionBySubCategoryOptionViewHolder,
        position: Int
    ) {
        // Options are read from the same answers list that getItemCount sizes, so each bound
        // position is a valid index.
        val questionBySubcategoryOption = questionBySubcategory.answers[position]
        val binding = holder.binding
        binding.rbMcqOption.text = questionBySubcategoryOption.answer
        // examMode is nullable, and null is handled like false, so only an explicit true turns on
        // exam behaviour.
        if (examMode != true) {
            if (questionBySubcategoryOption.is_correct == true) {
                binding.rbMcqOption.isChecked = true
                binding.rbMcqOption.setTypeface(null, Typeface.BOLD)
            } else {
                binding.rbMcqOption.setTypeface(null, Typeface.NORMAL)
                binding.rbMcqOption.isChecked = false
                // Options that are not correct are made unclickable, so the user cannot check them
                // while studying.
                binding.rbMcqOption.isClickable = false
            }
        } else {
            val selectedOptionId = questionBySubcategory.selectedOptionId
            // A null or blank id means no answer has been picked yet, so options take clicks. Once
            // an id is stored, every option becomes unclickable.
            if (selectedOptionId.isNullOrBlank()) {
                binding.rbMcqOption.setOnClickListener {
                    eventListener.onOptionClick(questionBySubcategoryOption)
                }
            } else {
                binding.rbMcqOption.isClickable = false
            }

            // After any answer, the correct option is highlighted, checked and bold, whether or
            // not it was the one picked.
            if (!selectedOptionId.isNullOrBlank() && questionBySubcategoryOption.is_correct == true) {
                binding.rbMcqOption.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                binding.rbMcqOption.isChecked = true
                binding.rbMcqOption.setTypeface(null, Typeface.BOLD)
            } else if (!selectedOptionId.isNullOrBlank() && selectedOptionId.contentEquals(
                    questionBySubcategoryOption.id
                ) && questionBySubcategoryOption.is_correct == false
            ) {
                // Reached only when this option is the picked one and is_correct is explicitly
                // false. Example: if option b is picked and is wrong while a is correct, a gets
                // main_color, b is red and bold but unchecked, and the rest stay plain.
                binding.rbMcqOption.setTextColor(ContextCompat.getColor(context, R.color.red_700))
                binding.rbMcqOption.isChecked = false
                binding.rbMcqOption.setTypeface(null, Typeface.BOLD)
            } else {
                // Covers unanswered questions and wrong options that were not picked. Colour,
                // check and typeface are all reset because RecyclerView reuses cell views that may
                // still carry styling from another option.
                binding.rbMcqOption.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                binding.rbMcqOption.isChecked = false
                binding.rbMcqOption.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    override fun getItemCount(): Int {
        return questionBySubcategory.answers.size
    }

    /**
     * Reports a tap on an option while in exam mode.
     */
    interface EventListener {
        fun onOptionClick(studyQuestionBySubcategoryOption: StudyQuestionBySubcategoryOption)
    }
}
