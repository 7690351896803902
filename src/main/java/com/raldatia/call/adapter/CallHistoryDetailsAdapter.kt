/*
 * Shows the entries of one call's history with paging support. A null element in
 * callHistoryDetails stands for a loading row, which getItemViewType maps to a shimmer layout,
 * while real items get the detail layout. addLoadingView, removeLoadingView and newData change the
 * list and notify exactly the positions they touch. A caller therefore adds the loader before
 * fetching, removes it, and then appends the fetched page.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.databinding.LayoutCallHistoryDetailsItemBinding
import com.raldatia.call.databinding.LayoutCallHistoryDetailsShimmerLoaderItemBinding
import com.raldatia.call.models.call.CallHistoryDetailsItem

class CallHistoryDetailsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callHistoryDetails = mutableListOf<CallHistoryDetailsItem?>()

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    inner class CallHistoryDetailsViewHolder(val binding: LayoutCallHistoryDetailsItemBinding): RecyclerView.ViewHolder(binding.root)
    inner class CallHistoryDetailsShimmerViewHolder(val binding: LayoutCallHistoryDetailsShimmerLoaderItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = LayoutCallHistoryDetailsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CallHistoryDetailsViewHolder(binding)
        } else {
            val binding = LayoutCallHistoryDetailsShimmerLoaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CallHistoryDetailsShimmerViewHolder(binding)
        }
    }

    /**
     * Shimmer holders need no binding, so only real items are populated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CallHistoryDetailsViewHolder) {
            populateCallHistoryViewHolder(holder, position)
        }

    }

    private fun populateCallHistoryViewHolder(holder: CallHistoryDetailsViewHolder, position: Int) {
        val callHistoryItem = callHistoryDetails[position]
        if (callHistoryItem != null) {
            holder.binding.apply {
                val msgText = callHistoryItem.msg.toString()
                tvMsg.text = msgText
                // Duration is shown only for a non-blank message that does not contain "missed" in
                // any letter case, so a message such as "Missed call" hides it.
                if(msgText.isNotBlank() && !msgText.contains("missed", ignoreCase = true)){
                    tvDuration.visibility = View.VISIBLE
                    tvDuration.text = "Duration : ${callHistoryItem.duration}"
                }else{
                    tvDuration.visibility = View.GONE
                }
                tvTime.text = callHistoryItem.date.toString()
            }
        }
    }

    override fun getItemCount(): Int {
        return callHistoryDetails.size
    }

    override fun getItemViewType(position: Int) =
        if (callHistoryDetails[position] != null)
            VIEW_TYPE_ITEM
    else
        VIEW_TYPE_LOADING

    fun addLoadingView(){
        callHistoryDetails.add(null)
        notifyItemInserted(callHistoryDetails.size-1)
    }

    fun removeLoadingView(){
        // Removes the last row only when it is a loading placeholder, so calling this twice, or
        // with no loader present, leaves real items untouched.
        if(callHistoryDetails.isNotEmpty() && callHistoryDetails[itemCount-1] == null){
            val lastIndex = callHistoryDetails.size-1
            callHistoryDetails.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    fun newData(data: List<CallHistoryDetailsItem>){
        val initialSize = callHistoryDetails.size
        callHistoryDetails.addAll(data)
        // Notifies the appended range starting at the old size; with 10 rows and 4 new items,
        // positions 10 to 13 are inserted.
        notifyItemRangeInserted(initialSize,data.size)
    }
}
