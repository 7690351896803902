/*
 * Lists call history entries, one row per record with a username, a count and a profile image, and
 * opens CallHistoryDetailsActivity when a row is tapped. setData appends records into
 * notificationShow. Each bind reads the record at its position to fill the row and to build the
 * ids that the detail screen receives.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.raldatia.call.databinding.SingleCallHistoryItemBinding
import com.raldatia.call.models.call.CallHistoryOld
import com.raldatia.call.ui.callhistory.CallHistoryDetailsActivity

class CallHistoryAdapterOld(private val context: Context,private val userId : String):RecyclerView.Adapter<CallHistoryAdapterOld.MyViewHolder>() {

    var notificationShow: List<CallHistoryOld> = ArrayList()
    val TAG="NotificationAdapter"


    /**
     * Adds the new records after the existing ones and does not notify the adapter.
     */
    fun setData(data:List<CallHistoryOld>){
        (notificationShow as MutableList<CallHistoryOld>).addAll(data)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHistoryAdapterOld.MyViewHolder {
        val binding= SingleCallHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CallHistoryAdapterOld.MyViewHolder, position: Int) {
       val old= notificationShow[position]
        holder.binding.apply {
            name.text="${old.username  }(${old.count})"
            // Coil's shared loader fetches old.dp asynchronously and sets it into dpImage when the
            // request finishes.
            val loader: ImageLoader = Coil.imageLoader(dpImage.context)
            loader.enqueue(ImageRequest.Builder(dpImage.context).data(old.dp).target(dpImage).build())
        }
        holder.itemView.setOnClickListener {
            // All three ids travel as strings in the extras, so the receiving screen reads them
            // with getString; the same bundle is also passed as the start options.
            val bundle= Bundle()
            bundle.putString("call_id",old.call_id.toString())
            bundle.putString("user_id",userId)
            bundle.putString("patient_id",old.patient_id.toString())
            val intent = Intent(context,CallHistoryDetailsActivity::class.java)
            intent.putExtras(bundle)
            ContextCompat.startActivity(context, intent, bundle)
        }
    }
    inner class MyViewHolder(val binding:SingleCallHistoryItemBinding):RecyclerView.ViewHolder(binding.root) {

    }

    interface listener{
        fun onCardClick(callHistoryOld: CallHistoryOld)
    }


    override fun getItemCount(): Int {
       return notificationShow.size
    }
}
