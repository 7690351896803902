/*
 * Lists prescription summaries with the doctor name and last-updated date, and opens
 * UserPresDetailsActivity for the tapped one. setData replaces the backing list's contents in
 * place, and onBindViewHolder reads it by position. Each bind sets a click handler that passes
 * that row's prescription_id on as a string extra.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.SingleUserPresItemBinding
import com.raldatia.call.models.userprescription.UserPresResponseItem
import com.raldatia.call.ui.prescription.UserPresDetailsActivity

class UserPrescriptionListAdapter(private val context: Context) :
    RecyclerView.Adapter<UserPrescriptionListAdapter.MyViewHolder>() {
    val TAG = "NotificationAdapter"
    /**
     * Public and mutable, so code outside setData can also change what row positions index.
     */
    var prescriptionShow: MutableList<UserPresResponseItem> = ArrayList<UserPresResponseItem>()

    /**
     * Clearing before copying leaves exactly the given items; no change notification is sent here.
     */
    fun setData(data: List<UserPresResponseItem>) {
        prescriptionShow.clear()
        prescriptionShow.addAll(data)
    }

    inner class MyViewHolder(val binding: SingleUserPresItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val bindingSingleUserListItem = SingleUserPresItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(bindingSingleUserListItem)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val prescrtiomData = prescriptionShow[position]

        // A null doctor name shows the literal text "null", and a null date below shows "Null",
        // rather than leaving the field empty.
        if (prescrtiomData.doctor_name == null) {
            binding.doctorName.text = "null"
        } else {
            binding.doctorName.text = prescrtiomData.doctor_name.toString()
        }

        if (prescrtiomData.last_updated == null) {
            binding.lastDate.text = "Null"
        } else {
            binding.lastDate.text = prescrtiomData.last_updated.toString()
        }

        // clicking users to display the details of prescription
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // A new handler is set on every bind, so a recycled row opens the entry it currently
            // shows; the string template turns any id value, even null, into text.
            bundle.putString("prescription_id", prescrtiomData.prescription_id.toString())

            // Making Intent Here
            val intent = Intent(context, UserPresDetailsActivity::class.java)
            intent.putExtras(bundle)
            // The same bundle is passed both as the intent's extras and as the start options.
            ContextCompat.startActivity(context, intent, bundle)
        }

    }


    override fun getItemCount(): Int {
        return prescriptionShow.size
    }

}
