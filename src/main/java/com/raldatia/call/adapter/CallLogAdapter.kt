/*
 * Shows a call history list in a RecyclerView and picks one of three row layouts for each entry. A
 * null entry in notificationShow becomes a progress row, an entry whose caller_id equals userId
 * becomes the patient-style row, and any other entry becomes the expert-style row. getItemViewType
 * makes that choice, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands
 * each holder to its populate method. Pages are appended through setData or newData, and a paging
 * caller wraps each load between addLoadingView and removeLoadingView. Button taps leave through
 * Listener.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.CallHistoryReportItemBinding
import com.raldatia.call.databinding.SingleCallHistoryDetailsLayoutBinding
import com.raldatia.call.models.call.CallHistoryDetailsOld
import com.raldatia.call.models.prescription.ReportType

class CallLogAdapter(private val context: Context, private val userId: Long, var listiner: Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "CallLogAdapter"
    /**
     * Elements are nullable so a loading placeholder can sit at the tail; every non-null element
     * is a real call row.
     */
    var notificationShow: MutableList<CallHistoryDetailsOld?> = ArrayList()
    private var VIEW_TYPE_EXPERT = 0
    private val VIEW_TYPE_PATIENT = 1
    private val VIEW_TYPE_LOADING = 2


    /**
     * Appends to the entries already held and sends no change notification, so the caller has to
     * refresh the adapter after adding.
     */
    fun setData(data: List<CallHistoryDetailsOld>) {
        notificationShow.addAll(data)
    }

    /**
     * Does the same append as setData, so earlier pages stay in place.
     */
    fun newData(list: List<CallHistoryDetailsOld>) {
        notificationShow.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EXPERT) {
            val binding = SingleCallHistoryDetailsLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MyViewHolder(binding)
        } else if (viewType == VIEW_TYPE_PATIENT) {
            val binding = CallHistoryReportItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PatientViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.progress, parent, false)
            return LoadingViewHolder(view)
        }
    }

    /**
     * For example, with userId 7, caller_id 7 maps to 1 (patient row), caller_id 9 maps to 0
     * (expert row), and a null entry maps to 2.
     */
    override fun getItemViewType(position: Int): Int {
        val data = notificationShow[position]
        return if (data == null) VIEW_TYPE_LOADING else {
            if (data.caller_id == userId) VIEW_TYPE_PATIENT else VIEW_TYPE_EXPERT
        }
    }

    /**
     * Dispatch goes by holder class rather than by viewType, so it relies on onCreateViewHolder
     * having built the class that getItemViewType chose for this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            populateExpert(holder, position)
        } else if (holder is PatientViewHolder) {
            populatePatient(holder, position)
        } else if (holder is LoadingViewHolder) {
            showLoadingView(holder, position)
        }
    }

    private fun showLoadingView(viewHolder: LoadingViewHolder, position: Int) {
        viewHolder.progressBar.visibility = View.VISIBLE
    }


    /**
     * Both the insertion and its notification are posted to the calling thread's looper, so they
     * run after the current message finishes rather than immediately.
     */
    fun addLoadingView() {
        // A null entry stands for the loading row
        Handler().post {
            notificationShow.add(null)
            notifyItemInserted(notificationShow.size - 1)
        }
    }

    /**
     * Removes whatever entry is last and assumes it is the placeholder added by addLoadingView;
     * after removal the new size equals the old last index, which is why size is passed to
     * notifyItemRemoved.
     */
    fun removeLoadingView() {
        // Prevents removeAt(-1) on an empty list.
        if (notificationShow.size != 0) {
            notificationShow.removeAt(notificationShow.size - 1)
            notifyItemRemoved(notificationShow.size)
        }
    }

    private fun populateExpert(holder: MyViewHolder, position: Int) {
        // The !! holds because getItemViewType gives the expert type only for non-null entries.
        val single: CallHistoryDetailsOld = notificationShow[position]!!
        holder.binding.date.text = single.created_at
        holder.binding.dateT.text = single.created_at

        // Status 0 fills the normal section as a missed call; any other status shows the patient
        // section with name and age.
        if (single.status == 0) {
            holder.binding.statusT.text = "MissedCall"
            holder.binding.callFromT.text = single.message
            holder.binding.durationT.text = single.duration
            holder.binding.patient.visibility = View.GONE
            holder.binding.normal.visibility = View.VISIBLE
        } else {
            holder.binding.status.text = "Received"
            holder.binding.callFrom.text = single.message
            holder.binding.duration.text = single.duration
            holder.binding.info.text = single.patient_name + " | Age: " + single.patient_age
            holder.binding.normal.visibility = View.GONE
            holder.binding.patient.visibility = View.VISIBLE

            // With patient_id 0, a received call switches back to the normal section and fills its
            // status, caller and duration fields instead.
            if (single.patient_id == 0L) {
                holder.binding.statusT.text = "Received"
                holder.binding.callFromT.text = single.message
                holder.binding.durationT.text = single.duration
                holder.binding.normal.visibility = View.VISIBLE
                holder.binding.patient.visibility = View.GONE
            }
        }

        // patient_id is passed as stored, so it can be 0 when the call has no patient attached.
        holder.binding.btnPrescription.setOnClickListener { //notify activity on click
            listiner.onPrescriptionClick(single.patient_id, single.call_id)
        }

        holder.binding.btnReport.setOnClickListener { //notify activity on click
            listiner.report(single, ReportType.EXPERT)
        }
    }

    /**
     * Unlike the expert row, this row writes both status views, and it hides the upload button for
     * missed calls, so only received calls can reach report from here.
     */
    private fun populatePatient(holder: PatientViewHolder, position: Int) {
        val single = notificationShow[position]!!
        holder.binding.date.text = single.created_at
        holder.binding.dateT.text = single.created_at
        holder.binding.callFrom.text = single.message

        if (single.status == 0) {
            holder.binding.statusT.text = "MissedCall"
            holder.binding.status.text = "MissedCall"
            holder.binding.info.text = ""
            holder.binding.durationT.text = single.duration
            holder.binding.btnUpload.visibility = View.GONE
        } else {
            holder.binding.status.text = "Received"
            holder.binding.statusT.text = "Received"
            holder.binding.duration.text = single.duration
            holder.binding.info.text = single.patient_name + " | Age: " + single.patient_age
            holder.binding.btnUpload.visibility = View.VISIBLE

            // Only the T-suffixed status and duration are refilled here; info still shows
            // patient_name and age.
            if (single.patient_id == 0L) {
                holder.binding.statusT.text = "Received"
                holder.binding.durationT.text = single.duration
            }
        }

        // The listener is attached on every bind, even while the button is hidden, so visibility
        // alone decides whether it can fire.
        holder.binding.btnUpload.setOnClickListener {
            listiner.report(single, ReportType.PATIENT)
        }

    }

    override fun getItemCount(): Int {
        return notificationShow.size
    }


    inner class MyViewHolder(val binding: SingleCallHistoryDetailsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class PatientViewHolder(val binding: CallHistoryReportItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * progressBar is found once when the holder is created, so showLoadingView only has to set its
     * visibility.
     */
    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    }

    /**
     * report receives the whole entry, tagged ReportType.EXPERT from expert rows or
     * ReportType.PATIENT from patient rows.
     */
    interface Listener {
        fun onPrescriptionClick(patient_id: Long, callId: Long)
        fun report(callHistoryOld: CallHistoryDetailsOld, rtp: ReportType)
    }

}
