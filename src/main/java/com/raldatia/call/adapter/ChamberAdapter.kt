/*
 * Lists chambers in a RecyclerView, one card per Chamber, showing either the appointment message
 * or a take-appointment control. The choice depends on whether appointment_msg is blank.
 * chamberList is appended to, replaced at one position, or cleared through methods that each send
 * a matching change notification. When ownChamber is true, a card tap opens ChamberSerialsActivity
 * with the chamber_id, and the edit control is shown. Edit and take-appointment taps go out
 * through EventListener.
 */
package com.raldatia.call.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.ChamberDetailsRawLayoutBinding
import com.raldatia.call.models.chamber.Chamber
import com.raldatia.call.ui.chamber.ChamberSerialsActivity

class ChamberAdapter(
    private val context: Context,
    private val ownChamber: Boolean,
    val eventListener: EventListener
): RecyclerView.Adapter<ChamberAdapter.MyViewHolder>() {
    val TAG = "ChamberAdapter"
    val scale = context.resources.displayMetrics.density
    /**
     * One dp in whole pixels, rounded. Density 2.75 gives 1 × 2.75 + 0.5 = 3.25, which truncates
     * to 3; density 1 gives 1.5, which truncates to 1. It serves as the card stroke width.
     */
    val dp = (1 * scale + 0.5f).toInt()
    var chamberList: MutableList<Chamber> = ArrayList()

    /**
     * Appends rather than replaces, so call clearData first to avoid showing two batches.
     */
    fun setData(data: List<Chamber>) {
        chamberList.addAll(data)
        notifyDataSetChanged()
    }

    fun addSingleChamber(data: Chamber) {
        // The count taken before the add is the index the new chamber lands at.
        val size = itemCount
        chamberList.add(data)
        notifyItemInserted(size)
    }

    /**
     * position must already exist in chamberList, or set throws IndexOutOfBoundsException.
     */
    fun updateSingleChamber(data: Chamber, position: Int) {
        chamberList.set(position, data)
        notifyItemChanged(position)
    }

    fun clearData() {
        chamberList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ChamberDetailsRawLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val chamber = chamberList[position]
        holder.binding.tvChamberName.text = chamber.chamber_name
        holder.binding.tvChamberAddress.text = "Address: ${chamber.chamber_address}"
        holder.binding.tvAppointNumber.text = "Contact No: ${chamber.appointment_mobile_num}"
        holder.binding.tvFeeDetails.text = "New: ${chamber.new_patient_fee}/-,  Old: ${chamber.returning_patient_fee}/-"
        // Days are joined with the default ", " separator; a null available_day leaves the text
        // empty.
        holder.binding.tvAvailableDaysDesc.text =
            chamber.available_day?.joinToString{e -> "$e" }
        holder.binding.tvVisitingTimes.text = "${chamber.from_time} ~ ${chamber.to_time}"

        // A null or blank message gives an unstroked card with the appointment control; otherwise
        // the card gets a dp-wide stroke and the message replaces the control.
        if (chamber.appointment_msg.isNullOrBlank()) {
            holder.binding.chamberLayout.strokeWidth = 0
            holder.binding.tvAppointmentMsg.visibility = View.GONE
            holder.binding.llTakeAppointment.visibility = View.VISIBLE
        } else {
            holder.binding.chamberLayout.strokeWidth = dp
            holder.binding.tvAppointmentMsg.visibility = View.VISIBLE
            holder.binding.llTakeAppointment.visibility = View.GONE
        }

        holder.binding.tvAppointmentMsg.text = chamber.appointment_msg ?: ""

        // ownChamber is fixed for the adapter, so either every card gets this listener or none
        // does.
        if (ownChamber) {
            holder.binding.chamberLayout.setOnClickListener {
                //Open chamber serial number page
                val intent = Intent(context, ChamberSerialsActivity::class.java)
                intent.putExtra("chamberId", chamber.chamber_id)
                context.startActivity(intent)
            }
        }

        holder.binding.tvEdit.visibility = if (!ownChamber) View.GONE else View.VISIBLE

        // The position captured at bind time is passed back, which a caller can pair with
        // updateSingleChamber.
        holder.binding.tvEdit.setOnClickListener {
            eventListener.onEditClicked(chamber, position)
        }

        holder.binding.llTakeAppointment.setOnClickListener {
            eventListener.onTakeAppointmentClicked(chamber)
        }
    }


    override fun getItemCount(): Int {
        return chamberList.size
    }


    inner class MyViewHolder( val binding: ChamberDetailsRawLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onEditClicked(chamber: Chamber, position: Int)
        fun onTakeAppointmentClicked(chamber: Chamber)
    }

}
