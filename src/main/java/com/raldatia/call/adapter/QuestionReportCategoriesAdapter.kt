/*
 * Shows report categories as a single-choice list of radio buttons, keeping the chosen row in
 * selectedPosition rather than in the views. Checking a row records it, refreshes the previously
 * chosen row so its rebind clears it, and passes the label and position to the EventListener.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvQuestionReportCategoryItemBinding

class QuestionReportCategoriesAdapter(val listener: EventListener,) : RecyclerView.Adapter<QuestionReportCategoriesAdapter.ReportQuestionCategoryViewHolder>() {
    inner class ReportQuestionCategoryViewHolder(val binding:LayoutRvQuestionReportCategoryItemBinding) : RecyclerView.ViewHolder (binding.root)
    val reportQuestionCategories: MutableList<String> = arrayListOf<String>()
    /**
     * -1 means no row has been chosen yet.
     */
    var selectedPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportQuestionCategoryViewHolder {
        return ReportQuestionCategoryViewHolder(LayoutRvQuestionReportCategoryItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ReportQuestionCategoryViewHolder, position: Int) {
        val ques = reportQuestionCategories[position]
        val binding = holder.binding
        binding.rbQuestionReportCategory.text = ques
        // Detaches the recycled holder's old listener first, so setting isChecked below cannot
        // fire it and change the selection.
        binding.rbQuestionReportCategory.setOnCheckedChangeListener(null)
        binding.rbQuestionReportCategory.isChecked = position == selectedPosition;
        binding.rbQuestionReportCategory.setOnCheckedChangeListener { compoundButton, isChecked ->
            if(isChecked) {
                // Refresh the previously selected row so it gets unchecked
                val previousItem = selectedPosition
                // selectedPosition must change before notifyItemChanged, because the rebind of the
                // old row reads it to decide that the row is unchecked.
                selectedPosition = position
                notifyItemChanged(previousItem)
                listener.onItemClick(ques,position)
            }
        }
    }
    override fun getItemCount(): Int {
        return reportQuestionCategories.size
    }

    interface EventListener{
        fun onItemClick(reportQuestionCategoriesItem: String, position: Int)
    }
}
