/*
 * Shows a user's work experience entries in a RecyclerView list, one row per entry with
 * institution, title and a year range. Each time a row view is created, the first stored Users
 * record is copied out of Realm, and binding compares its id with each entry's user_id to decide
 * whether edit and delete icons appear. Taps on those icons go to the
 * WorkExperienceEditClickListener supplied by the host screen, which does the actual editing or
 * deleting.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldatia.call.R
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.profile.WorkExperience

import io.realm.Realm

class WorkingAdapter(
    private val context: Context, private val workList: List<WorkExperience>,
    var listener: WorkExperienceEditClickListener
) : RecyclerView.Adapter<WorkingAdapter.WorkingViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and checkUserIsLoggedIn; binding never uses it, so it must
     * not be read before a view holder has been created.
     */
    private lateinit var realm: Realm
    /**
     * Detached copy of the stored user, refreshed on every onCreateViewHolder; stays null when
     * Realm holds no Users record, which hides all edit and delete icons.
     */
    private var user: Users? = null

    interface WorkExperienceEditClickListener {
        fun onEditClick(workExperience: WorkExperience)
        fun onDeleteClick(position: Int, workExperience: WorkExperience)
    }

    inner class WorkingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val instituteName: TextView = itemView.findViewById(R.id.working_ins_name)
        val designation: TextView = itemView.findViewById(R.id.designation)
        val working_date: TextView = itemView.findViewById(R.id.working_date)
        val working_item_edit: ImageView = itemView.findViewById(R.id.iv_edit_work)
        val working_item_delete: ImageView = itemView.findViewById(R.id.iv_delete_work)
        override fun onClick(v: View) {
            val position = adapterPosition
            val work_experience: WorkExperience = workList[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkingViewHolder {
        realm = Realm.getDefaultInstance()
        // copyFromRealm makes an unmanaged copy, so the user's fields can still be read after the
        // Realm is closed on the next line.
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.working_item, parent, false)
        return WorkingViewHolder(v)
    }

    override fun onBindViewHolder(holder: WorkingViewHolder, position: Int) {
        val workItem: WorkExperience = workList[position]

        holder.instituteName.text = workItem.work_institution
        holder.designation.text = workItem.work_title
        // An empty or blank end year counts as ongoing, so a start of 2018 with a blank end shows
        // "2018 - Present".
        holder.working_date.text = workItem.work_start_year.toString() + " - " +
                if (workItem.work_end_year.isNullOrBlank()) "Present" else workItem.work_end_year

        // Reset both icons to hidden first, because a recycled holder may still show them from an
        // entry that belonged to the user.
        holder.working_item_edit.visibility = View.GONE
        holder.working_item_delete.visibility = View.GONE

        // Edit and delete are only offered on the logged-in user's own entries
        val currentUser = user
        if (currentUser != null && currentUser.user_id == workItem.user_id.toLong()) {
            holder.working_item_edit.visibility = View.VISIBLE
            holder.working_item_delete.visibility = View.VISIBLE
        }
        holder.working_item_edit.setOnClickListener {
            listener.onEditClick(workItem)
        }

        holder.working_item_delete.setOnClickListener {
            // The position is the one captured at bind time, so the listener gets the index this
            // row had when it was last bound.
            listener.onDeleteClick(position, workItem)
        }
    }

    override fun getItemCount(): Int {
        return workList.size
    }

    private fun checkUserIsLoggedIn(): Users? {
        realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }
}
