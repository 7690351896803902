/*
 * Feeds a RecyclerView from one mixed list, quesShows, where each entry's runtime type picks its
 * row. QuesResponseItem entries become question rows, String entries become banner slots and null
 * becomes a loading row. setData replaces the whole list and newData appends a page.
 * addLoadingView and removeLoadingView bracket a page load by adding and then dropping a trailing
 * null. Question rows pass the tapped item, or a ProfileArg for the name and avatar, to the
 * EventListener.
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
import com.raldatia.call.databinding.LayoutRecyclerviewAdsBinding
import com.raldatia.call.databinding.RowQuesViewBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.ques.QuesResponseItem
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest

/**
 * The all-questions tab's list: QuesResponseItem rows, String entries as ad slots and null as the
 * trailing loading row. Taps go to the listener instead of navigating from here.
 */
class AllQuesShowViewAdapter(private val context: Context, private val listener: EventListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These numbers only need to differ from each other. getItemViewType maps entries to them and
     * onCreateViewHolder maps them back, so any type other than 0 or 2 inflates the loading row.
     */
    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_ADS = 2
    /**
     * The element type is nullable Any so the loading null fits; the list is public, so a caller
     * that changes it directly must notify the adapter itself.
     */
    val quesShows = mutableListOf<Any?>()

    fun setData(data: List<Any>) {
        quesShows.clear()
        quesShows.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Notifies only the appended range: with 10 entries and 5 new ones, positions 10 to 14 are
     * inserted.
     */
    fun newData(data: List<Any>) {
        val oldSize = quesShows.size
        quesShows.addAll(data)
        notifyItemRangeInserted(oldSize, data.size)
    }

    inner class MyViewHolder(val binding: RowQuesViewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class AdsViewHolder(val binding: LayoutRecyclerviewAdsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> MyViewHolder(RowQuesViewBinding.inflate(inflater, parent, false))
            VIEW_TYPE_ADS -> AdsViewHolder(LayoutRecyclerviewAdsBinding.inflate(inflater, parent, false))
            else -> LoadingViewHolder(inflater.inflate(R.layout.progress, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MyViewHolder) {
            populateItemRows(viewHolder, position)
        } else if (viewHolder is AdsViewHolder) {
            // Each bind builds and loads a new ad request, including when a recycled holder is
            // bound again.
            viewHolder.binding.adView1.loadAd(AdRequest.Builder().build())
        }
    }

    private fun populateItemRows(holder: MyViewHolder, position: Int) {
        val currentQues = quesShows[position] as QuesResponseItem
        val binding = holder.binding

        // An anonymous value that is null, blank or "0" shows the author: full_name first, then
        // username, else "Anonymous". Any other value, such as "1", always shows "Anonymous".
        binding.namePostId.text =
            if (currentQues.anonymous.isNullOrBlank() || currentQues.anonymous == "0") {
                when {
                    !currentQues.full_name.isNullOrBlank() -> currentQues.full_name
                    currentQues.username.isNotBlank() -> currentQues.username
                    else -> "Anonymous"
                }
            } else "Anonymous"

        binding.tvUserSpecialitiesAndCity.text = "${currentQues.specialities}, ${currentQues.city}"
        // The line shows only when both parts are non-blank, so a text with a null part is built
        // but never seen.
        binding.tvUserSpecialitiesAndCity.visibility =
            if (currentQues.specialities.isNullOrBlank() || currentQues.city.isNullOrBlank()) GONE else VISIBLE

        binding.qTitleTxt.text = currentQues.title
        binding.qDescriptionTxt.visibility = if (currentQues.description.isBlank()) GONE else VISIBLE
        // Trim drops the whitespace the HTML parse leaves at the ends, such as newlines after a
        // closing paragraph.
        binding.qDescriptionTxt.text =
            Html.fromHtml(currentQues.description, Html.FROM_HTML_MODE_COMPACT).trim()

        val featureImage = currentQues.feature_image
        if (featureImage.isEmpty()) {
            binding.ivFeatureImage.visibility = GONE
        } else {
            binding.ivFeatureImage.visibility = VISIBLE
            // Relative paths get the site base, as in QuesShowViewAdapter.
            val url = if (featureImage.startsWith("https://www.questions.example/", true)) {
                featureImage
            } else {
                "https://www.questions.example/$featureImage"
            }
            Glide.with(context).load(url).error(R.drawable.noimage_found).into(binding.ivFeatureImage)
        }

        binding.answerCount.text = "${currentQues.ans_count} ${context.getString(R.string.answer_bd)}"
        binding.totalViews.text =
            "${currentQues.question_view_count} ${context.getString(R.string.view_bd)}"
        binding.vote.text = currentQues.voted

        // Only the empty string falls back to the bundled avatar; any other value is handed to
        // Coil as given.
        if (currentQues.dp_62 == "") {
            binding.avatarImageView.load(R.drawable.user)
        } else {
            binding.avatarImageView.load(currentQues.dp_62)
        }

        // Built once per bind and shared by the name and avatar listeners.
        val proArgs = ProfileArg(currentQues.user_id, currentQues.username, currentQues.dp_62)
        binding.namePostId.setOnClickListener { listener.onProfileItemClick(proArgs) }
        binding.avatarImageView.setOnClickListener { listener.onProfileItemClick(proArgs) }
        holder.itemView.setOnClickListener { listener.onItemClick(currentQues) }
    }

    override fun getItemCount(): Int = quesShows.size

    override fun getItemViewType(position: Int): Int {
        // Anything that is neither a question nor a String, null included, gets the loading type.
        return when (quesShows[position]) {
            is QuesResponseItem -> VIEW_TYPE_ITEM
            is String -> VIEW_TYPE_ADS
            else -> VIEW_TYPE_LOADING
        }
    }

    /**
     * Posted so the insert runs outside any scroll or layout pass.
     */
    fun addLoadingView() {
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler().post {
            quesShows.add(null)
            notifyItemInserted(quesShows.size - 1)
        }
    }

    /**
     * Removes the last entry, which must be the loading row.
     */
    fun removeLoadingView() {
        // On an empty list nothing happens. After removeAt, the new size equals the removed index,
        // so 6 entries become 5 and position 5 is reported removed.
        if (quesShows.size != 0) {
            quesShows.removeAt(quesShows.size - 1)
            notifyItemRemoved(quesShows.size)
        }
    }

    interface EventListener {
        fun onItemClick(quesResponseItem: QuesResponseItem)
        fun onProfileItemClick(profileArg: ProfileArg)
    }
}
