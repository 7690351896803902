/*
 * Backs an autocomplete field with subjects, filtered by case-insensitive substring match on the
 * typed text. The full subjects list is never changed and every filter pass starts from it.
 * mSubjects holds the current matches that getCount, getItem, getItemId and getView read, and
 * publishResults swaps in new matches and notifies the view.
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
import com.raldatia.call.models.profile.Subject

class SubjectsAutoCompleteAdapter(
    context: Context,
    private val layoutResource: Int,
    private val subjects: List<Subject>
) : ArrayAdapter<Subject>(
    context,
    layoutResource,
    subjects
), Filterable {
    /**
     * This starts as the full list, so all subjects show before any filtering.
     */
    private var mSubjects: List<Subject> = subjects

    override fun getCount(): Int {
        return mSubjects.size
    }

    override fun getItem(position: Int): Subject {
        return mSubjects[position]
    }

    override fun getItemId(position: Int): Long {
        return mSubjects[position].subject_id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout's root must be a ConstraintLayout holding tvDropDownItem, because both fresh
        // and reused views are cast to that type.
        val view = if (convertView == null) {
            LayoutInflater.from(context).inflate(
                layoutResource,
                parent,
                false
            ) as ConstraintLayout
        } else {
            convertView as ConstraintLayout
        }

        val textView = view.findViewById<TextView>(R.id.tvDropDownItem)
        textView.text = mSubjects[position].subject_name

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Filter calls publishResults on the main thread, so mSubjects is only replaced
                // there.
                mSubjects = filterResults.values as List<Subject>
                notifyDataSetChanged()
            }

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val queryString = charSequence?.toString()?.lowercase()?.trim()
                val filteredSubjects: MutableList<Subject> = ArrayList()

                // The empty check uses the raw text while matching uses the trimmed text, so a
                // query of only spaces trims to "" and matches every subject. A query of " Ma"
                // becomes "ma" and matches "Mathematics".
                if (charSequence.isNullOrEmpty()) {
                    filteredSubjects.addAll(subjects)
                } else {
                    for (subject in subjects) {
                        subject.subject_name.lowercase()?.let {
                            if (it.contains(queryString ?: "")) {
                                filteredSubjects.add(subject)
                            }
                        }
                    }
                }

                return FilterResults().apply {
                    values = filteredSubjects
                    count = filteredSubjects.size
                }
            }
        }
    }

}
