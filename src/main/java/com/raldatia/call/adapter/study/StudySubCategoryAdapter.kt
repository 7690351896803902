/*
 * Lists study subcategories as cards with a trailing icon, and passes taps along with the
 * subcategory and its position to EventListener. The icon is a lock or a forward arrow depending
 * on studySubscriptionStatus and the row position. The icon is only visual, because every card
 * forwards its click whichever icon it shows. Rows are only appended, through addData.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvStudySubCategoryBinding
import com.raldatia.call.models.study.StudySubCategory

class StudySubCategoryAdapter(
    private val studySubscriptionStatus: Int,
    val context: Context,
    private val listener: EventListener
) : RecyclerView.Adapter<StudySubCategoryAdapter.StudySubCategoryViewHolder>() {
    private val studySubCategories: MutableList<StudySubCategory> = ArrayList()

    inner class StudySubCategoryViewHolder(val binding: LayoutRvStudySubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudySubCategoryViewHolder {
        val binding = LayoutRvStudySubCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StudySubCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StudySubCategoryViewHolder, position: Int) {
        val studySubCategory = studySubCategories[position]
        holder.binding.apply {
            tvStudyCategoryName.text = studySubCategory.name

            // With a status of zero or below, only position 0 gets the arrow. Example: status 0
            // shows an arrow at row 0 and locks at rows 1 and 2, while any positive status shows
            // arrows on every row.
            var forwardView =
                if (studySubscriptionStatus <= 0 && position != 0) R.drawable.ic_baseline_lock_24 else R.drawable.baseline_arrow_forward_ios_24
            ivForward.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    forwardView
                )
            )

            cvStudyCategory.setOnClickListener {
                // The position passed is the one captured at bind time, the same index used above
                // to pick the icon.
                listener.onCardClick(studySubCategory, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return studySubCategories.size
    }

    /* add studySubCategories to studySubCategory adapter */
    fun addData(studySubCategoryList: List<StudySubCategory>) {
        // Example: with 5 rows and 3 new ones, the insert starts at 5 with count 3.
        val lastPosition = itemCount
        studySubCategories.addAll(studySubCategoryList)
        notifyItemRangeInserted(lastPosition, itemCount - lastPosition)
    }

    /**
     * Receives the tapped subcategory together with its adapter position.
     */
    interface EventListener {
        fun onCardClick(studySubCategory: StudySubCategory, position: Int)
    }
}
