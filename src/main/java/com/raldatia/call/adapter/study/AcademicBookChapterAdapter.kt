/*
 * Lists the chapters of a book in a RecyclerView and marks each row as open or locked with its
 * trailing icon. The lock depends only on the subscription status passed in when the adapter is
 * built and on the row's position, so a status change needs a new adapter. Chapters arrive through
 * setData, which replaces the whole list, and every row tap goes to the EventListener along with
 * its position.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvAcademicBookChapterItemBinding
import com.raldatia.call.models.study.Chapter

class AcademicBookChapterAdapter(
    private val studySubscriptionStatus: Int,
    val context: Context,
    val listener: EventListener
) :
    RecyclerView.Adapter<AcademicBookChapterAdapter.AcademicBookChapterViewHolder>() {

    private val mAcademicBookChapterList = mutableListOf<Chapter>()

    /**
     * Replaces the entire list and redraws all rows; nothing is merged with the previous chapters.
     */
    fun setData(academicBookChapterList: List<Chapter>) {
        mAcademicBookChapterList.clear()
        mAcademicBookChapterList.addAll(academicBookChapterList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AcademicBookChapterViewHolder {
        val binding = LayoutRvAcademicBookChapterItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AcademicBookChapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AcademicBookChapterViewHolder, position: Int) {
        val academicBookChapter = mAcademicBookChapterList[position]
        holder.binding.apply {
            tvMcqCategoryItemName.text = academicBookChapter.name
            ivForward.setImageDrawable(
                if (studySubscriptionStatus > 0 || position == 0) {
                    ContextCompat.getDrawable(context, R.drawable.baseline_arrow_forward_ios_24)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_lock_24)
                }
            )

            // Locked rows stay clickable; the chapter and position are passed on, so the listener
            // must apply the same rule if locked chapters should not open.
            root.setOnClickListener {
                listener.onChapterClicked(academicBookChapter, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mAcademicBookChapterList.size
    }

    inner class AcademicBookChapterViewHolder(val binding: LayoutRvAcademicBookChapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onChapterClicked(
            chapter: Chapter,
            position: Int
        )
    }
}
