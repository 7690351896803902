/*
 * Shows a list of courses in a RecyclerView, one card per Course, with its thumbnail, title,
 * struck-through old price with discount percent, and current price. The owner supplies courses
 * and learns of card taps through AllCourseAdapterEventListener, which receives the tapped Course.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvCourseItemBinding
import com.raldatia.call.models.course.Course
import com.bumptech.glide.Glide

class AllCoursesAdapter(
    private val context: Context,
    private val listener: AllCourseAdapterEventListener,
) : RecyclerView.Adapter<AllCoursesAdapter.AllCoursesViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * afterwards; getItemCount and onBindViewHolder both read this list by position.
     */
    var courses: List<Course> = mutableListOf()


    inner class AllCoursesViewHolder(val binding : LayoutRvCourseItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCoursesViewHolder {
        val binding = LayoutRvCourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllCoursesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AllCoursesViewHolder, position: Int) {
        val course = courses[position]
        holder.binding.apply {
            // Loads the thumbnail cropped to fill the image view, and shows noimage_found when
            // loading fails.
            Glide.with(context)
                .load(course.thumbnail)
                .centerCrop()
                .error(R.drawable.noimage_found)
                .into(ivCourseThumbnail)
            tvCourseTitle.text = course.title
            // Renders old price and discount as HTML: with old_price 1000 and discount 20 the text
            // shows a red struck-through 1000 followed by a smaller green 20%.
            tvOldPriceDiscount.text = HtmlCompat.fromHtml(
                "<big><font color='red'><strike>${course.old_price}</strike></font> <small> <font color='#28a745'>${course.discount}%</font></small></big>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // A price of 500 displays as "500 tk".
            tvNewPrice.text = "${course.price} tk"

            cvCourse.setOnClickListener { listener.onClick(course) }
        }
    }

    override fun getItemCount(): Int = courses.size

    interface AllCourseAdapterEventListener{
        fun onClick(course: Course)
    }
}
