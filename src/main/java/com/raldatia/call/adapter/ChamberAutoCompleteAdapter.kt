/*
 * Adapts a fixed list of Chamber objects for an auto-complete text field, showing each chamber's
 * name in a single TextView row. The Filter works out matches from allChamber on every query, then
 * publishResults swaps them into mChamber and refreshes the dropdown. getCount, getItem, getItemId
 * and getView all read mChamber, so they reflect the latest filtered result rather than the full
 * list.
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

import com.raldatia.call.models.appointment.Chamber

import java.util.Locale

class ChamberAutoCompleteAdapter(context: Context, private val layoutResource: Int, private val allChamber: List<Chamber>) : ArrayAdapter<Chamber>(context, layoutResource, allChamber), Filterable{
    /**
     * The list currently shown, which starts as the full list and is replaced by each published
     * filter result. Positions passed to the overrides below index into this list.
     */
    private var mChamber: List<Chamber> = allChamber

    override fun getCount(): Int {
        return mChamber.size
    }

    override fun getItem(p0: Int): Chamber {
        return mChamber[p0]
    }

    override fun getItemId(p0: Int): Long {
        // The row id is the chamber's own id, so it stays tied to the chamber when filtering moves
        // it to another position.
        return mChamber[p0].chamber_id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: TextView? = convertView as TextView?

        if (view == null) {
            // Inflate the item view
            val layoutInflater: LayoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(layoutResource, parent, false) as TextView
        }

        // Set the text for this view
        view.text = mChamber[position].chamber_name

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The cast holds because performFiltering only ever stores a List<Chamber> (either
                // allChamber or a filtered copy) in values.
                mChamber = results.values as List<Chamber>
                notifyDataSetChanged()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val queryString: String? = constraint?.toString()?.lowercase(Locale.ROOT)
                val filterResults = FilterResults()
                // A null or empty query restores the full list. Otherwise the match is a
                // case-insensitive substring test, so typing "LaB" matches a chamber named "Old
                // Lab Road".
                filterResults.values = if (queryString.isNullOrEmpty()) allChamber else allChamber.filter {
                    it.chamber_name.lowercase(Locale.ROOT).contains(queryString)
                }

                return filterResults
            }
        }
    }
}
