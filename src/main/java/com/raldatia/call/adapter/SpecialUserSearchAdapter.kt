/*
 * Binds user search results into profile rows, showing or hiding each view according to which of
 * the User's optional fields are filled. Callers change currentList through setData and clearData,
 * and getItemCount follows its size. The call button hands the User to EventListener for the host
 * to act on, while tapping the card navigates to the profile screen from inside the adapter.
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
import com.raldatia.call.models.special.User
import com.raldatia.call.ui.SpecialUserSearchFragmentDirections
import com.bumptech.glide.Glide

class SpecialUserSearchAdapter(
    val context: Context,
    val listener: SpecialUserSearchAdapter.EventListener,
) : RecyclerView.Adapter<SpecialUserSearchAdapter.MyViewHolder>() {

    interface EventListener {
        fun onCallButtonClick(item: User)
    }

    /**
     * Rows are kept in the order they were added, and position n in onBindViewHolder reads element
     * n.
     */
    var currentList: MutableList<User> = ArrayList()


    /**
     * Appends the given users to the current list.
     *
     * @param data List<User>
     */
    fun setData(data: List<User>) {
        // Neither this nor clearData notifies the adapter, so the caller must refresh it after a
        // change or the shown rows fall out of step with getItemCount.
        currentList.addAll(data)
    }

    /**
     * Clear data
     *
     */
    fun clearData() {
        currentList.clear()
    }

    inner class MyViewHolder(val binding: RowProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RowProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = currentList[position]

        holder.binding.apply {
            // Only the part before the first dot is kept, so "500.00" becomes "500" and the label
            // reads "500  ৳ Fee". A null or blank value hides the label.
            val cpd = item.cpd?.split(".")?.get(0)
            rowProfileFee.visibility = if (cpd.isNullOrBlank()) View.GONE else View.VISIBLE
            rowProfileFee.text = cpd + "  ৳ Fee"
            rowProfileName.text = item.full_name.takeIf { it.isNullOrBlank() == false } ?: item.username

            rowSpecialityName.visibility = if (item.specialties.isNullOrBlank()) View.GONE else View.VISIBLE
            rowSpecialityName.text = item.specialties

            // The comma is added only when both parts are present: city X with country Y gives "X,
            // Y", country Y alone gives "Y", and neither gives an empty string that hides the
            // view.
            var location = item.city_name.takeIf { it.isNullOrBlank() == false } ?: ""
            item.country_name.takeIf { it.isNullOrBlank() == false }?.let {
                if (location.isNotEmpty()) {
                    location += ", "
                }

                location += it
            }
            rowSpecialityLocation.text = location
            rowSpecialityLocation.visibility = if (location.isBlank()) View.GONE else View.VISIBLE

            // Visibility and the listener are set on every bind because holders are reused for
            // other users.
            bCallBack.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    listener.onCallButtonClick(item)
                }

                // Only the exact string "1" selects ic_video_call. Any other value, null included,
                // gets ic_video_call_red.
                if (item.call_permit_status == "1") {
                    setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.ic_video_call, 0, 0
                    )
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.ic_video_call_red, 0, 0
                    )
                }

            }

            rowProfileAbout.visibility = if (item.about.isNullOrBlank()) View.GONE else View.VISIBLE
            rowProfileAbout.text = item.about.toString()

            Glide.with(profilePp).load(item.dp_original).error(R.drawable.user).into(profilePp)


            // username, user_id and dp_original (passed as dp_62) go into the argument, and
            // navigation uses the controller found from the clicked view.
            cvspecialprofile.setOnClickListener {
                val profileArg = ProfileArg()
                profileArg.username = item.username
                profileArg.user_id = item.user_id
                profileArg.dp_62 = item.dp_original
                val action =
                    SpecialUserSearchFragmentDirections.actionSpecialUserSearchFragment2ToProfileFragment(
                        profileArg
                    )
                it.findNavController().navigate(action)
            }
        }

    }

    override fun getItemCount(): Int {
        return currentList.size
    }


}
