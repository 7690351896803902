/*
 * Shows TakingTime entries in a RecyclerView. AsyncListDiffer compares each new list on a
 * background thread, matching items by taking_time_id. Tapping a row passes its TakingTime to the
 * listener. It also holds an extension that turns a SearchQuestion into a RelatedQuesResponseItem.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.SingleTakingTimeLayoutBinding
import com.raldatia.call.models.prescription.TakingTime
import com.raldatia.call.models.ques.SearchQuestion
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem

class TakingTimeSearchViewAdapter(private val context: Context,var liistener: listener ) :
		RecyclerView.Adapter<TakingTimeSearchViewAdapter.MyViewHolder>() {
			/**
			 * Items are the same row when taking_time_id matches. Their contents are then compared
			 * with equals to decide whether the row needs rebinding.
			 */
			private val diffUtil = object : DiffUtil.ItemCallback<TakingTime>() {
				override fun areItemsTheSame(oldItem: TakingTime, newItem: TakingTime): Boolean {
					return oldItem.taking_time_id ==newItem.taking_time_id
				}
			
				override fun areContentsTheSame(oldItem: TakingTime, newItem: TakingTime): Boolean {
					return newItem==oldItem
				}
			
			}
	val differ = AsyncListDiffer(this, diffUtil)
	
	/**
	 * Assigning submits the list to the differ, so reads return the new list only once the diff
	 * has been applied, not right after the set.
	 */
	var searchShow: List<TakingTime>
		get() = differ.currentList
		set(value) {
			differ.submitList(value)
		}
	
	
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
		val binding = SingleTakingTimeLayoutBinding.inflate(
			LayoutInflater.from(parent.context), parent,
			false
		)
		return MyViewHolder(binding)
	}


	override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

		// This reads the differ's current list, so position matches what the adapter has been told
		// about.
		val currentSearch = searchShow[position]

		val tvSearch = holder.binding.takingTime

		tvSearch.setText(currentSearch.taking_time)

		holder.itemView.setOnClickListener {
			liistener.onCardClick(currentSearch!!)
		}

	}



	override fun getItemCount(): Int {

		return searchShow.size
	}
	interface listener{
		fun onCardClick(drug: TakingTime)
	}

	
	/**
	 * Builds the item from this question's fields, sending question_id as text, or "0" when its
	 * text form is empty.
	 */
	fun SearchQuestion.toRelatedQuesResponseItem(): RelatedQuesResponseItem {
		
		return RelatedQuesResponseItem(
			ans_count,"",
			(if ((question_id.toString() == "") or java.lang.Long.valueOf(question_id).equals(null)) "0" else question_id.toString())!!,
			question_view_count,
			question_view_count,
			title)
	}
	
	inner class MyViewHolder(val binding: SingleTakingTimeLayoutBinding) :
		RecyclerView.ViewHolder(binding.root)
}
