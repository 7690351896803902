/*
 * Shows a clickable list of specialities, each with a name and a Glide-loaded image, and reports
 * the tapped Speciality through EventListener. Rows come only from the public specialities list
 * that callers fill.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutSpinnerItemWithImageBinding
import com.raldatia.call.models.profesion.Speciality
import com.bumptech.glide.Glide

class SpecialitySpinnerAdapter(
    val context: Context,
    val listener: EventListener
) : RecyclerView.Adapter<SpecialitySpinnerAdapter.SpecialityItemViewHolder>() {
    inner class SpecialityItemViewHolder(
        val binding: LayoutSpinnerItemWithImageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty; the adapter never adds to it itself, so the count stays 0 until a caller fills
     * it.
     */
    val specialities: MutableList<Speciality> = ArrayList()

    interface EventListener {
        fun onItemClick(speciality: Speciality)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialityItemViewHolder {
        val binding = LayoutSpinnerItemWithImageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return SpecialityItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpecialityItemViewHolder, position: Int) {
        val speciality = specialities[position]

        holder.binding.tvDropDownItem.text = speciality.specialty

        // A missing or failing url shows R.drawable.image instead.
        Glide.with(holder.binding.ivDropDownItem)
            .load(speciality.url)
            .error(R.drawable.image)
            .into(holder.binding.ivDropDownItem)

        // The listener is set on each bind so a reused holder reports the speciality now at its
        // position.
        holder.itemView.setOnClickListener {
            listener.onItemClick(speciality)
        }
    }

    override fun getItemCount(): Int {
        return specialities.size
    }

    /**
     * The id is just the position, so it does not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder made for one position is never reused for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
