/*
 * Supplies service titles to an auto-complete dropdown and narrows them as the user types. The
 * Filter matches typed text against the full constructor list and publishes the result into
 * mServiceTitle. getCount, getItem, getItemId and getView all read mServiceTitle instead of the
 * superclass's own list, so the visible rows always reflect the last published filter result.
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
import com.raldatia.call.models.profile.ServiceTitle

import java.util.Locale

class ServiceTitleAutoCompleteAdapter(context : Context , private val layoutResource : Int , private val serviceTitles : List<ServiceTitle>) : ArrayAdapter<ServiceTitle>(context, layoutResource, serviceTitles) , Filterable {

    /**
     * Holds the titles currently shown. It starts as the full list, and each published filter
     * result replaces it rather than changing it in place.
     */
    private var mServiceTitle : List<ServiceTitle> = serviceTitles


    override fun getCount(): Int {
        return mServiceTitle.size
    }

    override fun getItem(position: Int): ServiceTitle {
        return mServiceTitle[position]
    }

    override fun getItemId(position: Int): Long {
        return mServiceTitle[position].id
    }

    /**
     * The row layout's root must be a ConstraintLayout that holds tvDropDownItem, because both a
     * recycled view and a newly inflated one are cast to it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViews = convertView as ConstraintLayout?
        if (convertViews == null) {
            convertViews = LayoutInflater.from(context).inflate(layoutResource, parent, false) as ConstraintLayout
        }

        val tvDropDownItem = convertViews.findViewById<TextView>(R.id.tvDropDownItem)
        tvDropDownItem.text = mServiceTitle[position].title

        return convertViews
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Filter calls this on the UI thread after performFiltering finishes in the
                // background, so the list swap and the refresh happen on the thread that reads the
                // adapter.
                mServiceTitle = filterResults.values as List<ServiceTitle>
                notifyDataSetChanged()
            }

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val suggestions: MutableList<ServiceTitle> = mutableListOf()

                if (charSequence != null && charSequence.isNotEmpty()) {
                    // Locale.ROOT keeps matching independent of the device locale. The trim runs
                    // after the non-empty check, so input of only spaces becomes an empty pattern,
                    // which every title contains. For example, " Den" becomes "den" and matches
                    // "Dental".
                    val filterPattern = charSequence.toString().lowercase(Locale.ROOT).trim()
                    // Scans the original list every time, not the filtered one, so deleting typed
                    // characters widens the results again.
                    for (suggestion in serviceTitles) {
                        if (suggestion.title.lowercase(Locale.ROOT).contains(filterPattern)) {
                            suggestions.add(suggestion)
                        }
                    }
                } else {
                    // If charSequence is null or empty, add all titles
                    suggestions.addAll(serviceTitles)
                }

                filterResults.values = suggestions
                filterResults.count = suggestions.size
                return filterResults
            }
        }
    }

}
