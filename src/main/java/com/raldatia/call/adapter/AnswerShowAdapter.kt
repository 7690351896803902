/*
 * Shows the answers to one question from the public answerShows list, one RowAnswerBinding row for
 * each AnswerX and no other row types. No setter exists, so callers fill answerShows directly and
 * notify the adapter themselves.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.RowAnswerBinding
import com.raldatia.call.models.answer.AnswerX
import com.bumptech.glide.Glide

/**
 * The answers of one question, one RowAnswerBinding row each.
 */
class AnswerShowAdapter(private val context: Context) :
    RecyclerView.Adapter<AnswerShowAdapter.MyViewHolder>() {

    val answerShows = mutableListOf<AnswerX>()

    inner class MyViewHolder(val binding: RowAnswerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val answerShow = answerShows[position]
        with(holder.binding) {
            postNameId.text = answerShow.full_name.trim()
            // The answer body is HTML and is shown as styled text, parsed in legacy mode.
            postAnswerId.text = HtmlCompat.fromHtml(answerShow.answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvAskTime.text = answerShow.created_at
            tvTotalLikes.text = "${answerShow.answer_up_vote} likes"
            tvTotalView.text = "${answerShow.answer_read_count} views"
            tvComment.text = "${answerShow.com_count} Comments"
            // Glide shows the default user picture if the avatar fails to load.
            Glide.with(context).load(answerShow.dp_62).error(R.drawable.user).into(postAvatarView)
        }
    }

    override fun getItemCount() = answerShows.size
}
