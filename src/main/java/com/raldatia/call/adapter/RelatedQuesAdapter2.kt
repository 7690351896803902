/*
 * Lists related questions with title, answer count and view count. A tap navigates through the
 * generated RelatedQuesFragmentDirections action, passing the tapped item as its argument. Rows
 * come from relatedShows, which setData grows.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.RelatedQuesBinding
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.ui.RelatedQuesFragmentDirections

class RelatedQuesAdapter2:RecyclerView.Adapter<RelatedQuesAdapter2.MyViewHolder>() {
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    val relatedShows = mutableListOf<RelatedQuesResponseItem>()
    /**
     * Appends to the existing rows rather than replacing them, and does not notify the adapter, so
     * new rows show only after the caller triggers a refresh.
     */
    fun setData(data:List<RelatedQuesResponseItem>){
        this.relatedShows += data
    }


    inner class MyViewHolder(val binding: RelatedQuesBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RelatedQuesBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentAns = relatedShows[position]
        val binding = holder.binding

        binding.qTitleTxt.text= currentAns.title
        binding.rTotalAnsTxt.text = currentAns.answer_count
        binding.rTotalViewsTxt.text = currentAns.view_count

        holder.itemView.setOnClickListener {

            val action = RelatedQuesFragmentDirections.actionRelatedQuesFragmentSelf(currentAns)
            it.findNavController().navigate(action)
        }
    }

    override fun getItemCount(): Int {
        return relatedShows.size
    }
    /**
     * Example: "<p>a&nbsp;b</p>" becomes " a b ". "&amp;" turns into a space, not "&".
     */
    private fun removeHtml(html: String): String {
        var text = html
        // The match is non-greedy, so each tag ends at its first '>': "<b>x</b>" becomes " x ".
        text = text.replace("<(.*?)\\>".toRegex(), " ")//Remove HTML tag
        // Catches a '<' with no '>' before the line break and drops it together with the newline:
        // "a <b\nc" becomes "a  c".
        text = text.replace("<(.*?)\\\n".toRegex(), " ")//Remove remaining broken HTML tag
        // Acts only on the first match. The text before the first remaining '>' on its line, plus
        // the '>', becomes one space: "x>y" becomes " y".
        text = text.replaceFirst("(.*?)\\>".toRegex(), " ")//Remove extra closing tag
        text = text.replace("&nbsp;".toRegex(), " ")
        text = text.replace("&amp;".toRegex(), " ")
        return text
    }
}
