/*
 * Shows report categories as a single-choice radio list and tells the listener which one the user
 * picks. The selection lives in selectedPosition, not in the views, so recycled rows are
 * re-checked from it on every bind. Callers fill reportProfileCategories directly.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvProfileReportCategoryItemBinding
import com.raldatia.call.models.report_block.ReportProfileCategoriesItem

class ProfileReportCategoriesAdapter(val listener: EventListener) :
    RecyclerView.Adapter<ProfileReportCategoriesAdapter.ReportProfileCategoryViewHolder>() {

    /**
     * Index of the checked row; -1 means nothing is chosen yet, so no row binds as checked.
     */
    var selectedPosition = -1
    val reportProfileCategories: MutableList<ReportProfileCategoriesItem> = mutableListOf()

    inner class ReportProfileCategoryViewHolder(val binding: LayoutRvProfileReportCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onItemClick(reportProfileCategoriesItem: ReportProfileCategoriesItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportProfileCategoryViewHolder {
        val binding = LayoutRvProfileReportCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReportProfileCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportProfileCategoryViewHolder, position: Int) {
        val item = reportProfileCategories[position]
        holder.binding.apply {
            rbProfileReportCategory.text = item.title
            // The old listener is removed before isChecked is set, so restoring the state of a
            // recycled row doesn't count as a user pick.
            rbProfileReportCategory.setOnCheckedChangeListener(null)
            rbProfileReportCategory.isChecked = position == selectedPosition
            rbProfileReportCategory.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // Only the old row is rebound so that it unchecks; the tapped button has
                    // already checked itself. For example, moving from row 2 to row 5 redraws row
                    // 2 only.
                    val previousIndex = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(previousIndex)
                    listener.onItemClick(item, position)
                }
            }
        }
    }

    override fun getItemCount() = reportProfileCategories.size
}
