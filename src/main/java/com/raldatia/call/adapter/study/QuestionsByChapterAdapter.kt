/*
 * Shows a paged list of chapter questions, where each non-null entry is a question and a null
 * entry is the loading row at the end. Callers use newData to replace the list and addData to
 * append a page, and they bracket each page load with addLoadingView and removeLoadingView. A
 * question with one answer shows that answer as text. Any other question gets a nested two-column
 * option grid, whose click stores the chosen option id on the question and rebinds that row.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvQuestionByChapterItemBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.models.study.QuestionByChapter
import com.raldatia.call.models.study.QuestionByChapterOptionItem

class QuestionsByChapterAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null entry is the loading row; getItemViewType maps null to viewTypeLoading, and only
     * question entries reach showMCQItem.
     */
    private val questionsByChapter: MutableList<QuestionByChapter?> = ArrayList()
    private val viewMCQ = 0
    private val viewTypeLoading = 1
    /**
     * Read when each option adapter is built during bind, so a change affects only rows bound
     * afterwards.
     */
    var examMode: Boolean = false

    inner class QuestionByChapterViewHolder(val binding: LayoutRvQuestionByChapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewMCQ) {
            val binding = LayoutRvQuestionByChapterItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            QuestionByChapterViewHolder(binding)
        } else {
            val binding = ProgressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no data, so only question holders are filled.
        when (viewHolder) {
            is QuestionByChapterViewHolder -> {
                showMCQItem(viewHolder, position)
            }
        }
    }

    private fun showMCQItem(holder: QuestionByChapterViewHolder, position: Int) {
        // The cast expects a non-null entry, which holds because only non-null positions get the
        // question view type.
        val chapter = questionsByChapter[position] as QuestionByChapter

        holder.binding.apply {
            // Numbering is 1-based: position 0 with title "Cells" reads "1. Cells".
            tvMcqTitle.text = (position + 1).toString() + ". " + chapter.title

            // A single answer is shown as plain text instead of an option grid
            if (chapter.answers.size == 1) {
                rvMcqAnsList.visibility = View.GONE
                tvMcqAnswer.visibility = View.VISIBLE
                tvMcqAnswer.text = chapter.answers[0].answer
            } else {
                rvMcqAnsList.visibility = View.VISIBLE
                tvMcqAnswer.visibility = View.GONE
                // A new layout manager and option adapter are built on every bind, including the
                // rebind after an option click, so the grid picks up the current chapter and
                // examMode.
                rvMcqAnsList.layoutManager = GridLayoutManager(context, 2)
                rvMcqAnsList.adapter =
                    QuestionByChapterOptionAdapter(context, chapter, examMode, object : QuestionByChapterOptionAdapter.EventListener {
                        override fun onOptionClick(questionByChapterOptionItem: QuestionByChapterOptionItem) {
                            // The choice is stored on the question object itself, and the row is
                            // then rebound. The position is captured at bind time, so it is the
                            // row's index when it was last bound.
                            chapter.selectedOptionId = questionByChapterOptionItem.id
                            notifyItemChanged(position)
                        }
                    })
            }
        }
    }

    override fun getItemCount(): Int {
        return questionsByChapter.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (questionsByChapter[position] == null) viewTypeLoading else viewMCQ
    }

    fun newData(questionsByChapter: List<QuestionByChapter>) {
        this.questionsByChapter.clear()
        this.questionsByChapter.addAll(questionsByChapter)
        notifyDataSetChanged()
    }

    fun addData(questionsByChapter: List<QuestionByChapter>) {
        // The start index is the old size: 10 items plus 5 new gives inserted positions 10 to 14.
        // A loading row still at the end would stay in front of the new items, so
        // removeLoadingView must be called before this.
        val index = itemCount
        this.questionsByChapter.addAll(questionsByChapter)
        notifyItemRangeInserted(index, questionsByChapter.size)
    }

    fun addLoadingView() {
        val index = itemCount
        questionsByChapter.add(null)
        notifyItemInserted(index)
    }

    fun removeLoadingView() {
        // Only the last entry is checked. On an empty list the index is -1, but isNotEmpty fails
        // first, so the index is never used.
        val index = itemCount - 1
        if (questionsByChapter.isNotEmpty() && questionsByChapter[index] == null) {
            questionsByChapter.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
