/*
 * Lists marital status options as single-text rows for a drop-down and passes the tapped entry to
 * the listener given at construction. Callers fill the public maritalStatusList directly. Each
 * bind shows the entry's status and wires a click tied to that entry.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutSpinnerItemCommonBinding
import com.raldatia.call.models.profile.MaritalStatusResponseBody

class MaritalStatusSpinnerAdapter(
    private val context: Context,
    private val listener: EventListener
) : RecyclerView.Adapter<MaritalStatusSpinnerAdapter.CountryListItemViewHolder>() {

    val maritalStatusList:MutableList<MaritalStatusResponseBody> =mutableListOf()

    interface EventListener {
        fun onItemClick(maritalStatusResponseBody: MaritalStatusResponseBody)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListItemViewHolder {
        // Inflates with the adapter's context rather than the parent's, so rows take that
        // context's theme.
        val itemBinding = LayoutSpinnerItemCommonBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return CountryListItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CountryListItemViewHolder, position: Int) {
        val list:MaritalStatusResponseBody = maritalStatusList[position]

        with(holder.binding){
            tvDropDownItem.text=list.status
        }


        // Each bind replaces the listener, so a recycled row always reports the entry it currently
        // shows.
        holder.itemView.setOnClickListener {
            listener.onItemClick(list)
        }

    }

    override fun getItemCount() = maritalStatusList.size



    inner class CountryListItemViewHolder(viewBinding: LayoutSpinnerItemCommonBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
