/*
 * Shows religion entries as rows of a dropdown-style list and reports the tapped entry to the
 * owner through EventListener. Callers fill the public religions list directly. The adapter itself
 * never notifies RecyclerView of changes, so new entries appear only after the caller does.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutSpinnerItemCommonBinding
import com.raldatia.call.models.profile.ReligionResponseBody

class ReligionSpinnerAdapter(private val context: Context, private val listener: EventListener) :
    RecyclerView.Adapter<ReligionSpinnerAdapter.CountryListItemViewHolder>() {

    inner class CountryListItemViewHolder(val binding: LayoutSpinnerItemCommonBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Backing list owned by the caller; getItemCount and onBindViewHolder index into it by adapter
     * position.
     */
    val religions: MutableList<ReligionResponseBody> = ArrayList()

    interface EventListener {
        fun onItemClick(religionResponseBody: ReligionResponseBody)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListItemViewHolder {
        val binding = LayoutSpinnerItemCommonBinding.inflate(LayoutInflater.from(context),parent,false)
        return CountryListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryListItemViewHolder, position: Int) {
       val bodyList = religions[position]
        holder.binding.tvDropDownItem.text = bodyList.name

        // The click listener is set again on each bind, so a recycled row reports the entry bound
        // to it last.
        holder.itemView.setOnClickListener {
            listener.onItemClick(bodyList)
        }
    }

    override fun getItemCount(): Int {
       return religions.size
    }
}
