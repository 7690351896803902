/*
 * Lists a section's lessons, each showing its title and an icon that marks whether the lesson is
 * locked. Tapping either the title or the icon passes the lesson to the
 * CourseContentItemAdapterEventListener given at construction. The caller fills lessons through
 * the public list and then notifies the adapter.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvCourseContentItemBinding
import com.raldatia.call.models.course.Lesson

class CourseContentItemAdapter(
    private val context: Context,
    private val listener: CourseContentItemAdapterEventListener
):RecyclerView.Adapter<CourseContentItemAdapter.CourseContentItemAdapterViewHolder>() {

    /**
     * Filled by the caller, which must call a notify method afterwards, as CourseContentAdapter
     * does with notifyDataSetChanged.
     */
    val lessons = mutableListOf<Lesson>()
    inner class CourseContentItemAdapterViewHolder(val binding: LayoutRvCourseContentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener{
        fun onCLick(lesson: Lesson)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseContentItemAdapterViewHolder {
        val binding = LayoutRvCourseContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseContentItemAdapterViewHolder(binding)
    }
    override fun onBindViewHolder(holder: CourseContentItemAdapterViewHolder, position: Int) {
        val lesson = lessons[position]
        val binding = holder.binding

        binding.tvCourseContentTitle.text = lesson.title
        // The title and the icon report the same lesson, so either one acts as the tap target,
        // whether or not the lesson is locked.
        binding.tvCourseContentTitle.setOnClickListener {
            listener.onClick(lesson)
        }
        binding.ivCourseContentLessonView.setOnClickListener {
            listener.onClick(lesson)
        }
        // Access "0" marks a locked lesson
        if(lesson.access == "0"){
            binding.ivCourseContentLessonView.setImageResource(R.drawable.ic_baseline_lock_24)
        }else{
            // Any access value other than "0" gets the eye icon.
            binding.ivCourseContentLessonView.setImageResource(R.drawable.ic_baseline_remove_eye_24)
        }
    }
    interface CourseContentItemAdapterEventListener {
        fun onClick(lesson: Lesson)
    }

    override fun getItemCount(): Int {
        return lessons.size
    }
}
