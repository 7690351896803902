/*
 * Shows a list of specialities, each with its name and icon, and opens that speciality's profile
 * screen when a row is tapped. setData replaces the whole list and refreshes every row.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.databinding.RowSpecialBinding
import com.raldatia.call.models.special.Speciality
import com.raldatia.call.ui.SpecialDoctorFragmentDirections
import com.bumptech.glide.Glide

class SpecialAdapter : RecyclerView.Adapter<SpecialAdapter.MyViewHolder>() {

    var specialShow : List<Speciality> = emptyList()
    fun setData(data: List<Speciality>){
        specialShow = data
        notifyDataSetChanged()
    }
    inner class MyViewHolder(val binding : RowSpecialBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MyViewHolder(RowSpecialBinding.inflate(layoutInflater,parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Reads the same list that getItemCount sizes, so position always falls inside the current
        // data.
        val currentSpecial = specialShow[position]
        holder.binding.apply {
            specialProfessionName.text = currentSpecial.specialty
            // If the icon URL is missing or fails to load, Glide shows the noimage_found drawable
            // instead.
            Glide.with(specialProfession)
                .load(currentSpecial.icon)
                .error(R.drawable.noimage_found)
                .into(specialProfession)
        }

        // The listener is reset on every bind because holders are recycled. It captures this
        // position's Speciality and passes it as the navigation argument.
        holder.itemView.setOnClickListener{
            val action = SpecialDoctorFragmentDirections.actionSpecialDoctorFragmentToSpecialProfileFragment(currentSpecial)
            holder.itemView.findNavController().navigate(action)
        }
    }

    override fun getItemCount(): Int {
      return specialShow.size
    }

}
