/*
 * Lists comments on an answer, each row showing the commenter's picture, name and comment text. A
 * long press on a row hands its AnswerComment and position to the EventListener given at
 * construction.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvCommentItemBinding
import com.raldatia.call.models.answer.AnswerComment
import com.bumptech.glide.Glide

class AnswerCommentsAdapter(val listener: EventListener) :
    RecyclerView.Adapter<AnswerCommentsAdapter.AnswerCommentViewHolder>() {

    /**
     * Callers fill or replace this list and then notify the adapter; the adapter itself never
     * edits it.
     */
    var answerCommentList: MutableList<AnswerComment> = mutableListOf()

    inner class AnswerCommentViewHolder(val binding: LayoutRvCommentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerCommentViewHolder {
        val binding = LayoutRvCommentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AnswerCommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnswerCommentViewHolder, position: Int) {
        val comment = answerCommentList[position]
        holder.binding.apply {
            // Passing the ImageView to Glide ties the load to that view, and the user drawable
            // appears when dp_62 cannot be loaded.
            Glide.with(ivUser).load(comment.dp_62).error(R.drawable.user).into(holder.binding.ivUser)
            tvName.text = comment.full_name
            tvComment.text = comment.comment_body

            // Returning true consumes the long press so no ordinary click follows; the position
            // passed is the one captured when this row was bound.
            holder.itemView.setOnLongClickListener {
                listener.onLongClick(comment, position)
                true
            }
        }
    }

    override fun getItemCount(): Int = answerCommentList.size

    interface EventListener {
        fun onLongClick(answerComment: AnswerComment, position: Int)
    }
}
