/*
 * Shows hadith cards in a RecyclerView where each slot of hadiths picks its panel: null shows a
 * loader, a HadithResponse shows the full card, and any other value shows a no-record panel. A
 * caller appends a null with addLoader before fetching, then passes the result to removeLoader,
 * which turns that trailing slot into the content. Favourite taps go to the listener with the
 * hadith and its bound position. The three language toggles save their state to SharedPref and are
 * read back on every bind, so a choice made on one card carries over to cards bound later.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutHadithDetailBinding
import com.raldatia.call.models.hadith.HadithData
import com.raldatia.call.models.hadith.HadithResponse
import com.raldatia.call.util.SharedPref

class HadithAdapter(private val context: Context, private val listener: HadithAdapterEventListener) :
    RecyclerView.Adapter<HadithAdapter.HadithViewHolder>() {

    /**
     * Public and mutable, and the runtime type of each entry picks the panel in onBindViewHolder,
     * so a caller that edits it directly must also send the matching notify call.
     */
    val hadiths: MutableList<Any?> = mutableListOf()
    private var sharedPref = SharedPref(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HadithViewHolder =
        HadithViewHolder(LayoutHadithDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HadithViewHolder, position: Int) {
        val binding = holder.binding
        // Each branch sets all three panels, because a recycled holder keeps whatever visibility
        // its previous row left behind.
        when {
            hadiths[position] == null -> {
                binding.clHadith.visibility = View.GONE
                binding.clNoRecord.visibility = View.GONE
                binding.clLoader.visibility = View.VISIBLE
            }
            hadiths[position] is HadithResponse -> {
                binding.clHadith.visibility = View.VISIBLE
                binding.clNoRecord.visibility = View.GONE
                binding.clLoader.visibility = View.GONE
                with((hadiths[position] as HadithResponse).data) {
                    binding.tvBook.text = book

                    // The book badge is hidden when book is null or blank. The same rule applies
                    // to the chapter, section and described_by badges below.
                    binding.cvBook.visibility = if (book.isNullOrBlank()) View.GONE else View.VISIBLE

                    // Flips the info block and keeps the button in step with it. If llInfo was
                    // visible, it becomes GONE and the button is unchecked, and the reverse.
                    binding.btnInfo.setOnClickListener {
                        val isVisible = binding.llInfo.isVisible
                        binding.llInfo.visibility = if (isVisible) View.GONE else View.VISIBLE
                        binding.btnInfo.isChecked = !isVisible
                    }

                    if (favourite) {
                        binding.ivFavorite.setImageResource(R.drawable.ic_baseline_star_24)
                    } else {
                        binding.ivFavorite.setImageResource(R.drawable.ic_baseline_star_outline_24)
                    }

                    // Inside with, this is the HadithData. The position passed on is the one
                    // captured at this bind.
                    binding.ivFavorite.setOnClickListener { listener.onClickFavorite(this, position) }

                    // Joins number and hadith_type with " | " after a fixed Bengali prefix.
                    binding.tvHadithType.text = "হাদিস নম্বরঃ $number | $hadith_type"
                    binding.tvChapter.text = chapter
                    binding.cvChapter.visibility = if (chapter.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.tvSection.text = section
                    binding.cvSection.visibility = if (section.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.tvDescribedBy.text = described_by
                    binding.cvDescribedBy.visibility = if (described_by.isNullOrBlank()) View.GONE else View.VISIBLE
                    // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24 (N), so
                    // older devices use the one-argument form. toString drops any spans, so only
                    // plain text reaches the view. The Bangla and English texts below follow the
                    // same pattern.
                    binding.tvDescriptionArabic.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(arabic, Html.FROM_HTML_MODE_COMPACT).toString()
                    } else {
                        Html.fromHtml(arabic).toString()
                    }
                    binding.tvDescriptionBn.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(bangla, Html.FROM_HTML_MODE_COMPACT).toString()
                    } else {
                        Html.fromHtml(bangla).toString()
                    }
                    binding.tvDescriptionEn.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(english, Html.FROM_HTML_MODE_COMPACT).toString()
                    } else {
                        Html.fromHtml(english).toString()
                    }

                    // Each toggle sets its text and divider visibility, stores the choice and
                    // shows a check icon only while checked.
                    binding.cbArabic.setOnCheckedChangeListener { compoundButton, isChecked ->
                        binding.tvDescriptionArabic.visibility = if (isChecked) View.VISIBLE else View.GONE
                        binding.vDividerArabic.visibility = if (isChecked) View.VISIBLE else View.GONE
                        // Stored globally rather than per card, so this toggle also decides the
                        // initial state of every card bound afterwards.
                        sharedPref.setShowHadithArabic(isChecked)

                        if (isChecked) {
                            binding.cbArabic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0)
                        } else {
                            binding.cbArabic.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }

                    binding.cbEnglish.setOnCheckedChangeListener { compoundButton, isChecked ->
                        binding.tvDescriptionEn.visibility = if (isChecked) View.VISIBLE else View.GONE
                        binding.vDividerEn.visibility = if (isChecked) View.VISIBLE else View.GONE
                        sharedPref.setShowHadithEnglish(isChecked)

                        if (isChecked) {
                            binding.cbEnglish.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0)
                        } else {
                            binding.cbEnglish.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }

                    binding.cbBangla.setOnCheckedChangeListener { compoundButton, isChecked ->
                        binding.tvDescriptionBn.visibility = if (isChecked) View.VISIBLE else View.GONE
                        binding.vDividerBn.visibility = if (isChecked) View.VISIBLE else View.GONE
                        sharedPref.setShowHadithBangla(isChecked)

                        if (isChecked) {
                            binding.cbBangla.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_24, 0, 0, 0)
                        } else {
                            binding.cbBangla.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }

                    // These run after the listeners above are installed. Restoring a saved flag
                    // that differs from the recycled checkbox's state therefore fires this bind's
                    // listener and updates the views. Setting them before the listeners would run
                    // the listeners left from the previous bind.
                    binding.cbArabic.isChecked = sharedPref.getShowHadithArabic()
                    binding.cbBangla.isChecked = sharedPref.getShowHadithBangla()
                    binding.cbEnglish.isChecked = sharedPref.getShowHadithEnglish()
                }
            }
            else -> {
                // Reached by any non-null entry that is not a HadithResponse, such as a value of
                // another type passed to removeLoader.
                binding.clHadith.visibility = View.GONE
                binding.clLoader.visibility = View.GONE
                binding.clNoRecord.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The null placeholder binds as the loader row at the end of the list.
     */
    fun addLoader() {
        hadiths.add(null)
        notifyItemInserted(hadiths.size - 1)
    }

    /**
     * Replaces a trailing null placeholder in place and rebinds that row. For example, [r1, null]
     * with removeLoader(r2) becomes [r1, r2] and notifies index 1. If the list is empty or its
     * last entry is not null, nothing changes and the argument is dropped.
     */
    fun removeLoader(hadith: Any?) {
        if (itemCount > 0 && hadiths[itemCount - 1] == null) {
            hadiths[itemCount - 1] = hadith
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return hadiths.size
    }

    inner class HadithViewHolder(val binding: LayoutHadithDetailBinding) : RecyclerView.ViewHolder(binding.root)

    interface HadithAdapterEventListener {
        fun onClickFavorite(hadithData: HadithData, position: Int)
    }

}
