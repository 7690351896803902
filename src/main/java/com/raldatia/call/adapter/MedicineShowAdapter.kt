/*
 * Shows a paged list of medicine Drug rows in a RecyclerView, with a progress row at the end while
 * more results load. One mutable list backs everything, and a null entry in it is the loading row,
 * so getItemViewType, onCreateViewHolder and onBindViewHolder choose a layout by whether the entry
 * is null. Callers fill it with initMedicineList for a fresh list, addLoadingView before fetching
 * a page, removeLoadingView when it arrives and addMedicineList to append, removing the loading
 * row before appending so it stays last. Tapping a row opens the medicine details screen, passing
 * the drug's url in a MedicineArg.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.MedicineSingleLayoutBinding
import com.raldatia.call.databinding.ProgressBinding
import com.raldatia.call.models.modicine.Drug
import com.raldatia.call.models.modicine.MedicineArg
import com.bumptech.glide.Glide

class MedicineShowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Holds Drug rows and null loading placeholders, indexed by adapter position.
     */
    private val medicineList = mutableListOf<Drug?>()
    private val viewTypeMedicine = 1
    private val viewTypeLoading = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeMedicine) {
            val binding =
                MedicineSingleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MedicineViewHolder(binding)
        } else {
            val binding =
                ProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding; their layout is shown just as inflated.
        if (holder is MedicineViewHolder) {
            showMedicineViewHolder(holder, position)
        }
    }

    private fun showMedicineViewHolder(
        holder: MedicineViewHolder,
        position: Int
    ) {
        val medicine = medicineList[position]
        holder.binding.apply {

            // The icon is chosen by case-insensitive substring match on type, tried in the order
            // capsule, injection, tablet, syrup, so "Capsule tablet" gets the capsule icon; any
            // other type, or a null one, gets the pills icon.
            val imageDrawable = if (medicine?.type != null) {
                if (medicine.type!!.contains("capsule", true)) R.drawable.capsule
                else if (medicine.type!!.contains("injection", true)) R.drawable.injection
                else if (medicine.type!!.contains("tablet", true)) R.drawable.tablet
                else if (medicine.type!!.contains("syrup", true)) R.drawable.syrup
                else R.drawable.pills
            } else R.drawable.pills

            // Glide loads the chosen local drawable and shows the medicine drawable if loading
            // fails.
            Glide.with(ivImage)
                .load(imageDrawable)
                .error(R.drawable.medicine)
                .into(ivImage)
            tvType.text = medicine?.type
            tvMedicineName.text = medicine?.name
            tvWeight.text = medicine?.weight
            tvGenericName.text = medicine?.generic_name
            tvManufacturerName.text = medicine?.manufacturer_name
            var arg = MedicineArg()
            // medicine is non-null here because only non-null entries get a MedicineViewHolder;
            // only its url is passed on to the details screen.
            arg.url = medicine!!.url
            holder.itemView.setOnClickListener {
                val destinationId = it.findNavController().currentDestination?.id
                // Navigation happens only from the two list screens, so a tap while any other
                // destination is current does nothing; the argument travels under the key "mdcn".
                if (destinationId == R.id.medicineFragment ||destinationId == R.id.genericMedicineFragment) {
                    val bundle = bundleOf("mdcn" to arg)
                    it.findNavController().navigate(R.id.medicineDetailsFragment, bundle)
                }
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        return if (medicineList[position] != null) viewTypeMedicine else viewTypeLoading
    }

    override fun getItemCount(): Int {
        return medicineList.size
    }

    fun addMedicineList(medicines: List<Drug>) {
        // New rows start right after the current last one: with 20 rows, appending 10 notifies
        // positions 20 to 29.
        val initialPosition = itemCount
        this.medicineList.addAll(medicines)
        notifyItemRangeInserted(initialPosition, medicines.size)
    }

    fun initMedicineList(medicines: List<Drug>) {
        medicineList.clear()
        medicineList.addAll(medicines)
        // A full refresh that rebinds every row; the clear also drops any loading row that was
        // present.
        notifyDataSetChanged()
    }

    fun addLoadingView() {
        val position = itemCount
        // a null entry stands for the loading row
        medicineList.add(null)
        notifyItemInserted(position)
    }

    fun removeLoadingView() {
        // Only a trailing null is removed, so nothing changes if the last entry is a medicine, and
        // the size check keeps an empty list from being indexed at -1.
        val lastPosition = itemCount - 1
        if (medicineList.size > 0) {
            if (medicineList[lastPosition] == null) {
                medicineList.removeAt(lastPosition)
                notifyItemRemoved(lastPosition)
            }
        }
    }

    inner class MedicineViewHolder(val binding: MedicineSingleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ProgressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
