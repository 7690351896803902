/*
 * Shows sub-professions as checkboxes and keeps the checked ids inside the adapter, so a rebound
 * checkbox matches what the user chose. Each user click updates that id list first and then tells
 * EventListener the item and its new checked state.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutSpinnerCheckboxItemCommonBinding
import com.raldatia.call.models.profesion.SubProfessionItem

class SubProfessionSpinnerAdapter(
    val context: Context,
    val listener: EventListener
) : RecyclerView.Adapter<SubProfessionSpinnerAdapter.SubProfessionListItemViewHolder>() {
    inner class SubProfessionListItemViewHolder(
        val binding: LayoutSpinnerCheckboxItemCommonBinding
    ) : RecyclerView.ViewHolder(binding.root)

    val subProfessions: MutableList<SubProfessionItem> = ArrayList()
    /**
     * The list is private and never cleared here. It tracks ids, not positions, so a checked item
     * stays checked if the list is reordered, and two items sharing an id show the same state.
     */
    private val subProfessionSelectedIds: MutableList<Int> = ArrayList()

    interface EventListener {
        fun onItemCheckStatusChange(subProfessionItem: SubProfessionItem, isChecked: Boolean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubProfessionListItemViewHolder {
        val binding = LayoutSpinnerCheckboxItemCommonBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return SubProfessionListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubProfessionListItemViewHolder, position: Int) {
        val subProfession = subProfessions[position]

        holder.binding.cbItem.text = subProfession.specialty
        // Setting isChecked here does not fire the click listener, so binding never notifies
        // EventListener. Only user clicks do.
        holder.binding.cbItem.isChecked = subProfessionSelectedIds.contains(subProfession.id)

        holder.binding.cbItem.setOnClickListener {
            if (it is CheckBox) {
                if (it.isChecked) {
                    subProfessionSelectedIds.add(subProfession.id)
                    listener.onItemCheckStatusChange(subProfession, true)
                } else {
                    subProfessionSelectedIds.remove(subProfession.id)
                    listener.onItemCheckStatusChange(subProfession, false)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return subProfessions.size
    }

    /**
     * Ids and view types both equal the position, so each row has its own view type and holders
     * are not shared between positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
