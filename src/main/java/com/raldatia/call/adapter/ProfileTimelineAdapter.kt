/*
 * Lists one profile's questions and answers from the mixed profileTimeline list, where
 * getItemViewType maps a ProfileQuestionAnswer to a timeline row, a String to an ad slot and
 * anything else to the loading row. Every timeline row shows the same name and picture, taken from
 * the ProfileResponse given at construction and not from the row's own item. setData and newData
 * both append, so a caller starting over clears profileTimeline first. A tap on a row navigates
 * straight to the related question screen with an argument built from that row.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRecyclerviewAdsBinding
import com.raldatia.call.databinding.TimelineQuestionAnswerBinding
import com.raldatia.call.models.profile.ProfileQuestionAnswer
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.ui.ProfileFragmentDirections
import com.google.android.gms.ads.AdRequest

/**
 * A profile's timeline: ProfileQuestionAnswer rows shown under the profile's name and picture,
 * String entries as ad slots and null as the trailing loading row.
 */
class ProfileTimelineAdapter(
    private val context: Context,
    private val profileResponse: ProfileResponse
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_ADS = 2
    /**
     * Public so that callers can clear it; a null entry marks the loading row.
     */
    val profileTimeline = mutableListOf<Any?>()

    fun setData(data: List<Any>) {
        // Appends rather than replaces, then redraws the whole list.
        profileTimeline.addAll(data)
        notifyDataSetChanged()
    }

    fun newData(data: List<Any>) {
        val oldSize = profileTimeline.size
        profileTimeline.addAll(data)
        // Only the appended range is announced, starting at the old size: 8 entries plus 4 new
        // ones gives positions 8 to 11.
        notifyItemRangeInserted(oldSize, data.size)
    }

    inner class MyViewHolder(val binding: TimelineQuestionAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class AdsViewHolder(val binding: LayoutRecyclerviewAdsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> MyViewHolder(TimelineQuestionAnswerBinding.inflate(inflater, parent, false))
            VIEW_TYPE_ADS -> AdsViewHolder(LayoutRecyclerviewAdsBinding.inflate(inflater, parent, false))
            else -> LoadingViewHolder(inflater.inflate(R.layout.progress, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MyViewHolder) {
            populateItemRows(viewHolder, position)
        } else if (viewHolder is AdsViewHolder) {
            // A new AdRequest is built on every bind, so a recycled ad row loads again.
            viewHolder.binding.adView1.loadAd(AdRequest.Builder().build())
        }
    }

    private fun populateItemRows(holder: MyViewHolder, position: Int) {
        // The cast holds because only a ProfileQuestionAnswer maps to VIEW_TYPE_ITEM.
        val item = profileTimeline[position] as ProfileQuestionAnswer
        val profile = profileResponse.profile
        with(holder.binding) {
            profileName.text = profile.full_name
            // An empty dp_62 means no picture, so the default user drawable is loaded instead.
            if (profile.dp_62 == "") profilePp.load(R.drawable.user) else profilePp.load(profile.dp_62)
            profileFaqDate.text = item.created_at
            profileQuestion.text = item.title
            // A null body is shown as empty text.
            profileQuestionAnswer.text = Html.fromHtml(item.body ?: "", Html.FROM_HTML_MODE_COMPACT).trim()
            answerCount.text = "${item.answer_count} ${context.getString(R.string.answer_bd)}"
            btnUpVotesCount.text = item.upvotes
            btnViews.text = "${item.views} ${context.getString(R.string.view_bd)}"

            holder.itemView.setOnClickListener {
                // Only from the profile screen, so a second tap after leaving it does nothing.
                if (it.findNavController().currentDestination?.id == R.id.profileFragment) {
                    // The argument is built from the row itself, namely its answer count, body,
                    // question id, views and title, rather than fetched again.
                    it.findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToRelatedQuesFragment(
                            RelatedQuesResponseItem(
                                item.answer_count, item.body, item.question_id, item.views, item.views, item.title
                            )
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = profileTimeline.size

    override fun getItemViewType(position: Int): Int {
        // The else branch covers the null loading entry.
        return when (profileTimeline[position]) {
            is ProfileQuestionAnswer -> VIEW_TYPE_ITEM
            is String -> VIEW_TYPE_ADS
            else -> VIEW_TYPE_LOADING
        }
    }

    /**
     * Posted so the insert runs outside any scroll or layout pass.
     */
    fun addLoadingView() {
        Handler().post {
            profileTimeline.add(null)
            notifyItemInserted(profileTimeline.size - 1)
        }
    }

    /**
     * Removes the last entry, which must be the loading row.
     */
    fun removeLoadingView() {
        // The guard only skips an empty list; the removed entry is the last one, whatever it
        // holds.
        if (profileTimeline.size != 0) {
            profileTimeline.removeAt(profileTimeline.size - 1)
            // The new size equals the removed entry's old index, for example 12 entries becoming
            // 11 reports position 11.
            notifyItemRemoved(profileTimeline.size)
        }
    }
}
