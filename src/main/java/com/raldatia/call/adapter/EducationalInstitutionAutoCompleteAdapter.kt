/*
 * Supplies autocomplete suggestions of education institutions, showing each institution's name and
 * filtering by whether that name contains the typed text, case ignored. The constructor list is
 * kept unchanged as the search source, while a separate current list answers getCount, getItem,
 * getItemId and getView. Typed text flows through performFiltering, which builds a new list, then
 * publishResults, which installs it and notifies the widget.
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
import com.raldatia.call.models.profile.EducationInstitution

import java.util.Locale

class EducationalInstitutionAutoCompleteAdapter(context: Context, private val layoutResource: Int, private val educationalInstitutions: List<EducationInstitution>) :
    ArrayAdapter<EducationInstitution>(context, layoutResource, educationalInstitutions), Filterable {
    /**
     * Current suggestions, initially everything; replaced by publishResults after each filter
     * pass.
     */
    private var mEducationInstitution: List<EducationInstitution>

    init {
        mEducationInstitution = educationalInstitutions
    }

    override fun getCount(): Int {
        return mEducationInstitution.size
    }

    override fun getItem(p0: Int): EducationInstitution {
        return mEducationInstitution[p0]
    }

    override fun getItemId(p0: Int): Long {
        // The institution's id is converted to Long to match the Adapter contract.
        return mEducationInstitution[p0].education_institution_id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView as ConstraintLayout?
        if (view == null) {
            // Views are inflated only when none is recycled; a root other than ConstraintLayout
            // makes the cast throw.
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false) as ConstraintLayout
        }
        (view.findViewById<View>(R.id.tvDropDownItem) as TextView).text = mEducationInstitution[position].education_institution
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val suggestions: MutableList<EducationInstitution> =
                    java.util.ArrayList()
                // An empty query copies every institution, so clearing the field shows the full
                // list again.
                if (constraint == null || constraint.isEmpty()) {
                    suggestions.addAll(educationalInstitutions)
                } else {
                    // With Locale.ROOT, typing "Uni " becomes "uni" and matches any name
                    // containing "university" or "union".
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()
                    for (item in educationalInstitutions) {
                        if (item.education_institution.lowercase(Locale.ROOT).contains(filterPattern)) {
                            suggestions.add(item)
                        }
                    }
                }
                filterResults.values = suggestions
                filterResults.count = suggestions.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // This runs on the UI thread, after performFiltering has finished on a worker
                // thread.
                mEducationInstitution = filterResults.values as List<EducationInstitution>
                notifyDataSetChanged()
            }
        }
    }
}
