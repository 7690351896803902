/*
 * Shows a topic's questions from the public topicRelatedQuestions list, where a null entry is the
 * loading row and every other entry is a question row. newData sets the first page and addData
 * appends later ones, between addLoadingView and removeLoadingView. Each row shows the asker, with
 * name, speciality, city and picture hidden for anonymous posts, along with the question, its
 * counts and its vote. A tap on a row opens the question, and a tap on the name or avatar opens
 * the asker's profile. Both navigate only while the topic screen is the current destination.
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
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.raldatia.call.R
import com.raldatia.call.databinding.RowQuesViewBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.models.topic.TopicRelatedQuestionResponse
import com.raldatia.call.ui.topicRelatedQues.TopicRelatedQuesFragmentDirections
import com.bumptech.glide.Glide

/**
 * A topic's questions, with null as the trailing loading row. A row opens the question, the
 * asker's name or picture opens the asker's profile.
 */
class TopicRelatedQuestionsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    /**
     * Nulls appear only as the loading row, which is why populateItemRows can use !!.
     */
    val topicRelatedQuestions = mutableListOf<TopicRelatedQuestionResponse?>()

    /**
     * Replaces the list, for the first page.
     */
    fun newData(data: List<TopicRelatedQuestionResponse>) {
        topicRelatedQuestions.clear()
        topicRelatedQuestions.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends a later page.
     */
    fun addData(data: List<TopicRelatedQuestionResponse>) {
        val oldSize = topicRelatedQuestions.size
        topicRelatedQuestions.addAll(data)
        // With 10 rows and 10 new ones, positions 10 to 19 are announced.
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
        val currentQues = topicRelatedQuestions[position]!!
        val askedBy = currentQues.asked_by
        val binding = holder.binding
        // A null, blank or "0" flag means a named post, and anything else, such as "1", means
        // anonymous.
        val anonymous = !(currentQues.anonymous.isNullOrBlank() || currentQues.anonymous == "0")

        // A missing asker is treated like an anonymous post; otherwise the name falls back from
        // full name to username.
        binding.namePostId.text = when {
            anonymous || askedBy == null -> "Anonymous"
            !askedBy.full_name.isNullOrBlank() -> askedBy.full_name
            !askedBy.username.isNullOrBlank() -> askedBy.username
            else -> "Anonymous"
        }
        // The text reads as speciality, city and is shown only for a named post whose speciality
        // and city are both present.
        binding.tvUserSpecialitiesAndCity.text = "${askedBy?.specialities}, ${askedBy?.city}"
        binding.tvUserSpecialitiesAndCity.visibility =
            if (anonymous || askedBy?.specialities.isNullOrBlank() || askedBy?.city.isNullOrBlank()) GONE else VISIBLE

        binding.qTitleTxt.text = currentQues.title
        // A blank description hides the view, but the text is still set.
        binding.qDescriptionTxt.visibility = if (currentQues.description.isBlank()) GONE else VISIBLE
        binding.qDescriptionTxt.text =
            Html.fromHtml(currentQues.description, Html.FROM_HTML_MODE_COMPACT).trim()

        if (currentQues.feature_image.isEmpty()) {
            binding.ivFeatureImage.visibility = GONE
        } else {
            binding.ivFeatureImage.visibility = VISIBLE
            Glide.with(context).load(currentQues.feature_image).error(R.drawable.noimage_found)
                .into(binding.ivFeatureImage)
        }

        // Counts are shown as they arrive, followed by the answer_bd or view_bd string.
        binding.answerCount.text = "${currentQues.ans_count} ${context.getString(R.string.answer_bd)}"
        binding.totalViews.text = "${currentQues.view_count} ${context.getString(R.string.view_bd)}"
        // The vote value is shown as it arrives.
        binding.vote.text = currentQues.voted

        // Anonymous posts always get the default picture.
        if (anonymous || askedBy?.dp_62.isNullOrBlank()) {
            binding.avatarImageView.load(R.drawable.user)
        } else {
            binding.avatarImageView.load(askedBy?.dp_62)
        }

        // The name and the avatar share this listener. It navigates only for a named post with an
        // asker and only while the topic screen is current, so a second tap after navigating does
        // nothing.
        val openProfile = View.OnClickListener {
            if (!anonymous && askedBy != null &&
                it.findNavController().currentDestination?.id == R.id.topicRelatedFragment
            ) {
                // The asker's id becomes the profile id, and a missing username or picture becomes
                // an empty string.
                val proArgs = ProfileArg(askedBy.id, askedBy.username ?: "", askedBy.dp_62 ?: "")
                it.findNavController().navigate(
                    TopicRelatedQuesFragmentDirections.actionTopicRelatedFragmentToProfileFragment(proArgs)
                )
            }
        }
        binding.namePostId.setOnClickListener(openProfile)
        binding.avatarImageView.setOnClickListener(openProfile)

        // The same destination check keeps a repeated tap from navigating twice.
        holder.itemView.setOnClickListener {
            if (it.findNavController().currentDestination?.id == R.id.topicRelatedFragment) {
                // The argument is built from this row's answer count, description, id, view count
                // and title.
                it.findNavController().navigate(
                    TopicRelatedQuesFragmentDirections.actionTopicRelatedFragmentToRelatedQuesFragment(
                        RelatedQuesResponseItem(
                            currentQues.ans_count, currentQues.description, currentQues.id,
                            currentQues.view_count, currentQues.view_count, currentQues.title
                        )
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int = topicRelatedQuestions.size

    /**
     * A null entry is the loading row, and every other entry is a question row.
     */
    override fun getItemViewType(position: Int): Int =
        if (topicRelatedQuestions[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

    /**
     * Posted so the insert runs outside any scroll or layout pass.
     */
    fun addLoadingView() {
        Handler().post {
            topicRelatedQuestions.add(null)
            notifyItemInserted(topicRelatedQuestions.size - 1)
        }
    }

    /**
     * Removes the last entry, which must be the loading row.
     */
    fun removeLoadingView() {
        // The guard only skips an empty list; notifyItemRemoved gets the new size, which is the
        // removed entry's old index.
        if (topicRelatedQuestions.size != 0) {
            topicRelatedQuestions.removeAt(topicRelatedQuestions.size - 1)
            notifyItemRemoved(topicRelatedQuestions.size)
        }
    }
}
