/*
 * Shows notification rows in a RecyclerView and opens a destination chosen by each notification's
 * type when a row is tapped. Rows live in notificationShow, which setData replaces without
 * notifying and removeData trims and then redraws. Binding sets the row background from the seen
 * flag. A tap on an unseen row first reports its id to the hosting NotificationFragment through
 * onNotificationSeen and repaints the row as seen, then navigates.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.RowNotificationBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.notification.UserDataNotification
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.ui.NotificationFragment
import com.raldatia.call.ui.NotificationFragmentDirections

class NotificationAdapter(
    private val context: Context, private val fragment: NotificationFragment
) : RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {
    val TAG = "NotificationAdapter"
    var notificationShow = mutableListOf<UserDataNotification>()

    /**
     * Replaces the rows held and sends no change notification, so the caller has to notify for the
     * list to redraw.
     */
    fun setData(data: List<UserDataNotification>) {
        notificationShow.clear()
        notificationShow.addAll(data)
    }

    /**
     * Redraws the whole list after removing the row; position must lie in 0 until size, or
     * removeAt throws IndexOutOfBoundsException.
     */
    fun removeData(position: Int) {
        notificationShow.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Maps an adapter position back to its notification_id, with the same index range as
     * removeData.
     */
    fun getId(position: Int): Int {
        return notificationShow[position].notification_id
    }

    inner class MyViewHolder(val binding: RowNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RowNotificationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val notificationData = notificationShow[position]
        holder.binding.apply {
            qTitleTxt.text = notificationData.title
            timeTxt.text = notificationData.created_at
            qDescriptionTxt.apply {
                text = notificationData.subtitle
                // A null or blank subtitle collapses the description view. Both branches set
                // visibility because recycled holders keep whatever a previous row left.
                visibility = if (notificationData.subtitle.isNullOrBlank()) View.GONE
                else View.VISIBLE
            }
            // seen is compared with the string "1", so any other value, null included, counts as
            // unseen. Both backgrounds are set explicitly for the same recycling reason.
            if (notificationData.seen == "1")
                holder.binding.rowBackground.setBackgroundResource(R.drawable.back_noti_sc)
            else {
                holder.binding.rowBackground.setBackgroundResource(R.drawable.back_noti_not_sc)
            }
            holder.itemView.setOnClickListener {
                // Only unseen rows are reported to the fragment and repainted; seen rows go
                // straight to navigation.
                if (notificationData.seen != "1") {
                    fragment.onNotificationSeen(notificationData.notification_id.toLong())
                    holder.binding.rowBackground.setBackgroundResource(R.drawable.back_noti_sc)
                }
                // Lowercasing lets "Question" or "QUESTION" match. A type other than question,
                // profile or prescription leads nowhere, so the tap only does the seen handling.
                val type = notificationData.type.lowercase()
                if (type == "question") {
                    val action =
                        NotificationFragmentDirections.actionNotificationFragmentToRelatedQuesFragment(
                            notificationData.toRelatedQuesResponseItem()
                        )
                    it.findNavController().navigate(action)
                } else if (notificationData.type.lowercase() == "profile") {
                    val profileArg = ProfileArg()
                    // For profile notifications the url field is passed as the username.
                    profileArg.username = notificationData.url
                    profileArg.user_id = notificationData.user_id
                    val action =
                        NotificationFragmentDirections.actionNotificationFragmentToProfileFragment(
                            profileArg
                        )
                    it.findNavController().navigate(action)
                } else if (notificationData.type.lowercase() == "prescription") {
                    val bundle = Bundle().apply {
                        // The prescription screen is reached by destination id and receives the
                        // link in a plain Bundle under the key "link".
                        putString("link", notificationData.link)
                    }
                    it.findNavController().navigate(R.id.prescriptionAndNotificationDetailsFragment,bundle)
                }
            }
        }
    }

    /**
     * Builds the related-question argument from notification fields: seen becomes answer_count,
     * url becomes question_id, user_id fills both view counts, and a null subtitle becomes an
     * empty description.
     */
    fun UserDataNotification.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
        return RelatedQuesResponseItem(
            answer_count = seen,
            description = subtitle ?: "",
            question_id = url,
            question_view_count = user_id,
            view_count = user_id,
            title = title
        )
    }

    override fun getItemCount(): Int {
        return notificationShow.size
    }
}
