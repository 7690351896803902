/*
 * Shows a profile's reviews in pages, with a spinner row at the end while more load. The list
 * holds ProfileReview items and null entries, and the item type picks the layout. A caller should
 * add the loading row, remove it when a page arrives and then add the new reviews.
 * removeLoadingView only checks the last entry, so a null placed before new reviews would stay in
 * the middle.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvProfileReviewItemBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.models.profile.ProfileReview
import com.bumptech.glide.Glide

class ProfileReviewsAdapter(private val listener: EventListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry is either a ProfileReview or null, where null marks the loading row.
     */
    val profileReviews = mutableListOf<Any?>()
    private val viewTypeProfileReview = 1
    private val viewTypeLoading = 2

    interface EventListener {
        fun onMenuItemClick(
            profileReview: ProfileReview,
            position: Int,
            ivImage: ImageView,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == viewTypeProfileReview) {
            val binding = LayoutRvProfileReviewItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ProfileReviewViewHolder(binding)
        } else {
            val binding = ProgressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoadingViewHolder(binding)
        }

    /**
     * A loading row has nothing to bind, so only review holders are filled in.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileReviewViewHolder -> showProfileReviewViewHolder(holder, position)
        }
    }

    private fun showProfileReviewViewHolder(holder: ProfileReviewViewHolder, position: Int) {
        // getItemViewType sent only ProfileReview entries to this holder type, so this cast holds.
        val profileReview = profileReviews[position] as ProfileReview

        holder.binding.apply {
            Glide.with(ivUser)
                .load(profileReview.review_from.dp_62)
                .error(R.drawable.user)
                .into(ivUser)
            tvDate.text = profileReview.date
            tvName.text = profileReview.review_from.user_name ?: "Anonymous"
            // The rating comes as text, so "4.5" shows four and a half stars, while a missing or
            // non-numeric value shows zero.
            ratingBarProfileItem.rating = profileReview.rating?.toFloatOrNull() ?: 0F
            tvReview.text = profileReview.review
            // The review text is hidden when it is null or blank, so empty reviews take no space.
            tvReview.isVisible = !profileReview.review.isNullOrBlank()

            ivMore.setOnClickListener {
                listener.onMenuItemClick(profileReview, position, ivMore)
            }
        }
    }

    /**
     * Any entry that is not a ProfileReview, including null, is drawn as the loading row.
     */
    override fun getItemViewType(position: Int): Int =
        if (profileReviews[position] is ProfileReview) viewTypeProfileReview else viewTypeLoading

    override fun getItemCount() = profileReviews.size

    /**
     * The old size is taken before adding. For example, with 10 rows and 5 new reviews, rows 10 to
     * 14 are reported as inserted.
     */
    fun addProfileReviews(profileReviewList: List<ProfileReview>) {
        val insertAt = itemCount
        profileReviews.addAll(profileReviewList)
        notifyItemRangeInserted(insertAt, profileReviewList.size)
    }

    fun addLoadingView() {
        val insertAt = itemCount
        profileReviews.add(null)
        notifyItemInserted(insertAt)
    }

    /**
     * The size check runs first and short-circuits, so an empty list never reads index -1.
     */
    fun removeLoadingView() {
        val removeAt = itemCount - 1
        if (profileReviews.size > 0 && profileReviews[removeAt] == null) {
            profileReviews.removeAt(removeAt)
            notifyItemRemoved(removeAt)
        }
    }

    inner class ProfileReviewViewHolder(val binding: LayoutRvProfileReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
