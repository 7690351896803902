/*
 * Shows a list of MealTime entries as rows of meal-time text and hands a tapped row's MealTime to
 * the listener. The list is held by an AsyncListDiffer. Assigning searchShow submits a new list,
 * the differ compares it with the current one off the main thread and then updates this adapter.
 * Binding and the item count both read differ.currentList. The class also carries an extension
 * that maps a SearchQuestion onto a RelatedQuesResponseItem.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.SingleMealTimeLayoutBinding
import com.raldatia.call.models.prescription.MealTime
import com.raldatia.call.models.ques.SearchQuestion
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem

class MealTimeSearchViewAdapter(private val context: Context, var liistener: listener) :
    RecyclerView.Adapter<MealTimeSearchViewAdapter.MyViewHolder>() {
    /**
     * Rows are matched by meal_time_id and compared with equals, so a changed name under the same
     * id rebinds that row instead of removing and re-inserting it.
     */
    private val diffUtil = object : DiffUtil.ItemCallback<MealTime>() {
        override fun areItemsTheSame(oldItem: MealTime, newItem: MealTime): Boolean {
            return oldItem.meal_time_id == newItem.meal_time_id
        }

        override fun areContentsTheSame(oldItem: MealTime, newItem: MealTime): Boolean {
            return newItem == oldItem
        }
    }
    val differ = AsyncListDiffer(this, diffUtil)
    inner class MyViewHolder(val binding: SingleMealTimeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Reading gives the list now shown. A list, once submitted, should not be mutated, since the
     * differ keeps comparing new lists against it.
     */
    var searchShow: List<MealTime>
        get() = differ.currentList
        set(searchShow) = differ.submitList(searchShow)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            SingleMealTimeLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }




    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentSearch = searchShow[position]

        holder.binding.mealTime.text=currentSearch.meal_time

        // The listener gets the MealTime captured at bind time, which is the same item the row
        // displays.
        holder.itemView.setOnClickListener {

            liistener.onCardClick(currentSearch)

        }

    }


    override fun getItemCount(): Int {
        return searchShow.size
    }
    /**
     * A null or empty question_id becomes "0", and question_view_count fills both view-count
     * fields.
     */
    fun SearchQuestion.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
        return RelatedQuesResponseItem(
            answer_count = this.ans_count,
            description = "", // This will always be empty
            question_id = if (this.question_id.toString()==""||this.question_id.equals(null))"0"else this.question_id.toString(),
            question_view_count = this.question_view_count,
            view_count = this.question_view_count,
            title = this.title
        )
    }

    interface listener {
        fun onCardClick(drug: MealTime)
    }

}
