/*
 * Shows the sura list in a RecyclerView, one row per item, with its number, names, meaning and
 * verse count. Assigning suraList replaces the data and redraws every row. Tapping a row passes
 * that row's item to the EventListener.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvSuraItemBinding
import com.raldatia.call.models.sura.SuraListItem

class SuraListAdapter(val listener: EventListener) :
	RecyclerView.Adapter<SuraListAdapter.SuraListViewHolder>() {
	interface EventListener {
		fun onSuraClicked(suraListItem: SuraListItem)
	}
	
	/**
	 * The setter calls notifyDataSetChanged, so every row rebinds on each assignment and no diff
	 * or animation is applied.
	 */
	var suraList: List<SuraListItem> = ArrayList()
		set(value) {
			field = value
			notifyDataSetChanged()
		}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuraListViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = LayoutRvSuraItemBinding.inflate(inflater, parent, false)
		return SuraListViewHolder(binding)
	}
	
	override fun onBindViewHolder(holder: SuraListViewHolder, position: Int) {
		val suraList = suraList[position]
		val binding = holder.binding
		
		binding.tvNumber.text = suraList.id
		// For example, a meaning of "X" with verses_count 7 shows as "X (7)".
		binding.tvSuraMeaningBn.text = suraList.meaning_bn+ " (${suraList.verses_count})"
		binding.tvSuraNameArabic.text = suraList.name_arabic
		binding.tvSuraNameBn.text = suraList.name_bn
		
		// Only the exact string "1" picks the mosque icon; null or any other value gets the kaaba
		// icon.
		if (suraList.is_makki != null && suraList.is_makki.equals("1")) {
			binding.ivSuraType.setImageResource(R.drawable.mosque)
		} else {
			binding.ivSuraType.setImageResource(R.drawable.kaaba)
		}
		
		holder.itemView.setOnClickListener {
			listener.onSuraClicked(suraList)
		}
		
	}
	
	override fun getItemCount(): Int {
		return suraList.size
	}
	
	inner class SuraListViewHolder(val binding: LayoutRvSuraItemBinding) : RecyclerView.ViewHolder(binding.root)
}
