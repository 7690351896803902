/*
 * Shows a list of TakingTime entries in a RecyclerView, where a null entry in countryShowList
 * stands for a loading row drawn with a progress bar. Data enters through setData, newData or
 * filterData, and addLoadingView and removeLoadingView append and drop a trailing null.
 * getItemViewType picks the row kind by checking for null, and onBindViewHolder sends the row to
 * populateItemRows or showLoadingView to match. Tapping an item row hands its TakingTime to the
 * listener given in the constructor.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.SingleTakingTimeLayoutBinding
import com.raldatia.call.models.prescription.TakingTime

class PrescTakeTimeAdapter(private val context: Context, var liistener: listener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "OperatorAdapter"
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    var takingTimeModel: TakingTime?=null
    /**
     * Backing list for every row, with null elements marking loading rows, so its size is the item
     * count and adapter positions index it directly.
     */
    val countryShowList = mutableListOf<TakingTime?>()

    /**
     * Appends without any notify call, so the new rows show only after a later notify or a full
     * rebind.
     */
    fun setData(data: List<TakingTime?>){
        Log.d(TAG, "String: $data")
        countryShowList.addAll(data)
    }

    /**
     * viewType comes from getItemViewType: VIEW_TYPE_ITEM inflates the item binding, and any other
     * value inflates the progress layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == VIEW_TYPE_ITEM) {
        MyViewHolder(SingleTakingTimeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    } else {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.progress, parent, false)
        LoadingViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(viewHolder is MyViewHolder){
            populateItemRows(viewHolder, position)
        }
        else if(viewHolder is LoadingViewHolder){
            showLoadingView(viewHolder, position)
        }
    }
    inner class MyViewHolder(val binding: SingleTakingTimeLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar
        init {
            progressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar
        }
    }
    fun getSelectedOperaor(): TakingTime?{

        return takingTimeModel
    }


    // region: Populate Methods
    private fun populateItemRows(holder: MyViewHolder, position: Int) {
        // The !! relies on getItemViewType sending null entries to the loading holder, so only
        // non-null entries reach this method.
        val takingTime = countryShowList[position]!!
        holder.binding.takingTime.text = takingTime.taking_time


        // The click listener is set again on each bind and captures this row's TakingTime, so a
        // recycled view reports the entry it currently shows.
        holder.itemView.setOnClickListener {
            liistener.onCardClick(takingTime)
        }
    }

    override fun getItemCount(): Int {
        return countryShowList.size
    }

    override fun getItemViewType(position: Int): Int {
        // For the list [a, b, null], position 2 gives VIEW_TYPE_LOADING and positions 0 and 1 give
        // VIEW_TYPE_ITEM.
        return if (countryShowList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }
    private fun showLoadingView(viewHolder: LoadingViewHolder, position: Int) {
        //ProgressBar would be displayed

    }

    fun getItemAtPosition(position: Int): TakingTime? {
        return countryShowList.get(position)
    }
    /**
     * The append and its notify are posted through a Handler on the calling thread's looper, so
     * they run after the caller's current work has returned.
     */
    fun addLoadingView() {
        //Add loading item
        Handler().post(Runnable {
            countryShowList.add(null)
            notifyItemInserted(countryShowList.size - 1)
        })
    }
    fun removeLoadingView() {
        //Remove loading item
        if (countryShowList.size != 0) {
            // Removes the last element, expected to be the loading null; after removeAt the size
            // equals the removed index, so with size 5, index 4 is removed, the size becomes 4,
            // and notifyItemRemoved(4) is called.
            countryShowList.removeAt(countryShowList.size - 1)
            notifyItemRemoved(countryShowList.size)
        }
    }
    fun newData(list: List<TakingTime?>) {
        // The old size is read before addAll so that it is the first inserted position: 10 rows
        // plus a list of 5 gives notifyItemRangeInserted(10, 5).
        val position= countryShowList.size
        countryShowList.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    fun filterData(search: String){
        val list= arrayListOf<TakingTime>()

        // Keeps the entries whose taking_time contains the trimmed search text, ignoring case; an
        // empty search matches every entry. The list is replaced in place, so entries filtered out
        // are gone for later searches.
        countryShowList.filter {it!!.taking_time.lowercase().contains(search.trim().lowercase())}.forEach{
            list.add(it!!)
        }
        countryShowList.clear()
        countryShowList.addAll(list)
        notifyDataSetChanged()
    }


    interface listener{
        fun onCardClick(countryResponse: TakingTime)
    }

}
