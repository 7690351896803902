/*
 * Shows study categories as clickable cards labelled with their names and hands the tapped
 * category to the listener. The list only grows: addData appends, and nothing here clears it.
 */
package com.raldatia.call.adapter.study

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvStudyCategoryBinding
import com.raldatia.call.models.study.StudyCategory

class StudyCategoryAdapter(private val listener: EventListener) :
    RecyclerView.Adapter<StudyCategoryAdapter.StudyCategoryViewHolder>() {

    private val studyCategories: MutableList<StudyCategory> = ArrayList()

    interface EventListener {
        fun onCardClick(studyCategory: StudyCategory)
    }

    inner class StudyCategoryViewHolder(val binding: LayoutRvStudyCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCategoryViewHolder {
        val binding = LayoutRvStudyCategoryBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return StudyCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StudyCategoryViewHolder, position: Int) {
        val chapter = studyCategories[position]
        holder.binding.apply {
            tvStudyCategoryName.text = chapter.name
            // The listener receives the category object from this bind, so a tap reports the item
            // shown on the card at that time.
            cvStudyCategory.setOnClickListener { listener.onCardClick(chapter) }
        }
    }

    override fun getItemCount(): Int {
        return studyCategories.size
    }

    fun addData(studyCategoryList: List<StudyCategory>) {
        // The inserted range starts at the old count: 4 existing plus 3 new notifies positions 4
        // to 6. An empty list notifies a zero-length range.
        val startPosition = itemCount
        studyCategories.addAll(studyCategoryList)
        notifyItemRangeInserted(startPosition, studyCategoryList.size)
    }
}
