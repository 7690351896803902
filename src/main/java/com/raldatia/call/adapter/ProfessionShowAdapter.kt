/*
 * Shows professions as rows holding a name and an icon that Coil loads into the row's profession
 * image view. Tapping a row navigates through the generated PoramorshoFragmentDirections action to
 * the specialties user screen, passing the row's Profession and null. setData appends without
 * notifying the adapter.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.raldatia.call.databinding.RowProfessionBinding
import com.raldatia.call.models.profesion.Profession
import com.raldatia.call.ui.PoramorshoFragmentDirections

class ProfessionShowAdapter() : RecyclerView.Adapter<ProfessionShowAdapter.MyViewHolder>(){
    inner class MyViewHolder(val binding: RowProfessionBinding): RecyclerView.ViewHolder(binding.root)
    var professionShows: MutableList<Profession> = mutableListOf()

    fun setData(data: List<Profession>){
        professionShows.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfessionShowAdapter.MyViewHolder {
        return MyViewHolder(RowProfessionBinding.inflate(LayoutInflater.from(parent.context), parent,
            false))

    }

    override fun onBindViewHolder(holder: ProfessionShowAdapter.MyViewHolder, position: Int) {
        val current = professionShows[position]

        holder.binding.apply {
            professionName.text = current.profession
            val name = current.profession
            val icon = current.icon
            val view = holder.binding.profession
            // Uses Coil's shared image loader for the view's context, and the request targets the
            // view directly, so the icon is set there when loading finishes.
            val loader = Coil.imageLoader(view.context)
            val request = ImageRequest.Builder(view.context)
                .data(icon)
                .target(view)
                .build()
            loader.enqueue(request)
        }

        holder.itemView.setOnClickListener {
            // The action is defined from PoramorshoFragment, so navigate succeeds only while that
            // is the current destination of the NavController found from the clicked view.
            val action = PoramorshoFragmentDirections.actionPoramorshoFragmentToSpecialtiesUserFragment(current,null)
            it.findNavController().navigate(action)
        }
    }

    override fun getItemCount(): Int {
        return professionShows.size
    }
}
