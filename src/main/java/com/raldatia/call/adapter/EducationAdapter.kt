/*
 * Lists education entries in a RecyclerView, each row showing the degree, institution, subject and
 * a year span. When a holder is created, the first Users record is read from the default Realm as
 * a detached copy. Binding compares that user's id with each entry's user_id and shows the edit
 * and delete icons only when they match. Taps on those icons are passed to the
 * EducationItemClickListener given by the caller.
 */
package com.raldatia.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.Education

import io.realm.Realm

class EducationAdapter(
    private val eduList: List<Education>, var listener: EducationItemClickListener
) : RecyclerView.Adapter<EducationAdapter.EducationViewHolder>() {

    /**
     * Written by onCreateViewHolder and read by onBindViewHolder; when no Users row exists it
     * stays null, which hides both icons on every row.
     */
    private var user: Users? = null
    private lateinit var realm: Realm

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationViewHolder {
        // copyFromRealm returns an unmanaged copy, so the user stays readable after the Realm is
        // closed just below.
        realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.edu_item, parent, false)
        return EducationViewHolder(view)
    }

    override fun onBindViewHolder(holder: EducationViewHolder, position: Int) {
        val edu = eduList[position]
        holder.degreeName?.text = edu.degree.degree_name
        // A missing institution shows the fixed text instead.
        holder.instituteName?.text = edu.education_institution?.education_institution ?: "Institution Name"
        holder.departmentName?.text = edu.subject.subject_name
        // A null or blank end year means the study is ongoing; start 2018 with no end shows "2018
        // - Present".
        val edu_end_year =
            if (edu.education_end_year.isNullOrBlank()) "Present" else edu.education_end_year
        holder.graduationDate?.text = "${edu.education_start_year} - $edu_end_year"
        holder.educationItemEdit.visibility =
            if (user != null && (user!!.user_id == edu.user_id.toLong()))
                View.VISIBLE
            else
                View.GONE
        holder.educationItemEdit.setOnClickListener {
            listener.onEditClick(edu)
        }
        holder.educationItemDelete.visibility =
            if (user != null && (user!!.user_id == edu.user_id.toLong()))
                View.VISIBLE
            else
                View.GONE
        holder.educationItemDelete.setOnClickListener {
            // The listener gets the position as it was at bind time, together with the entry.
            listener.onDeleteClick(position, edu)
        }
    }

    override fun getItemCount(): Int {
        return eduList.size
    }

    inner class EducationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val instituteName: TextView
        val degreeName: TextView
        val departmentName: TextView
        val graduationDate: TextView
        val educationItemEdit: ImageView
        val educationItemDelete: ImageView


        init {
            instituteName =
                itemView.findViewById(R.id.profile_high_education_ins_name)
            degreeName = itemView.findViewById(R.id.degree_name)
            departmentName =
                itemView.findViewById(R.id.profile_education_name_dept)
            graduationDate = itemView.findViewById(R.id.profile_education_date)
            educationItemEdit =
                itemView.findViewById(R.id.iv_edit_education)
            educationItemDelete =
                itemView.findViewById(R.id.iv_delete_education)
        }

        override fun onClick(view: View?) {
            val adapterPosition = adapterPosition
            val uni: Education = eduList[adapterPosition]
        }
    }

    /**
     * Edit receives only the entry; delete also receives its adapter position.
     */
    interface EducationItemClickListener {
        fun onEditClick(education: Education)
        fun onDeleteClick(position: Int, education: Education)
    }
}
