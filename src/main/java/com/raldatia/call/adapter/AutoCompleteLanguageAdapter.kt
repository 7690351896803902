/*
 * Supplies language suggestions to a dropdown, filtering the full list by name as the user types.
 * allLanguageX stays the unfiltered source and mLanguageX holds the current matches; count, items,
 * ids and views all read mLanguageX, which the filter replaces before notifying the dropdown.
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
import com.raldatia.call.models.profile.LanguageX
import java.util.Locale

class AutoCompleteLanguageAdapter(
    context: Context,
    private val layoutResource: Int,
    private val allLanguageX: List<LanguageX>,
) : ArrayAdapter<LanguageX>(context, layoutResource, allLanguageX), Filterable {

    /**
     * Starts equal to the full list, so every language shows before any filtering.
     */
    private var mLanguageX: List<LanguageX> = allLanguageX

    override fun getCount(): Int = mLanguageX.size

    override fun getItem(position: Int): LanguageX = mLanguageX[position]

    /**
     * Uses language_id as the row id, so ids stay tied to the language rather than its position
     * among the matches.
     */
    override fun getItemId(position: Int): Long = mLanguageX[position].language_id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when there is one; layoutResource must inflate a
        // ConstraintLayout containing tvDropDownItem, or the cast and lookup fail.
        var view: ConstraintLayout? = convertView as ConstraintLayout?
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false) as ConstraintLayout
        }
        (view.findViewById(R.id.tvDropDownItem) as TextView).text = mLanguageX[position].language_name
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Runs on a background thread and only builds the match list, leaving mLanguageX
             * untouched until publishResults.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val suggestions = mutableListOf<LanguageX>()

                if (!constraint.isNullOrEmpty()) {
                    // Trimming after lowercasing means typing "  Ben " matches any name containing
                    // "ben", while input of only spaces trims to an empty pattern that every name
                    // contains.
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()

                    for (languageX in allLanguageX) {
                        if (languageX.language_name.lowercase().contains(filterPattern)) {
                            suggestions.add(languageX)
                        }
                    }
                } else {
                    // A null or empty constraint, as when the field is cleared, restores the whole
                    // list.
                    suggestions.addAll(allLanguageX)
                }

                filterResults.values = suggestions
                filterResults.count = suggestions.size
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                filterResults: FilterResults,
            ) {
                // Runs on the UI thread, where swapping the list and then notifying keeps getCount
                // and getView consistent.
                mLanguageX = filterResults.values as List<LanguageX>
                notifyDataSetChanged()
            }
        }
    }
}
