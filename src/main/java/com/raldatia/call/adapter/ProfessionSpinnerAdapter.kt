/*
 * Backs a dropdown-style list of ProfessionListItem entries, where each row shows the profession
 * text and reports a tap to the EventListener. Callers fill professions directly, because the
 * adapter has no setter and makes no notify calls itself.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutSpinnerItemCommonBinding
import com.raldatia.call.models.profesion.ProfessionListItem

class ProfessionSpinnerAdapter(
    private val context: Context,
    private val listener: EventListener
): RecyclerView.Adapter<ProfessionSpinnerAdapter.ProfessionListItemViewHolder>() {
    /**
     * Public and mutable: whoever changes it must call a notify method so the RecyclerView picks
     * up the change.
     */
    val professions: MutableList<ProfessionListItem> = mutableListOf()
    inner class ProfessionListItemViewHolder(val binding: LayoutSpinnerItemCommonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfessionListItemViewHolder {
        // Inflates with the constructor's context rather than the parent's, so rows take that
        // context's theme.
        return ProfessionListItemViewHolder((LayoutSpinnerItemCommonBinding.inflate(LayoutInflater.from(context),parent,false)))
    }

    override fun getItemCount(): Int {
        return professions.size
    }

    override fun onBindViewHolder(holder: ProfessionListItemViewHolder, position: Int) {
        val item = professions[position]
        holder.binding.tvDropDownItem.text = item.profession

        // Hands over the item captured at bind time, which is the entry this row is currently
        // showing.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
        }
    }

    interface EventListener {
        fun onItemClick(countryResponse: ProfessionListItem)
    }
}
