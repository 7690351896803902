/*
 * Lists callback requests in a RecyclerView and passes taps to a CallBackRequestEventListener
 * supplied by the host. setData appends requests and refreshes the whole list. Each bound row
 * shows the patient's image, name and creation time, and its image and call icon report that row's
 * CallBackRequest to the listener.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutSingleCallBackRequestBinding
import com.raldatia.call.models.call.CallBackRequest
import com.bumptech.glide.Glide

class CallBackRequestsAdapter(
    private val context: Context,
    val listener: CallBackRequestEventListener
) :
    RecyclerView.Adapter<CallBackRequestsAdapter.MyViewHolder>() {
    /**
     * The list only grows, because setData appends and never clears. Passing the same list twice
     * shows each request twice.
     */
    private var callBackRequests: MutableList<CallBackRequest> = ArrayList()
    fun setData(list: List<CallBackRequest>) {
        callBackRequests.addAll(list)
        // Rebinds every visible row rather than only the appended range.
        notifyDataSetChanged()
    }

    class MyViewHolder(val binding: LayoutSingleCallBackRequestBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CallBackRequestEventListener {
        fun onCallClick(callBackRequest: CallBackRequest)
        fun onImageClick(callBackRequest: CallBackRequest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutSingleCallBackRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val request = callBackRequests[position]
        val binding = holder.binding
        val patient_image = request.patient_image
        // Glide loads patient_image into the row and shows the bundled user drawable if the load
        // fails.
        Glide.with(context)
            .load(patient_image)
            .error(R.drawable.user)
            .into(binding.img)
        // Both listeners capture this bind's request, so a recycled row reports the request it
        // currently shows.
        binding.img.setOnClickListener {
            listener.onImageClick(request)
        }
        binding.name.setText(request.patient_name)
        binding.datetime.setText(request.created_at)
        binding.ivCallBackRequest.setOnClickListener {
            listener.onCallClick(request)
        }

    }

    override fun getItemCount(): Int {
        return callBackRequests.size
    }
}
