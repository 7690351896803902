/*
 * Lists prescribed medicines, one row per Med showing its name, type, weight, quantity, taking
 * time, meal relation and number of days. setData replaces the whole list. The delete button only
 * passes the row's Med to the listener, and tapping the row starts UpdatePrescriptionActivity with
 * the medicine's fields as extras.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.SinglePresciptionViewLayoutBinding
import com.raldatia.call.models.prescription.Med
import com.raldatia.call.ui.prescription.UpdatePrescriptionActivity

class PrescriptionViewAdapter(private val context: Context, var liistener: listener):RecyclerView.Adapter<PrescriptionViewAdapter.MyViewHolder>() {


    var prescriptionShow: MutableList<Med> = mutableListOf()
    val TAG = "NotificationAdapter"

    /**
     * Clears before adding, so each call replaces the list instead of appending to it; no notify
     * is made here.
     */
    fun setData(data: List<Med>){
        prescriptionShow.clear()
        prescriptionShow.addAll(data)
    }


    inner class MyViewHolder(val binding: SinglePresciptionViewLayoutBinding): RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(SinglePresciptionViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,
            false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val current = prescriptionShow[position]

        holder.binding.apply {
            // With drug_name X, drug_type Tab and drug_weight 500mg the text reads "X| Tab |
            // 500mg", with no space before the first bar.
            medicineName.text="${current.drug_name }| ${current.drug_type} | ${current.drug_weight}"
            medTakeQty.text=current.taking_quantity
            takingTime.text=current.taking_time
            mealTime.text=current.w_meal
            // take_for gets a " Days" suffix, so 7 shows as "7 Days".
            takeFor.text="${current.take_for} Days"

        }
        // The adapter removes nothing itself; it passes the bound Med to the listener, which
        // decides what happens next.
        holder.binding.delete.setOnClickListener {
            liistener.onCardClick(current)
        }
        // The row opens the medicine's edit screen.
        holder.binding.root.setOnClickListener {
            // med_id and drug_id are sent as strings through toString(), so the receiving activity
            // must read those two keys as strings.
            context.startActivity(Intent(context, UpdatePrescriptionActivity::class.java)
                .putExtra("med_id", current.med_id.toString())
                .putExtra("drug_id", current.drug_id.toString())
                .putExtra("w_meal", current.w_meal)
                .putExtra("taking_time", current.taking_time)
                .putExtra("take_for", current.take_for)
                .putExtra("med_type", current.drug_type)
                .putExtra("drug_name", current.drug_name))
        }

    }
    interface listener{
        fun onCardClick(medicine: Med)

    }


    override fun getItemCount(): Int {
        return prescriptionShow.size
    }

}
