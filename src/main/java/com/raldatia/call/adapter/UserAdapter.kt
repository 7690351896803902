/*
 * Shows a list of UserResponse entries as rows with username, full name, a fee line and a profile
 * image loaded by Picasso. Rows are inflated from user_item and filled by position in
 * onBindViewHolder. A tap on a row's call button hands that row's entry to the listener. The list
 * is fixed at construction and never changed here, so a row position always indexes the same list.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.models.profile.UserResponse
import com.squareup.picasso.Picasso

class UserAdapter(
    private val userList: List<UserResponse> ,
    private val listener: onUserItemClickListener
) : RecyclerView.Adapter<UserAdapter.UserViewHolder>(){
    /**
     * Callback for the call button; it receives the UserResponse at the tapped row's current
     * position.
     */
    interface onUserItemClickListener{
        fun onUserItemClick(item: UserResponse)
    }
    /**
     * The holder registers itself as the click listener once, so one handler serves whichever
     * entry is later bound to the recycled row.
     */
    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val userName: TextView = itemView.findViewById(R.id.userName)
        val userFullName: TextView = itemView.findViewById(R.id.userFullName)
        val userIcon: ImageView = itemView.findViewById(R.id.userIcon)
        val userCallButton: ImageView = itemView.findViewById(R.id.userCallButton)
        val callFee: TextView = itemView.findViewById(R.id.callFee)

        init {
            // Only the call button reacts; a tap elsewhere on the row does nothing.
            userCallButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is read at tap time rather than at bind time. It is NO_POSITION while
            // the row is being removed or not yet laid out, and such taps are dropped.
            val position = adapterPosition
            if(position != RecyclerView.NO_POSITION){
                val item = userList[position]
                listener.onUserItemClick(item)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_item,parent,false)
        return UserViewHolder(view)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val currentItem = userList[position]
        holder.userName?.text = currentItem.user.username
        holder.userFullName?.text = currentItem.user.full_name.full_name
        // For example, 40 points shows as "Fee 40".
        holder.callFee?.text = "Fee ${currentItem.user.points}"

        val sUserIcon = currentItem.user.dp_300
        // A null or empty dp_300 starts no load; any pending load is cancelled and the image
        // view is cleared.
        if(!sUserIcon.isNullOrEmpty()){
            // The stored image path is appended to a fixed base address.
            val picqURl = "https://www.callapp.example/${sUserIcon}"
            Picasso.get().load(picqURl).into(holder.userIcon)
        } else {
            Picasso.get().cancelRequest(holder.userIcon)
            holder.userIcon.setImageDrawable(null)
        }


    }

    override fun getItemCount() = userList.size
}
