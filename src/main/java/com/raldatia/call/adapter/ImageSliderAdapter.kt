/*
 * Pages through image URLs in a ViewPager, and each page is a zoomable PhotoView filled by Glide.
 * setData appends URLs. The pager creates and drops page views through instantiateItem and
 * destroyItem, and uses the returned view itself as the page key.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.raldatia.call.R
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class ImageSliderAdapter(
    val context: Context
) : PagerAdapter() {

    private val images: MutableList<String> = mutableListOf()
    lateinit var layoutInflater: LayoutInflater

        fun setData(data:List<String>){
            images.addAll(data)
        }
    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key object is the page view, so identity with what instantiateItem returned decides
        // the match.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val url=images[position]

        // Assigned on every page creation, so the lateinit field is set before any use inside this
        // class.
        layoutInflater = LayoutInflater.from(context)
        val view: View = layoutInflater.inflate(
            /* resource = */ R.layout.image_view_layout,
            /* root = */ container,
            /* attachToRoot = */ false
        )

        try {
            val image: PhotoView = view.findViewById(R.id.photo_view)

            Glide.with(context).load(url).error(
                R.drawable.noimage_found
            ).into(image)
            container.addView(view)
        } catch (e: Exception) {
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Casts the key back to the view that instantiateItem returned and detaches it.
        container.removeView(obj as View)
    }

}
