/*
 * Shows health articles from the mixed quesShows list, where getItemViewType picks each row type
 * from the entry's class: a QuesResponseItem becomes an article row, a String becomes an ad slot,
 * and anything else, in practice the null, becomes the loading row. setData replaces the list,
 * while newData appends a page between addLoadingView and removeLoadingView. Ad rows request a new
 * banner each time they are bound. Only article rows take taps, and they pass the item to
 * ItemViewClickListener.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRecyclerviewAdsBinding
import com.raldatia.call.databinding.ProsnoProbahoSingleLayoutBinding
import com.raldatia.call.models.ques.QuesResponseItem
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest

/**
 * Health articles and blog posts: QuesResponseItem rows, String entries as ad slots and null as
 * the trailing loading row. A tap on a row goes to the listener.
 */
class HealthShowViewAdapter(
    private val context: Context,
    private val listener: ItemViewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_ADS = 2
    /**
     * Typed Any? so that articles, ad markers and the loading null can share one list.
     */
    val quesShows = mutableListOf<Any?>()

    /**
     * A null page (a failed request) adds nothing.
     */
    fun setData(data: List<Any>?) {
        quesShows.clear()
        quesShows.addAll(data.orEmpty())
        notifyDataSetChanged()
    }

    fun newData(data: List<Any>?) {
        val oldSize = quesShows.size
        quesShows.addAll(data.orEmpty())
        // Inserts after the old end: with 20 entries and 10 new ones, positions 20 to 29 are
        // announced.
        notifyItemRangeInserted(oldSize, data.orEmpty().size)
    }

    inner class MyViewHolder(val binding: ProsnoProbahoSingleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class AdsViewHolder(val binding: LayoutRecyclerviewAdsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> MyViewHolder(ProsnoProbahoSingleLayoutBinding.inflate(inflater, parent, false))
            VIEW_TYPE_ADS -> AdsViewHolder(LayoutRecyclerviewAdsBinding.inflate(inflater, parent, false))
            else -> LoadingViewHolder(inflater.inflate(R.layout.progress, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MyViewHolder) {
            populateItemRows(viewHolder, position)
        } else if (viewHolder is AdsViewHolder) {
            // A new AdRequest is built on every bind, so a recycled ad row loads its banner again.
            viewHolder.binding.adView1.loadAd(AdRequest.Builder().build())
        }
    }

    private fun populateItemRows(holder: MyViewHolder, position: Int) {
        // The cast holds because getItemViewType returns VIEW_TYPE_ITEM only for a
        // QuesResponseItem.
        val currentQues = quesShows[position] as QuesResponseItem
        val binding = holder.binding

        // The username is shown when full_name is null or blank.
        binding.qustinerName.text =
            if (currentQues.full_name.isNullOrBlank()) currentQues.username else currentQues.full_name
        binding.questinearDate.text = currentQues.created_at
        binding.title.text = currentQues.title
        binding.expandableText.text =
            Html.fromHtml(currentQues.description, Html.FROM_HTML_MODE_COMPACT).trim()
        binding.views.text =
            "${currentQues.question_view_count} ${context.getString(R.string.view_bd)}"

        // An empty image URL hides the image view so the row collapses.
        if (currentQues.feature_image.isEmpty()) {
            binding.ivFeatureImage.visibility = GONE
        } else {
            binding.ivFeatureImage.visibility = VISIBLE
            Glide.with(context).load(currentQues.feature_image).error(R.drawable.noimage_found)
                .into(binding.ivFeatureImage)
        }

        // Only an exact empty string gets the default picture.
        if (currentQues.dp_62 == "") {
            binding.img.load(R.drawable.user)
        } else {
            binding.img.load(currentQues.dp_62)
        }

        // The listener captures the item bound here, and rebinding a holder replaces it with the
        // new item.
        holder.itemView.setOnClickListener { listener.onItemViewClick(currentQues) }
    }

    override fun getItemCount(): Int = quesShows.size

    override fun getItemViewType(position: Int): Int {
        // The else branch catches the null loading entry and any other type.
        return when (quesShows[position]) {
            is QuesResponseItem -> VIEW_TYPE_ITEM
            is String -> VIEW_TYPE_ADS
            else -> VIEW_TYPE_LOADING
        }
    }

    /**
     * Posted so the insert runs outside any scroll or layout pass.
     */
    fun addLoadingView() {
        Handler().post {
            quesShows.add(null)
            notifyItemInserted(quesShows.size - 1)
        }
    }

    /**
     * Removes the last entry, which must be the loading row.
     */
    fun removeLoadingView() {
        // notifyItemRemoved gets the new size, which equals the removed entry's old index.
        if (quesShows.size != 0) {
            quesShows.removeAt(quesShows.size - 1)
            notifyItemRemoved(quesShows.size)
        }
    }

    interface ItemViewClickListener {
        fun onItemViewClick(currentQues: QuesResponseItem?)
    }
}
