/*
 * Shows report images loaded with Glide, falling back to the noimage_found drawable when a load
 * fails. setData appends without notifying, while addData inserts a single image at the top and
 * notifies that insertion. Tapping an image opens the Imageview screen with every image in the
 * list and the tapped index, so that screen works on the same ordered list.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.Imageview
import com.raldatia.call.R
import com.raldatia.call.databinding.ReportRawItemBinding
import com.raldatia.call.models.prescription.ReportImages
import com.bumptech.glide.Glide

class PrescriptionReportAdapter( private val context: Context):RecyclerView.Adapter<PrescriptionReportAdapter.MyViewHolder>(){
    inner class MyViewHolder(val binding: ReportRawItemBinding): RecyclerView.ViewHolder(binding.root)

    var patientReport: MutableList<ReportImages> = mutableListOf()

    fun setData(data: List<ReportImages>){
        patientReport.addAll(data)

    }
    fun addData(data: ReportImages){

        // New items go to index 0 so the latest report shows first, and every existing row moves
        // down by one.
        patientReport.add(0,data)
        notifyItemInserted(0)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionReportAdapter.MyViewHolder {

            return MyViewHolder(ReportRawItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false))

    }

    override fun onBindViewHolder(holder: PrescriptionReportAdapter.MyViewHolder, position: Int) {

            val current = patientReport[position]



            holder.binding.apply{

                Glide.with(context)
                    .load(current.image)
                    .error(R.drawable.noimage_found)
                    .into(holder.binding.imgView)


                holder.binding.imgView.setOnClickListener{
                    val intent=Intent(context, Imageview::class.java)
                    // The image list is built when the click happens, so it includes items added
                    // after this row was bound.
                    val imageList = ArrayList(patientReport.map { elem -> elem.image })
                    intent.putStringArrayListExtra("images",imageList)
                    // adapterPosition is read at click time rather than at bind time, so it stays
                    // right after addData shifts rows, and it matches the index in imageList
                    // because both follow patientReport's order.
                    intent.putExtra("index",holder.adapterPosition)
                    context.startActivity(intent)
                }



            }

    }
    override fun getItemCount(): Int {
        return patientReport.size
    }


}
