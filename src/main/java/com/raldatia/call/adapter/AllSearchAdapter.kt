/*
 * Shows search hits from the public quesShows list, where a SearchResult is a real row and a null
 * entry is the loading row. getItemViewType picks the row type from that null check,
 * onCreateViewHolder inflates the row or the progress layout, and onBindViewHolder fills only real
 * rows. A paging caller runs addLoadingView before a request and then removeLoadingView and
 * newData when the page arrives, so the null is the last entry when it is removed. Taps on a row
 * or on its asker are not handled here; they go out through AllSearchEventListener.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.raldatia.call.R
import com.raldatia.call.databinding.RowQuesViewBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.search.SearchResult
import com.bumptech.glide.Glide

/**
 * Search hits (questions, answers, blog posts), with null as the trailing loading row. Taps go to
 * the listener.
 */
class AllSearchAdapter(private val context: Context, private val listener: AllSearchEventListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Nulls appear only as the loading row; populateItemRows uses !! because getItemViewType never
     * sends a null position to it.
     */
    val quesShows = mutableListOf<SearchResult?>()

    /**
     * Appends; callers clear quesShows first for a new search, so the whole list is refreshed.
     */
    fun setData(data: List<SearchResult>) {
        quesShows.addAll(data)
        notifyDataSetChanged()
    }

    fun newData(data: List<SearchResult>) {
        val oldSize = quesShows.size
        quesShows.addAll(data)
        // Only the new range is announced: with 10 rows and a page of 5, positions 10 to 14 are
        // inserted.
        notifyItemRangeInserted(oldSize, data.size)
    }

    inner class MyViewHolder(val binding: RowQuesViewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ITEM) {
            MyViewHolder(RowQuesViewBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(inflater.inflate(R.layout.progress, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MyViewHolder) populateItemRows(viewHolder, position)
    }

    private fun populateItemRows(holder: MyViewHolder, position: Int) {
        val result = quesShows[position]!!
        val askedBy = result.askedBy
        val binding = holder.binding
        // The flag is a string, where null, blank or "0" means a named post and any other value,
        // such as "1", means anonymous.
        val anonymous = !(result.anonymous.isNullOrBlank() || result.anonymous == "0")

        // Falls back from full name to username to "Anonymous"; an anonymous post hides the name
        // even when the asker has one.
        binding.namePostId.text = when {
            anonymous -> "Anonymous"
            !askedBy?.fullName?.fullName.isNullOrBlank() -> askedBy?.fullName?.fullName
            !askedBy?.username.isNullOrBlank() -> askedBy?.username
            else -> "Anonymous"
        }
        // Search rows never show speciality and city, even though the row layout has a place for
        // them.
        binding.tvUserSpecialitiesAndCity.visibility = GONE

        binding.qTitleTxt.text = result.title
        binding.qDescriptionTxt.visibility = if (result.description.isNullOrBlank()) GONE else VISIBLE
        // A null description becomes empty text, and the view was already hidden by the line
        // above.
        binding.qDescriptionTxt.text =
            Html.fromHtml(result.description ?: "", Html.FROM_HTML_MODE_COMPACT).trim()

        if (result.featureImage.isNullOrEmpty()) {
            binding.ivFeatureImage.visibility = GONE
        } else {
            binding.ivFeatureImage.visibility = VISIBLE
            Glide.with(context).load(result.featureImage).error(R.drawable.noimage_found)
                .into(binding.ivFeatureImage)
        }

        // A missing count shows as 0 followed by the answer_bd string.
        binding.answerCount.text = "${result.ansCount ?: "0"} ${context.getString(R.string.answer_bd)}"
        binding.totalViews.text = "${result.questionViewCount ?: "0"} ${context.getString(R.string.view_bd)}"

        // Anonymous posts always get the default picture, so the asker's own picture is never
        // loaded for them.
        if (anonymous || askedBy?.dp62.isNullOrBlank()) {
            binding.avatarImageView.load(R.drawable.user)
        } else {
            binding.avatarImageView.load(askedBy?.dp62)
        }

        // The name and the avatar share this listener, which does nothing for an anonymous post or
        // a missing userId.
        val openProfile = View.OnClickListener {
            if (!anonymous && askedBy?.userId != null) {
                listener.onProfileItemClick(
                    ProfileArg(askedBy.userId.toString(), askedBy.username ?: "", askedBy.dp62 ?: "")
                )
            }
        }
        binding.namePostId.setOnClickListener(openProfile)
        binding.avatarImageView.setOnClickListener(openProfile)
        // The whole row hands the full SearchResult to the listener.
        holder.itemView.setOnClickListener { listener.onItemClick(result) }
    }

    override fun getItemCount(): Int = quesShows.size

    override fun getItemViewType(position: Int): Int =
        if (quesShows[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    /**
     * Posted so the insert runs outside any scroll or layout pass.
     */
    fun addLoadingView() {
        Handler().post {
            quesShows.add(null)
            notifyItemInserted(quesShows.size - 1)
        }
    }

    /**
     * Removes the last entry, which must be the loading row.
     */
    fun removeLoadingView() {
        // The guard only skips an empty list; notifyItemRemoved gets the new size, which is the
        // removed entry's old index, so with 11 entries index 10 is removed and reported.
        if (quesShows.size != 0) {
            quesShows.removeAt(quesShows.size - 1)
            notifyItemRemoved(quesShows.size)
        }
    }

    /**
     * onItemClick receives the tapped SearchResult, and onProfileItemClick receives a ProfileArg
     * of user id, username and picture, with empty strings for a missing username or picture.
     */
    interface AllSearchEventListener {
        fun onItemClick(searchResult: SearchResult?)
        fun onProfileItemClick(profileArg: ProfileArg)
    }
}
