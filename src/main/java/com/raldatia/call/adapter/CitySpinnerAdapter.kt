/*
 * Lists cities as clickable rows in a RecyclerView dropdown and reports the tapped City to the
 * EventListener. Callers fill the public cities list directly and must notify the adapter
 * themselves, because nothing here calls a notify method.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.databinding.LayoutSpinnerItemCommonBinding
import com.raldatia.call.models.common.City

class CitySpinnerAdapter(private val context: Context, private val listener: EventListener) : RecyclerView.Adapter<CitySpinnerAdapter.CityListItemViewHolder>() {
    /**
     * The backing data for every position and the count; onBindViewHolder indexes into it
     * directly.
     */
    val cities: MutableList<City> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityListItemViewHolder {
        return CityListItemViewHolder(
            LayoutSpinnerItemCommonBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CityListItemViewHolder, position: Int) {
        val item = cities[position]
        holder.binding.tvDropDownItem.text = item.name

        // The listener is set again on each bind and captures that bind's City, so a recycled row
        // reports its current item.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
        }
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    inner class CityListItemViewHolder(val binding: LayoutSpinnerItemCommonBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onItemClick(city: City)
    }
}
