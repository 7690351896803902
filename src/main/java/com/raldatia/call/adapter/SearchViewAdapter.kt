/*
 * Lists medicine search results and opens a detail screen when a row is tapped. Results are
 * assigned to searchShow, which hands them to an AsyncListDiffer. The differ compares the new list
 * with the current one in the background and dispatches row changes. getItemCount and
 * onBindViewHolder then read from differ.currentList. Tapping a row wraps the drug's url in a
 * MedicineArg and navigates with the generated Directions action.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.MedicineSingleLayoutBinding
import com.raldatia.call.models.modicine.Drug
import com.raldatia.call.models.modicine.MedicineArg
import com.raldatia.call.ui.medicine.MedicineFragmentDirections

class SearchViewAdapter() :
    RecyclerView.Adapter<SearchViewAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: MedicineSingleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val diffUtil = object : DiffUtil.ItemCallback<Drug>() {
        /**
         * The same drug_id counts as the same row, so a changed drug keeps its position and is
         * only rebound.
         */
        override fun areItemsTheSame(oldItem: Drug, newItem: Drug): Boolean {
            return oldItem.drug_id == newItem.drug_id
        }

        /**
         * Relies on Drug's equals; when the contents differ, the row is rebound with the new
         * values.
         */
        override fun areContentsTheSame(oldItem: Drug, newItem: Drug): Boolean {
            return newItem == oldItem
        }
    }

    val differ = AsyncListDiffer(this, diffUtil)
    /**
     * Assigning submits the list asynchronously, so reading right after assigning may still return
     * the previous list.
     */
    var searchShow: List<Drug>
        get() = differ.currentList
        set(value) {
            differ.submitList(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            MedicineSingleLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.apply {

            val medicine = searchShow[position]
            tvType.text = medicine.type
            tvMedicineName.text = medicine.name
            tvWeight.text = medicine.weight
            tvGenericName.text = medicine.generic_name
            tvManufacturerName.text = medicine.manufacturer_name

            // Only url is set on the argument; the detail screen receives nothing else about the
            // drug.
            val medicineArgs:MedicineArg = MedicineArg()
            medicineArgs.url = medicine.url
            holder.itemView.setOnClickListener {
                val action = MedicineFragmentDirections.actionMedicineFragmentToMedicineDetailsFragment(medicineArgs)
                // Navigates only while still on medicineFragment; a second quick tap would
                // otherwise try the action from another destination, where it may not exist and
                // navigate would throw.
                if (it.findNavController().currentDestination?.id == R.id.medicineFragment) {
                    it.findNavController().navigate(action)
                }
            }

        }
    }


    override fun getItemCount(): Int = searchShow.size
}
