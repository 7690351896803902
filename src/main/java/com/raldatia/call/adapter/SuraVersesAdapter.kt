/*
 * Shows a sura's verses in a RecyclerView that loads them page by page. A null entry in suraVerses
 * is drawn as a progress row. Callers append pages with addSuraVerse and show or hide that row
 * with addLoadingView and removeLoadingView. changeFocus takes a playback position, highlights the
 * verse whose time range holds it, saves that verse as last read and clears the previous
 * highlight. Each bind reads the display preferences from SharedPref.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvSuraVerseItemBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.models.sura.SuraVersesItem
import com.raldatia.call.util.SharedPref

class SuraVersesAdapter(val context: Context, val listener: EventListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Null entries become loader rows; getItemViewType and removeLoadingView both rely on this.
	 */
	var suraVerses: MutableList<SuraVersesItem?> = ArrayList()
	val sharedPref = SharedPref(context)
	private val viewTypeSuraVersesItem = 1
	private val viewTypeLoader = 2
	/**
	 * Changing this does not notify the adapter, so rows already on screen keep their play-button
	 * state until they are rebound.
	 */
	var fileExist = false
	/**
	 * Index of the verse changeFocus last highlighted, or -1 if none has been highlighted yet.
	 */
	var previousSelectedItem = -1
	
	interface EventListener {
		fun onVersePlayClick(versesItem: SuraVersesItem)
		fun onVerseTafsirClick(versesItem: SuraVersesItem)
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val viewHolder: RecyclerView.ViewHolder
		if (viewType == viewTypeSuraVersesItem) {
			val inflater = LayoutInflater.from(parent.context)
			val binding = LayoutRvSuraVerseItemBinding.inflate(inflater, parent, false)
			viewHolder = SuraVerseViewHolder(binding)
		} else {
			val inflater = LayoutInflater.from(parent.context)
			val binding = ProgressBinding.inflate(inflater, parent, false)
			viewHolder = LoadingViewHolder(binding)
		}
		return viewHolder
	}
	
	override fun getItemViewType(position: Int): Int {
		return if (suraVerses[position] != null) viewTypeSuraVersesItem else viewTypeLoader
	}
	
	/**
	 * Loader rows have no data, so only verse holders are bound.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is SuraVerseViewHolder) {
			bindSuraVerseViewHolder(holder, position)
		}
	}
	
	private fun bindSuraVerseViewHolder(holder: SuraVerseViewHolder, position: Int) {
		// The cast holds because only non-null positions get the verse view type and so a
		// SuraVerseViewHolder.
		val currentSuraVerse = suraVerses[position] as SuraVersesItem
		val binding = holder.binding
		
		
		// Both branches set elevation and colour because recycled cards keep whatever an earlier
		// verse left on them.
		if (currentSuraVerse.selected) {
			binding.cvSuraVerse.cardElevation = 20f
			binding.cvSuraVerse.setCardBackgroundColor(ContextCompat.getColor(binding.cvSuraVerse.context, R.color.light_green_20))
		} else {
			binding.cvSuraVerse.cardElevation = 0f
			binding.cvSuraVerse.setCardBackgroundColor(ContextCompat.getColor(binding.cvSuraVerse.context, R.color.card_background))
		}
		
		// Preferences are read on every bind, so a settings change appears once rows are rebound.
		val showSuraAccent = sharedPref.getShowSuraAccent()
		val showSuraBnTaqi = sharedPref.getShowSuraBnTaqi()
		val showSuraBnMuhi = sharedPref.getShowSuraBnMuhi()
		val showSuraBnHoque = sharedPref.getShowSuraBnHoque()
		val showSuraBnIf = sharedPref.getShowSuraBnIf()
		val showSuraEnglish = sharedPref.getShowSuraEnglish()
		val suraVerseArabicFontIncreasedSize = sharedPref.getSuraVerseArabicFontIncreasedSize()
		val suraVerseBanglaFontIncreasedSize = sharedPref.getSuraVerseBanglaFontIncreasedSize()
		
		
		binding.tvAyatNo.text = currentSuraVerse.ayat_number
		binding.tvArabic.text = currentSuraVerse.content_indo_pak
		// Base size 28sp plus the user's increase, for example 28 + 4 gives 32sp.
		binding.tvArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28 + suraVerseArabicFontIncreasedSize.toFloat())
		binding.tvArabicBn.text = currentSuraVerse.transliteration
		binding.tvArabicBn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15 + suraVerseBanglaFontIncreasedSize.toFloat())
		
		binding.tvArabicBn.visibility = if (showSuraAccent) View.VISIBLE else View.GONE
		
		
		binding.tvBnIfTranslate.text = currentSuraVerse.bn_islamic_foundation
		binding.tvBnIfTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 + suraVerseBanglaFontIncreasedSize.toFloat())
		// The translator label (12sp) and the translation text (18sp) shift by the same Bangla
		// increase.
		binding.tvBnIf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + suraVerseBanglaFontIncreasedSize.toFloat())
		binding.llBnIf.visibility = if (showSuraBnIf) View.VISIBLE else View.GONE
		
		binding.tvBnTaqiTranslate.text = currentSuraVerse.bn_taqi
		binding.tvBnTaqiTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 + suraVerseBanglaFontIncreasedSize.toFloat())
		binding.tvBnTaqi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + suraVerseBanglaFontIncreasedSize.toFloat())
		binding.llBnTaqi.visibility = if (showSuraBnTaqi) View.VISIBLE else View.GONE
		
		binding.tvBnMuhiTranslate.text = currentSuraVerse.bn_muhi
		binding.tvBnMuhiTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 + suraVerseBanglaFontIncreasedSize.toFloat())
		binding.tvBnMuhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + suraVerseBanglaFontIncreasedSize.toFloat())
		binding.llBnMuhi.visibility = if (showSuraBnMuhi) View.VISIBLE else View.GONE
		
		binding.tvBnHoqueTranslate.text = currentSuraVerse.bn_hoque
		binding.tvBnHoqueTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 + suraVerseBanglaFontIncreasedSize.toFloat())
		binding.tvBnHoque.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + suraVerseBanglaFontIncreasedSize.toFloat())
		binding.llBnHoque.visibility = if (showSuraBnHoque) View.VISIBLE else View.GONE
		
		
		binding.tvEnglish.text = currentSuraVerse.en_shahih
		binding.tvEnglish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 + suraVerseBanglaFontIncreasedSize.toFloat())
		binding.tvEnglish.visibility = if (showSuraEnglish) View.VISIBLE else View.GONE
		
		binding.ivVersePlay.visibility = if (fileExist) View.VISIBLE else View.GONE
		
		binding.ivVersePlay.setOnClickListener {
			listener.onVersePlayClick(currentSuraVerse)
		}
		
		binding.ivVerseTafsir.setOnClickListener {
			listener.onVerseTafsirClick(currentSuraVerse)
		}
	}
	
	override fun getItemCount(): Int {
		return suraVerses.size
	}
	
	inner class SuraVerseViewHolder(val binding: LayoutRvSuraVerseItemBinding) : RecyclerView.ViewHolder(binding.root)
	
	/**
	 * Ranges are inclusive at both ends, for example start 1000, end 4000 and progress 2500
	 * selects that verse. Returns the index of the newly selected verse, or null when no verse
	 * matches or the matching one is already selected.
	 */
	fun changeFocus(progress: Int): Int? {
		for (i in suraVerses.indices) {
			val suraVerse = suraVerses[i]
			
			// A null entry falls back to 0 for both bounds, so it only passes here at progress 0,
			// and the next check then skips it.
			if (progress < suraVerse?.start_time ?: 0 || progress > suraVerse?.end_time ?: 0) continue
			// Skipping an already selected verse means repeated calls during the same verse do no
			// redundant save or redraw.
			if (suraVerse == null || suraVerse.selected) continue
			
			suraVerse.selected = true
			sharedPref.setLastReadSuraVerse(suraVerse)
			
			// The bound check keeps a stale index from indexing past a list that has since shrunk.
			if (previousSelectedItem != -1 && previousSelectedItem < suraVerses.size) { ///clear the previous focus
				val suraVerse2 = suraVerses[previousSelectedItem]
				if (suraVerse2 != null) {
					suraVerse2.selected = false
				}
				notifyItemChanged(previousSelectedItem)
			}
			previousSelectedItem = i
			
			notifyItemChanged(i)
			
			return i
		}
		return null
	}
	
	fun addSuraVerse(suraVerses: List<SuraVersesItem?>) {
		// The size is taken before addAll so the inserted range starts at the old end, for example
		// 10 items plus 5 gives notifyItemRangeInserted(10, 5).
		val size = itemCount
		this.suraVerses.addAll(suraVerses)
		notifyItemRangeInserted(size, suraVerses.size)
	}
	
	fun addLoadingView() {
		val size = itemCount
		suraVerses.add(null)
		notifyItemInserted(size)
	}
	
	fun removeLoadingView() {
		// This removes only a trailing null, so it does nothing when no loader row is shown. On an
		// empty list the size check stops the lookup at index -1.
		val size = itemCount - 1
		if (suraVerses.size > 0 && suraVerses[size] == null) {
			suraVerses.removeAt(size)
			notifyItemRemoved(size)
		}
	}
	
	inner class LoadingViewHolder(val binding: ProgressBinding) : RecyclerView.ViewHolder(binding.root)
}
