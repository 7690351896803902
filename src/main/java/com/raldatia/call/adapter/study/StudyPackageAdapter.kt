/*
 * Shows study packages as cards with a name and a taka price. Each setData call replaces the whole
 * list, and a tap passes the package to the listener.
 */
package com.raldatia.call.adapter.study

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.databinding.LayoutRvStudyPackageItemBinding
import com.raldatia.call.models.study.StudyPackage

class StudyPackageAdapter(val eventListener : EventListener) :
    RecyclerView.Adapter<StudyPackageAdapter.StudyPackageViewHolder>() {

    private var studyPackages: MutableList<StudyPackage> = ArrayList()

    interface EventListener {
        fun onPackageClick(studyPackage: StudyPackage)
    }

    /**
     * Clears the adapter's own list, copies in the new items and redraws every row; an empty list
     * leaves nothing shown.
     */
    fun setData(studyPackageList: List<StudyPackage>) {
        studyPackages.clear()
        studyPackages.addAll(studyPackageList)
        notifyDataSetChanged()
    }

    inner class StudyPackageViewHolder(val binding: LayoutRvStudyPackageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyPackageViewHolder {
        val binding = LayoutRvStudyPackageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StudyPackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StudyPackageViewHolder, position: Int) {
        val sp = studyPackages[position]
        holder.binding.apply {
            tvStudyPackageName.text = sp.name
            // A null price shows as "৳0"; any other price is appended as it is, so a price of 250
            // shows "৳250".
            tvStudyPackagePrice.text = "৳" + (sp.price ?: "0")
            // The lambda captures sp from this bind, so a tap reports the package that was shown.
            cvStudyPackage.setOnClickListener { eventListener.onPackageClick(sp)}
        }
    }

    override fun getItemCount(): Int {
        return studyPackages.size
    }
}
