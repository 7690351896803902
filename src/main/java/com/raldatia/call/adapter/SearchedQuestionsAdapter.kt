/*
 * Shows question search hits with their title, answer count and view count. On tap it opens the
 * related-question screen with the hit converted to a RelatedQuesResponseItem. The list is set
 * through searchedQuestions, which forwards it to an AsyncListDiffer that matches rows by
 * question_id. Rows are then bound from differ.currentList. The conversion extension is declared
 * inside the adapter, so it can only be called with the adapter in scope.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvSearchedQuestionsItemBinding
import com.raldatia.call.models.ques.SearchQuestion
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem

class SearchedQuestionsAdapter() :
    RecyclerView.Adapter<SearchedQuestionsAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: LayoutRvSearchedQuestionsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows match by question_id. A content change, detected by SearchQuestion's equals, only
     * rebinds the row in place.
     */
    private val diffUtilCallBack = object : DiffUtil.ItemCallback<SearchQuestion>() {
        override fun areItemsTheSame(oldItem: SearchQuestion, newItem: SearchQuestion): Boolean =
            oldItem.question_id == newItem.question_id

        override fun areContentsTheSame(oldItem: SearchQuestion, newItem: SearchQuestion): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, diffUtilCallBack)

    /**
     * Assigning submits the list asynchronously; the getter reflects the new list only after the
     * differ has applied it.
     */
    var searchedQuestions: List<SearchQuestion>
        get() = differ.currentList
        set(value) {
            differ.submitList(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutRvSearchedQuestionsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.apply {
            val question = searchedQuestions[position]
            tvQuestionTitle.text = question.title
            // The labels do not change with the count; for example, ans_count 3 gives "3 Answer"
            // and 1 gives "1 Answer".
            tvAnswerCount.text = "${question.ans_count} Answer"
            tvQuestionViewsCount.text = "${question.question_view_count} Views"
            holder.itemView.setOnClickListener{
                // The converted item is passed under "relatedQues". bundleOf accepts it only as a
                // type a Bundle can hold, such as Parcelable or Serializable.
                val bundle = bundleOf("relatedQues" to question.toRelatedQuesResponseItem())
                // Navigates straight to the relatedQuesFragment destination id, with the bundle as
                // its arguments.
                holder.itemView.findNavController().navigate(R.id.relatedQuesFragment,bundle)
            }
        }
    }

    override fun getItemCount(): Int = searchedQuestions.size

    /**
     * Converts a search hit into the related-question model. description is always empty.
     */
    fun SearchQuestion.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
        return RelatedQuesResponseItem(
            answer_count = ans_count,
            description = "",
            question_id = (if(question_id.toString()=="" || question_id.equals(null)) "0" else question_id).toString(),
            question_view_count = question_view_count,
            view_count = question_view_count,
            title = title
        )
    }

}
