/*
 * Shows a list of tag labels in a RecyclerView with paging, where a null entry in topicShows
 * stands for a loading row at the end. getItemViewType picks the row kind from whether the entry
 * is null, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only label
 * rows, sending each label tap to the EventListener given at construction. Callers grow the list
 * with setData or newData and bracket each page fetch with addLoadingView and removeLoadingView,
 * which all work on the one topicShows list.
 */
package com.raldatia.call.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.databinding.SingleTopicItemBinding
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.models.singleQues.Tag

class TopicShowAdapter(var liistener: EventListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list shared by every method: null entries are loading rows and non-null entries are
     * tags, and indexes here are adapter positions.
     */
    var topicShows: MutableList<Tag?> = ArrayList()

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    private val TAG = "TagShowAdapter"

    /**
     * Appends without any notify call, so the RecyclerView does not show the new tags until a
     * later notify reaches it.
     */
    fun setData(data: List<Tag>) {
        topicShows.addAll(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType: 0 gives a tag row, and any other value gives the
        // progress layout.
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = SingleTopicItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return MyViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.progress, parent, false)
            return LoadingViewHolder(
                view
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MyViewHolder) {
            populateItemRows(viewHolder, position)
        } else if (viewHolder is LoadingViewHolder) {
            showLoadingView(viewHolder, position)
        }
    }

    private fun populateItemRows(holder: MyViewHolder, position: Int) {
        // The !! holds because MyViewHolder is only created for viewType 0, which getItemViewType
        // returns only for non-null entries.
        val currentQues = topicShows[position]!!
        holder.binding.apply {
            label.text = currentQues.label

            label.setOnClickListener {
               liistener.onCardClick(currentQues)
            }
        }


    }
    /**
     * Label fills answer_count, description and title; value fills question_id and both view counts.
     */
    fun Tag.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
        return RelatedQuesResponseItem(
            answer_count = label,
            description = label,
            question_id = value,
            question_view_count = value,
            view_count = value,
            title = label
        )
    }

    override fun getItemCount(): Int {
        return topicShows.size
    }

    override fun getItemViewType(position: Int): Int {
       // For example, [tagA, tagB, null] gives 0, 0, 1.
       return if (topicShows[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    fun getItemAtPosition(position: Int): Tag {
        // Throws NullPointerException if the position holds the loading row.
        return topicShows[position]!!
    }

    /**
     * Adds a null entry, the loading row, on the current thread's looper.
     */
    fun addLoadingView() {
        // The insert runs when the posted block is handled, not during this call, so
        // topicShows.size is unchanged right after addLoadingView returns.
        Handler().post {
            topicShows.add(null)
            notifyItemInserted(topicShows.size - 1)
        }
    }
    /**
     * Removes the last entry, the loading row that addLoadingView added; an empty list is left
     * alone. With 5 entries, index 4 is removed and notifyItemRemoved(4) is sent.
     */
    fun removeLoadingView() {
        if (topicShows.size != 0) {
            //Remove loading item
            topicShows.removeAt(topicShows.size - 1)
            notifyItemRemoved(topicShows.size)
        }
    }
    fun newData(list:List<Tag>) {
        this.topicShows.addAll(list)
        // Start index is the old size: with 8 entries and 4 new tags, size becomes 12 and the
        // range (8, 4) is inserted.
        notifyItemRangeInserted(topicShows.size - list.size, list.size)
    }

    /**
     * Tags become spaces first; then an unclosed '<' up to a newline; then the first remaining run
     * ending in '>'. Entities become spaces, so "<p>a&amp;b</p>" gives " a b ".
     */
    private fun removeHtml(html: String): String {
        var removeHtml = html.replace("<(.*?)\\>".toRegex(), " ")
        removeHtml = removeHtml.replace("<(.*?)\\\n".toRegex(), " ")
        removeHtml = removeHtml.replaceFirst("(.*?)\\>".toRegex(), " ")
        removeHtml = removeHtml.replace("&nbsp;".toRegex(), " ")
        removeHtml = removeHtml.replace("&amp;".toRegex(), " ")
        return removeHtml
    }

    inner class MyViewHolder(val binding: SingleTopicItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar

    }
    private fun showLoadingView(
        viewHolder: LoadingViewHolder,
        position: Int
    ) {
        //ProgressBar would be displayed

    }

    /**
     * Receives the Tag of the tapped label row.
     */
    interface EventListener {
        fun onCardClick(tag: Tag)
    }
}
