/*
 * Binds each question comment to a row showing the commenter's image, name and comment text, and
 * reports a long press on a row to the EventListener given by the owner. The owner fills
 * questionComments directly; the adapter reads it on every bind and count, and nothing here
 * notifies RecyclerView when it changes.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvQuestionCommentItemBinding
import com.raldatia.call.models.ques.QuestionComment
import com.bumptech.glide.Glide

class QuestionCommentAdapter( private val listener: EventListener) : RecyclerView.Adapter<QuestionCommentAdapter.QuestionCommentViewHolder>() {
    inner class QuestionCommentViewHolder(val binding:LayoutRvQuestionCommentItemBinding) : RecyclerView.ViewHolder (binding.root)
    var questionComments: MutableList<QuestionComment> = arrayListOf<QuestionComment>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionCommentViewHolder {
        return QuestionCommentViewHolder(LayoutRvQuestionCommentItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: QuestionCommentViewHolder, position: Int) {
        val currentQuestionComment = questionComments[position]
        val binding = holder.binding
        // Loads dp_62 into the avatar view and falls back to the user drawable when loading fails.
        Glide.with(binding.ivUser).load(currentQuestionComment.dp_62).error(R.drawable.user).into(binding.ivUser)
        binding.tvComment.text = currentQuestionComment.comment_body
        binding.tvName.text = currentQuestionComment.full_name

        // Returning true consumes the long press; the position passed on is the one this row was
        // last bound at.
        holder.itemView.setOnLongClickListener {
            listener.onLongClick(currentQuestionComment, position)
            true
        }
    }

    override fun getItemCount(): Int {
        return questionComments.size
    }

    interface EventListener {
        fun onLongClick(questionComment: QuestionComment, position: Int)
    }
}
