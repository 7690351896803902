/*
 * Shows a conversation as a RecyclerView of right-aligned bubbles for messages the user sent,
 * left-aligned bubbles for received ones, and a progress row for a null entry. Callers change
 * messageList only through setMessages, addMessages and the loading-view helpers, which also send
 * the matching change notices. addMessages and addLoadingView insert at index 0, so older pages
 * and the loader appear at the top. Each bind looks at the next entry to decide whether a bubble
 * ends a run from the same side, and that choice sets its bottom padding and whether an avatar
 * shows.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.databinding.ChatItemLeftBinding
import com.raldatia.call.databinding.ChatItemRightBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.conversation.MessageListItem
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.ui.activity.BrowserActivity
import com.bumptech.glide.Glide

class ChatAdapter(
    private val context: Context,
    private val user: Users?,
    private val receiver: ProfileResponse?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder: 0 for a sent
     * message, 1 for a received one, 2 for the loader.
     */
    private var viewTypeSender = 0
    // A null entry stands for the loading row
    val messageList: MutableList<MessageListItem?> = ArrayList()
    private val viewTypeReceiver = 1
    private val viewTypeLoader = 2

    val scale: Float = context.resources.displayMetrics.density
    /**
     * Converts dp to pixels, rounding to nearest. At density 2.75, 2dp gives (5.5 + 0.5) = 6 px
     * and 10dp gives (27.5 + 0.5) = 28 px.
     */
    val dpAsPixels2: Int = (2 * scale + 0.5f).toInt()
    val dpAsPixels10: Int = (10 * scale + 0.5f).toInt()

    /**
     * A null entry has a null is_sender, so it fails both comparisons and falls through to the
     * loader type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            messageList[position]?.is_sender == true -> {
                viewTypeSender
            }
            messageList[position]?.is_sender == false -> {
                viewTypeReceiver
            }
            else -> {
                viewTypeLoader
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeSender -> {
                val binding = ChatItemRightBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                RightItem(binding)
            }
            viewTypeReceiver -> {
                val binding = ChatItemLeftBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                LeftItem(binding)
            }
            else -> {
                val binding = ProgressBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                LoadingViewHolder(binding)
            }
        }
    }

    /**
     * Loader rows have nothing to bind, so a null entry returns before the holder type is checked.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        messageList[position] ?: return
        when (viewHolder) {
            is RightItem -> {
                userView(viewHolder, position)
            }
            is LeftItem -> {
                receiverView(viewHolder, position)
            }
        }
    }

    private fun receiverView(holder: LeftItem, position: Int) {
        val message = messageList[position] as MessageListItem
        val binding = holder.binding
        binding.chatMessage.text = message.text
        binding.tvTime.text = message.created_at

        // Consecutive messages from the same side share one avatar
        if (position < itemCount - 1 && messageList[position + 1]?.is_sender == message.is_sender) {
            // INVISIBLE rather than GONE keeps the avatar's space, so bubbles in a run stay
            // aligned. The next entry is the later message, so only the last bubble of a run gets
            // an avatar and the wider 10dp bottom gap. If the next entry is null, its is_sender
            // cannot equal the message's, so the bubble counts as the end of a run.
            binding.ivUser.visibility = View.INVISIBLE
            binding.rlChatItemLeft.setPadding(dpAsPixels2, dpAsPixels2, dpAsPixels2, dpAsPixels2)
        } else {
            binding.rlChatItemLeft.setPadding(dpAsPixels2, dpAsPixels2, dpAsPixels2, dpAsPixels10)
            binding.ivUser.visibility = View.VISIBLE
            // The receiver's picture comes from the ProfileResponse given at construction, with
            // the bundled user drawable shown if the load fails.
            Glide.with(context).load(receiver?.profile?.dp_62)
                .error(R.drawable.user).into(binding.ivUser)
        }

        // Focus shows the timestamp and losing focus hides it, while a click toggles it. These
        // listeners are set again on every bind, so a recycled holder never keeps the previous
        // message's handlers.
        binding.chatMessage.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.tvTime.visibility = View.VISIBLE
            } else {
                binding.tvTime.visibility = View.GONE
            }
        }

        binding.chatMessage.setOnClickListener {
            binding.tvTime.visibility =
                if (binding.tvTime.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Unlike receiverView, the user's own avatar is loaded on every sent bubble; only the bottom
     * padding marks the end of a run.
     */
    private fun userView(holder: RightItem, position: Int) {
        val message = messageList[position] as MessageListItem
        val binding = holder.binding
        binding.chatMessage.text = message.text
        binding.tvTime.text = message.created_at

        if (position < itemCount - 1 && messageList[position + 1]?.is_sender == message.is_sender) {
            binding.rlChatItemRight.setPadding(dpAsPixels2, dpAsPixels2, dpAsPixels2, dpAsPixels2)
        } else {
            binding.rlChatItemRight.setPadding(dpAsPixels2, dpAsPixels2, dpAsPixels2, dpAsPixels10)
        }

        Glide.with(context).load(user?.dp_62)
            .error(R.drawable.user).into(binding.imageChatting)

        binding.chatMessage.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.tvTime.visibility = View.VISIBLE
            } else {
                binding.tvTime.visibility = View.GONE
            }
        }

        binding.chatMessage.setOnClickListener {
            binding.tvTime.visibility =
                if (binding.tvTime.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Prepends an older page above the existing rows and reports just that range, so rows already
     * shown keep their identity. A loader still at index 0 is pushed down to index data.size,
     * where removeLoadingView no longer finds it.
     */
    fun addMessages(data: List<MessageListItem>) {
        this.messageList.addAll(0, data)
        this.notifyItemRangeInserted(0, data.size)
    }

    /**
     * Replaces everything, including any loader row, and redraws the whole list.
     */
    fun setMessages(data: List<MessageListItem>) {
        this.messageList.clear()
        this.messageList.addAll(data)
        this.notifyDataSetChanged()
    }

    fun addLoadingView() {
        // A null at index 0 is the loader marker that getItemViewType and removeLoadingView look
        // for.
        this.messageList.add(0, null)
        this.notifyItemInserted(0)
    }

    fun removeLoadingView() {
        // Only a null at index 0 is removed, so calling this when no loader is present, or on an
        // empty list, does nothing.
        if (messageList.size > 0 && messageList[0] == null) {
            messageList.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    /**
     * Renders HTML in the TextView, auto-links plain URLs, emails and phone numbers, and then
     * swaps each resulting URLSpan for a LinkSpan so that taps go to LinkSpan.onClick.
     */
    private fun setTextViewHTML(textView: TextView, html: String) {
        val sequence = Html.fromHtml(html)
        val spannable: Spannable = SpannableString(sequence)
        Linkify.addLinks(spannable, Linkify.ALL)
        val spans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        Log.d("message", "setTextViewHTML before loop: ${spans.size} $spannable")
        for (span in spans) {
            val linkSpan: LinkSpan =
                LinkSpan(this.context, span.url)
            // The bounds are read before removeSpan, because a span that has been removed no
            // longer has a position. The spans array was fetched before the loop, so adding and
            // removing spans inside it does not change what is iterated.
            val start: Int = spannable.getSpanStart(span)
            val end: Int = spannable.getSpanEnd(span)

            Log.d("message", "setTextViewHTML inside loop: $linkSpan $start $end ${span.url}")
            spannable.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.removeSpan(span)
        }
        // LinkMovementMethod is what delivers taps to the clickable spans; without it the links
        // would render but not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * A URL span that opens the link in BrowserActivity, passing it under the "url" extra. A null
     * or blank URL leaves the tap with no effect.
     */
    private class LinkSpan(val context: Context, url: String) : URLSpan(url) {
        override fun onClick(view: View) {
            val url: String? = getURL()
            Log.d("message", "onClick: $url")
            if (!url.isNullOrBlank()) {
                val bundle = Bundle()
                bundle.putString("url", url)
                val intent = Intent(context, BrowserActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    inner class LeftItem(val binding: ChatItemLeftBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RightItem(val binding: ChatItemRightBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onClickMessage(url: String)
    }
}
