/*
 * Shows professions as icon-and-label rows and reports the tapped one through the listener given
 * at construction. Callers fill the public professions list directly. Each bind reads its entry by
 * position, loads the icon with Glide and wires the click.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvHomeVideoConsultationBinding
import com.raldatia.call.models.profesion.Profession
import com.bumptech.glide.Glide

class HomeVideoConsultantAdapter(
    private val context:Context,
    private val listener: HomeInstantVideoConsultantAdapterEventListener
    ):RecyclerView.Adapter<HomeVideoConsultantAdapter.VideoConsultationViewHolder>() {

    interface HomeInstantVideoConsultantAdapterEventListener{
        fun onClick(profession: Profession)
    }

    var professions:MutableList<Profession> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoConsultationViewHolder {
        val itemBinding = LayoutRvHomeVideoConsultationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return VideoConsultationViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: VideoConsultationViewHolder, position: Int) {
        val  profession= professions[position]

        with(holder.binding){

            // Glide is scoped to the adapter's context rather than the row view, and a failed load
            // falls back to the no-image drawable.
            Glide.with(context).load(profession.icon).error(
                R.drawable.noimage_found
            ).into(ivProfessionIcon)

            // Falls back to profession only when profession_bn is null, so an empty profession_bn
            // still wins.
            tvProfession.text = profession.profession_bn ?: profession.profession

        }
        // The lambda captures this bind's profession, so a recycled holder reports the item it was
        // last bound to.
        holder.itemView.setOnClickListener{
            listener.onClick(profession)
        }
    }

    override fun getItemCount(): Int = professions.size

    inner class VideoConsultationViewHolder(viewBinding: LayoutRvHomeVideoConsultationBinding): RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
