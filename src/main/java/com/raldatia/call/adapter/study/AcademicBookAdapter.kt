/*
 * Lists academic books by name in a RecyclerView and reports which book was tapped to an
 * EventListener. The host pushes data through addData, which replaces the whole list and redraws
 * every row; there is no partial update path.
 */
package com.raldatia.call.adapter.study

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.databinding.LayoutRvAcademicBookItemBinding
import com.raldatia.call.models.study.AcademicBook

class AcademicBookAdapter(private val eventListener: EventListener) :
    RecyclerView.Adapter<AcademicBookAdapter.AcademicBookViewHolder>() {

    private val mAcademicBooks: MutableList<AcademicBook> = mutableListOf()

    /**
     * Clears before adding, so each call replaces the list rather than appending; an empty list
     * leaves the adapter with no rows.
     */
    fun addData(academicBooks: List<AcademicBook>) {
        mAcademicBooks.clear()
        mAcademicBooks.addAll(academicBooks)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcademicBookViewHolder {
        val binding = LayoutRvAcademicBookItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AcademicBookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AcademicBookViewHolder, position: Int) {
        val academicBook = mAcademicBooks[position]
        holder.binding.apply {
            tvBookName.text = academicBook.name
            // The whole row is clickable and hands the listener the book that was bound at this
            // position.
            root.setOnClickListener {
                eventListener.onBookClick(academicBook)
            }
        }
    }

    override fun getItemCount(): Int {
        return mAcademicBooks.size
    }

    inner class AcademicBookViewHolder(val binding: LayoutRvAcademicBookItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onBookClick(academicBook: AcademicBook)
    }
}
