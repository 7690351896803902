/*
 * Shows question search results with title, answer count and view count, and opens the
 * related-question screen when one is tapped. The list lives in an AsyncListDiffer: assigning
 * searchShow submits a new list, the diff runs off the main thread and only changed rows are
 * updated, while reads go to the differ's current list. A tapped SearchQuestion is converted by
 * toRelatedQuesResponseItem into the argument the navigation action takes.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.RowAskViewBinding
import com.raldatia.call.models.ques.SearchQuestion
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.ui.AskFragmentDirections

class AskViewAdapter : RecyclerView.Adapter<AskViewAdapter.MyViewHolder>() {

    /**
     * Rows are matched by question_id, and a matched row is redrawn only when the old and new
     * items are not equal.
     */
    private val diffUtil = object : DiffUtil.ItemCallback<SearchQuestion>() {
        override fun areItemsTheSame(oldItem: SearchQuestion, newItem: SearchQuestion): Boolean {
            return oldItem.question_id == newItem.question_id
        }

        override fun areContentsTheSame(oldItem: SearchQuestion, newItem: SearchQuestion): Boolean {
            return newItem == oldItem
        }

    }

    val differ = AsyncListDiffer(this, diffUtil)

    /**
     * Reading right after assigning may still return the previous list, because currentList
     * changes only once the diff finishes.
     */
    var searchShow: List<SearchQuestion>
        get() = differ.currentList
        set(value) = differ.submitList(value)


    inner class MyViewHolder(val binding: RowAskViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowAskViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reads the differ's list so the position matches the rows the RecyclerView currently
        // shows.
        val currentSearch = searchShow[position]
        holder.binding.apply {
            qTitleTxt.text = currentSearch.title
            totalAnsTxt.text = currentSearch.ans_count
            // The time field is filled with the question's view count.
            timeTxt.text = currentSearch.question_view_count
        }

        holder.itemView.setOnClickListener {
            // The NavController is looked up from the tapped row's view, so the row must sit
            // inside a navigation host whose current destination offers this action.
            it.findNavController().navigate(
                AskFragmentDirections.actionQuesDetailsFragmentToRelatedQuesFragment(
                    currentSearch.toRelatedQuesResponseItem()
                )
            )

        }
    }

    override fun getItemCount(): Int {
        return searchShow.size
    }

    /**
     * description is left empty and view_count takes question_view_count. question_id falls back to "0"
     * when its string form is empty; `or` evaluates both sides. For example, id 123 becomes "123".
     */
    fun SearchQuestion.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
        return RelatedQuesResponseItem(
            answer_count = ans_count,
            description= "",
            question_id= if ((question_id.toString() == "") or question_id.equals(null)) "0" else question_id.toString(),
            question_view_count= question_view_count ,
            view_count= question_view_count,
            title = title
        )

    }
}
