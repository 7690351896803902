/*
 * Shows the medicines of one prescription, one row per Med. Each row gives the drug name, taking
 * time, quantity, meal timing and a day count such as "7 Days" for a take_for of 7. setData swaps
 * the list contents in place, and binding reads each Med by position; rows handle no clicks.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.SingleUserPrescriptionViewLayoutBinding
import com.raldatia.call.models.userprescription.Med

class UserPrescriptionViewAdapter(private val context: Context) :
    RecyclerView.Adapter<UserPrescriptionViewAdapter.MyViewHolder>() {
    val TAG = "NotificationAdapter"
    var prescriptionShow: MutableList<Med> = ArrayList<Med>()

    /**
     * Clearing before adding keeps only the new items; no change notification is sent.
     */
    fun setData(data: List<Med>) {
        prescriptionShow.clear()
        prescriptionShow.addAll(data)
    }

    inner class MyViewHolder(val binding: SingleUserPrescriptionViewLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val bindingSingleUserListItem = SingleUserPrescriptionViewLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(bindingSingleUserListItem)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val med = prescriptionShow[position]

        // prescription Details



        if (med.drug_brand == null) {
            binding.medicineName.text = "null"
        } else {
            // Brand, type and weight are joined with spaces, e.g. "A", "tablet" and "500mg" give
            // "A tablet 500mg". A null type or weight is printed by the template as "null".
            binding.medicineName.text = "${med.drug_brand} ${med.drug_type} ${med.drug_weight}"
        }

        if(med.taking_time == null){
            binding.takingTime.text = "Null"
        }else{
            binding.takingTime.text = med.taking_time
        }

        // Setting Quantity
        binding.medTakeQty.text  = med.taking_quantity
        // The text is set even when blank and the view is then hidden. Visibility is set on both
        // branches because a recycled row can keep the state from its last item.
        if(med.taking_quantity.isNullOrBlank()){
            binding.medTakeQty.visibility = View.GONE
        }else{
            binding.medTakeQty.visibility = View.VISIBLE
        }


        // Mealtime
        binding.mealTime.text = med.w_meal


        // Setting number of days
        binding.takeFor.text = "${med.take_for} Days"




    }


    override fun getItemCount(): Int {
        return prescriptionShow.size
    }

}
