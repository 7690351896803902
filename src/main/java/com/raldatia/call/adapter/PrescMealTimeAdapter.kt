/*
 * Shows meal-time rows that can end in a loading row, with each loading row stored as a null entry
 * in countryShowList. getItemViewType maps null entries to the progress layout and all others to
 * the meal-time layout. addLoadingView appends a null, removeLoadingView drops the last entry and
 * newData appends a page with a range notification. filterData narrows the list in place, and
 * tapping a row passes its MealTime to the listener.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.SingleMealTimeLayoutBinding
import com.raldatia.call.models.prescription.MealTime
import android.widget.ProgressBar

class PrescMealTimeAdapter(
    private val context: Context, var liistener: listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "OperatorAdapter"
    /**
     * Not assigned anywhere in this class; getSelectedOperaor returns whatever was set from
     * outside, or null.
     */
    var mealTimeModel: MealTime? = null

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    /**
     * Null entries stand for loading rows, and all other entries are meal times.
     */
    val countryShowList = mutableListOf<MealTime?>()

    /**
     * Appends rather than replaces and sends no notification, so the caller must notify.
     */
    fun setData(data: List<MealTime>) {
        Log.d(TAG, "String: $data")
        countryShowList.addAll(data)
    }

    inner class MyViewHolder(val binding: SingleMealTimeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_ITEM) {
            MyViewHolder(
                SingleMealTimeLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.progress, parent, false)
            LoadingViewHolder(view)
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MyViewHolder) {
            populateItemRows(viewHolder as MyViewHolder, position)
        } else if (viewHolder is LoadingViewHolder) {
            showLoadingView(viewHolder as LoadingViewHolder, position)
        }


    }


    private fun populateItemRows(holder: MyViewHolder, position: Int) {
        val countryShow = countryShowList[position]
        holder.binding.apply {
            // The non-null assertion holds because only non-null positions get the MyViewHolder
            // view type.
            mealTime.text = countryShow!!.meal_time
        }.root.setOnClickListener {
            liistener.onCardClick(countryShow!!)
        }

    }

    private fun showLoadingView(viewHolder: LoadingViewHolder, position: Int) {
        //ProgressBar would be displayed
    }

    fun getSelectedOperaor(): MealTime? {
        return mealTimeModel
    }


    override fun getItemCount(): Int {
        return countryShowList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry selects the progress layout.
        return if (countryShowList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    fun getItemAtPosition(position: Int): MealTime? {
        return countryShowList[position]
    }

    fun addLoadingView() {
        //add loading item
        Handler().post(Runnable {
            countryShowList.add(null)
            notifyItemInserted(countryShowList.size - 1)
        })
    }

    fun removeLoadingView() {

        //Remove loading item
        if (countryShowList.size != 0) {
            // Assumes the last entry is the loading row. After removal, size equals the old last
            // index; for example, with 5 entries index 4 is removed and notifyItemRemoved(4)
            // follows.
            countryShowList.removeAt(countryShowList.size - 1)
            notifyItemRemoved(countryShowList.size)
        }
    }


    fun newData(list: List<MealTime>) {
        // Start index of the appended range; for example, 10 existing rows plus 5 new ones give
        // notifyItemRangeInserted(10, 5), covering positions 10 to 14.
        val xyz = countryShowList.size
        countryShowList.addAll(list)
        notifyItemRangeInserted(xyz, list.size)
    }

    fun filterData(search: String) {
        val searchedList = mutableListOf<MealTime?>()
        countryShowList.forEach {
            // Keeps rows whose meal_time contains the trimmed search text, ignoring case, so a
            // blank search keeps every row. It must not run while a loading row is present, or the
            // non-null assertion throws. Rows filtered out are dropped from the list itself.
            if (it!!.meal_time.lowercase().contains(search.trim().lowercase())) {
                searchedList.add(it)
            }
        }
        countryShowList.clear()
        countryShowList.addAll(searchedList)
        notifyDataSetChanged()
    }

    interface listener {
        fun onCardClick(countryResponse: MealTime)
    }
}
