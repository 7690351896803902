/*
 * Lists search Results as profile cards with an image, name, specialties, country, about text and
 * the cpd field. setData appends to the backing list, and binding reads it by position. The image
 * is loaded with Glide, which shows R.drawable.user when the load fails. Tapping a card passes its
 * result to the UserSearchListener.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.RowUserProfileBinding
import com.raldatia.call.models.search.Results
import com.bumptech.glide.Glide

class UserSearchAdapter(
    private val context: Context,
    private val userId: String,
    private val listener: UserSearchListener
) : RecyclerView.Adapter<UserSearchAdapter.MyViewHolder>() {
    val TAG = "NotificationAdapter"
    var notificationShow: MutableList<Results> = ArrayList<Results>()


    /**
     * Appends without clearing, so repeated calls add up and the same result can appear twice; no
     * change notification is sent.
     */
    fun setData(data: List<Results>) {
        notificationShow.addAll(data)
    }

    inner class MyViewHolder(val binding: RowUserProfileBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val bindingSingleUserListItem = RowUserProfileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(bindingSingleUserListItem)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val userpres = notificationShow[position]
        val binding = holder.binding

        // Setting user Image
        Glide.with(context).load(userpres.dpOriginal.toString()).error(R.drawable.user)
            .into(binding.profilePp)


        binding.rowProfileName.text = userpres.fullName
        // specialities
        binding.rowSpecialityName.text = userpres.specialties
        binding.rowSpecialityLocation.text = userpres.countryName

        //About
        binding.rowProfileAbout.text = userpres.about

        // Fee

        binding.rowProfileFee.text = userpres.cpd


        // clicking a card passes the selected result to the listener

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            // The handler is set on each bind, so the captured result is the one the row currently
            // shows.
            listener.onCardClick(userpres)
        }

    }


    override fun getItemCount(): Int {
        return notificationShow.size
    }

    /**
     * Implemented by the host to react to a tapped card.
     */
    interface UserSearchListener {
        fun onCardClick(results: Results)
    }
}
