/*
 * Lists hadith books as numbered rows and passes the tapped book to the listener. Callers fill
 * hadithBooks and send the notify calls themselves. Each row shows its number and book name.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvItemHadithBookBinding
import com.raldatia.call.models.hadith.HadithBookData

class HadithBooksAdapter(private val context: Context, private val listener: HadithBooksAdapterEventListener) :
    RecyclerView.Adapter<HadithBooksAdapter.HadithBookViewHolder>() {

    val hadithBooks: MutableList<HadithBookData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HadithBookViewHolder =
        HadithBookViewHolder(LayoutRvItemHadithBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HadithBookViewHolder, position: Int) {
        val hadithBookData = hadithBooks[position]
        val binding = holder.binding
        // The shown number is the 1-based list position, not a field of the book. Index 0 shows
        // "1", and the numbers shift if the list is reordered.
        binding.tvNumber.text = "${position + 1}"
        with(hadithBookData) {
            binding.tvBookName.text = book
        }
        // The click hands over the data object captured at bind time, not the position.
        holder.itemView.setOnClickListener { listener.onClickHadithBook(hadithBookData) }
    }

    override fun getItemCount(): Int {
        return hadithBooks.size
    }

    inner class HadithBookViewHolder(val binding: LayoutRvItemHadithBookBinding) : RecyclerView.ViewHolder(binding.root)

    interface HadithBooksAdapterEventListener {
        fun onClickHadithBook(hadithBookData: HadithBookData)
    }

}
