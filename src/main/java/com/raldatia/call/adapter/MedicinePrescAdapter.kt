/*
 * Lists Drug rows for a paged search, where a null entry in countryShowList stands for a progress
 * row at the end. getItemViewType turns null into the loading type and everything else into a
 * bound item, so an item holder never receives null. Callers append pages with newData, wrap a
 * fetch in addLoadingView and removeLoadingView, and narrow the list in place with filterData.
 * setData also appends but sends no notification.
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
import com.raldatia.call.databinding.PrescriptionMedSingleLayoutBinding
import com.raldatia.call.models.modicine.Drug
import java.util.Locale

class MedicinePrescAdapter(
    private val context: Context,
    var liistener: listener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_ITEM = 0
    var drugModel: Drug? = null
    private val TAG = "OperatorAdapter"
    val countryShowList:MutableList<Drug?> = ArrayList()
    private val VIEW_TYPE_LOADING = 1

    /**
     * Appends without notifying, so the new rows appear only after a later notify call or the
     * first layout.
     */
    fun setData(data:List<Drug>){
        Log.d(TAG,"String: "+data)
        countryShowList.addAll(data)
    }

    interface listener {
        fun onCardClick(countryResponse: Drug)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            MyViewHolder(PrescriptionMedSingleLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
            )

        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.progress, parent, false)

            LoadingViewHolder(view)
        }


    }

    inner class MyViewHolder(val binding: PrescriptionMedSingleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar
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

      val currentObj = countryShowList[position]
        holder.binding.apply {
            tvBrandName.text = currentObj?.brand ?: ""
            tvWeight.text= currentObj?.weight ?: ""
            tvType.text= currentObj?.type ?: ""

        }


        holder.itemView.setOnClickListener {

             // currentObj cannot be null here, because null positions get a LoadingViewHolder
             // instead of this holder.
             liistener.onCardClick(currentObj!!)

        }

    }

    private fun showLoadingView(
        viewHolder: LoadingViewHolder,
        position: Int
    ) {
        //ProgressBar would be displayed

    }
    fun getSelectedOperaor(): Drug? {

        return drugModel
    }


    override fun getItemCount(): Int {
        return countryShowList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (countryShowList[position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    fun getItemAtPosition(position:Int): Drug? {

        return countryShowList[position]
    }

    /**
     * The insert is posted to the current thread's Looper, so it runs after the caller returns,
     * for example after a scroll callback, and lands at the new last index.
     */
    fun addLoadingView() {
        //add loading item
        Handler().post {
            countryShowList.add(null)
            notifyItemInserted(countryShowList.size - 1)
        }
    }

    /**
     * Removes whatever entry is last, so it must run after the posted insert has happened. After
     * removal the size equals the old last index: 11 entries remove index 10 and notify position
     * 10.
     */
    fun removeLoadingView() {
        //Remove loading item
        if (countryShowList.size != 0) {
            countryShowList.removeAt(countryShowList.size - 1)
            notifyItemRemoved(countryShowList.size)
        }
    }

    /**
     * The old size is the first new position: 10 rows plus 5 new ones notifies the range 10 to 14.
     */
    fun newData(list: List<Drug>) {
        val size = countryShowList.size
        countryShowList.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    /**
     * Drops non-matching drugs from the list itself, so a later, wider search cannot bring them
     * back. Nulls stay, so a loading row survives. The match ignores case and surrounding spaces,
     * e.g. " PARA" keeps "Paracetamol", and a blank search keeps everything.
     */
    fun filterData(search : String){

        val filterList=ArrayList<Drug?>()
        for (items in countryShowList){
            if (items == null || items.brand.lowercase(Locale.ROOT).contains(search.trim().lowercase(Locale.ROOT)))
                filterList.add(items)
        }
        //update recyclerview
        countryShowList.clear()
        countryShowList.addAll(filterList)
        // Positions shift unpredictably after filtering, so the whole list is redrawn.
        this.notifyDataSetChanged()
    }

}
