/*
 * Shows each Speciality as a tile with an icon and a name, and passes the tapped Speciality to the
 * listener. Assigning specialties replaces the whole list, and the adapter does not notify itself,
 * so the caller must notify after an assignment. Glide loads the icon without cropping and shows a
 * fallback image if the load fails.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvHomeDoctorSpecialtyBinding
import com.raldatia.call.models.special.Speciality
import com.bumptech.glide.Glide

class HomeDoctorSpecialtyAdapter(
    private val context:Context,
    private val listener:HomeDoctorSpecialtyAdapterEventListener
) : RecyclerView.Adapter<HomeDoctorSpecialtyAdapter.DoctorSpecialtyViewHolder>() {

    var specialties: List<Speciality> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorSpecialtyViewHolder {
        val binding = LayoutRvHomeDoctorSpecialtyBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return DoctorSpecialtyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DoctorSpecialtyViewHolder, position: Int) {
        val speciality = specialties[position]
        holder.binding.apply {
            Glide
                .with(context)
                .load(speciality.icon)
                .error(R.drawable.noimage_found)
                .into(ivProfessionIcon)
            // Shows specialty_bn when it is not null, and otherwise falls back to specialty. For
            // example, a null specialty_bn with specialty "X" shows "X".
            tvSpecialty.text=speciality.specialty_bn ?: speciality.specialty
            holder.itemView.setOnClickListener {
                listener.onClick(speciality)
            }
        }
    }

    inner class DoctorSpecialtyViewHolder(val binding: LayoutRvHomeDoctorSpecialtyBinding) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int {
        return specialties.size
    }
    interface HomeDoctorSpecialtyAdapterEventListener{
        fun onClick(speciality: Speciality)
    }
}
