/*
 * Lists study sections as clickable cards, each showing the section name and reporting taps to
 * EventListener with that section. Sections are only ever appended through addData, which
 * announces just the inserted range; nothing here clears or replaces them.
 */
package com.raldatia.call.adapter.study

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvStudySectionBinding
import com.raldatia.call.models.study.StudySection

class StudySectionAdapter(
    private val listener: EventListener
) : RecyclerView.Adapter<StudySectionAdapter.StudySectionViewHolder>() {
    private val studySections: MutableList<StudySection> = ArrayList()

    inner class StudySectionViewHolder(val binding: LayoutRvStudySectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudySectionViewHolder {
        val binding = LayoutRvStudySectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StudySectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StudySectionViewHolder, position: Int) {
        val studySection = studySections[position]
        holder.binding.apply {
            tvStudySectionName.text = studySection.name

            // The listener is set again on each bind and captures this position's section, so a
            // reused card reports the row it currently shows.
            cvStudySection.setOnClickListener {
                listener.onCardClick(studySection)
            }
        }
    }

    override fun getItemCount(): Int {
        return studySections.size
    }

    /* add studySections to studySection adapter */
    fun addData(studySectionList: List<StudySection>) {
        // Example: with 3 sections and 2 new ones, the insert starts at 3 with count 2. An empty
        // input gives count 0.
        val lastPosition = itemCount
        studySections.addAll(studySectionList)
        notifyItemRangeInserted(lastPosition, itemCount - lastPosition)
    }

    interface EventListener {
        fun onCardClick(studySection: StudySection)
    }
}
