/*
 * Shows report reasons as a single-choice list of radio buttons and passes the picked reason and
 * its position to EventListener. selectedPosition is the only selection state: each bind derives a
 * button's checked state from it, and checking a button moves it and rebinds the previously
 * checked row so only one stays checked.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvAnswerReportCategoryItemBinding

class AnswerReportCategoriesAdapter(val listener: EventListener) :
    RecyclerView.Adapter<AnswerReportCategoriesAdapter.ReportAnswerCategoryViewHolder>() {

    val reportAnswerCategories = mutableListOf<String>()
    /**
     * Starts as NO_POSITION, so no button is checked until the user picks one.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    inner class ReportAnswerCategoryViewHolder(val binding: LayoutRvAnswerReportCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ReportAnswerCategoryViewHolder {
        val binding = LayoutRvAnswerReportCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReportAnswerCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportAnswerCategoryViewHolder, position: Int) {
        val reportAnswerCategoriesItem = reportAnswerCategories[position]
        holder.binding.apply {
            rbAnswerReportCategory.text = reportAnswerCategoriesItem

            // The listener is cleared before setting isChecked because a recycled holder still
            // carries an earlier row's listener, and setting the state would otherwise fire it as
            // if the user had tapped.
            rbAnswerReportCategory.setOnCheckedChangeListener(null)
            rbAnswerReportCategory.isChecked = position == selectedPosition
            rbAnswerReportCategory.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Keeps the old selection so that row can be rebound and unchecked; moving
                    // from row 2 to row 5 rebinds row 2, which then finds its position differs
                    // from selectedPosition.
                    val copyOfLastCheckedPosition = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(copyOfLastCheckedPosition)

                    listener.onItemClick(reportAnswerCategoriesItem, position)
                }
            }
        }
    }

    override fun getItemCount(): Int = reportAnswerCategories.size

    interface EventListener {
        fun onItemClick(reportAnswerCategoriesItem: String, position: Int)
    }
}
