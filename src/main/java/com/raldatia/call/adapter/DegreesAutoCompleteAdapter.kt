/*
 * Feeds an autocomplete field with degrees, displaying degree_name and keeping only the degrees
 * whose name contains the typed text, ignoring case. Two lists are held: the original, which every
 * filter pass searches, and the current subset, which drives the count, the items, the ids and the
 * row views. The filter result replaces the subset, and notifyDataSetChanged then redraws the
 * dropdown.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.raldatia.call.R
import com.raldatia.call.models.profile.Degree

import java.util.Locale

class DegreesAutoCompleteAdapter(context: Context, private val layoutResource: Int, private val degrees: List<Degree>) :
    ArrayAdapter<Degree>(context, layoutResource, degrees), Filterable {
    /**
     * Subset read by the adapter methods; it is reassigned only when filter results are published.
     */
    private var mDegree: List<Degree>

    init {
        mDegree = degrees
    }

    override fun getCount(): Int {
        return mDegree.size
    }

    override fun getItem(p0: Int): Degree {
        return mDegree[p0]
    }

    override fun getItemId(p0: Int): Long {
        // The id comes straight from the degree's own degree_id, not from its position in the
        // filtered list.
        return mDegree[p0].degree_id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView as ConstraintLayout?
        if (view == null) {
            // A recycled row is reused as is; a new one is inflated without attaching, and its
            // root must be a ConstraintLayout.
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false) as ConstraintLayout
        }
        (view.findViewById<View>(R.id.tvDropDownItem) as TextView).text = mDegree[position].degree_name
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val suggestions: MutableList<Degree> =
                    java.util.ArrayList()
                // No text, or an empty string, yields a copy of every degree, which restores the
                // whole list after the field is cleared.
                if (constraint == null || constraint.isEmpty()) {
                    suggestions.addAll(degrees)
                } else {
                    // For example, typing " Sci" gives "sci", which matches "Computer Science" and
                    // "Political Science".
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()
                    for (item in degrees) {
                        if (item.degree_name.lowercase(Locale.ROOT).contains(filterPattern)) {
                            suggestions.add(item)
                        }
                    }
                }
                filterResults.values = suggestions
                filterResults.count = suggestions.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                mDegree = filterResults.values as List<Degree>
                notifyDataSetChanged()
            }
        }
    }
}
