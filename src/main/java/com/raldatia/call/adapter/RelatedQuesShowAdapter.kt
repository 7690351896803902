/*
 * Lists related questions from a private list that only setRelatedShows changes, one
 * RelatedQuesBinding row each showing the title, answer count and view count. A tap on a row
 * navigates from the question details screen to the related question screen, passing the tapped
 * item as the argument.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.RelatedQuesBinding
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.ui.QuesDetailsFragmentDirections

/**
 * The questions related to the one on the question details screen; a tap opens the tapped one.
 */
class RelatedQuesShowAdapter : RecyclerView.Adapter<RelatedQuesShowAdapter.MyViewHolder>() {

    /**
     * Private, so setRelatedShows is the only way to change it.
     */
    private val relatedShows = mutableListOf<RelatedQuesResponseItem>()

    /**
     * Replaces the list with the given one.
     */
    fun setRelatedShows(data: List<RelatedQuesResponseItem>) {
        relatedShows.clear()
        relatedShows.addAll(data)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: RelatedQuesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RelatedQuesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentQues = relatedShows[position]
        holder.binding.qTitleTxt.text = currentQues.title
        // Counts are strings and are shown as they arrive, with no label.
        holder.binding.rTotalAnsTxt.text = currentQues.answer_count
        holder.binding.rTotalViewsTxt.text = currentQues.view_count

        holder.itemView.setOnClickListener {
            // The bound item itself is passed as the navigation argument.
            it.findNavController().navigate(
                QuesDetailsFragmentDirections.actionQuesDetailsFragmentToRelatedQuesFragment(currentQues)
            )
        }
    }

    override fun getItemCount(): Int = relatedShows.size
}
