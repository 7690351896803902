/*
 * Lists the user's purchased courses with a thumbnail, title and purchase date, and hands a tapped
 * course to the listener. myCourses is a plain list and setting it triggers no notify call, so
 * callers must notify the adapter themselves after assigning it.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvMyCourseItemBinding
import com.raldatia.call.models.course.MyCoursesItem
import com.bumptech.glide.Glide

class MyCoursesAdapter(
    private val context: Context,
    private val listener: MyCourseAdapterEventListener
) : RecyclerView.Adapter<MyCoursesAdapter.MyCoursesViewHolder>() {
    inner class MyCoursesViewHolder(val binding: LayoutRvMyCourseItemBinding): RecyclerView.ViewHolder(binding.root)
    var myCourses: List<MyCoursesItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCoursesViewHolder {
        return MyCoursesViewHolder(LayoutRvMyCourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyCoursesViewHolder, position: Int) {
        val course = myCourses[position]
        holder.binding.apply {
            // Loaded with the adapter's own context; the thumbnail is center-cropped and
            // noimage_found is shown when the url fails to load.
            Glide.with(context)
                .load(course.thumbnail)
                .centerCrop()
                .error(R.drawable.noimage_found)
                .into(ivCourseThumbnail)
            tvCourseTitle.text = course.title
            // The date is put in by replacing the literal 09/10/2022 in the resource text, so if
            // the text lacks that exact substring it is shown unchanged.
            tvCoursePurchaseDate.text = context.getString(R.string.purchase_date_09_10_2022).replace("09/10/2022", course.purchase_date)
            // Only taps on the cvCourse card reach the listener, not taps on the whole item view.
            cvCourse.setOnClickListener {
                listener.onClick(course)
            }
        }
    }

    override fun getItemCount(): Int {
        return myCourses.size
    }

    interface MyCourseAdapterEventListener {
        fun onClick(myCoursesItem: MyCoursesItem)
    }
}
