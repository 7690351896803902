/*
 * Shows prescription Drug search results in a RecyclerView, binding each row's brand, weight,
 * type, company and generic name and reporting a tapped row's Drug to the listener given at
 * construction. The rows live in an AsyncListDiffer: assigning searchShow submits a new list, the
 * diff is worked out off the main thread, and reading searchShow returns the list currently shown,
 * which both onBindViewHolder and getItemCount use. An extension also turns a SearchQuestion into
 * a RelatedQuesResponseItem.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.PrescriptionMedSingleLayoutBinding
import com.raldatia.call.models.prescription.Drug
import com.raldatia.call.models.ques.SearchQuestion
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem

class MedicineSearchViewAdapter(
    private val context: Context,
    var  liistener : listener ): RecyclerView.Adapter<MedicineSearchViewAdapter.MyViewHolder>() {
    private val diffUtil = object : DiffUtil.ItemCallback<Drug>(){

        override fun areItemsTheSame(
            oldItem: Drug,
            newItem: Drug
        ): Boolean {
            // Rows are matched by drug_id alone, so a changed id is treated as one row removed and
            // another inserted.
            return oldItem.drug_id== newItem.drug_id
        }

        override fun areContentsTheSame(
            oldItem: Drug,
            newItem: Drug
        ): Boolean {
            // A row whose id matches is rebound only when this equality check fails.
            return newItem == oldItem
        }

    }


    /**
     * Passing this adapter lets the differ send the insert, remove, move and change notifications
     * itself, so callers need no notify call after setting searchShow.
     */
    val differ = AsyncListDiffer(this,diffUtil)
    /**
     * Assigning replaces the whole list rather than appending, and a newer assignment made before
     * a diff finishes supersedes the older one.
     */
    var searchShow: List<Drug>
        get() = differ.currentList
        set(value) = differ.submitList(value)




    interface listener{
        fun onCardClick(drug: Drug)
    }
    inner class MyViewHolder(val  binding: PrescriptionMedSingleLayoutBinding ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
       val binding = PrescriptionMedSingleLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val med = searchShow[position]
        holder.binding.apply {
            tvBrandName.text = med.brand
            tvWeight.text = med.weight
            tvType.text = med.type
            tvCompanyName.text = med.company
            tvGenericName.text = med.generic
        }
        // The listener captures the Drug bound at this moment, and each bind of a reused holder
        // sets a new one.
        holder.itemView.setOnClickListener {
            liistener.onCardClick(med)
        }
    }

    override fun getItemCount(): Int {
        return  searchShow.size
    }

    /**
     * An empty or null question_id becomes "0", the description is left empty, and both view
     * counts take question_view_count.
     */
    fun SearchQuestion.toRelatedQuesResponseItem() = RelatedQuesResponseItem(
        answer_count = this.ans_count,
        description = "",
        question_id = if ((this.question_id.toString() == "")or(this.question_id.equals(null))
        ) "0" else this.question_id.toString(),
        question_view_count = this.question_view_count,
        view_count = this.question_view_count,
        title = this.title
    )

}
