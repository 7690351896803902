/*
 * Shows a paged list of withdrawal requests, with an optional loading row at the end. The backing
 * list holds WithDrawRequestListItem entries plus null placeholders. getItemViewType maps each
 * entry to the item or loader type, onCreateViewHolder picks the layout from that type, and only
 * item rows get data bound. Each mutating method sends its own insert or remove notification.
 * Appends go after whatever is last, so calling removeLoadingView before addWithDrawRequests keeps
 * the placeholder from ending up between entries.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvWithdrawItemBinding
import com.raldatia.call.databinding.LayoutRvWithdrawShimmerItemBinding
import com.raldatia.call.models.payment.WithDrawRequestListItem

class WithDrawRequestListAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any? lets null stand for the loading row; any entry that is not a WithDrawRequestListItem
     * also renders as a loader.
     */
    private val withDrawRequestList = mutableListOf<Any?>()
    private val viewTypeWithDrawRequestItem = 1
    private val viewTypeWithDrawRequestLoader = 2

    fun addWithDrawRequests(withDrawRequests:List<WithDrawRequestListItem>){
        // Taken before the add, e.g. 3 existing rows plus 4 new items notifies positions 3 to 6.
        val start = itemCount
        withDrawRequestList.addAll(withDrawRequests)
        notifyItemRangeInserted(start,withDrawRequests.size)
    }

    fun addRecentWithDrawRequest(withDrawRequestListItem: WithDrawRequestListItem){
        // The newest request goes at the top and shifts every other row down by one.
        withDrawRequestList.add(0,withDrawRequestListItem)
        notifyItemInserted(0)
    }

    fun addLoadingView(){
        withDrawRequestList.add(null)
        // Notifies the new last index, e.g. 5 rows become 6 and index 5 is reported as inserted.
        notifyItemInserted(withDrawRequestList.size-1)
    }

    fun removeLoadingView(){
        // On an empty list end is -1, but the size check below runs first, so no index is read.
        val end = itemCount-1
        // Only a trailing null is removed; with no placeholder at the end the list stays
        // unchanged.
        if (withDrawRequestList.size > 0 && withDrawRequestList[end] == null){
            withDrawRequestList.removeAt(end)
            notifyItemRemoved(end)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Every type other than the item type, which here means the loader, gets the shimmer
        // layout.
        return if (viewType == viewTypeWithDrawRequestItem){
            val binding = LayoutRvWithdrawItemBinding.inflate(inflater,parent,false)
            WithDrawRequestItemViewHolder(binding)
        }else{
            val binding = LayoutRvWithdrawShimmerItemBinding.inflate(inflater,parent,false)
            WithDrawRequestShimmerItemViewHolder(binding)
        }


    }

    inner class WithDrawRequestItemViewHolder(val binding: LayoutRvWithdrawItemBinding):
            RecyclerView.ViewHolder(binding.root)

    inner class WithDrawRequestShimmerItemViewHolder(val binding: LayoutRvWithdrawShimmerItemBinding):
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WithDrawRequestItemViewHolder){
            // Shimmer rows carry no data, so nothing is bound for them.
            showWithDrawRequestListItem(holder,position)
        }else if (holder is WithDrawRequestShimmerItemViewHolder){

        }
    }

    private fun showWithDrawRequestListItem(holder: WithDrawRequestItemViewHolder, position: Int) {
        // The cast holds because only entries of this type get the item view type.
        val withDrawRequestListItem = withDrawRequestList[position] as WithDrawRequestListItem
        holder.binding.apply {
            tvDate.text = withDrawRequestListItem.date
            tvAmount.text = withDrawRequestListItem.amount
            tvStatus.text = withDrawRequestListItem.status
        }
    }

    override fun getItemViewType(position: Int): Int {
        // null is not a WithDrawRequestListItem, so placeholders map to the loader type.
        return if (withDrawRequestList[position] is WithDrawRequestListItem){
            viewTypeWithDrawRequestItem
        }else{
            viewTypeWithDrawRequestLoader
        }
    }

    override fun getItemCount(): Int {
        return withDrawRequestList.size
    }
}
