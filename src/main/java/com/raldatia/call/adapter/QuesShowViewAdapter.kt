/*
 * Shows a mixed list of question rows, ad banners and a trailing progress row in a RecyclerView.
 * The runtime type of each element in quesShows picks the row: QuesResponseItem gives a question
 * row, String gives an ad, and anything else, such as null, gives a loading row. Callers append
 * pages with setData or newData, and bracket a fetch with addLoadingView and removeLoadingView so
 * the null placeholder sits at the end. Question rows bind text, HTML, images and click handlers
 * that navigate from quesFragment to the profile or related-question screens.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRecyclerviewAdsBinding
import com.raldatia.call.databinding.RowQuesViewBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.ques.QuesResponseItem
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.ui.QuesFragmentDirections
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class QuesShowViewAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_ITEM = 0
    private val TAG = "QuesShowViewAdapter"
    /**
     * Elements of any type can be stored, but getItemViewType sorts them only into
     * QuesResponseItem, String or other, so each added element must fit one of those rows.
     */
    val quesShows = mutableListOf<Any?>()
    private val VIEW_TYPE_LOADING = 1
    private val VIEW_TYPE_ADS = 2

    /**
     * Appends after the current end and notifies only the new range, so existing rows are not
     * rebound; with 10 rows and 5 new items, positions 10 to 14 are reported as inserted.
     */
    fun setData(data: List<Any>) {
        val oldKich = itemCount
        quesShows.addAll(data)
        notifyItemRangeInserted(oldKich, data.size)
    }

    inner class MyViewHolder(val binding: RowQuesViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }


    inner class AdsViewHolder(val binding: LayoutRecyclerviewAdsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Any view type other than item or ads, which means loading here, inflates the progress
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_ITEM) {
            val binding =
                RowQuesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyViewHolder(binding)
        } else if (viewType == VIEW_TYPE_ADS) {
            val binding = LayoutRecyclerviewAdsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            AdsViewHolder(binding)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.progress, parent, false)
            LoadingViewHolder(view)
        }
    }


    /**
     * Dispatches on holder class, which matches the view type that onCreateViewHolder built for
     * this position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is MyViewHolder) {
            populateItemRows(viewHolder, position)
        } else if (viewHolder is AdsViewHolder) {
            showAds(viewHolder, position)
        } else if (viewHolder is LoadingViewHolder) {
            showLoadingView(viewHolder, position)
        }
    }


    /**
     * A name is shown only when anonymous is null, blank or exactly "0"; any other value, such as
     * "1", yields "Anonymous". Full name wins over username.
     */
    private fun getUserName(currentQues: QuesResponseItem): String {
        return if (
            currentQues.anonymous.isNullOrBlank() ||
            currentQues.anonymous.contentEquals("0")
        ) {
            when {
                currentQues.full_name.isNullOrBlank().not() -> currentQues.full_name
                currentQues.username.isNotBlank() -> currentQues.username
                else -> "Anonymous"
            }
        } else {
            "Anonymous"
        }
    }

    private fun populateItemRows(holder: MyViewHolder, position: Int) {
        // The cast holds because getItemViewType returned the item type for this position.
        val currentQues = quesShows[position] as QuesResponseItem

        val binding = holder.binding

        binding.namePostId.text = getUserName(currentQues)

        val booth = if (currentQues.specialities.isNullOrEmpty()) "" else {
            currentQues.specialities
        }

        // Text is written only when city is present; if city is blank the line below hides the
        // view, so stale text from a recycled row is never visible.
        if (!currentQues.city.isNullOrBlank()) {
            binding.tvUserSpecialitiesAndCity.text = "$booth, ${currentQues.city}"
        }



        binding.tvUserSpecialitiesAndCity.visibility =
            if (currentQues.specialities.isNullOrBlank().not() &&
                currentQues.city.isNullOrBlank().not()
            ) VISIBLE else GONE



        binding.qTitleTxt.text = currentQues.title
        if (currentQues.description.isNullOrBlank()) {
            binding.qDescriptionTxt.visibility = GONE
        } else {

            // API 24 and later need the flag-taking overload; trim drops the whitespace that block
            // tags leave at the ends of the spanned text.
            binding.qDescriptionTxt.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    currentQues.description,
                    Html.FROM_HTML_MODE_COMPACT
                ).trim()
            } else {
                Html.fromHtml(currentQues.description).trim()
            }// Converts HTML String as HTML Entities and return SpannedString.trim().


            binding.qDescriptionTxt.visibility = VISIBLE
        }

        val featureImage = currentQues.feature_image
        if (featureImage.isNullOrEmpty()) {
            binding.ivFeatureImage.visibility = GONE
        } else {
            binding.ivFeatureImage.visibility = VISIBLE
            // Relative paths get the site prefix, and the case-insensitive check keeps full URLs
            // unchanged. On a failed load Glide shows noimage_found.
            val url = if (featureImage.startsWith("https://www.questions.example/", true)) {
                featureImage
            } else {
                "https://www.questions.example/$featureImage"
            }
            Glide.with(context)
                .load(url)
                .error(R.drawable.noimage_found)
                .into(binding.ivFeatureImage)
        }

        binding.answerCount.text = "${currentQues.ans_count} ${context.getString(R.string.answer_bd)}"
        binding.totalViews.text =
            "${currentQues.question_view_count} ${context.getString(R.string.view_bd)}"

        binding.vote.text = currentQues.voted
        binding.vote.setOnClickListener { Toast.makeText(context,"Coming soon",LENGTH_SHORT).show() }
        binding.bookMark.setOnClickListener {
            Toast.makeText(context,"testing",LENGTH_SHORT).show()
        }
        // Shares the question link as plain text through a system chooser.
        binding.share.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://www.questions.example/q/${currentQues.question_id}"
            )
            sharingIntent.type = "text/plain"
            context.startActivity(
                Intent(
                    Intent.createChooser(
                        sharingIntent,
                        "https://www.questions.example/q/${currentQues.question_id}   Share to"
                    )
                )
            )
        }


        // Only an exact empty string falls back to the bundled user drawable; the avatar is loaded
        // with Coil.
        if (currentQues.dp_62 == "") {
            binding.avatarImageView.load(R.drawable.user)
        } else {
            binding.avatarImageView.load(currentQues.dp_62)
        }


        // One ProfileArg is built per bind and shared by the name and avatar listeners below.
        var proArgs = ProfileArg()
        proArgs.username = currentQues.username
        proArgs.user_id = currentQues.user_id
        proArgs.dp_62 = currentQues.dp_62

        binding.namePostId.setOnClickListener {
            // Navigating only while the current destination is quesFragment stops a second tap
            // from firing the action again after the graph has already moved on.
            if (it.findNavController().currentDestination?.id == R.id.quesFragment) {
                val action =
                    QuesFragmentDirections.actionQuesFragmentToProfileFragment(proArgs)
                it.findNavController().navigate(action)
            }
        }

        binding.avatarImageView.setOnClickListener {
            if (it.findNavController().currentDestination?.id == R.id.quesFragment) {
                val action =
                    QuesFragmentDirections.actionQuesFragmentToProfileFragment(proArgs)
                it.findNavController().navigate(action)
            }
        }


        // Tapping the whole row opens the related-question screen with the item converted by
        // toRelatedQuesResponseItem.
        holder.itemView.setOnClickListener {
            if (it.findNavController().currentDestination?.id == R.id.quesFragment) {
                val quesResponseItem = currentQues
                val action =
                    QuesFragmentDirections.actionQuesFragmentToRelatedQuesFragment(quesResponseItem.toRelatedQuesResponseItem())
                it.findNavController().navigate(action)
            }
        }


    }

    /**
     * A fresh AdRequest is built and loaded on every bind, including rebinds after scrolling. The
     * cast expects the ad layout root to be a LinearLayout.
     */
    private fun showAds(viewHolder: AdsViewHolder, position: Int) {
        val linearLayout = viewHolder.itemView as LinearLayout
        val adRequest = AdRequest.Builder().build()
        linearLayout.findViewById<AdView>(R.id.ad_view1)
            .loadAd(adRequest)
    }


    /**
     * Fields are passed positionally to the RelatedQuesResponseItem constructor.
     */
    fun QuesResponseItem.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
        return RelatedQuesResponseItem(
            ans_count,
            description,
            question_id,
            question_view_count,
            question_view_count,
            title
        )
    }

    override fun getItemCount(): Int {
        return quesShows.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null placeholder matches neither check, so it becomes the loading type.
        return if (quesShows[position] is QuesResponseItem) {
            VIEW_TYPE_ITEM
        } else if (quesShows[position] is String) {
            VIEW_TYPE_ADS
        } else {
            VIEW_TYPE_LOADING
        }
    }

    fun getItemAtPosition(position: Int): Any? {
        return quesShows[position]
    }

    fun addLoadingView() {
        //Add loading item
        Handler().post {
            quesShows.add(null)
            notifyItemInserted(quesShows.size - 1)
        }
    }

    /**
     * Assumes the last element is the loading placeholder. After removal the size equals the old
     * last index, so with 11 elements index 10 is removed and position 10 is notified. An empty
     * list is left alone.
     */
    fun removeLoadingView() {
        //Remove loading item
        if (quesShows.size != 0) {
            quesShows.removeAt(quesShows.size - 1)
            notifyItemRemoved(quesShows.size)
        }
    }

    /**
     * Same append-and-notify-range step as setData.
     */
    fun newData(data: List<Any>) {
        val kich = quesShows.size
        quesShows.addAll(data)
        notifyItemRangeInserted(kich, data.size)
    }

    /**
     * Strips markup with regexes: each complete tag becomes a space, then an unclosed tag running
     * to a newline, then the first run ending in '>', and finally the &nbsp; and &amp; entities
     * also become spaces.
     */
    private fun removeHtml(html: String): String {
        var regex = "<(.*?)\\>".toRegex()
        var htmlResponsWithoutDiv = regex.replace(html, " ")

        regex = "<(.*?)\\\n".toRegex()
        htmlResponsWithoutDiv = regex.replace(htmlResponsWithoutDiv, " ")

        regex = "(.*?)\\>".toRegex()
        htmlResponsWithoutDiv = regex.replaceFirst(htmlResponsWithoutDiv, " ")

        regex = "&nbsp;".toRegex()
        htmlResponsWithoutDiv = regex.replace(htmlResponsWithoutDiv, " ")

        regex = "&amp;".toRegex()
        htmlResponsWithoutDiv = regex.replace(htmlResponsWithoutDiv, " ")

        return htmlResponsWithoutDiv
    }

    /**
     * Left empty because the inflated progress layout needs no per-position data.
     */
    private fun showLoadingView(viewHolder: LoadingViewHolder, position: Int) {
        //ProgressBar would be displayed
    }
}
