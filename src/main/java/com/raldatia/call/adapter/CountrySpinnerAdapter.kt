/*
 * Lists country names from countries, and each row passes its Country to the listener when tapped.
 * Rows are inflated with the context given at construction rather than the parent's. Callers fill
 * countries directly and must trigger any notify themselves.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutSpinnerItemCommonBinding
import com.raldatia.call.models.common.Country

class CountrySpinnerAdapter(
    private val context: Context, private val listener: EventListener
) : RecyclerView.Adapter<CountrySpinnerAdapter.CountryListItemViewHolder>() {

    /**
     * Filled directly by callers; changing this list does not notify the adapter.
     */
    val countries = mutableListOf<Country>()

    inner class CountryListItemViewHolder(val binding: LayoutSpinnerItemCommonBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onItemClick(country: Country)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListItemViewHolder {
        val binding = LayoutSpinnerItemCommonBinding.inflate(LayoutInflater.from(context), parent, false)
        return CountryListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryListItemViewHolder, position: Int) {
        val country = countries[position]

        holder.binding.tvDropDownItem.text = country.name
        // The click handler captures the country bound at this position; rebinding the holder
        // replaces it with the new row's country.
        holder.itemView.setOnClickListener {
            listener.onItemClick(country)
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }
}
