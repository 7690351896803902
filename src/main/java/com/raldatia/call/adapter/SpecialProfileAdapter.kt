/*
 * Shows users of one speciality in the same profile card layout. Call-button taps go to the
 * EventListener, and tapping a card opens that user's profile. setData replaces the list contents
 * without notifying, so the caller must refresh the RecyclerView afterwards, while clearData
 * notifies on its own. city_name, country_name and about are read as non-null strings.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.databinding.RowProfileBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.specialUser.SpecialUserResponseItem
import com.raldatia.call.ui.Special_Profile_FragmentDirections
import com.bumptech.glide.Glide

class SpecialProfileAdapter(val context: Context, val listener: EventListener) : RecyclerView.Adapter<SpecialProfileAdapter.MyViewHolder>() {

    /**
     * setData and clearData change this list in place, but the list object itself is never
     * replaced.
     */
    val specialUser =  mutableListOf<SpecialUserResponseItem>()

    fun setData(data : List<SpecialUserResponseItem>){
        specialUser.clear()
        specialUser.addAll(data)
    }
    fun clearData(){
        specialUser.clear()
        notifyDataSetChanged()
    }
    interface EventListener {
        fun onCallButtonClick(specialUserResponseItem: SpecialUserResponseItem)
    }
    inner class MyViewHolder(val binding : RowProfileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MyViewHolder(RowProfileBinding.inflate(layoutInflater,parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentSpecial = specialUser[position]
        holder.binding.apply {
            // Shows the fee string exactly as received, with no formatting and no hiding.
            rowProfileFee.text = currentSpecial.fee
            rowProfileName.text = currentSpecial.full_name
            rowSpecialityName.text = currentSpecial.specialties
            // Builds the location as the city, then ", " and the country only when both are
            // non-empty. City A and country B give "A, B", and only A gives "A".
            var location = ""
            if (currentSpecial.city_name.isNotEmpty()){
                location += currentSpecial.city_name
            }
            if (currentSpecial.country_name.isNotEmpty()){
                if (location.isNotEmpty()){
                    location += ", "
                }
                location += currentSpecial.country_name
            }
            rowSpecialityLocation.text = location
            // Visibility is set in both branches because a recycled holder may still carry GONE or
            // VISIBLE from an earlier row.
            if(currentSpecial.about.isEmpty()){
                rowProfileAbout.visibility = View.GONE
            } else{
                rowProfileAbout.visibility = View.VISIBLE
                rowProfileAbout.text = currentSpecial.about
            }
            bCallBack.visibility = View.VISIBLE
            bCallBack.setOnClickListener {
                listener.onCallButtonClick(currentSpecial)
            }
            // Exactly "1" selects the normal call icon, and any other value selects the red
            // variant.
            if(currentSpecial.call_permit_status == "1") {
                bCallBack.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_video_call, 0, 0)
            } else{
                bCallBack.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_video_call_red, 0, 0)
            }
            Glide.with(profilePp)
                .load(currentSpecial.dp_original)
                .error(R.drawable.user)
                .into(profilePp)
        }
        // Passes username, user_id and the original picture URL (as dp_62) to the profile screen
        // through this fragment's generated direction.
        holder.binding.cvspecialprofile.setOnClickListener {
            val arg = ProfileArg()
            arg.username = currentSpecial.username
            arg.user_id = currentSpecial.user_id
            arg.dp_62 = currentSpecial.dp_original
            val action = Special_Profile_FragmentDirections.specialProfileFragment(arg)
            holder.itemView.findNavController().navigate(action)
        }

    }
    override fun getItemCount(): Int {
        return specialUser.size
    }

}
