/*
 * Shows a list of topic labels that grows in pages, with a null entry standing for a shimmer
 * loading row at the end. topicList is private and changes only through addTopics, addLoadingView
 * and removeLoadingView, and each of these notifies the RecyclerView of its change.
 * getItemViewType turns null into the loader type, and only real topics are bound, with label taps
 * forwarded to the listener. The placeholder has to be removed before addTopics runs, because
 * removeLoadingView checks only the last entry.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.SingleTopicItemBinding
import com.raldatia.call.databinding.SingleTopicShimmerItemBinding
import com.raldatia.call.models.topic.TopicListItem

class HomeTopicAdapter(val listener: HomeTopicAdapter.EventListener): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private var topicList: MutableList<TopicListItem?> = mutableListOf()
    /**
     * Any view type other than viewTypeTopicListItem inflates the shimmer layout.
     */
    private val viewTypeTopicListItem = 1
    private val viewTypeLoader = 2

    fun addTopics(topicListItem: List<TopicListItem>){
        // itemCount equals topicList.size, so this is the first inserted index: 5 topics plus 3
        // new ones notify positions 5 to 7.
        val curSize = this.itemCount
        this.topicList.addAll(topicListItem)
        this.notifyItemRangeInserted(curSize, topicListItem.size)
    }

    interface EventListener {
        fun onItemClick(topicListItem: TopicListItem)
    }

    fun addLoadingView() {
        //add loading item
        topicList.add(null)
        notifyItemInserted(topicList.size - 1)
    }

    fun removeLoadingView() {
        //Remove loading item
        if (topicList.size != 0 && topicList[itemCount - 1] == null) {
            topicList.removeAt(topicList.size - 1)
            // After removal the size equals the removed index: 6 entries become 5, and position 5
            // is reported.
            notifyItemRemoved(topicList.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if(viewType == viewTypeTopicListItem) {
            val binding = SingleTopicItemBinding.inflate(inflater, parent, false)
            TopicViewHolder(binding)
        } else{
            val binding = SingleTopicShimmerItemBinding.inflate(inflater, parent, false)
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicViewHolder)
            loadTopic(holder, position)
        else if (holder is LoadingViewHolder) {
            // do nothing
        }
    }

    inner class TopicViewHolder(val binding: SingleTopicItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class LoadingViewHolder(val binding: SingleTopicShimmerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun loadTopic(holder: TopicViewHolder, position: Int) {
        /**
         * The cast cannot meet null, because TopicViewHolder is only created and bound for
         * positions whose entry is non-null.
         */
        val item = topicList[position] as TopicListItem
        holder.binding.apply {
            label.text = item.topic
            // Only the label reacts to taps, not the whole row.
            label.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (topicList[position] != null) {
            viewTypeTopicListItem
        } else {
            viewTypeLoader
        }
    }

    override fun getItemCount(): Int {
        return topicList.size
    }

}
