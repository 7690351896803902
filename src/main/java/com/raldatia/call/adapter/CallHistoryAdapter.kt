/*
 * Shows a paged list of call history entries in a RecyclerView, where each null entry in
 * callHistories is drawn as a shimmer loading row instead of a call. Binding fills a row from its
 * CallHistoryItem and sends every click to CallHistoryAdapterEventListener. When a row is attached
 * to the window, the adapter subscribes to Firebase Realtime Database paths for the other party's
 * online and availability flags. It keeps those references and listeners on the item itself, and
 * detaching the row removes them again. Binding writes the row's position into itemView.id, and
 * the attach, detach and last-online methods read the item back through that id, so a row must be
 * bound before it is attached.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutCallHistoryItemBinding
import com.raldatia.call.databinding.LayoutCallHistoryShimmerLoaderItemBinding
import com.raldatia.call.models.call.CallHistoryItem
import com.raldatia.call.models.prescription.ReportType
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat

/**
 * userId is the viewing user: it is compared with doctor_id to choose the ReportType and with
 * callee_id to work out which party is the other one.
 */
class CallHistoryAdapter(
    private val context: Context, private val userId: Long, private val listener: CallHistoryAdapterEventListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This database is shared by every row subscription, which read the paths "online/<id>",
     * "connections/<id>/available" and "lastConnected/<id>".
     */
    private val database = Firebase.database
    private val VIEW_TYPE_ITEM: Int = 0
    private val VIEW_TYPE_LOADING: Int = 1
    /**
     * A null entry stands for the loading row, and getItemViewType maps it to VIEW_TYPE_LOADING;
     * all other entries are real calls.
     */
    var callHistories: MutableList<CallHistoryItem?> = ArrayList()

    inner class CallHistoryViewHolder(val binding: LayoutCallHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class CallHistoryShimmerViewHolder(val binding: LayoutCallHistoryShimmerLoaderItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, so any value other than VIEW_TYPE_ITEM inflates the
        // shimmer layout.
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = LayoutCallHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = CallHistoryViewHolder(binding)
        } else {
            val binding = LayoutCallHistoryShimmerLoaderItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = CallHistoryShimmerViewHolder(binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shimmer holders have nothing to fill, so only call rows are populated.
        when (holder) {
            is CallHistoryViewHolder -> {
                populateCallHistoryViewHolder(holder, position)
            }
        }
    }

    private fun populateCallHistoryViewHolder(holder: CallHistoryViewHolder, position: Int) {
        // A null entry is a loading placeholder and leaves the holder untouched.
        callHistories[position]?.let { callHistoryItem ->
            with(holder.binding) {
                // dp_62 is used when it is not null; otherwise patient_image is loaded.
                val callHistoryProfileUrl = callHistoryItem.dp_62 ?: callHistoryItem.patient_image
                // The non-blank fields are joined with " | ", so age "30", a blank weight and
                // gender "M" give "Age: 30 | Sex: M", and if all three are blank the view is
                // hidden.
                var infoString = ""
                if (!callHistoryItem.patient_age.isNullOrBlank()) {
                    infoString = "Age: ${callHistoryItem.patient_age}"
                }
                if (!callHistoryItem.patient_weight.isNullOrBlank()) {
                    if (infoString.isNotBlank()) infoString += " | "
                    infoString += "Wt: ${callHistoryItem.patient_weight}"
                }
                if (!callHistoryItem.patient_gender.isNullOrBlank()) {
                    if (infoString.isNotBlank()) infoString += " | "
                    infoString += "Sex: ${callHistoryItem.patient_gender}"
                }
                tvUserInfo.text = infoString
                tvUserInfo.visibility = if (infoString.isNotBlank()) View.VISIBLE else View.GONE

                tvUserName.text = "Patient : ${callHistoryItem.patient_name}"
                tvUserName.visibility = if (!callHistoryItem.patient_name.isNullOrBlank()) View.VISIBLE else View.GONE

                val patientMobile = callHistoryItem.patient_mobile
                tvPatientMobile.visibility = if (!callHistoryItem.patient_mobile.isNullOrBlank()) View.VISIBLE else View.GONE
                tvPatientMobile.text = "Mobile No. : $patientMobile"

                // doctor_id is turned into text and parsed, so a null or non-numeric value falls
                // back to PATIENT; with userId 15 and doctor_id 15 the viewer is the EXPERT.
                val reportType = "${callHistoryItem.doctor_id}".toLongOrNull()?.let {
                    if (userId == it) ReportType.EXPERT else ReportType.PATIENT
                } ?: ReportType.PATIENT

                Glide.with(context).load(callHistoryProfileUrl).error(R.drawable.noimage_found).into(ivUser)
                val msg = "${callHistoryItem.msg}"
                tvMsg.text = msg

                // A message containing "missed" in any letter case hides both the duration and the
                // files icon.
                if (msg.isNotBlank() && !msg.contains("missed", true)) {
                    tvDuration.visibility = View.VISIBLE
                    tvDuration.text = "Duration : ${callHistoryItem.duration}"
                    ivFiles.visibility = View.VISIBLE
                } else {
                    tvDuration.visibility = View.GONE
                    ivFiles.visibility = View.GONE
                }

                // call_state "0" hides the call-back button; the attach methods also skip such
                // rows, so no Firebase listener is added for them.
                ivCallBack.visibility = if (callHistoryItem.call_state != "0") View.VISIBLE else View.GONE

                // The item position is stored as view id so attach/detach callbacks can find the item
                holder.itemView.id = position

                // A null charge_status or any value other than 0 is coloured green; only exactly 0
                // is red.
                tvChargeMsg.text = "${callHistoryItem.charge_msg}"
                if (callHistoryItem.charge_status == null || callHistoryItem.charge_status != 0) {
                    tvChargeMsg.setTextColor(ContextCompat.getColor(context, R.color.green))
                } else {
                    tvChargeMsg.setTextColor(ContextCompat.getColor(context, R.color.red_700))
                }

                // The refund value is compared as text, so either the number 1 or the string "1"
                // shows the refunded label.
                tvRefunded.visibility = if ("${callHistoryItem.refund}".equals("1", true)) View.VISIBLE else View.GONE

                // This tint is only the starting colour: the availability listener in
                // showUserOnCallStatus later replaces it with yellow or teal.
                if (callHistoryItem.call_state == "2") {
                    ivCallBack.setColorFilter(ContextCompat.getColor(context, R.color.red_700))
                } else {
                    ivCallBack.setColorFilter(ContextCompat.getColor(context, R.color.teal_500))
                }


                // Each listener captures the item bound at this moment, and rebinding the holder
                // replaces the listeners with new ones.
                ivCallBack.setOnClickListener {
                    listener.onClickCallBack(
                        callHistoryItem
                    )
                }
                llFiles.setOnClickListener {
                    listener.onClickFiles(
                        callHistoryItem, reportType
                    )
                }
                ivUser.setOnClickListener {
                    listener.onClickProfileImage(callHistoryItem)
                }
                llMessage.setOnClickListener {
                    listener.onClickMessage(callHistoryItem)
                }

                llLogs.setOnClickListener {
                    listener.onClickLogs(
                        callHistoryItem
                    )
                }
                // The prescription callback fires only when patient_id parses to a positive number
                // and the call id is present.
                llPrescription.setOnClickListener {
                    "${callHistoryItem.patient_id}".toLongOrNull()?.let {
                        if (callHistoryItem.id != null && it > 0) {
                            listener.onClickCreatePrescription(
                                it, callHistoryItem.id!!, callHistoryItem.prescription
                            )
                        }
                    }
                }
                tvTime.text = "${callHistoryItem.date}"
            }
        }
    }

    /**
     * Picks the other party: if userId matches callee_id the receiver is caller_id, otherwise
     * callee_id, and a non-numeric id adds no subscription. Any exception is reported to
     * Crashlytics through HelperUtils.
     */
    private fun userOnlineStatus(holder: CallHistoryViewHolder) {
        try {
            val callHistoryItem = callHistories[holder.itemView.id]
            val binding = holder.binding
            if (callHistoryItem != null && callHistoryItem.call_state != "0") {
                val receiverId = if ("$userId".equals(callHistoryItem.callee_id, true))
                    callHistoryItem.caller_id else callHistoryItem.callee_id
                receiverId?.toIntOrNull()?.let {
                    callHistoryItem.onlineRef = database.getReference("online/$it")
                    if (callHistoryItem.onlineRef != null) {
                        // The returned listener is stored on the item so that
                        // onViewDetachedFromWindow can remove it from the same reference.
                        callHistoryItem.onlineValueEventListener = callHistoryItem.onlineRef?.addValueEventListener(object : ValueEventListener {
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                // A missing value counts as offline, which falls through to the
                                // one-time last-connected lookup.
                                val isOnline = dataSnapshot.getValue(Boolean::class.java) ?: false
                                if (isOnline) {
                                    binding.chipOnlineStatus.visibility = View.VISIBLE
                                    binding.chipOnlineStatus.text = "Online"
                                } else {
                                    userLastOnline(holder)
                                }
                            }

                            override fun onCancelled(databaseError: DatabaseError) {
                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {
            HelperUtils.run {
                errorFirebaseCrashlytics(e, this@CallHistoryAdapter::class.java.simpleName, "userOnlineStatus")
            }
        }
    }

    /**
     * Listens on the receiver's "available" flag, found the same way as in userOnlineStatus, and
     * recolours the call-back icon for as long as the row stays attached.
     */
    private fun showUserOnCallStatus(holder: CallHistoryViewHolder) {
        try {
            val callHistoryItem = callHistories[holder.itemView.id]
            val binding = holder.binding
            if (callHistoryItem != null && callHistoryItem.call_state != "0") {

                val receiverId = if ("$userId".equals(callHistoryItem.callee_id, true))
                    callHistoryItem.caller_id else callHistoryItem.callee_id
                receiverId?.toIntOrNull()?.let {

                    callHistoryItem.refConnection = database.getReference("connections/$it/available")
                    callHistoryItem.refConnection?.let { connection ->
                        callHistoryItem.connectionEventListener = connection.addValueEventListener(object : ValueEventListener {
                            override fun onDataChange(p0: DataSnapshot) {
                                // A user who is not available is on a call
                                callHistoryItem.isOnCall = !(p0.getValue(Boolean::class.java) ?: true)
                                if (callHistoryItem.isOnCall == true) {
                                    binding.ivCallBack.setColorFilter(ContextCompat.getColor(context, R.color.yellow_dark))
                                } else {
                                    binding.ivCallBack.setColorFilter(ContextCompat.getColor(context, R.color.teal_500))
                                }
                            }

                            override fun onCancelled(p0: DatabaseError) {
                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {
            HelperUtils.run {
                errorFirebaseCrashlytics(e, this@CallHistoryAdapter::class.java.simpleName, "userOnlineStatus")
            }
        }
    }

    /**
     * Runs a one-time read of the receiver's last-connected timestamp and shows it on the chip in
     * place of "Online".
     */
    internal fun userLastOnline(holder: CallHistoryViewHolder) {
        try {
            val callHistoryItem = callHistories[holder.itemView.id]
            val binding = holder.binding
            if (callHistoryItem != null && callHistoryItem.call_state != "0") {
                val receiverId = if ("$userId".equals(callHistoryItem.callee_id, true))
                    callHistoryItem.caller_id else callHistoryItem.callee_id
                receiverId?.toIntOrNull()?.let {
                    callHistoryItem.lastConnectedRef = database.getReference("lastConnected/$it")
                    callHistoryItem.lastConnectedRef?.get()?.addOnSuccessListener { dataSnapshot ->
                        if (callHistories.getOrNull(holder.itemView.id) !== callHistoryItem) return@addOnSuccessListener
                        val lastConnectedAt = dataSnapshot.getValue(Long::class.java)
                        val sdf = SimpleDateFormat("dd-MM-yyyy")
                        // A null or non-positive timestamp hides the chip; otherwise a relative
                        // time is shown, and any text containing "days" is replaced by a
                        // dd-MM-yyyy date.
                        if (lastConnectedAt != null && lastConnectedAt > 0) {
                            var connectionStatus = "${TimeUtils.getTimeAgo(lastConnectedAt)}"
                            val isDate = connectionStatus.contains("days", true)
                            if (isDate) {
                                connectionStatus = "${sdf.format(lastConnectedAt)}"
                            }
                            binding.chipOnlineStatus.text = connectionStatus
                            binding.chipOnlineStatus.visibility = View.VISIBLE
                        } else {
                            binding.chipOnlineStatus.visibility = View.GONE
                        }
                    }?.addOnFailureListener {
                        // A failed read hides the chip rather than leaving stale text on it.
                        binding.chipOnlineStatus.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.log("${this@CallHistoryAdapter::class.java.simpleName} : userOnlineStatus : ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The cast throws for shimmer holders and the exception is swallowed, so loading rows
     * subscribe to nothing.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            userOnlineStatus(holder as CallHistoryViewHolder)
            showUserOnCallStatus(holder as CallHistoryViewHolder)
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the chip and removes both listeners. Their references are cleared so that the next
     * attach subscribes again, and the on-call flag and teal tint are reset for the next time the
     * row is shown.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            (holder as? CallHistoryViewHolder)?.binding?.chipOnlineStatus?.visibility = View.GONE
            holder.let {
                val item = callHistories[it.itemView.id]
                item?.let { callHistoryItem ->
                    if (callHistoryItem.onlineValueEventListener != null && callHistoryItem.onlineRef != null) {
                        callHistoryItem.onlineRef!!
                            .removeEventListener(callHistoryItem.onlineValueEventListener!!)
                        callHistoryItem.onlineValueEventListener = null
                        callHistoryItem.onlineRef = null
                    }
                    if (callHistoryItem.connectionEventListener != null && callHistoryItem.refConnection != null) {
                        callHistoryItem.refConnection!!.removeEventListener(callHistoryItem.connectionEventListener!!)
                        callHistoryItem.connectionEventListener = null
                        callHistoryItem.refConnection = null
                        callHistoryItem.isOnCall = false
                        (it as CallHistoryViewHolder).binding.ivCallBack.setColorFilter(ContextCompat.getColor(context, R.color.teal_500))
                    }

                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The count includes any loading placeholder.
     */
    override fun getItemCount(): Int {
        return callHistories.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (callHistories[position] != null) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_LOADING
        }
    }

    /**
     * Since newData appends after the last entry, the placeholder has to be removed before new
     * data arrives or it would end up in the middle of the list.
     */
    fun addLoadingView() {
        // Add a null item to the callHistories to represent the loading view
        callHistories.add(null)
        notifyItemInserted(callHistories.size - 1)
    }

    fun removeLoadingView() {
        // On an empty list this does nothing, and it also does nothing if the last entry is a real
        // call rather than the placeholder.
        if (callHistories.size == 0) return
        if (callHistories[itemCount - 1] == null) {
            // Remove the null item from the callHistories
            callHistories.removeAt(callHistories.size - 1)
            // After the removal, size equals the old last index: with 11 entries and a null at
            // index 10, the null is removed and index 10 is notified.
            notifyItemRemoved(callHistories.size)
        }
    }

    /**
     * Appends the entries and notifies only the new range: with 10 existing entries and 5 new
     * ones, this calls notifyItemRangeInserted(10, 5).
     */
    fun newData(data: List<CallHistoryItem>) {
        val size = callHistories.size
        callHistories.addAll(data)
        notifyItemRangeInserted(size, data.size)
    }

    /**
     * Every callback is invoked from a row click listener with the item bound to that row.
     * onClickFiles also receives the ReportType worked out from doctor_id, and
     * onClickCreatePrescription receives the parsed patient id, the call id and the item's
     * prescription flag.
     */
    interface CallHistoryAdapterEventListener {
        fun onClickCallBack(callHistoryItem: CallHistoryItem)
        fun onClickFiles(callHistoryItem: CallHistoryItem, reportType: ReportType)
        fun onClickMessage(callHistoryItem: CallHistoryItem)
        fun onClickProfileImage(callHistoryItem: CallHistoryItem)
        fun onClickLogs(callHistoryItem: CallHistoryItem)
        fun onClickCreatePrescription(patient_id: Long, callId: Long, createPrescription: Boolean)
    }
}
