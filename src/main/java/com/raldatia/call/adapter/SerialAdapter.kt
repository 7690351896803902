/*
 * Shows a chamber's serial list, with one row per patient: name, serial number, an
 * appointment-status dropdown and an action button. The owner fills the list with setData, which
 * also decides whether the status field is enabled, and empties it with clearData. Status picks
 * and button taps go back to the owner through OnListener. Picking a status sends an UpdateSerial
 * with the row's doctor_schedule_id and the chosen label in lower case.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.ChamberSerialDetailsRawLayoutBinding
import com.raldatia.call.models.chamber.Serial
import com.raldatia.call.models.chamber.UpdateSerial
import java.util.Locale

class SerialAdapter(private val context: Context, var listiner: OnListener) :
    RecyclerView.Adapter<SerialAdapter.MyViewHolder>() {

    val TAG = "NotificationAdapter"

    private var _isEditable=false

    /**
     * Clears and notifies at once, so all rows disappear immediately.
     */
    fun clearData() {
        serialList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends to any existing rows and sends no change notification. The editable flag applies to
     * every row bound afterwards.
     */
    fun setData(data: List<Serial>,isEditable: Boolean) {
        this._isEditable=isEditable
        serialList.addAll(data)
    }


    inner class MyViewHolder(val binding: ChamberSerialDetailsRawLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    var serialList: MutableList<Serial> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * The shared arrayAdapter is rebuilt each time a holder is created, and every row binds
         * whichever instance is current.
         */
        statusDropDown()
        val binding =
            ChamberSerialDetailsRawLayoutBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Assigned in statusDropDown, which onCreateViewHolder runs before any bind, so it is set by
     * the time onBindViewHolder uses it.
     */
    private lateinit var arrayAdapter: ArrayAdapter<String>

    private fun statusDropDown() {
        val list = ArrayList<String>()
        // The order added here is the dropdown order; the first entry is a placeholder label.
        list.add("--Select--")
        list.add("Serialized")
        list.add("Running")
        list.add("Seen")
        list.add("Absent")

        arrayAdapter = ArrayAdapter(context, R.layout.dropdown_row, list)


    }



    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val member = serialList[position]
        var mStatus:String="seen"

        holder.binding.apply {
            tvName.text = member.patient_name
            tvSerial.text = member.serial_number
            tvStatusLayout.isEnabled=_isEditable

            tvStatus.setAdapter(arrayAdapter)
            // Passing false turns off filtering, so showing the stored status does not filter or
            // pop up the suggestion list.
            tvStatus.setText(member.appointment_status, false)

            tvStatus.setOnItemClickListener { adapterView, view, i, l ->
                val selected = adapterView.getItemAtPosition(i)
                // Lowercases with Locale.ROOT, so "Running" becomes "running" regardless of the
                // device locale.
                mStatus = selected.toString().lowercase(Locale.ROOT)
                // The update carries only doctor_schedule_id and the new status, not the serial
                // number or patient.
                listiner.onUpdate(UpdateSerial(member.doctor_schedule_id,mStatus))
            }

            btnAction.setOnClickListener {
                listiner.onCreate()
            }
        }
    }

    interface OnListener {
        fun onUpdate(updateSerial: UpdateSerial)
        fun onCreate()
    }


    override fun getItemCount(): Int {
        return serialList.size
    }


}
