/*
 * Shows a hadith list that grows page by page, with a null entry at the end standing for a shimmer
 * loading row. getItemViewType maps null entries to the loading type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only real entries. newData appends a page, while
 * addLoadingView and removeLoadingView add and drop the trailing null. Each of these calls
 * notifies its own change. removeLoadingView only inspects the last entry, so it has to run before
 * newData appends, or the null is left in the middle of the list.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvHadithListItemBinding
import com.raldatia.call.databinding.LayoutRvHadithListItemShimmerBinding
import com.raldatia.call.models.hadith.HadithListItem

class HadithListAdapter(
private val context: Context,
private val listener: HadithListAdapterEventListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    /**
     * Every list change must go through the methods below, or the RecyclerView is not notified of
     * it.
     */
    var hadithList: MutableList<HadithListItem?> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == VIEW_TYPE_ITEM){
            val binding = LayoutRvHadithListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HadithListItemViewHolder(binding)
        }else {
            val binding = LayoutRvHadithListItemShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HadithListItemShimmerViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is HadithListItemViewHolder){
            // Only HadithListItemViewHolder is bound; the shimmer holder shows its static layout
            // and needs no data.
            populateCallHistoryViewHolder(holder,position)
        }
    }

    private fun populateCallHistoryViewHolder(holder: HadithListItemViewHolder, position: Int) {
        val hadithListItem = hadithList[position]
        if (hadithListItem != null){
            holder.binding.apply {
                // Builds the fixed label followed by the number and the type: number 12 with
                // hadith_type "A" gives the label, "12 | A".
                tvHadithType.text = "হাদিস নম্বরঃ "+hadithListItem.number+" | "+hadithListItem.hadith_type
                tvTitle.text = hadithListItem.bn_title
                // Both branches set an image, so a recycled holder never keeps the star from an
                // earlier item.
                if (hadithListItem.favourite) ivFavorite.setImageResource(R.drawable.ic_baseline_star_24)
                else ivFavorite.setImageResource(R.drawable.ic_baseline_star_outline_24)
                ivFavorite.setOnClickListener {
                    // The position given to the listener is the one captured at bind time.
                    listener.onClickFavorite(hadithListItem,position)
                }
                holder.itemView.setOnClickListener {
                    listener.onClickHadith(hadithListItem)
                }
            }
        }
    }

    // null entries are the loading placeholder
    override fun getItemViewType(position: Int): Int {
        return if (hadithList[position] != null) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    override fun getItemCount(): Int {
        return hadithList.size
    }

    fun addLoadingView() {
        //add loading item
        hadithList.add(null)
        // The new null sits at the old size: 10 items become 11, and position 10 is reported.
        notifyItemInserted(hadithList.size - 1)
    }

    fun removeLoadingView() {
        //Remove loading item
        if (hadithList.size != 0 && hadithList[itemCount - 1] == null) {
            hadithList.removeAt(hadithList.size - 1)
            // After removal the size equals the removed index: 11 entries become 10, and position
            // 10 is reported.
            notifyItemRemoved(hadithList.size)
        }
    }

    inner class HadithListItemViewHolder(val binding: LayoutRvHadithListItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    inner class HadithListItemShimmerViewHolder(val binding: LayoutRvHadithListItemShimmerBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface HadithListAdapterEventListener{
        fun onClickFavorite(hadithListItem: HadithListItem,position: Int)
        fun onClickHadith(hadithListItem: HadithListItem)
    }

    fun newData(data: List<HadithListItem>){
        // The size is read before addAll, so it is the first inserted index: 20 existing items
        // plus 10 new ones report positions 20 to 29.
        val curSize = this.hadithList.size
        this.hadithList.addAll(data)
        this.notifyItemRangeInserted(curSize, data.size)
    }
}
