/*
 * Lists users in profile cards showing fee, name, speciality, location, about text and picture.
 * Tapping a card's call button reports the user to the EventListener, and tapping the card opens
 * that user's profile. setData appends to currentList and clearData empties it, but neither
 * notifies the RecyclerView, so the caller must trigger a refresh after either one. Each bind
 * resets listeners and visibility because holders are recycled.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.databinding.RowProfileBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.special.User
import com.raldatia.call.ui.QuesFragmentDirections
import com.bumptech.glide.Glide

class SpecialAllUserAdapter(private val listener: EventListener) : RecyclerView.Adapter<SpecialAllUserAdapter.MyViewHolder>() {

    var currentList = mutableListOf<User>()

    fun setData(data : List<User>){
        currentList.addAll(data)
    }
    fun clearData(){
        currentList.clear()
    }
    inner class MyViewHolder(val binding : RowProfileBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onCallButtonClick(user: User)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MyViewHolder(RowProfileBinding.inflate(layoutInflater,parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val currentSpecial = currentList[position]
        holder.binding.apply {
            // Keeps only the part of cpd before the first dot, so "500.00" shows as "500  ৳ Fee".
            // A null cpd or a blank whole part hides the fee view.
            var feeText = currentSpecial.cpd?.split(".")
            rowProfileFee.visibility = if (!feeText?.get(0).isNullOrBlank()) View.VISIBLE else View.GONE
            rowProfileFee.text = feeText?.get(0).toString() + "  ৳ Fee"
            // Shows username when full_name is null or blank.
            rowProfileName.text = if (currentSpecial.full_name.isNullOrBlank()) currentSpecial.username else currentSpecial.full_name
            rowSpecialityName.visibility = if (!currentSpecial.specialties.isNullOrBlank()) View.VISIBLE else View.GONE
            rowSpecialityName.text = currentSpecial.specialties
            //location
            var location = if (!currentSpecial.city_name.isNullOrBlank()) currentSpecial.city_name else ""
            if (!currentSpecial.country_name.isNullOrBlank()) {
                if (!location.isNullOrEmpty()) {
                    location += ", "
                }
                location += currentSpecial.country_name
            }
            rowSpecialityLocation.text = location
            rowSpecialityLocation.visibility = if (!location.isNullOrBlank()) View.VISIBLE else View.GONE

            //CallBack
            bCallBack.visibility = View.VISIBLE
            bCallBack.setOnClickListener {
                listener.onCallButtonClick(currentSpecial)
            }
            // A status of exactly "1" shows the normal video-call icon. Any other value, including
            // null, shows the red one.
            if (currentSpecial.call_permit_status == "1") {
                bCallBack.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_video_call, 0, 0)
            } else {
                bCallBack.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_video_call_red, 0, 0)
            }

            rowProfileAbout.visibility = if(!currentSpecial.about.isNullOrBlank()) View.VISIBLE else View.GONE
            rowProfileAbout.text = currentSpecial.about.toString()
            Glide.with(profilePp)
                .load(currentSpecial.dp_original)
                .error(R.drawable.user)
                .into(profilePp)
        }

        // Builds a ProfileArg from this row's user, putting the original picture URL in its dp_62
        // field.
        holder.binding.cvspecialprofile.setOnClickListener {
            val arg = ProfileArg()
            arg.username = currentSpecial.username
            arg.user_id = currentSpecial.user_id
            arg.dp_62 = currentSpecial.dp_original
            val action = QuesFragmentDirections.actionQuesFragmentToProfileFragment(arg)
            holder.itemView.findNavController().navigate(action)
        }
    }
    override fun getItemCount(): Int {
        return currentList.size
    }

}
