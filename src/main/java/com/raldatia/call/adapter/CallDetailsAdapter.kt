/*
 * Shows one user's call history in a list with two layouts. getItemViewType compares each record's
 * caller_id with userId, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * hands the holder to populatePatient or populateExpert. Both populate methods read the
 * CallHistoryDetailsOld at the bound position and switch sections on status and patient_id. Button
 * taps go to the Listener given at construction, together with the record and a ReportType that
 * tells which layout raised them. Rows come from setData, which appends into notificationShow.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.databinding.CallHistoryReportItemBinding
import com.raldatia.call.databinding.SingleCallHistoryDetailsLayoutBinding
import com.raldatia.call.models.call.CallHistoryDetailsOld
import com.raldatia.call.models.prescription.ReportType

/**
 * userId must parse as a Long, because getItemViewType and populateExpert call toLong on it, and a
 * non-numeric value throws NumberFormatException.
 */
class CallDetailsAdapter(private val context: Context,private val userId : String,var listiner : Listener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var notificationShow: List<CallHistoryDetailsOld> = ArrayList()
    val TAG="NotificationAdapter"
    private val VIEW_TYPE_PATIENT:Int=1
    private var VIEW_TYPE_EXPERT:Int=0

    /**
     * Appends to the current list instead of replacing it and sends no change notification, so the
     * caller decides when the view refreshes.
     */
    fun setData(data:List<CallHistoryDetailsOld>){
        (notificationShow as MutableList<CallHistoryDetailsOld>).addAll(data)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EXPERT) {
            val binding = SingleCallHistoryDetailsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyViewHolder(binding)
        } else {
            val binding = CallHistoryReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PatientViewHolder(binding)
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Calls placed by this user use the patient layout, all others the expert layout
        return if (notificationShow.get(position).caller_id==userId.toLong()) VIEW_TYPE_PATIENT else VIEW_TYPE_EXPERT

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            populateExpert(holder, position)
        } else if (holder is PatientViewHolder) {
            populatePatient(holder, position)
        }
    }

    private fun populateExpert(holder: MyViewHolder, position: Int) {
        val old = notificationShow[position]
        holder.binding.apply {
            date.text=old.created_at
            dateT.text=old.created_at
            if(old.caller_id==userId.toLong()){
                callFromT.text="You call to \n${old.callee_name}"
            }
            else{
                callFromT.text="Incoming call from \n${old.caller_name}"
            }
            // Status 0 means a missed call and shows the normal section. Any other status starts
            // with the patient section, unless patient_id is 0, in which case the normal section
            // with "Received" is shown again. For example, status 1 with patient_id 0 ends with
            // normal visible and patient gone.
            if(old.status==0){
                statusT.text="MissedCall"
                patient.visibility=View.GONE
                normal.visibility=View.VISIBLE
            }
            else{
                status.text="Received"
                info.text="${old.patient_name} | Age: ${old.patient_age}"
                normal.visibility=View.GONE
                patient.visibility=View.VISIBLE
                if(old.patient_id==0L){
                    statusT.text="Received"
                    normal.visibility=View.VISIBLE
                    patient.visibility=View.GONE
                }
            }
        }
        // Click listeners are set again on every bind, so a recycled holder reports the record now
        // at this position, not the one it showed before.
        holder.binding.btnPrescription.setOnClickListener {
            listiner.onPrescriptionClick(old.patient_id,old.call_id)
        }
        holder.binding.btnReport.setOnClickListener {
            listiner.report(old,ReportType.EXPERT)
        }
    }

    private fun populatePatient(holder: PatientViewHolder, position: Int) {
        val old = notificationShow[position]
        holder.binding.apply {
            date.text=old.created_at
            dateT.text=old.created_at
            callFrom.text="You call to \n${old.callee_name}"
            // A missed call hides the upload button and clears info, so a recycled row does not
            // keep the previous patient's text.
            if(old.status==0){
                statusT.text="MissedCall"
                status.text="MissedCall"
                info.text=""
                btnUpload.visibility=View.GONE
            }
            else{
                status.text="Received"
                statusT.text="Received"
                btnUpload.visibility=View.VISIBLE
                info.text="${old.patient_name} | Age: ${old.patient_age}"
                if(old.patient_id==0L){
                    statusT.text="Received"
                }
            }
        }
        holder.binding.btnUpload.setOnClickListener {
            listiner.report(old,ReportType.PATIENT)
        }
    }
    inner class MyViewHolder(val binding:SingleCallHistoryDetailsLayoutBinding):RecyclerView.ViewHolder(binding.root) {

    }
    inner class PatientViewHolder(val binding:CallHistoryReportItemBinding):RecyclerView.ViewHolder(binding.root) {

    }

    interface Listener{
        fun onPrescriptionClick(patient_id:Long,callId:Long)
        fun report(callHistoryOld: CallHistoryDetailsOld,rtp:ReportType)
    }


    override fun getItemCount(): Int {
       return notificationShow.size
    }
}
