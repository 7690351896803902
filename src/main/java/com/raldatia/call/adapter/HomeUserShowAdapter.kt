/*
 * Shows a paged list of users in a RecyclerView, where a null entry in topicShows stands for a
 * trailing progress row. getItemViewType maps null to the loading type, and onCreateViewHolder and
 * onBindViewHolder dispatch on that type. Callers append pages with newData and bracket a fetch
 * with addLoadingView and removeLoadingView. Tapping a user row opens the profile screen, but only
 * from the question fragment.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.HomeUserSingleItemBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.homeuser.HomeUser
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.models.singleQues.Tag
import com.raldatia.call.ui.QuesFragmentDirections
import com.bumptech.glide.Glide

class HomeUserShowAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "TagShowAdapter"
    /**
     * Positions map straight into this list, so a null slot can only be the loading row: binding
     * and getItemAtPosition force entries to be non-null.
     */
    var topicShows: MutableList<HomeUser?> = mutableListOf()
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1


    /**
     * Appends without any notify call, so rows already on screen are not refreshed until some
     * later notify.
     */
    fun setData(data: List<HomeUser>) {
        topicShows.addAll(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val itemBinding = HomeUserSingleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            MyViewHolder(itemBinding)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.progress, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (viewHolder is MyViewHolder) {
            populateItemRows(viewHolder, position)
        } else if (viewHolder is LoadingViewHolder) {
            showLoadingView(viewHolder, position)
        }
    }

    private fun showLoadingView(viewHolder: LoadingViewHolder, position: Int) {

    }

    private fun populateItemRows(
        holder: MyViewHolder,
        position: Int
    ) {
        // The assertion holds because only non-null entries get the item view type, and so a
        // MyViewHolder.
        val topicShow = topicShows[position]!!


        with(holder.binding) {
            homeUserName.text = topicShow.full_name
            homeUserProfession.text = topicShow.specialties
            Glide.with(homeUserImg)
                .load(topicShow.dp_original)
                .error(R.drawable.user)
                .into(homeUserImg)
            // Keeps only the text before the first dot, so a cpd of "500.00" shows as "500৳ Fee".
            // A value with no dot is used whole.
            homeUserCpd.text = topicShow.cpd.split(".")[0] + "৳ Fee"
            homeUserStatus.isVisible = true
            // Built fresh on every bind and captured by the click lambda, so a recycled row
            // navigates with its current user.
            var proArgs = ProfileArg()
            proArgs.username = topicShow.username
            proArgs.user_id = topicShow.user_id
            proArgs.dp_62 = topicShow.dp_62

            homeUserLayout.setOnClickListener { mView ->
                val curDest = mView.findNavController().currentDestination
                // The generated action starts at quesFragment, so from any other destination the
                // tap does nothing instead of calling navigate.
                if (curDest?.id == R.id.quesFragment) {
                    val action = QuesFragmentDirections.actionQuesFragmentToProfileFragment(
                        proArgs
                    )
                    mView.findNavController().navigate(action)
                }
            }

        }

    }

    /**
     * Maps positionally: label fills the first, second and sixth constructor slots, and value
     * fills the third to fifth.
     */
    fun Tag.toRelatedQuesResponseItem(): RelatedQuesResponseItem{
        return RelatedQuesResponseItem(
            this.label,
            label,
            value,
            value,
            value,
            label
        )
    }


    override fun getItemCount() = topicShows.size
    inner class MyViewHolder(viewBinding: HomeUserSingleItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    /**
     * With three users followed by a null, positions 0 to 2 are items and position 3 is the
     * loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (topicShows[position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * Throws if the position holds the loading row.
     */
    fun getItemAtPosition(position: Int): HomeUser {
        return topicShows[position]!!
    }

    /**
     * Adds a null entry, the loading row. The post defers this to a later looper pass instead of
     * running it inside the current callback.
     */
    fun addLoadingView() {
        //add loading item
        Handler().post {
            topicShows.add(null)
            notifyItemInserted(topicShows.size - 1)
        }
    }

    /**
     * Drops the last element, the loading row. It reports that element's old index, which equals
     * the new size. An empty list is left alone.
     */
    fun removeLoadingView() {
        //Remove loading item
        if (topicShows.size != 0) {
            topicShows.removeAt(topicShows.size - 1)
            notifyItemRemoved(topicShows.size)
        }
    }

    fun newData(list: List<HomeUser>) {
        //Append new items into data set
        topicShows.addAll(list)
        // The start index is the old size: 10 existing plus 5 new gives start 10, count 5.
        notifyItemRangeInserted(topicShows.size - list.size, list.size)
    }

}
