/*
 * Lists states as plain text rows and passes the tapped State to EventListener. It has no image
 * and keeps the default view types, so holders are recycled across positions.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutSpinnerItemCommonBinding
import com.raldatia.call.models.common.State

class StateSpinnerAdapter(
    val context: Context,
    val listener: EventListener
) : RecyclerView.Adapter<StateSpinnerAdapter.StateListItemViewHolder>() {
    inner class StateListItemViewHolder(
        val binding: LayoutSpinnerItemCommonBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty; callers fill it, the adapter never does.
     */
    val states: MutableList<State> = ArrayList()

    interface EventListener {
        fun onItemClick(state: State)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateListItemViewHolder {
        val binding = LayoutSpinnerItemCommonBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return StateListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateListItemViewHolder, position: Int) {
        // Rows are read by position, so the states list must not shrink without notifying the
        // adapter before the next bind.
        val state = states[position]

        holder.binding.tvDropDownItem.text = state.name
        // The listener is reset on each bind so a reused holder reports the state it now shows.
        holder.itemView.setOnClickListener {
            listener.onItemClick(state)
        }
    }

    override fun getItemCount(): Int {
        return states.size
    }
}
