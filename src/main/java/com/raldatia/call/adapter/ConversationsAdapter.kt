/*
 * Shows conversations in a RecyclerView, with an optional progress row at the end that is stored
 * as a null entry in data. Callers append pages with addConversations and put the progress row
 * around a load with addLoadingView and removeLoadingView. getItemViewType maps null entries to
 * the loader type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only conversation rows. A tap on a row passes its item to the EventListener.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldatia.call.R
import com.raldatia.call.databinding.MessageListItemBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.models.message.ConversationListItem
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView

class ConversationsAdapter(val listener: EventListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A null entry stands for the loading row at the end of the list
    val data = mutableListOf<ConversationListItem?>()

    /**
     * getItemViewType returns one of these two codes, and onCreateViewHolder treats any code other
     * than viewTypeConversation as the loader.
     */
    private val viewTypeConversation = 1
    private val viewTypeLoader = 2

    interface EventListener {
        fun onConversationClick(conversationListItem: ConversationListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeConversation) {
            val binding = MessageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ConversationViewHolder(binding)
        } else {
            val binding = ProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Loading rows show a fixed progress layout, so only conversation holders get any data bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConversationViewHolder) {
            bindConversationViewHolder(holder, position)
        }
    }

    inner class ConversationViewHolder(val binding: MessageListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun bindConversationViewHolder(holder: ConversationViewHolder, position: Int) {
        val binding = holder.binding
        /**
         * The non-null assertion holds because getItemViewType only gives a ConversationViewHolder
         * to positions whose entry is non-null.
         */
        val conversation = data[position]!!

        Glide.with(binding.ivUser)
            .load(conversation.participant_dp)
            .error(R.drawable.user)
            .into(binding.ivUser)

        holder.binding.tvUserName.text = conversation.participant_username

        /**
         * A null or blank last message is replaced with a fixed prompt, so a new conversation
         * never shows an empty line.
         */
        holder.binding.tvLastMessage.text = if (conversation.last_message.isNullOrBlank()) {
            "You can now chat with each other"
        } else {
            conversation.last_message
        }

        holder.binding.tvLastMessageTime.text = conversation.last_update

        holder.binding.clConversation.setOnClickListener { listener.onConversationClick(conversation) }
    }

    /**
     * The new range starts at the old size; for example, 5 rows plus 3 new items gives
     * notifyItemRangeInserted(5, 3). If a loading row is still present, the items land after it,
     * and removeLoadingView, which checks only the last entry, will not find it.
     */
    fun addConversations(conversationListItem: List<ConversationListItem>) {
        val size = itemCount
        data.addAll(conversationListItem)
        notifyItemRangeInserted(size, conversationListItem.size)
    }

    fun addLoadingView() {
        val size = itemCount
        data.add(null)
        notifyItemInserted(size)
    }

    /**
     * This only acts when the last entry is null, so calling it twice or with no loader shown
     * changes nothing; for example, with 6 entries and the loader last, index 5 is removed.
     */
    fun removeLoadingView() {
        val index = itemCount - 1
        if (data.isNotEmpty()) {
            if (data[index] == null) {
                data.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] != null) viewTypeConversation else viewTypeLoader
    }


}
