/*
 * Shows the options of one practice question as cards, coloured by each option's isSelected and
 * is_correct flags and by the question's own isSelected flag. The adapter itself does not change
 * these flags. It only reports an option click, with the option's position, while the question is
 * still open, and reports info-icon clicks. The caller must update the flags and rebind to show
 * the result.
 */
package com.raldatia.call.adapter.study

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.LayoutRvMcqAnswerItemBinding
import com.raldatia.call.models.study.MCQItem
import com.raldatia.call.models.study.MCQOptionItem

class MCQAnswerAdapter(private val context: Context, private val mcqItem: MCQItem, private val eventListener: EventListener) :
    RecyclerView.Adapter<MCQAnswerAdapter.MCQAnswerViewHolder>() {

    inner class MCQAnswerViewHolder(val binding: LayoutRvMcqAnswerItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventListener {
        fun onOptionClick(mcqOptionItem: MCQOptionItem, mcqOptionItemPosition: Int)
        fun onInfoClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MCQAnswerViewHolder {
        val binding = LayoutRvMcqAnswerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MCQAnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MCQAnswerViewHolder, position: Int) {
        val item = mcqItem.answers[position]
        val binding = holder.binding
        binding.tvMcqOption.text = item.answer
        // A chosen option that is not marked correct is drawn red. This check comes before the
        // correct-answer case, so the chosen wrong card stays red.
        if (item.isSelected == true && item.is_correct != true) {
            binding.cvMcqCategoryItem.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_400
                )
            )
            binding.tvMcqOption.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.ivInfo.visibility = View.GONE
        } else if (mcqItem.isSelected == true && item.is_correct == true) {
            binding.cvMcqCategoryItem.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.mcq_correct_answer
                )
            )
            binding.tvMcqOption.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.ivInfo.visibility = View.VISIBLE
        } else {
            // default card background taken from the current theme
            val typedValue = TypedValue()
            val theme = context.theme
            // The theme's backgroundColor attribute is resolved to a resource id, and that id is
            // then loaded as a colour for every other card.
            theme.resolveAttribute(R.attr.backgroundColor, typedValue, true)
            binding.cvMcqCategoryItem.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    typedValue.resourceId
                )
            )
            binding.tvMcqOption.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            binding.ivInfo.visibility = View.GONE
        }
        binding.cvMcqCategoryItem.setOnClickListener {
            // Clicks are ignored once the question is marked answered. The position passed on is
            // the one captured when the row was bound.
            if (mcqItem.isSelected != true) {
                eventListener.onOptionClick(item, position)
            }
        }
        binding.ivInfo.setOnClickListener {
            eventListener.onInfoClick()
        }
    }

    override fun getItemCount(): Int {
        return mcqItem.answers.size
    }

}
