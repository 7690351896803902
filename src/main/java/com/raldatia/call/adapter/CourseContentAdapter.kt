/*
 * Shows course sections as an accordion: each row has a title, an arrow icon and a nested list of
 * lessons that is visible only while the section's expanded flag is set. Tapping the title or the
 * icon first collapses the section recorded in previousExpandedCourseContentItemPosition, then
 * flips the tapped one and tells the listener. Each change goes through notifyItemChanged, so the
 * rebind redraws visibility from the flags. Every bind builds a fresh CourseContentItemAdapter for
 * the section's lessons, which forwards lesson taps together with the enclosing section.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvCourseContentBinding
import com.raldatia.call.models.course.CourseContentsItem
import com.raldatia.call.models.course.Lesson

class CourseContentAdapter(
    private val context: Context,
    private val listener: CourseContentAdapterEventListener,
) : RecyclerView.Adapter<CourseContentAdapter.CourseContentItemsViewHolder>() {

    var courseContentItems: MutableList<CourseContentsItem> = mutableListOf()

    /**
     * Holds the index of the last toggled section, with -1 meaning none. showHideCourseContentItem
     * sets it even when it collapses a section, so it can point at a section that is already
     * closed.
     */
    var previousExpandedCourseContentItemPosition = -1

    interface CourseContentAdapterEventListener{
        fun onContentsItemClick(courseContentsItem: CourseContentsItem)
        fun onContentsItemsLessonClick(courseContentsItem: CourseContentsItem, lesson: Lesson)
    }

    inner class CourseContentItemsViewHolder(val binding: LayoutRvCourseContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseContentItemsViewHolder {
        val binding = LayoutRvCourseContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseContentItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourseContentItemsViewHolder, position: Int) {
        val courseContentsItem = courseContentItems[position]
        val binding = holder.binding

        binding.tvCourseContentTitle.text = courseContentsItem.title

        // The expanded flag alone drives both the nested panel's visibility and the direction of
        // the arrow.
        val isVisible = courseContentsItem.expanded
        binding.clCourseContentItems.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) binding.ivCourseContentIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
        else binding.ivCourseContentIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)



        // Both handlers capture position and isVisible at bind time. This works because every
        // toggle calls notifyItemChanged, which rebinds the row with fresh values before the next
        // tap.
        binding.tvCourseContentTitle.setOnClickListener {
            hidePreviousCourseContentItem(position)
            showHideCourseContentItem(position,courseContentsItem,isVisible)
        }

        binding.ivCourseContentIcon.setOnClickListener {
            hidePreviousCourseContentItem(position)
            showHideCourseContentItem(position,courseContentsItem,isVisible)
        }

        // Each bind creates a new layout manager and a new lesson adapter, so a recycled row never
        // keeps the lessons of another section.
        binding.rvCourseContentItems.layoutManager = LinearLayoutManager(binding.rvCourseContentItems.context)
        val courseContentItemAdapter = CourseContentItemAdapter(binding.rvCourseContentItems.context,
            object : CourseContentItemAdapter.CourseContentItemAdapterEventListener {
                override fun onClick(lesson: Lesson) {
                    listener.onContentsItemsLessonClick(courseContentsItem, lesson)
                }
            })

        // The final state depends only on the lessons list: a non-empty list shows the nested
        // RecyclerView, and an empty one shows the coming-soon panel. The progress bar ends up
        // hidden in both cases.
        showHideRecyclerView(holder,pbVisible = true, rvVisible = false, rlRvComingSoonVisible = false)
        if (courseContentsItem.lessons.isNotEmpty()) {
            showHideRecyclerView(holder,pbVisible = false, rvVisible = true, rlRvComingSoonVisible = false)
            courseContentItemAdapter.lessons.addAll(courseContentsItem.lessons)
            courseContentItemAdapter.notifyDataSetChanged()
        } else showHideRecyclerView(holder, pbVisible = false, rvVisible = false, rlRvComingSoonVisible = true)
        binding.rvCourseContentItems.adapter = courseContentItemAdapter
    }
    /**
     * Tapping a collapsed section 3, for example, reports it to the listener, sets expanded to
     * true, rebinds row 3 and records 3 as the previous position.
     */
    private fun showHideCourseContentItem(position: Int,courseContentsItem: CourseContentsItem,isVisible:Boolean){
        listener.onContentsItemClick(courseContentsItem)
        courseContentsItem.expanded = !isVisible
        notifyItemChanged(position)
        previousExpandedCourseContentItemPosition = position
    }
    // Collapses the previously expanded section when another one is tapped
    private fun hidePreviousCourseContentItem(position: Int){
        // Suppose section 1 is expanded and recorded, and section 4 is tapped: section 1 gets
        // expanded=false, is rebound and the record resets to -1, then the toggle expands 4 and
        // records it. Tapping the recorded section itself skips this step, so the toggle alone
        // decides its state.
        if (previousExpandedCourseContentItemPosition > -1 && previousExpandedCourseContentItemPosition != position) {
            val previousCourseContentsItem = courseContentItems[previousExpandedCourseContentItemPosition]
            previousCourseContentsItem.expanded = false
            notifyItemChanged(previousExpandedCourseContentItemPosition)
            previousExpandedCourseContentItemPosition = -1
        }
    }
    /**
     * Sets each of the progress bar, the lesson list and the coming-soon panel to VISIBLE or GONE
     * independently.
     */
    private fun showHideRecyclerView(holder: CourseContentItemsViewHolder,pbVisible:Boolean,rvVisible:Boolean,rlRvComingSoonVisible:Boolean){
        val binding = holder.binding
        binding.pbCourseContentItem.visibility = if (pbVisible) View.VISIBLE else View.GONE
        binding.rvCourseContentItems.visibility = if (rvVisible) View.VISIBLE else View.GONE
        binding.rlRvComingSoon.visibility = if (rlRvComingSoonVisible) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return courseContentItems.size
    }

}
