/*
 * Lists the chapters of a hadith book and passes the tapped chapter to the listener. Callers fill
 * hadithChapters and send the notify calls themselves. The chapter text is lightly reformatted
 * before it is shown.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvItemHadithChapterByBookBinding
import com.raldatia.call.models.hadith.HadithChapterData

class HadithChaptersByBookAdapter(private val context: Context, private val listener: HadithChaptersByBookAdapterEventListener) :
    RecyclerView.Adapter<HadithChaptersByBookAdapter.HadithChapterByBookViewHolder>() {

    val hadithChapters: MutableList<HadithChapterData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HadithChapterByBookViewHolder =
        HadithChapterByBookViewHolder(LayoutRvItemHadithChapterByBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HadithChapterByBookViewHolder, position: Int) {
        val hadithChapterData = hadithChapters[position]
        val binding = holder.binding
        with(hadithChapterData) {
            // Every "- " becomes a line break, so "A- B- C" shows as three lines "A", "B" and "C".
            // A hyphen not followed by a space is left as it is.
            binding.tvChapterName.text = chapter.replace("- ", "\n")
        }
        // Passes the chapter object captured at bind time rather than its position, so the
        // listener gets the data directly.
        holder.itemView.setOnClickListener { listener.onClickHadithChapter(hadithChapterData) }
    }

    override fun getItemCount(): Int {
        return hadithChapters.size
    }

    inner class HadithChapterByBookViewHolder(val binding: LayoutRvItemHadithChapterByBookBinding) : RecyclerView.ViewHolder(binding.root)

    interface HadithChaptersByBookAdapterEventListener {
        fun onClickHadithChapter(hadithChapterData: HadithChapterData)
    }

}
