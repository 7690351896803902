/*
 * Binds a list of Answer records to RowAnswerBinding rows for a RecyclerView. For each row,
 * onBindViewHolder chooses a WebView or a TextView for the answer body based on its markup, then
 * fills in the author, counts and vote state and sets up click handlers. Likes, comments, gifts,
 * shares and reports go to the EventListener, edits go to the RelatedQuesFragment, and taps on the
 * avatar, name and call areas open the profile. Links in either body view navigate to
 * browserFragment with the URL under "url". The rows come from answerShows, which setData fills,
 * and userId must be assigned before the first bind.
 */
package com.raldatia.call.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.RowAnswerBinding
import com.raldatia.call.models.ProfileArg
import com.raldatia.call.models.singleQues.Answer
import com.raldatia.call.ui.RelatedQuesFragment
import com.raldatia.call.ui.RelatedQuesFragmentDirections
import com.bumptech.glide.Glide
import kotlin.properties.Delegates

class RelatedQuesToQuesAdapter(private val context: Context, relatedQuestion:RelatedQuesFragment, listener:EventListener) :
    RecyclerView.Adapter<RelatedQuesToQuesAdapter.MyViewHolder>() {

    /**
     * setData only appends to this list and never clears it, so passing the same answers twice
     * shows them twice.
     */
    var answerShows = mutableListOf<Answer>()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned, and
     * every bind reads it to compare against the answer's user_id.
     */
    var userId by Delegates.notNull<Long>()
    var listener:EventListener = listener
    var related: RelatedQuesFragment = relatedQuestion

    fun setData(data: List<Answer>) {
        answerShows.addAll(data)
    }


    inner class MyViewHolder(val binding: RowAnswerBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowAnswerBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)

    }

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled", "Recycle")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val answerShow = answerShows[position]
        with(holder.binding) {

            // Answers containing an iframe, an img tag or list items are shown in the WebView. Any
            // other non-empty answer goes to the TextView.
            if (answerShow.answer.contains("</iframe>") || answerShow.answer.contains("<img") || answerShow.answer.contains("</li>")){
                postAnswerId.visibility=View.GONE
                webView.visibility= View.VISIBLE
                webView.settings.javaScriptEnabled = true
                // Every link tapped inside the page is intercepted here. Returning true keeps the
                // WebView from loading the link itself, and the URL is passed as the "url"
                // argument to browserFragment instead.
                webView.webViewClient = object :WebViewClient(){
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        val url = request.url.toString()
                        if (url.isNullOrBlank()) return true
                        val bundle = bundleOf("url" to request.url.toString())
                        webView.findNavController().navigate(R.id.browserFragment,bundle)
                        return true
                    }
                }
                // Adds 10px side padding to each paragraph and strips newlines and tabs. It then
                // removes that padding from paragraphs that open with an iframe or img, so
                // "<p><img src=x>" ends up unchanged while "<p>text" gets the padding.
                val htmlData = answerShow.answer.replace("<p>","<p style=\"padding-left:10px;padding-right:10px\">").replace("\n","").replace("\t","").replace("<p style=\"padding-left:10px;padding-right:10px\"><iframe","<p><iframe").replace("<p style=\"padding-left:10px;padding-right:10px\"><img","<p><img")

                // Only the first five characters are checked, so content that already starts with
                // its own body tag is not wrapped again.
                var htmlData2 = if (htmlData.take(5) != "<body"){
                    "<body style=\"padding:0; margin:0;\">${htmlData}</body>"
                }else htmlData

                // Applies to every "<body" occurrence, including one already in the answer.
                htmlData2 = htmlData2.replace("<body","<body align=\"justify\"")

                htmlData2 = htmlData2.replace("<li>","<li style=\"padding-right:10px\">")

                webView.loadData(htmlData2,"text/html", "utf-8")
            }else if (answerShow.answer != null && answerShow.answer != "") {

                // The TextView path goes through setTextViewHTML, so links here also open in
                // browserFragment.
                postAnswerId.visibility=View.VISIBLE
                webView.visibility= View.GONE
                setTextViewHTML(postAnswerId, answerShow.answer)
            }else{
                // An empty answer loads an empty document, so a recycled row does not keep showing
                // the previous answer's body.
                postAnswerId.visibility=View.GONE
                webView.visibility= View.VISIBLE
                webView.loadData("","text/html", "utf-8")
            }





            if (!answerShow.tagline.isBlank()) {
                userSignatureLayout.visibility = View.VISIBLE
                userSignature.userQuote.text = "\"${answerShow.tagline}\""
            } else {
                userSignatureLayout.visibility = View.GONE
            }
            tvTotalLikes.text = "${answerShow.answer_up_vote} likes"
            tvAskTime.text = answerShow.created_at

            // The speciality and city line is visible only when both values are non-blank. For
            // example, "Cardiology" and "Pune" become "Cardiology, Pune".
            val spName = if(answerShow.specialities.isNullOrEmpty()) "" else answerShow.specialities
            val cityName = if(answerShow.city.isNullOrBlank()) "" else (", " + answerShow.city)

            if (!answerShow.city.isNullOrBlank()) {
                tvUserSpecialitiesAndCity.text = "$spName$cityName"
            }
            tvUserSpecialitiesAndCity.visibility =
                if (answerShow.specialities.isNullOrBlank() || answerShow.city.isNullOrBlank()) View.GONE else View.VISIBLE

            postNameId.text= answerShow.full_name.trim()

            // Sets the comment label by count: 0 gives "Comment", 1 gives "1 Comment" and 5 gives
            // "5 Comments".
            val comment = when {
                answerShow.comments_count == 0 -> "Comment"
                answerShow.comments_count == 1 -> "1 Comment"
                else -> "${(answerShow.comments_count)} Comments"
            }
            tvComment.text = comment
            tvTotalView.text ="${answerShow.answer_read_count} views"

            userSignature.title.text = "About ${answerShow.full_name}"
            point.text=answerShow.point

            // An empty string becomes 0, and anything else is parsed as an Int. A non-numeric
            // value throws NumberFormatException.
            answerShow.voted = if (answerShow.voted.toString() == "") 0 else (answerShow.voted.toString().toInt())
            if (answerShow.voted == 0) {
                postLikeId.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_hand_thumbs_up, 0, 0)
            } else if (answerShow.voted == 1) {
                postLikeId.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_hand_thumbs_up_fill, 0, 0)
            }

            //Call feature
            llDetailsVideoCall.visibility = if (answerShow.call_permit=="1" && userId != answerShow.user_id.toLong()) View.VISIBLE else View.GONE

            // On the user's own answer the edit icon is shown and the report and gift icons are
            // hidden. On anyone else's answer it is the reverse.
            editIcon.visibility = if (answerShow.user_id.toLong() == userId) View.VISIBLE else View.GONE
            report.visibility =  if (answerShow.user_id.toLong() != userId) View.VISIBLE else View.GONE
            postGiftId.visibility = if (answerShow.user_id.toLong() == userId) View.GONE else View.VISIBLE

            // This one argument is shared by the four profile click targets below.
            val arg = ProfileArg()
            arg.username = answerShow.username
            arg.user_id = answerShow.user_id
            arg.dp_62 = answerShow.dp_62

            qustinearFollowing.setOnClickListener {
                it.findNavController().navigate(RelatedQuesFragmentDirections.actionRelatedQuesFragmentToProfileFragment(arg))
            }
            llDetailsVideoCall.setOnClickListener {
                it.findNavController().navigate(RelatedQuesFragmentDirections.actionRelatedQuesFragmentToProfileFragment(arg))
            }

            report.setOnClickListener {
                listener.onAnswerReportClick(answerShow)
            }

            Glide.with(postAvatarView).load(answerShow.dp_62).error(R.drawable.user)
                .into(postAvatarView)

            // Holds the like count without this user's vote, so the toggle can show base+1 when
            // liked and base when not. For example, "10" with voted 1 gives a base of 9: unliking
            // shows "9 likes" and liking again shows "10 likes". If the count is not numeric this
            // is null, and the text stays as it is while the icon and voted still toggle.
            val liksInt = answerShow.answer_up_vote.toIntOrNull()?.minus(if (answerShow.voted == 1) 1 else 0)
            postLikeId.setOnClickListener {
                // The listener is called before voted flips, so it sees the value from before the
                // tap.
                listener.onPostLikeClick(answerShow)
                if (answerShow.voted == 0) {


                    if (liksInt != null) tvTotalLikes.text = "${liksInt + 1} likes"
                    postLikeId.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_hand_thumbs_up_fill, 0, 0)
                    answerShow.voted = 1
                } else if (answerShow.voted == 1) {

                    if (liksInt != null) tvTotalLikes.text = "$liksInt likes"
                    answerShow.voted = 0
                    postLikeId.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_hand_thumbs_up, 0, 0)
                }
            }

            tvComment.setOnClickListener {
                listener.onCommentClick(answerShow)
            }

            postGiftId.setOnClickListener {
                listener.onGiftClick(answerShow)
            }
            editIcon.setOnClickListener {
                // Editing is handled by the fragment, keyed by answer_id.
                related.navigateToQuestionDetails(answerShow.answer_id)
            }
            postAvatarView.setOnClickListener {
                it.findNavController().navigate(RelatedQuesFragmentDirections.actionRelatedQuesFragmentToProfileFragment(arg))
            }
            postNameId.setOnClickListener {
                it.findNavController().navigate(RelatedQuesFragmentDirections.actionRelatedQuesFragmentToProfileFragment(arg))
            }

            tvShare.setOnClickListener {
                listener.onShareClick(answerShow)
            }
        }


    }


    /**
     * Replaces a URLSpan with a ClickableSpan over the same range and with the same flags, so a
     * tap navigates inside the app to browserFragment. A blank URL does nothing.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, textView: TextView) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = span.url
                if (url.isNullOrBlank()) return
                val bundle = bundleOf("url" to url)
                textView.findNavController().navigate(R.id.browserFragment,bundle)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

//    Renders HTML into the text view, opening links in the in-app browser
    private fun setTextViewHTML(text: TextView, html: String) {
        // Legacy mode separates block elements with blank lines.
        val sequence: CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        // All URL spans are collected first and then swapped one by one, so the replacements do
        // not affect which spans are found.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, text)
        }
        text.text = strBuilder
        // Without LinkMovementMethod, ClickableSpans in a TextView do not receive taps.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getItemCount() = answerShows.size

    //    Calculate screen width of phone
    val screenWidth:Int get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Turns tags and the entities &nbsp; and &amp; into spaces. It first replaces complete tags,
     * then a "<" run up to a newline, and finally the first leftover text ending in ">". For
     * example, "a<b>c&amp;d" becomes "a c d".
     */
    private fun removeHtml(html: String): String {
        return html.replace("<(.*?)\\>".toRegex(),
            " ").replace("<(.*?)\\\n".toRegex(),
            " ").replaceFirst("(.*?)\\>".toRegex(),
            " ").replace("&nbsp;".toRegex(), " ").replace("&amp;".toRegex(), " ");
    }

    /**
     * Each callback receives the Answer bound to the row that was tapped.
     */
    interface EventListener {
        fun onPostLikeClick(answer: Answer)
        fun onCommentClick(answer: Answer)
        fun onGiftClick(answer: Answer)
        fun onShareClick(answer: Answer)
        fun onAnswerReportClick(answer: Answer)
    }
}
