/*
 * Shows a paged list of questions, each with a numbered title and either a single answer text or a
 * two-column grid of options from a nested StudyQuestionBySubcategoryOptionAdapter. A null entry
 * in the list marks a loading row, so getItemViewType, addLoadingView and removeLoadingView
 * together show a progress view at the end while more data loads. An option click writes
 * selectedOptionId onto the question object and rebinds that row, which builds a new nested
 * adapter from the updated state. examMode is read at bind time, so a change to it shows only in
 * rows bound afterwards.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvQuestionBySubcategoryBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.models.study.StudyQuestionBySubcategory
import com.raldatia.call.models.study.StudyQuestionBySubcategoryOption

class StudyQuestionsBySubCategoryAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private val viewMCQ = 0
    private val viewTypeLoading = 1
    /**
     * Elements are nullable so that a null placeholder can stand for the loading row.
     */
    private val questionsBySubCategory: MutableList<StudyQuestionBySubcategory?> = ArrayList()
    var examMode: Boolean = false

    inner class QuestionBySubCategoryViewHolder(val binding: LayoutRvQuestionBySubcategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        /**
         * Any view type other than viewMCQ gets the progress layout.
         */
        if (viewType == viewMCQ) {
            holder =
                QuestionBySubCategoryViewHolder(
                    LayoutRvQuestionBySubcategoryBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        } else {
            holder =
                LoadingViewHolder(
                    ProgressBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }

        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders need no binding, so only question rows are filled.
        when (viewHolder) {
            is QuestionBySubCategoryViewHolder -> {
                showMCQItem(viewHolder, position)

            }
        }
    }

    private fun showMCQItem(holder: QuestionBySubCategoryViewHolder, position: Int) {
        // The !! relies on getItemViewType giving the question view type only to non-null entries.
        val questionBySubcategory = questionsBySubCategory[position]!!
        val binding = holder.binding
        // Numbering is position plus one, so the first row reads "1. " followed by the title.
        binding.tvQuestionTitle.text = "${position + 1}. ${questionBySubcategory.title}"
        // A question with exactly one answer shows it as plain text. Zero or several answers go to
        // the option grid.
        if (questionBySubcategory.answers.size == 1) {
            binding.rvAnsList.visibility = View.GONE
            binding.tvAnswer.visibility = View.VISIBLE
            binding.tvAnswer.text = questionBySubcategory.answers[0].answer
        } else {
            binding.rvAnsList.visibility = View.VISIBLE
            binding.tvAnswer.visibility = View.GONE
            // A new layout manager and option adapter are created on every bind, so each rebind
            // picks up the current selectedOptionId and examMode.
            binding.rvAnsList.layoutManager = GridLayoutManager(context, 2)
            binding.rvAnsList.adapter =
                StudyQuestionBySubcategoryOptionAdapter(
                    context,
                    questionBySubcategory,
                    examMode,
                    object : StudyQuestionBySubcategoryOptionAdapter.EventListener {
                        override fun onOptionClick(studyQuestionBySubcategoryOption: StudyQuestionBySubcategoryOption) {
                            questionBySubcategory.selectedOptionId =
                                studyQuestionBySubcategoryOption.id
                            // Uses the position captured at bind time. notifyItemChanged re-runs
                            // showMCQItem for that row, which rebuilds its options with the stored
                            // selection.
                            notifyItemChanged(position)
                        }
                    }
                )
        }
    }

    override fun getItemCount(): Int {
        return questionsBySubCategory.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (questionsBySubCategory[position] == null) viewTypeLoading else viewMCQ
    }

    /* add questionsBySubCategory to adapter */
    fun newData(studyQuestionsBySubcategory: List<StudyQuestionBySubcategory>) {
        // Replaces all rows, including any loading placeholder, and redraws the whole list.
        questionsBySubCategory.clear()
        questionsBySubCategory.addAll(studyQuestionsBySubcategory)
        notifyDataSetChanged()
    }

    fun addData(studyQuestionsBySubcategory: List<StudyQuestionBySubcategory>) {
        // Example: with 10 rows and 4 new questions, notifyItemRangeInserted gets start 10 and
        // count 4. removeLoadingView checks only the last index, so it has to run before addData
        // appends for the placeholder to still be found.
        val lastPosition = itemCount
        questionsBySubCategory.addAll(studyQuestionsBySubcategory)
        notifyItemRangeInserted(lastPosition, itemCount - lastPosition)
    }

    /* add loading / progress view */
    //add null to list and create itemViewType in getItemViewType()
    fun addLoadingView() {
        val lastPosition = itemCount
        questionsBySubCategory.add(null)
        notifyItemInserted(lastPosition)
    }

    /* remove loading view */
    //remove null view in last(itemCount-1) position from list
    fun removeLoadingView() {
        // On an empty list lastPosition is -1. The size check comes first in the condition, so
        // that index is never read.
        val lastPosition = itemCount - 1
        if (questionsBySubCategory.size > 0 && questionsBySubCategory[lastPosition] == null) {
            //Remove loading item
            questionsBySubCategory.removeAt(lastPosition)
            notifyItemRemoved(lastPosition)
        }
    }
}
