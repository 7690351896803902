/*
 * Binds each Course to a card that shows its thumbnail, title, old price with discount, and
 * current price, and passes taps to the listener. The list is replaced by assigning courses, and
 * the adapter does not notify itself, so the caller must notify after an assignment. Glide loads
 * the thumbnail into the card's image view with a center crop and shows a fallback image if the
 * load fails.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutHomeRvCourseItemBinding
import com.raldatia.call.models.course.Course
import com.bumptech.glide.Glide

class HomeCoursesAdapter(
private val context: Context,
private val listener: HomeCoursesAdapterEventListener
): RecyclerView.Adapter<HomeCoursesAdapter.AllCoursesViewHolder>() {
    var courses: List<Course> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCoursesViewHolder {
        val binding = LayoutHomeRvCourseItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AllCoursesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AllCoursesViewHolder, position: Int) {
        val course = courses[position]
        holder.binding.apply {
            Glide
                .with(context)
                .load(course.thumbnail)
                .centerCrop()
                .error(R.drawable.noimage_found)
                .into(ivCourseThumbnail)
            tvCourseTitle.text = course.title
            // Legacy-mode HTML renders the markup as styled text: old_price 500 with discount 20
            // shows a red, struck-through "500" followed by a smaller green "20%", all inside a
            // larger span.
            tvOldPriceDiscount.text = HtmlCompat.fromHtml("<big>" +
                    "<font color='red'><strike>${course.old_price}</strike></font> "+
                    "<small> <font color='#28a745'>${course.discount}%</font></small></big>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Price 400 is shown as "400 tk".
            tvNewPrice.text = "${course.price} tk"
            // The listener is set again on every bind, so a recycled row always reports its
            // current course.
            holder.itemView.setOnClickListener {
                listener.onClick(course)
            }
        }
    }

    override fun getItemCount(): Int {
        return courses.size
    }

    inner class AllCoursesViewHolder(val binding: LayoutHomeRvCourseItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface HomeCoursesAdapterEventListener{
        fun onClick(course: Course)
    }
}
