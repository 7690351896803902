/*
 * Lists a profile's services with title, starting price and a description that expands and
 * collapses. Edit and delete buttons appear only on services whose user_id matches the locally
 * stored Users record. Taps on them go to the ServiceEventListener.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.Service
import io.realm.Realm

class ProfileServiceAdapter(
    private val serviceList: List<Service>,
    var listener: ServiceEventListener
) : RecyclerView.Adapter<ProfileServiceAdapter.ProfileServiceViewHolder>() {

    private lateinit var realm: Realm
    /**
     * A detached copy of the stored user, refreshed each time a holder is created and read in
     * onBindViewHolder.
     */
    private var user: Users? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileServiceViewHolder {
        realm = Realm.getDefaultInstance()
        // copyFromRealm makes an unmanaged copy, so the user can still be read after the Realm is
        // closed on the next line.
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        return ProfileServiceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_service_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProfileServiceViewHolder, position: Int) {
        val service = serviceList[position]
        holder.serviceTitle.text = service.title
        // The currency symbol goes after the rate, e.g. rate 20 with symbol $ gives "Starts From
        // 20$".
        holder.serviceCost.text = "Starts From ${service.hourly_rate}${service.currency_symbol}"
        holder.serviceDetail.text = service.description

        // service.user_id is text, so it is parsed to Long before it is compared with the stored
        // user's id.
        holder.serviceItemEdit.isVisible = (user?.user_id == service.user_id?.toLongOrNull())
        holder.serviceItemDelete.isVisible = (user?.user_id == service.user_id?.toLongOrNull())

        holder.serviceItemEdit.setOnClickListener {
            listener.onEditClick(service)
        }

        holder.serviceItemDelete.setOnClickListener {
            // The position is the one captured at bind time.
            listener.onDeleteClick(position, service)
        }

        // A recycled holder left expanded is reset to two lines, so one service's expansion
        // doesn't carry over to another.
        if (holder.serviceDetail.maxLines == Int.MAX_VALUE) {
            holder.serviceDetail.maxLines = 2
            holder.serviceDetailShowHide.text = "read more"
        }

        // A limit of Int.MAX_VALUE means the description is expanded, so each tap switches between
        // that and two lines.
        holder.serviceDetailShowHide.setOnClickListener {
            if (holder.serviceDetail.maxLines == Int.MAX_VALUE) {
                holder.serviceDetail.maxLines = 2
                holder.serviceDetailShowHide.text = "read more"
            } else {
                holder.serviceDetail.maxLines = Int.MAX_VALUE
                holder.serviceDetailShowHide.text = "read less"
            }
        }
    }

    override fun getItemCount() = serviceList.size

    inner class ProfileServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val serviceTitle = itemView.findViewById<TextView>(R.id.mtvServiceTitle)
        val serviceCost = itemView.findViewById<TextView>(R.id.tv_profile_service_cost)
        val serviceDetail = itemView.findViewById<TextView>(R.id.tv_profile_service_detail)
        val serviceDetailShowHide = itemView.findViewById<TextView>(R.id.tv_profile_service_detail_show_hide)
        val serviceItemEdit = itemView.findViewById<ImageView>(R.id.iv_edit_service)
        val serviceItemDelete = itemView.findViewById<ImageView>(R.id.iv_delete_service)

        override fun onClick(view: View?) {
        }
    }

    interface ServiceEventListener {
        fun onEditClick(service: Service)
        fun onDeleteClick(position: Int, service: Service)
    }
}
