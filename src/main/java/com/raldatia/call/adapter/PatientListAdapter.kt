/*
 * Lists patients, showing each one's name, gender and age. A tap on a row's call area hands that
 * patient to the EventListener supplied by the host. setData replaces the rows but sends no change
 * notification, so the caller must notify for the list to redraw.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.SinglePatientListLayoutBinding
import com.raldatia.call.models.patient.PatientResponseItem

class PatientListAdapter(
    private val context: Context, var eventListener: EventListener
) : RecyclerView.Adapter<PatientListAdapter.MyViewHolder>() {
    val TAG = "NotificationAdapter"
    var notificationShow = mutableListOf<PatientResponseItem>()

    fun setData(data: List<PatientResponseItem>) {
        notificationShow.clear()
        notificationShow.addAll(data)
    }

    inner class MyViewHolder(val binding: SinglePatientListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            SinglePatientListLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val patientResponseItem = notificationShow[position]
        holder.binding.apply {
            name.text = patientResponseItem.name
            // The weight view shows gender and age together; for example, gender "Male" and age 30
            // give "Male | Age: 30 year".
            weight.text = "${patientResponseItem.gender} | Age: ${patientResponseItem.age} year"
            // Only the llCall view reacts to taps. The listener receives the item bound at this
            // position.
            llCall.setOnClickListener {
                eventListener.onCallClick(patientResponseItem)
            }

        }
    }

    override fun getItemCount(): Int {
        return notificationShow.size
    }

    /**
     * Implemented by the host to act on the patient whose call area was tapped.
     */
    interface EventListener {
        fun onCallClick(patientResponseItem: PatientResponseItem)
    }
}
