/*
 * Backs an autocomplete dropdown of currencies, showing each name and narrowing the choices by a
 * case-insensitive substring match on what the user types. The full list passed in is kept for
 * filtering, and a second, shown list feeds getCount, getItem, getItemId and getView. Each filter
 * pass rebuilds from the full list, so deleting typed characters brings suggestions back.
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
import com.raldatia.call.models.payment.Currency

import java.util.Locale

class CurrencyAutoCompleteAdapter(context: Context, private val layoutResource: Int, private val Currencies: List<Currency>) :
    ArrayAdapter<Currency>(context, layoutResource, Currencies), Filterable {
    /**
     * Shown subset; it starts as the full list and only publishResults replaces it.
     */
    private var mServiceTitle: List<Currency>

    init {
        mServiceTitle = Currencies
    }

    override fun getCount(): Int {
        return mServiceTitle.size
    }

    override fun getItem(p0: Int): Currency {
        return mServiceTitle[p0]
    }

    override fun getItemId(p0: Int): Long {
        return mServiceTitle[p0].id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView as ConstraintLayout?
        if (view == null) {
            // The row layout's root must be a ConstraintLayout holding a tvDropDownItem TextView,
            // or the casts throw.
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false) as ConstraintLayout
        }
        (view.findViewById<View>(R.id.tvDropDownItem) as TextView).text = mServiceTitle[position].name
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val suggestions: MutableList<Currency> =
                    java.util.ArrayList()
                if (constraint == null || constraint.isEmpty()) {
                    suggestions.addAll(Currencies)
                } else {
                    // Locale.ROOT keeps matching the same in every device language; trimming
                    // happens after lowercasing, so "  Eur " becomes "eur", and spaces alone
                    // become "", which every name contains.
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()
                    for (item in Currencies) {
                        if (item.name.lowercase(Locale.ROOT).contains(filterPattern)) {
                            suggestions.add(item)
                        }
                    }
                }
                filterResults.values = suggestions
                filterResults.count = suggestions.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Filter runs performFiltering on a worker thread and this on the UI thread, so
                // the shown list is swapped there before the redraw.
                mServiceTitle = filterResults.values as List<Currency>
                notifyDataSetChanged()
            }
        }
    }
}
