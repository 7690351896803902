/*
 * Shows academic classes as an accordion in a RecyclerView, where tapping a class name or its
 * arrow expands a nested list of that class's books. The expanded state lives on each
 * AcademicClass model, so it survives view recycling, and previousExpandedPosition tracks the last
 * row that was toggled so that opening another row collapses it first. Each bind builds a fresh
 * AcademicBookAdapter for the class's books, and a book tap is forwarded to the EventListener
 * together with its class.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvAcademicClassBinding
import com.raldatia.call.models.study.AcademicBook
import com.raldatia.call.models.study.AcademicClass

class AcademicClassAdapter(
    val context: Context,
    val eventListener: EventListener
) :
    RecyclerView.Adapter<AcademicClassAdapter.AcademicClassViewHolder>() {

    /**
     * Index of the last toggled row, or -1 when there is none; it points into mAcademicClasses, so
     * replacing the list through addData without resetting it can leave it pointing at a different
     * class.
     */
    private var previousExpandedPosition = -1
    private val mAcademicClasses: MutableList<AcademicClass> = mutableListOf()

    fun addData(academicBooks: List<AcademicClass>) {
        mAcademicClasses.clear()
        mAcademicClasses.addAll(academicBooks)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcademicClassViewHolder {
        val binding = LayoutRvAcademicClassBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AcademicClassViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AcademicClassViewHolder, position: Int) {
        val academicClass = mAcademicClasses[position]
        holder.binding.apply {
            tvClassName.text = academicClass.name
            // Captured at bind time; the click handlers below toggle from this value, which stays
            // correct because each toggle calls notifyItemChanged and rebinds the row.
            val expanded = academicClass.expanded
            clClassBooks.visibility = if (expanded) View.VISIBLE else View.GONE
            if (expanded) {
                ivClass.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            } else {
                ivClass.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
            }

            tvClassName.setOnClickListener {
                // Collapse the other open row before toggling this one. Example: row 1 open
                // (previous = 1), tap row 3, row 1 collapses, then row 3 opens and previous
                // becomes 3.
                hidePreviousExpandedItem(position)
                showHideAcademicBooks(position, academicClass, expanded)
            }
            ivClass.setOnClickListener {
                hidePreviousExpandedItem(position)
                showHideAcademicBooks(position, academicClass, expanded)
            }
            // A new nested adapter is created on every bind, so book rows always reflect the
            // current class's list.
            val academicBooksAdapter = AcademicBookAdapter(
                object : AcademicBookAdapter.EventListener {
                    override fun onBookClick(academicBook: AcademicBook) {
                        eventListener.onBookClicked(
                            academicClass = academicClass,
                            academicBook = academicBook
                        )
                    }
                })
            rvClassBooks.layoutManager = LinearLayoutManager(context)
            val books = academicClass.books
            // A null or empty book list hides the nested list and shows the no-records text
            // instead.
            if (books.isNullOrEmpty()) {
                showHideRecyclerView(holder, visible = false, noRecord = true)
            } else {
                academicBooksAdapter.addData(books)
                showHideRecyclerView(holder, visible = true, noRecord = false)
            }

            rvClassBooks.adapter = academicBooksAdapter
        }
    }

    private fun showHideRecyclerView(
        holder: AcademicClassViewHolder,
        visible: Boolean,
        noRecord: Boolean
    ) {
        holder.binding.apply {
            rvClassBooks.visibility = if (visible) View.VISIBLE else View.GONE
            tvNoRecords.visibility = if (noRecord) View.VISIBLE else View.GONE
        }
    }

    private fun showHideAcademicBooks(
        position: Int,
        academicClass: AcademicClass,
        isVisible: Boolean
    ) {
        // Flipping the bind-time value gives the toggle; notifyItemChanged rebinds the row so its
        // visibility and arrow icon match the new state.
        academicClass.expanded = !isVisible
        notifyItemChanged(position)
        // Set even when the row was just collapsed, so tapping row 3 twice leaves previous at 3,
        // and a later tap elsewhere just sets row 3's flag to false again.
        previousExpandedPosition = position
    }

    private fun hidePreviousExpandedItem(position: Int) {
        // Does nothing when no row is tracked or when the tapped row is the tracked one, leaving
        // its own toggle to showHideAcademicBooks.
        if (previousExpandedPosition > -1) {
            // Hide if has any open group
            if (previousExpandedPosition != position) {
                // Current expanded group is not current group
                mAcademicClasses[previousExpandedPosition].expanded = false
                notifyItemChanged(previousExpandedPosition)
                previousExpandedPosition = -1
            }
        }
    }

    override fun getItemCount(): Int {
        return mAcademicClasses.size
    }

    inner class AcademicClassViewHolder(val binding: LayoutRvAcademicClassBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onBookClicked(
            academicClass: AcademicClass,
            academicBook: AcademicBook
        )
    }
}
