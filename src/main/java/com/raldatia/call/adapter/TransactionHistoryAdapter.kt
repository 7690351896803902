/*
 * Shows a paged transaction history in a RecyclerView, where a null entry in
 * transactionHistoryList marks a shimmer loading row. Pages are appended with
 * addTransactionHistories, while addLoadingView and removeLoadingView put a loader row at the end
 * and take it away, all on the same list. getItemViewType maps each entry to an item or loader
 * layout, and only item rows are bound, coloured green for an addition and red for a deduction.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvTransactionHistoryItemBinding
import com.raldatia.call.databinding.LayoutRvTransactionHistoryShimmerItemBinding
import com.raldatia.call.models.payment.TransactionHistoryListItem

class TransactionHistoryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private, so the methods below are the only way in, and each change is followed by the
     * matching notify call.
     */
    private val transactionHistoryList = mutableListOf<TransactionHistoryListItem?>()
    private val viewTypeItem = 1
    private var viewTypeLoader = 0

    fun addTransactionHistories(transactionHistoryListItems : List<TransactionHistoryListItem>){
        // itemCount before the add is the first new position: 10 rows plus 5 new gives
        // notifyItemRangeInserted(10, 5). A loader row still at the end stays ahead of the new
        // rows.
        val minRange = itemCount
        transactionHistoryList.addAll(transactionHistoryListItems)
        notifyItemRangeInserted(minRange, transactionHistoryListItems.size)
    }
    fun addLoadingView() {
        transactionHistoryList.add(null)
        notifyItemInserted(transactionHistoryList.size - 1)
    }

    fun removeLoadingView() {
        val position = itemCount - 1
        // The size check runs first, so an empty list never reaches the lookup at index -1; a
        // non-null last entry is left in place, so a repeated call changes nothing.
        if (transactionHistoryList.size > 0 && transactionHistoryList[position] == null) {
            transactionHistoryList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == viewTypeItem) {
            val binding = LayoutRvTransactionHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TransactionHistoryViewHolder(binding)
        } else {
            val binding = LayoutRvTransactionHistoryShimmerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TransactionHistoryLoaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader rows get no binding; their shimmer layout is shown as inflated.
        if (holder is TransactionHistoryViewHolder) {
            showTransactionHistoryItem(holder,position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Non-null gives 1 and null gives 0, matching onCreateViewHolder's test against
        // viewTypeItem.
        return if (transactionHistoryList[position] != null) viewTypeItem else viewTypeLoader
    }

    override fun getItemCount(): Int {
        return transactionHistoryList.size
    }
    private fun showTransactionHistoryItem(holder: TransactionHistoryViewHolder, position: Int) {
        val item = transactionHistoryList[position]!!
        holder.apply {
            binding.apply {
                val addBalance = item.add_balance
                val amount: String
                when{
                    // The test is on text, so only a null, blank or exact "0.00" add_balance falls
                    // to the deduction branch; "0" is shown as an addition.
                    !addBalance.isNullOrBlank() && addBalance != "0.00"->{
                        amount = addBalance
                        tvTypeColor.setBackgroundResource(R.color.green)
                        cvTransactionHistory.setCardBackgroundColor(
                            ContextCompat.getColor(cvTransactionHistory.context,R.color.light_green_10)
                        )
                    }
                    else->{
                        // Example: add_balance "0.00" and deduct_balance "50.00" give "Amount :
                        // 50.00" on a red card; a null deduct_balance shows 0.00.
                        amount = item.deduct_balance?:"0.00"
                        tvTypeColor.setBackgroundResource(R.color.warning_500)
                        cvTransactionHistory.setCardBackgroundColor(
                            ContextCompat.getColor(cvTransactionHistory.context,R.color.light_red_10))
                    }
                }
                tvDate.text = "Date : ${item.date}"
                tvType.text = "Type : ${item.type}"
                tvAmount.text = "Amount : $amount"
            }
        }

    }

    inner class TransactionHistoryViewHolder(val binding: LayoutRvTransactionHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TransactionHistoryLoaderViewHolder(val binding: LayoutRvTransactionHistoryShimmerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
